/*
 * Hosts the risk identification and control list fragment under a fixed title. It has a single
 * name-based search hint and reloads when a RefeshEventBus event tagged with this class's simple
 * name arrives.
 */
package com.dalrerio.rmc.hostinghome.ha.activity;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.rmc.hostinghome.ha.fragment.HABasicInfoRiskIdentifyControlMaintainFragment;

import org.greenrobot.eventbus.Subscribe;

import ygfx.event.RefeshEventBus;

public class HABasicInfoRiskIdentifyControlMaintainActivity extends BaseFragmentActivity {

    @Subscribe
    public void onEvent(RefeshEventBus event) {
        // Only events tagged "HABasicInfoRiskIdentifyControlMaintainActivity" reload; other tags
        // are ignored.
        if (StringUtils.isEqual(event.getTag(), this.getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        showSearchPopupWindow(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPopWindowSearchHint("请输入名称进行模糊查询");
            }
        });

        // The Bundle stays empty because the fragment adds its own fixed "dataType" request
        // parameter.
        Bundle extras = new Bundle();
        addFragment(HABasicInfoRiskIdentifyControlMaintainFragment.class, extras);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        setTitle("辨识、管控清单");
    }
}
