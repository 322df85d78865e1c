/*
 * Shows a paged list of rental orders for daily management, which can be filtered by a project
 * tree node, by search keywords and by popup conditions. initView fills the fixed option lists,
 * starts two background loads for the use-type and document-type pick lists, wires the search
 * popup, and installs a PageListSupport whose addExtraParams sends the current project code,
 * keywords and conditions with each page request. onBindViewHolder fills each row from a
 * RentalOrderBean and attaches handlers that open detail, attachment, penalty, accident and
 * sub-lease screens. Popup label fields call onPopItemClick, which shows a pick dialog and posts
 * the choice over EventBus, and two subscribed events reload the list.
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
import com.dalrerio.rmc.entity.PickerBean;
import com.dalrerio.rmc.entity.rentalenterprise.RentalOrderBean;
import com.dalrerio.rmc.home.accident.activity.AccidentBulletinEditActivity;
import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.widget.PickerDialog2;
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

public class LeaseDailyManageActivity extends BasePageListActivity<RentalOrderBean, LeaseDailyManageActivity.MyViewHolder>
        implements CustomPopWindow.OnPopItemClickListener {
    /**
     * Options for the rental-end-date radio filter, with ids "0" to "3"; filled in initView.
     */
    List<IDNameBean> idNameBeans = new ArrayList<>();
    /**
     * Project tree kept after the first non-empty fetch, so later filter clicks reopen the picker
     * without another request.
     */
    private List<PickerBean> filterData;
    /**
     * Project code chosen in the tree picker. Each page request sends it as projectCode, and the
     * picker gets it back as its preselection. It stays null until the first pick.
     */
    private String mSelectDCode;
    /**
     * Replaced by the server list when loadPlaceUseType succeeds; until then the use-type dialog
     * is given this empty list.
     */
    private List<IDNameBean> PlaceUseType = new ArrayList<>();
    /**
     * Replaced by the server list when loadGetDocType succeeds; until then the document-type
     * dialog is given this empty list.
     */
    private List<IDNameBean> DocType = new ArrayList<>();
     /**
      * Id of the last document type picked in the popup, passed to the attachment screen from
      * every row's record button; it is null before any pick.
      */
     private String DocTypes;
    /**
     * Radio options for the status filter, with ids "1" to "3".
     */
    private List<IDNameBean> AssociateType = new ArrayList<>();

    /**
     * A single dialog instance is reused for every use-type pick; its listener is replaced on each
     * click.
     */
    SelectDialog2 dialog = new SelectDialog2();
    SelectDialog dialogVoid = new SelectDialog();
    /**
     * Requests the project tree with dataType "Day" through the loading variant of the request. On
     * a non-empty result it caches the tree and opens the picker. A null or empty result leaves
     * filterData null, so the next filter click requests again.
     */
    private void getFilterData() {
        HttpParams params = new HttpParams();
        params.put("dataType", "Day");
        HttpUtils.getInstance()
                .getLoading(this,
                        HttpContent.RentalProjectGetTreeData,
                        params,
                        new JsonCallback<List<PickerBean>>() {
                            @Override
                            public void onSuccess(List<PickerBean> pickerBeans) {
                                if (pickerBeans != null && pickerBeans.size() > 0) {
                                    filterData = pickerBeans;
                                    showPickerDialog(filterData);
                                }
                            }
                        });

    }

    private void showPickerDialog(List<PickerBean> pickerBeans) {
        final PickerDialog2 dialog = new PickerDialog2();
        // The current selection is passed so the picker opens on it; the third argument is the
        // dialog title.
        dialog.setData(pickerBeans, mSelectDCode, "项目结构");
        dialog.setOnPickerResultListener(new PickerDialog2.OnPickerResultListener() {
            @Override
            public void onResult(String s, PickerBean pickerBean, List<PickerBean> list) {
                // Only the code string is kept; the picked bean and the list are ignored. loadData
                // then requests again, and addExtraParams sends the new projectCode.
                mSelectDCode = s;
                loadData();
            }
        });
        dialog.show(getSupportFragmentManager(), "LeaseOrder");
    }
      @Override
    protected void initView(View view) {
        super.initView(view);
        // These lists are appended to, not replaced, so each item appears once only if initView
        // runs once per instance.
        idNameBeans.add(new IDNameBean("0", "全部"));
        idNameBeans.add(new IDNameBean("1", "正常"));
        idNameBeans.add(new IDNameBean("2", "三个月完工"));
        idNameBeans.add(new IDNameBean("3", "已过期未退租"));

        AssociateType.add(new IDNameBean("1", "有事故"));
        AssociateType.add(new IDNameBean("2", "有处罚"));
        AssociateType.add(new IDNameBean("3", "隐患未整改完成的"));


        // Both loads are asynchronous. If a pick dialog opens before its load finishes, that
        // dialog shows an empty list.
        loadPlaceUseType();
        loadGetDocType();
        setTitle("日常管理");
        // The filter button reuses the cached tree or fetches it. The search callback stores the
        // popup conditions and reloads from the start; its keywords argument is not read here,
        // because addExtraParams sends mKeywords instead.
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
            public void onPopSearch(String keywords, String screens) {
                mScreens = screens;
                refreshLoadData();
            }
        });
        setSupport(new PageListSupport<RentalOrderBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic type, so each response is
                // parsed as a PageBean of RentalOrderBean.
                return new TypeToken<PageBean<RentalOrderBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.RentalOrderGetPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder,
                                         final RentalOrderBean bean,
                                         int position) {
                holder.tvItemTitle.setText(bean.getPlaceName());
                // The status view is hidden on every row of this list.
                holder.tvStatus.setVisibility(View.GONE);
                holder.ChildrenRentalCnt.setText(String.format("分租场所数量：%s", bean.getChildrenRentalCnt()));
                // A count above zero is shown in blue and a count of zero in gray. For example, a
                // count of 3 is blue, and a click opens LeaseGroupingLisActivity with that
                // orderID; a count of 0 is gray, and a click opens nothing.
                if (bean.getChildrenRentalCnt() > 0) {
                    holder.ChildrenRentalCnt.setTextColor(getResources().getColor(R.color.danger_main_blue));
                } else {
                    holder.ChildrenRentalCnt.setTextColor(getResources().getColor(R.color.gray2));
                }
                // A new listener is made on every bind, so it captures this row's bean and a
                // recycled holder never acts on the bean of its previous row.
                holder.ChildrenRentalCnt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (bean.getChildrenRentalCnt() > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("orderID", bean.getID());
                            ActivityUtils.launchActivity(getActivity(), LeaseGroupingLisActivity.class, bundle);
                            holder.ChildrenRentalCnt.setTextColor(getResources().getColor(R.color.danger_main_blue));
                        } else {
                            holder.ChildrenRentalCnt.setTextColor(getResources().getColor(R.color.gray2));
                        }
                    }
                });

                holder.ibCompanyName.setText(String.format("承租单位名称：%s", StringUtils.emptyOrDefault(bean.getEnterpriseName())));
                holder.ibShopName.setText(String.format("店名/厂名：%s", StringUtils.emptyOrDefault(bean.getShopName())));
                // Any enterpriseType other than "1", including null, is shown as the second label;
                // the view is hidden right after in any case.
                holder.ibCompanyType.setText(String.format("承租户类型：%s",

                        "1".equals(bean.getEnterpriseType()) ? "商贸企业" : "工业企业"));
                holder.ibCompanyType.setVisibility(View.GONE);
                holder.VerifyAndDanger.setText(String.format("整改/隐患：%s", StringUtils.emptyOrDefault(bean.getVerifyAndDanger())));
                holder.PenaltyRecordCnt.setText(String.format("处罚次数：%s", StringUtils.emptyOrDefault(bean.getPenaltyRecordCnt())));
                holder.AccidentCnt.setText(String.format("事故次数：%s", StringUtils.emptyOrDefault(bean.getAccidentCnt())));
                holder.ibUseType.setText(String.format("实际用途：%s", StringUtils.emptyOrDefault(bean.getUseTypeName())));
                // The lease period is shown as start and end dates joined by a tilde, each
                // formatted by TimeUtil.dateFormat.
                holder.ibLeaseEnd.setText(String.format("租赁周期：%s~%s",

                        TimeUtil.dateFormat(bean.getRentalStartDate()),
                        TimeUtil.dateFormat(bean.getRentalEndDate())));
                holder.ibUseType.setText(String.format("实际用途：%s", StringUtils.emptyOrDefault(bean.getUseTypeName())));

                // Tapping the whole row opens LeaseOrderEditActivity with this order's id and
                // isDate set to true.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isDate", true);
                        bundle.putInt("id", bean.getID());
                        ActivityUtils.launchActivity(getActivity(), LeaseOrderEditActivity.class, bundle);
                    }
                });
                // This listener owns its dialog and its option list. The list is cleared before
                // the two options are added, so repeated clicks show two options instead of a
                // growing list.
                holder.tvPuslish.setOnClickListener(new View.OnClickListener() {
                    SelectDialog dialog = new SelectDialog();
                    List<IDNameBean> list = new ArrayList<>();

                    @Override
                    public void onClick(View view) {
                        list.clear();
                        list.add(new IDNameBean("1", "处罚登记"));
                        list.add(new IDNameBean("2", "事故登记"));
                        dialog.setSpanCount(1);
                        dialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                            @Override
                            public boolean onSelect(IDNameBean idNameBean) {
                                // Id "1" opens the penalty editor for this order id with
                                // sourceType "order". Id "2" opens the accident editor keyed by
                                // the order number with businessType "lessee". Both branches
                                // return true.
                                if (StringUtils.isEqual(idNameBean.getID(), "1")) {
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putInt("orderID", bean.getID());
                                    bundle1.putString("sourceType", "order");
                                    ActivityUtils.launchActivity(getActivity(), LeasePenaltyRecordEditActivity.class, bundle1);
                                } else if (StringUtils.isEqual(idNameBean.getID(), "2")) {
                                    Bundle bundle2 = new Bundle();
                                    bundle2.putString("projectCode", bean.getOrderNo());
                                    bundle2.putString("businessType", "lessee");
                                    ActivityUtils.launchActivity(getActivity(), AccidentBulletinEditActivity.class, bundle2);
                                }
                                return true;
                            }
                        });
                        dialog.show(getSupportFragmentManager(), "更多操作", "", list, false);
                    }

                });

                holder.tvRecord.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The attachment screen gets the order id, stage 5 and the document type
                        // last picked in the popup, which is null if none was picked.
                        Bundle b3 = new Bundle();
                        b3.putInt("id", bean.getID());
                        b3.putInt("stageName", 5);
                        b3.putString("DocTypes", DocTypes);
                        ActivityUtils.launchActivity(getActivity(), LeaseAttachActivity.class, b3);
                    }
                });
                holder.tvCompleteInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle b2 = new Bundle();
                        b2.putString("code", bean.getEnterpriseCode());
                        b2.putBoolean("AllowEdit", true);
                    }
                });
                holder.tvCheck.setText("隐患相关");
                holder.tvCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("OrderNo", bean.getOrderNo());
                        bundle.putBoolean("isTable", false);
                    }
                });
            }

            // The base parameters are added first, then the fixed dataType "DayList" and the
            // current projectCode, keywords and conditions. projectCode is null until a tree node
            // is picked.
            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("dataType", "DayList");
                params.put("projectCode", mSelectDCode);
                params.put("keywords", mKeywords);
                params.put("conditions", mScreens);
            }

            @Override
            public int getListViewId() {
                // Layout resource that the base list activity uses for this screen.
                return R.layout.activity_lease_daily_manage;
            }
        });
    }
    /**
     * Adds four popup filter items in this order: a rental-end-date radio list, a use-type label,
     * a status radio list and a document-type label. The two label items register this activity as
     * their click listener, and their tags "UseType" and "DocType" are the values onPopItemClick
     * compares against. The radio items match with "=" and the labels with "like".
     */
    @Override
    protected CustomPopWindow.PopupWindowBuilder addConditions(CustomPopWindow.PopupWindowBuilder builder) {

        return builder.newDataBuilder()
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
     * Fetches the parameter list named "PlaceUseType" without the loading variant. On success it
     * replaces the list reference used by the use-type dialog.
     */
    private void loadPlaceUseType() {
        HttpParams params = new HttpParams();
        params.put("paramID", "PlaceUseType");
        HttpUtils.getInstance()
                .get(getActivity(),
                        HttpContent.ParamsGetParamsList,
                        params,
                        new JsonCallback<List<IDNameBean>>() {

                            @Override
                            public void onSuccess(List<IDNameBean> pickerBeans) {
                                PlaceUseType = pickerBeans;
                            }

                        });
    }
    /**
     * Fetches the document-type id/name list with no parameters. On success it replaces the list
     * reference used by the document-type dialog.
     */
    private void loadGetDocType() {
        HttpParams params = new HttpParams();

        HttpUtils.getInstance()
                .get(getActivity(),
                        HttpContent.RentalDocumentSetGetIDNameList,
                        params,
                        new JsonCallback<List<IDNameBean>>() {

                            @Override
                            public void onSuccess(List<IDNameBean> pickerBeans) {
                                DocType = pickerBeans;
                            }

                        });
    }
    /**
     * Chooses the dialog by the clicked view's tag, so the view must carry a tag. A tag other than
     * "UseType" or "DocType" does nothing.
     */
    @Override
    public void onPopItemClick(final View view) {
        if (StringUtils.isEqual(view.getTag().toString(), "UseType")) {
            dialog.setOnSelectItemListener(new SelectDialog2.OnSelectItemListener() {
                @Override
                public boolean onSelect(String itemID, String itemName) {

                   // The pick is posted on the default EventBus as a CustomPopSingleEvent with the
                   // key "UseType" and the item's id and name; the activity does not store it.
                   EventBus.getDefault().post(new CustomPopSingleEvent("UseType", itemID, itemName));

                    return true;
                }
            });
            dialog.show(getSupportFragmentManager(), "选择实际用途", "", PlaceUseType, false);
        } else if (StringUtils.isEqual(view.getTag().toString(), "DocType")) {
            dialogVoid.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                @Override
                public boolean onSelect(IDNameBean idNameBean) {
                    // Unlike the use-type pick, the document-type id is also kept in DocTypes for
                    // the rows' record buttons before the event is posted.
                    DocTypes=idNameBean.getID();
                    EventBus.getDefault()
                            .post(new CustomPopSingleEvent("DocType", idNameBean.getID(), idNameBean.getName()));

                    return true;
                }
            });
            dialogVoid.show(getSupportFragmentManager(), "选择文档类型", "", DocType, false);
        }
    }
    /**
     * Any EnterpriseEditEvent reloads the list from the start.
     */
    @Subscribe
    public void onEvent(EnterpriseEditEvent event) {
        refreshLoadData();
    }

    @Subscribe
    public void onEvent(RefeshEventBus event) {
        // Reloads only when the event tag equals this class's simple name, so refresh events meant
        // for other screens are ignored.
        if (StringUtils.isEqual(event.getTag(), getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_title)
        TextView tvItemTitle;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.VerifyAndDanger)
        ImageButton VerifyAndDanger;
        @BindView(R.id.PenaltyRecordCnt)
        ImageButton PenaltyRecordCnt;
        @BindView(R.id.AccidentCnt)
        ImageButton AccidentCnt;
        @BindView(R.id.ib_company_name)
        ImageButton ibCompanyName;
        @BindView(R.id.ib_shop_name)
        ImageButton ibShopName;
        @BindView(R.id.ib_company_type)
        ImageButton ibCompanyType;
        @BindView(R.id.ib_use_type)
        ImageButton ibUseType;
        @BindView(R.id.ib_lease_end)
        ImageButton ibLeaseEnd;
        @BindView(R.id.ChildrenRentalCnt)
        ImageButton ChildrenRentalCnt;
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
