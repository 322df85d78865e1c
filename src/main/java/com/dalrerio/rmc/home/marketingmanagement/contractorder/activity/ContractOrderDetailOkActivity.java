/*
 * Confirms a received payment for one payment-schedule entry. It reads the due amount, the amount
 * already received, the entry code and the payment method with its options from the intent. It
 * prefills the received amount with the outstanding difference and the date with today, and lets
 * the user pick a method from a dialog. Saving posts the form to ProjectContractGetPost; on
 * success it broadcasts refresh events to three screens and closes.
 */
package com.dalrerio.rmc.home.marketingmanagement.contractorder.activity;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.NumberUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.SelectDialog;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.CheckEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.customer.ContractOrderDetailBean;
import com.dalrerio.rmc.home.marketingmanagement.contractorderback.fragment.ContractOrderBackListFragment;
import com.dalrerio.rmc.home.marketingmanagement.contractorderback.fragment.ContractOrderBackedListFragment;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.lzy.okgo.model.HttpParams;

import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class ContractOrderDetailOkActivity extends BaseActivity {
    /**
     * 收款金额
     */
    @BindView(R.id.te_total_price)
    TextEdit teTotalPrice;
    /**
     * 已回款金额
     */
    @BindView(R.id.te_total_price_yes)
    LabelEdit teTotalPriceYes;
    /**
     * 应回款金额
     */
    @BindView(R.id.le_contract_money)
    LabelEdit leContractMoney;
    /**
     * 收款日期
     */
    @BindView(R.id.de_pay_date)
    DateEdit dePayDate;

    @BindView(R.id.ice_attachs)
    LabelFileEdit iceAttachs;
    @BindView(R.id.ce_renew_tip)
    CheckEdit ceRenewTip;
    @BindView(R.id.btn_save)
    Button btnSave;
    /**
     * 收款方式
     */
    @BindView(R.id.le_area_code)
    LabelEdit LeAreaCode;
    /**
     * Initial payment method id and display name from the intent. Later picks replace them only
     * inside LeAreaCode.
     */
    private String Method;
    private String MethodName;
    /**
     * Options offered by the method-selection dialog.
     */
    private List<IDNameBean> MethodList;
    private ContractOrderDetailBean detailBean;
    private String totalMoney;
    /**
     * Identifies the entry being confirmed and is sent as the BackCode parameter.
     */
    private String BackCode;
    private int mPosition;
    //新增为0，修改为1
    private int mType;
    //已回款金额
    private double ReceivePrice;

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("确认回款");

        totalMoney = getIntent().getStringExtra("totalMoney");
        mPosition = getIntent().getIntExtra("position", 0);
        BackCode = getIntent().getStringExtra("BackCode");
        MethodName = getIntent().getStringExtra("MethodName");
        Method = getIntent().getStringExtra("Method");
        ReceivePrice = getIntent().getDoubleExtra("ReceivePrice", 0);
        MethodList = (List<IDNameBean>) getIntent().getSerializableExtra("MethodList");
        if (getIntent().getSerializableExtra("data") != null) {
            mType = 1;
            detailBean = (ContractOrderDetailBean) getIntent().getSerializableExtra("data");
        } else {
            detailBean = new ContractOrderDetailBean();
        }
        // A zero received amount means no earlier payment, so the row is hidden rather than
        // showing 0.
        if (ReceivePrice==0) {
            teTotalPriceYes.setVisibility(View.GONE);
        }
        teTotalPriceYes.setTitle("已回款金额").setTitleWidth(90).setValue(NumberUtils.formatNumber4(ReceivePrice));
        leContractMoney.setTitle("应回款金额").setTitleWidth(90).setValue(totalMoney);
        DecimalFormat df = new DecimalFormat("0.00");
        // Prefills the outstanding amount, total minus already received, formatted "0.00": a total
        // of "2000" with 500 received gives "1500.00". A null or non-numeric totalMoney extra
        // makes Double.parseDouble throw here.
        teTotalPrice.setMoney2().setHint("请输入").setTitle("收款金额").setTitleWidth(90).mustInput().setValue(df.format(Double.parseDouble(totalMoney)-ReceivePrice)+"");
        dePayDate.setHint("请选择").setTitle("收款日期").setTitleWidth(90).setValue(TimeUtil.dateFormat(TimeUtil.getNowDate())).mustInput();
        LeAreaCode.setHint("请选择").setTitle("收款方式").setTitleWidth(90);
        // Stores both the display name and the id. saveDetail sends this field's getValue() as the
        // Method parameter.
        LeAreaCode.setValue(MethodName,Method);
        iceAttachs.setTitle("收款凭证").setTitleWidth(90);
        ceRenewTip.setTitle("回款完成").setTitleWidth(90);
        LeAreaCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final SelectDialog dialog = new SelectDialog();
                dialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                    @Override
                    public boolean onSelect(IDNameBean itemSelect) {
                        // A dialog pick overwrites the field's name and id.
                        LeAreaCode.setValue(itemSelect.getName(), itemSelect.getID());
                        return true;
                    }
                });
                // Passes the current value along with MethodList; the last argument is true.
                dialog.show(getSupportFragmentManager(), "选择收款方式", LeAreaCode.getValue(), MethodList, true);
            }
        });
        teTotalPrice.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
            @Override
            public void onChanged(String value) {
                teTotalPrice.setValue(value);
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveDetail();
            }
        });
    }

    /**
     * Only the received amount and the date are required. Method, attachments and the completion
     * flag are sent as they are, even when empty.
     */
    private void saveDetail() {
        String teTotalPrices = teTotalPrice.getValue();
        String dePayDates = dePayDate.getValue();
        String ceRenewTips = ceRenewTip.getValue();
        String iceAttach = iceAttachs.getValue();
        String Method = LeAreaCode.getValue();
        if (StringUtils.isNullOrWhiteSpace(teTotalPrices)) {
            MessageUtils.showCusToast(this, "请输入收款金额");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(dePayDates)) {
            MessageUtils.showCusToast(this, "请选择收款日期");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("BackCode", BackCode, new boolean[0]);
        // BackPrice carries the due amount from the intent, and GetPrice the amount the user
        // entered.
        params.put("BackPrice", totalMoney, new boolean[0]);
        params.put("GetPrice", teTotalPrices, new boolean[0]);
        params.put("Method", Method, new boolean[0]);
        params.put("IsFinish", ceRenewTips, new boolean[0]);
        params.put("Attachs", iceAttach, new boolean[0]);
        params.put("BackDate", dePayDates, new boolean[0]);
        new HttpUtils()
                .withTimeOut(100)
                .withPostTitle("保存中")
                .postLoading(getActivity(), HttpContent.ProjectContractGetPost, params, new JsonCallback<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        // Each RefeshEventBus is keyed by a screen's simple class name, so the
                        // back list, the backed list and the detail screen can each reload. The
                        // activity closes only in onSuccess, so it stays open when the request
                        // does not succeed.
                        EventBus.getDefault().post(new RefeshEventBus(ContractOrderBackedListFragment.class.getSimpleName()));
                        EventBus.getDefault().post(new RefeshEventBus(ContractOrderDetailActivity.class.getSimpleName()));
                        EventBus.getDefault().post(new RefeshEventBus(ContractOrderBackListFragment.class.getSimpleName()));
                        finish();
                    }
                });

    }

    @Override
    protected int getViewLayout() {
        return R.layout.item_contract_order_detail_add_ok;
    }
}
