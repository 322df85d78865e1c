/*
 * Builds a screen for creating or editing a supervise check plan. A page-list support loads the
 * plan and binds it into one form row, plus a nested list of per-company check-point rows. Each
 * picker is opened from onClick and reports back through an EventBus event. The onEvent overloads
 * write those results into mMasterHolder, mMaster and the shared lists detailLists, companyName
 * and enterpriseBean. savePlan validates the form, gathers the check points from every company
 * row, posts to the add or edit URL, announces the result with DangerCheckPlanAddEvent and
 * finishes. Every handler needs the form row bound first, because they all read mMasterHolder or
 * mMaster.
 */
package com.dalrerio.rmc.home.functioncenter.supervise.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.IAction;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.EditDialog;
import com.dalrerio.library.dialog.SelectDialog;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.events.CustomPopSingleEvent;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.DetailEdit;
import com.dalrerio.library.widget.edit.FlowRadioEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.common.activity.CommonIDNameListChooseActivity;
import com.dalrerio.rmc.activity.company.activity.CompanyChoosePageListActivity;
import com.dalrerio.rmc.activity.company.bean.CompanyChoosePageEvent;
import com.dalrerio.rmc.activity.user.UserChoosePagerListActivity;
import com.dalrerio.rmc.entity.CompanyBean;
import com.dalrerio.rmc.entity.DangerCheckAreaBean;
import com.dalrerio.rmc.entity.DangerCheckPlanBean;
import com.dalrerio.rmc.entity.DangerTemplateBean;
import com.dalrerio.rmc.home.projectmanage.projectarrange.entity.ProjectConsultationBean;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.dalrerio.rmc.home.projectmanage.enterprisesubunit.entity.EnterpriseBean;
import com.dalrerio.rmc.jg.activity.supervise.SuperviseDangerTemplateChooseActivity;
import com.dalrerio.rmc.widget.CustomCheckAreaItemListView;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.ListUtils;
import ygfx.commons.TypeUtils;
import ygfx.content.HttpContent;
import ygfx.event.CompanyChooseEvent;
import ygfx.event.DangerCheckAreaEvent;
import ygfx.event.DangerCheckPlanAddEvent;
import ygfx.event.DangerTemplateChooseEvent;
import ygfx.event.ProjectProjectTaskChooseEvent;
import ygfx.event.SignEvent;
import ygfx.event.UserChooseEvent;

/*
 * 创建检查计划
 * */
public class SuperviseCheckPlanAddActivity extends BaseMasterActivity<DangerCheckPlanBean, SuperviseCheckPlanAddActivity.MyViewHolder> {

    /**
     * Plan id from the intent, or 0 when absent; a positive value selects edit mode, which sets
     * the title, the load URL, the request params and the save URL.
     */
    private int mId;
    /**
     * Source link of the plan. It is sent when a new entity is requested, replaced by the loaded
     * plan's values, changed by the project pick or clear, and sent on save; a nonzero value makes
     * a successful save post SignEvent.
     */
    private int mSourceID;
    private String mSourceType;
    /**
     * Optional check-type filter from the intent, sent only with the new-entity request and only
     * when not blank.
     */
    private String mCheckType;
    private String mTNames;
    private String mCheckArea;
    /**
     * Set only in edit mode from the loaded plan and sent unchanged by savePlan, so a new plan
     * sends these as null.
     */
    private String mCheckAreaType;
    private String mCheckAreaCode;
    /**
     * When true, leaving the screen through onBack sets result 200 for the launching screen.
     */
    private boolean mFromPlanDetail;

    private List<CompanyBean> companyBeans;
    /**
     * Current checker selection, handed to the user picker as its preselection and replaced by
     * each tagged UserChooseEvent.
     */
    private List<UserChooseBean> userChooseBeans;
    /**
     * Stays null until the first CompanyChoosePageEvent, then holds the latest company pick; it is
     * the company picker's preselection, and when set DangerCheckAreaEvent rebuilds detailLists
     * from it.
     */
    private List<EnterpriseBean> enterpriseBean;
    /**
     * Holds one holder per company row, set at the row's index each time the detail adapter binds
     * a row. Event handlers and savePlan index it with the same position i as detailLists, so the
     * two lists line up one to one.
     */
    private List<ContractOrderDetailViewHolder> ContractOrderDetailViewHolders = new ArrayList<>();
    /**
     * Backing data of the check-point list: one inner list per company. The first entry of each
     * list supplies the row's enterprise name and code, so no inner list may be empty.
     */
    private List<List<DangerCheckAreaBean>> detailLists = new ArrayList<>();
    /**
     * Names from the latest company pick; when non-empty, savePlan sends these instead of the
     * loaded plan's EnterpriseNames.
     */
    private List<String> companyName = new ArrayList<>();
    /**
     * Filled by savePlan with the check points that carry an area type, turned into Details3
     * params, and cleared in both the success and error callbacks so the next save starts empty.
     */
    List<DangerCheckAreaBean> beans = new ArrayList<>();

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The defaults of 0 and false mean a launch without extras opens create mode with no
        // source link.
        mId = getIntent().getIntExtra("id", 0);
        mSourceID = getIntent().getIntExtra("sourceID", 0);
        mSourceType = getIntent().getStringExtra("sourceType");
        mFromPlanDetail = getIntent().getBooleanExtra("fromPlanDetail", false);
        mCheckType = getIntent().getStringExtra("checkType");
        if (mId > 0)
            setTitle("编辑监督检查计划");
        else
            setTitle("创建监督检查计划");

