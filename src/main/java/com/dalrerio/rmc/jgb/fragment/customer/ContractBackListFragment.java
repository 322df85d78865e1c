/*
 * Shows a paged list of contract payment-collection records fetched from
 * HttpContent.ProjectContractGetPageData and parsed as PageBean<ContractOrderBackBean>. initView
 * reads the dataType argument first, then installs a PageListSupport whose callbacks the base
 * paging fragment uses to build requests and bind rows. addExtraParams adds dataType and the
 * current mScreens conditions to every page request. Tapping a row opens the contract order detail
 * for that row's orderCode, and a RefeshEventBus event tagged with this class's simple name
 * reloads the list.
 */
package com.dalrerio.rmc.jgb.fragment.customer;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.NumberUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.home.marketingmanagement.contractorder.activity.ContractOrderDetailActivity;
import com.dalrerio.rmc.home.marketingmanagement.contractorderback.entity.ContractOrderBackBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

@Deprecated
public class ContractBackListFragment extends BasePageListFragment<ContractOrderBackBean, ContractBackListFragment.MyViewHolder> {
    /**
     * Filter value taken from the "dataType" fragment argument; it is set in initView before
     * setSupport, so every request built through addExtraParams carries it.
     */
    private String mDataType;

    @Override
    protected void initView(View view) {
        super.initView(view);
        mDataType = getArguments().getString("dataType");
        setSupport(new PageListSupport<ContractOrderBackBean, ContractBackListFragment.MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<ContractOrderBackBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.ProjectContractGetPageData;
            }

            @Override
            public void onBindViewHolder(ContractBackListFragment.MyViewHolder holder, final ContractOrderBackBean bean, int position) {
                holder.tvName.setText(bean.getOrderName());
                holder.ibOrderNo.setText(String.format("合同编号：%s", bean.getOrderNo()));
                holder.ibCustomerName.setText(String.format("客户名称：%s", bean.getCustomerName()));
                holder.ibTotalPrice.setText(String.format("总金额：%s", NumberUtils.formatNumber4(bean.getTotalPrice())));
                holder.ibReceivePrice.setText(String.format("总计回款：%s", NumberUtils.formatNumber4(bean.getReceivePrice())));
                holder.ibPayDate.setText(String.format("本次回款期限：%s", TimeUtil.dateFormat(bean.getPayDate())));
                holder.ibSaleName.setText(String.format("销售人员：%s", bean.getSaleChnName()));
                // bean is final, so this listener keeps the row's own record; the detail screen
                // receives its code under the "orderCode" extra.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityUtils.launchActivity(getActivity(), ContractOrderDetailActivity.class,
                                "orderCode", bean.getOrderCode());
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // Keeps the base paging parameters, then adds dataType and the filter conditions
                // held in mScreens to the same request.
                super.addExtraParams(params);
                params.put("dataType", mDataType, new boolean[0]);
                params.put("conditions", mScreens, new boolean[0]);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_contract_order_back_list;
            }
        });
    }

    @Subscribe
    public void onEvent(RefeshEventBus bus) {
        if (StringUtils.isEqual(bus.getTag(), getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    /**
     * Row views are bound by ButterKnife from item_contract_order_back_list, so every id listed
     * here must exist in that layout.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ib_order_no)
        ImageButton ibOrderNo;
        @BindView(R.id.ib_customername)
        ImageButton ibCustomerName;
        @BindView(R.id.ib_total_price)
        ImageButton ibTotalPrice;
        @BindView(R.id.ib_receive_price)
        ImageButton ibReceivePrice;
        @BindView(R.id.ib_method)
        ImageButton ibMethod;
        @BindView(R.id.ib_back)
        ImageButton ibBack;
        @BindView(R.id.ib_sale_name)
        ImageButton ibSaleName;
        @BindView(R.id.ib_pay_date)
        ImageButton ibPayDate;
        @BindView(R.id.ll_tools)
        LinearLayout llTools;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
