/*
 * Lists common-info items page by page through BasePageListActivity with a search popup, where a
 * PageListSupport supplies the response type, URL, row binding and request parameters. Each row
 * shows the title with an optional number, publisher, date, urgency, security level, an optional
 * cover and a signed or unsigned badge. Tapping a row opens CommonInfoDetailActivity with the
 * item's id. A SignEvent with sign set, which the detail screen posts after signing, reloads the
 * list.
 */
package com.dalrerio.rmc.home.basicinformation.commoninfo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.widget.GlideImageView;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.home.basicinformation.commoninfo.entity.CommonInfoBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.TypeUtils;
import ygfx.content.HttpContent;
import ygfx.event.SignEvent;

public class CommonInfoListActivity extends BasePageListActivity<CommonInfoBean, CommonInfoListActivity.MyViewHolder> {

    private String dataType;

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        showSearchPopupWindow();

        // The dataType extra is used only as the screen title; requests always send dataType List.
        dataType = getIntent().getStringExtra("dataType");

        setTitle(dataType);

        setSupport(new PageListSupport<CommonInfoBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken keeps the generic PageBean<CommonInfoBean> element type
                // for Gson despite erasure.
                return new TypeToken<PageBean<CommonInfoBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.CommonInfoGetPageData;
            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, final CommonInfoBean bean, int position) {
                // A null title becomes empty, and a non-blank number is appended in parentheses;
                // for example, title A with No 7 gives A(7).
                String value = StringUtils.emptyOrDefault(bean.getTitle(), "");
                if (!StringUtils.isNullOrWhiteSpace(bean.getNo())) {
                    value = String.format("%s(%s)", value, bean.getNo());
                }
                holder.tvTitle.setText(value);
                holder.tvSubTitle.setText(bean.getSubTitle());
                // The number view is never shown in this list.
                holder.tvNumber.setVisibility(View.GONE);
                holder.ibCreator.setText(String.format("发布方：%s", bean.getPublisher()));
                holder.ibPublishDate.setText(String.format("发布时间：%s", TimeUtil.dateFormat(bean.getPublishDate())));
                holder.ibUrgency.setText(String.format("紧急度：%s", TypeUtils.getEmergencyLevel(bean.getEmergencyLevel())));
                // Only safety level O counts as public; any other value, null included, shows the
                // classified label.
                holder.ibSecurity.setText(String.format("安全级别：%s", StringUtils.isEqual("O", bean.getSafetyLevel()) ? "公开" : "密级"));

                // The subtitle is hidden only when both the cover and the subtitle are blank.
                // Recycled holders are set back to VISIBLE first, so a reused row shows it again.
                holder.tvSubTitle.setVisibility(View.VISIBLE);
                // With no cover, the subtitle is also hidden when it is blank; with a cover, the
                // subtitle stays visible.
                if (StringUtils.isNullOrWhiteSpace(bean.getCover())) {
                    if (StringUtils.isNullOrWhiteSpace(bean.getSubTitle()))
                        holder.tvSubTitle.setVisibility(View.GONE);
                    holder.givCover.setVisibility(View.GONE);
                } else {
                    holder.givCover.setImageUrl(bean.getCover());
                    holder.givCover.setVisibility(View.VISIBLE);
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Remembers the tapped item before the detail screen opens.
                        mCurrentBean = bean;
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", bean.getID());
                        ActivityUtils.launchActivity(getActivity(), CommonInfoDetailActivity.class, bundle);
                    }
                });

                // Text and background are set in both branches, so a recycled row never keeps the
                // badge of its previous item.
                if (bean.isSign()) {
                    holder.tvRead.setText("已签收");
                    holder.tvRead.setBackground(getResources().getDrawable(R.drawable.view_holder_control_bg_success));
                } else {
                    holder.tvRead.setText("未签收");
                    holder.tvRead.setBackground(getResources().getDrawable(R.drawable.view_holder_control_bg_danger));
                }
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // keywords and conditions come from the base class's search state and go with
                // every page request.
                params.put("dataType", "List");
                params.put("keywords", mKeywords);
                params.put("conditions", mScreens);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_common_info;
            }
        });
    }

    private CommonInfoBean mCurrentBean;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 200) {
            if (mCurrentBean != null) {
            }
        }
    }

    @Subscribe
    public void onEvent(SignEvent event) {
        // Only events with sign set trigger a reload; plan-creation events are ignored here.
        if (event.isSign())
            loadData();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_sub_title)
        public TextView tvSubTitle;
        @BindView(R.id.tv_number)
        public TextView tvNumber;
        @BindView(R.id.ib_creator)
        public ImageButton ibCreator;
        @BindView(R.id.ib_publishdate)
        public ImageButton ibPublishDate;
        @BindView(R.id.ib_urgency)
        public ImageButton ibUrgency;
        @BindView(R.id.ib_security)
        public ImageButton ibSecurity;
        @BindView(R.id.giv_cover)
        public GlideImageView givCover;

        @BindView(R.id.tv_read)
        public TextView tvRead;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
