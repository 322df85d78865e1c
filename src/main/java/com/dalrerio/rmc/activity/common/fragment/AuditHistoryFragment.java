/*
 * Shows the approval history of one record as a list and, when the "ishead" argument is false, an
 * approval form above it where the current user picks pass, reject or transfer, writes remarks,
 * chooses next-level approvers, signs and submits. initView builds the header, fetches the history
 * either by audit id or by controller, recordID and operate, and keeps the last history entry in
 * mMaster. mMaster's define type, controller and ID then drive the form rules, the "view form"
 * navigation and the submitted ID. Chosen users come back through UserChooseEvent, whose tag says
 * which field they fill. A successful submit posts refresh events and closes the activity.
 */
package com.dalrerio.rmc.activity.common.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.fragment.base.BaseListFragment;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.ImagePreviewEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.common.activity.AuditHistoryActivity;
import com.dalrerio.rmc.activity.common.bean.AuditHistoryBean;
import com.dalrerio.rmc.activity.constructsafe.activity.ConstructSafeProjectApplyActivity;
import com.dalrerio.rmc.activity.danger.DangerCheckTaskDetailViewActivity;
import com.dalrerio.rmc.activity.operation.DangerousOperationDetailActivity;
import com.dalrerio.rmc.activity.user.UserChoosePagerListActivity;
import com.dalrerio.rmc.activity.user.UserOrSectionActivity;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.dalrerio.rmc.fragment.mian.HomeMainsFragment;
import com.dalrerio.rmc.home.accident.activity.AccidentReportEditActivity;
import com.dalrerio.rmc.home.functioncenter.supervise.activity.SuperviseCheckTaskDetailViewActivity;
import com.dalrerio.rmc.hostinghome.activity.BudgetPlanDetaActivity;
import com.dalrerio.rmc.widget.MultiSignEdit;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.UserHelper;
import ygfx.content.HttpContent;
import ygfx.event.DangerCheckPlanAddEvent;
import ygfx.event.DangerHiddenDangerOperateEvent;
import ygfx.event.OperationDangerousEditEvent;
import ygfx.event.RefeshEventBus;
import ygfx.event.TrainingEvent;
import ygfx.event.UserChooseEvent;

/**
 * List fragment whose rows are AuditHistoryBean entries shown through MyViewHolder. At most one of
 * the two headers is built: header when ishead is false, header2 when ishead and isDeta are both
 * true.
 */
public class AuditHistoryFragment extends BaseListFragment<AuditHistoryBean, AuditHistoryFragment.MyViewHolder> {
    /**
     * Users last picked as next-level approvers from an "audit" event. They are handed back to the
     * picker as its "data" on the next launch and are null until the first pick.
     */
    private List<UserChooseBean> userChooseBeans;
    /**
     * Only created when ishead is false; otherwise it stays null and only the null-checked step in
     * the load callback touches it.
     */
    private MyViewHeader header;
    private MyViewHeader2 header2;
    /**
     * Read from the "id" argument; a value above 0 selects lookup by audit id, otherwise the
     * controller, recordID and operate arguments are used.
     */
    private int mId;
    /**
     * Last entry of the loaded history, null until a non-empty load arrives. onSave and both
     * view-form handlers read its fields, so they depend on that load having finished with data.
     */
    private AuditHistoryBean mMaster;

    /**
     * Receives users chosen in a picker and fills one field from them. Each field gets the
     * comma-joined Chinese names as display and the comma-joined user names as value. For example,
     * picks (Zhang, zhang01) and (Li, li02) give display "Zhang,Li" and value "zhang01,li02".
     */
    @Subscribe
    public void onEvent(UserChooseEvent event) {
        // This tag comes from the transfer-to picker, so the users land in the UserNames field,
        // not the next-approver field.
        if (StringUtils.isEqual("AuditHistoryFragmentUserNames", event.getTag())) {
            List<String> userNames = new ArrayList<>();
            List<String> chnNames = new ArrayList<>();
            for (UserChooseBean user : event.getUsers()) {
                userNames.add(user.getUserName());
                chnNames.add(user.getChnName());
            }
            header.UserNames.setValue(TextUtils.join(",", chnNames), TextUtils.join(",", userNames));
        } else if (StringUtils.isEqual(event.getTag(), "audit")) {
            // Kept so the next-approver picker receives the current selection when it is opened
            // again.
            userChooseBeans = event.getUsers();
            List<String> userNames = new ArrayList<>();
            List<String> chnNames = new ArrayList<>();
            for (UserChooseBean user : event.getUsers()) {
                userNames.add(user.getUserName());
                chnNames.add(user.getChnName());
            }
            header.leChnNames.setValue(TextUtils.join(",", chnNames), TextUtils.join(",", userNames));
        }

    }

