/*
 * Shows a paged list of rental orders for opening management, with keyword search, a project tree
 * picker and three filter conditions. initView starts loading the use type choices, fills the two
 * radio choice lists, wires the search popup callbacks and installs a PageListSupport giving the
 * base list its data type, URL, extra request parameters and row binding. Filter state lives in
 * mSelectDCode, mKeywords and mScreens, and addExtraParams sends all three with each page request.
 * Picking a project calls loadData; confirming the search popup or a RefeshEventBus tagged with
 * this class's simple name calls refreshLoadData. Rows lead to LeaseOpenEditActivity,
 * LeaseAttachActivity or GroupingListActivity.
 */
package com.dalrerio.rmc.activity.rental;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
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
import com.dalrerio.rmc.entity.rentalenterprise.RentalOrderBean;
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
 * 开业管理
 */
public class LeaseOpenManageActivity extends BasePageListActivity<RentalOrderBean, LeaseOpenManageActivity.MyViewHolder> implements CustomPopWindow.OnPopItemClickListener {
    /**
     * Null until the project picker returns a code; it is passed to addExtraParams as projectCode
     * and to the picker as the preselected code.
     */
    private String mSelectDCode;
    /**
     * Cached project tree: set only when getFilterData receives a non-empty list, so the tree is
     * fetched on first use and reused afterwards.
     */
    private List<PickerBean> filterData;
    /**
     * Choices for the 开业状态 radio condition; ids "1" and "2" match the OpenStatus codes tested in
     * onBindViewHolder, "1" not open and "2" open.
     */
    List<IDNameBean> idNameBeans = new ArrayList<>();
    /**
     * Choices for the 是否闭店 radio condition: "1" for yes, "0" for no, plus an all entry.
     */
    List<IDNameBean> HasChecked = new ArrayList<>();

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Started before the list support is set; the reply arrives later and replaces
        // PlaceUseType, which onPopItemClick reads when the dialog opens.
        loadPlaceUseType();
        getTitleBar().setTitle("开业管理", false);

        idNameBeans.add(new IDNameBean("", "全部"));
        idNameBeans.add(new IDNameBean("1", "未开业"));
        idNameBeans.add(new IDNameBean("2", "已开业"));

        HasChecked.add(new IDNameBean("", "全部"));
        HasChecked.add(new IDNameBean("1", "是"));
        HasChecked.add(new IDNameBean("0", "否"));
        // The first callback opens the project picker, fetching the tree only when no cached copy
        // exists; the second stores the chosen condition codes and reloads from the first page.
        showSearchPopupWindow(() -> {
            if (filterData == null) {
                getFilterData();
            } else {
                showPickerDialog(filterData);
            }
        }, (tab, keyCodes) -> {
            mScreens = keyCodes;
            refreshLoadData();
        });

