/*
 * Shows a paged list of per-salesperson sales figures and lets the user filter it by period,
 * salesperson and department. The PageListSupport set in initView supplies the endpoint, the parse
 * type, the item layout, the extra request parameters and the row binding, and the request always
 * carries dataType "SaleUserList" plus any filter conditions. Filter rows in the search popup
 * either open a picker activity or are handled by EventBus handlers: a UserChooseEvent from a
 * picker is turned into a CustomPopSingleEvent, and each handler stores the chosen value and
 * reloads. Tapping a row opens OrderStatusDetailActivity with that row's bean and the current
 * period.
 */
package com.dalrerio.rmc.report.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.NumberUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.dialog.CustomPopWindow;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.events.CustomPopSingleEvent;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.user.UserChoosePagerListActivity;
import com.dalrerio.rmc.activity.user.UserOrSectionActivity;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.dalrerio.rmc.report.entity.ContractInvoiceBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.UserChooseEvent;
import ygfx.util.utils.ReportUpDateConditionsUtil;

public class OrderStatusListActivity extends BasePageListActivity<ContractInvoiceBean, OrderStatusListActivity.MyViewHolder>
        implements CustomPopWindow.OnPopItemClickListener {

    private String dataType;
    /**
     * Holds the chosen period value; it is set from a "DateType" CustomPopSingleEvent and passed
     * on as "dateType" when a row is opened.
     */
    private String mChoosed;
    private String userName;//用户名数组
    /**
     * Users from the last salesperson pick, sent back to the picker as "data" so they show as
     * already chosen.
     */
    private List<UserChooseBean> userChooseBeans;

    private String department;//部门

    @Override
    protected void initView(View view) {
        super.initView(view);
        showSearchPopupWindow(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String hint = "请选择期间、销售人员、部门";
                setPopWindowSearchHint(hint);
            }
        });
        plmrv.setPushRefreshEnable(false);
        // The paging base class gets from this object the URL, the Gson type for the PageBean
        // response, the item layout, the extra parameters and how to fill each row.
        setSupport(new PageListSupport<ContractInvoiceBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the full generic type, so Gson can parse
                // a PageBean whose items are ContractInvoiceBean and not untyped maps.
                return new TypeToken<PageBean<ContractInvoiceBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.ProjectContractGetPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, ContractInvoiceBean bean, int position) {
                // The org name is added in parentheses only when it has text: chnName "A" with
                // orgName "B" shows "A(B)", and a blank orgName shows just "A".
                holder.tvName.setText(bean.getChnName() + (StringUtils.isNullOrWhiteSpace(bean.getOrgName()) ? "" : "(" + bean.getOrgName() + ")"));
                holder.ibOrderNo.setText(String.format("销售人员：%s", bean.getChnName()));
                holder.ibCustomerName.setText(String.format("新增客户数量：%s", bean.getNewCustomerCnt()));
                holder.ibServiceName.setText(String.format("跟踪客户数量：%s", bean.getTrackCustomerCnt()));
                holder.ibPayDate.setText(String.format("意向订单数量：%s", bean.getIntentionOrderCnt()));
                holder.ibPlanInvoicePrice.setText(String.format("合同订单数量：%s", bean.getContractCnt()));
                holder.zje.setText(String.format("合同订单金额：%s", NumberUtils.formatNumber4(bean.getContractPrice())));
                // A new listener is set on each bind because holders are reused; it captures this
                // row's bean, and mChoosed and department are read when the row is tapped, so the
                // current filters are sent.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ContractInvoiceBean", bean);
                        bundle.putString("dateType", mChoosed);
                        bundle.putString("OrgCode",department);
                        ActivityUtils.launchActivity(getActivity(), OrderStatusDetailActivity.class, bundle);
                    }
                });

            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("dataType", "SaleUserList");
                // Filter values come from mScreens; the conditions parameter is left out when the
                // result is blank, so an unfiltered search sends only dataType.
                String conditions = ReportUpDateConditionsUtil.updateConditions(mScreens);

                if (!StringUtils.isNullOrWhiteSpace(conditions)) {
                    params.put("conditions", conditions);
                }

            }


            @Override
            public int getListViewId() {
                return R.layout.item_order_status_list;
            }
        });
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        dataType = getIntent().getStringExtra("dataType");
        setTitle("订单状况统计");
    }

    @Override
    protected CustomPopWindow.PopupWindowBuilder addConditions(CustomPopWindow.PopupWindowBuilder builder) {
        // Each filter row uses its search field name as its tag; onPopItemClick matches on that
        // tag, and the CustomPopSingleEvent handlers match the same strings as event types.
        return builder
                .newDataBuilder()
                .setType("LabelEdit")//类型
                .setTitle("期间")                 //控件的标题
                .setSearchField("DateType")//筛选条件的字段名
                .setTitleWidth(80)
                .setTag("DateType")
                .setOnPopItemClickListener(this)
                .addDataItem()
                .newDataBuilder()
                .setType("LabelEdit")//类型
                .setTitle("销售人员")                 //控件的标题
                .setSearchField("UserName")//筛选条件的字段名
                .setTitleWidth(80)
                .setTag("UserName")
                .setOnPopItemClickListener(this)
                .addDataItem()
                .newDataBuilder()
                .setType("LabelEdit")//类型
                .setTitle("部门")                 //控件的标题
                .setSearchField("OrgCode")//筛选条件的字段名
                .setTitleWidth(80)
                .setTag("OrgCode")
                .setOnPopItemClickListener(this)
                .addDataItem();
    }


    @Override
    public void onPopItemClick(View v) {
        // The tag read here is the one given to the row by setTag in addConditions.
        if (StringUtils.isEqual(v.getTag().toString(), "DateType")) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("IsMutli", false);
            bundle.putString("searchField", "DateType");
            bundle.putString("choosed", mChoosed);
        } else if (StringUtils.isEqual(v.getTag().toString(), "UserName")) {
            Bundle bundle = new Bundle();
            // The salesperson picker allows several users; its tag "planadd" is the string
            // onEvent(UserChooseEvent) checks to treat a reply as a salesperson choice.
            bundle.putBoolean("isMulti", true);
            bundle.putBoolean("accounted", true);
            bundle.putString("tag", "planadd");
            // The previously chosen users are passed as "data" for preselection.
            bundle.putInt("userKind", 1024);
            bundle.putString("searchField", "UserName");
            bundle.putSerializable("data", (Serializable) userChooseBeans);
            ActivityUtils.launchActivity(getActivity(), UserChoosePagerListActivity.class, bundle);

        } else if (StringUtils.isEqual(v.getTag().toString(), "OrgCode")) {
            Bundle bundle = new Bundle();
            // Bundle keeps only the last value for a key, so the department picker receives type
            // "ORG" from the later put.
            bundle.putString("type", "USER_ORG");
            bundle.putBoolean("showMyDept", false);
            bundle.putBoolean("showNotMyDept", false);
            bundle.putString("searchField", "OrgCode");
            bundle.putString("type", "ORG");
            // The tag "OrgCode" is the string onEvent(UserChooseEvent) checks to treat a reply as
            // a department choice.
            bundle.putString("tag", "OrgCode");
            ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);
        }
    }


    @Subscribe
    public void onEvent(CustomPopSingleEvent event) {
        // The three checks are independent, and loadData runs for every event, so an event of any
        // other type still reloads the list without changing a filter.
        if (StringUtils.isEqual(event.getType(), "DateType")) {
            mChoosed = event.getValue();
        }
        if (StringUtils.isEqual(event.getType(), "UserName")) {
            userName = event.getValue();
        }
        if (StringUtils.isEqual(event.getType(), "OrgCode")) {
            department = event.getValue();
        }
        loadData();
    }

    @Subscribe
    public void onEvent(UserChooseEvent event) {
        // Two parallel lists are filled: one with codes or user names for the query, and one with
        // display names for the popup field.
        List<String> list = new ArrayList<>();
        List<String> stringList = new ArrayList<>();
        if (StringUtils.isEqual("planadd", event.getTag())) {
            userChooseBeans = event.getUsers();
            for (UserChooseBean bean : event.getUsers()) {
                list.add(bean.getUserName());
                stringList.add(bean.getChnName());
            }
            // ArrayList.toString gives bracketed text, so users "u1" and "u2" give "[u1, u2]".
            userName = list.toString();
            // Every CustomPopSingleEvent subscriber receives this post, including the handler
            // above when this activity is registered; there userName is replaced by the event
            // value and the list reloads before the loadData at the end of this method.
            EventBus.getDefault().post(new CustomPopSingleEvent("UserName", StringUtils.listToString2(list),StringUtils.listToString2(stringList)));

        }
        if (StringUtils.isEqual("OrgCode", event.getTag())) {
            for (UserChooseBean bean : event.getUsers()) {
                list.add(bean.getOrgCode());
                stringList.add(bean.getOrgName());
            }
            // The department codes are kept in the same bracketed form, for example "[o1, o2]" for
            // two chosen departments.
            department = list.toString();
            EventBus.getDefault().post(new CustomPopSingleEvent("OrgCode", StringUtils.listToString2(list), StringUtils.listToString2(stringList)));
        }
        // The reload happens for every UserChooseEvent, even when its tag matches neither
        // "planadd" nor "OrgCode".
        loadData();
    }

    /**
     * The fields are package-visible so the separate view binding class can assign and clear them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ib_order_no)
        ImageButton ibOrderNo;//销售人员
        @BindView(R.id.ib_customername)
        ImageButton ibCustomerName;//新增客户数量
        @BindView(R.id.ib_servicename)
        ImageButton ibServiceName;//跟踪客户数量
        @BindView(R.id.ib_paydate)
        ImageButton ibPayDate;//意向订单数量
        @BindView(R.id.ib_plan_invoice_price)
        ImageButton ibPlanInvoicePrice;//合同订单数量
        @BindView(R.id.ib_plan_invoice_price_zje)
        ImageButton zje;//合同订单金额

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
