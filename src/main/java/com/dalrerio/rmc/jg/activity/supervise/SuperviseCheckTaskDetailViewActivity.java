/*
 * Shows one supervised hidden-danger record, loaded by id. Depending on the record's status and
 * the list type it was opened from, it offers one of three action panels: formulating measures (or
 * reassigning the work), submitting the rectification, or verifying it. initView reads the intent
 * extras, derives the title and the allowed action type, and installs a PageListSupport whose
 * onBindViewHolder fills the read-only rows, the operation log and the panels. Each panel's button
 * calls onZdcs, onZg or onYs. These validate the inputs held in mMasterHolder, post to a fixed
 * endpoint, then reload and set mRefresh and showSubmit, so the panels close and leaving the
 * screen posts a refresh event. The chosen rectifier arrives through onEvent and is stored on
 * mMaster for the reassignment post.
 */
package com.dalrerio.rmc.jg.activity.supervise;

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
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.ImageChooseView;
import com.dalrerio.library.widget.MeasureListView;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.ImagePreviewEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import ygfx.content.HttpContent;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.enterprise.EnterpriseNewInfoActivity;
import com.dalrerio.rmc.activity.user.UserChooseListActivity;
import ygfx.commons.DangerUtils;
import com.dalrerio.rmc.entity.DangerCheckTaskDetailBean;
import com.dalrerio.rmc.entity.DangerCheckTaskDetailLogBean;
import com.dalrerio.rmc.entity.UserChooseBean;
import ygfx.event.DangerHiddenDangerOperateEvent;
import ygfx.event.UserChooseEvent;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The base activity is typed with the detail bean as data and MyViewHolder as the row holder; the
 * submit handlers read inputs through mMasterHolder and record data through mMaster, both supplied
 * by the base.
 */
public class SuperviseCheckTaskDetailViewActivity extends BaseMasterActivity<DangerCheckTaskDetailBean, SuperviseCheckTaskDetailViewActivity.MyViewHolder> {

