/*
 * Shows one training certificate's details as the single item of the base list. loadData requests
 * the record by the "id" extra, appends the returned bean to the base list's data and notifies it.
 * The PageListSupport set in initView then binds that bean into the item layout. Binding stores
 * the item and holder as mMaster and mMasterHolder, and the review-record row uses mMaster to open
 * the review log. The three review-related rows are shown only when the record needs review.
 */
package com.dalrerio.rmc.home.functioncenter.training.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.home.functioncenter.training.entity.TrainingCredentialBean;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.lang.reflect.Type;

import ygfx.content.HttpContent;

/**
 * Uses the certificate bean as the record type and MyViewHolder as the row holder, so the base
 * list machinery draws the page even though it holds one record.
 */
public class TrainingCredentialDetailActivity extends BaseMasterActivity<TrainingCredentialBean, TrainingCredentialDetailActivity.MyViewHolder> {
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.le_credentialname)
        LabelEdit leCredentialName;
        @BindView(R.id.le_credentialtype)
        LabelEdit leCredentialType;
        @BindView(R.id.le_credentialno)
        LabelEdit leCredentialNo;
        @BindView(R.id.le_username)
        LabelEdit leUserName;
        @BindView(R.id.le_issueorg)
        LabelEdit leIssueOrg;
        @BindView(R.id.le_issuedate)
        LabelEdit leIssueDate;
        @BindView(R.id.le_needreview)
        LabelEdit leNeedReview;
        @BindView(R.id.le_issue_review)
        LabelEdit leIssueReview;
        @BindView(R.id.le_reviewdate)
        LabelEdit leReviewDate;
        @BindView(R.id.le_nextdate)
        LabelEdit leNextDate;
        @BindView(R.id.le_manager)
        LabelEdit leManager;
        @BindView(R.id.le_remarks)
        LabelEdit leRemarks;
        @BindView(R.id.lfe_attachs2)
        LabelFileEdit lfeAttachs2;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("证书详情");
        // The support describes the list: the page type used for parsing, the detail URL, the item
        // layout and how each row is bound.
        setSupport(new PageListSupport<TrainingCredentialBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic argument, so the parser gets
                // PageBean<TrainingCredentialBean> rather than a raw type.
                return new TypeToken<PageBean<TrainingCredentialBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.GetTrainCertUserDetail;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_training_credentialdetail;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, TrainingCredentialBean item, int position) {
                // The item is kept in a field so the click handler below reads it at click time;
                // if more than one item were bound, the last one would win.
                mMaster = item;
                mMasterHolder = holder;

                holder.leCredentialName.setTitle("证书名称").setTitleWidth(100).setValue(item.getCertName());
                holder.leCredentialType.setTitle("证书类别").setTitleWidth(100).setValue(item.getCertTypeName());
                holder.leCredentialNo.setTitle("证书编号").setTitleWidth(100).setValue(item.getUserCertCode());
                holder.leUserName.setTitle("员工").setTitleWidth(100).setValue(item.getChnName());
                holder.leIssueOrg.setTitle("发证机构").setTitleWidth(100).setValue(item.getCertOrg());
                // Dates are shown as TimeUtil.dateFormat output, not as the raw bean values.
                holder.leIssueDate.setTitle("发证日期").setTitleWidth(100).setValue(TimeUtil.dateFormat(item.getPublishDate()));
                holder.leNeedReview.setTitle("是否需要复审").setTitleWidth(100).setValue(item.isNeedReview() ? "是" : "否");
                holder.leIssueReview.setTitle("证书复审记录").setTitleWidth(100);
                // Both review date rows follow isNeedReview; GONE removes them from the layout
                // entirely instead of leaving empty space.
                holder.leReviewDate.setTitle("最近复审日期").setTitleWidth(100)
                        .setValue(TimeUtil.dateFormat(item.getReviewDate()))
                        .setVisibility(item.isNeedReview() ? View.VISIBLE : View.GONE);
                holder.leNextDate.setTitle("下次复审日期").setTitleWidth(100)
                        .setValue(TimeUtil.dateFormat(item.getNextReviewDate()))
                        .setVisibility(item.isNeedReview() ? View.VISIBLE : View.GONE);
                holder.leManager.setTitle("证书管理员").setTitleWidth(100).setValue(item.getCertManagerChnName());
                holder.leRemarks.setTitle("备注").setTitleWidth(100).setValue(item.getRemarks());
                holder.lfeAttachs2.setExamine(true).setTitle("证书附件").setTitleWidth(100).setValue(item.getAttachs2());

                // This row gets a title but no value and serves as a link, visible under the same
                // condition as the two review date rows.
                holder.leIssueReview.setVisibility(item.isNeedReview() ? View.VISIBLE : View.GONE);
                holder.leIssueReview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads mMaster rather than the bound item, so the UCCode passed is that
                        // of whatever record was bound last.
                        ActivityUtils.launchActivity(TrainingCredentialDetailActivity.this.getActivity(), TrainingReviewLogActivity.class, "UCCode", mMaster.getUCCode());
                    }
                });
            }
        });
    }

    @Override
    protected void loadData() {
        // Pull-to-refresh is switched off; the record is loaded once here instead of through paged
        // refreshes.
        plmrv.setPullRefreshEnable(false);
        // A missing "id" extra falls back to 0, which is still sent as the request parameter.
        int id = getIntent().getIntExtra("id", 0);
        HttpParams params = new HttpParams();
        params.put("id", id);
        // The same detail URL as getDataUrl is requested directly, and its response is parsed as a
        // single bean, not a PageBean.
        HttpUtils.getInstance().getLoading(this, HttpContent.GetTrainCertUserDetail, params,
                new JsonCallback<TrainingCredentialBean>() {
                    @Override
                    public void onSuccess(TrainingCredentialBean bean) {
                        // Appending to the base list and notifying it makes the adapter call
                        // onBindViewHolder above for this bean.
                        getData().add(bean);
                        notifyChanged();
                    }

                    @Override
                    public void onError(Response<TrainingCredentialBean> response) {
                        // The error view is built only when the refresh view exists; otherwise a
                        // failure leaves the screen unchanged.
                        if (refresh != null) {
                            int code = response.code();
                            initErrorView(code, response.getException(), refresh, no_networkview_view, TextError, no_networkview_view_image);
                        }

                    }
                });
    }

    private void showEdit(TrainingCredentialBean bean) {
    }
}
