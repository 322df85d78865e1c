/*
 * Main supervision tab screen; after the base view setup it only sets its title bar text, with
 * false as the second argument.
 */
package com.dalrerio.rmc.jg.activity.supervise;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;

public class SuperviseMainTabActivity extends BaseFragmentActivity {
    @Override
    protected void initView(View localView) {
        super.initView(localView);
        getTitleBar().setTitle("监督检查",false);
    }
}
