/*
 * Shows a paged list of shop-closing check items for one order and check date, both read from the
 * launching intent. initView hands the base list screen a support object that supplies the
 * endpoint, the page type for Gson, the row layout and the extra request parameters, and that
 * binds each row. Tapping a row opens a read-only detail screen in manage mode or an edit screen
 * otherwise. A refresh event whose tag equals the activity's simple class name reloads the list.
 */
package com.dalrerio.rmc.activity.rental;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.rentalenterprise.LeaseShopCloseCheckItemBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class LeaseShopCloseCheckItemListActivity extends BasePageListActivity<LeaseShopCloseCheckItemBean, LeaseShopCloseCheckItemListActivity.MyViewHolder> {
    /**
     * Order number, check date and manage flag come from the intent in initView and are reused by
     * every page request and row click.
     */
    private String mOrderNo;
    private String mCheckDate;
    private boolean mIsManage;

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("闭店检查项目");
        mOrderNo = getIntent().getStringExtra("orderNo");
        mCheckDate = getIntent().getStringExtra("checkDate");
        // A missing isManage extra defaults to false, which makes every row open the edit screen.
        mIsManage = getIntent().getBooleanExtra("isManage", false);
        // The search popup is opened here, and any conditions it collects are sent as mScreens in
        // addExtraParams.
        showSearchPopupWindow();
        setSupport(new PageListSupport<LeaseShopCloseCheckItemBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<LeaseShopCloseCheckItemBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.RentalShopClosedManageGetCheckItemPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final LeaseShopCloseCheckItemBean bean, final int position) {
                holder.tvDate.setText(String.format("检查日期：%s", TimeUtil.dateFormat(bean.getCheckDate())));
                holder.tvCheckItem.setText(bean.getCheckItemName());
                holder.tvStatus.setText(String.format("状态：%s", bean.getStatusDesc()));
                // Only the first row shows the date line, so it works as a header above the list.
                holder.tvDate.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                // INVISIBLE rather than GONE keeps the marker's space, so item names stay aligned
                // whether or not an item is required; only an isMust value of exactly 1 shows it.
                holder.tvMustInput.setVisibility(bean.getIsMust() == 1 ? View.VISIBLE : View.INVISIBLE);
                // The notice follows the last loaded row: with 10 rows loaded only position 9
                // shows it, and after a further page loads it moves to the new last row.
                holder.tvNotice.setVisibility(position == getData().size() - 1 ? View.VISIBLE : View.GONE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mIsManage) {
                            // In manage mode, items with a status of 0 or less ignore taps; only
                            // items with a positive status open the detail view.
                            if (bean.getStatus() > 0) {
                                Bundle bundle = new Bundle();
                                bundle.putString("orderNo", bean.getOrderNo());
                                bundle.putString("checkItemCode", bean.getCheckItemCode());
                                bundle.putString("checkDate", bean.getCheckDate());
                                ActivityUtils.launchActivity(getActivity(), LeaseShopCloseCheckItemViewActivity.class, bundle);
                            }
                        } else {
                            // Outside manage mode, every item opens the edit screen whatever its
                            // status.
                            Bundle bundle = new Bundle();
                            bundle.putString("orderNo", bean.getOrderNo());
                            bundle.putString("checkItemCode", bean.getCheckItemCode());
                            bundle.putString("checkDate", bean.getCheckDate());
                            ActivityUtils.launchActivity(getActivity(), LeaseShopCloseCheckItemEditActivity.class, bundle);
                        }

                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // Filter conditions plus this order and date restrict the server's page to the
                // items of one check.
                params.put("conditions", mScreens, new boolean[0]);
                params.put("orderNo", mOrderNo, new boolean[0]);
                params.put("checkDate", mCheckDate, new boolean[0]);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_lease_shopclose_checkitem;
            }
        });
    }


    @Subscribe
    public void onEvent(RefeshEventBus bus) {
        // Only events tagged with this activity's simple class name trigger a reload; events for
        // other screens are ignored.
        if (StringUtils.isEqual(bus.getTag(), getActivity().getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_checkItem)
        TextView tvCheckItem;
        @BindView(R.id.tv_mustInput)
        TextView tvMustInput;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_notice)
        TextView tvNotice;

        public MyViewHolder(View itemView) {
            super(itemView);
        }

    }
}