    /**
     * Validates the form in a fixed order, then posts the decision. The first failed check shows a
     * toast and stops. skipConfirm is true only when this method re-enters itself after the user
     * confirms ending the flow.
     */
    private void onSave(boolean skipConfirm) {
        String AuditResult = header.reAuditResult.getValue();
        if (StringUtils.isNullOrWhiteSpace(AuditResult)) {
            MessageUtils.showCusToast(getActivity(), "请选择审批结果");
            return;
        }

        // Reject ("-1") and transfer ("2") both need remarks; for a transfer the target users are
        // checked first, so that message wins when both are missing.
        if (StringUtils.isEqual("-1", AuditResult) || StringUtils.isEqual("2", AuditResult)) {
            if (StringUtils.isEqual("2", AuditResult) && StringUtils.isNullOrWhiteSpace(header.UserNames.getValue())) {
                MessageUtils.showCusToast(getActivity(), "请填写转办至的人员");
                return;
            }
            if (StringUtils.isNullOrWhiteSpace(header.meRemarks.getValue())) {
                MessageUtils.showCusToast(getActivity(), "请填写审批备注");
                return;
            }
        }

        // A signature is required whatever the result, including a plain pass.
        String AuditSignAttach = header.seSign.getValue();
        if (StringUtils.isNullOrWhiteSpace(AuditSignAttach)) {
            MessageUtils.showCusToast(getActivity(), "请先签名");
            return;
        }

        // UserNames holds the login names from the field's value and ChnNames the display names,
        // matching how onEvent filled the field.
        String UserNames = header.leChnNames.getValue();
        String ChnNames = header.leChnNames.getDisplayValue();

        // Only under define type "2", a pass with no next approver asks for confirmation. Choosing
        // position 1 re-runs onSave with skipConfirm true, which repeats every check but skips
        // only this prompt. Any other choice simply returns without posting.
        if (StringUtils.isEqual(mMaster.getDefineType(), "2") &&
                StringUtils.isEqual(AuditResult, "1") &&
                StringUtils.isNullOrWhiteSpace(UserNames) && !skipConfirm) {
            MessageUtils.showConfirm(getFragmentManager(), "您未选择下级审批人，流程即将结束。您确定要结束吗？", new MessageDialog.OnChooseMessageListener() {
                @Override
                public boolean onChoose(int position) {
                    if (position == 1) {
                        onSave(true);
                    }
                    return true;
                }
            });
            return;
        }
        String AuditRemarks = header.meRemarks.getValue();

        HttpParams params = new HttpParams();
        // mMaster.getID() here means the history has loaded with data; the empty-result
        // placeholder bean leaves mMaster null.
        params.put("ID", mMaster.getID(), new boolean[0]);
        params.put("AuditResult", AuditResult, new boolean[0]);
        params.put("UserNames", UserNames, new boolean[0]);
        params.put("ChnNames", ChnNames, new boolean[0]);
        params.put("AuditSignAttach", AuditSignAttach, new boolean[0]);
        params.put("AuditRemarks", AuditRemarks, new boolean[0]);
        // For a transfer, the transfer-to user names are put under the same UserNames key after
        // the next-approver value.
        if (StringUtils.isEqual("2", AuditResult)) {
            params.put("UserNames", header.UserNames.getValue(), new boolean[0]);
        }

        // On success, refresh events go to training, check plan, dangerous operation, hidden
        // danger and the home fragment (identified by its simple class name), and then the hosting
        // activity finishes.
        new HttpUtils().postLoading(getActivity(), HttpContent.CommonAuitAudit, params, new JsonCallback<String>() {
            @Override
            public void onSuccess(String info) {
                MessageUtils.showCusToast(getActivity(), "提交成功");
                EventBus.getDefault().post(new TrainingEvent());
                EventBus.getDefault().post(new DangerCheckPlanAddEvent());
                EventBus.getDefault().post(new OperationDangerousEditEvent());
                EventBus.getDefault().post(new DangerHiddenDangerOperateEvent());
                EventBus.getDefault().post(new RefeshEventBus(HomeMainsFragment.class.getSimpleName()));
                getActivity().finish();

            }
        });
    }

