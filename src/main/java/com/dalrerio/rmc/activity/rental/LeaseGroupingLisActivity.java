/*
 * Shows a paged list of rental orders for the orderID passed in the launching intent, with a
 * search popup whose conditions are sent as request filters. initView fills fixed option lists,
 * starts two async loads for picker options, wires the search popup and installs a PageListSupport
 * that supplies the page type, URL, extra request params and per-row binding. The popup's label
 * fields tagged "UseType" and "DocType" open selection dialogs whose choice is posted over
 * EventBus as a CustomPopSingleEvent. An EnterpriseEditEvent, or a RefeshEventBus whose tag is
 * this class's simple name, reloads the list.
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
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.CustomPopWindow;
import com.dalrerio.library.dialog.SelectDialog;
import com.dalrerio.library.dialog.SelectDialog2;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.events.CustomPopSingleEvent;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.rentalenterprise.RentalOrderBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.activity.rental.activity.LeasePenaltyRecordEditActivity;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.EnterpriseEditEvent;
import ygfx.event.RefeshEventBus;

public class LeaseGroupingLisActivity extends BasePageListActivity<RentalOrderBean, LeaseGroupingLisActivity.MyViewHolder> implements CustomPopWindow.OnPopItemClickListener {

    /**
     * Read once in initView from the "orderID" intent extra (0 when absent) and sent with every
     * page request.
     */
    private int orderID;
    /**
     * Fixed radio options for the "租赁期止" condition (ids "0" to "3"), filled in initView.
     */
    List<IDNameBean> idNameBeans = new ArrayList<>();
    /**
     * Filled asynchronously by loadPlaceUseType; stays empty until the request succeeds, so the
     * use-type picker can open with no choices.
     */
    private List<IDNameBean> PlaceUseType = new ArrayList<>();
    /**
     * Filled by loadGetDocType on success and shown by the DocType picker; empty until then.
     */
    private List<IDNameBean> DocType = new ArrayList<>();
    /**
     * Fixed radio options for the "状    态" condition, ids "1" to "3", filled in initView.
     */
    private List<IDNameBean> AssociateType = new ArrayList<>();

    /**
     * One dialog reused for every UseType pick; its select listener is replaced on each click, so
     * only the latest one is active.
     */
    SelectDialog2 dialog = new SelectDialog2();
    /**
     * Reused the same way for DocType picks.
     */
    SelectDialog dialogVoid = new SelectDialog();

    @Override
    protected void initView(View view) {
        super.initView(view);
        orderID = getIntent().getIntExtra("orderID", 0);
        idNameBeans.add(new IDNameBean("0", "全部"));
        idNameBeans.add(new IDNameBean("1", "正常"));
        idNameBeans.add(new IDNameBean("2", "三个月完工"));
        idNameBeans.add(new IDNameBean("3", "已过期未退租"));

        AssociateType.add(new IDNameBean("1", "有事故"));
        AssociateType.add(new IDNameBean("2", "有处罚"));
        AssociateType.add(new IDNameBean("3", "隐患未整改完成的"));

        // Both requests run asynchronously and replace their lists only on success, so a picker
        // opened earlier shows an empty list.
        loadPlaceUseType();
        loadGetDocType();
        setTitle("分租场所日常管理[列表]");
        showSearchPopupWindow(new BaseActivity.OnSearchPopWindowListener() {
            @Override
            public void onPopSearch(String keywords, String screens) {
                // Only the condition string is kept; addExtraParams sends it as "conditions" on
                // the reload below.
                mScreens = screens;

                refreshLoadData();
            }
        });


        setSupport(new PageListSupport<RentalOrderBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic type
                // PageBean<RentalOrderBean> at runtime, which a plain class literal would erase,
                // so parsing yields typed items.
                return new TypeToken<PageBean<RentalOrderBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.RentalOrderGetPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final RentalOrderBean bean, int position) {
                // Called for every bind, including recycled holders, so every text and listener is
                // set again from the current bean.
                holder.tvItemTitle.setText(bean.getPlaceName());
                holder.ibCompanyName.setText(String.format("承租单位名称：%s", StringUtils.emptyOrDefault(bean.getEnterpriseName())));
                holder.ibShopName.setText(String.format("店名/厂名：%s", StringUtils.emptyOrDefault(bean.getShopName())));
                // "1".equals avoids a null check: enterprise type "1" picks the first label, any
                // other value including null picks the second.
                holder.ibCompanyType.setText(String.format("承租户类型：%s", "1".equals(bean.getEnterpriseType()) ? "商贸企业" : "工业企业"));
                // Hidden on every bind, so the label set above never shows.
                holder.ibCompanyType.setVisibility(View.GONE);
                holder.VerifyAndDanger.setText(String.format("整改/隐患：%s", StringUtils.emptyOrDefault(bean.getVerifyAndDanger())));
                holder.PenaltyRecordCnt.setText(String.format("处罚次数：%s", StringUtils.emptyOrDefault(bean.getPenaltyRecordCnt())));
                holder.AccidentCnt.setText(String.format("事故次数：%s", StringUtils.emptyOrDefault(bean.getAccidentCnt())));
                holder.ibUseType.setText(String.format("实际用途：%s", StringUtils.emptyOrDefault(bean.getUseTypeName())));
                holder.ChildrenRentalCnt.setText(String.format("分租场所数量：%s", bean.getChildrenRentalCnt()));
                // Both dates pass through TimeUtil.dateFormat and are joined with "~".
                holder.ibLeaseEnd.setText(String.format("租赁周期：%s~%s", TimeUtil.dateFormat(bean.getRentalStartDate()), TimeUtil.dateFormat(bean.getRentalEndDate())));
                holder.ibUseType.setText(String.format("实际用途：%s", StringUtils.emptyOrDefault(bean.getUseTypeName())));
                // bean is final so these listeners capture the row's own order; rebinding replaces
                // them with listeners for the new bean.
                holder.tvPuslish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The row's ID goes out as "orderID" together with sourceType "order".
                        bundle.putInt("orderID", bean.getID());
                        bundle.putString("sourceType", "order");
                        ActivityUtils.launchActivity(getActivity(), LeasePenaltyRecordEditActivity.class, bundle);
                    }
                });
                holder.tvRecord.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", bean.getID());
                        // The row's ID is sent as "id" along with a fixed stageName of 5.
                        bundle.putInt("stageName", 5);
                        ActivityUtils.launchActivity(getActivity(), LeaseAttachActivity.class, bundle);
                    }
                });
                holder.tvCompleteInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("code", bean.getEnterpriseCode());
                        bundle.putBoolean("AllowEdit", true);
                    }
                });
                holder.tvCheck.setOnClickListener(new View.OnClickListener() {
                    // Each bind creates a new listener, so each holds its own dialog and option
                    // list.
                    SelectDialog dialog = new SelectDialog();
                    List<IDNameBean> list = new ArrayList<>();

                    @Override
                    public void onClick(View v) {
                        // Clearing first keeps repeated clicks from stacking duplicate options in
                        // the reused list.
                        list.clear();
                        list.add(new IDNameBean("1", "监督检查"));
                        list.add(new IDNameBean("2", "隐患记录"));
                        dialog.setSpanCount(1);
                        dialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                            @Override
                            public boolean onSelect(IDNameBean information) {
                                // The branch is chosen by comparing the picked option's display
                                // name, not its id.
                                if (StringUtils.isEqual(information.getName(), "监督检查")) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("enterpriseCode", bean.getEnterpriseCode());
                                    bundle.putString("sourceType", "DayList");
                                    bundle.putInt("sourceID", bean.getID());
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("sourceType", "DayList");
                                    bundle.putInt("sourceID", bean.getID());
                                }
                                return true;
                            }
                        });
                        dialog.show(getSupportFragmentManager(), "隐患相关", "", list, false);
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // The base params are added first; the four keys below are added after them.
                super.addExtraParams(params);
                // Every request for this screen carries the fixed dataType "DayListWindow" with
                // the current keywords, the orderID and the popup conditions.
                params.put("dataType", "DayListWindow");
                params.put("keywords", mKeywords);
                params.put("orderID", orderID);
                params.put("conditions", mScreens);
            }

            @Override
            public int getListViewId() {
                return R.layout.activity_lease_daily_manage;
            }
        });

    }

    @Override
    protected CustomPopWindow.PopupWindowBuilder addConditions(CustomPopWindow.PopupWindowBuilder builder) {
        // Four conditions are built in order, each from newDataBuilder to addDataItem. The two
        // RadioEdit items take their choices from the fixed lists; the two LabelEdit items
        // register this activity as click listener, and their tags must equal the strings
        // onPopItemClick compares.
        return builder
                .newDataBuilder()
                .setType("RadioEdit")
                .setTitle("租赁期止")
                .setSearchField("RentalEndDate")
                .setDataType("String")
                .setOperator("=")
                .setIdNameBeans(idNameBeans)
                .setVertical(true)
                .setTag("RentalEndDate")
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
                .setTitle("状    态")
                .setSearchField("AssociateType")
                .setTag("AssociateType")
                .setIdNameBeans(AssociateType)
                .setOperator("=")
                .setVertical(true)
                .addDataItem()
                .newDataBuilder()
                .setType("LabelEdit")
                .setTitle("文档类型")
                .setSearchField("DocType")
                .setTitleWidth(80)
                .setTag("DocType")
                .setOperator("like")
                .setOnPopItemClickListener(this)
                .addDataItem();
    }

    /**
     * Loads the PlaceUseType parameter list used by the "实际用途" picker.
     */
    private void loadPlaceUseType() {
        HttpParams params = new HttpParams();
        // Requests the generic parameter list identified by "PlaceUseType".
        params.put("paramID", "PlaceUseType");
        HttpUtils.getInstance().get(getActivity(), HttpContent.ParamsGetParamsList, params, new JsonCallback<List<IDNameBean>>() {
            @Override
            public void onSuccess(List<IDNameBean> data) {
                // Replaces the list reference; the UseType dialog reads the field when it is
                // shown, so it sees the loaded list from then on.
                PlaceUseType = data;
            }
        });
    }

    private void loadGetDocType() {
        HttpParams params = new HttpParams();
        // Sent with no params.
        HttpUtils.getInstance().get(getActivity(), HttpContent.RentalDocumentSetGetIDNameList, params, new JsonCallback<List<IDNameBean>>() {
            @Override
            public void onSuccess(List<IDNameBean> data) {
                DocType = data;
            }
        });
    }

    @Override
    public void onPopItemClick(View view) {
        // The clicked view must carry a tag; its string form picks which picker opens, and other
        // tags open nothing.
        if (StringUtils.isEqual(view.getTag().toString(), "UseType")) {
            dialog.setOnSelectItemListener(new SelectDialog2.OnSelectItemListener() {
                @Override
                public boolean onSelect(String id, String name) {
                    // The event carries the key "UseType" with the chosen id and name.
                    EventBus.getDefault().post(new CustomPopSingleEvent("UseType", id, name));
                    return true;
                }
            });
            dialog.show(getSupportFragmentManager(), "选择实际用途", "", PlaceUseType, false);
        }
        // A separate if rather than else-if, but one tag can match only one of the two strings.
        if (StringUtils.isEqual(view.getTag().toString(), "DocType")) {
            dialogVoid.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                @Override
                public boolean onSelect(IDNameBean information) {
                    EventBus.getDefault().post(new CustomPopSingleEvent("DocType", information.getID(), information.getName()));
                    return true;
                }
            });
            dialogVoid.show(getSupportFragmentManager(), "选择文档类型", "", DocType, false);
        }
    }

    @Subscribe
    public void onEvent(EnterpriseEditEvent event) {
        // Any enterprise edit reloads the list, whatever the event holds.
        refreshLoadData();
    }

    @Subscribe
    public void onEvent(RefeshEventBus eventBus) {
        // Only a refresh event tagged with this class's simple name, "LeaseGroupingLisActivity",
        // triggers a reload.
        if (getClass().getSimpleName().equals(eventBus.getTag())) {
            refreshLoadData();
        }
    }


    /**
     * Its fields are assigned through the ViewBinding class; the ids in these annotations match
     * the ones it looks up.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_item_title)
        TextView tvItemTitle;
        @BindView(R.id.ib_shop_name)
        ImageButton ibShopName;
        @BindView(R.id.VerifyAndDanger)
        ImageButton VerifyAndDanger;
        @BindView(R.id.PenaltyRecordCnt)
        ImageButton PenaltyRecordCnt;
        @BindView(R.id.AccidentCnt)
        ImageButton AccidentCnt;
        @BindView(R.id.ib_company_name)
        ImageButton ibCompanyName;
        @BindView(R.id.ib_use_type)
        ImageButton ibUseType;
        @BindView(R.id.ChildrenRentalCnt)
        ImageButton ChildrenRentalCnt;
        @BindView(R.id.ib_lease_end)
        ImageButton ibLeaseEnd;
        @BindView(R.id.ib_company_type)
        ImageButton ibCompanyType;
        @BindView(R.id.tv_record)
        TextView tvRecord;
        @BindView(R.id.tv_check)
        TextView tvCheck;
        @BindView(R.id.tv_complete_info)
        TextView tvCompleteInfo;
        @BindView(R.id.tv_puslish)
        TextView tvPuslish;
        @BindView(R.id.ll_tool)
        LinearLayout llTool;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
