/*
 * Wraps one row view and stores the holder in that view's tag, so a reused view leads straight
 * back to its holder and its lookup cache. get either inflates a new row or reads the holder back
 * from a reused row's tag and updates its position. setText, setVisible and setOnClickListener all
 * resolve their view through getView and return the holder, so calls can be chained.
 */
package com.dalrerio.library.util;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * CommonAdapter 的行：按 id 缓存查找过的子控件，并提供常用的设置方法（均返回自身，可连写）。
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> mViews;
    private final View mConvertView;
    private final Context mContext;
    /**
     * Row index: set by the constructor, refreshed by get when a view is reused, and set by
     * updatePosition.
     */
    private int mPosition;

    public ViewHolder(Context context, View itemView, ViewGroup parent, int position) {
        super(itemView);
        mContext = context;
        mConvertView = itemView;
        mPosition = position;
        mViews = new SparseArray<>();
    }

    /**
     * 没有可复用的 convertView 时按 layoutId 新建一行（挂在 parent 下但不加入）；否则复用它的 ViewHolder。
     */
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            ViewHolder holder = new ViewHolder(context, itemView, parent, position);
            // Only views created here carry a holder in their tag, so a convertView passed to get
            // must come from an earlier get.
            itemView.setTag(holder);
            return holder;
        }
        // A reused view without a ViewHolder tag makes the next line throw NullPointerException.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.mPosition = position;
        return holder;
    }

    public void updatePosition(int position) {
        mPosition = position;
    }

    public View getConvertView() {
        return mConvertView;
    }

    /**
     * 按 id 取子控件，找不到时为 null。
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            // An id missing from the row is cached as null, and SparseArray.get returns null for
            // it as well, so findViewById runs again on each call for that id.
            mViews.put(viewId, view);
        }
        // The cast is unchecked, so a wrong T fails with ClassCastException where the caller
        // assigns the result, e.g. in setText when viewId is not a TextView.
        return (T) view;
    }

    public ViewHolder setText(int viewId, String text) {
        // Throws NullPointerException when viewId is not found in the row, because getView then
        // returns null.
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    /**
     * false 时为 GONE。
     */
    public ViewHolder setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        view.setOnClickListener(listener);
        return this;
    }
}
