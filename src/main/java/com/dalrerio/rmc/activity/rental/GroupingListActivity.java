/*
 * Shows a paged list of places, requested with the order number passed in the launching intent,
 * plus a search popup that offers a lease-status radio choice and a use-type picker. initView
 * reads the order number, fills the status options, starts loading the use-type options, wires the
 * search popup and installs a PageListSupport. That support's addExtraParams adds the order
 * number, keywords and conditions to each request. Each row shows name, project, status, address,
 * area and use type, plus the lease end date for rented places only. A RefeshEventBus event tagged
 * with this class's simple name reloads the list.
 */
package com.dalrerio.rmc.activity.rental;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.NumberUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.dialog.CustomPopWindow;
import com.dalrerio.library.dialog.SelectDialog2;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.events.CustomPopSingleEvent;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.rentalenterprise.RentalPlaceBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.activity.rental.activity.LeaseAreaEditActivity;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

/**
 * Implements OnPopItemClickListener itself, so the use-type entry registered in addConditions
 * calls back into onPopItemClick.
 */
public class GroupingListActivity extends BasePageListActivity<RentalPlaceBean, GroupingListActivity.MyViewHolder> implements CustomPopWindow.OnPopItemClickListener {


    /**
     * Options for the lease-status radio in addConditions. The empty id means no status filter,
     * while "2" and "1" are LesseeStatus values; onBindViewHolder renders "1" as rented and any
     * other value as idle.
     */
    List<IDNameBean> idNameBeans = new ArrayList<>();
    private String OrderNo;//订单编号

