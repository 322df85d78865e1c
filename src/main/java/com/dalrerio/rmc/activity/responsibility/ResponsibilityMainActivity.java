/*
 * Shows the responsibility menu as a one-row list. loadData inserts a single empty
 * GuidelineRegulationBean without making a request, so the support binds item_responsibility_main
 * once, and it turns off refresh in both directions. Binding makes the activity the click listener
 * for the eight menu entries, and onClick routes each view id to its screen. The three
 * responsibility entries open ResponsibilityPageActivity with a "type" extra, and the detail, PDF
 * and log screens later branch on that value. The site entries open their activities without
 * extras.
 */
package com.dalrerio.rmc.activity.responsibility;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.GuidelineRegulationBean;
import com.dalrerio.rmc.hostinghome.activity.SiteAppointmentActivity;
import com.dalrerio.rmc.hostinghome.activity.SiteProductCheckRecordActivity;
import com.dalrerio.rmc.hostinghome.activity.SitePromiseRecordActivity;
import com.dalrerio.rmc.hostinghome.activity.SiteSafeCostActivity;
import com.dalrerio.rmc.hostinghome.activity.SiteSafeMeetActivity;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import ygfx.content.HttpContent;

/**
 * 功    能： 目标职责
 */
public class ResponsibilityMainActivity extends BaseMasterActivity<GuidelineRegulationBean, ResponsibilityMainActivity.MyViewHolder> {

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("目标职责");

        setSupport(new PageListSupport<GuidelineRegulationBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<GuidelineRegulationBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // loadData below is overridden and makes no request with this URL.
                return HttpContent.GuidelineRegulationGetDetail;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, GuidelineRegulationBean model, int position) {

                // getActivity() is passed as the listener, so every entry lands in this activity's
                // onClick, where the view id decides the destination.
                holder.llGridManager.setOnClickListener(getActivity());
                holder.llOrgManager.setOnClickListener(getActivity());
                holder.llOrgPostManager.setOnClickListener(getActivity());
                holder.ll_Site_Appointment.setOnClickListener(getActivity());
                holder.ll_Site_Promise_Record.setOnClickListener(getActivity());
                holder.ll_Site_Product_Check_Record.setOnClickListener(getActivity());
                holder.ll_Site_Safe_Meet.setOnClickListener(getActivity());
                holder.ll_Site_Safe_Cost.setOnClickListener(getActivity());
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_responsibility_main;
            }
        });
    }

    @Override
    protected void loadData() {
        // A single placeholder item gives the list exactly one row to bind.
        getData().add(new GuidelineRegulationBean());
        notifyChanged();
        // Both refresh directions are disabled so the menu stays one static row.
        plmrv.setPushRefreshEnable(false);
        plmrv.setPullRefreshEnable(false);
    }

    @Override
    public void onClick(View v) {
        // The base class receives the click first, and the switch below only adds navigation for
        // the menu ids.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_grid_manager:
                // Only ResponsibilityPDFActivity matches "responsibilityOrgPostManager"
                // explicitly; the info and log screens reach that kind through their else
                // branches.
                ActivityUtils.launchActivity(getActivity(), ResponsibilityPageActivity.class, "type", "responsibilityGridManager");
                break;
            case R.id.ll_org_manager:
                ActivityUtils.launchActivity(getActivity(), ResponsibilityPageActivity.class, "type", "responsibilityOrgManager");
                break;
            case R.id.ll_org_post_manager:
                ActivityUtils.launchActivity(getActivity(), ResponsibilityPageActivity.class, "type", "responsibilityOrgPostManager");
                break;
            case R.id.ll_Site_Appointment:
                // Only the appointment entry uses launchActivity, while the other four site
                // entries use launchOpenActivity.
                ActivityUtils.launchActivity(getActivity(), SiteAppointmentActivity.class);
                break;
            case R.id.ll_Site_Product_Check_Record:
                ActivityUtils.launchOpenActivity(getActivity(), SiteProductCheckRecordActivity.class);
                break;
            case R.id.ll_Site_Promise_Record:
                ActivityUtils.launchOpenActivity(getActivity(), SitePromiseRecordActivity.class);
                break;
            case R.id.ll_Site_Safe_Meet:
                ActivityUtils.launchOpenActivity(getActivity(), SiteSafeMeetActivity.class);
                break;
            case R.id.ll_Site_Safe_Cost:
                ActivityUtils.launchOpenActivity(getActivity(), SiteSafeCostActivity.class);
                break;

        }
    }

    /**
     * Each field's id is also a case in onClick, so adding an entry needs the id in the layout, a
     * field here, a listener in onBindViewHolder and a case in the switch.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_grid_manager)
        LinearLayout llGridManager;
        @BindView(R.id.ll_org_manager)
        LinearLayout llOrgManager;
        @BindView(R.id.ll_org_post_manager)
        LinearLayout llOrgPostManager;
        @BindView(R.id.ll_Site_Appointment)
        LinearLayout ll_Site_Appointment;
        @BindView(R.id.ll_Site_Promise_Record)
        LinearLayout ll_Site_Promise_Record;
        @BindView(R.id.ll_Site_Product_Check_Record)
        LinearLayout ll_Site_Product_Check_Record;
        @BindView(R.id.ll_Site_Safe_Meet)
        LinearLayout ll_Site_Safe_Meet;
        @BindView(R.id.ll_Site_Safe_Cost)
        LinearLayout ll_Site_Safe_Cost;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
