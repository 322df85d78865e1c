/*
 * Shows a paged list of contract invoice records and hands the list mechanics to the base
 * page-list fragment through a PageListSupport. The support names the endpoint and the result
 * type, and adds dataType, conditions and code to each request. It also fills each row with the
 * amount, payment method, issuer, date, a status badge and a void button. Voiding asks for
 * confirmation and posts the record id. On success it posts a refresh event tagged for
 * ContractInvoiceListFragment and reloads this list. A RefeshEventBus event carrying this class's
 * simple name as its tag also triggers a refresh.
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
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.dalrerio.rmc.home.marketingmanagement.contractinvoice.activity.ContractInvoiceHistoryDetailsActivity;
import com.dalrerio.rmc.home.marketingmanagement.contractinvoice.entity.ContractInvoiceHistoryBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.RoleUtils;
import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

@Deprecated
public class ContractInvoiceHistoryListFragment extends BasePageListFragment<ContractInvoiceHistoryBean, ContractInvoiceHistoryListFragment.MyViewHolder> {
    /**
     * Menu rights for "ProjectContract_ListInvoice". Its allowHigh result decides whether each row
     * shows the void button.
     */
    private SysMenuBean rightBean;
    private String mDataType;
    private String mCode;


    @Override
    protected void initView(View view) {
        super.initView(view);
        rightBean = RoleUtils.getMenu(getActivity(),"ProjectContract_ListInvoice");
        // Both argument values are sent unchanged with every page request in addExtraParams.
        mDataType = getArguments().getString("dataType");
        mCode = getArguments().getString("code");
        // Set after the fields above are assigned, because the support's callbacks read rightBean,
        // mDataType and mCode.
        setSupport(new PageListSupport<ContractInvoiceHistoryBean, MyViewHolder>() {


            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic argument. This lets the
                // response be parsed as a PageBean of ContractInvoiceHistoryBean instead of an
                // erased type.
                return new TypeToken<PageBean<ContractInvoiceHistoryBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.ProjectContractInvoiceGetPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, ContractInvoiceHistoryBean bean, int position) {
                // The amount goes through NumberUtils.formatNumber4 and the date through
                // TimeUtil.dateFormat. The other texts are inserted as returned by the bean.
                holder.ibInvoicePrice.setText(String.format("开票金额：%s", NumberUtils.formatNumber4(bean.getInvoicePrice())));
                holder.ibMethod.setText(String.format("回款方式：%s", bean.getMethodName()));
                holder.ibCreateChnName.setText(String.format("开票人：%s", bean.getCreateChnName()));
                holder.ibCreateDate.setText(String.format("开票日期：%s", TimeUtil.dateFormat(bean.getCreateDate())));

                // Status 10 gets the invoiced label on the normal badge, and status -10 gets the
                // voided label on the expired badge.
                if (bean.getStatus() == 10) {
                    holder.tvTaskType.setText("已开票");
                    holder.tvTaskType.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_normal_bg));
                } else if (bean.getStatus() == -10) {
                    holder.tvTaskType.setText("已作废");
                    holder.tvTaskType.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_exired_bg));
                }

                // The tools row is visible only for status 10. Every other status, including -10,
                // hides it.
                holder.llTools.setVisibility(bean.getStatus() == 10 ? View.VISIBLE : View.GONE);
                // The void button's own visibility depends only on the user's allowHigh right, not
                // on the record status.
                holder.ibDisable.setVisibility(rightBean.allowHigh()?  View.VISIBLE:View.GONE);
                holder.ibDisable.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MessageUtils.showConfirm(getChildFragmentManager(), "您确定要作废此次开票吗？", new MessageDialog.OnChooseMessageListener() {
                            @Override
                            public boolean onChoose(int which) {
                                // Only which == 1 sends the void request. The listener returns
                                // true for every choice.
                                if (which == 1) {
                                    HttpParams params = new HttpParams();
                                    // The request carries just the record id. The endpoint and the
                                    // loading title are fixed.
                                    params.put("id", bean.getID());
                                    new HttpUtils()
                                            .withPostTitle("作废中")
                                            .getLoading(getActivity(), HttpContent.ProjectContractInvoiceDisiable, params, new JsonCallback<Object>() {
                                                @Override
                                                public void onSuccess(Object o) {
                                                    MessageUtils.showCusToast(getActivity(), "作废成功");
                                                    // The tag is ContractInvoiceListFragment's simple
                                                    // name, so subscribers checking for that tag can
                                                    // reload. loadData then refetches this list so the
                                                    // row shows its new status.
                                                    EventBus.getDefault().post(new RefeshEventBus(ContractInvoiceListFragment.class.getSimpleName()));
                                                    loadData();
                                                }
                                            });

                                }
                                return true;
                            }
                        });
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The whole bean is passed as a Serializable under the key "MethodList" to
                        // the details activity.
                        bundle.putSerializable("MethodList", bean);
                        ActivityUtils.launchActivity(getActivity(), ContractInvoiceHistoryDetailsActivity.class, bundle);
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("dataType", mDataType);
                // mScreens comes from the base fragment and is sent as the "conditions" filter.
                params.put("conditions", mScreens);
                params.put("code", mCode);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_contract_invoice_history_list;
            }
        });

    }

    @Subscribe
    public void onEvent(RefeshEventBus msg) {
        // Only a tag equal to "ContractInvoiceHistoryListFragment" refreshes this list. Events
        // tagged for other screens are ignored.
        if (StringUtils.isEqual(msg.getTag(), getClass().getSimpleName())) {
            refreshLoadData();
        }
    }


    /**
     * Row holder for item_contract_invoice_history_list. Its fields are package-visible so that
     * the binding class can assign them and later null them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ib_invoice_price)
        ImageButton ibInvoicePrice;
        @BindView(R.id.ib_method)
        ImageButton ibMethod;

        @BindView(R.id.ib_createchnname)
        ImageButton ibCreateChnName;
        @BindView(R.id.ib_create_date)
        ImageButton ibCreateDate;


        @BindView(R.id.tv_tasktype)
        TextView tvTaskType;
        @BindView(R.id.ll_tools)
        LinearLayout llTools;
        @BindView(R.id.ib_disiable)
        ImageButton ibDisable;



        public MyViewHolder(View view) {
            super(view);
        }
    }
}
