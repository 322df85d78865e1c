/*
 * An Android screen that loads one report-generation entity from the server, shows it as a form,
 * checks the user's input and posts it to generate a report, then opens the resulting PDF.
 * initView reads the intent extras, chooses lgType from the concrete activity class and installs a
 * PageListSupport. That support supplies the load URL and extra parameters, and onBindViewHolder
 * fills the form and wires its listeners. Changing the report type or picking a quick date calls
 * loadTaskRangeDate, which rewrites both date fields through mMasterHolder. The submit button runs
 * saveReport. CTCodes, mType, mReportType, lgType and ReportDefines are shared by the bind code,
 * the date reload and the save.
 */
package com.dalrerio.rmc.activity.danger;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.SelectDialog;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.FlowRadioEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.publics.ExtendPDFActivity;
import com.dalrerio.rmc.entity.DangerReportBean;
import com.dalrerio.rmc.entity.DangerReportEntityBean;
import com.dalrerio.rmc.entity.GetTaskRangeDateBean;
import com.dalrerio.rmc.home.functioncenter.supervise.activity.SuperviseDangerReportEditActivity;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;
import ygfx.event.DangerCheckTaskEditEvent;
import ygfx.event.ReportEvent;

public class DangerReportEditActivity extends BaseMasterActivity<DangerReportEntityBean, DangerReportEditActivity.MyViewHolder> {

    /**
     * Taken from the "type" extra and sent as "type" when loading and reloading dates, and as
     * "Type" when saving.
     */
    private String mType;
    /**
     * Taken from the "codes" extra; a comma in it marks several tasks. It is sent as "codes",
     * "code" or "Codes" depending on the request.
     */
    private String CTCodes;
    /**
     * Either "supervision" or "normal"; sent to the server on load, and only "supervision" adds
     * the quick-select entry to the end date.
     */
    private String lgType;
    /**
     * Taken from the "reportType" extra; only the value "0" makes the report-type selector
     * visible.
     */
    private String mReportType;
    /**
     * Templates from the bean whose Extra matches the current report type; rebuilt on every bind
     * and on every report-type change.
     */
    private List<IDNameBean> ReportDefines;

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("生成报告");
        mType = getIntent().getStringExtra("type");
        CTCodes = getIntent().getStringExtra("codes");
        mReportType = getIntent().getStringExtra("reportType");

