/*
 * Shows a paged list of rental orders at the renovation stage, fetched from
 * RentalOrderGetPageData, and lets the user filter them by project structure, renovation status
 * and actual use type. initView fills the status options, starts the use-type request, wires the
 * search popup and installs a PageListSupport whose addExtraParams adds the current project code,
 * keywords and screen conditions to every page request. Each row shows its buttons according to
 * renovation status 1, 2 or 3. They either open edit, attachment and penalty screens with the
 * order id, or confirm and post finish or delete requests and then update the list. A
 * RefeshEventBus event tagged with this class's simple name reloads the list.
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
import com.dalrerio.library.dialog.SelectDialog;
import com.dalrerio.library.dialog.SelectDialog2;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.events.CustomPopSingleEvent;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.PickerBean;
import com.dalrerio.rmc.entity.rentalenterprise.LeaseReturnBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.widget.PickerDialog2;
import com.dalrerio.rmc.activity.rental.activity.LeaseDecorationEditActivity;
import com.dalrerio.rmc.activity.rental.activity.LeasePenaltyRecordEditActivity;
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
 * 装修施工管理
 */
public class LeaseDecorationListActivity extends BasePageListActivity<LeaseReturnBean, LeaseDecorationListActivity.MyViewHolder> implements CustomPopWindow.OnPopItemClickListener {


    /**
     * Options for the status radio filter. 全部 (empty id) sends no status value; the others
     * filter on status 1 (not started), 2 (under way) and 3 (finished).
     */
    List<IDNameBean> idNameBeans = new ArrayList<>();
    /**
     * Title returned by the project-structure picker; null until the first pick. It is sent as
     * projectCode on every page request and handed back to the picker as its current selection.
     */
    private String mSelectDCode;
    /**
     * Cached tree from the first non-empty getFilterData result. It stays null until then, so each
     * filter click refetches until a request yields data.
     */
    private List<PickerBean> filterData;
    /**
     * Replaced wholesale by loadPlaceUseType's result. Until that request returns, the use-type
     * dialog is shown an empty list.
     */
    private List<IDNameBean> PlaceUseType = new ArrayList<>();
    /**
     * One SelectDialog2 reused for every use-type pick; onPopItemClick replaces its listener each
     * time it opens.
     */
    SelectDialog2 dialog = new SelectDialog2();

    /**
     * 获取筛选条件数据
     */
    private void getFilterData() {
        HttpParams params = new HttpParams();
        params.put("dataType", "Day");
        HttpUtils.getInstance().getLoading(this,
                HttpContent.RentalProjectGetTreeData, params, new JsonCallback<List<PickerBean>>() {
                    @Override
                    public void onSuccess(List<PickerBean> result) {
                        // A null or empty tree neither opens the picker nor fills the cache, so
                        // nothing visible happens on that click.
                        if (result != null && result.size() > 0) {
                            filterData = result;
                            showPickerDialog(result);
                        }
                    }
                });
    }

    /**
     * 选择筛选条件
     */
    private void showPickerDialog(List<PickerBean> result) {
        // A new dialog per call, seeded with the cached tree and the current mSelectDCode so the
        // last pick is preselected.
        PickerDialog2 dialog = new PickerDialog2();
        dialog.setData(result, mSelectDCode, "项目结构");
        dialog.setOnPickerResultListener(new PickerDialog2.OnPickerResultListener() {

            @Override
            public void onResult(String title, PickerBean selectParentItem, List<PickerBean> selectItems) {
                // Only the title is kept; the parent item and selected items are ignored.
                // Reloading lets addExtraParams send the new value as projectCode.
                mSelectDCode = title;

                loadData();
            }
        });
        dialog.show(getSupportFragmentManager(), "LeaseOrder");
    }

