/*
 * Shows a paged list of check tasks through the base page-list fragment. initView reads the host's
 * arguments into fields, then installs a PageListSupport that picks the data address, adds the
 * request parameters and binds each row. After each page loads, onDataLoad runs the search hook
 * and, for an unfiltered list, passes the page total to refreshUnReadCnt. Several row actions and
 * destinations are overridable methods with empty or default bodies, so subclasses adapt the list
 * to a source. The two @Subscribe methods reload the list on a task edit or on a refresh event
 * tagged with this class's name.
 */
package com.dalrerio.rmc.home.projectmanage.projectarrange.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.danger.DangerCheckTaskTrackViewActivity;
import com.dalrerio.rmc.activity.danger.DangerCheckTaskViewActivity;
import com.dalrerio.rmc.home.projectmanage.projectarrange.entity.DangerCheckTaskBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.DangerCheckTaskEditEvent;
import ygfx.event.RefeshEventBus;

/**
 * 检查任务列表：参数 "type" 选数据集（UserTrack 取人员跟踪地址，其余取任务列表地址），
 * 列表地址、行内工具和各页面去向都可由子类覆盖。
 */
public class DangerCheckTaskFragment extends BasePageListFragment<DangerCheckTaskBean, DangerCheckTaskFragment.MyHolder> {

    /**
     * 数据类型（NotFinish、Finished、Plan、UserTrack、TaskTrack...），作为 dataType 发出
     */
    protected String mType;
    /**
     * 来源类型，如 ProjectConsultationDetail；有值时连同 sourceID 一起发出
     */
    protected String mSourceType;
    /**
     * Read with getInt, so a missing argument gives 0. It is sent as sourceID only when
     * mSourceType has text.
     */
    protected int mSourceID;
    /**
     * Passed on to the task detail page together with the clicked row's id.
     */
    protected String mCompanyCode;
    protected String SiteDangerCheckTask;
    /**
     * 只读查看：行内来源标签按此显示或隐藏
     */
    protected boolean isView;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // getArguments() must be set by the host; a missing bundle throws here.
        mType = getArguments().getString("type");
        mSourceType = getArguments().getString("sourceType");
        mSourceID = getArguments().getInt("sourceID");
        mCompanyCode = getArguments().getString("CompanyCode");
        SiteDangerCheckTask = getArguments().getString("SiteDangerCheckTask");
        // False when the host passes no such argument.
        isView = getArguments().getBoolean("isView", false);

        // Every list callback goes through this support object, and its callbacks read the fields
        // set above, so those fields must be filled first.
        setSupport(new PageListSupport<DangerCheckTaskBean, MyHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic type, so the response is
                // parsed as a page of DangerCheckTaskBean instead of losing the element type to
                // erasure.
                return new TypeToken<PageBean<DangerCheckTaskBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // Only the exact type UserTrack switches the address. Every other type value uses
                // the task list address.
                if (StringUtils.isEqual(mType, "UserTrack")) {
                    return getUserTrackPageUrl();
                }
                return getCheckTaskList();
            }

            @Override
            public int getListViewId() {
                return R.layout.item_danger_checktask;
            }

