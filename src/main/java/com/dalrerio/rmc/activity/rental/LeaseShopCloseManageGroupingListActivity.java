/*
 * Shows a paged list of checked shop-close places for one order, starting from the search
 * conditions the caller passes in the "mScreens" extra. initView reads the extras, installs a
 * search-popup listener that merges new conditions into the inherited ones, then installs a
 * PageListSupport that supplies the response type, URL, row binding, layout and request
 * parameters. The inherited mScreens field is shared by that listener and addExtraParams, which
 * sends it as "conditions" on each request. Tapping a row opens
 * LeaseShopCloseCheckItemListActivity for that row's order and check date.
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
import com.dalrerio.library.entities.SearchValueBean;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.rentalenterprise.LeaseShopCloseCheckBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;

import ygfx.content.HttpContent;

public class LeaseShopCloseManageGroupingListActivity extends BasePageListActivity<LeaseShopCloseCheckBean,LeaseShopCloseManageGroupingListActivity.MyViewHolder> {

    /**
     * Order number from the "orderNo" extra, sent as the orderNo parameter of every page request.
     */
    private String orderNo;
    private String mChoosed;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Set before the support is installed, so requests sent after setup carry the filters
        // chosen on the caller's screen.
        mScreens = getIntent().getStringExtra("mScreens");
        // Inside this listener the parameter mScreens shadows the field, which is why the field is
        // reached through the outer instance.
        showSearchPopupWindow(new OnSearchPopWindowListener() {
            @Override
            public void onPopSearch(String mKeywords, String mScreens) {
                // Merge the new search conditions into the inherited ones, keeping only date and keyword filters
                if (!StringUtils.isNullOrJsonEmpty(LeaseShopCloseManageGroupingListActivity.this.mScreens)) {
                    JSONArray jsonArray = new JSONArray();
                    // When the inherited filters are non-empty, inheritedScreens is non-null here, so the
                    // later null check only guards a literal "null" JSON.
                    List<SearchValueBean> inheritedScreens = new Gson().fromJson(LeaseShopCloseManageGroupingListActivity.this.mScreens, new TypeToken<List<SearchValueBean>>() {
                    }.getType());
                    // Parsed before its emptiness is checked on the next line; it is only iterated
                    // when that check passes.
                    List<SearchValueBean> newScreens = new Gson().fromJson(mScreens, new TypeToken<List<SearchValueBean>>() {
                    }.getType());
                    if (!StringUtils.isNullOrJsonEmpty(mScreens)) {
                        // New conditions replace inherited ones of the same name.
                        for (SearchValueBean newBean : newScreens) {
                            // Walks backwards so removing index i shifts no entry not yet visited;
                            // for inherited [DateType, Keywords, DateType] and a new DateType, i=2
                            // is removed, i=1 is kept and i=0 is removed, leaving [Keywords].
                            for (int i = inheritedScreens.size() - 1; i >= 0; i--) {
                                if (StringUtils.isEqual(inheritedScreens.get(i).getName(), newBean.getName())) {
                                    inheritedScreens.remove(i);
                                }
                            }
                        }
                        // Appended after the removals; for inherited [DateType=A, Keywords=x] and
                        // new [Keywords=y] the list becomes [DateType=A, Keywords=y].
                        inheritedScreens.addAll(newScreens);
                    }
                    if (inheritedScreens != null) {
                        // Only DateType and Keywords entries are rebuilt through the base class's
                        // parseJsonData; any other name, such as HasChecked, is dropped from the
                        // stored conditions.
                        for (SearchValueBean bean : inheritedScreens) {
                            if (StringUtils.isEqual(bean.getName(), "DateType")) {
                                jsonArray.put(parseJsonData("DateType", bean.getValue(), bean.getOperator(), bean.getDataType()));
                            }
                            if (StringUtils.isEqual(bean.getName(), "Keywords")) {
                                jsonArray.put(parseJsonData("Keywords", bean.getValue(), bean.getOperator(), bean.getDataType()));
                            }
                        }
                        // Replaces the field with the rebuilt array text, which addExtraParams
                        // then sends on the refresh below.
                        LeaseShopCloseManageGroupingListActivity.this.mScreens = jsonArray.toString();
                    }
                } else {
                    LeaseShopCloseManageGroupingListActivity.this.mScreens = mScreens;
                }
                // Runs even when no filters were inherited; in that case the popup's new
                // conditions are stored as they are.
                refreshLoadData();
            }
        });
        orderNo = getIntent().getStringExtra("orderNo");
        mChoosed = getIntent().getStringExtra("mChoosed");
        setTitle("闭店管理[列表]");
        // The base list calls these callbacks for the response type, endpoint, row binding, row
        // layout and extra parameters.
        setSupport(new PageListSupport<LeaseShopCloseCheckBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                // The anonymous TypeToken keeps the full generic PageBean<LeaseShopCloseCheckBean>
                // type at runtime so the page response can be parsed into beans.
                return new TypeToken<PageBean<LeaseShopCloseCheckBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // Both list screens use this endpoint; the dataType parameter tells them apart
                // ("DailyList" here, "Manage" in LeaseShopCloseManageListActivity).
                return HttpContent.RentalShopClosedManageGetCheckPlacePageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, LeaseShopCloseCheckBean bean, int position) {
                holder.PlaceName.setText(String.format("场所：%s", bean.getPlaceName()));
                holder.tvDate.setText(String.format("检查日期：%s", TimeUtil.dateFormat(bean.getCheckDate())));
                holder.tvPlace.setText(bean.getProjectName());
                holder.ibCompanyName.setText(String.format("承租单位：%s", bean.getEnterpriseName()));
                holder.ibShopName.setText(String.format("店名/厂名：%s", StringUtils.emptyOrDefault(bean.getShopName())));
                // Every row here gets the checked status and its drawable, unlike the manage list,
                // which chooses them by isHasChecked.
                holder.tvStatus.setText("已检查");
                holder.tvStatus.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_dailytask_bg));

                // The listener is set again on each bind, so a recycled holder opens the bean it
                // currently shows.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override

                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderNo",bean.getOrderNo());
                        bundle.putString("checkDate",bean.getCheckDate());
                        // The order number, check date and isManage=true are the only values
                        // handed to the check-item list.
                        bundle.putBoolean("isManage",true);
                        ActivityUtils.launchActivity(getActivity(), LeaseShopCloseCheckItemListActivity.class, bundle);
                    }
                });
            }

            @Override
            public int getListViewId() {
                // Same row layout as the manage list, so both holders bind the same six ids.
                return R.layout.item_lease_shopclose_manage;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("dataType", "DailyList");
                params.put("orderNo", orderNo);
                // mScreens is read at request time, so the result of the latest popup search goes
                // out on the refresh it triggers.
                params.put("conditions",mScreens);
            }
        });
    }

    /**
     * Row holder whose six fields are filled by id in its binding class and cleared again by
     * unbind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.PlaceName)
        ImageButton PlaceName;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_place)
        TextView tvPlace;
        @BindView(R.id.ib_company_name)
        ImageButton ibCompanyName;
        @BindView(R.id.ib_shop_name)
        ImageButton ibShopName;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
