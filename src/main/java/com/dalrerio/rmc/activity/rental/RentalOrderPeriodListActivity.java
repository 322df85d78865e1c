/*
 * Lists the contract periods of one rental order, page by page, identified by the "orderNo" intent
 * extra. initView stores the order number and registers a PageListSupport that gives the base list
 * the JSON type, URL and request parameters. The support also fills each row with the period's
 * dates, operation type, unit rent and a disabled list of attached documents. A RefeshEventBus
 * event tagged with this class's simple name reloads the list.
 */
package com.dalrerio.rmc.activity.rental;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.constructsafe.DocumentAttachsBean;
import com.dalrerio.rmc.entity.rentalenterprise.RentalOrderPeriodBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class RentalOrderPeriodListActivity extends BasePageListActivity<RentalOrderPeriodBean,
        RentalOrderPeriodListActivity.MyViewHolder> {

    /**
     * Set in initView before setSupport, and sent as the orderNo parameter by addExtraParams.
     */
    private String orderNo;

    @Override
    protected void initView(View view) {
        super.initView(view);
        orderNo = getIntent().getStringExtra("orderNo");
        setTitle("合约列表");

        setSupport(new PageListSupport<RentalOrderPeriodBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<RentalOrderPeriodBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.RentalOrderPeriodGetPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, RentalOrderPeriodBean entity, int position) {

                holder.tv_Date.setText(String.format("%s 至 %s", TimeUtil.setTime(entity.getStartDate()), TimeUtil.setTime(entity.getEndDate())));
                // Blank or whitespace-only values show 暂无 instead of an empty label; the amount on
                // the next line follows the same rule.
                holder.OperateTypeDesc.setText("操作类型：" + (StringUtils.isNullOrWhiteSpace(entity.getOperateTypeDesc()) ? "暂无" : entity.getOperateTypeDesc()));
                holder.ib_Amount.setText("租金单价：" + (StringUtils.isNullOrWhiteSpace(entity.getAmount()) ? "暂无" : entity.getAmount()));
                // Holders are reused for different entities, so the attachment rows from a
                // previous bind must be removed before this entity's rows are added, or they would
                // pile up.
                holder.layoutTags.removeAllViews();
                // A null document list leaves the row with no attachment views.
                if (entity.getDocumentList() != null) {
                    for (DocumentAttachsBean f : entity.getDocumentList()) {
                        LabelFileEdit labelFileEdit = new LabelFileEdit(getActivity());
                        labelFileEdit.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        // Each document gets its own disabled LabelFileEdit, which is added to the
                        // row before its visibility and values are set.
                        labelFileEdit.setExamine(true).setEnabled(false);
                        holder.layoutTags.addView(labelFileEdit);
                        // Documents whose attachments are null or empty JSON are still added to
                        // the row but are hidden.
                        labelFileEdit.setVisibility(StringUtils.isNullOrJsonEmpty(f.getUserAttachs()) ? View.GONE : View.VISIBLE);
                        labelFileEdit.setTitle(f.getFileName()).setTitleWidth(100);
                        labelFileEdit.setValue(f.getUserAttachs());
                        // Only an isMust value of exactly 1 marks the field as required; any other
                        // value leaves it optional.
                        if (f.getIsMust() == 1) labelFileEdit.mustInput();
                        // The document ID is kept on the view as a string tag.
                        labelFileEdit.setTag(String.valueOf(f.getID()));
                    }
                }

            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // dataType is fixed to WindowList for this screen, unlike the history list, which
                // sends its type extra.
                params.put("dataType", "WindowList");
                params.put("orderNo", orderNo);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_rental_order_period_manager;
            }
        });
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_Date)
        TextView tv_Date;
        @BindView(R.id.ib_Amount)
        ImageButton ib_Amount;
        @BindView(R.id.OperateTypeDesc)
        ImageButton OperateTypeDesc;
        @BindView(R.id.layout_tags)
        LinearLayout layoutTags;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Subscribe
    public void onEvent(RefeshEventBus mXXEventBus) {//订阅方法的参数对象与提交方法的对象一致
        if (getClass().getSimpleName().equals(mXXEventBus.getTag())) {
            refreshLoadData();
        }
    }

}
