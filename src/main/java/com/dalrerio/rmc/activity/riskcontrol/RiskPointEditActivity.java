/*
 * Shows one risk point as an editable form and saves it back to the server. The intent's code
 * picks the mode: a blank code loads a new-entry template from the init endpoint, otherwise the
 * stored record is fetched by code. The PageListSupport set in initView tells the base activity
 * how to load and bind that record into MyViewHolder. The org, team and post pickers open
 * UserOrSectionActivity, and the choice returns as a UserChooseEvent that mSelectType routes to
 * the right label. Save checks the required fields, posts the form, broadcasts refresh events and
 * closes the screen.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.dialog.SelectDialog;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.danger.DangerCheckAreaCheckTaskListActivity;
import com.dalrerio.rmc.activity.danger.DangerCheckTaskDetailEditActivity;
import com.dalrerio.rmc.activity.user.UserOrSectionActivity;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.dalrerio.rmc.entity.risk.RiskPointBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;
import ygfx.event.RiskPiontAddEvent;
import ygfx.event.UserChooseEvent;

public class RiskPointEditActivity extends BaseMasterActivity<RiskPointBean, RiskPointEditActivity.MyViewHolder> {

    /**
     * Code of the risk point being edited; null or whitespace means a new one. It decides the
     * title and the load URL, and it is sent as the code parameter.
     */
    private String mCode;
    /**
     * Records which picker was opened last (ORG, TEAM or POST). onEvent reads it to decide which
     * label the returned choice fills, so each click handler sets it before launching.
     */
    private String mSelectType;
    private String mCompanyCode;//公司代码


    @Override
    protected void initView(View view) {
        super.initView(view);

        // Either extra may be absent. A missing code yields null, which the isNullOrWhiteSpace
        // checks below take as the new-entry case.
        mCode = getIntent().getStringExtra("code");
        mCompanyCode = getIntent().getStringExtra("CompanyCode");

        getTitleBar().setTitle(StringUtils.isNullOrWhiteSpace(mCode) ? "新增风险点" : "编辑风险点");

        setSupport(new PageListSupport<RiskPointBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic PageBean<RiskPointBean> type
                // at runtime, so Gson can parse the response into it.
                return new TypeToken<PageBean<RiskPointBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // A new entry fetches a blank template and an existing one fetches its stored
                // record. For example, code null goes to the init endpoint, while code RP01 goes
                // to the detail endpoint.
                if(StringUtils.isNullOrWhiteSpace(mCode))
                    return HttpContent.GetRiskPointInitNewEntity;
                else
                    return HttpContent.GetRiskPointDetailByCode;

            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // The code is sent in both modes.
                params.put("code", mCode);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_risk_point_edit;
            }

            // Binds the single master row. The org, risk-type, team and post labels get a name and
            // a code, because save needs both.
            @Override
            public void onBindViewHolder(MyViewHolder holder, RiskPointBean item, int position) {

                // mustInput marks the name, org and type rows as required. save enforces the same
                // three checks.
                holder.teName.setHint("请输入").setTitle("风险点名称").setTitleWidth(120).setValue(item.getRiskPointName()).mustInput();
                holder.leOrg.setHint("请选择").showArrow().setTitle("部门/车间").setTitleWidth(120).setValue(item.getOrgName()).mustInput();
                holder.leRiskType.setHint("请选择").showArrow().setTitle("风险点类型").setTitleWidth(120).setValue(item.getRPTypeName()).mustInput();
                holder.leTeam.setHint("请选择").showArrow().setTitle("所属班组").setTitleWidth(120).setValue(item.getTeamName());
                holder.lePost.setHint("请选择").showArrow().setTitle("所属岗位").setTitleWidth(120).setValue(item.getOrgPostName());

                // The labels of mMasterHolder get both name and code. The team and post click
                // handlers and save all read from mMasterHolder, so its getValue must return the
                // code.
                mMasterHolder.leOrg.setValue(item.getOrgName(),item.getOrgCode());
                mMasterHolder.leRiskType.setValue(item.getRPTypeName(),item.getRPType());
                mMasterHolder.leTeam.setValue(item.getTeamName(),item.getTeamCode());
                mMasterHolder.lePost.setValue(item.getOrgPostName(),item.getOrgPostCode());

                holder.teEquipment.setHint("请输入").setTitle("设备工具").setTitleWidth(120).setValue(item.getEquipmentName());
                holder.teChem.setHint("请输入").setTitle("危险介质").setTitleWidth(120).setValue(item.getChemName());
                holder.teHazardName.setHint("请输入").setTitle("职业病危害因素").setTitleWidth(120).setValue(item.getHazardName());
                holder.leOrg.setValue(item.getOrgName(), item.getOrgCode());

                // mSelectType is set before the launch because the result arrives later through
                // onEvent, not as a return value.
                holder.leOrg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSelectType = "ORG";
                        ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, "type", "ORG");
                    }
                });
                holder.leTeam.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getValue returns the org code here, which save posts as OrgCode. The
                        // team list is filtered by this code, so a blank org stops the launch and
                        // shows a toast instead.
                        String orgCode = mMasterHolder.leOrg.getValue();
                        if (StringUtils.isNullOrWhiteSpace(orgCode)) {
                            MessageUtils.showCusToast(getActivity(), "选择部门后才能选班组，请先选择部门");
                            return;
                        }
                        mSelectType = "TEAM";
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "TEAM");
                        bundle.putString("orgCode", orgCode);
                        ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);
                    }
                });
                holder.lePost.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same guard as for the team: posts are listed per org, so an org must be
                        // chosen first.
                        String orgCode = mMasterHolder.leOrg.getValue();
                        if (StringUtils.isNullOrWhiteSpace(orgCode)) {
                            MessageUtils.showCusToast(getActivity(), "选择部门后才能选岗位，请先选择部门");
                            return;
                        }
                        mSelectType = "POST";
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "POST");
                        bundle.putString("orgCode", orgCode);
                        ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);
                    }
                });
                holder.leRiskType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The risk type is picked from item.getRPTypeList() in a dialog that
                        // preselects the current code. The choice goes straight into
                        // mMasterHolder, with no mSelectType and no event.
                        SelectDialog dialog = new SelectDialog();
                        dialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                            @Override
                            public boolean onSelect(IDNameBean entity) {
                                mMasterHolder.leRiskType.setValue(entity.getName(), entity.getID());
                                return true;
                            }
                        });
                        dialog.show(getSupportFragmentManager(), "选择风险点类型", holder.leRiskType.getValue(), item.getRPTypeList(), false);
                    }
                });

                holder.btnSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        save();
                    }
                });
            }

            // Reads every field from mMasterHolder, then checks the three required ones in order
            // (name, org, risk type) and stops at the first failure with a toast. Team, post,
            // equipment, chemical and hazard may be blank.
            private void save() {
                String orgCode = mMasterHolder.leOrg.getValue();
                String orgName = mMasterHolder.leOrg.getDisplayValue();
                String riskPointName = mMasterHolder.teName.getValue();
                String RPType = mMasterHolder.leRiskType.getValue();
                String RPTypeName = mMasterHolder.leRiskType.getDisplayValue();
                String teamCode = mMasterHolder.leTeam.getValue();
                String teamName = mMasterHolder.leTeam.getDisplayValue();
                String postCode = mMasterHolder.lePost.getValue();
                String postName = mMasterHolder.lePost.getDisplayValue();
                String equipmentName = mMasterHolder.teEquipment.getValue();
                String chemName = mMasterHolder.teChem.getValue();
                String hazardName = mMasterHolder.teHazardName.getValue();
                if(StringUtils.isNullOrWhiteSpace(riskPointName)){
                    MessageUtils.showCusToast(getActivity(),"请输入风险点名称");
                    return;
                }
                // Both the code and the display name are checked, so a label that shows a name but
                // holds no code still fails.
                if(StringUtils.isNullOrWhiteSpace(orgCode) || StringUtils.isNullOrWhiteSpace(orgName)){
                    MessageUtils.showCusToast(getActivity(),"请选择部门");
                    return;
                }
                if(StringUtils.isNullOrWhiteSpace(RPType) || StringUtils.isNullOrWhiteSpace(RPTypeName)){
                    MessageUtils.showCusToast(getActivity(),"请选择风险点类型");
                    return;
                }
                HttpParams httpParams = new HttpParams();
                // ID comes from the loaded record, so for a new entry it is whatever the init
                // template supplied.
                httpParams.put("ID",mMaster.getID());
                httpParams.put("OrgCode",orgCode);
                httpParams.put("OrgName",orgName);
                httpParams.put("RiskPointName",riskPointName);
                httpParams.put("RPType",RPType);
                httpParams.put("RPTypeName",RPTypeName);
                httpParams.put("TeamCode",teamCode);
                httpParams.put("TeamName",teamName);
                httpParams.put("OrgPostCode",postCode);
                httpParams.put("OrgPostName",postName);
                httpParams.put("EquipmentName",equipmentName);
                httpParams.put("ChemName",chemName);
                httpParams.put("HazardName",hazardName);


                // Only onSuccess is overridden here, so nothing in this class reacts when the post
                // does not succeed.
                new HttpUtils().withPostTitle("保存中").postLoading(getActivity(), HttpContent.PostRiskPointPostData, httpParams, new JsonCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        MessageUtils.showCusToast(getActivity(),"保存成功");
                        // Two events go out: a plain add notice, and a refresh keyed by
                        // RiskPointListFragment's simple class name. finish then closes the
                        // editor.
                        EventBus.getDefault().post(new RiskPiontAddEvent());
                        EventBus.getDefault().post(new RefeshEventBus(RiskPointListFragment.class.getSimpleName()));
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Both check buttons pass the loaded record's RPCode as the check area, with type RiskPoint,
     * so mMaster must already be loaded when they are tapped.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.blv_plan_check:
                Bundle bundle = new Bundle();
                bundle.putString("checkAreaCode", mMaster.getRPCode());
                bundle.putString("checkAreaType", "RiskPoint");
                ActivityUtils.launchActivity(getActivity(), DangerCheckAreaCheckTaskListActivity.class, bundle);
                break;
            case R.id.blv_temp_check:
                Bundle bund2 = new Bundle();
                bund2.putString("CheckAreaCode", mMaster.getRPCode());
                bund2.putString("CheckAreaType", "RiskPoint");
                // The label is name(post). For example, name Boiler and post Operator give
                // Boiler(Operator).
                bund2.putString("checkArea", String.format("%s(%s)", StringUtils.isEmptyValue(mMaster.getRiskPointName()), StringUtils.isEmptyValue(mMaster.getOrgPostName())));
                bund2.putBoolean("isAdd", true);
                bund2.putInt("originType", 3);

                ActivityUtils.launchActivity(getActivity(), DangerCheckTaskDetailEditActivity.class, bund2);

                break;
        }
    }

    /**
     * Receives the choice made in UserOrSectionActivity. A null or empty list is ignored, and only
     * the first chosen entry is used.
     */
    @Subscribe
    public void onEvent(UserChooseEvent event) {
        if (event.getUsers() != null && event.getUsers().size() > 0) {
            List<UserChooseBean> userChooseBeen = event.getUsers();
            // Choosing an org clears the team and the post, because both belong to an org.
            if (mSelectType.equals("ORG")) {
                mMasterHolder.leOrg.setValue(userChooseBeen.get(0).getOrgName(), userChooseBeen.get(0).getOrgCode());
                mMasterHolder.leTeam.setValue((String) null);
                mMasterHolder.lePost.setValue((String) null);
            } else if (mSelectType.equals("TEAM")) {
                // The team takes its name and code from the entry's org fields, while the post
                // uses the entry's post fields.
                mMasterHolder.leTeam.setValue(userChooseBeen.get(0).getOrgName(), userChooseBeen.get(0).getOrgCode());
            } else if (mSelectType.equals("POST")) {
                mMasterHolder.lePost.setValue(userChooseBeen.get(0).getOrgPostName(), userChooseBeen.get(0).getOrgPostCode());

            }

        }
    }

    /**
     * Holds the rows of the form. The fields are package-private so the binding class can assign
     * and clear them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.te_riskpointname)
        TextEdit teName;
        @BindView(R.id.le_org)
        LabelEdit leOrg;//部门
        @BindView(R.id.le_risk_type)
        LabelEdit leRiskType;
        @BindView(R.id.le_team)
        LabelEdit leTeam;
        @BindView(R.id.le_post)
        LabelEdit lePost;
        @BindView(R.id.te_equipment)
        TextEdit teEquipment;
        @BindView(R.id.te_chem)
        TextEdit teChem;
        @BindView(R.id.te_hazard_name)
        TextEdit teHazardName;
        @BindView(R.id.btn_save)
        Button btnSave;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }


}
