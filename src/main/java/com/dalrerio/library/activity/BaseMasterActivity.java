/*
 * Loads one record into a single-form list screen. loadData requests mSupport's data URL with the
 * support's extra parameters, and the reply is either one entity or a PageBean. toList turns
 * either shape into a list, and onBindData binds it and makes its first row mMaster. mMasterHolder
 * is set when the list creates a row holder, so code that works with the form after loading can
 * use both fields. An empty data URL skips the request and leaves mMaster as it was.
 */
package com.dalrerio.library.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TypeUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 主记录（详情/编辑）页面基类：列表里只有一行，即 getListViewId 给出的整张表单。
 * 数据可以是单个实体，也可以是 PageBean（取第一条）；加载后 mMaster 为该记录，mMasterHolder 为它的表单。
 */
public abstract class BaseMasterActivity<TBean, THolder extends RecyclerView.ViewHolder> extends BaseListActivity<TBean, THolder> {

    /**
     * 主记录
     */
    protected TBean mMaster;

    /**
     * 主记录的表单
     */
    protected THolder mMasterHolder;

    @Override
    protected void onViewHolderCreated(THolder holder) {
        // Each new holder overwrites the field, so it refers to the most recently created one;
        // with a single row, that holder is the form.
        mMasterHolder = holder;
    }

    @Override
    protected void loadData() {
        // An empty data address (a create form) has nothing to load: the form shows as it is.
        if (StringUtils.isNullOrWhiteSpace(mSupport.getDataUrl())) {
            // Ends plmrv's loading state here, because no request callback will run to end it.
            plmrv.setPullLoadMoreCompleted();
            return;
        }
        HttpParams params = new HttpParams();
        // Lets the support add its own query values before the request is sent.
        mSupport.addExtraParams(params);
        // The support's data type decides what arrives: a single entity or a PageBean of entities.
        HttpUtils.getInstance().get(getActivity(), mSupport.getDataUrl(), params, new JsonCallback<Object>() {
            @Override
            protected Type getDataType() {
                // A support that names no type reads its own entity type.
                Type type = mSupport.getDataType();
                return type != null ? type : TypeUtils.getArgumentType(mSupport.getClass(), 0);
            }

            @Override
            public void onStart(Request<Object, ? extends Request> request) {
                super.onStart(request);
                // Shows the refreshing state while the request is under way; onFinish ends it.
                plmrv.setRefreshing(true);
            }

            @Override
            public void onSuccess(Object result) {
                // The refresh view is hidden on success and used by initErrorView on failure, and
                // both paths check it for null first.
                if (refresh != null) {
                    refresh.setVisibility(View.GONE);
                }
                List<TBean> data = toList(result);
                // onBindData runs before mSupport.onDataLoaded, so mMaster already holds the first
                // row when the support receives the list; notifyChanged then redraws.
                onBindData(data);
                mSupport.onDataLoaded(data);
                notifyChanged();
            }

            @Override
            public void onError(Response<Object> response) {
                if (refresh != null) {
                    // The response code and exception decide what initErrorView shows in the
                    // refresh view; mMaster keeps its previous value on failure.
                    initErrorView(response.code(), response.getException(), refresh, no_networkview_view, TextError, no_networkview_view_image);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // OkGo calls onFinish after either success or error, so the loading state ends on
                // both paths.
                plmrv.setPullLoadMoreCompleted();
            }
        });
    }

    /**
     * A PageBean gives its rows, a single entity becomes a one-row list.
     */
    @SuppressWarnings("unchecked")
    private List<TBean> toList(Object result) {
        List<TBean> list = new ArrayList<>();
        // A PageBean whose data is null yields an empty list, as does a null result, and either
        // makes mMaster null.
        if (result instanceof PageBean) {
            List<TBean> rows = ((PageBean<TBean>) result).getData();
            if (rows != null) {
                list.addAll(rows);
            }
        } else if (result != null) {
            // The cast is unchecked, so the object is added as it is, whatever its runtime class.
            list.add((TBean) result);
        }
        return list;
    }

    @Override
    protected void onBindData(List<TBean> result) {
        super.onBindData(result);
        // Reads back through getData after the base binding instead of using the argument, so
        // mMaster is whatever the list now holds at index 0; an empty list gives null.
        mMaster = getData().isEmpty() ? null : getData().get(0);
    }
}
