/*
 * Hosts the list of disaster points. It reads the dataType and companyCode extras from its
 * launching Intent and passes both to an added FgSanFangDisasterPointFragment in a Bundle. It also
 * offers a search popup and, when no dataType is given, an add button. A RefeshEventBus event
 * whose tag equals this class's simple name triggers refreshLoadData.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangdisasterpoint.activity;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.rmc.three_proofing.fgsanfangdisasterpoint.fragment.FgSanFangDisasterPointFragment;

import org.greenrobot.eventbus.Subscribe;

import ygfx.event.RefeshEventBus;

/**
 * 地质灾害点管理[列表]
 */


public class FgSanFangDisasterPointActivity extends BaseFragmentActivity {
    private String dataType;
    private String companyCode;

    /**
     * Other screens post RefeshEventBus events, but only events tagged
     * "FgSanFangDisasterPointActivity" reload this list, so refreshes meant for other screens are
     * ignored here.
     */
    @Subscribe
    public void onEvent(RefeshEventBus event) {
        if (StringUtils.isEqual(event.getTag(), getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        showSearchPopupWindow(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hint asks for a detailed address to run a fuzzy search, and it is set only
                // when the search popup is clicked.
                setPopWindowSearchHint("请输入详细地址行模糊查询");
            }
        });
        dataType = getIntent().getStringExtra("dataType");
        companyCode = getIntent().getStringExtra("companyCode");
        Bundle bundle = new Bundle();
        bundle.putString("dataType", dataType);
        bundle.putString("companyCode", companyCode);

        addFragment(FgSanFangDisasterPointFragment.class, bundle);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        // The extra is read again here so the add button does not depend on initView having run
        // first; a null or blank dataType is the only case that shows the add button.
        dataType = getIntent().getStringExtra("dataType");
        if (StringUtils.isNullOrWhiteSpace(dataType)) {
            getTitleBar().setRightText("新增", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The Bundle is empty, so the add screen opens with no record or dataType
                    // passed to it.
                    ActivityUtils.launchActivity(FgSanFangDisasterPointActivity.this, FgSanFangDisasterPointAddAndModifyActivity.class, bundle);
                }
            });
        }
        setTitle("地质灾害点管理[列表]");
    }

}
