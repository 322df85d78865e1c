/*
 * Loads one checklist template's groups and items from the server in a single request and shows
 * them as collapsible groups. Each item takes a result: a Y/N/NA radio choice, or a typed date,
 * number, text or image that the item's own rule turns into a result. Failed items also carry
 * hazard details. All edits go into the shared mChecks records through getOrCreateCheckTaskDetail,
 * keyed by each item's detail full number, and save then onSave validate those records and post
 * them with a save op of 0, 1 or 2. Picker screens are opened from a row, and their answers come
 * back through the EventBus onEvent methods, which write into the row holder and record stored in
 * mCurrViewHolder and mCurrCheckTaskDetailBean just before the launch.
 */
package com.dalrerio.rmc.home.functioncenter.supervise.activity;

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
import com.dalrerio.rmc.activity.danger.DangerHiddenGridTypeActivity;
import com.dalrerio.rmc.entity.DangerCheckHiddenTypeBean;
import com.dalrerio.rmc.entity.DangerCheckTaskDetailBean;
import com.dalrerio.rmc.entity.DangerCheckTemplateTaskDetailBean;
import com.dalrerio.rmc.entity.DangerTemplateBean;
import com.dalrerio.rmc.home.projectmanage.projectarrange.entity.DangerCheckTaskBean;
import com.dalrerio.rmc.jg.activity.supervise.SuperviseDangerCheckTaskTemplateListActivity;
import com.dalrerio.rmc.jg.activity.supervise.SuperviseDangerLawgistObjectListActivity;
import com.google.gson.reflect.TypeToken;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.TypeUtils;
import ygfx.content.HttpContent;
import ygfx.event.DangerCheckDangerHiddenEvent;
import ygfx.event.DangerCheckTaskChooseEvent;
import ygfx.event.DangerCheckTaskEvent;
import ygfx.event.DangerHiddenDangerOperateEvent;
import ygfx.event.RefeshEventBus;

/**
 * The list holds template detail beans of two kinds. A negative ID marks a group title, shown with
 * DetailViewHolder. An ID of zero or more marks a checklist item, shown with GrandsonViewHolder,
 * and an item belongs to the title that has the same SEQ.
 */
public class SuperviseCheckTemplateDetailActivity extends BaseListActivity<DangerCheckTemplateTaskDetailBean,RecyclerView.ViewHolder>{
    @BindView(R.id.le_task)
    protected LabelEdit mLeTask;
    @BindView(R.id.ll_tools)
    protected LinearLayout mLlTools;
    @BindView(R.id.btn_submit)
    protected Button mBtnSubmit;
    @BindView(R.id.btn_temp_save)
    protected Button mBtnTempSave;
    @BindView(R.id.btn_save)
    protected Button mBtnSave;
    @BindView(R.id.tv_summary)
    protected TextView mTvSummary;
    @BindView(R.id.btn_reset)
    protected Button mbtnReset;

    private String mEnterpriseCode;
    private String mCTCode;
    private String mTCode;
    /**
     * A non-blank value shows the reset button, and the value is sent as the tRand query parameter
     * when the template is loaded.
     */
    private String mTRand;
    /**
     * When this is 1, rows use the path-based image chooser, and onSave runs its checks but does
     * not post. Any other value uses ImageChooseView and posts.
     */
    private int mType;
    /**
     * A true value makes the screen read-only: rows hide every input, the toolbar stays hidden,
     * and onBack does not ask about unsaved data.
     */
    private boolean isCheck=false;
    /**
     * Counts the items (rows with ID of zero or more) that bindMaster has seen. save subtracts the
     * number of records that have a result from it to find how many items are still unchecked.
     */
    private int mTotalCnt;
    private boolean needSnapshot=false;

    /**
     * Set only while onSave calls itself again after the user confirms the missing-deadline
     * prompt, so that the second pass skips that prompt.
     */
    private boolean isContinue;
    /**
     * Working records, at most one for each detail full number, as looked up by
     * getCheckTaskDetail. It holds the server beans that already had a result, plus records that
     * getOrCreateCheckTaskDetail creates when a row is bound or edited.
     */
    private List<DangerCheckTaskDetailBean> mChecks;
    /**
     * The full server list, titles and items in server order. Collapsing and expanding groups, the
     * position helpers and the unchecked-item report all read from it.
     */
    private List<DangerCheckTemplateTaskDetailBean> mOriginalData;
    /**
     * Decides whether the activity finishes after a successful post. Submit and the temporary save
     * chosen from onBack set it to true, and the temp-save button sets it to false.
     */
    private boolean mIsClose;
    private boolean isFromTaskDetail=false;
    /**
     * When true, the corrective deadline is marked mandatory in each row, and submitting rejects
     * an N record that has no deadline.
     */
    private boolean jgChannel;
    /**
     * The row and record that a picker was launched for. The onEvent handlers write the picked
     * values into these two, so they must be set before any picker is launched.
     */
    private GrandsonViewHolder mCurrViewHolder;
    private DangerCheckTaskDetailBean mCurrCheckTaskDetailBean;
    /**
     * The check area, area code and area type from the intent. bindMaster stamps them onto every
     * item, and a row with no record yet prefills its area from them.
     */
    private String checkArea;
    private String checkAreaCode;
    private String checkAreaType;
    private boolean isAssignedArea;//是否锁定隐患区域
    private String mSourceType;
    private int mSourceID;
    /**
     * Set when the hazard-description picker is opened. Until then, onEvent(DangerCheckTaskEvent)
     * ignores incoming events.
     */
    private boolean isHiddenDangerDesc=false;
    /**
     * Hazard-level options, taken from the first bean of the server response. A row shows level
     * choices only when this list is non-empty.
     */
    private List<IDNameBean> dangerLevels;
    /**
     * Quick deadline choices, also taken from the first bean of the server response. Each ID is a
     * unit letter followed by an amount, as parsed in the deadline click handler.
     */
    private List<IDNameBean> dangerDateLimits;

    @Override
    protected int getViewLayout() {
        return R.layout.activity_supervise_template_detail;
    }

