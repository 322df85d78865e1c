package com.dalrerio.rmc.widget.group;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Adapter for a list split into titled groups (e.g. one group per day). The rows are the
 * children of all groups in group order; the group titles are not rows but are drawn above the
 * first row of each group by GroupItemDecoration.
 *
 * @param <Parent> the group key, whose toString() is the title shown
 * @param <Child>  the row data
 */
public abstract class GroupRecyclerAdapter<Parent, Child> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected LayoutInflater mInflater;
    private final List<Parent> mGroupTitles = new ArrayList<>();
    private final List<List<Child>> mGroups = new ArrayList<>();

    public GroupRecyclerAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces all groups: titles gives their order, groups the rows of each title (a title
     * missing from groups has no rows). Call notifyDataSetChanged afterwards.
     */
    protected void resetGroups(LinkedHashMap<Parent, List<Child>> groups, List<Parent> titles) {
        mGroupTitles.clear();
        mGroups.clear();
        for (Parent title : titles) {
            List<Child> children = groups.get(title);
            mGroupTitles.add(title);
            mGroups.add(children == null ? new ArrayList<Child>() : children);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateDefaultViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int group = getGroupIndex(position);
        onBindViewHolder(holder, getItem(position), position - getGroupStart(group));
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (List<Child> children : mGroups) {
            count += children.size();
        }
        return count;
    }

    /**
     * The row data at an adapter position.
     */
    public Child getItem(int position) {
        int group = getGroupIndex(position);
        return mGroups.get(group).get(position - getGroupStart(group));
    }

    /**
     * The title of the group the row at this adapter position belongs to; null for a position
     * outside the list.
     */
    public Parent getGroupTitle(int position) {
        int group = getGroupIndex(position);
        return group < 0 ? null : mGroupTitles.get(group);
    }

    /**
     * True when the row at this adapter position is the first row of its group.
     */
    public boolean isGroupFirst(int position) {
        int group = getGroupIndex(position);
        return group >= 0 && getGroupStart(group) == position;
    }

    /**
     * True when the row at this adapter position is the last row of its group.
     */
    public boolean isGroupLast(int position) {
        int group = getGroupIndex(position);
        return group >= 0 && getGroupStart(group) + mGroups.get(group).size() - 1 == position;
    }

    private int getGroupIndex(int position) {
        if (position < 0) {
            return -1;
        }
        int start = 0;
        for (int i = 0; i < mGroups.size(); i++) {
            start += mGroups.get(i).size();
            if (position < start) {
                return i;
            }
        }
        return -1;
    }

    private int getGroupStart(int group) {
        int start = 0;
        for (int i = 0; i < group; i++) {
            start += mGroups.get(i).size();
        }
        return start;
    }

    protected abstract RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType);

    /**
     * Binds one row; position is the row's index within its group.
     */
    protected abstract void onBindViewHolder(RecyclerView.ViewHolder holder, Child item, int position);
}
