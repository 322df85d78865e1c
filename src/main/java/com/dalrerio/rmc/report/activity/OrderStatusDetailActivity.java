/*
 * Shows one salesperson's row from the order status list as labelled read-only fields and lets the
 * user drill into that person's orders. initView reads the ContractInvoiceBean and "dateType"
 * extras that OrderStatusListActivity puts in its bundle, fills six LabelEdit rows, and makes a
 * count row clickable only when its count is above zero. onClick then builds a bundle with the
 * bean's user name and the same period and, for the contract or intention order rows, opens the
 * matching order list screen.
 */
package com.dalrerio.rmc.report.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.NumberUtils;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.home.marketingmanagement.contractorder.activity.ContractOrderListActivity;
import com.dalrerio.rmc.home.marketingmanagement.purposeorder.activity.PurposeOrderListActivity;
import com.dalrerio.rmc.report.entity.ContractInvoiceBean;

public class OrderStatusDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.le_contract_no)
    LabelEdit leContractNo;
    @BindView(R.id.le_customer_name)
    LabelEdit leCustomerName;
    @BindView(R.id.le_service_type)
    LabelEdit leServiceType;
    @BindView(R.id.le_total_price)
    LabelEdit leTotalPrice;
    @BindView(R.id.le_purpose_no)
    LabelEdit lePurposeNo;
    @BindView(R.id.le_contract_company)
    LabelEdit leContractCompany;
    private ContractInvoiceBean bean;
    private String dateType;


    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("销售人员列表详情");
        // The activity must be started with a ContractInvoiceBean extra, because every row below
        // reads from bean without a null check.
        bean = (ContractInvoiceBean) getIntent().getSerializableExtra("ContractInvoiceBean");
        dateType = getIntent().getStringExtra("dateType");

        // All six rows use the same title width of 110 so their values line up in one column.
        leContractNo.setTitle("销售人员").setTitleWidth(110).setValue(bean.getChnName());
        leCustomerName.setTitle("新增客户数量").setTitleWidth(110).setValue(bean.getNewCustomerCnt());
        leServiceType.setTitle("跟踪客户数量").setTitleWidth(110).setValue(bean.getTrackCustomerCnt());
        leTotalPrice.setTitle("意向订单数量").setTitleWidth(110).setValue(bean.getIntentionOrderCnt());
        lePurposeNo.setTitle("合同订单数量").setTitleWidth(110).setValue(bean.getContractCnt());
        leContractCompany.setTitle("合同订单金额").setTitleWidth(110).setValue(NumberUtils.formatNumber4(bean.getContractPrice()));
        // A row only gets a click listener when its count is positive, so a person with a contract
        // count of 0 cannot open an empty contract list; the same rule holds for the three checks
        // below.
        if (bean.getContractCnt() > 0) {
            lePurposeNo.setOnClickListener(getActivity());
        }
        if (bean.getIntentionOrderCnt() > 0) {
            leTotalPrice.setOnClickListener(getActivity());
        }
        if (bean.getTrackCustomerCnt() > 0) {
            leServiceType.setOnClickListener(getActivity());
        }
        if (bean.getNewCustomerCnt() > 0) {
            leCustomerName.setOnClickListener(getActivity());
        }
    }


    @Override
    protected int getViewLayout() {
        return R.layout.activity_contract_order_status_detail;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        Bundle bundle = new Bundle();
        // The login user name, not the display name shown in the first row, goes to the next
        // screen together with the period chosen on the list screen.
        bundle.putString("userName", bean.getUserName());
        bundle.putString("dateType", dateType);
        switch (view.getId()) {
            case R.id.le_purpose_no://合同订单数量
                // The "dataType" value is what tells the shared keys apart: contract orders get
                // "ContractDateList" here, intention orders get "IntentionOrderDateList" in the
                // next case.
                bundle.putString("dataType", "ContractDateList");
                ActivityUtils.launchActivity(this, ContractOrderListActivity.class, bundle);
                break;
            case R.id.le_total_price://意向订单数量
                bundle.putString("dataType", "IntentionOrderDateList");
                ActivityUtils.launchActivity(this, PurposeOrderListActivity.class, bundle);
                break;
            case R.id.le_service_type://跟踪客户数量
                bundle.putString("dataType", "CustomerTrackDateList");
                bundle.putString("StatusName", "已合作");
                break;
            case R.id.le_customer_name://新增客户数量
                bundle.putString("dataType", "CustomerDateList");
                break;
            case R.id.le_contract_no://销售人员
                MessageUtils.showCusToast(this, "点击事件");
                break;
        }
    }
}