    @Override
    protected void initView(View view) {
        // The base initView runs first so that the bound views and the list support exist before
        // this method configures them.
        super.initView(view);
        mChecks =new ArrayList<>();
        setTitle("检查表详情");
        PLog.e("http=======>3","检查表详情");
        jgChannel= TypeUtils.isJgChannelOnly(getActivity());
        // The toolbar stays hidden until bindMaster has data, so save cannot run against an empty
        // mOriginalData.
        mLlTools.setVisibility(View.GONE);
        // mChecks is empty at this point, so the summary starts at zero checked and zero failed.
        calcSummary();
        // Missing extras fall back to null, 0 or false. With no intent at all, every field keeps
        // its default.
        if(getIntent()!=null){
            mCTCode=getIntent().getStringExtra("ctCode");
            mType =getIntent().getIntExtra("type",0);
            mTCode =getIntent().getStringExtra("tCode");
            mTRand =getIntent().getStringExtra("tRand");
            isCheck=getIntent().getBooleanExtra("check",false);
            needSnapshot=getIntent().getBooleanExtra("isSnapShot",false);
            isFromTaskDetail=getIntent().getBooleanExtra("isFromTaskDetail",false);
            mEnterpriseCode=getIntent().getStringExtra("enterpriseCode");
            checkArea=getIntent().getStringExtra("checkArea");
            checkAreaCode=getIntent().getStringExtra("checkAreaCode");
            checkAreaType=getIntent().getStringExtra("checkAreaType");
            isAssignedArea=getIntent().getBooleanExtra("isAssignedArea",false);
            mSourceType=getIntent().getStringExtra("sourceType");
            mSourceID=getIntent().getIntExtra("sourceID",0);
        }

        if(needSnapshot){
            getTitleBar().setRightText("随手拍",this);
        }

        // The reset clears server-side temporary data for this template, so the button only
        // appears when a template rand was passed in.
        mbtnReset.setVisibility(StringUtils.isNullOrWhiteSpace(mTRand) ? View.GONE:View.VISIBLE);

        mBtnSubmit.setText("提交");
        mBtnSave.setVisibility(View.GONE);
        mBtnTempSave.setVisibility(View.VISIBLE);
        mLeTask.setHint("请选择").setTitle("所属监查任务").setTitleWidth(100);
        // When the screen is opened from a task detail, the task is already known, so the task
        // label is hidden and save skips its task check.
        mLeTask.setVisibility(isFromTaskDetail? View.GONE:View.VISIBLE);
        mLeTask.setOnClickListener(this);

        // The support object supplies the data URL, the row view types, the view holders, the
        // binding and the request parameters. loadData is overridden below and reads the URL and
        // parameters from here.
        setSupport(new PageListSupport<DangerCheckTemplateTaskDetailBean, RecyclerView.ViewHolder>() {

            @Override
            public Type getDataType() {
                // loadData below declares its own list type token, so this value is not used for
                // that request.
                return DangerTemplateBean.class;
            }

            @Override
            public String getDataUrl() {
                return HttpContent.DangerCheckTaskDetailJGTemplateData;
            }


            @Override
            public int getViewType(int position) {
                if(getData().get(position).getID()<0){
                    return 1;
                }else{
                    return -1;
                }
            }

            @Override
            public RecyclerView.ViewHolder generateViewHolder(Context context, Object adapter, ViewGroup parent, int viewType) {
                if (viewType==1){
                    View view = getLayoutInflater().inflate(R.layout.item_danger_template_detail2, parent, false);
                    DetailViewHolder viewHolder = new DetailViewHolder(view);
                    ButterKnife.bind(viewHolder, view);
                    return viewHolder;
                }else {
                    View view = getLayoutInflater().inflate(R.layout.item_danger_template_supervise_detail, parent, false);
                    GrandsonViewHolder viewHolder = new GrandsonViewHolder(view);
                    ButterKnife.bind(viewHolder, view);
                    return viewHolder;
                }

            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder vh, final DangerCheckTemplateTaskDetailBean bean, int position) {
                if (vh instanceof GrandsonViewHolder) {
                    final GrandsonViewHolder viewHolder = (GrandsonViewHolder) vh;
                    viewHolder.tvItemTitle.setText(String.format("%d、%s", bean.getOrder(), StringUtils.isEmptyValue(bean.getDetailItemName())));

                    // Editable mode. The else branch near the end hides every input for read-only
                    // viewing.
                    if (!isCheck) {
                        viewHolder.rgButtons.setCancable(true);
                        // This is null until the item has been touched or came back from the
                        // server with a result. Every field below then falls back to an empty
                        // value or a default.
                        final DangerCheckTaskDetailBean checkTaskDetail = getCheckTaskDetail(bean.getDetailItemFullNo());
                        String checkResult =checkTaskDetail==null?"":checkTaskDetail.getCheckResult();
                        // Sets the N, NA and Y detail panels to match the saved result before the
                        // type-specific inputs are shown.
                        calcDetailVisible(bean, checkResult, viewHolder);

                        // All four typed inputs get the same saved value, and only the one that
                        // matches the item type is made visible below.
                        String itemValue =checkTaskDetail==null?"":checkTaskDetail.getItemValue();
                        viewHolder.dateEdit.setHint("点此选择日期").setTitle("请选择").setValue(itemValue).hideBottomBorder();
                        viewHolder.teInput.setHint("点此输入").showRemarks().setTitle("请输入").setValue(itemValue).hideBottomBorder();
                        viewHolder.meInput.setHint("点此输入").setTitle("请输入").setValue(itemValue).hideBottomBorder();
                        viewHolder.iceInput.setTitle("请选择").setValue(itemValue).hideBottomBorder();
                        viewHolder.iceInput.setTag("ice_input_" + String.valueOf(position));

                        // The label shows the result's text in its color. A missing result gives
                        // an empty label (see getCheckResultText).
                        viewHolder.leCheckResult.setSpanValue(getCheckResultText(checkTaskDetail==null?null:checkTaskDetail.getCheckResult())).setTitle("判定结果").showTopBorder();


                        // The item type picks one input: Date shows the date picker, Number or
                        // Text the single-line field, MultiText the memo and Image the image
                        // chooser. Any other type shows none of them.
                        viewHolder.dateEdit.setVisibility(StringUtils.isEqual(bean.getItemType(), "Date") ? View.VISIBLE : View.GONE);
                        viewHolder.teInput.setVisibility(StringUtils.isEqual(bean.getItemType(), "Number") || StringUtils.isEqual(bean.getItemType(), "Text") ? View.VISIBLE : View.GONE);
                        viewHolder.meInput.setVisibility(StringUtils.isEqual(bean.getItemType(), "MultiText") ? View.VISIBLE : View.GONE);
                        viewHolder.iceInput.setVisibility(StringUtils.isEqual(bean.getItemType(), "Image") ? View.VISIBLE : View.GONE);

                        // The computed result is shown only when the item has an expression to
                        // judge against and a value has already been entered.
                        viewHolder.leCheckResult.setVisibility(
                                !StringUtils.isNullOrWhiteSpace(bean.getItemExpression())
                                        && checkTaskDetail != null
                                        && !StringUtils.isNullOrWhiteSpace(checkTaskDetail.getItemValue())
                                        ? View.VISIBLE : View.GONE
                        );
                        // Number items get the numeric keyboard. Everything else, including Text,
                        // gets the plain text keyboard.
                        viewHolder.teInput.setInputType(StringUtils.isEqual(bean.getItemType(), "Number") ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT);
                        // The expression is shown under the field as the accepted range, for
                        // example "符合范围：" followed by the expression text.
                        viewHolder.teInput.setRemarks(StringUtils.isNullOrWhiteSpace(bean.getItemExpression()) ? "" : "符合范围：" + bean.getItemExpression());

                        // This listener is shared by the date, text and memo inputs. Entering a
                        // value creates the record if needed, stores the value and turns it into a
                        // result with the item's calcCheckResult.
                        BaseEdit.OnValueChangedListener valueListener = new BaseEdit.OnValueChangedListener() {
                            @Override
                            public void onChanged(String value) {
                                final DangerCheckTaskDetailBean orCreateCheckTaskDetail = getOrCreateCheckTaskDetail(bean);
                                orCreateCheckTaskDetail.setItemValue(value);
                                orCreateCheckTaskDetail.setCheckResult(bean.calcCheckResult(value));

                                // Re-evaluates the panels and the result label, because a new
                                // value can change the result from Y to N or back.
                                calcDetailVisible(bean, orCreateCheckTaskDetail.getCheckResult(), viewHolder);
                                viewHolder.leCheckResult.setVisibility(
                                        !StringUtils.isNullOrWhiteSpace(bean.getItemExpression())
                                                && !StringUtils.isNullOrWhiteSpace(orCreateCheckTaskDetail.getItemValue())
                                                ? View.VISIBLE : View.GONE
                                );
                                viewHolder.leCheckResult.setSpanValue(getCheckResultText(orCreateCheckTaskDetail.getCheckResult()));
                                // Refreshes the header count, since this edit may be the item's
                                // first result.
                                calcSummary();
                                viewHolder.meHiddenDangerDesc.setValue(orCreateCheckTaskDetail.getHiddenDangerDesc());
                                viewHolder.leLGDName.setValue(bean.getLGDFullName());
                                // A record with no hazard type shows "1", the first of the two
                                // options added further down.
                                viewHolder.reHiddendangerType.setValue(StringUtils.isNullOrWhiteSpace(orCreateCheckTaskDetail.getHiddenDangerType()) ? "1" : orCreateCheckTaskDetail.getHiddenDangerType());
                                viewHolder.deCorrectiveDate.setValue(orCreateCheckTaskDetail.getCorrectiveDate());
                            }
                        };
                        viewHolder.dateEdit.setOnValueChangedListener(valueListener);
                        viewHolder.teInput.setOnValueChangedListener(valueListener);
                        viewHolder.meInput.setOnValueChangedListener(valueListener);
                        // Image items store the uploaded path as their value and get their result
                        // from it, just like typed values.
                        viewHolder.iceInput.setOnUploadListener(new ImageChooseView.OnUploadListener() {
                            @Override
                            public void onUploaded(String fullPath) {
                                DangerCheckTaskDetailBean orCreateCheckTaskDetail = getOrCreateCheckTaskDetail(bean);
                                orCreateCheckTaskDetail.setItemValue(fullPath);
                                orCreateCheckTaskDetail.setCheckResult(bean.calcCheckResult(fullPath));
                                calcSummary();
                            }

                            @Override
                            public void onUpload(List<ImageItem> fullPathList) {

                            }
                        });

                        // The Y/N/NA buttons appear only for items without an item type. Typed
                        // items get their result from the entered value.
                        viewHolder.rgButtons.setVisibility(StringUtils.isNullOrWhiteSpace(bean.getItemType()) ? View.VISIBLE : View.GONE);
                        // The listener is removed before the saved result is restored, so setValue
                        // does not trigger a change that would create or overwrite a record.
                        viewHolder.rgButtons.setOnCheckedChangedListener(null);
                        viewHolder.rgButtons.setValue(checkResult);
                        // Picking a result records it, refreshes the hazard fields from the
                        // record, and sets up the remarks field for the chosen result.
                        viewHolder.rgButtons.setOnCheckedChangedListener(new RadioGroup.OnCheckedChangedListener() {
                            @Override
                            public void onChanged(String value) {
                                calcDetailVisible(bean, value, viewHolder);
                                DangerCheckTaskDetailBean orCreateCheckTaskDetail = getOrCreateCheckTaskDetail(bean);
                                orCreateCheckTaskDetail.setCheckResult(value);
                                calcSummary();

                                // These fields are reloaded from the record because a fresh record
                                // may have been created just above, carrying defaults copied from
                                // the item.
                                viewHolder.teHiddenDangerArea.setValue(orCreateCheckTaskDetail.getHiddenDangerArea());
                                viewHolder.meHiddenDangerDesc.setValue(orCreateCheckTaskDetail.getHiddenDangerDesc());
                                viewHolder.leLGDName.setValue(bean.getLGDFullName());
                                viewHolder.reHiddendangerType.setValue(StringUtils.isNullOrWhiteSpace(orCreateCheckTaskDetail.getHiddenDangerType()) ? "1" : orCreateCheckTaskDetail.getHiddenDangerType());
                                viewHolder.deCorrectiveDate.setValue(orCreateCheckTaskDetail.getCorrectiveDate());

                                // This runs after calcDetailVisible and overrides its visibility
                                // for llCheckNo. Y with mandatory remarks shows the panel and
                                // makes remarks required; Y with image remarks shows the panel
                                // with optional remarks; otherwise the panel shows only for N.
                                if (StringUtils.isEqual(value, "Y") && bean.isTemplateYMustInputRemarks()) {
                                    viewHolder.meRemarks.setTopTitle("检查情况").setValue(orCreateCheckTaskDetail != null ? orCreateCheckTaskDetail.getRemarks() : "").mustInput();
                                    viewHolder.llCheckNo.setVisibility(View.VISIBLE);
                                }else if(StringUtils.isEqual(value, "Y")&&bean.isTemplateImageRemarks()){
                                    viewHolder.llCheckNo.setVisibility(View.VISIBLE);
                                    viewHolder.meRemarks.setTitle("检查情况").notMustInput();
                                } else {
                                    viewHolder.llCheckNo.setVisibility(StringUtils.isEqual(value, "N")?View.VISIBLE:View.GONE);
                                    viewHolder.meRemarks.setTopTitle("备注").setValue(orCreateCheckTaskDetail != null ? orCreateCheckTaskDetail.getRemarks() : "").notMustInput();
                                }
                            }
                        });

                        // Both image choosers write the view's whole current value back to the
                        // record on each upload and on each delete, so the record always mirrors
                        // what the chooser shows.
                        if (mType == 1) {
                            viewHolder.icvAttachsPath.setVisibility(View.VISIBLE);
                            viewHolder.icvAttachs.setVisibility(View.GONE);
                            // With no record, the chooser starts empty.
                            viewHolder.icvAttachsPath.setValue(checkTaskDetail != null ? checkTaskDetail.getAttachs() : null);
                            viewHolder.icvAttachsPath.setTag("icv_attachs_template_" + String.valueOf(position));
                            viewHolder.icvAttachsPath.setOnUploadListener(new ImageChoosePathView.OnUploadListener() {
                                @Override
                                public void onUpload(List<ImageItem> fullPathList) {

                                }

                                @Override
                                public void onUploaded(String fullPath) {
                                    getOrCreateCheckTaskDetail(bean).setAttachs(viewHolder.icvAttachsPath.getValue());
                                }
                            });
                            viewHolder.icvAttachsPath.setOnItemDeletedListener(new ImageChoosePathView.OnItemDeletedListener() {
                                @Override
                                public void onDelete(String fullPath) {
                                    getOrCreateCheckTaskDetail(bean).setAttachs(viewHolder.icvAttachsPath.getValue());
                                }
                            });
                        } else {
                            viewHolder.icvAttachsPath.setVisibility(View.GONE);
                            viewHolder.icvAttachs.setVisibility(View.VISIBLE);
                            viewHolder.icvAttachs.setTakeEdit(true).setValue(checkTaskDetail != null ? checkTaskDetail.getAttachs() : null);
                            viewHolder.icvAttachs.setTag("icv_attachs_template_" + String.valueOf(position));
                            viewHolder.icvAttachs.setOnUploadListener(new ImageChooseView.OnUploadListener() {
                                @Override
                                public void onUpload(List<ImageItem> fullPathList) {

                                }

                                @Override
                                public void onUploaded(String fullPath) {
                                    getOrCreateCheckTaskDetail(bean).setAttachs(viewHolder.icvAttachs.getValue());
                                }
                            });
                            viewHolder.icvAttachs.setOnItemDeletedListener(new ImageChooseView.OnItemDeletedListener() {
                                @Override
                                public void onDelete(String localid) {
                                    getOrCreateCheckTaskDetail(bean).setAttachs(viewHolder.icvAttachs.getValue());
                                }
                            });
                        }

                        // The hazard description is required and prefilled from the record. Its
                        // click opens a picker whose answer comes back through
                        // onEvent(DangerCheckTaskEvent).
                        viewHolder.meHiddenDangerDesc.showRemarks().setHint("请输入").setTopTitle("隐患描述").setValue(checkTaskDetail != null ? StringUtils.isEmptyValue(checkTaskDetail.getHiddenDangerDesc()) : "").mustInput();
                        viewHolder.meHiddenDangerDesc.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
                            @Override
                            public void onChanged(String value) {
                                getOrCreateCheckTaskDetail(bean).setHiddenDangerDesc(value);
                            }
                        });
                        viewHolder.meHiddenDangerDesc.setOnClickedListener(new BaseEdit.OnClickedListener() {
                            @Override
                            public void onClick(View v) {
                                // The flag lets that event handler know a description pick is in
                                // progress. The holder and record are stored so the answer lands
                                // in this row.
                                isHiddenDangerDesc=true;
                                mCurrViewHolder=viewHolder;
                                mCurrCheckTaskDetailBean=getOrCreateCheckTaskDetail(bean);
                                ActivityUtils.launchActivity(getActivity(),SuperviseDangerLawgistObjectListActivity.class,"IsSelect",true);
                            }
                        });
                        // A row with no record shows the area passed in through the intent.
                        viewHolder.teHiddenDangerArea.setHint("请输入").setTopTitle("隐患区域").setValue(checkTaskDetail != null ? checkTaskDetail.getHiddenDangerArea() : checkArea);
                        // When the area is locked by the intent, the field cannot be edited.
                        viewHolder.teHiddenDangerArea.setEditEnable(isAssignedArea?false:true);
                        // Binding an untouched row creates its record here, with the intent's
                        // area. The record has no check result, so calcSummary and
                        // getValidCheckTasks ignore it until a result is set.
                        if(checkTaskDetail==null){
                            getOrCreateCheckTaskDetail(bean).setHiddenDangerArea(checkArea);
                            getOrCreateCheckTaskDetail(bean).setHiddenDangerAreaType(checkAreaType);
                            getOrCreateCheckTaskDetail(bean).setHiddenDangerAreaCode(checkAreaCode);
                        }
                        // Typed areas are stored as plain text. The area code and area type are
                        // not changed here.
                        viewHolder.teHiddenDangerArea.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
                            @Override
                            public void onChanged(String value) {
                                getOrCreateCheckTaskDetail(bean).setHiddenDangerArea(value);
                            }
                        });
                        // Remarks default to the record's remarks, or to empty text when there is
                        // no record.
                        viewHolder.meRemarks.setHint("请输入").setTopTitle("备注").setValue(checkTaskDetail != null ? checkTaskDetail.getRemarks() : "");

                        // Applies the same three cases as the radio listener, but to the saved
                        // result, so a rebound row shows the remarks panel exactly as it was left.
                        if (StringUtils.isEqual(checkResult, "Y") && bean.isTemplateYMustInputRemarks()) {
                            viewHolder.meRemarks.setTitle("检查情况").mustInput();
                            viewHolder.llCheckNo.setVisibility(View.VISIBLE);
                        } else if(StringUtils.isEqual(checkResult, "Y") &&bean.isTemplateImageRemarks()) {
                            viewHolder.llCheckNo.setVisibility(View.VISIBLE);
                            viewHolder.meRemarks.setTitle("检查情况").notMustInput();
                        }else {
                            viewHolder.llCheckNo.setVisibility(StringUtils.isEqual(checkResult, "N")?View.VISIBLE:View.GONE);
                            viewHolder.meRemarks.notMustInput();
                        }

                        viewHolder.meRemarks.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
                            @Override
                            public void onChanged(String value) {
                                DangerCheckTaskDetailBean orCreateCheckTaskDetail = getOrCreateCheckTaskDetail(bean);
                                orCreateCheckTaskDetail.setRemarks(value);
                            }
                        });

