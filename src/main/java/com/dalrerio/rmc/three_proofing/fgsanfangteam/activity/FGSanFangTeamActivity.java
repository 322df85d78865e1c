/*
 * Runs the list screen for rescue teams (三防抢险队). initView reads the "dataType" and "companyCode"
 * intent extras and passes them in a Bundle to an added FGSanFangTeamFragment. initTitle shows an
 * add button only when dataType is blank. When a RefeshEventBus event arrives whose tag equals
 * this class's simple name, the data is reloaded through refreshLoadData.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangteam.activity;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.rmc.three_proofing.fgsanfangteam.fragment.FGSanFangTeamFragment;

import org.greenrobot.eventbus.Subscribe;

import ygfx.event.RefeshEventBus;

public class FGSanFangTeamActivity extends BaseFragmentActivity {
    /**
     * Null when the launching intent has no "dataType" extra; a null or blank value is what
     * enables the add button.
     */
    private String dataType;
    private String companyCode;

    @Subscribe
    public void onEvent(RefeshEventBus bus) {
        // Only events tagged "FGSanFangTeamActivity" trigger a reload; events tagged with any
        // other class name pass through unhandled.
        if (StringUtils.isEqual(bus.getTag(), getClass().getSimpleName()))
            refreshLoadData();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        // The search hint, which asks for a rescue-team name for fuzzy search, is applied inside
        // the click callback passed to showSearchPopupWindow rather than set immediately.
        showSearchPopupWindow(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPopWindowSearchHint("请输入抢险队名称进行模糊查询");
            }
        });

        // Missing extras become null and are forwarded as null in the fragment's Bundle.
        dataType = this.getIntent().getStringExtra("dataType");
        companyCode = this.getIntent().getStringExtra("companyCode");

        Bundle bundle = new Bundle();
        bundle.putString("dataType", dataType);
        bundle.putString("companyCode", companyCode);
        addFragment(FGSanFangTeamFragment.class, bundle);
    }

    @Override
    protected void initTitle() {
        super.initTitle();

        // Read straight from the intent so the title check does not depend on initView having
        // already filled the field.
        dataType = this.getIntent().getStringExtra("dataType");
        if (StringUtils.isNullOrWhiteSpace(dataType))
            getTitleBar().setRightText("新增", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // The Bundle is empty, so the add-and-modify screen gets no "ID" extra, falls
                    // back to -1 and opens in add mode.
                    ActivityUtils.launchActivity(FGSanFangTeamActivity.this, FGSanFangTeamAddAndModifyActivity.class, bundle);
                }
            });

        setTitle("三防抢险队管理[列表]");
    }
}
