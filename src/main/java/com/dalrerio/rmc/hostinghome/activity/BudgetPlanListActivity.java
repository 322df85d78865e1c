/*
 * Lists safety-production investment plans from HttpContent.BudgetPlanGetPageData, with a status
 * filter. initView first requests the CommonStatus parameter list, and its success callback adds a
 * Status block to the inherited fbFilter. addExtraParams sends fbFilter.updateConditions(mScreens)
 * as "conditions" with the page request. Rows show a badge for draft, in-approval and approved
 * plans, and a tap opens BudgetPlanDetaActivity with the row's ID under "id". fbFilter and
 * mScreens are not declared here and come from BasePageListActivity.
 */
package com.dalrerio.rmc.hostinghome.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.filterBar.FilterBarBlockItem;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.BasePageListBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.List;

import ygfx.content.HttpContent;

public class BudgetPlanListActivity extends BasePageListActivity<BasePageListBean, BudgetPlanListActivity.MyViewHolder> {

    @Override
    protected void initView(View view) {
        super.initView(view);

        // The filter options are requested before the list support is set; until the callback
        // succeeds, fbFilter has no Status block.
        loadCommonStatus();

        setTitle("安全生产投入计划");
        setSupport(new PageListSupport<BasePageListBean, MyViewHolder>() {
            @Override
            public int getListViewId() {
                return R.layout.item_budget_plan_list;
            }

            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<BasePageListBean>>() {
                }.getType();
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // Conditions are rebuilt from mScreens each time the parameters are assembled, so
                // a filter change is picked up on the next load.
                params.put("conditions", fbFilter.updateConditions(mScreens));
            }

            @Override
            public String getDataUrl() {
                return HttpContent.BudgetPlanGetPageData;
            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, final BasePageListBean bean, int i) {
                // No title view is bound here, while the cost list fills tv_customer_name in the
                // same row layout.
                holder.Year.setText("年度：" + StringUtils.emptyOrDefault(bean.getYear(), "暂无"));
                int status = bean.getStatus();
                // Only statuses 0, 5 and 10 set a badge; any other value clears the badge text and
                // background.
                switch (status) {
                    // The values map as 0 for draft, 5 for in approval and 10 for approved, and
                    // each gets its own background drawable.
                    case 0:
                        holder.tvStatus.setText("草稿");
                        holder.tvStatus.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_end_bg));
                        break;

                    case 5:
                        holder.tvStatus.setText("审批中");
                        holder.tvStatus.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_plantask_bg));
                        break;

                    case 10:
                        holder.tvStatus.setText("审批通过");
                        holder.tvStatus.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_dailytask_bg));
                        break;

                    default:
                        holder.tvStatus.setText("");
                        holder.tvStatus.setBackground(null);
                        break;
                }

                // Text fields use the shared fallback string, and the amount goes through
                // StringUtils.formatPrice.
                holder.OrgName.setText("计划部门：" + StringUtils.emptyOrDefault(bean.getOrgName(), "暂无"));
                holder.TotalPrice.setText("计划金额：" + StringUtils.formatPrice(bean.getTotalPrice()));
                holder.EditChnName.setText("最近修改人：" + StringUtils.emptyOrDefault(bean.getEditChnName(), "暂无"));
                holder.EditDate.setText("最近修改日期：" + TimeUtil.dateMinuteFormat(bean.getEditDate()));

                // Attachments are read-only, and both visibility branches are set on every bind so
                // a recycled holder never keeps a previous row's state.
                holder.Attachs.setExamine(true).setEnabled(false);
                holder.Attachs.setTopTitle("附件").setValue(bean.getAttachs())
                        .setVisibility(StringUtils.isNullOrJsonEmpty(bean.getAttachs()) ? View.GONE : View.VISIBLE);

                // The listener is replaced on each bind, so a tap opens the plan currently bound
                // to this holder.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.launchActivity(getActivity(), BudgetPlanDetaActivity.class, "id", bean.getID());
                    }
                });
            }
        });
    }

    /**
     * Holds the badge TextView, five ImageButton fields filled through setText, and the attachment
     * widget.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_status)
        TextView tvStatus;

        @BindView(R.id.OrgName)
        ImageButton OrgName;
        @BindView(R.id.Year)
        ImageButton Year;
        @BindView(R.id.TotalPrice)
        ImageButton TotalPrice;
        @BindView(R.id.EditChnName)
        ImageButton EditChnName;
        @BindView(R.id.EditDate)
        ImageButton EditDate;
        @BindView(R.id.Attachs)
        LabelFileEdit Attachs;


        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
    /**
     * Holds the last successfully loaded status options; it is null until loadCommonStatus's
     * success callback assigns it.
     */
    List<IDNameBean> CommonStatus;

    //加载状态筛选项
    private void loadCommonStatus() {
        // Requests the option list named by paramID "CommonStatus" from
        // HttpContent.ParamsGetParamsList.
        HttpParams params = new HttpParams();
        params.put("paramID", "CommonStatus");
        HttpUtils.getInstance().get(getActivity(), HttpContent.ParamsGetParamsList, params, new JsonCallback<List<IDNameBean>>() {
            @Override
            public void onSuccess(List<IDNameBean> beans) {
                // On success the options become a filter block keyed "Status", typed int, with an
                // extra no-limit choice. No failure handler is overridden, so a failed request
                // adds no block.
                CommonStatus = beans;
                fbFilter.addFilterBlock(new FilterBarBlockItem("Status").addItems(beans).withValue("不限", "").withDataType("int"));
            }
        });
    }
}
