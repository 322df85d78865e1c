/*
 * Shows a paged list of risk units loaded from the server and lets the user pick units, with each
 * row showing names and two risk levels as coloured labels. initView reads the fragment arguments,
 * sets up an optional department filter and installs a PageListSupport that supplies the request
 * URL, parameters, row layout and row binding to the base list fragment. In single-choice mode a
 * row tap posts the unit's area as a ChooseHiddenAreaEvent and closes the activity. In
 * multi-choice mode taps toggle entries in mChoosed, which onBindData seeds from preselected codes
 * and getChoosed exposes, while EventBus events refresh the list or fill in the chosen department.
 */
package com.dalrerio.rmc.activity.equipment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.filterBar.FilterBar;
import com.dalrerio.library.widget.filterBar.FilterBarBlockItem;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.riskcontrol.RiskPointEditActivity;
import com.dalrerio.rmc.activity.riskcontrol.RiskUnitEditActivity;
import com.dalrerio.rmc.activity.user.UserOrSectionActivity;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.dalrerio.rmc.entity.risk.RiskUnitBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.ChooseHiddenAreaEvent;
import ygfx.event.RefeshEventBus;
import ygfx.event.UserChooseEvent;

/**
 * 风险位置
 */
public class EquipmentRiskUnitListFragment extends BasePageListFragment<RiskUnitBean, EquipmentRiskUnitListFragment.MyViewHolder> {

    /**
     * Sent as dataType on every page request; when it equals DangerHiddenArea it also turns on the
     * department filter bar.
     */
    private String mType;
    /**
     * Forwarded to the department picker, the edit screen and each page request.
     */
    private String mCompanyCode;

    protected void initView(View view) {
        super.initView(view);

        // Requires an arguments Bundle; a missing type or CompanyCode string leaves the field
        // null, which skips the filter setup below.
        mType = getArguments().getString("type");
        mCompanyCode = getArguments().getString("CompanyCode");
        if (StringUtils.isEqual(mType, "DangerHiddenArea")) {
            // 配置过滤栏
            fbFilter.setOnOpenFilterListener(new FilterBar.OnOpenFilterListener() {
                @Override
                public boolean onOpen(FilterBarBlockItem item) {
                    // Only the OrgCode block opens the department picker and returns true; taps on
                    // any other block return false.
                    if (StringUtils.isEqual(item.getFieldName(), "OrgCode")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "ORG");
                        // This tag must match the one checked in onEvent(UserChooseEvent), or the
                        // picked department never reaches the filter bar.
                        bundle.putString("tag", "riskPointListOperateOrg");
                        bundle.putString("CompanyCode", mCompanyCode);
                        bundle.putBoolean("showAll", true);
                        ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);
                        return true;
                    }
                    return false;
                }
            });
            // Starts the department filter at the all-departments label with an empty code.
            fbFilter.addFilterBlock(new FilterBarBlockItem("OrgCode").withValue("所有部门", ""));
            fbFilter.setVisibility(View.VISIBLE);

