/*
 * Shows a paged, filterable list of danger reports and lets the user open a report as a PDF or
 * delete it after confirming. initView reads the "type" and "ctCode" arguments, adds a report-type
 * filter and a two-button bottom bar, then installs a PageListSupport. That support gives the base
 * list fragment the endpoint, the response type, the extra query parameters and the row binding.
 * Report sign events, report events and a successful delete all reload the list. Endpoints, the
 * PDF launch, the bottom-button actions and enterprise visibility are public or protected hooks
 * that subclasses can replace.
 */
package com.dalrerio.rmc.fragment.danger;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.filterBar.FilterBarBlockItem;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.publics.ExtendPDFActivity;
import com.dalrerio.rmc.entity.DangerReportBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.DangerReportSignEvent;
import ygfx.event.ReportEvent;

public class DangerReportFragment extends BasePageListFragment<DangerReportBean, DangerReportFragment.MyHolder> {

    /**
     * Holder for the bottom bar added in initView; its two buttons send their clicks to this
     * fragment's onClick.
     */
    private CreateViewHolder mChooseViewHolder;
    /**
     * Report data type from the "type" argument, sent as "dataType" on every page request and
     * passed to the bottom-button hooks.
     */
    private String mType;
    /**
     * Optional code from the "ctCode" argument; when it is non-blank it picks a fixed endpoint
     * instead of getDangerReportUrl.
     */
    private String CtCode;

