/*
 * Shows a paged server list of intention orders, shaped by the fragment's arguments. initView
 * reads the arguments and the menu rights, adds a status filter when the list is not editable, and
 * then installs a PageListSupport. That support supplies the response type, the URL, the request
 * parameters and the row binding. Each row's buttons depend on the list mode, the edit right and
 * the order status. Confirm dialogs lead to giveUp or recoverUp, which call the server, reload the
 * list and broadcast a refresh event.
 */
package com.dalrerio.rmc.home.marketingmanagement.purposeorder.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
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
import com.dalrerio.rmc.home.marketingmanagement.contractorder.activity.ContractOrderAddActivity;
import com.dalrerio.rmc.home.marketingmanagement.purposeorder.activity.PurposeOrderListActivity;
import com.dalrerio.rmc.home.marketingmanagement.purposeorder.entity.ProjectIntentionOrderBean;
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
import ygfx.event.PurposeOrderEvent;
import ygfx.event.RefeshEventBus;
import ygfx.util.utils.ReportUpDateConditionsUtil;

/**
 * 意向订单列表
 */

public class PurposeOrderListFragment extends BasePageListFragment<ProjectIntentionOrderBean, PurposeOrderListFragment.MyViewHolder> {

    /**
     * Sent as a request parameter and also picks the row mode: "WindowList" shows the select
     * button and "List" shows the button bar.
     */
    private String mDataType;       //列表类型
    private String mCustomerCode;
    /**
     * Both are passed to ReportUpDateConditionsUtil when the request conditions are built, not
     * used directly in the rows.
     */
    private String userName, dateType;

    /**
     * Menu permissions for this list; its allowEdit result decides the action buttons on every
     * row, so it must be set before any row is bound.
     */
    private SysMenuBean rightBean;

    /**
     * True hides both the status filter and each row's button bar.
     */
    private boolean editable;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Loaded before setSupport because onBindViewHolder reads it for every row.
        rightBean = RoleUtils.getMenu(getActivity(), "ProjectIntentionOrder_List");
        // A missing "editable" argument reads as false, which shows the filter.
        editable = getArguments().getBoolean("editable");
        // The empty id is the unrestricted choice, and ids 10, 20 and 30 are the same status codes
        // that onBindViewHolder checks. The block starts with value "10" and int data type.
        if (!editable) {
            List<IDNameBean> list = new ArrayList<>();
            list.add(new IDNameBean("", "不限"));
            list.add(new IDNameBean("10", "跟踪中"));
            list.add(new IDNameBean("20", "已合作"));
            list.add(new IDNameBean("30", "没有意向"));
            fbFilter.addFilterBlock(new FilterBarBlockItem("Status").addItems(list).withValue("10").withDataType("int"));
            fbFilter.setVisibility(View.VISIBLE);
        }

        // Stored in fields because addExtraParams and onBindViewHolder read them later, at request
        // and bind time.
        mDataType = getArguments().getString("dataType");
        mCustomerCode = getArguments().getString("customerCode");
        userName = getArguments().getString("userName");
        dateType = getArguments().getString("dateType");

