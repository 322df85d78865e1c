/*
 * Hosts the waterlogging-point list fragment and passes it the dataType and companyCode read from
 * the launching Intent. initView sets up a search popup and adds the fragment with both values in
 * a Bundle. initTitle sets the title, and only when dataType is blank it adds a "新增" action that
 * opens the add/modify screen. RefeshEventBus events tagged with this class's simple name trigger
 * refreshLoadData.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangwaterloggingpoint.activity;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.rmc.three_proofing.fgsanfangwaterloggingpoint.fragment.FGSanFangWaterloggingPointFragment;

import org.greenrobot.eventbus.Subscribe;

import ygfx.event.RefeshEventBus;

//抽取DataType和CompanyCode 通过Intent传递
public class FGSanFangWaterloggingPointActivity extends BaseFragmentActivity {

    private String dataType;
    private String companyCode;

    @Subscribe
    public void onEvent(RefeshEventBus eventBus) {
        if (StringUtils.isEqual(eventBus.getTag(), this.getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        showSearchPopupWindow(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address hint is applied when the search button is clicked, not while the
                // popup is being set up.
                setPopWindowSearchHint("请输入详细地址进行模糊查询");
            }
        });
        dataType = getIntent().getStringExtra("dataType");
        companyCode = getIntent().getStringExtra("companyCode");
        Bundle bundle = new Bundle();
        bundle.putString("dataType", dataType);
        bundle.putString("companyCode", companyCode);
        addFragment(FGSanFangWaterloggingPointFragment.class, bundle);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        // initTitle reads dataType from the Intent itself, so it does not depend on initView
        // having run first.
        dataType = getIntent().getStringExtra("dataType");
        if (StringUtils.isNullOrWhiteSpace(dataType)) {
            getTitleBar().setRightText("新增", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The empty Bundle carries no ID, so the target screen opens with no existing
                    // record.
                    ActivityUtils.launchActivity(FGSanFangWaterloggingPointActivity.this, FGSanFangWaterloggingPointAddAndModifyActivity.class, bundle);
                }
            });
        }
        setTitle("易涝点管理[列表]");
    }
}
