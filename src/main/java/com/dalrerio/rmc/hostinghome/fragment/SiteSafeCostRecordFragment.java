/*
 * Pages through one company's safety cost records. initView reads the company code and then gives
 * the base list a PageListSupport, which supplies the endpoint, the page JSON type, the row layout
 * and extra request parameters, and fills each row. A row click opens the add-and-modify activity
 * for that record's ID. A RefeshEventBus tagged with this class's simple name reloads the list.
 */
package com.dalrerio.rmc.hostinghome.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.hostinghome.activity.SiteSafeCostRecordAddAndModifyActivity;
import com.dalrerio.rmc.hostinghome.entity.SiteSafeCostRecordBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

/**
 * 安全费用记录: the company's safety cost records (tab of SiteSafeCostActivity); a row opens the
 * record's form to edit it, whose save posts a refresh tagged with this class's name.
 */
public class SiteSafeCostRecordFragment extends BasePageListFragment<SiteSafeCostRecordBean, SiteSafeCostRecordFragment.MyViewHolder> {
    /**
     * Company whose records are listed; set once in initView and used both in every page request
     * and in the edit screen's bundle.
     */
    private String mCompanyCode;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The fragment must be created with an arguments Bundle; without a CompanyCode entry this
        // stays null for every request and click.
        mCompanyCode = getArguments().getString("CompanyCode");
        setSupport(new PageListSupport<SiteSafeCostRecordBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic argument, so the response
                // type is PageBean of SiteSafeCostRecordBean.
                return new TypeToken<PageBean<SiteSafeCostRecordBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.SiteSafeCostRecordGetPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final SiteSafeCostRecordBean bean, int position) {
                // Content, Year and PlanName each pass 無 as the emptyOrDefault fallback.
                holder.Content.setText(StringUtils.emptyOrDefault(bean.getContent(), "无"));
                // Price is a double formatted with %s, so an amount of 200 shows as 使用金额：200.0元.
                holder.Price.setText(String.format("使用金额：%s元", bean.getPrice()));
                holder.Year.setText("年度：" + StringUtils.emptyOrDefault(bean.getYear(), "无"));
                holder.PlanName.setText("费用计划：" + StringUtils.emptyOrDefault(bean.getPlanName(), "无"));
                // The listener is replaced on every bind, so a recycled row opens the record it
                // currently shows.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("CompanyCode", mCompanyCode);
                        bundle.putInt("ID", bean.getID());
                        ActivityUtils.launchActivity(getActivity(), SiteSafeCostRecordAddAndModifyActivity.class, bundle);
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // Added on top of the base parameters; conditions carries mScreens, which comes
                // from the base fragment.
                params.put("dataType", "List");
                params.put("companyCode", mCompanyCode);
                params.put("conditions", mScreens);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_site_safe_cost_record_list;
            }
        });
    }

    /**
     * Compares the event tag with the simple name SiteSafeCostRecordFragment, so events with other
     * tags are ignored.
     */
    @Subscribe
    public void onEvent(RefeshEventBus event) {
        if (StringUtils.isEqual(event.getTag(), this.getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    /**
     * The constructor only calls super, so the four fields stay null until the matching binding is
     * applied to the row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Content)
        TextView Content;
        @BindView(R.id.ib_Price)
        ImageButton Price;
        @BindView(R.id.ib_Year)
        ImageButton Year;
        @BindView(R.id.ib_PlanName)
        ImageButton PlanName;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
