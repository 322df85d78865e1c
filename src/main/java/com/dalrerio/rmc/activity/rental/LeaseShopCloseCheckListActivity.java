/*
 * Shows the top-level paged list of shop-closing checks, one row per place and check date. The
 * search popup offers a single date condition, and each page request sends the fixed dataType
 * "CheckList" together with the collected conditions. Tapping a row opens the check-item list for
 * that row's order and date, which leads on to the edit or detail screens for single items. A
 * refresh event tagged with the activity's simple class name reloads the list.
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
import com.dalrerio.library.dialog.CustomPopWindow;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.rentalenterprise.LeaseShopCloseCheckBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class LeaseShopCloseCheckListActivity extends BasePageListActivity<LeaseShopCloseCheckBean, LeaseShopCloseCheckListActivity.MyViewHolder> {

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("闭店检查");
        // Opening the popup here lets addConditions fill it before the first request carries
        // mScreens.
        showSearchPopupWindow();
        setSupport(new PageListSupport<LeaseShopCloseCheckBean, MyViewHolder>() {
                       @Override
                       public Type getDataType() {
                           return new TypeToken<PageBean<LeaseShopCloseCheckBean>>() {
                           }.getType();
                       }

                       @Override
                       public String getDataUrl() {
                           return HttpContent.RentalShopClosedManageGetCheckPlacePageData;
                       }

                       @Override
                       public void onBindViewHolder(MyViewHolder holder, final LeaseShopCloseCheckBean bean, int position) {
                           // The label reads as the current date, but its value is each row's
                           // check date.
                           holder.tvDate.setText(String.format("当前日期：%s", TimeUtil.dateFormat(bean.getCheckDate())));
                           holder.tvPlace.setText(bean.getPlaceName());
                           holder.ibStatus.setText(String.format("状态：%s", bean.getStatusDesc()));
                           // Only the first row shows the date line, making it a header for the
                           // list.
                           holder.tvDate.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                           holder.itemView.setOnClickListener(new View.OnClickListener() {
                               @Override
                               public void onClick(View v) {
                                   // The bundle carries order number and check date but no
                                   // isManage key, so if it arrives as the item list's extras that
                                   // screen falls back to false and its rows open the edit screen.
                                   Bundle bundle = new Bundle();
                                   bundle.putString("orderNo", bean.getOrderNo());
                                   bundle.putString("checkDate", bean.getCheckDate());
                                   ActivityUtils.launchActivity(getActivity(), LeaseShopCloseCheckItemListActivity.class, bundle);
                               }
                           });
                       }

                       @Override
                       public void addExtraParams(HttpParams params) {
                           super.addExtraParams(params);
                           // The fixed dataType value selects the check-list data on this shared
                           // endpoint, next to the user's filter conditions.
                           params.put("dataType", "CheckList", new boolean[0]);
                           params.put("conditions", mScreens, new boolean[0]);
                       }

                       @Override
                       public int getListViewId() {
                           return R.layout.item_lease_shopclose_check;
                       }
                   }
        );
    }

    @Subscribe
    public void onEvent(RefeshEventBus bus) {
        // Events tagged for other screens are ignored; only a matching simple class name reloads
        // the data.
        if (StringUtils.isEqual(bus.getTag(), getActivity().getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    @Override
    protected CustomPopWindow.PopupWindowBuilder addConditions(CustomPopWindow.PopupWindowBuilder popupBuilder) {
        // The filter popup is given exactly one condition, a date field keyed on CheckDate.
        return popupBuilder
                .addItem("DateEdit", "日期", "CheckDate", "datetime", "=", "CheckDate");
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_place)
        TextView tvPlace;
        /**
         * Status text is set on this ImageButton in onBindViewHolder, so the widget must accept
         * text.
         */
        @BindView(R.id.ib_status)
        ImageButton ibStatus;

        public MyViewHolder(View itemView) {
            super(itemView);
        }

    }
}
