/*
 * Wraps an inner RecyclerView adapter and shows prebuilt header holders before its rows and footer
 * holders after them. Positions run headers first, then inner rows shifted by the header count,
 * then footers. getItemViewType encodes a header or footer as a base constant plus its index, and
 * onCreateViewHolder decodes that back to the stored holder instead of inflating one.
 * addHeaderView and addFooterView do not notify the RecyclerView of the change.
 */
package com.dalrerio.library.activity;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 给列表 Adapter 加上头部和尾部：头部在数据行之前，尾部在之后，每个头/尾是一个已建好的 ViewHolder。
 */
public class HeaderAndFooterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header types start at 100000 and footer types at 200000, so inner adapter types must stay
     * below 100000 to avoid being taken for one of them.
     */
    private static final int BASE_ITEM_TYPE_HEADER = 100000;
    private static final int BASE_ITEM_TYPE_FOOTER = 200000;

    /**
     * Read on every count, type and bind call; nothing about it is cached here.
     */
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> mInnerAdapter;
    /**
     * onCreateViewHolder hands RecyclerView the stored holder object itself each time its type is
     * created.
     */
    private final List<RecyclerView.ViewHolder> mHeaders = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> mFooters = new ArrayList<>();

    public HeaderAndFooterWrapper(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        mInnerAdapter = adapter;
    }

    public void addHeaderView(RecyclerView.ViewHolder holder) {
        mHeaders.add(holder);
    }

    public void addFooterView(RecyclerView.ViewHolder holder) {
        mFooters.add(holder);
    }

    /**
     * The header whose holder is of exactly this class, or null.
     */
    public RecyclerView.ViewHolder tryGetHeader(Class<?> clazz) {
        return find(mHeaders, clazz);
    }

    public RecyclerView.ViewHolder tryGetFooter(Class<?> clazz) {
        return find(mFooters, clazz);
    }

    private RecyclerView.ViewHolder find(List<RecyclerView.ViewHolder> holders, Class<?> clazz) {
        for (RecyclerView.ViewHolder holder : holders) {
            // null entries are skipped.
            if (holder != null && holder.getClass() == clazz) {
                return holder;
            }
        }
        return null;
    }

    public int getHeadersCount() {
        return mHeaders.size();
    }

    public int getFootersCount() {
        return mFooters.size();
    }

    private int getRealItemCount() {
        return mInnerAdapter.getItemCount();
    }

    private boolean isHeader(int position) {
        return position < getHeadersCount();
    }

    private boolean isFooter(int position) {
        // Example: with 2 headers and 5 rows, positions 7 and up are footers.
        return position >= getHeadersCount() + getRealItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            // Header type is the base plus the position, e.g. position 1 gives 100001.
            return BASE_ITEM_TYPE_HEADER + position;
        } else if (isFooter(position)) {
            // Subtracting headers and rows gives the footer's index: with 2 headers and 5 rows,
            // position 7 gives 200000.
            return BASE_ITEM_TYPE_FOOTER + position - getHeadersCount() - getRealItemCount();
        }
        // With 2 headers, position 2 is asked for as inner row 0.
        return mInnerAdapter.getItemViewType(position - getHeadersCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each range is bounded by its list's size, so a type outside both ranges goes to the
        // inner adapter.
        if (viewType >= BASE_ITEM_TYPE_FOOTER && viewType < BASE_ITEM_TYPE_FOOTER + mFooters.size()) {
            return mFooters.get(viewType - BASE_ITEM_TYPE_FOOTER);
        } else if (viewType >= BASE_ITEM_TYPE_HEADER && viewType < BASE_ITEM_TYPE_HEADER + mHeaders.size()) {
            return mHeaders.get(viewType - BASE_ITEM_TYPE_HEADER);
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Headers and footers are bound once by whoever added them.
        if (isHeader(position) || isFooter(position)) {
            return;
        }
        // The inner adapter binds with its own position, the header count removed.
        mInnerAdapter.onBindViewHolder(holder, position - getHeadersCount());
    }

    @Override
    public int getItemCount() {
        return getHeadersCount() + getRealItemCount() + getFootersCount();
    }
}
