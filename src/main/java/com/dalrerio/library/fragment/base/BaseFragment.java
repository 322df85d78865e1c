/*
 * Base fragment that inflates a layout, binds its views with ButterKnife, stays registered with
 * EventBus for its whole lifetime and loads data once the activity is created. Subclasses plug in
 * through getViewLayout, initView, autoLoad and loadData. The host page pushes keyword, filter and
 * project values through search, screen and projectCode, and each of these stores its value and
 * then reloads. initErrorView turns a status code and an exception into the error panel's text and
 * image, and createHolder builds view holders by reflection for the list subclasses.
 */
package com.dalrerio.library.fragment.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrerio.library.R;
import com.dalrerio.library.commons.PLog;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.event.EmptyEvent;

/**
 * Fragment 基类：加载布局、绑定控件、注册 EventBus，并接收宿主页面转来的搜索/筛选条件
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    /**
     * This is the runtime subclass's simple name, so the log line in onCreate names the concrete
     * fragment.
     */
    protected final String TAG = getClass().getSimpleName();

    /**
     * 根布局
     */
    protected View mRootView;

    /**
     * 关键字
     */
    protected String mKeywords;

    /**
     * 筛选条件（json）
     */
    protected String mScreens;

    /**
     * 宿主页面选择的项目 code
     */
    protected String mProjectCode;

    /**
     * 尚未加载过数据；懒加载的页面在可见时据此补加载
     */
    protected boolean mNeedLoad = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PLog.e(TAG);
        // Registration happens in onCreate and unregistration in onDestroy, so events still arrive
        // while the view is destroyed and rebuilt.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(getViewLayout(), container, false);
        // Binding runs before initView, so subclasses can use their bound fields there.
        ButterKnife.bind(this, mRootView);
        initView(mRootView);
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so loadData can rely on views set up in initView. If
        // autoLoad returns false, nothing in this class starts the first load.
        if (autoLoad()) {
            loadData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 注释：加载布局文件
     */
    protected int getViewLayout() {
        return R.layout.activity_common;
    }

    /**
     * 注释：初始化控件
     */
    protected void initView(View view) {
    }

    /**
     * 注释：自动加载数据
     */
    protected boolean autoLoad() {
        return true;
    }

    /**
     * 注释：加载数据
     */
    protected void loadData() {
    }

    /**
     * 从第一页重新加载
     */
    public void refreshLoadData() {
        // Here a refresh is the same as a plain load. BasePageListFragment overrides it to reset
        // the page to 0 first.
        loadData();
    }

    /**
     * 宿主页面的关键字搜索
     */
    public void search(String keywords) {
        // The value is stored before the reload so loadData can read it. search, screen and
        // projectCode each reload even when the value is unchanged.
        mKeywords = keywords;
        refreshLoadData();
    }

    /**
     * 宿主页面的筛选条件
     */
    public void screen(String screens) {
        mScreens = screens;
        refreshLoadData();
    }

    /**
     * 宿主页面选择的项目
     */
    public void projectCode(String projectCode) {
        mProjectCode = projectCode;
        refreshLoadData();
    }

    /**
     * Same messages as BaseActivity.initErrorView: the container is shown and, for the listed
     * codes, the text and image are set.
     */
    public void initErrorView(int eNo, Throwable e, RelativeLayout rlContainer, TextView tvHint, TextView tvMessage, ImageView ivImage) {
        // The container is shown for every code, but only the codes below change the text or the
        // image. Any other code leaves whatever the views held before. For example, 404 shows the
        // unable-to-access text followed by "(404)".
        rlContainer.setVisibility(View.VISIBLE);
        switch (eNo) {
            case 500:
            case 503:
            case 404:
            case 405:
                tvMessage.setText(getString(R.string.unable_access_server) + "(" + eNo + ")");
                break;
            // For 200 with an exception, its message is shown under the parse-error image and the
            // hint is hidden. Without an exception, the no-data text is shown instead.
            case 200:
                if (e != null) {
                    tvMessage.setText(e.getMessage());
                    ivImage.setImageDrawable(getResources().getDrawable(R.drawable.no_image_parse_error));
                    tvHint.setVisibility(View.GONE);
                } else {
                    ivImage.setImageDrawable(getResources().getDrawable(R.drawable.no_image_timeout));
                    tvMessage.setText("暂无数据\n\n请联系管理员\n");
                }
                break;
            // For -1, the exception type picks the text, and only a timeout also changes the
            // image. Any other exception type leaves the views unchanged.
            case -1:
                if (e instanceof SocketTimeoutException) {
                    tvMessage.setText(R.string.connection_timeout);
                    ivImage.setImageDrawable(getResources().getDrawable(R.drawable.no_image_timeout));
                } else if (e instanceof ConnectException) {
                    tvMessage.setText(R.string.unable_access_server);
                } else if (e instanceof NoRouteToHostException) {
                    tvMessage.setText(R.string.unable_access_server);
                } else if (e instanceof UnknownHostException) {
                    tvMessage.setText(R.string.unable_access_server);
                }
                break;
        }
    }

    /**
     * The holder class is built through its first public constructor with (this fragment, View),
     * as inner holder classes of a fragment take the fragment as their outer instance. On
     * reflection failure null is returned.
     */
    protected <T> T createHolder(View itemView, Class<T> vh) {
        try {
            // getConstructors returns only public constructors, in no specified order, so the
            // holder class must have exactly one. That constructor must accept this fragment and a
            // View, which is the shape of a non-static inner class of the fragment.
            Constructor<?> constructor = vh.getConstructors()[0];
            constructor.setAccessible(true);
            T holder = (T) constructor.newInstance(this, itemView);
            // This binds the holder's own annotated fields to the item view.
            ButterKnife.bind(holder, itemView);
            return holder;
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Subscribe
    public void onEvent(EmptyEvent event) {
    }

    @Override
    public void onClick(View v) {

    }
}