    /**
     * Reads the arguments, builds the header that matches them, starts the history request, and
     * sets up the list support. Paging refresh is disabled, so the list shows only that request's
     * result.
     */
    @Override
    protected void initView(View view) {
        super.initView(view);

        // Bundle.getInt returns 0 when "id" is absent, which sends the load down the record-based
        // lookup.
        mId = getArguments().getInt("id");

        // 添加进入页面是审批操作信息
        boolean ishead = getArguments().getBoolean("ishead");
        // isDeta is consulted only when ishead is true; with ishead false the form header is built
        // whatever isDeta says.
        boolean isDeta = getArguments().getBoolean("isDeta");
        if (ishead == false) {
            header = addHeaderView(R.layout.item_audit, AuditHistoryFragment.MyViewHeader.class);
            // Only pass and reject are offered at first; transfer is added after the load when the
            // define type is "1" and the entry is not already a transfer.
            header.reAuditResult.addItem("1", "通过").addItem("-1", "拒绝").setTitle("审批结果").mustInput();
            header.meRemarks.setHint("请输入").setTitle("审批备注");
            header.leChnNames.setHint("请选择").setTitle("请选择下级审批人").hideBottomBorder();
            header.seSign.setMaxSignCnt(1).setBtnSignVisible(true).setTitle("签名").mustInput().showBottomBorder();

            // 审批查看表单
            header.re_audit_id.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (StringUtils.isEqual("ConstructSafeProjectApply", mMaster.getController())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "project");
                        bundle.putInt("id", mMaster.getRecordID());
                        bundle.putBoolean("isDate", true);
                        ActivityUtils.launchActivity(getActivity(), ConstructSafeProjectApplyActivity.class, bundle);
                    } else if (StringUtils.isEqual("ZXTFRelatedParties", mMaster.getController())) {
                    } else if (StringUtils.isEqual("BudgetPlan", mMaster.getController())) {
                        ActivityUtils.launchActivity(getActivity(), BudgetPlanDetaActivity.class, "id", mMaster.getRecordID());
                    } else if (StringUtils.isEqual("DangerCheckPlan", mMaster.getController())) {
                    } else if (StringUtils.isEqual("OperationDangerous", mMaster.getController())) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", mMaster.getRecordID());
                        // The step-one flag is set only for a "publish_apply" operate here, unlike
                        // the read-only header, which always sets it.
                        if (StringUtils.isEqual("publish_apply", mMaster.getOperate())) {
                            bundle.putBoolean("isShowStep1", true);
                        }
                        ActivityUtils.launchActivity(getActivity(), DangerousOperationDetailActivity.class, bundle);
                    } else if (StringUtils.isEqual("AccidentReport", mMaster.getController())) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", mMaster.getRecordID());
                        bundle.putInt("type", 2);
                        ActivityUtils.launchActivity(getActivity(), AccidentReportEditActivity.class, bundle);
                    } else if (StringUtils.isEqual("OperationDangerousExpiry", mMaster.getController())) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", mMaster.getRecordID());
                        bundle.putBoolean("isAdd2", true);
                    } else if (StringUtils.isEqual("DangerCheckDetailJG", mMaster.getController())
                            || StringUtils.isEqual("DangerCheckTaskDetailJG", mMaster.getController())) {
                        ActivityUtils.launchActivity(getActivity(), SuperviseCheckTaskDetailViewActivity.class, "id", mMaster.getRecordID());
                    } else if (StringUtils.isEqual("DangerCheckTaskDetail", mMaster.getController())) {
                        ActivityUtils.launchActivity(getActivity(), DangerCheckTaskDetailViewActivity.class, "id", mMaster.getRecordID());
                    } else if (StringUtils.isEqual("TrainPlan", mMaster.getController())) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", mMaster.getRecordID());
                        bundle.putString("type", "Temporary");
                    } else if (StringUtils.isEqual("TrainPlanYear", mMaster.getController())) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", mMaster.getRecordID());
                    } else
                        MessageUtils.showCusToast(getActivity(), "暂不支持，请在PC端查看");

                }
            });
            header.re_audit_id.setValue("查看表单详情").hideArrow();
            // Hidden until a pass is chosen under define type "2"; see the visibility rule at the
            // end of the radio listener.
            header.llChnNames.setVisibility(View.GONE);

            // The picker is launched with tag "audit", so its result comes back through onEvent
            // into leChnNames and userChooseBeans.
            header.leChnNames.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isMulti", true);
                    bundle.putBoolean("accounted", true);
                    bundle.putSerializable("data", (Serializable) userChooseBeans);
                    bundle.putString("tag", "audit");
                    ActivityUtils.launchActivity(getActivity(), UserChoosePagerListActivity.class, bundle);
                }
            });

            // Changes field requirements and visibility whenever the result changes. The transfer
            // branch sets the picker click listener again on each selection, replacing the earlier
            // one.
            header.reAuditResult.setOnCheckedChangedListener(new RadioEdit.OnCheckedChangedListener() {
                @Override
                public void onChanged(String value) {
                    // Choosing pass or reject hides the transfer-to field, but any users picked
                    // there stay in it; onSave reads them only when the result is "2".
                    if (StringUtils.isEqual(value, "1"))//同意
                    {
                        header.meRemarks.notMustInput();
                        header.UserNames.setVisibility(View.GONE);
                    } else if (StringUtils.isEqual(value, "-1"))//拒绝
                    {
                        header.meRemarks.mustInput();
                        header.UserNames.setVisibility(View.GONE);
                    } else if (StringUtils.isEqual(value, "2"))//转办
                    {
                        header.UserNames.setVisibility(View.VISIBLE);
                        header.UserNames.setHint("请选择").setTitle("转办至").mustInput();
                        header.meRemarks.mustInput();

                        header.UserNames.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                bundle.putString("type", "USER");
                                bundle.putString("operateType", "formulate");
                                bundle.putBoolean("isMulti", true);
                                bundle.putString("tag", "AuditHistoryFragmentUserNames");
                                ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);
                            }
                        });

                        header.meRemarks.mustInput();
                    }
                    // Example: define type "2" with pass shows the next-approver row. Define type
                    // "1" with pass hides it, and the end-of-flow prompt in onSave also stays off
                    // because it requires type "2".
                    header.llChnNames.setVisibility(StringUtils.isEqual(mMaster.getDefineType(), "2") &&
                            StringUtils.isEqual(value, "1") ? View.VISIBLE : View.GONE);
                }
            });
            header.btnSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSave(false);
                }
            });
        } else if (isDeta) {
            // Read-only header with only the view-form link. Its OperationDangerous branch always
            // asks for step one.
            header2 = addHeaderView(R.layout.activity_audit_history_head, AuditHistoryFragment.MyViewHeader2.class);
            // 审批查看表单
            header2.re_audit_id.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (StringUtils.isEqual("ConstructSafeProjectApply", mMaster.getController())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "project");
                        bundle.putInt("id", mMaster.getRecordID());
                        bundle.putBoolean("isDate", true);
                        ActivityUtils.launchActivity(getActivity(), ConstructSafeProjectApplyActivity.class, bundle);
                    } else if (StringUtils.isEqual("OperationDangerousExpiry", mMaster.getController())) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", mMaster.getRecordID());
                        bundle.putBoolean("isAdd2", true);
                    } else if (StringUtils.isEqual("DangerCheckPlan", mMaster.getController())) {
                    } else if (StringUtils.isEqual("OperationDangerous", mMaster.getController())) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", mMaster.getRecordID());
                        bundle.putBoolean("isShowStep1", true);
                        ActivityUtils.launchActivity(getActivity(), DangerousOperationDetailActivity.class, bundle);
                    } else if (StringUtils.isEqual("AccidentReport", mMaster.getController())) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", mMaster.getRecordID());
                        bundle.putInt("type", 2);
                        ActivityUtils.launchActivity(getActivity(), AccidentReportEditActivity.class, bundle);
                    } else if (StringUtils.isEqual("DangerCheckDetailJG", mMaster.getController())
                            || StringUtils.isEqual("DangerCheckTaskDetailJG", mMaster.getController())) {
                        ActivityUtils.launchActivity(getActivity(), SuperviseCheckTaskDetailViewActivity.class, "id", mMaster.getRecordID());
                    } else if (StringUtils.isEqual("DangerCheckTaskDetail", mMaster.getController())) {
                        ActivityUtils.launchActivity(getActivity(), DangerCheckTaskDetailViewActivity.class, "id", mMaster.getRecordID());
                    } else if (StringUtils.isEqual("TrainPlan", mMaster.getController())) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", mMaster.getRecordID());
                        bundle.putString("type", "Temporary");
                    } else if (StringUtils.isEqual("TrainPlanYear", mMaster.getController())) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", mMaster.getRecordID());
                    } else
                        MessageUtils.showCusToast(getActivity(), "暂不支持，请在PC端查看");

                }
            });
            // Only the link's text is set and its arrow hidden here; the read-only header has no
            // save or result controls.
            header2.re_audit_id.setValue("查看表单详情").hideArrow();
        }
        // These parameters and URLs mirror getDataUrl and addExtraParams below, so both request
        // paths query the same endpoint.
        HttpParams params = new HttpParams();
        String url;
        if (mId > 0) {
            params.put("id", getArguments().getInt("id"), new boolean[0]);
            url = HttpContent.CommonAuitGetAuditHistory;
        } else {
            params.put("opController", getArguments().getString("controller"), new boolean[0]);
            params.put("recordID", getArguments().getInt("recordID"), new boolean[0]);
            params.put("operate", getArguments().getString("operate"), new boolean[0]);
            url = HttpContent.CommonAuitGetAuditHistoryByRecord;
        }
        new HttpUtils().get(getActivity(), url, params, new JsonCallback<List<AuditHistoryBean>>() {
            @Override
            public void onSuccess(List<AuditHistoryBean> historyBeans) {
                // The last entry becomes mMaster. An empty response is replaced by one blank bean
                // so the list still shows a row, which onBindViewHolder renders with "#" and
                // placeholder texts.
                if (historyBeans.size() > 0) {
                    mMaster = historyBeans.get(historyBeans.size() - 1);
                    setData(historyBeans);
                    if (ishead == false) {
                        // The null check guards the equals call. A missing define type therefore
                        // leaves transfer unavailable.
                        if (mMaster.getDefineType() != null && mMaster.getDefineType().equals("1") && !mMaster.isTrans()) {
                            header.reAuditResult.addItem("2", "转办");
                        }
                    }
                } else {
                    List<AuditHistoryBean> list = new ArrayList<>();
                    AuditHistoryBean bean = new AuditHistoryBean();
                    list.add(bean);
                    setData(list);
                }
                // Shows the form's audit section only when isContain finds the current user's name
                // among mMaster's receive users. After an empty load mMaster stays null, and the
                // section is hidden.
                if (header != null) {
                    header.llisSudit.setVisibility(
                            (mMaster != null &&
                                    mMaster.getReceiveUserNames() != null &&
                                    StringUtils.isContain(mMaster.getReceiveUserNames(), UserHelper.getUserName(getActivity()))) ? View.VISIBLE : View.GONE
                    );
                }

                // setData alone does not redraw; the list is refreshed after the header visibility
                // has been settled.
                notifyChanged();
            }
        });
        // Both pull-down and push-up refresh are off, so only the request made above fills the
        // list.
        plmrv.setPullRefreshEnable(false);
        plmrv.setPushRefreshEnable(false);
        // Describes the list's data source and row binding to the base list fragment: row layout,
        // JSON list type, endpoint and query parameters.
        setSupport(new PageListSupport<AuditHistoryBean, AuditHistoryFragment.MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<List<AuditHistoryBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                if (mId > 0) {
                    return HttpContent.CommonAuitGetAuditHistory;
                } else {
                    return HttpContent.CommonAuitGetAuditHistoryByRecord;
                }
            }

            @Override
            public int getListViewId() {
                return R.layout.item_audithistory;
            }

            @Override
            public void onBindViewHolder(AuditHistoryFragment.MyViewHolder holder, AuditHistoryBean model, int position) {
                // Evaluated on every row bind; the read-only header's body becomes visible once
                // mMaster is set, that is, after a non-empty load.
                if (header2 != null) {
                    // 是否提交数据
                    header2.ll_head.setVisibility(
                            (mMaster != null) ? View.VISIBLE : View.GONE
                    );
                }
                // A blank level name marks the placeholder row, which gets "#" instead of a
                // position. Real rows are numbered from 1, so position 0 shows "1".
                holder.tvOrder.setText(StringUtils.isNullOrWhiteSpace(model.getLevelName()) ? "#" : String.valueOf(position + 1));
                holder.tvLevelName.setText(StringUtils.isNullOrWhiteSpace(model.getLevelName()) ? "层级说明" : model.getLevelName());
                holder.tvOperateDesc.setText(StringUtils.isNullOrWhiteSpace(model.getOperateContent()) ? "操作说明" : model.getOperateContent());
                // The signature preview appears only for rows carrying an operate sign attachment;
                // otherwise it is removed from layout.
                if (StringUtils.isNullOrWhiteSpace(model.getOperateSignAttach())) {
                    holder.tvOperationPreview.setVisibility(View.GONE);
                } else {
                    holder.tvOperationPreview.setVisibility(View.VISIBLE);
                    holder.tvOperationPreview.setValue(model.getOperateSignAttach());
                    holder.tvOperationPreview.hideBottomBorder();
                }
            }

            // Adds the same keys as the request in initView, chosen by mId the same way.
            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                if (mId > 0) {
                    params.put("id", getArguments().getInt("id"), new boolean[0]);
                } else {
                    params.put("opController", getArguments().getString("controller"), new boolean[0]);
                    params.put("recordID", getArguments().getInt("recordID"), new boolean[0]);
                    params.put("operate", getArguments().getString("operate"), new boolean[0]);
                }

            }

            // Casts the host to AuditHistoryActivity, so this fragment must live in that activity
            // when the list support loads. Each call also adds one more item_audithistory_header
            // header.
            @Override
            public void onDataLoaded(List<AuditHistoryBean> data) {
                super.onDataLoaded(data);
                ((AuditHistoryActivity) getActivity()).onHistoryLoaded(mWrapper, data);
                AuditHistoryFragment.this.addHeaderView(R.layout.item_audithistory_header, HeaderHolder.class);
                plmrv.setPullRefreshEnable(false);
            }
        });
    }

    /**
     * Intentionally empty; the first load is the request issued directly in initView.
     */
    @Override
    protected void loadData() {

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_operation_Preview)
        protected ImagePreviewEdit tvOperationPreview;

        @BindView(R.id.tv_order)
        protected TextView tvOrder;

        @BindView(R.id.tv_level_name)
        protected TextView tvLevelName;

        @BindView(R.id.tv_operation_desc)
        protected TextView tvOperateDesc;

        public MyViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Holder for the item_audit form header: result radio, remarks, transfer-to and next-approver
     * pickers, signature, view-form link and save button.
     */
    public class MyViewHeader extends RecyclerView.ViewHolder {
        @BindView(R.id.UserNames)
        protected LabelEdit UserNames;

        @BindView(R.id.re_audit_result)
        protected RadioEdit reAuditResult;

        @BindView(R.id.me_remark)
        protected MemoEdit meRemarks;

        @BindView(R.id.le_chnnames)
        protected LabelEdit leChnNames;

        @BindView(R.id.se_sign)
        protected MultiSignEdit seSign;

        @BindView(R.id.btn_save)
        protected Button btnSave;

        @BindView(R.id.ll_chnnames)
        protected LinearLayout llChnNames;

        @BindView(R.id.re_audit_id)
        protected LabelEdit re_audit_id;
        // 是否是本审批人
        @BindView(R.id.ll_is_audit)
        protected LinearLayout llisSudit;

        public MyViewHeader(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the read-only activity_audit_history_head header: the view-form link and a
     * container shown once history has loaded.
     */
    public class MyViewHeader2 extends RecyclerView.ViewHolder {

        @BindView(R.id.re_audit_id)
        protected LabelEdit re_audit_id;

        @BindView(R.id.ll_head)
        protected LinearLayout ll_head;

        public MyViewHeader2(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder with no bound views, used for the item_audithistory_header layout added in
     * onDataLoaded.
     */
    public class HeaderHolder extends RecyclerView.ViewHolder {

        public HeaderHolder(View view) {
            super(view);
        }
    }
}
