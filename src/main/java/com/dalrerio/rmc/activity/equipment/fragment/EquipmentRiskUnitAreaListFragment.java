/*
 * Shows a paged list of risk unit areas from the server, one row per record with two grade badges
 * and the responsible people, and lets the user pick rows. initView reads the fragment arguments:
 * "type" is sent as dataType with every page request, and "DangerHiddenArea" also enables a
 * department filter that opens a picker screen. "isMulti" selects the mode: a single pick posts a
 * ChooseHiddenAreaEvent and finishes the activity, while multi-pick toggles rows in mChoosedList,
 * which callers read through getChoosed. onBindData preselects rows named by the "choosed"
 * argument before the base class binds them, and EventBus events reload the list or fill the
 * department filter.
 */
package com.dalrerio.rmc.activity.equipment.fragment;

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
import com.dalrerio.rmc.entity.risk.RiskUnitAreaBean;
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

public class EquipmentRiskUnitAreaListFragment extends BasePageListFragment<RiskUnitAreaBean, EquipmentRiskUnitAreaListFragment.MyViewHolder> {

    /**
     * Comma-separated RACode list from the "choosed" argument; only initChoosed reads it.
     */
    private String mChoosed;
    /**
     * Sent as dataType on each request; the value "DangerHiddenArea" also switches on the filter
     * bar and its department picker.
     */
    private String mType;
    /**
     * Passed on to the department picker, the edit screen and every page request.
     */
    private String mCompanyCode;


    @Override
    protected void initView(View view) {
        // Runs the base setup first, because the code below configures the base-class widgets
        // fbFilter and btnConfirm.
        super.initView(view);

        // getArguments() is dereferenced directly, so starting this fragment without an arguments
        // Bundle throws a NullPointerException here.
        mType = getArguments().getString("type");
        mCompanyCode = getArguments().getString("CompanyCode");

        if (StringUtils.isEqual(mType, "DangerHiddenArea")) {
            //过滤组件
            fbFilter.setOnOpenFilterListener(new FilterBar.OnOpenFilterListener() {

                @Override
                public boolean onOpen(FilterBarBlockItem item) {

                    // Only the OrgCode block launches the picker and returns true; every other
                    // block returns false.
                    if (StringUtils.isEqual(item.getFieldName(), "OrgCode")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "ORG");
                        // onEvent(UserChooseEvent) matches this tag to route the chosen department
                        // back into the OrgCode filter block.
                        bundle.putString("tag", "riskPointListOperateOrg");
                        bundle.putString("CompanyCode", mCompanyCode);
                        bundle.putBoolean("showAll", true);
                        ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);
                        return true;
                    }
                    return false;
                }
            });

            // The department block starts labelled 所有部门 with an empty value.
            fbFilter.addFilterBlock(new FilterBarBlockItem("OrgCode").withValue("所有部门", ""));
            fbFilter.setVisibility(View.VISIBLE);

