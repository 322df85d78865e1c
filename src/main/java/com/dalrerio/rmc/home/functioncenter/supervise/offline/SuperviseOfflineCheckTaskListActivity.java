/*
 * Lists the offline check tasks stored on the device for the logged-in user, filtered by the
 * search keywords, with no network request. initView sets up the search input and a
 * PageListSupport that fills each row from a bean and opens the task view on tap. loadData reads
 * the database, hands the rows to the list, refreshes it and ends the pull indicator.
 */
package com.dalrerio.rmc.home.functioncenter.supervise.offline;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

import java.lang.reflect.Type;

import ygfx.commons.UserHelper;
import ygfx.greendao.DaoManager;
import ygfx.greendao.OfflineDangerCheckTaskBean;

/**
 * 离线监查任务 (menu JGOfflineTask): the check tasks kept on the device for the logged-in user,
 * searched by task name; a row opens the task's offline view by its id.
 */
public class SuperviseOfflineCheckTaskListActivity extends BaseListActivity<OfflineDangerCheckTaskBean, SuperviseOfflineCheckTaskListActivity.MyViewHolder> {

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("离线监查任务");
        showSearchInput();
        setSupport(new PageListSupport<OfflineDangerCheckTaskBean, MyViewHolder>() {
            @Override
            public String getDataUrl() {
                // Null here, along with the data type below, because loadData reads local storage
                // rather than a URL.
                return null;
            }

            @Override
            public Type getDataType() {
                return null;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final OfflineDangerCheckTaskBean bean, int position) {
                holder.tvCheckTaskName.setText(bean.getCheckTaskName());
                holder.ibEnterprise.setText(bean.getEnterpriseName());
                holder.ibCheckType.setText(bean.getCheckTypeName());
                // Start and end dates are joined into one range by TimeUtil, with 至 between them.
                holder.ibCheckDate.setText(TimeUtil.dateMiniteRangeFormat(bean.getStartDate(), bean.getEndDate(), "至"));
                holder.ibCreateChnName.setText(bean.getCreateChnName());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // bean is final so this listener can read it. A tap opens the offline task
                        // view with the task's ID under the key id.
                        ActivityUtils.launchActivity(getActivity(), SuperviseOfflineCheckTaskViewActivity.class, "id", bean.getID());
                    }
                });
            }

            @Override
            public int getListViewId() {
                // The row layout whose ids MyViewHolder's binding looks up.
                return R.layout.item_supervise_offline_checktask;
            }
        });
    }

    /**
     * Read from the device's database, not the server; the search input's keywords filter the
     * task names.
     */
    @Override
    protected void loadData() {
        // Queries tasks by the current user name and mKeywords. All matching rows are handed over
        // in one call, with no paging.
        onBindData(DaoManager.getInstance(getActivity()).getDangerCheckTasks(UserHelper.getUserName(getActivity()), mKeywords));
        // The list is redrawn only after onBindData has received the new rows.
        notifyChanged();
        // The read above returns synchronously, so the pull or load-more indicator is stopped
        // right away.
        plmrv.setPullLoadMoreCompleted();
    }

    /**
     * Row holder whose annotated fields are filled by its binding class. The constructor here does
     * not bind them itself.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_checktaskname)
        TextView tvCheckTaskName;
        @BindView(R.id.ib_enterprise)
        ImageButton ibEnterprise;
        @BindView(R.id.ib_checktype)
        ImageButton ibCheckType;
        @BindView(R.id.ib_checkdate)
        ImageButton ibCheckDate;
        @BindView(R.id.ib_createchnname)
        ImageButton ibCreateChnName;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
