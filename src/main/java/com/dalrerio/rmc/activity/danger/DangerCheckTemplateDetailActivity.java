/*
 * Shows one check-list template as a collapsible list of group headers and check items, and lets
 * the user answer each item and fill in hidden-danger details before saving them to the server.
 * loadData fetches every template row in one request, and bindMaster splits the rows: a negative
 * ID marks a group header and any other ID marks a check item. bindMaster also numbers the items,
 * shows only the collapsed headers and seeds mChecks with the items that already have a result.
 * Each edit in an item row goes into that item's DangerCheckTaskDetailBean, found or created by
 * getOrCreateCheckTaskDetail and kept in mChecks. Pickers on other screens send their results back
 * through EventBus events or onActivityResult, which write into the row holder and record that
 * were stored in the mCurr fields just before launch. save checks for unanswered items, and onSave
 * validates the answered records and posts them.
 */
package com.dalrerio.rmc.activity.danger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrerio.library.activity.BaseListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.IAction;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.PLog;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.ImageChoosePathView;
import com.dalrerio.library.widget.ImageChooseView;
import com.dalrerio.library.widget.RadioGroup;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.ImageChooseEdit;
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
import com.dalrerio.rmc.entity.DangerCheckTemplateTaskDetailBean;
import com.dalrerio.rmc.entity.DangerTemplateBean;
import com.dalrerio.rmc.entity.IdBean;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.dalrerio.rmc.home.basicinformation.chemical.entity.RentalPlaceDetailBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.client.android.CaptureActivity2;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.DangerUtils;
import ygfx.commons.TypeUtils;
import ygfx.commons.UserHelper;
import ygfx.content.HttpContent;
import ygfx.event.ChooseHiddenAreaEvent;
import ygfx.event.DangerCheckDangerHiddenEvent;
import ygfx.event.DangerCheckTaskEditEvent;
import ygfx.event.DangerCheckTaskEvent;
import ygfx.event.DangerHiddenDangerOperateEvent;
import ygfx.event.RefeshEventBus;
import ygfx.event.UserChooseEvent;

/**
 * The list holds two kinds of rows built from the same bean type: group headers (negative ID)
 * bound to DetailViewHolder, and check items (ID zero or more) bound to GrandsonViewHolder. The
 * rows on screen are a subset of mOriginalData that openOrClose changes as groups are expanded and
 * collapsed.
 */
public class DangerCheckTemplateDetailActivity extends BaseListActivity<DangerCheckTemplateTaskDetailBean, RecyclerView.ViewHolder> {
    @Override
    protected int getViewLayout() {
        return R.layout.activity_template_detail;
    }

    /**
     * The bottom tool-bar buttons all route through onClick: submit calls save(2), save calls
     * save(1), temp save calls save(0), and reset asks for confirmation before clearing the
     * server's temporary records.
     */
    @BindView(R.id.btn_reset)
    protected Button mbtnReset;
    @BindView(R.id.btn_save)
    protected Button mBtnSave;
    @BindView(R.id.btn_temp_save)
    protected Button mBtnTempSave;

    /**
     * The tool bar is hidden in initView and shown by bindMaster only when the screen is not in
     * view-only (isCheck) mode, so no button can act before the template rows have been loaded.
     */
    @BindView(R.id.ll_tools)
    protected LinearLayout mLlTools;

    /**
     * Filled by calcSummary with the count of records that have a result and how many of those are
     * "N".
     */
    @BindView(R.id.tv_summary)
    protected TextView mTvSummary;

    @BindView(R.id.btn_submit)
    protected Button mBtnSubmit;

    /**
     * Set from each non-"A" item row as it is bound, so onSave applies the required
     * corrective-date rule of whichever such row was bound most recently.
     */
    private boolean isMustSubCorrectiveDate = false;//添加是否为风险点必填整改期限界面

    private String mCTCode;
    private String mCompanyCode;
    private String placeNo;
    private String mTCode;
    /**
     * When true, item rows get no input wiring, their result and detail sections are hidden, and
     * the tool bar stays hidden.
     */
    private boolean isCheck = false;
    /**
     * A non-blank value makes the reset button visible. The value is also sent as tRand with every
     * load.
     */
    private String mTRand;
    /**
     * A value of 1 makes attachments use ImageChoosePathView instead of ImageChooseView. onSave
     * posts only when the value is not 1.
     */
    private int mType;
    /**
     * Adds the right-hand title text, which onClick uses to open DangerCheckTaskDetailEditActivity
     * for a separate record tied to this check task.
     */
    private boolean needSnapshot = false;
    /**
     * Chooses between the save and temp-save buttons, and between the two wordings and save modes
     * offered by the back prompt.
     */
    private boolean isFromTaskDetail = false;
    /**
     * The last corrective date chosen in any row. getOrCreateCheckTaskDetail gives this date to
     * each record it creates afterwards.
     */
    private String mLastDate; //记录上一次编辑的日期
    /**
     * The item row that launched the latest picker or scan. The event handlers and
     * onActivityResult write their results into this holder's widgets.
     */
    private GrandsonViewHolder mCurrViewHolder;
    /**
     * The record that receives area, law-classification and law-object results. It is set with
     * mCurrViewHolder before each launch that can return one of them.
     */
    private DangerCheckTaskDetailBean mCurrCheckTaskDetailBean;
    /**
     * Kept apart from mCurrCheckTaskDetailBean so that only a corrective-party choice
     * (UserChooseEvent) writes into it.
     */
    private DangerCheckTaskDetailBean mCurrCheckTaskDetailBean2;
    private boolean areaPickStartedHere;
    /**
     * Set only by the back prompt before it saves. The success callback of onSave reads it.
     */
    private boolean mIsClose;
    /**
     * When checkArea is not blank, bindMaster copies these four area values into every item row,
     * and binding locks the area field and hides the scan button.
     */
    private String checkArea;//模板类型有指定值
    private String checkAreaCode;//模板类型有指定值
    private String checkAreaType;//模板类型有指定值
    private String CheckAreaNo;//模板类型有指定值
    private boolean isAssignedArea;//是否指定了区域
    /**
     * The default corrective department that bindMaster gives to item rows when an area is
     * supplied. The mCorrective values below override it when they are not blank.
     */
    private String EnterpriseName;
    private String EnterpriseCode;
    private String mCorrectiveChnName;
    private String mCorrectiveUserName;
    private String mCorrectiveDeptName;
    private String mCorrectiveDeptCode;
    /**
     * When not blank, the corrective user field shows this text instead of the record's user full
     * name.
     */
    private String CorrectiveUserOrDept;
    /**
     * Taken from the last item row in bindMaster. The value "A" changes the submit button text and
     * which corrective-party check onSave applies.
     */
    private String dangerSimpleType;


    /**
     * Records keyed by getDetailItemFullNo and found by linear search. bindMaster seeds it with
     * answered template rows, and getOrCreateCheckTaskDetail adds a new record whenever a row is
     * first edited or bound. Only entries with a non-blank result are counted or saved.
     */
    private List<DangerCheckTaskDetailBean> mChecks;
    /**
     * The full server list, headers included. openOrClose re-inserts items from it, save lists
     * unanswered items from it, and getIndex numbers items within a group from it.
     */
    private List<DangerCheckTemplateTaskDetailBean> mOriginalData;
    /**
     * Incremented in bindMaster once for each item row found under a header. save subtracts the
     * number of answered records from it to get the unanswered count.
     */
    private int mTotalCnt;//所有检查项数量
    /**
     * The level options and quick corrective-date choices, both read from the first server row.
     * They stay null when the list is empty, and binding then adds no level options or quick
     * choices.
     */
    private List<IDNameBean> dangerLevels;
    private List<IDNameBean> dangerDateLimits;

    /**
     * Shared by all rows: false until the first judgement change on the screen, then true for the
     * rest of the screen's life.
     */
    private boolean isReCheckJudge = false;//确认判定 确认部门人 变变成 整改部门/人 清空数据

    /**
     * The item-row holder. Its fields are bound by ButterKnife in generateViewHolder, and
     * onBindViewHolder re-wires every listener on each bind because holders are recycled between
     * items.
     */
    public class GrandsonViewHolder extends RecyclerView.ViewHolder {

        /**
         * Shown only for items with no item type. Its value is the result code ("Y", "N" or "NA")
         * that is stored on the record.
         */
        @BindView(R.id.rg_buttons)
        public RadioGroup rgButtons;

        @BindView(R.id.tv_item_title)
        TextView tvItemTitle;
        @BindView(R.id.le_checkresult)
        LabelEdit leCheckResult;
        @BindView(R.id.te_input)
        TextEdit teInput;
        /**
         * These sections are toggled by calcDetailVisible and by the remarks rules from the
         * current result: llCheckNo and llCheckNo2 for the non-conforming details, llCheckNa for
         * the part shown on "NA" or on "Y" when remarks are requested.
         */
        @BindView(R.id.ll_check_no)
        LinearLayout llCheckNo;
        @BindView(R.id.ll_check_no2)
        LinearLayout llCheckNo2;
        /**
         * Only one of the two attachment widgets is visible, chosen by mType.
         */
        @BindView(R.id.icv_attachspath)
        ImageChoosePathView icvAttachsPath;
        @BindView(R.id.icv_attachs)
        ImageChooseView icvAttachs;
        @BindView(R.id.me_input)
        MemoEdit meInput;
        @BindView(R.id.me_hiddendangerdesc)
        MemoEdit meHiddenDangerDesc;
        @BindView(R.id.me_correctiveadvice)
        MemoEdit meCorrectiveAdvice;
        @BindView(R.id.te_hiddendangerarea)
        TextEdit teHiddenDangerArea;
        @BindView(R.id.me_remarks)
        MemoEdit meRemarks;

        @BindView(R.id.de_date)
        DateEdit dateEdit;
        @BindView(R.id.re_dangerUseLevel)
        RadioEdit reDangerUseLevel;
        @BindView(R.id.re_hiddendangertype)
        RadioEdit reHiddendangerType;
        @BindView(R.id.le_lgdname)
        LabelEdit leLGDName;

        @BindView(R.id.re_checkjudge)
        RadioEdit reCheckJudge;
        @BindView(R.id.le_correctiveuser)
        LabelEdit leCorrectiveUser;
        @BindView(R.id.de_correctivedate)
        DateEdit deCorrectiveDate;

        /**
         * The scan button. It starts CaptureActivity2, and onActivityResult resolves the scanned
         * code into an area.
         */
        @BindView(R.id.ByCode)
        ImageView ByCode;
        @BindView(R.id.ll_check_na)
        LinearLayout llCheckNa;
        @BindView(R.id.ice_input)
        ImageChooseEdit iceInput;

        public GrandsonViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The holder for group header rows: a title and an arrow that shows whether the group is
     * expanded.
     */
    public class DetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public DetailViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // mChecks must exist before calcSummary runs, because calcSummary iterates it. At this
        // point the summary shows zero counts.
        mChecks = new ArrayList<>();
        setTitle("检查表详情");
        PLog.e("http=======>1", "检查表详情");
        calcSummary();
        mLlTools.setVisibility(View.GONE);

        // Every setting of the screen arrives as an intent extra. Missing extras leave the strings
        // null and the flags false.
        Intent intent = getIntent();
        if (intent != null) {
            placeNo = getIntent().getStringExtra("placeNo");
            mCTCode = getIntent().getStringExtra("ctCode");
            mType = getIntent().getIntExtra("type", 0);
            mTCode = getIntent().getStringExtra("tCode");
            mTRand = getIntent().getStringExtra("tRand");
            isCheck = getIntent().getBooleanExtra("check", false);
            needSnapshot = getIntent().getBooleanExtra("isSnapShot", false);
            isFromTaskDetail = getIntent().getBooleanExtra("isFromTaskDetail", false);

            checkArea = getIntent().getStringExtra("checkArea");
            checkAreaCode = getIntent().getStringExtra("checkAreaCode");
            checkAreaType = getIntent().getStringExtra("checkAreaType");
            CheckAreaNo = getIntent().getStringExtra("CheckAreaNo");

            isAssignedArea = getIntent().getBooleanExtra("isAssignedArea", false);
            EnterpriseName = getIntent().getStringExtra("EnterpriseName");
            EnterpriseCode = getIntent().getStringExtra("EnterpriseCode");
            mCompanyCode = getIntent().getStringExtra("CompanyCode");

            mCorrectiveChnName = getIntent().getStringExtra("CorrectiveChnName");
            mCorrectiveUserName = getIntent().getStringExtra("CorrectiveUserName");
            mCorrectiveDeptName = getIntent().getStringExtra("CorrectiveDeptName");
            mCorrectiveDeptCode = getIntent().getStringExtra("CorrectiveDeptCode");
            CorrectiveUserOrDept = getIntent().getStringExtra("CorrectiveUserOrDept");
        }

