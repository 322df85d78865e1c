/*
 * Shows one accident corrective-measure record for review and lets an assigned user submit
 * corrective photos and an opinion. initView reads a record code from the intent and configures
 * the base master activity's page support to load the record from the browse URL with that code,
 * parse it as a single AccidentCorrectiveDetaiBean and bind it. Binding stores the holder and
 * record in mMasterHolder and mMaster and calls MyViewHolder.init, which fills read-only fields,
 * lists the corrective log and decides whether the edit area is shown. Saving validates the input,
 * posts the record's ID and SEQ with the new values, and on success closes the screen and
 * broadcasts a refresh event.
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

public class AccidentEditCorrectiveActivity extends BaseMasterActivity<AccidentCorrectiveDetaiBean, AccidentEditCorrectiveActivity.MyViewHolder> {
    /**
     * Taken from the "code" intent extra and sent as the "code" request parameter; it is null if
     * the intent carries no such extra.
     */
    private String mId;

    @Override
    protected void initView(View headView) {
        super.initView(headView);
        mId = getIntent().getStringExtra("code");
        setTitle("整改验收");
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);//软键盘顶起布局
        setSupport(new PageListSupport<AccidentCorrectiveDetaiBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the type at runtime, so the response is
                // parsed into one AccidentCorrectiveDetaiBean rather than a list.
                return new TypeToken<AccidentCorrectiveDetaiBean>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.AccidentReportRMBrowse;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, AccidentCorrectiveDetaiBean data, int position) {
                // onClick later reads ID and SEQ from mMaster, so this record must be bound before
                // the save button can do anything useful.
                mMasterHolder = holder;
                mMaster = data;
                holder.init(data);
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // This parameter is what tells the browse request which record to return.
                params.put("code", mId);
            }

            @Override
            public int getListViewId() {
                // The holder's bound views are looked up in this layout, so every id the binding
                // requires must exist in it.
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

        @OnClick(R.id.btn_save)
        public void onClick() {
            // Only ipeCorrective is validated, and init marks it mandatory, so a save without
            // corrective photos shows a prompt and sends nothing; ipeIdea may be left empty.
            if (!checkEmpty(ipeCorrective)) return;
            String id,seq,ipeCorrectiveString,ipeIdeaString;
            ipeCorrectiveString = ipeCorrective.getValue();
            ipeIdeaString = ipeIdea.getValue();
            HttpParams httpParams = new HttpParams();
            id = mMaster.getID();
            seq = mMaster.getSEQ();
            // The record is identified by the loaded bean's ID and SEQ, not by mId.
            httpParams.put("ID",id);
            httpParams.put("SEQ",seq);
            httpParams.put("Remarks",ipeIdeaString);
            httpParams.put("Attachs",ipeCorrectiveString);
            // postLoading shows the progress title while the request runs; the reply is parsed as
            // DangerCheckTaskDetailBean, but onSuccess does not use its contents.
            new HttpUtils().withPostTitle("提交中...").postLoading(getActivity(), HttpContent.AccidentReportConfirmCorrective, httpParams, new JsonCallback<DangerCheckTaskDetailBean>() {
                @Override
                public void onSuccess(DangerCheckTaskDetailBean data) {
                    // Closes the screen, shows a toast, then broadcasts a RefeshEventBus tagged
                    // with the waiting-corrective list fragment's name so that list can reload.
                    finish();
                    MessageUtils.showCusToast(getActivity(), "提交成功");
                    EventBus.getDefault().post(new RefeshEventBus("AccidentWaitCorrectiveListFragment"));
                }
            });
        }


        /**
         * Returns false at the first field that is both empty and mandatory, after a toast naming
         * that field's title; empty optional fields pass. For example, when ipeCorrective is
         * mandatory and empty, the loop stops on it and returns false. Once it has a value the
         * call returns true. It also returns true when called with no arguments.
         */
        public boolean checkEmpty(BaseEdit... edits) {
            for (BaseEdit edit : edits) {
                if (StringUtils.isEmpty(edit.getValue()) && edit.isMustInput()) {
                    MessageUtils.showCusToast(getActivity(), String.format("请输入'%s'", edit.getTitle()));
                    return false;
                }
            }
            return true;
        }


        public MyViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Each display field is filled and then disabled, so the loaded record is shown read-only;
         * only the accepter label and the two inputs below are left enabled.
         */
        public void init(AccidentCorrectiveDetaiBean bean) {
            leAccName.setTitle("事故事件名称");
            leAccName.setValue(bean.getAccidentName());
            leAccName.setEnabled(false);
            leAccOrg.setTitle("责任部门").setValue(bean.getDepartmentName()).setEnabled(false);
            leAccOrger.setTitle("责任负责人").setValue(bean.getPersonName()).setEnabled(false);
            me_content.setTitle("措施内容").setValue(bean.getContent()).setEnabled(false);
            // The numeric status is turned into display text by the list fragment's static helper.
            leStatus.setTitle("状态").setValue(AccidentWaitCorrectiveListFragment.getStatsName(bean.getStatus())).setEnabled(false);
            ipeAttachs.setTitle("整改图片").setValue(bean.getCorrectiveAttachs()).setEnabled(false);
            meCorrectiveInfo.setTitle("整改说明").setValue(bean.getCorrectiveRemarks()).setEnabled(false);
            meAcceptInfo.setTitle("验收说明").setValue(bean.getVerifyRemarks()).setEnabled(false);
            // A null log list is replaced by an empty one, so the adapter below always receives a
            // list and simply shows no rows.
            if (bean.getCorrectiveLogList() == null) {
                bean.setCorrectiveLogList(new ArrayList<AccidentCorrectiveDetaiBean.CorrectiveLogListBean>());
            }
            leAccpter.setTitle("验收人").setValue(bean.getVerifyChnName());
            CommonAdapter adapter = new CommonAdapter<AccidentCorrectiveDetaiBean.CorrectiveLogListBean>(getActivity(), R.layout.item_accident_history_listview, bean.getCorrectiveLogList()) {
                @Override
                public void convert(ViewHolder holder, AccidentCorrectiveDetaiBean.CorrectiveLogListBean bean) {
                    super.convert(holder, bean);
                    LinearLayout linearLayoutImage = (LinearLayout) holder.getView(R.id.layout_image);
                    TextView num = (TextView) holder.getView(R.id.num);
                    TextView action = (TextView) holder.getView(R.id.action);
                    TextView info = (TextView) holder.getView(R.id.info);
                    // The row number is the entry's index in the adapter data plus one; for
                    // example, the third log entry shows "3".
                    num.setText(String.valueOf(mDatas.indexOf(bean) + 1));
                    info.setText(bean.getOperateLog());
                    action.setText(StringUtils.emptyOrDefault(bean.getOperateTypeName(), ""));
                    ImagePreviewEdit imagePreviewEdit = ((ImagePreviewEdit) holder.getView(R.id.attachs));
                    // Gives the preview a translucent background, using the color resource read
                    // through the application context.
                    imagePreviewEdit.setBgColor(ContextUtil.getContext().getResources().getColor(R.color.translucent));
                    imagePreviewEdit.setEnabled(false);
                    imagePreviewEdit.setTitle("整改图片:");
                    imagePreviewEdit.setValue(bean.getAttachs());
                    // Both branches are needed because list rows are reused: a preview hidden for
                    // an entry without attachments would otherwise stay hidden for a later entry
                    // that has them.
                    if (StringUtils.isEmpty(bean.getAttachs())){
                        imagePreviewEdit.setVisibility(View.GONE);
                    }else {
                        imagePreviewEdit.setVisibility(View.VISIBLE);
                    }
                }
            };
            recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recycleView.setAdapter(adapter);
            // mustInput is what makes checkEmpty reject an empty ipeCorrective; ipeIdea is not
            // marked, so an empty opinion is accepted.
            ipeCorrective.setTag("ipeCorrective").setTitle("整改图片").mustInput();
            ipeIdea.setTitle("整改意见");
            // The edit area with the save button is visible only when the status is 10 and the
            // logged-in user's name appears in the corrective user list. For example, with status
            // 10 and the user not listed, it is hidden, so that user cannot submit.
            if (bean.getStatus() == 10 && bean.getCorrectiveUserList() != null && iscontans(bean.getCorrectiveUserList(), UserHelper.getUserName(getApplication()))){
                layoutEdit.setVisibility(View.VISIBLE);
            }else {
                layoutEdit.setVisibility(View.GONE);
            }

        }

        /**
         * Scans the list in order and returns true at the first entry whose user name equals
         * userName; it returns false for an empty list or when no entry matches.
         */
        private boolean iscontans(List<AccidentCorrectiveDetaiBean.CorrectiveUserListBean> list, String userName) {
            for (AccidentCorrectiveDetaiBean.CorrectiveUserListBean correctiveUserListBean : list) {
                if (userName.equals(correctiveUserListBean.getUserName())){
                    return true;
                }
            }
            return false;
        }
    }
}
