/*
 * Shows a paged, filterable list of risk units loaded from the server. Each row carries risk-level
 * badges, check and hidden-danger counts, and detail, edit and delete actions. initView reads the
 * company, department and org codes from the arguments. It then builds a department block and a
 * sort block in the filter bar and installs a PageListSupport that supplies the page URL, the row
 * binding and the extra query parameters. Picking a department in the dialog writes the code back
 * into the filter bar, whose conditions go out with the next page request. A successful delete, or
 * a refresh event tagged with this class's name, reloads the list.
 */
package com.dalrerio.rmc.hostinghome.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.filterBar.FilterBar;
import com.dalrerio.library.widget.filterBar.FilterBarBlockItem;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.danger.DangerCheckAreaCheckRecordTaskListActivity;
import com.dalrerio.rmc.activity.riskcontrol.RiskUnitDetailActivity;
import com.dalrerio.rmc.activity.riskcontrol.RiskUnitEditActivity;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.dalrerio.rmc.entity.UserGroupBean;
import com.dalrerio.rmc.entity.UserOrgBean;
import com.dalrerio.rmc.entity.UserPickerBean;
import com.dalrerio.rmc.entity.risk.RiskUnitListBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.widget.UserPickerPagerDialog2;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.RoleUtils;
import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;
import ygfx.event.UserChooseOrgEvent;

/**
 * 描述：页面-风险区域
 */
public class RiskUnitFragment extends BasePageListFragment<RiskUnitListBean, RiskUnitFragment.MyViewHolder> {

    /**
     * Menu rights for "RiskUnit_List", fetched in initView before setSupport, because every row
     * binding reads it to decide whether edit and delete are shown.
     */
    private SysMenuBean rightBean;
    /**
     * Read from the arguments and sent unchanged as the dCode and orgCode query parameters on
     * every page request.
     */
    private String dCode;
    private String OrgCode;
    /**
     * Only checked for blankness: any non-blank value hides the whole filter bar.
     */
    private String OrgName;
    private String RACode;
    /**
     * Company code from the arguments. It is sent as CompanyCode when picker data is loaded and as
     * companyCode with each page request. Any non-null value, even an empty one, also makes edit
     * and delete visible.
     */
    private String mCompanyCode;
    /**
     * Last code returned by the picker, handed back to the dialog on each opening so it receives
     * the previous selection.
     */
    private String mResult;
    private List<UserPickerBean> orgModels;
    private List<UserPickerBean> companyModels;
    private List<UserGroupBean> groupModels;
    /**
     * Created once in initView and reused for every opening, so data pushed into it by the load
     * callbacks stays available later.
     */
    private UserPickerPagerDialog2 dialog;

    // 加载用户分组
    private void loadGroupData() {
        // Requests the user groups. A null or empty reply leaves groupModels and the dialog's
        // group data as they were.
        HttpParams params = new HttpParams();
        HttpUtils.getInstance().getLoading(getActivity(), HttpContent.UserGroupGetGroups, params, new JsonCallback<List<UserGroupBean>>() {
            @Override
            public void onSuccess(List<UserGroupBean> results) {
                if (results != null && results.size() > 0) {
                    groupModels = results;
                   dialog.setGroupData(groupModels);

                }
            }
        });
    }

    // 加加公司
    private void loadCompanyNoData() {
        HttpParams params = new HttpParams();
        // Scopes the company tree request to the company code taken from the arguments.
        params.put("CompanyCode", mCompanyCode);
        HttpUtils.getInstance().getLoading(getActivity(), HttpContent.UserCompanyOrgGetApiTreeData, params, new JsonCallback<List<UserPickerBean>>() {
            @Override
            public void onSuccess(List<UserPickerBean> results) {
                if (results != null && results.size() > 0) {
                   companyModels = results;
                    dialog.setcompanyNoData(companyModels);

                }
            }
        });
    }
    // 加加公司部门
    private void loadFilterData() {
        HttpParams params = new HttpParams();
        // Loads the department tree for the current company. The callback writes into dialog, so
        // dialog must already exist when this is called, which initView ensures by creating it
        // first.
        params.put("CompanyCode", mCompanyCode);
        HttpUtils.getInstance().getLoading(getActivity(), HttpContent.UserGetOrgDirs, params, new JsonCallback<List<UserPickerBean>>() {
            @Override
            public void onSuccess(List<UserPickerBean> results) {
                // Skips empty replies, so the picker keeps whatever department data it already
                // had.
                if (results != null && results.size() > 0) {
                      orgModels = results;
                      dialog.setOrgData(orgModels);

                }
            }
        });
    }


