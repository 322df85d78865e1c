/*
 * Adds page-by-page loading to the list base: page starts at 0, a pull refresh resets it and
 * reloads, and push-to-load-more raises it before the request. Each GET carries the page number
 * plus the support's extra parameters and is parsed as a PageBean. Its rows replace the list on
 * page 0 and are appended otherwise, and a failed load-more moves the counter back.
 */
package com.dalrerio.library.activity;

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

public abstract class BasePageListActivity<TBean, THolder extends RecyclerView.ViewHolder> extends BaseListActivity<TBean, THolder> {
    protected  int page;
    /**
     * Holds PageBean.getTotalCount() from the latest successful response; this class never reads
     * it.
     */
    protected  int totalPage;

    @Override
    protected void initPullView() {
        super.initPullView();
        // Re-enables the push loading that the base turned off, and replaces the base listener so
        // a refresh goes through refreshLoadData and resets paging.
        plmrv.setPushRefreshEnable(true);
        plmrv.setFooterViewText("加载中...");
        plmrv.setFooterViewTextColor(R.color.colorAccent);
        plmrv.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                refreshLoadData();
            }

            @Override
            public void onLoadMore() {
                // page is raised before the request and rolled back in onError, so a failed
                // load-more asks for the same page again on the next attempt.
                page++;
                loadData();
            }
        });
    }

    @Override
    protected  void refreshLoadData() {
        page=0;
        loadData();
    }

    @Override
    protected void loadData() {
        HttpParams params = new HttpParams();
        params.put("page", "" + page);
        // Captures the page this request asked for, since page may change before the callback
        // runs.
        final int requestedPage = page;
        mSupport.addExtraParams(params);
        HttpUtils.getInstance().get(getActivity(), mSupport.getDataUrl(), params, new JsonCallback<PageBean<TBean>>() {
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
                if (refresh!=null){
                    refresh.setVisibility(View.GONE);
                }
                totalPage = result.getTotalCount();
                onBindData(result.getData());
                // Unlike the base, mSupport sees the rows before notifyChanged refreshes the
                // wrapper.
                mSupport.onDataLoaded(result.getData());
                notifyChanged();
            }

            @Override
            public void onError(Response<PageBean<TBean>> response) {
                // Rolls back only for a load-more (page above 0) and only if no newer refresh or
                // load-more changed page meanwhile: if page 3 fails while page is still 3, it
                // becomes 2; if a refresh already reset it to 0, it stays 0.
                if (requestedPage > 0 && page == requestedPage) {
                    page--;
                }
                if (refresh!=null){
                    int code=response.code();
                    Throwable exception=response.getException();
                    initErrorView(code,exception,refresh,no_networkview_view,TextError,no_networkview_view_image);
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
        // Decided by the current page, not the requested one: page 0 swaps in the response list
        // itself, later pages append to the existing rows.
        if (page == 0) {
            setData(result);
        } else {
            getData().addAll(result);
        }
    }
}