        setSupport(new PageListSupport<RentalOrderBean, MyViewHolder>() {
            @NonNull
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the full generic type
                // PageBean<RentalOrderBean> at runtime, which a plain class literal would lose.
                return new TypeToken<PageBean<RentalOrderBean>>() {
                }.getType();
            }

            @NonNull
            @Override
            public String getDataUrl() {
                return HttpContent.RentalOrderGetPageData;
            }

            @Override
            public void onBindViewHolder(@NonNull MyViewHolder holder, RentalOrderBean bean, int position) {
                holder.tvItemTitle.setText(bean.getProjectName());
                holder.ibCompanyName.setText(String.format("承租单位名称：%s", bean.getEnterpriseName()));
                holder.ibShopName.setText(String.format("店名/厂名：%s", StringUtils.emptyOrDefault(bean.getShopName())));
                holder.ibUseType.setText(String.format("实际用途：%s", bean.getUseTypeName()));
                // Only the exact string "1" shows 未开业; any other value, null included, shows 已开业.
                holder.tvStatus.setText("1".equals(bean.getOpenStatus()) ? "未开业" : "已开业");
                holder.ChildrenRentalCnt.setText(String.format("分租场所数量：%s", bean.getChildrenRentalCnt()));
                // Both branches set a colour because holders are recycled: a row with count 0 must
                // undo the blue left by an earlier row with a positive count.
                if (bean.getChildrenRentalCnt() > 0) {
                    holder.ChildrenRentalCnt.setTextColor(getResources().getColor(R.color.danger_main_blue));
                } else {
                    holder.ChildrenRentalCnt.setTextColor(getResources().getColor(R.color.gray2));
                }
                // A new listener is set on every bind, replacing the one from the holder's
                // previous row, so the captured bean is always the row now shown.
                holder.ChildrenRentalCnt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only orders with at least one sub-rental open GroupingListActivity,
                        // passing the order number; a count of 0 just keeps the gray colour.
                        if (bean.getChildrenRentalCnt() > 0) {
                            Bundle mBundle = new Bundle();
                            mBundle.putString("OrderNo", bean.getOrderNo());
                            ActivityUtils.launchActivity(getActivity(), GroupingListActivity.class, mBundle);
                            holder.ChildrenRentalCnt.setTextColor(getResources().getColor(R.color.danger_main_blue));
                        } else {
                            holder.ChildrenRentalCnt.setTextColor(getResources().getColor(R.color.gray2));
                        }
                    }
                });
                // Any status other than "2" gets the not-yet-open background.
                if (!StringUtils.isEqual(bean.getOpenStatus(), "2")) {
                    holder.tvStatus.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_dailytask_bg));
                } else {
                    holder.tvStatus.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_end_bg));
                }
                // Both dates pass through TimeUtil.dateFormat and are joined with "~" after the
                // 租赁周期 label.
                holder.ibTimeFromTo.setText(String.format("租赁周期：%s~%s", TimeUtil.dateFormat(bean.getRentalStartDate()), TimeUtil.dateFormat(bean.getRentalEndDate())));
                holder.tv_open.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The button passes only the id, while a tap on the row (below) also sets
                        // isData to true; both open LeaseOpenEditActivity.
                        ActivityUtils.launchActivity(getActivity(), LeaseOpenEditActivity.class, "id", bean.getID());
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle mBundle = new Bundle();
                        mBundle.putInt("id", bean.getID());
                        mBundle.putBoolean("isData", true);
                        ActivityUtils.launchActivity(getActivity(), LeaseOpenEditActivity.class, mBundle);
                    }
                });
                // Status "1" labels the button 开业 (open); every other status labels it 编辑 (edit).
                if ("1".equals(bean.getOpenStatus())) {//1 未开业  2 已开业
                    holder.tv_open.setText("开业");
                } else {
                    holder.tv_open.setText("编辑");
                }
                holder.tvDelete.setVisibility(View.GONE);
                holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageUtils.showConfirm(getSupportFragmentManager(), "确认要删除该条分组吗？", new MessageDialog.OnChooseMessageListener() {
                            @Override
                            public boolean onChoose(int which) {
                                // Only choice 1 of the confirm dialog sends the delete request;
                                // other choices close without a request.
                                if (which == 1) {
                                    HttpParams mParam = new HttpParams();
                                    mParam.put("id", bean.getID());
                                    new HttpUtils().withPostTitle("删除中")
                                            .getLoading(getActivity(), HttpContent.RentalOrderDelete, mParam, new JsonCallback<Object>() {
                                                @Override
                                                public void onSuccess(Object o) {
                                                    MessageUtils.showCusToast(getActivity(), "删除成功");
                                                    // Removes the bean from the loaded list and redraws
                                                    // it instead of reloading, so the list keeps its
                                                    // current pages.
                                                    getData().remove(bean);
                                                    notifyChanged();
                                                }
                                            });
                                }
                                return true;
                            }
                        });
                    }
                });
                holder.tvRecord.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle mBundle = new Bundle();
                        mBundle.putInt("id", bean.getID());
                        // Opens the attachment screen for this order, with stageName fixed at 4.
                        mBundle.putInt("stageName", 4);
                        ActivityUtils.launchActivity(getActivity(), LeaseAttachActivity.class, mBundle);
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // Calls super first so the parameters the base support adds come before the
                // filters appended here.
                super.addExtraParams(params);
                // dataType OpenList is sent with every page request from this screen.
                params.put("dataType", "OpenList");
                params.put("projectCode", mSelectDCode);
                params.put("keywords", mKeywords);
                // mScreens holds the condition codes set by the search popup callback in initView.
                params.put("conditions", mScreens);
            }

            @Override
            public int getListViewId() {
                return R.layout.activity_lease_open_manage;
            }
        });
    }

    /**
     * Builds three conditions: OpenStatus with "=" over idNameBeans, UseType with "like" and this
     * activity as its click listener, and IsNeedShopClosed with "=" over HasChecked. The UseType
     * tag must stay equal to the string onPopItemClick tests and the CustomPopSingleEvent tag it
     * posts.
     */
    @Override
    protected CustomPopWindow.PopupWindowBuilder addConditions(CustomPopWindow.PopupWindowBuilder builder) {
        return builder.newDataBuilder()
                .setType("RadioEdit")
                .setTitle("开业状态")
                .setSearchField("OpenStatus")
                .setDataType("String")
                .setOperator("=")
                .setIdNameBeans(idNameBeans)
                .setVertical(true)
                .setTag("OpenStatus")
                .addDataItem()
                .newDataBuilder()
                .setType("LabelEdit")
                .setTitle("实际用途")
                .setSearchField("UseType")
                .setTitleWidth(80)
                .setTag("UseType")
                .setOperator("like")
                .setOnPopItemClickListener(this)
                .addDataItem()
                .newDataBuilder()
                .setType("RadioEdit")
                .setTitle("是否闭店")
                .setSearchField("IsNeedShopClosed")
                .setDataType("String")
                .setOperator("=")
                .setIdNameBeans(HasChecked)
                .setVertical(true)
                .setTag("IsNeedShopClosed")
                .addDataItem();

    }

    /**
     * Stays empty until loadPlaceUseType succeeds, so the use type dialog shows no choices before
     * then.
     */
    private List<IDNameBean> PlaceUseType = new ArrayList<>();

    /**
     * Asks ParamsGetParamsList for the PlaceUseType parameter list and, on success, replaces the
     * whole list with the reply.
     */
    private void loadPlaceUseType() {
        HttpParams params = new HttpParams();
        params.put("paramID", "PlaceUseType");
        HttpUtils.getInstance().get(getActivity(), HttpContent.ParamsGetParamsList, params, new JsonCallback<List<IDNameBean>>() {
            @Override
            public void onSuccess(List<IDNameBean> s) {
                PlaceUseType = s;
            }
        });
    }
    /**
     * One dialog instance serves every tap; its listener is set again before each show.
     */
    SelectDialog2 dialog = new SelectDialog2();
    @Override
    public void onPopItemClick(View view) {
        // Requires a non-null tag on the view, since toString is called on it; only the UseType
        // tag set in addConditions opens the dialog.
        if (StringUtils.isEqual(view.getTag().toString(), "UseType")) {
            dialog.setOnSelectItemListener(new SelectDialog2.OnSelectItemListener() {
                @Override
                public boolean onSelect(String id, String name) {
                    // Sends the chosen id and name back to the popup as a CustomPopSingleEvent
                    // tagged UseType.
                    EventBus.getDefault().post(new CustomPopSingleEvent("UseType", id, name));
                    return false;
                }
            });
            // Shows whatever PlaceUseType holds at that moment, so the choices depend on whether
            // loadPlaceUseType has already answered.
            dialog.show(getSupportFragmentManager(), "选择实际用途", "", PlaceUseType,false);
        }
    }


    /**
     * Requests the project tree with dataType Day behind a loading indicator; an empty or null
     * reply shows no picker and leaves filterData null, so the next tap asks again.
     */
    private void getFilterData() {
        HttpParams mParams = new HttpParams();
        mParams.put("dataType", "Day");
        HttpUtils.getInstance().getLoading(this, HttpContent.RentalProjectGetTreeData, mParams, new JsonCallback<List<PickerBean>>() {
            @Override
            public void onSuccess(List<PickerBean> s) {
                if (s != null && s.size() > 0) {
                    filterData = s;
                    showPickerDialog(s);
                }
            }
        });
    }

    /**
     * Builds a new picker each time, preselecting mSelectDCode under the 项目结构 title.
     */
    private void showPickerDialog(List<PickerBean> data) {
        PickerDialog2 dialog = new PickerDialog2();
        dialog.setData(data, mSelectDCode, "项目结构");
        dialog.setOnPickerResultListener(new PickerDialog2.OnPickerResultListener() {
            @Override
            public void onResult(String code, PickerBean item, List<PickerBean> selectPath) {
                // The picked code becomes the projectCode of the next page request, which loadData
                // then starts.
                mSelectDCode = code;
                loadData();
            }
        });
        dialog.show(getSupportFragmentManager(), "LeaseOrder");
    }

    /**
     * Reacts only to events whose tag equals this class's simple name, LeaseOpenManageActivity;
     * events for other screens are ignored.
     */
    @Subscribe
    public void onEvent(RefeshEventBus eventBus) {
        if (getClass().getSimpleName().equals(eventBus.getTag())) {
            refreshLoadData();
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ChildrenRentalCnt)
        com.dalrerio.rmc.widget.ImageButton ChildrenRentalCnt;
        @BindView(R.id.tv_item_title)
        TextView tvItemTitle;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.ib_company_name)
        com.dalrerio.rmc.widget.ImageButton ibCompanyName;
        @BindView(R.id.ib_shop_name)
        com.dalrerio.rmc.widget.ImageButton ibShopName;
        @BindView(R.id.ib_use_type)
        com.dalrerio.rmc.widget.ImageButton ibUseType;
        @BindView(R.id.ib_time_from_to)
        com.dalrerio.rmc.widget.ImageButton ibTimeFromTo;
        @BindView(R.id.tv_record)
        TextView tvRecord;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_open)
        TextView tv_open;
        @BindView(R.id.ll_tool)
        LinearLayout llTool;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