        // The support supplies the layout, the result type and the URL with its params; the base
        // class fetches the data and calls onBindViewHolder with the loaded plan.
        setSupport(new PageListSupport<DangerCheckPlanBean, MyViewHolder>() {

            @Override
            public int getListViewId() {
                return R.layout.item_supervise_checkplanadd;
            }

            @Override
            public Type getDataType() {
                // An anonymous TypeToken keeps the generic PageBean<DangerCheckPlanBean> type so
                // Gson can parse the paged response.
                return new TypeToken<PageBean<DangerCheckPlanBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // Edit mode loads the stored plan, and create mode loads a server-built new entity
                // that carries the option lists used by the dialogs.
                return mId > 0 ?
                        HttpContent.DangerCheckPlanDetail :
                        HttpContent.DangerCheckPlanNewEntity;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // The base params are kept; the branch below only adds either the plan id or the
                // source fields.
                super.addExtraParams(params);
                if (mId > 0) {
                    params.put("id", mId);
                } else {
                    params.put("SourceID", mSourceID);
                    params.put("SourceType", mSourceType);
                    if (!StringUtils.isNullOrWhiteSpace(mCheckType)) {
                        params.put("CheckType", mCheckType);
                    }
                }
            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, final DangerCheckPlanBean bean, int index) {
                // The base-class fields mMasterHolder and mMaster are what every event handler,
                // dialog and savePlan read, so they point at the row bound last.
                mMasterHolder = holder;
                mMaster = bean;
                // Source values from the server replace the intent values, so savePlan sends what
                // the loaded plan holds.
                mSourceID = bean.getSourceID();
                mSourceType = bean.getSourceType();

                userChooseBeans = ListUtils.parseUserData(bean.getCheckNames(), bean.getCheckCodes());
                companyBeans = ListUtils.parseCompanyData(bean.getEnterpriseNames(), bean.getEnterpriseCodes());

                // In edit mode the check-area fields are kept for savePlan. In create mode the
                // bean gets default frequency and weekend values before the widgets below display
                // them; weekend "0" matches the first weekend item.
                if (mId > 0) {
                    mCheckArea = bean.getCheckArea();
                    mCheckAreaCode = bean.getCheckAreaCode();
                    mCheckAreaType = bean.getCheckAreaType();
                } else {
                    bean.setCheckFrequency("N");
                    bean.setIncludingWeekend("0");
                }
                /*计划名称*/
                holder.teCheckPlanName.setHint("请输入计划名称").setTitle("计划名称").mustInput()
                        .setValue(bean.getCheckPlanName());
                /*计划描述*/
                holder.meCheckPlanDesc.setHint("请输入检查要求")
                        .setTopTitle("检查要求")
                        .setValue(bean.getCheckRequirement());
                /*检查类型*/
                holder.leCheckType.showArrow().setHint("请选择检查类型").setTitle("检查类型").mustInput();
                // The item-type field is required only for check type ZCLX0002; its visibility is
                // set from that rule further down and again when a check type is picked.
                holder.leItemType.showArrow().setHint("请选择专项类型").setTitle("专项类型").mustInput();
                /*检查人*/
                holder.leCheckUser.showArrow().setHint("请选择检查人").setTitle("检查人").mustInput();
                /*检查表*/
                holder.leTemplate.showArrow().setHint("请选择检查表").setTitle("检查表");
                holder.deStartDate.setAfterCurrentDate(true).setTitle("开始时间").mustInput();
                holder.deEndDate.setAfterCurrentDate(true).setTitle("结束时间").mustInput();

                holder.leFrequency.showArrow().setHint("请选择检查频次").setTitle("检查频次").mustInput();
                // The advance field has no mustInput and no hint; its value is always shown as a
                // day count from mMaster.getAdvance.
                holder.leAdvance.showArrow().setTitle("提前生成");

                // These names are read by index alongside the enterprise codes below, so the names
                // string must list at least as many entries as the codes string.
                List<String> CompanyName = StringUtils.stringToList(bean.getEnterpriseNames());

                // Rebuilds the per-company check-point lists from the loaded plan. detailLists is
                // cleared first, so binding the master row a second time adds no duplicate
                // companies.
                detailLists.clear();
                // Each company gets a list built from every Details3 entry. An entry with the
                // matching enterprise code is kept; any other entry adds a blank placeholder
                // carrying this company's code and name. A plan without details gives each company
                // one placeholder.
                if (!StringUtils.isNullOrJsonEmpty(bean.getEnterpriseCodes())) {
                    List<String> companyCodelist = StringUtils.stringToList(bean.getEnterpriseCodes());
                    for (int i = 0; i < companyCodelist.size(); i++) {
                        List<DangerCheckAreaBean> checkAreaBeans = new ArrayList<>();
                        // This local list shadows the field of the same name; the field is used
                        // only by savePlan.
                        List<DangerCheckAreaBean> beans = new ArrayList<>();
                        if (bean.getDetails3() != null && bean.getDetails3().size() > 0) {
                            for (DangerCheckAreaBean bean1 : bean.getDetails3()) {
                                if (StringUtils.isEqual(companyCodelist.get(i), bean1.getEnterpriseCode())) {
                                    checkAreaBeans.add(bean1);
                                } else {
                                    DangerCheckAreaBean bean2 = new DangerCheckAreaBean();
                                    bean2.setEnterpriseCode(companyCodelist.get(i));
                                    bean2.setEnterpriseName(CompanyName.get(i));
                                    checkAreaBeans.add(bean2);
                                }
                            }
                        } else {
                            if (companyCodelist != null && companyCodelist.size() > 0) {
                                DangerCheckAreaBean bean1 = new DangerCheckAreaBean();
                                bean1.setEnterpriseCode(companyCodelist.get(i));
                                if (CompanyName != null && CompanyName.size() > 0) {
                                    bean1.setEnterpriseName(CompanyName.get(i));
                                }
                                checkAreaBeans.add(bean1);
                            }
                        }
                        // The filter keeps entries with an area type, unless the list has only one
                        // entry, which is kept as is. For example, company A with details [A1
                        // typed, B1] builds [A1, blank-A] and keeps [A1]. A company with no typed
                        // detail keeps nothing here and falls back to its first placeholder below.
                        for (int j = 0; j < checkAreaBeans.size(); j++) {
                            if (j > 0 && !StringUtils.isNullOrWhiteSpace(checkAreaBeans.get(j).getCheckAreaType())) {
                                beans.add(checkAreaBeans.get(j));
                            } else {
                                if (checkAreaBeans.size() > 1 && !StringUtils.isNullOrWhiteSpace(checkAreaBeans.get(j).getCheckAreaType())) {
                                    beans.add(checkAreaBeans.get(j));
                                } else if (checkAreaBeans.size() == 1) {
                                    beans.add(checkAreaBeans.get(j));
                                }
                            }
                        }
                        // Keeps each inner list non-empty, which the row binder relies on when it
                        // reads get(0) for the title and tags.
                        if (beans.size() == 0) {
                            beans.add(checkAreaBeans.get(0));
                        }
                        detailLists.add(beans.size() > 0 ? beans : checkAreaBeans);
                    }
                }

                // Each row binds one company's inner list of detailLists; the row's ccaListView
                // holds the check areas that savePlan later collects.
                holder.deDetails.setSupport(new DetailEdit.DetailSupport<List<DangerCheckAreaBean>, ContractOrderDetailViewHolder>() {

                    @Override
                    public int getListViewId() {
                        return R.layout.item_supervise_checkplanadds;
                    }

                    @Override
                    public List<List<DangerCheckAreaBean>> getDetails() {
                        return detailLists;
                    }

                    @Override
                    public void onBindViewHolder(final ContractOrderDetailViewHolder holder1, final List<DangerCheckAreaBean> checkAreaBeans, final int index) {
                        // A row bound again replaces its holder at its index; rows no longer shown drop theirs.
                        while (ContractOrderDetailViewHolders.size() <= index) {
                            ContractOrderDetailViewHolders.add(holder1);
                        }
                        ContractOrderDetailViewHolders.set(index, holder1);
                        while (ContractOrderDetailViewHolders.size() > detailLists.size()) {
                            ContractOrderDetailViewHolders.remove(ContractOrderDetailViewHolders.size() - 1);
                        }
                        // The row title comes from the first entry, which the rebuild code always
                        // creates with the enterprise name.
                        holder1.companyName.setText(detailLists.get(index).get(0).getEnterpriseName());
                        // The enterprise code is passed as the event tag.
                        // onEvent(DangerCheckAreaEvent) matches event.getEventTag() against
                        // enterprise codes, so this tag is how added areas reach the right row.
                        holder1.ccaListView
                                .isPratrolTag(true)
                                .setEventTag(checkAreaBeans.get(0).getEnterpriseCode())
                                .setPratrolTag(checkAreaBeans.get(0).getEnterpriseCode())
                                .setTitle(detailLists.get(index).get(0).getEnterpriseName())
                                .setBatchSetCheckVisible(false)
                                .setCheckBoxVisible(false)
                                .setValue(checkAreaBeans.get(0).getEnterpriseCode(), checkAreaBeans);
                        holder1.ccaListView.setAddPollingVisible(false).isDate(true)
                                .setEnterpriseName(checkAreaBeans.get(0).getEnterpriseName())
                                .setEnterpriseCode(checkAreaBeans.get(0).getEnterpriseCode());
                    }
                }).setTitle("设置检查点");
                holder.deDetails.TextViewGons(false);
                // The whole check-point section is hidden when either TypeUtils channel check
                // holds.
                holder.deDetails.setVisibility(TypeUtils.isJgbChannel(getActivity()) || TypeUtils.isJgChannelOnly(getActivity()) ? View.GONE : View.VISIBLE);

                // The project field is shown only on this channel, and savePlan sends ProjectName
                // only under the same check.
                if (TypeUtils.isJgbChannel(getActivity())) {
                    holder.projectName.setVisibility(View.VISIBLE);
                    holder.projectName.setHint("未关联项目")
                            .setTitle("所属项目")
                            .setValue(bean.getProjectName());
                    holder.projectName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("dataType", "DangerCheck");
                            bundle.putInt("add", 2);
                        }
                    });
                    // The clear item empties the project and drops the source link, so a save
                    // sends SourceID 0 and an empty SourceType.
                    holder.projectName.addSelectItem("清空");
                    holder.projectName.setOnClickedListener(new BaseEdit.OnClickedListener() {
                        @Override
                        public void onClick(View v) {
                            holder.projectName.setValue("");
                            mSourceID = 0;
                            mSourceType = "";
                        }
                    });
                }