        if (needSnapshot) {
            getTitleBar().setRightText("随手拍", this);
        }

        mbtnReset.setVisibility(StringUtils.isNullOrWhiteSpace(mTRand) ? View.GONE : View.VISIBLE);
        // Computed once and captured by the binding code. It also counts the channel check, while
        // bindMaster and onSave use only IsDangerManager.
        final boolean isManager = UserHelper.IsDangerManager(getActivity()) || TypeUtils.isJgbChannel(getActivity());
        setSupport(new PageListSupport<DangerCheckTemplateTaskDetailBean, RecyclerView.ViewHolder>() {
            @Override
            public Type getDataType() {
                // loadData below builds its own request with a list TypeToken, so this is only the
                // type the support object reports.
                return DangerTemplateBean.class;
            }

            @Override
            public String getDataUrl() {
                return HttpContent.DangerCheckTaskDetailTemplateData;
            }

            @Override
            public int getViewType(int position) {
                // A negative ID selects header type 1. Any other ID selects -1, which
                // generateViewHolder turns into an item row.
                if (getData().get(position).getID() < 0)
                    return 1;
                else
                    return -1;
            }

            @Override
            public RecyclerView.ViewHolder generateViewHolder(Context context, Object adapter, ViewGroup parent, int viewType) {
                if (viewType == 1) {
                    View view = getLayoutInflater().inflate(R.layout.item_danger_template_detail2, parent, false);
                    DetailViewHolder viewHolder = new DetailViewHolder(view);
                    ButterKnife.bind(viewHolder, view);
                    return viewHolder;
                } else {
                    final View view = getLayoutInflater().inflate(R.layout.item_danger_template_detail, parent, false);
                    final GrandsonViewHolder viewHolder = new GrandsonViewHolder(view);
                    ButterKnife.bind(viewHolder, view);
                    return viewHolder;
                }
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, final DangerCheckTemplateTaskDetailBean bean, final int position) {
                // Headers and items share one bean type, so the holder class decides which binding
                // runs.
                if (holder instanceof GrandsonViewHolder) {
                    final GrandsonViewHolder viewHolder = (GrandsonViewHolder) holder;
                    //  设置是否为工程图
                    boolean isEngineerDrawing = false;
                    // An "engineer drawing" row, meaning either a manager or channel user, or a
                    // template whose simple type is "A", shows the hidden-danger type,
                    // classification, corrective party and judgement controls.
                    if (isManager || StringUtils.isEqual(bean.getDangerSimpleType(), "A")) isEngineerDrawing = true;

                    // getOrder is the 1-based position inside the group that bindMaster set, so
                    // the title reads like "2、name".
                    viewHolder.tvItemTitle.setText(String.format("%d、%s", bean.getOrder(), StringUtils.emptyOrDefault(bean.getDetailItemName())));
                    if (!isCheck) {
                        viewHolder.rgButtons.setCancable(true);
                        // The lookup does not create a record, so null here means the item has no
                        // record yet. Later calls in this bind, such as the one for the area
                        // field, create one with no result, which calcSummary and
                        // getValidCheckTasks skip.
                        DangerCheckTaskDetailBean checkTaskDetailBean = getCheckTaskDetail(bean.getDetailItemFullNo());

                        if (checkTaskDetailBean != null) {
                            // The title and date visibility follow the stored judgement: "2" means
                            // the party chosen confirms the corrective party instead of doing the
                            // correction, so no corrective date is shown.
                            viewHolder.leCorrectiveUser.setValue(!StringUtils.isNullOrWhiteSpace(CorrectiveUserOrDept) ? CorrectiveUserOrDept : checkTaskDetailBean.getUserFullName());
                            viewHolder.leCorrectiveUser.setTitle(StringUtils.isEqual(checkTaskDetailBean.getCheckJudge(), "2") ? "确认部门/人" : "整改部门/人")
                                    .setTitleWidth(100);
                            viewHolder.deCorrectiveDate.setVisibility(StringUtils.isEqual(checkTaskDetailBean.getCheckJudge(), "2") ? View.GONE : View.VISIBLE);
                        }

                        String checkResult = checkTaskDetailBean == null ? "" : checkTaskDetailBean.getCheckResult();
                        calcDetailVisible(bean, checkResult, viewHolder);

                        // The same stored value goes into all four typed inputs. Only the input
                        // that matches the item type is made visible below.
                        String itemValue = checkTaskDetailBean == null ? "" : checkTaskDetailBean.getItemValue();
                        //日期
                        viewHolder.dateEdit.setHint("点此选择日期")
                                .setTitle("请选择")
                                .setValue(itemValue)
                                .hideBottomBorder();
                        //输入框
                        viewHolder.teInput.setHint("点此输入").showRemarks()
                                .setTitle("请输入")
                                .setValue(itemValue)
                                .hideBottomBorder();
                        //备注任意输入
                        viewHolder.meInput.setHint("点此输入")
                                .setTitle("请输入")
                                .setValue(itemValue)
                                .hideBottomBorder();
                        //拍照
                        viewHolder.iceInput.setTitle("请选择")
                                .setValue(itemValue)
                                .hideBottomBorder();
                        {
                            // Each row's image widget gets a tag that includes the adapter
                            // position, so that no two rows share a tag.
                            viewHolder.iceInput.setTag("ice_input_" + String.valueOf(position));
                        }

                        viewHolder.leCheckResult.setSpanValue(getCheckResultText(checkTaskDetailBean == null ? null : checkTaskDetailBean.getCheckResult()))
                                .setTitle("判定结果")
                                .showTopBorder();
                        // Item type chooses the input: "Date" uses the date field, "Number" and
                        // "Text" use the text field, "MultiText" uses the memo and "Image" uses
                        // the image picker. A blank type shows the result radio group instead.
                        viewHolder.dateEdit.setVisibility(StringUtils.isEqual(bean.getItemType(), "Date") ? View.VISIBLE : View.GONE);
                        viewHolder.teInput.setVisibility(StringUtils.isEqual(bean.getItemType(), "Number") || StringUtils.isEqual(bean.getItemType(), "Text") ? View.VISIBLE : View.GONE);
                        viewHolder.meInput.setVisibility(StringUtils.isEqual(bean.getItemType(), "MultiText") ? View.VISIBLE : View.GONE);
                        viewHolder.iceInput.setVisibility(StringUtils.isEqual(bean.getItemType(), "Image") ? View.VISIBLE : View.GONE);

                        // The computed result label appears only when the template has an
                        // expression to check the entered value against and a value has been
                        // entered.
                        viewHolder.leCheckResult.setVisibility(!StringUtils.isNullOrWhiteSpace(bean.getItemExpression()) && checkTaskDetailBean != null && !StringUtils.isNullOrWhiteSpace(checkTaskDetailBean.getItemValue()) ? View.VISIBLE : View.GONE);

                        viewHolder.teInput.setInputType(StringUtils.isEqual(bean.getItemType(), "Number") ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT);
                        // The expression is shown as the accepted range next to the text input, so
                        // the user sees what calcCheckResult tests against.
                        viewHolder.teInput.setRemarks(StringUtils.isNullOrWhiteSpace(bean.getItemExpression()) ? "" : "符合范围：" + bean.getItemExpression());

                        //下面四个控件数据改变都会影响
                        final BaseEdit.OnValueChangedListener onValueChangedListener = new BaseEdit.OnValueChangedListener() {
                            @Override
                            public void onChanged(String value) {
                                // A typed value becomes the record's item value, and the template
                                // bean's calcCheckResult derives the result from it. The
                                // visibility, result label, summary and detail widgets are then
                                // refreshed from the record in that order.
                                DangerCheckTaskDetailBean checkTaskDetailBean = getOrCreateCheckTaskDetail(bean);
                                checkTaskDetailBean.setItemValue(value);
                                checkTaskDetailBean.setCheckResult(bean.calcCheckResult(value));

                                calcDetailVisible(bean, checkTaskDetailBean.getCheckResult(), viewHolder);
                                viewHolder.leCheckResult
                                        .setVisibility(!StringUtils.isNullOrWhiteSpace(bean.getItemExpression()) && !StringUtils.isNullOrWhiteSpace(checkTaskDetailBean.getItemValue()) ? View.VISIBLE : View.GONE);
                                viewHolder.leCheckResult.setSpanValue(getCheckResultText(checkTaskDetailBean.getCheckResult()));
                                calcSummary();

                                viewHolder.meHiddenDangerDesc.setValue(checkTaskDetailBean.getHiddenDangerDesc());
                                viewHolder.meCorrectiveAdvice.setValue(checkTaskDetailBean.getCorrectiveAdvise());
                                if (!StringUtils.isNullOrWhiteSpace(checkTaskDetailBean.getLGDType()) && !StringUtils.isNullOrWhiteSpace(checkTaskDetailBean.getLGDName())) {
                                    viewHolder.leLGDName.setValue(DangerUtils.getLawGistDirectoryFullText(checkTaskDetailBean.getLGDType(), checkTaskDetailBean.getLGDName()));
                                }
                                viewHolder.leLGDName.setValue(checkTaskDetailBean.getLGDFullName());
                                viewHolder.reHiddendangerType.setValue(StringUtils.isNullOrWhiteSpace(checkTaskDetailBean.getHiddenDangerType()) ? "1" : checkTaskDetailBean.getHiddenDangerType());
                                viewHolder.deCorrectiveDate.setValue(checkTaskDetailBean.getCorrectiveDate());
                            }
                        };
                        viewHolder.dateEdit.setOnValueChangedListener(onValueChangedListener);
                        viewHolder.teInput.setOnValueChangedListener(onValueChangedListener);
                        viewHolder.meInput.setOnValueChangedListener(onValueChangedListener);
                        // An upload stores the widget's resulting string as the item value and
                        // recomputes the result, as typed values do. onUpload is left empty.
                        viewHolder.iceInput.setOnUploadListener(new ImageChooseView.OnUploadListener() {
                            @Override
                            public void onUpload(List<ImageItem> items) {

                            }

                            @Override
                            public void onUploaded(String value) {
                                DangerCheckTaskDetailBean checkTaskDetailBean = getOrCreateCheckTaskDetail(bean);
                                checkTaskDetailBean.setItemValue(value);
                                checkTaskDetailBean.setCheckResult(bean.calcCheckResult(value));
                                calcSummary();
                            }
                        });


                        viewHolder.rgButtons.setVisibility(StringUtils.isNullOrWhiteSpace(bean.getItemType()) ? View.VISIBLE : View.GONE);
                        // The old listener, which still refers to the previous item of this
                        // recycled holder, is detached before the stored result is restored, so
                        // that item never receives this value.
                        viewHolder.rgButtons.setOnCheckedChangedListener(null);
                        viewHolder.rgButtons.setValue(checkResult);
                        viewHolder.rgButtons.setOnCheckedChangedListener(new RadioGroup.OnCheckedChangedListener() {
                            @Override
                            public void onChanged(String value) {
                                // A tap on the radio updates the sections, stores the result and
                                // refreshes the summary, then reloads the detail widgets from the
                                // record, which may have just been created with template defaults.
                                calcDetailVisible(bean, value, viewHolder);
                                DangerCheckTaskDetailBean checkTaskDetailBean = getOrCreateCheckTaskDetail(bean);
                                checkTaskDetailBean.setCheckResult(value);
                                calcSummary();
                                viewHolder.meHiddenDangerDesc.setValue(checkTaskDetailBean.getHiddenDangerDesc());
                                viewHolder.meCorrectiveAdvice.setValue(checkTaskDetailBean.getCorrectiveAdvise());
                                viewHolder.leLGDName.setValue(checkTaskDetailBean.getLGDFullName());
                                viewHolder.reHiddendangerType.setValue(StringUtils.isNullOrWhiteSpace(checkTaskDetailBean.getHiddenDangerType()) ? "1" : checkTaskDetailBean.getHiddenDangerType());
                                viewHolder.leCorrectiveUser.setValue(!StringUtils.isNullOrWhiteSpace(CorrectiveUserOrDept) ? CorrectiveUserOrDept : checkTaskDetailBean.getUserFullName());
                                viewHolder.deCorrectiveDate.setValue(checkTaskDetailBean.getCorrectiveDate());

                                // The remarks rules for "Y": if the template demands remarks, the
                                // field becomes a required "检查情况" entry. If the template asks for
                                // image remarks, the field is shown but optional. Any other result
                                // shows the section only for "N".
                                if (StringUtils.isEqual(value, "Y") && bean.isTemplateYMustInputRemarks()) {
                                    viewHolder.meRemarks.setTopTitle("检查情况").setValue(checkTaskDetailBean != null ? checkTaskDetailBean.getRemarks() : "").mustInput();
                                    viewHolder.llCheckNo.setVisibility(View.VISIBLE);
                                } else if (StringUtils.isEqual(value, "Y") && bean.isTemplateImageRemarks()) {
                                    viewHolder.llCheckNo.setVisibility(View.VISIBLE);
                                    viewHolder.meRemarks.setTitle("检查情况").notMustInput();
                                } else {
                                    viewHolder.llCheckNo.setVisibility(StringUtils.isEqual(value, "N") ? View.VISIBLE : View.GONE);
                                    viewHolder.meRemarks.setTopTitle("备注").setValue(checkTaskDetailBean != null ? checkTaskDetailBean.getRemarks() : "").notMustInput();
                                }
                            }
                        });
                        //附件上传
                        if (mType == 1) {
                            // In path mode, each upload or deletion stores the widget's whole
                            // current value, so the record's attachment string always equals what
                            // the widget holds.
                            viewHolder.icvAttachsPath.setVisibility(View.VISIBLE);
                            viewHolder.icvAttachs.setVisibility(View.GONE);
                            viewHolder.icvAttachsPath.setValue(checkTaskDetailBean != null ? checkTaskDetailBean.getAttachs() : null);
                            viewHolder.icvAttachsPath.setTag("icv_attachs_template_" + String.valueOf(position));
                            viewHolder.icvAttachsPath.setOnUploadListener(new ImageChoosePathView.OnUploadListener() {
                                @Override
                                public void onUpload(List<ImageItem> items) {

                                }

                                @Override
                                public void onUploaded(String value) {
                                    getOrCreateCheckTaskDetail(bean).setAttachs(viewHolder.icvAttachsPath.getValue());
                                }
                            });
                            viewHolder.icvAttachsPath.setOnItemDeletedListener(new ImageChoosePathView.OnItemDeletedListener() {
                                @Override
                                public void onDelete(String value) {
                                    getOrCreateCheckTaskDetail(bean).setAttachs(viewHolder.icvAttachsPath.getValue());
                                }
                            });
                        } else {
                            // The same rule applies in the default mode: after each upload or
                            // deletion the record takes the full value from the widget.
                            viewHolder.icvAttachsPath.setVisibility(View.GONE);
                            viewHolder.icvAttachs.setVisibility(View.VISIBLE);
                            viewHolder.icvAttachs.setTakeEdit(true)
                                    .setValue(checkTaskDetailBean != null ? checkTaskDetailBean.getAttachs() : null);
                            {
                                viewHolder.icvAttachs.setTag("icv_attachs_template_" + String.valueOf(position));
                            }
                            viewHolder.icvAttachs.setOnUploadListener(new ImageChooseView.OnUploadListener() {
                                @Override
                                public void onUpload(List<ImageItem> items) {

                                }

                                @Override
                                public void onUploaded(String value) {
                                    getOrCreateCheckTaskDetail(bean).setAttachs(viewHolder.icvAttachs.getValue());
                                }
                            });
                            viewHolder.icvAttachs.setOnItemDeletedListener(new ImageChooseView.OnItemDeletedListener() {
                                @Override
                                public void onDelete(String value) {
                                    getOrCreateCheckTaskDetail(bean).setAttachs(viewHolder.icvAttachs.getValue());
                                }
                            });
                        }


                        //隐患描述
                        viewHolder.meHiddenDangerDesc.showRemarks().setHint("请输入").setTopTitle("隐患描述")
                                .setValue(checkTaskDetailBean != null ? StringUtils.emptyOrDefault(checkTaskDetailBean.getHiddenDangerDesc()) : "").mustInput();
                        // Typing a description writes it straight to the record. A click instead
                        // opens the law-object list in select mode, and its choice comes back as a
                        // DangerCheckTaskEvent.
                        viewHolder.meHiddenDangerDesc.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
                            @Override
                            public void onChanged(String value) {
                                DangerCheckTaskDetailBean checkTaskDetailBean = getOrCreateCheckTaskDetail(bean);
                                checkTaskDetailBean.setHiddenDangerDesc(value);
                            }
                        });
                        viewHolder.meHiddenDangerDesc.setOnClickedListener(new BaseEdit.OnClickedListener() {
                            @Override
                            public void onClick(View v) {
                                // The target row and record are saved before the launch, because
                                // the result arrives later through onEvent(DangerCheckTaskEvent).
                                mCurrViewHolder = viewHolder;
                                mCurrCheckTaskDetailBean = getOrCreateCheckTaskDetail(bean);

                                ActivityUtils.launchActivity(getActivity(), DangerLawgistObjectListActivity.class, "IsSelect", true);
                            }
                        });

                        //整改建议
                        viewHolder.meCorrectiveAdvice.setVisibility(bean.isTemplateShowCorrective() ? View.VISIBLE : View.GONE);
                        // New records start with the item name as their corrective advice (see
                        // getOrCreateCheckTaskDetail), so this field is often pre-filled.
                        viewHolder.meCorrectiveAdvice.showRemarks().setHint("请输入或选择").setTopTitle("整改建议")
                                .setValue(checkTaskDetailBean != null ? StringUtils.emptyOrDefault(checkTaskDetailBean.getCorrectiveAdvise()) : "");
                        viewHolder.meCorrectiveAdvice.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
                            @Override
                            public void onChanged(String value) {
                                DangerCheckTaskDetailBean checkTaskDetailBean = getOrCreateCheckTaskDetail(bean);
                                checkTaskDetailBean.setCorrectiveAdvise(value);
                            }
                        });
                        //根据参数设置是否显示扫码
                        viewHolder.teHiddenDangerArea.setOnValueChangedListener(null);

                        // The area shown comes from the row's record, which is created here if
                        // missing. A new record copies the area that bindMaster placed on the
                        // template row when an area was supplied.
                        viewHolder.teHiddenDangerArea.setHint("请输入")
                                .setTopTitle("隐患区域")
                                .setValue(bean != null ? getOrCreateCheckTaskDetail(bean).getHiddenDangerArea() : checkArea);
                        PLog.e("http==============>", bean.getHiddenDangerArea() + "===");
                        // An assigned or supplied area cannot be changed. Otherwise the user can
                        // scan or pick from a list, and can type only when the template allows a
                        // custom area.
                        if (bean.isAssignedArea() || !StringUtils.isNullOrWhiteSpace(checkArea)) {
                            viewHolder.teHiddenDangerArea.setEditEnable(false);
                            viewHolder.ByCode.setVisibility(View.GONE);

                        } else {
                            if (!bean.isDangerCustomArea()) {
                                viewHolder.teHiddenDangerArea.setEditEnable(false);
                                viewHolder.teHiddenDangerArea.setHint("请选择");
                            }
                            viewHolder.ByCode.setVisibility(View.VISIBLE);
                            viewHolder.teHiddenDangerArea.addSelectItem("选择隐患区域", getResources().getDrawable(R.drawable.icon_danger_select));
                        }

                        // Scanning records the row and record first, because the scan result is
                        // applied later in onActivityResult.
                        viewHolder.ByCode.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // areaPickStartedHere marks the coming area result as started by this screen.
                                // Both the scan result and ChooseHiddenAreaEvent check it.
                                areaPickStartedHere = true;
                                mCurrViewHolder = viewHolder;
                                mCurrCheckTaskDetailBean = getOrCreateCheckTaskDetail(bean);
                                Intent openCameraIntent = new Intent(DangerCheckTemplateDetailActivity.this, CaptureActivity2.class);
                                openCameraIntent.putExtra("use_defualt_isbn_activity", true);//使用自定义扫描界面
                                startActivityForResult(openCameraIntent, SCAN_REQUEST_CODE);
                            }
                        });

                        // Each value change installs a focus listener that holds the latest text.
                        // The text is only resolved when the field loses focus, which save forces
                        // by clearing focus.
                        viewHolder.teHiddenDangerArea.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
                            @Override
                            public void onChanged(final String value) {
                                viewHolder.teHiddenDangerArea.getEditor().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                                    @Override
                                    public void onFocusChange(View view, boolean b) {
                                        // Gaining focus does nothing. Only leaving the field
                                        // commits the text.
                                        if (b) {
                                            return;
                                        }
                                        // An all-digit entry is treated as a risk-unit number and
                                        // looked up on the server. For example, "12" triggers a
                                        // lookup while "12a" is stored as plain text.
                                        if (!b && !StringUtils.isNullOrWhiteSpace(value) && isNumeric(value)) {
                                            HttpParams params = new HttpParams();
                                            params.put("ruNo", value);
                                            HttpUtils.getInstance().getLoading(getActivity(), HttpContent.RiskUnitGetCheckAreaValueByNo, params, new JsonCallback<ChooseHiddenAreaEvent>() {
                                                @Override
                                                public void onSuccess(final ChooseHiddenAreaEvent captureBean) {
                                                    // When no area matches the number, only a notice is
                                                    // shown and the record keeps its previous area.
                                                    if (StringUtils.isNullOrWhiteSpace(captureBean.getAreaName())) {
                                                        MessageUtils.showConfirm(getSupportFragmentManager(), "当前编号没有匹配到对应的位置", new MessageDialog.OnChooseMessageListener() {
                                                            @Override
                                                            public boolean onChoose(int which) {
                                                                return true;
                                                            }
                                                        });
                                                    } else {
                                                        MessageUtils.showConfirm(getSupportFragmentManager(), "风险位置为：", captureBean.getAreaName(), "使用", new MessageDialog.OnChooseMessageListener() {
                                                            @Override
                                                            public boolean onChoose(int which) {
                                                                mCurrCheckTaskDetailBean = getOrCreateCheckTaskDetail(bean);
                                                                // Choosing option 1 ("使用") adopts the found area
                                                                // with its codes. Any other choice keeps the typed
                                                                // text and clears the codes and the corrective party
                                                                // tied to the old area.
                                                                if (which == 1) {
                                                                    mCurrCheckTaskDetailBean.setHiddenDangerArea(captureBean.getAreaName());
                                                                    mCurrCheckTaskDetailBean.setHiddenDangerAreaCode(captureBean.getAreaCode());
                                                                    mCurrCheckTaskDetailBean.setHiddenDangerAreaType(captureBean.getAreaType());
                                                                    mCurrCheckTaskDetailBean.setHiddenDangerAreaNo(captureBean.getAreaNo());
                                                                    viewHolder.teHiddenDangerArea.setValue(captureBean.getAreaName());
                                                                } else {
                                                                    mCurrCheckTaskDetailBean.setHiddenDangerArea(value);
                                                                    mCurrCheckTaskDetailBean.setHiddenDangerAreaNo("");
                                                                    mCurrCheckTaskDetailBean.setHiddenDangerAreaCode("");
                                                                    mCurrCheckTaskDetailBean.setHiddenDangerAreaType("");
                                                                    mCurrCheckTaskDetailBean.setCorrectiveDeptCode("");
                                                                    mCurrCheckTaskDetailBean.setCorrectiveDeptName("");
                                                                    mCurrCheckTaskDetailBean.setCorrectiveUserName("");
                                                                    mCurrCheckTaskDetailBean.setCorrectiveChnName("");
                                                                }
                                                                return true;
                                                            }
                                                        });
                                                    }
                                                }
                                            });
                                        } else {
                                            // Free text has no area codes, so the codes and the
                                            // corrective party that came from an earlier area
                                            // choice are cleared.
                                            DangerCheckTaskDetailBean checkTaskDetailBean = getOrCreateCheckTaskDetail(bean);
                                            checkTaskDetailBean.setHiddenDangerArea(value);
                                            checkTaskDetailBean.setHiddenDangerAreaNo("");
                                            checkTaskDetailBean.setHiddenDangerAreaCode("");
                                            checkTaskDetailBean.setHiddenDangerAreaType("");
                                            checkTaskDetailBean.setCorrectiveDeptCode("");
                                            checkTaskDetailBean.setCorrectiveDeptName("");
                                            checkTaskDetailBean.setCorrectiveUserName("");
                                            checkTaskDetailBean.setCorrectiveChnName("");
                                        }
                                        // The displayed corrective party is cleared as soon as
                                        // focus leaves, before any server reply arrives.
                                        viewHolder.leCorrectiveUser.setValue("");
                                    }
                                });
                            }
                        });
                        // Opens the area list for this company. The choice returns as a
                        // ChooseHiddenAreaEvent, which is accepted only because
                        // areaPickStartedHere is set first.
                        viewHolder.teHiddenDangerArea.setOnClickedListener(new BaseEdit.OnClickedListener() {
                            @Override
                            public void onClick(View v) {
                                areaPickStartedHere = true;
                                mCurrViewHolder = viewHolder;
                                mCurrCheckTaskDetailBean = getOrCreateCheckTaskDetail(bean);

                                Bundle bundle = new Bundle();
                                bundle.putString("CompanyCode", mCompanyCode);
                                ActivityUtils.launchActivity(getActivity(), DangerSelectHiddenAreaListActivity.class, bundle);
                            }
                        });

                        viewHolder.meRemarks.setHint("请输入")
                                .setTopTitle("备注")
                                .setValue(checkTaskDetailBean != null ? checkTaskDetailBean.getRemarks() : "");
                        // These are the same remarks rules as in the radio handler, applied to the
                        // stored result when the row is bound. "Y" can also show the section when
                        // the template flags Y remarks.
                        if (checkTaskDetailBean != null && StringUtils.isEqual(checkTaskDetailBean.getCheckResult(), "Y") && bean.isTemplateYMustInputRemarks()) {
                            viewHolder.meRemarks.setTopTitle("检查情况").mustInput();
                            viewHolder.llCheckNo.setVisibility(View.VISIBLE);
                        } else if (StringUtils.isEqual(checkResult, "Y") && (bean.isTemplateImageRemarks() || bean.isTemplateYShowRemarks())) {
                            viewHolder.llCheckNo.setVisibility(View.VISIBLE);
                            if (bean.isTemplateImageRemarks()) viewHolder.meRemarks.setTitle("检查情况");
                            viewHolder.meRemarks.notMustInput();
                        } else {
                            viewHolder.llCheckNo.setVisibility(StringUtils.isEqual(checkResult, "N") ? View.VISIBLE : View.GONE);
                            viewHolder.meRemarks.notMustInput();
                        }

                        viewHolder.meRemarks.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
                            @Override
                            public void onChanged(String value) {
                                DangerCheckTaskDetailBean checkTaskDetailBean = getOrCreateCheckTaskDetail(bean);
                                checkTaskDetailBean.setRemarks(value);
                            }
                        });

                        //隐患等级
                        viewHolder.reDangerUseLevel.setVisibility(bean.isDangerUseLevel() ? View.VISIBLE : View.GONE);
                        // The level radio is required whenever it is shown.
                        viewHolder.reDangerUseLevel.setVertical()
                                .setTitle("隐患等级")
                                .setTitleWidth(100)
                                .mustInput();
                        viewHolder.reDangerUseLevel.setOnCheckedChangedListener(null);
                        String dangerLevelValue = checkTaskDetailBean == null ? "" : checkTaskDetailBean.getDangerLevel();
                        // When levels are loaded, a record with no level is given the first
                        // option. For example, with levels [L1, L2] and a blank record, the record
                        // stores L1's ID and the radio shows L1, because dangerLevelValue was read
                        // before this default was set.
                        if (bean.isDangerUseLevel() && dangerLevels != null && dangerLevels.size() > 0) {
                            viewHolder.reDangerUseLevel.removemItems();
                            viewHolder.reDangerUseLevel.setItems(dangerLevels);
                            if (StringUtils.isNullOrWhiteSpace(getOrCreateCheckTaskDetail(bean).getDangerLevel())) {
                                getOrCreateCheckTaskDetail(bean).setDangerLevel(dangerLevels.get(0).getID());
                            }
                            viewHolder.reDangerUseLevel.setValue(StringUtils.isNullOrWhiteSpace(dangerLevelValue) ? dangerLevels.get(0).getID() : dangerLevelValue);

                        }
                        viewHolder.reDangerUseLevel.setOnCheckedChangedListener(new RadioEdit.OnCheckedChangedListener() {
                            @Override
                            public void onChanged(String value) {
                                DangerCheckTaskDetailBean checkTaskDetailBean = getOrCreateCheckTaskDetail(bean);
                                checkTaskDetailBean.setDangerLevel(value);
                            }
                        });

                        //隐患性质
                        viewHolder.reHiddendangerType.setVisibility(bean.isDangerUseHiddenDangerType() && isEngineerDrawing ? View.VISIBLE : View.GONE);
                        //隐患分类
                        viewHolder.leLGDName.setVisibility(isEngineerDrawing ? View.VISIBLE : View.GONE);

                        // The corrective-party field is styled here. Its title, value and click
                        // target are set further down according to the template type.
                        viewHolder.leCorrectiveUser.showArrow()
                                .setHint("请选择")
                                .setTitleWidth(100)
                                .mustInput();

                        //隐患性质
                        viewHolder.reHiddendangerType.setTitle("隐患性质")
                                .setTitleWidth(100)
                                .mustInput();
                        // The two options are added only while the widget reports it is not
                        // initialised, so rebinding a recycled holder does not add them again.
                        if (!viewHolder.reHiddendangerType.hasInited())
                            viewHolder.reHiddendangerType.addItem("1", "一般隐患").addItem("2", "重大隐患");

                        viewHolder.reCheckJudge.setOnCheckedChangedListener(null);
                        viewHolder.reCheckJudge.setTitle("判定");
                        if (!viewHolder.reCheckJudge.hasInited())
                            viewHolder.reCheckJudge.addItem("1", "我可以确认整改方").addItem("2", "我无法确认整改方，请求上级确认").setVertical();
                        // Without a record the judgement shows "1". Records created later also
                        // start at "1".
                        viewHolder.reCheckJudge.setValue(checkTaskDetailBean == null ? "1" : checkTaskDetailBean.getCheckJudge());
                        viewHolder.reCheckJudge.mustInput();
                        viewHolder.reCheckJudge.setTitleWidth(100);
                        // The judgement radio is shown and wired only for engineer-drawing rows
                        // whose template enables confirm transfer. Its listener was removed above,
                        // so other rows ignore changes.
                        viewHolder.reCheckJudge.setVisibility(isEngineerDrawing && bean.isDangerUseConfirmTransfer() ? View.VISIBLE : View.GONE);
                        if (isEngineerDrawing && bean.isDangerUseConfirmTransfer()) {
                            viewHolder.reCheckJudge.setOnCheckedChangedListener(new RadioEdit.OnCheckedChangedListener() {
                                @Override
                                public void onChanged(String value) {
                                    // Switching the judgement changes the corrective-party title,
                                    // clears the displayed party and the date, and hides the date
                                    // for "2", where a confirmer is chosen instead of a corrector.
                                    DangerCheckTaskDetailBean checkTaskDetailBean = getOrCreateCheckTaskDetail(bean);
                                    checkTaskDetailBean.setCheckJudge(value);
                                    if (StringUtils.isEqual(bean.getDangerSimpleType(), "A")) {
                                        viewHolder.leCorrectiveUser.setTitle(StringUtils.isEqual(value, "2") ? "确认部门/人" : "整改人")
                                                .setTitleWidth(100)
                                                .setValue("");
                                    } else {
                                        viewHolder.leCorrectiveUser.setTitle(StringUtils.isEqual(value, "2") ? "确认部门/人" : "整改部门/人")
                                                .setTitleWidth(100)
                                                .setValue("");
                                    }
                                    //整改期限
                                    viewHolder.deCorrectiveDate.setValue("")
                                            .setVisibility(StringUtils.isEqual(value, "2") ? View.GONE : View.VISIBLE);

                                    // The first judgement change after the screen opens clears
                                    // nothing stored. Later changes clear the corrective fields of
                                    // this row's record.
                                    if (isReCheckJudge && checkTaskDetailBean != null) {
                                        //清空数据
                                        checkTaskDetailBean.setCorrectiveUserName(null);
                                        checkTaskDetailBean.setCorrectiveChnName(null);
                                        checkTaskDetailBean.setCorrectiveDeptCode(null);
                                        checkTaskDetailBean.setCorrectiveDeptName(null);
                                    }

                                    isReCheckJudge = true;
                                }
                            });
                        }

                        //隐患分类
                        viewHolder.leLGDName.setHint("请选择")
                                .showArrow()
                                .setTitle("隐患分类")
                                .setTitleWidth(100)
                                .mustInput();

                        // Opens the hidden-danger type grid. The choice returns as a
                        // DangerCheckDangerHiddenEvent written into mCurrCheckTaskDetailBean.
                        viewHolder.leLGDName.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mCurrViewHolder = viewHolder;
                                mCurrCheckTaskDetailBean = getOrCreateCheckTaskDetail(bean);

                                ActivityUtils.launchActivity(getActivity(), DangerHiddenGridTypeActivity.class);
                            }
                        });
                        viewHolder.leLGDName.setValue(checkTaskDetailBean == null ? "" : checkTaskDetailBean.getLGDFullName());


                        //隐患性质
                        viewHolder.reHiddendangerType.setOnCheckedChangedListener(null);
                        String hdt = checkTaskDetailBean == null ? "" : checkTaskDetailBean.getHiddenDangerType();
                        // A blank stored type shows "1", and onSave writes the same default for
                        // non-conforming records.
                        viewHolder.reHiddendangerType.setValue(StringUtils.isNullOrWhiteSpace(hdt) ? "1" : hdt);
                        viewHolder.reHiddendangerType.setOnCheckedChangedListener(new RadioEdit.OnCheckedChangedListener() {
                            @Override
                            public void onChanged(String value) {
                                DangerCheckTaskDetailBean checkTaskDetailBean = getOrCreateCheckTaskDetail(bean);
                                checkTaskDetailBean.setHiddenDangerType(value);
                            }
                        });
                        if (!isEngineerDrawing) {
                            viewHolder.meHiddenDangerDesc.mustInput();
                            viewHolder.leCorrectiveUser.mustInput();
                            viewHolder.reHiddendangerType.mustInput();
                            viewHolder.leLGDName.mustInput();
                        }

                        //整改期限
                        String correctiveDate = checkTaskDetailBean == null ? "" : checkTaskDetailBean.getCorrectiveDate();
                        // A blank date shows the "未设定" hint. Whether the date is required follows
                        // the template flag below.
                        viewHolder.deCorrectiveDate.setHint("未设定")
                                .setTitle("整改期限")
                                .setValue(correctiveDate).setTitleWidth(100);
                        if (bean.isMustSubCorrectiveDate()) {
                            viewHolder.deCorrectiveDate.mustInput();
                        } else {
                            viewHolder.deCorrectiveDate.notMustInput();
                        }
                        viewHolder.deCorrectiveDate.addSelectTitle("快捷选择");
                        if (dangerDateLimits != null && dangerDateLimits.size() > 0) {
                            for (IDNameBean item : dangerDateLimits) {
                                // Any quick-choice ID containing an hour unit switches the picker
                                // to minute precision. The hint, title and value are then set
                                // again after the format change.
                                if (item.getID().contains("h") || item.getID().contains("H")) {//添加时小时选择上面日期为时间选择
                                    viewHolder.deCorrectiveDate.setFormatType("yyyy-MM-dd HH:mm");
                                    viewHolder.deCorrectiveDate.setHint("未设定")
                                            .setTitle("整改期限")
                                            .setValue(correctiveDate).setTitleWidth(100);
                                }
                            }
                            // The quick choices are added as selectable items, and their clicks
                            // arrive in the onClicked listener below with the choice's ID as the
                            // view tag.
                            viewHolder.deCorrectiveDate.addSelectItem2(dangerDateLimits);
                        }

                        // Every date change is stored on the record and remembered as mLastDate,
                        // which records created later inherit.
                        viewHolder.deCorrectiveDate.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
                            @Override
                            public void onChanged(String value) {
                                DangerCheckTaskDetailBean checkTaskDetailBean = getOrCreateCheckTaskDetail(bean);
                                checkTaskDetailBean.setCorrectiveDate(viewHolder.deCorrectiveDate.getValue());
                                mLastDate = viewHolder.deCorrectiveDate.getValue();
                            }
                        });
                        viewHolder.deCorrectiveDate.setOnClickedListener(new BaseEdit.OnClickedListener() {
                            @Override
                            public void onClick(View v) {
                                // The tag is the clicked quick-choice ID. Its first character is
                                // the unit and the rest is the count: "D3" gives today plus 3
                                // days, "W2" today plus 14 days, "M1" one month ahead, and "H4"
                                // the current time plus 4 hours formatted to the minute.
                                String dc = (String) v.getTag();
                                if (dangerDateLimits != null && dangerDateLimits.size() > 0) {
                                    for (IDNameBean item : dangerDateLimits) {
                                        if (StringUtils.isEqual(dc, item.getID())) {
                                            int time = 0;
                                            try {
                                                // A count that does not parse leaves time at 0, so
                                                // the date becomes today or now. An unknown unit
                                                // leaves the value unchanged.
                                                time = Integer.valueOf(item.getID().substring(1, item.getID().length()));
                                            } catch (NumberFormatException e) {
                                                e.printStackTrace();
                                            }
                                            String unit = item.getID().substring(0, 1);
                                            switch (unit) {
                                                case "D":
                                                case "d":
                                                    viewHolder.deCorrectiveDate.setValue(TimeUtil.addDays(TimeUtil.getToday(), time));
                                                    break;
                                                case "W":
                                                case "w":
                                                    viewHolder.deCorrectiveDate.setValue(TimeUtil.addDays(TimeUtil.getToday(), time * 7));
                                                    break;
                                                case "M":
                                                case "m":
                                                    viewHolder.deCorrectiveDate.setValue(TimeUtil.addMonths(TimeUtil.getToday(), time));
                                                    break;
                                                case "h":
                                                case "H":
                                                    viewHolder.deCorrectiveDate.setValue(TimeUtil.dateMinuteFormat(TimeUtil.addHours(TimeUtil.getNowDate(), time)));
                                                    break;
                                            }
                                        }
                                    }
                                    // Whatever the field holds after a quick choice is stored on
                                    // the record and in mLastDate, as a typed date would be.
                                    DangerCheckTaskDetailBean checkTaskDetailBean = getOrCreateCheckTaskDetail(bean);
                                    checkTaskDetailBean.setCorrectiveDate(viewHolder.deCorrectiveDate.getValue());
                                    mLastDate = viewHolder.deCorrectiveDate.getValue();
                                }
                            }
                        });
                        // Applied last, this overrides the earlier setting: the date shows only to
                        // managers, and only while the judgement is not "2".
                        viewHolder.deCorrectiveDate.setVisibility(!StringUtils.isEqual(getOrCreateCheckTaskDetail(bean).getCheckJudge(), "2") && isManager ? View.VISIBLE : View.GONE);

                        // Non-"A" templates choose a department or user. When the area is a rental
                        // place and the judgement is not "2", the choice is limited to that place
                        // (PlaceNo). The "tag" extra lets onEvent(UserChooseEvent) accept only
                        // answers meant for this screen.
                        if (!StringUtils.isEqual(bean.getDangerSimpleType(), "A")) {
                            isMustSubCorrectiveDate = bean.isMustSubCorrectiveDate();
                            viewHolder.leCorrectiveUser.setVisibility(isEngineerDrawing ? View.VISIBLE : View.GONE);
                            viewHolder.leCorrectiveUser.setTitle(StringUtils.isEqual(getOrCreateCheckTaskDetail(bean).getCheckJudge(), "2") ? "确认部门/人" : "整改部门/人")
                                    .setTitleWidth(100);
                            viewHolder.leCorrectiveUser.setValue(!StringUtils.isNullOrWhiteSpace(CorrectiveUserOrDept) ? CorrectiveUserOrDept : getOrCreateCheckTaskDetail(bean).getUserFullName());
                            viewHolder.leCorrectiveUser.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mCurrViewHolder = viewHolder;
                                    mCurrCheckTaskDetailBean2 = getOrCreateCheckTaskDetail(bean);
                                    Bundle bundle1 = new Bundle();
                                    if (!StringUtils.isEqual(mCurrCheckTaskDetailBean2.getCheckJudge(), "2")
                                            && StringUtils.isEqual(mCurrCheckTaskDetailBean2.getHiddenDangerAreaType(), "RentalPlace")) {
                                        bundle1.putString("type", "RentalPlace");
                                        bundle1.putString("PlaceNo", mCurrCheckTaskDetailBean2.getHiddenDangerAreaCode());
                                    } else {
                                        bundle1.putString("type", "USER_ORG");
                                    }
                                    // "up" means choosing someone to confirm upward. "submit"
                                    // means choosing the corrective party.
                                    bundle1.putString("operateType", StringUtils.isEqual(mCurrCheckTaskDetailBean2.getCheckJudge(), "2") ? "up" : "submit");
                                    bundle1.putString("CompanyCode", mCompanyCode);
                                    bundle1.putString("tag", "DangerCheckTemplateDetailActivity");
                                    ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle1);
                                }
                            });
                        } else {
                            // "A" templates always show the corrective person, classification and,
                            // when enabled, the hidden-danger type, and they pick a single user
                            // rather than an organisation.
                            viewHolder.leCorrectiveUser.setVisibility(View.VISIBLE);
                            viewHolder.reHiddendangerType.setVisibility(bean.isDangerUseHiddenDangerType() ? View.VISIBLE : View.GONE);
                            viewHolder.leLGDName.setVisibility(View.VISIBLE);
                            viewHolder.leCorrectiveUser.setValue(!StringUtils.isNullOrWhiteSpace(CorrectiveUserOrDept) || !StringUtils.isNullOrWhiteSpace(CorrectiveUserOrDept) ? CorrectiveUserOrDept : getOrCreateCheckTaskDetail(bean).getUserFullName());
                            viewHolder.leCorrectiveUser.setTitle(StringUtils.isEqual(getOrCreateCheckTaskDetail(bean).getCheckJudge(), "2") ? "确认部门/人" : "整改人")
                                    .setTitleWidth(100)
                                    .mustInput();
                            viewHolder.leCorrectiveUser.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mCurrViewHolder = viewHolder;
                                    mCurrCheckTaskDetailBean2 = getOrCreateCheckTaskDetail(bean);

                                    Bundle bundle1 = new Bundle();
                                    bundle1.putString("type", "USER");
                                    // For confirmation ("2") on the SGF channel, the picker also
                                    // offers organisations.
                                    if (StringUtils.isEqual(mCurrCheckTaskDetailBean2.getCheckJudge(), "2")) {
                                        bundle1.putString("operateType", "up");
                                        if (TypeUtils.isSGFChannel(getActivity())) {
                                            bundle1.putString("type", "USER_ORG");
                                        }
                                    } else {
                                        bundle1.putString("operateType", "submit");
                                    }
                                    bundle1.putString("CompanyCode", mCompanyCode);
                                    bundle1.putString("tag", "DangerCheckTemplateDetailActivity");
                                    ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle1);
                                }
                            });
                        }
                    } else {
                        // View-only mode leaves every input unwired and hides the result and
                        // detail sections.
                        viewHolder.rgButtons.setVisibility(View.GONE);
                        viewHolder.llCheckNa.setVisibility(View.GONE);
                        viewHolder.llCheckNo.setVisibility(View.GONE);
                    }

                } else {
                    final DetailViewHolder viewHolder = (DetailViewHolder) holder;

                    // For headers, bindMaster stores the group's item count in getOrder, so the
                    // title shows the name or "无标题" followed by that count.
                    viewHolder.tvTitle.setText(String.format("%s | 共%d个项目", StringUtils.emptyOrDefault(bean.getDetailItemName(), "无标题"), bean.getOrder(), bean.getDoCnt()));
                    // A tap toggles the group through openOrClose, and the arrow shows whether it
                    // is open.
                    viewHolder.ivArrow.setImageResource(bean.isOpen() ? R.drawable.icon_arrow_down : R.drawable.icon_arrow_up);
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openOrClose(bean);
                        }
                    });
                }
            }


            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // These values identify the template, the check task and the place checked, and
                // are sent on every load.
                params.put("tCode", mTCode);
                params.put("tRand", mTRand);
                params.put("ctCode", mCTCode);
                params.put("CompanyCode", mCompanyCode);
                params.put("checkAreaCode", checkAreaCode);
            }

            @Override
            public int getListViewId() {
                // This is the same item layout that generateViewHolder inflates for item rows.
                return R.layout.item_danger_template_detail;
            }
        });
    }

    /**
     * Maps a result code to a coloured label: "N", "Y" and "NA" each get their own text and
     * colour. Any other value, including null, gives an empty white label.
     */
    private SpannableString getCheckResultText(String value) {
        int color = getResources().getColor(R.color.white);
        String text = "";
        if (StringUtils.isEqual(value, "N")) {
            text = "不符合";
            color = getResources().getColor(R.color.rb_no_bg_color);
        } else if (StringUtils.isEqual(value, "Y")) {
            text = "符合";
            color = getResources().getColor(R.color.rb_yes_bg_color);
        } else if (StringUtils.isEqual(value, "NA")) {
            text = "不适用";
            color = getResources().getColor(R.color.rb_na_bg_color);
        }
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        spannableString.setSpan(span, 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Shows or hides the detail sections for one row from its result: "N" opens both
     * non-conforming sections, "NA" opens only the N/A section, and "Y" opens sections only when
     * the template asks for Y remarks.
     */
    private void calcDetailVisible(DangerCheckTaskDetailBean temp, String value, GrandsonViewHolder viewHolder) {
        if (StringUtils.isEqual(value, "N")) {
            viewHolder.llCheckNo.setVisibility(View.VISIBLE);
            viewHolder.llCheckNo2.setVisibility(View.VISIBLE);
            viewHolder.llCheckNa.setVisibility(View.GONE);
        } else if (StringUtils.isEqual(value, "NA")) {
            viewHolder.llCheckNo.setVisibility(View.GONE);
            viewHolder.llCheckNo2.setVisibility(View.GONE);
            viewHolder.llCheckNa.setVisibility(View.VISIBLE);
        } else if (StringUtils.isEqual(value, "Y")) {
            viewHolder.llCheckNo.setVisibility(temp.isTemplateYShowRemarks() ? View.VISIBLE : View.GONE);
            viewHolder.llCheckNo2.setVisibility(View.GONE);
            viewHolder.llCheckNa.setVisibility(temp.isTemplateYShowRemarks() ? View.VISIBLE : View.GONE);
        } else {
            viewHolder.llCheckNo.setVisibility(View.GONE);
            viewHolder.llCheckNa.setVisibility(View.GONE);
        }
    }

    /**
     * Counts only records with a non-blank result, and among them those marked "N". Records Y, N
     * and blank give "当前已检查2项，其中不符合1项".
     */
    private void calcSummary() {
        int totalCnt = 0;
        int noCnt = 0;
        for (DangerCheckTaskDetailBean bean : mChecks) {
            if (!StringUtils.isNullOrWhiteSpace(bean.getCheckResult())) {
                totalCnt++;
                if (StringUtils.isEqual(bean.getCheckResult(), "N")) {
                    noCnt++;
                }
            }
        }
        mTvSummary.setText(String.format("当前已检查%d项，其中不符合%d项", totalCnt, noCnt));
    }

    /**
     * Expanding a header inserts its items and collapses every other header. Collapsing removes
     * this header's items. Items are matched to headers by equal SEQ.
     */
    private void openOrClose(DangerCheckTemplateTaskDetailBean temp) {
        temp.setOpen(!temp.isOpen());
        if (temp.isOpen()) {
            // The index is pre-incremented so each item lands just after the previous one. For a
            // header at slot 2 with three items, they go to slots 3, 4 and 5 in mOriginalData
            // order.
            int index = getData().indexOf(temp);
            //打开
            for (DangerCheckTemplateTaskDetailBean detail : mOriginalData) {
                if (detail.getSEQ() == temp.getSEQ() && detail.getID() >= 0) {
                    getData().add(++index, detail);
                }
            }

            //查找需要关闭的项目
            for (int i = 0; i < getData().size(); i++) {
                DangerCheckTemplateTaskDetailBean detail = getData().get(i);

                // Headers that are already collapsed are visited too. Their items are not in the
                // list, so nothing is removed for them.
                if (detail.getID() < 0 && detail != temp) {
                    detail.setOpen(false);
                    // Each later row with the same SEQ and an ID of zero or more is removed. j is
                    // decremented after a removal so the row that shifted into slot j is still
                    // checked.
                    for (int j = i + 1; j < getData().size(); j++) {
                        DangerCheckTaskDetailBean grandson = getData().get(j);
                        if (grandson.getSEQ() == detail.getSEQ() && grandson.getID() >= 0) {
                            getData().remove(j);
                            j--;
                        }
                    }
                }
            }
            // The header's position is looked up again because removing items of groups above it
            // can shift it.
            plmrv.getRecyclerView().smoothScrollToPosition(getData().indexOf(temp));
        } else {
            //关闭
            for (int i = getData().size() - 1; i >= 0; i--) {
                DangerCheckTaskDetailBean detail = getData().get(i);
                if (detail.getSEQ() == temp.getSEQ() && detail.getID() >= 0) {
                    getData().remove(i);
                }
            }
        }
        // Applies both the insertions and the removals to the adapter.
        notifyChanged();
    }

    @Override
    public void loadData() {
        // The base paging load is replaced: the template is fetched in one request with the same
        // parameters and URL the support defines.
        HttpParams params = new HttpParams();
        mSupport.addExtraParams(params);
        HttpUtils.getInstance().get(getActivity(), mSupport.getDataUrl(), params, new JsonCallback<List<DangerCheckTemplateTaskDetailBean>>() {
            @Override
            protected Type getDataType() {
                return new TypeToken<List<DangerCheckTemplateTaskDetailBean>>() {
                }.getType();
            }

            @Override
            public void onStart(Request<List<DangerCheckTemplateTaskDetailBean>, ? extends Request> request) {
                super.onStart(request);
                // The refresh spinner is started here, and onFinish ends it and turns off
                // pull-to-refresh and load-more, so the list is loaded only once.
                plmrv.setRefreshing(true);
            }

            @Override
            public void onSuccess(List<DangerCheckTemplateTaskDetailBean> beans) {

                bindMaster(beans);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                plmrv.setPullLoadMoreCompleted();
                plmrv.setPushRefreshEnable(false);
                plmrv.setPullRefreshEnable(false);
            }
        });
    }

    private void bindMaster(List<DangerCheckTemplateTaskDetailBean> originalData) {
        if (!originalData.isEmpty()) {
            // Level and date-limit options ride on the first row of the response.
            dangerLevels = originalData.get(0).getDangerLevels();
            dangerDateLimits = originalData.get(0).getDangerDateLimits();
        }
        for (DangerCheckTemplateTaskDetailBean detailBean : originalData) {
            if (detailBean.getID() >= 0) {
                // A supplied area becomes the default for every item: it is copied onto the
                // template rows, which getOrCreateCheckTaskDetail later copies into new records,
                // with the corrective overrides applied over the enterprise defaults.
                if (!StringUtils.isNullOrWhiteSpace(checkArea)) {
                    detailBean.setHiddenDangerArea(checkArea);
                    detailBean.setHiddenDangerAreaNo(CheckAreaNo);
                    detailBean.setHiddenDangerAreaCode(checkAreaCode);
                    detailBean.setHiddenDangerAreaType(checkAreaType);
                    detailBean.setAssignedArea(isAssignedArea);
                    detailBean.setCorrectiveDeptCode(EnterpriseCode);
                    detailBean.setCorrectiveDeptName(EnterpriseName);
                    if (!StringUtils.isNullOrWhiteSpace(mCorrectiveDeptCode))
                        detailBean.setCorrectiveDeptCode(mCorrectiveDeptCode);
                    if (!StringUtils.isNullOrWhiteSpace(mCorrectiveDeptName))
                        detailBean.setCorrectiveDeptName(mCorrectiveDeptName);
                    if (!StringUtils.isNullOrWhiteSpace(mCorrectiveUserName))
                        detailBean.setCorrectiveUserName(mCorrectiveUserName);
                    if (!StringUtils.isNullOrWhiteSpace(mCorrectiveChnName))
                        detailBean.setCorrectiveChnName(mCorrectiveChnName);
                }
                // Each item row overwrites this value, so the last item row's simple type is the
                // one kept.
                dangerSimpleType = detailBean.getDangerSimpleType();
            }
        }

        List<DangerCheckTemplateTaskDetailBean> beans = new ArrayList<>();
        List<DangerCheckTemplateTaskDetailBean> templates = new ArrayList<>();

        if (originalData != null && originalData.size() > 0) {
            // Each header is collapsed and shown. Its items are numbered 1, 2, 3… and the answered
            // ones are added to mChecks as records. For a header with three items, one of them
            // answered, the items get orders 1 to 3, the header gets order 3 and doCnt 1, and
            // mTotalCnt grows by 3.
            for (DangerCheckTemplateTaskDetailBean item : originalData) {
                if (item.getID() < 0) {
                    item.setOpen(false);
                    beans.add(item);
                    templates.add(item);
                    int cnt = 0;
                    int doCnt = 0;
                    for (DangerCheckTemplateTaskDetailBean detail : originalData) {
                        if (detail.getID() >= 0 && item.getSEQ() == detail.getSEQ()) {
                            mTotalCnt++;
                            cnt++;
                            detail.setOrder(cnt);
                            if (!StringUtils.isNullOrWhiteSpace(detail.getCheckResult())) {
                                doCnt++;
                                mChecks.add(detail);
                            }
                        }
                    }
                    item.setOrder(cnt);
                    item.setDoCnt(doCnt);
                }
            }
        }
        // The summary now reflects the results loaded from the server.
        calcSummary();
        // A lone group with no title or the "无标题" title is flattened: the header is dropped and
        // its items are listed directly.
        if (templates.size() == 1 && (StringUtils.isNullOrWhiteSpace(templates.get(0).getDetailItemName()) || StringUtils.isEqual(templates.get(0).getDetailItemName(), "无标题"))) {
            beans.removeAll(templates);
            for (DangerCheckTemplateTaskDetailBean item : originalData) {
                if (item.getID() >= 0) {
                    beans.add(item);
                }
            }
        }
        // Kept for openOrClose, save and getIndex, which all read the full list with its header
        // rows.
        mOriginalData = originalData;
        onBindData(beans);
        notifyChanged();

        mLlTools.setVisibility(isCheck ? View.GONE : View.VISIBLE);
        mBtnSave.setOnClickListener(DangerCheckTemplateDetailActivity.this);
        mBtnSubmit.setOnClickListener(this);
        mBtnTempSave.setOnClickListener(this);
        mbtnReset.setOnClickListener(this);
        // Only IsDangerManager is checked here. Managers are offered submission to the corrective
        // party, and others submission to an administrator.
        boolean isManager = UserHelper.IsDangerManager(getActivity());
        mBtnSubmit.setText(isManager ? "提交至整改部门/人" : "提交至管理员");

        mBtnSave.setVisibility(isFromTaskDetail ? View.GONE : View.VISIBLE);
        mBtnTempSave.setVisibility(isFromTaskDetail ? View.VISIBLE : View.GONE);

        // An "A" template overrides the text to submit to the corrective person.
        if (StringUtils.isEqual(dangerSimpleType, "A"))
            mBtnSubmit.setText("提交至整改人");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Submit, save and temp save pass save modes 2, 1 and 0. onSave validates only modes 2 and
        // 0.
        if (v.getId() == R.id.btn_submit) {
            save(2);
        } else if (v.getId() == R.id.btn_save) {
            save(1);
        } else if (v.getId() == R.id.btn_temp_save) {
            save(0);
        } else if (v.getId() == R.id.btn_reset) {
            MessageUtils.showConfirm(getSupportFragmentManager(), "确定要对检查表进行重置吗?", new MessageDialog.OnChooseMessageListener() {
                @Override
                public boolean onChoose(int value) {
                    if (value == 1) {
                        HttpParams params = new HttpParams();
                        params.put("ctCode", mCTCode);
                        params.put("tCode", mTCode);
                        // A confirmed reset clears the server's temporary records for this task
                        // and template. The local records are discarded only when that call
                        // succeeds.
                        new HttpUtils().get(getActivity(), HttpContent.DangerCheckTaskDetailClearTemporaryDanger, params, new JsonCallback<String>() {
                            @Override
                            public void onSuccess(String s) {
                                // With mChecks empty, every row is rebound with no record, and the
                                // summary is set to zero directly.
                                mChecks.clear();
                                mTvSummary.setText(String.format("当前已检查%d项，其中不符合%d项", 0, 0));
                                notifyChanged();
                            }
                        });

                    }
                    return true;
                }
            });
        } else if (v.getId() == R.id.tv_right_text) {
            // Opens the add-record screen for a record made outside the template, linked by the
            // check task code.
            Bundle bundle = new Bundle();
            bundle.putBoolean("isAdd", true);
            bundle.putInt("originType", 3);
            bundle.putString("ctCode", mCTCode);

            bundle.putString("CompanyCode", mCompanyCode);
            ActivityUtils.launchActivity(getActivity(), DangerCheckTaskDetailEditActivity.class, bundle);
        }
    }

    private void save(final int saveOp) {
        // An area still being typed is taken as when its field is left.
        if (getCurrentFocus() != null) {
            getCurrentFocus().clearFocus();
        }
        // Only records with a result are sent. If none have one, the user is told there is nothing
        // to save.
        final ArrayList<DangerCheckTaskDetailBean> checkTasks = getValidCheckTasks();
        if (checkTasks.size() == 0) {
            MessageUtils.showCusToast(getActivity(), "未包含任何需暂存/提交的检查记录");
            return;
        }
        // Unanswered items are listed before continuing. With 10 items and 6 answered, cnt is 4:
        // the first three unanswered items are named and the prompt ends with an ellipsis.
        int cnt = mTotalCnt - checkTasks.size();
        if (cnt > 0) {
            StringBuilder builder = new StringBuilder();
            builder.append(String.format("还有%d项目未检查，具体如下：\n", cnt));
            int uncheckedCount = 0;
            int index = 0;
            for (DangerCheckTemplateTaskDetailBean detail : mOriginalData) {
                DangerCheckTaskDetailBean task = getCheckTaskDetail(detail.getDetailItemFullNo());
                // An item counts as unanswered when it has no record or its record's result is
                // blank.
                if (detail.getID() >= 0 && (task == null || (task != null && StringUtils.isNullOrWhiteSpace(task.getCheckResult())))) {
                    uncheckedCount++;
                    // The position is counted within the item's detail title, matching how onSave
                    // names items in its messages.
                    index = getIndex(detail.getDetailTitle(), detail.getDetailItemFullNo());
                    if (uncheckedCount <= 3) {
                        builder.append(String.format("[%s]的第%d项未检查\n", StringUtils.emptyOrDefault(detail.getDetailTitle(), "无标题"), index));
                    } else {
                        break;
                    }
                }
            }
            builder.append(cnt <= 3 ? "确定要继续操作吗？" : "……确定要继续操作吗？");
            // Only option 1 continues to onSave. Any other choice closes the dialog without
            // saving.
            MessageUtils.showConfirm(getSupportFragmentManager(), builder.toString(), new MessageDialog.OnChooseMessageListener() {
                @Override
                public boolean onChoose(int value) {
                    if (value == 1) {
                        onSave(checkTasks, saveOp);
                    }
                    return true;
                }
            });
        } else {
            onSave(checkTasks, saveOp);
        }
    }

    @Subscribe
    public void onEvent(UserChooseEvent event) {
        // Answers are ignored unless a corrective-party pick was started here and the event
        // carries this screen's tag. Only the first chosen entry is used.
        if (mCurrViewHolder == null || mCurrCheckTaskDetailBean2 == null || !StringUtils.isEqual(event.getTag(), "DangerCheckTemplateDetailActivity")) {
            return;
        }
        UserChooseBean userChooseBean = event.getUsers().get(0);
        mCurrViewHolder.leCorrectiveUser.setValue(userChooseBean.getUserFullName());
        // A "user" choice sets both person and department. An organisation choice sets the
        // department and clears the person.
        if (StringUtils.isEqual(userChooseBean.getType(), "user")) {
            mCurrCheckTaskDetailBean2.setCorrectiveUserName(userChooseBean.getUserName());
            mCurrCheckTaskDetailBean2.setCorrectiveChnName(userChooseBean.getChnName());
            mCurrCheckTaskDetailBean2.setCorrectiveDeptCode(userChooseBean.getOrgCode());
            mCurrCheckTaskDetailBean2.setCorrectiveDeptName(userChooseBean.getOrgName());
        } else {
            mCurrCheckTaskDetailBean2.setCorrectiveUserName("");
            mCurrCheckTaskDetailBean2.setCorrectiveChnName("");
            mCurrCheckTaskDetailBean2.setCorrectiveDeptCode(userChooseBean.getOrgCode());
            mCurrCheckTaskDetailBean2.setCorrectiveDeptName(userChooseBean.getOrgName());
        }

    }

    @Subscribe
    public void onEvent(DangerCheckDangerHiddenEvent event) {
        // The classification picked on the grid screen fills every LGD field of the record that
        // launched the pick, and the row's label.
        DangerCheckHiddenTypeBean checkHiddenTypeBean = event.getDangerCheckHiddenTypeBean();
        mCurrViewHolder.leLGDName.setValue(checkHiddenTypeBean.getDFullName());
        mCurrCheckTaskDetailBean.setLGDCode(checkHiddenTypeBean.getDCode());
        mCurrCheckTaskDetailBean.setLGDType(checkHiddenTypeBean.getDType());
        mCurrCheckTaskDetailBean.setLGDName(checkHiddenTypeBean.getDName());
        mCurrCheckTaskDetailBean.setLGDTypeName(checkHiddenTypeBean.getDTypeName());
        mCurrCheckTaskDetailBean.setLGDFullName(checkHiddenTypeBean.getDFullName());
    }

    @Subscribe
    public void onEvent(DangerCheckTaskEvent event) {
        // A chosen law object brings advice, source and classification into the record. The
        // description is copied only when the row's field is empty, so text the user already typed
        // is kept.
        if (event.getDangerCheckTaskDetailBean() != null) {
            DangerCheckTaskDetailBean detailBean = event.getDangerCheckTaskDetailBean();
            mCurrViewHolder.meHiddenDangerDesc.setRemarks("依据来源：" + detailBean.getGistSource());
            mCurrViewHolder.reHiddendangerType.setValue(StringUtils.isNullOrWhiteSpace(detailBean.getHiddenDangerType()) ? "1" : detailBean.getHiddenDangerType());
            mCurrViewHolder.leLGDName.setValue(detailBean.getLGDFullName());

            mCurrCheckTaskDetailBean.setCorrectiveAdvise(detailBean.getCorrectiveAdvise());
            mCurrCheckTaskDetailBean.setGistSource(detailBean.getGistSource());
            mCurrCheckTaskDetailBean.setLGCode(detailBean.getLGCode());
            mCurrCheckTaskDetailBean.setLGDCode(detailBean.getLGDCode());
            mCurrCheckTaskDetailBean.setLGDType(detailBean.getLGDType());
            mCurrCheckTaskDetailBean.setLGDName(detailBean.getLGDName());
            mCurrCheckTaskDetailBean.setLGDFullName(detailBean.getLGDFullName());

            if (StringUtils.isNullOrWhiteSpace(mCurrViewHolder.meHiddenDangerDesc.getValue())) {
                mCurrCheckTaskDetailBean.setHiddenDangerDesc(detailBean.getHiddenDangerDesc());
                mCurrViewHolder.meHiddenDangerDesc.setValue(StringUtils.emptyOrDefault(detailBean.getHiddenDangerDesc()));
            }
        }
    }

    @Subscribe
    public void onEvent(ChooseHiddenAreaEvent event) {
        // areaPickStartedHere is cleared so a later area event from another screen is ignored here.
        if (areaPickStartedHere) {//只处理本页面发起的区域选择
            areaPickStartedHere = false;
            // The chosen area also brings its corrective department and user, and the row shows
            // the area and the party's display text.
            mCurrCheckTaskDetailBean.setHiddenDangerArea(event.getAreaName());
            mCurrCheckTaskDetailBean.setHiddenDangerAreaCode(event.getAreaCode());
            mCurrCheckTaskDetailBean.setHiddenDangerAreaType(event.getAreaType());
            mCurrCheckTaskDetailBean.setHiddenDangerAreaNo(event.getAreaNo());

            mCurrCheckTaskDetailBean.setCorrectiveDeptCode(event.getCorrectiveDeptCode());
            mCurrCheckTaskDetailBean.setCorrectiveDeptName(event.getCorrectiveDeptName());
            mCurrCheckTaskDetailBean.setCorrectiveUserName(event.getCorrectiveUserName());
            mCurrCheckTaskDetailBean.setCorrectiveChnName(event.getCorrectiveChnName());

            mCurrViewHolder.teHiddenDangerArea.setValue(event.getAreaName());
            mCurrViewHolder.leCorrectiveUser.setValue(event.getCorrectiveUserOrDept());
        }
    }

    private void onSave(final ArrayList<DangerCheckTaskDetailBean> checkTasks, final int saveOp) {
        // Every record is stamped with this task's codes and origin type 1 before validation, so
        // these stamps are set even when validation stops the save.
        for (DangerCheckTaskDetailBean task : checkTasks) {
            task.setCTCode(mCTCode);
            task.setTCode(mTCode);
            task.setOriginType(1);
        }

        // Submit (2) and temp save (0) are validated, while save (1) skips validation. The first
        // failing record stops the save with a message naming its group and position.
        if (saveOp == 2 || saveOp == 0) {

            boolean isManager = UserHelper.IsDangerManager(getActivity());
            for (DangerCheckTaskDetailBean task : checkTasks) {
                int cnt = 0;
                // A conforming record whose template demands remarks needs both remarks and at
                // least one attachment.
                if (StringUtils.isEqual(task.getCheckResult(), "Y") && task.isTemplateYMustInputRemarks()) {
                    if (StringUtils.isNullOrWhiteSpace(task.getRemarks())) {
                        cnt = getIndex(task.getDetailTitle(), task.getDetailItemFullNo());
                        MessageUtils.showCusToast(getActivity(), String.format("[%s]的第%d项必须填写检查情况", StringUtils.emptyOrDefault(task.getDetailTitle(), ""), cnt));
                        return;
                    }
                    if (StringUtils.isNullOrJsonEmpty(task.getAttachs())) {
                        cnt = getIndex(task.getDetailTitle(), task.getDetailItemFullNo());
                        MessageUtils.showCusToast(getActivity(), String.format("[%s]的第%d项必须添加照片", StringUtils.emptyOrDefault(task.getDetailTitle(), ""), cnt));
                        return;
                    }
                } else if (StringUtils.isEqual(task.getCheckResult(), "N")) {
                    // A non-conforming record needs a description. Its hidden-danger type defaults
                    // to "1" on the record itself before it is posted.
                    if (StringUtils.isNullOrWhiteSpace(task.getHiddenDangerDesc())) {
                        cnt = getIndex(task.getDetailTitle(), task.getDetailItemFullNo());
                        MessageUtils.showCusToast(getActivity(), String.format("[%s]的第%d项必须填写隐患描述", StringUtils.emptyOrDefault(task.getDetailTitle(), ""), cnt));
                        return;
                    }
                    task.setHiddenDangerType(StringUtils.isNullOrWhiteSpace(task.getHiddenDangerType()) ? "1" : task.getHiddenDangerType());

                    boolean isEngineerDrawing = false;
                    // Here only the screen-wide dangerSimpleType decides "A", unlike binding,
                    // which also counts managers.
                    if (StringUtils.isEqual(dangerSimpleType, "A")) isEngineerDrawing = true;
                    // Managers and "A" templates must also give a classification, an area for
                    // on-site classifications (LGD type "2"), a corrective or confirming party,
                    // and a corrective date when the flag requires one.
                    if (isManager || isEngineerDrawing) {
                        if (StringUtils.isNullOrWhiteSpace(task.getLGDCode())) {
                            cnt = getIndex(task.getDetailTitle(), task.getDetailItemFullNo());
                            MessageUtils.showCusToast(getActivity(), String.format("[%s]的第%d项必须选择隐患分类", StringUtils.emptyOrDefault(task.getDetailTitle(), ""), cnt));
                            return;
                        }
                        if (StringUtils.isNullOrWhiteSpace(task.getHiddenDangerArea()) && StringUtils.isEqual(task.getLGDType(), "2")) {
                            cnt = getIndex(task.getDetailTitle(), task.getDetailItemFullNo());
                            MessageUtils.showCusToast(getActivity(), String.format("[%s]的第%d项是现场检查的记录,必须选择隐患区域", StringUtils.emptyOrDefault(task.getDetailTitle(), ""), cnt));
                            return;
                        }
                        // These two checks test the same condition and differ only in message: a
                        // corrective department or person for other templates, a corrective person
                        // for "A".
                        if (!isEngineerDrawing && !StringUtils.isEqual(task.getCheckJudge(), "2")
                                && StringUtils.isNullOrWhiteSpace(task.getCorrectiveDeptCode())
                                && (StringUtils.isNullOrWhiteSpace(task.getCorrectiveUserName()))
                                ) {
                            cnt = getIndex(task.getDetailTitle(), task.getDetailItemFullNo());
                            MessageUtils.showCusToast(getActivity(), String.format("[%s]的第%d项必须选择整改部门/人", StringUtils.emptyOrDefault(task.getDetailTitle(), ""), cnt));
                            return;
                        }
                        if (isEngineerDrawing && !StringUtils.isEqual(task.getCheckJudge(), "2")
                                && StringUtils.isNullOrWhiteSpace(task.getCorrectiveDeptCode())
                                && (StringUtils.isNullOrWhiteSpace(task.getCorrectiveUserName()))
                                ) {
                            cnt = getIndex(task.getDetailTitle(), task.getDetailItemFullNo());
                            MessageUtils.showCusToast(getActivity(), String.format("[%s]的第%d项必须选择整改人", StringUtils.emptyOrDefault(task.getDetailTitle(), ""), cnt));
                            return;
                        }
                        if (StringUtils.isEqual(task.getCheckJudge(), "2") && StringUtils.isNullOrWhiteSpace(task.getCorrectiveDeptCode())
                                && (StringUtils.isNullOrWhiteSpace(task.getCorrectiveUserName()))
                                ) {
                            cnt = getIndex(task.getDetailTitle(), task.getDetailItemFullNo());
                            MessageUtils.showCusToast(getActivity(), String.format("[%s]的第%d项必须选择确认部门/人", StringUtils.emptyOrDefault(task.getDetailTitle(), ""), cnt));
                            return;
                        }
                        // Confirmation records (judgement "2") are exempt, because their date
                        // field is hidden.
                        if (isMustSubCorrectiveDate && !StringUtils.isEqual(task.getCheckJudge(), "2")
                                && StringUtils.isNullOrWhiteSpace(task.getCorrectiveDate())
                                ) {//确认部分不必填整改期限
                            cnt = getIndex(task.getDetailTitle(), task.getDetailItemFullNo());
                            MessageUtils.showCusToast(getActivity(), String.format("[%s]的第%d项必须选择整改期限", StringUtils.emptyOrDefault(task.getDetailTitle(), ""), cnt));
                            return;
                        }
                    }
                }
            }
        }

        if (mType != 1) {
            // The save mode and, when present, the company code go in the query string. The
            // records go as the JSON body.
            String url = HttpContent.DangerCheckTaskDetailSaveCheckTaskTemplateDetails + "?saveOp=" + saveOp;
            if (!StringUtils.isNullOrWhiteSpace(mCompanyCode)) url = url + "&companyCode=" + mCompanyCode;
            // The mode chooses the progress and success wording: 0 gives "暂存", 1 gives "保存",
            // anything else gives "提交".
            final String hint = saveOp == 0 ? "暂存" : saveOp == 1 ? "保存" : "提交";
            new HttpUtils().withPostTitle(String.format("%s中…", hint))
                    .postJsonLoading(getActivity(), url, checkTasks, new JsonCallback<String>() {
                        @Override
                        public void onSuccess(String bean) {
                            finish();
                            MessageUtils.showCusToast(getActivity(), String.format("%s检查表成功", hint));
                            // Other screens are told to refresh. Only a submit also posts
                            // DangerHiddenDangerOperateEvent.
                            EventBus.getDefault().post(new DangerCheckTaskEditEvent());
                            EventBus.getDefault().post(new RefeshEventBus(DangerCheckTaskTemplateListActivity.class.getSimpleName()));
                            if (saveOp == 2) {
                                EventBus.getDefault().post(new DangerHiddenDangerOperateEvent());
                            }
                            EventBus.getDefault().post(new RefeshEventBus(RiskUnitDetailActivity.class.getSimpleName()));
                            if (mIsClose) {
                                getActivity().finish();
                            }
                        }
                    });
        }
    }

    /**
     * Returns the 1-based position of an item among items with the same detail title, in
     * mOriginalData order. Items x, y and z under one title give y the position 2. If no item
     * matches, the count of items under that title is returned.
     */
    private int getIndex(String detailTitle, String fullNo) {
        int index = 0;
        for (int i = 0; i < mOriginalData.size(); i++) {
            DangerCheckTaskDetailBean bean = mOriginalData.get(i);
            if (StringUtils.isEqual(detailTitle, bean.getDetailTitle()) && bean.getID() >= 0) {
                index++;
                if (StringUtils.isEqual(bean.getDetailItemFullNo(), fullNo)) {
                    return index;
                }
            }
        }
        return index;
    }

    /**
     * The first record with a matching full item number is returned, or null when there is none.
     */
    public DangerCheckTaskDetailBean getCheckTaskDetail(String detailItemFullNo) {
        for (DangerCheckTaskDetailBean temp : mChecks) {
            if (StringUtils.isEqual(temp.getDetailItemFullNo(), detailItemFullNo)) {
                return temp;
            }
        }
        return null;
    }

    /**
     * A new record copies the template row's texts, area and classification, starts with judgement
     * "1", takes mLastDate as its corrective date in place of the template's, and is added to
     * mChecks with no result, so it is not counted until a result is set.
     */
    public DangerCheckTaskDetailBean getOrCreateCheckTaskDetail(DangerCheckTaskDetailBean templateTaskDetailBean) {
        String detailNo = templateTaskDetailBean.getDetailItemFullNo();

        DangerCheckTaskDetailBean result = getCheckTaskDetail(detailNo);
        if (result == null) {
            result = new DangerCheckTaskDetailBean();
            result.setDetailTitle(templateTaskDetailBean.getDetailTitle());
            result.setDetailItemName(templateTaskDetailBean.getDetailItemName());
            result.setDetailItemFullNo(detailNo);
            result.setCorrectiveAdvise(templateTaskDetailBean.getDetailItemName());
            result.setTRand(templateTaskDetailBean.getTRand());
            result.setTCode(templateTaskDetailBean.getTCode());
            result.setTName(templateTaskDetailBean.getTName());
            result.setHiddenDangerType(StringUtils.emptyOrDefault(templateTaskDetailBean.getHiddenDangerType(), "1"));

            result.setCorrectiveDate(templateTaskDetailBean.getCorrectiveDate());

            result.setHiddenDangerArea(templateTaskDetailBean.getHiddenDangerArea());
            result.setHiddenDangerAreaCode(templateTaskDetailBean.getHiddenDangerAreaCode());
            result.setHiddenDangerAreaType(templateTaskDetailBean.getHiddenDangerAreaType());
            result.setAssignedArea(templateTaskDetailBean.isAssignedArea());
            result.setHiddenDangerAreaNo(templateTaskDetailBean.getHiddenDangerAreaNo());
            result.setLGDCode(templateTaskDetailBean.getLGDCode());
            result.setLGDName(templateTaskDetailBean.getLGDName());
            result.setLGDType(templateTaskDetailBean.getLGDType());
            result.setDangerLevel(templateTaskDetailBean.getDangerLevel());
            result.setCheckJudge("1");//默认设置为 1可以确认整改
            result.setLegalLiability(templateTaskDetailBean.getLegalLiability());
            result.setOriginalText(templateTaskDetailBean.getOriginalText());
            result.setGistSource(templateTaskDetailBean.getGistSource());
            result.setHiddenDangerDesc(templateTaskDetailBean.getHiddenDangerDesc());
            result.setDangerSimpleType(templateTaskDetailBean.getDangerSimpleType());

            result.setCorrectiveDeptCode(templateTaskDetailBean.getCorrectiveDeptCode());
            result.setCorrectiveDeptName(templateTaskDetailBean.getCorrectiveDeptName());
            result.setCorrectiveUserName(templateTaskDetailBean.getCorrectiveUserName());
            result.setCorrectiveChnName(templateTaskDetailBean.getCorrectiveChnName());

            result.setCorrectiveDate(mLastDate);

            result.setTemplateYMustInputRemarks(templateTaskDetailBean.isTemplateYMustInputRemarks());

            mChecks.add(result);
        }
        return result;
    }

    /**
     * Records are returned in mChecks order: the records seeded from the server first, then those
     * created in this session.
     */
    public ArrayList<DangerCheckTaskDetailBean> getValidCheckTasks() {
        ArrayList<DangerCheckTaskDetailBean> result = new ArrayList<>();
        for (DangerCheckTaskDetailBean temp : mChecks) {
            if (!StringUtils.isNullOrWhiteSpace(temp.getCheckResult())) {
                result.add(temp);
            }
        }
        return result;
    }

    private static final int SCAN_REQUEST_CODE = 100;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Scan results are handled only while a scan from this screen is pending (areaPickStartedHere).
        if (resultCode == Activity.RESULT_OK && areaPickStartedHere == true) {
            // The scanned code is first verified on the server, and its code type decides how the
            // area is looked up.
            switch (requestCode) {
                case SCAN_REQUEST_CODE:
                    String ScanResult = data.getStringExtra("CaptureIsbn");
                    HttpParams params = new HttpParams();
                    params.put("code", ScanResult);
                    HttpUtils.getInstance().getLoading(getActivity(), HttpContent.PublicQrCodeVerify, params, new JsonCallback<CaptureBean>() {
                        @Override
                        public void onSuccess(CaptureBean bean) {
                            // The verify response carries its payload as a JSON string, which is
                            // parsed to read the code.
                            IdBean captureBean = new Gson().fromJson(bean.getData(), IdBean.class);
                            // A rental-place code fills the area from the place and the corrective
                            // department from its current rental's enterprise. Any other code is
                            // resolved as a check area with its own corrective party.
                            if (StringUtils.isEqual(bean.getCodeType(), "RentalPlace")) {
                                HttpParams params = new HttpParams();
                                params.put("placeNo", captureBean.getCode());
                                params.put("CompanyCode", mCompanyCode);
                                HttpUtils.getInstance().getLoading(getActivity(), HttpContent.RentalPlaceGetRentalPlaceFull, params, new JsonCallback<RentalPlaceDetailBean>() {
                                    @Override
                                    public void onSuccess(RentalPlaceDetailBean detailBean) {
                                        mCurrCheckTaskDetailBean.setHiddenDangerArea(detailBean.getAreaName());
                                        mCurrCheckTaskDetailBean.setHiddenDangerAreaCode(detailBean.getPlaceNo());
                                        mCurrCheckTaskDetailBean.setHiddenDangerAreaType(detailBean.getAreaType());
                                        mCurrCheckTaskDetailBean.setHiddenDangerAreaNo(detailBean.getCurrentRental().getOrderNo());
                                        mCurrCheckTaskDetailBean.setCorrectiveDeptCode(detailBean.getCurrentRental().getEnterpriseCode());
                                        mCurrCheckTaskDetailBean.setCorrectiveDeptName(detailBean.getCurrentRental().getEnterpriseName());
                                        mCurrViewHolder.teHiddenDangerArea.setValue(detailBean.getAreaName());
                                        mCurrViewHolder.leCorrectiveUser.setValue(detailBean.getCurrentRental().getEnterpriseName());
                                    }
                                });

                            } else {
                                HttpParams params = new HttpParams();
                                params.put("code", captureBean.getCode());
                                HttpUtils.getInstance().getLoading(getActivity(), HttpContent.RiskUnitGetCheckAreaValueByCode, params, new JsonCallback<ChooseHiddenAreaEvent>() {
                                    @Override
                                    public void onSuccess(ChooseHiddenAreaEvent bean) {
                                        mCurrCheckTaskDetailBean.setHiddenDangerArea(bean.getAreaName());
                                        mCurrCheckTaskDetailBean.setHiddenDangerAreaCode(bean.getAreaCode());
                                        mCurrCheckTaskDetailBean.setHiddenDangerAreaType(bean.getAreaType());
                                        mCurrCheckTaskDetailBean.setHiddenDangerAreaNo(bean.getAreaNo());

                                        mCurrCheckTaskDetailBean.setCorrectiveDeptCode(bean.getCorrectiveDeptCode());
                                        mCurrCheckTaskDetailBean.setCorrectiveDeptName(bean.getCorrectiveDeptName());
                                        mCurrCheckTaskDetailBean.setCorrectiveUserName(bean.getCorrectiveUserName());
                                        mCurrCheckTaskDetailBean.setCorrectiveChnName(bean.getCorrectiveChnName());

                                        mCurrViewHolder.teHiddenDangerArea.setValue(bean.getAreaName());
                                        mCurrViewHolder.leCorrectiveUser.setValue(bean.getCorrectiveUserOrDept());
                                    }
                                });
                            }

                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onBack(final IAction finishAction) {
        // Leaving with answered records prompts first. Option 1 leaves without saving, and option
        // 2 saves (temp save from task detail, otherwise save) with mIsClose set. Only the temp
        // save path runs onSave's validation.
        final ArrayList<DangerCheckTaskDetailBean> checkTasks = getValidCheckTasks();
        if (checkTasks.size() > 0) {
            String content = isFromTaskDetail ? "当前还有未保存的检查信息，是否先临时保存当前数据？" : "当前还有未保存的检查信息，是否暂存至检查记录？";
            MessageUtils.showConfirm(getSupportFragmentManager(), "提示", content, "直接退出", "取消", isFromTaskDetail ? "临时保存" : "暂存至检查记录", new MessageDialog.OnChooseMessageListener() {
                @Override
                public boolean onChoose(int value) {
                    if (value == 1) {
                        finishAction.onAction();
                    } else if (value == 2) {
                        mIsClose = true;
                        save(isFromTaskDetail ? 0 : 1);
                    }
                    return true;
                }
            });
            return;
        }
        finishAction.onAction();
    }

    /**
     * True when the whole string is digits. The only caller passes non-blank values, so "123" is
     * true and "12a" is false.
     */
    public boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }
}
