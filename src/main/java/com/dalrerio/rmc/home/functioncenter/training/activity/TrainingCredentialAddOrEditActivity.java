/*
 * Runs a one-row form for adding or editing an employee certificate, where mId 0 means add and any
 * other value is the id of the record being edited. loadData supplies the single row, either a
 * blank bean or one fetched from the detail endpoint. onBindViewHolder then fills the fields and
 * stores the bean and holder in mMaster and mMasterHolder. Name, employee and manager rows open
 * chooser screens from onClick, and their EventBus results come back through the two onEvent
 * methods, which write into mMasterHolder. Submitting runs saveCredential, which validates the
 * fields and posts to the add or edit endpoint, then publishes TrainingCredentialAddEvent and
 * finishes. Both event handlers and saveCredential rely on the row having been bound first.
 */
package com.dalrerio.rmc.home.functioncenter.training.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.CheckEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.danger.DangerTemplateChooseActivity;
import com.dalrerio.rmc.activity.training.CredentialChooseActivity;
import com.dalrerio.rmc.activity.user.UserChooseListActivity;
import com.dalrerio.rmc.entity.CredentialChooseBean;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.dalrerio.rmc.home.functioncenter.training.entity.TrainingCredentialBean;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.UserHelper;
import ygfx.content.HttpContent;
import ygfx.event.CredentialChooseEvent;
import ygfx.event.TrainingCredentialAddEvent;
import ygfx.event.UserChooseEvent;

/**
 * 新增或编辑员工证书
 */
public class TrainingCredentialAddOrEditActivity extends BaseMasterActivity<TrainingCredentialBean, TrainingCredentialAddOrEditActivity.MyViewHolder> {

    /**
     * Set once in initView from the "id" extra and then read everywhere to pick the mode: title,
     * default manager, review-date visibility, required fields and endpoint.
     */
    private int mId;// 如果id为0 则为新增，否则为编辑

    @Override
    protected void initView(View view) {
        super.initView(view);

        // A caller that passes no "id" extra gets the default 0 and so opens the form in add mode.
        mId = getIntent().getIntExtra("id", 0);
        setTitle(mId == 0 ? "新增员工证书" : "编辑员工证书");
        setSupport(new PageListSupport<TrainingCredentialBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<TrainingCredentialBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.GetTrainCertUserDetail;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_training_credentialadd;
            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, TrainingCredentialBean bean, int position) {
                // Caching the bean and holder here is what lets onEvent and saveCredential reach
                // the form, since they have no other reference to the bound row.
                mMaster = bean;
                mMasterHolder = holder;

                // mustInput only flags these fields here; saveCredential does its own emptiness
                // checks before submitting.
                holder.leCredentialName.showArrow().setHint("请选择证书名称").setTitle("证书名称").setTitleWidth(100).mustInput();
                holder.leCredentialType.setTitle("证书类别").setTitleWidth(100).mustInput();
                holder.teCredentialNo.setHint("请输入证书编号").setTitle("证书编号").setTitleWidth(100).mustInput();
                holder.leUser.setHint("请选择员工").showArrow().setTitle("员工").setTitleWidth(100).mustInput();
                holder.teIssueOrg.setHint("请输入发证机构").setTitle("发证机构").setTitleWidth(100);
                holder.deIssueDate.setHint("请选择日期").setTitle("发证日期").setTitleWidth(100).mustInput();
                holder.ceNeedReview.setTitle("是否需要复审").setTitleWidth(100);
                holder.deReviewDate.setHint("请选择日期").setTitle("最近复审日期").setTitleWidth(100);
                holder.deNextDate.setHint("请选择日期").setTitle("下次复审日期").setTitleWidth(100).mustInput();
                holder.leCredentialManager.setHint("请选择管理员").showArrow().setTitle("证书管理员").setTitleWidth(100).mustInput();
                holder.teRemark.setHint("请输入备注").setTitle("备注").setTitleWidth(100);
                holder.lfeAttachs2.setTitle("证书附件").setTitleWidth(100);
                // The two-argument setValue pairs a display text with a code, here the certificate
                // name with its code, and saveCredential later reads getValue from this field as
                // CertCode.
                holder.leCredentialName.setValue(bean.getCertName(), bean.getCertCode());
                holder.leCredentialType.setValue(bean.getCertTypeName());
                holder.teCredentialNo.setValue(bean.getUserCertCode());
                // A new record defaults the manager to the logged-in user, so users who cannot see
                // the manager row still submit a non-empty manager.
                if (mId == 0) {
                    holder.leCredentialManager.setValue(UserHelper.getChnName(getActivity()), UserHelper.getUserName(getActivity()));
                } else {
                    holder.leCredentialManager.setValue(bean.getCertManagerChnName(), bean.getCertManagerUserName());
                }
                holder.teIssueOrg.setValue(bean.getCertOrg());
                holder.deIssueDate.setValue(TimeUtil.dateFormat(bean.getPublishDate()));
                holder.deReviewDate.setValue(TimeUtil.dateFormat(bean.getReviewDate()));
                holder.deNextDate.setValue(TimeUtil.dateFormat(bean.getNextReviewDate()));
                holder.leUser.setValue(bean.getChnName(), bean.getUserName());
                // The checkbox state is set before its listener is attached on the next statement,
                // so restoring the saved state does not trigger the visibility toggle.
                holder.ceNeedReview.setChecked(bean.isNeedReview());
                holder.lfeAttachs2.setValue(bean.getAttachs2());

                holder.ceNeedReview.setOnCheckedChangedListener(new CheckEdit.OnCheckedChangedListener() {
                    @Override
                    public void onChanged(boolean isChecked) {
                        // In edit mode the checkbox changes only the submitted flag, and both date
                        // rows keep the visibility set below.
                        if (mId == 0) {// 编辑状态时，不做处理
                            holder.deReviewDate.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                            holder.deNextDate.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                        }
                    }
                });

                // Any change to the last review date overwrites the next review date with the same
                // day one year later, so a manually chosen next date is lost when the review date
                // is picked again.
                holder.deReviewDate.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
                    @Override
                    public void onChanged(String value) {
                        holder.deNextDate.setValue(TimeUtil.addYear(TimeUtil.toDate(value), 1));
                    }
                });