            btnConfirm.setText("新增风险位置");
            btnConfirm.setVisibility(View.GONE);
            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityUtils.launchActivity(getActivity(), RiskPointEditActivity.class);
                }
            });
        }

        // mChoosedList is created here, so it exists before onBindData, isChoosed or any row click
        // touches it.
        mIsMulti = getArguments().getBoolean("isMulti");
        mChoosed = getArguments().getString("choosed");

        mEventTag = getArguments().getString("eventTag");
        mChoosedList = new ArrayList<>();

        // The support object supplies the response type, URL, row binding, request parameters and
        // row layout to the base paged list.
        setSupport(new PageListSupport<RiskUnitAreaBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<RiskUnitAreaBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.RiskUnitAreaGetPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final RiskUnitAreaBean bean, int position) {

                // Rows are recycled, so every view's visibility and text is set on each bind; none
                // of it is left from a previous row.
                holder.ll_risk.setVisibility(View.GONE);

                // Maps the grade code to a label and badge color: A/1 is red, B/2 orange, C/3
                // yellow, and D/4 and E/5 are both blue. Any other value, including null, shows
                // "暂无" on green.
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

                // The evaluation result uses the same grade-to-label and colour mapping as the
                // evaluation value above.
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

                // The checkbox is shown first and then hidden again in single mode. A recycled row
                // therefore never keeps a visibility from the other mode.
                holder.cb.setVisibility(View.VISIBLE);
                holder.ibDelete.setVisibility(View.GONE);
                // Each person or department line falls back to "无" through emptyOrDefault, so a
                // missing value still shows the label.
                holder.RiskUnitName.setText(StringUtils.emptyOrDefault(bean.getOrgFullName(),"无"));
                holder.OrgName.setText("部门：" + StringUtils.emptyOrDefault(bean.getOrgName(),"无"));
                holder.TeamName.setText("区域负责人：" + StringUtils.emptyOrDefault(bean.getDirectorName(),"无"));
                holder.OrgPostName.setText("安全管理人员：" + StringUtils.emptyOrDefault(bean.getSafetyPersonName(),"无"));
                holder.EquipmentName.setText("工艺负责人：" + StringUtils.emptyOrDefault(bean.getTechDirectorName(),"无"));
                holder.RiskPointName.setVisibility(View.GONE);
                holder.ibChemName.setVisibility(View.GONE);

                if (mIsMulti) {
                    // The check state is recomputed from mChoosedList on every bind, not kept on
                    // the view, so scrolling cannot carry a tick onto another record.
                    holder.cb.setChecked(isChoosed(bean.getID()));
                } else {
                    holder.cb.setVisibility(View.GONE);
                }

                // Editing identifies the record by its ID and also passes the company code. The
                // edited screen is a separate activity, so this list only changes when it is
                // reloaded.
                holder.ibEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", bean.getID());
                        bundle.putString("CompanyCode",mCompanyCode);
                        ActivityUtils.launchActivity(getActivity(), RiskUnitEditActivity.class, bundle);
                    }
                });

                //设置点击事件
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In single mode a click copies the row's area and corrective-owner fields
                        // into the event; the posted event is the only result this screen
                        // produces.
                        if (!mIsMulti) {
                            //单选
                            ChooseHiddenAreaEvent event = new ChooseHiddenAreaEvent();
                            event.setAreaCode(bean.getAreaCode());
                            event.setAreaName(bean.getAreaName());
                            event.setAreaType(bean.getAreaType());
                            event.setCorrectiveDeptName(bean.getCorrectiveDeptName());
                            event.setCorrectiveDeptCode(bean.getCorrectiveDeptCode());
                            event.setCorrectiveUserName(bean.getCorrectiveUserName());
                            event.setCorrectiveChnName(bean.getCorrectiveChnName());
                            event.setCorrectiveUserOrDept(bean.getCorrectiveUserOrDept());
                            EventBus.getDefault().post(event);
                            // Finishing right after the post closes the picker, so subscribers
                            // must handle the event without this fragment.
                            getActivity().finish();

                        } else {
                            //多选
                            if (isChoosed(bean.getID())) {
                                //包含那么就去掉
                                for (int i = mChoosedList.size() - 1; i >= 0; i--) {
                                    if (mChoosedList.get(i).getID() == bean.getID()) {
                                        mChoosedList.remove(i);
                                    }
                                }
                            } else {
                                mChoosedList.add(bean);
                            }
                            // Redraws the rows so each checkbox reflects the updated mChoosedList.
                            notifyChanged();
                        }
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // Each page request carries the type, the company code and the current filter
                // conditions built from mScreens.
                params.put("dataType", mType);
                params.put("CompanyCode",mCompanyCode);
                params.put("conditions", fbFilter.updateConditions(mScreens));
            }

            @Override
            public int getListViewId() {
                return R.layout.item_site_risk_unit_list;
            }

        });

        loadRiskPointType();
    }

    @Override
    protected void onBindData(List<RiskUnitAreaBean> datas) {
        // Preselection runs before the base bind, so the chosen rows are already in mChoosedList
        // when isChoosed sets the checkboxes.
        initChoosed(datas);

        super.onBindData(datas);
    }

    /**
     * Preselects rows from the "choosed" argument whose RACode is one of its ","-separated codes, so
     * a code that is part of a longer code does not match. Each row is added only the first time a
     * data bind sees it.
     */
    private void initChoosed(List<RiskUnitAreaBean> datas) {
        if (datas == null) {
            return;
        }

        if (!StringUtils.isNullOrWhiteSpace(mChoosed)) {
            for (RiskUnitAreaBean user : datas) {
                // mPreselectedIds is never cleared. A preselected row that the user unticks stays
                // unticked after a refresh, because its ID is already recorded.
                if (StringUtils.isSplitContainer(mChoosed, user.getRACode()) && !mPreselectedIds.contains(user.getID())) {
                    mPreselectedIds.add(user.getID());
                    mChoosedList.add(user);
                }
            }
        }
    }

    /**
     * Linear scan by ID, run once per bound row in multi mode, so its cost grows with the number
     * of chosen rows.
     */
    private boolean isChoosed(int id) {
        boolean isChoosed = false;
        for (int i = 0; i < mChoosedList.size(); i++) {
            if (mChoosedList.get(i).getID() == id) {
                isChoosed = true;
                break;
            }
        }
        return isChoosed;
    }

    @Subscribe
    public void onEvent(RefeshEventBus event) {
        // Only a RefeshEventBus whose tag equals this class's simple name,
        // "EquipmentRiskUnitAreaListFragment", triggers a reload.
        if (StringUtils.isEqual(event.getTag(), getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    private boolean mIsMulti;
    private List<RiskUnitAreaBean> mChoosedList;
    /**
     * Holds the IDs already preselected from "choosed" for the life of this fragment instance,
     * across every page and reload.
     */
    private List<Integer> mPreselectedIds = new ArrayList<>();
    private String mEventTag;

    /**
     * Returns the live selection list, not a copy, so changes made by the caller change what this
     * fragment treats as chosen.
     */
    public List<RiskUnitAreaBean> getChoosed() {
        return mChoosedList;
    }

    /**
     * The person and department lines are the project's ImageButton widgets, filled with text in
     * onBindViewHolder; ll_risk, RiskPointName and ibChemName are always hidden.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.EvaluationValue)
        TextView EvaluationValue;
        @BindView(R.id.EvaluationResultValue)
        TextView EvaluationResultValue;
        @BindView(R.id.RiskUnitName)
        TextView RiskUnitName;
        @BindView(R.id.OrgName)
        ImageButton OrgName;
        @BindView(R.id.TeamName)
        ImageButton TeamName;
        @BindView(R.id.OrgPostName)
        ImageButton OrgPostName;
        @BindView(R.id.EquipmentName)
        ImageButton EquipmentName;
        @BindView(R.id.RiskPointName)
        ImageButton RiskPointName;
        @BindView(R.id.ib_chem_name)
        ImageButton ibChemName;
        @BindView(R.id.ib_delete)
        public ImageButton ibDelete;
        @BindView(R.id.ib_edit)
        public ImageButton ibEdit;
        @BindView(R.id.ll_tools)
        public LinearLayout llTools;
        @BindView(R.id.ll_risk)
        LinearLayout ll_risk;
        @BindView(R.id.cb)
        public CheckBox cb;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Runs once at the end of initView and gives the returned risk point types to the filter bar
     * under the field name "RPType". Only the success callback is handled.
     */
    private void loadRiskPointType() {
        HttpParams params = new HttpParams();

        HttpUtils.getInstance().get(getActivity(), HttpContent.GetRiskPointRiskPointTypeParams, params, new JsonCallback<List<IDNameBean>>() {
            @Override
            public void onSuccess(List<IDNameBean> beans) {
                fbFilter.withParams("RPType", beans);
            }
        });
    }

    @Subscribe
    public void onEvent(UserChooseEvent event) {
        if (StringUtils.isEqual(event.getTag(), "riskPointListOperateOrg")) {
            // Only the first chosen user is used. Its org name becomes the OrgCode label and its
            // org code becomes the value, and an empty user list would throw
            // IndexOutOfBoundsException here.
            fbFilter.setFieldNameValue("OrgCode", (event.getUsers().get(0)).getOrgName(), (event.getUsers().get(0)).getOrgCode());

        }
    }
}