    @Override
    protected void initView(View view) {
        super.initView(view);
        // getStringExtra gives null when the intent carries no OrderNo, and that null is then what
        // addExtraParams puts under orderNo.
        OrderNo = getIntent().getStringExtra("OrderNo");

        idNameBeans.add(new IDNameBean("", "不限"));
        idNameBeans.add(new IDNameBean("2", "闲置"));
        idNameBeans.add(new IDNameBean("1", "租用"));
        setTitle("分租场所列表");
        // Starts the asynchronous fetch of use-type options. Until its callback runs, PlaceUseType
        // is still the empty list it was created with, so a picker opened earlier shows no
        // entries.
        loadPlaceUseType();

        showSearchPopupWindow(new BaseActivity.OnSearchPopWindowListener() {
            @Override
            public void onPopSearch(String keywords, String screens) {
                // mScreens must be stored before refreshLoadData, because addExtraParams reads it
                // when building the reload request.
                mScreens = screens;
                refreshLoadData();
            }
        });


        setSupport(new PageListSupport<RentalPlaceBean, GroupingListActivity.MyViewHolder>() {

            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic argument, so the response
                // type is PageBean of RentalPlaceBean rather than a raw PageBean.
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
                params.put("dataType", "WindowList");
                params.put("orderNo", OrderNo);
                params.put("keywords", mKeywords);
                params.put("conditions", mScreens);
            }

            @Override
            public void onBindViewHolder(final GroupingListActivity.MyViewHolder holder, final RentalPlaceBean bean, int Position) {
                holder.tvItemTitle.setText(bean.getPlaceName());
                holder.ibProjectName.setText(String.format("项目：%s", bean.getProjectName()));
                //设置状态 1=租用 其余=闲置
                holder.tvStatus.setText(String.valueOf("1".equals(bean.getLesseeStatus()) ? "租用" : "闲置"));
                holder.checkBox.setVisibility(View.GONE);
                //根据闲置状态设置租用不显示租用信息，闲置显示租用信息
                if (StringUtils.isEqual(bean.getLesseeStatus(), "1")) {
                    holder.tv_find_lease.setVisibility(View.GONE);
                    holder.tvStatus.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_exired_bg));

                } else {
                    holder.tv_find_lease.setVisibility(View.VISIBLE);

                    holder.tvStatus.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_dailytask_bg));

                }
                holder.ibLocation.setText(String.format("位置：%s", bean.getAddress()));
                // The area goes through NumberUtils.formatNumber1, and the m² unit is then
                // appended outside the format string.
                holder.ibTenantType.setText(String.format("建筑面积：%s", NumberUtils.formatNumber1(bean.getArea()) + "m²"));
                holder.ibUseType.setText(String.format("适用用途：%s", bean.getUseTypeName()));
                holder.ibLeaseEnd.setVisibility(StringUtils.isEqual(bean.getLesseeStatus(), "1") ?  View.VISIBLE:View.GONE);
                // For a non-null end date only the first ten characters are shown, so a value
                // shaped like yyyy-MM-ddTHH:mm:ss becomes yyyy-MM-dd. A non-null value shorter
                // than ten characters makes substring throw.
                holder.ibLeaseEnd.setText(String.format("租赁期止：%s", bean.getRentalEndDate() == null ? "" : bean.getRentalEndDate().substring(0, 10)));
                //设置条目点击事件 id
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The id comes from the bean captured for this row, and each rebind
                        // replaces the listener with one for the current bean; isDate is always
                        // true from this screen.
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", bean.getID());
                        bundle.putBoolean("isDate", true);
                        ActivityUtils.launchActivity(getActivity(), LeaseAreaEditActivity.class, bundle);
                    }
                });

                holder.tv_edit.setVisibility(View.GONE);
                holder.tv_find_lease.setVisibility(View.GONE);
                //租用历史
                holder.tvRecord.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The place number travels under the key EnterpriseCode, alongside type
                        // PlaceOrderHistory.
                        bundle.putString("type", "PlaceOrderHistory");
                        bundle.putString("EnterpriseCode", bean.getPlaceNo());
                        ActivityUtils.launchActivity(getActivity(), LessHistoryManageActivity.class, bundle);
                    }
                });
                holder.tvDelete.setVisibility(View.GONE);
                holder.tv_find_lease.setVisibility(View.GONE);
            }


        });

    }


    @Subscribe
    public void onEvent(RefeshEventBus eventBus) {
        // Refreshes only for events whose tag equals this class's simple name,
        // GroupingListActivity; events carrying any other tag are ignored.
        if (this.getClass().getSimpleName().equals(eventBus.getTag())) {
            refreshLoadData();
        }
    }


    /**
     * Only loadPlaceUseType's onSuccess assigns this, replacing the whole list. If that callback
     * never runs, the initial empty list remains.
     */
    private List<IDNameBean> PlaceUseType = new ArrayList<>();
    /**
     * One dialog instance is reused for every use-type pick, and onPopItemClick sets a fresh
     * listener on it before each show.
     */
    SelectDialog2 dialog = new SelectDialog2();

    @Override
    protected CustomPopWindow.PopupWindowBuilder addConditions(CustomPopWindow.PopupWindowBuilder popupWindowBuilder) {

        // The tags set here are what onPopItemClick compares against, so UseType must stay in step
        // with that check. Status is matched with = as a String, while use type is matched with
        // like.
        return popupWindowBuilder.newDataBuilder().setType("RadioEdit").setTitle("租用状态").setSearchField("LesseeStatus")
                .setDataType("String").setOperator("=").setIdNameBeans(idNameBeans).setVertical(true).setTag("LesseeStatus")
                .addDataItem()
                .newDataBuilder().setType("LabelEdit").setTitle("适用用途").setSearchField("UseType").setTitleWidth(80)
                .setTag("UseType").setOperator("like").setOnPopItemClickListener(this).addDataItem();
    }

    private void loadPlaceUseType() {
        HttpParams params = new HttpParams();
        params.put("paramID", "PlaceUseType");
        HttpUtils.getInstance().get(getActivity(), HttpContent.ParamsGetParamsList, params, new JsonCallback<List<IDNameBean>>() {
            @Override
            public void onSuccess(final List<IDNameBean> list) {
                PlaceUseType = list;
            }
        });
    }

    @Override
    public void onPopItemClick(View v) {
        // Any view reaching this listener must carry a non-null tag, since toString is called on
        // it directly.
        if (StringUtils.isEqual(v.getTag().toString(), "UseType")) {
            dialog.setOnSelectItemListener(new SelectDialog2.OnSelectItemListener() {
                @Override
                public boolean onSelect(String IDs, String Names) {
                    // Broadcasts the chosen ids and names in a CustomPopSingleEvent keyed UseType,
                    // the same key as the popup entry's tag.
                    EventBus.getDefault().post(new CustomPopSingleEvent("UseType", IDs, Names));
                    return false;
                }
            });
            dialog.show(getSupportFragmentManager(), "选择适用用途", "", PlaceUseType, false);
        }
    }

    //item列表
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_title)
        TextView tvItemTitle;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.ib_project_name)
        ImageButton ibProjectName;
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
        @BindView(R.id.tv_edit)
        TextView tv_edit;
        @BindView(R.id.ll_tool)
        LinearLayout llTool;
        @BindView(R.id.cb)
        CheckBox checkBox;

        /**
         * Only stores the row view; the annotated fields are assigned by
         * GroupingListActivity$MyViewHolder_ViewBinding, not here.
         */
        public MyViewHolder(View inflate) {
            super(inflate);
        }
    }
}
