/*
 * Pages through check templates that are filtered by the "type", "CompanyCode" and "equipmentCode"
 * extras, and lets the user pick templates. With "isMulti" false a single tap picks one; with it
 * true, checkboxes and a tool bar appear. Picks collect in mChoosed, which is seeded from the
 * "data" extra. They are delivered by posting a DangerTemplateChooseEvent of type "Device" on the
 * default EventBus and then finishing. The add action opens DangerTemplateChooseActivity in
 * "relevanceTemplate" mode. When an event of that type comes back here, the chosen templates are
 * linked to the equipment on the server and the list reloads. Events of type "Device" that this
 * screen posts itself fail that type check.
 */
package com.dalrerio.rmc.activity.equipment.activity;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.danger.DangerTemplateChooseActivity;
import com.dalrerio.rmc.entity.DangerTemplateBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.DangerTemplateChooseEvent;

public class EquipmentTemplateChooseListActivity extends BasePageListActivity<DangerTemplateBean, EquipmentTemplateChooseListActivity.MyViewHolder> {

    @BindView(R.id.tv_choosed_text)
    public TextView mTvChoosedText;
    @BindView(R.id.btn_choose_all)
    public Button mBtnChooseAll;
    @BindView(R.id.btn_unchoose_all)
    public Button mBtnUnChooseAll;
    @BindView(R.id.btn_submit)
    public Button mBtnSubmit;
    @BindView(R.id.ll_tools)
    LinearLayout llTools;

    /**
     * The current selection, compared by getID rather than equals. It can hold templates from
     * pages not loaded yet or from the "data" extra.
     */
    private List<DangerTemplateBean> mChoosed;
    private boolean isMulti;
    private String mEquipmentCode;
    private String mType;
    private String CompanyCode;

    @Override
    protected int getViewLayout() { return R.layout.activity_choose_user; }

