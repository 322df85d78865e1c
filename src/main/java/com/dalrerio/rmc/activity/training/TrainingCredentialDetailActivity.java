/*
 * Shows one training certificate's details as a single-item list inside the master/detail base
 * activity. loadData fetches the record using the "id" intent extra, appends it to the list data
 * and notifies the list, which drives the page support's onBindViewHolder to fill MyViewHolder's
 * labelled rows and remember the record in mMaster. After the fetch, showEdit may add an "编辑"
 * title-bar action that opens the add/edit screen for the same record ID. Tapping the
 * review-record row opens the review log for the certificate's UCCode.
 */
package com.dalrerio.rmc.activity.training;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.ImagePreviewEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import ygfx.content.HttpContent;
import com.dalrerio.rmc.R;
import ygfx.commons.UserHelper;
import com.dalrerio.rmc.entity.TrainingCredentialBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

/**
 * 描述：证书管理详情
 */
public class TrainingCredentialDetailActivity extends BaseMasterActivity<TrainingCredentialBean, TrainingCredentialDetailActivity.MyViewHolder> {

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("证书详情");
        // The page support tells the base activity how to type, fetch and bind its list data; here
        // it renders the certificate that loadData puts into the list.
        setSupport(new PageListSupport<TrainingCredentialBean, TrainingCredentialDetailActivity.MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<TrainingCredentialBean>>() {
                }.getType();
            }

            @Override
            public void onBindViewHolder(TrainingCredentialDetailActivity.MyViewHolder holder, final TrainingCredentialBean model, int position) {
                // Stores the bound record and holder in the inherited master fields; the
                // review-log click below reads mMaster when tapped, so it uses whichever record
                // was bound last.
                mMaster = model;
                mMasterHolder = holder;
                // Every row uses the same title width of 100 so the labels line up in one column.
                holder.leCredentialName.setTitle("证书名称").setTitleWidth(100)
                        .setValue(model.getCertName());

                holder.leCredentialType.setTitle("证书类别").setTitleWidth(100)
                        .setValue(model.getCertTypeName());

                holder.leCredentialNo.setTitle("证书编号").setTitleWidth(100)
                        .setValue(model.getUserCertCode());
                holder.leUserName.setTitle("员工").setTitleWidth(100)
                        .setValue(model.getChnName());

                holder.leIssueOrg.setTitle("发证机构").setTitleWidth(100)
                        .setValue(model.getCertOrg());
                holder.leIssueDate.setTitle("发证日期").setTitleWidth(100)
                        .setValue(TimeUtil.dateFormat(model.getPublishDate()));

                // A true needReview flag shows "是" and reveals the two review-date rows below;
                // false shows "否" and sets them to GONE, so they take no space.
                holder.leNeedReview.setTitle("是否需要复审").setTitleWidth(100)
                        .setValue(model.isNeedReview() ? "是" : "否");
                // Only a title is set here: this row has no value and serves as the tap target
                // that opens the review log.
                holder.leIssueReview.setTitle("证书复审记录").setTitleWidth(100);
                holder.leReviewDate.setTitle("最近复审日期").setTitleWidth(100)
                        .setValue(TimeUtil.dateFormat(model.getReviewDate()))
                        .setVisibility(model.isNeedReview() ? View.VISIBLE : View.GONE);
                holder.leNextDate.setTitle("下次复审日期").setTitleWidth(100)
                        .setValue(TimeUtil.dateFormat(model.getNextReviewDate()))
                        .setVisibility(model.isNeedReview() ? View.VISIBLE : View.GONE);
                holder.leManager.setTitle("证书管理员").setTitleWidth(100)
                        .setValue(model.getCertManagerChnName());
                holder.leRemarks.setTitle("备注").setTitleWidth(100)
                        .setValue(model.getRemarks());
                holder.ipeImages.setTitle("证书照片").setTitleWidth(100)
                        .setValue(model.getAttachs());

                holder.leIssueReview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the certificate's UCCode under the "UCCode" key.
                        ActivityUtils.launchActivity(getActivity(), TrainingReviewLogActivity.class
                                , "UCCode", mMaster.getUCCode());
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
            }

            @Override
            public String getDataUrl() {
                return HttpContent.GetTrainCertUserDetail;
            }

            @Override
            public int getListViewId() {
                // Row layout whose views MyViewHolder binds by ID.
                return R.layout.item_training_credentialdetail;
            }
        });
    }

    @Override
    protected void loadData() {
        // Pull-to-refresh is off; the list is filled only by the single request below.
        plmrv.setPullRefreshEnable(false);
        //获取 证书管理 ID
        int id = getIntent().getIntExtra("id", 0);
        // A missing "id" extra defaults to 0, and that value is still sent as the request
        // parameter.
        HttpParams params = new HttpParams();
        params.put("id", id);
        // Fetches the detail by ID and parses the response directly as one TrainingCredentialBean,
        // not as a page.
        HttpUtils.getInstance().getLoading(this, HttpContent.GetTrainCertUserDetail, params, new JsonCallback<TrainingCredentialBean>() {
            @Override
            public void onSuccess(TrainingCredentialBean model) {
                // The record is appended and the list notified, so onBindViewHolder fills the
                // rows; showEdit runs afterwards and decides only whether the edit action appears.
                getData().add(model);
                notifyChanged();
                showEdit(model);
            }
        });
    }

    /**
     * Adds the edit action for company managers, credential managers, or the user whose name
     * equals this certificate's manager user name; otherwise the title bar stays unchanged. A null
     * model returns at once.
     */
    private void showEdit(final TrainingCredentialBean model) {
        if (model == null)
            return;
        //能否编辑的条件
        if (UserHelper.isCompanyManager(getActivity()) || UserHelper.IsCredentialManager(getActivity()) || StringUtils.isEqual(model.getCertManagerUserName(), UserHelper.getUserName(getActivity()))) {
            getTitleBar().setRightText("编辑", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the add/edit screen with the record's ID under "id", the same key this
                    // screen reads its ID from.
                    ActivityUtils.launchActivity(getActivity(), TrainingCredentialAddOrEditActivity.class, "id", model.getID());
                }
            });
        }
    }

    /**
     * Holds the labelled field views of the detail row layout, bound by ButterKnife through the
     * R.id annotations; onBindViewHolder sets every field.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.le_credentialname)
        LabelEdit leCredentialName;
        @BindView(R.id.le_credentialtype)
        LabelEdit leCredentialType;

        @BindView(R.id.le_username)
        LabelEdit leUserName;
        @BindView(R.id.le_credentialno)
        LabelEdit leCredentialNo;

        @BindView(R.id.le_issuedate)
        LabelEdit leIssueDate;
        @BindView(R.id.le_issueorg)
        LabelEdit leIssueOrg;

        @BindView(R.id.le_manager)
        LabelEdit leManager;
        @BindView(R.id.le_remarks)
        LabelEdit leRemarks;

        @BindView(R.id.ipe_images)
        ImagePreviewEdit ipeImages;

        @BindView(R.id.le_needreview)
        LabelEdit leNeedReview;
        @BindView(R.id.le_nextdate)
        LabelEdit leNextDate;
        @BindView(R.id.le_reviewdate)
        LabelEdit leReviewDate;
        @BindView(R.id.le_issue_review)
        LabelEdit leIssueReview;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