            // The button is labelled and given a click handler but left hidden here; its click
            // opens RiskPointEditActivity with no extras.
            btnConfirm.setText("新增风险位置");
            btnConfirm.setVisibility(View.GONE);
            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityUtils.launchActivity(getActivity(), RiskPointEditActivity.class);
                }
            });
        }

        // An absent isMulti key reads as false, which gives single-choice mode.
        mIsMulti = getArguments().getBoolean("isMulti");
        // Comma-separated RPCode values whose rows start out selected; read by initChoosed.
        checkAreaChoosed = getArguments().getString("choosed");
        mEventTag = getArguments().getString("eventTag");

        // Must exist before the first page arrives, since onBindData calls initChoosed and row
        // binding calls isChoosed.
        mChoosed = new ArrayList<>();

        setSupport(new PageListSupport<RiskUnitBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic PageBean<RiskUnitBean> type,
                // so the response can be parsed into it.
                return new TypeToken<PageBean<RiskUnitBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.RiskUnitGetPageData;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_site_risk_unit_list;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final RiskUnitBean bean, int position) {
                // Recycled holders keep the visibility of their previous row, so each bind resets
                // it: checkbox and tool bar shown, delete button hidden.
                holder.cb.setVisibility(View.VISIBLE);
                holder.llTools.setVisibility(View.VISIBLE);
                holder.ibDelete.setVisibility(View.GONE);

                // emptyOrDefault substitutes 无 for a missing name; the four lines after it do the
                // same and add a fixed label prefix.
                holder.RiskUnitName.setText(StringUtils.emptyOrDefault(bean.getRiskUnitName(), "无"));
                holder.OrgName.setText("部门：" + StringUtils.emptyOrDefault(bean.getOrgName(), "无"));
                holder.TeamName.setText("班组：" + StringUtils.emptyOrDefault(bean.getTeamName(), "无"));
                holder.OrgPostName.setText("岗位：" + StringUtils.emptyOrDefault(bean.getOrgPostName(), "无"));
                holder.EquipmentName.setText("设备设施：" + StringUtils.emptyOrDefault(bean.getEquipmentName(), "无"));

                // These three views are hidden on every row of this list.
                holder.RiskPointName.setVisibility(View.GONE);
                holder.ibChemName.setVisibility(View.GONE);
                holder.ll_risk.setVisibility(View.GONE);

                // Maps the evaluation grade to a label and badge colour: for example B/2级 gives
                // 较大风险 on orange, D/4级 and E/5级 both use blue, and any other value falls through
                // to 暂无 on green.
                if (StringUtils.isEqual("C/3级", bean.getEvaluationValue())) {
                    holder.EvaluationValue.setText("一般风险");
                    holder.EvaluationValue.setBackground(getResources().getDrawable(R.drawable.item_site_risk_unit_btn_yellow));
                } else if (StringUtils.isEqual("B/2级", bean.getEvaluationValue())) {
                    holder.EvaluationValue.setText("较大风险");
                    holder.EvaluationValue.setBackground(getResources().getDrawable(R.drawable.item_site_risk_unit_btn_orange));
                } else if (StringUtils.isEqual("A/1级", bean.getEvaluationValue())) {
                    holder.EvaluationValue.setText("重大风险");
                    holder.EvaluationValue.setBackground(getResources().getDrawable(R.drawable.item_site_risk_unit_btn_red));
                } else if (StringUtils.isEqual("E/5级", bean.getEvaluationValue())) {
                    holder.EvaluationValue.setText("稍有风险");
                    holder.EvaluationValue.setBackground(getResources().getDrawable(R.drawable.item_site_risk_unit_btn_blue));
                } else if (StringUtils.isEqual("D/4级", bean.getEvaluationValue())) {
                    holder.EvaluationValue.setText("低风险");
                    holder.EvaluationValue.setBackground(getResources().getDrawable(R.drawable.item_site_risk_unit_btn_blue));
                } else {
                    holder.EvaluationValue.setText("暂无");
                    holder.EvaluationValue.setBackground(getResources().getDrawable(R.drawable.item_site_risk_unit_btn_green));
                }

                // Applies the same grade-to-label-and-colour mapping to the evaluation result
                // value.
                if (StringUtils.isEqual("C/3级", bean.getEvaluationResultValue())) {
                    holder.EvaluationResultValue.setText("一般风险");
                    holder.EvaluationResultValue.setBackground(getResources().getDrawable(R.drawable.item_site_risk_unit_btn_yellow));
                } else if (StringUtils.isEqual("B/2级", bean.getEvaluationResultValue())) {
                    holder.EvaluationResultValue.setText("较大风险");
                    holder.EvaluationResultValue.setBackground(getResources().getDrawable(R.drawable.item_site_risk_unit_btn_orange));
                } else if (StringUtils.isEqual("A/1级", bean.getEvaluationResultValue())) {
                    holder.EvaluationResultValue.setText("重大风险");
                    holder.EvaluationResultValue.setBackground(getResources().getDrawable(R.drawable.item_site_risk_unit_btn_red));
                } else if (StringUtils.isEqual("E/5级", bean.getEvaluationResultValue())) {
                    holder.EvaluationResultValue.setText("稍有风险");
                    holder.EvaluationResultValue.setBackground(getResources().getDrawable(R.drawable.item_site_risk_unit_btn_blue));
                } else if (StringUtils.isEqual("D/4级", bean.getEvaluationResultValue())) {
                    holder.EvaluationResultValue.setText("低风险");
                    holder.EvaluationResultValue.setBackground(getResources().getDrawable(R.drawable.item_site_risk_unit_btn_blue));
                } else {
                    holder.EvaluationResultValue.setText("暂无");
                    holder.EvaluationResultValue.setBackground(getResources().getDrawable(R.drawable.item_site_risk_unit_btn_green));
                }

                // 多选时显示勾选状态，单选时隐藏勾选框
                if (mIsMulti) {
                    // Checked state comes from an ID lookup in mChoosed rather than from the bean
                    // instance, so preselected and reloaded rows still match.
                    holder.cb.setChecked(isChoosed(bean.getID()));
                } else {
                    holder.cb.setVisibility(View.GONE);
                }

                holder.ibEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", bean.getID());
                        bundle.putString("CompanyCode", mCompanyCode);

                        ActivityUtils.launchActivity(getActivity(), RiskUnitEditActivity.class, bundle);
                    }
                });

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Single-choice mode posts the row's area code, name and type, then closes
                        // the host activity; nothing is added to mChoosed.
                        if (!mIsMulti) {
                            ChooseHiddenAreaEvent event = new ChooseHiddenAreaEvent();
                            event.setAreaCode(bean.getAreaCode());
                            event.setAreaName(bean.getAreaName());
                            event.setAreaType(bean.getAreaType());
                            EventBus.getDefault().post(event);
                            getActivity().finish();
                        } else {
                            // Removes by ID, matching isChoosed, so a selected row reloaded as a
                            // different object is removed too.
                            if (isChoosed(bean.getID())) {
                                // Walks backwards so that removing an index does not skip the
                                // entry after it, and removes every entry with this ID: IDs [5, 7,
                                // 5] with 5 tapped leave [7].
                                for (int i = mChoosed.size() - 1; i >= 0; i--) {
                                    if (mChoosed.get(i).getID() == bean.getID()) {
                                        mChoosed.remove(i);
                                    }
                                }
                            } else {
                                mChoosed.add(bean);
                            }
                            // Redraws the rows so the checkboxes show the updated mChoosed.
                            notifyChanged();
                        }
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // Keeps the base class's parameters; the three below are added to each page
                // request.
                super.addExtraParams(params);

                params.put("dataType", mType);
                params.put("CompanyCode", mCompanyCode);
                // The conditions string is built by the filter bar from mScreens.
                params.put("conditions", fbFilter.updateConditions(mScreens));
            }
        });

        // Requested for every type, even when the filter bar stays hidden; the result arrives
        // asynchronously.
        loadRiskPointType();
    }

    @Override
    protected void onBindData(List<RiskUnitBean> list) {
        // Seeding selections before the base class binds the list lets preselected rows show as
        // checked on their first bind.
        initChoosed(list);

        super.onBindData(list);
    }

    private boolean mIsMulti;
    private String mEventTag;
    private String checkAreaChoosed;

    /**
     * Live selection list, returned as is by getChoosed; entries are compared by ID, not by
     * identity.
     */
    private List<RiskUnitBean> mChoosed;
    /**
     * IDs already preselected by initChoosed. Entries are never removed, so a unit the user
     * deselects is not selected again when a later load contains it.
     */
    private List<Integer> mPreselectedIds = new ArrayList<>();

    /**
     * Adds every bean whose RPCode is one of checkAreaChoosed's ","-separated codes, so a short
     * code does not match inside a longer one. Running again on a later page or refresh adds each
     * bean only the first time it is seen.
     */
    private void initChoosed(List<RiskUnitBean> list) {
        // There is nothing to seed for a null page or when no codes were passed in.
        if (list == null) return;
        if (StringUtils.isNullOrWhiteSpace(checkAreaChoosed)) return;
        for (RiskUnitBean bean : list) {
            if (!StringUtils.isNullOrWhiteSpace(checkAreaChoosed) && bean.getRPCode() != null
                    && StringUtils.isSplitContainer(checkAreaChoosed, bean.getRPCode()) && !mPreselectedIds.contains(bean.getID())) {
                mPreselectedIds.add(bean.getID());
                mChoosed.add(bean);
            }
        }
    }

    /**
     * Linear scan of mChoosed by ID; an empty selection returns false.
     */
    private boolean isChoosed(int id) {
        for (int i = 0; i < mChoosed.size(); i++) {
            if (mChoosed.get(i).getID() == id) return true;
        }
        return false;
    }

    /**
     * Reloads only when the event tag equals this runtime class's simple name, so other lists
     * ignore the broadcast.
     */
    @Subscribe
    public void onEvent(RefeshEventBus eventBus) {
        if (StringUtils.isEqual(eventBus.getTag(), getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    /**
     * Returns the fragment's own list, so callers see later taps, and any change they make alters
     * the selection here.
     */
    public List<RiskUnitBean> getChoosed() {
        return mChoosed;
    }


    private void loadRiskPointType() {
        HttpParams params = new HttpParams();
        // Runs asynchronously; on success the type list is handed to the filter bar under RPType,
        // and no failure handling is added here.
        HttpUtils.getInstance().get(getActivity(), HttpContent.GetRiskPointRiskPointTypeParams, params, new JsonCallback<List<IDNameBean>>() {
            @Override
            public void onSuccess(List<IDNameBean> list) {
                fbFilter.withParams("RPType", list);
            }
        });
    }

    @Subscribe
    public void onEvent(UserChooseEvent event) {
        // Ignores picks made for other screens; only the tag set when the department block was
        // opened gets through.
        if (!StringUtils.isEqual(event.getTag(), "riskPointListOperateOrg")) {
            return;
        }
        // Takes the first chosen entry as a UserChooseBean and sets the OrgCode block to its name
        // and code; an empty users list would throw here.
        fbFilter.setFieldNameValue("OrgCode", ((UserChooseBean) event.getUsers().get(0)).getOrgName(),
                ((UserChooseBean) event.getUsers().get(0)).getOrgCode());
    }

    /**
     * Row views for item_site_risk_unit_list, filled by the _ViewBinding class; the constructor
     * itself binds nothing, so the fields stay null until that binding runs.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.RiskUnitName)
        TextView RiskUnitName;
        @BindView(R.id.EvaluationValue)
        TextView EvaluationValue;
        @BindView(R.id.EvaluationResultValue)
        TextView EvaluationResultValue;

        @BindView(R.id.ll_risk)
        LinearLayout ll_risk;

        @BindView(R.id.OrgName)
        ImageButton OrgName;
        @BindView(R.id.TeamName)
        ImageButton TeamName;
        @BindView(R.id.OrgPostName)
        ImageButton OrgPostName;
        @BindView(R.id.RiskPointName)
        ImageButton RiskPointName;
        @BindView(R.id.EquipmentName)
        ImageButton EquipmentName;
        @BindView(R.id.ib_chem_name)
        ImageButton ibChemName;

        /**
         * Unlike the package-private fields above, these public fields can be reached from outside
         * this package.
         */
        @BindView(R.id.cb)
        public CheckBox cb;
        @BindView(R.id.ib_edit)
        public ImageButton ibEdit;
        @BindView(R.id.ib_delete)
        public ImageButton ibDelete;
        @BindView(R.id.ll_tools)
        public LinearLayout llTools;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
