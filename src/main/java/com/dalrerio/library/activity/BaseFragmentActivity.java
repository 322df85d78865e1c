/*
 * Hosts fragments in the fl_container frame and passes page-level actions on to them. Search text,
 * filter text, reloads and matching audit-submit events each go to every BaseFragment the support
 * fragment manager holds when the action fires. addFragment replaces whatever is in the container,
 * so normally one fragment is shown. initView must run before frameMarginMinus, because initView
 * is where flContainer is found.
 */
package com.dalrerio.library.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dalrerio.library.R;
import com.dalrerio.library.commons.DisplayUtil;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.events.CustomAuditSubmitEvent;
import com.dalrerio.library.fragment.base.BaseFragment;

/**
 * 承载一个 Fragment 的页面基类：标题栏 + fl_container。
 * 搜索、筛选与刷新都转给其中的 BaseFragment（同 BasePagerActivity）。
 */
public class BaseFragmentActivity extends BaseActivity {

    /**
     * Assigned in initView and null before it, so frameMarginMinus depends on the view having been
     * set up.
     */
    protected FrameLayout flContainer;

    @Override
    protected int getViewLayout() {
        return R.layout.activity_fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        flContainer = (FrameLayout) findViewById(R.id.fl_container);
    }

    /**
     * Puts the fragment into fl_container, tagged with its simple class name; pending transactions
     * are executed at once, so the fragment is attached when returned.
     */
    protected Fragment addFragment(Class<?> cls, Bundle bundle) {
        // Fragment.instantiate builds the fragment through its no-argument constructor and
        // attaches the bundle as its arguments; a null bundle leaves the arguments unset.
        Fragment fragment = Fragment.instantiate(getActivity(), cls.getName(), bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in the container, and the simple-class-name tag
        // lets findFragmentByTag locate this one later.
        transaction.replace(R.id.fl_container, fragment, cls.getSimpleName());
        // commitAllowingStateLoss does not throw when called after the activity has saved its
        // state; in that case the change can be lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
        // Without this the commit is only queued, and the forwarding loops below would not yet
        // find the new fragment in getFragments.
        getSupportFragmentManager().executePendingTransactions();
        return fragment;
    }

    /**
     * 关键字转给所有 BaseFragment
     */
    protected void showSearchInput() {
        // The fragment list is read again at each search, so fragments added after the box was
        // shown still receive the text.
        showSearchInput(new OnSearchListener() {
            @Override
            public void onSearch(String text) {
                // instanceof is false for null, so null entries in the manager's list are skipped
                // along with fragments that are not BaseFragment.
                for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof BaseFragment) {
                        ((BaseFragment) fragment).search(text);
                    }
                }
            }
        });
    }

    /**
     * 筛选条件转给所有 BaseFragment
     */
    protected void showSearchPopupWindow() {
        // Only screenText is forwarded; the popup's searchText is not used here.
        showSearchPopupWindow(new OnSearchPopWindowListener() {
            @Override
            public void onPopSearch(String searchText, String screenText) {
                screenFragment(screenText);
            }
        });
    }

    /**
     * Keeps the caller's click listener for the popup and adds the same screen forwarding as the
     * no-argument version.
     */
    @Override
    protected void showSearchPopupWindow(View.OnClickListener listener) {
        showSearchPopupWindow(listener, new OnSearchPopWindowListener() {
            @Override
            public void onPopSearch(String searchText, String screenText) {
                screenFragment(screenText);
            }
        });
    }

    /**
     * Returns the view the base method gives back for the filter popup; screen text again goes to
     * every BaseFragment.
     */
    protected View showSearchPopupWindow(OnFilterListener listener) {
        return showSearchPopupWindow(listener, new OnSearchPopWindowListener() {
            @Override
            public void onPopSearch(String searchText, String screenText) {
                screenFragment(screenText);
            }
        });
    }

    /**
     * A -10dp top margin moves the container up over the view above it, as in BasePagerActivity.
     */
    public void frameMarginMinus() {
        // These LinearLayout params replace the ones from XML, so width becomes match_parent and
        // height wrap_content along with the new margin.
        LinearLayout.LayoutParams ls = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // dip2px rounds away from zero, e.g. -10dp at density 2.0 gives -20 px.
        ls.setMargins(0, DisplayUtil.dip2px(getActivity(), -10), 0, 0);
        flContainer.setLayoutParams(ls);
    }

    /**
     * Shared by all three popup variants, so every filter path reaches the fragments in the same
     * way.
     */
    private void screenFragment(String screenText) {
        //设置fragment screen筛选项
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).screen(screenText);
            }
        }
    }

    @Override
    protected void refreshLoadData() {
        // Replaces the base reload so that a page refresh reloads each fragment's data instead.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).refreshLoadData();
            }
        }
    }

    @Override
    public void onEvent(CustomAuditSubmitEvent event) {
        // The tag must equal this runtime class's simple name (a subclass compares its own name),
        // and a null tag never matches, so events meant for other pages are ignored.
        if (StringUtils.isEqual(event.getTag(), this.getClass().getSimpleName())) {
            refreshLoadData();
        }
    }
}
