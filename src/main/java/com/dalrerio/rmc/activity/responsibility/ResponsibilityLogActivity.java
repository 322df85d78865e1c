/*
 * Lists the earlier versions of a responsibility file. The type, source code, version type and
 * user name arrive as intent extras, as sent by ResponsibilityPDFActivity. loadData picks the
 * history URL and request keys by type, then wraps the whole returned page into one
 * ResponsibilityManagerLogBean, so the screen shows a single row. That row shows a title and a
 * nested list of versions. Tapping a version opens ResponsibilityInfoActivity with the same type
 * and that version's id, from which the PDF screen and this log can be reached again.
 */
package com.dalrerio.rmc.activity.responsibility;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.MeasureListView;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.training.ResCenterHelper;
import com.dalrerio.rmc.entity.ResponsibilityManagerBean;
import com.dalrerio.rmc.entity.ResponsibilityManagerLogBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import ygfx.commons.TypeUtils;
import ygfx.content.HttpContent;

/**
 * 功    能： 文件变更日志（历史版本）
 */
public class ResponsibilityLogActivity extends BaseMasterActivity<ResponsibilityManagerLogBean, ResponsibilityLogActivity.MyViewHolder> {
    private String mType;

    /**
     * mSourceCode and mVersionType are sent only for the grid and org types, and mUserName only
     * for every other type.
     */
    private String mSourceCode;

    private String mVersionType;

    private String mUserName;

    @Override
    protected void initView(View view) {
        super.initView(view);
        mType = getIntent().getStringExtra("type");
        mSourceCode = getIntent().getStringExtra("sourceCode");
        mVersionType = getIntent().getStringExtra("versionType");
        mUserName = getIntent().getStringExtra("userName");
        // A local variable captured by the anonymous support below, so every row shows the same
        // title that the PDF screen passed in.
        String title = getIntent().getStringExtra("title");

        getTitleBar().setTitle(String.format("%s详情", TypeUtils.getResponsibilityTitle(mType)));

        setSupport(new PageListSupport<ResponsibilityManagerLogBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<ResponsibilityManagerLogBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // Always returns the grid history URL whatever the type, while loadData below
                // builds its own request with the URL for that type.
                return HttpContent.ResponsibilityGridManageGetHistoryApiPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final ResponsibilityManagerLogBean model, int position) {
                holder.mTvTitle.setText(title);

                // A new adapter is built on every bind, so the nested list always reflects the
                // bound model's current version list.
                holder.mlvHistory.setAdapter(new BaseAdapter() {
                    @Override
                    public int getCount() {
                        // A null version list counts as empty, giving the nested list zero rows.
                        return model.getResponsibilityManagerBeans() != null ? model.getResponsibilityManagerBeans().size() : 0;
                    }

                    @Override
                    public Object getItem(int position) {
                        // Reads the list without a null check; the positions it serves come from
                        // getCount, which is 0 when the list is null.
                        return model.getResponsibilityManagerBeans().get(position);
                    }

                    @Override
                    public long getItemId(int position) {
                        return position;
                    }

                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        final ResponsibilityManagerBean responsibilityManagerBean = model.getResponsibilityManagerBeans().get(position);

                        // A fresh view is inflated for each position and the passed convertView is
                        // never reused, so no text or click listener carries over from another
                        // version.
                        convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_responsibility_history, null);
                        TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                        ImageView iv_attext = (ImageView) convertView.findViewById(R.id.iv_attext);
                        TextView tv_edit_user = (TextView) convertView.findViewById(R.id.tv_edit_user);
                        TextView tv_edit_date = (TextView) convertView.findViewById(R.id.tv_edit_date);

                        tv_name.setText(responsibilityManagerBean.getMainAttName());
                        iv_attext.setImageResource(ResCenterHelper.getExtResource(responsibilityManagerBean.getMainAttExt()));
                        tv_edit_user.setText(String.format("修改人：%s", StringUtils.emptyOrDefault(responsibilityManagerBean.getEditChnName(), "")));
                        tv_edit_date.setText(String.format("修改时间：%s", StringUtils.emptyOrDefault(TimeUtil.dateMinuteFormat(responsibilityManagerBean.getEditDate()), "")));
                        //点击查看文件详情
                        convertView.getRootView().setOnClickListener
                                (new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("type", mType);
                                        // Only type and id are passed, which are the two extras
                                        // ResponsibilityInfoActivity reads.
                                        bundle.putInt("id", responsibilityManagerBean.getID());
                                        ActivityUtils.launchActivity(getActivity(), ResponsibilityInfoActivity.class, bundle);
                                    }
                                });
                        return convertView;
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // Adds no keys, because the history parameters are built directly in loadData.
                super.addExtraParams(params);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_responsibility_log;
            }
        });
    }

    @Override
    protected void loadData() {
        // Builds the history request itself with a three-way type test that matches
        // ResponsibilityInfoActivity. Any type other than grid or org queries by user name instead
        // of source code and version type.
        HttpParams httpParams = new HttpParams();
        String url = null;
        if (StringUtils.isEqual(mType, "responsibilityGridManager")) {
            httpParams.put("sourceCode", mSourceCode);
            httpParams.put("versionType", mVersionType);
            url = HttpContent.ResponsibilityGridManageGetHistoryApiPageData;
        } else if (StringUtils.isEqual(mType, "responsibilityOrgManager")) {
            httpParams.put("sourceCode", mSourceCode);
            httpParams.put("versionType", mVersionType);
            url = HttpContent.ResponsibilityOrgManageGetHistoryApiPageData;
        } else {
            httpParams.put("userName", mUserName);
            url = HttpContent.ResponsibilityOrgPostUserManageGetHistoryApiPageData;
        }
        // The response is parsed as a page of ResponsibilityManagerBean, not of the log bean this
        // screen lists.
        new HttpUtils().get(getActivity(), url, httpParams, new JsonCallback<PageBean<ResponsibilityManagerBean>>() {

            @Override
            public void onSuccess(PageBean<ResponsibilityManagerBean> bean) {
                // All versions in the page go into one wrapper item, which becomes the row whose
                // nested list shows them.
                ResponsibilityManagerLogBean responsibilityManagerLogBean = new ResponsibilityManagerLogBean();
                responsibilityManagerLogBean.setResponsibilityManagerBeans(bean.getData());
                getData().add(responsibilityManagerLogBean);
                notifyChanged();
                // Ends the loading indicator and turns off pull-to-refresh, so the gesture cannot
                // request the history again.
                plmrv.setPullLoadMoreCompleted();
                plmrv.setPullRefreshEnable(false);
            }
        });
    }

    /**
     * mlvHistory is the nested list inside the row, and the adapter set in onBindViewHolder fills
     * it.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.mlv_history)
        MeasureListView mlvHistory;
        @BindView(R.id.layout_history)
        LinearLayout layoutHistory;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

}
