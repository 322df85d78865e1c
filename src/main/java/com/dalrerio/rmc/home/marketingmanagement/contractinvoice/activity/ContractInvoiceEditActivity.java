/*
 * Shows either an editable form for recording an invoice against a contract or a read-only view of
 * an existing invoice, depending on the isData intent extra. In form mode loadData calls the base
 * load, and the list support supplies ProjectContractInvoiceInitEntity as the URL with code and
 * ApplyCode as parameters. In detail mode one empty bean is set locally and the values shown come
 * from intent extras. onBindViewHolder builds the single row, and in form mode the save button
 * calls save. save posts the entry, then sends refresh events tagged with the invoice list
 * fragment's and the contract order detail screen's simple names, and finishes.
 */
package com.dalrerio.rmc.home.marketingmanagement.contractinvoice.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.NumberUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.ImagePreviewEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.home.marketingmanagement.contractinvoice.fragment.ContractInvoiceListFragment;
import com.dalrerio.rmc.home.marketingmanagement.contractorder.activity.ContractOrderDetailActivity;
import com.dalrerio.rmc.report.entity.ContractInvoiceBeans;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

/**
 * 开票信息 / 开票详情
 */

public class ContractInvoiceEditActivity extends BaseMasterActivity<ContractInvoiceBeans, ContractInvoiceEditActivity.MyViewHolder> {


    /**
     * Holds the widgets of the single form row. Its fields are filled by the generated
     * ContractInvoiceEditActivity$MyViewHolder_ViewBinding, not by the constructor.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_isDate)
        LinearLayout ll_isDate;    //显示日期
        @BindView(R.id.OrderNo)
        LabelEdit OrderNo;           //合同编号
        @BindView(R.id.CustomerName)
        LabelEdit CustomerName;    //客户名称
        @BindView(R.id.de_invoice_date)
        DateEdit deInvoiceDate;
        @BindView(R.id.le_revenue)
        LabelEdit leRevenue;    //含税情况
        @BindView(R.id.le_return_type)
        LabelEdit leReturnType;    //回款方式
        @BindView(R.id.le_payee_name)
        LabelEdit lePayeeName;    //开票抬头
        @BindView(R.id.le_taxnumber)
        LabelEdit leTaxNumber;    //开票税号
        @BindView(R.id.le_invoice_ads_tel)
        LabelEdit leInvoiceAdsTel;    //开票地址、电话
        @BindView(R.id.le_bank_account)
        LabelEdit leBankAccount;    //开户行及账号
        @BindView(R.id.le_category)
        LabelEdit leCategory;    //开票类目

        @BindView(R.id.lfe_attachs)
        LabelFileEdit lfeAttachs;    //发票文件
        @BindView(R.id.ipe_attachs)
        ImagePreviewEdit ipeAttachs;    //开票信息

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

        // The key here is lowercase "code". isData defaults to false, so without that extra the
        // screen opens as the editable form.
        mCode = getIntent().getStringExtra("code");
        ApplyCode = getIntent().getStringExtra("ApplyCode");
        Remarks = getIntent().getStringExtra("Remarks");
        Attachs = getIntent().getStringExtra("Attachs");
        PlanInvoicePrice = getIntent().getStringExtra("PlanInvoicePrice");
        RealInvoicePrice = getIntent().getStringExtra("RealInvoicePrice");
        isData = getIntent().getBooleanExtra("isData", false);

        setTitle(isData ? "开票详情" : "开票信息");

        setSupport(new PageListSupport<ContractInvoiceBeans, ContractInvoiceEditActivity.MyViewHolder>() {

            @Override
            public int getListViewId() {
                return R.layout.item_contract_invoice_add;
            }

            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<ContractInvoiceBeans>>() {
                }.getType();
            }

            // code and ApplyCode go with the form-mode load request, after any parameters the base
            // support adds.
            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("code", mCode);
                params.put("ApplyCode", ApplyCode);
            }

            @Override
            public String getDataUrl() {
                return HttpContent.ProjectContractInvoiceInitEntity;
            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, final ContractInvoiceBeans bean, int position) {

                // Both amounts start from the loaded bean's invoice price, formatted by
                // formatNumber4. In detail mode the isData branch below replaces these titles and
                // values with the extras.
                holder.leContractMoneyNo.setTitle("可开票金额").setValue(NumberUtils.formatNumber4(bean.getInvoicePrice())).setTitleWidth(90);
                holder.leContractMoney.isTwo(true);
                holder.leContractMoney.setMoney2().setHint("请输入金额").setTitle("开票金额").setValue(NumberUtils.formatNumber4(bean.getInvoicePrice())).setTitleWidth(90);
                holder.leContractMoney.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
                    @Override
                    public void onChanged(String value) {
                        // The check compares against the bean's numeric price, not the shown text,
                        // and blank input skips it. For example, with a price of 80.5, typing 90
                        // shows the toast and resets the field to the formatted 80.5. An amount
                        // equal to the price is kept.
                        if (!StringUtils.isNullOrWhiteSpace(value))
                            if (Double.valueOf(value) > bean.getInvoicePrice()) {
                                MessageUtils.showCusToast(getActivity(), "输入金额不能大于未开票金额");
                                holder.leContractMoney.setValue(NumberUtils.formatNumber4(bean.getInvoicePrice()));
                                return;
                            }
                    }
                });

                holder.lfeAttachs.setTitle("发票文件").setTitleWidth(90);

                holder.meRemarks.setHint("请输入").setTitle("备注").setTitleWidth(90);

                holder.btnSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        save();
                    }
                });

                // Detail mode makes remarks, date and amount read-only, shows the Attachs extra in
                // the disabled file field, and hides the date section, the date field and the save
                // button. The amounts come from the PlanInvoicePrice and RealInvoicePrice extras,
                // with "0.0" given to emptyOrDefault as the fallback for the planned amount.
                if (isData) {
                    holder.ll_isDate.setVisibility(View.GONE);

                    holder.meRemarks.setEditEnable(false);
                    holder.deInvoiceDate.setEnabled(false);
                    holder.leContractMoney.setEditEnable(false);
                    holder.lfeAttachs.setValue(Attachs).setEnabled(false);

                    holder.btnSave.setVisibility(View.GONE);
                    holder.deInvoiceDate.setVisibility(View.GONE);

                    holder.leContractMoneyNo.setTitle("应开票金额").setValue(StringUtils.emptyOrDefault(PlanInvoicePrice, "0.0"));
                    holder.leContractMoney.setMoney2().setTitle("实际开票金额").setValue(RealInvoicePrice);

                    holder.meRemarks.setValue(StringUtils.emptyOrDefault(Remarks)).setHint("暂无备注信息");
                } else {
                    // Form mode reads every contract detail from bean.getContractEntity(), so the
                    // loaded bean must carry a non-null contract entity.
                    holder.OrderNo.setTitle("合同编号").setValue(bean.getContractEntity().getOrderNo()).setTitleWidth(90);
                    holder.CustomerName.setTitle("客户名称").setValue(bean.getContractEntity().getCustomerName()).setTitleWidth(90);

                    holder.leRevenue.setTitle("含税情况").setValue(bean.getContractEntity().getTaxTypeName()).setTitleWidth(90);
                    holder.leReturnType.setTitle("回款方式").setValue(bean.getContractEntity().getMethodName()).setTitleWidth(90);

                    holder.lePayeeName.setTitle("开票抬头").setValue(bean.getContractEntity().getPayeeName()).setTitleWidth(90);
                    holder.leTaxNumber.setTitle("开票税号").setValue(bean.getContractEntity().getTaxNumber()).setTitleWidth(90);
                    holder.leInvoiceAdsTel.setTitle("开票地址、电话").setValue(bean.getContractEntity().getInvoiceAdsTel()).setTitleWidth(90);
                    holder.leBankAccount.setTitle("开户行及账号").setValue(bean.getContractEntity().getBankAccount()).setTitleWidth(90);
                    holder.leCategory.setTitle("开票类目").setValue(bean.getContractEntity().getCategoryName()).setTitleWidth(90);

                    holder.ipeAttachs.setTitle("开票信息").setTitleWidth(90).setValue(bean.getContractEntity().getInvoiceAttach());

                    // The invoice date is marked as required and starts at today's date as
                    // formatted by TimeUtil.
                    holder.deInvoiceDate.setHint("请选择").setTitle("开票日期").setTitleWidth(90).mustInput().setValue(TimeUtil.dateFormat(TimeUtil.getNowDate()));

                }

            }
        });
    }

    /**
     * These hold the intent extras read in initView. Binding uses them in detail mode, and save
     * uses mCode and ApplyCode in form mode.
     */
    private String mCode;
    private String Attachs;
    private String PlanInvoicePrice;
    private String RealInvoicePrice;
    private boolean isData;

