/*
 * Hosts a single FGLargeScreenFragment with an empty argument Bundle and gives the screen a fixed
 * report title. Each override calls the base class first, then adds its own step.
 */
package com.dalrerio.rmc.jg.activity;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.rmc.jg.fragment.FGLargeScreenFragment;

public class FGLargeScreenActivity extends BaseFragmentActivity {

    @Override
    protected void initView(View view) {
        super.initView(view);
        addFragment(FGLargeScreenFragment.class, new Bundle());
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        setTitle("三防监管报表");
    }
}
