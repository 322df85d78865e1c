/*
 * Lists individual collection entries for contracts, paged from the backed page-data endpoint.
 * Each row shows the amount returned, the amount due and the deadline. The arguments give a
 * dataType filter and optional dateType and userName values; if either of the latter is set, the
 * screen conditions are rewritten before sending. Tapping a row opens
 * ContractInvoiceDetailActivity with the entry's ID, which that activity sends back as its id
 * parameter. When the menu entry allows high access, a user can void an entry after confirming.
 * Success reloads this list and posts a refresh for ContractInvoiceListFragment.
 */
package com.dalrerio.rmc.home.marketingmanagement.contractorderback.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.NumberUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.dalrerio.rmc.home.marketingmanagement.contractinvoice.fragment.ContractInvoiceListFragment;
import com.dalrerio.rmc.home.marketingmanagement.contractorderback.activity.ContractInvoiceDetailActivity;
import com.dalrerio.rmc.home.marketingmanagement.contractorderback.entity.ContractOrderBackedListBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.RoleUtils;
import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;
import ygfx.util.utils.ReportUpDateConditionsUtil;

public class ContractOrderBackedListFragment extends BasePageListFragment<ContractOrderBackedListBean, ContractOrderBackedListFragment.MyViewHolder> {


    private String mDataType;
    /**
     * This uses the same menu key as ContractOrderBackListFragment, so both lists share one access
     * rule for their row buttons.
     */
    SysMenuBean rightBean;
    /**
     * An optional report argument. It is null when the caller leaves it out, and addExtraParams
     * then keeps the screen conditions as they are.
     */
    private String dateType;
    /**
     * An optional report argument, paired with dateType in the decision made in addExtraParams.
     */
    private String userName;

    @Override
    protected void initView(View view) {
        super.initView(view);
        rightBean = RoleUtils.getMenu(getActivity(), "ProjectContract_ListBack");
        mDataType = getArguments().getString("dataType");
        dateType = getArguments().getString("dateType");
        userName = getArguments().getString("userName");
        setSupport(new PageListSupport<ContractOrderBackedListBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<ContractOrderBackedListBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.ProjectContractGetGetPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final ContractOrderBackedListBean bean, int position) {
                holder.tvName.setText(bean.getOrderName());
                holder.ibOrderNo.setText(String.format("合同编号：%s", bean.getOrderNo()));
                holder.ibCustomerName.setText(String.format("客户名称：%s", bean.getCustomerName()));
                // ibGetPrice shows the returned amount. ibBadPrice shows the amount due
                // (backPrice), and ibCreateDate shows the payment deadline rather than a creation
                // date.
                holder.ibGetPrice.setText(String.format("回款金额：%s", NumberUtils.formatMoney(bean.getGetPrice())));
                holder.ibBadPrice.setText(String.format("应回金额：%s", NumberUtils.formatMoney(bean.getBackPrice())));
                holder.ibCreateDate.setText(String.format("回款期限：%s", TimeUtil.dateFormat(bean.getPayDate())));
                // The task type label has no use in this list and is hidden on every bind.
                holder.tvTaskType.setVisibility(View.GONE);

                holder.ibDisiable.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MessageUtils.showConfirm(getChildFragmentManager(), "您确定要作废此次回款吗？", new MessageDialog.OnChooseMessageListener() {
                            @Override
                            public boolean onChoose(int which) {
                                // Only choice 1 sends the delete request. Any other choice sends
                                // nothing, and onChoose returns true in both cases.
                                if (which == 1) {
                                    HttpParams params = new HttpParams();
                                    // The delete request carries only the row's ID, under the key
                                    // id.
                                    params.put("id", bean.getID());
                                    new HttpUtils().withPostTitle("作废中")
                                            .getLoading(getActivity(), HttpContent.ProjectContractGetDelete, params
                                                    , new JsonCallback<Object>() {
                                                        @Override
                                                        public void onSuccess(Object bean) {
                                                            MessageUtils.showCusToast(getActivity(), "作废成功");
                                                            // Only subscribers comparing against
                                                            // ContractInvoiceListFragment's simple name react to
                                                            // this post, so that list reloads too.
                                                            // refreshLoadData then reloads this one.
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
                // Visibility is set in both directions on each bind because recycled holders keep
                // their previous state.
                holder.ibDisiable.setVisibility(rightBean.allowHigh() ? View.VISIBLE : View.GONE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The ID is passed under the key id, which is the extra
                        // ContractInvoiceDetailActivity reads into mOrderCode.
                        ActivityUtils.launchActivity(getActivity(), ContractInvoiceDetailActivity.class, "id", bean.getID());
                    }
                });

            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("dataType", mDataType);
                // Both values must be blank for mScreens to be sent as is. For example, if
                // dateType is set and userName is null, the conditions still go through
                // updateConditions.
                if (StringUtils.isNullOrWhiteSpace(dateType) && StringUtils.isNullOrWhiteSpace(userName)) {
                    params.put("conditions", mScreens);
                } else {
                    params.put("conditions", ReportUpDateConditionsUtil.updateConditions(mScreens, dateType, userName));

                }
            }

            @Override
            public int getListViewId() {
                return R.layout.item_contract_order_backed_list;
            }
        });
    }

    @Subscribe
    public void onEvent(RefeshEventBus bus) {
        // The tag must equal ContractOrderBackedListFragment, this class's simple name, for the
        // list to reload.
        if (StringUtils.isEqual(bus.getTag(), getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_tasktype)
        TextView tvTaskType;
        @BindView(R.id.ib_bad_price)
        ImageButton ibBadPrice;
        @BindView(R.id.ib_get_price)
        ImageButton ibGetPrice;
        @BindView(R.id.ib_order_no)
        ImageButton ibOrderNo;
        @BindView(R.id.ib_customername)
        ImageButton ibCustomerName;
        @BindView(R.id.ib_create_date)
        ImageButton ibCreateDate;
        /**
         * This button voids the entry through the confirm dialog bound in onBindViewHolder. It is
         * shown only when allowHigh is true.
         */
        @BindView(R.id.ib_disiable)
        ImageButton ibDisiable;

        public MyViewHolder(View view) {
            super(view);
        }
    }
}
