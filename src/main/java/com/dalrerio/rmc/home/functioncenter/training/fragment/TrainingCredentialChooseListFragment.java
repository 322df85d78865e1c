/*
 * Lists a user's training credentials as a paged list for picking one. The type and userName come
 * from fragment arguments; each request also sends the screening conditions held by the base
 * fragment. Each row shows a rounded cover image from the attachments, the certificate name, the
 * holder and organisation, and either the next review date or a no-review notice. An expiry
 * countdown appears only for certificates that need review. Tapping a row opens
 * TrainingCredentialDetailActivity with the credential id. The choose button posts a CertEvent
 * with the bean and finishes the host activity. Any TrainingCredentialAddEvent reloads the list.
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
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.library.widget.GlideImageView;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.home.functioncenter.training.activity.TrainingCredentialDetailActivity;
import com.dalrerio.rmc.home.functioncenter.training.entity.TrainingCredentialBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.widget.OuterTimeTextView;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.ListUtils;
import ygfx.content.HttpContent;
import ygfx.event.CertEvent;
import ygfx.event.TrainingCredentialAddEvent;

/**
 * 资质证书列表
 */
public class TrainingCredentialChooseListFragment extends BasePageListFragment<TrainingCredentialBean, TrainingCredentialChooseListFragment.MyViewHolder> {

    /**
     * The dataType request parameter; it is read once from the "type" argument.
     */
    private String mType;
    private String mUserName;

    @Override
    protected void initView(View view) {
        super.initView(view);

        mType = getArguments().getString("type");
        mUserName = getArguments().getString("userName");

        setSupport(new PageListSupport<TrainingCredentialBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<TrainingCredentialBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.GetTrainCertUserPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final TrainingCredentialBean bean, int position) {
                // Converts 5dp to pixels for the current density; for example, at density 2.0 the
                // corner radius is 10px.
                int dp = DisplayUtil.dip2px(getActivity(), 5);
                holder.mGivCover.setRadius(dp);
                // The attachment string passes through ListUtils.splitAttachs before it is given
                // to the image view as its URL.
                holder.mGivCover.setImageUrl(ListUtils.splitAttachs(bean.getAttachs()));

                holder.tvCredentialName.setText(StringUtils.isEmptyValue(bean.getCertName()));

                // The holder name and organisation are joined by one space, each passed through
                // StringUtils.isEmptyValue first.
                holder.tvName.setText(String.format("%s %s", StringUtils.isEmptyValue(bean.getChnName()), StringUtils.isEmptyValue(bean.getOrgName())));

                // The date text and the countdown visibility both depend on isNeedReview, so they
                // always agree.
                holder.tvDateNext.setText(bean.isNeedReview() ? String.format("下次复审日期：%s", TimeUtil.dateFormat(bean.getNextReviewDate())) : "该证书无需复审");
                holder.ottvOutertime.setVisibility(bean.isNeedReview() ? View.VISIBLE : View.GONE);
                // The expiry days are set even when the countdown is hidden, so a recycled row
                // that later needs review shows the current value.
                holder.ottvOutertime.setValue(bean.getExpireDays());

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // The detail screen receives the numeric id under the key "id".
                        bundle.putInt("id", bean.getID());
                        ActivityUtils.launchActivity(getActivity(), TrainingCredentialDetailActivity.class, bundle);
                    }
                });

                holder.ibChoose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The chosen bean travels to subscribers by EventBus before this screen
                        // closes.
                        CertEvent certEvent = new CertEvent(bean);
                        EventBus.getDefault().post(certEvent);

                        getActivity().finish();
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams httpParams) {
                super.addExtraParams(httpParams);
                // mScreens is not declared here and comes from the base fragment; it holds the
                // current screening conditions.
                httpParams.put("conditions", mScreens);
                httpParams.put("dataType", mType);
                httpParams.put("userName", mUserName);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_traning_credential_choose;
            }
        });
    }

    @Subscribe
    public void onEvent(TrainingCredentialAddEvent event) {
        // Reloads after any credential is added, so a new credential appears in the choice list.
        loadData();
    }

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
        @BindView(R.id.ib_choose)
        public ImageButton ibChoose;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
