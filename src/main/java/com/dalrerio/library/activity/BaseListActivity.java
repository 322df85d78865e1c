/*
 * Drives a pull-to-refresh list screen whose rows, view types, request URL, extra parameters and
 * response type all come from a PageListSupport. A subclass must install it with setSupport before
 * the adapter or loadData runs, since both use it without a null check. initView wires the
 * recycler view, the error panel and the filter bar. Search input, search popup, filter changes,
 * pull-to-refresh, the error-text tap and a matching CustomAuditSubmitEvent all end in loadData.
 * loadData issues a GET, then either replaces the rows or hands the status code and exception to
 * initErrorView.
 */
package com.dalrerio.library.activity;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrerio.library.R;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.SearchValueBean;
import com.dalrerio.library.events.CustomAuditSubmitEvent;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.filterBar.FilterBar;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

public abstract class BaseListActivity<TBean, THolder extends RecyclerView.ViewHolder> extends BaseActivity {

    /**
     * 空网提示图片
     */
    protected ImageView no_networkview_view_image;

    /**
     * 空网提示文字
     */
    protected TextView no_networkview_view;


    /**
     * Error panel; when the layout lacks it, a failed load changes no views and no retry tap is
     * wired.
     */
    protected RelativeLayout refresh;

    protected  TextView TextError;

    protected FilterBar fbFilter;

    /**
     * 分页列表支持
     */
    protected PageListSupport<TBean, THolder> mSupport;
    protected PullLoadMoreRecyclerView plmrv;
    protected HeaderAndFooterWrapper mWrapper;
    /**
     * Raw adapter that reads mData directly; the recycler view holds mWrapper around it, so change
     * notifications go through mWrapper.
     */
    private RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;
    /**
     * Backing rows; created empty in initView, replaced by setData, and cleared and refilled by
     * onBindData.
     */
    private List<TBean> mData;
    protected LinearLayout layout_search_text;
    protected TextView viewById1;


    /**
     * 显示搜索输入框
     */
    protected void showSearchInput() {
        showSearchInput(new OnSearchListener() {
            @Override
            public void onSearch(String keywords) {
                // Stores the keywords before reloading, so any code that builds the request
                // afterwards sees the new value.
                mKeywords = keywords;
                refreshLoadData();
            }
        });
    }

    /**
     * 关键字
     */
    protected String mKeywords;
    protected String mScreens;
    protected  void  showSearchPopupWindow(){
        showSearchPopupWindow(new OnSearchPopWindowListener() {
            @Override
            public void onPopSearch(String keywords, String screens) {
                // Only the screen conditions are kept from the popup; the keywords argument is not
                // stored here.
                mScreens=screens;

                refreshLoadData();
            }
        });
    }

    @Override
    protected void showSearchPopupWindow(View.OnClickListener listeners) {
        showSearchPopupWindow(listeners, new OnSearchPopWindowListener() {
            @Override
            public void onPopSearch(String keywords, String screens) {
                mScreens=screens;
                refreshLoadData();
            }
        });
    }



    @Override
    protected  void refreshLoadData() {
        loadData();
    }

    private void initFilter() {
        if (fbFilter != null) {
            // Any column, type or value change reloads the whole list; the changed values
            // themselves are not passed on here.
            fbFilter.setOnValueChangedFilterListener(new FilterBar.OnValueChangedListener() {
                @Override
                public void onChanged(String column, String type, String value) {
                    refreshLoadData();
                }
            });
        }
    }

