/*
 * Provides the add-and-edit screen for one hidden-danger check record, and posts the record as a
 * draft save or as a submission. For a new record, `loadData` fetches a blank template from the
 * server and `initMaster` fills it from Intent extras. For an existing record, the page support
 * loads it by `mID`. The single bound row stores its holder in `mMasterHolder`, and the inherited
 * `mMaster` bean collects values from the form widgets, from EventBus results sent by picker
 * screens, and from QR-scan lookups. `saveTaskDetail` reads both the holder and `mMaster`,
 * validates them, posts the record, and broadcasts change events so that list screens can refresh.
 * Every handler that touches `mMasterHolder` expects a bind to have happened first.
 */
package com.dalrerio.rmc.activity.danger;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.dalrerio.rmc.activity.riskcontrol.RiskUnitDetailActivity;
import com.dalrerio.rmc.activity.user.UserOrSectionActivity;
import com.dalrerio.rmc.entity.CaptureBean;
import com.dalrerio.rmc.entity.DangerCheckHiddenTypeBean;
import com.dalrerio.rmc.entity.DangerCheckTaskDetailBean;
import com.dalrerio.rmc.entity.IdBean;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.dalrerio.rmc.home.basicinformation.chemical.entity.RentalPlaceDetailBean;
import com.dalrerio.rmc.home.projectmanage.projectarrange.entity.DangerCheckTaskBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.client.android.CaptureActivity2;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.TypeUtils;
import ygfx.commons.UserHelper;
import ygfx.content.HttpContent;
import ygfx.event.ChooseHiddenAreaEvent;
import ygfx.event.DangerCheckDangerHiddenEvent;
import ygfx.event.DangerCheckTaskChooseEvent;
import ygfx.event.DangerCheckTaskDetailEditEvent;
import ygfx.event.DangerCheckTaskEditEvent;
import ygfx.event.DangerCheckTaskEvent;
import ygfx.event.RefeshEventBus;
import ygfx.event.UserChooseEvent;

/**
 * Edits one `DangerCheckTaskDetailBean` in a master-style page whose only row is the form. Widgets
 * and the bean are reached through `mMasterHolder` and `mMaster`, which both come from the base
 * activity.
 */
public class DangerCheckTaskDetailEditActivity extends BaseMasterActivity<DangerCheckTaskDetailBean, DangerCheckTaskDetailEditActivity.MyViewHolder> {

    /**
     * Record id. It is sent as "ID" on save and as "id" on load, and it defaults to 0 when the
     * extra is absent, as it is for a new record.
     */
    private int mID;
    /**
     * Origin of the record: 1 is the checklist check, 2 is the basis-library check, and 3 is the
     * "随手拍" snapshot, matching the titles in `setTitle`. It is overwritten by the server value
     * once an existing record loads.
     */
    private int mOriginType;
    private String mCtCode;
    private String EnterpriseCode;
    private String EnterpriseName;
    /**
     * `mIsAdd` picks between the new-entity and the edit flows. `isManager` starts from the user
     * role and can only grow, because binding ORs in simple type "A".
     */
    private boolean mIsAdd, isManager;
    /**
     * List bucket the caller came from. It is compared with "NotSubmit" and "BeBacked" to show the
     * fourth button row, and it is echoed back on the delete event.
     */
    private String mType;
    /**
     * Attachments handed over by the caller. They are used on the first bind only and then
     * cleared, so later binds show the bean's own attachments.
     */
    private String mAttachs;
    //首次设置判定值后置为true，之后切换判定时才清空整改人与整改期限
    private boolean isReCheckJudge = false;
    /**
     * Corrective user and department values passed in for a new record. They are copied into the
     * template only when not blank.
     */
    private String CorrectiveUserName, CorrectiveChnName, CorrectiveDeptName, CorrectiveDeptCode;
    /**
     * Display text for the corrective user or department from the caller. When not blank, it
     * replaces the corrective label at the end of every bind.
     */
    private String CorrectiveUserOrDept;
    //整改期限是否为必填项
    private boolean isMustSubCorrectiveDate = false;
    /**
     * Basis-library and check-area values from the Intent. Only `initMaster` copies them into
     * `mMaster`, and only for new records of origin type 2 or 3.
     */
    private String mLGCode;
    private String mLGDCode;
    private String mLGDType;
    private String mGistSource;
    private String mLGDName;
    private String mLGDTypeName;
    private String mLGDFullName;
    private String mHiddenDangerDesc;
    private String mCorrectiveAdvise;
    private String mHiddenDangerType;
    private String mOriginalText;
    private String mLegalLiability;
    private String mCheckArea;
    private String mCheckAreaCode;
    private String mCheckAreaType;
    private String mCheckAreaNo;
    private String mCompanyCode;
    private String CheckAreaNo;

    /**
     * Assigned-area flag from the caller. It is applied only to new snapshot records (origin type
     * 3) that came with an area.
     */
    private boolean mIsAssegndArea;

    /**
     * Request code used to start the QR scanner and to match its result in `onActivityResult`.
     */
    private static final int SCAN_REQUEST_CODE = 100;

