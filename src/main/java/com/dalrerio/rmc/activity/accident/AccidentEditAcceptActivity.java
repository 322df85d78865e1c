/*
 * Shows one accident corrective record and lets the user either submit a correction or accept or
 * reject it, depending on the "type" extra. `initView` reads "code" and "type" from the intent and
 * registers a PageListSupport. That support loads the record from `AccidentReportRMBrowse` using
 * the code and hands it to `MyViewHolder.init`. Binding stores the holder and record in
 * `mMasterHolder` and `mMaster`, and the save click reads ID and SEQ from `mMaster`, so saving
 * depends on a record having been bound. Each successful post closes the screen and posts a
 * refresh event for the waiting-correction list.
 */
package com.dalrerio.rmc.activity.accident;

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
import ygfx.content.HttpContent;
import com.dalrerio.rmc.R;
import ygfx.commons.UserHelper;
import com.dalrerio.rmc.entity.DangerCheckTaskDetailBean;
import com.dalrerio.rmc.entity.accident.AccidentCorrectiveDetaiBean;
import ygfx.event.RefeshEventBus;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.umeng.socialize.utils.ContextUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 整改验收
 */
public class AccidentEditAcceptActivity extends BaseMasterActivity<AccidentCorrectiveDetaiBean, AccidentEditAcceptActivity.MyViewHolder> {
    /**
     * Record code taken from the "code" extra and sent as the "code" parameter of the detail
     * request.
     */
    private String mId;
    /**
     * Chooses the form set up in `init` and the request sent on save. `init` checks for
     * waitCorrective, hadCorrective, waitAccept and hadAccept; on save, any value other than
     * waitAccept takes the correction path.
     */
    private String mType;

    @Override
    protected void initView(View view) {
        super.initView(view);
        mId = getIntent().getStringExtra("code");
        mType = getIntent().getStringExtra("type");
        setTitle("整改验收");
        // Pan mode shifts the window so the focused input stays above the keyboard instead of
        // resizing this long form.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setSupport(new PageListSupport<AccidentCorrectiveDetaiBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass captures the full generic type, so the response
                // is parsed into a single detail bean.
                return new TypeToken<AccidentCorrectiveDetaiBean>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.AccidentReportRMBrowse;
            }

            @Override
            public void onBindViewHolder(MyViewHolder view, AccidentCorrectiveDetaiBean data, int position) {
                // Stores the bound holder and record in the base class; `onClick` later reads ID
                // and SEQ from `mMaster`.
                mMasterHolder = view;
                mMaster = data;
                view.init(data);
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("code", mId);
            }

