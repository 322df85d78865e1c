/*
 * Shows a paged list of rental orders loaded from RentalOrderGetPageData, with a project-tree
 * filter, a search popup and per-row actions. initView fills the fixed option lists, starts the
 * PlaceUseType fetch and installs a PageListSupport whose addExtraParams sends the selected
 * project code (mSelectDCode) and the search conditions (mScreens) with each page request. The
 * tree picker, the search popup and a matching RefeshEventBus event each trigger a reload. Row
 * buttons open edit, attachment, contract-period or grouping screens keyed by the order's ID or
 * order number. Delete removes the row locally once the server call succeeds.
 */
package com.dalrerio.rmc.activity.rental;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.NumberUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.CustomPopWindow;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.dialog.SelectDialog;
import com.dalrerio.library.dialog.SelectDialog2;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.events.CustomPopSingleEvent;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.PickerBean;
import com.dalrerio.rmc.entity.rentalenterprise.RentalOrderBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.widget.PickerDialog2;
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
 * 招租管理
 */

public class LeaseFindManagerActivity extends BasePageListActivity<RentalOrderBean, LeaseFindManagerActivity.MyViewHolder> implements CustomPopWindow.OnPopItemClickListener {

    /**
     * Use-type options for the UseType picker; replaced wholesale by the server list and stays
     * empty until that response arrives.
     */
    private List<IDNameBean> PlaceUseType = new ArrayList<>();
    /**
     * Options for the RentalEndDate radio field; their IDs, not the labels, become the filter
     * value.
     */
    private List<IDNameBean> credentialStatus = new ArrayList<>();
    /**
     * Fixed order-status choices with IDs "1" to "4", offered by the OrderStatus picker.
     */
    private List<IDNameBean> LesseeOrderStatus = new ArrayList<>();
    /**
     * One menu dialog shared by every row; its listener is replaced on each tap so it acts on the
     * row tapped last.
     */
    SelectDialog dialog2 = new SelectDialog();
    /**
     * Menu entries with IDs "1", "2" and "3" shown by dialog2; filled in initView.
     */
    List<IDNameBean> list = new ArrayList<>();
    /**
     * Cached project tree; stays null until a fetch returns a non-empty list, so each filter tap
     * fetches again until then.
     */
    private List<PickerBean> filterData;
    /**
     * Single picker shared by the UseType and OrderStatus fields; each field sets its own listener
     * just before showing it.
     */
    SelectDialog2 dialog = new SelectDialog2();
    /**
     * Selected project code; null until the user picks one. It is sent as projectCode and passed
     * back to the picker as the preselection.
     */
    private String mSelectDCode;


