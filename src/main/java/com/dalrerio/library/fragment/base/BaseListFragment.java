/*
 * Single-request list fragment. initView builds an inner adapter over mData, wraps it in a
 * HeaderAndFooterWrapper and hands the wrapper to the pull-to-refresh list. loadData asks the
 * PageListSupport set through setSupport for the URL, parameters and data type, and on success
 * replaces the rows and refreshes the wrapper. Failures are routed to initErrorView when the error
 * container is present. The support object is used by every adapter callback and by loadData, so
 * it must be set before the list first binds or loads.
 */
package com.dalrerio.library.fragment.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrerio.library.R;
import com.dalrerio.library.activity.HeaderAndFooterWrapper;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.filterBar.FilterBar;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment 版的单页列表（同 BaseListActivity）：一次 GET 取全部数据，下拉刷新重新加载，不支持加载更多。
 * 子类须在首次加载前调用 setSupport。
 */
public abstract class BaseListFragment<TBean, THolder extends RecyclerView.ViewHolder> extends BaseFragment {

    /**
     * 空网提示图片
     */
    protected ImageView no_networkview_view_image;

    /**
     * 空网提示文字
     */
    protected TextView no_networkview_view;

    /**
     * This container can be missing from a subclass layout, so each use is null-checked.
     */
    protected RelativeLayout refresh;

    protected TextView TextError;

    protected FilterBar fbFilter;

    /**
     * 列表下方的按钮，默认隐藏
     */
    protected Button btnConfirm;

