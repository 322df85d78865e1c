/*
 * Lists construction companies page by page from HttpContent.ConstructSafeCompanyGetPageData.
 * initView installs a search popup and a PageListSupport, which names the endpoint and result
 * type, fills each row and adds the screen conditions to the request. A row tap hands its bean to
 * whoever listens for ConstructSafeCompanyChooseEvent.
 */
package com.dalrerio.rmc.activity.constructsafe.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.constructsafe.ConstructSafeCompanyBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;
import ygfx.event.ConstructSafeCompanyChooseEvent;

/**
 * Picker list of construction companies (施工单位): tapping a row posts it in a
 * ConstructSafeCompanyChooseEvent and closes the screen.
 */
public class ConstructSafeCompanyChooseListActivity extends BasePageListActivity<ConstructSafeCompanyBean, ConstructSafeCompanyChooseListActivity.MyViewHolder> {

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("请选择施工单位");
        // The listener only sets the search hint, asking for a company name or address.
        showSearchPopupWindow(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPopWindowSearchHint("请输入施工单位名称、地址");
            }
        });
        setSupport(new PageListSupport<ConstructSafeCompanyBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken keeps the generic type
                // PageBean<ConstructSafeCompanyBean> at run time, so Gson can parse a page of
                // companies.
                return new TypeToken<PageBean<ConstructSafeCompanyBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.ConstructSafeCompanyGetPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final ConstructSafeCompanyBean bean, int position) {
                holder.tvItemTitle.setText(bean.getCompanyName());
                // Each value goes through emptyOrDefault with "" as the fallback before it is
                // placed after its label.
                holder.tvServiceType.setText(String.format("服务类型：%s", StringUtils.emptyOrDefault(bean.getServiceType(), "")));
                // Manager name and telephone share one line, joined by a space.
                holder.tvManager.setText(String.format("主要负责人：%s %s", StringUtils.emptyOrDefault(bean.getManager(), ""),
                        StringUtils.emptyOrDefault(bean.getManagerTel(), "")));
                holder.tvAddress.setText(String.format("地址：%s", StringUtils.emptyOrDefault(bean.getAddress(), "")));
                // The listener captures this row's bean, so the event carries the company the tap
                // landed on.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ConstructSafeCompanyChooseEvent event = new ConstructSafeCompanyChooseEvent();
                        event.setBean(bean);
                        EventBus.getDefault().post(event);
                        // Closing right after posting leaves the opener to read the choice from
                        // the event.
                        finish();
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // Sends the base class's mScreens as the conditions parameter with each page
                // request.
                params.put("conditions", mScreens);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_constructsafe_company_choose;
            }
        });
    }

    /**
     * Holder for the row's four texts; the ViewBinding class fills the BindView fields.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_title)
        TextView tvItemTitle;
        @BindView(R.id.tv_service_type)
        TextView tvServiceType;
        @BindView(R.id.tv_manager)
        TextView tvManager;
        @BindView(R.id.tv_address)
        TextView tvAddress;

        public MyViewHolder(View view) {
            super(view);
        }
    }
}
