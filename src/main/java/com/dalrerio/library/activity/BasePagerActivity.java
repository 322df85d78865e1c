/*
 * Hosts a tab strip over a ViewPager whose pages are fragments described by a subclass through
 * getPagerInfoList, and forwards actions to those fragments. initView looks up the views, joins
 * the tab strip and pager through one adapter, fills the tabs once, and can jump to a page named
 * by the "curr_page" extra. Search text, popup filter choices, refresh requests and matching audit
 * events are all forwarded by walking the fragment manager's fragments and calling each
 * BaseFragment. Separate helpers adjust an optional filter box beside the tabs and the badge count
 * on each tab.
 */
package com.dalrerio.library.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrerio.library.R;
import com.dalrerio.library.commons.DisplayUtil;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.events.CustomAuditSubmitEvent;
import com.dalrerio.library.fragment.base.BaseFragment;
import com.dalrerio.library.widget.BadgeView;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PageSlidingFragmentAdapter;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingInfo;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingTabStrip;

import java.util.List;

//列表页面基类
public class BasePagerActivity extends BaseActivity {

    protected ViewPager mVpPager;
    protected PagerSlidingTabStrip mPstsTabs;
    protected TextView tvFilter;
    protected ImageView ivFilter;
    protected View vFilterLine;
    protected LinearLayout llFilter;
    /**
     * Built in initView from the fragment manager, tab strip and pager, and used by every tab and
     * current-position call, so it is null until initView has run.
     */
    protected PageSlidingFragmentAdapter mAdapter;
    protected FrameLayout flContainer;
    protected RelativeLayout refresh;
    protected TextView no_networkview_view, TextError;
    protected ImageView no_networkview_view_image;

    @Override
    protected int getViewLayout() {
        return R.layout.activity_pager;
    }