        super.initView(view);
        setSupport(new PageListSupport<ProjectIntentionOrderBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<ProjectIntentionOrderBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.GetProjectIntentionOrderGetPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final ProjectIntentionOrderBean bean, int position) {
                holder.tvCustomerName.setText(bean.getCustomerName());
                // emptyOrDefault puts the "无" placeholder in place of a missing value. The same is
                // done on the next two lines and for the next track date.
                holder.ibOrderNo.setText(String.format("订单编号：%s", StringUtils.emptyOrDefault(bean.getOrderNo(), "无")));
                holder.ibSaleName.setText(String.format("销售人员：%s", StringUtils.emptyOrDefault(bean.getSaleChnName(), "无")));
                holder.ibServerType.setText(String.format("服务类型：%s", StringUtils.emptyOrDefault(bean.getServiceName(), "无")));
                holder.ibSelect.setVisibility(StringUtils.isEqual(mDataType, "WindowList") ? View.VISIBLE : View.GONE);
                holder.llBtn.setVisibility(StringUtils.isEqual(mDataType, "List") ? View.VISIBLE : View.GONE);
                holder.ibNextTrackDate.setText(String.format("下次跟踪日期：%s", StringUtils.emptyOrDefault(TimeUtil.dateFormat(bean.getNextTrackDate()), "无")));
                holder.ibFilingDate.setText(String.format("意向日期：%s", TimeUtil.dateFormat(bean.getFilingDate())));
                // getExpireString turns the day count into text, for example 45 becomes
                // "超过1个月未跟踪".
                holder.ibExpireDays.setText(String.format("跟踪状态：%s", getExpireString(bean.getExpireDays())));

                // The editable flag overrides the mode rule above, so the button bar stays hidden
                // even when mDataType is "List".
                if (editable) {
                    holder.llBtn.setVisibility(View.GONE);
                }

                // The rate is an int shown as a percentage, so 75 gives "75%". The same value sets
                // the progress bar.
                holder.tvRate.setText(String.format("%d%%", bean.getRate()));
                holder.pbRate.setProgress(bean.getRate());
                holder.tvTaskType.setText(bean.getStatusName());
                // The badge background follows the status: 30 and 20 each have their own drawable,
                // and every other status, 10 included, gets the third one.
                if (bean.getStatus() == 30) {
                    holder.tvTaskType.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_notstart_bg));
                } else if (bean.getStatus() == 20) {
                    holder.tvTaskType.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_end_bg));
                } else {
                    holder.tvTaskType.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_dailytask_bg));
                }
                // In selection mode the chosen order goes out in a PurposeOrderEvent, and the host
                // activity then finishes.
                holder.ibSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new PurposeOrderEvent(bean));
                        getActivity().finish();
                    }
                });
                holder.ibEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                holder.ibTrack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("dataType", "List");
                        bundle.putString("orderCode", bean.getOrderCode());
                        bundle.putSerializable("StatusName", bean.getStatusName());
                    }
                });
                holder.ibGiveUp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only choice 1, the confirm, calls giveUp. Any other choice leaves the
                        // order unchanged.
                        MessageUtils.showConfirm(getFragmentManager(), "确认要取消该订单的意向吗？", new MessageDialog.OnChooseMessageListener() {
                            @Override
                            public boolean onChoose(int which) {
                                if (which == 1){
                                    giveUp(bean);
                                }
                                return true;
                            }
                        });
                    }
                });
                holder.ibRecover.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageUtils.showConfirm(getFragmentManager(), "确认要恢复该订单的意向吗？", new MessageDialog.OnChooseMessageListener() {
                            @Override
                            public boolean onChoose(int which) {
                                if (which == 1){
                                    recoverUp(bean);
                                }
                                return true;
                            }
                        });
                    }
                });
                // Edit, give up, new contract and track appear only with the edit right and status
                // 10, and recover appears only with status 30. A status-20 order therefore shows
                // none of these buttons.
                holder.ibEdit.setVisibility(rightBean.allowEdit() && bean.getStatus() == 10 ? View.VISIBLE : View.GONE);
                holder.ibRecover.setVisibility(rightBean.allowEdit() && bean.getStatus() == 30 ? View.VISIBLE : View.GONE);
                holder.ibGiveUp.setVisibility(rightBean.allowEdit() && bean.getStatus() == 10 ? View.VISIBLE : View.GONE);
                holder.newContract.setVisibility(rightBean.allowEdit() && bean.getStatus() == 10 ? View.VISIBLE : View.GONE);
                holder.ibTrack.setVisibility(rightBean.allowEdit() && bean.getStatus() == 10 ? View.VISIBLE : View.GONE);
                holder.newContract.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The order code is passed as "parentID" to the contract creation screen.
                        ActivityUtils.launchActivity(getActivity(), ContractOrderAddActivity.class, "parentID",
                                bean.getOrderCode());

                        // The Handler is created on the click thread, so the PurposeOrderEvent is
                        // posted there one second after the launch call, not at the same moment.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                EventBus.getDefault().post(new PurposeOrderEvent(bean));
                            }
                        }, 1000);
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", bean);
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // The conditions are built in two layers: ReportUpDateConditionsUtil combines
                // mScreens with dateType and userName, and then fbFilter.updateConditions adds the
                // current filter selection.
                params.put("dataType", mDataType);
                params.put("customerCode", mCustomerCode);
                params.put("conditions", fbFilter.updateConditions(ReportUpDateConditionsUtil.updateConditions(
                        mScreens, dateType, userName)));
            }

            @Override
            public int getListViewId() {
                // The row layout that holds the ids bound in MyViewHolder.
                return R.layout.item_purpose_order;
            }
        });
    }

    @Subscribe
    public void onEvent(RefeshEventBus event) {
        // Only events tagged with this class's simple name reload the list. giveUp and recoverUp
        // post a different tag, the activity's name, so they do not trigger this reload.
        if (StringUtils.isEqual(event.getTag(), getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    /**
     * Holds one row's views. The fields are filled through their ButterKnife BindView ids, and the
     * constructor itself only passes the view up.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.ll_tools)
        LinearLayout llTools;
        @BindView(R.id.tv_rate)
        TextView tvRate;
        @BindView(R.id.pb_rate)
        ProgressBar pbRate;
        @BindView(R.id.ib_order_no)
        ImageButton ibOrderNo;
        @BindView(R.id.ib_sale_name)
        ImageButton ibSaleName;
        @BindView(R.id.ib_server_type)
        ImageButton ibServerType;
        @BindView(R.id.ib_nexttrac_date)
        ImageButton ibNextTrackDate;
        @BindView(R.id.ib_filing_date)
        ImageButton ibFilingDate;
        @BindView(R.id.ib_expire_days)
        ImageButton ibExpireDays;
        @BindView(R.id.ib_select)
        ImageButton ibSelect;
        @BindView(R.id.ib_edit)
        ImageButton ibEdit;
        @BindView(R.id.ib_track)
        ImageButton ibTrack;
        @BindView(R.id.ib_giveup)
        ImageButton ibGiveUp;
        @BindView(R.id.ib_new_contract)
        ImageButton newContract;
        @BindView(R.id.ib_recover)
        ImageButton ibRecover;
        @BindView(R.id.ll_btn)
        LinearLayout llBtn;
        @BindView(R.id.tv_tasktype)
        TextView tvTaskType;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    private String getExpireString(int expireDays) {
        // 999 and any negative count are treated alike and give the no-tracking-record text.
        if (expireDays == 999 || expireDays < 0) {
            return "无跟踪记录";
        } else {
            // Whole 30-day blocks count as months. For 75 days, longDays is 2 and the text is
            // "超过2个月", and the 15 days left over are dropped. For 12 days, longDays is 0 and
            // shortDays gives "12天".
            int longDays = expireDays / 30;
            int shortDays = expireDays % 30;
            String daysStr = "";
            if (longDays > 0) {
                daysStr = "超过" + longDays + "个月";
            } else {
                daysStr = shortDays + "天";
            }
            // Both branches end with the same suffix, so 0 days gives "0天未跟踪".
            return daysStr + "未跟踪";
        }
    }

    /**
     * 放弃意向
     *
     * @param bean
     */
    private void giveUp(ProjectIntentionOrderBean bean) {
        // Only the order code is sent. Only onSuccess is overridden here, so a failed request
        // produces none of the toast, reload or event below.
        HttpParams params = new HttpParams();
        params.put("orderCode", bean.getOrderCode());
        HttpUtils.getInstance().getLoading(getContext(), HttpContent.PostProjectIntentionOrderGiveUpOrder, params, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                MessageUtils.showCusToast(getActivity(), "取消意向成功");
                // loadData reloads this fragment's list, and the event that follows is tagged for
                // PurposeOrderListActivity rather than this fragment.
                loadData();
                EventBus.getDefault().post(new RefeshEventBus(PurposeOrderListActivity.class.getSimpleName()));
            }
        });
    }

    /**
     * 恢复放弃意向
     *
     * @param bean
     */
    private void recoverUp(ProjectIntentionOrderBean bean) {
        // Works the same way as giveUp but calls the recover endpoint, so an order with status 30
        // can be brought back after the confirm dialog.
        HttpParams params = new HttpParams();
        params.put("orderCode", bean.getOrderCode());
        HttpUtils.getInstance().getLoading(getContext(), HttpContent.PostProjectIntentionOrderRecoverOrder, params, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                MessageUtils.showCusToast(getActivity(), "恢复意向成功");
                loadData();
                // The same activity-tagged refresh as after giving up, so the activity receives
                // both kinds of change through one tag.
                EventBus.getDefault().post(new RefeshEventBus(PurposeOrderListActivity.class.getSimpleName()));
            }
        });
    }
}
