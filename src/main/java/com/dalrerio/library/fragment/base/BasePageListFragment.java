/*
 * Paged list fragment. Pull-to-refresh resets page to 0 through refreshLoadData, and load-more
 * increments page before loadData sends it as the "page" parameter. onBindData replaces the rows
 * on page 0 and appends on later pages, and onError undoes the increment so a retry asks for the
 * same page.
 */
package com.dalrerio.library.fragment.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalrerio.library.R;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Fragment 版的分页列表（同 BasePageListActivity）：页码从 0 开始，刷新回到第 0 页，加载更多先加页码再取数据并追加。
 */
public abstract class BasePageListFragment<TBean, THolder extends RecyclerView.ViewHolder> extends BaseListFragment<TBean, THolder> {
    /**
     * Zero-based index of the page last requested.
     */
    protected int page;
    /**
     * Holds TotalCount, which is the record count, not a page count.
     */
    protected int totalPage;

    @Override
    protected void initPullView() {
        super.initPullView();
        plmrv.setPushRefreshEnable(true);
        plmrv.setFooterViewText("加载中...");
        plmrv.setFooterViewTextColor(R.color.colorAccent);
        // This replaces the listener set by super.initPullView, so load-more now increments the
        // page.
        plmrv.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                refreshLoadData();
            }

            @Override
            public void onLoadMore() {
                // The increment happens before loading, and onError rolls it back if the request
                // fails.
                page++;
                loadData();
            }
        });
    }

    @Override
    public void refreshLoadData() {
        page = 0;
        loadData();
    }

    /**
     * 超时时间（秒），子类可加长
     */
    protected int getRequestTimeout() {
        // The value is in seconds.
        return 10;
    }

    @Override
    protected void loadData() {
        mNeedLoad = false;
        HttpParams params = new HttpParams();
        params.put("page", "" + page);
        mSupport.addExtraParams(params);
        // Unlike the parent classes, which use HttpUtils.getInstance(), this creates a new
        // HttpUtils and gives it getRequestTimeout().
        new HttpUtils().withTimeOut(getRequestTimeout()).get(getActivity(), mSupport.getDataUrl(), params, new JsonCallback<PageBean<TBean>>() {
            @Override
            protected Type getDataType() {
                return mSupport.getDataType();
            }

            @Override
            public void onStart(Request<PageBean<TBean>, ? extends Request> request) {
                super.onStart(request);
                plmrv.setRefreshing(true);
            }

            @Override
            public void onSuccess(PageBean<TBean> result) {
                if (refresh != null) {
                    refresh.setVisibility(View.GONE);
                }
                // The result is dereferenced without a check, so the callback must deliver a
                // non-null page.
                totalPage = result.getTotalCount();
                onBindData(result.getData());
                mSupport.onDataLoaded(result.getData());
                notifyChanged();
            }

            @Override
            public void onError(Response<PageBean<TBean>> response) {
                // For example, if page 2 fails, page drops back to 1, and the next load-more asks
                // for 2 again. Page 0 stays at 0.
                if (page > 0) {
                    page--;
                }
                if (refresh != null) {
                    initErrorView(response.code(), response.getException(), refresh, no_networkview_view, TextError, no_networkview_view_image);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                plmrv.setPullLoadMoreCompleted();
            }
        });
    }

    @Override
    protected void onBindData(List<TBean> result) {
        if (page == 0) {
            // Page 0 adopts the returned list itself rather than a copy, so later pages are
            // appended to that list.
            setData(result);
        } else {
            // result must not be null here, because addAll would throw.
            getData().addAll(result);
        }
    }
}
