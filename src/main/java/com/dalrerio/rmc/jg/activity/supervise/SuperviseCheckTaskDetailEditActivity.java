/*
 * Edits one hidden-danger check record, either creating a new one or loading an existing one by
 * id, shown as the single master row managed by BaseMasterActivity. Intent extras set the mode
 * (add, submit, origin type) and optional prefill values. initView installs a PageListSupport
 * whose onBindViewHolder fills the form, and loadData either builds a blank bean or lets the base
 * class fetch the record. Picker screens launched from the form report back through EventBus
 * subscribers, which update both the widgets and the shared mMaster bean. saveTaskDetail reads
 * widgets plus mMaster, validates, posts to an add or save endpoint, broadcasts change events,
 * then finishes or clears the form.
 */
package com.dalrerio.rmc.jg.activity.supervise;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.ImageChooseView;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import ygfx.content.HttpContent;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.danger.DangerHiddenGridTypeActivity;
import ygfx.commons.DangerUtils;
import ygfx.commons.UserHelper;
import com.dalrerio.rmc.entity.DangerCheckHiddenTypeBean;
import com.dalrerio.rmc.entity.DangerCheckTaskBean;
import com.dalrerio.rmc.entity.DangerCheckTaskDetailBean;
import com.dalrerio.rmc.entity.EquipmentBean;
import com.dalrerio.rmc.entity.risk.RiskPointBean;
import ygfx.event.ChooseHiddenAreaEvent;
import ygfx.event.DangerCheckDangerHiddenEvent;
import ygfx.event.DangerCheckTaskChooseEvent;
import ygfx.event.DangerCheckTaskDetailEditEvent;
import ygfx.event.DangerCheckTaskEditEvent;
import ygfx.event.DangerCheckTaskEvent;
import ygfx.event.DangerHiddenDangerOperateEvent;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SuperviseCheckTaskDetailEditActivity extends BaseMasterActivity<DangerCheckTaskDetailBean, SuperviseCheckTaskDetailEditActivity.MyViewHolder> {
    /**
     * True when creating a new record; decides whether loadData builds a blank bean, whether the
     * task row is clickable, which request fields are sent and which endpoint saveTaskDetail posts
     * to.
     */
    private boolean mIsAdd;
    /**
     * Check task code from the intent; when non-blank it overrides the bean's task in the task
     * row, and in add mode the row is hidden and the task check in saveTaskDetail is skipped.
     */
    private String mCtCode;
    /**
     * Shown beside mCtCode in the task row whenever mCtCode is non-blank.
     */
    private String mCheckTaskName;
    /**
     * Record id from the intent, 0 if absent; sent as "id" when loading and as "ID" when saving.
     */
    private int mID;
    /**
     * Read once in initView from UserHelper and consulted only inside the submit-mode branch of
     * binding.
     */
    private boolean isManager;
    /**
     * Submit mode: marks the key fields as required when binding and turns on the extra checks in
     * saveTaskDetail.
     */
    private boolean mIsSubmit;
    private String mLegalLiability;
    private String mOriginalText;
    /**
     * Origin type 1, 2 or 3 selects the title, the corrective-advice pickers, the image
     * requirement and the button layout; any other value, including the default 0, gets the
     * generic title and default layout.
     */
    private int mOriginType;
    /**
     * Attachment value from the intent, applied on the first bind only and then nulled, so later
     * rebinds show the bean's attachments.
     */
    private String mAttachs;
    /**
     * This field and the prefill fields below are copied into mMaster by initMaster, but only when
     * adding with origin type 2.
     */
    private String mGistSource;
    private String mHiddenDangerDesc;
    private String mCorrectiveAdvise;
    private String mLGCode;
    private String mLGDCode;
    private String mLGDName;
    private String mLGDType;
    private String mHiddenDangerType;
    private String mEnterpriseCode;

    @Override
    protected void initView(View view) {
        super.initView(view);

        // Every extra is optional: missing booleans read as false, missing ints as 0 and missing
        // strings as null, so a bare launch loads the record with id 0 in the generic mode.
        mIsAdd = getIntent().getBooleanExtra("isAdd", false);
        mID = getIntent().getIntExtra("id", 0);
        mIsSubmit = getIntent().getBooleanExtra("submit", false);
        mOriginType = getIntent().getIntExtra("originType", 0);
        mCtCode = getIntent().getStringExtra("ctCode");
        mAttachs = getIntent().getStringExtra("attachs");
        mGistSource = getIntent().getStringExtra("gistSource");
        mHiddenDangerDesc = getIntent().getStringExtra("hiddenDangerDesc");
        mCorrectiveAdvise = getIntent().getStringExtra("correctiveAdvise");
        mLGCode = getIntent().getStringExtra("lgCode");
        mLGDCode = getIntent().getStringExtra("lgDCode");
        mLGDName = getIntent().getStringExtra("lgDName");
        mLGDType = getIntent().getStringExtra("lgDType");
        mHiddenDangerType = getIntent().getStringExtra("hiddenDangerType");
        mEnterpriseCode = getIntent().getStringExtra("enterpriseCode");
        mOriginalText = getIntent().getStringExtra("OriginalText");
        mLegalLiability = getIntent().getStringExtra("LegalLiability");
        isManager = UserHelper.IsManager(getActivity());
        // Must come after mOriginType and mIsAdd are read, since the title is chosen from them.
        setTitle();
        // The support object tells the base class how to parse the response, where to load from,
        // which layout to inflate and how to bind the one master row.
        setSupport(new PageListSupport<DangerCheckTaskDetailBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic
                // PageBean<DangerCheckTaskDetailBean> type for Gson, which a plain class literal
                // would lose.
                return new TypeToken<PageBean<DangerCheckTaskDetailBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // Only requested in edit mode, because loadData skips the base load when adding.
                return HttpContent.DangerCheckTaskDetailJGDetail;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, DangerCheckTaskDetailBean master, int position) {
                // The task row appears only when adding without a passed task code; otherwise the
                // task is fixed and the row is hidden.
                holder.leTask.setVisibility(StringUtils.isNullOrWhiteSpace(mCtCode) && mIsAdd ?
                        View.VISIBLE : View.GONE);
                // An intent-supplied attachment wins once; clearing it means a later rebind falls
                // back to master.getAttachs() instead of reapplying stale values.
                if (mAttachs != null) {
                    holder.icvAttachs.setTakeEdit(true).setValue(mAttachs);
                    mAttachs = null;
                } else {
                    holder.icvAttachs.setTakeEdit(true).setValue(master.getAttachs());
                }

                holder.leTask.setHint("请选择").setTitle("所属检查任务").setTitleWidth(100);
                // A passed task code takes priority over the task stored on the loaded bean.
                if (!StringUtils.isNullOrWhiteSpace(mCtCode)) {
                    holder.leTask.setValue(mCheckTaskName, mCtCode);
                } else {
                    holder.leTask.setValue(master.getCheckTaskName(), master.getCTCode());
                }

                holder.meHiddenDangerDesc.setHint("请输入").setTopTitle("隐患描述").setValue(master.getHiddenDangerDesc());
                //整改建议
                holder.meCorrectiveAdvice.setVisibility(mOriginType == 1 ? View.GONE : View.VISIBLE);
                // Origin type 2 is prefilled from a basis record, so its advice field gets no
                // select items; other types get two pickers, the second keyed "2".
                if (mOriginType == 2) {
                    holder.meCorrectiveAdvice.showRemarks().setHint("请输入或选择").setTopTitle("整改建议")
                            .setValue(master.getCorrectiveAdvise());
                } else
                    holder.meCorrectiveAdvice.showRemarks().setHint("请输入或选择").setTopTitle("整改建议")
                            .addSelectItem("从依据库选择", getResources().getDrawable(R.drawable.icon_danger_select))
                            .addSelectItem("2", "从合规检查表选择", getResources().getDrawable(R.drawable.icon_danger_select))
                            .setValue(master.getCorrectiveAdvise());

                holder.meCorrectiveAdvice.setOnClickedListener(new BaseEdit.OnClickedListener() {
                    @Override
                    public void onClick(View v) {
                        // A tag of "1" opens the basis-object list in select mode with the
                        // enterprise code; any other tag, such as the item keyed "2", opens the
                        // template screen in select mode. Both report back through
                        // DangerCheckTaskEvent.
                        if (StringUtils.isEqual("1", v.getTag().toString())) {

                            Bundle bundle = new Bundle();
                            bundle.putBoolean("IsSelect", true);
                            bundle.putString("enterpriseCode", mEnterpriseCode);
                            ActivityUtils.launchActivity(getActivity(), SuperviseDangerLawgistObjectListActivity.class, bundle);

                        } else
                            ActivityUtils.launchActivity(getActivity(), SuperviseDangerTemplateActivity.class, "select", true);
                    }
                });
                // Remarks are only written when a gist source exists, so a blank source leaves the
                // remarks as they were.
                if (!StringUtils.isNullOrWhiteSpace(master.getGistSource())) {
                    holder.meCorrectiveAdvice.setRemarks(String.format("依据来源：%s", master.getGistSource()));
                }
                holder.teHiddenDangerArea.setHint("请输入").setTopTitle("隐患区域").setValue(master.getHiddenDangerArea());
                // Typed area text goes straight into mMaster because saveTaskDetail sends
                // mMaster's area, not the widget's value.
                holder.teHiddenDangerArea.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
                    @Override
                    public void onChanged(String value) {
                        mMaster.setHiddenDangerArea(value);
                    }
                });
                holder.reHiddenDangerType.setTitle("隐患性质").setTitleWidth(100);
                // Binding can run more than once; the hasInited guard keeps the two radio items
                // from being added twice.
                if (!holder.reHiddenDangerType.hasInited()) {
                    holder.reHiddenDangerType.addItem("1", "一般隐患")
                            .addItem("2", "重大隐患");
                }
                // A blank type defaults to "1", matching the default used by saveTaskDetail and
                // reset.
                holder.reHiddenDangerType.setValue(StringUtils.isNullOrWhiteSpace(master.getHiddenDangerType()) ? "1" : master.getHiddenDangerType());

                holder.leLGDName.showArrow().setHint("请选择").setTitle("隐患分类").setTitleWidth(100);
                // The classification grid reports its choice through DangerCheckDangerHiddenEvent,
                // handled below.
                holder.leLGDName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.launchActivity(getActivity(), DangerHiddenGridTypeActivity.class);
                    }
                });
                // The label shows text built by DangerUtils from type and name; the code itself
                // lives only in mMaster.
                holder.leLGDName.setValue(DangerUtils.getLawGistDirectoryFullText(master.getLGDType(), master.getLGDName()));

                holder.deCorrectiveDate.setHint("未设定").setTitle("整改期限")
                        .setValue(master.getCorrectiveDate()).setTitleWidth(100);

                // Adding with origin type 3 hides the single submit button and shows the
                // llButtonCt1 group instead; all three buttons are wired to onClick either way.
                holder.btnSubmit.setVisibility(mIsAdd && mOriginType == 3 ? View.GONE : View.VISIBLE);
                holder.llButtonCt1.setVisibility(mIsAdd && mOriginType == 3 ? View.VISIBLE : View.GONE);
                holder.btnSubmit.setOnClickListener(SuperviseCheckTaskDetailEditActivity.this);
                holder.btnSave.setOnClickListener(SuperviseCheckTaskDetailEditActivity.this);
                holder.btnSaveContinue.setOnClickListener(SuperviseCheckTaskDetailEditActivity.this);


                // The task picker is only clickable in add mode; when mCtCode is set the row is
                // hidden anyway.
                if (mIsAdd)
                    holder.leTask.showArrow().setOnClickListener(SuperviseCheckTaskDetailEditActivity.this);

                // Submit mode marks description, type and classification as required on screen;
                // the matching checks run in saveTaskDetail.
                if (mIsSubmit) {
                    holder.meHiddenDangerDesc.mustInput();
                    holder.reHiddenDangerType.mustInput();
                    holder.leLGDName.mustInput();

                    if (!isManager) {
                        holder.meHiddenDangerDesc.mustInput();
                    }
                }
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // Adds the record id so the detail request returns that one record.
                super.addExtraParams(params);
                params.put("id", mID);
            }

            @Override
            public int getListViewId() {
                // Layout inflated for the single master row.
                return R.layout.item_supervise_checktaskdetail_snapshot_detail;
            }
        });
    }

    @Override
    protected void onBindData(List<DangerCheckTaskDetailBean> data) {
        // initMaster runs after the base class has handled the loaded data, so origin-2 prefill
        // values overlay what was loaded.
        super.onBindData(data);
        initMaster();
    }

    private void initMaster() {
        // Only an add with origin type 2 copies the intent's basis values into the bean; every
        // other mode keeps the bean's own values. Called from both loadData and onBindData.
        if (mIsAdd && mOriginType == 2) {
            mMaster.setLGCode(mLGCode);
            mMaster.setLGDCode(mLGDCode);
            mMaster.setLGDType(mLGDType);
            mMaster.setLGDName(mLGDName);
            mMaster.setGistSource(mGistSource);
            mMaster.setHiddenDangerDesc(mHiddenDangerDesc);
            mMaster.setCorrectiveAdvise(mCorrectiveAdvise);
            mMaster.setHiddenDangerType(mHiddenDangerType);

            mMaster.setOriginalText(mOriginalText);
            mMaster.setLegalLiability(mLegalLiability);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Save and submit both call saveTaskDetail(true) and close after success;
            // save-and-continue passes false so the form is cleared for the next entry.
            case R.id.btn_save:
                saveTaskDetail(true);
                break;
            case R.id.le_task:
                // Lists only unfinished tasks; the choice arrives as DangerCheckTaskChooseEvent.
                ActivityUtils.launchActivity(getActivity(), SuperviseCheckTaskChooseActivity.class, "dataType", "NotFinish");
                break;
            case R.id.btn_savecontinue:
                saveTaskDetail(false);
                break;
            case R.id.btn_submit:
                saveTaskDetail(true);
                break;
        }
    }

    /**
     * Only the task row is updated; saveTaskDetail reads the task code back from this row, not
     * from mMaster.
     */
    @Subscribe
    public void onEvent(DangerCheckTaskChooseEvent event) {
        DangerCheckTaskBean task = event.getTask();
        ((MyViewHolder) mMasterHolder).leTask.setValue(task.getCheckTaskName(), task.getCTCode());
    }

    /**
     * Stores the chosen classification's code, type and name in mMaster, which saveTaskDetail
     * sends and validates; LGCode is left unchanged.
     */
    @Subscribe
    public void onEvent(DangerCheckDangerHiddenEvent event) {
        DangerCheckHiddenTypeBean dangerCheckHiddenTypeBean = event.getDangerCheckHiddenTypeBean();

        ((MyViewHolder) mMasterHolder).leLGDName.setValue(DangerUtils.getLawGistDirectoryFullText
                (dangerCheckHiddenTypeBean.getDType(), dangerCheckHiddenTypeBean.getDName()));
        mMaster.setLGDCode(dangerCheckHiddenTypeBean.getDCode());
        mMaster.setLGDType(dangerCheckHiddenTypeBean.getDType());
        mMaster.setLGDName(dangerCheckHiddenTypeBean.getDName());
    }

    /**
     * Receives the record picked from the basis list or template screen; a null detail is ignored.
     * A "compliance" event fills the advice with the detail item name, any other type with the
     * corrective advice.
     */
    @Subscribe
    public void onEvent(DangerCheckTaskEvent event) {
        if (event.getDangerCheckTaskDetailBean() != null) {
            final DangerCheckTaskDetailBean taskDetail = event.getDangerCheckTaskDetailBean();
            ((MyViewHolder) mMasterHolder).meCorrectiveAdvice.setRemarks("依据来源：" + taskDetail.getGistSource());
            ((MyViewHolder) mMasterHolder).reHiddenDangerType.setValue
                    (StringUtils.isNullOrWhiteSpace(taskDetail.getHiddenDangerType()) ? "1" : taskDetail.getHiddenDangerType());

            ((MyViewHolder) mMasterHolder).leLGDName.setValue(DangerUtils.getLawGistDirectoryFullText(taskDetail.getLGDType(), taskDetail.getLGDName()));
            ((MyViewHolder) mMasterHolder).meCorrectiveAdvice.setValue(StringUtils.isEqual("compliance", event.getType()) ?
                    taskDetail.getDetailItemName() : taskDetail.getCorrectiveAdvise());

            // The basis fields go into mMaster because the request takes them from the bean, not
            // from widgets.
            mMaster.setLGCode(taskDetail.getLGCode());
            mMaster.setGistSource(taskDetail.getGistSource());

            mMaster.setLGDCode(taskDetail.getLGDCode());
            mMaster.setLGDType(taskDetail.getLGDType());
            mMaster.setLGDName(taskDetail.getLGDName());

            mMaster.setOriginalText(taskDetail.getOriginalText());
            mMaster.setLegalLiability(taskDetail.getLegalLiability());

            // An existing typed description is only replaced after confirmation; an empty one is
            // filled directly.
            if (!StringUtils.isNullOrWhiteSpace(((MyViewHolder) mMasterHolder).meHiddenDangerDesc.getValue())) {
                MessageUtils.showConfirm(getSupportFragmentManager(), "当前已经输入隐患描述，是否覆盖？", "", "覆盖", "不覆盖", new MessageDialog.OnChooseMessageListener() {
                    @Override
                    public boolean onChoose(int index) {
                        // Index 1 overwrites the description; any other choice keeps what was
                        // typed.
                        if (index == 1) {
                            ((MyViewHolder) mMasterHolder).meHiddenDangerDesc.setValue(taskDetail.getHiddenDangerDesc());
                        }
                        return true;
                    }
                });
            } else {
                ((MyViewHolder) mMasterHolder).meHiddenDangerDesc.setValue(taskDetail.getHiddenDangerDesc());
            }

        }
    }

    /**
     * Builds the area text from the picked item: an "equipment" event gives name(org-number), e.g.
     * Pump, Plant A, 07 gives "Pump(Plant A-07)"; any other type is treated as a risk point and
     * gives name(org).
     */
    @Subscribe
    public void onEvent(ChooseHiddenAreaEvent event) {
        if (StringUtils.isEqual(event.getType(), "equipment")) {
            EquipmentBean equipmentBean = event.getEquipmentBean();
            String hiddenDangerArea = String.format("%s(%s-%s)", StringUtils.isEmptyValue(equipmentBean.getEquipmentName()),
                    StringUtils.isEmptyValue(equipmentBean.getOperateOrgName()),
                    StringUtils.isEmptyValue(equipmentBean.getEquipmentNo()));
            // Area text, area type and area code all go into mMaster, which supplies those three
            // request fields.
            mMaster.setHiddenDangerArea(hiddenDangerArea);
            mMaster.setHiddenDangerAreaType("Equipment");
            mMaster.setHiddenDangerAreaCode(equipmentBean.getEquipmentCode());

            ((MyViewHolder) mMasterHolder).teHiddenDangerArea.setValue(hiddenDangerArea);
        } else {
            RiskPointBean riskPointBean = event.getRiskPointBean();
            String hiddenDangerArea = String.format("%s(%s)", StringUtils.isEmptyValue(riskPointBean.getRiskPointName()),
                    StringUtils.isEmptyValue(riskPointBean.getOrgName()));

            mMaster.setHiddenDangerArea(hiddenDangerArea);
            mMaster.setHiddenDangerAreaType("RiskPoint");
            mMaster.setHiddenDangerAreaCode(riskPointBean.getRPCode());
            ((MyViewHolder) mMasterHolder).teHiddenDangerArea.setValue(hiddenDangerArea);
        }
    }

    /**
     * Unknown origin types, including the default 0, fall through to the generic title.
     */
    private void setTitle() {
        switch (mOriginType) {
            case 1:
                setTitle("检查表检查编辑");
                break;
            case 2:
                setTitle(mIsAdd ? "新增依据检查" : "依据检查编辑");
                break;
            case 3:
                setTitle(mIsAdd ? "新增随手拍" : "随手拍编辑");
                break;
            default:
                setTitle("隐患编辑");
        }
    }

    @Override
    protected void loadData() {
        // Add mode creates a blank bean as the only row, applies prefill and notifies for binding,
        // with no network request; edit mode lets the base class load by id.
        if (mIsAdd) {
            mMaster = new DangerCheckTaskDetailBean();
            getData().add(mMaster);
            initMaster();
            notifyChanged();
        } else
            super.loadData();
        // Both refresh gestures are disabled in either mode, since the list only ever holds the
        // one record.
        plmrv.setPushRefreshEnable(false);
        plmrv.setPullRefreshEnable(false);
    }

    /**
     * Set when the user agrees to save without a corrective date so the re-entered save skips that
     * prompt; cleared only on a successful save.
     */
    private boolean isContinue;

    /**
     * Checks run in order and each failure toasts and returns before any request: image for origin
     * 3, task when adding without a passed code, corrective-date confirmation, then submit-mode
     * checks.
     */
    private void saveTaskDetail(final boolean close) {
        // Holds the passed code, the loaded bean's code or the chooser's pick, whichever last set
        // the row.
        String ctCode = ((MyViewHolder) mMasterHolder).leTask.getValue();
        String hiddenDangerDesc = ((MyViewHolder) mMasterHolder).meHiddenDangerDesc.getValue();
        String correctiveAdvise = ((MyViewHolder) mMasterHolder).meCorrectiveAdvice.getValue();

        String hiddenDangerArea = ((MyViewHolder) mMasterHolder).teHiddenDangerArea.getValue();
        String hiddenDangerType = ((MyViewHolder) mMasterHolder).reHiddenDangerType.getValue();
        String correctiveDate = ((MyViewHolder) mMasterHolder).deCorrectiveDate.getValue();
        hiddenDangerType = StringUtils.isNullOrWhiteSpace(hiddenDangerType) ? "1" : hiddenDangerType;

        String attachs = ((MyViewHolder) mMasterHolder).icvAttachs.getValue();
        // Origin type 3 cannot be saved without at least one image.
        if (StringUtils.isNullOrWhiteSpace(attachs) && mOriginType == 3) {
            MessageUtils.showCusToast(getActivity(), "提交随手拍必须选择隐患图片");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(mCtCode) && mIsAdd && StringUtils.isNullOrWhiteSpace(ctCode)) {
            MessageUtils.showCusToast(getActivity(), "请选择检查任务");
            return;
        }

        // Asks before saving without a date; index 1 sets isContinue and re-runs with the same
        // close flag, and the return makes sure only that re-entry sends the request.
        if (!isContinue && StringUtils.isNullOrWhiteSpace(correctiveDate)) {
            MessageUtils.showConfirm(getSupportFragmentManager(), "提示", "当前整改期限未设定，是否继续保存？",
                    "确定", "取消", new MessageDialog.OnChooseMessageListener() {
                        @Override
                        public boolean onChoose(int index) {
                            if (index == 1) {
                                isContinue = true;
                                saveTaskDetail(close);
                            }
                            return true;
                        }
                    });
            return;
        }

        // Classification code and type are read from mMaster because the label shows only display
        // text; an area is required only when the classification type is "2".
        if (mIsSubmit) {
            if (StringUtils.isNullOrWhiteSpace(ctCode)) {
                MessageUtils.showCusToast(getActivity(), "请选择所属检查任务");
                return;
            }
            if (StringUtils.isNullOrWhiteSpace(hiddenDangerDesc)) {
                MessageUtils.showCusToast(getActivity(), "提交检查记录必须输入隐患描述");
                return;
            }

            if (StringUtils.isNullOrWhiteSpace(mMaster.getLGDCode())) {
                MessageUtils.showCusToast(getActivity(), "提交检查记录必须选择隐患分类");
                return;
            }
            if (StringUtils.isEqual(mMaster.getLGDType(), "2") && StringUtils.isNullOrWhiteSpace(hiddenDangerArea)) {
                MessageUtils.showCusToast(getActivity(), "提交现场管理的检查记录必须输入隐患区域");
                return;
            }
        }

        // ID is always sent; OriginType and CTCode only when adding. Description, advice, type,
        // date and attachments come from widgets, while area, corrective and basis fields come
        // from mMaster.
        HttpParams params = new HttpParams();
        params.put("ID", mID);
        if (mIsAdd) {
            params.put("OriginType", mOriginType);
            params.put("CTCode", ctCode);
        }
        params.put("HiddenDangerDesc", hiddenDangerDesc);
        params.put("CorrectiveAdvise", correctiveAdvise);

        params.put("HiddenDangerArea", mMaster.getHiddenDangerArea());
        params.put("HiddenDangerAreaType", mMaster.getHiddenDangerAreaType());
        params.put("HiddenDangerAreaCode", mMaster.getHiddenDangerAreaCode());
        params.put("CorrectiveChnName", mMaster.getCorrectiveChnName());
        params.put("CorrectiveUserName", mMaster.getCorrectiveUserName());
        params.put("CorrectiveDeptCode", mMaster.getCorrectiveDeptCode());
        params.put("CorrectiveDeptName", mMaster.getCorrectiveDeptName());
        params.put("OriginalText", mMaster.getOriginalText());
        params.put("LegalLiability", mMaster.getLegalLiability());
        params.put("LGCode", mMaster.getLGCode());
        params.put("GistSource", mMaster.getGistSource());
        params.put("LGDCode", mMaster.getLGDCode());
        params.put("LGDName", mMaster.getLGDName());
        params.put("LGDType", mMaster.getLGDType());
        params.put("HiddenDangerType", hiddenDangerType);
        params.put("CorrectiveDate", correctiveDate);
        params.put("Attachs", attachs);
        params.put("Submit", true);

        // Editing posts to the save endpoint and adding to the add endpoint; both success handlers
        // behave the same.
        if (!mIsAdd) {
            new HttpUtils().withPostTitle("保存中...").postLoading(getActivity(), HttpContent.DangerCheckTaskDetailJGSave, params, new JsonCallback<DangerCheckTaskDetailBean>() {
                @Override
                public void onSuccess(DangerCheckTaskDetailBean taskDetail) {
                    isContinue = false;
                    MessageUtils.showCusToast(getActivity(), "保存成功");
                    // The saved detail and two plain events are broadcast so other screens can
                    // refresh.
                    DangerCheckTaskDetailEditEvent event = new DangerCheckTaskDetailEditEvent();
                    event.setTaskDetail(taskDetail);
                    event.setSubmit(true);
                    EventBus.getDefault().post(event);
                    EventBus.getDefault().post(new DangerCheckTaskEditEvent());
                    EventBus.getDefault().post(new DangerHiddenDangerOperateEvent());
                    if (close)
                        finish();
                    else
                        reset();
                }
            });
        } else {
            new HttpUtils().withPostTitle("保存中...").postLoading(getActivity(), HttpContent.DangerCheckTaskDetailJGSnapshotAdd, params, new JsonCallback<DangerCheckTaskDetailBean>() {
                @Override
                public void onSuccess(DangerCheckTaskDetailBean taskDetail) {
                    isContinue = false;
                    MessageUtils.showCusToast(getActivity(), "保存成功");
                    DangerCheckTaskDetailEditEvent event = new DangerCheckTaskDetailEditEvent();
                    event.setTaskDetail(taskDetail);
                    event.setSubmit(true);
                    EventBus.getDefault().post(event);
                    EventBus.getDefault().post(new DangerCheckTaskEditEvent());
                    EventBus.getDefault().post(new DangerHiddenDangerOperateEvent());
                    if (close)
                        finish();
                    else
                        reset();
                }
            });
        }
    }

    /**
     * Clears the fields that differ per record (description, advice, remarks, images,
     * classification, type back to "1", basis and corrective fields) but keeps task, area and date
     * so the next entry can reuse them.
     */
    private void reset() {
        ((MyViewHolder) mMasterHolder).meHiddenDangerDesc.setValue("");
        ((MyViewHolder) mMasterHolder).meCorrectiveAdvice.setValue("");
        ((MyViewHolder) mMasterHolder).icvAttachs.setValue("");
        ((MyViewHolder) mMasterHolder).meCorrectiveAdvice.setRemarks("");
        ((MyViewHolder) mMasterHolder).leLGDName.setValue("");

        ((MyViewHolder) mMasterHolder).reHiddenDangerType.setValue("1");
        mMaster.setLGCode("");
        mMaster.setGistSource("");
        mMaster.setLGDCode("");
        mMaster.setLGDName("");
        mMaster.setLGDType("");
        mMaster.setCorrectiveChnName("");
        mMaster.setCorrectiveUserName("");
        mMaster.setCorrectiveDeptCode("");
        mMaster.setCorrectiveDeptName("");
        mMaster.setOriginalText("");
        mMaster.setLegalLiability("");
    }

    /**
     * Views are bound by their ids in the item layout; event handlers and saveTaskDetail cast
     * mMasterHolder to this type to reach them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.le_task)
        LabelEdit leTask;
        @BindView(R.id.me_hiddendangerdesc)
        MemoEdit meHiddenDangerDesc;
        @BindView(R.id.te_hiddendangerarea)
        TextEdit teHiddenDangerArea;
        @BindView(R.id.de_correctivedate)
        DateEdit deCorrectiveDate;
        @BindView(R.id.me_correctiveadvice)
        MemoEdit meCorrectiveAdvice;
        @BindView(R.id.btn_savecontinue)
        Button btnSaveContinue;
        @BindView(R.id.btn_save)
        Button btnSave;
        @BindView(R.id.btn_submit)
        Button btnSubmit;
        @BindView(R.id.re_hiddendangertype)
        RadioEdit reHiddenDangerType;
        @BindView(R.id.le_lgdname)
        LabelEdit leLGDName;
        @BindView(R.id.icv_attachs)
        ImageChooseView icvAttachs;
        @BindView(R.id.ll_buttonct1)
        LinearLayout llButtonCt1;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
