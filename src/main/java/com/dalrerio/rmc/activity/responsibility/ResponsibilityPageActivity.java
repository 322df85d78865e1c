/*
 * Shows a paged list of responsibility records, filtered by a search popup. The kind of record
 * comes from the "type" intent extra, held in mType. The PageListSupport installed in initView
 * reads mType to pick the request URL, the row view type, the row layout and which bean fields to
 * show. The grid and org values each get their own branch, and any other value falls through to
 * the post/user branch. Tapping a row opens ResponsibilityInfoActivity with the record's id and
 * the same type.
 */
package com.dalrerio.rmc.activity.responsibility;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.ResponsibilityManagerBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import ygfx.commons.TypeUtils;
import ygfx.content.HttpContent;

public class ResponsibilityPageActivity extends BasePageListActivity<ResponsibilityManagerBean, RecyclerView.ViewHolder> {

    /**
     * Raw "type" extra, compared by getDataUrl, getViewType and the click handler; these branches
     * must stay in step so a list fetched from one URL is drawn with the matching holder.
     */
    private String mType;

    @Override
    protected void initTitle() {
        super.initTitle();
        showSearchPopupWindow();
        mType = getIntent().getStringExtra("type");
        // The title is derived from the same type string, so it always matches the kind of list
        // being loaded.
        setTitle(TypeUtils.getResponsibilityTitle(mType));
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setSupport(new PageListSupport<ResponsibilityManagerBean, RecyclerView.ViewHolder>() {

            @Override
            public Type getDataType() {

                // The anonymous TypeToken subclass keeps the generic argument, which a plain class
                // literal would lose to erasure, so Gson can parse the page's item list as
                // ResponsibilityManagerBean.
                return new TypeToken<PageBean<ResponsibilityManagerBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // Grid and org types get their own endpoints; every other value, including an
                // unknown one, requests the post/user data.
                if (StringUtils.isEqual(mType, "responsibilityGridManager")) {
                    return HttpContent.ResponsibilityGridManageGetPageData;
                } else if (StringUtils.isEqual(mType, "responsibilityOrgManager")) {
                    return HttpContent.ResponsibilityOrgManageGetPageData;
                } else {
                    return HttpContent.ResponsibilityOrgPostUserManageGetPageData;
                }
            }

            @Override
            public int getViewType(int position) {
                // The result ignores position, so all rows of one list share a type: 0 for grid, 1
                // for org, 2 otherwise. These numbers must match the branches in
                // generateViewHolder.
                if (StringUtils.isEqual(mType, "responsibilityGridManager")) {
                    return 0;
                } else if (StringUtils.isEqual(mType, "responsibilityOrgManager")) {
                    return 1;
                } else {
                    return 2;
                }
            }

            @Override
            public RecyclerView.ViewHolder generateViewHolder(Context context, Object data, ViewGroup parent, int viewType) {
                // Any view type other than 0 or 1 builds a PostManagerViewHolder. Inflating with
                // attachToRoot false gives the row the parent's layout params and leaves attaching
                // to RecyclerView.
                if (viewType == 0) {
                    View view = getLayoutInflater().inflate(R.layout.item_responsibility_grid_manager, parent, false);
                    GridManagerViewHolder holder = new GridManagerViewHolder(view);
                    // ButterKnife fills the holder's @BindView fields from this view; without the
                    // call they stay null and onBindViewHolder would throw.
                    ButterKnife.bind(holder, view);
                    return holder;
                } else if (viewType == 1) {
                    View view = getLayoutInflater().inflate(R.layout.item_responsibility_org_manager, parent, false);
                    OrgManagerViewHolder holder = new OrgManagerViewHolder(view);
                    ButterKnife.bind(holder, view);
                    return holder;
                } else {
                    View view = getLayoutInflater().inflate(R.layout.item_responsibility_post_manager, parent, false);
                    PostManagerViewHolder holder = new PostManagerViewHolder(view);
                    ButterKnife.bind(holder, view);
                    return holder;
                }
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, final ResponsibilityManagerBean bean, int viewType) {
                // Dispatch is by holder class rather than the viewType argument; the holder built
                // for each type determines which bean fields are read.
                if (holder instanceof GridManagerViewHolder) {
                    GridManagerViewHolder viewHolder = (GridManagerViewHolder) holder;
                    viewHolder.tvName.setText(bean.getGridManageName());
                    viewHolder.ibStatus.setText(String.format("状态：%s", TypeUtils.getResponsibilityStatus(bean.getStatus())));
                    viewHolder.ibModifyUser.setText(String.format("最近修改人：%s", bean.getCreateChnName()));
                    // Grid rows show edit time to the minute with dateMinuteFormat, while org rows
                    // below use dateFormat for their dates.
                    viewHolder.ibModifyDate.setText(String.format("最近修改日期：%s", TimeUtil.dateMinuteFormat(bean.getEditDate())));
                } else if (holder instanceof OrgManagerViewHolder) {
                    OrgManagerViewHolder viewHolder = (OrgManagerViewHolder) holder;
                    viewHolder.ibOrgName.setText(String.format("部门名称：%s", bean.getOrgName()));
                    viewHolder.ibStatus.setText(String.format("状态：%s", TypeUtils.getResponsibilityStatus(bean.getStatus())));
                    viewHolder.ibSignDate.setText(String.format("签字日期：%s", TimeUtil.dateFormat(bean.getSignDate())));
                    viewHolder.ibStartDate.setText(String.format("有效期开始时间：%s", TimeUtil.dateFormat(bean.getBeginDate())));
                    viewHolder.ibEndDate.setText(String.format("有效期结束时间：%s", TimeUtil.dateFormat(bean.getEndDate())));
                } else {
                    PostManagerViewHolder viewHolder = (PostManagerViewHolder) holder;
                    viewHolder.ibOrgName.setText(String.format("部门：%s", bean.getOrgName()));
                    viewHolder.ibPostName.setText(String.format("岗位：%s", bean.getPostName()));
                    viewHolder.ibUserName.setText(String.format("员工：%s", bean.getChnName()));
                    // Post rows take their status text straight from the bean's description, not
                    // from TypeUtils.getResponsibilityStatus as the other two branches do.
                    viewHolder.ibStatus.setText(String.format("状态：%s", bean.getUserStausDesc()));
                    viewHolder.ibSignDate.setText(String.format("签字日期：%s", bean.getSignDate()));
                }
                // A new listener is set on every bind, replacing the one left on a recycled view,
                // so a tap always opens the bean currently shown; bean is final so the listener
                // can capture it.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The detail screen receives both the record id and the type, so it can
                        // tell which of the three kinds the id belongs to.
                        bundle.putInt("id", bean.getID());
                        bundle.putString("type", mType);
                        ActivityUtils.launchActivity(getActivity(), ResponsibilityInfoActivity.class, bundle);
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // Base parameters are added first, then the fixed dataType "Publish" and mScreens,
                // a field inherited from the base class, under "conditions".
                super.addExtraParams(params);
                params.put("dataType", "Publish");
                params.put("conditions", mScreens);
            }

            @Override
            public int getListViewId() {
                // Returns the grid item layout whatever mType is.
                return R.layout.item_responsibility_grid_manager;
            }
        });
    }