                // The date rows start visible only when editing a record that needs review; in add
                // mode they start hidden and appear only through the checkbox listener.
                holder.deReviewDate.setVisibility(bean.isNeedReview() && mId != 0 ? View.VISIBLE : View.GONE);
                holder.deNextDate.setVisibility(bean.isNeedReview() && mId != 0 ? View.VISIBLE : View.GONE);
                // Only company managers may change the manager; for others the row is hidden but
                // its value is still read and submitted.
                holder.leCredentialManager.setVisibility(UserHelper.isCompanyManager(getActivity()) ? View.VISIBLE : View.GONE);
                holder.teRemark.setValue(bean.getRemarks());

                // Each of these clicks is routed to this activity's onClick, which tells them
                // apart by view id.
                holder.leCredentialName.setOnClickListener(getActivity());
                holder.leUser.setOnClickListener(getActivity());
                holder.leCredentialManager.setOnClickListener(getActivity());
                holder.btnSubmit.setOnClickListener(getActivity());
            }
        });
    }

    @Override
    protected void loadData() {
        // Pull and push refresh are both disabled because the list only ever holds one form row
        // and is never paged.
        plmrv.setPullRefreshEnable(false);
        plmrv.setPushRefreshEnable(false);

        if (mId == 0) {// 新增
            // A blank bean gives the adapter one row to bind, and that binding creates the holder
            // every other method uses.
            getData().add(new TrainingCredentialBean());
            notifyChanged();
        } else {
            HttpParams params = new HttpParams();
            params.put("id", mId);

            // In edit mode the row appears only after this request succeeds; until then
            // mMasterHolder is unset.
            HttpUtils.getInstance().get(getActivity(), HttpContent.GetTrainCertUserDetail, params, new JsonCallback<TrainingCredentialBean>() {
                @Override
                public void onSuccess(TrainingCredentialBean bean) {
                    getData().add(bean);
                    notifyChanged();
                }
            });
        }
    }

    /**
     * 选择证书名称
     *
     * @param event
     */
    @Subscribe
    public void onEvent(CredentialChooseEvent event) {
        // Only the first chosen certificate is used, and a null or empty result leaves the fields
        // unchanged.
        List<CredentialChooseBean> bean = event.getBeans();
        if (bean != null && bean.size() > 0) {
            mMasterHolder.leCredentialName.setValue(bean.get(0).getCertName(), bean.get(0).getCertCode());
            mMasterHolder.leCredentialType.setValue(bean.get(0).getCertTypeName());
        }
    }

    /**
     * 选择人员
     *
     * @param event
     */
    @Subscribe
    public void onEvent(UserChooseEvent event) {
        // The tag tells a manager selection apart from an employee selection, because both come
        // back as UserChooseEvent.
        if ("le_credentialmanager".equals(event.getTag())) {// 证书管理员
            // All chosen managers are joined with commas, so choosing two users gives their names
            // and their user names each as a comma-separated pair.
            List<String> userNames = new ArrayList<>();
            List<String> chnNames = new ArrayList<>();

            List<UserChooseBean> beans = event.getUsers();
            for (UserChooseBean bean : beans) {
                userNames.add(bean.getUserName());
                chnNames.add(bean.getChnName());
            }
            mMasterHolder.leCredentialManager.setValue(TextUtils.join(",", chnNames), TextUtils.join(",", userNames));
        } else {
            // Any other tag fills the employee row from the first chosen user, and an empty result
            // is ignored.
            if (event.getUsers() != null && event.getUsers().size() > 0) {
                mMasterHolder.leUser.setValue(event.getUsers().get(0).getChnName(), event.getUsers().get(0).getUserName());
            }
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.le_credentialname) {
            ActivityUtils.launchActivity(getActivity(), CredentialChooseActivity.class);
        } else if (view.getId() == R.id.le_user) {
            // This launch passes no tag, so its result is handled by the employee branch of
            // onEvent.
            ActivityUtils.launchActivity(getActivity(), UserChooseListActivity.class, "isMulti", false);
        } else if (view.getId() == R.id.le_credentialmanager) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isMulti", false);
            bundle.putInt("userKind", 16);
            // This tag is the same string onEvent compares against to send the result to the
            // manager row.
            bundle.putString("tag", "le_credentialmanager");
            ActivityUtils.launchActivity(getActivity(), UserChooseListActivity.class, bundle);
        } else if (view.getId() == R.id.le_template) {// 选择模板
            ActivityUtils.launchActivity(getActivity(), DangerTemplateChooseActivity.class);
        } else if (view.getId() == R.id.btn_submit) {
            saveCredential();
        }
    }

    /**
     * 保存员工证书
     */
    private void saveCredential() {
        // Every value comes from the bound holder, so this must run only after the row has been
        // bound.
        String CertCode = mMasterHolder.leCredentialName.getValue();//证书编号
        String certtype = mMasterHolder.leCredentialType.getValue();//证书类别
        String usercertcode = mMasterHolder.teCredentialNo.getValue();//证书号
        String username = mMasterHolder.leUser.getValue();//工号
        String certOrg = mMasterHolder.teIssueOrg.getValue();//发证机构
        String issuedate = mMasterHolder.deIssueDate.getValue();//发证日期
        String reviewdate = mMasterHolder.deReviewDate.getValue();//复审日期
        String nextreviewdate = mMasterHolder.deNextDate.getValue();//下次复审日期
        String certManagerUserName = mMasterHolder.leCredentialManager.getValue();//证书管理员
        String attachs2 = mMasterHolder.lfeAttachs2.getValue();
        String remarks = mMasterHolder.teRemark.getValue();//备注
        boolean needReview = mMasterHolder.ceNeedReview.isChecked();//是否需要复审

        // The checks run in form order and stop at the first failure; with both the name and the
        // employee empty, only the name message is shown.
        if (StringUtils.isNullOrWhiteSpace(CertCode)) {
            MessageUtils.showCusToast(getActivity(), "请选择证书名称");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(certtype)) {
            MessageUtils.showCusToast(getActivity(), "请选择证书类别");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(usercertcode)) {
            MessageUtils.showCusToast(getActivity(), "请输入证书编号");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(username)) {
            MessageUtils.showCusToast(getActivity(), "请选择员工");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(issuedate)) {
            MessageUtils.showCusToast(getActivity(), "请选择发证日期");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(certManagerUserName)) {
            MessageUtils.showCusToast(getActivity(), "请选择证书管理员");
            return;
        }
        // The next review date is required only when adding a record that needs review; in edit
        // mode it is not checked even when review is ticked.
        if (needReview && mId == 0) {
            if (StringUtils.isNullOrWhiteSpace(nextreviewdate)) {
                MessageUtils.showCusToast(getActivity(), "请选择下次复审日期");
                return;
            }
        }


        int isAll = mId;

        HttpParams params = new HttpParams();
        // Both branches put the same fields, so ID is 0 when adding and the existing id when
        // editing.
        if (mId == 0) {// 新增员工证书
            //ID	int	在新增时为0，在修改时传入ID的原值
            //UserCertCode	string	证书编号
            //CertCode	string	证书名称代码
            //UserName	string	员工代码
            //CertOrg	string	发证机构
            //CertManagerUserName	string	证书管理人员
            //PublishDate	datetime	发证日期
            //ReviewDate	datetime	复审日期
            //NextReviewDate	datetime	下次复审日期
            //Remarks	string	备注
            //Attachs2 string  文件附件Id
            //IsNeedReview bool 是否需要复审
            params.put("ID", mId);
            params.put("UserCertCode", usercertcode);
            params.put("CertCode", CertCode);
            params.put("UserName", username);
            params.put("CertOrg", certOrg);
            params.put("CertManagerUserName", certManagerUserName);
            params.put("PublishDate", issuedate);
            params.put("ReviewDate", reviewdate);
            params.put("NextReviewDate", nextreviewdate);
            params.put("Attachs2", attachs2);
            params.put("Remarks", remarks);
            params.put("IsNeedReview", needReview);
        } else {
            //ID	int	在新增时为0，在修改时传入ID的原值
            //UserCertCode	string	证书编号
            //CertCode	string	证书名称代码
            //UserName	string	员工代码
            //CertOrg	string	发证机构
            //CertManagerUserName	string	证书管理人员
            //PublishDate	datetime	发证日期
            //ReviewDate	datetime	复审日期
            //NextReviewDate	datetime	下次复审日期
            //Remarks	string	备注
            //Attachs2 string  文件附件Id
            //IsNeedReview bool 是否需要复审
            params.put("ID", mId);
            params.put("UserCertCode", usercertcode);
            params.put("CertCode", CertCode);
            params.put("UserName", username);
            params.put("CertOrg", certOrg);
            params.put("CertManagerUserName", certManagerUserName);
            params.put("PublishDate", issuedate);
            params.put("ReviewDate", reviewdate);
            params.put("NextReviewDate", nextreviewdate);
            params.put("Attachs2", attachs2);
            params.put("Remarks", remarks);
            params.put("IsNeedReview", needReview);
        }

        // postLoading sends to the add or edit URL chosen by mId; on success the returned bean is
        // broadcast so other screens can refresh, and then this form closes.
        HttpUtils.getInstance().postLoading(getActivity(), mId == 0 ? HttpContent.PostTrainCertUserAdd : HttpContent.PostTrainCertUserEdit, params, new JsonCallback<TrainingCredentialBean>() {
            @Override
            public void onSuccess(TrainingCredentialBean bean) {
                TrainingCredentialAddEvent event = new TrainingCredentialAddEvent();
                event.setBean(bean);
                EventBus.getDefault().post(event);
                finish();
            }
        });
    }

    /**
     * ButterKnife fills these fields from the view ids in the item_training_credentialadd row
     * layout.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.te_remark)
        TextEdit teRemark;
        @BindView(R.id.btn_submit)
        Button btnSubmit;
        @BindView(R.id.le_credentialmanager)
        LabelEdit leCredentialManager;
        @BindView(R.id.de_nextdate)
        DateEdit deNextDate;
        @BindView(R.id.de_reviewdate)
        DateEdit deReviewDate;
        @BindView(R.id.ce_needreview)
        CheckEdit ceNeedReview;
        @BindView(R.id.de_issuedate)
        DateEdit deIssueDate;
        @BindView(R.id.te_issueorg)
        TextEdit teIssueOrg;
        @BindView(R.id.le_user)
        LabelEdit leUser;
        @BindView(R.id.te_credentialno)
        TextEdit teCredentialNo;
        @BindView(R.id.le_credentialtype)
        LabelEdit leCredentialType;
        @BindView(R.id.le_credentialname)
        LabelEdit leCredentialName;
        @BindView(R.id.lfe_attachs2)
        LabelFileEdit lfeAttachs2;

        public MyViewHolder(View view) {
            super(view);
        }
    }
}
