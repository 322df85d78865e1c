/*
 * Sets up a keyword search screen over an org/user list fragment. The title bar gets a search
 * input and a right-hand text button, and the list fragment is added with a company code and a
 * selection flag read from the launching intent. A search runs on one of two paths: the title
 * bar's search callback passes its keyword directly, while a click routed to onClick uses the last
 * text recorded by the change listener in mSearch. Both paths walk every attached fragment and,
 * for each UserinfoOrgListFragment, mark it loaded, give it the company code and call search.
 */
package com.dalrerio.rmc.hostinghome.chooseuser.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.library.widget.TitleBar;
import com.dalrerio.rmc.hostinghome.chooseuser.fragment.UserinfoOrgListFragment;

import java.util.List;

public class UserinfoOrgLiatSearchListActivity extends BaseFragmentActivity {


    private String mCompanyCode;
    private boolean mIsSelect;
    /**
     * Holds the latest input text, updated on every change; it stays null until the user types, so
     * a click before typing passes null to search.
     */
    private String mSearch;


    @Override
    protected void initView(View view) {
        super.initView(view);

        getTitleBar().showSearchInput(getActivity(), "请输入关键字", new TitleBar.OnSearchListener() {
            @Override
            public void onSearch(String keyWord) {
                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                for (Fragment fragment : fragments) {
                    if (fragment instanceof UserinfoOrgListFragment) {
                        UserinfoOrgListFragment userinfoFragment = (UserinfoOrgListFragment) fragment;

                        userinfoFragment.setIsLoaded(true);
                        userinfoFragment.setmCompanyCode(mCompanyCode);
                        userinfoFragment.search(keyWord);
                    }
                }
            }
        }, new TitleBar.OnSearchTextChangeListener() {
            @Override
            public void onChange(String s) {
                mSearch = s;
            }
        });

        getTitleBar().showSoftInput(getActivity());
        getTitleBar().setRightText("搜索", this);

        // The listeners above read mCompanyCode when they fire, not when they are created, so
        // assigning it after registering them still reaches every search.
        mCompanyCode = getIntent().getStringExtra("CompanyCode");
        mIsSelect = getIntent().getBooleanExtra("IsSelect", false);

        Bundle bundle = new Bundle();
        // The fragment argument key is "mCompanyCode", which differs from the intent key
        // "CompanyCode" read above.
        bundle.putString("mCompanyCode", mCompanyCode);
        bundle.putBoolean("IsSelect", mIsSelect);

        // A subclass can override getSearchFragment to host another class, but both search paths
        // only act on fragments that are instances of UserinfoOrgListFragment.
        addFragment(getSearchFragment(), bundle);
    }

    protected Class<?> getSearchFragment() {
        return UserinfoOrgListFragment.class;
    }

    @Override
    public void onClick(View view) {
        // Every click routed to this activity, not only the right-hand text, runs a search after
        // super's handling.
        super.onClick(view);
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof UserinfoOrgListFragment) {
                UserinfoOrgListFragment userinfoFragment = (UserinfoOrgListFragment) fragment;

                userinfoFragment.setIsLoaded(true);
                userinfoFragment.setmCompanyCode(mCompanyCode);
                userinfoFragment.search(mSearch);
            }
        }
    }
}