    /**
     * Non-static inner holder for grid rows; its fields are set only by the ButterKnife.bind call
     * in generateViewHolder.
     */
    public class GridManagerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.ib_status)
        public ImageButton ibStatus;
        @BindView(R.id.ib_modify_user)
        public ImageButton ibModifyUser;
        @BindView(R.id.ib_modify_date)
        public ImageButton ibModifyDate;

        public GridManagerViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Holder for org rows; ib_status is also used in the other two item layouts, each bound to its
     * own holder.
     */
    public class OrgManagerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ib_orgname)
        public ImageButton ibOrgName;
        @BindView(R.id.ib_status)
        public ImageButton ibStatus;
        @BindView(R.id.ib_sign_date)
        public ImageButton ibSignDate;
        @BindView(R.id.ib_start_date)
        public ImageButton ibStartDate;
        @BindView(R.id.ib_end_date)
        public ImageButton ibEndDate;

        public OrgManagerViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Holder for post/user rows, the fallback used for any type that is neither grid nor org.
     */
    public class PostManagerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ib_orgname)
        public ImageButton ibOrgName;
        @BindView(R.id.ib_postname)
        public ImageButton ibPostName;
        @BindView(R.id.ib_user_name)
        public ImageButton ibUserName;
        @BindView(R.id.ib_status)
        public ImageButton ibStatus;
        @BindView(R.id.ib_sign_date)
        public ImageButton ibSignDate;

        public PostManagerViewHolder(View view) {
            super(view);
        }
    }
}