    @Override
    protected void initTitle() {
        super.initTitle();
        setTitle("设备检查表");

        getTitleBar().setRightText("添加", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.launchActivity(EquipmentTemplateChooseListActivity.this.getActivity(), DangerTemplateChooseActivity.class, "type", "relevanceTemplate");
            }
        });

        // The listener only sets the search hint when the popup is opened.
        showSearchPopupWindow(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setPopWindowSearchHint("请输入检查表名称");
            }
        });
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mChoosed = new ArrayList<>();
        mType = getIntent().getStringExtra("type");
        mEquipmentCode = getIntent().getStringExtra("equipmentCode");
        CompanyCode = getIntent().getStringExtra("CompanyCode");
        isMulti = getIntent().getBooleanExtra("isMulti", false);
        // Precondition: the caller must put a serializable List<DangerTemplateBean> under "data".
        // When the extra is absent, the selection starts empty.
        List<DangerTemplateBean> data = (List<DangerTemplateBean>) getIntent().getSerializableExtra("data");
        if (data != null) {
            mChoosed.addAll(data);
        }

        // The choose-all, clear-all and submit tools only appear in multi mode; single mode
        // delivers a pick directly on tap.
        llTools.setVisibility(isMulti ? View.VISIBLE : View.GONE);
        mBtnChooseAll.setOnClickListener(this);
        mBtnUnChooseAll.setOnClickListener(this);
        mTvChoosedText.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);

        setSupport(new PageListSupport<DangerTemplateBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                // The response is parsed as a PageBean wrapper because this base class pages its
                // data.
                return new TypeToken<PageBean<DangerTemplateBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.EquDangerTempGetPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final DangerTemplateBean model, int pos) {
                // Name and code are shown together; for example, equipment name "Boiler" with
                // TCode "T01" shows "Boiler(T01)".
                holder.tvName.setText(String.format("%s(%s)", model.getEquipmentName(), model.getTCode()));
                holder.tvTemplateName.setText(StringUtils.isEmptyValue(model.getTName()));
                // The checkbox only mirrors mChoosed. Making it unclickable forces taps through
                // the row listener, which keeps the box and the list in sync.
                holder.cb.setChecked(isChoosed(model.getID()));
                holder.cb.setClickable(false);
                holder.cb.setVisibility(isMulti ? View.VISIBLE : View.GONE);
                holder.llItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isMulti) {
                            // Removes the first entry with the same ID. isChoosed has just
                            // confirmed that one exists, so the loop always finds a match.
                            if (isChoosed(model.getID())) {
                                for (int i = 0; i < mChoosed.size(); i++) {
                                    if (mChoosed.get(i).getID() == model.getID()) {
                                        mChoosed.remove(i);
                                        break;
                                    }
                                }
                            } else {
                                mChoosed.add(model);
                            }
                            // Redraws the list so the checkbox reflects the toggled state.
                            EquipmentTemplateChooseListActivity.this.notifyChanged();
                        } else {
                            // Single mode replaces mChoosed with the tapped template, so only that
                            // one is sent.
                            mChoosed.clear();
                            mChoosed.add(model);
                            DangerTemplateChooseEvent event = new DangerTemplateChooseEvent();
                            event.setType("Device");
                            event.setTemplates(mChoosed);
                            EventBus.getDefault().post(event);
                            finish();
                        }
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("dataType", mType);
                params.put("CompanyCode", CompanyCode);
                params.put("equipmentCode", mEquipmentCode);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_choose_device_template;
            }
        });
    }

    /**
     * A linear scan by ID, run for each bound row, so the cost grows with the size of the
     * selection. The null check covers calls made before initView creates the list.
     */
    private boolean isChoosed(int ID) {
        if (mChoosed != null) {
            for (DangerTemplateBean b : mChoosed) {
                if (b.getID() == ID) {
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
            // Submitting needs at least one pick; with zero, a toast appears and the screen stays
            // open.
            if (mChoosed.size() > 0) {
                DangerTemplateChooseEvent event = new DangerTemplateChooseEvent();
                event.setType("Device");
                event.setTemplates(mChoosed);
                EventBus.getDefault().post(event);
                finish();
            } else {
                MessageUtils.showCusToast(this, "请至少选择一项");
            }
        }
    }

    /**
     * Clears the whole selection, including seeded picks that are not on any loaded page. Nothing
     * happens until data exists.
     */
    private void unChooseAll() {
        if (getData() != null) {
            mChoosed.clear();
            notifyChanged();
        }
    }

    /**
     * Adds only rows that are already loaded and not yet chosen, so no duplicates appear; rows on
     * pages not fetched yet are not selected.
     */
    private void chooseAll() {
        if (getData() != null) {
            for (DangerTemplateBean b : getData()) {
                if (!isChoosed(b.getID())) {
                    mChoosed.add(b);
                }
            }
            notifyChanged();
        }
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_template_name)
        TextView tvTemplateName;
        @BindView(R.id.cb)
        CheckBox cb;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Subscribe
    public void onEvent(DangerTemplateChooseEvent event) {
        // Only "relevanceTemplate" events, sent back by the add screen, are handled; all others,
        // including this screen's own "Device" events, are ignored.
        if (StringUtils.isEqual(event.getType(), "relevanceTemplate")) {
            //添加模板到设备
            List<String> codes = new ArrayList<>();
            List<String> names = new ArrayList<>();
            for (DangerTemplateBean b : event.getTemplates()) {
                // The code comes from getTCode and the name from getTitle, not getTName, which the
                // rows display.
                codes.add(b.getTCode());
                names.add(b.getTitle());
            }
            // Codes and names are joined into parallel comma lists in the same order; for example,
            // codes T01 and T02 become "T01,T02".
            String TCodes = TextUtils.join(",", codes);
            String TaskNames = TextUtils.join(",", names);
            HttpParams params = new HttpParams();
            params.put("EquipmentCode", mEquipmentCode);
            params.put("TCodes", TCodes);
            params.put("TNames", TaskNames);
            new HttpUtils().withPostTitle("保存中").postLoading(getActivity(), HttpContent.EquDangerTempAddTemplateToEquDanger, params, new JsonCallback<Object>() {
                @Override
                public void onSuccess(Object o) {
                    // Reloads so that the newly linked templates show up in the filtered list.
                    loadData();
                }
            });
        }
    }
}
