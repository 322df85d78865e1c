/*
 * Shows a paged list of rental penalty records, loaded from the penalty-record page endpoint
 * through the shared paging base class, with add, edit, view, delete and attachment actions on
 * each row. initView wires the title bar, the search popup and a PageListSupport that supplies the
 * result type, the URL, extra query parameters and row binding. The project filter, chosen in a
 * tree picker, is kept in mSelectDCode and sent as projectCode with the keyword and condition
 * text. The project tree is requested on a filter click and cached once a non-empty tree arrives.
 * An EventBus event tagged with this class's simple name reloads the list.
 */
package com.dalrerio.rmc.activity.rental;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.CustomPopWindow;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.PickerBean;
import com.dalrerio.rmc.entity.rentalenterprise.RentalPenaltyRecordBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.widget.PickerDialog2;
import com.dalrerio.rmc.activity.rental.activity.LeasePenaltyRecordEditActivity;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class LeasePenaltyRecordListActivity extends BasePageListActivity<RentalPenaltyRecordBean, LeasePenaltyRecordListActivity.MyViewHolder> {
    /**
     * Project code from the picker; null until the user makes a pick.
     */
    private String mSelectDCode;// 选择的项目code

    /**
     * Cached project tree. It stays null while no non-empty tree has arrived, so each filter click
     * repeats the request.
     */
    private List<PickerBean> filterData;

    /**
     * 获取过滤项目结构数据
     */
    private void getFilterData() {
        HttpParams params = new HttpParams();
        params.put("dataType", "Day");
        HttpUtils.getInstance().getLoading(this, HttpContent.RentalProjectGetTreeData, params, new JsonCallback<List<PickerBean>>() {
            @Override
            public void onSuccess(List<PickerBean> data) {
                // A null or empty tree leaves the cache unset and shows no picker.
                if (data != null && data.size() > 0) {
                    filterData = data;
                    showPickerDialog(data);
                }
            }
        });
    }

    private void showPickerDialog(List<PickerBean> data) {
        PickerDialog2 pickerDialog = new PickerDialog2();
        // mSelectDCode is passed in with the tree, so the picker receives the previous choice, or
        // null before the first pick.
        pickerDialog.setData(data, mSelectDCode, "项目结构");
        pickerDialog.setOnPickerResultListener(new PickerDialog2.OnPickerResultListener() {
            @Override
            public void onResult(String result, PickerBean lastNode, List<PickerBean> nodes) {
                mSelectDCode = result;
                // The field is set before the reload so that the next request built by
                // addExtraParams carries the new projectCode.
                loadData();
            }
        });
        pickerDialog.show(getSupportFragmentManager(), "LeaseOrder");
    }


    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("处罚记录");
        getTitleBar().setRightText("新增", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //增加处罚记录
                ActivityUtils.launchActivity(getActivity(), LeasePenaltyRecordEditActivity.class);
            }
        });

        showSearchPopupWindow(new BaseActivity.OnFilterListener() {
            @Override
            public void onFilterClick() {
                // The first click fetches the tree; later clicks reuse the cached copy without a
                // network call.
                if (filterData == null) {
                    getFilterData();
                } else {
                    showPickerDialog(filterData);
                }
            }
        }, new BaseActivity.OnSearchPopWindowListener() {
            @Override
            public void onPopSearch(String defaultConditions, String conditions) {
                // mScreens is inherited and goes out as the conditions parameter in
                // addExtraParams, so it must be set before refreshLoadData.
                mScreens = conditions;
                refreshLoadData();
            }
        });

        setSupport(new PageListSupport<RentalPenaltyRecordBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic
                // PageBean<RentalPenaltyRecordBean> type at runtime, which a plain class literal
                // cannot express.
                return new TypeToken<PageBean<RentalPenaltyRecordBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.RentalPenaltyRecordGetPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final RentalPenaltyRecordBean bean, int position) {
                holder.tvItemTitle.setText(bean.getPlaceName());
                // emptyOrDefault puts a placeholder in place of an empty organization or shop
                // name, so a row never shows only a bare label.
                holder.ibCompanyName.setText(String.format("承租单位名称：%s", StringUtils.emptyOrDefault(bean.getOrganization(), "暂无")));
                holder.ibShopName.setText(String.format("店名/厂名：%s", StringUtils.emptyOrDefault(bean.getShopName(), "暂无")));
                holder.ibDealDate.setText(String.format("处罚日期：%s", TimeUtil.dateFormat(bean.getPunishDate())));
                // Listeners are set again on every bind because holders are recycled. bean is
                // final, so each listener acts on the record bound at that moment.
                holder.tvEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //编辑处罚记录
                        Bundle bundle = new Bundle();
                        // Edit passes id and orderID. The row click below passes the same two
                        // values plus isDate=true, which is the only difference between the two
                        // launches.
                        bundle.putInt("id", bean.getID());
                        bundle.putInt("orderID", bean.getOrderID());
                        ActivityUtils.launchActivity(getActivity(), LeasePenaltyRecordEditActivity.class, bundle);
                    }
                });

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", bean.getID());
                        bundle.putInt("orderID", bean.getOrderID());
                        bundle.putBoolean("isDate", true);
                        ActivityUtils.launchActivity(getActivity(), LeasePenaltyRecordEditActivity.class, bundle);
                    }
                });

                holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageUtils.showConfirm(getSupportFragmentManager(), "确认要删除该条分组吗？", new MessageDialog.OnChooseMessageListener() {
                            @Override
                            public boolean onChoose(int position) {
                                // Only choice 1 sends the delete request; any other choice closes
                                // the dialog without one.
                                if (position == 1) {
                                    HttpParams params = new HttpParams();
                                    params.put("id", bean.getID());
                                    new HttpUtils().withPostTitle("删除中").getLoading(getActivity(), HttpContent.RentalPenaltyRecordDelete, params, new JsonCallback<Object>() {
                                        @Override
                                        public void onSuccess(Object data) {
                                            MessageUtils.showCusToast(getActivity(), "删除成功");
                                            // On success the record is removed from the local list
                                            // and the list is redrawn without fetching the page
                                            // again. List.remove(Object) matches the record by
                                            // equals.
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
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", bean.getID());
                        // The attachment screen receives the record id and a fixed stageName of 7.
                        bundle.putInt("stageName", 7);
                        ActivityUtils.launchActivity(getActivity(), LeaseAttachActivity.class, bundle);
                    }
                });

            }

            @Override
            public void addExtraParams(HttpParams params) {
                // Parameters from super are added before this screen's filters. projectCode,
                // keywords and conditions are read from fields at request time, so they reflect
                // the latest picker and search input.
                super.addExtraParams(params);
                params.put("dataType", "List");
                params.put("projectCode", mSelectDCode);
                params.put("keywords", mKeywords);
                params.put("conditions", mScreens);
            }

            @Override
            public int getListViewId() {
                return R.layout.activity_lease_deal_manage;
            }
        });
    }

    @Override
    protected CustomPopWindow.PopupWindowBuilder addConditions(CustomPopWindow.PopupWindowBuilder popBuilder) {
        // Both date items filter PunishDate as datetime: >= for the start and <= for the end. A
        // record dated exactly on either bound is therefore included.
        return popBuilder
                .addItem("DateEdit", "开始日期", "PunishDate", "datetime", ">=", "beginDate")
                .addItem("DateEdit", "结束时间", "PunishDate", "datetime", "<=", "endDate");

    }

    @Subscribe
    public void onEvent(RefeshEventBus bus) {
        // Only events whose tag equals the simple name LeasePenaltyRecordListActivity reload this
        // list; events meant for other screens are ignored.
        if (getClass().getSimpleName().equals(bus.getTag())) {
            refreshLoadData();
        }
    }

    /**
     * Row holder filled by the generated binding class. The fields have package access so that
     * class can assign them directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_title)
        TextView tvItemTitle;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.ib_company_name)
        ImageButton ibCompanyName;
        @BindView(R.id.ib_shop_name)
        ImageButton ibShopName;
        @BindView(R.id.ib_deal_org)
        ImageButton ibDealOrg;
        @BindView(R.id.ib_deal_date)
        ImageButton ibDealDate;
        @BindView(R.id.tv_record)
        TextView tvRecord;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.ll_tool)
        LinearLayout llTool;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
