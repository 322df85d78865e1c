/*
 * Lists the invoice applications of one contract order, named by the "OrderCode" fragment
 * argument, one page at a time. The PageListSupport sets the row layout and the response type. It
 * adds dataType "List" and the order code to each request, and fills each row from a
 * ProjectInvoiceApplyListBean. The delete button asks for confirmation, then posts the
 * application's ID to the delete endpoint. After a successful delete, ContractOrderDetailActivity
 * is told to refresh and this list reloads.
 */
package com.dalrerio.rmc.home.marketingmanagement.contractorder.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.home.marketingmanagement.contractorder.activity.ContractOrderDetailActivity;
import com.dalrerio.rmc.home.marketingmanagement.contractorder.entity.ProjectInvoiceApplyListBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class ProjectInvoiceApplyListFragment extends BasePageListFragment<ProjectInvoiceApplyListBean, ProjectInvoiceApplyListFragment.MyViewHolder> {
    /**
     * Read once in initView and sent as "orderCode" with every page request.
     */
    private String OrderCode;
    @Override
    protected void initView(View view) {
        super.initView(view);
        // getArguments() must be non-null, or this line throws.
        OrderCode = getArguments().getString("OrderCode");
        setSupport(new PageListSupport<ProjectInvoiceApplyListBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<ProjectInvoiceApplyListBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.ProjectInvoiceApplyGetPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final ProjectInvoiceApplyListBean bean, int position) {
                // Only statuses 5, 100 and -10 set the badge text, badge background and delete
                // button here.
                switch (bean.getStatus()){
                    case 5:
                        holder.tv_tasktype.setText("已申请开票");
                        // Only status 5 shows the delete button; 100 and -10 hide it.
                        holder.ib_delete.setVisibility(View.VISIBLE);
                        holder.tv_tasktype.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_normal_bg));
                        break;
                    case 100:
                        holder.tv_tasktype.setText("开票完成");
                        holder.ib_delete.setVisibility(View.GONE);
                        holder.tv_tasktype.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_dailytask_bg));
                        break;
                    case -10:
                        holder.tv_tasktype.setText("已作废");
                        holder.ib_delete.setVisibility(View.GONE);
                        holder.tv_tasktype.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_exired_bg));
                        break;
                }
                // The prices and applicant name are added as they are; only Remarks goes through
                // emptyOrDefault.
                holder.InvoicePrice.setText("申请开票金额："+bean.getInvoicePrice());
                holder.RealInvoicePrice.setText("实际开票金额："+bean.getRealInvoicePrice());
                holder.CreateDate.setText("申请时间："+ TimeUtil.dateFormat(bean.getCreateDate()));
                holder.CreateChnName.setText("申请人："+ bean.getCreateChnName());
                holder.Remarks.setText("备注："+ StringUtils.emptyOrDefault(bean.getRemarks()));
                // Set again on each bind so the click deletes the bean now shown in this recycled
                // holder.
                holder.ib_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageUtils.showConfirm(getFragmentManager(), "您确定要删除本次开票申请历史吗？", new MessageDialog.OnChooseMessageListener() {
                            @Override
                            public boolean onChoose(int position) {
                                // Only choice 1 sends the delete. Any other choice just closes the
                                // dialog.
                                if(position==1){
                                    HttpParams httpParams = new HttpParams();
                                    httpParams.put("id",bean.getID(),new boolean[0]);
                                    // withPostTitle sets the text shown by the loading indicator
                                    // while the POST to PROJECTINVOICEAPPLYDELETE runs.
                                    new HttpUtils().withPostTitle("删除中").getLoading(getActivity(), HttpContent.PROJECTINVOICEAPPLYDELETE, httpParams, new JsonCallback<Object>() {
                                        @Override
                                        public void onSuccess(Object o) {
                                            // The tag is ContractOrderDetailActivity's simple
                                            // name, so only a handler matching that name reacts.
                                            // This list reloads itself directly below, because its
                                            // own onEvent matches a different tag.
                                            EventBus.getDefault().post(new RefeshEventBus(ContractOrderDetailActivity.class.getSimpleName()));
                                            MessageUtils.showCusToast(getActivity(),"删除成功");
                                            refreshLoadData();
                                        }
                                    });
                                }
                                return true;
                            }
                        });
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // Always "List". Together with orderCode it limits the page to this order's
                // applications.
                params.put("dataType", "List", new boolean[0]);
                params.put("orderCode", OrderCode, new boolean[0]);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_projectinvoice_apply;
            }
        });
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.InvoicePrice)
        ImageButton InvoicePrice;
        @BindView(R.id.RealInvoicePrice)
        ImageButton RealInvoicePrice;
        @BindView(R.id.CreateDate)
        ImageButton CreateDate;
        @BindView(R.id.CreateChnName)
        ImageButton CreateChnName;
        @BindView(R.id.Remarks)
        ImageButton Remarks;
        @BindView(R.id.ib_delete)
        ImageButton ib_delete;
        @BindView(R.id.tv_tasktype)
        TextView tv_tasktype;
        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
    /**
     * The tag must equal "ProjectInvoiceApplyListFragment" exactly; events with any other tag do
     * not reload.
     */
    @Subscribe
    public void onEvent(RefeshEventBus refesh){
        if(StringUtils.isEqual(refesh.getTag(), getClass().getSimpleName())){
            refreshLoadData();
        }
    }

}
