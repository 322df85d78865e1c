/*
 * Builds a risk-control home screen: a header of shortcut tiles above a short list of danger check
 * tasks. initView turns off list refreshing, inflates the header and makes the fragment the click
 * listener for its tiles. It then installs a PageListSupport that supplies the Gson result type,
 * the request URL and extra parameters, the row layout and the row binding. onClick dispatches
 * header taps by view id to the matching list activity. Tapping a task row opens that task by its
 * ID.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BaseListFragment;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.danger.DangerCheckTaskViewActivity;
import com.dalrerio.rmc.home.projectmanage.projectarrange.entity.DangerCheckTaskBean;
import com.dalrerio.rmc.widget.BadgerLayoutView;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.List;

import ygfx.content.HttpContent;

public class RiskControlMainFragment extends BaseListFragment<DangerCheckTaskBean, RiskControlMainFragment.MyHolder> {
    MainHolder mainHolder;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // With pull and push refresh both off, the user cannot reload the list or page for more
        // rows from the list view.
        plmrv.setPullRefreshEnable(false);
        plmrv.setPushRefreshEnable(false);
        // The tile listeners below read the header holder's view fields, so the header must be
        // inflated and bound here first.
        mainHolder = addHeaderView(R.layout.item_risk_main, MainHolder.class);
        // The fragment itself handles every tile tap; onClick tells them apart by view id.
        mainHolder.llIdentifyPoint.setOnClickListener(this);
        mainHolder.llIdentifyControl.setOnClickListener(this);
        mainHolder.blSafetyRule.setOnClickListener(this);
        mainHolder.blRiskNoticeClip.setOnClickListener(this);
        mainHolder.blRiskMap.setOnClickListener(this);
        mainHolder.blCompanyCheck.setOnClickListener(this);
        mainHolder.blSectionCheck.setOnClickListener(this);
        mainHolder.blPostCheck.setOnClickListener(this);
        mainHolder.blRiskAnalyze.setOnClickListener(this);
        setSupport(new PageListSupport<DangerCheckTaskBean, MyHolder>() {
            @Override
            public Type getDataType() {
                // An anonymous TypeToken subclass keeps the full generic type
                // PageBean<DangerCheckTaskBean>, which a plain class literal would lose through
                // erasure.
                return new TypeToken<PageBean<DangerCheckTaskBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.DangerCheckTaskList;
            }

            @Override
            public void onBindViewHolder(final MyHolder holder, final DangerCheckTaskBean model, int position) {
                holder.tvCheckTaskName.setText(model.getCheckTaskName());
                holder.tvCreateChnName.setText(model.getCreateChnName());
                // The raw creation date is passed through TimeUtil.dateFormat before being shown.
                holder.tvCreateDate.setText(TimeUtil.dateFormat(model.getCreateDate()));
                // The row number is 1-based and zero-padded to two digits: position 0 shows "01"
                // and position 11 shows "12". Positions from 99 up show three digits.
                holder.tvNo.setText(String.format("%02d", position + 1));
                // A new listener is set on each bind and captures this row's model, so a recycled
                // row view opens the task it currently shows, passing its ID under the extra key
                // "id".
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.launchActivity(RiskControlMainFragment.this.getActivity(), DangerCheckTaskViewActivity.class, "id", model.getID());
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // The base parameters are kept, then dataType=HomeList and limit=5 are added to
                // the request for this home list.
                super.addExtraParams(params);
                params.put("dataType", "HomeList");
                params.put("limit", 5);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_risk_main_checktask;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first for every click before the tile dispatch below.
        super.onClick(v);
        if (v.getId() == R.id.ll_identify_point) {
            ActivityUtils.launchActivity(getActivity(), RiskPointListActivity.class);
        } else if (v.getId() == R.id.ll_identify_control) {
        } else if (v.getId() == R.id.bl_safety_rule) {
            ActivityUtils.launchActivity(getActivity(), RiskOpRegulationListActivity.class);
        } else if (v.getId() == R.id.bl_risk_map) {
            ActivityUtils.launchActivity(getActivity(), RiskMapListActivity.class);
        } else if (v.getId() == R.id.bl_risk_notice_clip) {
            ActivityUtils.launchActivity(getActivity(), RiskNotifyCardListActivity.class);
        } else if (v.getId() == R.id.bl_company_check) {
            // The three check tiles open the same RiskTemplateActivity and differ only in the
            // "type" extra: RiskCompanyList, RiskDeptList or RiskPostList.
            ActivityUtils.launchActivity(getActivity(), RiskTemplateActivity.class, "type", "RiskCompanyList");
        } else if (v.getId() == R.id.bl_section_check) {
            ActivityUtils.launchActivity(getActivity(), RiskTemplateActivity.class, "type", "RiskDeptList");
        } else if (v.getId() == R.id.bl_post_check) {
            ActivityUtils.launchActivity(getActivity(), RiskTemplateActivity.class, "type", "RiskPostList");
        }
    }

    @Override
    protected void onBindData(List<DangerCheckTaskBean> list) {
        super.onBindData(list);
    }

    @Override
    protected void loadData() {

    }

    public class MainHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_identify_point)
        public LinearLayout llIdentifyPoint;
        @BindView(R.id.ll_identify_control)
        public LinearLayout llIdentifyControl;
        @BindView(R.id.bl_safety_rule)
        public BadgerLayoutView blSafetyRule;
        @BindView(R.id.bl_risk_notice_clip)
        public BadgerLayoutView blRiskNoticeClip;
        @BindView(R.id.bl_risk_map)
        public BadgerLayoutView blRiskMap;
        @BindView(R.id.bl_company_check)
        public BadgerLayoutView blCompanyCheck;
        @BindView(R.id.bl_section_check)
        public BadgerLayoutView blSectionCheck;
        @BindView(R.id.bl_post_check)
        public BadgerLayoutView blPostCheck;
        @BindView(R.id.bl_risk_analyze)
        public BadgerLayoutView blRiskAnalyze;

        public MainHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for one check-task row from item_risk_main_checktask; its fields are filled through
     * the matching binding.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_no)
        public TextView tvNo;
        @BindView(R.id.tv_checktaskname)
        public TextView tvCheckTaskName;
        @BindView(R.id.tv_createchnname)
        public TextView tvCreateChnName;
        @BindView(R.id.tv_createdate)
        public TextView tvCreateDate;

        public MyHolder(View itemView) {
            super(itemView);
        }
    }
}