    @Override
    protected void initView(View root) {
        super.initView(root);
        plmrv = (PullLoadMoreRecyclerView) root.findViewById(R.id.plmrv);
        mData = new ArrayList<>();
        // initAdpater must run before initPullView, because the wrapper is built around mAdapter
        // and would otherwise wrap null.
        initAdpater();
        initPullView();
        refresh=root.findViewById(R.id.rl_refresh);
        TextError=root.findViewById(R.id.TextError);
        fbFilter=root.findViewById(R.id.fb_filters);
        no_networkview_view_image= root.findViewById(R.id.no_networkview_view_image);
        no_networkview_view= root.findViewById(R.id.no_networkview_view);



        initFilter();
        // The retry tap goes on no_networkview_view only when the error panel exists, so any
        // layout with rl_refresh is expected to have that view too.
        if (refresh!=null){
            no_networkview_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //当网络不好时，刷新
                    loadData();
                }
            });
        }

    }


    @Override
    protected int getViewLayout() {
        return R.layout.activity_list;
    }

    protected void initPullView() {
        plmrv.setLinearLayout();
        mWrapper = new HeaderAndFooterWrapper(mAdapter);
        // Lets the RecyclerView take focus before its item views.
        plmrv.getRecyclerView().setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        plmrv.setAdapter(mWrapper);
        plmrv.setPullRefreshEnable(true);
        plmrv.setPushRefreshEnable(false);// 加载不可使用
        plmrv.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                loadData();
            }

            // Empty because push loading is disabled above; BasePageListActivity replaces this
            // listener.
            @Override
            public void onLoadMore() {
            }
        });
    }

    protected void setSupport(PageListSupport<TBean, THolder> support) {
        mSupport = support;
    }

    private void initAdpater() {
        mAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Holder creation is delegated to mSupport, after which subclasses get the typed
                // holder through onViewHolderCreated.
                RecyclerView.ViewHolder holder = mSupport.generateViewHolder(getActivity(), getActivity(), parent, viewType);
                onViewHolderCreated((THolder) holder);
                return holder;
            }

            // The raw cast lets the TBean row be passed to the support's generic bind method.
            @SuppressWarnings("unchecked")
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((PageListSupport) mSupport).onBindViewHolder(holder, mData.get(position), position);
            }

            @Override
            public int getItemViewType(int position) {
                return mSupport.getViewType(position);
            }

            @Override
            public int getItemCount() {
                // Also reports zero rows if setData was given null.
                return mData == null ? 0 : mData.size();
            }
        };
    }

    protected void onViewHolderCreated(THolder holder) {
    }

    protected List<TBean> getData() {
        return mData;
    }

    protected  void  setData(List<TBean> list){
        mData=list;
    }

    @Override
    protected void loadData() {
        HttpParams params = new HttpParams();
        mSupport.addExtraParams(params);
        // The response is parsed with the Type that mSupport supplies, so that type must describe
        // the whole List of TBean.
        HttpUtils.getInstance().get(getActivity(), mSupport.getDataUrl(), params, new JsonCallback<List<TBean>>() {
            @Override
            protected Type getDataType() {
                return mSupport.getDataType();
            }

            @Override
            public void onStart(Request<List<TBean>, ? extends Request> request) {
                super.onStart(request);
                // The spinner shows for every request, not only user pulls; onFinish clears it
                // after success and error alike.
                plmrv.setRefreshing(true);
            }

            @Override
            public void onSuccess(List<TBean> result) {
                if (refresh!=null){
                    refresh.setVisibility(View.GONE);
                }
                // onBindData fills mData, notifyChanged updates the empty background and the
                // wrapper, then mSupport sees the new rows before a final wrapper refresh.
                onBindData(result);
                notifyChanged();
                mSupport.onDataLoaded(result);
                mWrapper.notifyDataSetChanged();


            }

            @Override
            public void onError(Response<List<TBean>> response) {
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

    protected void onBindData(List<TBean> result) {
        // Refills in place, keeping the same list object the adapter reads.
        mData.clear();
        mData.addAll(result);
    }

    protected void notifyChanged() {
        checkListBg();
        mWrapper.notifyDataSetChanged();
    }

    protected void checkListBg() {

        // The empty-list drawable shows only when the wrapper reports zero items; resource 0
        // removes the background again once anything is shown.
        if (mWrapper.getItemCount() == 0) {
        plmrv.setBackgroundResource(R.drawable.common_empty_list);
        } else {
          plmrv.setBackgroundResource(0);
       }

    }

    /**
     * Returns the wrapper's existing header of this class if there is one, so repeat calls add no
     * duplicate and a different layoutId is then ignored; otherwise the layout is inflated against
     * the recycler view for its layout params, without attaching, and wrapped by createHolder.
     */
    public <T extends RecyclerView.ViewHolder> T addHeaderView(int layoutId, Class<T> clazz) {
        RecyclerView.ViewHolder viewHolder = mWrapper.tryGetHeader(clazz);
        if (viewHolder == null) {
            View view = getLayoutInflater().inflate(layoutId, plmrv.getRecyclerView(), false);
            viewHolder = createHolder(view, clazz);
            mWrapper.addHeaderView(viewHolder);
        }
        return (T) viewHolder;
    }

    /**
     * Same lookup-or-create rule as addHeaderView, applied to footers.
     */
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
     * 默认显示最近一个月的数据
     */
    protected void initDateScreen() {
        // Builds two CreateDate conditions, one month before now with operator >= and the current
        // date with <=, and stores them as the screen JSON.
        JSONArray array = new JSONArray();
        Date from = TimeUtil.addMonths(new Date(), -1);
        array.put(parseJsonData("CreateDate", TimeUtil.dateFormat(from), ">=", "String"));
        array.put(parseJsonData("CreateDate", TimeUtil.dateFormat(new Date()), "<=", "String"));
        mScreens = array.toString();
    }

    protected JSONArray getDataScreen() {
        JSONArray array = new JSONArray();
        try {
            // Null or blank screens give an empty array.
            if (!StringUtils.isNullOrWhiteSpace(mScreens)) {
                Gson gson = new Gson();
                List<SearchValueBean> list = gson.fromJson(mScreens, new TypeToken<List<SearchValueBean>>() {
                }.getType());
                if (list != null) {
                    for (SearchValueBean bean : list) {
                        // Only range conditions survive: from entries with operators >=, = and <=,
                        // the first and last are re-emitted and the = entry is dropped.
                        if (StringUtils.isEqual(bean.getOperator(), ">=") || StringUtils.isEqual(bean.getOperator(), "<=")) {
                            array.put(parseJsonData(bean.getName(), bean.getValue(), bean.getOperator(), bean.getDataType()));
                        }
                    }
                }
            }
        } catch (JsonSyntaxException e) {
            // Malformed screen JSON is printed and the array is returned as built so far, which is
            // empty when parsing fails before the loop.
            e.printStackTrace();
        }
        return array;
    }

    /**
     * 输入法处理
     * @param ev
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Keyboard handling runs only on ACTION_DOWN; the event is still dispatched normally
        // afterwards so the tapped view gets it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    // Focus is cleared too, so the EditText does not keep focus after the keyboard
                    // hides.
                    v.clearFocus();
                }

            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }


    /**
     * 设置只有点击在EditText之外才响应键盘隐藏，防止EditText无法输入
     *
     * @param v
     * @param event
     * @return
     */
    @Override
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Only a focused EditText can trigger hiding; null focus or any other view returns false.
        if (v != null && v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // Compares window coordinates with strict bounds, so a touch exactly on an edge counts
            // as outside: with left 100 and width 200, x 150 keeps the keyboard while x 300 hides
            // it.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onEvent(CustomAuditSubmitEvent event) {
        // Reloads only when the event's tag equals this instance's runtime simple class name, so a
        // subclass matches its own name, not BaseListActivity.
        if(StringUtils.isEqual(event.getTag(), this.getClass().getSimpleName())){
            loadData();
        }
    }

}