    /**
     * Requests the project tree with a loading indicator. A null or empty answer caches nothing
     * and opens no picker.
     */
    private void getFilterData() {
        HttpParams params = new HttpParams();
        params.put("dataType", "Order");
        HttpUtils.getInstance().getLoading(this, HttpContent.RentalProjectGetTreeData, params,
                new JsonCallback<List<PickerBean>>() {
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
     * A new picker is built on every call, preselecting the current code. Only the chosen code is
     * kept; the other two result arguments are ignored.
     */
    private void showPickerDialog(List<PickerBean> data) {
        PickerDialog2 dialog = new PickerDialog2();
        dialog.setData(data, mSelectDCode, "项目结构");
        dialog.setOnPickerResultListener(new PickerDialog2.OnPickerResultListener() {
            @Override
            public void onResult(String code, PickerBean pickerBean, List<PickerBean> beans) {
                mSelectDCode = code;
                // The new code reaches the server through addExtraParams during this load.
                loadData();
            }
        });
        dialog.show(getSupportFragmentManager(), "LeaseOrder");
    }

    /**
     * Runs super first, then sets up the option lists, the title bar, the search popup and the
     * list support.
     */
    @Override
    protected void initView(View view) {
        super.initView(view);
        // Asynchronous, so the UseType picker shows an empty list if opened before the response
        // arrives.
        loadPlaceUseType();
        list.add(new IDNameBean("1", "续租"));
        list.add(new IDNameBean("2", "编辑"));
        list.add(new IDNameBean("3", "变更"));

        dialog.setSpanCount(1);
        LesseeOrderStatus.add(new IDNameBean("1","已招租"));
        LesseeOrderStatus.add(new IDNameBean("2","装修中"));
        LesseeOrderStatus.add(new IDNameBean("3","装修完成"));
        LesseeOrderStatus.add(new IDNameBean("4","已开业"));
        credentialStatus.add(new IDNameBean("Normal", "正常"));
        credentialStatus.add(new IDNameBean("MonthsExpired", "三个月过期"));
        credentialStatus.add(new IDNameBean("Expired", "已过期"));

        setTitle("招租管理");
        getTitleBar().setRightText("新增", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.launchActivity(getActivity(), LeaseOrderEditActivity.class,"dateType","area");
            }
        });
        // The filter button fetches the tree only while filterData is null; later taps reuse the
        // cache.
        showSearchPopupWindow(new BaseActivity.OnFilterListener() {
            @Override
            public void onFilterClick() {
                if (filterData == null) {
                    getFilterData();
                } else {
                    showPickerDialog(filterData);
                }
            }
        }, new BaseActivity.OnSearchPopWindowListener() {
            @Override
            public void onPopSearch(String gridId, String conditions) {
                // The popup's conditions replace mScreens and are sent as "conditions" on the
                // refreshed request.
                mScreens = conditions;
                refreshLoadData();
            }
        });

        setSupport(new PageListSupport<RentalOrderBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the full generic type
                // PageBean<RentalOrderBean>, so Gson can parse the page response into it.
                return new TypeToken<PageBean<RentalOrderBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.RentalOrderGetPageData;
            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, final RentalOrderBean t, int position) {
                holder.tvItemTitle.setText(t.getPlaceName());
                holder.tvStatus.setText(t.getOrderStatusName());

                // Only an OrderStatus equal to "5" gets the end background; every other value gets
                // the daily-task background.
                if (!StringUtils.isEqual(t.getOrderStatus(),"5")){
                    holder.tvStatus.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_dailytask_bg));
                }else {
                    holder.tvStatus.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_end_bg));
                }
                holder.ibCompanyName.setText(String.format("承租单位名称：%s", t.getEnterpriseName()));
                holder.ibShopName.setText(String.format("店名/厂名：%s", StringUtils.emptyOrDefault(t.getShopName())));
                holder.ibLocation.setText(String.format("位置：%s", StringUtils.emptyOrDefault(t.getAddress())));
                // The area is formatted by formatNumber1, and the square-metre unit is appended
                // after the number.
                holder.ibTenantType.setText(String.format("建筑面积：%s", NumberUtils.formatNumber1(t.getArea()) + "m\u00B2"));
                holder.ibUseType.setText(String.format("实际用途：%s", t.getUseTypeName()));
                holder.ChildrenRentalCnt.setText(String.format("分租场所数量：%s", t.getChildrenRentalCnt()));
                holder.ContractCnt.setText(String.format("合约次数：%s", t.getContractCnt()));
                // A count above zero is shown blue, and the click handler below opens the contract
                // periods. At zero the text is gray and a tap only keeps it gray.
                if (t.getContractCnt() > 0) {
                    holder.ContractCnt.setTextColor(getResources().getColor(R.color.danger_main_blue));
                } else {
                    holder.ContractCnt.setTextColor(getResources().getColor(R.color.gray2));
                }
                holder.ContractCnt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (t.getContractCnt() > 0) {
                            Bundle bundle = new Bundle();
                            // Key is "orderNo" here but "OrderNo" for GroupingListActivity below;
                            // each target screen reads its own exact spelling.
                            bundle.putString("orderNo", t.getOrderNo());
                            ActivityUtils.launchActivity(getActivity(), RentalOrderPeriodListActivity.class, bundle);
                            holder.ContractCnt.setTextColor(getResources().getColor(R.color.danger_main_blue));
                        } else {
                            holder.ContractCnt.setTextColor(getResources().getColor(R.color.gray2));
                        }
                    }
                });
                // Same rule as the contract count: a count above zero means blue and the grouping
                // list opens, otherwise gray and no navigation.
                if (t.getChildrenRentalCnt() > 0) {
                    holder.ChildrenRentalCnt.setTextColor(getResources().getColor(R.color.danger_main_blue));
                } else {
                    holder.ChildrenRentalCnt.setTextColor(getResources().getColor(R.color.gray2));
                }
                holder.ChildrenRentalCnt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (t.getChildrenRentalCnt() > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("OrderNo", t.getOrderNo());
                            ActivityUtils.launchActivity(getActivity(), GroupingListActivity.class, bundle);
                            holder.ChildrenRentalCnt.setTextColor(getResources().getColor(R.color.danger_main_blue));
                        } else {
                            holder.ChildrenRentalCnt.setTextColor(getResources().getColor(R.color.gray2));
                        }
                    }
                });
                // Start and end dates pass through TimeUtil.dateFormat separately and are joined
                // with "~".
                holder.ibLeaseEnd.setText(String.format("租赁周期：%s~%s", TimeUtil.dateFormat(t.getRentalStartDate()), TimeUtil.dateFormat(t.getRentalEndDate())));
                holder.tvRecord.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", t.getID());
                        // The attachment screen receives the stage as the int 2 together with the
                        // order ID.
                        bundle.putInt("stageName", 2);
                        ActivityUtils.launchActivity(getActivity(), LeaseAttachActivity.class, bundle);
                    }
                });

                holder.MoreAndMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Set on every tap because dialog2 is shared. Item "1" opens the editor
                        // with dateType "contiune" and Change true, item "2" with Change only, and
                        // any other item (here "3") with isDate2.
                        dialog2.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                            @Override
                            public boolean onSelect(IDNameBean item) {
                                if (StringUtils.isEqual("1", item.getID())) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("dateType", "contiune");
                                    bundle.putInt("id", t.getID());
                                    bundle.putBoolean("Change", true);
                                    ActivityUtils.launchActivity(getActivity(), LeaseOrderEditActivity.class, bundle);
                                } else if (StringUtils.isEqual("2", item.getID())) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("id", t.getID());
                                    bundle.putBoolean("Change", true);
                                    ActivityUtils.launchActivity(getActivity(), LeaseOrderEditActivity.class, bundle);
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("isDate2", true);
                                    bundle.putInt("id", t.getID());
                                    ActivityUtils.launchActivity(getActivity(), LeaseOrderEditActivity.class, bundle);
                                }
                                return true;
                            }
                        });

                        dialog2.show(getSupportFragmentManager(), "更多操作", "", list, false);
                    }
                });

                // Tapping the row body opens the same editor with isDate set.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isDate", true);
                        bundle.putInt("id", t.getID());
                        ActivityUtils.launchActivity(getActivity(), LeaseOrderEditActivity.class, bundle);
                    }
                });
                holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageUtils.showConfirm(getSupportFragmentManager(), "确认要删除该条分组吗？", new MessageDialog.OnChooseMessageListener() {
                            @Override
                            public boolean onChoose(int which) {
                                // Only choice 1 sends the delete; any other choice just returns
                                // true without a request.
                                if (which == 1) {
                                    HttpParams params = new HttpParams();
                                    params.put("id", t.getID());

                                    // A new HttpUtils instance is used so this request can carry
                                    // its own post title instead of the shared getInstance one.
                                    new HttpUtils().withPostTitle("删除中").getLoading(getActivity(), HttpContent.RentalOrderDelete, params, new JsonCallback<Object>() {
                                        @Override
                                        public void onSuccess(Object data) {
                                            MessageUtils.showCusToast(getActivity(), "删除成功");
                                            // Removes this exact bean from the loaded data and
                                            // redraws without reloading, so paging state is kept.
                                            getData().remove(t);
                                            notifyChanged();
                                        }
                                    });
                                }
                                return true;
                            }
                        });
                    }
                });

            }

            @Override
            public int getListViewId() {
                // Row layout inflated for each item; it must contain every ID the holder binds.
                return R.layout.item_lease_find_manager;
            }

            // Called for each page request after the base parameters are added. projectCode and
            // conditions are put as they stand, including null before any selection.
            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("dataType", "List");
                params.put("projectCode", mSelectDCode);
                params.put("conditions", mScreens);
            }
        });
    }

    @Subscribe
    public void onEvent(RefeshEventBus event) {
        // Only events whose tag equals this class's simple name, "LeaseFindManagerActivity",
        // trigger a refresh; other tags are ignored.
        if (this.getClass().getSimpleName().equals(event.getTag())) {
            refreshLoadData();
        }
    }

    /**
     * Adds three search fields: RentalEndDate as a radio choice over credentialStatus with "=",
     * UseType with "like", and OrderStatus with "=". The two LabelEdit fields route taps to
     * onPopItemClick, keyed by the tag set on each field.
     */
    @Override
    protected CustomPopWindow.PopupWindowBuilder addConditions(CustomPopWindow.PopupWindowBuilder builder) {

        return builder.newDataBuilder().setType("RadioEdit")
                .setTitle("租赁期止").setSearchField("RentalEndDate").setDataType("String")
                .setOperator("=").setIdNameBeans(credentialStatus).setVertical(true).setTag("RentalEndDate")
                .addDataItem()
                .newDataBuilder().setType("LabelEdit")
                .setTitle("实际用途").setSearchField("UseType").setTitleWidth(80).setTag("UseType")
                .setOperator("like").setOnPopItemClickListener(this)
                .addDataItem()
                .newDataBuilder().setType("LabelEdit")
                .setTitle("状    态").setSearchField("OrderStatus").setTitleWidth(80).setTag("OrderStatus")
                .setOperator("=").setOnPopItemClickListener(this)
                .addDataItem();
    }

    private void loadPlaceUseType() {
        HttpParams params = new HttpParams();
        params.put("paramID", "PlaceUseType");
        HttpUtils.getInstance().get(getActivity(), HttpContent.ParamsGetParamsList, params,
                new JsonCallback<List<IDNameBean>>() {
                    @Override
                    public void onSuccess(List<IDNameBean> data) {
                        PlaceUseType = data;
                    }
                });
    }

    @Override
    public void onPopItemClick(View view) {
        // Dispatches on the tag set in addConditions; a tag that matches neither branch does
        // nothing.
        if (StringUtils.isEqual(view.getTag().toString(), "UseType")) {
            dialog.setOnSelectItemListener(new SelectDialog2.OnSelectItemListener() {
                @Override
                public boolean onSelect(String ID, String name) {
                    // The pick goes back to the popup as a CustomPopSingleEvent carrying the same
                    // tag, so the matching field receives the ID and name.
                    EventBus.getDefault().post(new CustomPopSingleEvent("UseType", ID, name));
                    return true;
                }
            });
            dialog.show(getSupportFragmentManager(), "选择实际用途", "", PlaceUseType, false);
        } else if (StringUtils.isEqual(view.getTag().toString(), "OrderStatus")) {
            dialog.setOnSelectItemListener(new SelectDialog2.OnSelectItemListener() {
                @Override
                public boolean onSelect(String ID, String name) {
                    EventBus.getDefault().post(new CustomPopSingleEvent("OrderStatus", ID, name));
                    return true;
                }
            });
            dialog.show(getSupportFragmentManager(), "选择状态", "", LesseeOrderStatus, false);
        }
    }


    /**
     * Row holder whose fields are package-visible so the ViewBinding class can assign and clear
     * them directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_title)
        TextView tvItemTitle;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.ib_company_name)
        ImageButton ibCompanyName;
        @BindView(R.id.ib_shop_name)
        ImageButton ibShopName;
        @BindView(R.id.ib_location)
        ImageButton ibLocation;
        @BindView(R.id.ib_tenant_type)
        ImageButton ibTenantType;
        @BindView(R.id.ib_use_type)
        ImageButton ibUseType;
        @BindView(R.id.ib_lease_end)
        ImageButton ibLeaseEnd;
        @BindView(R.id.ChildrenRentalCnt)
        ImageButton ChildrenRentalCnt;
        @BindView(R.id.tv_record)
        TextView tvRecord;
        @BindView(R.id.ContractCnt)
        ImageButton ContractCnt;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.more_and_more)
        TextView MoreAndMore;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