    @Override
    protected void initView(View mainView) {
        super.initView(mainView);
        idNameBeans.add(new IDNameBean("", "全部"));
        idNameBeans.add(new IDNameBean("1", "待装修"));
        idNameBeans.add(new IDNameBean("2", "装修中"));
        idNameBeans.add(new IDNameBean("3", "已完工"));
        // Started here so PlaceUseType is usually filled before the user opens the use-type
        // picker.
        loadPlaceUseType();
        setTitle("装修施工管理");

        showSearchPopupWindow(new BaseActivity.OnFilterListener() {
            @Override
            public void onFilterClick() {
                // First click fetches the tree and opens the picker on success; later clicks reuse
                // the cache without a request.
                if (filterData == null) {
                    //获取筛选条件数据
                    getFilterData();
                } else {
                    showPickerDialog(filterData);
                }
            }
        }, new BaseActivity.OnSearchPopWindowListener() {
            @Override
            public void onPopSearch(String mKeywords, String mScreens) {
                // Only the screen conditions are copied here; the keyword argument is not, and
                // addExtraParams sends the inherited mKeywords field.
                LeaseDecorationListActivity.this.mScreens = mScreens;
                refreshLoadData();
            }
        });

        setSupport(new PageListSupport<LeaseReturnBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic type
                // PageBean<LeaseReturnBean> at runtime, so the JSON parser can build a typed page
                // despite erasure.
                return new TypeToken<PageBean<LeaseReturnBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.RentalOrderGetPageData;
            }

            @Override
            public int getListViewId() {
                // The item layout must contain every id that MyViewHolder binds.
                return R.layout.item_lease_decoration_construction_manager;
            }


            @Override
            public void onBindViewHolder(final MyViewHolder viewHolder, final LeaseReturnBean bean, int position) {
                viewHolder.tvItemTitle.setText(bean.getPlaceName());
                viewHolder.tv_status.setText(bean.getRenovationStatusName());
                // Only status 3 gets the end background; 1, 2 and any other value get the
                // daily-task one.
                if (bean.getRenovationStatus() != 3) {
                    viewHolder.tv_status.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_dailytask_bg));
                } else {
                    viewHolder.tv_status.setBackground(getResources().getDrawable(R.drawable.activity_danger_checktask_tasktype_end_bg));

                }
                viewHolder.ibCompanyName.setText(String.format("承租单位名称：%s", bean.getEnterpriseName()));
                viewHolder.ibShopName.setText(String.format("店名/厂名：%s", StringUtils.emptyOrDefault(bean.getShopName())));
                viewHolder.ibDecorationCompany.setText(String.format("装修单位：%s", StringUtils.emptyOrDefault(bean.getRenovationCompanyName(),
                        "")));
                viewHolder.ibUseType.setText(String.format("实际用途：%s", bean.getUseTypeName()));
                viewHolder.ibTimeFromTo.setText(String.format("租赁周期：%s~%s", TimeUtil.dateFormat(bean.getRentalStartDate()), TimeUtil.dateFormat(bean.getRentalEndDate())));
                // Status 1 labels the button 装修; every other status labels it 编辑. Both open the
                // same edit screen.
                if (bean.getRenovationStatus() == 1) {
                    viewHolder.tvDecorate.setText("装修");
                } else {
                    viewHolder.tvDecorate.setText("编辑");
                }

                viewHolder.ChildrenRentalCnt.setText(String.format("分租场所数量：%s", bean.getChildrenRentalCnt()));
                // A positive count is shown in blue and leads to GroupingListActivity on click;
                // zero or less is gray and the click only resets the color.
                if (bean.getChildrenRentalCnt() > 0) {
                    viewHolder.ChildrenRentalCnt.setTextColor(getResources().getColor(R.color.danger_main_blue));
                } else {
                    viewHolder.ChildrenRentalCnt.setTextColor(getResources().getColor(R.color.gray2));
                }

