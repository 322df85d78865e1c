/*
 * Shows the detail of one supervised hazard check item and, depending on how the screen was opened
 * and on the item's numeric status, offers at most one action panel. The three panels are:
 * formulate measures or reassign, submit a correction, or pass or reject the verification. The
 * base activity loads the record through the PageListSupport below, keeps it as mMaster and binds
 * it into MyViewHolder, which is also reachable as mMasterHolder. Each submit method reads its
 * inputs from mMasterHolder and posts them with the item ID from mMaster. On success it reloads,
 * sets mRefresh and clears showSubmit. A user picked in UserChooseListActivity comes back through
 * onEvent and is stored on mMaster for a reassignment. When the screen is left after a successful
 * submit, onBack broadcasts a DangerHiddenDangerOperateEvent.
 */
package com.dalrerio.rmc.home.functioncenter.supervise.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.IAction;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.PLog;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.ImageChooseView;
import com.dalrerio.library.widget.MeasureListView;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.ImagePreviewEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.user.UserChooseListActivity;
import com.dalrerio.rmc.entity.DangerCheckTaskDetailBean;
import com.dalrerio.rmc.entity.DangerCheckTaskDetailLogBean;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.DangerHiddenDangerOperateEvent;
import ygfx.event.UserChooseEvent;

import static com.dalrerio.library.commons.StringUtils.isEmptyValue;
import static com.dalrerio.library.commons.StringUtils.isEqual;
import static com.dalrerio.library.commons.StringUtils.isNullOrWhiteSpace;
import static com.dalrerio.library.commons.TimeUtil.dateMinuteFormat;

public class SuperviseCheckTaskDetailViewActivity extends BaseMasterActivity<DangerCheckTaskDetailBean, SuperviseCheckTaskDetailViewActivity.MyViewHolder> {

    /**
     * Record id taken from the "id" extra, defaulting to 0; sent as the "id" request parameter
     * when the detail is loaded.
     */
    private int mID;
    /**
     * Launch key from the "type" extra; it picks the title bar text and, through getCanOpByType,
     * which action panel may appear.
     */
    private String mType;
    /**
     * Launch status from the "status" extra. It is read only by the "SourceTask" checks in
     * getCanOpByType and getTitleByType, so it must be set before either is called.
     */
    private int mStatus;
    /**
     * Which panel this launch allows: 1 formulate/reassign, 2 correction, 3 verification, 0 none.
     * Each panel also needs a matching item status and bean.isCanOp().
     */
    private int mCanOpType;
    /**
     * Set after any successful submit so that onBack notifies other screens through EventBus.
     */
    private boolean mRefresh;
    /**
     * Starts true and is cleared after a successful submit; every panel condition in
     * onBindViewHolder requires it, so a later bind does not offer the same action again.
     */
    private boolean showSubmit = true;