        // The check is made on the runtime activity, so the supervision screen gets lgType
        // "supervision" with no extra intent data.
        if (getActivity() instanceof SuperviseDangerReportEditActivity) {
            lgType = "supervision";
        } else {
            lgType = "normal";
        }
        setSupport(new PageListSupport<DangerReportEntityBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<DangerReportEntityBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return getDangerReportGetGenerateEntityUrl();
            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, final DangerReportEntityBean bean, int i) {
                // Reset on each bind so templates from an earlier bind or type change do not pile
                // up.
                ReportDefines = new ArrayList<>();
                //报告模板
                holder.reReportTemplate.setTitle("报告模板").mustInput();
                //隐患排序列表
                if (bean.getOrderTypeList().isEmpty() || !StringUtils.isEqual("-1", bean.getOrderTypeList().get(0).getID())) {
                    bean.getOrderTypeList().add(0, new IDNameBean("-1", "不限"));
                }
                holder.OrderTypeList.setItems(bean.getOrderTypeList()).setTitle("隐患排序类型").setValue("-1");
                //报告模板

                if (!holder.reReportTemplate.hasInited()) {
                    holder.reReportTemplate.setVertical();
                    if (bean.getReportDefines() != null && bean.getReportDefines().size() > 0) {
                        for (IDNameBean item : bean.getReportDefines()) {
                            // A template belongs to a report type when its Extra equals the bean's
                            // report type; the first match is preselected.
                            if (StringUtils.isEqual(bean.getReportType(), item.getExtra())) {
                                ReportDefines.add(item);
                            }
                        }
                        if (ReportDefines != null && ReportDefines.size() > 0) {
                            holder.reReportTemplate.setItems(ReportDefines);
                            holder.reReportTemplate.setValue(ReportDefines.get(0).getID());
                        }
                    }
                }
                //报告类型
                holder.ReportType.setTitle("报告类型").mustInput();
                // When hidden, the selector still holds the bean's type, and saveReport still
                // sends that value as ReportType.
                holder.ReportType.setVisibility(StringUtils.isEqual("0", mReportType) ? View.VISIBLE : View.GONE);
                // The options are cleared before they are added again, so rebinding leaves exactly
                // two choices, "1" and "2".
                holder.ReportType.removemItems();
                holder.ReportType.addItem("1", "检查报告");
                holder.ReportType.addItem("2", "整改报告");
                holder.ReportType.setValue(bean.getReportType());
                holder.ReportType.setOnCheckedChangedListener(new RadioEdit.OnCheckedChangedListener() {
                    @Override
                    public void onChanged(String value) {
                        // If no template matches the new type, the template field stays empty, and
                        // saveReport then stops with the choose-template toast.
                        holder.reReportTemplate.removemItems();
                        ReportDefines = new ArrayList<>();
                        if (bean.getReportDefines() != null && bean.getReportDefines().size() > 0) {
                            for (IDNameBean item : bean.getReportDefines()) {
                                if (StringUtils.isEqual(value, item.getExtra())) {
                                    ReportDefines.add(item);
                                }
                            }
                            if (ReportDefines != null && ReportDefines.size() > 0) {
                                holder.reReportTemplate.setItems(ReportDefines);
                                holder.reReportTemplate.setValue(ReportDefines.get(0).getID());
                            }
                        }
                        // Type "1" reloads dates with W2 (task start and end); any other value
                        // uses W5.
                        loadTaskRangeDate(StringUtils.isEqual(value, "1") ? "W2" : "W5");
                    }
                });
                //报告名称
                holder.teReportName.setHint("请输入报告名称").setTitle("报告名称").setValue(bean.getName()).mustInput();
                //隐患总结和建议
                holder.meRemarks.setHint("请输入总结和建议").setTopTitle("总结和建议").setValue(bean.getRemarks());
                //开始时间
                holder.deStartDate.setFormatType("yyyy-MM-dd HH:mm").setValue(TimeUtil.dateMinuteFormat(bean.getStartDate())).setHint("请选择开始日期").setTitle("开始日期").mustInput();
                //结束时间
                holder.deEndDate.setFormatType("yyyy-MM-dd HH:mm").setValue(TimeUtil.dateMinuteFormat(bean.getEndDate())).setHint("请选择结束日期").setTitle("结束日期").mustInput();
                //生成设置
                if (!StringUtils.isNullOrWhiteSpace(CTCodes) && CTCodes.contains(",") && StringUtils.isEqual("Task", bean.getType())) {
                    holder.GenerateOption.setVisibility(View.VISIBLE);
                    holder.GenerateOption.setTitle("生成设置").mustInput();
                    holder.GenerateOption.setVertical();
                    holder.GenerateOption.addItem("2", "合并成一个报告");
                    holder.GenerateOption.addItem("1", "每个任务独立生成报告");
                    holder.GenerateOption.setValue("2");
                }
                holder.GenerateOption.setOnCheckedChangedListener(new RadioEdit.OnCheckedChangedListener() {
                    @Override
                    public void onChanged(String value) {
                        // Choosing "1", one report per task, hides the report-name field; any
                        // other value shows it.
                        if (StringUtils.isEqual(value, "1")) {
                            holder.teReportName.setVisibility(View.GONE);
                        } else {
                            holder.teReportName.setVisibility(View.VISIBLE);
                        }
                    }
                });
                //快捷选择按钮

                if (StringUtils.isEqual("supervision", lgType)) {
                    holder.deEndDate.addSelectItem("快捷选择");
                    holder.deEndDate.setOnClickedListener(new BaseEdit.OnClickedListener() {
                        @Override
                        public void onClick(View view) {
                            SelectDialog dialog = new SelectDialog();
                            dialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                                @Override
                                public boolean onSelect(IDNameBean select) {
                                    loadTaskRangeDate(select.getID());
                                    return true;
                                }
                            });
                            List<IDNameBean> items = new ArrayList<>();
                            items.add(new IDNameBean("W1", "按实际检查日期"));
                            items.add(new IDNameBean("W2", "按任务开始结束时间"));
                            items.add(new IDNameBean("W3", "按当前日期"));

                            // The W4 (acceptance date) option is offered only while the report
                            // type is "2" (rectification report).
                            if (StringUtils.isEqual("2", mMasterHolder.ReportType.getValue())) {
                                items.add(new IDNameBean("W4", "按验收日期"));
                            }

                            dialog.show(getSupportFragmentManager(), "快捷选择", "", items, false);

                        }
                    });
                }

                //按钮事件
                holder.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveReport();
                    }
                });
            }

            //添加额外参数
            @Override
            public void addExtraParams(HttpParams params) {
                // Base parameters are kept, and the four screen values are added so the server can
                // build the entity for these codes.
                super.addExtraParams(params);
                params.put("codes", CTCodes);
                params.put("type", mType);
                params.put("lgType", lgType);
                params.put("reportType", mReportType);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_danger_report_edit;
            }
        });
    }

    /**
     * Requests the default date range for the codes with a loading indicator. On success, both
     * date fields are reformatted to minute precision, and a null date clears its field to "". The
     * dates are written through mMasterHolder, so the form must already be bound.
     */
    private void loadTaskRangeDate(String dateType) {
        HttpParams params = new HttpParams();
        params.put("code", CTCodes);
        params.put("type", mType);
        params.put("dateType", dateType);

        new HttpUtils().getLoading(getActivity(), HttpContent.DangerReportGetTaskRangeDate, params, new JsonCallback<GetTaskRangeDateBean>() {
            @Override
            public void onSuccess(GetTaskRangeDateBean getTaskRangeDateBean) {
                mMasterHolder.deStartDate.setFormatType("yyyy-MM-dd HH:mm").setValue(getTaskRangeDateBean.getStartDate() == null ? "" : TimeUtil.dateMinuteFormat(getTaskRangeDateBean.getStartDate()));
                mMasterHolder.deEndDate.setFormatType("yyyy-MM-dd HH:mm").setValue(getTaskRangeDateBean.getEndDate() == null ? "" : TimeUtil.dateMinuteFormat(getTaskRangeDateBean.getEndDate()));
            }
        });
    }

    @Override
    public String getPackageName() {
        return super.getPackageName();
    }

    @Override
    protected void loadData() {
        // The screen is a single form, so refreshing by pulling in either direction is turned off
        // before the base load runs.
        plmrv.setPushRefreshEnable(false);
        plmrv.setPullRefreshEnable(false);
        super.loadData();
    }

    /**
     * 保存报告
     */
    private void saveReport() {
        // The field values are read once; the checks below stop at the first failure and show one
        // toast each.
        String reportId = mMasterHolder.reReportTemplate.getValue();
        String teReportName = mMasterHolder.teReportName.getValue();
        String startDate = mMasterHolder.deStartDate.getValue();
        String endDate = mMasterHolder.deEndDate.getValue();
        String meRemarks = mMasterHolder.meRemarks.getValue();
        String orderType = mMasterHolder.OrderTypeList.getValue();

        if (StringUtils.isNullOrWhiteSpace(reportId)) {
            MessageUtils.showCusToast(getActivity(), "请选择报告模板");
            return;
        }

        // A name is required only when the codes string is longer than 14 characters and "2",
        // merge into one report, is selected.
        if (CTCodes.length() > 14 && StringUtils.isEqual(mMasterHolder.GenerateOption.getValue(), "2") && StringUtils.isNullOrWhiteSpace(teReportName)) {
            MessageUtils.showCusToast(getActivity(), "请输入报告名称");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(startDate)) {
            MessageUtils.showCusToast(getActivity(), "请选择开始日期");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(endDate)) {
            MessageUtils.showCusToast(getActivity(), "请选择结束日期");
            return;
        }

        // If start is later than end, the save stops. If either date fails to parse, the stack
        // trace is printed and the save goes on without this check.
        try {
            if (TimeUtil.compareDate(TimeUtil.parseDateFormat(startDate), TimeUtil.parseDateFormat(endDate)) > 0) {
                MessageUtils.showCusToast(getActivity(), "开始日期不能大于结束日期");
                return;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        HttpParams params = new HttpParams();
        params.put("Codes", CTCodes);
        params.put("ReportCode", reportId);
        params.put("ReportType", mMasterHolder.ReportType.getValue());
        params.put("Type", mType);
        // The "-1" (unlimited) sort entry and an empty value both leave OrderType out of the
        // request.
        if (!StringUtils.isNullOrWhiteSpace(orderType) && !StringUtils.isEqual(orderType, "-1")) {
            params.put("OrderType", orderType);
        }
        params.put("Name", teReportName);
        // GenerateOption is sent under the same length condition used by the name check above.
        if (CTCodes.length() > 14) {
            params.put("GenerateOption", mMasterHolder.GenerateOption.getValue());
        }
        params.put("StartDate", startDate);
        params.put("EndDate", endDate);
        params.put("Remarks", meRemarks);

        // Generation can be slow, so the post waits up to 60000 ms and shows "生成中" while it runs.
        // On success it opens the PDF with the attachment URL, ID and sign state, posts
        // ReportEvent and DangerCheckTaskEditEvent to EventBus subscribers, and closes this
        // screen.
        new HttpUtils().withTimeOut(60000).withPostTitle("生成中").postLoading(getActivity(), getDangerReportPostGenerateReportUrl(), params, new JsonCallback<DangerReportBean>() {
            @Override
            public void onSuccess(DangerReportBean dangerReportBean) {
                MessageUtils.showCusToast(getActivity(), "生成成功");
                Bundle bundle = new Bundle();
                bundle.putString("title", "报告详情");
                bundle.putString("url", dangerReportBean.getAttachs());
                bundle.putBoolean("show_share", true);
                bundle.putInt("id", dangerReportBean.getID());
                bundle.putInt("SignState", dangerReportBean.getSignState());
                startOpenPDFActivity(bundle);
                EventBus.getDefault().post(new ReportEvent());
                EventBus.getDefault().post(new DangerCheckTaskEditEvent());
                finish();
            }
        });
    }

    /**
     * Public so that a subclass can point the entity load at another endpoint.
     */
    public String getDangerReportGetGenerateEntityUrl() {
        return HttpContent.DangerReportGetGenerateEntity;
    }


    /**
     * Public so that a subclass can point the generate request at another endpoint.
     */
    public String getDangerReportPostGenerateReportUrl() {
        return HttpContent.DangerReportPostGenerateReport;
    }

    /**
     * Opens ExtendPDFActivity with the bundle built in saveReport.
     */
    public void startOpenPDFActivity(Bundle bundle) {
        ActivityUtils.launchActivity(getActivity(), ExtendPDFActivity.class, bundle);
    }

    /**
     * Holds the form widgets from item_danger_report_edit, injected by ButterKnife through the
     * BindView ids; the activity uses it both as the bind target and as mMasterHolder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.re_report_template)
        RadioEdit reReportTemplate;
        @BindView(R.id.te_report_name)
        MemoEdit teReportName;
        @BindView(R.id.de_startdate)
        DateEdit deStartDate;
        @BindView(R.id.de_enddate)
        DateEdit deEndDate;
        @BindView(R.id.me_remarks)
        MemoEdit meRemarks;
        @BindView(R.id.GenerateOption)
        RadioEdit GenerateOption;
        @BindView(R.id.btn_submit)
        Button btnSubmit;
        @BindView(R.id.ReportType)
        RadioEdit ReportType;
        @BindView(R.id.OrderTypeList)
        FlowRadioEdit OrderTypeList;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
