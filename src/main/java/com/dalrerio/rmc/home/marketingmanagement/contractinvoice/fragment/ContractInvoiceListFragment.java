/*
 * Shows a paged list of contract invoice records whose source and behaviour depend on the
 * "dataType" argument. "InvoiceList" shows a status filter bar and queries the contract page
 * endpoint, while any other value hides the filter and queries the invoice page endpoint. initView
 * builds the PageListSupport that gives BasePageListFragment the result type, URL, row layout, row
 * binding and extra request parameters. Row binding reads the permission entry btnApply to decide
 * whether the add and void controls show and whether a tap opens ContractInvoiceEditActivity.
 * Voiding an invoice posts to the server, then broadcasts a RefeshEventBus tagged with this
 * class's simple name, and onEvent reloads the list on that tag.
 */
package com.dalrerio.rmc.home.marketingmanagement.contractinvoice.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.NumberUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.filterBar.FilterBarBlockItem;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.dalrerio.rmc.home.marketingmanagement.contractinvoice.activity.ContractInvoiceEditActivity;
import com.dalrerio.rmc.report.entity.ContractInvoiceBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.RoleUtils;
import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class ContractInvoiceListFragment extends BasePageListFragment<ContractInvoiceBean, ContractInvoiceListFragment.MyViewHolder> {

    /**
     * Holds the "dataType" fragment argument; the code tests it for "InvoiceList" and
     * "InvoiceListHis", and every other value takes the non-InvoiceList branches.
     */
    private String mDataType;

    /**
     * Permission entry for "ProjectContract_ListInvoice"; it is replaced by an empty SysMenuBean
     * when the role lookup returns null, so the later allowHigh calls always have an object.
     */
    SysMenuBean btnApply;

    @Override
    protected void initView(View view) {
        super.initView(view);
        btnApply = RoleUtils.getMenu(getActivity(), "ProjectContract_ListInvoice");
        if(btnApply==null){
            btnApply = new SysMenuBean();
        }
        // getArguments() must be non-null here, so the fragment has to be created with a Bundle
        // carrying "dataType".
        mDataType = getArguments().getString("dataType");
        // Filter choices are "5" for invoices already applied for and "0" for those still awaiting
        // invoicing; "5" is preselected and the value is sent as an int.
        List<IDNameBean> items = new ArrayList<>();
        items.add(new IDNameBean("5","已申请开票"));
        items.add(new IDNameBean("0","待开票"));
        fbFilter.addFilterBlock(new FilterBarBlockItem("InvoiceStatus")
                .addItems(items)
                .withValue("5")
                .withDataType("int"));
        // The filter block is added in every mode but shown only in InvoiceList mode, which
        // matches addExtraParams: only that mode folds the filter's conditions into the request.
        if (StringUtils.isEqual(mDataType, "InvoiceList"))
            this.fbFilter.setVisibility(View.VISIBLE);
        else
            this.fbFilter.setVisibility(View.GONE);

        setSupport(new PageListSupport<ContractInvoiceBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic argument, so the response can
                // be parsed as a page of ContractInvoiceBean.
                return new TypeToken<PageBean<ContractInvoiceBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                if (StringUtils.isEqual(mDataType, "InvoiceList"))
                    return HttpContent.ProjectContractGetPageData;
                else
                    return HttpContent.ProjectContractInvoiceGetPageData;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_contract_invoice_list;
            }

            // Fills one row from its bean; because rows are reused, each branch sets visibility
            // explicitly.
            @Override
            public void onBindViewHolder(final MyViewHolder holder, final ContractInvoiceBean bean, int position) {
                holder.tvName.setText(bean.getOrderName());
                holder.ibOrderNo.setText("合同编号：" + bean.getOrderNo());
                holder.ibCustomerName.setText("客户名称：" + bean.getCustomerName());
                // The service name line is hidden in every mode.
                holder.ibServiceName.setVisibility(View.GONE);

                // InvoiceList mode shows the payment date and hides both the status badge and the
                // void button; other modes show the invoice creation date and a status badge.
                if (StringUtils.isEqual(mDataType, "InvoiceList")) {
                    holder.ibPayDate.setText("本次回款日期：" + TimeUtil.dateFormat(bean.getPayDate()));
                    holder.ib_disiable.setVisibility(View.GONE);
                    holder.tvTaskType.setVisibility(View.GONE);
                }else {
                    holder.tvTaskType.setVisibility(View.VISIBLE);
                    // Status 10 gets the completed badge and, only when allowHigh is true, the
                    // void button; status -10 gets the voided badge; any other status hides the
                    // void button.
                    if (bean.getStatus() == 10){
                        holder.tvTaskType.setText("已完成");
                        holder.tvTaskType.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_dailytask_bg));
                        holder.ib_disiable.setVisibility(btnApply.allowHigh()?View.VISIBLE:View.GONE);
                    } else if (bean.getStatus() == -10){
                        holder.tvTaskType.setText("已作废");
                        holder.tvTaskType.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_end_bg));
                        holder.ib_disiable.setVisibility(View.GONE);
                    }else{
                        holder.ib_disiable.setVisibility(View.GONE);
                    }
                    holder.ibPayDate.setText("本次开票日期：" + TimeUtil.dateFormat(bean.getCreateDate()));
                }
                // The void listener is attached only to rows with status 10, and only when the
                // permission allows it.
                if (btnApply!=null && btnApply.allowHigh())
                    if (bean.getStatus()==10)
                        holder.ib_disiable.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MessageUtils.showConfirm(getChildFragmentManager(), "您确定要作废此次开票吗？", new MessageDialog.OnChooseMessageListener() {
                                    @Override
                                    public boolean onChoose(int position) {
                                        // Choice 1 is the confirmation; any other choice closes
                                        // the dialog without sending a request.
                                        if (position == 1) {
                                            HttpParams params = new HttpParams();
                                            // The void request identifies the invoice only by its
                                            // ID.
                                            params.put("id", bean.getID());
                                            (new HttpUtils()).withPostTitle("作废中")
                                                    .getLoading(getActivity(), HttpContent.ProjectContractInvoiceDisiable, params, new JsonCallback<Object>() {
                                                        @Override
                                                        public void onSuccess(Object data) {
                                                            MessageUtils.showCusToast(getActivity(), "作废成功");
                                                            // The broadcast lets any other subscriber whose
                                                            // onEvent matches this tag reload as well;
                                                            // refreshLoadData reloads this list directly.
                                                            EventBus.getDefault().post(new RefeshEventBus(ContractInvoiceListFragment.class.getSimpleName()));
                                                            refreshLoadData();
                                                        }
                                                    });
                                        }
                                        return true;
                                    }
                                });
                            }
                        });

                // Amounts are shown through formatNumber4 here, but formatNumber2 is used when
                // they are passed to the edit screen below.
                holder.ibPlanInvoicePrice.setText("申请开票金额：" + NumberUtils.formatNumber4(bean.getPlanInvoicePrice()));
                holder.zje.setText("总金额：" + NumberUtils.formatNumber4(bean.getTotalPrice()));
                holder.zkpje.setText("总开票金额：" + NumberUtils.formatNumber4(bean.getInvoicePrice()));
                holder.hkfs.setVisibility(View.GONE);
                // The add button is hidden in InvoiceListHis mode and for users without high
                // permission; for example, InvoiceList mode with allowHigh true shows it.
                holder.ibAdd.setVisibility(StringUtils.isEqual(mDataType, "InvoiceListHis") || !btnApply.allowHigh()?View.GONE:View.VISIBLE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // Both tap paths pass the back code and the apply code.
                        bundle.putString("code", bean.getBackCode());
                        bundle.putString("ApplyCode", bean.getApplyCode());
                        // History rows open the edit activity with type code "KPLS" plus the
                        // stored attachments, amounts and remarks. Other rows use "KPGL" and open
                        // it only when allowHigh is true; otherwise they show a no-permission
                        // toast.
                        if (mDataType.equals("InvoiceListHis")) {
                            bundle.putBoolean("isData", true);//标识跳转查看界面
                            bundle.putString("TypCode", "KPLS");
                            bundle.putString("Attachs", bean.getAttachs());
                            bundle.putString("PlanInvoicePrice", "" + NumberUtils.formatNumber2(bean.getPlanInvoicePrice()));
                            bundle.putString("RealInvoicePrice", "" + NumberUtils.formatNumber2(bean.getRealInvoicePrice()));
                            bundle.putString("Remarks", bean.getRemarks());
                            ActivityUtils.launchActivity(getActivity(), ContractInvoiceEditActivity.class, bundle);
                        } else {//开票添加
                            bundle.putString("TypCode", "KPGL");
                            if (btnApply.allowHigh()) {
                                ActivityUtils.launchActivity(getActivity(), ContractInvoiceEditActivity.class, bundle);
                            } else {
                                MessageUtils.showCusToast(getActivity(), "您没有开票权限!请联系管理员");
                            }
                        }
                    }
                });
            }

            // InvoiceList mode sends its own dataType and merges the filter bar's selection into
            // mScreens; other modes send dataType "List" with mScreens unchanged.
            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                if (StringUtils.isEqual(mDataType, "InvoiceList")) {
                    params.put("dataType", mDataType);
                    params.put("conditions", fbFilter.updateConditions(mScreens));
                } else {
                    params.put("dataType", "List");
                    params.put("conditions", mScreens);
                }
            }

        });
    }

    @Subscribe
    public void onEvent(RefeshEventBus event) {
        if (StringUtils.isEqual(event.getTag(), getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    /**
     * Row holder whose fields are assigned by
     * ContractInvoiceListFragment$MyViewHolder_ViewBinding, so they must stay visible to that
     * class.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ib_order_no)
        ImageButton ibOrderNo;
        @BindView(R.id.ib_customername)
        ImageButton ibCustomerName;
        @BindView(R.id.ib_servicename)
        ImageButton ibServiceName;
        @BindView(R.id.ib_paydate)
        ImageButton ibPayDate;
        @BindView(R.id.ib_plan_invoice_price)
        ImageButton ibPlanInvoicePrice;
        @BindView(R.id.tv_tasktype)
        TextView tvTaskType;

        @BindView(R.id.ll_tools)
        LinearLayout llTools;
        @BindView(R.id.ib_add)
        ImageButton ibAdd;
        @BindView(R.id.ib_plan_invoice_price_zje)
        ImageButton zje;//总金额
        @BindView(R.id.ib_plan_invoice_price_zkpje)
        ImageButton zkpje;//总开票金额
        @BindView(R.id.ib_paydate_hkfs)
        ImageButton hkfs;//回款方式
        @BindView(R.id.ib_disiable)
        ImageButton ib_disiable;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
