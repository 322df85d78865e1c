/*
 * Edits one payment-schedule entry (rate, amount, deadline, remarks) against a contract total
 * passed in the launching intent, shown as a single-item list through the base master activity.
 * loadData adds exactly one bean, and notifyChanged then makes onBindViewHolder fill the form and
 * link the rate and amount fields through BigDecimalUtils. saveDetail validates the inputs, writes
 * them back into the bound bean and posts a ContractOrderDetailEvent with mType and mPosition
 * before finishing.
 */
package com.dalrerio.rmc.home.marketingmanagement.contractorder.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.NumberUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.customer.ContractOrderDetailBean;
import com.dalrerio.rmc.home.marketingmanagement.contractorder.Utils.BigDecimalUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;
import ygfx.event.ContractOrderDetailEvent;

public class ContractOrderDetailAddActivity
        extends BaseMasterActivity<ContractOrderDetailBean, ContractOrderDetailAddActivity.MyViewHolder> {

    /**
     * The contract total as a string from the intent. It is both the base for the rate and amount
     * conversions and the cap the amount is clamped to.
     */
    private String totalMoney;
    private int mLock = 0;

    private int mPosition;
    /**
     * 1 when editing an existing entry, set by a "BJ" Type extra or by a "data" extra in loadData,
     * and 0 otherwise. The value is forwarded in the saved event.
     */
    private int mType;
    private String Types;
    @Override
    protected void initView(View view) {
        super.initView(view);
        totalMoney= getIntent().getStringExtra("totalMoney");
        mPosition = getIntent().getIntExtra("position",0);
        Types = getIntent().getStringExtra("Type");
        if (StringUtils.isEqual(Types,"BJ")){
            mType = 1;
        }
        setSupport(new PageListSupport<ContractOrderDetailBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
               return new TypeToken<PageBean<ContractOrderDetailBean>>(){}.getType();
           }

            @Override
            public String getDataUrl() {
                return HttpContent.GetProjectCustomerInitEntity;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_contract_order_detail_add;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, ContractOrderDetailBean data, int position) {
                // The bound bean becomes mMaster, the same object saveDetail fills, so saving
                // writes into the entry that was passed in.
                mMaster = data;
                holder.leContractMoney.setTitle("合同总金额").setTitleWidth(100).setValue(totalMoney);
                holder.teRate.setMoney2().setHint("请输入").setTitle("回款比例(%)").setTitleWidth(100).mustInput();
                holder.teTotalPrice.setMoney2().setHint("请输入").setTitle("回款金额").setTitleWidth(100).mustInput();
                holder.dePayDate.setHint("请选择").setTitle("回款期限").setTitleWidth(100).mustInput();
                holder.meRemarks.setHint("请输入").setTitle("备注").setTitleWidth(100);
                // Fields are prefilled only in edit mode; a new entry starts blank.
                if (mType==1){
                    holder.teRate.setValue(NumberUtils.formatNumber2(data.getRate()));
                    holder.teTotalPrice.setValue(data.getTotalPrice()+"");
                    holder.dePayDate.setValue(TimeUtil.dateFormat(data.getPayDate()));
                    holder.meRemarks.setValue(data.getRemarks());
                }

                holder.teRate.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
                    @Override
                    public void onChanged(String s) {
                        // An empty or lone "." input is treated as 0, so the amount is computed
                        // from a zero rate.
                        if (StringUtils.isEqual(s,"")||StringUtils.isEqual(s,".")){
                            s="0";
                        }
                        // A rate above 100 is reset to 100 and the amount to the full total.
                        // Otherwise the amount is total * rate / 100: a total of "2000.00" with
                        // rate "15" gives 30000.00 / 100 = "300.00".
                        if (NumberUtils.convertToDouble(s)>100){
                            holder.teRate.setValue(100);
                            holder.teTotalPrice.setValue(totalMoney);
                            MessageUtils.showCusToast(getActivity(),"回款比例不能超过100");
                            return;
                        }
                    else

                        if (NumberUtils.convertToDouble(s)<=100){
                            holder.teTotalPrice.setValue( BigDecimalUtils.BigIntegerString(totalMoney,s,0,getActivity()));
                        }

                    }
                });
                holder.teTotalPrice.isTwo(true);
                holder.teTotalPrice.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
                    @Override
                    public void onChanged(String s) {
                        if (StringUtils.isEqual(s,"")||StringUtils.isEqual(s,".")){
                            s="0";
                        }
                        // An amount above the total is clamped: the rate goes to 100 and the
                        // amount back to the total. Otherwise the rate becomes amount * 100 /
                        // total to two decimals, so "300" of "2000" gives "15.00".
                        if (BigDecimalUtils.EqualsIntegerString(s,totalMoney,getActivity())>0){
                            holder.teRate.setValue(NumberUtils.formatNumber4(100d));
                            holder.teTotalPrice.setValue(totalMoney);
                            MessageUtils.showCusToast(getActivity(),"回款金额不能超过总金额");
                            return;
                        }
                        else {
                            holder.teRate.setValue(BigDecimalUtils.BigIntegerString2(s,totalMoney,2, getActivity()));}
                    }
                });
                holder.btnSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        saveDetail();
                    }
                });
            }
        });
    }

    @Override
    protected void loadData() {
        setTitle("回款设置");
        ContractOrderDetailBean data;
        if (getIntent().getSerializableExtra("data") != null) {
            mType = 1;
            data = (ContractOrderDetailBean) getIntent().getSerializableExtra("data");
        } else {
            data = new ContractOrderDetailBean();
        }
        getData().add(data);
        notifyChanged();
        plmrv.setPullRefreshEnable(false);
    }


    /**
     * Reads the form through the base class's mMasterHolder and checks rate, then amount, then
     * date, stopping at the first blank one; remarks are optional. The rate is stored as a double,
     * the amount through parsePrice, and the date as the raw field text.
     */
    private void saveDetail() {
        String teRate = mMasterHolder.teRate.getValue();
        String teTotalPrice = mMasterHolder.teTotalPrice.getValue();
        String dePayDate = mMasterHolder.dePayDate.getValue();
        String meRemarks = mMasterHolder.meRemarks.getValue();
        if (StringUtils.isNullOrWhiteSpace(teRate)) {
            MessageUtils.showCusToast(this, "请输入回款比例");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(teTotalPrice)) {
                MessageUtils.showCusToast(this, "请输入回款金额");
                return;
        }

        if (StringUtils.isNullOrWhiteSpace(dePayDate)) {
                MessageUtils.showCusToast(this, "请选择回款期限");
                return;
        }
        mMaster.setRate(NumberUtils.convertToDouble(teRate));
        mMaster.setTotalPrice(StringUtils.parsePrice(teTotalPrice));
        mMaster.setPayDate(dePayDate);
        mMaster.setRemarks(meRemarks);
        // Listeners use mPosition to locate the entry in their list and mType to tell an edit from
        // an addition.
        EventBus.getDefault().post(new ContractOrderDetailEvent(mType, mPosition, mMaster));
        finish();
    }
    /**
     * Holds the form widgets for the single list item. Its fields are assigned by the matching
     * generated binding class.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.le_contract_money)
        LabelEdit leContractMoney;
        @BindView(R.id.te_rate)
        TextEdit teRate;
        @BindView(R.id.te_total_price)
        TextEdit teTotalPrice;
        @BindView(R.id.de_pay_date)
        DateEdit dePayDate;
        @BindView(R.id.me_remarks)
        MemoEdit meRemarks;
        @BindView(R.id.btn_save)
        Button btnSave;

        public MyViewHolder(View view) {
            super(view);
        }
    }
}