    @Override
    protected void initView(View view) {
        super.initView(view);
        mID = getIntent().getIntExtra("id", 0);
        mType = getIntent().getStringExtra("type");
        // Must run before the two lines below, because getTitleByType and getCanOpByType both read
        // mStatus for the "SourceTask" case.
        mStatus = getIntent().getIntExtra("status", 0);
        getTitleBar().setTitle(getTitleByType(mType));

        mCanOpType = getCanOpByType(mType);

        // The support object tells the base activity which URL to load, which extra parameter to
        // add, how to parse the response and how to bind the result into the item layout.
        setSupport(new PageListSupport<DangerCheckTaskDetailBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                // A TypeToken subclass keeps the generic argument at runtime, so Gson can parse
                // the response as a PageBean of DangerCheckTaskDetailBean despite type erasure.
                return new TypeToken<PageBean<DangerCheckTaskDetailBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return getCheckTaskDetailDetailUrl();
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // The parent's parameters are added first, then the record id from the intent.
                super.addExtraParams(params);
                params.put("id", mID);
            }

            // Binds every row on each call: labels and values first, then a reset that hides all
            // result-dependent rows, then branches on the check result and status that reveal rows
            // again, and finally the three action panels. Because the same holder is bound again
            // after each reload, every visibility is set explicitly rather than relying on the
            // previous state.
            @Override
            public void onBindViewHolder(final MyViewHolder holder, final DangerCheckTaskDetailBean bean, int position) {
                holder.leCompanyName.setTitle("检查机构").setValue(bean.getCompanyName()).hideBottomBorder();
                holder.leCreateChnName.setTitle("检查人").setValue(bean.getCreateChnName()).hideBottomBorder();
                holder.leCreateDate.setTitle("检查日期").setValue(dateMinuteFormat(bean.getCreateDate())).hideBottomBorder();
                holder.leCheckEnterprise.showArrow().setTitle("被检查企业").setValue(bean.getEnterpriseName()).hideBottomBorder();
                holder.leStatus.setTitle("最新状态").hideBottomBorder().setValue(bean.getStatusName());
                holder.leCheckResult.setTitle("检查结果").setValue(getCheckResultText(bean.getCheckResult())).hideBottomBorder();
                holder.leOriginType.setTitle("来源").setValue(getOriginTypeText(bean.getOriginType())).hideBottomBorder();
                holder.leDetailItemName.setTitle("检查内容").setValue(bean.getDetailItemName());
                // The checklist item name is shown only for origin type 1, which getOriginTypeText
                // labels as a checklist inspection.
                holder.leDetailItemName.setVisibility(bean.getOriginType() == 1 ? View.VISIBLE : View.GONE);
                holder.leItemValue.setVisibility(View.GONE);
                holder.ipeItemValue.setVisibility(View.GONE);
                // A non-blank item value that starts with "/Uploads" is treated as an uploaded
                // file path and shown in the image preview. For example "/Uploads/x.jpg" goes to
                // ipeItemValue, while "12.5" goes to the text row. Both rows were hidden just
                // above, so a blank value shows neither.
                if (!isNullOrWhiteSpace(bean.getItemValue())) {
                    if (bean.getItemValue().startsWith("/Uploads")) {
                        holder.ipeItemValue.setTitle("值").setValue(bean.getItemValue()).hideBottomBorder();
                        holder.ipeItemValue.setVisibility(View.VISIBLE);
                    } else {
                        holder.leItemValue.setTitle("值").setValue(bean.getItemValue()).hideBottomBorder();
                        holder.leItemValue.setVisibility(View.VISIBLE);
                    }
                }
                holder.ipeAttachs.setTitle("隐患图片").setValue(bean.getAttachs()).hideBottomBorder();
                holder.leHiddenDangerArea.setTitle("隐患区域").setValue(isEmptyValue(bean.getHiddenDangerArea())).hideBottomBorder();
                holder.leHiddenDangerDesc.setTitle("隐患描述").setValue(isEmptyValue(bean.getHiddenDangerDesc())).hideBottomBorder();
                holder.leCorrectiveAdvise.setTitle("整改建议").setValue(isEmptyValue(bean.getCorrectiveAdvise())).hideBottomBorder();
                holder.leLgdName.setTitle("隐患分类").setValue(bean.getLGDFullName()).hideBottomBorder();
                // The basis source row appears only when the item has a non-blank LGCode.
                holder.leGistSource.setTitle("依据来源").setValue(bean.getGistSource()).hideBottomBorder().setVisibility(isNullOrWhiteSpace(bean.getLGCode()) ? View.GONE : View.VISIBLE);
                // Blank type shows the "none" text, "1" shows the general-hazard text, and any
                // other value, such as "2", shows the major-hazard text.
                holder.leHiddenDangerType.setTitle("隐患性质").setValue(isNullOrWhiteSpace(bean.getHiddenDangerType()) ? "无" : isEqual("1", bean.getHiddenDangerType()) ? "一般隐患" : "重大隐患");
                holder.DangerLevelName.setTitle("隐患等级").setValue(isEmptyValue(bean.getDangerLevelName())).hideBottomBorder();

                // Visibility from the template flag is only a default: the "NA" branch later hides
                // the pictures and the "N" branch shows them, so only "Y" results keep this value.
                holder.ipeAttachs.setVisibility(bean.isTemplateImageRemarks() ? View.VISIBLE : View.GONE);
                // The same flag switches the remarks row title between the inspection-situation
                // label and the plain remarks label.
                holder.leRemarks.setTitle(bean.isTemplateImageRemarks() ? "检查情况" : "备注").setValue(bean.getRemarks()).hideBottomBorder();
                holder.ipeVerifyAttachs.setTitle("验收图片").hideBottomBorder();
                // The verification count row appears only when the count is above 0.
                holder.leVerifyCnt.setTitle("验收次数").setValue(String.valueOf(bean.getVerifyTimes())).setVisibility(bean.getVerifyTimes() > 0 ? View.VISIBLE : View.GONE);
                holder.leCorrectiveDate2.setTitle("整改期限").setValue(dateMinuteFormat(bean.getCorrectiveDate()));
                // The corrective deadline row is shown only when the bean has a corrective date.
                holder.leCorrectiveDate2.setVisibility(!isNullOrWhiteSpace(bean.getCorrectiveDate()) ? View.VISIBLE : View.GONE);
                holder.leCorrectiveMeasure.setTitle("整改措施").setValue(bean.getCorrectiveMeasure());
                // Resets the picture title to the generic label; only the "N" branch below
                // switches it back to the hazard-picture label.
                holder.ipeAttachs.setTitle("图片");
                // Hides every row that depends on the result or status, so a row shown for an
                // earlier state of the record does not survive a rebind.
                holder.leHiddenDangerArea.setVisibility(View.GONE);
                holder.leHiddenDangerDesc.setVisibility(View.GONE);
                holder.leLgdName.setVisibility(View.GONE);
                holder.DangerLevelName.setVisibility(View.GONE);
                holder.leCorrectiveMethod.setVisibility(View.GONE);
                holder.leCorrectiveDate.setVisibility(View.GONE);
                holder.leCorrectiveMeasure.setVisibility(View.GONE);
                holder.ipeCorrectiveAttachs.setVisibility(View.GONE);
                holder.leCorrectiveDesc.setVisibility(View.GONE);
                holder.leRemarks.setVisibility(View.GONE);
                // A compliant ("Y") result shows remarks only when the template asks for it.
                if (isEqual(bean.getCheckResult(), "Y") && bean.isTemplateYShowRemarks()) {
                    holder.leRemarks.setVisibility(View.VISIBLE);
                }
                holder.ipeVerifyAttachs.setVisibility(View.GONE);

                holder.leCheckEnterprise.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

                // Not applicable ("NA"): no pictures, but the remarks are always shown.
                if (isEqual(bean.getCheckResult(), "NA")) {
                    holder.ipeAttachs.setVisibility(View.GONE);
                    holder.leRemarks.setVisibility(View.VISIBLE);
                } else if (isEqual(bean.getCheckResult(), "N")) {
                    holder.DangerLevelName.setVisibility(bean.isDangerUseLevel() ? View.VISIBLE : View.GONE);
                    holder.leLgdName.setVisibility(View.VISIBLE);
                    holder.ipeAttachs.setVisibility(View.VISIBLE);
                    holder.ipeAttachs.setTitle("隐患图片");
                    holder.leHiddenDangerArea.setVisibility(View.VISIBLE);
                    holder.leHiddenDangerDesc.setVisibility(View.VISIBLE);
                    holder.leCorrectiveAdvise.setVisibility(View.VISIBLE);
                    if (bean.getStatus() >= 50 && !isNullOrWhiteSpace(bean.getCorrectiveMethod())) {
                        holder.leCorrectiveMethod.setVisibility(View.VISIBLE);
                        holder.leCorrectiveDate.setVisibility(View.VISIBLE);
                        holder.leCorrectiveMeasure.setVisibility(View.VISIBLE);
                        holder.leCorrectiveMethod.setTitle("整改方式").setValue(isEqual(bean.getCorrectiveMethod(), "1") ? "立即整改" : "限期整改").hideBottomBorder();
                        // Method "1" (immediate correction) has no deadline, so the date row is
                        // hidden again right after being shown.
                        holder.leCorrectiveDate.setVisibility(isEqual(bean.getCorrectiveMethod(), "1") ? View.GONE : View.VISIBLE);
                        holder.leCorrectiveDate.setTitle("整改日期").setValue(dateMinuteFormat(bean.getCorrectiveDate())).hideBottomBorder();
                    }
                    if (bean.getStatus() >= 60 && !isNullOrWhiteSpace(bean.getCorrectiveAttachs())) {
                        holder.ipeCorrectiveAttachs.setVisibility(View.VISIBLE);
                        holder.leCorrectiveDesc.setVisibility(View.VISIBLE);
                        holder.ipeCorrectiveAttachs.setTitle("整改图片").setValue(bean.getCorrectiveAttachs()).hideBottomBorder();
                        holder.leCorrectiveDesc.setTitle("整改说明").setValue(bean.getCorrectiveDesc()).hideBottomBorder();
                    }
                    if (bean.getStatus() == 100 && !isNullOrWhiteSpace(bean.getVerifyAttachs())) {
                        holder.ipeVerifyAttachs.setVisibility(View.VISIBLE);
                        holder.ipeVerifyAttachs.setValue(bean.getVerifyAttachs());
                    }
                }

                // The operation log section is shown only when mMaster has at least one log entry.
                holder.llOperateLog.setVisibility(mMaster.getLogList() != null && mMaster.getLogList().size() > 0 ? View.VISIBLE : View.GONE);
                // A new adapter is set on every bind, so the list always reflects the current
                // mMaster log list.
                holder.measureListView.setAdapter(new BaseAdapter() {
                    @Override
                    public int getCount() {
                        // A null or empty list gives a count of 0, so getView is never called and
                        // never reads a null list.
                        return mMaster.getLogList() != null && mMaster.getLogList().size() > 0 ? mMaster.getLogList().size() : 0;
                    }

                    @Override
                    public Object getItem(int i) {
                        // Rows are not looked up through getItem or getItemId; getView reads the
                        // log list by position directly.
                        return null;
                    }

                    @Override
                    public long getItemId(int i) {
                        return 0;
                    }

                    @Override
                    public View getView(int i, View view, ViewGroup viewGroup) {
                        final DangerCheckTaskDetailLogBean logBean = mMaster.getLogList().get(i);
                        // A fresh row view is inflated from the log item layout for each position.
                        view = getLayoutInflater().inflate(R.layout.item_supervise_hiddendanger_operate_log, null);
                        TextView tvNo = (TextView) view.findViewById(R.id.tv_no);
                        TextView tvOperateLog = (TextView) view.findViewById(R.id.tv_operatelog);
                        ImagePreviewEdit ipeAttachs = (ImagePreviewEdit) view.findViewById(R.id.ipe_attachs);

                        // Row numbers are 1-based: position 0 shows "1".
                        tvNo.setText(String.valueOf(i + 1));
                        tvOperateLog.setText(logBean.getOperateLog());
                        // The attachment preview is shown only when the log entry has attachments;
                        // its title width is set to 0.
                        ipeAttachs.setVisibility(!isNullOrWhiteSpace(logBean.getAttachs()) ? View.VISIBLE : View.GONE);
                        ipeAttachs.setTitleWidth(0).setValue(logBean.getAttachs()).hideBottomBorder();

                        return view;
                    }
                });

                // The formulate panel needs status 40, an operable bean, a launch mode of 1 and no
                // successful submit yet. Otherwise it is hidden in the else branch.
                if (bean.getStatus() == 40 && bean.isCanOp() && mCanOpType == 1 && showSubmit) {
                    // The default deadline is the bean's corrective date when present, otherwise
                    // today plus 7 days; for example, today the 10th gives the 17th.
                    String date = !isNullOrWhiteSpace(bean.getCorrectiveDate()) ? TimeUtil.dateFormat(bean.getCorrectiveDate()) : TimeUtil.dateFormat(TimeUtil.addDays(TimeUtil.getToday(), 7));
                    holder.llZDCS.setVisibility(View.VISIBLE);
                    // The radio choices are added only while hasInited() reports false, so a
                    // rebind does not add the same items again.
                    if (!holder.reZdcsType.hasInited()) {
                        holder.reZdcsType.addItem("1", "制定措施").addItem("2", "重新指派").setTitle("判定").mustInput();
                    }
                    // Each bind resets the choice to "1" (formulate measures) and, two lines
                    // below, the method to "2" (deadline correction).
                    holder.reZdcsType.setValue("1");
                    if (!holder.reZdcsCorrectiveMethod.hasInited()) {
                        holder.reZdcsCorrectiveMethod.addItem("1", "立即整改").addItem("2", "限期整改").setTitle("整改方式").mustInput();
                    }
                    holder.reZdcsCorrectiveMethod.setValue("2");
                    // The date editor is limited to dates after the current date.
                    holder.deZdcsCorrectiveDate.setAfterCurrentDate(true).setValue(date).setTitle("整改日期").mustInput();
                    holder.meZdcsCorrectiveMeasure.setHint("请输入整改措施").setTopTitle("整改措施").mustInput();
                    // The measure is prefilled with the existing corrective measure or, if that is
                    // blank, with the corrective advice.
                    holder.meZdcsCorrectiveMeasure.setValue(isNullOrWhiteSpace(bean.getCorrectiveMeasure()) ? bean.getCorrectiveAdvise() : bean.getCorrectiveMeasure());
                    holder.meZdcsRemarks.setValue("");
                    holder.meZdcsRemarks.setHint("请输入说明").setTopTitle("说明").mustInput();
                    holder.mTvZdcsTitle.setText(getSpan("整改图片"));
                    holder.leCorrectiveUser.setHint("请选择整改人").setTitle("整改人").mustInput();
                    holder.mIcvZdcsAttachs.setTakeEdit(true);
                    // Opens the user picker in single-selection mode; the chosen user comes back
                    // through onEvent, which fills this row and mMaster.
                    holder.leCorrectiveUser.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isMulti", false);
                            bundle.putBoolean("accounted", true);
                            ActivityUtils.launchActivity(getActivity(), UserChooseListActivity.class, bundle);
                        }
                    });
                    // The correction description gets the same prefill as the measure: the
                    // existing measure, else the advice.
                    holder.meZdcsCorrectiveDesc.setHint("请输入").setTopTitle("整改说明").setValue(isNullOrWhiteSpace(bean.getCorrectiveMeasure()) ? bean.getCorrectiveAdvise() : bean.getCorrectiveMeasure());
                    holder.meZdcsCorrectiveDesc.mustInput();
                    // Switches the rows by decision: "1" shows the method together with the rows
                    // for the current method, and "2" shows only the corrective user and the
                    // remarks.
                    holder.reZdcsType.setOnCheckedChangedListener(new RadioEdit.OnCheckedChangedListener() {
                        @Override
                        public void onChanged(String id) {
                            holder.reZdcsCorrectiveMethod.setVisibility(id == "1" ? View.VISIBLE : View.GONE);
                            holder.deZdcsCorrectiveDate.setVisibility(id == "1" && holder.reZdcsCorrectiveMethod.getValue() == "2" ? View.VISIBLE : View.GONE);
                            holder.meZdcsCorrectiveMeasure.setVisibility(id == "1" && holder.reZdcsCorrectiveMethod.getValue() == "2" ? View.VISIBLE : View.GONE);
                            holder.mTvZdcsTitle.setVisibility(id == "1" && holder.reZdcsCorrectiveMethod.getValue() == "1" ? View.VISIBLE : View.GONE);
                            holder.mIcvZdcsAttachs.setVisibility(id == "1" && holder.reZdcsCorrectiveMethod.getValue() == "1" ? View.VISIBLE : View.GONE);
                            holder.meZdcsCorrectiveDesc.setVisibility(id == "1" && holder.reZdcsCorrectiveMethod.getValue() == "1" ? View.VISIBLE : View.GONE);
                            holder.leCorrectiveUser.setVisibility(id == "2" ? View.VISIBLE : View.GONE);
                            holder.meZdcsRemarks.setVisibility(id == "2" ? View.VISIBLE : View.GONE);
                        }
                    });
                    // Immediate correction ("1") asks for pictures and a description; any other
                    // method asks for a deadline and a measure.
                    holder.reZdcsCorrectiveMethod.setOnCheckedChangedListener(new RadioEdit.OnCheckedChangedListener() {
                        @Override
                        public void onChanged(String id) {
                            holder.deZdcsCorrectiveDate.setVisibility(isEqual(id, "1") ? View.GONE : View.VISIBLE);
                            holder.meZdcsCorrectiveMeasure.setVisibility(isEqual(id, "1") ? View.GONE : View.VISIBLE);
                            holder.mTvZdcsTitle.setVisibility(isEqual(id, "1") ? View.VISIBLE : View.GONE);
                            holder.mIcvZdcsAttachs.setVisibility(isEqual(id, "1") ? View.VISIBLE : View.GONE);
                            holder.meZdcsCorrectiveDesc.setVisibility(isEqual(id, "1") ? View.VISIBLE : View.GONE);
                        }
                    });
                    // Initial visibility matches the defaults set above (decision "1", method
                    // "2"): the method and deadline are shown, and the immediate-correction and
                    // reassignment rows are hidden.
                    holder.reZdcsCorrectiveMethod.setVisibility(View.VISIBLE);
                    holder.deZdcsCorrectiveDate.setVisibility(View.VISIBLE);
                    holder.mTvZdcsTitle.setVisibility(View.GONE);
                    holder.mIcvZdcsAttachs.setVisibility(View.GONE);
                    holder.meZdcsCorrectiveDesc.setVisibility(View.GONE);
                    holder.meZdcsRemarks.setVisibility(View.GONE);
                    holder.leCorrectiveUser.setVisibility(View.GONE);
                    holder.btnZdcsSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onZdcs();
                        }
                    });
                } else {
                    holder.llZDCS.setVisibility(View.GONE);
                }

                // The correction panel needs status 50, an operable bean, a launch mode of 2 and
                // no successful submit yet.
                if (bean.getStatus() == 50 && bean.isCanOp() && mCanOpType == 2 && showSubmit) {
                    holder.llZg.setVisibility(View.VISIBLE);
                    holder.icvZgAttachs.setTakeEdit(true);
                    holder.mTvZgtpTitle.setText(getSpan("整改图片"));
                    holder.meZgRemarks.setHint("请输入整改说明").setTopTitle("整改说明").mustInput();
                    // The correction description is prefilled with the existing description or, if
                    // that is blank, with the corrective measure.
                    holder.meZgRemarks.setValue(isNullOrWhiteSpace(bean.getCorrectiveDesc()) ? bean.getCorrectiveMeasure() : bean.getCorrectiveDesc());
                    holder.btnZgSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onZg();
                        }
                    });
                } else {
                    holder.llZg.setVisibility(View.GONE);
                }

                // The verification panel accepts any status from 30 to 60 inclusive, together with
                // an operable bean, a launch mode of 3 and no successful submit yet.
                if (bean.getStatus() >= 30 && bean.getStatus() <= 60 && bean.isCanOp() && mCanOpType == 3 && showSubmit) {
                    holder.llYs.setVisibility(View.VISIBLE);
                    holder.meYsRemarks.setHint("请输入验收说明").setTopTitle("验收说明");
                    if (!holder.reYsType.hasInited()) {
                        holder.reYsType.addItem("1", "验收通过").addItem("2", "验收不通过").setTitle("判定").mustInput();
                    }
                    holder.icvYsAttachs.setTakeEdit(true);
                    holder.tvYsAttachsTitle.setText("验收图片");
                    // Defaults to "1" (pass); the deadline editor starts hidden and is shown only
                    // when "reject" is chosen.
                    holder.reYsType.setValue("1").hideBottomBorder();
                    holder.deCorrectivedateYs.setHint("请选择").setTitle("整改期限").hideBottomBorder().setVisibility(View.GONE);

                    // Adds quick-pick deadlines when the bean supplies any. If any ID contains "h"
                    // or "H", the editor switches to a minute-precision format, because hour
                    // offsets need a time of day.
                    if (bean.getDangerDateLimits() != null && bean.getDangerDateLimits().size() > 0) {
                        holder.deCorrectivedateYs.addSelectTitle("快捷选择");
                        for (IDNameBean dateLimit : bean.getDangerDateLimits()) {
                            if (dateLimit.getID().contains("h") || dateLimit.getID().contains("H")) {
                                holder.deCorrectivedateYs.setFormatType("yyyy-MM-dd HH:mm");
                                holder.deCorrectivedateYs.setHint("未设定").setTitle("整改期限").setTitleWidth(100);
                            }
                        }
                        holder.deCorrectivedateYs.addSelectItem2(bean.getDangerDateLimits());
                    }

                    // The tapped quick-pick's ID arrives as the view's tag. Its first character is
                    // the unit (d, w, m or h, in either case) and the rest is the count. For
                    // example "w2" gives today plus 14 days, "m1" gives today plus one month, and
                    // "h4" gives now plus 4 hours formatted to the minute. If the count is not a
                    // number, cnt stays 0, so the result is today or now. An unknown unit leaves
                    // the value unchanged.
                    holder.deCorrectivedateYs.setOnClickedListener(new BaseEdit.OnClickedListener() {
                        @Override
                        public void onClick(View v) {
                            String id = (String) v.getTag();
                            if (bean.getDangerDateLimits() != null && bean.getDangerDateLimits().size() > 0) {
                                for (IDNameBean dateLimit : bean.getDangerDateLimits()) {
                                    if (isEqual(id, dateLimit.getID())) {
                                        int cnt = 0;
                                        try {
                                            cnt = Integer.valueOf(dateLimit.getID().substring(1, dateLimit.getID().length()));
                                        } catch (NumberFormatException e) {
                                            e.printStackTrace();
                                        }
                                        PLog.e("http==========>", cnt + "===" + dateLimit.getID().substring(0, 1));
                                        switch (dateLimit.getID().substring(0, 1)) {
                                            case "d":
                                            case "D":
                                                holder.deCorrectivedateYs.setValue(TimeUtil.addDays(TimeUtil.getToday(), cnt));
                                                break;
                                            case "w":
                                            case "W":
                                                holder.deCorrectivedateYs.setValue(TimeUtil.addDays(TimeUtil.getToday(), 7 * cnt));
                                                break;
                                            case "m":
                                            case "M":
                                                holder.deCorrectivedateYs.setValue(TimeUtil.addMonths(TimeUtil.getToday(), cnt));
                                                break;
                                            case "h":
                                            case "H":
                                                holder.deCorrectivedateYs.setValue(dateMinuteFormat(TimeUtil.addHours(TimeUtil.getNowDate(), cnt)));
                                                break;
                                        }
                                    }
                                }
                            }
                        }
                    });

                    holder.meYsRemarks.setValue("");
                    holder.reYsType.setOnCheckedChangedListener(new RadioEdit.OnCheckedChangedListener() {
                        @Override
                        public void onChanged(String id) {
                            // When "reject" is chosen, the remarks title gets the red required
                            // star and the deadline editor appears; "pass" removes both.
                            holder.meYsRemarks.setTitle(getSpan("验收说明", !isEqual("1", id)));
                            holder.deCorrectivedateYs.setVisibility(isEqual("1", id) ? View.GONE : View.VISIBLE);
                        }
                    });
                    holder.btnYsSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onYs();
                        }
                    });
                } else {
                    holder.llYs.setVisibility(View.GONE);
                }
            }

            @Override
            public int getListViewId() {
                return R.layout.item_supervise_checktaskdetail_view;
            }
        });
    }

    /**
     * 检查结果
     */
    private String getCheckResultText(String checkResult) {
        // Maps the result codes "Y", "N" and "NA" to their display labels; any other code gives an
        // empty string.
        if (isEqual(checkResult, "Y")) {
            return "符合";
        }
        if (isEqual(checkResult, "N")) {
            return "不符合";
        }
        if (isEqual(checkResult, "NA")) {
            return "不适用";
        }
        return "";
    }

    /**
     * Builds a label that, when required, ends in a red "*". For example, a 4-character title
     * becomes 5 characters, and the span covers only index 4 to 5.
     */
    private SpannableString getSpan(String title, boolean isMust) {
        if (isMust) {
            title += "*";
        }
        SpannableString span = new SpannableString(title);
        if (isMust) {
            span.setSpan(new ForegroundColorSpan(Color.RED), title.length() - 1, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /**
     * Shorthand for a required label.
     */
    private SpannableString getSpan(String title) {
        return getSpan(title, true);
    }

    /**
     * A reject needs remarks. A pass posts ID, Remarks and VerifyAttachs to the confirm endpoint.
     * Any other decision posts the same fields plus the chosen CorrectiveDate to the send-back
     * endpoint.
     */
    private void onYs() {
        String remarks = mMasterHolder.meYsRemarks.getValue();
        String type = mMasterHolder.reYsType.getValue();
        String verifyAttachs = mMasterHolder.icvYsAttachs.getValue();
        if (isEqual(type, "2") && isNullOrWhiteSpace(remarks)) {
            MessageUtils.showCusToast(getActivity(), "验收不通过时候，请输入验收说明");
            return;
        }
        if (isEqual(type, "1")) {
            HttpParams params = new HttpParams();
            params.put("ID", mMaster.getID());
            params.put("Remarks", remarks);
            params.put("VerifyAttachs", verifyAttachs);
            new HttpUtils().withPostTitle("提交中...").postLoading(getActivity(), getCheckTaskDetailConfirmVerifyUrl(), params, new JsonCallback<DangerCheckTaskDetailBean>() {
                @Override
                public void onSuccess(DangerCheckTaskDetailBean detailBean) {
                    // After success the record is reloaded, the change is marked for onBack, and
                    // showSubmit is cleared so the panel is not offered again.
                    MessageUtils.showCusToast(getActivity(), "提交成功");
                    loadData();
                    mRefresh = true;
                    showSubmit = false;
                }
            });
        } else {
            String correctiveDate = mMasterHolder.deCorrectivedateYs.getValue();
            HttpParams params = new HttpParams();
            params.put("ID", mMaster.getID());
            params.put("Remarks", remarks);
            params.put("CorrectiveDate", correctiveDate);
            params.put("VerifyAttachs", verifyAttachs);
            new HttpUtils().withPostTitle("提交中...").postLoading(getActivity(), getCheckTaskDetailBackVerifyUrl(), params, new JsonCallback<DangerCheckTaskDetailBean>() {
                @Override
                public void onSuccess(DangerCheckTaskDetailBean detailBean) {
                    MessageUtils.showCusToast(getActivity(), "提交成功");
                    loadData();
                    mRefresh = true;
                    showSubmit = false;
                }
            });
        }
    }

    /**
     * Checks the correction pictures first, then the description, stopping at the first missing
     * one with its own toast, before posting both with the item ID.
     */
    private void onZg() {
        String attachs = mMasterHolder.icvZgAttachs.getValue();
        if (isNullOrWhiteSpace(attachs)) {
            MessageUtils.showCusToast(getActivity(), "请选择整改图片");
            return;
        }
        String remarks = mMasterHolder.meZgRemarks.getValue();
        if (isNullOrWhiteSpace(remarks)) {
            MessageUtils.showCusToast(getActivity(), "请输入整改说明");
            return;
        }

        HttpParams params = new HttpParams();
        params.put("ID", mMaster.getID());
        params.put("CorrectiveAttachs", attachs);
        params.put("CorrectiveDesc", remarks);
        new HttpUtils().withPostTitle("提交中...").postLoading(getActivity(), getCheckTaskDetailJGCorrectiveDangerUrl(), params, new JsonCallback<DangerCheckTaskDetailBean>() {
            @Override
            public void onSuccess(DangerCheckTaskDetailBean detailBean) {
                MessageUtils.showCusToast(getActivity(), "提交成功");
                loadData();
                mRefresh = true;
                showSubmit = false;
            }
        });
    }

    /**
     * Reads every panel field up front. Decision "1" checks only the fields of the chosen method:
     * pictures and description for "1", date and measure for "2". It then posts all six values to
     * the formulate endpoint, whichever method was chosen. Any other decision is a reassignment
     * and needs a picked user and remarks.
     */
    private void onZdcs() {
        String type = mMasterHolder.reZdcsType.getValue();
        String method = mMasterHolder.reZdcsCorrectiveMethod.getValue();
        // The date is taken as its displayed text, in the editor's current format.
        String date = mMasterHolder.deZdcsCorrectiveDate.getDisplayValue();
        String measure = mMasterHolder.meZdcsCorrectiveMeasure.getValue();
        String attachs = mMasterHolder.mIcvZdcsAttachs.getValue();
        String desc = mMasterHolder.meZdcsCorrectiveDesc.getValue();
        String remarks = mMasterHolder.meZdcsRemarks.getValue();

        if (isEqual(type, "1")) {     //制定整改措施
            if (isEqual(method, "1")) { //立即整改
                if (isNullOrWhiteSpace(attachs)) {
                    MessageUtils.showCusToast(getActivity(), "请选择整改图片");
                    return;
                }
                if (isNullOrWhiteSpace(desc)) {
                    MessageUtils.showCusToast(getActivity(), "请输入整改说明");
                    return;
                }
            } else if (isEqual(method, "2")) { //限期整改
                if (isNullOrWhiteSpace(date)) {
                    MessageUtils.showCusToast(getActivity(), "请输入整改日期");
                    return;
                }

                if (isNullOrWhiteSpace(measure)) {
                    MessageUtils.showCusToast(getActivity(), "请输入整改措施");
                    return;
                }
            }

            HttpParams params = new HttpParams();
            params.put("ID", mMaster.getID());
            params.put("CorrectiveMethod", method);
            params.put("CorrectiveDate", date);
            params.put("CorrectiveMeasure", measure);
            params.put("CorrectiveAttachs", attachs);
            params.put("CorrectiveDesc", desc);
            new HttpUtils().withPostTitle("提交中...").postLoading(getActivity(), getCheckTaskDetailJGFormulateDangerUrl(), params, new JsonCallback<DangerCheckTaskDetailBean>() {
                @Override
                public void onSuccess(DangerCheckTaskDetailBean detailBean) {
                    MessageUtils.showCusToast(getActivity(), "提交成功");
                    loadData();
                    mRefresh = true;
                    showSubmit = false;
                }
            });
        } else {        //重新指派
            if (isNullOrWhiteSpace(mMasterHolder.leCorrectiveUser.getValue())) {
                MessageUtils.showCusToast(getActivity(), "请选择整改人");
                return;
            }
            if (isNullOrWhiteSpace(remarks)) {
                MessageUtils.showCusToast(getActivity(), "请输入说明");
                return;
            }
            HttpParams params = new HttpParams();
            params.put("ID", mMaster.getID());
            // The user name and Chinese name come from mMaster, where onEvent stored them, not
            // from the label row.
            params.put("CorrectiveUserName", mMaster.getCorrectiveUserName());
            params.put("CorrectiveChnName", mMaster.getCorrectiveChnName());
            params.put("Remarks", remarks);
            new HttpUtils().withPostTitle("提交中...").postLoading(getActivity(), getCheckTaskDetailJGFormulateAgainAssingUrl(), params, new JsonCallback<DangerCheckTaskDetailBean>() {
                @Override
                public void onSuccess(DangerCheckTaskDetailBean detailBean) {
                    MessageUtils.showCusToast(getActivity(), "提交成功");
                    loadData();
                    mRefresh = true;
                    showSubmit = false;
                }
            });
        }
    }

    /**
     * Maps the launch type to a panel: formulate is 1, correction is 2, and verification is 3.
     * "SourceTask" qualifies for verification only when the launch status is from 40 to 100; for
     * example, status 50 gives 3 and status 30 gives 0.
     */
    private int getCanOpByType(String type) {
        if (isEqual(type, "ToBeJGFormulated")) {
            return 1;
        }
        if (isEqual(type, "ToBeJGCorrectived")) {
            return 2;
        }
        if (isEqual(type, "NotVerify") || (isEqual(type, "SourceTask") && mStatus >= 40 && mStatus <= 100)) {
            return 3;
        }
        return 0;
    }

    /**
     * Uses the same "SourceTask" status rule as getCanOpByType, so the title agrees with the panel
     * on offer; unknown types get the generic title.
     */
    public String getTitleByType(String type) {
        if (isEqual(type, "ToBeJGFormulated")) {
            return "待制定措施监管隐患详情";
        }
        if (isEqual(type, "BeJGFormulated")) {
            return "已制定措施监管隐患详情";
        }
        if (isEqual(type, "ToBeJGCorrectived")) {
            return "待整改监管隐患详情";
        }
        if (isEqual(type, "BeJGCorrectived")) {
            return "已整改监管隐患详情";
        }
        if (isEqual(type, "NotVerify") || (isEqual(type, "SourceTask") && mStatus >= 40 && mStatus <= 100)) {
            return "待验收监管隐患详情";
        }
        if (isEqual(type, "RentalPlace")) {
            return "出租场所隐患详情";
        }
        return "监管隐患详情";
    }

    /**
     * Only the first chosen user is used, and only when its type is "user". The label row shows
     * the display name, while the name fields sent on reassignment are stored on mMaster.
     */
    @Subscribe
    public void onEvent(UserChooseEvent event) {
        UserChooseBean bean = event.getUsers().get(0);
        if (isEqual(bean.getType(), "user")) {
            mMasterHolder.leCorrectiveUser.setValue(bean.getChnName());
            mMaster.setCorrectiveUserName(bean.getUserName());
            mMaster.setCorrectiveChnName(bean.getChnName());
        }
    }

    @Override
    protected void onBack(IAction action) {
        // The parent's back handling runs first; the refresh event is posted only if a submit
        // succeeded on this screen.
        super.onBack(action);
        if (mRefresh) {
            EventBus.getDefault().post(new DangerHiddenDangerOperateEvent());
        }
    }

    /**
     * Each endpoint getter returns a fixed HttpContent constant: detail load, pass, send-back,
     * correction, formulate and reassign.
     */
    public String getCheckTaskDetailDetailUrl() {
        return HttpContent.DangerCheckTaskDetailJGDetail;
    }

    public String getCheckTaskDetailConfirmVerifyUrl() {
        return HttpContent.DangerCheckTaskDetailJGConfirmVerify;
    }

    public String getCheckTaskDetailBackVerifyUrl() {
        return HttpContent.DangerCheckTaskDetailJGBackVerify;
    }

    public String getCheckTaskDetailJGCorrectiveDangerUrl() {
        return HttpContent.DangerCheckTaskDetailJGJGCorrectiveDanger;
    }

    public String getCheckTaskDetailJGFormulateDangerUrl() {
        return HttpContent.DangerCheckTaskDetailJGJGFormulateDanger;
    }

    public String getCheckTaskDetailJGFormulateAgainAssingUrl() {
        return HttpContent.DangerCheckTaskDetailJGJGFormulateAgainAssing;
    }

    /**
     * Maps status codes 10, 20, 40, 50, 60 and 100 to labels; any other code, such as 30, gives an
     * empty string.
     */
    private String getStatusText(int status) {
        switch (status) {
            case 10:
                return "未结束";
            case 20:
                return "待提交";
            case 40:
                return "待制定措施";
            case 50:
                return "待整改";
            case 60:
                return "待验收";
            case 100:
                return "验收通过";
        }
        return "";
    }

    /**
     * Origin type 1 is checklist inspection, 2 is basis inspection and 3 is quick photo; other
     * values give an empty string.
     */
    public String getOriginTypeText(int type) {
        if (type == 1) {
            return "检查表检查";
        }
        if (type == 2) {
            return "依据检查";
        }
        if (type == 3) {
            return "随手拍";
        }
        return "";
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.le_company_name)
        LabelEdit leCompanyName;
        @BindView(R.id.le_createchnname)
        LabelEdit leCreateChnName;
        @BindView(R.id.le_createdate)
        LabelEdit leCreateDate;
        @BindView(R.id.le_check_enterprise)
        LabelEdit leCheckEnterprise;
        @BindView(R.id.le_lgdname)
        LabelEdit leLgdName;
        @BindView(R.id.DangerLevelName)
        LabelEdit DangerLevelName;
        @BindView(R.id.le_hiddendangertype)
        LabelEdit leHiddenDangerType;
        @BindView(R.id.le_checkresult)
        LabelEdit leCheckResult;
        @BindView(R.id.le_detailitemname)
        LabelEdit leDetailItemName;
        @BindView(R.id.le_item_value)
        LabelEdit leItemValue;
        @BindView(R.id.ipe_item_value)
        ImagePreviewEdit ipeItemValue;
        @BindView(R.id.ipe_attachs)
        ImagePreviewEdit ipeAttachs;
        @BindView(R.id.le_origintype)
        LabelEdit leOriginType;
        @BindView(R.id.le_hiddendangerarea)
        LabelEdit leHiddenDangerArea;
        @BindView(R.id.le_hiddendangerdesc)
        LabelEdit leHiddenDangerDesc;
        @BindView(R.id.le_correctiveadvise)
        LabelEdit leCorrectiveAdvise;
        @BindView(R.id.le_correctivemethod)
        LabelEdit leCorrectiveMethod;
        @BindView(R.id.le_correctivedate)
        LabelEdit leCorrectiveDate;
        @BindView(R.id.le_correctivedate2)
        LabelEdit leCorrectiveDate2;
        @BindView(R.id.le_correctivemeasure)
        LabelEdit leCorrectiveMeasure;
        @BindView(R.id.ipe_correctiveattachs)
        ImagePreviewEdit ipeCorrectiveAttachs;
        @BindView(R.id.le_correctivedesc)
        LabelEdit leCorrectiveDesc;
        @BindView(R.id.le_remarks)
        LabelEdit leRemarks;
        @BindView(R.id.ipe_verifyattachs)
        ImagePreviewEdit ipeVerifyAttachs;
        @BindView(R.id.le_status)
        LabelEdit leStatus;
        /**
         * Container and inputs of the formulate/reassign panel, which appears only for status 40
         * with launch mode 1.
         */
        @BindView(R.id.ll_zdcs)
        LinearLayout llZDCS;
        @BindView(R.id.re_zdcs_type)
        RadioEdit reZdcsType;
        @BindView(R.id.ce_zdcs_correctivemethod)
        RadioEdit reZdcsCorrectiveMethod;
        @BindView(R.id.de_zdcs_correctivedate)
        DateEdit deZdcsCorrectiveDate;
        @BindView(R.id.me_zdcs_correctivemeasure)
        MemoEdit meZdcsCorrectiveMeasure;
        @BindView(R.id.icv_zdcs_attachs)
        ImageChooseView mIcvZdcsAttachs;
        @BindView(R.id.tv_zdcs_title)
        TextView mTvZdcsTitle;
        @BindView(R.id.le_corrective_user)
        LabelEdit leCorrectiveUser;
        @BindView(R.id.me_zdcs_correctivedesc)
        MemoEdit meZdcsCorrectiveDesc;
        @BindView(R.id.me_zdcs_remarks)
        MemoEdit meZdcsRemarks;
        @BindView(R.id.btn_zdcs_submit)
        Button btnZdcsSubmit;
        /**
         * Container and inputs of the verification panel, which appears for status 30 to 60 with
         * launch mode 3.
         */
        @BindView(R.id.ll_ys)
        LinearLayout llYs;
        @BindView(R.id.me_ys_remarks)
        MemoEdit meYsRemarks;
        @BindView(R.id.ce_ys_type)
        RadioEdit reYsType;
        @BindView(R.id.de_correctivedate_ys)
        DateEdit deCorrectivedateYs;
        @BindView(R.id.icv_ys_attachs)
        ImageChooseView icvYsAttachs;
        @BindView(R.id.tv_ys_attachs_title)
        TextView tvYsAttachsTitle;
        @BindView(R.id.btn_ys_submit)
        Button btnYsSubmit;
        /**
         * Container and inputs of the correction panel, which appears only for status 50 with
         * launch mode 2.
         */
        @BindView(R.id.ll_zg)
        LinearLayout llZg;
        @BindView(R.id.me_zg_remarks)
        MemoEdit meZgRemarks;
        @BindView(R.id.icv_zg_attachs)
        ImageChooseView icvZgAttachs;
        @BindView(R.id.tv_zgtp_title)
        TextView mTvZgtpTitle;
        @BindView(R.id.btn_zg_submit)
        Button btnZgSubmit;
        /**
         * Operation log section; it is hidden when mMaster has no log entries, and its list gets a
         * new adapter on each bind.
         */
        @BindView(R.id.ll_operate_log)
        LinearLayout llOperateLog;
        @BindView(R.id.lv_operate_log)
        MeasureListView measureListView;
        @BindView(R.id.le_GistSource)
        LabelEdit leGistSource;
        @BindView(R.id.le_verifyCnt)
        LabelEdit leVerifyCnt;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