    private String Remarks;
    private String ApplyCode;

    /**
     * Detail mode skips the server load and sets a single empty bean, so exactly one row is bound
     * and onBindViewHolder can fill it from the extras.
     */
    @Override
    protected void loadData() {
        if (!isData) {
            super.loadData();
        } else {
            ArrayList<ContractInvoiceBeans> list = new ArrayList<>();
            ContractInvoiceBeans entity = new ContractInvoiceBeans();
            list.add(entity);
            setData(list);
        }
    }

    /**
     * 保存
     */
    private void save() {

        // All inputs are read through mMasterHolder. The local Remarks hides the field that holds
        // the intent extra.
        String InvoiceDate = mMasterHolder.deInvoiceDate.getValue();
        String mAttachs = mMasterHolder.lfeAttachs.getValue();
        String Remarks = mMasterHolder.meRemarks.getValue();
        // A blank date stops the save with a toast before any request is made.
        if (StringUtils.isNullOrWhiteSpace(InvoiceDate)) {
            MessageUtils.showCusToast(this, "请输入联系人");
            return;
        }

        HttpParams httpParams = new HttpParams();

        httpParams.put("InvoicePrice", mMasterHolder.leContractMoney.getValue());
        httpParams.put("Attachs", mAttachs);
        httpParams.put("Code", mCode);
        httpParams.put("ApplyCode", ApplyCode);

        // OrderCode comes from mMaster. save can run only from the save button, and that button is
        // hidden in detail mode, so this runs only in form mode.
        httpParams.put("OrderCode", mMaster.getOrderCode());
        httpParams.put("InvoiceDate", InvoiceDate);

        httpParams.put("Remarks", Remarks);

        HttpUtils.getInstance().postLoading(getActivity(), HttpContent.ProjectContractInvoiceAdd, httpParams, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object response) {
                MessageUtils.showCusToast(getActivity(), "开票成功");
                // Two refresh events are posted, tagged with the simple class names of the invoice
                // list fragment and the contract order detail activity, before this screen
                // finishes.
                EventBus.getDefault().post(new RefeshEventBus(ContractInvoiceListFragment.class.getSimpleName()));
                EventBus.getDefault().post(new RefeshEventBus(ContractOrderDetailActivity.class.getSimpleName()));

                finish();
            }
        });
    }

}
