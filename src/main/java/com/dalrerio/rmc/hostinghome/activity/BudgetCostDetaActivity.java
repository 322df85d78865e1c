/*
 * Shows one safety-cost record. The intent's "id" extra is sent as a request parameter to
 * HttpContent.BudgetCostGetDetail, and each loaded BasePageListBean is bound into the detail
 * layout activity_budget_deta. All behaviour comes from one anonymous PageListSupport handed to
 * the inherited setSupport, which supplies the layout, the Gson type PageBean<BasePageListBean>,
 * the URL, the extra parameter and the binding. Inside that binding, a nested
 * DetailEdit.DetailSupport lists the bean's Details rows with ContractOrderDetailViewHolder.
 * BudgetCostListActivity opens this screen with the row ID under the same "id" key.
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

public class BudgetCostDetaActivity extends BaseMasterActivity<BasePageListBean, BudgetCostDetaActivity.MyViewHolder> {
    /**
     * Record ID from the launching intent, or 0 when the extra is absent; it is written in
     * initView and read by addExtraParams.
     */
    private int mID;

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("安全费用记录详情");
        // This is read before setSupport is called, so mID already holds the intent value whenever
        // the support is used after that point.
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
                // Keeps the inherited parameters from super and adds only the record ID under
                // "id".
                params.put("id", mID);
            }

            @Override
            public String getDataUrl() {
                return HttpContent.BudgetCostGetDetail;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, BasePageListBean bean, int index) {
                // Text fields go through StringUtils.emptyOrDefault with one shared fallback
                // string, while amounts go through StringUtils.formatPrice instead.
                holder.OrgName.setTitle("部门").setValue(StringUtils.emptyOrDefault(bean.getOrgName(), "暂无"));
                holder.Year.setTitle("年度").setValue(StringUtils.emptyOrDefault(bean.getYear(), "暂无"));
                // Month is forced visible here; BudgetPlanDetaActivity uses the same layout but
                // never binds Month.
                holder.Month.setTitle("月份").setValue(StringUtils.emptyOrDefault(bean.getMonth(), "暂无"))
                        .setVisibility(View.VISIBLE);
                holder.TotalPrice.setTitle("金额(元)").setValue(StringUtils.formatPrice(bean.getTotalPrice()));
                holder.Remarks.setHint("暂无内容").setTopTitle("备注").setValue(StringUtils.emptyOrDefault(bean.getRemarks(), "暂无"));
                // Remarks is display-only, because editing is switched off after the value is set.
                holder.Remarks.setEditEnable(false);
                // Attachments are put in view mode and disabled. The widget is hidden when
                // StringUtils.isNullOrJsonEmpty reports the attachment value empty, and shown
                // otherwise.
                holder.Attachs.setExamine(true).setEnabled(false);
                holder.Attachs.setTitle("附件").setValue(bean.getAttachs())
                        .setVisibility(StringUtils.isNullOrJsonEmpty(bean.getAttachs()) ? View.GONE : View.VISIBLE);


                // The inner parameters are holder and bean1. Holder shadows the outer
                // MyViewHolder, so inside the row binding it is the ContractOrderDetailViewHolder,
                // while getDetails still reads the outer bean's Details list.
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
                        // Each detail row shows the item name, the cost note and the planned
                        // amount, each with its label prefixed to the value.
                        holder.TypeName.setText("项目：" + StringUtils.emptyOrDefault(bean1.getTypeName(), "暂无"));
                        holder.Content.setText("费用说明：" + StringUtils.emptyOrDefault(bean1.getContent(), "暂无"));
                        holder.Price.setText("计划金额(元)：" + StringUtils.formatPrice(bean1.getPrice()));


                    }
                }).setTopTitle("明细");

            }
        });
    }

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
     * Holds the seven widgets that onBindViewHolder fills; as with the row holder, they are set by
     * ButterKnife binding and not by the constructor.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.OrgName)
        LabelEdit OrgName;
        @BindView(R.id.Year)
        LabelEdit Year;
        @BindView(R.id.TotalPrice)
        LabelEdit TotalPrice;
        @BindView(R.id.Month)
        LabelEdit Month;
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
