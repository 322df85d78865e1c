/*
 * Shows every certificate held by one user, named by the "userName" argument, as a single unpaged
 * list from GetTrainCertUserUserCert. The response is parsed as a plain List rather than a
 * PageBean, matching BaseListFragment. Rows reuse the credential row layout with cover, names,
 * next review date and expiry badge. Tapping a row opens the detail screen with editing enabled. A
 * TrainingCredentialAddEvent reloads the list.
 */
package com.dalrerio.rmc.home.functioncenter.training.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.DisplayUtil;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.fragment.base.BaseListFragment;
import com.dalrerio.library.widget.GlideImageView;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.home.functioncenter.training.activity.TrainingCredentialDetailActivity;
import com.dalrerio.rmc.home.functioncenter.training.entity.TrainingCredentialBean;
import com.dalrerio.rmc.widget.OuterTimeTextView;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.ListUtils;
import ygfx.content.HttpContent;
import ygfx.event.TrainingCredentialAddEvent;

/**
 * 员工所获证书
 */
public class TrainingUserCredentialListFragment extends BaseListFragment<TrainingCredentialBean, TrainingUserCredentialListFragment.MyViewHolder> {
    private String mUserName;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The user whose certificates are listed, sent as userName on each request. The fragment
        // must have an arguments Bundle.
        mUserName = getArguments().getString("userName");
        setSupport(new PageListSupport<TrainingCredentialBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // Unlike the paged credential list, the reply is a bare list, so the TypeToken
                // captures List<TrainingCredentialBean>.
                return new TypeToken<List<TrainingCredentialBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.GetTrainCertUserUserCert;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, TrainingCredentialBean bean, int position) {
                // 5 dp in pixels for rounded cover corners, for example about 10 px on a 2.0
                // density screen.
                int dp = DisplayUtil.dip2px(getActivity(), 5);
                holder.mGivCover.setRadius(dp);
                holder.mGivCover.setImageUrl(ListUtils.splitAttachs(bean.getAttachs()));

                holder.tvCredentialName.setText(bean.getCertName());
                holder.tvName.setText(String.format("%s %s", StringUtils.isEmptyValue(bean.getChnName()), StringUtils.isEmptyValue(bean.getOrgName())));
                // Certificates that need no review get a fixed message and have their expiry badge
                // hidden by the next line.
                holder.tvDateNext.setText(bean.isNeedReview() ? String.format("下次复审日期：%s", TimeUtil.dateFormat(bean.getNextReviewDate())) : "该证书无需复审");
                holder.ottvOutertime.setVisibility(bean.isNeedReview() ? View.VISIBLE : View.GONE);
                holder.ottvOutertime.setValue(bean.getExpireDays());

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // Opens the detail screen with showEdit set to true and the certificate id
                        // as an int.
                        bundle.putBoolean("showEdit", true);
                        bundle.putInt("id", bean.getID());
                        ActivityUtils.launchActivity(getActivity(), TrainingCredentialDetailActivity.class, bundle);
                    }
                });
            }

            @Override
            public int getListViewId() {
                return R.layout.item_traning_credential;
            }


            @Override
            public void addExtraParams(HttpParams params) {
                // Adds userName to whatever parameters the base support puts in.
                super.addExtraParams(params);
                params.put("userName", mUserName);
            }
        });
    }

    /**
     * Reloads after a credential is added, so a newly added certificate shows up in this user's
     * list.
     */
    @Subscribe
    public void onEvent(TrainingCredentialAddEvent event) {
        loadData();
    }

    private List<String> conditions;
    private String mDCode;
    public void refreshByDCode(String dCode) {
        mDCode = dCode;
        loadData();
    }

    /**
     * Row views, filled by ButterKnife from the ids in item_traning_credential. These are the same
     * ids the paged credential list uses, without the edit and delete buttons.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.giv_cover)
        public GlideImageView mGivCover;
        @BindView(R.id.tv_credential_name)
        public TextView tvCredentialName;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_date_next)
        public TextView tvDateNext;
        @BindView(R.id.ottv_outertime)
        public OuterTimeTextView ottvOutertime;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

}
