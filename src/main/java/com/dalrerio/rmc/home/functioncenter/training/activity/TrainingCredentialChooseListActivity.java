/*
 * Opens the certificate chooser list fragment with a search popup, passing it "type" set to
 * "Window" and the caller's "userName" extra, which is null if the caller did not set it.
 */
package com.dalrerio.rmc.home.functioncenter.training.activity;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.rmc.home.functioncenter.training.fragment.TrainingCredentialChooseListFragment;

/**
 * 选择证书
 */

public class TrainingCredentialChooseListActivity extends BaseFragmentActivity {
    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("选择证书");
        showSearchPopupWindow();


        Bundle bundle = new Bundle();
        bundle.putString("type", "Window");
        bundle.putString("userName", getIntent().getStringExtra("userName"));
        addFragment(TrainingCredentialChooseListFragment.class, bundle);
    }
}
