/*
 * Shows one collection record in detail. The id passed in the intent is sent to the detail
 * endpoint, and each returned ContractInvoiceBean is rendered as labelled fields in a single form.
 * PageListSupport supplies the response type, URL, extra request parameter and row layout, and its
 * onBindViewHolder fills the holder and records the bound bean and holder as the master. A header
 * link opens the related contract order. A RefeshEventBus event carrying this class's simple name
 * reloads the data.
 */
package com.dalrerio.rmc.home.marketingmanagement.contractorderback.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.NumberUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.home.marketingmanagement.contractorder.activity.ContractOrderDetailActivity;
import com.dalrerio.rmc.home.marketingmanagement.contractorder.entity.ContractOrderBean;
import com.dalrerio.rmc.report.entity.ContractInvoiceBean;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class ContractInvoiceDetailActivity extends BaseMasterActivity<ContractInvoiceBean, ContractInvoiceDetailActivity.MyViewHolder> {
    /**
     * Holds the value of the id intent extra, which addExtraParams sends under the key id. It is
     * assigned before setSupport, so it is already set when any request is built through the
     * support.
     */
    private String mOrderCode;

    @Override
    protected void initView(View view) {
        super.initView(view);
        mOrderCode = getIntent().getStringExtra("id");
        setTitle("回款记录详情");
        setSupport(new PageListSupport<ContractInvoiceBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<ContractInvoiceBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.ProjectContractGetGetDetail;
            }


            @Override
            public void onBindViewHolder(final MyViewHolder holder, final ContractInvoiceBean bean, final int position) {
                // Each bound row overwrites mMaster and mMasterHolder, so after binding they refer
                // to the last bean and holder bound.
                mMaster = bean;
                mMasterHolder = holder;
                // The field names do not match the labels they carry. lePurposeNo shows the
                // receivable amount, leContractCompany the returned amount, leContractName the
                // payment deadline and leFilingDate the completion flag. Six-character labels get
                // a title width of 100 and shorter ones get 90.
                holder.leContractNo.setTitle("合同编号").setTitleWidth(90).setValue(bean.getOrderNo());
                holder.lePurposeNo.setTitle("本期应收金额").setTitleWidth(100).setValue(NumberUtils.formatMoney(bean.getBackPrice()));
                holder.leContractCompany.setTitle("回款金额").setTitleWidth(90).setValue(NumberUtils.formatMoney(bean.getGetPrice()));
                holder.leContractName.setTitle("本期回款期限").setTitleWidth(100).setValue(TimeUtil.dateFormat(bean.getPayDate()));
                holder.leFilingDate.setTitle("回款是否完成").setTitleWidth(100);
                // Only status 0 shows 否 (no). Any other value, for example 1 or 2, shows 是 (yes).
                if (bean.getStatus() == 0) {
                    holder.leFilingDate.setValue("否");
                } else {
                    holder.leFilingDate.setValue("是");
                }
                holder.leServiceType.setTitle("服务范围").setTitleWidth(90).setValue(bean.getServiceName());
                holder.leCustomerName.setTitle("客户名称").setTitleWidth(90).setValue(bean.getCustomerName());
                holder.leTotalPrice.setTitle("总金额").setTitleWidth(90).setValue(NumberUtils.formatMoney(bean.getTotalPrice()));
                holder.leRevenue.setTitle("收款日期").setTitleWidth(90).setValue(TimeUtil.dateFormat(bean.getBackDate()));
                // The method name and the attachments both go through emptyOrDefault, with the
                // text 无 as the fallback.
                holder.leReturnType.setTitle("回款方式").setTitleWidth(90).setValue(StringUtils.emptyOrDefault(bean.getMethodName(), "无"));
                holder.lfeOtherAttachs.setExamine(true).setTitle("收款凭证").setTitleWidth(90).setValue(StringUtils.emptyOrDefault(bean.getAttachs(), "无"));


                holder.tvEditTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the contract order behind this record with its order code and the
                        // fixed type code KPLS. ContractOrderBackListFragment opens the same
                        // screen with YSHK.
                        Bundle bundle = new Bundle();
                        bundle.putString("orderCode", bean.getOrderCode());
                        bundle.putString("TypCode", "KPLS");
                        ActivityUtils.launchActivity(getActivity(), ContractOrderDetailActivity.class, bundle);
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("id", mOrderCode);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_contract_invoice_detail;
            }

        });
    }

    @Subscribe
    public void onEvent(RefeshEventBus bus) {
        // The tag must equal this class's simple name, ContractInvoiceDetailActivity. Events
        // tagged for other screens are ignored, and a subclass would listen under its own simple
        // name.
        if (StringUtils.isEqual(bus.getTag(), getClass().getSimpleName())) {
            loadData();
        }
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.le_purpose_no)
        LabelEdit lePurposeNo;
        @BindView(R.id.le_contract_no)
        LabelEdit leContractNo;
        @BindView(R.id.le_contract_company)
        LabelEdit leContractCompany;
        @BindView(R.id.le_filing_date)
        LabelEdit leFilingDate;
        @BindView(R.id.le_contract_name)
        LabelEdit leContractName;
        @BindView(R.id.le_service_type)
        LabelEdit leServiceType;
        @BindView(R.id.le_revenue)
        LabelEdit leRevenue;
        @BindView(R.id.le_total_price)
        LabelEdit leTotalPrice;
        @BindView(R.id.le_customer_name)
        LabelEdit leCustomerName;
        @BindView(R.id.le_return_type)
        LabelEdit leReturnType;
        @BindView(R.id.tv_edit_title)
        TextView tvEditTitle;
        @BindView(R.id.lfe_other_attachs)
        LabelFileEdit lfeOtherAttachs;

        public MyViewHolder(View view) {
            super(view);
        }
    }
}
