/*
 * Hosts the dangerous-house list fragment, passes it the dataType and companyCode launch extras,
 * and sets up the list title and the search hint. When dataType is blank, an add button opens the
 * add/modify screen in new-record mode. A RefeshEventBus event tagged with this activity's simple
 * name triggers refreshLoadData.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangdangeroushouse.activity;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.rmc.three_proofing.fgsanfangdangeroushouse.fragemnt.FgSanFangDangerousHouseFragment;

import org.greenrobot.eventbus.Subscribe;

import ygfx.event.RefeshEventBus;

public class FgSanFangDangerousHouseActivity extends BaseFragmentActivity {

    /**
     * Both values come from the launch intent and are handed on unchanged to the fragment; either
     * may be null if the extra was not supplied.
     */
    private String dataType;
    private String companyCode;

    /**
     * Events carrying any other tag are ignored, so several screens can share the same event type.
     */
    @Subscribe
    public void onEvent(RefeshEventBus event) {
        if (StringUtils.isEqual(event.getTag(), getClass().getSimpleName()))
            refreshLoadData();
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        showSearchPopupWindow(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                setPopWindowSearchHint("请输入详细地址进行模糊查询");
            }
        });

        dataType = getIntent().getStringExtra("dataType");
        companyCode = getIntent().getStringExtra("companyCode");
        // An absent extra is put into the bundle as null rather than left out.
        Bundle bundle = new Bundle();
        bundle.putString("dataType", dataType);
        bundle.putString("companyCode", companyCode);
        addFragment(FgSanFangDangerousHouseFragment.class, bundle);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        // Reads the extra again instead of using the field, so the title does not depend on
        // initView having run first.
        dataType = getIntent().getStringExtra("dataType");
        // The add button is shown only when dataType is null or blank. Its empty bundle means the
        // add screen sees no ID (so -1) and parentID 0, and opens as a new record.
        if (StringUtils.isNullOrWhiteSpace(dataType)) {
            getTitleBar().setRightText("新增", new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    ActivityUtils.launchActivity(FgSanFangDangerousHouseActivity.this, FgSanFangDangerousHouseAddAndModifyActivity.class, bundle);
                }
            });
        }
        setTitle("危房信息管理[列表]");
    }
}
