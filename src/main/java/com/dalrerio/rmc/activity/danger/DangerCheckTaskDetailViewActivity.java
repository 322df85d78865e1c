/*
 * Shows one hazard-check task detail record loaded from the server by the intent's "id", and lets
 * the user act on it through one of five action panels (assign, formulate measures, approve,
 * rectify, verify). Which panel appears depends on the record's status, its canOp flag, mCanOpType
 * (derived from the intent's "type") and showSubmit. initView installs a PageListSupport that
 * posts the id to the detail URL and binds both the read-only summary and the panels. Each panel's
 * submit button calls a handler (onZp, onZdcs, onSh, onZg or onYs) that validates the form, posts
 * the inputs and on success reloads, sets mRefresh and clears showSubmit. Picker results come back
 * through the UserChooseEvent subscriber into mMaster, and onBack broadcasts
 * DangerHiddenDangerOperateEvent when anything was submitted.
 */
package com.dalrerio.rmc.activity.danger;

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
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.ImageChooseView;
import com.dalrerio.library.widget.MeasureListView;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.FlowRadioEdit;
import com.dalrerio.library.widget.edit.ImageChooseEdit;
import com.dalrerio.library.widget.edit.ImagePreviewEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.library.widget.edit.SwitchEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.user.UserOrSectionActivity;
import com.dalrerio.rmc.entity.DangerCheckTaskDetailBean;
import com.dalrerio.rmc.entity.DangerCheckTaskDetailLogBean;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.TypeUtils;
import ygfx.commons.UserHelper;
import ygfx.content.HttpContent;
import ygfx.event.DangerHiddenDangerOperateEvent;
import ygfx.event.UserChooseEvent;

public class DangerCheckTaskDetailViewActivity extends BaseMasterActivity<DangerCheckTaskDetailBean, DangerCheckTaskDetailViewActivity.MyViewHolder> {
    /**
     * Task-detail id taken from the intent extra "id", 0 when the extra is absent; addExtraParams
     * sends it as the "id" request parameter.
     */
    private int mID;
    /**
     * Becomes true after any successful submit from any panel; onBack reads it to decide whether
     * to post DangerHiddenDangerOperateEvent to other screens.
     */
    private boolean mRefresh;
    /**
     * Intent "type" string; TypeUtils turns it into both the screen title and mCanOpType.
     */
    private String mType;
    /**
     * Corrective department code captured when data loads; both user pickers (assign and reassign)
     * receive it as the "orgCode" extra.
     */
    private String mOrgCode;
    /**
     * Operation kind that gates the panels: 1 opens assign at status 30, 3 formulate at 40, 5
     * approve at 45, 4 rectify at 50, and 6 verify at status 30 or higher.
     */
    private int mCanOpType;
    /**
     * Every panel condition in onBindViewHolder also requires this flag, so once a submit
     * succeeds, later binds show no action panel at all.
     */
    private boolean showSubmit = true;         // 提交成功后不让再提交第二次

