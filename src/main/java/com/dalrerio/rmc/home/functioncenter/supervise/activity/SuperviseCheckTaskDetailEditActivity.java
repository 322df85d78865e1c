/*
 * Shows and saves one hidden-danger record as a single-item master form. When editing, the base
 * master activity loads the record from the detail endpoint; when adding, loadData fetches a fresh
 * entity instead. onBindViewHolder fills the form widgets from that bean and from Intent values,
 * while initMaster copies Intent data into mMaster for additions that come from a gist source
 * (originType 2) or a snapshot with a given area (originType 3). Picker screens report back
 * through EventBus events, and the onEvent handlers update both the widgets in mMasterHolder and
 * the fields of mMaster. saveTaskDetail validates the form, builds parameters from the widgets and
 * mMaster, posts them, broadcasts change events and then either finishes or clears the form.
 */
package com.dalrerio.rmc.home.functioncenter.supervise.activity;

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
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.entities.IDNameBean;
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
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.danger.DangerHiddenGridTypeActivity;
import com.dalrerio.rmc.entity.DangerCheckHiddenTypeBean;
import com.dalrerio.rmc.entity.DangerCheckTaskDetailBean;
import com.dalrerio.rmc.home.projectmanage.projectarrange.entity.DangerCheckTaskBean;
import com.dalrerio.rmc.jg.activity.supervise.SuperviseDangerLawgistObjectListActivity;
import com.dalrerio.rmc.jg.activity.supervise.SuperviseDangerTemplateActivity;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.TypeUtils;
import ygfx.content.HttpContent;
import ygfx.event.DangerCheckDangerHiddenEvent;
import ygfx.event.DangerCheckTaskChooseEvent;
import ygfx.event.DangerCheckTaskDetailEditEvent;
import ygfx.event.DangerCheckTaskEditEvent;
import ygfx.event.DangerCheckTaskEvent;
import ygfx.event.DangerHiddenDangerOperateEvent;

/**
 * Typed on the record bean and the holder declared at the end. mMaster and mMasterHolder come from
 * the base class and serve as the one record and its bound form. The event handlers, initMaster
 * and saveTaskDetail dereference them without null checks.
 */
public class SuperviseCheckTaskDetailEditActivity extends BaseMasterActivity<DangerCheckTaskDetailBean, SuperviseCheckTaskDetailEditActivity.MyViewHolder> {
    /**
     * Defaults to 0 when the extra is missing. It is sent as "id" when loading the record and as
     * "ID" when saving it, including on additions.
     */
    private int mID;    // 隐患主键（编辑）
    /**
     * Chooses how loadData gets its entity, which endpoint saveTaskDetail posts to, and whether
     * the task row accepts clicks.
     */
    private boolean mIsAdd;   // 是否为新增
    /**
     * Disables editing of the area field and is copied into mMaster by initMaster for originType 3
     * additions.
     */
    private boolean mIsAssegndArea;  // 部位是否固定不可编辑
    /**
     * Selects the title in setTitle. Values 2 and 3 also pick a branch in initMaster, and 3 makes
     * photos mandatory and swaps the submit button for llButtonCt1.
     */
    private int mOriginType;    // 隐患来源

    /**
     * When non-blank, the task row is hidden and this code is shown in place of the bean's. It
     * also lifts the task-required check during saves on additions, and it is sent as ctCode to
     * the init-entity endpoint.
     */
    private String mCtCode;   // 检查任务
    private String mCheckTaskName;  // 检查任务标题
    /**
     * Consumed on first bind and then set to null, so later rebinds show the bean's own
     * attachments.
     */
    private String mAttachs;    // 照片
    /**
     * Set once the user agrees to save without a corrective date, so that the re-entrant
     * saveTaskDetail call skips that prompt. Each successful save clears it again.
     */
    private boolean isContinue;     // 是否继续保存
    /**
     * This field and the gist fields that follow it, through mLegalLiability (except
     * mEnterpriseCode), are only copied into mMaster by initMaster for originType 2 additions.
     */
    private String mGistSource;     // 依据规范
    private String mHiddenDangerDesc;   // 依据隐患描述
    private String mCorrectiveAdvise;   // 依据整改建议
    private String mLGCode; // 法律法规代码
    private String mLGDCode;    // 隐患代码
    private String mLGDName;
    private String mLGDType;
    private String mLGDTypeName;
    private String mLGDFullName;
    private String mHiddenDangerType;
    /**
     * Takes precedence over the bean's enterprise code when opening the law-gist picker, and is
     * put into the task-choice bundle.
     */
    private String mEnterpriseCode; // 企业主键
    private String mOriginalText;
    private String mLegalLiability;

