// Stand-in for PullLoadMoreRecyclerView (not served by Maven Central): a RecyclerView inside a
// SwipeRefreshLayout (pull down to refresh) with a footer text shown while more is loading (push
// up: scrolling to the last item). The listener is told onRefresh / onLoadMore; the owner calls
// setPullLoadMoreCompleted when the data has arrived.
package com.wuxiaolong.pullloadmorerecyclerview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PullLoadMoreRecyclerView extends LinearLayout {

    private final SwipeRefreshLayout swipeRefreshLayout;
    private final RecyclerView recyclerView;
    private final TextView footerView;
    private PullLoadMoreListener listener;
    private boolean pushRefreshEnable = true;
    private boolean isRefresh;
    private boolean isLoadMore;

    public PullLoadMoreRecyclerView(Context context) {
        this(context, null);
    }

    public PullLoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setVerticalScrollBarEnabled(true);
        swipeRefreshLayout.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        footerView = new TextView(context);
        footerView.setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        footerView.setPadding(padding, padding, padding, padding);
        footerView.setVisibility(GONE);
        addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (isLoadMore) {
                // No refresh while a load-more is running.
                swipeRefreshLayout.setRefreshing(false);
                return;
            }
            isRefresh = true;
            if (listener != null) listener.onRefresh();
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (dy > 0 && !view.canScrollVertically(1)) loadMore();
            }
        });
    }

    private void loadMore() {
        if (!pushRefreshEnable || isRefresh || isLoadMore) return;
        isLoadMore = true;
        footerView.setVisibility(VISIBLE);
        if (listener != null) listener.onLoadMore();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /** Shows the items as a vertical list. */
    public void setLinearLayout() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setPullRefreshEnable(boolean enable) {
        swipeRefreshLayout.setEnabled(enable);
    }

    public void setPushRefreshEnable(boolean enable) {
        pushRefreshEnable = enable;
    }

    public void setFooterViewText(CharSequence text) {
        footerView.setText(text);
    }

    /** color is a colour resource id. */
    public void setFooterViewTextColor(int color) {
        footerView.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    /** Shows or hides the refresh spinner. */
    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    /** Reloads: shows the spinner and asks the listener to refresh. */
    public void refresh() {
        isRefresh = true;
        setRefreshing(true);
        if (listener != null) listener.onRefresh();
    }

    /** Ends a refresh or load-more: hides the spinner and the footer. */
    public void setPullLoadMoreCompleted() {
        isRefresh = false;
        isLoadMore = false;
        setRefreshing(false);
        footerView.setVisibility(GONE);
    }

    public void setOnPullLoadMoreListener(PullLoadMoreListener listener) {
        this.listener = listener;
    }

    public interface PullLoadMoreListener {
        void onRefresh();

        void onLoadMore();
    }
}
