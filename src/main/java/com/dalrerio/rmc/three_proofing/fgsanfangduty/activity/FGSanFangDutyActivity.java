/*
 * Hosts the duty list screen. It adds FGSanFangDutyFragment with the launching intent's dataType
 * and companyCode copied into its arguments, titles the page and shows a "新增" add action only when
 * no dataType was given. It also registers a search popup and refreshes on a RefeshEventBus event
 * tagged with this class's simple name.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangduty.activity;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.rmc.three_proofing.fgsanfangduty.fragment.FGSanFangDutyFragment;

import org.greenrobot.eventbus.Subscribe;

import ygfx.event.RefeshEventBus;

public class FGSanFangDutyActivity extends BaseFragmentActivity {

    private String dataType;
    private String companyCode;
    @Subscribe
    public void onEvent(RefeshEventBus eventBus){
        if(StringUtils.isEqual(eventBus.getTag(), getClass().getSimpleName())){
            refreshLoadData();
        }
    }
    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        showSearchPopupWindow(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hint is set inside the click callback, so it applies when the search popup
                // is opened.
                setPopWindowSearchHint("请输入单位名称进行模糊查询");
            }
        });
        dataType = getIntent().getStringExtra("dataType");
        companyCode = getIntent().getStringExtra("companyCode");
        Bundle bundle = new Bundle();
        bundle.putString("dataType", dataType);
        bundle.putString("companyCode", companyCode);
        addFragment(FGSanFangDutyFragment.class,bundle);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        // dataType is read from the intent again here, so the add-button check does not depend on
        // initView having run first.
        dataType = getIntent().getStringExtra("dataType");
        if(StringUtils.isNullOrWhiteSpace(dataType)){
            getTitleBar().setRightText("新增", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The empty bundle starts the add/modify screen with no ID.
                    ActivityUtils.launchActivity(FGSanFangDutyActivity.this, FgSanFangDutyAddAndModifyActivity.class, bundle);
                }
            });
        }
        setTitle("值班值守管理[列表]");
    }
}
