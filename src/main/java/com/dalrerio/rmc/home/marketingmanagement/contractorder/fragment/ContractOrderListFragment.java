/*
 * Shows a paged list of contract orders whose filter depends on the "dataType", "dateType" and
 * "userName" fragment arguments. initView reads those arguments and then installs a
 * PageListSupport that tells the base list fragment the response type, the request URL, the row
 * layout, how to fill a row and which extra request parameters to send. The arguments must be read
 * before setSupport, because the support callbacks use those fields. Tapping a row opens
 * ContractOrderDetailActivity for that order. A RefeshEventBus event tagged with this class's
 * simple name reloads the list.
 */
package com.dalrerio.rmc.home.marketingmanagement.contractorder.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.home.marketingmanagement.contractorder.activity.ContractOrderDetailActivity;
import com.dalrerio.rmc.home.marketingmanagement.contractorder.entity.ContractOrderBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;
import ygfx.util.utils.ReportUpDateConditionsUtil;

public class ContractOrderListFragment extends BasePageListFragment<ContractOrderBean, ContractOrderListFragment.MyViewHolder> {
    /**
     * Sent as the "dataType" request parameter. It also decides whether the tools row shows and
     * whether the detail screen gets a TypCode.
     */
    private String mDataType;
    /**
     * When both are blank, the inherited conditions go out unchanged. If either is set, the
     * conditions are rewritten first.
     */
    private String dateType, userName;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // getArguments() must be non-null here; a fragment created without a Bundle fails with a
        // NullPointerException.
        mDataType = getArguments().getString("dataType");
        dateType = getArguments().getString("dateType");
        userName = getArguments().getString("userName");
        setSupport(new PageListSupport<ContractOrderBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the full generic type
                // PageBean<ContractOrderBean>, so the page parses into typed beans.
                return new TypeToken<PageBean<ContractOrderBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.ProjectContractGetPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final ContractOrderBean bean, int position) {
                holder.tvTitle.setText(bean.getOrderName());
                // emptyOrDefault shows "无" in place of an empty order number. The money fields
                // below have no such default.
                holder.ibContractNo.setText(String.format("合同编号：%s", StringUtils.emptyOrDefault(bean.getOrderNo(), "无")));
                holder.ibContractMoney.setText(String.format("合同金额：%s", bean.getTotalPrice()));
                holder.ReceivePrice.setText(String.format("总计回款：%s", bean.getReceivePrice()));
                holder.InvoicePrice.setText(String.format("已开票金额：%s", bean.getInvoicePrice()));
                holder.ibCustomerName.setText(String.format("客户名称：%s", StringUtils.emptyOrDefault(bean.getCustomerName(), "无")));
                holder.ibServiceType.setText(String.format("服务类型：%s", StringUtils.emptyOrDefault(bean.getServiceName(), "无")));
                holder.ibContractTime.setText(String.format("合同时间：%s 至 %s", TimeUtil.dateFormat(bean.getStartDate()),
                        TimeUtil.dateFormat(bean.getEndDate())));
                holder.ibCreateName.setText(String.format("是否生成项目：%s", bean.isHasPrj() ? "是" : "否"));
                // The default is applied to the formatted date, so it covers the case where
                // formatting yields an empty string.
                holder.ibCreateTime.setText(String.format("合同日期：%s", StringUtils.emptyOrDefault(TimeUtil.dateFormat(bean.getFilingDate()), "无")));
                holder.ibReturnStatus.setText(String.format("回款状态：%s", StringUtils.emptyOrDefault(bean.getBackStatusName(), "无")));

                // The tools row is visible only when dataType is exactly "Window"; every other
                // type hides it.
                holder.llTools.setVisibility(StringUtils.isEqual(mDataType, "Window") ? View.VISIBLE : View.GONE);
                // The return status text is set above but always hidden.
                holder.ibReturnStatus.setVisibility(View.GONE);
                // Holders are recycled, so the listener is set again on every bind and captures
                // the current bean, not an earlier one.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderCode", bean.getOrderCode());
                        // For these six data types the detail screen also gets TypCode "FWHT".
                        // Every other type, "Window" included, passes only orderCode.
                        if (StringUtils.isEqual(mDataType, "DisableList") ||
                                StringUtils.isEqual(mDataType, "ContractDateList") ||
                                StringUtils.isEqual(mDataType, "OverdueBackList") ||
                                StringUtils.isEqual(mDataType, "ShouldBackList") ||
                                StringUtils.isEqual(mDataType, "NoBackList") ||
                                StringUtils.isEqual("BadBackList", mDataType)) {
                            bundle.putString("TypCode", "FWHT");
                        }
                        ActivityUtils.launchActivity(getActivity(), ContractOrderDetailActivity.class, bundle);
                    }
                });
                holder.ibSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }

            // super runs first so the base parameters are in place, then dataType and conditions
            // are added.
            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("dataType", mDataType, new boolean[0]);
                // Example: dateType "Month" with a null userName takes the else branch, and
                // ReportUpDateConditionsUtil.updateConditions rewrites mScreens before it is sent.
                if (StringUtils.isNullOrWhiteSpace(dateType) && StringUtils.isNullOrWhiteSpace(userName)) {
                    params.put("conditions", mScreens, new boolean[0]);
                } else {
                    String resultCondition = ReportUpDateConditionsUtil.updateConditions(mScreens, dateType, userName);
                    params.put("conditions", resultCondition, new boolean[0]);
                }
            }

            @Override
            public int getListViewId() {
                // Must be the layout that holds every id MyViewHolder binds, or the row binding
                // throws.
                return R.layout.item_contract_order;
            }
        });
    }


    /**
     * Its fields are filled by ContractOrderListFragment$MyViewHolder_ViewBinding using the ids in
     * the annotations.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.ib_contract_no)
        ImageButton ibContractNo;
        @BindView(R.id.ib_contract_money)
        ImageButton ibContractMoney;
        @BindView(R.id.ReceivePrice)
        ImageButton ReceivePrice;
        @BindView(R.id.InvoicePrice)
        ImageButton InvoicePrice;
        @BindView(R.id.ib_customer_name)
        ImageButton ibCustomerName;
        @BindView(R.id.ib_service_type)
        ImageButton ibServiceType;
        @BindView(R.id.ib_contract_time)
        ImageButton ibContractTime;
        @BindView(R.id.ib_create_name)
        ImageButton ibCreateName;
        @BindView(R.id.ib_create_time)
        ImageButton ibCreateTime;
        @BindView(R.id.ib_return_status)
        ImageButton ibReturnStatus;
        @BindView(R.id.ib_select)
        ImageButton ibSelect;
        @BindView(R.id.ll_tools)
        LinearLayout llTools;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The tag must equal "ContractOrderListFragment" exactly; events for other screens are
     * ignored.
     */
    @Subscribe
    public void onEvent(RefeshEventBus refesh) {
        if (StringUtils.isEqual(refesh.getTag(), getClass().getSimpleName())) {
            refreshLoadData();
        }
    }
}
