/*
 * Single-fragment screen that lists operation-type regulations for the company code passed in the
 * intent, using HAGuidelineEntrustedRegFragment with the "List" data type. It reloads whenever a
 * RefeshEventBus carries this class's simple name.
 */
package com.dalrerio.rmc.hostinghome.activity;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.rmc.hostinghome.fragment.HAGuidelineEntrustedRegFragment;

import org.greenrobot.eventbus.Subscribe;

import ygfx.event.RefeshEventBus;

public class HAGuidelineEntrustedRegActivity extends BaseFragmentActivity {
    private String mCompanyCode;

    @Override
    protected void initView(View view) {
        super.initView(view);
        mCompanyCode = getIntent().getStringExtra("CompanyCode");

        // The search hint is set only when the search control is clicked.
        showSearchPopupWindow(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPopWindowSearchHint("请输入制度名称进行模糊查询");
            }
        });
        Bundle bundle = new Bundle();
        bundle.putString("type", "operation");
        bundle.putString("dataType", "List");
        bundle.putString("CompanyCode", mCompanyCode);
        addFragment(HAGuidelineEntrustedRegFragment.class, bundle);

        setTitle("安全生产规章制度");
    }


    @Subscribe
    public void onEvent(RefeshEventBus event) {
        // The tag is compared with getClass().getSimpleName(), so a subclass would listen for its
        // own name instead.
        if (StringUtils.isEqual(event.getTag(), getClass().getSimpleName()))
            refreshLoadData();
    }
}
