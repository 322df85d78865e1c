/*
 * Shows the sanctuary list screen: initView passes the intent extras dataType and companyCode on
 * to an FGSanFangSanctuaryFragment, and initTitle adds an add button only when no dataType was
 * passed. A subscribed handler reloads the data when a refresh event is addressed to this
 * activity's class name.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangsanctuary.activity;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.rmc.three_proofing.fgsanfangsanctuary.fragment.FGSanFangSanctuaryFragment;

import org.greenrobot.eventbus.Subscribe;

import ygfx.event.RefeshEventBus;

public class FGSanFangSanctuaryActivity extends BaseFragmentActivity {
    @Subscribe
    public void onEvent(RefeshEventBus event) {
        // 判断是否为当前类接收的事件
        if (StringUtils.isEqual(event.getTag(),
                getClass().getSimpleName())) {
            // Events tagged with any other name are ignored, so several screens can share the same
            // event type.
            refreshLoadData();
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        showSearchPopupWindow(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The hint is set when the search popup is clicked, not when the listener is
                // installed.
                setPopWindowSearchHint("请输入庇护所名称进行模糊查询");
            }
        });
        dataType = getIntent().getStringExtra("dataType");
        companyCode = getIntent().getStringExtra("companyCode");
        Bundle bundle = new Bundle();
        bundle.putString("dataType", dataType);
        bundle.putString("companyCode", companyCode);
        addFragment(FGSanFangSanctuaryFragment.class, bundle);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        // Read from the intent again so the check does not depend on initView having already
        // filled the field.
        dataType = getIntent().getStringExtra("dataType");
        if (StringUtils.isNullOrWhiteSpace(dataType)) {
            getTitleBar().setRightText("新增", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // Launched with an empty bundle, so the add screen reads ID -1 and isData
                    // false and opens in new-record mode.
                    ActivityUtils.launchActivity(FGSanFangSanctuaryActivity.this, FGSanFangSanctuaryAddAndModifyActivity.class, bundle);
                }
            });
        }
        setTitle("庇护所管理[列表]");
    }

    private String dataType;
    private String companyCode;
}
