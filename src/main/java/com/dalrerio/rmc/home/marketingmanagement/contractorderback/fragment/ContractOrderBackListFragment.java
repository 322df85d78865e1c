/*
 * Lists contracts with their collection totals and current deadlines, one page at a time. Each
 * request goes to the page-data endpoint, filtered by the dataType argument and the current screen
 * conditions. initView reads the menu rights and the argument once, and the PageListSupport
 * callbacks use them on every request and bind. Tapping a row or its back button opens the
 * contract order detail with the same bundle. The back button appears only when the menu entry
 * allows high access, and a matching RefeshEventBus event calls refreshLoadData.
 */
package com.dalrerio.rmc.home.marketingmanagement.contractorderback.fragment;

import android.os.Bundle;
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
import com.dalrerio.rmc.entity.SysMenuBean;
import com.dalrerio.rmc.home.marketingmanagement.contractorder.activity.ContractOrderDetailActivity;
import com.dalrerio.rmc.home.marketingmanagement.contractorderback.entity.ContractOrderBackBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.RoleUtils;
import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class ContractOrderBackListFragment extends BasePageListFragment<ContractOrderBackBean, ContractOrderBackListFragment.MyViewHolder> {


    /**
     * The filter passed in the fragment arguments under dataType. It is sent unchanged with every
     * page request.
     */
    private String mDataType;
    /**
     * The menu rights for ProjectContract_ListBack, looked up once in initView. Its allowHigh
     * result decides whether each row shows ibBack.
     */
    SysMenuBean rightBean;

    @Override
    protected void initView(View view) {
        super.initView(view);
        rightBean = RoleUtils.getMenu(getActivity(), "ProjectContract_ListBack");
        // getArguments() returns null when the fragment is created without arguments, so callers
        // must supply a bundle. A missing dataType key only leaves mDataType null.
        mDataType = getArguments().getString("dataType");
        setSupport(new PageListSupport<ContractOrderBackBean, MyViewHolder>() {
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
            public void onBindViewHolder(MyViewHolder holder, final ContractOrderBackBean bean, int position) {
                holder.tvName.setText(bean.getOrderName());
                // String.format writes a null argument as the text null, so a missing order number
                // shows 合同编号：null. Only the method name has a 无 fallback.
                holder.ibOrderNo.setText(String.format("合同编号：%s", bean.getOrderNo()));
                holder.ibCustomerName.setText(String.format("客户名称：%s", bean.getCustomerName()));
                holder.ibTotalPrice.setText(String.format("总金额：%s", NumberUtils.formatMoney(bean.getTotalPrice())));
                holder.ibReceivePrice.setText(String.format("总计回款：%s", NumberUtils.formatMoney(bean.getReceivePrice())));
                holder.ibPayDate.setText(String.format("本次回款期限：%s", TimeUtil.dateFormat(bean.getPayDate())));
                holder.ibSaleName.setText(String.format("销售人员：%s", bean.getSaleChnName()));
                holder.ibMethod.setText(String.format("回款方式：%s", StringUtils.emptyOrDefault(bean.getMethodName(), "无")));

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderCode", bean.getOrderCode());
                        bundle.putString("TypCode", "YSHK");
                        ActivityUtils.launchActivity(getActivity(), ContractOrderDetailActivity.class, bundle);
                    }
                });
                // Visibility is set in both directions on every bind because a recycled holder
                // keeps the state of the row it showed before.
                holder.ibBack.setVisibility(rightBean.allowHigh() ? View.VISIBLE : View.GONE);
                // This button repeats the row click, opening the same activity with the same order
                // code and type code.
                holder.ibBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderCode", bean.getOrderCode());
                        bundle.putString("TypCode", "YSHK");
                        ActivityUtils.launchActivity(getActivity(), ContractOrderDetailActivity.class, bundle);
                    }
                });

            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("dataType", mDataType);
                // mScreens is a base-class field and is sent as the conditions parameter
                // unchanged. ContractOrderBackedListFragment rewrites it when report arguments are
                // present.
                params.put("conditions", mScreens);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_contract_order_back_list;
            }
        });
    }

    @Subscribe
    public void onEvent(RefeshEventBus bus) {
        // Only events tagged ContractOrderBackListFragment reload this list, so posters must use
        // this class's simple name.
        if (StringUtils.isEqual(bus.getTag(), getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ll_tools)
        LinearLayout llTools;

        @BindView(R.id.ib_back)
        ImageButton ibBack;
        @BindView(R.id.ib_customername)
        ImageButton ibCustomerName;
        @BindView(R.id.ib_method)
        ImageButton ibMethod;
        @BindView(R.id.ib_order_no)
        ImageButton ibOrderNo;
        @BindView(R.id.ib_pay_date)
        ImageButton ibPayDate;
        @BindView(R.id.ib_receive_price)
        ImageButton ibReceivePrice;
        @BindView(R.id.ib_sale_name)
        ImageButton ibSaleName;
        @BindView(R.id.ib_total_price)
        ImageButton ibTotalPrice;


        public MyViewHolder(View view) {
            super(view);
        }
    }
}
