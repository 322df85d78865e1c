/*
 * Runs a form screen that creates or edits a supervision check plan, depending on whether the
 * launching intent carried an id above zero. The page support fetches either the stored plan or a
 * new entity, and its bind step fills the single form holder and keeps it in mMasterHolder. Picker
 * screens reply through EventBus events, whose handlers update both the widgets and the cached
 * selection fields. savePlan then reads the widgets and those fields, validates them in order, and
 * posts them to the add or edit endpoint. On success it broadcasts the saved plan and closes the
 * screen.
 */
package com.dalrerio.rmc.jg.activity.supervise;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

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
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.FlowRadioEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import ygfx.content.HttpContent;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.company.CompanyChooseListActivity;
import com.dalrerio.rmc.activity.user.UserChoosePagerListActivity;
import ygfx.commons.ListUtils;
import com.dalrerio.rmc.entity.CompanyBean;
import com.dalrerio.rmc.entity.DangerCheckPlanBean;
import com.dalrerio.rmc.entity.DangerTemplateBean;
import com.dalrerio.rmc.entity.EquipmentBean;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.dalrerio.rmc.entity.risk.RiskPointBean;
import ygfx.event.ChooseHiddenAreaEvent;
import ygfx.event.CompanyChooseEvent;
import ygfx.event.DangerCheckPlanAddEvent;
import ygfx.event.DangerTemplateChooseEvent;
import ygfx.event.SignEvent;
import ygfx.event.UserChooseEvent;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SuperviseCheckPlanAddActivity extends BaseMasterActivity<DangerCheckPlanBean, SuperviseCheckPlanAddActivity.MyViewHolder> {
    /**
     * Plan id from the intent. Zero, which is also the default when the extra is absent, means a
     * new plan; every add/edit branch below tests mId > 0.
     */
    private int mId;
    /**
     * Origin record for the plan. It is sent both when loading a new entity and on save, and a
     * non-zero value changes what happens after a successful save.
     */
    private int mSourceID;
    private String mSourceType;
    /**
     * When true, backing out of the screen sets result code 200.
     */
    private boolean mFromPlanDetail;
    private String mTNames;
    /**
     * Area text, code and type. They are loaded from the plan when editing and replaced by
     * ChooseHiddenAreaEvent; the code and type are sent as CheckAreaCode and CheckAreaType on
     * save.
     */
    private String mCheckArea;
    private String mCheckAreaCode;
    private String mCheckAreaType;

    /**
     * Current picks. They are handed to the chooser screens so those open with the picks
     * preselected, and the company list also supplies the names sent on save.
     */
    private List<UserChooseBean> userChooseBeans;
    private List<CompanyBean> companyBeans;

    @Override
    protected void initView(View view) {

        super.initView(view);

        mId = getIntent().getIntExtra("id", 0);

        mSourceID = getIntent().getIntExtra("sourceID", 0);
        mSourceType = getIntent().getStringExtra("sourceType");

        mFromPlanDetail = getIntent().getBooleanExtra("fromPlanDetail", false);

        // The title depends on the same mId > 0 test used for the URL and the params.
        if (mId > 0) {
            setTitle("编辑监督检查计划");
        } else {
            setTitle("创建监督检查计划");
        }

        // The support object drives loading: it supplies the response type, the URL and the extra
        // params, and it binds the returned bean into the form layout.
        setSupport(new PageListSupport<DangerCheckPlanBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<DangerCheckPlanBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // Both branches return a DangerCheckPlanBean. The bean's check type and frequency
                // lists later feed the pickers in onClick.
                if (mId > 0) {
                    return HttpContent.DangerCheckPlanDetail;
                } else {
                    return HttpContent.DangerCheckPlanNewEntity;
                }
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, DangerCheckPlanBean bean, int position) {
                // Kept so that the event handlers, onClick and savePlan can reach the widgets
                // after binding.
                mMasterHolder = holder;

                // Rebuilds the chooser selections from the plan's name and code strings, so a
                // reopened picker starts from the stored picks.
                userChooseBeans = ListUtils.parseUserData(bean.getCheckNames(), bean.getCheckCodes());
                companyBeans = ListUtils.parseCompanyData(bean.getEnterpriseNames(), bean.getEnterpriseCodes());

                if (mId > 0) {
                    mCheckArea = bean.getCheckArea();
                    mCheckAreaCode = bean.getCheckAreaCode();
                    mCheckAreaType = bean.getCheckAreaType();
                } else {
                    // A new plan gets default frequency and weekend values before the widgets
                    // below read them from the bean.
                    bean.setCheckFrequency("N");
                    bean.setIncludingWeekend("0");
                }

                holder.teCheckPlanName.setHint("请输入计划名称").setTitle("计划名称").mustInput().setValue(bean.getCheckPlanName());

                holder.meCheckPlanDesc.setHint("请输入检查要求").setTopTitle("检查要求")
                        .setValue(bean.getCheckRequirement());

                holder.leCheckType.showArrow().setHint("请选择检查类型").setTitle("检查类型").mustInput();

                holder.leCheckUser.showArrow().setHint("请选择检查人").setTitle("检查人").mustInput();

                holder.leTemplate.showArrow().setHint("请选择检查表").setTitle("检查表");

                holder.deStartDate.setAfterCurrentDate(true).setTitle("开始时间").mustInput();

                holder.deEndDate.setAfterCurrentDate(true).setTitle("结束时间").mustInput();

                holder.leFrequency.showArrow().setHint("请选择检查频次").setTitle("检查频次").mustInput();

                holder.leAdvance.showArrow().setTitle("提前生成");

                // The area field is filled but hidden; savePlan still reads its value as
                // CheckArea.
                holder.teHiddenDangerArea.setHint("请输入检查区域").setTopTitle("检查区域").setValue(bean.getCheckArea())
                        .setVisibility(View.GONE);


                holder.leCheckCompany.showArrow().setHint("请选择检查企业").setTitle("检查企业").mustInput();


                // The guard keeps a rebind from adding the four options again. Item keys are the
                // values sent as IncludingWeekend, and the key 1;2 combines the 1 and 2 options.
                if (!holder.reIncludingWeekEnd.hasInited()) {
                    holder.reIncludingWeekEnd
                            .addItem("0", "不包含")
                            .addItem("1", "包含周六")
                            .addItem("2", "包含周日")
                            .addItem("1;2", "包含周六日")
                            .setTitle("包含周末").mustInput()
                            .setValue(bean.getIncludingWeekend());
                }

                holder.leCheckUser.setValue(bean.getCheckNames(), bean.getCheckCodes());
                holder.deStartDate.setValue(TimeUtil.dateFormat(bean.getStartDate()));
                holder.deEndDate.setValue(TimeUtil.dateFormat(bean.getEndDate()));

                // The label shows only a count, while its value holds the codes. For example,
                // TNames a,b,c splits into 3 and the label shows a count of 3.
                if (!StringUtils.isNullOrWhiteSpace(bean.getTNames())) {
                    int length = bean.getTNames().split(",").length;
                    holder.leTemplate.setValue(String.format("已选%d个检查表", length), bean.getTCodes());
                } else {
                    holder.leTemplate.setValue("", "");
                }

                // Type and frequency keep the id as the value and display the matching name from
                // the bean's option list.
                holder.leCheckType.setValue(ListUtils.getNameByID(bean.getCheckTypes(), bean.getCheckType()), bean.getCheckType());

                holder.leFrequency.setValue(ListUtils.getNameByID(bean.getCheckFrequencies(), bean.getCheckFrequency()), bean.getCheckFrequency());

                holder.leCheckCompany.setValue(bean.getEnterpriseNames(), bean.getEnterpriseCodes());

                // The advance day count is read from mMaster rather than from the bean parameter
                // and shown with a day suffix.
                holder.leAdvance.setValue(String.format("%d天", ((DangerCheckPlanBean) mMaster).getAdvance()));


                // Every clickable widget routes to this activity's onClick, which tells them apart
                // by view id.
                holder.leFrequency.setOnClickListener(getActivity());
                holder.leCheckType.setOnClickListener(getActivity());
                holder.leCheckUser.setOnClickListener(getActivity());
                holder.leTemplate.setOnClickListener(getActivity());
                holder.btnSave.setOnClickListener(getActivity());
                holder.btnSubmit.setOnClickListener(getActivity());
                holder.leAdvance.setOnClickListener(getActivity());
                holder.leCheckCompany.setOnClickListener(getActivity());
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // Edit loads by id; create sends the origin SourceID and SourceType instead.
                if (mId > 0) {
                    params.put("id", mId);
                } else {
                    params.put("SourceID", mSourceID);
                    params.put("SourceType", mSourceType);
                }
            }

            @Override
            public int getListViewId() {
                return R.layout.item_supervise_checkplanadd;
            }
        });
    }

    @Subscribe
    public void onEvent(UserChooseEvent event) {
        // Only replies tagged planadd are taken, which is the tag this screen puts in the chooser
        // bundle. For example, picks with user names a and b and display names A and B set the
        // display to A,B and the value to a,b.
        if (StringUtils.isEqual(event.getTag(), "planadd")) {
            userChooseBeans = event.getUsers();
            List<String> userNames = new ArrayList<>();
            List<String> chnNames = new ArrayList<>();
            for (UserChooseBean bean : event.getUsers()) {
                userNames.add(bean.getUserName());
                chnNames.add(bean.getChnName());
            }
            ((MyViewHolder) mMasterHolder).leCheckUser.setValue(TextUtils.join(",", chnNames), TextUtils.join(",", userNames));
        }
    }

    @Subscribe
    public void onEvent(CompanyChooseEvent event) {
        // Unlike the user handler, this one takes every company event with no tag check. The label
        // shows a count of picks while its value holds the joined codes.
        companyBeans = event.getCompanyBeans();
        List<String> userNames = new ArrayList<>();
        for (CompanyBean bean : event.getCompanyBeans()) {
            userNames.add(bean.getCompanyCode());
        }
        ((MyViewHolder) mMasterHolder).leCheckCompany.setValue(
                String.format("已选%d家企业", userNames.size()),
                TextUtils.join(",", userNames));
    }

    @Subscribe
    public void onEvent(DangerTemplateChooseEvent event) {
        List<String> values = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (DangerTemplateBean bean : event.getTemplates()) {
            values.add(bean.getTCode());
            names.add(bean.getTitle());
        }
        String codes = TextUtils.join(",", values);
        String namesJoin = TextUtils.join(",", names);

        // The names go onto mMaster because the label keeps only codes; savePlan sends them as
        // TNames.
        mMaster.setTNames(namesJoin);
        // An empty pick clears the label. That blocks nothing, since savePlan does not check
        // templates.
        if (event.getTemplates().size() > 0) {
            ((MyViewHolder) mMasterHolder).leTemplate.setValue(String.format("已选%d个检查表", event.getTemplates().size()), codes);
        } else {
            ((MyViewHolder) mMasterHolder).leTemplate.setValue("");
        }
    }

    @Subscribe
    public void onEvent(ChooseHiddenAreaEvent event) {
        // Any type other than equipment is handled as a risk point. The display string takes the
        // form name(org-number) for equipment and name(org) for a risk point.
        if (StringUtils.isEqual(event.getType(), "equipment")) {
            EquipmentBean equipmentBean = event.getEquipmentBean();
            mCheckAreaCode = equipmentBean.getEquipmentCode();
            mCheckAreaType = "Equipment";
            mCheckArea = String.format("%s(%s-%s)",
                    StringUtils.isEmptyValue(equipmentBean.getEquipmentName()),
                    StringUtils.isEmptyValue(equipmentBean.getOperateOrgName()),
                    StringUtils.isEmptyValue(equipmentBean.getEquipmentNo()));
            ((MyViewHolder) mMasterHolder).teHiddenDangerArea.setValue(mCheckArea);
        } else {
            RiskPointBean riskPointBean = event.getRiskPointBean();
            mCheckAreaCode = riskPointBean.getRPCode();
            mCheckAreaType = "RiskPoint";
            mCheckArea = String.format("%s(%s)",
                    StringUtils.isEmptyValue(riskPointBean.getRiskPointName()),
                    StringUtils.isEmptyValue(riskPointBean.getOrgName()));
            ((MyViewHolder) mMasterHolder).teHiddenDangerArea.setValue(mCheckArea);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The dialog opens with the current value passed in, and the chosen item writes both its
        // name and its id back to the label.
        if (view.getId() == R.id.le_frequency) {
            SelectDialog selectDialog = new SelectDialog();
            selectDialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                @Override
                public boolean onSelect(IDNameBean bean) {
                    ((MyViewHolder) mMasterHolder).leFrequency.setValue(bean.getName(), bean.getID());
                    return true;
                }
            });
            selectDialog.show(getSupportFragmentManager(), "选择检查频次", ((MyViewHolder) mMasterHolder).leFrequency
                    .getValue(), ((DangerCheckPlanBean) mMaster).getCheckFrequencies(), false);
        } else if (view.getId() == R.id.le_checktype) {
            SelectDialog selectDialog = new SelectDialog();
            selectDialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                @Override
                public boolean onSelect(IDNameBean bean) {
                    ((MyViewHolder) mMasterHolder).leCheckType.setValue(bean.getName(), bean.getID());
                    return true;
                }
            });
            selectDialog.show(getSupportFragmentManager(), "选择检查类型", ((MyViewHolder) mMasterHolder).leCheckType
                    .getValue(), ((DangerCheckPlanBean) mMaster).getCheckTypes());
        } else if (view.getId() == R.id.le_checkuser) {
            // The flags are read by the user chooser. The tag planadd comes back on
            // UserChooseEvent and is the filter that handler applies.
            Bundle bundle = new Bundle();
            bundle.putBoolean("isMulti", true);
            bundle.putBoolean("accounted", true);
            bundle.putSerializable("data", (Serializable) userChooseBeans);
            bundle.putString("tag", "planadd");
            ActivityUtils.launchActivity(getActivity(), UserChoosePagerListActivity.class, bundle);

        } else if (view.getId() == R.id.le_template) {
            ActivityUtils.launchActivity(getActivity(), SuperviseDangerTemplateChooseActivity.class);
        } else if (view.getId() == R.id.btn_submit) {
            savePlan(true);
        } else if (view.getId() == R.id.btn_save) {
            savePlan(false);
        } else if (view.getId() == R.id.tv_right_text) {
            ActivityUtils.launchActivity(getActivity(), SuperviseDangerCheckPlanListActivity.class, "cType", "2");
            finish();
        } else if (view.getId() == R.id.le_advance) {
            showInputDay();
        } else if (view.getId() == R.id.le_checkCompany) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isMulti", true);
            bundle.putSerializable("data", (Serializable) companyBeans);
            ActivityUtils.launchActivity(getActivity(), CompanyChooseListActivity.class, bundle);
        }
    }

    private void showInputDay() {
        // Seeds the dialog with the current advance value and numeric input. The entered text is
        // parsed into mMaster and shown with a day suffix; for example, 3 shows as 3天.
        EditDialog editDialog = new EditDialog();
        editDialog.setTitle("提前几天生成");
        editDialog.setMessage(String.valueOf(mMaster.getAdvance()));
        editDialog.setInputNumber(true);
        editDialog.setOnEditListener(new EditDialog.OnEditListener() {
            @Override
            public boolean onEdit(String inputDays) {
                ((DangerCheckPlanBean) mMaster).setAdvance(Integer.parseInt(inputDays));
                ((MyViewHolder) mMasterHolder).leAdvance.setValue(String.format("%s天", inputDays));
                return true;
            }
        });
        editDialog.show(getSupportFragmentManager(), "advice");
    }

    /**
     * isPublish chooses between submitting and saving a draft. Both send the same fields and
     * differ only in the IsPublish flag and in the progress and toast wording.
     */
    private void savePlan(boolean isPublish) {
        String planName = ((MyViewHolder) mMasterHolder).teCheckPlanName.getValue();
        String checkType = ((MyViewHolder) mMasterHolder).leCheckType.getValue();
        String checkArea = ((MyViewHolder) mMasterHolder).teHiddenDangerArea.getValue();
        String checkRequirement = ((MyViewHolder) mMasterHolder).meCheckPlanDesc.getValue();
        // The label shows a count once companies are picked, so the names come from the picks.
        List<String> names = new ArrayList<>();
        for (CompanyBean bean : companyBeans) {
            names.add(bean.getCompanyName());
        }
        String companyNames = TextUtils.join(",", names);
        String companyCodes = ((MyViewHolder) mMasterHolder).leCheckCompany.getValue();//检查企业Code，多个以逗号隔开
        String checkUserCodes = ((MyViewHolder) mMasterHolder).leCheckUser.getValue();
        String checkUserNames = ((MyViewHolder) mMasterHolder).leCheckUser.getDisplayValue();
        String startDate = ((MyViewHolder) mMasterHolder).deStartDate.getValue();
        String endDate = ((MyViewHolder) mMasterHolder).deEndDate.getValue();
        String frequency = ((MyViewHolder) mMasterHolder).leFrequency.getValue();
        String includingWeekend = ((MyViewHolder) mMasterHolder).reIncludingWeekEnd.getValue();
        String templateCodes = ((MyViewHolder) mMasterHolder).leTemplate.getValue();//检查表Code，多个以逗号隔开
        String templateNames = mMaster.getTNames();

        // Checks run in this order and stop at the first empty field with a toast, so no request
        // is sent until every required value is present. Area, requirement and templates are not
        // checked.
        if (StringUtils.isNullOrWhiteSpace(planName)) {
            MessageUtils.showCusToast(getActivity(), "请输入计划名称");
            return;
        }

        if (StringUtils.isNullOrWhiteSpace(checkType)) {
            MessageUtils.showCusToast(getActivity(), "请选择检查类型");
            return;
        }

        if (StringUtils.isNullOrWhiteSpace(companyCodes)) {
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

        try {
            // A compareDate result above zero means the start falls after the end, which aborts
            // the save. A ParseException is only printed, so an unparsable date still lets the
            // save go through.
            if (TimeUtil.compareDate(TimeUtil.parseDateFormat(startDate), TimeUtil.parseDateFormat(endDate)) > 0) {
                MessageUtils.showCusToast(getActivity(), "开始时间不能大于结束时间");
                return;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        HttpParams params = new HttpParams();
        // ID stays 0 for a new plan, and the source fields are sent in both cases.
        params.put("ID", mId);
        params.put("SourceID", mSourceID);
        params.put("SourceType", mSourceType);
        params.put("CType", "2");
        params.put("IsPublish", isPublish);

        params.put("CheckPlanName", planName);
        params.put("CheckType", checkType);
        params.put("CheckArea", checkArea);
        params.put("CheckAreaType", mCheckAreaType);
        params.put("CheckAreaCode", mCheckAreaCode);
        params.put("CheckRequirement", checkRequirement);
        params.put("TCodes", templateCodes);
        params.put("TNames", templateNames);
        params.put("CheckCodes", checkUserCodes);
        params.put("CheckNames", checkUserNames);
        params.put("EnterpriseNames", companyNames);
        params.put("EnterpriseCodes", companyCodes);
        params.put("StartDate", startDate);
        params.put("EndDate", endDate);
        params.put("CheckFrequency", frequency);
        // Advance and AdvanceFrequency come from mMaster, not from widgets, because the advance
        // dialog writes straight into it.
        params.put("Advance", mMaster.getAdvance());
        params.put("AdvanceFrequency", mMaster.getAdvanceFrequency());

        params.put("IncludingWeekend", includingWeekend);

        // The endpoint follows the same mId > 0 rule as loading.
        String url = HttpContent.DangerCheckPlanAdd;
        if (mId > 0) {
            url = HttpContent.DangerCheckPlanEdit;
        }

        // The progress title reflects submit or draft, and 100 is the timeout value handed to
        // HttpUtils.
        new HttpUtils().withTimeOut(100).withPostTitle(isPublish ? "提交中" : "暂存中")
                .postLoading(getActivity(), url, params, new JsonCallback<DangerCheckPlanBean>() {
                    @Override
                    public void onSuccess(DangerCheckPlanBean bean) {
                        // Subscribers to DangerCheckPlanAddEvent receive the plan as the server
                        // returned it.
                        DangerCheckPlanAddEvent event = new DangerCheckPlanAddEvent();
                        event.setBean(bean);
                        EventBus.getDefault().post(event);
                        // A plan made from another record also posts a SignEvent marked as plan
                        // creation with source type CommonInfo and shows a success toast.
                        // Otherwise a new plan opens the plan list, while an edit just closes.
                        if (mSourceID != 0) {
                            SignEvent signEvent = new SignEvent();
                            signEvent.setCreatePlan(true);
                            signEvent.setSourceType("CommonInfo");
                            EventBus.getDefault().post(signEvent);
                            MessageUtils.showCusToast(getActivity(), (isPublish ? "提交" : "暂存") + "监督检查计划成功");
                        } else {
                            if (mId == 0)
                                ActivityUtils.launchActivity(getActivity(), SuperviseDangerCheckPlanListActivity.class, "cType", "2");
                        }
                        finish();
                    }
                });
    }

    @Override
    protected void onBack(IAction action) {
        // Only launches from plan detail get result code 200, and it is set before the base back
        // handling runs.
        if (mFromPlanDetail) {
            setResult(200);
        }
        super.onBack(action);
    }

    /**
     * Holder for the one form item. Its fields are filled by the generated binding class and read
     * everywhere else through mMasterHolder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.te_checkplanname)
        TextEdit teCheckPlanName;
        @BindView(R.id.le_checktype)
        LabelEdit leCheckType;
        @BindView(R.id.te_hiddendangerarea)
        TextEdit teHiddenDangerArea;
        @BindView(R.id.me_checkplandesc)
        MemoEdit meCheckPlanDesc;
        @BindView(R.id.le_checkuser)
        LabelEdit leCheckUser;
        @BindView(R.id.le_template)
        LabelEdit leTemplate;
        @BindView(R.id.de_startdate)
        DateEdit deStartDate;
        @BindView(R.id.de_enddate)
        DateEdit deEndDate;
        @BindView(R.id.le_frequency)
        LabelEdit leFrequency;
        @BindView(R.id.le_advance)
        LabelEdit leAdvance;
        @BindView(R.id.re_including_weekend)
        FlowRadioEdit reIncludingWeekEnd;
        @BindView(R.id.le_checkCompany)
        LabelEdit leCheckCompany;
        @BindView(R.id.btn_submit)
        Button btnSubmit;
        @BindView(R.id.btn_save)
        Button btnSave;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