                        // Hazard type and hazard level are shown only when the template item
                        // enables them, while the hazard category is always shown.
                        viewHolder.reHiddendangerType.setVisibility(bean.isDangerUseHiddenDangerType() ? View.VISIBLE : View.GONE);
                        viewHolder.leLGDName.setVisibility(View.VISIBLE);
                        viewHolder.reDangerUseLevel.setVisibility(bean.isDangerUseLevel() ? View.VISIBLE : View.GONE);

                        viewHolder.reDangerUseLevel.setVertical().
                                setTitle("隐患等级").
                                mustInput();
                        // The listener is detached while the options and the value are reset, so
                        // restoring a value does not write it back into the record.
                        viewHolder.reDangerUseLevel.setOnCheckedChangedListener(null);
                        String dangerLevel=checkTaskDetail==null?"":checkTaskDetail.getDangerLevel();
                        // Options are rebuilt on every bind. When a record has no level yet, the
                        // first option's ID is stored, so a new N record is never left without a
                        // level.
                        if(bean.isDangerUseLevel()&&dangerLevels!=null&&dangerLevels.size()>0){
                            viewHolder.reDangerUseLevel.removemItems();
                            viewHolder.reDangerUseLevel.setItems(dangerLevels);
                            if(StringUtils.isNullOrWhiteSpace(getOrCreateCheckTaskDetail(bean).getDangerLevel())){
                                getOrCreateCheckTaskDetail(bean).setDangerLevel(dangerLevels.get(0).getID());
                            }
                            // The saved level is shown, or the first option when the record has
                            // none.
                            viewHolder.reDangerUseLevel.setValue(StringUtils.isNullOrWhiteSpace(dangerLevel)?dangerLevels.get(0).getID():dangerLevel);
                        }
                        viewHolder.reDangerUseLevel.setOnCheckedChangedListener(new RadioEdit.OnCheckedChangedListener() {
                            @Override
                            public void onChanged(String value) {
                                getOrCreateCheckTaskDetail(bean).setDangerLevel(value);
                            }
                        });