    /**
     * Set true only in a successful submit callback; onBack then posts
     * DangerHiddenDangerOperateEvent so subscribers can reload. It stays false if the user only
     * views the record.
     */
    private boolean mRefresh;
    /**
     * Record id from the "id" extra, 0 when absent; addExtraParams sends it as the "id" request
     * parameter.
     */
    private int mID;
    /**
     * List type from the "type" extra; it selects both the title and mCanOpType, and a null or
     * unknown value gives the plain title and type 0.
     */
    private String mType;
    /**
     * Status from the "status" extra, default 0; only the "SourceTask" type consults it.
     */
    private int mStatus;
    /**
     * 0 means no panel can show, because each panel test requires one specific value.
     */
    private int mCanOpType;// 1:待制定措施  2:待整改 3:待验收
    /**
     * Cleared after any successful submit, so later binds hide all three panels even if the
     * reloaded status still matches a panel's test.
     */
    private boolean showSubmit = true;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // mStatus must be read before the two calls below, because getTitleByType and
        // getCanOpByType both use it for the "SourceTask" type; if they ran first they would
        // compare against 0 and return the plain title and type 0.
        mID = getIntent().getIntExtra("id", 0);
        mType = getIntent().getStringExtra("type");
        mStatus = getIntent().getIntExtra("status", 0);
        getTitleBar().setTitle(getTitleByType(mType));
        mCanOpType = getCanOpByType(mType);
        // The support object gives the base the data type, URL, extra parameters and row layout;
        // the base loads the record and passes it to onBindViewHolder.
        setSupport(new PageListSupport<DangerCheckTaskDetailBean, MyViewHolder>() {
                       @Override
                       public Type getDataType() {
                           // An anonymous TypeToken subclass keeps the generic
                           // PageBean<DangerCheckTaskDetailBean> type for Gson; a plain class
                           // literal would lose the type argument.
                           return new TypeToken<PageBean<DangerCheckTaskDetailBean>>() {
                           }.getType();
                       }

                       @Override
                       public String getDataUrl() {
                           return getCheckTaskDetailDetailUrl();
                       }

                       @Override
                       public void onBindViewHolder(MyViewHolder holder, DangerCheckTaskDetailBean bean, int position) {
                           holder.leCompanyName.setTitle("检查机构").setValue(bean.getCompanyName()).hideBottomBorder();
                           holder.leCreateChnName.setTitle("检查人").setValue(bean.getCreateChnName()).hideBottomBorder();
                           // The creation date is formatted to the minute; the deadline rows below
                           // use the day-only format.
                           holder.leCreateDate.setTitle("检查日期").setValue(TimeUtil.dateMinuteFormat(bean.getCreateDate())).hideBottomBorder();
                           // The arrow marks the row as tappable; the click handler below opens
                           // the enterprise page with the record's enterprise code.
                           holder.leCheckEnterprise.showArrow().setTitle("被检查企业").setValue(bean.getEnterpriseName()).hideBottomBorder();

                           holder.leStatus.setTitle("最新状态").hideBottomBorder();
                           holder.leStatus.setValue(getStatusText(bean.getStatus()));
                           holder.leCheckResult.setTitle("检查结果").setValue(getCheckResultText(bean.getCheckResult())).hideBottomBorder();
                           holder.leOriginType.setTitle("来源").setValue(getOriginTypeText(bean.getOriginType())).hideBottomBorder();
                           holder.ipeAttachs.setTitle("隐患图片").setValue(bean.getAttachs()).hideBottomBorder();
                           holder.leHiddenDangerArea.setTitle("隐患区域").setValue(StringUtils.isEmptyValue(bean.getHiddenDangerArea())).hideBottomBorder();
                           holder.leHiddenDangerDesc.setTitle("隐患描述").setValue(StringUtils.isEmptyValue(bean.getHiddenDangerDesc())).hideBottomBorder();
                           holder.leCorrectiveAdvise.setTitle("整改建议").setValue(StringUtils.isEmptyValue(bean.getCorrectiveAdvise())).hideBottomBorder();
                           holder.leLgdName.setTitle("隐患分类").setValue(DangerUtils.getLawGistDirectoryFullText(bean.getLGDType(), bean.getLGDName())).hideBottomBorder();
                           // Visibility depends on LGCode, not on the source text itself: a blank
                           // LGCode hides the row whatever the gist source holds.
                           holder.leGistSource.setTitle("依据来源").setValue(bean.getGistSource()).hideBottomBorder().setVisibility(StringUtils.isNullOrWhiteSpace(bean.getLGCode()) ? View.GONE : View.VISIBLE);
                           // A blank type shows "none", exactly "1" shows a general hidden danger,
                           // and any other value, for example "2", shows a major hidden danger.
                           holder.leHiddenDangerType.setTitle("隐患性质").setValue(StringUtils.isNullOrWhiteSpace(bean.getHiddenDangerType()) ? "无" :
                                   StringUtils.isEqual("1", bean.getHiddenDangerType()) ? "一般隐患" : "重大隐患");
                           holder.leRemarks.setTitle("备注").setValue(bean.getRemarks()).hideBottomBorder();
                           holder.ipeVerifyAttachs.setTitle("验收图片").hideBottomBorder();
                           // The count row shows only above zero: 2 displays "2", and 0 hides the
                           // row.
                           holder.leVerifyCnt.setTitle("验收次数").setValue(String.valueOf(bean.getVerifyTimes())).setVisibility(bean.getVerifyTimes() > 0 ? View.VISIBLE : View.GONE);
                           holder.leCorrectiveDate2.setTitle("整改期限").setValue(TimeUtil.dateFormat(bean.getCorrectiveDate()));
                           // The deadline row is hidden when the date string is null or blank.
                           holder.leCorrectiveDate2.setVisibility(!StringUtils.isNullOrWhiteSpace(bean.getCorrectiveDate()) ? View.VISIBLE : View.GONE);
                           holder.leCorrectiveMeasure.setTitle("整改措施").setValue(bean.getCorrectiveMeasure());// 整改措施
                           // Every conditional row is hidden first and then revealed by check
                           // result below; because the holder is bound again after each reload,
                           // skipping this reset could leave rows from an earlier state visible.
                           holder.ipeAttachs.setVisibility(View.GONE);
                           holder.leHiddenDangerArea.setVisibility(View.GONE);
                           holder.leHiddenDangerDesc.setVisibility(View.GONE);
                           holder.leCorrectiveAdvise.setVisibility(View.GONE);
                           holder.leCorrectiveMethod.setVisibility(View.GONE);
                           holder.leCorrectiveDate.setVisibility(View.GONE);
                           holder.leCorrectiveMeasure.setVisibility(View.GONE);
                           holder.ipeCorrectiveAttachs.setVisibility(View.GONE);
                           holder.leCorrectiveDesc.setVisibility(View.GONE);
                           holder.leRemarks.setVisibility(View.GONE);
                           holder.ipeVerifyAttachs.setVisibility(View.GONE);
                           holder.leCheckEnterprise.setOnClickListener(new View.OnClickListener() {
                               @Override
                               public void onClick(View v) {

                                   ActivityUtils.launchActivity(getActivity(), EnterpriseNewInfoActivity.class, "code", bean.getEnterpriseCode());
                               }
                           });
                           // "NA" (not applicable) shows only the remarks. "N" (non-compliant)
                           // shows the danger rows and, stage by stage, the measure, rectification
                           // and verification rows. "Y" or any other value keeps them all hidden.
                           if (StringUtils.isEqual(bean.getCheckResult(), "NA")) {
                               holder.leRemarks.setVisibility(View.VISIBLE);
                           } else if (StringUtils.isEqual(bean.getCheckResult(), "N")) {
                               holder.ipeAttachs.setVisibility(View.VISIBLE);
                               holder.leHiddenDangerArea.setVisibility(View.VISIBLE);
                               holder.leHiddenDangerDesc.setVisibility(View.VISIBLE);
                               holder.leCorrectiveAdvise.setVisibility(View.VISIBLE);
                               // Stages add up as the status rises. For example, status 60 with
                               // method "2" and corrective images present shows the method, date,
                               // measure, corrective images and description, while status 50 shows
                               // only the measure rows. Each stage also needs its own field to be
                               // non-blank.
                               if (bean.getStatus() >= 50 && !StringUtils.isNullOrWhiteSpace(bean.getCorrectiveMethod())) {
                                   holder.leCorrectiveMethod.setVisibility(View.VISIBLE);
                                   holder.leCorrectiveDate.setVisibility(View.VISIBLE);
                                   holder.leCorrectiveMeasure.setVisibility(View.VISIBLE);
                                   holder.leCorrectiveMethod.setTitle("整改方式").setValue(StringUtils.isEqual(bean.getCorrectiveMethod(), "1") ? "立即整改" : "限期整改").hideBottomBorder();
                                   // Method "1" (immediate rectification) hides the date row; any
                                   // other method shows it.
                                   holder.leCorrectiveDate.setVisibility(StringUtils.isEqual(bean.getCorrectiveMethod(), "1") ? View.GONE : View.VISIBLE);
                                   holder.leCorrectiveDate.setTitle("整改日期").setValue(TimeUtil.dateFormat(bean.getCorrectiveDate())).hideBottomBorder();
                               }
                               if (bean.getStatus() >= 60 && !StringUtils.isNullOrWhiteSpace(bean.getCorrectiveAttachs())) {
                                   holder.ipeCorrectiveAttachs.setVisibility(View.VISIBLE);
                                   holder.leCorrectiveDesc.setVisibility(View.VISIBLE);
                                   holder.ipeCorrectiveAttachs.setTitle("整改图片").setValue(bean.getCorrectiveAttachs()).hideBottomBorder();
                                   holder.leCorrectiveDesc.setTitle("整改说明").setValue(bean.getCorrectiveDesc()).hideBottomBorder();
                               }
                               // The verification images need status exactly 100, not a range.
                               if (bean.getStatus() == 100 && !StringUtils.isNullOrWhiteSpace(bean.getVerifyAttachs())) {
                                   holder.ipeVerifyAttachs.setVisibility(View.VISIBLE);
                                   holder.ipeVerifyAttachs.setValue(bean.getVerifyAttachs());
                               }
                           }
                           // The log section shows only when mMaster's log list is non-null and
                           // has entries.
                           holder.llOperateLog.setVisibility(mMaster.getLogList() != null && mMaster.getLogList().size() > 0 ? View.VISIBLE : View.GONE);
                           // A new adapter is set on every bind, and it reads mMaster's list at
                           // call time, so it reflects whatever the last load stored there.
                           holder.measureListView.setAdapter(new BaseAdapter() {
                               @Override
                               public int getCount() {
                                   // A null or empty list gives 0 rows, so getView is reached only
                                   // when the list has entries.
                                   return mMaster.getLogList() != null && mMaster.getLogList().size() > 0 ? mMaster.getLogList().size() : 0;
                               }

                               @Override
                               public Object getItem(int position) {
                                   // getItem and getItemId return fixed placeholders; getView
                                   // reads the list directly instead of using them.
                                   return null;
                               }

                               @Override
                               public long getItemId(int position) {
                                   return 0;
                               }

                               @Override
                               public View getView(int position, View convertView, ViewGroup parent) {
                                   DangerCheckTaskDetailLogBean logBean = mMaster.getLogList().get(position);
                                   // Each row is inflated fresh without a parent, and convertView
                                   // is not reused.
                                   convertView = getLayoutInflater().inflate(R.layout.item_supervise_hiddendanger_operate_log, null);
                                   TextView tvNo = (TextView) convertView.findViewById(R.id.tv_no);
                                   TextView tvOperateLog = (TextView) convertView.findViewById(R.id.tv_operatelog);
                                   ImagePreviewEdit edit = (ImagePreviewEdit) convertView.findViewById(R.id.ipe_attachs);
                                   // Numbering is one-based: position 0 displays "1".
                                   tvNo.setText(String.valueOf(position + 1));
                                   tvOperateLog.setText(logBean.getOperateLog());
                                   // The attachment preview is hidden when the log entry has no
                                   // attachments; a title width of 0 leaves only the images.
                                   edit.setVisibility(!StringUtils.isNullOrWhiteSpace(logBean.getAttachs()) ? View.VISIBLE : View.GONE);
                                   edit.setTitleWidth(0).setValue(logBean.getAttachs()).hideBottomBorder();
                                   return convertView;
                               }
                           });
                           // The measures panel needs status 40, an operable record, type 1 from
                           // the intent and no earlier submit on this screen; otherwise the else
                           // branch hides it.
                           if (bean.getStatus() == 40 && bean.isCanOp() && mCanOpType == 1 && showSubmit) {// 待制定措施
                               // The deadline defaults to the record's own date and otherwise to
                               // today plus 7 days, both formatted by day.
                               String correctiveDate = !StringUtils.isNullOrWhiteSpace(bean.getCorrectiveDate()) ?
                                       TimeUtil.dateFormat(bean.getCorrectiveDate()) :
                                       TimeUtil.dateFormat(TimeUtil.addDays(TimeUtil.getToday(), 7));//整改期限
                               holder.llZDCS.setVisibility(View.VISIBLE);

                               // hasInited guards addItem, so repeated binds do not add the two
                               // options again; the selected value is still reset on every bind.
                               if (!holder.reZdcsType.hasInited()) {
                                   holder.reZdcsType.addItem("1", "制定措施").addItem("2", "指派他人整改").setTitle("判定").mustInput();
                               }
                               // The defaults are type "1" (formulate measures) and method "2"
                               // (rectify by a deadline); the visibility block at the end of this
                               // branch matches exactly this pair.
                               holder.reZdcsType.setValue("1");

                               if (!holder.reZdcsCorrectiveMethod.hasInited()) {
                                   holder.reZdcsCorrectiveMethod.addItem("1", "立即整改").addItem("2", "限期整改").setTitle("整改方式").mustInput();
                               }
                               holder.reZdcsCorrectiveMethod.setValue("2");

                               // onZdcs reads this field with getDisplayValue, so the posted date
                               // is the shown text, for example the day-formatted default computed
                               // above.
                               holder.deZdcsCorrectiveDate.setAfterCurrentDate(true).setValue(correctiveDate).setTitle("整改日期").mustInput();
                               holder.meZdcsCorrectiveMeasure.setHint("请输入整改措施").setTopTitle("整改措施").mustInput();
                               holder.meZdcsCorrectiveMeasure.setValue(StringUtils.isNullOrWhiteSpace(bean.getCorrectiveMeasure()) ? bean.getCorrectiveAdvise() : bean.getCorrectiveMeasure());// 整改措施默认取已有措施，否则取整改建议
                               // The remarks are cleared on each bind, so text typed before a
                               // reload does not reappear.
                               holder.meZdcsRemarks.setValue("");
                               holder.meZdcsRemarks.setHint("请输入说明").setTopTitle("说明").mustInput();

                               holder.mTvZdcsTitle.setText(getSpan("整改图片"));
                               // This label is filled only by onEvent after the chooser returns;
                               // onZdcs checks its value on the reassignment path.
                               holder.leCorrectiveUser.setHint("请选择整改人").setTitle("整改人").mustInput();
                               holder.mIcvZdcsAttachs.setTakeEdit(true);
                               // Opens the user chooser in single-select mode; the choice comes
                               // back as a UserChooseEvent, which onEvent handles.
                               holder.leCorrectiveUser.setOnClickListener(new View.OnClickListener() {
                                   @Override
                                   public void onClick(View view) {
                                       Bundle extra = new Bundle();
                                       extra.putBoolean("isMulti", false);
                                       extra.putBoolean("accounted", true);
                                       ActivityUtils.launchActivity(getActivity(), UserChooseListActivity.class, extra);
                                   }
                               });

                               // Uses the same default as the measure field: the existing measure,
                               // else the rectification advice.
                               holder.meZdcsCorrectiveDesc.setHint("请输入").setTopTitle("整改说明").setValue(StringUtils.isNullOrWhiteSpace(bean.getCorrectiveMeasure()) ? bean.getCorrectiveAdvise() : bean.getCorrectiveMeasure()).mustInput();
                               holder.reZdcsType.setOnCheckedChangedListener(new RadioEdit.OnCheckedChangedListener() {
                                   @Override
                                   public void onChanged(String value) {
                                       holder.reZdcsCorrectiveMethod.setVisibility(value == "1" ? View.VISIBLE : View.GONE);
                                       holder.deZdcsCorrectiveDate.setVisibility(value == "1" && holder.reZdcsCorrectiveMethod.getValue() == "2" ? View.VISIBLE : View.GONE);
                                       holder.meZdcsCorrectiveMeasure.setVisibility(value == "1" && holder.reZdcsCorrectiveMethod.getValue() == "2" ? View.VISIBLE : View.GONE);
                                       holder.mTvZdcsTitle.setVisibility(value == "1" && holder.reZdcsCorrectiveMethod.getValue() == "1" ? View.VISIBLE : View.GONE);
                                       holder.mIcvZdcsAttachs.setVisibility(value == "1" && holder.reZdcsCorrectiveMethod.getValue() == "1" ? View.VISIBLE : View.GONE);
                                       holder.meZdcsCorrectiveDesc.setVisibility(value == "1" && holder.reZdcsCorrectiveMethod.getValue() == "1" ? View.VISIBLE : View.GONE);
                                       holder.leCorrectiveUser.setVisibility(value == "2" ? View.VISIBLE : View.GONE);
                                       holder.meZdcsRemarks.setVisibility(value == "2" ? View.VISIBLE : View.GONE);
                                   }
                               });
                               // Method "1" shows the image picker, its title and the description
                               // and hides the date and measure; any other value does the reverse.
                               holder.reZdcsCorrectiveMethod.setOnCheckedChangedListener(new RadioEdit.OnCheckedChangedListener() {
                                   @Override
                                   public void onChanged(String value) {
                                       holder.deZdcsCorrectiveDate.setVisibility(StringUtils.isEqual(value, "1") ? View.GONE : View.VISIBLE);
                                       holder.meZdcsCorrectiveMeasure.setVisibility(StringUtils.isEqual(value, "1") ? View.GONE : View.VISIBLE);
                                       holder.mTvZdcsTitle.setVisibility(StringUtils.isEqual(value, "1") ? View.VISIBLE : View.GONE);
                                       holder.mIcvZdcsAttachs.setVisibility(StringUtils.isEqual(value, "1") ? View.VISIBLE : View.GONE);
                                       holder.meZdcsCorrectiveDesc.setVisibility(StringUtils.isEqual(value, "1") ? View.VISIBLE : View.GONE);
                                   }
                               });
                               // Starting visibility for the defaults, type "1" with method "2":
                               // the method and date are shown, and the images, description,
                               // remarks and rectifier are hidden. The measure field keeps the
                               // visibility it already had.
                               holder.reZdcsCorrectiveMethod.setVisibility(View.VISIBLE);
                               holder.deZdcsCorrectiveDate.setVisibility(View.VISIBLE);
                               holder.mTvZdcsTitle.setVisibility(View.GONE);
                               holder.mIcvZdcsAttachs.setVisibility(View.GONE);
                               holder.meZdcsCorrectiveDesc.setVisibility(View.GONE);
                               holder.meZdcsRemarks.setVisibility(View.GONE);
                               holder.leCorrectiveUser.setVisibility(View.GONE);
                               holder.btnZdcsSubmit.setOnClickListener(new View.OnClickListener() {
                                   @Override
                                   public void onClick(View view) {
                                       onZdcs();
                                   }
                               });
                           } else {
                               holder.llZDCS.setVisibility(View.GONE);
                           }
                           // The rectification panel needs status 50, an operable record, type 2
                           // and no earlier submit.
                           if (bean.getStatus() == 50 && bean.isCanOp() && mCanOpType == 2 && showSubmit) {// 待整改
                               holder.llZg.setVisibility(View.VISIBLE);
                               holder.icvZgAttachs.setTakeEdit(true);
                               holder.mTvZgtpTitle.setText(getSpan("整改图片"));
                               holder.meZgRemarks.setHint("请输入整改说明").setTopTitle("整改说明").mustInput();
                               // The description defaults to the saved description, else to the
                               // measure text.
                               holder.meZgRemarks.setValue(StringUtils.isNullOrWhiteSpace(bean.getCorrectiveDesc()) ? bean.getCorrectiveMeasure() : bean.getCorrectiveDesc());
                               holder.btnZgSubmit.setOnClickListener(new View.OnClickListener() {
                                   @Override
                                   public void onClick(View view) {
                                       onZg();
                                   }
                               });
                           } else {
                               holder.llZg.setVisibility(View.GONE);
                           }
                           // The verification panel accepts any status from 30 to 60 inclusive;
                           // for example, a "SourceTask" opened at status 100 gets type 3 from
                           // getCanOpByType yet shows no panel.
                           if (bean.getStatus() >= 30 && bean.getStatus() <= 60 && bean.isCanOp() && mCanOpType == 3 && showSubmit) {// 待验收
                               holder.llYs.setVisibility(View.VISIBLE);
                               holder.meYsRemarks.setHint("请输入验收说明").setTopTitle("验收说明");
                               if (!holder.reYsType.hasInited())
                                   holder.reYsType.addItem("1", "验收通过").addItem("2", "验收不通过").setTitle("判定").mustInput();
                               holder.icvYsAttachs.setTakeEdit(true);
                               holder.tvYsAttachsTitle.setText("验收图片");
                               // The default is "pass", and the remarks title starts without a red
                               // star; the listener below adds the star for any other value.
                               holder.reYsType.setValue("1").hideBottomBorder();
                               holder.meYsRemarks.setValue("");
                               holder.reYsType.setOnCheckedChangedListener(new RadioEdit.OnCheckedChangedListener() {
                                   @Override
                                   public void onChanged(String value) {
                                       // With required set to true, getSpan appends a red star,
                                       // marking the remarks as needed when verification fails,
                                       // which onYs enforces.
                                       holder.meYsRemarks.setTitle(getSpan("验收说明", !StringUtils.isEqual("1", value)));
                                   }
                               });
                               holder.btnYsSubmit.setOnClickListener(new View.OnClickListener() {
                                   @Override
                                   public void onClick(View view) {
                                       onYs();
                                   }
                               });
                           } else {
                               holder.llYs.setVisibility(View.GONE);
                           }
                       }

                       @Override
                       public void addExtraParams(HttpParams params) {
                           super.addExtraParams(params);
                           params.put("id", mID);

                       }

                       @Override
                       public int getListViewId() {
                           // The row layout that MyViewHolder binds against.
                           return R.layout.item_supervise_checktaskdetail_view;
                       }

                   }
        );
    }

    /**
     * Maps "Y", "N" and "NA" to compliant, non-compliant and not applicable; null or any other
     * value gives an empty string.
     */
    private String getCheckResultText(String value) {
        return StringUtils.isEqual(value, "Y") ? "符合" : StringUtils.isEqual(value, "N") ? "不符合" : StringUtils.isEqual(value, "NA") ? "不适用" : "";
    }

    /**
     * When required is true, appends "*" and colours only that last character red: "整改图片" (4
     * characters) becomes "整改图片*", with the span covering index 4 to 5. When required is false, it
     * returns the text unchanged as a spannable.
     */
    private SpannableString getSpan(String text, boolean required) {
        if (required)
            text = text + "*";
        SpannableString str = new SpannableString(text);
        if (required)
            str.setSpan(new ForegroundColorSpan(Color.RED),
                    text.length() - 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return str;
    }

    /**
     * Shorthand for titles that are always required.
     */
    private SpannableString getSpan(String text) {
        return getSpan(text, true);
    }

    /**
     * Validates the input, then posts the same three fields to one of two endpoints; the only
     * refused case is type "2" without remarks.
     */
    private void onYs() {
        String remarks = mMasterHolder.meYsRemarks.getValue();
        String type = mMasterHolder.reYsType.getValue();
        String attachs = mMasterHolder.icvYsAttachs.getValue();

        if (StringUtils.isEqual(type, "2") && StringUtils.isNullOrWhiteSpace(remarks)) {
            MessageUtils.showCusToast(getActivity(), "验收不通过时候，请输入验收说明");
            return;
        }

        // Type "1" goes to the confirm endpoint; any other value, including null, goes to the
        // back-verify endpoint.
        if (StringUtils.isEqual(type, "1")) {
            HttpParams params = new HttpParams();
            params.put("ID", mMaster.getID());
            params.put("Remarks", remarks);
            params.put("VerifyAttachs", attachs);
            new HttpUtils().withPostTitle("提交中...").postLoading(getActivity(), getCheckTaskDetailConfirmVerifyUrl(), params, new JsonCallback<DangerCheckTaskDetailBean>() {
                @Override
                public void onSuccess(DangerCheckTaskDetailBean bean) {
                    // Shared by every submit: toast, reload, flag a refresh for onBack, and hide
                    // the panels on the next bind. The flags change only here, so after a failed
                    // post the panel stays open for another try.
                    MessageUtils.showCusToast(getActivity(), "提交成功");
                    loadData();
                    mRefresh = true;
                    showSubmit = false;
                }
            });
        } else {
            HttpParams params = new HttpParams();
            params.put("ID", mMaster.getID());
            params.put("Remarks", remarks);
            params.put("VerifyAttachs", attachs);
            new HttpUtils().withPostTitle("提交中...").postLoading(getActivity(), getCheckTaskDetailBackVerifyUrl(), params, new JsonCallback<DangerCheckTaskDetailBean>() {
                @Override
                public void onSuccess(DangerCheckTaskDetailBean bean) {
                    MessageUtils.showCusToast(getActivity(), "提交成功");
                    loadData();
                    mRefresh = true;
                    showSubmit = false;
                }
            });
        }
    }

    /**
     * Images and description are both required and are checked in that order, so only the first
     * missing one is reported.
     */
    private void onZg() {
        String attachs = mMasterHolder.icvZgAttachs.getValue();
        if (StringUtils.isNullOrWhiteSpace(attachs)) {
            MessageUtils.showCusToast(getActivity(), "请选择整改图片");
            return;
        }
        String remarks = mMasterHolder.meZgRemarks.getValue();
        if (StringUtils.isNullOrWhiteSpace(remarks)) {
            MessageUtils.showCusToast(getActivity(), "请输入整改说明");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("ID", mMaster.getID());
        params.put("CorrectiveAttachs", attachs);
        params.put("CorrectiveDesc", remarks);
        new HttpUtils().withPostTitle("提交中...").postLoading(getActivity(), getCheckTaskDetailJGCorrectiveDangerUrl(), params, new JsonCallback<DangerCheckTaskDetailBean>() {
            @Override
            public void onSuccess(DangerCheckTaskDetailBean bean) {
                MessageUtils.showCusToast(getActivity(), "提交成功");
                loadData();
                mRefresh = true;
                showSubmit = false;
            }
        });
    }

    /**
     * Reads every panel input up front; which of them are checked depends on the type and the
     * method.
     */
    private void onZdcs() {
        String type = mMasterHolder.reZdcsType.getValue();
        String correctiveMethod = mMasterHolder.reZdcsCorrectiveMethod.getValue();
        String correctiveDate = mMasterHolder.deZdcsCorrectiveDate.getDisplayValue();
        String correctiveMeasure = mMasterHolder.meZdcsCorrectiveMeasure.getValue();
        String correctiveAttachs = mMasterHolder.mIcvZdcsAttachs.getValue();//整改图片
        String correctiveDesc = mMasterHolder.meZdcsCorrectiveDesc.getValue();//说明
        String remarks = mMasterHolder.meZdcsRemarks.getValue();
        // Type "1" posts measures; any other type, including null, posts a reassignment.
        if (StringUtils.isEqual(type, "1")) {
            if (StringUtils.isEqual(correctiveMethod, "1")) {
                if (StringUtils.isNullOrWhiteSpace(correctiveAttachs)) {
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
            // All six fields are sent whatever the method, including inputs that the current
            // method keeps hidden.
            HttpParams params = new HttpParams();
            params.put("ID", mMaster.getID());
            params.put("CorrectiveMethod", correctiveMethod);
            params.put("CorrectiveDate", correctiveDate);
            params.put("CorrectiveMeasure", correctiveMeasure);
            params.put("CorrectiveAttachs", correctiveAttachs);
            params.put("CorrectiveDesc", correctiveDesc);
            new HttpUtils().withPostTitle("提交中...").postLoading(getActivity(), getCheckTaskDetailJGFormulateDangerUrl(), params, new JsonCallback<DangerCheckTaskDetailBean>() {
                @Override
                public void onSuccess(DangerCheckTaskDetailBean bean) {
                    MessageUtils.showCusToast(getActivity(), "提交成功");
                    loadData();
                    mRefresh = true;
                    showSubmit = false;
                }
            });
        } else {
            // The label only shows the chosen name; the posted user names come from mMaster, which
            // onEvent sets together with the label.
            if (StringUtils.isNullOrWhiteSpace(mMasterHolder.leCorrectiveUser.getValue())) {
                MessageUtils.showCusToast(getActivity(), "请选择整改人");
                return;
            }
            if (StringUtils.isNullOrWhiteSpace(remarks)) {
                MessageUtils.showCusToast(getActivity(), "请输入说明");
                return;
            }
            HttpParams params = new HttpParams();
            params.put("ID", mMaster.getID());
            params.put("CorrectiveUserName", mMaster.getCorrectiveUserName());
            params.put("CorrectiveChnName", mMaster.getCorrectiveChnName());
            params.put("Remarks", remarks);
            new HttpUtils().withPostTitle("提交中...").postLoading(getActivity(), getCheckTaskDetailJGFormulateAgainAssingUrl(), params, new JsonCallback<DangerCheckTaskDetailBean>() {
                @Override
                public void onSuccess(DangerCheckTaskDetailBean bean) {
                    MessageUtils.showCusToast(getActivity(), "提交成功");
                    loadData();
                    mRefresh = true;
                    showSubmit = false;
                }
            });
        }
    }

    /**
     * For example, "NotVerify" gives 3; "SourceTask" gives 3 at status 50 but 0 at status 30; null
     * gives 0.
     */
    private int getCanOpByType(String type) {
        if (StringUtils.isEqual(type, "ToBeJGFormulated")) {
            return 1;
        } else if (StringUtils.isEqual(type, "ToBeJGCorrectived")) {
            return 2;
        } else if (StringUtils.isEqual(type, "NotVerify")) {
            return 3;
        } else if (StringUtils.isEqual(type, "SourceTask") && mStatus >= 40 && mStatus <= 100) {
            return 3;
        }
        return 0;
    }

    /**
     * 根据类型获得标题
     */
    public String getTitleByType(String type) {
        // Uses the same "SourceTask" status range as getCanOpByType, so the title and the allowed
        // action agree; "BeJGFormulated" and "BeJGCorrectived" only change the title, and
        // getCanOpByType gives them 0.
        if (StringUtils.isEqual(type, "ToBeJGFormulated")) {
            return "待制定措施监管隐患详情";
        } else if (StringUtils.isEqual(type, "BeJGFormulated")) {
            return "已制定措施监管隐患详情";
        } else if (StringUtils.isEqual(type, "ToBeJGCorrectived")) {
            return "待整改监管隐患详情";
        } else if (StringUtils.isEqual(type, "BeJGCorrectived")) {
            return "已整改监管隐患详情";
        } else if (StringUtils.isEqual(type, "NotVerify")) {
            return "待验收监管隐患详情";
        } else if (StringUtils.isEqual(type, "SourceTask") && mStatus >= 40 && mStatus <= 100) {
            return "待验收监管隐患详情";
        } else {
            return "监管隐患详情";
        }
    }

    @Subscribe
    public void onEvent(UserChooseEvent event) {
        // Only the first chosen user is used, so the list must have at least one entry; only
        // entries of type "user" are applied, and anything else leaves the label and mMaster
        // unchanged.
        UserChooseBean user = event.getUsers().get(0);
        if (StringUtils.isEqual(user.getType(), "user")) {
            mMasterHolder.leCorrectiveUser.setValue(user.getChnName());
            mMaster.setCorrectiveUserName(user.getUserName());
            mMaster.setCorrectiveChnName(user.getChnName());
        }
    }

    @Override
    protected void onBack(IAction action) {
        // The event is posted after the base onBack, and only when a submit succeeded on this
        // screen.
        super.onBack(action);
        if (mRefresh) {
            EventBus.getDefault().post(new DangerHiddenDangerOperateEvent());
        }
    }

    /**
     * The endpoint getters return fixed HttpContent constants; the load support and the submit
     * handlers go through them rather than naming the constants.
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

    private String getStatusText(int status) {
        // Known codes are 10, 20, 40, 50, 60 and 100; any other code, for example 30, shows an
        // empty string, even though the verification panel accepts status 30.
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
            default:
                return "";
        }
    }

    public String getOriginTypeText(int originType) {
        // Origin codes 1 to 3 map to checklist, basis check and snapshot; any other value gives an
        // empty string.
        if (originType == 1) {
            return "检查表检查";
        } else if (originType == 2) {
            return "依据检查";
        } else if (originType == 3) {
            return "随手拍";
        } else {
            return "";
        }
    }

    /**
     * Row holder whose fields are filled by the ViewBinding class from the item layout;
     * onBindViewHolder reads them, and so do the submit handlers through mMasterHolder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.le_company_name)
        LabelEdit leCompanyName;
        @BindView(R.id.le_createchnname)
        LabelEdit leCreateChnName;
        @BindView(R.id.le_createdate)
        LabelEdit leCreateDate;
        @BindView(R.id.le_check_enterprise)
        LabelEdit leCheckEnterprise;
        @BindView(R.id.le_status)
        LabelEdit leStatus;
        @BindView(R.id.le_origintype)
        LabelEdit leOriginType;
        @BindView(R.id.le_checkresult)
        LabelEdit leCheckResult;
        @BindView(R.id.le_hiddendangerdesc)
        LabelEdit leHiddenDangerDesc;
        @BindView(R.id.le_correctiveadvise)
        LabelEdit leCorrectiveAdvise;
        @BindView(R.id.ipe_attachs)
        ImagePreviewEdit ipeAttachs;
        @BindView(R.id.le_hiddendangerarea)
        LabelEdit leHiddenDangerArea;
        @BindView(R.id.le_correctivemethod)
        LabelEdit leCorrectiveMethod;
        @BindView(R.id.le_correctivedate)
        LabelEdit leCorrectiveDate;
        @BindView(R.id.le_correctivemeasure)
        LabelEdit leCorrectiveMeasure;
        @BindView(R.id.le_correctivedesc)
        LabelEdit leCorrectiveDesc;
        @BindView(R.id.le_hiddendangertype)
        LabelEdit leHiddenDangerType;
        @BindView(R.id.le_lgdname)
        LabelEdit leLgdName;
        @BindView(R.id.le_GistSource)
        LabelEdit leGistSource;
        @BindView(R.id.le_remarks)
        LabelEdit leRemarks;
        @BindView(R.id.le_verifyCnt)
        LabelEdit leVerifyCnt;
        @BindView(R.id.le_correctivedate2)
        LabelEdit leCorrectiveDate2;
        @BindView(R.id.ipe_correctiveattachs)
        ImagePreviewEdit ipeCorrectiveAttachs;
        @BindView(R.id.ipe_verifyattachs)
        ImagePreviewEdit ipeVerifyAttachs;
        /**
         * Container of the measures panel, shown only when the status-40 test in onBindViewHolder
         * passes.
         */
        @BindView(R.id.ll_zdcs)
        LinearLayout llZDCS;
        @BindView(R.id.re_zdcs_type)
        RadioEdit reZdcsType;
        /**
         * The id prefix ce_ differs from the field prefix re; the binding class pairs this field
         * with this id.
         */
        @BindView(R.id.ce_zdcs_correctivemethod)
        RadioEdit reZdcsCorrectiveMethod;
        @BindView(R.id.de_zdcs_correctivedate)
        DateEdit deZdcsCorrectiveDate;
        @BindView(R.id.me_zdcs_correctivemeasure)
        MemoEdit meZdcsCorrectiveMeasure;
        @BindView(R.id.me_zdcs_remarks)
        MemoEdit meZdcsRemarks;
        @BindView(R.id.tv_zdcs_title)
        TextView mTvZdcsTitle;
        @BindView(R.id.icv_zdcs_attachs)
        ImageChooseView mIcvZdcsAttachs;
        @BindView(R.id.me_zdcs_correctivedesc)
        MemoEdit meZdcsCorrectiveDesc;
        @BindView(R.id.le_corrective_user)
        LabelEdit leCorrectiveUser;
        @BindView(R.id.btn_zdcs_submit)
        Button btnZdcsSubmit;
        /**
         * Container of the rectification panel, shown only at status 50 for type 2.
         */
        @BindView(R.id.ll_zg)
        LinearLayout llZg;
        @BindView(R.id.tv_zgtp_title)
        TextView mTvZgtpTitle;
        @BindView(R.id.icv_zg_attachs)
        ImageChooseView icvZgAttachs;
        @BindView(R.id.me_zg_remarks)
        MemoEdit meZgRemarks;
        @BindView(R.id.btn_zg_submit)
        Button btnZgSubmit;
        /**
         * Container of the verification panel, shown only for status 30 to 60 and type 3.
         */
        @BindView(R.id.ll_ys)
        LinearLayout llYs;
        @BindView(R.id.tv_ys_attachs_title)
        TextView tvYsAttachsTitle;
        @BindView(R.id.ce_ys_type)
        RadioEdit reYsType;
        @BindView(R.id.icv_ys_attachs)
        ImageChooseView icvYsAttachs;
        @BindView(R.id.me_ys_remarks)
        MemoEdit meYsRemarks;
        @BindView(R.id.btn_ys_submit)
        Button btnYsSubmit;
        @BindView(R.id.ll_operate_log)
        LinearLayout llOperateLog;
        /**
         * Operation log list, filled by the adapter that onBindViewHolder builds.
         */
        @BindView(R.id.lv_operate_log)
        MeasureListView measureListView;


        /**
         * Only passes the row view up; the binding class assigns the views, so every field is null
         * until it has run.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
