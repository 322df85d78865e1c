/*
 * Shows one safety-production investment plan. The intent's "id" extra is sent with
 * HttpContent.BudgetPlanGetDetail, and the loaded BasePageListBean is bound into
 * activity_budget_deta, the same layout the cost detail screen uses. An anonymous PageListSupport
 * given to the inherited setSupport provides the layout, Gson type, URL, extra parameter and
 * binding, and a nested DetailEdit.DetailSupport fills the Details rows. Compared with the cost
 * detail, the Month widget is neither bound nor touched, and the row labels differ.
 */
package com.dalrerio.rmc.hostinghome.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.widget.edit.DetailEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.BasePageListBean;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.List;

import ygfx.content.HttpContent;

public class BudgetPlanDetaActivity extends BaseMasterActivity<BasePageListBean, BudgetPlanDetaActivity.MyViewHolder> {
    /**
     * Plan ID from the launching intent, or 0 when the extra is absent; it is set in initView and
     * sent by addExtraParams.
     */
    private int mID;

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("安全生产投入计划详情");
        // This is read before setSupport, so the support sees the intent value from the moment it
        // is registered.
        mID = getIntent().getIntExtra("id", 0);
        setSupport(new PageListSupport<BasePageListBean, MyViewHolder>() {
            @Override
            public int getListViewId() {
                return R.layout.activity_budget_deta;
            }

            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<BasePageListBean>>() {
                }.getType();
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // Only the inherited parameters plus "id" are sent; a missing extra sends 0 as it
                // is.
                params.put("id", mID);
            }

            @Override
            public String getDataUrl() {
                return HttpContent.BudgetPlanGetDetail;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, BasePageListBean bean, int index) {
                // MyViewHolder here has no Month field, so the Month view in the shared layout
                // keeps whatever visibility the layout gives it.
                holder.OrgName.setTitle("计划部门").setValue(StringUtils.emptyOrDefault(bean.getOrgName(), "暂无"));
                holder.Year.setTitle("年度").setValue(StringUtils.emptyOrDefault(bean.getYear(), "暂无"));
                holder.TotalPrice.setTitle("总金额").setValue(StringUtils.formatPrice(bean.getTotalPrice()));
                holder.Remarks.setHint("暂无内容").setTopTitle("备注").setValue(StringUtils.emptyOrDefault(bean.getRemarks(), "暂无"));
                // Remarks is shown read-only after its value is set.
                holder.Remarks.setEditEnable(false);
                // Attachments are view-only and hidden when StringUtils.isNullOrJsonEmpty reports
                // the value empty, and shown otherwise.
                holder.Attachs.setExamine(true).setEnabled(false);
                holder.Attachs.setTitle("附件").setValue(bean.getAttachs())
                        .setVisibility(StringUtils.isNullOrJsonEmpty(bean.getAttachs()) ? View.GONE : View.VISIBLE);


                // Inside the row binding, holder shadows the outer MyViewHolder and means the
                // ContractOrderDetailViewHolder, while getDetails reads the outer bean's Details
                // list.
                holder.deDetails.setSupport(new DetailEdit.DetailSupport<BasePageListBean.Details, ContractOrderDetailViewHolder>() {
                    @Override
                    public List<BasePageListBean.Details> getDetails() {
                        return bean.getDetails();
                    }

                    @Override
                    public int getListViewId() {
                        return R.layout.item_budget_date;
                    }

                    @Override
                    public void onBindViewHolder(ContractOrderDetailViewHolder holder, BasePageListBean.Details bean1, int position) {


                        holder.TypeName.setText("项目：" + StringUtils.emptyOrDefault(bean1.getTypeName(), "暂无"));
                        // The Content line is labelled as a detail here, where the cost detail
                        // labels the same field as a cost explanation.
                        holder.Content.setText("明细：" + StringUtils.emptyOrDefault(bean1.getContent(), "暂无"));
                        holder.Price.setText("计划金额(元)：" + StringUtils.formatPrice(bean1.getPrice()));


                    }
                }).setTopTitle("明细");

            }
        });
    }

    /**
     * Row holder for item_budget_date; its fields stay null until ButterKnife binds them, since
     * the constructor only calls super.
     */
    public class ContractOrderDetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.TypeName)
        TextView TypeName;
        @BindView(R.id.Content)
        TextView Content;
        @BindView(R.id.Price)
        TextView Price;

        public ContractOrderDetailViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Holds the six widgets this screen fills, with no Month field, unlike the cost detail holder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.OrgName)
        LabelEdit OrgName;
        @BindView(R.id.Year)
        LabelEdit Year;
        @BindView(R.id.TotalPrice)
        LabelEdit TotalPrice;
        @BindView(R.id.Remarks)
        MemoEdit  Remarks;
        @BindView(R.id.Attachs)
        LabelFileEdit Attachs;
        @BindView(R.id.de_details)
        DetailEdit deDetails;


        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