                        viewHolder.reHiddendangerType.setTitle("隐患性质").mustInput();
                        // The two hazard-type options are added only when hasInited is false, so
                        // rebinding a recycled holder does not add the pair again.
                        if(!viewHolder.reHiddendangerType.hasInited()) {
                            viewHolder.reHiddendangerType
                                    .addItem("1", "一般隐患")
                                    .addItem("2", "重大隐患");
                        }

                        viewHolder.leLGDName.setHint("请选择").showArrow().setTitle("隐患分类").mustInput();
                        // Tapping the category opens the category picker.
                        // onEvent(DangerCheckDangerHiddenEvent) writes the picked category into
                        // the holder and record stored here.
                        viewHolder.leLGDName.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mCurrViewHolder=viewHolder;
                                mCurrCheckTaskDetailBean=getOrCreateCheckTaskDetail(bean);
                                ActivityUtils.launchActivity(getActivity(), DangerHiddenGridTypeActivity.class);
                            }
                        });
                        viewHolder.leLGDName.setValue(bean.getLGDFullName());
                        // As with the other radio controls, the listener is cleared while the
                        // saved type, or "1" by default, is restored.
                        viewHolder.reHiddendangerType.setOnCheckedChangedListener(null);
                        String hiddenDangerType=checkTaskDetail==null?"":checkTaskDetail.getHiddenDangerType();
                        viewHolder.reHiddendangerType.setValue(StringUtils.isNullOrWhiteSpace(hiddenDangerType) ? "1":hiddenDangerType);
                        viewHolder.reHiddendangerType.setOnCheckedChangedListener(new RadioEdit.OnCheckedChangedListener() {
                            @Override
                            public void onChanged(String value) {
                                getOrCreateCheckTaskDetail(bean).setHiddenDangerType(value);
                            }
                        });

                        String correctiveDate=checkTaskDetail==null?"":checkTaskDetail.getCorrectiveDate();
                        viewHolder.deCorrectiveDate.setHint("未设定").setTitle("整改期限").setValue(correctiveDate);
                        // This only marks the field as required. onSave checks the deadline on
                        // submit under the same jgChannel condition.
                        if(jgChannel){
                            viewHolder.deCorrectiveDate.mustInput();
                        }

                        viewHolder.deCorrectiveDate.addSelectTitle("快捷选择");
                        // Quick choices are offered only when the server sent deadline limits.
                        if(dangerDateLimits!=null&&dangerDateLimits.size()>0) {
                            for(IDNameBean item:dangerDateLimits){
                                // If any limit is measured in hours, the picker switches to a
                                // format with hours and minutes, and the value is set again so it
                                // is shown in that format.
                                if(item.getID().contains("h")||item.getID().contains("H")){
                                    viewHolder.deCorrectiveDate.setFormatType("yyyy-MM-dd HH:mm");
                                    viewHolder.deCorrectiveDate.setHint("未设定").setTitle("整改期限").setValue(correctiveDate);
                                }
                            }
                            viewHolder.deCorrectiveDate.addSelectItem2(dangerDateLimits);
                        }
                        // A deadline that is typed or picked is stored in the record and in
                        // mLastDate. getOrCreateCheckTaskDetail copies mLastDate into records
                        // created later.
                        viewHolder.deCorrectiveDate.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
                            @Override
                            public void onChanged(String value) {
                                getOrCreateCheckTaskDetail(bean).setCorrectiveDate(viewHolder.deCorrectiveDate.getValue());
                                mLastDate=viewHolder.deCorrectiveDate.getValue();
                            }
                        });
                        // Handles taps on quick-choice entries. The tapped view's tag holds the
                        // chosen limit ID, and that ID is turned into a concrete deadline counted
                        // from today or from now.
                        viewHolder.deCorrectiveDate.setOnClickedListener(new BaseEdit.OnClickedListener() {
                            @Override
                            public void onClick(View v) {
                                String tag= (String) v.getTag();
                                // Each limit whose ID equals the tag is applied. For example "w2"
                                // gives today plus 14 days, "m3" today plus 3 months, and "h4" the
                                // current time plus 4 hours, formatted to the minute.
                                if(dangerDateLimits!=null&&dangerDateLimits.size()>0){
                                    for(IDNameBean item:dangerDateLimits) {
                                        if(StringUtils.isEqual(tag,item.getID())) {
                                            // the first character is the unit (d/w/m/h), the rest is the amount
                                            String id = item.getID();
                                            int dateLimit = 0;
                                            try {
                                                // An amount that is not a number is logged and left
                                                // at 0, so "d" or "w" limits then give today.
                                                dateLimit = Integer.valueOf(id.substring(1, item.getID().length()));
                                            } catch (NumberFormatException e) {
                                                e.printStackTrace();
                                            }
                                            // The unit letter picks the branch. A letter outside
                                            // d, w, m and h matches no case and leaves the value
                                            // unchanged.
                                            String dateType = item.getID().substring(0, 1);
                                            switch (dateType) {
                                                case "d":
                                                case "D":
                                                    viewHolder.deCorrectiveDate.setValue(TimeUtil.addDays(TimeUtil.getToday(), dateLimit));
                                                    break;
                                                case "w":
                                                case "W":
                                                    int day = dateLimit * 7;
                                                    viewHolder.deCorrectiveDate.setValue(TimeUtil.addDays(TimeUtil.getToday(), day));
                                                    break;
                                                case "m":
                                                case "M":
                                                    int month = dateLimit;
                                                    viewHolder.deCorrectiveDate.setValue(TimeUtil.addMonths(TimeUtil.getToday(), month));
                                                    break;
                                                case "h":
                                                case "H":
                                                    int hour = dateLimit;
                                                    viewHolder.deCorrectiveDate.setValue(TimeUtil.dateMinuteFormat(TimeUtil.addHours(TimeUtil.getNowDate(), hour)));
                                                    break;
                                            }
                                        }
                                    }

                                    // This runs even when no ID matched the tag, so the record and
                                    // mLastDate always take what the picker currently shows.
                                    getOrCreateCheckTaskDetail(bean).setCorrectiveDate(viewHolder.deCorrectiveDate.getValue());
                                    mLastDate=viewHolder.deCorrectiveDate.getValue();
                                }
                            }
                        });
                        // The three hazard fields are marked required once more at the end of
                        // binding, after every earlier setup step.
                        viewHolder.meHiddenDangerDesc.mustInput();
                        viewHolder.reHiddendangerType.mustInput();
                        viewHolder.leLGDName.mustInput();
                        viewHolder.reHiddendangerType.setVisibility(bean.isDangerUseHiddenDangerType() ? View.VISIBLE : View.GONE);
                        viewHolder.leLGDName.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.rgButtons.setVisibility(View.GONE);
                        viewHolder.llCheckNa.setVisibility(View.GONE);
                        viewHolder.llCheckNo.setVisibility(View.GONE);
                        viewHolder.dateEdit.setVisibility(View.GONE);
                        viewHolder.teInput.setVisibility(View.GONE);
                        viewHolder.leCheckResult.setVisibility(View.GONE);
                        viewHolder.meInput.setVisibility(View.GONE);
                        viewHolder.iceInput.setVisibility(View.GONE);
                    }
                } else {
                    DetailViewHolder viewHolder = (DetailViewHolder) vh;
                    // The title shows the group name, or the default when it is empty, and the
                    // group's getOrder value, which bindMaster set to the number of items in that
                    // group.
                    viewHolder.tvTitle.setText(String.format("%s | 共%d个项目", StringUtils.emptyOrDefault(bean.getDetailItemName(), "无标题"), bean.getOrder(), bean.getDoCnt()));

                    // The arrow follows the open flag that openOrClose toggles.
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
                params.put("tCode", mTCode);
                params.put("tRand", mTRand);
            }

            @Override
            public void onDataLoaded(List<DangerCheckTemplateTaskDetailBean> data) {
                super.onDataLoaded(data);
            }

            // This supplies the list layout resource to the base list support.
            @Override
            public int getListViewId() {
                return R.layout.item_danger_template_detail;
            }
        });
    }

    /**
     * Maps a result code to a colored label: N, Y and NA each get their own text and color. Any
     * other value, including null, gives empty text in white.
     */
    private SpannableString getCheckResultText(String checkResultText) {
        String text="";
        int bgColor=getResources().getColor(R.color.white);
        if (StringUtils.isEqual(checkResultText, "N")) {
            text="不符合";
            bgColor= getResources().getColor(R.color.rb_no_bg_color);
        } else if (StringUtils.isEqual(checkResultText, "Y")) {
            text="符合";
            bgColor= getResources().getColor(R.color.rb_yes_bg_color);
        } else if (StringUtils.isEqual(checkResultText, "NA")) {
            text="不适用";
            bgColor= getResources().getColor(R.color.rb_na_bg_color);
        }

        SpannableString snStatus=new SpannableString(text);
        ForegroundColorSpan fcStatus=new ForegroundColorSpan(bgColor);
        // The span covers the whole label. With empty text, the span has zero length.
        snStatus.setSpan(fcStatus,0,snStatus.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return snStatus;
    }

    /**
     * Sets the detail panels for one result. N shows both no-panels and hides the NA panel. NA
     * shows only the NA panel. Y shows llCheckNo and llCheckNa only when the template enables Y
     * remarks. Any other value hides llCheckNo and llCheckNa.
     */
    private void calcDetailVisible(DangerCheckTaskDetailBean bean, String value, GrandsonViewHolder viewHolder) {
        if (StringUtils.isEqual(value, "N")) {
            viewHolder.llCheckNo.setVisibility(View.VISIBLE);
            viewHolder.llCheckNo2.setVisibility(View.VISIBLE);
            viewHolder.llCheckNa.setVisibility(View.GONE);
        } else if (StringUtils.isEqual(value, "NA")) {
            viewHolder.llCheckNo.setVisibility(View.GONE);
            viewHolder.llCheckNo2.setVisibility(View.GONE);
            viewHolder.llCheckNa.setVisibility(View.VISIBLE);
        } else if (StringUtils.isEqual(value, "Y")) {
            viewHolder.llCheckNo.setVisibility(bean.isTemplateYShowRemarks() ? View.VISIBLE : View.GONE);
            viewHolder.llCheckNo2.setVisibility(View.GONE);
            viewHolder.llCheckNa.setVisibility(bean.isTemplateYShowRemarks() ? View.VISIBLE : View.GONE);
        } else {
            viewHolder.llCheckNo.setVisibility(View.GONE);
            viewHolder.llCheckNa.setVisibility(View.GONE);
        }
    }

    /**
     * Counts the records in mChecks that have a non-blank result, and among them those with result
     * N. For example, three records with Y, N and blank give 2 checked and 1 failed.
     */
    private void calcSummary() {
        int totalCount=0;
        int docCount=0;
        for (DangerCheckTaskDetailBean bean : mChecks) {
            if (!StringUtils.isNullOrWhiteSpace(bean.getCheckResult())) {
                totalCount++;
                if (StringUtils.isEqual(bean.getCheckResult(), "N")) {
                    docCount++;
                }
            }
        }
        mTvSummary.setText(String.format("当前已检查%d项，其中不符合%d项", totalCount, docCount));
    }

    /**
     * Toggles one group. Opening inserts the group's items right after its title, in mOriginalData
     * order, and collapses every other group. Closing removes this group's items. notifyChanged
     * then redraws the list.
     */
    private void openOrClose(DangerCheckTemplateTaskDetailBean clickedBean) {
        clickedBean.setOpen(!clickedBean.isOpen());
        if (clickedBean.isOpen()) {
            // idx starts at the title's row and is pre-incremented, so a title at row 3 with two
            // items puts them at rows 4 and 5.
            int idx = getData().indexOf(clickedBean);
            for (DangerCheckTemplateTaskDetailBean bean : mOriginalData) {
                if (bean.getSEQ() == clickedBean.getSEQ()&&bean.getID()>=0) {
                    getData().add(++idx, bean);
                }
            }

            // Every other title is marked closed and loses its items. j is decremented after each
            // removal because later rows shift up by one.
            for (int i = 0; i < getData().size(); i++) {
                DangerCheckTemplateTaskDetailBean bean = getData().get(i);
                if (bean.getID()<0&&bean!=clickedBean) {
                    bean.setOpen(false);
                    for (int j = i + 1; j < getData().size(); j++) {
                        DangerCheckTaskDetailBean nextBean = getData().get(j);
                        if (nextBean.getSEQ() == bean.getSEQ()&&nextBean.getID()>=0) {
                            getData().remove(j--);
                        }
                    }
                }
            }
            // Scrolls to the clicked title's new row, which may have moved after other groups
            // collapsed above it.
            plmrv.getRecyclerView().smoothScrollToPosition(getData().indexOf(clickedBean));
        } else {
            // Closing walks the list backwards, so removing a row does not shift rows that are
            // still to be visited.
            for (int i = getData().size()-1;i>=0;i--) {
                DangerCheckTaskDetailBean bean = getData().get(i);
                if (bean.getSEQ() == clickedBean.getSEQ()&&bean.getID()>=0) {
                    getData().remove(i);
                }
            }
        }
        notifyChanged();
    }

    @Override
    public void loadData() {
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
                plmrv.setRefreshing(true);
            }

            @Override
            public void onSuccess(List<DangerCheckTemplateTaskDetailBean> data) {
                // On success the error view is hidden before the list is rebuilt.
                if (refresh != null) {
                    refresh.setVisibility(View.GONE);
                }
                bindMaster(data);
            }

            @Override
            public void onError(Response<List<DangerCheckTemplateTaskDetailBean>> response) {
                if (refresh != null) {
                    int status=response.code();
                    // On failure the base error view is shown with the HTTP status and the
                    // exception, but only when the refresh view exists.
                    initErrorView(status, response.getException(), refresh, no_networkview_view, TextError, no_networkview_view_image);
                }
            }

            @Override
            public void onFinish() {
                // Stops the spinner and turns off pull-to-refresh and load-more, because the whole
                // template arrives in this single response.
                super.onFinish();
                plmrv.setPullLoadMoreCompleted();
                plmrv.setPushRefreshEnable(false);
                plmrv.setPullRefreshEnable(false);
            }
        });
    }

    /**
     * Turns the server list into the adapter rows. It collects the hazard lookups, stamps the
     * intent's area onto items, numbers the items within each group, seeds mChecks with results
     * that were already saved, and then shows either collapsed titles or, for one untitled group,
     * a flat list of items.
     */
    private void bindMaster(List<DangerCheckTemplateTaskDetailBean> data) {
        // The hazard levels and deadline limits are read from the first bean only, and are applied
        // to every row.
        if (data != null && data.size() > 0) {
            dangerLevels=data.get(0).getDangerLevels();
            dangerDateLimits=data.get(0).getDangerDateLimits();
        }

        // The area is stamped only on items, and only when an area was passed in, so items keep
        // their server area otherwise.
        for(DangerCheckTemplateTaskDetailBean item:data){
            if(item.getID()>=0) {
                if (!StringUtils.isNullOrWhiteSpace(checkArea)) {
                    item.setHiddenDangerArea(checkArea);
                    item.setHiddenDangerAreaCode(checkAreaCode);
                    item.setHiddenDangerAreaType(checkAreaType);
                    item.setAssignedArea(isAssignedArea);
                }
            }
        }

        List<DangerCheckTemplateTaskDetailBean> adapterData=new ArrayList<>();
        List<DangerCheckTemplateTaskDetailBean> blankList=new ArrayList<>();

        if (data != null && data.size() > 0) {
            // For each title, every bean in the list is scanned for items with the same SEQ.
            // Titles start collapsed, so only titles go into the adapter at first.
            for (DangerCheckTemplateTaskDetailBean titleBean : data) {
                if(titleBean.getID()<0){
                    titleBean.setOpen(false);
                    adapterData.add(titleBean);
                    blankList.add(titleBean);

                    int order=0;
                    int doCnt=0;
                    for(DangerCheckTaskDetailBean childBean:data){
                        if(childBean.getID()>=0&&titleBean.getSEQ()==childBean.getSEQ()){
                            mTotalCnt++;
                            order++;
                            // Items are numbered from 1 within their group. The numbers appear in
                            // row titles as "1、name".
                            childBean.setOrder(order);

                            if(!StringUtils.isNullOrWhiteSpace(childBean.getCheckResult())){
                                doCnt++;
                                // Items that already have a result are put into mChecks as they
                                // are, so edits change these server beans directly.
                                mChecks.add(childBean);
                            }
                        }
                    }
                    // The title's order is its item count and its doCnt is how many of those items
                    // already have results. For example, 5 items with 2 results give 5 and 2.
                    titleBean.setOrder(order);
                    titleBean.setDoCnt(doCnt);
                }
            }
        }
        calcSummary();

        // A single group with a blank or default name is dropped, and all items are listed flat
        // under no title.
        if(blankList.size()==1
                &&(StringUtils.isNullOrWhiteSpace(blankList.get(0).getDetailItemName())||StringUtils.isEqual(blankList.get(0).getDetailItemName(),"无标题"))){
            adapterData.removeAll(blankList);
            for (DangerCheckTemplateTaskDetailBean titleBean : data) {
                if(titleBean.getID()>=0){
                    adapterData.add(titleBean);
                }
            }
        }
        // The full list, titles included, is kept for expanding groups and for the position
        // helpers.
        mOriginalData = data;
        onBindData(adapterData);
        notifyChanged();

        // The toolbar appears only in edit mode, and its click listeners are attached only now
        // that data has loaded.
        mLlTools.setVisibility(isCheck ? View.GONE:View.VISIBLE);
        mBtnSave.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);
        mBtnTempSave.setOnClickListener(this);

        mbtnReset.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_submit) {
            // Submit closes the screen after a successful post, while temporary save keeps it
            // open. The btn_save branch leaves mIsClose as it is.
            mIsClose=true;
            save(2);
        } else if (v.getId() == R.id.btn_save) {
            save(1);
        } else if(v.getId()==R.id.btn_temp_save){
            mIsClose=false;
            save(0);
        }else if (v.getId() == R.id.tv_right_text) {
            // The snapshot action opens the edit screen as a new entry, passing on the task code,
            // the enterprise code and the intent's area.
            Bundle bundle = new Bundle();
            bundle.putBoolean("isAdd", true);
            bundle.putInt("originType",3);
            bundle.putString("ctCode", mCTCode);
            bundle.putString("enterpriseCode",mEnterpriseCode);
            bundle.putString("CheckArea",checkArea);
            bundle.putString("CheckAreaCode",checkAreaCode);
            bundle.putString("CheckAreaType",checkAreaType);
            ActivityUtils.launchActivity(getActivity(), SuperviseCheckTaskDetailEditActivity.class, bundle);
        } else if (v.getId() == R.id.le_task) {
            Bundle bundle = new Bundle();
            bundle.putString("dataType","NotFinish");
            bundle.putString("sourceType",mSourceType);
            bundle.putInt("sourceID",mSourceID);
            bundle.putString("enterpriseCode",mEnterpriseCode);
        }else if(v.getId()==R.id.btn_reset){
            // After confirmation, asks the server to clear the temporary data for this task and
            // template. On success, local records are dropped, the summary is set to zero, and
            // rows are rebound, which creates fresh empty records.
            MessageUtils.showConfirm(getSupportFragmentManager(), "确定要对检查表进行重置吗?", new MessageDialog.OnChooseMessageListener() {
                @Override
                public boolean onChoose(int which) {
                    if (which == 1) {
                        HttpParams params = new HttpParams();
                        params.put("ctCode",mCTCode);
                        params.put("tCode",mTCode);
                        HttpUtils httpUtils=new HttpUtils();
                        httpUtils.get(getActivity(),HttpContent.DangerCheckTaskDetailJGClearTemporaryDanger,params,new JsonCallback<String>() {
                            @Override
                            public void onSuccess(String data) {
                                mChecks.clear();
                                mTvSummary.setText(String.format("当前已检查%d项，其中不符合%d项", 0, 0));
                                notifyChanged();
                            }
                        });
                    }
                    return true;
                }
            });
        }
    }
    @Subscribe
    public void onEvent(DangerCheckTaskChooseEvent event) {
        DangerCheckTaskBean dangerCheckTaskBean = event.getTask();
        mCTCode = dangerCheckTaskBean.getCTCode();
        mLeTask.setValue(dangerCheckTaskBean.getCheckTaskName(),dangerCheckTaskBean.getCTCode());
    }

    /**
     * Runs the checks before any save. A task must be known, and at least one record must have a
     * result. When some items are still unchecked, up to three of them are listed in a confirm
     * dialog before onSave runs.
     */
    private void save(final int saveOpType) {
        if(!isFromTaskDetail&&StringUtils.isNullOrWhiteSpace(mCTCode)){
            MessageUtils.showCusToast(getActivity(),"请选择所属监查任务");
            return;
        }
        final ArrayList<DangerCheckTaskDetailBean> validChecks=getValidCheckTasks();
        if(validChecks.size()==0){
            MessageUtils.showCusToast(getActivity(),"未包含任何需暂存/提交的检查记录");
            return;
        }
        // For example, 12 items with 9 recorded results leave 3 unchecked.
        int remainingCount = mTotalCnt - validChecks.size();
        if(remainingCount>0){
            StringBuilder msgBuilder = new StringBuilder();
            msgBuilder.append(String.format("还有%d项目未检查，具体如下：\n", remainingCount));
            int totalSize=0;
            // Items are visited in server order. An item counts as unchecked when it has no record
            // or its record has a blank result.
            for (DangerCheckTemplateTaskDetailBean templateBean : mOriginalData) {
                boolean hasEffected=false;
                DangerCheckTaskDetailBean tempChild=getCheckTaskDetail(templateBean.getDetailItemFullNo());

                if(templateBean.getID()>=0) {
                    if(tempChild == null) {
                        hasEffected = true;
                    } else {
                        if(tempChild != null) {
                            if(StringUtils.isNullOrWhiteSpace(tempChild.getCheckResult())) {
                                hasEffected = true;
                            }
                        }
                    }

                    if(hasEffected) {
                        ++totalSize;
                        // getIndex gives the item's 1-based position within its group, so the
                        // message can name, for example, item 2 of a group.
                        int position = getIndex(templateBean.getDetailTitle(), templateBean.getDetailItemFullNo());
                        // totalSize is incremented before this check, so finding a fourth
                        // unchecked item stops the loop and at most three lines are listed.
                        if (totalSize > 3) {
                            break;
                        }
                        msgBuilder.append(String.format("[%s]的第%d项未检查\n", StringUtils.emptyOrDefault(templateBean.getDetailTitle(), "无标题"), position));
                    }
                }
            }
            // When more than three items are unchecked, the message ends with an ellipsis to show
            // that the list is cut short.
            msgBuilder.append(remainingCount<=3?"确定要继续操作吗？":"……确定要继续操作吗？");
            MessageUtils.showConfirm(getSupportFragmentManager(), msgBuilder.toString(), new MessageDialog.OnChooseMessageListener() {
                @Override
                public boolean onChoose(int which) {
                    if (which == 1) {
                        onSave(validChecks, saveOpType);
                    }
                    return true;
                }
            });
        } else {
            onSave(validChecks, saveOpType);
        }
    }
    @Subscribe
    public void onEvent(DangerCheckDangerHiddenEvent event) {
        DangerCheckHiddenTypeBean bean = event.getDangerCheckHiddenTypeBean();
        mCurrViewHolder.leLGDName.setValue(bean.getDFullName());
        mCurrCheckTaskDetailBean.setLGDCode(bean.getDCode());
        mCurrCheckTaskDetailBean.setLGDType(bean.getDType());
        mCurrCheckTaskDetailBean.setLGDName(bean.getDName());
        mCurrCheckTaskDetailBean.setLGDTypeName(bean.getDTypeName());
        mCurrCheckTaskDetailBean.setLGDFullName(bean.getDFullName());
    }
    @Subscribe
    public void onEvent(DangerCheckTaskEvent event) {
        if(isHiddenDangerDesc&&event.getDangerCheckTaskDetailBean()!=null) {
            DangerCheckTaskDetailBean taskDetailBean = event.getDangerCheckTaskDetailBean();
            mCurrViewHolder.meHiddenDangerDesc.setRemarks("依据来源：" + taskDetailBean.getGistSource());
            mCurrViewHolder.reHiddendangerType.setValue(StringUtils.isNullOrWhiteSpace(taskDetailBean.getHiddenDangerType()) ? "1" : taskDetailBean.getHiddenDangerType());
            mCurrViewHolder.leLGDName.setValue(taskDetailBean.getLGDFullName());
            mCurrCheckTaskDetailBean.setCorrectiveAdvise(taskDetailBean.getCorrectiveAdvise());
            mCurrCheckTaskDetailBean.setGistSource(taskDetailBean.getGistSource());
            mCurrCheckTaskDetailBean.setLGCode(taskDetailBean.getLGCode());
            mCurrCheckTaskDetailBean.setLGDCode(taskDetailBean.getLGDCode());
            mCurrCheckTaskDetailBean.setLGDType(taskDetailBean.getLGDType());
            mCurrCheckTaskDetailBean.setLGDName(taskDetailBean.getLGDName());
            mCurrCheckTaskDetailBean.setLGDTypeName(taskDetailBean.getLGDTypeName());
            mCurrCheckTaskDetailBean.setLGDFullName(taskDetailBean.getLGDFullName());
            // The picked description is used only when the field is still blank, so text the user
            // already typed is kept.
            if(StringUtils.isNullOrWhiteSpace(mCurrViewHolder.meHiddenDangerDesc.getValue())) {
                mCurrCheckTaskDetailBean.setHiddenDangerDesc(taskDetailBean.getHiddenDangerDesc());
                mCurrViewHolder.meHiddenDangerDesc.setValue(StringUtils.isEmptyValue(taskDetailBean.getHiddenDangerDesc()));
            }
        }
    }
    /**
     * Stamps the task code, the template code and origin type 1 on every record. On submit, checks
     * the deadlines and then the fields each result needs, stopping at the first record that
     * fails. Finally posts the records with the save op unless mType is 1.
     */
    private void onSave(final ArrayList<DangerCheckTaskDetailBean> checks, final int saveOpType) {
        for (DangerCheckTaskDetailBean bean : checks) {
            bean.setCTCode(mCTCode);
            bean.setTCode(mTCode);
            bean.setOriginType(1);
        }

        // On submit, the first N record with no deadline stops the save and asks for confirmation.
        // Confirming sets isContinue and calls this again, which skips this check; isContinue is
        // reset once that call returns.
        if(!isContinue) {
            if(saveOpType==2) {
                for(DangerCheckTaskDetailBean bean : checks) {
                    if (StringUtils.isEqual(bean.getCheckResult(), "N")&&StringUtils.isNullOrWhiteSpace(bean.getCorrectiveDate())) {
                        // The list scrolls to the row that failed the check, or to its group title
                        // if the group is collapsed.
                        plmrv.getRecyclerView().smoothScrollToPosition(getAdapterPosition(bean));
                        MessageUtils.showConfirm(getSupportFragmentManager(), "提示", "当前还有整改期限未选择的项目，是否继续提交", "确定", new MessageDialog.OnChooseMessageListener() {
                            @Override
                            public boolean onChoose(int which) {
                                if (which == 1) {
                                    isContinue=true;
                                    onSave(checks, saveOpType);
                                    isContinue=false;
                                }
                                return true;
                            }
                        });
                        return;
                    }
                }
            }
        }

        // The field checks run only on submit. Temporary save and plain save post whatever has
        // been recorded.
        if(saveOpType==2) {
            for (DangerCheckTaskDetailBean bean : checks) {
                // A Y result that requires remarks needs at least one attachment and then remarks,
                // and each missing field stops the save with its own message.
                if (StringUtils.isEqual(bean.getCheckResult(), "Y")&&bean.isTemplateYMustInputRemarks()) {
                    if(StringUtils.isNullOrJsonEmpty(bean.getAttachs())){
                        int position = getIndex(bean.getDetailTitle(), bean.getDetailItemFullNo());
                        MessageUtils.showCusToast(getActivity(),String.format("[%s]的第%d项必须添加照片", StringUtils.emptyOrDefault(bean.getDetailTitle(), ""), position));
                        return;
                    }else if(StringUtils.isNullOrWhiteSpace(bean.getRemarks())){
                        int position = getIndex(bean.getDetailTitle(), bean.getDetailItemFullNo());
                        MessageUtils.showCusToast(getActivity(),String.format("[%s]的第%d项必须填写检查情况", StringUtils.emptyOrDefault(bean.getDetailTitle(), ""), position));
                        return;
                    }
                }else if (StringUtils.isEqual(bean.getCheckResult(), "N")) {
                    if(StringUtils.isNullOrWhiteSpace(bean.getHiddenDangerDesc())){
                        int position = getIndex(bean.getDetailTitle(), bean.getDetailItemFullNo());
                        MessageUtils.showCusToast(getActivity(),String.format("[%s]的第%d项必须填写隐患描述", StringUtils.emptyOrDefault(bean.getDetailTitle(), ""), position));
                        return;
                    }else if(jgChannel&&StringUtils.isNullOrWhiteSpace(bean.getCorrectiveDate())){
                        int position = getIndex(bean.getDetailTitle(), bean.getDetailItemFullNo());
                        MessageUtils.showCusToast(getActivity(),String.format("[%s]的第%d项必须填写整改期限", StringUtils.emptyOrDefault(bean.getDetailTitle(), ""), position));
                        return;
                    }
                    bean.setHiddenDangerType(StringUtils.isNullOrWhiteSpace(bean.getHiddenDangerType())?"1":bean.getHiddenDangerType());
                    if(StringUtils.isNullOrWhiteSpace(bean.getLGDCode())){
                        int position = getIndex(bean.getDetailTitle(), bean.getDetailItemFullNo());
                        MessageUtils.showCusToast(getActivity(),String.format("[%s]的第%d项必须选择隐患分类", StringUtils.emptyOrDefault(bean.getDetailTitle(), ""), position));
                        return;
                    }
                    // The area is required only when the category's LGD type is "2".
                    if(StringUtils.isNullOrWhiteSpace(bean.getHiddenDangerArea())&&StringUtils.isEqual(bean.getLGDType(),"2")){
                        int position = getIndex(bean.getDetailTitle(), bean.getDetailItemFullNo());
                        MessageUtils.showCusToast(getActivity(),String.format("[%s]的第%d项是现场检查的记录,必须选择隐患区域", StringUtils.emptyOrDefault(bean.getDetailTitle(), ""), position));
                        return;
                    }
                }
            }
        }

        if(mType!=1){
            // The op goes into the query string, for example "?saveOp=0" for a temporary save, and
            // the loading title uses the matching verb.
            String saveUrl=HttpContent.DangerCheckTaskDetailJGSaveCheckTaskTemplateDetails+"?saveOp="+saveOpType;
            final String hint=saveOpType==0?"暂存":saveOpType==1?"保存":"提交";
            HttpUtils httpUtils=new HttpUtils();
            httpUtils.withPostTitle(String.format("%s中…",hint)).postJsonLoading(getActivity(), saveUrl, checks, new JsonCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    // isContinue is cleared again so the next submit repeats the deadline check.
                    isContinue=false;
                    MessageUtils.showCusToast(getActivity(), String.format("%s检查表成功", hint));
                    // Posts a hazard-change event and a refresh event addressed by the list
                    // activity's simple class name, so that those screens can reload.
                    EventBus.getDefault().post(new DangerHiddenDangerOperateEvent());
                    EventBus.getDefault().post(new RefeshEventBus(SuperviseDangerCheckTaskTemplateListActivity.class.getSimpleName()));
                    if(mIsClose){
                        getActivity().finish();
                    }
                }
            });
        }
    }

    /**
     * Returns the 1-based position of the item with the given full number among the items whose
     * detail title equals checkName, in server order. When no item matches, returns the number of
     * items with that title. For example, with titles A, A, B and A, the third A is position 3.
     */
    private int getIndex(String checkName, String detailItemFullNo) {
        int idx=0;
        for(int i=0;i<mOriginalData.size();i++){
            DangerCheckTaskDetailBean child=mOriginalData.get(i);
            if(StringUtils.isEqual(checkName,child.getDetailTitle())&child.getID()>=0){
                idx++;
                if(StringUtils.isEqual(child.getDetailItemFullNo(),detailItemFullNo)){
                    return idx;
                }
            }
        }
        return idx;
    }

    /**
     * Returns the mOriginalData index of the first item that has no record, or whose first
     * matching record has a blank result. When mChecks is empty it returns 0.
     */
    private int getNoResultPosition() {
        if(mChecks.size()>0){
            for(int i=0;i<mOriginalData.size();i++){
                DangerCheckTemplateTaskDetailBean templateBean=mOriginalData.get(i);
                if(templateBean.getID()>=0) {
                    boolean hasResult = false;
                    for (DangerCheckTaskDetailBean child : mChecks) {
                        if (StringUtils.isEqual(templateBean.getDetailItemFullNo(), child.getDetailItemFullNo())) {
                            if (!StringUtils.isNullOrWhiteSpace(child.getCheckResult())) {
                                hasResult=true;
                                break;
                            } else {
                                return i;
                            }
                        }
                    }
                    if (!hasResult) {
                        return i;
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Returns the index in mOriginalData of the first bean with the same full number, or 0 when
     * there is none.
     */
    private int getPosition(DangerCheckTaskDetailBean bean) {
        for(int i=0;i<mOriginalData.size();i++){
            if(StringUtils.isEqual(mOriginalData.get(i).getDetailItemFullNo(),bean.getDetailItemFullNo())){
                return i;
            }
        }
        return 0;
    }

    /**
     * Row of the item in the shown list, or of its group's title when the group is collapsed.
     */
    private int getAdapterPosition(DangerCheckTaskDetailBean bean) {
        // Looks up the server item for this record by full number, because a created record is a
        // different object from the item shown in the list.
        DangerCheckTaskDetailBean original = mOriginalData.get(getPosition(bean));
        int header = 0;
        for(int i=0;i<getData().size();i++){
            if(getData().get(i)==original){
                return i;
            }
            // Remembers the latest title row of the item's group, which is returned when the item
            // itself is not found among the shown rows.
            if(getData().get(i).getID()<0&&getData().get(i).getSEQ()==original.getSEQ()){
                header = i;
            }
        }
        return header;
    }

    /**
     * Searches mChecks linearly and returns the first record with this full number, or null when
     * the item has no record yet.
     */
    public DangerCheckTaskDetailBean getCheckTaskDetail(String fullNo){
        for (DangerCheckTaskDetailBean taskDetail:mChecks) {
            if(StringUtils.isEqual(taskDetail.getDetailItemFullNo(),fullNo)){
                return taskDetail;
            }
        }
        return null;
    }
    /**
     * Returns the item's record, creating one on first use. A new record copies the template code,
     * hazard defaults, area, category, level and text fields from the item, and is added to
     * mChecks so later lookups return the same object.
     */
    public DangerCheckTaskDetailBean getOrCreateCheckTaskDetail(DangerCheckTaskDetailBean bean) {
        String fullNo = bean.getDetailItemFullNo();

        DangerCheckTaskDetailBean resultBean = getCheckTaskDetail(fullNo);
        if (resultBean == null) {
            resultBean = new DangerCheckTaskDetailBean();
            resultBean.setDetailItemFullNo(fullNo);
            // When the item has no corrective advice, its name is used instead.
            resultBean.setCorrectiveAdvise(StringUtils.emptyOrDefault(bean.getCorrectiveAdvise(),bean.getDetailItemName()));
            resultBean.setTRand(bean.getTRand());
            resultBean.setTCode(bean.getTCode());
            resultBean.setTName(bean.getTName());

            // A blank hazard type becomes "1", matching the default shown in the rows.
            resultBean.setHiddenDangerType(StringUtils.emptyOrDefault(bean.getHiddenDangerType(),"1"));
            resultBean.setAssignedArea(bean.isAssignedArea());
            resultBean.setHiddenDangerArea(bean.getHiddenDangerArea());
            resultBean.setHiddenDangerAreaCode(bean.getHiddenDangerAreaCode());
            resultBean.setHiddenDangerAreaType(bean.getHiddenDangerAreaType());
            resultBean.setLGDCode(bean.getLGDCode());
            resultBean.setLGDName(bean.getLGDName());
            resultBean.setLGDType(bean.getLGDType());
            resultBean.setLGDTypeName(bean.getLGDTypeName());
            resultBean.setLGDFullName(bean.getLGDFullName());
            resultBean.setDangerLevel(bean.getDangerLevel());
            resultBean.setLegalLiability(bean.getLegalLiability());
            resultBean.setOriginalText(bean.getOriginalText());

            resultBean.setHiddenDangerDesc(bean.getHiddenDangerDesc());
            resultBean.setDetailTitle(bean.getDetailTitle());
            resultBean.setCorrectiveDate(bean.getCorrectiveDate());

            resultBean.setGistSource(bean.getGistSource());
            // This later call replaces the item's deadline, so a new record starts with the last
            // deadline chosen in any row, or null if none was chosen.
            resultBean.setCorrectiveDate(mLastDate);
            resultBean.setTemplateYMustInputRemarks(bean.isTemplateYMustInputRemarks());
            mChecks.add(resultBean);
        }
        return resultBean;
    }
    /**
     * The deadline most recently picked in any row, used as the starting deadline for records
     * created afterwards.
     */
    private String mLastDate;
    /**
     * Returns a new list of the records that have a non-blank result. Records created only by
     * binding a row are left out, so they are never posted or counted as checked.
     */
    public ArrayList<DangerCheckTaskDetailBean> getValidCheckTasks() {
        ArrayList<DangerCheckTaskDetailBean> checks = new ArrayList<>();
        for (DangerCheckTaskDetailBean check : mChecks) {
            if (!StringUtils.isNullOrWhiteSpace(check.getCheckResult())) {
                checks.add(check);
            }
        }
        return checks;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes this screen when request 9801 returns RESULT_OK. Other results are left to the
        // base class.
        if(requestCode==9801&&resultCode==RESULT_OK){
            finish();
        }
    }

    @Override
    protected void onBack(final IAction finishAction) {
        if (getValidCheckTasks().size() > 0&&!isCheck) {
            MessageUtils.showConfirm(getSupportFragmentManager(), "提示", "当前还有未保存的检查信息，是否先临时保存当前数据？", "直接退出", "取消", "临时保存", new MessageDialog.OnChooseMessageListener() {
                @Override
                public boolean onChoose(int which) {
                    // which 1 runs the finish action directly. which 2 starts a temporary save
                    // that closes the screen after a successful post. Any other choice stays on
                    // the screen.
                    if (which == 1) {
                        finishAction.onAction();
                    } else if (which == 2) {
                        mIsClose=true;
                        save(0);
                    }
                    return true;
                }
            });
        } else {
            finishAction.onAction();
        }
    }

    /**
     * Holder for one checklist item row: the result buttons, the typed inputs, the image choosers,
     * and the hazard and remarks fields that the N, NA and Y panels show or hide.
     */
    public class GrandsonViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_item_title)
        TextView tvItemTitle;
        @BindView(R.id.rg_buttons)
        public RadioGroup rgButtons;
        @BindView(R.id.de_date)
        DateEdit dateEdit;
        @BindView(R.id.te_input)
        TextEdit teInput;
        @BindView(R.id.me_input)
        MemoEdit meInput;
        @BindView(R.id.ice_input)
        ImageChooseEdit iceInput;
        @BindView(R.id.le_checkresult)
        LabelEdit leCheckResult;
        @BindView(R.id.ll_check_na)
        LinearLayout llCheckNa;
        @BindView(R.id.ll_check_no)
        LinearLayout llCheckNo;
        @BindView(R.id.ll_check_no2)
        LinearLayout llCheckNo2;
        @BindView(R.id.icv_attachs)
        ImageChooseView icvAttachs;
        @BindView(R.id.icv_attachspath)
        ImageChoosePathView icvAttachsPath;
        @BindView(R.id.me_hiddendangerdesc)
        MemoEdit meHiddenDangerDesc;
        @BindView(R.id.re_hiddendangertype)
        RadioEdit reHiddendangerType;
        @BindView(R.id.le_lgdname)
        LabelEdit leLGDName;
        @BindView(R.id.re_dangerUseLevel)
        RadioEdit reDangerUseLevel;
        @BindView(R.id.te_hiddendangerarea)
        TextEdit teHiddenDangerArea;
        @BindView(R.id.de_correctivedate)
        DateEdit deCorrectiveDate;
        @BindView(R.id.me_remarks)
        MemoEdit meRemarks;
        public GrandsonViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for a group title row, with the title text and the open/closed arrow.
     */
    public class DetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;

        public DetailViewHolder(View itemView) {
            super(itemView);
        }
    }
}