    @Override
    protected void initView(View parent) {
        super.initView(parent);
        // getArguments() must be non-null here, so the fragment has to be created with an
        // arguments bundle; a missing key simply leaves the field null.
        mType = getArguments().getString("type");
        CtCode = getArguments().getString("ctCode");

        List<IDNameBean> reportTypeList = new ArrayList<>();
        // The empty id is the "all" choice, and withValue("") below makes it the initial
        // selection, so nothing is filtered by report type at first.
        reportTypeList.add(new IDNameBean("", "全部"));
        reportTypeList.add(new IDNameBean("1", "检查报告"));
        reportTypeList.add(new IDNameBean("2", "整改报告"));
        fbFilter.addFilterBlock(new FilterBarBlockItem("ReportType").addItems(reportTypeList).withValue("").withDataType("int"));

        // addBottomView inflates the layout and returns a bound holder; the listeners are set
        // right away so the bar's buttons reach onClick.
        mChooseViewHolder = addBottomView(R.layout.item_danger_create_report, CreateViewHolder.class);
        mChooseViewHolder.mBtnHiddenSubmit.setOnClickListener(this);
        mChooseViewHolder.mBtnTaskSave.setOnClickListener(this);

        PageListSupport<DangerReportBean, MyHolder> support = new PageListSupport<DangerReportBean, MyHolder>() {

            @Override
            public Type getDataType() {
                // Responses are parsed as a PageBean wrapper around the reports, which is what the
                // paged base fragment expects.
                return new TypeToken<PageBean<DangerReportBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // A non-blank ctCode always wins, so a subclass override of getDangerReportUrl
                // only takes effect when ctCode is null, empty or whitespace.
                if (!StringUtils.isNullOrWhiteSpace(CtCode)) {
                    return HttpContent.DangerReportJGGetPageQueryData;
                } else {
                    return getDangerReportUrl();
                }
            }

            @Override
            public void onBindViewHolder(MyHolder vh, DangerReportBean bean, final int position) {
                vh.tvName.setText(bean.getName());
                vh.ibReportNo.setText("编号：" + StringUtils.emptyOrDefault(bean.getReportNum()));
                // The report number row appears only when the version_type string resource equals
                // "QYAQ"; in every other build it is hidden.
                vh.ibReportNo.setVisibility(StringUtils.isEqual(getResources().getString(R.string.version_type), "QYAQ") ? View.VISIBLE : View.GONE);
                vh.ibEnterprise.setText(bean.getEnterpriseName());
                vh.ibCheckType.setText(bean.getCheckTypeName());
                vh.ibReportName.setText(bean.getReportTempName());
                vh.ibHiddenDangerCnt.setText("隐患：" + String.valueOf(bean.getHiddenDangerCnt()));
                vh.ibCreateDate.setText(TimeUtil.dateMinuteFormat(bean.getCreateDate()));
                // Only ReportType 1 gets the first label; 2 and any other value get the second
                // one.
                vh.ibReportType.setText(bean.getReportType() == 1 ? "检查报告" : "整改报告");
                vh.ibCreateUser.setText(bean.getCreateChnName());
                // The enterprise row follows the isShowEnterprise hook, which is false in this
                // class.
                vh.ibEnterprise.setVisibility(isShowEnterprise() ? View.VISIBLE : View.GONE);
                vh.ibView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The PDF viewer gets the report's attachment path as "url" and its id and
                        // signing state, so it can show and act on signing for this report.
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "报告详情");
                        bundle.putString("titleName", bean.getName());
                        bundle.putString("url", bean.getAttachs());
                        bundle.putBoolean("show_share", true);
                        bundle.putInt("id", bean.getID());
                        bundle.putBoolean("isSign", bean.isSign());
                        bundle.putInt("SignState", bean.getSignState());
                        startExtendPDFActivity(bundle);
                    }
                });
                vh.ibDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The report is deleted only when the confirm dialog reports button index
                        // 1; any other index sends nothing.
                        MessageUtils.showConfirm(getChildFragmentManager(), "您确定要删除该报告吗？", new MessageDialog.OnChooseMessageListener() {
                            @Override
                            public boolean onChoose(int btnIndex) {
                                if (btnIndex == 1) {
                                    HttpParams params = new HttpParams();
                                    params.put("reportId", bean.getID());
                                    // Delete is a GET carrying "reportId"; on success a toast is
                                    // shown and refreshLoadData reloads the list so the removed
                                    // row disappears.
                                    HttpUtils.getInstance().get(getActivity(), getDangerReportDeletePostUrl(), params, new JsonCallback<String>() {
                                        @Override
                                        public void onSuccess(String result) {
                                            MessageUtils.showCusToast(getActivity(), "删除报告成功");
                                            refreshLoadData();
                                        }

                                    });
                                }
                                return true;
                            }
                        });
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // The base parameters are added first, and then the type, keywords, filter
                // conditions and ctCode are put on top of them.
                super.addExtraParams(params);
                params.put("dataType", mType);
                params.put("keywords", mKeywords);
                // updateConditions merges the current filter bar choices with mScreens into the
                // "conditions" value, so a filter change is applied on the next load.
                params.put("conditions", fbFilter.updateConditions(mScreens));
                params.put("ctCode", CtCode);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_danger_report;
            }
        };

        setSupport(support);
    }

    /**
     * A sign event for any report triggers a full reload, because a row's signing state may have
     * changed.
     */
    @Subscribe
    public void onEvent(DangerReportSignEvent event) {
        refreshLoadData();
    }

    @Override
    protected void onBindData(List<DangerReportBean> data) {
        super.onBindData(data);
    }

    /**
     * Any report event also triggers a full reload.
     */
    @Subscribe
    public void onEvent(ReportEvent event) {
        refreshLoadData();
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first so the base fragment still handles its own views; then the two
        // bottom buttons are told apart by view id.
        super.onClick(v);
        if (v.getId() == R.id.btn_hidden_submit) {
            // Both button actions call hooks that are empty in this class, so the buttons do
            // nothing unless a subclass overrides them.
            startDangerCreateReportListActivity(mType);
        } else if (v.getId() == R.id.btn_task_save) {
            startDangerCreateTaskReportListActivity(mType);
        }
    }

    /**
     * Row holder for item_danger_report; its fields are bound by view id through the BindView
     * annotations.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_choose)
        public LinearLayout llChoose;
        @BindView(R.id.iv_choose)
        ImageView ivChoose;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.ib_report_no)
        public ImageButton ibReportNo;
        @BindView(R.id.ib_report_name)
        public ImageButton ibReportName;
        @BindView(R.id.ib_enterprise)
        public ImageButton ibEnterprise;
        @BindView(R.id.ib_checktype)
        public ImageButton ibCheckType;
        @BindView(R.id.ib_hiddendangercnt)
        public ImageButton ibHiddenDangerCnt;
        @BindView(R.id.ib_reporttype)
        public ImageButton ibReportType;
        @BindView(R.id.ib_createuser)
        public ImageButton ibCreateUser;
        @BindView(R.id.ib_createdate)
        public ImageButton ibCreateDate;
        @BindView(R.id.ll_tools)
        public LinearLayout llTools;
        @BindView(R.id.ib_view)
        public ImageButton ibView;
        @BindView(R.id.ib_delete)
        public ImageButton ibDelete;

        public MyHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds bindings for a detail layout using the same ids as the list row; it has no constructor
     * and is not created in this class.
     */
    public class DetailViewHolder {
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.ib_checktype)
        public ImageButton ibCheckType;
        @BindView(R.id.ib_hiddendangercnt)
        public ImageButton ibHiddenDangerCnt;
        @BindView(R.id.ib_createdate)
        public ImageButton ibCreateDate;
    }

    /**
     * Holder for the bottom bar inflated from item_danger_create_report.
     */
    public class CreateViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.btn_hidden_submit)
        public Button mBtnHiddenSubmit;
        @BindView(R.id.btn_task_save)
        public Button mBtnTaskSave;
        @BindView(R.id.ll_tools)
        public LinearLayout mLlTools;

        public CreateViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Overridable list endpoint, used only when ctCode is blank.
     */
    public String getDangerReportUrl() {
        return HttpContent.DangerReport;
    }

    /**
     * Overridable delete endpoint used by the row delete action.
     */
    public String getDangerReportDeletePostUrl() {
        return HttpContent.DangerReportDeletePost;
    }

    /**
     * Overridable launch of the PDF viewer with the bundle built in the row's view click handler.
     */
    public void startExtendPDFActivity(Bundle bundle) {
        ActivityUtils.launchActivity(getActivity(), ExtendPDFActivity.class, bundle);
    }

    public void startDangerCreateReportListActivity(String type) {
    }

    public void startDangerCreateTaskReportListActivity(String type) {
    }

    /**
     * Controls whether each row shows its enterprise name; subclasses return true to show it.
     */
    protected boolean isShowEnterprise() {
        return false;
    }
}
