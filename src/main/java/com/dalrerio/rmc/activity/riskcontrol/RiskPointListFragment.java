/*
 * Shows a paged list of risk points loaded from the server and lets the user pick one or several
 * of them. initView reads the arguments, sets up a department and type filter bar for one type,
 * and installs a PageListSupport that supplies the parse type, URL, request parameters and row
 * binding. Each loaded page passes through onBindData, which preselects rows named in the
 * "choosed" argument into mChoosed before they are drawn. In single mode a tap posts a
 * ChooseHiddenAreaEvent and closes the activity. In multi mode taps toggle rows in mChoosed, which
 * callers read through getChoosed. Subscribed handlers refresh the list or set the department
 * filter.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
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
import com.dalrerio.rmc.activity.user.UserOrSectionActivity;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.dalrerio.rmc.entity.risk.RiskPointBean;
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

public class RiskPointListFragment extends BasePageListFragment<RiskPointBean, RiskPointListFragment.MyViewHolder> {

    /**
     * Holds the "type" argument. "DangerHiddenArea" turns on the filter bar, and the value is sent
     * as dataType on every page request.
     */
    private String mType;

    private String mKeywords;

    /**
     * Passed unchanged as the CompanyCode request parameter.
     */
    private String mCompanyCode;

    /**
     * When true, several rows can be chosen and each row shows a checkbox. When false, the
     * checkbox is hidden and a tap picks one row and closes.
     */
    private boolean mIsMulti;

    /**
     * Rows chosen so far, kept unique by ID. It is filled by taps and by initChoosed, and
     * getChoosed returns this same list.
     */
    private List<RiskPointBean> mChoosed;

    /**
     * Codes to preselect, taken from the "choosed" argument and matched against each row's RPCode.
     */
    private String checkAreaChoosed;

    private String mEventTag;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The fragment must be created with arguments; if getArguments() returned null, this line
        // would throw.
        mType = getArguments().getString("type");
        mCompanyCode = getArguments().getString("CompanyCode");

        if (StringUtils.isEqual(mType, "DangerHiddenArea")) {
            // Opening the OrgCode block launches the department picker instead of a dropdown and
            // returns true; any other block gets false. The picker's answer arrives later as a
            // UserChooseEvent tagged "riskPointListOperateOrg".
            fbFilter.setOnOpenFilterListener(new FilterBar.OnOpenFilterListener() {
                @Override
                public boolean onOpen(FilterBarBlockItem filterBarBlockItem) {
                    if (StringUtils.isEqual(filterBarBlockItem.getFieldName(), "OrgCode")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "ORG");
                        bundle.putString("tag", "riskPointListOperateOrg");
                        bundle.putBoolean("showAll", true);
                        ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);
                        return true;
                    }
                    return false;
                }
            });
            // Both blocks start with an empty value, meaning no condition. RPType's options are
            // supplied later by loadRiskPointType.
            fbFilter.addFilterBlock(new FilterBarBlockItem("OrgCode").withValue("所有部门", ""));
            fbFilter.addFilterBlock(new FilterBarBlockItem("RPType").withValue("所有类型", ""));
            fbFilter.setVisibility(View.VISIBLE);
        }

        mIsMulti = getArguments().getBoolean("isMulti");
        checkAreaChoosed = getArguments().getString("choosed");
        mEventTag = getArguments().getString("eventTag");
        // Each initView call starts with an empty selection.
        mChoosed = new ArrayList<>();
        setSupport(new PageListSupport<RiskPointBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the full generic type, so the response
                // parses into a PageBean of RiskPointBean.
                return new TypeToken<PageBean<RiskPointBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.GetRiskPointPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final RiskPointBean bean, final int position) {
                // Numbering is 1-based from the adapter position; for example, position 0 shows
                // "1、" before the name.
                holder.tvName.setText(String.format("%d、%s", position + 1, bean.getRiskPointName()));
                // Each label shows "无" in place of an empty value.
                holder.ibOrg.setText(String.format("部门：%s", StringUtils.emptyOrDefault(bean.getOrgName(), "无")));
                holder.ibPost.setText(String.format("岗位：%s", StringUtils.emptyOrDefault(bean.getOrgPostName(), "无")));
                holder.ibRiskType.setText(String.format("类型：%s", StringUtils.emptyOrDefault(bean.getRPTypeName(), "无")));

                holder.ibEquipment.setText(String.format("设备工具：%s", StringUtils.emptyOrDefault(bean.getEquipmentName(), "无")));
                holder.ibTeam.setText(String.format("班组：%s", StringUtils.emptyOrDefault(bean.getTeamName(), "无")));
                holder.ibChem.setText(String.format("危险介质：%s", StringUtils.emptyOrDefault(bean.getChemName(), "无")));
                holder.ibHazardName.setText(String.format("职业病危害因素：%s", StringUtils.emptyOrDefault(bean.getHazardName(), "无")));

                holder.ibEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The edit screen is keyed by the row's RPCode, not its ID.
                        ActivityUtils.launchActivity(getActivity(), RiskPointEditActivity.class, "code", bean.getRPCode());
                    }
                });

                // Holders are reused, so the checkbox is set again on every bind from mChoosed.
                if (mIsMulti) {
                    holder.cb.setChecked(isChoosed(bean.getID()));
                } else {
                    holder.cb.setVisibility(View.GONE);
                }
                holder.llTools.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Single mode hands back the row's area code, name and type rather than
                        // the risk point itself, then finishes the host activity.
                        if (!mIsMulti) {
                            ChooseHiddenAreaEvent chooseHiddenAreaEvent = new ChooseHiddenAreaEvent();
                            chooseHiddenAreaEvent.setAreaCode(bean.getAreaCode());
                            chooseHiddenAreaEvent.setAreaName(bean.getAreaName());
                            chooseHiddenAreaEvent.setAreaType(bean.getAreaType());

                            EventBus.getDefault().post(chooseHiddenAreaEvent);
                            getActivity().finish();
                        } else {
                            // Membership is tested by ID, and so is removal.
                            if (isChoosed(bean.getID())) {
                                // Walking backwards keeps indexes valid while removing, and it
                                // removes every entry with this ID.
                                for (int i = mChoosed.size() - 1; i >= 0; i--) {
                                    if (mChoosed.get(i).getID() == bean.getID()) {
                                        mChoosed.remove(i);
                                    }
                                }
                            } else {
                                mChoosed.add(bean);
                            }
                            // The rebind that follows redraws each checkbox from the updated
                            // mChoosed.
                            notifyChanged();
                        }
                    }
                });
            }

            @Override
            public int getListViewId() {
                return R.layout.item_risk_point_select_list;
            }

            @Override
            public void addExtraParams(HttpParams extraParams) {
                super.addExtraParams(extraParams);
                // An empty type is sent as "List".
                extraParams.put("dataType", StringUtils.emptyOrDefault(mType, "List"));
                // The conditions parameter is built from the filter bar's current block values
                // together with mScreens.
                extraParams.put("conditions", fbFilter.updateConditions(mScreens));
                extraParams.put("CompanyCode", mCompanyCode);
                extraParams.put("keywords", mKeywords);
            }
        });

        loadRiskPointType();
    }

    @Override
    protected void onBindData(List<RiskPointBean> data) {
        // Preselection runs before the base class binds the page, so the checkboxes drawn for it
        // already show the preselected rows.
        initChoosed(data);
        super.onBindData(data);
    }

    /**
     * Adds every row whose RPCode appears as a whole code in the "choosed" argument. A partial
     * code does not match, and a row already chosen is not added again on a later load or refresh.
     */
    private void initChoosed(List<RiskPointBean> data) {
        // Nothing is preselected when data is null or the argument is null or blank.
        if (data != null && !StringUtils.isNullOrWhiteSpace(checkAreaChoosed)) {
            for (RiskPointBean riskPointBean : data) {
                if (StringUtils.isSplitContainer(checkAreaChoosed, riskPointBean.getRPCode()) && !isChoosed(riskPointBean.getID())) {
                    mChoosed.add(riskPointBean);
                }
            }
        }
    }

    /**
     * This is a linear scan over mChoosed that compares IDs by value.
     */
    private boolean isChoosed(int id) {
        for (int i = 0; i < mChoosed.size(); i++) {
            if (mChoosed.get(i).getID() == id) {
                return true;
            }
        }
        return false;
    }

    @Subscribe
    public void onEvent(RefeshEventBus event) {
        // The list refreshes only for events tagged with this class's simple name,
        // "RiskPointListFragment".
        if (StringUtils.isEqual(event.getTag(), getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    /**
     * Returns the list itself, so a caller who changes it also changes the selection.
     */
    public List<RiskPointBean> getChoosed() {
        return mChoosed;
    }

    /**
     * Its fields are filled by the generated binding class from the item_risk_point_select_list
     * row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ib_post)
        ImageButton ibPost;
        @BindView(R.id.ib_risk_type)
        ImageButton ibRiskType;
        @BindView(R.id.ib_org)
        ImageButton ibOrg;
        @BindView(R.id.ib_team)
        ImageButton ibTeam;
        @BindView(R.id.ib_chem)
        ImageButton ibChem;
        @BindView(R.id.ib_hazard_name)
        ImageButton ibHazardName;
        @BindView(R.id.ib_equipment)
        ImageButton ibEquipment;
        @BindView(R.id.ll_tools)
        View llTools;
        @BindView(R.id.ib_edit)
        ImageButton ibEdit;
        @BindView(R.id.cb)
        CheckBox cb;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    private void loadRiskPointType(){
        HttpParams httpParams = new HttpParams();
        // Fetches the risk-point types once per initView and hands them to the RPType filter block
        // as its options.
        HttpUtils.getInstance().get(getActivity(), HttpContent.GetRiskPointRiskPointTypeParams, httpParams, new JsonCallback<List<IDNameBean>>() {
            @Override
            public void onSuccess(List<IDNameBean> idNameBeans) {
                fbFilter.withParams("RPType", idNameBeans);
            }
        });
    }

    @Subscribe
    public void onEvent(UserChooseEvent event) {
        if (StringUtils.isEqual(event.getTag(), "riskPointListOperateOrg")) {
            // The event must carry at least one user, and only the first is used: its org name
            // becomes the label and its org code the value.
            fbFilter.setFieldNameValue("OrgCode", (event.getUsers().get(0)).getOrgName(), (event.getUsers().get(0)).getOrgCode());
        }
    }
}
