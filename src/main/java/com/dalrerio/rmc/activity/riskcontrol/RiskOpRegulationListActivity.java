/*
 * Shows a paged, searchable list of operation regulations and opens the detail screen for a tapped
 * row. initView sets the title, shows the search popup and gives the base list a PageListSupport.
 * That support tells the list which URL to request, how to parse each page, which row layout to
 * inflate and how to fill each row. Every request carries mType together with the inherited
 * keyword and screening fields.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.risk.RiskOpRegulationBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import ygfx.content.HttpContent;

/**
 * 安全作业规程
 */
public class RiskOpRegulationListActivity extends BasePageListActivity<RiskOpRegulationBean, RiskOpRegulationListActivity.MyViewHolder> {
    /**
     * Sent as dataType with every page request; it is never reassigned here, so the list always
     * asks for List.
     */
    private String mType = "List";

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("安全作业规程");
        showSearchPopupWindow();
        setSupport(new PageListSupport<RiskOpRegulationBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic argument, so Gson parses the
                // response as a page of RiskOpRegulationBean.
                return new TypeToken<PageBean<RiskOpRegulationBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.GetRiskOpRegulationPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final RiskOpRegulationBean bean, int i) {
                // i is zero-based, so the third row reads "3、" followed by the operation name.
                holder.tvName.setText(String.format("%d、%s", i + 1, bean.getOperationName()));
                holder.ibEditDate.setText(TimeUtil.dateMinuteFormat(bean.getEditDate()));
                holder.ibEditChnName.setText(bean.getEditChnName());
                holder.ibScope.setText(bean.getScope());
                // A new listener is set on each bind and replaces the one from the row's previous
                // item. A recycled row therefore opens the regulation it now shows, keyed by its
                // operation code.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.launchActivity(getActivity(), RiskOpRegulationDetailActivity.class, "code", bean.getOperationCode());
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // The superclass parameters are added first. mKeywords and mScreens are then read
                // at request time, so each page reflects the current search state.
                super.addExtraParams(params);
                params.put("dataType", mType);
                params.put("keywords", mKeywords);
                params.put("conditions", mScreens);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_risk_op_regulation_list;
            }
        });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.ib_editchnname)
        public ImageButton ibEditChnName;
        @BindView(R.id.ib_editdate)
        public ImageButton ibEditDate;
        @BindView(R.id.ib_scope)
        public ImageButton ibScope;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