    private void showPickerDialog() {
        int[] location = new int[2];
        fbFilter.getLocationInWindow(location);
        // location[1] ends up as the on-screen y of the filter bar's top edge.
        fbFilter.getLocationOnScreen(location);
        //获取状态栏高度
        int resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
        int dimensionPixelSize = Resources.getSystem().getDimensionPixelSize(resourceId);
        dialog.setview(fbFilter);
        // For example, a filter bar whose top is at 200 px with a height of 120 px, under a 60 px
        // status bar, gives 200 + 120 - 60 = 260, the bar's bottom edge measured below the status
        // bar.
        dialog.setviewHeight(location[1] + fbFilter.getHeight()-dimensionPixelSize);
        dialog.show(R.style.myDialogAnim);
        // Passes the previous selection and the tab label "按部门" (by department).
        dialog.setData(mResult, "按部门");
        // A fresh listener replaces the old one on every opening. It captures nothing from earlier
        // openings.
        dialog.setOnPickerResultListener(new UserPickerPagerDialog2.OnPickerResultListener() {
            @Override
            public void onResult(String result, Object value) {
                mResult = result;
                UserPickerBean item = (UserPickerBean) value;
                // A blank department name is shown as "所有部门" (all departments), while the returned
                // code is still stored as the block's value.
                String showValue = StringUtils.isNullOrWhiteSpace(item.getDName()) ? "所有部门" : item.getDName();
                fbFilter.setFieldNameValue("OrgCode", showValue, result);
            }

            // Group selections are ignored by this list.
            @Override
            public void onGroupResult(String groupResult) {

            }

        });

        dialog.show(getFragmentManager(), "Picker");
    }