    @Override
    protected void initView(View view) {
        super.initView(view);

        // Missing extra falls back to 0, which is then sent to the server unchanged.
        mID = getIntent().getIntExtra("id", 0);
        mType = getIntent().getStringExtra("type");
        getTitleBar().setTitle(TypeUtils.getTitleByType(mType));  //设置标题

        // Must run after mType is read; the panel checks in onBindViewHolder compare against this
        // value on every bind.
        mCanOpType = TypeUtils.getCanOpByType(mType);

        // The base activity drives loading and binding through this support object: it asks for
        // the parse type, URL, layout and extra params, then calls onDataLoaded and
        // onBindViewHolder.
        setSupport(new PageListSupport<DangerCheckTaskDetailBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic type
                // PageBean<DangerCheckTaskDetailBean> at runtime, so the JSON response parses into
                // typed beans rather than raw maps.
                return new TypeToken<PageBean<DangerCheckTaskDetailBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.DangerCheckTaskDetailDetail;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_danger_checktaskdetail_view;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // The server selects the record by this id; it is added after the base parameters.
                params.put("id", mID);
            }

            @Override
            public void onDataLoaded(List<DangerCheckTaskDetailBean> beans) {
                super.onDataLoaded(beans);
                // Read after super.onDataLoaded; the code is later passed as "orgCode" when a
                // picker opens, so the picker scope follows the department loaded here.
                mOrgCode = mMaster.getCorrectiveDeptCode();
            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, final DangerCheckTaskDetailBean bean, int position) {
                // Summary rows all use a 100-wide title and no bottom border so they stack as one
                // block; dates are formatted to the minute by TimeUtil.
                holder.leCreateChnName.setTitle("检查人").setTitleWidth(100).setValue(bean.getCreateChnName()).hideBottomBorder();
                holder.leCreateDate.setTitle("检查日期").setTitleWidth(100).setValue(TimeUtil.dateMinuteFormat(bean.getCreateDate())).hideBottomBorder();
                holder.leStatus.setTitle("最新状态").setTitleWidth(100).hideBottomBorder();
                holder.leStatus.setValue(bean.getStatusName());
                holder.leDetailItemName.setTitle("检查内容").setTitleWidth(100).setValue(bean.getDetailItemName());
                // Both value views are hidden first and at most one is shown again, so a blank
                // item value shows neither row.
                holder.leItemValue.setVisibility(View.GONE);
                holder.ipeItemValue.setVisibility(View.GONE);
                if (!StringUtils.isNullOrWhiteSpace(bean.getItemValue())) {
                    // A value starting with "/Uploads" is treated as an uploaded image path and
                    // shown in the preview; anything else is shown as text, e.g. "/Uploads/a.jpg"
                    // goes to the preview and "12.5" to the label.
                    if (bean.getItemValue().startsWith("/Uploads")) {
                        holder.ipeItemValue.setTitle("值").setTitleWidth(100).setValue(bean.getItemValue()).hideBottomBorder();
                        holder.ipeItemValue.setVisibility(View.VISIBLE);
                    } else {
                        holder.leItemValue.setTitle("值").setTitleWidth(100).setValue(bean.getItemValue()).hideBottomBorder();
                        holder.leItemValue.setVisibility(View.VISIBLE);
                    }
                }

                // The check-result and origin-type codes go through the helpers below, so unknown
                // codes show as empty text.
                holder.leCheckResult.setTitle("检查结果").setTitleWidth(100).setValue(getCheckResultText(bean.getCheckResult())).hideBottomBorder();
                holder.leOriginType.setTitle("来源").setTitleWidth(100).setValue(getOriginTypeText(bean.getOriginType())).hideBottomBorder();
                holder.ipeAttachs.setTitle("图片").setTitleWidth(100).setValue(bean.getAttachs()).hideBottomBorder();
                holder.leHiddenDangerArea.setTitle("隐患区域").setTitleWidth(100).setValue(StringUtils.isEmptyValue(bean.getHiddenDangerArea())).hideBottomBorder();
                holder.leHiddenDangerDesc.setTitle("隐患描述").setTitleWidth(100).setValue(StringUtils.isEmptyValue(bean.getHiddenDangerDesc())).hideBottomBorder();
                holder.leLGDName.setTitle("隐患分类").setTitleWidth(100).setValue(bean.getLGDFullName()).hideBottomBorder();
                holder.leDangerLevelName.setTitle("隐患等级").setTitleWidth(100).setValue(bean.getDangerLevelName()).hideBottomBorder();
                // The danger level row appears only when the record says levels are in use.
                holder.leDangerLevelName.setVisibility(bean.isDangerUseLevel() ? View.VISIBLE : View.GONE);

                // Visibility depends on the LGCode, not on the gist source text, so a record with
                // an LGCode but no gist source still shows an empty row.
                holder.leGistSource.setTitle("依据来源").setTitleWidth(100).setValue(bean.getGistSource()).hideBottomBorder()
                        .setVisibility(StringUtils.isNullOrWhiteSpace(bean.getLGCode()) ? View.GONE : View.VISIBLE);
                holder.leCorrectiveAdvise.setTitle("整改建议").setTitleWidth(100).setValue(StringUtils.isEmptyValue(bean.getCorrectiveAdvise())).hideBottomBorder();
                holder.leRemarks.setTitle("备注").setTitleWidth(100).setValue(bean.getRemarks()).hideBottomBorder();
                holder.CorrectiveDate.setTitle("计划整改期限").setTitleWidth(100).setValue(TimeUtil.dateMinuteFormat(bean.getPlanCorrectiveDate())).hideBottomBorder();
                // The planned deadline row is hidden when the raw plan date is blank, even though
                // its value was already filled above.
                holder.CorrectiveDate.setVisibility(StringUtils.isNullOrWhiteSpace(bean.getPlanCorrectiveDate()) ? View.GONE : View.VISIBLE);

                // 初始化不能显示的
                holder.leHiddenDangerArea.setVisibility(View.GONE);
                holder.leHiddenDangerDesc.setVisibility(View.GONE);
                holder.leCorrectiveAdvise.setVisibility(View.GONE);
                holder.leDetailItemName.setVisibility(View.GONE);
                holder.leCorrectiveDept.setVisibility(View.GONE);
                holder.leCorrectiveUser.setVisibility(View.GONE);
                holder.leCorrectiveMethod.setVisibility(View.GONE);
                holder.leCorrectiveDate.setVisibility(View.GONE);
                holder.leCorrectiveMeasure.setVisibility(View.GONE);
                holder.ipeCorrectiveAttachs.setVisibility(View.GONE);
                holder.leCorrectiveDesc.setVisibility(View.GONE);
                holder.leRemarks.setVisibility(View.GONE);
                holder.leExpenses.setVisibility(View.GONE);
                holder.leAnalysis.setVisibility(View.GONE);
                holder.leLGDName.setVisibility(View.GONE);

                // The block above hides these rows first, so the branches from here on only switch
                // rows back on; the remarks row, although filled earlier, stays hidden unless the
                // result is "NA".
                if (bean.getOriginType() == 1) {  //检查表检查来源的展示检查详细内容名称
                    holder.leDetailItemName.setVisibility(View.VISIBLE);
                }
                // Result "NA" only adds the remarks row; result "Y" falls through both branches
                // and shows none of the hazard or corrective rows.
                if (StringUtils.isEqual(bean.getCheckResult(), "NA")) {//不适用
                    holder.leRemarks.setVisibility(View.VISIBLE);
                } else if (StringUtils.isEqual(bean.getCheckResult(), "N")) {//不符合
                    holder.ipeAttachs.setTitle("隐患图片").setTitleWidth(100).setVisibility(View.VISIBLE);
                    //不符合下的隐患内容
                    holder.leHiddenDangerArea.setVisibility(View.VISIBLE);
                    holder.leHiddenDangerDesc.setVisibility(View.VISIBLE);
                    holder.leCorrectiveAdvise.setVisibility(View.VISIBLE);
                    holder.leLGDName.setVisibility(View.VISIBLE);

                    // Department row appears only once status reaches 30 and a department name is
                    // present.
                    if (bean.getStatus() >= 30
                            && !StringUtils.isNullOrWhiteSpace(bean.getCorrectiveDeptName())) {
                        holder.leCorrectiveDept.setVisibility(StringUtils.isNullOrWhiteSpace(bean.getCorrectiveDeptName()) ? View.GONE : View.VISIBLE);
                        holder.leCorrectiveDept.setTitle("整改部门").setTitleWidth(100).setValue(bean.getCorrectiveDeptName()).hideBottomBorder();
                    }
                    if (bean.getStatus() >= 40) {
                        // Hidden when no corrective person name is set, even at status 40 or
                        // higher.
                        holder.leCorrectiveUser.setVisibility(StringUtils.isNullOrWhiteSpace(bean.getCorrectiveChnName()) ? View.GONE : View.VISIBLE);
                        holder.leCorrectiveUser.setTitle("整改人").setTitleWidth(100).setValue(bean.getCorrectiveChnName()).hideBottomBorder();
                    }
                    if (bean.getStatus() >= 45) {
                        // The deadline row's visibility is set again further down; the later rule,
                        // hidden only when the method is "1", is the one that takes effect.
                        holder.leCorrectiveMethod.setVisibility(View.VISIBLE);
                        holder.leCorrectiveDate.setVisibility(StringUtils.isEqual(bean.getCorrectiveMethod(), "2") ? View.VISIBLE : View.GONE);
                        holder.leCorrectiveMeasure.setVisibility(StringUtils.isEqual(bean.getCorrectiveMethod(), "2") ? View.VISIBLE : View.GONE);
                        holder.leAnalysis.setTitle("原因分析").setTitleWidth(100).setValue(bean.getAnalysis()).hideBottomBorder()
                                .setVisibility(StringUtils.isNullOrWhiteSpace(bean.getAnalysis()) ? View.GONE : View.VISIBLE);
                        // Expenses are shown with the "元" suffix appended, e.g. "300" becomes
                        // "300元"; the row hides when the raw value is blank.
                        holder.leExpenses.setTitle("经费").setTitleWidth(100).setValue(bean.getExpenses() + "元").hideBottomBorder()
                                .setVisibility(StringUtils.isNullOrWhiteSpace(bean.getExpenses()) ? View.GONE : View.VISIBLE);
                        // Method "1" shows as immediate rectification; every other value,
                        // including blank, shows as rectification with a deadline.
                        holder.leCorrectiveMethod.setTitle("整改方式").setTitleWidth(100).setValue(StringUtils.isEqual(bean.getCorrectiveMethod(), "1") ? "立即整改" : "限期整改").hideBottomBorder();
                        holder.leCorrectiveMeasure.setTitle("整改措施").setTitleWidth(100).setValue(bean.getCorrectiveMeasure()).hideBottomBorder();
                        holder.leCorrectiveDate.setVisibility(StringUtils.isEqual(bean.getCorrectiveMethod(), "1") ? View.GONE : View.VISIBLE);
                        holder.leCorrectiveDate.setTitle("整改期限").setTitleWidth(100).setValue(TimeUtil.dateMinuteFormat(bean.getCorrectiveDate())).hideBottomBorder();
                    }
                    bean.getStatus();
                    if (bean.getStatus() >= 60) {
                        // Rectification images and description appear only from status 60.
                        holder.ipeCorrectiveAttachs.setVisibility(View.VISIBLE);
                        holder.leCorrectiveDesc.setVisibility(View.VISIBLE);
                        holder.ipeCorrectiveAttachs.setTitle("整改图片").setTitleWidth(100).setValue(bean.getCorrectiveAttachs()).hideBottomBorder();
                        holder.leCorrectiveDesc.setTitle("整改说明").setTitleWidth(100).setValue(bean.getCorrectiveDesc()).hideBottomBorder();
                    }
                }

                // The operation log section shows only when the master record's log list is
                // non-null and non-empty.
                holder.llOperateLog.setVisibility(mMaster.getLogList() != null && mMaster.getLogList().size() > 0 ? View.VISIBLE : View.GONE);
                // A new adapter is created on each bind and reads mMaster's log list live; getItem
                // and getItemId return placeholders because the list only needs the count and the
                // row views.
                holder.measureListView.setAdapter(new BaseAdapter() {
                    @Override
                    public int getCount() {
                        return mMaster.getLogList() != null && mMaster.getLogList().size() > 0 ? mMaster.getLogList().size() : 0;
                    }

                    @Override
                    public Object getItem(int i) {
                        return null;
                    }

                    @Override
                    public long getItemId(int i) {
                        return 0;
                    }

                    @Override
                    public View getView(int i, View view, ViewGroup viewGroup) {
                        // Inflates a fresh row for each position; the row number is position plus
                        // one, so the first log entry shows "1".
                        DangerCheckTaskDetailLogBean item = mMaster.getLogList().get(i);
                        view = getLayoutInflater().inflate(R.layout.item_danger_hiddendanger_operate_log, null);
                        TextView tvNo = (TextView) view.findViewById(R.id.tv_no);
                        TextView tvOperateLog = (TextView) view.findViewById(R.id.tv_operatelog);
                        ImagePreviewEdit ipeAttachs = (ImagePreviewEdit) view.findViewById(R.id.ipe_attachs);
                        tvNo.setText(String.valueOf(i + 1));
                        tvOperateLog.setText(item.getOperateLog());
                        // Attachment preview is shown only for log entries that carry attachments.
                        if (StringUtils.isNullOrWhiteSpace(item.getAttachs())) {
                            ipeAttachs.setVisibility(View.GONE);
                        } else {
                            ipeAttachs.setVisibility(View.VISIBLE);
                            ipeAttachs.setValue(item.getAttachs());
                            ipeAttachs.hideBottomBorder();
                        }
                        return view;
                    }

                });

                // 指派操作
                if (bean.getStatus() == 30 && bean.isCanOp() && mCanOpType == 1 && showSubmit) {
                    // Assign panel: needs status exactly 30, canOp, mCanOpType 1 and showSubmit.
                    // The default deadline is the record's corrective date, or today plus 7 days
                    // when that is blank, both formatted to the minute.
                    String planCorrectiveDate = !StringUtils.isNullOrWhiteSpace(bean.getCorrectiveDate()) ? TimeUtil.dateMinuteFormat(bean.getCorrectiveDate()) : TimeUtil.dateMinuteFormat(TimeUtil.addDays(TimeUtil.getToday(), 7));
                    StringUtils.isNullOrWhiteSpace(bean.getCorrectiveMethod());

                    holder.llZp.setVisibility(View.VISIBLE);
                    //判定
                    holder.reZpType.setVisibility(View.VISIBLE);
                    holder.leZpCorrectiveUser.setVisibility(View.VISIBLE);
                    // hasInited guards the item list so rebinding does not add the "指派"/"退回隐患"
                    // options a second time.
                    if (!holder.reZpType.hasInited()) {
                        holder.reZpType.addItem("1", "指派").addItem("2", "退回隐患").setTitle("判定").mustInput();
                    }
                    // The bound bean's department and the picker label are cleared on every bind,
                    // so the assignment target starts empty until the picker event fills mMaster.
                    bean.setCorrectiveDeptCode("");
                    bean.setCorrectiveDeptName("");
                    // Default decision is "1" (assign); "2" returns the hazard.
                    holder.reZpType.setValue("1");
                    //整改部门
                    holder.leZpCorrectiveUser.setHint("请选择整改部门/人").showArrow().setTitle("整改部门/人").mustInput();
                    holder.leZpCorrectiveUser.setValue("", "");
                    //备注
                    holder.meZpRemarks.setValue("");
                    holder.meZpRemarks.setHint("请输入说明").setTopTitle("说明");
                    //整改说明(当前用户等于整改人)
                    holder.mIcvZpAttachs.setTakeEdit(true);
                    // Analysis and expenses switches start hidden; onEvent shows them only when
                    // the chosen corrective person is the current user.
                    holder.seZpAnalysis.setGravityLeft().setTitle("原因分析").setVisibility(View.GONE);
                    holder.meZpAnalysis.setHint("请输入原因分析").hideBottomBorder();
                    holder.seZpExpenses.setGravityLeft().setTitle("需要经费").setVisibility(View.GONE);
                    holder.teZpExpenses.setHint("请输入经费").setSuffix("元").setMoney2();

                    // Reacts to the decision radio: choosing "2" hides the department/person
                    // picker, and the remarks field is required only for a return.
                    holder.reZpType.setOnCheckedChangedListener(new RadioEdit.OnCheckedChangedListener() {
                        @Override
                        public void onChanged(String value) {
                            holder.leZpCorrectiveUser.setVisibility(StringUtils.isEqual(value, "2") ? View.GONE : View.VISIBLE);
                            // The method-dependent fields are re-evaluated here only when the
                            // bean's corrective user is the logged-in user; otherwise onEvent
                            // controls them.
                            if (StringUtils.isEqual(bean.getCorrectiveUserName(), UserHelper.getUserName(getActivity()))) {
                                //整改方式
                                holder.reZpCorrectiveMethod.setVisibility(StringUtils.isEqual(value, "1") ? View.VISIBLE : View.GONE);
                                //整改期限
                                holder.deZpCorrectiveDate.setVisibility((StringUtils.isEqual(value, "1") && holder.reZpCorrectiveMethod.getValue() == "2") ? View.VISIBLE : View.GONE);
                                //整改措施
                                holder.meZpCorrectiveMeasure.setVisibility((StringUtils.isEqual(value, "1") && holder.reZpCorrectiveMethod.getValue() == "2") ? View.VISIBLE : View.GONE);
                                //备注
                                holder.meZpRemarks.setVisibility(StringUtils.isEqual(value, "2") ? View.VISIBLE : View.GONE);

                                //整改说明(当前用户等于整改人)
                                holder.mTvZpTitle.setVisibility((StringUtils.isEqual(value, "1") && holder.reZpCorrectiveMethod.getValue() == "1") ? View.VISIBLE : View.GONE);
                                holder.mIcvZpAttachs.setVisibility((StringUtils.isEqual(value, "1") && holder.reZpCorrectiveMethod.getValue() == "1") ? View.VISIBLE : View.GONE);
                                holder.meZpCorrectiveDesc.setVisibility((StringUtils.isEqual(value, "1") && holder.reZpCorrectiveMethod.getValue() == "1") ? View.VISIBLE : View.GONE);
                                //判定-指派，原因分析
                                holder.seZpAnalysis.setVisibility((StringUtils.isEqual(value, "1") && holder.reZpCorrectiveMethod.getValue() == "1") ? View.VISIBLE : View.GONE);
                                holder.seZpExpenses.setVisibility((StringUtils.isEqual(value, "1") && holder.reZpCorrectiveMethod.getValue() == "1") ? View.VISIBLE : View.GONE);
                            }

                            // Remarks are optional when assigning and mandatory when returning,
                            // matching the check in onZp's else branch.
                            if (StringUtils.isEqual(value, "1")) {
                                holder.meZpRemarks.notMustInput();
                            } else {
                                holder.meZpRemarks.mustInput();
                            }
                        }
                    });

                    //整改方式
                    if (!holder.reZpCorrectiveMethod.hasInited()) {
                        holder.reZpCorrectiveMethod.addItem("1", "立即整改").addItem("2", "限期整改").setTitle("整改方式").mustInput();
                    }
                    // Method defaults to "2" (deadline) each time the panel binds.
                    holder.reZpCorrectiveMethod.setValue("2");//指派时默认为2

                    //整改日期
                    holder.deZpCorrectiveDate.addSelectTitle("快捷选择");
                    // Quick-pick deadlines come from the record's DangerDateLimits; if any id
                    // contains "h" or "H", the date editor switches to the "yyyy-MM-dd HH:mm"
                    // format so hour offsets can be shown.
                    if (bean.getDangerDateLimits() != null && bean.getDangerDateLimits().size() > 0) {
                        for (IDNameBean idNameBean : bean.getDangerDateLimits()) {
                            if (idNameBean.getID().contains("h") || idNameBean.getID().contains("H")) {
                                holder.deZpCorrectiveDate.setFormatType("yyyy-MM-dd HH:mm");
                            }
                        }
                        holder.deZpCorrectiveDate.addSelectItem2(bean.getDangerDateLimits());
                    }
                    // The editor rejects past dates and starts from the default deadline computed
                    // above.
                    holder.deZpCorrectiveDate.setAfterCurrentDate(true).setValue(planCorrectiveDate).setTitle("整改期限").mustInput();
                    // Quick-pick clicks carry the limit id as the view tag; the matching limit is
                    // converted into a concrete deadline.
                    holder.deZpCorrectiveDate.setOnClickedListener(new BaseEdit.OnClickedListener() {
                        @Override
                        public void onClick(View view) {
                            String id = (String) view.getTag();
                            if (bean.getDangerDateLimits() != null && bean.getDangerDateLimits().size() > 0) {
                                for (IDNameBean idNameBean : bean.getDangerDateLimits()
                                        ) {
                                    if (StringUtils.isEqual(id, idNameBean.getID()) == true) {
                                        //获取当前ID的数值
                                        int days = 0;
                                        try {
                                            // The id is split into a unit letter and a count, e.g.
                                            // "d3" gives 3, "w2" gives 2, "h12" gives 12; a
                                            // non-numeric remainder is caught and leaves the count
                                            // at 0, which yields today or now.
                                            days = Integer.valueOf(idNameBean.getID().substring(1, idNameBean.getID().length()));
                                        } catch (NumberFormatException e) {
                                            e.printStackTrace();
                                        }

                                        // Units: "m" adds months to today, "w" adds count×7 days
                                        // (so "w2" is today plus 14 days), "d" adds days, and "h"
                                        // adds hours to the current time. Any other first letter
                                        // leaves the date unchanged.
                                        switch (idNameBean.getID().substring(0, 1)) {
                                            case "m":
                                            case "M":
                                                holder.deZpCorrectiveDate.setValue(TimeUtil.addMonths(TimeUtil.getToday(), days));
                                                break;


                                            case "w":
                                            case "W":
                                                holder.deZpCorrectiveDate.setValue(TimeUtil.addDays(TimeUtil.getToday(), days * 7));
                                                break;

                                            case "d":
                                            case "D":
                                                holder.deZpCorrectiveDate.setValue(TimeUtil.addDays(TimeUtil.getToday(), days));
                                                break;


                                            case "h":
                                            case "H":
                                                // Hour offsets start from the current moment rather
                                                // than today's date and are formatted to the minute,
                                                // e.g. "h12" at 09:30 gives 21:30 the same day.
                                                holder.deZpCorrectiveDate.setValue(TimeUtil.dateMinuteFormat(TimeUtil.addHours(TimeUtil.getNowDate(), days)));
                                                break;
                                        }
                                    }
                                }
                            }
                        }
                    });
                    //整改措施
                    holder.meZpCorrectiveMeasure.setHint("请输入整改措施").setTopTitle("整改措施").mustInput();
                    //整改说明（执行整改）
                    holder.mTvZpTitle.setText(getSpan("整改图片"));
                    // The title beside the image chooser gets a red star only when corrective
                    // images are mandatory; see getSpan.
                    holder.meZpCorrectiveDesc.setHint("请输入").setTopTitle("整改说明").mustInput();
                    // With auto-advice on, both measure and description are prefilled from the
                    // record's measure, or from the corrective advice when the measure is blank.
                    if (bean.isAutoCorrectiveAdvise()) {
                        holder.meZpCorrectiveMeasure.setValue(StringUtils.isNullOrWhiteSpace(bean.getCorrectiveMeasure()) ? bean.getCorrectiveAdvise() : bean.getCorrectiveMeasure());
                        holder.meZpCorrectiveDesc.setValue(StringUtils.isNullOrWhiteSpace(bean.getCorrectiveMeasure()) ? bean.getCorrectiveAdvise() : bean.getCorrectiveMeasure());
                    }

                    // Opens the picker in USER_ORG mode so either a user or a department can be
                    // chosen; the "zp" tag routes the result to the assign branch of onEvent.
                    holder.leZpCorrectiveUser.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "USER_ORG");
                            bundle.putString("operateType", "assign");
                            bundle.putString("orgCode", mOrgCode);
                            bundle.putString("tag", "zp");
                            ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);
                        }
                    });

                    // Method "1" (immediate) shows images and description and hides deadline and
                    // measure; method "2" shows the reverse.
                    holder.reZpCorrectiveMethod.setOnCheckedChangedListener(new RadioEdit.OnCheckedChangedListener() {
                        @Override
                        public void onChanged(String value) {
                            //整改期限、整改措施、整改说明（执行整改）默认不显示，在【整改方式】勾选对应【限期整改、即时整改】值后再显示出来
                            holder.deZpCorrectiveDate.setVisibility(StringUtils.isEqual(value, "1") ? View.GONE : View.VISIBLE);
                            holder.meZpCorrectiveMeasure.setVisibility(StringUtils.isEqual(value, "1") ? View.GONE : View.VISIBLE);

                            holder.mTvZpTitle.setVisibility(StringUtils.isEqual(value, "1") ? View.VISIBLE : View.GONE);
                            holder.mIcvZpAttachs.setVisibility(StringUtils.isEqual(value, "1") ? View.VISIBLE : View.GONE);
                            holder.meZpCorrectiveDesc.setVisibility(StringUtils.isEqual(value, "1") ? View.VISIBLE : View.GONE);
                        }
                    });

                    // Every method-dependent field starts hidden; they appear only after onEvent
                    // finds that the chosen person is the current user.
                    holder.reZpCorrectiveMethod.setVisibility(View.GONE);
                    holder.deZpCorrectiveDate.setVisibility(View.GONE);
                    holder.meZpCorrectiveMeasure.setVisibility(View.GONE);

                    holder.mTvZpTitle.setVisibility(View.GONE);
                    holder.mIcvZpAttachs.setVisibility(View.GONE);
                    holder.meZpCorrectiveDesc.setVisibility(View.GONE);
                    holder.btnZpSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onZp();
                        }
                    });
                } else {
                    // The panel is hidden whenever any of the four conditions fails, including
                    // after a successful submit.
                    holder.llZp.setVisibility(View.GONE);
                }

                // 制定措施操作
                if (bean.getStatus() == 40 && bean.isCanOp() && mCanOpType == 3 && showSubmit) {
                    // Formulate panel: needs status exactly 40, canOp, mCanOpType 3 and
                    // showSubmit; the default deadline follows the same rule as the assign panel.
                    String planCorrectiveDate = !StringUtils.isNullOrWhiteSpace(bean.getCorrectiveDate()) ? TimeUtil.dateMinuteFormat(bean.getCorrectiveDate()) : TimeUtil.dateMinuteFormat(TimeUtil.addDays(TimeUtil.getToday(), 7));
                    StringUtils.isNullOrWhiteSpace(bean.getCorrectiveMethod());

                    holder.llZDCS.setVisibility(View.VISIBLE);
                    //判定
                    if (!holder.reZdcsType.hasInited()) {
                        // Options are added only on first init, in the order "1" formulate,
                        // optional "3" reassign (only when isDangerReFormulate is true at that
                        // first bind), then "2" return.
                        holder.reZdcsType.addItem("1", "制定措施").setTitle("判定").mustInput();
                        if(mMaster.isDangerReFormulate()){
                            holder.reZdcsType.addItem("3", "重新指派");
                        }
                        holder.reZdcsType.addItem("2", "退回隐患");
                    }
                    // Decision defaults to formulate, and the method below defaults to deadline,
                    // matching the initial visibility set at the end of this block.
                    holder.reZdcsType.setValue("1");
                    //整改方式
                    if (!holder.reZdcsCorrectiveMethod.hasInited()) {
                        holder.reZdcsCorrectiveMethod.addItem("1", "立即整改").addItem("2", "限期整改").setTitle("整改方式").mustInput();
                    }
                    holder.reZdcsCorrectiveMethod.setValue("2");//默认为限期整改


                    //整改日期
                    if (bean.getDangerDateLimits() != null && bean.getDangerDateLimits().size() > 0) {
                        // Unlike the assign panel, the quick-pick header is added only when
                        // deadline limits exist.
                        holder.deZdcsCorrectiveDate.addSelectTitle("快捷选择");
                        for (IDNameBean idNameBean : bean.getDangerDateLimits()) {
                            if (idNameBean.getID().contains("h") || idNameBean.getID().contains("H")) {
                                holder.deZdcsCorrectiveDate.setFormatType("yyyy-MM-dd HH:mm");
                                holder.deZdcsCorrectiveDate.setHint("未设定").setTitle("整改期限").setTitleWidth(100);
                            }
                        }
                        holder.deZdcsCorrectiveDate.addSelectItem2(bean.getDangerDateLimits());
                    }
                    // The title set here replaces the one set inside the loop, since it runs
                    // later.
                    holder.deZdcsCorrectiveDate.setAfterCurrentDate(true).setValue(planCorrectiveDate).setTitle("整改日期").mustInput();
                    // Same id parsing as the assign panel: unit letter plus count, applied to
                    // today or, for hours, to the current time.
                    holder.deZdcsCorrectiveDate.setOnClickedListener(new BaseEdit.OnClickedListener() {
                        @Override
                        public void onClick(View view) {
                            String id = (String) view.getTag();
                            if (bean.getDangerDateLimits() != null && bean.getDangerDateLimits().size() > 0) {
                                for (IDNameBean idNameBean : bean.getDangerDateLimits()
                                        ) {
                                    if (StringUtils.isEqual(id, idNameBean.getID()) == true) {
                                        //获取当前ID的数值
                                        int days = 0;
                                        try {
                                            days = Integer.valueOf(idNameBean.getID().substring(1, idNameBean.getID().length()));
                                        } catch (NumberFormatException e) {
                                            e.printStackTrace();
                                        }

                                        switch (idNameBean.getID().substring(0, 1)) {
                                            case "m":
                                            case "M":
                                                holder.deZdcsCorrectiveDate.setValue(TimeUtil.addMonths(TimeUtil.getToday(), days));
                                                break;


                                            case "w":
                                            case "W":
                                                holder.deZdcsCorrectiveDate.setValue(TimeUtil.addDays(TimeUtil.getToday(), days * 7));
                                                break;

                                            case "d":
                                            case "D":
                                                holder.deZdcsCorrectiveDate.setValue(TimeUtil.addDays(TimeUtil.getToday(), days));
                                                break;


                                            case "h":
                                            case "H":
                                                holder.deZdcsCorrectiveDate.setValue(TimeUtil.dateMinuteFormat(TimeUtil.addHours(TimeUtil.getNowDate(), days)));
                                                break;
                                        }
                                    }
                                }
                            }
                        }
                    });
                    //整改措施
                    holder.meZdcsCorrectiveMeasure.setHint("请输入整改措施").setTopTitle("整改措施").mustInput();
                    if(bean.isAutoCorrectiveAdvise()){
                        // Measure is prefilled from the existing measure, or from the corrective
                        // advice when it is blank.
                        holder.meZdcsCorrectiveMeasure.setValue(StringUtils.isNullOrWhiteSpace(bean.getCorrectiveMeasure())?bean.getCorrectiveAdvise():bean.getCorrectiveMeasure());
                    }
                    //判定-退回,说明
                    holder.meZdcsRemarks.setValue("");
                    // Return remarks are mandatory, and onZdcs rejects a blank value for decision
                    // "2".
                    holder.meZdcsRemarks.setHint("请输入退回说明").setTopTitle("退回说明").mustInput();
                    //整改说明（执行整改）
                    holder.seZdcsAnalysis.setGravityLeft().setTitle("原因分析");
                    holder.meZdcsAnalysis.setHint("请输入原因分析").hideBottomBorder();
                    holder.seZdcsExpenses.setGravityLeft().setTitle("需要经费");
                    holder.teZdcsExpenses.setHint("请输入经费").setSuffix("元").setMoney2();

                    // Red star only when images are mandatory, as in the other panels.
                    holder.mTvZdcsTitle.setText(getSpan("整改图片"));
                    holder.meZdcsIntroduce.setValue("");
                    // This note is used only by the reassign decision "3"; onZdcs requires it
                    // there.
                    holder.meZdcsIntroduce.setHint("请输入说明").setTopTitle("说明").mustInput();

                    //重新指派

                    holder.leZdcsCorrectiveUser.setHint("请选择整改人").setTitle("整改人").mustInput();
                    holder.mIcvZdcsAttachs.setTakeEdit(true);
                    holder.meZdcsCorrectiveDesc.setHint("请输入").setTopTitle("整改说明").mustInput();
                    if (bean.isAutoCorrectiveAdvise()) {
                        holder.meZdcsCorrectiveDesc.setValue(StringUtils.isNullOrWhiteSpace(bean.getCorrectiveMeasure()) ? bean.getCorrectiveAdvise() : bean.getCorrectiveMeasure());
                    }
                    // Opens the picker in USER mode; the "zdcs_user" tag makes onEvent write the
                    // choice into this panel's label.
                    holder.leZdcsCorrectiveUser.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "USER");
                            bundle.putString("operateType", "formulate");
                            bundle.putString("orgCode", mOrgCode);
                            bundle.putString("tag", "zdcs_user");
                            ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);
                        }
                    });

                    holder.reZdcsType.setOnCheckedChangedListener(new FlowRadioEdit.OnCheckedChangedListener() {
                        @Override
                        public void onChanged(String value) {
                            //整改方式
                            holder.reZdcsCorrectiveMethod.setVisibility(value == "1" ? View.VISIBLE : View.GONE);
                            //整改日期
                            holder.deZdcsCorrectiveDate.setVisibility((value == "1" && holder.reZdcsCorrectiveMethod.getValue() == "2") ? View.VISIBLE : View.GONE);
                            //整改措施
                            holder.meZdcsCorrectiveMeasure.setVisibility(value == "1" && holder.reZdcsCorrectiveMethod.getValue() == "2" ? View.VISIBLE : View.GONE);
                            //备注
                            holder.meZdcsRemarks.setVisibility(value == "2" ? View.VISIBLE : View.GONE);
                            //说明，重新指派
                            holder.leZdcsCorrectiveUser.setVisibility(value == "3" ? View.VISIBLE : View.GONE);

                            //整改方式为立即整改时
                            holder.mTvZdcsTitle.setVisibility((value == "1" && holder.reZdcsCorrectiveMethod.getValue() == "1") ? View.VISIBLE : View.GONE);
                            holder.mIcvZdcsAttachs.setVisibility((value == "1" && holder.reZdcsCorrectiveMethod.getValue() == "1") ? View.VISIBLE : View.GONE);
                            holder.meZdcsCorrectiveDesc.setVisibility((value == "1" && holder.reZdcsCorrectiveMethod.getValue() == "1") ? View.VISIBLE : View.GONE);

                            //判定-制定措施，原因分析
                            holder.seZdcsAnalysis.setVisibility(value == "1" ? View.VISIBLE : View.GONE);
                            holder.seZdcsExpenses.setVisibility(value == "1" ? View.VISIBLE : View.GONE);

                            //说明
                            holder.meZdcsIntroduce.setVisibility(value == "3" ? View.VISIBLE : View.GONE);
                        }
                    });
                    // Method "1" shows images and description for immediate rectification; "2"
                    // shows deadline and measure instead.
                    holder.reZdcsCorrectiveMethod.setOnCheckedChangedListener(new RadioEdit.OnCheckedChangedListener() {
                        @Override
                        public void onChanged(String value) {
                            //整改期限、整改措施、整改说明（执行整改）默认不显示，在【整改方式】勾选对应【限期整改、即时整改】值后再显示出来
                            holder.deZdcsCorrectiveDate.setVisibility(StringUtils.isEqual(value, "1") ? View.GONE : View.VISIBLE);
                            holder.meZdcsCorrectiveMeasure.setVisibility(StringUtils.isEqual(value, "1") ? View.GONE : View.VISIBLE);

                            holder.mTvZdcsTitle.setVisibility(StringUtils.isEqual(value, "1") ? View.VISIBLE : View.GONE);
                            holder.mIcvZdcsAttachs.setVisibility(StringUtils.isEqual(value, "1") ? View.VISIBLE : View.GONE);
                            holder.meZdcsCorrectiveDesc.setVisibility(StringUtils.isEqual(value, "1") ? View.VISIBLE : View.GONE);
                        }
                    });

                    // Initial state matches the defaults (decision "1", method "2"): method and
                    // deadline visible, and immediate-rectification, return and reassign fields
                    // hidden.
                    holder.reZdcsCorrectiveMethod.setVisibility(View.VISIBLE);
                    holder.deZdcsCorrectiveDate.setVisibility(View.VISIBLE);

                    holder.mTvZdcsTitle.setVisibility(View.GONE);
                    holder.mIcvZdcsAttachs.setVisibility(View.GONE);
                    holder.meZdcsCorrectiveDesc.setVisibility(View.GONE);

                    holder.meZdcsRemarks.setVisibility(View.GONE);
                    holder.leZdcsCorrectiveUser.setVisibility(View.GONE);
                    holder.meZdcsIntroduce.setVisibility(View.GONE);
                    holder.btnZdcsSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onZdcs();
                        }
                    });
                } else {
                    holder.llZDCS.setVisibility(View.GONE);
                }

                // 审核
                if (bean.getStatus() == 45 && bean.isCanOp() && mCanOpType == 5 && showSubmit) {
                    // Approve panel: needs status exactly 45, canOp, mCanOpType 5 and showSubmit.
                    holder.llSh.setVisibility(View.VISIBLE);
                    if (!holder.reShType.hasInited()) {
                        holder.reShType.addItem("1", "通过").addItem("2", "不通过").setTitle("判定").mustInput();
                    }
                    holder.reShType.setValue("1");
                    // Marked mandatory, and onSh rejects blank opinions for both pass and fail.
                    holder.meShRemarks.setHint("请输入审批意见").setTopTitle("审批意见").mustInput();
                    holder.meShRemarks.setValue("");
                    holder.btnShSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onSh();
                        }
                    });
                } else {
                    holder.llSh.setVisibility(View.GONE);
                }

                // 执行整改
                if (bean.getStatus() == 50 && bean.isCanOp() && mCanOpType == 4 && showSubmit) {
                    // Rectify panel: needs status exactly 50, canOp, mCanOpType 4 and showSubmit.
                    holder.llZg.setVisibility(View.VISIBLE);
                    holder.icvZgAttachs.setTakeEdit(true);
                    holder.tvZgAttachs.setText(getSpan("整改图片"));
                    holder.meZgCorrectiveDesc.setHint("请输入整改说明").setTopTitle("整改说明").mustInput();
                    if (bean.isAutoCorrectiveAdvise()) {
                        // Description is prefilled from the existing description, or from the
                        // corrective measure when the description is blank.
                        holder.meZgCorrectiveDesc.setValue(StringUtils.isNullOrWhiteSpace(bean.getCorrectiveDesc()) ? bean.getCorrectiveMeasure() : bean.getCorrectiveDesc());
                    }
                    holder.btnZgSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onZg();
                        }
                    });
                } else {
                    holder.llZg.setVisibility(View.GONE);
                }

                // 验收
                if (bean.getStatus() >= 30 && bean.isCanOp() && mCanOpType == 6 && showSubmit) {
                    // Verify panel: uses status 30 or higher rather than one exact value, plus
                    // canOp, mCanOpType 6 and showSubmit.
                    holder.llYs.setVisibility(View.VISIBLE);
                    holder.meYsRemarks.setHint("请输入验收说明").setTopTitle("验收说明");
                    if (!holder.reYsType.hasInited()) {
                        holder.reYsType.addItem("1", "验收通过").addItem("2", "验收不通过").setTitle("判定").mustInput();
                    }
                    holder.iceAttachs.setTitle("验收图片").setTitleWidth(90);
                    holder.reYsType.setValue("1");
                    // Failure reasons are listed vertically, default to "1" and stay hidden until
                    // the decision becomes "2".
                    holder.reYsVerifyNotPassReason.setVertical()
                            .addItem("1", "整改措施制定不到位，导致本次验收失败")
                            .addItem("2", "整改措施恰当，整改落实不到位，导致本次验收失败")
                            .addItem("3", "不清楚原因，本次验收失败")
                            .setTitle("不通过原因").mustInput().setValue("1").setVisibility(View.GONE);
                    // The reasons and a mandatory remark apply only to a failed verification; a
                    // pass leaves remarks optional.
                    holder.reYsType.setOnCheckedChangedListener(new RadioEdit.OnCheckedChangedListener() {
                        @Override
                        public void onChanged(String value) {
                            holder.reYsVerifyNotPassReason.setVisibility(StringUtils.isEqual(value, "2") ? View.VISIBLE : View.GONE);
                            if (StringUtils.isEqual(value, "1")) {
                                holder.meYsRemarks.notMustInput();
                            } else {
                                holder.meYsRemarks.mustInput();
                            }
                        }
                    });
                    holder.meYsRemarks.setValue("");
                    holder.btnYsSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onYs();
                        }
                    });
                } else {
                    holder.llYs.setVisibility(View.GONE);
                }

                // This section is hidden on every bind.
                holder.llYaYs.setVisibility(View.GONE);
            }
        });
    }

    /**
     * When corrective images are mandatory, appends a red "*" to the label; e.g. "整改图片" has length
     * 4, so the span covers index 4 to 5, which is exactly the star.
     */
    private SpannableString getSpan(String name) {
        if (mMaster.isCorrectiveUploadAttach()) {//必须上传整改图片时加红色星号
            SpannableString m = new SpannableString(name + "*");
            m.setSpan(new ForegroundColorSpan(Color.RED), name.length(), name.length() + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            return m;
        }
        return new SpannableString(name);
    }


    /**
     * Maps "Y", "N" and "NA" to their display text; any other code yields an empty string.
     */
    private String getCheckResultText(String checkResult) {
        if (StringUtils.isEqual(checkResult, "Y")) {
            return "符合";
        } else if (StringUtils.isEqual(checkResult, "N")) {
            return "不符合";
        } else if (StringUtils.isEqual(checkResult, "NA")) {
            return "不适用";
        }
        return "";
    }

    /**
     * Maps origin types 1, 2 and 3 to display text; any other number yields an empty string.
     */
    public String getOriginTypeText(int originType) {
        if (originType == 1) {
            return "检查表检查";
        } else if (originType == 2) {
            return "依据检查";
        } else if (originType == 3) {
            return "随手拍";
        }
        return "";
    }

    /**
     * Verify submit: a pass asks for confirmation first and then posts to the confirm-verify URL;
     * a failure needs remarks and also sends the not-pass reason to the back-verify URL.
     */
    private void onYs() {
        final String remakrs = mMasterHolder.meYsRemarks.getValue();
        String type = mMasterHolder.reYsType.getValue();
        final String VerifyAttachs = mMasterHolder.iceAttachs.getValue(); //验收图片

        if (StringUtils.isEqual(type, "1")) {
            // The prompt warns that a passed verification cannot be withdrawn; the request goes
            // out only when the dialog reports choice 1.
            MessageUtils.showConfirm(getSupportFragmentManager(), "隐患一旦验收通过后无法撤回，您确定要验收通过吗?", new MessageDialog.OnChooseMessageListener() {
                @Override
                public boolean onChoose(int which) {
                    if (which == 1) {
                        HttpParams params = new HttpParams();
                        params.put("ID", mMaster.getID());
                        params.put("Remarks", remakrs);
                        params.put("VerifyAttachs", VerifyAttachs);

                        new HttpUtils().withPostTitle("提交中...").postLoading(getActivity(), HttpContent.DangerCheckTaskDetailConfirmVerify, params, new JsonCallback<DangerCheckTaskDetailBean>() {
                            @Override
                            public void onSuccess(DangerCheckTaskDetailBean data) {
                                MessageUtils.showCusToast(getActivity(), "提交成功");
                                // Shared success pattern: toast, reload from the server, mark
                                // mRefresh for onBack, and clear showSubmit so the next bind hides
                                // every panel.
                                loadData();
                                mRefresh = true;
                                showSubmit = false;
                            }
                        });
                    }
                    return true;
                }
            });
        } else {
            // Remarks are checked only on the failure path, matching the mandatory flag the
            // decision listener sets.
            if (StringUtils.isNullOrWhiteSpace(remakrs)) {
                MessageUtils.showCusToast(getActivity(), "请输入验收说明");
                return;
            }
            String reason = mMasterHolder.reYsVerifyNotPassReason.getValue();//不通过原因
            HttpParams params = new HttpParams();
            params.put("ID", mMaster.getID());
            params.put("Remarks", remakrs);
            params.put("VerifyNotPassReason", reason);
            params.put("VerifyAttachs", VerifyAttachs);
            new HttpUtils().withPostTitle("提交中...").postLoading(getActivity(), HttpContent.DangerCheckTaskDetailBackVerify, params, new JsonCallback<DangerCheckTaskDetailBean>() {
                @Override
                public void onSuccess(DangerCheckTaskDetailBean data) {
                    MessageUtils.showCusToast(getActivity(), "提交成功");
                    loadData();
                    mRefresh = true;
                    showSubmit = false;
                }
            });
        }
    }

    /**
     * Posts to the confirm-verify URL for type "1" and to the back-verify URL otherwise; remarks
     * are required only when the type is "2".
     */
    private void onYaYs() {
        String attachs = mMasterHolder.icvYaYsAttachs.getValue();
        String remarks = mMasterHolder.meYaYsRemarks.getValue();
        String type = mMasterHolder.reYaYsType.getValue();
        if (StringUtils.isEqual(type, "2") && StringUtils.isNullOrWhiteSpace(remarks)) {
            MessageUtils.showCusToast(getActivity(), "请输入验收意见");
            return;
        }

        HttpParams params = new HttpParams();
        params.put("ID", mMaster.getID());
        params.put("VerifyAttachs", attachs);
        params.put("Remarks", remarks);
        new HttpUtils().withPostTitle("提交中...").postLoading(getActivity(),
                StringUtils.isEqual(type, "1") ? HttpContent.DangerCheckTaskDetailConfirmVerify : HttpContent.DangerCheckTaskDetailBackVerify,
                params, new JsonCallback<DangerCheckTaskDetailBean>() {
                    @Override
                    public void onSuccess(DangerCheckTaskDetailBean data) {
                        MessageUtils.showCusToast(getActivity(), "提交成功");
                        loadData();
                        mRefresh = true;
                        showSubmit = false;
                    }
                });
    }

    //审核
    private void onSh() {
        // Opinions are validated before the decision is read, so both pass and fail need non-blank
        // text; the decision picks the approve or back-approve URL.
        String remakrs = mMasterHolder.meShRemarks.getValue();
        if (StringUtils.isNullOrWhiteSpace(remakrs)) {
            MessageUtils.showCusToast(getActivity(), "请输入审批意见");
            return;
        }
        String type = mMasterHolder.reShType.getValue();
        if (StringUtils.isEqual(type, "1")) {
            HttpParams params = new HttpParams();
            params.put("ID", mMaster.getID());
            params.put("Remarks", remakrs);

            new HttpUtils().withPostTitle("提交中...").postLoading(getActivity(), HttpContent.DangerCheckTaskDetailConfirmApprove, params, new JsonCallback<DangerCheckTaskDetailBean>() {
                @Override
                public void onSuccess(DangerCheckTaskDetailBean data) {
                    MessageUtils.showCusToast(getActivity(), "提交成功");
                    loadData();
                    mRefresh = true;
                    showSubmit = false;
                }
            });
        } else {

            HttpParams params = new HttpParams();
            params.put("ID", mMaster.getID());
            params.put("Remarks", remakrs);
            new HttpUtils().withPostTitle("提交中...").postLoading(getActivity(), HttpContent.DangerCheckTaskDetailBackApprove, params, new JsonCallback<DangerCheckTaskDetailBean>() {
                @Override
                public void onSuccess(DangerCheckTaskDetailBean data) {
                    MessageUtils.showCusToast(getActivity(), "提交成功");
                    loadData();
                    mRefresh = true;
                    showSubmit = false;
                }
            });
        }
    }

    //执行整改
    private void onZg() {
        // Images are required only when isCorrectiveUploadAttach is true, and are checked before
        // the description, so a form missing both reports the image first.
        String remakrs = mMasterHolder.meZgCorrectiveDesc.getValue();
        String attachs = mMasterHolder.icvZgAttachs.getValue();

        if (StringUtils.isNullOrWhiteSpace(attachs) && mMaster.isCorrectiveUploadAttach()) {
            MessageUtils.showCusToast(getActivity(), "请选择整改图片");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(remakrs)) {
            MessageUtils.showCusToast(getActivity(), "请输入整改说明");
            return;
        }

        HttpParams params = new HttpParams();
        params.put("ID", mMaster.getID());
        params.put("CorrectiveAttachs", attachs);
        params.put("CorrectiveDesc", remakrs);

        new HttpUtils().withPostTitle("提交中...").postLoading(getActivity(), HttpContent.DangerCheckTaskDetailConfirmCorrective, params, new JsonCallback<DangerCheckTaskDetailBean>() {
            @Override
            public void onSuccess(DangerCheckTaskDetailBean data) {
                MessageUtils.showCusToast(getActivity(), "提交成功");
                loadData();
                mRefresh = true;
                showSubmit = false;
            }
        });
    }


    //制定措施
    private void onZdcs() {
        // Three decisions: "1" formulates measures, "2" returns the hazard, "3" reassigns; any
        // other value does nothing.
        String type = mMasterHolder.reZdcsType.getValue();
        if (StringUtils.isEqual(type, "1")) {
            String correctiveMethod = mMasterHolder.reZdcsCorrectiveMethod.getValue();
            String correctiveDate = mMasterHolder.deZdcsCorrectiveDate.getDisplayValue();
            String correctiveMeasure = mMasterHolder.meZdcsCorrectiveMeasure.getValue();
            String correctiveAttachs = mMasterHolder.mIcvZdcsAttachs.getValue();
            String correctiveDesc = mMasterHolder.meZdcsCorrectiveDesc.getValue();
            boolean isAnalysis = mMasterHolder.seZdcsAnalysis.isChecked();
            String analysis = mMasterHolder.meZdcsAnalysis.getValue();
            boolean isExpenses = mMasterHolder.seZdcsExpenses.isChecked();
            String expenses = mMasterHolder.teZdcsExpenses.getValue();
            // Immediate ("1") needs images, if mandatory, and a description; deadline ("2") needs
            // a date and a measure. All fields are sent whatever the method.
            if (StringUtils.isEqual(correctiveMethod, "1")) {
                if (StringUtils.isNullOrWhiteSpace(correctiveAttachs) && mMaster.isCorrectiveUploadAttach()) {
                    MessageUtils.showCusToast(getActivity(), "请选择整改图片");
                    return;
                }
                if (StringUtils.isNullOrWhiteSpace(correctiveDesc)) {
                    MessageUtils.showCusToast(getActivity(), "请输入整改说明");
                    return;
                }
            } else if (StringUtils.isEqual(correctiveMethod, "2")) {
                if (StringUtils.isNullOrWhiteSpace(correctiveDate)) {
                    MessageUtils.showCusToast(getActivity(), "请输入整改日期");
                    return;
                }

                if (StringUtils.isNullOrWhiteSpace(correctiveMeasure)) {
                    MessageUtils.showCusToast(getActivity(), "请输入整改措施");
                    return;
                }

            }

            HttpParams params = new HttpParams();
            params.put("ID", mMaster.getID());
            params.put("CorrectiveMethod", correctiveMethod);
            params.put("CorrectiveDate", correctiveDate);
            params.put("CorrectiveMeasure", correctiveMeasure);
            params.put("CorrectiveAttachs", correctiveAttachs);
            params.put("CorrectiveDesc", correctiveDesc);
            // Analysis and expenses are sent only when their switches are on, otherwise as empty
            // strings.
            params.put("Analysis", isAnalysis ? analysis : "");
            params.put("Expenses", isExpenses ? expenses : "");

            new HttpUtils().withPostTitle("提交中...").postLoading(getActivity(), HttpContent.DangerCheckTaskDetailConfirmFormulate, params, new JsonCallback<DangerCheckTaskDetailBean>() {
                @Override
                public void onSuccess(DangerCheckTaskDetailBean data) {
                    MessageUtils.showCusToast(getActivity(), "提交成功");
                    loadData();
                    mRefresh = true;
                    showSubmit = false;
                }
            });
        } else if (StringUtils.isEqual(type, "2")) {
            String remakrs = mMasterHolder.meZdcsRemarks.getValue();
            if (StringUtils.isNullOrWhiteSpace(remakrs)) {
                MessageUtils.showCusToast(getActivity(), "请输入退回说明");
                return;
            }
            HttpParams params = new HttpParams();
            params.put("ID", mMaster.getID());
            params.put("Remarks", remakrs);

            new HttpUtils().withPostTitle("提交中...").postLoading(getActivity(), HttpContent.DangerCheckTaskDetailBackFormulate, params, new JsonCallback<DangerCheckTaskDetailBean>() {
                @Override
                public void onSuccess(DangerCheckTaskDetailBean data) {
                    MessageUtils.showCusToast(getActivity(), "提交成功");
                    loadData();
                    mRefresh = true;
                    showSubmit = false;
                }
            });
        } else if (StringUtils.isEqual(type, "3")) {// 重新指派
            // The label holds the person's display name as its display value and the username as
            // its value, as set by onEvent's "zdcs_user" branch.
            String correctiveName = mMasterHolder.leZdcsCorrectiveUser.getDisplayValue();
            String correctiveUserName = mMasterHolder.leZdcsCorrectiveUser.getValue();
            String remakrs = mMasterHolder.meZdcsIntroduce.getValue();
            if (StringUtils.isNullOrWhiteSpace(correctiveName)) {
                MessageUtils.showCusToast(getActivity(), "请选择整改人");
                return;
            }
            if (StringUtils.isNullOrWhiteSpace(remakrs)) {
                MessageUtils.showCusToast(getActivity(), "请输入说明");
                return;
            }
            HttpParams params = new HttpParams();
            params.put("ID", mMaster.getID());
            params.put("CorrectiveUserName", correctiveUserName);
            params.put("CorrectiveChnName", correctiveName);
            params.put("Remarks", remakrs);

            new HttpUtils().withPostTitle("提交中...").postLoading(getActivity(), HttpContent.DangerCheckTaskDetailFormulateAgainAssing, params, new JsonCallback<DangerCheckTaskDetailBean>() {
                @Override
                public void onSuccess(DangerCheckTaskDetailBean data) {
                    MessageUtils.showCusToast(getActivity(), "提交成功");
                    loadData();
                    mRefresh = true;
                    showSubmit = false;
                }
            });
        }
    }

    //指派
    private void onZp() {
        // Assign submit reads the target person and department from mMaster, which onEvent fills,
        // rather than from the label text.
        if (StringUtils.isEqual(mMasterHolder.reZpType.getValue(), "1")) {//判定-指派
            String user = UserHelper.getUserName(getActivity());
            String correctiveUserName = mMaster.getCorrectiveUserName();
            String correctiveChnName = mMaster.getCorrectiveChnName();
            String correctiveDeptCode = mMaster.getCorrectiveDeptCode();
            mMaster.getCorrectiveDeptName();
            String remarks = mMasterHolder.meZpRemarks.getValue();
            String correctiveMethod = mMasterHolder.reZpCorrectiveMethod.getValue();
            String correctiveDate = mMasterHolder.deZpCorrectiveDate.getDisplayValue();
            String correctiveMeasure = mMasterHolder.meZpCorrectiveMeasure.getValue();
            String correctiveAttachs = mMasterHolder.mIcvZpAttachs.getValue();
            String correctiveDesc = mMasterHolder.meZpCorrectiveDesc.getValue();
            boolean isAnalysis = mMasterHolder.seZpAnalysis.isChecked();
            boolean isExpenses = mMasterHolder.seZpExpenses.isChecked();
            String analysis = mMasterHolder.meZpAnalysis.getValue();
            String expenses = mMasterHolder.teZpExpenses.getValue();

            //判定-指派
            if (StringUtils.isNullOrWhiteSpace(correctiveUserName) && StringUtils.isNullOrWhiteSpace(correctiveDeptCode)) {
                MessageUtils.showCusToast(getActivity(), "请选择指派的整改部门/人");
                return;
            }
            //如果指定了整改人且整改人与当前用户一致
            if (StringUtils.isEqual(correctiveUserName, user)) {

                if (StringUtils.isEqual(correctiveMethod, "1")) {
                    if (StringUtils.isNullOrWhiteSpace(correctiveAttachs) && mMaster.isCorrectiveUploadAttach()) {
                        MessageUtils.showCusToast(getActivity(), "请选择整改图片");
                        return;
                    }
                    if (StringUtils.isNullOrWhiteSpace(correctiveDesc)) {
                        MessageUtils.showCusToast(getActivity(), "请输入整改说明");
                        return;
                    }
                } else if (StringUtils.isEqual(correctiveMethod, "2")) {
                    if (StringUtils.isNullOrWhiteSpace(correctiveDate)) {
                        MessageUtils.showCusToast(getActivity(), "请输入整改日期");
                        return;
                    }
                    if (StringUtils.isNullOrWhiteSpace(correctiveMeasure)) {
                        MessageUtils.showCusToast(getActivity(), "请输入整改措施");
                        return;
                    }
                }
            }
            HttpParams params = new HttpParams();
            params.put("ID", mMaster.getID());
            params.put("CorrectiveUserName", correctiveUserName);
            params.put("CorrectiveChnName", correctiveChnName);
            // Department code and name are read again from mMaster here, so they reflect the
            // latest picker result.
            params.put("CorrectiveDeptCode", mMaster.getCorrectiveDeptCode());
            params.put("CorrectiveDeptName", mMaster.getCorrectiveDeptName());
            params.put("CorrectiveMethod", correctiveMethod);
            params.put("CorrectiveDate", correctiveDate);
            params.put("CorrectiveMeasure", correctiveMeasure);
            params.put("CorrectiveAttachs", correctiveAttachs);
            params.put("CorrectiveDesc", correctiveDesc);
            params.put("Analysis", isAnalysis ? analysis : "");//原因分析
            params.put("Expenses", isExpenses ? expenses : "");//经费
            params.put("Remarks", remarks);
            new HttpUtils().withPostTitle("提交中...").postLoading(getActivity(), HttpContent.DangerCheckTaskDetailConfirmAssign, params, new JsonCallback<DangerCheckTaskDetailBean>() {
                @Override
                public void onSuccess(DangerCheckTaskDetailBean data) {
                    MessageUtils.showCusToast(getActivity(), "提交成功");
                    loadData();
                    mRefresh = true;
                    showSubmit = false;
                }
            });
        } else {
            // Return path: only non-blank remarks are required, and only ID and Remarks are sent.
            String remakrs = mMasterHolder.meZpRemarks.getValue();
            if (StringUtils.isNullOrWhiteSpace(remakrs) && StringUtils.isNullOrWhiteSpace(remakrs)) {
                MessageUtils.showCusToast(getActivity(), "请输入说明");
                return;
            }

            HttpParams params = new HttpParams();
            params.put("ID", mMaster.getID());
            params.put("Remarks", remakrs);

            new HttpUtils().withPostTitle("提交中...").postLoading(getActivity(), HttpContent.DangerCheckTaskDetailBackAssign, params, new JsonCallback<DangerCheckTaskDetailBean>() {
                @Override
                public void onSuccess(DangerCheckTaskDetailBean data) {
                    MessageUtils.showCusToast(getActivity(), "提交成功");
                    loadData();
                    mRefresh = true;
                    showSubmit = false;
                }
            });
        }

    }


    /**
     * Handles both pickers; only the first chosen entry is used, and the tag decides which panel
     * it belongs to.
     */
    @Subscribe
    public void onEvent(UserChooseEvent event) {
        UserChooseBean chooseUser = event.getUsers().get(0);
        // Reassign pick fills all four corrective fields on mMaster and shows the person's name,
        // keeping the username as the label value.
        if (StringUtils.isEqual("zdcs_user", event.getTag())) {
            mMaster.setCorrectiveUserName(chooseUser.getUserName());
            mMaster.setCorrectiveChnName(chooseUser.getChnName());
            mMaster.setCorrectiveDeptCode(chooseUser.getOrgCode());
            mMaster.setCorrectiveDeptName(chooseUser.getOrgName());
            mMasterHolder.leZdcsCorrectiveUser.setValue(chooseUser.getChnName(), chooseUser.getUserName());
        } else {
            // For the assign picker, a "user" choice fills all four fields and shows
            // "department-name" via joinHyphen, e.g. an org name and a person's name joined by a
            // hyphen.
            if (StringUtils.isEqual(chooseUser.getType(), "user")) {//选择的是用户，显示部门-姓名
                mMaster.setCorrectiveUserName(chooseUser.getUserName());
                mMaster.setCorrectiveChnName(chooseUser.getChnName());
                mMaster.setCorrectiveDeptCode(chooseUser.getOrgCode());
                mMaster.setCorrectiveDeptName(chooseUser.getOrgName());
                mMasterHolder.leZpCorrectiveUser.setValue(StringUtils.joinHyphen(chooseUser.getOrgName(), chooseUser.getChnName()), chooseUser.getUserName());
                // Picking oneself shows the fields for rectifying directly (method, deadline,
                // measure, analysis, expenses) and hides remarks; picking someone else hides them
                // and shows remarks.
                if (StringUtils.isEqual(UserHelper.getUserName(getActivity()), chooseUser.getUserName())) {
                    mMasterHolder.reZpCorrectiveMethod.setVisibility(View.VISIBLE);
                    //整改期限
                    mMasterHolder.deZpCorrectiveDate.setVisibility(View.VISIBLE);
                    //整改措施
                    mMasterHolder.meZpCorrectiveMeasure.setVisibility(View.VISIBLE);
                    //当前用户即整改人时，不显示备注
                    mMasterHolder.meZpRemarks.setVisibility(View.GONE);
                    //原因分析、经费
                    mMasterHolder.seZpAnalysis.setVisibility(View.VISIBLE);
                    mMasterHolder.seZpExpenses.setVisibility(View.VISIBLE);
                } else {
                    mMasterHolder.reZpCorrectiveMethod.setVisibility(View.GONE);
                    //整改期限
                    mMasterHolder.deZpCorrectiveDate.setVisibility(View.GONE);
                    //整改措施
                    mMasterHolder.meZpCorrectiveMeasure.setVisibility(View.GONE);
                    //整改说明
                    mMasterHolder.mTvZpTitle.setVisibility(View.GONE);
                    mMasterHolder.mIcvZpAttachs.setVisibility(View.GONE);
                    mMasterHolder.meZpCorrectiveDesc.setVisibility(View.GONE);
                    //当前用户与整改人不同时，显示备注
                    mMasterHolder.meZpRemarks.setVisibility(View.VISIBLE);
                    //原因分析、经费不显示
                    mMasterHolder.seZpAnalysis.setVisibility(View.GONE);
                    mMasterHolder.seZpExpenses.setVisibility(View.GONE);
                }
            } else {
                //选择的是部门(组织），将用户名和整改人置空
                mMaster.setCorrectiveUserName("");
                mMaster.setCorrectiveChnName("");
                mMaster.setCorrectiveDeptCode(chooseUser.getOrgCode());
                mMaster.setCorrectiveDeptName(chooseUser.getOrgName());
                mMasterHolder.leZpCorrectiveUser.setValue(chooseUser.getOrgName(), chooseUser.getOrgCode());//部门名称，部门代码
                //整改方式
                mMasterHolder.reZpCorrectiveMethod.setVisibility(View.GONE);
                //整改期限
                mMasterHolder.deZpCorrectiveDate.setVisibility(View.GONE);
                //整改措施
                mMasterHolder.meZpCorrectiveMeasure.setVisibility(View.GONE);
                //整改说明
                mMasterHolder.mTvZpTitle.setVisibility(View.GONE);
                mMasterHolder.mIcvZpAttachs.setVisibility(View.GONE);
                mMasterHolder.meZpCorrectiveDesc.setVisibility(View.GONE);
                //显示备注
                mMasterHolder.meZpRemarks.setVisibility(View.VISIBLE);
                //原因分析、经费不显示
                mMasterHolder.seZpAnalysis.setVisibility(View.GONE);
                mMasterHolder.seZpExpenses.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holds the views of the detail layout; the constructor does no binding itself, so the
     * annotated fields stay null until ButterKnife binds this holder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.de_zp_correctivedate)
        DateEdit deZpCorrectiveDate;
        @BindView(R.id.le_corrective_user)
        LabelEdit leZdcsCorrectiveUser;
        @BindView(R.id.le_zp_correctiveuser)
        LabelEdit leZpCorrectiveUser;
        @BindView(R.id.me_ys_remarks)
        MemoEdit meYsRemarks;
        @BindView(R.id.icv_zg_attachs)
        ImageChooseView icvZgAttachs;
        @BindView(R.id.tv_zg_attachs)
        TextView tvZgAttachs;
        @BindView(R.id.me_zg_correctivedesc)
        MemoEdit meZgCorrectiveDesc;
        @BindView(R.id.btn_zg_submit)
        Button btnZgSubmit;
        @BindView(R.id.btn_ys_submit)
        Button btnYsSubmit;
        @BindView(R.id.btn_sh_submit)
        Button btnShSubmit;
        @BindView(R.id.btn_ya_ys_submit)
        Button btnYaYsSubmit;
        @BindView(R.id.correctivedate)
        LabelEdit CorrectiveDate;
        @BindView(R.id.le_status)
        LabelEdit leStatus;
        @BindView(R.id.le_createdate)
        LabelEdit leCreateDate;
        @BindView(R.id.le_createchnname)
        LabelEdit leCreateChnName;
        @BindView(R.id.te_zp_expenses)
        TextEdit teZpExpenses;
        @BindView(R.id.se_zp_expenses)
        SwitchEdit seZpExpenses;
        @BindView(R.id.me_zp_analysis)
        MemoEdit meZpAnalysis;
        @BindView(R.id.se_zp_analysis)
        SwitchEdit seZpAnalysis;
        @BindView(R.id.ipe_correctiveattachs)
        ImagePreviewEdit ipeCorrectiveAttachs;
        @BindView(R.id.le_correctivedate)
        LabelEdit leCorrectiveDate;
        @BindView(R.id.le_expenses)
        LabelEdit leExpenses;
        @BindView(R.id.le_analysis)
        LabelEdit leAnalysis;
        @BindView(R.id.le_correctivemethod)
        LabelEdit leCorrectiveMethod;
        @BindView(R.id.le_remarks)
        LabelEdit leRemarks;
        @BindView(R.id.le_correctivedesc)
        LabelEdit leCorrectiveDesc;
        @BindView(R.id.le_correctivemeasure)
        LabelEdit leCorrectiveMeasure;
        @BindView(R.id.le_correctiveuser)
        LabelEdit leCorrectiveUser;
        @BindView(R.id.le_correctivedept)
        LabelEdit leCorrectiveDept;
        @BindView(R.id.ice_attachs)
        ImageChooseEdit iceAttachs;
        @BindView(R.id.me_zdcs_correctivedesc)
        MemoEdit meZdcsCorrectiveDesc;
        @BindView(R.id.icv_zdcs_attachs)
        ImageChooseView mIcvZdcsAttachs;
        @BindView(R.id.tv_zdcs_title)
        TextView mTvZdcsTitle;
        @BindView(R.id.ll_operate_log)
        LinearLayout llOperateLog;
        @BindView(R.id.ll_ys)
        LinearLayout llYs;
        @BindView(R.id.ll_sh)
        LinearLayout llSh;
        @BindView(R.id.ll_zp)
        LinearLayout llZp;
        @BindView(R.id.lv_operate_log)
        MeasureListView measureListView;

        @BindView(R.id.ll_zdcs)
        LinearLayout llZDCS;
        @BindView(R.id.le_item_value)
        LabelEdit leItemValue;
        @BindView(R.id.ipe_item_value)
        ImagePreviewEdit ipeItemValue;
        @BindView(R.id.le_detailitemname)
        LabelEdit leDetailItemName;
        @BindView(R.id.le_checkresult)
        LabelEdit leCheckResult;
        @BindView(R.id.le_origintype)
        LabelEdit leOriginType;
        @BindView(R.id.ipe_attachs)
        ImagePreviewEdit ipeAttachs;
        @BindView(R.id.le_hiddendangerarea)
        LabelEdit leHiddenDangerArea;
        @BindView(R.id.le_hiddendangerdesc)
        LabelEdit leHiddenDangerDesc;
        @BindView(R.id.le_lgdname)
        LabelEdit leLGDName;
        @BindView(R.id.le_DangerLevelName)
        LabelEdit leDangerLevelName;
        @BindView(R.id.le_GistSource)
        LabelEdit leGistSource;
        @BindView(R.id.le_correctiveadvise)
        LabelEdit leCorrectiveAdvise;
        @BindView(R.id.ipe_ya_ys_attachs)
        ImagePreviewEdit ipeYaYsAttachs;
        @BindView(R.id.icv_ya_ys_attachs)
        ImageChooseView icvYaYsAttachs;
        @BindView(R.id.tv_ya_ys_attachs)
        TextView tvYaYsAttachs;
        @BindView(R.id.me_ya_ys_remarks)
        MemoEdit meYaYsRemarks;
        @BindView(R.id.re_ya_ys_type)
        RadioEdit reYaYsType;
        @BindView(R.id.ll_ya_ys)
        LinearLayout llYaYs;
        @BindView(R.id.ll_zg)
        LinearLayout llZg;
        @BindView(R.id.btn_zdcs_submit)
        Button btnZdcsSubmit;
        @BindView(R.id.se_zdcs_analysis)
        SwitchEdit seZdcsAnalysis;
        @BindView(R.id.me_zdcs_analysis)
        MemoEdit meZdcsAnalysis;
        @BindView(R.id.se_zdcs_expenses)
        SwitchEdit seZdcsExpenses;
        @BindView(R.id.te_zdcs_expenses)
        TextEdit teZdcsExpenses;
        @BindView(R.id.icv_zp_attachs)
        ImageChooseView mIcvZpAttachs;
        @BindView(R.id.tv_zp_title)
        TextView mTvZpTitle;
        @BindView(R.id.me_zdcs_introdce)
        MemoEdit meZdcsIntroduce;
        @BindView(R.id.me_zp_correctivedesc)
        MemoEdit meZpCorrectiveDesc;
        @BindView(R.id.me_zp_correctivemeasure)
        MemoEdit meZpCorrectiveMeasure;
        @BindView(R.id.me_zp_remarks)
        MemoEdit meZpRemarks;
        @BindView(R.id.me_zdcs_correctivemeasure)
        MemoEdit meZdcsCorrectiveMeasure;
        @BindView(R.id.me_sh_remarks)
        MemoEdit meShRemarks;
        @BindView(R.id.btn_zp_submit)
        Button btnZpSubmit;
        @BindView(R.id.me_zdcs_remarks)
        MemoEdit meZdcsRemarks;
        @BindView(R.id.de_zdcs_correctivedate)
        DateEdit deZdcsCorrectiveDate;
        @BindView(R.id.ce_zdcs_correctivemethod)
        RadioEdit reZdcsCorrectiveMethod;
        /**
         * This decision field is a FlowRadioEdit, so its change listener is a FlowRadioEdit
         * listener rather than a RadioEdit one.
         */
        @BindView(R.id.ce_zdcs_type)
        FlowRadioEdit reZdcsType;
        @BindView(R.id.ce_ys_verifynotpassreason)
        RadioEdit reYsVerifyNotPassReason;
        @BindView(R.id.ce_zp_correctivemethod)
        RadioEdit reZpCorrectiveMethod;
        @BindView(R.id.ce_sh_type)
        RadioEdit reShType;
        @BindView(R.id.ce_ys_type)
        RadioEdit reYsType;
        @BindView(R.id.ce_zp_type)
        RadioEdit reZpType;


        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Other screens get DangerHiddenDangerOperateEvent only when at least one submit succeeded on
     * this screen.
     */
    @Override
    protected void onBack(IAction action) {
        super.onBack(action);
        if (mRefresh) {
            EventBus.getDefault().post(new DangerHiddenDangerOperateEvent());
        }
    }


    /**
     * The title bar's right text opens the operation log screen for the current record's id.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_right_text) {
            ActivityUtils.launchActivity(getActivity(), DangerCheckTaskDetailOperateLogActivity.class, "id", mMaster.getID());
        }
    }

    @Override
    protected void onBindData(List<DangerCheckTaskDetailBean> rows) {
        super.onBindData(rows);
    }

}
