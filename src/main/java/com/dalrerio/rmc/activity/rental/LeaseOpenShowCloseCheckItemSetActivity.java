/*
 * List screen for close check items that never fetches from a server. loadData fills the list once
 * from the intent's "checkItems" extra, the chooser event merges picked items into the same
 * getData() list by check item code, and the finish button posts a copy of that list and closes.
 * getData() is the shared state that every path reads or changes, and each change ends with
 * notifyChanged().
 */
package com.dalrerio.rmc.activity.rental;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.rentalenterprise.LeaseShopCloseCheckItemBean;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.event.LeaseShopCloseCheckItemChooseEvent;
import ygfx.event.LeaseShopCloseCheckItemSetEvent;

/**
 * 闭店管理项目设定: shows the check items the opening form passes in "checkItems"; 添加 opens the
 * item chooser and adds the picked items not yet listed, 完成 returns the list through
 * LeaseShopCloseCheckItemSetEvent.
 */
public class LeaseOpenShowCloseCheckItemSetActivity extends BaseListActivity<LeaseShopCloseCheckItemBean, LeaseOpenShowCloseCheckItemSetActivity.MyViewHolder> {

    @Override
    protected int getViewLayout() {
        return R.layout.activity_lease_open_show_close_check_item_set;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("闭店管理项目设定");
        setSupport(new PageListSupport<LeaseShopCloseCheckItemBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<List<LeaseShopCloseCheckItemBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // No URL is given; rows come only from the intent and from chooser events.
                return null;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, LeaseShopCloseCheckItemBean bean, int position) {
                holder.tvCheckItem.setText(bean.getCheckItemName());
            }

            @Override
            public int getListViewId() {
                // Row layout whose tv_checkItem is bound by the generated MyViewHolder binding.
                return R.layout.item_lease_open_checkitem_set;
            }
        });
    }

    @Override
    protected void loadData() {
        // The list comes from the intent; a record without items passes none.
        plmrv.setPullRefreshEnable(false);
        // The extra must be a serializable List, e.g. an ArrayList of these beans; any other type
        // fails here with ClassCastException.
        List<LeaseShopCloseCheckItemBean> items = (List<LeaseShopCloseCheckItemBean>) getIntent().getSerializableExtra("checkItems");
        if (items != null) {
            onBindData(items);
        }
        // Called even when nothing was bound, so the list view reflects the data in both cases.
        notifyChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_add) {
            // The LeaseShopCloseCheckItemChooseEvent carrying the picked items is handled by
            // onEvent below.
            ActivityUtils.launchActivity(getActivity(), LeaseShopCloseCheckItemChooseActivity.class);
        } else if (v.getId() == R.id.btn_finish) {
            LeaseShopCloseCheckItemSetEvent event = new LeaseShopCloseCheckItemSetEvent();
            // A copy is posted, so later changes to this screen's list do not reach subscribers.
            event.setList(new ArrayList<>(getData()));
            EventBus.getDefault().post(event);
            finish();
        }
    }

    /**
     * Adds the chosen items whose code is not listed yet.
     */
    @Subscribe
    public void onEvent(LeaseShopCloseCheckItemChooseEvent event) {
        // Example: the list holds codes A and B and the event brings B and C; B is skipped and C
        // appended, giving A, B, C. A code repeated within the event is added only once, because
        // each chosen item is checked against the list as it grows.
        for (LeaseShopCloseCheckItemBean chosen : event.getList()) {
            boolean listed = false;
            for (LeaseShopCloseCheckItemBean item : getData()) {
                // The scan continues after a match; any match keeps listed true.
                listed |= StringUtils.isEqual(item.getCheckItemCode(), chosen.getCheckItemCode());
            }
            if (!listed) {
                getData().add(chosen);
            }
        }
        // One refresh after the whole merge rather than one per added item.
        notifyChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_checkItem)
        TextView tvCheckItem;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
