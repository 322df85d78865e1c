/*
 * Shows a paged list of risk units fetched from the risk unit page endpoint and acts as a picker
 * over them, in one of two modes set by the isMulti argument. In multi mode, tapping a row toggles
 * it in mChoosed, which the host reads through getChoosed. In single mode, the tapped row's area
 * and corrective fields go out as a ChooseHiddenAreaEvent and the host activity closes. initView
 * reads all arguments and installs the PageListSupport, and onBindData seeds the selection from
 * the choosed argument before rows are bound. For the DangerHiddenArea type a department filter is
 * added, and its value comes back through the UserChooseEvent handler.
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

public class EquipmentRiskUnitListFragment extends BasePageListFragment<RiskUnitBean, EquipmentRiskUnitListFragment.MyViewHolder> {
    /**
     * Sent as dataType with every page request; when it equals DangerHiddenArea, it also enables
     * the department filter.
     */
    private String mType;
    // 是否多选
    private boolean mIsMulti;
    // 已经选查看
    private List<RiskUnitBean> mChoosed;
    /**
     * Holds the IDs that initChoosed has already added to mChoosed. They are never removed, so a
     * preselected row the user deselects is not selected again when a later page or refresh brings
     * it back.
     */
    private List<Integer> mPreselectedIds = new ArrayList<>();
    // 已经选查看区域
    private String checkAreaChoosed;

    // 事件
    private String mEventTag;
    //公司Code
    private String mCompanyCode;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // All arguments are read here, before setSupport, because the support's callbacks use
        // these fields on every request and bind.
        mType = getArguments().getString("type");
        mCompanyCode = getArguments().getString("CompanyCode");
        // Only the DangerHiddenArea type gets the department filter and the confirm button's label
        // and click action.
        if (StringUtils.isEqual(mType, "DangerHiddenArea")) {
            //添加筛选栏
            fbFilter.setOnOpenFilterListener(new FilterBar.OnOpenFilterListener() {
                @Override
                public boolean onOpen(FilterBarBlockItem item) {
                    // Returns true only for the OrgCode block, which it handles by opening the
                    // department picker. The tag riskPointListOperateOrg is what
                    // onEvent(UserChooseEvent) later matches to write the chosen department back
                    // into this block; other blocks get false.
                    if (StringUtils.isEqual(item.getFieldName(), "OrgCode")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "ORG");
                        bundle.putString("tag", "riskPointListOperateOrg");
                        bundle.putString("CompanyCode", mCompanyCode);
                        bundle.putBoolean("showAll", true);
                        ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);
                        return true;
                    }
                    return false;
                }
            });
            // Seeds the OrgCode block with the label 所有部门 until a department is chosen.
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
        mIsMulti = getArguments().getBoolean("isMulti");
        checkAreaChoosed = getArguments().getString("choosed");
        mEventTag = getArguments().getString("eventTag");
        // Starts empty; initChoosed fills it from the choosed argument as pages arrive, and row
        // taps change it.
        mChoosed = new ArrayList<>();
        setSupport(new PageListSupport<RiskUnitBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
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
                // Every visibility is set on each bind because RecyclerView reuses holders, so a
                // row never inherits a state left by another item.
                holder.cb.setVisibility(View.VISIBLE);
                holder.llTools.setVisibility(View.VISIBLE);
                holder.ibDelete.setVisibility(View.GONE);
                holder.RiskUnitName.setText(StringUtils.emptyOrDefault(bean.getRiskUnitName(), "无"));
                holder.OrgName.setText("所属区域：" + StringUtils.emptyOrDefault(bean.getOrgName(), "无"));
                holder.TeamName.setVisibility(View.GONE);
                holder.TeamName.setText("班组：" + StringUtils.emptyOrDefault(bean.getTeamName(), "无"));
                holder.OrgPostName.setVisibility(View.GONE);
                holder.OrgPostName.setText("岗位：" + StringUtils.emptyOrDefault(bean.getOrgPostName(), "无"));
                holder.EquipmentName.setText("设备设施：" + StringUtils.emptyOrDefault(bean.getEquipmentName(), "无"));
                holder.RiskPointName.setVisibility(View.GONE);
                holder.ibChemName.setVisibility(View.GONE);
                holder.ll_risk.setVisibility(View.GONE);
                // Grades are matched as exact strings such as "C/3级"; any other value, including
                // null, falls through to the green "暂无" badge. A, B and C use red, orange and
                // yellow, and D and E share blue.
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
                // Same grade-to-badge mapping as above, applied to the EvaluationResultValue field
                // and its view.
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
                // In multi mode the box shows membership by ID, so it stays correct across reloads
                // that bring new bean objects. In single mode the box is hidden.
                if (mIsMulti) {
                    holder.cb.setChecked(isChoosed(bean.getID()));
                } else {
                    holder.cb.setVisibility(View.GONE);
                }
                // The edit button opens RiskUnitEditActivity for this row's ID in both modes,
                // passing the company code along.
                holder.ibEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", bean.getID());
                        bundle.putString("CompanyCode", mCompanyCode);
                        ActivityUtils.launchActivity(getActivity(), RiskUnitEditActivity.class, bundle);
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggle example: with mChoosed holding IDs 3 and 7, tapping row 7 leaves
                        // only 3, and tapping row 9 then gives 3 and 9. notifyChanged rebinds so
                        // the boxes match the list.
                        if (mIsMulti) {
                            if (isChoosed(bean.getID())) {
                                // Removes by ID, matching isChoosed, so a selected row reloaded as
                                // a different object is removed too.
                                for (int i = mChoosed.size() - 1; i >= 0; i--) {
                                    if (mChoosed.get(i).getID() == bean.getID()) {
                                        mChoosed.remove(i);
                                    }
                                }
                            } else {
                                mChoosed.add(bean);
                            }
                            notifyChanged();
                        } else {
                            // Single mode hands the row back to the caller through EventBus and
                            // closes the host activity, so the screen works as a one-shot picker.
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
                            getActivity().finish();
                        }
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // The empty boolean array fills OkGo's isReplace varargs with no value, so the
                // library default applies.
                params.put("dataType", mType, new boolean[0]);
                params.put("CompanyCode", mCompanyCode, new boolean[0]);
                //风险位置查询
                params.put("conditions", fbFilter.updateConditions(mScreens), new boolean[0]);
            }
        });
        // Runs for every type, although only DangerHiddenArea shows the filter bar.
        loadRiskPointType();
    }

    @Override
    protected void onBindData(List<RiskUnitBean> datas) {
        // The selection is seeded before the base class binds the page, so preselected rows appear
        // checked when first displayed.
        initChoosed(datas);
        super.onBindData(datas);
    }

    /**
     * Rows whose RPCode is one of the choosed argument's ","-separated codes are added to the
     * selection, so a code "A1" does not match inside "A12". The method runs for every loaded page,
     * but adds each row only the first time it is seen.
     */
    private void initChoosed(List<RiskUnitBean> datas) {
        // Skips the loop when no choosed argument was given or the page is null.
        if (datas != null && !(StringUtils.isNullOrWhiteSpace(checkAreaChoosed))) {
            for (RiskUnitBean data : datas) {
                if (!StringUtils.isNullOrWhiteSpace(checkAreaChoosed) && data.getRPCode() != null
                        && StringUtils.isSplitContainer(checkAreaChoosed, data.getRPCode()) && !mPreselectedIds.contains(data.getID())) {
                    mPreselectedIds.add(data.getID());
                    mChoosed.add(data);
                }
            }
        }
    }

    /**
     * Linear scan comparing IDs, used both for the checkbox state and to decide whether a tap adds
     * or removes a row.
     */
    private boolean isChoosed(int id) {
        for (int i = 0; i < mChoosed.size(); i++) {
            if (mChoosed.get(i).getID() == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Refreshes only when the event's tag equals this class's simple name,
     * EquipmentRiskUnitListFragment, so refresh events meant for other lists are ignored.
     */
    @Subscribe
    public void onEvent(RefeshEventBus event) {
        if (StringUtils.isEqual(event.getTag(), this.getClass().getSimpleName())) {
            refreshLoadData();
        }
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb)
        public CheckBox cb;
        @BindView(R.id.RiskUnitName)
        TextView RiskUnitName;
        @BindView(R.id.RiskPointName)
        ImageButton RiskPointName;
        @BindView(R.id.EquipmentName)
        ImageButton EquipmentName;
        @BindView(R.id.TeamName)
        ImageButton TeamName;
        @BindView(R.id.OrgName)
        ImageButton OrgName;
        @BindView(R.id.OrgPostName)
        ImageButton OrgPostName;
        @BindView(R.id.EvaluationValue)
        TextView EvaluationValue;
        @BindView(R.id.EvaluationResultValue)
        TextView EvaluationResultValue;
        @BindView(R.id.ib_chem_name)
        ImageButton ibChemName;
        @BindView(R.id.ll_risk)
        LinearLayout ll_risk;
        @BindView(R.id.ll_tools)
        public LinearLayout llTools;
        @BindView(R.id.ib_edit)
        public ImageButton ibEdit;
        @BindView(R.id.ib_delete)
        public ImageButton ibDelete;

        public MyViewHolder(View view) {
            super(view);
        }


    }

    /**
     * Returns the same list the fragment edits, not a copy, so it also reflects later taps.
     */
    public List<RiskUnitBean> getChoosed() {
        return mChoosed;
    }

    /**
     * Fetches the risk point type options with no parameters. On success it hands them to the
     * filter bar as the choices for its RPType field.
     */
    private void loadRiskPointType() {
        HttpParams params = new HttpParams();
        HttpUtils.getInstance().get(getActivity(), HttpContent.GetRiskPointRiskPointTypeParams, params, new JsonCallback<List<IDNameBean>>() {
            @Override
            public void onSuccess(List<IDNameBean> datas) {
                fbFilter.withParams("RPType", datas);
            }
        });
    }

    /**
     * Only the first chosen entry is used, and the event's list must hold at least one, since
     * get(0) on an empty list throws.
     */
    @Subscribe
    public void onEvent(UserChooseEvent event) {
        if (StringUtils.isEqual(event.getTag(), "riskPointListOperateOrg")) {
            fbFilter.setFieldNameValue("OrgCode", (event.getUsers().get(0)).getOrgName(),
                    (event.getUsers().get(0)).getOrgCode());
        }
    }

}