    /**
     * Reads every Intent extra before installing the page support, because the support callbacks
     * read these fields when loading and binding.
     */
    @Override
    protected void initView(View view) {
        super.initView(view);
        CheckAreaNo = getIntent().getStringExtra("CheckAreaNo");
        mType = getIntent().getStringExtra("type");
        mIsAdd = getIntent().getBooleanExtra("isAdd", false);
        mID = getIntent().getIntExtra("id", 0);
        mOriginType = getIntent().getIntExtra("originType", 0);
        mCtCode = getIntent().getStringExtra("ctCode");
        mAttachs = getIntent().getStringExtra("attachs");
        mGistSource = getIntent().getStringExtra("gistSource");
        mHiddenDangerDesc = getIntent().getStringExtra("hiddenDangerDesc");
        mCorrectiveAdvise = getIntent().getStringExtra("correctiveAdvise");
        EnterpriseName = getIntent().getStringExtra("EnterpriseName");
        EnterpriseCode = getIntent().getStringExtra("EnterpriseCode");
        mLGCode = getIntent().getStringExtra("lgCode");
        mLGDCode = getIntent().getStringExtra("lgDCode");
        mLGDName = getIntent().getStringExtra("lgDName");
        mLGDType = getIntent().getStringExtra("lgDType");
        mLGDTypeName = getIntent().getStringExtra("lgDTypeName");
        mLGDFullName = getIntent().getStringExtra("lgDFullName");
        mHiddenDangerType = getIntent().getStringExtra("hiddenDangerType");
        mOriginalText = getIntent().getStringExtra("OriginalText");
        mLegalLiability = getIntent().getStringExtra("LegalLiability");
        mCheckAreaCode = getIntent().getStringExtra("CheckAreaCode");
        mCheckAreaType = getIntent().getStringExtra("CheckAreaType");
        mCheckArea = getIntent().getStringExtra("CheckArea");
        mCheckAreaNo = getIntent().getStringExtra("CheckAreaNo");
        mIsAssegndArea = getIntent().getBooleanExtra("IsAssegndArea", false);
        mCompanyCode = getIntent().getStringExtra("CompanyCode");
        CorrectiveUserOrDept = getIntent().getStringExtra("CorrectiveUserOrDept");
        // Initial manager flag taken from the stored user role. `onBindViewHolder` may widen it,
        // and `saveTaskDetail` asks `UserHelper` again rather than reading this field.
        isManager = UserHelper.IsDangerManager(getActivity());
        setTitle();
        // The support object tells the base page how to load and bind the record. For edits it is
        // loaded from the detail URL, and for new records `loadData` adds the row itself.
        setSupport(new PageListSupport<DangerCheckTaskDetailBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                // The response is wrapped in `PageBean`, so Gson needs this full generic type to
                // deserialize the list of details.
                return new TypeToken<PageBean<DangerCheckTaskDetailBean>>() {
                }.getType();
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // The record is looked up by id within the company, so both parameters go with
                // every load.
                params.put("id", mID);
                params.put("CompanyCode", mCompanyCode);
            }

            @Override
            public String getDataUrl() {
                return HttpContent.DangerCheckTaskDetailDetail;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_danger_checktaskdetail_snapshot_detail;
            }

            // The record's own origin type decides the title once it loads, so a wrong or missing
            // "originType" extra is corrected here.
            @Override
            public void onDataLoaded(List<DangerCheckTaskDetailBean> data) {
                super.onDataLoaded(data);
                mOriginType = mMaster.getOriginType();
                setTitle();
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final DangerCheckTaskDetailBean bean, int position) {
                // Keeps the holder for the EventBus handlers, the scan result, and
                // `saveTaskDetail`. Those all write into these widgets directly.
                mMasterHolder = holder;
                // Once any bound record has simple type "A", the user is treated as a manager for
                // the rest of this screen's life.
                isManager = isManager || StringUtils.isEqual(bean.getDangerSimpleType(), "A");
                holder.leTask.setVisibility(View.GONE);
                // Example: a caller passes "a.jpg"; the first bind shows it and sets the field to
                // null, and a rebind then shows `bean.getAttachs()` instead.
                if (mAttachs != null) {
                    holder.icvAttachs.setTakeEdit(true).setValue(mAttachs);
                    mAttachs = null;
                } else {
                    holder.icvAttachs.setTakeEdit(true).setValue(bean.getAttachs());
                }
                holder.meHiddenDangerDesc.setHint("请输入").setTopTitle("隐患描述").mustInput().setValue(bean.getHiddenDangerDesc());
                // The remarks line under the advice shows the basis source. The select item opens
                // the basis library in pick mode, and the pick comes back through
                // `onEvent(DangerCheckTaskEvent)`.
                holder.meCorrectiveAdvice.showRemarks().setHint("请输入或选择").setTopTitle("整改建议").addSelectItem("从依据库选择", getResources().getDrawable(R.drawable.icon_danger_select)).setValue(bean.getCorrectiveAdvise());
                // The scan icon starts the QR scanner for a result. The scanned code is turned
                // into an area in `onActivityResult`.
                holder.ByCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(DangerCheckTaskDetailEditActivity.this, CaptureActivity2.class);
                        intent.putExtra("use_defualt_isbn_activity", true);
                        startActivityForResult(intent, SCAN_REQUEST_CODE);
                    }
                });
                holder.meCorrectiveAdvice.setOnClickedListener(new BaseEdit.OnClickedListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityUtils.launchActivity(getActivity(), DangerLawgistObjectListActivity.class, "IsSelect", true);
                    }
                });
                // The source remark is set only when a source exists, so a record without one
                // keeps whatever the widget already showed.
                if (!StringUtils.isNullOrWhiteSpace(bean.getGistSource())) {
                    holder.meCorrectiveAdvice.setRemarks(String.format("依据来源：%s", StringUtils.emptyOrDefault(bean.getGistSource(), "")));
                }
                holder.teHiddenDangerArea.setSingleLine(false).setHint("请输入").setTopTitle("隐患区域").setValue(bean.getHiddenDangerArea());
                // An assigned area is fixed: it is not editable and cannot be scanned. Otherwise,
                // free typing is allowed only when custom areas are enabled, and both the list
                // picker and the scanner are offered.
                if (bean.isAssignedArea()) {
                    holder.teHiddenDangerArea.setEditEnable(false);
                    holder.ByCode.setVisibility(View.GONE);
                } else {
                    if (!bean.isDangerCustomArea()) {
                        holder.teHiddenDangerArea.setEditEnable(false);
                        holder.teHiddenDangerArea.setHint("请选择");
                    }
                    holder.teHiddenDangerArea.addSelectItem("选择隐患区域", getResources().getDrawable(R.drawable.icon_danger_select));
                    holder.ByCode.setVisibility(View.VISIBLE);
                }
                //隐患区域编辑框焦点变化时处理输入值
                holder.teHiddenDangerArea.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
                    @Override
                    public void onChanged(final String value) {
                        // Each value change replaces the focus listener with one that captures the
                        // latest text. The text is therefore checked once, when focus leaves the
                        // editor, not on every keystroke.
                        holder.teHiddenDangerArea.getEditor().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View v, boolean hasFocus) {
                                // A non-blank, all-digit entry is treated as a risk unit number
                                // and looked up on the server. Example: "1024" triggers the
                                // lookup, while "A-12" falls through to the free-text branch
                                // below.
                                if (!hasFocus && !StringUtils.isNullOrWhiteSpace(value) && isNumeric(value)) {
                                    HttpParams params = new HttpParams();
                                    params.put("ruNo", value);
                                    params.put("CompanyCode", mCompanyCode);
                                    HttpUtils.getInstance().getLoading(getActivity(), HttpContent.RiskUnitGetCheckAreaValueByNo, params, new JsonCallback<ChooseHiddenAreaEvent>() {
                                        @Override
                                        public void onSuccess(final ChooseHiddenAreaEvent captureBean) {
                                            // No area name back means the number matched nothing.
                                            // The user is told, and `mMaster` is left unchanged.
                                            if (StringUtils.isNullOrWhiteSpace(captureBean.getAreaName())) {
                                                MessageUtils.showConfirm(getSupportFragmentManager(), "当前编号没有匹配到对应的风险位置", new MessageDialog.OnChooseMessageListener() {
                                                    @Override
                                                    public boolean onChoose(int choice) {
                                                        return true;
                                                    }
                                                });
                                                return;
                                            } else {
                                                MessageUtils.showConfirm(getSupportFragmentManager(), "风险位置为：", captureBean.getAreaName(), "使用", new MessageDialog.OnChooseMessageListener() {
                                                    @Override
                                                    public boolean onChoose(int choice) {
                                                        // Choice 1 ("使用", use) adopts the looked-up area and
                                                        // updates the editor. Any other choice keeps the
                                                        // typed digits as free text and blanks the area
                                                        // codes and corrective fields.
                                                        if (choice == 1){
                                                            mMaster.setHiddenDangerArea(captureBean.getAreaName());
                                                            mMaster.setHiddenDangerAreaCode(captureBean.getAreaCode());
                                                            mMaster.setHiddenDangerAreaType(captureBean.getAreaType());
                                                            mMaster.setHiddenDangerAreaNo(captureBean.getAreaNo());
                                                            mMasterHolder.teHiddenDangerArea.setValue(captureBean.getAreaName());
                                                        }else{
                                                            mMaster.setHiddenDangerArea(value);
                                                            mMaster.setHiddenDangerAreaNo("");
                                                            mMaster.setHiddenDangerAreaCode("");
                                                            mMaster.setHiddenDangerAreaType("");
                                                            mMaster.setCorrectiveDeptCode("");
                                                            mMaster.setCorrectiveDeptName("");
                                                            mMaster.setCorrectiveUserName("");
                                                            mMaster.setCorrectiveChnName("");
                                                        }
                                                        return true;
                                                    }
                                                });
                                            }
                                        }
                                    });
                                } else if (!StringUtils.isEqual(value, mMaster.getHiddenDangerArea())) {
                                    mMaster.setHiddenDangerArea(value);
                                    mMaster.setHiddenDangerAreaType("");
                                    mMaster.setHiddenDangerAreaCode("");
                                    mMaster.setHiddenDangerAreaNo("");
                                    mMaster.setCorrectiveDeptCode("");
                                    mMaster.setCorrectiveDeptName("");
                                    mMaster.setCorrectiveUserName("");
                                    mMaster.setCorrectiveChnName("");
                                    mMasterHolder.leCorrectiveUser.setValue("");
                                }
                            }
                        });
                    }
                });
                holder.teHiddenDangerArea.setOnClickedListener(new BaseEdit.OnClickedListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("CompanyCode", mMaster.getCompanyCode());
                        bundle.putString("type", "dangerArea");
                        // `CompanyCode` is put twice, and the later put decides the value:
                        // `mCompanyCode` when set, otherwise the record's company.
                        bundle.putString("CompanyCode", StringUtils.isNullOrWhiteSpace(mCompanyCode) ? bean.getCompanyCode() : mCompanyCode);
                        ActivityUtils.launchActivity(getActivity(), DangerSelectHiddenAreaListActivity.class, bundle);
                    }
                });
                // The level row appears only when levels are enabled. When the bean carries
                // levels, the items are replaced, and the value defaults to the first level's ID
                // if the record has none.
                holder.reDangerUseLevel.setVisibility(bean.isDangerUseLevel() ? View.VISIBLE : View.GONE);
                holder.reDangerUseLevel.setVertical().setTitle("隐患等级").mustInput();
                if (bean.isDangerUseLevel() && bean.getDangerLevels() != null && bean.getDangerLevels().size() > 0) {
                    holder.reDangerUseLevel.removemItems();
                    holder.reDangerUseLevel.setItems(bean.getDangerLevels());
                    holder.reDangerUseLevel.setValue(StringUtils.isNullOrWhiteSpace(bean.getDangerLevel()) ? bean.getDangerLevels().get(0).getID() : bean.getDangerLevel());
                }
                //隐患性质
                holder.reHiddenDangerType.setTitle("隐患性质");
                // `hasInited` keeps rebinds from adding the two nature options again. The value
                // still defaults to "1" when the record has none.
                if (!holder.reHiddenDangerType.hasInited()) {
                    holder.reHiddenDangerType.addItem("1", "一般隐患").addItem("2", "重大隐患").mustInput();
                }
                holder.reHiddenDangerType.setValue(StringUtils.isNullOrWhiteSpace(bean.getHiddenDangerType()) ? "1" : bean.getHiddenDangerType());
                holder.leLGDName.showArrow().setHint("请选择").setTitle("隐患分类").mustInput();
                // The classification picker answers through
                // `onEvent(DangerCheckDangerHiddenEvent)`, which fills the LGD fields of
                // `mMaster`.
                holder.leLGDName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityUtils.launchActivity(getActivity(), DangerHiddenGridTypeActivity.class);
                    }
                });
                holder.leLGDName.setValue(bean.getLGDFullName());
                holder.leCorrectiveUser.setHint("请选择").showArrow();
                holder.leCorrectiveUser.setValue(StringUtils.emptyOrDefault(bean.getUserFullName()));

                // The remarks row, titled return reason, shows only for status 15, and "暂无" is
                // shown when there are no remarks.
                holder.leRemarks.setVisibility(bean.getStatus() == 15 ? View.VISIBLE : View.GONE);
                holder.leRemarks.setTitle("退回原因").setValue(StringUtils.emptyOrDefault(bean.getRemarks(), "暂无"));
                holder.btnSubmit.setText("提交至整改部门/人");
                holder.btnSave.setText("暂存并关闭");
                holder.btnSaveContinue.setText("暂存并继续");
                // Row three shows for new records and row four for the NotSubmit and BeBacked
                // buckets. The branches below may override these rows again.
                holder.llButtonCt3.setVisibility(mIsAdd ? View.VISIBLE : View.GONE);
                holder.llButtonCt4.setVisibility(StringUtils.isEqual("NotSubmit", mType) || StringUtils.isEqual("BeBacked", mType) ? View.VISIBLE : View.GONE);
                holder.reCheckJudge.setTitle("判定");
                // Options are added once. "1" means the checker names the corrective party, and
                // "2" asks a superior to confirm it.
                if (!holder.reCheckJudge.hasInited()) {
                    holder.reCheckJudge.addItem("1", "我可以确认整改方").addItem("2", "我无法确认整改方，请求上级确认").setVertical();
                }
                // The first callback only arms `isReCheckJudge`. Later changes, when transfer
                // confirmation is enabled, retitle the corrective row, clear the label and date,
                // hide the date for "2", and blank the four corrective fields of `mMaster` so a
                // party picked under the old judgment is not sent.
                holder.reCheckJudge.setOnCheckedChangedListener(new RadioEdit.OnCheckedChangedListener() {
                    @Override
                    public void onChanged(String value) {
                        if (isReCheckJudge && bean.isDangerUseConfirmTransfer()) {
                            if (StringUtils.isEqual(bean.getDangerSimpleType(), "A")) {
                                holder.leCorrectiveUser.setTitle(StringUtils.isEqual(value, "2") ? "确认部门/人" : "整改人").setValue("");
                            } else {
                                holder.leCorrectiveUser.setTitle(StringUtils.isEqual(value, "2") ? "确认部门/人" : "整改部门/人").setValue("");
                            }
                            holder.deCorrectiveDate.setValue("").setVisibility(StringUtils.isEqual(value, "2") ? View.GONE : View.VISIBLE
                            );
                            mMaster.setCorrectiveUserName(null);
                            mMaster.setCorrectiveChnName(null);
                            mMaster.setCorrectiveDeptCode(null);
                            mMaster.setCorrectiveDeptName(null);
                        }
                        // The flag is activity-wide rather than per record, so after the first
                        // callback every judgment change resets the corrective party.
                        isReCheckJudge = true;
                    }
                });
                // Defaults the judgment to "1" when the record has none. The row is shown only to
                // managers with transfer confirmation enabled.
                holder.reCheckJudge.setValue(StringUtils.emptyOrDefault(bean.getCheckJudge(), "1"));
                holder.reCheckJudge.mustInput();
                holder.reCheckJudge.setVisibility(isManager && bean.isDangerUseConfirmTransfer() ? View.VISIBLE : View.GONE);
                // Simple type "A" shows all the triage rows and asks for a single corrective
                // person. Other records go on to the manager and non-manager branch.
                if (StringUtils.isEqual(bean.getDangerSimpleType(), "A")) {
                    holder.reHiddenDangerType.setVisibility(View.VISIBLE);
                    holder.leCorrectiveUser.setVisibility(View.VISIBLE);
                    holder.deCorrectiveDate.setVisibility(View.VISIBLE);
                    holder.leLGDName.setVisibility(View.VISIBLE);
                    holder.leCorrectiveUser.setTitle("整改人").setValue(bean.getCorrectiveChnName()).mustInput();
                    // This second title call runs last, so the row reads "确认部门/人" under judgment
                    // "2" and "整改人" otherwise, and the label shows the full user name.
                    holder.leCorrectiveUser.setTitle(StringUtils.isEqual(bean.getCheckJudge(), "2") ? "确认部门/人" : "整改人").setValue(bean.getUserFullName());
                    mMaster.setCorrectiveUserName(bean.getCorrectiveUserName());
                    mMaster.setCorrectiveChnName(bean.getCorrectiveChnName());
                    holder.btnSubmit.setText("提交至整改人");
                    holder.btnSubmitOrg.setText("提交至整改人");
                    // For a new snapshot (add and origin type 3), rows one and three show and row
                    // two hides. Every other case shows row two only.
                    holder.llButtonCt1.setVisibility(mIsAdd && mOriginType == 3 ? View.VISIBLE : View.GONE);
                    holder.llButtonCt2.setVisibility(mIsAdd && mOriginType == 3 ? View.GONE : View.VISIBLE);
                    holder.llButtonCt3.setVisibility(mIsAdd && mOriginType == 3 ? View.VISIBLE : View.GONE);
                    // Date requirement comes from the record, and `saveTaskDetail` checks it
                    // through `isMustSubCorrectiveDate`.
                    holder.deCorrectiveDate.setHint("未设定").setTitle("整改期限").setValue(TimeUtil.dateFormat(bean.getCorrectiveDate()));
                    isMustSubCorrectiveDate = bean.isMustSubCorrectiveDate();
                    if (bean.isMustSubCorrectiveDate()) {
                        holder.deCorrectiveDate.mustInput();
                    } else {
                        holder.deCorrectiveDate.notMustInput();
                    }
                    holder.deCorrectiveDate.addSelectTitle("快捷选择");
                    // If any quick-pick ID contains "h" or "H", the editor switches to minute
                    // precision and takes the raw date. Day-only IDs keep the date format set just
                    // above.
                    if (bean.getDangerDateLimits() != null && bean.getDangerDateLimits().size() > 0) {
                        for (IDNameBean limit : bean.getDangerDateLimits()) {
                            if (limit.getID().contains("h") || limit.getID().contains("H")) {
                                holder.deCorrectiveDate.setFormatType("yyyy-MM-dd HH:mm").setHint("未设定").setTitle("整改期限").setValue(bean.getCorrectiveDate());
                            }
                        }
                        holder.deCorrectiveDate.addSelectItem2(bean.getDangerDateLimits());
                    }
                    holder.deCorrectiveDate.setVisibility(StringUtils.isEqual(bean.getCheckJudge(), "2") ? View.GONE : View.VISIBLE);
                    holder.deCorrectiveDate.setOnClickedListener(new BaseEdit.OnClickedListener() {
                        @Override
                        public void onClick(View view) {
                            // The tapped quick-pick item carries its limit ID as the view tag. The
                            // matching limit is then parsed as a unit letter followed by a count.
                            String tag = (String) view.getTag();
                            if (bean.getDangerDateLimits() != null && bean.getDangerDateLimits().size() > 0) {
                                for (final IDNameBean limit : bean.getDangerDateLimits()) {
                                    if (StringUtils.isEqual(tag, limit.getID())) {
                                        int length = limit.getID().length();
                                        int num = 0;
                                        // Example: "w2" gives unit "w" and count 2, so the date
                                        // becomes today plus 14 days. A count that does not parse
                                        // leaves `num` at 0, so "d" lands on today.
                                        String subNum = limit.getID().substring(1, length);
                                        try {
                                            num = Integer.valueOf(subNum);
                                        } catch (NumberFormatException e) {
                                            e.printStackTrace();
                                        }
                                        String subDate = limit.getID().substring(0, 1);
                                        // "d"/"D" gives plain days, as in the manager branch
                                        // below.
                                        switch (subDate) {
                                            case "d":
                                            case "D":
                                                holder.deCorrectiveDate.setValue(TimeUtil.addDays(TimeUtil.getToday(), num));
                                                break;
                                            case "w":
                                            case "W":
                                                holder.deCorrectiveDate.setValue(TimeUtil.addDays(TimeUtil.getToday(), num * 7));
                                                break;
                                            case "M":
                                            case "m":
                                                holder.deCorrectiveDate.setValue(TimeUtil.addMonths(TimeUtil.getToday(), num * 1));
                                                break;
                                            case "h":
                                            case "H":
                                                // Hour limits start from the current moment, not
                                                // from today, and are shown with minutes. For
                                                // example, "h12" gives now plus 12 hours.
                                                holder.deCorrectiveDate.setValue(TimeUtil.dateMinuteFormat(TimeUtil.addHours(TimeUtil.getNowDate(), num)));
                                                break;
                                        }
                                    }
                                }
                            }
                        }
                    });
                    // Opens a single-choice user picker, tagged with this class name so that
                    // `onEvent(UserChooseEvent)` accepts the reply.
                    holder.leCorrectiveUser.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isMulti", false);
                            bundle.putBoolean("accounted", true);
                            bundle.putString("CompanyCode", StringUtils.isNullOrWhiteSpace(mCompanyCode) ? bean.getCompanyCode() : mCompanyCode);
                            bundle.putString("tag", DangerCheckTaskDetailEditActivity.class.getSimpleName());
                            bundle.putString("type", "USER");
                            // Under judgment "2" the pick is sent "up" for confirmation, and the
                            // type widens to USER_ORG when `TypeUtils.isSGFChannel` is true.
                            // Otherwise the pick is a submit target.
                            if (StringUtils.isEqual(mMasterHolder.reCheckJudge.getValue(), "2")) {
                                bundle.putString("operateType", "up");
                                if (TypeUtils.isSGFChannel(getActivity())) {
                                    bundle.putString("type", "USER_ORG");
                                }
                            } else {
                                bundle.putString("operateType", "submit");
                            }
                            ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);
                        }
                    });
                }
                else {
                    // Plain users only describe the danger and submit it to an administrator. The
                    // triage rows are hidden, and they are not validated on submit unless the user
                    // is a manager or the type is "A".
                    if (!isManager) {
                        holder.llButtonCt1.setVisibility(View.GONE);
                        holder.llButtonCt2.setVisibility(View.GONE);
                        holder.llButtonCt3.setVisibility(View.VISIBLE);
                        holder.btnSubmit.setText("提交至管理员");
                        holder.meHiddenDangerDesc.mustInput();
                        holder.reHiddenDangerType.setVisibility(View.GONE);
                        holder.reCheckJudge.setVisibility(View.GONE);
                        holder.leCorrectiveUser.setVisibility(View.GONE);
                        holder.leLGDName.setVisibility(View.GONE);
                        holder.deCorrectiveDate.setVisibility(View.GONE);
                    } else {
                        // Manager branch: same quick-pick date handling as the type "A" branch.
                        // The corrective row here may take a department as well as a person.
                        holder.deCorrectiveDate.setHint("未设定").setTitle("整改期限").setValue(TimeUtil.dateFormat(bean.getCorrectiveDate()));
                        isMustSubCorrectiveDate = bean.isMustSubCorrectiveDate();
                        if (bean.isMustSubCorrectiveDate()) {
                            holder.deCorrectiveDate.mustInput();
                        } else {
                            holder.deCorrectiveDate.notMustInput();
                        }
                        holder.deCorrectiveDate.addSelectTitle("快捷选择");
                        if (bean.getDangerDateLimits() != null && bean.getDangerDateLimits().size() > 0) {
                            for (IDNameBean limit : bean.getDangerDateLimits()) {
                                if (limit.getID().contains("h") || limit.getID().contains("H")) {
                                    holder.deCorrectiveDate.setFormatType("yyyy-MM-dd HH:mm").setHint("未设定").setTitle("整改期限").setValue(bean.getCorrectiveDate());
                                }
                            }
                            holder.deCorrectiveDate.addSelectItem2(bean.getDangerDateLimits());
                        }
                        holder.deCorrectiveDate.setVisibility(StringUtils.isEqual(bean.getCheckJudge(), "2") ? View.GONE : View.VISIBLE);
                        holder.deCorrectiveDate.setOnClickedListener(new BaseEdit.OnClickedListener() {
                            @Override
                            public void onClick(View view) {
                                String tag = (String) view.getTag();
                                if (bean.getDangerDateLimits() != null && bean.getDangerDateLimits().size() > 0) {
                                    for (final IDNameBean limit : bean.getDangerDateLimits()) {
                                        if (StringUtils.isEqual(tag, limit.getID())) {
                                            int length = limit.getID().length();
                                            int num = 0;
                                            String subNum = limit.getID().substring(1, length);
                                            try {
                                                num = Integer.valueOf(subNum);
                                            } catch (NumberFormatException e) {
                                                e.printStackTrace();
                                            }
                                            // Uses the same unit-letter parsing as above. An
                                            // unknown letter matches no case and leaves the date
                                            // unchanged.
                                            String subDate = limit.getID().substring(0, 1);
                                            switch (subDate) {
                                                case "d":
                                                case "D":
                                                    holder.deCorrectiveDate.setValue(TimeUtil.addDays(TimeUtil.getToday(), num));
                                                    break;
                                                case "w":
                                                case "W":
                                                    holder.deCorrectiveDate.setValue(TimeUtil.addDays(TimeUtil.getToday(), num * 7));
                                                    break;
                                                case "M":
                                                case "m":
                                                    holder.deCorrectiveDate.setValue(TimeUtil.addMonths(TimeUtil.getToday(), num * 1));
                                                    break;
                                                case "h":
                                                case "H":
                                                    holder.deCorrectiveDate.setValue(TimeUtil.dateMinuteFormat(TimeUtil.addHours(TimeUtil.getNowDate(), num)));
                                                    break;
                                            }
                                        }
                                    }
                                }
                            }
                        });
                        // The row title follows the stored judgment, and a corrective party is
                        // required on submit.
                        holder.leCorrectiveUser.setTitle(StringUtils.isEqual(bean.getCheckJudge(), "2") ? "确认部门/人" : "整改部门/人").setValue(bean.getUserFullName());
                        holder.leCorrectiveUser.mustInput();
                        holder.leCorrectiveUser.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                String checkJudge = mMasterHolder.reCheckJudge.getValue();
                                // Example: judgment "1" with area type "RentalPlace" opens the
                                // rental-place picker keyed by the area code. Otherwise the picker
                                // lists ORG when the area type equals "CheckAreaType", and
                                // USER_ORG in all other cases.
                                if (!StringUtils.isEqual(checkJudge, "2") && (StringUtils.isEqual("RentalPlace", mMaster.getHiddenDangerAreaType()))) {
                                    bundle.putString("type", "RentalPlace");
                                    bundle.putString("PlaceNo", mMaster.getHiddenDangerAreaCode());
                                } else {
                                    bundle.putString("type", StringUtils.isEqual("CheckAreaType", mMaster.getHiddenDangerAreaType()) ? "ORG" : "USER_ORG");
                                }
                                if (StringUtils.isEqual(checkJudge, "2")) {
                                    bundle.putString("operateType", "up");
                                } else {
                                    bundle.putString("operateType", "submit");
                                }
                                // The tag is this activity's simple class name, which
                                // `onEvent(UserChooseEvent)` compares with its literal name. The
                                // current department code is passed as `orgCode`.
                                bundle.putString("tag", getActivity().getClass().getSimpleName());
                                bundle.putString("CompanyCode", mCompanyCode);
                                bundle.putString("orgCode", mMaster.getCorrectiveDeptCode());
                                ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);
                            }
                        });
                        holder.llButtonCt1.setVisibility(mIsAdd && mOriginType == 3 ? View.VISIBLE : View.GONE);
                        holder.llButtonCt2.setVisibility(mIsAdd && mOriginType == 3 ? View.GONE : View.VISIBLE);
                        holder.llButtonCt3.setVisibility(mIsAdd && mOriginType == 3 ? View.VISIBLE : View.GONE);
                        holder.btnSubmit.setText("提交至整改(确认)部门/人");
                        holder.btnSave.setText("暂存并关闭");
                        holder.btnSaveContinue.setText("暂存并继续");
                        holder.reHiddenDangerType.setVisibility(View.VISIBLE);
                        holder.leCorrectiveUser.setVisibility(View.VISIBLE);
                        holder.leLGDName.setVisibility(View.VISIBLE);
                    }
                }
                // All buttons share the activity's `onClick`, which routes them by view id.
                holder.leTask.setOnClickListener(DangerCheckTaskDetailEditActivity.this);
                holder.btnSubmit.setOnClickListener(DangerCheckTaskDetailEditActivity.this);
                holder.btnSave.setOnClickListener(DangerCheckTaskDetailEditActivity.this);
                holder.btnSaveContinue.setOnClickListener(DangerCheckTaskDetailEditActivity.this);
                holder.btnSubmitOrg.setOnClickListener(DangerCheckTaskDetailEditActivity.this);
                holder.btnSaveRecord.setOnClickListener(DangerCheckTaskDetailEditActivity.this);
                holder.btnDelete.setOnClickListener(DangerCheckTaskDetailEditActivity.this);
                // This runs after both branches, so the nature row's visibility finally depends
                // only on whether the record enables hidden-danger types.
                holder.reHiddenDangerType.setVisibility(bean.isDangerUseHiddenDangerType() ? View.VISIBLE : View.GONE);
                // The caller's corrective display text wins over the bean's on every bind.
                if (!StringUtils.isNullOrWhiteSpace(CorrectiveUserOrDept)) {
                    mMasterHolder.leCorrectiveUser.setValue(CorrectiveUserOrDept);
                }
            }
        });
    }

    /**
     * Reapplies the Intent defaults each time data is bound, so a freshly loaded or rebound master
     * carries the caller's basis and area.
     */
    @Override
    protected void onBindData(List<DangerCheckTaskDetailBean> data) {
        super.onBindData(data);
        initMaster();
    }

    /**
     * Task picker result. It fills the task label with the task name and CT code.
     */
    @Subscribe
    public void onEvent(DangerCheckTaskChooseEvent event) {
        DangerCheckTaskBean task = event.getTask();
        mMasterHolder.leTask.setValue(task.getCheckTaskName(), task.getCTCode());
    }

    /**
     * Only new records are touched: origin 2 copies basis-library fields and origin 3 copies none.
     * For both, the area and the enterprise as corrective department are set only when the area
     * name and area code are both present.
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
            if (!StringUtils.isNullOrWhiteSpace(mCheckArea)
                    && !StringUtils.isNullOrWhiteSpace(mCheckAreaCode)) {
                mMaster.setHiddenDangerArea(mCheckArea);
                mMaster.setHiddenDangerAreaCode(mCheckAreaCode);
                mMaster.setHiddenDangerAreaType(mCheckAreaType);
                mMaster.setHiddenDangerAreaNo(mCheckAreaNo);
                mMaster.setCorrectiveDeptCode(EnterpriseCode);
                mMaster.setCorrectiveDeptName(EnterpriseName);
                // A basis check that arrives with an area always locks it as assigned. A snapshot
                // uses the caller's flag instead.
                mMaster.setAssignedArea(true);
            }
        } else if (mIsAdd && mOriginType == 3) {
            if (!StringUtils.isNullOrWhiteSpace(mCheckArea)
                    && !StringUtils.isNullOrWhiteSpace(mCheckAreaCode)) {
                mMaster.setHiddenDangerArea(mCheckArea);
                mMaster.setCorrectiveDeptCode(EnterpriseCode);
                mMaster.setCorrectiveDeptName(EnterpriseName);
                mMaster.setHiddenDangerAreaCode(mCheckAreaCode);
                mMaster.setHiddenDangerAreaType(mCheckAreaType);
                mMaster.setHiddenDangerAreaNo(mCheckAreaNo);
                mMaster.setAssignedArea(mIsAssegndArea);
            }
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Submit buttons save and submit. Save buttons save a draft and exit. Save-and-continue
        // saves a draft and stays, which only a new record can do.
        switch (view.getId()) {
            case R.id.le_task:
                Bundle bundle = new Bundle();
                bundle.putString("dataType", "NotFinish");
                ActivityUtils.launchActivity(getActivity(), DangerCheckTaskChooseActivity.class, bundle);
                break;
            case R.id.btn_submit:
            case R.id.btn_submit_org:
                saveTaskDetail(true, true);
                break;
            case R.id.btn_save:
            case R.id.btn_save_record:
                saveTaskDetail(true, false);
                break;
            case R.id.btn_savecontinue:
                saveTaskDetail(false, false);
                break;
            case R.id.btn_delete:
                deleteTaskDetail(mMaster);
                break;
        }
    }

    @Subscribe
    public void onEvent(UserChooseEvent event) {
        if (StringUtils.isEqual("DangerCheckTaskDetailEditActivity", event.getTag())) {
            // Only the first chosen entry is used. A "user" entry fills person and department, and
            // any other entry is a department: it blanks the person fields. Nulls are stored as
            // empty strings.
            UserChooseBean bean = event.getUsers().get(0);
            if (StringUtils.isEqual(bean.getType(), "user")) {
                mMasterHolder.leCorrectiveUser.setValue(bean.getUserFullName());
                mMaster.setCorrectiveUserName(StringUtils.emptyOrDefault(bean.getUserName(), ""));
                mMaster.setCorrectiveChnName(StringUtils.emptyOrDefault(bean.getChnName(), ""));
                mMaster.setCorrectiveDeptName(StringUtils.emptyOrDefault(bean.getOrgName(), ""));
                mMaster.setCorrectiveDeptCode(StringUtils.emptyOrDefault(bean.getOrgCode(), ""));
            } else {
                mMasterHolder.leCorrectiveUser.setValue(StringUtils.emptyOrDefault(bean.getOrgName(), ""));
                mMaster.setCorrectiveUserName("");
                mMaster.setCorrectiveChnName("");
                mMaster.setCorrectiveDeptCode(StringUtils.emptyOrDefault(bean.getOrgCode(), ""));
                mMaster.setCorrectiveDeptName(StringUtils.emptyOrDefault(bean.getOrgName(), ""));
            }
        }
    }

    @Subscribe
    public void onEvent(DangerCheckDangerHiddenEvent event) {
        DangerCheckHiddenTypeBean dangerCheckHiddenTypeBean = event.getDangerCheckHiddenTypeBean();
        mMasterHolder.leLGDName.setValue(dangerCheckHiddenTypeBean.getDFullName());
        // Classification type "2" makes the area required in the form, matching the submit check
        // that rejects that type without an area.
        if (StringUtils.isEqual(dangerCheckHiddenTypeBean.getDType(), "2")) {
            mMasterHolder.teHiddenDangerArea.mustInput();
        } else {
            mMasterHolder.teHiddenDangerArea.notMustInput();
        }
        mMaster.setLGDCode(dangerCheckHiddenTypeBean.getDCode());
        mMaster.setLGDType(dangerCheckHiddenTypeBean.getDType());
        mMaster.setLGDName(dangerCheckHiddenTypeBean.getDName());
        mMaster.setLGDTypeName(dangerCheckHiddenTypeBean.getDTypeName());
        mMaster.setLGDFullName(dangerCheckHiddenTypeBean.getDFullName());
    }

    /**
     * Basis library pick. It copies classification, source and legal text into `mMaster` and
     * refreshes the advice, nature and classification widgets.
     */
    @Subscribe
    public void onEvent(DangerCheckTaskEvent event) {
        if (event.getDangerCheckTaskDetailBean() != null) {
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
            // An existing description is replaced only when the user picks "覆盖" (overwrite, choice
            // 1). An empty description is filled directly.
            if (!StringUtils.isNullOrWhiteSpace(mMasterHolder.meHiddenDangerDesc.getValue())) {
                MessageUtils.showConfirm(getSupportFragmentManager(), "当前已经输入隐患描述，是否覆盖？", "", "覆盖", "不覆盖", new MessageDialog.OnChooseMessageListener() {
                    @Override
                    public boolean onChoose(int choice) {
                        if (choice == 1)
                            mMasterHolder.meHiddenDangerDesc.setValue(bean.getHiddenDangerDesc());
                        return true;
                    }
                });
            } else {
                mMasterHolder.meHiddenDangerDesc.setValue(bean.getHiddenDangerDesc());
            }
        }
    }

    /**
     * Area picker result. It sets the area and its corrective party together, so the label shows
     * the server's display text for that party.
     */
    @Subscribe
    public void onEvent(ChooseHiddenAreaEvent event) {
        mMaster.setHiddenDangerArea(event.getAreaName());
        mMaster.setHiddenDangerAreaType(event.getAreaType());
        mMaster.setHiddenDangerAreaCode(event.getAreaCode());
        mMaster.setHiddenDangerAreaNo(event.getAreaNo());
        mMaster.setCorrectiveDeptCode(event.getCorrectiveDeptCode());
        mMaster.setCorrectiveDeptName(event.getCorrectiveDeptName());
        mMaster.setCorrectiveUserName(event.getCorrectiveUserName());
        mMaster.setCorrectiveChnName(event.getCorrectiveChnName());
        mMasterHolder.teHiddenDangerArea.setValue(event.getAreaName());
        mMasterHolder.leCorrectiveUser.setValue(event.getCorrectiveUserOrDept());
    }

    /**
     * Asks for confirmation, then deletes by record id. The listener returns true for every
     * choice.
     */
    private void deleteTaskDetail(final DangerCheckTaskDetailBean bean) {
        MessageUtils.showConfirm(getSupportFragmentManager(), "您确定要删除该检查记录吗？", new MessageDialog.OnChooseMessageListener() {
            @Override
            public boolean onChoose(int choice) {
                if (choice == 1) {
                    HttpParams params = new HttpParams();
                    params.put("id", bean.getID());
                    HttpUtils.getInstance().get(getActivity(), HttpContent.DangerCheckTaskDetailDelete, params, new JsonCallback<String>() {
                        @Override
                        public void onSuccess(String msg) {
                            // Notifies listeners that this record is gone and tells them which
                            // bucket it came from, then closes the screen.
                            MessageUtils.showCusToast(getActivity(), "删除检查记录成功");
                            DangerCheckTaskDetailEditEvent event = new DangerCheckTaskDetailEditEvent();
                            event.setDelete(true);
                            event.setType(mType);
                            EventBus.getDefault().post(event);
                            finish();
                        }
                    });
                }
                return true;
            }
        });
    }

    /**
     * Origin types other than 1, 2 and 3 leave the title unchanged.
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
        }
    }

    @Override
    protected void loadData() {
        // New records get a server template for the task and company instead of a page load.
        if (mIsAdd) {
            HttpParams params = new HttpParams();
            params.put("ctCode", mCtCode);
            params.put("CompanyCode", mCompanyCode);
            HttpUtils.getInstance().get(getActivity(), HttpContent.DangerCheckTaskDetailInitNewEntity, params, new JsonCallback<DangerCheckTaskDetailBean>() {
                @Override
                public void onSuccess(DangerCheckTaskDetailBean responseData) {
                    // The template becomes the master. Caller-supplied corrective values override
                    // it only when they are not blank.
                    mMaster = responseData;
                    CorrectiveChnName = getIntent().getStringExtra("CorrectiveChnName");
                    CorrectiveUserName = getIntent().getStringExtra("CorrectiveUserName");
                    CorrectiveDeptName = getIntent().getStringExtra("CorrectiveDeptName");
                    CorrectiveDeptCode = getIntent().getStringExtra("CorrectiveDeptCode");
                    if (!StringUtils.isNullOrWhiteSpace(CorrectiveDeptCode)) {
                        mMaster.setCorrectiveDeptCode(CorrectiveDeptCode);
                    }
                    if (!StringUtils.isNullOrWhiteSpace(CorrectiveDeptName)) {
                        mMaster.setCorrectiveDeptName(CorrectiveDeptName);
                    }
                    if (!StringUtils.isNullOrWhiteSpace(CorrectiveUserName)) {
                        mMaster.setCorrectiveUserName(CorrectiveUserName);
                    }
                    if (!StringUtils.isNullOrWhiteSpace(CorrectiveChnName)) {
                        mMaster.setCorrectiveChnName(CorrectiveChnName);
                    }
                    // The row is added by hand, then initialized and displayed, because the page
                    // support never loads data for a new record.
                    getData().add(mMaster);
                    initMaster();
                    notifyChanged();
                }
            });
        } else {
            super.loadData();
        }
        // Pull and push refresh are turned off in both flows, since this page holds a single form.
        plmrv.setPushRefreshEnable(false);
        plmrv.setPullRefreshEnable(false);
    }

    /**
     * `isExit` decides, for new records only, whether to close or clear the form after saving, and
     * `isSubmit` turns on validation. Edits always close.
     */
    private void saveTaskDetail(boolean isExit, final boolean isSubmit) {
        String hiddenDangerDesc = mMasterHolder.meHiddenDangerDesc.getValue();
        String correctiveAdvice = mMasterHolder.meCorrectiveAdvice.getValue();
        final String hiddenDangerArea = mMasterHolder.teHiddenDangerArea.getValue();
        String hiddenDangerType = mMasterHolder.reHiddenDangerType.getValue();
        String correctiveDate = mMasterHolder.deCorrectiveDate.getValue();
        String checkJudge = mMasterHolder.reCheckJudge.getValue();
        // If the area editor still has focus, its focus-loss listener has not run, so a changed
        // typed area is applied here the same way: codes and corrective party are dropped.
        if (mMasterHolder.teHiddenDangerArea.getEditor().hasFocus()
                && !StringUtils.isEqual(StringUtils.emptyOrDefault(hiddenDangerArea, ""), StringUtils.emptyOrDefault(mMaster.getHiddenDangerArea(), ""))) {
            mMaster.setHiddenDangerArea(hiddenDangerArea);
            mMaster.setHiddenDangerAreaType("");
            mMaster.setHiddenDangerAreaCode("");
            mMaster.setHiddenDangerAreaNo("");
            mMaster.setCorrectiveDeptCode("");
            mMaster.setCorrectiveDeptName("");
            mMaster.setCorrectiveUserName("");
            mMaster.setCorrectiveChnName("");
            mMasterHolder.leCorrectiveUser.setValue("");
        }
        // A blank nature defaults to "1", the ordinary hidden danger.
        if (StringUtils.isNullOrWhiteSpace(hiddenDangerType)) {
            hiddenDangerType = "1";
        }
        String attachs = mMasterHolder.icvAttachs.getValue();
        mMasterHolder.leTask.getValue();
        // A snapshot (origin type 3) needs at least one picture, even for a draft save.
        if (StringUtils.isNullOrWhiteSpace(attachs) && mOriginType == 3) {
            MessageUtils.showCusToast(getActivity(), "随手拍必须选择隐患图片");
            return;
        }
        if (isSubmit) {
            // Classification, area and corrective checks apply only to managers or type "A"
            // records, using the role as stored now.
            boolean isAlertParams = UserHelper.IsDangerManager(getActivity()) || StringUtils.isEqual(mMaster.getDangerSimpleType(), "A");
            if (StringUtils.isNullOrWhiteSpace(hiddenDangerDesc)) {
                MessageUtils.showCusToast(getActivity(), "提交检查记录必须输入隐患描述");
                return;
            }
            if (isAlertParams) {
                if (StringUtils.isNullOrWhiteSpace(mMaster.getLGDCode())) {
                    MessageUtils.showCusToast(getActivity(), "提交检查记录必须选择隐患分类");
                    return;
                }
                // Classification type "2" cannot be submitted without an area, checked against the
                // editor text.
                if (StringUtils.isEqual(mMaster.getLGDType(), "2") && StringUtils.isNullOrWhiteSpace(hiddenDangerArea)) {
                    MessageUtils.showCusToast(getActivity(), "当前隐患分类为现场管理，提交检查记录必须输入隐患区域");
                    return;
                }
                // Judgment "2" needs a confirmer. Otherwise, non-"A" records need a label value,
                // and "A" records need a corrective person's Chinese name.
                if (StringUtils.isEqual(checkJudge, "2")) {
                    if (StringUtils.isNullOrWhiteSpace(mMasterHolder.leCorrectiveUser.getValue())) {
                        MessageUtils.showCusToast(getActivity(), "提交检查记录必须选择确认部门/人");
                        return;
                    }
                } else if (!StringUtils.isEqual(mMaster.getDangerSimpleType(), "A") && StringUtils.isNullOrWhiteSpace(mMasterHolder.leCorrectiveUser.getValue())) {
                    MessageUtils.showCusToast(getActivity(), "提交检查记录必须选择整改部门/人");
                    return;
                } else if (StringUtils.isEqual(mMaster.getDangerSimpleType(), "A") && StringUtils.isNullOrWhiteSpace(mMaster.getCorrectiveChnName())) {
                    MessageUtils.showCusToast(getActivity(), "提交检查记录必须选择整改人");
                    return;
                }
            }
            // The corrective date is checked only when required and the judgment is not "2",
            // because "2" hides the date.
            if (isMustSubCorrectiveDate && !StringUtils.isEqual(checkJudge, "2") && StringUtils.isNullOrWhiteSpace(correctiveDate)) {
                MessageUtils.showCusToast(getActivity(), "请选择整改期限");
                return;
            }
        }
        HttpParams params = new HttpParams();
        params.put("ID", mID);
        // Only new records send their origin type and task code.
        if (mIsAdd) {
            params.put("OriginType", mOriginType);
            params.put("CTCode", mCtCode);
        }
        params.put("CorrectiveDate", correctiveDate);
        params.put("CompanyCode", mCompanyCode);
        params.put("HiddenDangerDesc", hiddenDangerDesc);
        params.put("CorrectiveAdvise", correctiveAdvice);
        params.put("CheckJudge", checkJudge);
        params.put("HiddenDangerArea", mMaster.getHiddenDangerArea());
        params.put("HiddenDangerAreaType", mMaster.getHiddenDangerAreaType());
        params.put("HiddenDangerAreaCode", mMaster.getHiddenDangerAreaCode());
        params.put("HiddenDangerAreaNo", mMaster.getHiddenDangerAreaNo());
        params.put("IsAssignedArea", mMaster.isAssignedArea());
        params.put("CorrectiveChnName", mMaster.getCorrectiveChnName());
        params.put("CorrectiveUserName", mMaster.getCorrectiveUserName());
        params.put("CorrectiveDeptCode", mMaster.getCorrectiveDeptCode());
        params.put("CorrectiveDeptName", mMaster.getCorrectiveDeptName());
        params.put("LGCode", mMaster.getLGCode());
        params.put("GistSource", mMaster.getGistSource());
        params.put("LGDCode", mMaster.getLGDCode());
        params.put("LGDName", mMaster.getLGDName());
        params.put("DangerLevel", mMasterHolder.reDangerUseLevel.getValue());
        params.put("LGDType", mMaster.getLGDType());
        params.put("LGDTypeName", mMaster.getLGDTypeName());
        params.put("OriginalText", mMaster.getOriginalText());
        params.put("LegalLiability", mMaster.getLegalLiability());
        // The nature is sent only when the record enables it.
        if (mMaster.isDangerUseHiddenDangerType()) {
            params.put("HiddenDangerType", hiddenDangerType);
        }
        params.put("Attachs", attachs);
        params.put("Submit", isSubmit);
        // Edits go to the save endpoint. Listeners receive the saved detail and the submit flag,
        // plus a task edit event.
        if (!mIsAdd) {
            new HttpUtils().withPostTitle(isSubmit ? "提交中..." : "暂存中...").postLoading(getActivity(), HttpContent.DangerCheckTaskDetailSave, params, new JsonCallback<DangerCheckTaskDetailBean>() {
                @Override
                public void onSuccess(DangerCheckTaskDetailBean responseData) {
                    MessageUtils.showCusToast(getActivity(), isSubmit ? "提交成功" : "暂存成功");
                    DangerCheckTaskDetailEditEvent event = new DangerCheckTaskDetailEditEvent();
                    event.setTaskDetail(responseData);
                    event.setSubmit(isSubmit);
                    EventBus.getDefault().post(event);
                    EventBus.getDefault().post(new DangerCheckTaskEditEvent());
                    finish();
                }
            });
        } else {
            // New records go to the add endpoint and also refresh the risk unit detail screen.
            new HttpUtils().withPostTitle(isSubmit ? "提交中..." : "暂存中...").postLoading(getActivity(), HttpContent.DangerCheckTaskDetailSnapshotAdd, params, new JsonCallback<DangerCheckTaskDetailBean>() {
                @Override
                public void onSuccess(DangerCheckTaskDetailBean responseData) {
                    MessageUtils.showCusToast(getActivity(), isSubmit ? "提交成功" : "暂存成功");
                    DangerCheckTaskDetailEditEvent event = new DangerCheckTaskDetailEditEvent();
                    event.setTaskDetail(responseData);
                    event.setSubmit(isSubmit);
                    EventBus.getDefault().post(event);
                    EventBus.getDefault().post(new DangerCheckTaskEditEvent());
                    EventBus.getDefault().post(new RefeshEventBus(RiskUnitDetailActivity.class.getSimpleName()));
                    if (isExit) {
                        finish();
                    } else {
                        reset();
                    }
                }
            });
        }
    }

    /**
     * Clears what describes the danger and its corrective party, but keeps the area, date, level
     * and judgment. So "save and continue" starts the next record on the same area.
     */
    private void reset() {
        mMasterHolder.meHiddenDangerDesc.setValue("");
        mMasterHolder.meCorrectiveAdvice.setValue("");
        mMasterHolder.icvAttachs.setValue("");
        mMasterHolder.meCorrectiveAdvice.setRemarks("");
        mMasterHolder.leLGDName.setValue("");
        mMasterHolder.reHiddenDangerType.setValue("1");
        mMasterHolder.leCorrectiveUser.setValue("");
        mMaster.setLGCode("");
        mMaster.setGistSource("");
        mMaster.setLGDCode("");
        mMaster.setLGDName("");
        mMaster.setLGDType("");
        mMaster.setLGDTypeName("");
        mMaster.setLGDFullName("");
        mMaster.setOriginalText("");
        mMaster.setLegalLiability("");
        mMaster.setCorrectiveChnName("");
        mMaster.setCorrectiveUserName("");
        mMaster.setCorrectiveDeptCode("");
        mMaster.setCorrectiveDeptName("");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan started by this screen is handled. The scanned text arrives in
        // the "CaptureIsbn" extra.
        if (resultCode == RESULT_OK) {
            if (requestCode == SCAN_REQUEST_CODE) {
                String resultStr = data.getStringExtra("CaptureIsbn");//得到二维码扫描的结果并做处理
                HttpParams params = new HttpParams();
                params.put("code", resultStr);
                params.put("CompanyCode", mCompanyCode);
                HttpUtils.getInstance().getLoading(getActivity(), HttpContent.PublicQrCodeVerify, params, new JsonCallback<CaptureBean>() {
                    @Override
                    public void onSuccess(CaptureBean responseData) {
                        Gson gson = new Gson();
                        // The verify response holds a JSON string, which is parsed into an
                        // `IdBean` for its code.
                        IdBean capture = gson.fromJson(responseData.getData(), IdBean.class);
                        // Rental-place codes resolve through the place's current rental. Any other
                        // code type resolves as a check area.
                        if (StringUtils.isEqual(responseData.getCodeType(), "RentalPlace")) {
                            HttpParams params2 = new HttpParams();
                            params2.put("placeNo", capture.getCode());
                            params2.put("CompanyCode", mCompanyCode);
                            HttpUtils.getInstance().getLoading(getActivity(), HttpContent.RentalPlaceGetRentalPlaceFull, params2, new JsonCallback<RentalPlaceDetailBean>() {
                                @Override
                                public void onSuccess(RentalPlaceDetailBean rentalPlaceDetailBean) {
                                    mMaster.setHiddenDangerArea(rentalPlaceDetailBean.getAreaName());
                                    mMaster.setHiddenDangerAreaType(rentalPlaceDetailBean.getAreaType());
                                    mMaster.setHiddenDangerAreaCode(rentalPlaceDetailBean.getPlaceNo());
                                    // The area number is the current rental's order number, and
                                    // the corrective department is the renting enterprise, with no
                                    // person.
                                    mMaster.setHiddenDangerAreaNo(rentalPlaceDetailBean.getCurrentRental().getOrderNo());
                                    mMaster.setCorrectiveDeptCode(rentalPlaceDetailBean.getCurrentRental().getEnterpriseCode());
                                    mMaster.setCorrectiveDeptName(rentalPlaceDetailBean.getCurrentRental().getEnterpriseName());
                                    mMaster.setCorrectiveUserName("");
                                    mMaster.setCorrectiveChnName("");
                                    mMasterHolder.teHiddenDangerArea.setValue(rentalPlaceDetailBean.getAreaName());
                                    mMasterHolder.leCorrectiveUser.setValue(rentalPlaceDetailBean.getCurrentRental().getEnterpriseName());
                                }
                            });
                        } else {
                            // A check-area lookup returns the area and its corrective party,
                            // applied as in the area picker handler.
                            HttpParams params1 = new HttpParams();
                            params1.put("code", capture.getCode());
                            params1.put("CompanyCode", mCompanyCode);
                            HttpUtils.getInstance().getLoading(getActivity(), HttpContent.RiskUnitGetCheckAreaValueByCode, params1, new JsonCallback<ChooseHiddenAreaEvent>() {
                                @Override
                                public void onSuccess(ChooseHiddenAreaEvent bean) {
                                    mMaster.setHiddenDangerArea(bean.getAreaName());
                                    mMaster.setHiddenDangerAreaType(bean.getAreaType());
                                    mMaster.setHiddenDangerAreaCode(bean.getAreaCode());
                                    mMaster.setHiddenDangerAreaNo(bean.getAreaNo());
                                    mMaster.setCorrectiveDeptCode(bean.getCorrectiveDeptCode());
                                    mMaster.setCorrectiveDeptName(bean.getCorrectiveDeptName());
                                    mMaster.setCorrectiveUserName(bean.getCorrectiveUserName());
                                    mMaster.setCorrectiveChnName(bean.getCorrectiveChnName());
                                    mMasterHolder.teHiddenDangerArea.setValue(bean.getAreaName());
                                    mMasterHolder.leCorrectiveUser.setValue(bean.getCorrectiveUserOrDept());
                                }
                            });
                        }
                    }
                });
            }
        }
    }

    /**
     * Returns true when the whole string is ASCII digits. Example: "0451" gives true and "4-51"
     * gives false. The pattern also matches "", but the only caller rules out blank text first.
     */
    public boolean isNumeric(String str) {

        Pattern pattern = Pattern.compile("[0-9]*");

        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    /**
     * Holds the form widgets for the single master row. The bound instance is kept in
     * `mMasterHolder`, and all code outside binding reads and writes the form through it.
     */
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
        @BindView(R.id.re_dangerUseLevel)
        RadioEdit reDangerUseLevel;
        @BindView(R.id.re_hiddendangertype)
        RadioEdit reHiddenDangerType;
        @BindView(R.id.le_lgdname)
        LabelEdit leLGDName;
        @BindView(R.id.re_checkjudge)
        RadioEdit reCheckJudge;
        @BindView(R.id.le_correctiveuser)
        LabelEdit leCorrectiveUser;
        @BindView(R.id.de_correctivedate)
        DateEdit deCorrectiveDate;
        @BindView(R.id.btn_submit)
        Button btnSubmit;
        @BindView(R.id.btn_submit_org)
        Button btnSubmitOrg;
        @BindView(R.id.ll_buttonct2)
        LinearLayout llButtonCt2;
        @BindView(R.id.ll_buttonct1)
        LinearLayout llButtonCt1;
        @BindView(R.id.btn_save)
        Button btnSave;
        @BindView(R.id.btn_save_record)
        Button btnSaveRecord;
        @BindView(R.id.ll_buttonct4)
        LinearLayout llButtonCt4;
        @BindView(R.id.btn_delete)
        Button btnDelete;
        @BindView(R.id.ll_buttonct3)
        LinearLayout llButtonCt3;
        @BindView(R.id.btn_savecontinue)
        Button btnSaveContinue;
        @BindView(R.id.le_remarks)
        LabelEdit leRemarks;
        @BindView(R.id.ByCode)
        ImageView ByCode;

        public MyViewHolder(View view) {
            super(view);
        }
    }
}
