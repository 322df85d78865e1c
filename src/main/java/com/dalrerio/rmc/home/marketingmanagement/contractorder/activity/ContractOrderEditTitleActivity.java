/*
 * Loads one contract order's invoicing details into an editable form and posts the edited values
 * back to the server. initView reads the order id from the intent and installs a PageListSupport
 * that fetches the detail as a page of ContractOrderBean, with the id added as a request
 * parameter. Binding a row stores the item and its holder in mMaster and mMasterHolder, and
 * onClick and save then read from those fields. The category row opens a SelectDialog over the
 * order's category list, and Save posts every field, sends a refresh event for
 * ContractOrderDetailActivity on success, and closes the screen.
 */
package com.dalrerio.rmc.home.marketingmanagement.contractorder.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.dialog.SelectDialog;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.ImageChooseEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.home.marketingmanagement.contractorder.entity.ContractOrderBean;
import com.dalrerio.rmc.home.marketingmanagement.purposeorder.activity.PurposeOrderListActivity;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class ContractOrderEditTitleActivity extends BaseMasterActivity<ContractOrderBean, ContractOrderEditTitleActivity.MyViewHolder> {
    /**
     * This is the order id from the intent extra "id", or 0 when the extra is absent, and it is
     * sent as the "id" request parameter.
     */
    private int mId;

    @Override
    protected void initView(View parentView) {
        super.initView(parentView);
        setTitle("编辑合同开票信息");
        mId = getIntent().getIntExtra("id", 0);

        setSupport(new PageListSupport<ContractOrderBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic type
                // PageBean<ContractOrderBean>, which a plain Class object cannot carry, so the
                // response can be parsed into it.
                return new TypeToken<PageBean<ContractOrderBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.GetProjectContractGetDetail;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, ContractOrderBean item, int position) {
                // onClick and save act on these two fields, so they always refer to the row that
                // was bound most recently.
                mMaster = item;
                mMasterHolder = holder;

                holder.teContractNo.setTitle("合同编号").setTitleWidth(90).setValue(item.getOrderNo());
                holder.teContractName.setTitle("合同名称").setTitleWidth(90).setValue(item.getOrderName());
                holder.tePayeeName.setHint("请输入").setTitle("开票抬头").setTitleWidth(90).setValue(item.getPayeeName());
                holder.teTaxNumber.setHint("请输入").setTitle("开票税号").setTitleWidth(90).setValue(item.getTaxNumber());
                holder.teInvoiceAdsTel.setHint("请输入").setTitle("开票地址、电话").setTitleWidth(90).setValue(item.getInvoiceAdsTel());
                holder.teBankAccount.setHint("请输入").setTitle("开户行及账号").setTitleWidth(90).setValue(item.getBankAccount());
                // The category row holds both the display name and the code; save reads the code
                // back with getValue and the name with getDisplayValue.
                holder.leCategory.setHint("请选择").setValue(item.getCategoryName(), item.getCategory()).setTitle("开票类目").setTitleWidth(90);
                // setMaxImgCnt(1) limits the invoice attachment to a single image.
                holder.iceAttachs.setMaxImgCnt(1).setTitle("开票信息").setTitleWidth(90).setValue(item.getInvoiceAttach());
                holder.deInvoiceNote.setHint("请输入").setTitle("开票备注").setTitleWidth(90).setValue(item.getInvoiceRemark());

                // The activity is the listener, so these clicks are routed by view id in onClick
                // below.
                holder.leCategory.setOnClickListener(getActivity());
                holder.btnSave.setOnClickListener(getActivity());
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // Without this id the detail request would not say which order to return.
                params.put("id", mId);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_contract_order_edit_title;
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.le_purpose_no) {
            Bundle bundle = new Bundle();
            bundle.putString("dataType", "WindowList");
            bundle.putString("customerCode", mMaster.getCustomerCode());
            ActivityUtils.launchActivity(getActivity(), PurposeOrderListActivity.class, bundle);
        } else if (v.getId() == R.id.le_customer_name) {
            Bundle bundle = new Bundle();
            bundle.putString("dataType", "Window");
        } else if (v.getId() == R.id.le_category) {
            // The chosen name and ID go only into the row widget, and nothing is sent until Save
            // reads the widget.
            SelectDialog selectDialog = new SelectDialog();
            selectDialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                @Override
                public boolean onSelect(IDNameBean value) {
                    mMasterHolder.leCategory.setValue(value.getName(), value.getID());
                    return true;
                }
            });
            // The dialog lists mMaster's categories and receives the row's current code.
            selectDialog.show(getSupportFragmentManager(), "选择开票类目", mMasterHolder.leCategory.getValue(), mMaster.getCategoryList(), false);
        } else if (v.getId() == R.id.btn_save) {
            save();
        }
    }

    private void save() {
        // Values come from the widgets, not from mMaster, so the user's unsaved edits are what
        // gets posted.
        String payeeName = mMasterHolder.tePayeeName.getValue();
        String taxNumber = mMasterHolder.teTaxNumber.getValue();
        String invoiceAdsTel = mMasterHolder.teInvoiceAdsTel.getValue();
        String bankAccount = mMasterHolder.teBankAccount.getValue();
        String category = mMasterHolder.leCategory.getValue();
        String categoryName = mMasterHolder.leCategory.getDisplayValue();
        String invoiceAttach = mMasterHolder.iceAttachs.getValue();
        String invoiceRemark = mMasterHolder.deInvoiceNote.getValue();

        HttpParams params = new HttpParams();
        // The ID is taken from the loaded bean, not from mId.
        params.put("ID", mMaster.getID());
        params.put("PayeeName",payeeName);
        params.put("TaxNumber",taxNumber);
        params.put("InvoiceAdsTel",invoiceAdsTel);
        params.put("BankAccount",bankAccount);
        params.put("Category",category);
        params.put("CategoryName",categoryName);
        params.put("InvoiceAttach",invoiceAttach);
        params.put("InvoiceRemark",invoiceRemark);

        // postLoading shows the given title while the request runs, and only the success path is
        // handled here.
        new HttpUtils().withTimeOut(100).withPostTitle("保存中").postLoading(getActivity(), HttpContent.PostProjectContractInvoiceContentFinish, params, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The event carries ContractOrderDetailActivity's simple name as its tag, so that
                // screen can tell the refresh is meant for it before this one finishes.
                EventBus.getDefault().post(new RefeshEventBus(ContractOrderDetailActivity.class.getSimpleName()));
                finish();
            }
        });
    }

    /**
     * Non-static inner class whose annotated fields are filled by the generated binding from the
     * row layout item_contract_order_edit_title.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.te_contract_no)
        LabelEdit teContractNo;
        @BindView(R.id.te_contract_name)
        LabelEdit teContractName;
        @BindView(R.id.te_payee_name)
        TextEdit tePayeeName;
        @BindView(R.id.te_taxnumber)
        TextEdit teTaxNumber;
        @BindView(R.id.te_invoice_ads_tel)
        TextEdit teInvoiceAdsTel;
        @BindView(R.id.te_bank_account)
        TextEdit teBankAccount;
        @BindView(R.id.le_category)
        LabelEdit leCategory;
        @BindView(R.id.ice_attachs)
        ImageChooseEdit iceAttachs;
        @BindView(R.id.le_invoice_note)
        MemoEdit deInvoiceNote;
        @BindView(R.id.btn_save)
        Button btnSave;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