    @Override
    protected void initView(View view) {
        super.initView(view);
        // Must run before setSupport, since onBindViewHolder dereferences rightBean for every row.
        rightBean = RoleUtils.getMenu(getActivity(), "RiskUnit_List");
        dialog = new UserPickerPagerDialog2();
        // The fragment must be created with arguments; each filter code below is read from them.
        mCompanyCode = getArguments().getString("companyCode");
        dCode = getArguments().getString("dCode");
        OrgCode = getArguments().getString("OrgCode");
        OrgName = getArguments().getString("OrgName");
        RACode = getArguments().getString("RACode");
        // Starts the department load right after the dialog exists, so the picker is filled before
        // the user opens it.
        loadFilterData();
        // Only the OrgCode block is routed to the custom picker and reports true. Every other
        // block returns false.
        fbFilter.setOnOpenFilterListener(new FilterBar.OnOpenFilterListener() {
            @Override
            public boolean onOpen(FilterBarBlockItem item) {
                if (StringUtils.isEqual(item.getFieldName(), "OrgCode")) {
                    showPickerDialog();
                    return true;
                } else {
                    return false;
                }
            }
        });

        // The department block starts with the label "所有部门" and an empty code.
        fbFilter.addFilterBlock(new FilterBarBlockItem("OrgCode").withValue("所有部门", ""));
        List<IDNameBean> sorts = new ArrayList<>();
        // The empty ID keeps the server's default order. Note that the "Up" IDs are labelled
        // high-to-low and the "Down" IDs low-to-high, so the label shown to the user follows this
        // pairing, not the suffix.
        sorts.add(new IDNameBean("", "排序(默认)"));
        sorts.add(new IDNameBean("EvaluationValueUp", "固有风险从高到低"));
        sorts.add(new IDNameBean("EvaluationValueDown", "固有风险从低到高"));
        sorts.add(new IDNameBean("EvaluationResultValueUp", "现状风险从高到低"));
        sorts.add(new IDNameBean("EvaluationResultValueDown", "现状风险从低到高"));
        sorts.add(new IDNameBean("CorrectiveRateUp", "隐患整改率从高到低"));
        sorts.add(new IDNameBean("CorrectiveRateDown", "隐患整改率从低到高"));
        sorts.add(new IDNameBean("YearHiddenCountUp", "累计隐患数从高到低"));
        sorts.add(new IDNameBean("YearHiddenCountDown", "累计隐患数从低到高"));
        sorts.add(new IDNameBean("UnCorrectiveCountUp", "未整改隐患数从高到低"));
        sorts.add(new IDNameBean("UnCorrectiveCountDown", "未整改隐患数从低到高"));
        fbFilter.addFilterBlock(new FilterBarBlockItem("Sort").addItems(sorts).withValue(""));
        // The filter bar is visible only when no OrgName argument was given.
        fbFilter.setVisibility(StringUtils.isNullOrWhiteSpace(OrgName) ? View.VISIBLE : View.GONE);

        setSupport(new PageListSupport<RiskUnitListBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the full generic type
                // PageBean<RiskUnitListBean>, so Gson can parse each page into typed rows.
                return new TypeToken<PageBean<RiskUnitListBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.RiskUnitGetPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final RiskUnitListBean bean, int position) {
                // Missing names fall back to "无" (none).
                holder.RiskUnitName.setText(StringUtils.emptyOrDefault(bean.getRiskUnitName(), "无"));
                holder.OrgName.setText("所属区域：" + StringUtils.emptyOrDefault(bean.getOrgFullName(), "无"));

                // Shows check counts as year/month/day, e.g. "3/1/0".
                holder.TeamName.setText("检查次数(年/月/日)：" + bean.getYearTaskCount() + "/" + bean.getMonthTaskCount() + "/" + bean.getDayTaskCount());
                // When all three counts are zero or less the text turns gray and the listener is
                // cleared. Because rows are recycled, this stops a row from keeping a listener set
                // for an earlier bean. For example, 0/0/0 is gray and inert, while 3/0/0 is blue
                // and clickable.
                if (bean.getYearTaskCount() <= 0 && bean.getMonthTaskCount() <= 0 && bean.getDayTaskCount() <= 0){
                    holder.TeamName.setTextColor(getResources().getColor(R.color.gray2));
                    holder.TeamName.setOnClickListener(null);
                }else{
                    holder.TeamName.setTextColor(getResources().getColor(R.color.danger_main_blue));
                    holder.TeamName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the check-record task list for this unit, passing its RU code
                            // as the check area and "RiskUnit" as the area type.
                            Bundle bundle = new Bundle();
                            bundle.putString("checkAreaCode", bean.getRUCode());
                            bundle.putString("checkAreaType", "RiskUnit");
                            bundle.putBoolean("isDate", true);
                            ActivityUtils.launchActivity(getActivity(), DangerCheckAreaCheckRecordTaskListActivity.class, bundle);
                        }
                    });
                }
                holder.TeamName.setIcon(R.drawable.icon_equ_property);

                holder.OrgPostName.setText("隐患数(年/月/日)：" + bean.getYearHiddenCount() + "/" + bean.getMonthHiddenCount() + "/" + bean.getDayHiddenCount());
                // Hidden-danger counts follow the same rule: all three at zero or less means gray
                // text and a cleared listener, anything else means blue.
                if (bean.getYearHiddenCount() <= 0 && bean.getMonthHiddenCount() <= 0 && bean.getDayHiddenCount() <= 0){
                    holder.OrgPostName.setTextColor(getResources().getColor(R.color.gray2));
                    holder.OrgPostName.setOnClickListener(null);
                }else{
                    holder.OrgPostName.setTextColor(getResources().getColor(R.color.danger_main_blue));
                    holder.OrgPostName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putString("code", bean.getRUCode());
                            bundle.putString("type", "RiskUnit");
                            bundle.putBoolean("isDate", true);
                        }
                    });
                }
                holder.OrgPostName.setIcon(R.drawable.icon_equ_property);

                 // A rate above zero is shown with "%" appended, e.g. 85 gives "整改率：85%". Zero or
                 // below shows "暂无" (none yet).
                 holder.RiskPointName.setText("整改率：" + (bean.getCorrectiveRate()>0 ? bean.getCorrectiveRate() +"%" : "暂无"));
                  holder.RiskPointName.setIcon(R.drawable.icon_list_type);

                // The equipment and chemical fields in the shared item layout are hidden for risk
                // units.
                holder.EquipmentName.setVisibility(View.GONE);
                holder.ibChemName.setVisibility(View.GONE);



                // Maps the inherent risk grade to a label and badge colour: A/1 red, B/2 orange,
                // C/3 yellow, D/4 and E/5 blue. Any other value, including null, shows "暂无" on
                // green.
                if (StringUtils.isEqual("C/3级", bean.getEvaluationValue())) {
                    holder.EvaluationValue.setText("一般风险");
                    holder.EvaluationValue.setBackground(getResources().getDrawable(R.drawable.item_site_risk_unit_btn_yellow));
                } else if (StringUtils.isEqual("B/2级", bean.getEvaluationValue())) {
                    holder.EvaluationValue.setText("较大风险");
                    holder.EvaluationValue.setBackground(getResources().getDrawable(R.drawable.item_site_risk_unit_btn_orange));
                } else if (StringUtils.isEqual("A/1级", bean.getEvaluationValue())) {
                    holder.EvaluationValue.setText("重大风险");
                    holder.EvaluationValue.setBackground(getResources().getDrawable(R.drawable.item_site_risk_unit_btn_red));
                } else if (StringUtils.isEqual("E/5级", bean.getEvaluationValue())) {
                    holder.EvaluationValue.setText("稍有风险");
                    holder.EvaluationValue.setBackground(getResources().getDrawable(R.drawable.item_site_risk_unit_btn_blue));
                } else if (StringUtils.isEqual("D/4级", bean.getEvaluationValue())) {
                    holder.EvaluationValue.setText("低风险");
                    holder.EvaluationValue.setBackground(getResources().getDrawable(R.drawable.item_site_risk_unit_btn_blue));
                } else {
                    holder.EvaluationValue.setText("暂无");
                    holder.EvaluationValue.setBackground(getResources().getDrawable(R.drawable.item_site_risk_unit_btn_green));
                }

                // Applies the same grade-to-badge mapping to the current-status risk value.
                if (StringUtils.isEqual("C/3级", bean.getEvaluationResultValue())) {
                    holder.EvaluationResultValue.setText("一般风险");
                    holder.EvaluationResultValue.setBackground(getResources().getDrawable(R.drawable.item_site_risk_unit_btn_yellow));
                } else if (StringUtils.isEqual("B/2级", bean.getEvaluationResultValue())) {
                    holder.EvaluationResultValue.setText("较大风险");
                    holder.EvaluationResultValue.setBackground(getResources().getDrawable(R.drawable.item_site_risk_unit_btn_orange));
                } else if (StringUtils.isEqual("A/1级", bean.getEvaluationResultValue())) {
                    holder.EvaluationResultValue.setText("重大风险");
                    holder.EvaluationResultValue.setBackground(getResources().getDrawable(R.drawable.item_site_risk_unit_btn_red));
                } else if (StringUtils.isEqual("E/5级", bean.getEvaluationResultValue())) {
                    holder.EvaluationResultValue.setText("稍有风险");
                    holder.EvaluationResultValue.setBackground(getResources().getDrawable(R.drawable.item_site_risk_unit_btn_blue));
                } else if (StringUtils.isEqual("D/4级", bean.getEvaluationResultValue())) {
                    holder.EvaluationResultValue.setText("低风险");
                    holder.EvaluationResultValue.setBackground(getResources().getDrawable(R.drawable.item_site_risk_unit_btn_blue));
                } else {
                    holder.EvaluationResultValue.setText("暂无");
                    holder.EvaluationResultValue.setBackground(getResources().getDrawable(R.drawable.item_site_risk_unit_btn_green));
                }
                holder.ll_tools.setVisibility(View.VISIBLE);
                // Tapping anywhere on the row opens the detail screen keyed by the RU code.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("code", bean.getRUCode());
                        ActivityUtils.launchActivity(getActivity(), RiskUnitDetailActivity.class, bundle);
                    }
                });
                // Edit is shown when the menu allows it, or whenever a company code argument is
                // present.
                holder.ib_edit.setVisibility((rightBean.allowEdit() || mCompanyCode != null) ? View.VISIBLE : View.GONE);
                holder.ib_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The edit screen receives the numeric ID rather than the RU code, along
                        // with the company code.
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", bean.getID());
                        bundle.putString("CompanyCode", mCompanyCode);
                        ActivityUtils.launchActivity(getActivity(), RiskUnitEditActivity.class, bundle);
                    }
                });
                holder.ib_delete.setVisibility((rightBean.allowDelete() || mCompanyCode != null) ? View.VISIBLE : View.GONE);
                holder.ib_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only choice 1 triggers the delete. The listener returns true for every
                        // choice.
                        MessageUtils.showConfirm(getFragmentManager(), "您确定删除本条风险位置吗？", new MessageDialog.OnChooseMessageListener() {
                            @Override
                            public boolean onChoose(int which) {
                                switch (which) {
                                    case 1:
                                        Delete(bean.getID());
                                        break;
                                }
                                return true;
                            }
                        });

                    }
                });

            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // Called for each page request. The conditions are rebuilt from the filter bar
                // every time, so a new department or sort choice applies on the next load.
                params.put("dataType", "ListNew");
                params.put("dCode", dCode);
                params.put("orgCode", OrgCode);
                params.put("companyCode", mCompanyCode);
                params.put("conditions", fbFilter.updateConditions(mScreens));
            }

            @Override
            public int getListViewId() {
                // Every row is inflated from this layout, whose view IDs match the holder's
                // bindings.
                return R.layout.item_site_risk_unit_list;
            }

        });

    }

    /**
     * Row views annotated for ButterKnife against the IDs in item_site_risk_unit_list. Several
     * text rows are the custom ImageButton so that setIcon can be used on them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.RiskUnitName)
        TextView RiskUnitName;
        @BindView(R.id.EvaluationValue)
        TextView EvaluationValue;
        @BindView(R.id.EvaluationResultValue)
        TextView EvaluationResultValue;
        @BindView(R.id.OrgName)
        ImageButton OrgName;
        @BindView(R.id.TeamName)
        ImageButton TeamName;
        @BindView(R.id.OrgPostName)
        ImageButton OrgPostName;
        @BindView(R.id.RiskPointName)
        ImageButton RiskPointName;
        @BindView(R.id.EquipmentName)
        ImageButton EquipmentName;
        @BindView(R.id.ib_chem_name)
        ImageButton ibChemName;
        @BindView(R.id.ib_edit)
        ImageButton ib_edit;
        @BindView(R.id.ib_delete)
        ImageButton ib_delete;
        @BindView(R.id.ll_tools)
        LinearLayout ll_tools;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void Delete(int id) {
        // Deletes by numeric ID. Only on success is the list reloaded, so a failed request leaves
        // the shown rows unchanged.
        HttpParams params = new HttpParams();
        params.put("id", id);
        HttpUtils.getInstance().getLoading(getActivity(), HttpContent.RiskUnitDelete, params, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object abs) {
                refreshLoadData();
            }
        });
    }


    @Subscribe
    public void onEvent(RefeshEventBus event) {
        // Reloads only for events tagged with this class's simple name, "RiskUnitFragment". Events
        // for other screens are ignored.
        if (StringUtils.isEqual(event.getTag(), getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    @Subscribe
    public void onEvent(UserChooseOrgEvent event) {
        // Reacts only to the "riskUnitListOrg" tag. It takes the first org in the event, so that
        // list must hold at least one UserOrgBean. That org's name becomes the block's label and
        // its code the block's value.
        if (StringUtils.isEqual(event.getTag(), "riskUnitListOrg")) {
            fbFilter.setFieldNameValue("OrgCode", ((UserOrgBean) event.getOrg().get(0)).getOrgName(), ((UserOrgBean) event.getOrg().get(0)).getOrgCode());
        }
    }


}
