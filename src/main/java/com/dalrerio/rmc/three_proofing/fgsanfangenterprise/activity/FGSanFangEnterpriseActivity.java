/*
 * Hosts the enterprise list fragment and forwards the intent's dataType and companyCode into that
 * fragment's argument bundle. It also sets up the search popup and the title bar. A blank dataType
 * adds a "新增" action that opens the add/modify screen with an empty bundle. Refresh events tagged
 * with this activity's simple name reload the data.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangenterprise.activity;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.rmc.three_proofing.fgsanfangenterprise.fragment.FGSanFangEnterpriseFragment;

import org.greenrobot.eventbus.Subscribe;

import ygfx.event.RefeshEventBus;

public class FGSanFangEnterpriseActivity extends BaseFragmentActivity {
    private String dataType;
    private String companyCode;

    @Subscribe
    public void onEvent(RefeshEventBus event) {
        if (StringUtils.isEqual(event.getTag(), getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        showSearchPopupWindow(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search hint is set only when the popup's trigger is clicked, not when the
                // view is built.
                setPopWindowSearchHint("请输入抢险队名称进行模糊查询");
            }
        });
        dataType = getIntent().getStringExtra("dataType");
        companyCode = getIntent().getStringExtra("companyCode");

        Bundle bundle = new Bundle();
        bundle.putString("dataType", dataType);
        bundle.putString("companyCode", companyCode);
        addFragment(FGSanFangEnterpriseFragment.class, bundle);

    }

    @Override
    protected void initTitle() {
        super.initTitle();
        // dataType is read again from the intent here, so the check for the add action does not
        // depend on initView having run first.
        dataType = getIntent().getStringExtra("dataType");
        if (StringUtils.isNullOrWhiteSpace(dataType))
            getTitleBar().setRightText("新增", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    ActivityUtils.launchActivity(FGSanFangEnterpriseActivity.this, FGSanFangEnterpriseAddAndModifyActivity.class, bundle);
                }
            });

        setTitle("气象重点企业[列表]");
    }
}