            @Override
            public void onBindViewHolder(MyHolder holder, final DangerCheckTaskBean bean, int position) {
                holder.tvCheckTaskName.setText(bean.getCheckTaskName());
                holder.tvTaskType.setText(bean.getStatusName());
                holder.ibEnterprise.setText(bean.getEnterpriseName());
                // Hidden when the name is null or blank, so the row shows no empty tag.
                holder.ibEnterprise.setVisibility(StringUtils.isNullOrWhiteSpace(bean.getEnterpriseName()) ? View.GONE : View.VISIBLE);
                holder.ibCheckType.setText(bean.getCheckTypeName());
                // The range is shown only when both ends are present.
                if (!StringUtils.isNullOrWhiteSpace(bean.getStartDate()) && !StringUtils.isNullOrWhiteSpace(bean.getEndDate())) {
                    holder.ibCheckDate.setText(TimeUtil.dateMiniteRangeFormat(bean.getStartDate(), bean.getEndDate(), "至"));
                } else {
                    holder.ibCheckDate.setText("");
                }
                // For example, a task with 2 hazards found in 5 checks shows 隐患/检查：2/5.
                holder.ibHiddenDangerCnt.setText(String.format("隐患/检查：%d/%d", bean.getHiddenDangerCnt(), bean.getCheckCnt()));
                // A task made by a plan names its plan; any other is a temporary task.
                holder.ibFromType.setText("来源：" + StringUtils.emptyOrDefault(bean.getCheckPlanName(), "临时任务"));
                setFromTypeVisible(holder.ibFromType);

                // Listeners are set again on every bind because holders are recycled, and each
                // listener must capture this row's current bean.
                holder.ibTrack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startDangerCheckTaskTrackViewActivity(bean.getID());
                    }
                });
                holder.ibVerifyAccredit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startVerifyUserManagerActivity(bean.getID());
                    }
                });
                // The source tools stay hidden and the usual tools shown unless a subclass
                // switches them for its source.
                holder.llFomeTasks.setVisibility(View.GONE);
                holder.rlRemove.setVisibility(View.VISIBLE);
                // Runs after the defaults above are set, so an override of startRemove can change
                // the visibility of the tool areas for this row.
                startRemove(holder.llFomeTasks, holder.llFomeTask, holder.rlRemove, bean.getID());

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClick(bean);
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // Keeps whatever parameters the base support adds, then adds this list's own.
                super.addExtraParams(params);
                // The type argument is sent as is. Keywords and conditions come from the
                // fragment's inherited search fields.
                params.put("dataType", mType);
                params.put("keywords", mKeywords);
                params.put("conditions", mScreens);
                // The host's check area and tab status; absent ones are not sent.
                params.put("checkAreaCode", getArguments().getString("checkAreaCode"));
                params.put("checkAreaType", getArguments().getString("checkAreaType"));
                params.put("statusType", getArguments().getString("statusType"));
                // sourceType and sourceID are sent together. Without a source type, sourceID is
                // left out even when it was set.
                if (!StringUtils.isNullOrWhiteSpace(mSourceType)) {
                    params.put("sourceType", mSourceType);
                    params.put("sourceID", mSourceID);
                }
            }

            @Override
            public void onDataLoaded(List<DangerCheckTaskBean> list) {
                super.onDataLoaded(list);
                onDataLoad(list);
            }
        });
    }

    /**
     * Runs after every page arrives (the list shows it already). The search hook runs here so a
     * subclass sees the loaded rows; the count is passed on only for an unfiltered list.
     */
    protected void onDataLoad(List<DangerCheckTaskBean> data) {
        showSearchPopupWindow();
        if (StringUtils.isNullOrWhiteSpace(mScreens)) {
            // totalPage is an inherited field passed on as the count. A filtered list skips this,
            // so the count never comes from a filtered result.
            refreshUnReadCnt(totalPage);
        }
    }

    /**
     * 数据加载后调用；默认沿用宿主页面的搜索（筛选条件经 screen 转来），子类可挂自己的搜索
     */
    public void showSearchPopupWindow() {
    }

    /**
     * Points the host's search bar (the view tagged "search") at the given listener: a tap opens
     * the host's popup, whose result goes to the listener instead of the host. Returns false when
     * the host is no BaseActivity or shows no search bar, so the caller can try again later.
     */
    public boolean showSearchPopupWindow(final BaseActivity.OnSearchPopWindowListener listener) {
        // The host may be any activity, so it is checked first. A detached fragment gets null from
        // getActivity(), which fails this test and returns false.
        if (!(getActivity() instanceof BaseActivity)) {
            return false;
        }
        final BaseActivity activity = (BaseActivity) getActivity();
        // Searches the whole window by tag, so the bar can sit anywhere in the host's layout.
        final View searchBar = activity.getWindow().getDecorView().findViewWithTag("search");
        if (searchBar == null) {
            return false;
        }
        // setOnClickListener replaces any earlier listener on the inner layout_search view, so the
        // listener from the last call wins.
        searchBar.findViewById(R.id.layout_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.showPopupWindow(searchBar, listener);
            }
        });
        return true;
    }

    /**
     * 来源标签默认显示
     */
    public void setFromTypeVisible(View convertView) {
        convertView.setVisibility(View.VISIBLE);
    }

    /**
     * 人员跟踪列表地址
     */
    public String getUserTrackPageUrl() {
        return HttpContent.DangerCheckTaskGetUserPageData;
    }

    /**
     * 检查任务列表地址
     */
    public String getCheckTaskList() {
        return HttpContent.DangerCheckTaskList;
    }

    /**
     * 核验人员页面，由子类给出
     */
    public void startVerifyUserManagerActivity(int id) {
    }

    /**
     * 行内“移出”工具：默认不启用（移出工具隐藏，常用工具显示），子类按来源切换并处理移出
     */
    public void startRemove(View llFomeTasks, View llFomeTask, View rlRemove, int id) {
    }

    /**
     * 跟踪检查任务页面
     */
    public void startDangerCheckTaskTrackViewActivity(int id) {
        // Opens the tracking page with the task id under the key "id".
        ActivityUtils.launchActivity(getActivity(), DangerCheckTaskTrackViewActivity.class, "id", id);
    }

    /**
     * 点击行：打开任务详情
     */
    protected void onItemClick(DangerCheckTaskBean item) {
        // The detail page gets the task id plus the company code from the arguments, which may be
        // null if the host passed none.
        Bundle bundle = new Bundle();
        bundle.putInt("id", item.getID());
        bundle.putString("CompanyCode", mCompanyCode);
        ActivityUtils.launchActivity(getActivity(), DangerCheckTaskViewActivity.class, bundle);
    }

    /**
     * 未读条数；宿主页面需要角标时由子类写到对应的页签上
     */
    protected void refreshUnReadCnt(int unReadCnt) {
    }

    /**
     * An edited task reloads the list from the first page.
     */
    @Subscribe
    public void onEvent(DangerCheckTaskEditEvent event) {
        refreshLoadData();
    }

    /**
     * Reloads when a RefeshEventBus carries this class's simple name (posted when a task is ended).
     */
    @Subscribe
    public void onEvent(RefeshEventBus event) {
        // Uses the runtime class name, so a subclass reloads only for events tagged with its own
        // name, not with this class's name.
        if (StringUtils.isEqual(event.getTag(), getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    /**
     * Looks up each row view once, when the holder is made. llFomeTasks, llFomeTask and rlRemove
     * are the views that startRemove receives for each row.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        public TextView tvCheckTaskName;
        public TextView tvTaskType;
        public ImageButton ibEnterprise;
        public ImageButton ibCheckType;
        public ImageButton ibCheckDate;
        public ImageButton ibHiddenDangerCnt;
        public ImageButton ibFromType;
        public RelativeLayout rlRemove;
        public ImageButton ibTrack;
        public ImageButton ibVerifyAccredit;
        public LinearLayout llFomeTasks;
        public LinearLayout llFomeTask;

        public MyHolder(View itemView) {
            super(itemView);
            tvCheckTaskName = (TextView) itemView.findViewById(R.id.tv_checktaskname);
            tvTaskType = (TextView) itemView.findViewById(R.id.tv_tasktype);
            ibEnterprise = (ImageButton) itemView.findViewById(R.id.ib_enterprise);
            ibCheckType = (ImageButton) itemView.findViewById(R.id.ib_checktype);
            ibCheckDate = (ImageButton) itemView.findViewById(R.id.ib_checkdate);
            ibHiddenDangerCnt = (ImageButton) itemView.findViewById(R.id.ib_cnt);
            ibFromType = (ImageButton) itemView.findViewById(R.id.ib_fromtype);
            rlRemove = (RelativeLayout) itemView.findViewById(R.id.rl_remove);
            ibTrack = (ImageButton) itemView.findViewById(R.id.ib_track);
            ibVerifyAccredit = (ImageButton) itemView.findViewById(R.id.ib_verify_accredit);
            llFomeTasks = (LinearLayout) itemView.findViewById(R.id.ll_fome_tasks);
            llFomeTask = (LinearLayout) itemView.findViewById(R.id.ll_fome_task);
        }
    }
}