    /**
     * The listener sends the typed text to every BaseFragment the fragment manager holds, not only
     * the visible page, so all tabs search with the same keyword.
     */
    protected void showSearchInput() {
        showSearchInput(new OnSearchListener() {
            @Override
            public void onSearch(String text) {
                //设置fragment keyword
                for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof BaseFragment) {
                        ((BaseFragment) fragment).search(text);
                    }

                }
            }
        });
    }

    /**
     * Only the popup's screen text reaches the fragments; the searchText argument is not used by
     * this listener.
     */
    protected void showSearchPopupWindow() {
        showSearchPopupWindow(new OnSearchPopWindowListener() {
            @Override
            public void onPopSearch(String searchText, String screenText) {
                //设置fragment screen筛选项
                for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof BaseFragment) {
                        ((BaseFragment) fragment).screen(screenText);
                    }
                }
            }
        });
    }

    /**
     * Puts a search icon on the title bar; each tap opens a popup anchored on the title bar, and
     * its screen text goes to every BaseFragment.
     */
    protected void showSearchButton() {
        getTitleBar().setRightImg(R.drawable.icon_search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow(getTitleBar(), new OnSearchPopWindowListener() {
                    @Override
                    public void onPopSearch(String searchText, String screenText) {
                        //设置fragment screen筛选项
                        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                            if (fragment instanceof BaseFragment) {
                                ((BaseFragment) fragment).screen(screenText);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Keeps the caller's click listener and adds the same forwarding of screen text to every
     * BaseFragment as the other popup variants.
     */
    @Override
    protected void showSearchPopupWindow(View.OnClickListener listener) {
        showSearchPopupWindow(listener, new OnSearchPopWindowListener() {
            @Override
            public void onPopSearch(String searchText, String screenText) {
                //设置fragment screen筛选项
                for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof BaseFragment) {
                        ((BaseFragment) fragment).screen(screenText);
                    }
                }
            }
        });
    }

    /**
     * Same forwarding as the other popup variants, but takes a filter listener and returns the
     * view that the base class call gives back.
     */
    protected View showSearchPopupWindow(OnFilterListener listener) {
        return showSearchPopupWindow(listener, new OnSearchPopWindowListener() {
            @Override
            public void onPopSearch(String searchText, String screenText) {
                //设置fragment screen筛选项
                for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof BaseFragment) {
                        ((BaseFragment) fragment).screen(screenText);
                    }
                }
            }
        });
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        refresh = (RelativeLayout) findViewById(R.id.rl_refresh);
        mPstsTabs = (PagerSlidingTabStrip) findViewById(R.id.psts_tabs);
        mVpPager = (ViewPager) findViewById(R.id.vp_pager);
        tvFilter = (TextView) findViewById(R.id.tv_filter);
        ivFilter = (ImageView) findViewById(R.id.iv_filter);
        vFilterLine = findViewById(R.id.v_filter_line);
        llFilter = (LinearLayout) findViewById(R.id.ll_filter);
        flContainer = (FrameLayout) findViewById(R.id.fl_container);
        no_networkview_view = (TextView) findViewById(R.id.no_networkview_view);
        TextError = (TextView) view.findViewById(R.id.TextError);
        no_networkview_view_image = (ImageView) view.findViewById(R.id.no_networkview_view_image);
        // The retry tap is wired only when the refresh layout exists, and it calls loadData again.
        if (refresh != null) {
            no_networkview_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //重新刷新数据
                    loadData();
                }
            });
        }

        mPstsTabs.setAllowWidthFull(true);
        // Must be created before refreshTabs below, which reads its count and adds tabs to it.
        mAdapter = new PageSlidingFragmentAdapter(getSupportFragmentManager(), mPstsTabs, mVpPager);

        // If getPagerInfoList returns null, this call adds nothing, and a subclass can fill the
        // tabs later through refreshTabs.
        refreshTabs(getPagerInfoList());

        if (getIntent() != null) {
            // A non-negative index is used only if a tab exists for it: with three tabs, curr_page
            // 2 selects the third tab and 3 is ignored. The default -1 leaves the pager on its own
            // start page.
            int curridx = getIntent().getIntExtra("curr_page", -1);
            if (curridx >= 0 && mAdapter.getCount() > curridx) {
                mVpPager.setCurrentItem(curridx);
            }
        }
    }

    /**
     * The default gives no tabs; subclasses override this to describe their pages.
     */
    protected List<PagerSlidingInfo> getPagerInfoList() {
        return null;
    }

    /**
     * Tabs are added only while the adapter is empty, so a later call with a different list
     * changes nothing; a null list is ignored.
     */
    protected void refreshTabs(List<PagerSlidingInfo> pagerInfoList) {
        if (pagerInfoList != null) {
            if (mAdapter.getCount() == 0) {
                for (PagerSlidingInfo fragment : pagerInfoList) {
                    mAdapter.addTab(fragment);
                }
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Fills the filter box with the given text and icon, sends its clicks to this activity's
     * onClick, shows it, and returns the text view so the caller can change it later.
     */
    protected TextView setFilterView(String contentText, Drawable iconDrawable) {
        tvFilter.setText(contentText);
        ivFilter.setImageDrawable(iconDrawable);
        llFilter.setOnClickListener(this);

        showFilterView(true);
        return tvFilter;
    }

    /**
     * Both branches replace the tab strip's layout params. Showing the box sets a 70dp right
     * margin so the tabs stop before it; hiding it sets all margins back to zero.
     */
    protected void showFilterView(boolean b) {
        if (b) {
            llFilter.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams ls = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            ls.setMargins(0, 0, DisplayUtil.dip2px(getActivity(), 70), 0);
            mPstsTabs.setLayoutParams(ls);
        } else {
            llFilter.setVisibility(View.GONE);
            FrameLayout.LayoutParams ls = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            ls.setMargins(0, 0, 0, 0);
            mPstsTabs.setLayoutParams(ls);
        }
    }

    /**
     * Walks the list from getPagerInfoList, so that method must return a list here; a tag that
     * matches no entry gives 0, the first page.
     */
    public int getFragmentPositionByTag(String tag) {
        List<PagerSlidingInfo> pagerInfoList = getPagerInfoList();
        for (int i = 0; i < pagerInfoList.size(); i++) {
            if (StringUtils.isEqual(tag, pagerInfoList.get(i).tag)) {
                return i;
            }
        }
        return 0;
    }

    public int getCurrentPostion() {
        return mAdapter.getCurrentPostion();
    }

    /**
     * Asks the pager's adapter for the fragment at the pager's index, which returns the one
     * already created for that tab.
     */
    protected Fragment getCurrentFragment() {
        return (Fragment) mVpPager.getAdapter().instantiateItem(mVpPager, mVpPager.getCurrentItem());
    }

    public void refreshTabs(int position, int count) {
        // Looks up the badge by the tag "badge" plus the tab index across the whole window, e.g.
        // position 1 looks for "badge1"; if no such view exists, nothing changes.
        BadgeView badgeView = (BadgeView) mPstsTabs.getRootView().findViewWithTag("badge" + position);
        if (badgeView != null) {
            setBadgerCnt(badgeView, count);
        }
    }

    //设置角标数量
    public void setBadgerCnt(BadgeView bv, int count) {
        // The ternary yields either the string "99+" or the boxed count, so 120 shows "99+" and 7
        // shows "7".
        bv.setText(String.valueOf(count > 99 ? "99+" : count));
        bv.setBadgePosition(2);
        bv.setBadgeMargin(0, 0);
        bv.setTextColor(Color.WHITE);
        // The text is set first, then a count of zero or less hides the badge.
        if (count > 0) {
            bv.show();
        } else {
            bv.hide();
        }
    }

    public void frameMarginMinus() {
        LinearLayout.LayoutParams ls = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // A negative top margin of 10dp pulls the container up over the view above it.
        ls.setMargins(0, DisplayUtil.dip2px(getActivity(), -10), 0, 0);
        flContainer.setLayoutParams(ls);
    }

    /**
     * Every BaseFragment reloads, including pages that are not on screen.
     */
    public void refreshFragment() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).refreshLoadData();
            }
        }
    }

    @Override
    public void onEvent(CustomAuditSubmitEvent event) {
        // Reacts only when the event's tag equals the simple name of the runtime class, so for a
        // subclass the tag must name that subclass, not BasePagerActivity.
        if (StringUtils.isEqual(event.getTag(), this.getClass().getSimpleName())) {
            //更新
            refreshFragment();
        }
    }
}
