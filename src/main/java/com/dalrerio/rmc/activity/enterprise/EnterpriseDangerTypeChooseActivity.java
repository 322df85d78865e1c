/*
 * Lets the user pick enterprise risk points from a list loaded from
 * HttpContent.UserCompanyGetRiskPoints, either one at a time or several, depending on the
 * "isMulti" extra. In single mode, tapping a row posts a CustomPopSingleEvent with that row's ID
 * and name and closes the screen. In multi mode, taps toggle beans in and out of mChoosed, and
 * submit posts comma-joined IDs and names under the same "type" tag. IDs chosen earlier arrive as
 * a comma-separated "choosed" extra and are matched against each loaded list. Every notifyChanged
 * also refreshes the selected-count text.
 */
package com.dalrerio.rmc.activity.enterprise;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.EnterpriseDangerTypeBean;
import com.dalrerio.library.events.CustomPopSingleEvent;
import ygfx.content.HttpContent;
import com.dalrerio.rmc.R;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EnterpriseDangerTypeChooseActivity
        extends BaseListActivity<EnterpriseDangerTypeBean, EnterpriseDangerTypeChooseActivity.HomeViewHolder> {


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

    /**
     * Holds beans, not IDs, in the order they were picked; membership is always tested by ID
     * through isChoosed, and submit joins the entries in this order.
     */
    private List<EnterpriseDangerTypeBean> mChoosed;//已选

    /**
     * Passed back unchanged in every CustomPopSingleEvent this screen posts.
     */
    private String mType;//popup tag
    private boolean isMulti;


    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("选择企业风险点");
        // Must exist before data arrives, because initChoosed and the row taps add to it without a
        // null check.
        mChoosed = new ArrayList<>();
        mType = getIntent().getStringExtra("type");
        isMulti = getIntent().getBooleanExtra("isMulti", false);
        // The select-all, clear, count and submit controls only appear in multi mode; in single
        // mode a row tap is the only way to return a result.
        llTools.setVisibility(!isMulti ? View.GONE : View.VISIBLE);

        mBtnChooseAll.setOnClickListener(this);
        mBtnUnChooseAll.setOnClickListener(this);
        mTvChoosedText.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);
        PageListSupport<EnterpriseDangerTypeBean, HomeViewHolder> mSupport
                = new PageListSupport<EnterpriseDangerTypeBean, HomeViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<List<EnterpriseDangerTypeBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.UserCompanyGetRiskPoints;
            }

            @Override
            public void onBindViewHolder(HomeViewHolder holder, EnterpriseDangerTypeBean bean, int position) {
                holder.tvTitle.setText(bean.getName());
                // Check state is derived from mChoosed on every bind, so a recycled holder shows
                // the right state after notifyChanged.
                holder.cb.setChecked(isChoosed(bean.getID()));
                // The box itself ignores taps; the llItem listener below does the toggling, so
                // mChoosed stays the single source of selection state.
                holder.cb.setClickable(false);
                holder.cb.setVisibility(!isMulti ? View.GONE : View.VISIBLE);
                holder.llItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isMulti) {
                            if (isChoosed(bean.getID())) {
                                // Removes only the first entry with a matching ID, comparing IDs
                                // rather than object identity, the same rule isChoosed uses.
                                for (int i = 0; i < mChoosed.size(); i++) {
                                    if (StringUtils.isEqual(mChoosed.get(i).getID(), bean.getID())) {
                                        mChoosed.remove(i);
                                        break;
                                    }
                                }
                            } else {
                                mChoosed.add(bean);
                            }
                            // Rebinds the rows so check boxes update, and through the override
                            // below also refreshes the count text.
                            notifyChanged();
                        } else {
                            EventBus.getDefault().post(new CustomPopSingleEvent(mType, bean.getID(), bean.getName()));
                            finish();
                        }
                    }
                });
            }

            @Override
            public void onDataLoaded(List<EnterpriseDangerTypeBean> list) {
                super.onDataLoaded(list);
                // Restores the earlier selection against the beans just loaded.
                initChoosed(list);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_enterprise_danger_type;
            }
        };
        setSupport(mSupport);
    }

    /**
     * Adds each loaded bean whose ID equals a part of the comma-split "choosed" extra; for example
     * "3,7" with loaded IDs 1, 3 and 5 adds only bean 3, and an ID listed twice adds that bean
     * twice. A null or blank extra adds nothing.
     */
    private void initChoosed(List<EnterpriseDangerTypeBean> list) {
        String choosed = getIntent().getStringExtra("choosed");
        if (!StringUtils.isNullOrWhiteSpace(choosed)) {
            String[] chooseds = choosed.split(",");
            for (EnterpriseDangerTypeBean bean : list) {
                for (int i = 0; i < chooseds.length; i++) {
                    if (StringUtils.isEqual(bean.getID(), chooseds[i])) {
                        mChoosed.add(bean);
                    }
                }
            }
        }
    }

    /**
     * Linear scan comparing IDs with StringUtils.isEqual; returns false when mChoosed is null or
     * empty.
     */
    private boolean isChoosed(String teamId) {
        if (mChoosed != null) {
            for (EnterpriseDangerTypeBean item : mChoosed) {
                if (StringUtils.isEqual(item.getID(), teamId)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void notifyChanged() {
        super.notifyChanged();
        refreshChooseText();
    }

    private void refreshChooseText() {
        // For example, three chosen beans show "已选择3项".
        int selected = mChoosed == null ? 0 : mChoosed.size();
        mTvChoosedText.setText(String.format("已选择%d项", selected));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_choose_all) {
            chooseAll();
        } else if (v.getId() == R.id.btn_unchoose_all) {
            unChooseAll();
        } else if (v.getId() == R.id.btn_submit) {
            // An empty selection shows a toast and keeps the screen open; with beans A (ID 1) and
            // B (ID 2) chosen, the event carries "1,2" and "A,B".
            if (mChoosed.size() > 0) {
                List<String> ids = new ArrayList<>();
                List<String> names = new ArrayList<>();
                for (EnterpriseDangerTypeBean item : mChoosed) {
                    ids.add(item.getID());
                    names.add(item.getName());
                }
                EventBus.getDefault().post(new CustomPopSingleEvent(mType, TextUtils.join(",", ids), TextUtils.join(",", names)));
                finish();
            } else {
                MessageUtils.showCusToast(this, "请至少选择一项");
            }
        }
    }

    private void unChooseAll() {
        // Does nothing until a list has been set; only the selection is cleared, while the loaded
        // data stays.
        if (getData() != null) {
            mChoosed.clear();
            notifyChanged();
        }
    }

    private void chooseAll() {
        if (getData() != null) {
            // Skips beans that are already chosen, so repeated presses add no duplicates.
            for (EnterpriseDangerTypeBean bean : getData()) {
                if (!isChoosed(bean.getID())) {
                    mChoosed.add(bean);
                }
            }
            notifyChanged();
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_choose_user;
    }


    /**
     * Row holder whose fields are annotated for ButterKnife binding to the cb, tv_title and
     * ll_item views.
     */
    public class HomeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb)
        CheckBox cb;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public HomeViewHolder(View itemView) {
            super(itemView);
        }
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb)
        CheckBox cb;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_post)
        TextView tvPost;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