    /**
     * 分页列表支持
     */
    protected PageListSupport<TBean, THolder> mSupport;
    protected PullLoadMoreRecyclerView plmrv;
    protected HeaderAndFooterWrapper mWrapper;
    /**
     * This is the inner adapter over mData. Only mWrapper is given to the RecyclerView, so change
     * notifications must go to the wrapper.
     */
    private RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;
    /**
     * setData replaces the reference. The adapter reads this field on every call, so it sees the
     * new list at once.
     */
    private List<TBean> mData;

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_list;
    }

    @Override
    protected void initView(View root) {
        super.initView(root);
        // As in BaseListActivity: the adapter exists before initPullView wraps it.
        plmrv = (PullLoadMoreRecyclerView) root.findViewById(R.id.plmrv);
        mData = new ArrayList<>();
        initAdpater();
        initPullView();
        refresh = root.findViewById(R.id.rl_refresh);
        TextError = root.findViewById(R.id.TextError);
        fbFilter = root.findViewById(R.id.fb_filters);
        no_networkview_view_image = root.findViewById(R.id.no_networkview_view_image);
        no_networkview_view = root.findViewById(R.id.no_networkview_view);
        btnConfirm = root.findViewById(R.id.btn_confirm);

        // This must follow the findViewById calls, because it needs fbFilter to be assigned first.
        initFilter();
        if (refresh != null) {
            no_networkview_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //当网络不好时，刷新
                    loadData();
                }
            });
        }
    }

    private void initFilter() {
        if (fbFilter != null) {
            fbFilter.setOnValueChangedFilterListener(new FilterBar.OnValueChangedListener() {
                @Override
                public void onChanged(String column, String type, String value) {
                    // Any filter change goes through refreshLoadData, which in the paged subclass
                    // also resets to page 0. The column, type and value passed in are not used
                    // here.
                    refreshLoadData();
                }
            });
        }
    }

    protected void initPullView() {
        plmrv.setLinearLayout();
        mWrapper = new HeaderAndFooterWrapper(mAdapter);
        // The RecyclerView takes focus before its children, so a focusable view inside a row does
        // not receive focus first.
        plmrv.getRecyclerView().setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        plmrv.setAdapter(mWrapper);
        plmrv.setPullRefreshEnable(true);
        plmrv.setPushRefreshEnable(false);// 加载不可使用
        // Pull-to-refresh calls loadData directly. onLoadMore is empty because push loading is
        // disabled just above.
        plmrv.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                loadData();
            }

            @Override
            public void onLoadMore() {
            }
        });
    }

    /**
     * Call this before the first load or bind. loadData and every adapter callback dereference
     * mSupport.
     */
    protected void setSupport(PageListSupport<TBean, THolder> support) {
        mSupport = support;
    }

    private void initAdpater() {
        mAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // The fragment is the outer instance of its inner holder classes.
                RecyclerView.ViewHolder holder = mSupport.generateViewHolder(getActivity(), BaseListFragment.this, parent, viewType);
                // This lets subclasses keep a holder. BaseMasterFragment stores it as the form
                // holder.
                onViewHolderCreated((THolder) holder);
                return holder;
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((PageListSupport) mSupport).onBindViewHolder(holder, mData.get(position), position);
            }

            @Override
            public int getItemViewType(int position) {
                // The support decides the view type, and generateViewHolder receives it back as
                // viewType.
                return mSupport.getViewType(position);
            }

            @Override
            public int getItemCount() {
                // This guards against setData(null), which would otherwise make the count throw.
                return mData == null ? 0 : mData.size();
            }
        };
    }

    protected void onViewHolderCreated(THolder holder) {
    }

    protected List<TBean> getData() {
        return mData;
    }

    protected void setData(List<TBean> list) {
        mData = list;
    }

    @Override
    public void refreshLoadData() {
        loadData();
    }

    @Override
    protected void loadData() {
        // The flag is cleared before the request, so it stays false even if this load fails.
        mNeedLoad = false;
        HttpParams params = new HttpParams();
        // No page parameter is sent. All parameters come from the support.
        mSupport.addExtraParams(params);
        HttpUtils.getInstance().get(getActivity(), mSupport.getDataUrl(), params, new JsonCallback<List<TBean>>() {
            @Override
            protected Type getDataType() {
                return mSupport.getDataType();
            }

            @Override
            public void onStart(Request<List<TBean>, ? extends Request> request) {
                super.onStart(request);
                // The refreshing indicator turns on here and is cleared in onFinish, which runs
                // after either success or error.
                plmrv.setRefreshing(true);
            }

            @Override
            public void onSuccess(List<TBean> result) {
                if (refresh != null) {
                    refresh.setVisibility(View.GONE);
                }
                // Rows are replaced first, so checkListBg and the support's onDataLoaded both see
                // the new list.
                onBindData(result);
                notifyChanged();
                mSupport.onDataLoaded(result);
                mWrapper.notifyDataSetChanged();
            }

            @Override
            public void onError(Response<List<TBean>> response) {
                if (refresh != null) {
                    // The hint slot receives no_networkview_view and the message slot receives
                    // TextError, which matches the parameter order of initErrorView.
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

    protected void onBindData(List<TBean> result) {
        // The list is filled in place instead of being replaced, so result must not be null,
        // because addAll would throw.
        mData.clear();
        mData.addAll(result);
    }

    public void notifyChanged() {
        checkListBg();
        mWrapper.notifyDataSetChanged();
    }

    protected void checkListBg() {
        // The count comes from the wrapper rather than from mData.
        if (mWrapper.getItemCount() == 0) {
            plmrv.setBackgroundResource(R.drawable.common_empty_list);
        } else {
            // Resource 0 removes the background.
            plmrv.setBackgroundResource(0);
        }
    }

    /**
     * One header per holder class, as in BaseListActivity.
     */
    public <T extends RecyclerView.ViewHolder> T addHeaderView(int layoutId, Class<T> clazz) {
        // Headers are looked up by holder class, so a second call with the same class returns the
        // existing holder instead of adding another.
        RecyclerView.ViewHolder viewHolder = mWrapper.tryGetHeader(clazz);
        if (viewHolder == null) {
            View view = getLayoutInflater().inflate(layoutId, plmrv.getRecyclerView(), false);
            viewHolder = createHolder(view, clazz);
            mWrapper.addHeaderView(viewHolder);
        }
        return (T) viewHolder;
    }

    public <T extends RecyclerView.ViewHolder> T addFooterView(int layoutId, Class<T> clazz) {
        RecyclerView.ViewHolder viewHolder = mWrapper.tryGetFooter(clazz);
        if (viewHolder == null) {
            View view = getLayoutInflater().inflate(layoutId, plmrv.getRecyclerView(), false);
            viewHolder = createHolder(view, clazz);
            mWrapper.addFooterView(viewHolder);
        }
        return (T) viewHolder;
    }

    /**
     * The view is appended as the last child of the fragment's root view, below the list.
     */
    public <T> T addBottomView(int layout, Class<T> vh) {
        // With a null parent, the layout_* attributes on the inflated root are ignored, and the
        // view gets the defaults of the root view it is added to.
        View bottomView = getLayoutInflater().inflate(layout, null);
        T holder = createHolder(bottomView, vh);
        ((ViewGroup) mRootView).addView(bottomView);
        return holder;
    }
}
