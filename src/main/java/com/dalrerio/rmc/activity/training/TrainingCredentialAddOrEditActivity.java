/*
 * Lets a user create or edit one employee certificate record, shown as the single row of a list
 * whose row layout is the whole form. initView picks add or edit mode from the "id" extra and
 * installs the binder that fills and wires the form. loadData then supplies that one row, either
 * an empty bean or the record fetched from the server. Picker screens launched from onClick report
 * back through EventBus events, which the onEvent methods write into the stored row holder.
 * saveCredential validates the form, posts it to the add or edit endpoint, and broadcasts the
 * saved record before closing.
 */
package com.dalrerio.rmc.activity.training;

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
import com.dalrerio.library.widget.ImageChooseView;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.CheckEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import ygfx.content.HttpContent;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.danger.DangerTemplateChooseActivity;
import com.dalrerio.rmc.activity.user.UserChooseListActivity;
import ygfx.commons.UserHelper;
import com.dalrerio.rmc.entity.CredentialChooseBean;
import com.dalrerio.rmc.entity.TrainingCredentialBean;
import com.dalrerio.rmc.entity.UserChooseBean;
import ygfx.event.CredentialChooseEvent;
import ygfx.event.TrainingCredentialAddEvent;
import ygfx.event.UserChooseEvent;
import com.google.gson.reflect.TypeToken;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TrainingCredentialAddOrEditActivity extends BaseMasterActivity<TrainingCredentialBean, TrainingCredentialAddOrEditActivity.MyViewHolder> {
    /**
     * Record id from the launching intent. 0, the default when the extra is absent, means add
     * mode; any other value means edit mode, which changes the title, the load path, review-date
     * visibility, validation and the submit endpoint.
     */
    private int mId;

    @Override
    protected void initView(View view) {
        super.initView(view);
        mId = getIntent().getIntExtra("id", 0);
        setTitle(mId == 0 ? "新增员工证书" : "编辑员工证书");
        setSupport(new PageListSupport<TrainingCredentialBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic
                // PageBean<TrainingCredentialBean> type at runtime, which plain generics lose
                // through erasure.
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
            public void onBindViewHolder(final MyViewHolder holder, TrainingCredentialBean item, int position) {
                // Keeps the bound bean and holder so the event handlers and saveCredential, which
                // run outside binding, can read and write the form; they depend on this bind
                // having run first.
                mMaster = item;
                mMasterHolder = holder;
                holder.leCredentialName.showArrow().setHint("请选择证书名称").setTitle("证书名称").setTitleWidth(100).mustInput();
                holder.leCredentialType.setTitle("证书类别").setTitleWidth(100).mustInput();
                holder.teCredentialNo.setHint("请输入证书编号").setTitle("证书编号").setTitleWidth(100).mustInput();
                holder.leUser.setHint("请选择员工").showArrow().setTitle("员工").setTitleWidth(100).mustInput();
                holder.teIssueOrg.setHint("请输入发证机构").setTitle("发证机构").setTitleWidth(100);
                holder.deIssueDate.setHint("请选择日期").setTitle("发证日期").setTitleWidth(100).mustInput();
                holder.ceNeedReview.setTitle("是否需要复审").setTitleWidth(100);
                holder.deReviewDate.setHint("请选择日期").setTitle("最近复审日期").setTitleWidth(100).mustInput();
                holder.deNextDate.setHint("请选择日期").setTitle("下次复审日期").setTitleWidth(100).mustInput();
                holder.leCredentialManager.setHint("请选择管理员").showArrow().setTitle("证书管理员").setTitleWidth(100);
                holder.teRemark.setHint("请输入备注").setTitle("备注");
                // The two-argument form pairs a shown label with a second value; saveCredential
                // reads this field back and sends it as CertCode.
                holder.leCredentialName.setValue(item.getCertName(), item.getCertCode());
                holder.leCredentialType.setValue(item.getCertTypeName());
                holder.teCredentialNo.setValue(item.getUserCertCode());
                holder.leUser.setValue(item.getChnName(), item.getUserName());
                holder.teIssueOrg.setValue(item.getCertOrg());
                holder.deIssueDate.setValue(TimeUtil.dateFormat(item.getPublishDate()));
                holder.deReviewDate.setValue(TimeUtil.dateFormat(item.getReviewDate()));
                holder.deNextDate.setValue(TimeUtil.dateFormat(item.getNextReviewDate()));
                holder.leCredentialManager.setValue(item.getCertManagerChnName(), item.getCertManagerUserName());
                holder.ceNeedReview.setChecked(item.isNeedReview());
                holder.imageChooseView.setValue(item.getAttachs());
                holder.ceNeedReview.setOnCheckedChangedListener(new CheckEdit.OnCheckedChangedListener() {
                    @Override
                    public void onChanged(boolean check) {
                        // Only in add mode does ticking the box show or hide the review dates; in
                        // edit mode their visibility stays as set from the loaded record below.
                        if (mId == 0) {
                            holder.deReviewDate.setVisibility(check ? View.VISIBLE : View.GONE);
                            holder.deNextDate.setVisibility(check ? View.VISIBLE : View.GONE);
                        }
                    }
                });
                holder.deReviewDate.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
                    @Override
                    public void onChanged(String value) {
                        // Each new review date resets the next review date to one year later, so
                        // picking a review date yields a next date on the same day a year on.
                        holder.deNextDate.setValue(TimeUtil.addYear(TimeUtil.toDate(value),1));
                    }
                });
                holder.imageChooseView.setOnUploadListener(new ImageChooseView.OnUploadListener() {
                    @Override
                    public void onUpload(List<ImageItem> list) {
                    }

                    @Override
                    public void onUploaded(String paths) {
                        // When an upload finishes, the returned path string replaces the field
                        // value, and saveCredential posts that value as Attachs.
                        holder.imageChooseView.setValue(paths);
                    }
                });
                // At bind time the review dates are shown only for an edited record that needs
                // review; a new record always starts with them hidden until the box is ticked.
                holder.deReviewDate.setVisibility(item.isNeedReview() && mId != 0 ? View.VISIBLE : View.GONE);
                holder.deNextDate.setVisibility(item.isNeedReview() && mId != 0 ? View.VISIBLE : View.GONE);
                // Only company managers see the manager picker; for others the hidden field is
                // still read and posted on save.
                holder.leCredentialManager.setVisibility(UserHelper.isCompanyManager(getActivity()) ? View.VISIBLE : View.GONE);
                holder.teRemark.setValue(item.getRemarks());
                // All four clickable views route to the activity's onClick, which dispatches on
                // view id.
                holder.leCredentialName.setOnClickListener(getActivity());
                holder.leUser.setOnClickListener(getActivity());
                holder.leCredentialManager.setOnClickListener(getActivity());
                holder.btnSubmit.setOnClickListener(getActivity());
            }
        });
    }

    @Override
    protected void loadData() {
        // The list only ever holds this one form, so pull and push refresh are turned off.
        plmrv.setPullRefreshEnable(false);
        plmrv.setPushRefreshEnable(false);
        if (mId == 0) {
            // Add mode binds an empty bean so the form appears at once with blank values.
            getData().add(new TrainingCredentialBean());
            notifyChanged();
        } else {
            HttpParams params = new HttpParams();
            params.put("id", mId);
            // Edit mode adds the row only after the detail request succeeds, so mMasterHolder is
            // unset until then.
            HttpUtils.getInstance().<TrainingCredentialBean>get(getActivity(), HttpContent.GetTrainCertUserDetail, params, new JsonCallback<TrainingCredentialBean>() {
                @Override
                public void onSuccess(TrainingCredentialBean trainingCredentialBean) {
                    getData().add(trainingCredentialBean);
                    notifyChanged();
                }
            });
        }
    }

    /**
     * Result of the certificate picker: only the first chosen certificate is used, filling both
     * its name/code and its type label; an empty or null list leaves the form unchanged.
     */
    @Subscribe
    public void onEvent(CredentialChooseEvent credentialChooseEvent) {
        List<CredentialChooseBean> credentialChooseBeanList = credentialChooseEvent.getBeans();
        if (credentialChooseBeanList != null && credentialChooseBeanList.size() > 0) {
            mMasterHolder.leCredentialName.setValue(credentialChooseBeanList.get(0).getCertName(), credentialChooseBeanList.get(0).getCertCode());
            mMasterHolder.leCredentialType.setValue(credentialChooseBeanList.get(0).getCertTypeName());
        }
    }

    @Subscribe
    public void onEvent(UserChooseEvent userChooseEvent) {
        // The tag separates the manager picker from the employee picker. Every chosen manager is
        // joined with commas in the same order for labels and user names, e.g. two picks give
        // "name1,name2" paired with "user1,user2".
        if ("le_credentialmanager".equals(userChooseEvent.getTag())) {
            List<String> userNames = new ArrayList<>();
            List<String> chnNames = new ArrayList<>();
            for (UserChooseBean item : userChooseEvent.getUsers()) {
                userNames.add(item.getUserName());
                chnNames.add(item.getChnName());
            }
            mMasterHolder.leCredentialManager.setValue(TextUtils.join(",", chnNames), TextUtils.join(",", userNames));
        } else {
            // Employee picker result: only the first user is used, and an empty or null list
            // changes nothing.
            if (userChooseEvent.getUsers() != null && userChooseEvent.getUsers().size() > 0) {
                mMasterHolder.leUser.setValue(userChooseEvent.getUsers().get(0).getChnName(), userChooseEvent.getUsers().get(0).getUserName());
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.le_credentialname) {
            ActivityUtils.launchActivity(getActivity(), CredentialChooseActivity.class);
        } else if (v.getId() == R.id.le_user) {
            // The employee picker is launched single-select and without a tag, so its result goes
            // to the else branch of onEvent.
            ActivityUtils.launchActivity(getActivity(), UserChooseListActivity.class, "isMulti", false);
        } else if (v.getId() == R.id.le_credentialmanager) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isMulti", false);
            // onEvent sends an event carrying this tag to the manager field instead of the
            // employee field.
            bundle.putInt("userKind", 16);
            bundle.putString("tag", "le_credentialmanager");
            ActivityUtils.launchActivity(getActivity(), UserChooseListActivity.class, bundle);
        } else if (v.getId() == R.id.le_template) {
            ActivityUtils.launchActivity(getActivity(), DangerTemplateChooseActivity.class);
        } else if (v.getId() == R.id.btn_submit) {
            saveCredential();
        }
    }

    /**
     * Reads every field, stops at the first failed check with a toast, then posts the form; a
     * successful post ends the activity.
     */
    private void saveCredential() {
        String credentialName = mMasterHolder.leCredentialName.getValue();
        String credentialType = mMasterHolder.leCredentialType.getValue();
        String credentialNo = mMasterHolder.teCredentialNo.getValue();
        String user = mMasterHolder.leUser.getValue();
        String issueOrg = mMasterHolder.teIssueOrg.getValue();
        String issueDate = mMasterHolder.deIssueDate.getValue();
        String reviewDate = mMasterHolder.deReviewDate.getValue();
        String nextDate = mMasterHolder.deNextDate.getValue();
        String credentialManager = mMasterHolder.leCredentialManager.getValue();
        String attachs = mMasterHolder.imageChooseView.getValue();
        String remark = mMasterHolder.teRemark.getValue();
        boolean needReview = mMasterHolder.ceNeedReview.isChecked();
        // Checks run in field order and each returns early, so the user sees one message at a
        // time.
        if (StringUtils.isNullOrWhiteSpace(credentialName)) {
            MessageUtils.showCusToast(getActivity(), "请选择证书名称");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(credentialType)) {
            MessageUtils.showCusToast(getActivity(), "请选择证书类别");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(credentialNo)) {
            MessageUtils.showCusToast(getActivity(), "请输入证书编号");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(user)) {
            MessageUtils.showCusToast(getActivity(), "请选择员工");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(issueDate)) {
            MessageUtils.showCusToast(getActivity(), "请选择发证日期");
            return;
        }
        // Review dates are required only for a new record that needs review; an edited record
        // skips these two checks.
        if (needReview && mId == 0 && StringUtils.isNullOrWhiteSpace(reviewDate)) {
            MessageUtils.showCusToast(getActivity(), "请选择最近复审日期");
            return;
        }
        if (needReview && mId == 0 && StringUtils.isNullOrWhiteSpace(nextDate)) {
            MessageUtils.showCusToast(getActivity(), "请选择下次复审日期");
            return;
        }
        try {
            // compareDate at 0 or above rejects, so a review date on the same day as the issue
            // date is refused, as is a next date equal to the review date. These ordering checks
            // run whether or not review is needed.
            if (TimeUtil.compareDate(TimeUtil.parseDateFormat(issueDate), TimeUtil.parseDateFormat(reviewDate)) >= 0) {
                MessageUtils.showCusToast(getActivity(), "最近复审日期必须大于发证日期");
                return;
            }
            if (TimeUtil.compareDate(TimeUtil.parseDateFormat(reviewDate), TimeUtil.parseDateFormat(nextDate)) >= 0) {
                MessageUtils.showCusToast(getActivity(), "下次复审日期必须大于最近复审日期");
                return;
            }
        } catch (ParseException e) {
            // A date that fails to parse is only logged, and the save continues to the post below.
            e.printStackTrace();
        }
        HttpParams params = new HttpParams();
        // ID goes out as 0 in add mode, matching the choice of endpoint below.
        params.put("ID", mId);
        params.put("UserCertCode", credentialNo);
        params.put("CertCode", credentialName);
        params.put("UserName", user);
        params.put("CertOrg", issueOrg);
        params.put("CertManagerUserName", credentialManager);
        params.put("PublishDate", issueDate);
        params.put("ReviewDate", reviewDate);
        params.put("NextReviewDate", nextDate);
        params.put("Attachs", attachs);
        params.put("Remarks", remark);
        params.put("IsNeedReview", needReview);
        // mId picks the add or edit endpoint; the same parameter set is sent to both.
        HttpUtils.getInstance().<TrainingCredentialBean>postLoading(getActivity(), mId == 0 ? HttpContent.PostTrainCertUserAdd : HttpContent.PostTrainCertUserEdit, params, new JsonCallback<TrainingCredentialBean>() {
            @Override
            public void onSuccess(TrainingCredentialBean trainingCredentialBean) {
                TrainingCredentialAddEvent trainingCredentialAddEvent = new TrainingCredentialAddEvent();
                trainingCredentialAddEvent.setBean(trainingCredentialBean);
                // The saved record returned by the server is broadcast to subscribers before the
                // screen closes.
                EventBus.getDefault().post(trainingCredentialAddEvent);
                finish();
            }
        });
    }

    /**
     * Holds the form's views, bound by ButterKnife to ids in the item layout; saveCredential and
     * the event handlers reach them through mMasterHolder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.btn_submit)
        Button btnSubmit;
        @BindView(R.id.icv_attachs)
        ImageChooseView imageChooseView;
        @BindView(R.id.te_remark)
        TextEdit teRemark;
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

        public MyViewHolder(View view) {
            super(view);
        }
    }
}
