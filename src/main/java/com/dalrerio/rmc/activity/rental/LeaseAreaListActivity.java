/*
 * Shows a paged list of rental places and the actions on each one: edit, lease history, delete,
 * and start a lease. initView seeds the rental-status options, starts the async use-type fetch,
 * and wires the filter and search popups. It then installs a PageListSupport that supplies the
 * URL, the Gson type, the item binding and the extra request parameters. The project filter
 * fetches the project tree once, caches it in filterData, and stores the picked code in
 * mSelectDCode before reloading. Search conditions arrive as mScreens from the popup built in
 * addConditions. A RefeshEventBus event tagged with this class's simple name triggers a refresh.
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
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.NumberUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.dialog.CustomPopWindow;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.dialog.SelectDialog2;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.events.CustomPopSingleEvent;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.PickerBean;
import com.dalrerio.rmc.entity.rentalenterprise.RentalPlaceBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.widget.PickerDialog2;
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
 * 出租场所管理
 */
public class LeaseAreaListActivity extends BasePageListActivity<RentalPlaceBean, LeaseAreaListActivity.MyViewHolder>
        implements CustomPopWindow.OnPopItemClickListener {

    /**
     * Cached project tree for the filter picker. It stays null until a fetch returns a non-empty
     * list, so later filter taps reuse it without another request.
     */
    private List<PickerBean> filterData;
    /**
     * Project code picked in the tree. It is sent as projectCode on every page request and
     * preselects the picker when it reopens.
     */
    private String mSelectDCode;
    /**
     * Options for the 租用状态 radio condition. Their ids match the LesseeStatus values the item
     * binding tests: "1" means rented and "2" means idle, and "" is labelled 不限 (no limit).
     */
    List<IDNameBean> idNameBeans = new ArrayList<>();
    /**
     * Use-type options for the "适用用途" selector; empty until loadPlaceUseType returns, so an early
     * tap shows an empty dialog.
     */
    private List<IDNameBean> PlaceUseType = new ArrayList<>();

    /**
     * One SelectDialog2 is reused for every use-type tap. Its listener is replaced on each
     * onPopItemClick.
     */
    SelectDialog2 dialog = new SelectDialog2();


    /**
     * 获取项目结构数据，加载筛选
     */
    private void getFilterData() {
        HttpParams params = new HttpParams();
        HttpUtils.getInstance().getLoading(this, HttpContent.RentalProjectGetTreeData, params, new JsonCallback<List<PickerBean>>() {
            @Override
            public void onSuccess(List<PickerBean> result) {
                // A null or empty result leaves filterData null and shows no dialog, so the next
                // filter tap fetches again.
                if (result != null && result.size() > 0) {
                    filterData = result;
                    showPickerDialog(result);
                }
            }
        });
    }

    private void showPickerDialog(List<PickerBean> list) {
        // A new picker is built each time and preselected with the current mSelectDCode. Choosing
        // a node overwrites that code and reloads the list.
        PickerDialog2 dialog = new PickerDialog2();
        dialog.setData(list, mSelectDCode, "项目结构");
        dialog.setOnPickerResultListener(new PickerDialog2.OnPickerResultListener() {
            @Override
            public void onResult(String selectCode, PickerBean selectData, List<PickerBean> selectArray) {
                mSelectDCode = selectCode;
                loadData();
            }
        });
        dialog.show(getSupportFragmentManager(), "LeaseOrder");
    }


    @Override
    protected void initView(View view) {
        super.initView(view);
        // These three entries must be added before addConditions reads the list. The order here is
        // the order the radio shows.
        idNameBeans.add(new IDNameBean("", "不限"));
        idNameBeans.add(new IDNameBean("2", "闲置"));
        idNameBeans.add(new IDNameBean("1", "租用"));
        // Runs asynchronously. PlaceUseType stays empty until the response replaces it.
        loadPlaceUseType();
        setTitle("出租场所管理");
        getTitleBar().setRightText("新增", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.launchActivity(getActivity(), LeaseAreaEditActivity.class);
            }
        });

        /**
         * 筛选~
         */
        showSearchPopupWindow(new BaseActivity.OnFilterListener() {
                                  @Override
                                  public void onFilterClick() {
                                      // Loads the tree lazily on the first tap only. After a
                                      // successful fetch the cached filterData is shown directly.
                                      if (filterData == null) {
                                          getFilterData();
                                      } else {
                                          showPickerDialog(filterData);
                                      }
                                  }
                              },
                new BaseActivity.OnSearchPopWindowListener() {
                    @Override
                    public void onPopSearch(String keywords, String screens) {
                        // Stores the popup's condition string. refreshLoadData then re-requests,
                        // and addExtraParams sends that string as conditions.
                        mScreens = screens;
                        refreshLoadData();
                    }
                });
        setSupport(new PageListSupport<RentalPlaceBean, MyViewHolder>() {

            /**
             *
             * @return 返回实体的泛型
             */
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic PageBean<RentalPlaceBean>
                // type, so the response is parsed into a typed page of places.
                return new TypeToken<PageBean<RentalPlaceBean>>() {
                }.getType();
            }

            /**
             * @return 返回请求的url
             */
            @Override
            public String getDataUrl() {
                return HttpContent.RentalPlaceGetPageData;
            }

            /**
             * 绑定列表项数据
             * @param holder
             * @param bean
             * @param position
             */
            @Override
            public void onBindViewHolder(final MyViewHolder holder, final RentalPlaceBean bean, int position) {
                holder.tvItemTitle.setText(bean.getPlaceName());
                holder.ibProjectName.setText(String.format("项目：%s", bean.getProjectName()));
                // Only a LesseeStatus of exactly "1" reads 租用 (rented). Any other value, including
                // null, shows 闲置 (idle).
                holder.tvStatus.setText(StringUtils.isEqual("1",bean.getLesseeStatus())?"租用":"闲置");
                holder.checkBox.setVisibility(View.GONE);
                // The background follows the same "1" test as the status text, so the text and its
                // colour always agree.
                if (StringUtils.isEqual(bean.getLesseeStatus(), "1")){
                    holder.tvStatus.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_exired_bg));
                } else {
                    holder.tvStatus.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_dailytask_bg));
                }

                // The find-lease action is offered only for places that report isAllowLease.
                holder.tv_find_lease.setVisibility(bean.isAllowLease()?View.VISIBLE:View.GONE);
                holder.ibLocation.setText(String.format("位置：%s",bean.getAddress()));
                // The area goes through NumberUtils.formatNumber1 with m² appended. For example,
                // an area of 120 reads 建筑面积：followed by the formatted number and m².
                holder.ibTenantType.setText(String.format("建筑面积：%s",NumberUtils.formatNumber1(bean.getArea())+"m²"));
                holder.ibUseType.setText(String.format("适用用途：%s", bean.getUseTypeName()));
                // The lease-end line is shown only for rented places ("1"). The text below is
                // still set for every row.
                holder.ibLeaseEnd.setVisibility(StringUtils.isEqual(bean.getLesseeStatus(),"1")?View.VISIBLE:View.GONE);
                // Keeps the first ten characters of the end date, the yyyy-MM-dd part of a longer
                // timestamp. A non-null value must therefore be at least ten characters long. A
                // null date shows an empty value.
                holder.ibLeaseEnd.setText(String.format("租赁期止：%s",bean.getRentalEndDate() == null ? "" : bean.getRentalEndDate().substring(0,10)));
                //详情
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("placeNo", bean.getPlaceNo());
                    }
                });
                //编辑
                holder.tv_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the edit screen with the place's numeric ID under key "id". The 新增
                        // button opens the same screen without it.
                        ActivityUtils.launchActivity(getActivity(), LeaseAreaEditActivity.class,"id",bean.getID());
                    }
                });

                //租赁记录

                holder.tvRecord.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The history screen gets the mode PlaceOrderHistory, with the place
                        // number passed under the key EnterpriseCode.
                        bundle.putString("type", "PlaceOrderHistory");
                        bundle.putString("EnterpriseCode", bean.getPlaceNo());
                        ActivityUtils.launchActivity(getActivity(), LessHistoryManageActivity.class, bundle);
                    }
                });

                //删除场所
                holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageUtils.showConfirm(getSupportFragmentManager(), "确认要删除该场所吗？", new MessageDialog.OnChooseMessageListener() {
                            @Override
                            public boolean onChoose(int which) {
                                // Only choice 1 (confirm) sends the delete request. The listener
                                // returns true for both choices.
                                if (which == 1) {
                                    HttpParams params = new HttpParams();
                                    params.put("placeNo", bean.getPlaceNo());
                                    new HttpUtils()
                                            .withPostTitle("删除中")
                                            .getLoading(getActivity(), HttpContent.RentalPlaceDeleteByNo, params, new JsonCallback<Object>() {
                                                @Override
                                                public void onSuccess(Object result) {
                                                    MessageUtils.showCusToast(getActivity(), "删除成功");
                                                    // The bean is removed from the local data first,
                                                    // then loadData fetches the list again from the
                                                    // server.
                                                    getData().remove(bean);
                                                    loadData();
                                                }
                                            });
                                }
                                return true;
                            }
                        });

                    }
                });
                holder.tv_find_lease.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hands the place's name, ID, number, project, address, area, order
                        // manager and use type to the lease-order editor. The dateType value
                        // "area" marks that the order starts from a place.
                        Bundle bundle = new Bundle();
                        bundle.putString("placeName", bean.getPlaceName());
                        bundle.putInt("placeID", bean.getID());
                        bundle.putString("PlaceNo", bean.getPlaceNo());
                        bundle.putString("ProjectName", bean.getProjectName());
                        bundle.putString("address", bean.getAddress());
                        bundle.putDouble("area", bean.getArea());
                        bundle.putString("AddOrderManager", bean.getAddOrderManager());
                        bundle.putString("PlaceUseType", bean.getUseType());
                        bundle.putString("dateType", "area");

                        ActivityUtils.launchActivity(getActivity(), LeaseOrderEditActivity.class, bundle);
                    }
                });


            }

            /**
             * 添加额外的请求参数
             * @param httpParams
             */
            @Override
            public void addExtraParams(HttpParams httpParams) {
                super.addExtraParams(httpParams);
                // Each page request carries the keywords, the picked project code and the popup
                // conditions alongside the base parameters.
                httpParams.put("dataType", "List");
                httpParams.put("keywords", mKeywords);
                httpParams.put("projectCode", mSelectDCode);
                httpParams.put("conditions", mScreens);
            }

            /**
             *
             * @return 返回列表布局ID
             */
            @Override
            public int getListViewId() {
                return R.layout.item_lease_area_manager;
            }
        });
    }

    @Subscribe
    public void onEvent(RefeshEventBus bus) {
        // Reacts only to events whose tag equals "LeaseAreaListActivity", the simple name of this
        // class, so refreshes meant for other screens are ignored.
        if (StringUtils.isEqual(bus.getTag(), getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    @Override
    protected CustomPopWindow.PopupWindowBuilder addConditions(CustomPopWindow.PopupWindowBuilder builder) {
        // Builds two conditions. One is a vertical radio on LesseeStatus with "=", using
        // idNameBeans. The other is a label on UseType with "like", whose click comes back to
        // onPopItemClick. The tag "UseType" set here is what onPopItemClick matches.
        return builder
                .newDataBuilder()
                .setType("RadioEdit")
                .setTitle("租用状态")
                .setSearchField("LesseeStatus")
                .setDataType("String")
                .setOperator("=")
                .setIdNameBeans(idNameBeans)
                .setVertical(true)
                .setTag("LesseeStatus")
                .addDataItem()
                .newDataBuilder()
                .setType("LabelEdit")
                .setTitle("适用用途")
                .setSearchField("UseType")
                .setTitleWidth(80)
                .setTag("UseType")
                .setOperator("like")
                .setOnPopItemClickListener(this)
                .addDataItem();
    }


    /**
     * Fetches the PlaceUseType parameter list. On success it replaces PlaceUseType wholesale, and
     * the next use-type dialog shows the new list.
     */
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
    public void onPopItemClick(View view) {
        // The clicked view's tag must be non-null. Only the "UseType" label opens the selector.
        if (StringUtils.isEqual(view.getTag().toString(), "UseType")) {
            dialog.setOnSelectItemListener(new SelectDialog2.OnSelectItemListener() {
                @Override
                public boolean onSelect(String itemId, String itemName) {
                    // Posts the chosen id and name on the default EventBus under the tag
                    // "UseType", the same tag the condition was built with.
                    EventBus.getDefault().post(new CustomPopSingleEvent("UseType", itemId, itemName));
                    return false;
                }
            });
            dialog.show(getSupportFragmentManager(), "选择适用用途", "", PlaceUseType, false);
        }

    }

    /**
     * Holder for one item_lease_area_manager row. Its annotated fields are filled by
     * LeaseAreaListActivity$MyViewHolder_ViewBinding.
     */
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

        public MyViewHolder(View view) {
            super(view);
        }
    }
}