    /**
     * Marks the description, type and category widgets as required and turns on the extra checks
     * in saveTaskDetail's submit block.
     */
    private boolean mIsSubmit;      // 是否是提交
    /**
     * These three check-area values fill the area widget when the bean has none. saveTaskDetail
     * also falls back to them when mMaster's area fields are blank.
     */
    private String mCheckAreaCode;  // 检查位置
    private String mCheckAreaType;
    private String mCheckArea;

    /**
     * Read from the Intent only to be placed in the task-choice bundle in onClick.
     */
    private String mSourceType; // 风险单元来源类型
    private int mSourceID;  // 风险单元主键

    private boolean jgChannel;  // 为真时整改期限必填


    @Override
    protected void initView(View view) {
        super.initView(view);
        // Evaluated once here; both the binder (required marker) and saveTaskDetail (blank-date
        // rejection) read it.
        jgChannel = TypeUtils.isJgChannelOnly(getActivity());

        // Missing extras default to false, 0 or null. onBindViewHolder, initMaster and
        // saveTaskDetail depend on every field read below, so the reads happen before setSupport
        // installs the binder.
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
        mLGDTypeName = getIntent().getStringExtra("lgDTypeName");
        mLGDFullName = getIntent().getStringExtra("lgDFullName");
        mHiddenDangerType = getIntent().getStringExtra("hiddenDangerType");
        mEnterpriseCode = getIntent().getStringExtra("enterpriseCode");
        mOriginalText = getIntent().getStringExtra("OriginalText");
        mLegalLiability = getIntent().getStringExtra("LegalLiability");

        mCheckAreaCode = getIntent().getStringExtra("CheckAreaCode");
        mCheckAreaType = getIntent().getStringExtra("CheckAreaType");
        mCheckArea = getIntent().getStringExtra("CheckArea");
        mIsAssegndArea = getIntent().getBooleanExtra("IsAssegndArea", false);

        mSourceType = getIntent().getStringExtra("sourceType");
        mSourceID = getIntent().getIntExtra("sourceID", 0);

        // Runs after the extras are read because the title depends on mOriginType and mIsAdd.
        setTitle();

        // Tells the base class how to fetch and bind the record: the response is parsed as a
        // PageBean of DangerCheckTaskDetailBean, and the request carries the id added in
        // addExtraParams.
        setSupport(new PageListSupport<DangerCheckTaskDetailBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<DangerCheckTaskDetailBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // Used only on the editing path; additions bypass it through loadData.
                return HttpContent.DangerCheckTaskDetailJGDetail;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final DangerCheckTaskDetailBean bean, int position) {
                // 新增且未传入检查任务时才显示任务选择
                holder.leTask.setVisibility(StringUtils.isNullOrWhiteSpace(mCtCode) && mIsAdd ? View.VISIBLE : View.GONE);

                if (mAttachs != null) {
                    // 传入的照片只在首次绑定时使用
                    holder.icvAttachs.setTakeEdit(true).setValue(mAttachs);
                    mAttachs = null;
                } else {
                    holder.icvAttachs.setTakeEdit(true).setValue(bean.getAttachs());
                }

                holder.leTask.setHint("请选择").setTitle("所属检查任务");
                if (!StringUtils.isNullOrWhiteSpace(mCtCode)) {
                    // 传入了检查任务时，设置检查任务信息
                    holder.leTask.setValue(mCheckTaskName, mCtCode);
                } else {
                    holder.leTask.setValue(bean.getCheckTaskName(), bean.getCTCode());
                }

                holder.meHiddenDangerDesc.setHint("请输入").setTopTitle("隐患描述").setValue(bean.getHiddenDangerDesc());
                // The two select items carry the tags "1" and "2", and the click listener below
                // dispatches on the tapped view's tag.
                holder.meCorrectiveAdvice.showRemarks().setHint("请输入或选择").setTopTitle("整改建议")
                        .addSelectItem("1", "从依据库选择", getResources().getDrawable(R.drawable.icon_danger_select))
                        .addSelectItem("2", "从检查表选择", getResources().getDrawable(R.drawable.icon_danger_select))
                        .setValue(bean.getCorrectiveAdvise());
                holder.meCorrectiveAdvice.setOnClickedListener(new BaseEdit.OnClickedListener() {
                    @Override
                    public void onClick(View view) {
                        // Tag "1" opens the law-gist list in selection mode, passing
                        // mEnterpriseCode or, when blank, the bean's enterprise code. Any other
                        // tag opens the template list with select=true.
                        if (StringUtils.isEqual("1", view.getTag().toString())) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("IsSelect", true);
                            bundle.putString("enterpriseCode", !StringUtils.isNullOrWhiteSpace(mEnterpriseCode) ? mEnterpriseCode : bean.getEnterpriseCode());
                            ActivityUtils.launchActivity(getActivity(), SuperviseDangerLawgistObjectListActivity.class, bundle);
                        } else {
                            ActivityUtils.launchActivity(getActivity(), SuperviseDangerTemplateActivity.class, "select", true);
                        }
                    }
                });
                // The remark is set only when the bean has a gist source; otherwise the remark is
                // left as it was.
                if (!StringUtils.isNullOrWhiteSpace(bean.getGistSource())) {
                    holder.meCorrectiveAdvice.setRemarks(String.format("依据来源：%s", StringUtils.emptyOrDefault(bean.getGistSource(), "")));
                }

                // 隐患区域
                holder.teHiddenDangerArea.setEditEnable(!mIsAssegndArea).setHint("请输入").setTopTitle("隐患区域").setValue(StringUtils.isNullOrJsonEmpty(bean.getHiddenDangerArea()) ? mCheckArea : bean.getHiddenDangerArea());

                // Enabled only when mCheckArea counts as empty under isNullOrJsonEmpty, so a
                // passed-in check area locks the widget.
                holder.teHiddenDangerArea.setEnabled(StringUtils.isNullOrJsonEmpty(mCheckArea));
                // Typed area text goes straight into mMaster, because saveTaskDetail builds the
                // HiddenDangerArea parameter from mMaster rather than from the widget.
                holder.teHiddenDangerArea.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
                    @Override
                    public void onChanged(String value) {
                        mMaster.setHiddenDangerArea(value);
                    }
                });


                // 隐患性质
                holder.reHiddenDangerType.setTitle("隐患性质");
                // The hasInited guard stops the two items from being appended again on every
                // rebind.
                if (!holder.reHiddenDangerType.hasInited()) {
                    holder.reHiddenDangerType.addItem("1", "一般隐患").addItem("2", "重大隐患");
                }
                // A blank type shows as "1", the same default that saveTaskDetail applies.
                holder.reHiddenDangerType.setValue(StringUtils.isNullOrWhiteSpace(bean.getHiddenDangerType()) ? "1" : bean.getHiddenDangerType());

                // The level radio is shown only when the bean enables levels. Its items are filled
                // only from a non-empty level list; with levels [A, B] and no saved level, A's ID
                // is preselected.
                holder.reDangerUseLevel.setVisibility(bean.isDangerUseLevel() ? View.VISIBLE : View.GONE);
                holder.reDangerUseLevel.setVertical().setTitle("隐患等级").mustInput();
                if (bean.isDangerUseLevel() && bean.getDangerLevels() != null && bean.getDangerLevels().size() > 0) {
                    holder.reDangerUseLevel.setItems(bean.getDangerLevels());
                    holder.reDangerUseLevel.setValue(StringUtils.isNullOrWhiteSpace(bean.getDangerLevel()) ? bean.getDangerLevels().get(0).getID() : bean.getDangerLevel());
                }

                // Opening the category grid only launches the picker. The
                // DangerCheckDangerHiddenEvent handler writes the chosen category into this label
                // and into mMaster.
                holder.leLGDName.showArrow().setHint("请选择").setTitle("隐患分类");
                holder.leLGDName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityUtils.launchActivity(getActivity(), DangerHiddenGridTypeActivity.class);
                    }
                });
                holder.leLGDName.setValue(bean.getLGDFullName());

                holder.deCorrectiveDate.setHint("未设定").setTitle("整改期限").setValue(bean.getCorrectiveDate());
                // The required marker here is only visual; saveTaskDetail rejects a blank date
                // when jgChannel is true.
                if (jgChannel) {
                    holder.deCorrectiveDate.mustInput();
                }

                holder.deCorrectiveDate.addSelectTitle("快捷选择");
                // If any quick-limit ID contains "h" or "H", the date widget switches to a
                // minute-precision format, and its hint, title and value are reapplied under that
                // format.
                if (bean.getDangerDateLimits() != null && bean.getDangerDateLimits().size() > 0) {
                    for (IDNameBean item : bean.getDangerDateLimits()) {
                        if (item.getID().contains("h") || item.getID().contains("H")) {
                            holder.deCorrectiveDate.setFormatType("yyyy-MM-dd HH:mm").setHint("未设定").setTitle("整改期限").setValue(bean.getCorrectiveDate());
                        }
                    }
                    // Adds the quick-limit items; the listener below receives the chosen item's ID
                    // as the view tag.
                    holder.deCorrectiveDate.addSelectItem2(bean.getDangerDateLimits());
                }
                holder.deCorrectiveDate.setOnClickedListener(new BaseEdit.OnClickedListener() {
                    @Override
                    public void onClick(View view) {
                        // A quick-limit ID is one unit letter followed by a count. For example,
                        // "d3" sets today plus 3 days, "w2" today plus 14 days, "m1" today plus
                        // one month, and "h4" now plus 4 hours formatted to the minute. An
                        // unlisted letter leaves the value unchanged.
                        String value = (String) view.getTag();
                        if (bean.getDangerDateLimits() != null && bean.getDangerDateLimits().size() > 0) {
                            for (IDNameBean item : bean.getDangerDateLimits()) {
                                if (StringUtils.isEqual(value, item.getID())) {
                                    int todayCount = 0;
                                    try {
                                        // A tail that is not a number, such as an ID of just "d",
                                        // raises NumberFormatException, which is caught, so the
                                        // count stays 0 and the date becomes today (or now for
                                        // hours).
                                        todayCount = Integer.valueOf(item.getID().substring(1, item.getID().length()));
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                    switch (item.getID().substring(0, 1)) {
                                        case "d":
                                        case "D":
                                            holder.deCorrectiveDate.setValue(TimeUtil.addDays(TimeUtil.getToday(), todayCount));
                                            break;

                                        case "w":
                                        case "W":
                                            holder.deCorrectiveDate.setValue(TimeUtil.addDays(TimeUtil.getToday(), todayCount * 7));
                                            break;

                                        case "m":
                                        case "M":
                                            holder.deCorrectiveDate.setValue(TimeUtil.addMonths(TimeUtil.getToday(), todayCount * 1));
                                            break;

                                        case "h":
                                        case "H":
                                            holder.deCorrectiveDate.setValue(TimeUtil.dateMinuteFormat(TimeUtil.addHours(TimeUtil.getNowDate(), todayCount)));
                                            break;
                                    }
                                }
                            }
                        }
                    }
                });

                // originType 3 additions hide the submit button and show llButtonCt1 instead;
                // every other case shows the submit button. All three buttons route to the
                // activity's onClick.
                holder.btnSubmit.setVisibility(mIsAdd && mOriginType == 3 ? View.GONE : View.VISIBLE);
                holder.llButtonCt1.setVisibility(mIsAdd && mOriginType == 3 ? View.VISIBLE : View.GONE);

                holder.btnSubmit.setOnClickListener(SuperviseCheckTaskDetailEditActivity.this);
                holder.btnSave.setOnClickListener(SuperviseCheckTaskDetailEditActivity.this);
                holder.btnSaveContinue.setOnClickListener(SuperviseCheckTaskDetailEditActivity.this);

                // The type radio is visible only when the bean enables it, and saveTaskDetail
                // sends HiddenDangerType under the same flag.
                holder.reHiddenDangerType.setVisibility(bean.isDangerUseHiddenDangerType() ? View.VISIBLE : View.GONE);

                // Only additions make the task row clickable; its click lands in onClick's le_task
                // case.
                if (mIsAdd) {
                    holder.leTask.showArrow().setOnClickListener(SuperviseCheckTaskDetailEditActivity.this);
                }

                // 带必填
                if (mIsSubmit) {
                    // These are visual required markers; the matching checks live in the mIsSubmit
                    // block of saveTaskDetail.
                    holder.meHiddenDangerDesc.mustInput();
                    holder.reHiddenDangerType.mustInput();
                    holder.leLGDName.mustInput();
                }
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // Sends mID as "id" so the detail endpoint returns this record.
                params.put("id", mID);
            }

            @Override
            public int getListViewId() {
                // The layout inflated for the single master row that MyViewHolder binds to.
                return R.layout.item_supervise_checktaskdetail_snapshot_detail;
            }
        });
    }


    /**
     * initMaster runs after the base binding of the loaded items. Because initMaster changes
     * nothing unless mIsAdd is true, on the editing path this leaves mMaster as loaded.
     */
    @Override
    protected void onBindData(List<DangerCheckTaskDetailBean> mItems) {
        super.onBindData(mItems);
        initMaster();
    }

    /**
     * Overlays Intent data onto mMaster for two kinds of addition. Gist additions (type 2) get the
     * category, gist and legal fields. Snapshot additions (type 3) get the area fields, but only
     * when both the area name and the area code are non-blank. Other combinations change nothing.
     * Widgets are not touched here, so callers must rebind (loadData calls notifyChanged) for the
     * changes to show.
     */
    private void initMaster() {
        if (mIsAdd && mOriginType == 2) {
            mMaster.setLGCode(mLGCode);
            mMaster.setLGDCode(mLGDCode);
            mMaster.setLGDType(mLGDType);
            mMaster.setLGDName(mLGDName);
            mMaster.setLGDTypeName(mLGDTypeName);
            mMaster.setLGDFullName(mLGDFullName);

            mMaster.setGistSource(mGistSource);
            mMaster.setHiddenDangerDesc(mHiddenDangerDesc);
            mMaster.setCorrectiveAdvise(mCorrectiveAdvise);
            mMaster.setHiddenDangerType(mHiddenDangerType);

            mMaster.setOriginalText(mOriginalText);
            mMaster.setLegalLiability(mLegalLiability);
        } else if (mIsAdd && mOriginType == 3 && !StringUtils.isNullOrWhiteSpace(mCheckArea) && !StringUtils.isNullOrWhiteSpace(mCheckAreaCode)) {
            mMaster.setHiddenDangerArea(mCheckArea);
            mMaster.setHiddenDangerAreaCode(mCheckAreaCode);
            mMaster.setHiddenDangerAreaType(mCheckAreaType);
            mMaster.setAssignedArea(mIsAssegndArea);
        }
    }

    /**
     * Save and submit pass isClose=true, so the screen finishes after success. Save-and-continue
     * passes false, which clears the form for another entry.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.le_task:
                // 选择检查任务
                Bundle bundle = new Bundle();
                bundle.putString("dataType", "NotFinish");
                bundle.putString("sourceType", mSourceType);
                bundle.putInt("sourceID", mSourceID);
                bundle.putString("enterpriseCode", mEnterpriseCode);
                break;
            case R.id.btn_save:
                saveTaskDetail(true);
                break;
            case R.id.btn_savecontinue:
                saveTaskDetail(false);
                break;
            case R.id.btn_submit:
                saveTaskDetail(true);
                break;
        }
    }

    @Subscribe
    public void onEvent(DangerCheckTaskChooseEvent event) {
        // 检查任务选择事件回调
        DangerCheckTaskBean task = event.getTask();
        // Only the label is updated; saveTaskDetail reads the task back from leTask.getValue(), so
        // mMaster does not need the task.
        mMasterHolder.leTask.setValue(task.getCheckTaskName(), task.getCTCode());
    }

    @Subscribe
    public void onEvent(DangerCheckDangerHiddenEvent event) {
        DangerCheckHiddenTypeBean tree = event.getDangerCheckHiddenTypeBean();
        // The label shows the full category name, while mMaster receives code, type, name, type
        // name and full name. An LGDType of "2" makes the area field mandatory on submit.
        mMasterHolder.leLGDName.setValue(tree.getDFullName());

        mMaster.setLGDCode(tree.getDCode());
        mMaster.setLGDType(tree.getDType());
        mMaster.setLGDName(tree.getDName());
        mMaster.setLGDTypeName(tree.getDTypeName());
        mMaster.setLGDFullName(tree.getDFullName());
    }

    @Subscribe
    public void onEvent(DangerCheckTaskEvent event) {
        // 依据编辑回调
        if (event.getDangerCheckTaskDetailBean() != null) {
            // Applies a chosen gist. It updates the advice text, remarks, type and category
            // widgets, and writes the gist, category and legal fields into mMaster, so
            // saveTaskDetail sends them.
            final DangerCheckTaskDetailBean bean = event.getDangerCheckTaskDetailBean();
            mMasterHolder.meCorrectiveAdvice.setRemarks("依据来源：" + StringUtils.emptyOrDefault(bean.getGistSource(), ""));
            mMasterHolder.reHiddenDangerType.setValue(StringUtils.isNullOrWhiteSpace(bean.getHiddenDangerType()) ? "1" : bean.getHiddenDangerType());
            mMasterHolder.leLGDName.setValue(bean.getLGDFullName());
            mMasterHolder.meCorrectiveAdvice.setValue(bean.getCorrectiveAdvise());
            mMaster.setLGCode(bean.getLGCode());
            mMaster.setGistSource(bean.getGistSource());
            mMaster.setLGDCode(bean.getLGDCode());
            mMaster.setLGDType(bean.getLGDType());
            mMaster.setLGDName(bean.getLGDName());
            mMaster.setLGDTypeName(bean.getLGDTypeName());
            mMaster.setLGDFullName(bean.getLGDFullName());
            mMaster.setOriginalText(bean.getOriginalText());
            mMaster.setLegalLiability(bean.getLegalLiability());

            // When a description is already typed, the user is asked whether to overwrite it; when
            // the field is blank, the gist's description is filled in directly.
            if (!StringUtils.isNullOrWhiteSpace(mMasterHolder.meHiddenDangerDesc.getValue())) {
                // 当前有隐患描述文字
                MessageUtils.showConfirm(getSupportFragmentManager(), "当前已经输入隐患描述，是否覆盖？", "", "覆盖", "不覆盖", new MessageDialog.OnChooseMessageListener() {
                    @Override
                    public boolean onChoose(int index) {
                        // Index 1 is treated as the overwrite choice; any other index keeps the
                        // typed text.
                        if (index == 1) {
                            mMasterHolder.meHiddenDangerDesc.setValue(bean.getHiddenDangerDesc());
                        }
                        return true;
                    }
                });
            } else {
                mMasterHolder.meHiddenDangerDesc.setValue(bean.getHiddenDangerDesc());
            }
        }
    }

    // 设置标题
    private void setTitle() {
        // Type 1 gets the checklist edit title. Types 2 and 3 get add or edit titles for gist
        // checks and snapshots, depending on mIsAdd. Any other value gets a generic danger-edit
        // title.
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
                break;
        }
    }

    @Override
    protected void loadData() {
        // 新增时加载初始实体
        if (mIsAdd) {
            // Additions ask the init-entity endpoint for a fresh record for mCtCode. The result
            // becomes mMaster and is appended as the only item. initMaster then applies the Intent
            // data, and notifyChanged makes the binder fill the form from it. Editing uses the
            // base load with getDataUrl and addExtraParams.
            HttpParams params = new HttpParams();
            params.put("ctCode", mCtCode);
            HttpUtils.getInstance().get(getActivity(), HttpContent.DangerCheckTaskDetailJGInitNewEntity, params, new JsonCallback<DangerCheckTaskDetailBean>() {
                @Override
                public void onSuccess(DangerCheckTaskDetailBean bean) {
                    mMaster = bean;
                    getData().add(mMaster);
                    initMaster();
                    notifyChanged();
                }
            });
        } else {
            super.loadData();
        }
    }


    /**
     * 保存任务详情
     *
     * @param isClose 是否关闭窗口
     */
    private void saveTaskDetail(final boolean isClose) {
        // The checks run in a fixed order: photos for snapshots, task for additions without
        // mCtCode, date under jgChannel, blank-date confirmation, then the submit-only checks.
        // Each failure shows a toast and returns before anything is posted.
        String ctcode = mMasterHolder.leTask.getValue();
        String hiddenDangerDesc = mMasterHolder.meHiddenDangerDesc.getValue();
        String correctiveAdvice = mMasterHolder.meCorrectiveAdvice.getValue();
        String hiddenDangerArea = mMasterHolder.teHiddenDangerArea.getValue();
        String hiddenDangerType = mMasterHolder.reHiddenDangerType.getValue();
        String correctiveDate = mMasterHolder.deCorrectiveDate.getValue();
        // A blank type falls back to "1", matching the default shown by the binder.
        if (StringUtils.isNullOrWhiteSpace(hiddenDangerType)) {
            hiddenDangerType = "1";
        }
        String attachs = mMasterHolder.icvAttachs.getValue();

        // 随手拍必须选择图片
        if (mOriginType == 3) {
            // An attachment value of "[]" counts as no photos, just like a blank one.
            if (StringUtils.isNullOrWhiteSpace(attachs) || StringUtils.isEqual("[]", attachs)) {
                MessageUtils.showCusToast(getActivity(), "提交随手拍必须选择隐患图片");
                return;
            }
        }

        // 没有选择检查任务
        if (StringUtils.isNullOrWhiteSpace(mCtCode) && mIsAdd && StringUtils.isNullOrWhiteSpace(ctcode)) {
            // Reached only for additions where neither the Intent nor the task picker supplied a
            // task.
            MessageUtils.showCusToast(getActivity(), "请选择检查任务");
            return;
        }

        // jgChannel 时整改期限必填
        if (jgChannel && StringUtils.isNullOrWhiteSpace(correctiveDate)) {
            MessageUtils.showCusToast(getActivity(), "请选择整改期限");
            return;
        }

        // Because a jgChannel blank date is already rejected above, this prompt appears only
        // outside jgChannel. On confirm, isContinue is set and the method re-enters with the same
        // isClose, which passes this check; the current call returns and waits for the dialog.
        if (!isContinue && StringUtils.isNullOrWhiteSpace(correctiveDate)) {
            MessageUtils.showConfirm(getSupportFragmentManager(), "提示", "当前整改期限未设定，是否继续保存？", "确定", "取消", new MessageDialog.OnChooseMessageListener() {
                @Override
                public boolean onChoose(int index) {
                    if (index == 1) {
                        isContinue = true;
                        saveTaskDetail(isClose);
                    }
                    return true;
                }
            });
            return;
        }

        // 提交时判断是否选择检查任务
        if (mIsSubmit) {
            // These checks rely on mMaster already holding the category code, which comes from the
            // pickers' events or from initMaster. The area is required only when the category type
            // is "2".
            if (StringUtils.isNullOrWhiteSpace(ctcode)) {
                MessageUtils.showCusToast(getActivity(), "请选择所属检查任务");
                return;
            }

            // 判断隐患描述
            if (StringUtils.isNullOrWhiteSpace(hiddenDangerDesc)) {
                MessageUtils.showCusToast(getActivity(), "提交检查记录必须输入隐患描述");
                return;
            }

            // 判断隐患分类
            if (StringUtils.isNullOrWhiteSpace(mMaster.getLGDCode())) {
                MessageUtils.showCusToast(getActivity(), "提交检查记录必须选择隐患分类");
                return;
            }

            if (StringUtils.isEqual(mMaster.getLGDType(), "2") && StringUtils.isNullOrWhiteSpace(hiddenDangerArea)) {
                MessageUtils.showCusToast(getActivity(), "提交现场管理的检查记录必须输入隐患区域");
                return;
            }
        }

        HttpParams params = new HttpParams();
        // ID is sent on every save, so additions send 0 unless an id extra was passed. OriginType
        // and CTCode are added only for new records.
        params.put("ID", mID);
        if (mIsAdd) {
            params.put("OriginType", mOriginType);
            params.put("CTCode", ctcode);
        }
        params.put("HiddenDangerDesc", hiddenDangerDesc);
        params.put("CorrectiveAdvise", correctiveAdvice);
        // Each area field comes from mMaster and falls back to the check-area value from the
        // Intent when blank.
        params.put("HiddenDangerArea", StringUtils.isNullOrWhiteSpace(mMaster.getHiddenDangerArea()) ? mCheckArea : mMaster.getHiddenDangerArea());
        params.put("HiddenDangerAreaType", StringUtils.isNullOrWhiteSpace(mMaster.getHiddenDangerAreaType()) ? mCheckAreaType : mMaster.getHiddenDangerAreaType());
        params.put("HiddenDangerAreaCode", StringUtils.isNullOrWhiteSpace(mMaster.getHiddenDangerAreaCode()) ? mCheckAreaCode : mMaster.getHiddenDangerAreaCode());

        // The corrective assignee fields pass through unchanged from the loaded mMaster; reset
        // clears them.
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
        params.put("LGDTypeName", mMaster.getLGDTypeName());
        // The level is read from the radio even when the level row is hidden.
        params.put("DangerLevel", mMasterHolder.reDangerUseLevel.getValue());

        if (mMaster.isDangerUseHiddenDangerType()) {
            params.put("HiddenDangerType", hiddenDangerType);
        }

        params.put("CorrectiveDate", correctiveDate);
        params.put("Attachs", attachs);
        // Submit is sent as true whichever button triggered the save and regardless of mIsSubmit.
        params.put("Submit", true);

        // 保存
        if (!mIsAdd) {
            // Editing posts to the save endpoint and, on success, broadcasts the detail-edit event
            // and DangerHiddenDangerOperateEvent. Additions post to the snapshot-add endpoint and
            // broadcast DangerCheckTaskEditEvent instead. Both paths clear isContinue so the next
            // save asks about a blank date again.
            new HttpUtils().withPostTitle("保存中...").postLoading(getActivity(), HttpContent.DangerCheckTaskDetailJGSave, params, new JsonCallback<DangerCheckTaskDetailBean>() {
                @Override
                public void onSuccess(DangerCheckTaskDetailBean bean) {
                    isContinue = false;
                    MessageUtils.showCusToast(getActivity(), "保存成功");
                    DangerCheckTaskDetailEditEvent e = new DangerCheckTaskDetailEditEvent();
                    e.setTaskDetail(bean);
                    e.setSubmit(true);
                    EventBus.getDefault().post(e);

                    EventBus.getDefault().post(new DangerHiddenDangerOperateEvent());

                    // isClose true ends the screen; false keeps it open and clears the entry
                    // fields through reset.
                    if (isClose) {
                        finish();
                    } else {
                        reset();
                    }
                }
            });
        } else {
            new HttpUtils().withPostTitle("保存中...").postLoading(getActivity(), HttpContent.DangerCheckTaskDetailJGSnapshotAdd, params, new JsonCallback<DangerCheckTaskDetailBean>() {
                @Override
                public void onSuccess(DangerCheckTaskDetailBean bean) {
                    isContinue = false;
                    MessageUtils.showCusToast(getActivity(), "保存成功");
                    DangerCheckTaskDetailEditEvent e = new DangerCheckTaskDetailEditEvent();
                    e.setTaskDetail(bean);
                    e.setSubmit(true);
                    EventBus.getDefault().post(e);

                    EventBus.getDefault().post(new DangerCheckTaskEditEvent());

                    if (isClose) {
                        finish();
                    } else {
                        reset();
                    }
                }
            });
        }
    }

    /**
     * Clears the description, advice, photos, remarks and category widgets, and resets the type to
     * "1". It also blanks mMaster's gist, category, corrective-assignee and legal fields. The
     * task, area, date and level widgets and mMaster's area fields are left in place, so
     * save-and-continue reuses them for the next entry.
     */
    private void reset() {
        mMasterHolder.meHiddenDangerDesc.setValue("");
        mMasterHolder.meCorrectiveAdvice.setValue("");
        mMasterHolder.icvAttachs.setValue("");

        mMasterHolder.meCorrectiveAdvice.setRemarks("");
        mMasterHolder.leLGDName.setValue("");
        mMasterHolder.reHiddenDangerType.setValue("1");

        mMaster.setLGCode("");
        mMaster.setGistSource("");
        mMaster.setLGDCode("");
        mMaster.setLGDName("");
        mMaster.setLGDType("");
        mMaster.setLGDTypeName("");
        mMaster.setLGDFullName("");

        mMaster.setCorrectiveChnName("");
        mMaster.setCorrectiveUserName("");
        mMaster.setCorrectiveDeptCode("");
        mMaster.setCorrectiveDeptName("");

        mMaster.setOriginalText("");
        mMaster.setLegalLiability("");
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.le_task)
        LabelEdit leTask;
        @BindView(R.id.me_hiddendangerdesc)
        MemoEdit meHiddenDangerDesc;
        @BindView(R.id.me_correctiveadvice)
        MemoEdit meCorrectiveAdvice;
        @BindView(R.id.icv_attachs)
        ImageChooseView icvAttachs;
        @BindView(R.id.te_hiddendangerarea)
        TextEdit teHiddenDangerArea;
        @BindView(R.id.re_hiddendangertype)
        RadioEdit reHiddenDangerType;
        @BindView(R.id.re_dangerUseLevel)
        RadioEdit reDangerUseLevel;
        @BindView(R.id.de_correctivedate)
        DateEdit deCorrectiveDate;
        @BindView(R.id.le_lgdname)
        LabelEdit leLGDName;
        @BindView(R.id.btn_submit)
        Button btnSubmit;
        @BindView(R.id.btn_save)
        Button btnSave;
        @BindView(R.id.btn_savecontinue)
        Button btnSaveContinue;
        @BindView(R.id.ll_buttonct1)
        LinearLayout llButtonCt1;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
