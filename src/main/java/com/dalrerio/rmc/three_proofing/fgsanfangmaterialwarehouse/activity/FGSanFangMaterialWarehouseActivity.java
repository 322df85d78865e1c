/*
 * Hosts a warehouse list fragment, passing it the "dataType" and "companyCode" intent extras as
 * arguments, and reloads the list when a RefeshEventBus event tagged for this screen arrives. The
 * title bar's add button and the search popup hint are set up alongside.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangmaterialwarehouse.activity;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.rmc.three_proofing.fgsanfangmaterialwarehouse.fragment.FGSanFangMaterialWarehouseFragment;

import org.greenrobot.eventbus.Subscribe;

import ygfx.event.RefeshEventBus;

public class FGSanFangMaterialWarehouseActivity extends BaseFragmentActivity {

    private String dataType;
    private String companyCode;

    @Subscribe
    public void onEvent(RefeshEventBus bus) {
        // Only events whose tag equals this class's simple name trigger a reload, so refreshes
        // aimed at other screens are ignored.
        if (StringUtils.isEqual(bus.getTag(), this.getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        showSearchPopupWindow(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The listener only sets the popup's search hint text.
                setPopWindowSearchHint("请输入仓库名称进行模糊查询");
            }
        });
        dataType = getIntent().getStringExtra("dataType");
        companyCode = getIntent().getStringExtra("companyCode");
        // The fragment gets the extras under the same keys; a missing extra is passed on as null.
        Bundle bundle = new Bundle();
        bundle.putString("dataType", dataType);
        bundle.putString("companyCode", companyCode);
        addFragment(FGSanFangMaterialWarehouseFragment.class, bundle);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        dataType = getIntent().getStringExtra("dataType");
        // The add button appears only when dataType is null or whitespace; any non-blank value
        // hides it.
        if (StringUtils.isNullOrWhiteSpace(dataType)) {
            getTitleBar().setRightText("新增", new OnClickListener() {

                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The bundle is empty, so the add/modify screen receives neither dataType nor
                    // companyCode.
                    ActivityUtils.launchActivity(FGSanFangMaterialWarehouseActivity.this,
                            FGSanFangMaterialWarehouseAddAndModifyActivity.class, bundle);
                }
            });
        }
        setTitle("物资仓库管理[列表]");
    }
}
