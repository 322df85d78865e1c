/*
 * Lists safety-cost records page by page from HttpContent.BudgetCostGetPageData. Each
 * BasePageListBean is bound into an item_budget_plan_list row, and tapping a row opens
 * BudgetCostDetaActivity with the row's ID under "id". The anonymous PageListSupport passed to the
 * inherited setSupport supplies the row layout, the Gson type PageBean<BasePageListBean>, the URL
 * and the binding, and it adds no request parameters of its own. The row layout is shared with
 * BudgetPlanListActivity, so this class shows the title view and hides the status badge that the
 * plan list uses.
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
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.BasePageListBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import ygfx.content.HttpContent;

public class BudgetCostListActivity extends BasePageListActivity<BasePageListBean, BudgetCostListActivity.MyViewHolder> {

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("安全费用记录");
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
                // Only the inherited parameters are sent; unlike the plan list, no filter
                // conditions are added.
                super.addExtraParams(params);
            }

            @Override
            public String getDataUrl() {
                return HttpContent.BudgetCostGetPageData;
            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, final BasePageListBean bean, int i) {
                // Title and Month are made visible and the status badge hidden on every bind, so a
                // recycled row always ends in the same state whatever it showed before.
                holder.tv_customer_name.setText(bean.getTitle());
                holder.tv_customer_name.setVisibility(View.VISIBLE);
                holder.Year.setText("年度：" + StringUtils.emptyOrDefault(bean.getYear(), "暂无"));
                holder.Month.setText("月份：" + StringUtils.emptyOrDefault(bean.getMonth(), "暂无"));
                holder.Month.setVisibility(View.VISIBLE);

                holder.tvStatus.setVisibility(View.GONE);


                holder.OrgName.setText("计划部门：" + StringUtils.emptyOrDefault(bean.getOrgName(), "暂无"));
                holder.TotalPrice.setText("花费金额：" + StringUtils.formatPrice(bean.getTotalPrice()));
                holder.EditChnName.setText("最近修改人：" + StringUtils.emptyOrDefault(bean.getEditChnName(), "暂无"));
                holder.EditDate.setText("最近修改日期：" + TimeUtil.dateMinuteFormat(bean.getEditDate()));

                // Attachments are read-only here. Both visibility branches are set on each bind
                // because RecyclerView reuses holders, and leaving one out would carry a previous
                // row's visibility over.
                holder.Attachs.setExamine(true).setEnabled(false);
                holder.Attachs.setTopTitle("附件").setValue(bean.getAttachs())
                        .setVisibility(StringUtils.isNullOrJsonEmpty(bean.getAttachs()) ? View.GONE : View.VISIBLE);

                // A new listener is attached on each bind and replaces the one from the holder's
                // previous row, so a tap opens the bean currently shown.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.launchActivity(getActivity(), BudgetCostDetaActivity.class, "id", bean.getID());
                    }
                });
            }
        });
    }

    /**
     * Six of the fields are the project's ImageButton widget filled through setText;
     * tv_customer_name and tvStatus are plain TextViews, and Attachs is a LabelFileEdit.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_customer_name)
        TextView tv_customer_name;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        @BindView(R.id.OrgName)
        ImageButton OrgName;
        @BindView(R.id.Year)
        ImageButton Year;
        @BindView(R.id.Month)
        ImageButton Month;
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
}
