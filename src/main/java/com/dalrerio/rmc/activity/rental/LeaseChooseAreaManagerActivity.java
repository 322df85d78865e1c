/*
 * Shows a paged, searchable list of rental places from HttpContent.RentalPlaceGetPageData and lets
 * the user pick one. Each request carries dataType "UnUsed" plus the current screening conditions.
 * Tapping a row posts the RentalPlaceBean itself on the default EventBus and closes the screen, so
 * a subscriber to that type receives the choice. Rows reuse the lease-area layout with the status,
 * lease-end and tool views hidden. A RefeshEventBus whose tag equals this class's simple name
 * reloads the list.
 */
package com.dalrerio.rmc.activity.rental;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.PageBean;
import ygfx.content.HttpContent;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.rentalenterprise.RentalPlaceBean;
import ygfx.event.RefeshEventBus;
import ygfx.util.DisplayUtil;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LeaseChooseAreaManagerActivity extends BasePageListActivity<RentalPlaceBean, LeaseChooseAreaManagerActivity.MyViewHolder> {

    String tag ;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_title)
        TextView tvItemTitle;
        @BindView(R.id.ib_project_name)
        ImageButton ibProjectName;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.ib_location)
        ImageButton ibLocation;
        @BindView(R.id.ib_tenant_type)
        ImageButton ibTenantType;
        @BindView(R.id.ib_use_type)
        ImageButton ibUseType;
        @BindView(R.id.ib_lease_end)
        ImageButton ibLeaseEnd;
        @BindView(R.id.tv_record)
        TextView tvRecord;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_find_lease)
        TextView tv_find_lease;
        @BindView(R.id.ll_tool)
        LinearLayout llTool;

        public MyViewHolder(View view) {
            super(view);
        }
    }


    @Override
    protected void initView(View view) {
        super.initView(view);
        tag = getIntent().getStringExtra("tag");
        setTitle( "选择出租场所");
        // The click callback only sets the hint text shown in the search popup.
        showSearchPopupWindow(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPopWindowSearchHint("请输入项目名称、项目位置");
            }
        });

        PageListSupport<RentalPlaceBean, MyViewHolder> mSupport = new PageListSupport<RentalPlaceBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                // The response is parsed as a PageBean wrapper around the place list, matching the
                // paged base class.
                return new TypeToken<PageBean<RentalPlaceBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.RentalPlaceGetPageData;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_lease_area_manager;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // The empty boolean array fills the varargs replace flag of the OkGo HttpParams
                // put call, so the default applies; mScreens is not declared in this class.
                params.put("dataType", "UnUsed", new boolean[0]);
                params.put("conditions", mScreens, new boolean[0]);
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final RentalPlaceBean item, int position) {
                holder.tvItemTitle.setText(item.getPlaceName());
                holder.ibProjectName.setText(String.format("项目：%s", item.getProjectName()));
                // Status and lease end are hidden in this picker; the lease-end text set below is
                // still filled but not shown.
                holder.tvStatus.setVisibility(View.GONE);
                holder.ibLeaseEnd.setVisibility(View.GONE);
                holder.ibLocation.setText(String.format("位置：%s", item.getAddress()));
                holder.ibTenantType.setText(String.format("建筑面积：%sm²", item.getArea()));
                holder.ibUseType.setText(String.format("适用用途：%s", StringUtils.emptyOrDefault(item.getUseTypeName(), "")));
                // Keeps the first ten characters of the end-date string, and shows an empty value
                // when the date is null.
                holder.ibLeaseEnd.setText(String.format("租赁期止：%s", item.getRentalEndDate() == null ? "" : item.getRentalEndDate().substring(0,10)));

                // Adds 10 dp of bottom spacing under each row, converted to pixels for the screen
                // density.
                holder.itemView.setPadding(0, 0, 0, DisplayUtil.dpToPixel(getActivity(), 10.0f));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Posts the bean object itself rather than a wrapper event, so subscribers
                        // are matched on the RentalPlaceBean type.
                        EventBus.getDefault().post(item);
                        finish();
                    }
                });

                holder.llTool.setVisibility(View.GONE);
            }
        };

        setSupport(mSupport);
    }

    @Subscribe
    public void onEvent(RefeshEventBus event) {
        // A sender must tag the event "LeaseChooseAreaManagerActivity" to reload this list; events
        // with any other tag are ignored.
        if (getClass().getSimpleName().equals(event.getTag())) {

            refreshLoadData();

        }
    }
}