                // The check-area text field is hidden, but savePlan still reads it and sends its
                // value as CheckArea.
                holder.teHiddenDangerArea.setHint("请输入检查区域")
                        .setTopTitle("检查区域")
                        .setValue(bean.getCheckArea()).setVisibility(View.GONE);
                holder.leCheckCompany.showArrow().setHint("请选择检查企业").setTitle("检查企业").mustInput();
                // Opens a single-choice picker of the plan's item types with type "ItemType"; the
                // choice returns through onEvent(CustomPopSingleEvent), which filters on that
                // type.
                holder.leItemType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "选择专项类型");
                        bundle.putString("type", "ItemType");
                        bundle.putBoolean("multi", false);
                        bundle.putString("value", holder.leItemType.getValue());
                        bundle.putSerializable("list", (ArrayList) bean.getItemTypes());
                        ActivityUtils.launchActivity(getActivity(), CommonIDNameListChooseActivity.class, bundle);
                    }
                });

                /*包含周末*/
                if (!holder.reIncludingWeekEnd.hasInited())
                    holder.reIncludingWeekEnd.addItem("0", "不包含")
                            .addItem("1", "包含周六")
                            .addItem("2", "包含周日")
                            .addItem("1;2", "包含周六日")
                            .setTitle("包含周末").mustInput()
                            .setValue(bean.getIncludingWeekend());

                // Checkers are shown by name and stored by code; savePlan sends both forms.
                holder.leCheckUser.setValue(bean.getCheckNames(), bean.getCheckCodes());
                holder.deStartDate.setValue(TimeUtil.dateFormat(bean.getStartDate()));
                holder.deEndDate.setValue(TimeUtil.dateFormat(bean.getEndDate()));
                // The template field shows only a count and stores the codes. For example, TNames
                // "a,b,c" splits into 3 parts and shows the three-templates label, with TCodes
                // kept as the value.
                if (!StringUtils.isNullOrWhiteSpace(bean.getTNames())) {
                    int templateCount = bean.getTNames().split(",").length;
                    holder.leTemplate.setValue(String.format("已选%d个检查表", templateCount), bean.getTCodes());
                } else {
                    holder.leTemplate.setValue("", "");
                }
                // Display names are looked up by ID in the option lists that came with the loaded
                // plan.
                holder.leCheckType.setValue(ListUtils.getNameByID(bean.getCheckTypes(), bean.getCheckType()), bean.getCheckType());
                holder.leItemType.setValue(ListUtils.getNameByID(bean.getItemTypes(), bean.getItemType()), bean.getItemType());
                // Same visibility rule as the check-type dialog: only check type ZCLX0002 shows
                // the item-type field.
                holder.leItemType.setVisibility(StringUtils.isEqual(bean.getCheckType(), "ZCLX0002") ? View.VISIBLE : View.GONE);
                holder.leFrequency.setValue(ListUtils.getNameByID(bean.getCheckFrequencies(), bean.getCheckFrequency()),
                        bean.getCheckFrequency());
                // The label counts the enterprise codes, while the codes string itself is the
                // stored value that savePlan validates and sends.
                holder.leCheckCompany.setValue(String.format("已选%d家企业", StringUtils.stringToList(bean.getEnterpriseCodes()).size()),
                        bean.getEnterpriseCodes());
                holder.leAdvance.setValue(String.format("%d天", mMaster.getAdvance()));

                // All these views route to this activity's onClick, which dispatches on the view
                // id.
                holder.leFrequency.setOnClickListener(getActivity());
                holder.leCheckType.setOnClickListener(getActivity());
                holder.leCheckUser.setOnClickListener(getActivity());
                holder.leTemplate.setOnClickListener(getActivity());
                holder.btnSave.setOnClickListener(getActivity());
                holder.btnSubmit.setOnClickListener(getActivity());
                holder.leAdvance.setOnClickListener(getActivity());
                holder.leCheckCompany.setOnClickListener(getActivity());
            }
        });
    }

    /**
     * Only the item-type picker's result is taken; other CustomPopSingleEvent types are ignored
     * here.
     */
    @Subscribe
    public void onEvent(CustomPopSingleEvent event) {
        if (StringUtils.isEqual(event.getType(), "ItemType")) {
            MyViewHolder holder = mMasterHolder;
            holder.leItemType.setValue(event.getDisplay(), event.getValue());
        }
    }

    /**
     * A chosen project fills both the project field and the plan name. The plan is linked to it
     * with source type ProjectConsultationDetail; a null project bean changes nothing.
     */
    @Subscribe
    public void onEvent(ProjectProjectTaskChooseEvent event) {
        ProjectConsultationBean projectConsultationBean = event.getProjectConsultationBean();
        if (projectConsultationBean != null) {
            MyViewHolder holder = mMasterHolder;
            holder.projectName.setValue(String.format("%s", projectConsultationBean.getProjectName()));
            if (!StringUtils.isNullOrJsonEmpty(holder.projectName.getValue())) {
                holder.projectName.addSelectItem("清空", getResources().getDrawable(R.drawable.activity_examresult_wrong));
                // The clear action unlinks the source and empties both the project field and the
                // plan name that the choice filled in.
                holder.projectName.setOnClickedListener(new BaseEdit.OnClickedListener() {
                    @Override
                    public void onClick(View view) {
                        mSourceType = null;
                        mSourceID = 0;
                        mMasterHolder.projectName.setValue(null);
                        mMasterHolder.projectName.setValue(null);
                        mMasterHolder.teCheckPlanName.setValue(null);
                    }
                });
            }
            holder.teCheckPlanName.setValue(String.format("%s", projectConsultationBean.getProjectName()));
            mSourceID = projectConsultationBean.getID();
            mSourceType = "ProjectConsultationDetail";
        }

    }

    @Subscribe
    public void onEvent(UserChooseEvent event) {
        // The tag matches the "planadd" tag put in the bundle when the user picker opens, so
        // selections made for other screens are ignored.
        if (StringUtils.isEqual(event.getTag(), "planadd")) {
            MyViewHolder holder = mMasterHolder;
            userChooseBeans = event.getUsers();
            List<String> userCodes = new ArrayList<>();
            List<String> userNames = new ArrayList<>();
            for (UserChooseBean bean : event.getUsers()) {
                // The stored code is the user's login name and the display value is the Chinese
                // name; both are joined with commas in the same order.
                userCodes.add(bean.getUserName());
                userNames.add(bean.getChnName());
            }
            holder.leCheckUser.setValue(TextUtils.join(",", userNames), TextUtils.join(",", userCodes));
        }
    }

    /**
     * Updates the company label and the names used by savePlan, but leaves detailLists and the
     * check-point rows unchanged.
     */
    @Subscribe
    public void onEvent(CompanyChooseEvent event) {
        companyBeans = event.getCompanyBeans();
        MyViewHolder holder = mMasterHolder;
        List<String> companyCodes = new ArrayList<>();
        companyName.clear();
        for (CompanyBean bean : event.getCompanyBeans()) {
            companyCodes.add(bean.getCompanyCode());
            companyName.add(bean.getCompanyName());
        }
        holder.leCheckCompany.setValue(String.format("已选%d家企业", companyCodes.size()), TextUtils.join(",", companyCodes));
    }

    /**
     * The page picker's result rebuilds detailLists with one placeholder per company, which drops
     * check points set earlier, and redraws the rows with notifyChanged.
     */
    @Subscribe
    public void onEvent(CompanyChoosePageEvent event) {
        MyViewHolder holder = mMasterHolder;
        // This is cleared only when the companies are taken anew, so an unchanged selection keeps
        // the names picked before for savePlan.
        if (enterpriseBean != null) {
            // Selections are compared by their toString text; an equal text counts as the same
            // pick and keeps the existing rows and their check points.
            if (!event.getCompanyBeans().toString().equals(enterpriseBean.toString())) {
                companyName.clear();
                detailLists.clear();
                enterpriseBean = event.getCompanyBeans();
                List<String> companyCodes = new ArrayList<>();
                for (EnterpriseBean bean : enterpriseBean) {
                    companyCodes.add(bean.getCompanyCode());
                    companyName.add(bean.getCompanyName());
                    DangerCheckAreaBean checkArea = new DangerCheckAreaBean();
                    checkArea.setEnterpriseName(bean.getCompanyName());
                    checkArea.setEnterpriseCode(bean.getCompanyCode());
                    List<DangerCheckAreaBean> dangerCheckAreaBeans = new ArrayList<>();
                    dangerCheckAreaBeans.add(checkArea);
                    detailLists.add(dangerCheckAreaBeans);
                }
                holder.deDetails.notifyChanged();
                holder.leCheckCompany.setValue(String.format("已选%d家企业", companyCodes.size()), TextUtils.join(",", companyCodes));
            }
        } else {
            // The first pick, made while enterpriseBean is still null, always rebuilds; it is the
            // same steps as the changed-pick branch above.
            companyName.clear();
            detailLists.clear();
            enterpriseBean = event.getCompanyBeans();
            List<String> companyCodes = new ArrayList<>();
            for (EnterpriseBean bean : enterpriseBean) {
                companyCodes.add(bean.getCompanyCode());
                companyName.add(bean.getCompanyName());
                DangerCheckAreaBean checkArea = new DangerCheckAreaBean();
                checkArea.setEnterpriseName(bean.getCompanyName());
                checkArea.setEnterpriseCode(bean.getCompanyCode());
                List<DangerCheckAreaBean> dangerCheckAreaBeans = new ArrayList<>();
                dangerCheckAreaBeans.add(checkArea);
                detailLists.add(dangerCheckAreaBeans);
            }
            holder.deDetails.notifyChanged();
            holder.leCheckCompany.setValue(String.format("已选%d家企业", companyCodes.size()), TextUtils.join(",", companyCodes));
        }
    }

    @Subscribe
    public void onEvent(DangerCheckAreaEvent event) {
        // When a page pick exists, detailLists is first reset to one placeholder per picked
        // company, so row indices follow the latest pick.
        if (enterpriseBean != null) {
            detailLists.clear();
            for (EnterpriseBean bean : enterpriseBean) {
                DangerCheckAreaBean checkArea = new DangerCheckAreaBean();
                checkArea.setEnterpriseName(bean.getCompanyName());
                checkArea.setEnterpriseCode(bean.getCompanyCode());
                List<DangerCheckAreaBean> dangerCheckAreaBeans = new ArrayList<>();
                dangerCheckAreaBeans.add(checkArea);
                detailLists.add(dangerCheckAreaBeans);
            }

        }
        // For each row whose entries carry the event's enterprise code, the new areas are merged
        // into that row's ccaListView list. Each area is stamped with the enterprise code and name
        // and added only if no area there has the same CheckAreaCode. For example, a row holding
        // [X] given [X, Y] ends up with [X, Y].
        if (ContractOrderDetailViewHolders != null && detailLists != null && detailLists.size() > 0) {
            for (int i = 0; i < detailLists.size(); i++) {
                List<DangerCheckAreaBean> checkAreaBeans = detailLists.get(i);
                for (int j = 0; j < checkAreaBeans.size(); j++) {
                    if (StringUtils.isEqual(checkAreaBeans.get(j).getEnterpriseCode(), event.getEventTag())) {
                        if (event.getCheckAreaBeans() != null && event.getCheckAreaBeans().size() > 0) {
                            // The row index i is used for both detailLists and the holder list,
                            // which relies on the two lists lining up.
                            List<DangerCheckAreaBean> areaBeans = ContractOrderDetailViewHolders.get(i).ccaListView.getValue();
                            for (DangerCheckAreaBean bean : event.getCheckAreaBeans()) {
                                bean.setEnterpriseCode(event.getEventTag());
                                bean.setCheckAreaTypeName(bean.getCheckAreaTypeName());
                                bean.setCheckAreaCode(bean.getCheckAreaCode());
                                bean.setCheckAreaType(bean.getCheckAreaType());
                                bean.setEnterpriseName(checkAreaBeans.get(j).getEnterpriseName());
                                boolean isSelect = false;
                                // Existing areas are stamped with the enterprise code and name
                                // too, so everything savePlan collects from this row names its
                                // company.
                                for (DangerCheckAreaBean bean1 : areaBeans) {
                                    bean1.setEnterpriseCode(event.getEventTag());
                                    bean1.setEnterpriseName(checkAreaBeans.get(j).getEnterpriseName());
                                    if (StringUtils.isEqual(bean.getCheckAreaCode(), bean1.getCheckAreaCode())) {
                                        isSelect = true;
                                        break;
                                    }
                                }
                                if (!isSelect) {
                                    areaBeans.add(bean);
                                }

                            }
                            // The row's view is refreshed once per matching entry, after all of
                            // the event's areas are merged.
                            ContractOrderDetailViewHolders.get(i).ccaListView.setNotifyDataCheanged();
                        }
                    }
                }
            }
        }
    }

    /**
     * The event type picks the target. A blank type is the plan-level template choice, type
     * "template" is ignored here, and any other type names one check area.
     */
    @Subscribe
    public void onEvent(DangerTemplateChooseEvent event) {
        if (StringUtils.isNullOrWhiteSpace(event.getType())) {
            List<String> codes = new ArrayList<>();
            List<String> names = new ArrayList<>();
            for (DangerTemplateBean bean : event.getTemplates()) {
                codes.add(bean.getTCode());
                names.add(bean.getTitle());
            }
            String codes1 = TextUtils.join(",", codes);
            String names1 = TextUtils.join(",", names);
            // The names go onto mMaster, where savePlan and the template picker read them; the
            // codes become the value of leTemplate.
            mMaster.setTNames(names1);
            MyViewHolder holder = mMasterHolder;
            if (event.getTemplates().size() > 0) {

                holder.leTemplate.setValue(String.format("已选%d个检查表", event.getTemplates().size()), codes1);
            } else {
                holder.leTemplate.setValue("");
            }
        } else if (!StringUtils.isEqual("template", event.getType())) {
            if (detailLists != null && detailLists.size() > 0) {
                for (int i = 0; i < detailLists.size(); i++) {
                    List<DangerCheckAreaBean> checkAreaBeans = detailLists.get(i);
                    for (int j = 0; j < checkAreaBeans.size(); j++) {
                        List<String> codes = new ArrayList<>();
                        List<String> names = new ArrayList<>();
                        for (DangerTemplateBean bean : event.getTemplates()) {
                            codes.add(bean.getTCode());
                            names.add(bean.getTitle());
                        }
                        String codes1 = TextUtils.join(",", codes);
                        String names1 = TextUtils.join(",", names);
                        // The holder at index i is assumed to be the row that detailLists index i
                        // belongs to.
                        List<DangerCheckAreaBean> areaBeans = ContractOrderDetailViewHolders.get(i).ccaListView.getValue();
                        for (DangerCheckAreaBean bean1 : areaBeans) {
                            if (StringUtils.isEqual(bean1.getEnterpriseCode() + bean1.getCheckAreaCode(), event.getType())) {
                                bean1.setTCodes(codes1);
                                bean1.setTNames(names1);
                                break;
                            }
                        }
                        ContractOrderDetailViewHolders.get(i).ccaListView.setNotifyDataCheanged();
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own view ids first; the ids below belong to this screen.
        super.onClick(v);

        // Frequency choices come from the loaded plan's option list, and the current value is
        // passed so the dialog can show it as chosen.
        if (v.getId() == R.id.le_frequency) {
            SelectDialog dialog = new SelectDialog();
            dialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {

                @Override
                public boolean onSelect(IDNameBean item) {
                    mMasterHolder.leFrequency.setValue(item.getName(), item.getID());

                    return true;
                }
            });
            dialog.show(getSupportFragmentManager(), "选择检查频次",
                    mMasterHolder.leFrequency.getValue(),
                    mMaster.getCheckFrequencies(), false);
        } else if (v.getId() == R.id.le_checktype) {
            SelectDialog dialog = new SelectDialog();
            dialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {

                @Override
                public boolean onSelect(IDNameBean item) {
                    mMasterHolder.leCheckType.setValue(item.getName(), item.getID());
                    // Picking a check type also applies the item-type visibility rule. An item
                    // type picked earlier keeps its value while hidden and is still sent by
                    // savePlan.
                    mMasterHolder.leItemType.setVisibility(StringUtils.isEqual(item.getID(), "ZCLX0002") ? View.VISIBLE : View.GONE);

                    return true;
                }
            });
            dialog.show(getSupportFragmentManager(), "选择检查类型",
                    mMasterHolder.leCheckType.getValue(),
                    mMaster.getCheckTypes());
        } else if (v.getId() == R.id.le_checkuser) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isMulti", true);
            bundle.putBoolean("accounted", true);
            // OwnDeptList limits the user list when the plan's isDangerUserOnlyOwnDept flag is
            // set; the "planadd" tag is what the UserChooseEvent handler filters on.
            bundle.putString("type", mMaster.isDangerUserOnlyOwnDept() ? "OwnDeptList" : "");
            bundle.putSerializable("data", (Serializable) userChooseBeans);
            bundle.putString("tag", "planadd");
            bundle.putBoolean("isCompanyNo", true);
            ActivityUtils.launchActivity(getActivity(), UserChoosePagerListActivity.class, bundle);
        } else if (v.getId() == R.id.le_template) {
            Bundle bundle = new Bundle();
            // The current codes, names and check-type ID are passed to the template picker;
            // onEvent(DangerTemplateChooseEvent) with a blank type is what writes leTemplate back.
            String tCodes = mMasterHolder.leTemplate.getValue();
            String tNames = mMaster.getTNames();
            bundle.putString("tCodes", tCodes);
            bundle.putString("tNames", tNames);
            bundle.putString("checkType", mMasterHolder.leCheckType.getValue());
            ActivityUtils.launchActivity(getActivity(), SuperviseDangerTemplateChooseActivity.class, bundle);
        } else if (v.getId() == R.id.btn_submit) {
            // Submit and save run the same path; only IsPublish and the loading and toast texts
            // differ.
            savePlan(true);
        } else if (v.getId() == R.id.btn_save) {
            savePlan(false);
        } else if (v.getId() == R.id.tv_right_text) {
            // Opens the plan list with cType 2, the same CType value that savePlan sends, and
            // closes this form.
            ActivityUtils.launchActivity(getActivity(), SuperviseDangerCheckPlanListActivity.class, "cType", "2");
            finish();
        } else if (v.getId() == R.id.le_advance) {
            showInputDay();
        } else if (v.getId() == R.id.le_checkCompany) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isMulti", true);
            // On the first open enterpriseBean is still null, so the picker gets no preselection.
            bundle.putSerializable("data", (Serializable) enterpriseBean);
            ActivityUtils.launchActivity(getActivity(), CompanyChoosePageListActivity.class, bundle);
        }
    }

    /**
     * Edits the number of days ahead that plan items are generated, prefilled with the current
     * value and limited to numeric input.
     */
    private void showInputDay() {
        EditDialog dialog = new EditDialog();
        dialog.setTitle("提前几天生成");
        dialog.setMessage(String.valueOf(mMaster.getAdvance()));
        dialog.setInputNumber(true);
        dialog.setOnEditListener(new EditDialog.OnEditListener() {

            @Override
            public boolean onEdit(String text) {
                // The dialog refuses an empty entry before this is called, and it is set to
                // numeric input; Integer.parseInt throws only on an oversized entry.
                mMaster.setAdvance(Integer.parseInt(text));
                // The label shows the text as typed, while mMaster keeps the parsed int that
                // savePlan sends as Advance.
                mMasterHolder.leAdvance.setValue(String.format("%s天", text));
                return true;
            }
        });
        dialog.show(getSupportFragmentManager(), "advice");
    }

    /**
     * Reads values from the form, validates them, builds form params and posts them. isPublish is
     * true for submit and false for save.
     */
    private void savePlan(boolean isPublish) {
        MyViewHolder holder = mMasterHolder;
        String planName = holder.teCheckPlanName.getValue();
        String checkType = holder.leCheckType.getValue();
        String checkArea = holder.teHiddenDangerArea.getValue();
        String itemType = holder.leItemType.getValue();
        String description = holder.meCheckPlanDesc.getValue();
        // For the company and user fields, getValue is the comma-joined code string and
        // getDisplayValue the shown text.
        String checkCompany = holder.leCheckCompany.getDisplayValue();
        String checkCompanyCodes = holder.leCheckCompany.getValue();
        String checkUserCodes = holder.leCheckUser.getValue();
        String checkUserNames = holder.leCheckUser.getDisplayValue();
        String startDate = holder.deStartDate.getValue();
        String endDate = holder.deEndDate.getValue();

        String frequency = holder.leFrequency.getValue();
        String includingWeekend = holder.reIncludingWeekEnd.getValue();
        String templateCodes = holder.leTemplate.getValue();
        String tNames = mMaster.getTNames();

        // Checks run in field order, and the first failure shows a toast and returns before any
        // params are built or beans is filled.
        if (StringUtils.isNullOrWhiteSpace(planName)) {
            MessageUtils.showCusToast(getActivity(), "请输入计划名称");
            return;
        }

        if (StringUtils.isNullOrWhiteSpace(checkType)) {
            MessageUtils.showCusToast(getActivity(), "请选择检查类型");
            return;
        }

        // Item type is required only for check type ZCLX0002, matching when the field is visible.
        if (StringUtils.isEqual(checkType, "ZCLX0002") && StringUtils.isNullOrWhiteSpace(itemType)) {
            MessageUtils.showCusToast(getActivity(), "请选择专项类型");
            return;
        }

        if (StringUtils.isNullOrWhiteSpace(checkCompanyCodes)) {
            MessageUtils.showCusToast(getActivity(), "请选择检查企业");
            return;
        }

        if (StringUtils.isNullOrWhiteSpace(checkUserCodes)) {
            MessageUtils.showCusToast(getActivity(), "请选择检查人");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(startDate)) {
            MessageUtils.showCusToast(getActivity(), "请选择开始时间");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(endDate)) {
            MessageUtils.showCusToast(getActivity(), "请选择结束时间");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(frequency)) {
            MessageUtils.showCusToast(getActivity(), "请选择计划重复");
            return;
        }

        if (StringUtils.isNullOrWhiteSpace(includingWeekend)) {
            MessageUtils.showCusToast(getActivity(), "请选择是否包含周末");
            return;
        }

        // A start date after the end date aborts the save. If either date fails to parse, the
        // error is only printed and the save goes on with the raw strings.
        try {
            if (TimeUtil.compareDate(TimeUtil.parseDateFormat(startDate),
                    TimeUtil.parseDateFormat(endDate)) > 0) {
                MessageUtils.showCusToast(getActivity(), "开始时间不能大于结束时间");
                return;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        HttpParams params = new HttpParams();
        // In create mode ID is 0, so the server gets a new plan through the add URL chosen below.
        params.put("ID", mId);
        params.put("SourceID", mSourceID);
        params.put("SourceType", mSourceType);
        params.put("CType", "2");
        params.put("IsPublish", isPublish);
        params.put("CheckPlanName", planName);
        params.put("CheckType", checkType);
        params.put("ItemType", itemType);//专项类型
        params.put("CheckArea", checkArea);
        params.put("CheckAreaType", mCheckAreaType);
        params.put("CheckAreaCode", mCheckAreaCode);
        params.put("CheckRequirement", description);
        params.put("TCodes", templateCodes);
        params.put("TNames", tNames);

        params.put("CheckCodes", checkUserCodes);
        params.put("CheckNames", checkUserNames);

        // Names from the latest company pick take precedence; without a new pick, the loaded
        // plan's names are sent alongside the codes from leCheckCompany.
        params.put("EnterpriseNames",
                companyName.size() > 0 ? StringUtils.listToString2(companyName) : mMaster.getEnterpriseNames());
        params.put("EnterpriseCodes", checkCompanyCodes);
        params.put("StartDate", startDate);
        params.put("EndDate", endDate);
        params.put("CheckFrequency", frequency);
        params.put("Advance", mMaster.getAdvance());
        params.put("AdvanceFrequency", mMaster.getAdvanceFrequency());

        params.put("IncludingWeekend", includingWeekend);

        if (TypeUtils.isJgbChannel(getActivity())) {
            params.put("ProjectName", holder.projectName.getValue());
        }

        String title = HttpContent.DangerCheckPlanAdd;
        if (mId > 0) {
            title = HttpContent.DangerCheckPlanEdit;
        }

        // Collects check points from every bound row in row order. Areas without a CheckAreaType,
        // such as the blank per-company placeholders, are left out.
        for (int i = 0; i < ContractOrderDetailViewHolders.size(); i++) {
            List<DangerCheckAreaBean> detailsBeans = ContractOrderDetailViewHolders.get(i).ccaListView.getValue();
            for (DangerCheckAreaBean bean : detailsBeans) {
                if (!StringUtils.isNullOrWhiteSpace(bean.getCheckAreaType())) {
                    beans.add(bean);
                }
            }
        }

        // Each kept area becomes an indexed group of form keys; for example, j = 0 gives keys such
        // as Details3[0].EnterpriseCode, and CheckObjectsType is always 2.
        for (int j = 0; j < beans.size(); j++) {
            params.put("Details3["
                    + j
                    + "].CheckObjectsType", 2);
            params.put("Details3["
                    + j
                    + "].EnterpriseName", beans.get(j).getEnterpriseName());
            params.put("Details3["
                    + j
                    + "].EnterpriseCode", beans.get(j).getEnterpriseCode());
            params.put("Details3["
                    + j
                    + "].CheckAreaType", beans.get(j).getCheckAreaType());
            params.put("Details3["
                    + j
                    + "].CheckAreaCode", beans.get(j).getCheckAreaCode());
            params.put("Details3["
                    + j
                    + "].CheckArea", beans.get(j).getCheckArea());
            params.put("Details3["
                    + j
                    + "].TCodes", beans.get(j).getTCodes());
            params.put("Details3["
                    + j
                    + "].TNames", beans.get(j).getTNames());
        }

        // The loading title follows isPublish, and the result is parsed as DangerCheckPlanBean.
        new HttpUtils().withTimeOut(100)
                .withPostTitle(isPublish ? "提交中" : "暂存中")
                .postLoading(getActivity(), title, params, new
                        JsonCallback<DangerCheckPlanBean>() {

                            @Override
                            public void onSuccess(DangerCheckPlanBean result) {
                                // Listeners get the saved plan through DangerCheckPlanAddEvent
                                // before the screen closes.
                                DangerCheckPlanAddEvent event = new DangerCheckPlanAddEvent();
                                event.setBean(result);
                                EventBus.getDefault().post(event);
                                // A plan linked to a source also posts SignEvent and shows a
                                // success toast. An unlinked new plan opens the plan list, and an
                                // unlinked edit just closes.
                                if (mSourceID != 0) {
                                    SignEvent signEvent = new SignEvent();
                                    signEvent.setCreatePlan(true);
                                    signEvent.setSourceType("CommonInfo");
                                    EventBus.getDefault().post(signEvent);
                                    MessageUtils.showCusToast(getActivity(), (isPublish ? "提交" : "暂存") + "监督检查计划成功");
                                } else {
                                    if (mId == 0) {
                                        ActivityUtils.launchActivity(getActivity(), SuperviseDangerCheckPlanListActivity.class, "cType", "2");
                                    }
                                }
                                beans.clear();
                                finish();
                            }

                            @Override
                            public void onError(Response<DangerCheckPlanBean> response) {
                                // Clearing beans here lets a retry collect the rows again instead
                                // of sending each area twice.
                                beans.clear();
                                super.onError(response);
                            }
                        });
    }

    /**
     * When opened from a plan detail screen, any exit through onBack sets result 200 before the
     * base handling runs.
     */
    @Override
    protected void onBack(IAction action) {
        if (mFromPlanDetail) {
            setResult(200);
        }
        super.onBack(action);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.te_checkplanname)
        MemoEdit teCheckPlanName;
        @BindView(R.id.le_checktype)
        LabelEdit leCheckType;
        @BindView(R.id.le_itemtype)
        LabelEdit leItemType;
        @BindView(R.id.te_hiddendangerarea)
        TextEdit teHiddenDangerArea;
        @BindView(R.id.me_checkplandesc)
        MemoEdit meCheckPlanDesc;
        @BindView(R.id.le_checkuser)
        LabelEdit leCheckUser;
        @BindView(R.id.de_startdate)
        DateEdit deStartDate;
        @BindView(R.id.de_enddate)
        DateEdit deEndDate;
        @BindView(R.id.le_template)
        LabelEdit leTemplate;
        @BindView(R.id.le_frequency)
        LabelEdit leFrequency;
        @BindView(R.id.re_including_weekend)
        FlowRadioEdit reIncludingWeekEnd;
        @BindView(R.id.btn_submit)
        Button btnSubmit;
        @BindView(R.id.btn_save)
        Button btnSave;
        @BindView(R.id.le_advance)
        LabelEdit leAdvance;
        @BindView(R.id.projectName)
        public LabelEdit projectName;
        @BindView(R.id.de_details)
        DetailEdit deDetails;
        @BindView(R.id.le_checkCompany)
        LabelEdit leCheckCompany;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for one company row of the check-point list; ccaListView holds that company's check
     * areas, which the event handlers and savePlan read with getValue.
     */
    public class ContractOrderDetailViewHolder extends RecyclerView.ViewHolder {

        public ContractOrderDetailViewHolder(View itemView) {
            super(itemView);
        }

        @BindView(R.id.companyName)
        TextView companyName;
        @BindView(R.id.cca_list)
        CustomCheckAreaItemListView ccaListView;
    }


}
