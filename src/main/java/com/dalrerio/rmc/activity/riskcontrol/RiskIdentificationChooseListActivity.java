/*
 * Shows a paged, searchable list of risk marks, lets the user pick one or several, and hands the
 * picks back through EventBus before closing. Intent extras set single or multi mode, the order,
 * tag and data type, and any preselected marks. mChoosed holds the current picks and is shared by
 * row binding, the select-all and clear buttons, and submit. The base page list fetches rows from
 * RiskMarkGetPageData with the data type and search conditions added. A category condition in the
 * search popup opens a picker fed by directories loaded when the title is set, and posts the
 * chosen code as the condition value.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.dialog.CustomPopWindow;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.events.CustomPopSingleEvent;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.GlideImageView;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.PickerBean;
import com.dalrerio.rmc.entity.RiskMarkBean;
import com.dalrerio.rmc.widget.PickerDialog2;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.PartrolRouteEvent;
import ygfx.event.RiskIdentificationChooseEvent;

public class RiskIdentificationChooseListActivity extends BasePageListActivity<RiskMarkBean, RiskIdentificationChooseListActivity.MyViewHolder> implements CustomPopWindow.OnPopItemClickListener {


    @BindView(R.id.ll_tools)
    LinearLayout llTools;
    @BindView(R.id.btn_choose_all)
    public Button mBtnChooseAll;
    @BindView(R.id.btn_unchoose_all)
    public Button mBtnUnChooseAll;
    @BindView(R.id.tv_choosed_text)
    public TextView mTvChoosedText;
    @BindView(R.id.btn_submit)
    public Button mBtnSubmit;


    private List<RiskMarkBean> mChoosed;
    private boolean isMulti;
    private int mOrder;
    private String mTag;
    private String mType;

    @Override
    protected void initTitle() {
        super.initTitle();
        setTitle("选择标识");
        // The category tree loads asynchronously; until its reply arrives, pickerBeans stays null
        // and the category picker will not open.
        loadDirectories();
        showSearchPopupWindow(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPopWindowSearchHint("请输入标识名称");
            }
        });

    }

    @Override
    protected CustomPopWindow.PopupWindowBuilder addConditions(CustomPopWindow.PopupWindowBuilder builder) {
        // Adds one category condition under the key "DCode"; this activity is its click listener,
        // and onPopItemClick opens the picker when the clicked view's tag is "DCode".
        return builder.addItem("LabelEdit", "分类", "DCode", "String", "=", "DCode", this);

    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_choose_user;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The list is created before the preselected marks are copied in; the click handlers and
        // submit call methods on it directly.
        mChoosed = new ArrayList<>();
        mOrder = getIntent().getIntExtra("order", 0);
        mType = getIntent().getStringExtra("type");
        mTag = getIntent().getStringExtra("tag");
        isMulti = getIntent().getBooleanExtra("isMulti", false);
        // Marks passed in by the caller start as chosen, so their rows show checked as soon as
        // they are bound.
        List<RiskMarkBean> data = (List<RiskMarkBean>) getIntent().getSerializableExtra("data");
        if (data != null) {
            mChoosed.addAll(data);
        }
        // The select-all, clear and submit bar is shown only in multi mode.
        llTools.setVisibility(isMulti ? View.VISIBLE : View.GONE);
        mBtnChooseAll.setOnClickListener(this);
        mBtnUnChooseAll.setOnClickListener(this);
        mTvChoosedText.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);
        setSupport(new PageListSupport<RiskMarkBean, MyViewHolder>() {


            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic type PageBean<RiskMarkBean>
                // at runtime so the page reply can be parsed into marks.
                return new TypeToken<PageBean<RiskMarkBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {

                return HttpContent.RiskMarkGetPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder helper, RiskMarkBean item, int position) {
                helper.tvName.setText(StringUtils.isEmptyValue(item.getMarkName()));
                helper.givCover.setImageUrl(item.getMarkAttach());
                // The checkbox only mirrors mChoosed and cannot be clicked, so taps reach llItem
                // and the list remains the single record of what is picked.
                helper.cb.setChecked(isChoosed(item.getID()));
                helper.cb.setClickable(false);
                helper.cb.setVisibility(isMulti ? View.VISIBLE : View.GONE);
                helper.llItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (isMulti) {
                            if (isChoosed(item.getID())) {
                                // In multi mode, a tap on a picked row removes the first entry
                                // with the same ID and stops; notifyChanged then redraws the rows
                                // so the checkboxes follow the list.
                                for (int i = 0; i < mChoosed.size(); i++) {
                                    if (mChoosed.get(i).getID() == item.getID()) {
                                        mChoosed.remove(i);
                                        break;
                                    }
                                }
                            } else {
                                mChoosed.add(item);
                            }
                            notifyChanged();
                        } else {
                            // In single mode the tapped mark is added after any preselected marks,
                            // and the whole list is sent at once; for example, with two
                            // preselected marks the event carries three.
                            mChoosed.add(item);
                            RiskIdentificationChooseEvent event = new RiskIdentificationChooseEvent();
                            event.setOrder(mOrder);
                            event.setTag(mTag);
                            event.setRiskMarkBeans(mChoosed);
                            EventBus.getDefault().post(event);
                            finish();
                        }
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // Each page request sends the caller's type extra and the search conditions held
                // in the inherited mScreens.
                params.put("dataType",mType);
                params.put("conditions",mScreens);
            }

            /**
             * 设置PageList的布局文件
             *
             * @return
             */
            @Override
            public int getListViewId() {
                return R.layout.item_choose_identification;
            }
        });

    }

    /**
     * Matches by ID with a linear scan, so every row bind costs time in proportion to the number
     * of picks; it returns false when mChoosed is null or empty.
     */
    private boolean isChoosed(int id) {
        if (mChoosed != null) {
            for (RiskMarkBean bean : mChoosed
                    ) {
                if (bean.getID() == id) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_choose_all) {
            chooseAll();
        } else if (v.getId() == R.id.btn_unchoose_all) {
            unChooseAll();
        } else if (v.getId() == R.id.btn_submit) {
            // Submit needs at least one pick; with none, it only shows a toast and the screen
            // stays open.
            if (mChoosed.size() > 0) {
                RiskIdentificationChooseEvent event = new RiskIdentificationChooseEvent();
                event.setTag(mTag);
                event.setOrder(mOrder);
                event.setRiskMarkBeans(mChoosed);
                EventBus.getDefault().post(event);
                finish();
            } else {
                MessageUtils.showCusToast(this, "请至少选择一项");
            }
        }
    }

    private void unChooseAll() {
        // Does nothing until the base list has data; after that it drops every pick, including
        // preselected ones that are not on the loaded pages.
        if (getData() != null) {
            mChoosed.clear();
            notifyChanged();
        }
    }

    private void chooseAll() {
        // Adds only the marks on the pages loaded so far and skips IDs that are already chosen, so
        // repeated calls add no duplicates.
        if (getData() != null) {
            for (RiskMarkBean item : getData()
                    ) {
                if (!isChoosed(item.getID())) {
                    mChoosed.add(item);
                }
            }
            notifyChanged();
        }
    }

    @Subscribe
    public void onEvent(PartrolRouteEvent event) {
        plmrv.refresh();
    }

    /**
     * Holds the views of one item_choose_identification row; its fields are filled by the
     * MyViewHolder binding class, not by this constructor.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.cb)
        CheckBox cb;
        @BindView(R.id.giv_cover)
        GlideImageView givCover;
        @BindView(R.id.tv_name)
        TextView tvName;

        public MyViewHolder(View view) {
            super(view);
        }
    }

    /**
     * The category tree set by loadDirectories; it stays null until that request succeeds.
     */
    private List<PickerBean> pickerBeans;

    @Override
    public void onPopItemClick(View view) {
        // The clicked view must carry a tag, or toString throws; "DCode" matches the key of the
        // condition added in addConditions.
        if (StringUtils.isEqual(view.getTag().toString(), "DCode")) {
            showPickerDialog();
        }
    }

    private void loadDirectories() {
        HttpParams params = new HttpParams();
        params.put("type", "RiskIdentification");
        HttpUtils.getInstance().get(getActivity(), HttpContent.RiskMarkDirectoryGetDirectories, params, new JsonCallback<List<PickerBean>>() {
            @Override
            public void onSuccess(List<PickerBean> pickerBeans) {
                RiskIdentificationChooseListActivity.this.pickerBeans = pickerBeans;

            }
        });
    }

    private void showPickerDialog() {
        // If no directories have loaded yet, or the list is empty, tapping the category does
        // nothing.
        if (pickerBeans != null && pickerBeans.size() > 0) {
            PickerDialog2 dialog = new PickerDialog2();
            dialog.setData(pickerBeans, "", "选择标识分类");
            dialog.setOnPickerResultListener(new PickerDialog2.OnPickerResultListener() {
                @Override
                public void onResult(String id, PickerBean selectedBean, List<PickerBean> parents) {
                    if (selectedBean != null) {
                        // Sends the picked code and name under the "DCode" key as the popup
                        // condition's value; the id and parents arguments are not used.
                        EventBus.getDefault().post(new CustomPopSingleEvent("DCode", selectedBean.getDCode(), selectedBean.getDName()));
                    }

                }
            });
            dialog.show(getSupportFragmentManager(), "Picker");
        }

    }

}
