/*
 * Lists shop-close check places for the manage view and lets the user narrow them in two ways. A
 * project picker, fed by a tree fetched from RentalProjectGetTreeData and cached in filterData,
 * sets mSelectDCode. A search popup with a period field and a checked-status radio sets mScreens.
 * addExtraParams sends both values on each page request. Tapping a row opens
 * LeaseShopCloseManageGroupingListActivity with that row's order number plus the current mScreens
 * and mChoosed, so the next screen starts from these filters.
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
import com.dalrerio.library.dialog.SelectDialog2;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.events.CustomPopSingleEvent;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.PickerBean;
import com.dalrerio.rmc.entity.rentalenterprise.LeaseShopCloseCheckBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.widget.PickerDialog2;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;

public class LeaseShopCloseManageListActivity extends BasePageListActivity<LeaseShopCloseCheckBean, LeaseShopCloseManageListActivity.MyViewHolder>
        implements CustomPopWindow.OnPopItemClickListener {
    private String mChoosed;
    /**
     * Options for the status radio in addConditions; initView fills the three entries before it
     * sets up the search popup.
     */
    List<IDNameBean> HasChecked = new ArrayList<>();

    SelectDialog2 dialog = new SelectDialog2();

    /**
     * Requests the project tree with dataType "Day"; only a non-null, non-empty result is cached
     * and shown, so after an empty reply filterData stays null and the next filter tap requests
     * again.
     */
    private void getFilterData() {
        HttpParams params = new HttpParams();
        params.put("dataType", "Day");
        HttpUtils.getInstance().getLoading(this, HttpContent.RentalProjectGetTreeData, params, new JsonCallback<List<PickerBean>>() {
            @Override
            public void onSuccess(List<PickerBean> data) {
                if (data != null && data.size() > 0) {
                    filterData = data;
                    showPickerDialog(data);
                }
            }
        });
    }

    /**
     * Cached project tree; stays null until the first non-empty response.
     */
    private List<PickerBean> filterData;
    /**
     * Code of the picked project, handed back to the picker when it opens and sent as projectCode;
     * null until a project is picked.
     */
    private String mSelectDCode;

    private void showPickerDialog(List<PickerBean> data) {
        PickerDialog2 dialog = new PickerDialog2();
        dialog.setData(data, mSelectDCode, "项目结构");
        dialog.setOnPickerResultListener(new PickerDialog2.OnPickerResultListener() {
            @Override
            public void onResult(String selectedCode, PickerBean selectedRes, List<PickerBean> root) {
                // Stored before loadData so the request built by addExtraParams carries the new
                // project code.
                mSelectDCode = selectedCode;
                loadData();
            }
        });
        dialog.show(getSupportFragmentManager(), "LeaseOrder");
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The three entries are added on each initView call, in the order they appear in the
        // radio.
        HasChecked.add(new IDNameBean("", "全部"));
        HasChecked.add(new IDNameBean("1", "是"));
        HasChecked.add(new IDNameBean("0", "否"));
        setTitle("闭店管理");
        showSearchPopupWindow(new OnFilterListener() {
                                  @Override
                                  public void onFilterClick() {
                                      // The tree is fetched lazily on the first filter tap and
                                      // reused from filterData afterwards.
                                      if (filterData == null) {
                                          getFilterData();
                                      } else {
                                          showPickerDialog(filterData);
                                      }
                                  }
                              },
                new OnSearchPopWindowListener() {
                    @Override
                    public void onPopSearch(String mKeywords, String mScreens) {
                        // The popup result replaces mScreens outright, while the grouping list
                        // merges new conditions into its inherited ones.
                        LeaseShopCloseManageListActivity.this.mScreens = mScreens;
                        refreshLoadData();
                    }
                }
        );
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
            public void onBindViewHolder(MyViewHolder holder, LeaseShopCloseCheckBean bean, int position) {
                // This list hides the place-name row, which the grouping list shows.
                holder.PlaceName.setVisibility(View.GONE);
                holder.tvDate.setText(String.format("当前日期：%s", TimeUtil.dateFormat(bean.getCheckDate())));
                holder.tvPlace.setText(bean.getProjectName());
                holder.ibCompanyName.setText(String.format("承租单位：%s", bean.getEnterpriseName()));
                holder.ibShopName.setText(String.format("店名/厂名：%s", StringUtils.emptyOrDefault(bean.getShopName())));
                // Text and drawable both follow isHasChecked: checked rows use the dailytask
                // background, unchecked rows the notstart one.
                holder.tvStatus.setText(bean.isHasChecked() ? "已检查" : "未检查");
                holder.tvStatus.setBackground(bean.isHasChecked() ? getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_dailytask_bg) : getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_notstart_bg));
                holder.tvDate.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderNo", bean.getOrderNo());
                        // mScreens and mChoosed are read at tap time, so the grouping list
                        // receives the latest search and chosen period.
                        bundle.putString("mChoosed", mChoosed);
                        bundle.putString("mScreens",mScreens);
                        ActivityUtils.launchActivity(getActivity(), LeaseShopCloseManageGroupingListActivity.class, bundle);
                    }
                });
            }

            @Override
            public int getListViewId() {
                return R.layout.item_lease_shopclose_manage;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // "Manage" selects this view's data from the endpoint shared with the grouping
                // list, which sends "DailyList".
                params.put("dataType", "Manage");
                params.put("projectCode", mSelectDCode);
                params.put("conditions",mScreens);
            }
        });
    }

    /**
     * Adds two popup items: a DateType label field whose clicks reach onPopItemClick through this
     * listener, and a HasChecked radio sent as a bool with the "=" operator. Their tags match the
     * names checked in onPopItemClick and onEvent.
     */
    @Override
    protected CustomPopWindow.PopupWindowBuilder addConditions(CustomPopWindow.PopupWindowBuilder builder) {
        return builder.newDataBuilder()
                .setType("LabelEdit").setTitle("期间").setSearchField("DateType").setTitleWidth(80).setTag("DateType").setOnPopItemClickListener(this)
                .addDataItem()
                .newDataBuilder()
                .setType("RadioEdit").setTitle("状态").setSearchField("HasChecked").setDataType("bool")
                .setOperator("=").setIdNameBeans(HasChecked).setVertical(true).setTag("HasChecked")
                .addDataItem();
    }

    /**
     * Records the value of a DateType event in mChoosed; loadData runs for every
     * CustomPopSingleEvent, whatever its type.
     */
    @Subscribe
    public void onEvent(CustomPopSingleEvent event) {
        if (StringUtils.isEqual(event.getType(), "DateType")) {
            mChoosed = event.getValue();
        }
        loadData();
    }

    @Override
    public void onPopItemClick(View view) {
        if (StringUtils.isEqual(view.getTag().toString(), "DateType")) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("IsMutli", false);
            bundle.putString("searchField", "DateType");
            bundle.putString("choosed", mChoosed);
        }
    }

    /**
     * Row holder whose six fields are filled by id in its binding class; the same layout and ids
     * serve the grouping list's holder.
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
