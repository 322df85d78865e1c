/*
 * Shows schedule entries grouped under string titles. setData hands the map to the base adapter as
 * groups, with the keys in order as titles. Each entry row shows its title, its date range and a
 * finished or open status.
 */
package com.dalrerio.rmc.home.projectmanage.myschedule.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.home.projectmanage.myschedule.entity.MyScheduleBean;
import com.dalrerio.rmc.widget.group.GroupRecyclerAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 我的日程：按日期分组的日程列表。
 * A group whose only entry is titled "#" is the empty-day placeholder the schedule screen adds so
 * the date header still shows; that entry is drawn as nothing.
 */
public class ArticleAdapter2 extends GroupRecyclerAdapter<String, MyScheduleBean> {

    public ArticleAdapter2(Activity activity) {
        super(activity);
    }

    /**
     * Groups appear in the map's insertion order.
     */
    public void setData(LinkedHashMap<String, List<MyScheduleBean>> data) {
        // The key list keeps the map's order, so the titles line up with the groups in the map.
        List<String> titles = new ArrayList<>(data.keySet());
        resetGroups(data, titles);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ScheduleViewHolder(mInflater.inflate(R.layout.item_my_schedule, parent, false));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, MyScheduleBean item, int position) {
        ScheduleViewHolder viewHolder = (ScheduleViewHolder) holder;
        if (StringUtils.isEqual("#", item.getTitle())) {
            // Hiding the item view keeps the placeholder from showing. Holders are recycled, so a
            // normal entry must set the view visible again, as the next line does.
            viewHolder.itemView.setVisibility(View.GONE);
            return;
        }
        viewHolder.itemView.setVisibility(View.VISIBLE);
        viewHolder.tvTitle.setText(item.getTitle());
        // The two ends are joined with 至 by TimeUtil.dateRangeFormat2, which decides how a missing
        // end is shown.
        viewHolder.tvDate.setText(TimeUtil.dateRangeFormat2(item.getStartDate(), item.getEndDate(), "至"));
        // Status 100 is a finished entry; anything else is still open.
        viewHolder.tvStatus.setText(item.getStatus() == 100 ? "已完成" : "未完成");
        // The colour uses the same status test as the text, so a status of 100 always gets the
        // first colour and any other value the second.
        viewHolder.tvStatus.setTextColor(item.getStatus() == 100 ? 0xFFABCD42 : 0xFFDF1356);
    }

    /**
     * Looks up the three text views once per inflated row, so binding does not search the view
     * tree again.
     */
    private static class ScheduleViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvDate, tvStatus;

        private ScheduleViewHolder(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvDate = (TextView) view.findViewById(R.id.tv_date);
            tvStatus = (TextView) view.findViewById(R.id.tv_status);
        }
    }
}
