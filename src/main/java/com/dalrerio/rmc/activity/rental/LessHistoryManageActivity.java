/*
 * Shows a paged, searchable list of rental orders whose title and request depend on the "type"
 * intent extra. initView reads the extras, sets the title, then registers a PageListSupport. That
 * support tells the base list which JSON type and URL to load, which extra parameters to send, and
 * how each RentalOrderBean fills a MyViewHolder row. The support callbacks read mType, mId and
 * EnterpriseCode, so these are all set before setSupport. A RefeshEventBus event tagged with this
 * class's simple name reloads the list.
 */
package com.dalrerio.rmc.activity.rental;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.NumberUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.rentalenterprise.RentalOrderBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

/*
* 描述：租赁历史记录
*/
public class LessHistoryManageActivity extends BasePageListActivity<RentalOrderBean,
        LessHistoryManageActivity.MyViewHolder> {
    /**
     * Numeric code from the "id" extra. A value of -1 means the extra was absent, and
     * EnterpriseCode is used instead.
     */
    private int mId;
    String EnterpriseCode;
    TextView tv_title_cnt;

    @Override
    protected void initView(View view) {
        super.initView(view);
        showSearchPopupWindow();
        mId = getIntent().getIntExtra("id", -1);
        EnterpriseCode = getIntent().getStringExtra("EnterpriseCode");
        mType = getIntent().getStringExtra("type");
        tv_title_cnt = findViewById(R.id.tv_title_cnt);
        tv_title_cnt.setVisibility(View.GONE);
        // mType must be non-null here, because switching on a null String throws
        // NullPointerException. Callers therefore have to pass the "type" extra.
        switch (mType) {
            case PlaceOrderHistory:
                getTitleBar().setTitle("租赁历史记录", true);
                break;
            case EnterpriseOrderHistory:
                getTitleBar().setTitle("承租历史记录", false);
                break;
            // Any type other than the two constants gets the same title as EnterpriseOrderHistory,
            // plus a right-hand text button.
            default:
                getTitleBar().setTitle("承租历史记录", false);
                getTitleBar().setRightText("新增", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                break;
        }
        PageListSupport<RentalOrderBean, MyViewHolder> support = new PageListSupport<RentalOrderBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<RentalOrderBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.RentalOrderGetPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, RentalOrderBean entity, int position) {
                // For PlaceOrderHistory the row title is the enterprise name and the location line
                // is hidden. Every other type uses the place name as the title and shows the
                // location.
                if (StringUtils.isEqual(PlaceOrderHistory, mType)) {
                    holder.ibLocation.setVisibility(View.GONE);
                    holder.tvItemTitle.setText(entity.getEnterpriseName());
                } else {
                    holder.ibLocation.setVisibility(View.VISIBLE);
                    holder.tvItemTitle.setText(entity.getPlaceName());
                }
                holder.ibLocation.setText(String.format("位置：%s", entity.getAddress() == null ? "" : entity
                        .getAddress()));
                holder.ibShopName.setText(String.format("店名/厂名：%s", StringUtils.emptyOrDefault(entity.getShopName
                        ())));
                holder.tvStatus.setText(entity.getOrderStatusName());
                // Only the exact status name 已招租 gets the first background drawable; every other
                // status name gets the second.
                if (StringUtils.isEqual(entity.getOrderStatusName(), "已招租")) {
                    holder.tvStatus.setBackground(getResources().getDrawable(R.drawable
                            .activity_danger_checktask_tasktype_dailytask_bg));
                } else {
                    holder.tvStatus.setBackground(getResources().getDrawable(R.drawable
                            .activity_danger_checktask_tasktype_exired_bg));
                }

                // Each date keeps only its first ten characters, so a non-null date shorter than
                // ten characters throws StringIndexOutOfBoundsException. A null date leaves its
                // side of the range empty.
                holder.ibTimeFromTo.setText(String.format("租赁周期：%s", (String.format("%s ~ %s", entity
                                .getRentalStartDate() == null ? "" : entity
                                .getRentalStartDate().substring(0, 10),
                        entity.getRentalEndDate() == null ? "" : entity
                                .getRentalEndDate().substring(0, 10)))));

                holder.ibTenantType.setText(String.format("建筑面积：%s", NumberUtils.formatNumber1(entity.getArea())
                        + "m\u00B2"));

                holder.ibSinglePrice.setText(String.format("租金单价：%s", StringUtils.emptyOrDefault(entity.getAmount(), entity
                        .getAmount() + "元/m\u00B2", "")));

                // The price row is always hidden, so the text set just above is never visible.
                holder.ibSinglePrice.setVisibility(View.GONE);

                holder.ibUseType.setText(String.format("实际用途：%s", entity.getUseTypeName()));


            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("dataType", mType);
                // At most one code is sent: mId when it was supplied, otherwise EnterpriseCode if
                // it is non-null, otherwise no code at all.
                if (mId != -1)
                    params.put("code", mId);
                else if (EnterpriseCode != null)
                    params.put("code", EnterpriseCode);
                params.put("keywords", mKeywords);
                params.put("conditions", mScreens);
                params.put("isRelation", "1");
            }

            @Override
            public int getListViewId() {
                return R.layout.item_less_history_manage;
            }
        };
        setSupport(support);
    }

    /**
     * These are compile-time constants, so they can serve as case labels in the switch in initView
     * and as values of the "type" extra.
     */
    public static final String EnterpriseOrderHistory = "EnterpriseOrderHistory";
    public static final String PlaceOrderHistory = "PlaceOrderHistory";

    String mType;

    /**
     * Row holder whose package-private fields are filled by
     * LessHistoryManageActivity$MyViewHolder_ViewBinding. The location, shop, period, area, price
     * and use lines are ImageButton widgets that are given text.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_title)
        TextView tvItemTitle;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.ib_location)
        ImageButton ibLocation;
        @BindView(R.id.ib_shop_name)
        ImageButton ibShopName;
        @BindView(R.id.ib_time_from_to)
        ImageButton ibTimeFromTo;
        @BindView(R.id.ib_tenant_type)
        ImageButton ibTenantType;
        @BindView(R.id.ib_single_price)
        ImageButton ibSinglePrice;
        @BindView(R.id.ib_use_type)
        ImageButton ibUseType;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_list_title;
    }

    @Subscribe
    public void onEvent(RefeshEventBus mXXEventBus) {//订阅方法的参数对象与提交方法的对象一致
        // Events are matched by tag against the simple class name, so only a poster using the tag
        // "LessHistoryManageActivity" triggers a reload here.
        if (getClass().getSimpleName().equals(mXXEventBus.getTag()))
            refreshLoadData();
    }

}
