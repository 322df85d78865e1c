/*
 * Search screen for inspection bases that hosts one DangerLawgistFragment built from the same
 * launch extras the list screen passes on. Typed text is cached on every change. Submitting from
 * the keyboard or tapping "搜索" pushes the type and query into every DangerLawgistFragment in the
 * fragment manager, marking each as loaded before it searches.
 */
package com.dalrerio.rmc.activity.danger;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.widget.TitleBar;
import com.dalrerio.rmc.fragment.danger.DangerLawgistFragment;

/**
 * 检查依据搜索
 */
public class DangerLawgistSearchListActivity extends BaseFragmentActivity {
    private String mSearch;
    private String mType;
    protected String mCompanyCode;
    protected String EnterpriseCode;
    protected String EnterpriseName;
    private boolean mIsSelect;
    private String mCtCode;
    private String CheckAreaNo;
    private String checkArea;
    private String CheckAreaCode;
    private String CheckAreaType;
    protected String mEnterpriseCode;

    @Override
    protected void initView(View view) {
        super.initView(view);
        getTitleBar().showSearchInput(getActivity(), "请输入关键字", new TitleBar.OnSearchListener() {
            @Override
            public void onSearch(String txt) {
                // Keyboard submit: blank text clears the type so results are not limited to one
                // tab, while other text searches within mType; "  ", for example, sets the type to
                // "".
                for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof DangerLawgistFragment) {
                        DangerLawgistFragment danger = (DangerLawgistFragment) fragment;
                        danger.setIsLoaded(true);
                        danger.setType(StringUtils.isNullOrWhiteSpace(txt) ? "" : mType);
                        danger.search(txt);
                    }
                }

            }
        }, new TitleBar.OnSearchTextChangeListener() {
            @Override
            public void onChange(String p) {
                // Caches the latest text for the button path in onClick, since that path has no
                // text argument.
                mSearch = p;
            }
        });
        getTitleBar().showSoftInput(getActivity());
        // Tapping the right text calls this activity's onClick.
        getTitleBar().setRightText("搜索", this);
        mType = getIntent().getStringExtra("type");
        mIsSelect = getIntent().getBooleanExtra("IsSelect", false);
        mCtCode = getIntent().getStringExtra("ctCode");
        CheckAreaNo = getIntent().getStringExtra("CheckAreaNo");
        checkArea = getIntent().getStringExtra("checkArea");
        CheckAreaCode = getIntent().getStringExtra("CheckAreaCode");
        CheckAreaType = getIntent().getStringExtra("CheckAreaType");
        mIsSelect = getIntent().getBooleanExtra("IsSelect", false);
        mEnterpriseCode = getIntent().getStringExtra("enterpriseCode");
        mCompanyCode = getIntent().getStringExtra("CompanyCode");
        EnterpriseName = getIntent().getStringExtra("EnterpriseName");
        EnterpriseCode = getIntent().getStringExtra("EnterpriseCode");
        // Arguments for the hosted fragment carry the same context keys that the list screen's tab
        // bundles use.
        Bundle bundle = new Bundle();
        bundle.putString("type", bundle.getString("type"));
        bundle.putBoolean("IsSelect", mIsSelect);
        bundle.putString("ctCode", mCtCode);
        bundle.putString("checkArea", checkArea);
        bundle.putString("CheckAreaCode", CheckAreaCode);
        bundle.putString("CheckAreaType", CheckAreaType);
        bundle.putString("enterpriseCode", mEnterpriseCode);
        bundle.putString("CompanyCode", mCompanyCode);
        bundle.putString("CheckAreaNo", CheckAreaNo);
        bundle.putString("EnterpriseName", EnterpriseName);
        bundle.putString("EnterpriseCode", EnterpriseCode);
        addFragment(getSearchFragment(), bundle);
    }

    /**
     * Can be overridden to host another class; only a DangerLawgistFragment or subclass is reached
     * by the search loops' instanceof checks.
     */
    protected Class<?> getSearchFragment() {
        return DangerLawgistFragment.class;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Button path: unlike keyboard submit, it always uses mType, and it searches with mSearch,
        // which stays null until the text first changes.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DangerLawgistFragment) {
                DangerLawgistFragment danger = (DangerLawgistFragment) fragment;
                danger.setIsLoaded(true);
                danger.setType(mType);
                danger.search(mSearch);
            }
        }
    }
}
