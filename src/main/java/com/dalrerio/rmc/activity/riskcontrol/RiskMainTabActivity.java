/*
 * Shows a screen titled 风险分级管控 whose body is a single RiskControlMainFragment, added with an empty
 * argument bundle.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;

public class RiskMainTabActivity extends BaseFragmentActivity {

    @Override
    protected void initView(View mainView) {
        super.initView(mainView);
        getTitleBar().setTitle("风险分级管控", false);
        addFragment(RiskControlMainFragment.class, new Bundle());
    }


}
