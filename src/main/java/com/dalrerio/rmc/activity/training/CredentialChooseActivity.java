/*
 * Lists the user's certificates and lets them pick one or several, then posts the picks as a
 * CredentialChooseEvent on the default EventBus and closes the screen. The base list loads the
 * rows from HttpContent.GetTrainCertUserAllCert through the PageListSupport set in initView.
 * onBindData keeps the full result, and the search box filters it locally by certificate name.
 * Picks are held in mChoosed and matched by certificate code, and every bind recomputes each
 * checkbox from that list, so picks survive filtering and row recycling.
 */
package com.dalrerio.rmc.activity.training;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.activity.BaseListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.activity.common.ImagePreviewActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.UrlUtils;
import com.dalrerio.library.widget.GlideImageView;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.CredentialChooseBean;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;
import ygfx.event.CredentialChooseEvent;

public class CredentialChooseActivity extends BaseListActivity<CredentialChooseBean, CredentialChooseActivity.MyViewHolder> {


    /**
     * Last search keyword; null or blank means the list is shown unfiltered.
     */
    private String mKeywords;
    /**
     * Full list from the last load, kept so a cleared or changed keyword can be applied again
     * without reloading.
     */
    private List<CredentialChooseBean> mOrgUserData;
    /**
     * Read once from the "isMulti" intent extra, which defaults to false and so gives single-pick
     * mode.
     */
    private boolean mIsMulti;
    /**
     * Current picks, compared by certificate code rather than by reference, so an equal bean from
     * a later load still counts as picked.
     */
    private List<CredentialChooseBean> mChoosed;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Created before the support is set, because row binding and the title-bar handler both
        // read it.
        mChoosed = new ArrayList<>();
        mIsMulti = getIntent().getBooleanExtra("isMulti", false);
        // In multi mode rows are toggled, and 完成 posts the selection and closes the screen.
        if (mIsMulti) {
            getTitleBar().setRightText("完成", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CredentialChooseEvent event = new CredentialChooseEvent();
                    // If nothing was toggled, the event carries an empty list.
                    event.setBeans(mChoosed);
                    EventBus.getDefault().post(event);
                    finish();
                }
            });
        }
        setSupport(new PageListSupport<CredentialChooseBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic type so Gson can parse the
                // JSON array into a List of beans.
                return new TypeToken<List<CredentialChooseBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.GetTrainCertUserAllCert;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_credentialchoose;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final CredentialChooseBean model, int position) {
                holder.tvName.setText(model.getCertName());
                holder.tvType.setText(model.getCertTypeName());
                holder.givAttachs.setVisibility(StringUtils.isNullOrWhiteSpace(model.getAttachs()) ? View.GONE : View.VISIBLE);
                if (!StringUtils.isNullOrWhiteSpace(model.getAttachs())) {
                    final List<Uri> uris = new ArrayList<>();
                    // Attachments are one semicolon-separated string. For example "a.jpg;b.jpg"
                    // gives two preview Uris, each passed through UrlUtils.combineUrl, while the
                    // thumbnail uses the raw first entry "a.jpg".
                    String[] attachs = model.getAttachs().split(";");
                    for (int i = 0; i < attachs.length; i++) {
                        uris.add(Uri.parse(UrlUtils.combineUrl(attachs[i])));
                    }

                    holder.givAttachs.setImageUrl(attachs[0]);
                    holder.givAttachs.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            // The ArrayList is cast to Serializable so the whole list can go into
                            // the Bundle for the preview screen.
                            bundle.putSerializable("data", (Serializable) uris);
                            ActivityUtils.launchActivity(getActivity(), ImagePreviewActivity.class, bundle);
                        }
                    });
                }
                // Checked state is derived on every bind rather than stored in the view, because
                // holders are reused for other rows.
                boolean isExist = false;
                for (CredentialChooseBean bean : mChoosed) {
                    if (StringUtils.isEqual(bean.getCertCode(), model.getCertCode())) {
                        isExist = true;
                        break;
                    }
                }

                holder.cb.setChecked(isExist);
                // The checkbox ignores taps, so its state changes only through the row handler
                // below.
                holder.cb.setClickable(false);
                holder.llItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In multi mode a tap toggles the row; otherwise it adds the row, posts
                        // it and closes the screen.
                        if (mIsMulti) {
                            for (CredentialChooseBean bean : mChoosed) {
                                if (StringUtils.isEqual(bean.getCertCode(), model.getCertCode())) {
                                    // Returning right after the removal stops the for-each loop
                                    // before it would iterate a modified list.
                                    mChoosed.remove(bean);
                                    // Rebinding the rows updates the checkbox to match the changed
                                    // picks.
                                    notifyChanged();
                                    return;
                                }
                            }
                            mChoosed.add(model);
                            notifyChanged();
                            return;
                        }
                        // In single mode this is the only place that adds to mChoosed, and it is
                        // followed by posting the event and finish.
                        mChoosed.add(model);
                        CredentialChooseEvent event=new CredentialChooseEvent();
                        event.setBeans(mChoosed);
                        EventBus.getDefault().post(event);
                        finish();
                    }
                });

                // Only the kinds "Sys" and "Company" set the badge, and any other kind clears it.
                if (StringUtils.isEqual(model.getCertKind(), "Sys")) {
                    holder.tvExpired.setText("系统证书");
                    holder.tvExpired.setBackgroundResource(R.drawable.view_holder_control_bg_danger);
                } else if (StringUtils.isEqual(model.getCertKind(), "Company")) {
                    holder.tvExpired.setText("公司证书");
                    holder.tvExpired.setBackgroundResource(R.drawable.view_holder_control_bg_success);
                } else {
                    holder.tvExpired.setText("");
                    holder.tvExpired.setBackgroundResource(0);
                }
            }
        });
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        setTitle("证书");
        showSearchInput(new BaseActivity.OnSearchListener() {
            @Override
            public void onSearch(String keyword) {
                // Storing the keyword also lets onBindData filter the next load the same way.
                mKeywords = keyword;
                setData(getKeywordData());
                notifyChanged();
            }
        });
    }


    @Override
    protected void onBindData(List<CredentialChooseBean> datas) {
        // The unfiltered list is stored first, and the base list receives only the filtered view.
        mOrgUserData = datas;
        super.onBindData(getKeywordData());
    }

    private List<CredentialChooseBean> getKeywordData() {
        // A blank keyword returns the stored list itself, not a copy.
        if (!StringUtils.isNullOrWhiteSpace(mKeywords)) {
            List<CredentialChooseBean> filterData = new ArrayList<>();
            for (CredentialChooseBean data : mOrgUserData) {
                // Matching is a case-sensitive substring test: keyword "A" matches "Class A" but
                // not "class a", and beans with a null name are dropped whenever a filter is
                // active.
                if (data.getCertName() != null && data.getCertName().contains(mKeywords)) {
                    filterData.add(data);
                }
            }

            return filterData;
        } else {
            return mOrgUserData;
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_expired)
        TextView tvExpired;
        @BindView(R.id.giv_attachs)
        GlideImageView givAttachs;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.cb)
        CheckBox cb;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
