/*
 * Hosts the reservoir list screen. It forwards the "dataType" and "companyCode" intent extras as
 * arguments of the embedded FGSanFangReservoirFragment and sets up a search popup with a hint for
 * fuzzy name search. Only when dataType is blank does the title bar offer an add action. Refresh
 * events tagged with this class's simple name reload the data.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangreservoir.activity;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.rmc.three_proofing.fgsanfangreservoir.fragment.FGSanFangReservoirFragment;

import org.greenrobot.eventbus.Subscribe;

import ygfx.event.RefeshEventBus;

public class FGSanFangReservoirActivity extends BaseFragmentActivity {

    private String dataType;
    private String companyCode;

    @Subscribe
    public void onEvent(RefeshEventBus event) {
        if (StringUtils.isEqual(event.getTag(), getClass().getSimpleName()))
            refreshLoadData();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The hint text is set each time the search trigger is clicked.
        showSearchPopupWindow(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPopWindowSearchHint("请输入水库名称进行模糊查询");
            }
        });
        dataType = getIntent().getStringExtra("dataType");
        companyCode = getIntent().getStringExtra("companyCode");
        // Both extras go to the fragment under the same keys, including null values when the
        // intent lacks them.
        Bundle bundle = new Bundle();
        bundle.putString("dataType", dataType);
        bundle.putString("companyCode", companyCode);
        addFragment(FGSanFangReservoirFragment.class, bundle);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        // initTitle reads the extra itself, so the check does not depend on initView having
        // already filled the field.
        dataType = getIntent().getStringExtra("dataType");
        if (StringUtils.isNullOrWhiteSpace(dataType))
        {
            // The add action launches the add/modify activity with an empty bundle, which carries
            // no ID.
            getTitleBar().setRightText("新增", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    ActivityUtils.launchActivity(FGSanFangReservoirActivity.this, FGSanFangReservoirAddAndModifyActivity.class, bundle);
                }
            });
        }
        setTitle("水库信息管理[列表]");
    }
}