            @Override
            public int getListViewId() {
                // The item layout whose views MyViewHolder binds, so every id bound in the holder
                // must exist in it.
                return R.layout.activity_accident_edit_corrective;
            }
        });
    }

    /**
     * Declared as an inner class so it can read `mType` and `mMaster` and call activity methods
     * such as `getActivity()` and `finish()`.
     */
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

        public MyViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Validates the fields that apply to the current type, builds ID, SEQ and Remarks from the
         * bound record, and posts to one of three endpoints with a loading dialog.
         */
        @OnClick(R.id.btn_save)
        public void onClick() {
            if ("waitAccept".equals(mType)) { //验收
                // In waitAccept mode `init` marked both the judgement and the acceptance opinion
                // as mandatory, so an empty value in either stops the submit here.
                if (!checkEmpty(fre_accept, ipeIdea)) return;

                String fre_acceptValue = fre_accept.getValue();
                String ipe_ideaValue = ipeIdea.getValue();

                HttpParams httpParams = new HttpParams();
                httpParams.put("ID", mMaster.getID());
                httpParams.put("SEQ", mMaster.getSEQ());
                httpParams.put("Remarks", ipe_ideaValue);

                // Y posts to the confirm-verify endpoint and N to the back-verify endpoint. Any
                // other value sends nothing.
                if ("Y".equals(fre_acceptValue)) { //通过
                    new HttpUtils().withPostTitle("验收中...")
                            .postLoading(getActivity(), HttpContent.AccidentReportConfirmVerify, httpParams, new JsonCallback<DangerCheckTaskDetailBean>() {
                                @Override
                                public void onSuccess(DangerCheckTaskDetailBean detailBean) {
                                    finish();
                                    MessageUtils.showCusToast(getActivity(), "验收成功");
                                    // Every success path posts this same event, tagged with the
                                    // waiting-correction list fragment's name so that list can
                                    // reload.
                                    EventBus.getDefault().post(new RefeshEventBus("AccidentWaitCorrectiveListFragment"));
                                }

                            });
                } else if("N".equals(fre_acceptValue)){ //不通过
                    new HttpUtils().withPostTitle("验收退回中...")
                            .postLoading(getActivity(), HttpContent.AccidentReportBackVerify, httpParams, new JsonCallback<DangerCheckTaskDetailBean>() {
                                @Override
                                public void onSuccess(DangerCheckTaskDetailBean detailBean) {
                                    finish();
                                    MessageUtils.showCusToast(getActivity(), "验收退回成功");
                                    EventBus.getDefault().post(new RefeshEventBus("AccidentWaitCorrectiveListFragment"));
                                }
                            });
                }

            } else { //整改
                // Only the corrective images are checked here. Remarks are sent even when empty
                // unless that field was made mandatory elsewhere.
                if (!checkEmpty(ipeCorrective)) return;

                String ipeCorrectiveValue = ipeCorrective.getValue();
                String ipe_ideaValue = ipeIdea.getValue();

                HttpParams httpParams = new HttpParams();
                httpParams.put("ID", mMaster.getID());
                httpParams.put("SEQ", mMaster.getSEQ());
                httpParams.put("Remarks", ipe_ideaValue);
                // Attachs carries the image chooser's value; the accept paths never send it.
                httpParams.put("Attachs", ipeCorrectiveValue);

                new HttpUtils().withPostTitle("提交中...")
                        .postLoading(getActivity(), HttpContent.AccidentReportConfirmCorrective, httpParams, new JsonCallback<DangerCheckTaskDetailBean>() {
                            @Override
                            public void onSuccess(DangerCheckTaskDetailBean detailBean) {
                                finish();
                                MessageUtils.showCusToast(getActivity(), "提交成功");
                                EventBus.getDefault().post(new RefeshEventBus("AccidentWaitCorrectiveListFragment"));
                            }

                        });
            }
        }

        /**
         * Stops at the first field whose value is empty and which is marked mandatory, shows
         * "请输入'<title>'" and returns false. For example, an unanswered "判定" gives "请输入'判定'". An
         * empty optional field passes, and an empty argument list returns true.
         */
        public boolean checkEmpty(BaseEdit... baseEdits) {
            for (BaseEdit baseEdit : baseEdits) {
                boolean emptyBoolean = StringUtils.isEmpty(baseEdit.getValue()) && baseEdit.isMustInput();
                if (emptyBoolean) {
                    MessageUtils.showCusToast(getActivity(), String.format("请输入'%s'", baseEdit.getTitle()));
                    return false;
                }
            }
            return true;
        }

        /**
         * First fills the read-only summary fields and the history list, then shows or hides the
         * edit sections. It does this first from the record's status and user list, then from
         * `mType`.
         */
        public void init(AccidentCorrectiveDetaiBean bean) {
            leAccName.setTitle("事故事件名称");
            leAccName.setValue(bean.getAccidentName());
            leAccName.setEnabled(false);

            // Setters chain, so each label gets its title, its value and read-only state in one
            // statement.
            leAccOrg.setTitle("责任部门").setValue(bean.getDepartmentName()).setEnabled(false);
            leAccOrger.setTitle("责任负责人").setValue(bean.getPersonName()).setEnabled(false);

            me_content.setTitle("措施内容").setValue(bean.getContent()).setEnabled(false);

            // The numeric status is shown through the list fragment's name lookup rather than as a
            // raw code.
            leStatus.setTitle("状态").setValue(AccidentWaitCorrectiveListFragment.getStatsName(bean.getStatus())).setEnabled(false);

            ipeAttachs.setTitle("整改图片").setValue(bean.getCorrectiveAttachs()).setEnabled(false);
            meCorrectiveInfo.setTitle("整改说明").setValue(bean.getCorrectiveRemarks()).setEnabled(false);

            meAcceptInfo.setTitle("验收说明").setValue(bean.getVerifyRemarks()).setEnabled(false);

            // A null log list is replaced with an empty one, so the adapter below always gets a
            // list and simply shows no rows.
            if (bean.getCorrectiveLogList() == null) {
                bean.setCorrectiveLogList(new ArrayList<AccidentCorrectiveDetaiBean.CorrectiveLogListBean>());
            }
            leAccpter.setTitle("验收人").setValue(bean.getVerifyChnName());
            CommonAdapter<AccidentCorrectiveDetaiBean.CorrectiveLogListBean> commonAdapter = new CommonAdapter<AccidentCorrectiveDetaiBean.CorrectiveLogListBean>(getActivity(), R.layout.item_accident_history_listview, bean.getCorrectiveLogList()) {
                @Override
                public void convert(ViewHolder holder, AccidentCorrectiveDetaiBean.CorrectiveLogListBean correctiveLogListBean) {
                    super.convert(holder, correctiveLogListBean);

                    LinearLayout layout_image = (LinearLayout) holder.getView(R.id.layout_image);
                    TextView tv_num = (TextView) holder.getView(R.id.num);
                    TextView tv_action = (TextView) holder.getView(R.id.action);
                    TextView tv_info = (TextView) holder.getView(R.id.info);

                    // The row number is the entry's index in the adapter data plus one, so the
                    // third log entry shows "3".
                    tv_num.setText(String.valueOf(mDatas.indexOf(correctiveLogListBean) + 1));
                    tv_info.setText(correctiveLogListBean.getOperateLog());
                    tv_action.setText(StringUtils.emptyOrDefault(correctiveLogListBean.getOperateTypeName(), ""));
                    ImagePreviewEdit ipe = (ImagePreviewEdit) holder.getView(R.id.attachs);
                    ipe.setBgColor(ContextUtil.getContext().getResources().getColor(R.color.translucent));
                    ipe.setEnabled(false);
                    ipe.setTitle("整改图片:");
                    ipe.setValue(correctiveLogListBean.getAttachs());

                    // The image preview is hidden for log entries without attachments, so rows
                    // without images take no space for them.
                    if (StringUtils.isEmpty(correctiveLogListBean.getAttachs())) {
                        ipe.setVisibility(View.GONE);
                    } else {
                        ipe.setVisibility(View.VISIBLE);
                    }
                }
            };
            recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recycleView.setAdapter(commonAdapter);
            //显示隐藏 整改按钮
            if (bean.getStatus() == 10 && bean.getCorrectiveUserList() != null && iscontans(bean.getCorrectiveUserList(), UserHelper.getUserName(getApplication()))) {
                // This block runs only when the status is 10, the corrective user list is non-null
                // and it contains the logged-in user name. Only then do the correction fields get
                // titled, the images become mandatory and the edit area is shown.
                ipeCorrective.setTag("ipeCorrective").setTitle("整改图片").mustInput();
                ipeIdea.setTitle("整改意见");
                layoutEdit.setVisibility(View.VISIBLE);
            } else {
                layoutEdit.setVisibility(View.GONE);
            }
            // These type checks run after the status check, so they override it. waitCorrective
            // and hadCorrective keep the status result, waitAccept always shows the accept form,
            // and hadAccept hides every edit section.
            if ("waitCorrective".equals(mType) || "hadCorrective".equals(mType)){
            }else if ("waitAccept".equals(mType)){
                ipeIdea.setTitle("验收意见").mustInput();
                layout_edit_corrective.setVisibility(View.GONE);
                layoutEdit.setVisibility(View.VISIBLE);
                layout_edit_accept.setVisibility(View.VISIBLE);
                fre_accept.setTitle("判定").mustInput();
                fre_accept.addItem("Y", "通过").addItem("N","不通过");
            }else if ("hadAccept".equals(mType)){
                layout_edit_corrective.setVisibility(View.GONE);
                layoutEdit.setVisibility(View.GONE);
                layout_edit_accept.setVisibility(View.GONE);
            }
        }

        /**
         * Scans the list and returns true at the first entry whose user name equals `s`; an empty
         * list gives false.
         */
        private boolean iscontans(List<AccidentCorrectiveDetaiBean.CorrectiveUserListBean> userListBeans, String s) {
            for (AccidentCorrectiveDetaiBean.CorrectiveUserListBean correctiveUserListBean : userListBeans) {
                if (s.equals(correctiveUserListBean.getUserName())) {
                    return true;
                }

            }
            return false;
        }
    }

}
