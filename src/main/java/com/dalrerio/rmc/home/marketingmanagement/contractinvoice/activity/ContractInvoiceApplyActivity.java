/*
 * Shows a one-row form for applying for an invoice on a contract, then posts the requested amount
 * and remarks to the server. initView reads the contract code, uninvoiced total and remarks from
 * the launching intent and seeds the list with one empty bean, so the row binder runs once to
 * build the form. The amount field starts at that total and is held within it by a change
 * listener. The save button calls save, which reads the inputs through mMasterHolder, posts them,
 * then posts a refresh event tagged with the contract order detail screen's simple name and closes
 * the activity.
 */
package com.dalrerio.rmc.home.marketingmanagement.contractinvoice.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.home.marketingmanagement.contractorder.activity.ContractOrderDetailActivity;
import com.dalrerio.rmc.report.entity.ContractInvoiceBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

/**
 * 开票申请
 */

public class ContractInvoiceApplyActivity extends BaseMasterActivity<ContractInvoiceBean, ContractInvoiceApplyActivity.MyViewHolder> {

    /**
     * Holds the form widgets of the single row. The constructor only stores the item view; the
     * fields are filled by the generated ContractInvoiceApplyActivity$MyViewHolder_ViewBinding.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.le_contract_moneyNo)
        LabelEdit leContractMoneyNo;
        @BindView(R.id.le_contract_money)
        TextEdit leContractMoney;
        @BindView(R.id.me_remarks)
        TextEdit meRemarks;
        @BindView(R.id.btn_save)
        Button btnSave;


        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);

        setTitle("开票申请");

        // The extra keys are case-sensitive. TotalPrice must be a numeric string, because the
        // amount check parses it with Double.valueOf.
        mCode = getIntent().getStringExtra("Code");
        mTotalPrice = getIntent().getStringExtra("TotalPrice");
        Remarks = getIntent().getStringExtra("Remarks");

        // One empty bean yields exactly one row, so the form is drawn once. Binding never reads
        // the bean's fields; all shown values come from the intent extras.
        List<ContractInvoiceBean> list = new ArrayList<>();
        list.add(new ContractInvoiceBean());
        setData(list);

        setSupport(new PageListSupport<ContractInvoiceBean, ContractInvoiceApplyActivity.MyViewHolder>() {

            @Override
            public int getListViewId() {
                return R.layout.item_contract_invoice_apply;
            }

            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<ContractInvoiceBean>>() {
                }.getType();
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
            }

            @Override
            public String getDataUrl() {
                return null;
            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, final ContractInvoiceBean item, int position) {

                // Both the read-only label and the editable amount start at mTotalPrice, so by
                // default the request is for the full uninvoiced amount.
                holder.leContractMoneyNo.setTitle("未开票金额").setValue(mTotalPrice).setTitleWidth(90);
                holder.leContractMoney.setMoney2().setHint("请输入金额").setTitle("开票金额").setValue(mTotalPrice).setTitleWidth(90);
                holder.leContractMoney.isTwo(true);
                holder.leContractMoney.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
                    @Override
                    public void onChanged(String value) {
                        // Blank input skips the check, and an amount equal to the total is
                        // accepted. For example, with TotalPrice "100.00", typing 150 gives 150 >
                        // 100, so a toast is shown and the field is reset to "100.00".
                        if(!StringUtils.isNullOrWhiteSpace(value)) {
                            if (Double.valueOf(value) > Double.valueOf(mTotalPrice)) {
                                MessageUtils.showCusToast(getActivity(), "输入金额不能大于未开票金额");
                                holder.leContractMoney.setValue(mTotalPrice);
                                return;
                            }
                        }
                    }
                });

                // The remarks field is prefilled from the Remarks intent extra.
                holder.meRemarks.setHint("请输入").setTitle("备注").setValue(StringUtils.emptyOrDefault(Remarks)).setTitleWidth(90);

                holder.btnSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        save();
                    }
                });

            }
        });
    }

    private int digits = 2;
    private String Remarks;
    private String mCode;
    private String mTotalPrice;

    /**
     * Posts InvoicePrice as the text in the amount field, which the change listener keeps at or
     * below mTotalPrice, together with the contract code and the remarks. On success the event
     * carries ContractOrderDetailActivity's simple name, so a subscriber that checks that name can
     * reload before this screen finishes.
     */
    private void save() {

        // This local hides the field of the same name: the field holds the intent extra, while
        // this holds the remarks as currently edited.
        String Remarks = mMasterHolder.meRemarks.getValue();

        HttpParams httpParams = new HttpParams();

        httpParams.put("InvoicePrice", mMasterHolder.leContractMoney.getValue());
        httpParams.put("Code", mCode);
        httpParams.put("Remarks", Remarks);

        HttpUtils.getInstance().postLoading(getActivity(), HttpContent.ProjectInvoiceApplyApplyPost, httpParams, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object response) {
                MessageUtils.showCusToast(getActivity(), "申请开票成功");
                EventBus.getDefault().post(new RefeshEventBus(ContractOrderDetailActivity.class.getSimpleName()));
                finish();
            }
        });
    }
}