                viewHolder.ChildrenRentalCnt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The count is read again at click time from the bound bean, and the color
                        // is set to the same value as at bind time.
                        if (bean.getChildrenRentalCnt() > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("OrderNo", bean.getOrderNo());
                            ActivityUtils.launchActivity(getActivity(), GroupingListActivity.class, bundle);
                            viewHolder.ChildrenRentalCnt.setTextColor(getResources().getColor(R.color.danger_main_blue));
                        } else {
                            viewHolder.ChildrenRentalCnt.setTextColor(getResources().getColor(R.color.gray2));
                        }
                    }
                });

                // Worked cases: status 1 hides check, publish, deal and re-decorate, leaving
                // record and decorate; status 2 shows check, publish and deal; status 3 shows
                // check, publish and re-decorate. A status of 4 would show only check and publish
                // among these, and 0 would hide all four.
                viewHolder.tvCheck.setVisibility(bean.getRenovationStatus() > 1 ? View.VISIBLE : View.GONE);
                viewHolder.tvPuslish.setVisibility(bean.getRenovationStatus() > 1 ? View.VISIBLE : View.GONE);
                viewHolder.tv_deal.setVisibility(bean.getRenovationStatus() == 2 ? View.VISIBLE : View.GONE);
                viewHolder.tvReDecorate.setVisibility(bean.getRenovationStatus() == 3 ? View.VISIBLE : View.GONE);
                // A row tap opens the edit screen with isDate true, the decorate button passes
                // only the id, and re-decorate passes isReDecorate true, so
                // LeaseDecorationEditActivity tells the three entries apart by these extras.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", bean.getID());
                        bundle.putBoolean("isDate", true);
                        ActivityUtils.launchActivity(getActivity(), LeaseDecorationEditActivity.class, bundle);
                    }
                });
                viewHolder.tvDecorate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.launchActivity(getActivity(), LeaseDecorationEditActivity.class, "id", bean.getID());
                    }
                });
                viewHolder.tvReDecorate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", bean.getID());
                        bundle.putBoolean("isReDecorate", true);
                        ActivityUtils.launchActivity(getActivity(), LeaseDecorationEditActivity.class, bundle);
                    }
                });
                // Hidden for every status, regardless of the handler attached below.
                viewHolder.tvDelete.setVisibility(View.GONE);
                viewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageUtils.showConfirm(getSupportFragmentManager(), "确认要删除该条分组吗？", new MessageDialog.OnChooseMessageListener() {
                            @Override
                            public boolean onChoose(int which) {
                                // Only choice 1 sends the request; any other choice just closes
                                // the confirm dialog.
                                if (which == 1) {
                                    HttpParams params = new HttpParams();
                                    params.put("id", bean.getID());
                                    new HttpUtils().withPostTitle("删除中").getLoading(getActivity(),
                                            HttpContent.RentalOrderDelete, params, new JsonCallback<Object>() {
                                                @Override
                                                public void onSuccess(Object result) {
                                                    MessageUtils.showCusToast(getActivity(), "删除成功");
                                                    // The row is removed from the loaded data and the
                                                    // adapter notified, so the current pages are not
                                                    // fetched again.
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
                viewHolder.tv_deal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageUtils.showConfirm(getSupportFragmentManager(), "您确定要验收该装修施工吗？", new MessageDialog.OnChooseMessageListener() {
                            @Override
                            public boolean onChoose(int which) {
                                if (which == 1) {
                                    HttpParams params = new HttpParams();
                                    params.put("id", bean.getID());
                                    new HttpUtils().withPostTitle("请求中").getLoading(getActivity(),
                                            HttpContent.RentalOrderRenovationFinish, params, new JsonCallback<Object>() {
                                                @Override
                                                public void onSuccess(Object result) {
                                                    MessageUtils.showCusToast(getActivity(), "验收成功");
                                                    // A full reload follows acceptance, so the row's new
                                                    // status, background and buttons come from the
                                                    // server.
                                                    refreshLoadData();
                                                }
                                            });
                                }
                                return true;
                            }
                        });
                    }
                });
                viewHolder.tvPuslish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The penalty screen receives the order id under orderID and marks its
                        // source as renovation.
                        bundle.putInt("orderID", bean.getID());
                        bundle.putString("sourceType", "renovation");
                        ActivityUtils.launchActivity(getActivity(), LeasePenaltyRecordEditActivity.class, bundle);
                    }
                });
                viewHolder.tvRecord.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", bean.getID());
                        // LeaseAttachActivity receives the order id together with stageName 3.
                        bundle.putInt("stageName", 3);
                        ActivityUtils.launchActivity(getActivity(), LeaseAttachActivity.class, bundle);
                    }
                });
                viewHolder.tvCheck.setOnClickListener(new View.OnClickListener() {
                    SelectDialog dialog = new SelectDialog();
                    List<IDNameBean> list = new ArrayList<>();

                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("OrderNo", bean.getOrderNo());
                        bundle.putBoolean("isTable", false);

                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // Added to every page request: projectCode is null until the picker is used, and
                // conditions holds the screens string last set by onPopSearch.
                params.put("dataType", "RenovationList");
                params.put("projectCode", mSelectDCode);
                params.put("keywords", mKeywords);
                params.put("conditions", mScreens);

            }
        });
    }


    @Override
    protected CustomPopWindow.PopupWindowBuilder addConditions(CustomPopWindow.PopupWindowBuilder builder) {
        // Two conditions: a vertical radio list on RenovationStatus compared with "=" using
        // idNameBeans, and a label field on UseType compared with "like". The label's tag UseType
        // is what onPopItemClick matches to open the picker.
        return builder.newDataBuilder()
                .setType("RadioEdit")
                .setTitle("装修状态")
                .setSearchField("RenovationStatus")
                .setDataType("String")
                .setOperator("=")
                .setIdNameBeans(idNameBeans)
                .setVertical(true)
                .setTag("RenovationStatus")
                .addDataItem()
                .newDataBuilder()
                .setType("LabelEdit")
                .setTitle("实际用途")
                .setSearchField("UseType")
                .setTitleWidth(80)
                .setTag("UseType")
                .setOperator("like")
                .setOnPopItemClickListener(this)
                .addDataItem();
    }


    /**
     * On success the list is replaced by the response. If the request does not succeed,
     * PlaceUseType keeps its initial empty list.
     */
    private void loadPlaceUseType() {
        HttpParams params = new HttpParams();
        params.put("paramID", "PlaceUseType");
        HttpUtils.getInstance().get(getActivity(), HttpContent.ParamsGetParamsList, params, new JsonCallback<List<IDNameBean>>() {
            @Override
            public void onSuccess(List<IDNameBean> result) {
                PlaceUseType = result;


            }
        });
    }


    @Override
    public void onPopItemClick(View v) {

        // The clicked view's tag must be set; only the tag UseType given in addConditions opens
        // the use-type picker.
        if (StringUtils.isEqual(v.getTag().toString(), "UseType")) {
            dialog.setOnSelectItemListener(new SelectDialog2.OnSelectItemListener() {
                @Override
                public boolean onSelect(String id, String name) {
                    // The picked id and name are posted on the default EventBus under the tag
                    // UseType, which is how the popup's UseType field receives them.
                    EventBus.getDefault().post(new CustomPopSingleEvent("UseType", id, name));
                    return false;
                }
            });
            // Shows whatever PlaceUseType holds at this moment, possibly the empty list if
            // loadPlaceUseType has not yet succeeded.
            dialog.show(getSupportFragmentManager(), "选择实际用途", "", PlaceUseType, false);
        }
    }

    /**
     * 操作成功后刷新界面
     */
    @Subscribe
    public void onEvent(RefeshEventBus eventBus) {
        // Only events whose tag equals this class's simple name reload the list; events for other
        // screens are ignored.
        if (getClass().getSimpleName().equals(eventBus.getTag())) {
            refreshLoadData();
        }
    }

    /**
     * Fields are package-private so LeaseDecorationListActivity$MyViewHolder_ViewBinding in the
     * same package can assign and clear them. The class is inner, so each holder keeps a reference
     * to its activity.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_title)
        TextView tvItemTitle;
        @BindView(R.id.ib_company_name)
        ImageButton ibCompanyName;
        @BindView(R.id.ib_shop_name)
        ImageButton ibShopName;
        @BindView(R.id.ib_decoration_company)
        ImageButton ibDecorationCompany;
        @BindView(R.id.ib_use_type)
        ImageButton ibUseType;
        @BindView(R.id.ib_time_from_to)
        ImageButton ibTimeFromTo;
        @BindView(R.id.ChildrenRentalCnt)
        ImageButton ChildrenRentalCnt;
        @BindView(R.id.tv_record)
        TextView tvRecord;
        @BindView(R.id.tv_check)
        TextView tvCheck;
        @BindView(R.id.tv_decorate)
        TextView tvDecorate;
        @BindView(R.id.tv_re_decorate)
        TextView tvReDecorate;
        @BindView(R.id.tv_puslish)
        TextView tvPuslish;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_status)
        TextView tv_status;

        @BindView(R.id.tv_deal)
        TextView tv_deal;
        @BindView(R.id.ll_tool)
        LinearLayout llTool;

        /**
         * The constructor binds nothing; the fields stay null until
         * LeaseDecorationListActivity$MyViewHolder_ViewBinding fills them from itemView.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

}
