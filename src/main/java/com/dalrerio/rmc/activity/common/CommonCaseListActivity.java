/*
 * Lists accident cases in a paged, searchable list and keeps each row's read badge current.
 * Tapping a row stores it in mCurrentBean and opens its web page in WebActivity with request code
 * 100. When that returns result 200, onActivityResult marks the stored bean read, redraws the list
 * and posts a CommonInfoEvent, but only the first time that bean is read. Every page request sends
 * the search keywords and screening conditions.
 */
package com.dalrerio.rmc.activity.common;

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
import ygfx.content.HttpContent;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.publics.WebActivity;
import com.dalrerio.rmc.entity.common.CommonCaseBean;
import com.dalrerio.rmc.event.CommonInfoEvent;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述:事故案例
 */


public class CommonCaseListActivity extends BasePageListActivity<CommonCaseBean, CommonCaseListActivity.MyViewHolder> {

    /**
     * Last tapped row; it holds until the next tap and tells onActivityResult which bean to mark
     * read.
     */
    private CommonCaseBean mCurrentBean;

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("事故案例");
        showSearchPopupWindow();
        setSupport(new PageListSupport<CommonCaseBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<CommonCaseBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.CommonCaseGetPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final CommonCaseBean bean, int position) {
                // Prefixes the accident type in brackets, e.g. type "X" and title "Y" give "【X】Y".
                holder.tvTitle.setText(String.format("【%s】%s", bean.getAccidentTypeName(), bean.getTitle()));
                holder.tvSubTitle.setText(bean.getSubTitle());
                holder.ibCreator.setText(bean.getPublisher());
                holder.ibPublishDate.setText(TimeUtil.dateFormat(bean.getPublishDate()));
                holder.givCover.setImageUrl(bean.getCover());
                // A blank cover URL hides the image with GONE, so the row takes no space for it.
                holder.givCover.setVisibility(StringUtils.isNullOrWhiteSpace(bean.getCover()) ? View.GONE : View.VISIBLE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCurrentBean = bean;
                        Bundle bundle = new Bundle();
                        // The case ID is appended straight onto the page base, e.g. ID 42 gives
                        // base + "42".
                        bundle.putString("url", HttpContent.CommonCaseAppPage +bean.getID());
                        bundle.putString("title", "事故案例详情");
                        ActivityUtils.launchActivityForResult(getActivity(), WebActivity.class, 100, bundle);
                    }
                });
                // The badge reads the bean's flag, so after onActivityResult sets it the redraw
                // shows the row as read.
                if (bean.isRead()){
                    holder.tvRead.setText("已读");
                    holder.tvRead.setBackground(getResources().getDrawable(R.drawable.view_holder_control_bg_success));
                }else {
                    holder.tvRead.setText("未读");
                    holder.tvRead.setBackground(getResources().getDrawable(R.drawable.view_holder_control_bg_danger));
                }
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("dataType", "List");
                // Keywords and screening conditions from the search popup go with every page
                // request.
                params.put("keywords", mKeywords);
                params.put("conditions", mScreens);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_common_case;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 returning result 200 counts; another result or a null bean leaves read
        // state as is, and an already-read bean posts no event again.
        if (requestCode == 100 && resultCode == 200){
            if (mCurrentBean != null) {
                if (!mCurrentBean.isRead()) {
                    mCurrentBean.setRead(true);
                    notifyChanged();
                    EventBus.getDefault().post(new CommonInfoEvent());
                }
            }
        }
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_sub_title)
        public TextView tvSubTitle;
        @BindView(R.id.giv_cover)
        public GlideImageView givCover;
        @BindView(R.id.ib_creator)
        public ImageButton ibCreator;
        @BindView(R.id.ib_publishdate)
        public ImageButton ibPublishDate;
        @BindView(R.id.tv_read)
        public TextView tvRead;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
