/*
 * Lists duty records in a RecyclerView, grouped under string keys, on top of GroupRecyclerAdapter.
 * setData turns a key-ordered map into a group list and hands both to resetGroups. The base class
 * then calls onCreateDefaultViewHolder and onBindViewHolder for item rows. Each row shows the
 * record's leader name, leader phone, formatted creation date and a two-digit number. Tapping a
 * row opens FgSanFangDutyAddAndModifyActivity with the record's ID.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangduty.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.three_proofing.fgsanfangduty.activity.FgSanFangDutyAddAndModifyActivity;
import com.dalrerio.rmc.three_proofing.fgsanfangduty.entity.FgDutyDataCalendarCheckBean;
import com.dalrerio.rmc.widget.group.GroupRecyclerAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public class DutyArticleAdapter extends GroupRecyclerAdapter<String, FgDutyDataCalendarCheckBean> {
    /**
     * Held so the click handler can start the edit screen from an Activity.
     */
    Activity context;
    private RequestManager mLoader;

    public DutyArticleAdapter(Activity appCompatActivity) {
        super(appCompatActivity);
        this.context = appCompatActivity;
        // Glide is bound to the application context, so its requests follow the application's
        // lifecycle, not this activity's.
        mLoader = Glide.with(appCompatActivity.getApplicationContext());
    }

    /**
     * Group order follows the map's iteration order, which for a LinkedHashMap is insertion order.
     * An empty map yields no groups, and a null map throws at keySet.
     */
    public void setData(LinkedHashMap<String, List<FgDutyDataCalendarCheckBean>> data) {
        List<String> groupsAll = new ArrayList<>();
        Set<String> keys = data.keySet();
        for (String key : keys) {
            groupsAll.add(key);
        }
        this.resetGroups(data, groupsAll);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView, not the inflater, adds the row to parent.
        return new ArticleViewHolder(mInflater.inflate(R.layout.item_duty_date_message, parent, false));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, final FgDutyDataCalendarCheckBean model, int position) {
        ArticleViewHolder viewHolder = (ArticleViewHolder) holder;
        viewHolder.tvTitle.setText(model.getLeaderName());
        viewHolder.tvContent.setText(model.getLeaderPhone());
        viewHolder.tvCreateDate.setText(TimeUtil.dateMinuteFormat(model.getCreateDate()));
        // Shows position plus one, zero-padded to at least two digits: position 0 shows 01, 11
        // shows 12, and 99 shows 100.
        viewHolder.tvNo.setText(String.format("%02d", (position + 1)));
        // Rows are recycled, so every bind sets a new listener for the current model, which is
        // final so the anonymous class can capture it.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The target activity receives isData as true and the record's ID under the key
                // ID.
                bundle.putBoolean("isData", true);
                bundle.putInt("ID", model.getID());
                ActivityUtils.launchActivity(context, FgSanFangDutyAddAndModifyActivity.class, bundle);

            }
        });
    }


    private static class ArticleViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle, tvContent, tvCreateDate, tvNo;
        public LinearLayout linearLayout1;

        private ArticleViewHolder(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            tvCreateDate = (TextView) view.findViewById(R.id.tv_createdate);
            tvNo = (TextView) view.findViewById(R.id.tv_no);
            linearLayout1 = (LinearLayout) view.findViewById(R.id.linearLayout1);
        }
    }
}
