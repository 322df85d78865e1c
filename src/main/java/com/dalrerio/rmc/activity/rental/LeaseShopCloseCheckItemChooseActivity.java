/*
 * Lets the user pick one or more unused shop-closing check items from a paged, searchable list and
 * hands the picks back through EventBus. Row taps toggle a bean in the selection list, matched by
 * check item code, and each bind recomputes the checkbox from that list. The title-bar finish
 * button posts a LeaseShopCloseCheckItemChooseEvent carrying the selection and closes the screen,
 * but only when at least one item is chosen. A RefeshEventBus tagged with this class's simple name
 * reloads the list.
 */
package com.dalrerio.rmc.activity.rental;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.rentalenterprise.LeaseShopCloseCheckItemBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.LeaseShopCloseCheckItemChooseEvent;
import ygfx.event.RefeshEventBus;

public class LeaseShopCloseCheckItemChooseActivity extends BasePageListActivity<LeaseShopCloseCheckItemBean, LeaseShopCloseCheckItemChooseActivity.MyViewHolder> {
    /**
     * Selection that outlives rebinding and page loads; entries are matched by check item code, so
     * a reloaded bean with the same code still counts as chosen.
     */
    private List<LeaseShopCloseCheckItemBean> mChoosed;

    @Override
    protected void initView(View view) {
        super.initView(view);
        mChoosed = new ArrayList<>();
        setTitle("选择闭店管理项目");
        getTitleBar().setRightText("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing chosen checkChoose shows a toast and the screen stays open; no
                // event is posted.
                if (checkChoose()) {
                    LeaseShopCloseCheckItemChooseEvent e = new LeaseShopCloseCheckItemChooseEvent();
                    e.setList(mChoosed);
                    EventBus.getDefault().post(e);
                    finish();
                }
            }
        });
        showSearchPopupWindow(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search hint is set when the search popup is opened, telling the user which
                // fields the keyword matches.
                setPopWindowSearchHint("请输入项目名称、项目位置");
            }
        });
        setSupport(new PageListSupport<LeaseShopCloseCheckItemBean, MyViewHolder>() {
            @Override
            public int getListViewId() {
                return R.layout.item_lease_shopclose_checkitem_choose;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final LeaseShopCloseCheckItemBean bean, int position) {
                holder.tvItemTitle.setText(bean.getCheckItemName());
                // Checked state is derived from the selection on every bind because recycled rows
                // would otherwise keep a previous item's checkbox state.
                holder.cb_cb.setChecked(isChoosed(bean.getCheckItemCode()));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggle by code: tapping item "A" once adds its bean, tapping again
                        // removes it; notifyChanged rebinds so the checkbox reflects the new
                        // state.
                        if (isChoosed(bean.getCheckItemCode()))
                            removeChoose(bean.getCheckItemCode());
                        else
                            mChoosed.add(bean);
                        notifyChanged();
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // The list is limited to the "UnUsed" data type, and the screen conditions from
                // the base class's filter state are added alongside it.
                params.put("dataType", "UnUsed");
                params.put("conditions", mScreens);
            }

            @Override
            public String getDataUrl() {
                return HttpContent.RentalShopClosedSetGetPageData;
            }

            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<LeaseShopCloseCheckItemBean>>() {
                }.getType();
            }
        });
    }

    /**
     * Removes only the first entry with a matching code; because the click handler adds a bean
     * only when its code is not already chosen, there is at most one such entry.
     */
    private void removeChoose(String ind) {
        for (int i = 0; i < mChoosed.size(); i++) {
            if (StringUtils.isEqual(mChoosed.get(i).getCheckItemCode(), ind)) {
                mChoosed.remove(i);
                break;
            }
        }
    }

    private boolean checkChoose() {
        if (mChoosed.size() == 0) {
            MessageUtils.showCusToast(getActivity(), "请至少选择一项");
            return false;
        }
        return true;
    }

    @Subscribe
    public void onEvent(RefeshEventBus e) {
        if (this.getClass().getSimpleName().equals(e.getTag()))
            refreshLoadData();
    }

    /**
     * Linear scan by code; the null check keeps it returning false if called before initView has
     * created the list.
     */
    private boolean isChoosed(String ind) {
        if (mChoosed != null) {
            for (LeaseShopCloseCheckItemBean shopCloseCheckItemBean : mChoosed) {
                if (StringUtils.isEqual(shopCloseCheckItemBean.getCheckItemCode(), ind))
                    return true;
            }
        }
        return false;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_checkItem)
        TextView tvItemTitle;
        @BindView(R.id.cb)
        CheckBox cb_cb;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
