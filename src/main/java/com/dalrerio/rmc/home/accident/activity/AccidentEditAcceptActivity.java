/*
 * Shows one accident corrective measure loaded from AccidentReportRMBrowse, and lets the user
 * either submit corrective work or accept or reject it, depending on the "type" extra. initView
 * reads the "code" and "type" extras, picks a title and registers a PageListSupport. Its
 * onBindViewHolder stores the loaded record in mMaster and mMasterHolder and calls
 * MyViewHolder.init. init fills the read-only fields, builds the history list and chooses which
 * input section to show. onClick then validates the input and posts to one of three endpoints; on
 * success it closes the screen and posts refresh events. mType is read by initView, init and
 * onClick, so it decides both what appears and which request is sent.
 */
package com.dalrerio.rmc.home.accident.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.util.CommonAdapter;
import com.dalrerio.library.util.ViewHolder;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.FlowRadioEdit;
import com.dalrerio.library.widget.edit.ImageChooseEdit;
import com.dalrerio.library.widget.edit.ImagePreviewEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.DangerCheckTaskDetailBean;
import com.dalrerio.rmc.fragment.mian.HomeMainsFragment;
import com.dalrerio.rmc.home.accident.entity.AccidentCorrectiveDetaiBean;
import com.dalrerio.rmc.activity.accident.AccidentWaitCorrectiveListFragment;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.umeng.socialize.utils.ContextUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ygfx.commons.UserHelper;
import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class AccidentEditAcceptActivity extends BaseMasterActivity<AccidentCorrectiveDetaiBean, AccidentEditAcceptActivity.MyViewHolder> {

    /**
     * Record code taken from the intent and sent as the "code" parameter of the browse request.
     */
    private String mId;
    /**
     * Screen mode taken from the intent. The code compares it with waitCorrective, hadCorrective,
     * waitAccept and hadAccept; any other value, null included, gets the generic title.
     */
    private String mType;

    @Override
    protected void initView(View view) {
        super.initView(view);
        mId = getIntent().getStringExtra("code");
        mType = getIntent().getStringExtra("type");
        // The comparisons call equals on the literal, so a missing "type" extra (null) falls
        // through to the else title without an exception.
        if ("waitCorrective".equals(mType)) {
            setTitle("措施待整改");
        } else if ("hadCorrective".equals(mType)) {
            setTitle("措施整改详情");
        } else if ("waitAccept".equals(mType)) {
            setTitle("措施验收");
        } else if ("hadAccept".equals(mType)) {
            setTitle("措施验收详情");
        } else {
            setTitle("整改验收");
        }
        // ADJUST_PAN pans the window rather than resizing it, so a focused memo field stays
        // visible above the soft keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setSupport(new PageListSupport<AccidentCorrectiveDetaiBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The TypeToken gives the full type that the response is parsed into: one
                // AccidentCorrectiveDetaiBean.
                return new TypeToken<AccidentCorrectiveDetaiBean>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.AccidentReportRMBrowse;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, AccidentCorrectiveDetaiBean measure, int position) {
                // Stores the holder and the record in the base-class fields that onClick reads
                // later. The ID and SEQ it sends come from mMaster, so a save only works after
                // this bind has run.
                mMasterHolder = holder;
                mMaster = measure;
                holder.init(measure);
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // The browse request picks the record by this code.
                params.put("code", mId);
            }

            @Override
            public int getListViewId() {
                // Layout inflated for the single item that MyViewHolder binds to.
                return R.layout.activity_accident_edit_corrective;
            }
        });
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.le_acc_name)
        TextEdit leAccName;
        @BindView(R.id.le_acc_org)
        LabelEdit leAccOrg;
        @BindView(R.id.le_acc_orger)
        LabelEdit leAccOrger;
        @BindView(R.id.le_status)
        LabelEdit leStatus;
        @BindView(R.id.le_accpter)
        LabelEdit leAccpter;
        @BindView(R.id.ipe_attachs)
        ImagePreviewEdit ipeAttachs;
        @BindView(R.id.me_accept_info)
        MemoEdit meAcceptInfo;
        @BindView(R.id.me_corrective_info)
        MemoEdit meCorrectiveInfo;
        @BindView(R.id.ll_title_tools)
        LinearLayout llTitleTools;
        @BindView(R.id.recycle_view)
        RecyclerView recycleView;
        @BindView(R.id.ipe_corrective)
        ImageChooseEdit ipeCorrective;
        @BindView(R.id.ipe_idea)
        MemoEdit ipeIdea;
        @BindView(R.id.btn_save)
        Button btnSave;
        @BindView(R.id.layout_edit)
        LinearLayout layoutEdit;
        @BindView(R.id.me_content)
        MemoEdit me_content;
        @BindView(R.id.layout_edit_accept)
        LinearLayout layout_edit_accept;
        @BindView(R.id.fre_accept)
        FlowRadioEdit fre_accept;
        @BindView(R.id.layout_edit_corrective)
        LinearLayout layout_edit_corrective;

        public MyViewHolder(View view) {
            super(view);
        }

        /**
         * Returns false at the first edit that is both mandatory and empty, after showing a toast
         * with that edit's title. It returns true when none fail, which includes an empty argument
         * list.
         */
        public boolean checkEmpty(BaseEdit... edits) {
            for (BaseEdit baseEdit : edits
                    ) {
                if (StringUtils.isEmpty(baseEdit.getValue()) && baseEdit.isMustInput()) {
                    MessageUtils.showCusToast(getActivity(), String.format("请添加%s", baseEdit.getTitle()));
                    return false;
                }
            }
            return true;
        }

        @OnClick(R.id.btn_save)
        public void onClick() {
            // Accept mode. init marks the verdict and the opinion field as must-input only in this
            // mode, so these checks block only then.
            if ("waitAccept".equals(mType)) {
                if (StringUtils.isEmpty(fre_accept.getValue()) && fre_accept.isMustInput()) {
                    MessageUtils.showCusToast(getActivity(), String.format("请选择%s", fre_accept.getTitle()));
                    return;
                }
                if (StringUtils.isEmpty(ipeIdea.getValue()) && ipeIdea.isMustInput()) {
                    MessageUtils.showCusToast(getActivity(), String.format("请输入%s", ipeIdea.getTitle()));
                    return;
                }

                String status = fre_accept.getValue();
                String remarks = ipeIdea.getValue();
                HttpParams params = new HttpParams();
                params.put("ID", mMaster.getID());
                params.put("SEQ", mMaster.getSEQ());
                params.put("Remarks", remarks);
                // A verdict of "Y" posts to ConfirmVerify and "N" posts to BackVerify, both with
                // the same ID, SEQ and Remarks. Any other verdict sends no request.
                if ("Y".equals(status)) {
                    new HttpUtils().withPostTitle("验收中...")
                            .postLoading(getActivity(), HttpContent.AccidentReportConfirmVerify, params, new JsonCallback<DangerCheckTaskDetailBean>() {
                                @Override
                                public void onSuccess(DangerCheckTaskDetailBean body) {
                                    finish();
                                    MessageUtils.showCusToast(getActivity(), "验收成功");
                                    // Posts a refresh event tagged with the wait-corrective list's
                                    // name, so subscribers can reload after the record changed.
                                    EventBus.getDefault().post(new RefeshEventBus("AccidentWaitCorrectiveListFragment"));
                                }
                            });
                } else if ("N".equals(status)) {
                    new HttpUtils().withPostTitle("验收退回中...")
                            .postLoading(getActivity(), HttpContent.AccidentReportBackVerify, params, new JsonCallback<DangerCheckTaskDetailBean>() {
                                @Override
                                public void onSuccess(DangerCheckTaskDetailBean body) {
                                    finish();
                                    MessageUtils.showCusToast(getActivity(), "验收退回成功");
                                    EventBus.getDefault().post(new RefeshEventBus("AccidentWaitCorrectiveListFragment"));
                                }
                            });
                }
            } else {
                // Corrective mode covers every type except waitAccept. The image chooser blocks
                // only if init marked it must-input, which happens only for an assigned corrective
                // user when the status is 10.
                if (StringUtils.isEmpty(ipeCorrective.getValue()) && ipeCorrective.isMustInput()) {
                    MessageUtils.showCusToast(getActivity(), String.format("请选择%s", ipeCorrective.getTitle()));
                    return;
                }

                // Despite its name, status here holds the chosen images value, which is sent as
                // Attachs.
                String status = ipeCorrective.getValue();
                String remarks = ipeIdea.getValue();
                HttpParams params = new HttpParams();
                params.put("ID", mMaster.getID());
                params.put("SEQ", mMaster.getSEQ());
                params.put("Remarks", remarks);
                params.put("Attachs", status);
                new HttpUtils().withPostTitle("提交中...")
                        .postLoading(getActivity(), HttpContent.AccidentReportConfirmCorrective, params, new JsonCallback<DangerCheckTaskDetailBean>() {
                            @Override
                            public void onSuccess(DangerCheckTaskDetailBean body) {
                                finish();
                                MessageUtils.showCusToast(getActivity(), "提交成功");
                                EventBus.getDefault().post(new RefeshEventBus("AccidentWaitCorrectiveListFragment"));
                            }
                        });
            }
            // This line runs right after the request is queued, not in onSuccess, so the home
            // refresh is posted before any result and even if the request fails. Only the
            // validation returns above skip it.
            EventBus.getDefault().post(new RefeshEventBus(HomeMainsFragment.class.getSimpleName()));
        }


        /**
         * Fills the read-only display widgets from the record, then decides which edit sections to
         * show, first by status and assignee and then by mType.
         */
        public void init(AccidentCorrectiveDetaiBean measure) {
            leAccName.setTitle("事故事件名称");
            leAccName.setValue(measure.getAccidentName());
            leAccName.setEnabled(false);
            leAccOrg.setTitle("责任部门").setValue(measure.getDepartmentName()).setEnabled(false);
            leAccOrger.setTitle("责任负责人").setValue(measure.getPersonName()).setEnabled(false);
            me_content.setTitle("措施内容").setValue(measure.getContent()).setEnabled(false);
            // The numeric status is turned into a display name by the list fragment's static
            // helper.
            leStatus.setTitle("状态").setValue(AccidentWaitCorrectiveListFragment.getStatsName(measure.getStatus())).setEnabled(false);
            ipeAttachs.setTitle("整改图片").setValue(measure.getCorrectiveAttachs()).setEnabled(false);
            meCorrectiveInfo.setTitle("整改说明").setValue(measure.getCorrectiveRemarks()).setEnabled(false);
            meAcceptInfo.setTitle("验收说明").setValue(measure.getVerifyRemarks()).setEnabled(false);

            // Replaces a null log list with an empty one, so the adapter below always gets a list.
            if (measure.getCorrectiveLogList() == null) {
                measure.setCorrectiveLogList(new ArrayList<>());
            }
            leAccpter.setTitle("验收人").setValue(measure.getVerifyChnName());

            CommonAdapter<AccidentCorrectiveDetaiBean.CorrectiveLogListBean> adapter = new CommonAdapter<AccidentCorrectiveDetaiBean.CorrectiveLogListBean>
                    (getActivity(), R.layout.item_accident_history_listview, measure.getCorrectiveLogList()) {
                @Override
                public void convert(ViewHolder holder, AccidentCorrectiveDetaiBean.CorrectiveLogListBean bean) {
                    super.convert(holder, bean);
                    TextView num = (TextView) holder.getView(R.id.num);
                    TextView action = (TextView) holder.getView(R.id.action);
                    TextView info = (TextView) holder.getView(R.id.info);
                    // The row number is the entry's index plus one, found with indexOf; for
                    // example, the third log entry shows "3".
                    num.setText(String.valueOf(mDatas.indexOf(bean) + 1));
                    info.setText(bean.getOperateLog());
                    action.setText(StringUtils.emptyOrDefault(bean.getOperateTypeName(), ""));
                    ImagePreviewEdit ipeAttachs = (ImagePreviewEdit) holder.getView(R.id.attachs);
                    // Gives the attachment preview a translucent background and disables it,
                    // because the history rows are display only.
                    ipeAttachs.setBgColor(ContextUtil.getContext().getResources().getColor(R.color.translucent));
                    ipeAttachs.setEnabled(false);
                    ipeAttachs.setTitle("整改图片:");
                    ipeAttachs.setValue(bean.getAttachs());
                    // Hides the preview for entries with an empty attachment value, so rows
                    // without images take no space.
                    if (StringUtils.isEmpty(bean.getAttachs())) {
                        ipeAttachs.setVisibility(View.GONE);
                    } else {
                        ipeAttachs.setVisibility(View.VISIBLE);
                    }
                }
            };
            recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recycleView.setAdapter(adapter);
            // The corrective input is shown only when the status is 10 and the logged-in user's
            // name is in the corrective user list. That case also makes the image chooser
            // mandatory for onClick.
            if (measure.getStatus() == 10 && measure.getCorrectiveUserList() != null &&
                    iscontans(measure.getCorrectiveUserList(), UserHelper.getUserName(getApplication()))) {
                ipeCorrective.setTag("ipeCorrective").setTitle("整改图片").mustInput();
                ipeIdea.setTitle("整改意见");
                layoutEdit.setVisibility(View.VISIBLE);
            } else {
                layoutEdit.setVisibility(View.GONE);
            }
            // Any mode other than waitCorrective or hadCorrective can override the choice above.
            // waitAccept shows the accept section, hides the corrective sub-section and makes the
            // verdict and the opinion mandatory. hadAccept hides every edit section.
            if (!"waitCorrective".equals(mType) && !"hadCorrective".equals(mType)) {
                if ("waitAccept".equals(mType)) {
                    ipeIdea.setTitle("验收意见").mustInput();
                    layout_edit_corrective.setVisibility(View.GONE);
                    layoutEdit.setVisibility(View.VISIBLE);
                    layout_edit_accept.setVisibility(View.VISIBLE);
                    fre_accept.setTitle("判定").mustInput();
                    // The keys "Y" and "N" added here are the values onClick compares to pick the
                    // endpoint.
                    fre_accept.addItem("Y", "通过").addItem("N", "不通过");
                } else if ("hadAccept".equals(mType)) {
                    layout_edit_corrective.setVisibility(View.GONE);
                    layoutEdit.setVisibility(View.GONE);
                    layout_edit_accept.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Linear scan that matches name against each user's userName and stops at the first match;
         * an empty list gives false.
         */
        private boolean iscontans(List<AccidentCorrectiveDetaiBean.CorrectiveUserListBean> correctiveUserList, String name) {
            for (AccidentCorrectiveDetaiBean.CorrectiveUserListBean t : correctiveUserList
                    ) {
                if (name.equals(t.getUserName())) {
                    return true;
                }
            }
            return false;
        }
    }

}
