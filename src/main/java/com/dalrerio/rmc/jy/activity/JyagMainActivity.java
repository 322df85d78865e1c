/*
 * Shows a single list row whose nine LinearLayout tiles each open a separate record screen.
 * initView sets the title and installs a PageListSupport that gives the base class the row layout,
 * the row binding, and the page data type and URL. loadData then puts one empty
 * GuidelineRegulationBean into the data and turns off both refresh gestures. Binding gives each
 * tile the listener returned by getActivity(), and onClick maps the tapped view id to the activity
 * class to launch.
 */
package com.dalrerio.rmc.jy.activity;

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
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import ygfx.content.HttpContent;

@Deprecated
public class JyagMainActivity extends BaseMasterActivity<GuidelineRegulationBean, JyagMainActivity.MyViewHolder> {

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setTitle("监管记录");

        setSupport(new PageListSupport<GuidelineRegulationBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic argument
                // PageBean<GuidelineRegulationBean> available at runtime, which a plain class
                // literal would lose to erasure.
                return new TypeToken<PageBean<GuidelineRegulationBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.GuidelineRegulationGetDetail;
            }

            // The bean and position are ignored, so every bound row gets the same nine listeners.
            // With the single row added by loadData, there is one set.
            @Override
            public void onBindViewHolder(MyViewHolder holder, GuidelineRegulationBean bean, int position) {
                // getActivity() must return a View.OnClickListener for these calls to compile.
                // onClick below handles the same nine ids.
                holder.JyPlanDrill.setOnClickListener(JyagMainActivity.this.getActivity());
                holder.JyDangerousAudit.setOnClickListener(JyagMainActivity.this.getActivity());
                holder.JyTrain.setOnClickListener(JyagMainActivity.this.getActivity());
                holder.JyMeeting.setOnClickListener(JyagMainActivity.this.getActivity());
                holder.JyAccident.setOnClickListener(JyagMainActivity.this.getActivity());
                holder.JyChemistryIn.setOnClickListener(JyagMainActivity.this.getActivity());
                holder.JyChemistryOut.setOnClickListener(JyagMainActivity.this.getActivity());
                holder.JyChemistryCriminalOut.setOnClickListener(JyagMainActivity.this.getActivity());
                holder.JyLabour.setOnClickListener(JyagMainActivity.this.getActivity());
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // Adds nothing beyond the parameters the base support already supplies.
                super.addExtraParams(params);
            }

            @Override
            public int getListViewId() {
                // This layout must define all nine tile ids, because the generated binding
                // requires each one.
                return R.layout.item_jy_main;
            }
        });
    }


    @Override
    protected void loadData() {
        // The bean is empty and carries no data. It only makes the adapter produce one row to host
        // the tiles.
        getData().add(new GuidelineRegulationBean());
        notifyChanged();
        // With push and pull refresh both off, the user has no gesture that reloads or pages this
        // list.
        plmrv.setPushRefreshEnable(false);
        plmrv.setPullRefreshEnable(false);
    }

    /**
     * The fields are package-private so the generated binding class in this package can assign
     * them and null them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.JyPlanDrill)
        LinearLayout JyPlanDrill;
        @BindView(R.id.JyDangerousAudit)
        LinearLayout JyDangerousAudit;
        @BindView(R.id.JyTrain)
        LinearLayout JyTrain;
        @BindView(R.id.JyMeeting)
        LinearLayout JyMeeting;
        @BindView(R.id.JyAccident)
        LinearLayout JyAccident;
        @BindView(R.id.JyChemistryIn)
        LinearLayout JyChemistryIn;
        @BindView(R.id.JyChemistryOut)
        LinearLayout JyChemistryOut;
        @BindView(R.id.JyChemistryCriminalOut)
        LinearLayout JyChemistryCriminalOut;
        @BindView(R.id.JyLabour)
        LinearLayout JyLabour;

        public MyViewHolder(View view) {
            super(view);
        }
    }


    @Override
    public void onClick(View v) {
        // The base handler runs first for every click. The switch then launches a screen only for
        // the nine tile ids, and any other id falls through with no action.
        super.onClick(v);
        switch (v.getId()) {
            // Each case starts one activity and breaks, so a single click never opens two screens.
            case R.id.JyPlanDrill:
                ActivityUtils.launchActivity(getActivity(), JyPlanDrillActivity.class);
                break;
            //隐患排查治理
            case R.id.JyDangerousAudit:
                ActivityUtils.launchActivity(getActivity(), JyDangerousAuditActivity.class);
                break;
            //员工安全培训
            case R.id.JyTrain:
                ActivityUtils.launchActivity(getActivity(), JyTrainActivity.class);
                break;
            //安全监管会议
            case R.id.JyMeeting:
                ActivityUtils.launchActivity(getActivity(), JyMeetingActivity.class);
                break;
            //事故处理
            case R.id.JyAccident:
                ActivityUtils.launchActivity(getActivity(), JyAccidentActivity.class);
                break;
            //化学品入库统计
            case R.id.JyChemistryIn:
                ActivityUtils.launchActivity(getActivity(), JyChemistryInActivity.class);
                break;
            //化学品出库统计
            case R.id.JyChemistryOut:
                ActivityUtils.launchActivity(getActivity(), JyChemistryOutActivity.class);
                break;
            case R.id.JyChemistryCriminalOut:
                ActivityUtils.launchActivity(getActivity(), JyChemistryCriminalOutActivity.class);
                break;
            //劳保用品管理
            case R.id.JyLabour:
                ActivityUtils.launchActivity(getActivity(), JyLabourActivity.class);
                break;
        }
    }

}
