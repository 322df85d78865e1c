/*
 * Shows one invoicing-history record as read-only labelled rows. initView reads the record from
 * the launching intent and sets each row's title and value from it. It also makes the title text
 * view open the related contract order's detail screen. The record is kept in a field so the click
 * handler can read its order code later.
 */
package com.dalrerio.rmc.home.marketingmanagement.contractinvoice.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.home.marketingmanagement.contractinvoice.entity.ContractInvoiceHistoryBean;
import com.dalrerio.rmc.home.marketingmanagement.contractorder.activity.ContractOrderDetailActivity;
import com.dalrerio.rmc.widget.LabelFileEdit;

/**
 * 开票历史详情
 */
@Deprecated
public class ContractInvoiceHistoryDetailsActivity extends BaseActivity {

    @BindView(R.id.le_contract_no)
    LabelEdit leContractNo;
    @BindView(R.id.le_purpose_no)
    LabelEdit lePurposeNo;
    @BindView(R.id.le_contract_company)
    LabelEdit leContractCompany;
    @BindView(R.id.le_area_code)
    LabelEdit leAreaCode;
    @BindView(R.id.le_contract_name)
    LabelEdit leContractName;
    @BindView(R.id.le_service_type)
    LabelEdit leServiceType;
    @BindView(R.id.le_customer_name)
    LabelEdit leCustomerName;
    @BindView(R.id.le_total_price)
    LabelEdit leTotalPrice;
    @BindView(R.id.lfe_other_attachs)
    LabelFileEdit lfeOtherAttachs;
    @BindView(R.id.tv_edit_title)
    TextView tvEditTitle;
    @BindView(R.id.le_remarks)
    LabelEdit leRemarks;

    private ContractInvoiceHistoryBean bean;

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("开票历史详情");
        // The caller must put the record in the intent as a Serializable extra under the key
        // "MethodList", or bean is null and the calls below fail.
        bean = (ContractInvoiceHistoryBean) getIntent().getSerializableExtra("MethodList");

        // Row titles are assigned here, so a row's field name does not tell what it shows:
        // leContractCompany holds the invoicing time, for example, and leAreaCode the invoicer.
        leContractNo.setTitle("合同编号")
                .setValue(bean.getOrderNo());
        leCustomerName.setTitle("客户名称")
                .setValue(bean.getCustomerName());
        leServiceType.setTitle("服务范围")
                .setValue(bean.getServiceName());
        // Concatenating the double with an empty string gives Java's default text, so 1500 appears
        // as "1500.0".
        leTotalPrice.setTitle("合同金额")
                .setValue(bean.getTotalPrice() + "");
        lePurposeNo.setTitle("本次开票金额")
                .setValue(bean.getInvoicePrice() + "");
        leContractCompany.setTitle("开票时间")
                .setValue(bean.getCreateDate());
        leAreaCode.setTitle("开票人")
                .setValue(bean.getCreateChnName());
        leContractName.setTitle("开票状态")
                .setValue(bean.getInvoiceStatusName());
        leRemarks.setTitle("备注")
                .setValue(bean.getRemarks());

        lfeOtherAttachs.setExamine(true).setTitle("发票信息").setValue(bean.getAttachs());
        tvEditTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the contract order detail screen for this record's order code and passes
                // the fixed type code "KPLS" with it.
                Bundle bundle = new Bundle();
                bundle.putString("orderCode", bean.getOrderCode());
                bundle.putString("TypCode", "KPLS");
                ActivityUtils.launchActivity(getActivity(), ContractOrderDetailActivity.class, bundle);
            }
        });
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_contract_invoice_history_detail;
    }
}
