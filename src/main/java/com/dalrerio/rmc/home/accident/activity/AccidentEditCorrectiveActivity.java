/*
 * Shows one accident corrective-action record and lets an assigned user submit rectification
 * photos and remarks. initView takes the record code from the launching intent and installs a
 * PageListSupport that requests the record from the browse endpoint with that code. When the
 * result is bound, the holder and the record are stored in the base class's mMasterHolder and
 * mMaster, and the holder's init fills the read-only fields, the history list and the edit area.
 * Saving through onClick reads mMaster, so it only works after a record has been bound; on success
 * it closes the screen and posts a refresh event.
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
import com.dalrerio.library.widget.edit.ImageChooseEdit;
import com.dalrerio.library.widget.edit.ImagePreviewEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.DangerCheckTaskDetailBean;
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

public class AccidentEditCorrectiveActivity extends BaseMasterActivity<AccidentCorrectiveDetaiBean, AccidentEditCorrectiveActivity.MyViewHolder> {

    /**
     * Record code from the intent extra "code"; it is sent as the "code" request parameter so the
     * browse endpoint returns this record.
     */
    private String mId;

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mId = getIntent().getStringExtra("code");
        setTitle("整改验收");
        // Pan mode keeps the focused input on screen by shifting the window rather than resizing
        // the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setSupport(new PageListSupport<AccidentCorrectiveDetaiBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The record is requested as a single AccidentCorrectiveDetaiBean, not a list of
                // them.
                return new TypeToken<AccidentCorrectiveDetaiBean>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.AccidentReportRMBrowse;
            }


            @Override
            public void onBindViewHolder(MyViewHolder holder, AccidentCorrectiveDetaiBean accidentCorrectiveDetaiBean, int position) {
                // Storing the holder and record here is what gives onClick access to the record's
                // ID and SEQ.
                mMasterHolder = holder;
                mMaster = accidentCorrectiveDetaiBean;
                holder.init(accidentCorrectiveDetaiBean);
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // Keeps whatever parameters the base support adds and appends the record code.
                super.addExtraParams(params);
                params.put("code", mId);
            }

            @Override
            public int getListViewId() {
                return R.layout.activity_accident_edit_corrective;
            }
        });
    }

    /**
     * Holder for the single detail layout; the binding class fills its fields from the ids in the
     * annotations.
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

        public MyViewHolder(View view) {
            super(view);
        }

        @OnClick({R.id.btn_save})
        public void onClick() {
            // ipeCorrective is marked mandatory in init, so an empty photo selection stops the
            // submit here with a toast.
            if(!checkEmpty(ipeCorrective)){
                return;
            }
            String attachs = ipeCorrective.getValue();
            String remarks = ipeIdea.getValue();
            HttpParams params = new HttpParams();
            // ID and SEQ come from the bound record and identify which corrective entry is
            // confirmed.
            params.put("ID", mMaster.getID());
            params.put("SEQ", mMaster.getSEQ());
            params.put("Remarks", remarks);
            params.put("Attachs", attachs);
          new HttpUtils().withPostTitle("提交中...").postLoading(getActivity(), HttpContent.AccidentReportConfirmCorrective, params, new JsonCallback<DangerCheckTaskDetailBean>() {
                @Override
                public void onSuccess(DangerCheckTaskDetailBean o) {
                    // The screen closes before the toast; the posted event names the waiting-list
                    // fragment by its simple class name as the target of the refresh.
                    finish();
                    MessageUtils.showCusToast(getActivity(), "提交成功");
                   EventBus.getDefault().post(new RefeshEventBus( AccidentWaitCorrectiveListFragment.class.getSimpleName()));
                }
            });
        }

        /**
         * 检查是否为空
         */
        public boolean checkEmpty(BaseEdit... views) {
            // Checks fields in argument order and stops at the first one that is both empty and
            // mandatory; for example, with an empty optional field followed by an empty mandatory
            // one, only the second produces a toast, built from its title, and the result is
            // false. An empty argument list returns true.
            for (BaseEdit baseEdit : views) {
                if (StringUtils.isEmpty(baseEdit.getValue()) && baseEdit.isMustInput()) {
                    MessageUtils.showCusToast(getActivity(), String.format("请添加%s", baseEdit.getTitle()));
                    return false;
                }
            }
            return true;
        }

        public void init(AccidentCorrectiveDetaiBean accidentCorrectiveDetaiBean) {
            leAccName.setTitle("事故事件名称");
            leAccName.setValue(accidentCorrectiveDetaiBean.getAccidentName());
            // The record's own fields are shown read-only.
            leAccName.setEnabled(false);
            leAccOrg.setTitle("责任部门").setValue(accidentCorrectiveDetaiBean.getDepartmentName()).setEnabled(false);
            leAccOrger.setTitle("责任负责人").setValue(accidentCorrectiveDetaiBean.getPersonName()).setEnabled(false);
            me_content.setTitle("措施内容").setValue(accidentCorrectiveDetaiBean.getContent()).setEnabled(false);
            // Status is shown as the name that AccidentWaitCorrectiveListFragment maps the numeric
            // code to.
            leStatus.setTitle("状态").setValue(AccidentWaitCorrectiveListFragment.getStatsName(accidentCorrectiveDetaiBean.getStatus())).setEnabled(false);
            ipeAttachs.setTitle("整改图片").setValue(accidentCorrectiveDetaiBean.getCorrectiveAttachs()).setEnabled(false);
            meCorrectiveInfo.setTitle("整改说明").setValue(accidentCorrectiveDetaiBean.getCorrectiveRemarks()).setEnabled(false);
            meAcceptInfo.setTitle("验收说明").setValue(accidentCorrectiveDetaiBean.getVerifyRemarks()).setEnabled(false);
            // A missing log list is replaced with an empty one so the adapter always receives a
            // list.
            if (accidentCorrectiveDetaiBean.getCorrectiveLogList() == null) {
                accidentCorrectiveDetaiBean.setCorrectiveLogList(new ArrayList<>());
            }
            leAccpter.setTitle("验收人").setValue(accidentCorrectiveDetaiBean.getVerifyChnName());
            CommonAdapter commonAdapter = new CommonAdapter<AccidentCorrectiveDetaiBean.CorrectiveLogListBean>(getActivity(), R.layout.item_accident_history_listview, accidentCorrectiveDetaiBean.getCorrectiveLogList()) {
                @Override
                public void convert(ViewHolder holder, AccidentCorrectiveDetaiBean.CorrectiveLogListBean correctiveLogListBean) {
                    super.convert(holder, correctiveLogListBean);
                    TextView num = holder.getView(R.id.num);
                    TextView action = holder.getView(R.id.action);
                    TextView info = holder.getView(R.id.info);
                    // The row number is the entry's position in the list plus one, so the third
                    // log entry shows 3.
                    num.setText(String.valueOf(mDatas.indexOf(correctiveLogListBean) + 1));
                    info.setText(correctiveLogListBean.getOperateLog());
                    // A null operation type name shows as empty text.
                    action.setText(StringUtils.emptyOrDefault(correctiveLogListBean.getOperateTypeName(), ""));
                    ImagePreviewEdit ipeAttachs = holder.getView(R.id.attachs);
                    // The translucent background lets the row's own background show through the
                    // image area.
                    ipeAttachs.setBgColor(ContextUtil.getContext().getResources().getColor(R.color.translucent));
                    ipeAttachs.setEnabled(false);
                    ipeAttachs.setTitle("整改图片:");
                    ipeAttachs.setValue(correctiveLogListBean.getAttachs());
                    // Rows without attachments hide the image view so it takes no space; the else
                    // branch is needed because a recycled row view may have been hidden for an
                    // earlier item.
                    if (StringUtils.isEmpty(correctiveLogListBean.getAttachs())) {
                        ipeAttachs.setVisibility(View.GONE);
                    } else {
                        ipeAttachs.setVisibility(View.VISIBLE);
                    }
                }
            };
            recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recycleView.setAdapter(commonAdapter);
            // Marking this field mandatory is what makes checkEmpty reject a submit without
            // photos.
            ipeCorrective.setTag("ipeCorrective").setTitle("整改图片").mustInput();
            ipeIdea.setTitle("整改意见");
            // status 10: waiting for corrective action
            if (accidentCorrectiveDetaiBean.getStatus() == 10 && accidentCorrectiveDetaiBean.getCorrectiveUserList() != null && iscontans(accidentCorrectiveDetaiBean.getCorrectiveUserList(), UserHelper.getUserName(getApplication()))) {
                layoutEdit.setVisibility(View.VISIBLE);
            } else {
                layoutEdit.setVisibility(View.GONE);
            }
        }

        /**
         * Linear scan comparing names with exact, case-sensitive equals; it returns on the first
         * match and returns false for an empty list.
         */
        private boolean iscontans(List<AccidentCorrectiveDetaiBean.CorrectiveUserListBean> correctiveUserListBeans, String userName) {
            for (AccidentCorrectiveDetaiBean.CorrectiveUserListBean correctiveUserListBean : correctiveUserListBeans) {
                if (userName.equals(correctiveUserListBean.getUserName())) {
                    return true;
                }
            }
            return false;
        }
    }
}
