/*
 * Generic RecyclerView adapter over a list that builds every holder from one layout resource and
 * wires click and long-click on each holder's root view to an optional OnItemClickListener. Clicks
 * look up the item at the holder's current adapter position minus type, so subclasses with extra
 * leading rows can skip them. Binding passes each item to convert and the mirrored item to
 * convertReverse, both empty hooks for subclasses.
 */
package com.dalrerio.library.util;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas;
    protected LayoutInflater mInflater;
    /**
     * Offset subtracted from the adapter position for click lookups; with type 1, a click at
     * position 3 reports mDatas.get(2). Defaults to 0.
     */
    protected int type = 0;
    protected OnItemClickListener mOnItemClickListener;

    /**
     * Swaps in the caller's list object itself, unlike setData, which copies elements into the
     * current list.
     */
    public void updateDatas(List<T> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    public List<T> getList() {
        return mDatas;
    }

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mLayoutId = layoutId;
        mDatas = datas;
    }

    public CommonAdapter(Context context, int layoutId, List<T> datas, int typ) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mLayoutId = layoutId;
        mDatas = datas;
        this.type = typ;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every holder uses mLayoutId whatever the view type; viewType only reaches isEnabled.
        ViewHolder holder = ViewHolder.get(mContext, null, parent, mLayoutId, -1);
        setListener(parent, holder, viewType);
        return holder;
    }

    protected int getPosition(RecyclerView.ViewHolder viewHolder) {
        // Read at click time rather than captured at bind, so the index follows later inserts and
        // removals.
        return viewHolder.getAdapterPosition();
    }

    /**
     * Hook for subclasses; returning false for a view type leaves its holders without click
     * listeners.
     */
    protected boolean isEnabled(int viewType) {
        return true;
    }

    protected void setListener(final ViewGroup parent, final ViewHolder viewHolder, int viewType) {
        if (!isEnabled(viewType)) {
            return;
        }
        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    int position = getPosition(viewHolder);
                    try {
                        // Any exception from the lookup or the listener, such as an index outside
                        // mDatas when position - type is negative, is printed and the click has no
                        // further effect.
                        mOnItemClickListener.onItemClick(parent, v, mDatas.get(position - type), position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        viewHolder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemClickListener != null) {
                    int position = getPosition(viewHolder);
                    // Unlike the click path, nothing is caught here, and the reported position is
                    // position - type, the same index used for the item.
                    return mOnItemClickListener.onItemLongClick(parent, v, mDatas.get(position - type), position - type);
                }
                // With no listener the long press is not consumed.
                return false;
            }
        });
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.updatePosition(position);
        convert(holder, mDatas.get(position));
        // The reverse hook gets the item mirrored from the end: with 5 items, position 0 passes
        // mDatas.get(4) and position 4 passes mDatas.get(0).
        convertReverse(holder, mDatas.get(getItemCount() - 1 - position));
    }

    @Override
    public int getItemCount() {
        // mDatas must be non-null; the count ignores type.
        return mDatas.size();
    }

    public void setData(List<T> data) {
        // Clears and refills the list object held since construction or the last updateDatas, so
        // any other reference to that list sees the change.
        mDatas.clear();
        mDatas.addAll(data);
        this.notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        mDatas.addAll(data);
        this.notifyDataSetChanged();
    }

    public void convert(ViewHolder holder, T t) {
    }

    public void convertReverse(ViewHolder holder, T t) {
    }

}
