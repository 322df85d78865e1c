/*
 * Shows one risk point's details as a single row of labelled fields, and offers editing and
 * navigation to planned and temporary checks. The point code comes either from a JSON Data extra
 * or from a plain code extra, and it is sent with the detail request. The base master activity
 * loads the point and calls onBindViewHolder to fill the labels. onClick reads the loaded point
 * from mMaster, so it needs a finished load. A RiskPiontAddEvent on the event bus triggers a
 * reload.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.danger.DangerCheckTaskDetailEditActivity;
import com.dalrerio.rmc.entity.IdBean;
import com.dalrerio.rmc.entity.risk.RiskPointBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RiskPiontAddEvent;

/**
 * 风险点详情
 */
public class RiskPointDetailActivity extends BaseMasterActivity<RiskPointBean, RiskPointDetailActivity.MyViewHolder> {
    /**
     * Code of the point to show; sent as the code request parameter.
     */
    private String mCode;
    /**
     * Defaults to true when the extra is absent; the edit action appears in the title bar only
     * when it is true.
     */
    private boolean isData;

    @Override
    protected void initView(View view) {
        super.initView(view);
        String data = getIntent().getStringExtra("Data");
        isData = getIntent().getBooleanExtra("isData", true);
        // A non-blank Data extra wins: it is parsed as an IdBean and its code is used. When both
        // Data and code extras are present, the code extra is ignored.
        if (!StringUtils.isNullOrWhiteSpace(data)) {
            IdBean bean = new Gson().fromJson(data, IdBean.class);
            mCode = bean.getCode();
        } else {
            mCode = getIntent().getStringExtra("code");
        }
        getTitleBar().setTitle("风险点详情");
        if (isData) {
            // Registers this activity as the click listener, so the tap arrives in onClick.
            getTitleBar().setRightText("编辑", this);
        }
        setSupport(new PageListSupport<RiskPointBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<RiskPointBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.GetRiskPointDetailByCode;
            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, RiskPointBean o, int i) {
                // Every label uses title width 120, so the values of all eight rows line up.
                holder.leName.setTitle("风险点名称").setTitleWidth(120).setValue(o.getRiskPointName());
                holder.leOrg.setTitle("部门/车间").setTitleWidth(120).setValue(o.getOrgName());
                holder.leRiskType.setTitle("风险点类型").setTitleWidth(120).setValue(o.getRPTypeName());
                holder.leTeam.setTitle("所属班组").setTitleWidth(120).setValue(o.getTeamName());
                holder.lePost.setTitle("所属岗位").setTitleWidth(120).setValue(o.getOrgPostName());
                holder.leEquipment.setTitle("设备工具").setTitleWidth(120).setValue(o.getEquipmentName());
                holder.leChem.setTitle("危险介质").setTitleWidth(120).setValue(o.getChemName());
                holder.leHazardName.setTitle("职业病危害因素").setTitleWidth(120).setValue(o.getHazardName());
                // The org and risk type are set again in the two-argument form, which passes each
                // code along with its name. This happens on mMasterHolder and, for the org, on
                // holder as well.
                mMasterHolder.leOrg.setValue(o.getOrgName(), o.getOrgCode());
                mMasterHolder.leRiskType.setValue(o.getRPTypeName(), o.getRPType());
                holder.leOrg.setValue(o.getOrgName(), o.getOrgCode());
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // The detail is looked up by mCode, added after whatever parameters the superclass
                // puts.
                params.put("code", mCode);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_risk_point_detail;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.blv_plan_check:
                Bundle plan = new Bundle();
                // Planned checks are listed using the point's RPCode as their checkAreaCode.
                plan.putString("checkAreaCode", mMaster.getRPCode());
                ActivityUtils.launchActivity(getActivity(), RiskPointCheckTaskListActivity.class, plan);
                break;
            case R.id.blv_temp_check:
                Bundle temp = new Bundle();
                // These keys are capitalised, unlike the lower-case checkAreaCode in the
                // planned-check bundle; the temporary check's area is this point, with type
                // RiskPoint.
                temp.putString("CheckAreaCode", mMaster.getRPCode());
                temp.putString("CheckAreaType", "RiskPoint");
                // The area label is name(org), with isEmptyValue applied to each part; for
                // example, point Boiler in org Workshop A gives Boiler(Workshop A).
                temp.putString("checkArea", String.format("%s(%s)", StringUtils.isEmptyValue(mMaster.getRiskPointName()),
                        StringUtils.isEmptyValue(mMaster.getOrgName())));
                temp.putBoolean("isAdd", true);
                temp.putInt("originType", 3);
                ActivityUtils.launchActivity(getActivity(), DangerCheckTaskDetailEditActivity.class, temp);
                break;
            case R.id.tv_right_text:
                // The edit screen receives only the point's code, not the loaded bean.
                ActivityUtils.launchActivity(getActivity(), RiskPointEditActivity.class, "code", mMaster.getRPCode());
                break;
        }
    }

    @Subscribe
    public void onEvent(RiskPiontAddEvent event) {
        // Every RiskPiontAddEvent reloads the details, whichever point the event concerns.
        loadData();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.le_riskpointname)
        LabelEdit leName;
        @BindView(R.id.le_org)
        LabelEdit leOrg;
        @BindView(R.id.le_risk_type)
        LabelEdit leRiskType;
        @BindView(R.id.le_team)
        LabelEdit leTeam;
        @BindView(R.id.le_post)
        LabelEdit lePost;
        @BindView(R.id.le_equipment)
        LabelEdit leEquipment;
        @BindView(R.id.le_chem)
        LabelEdit leChem;
        @BindView(R.id.le_hazard_name)
        LabelEdit leHazardName;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
