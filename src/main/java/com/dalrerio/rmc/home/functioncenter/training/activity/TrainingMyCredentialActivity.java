package com.dalrerio.rmc.home.functioncenter.training.activity;

import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.rmc.home.functioncenter.training.fragment.TrainingCredentialListFragment;

/**
 * The user's own certificates (the Credential menu of users who manage none): the launch's "type"
 * (Mine) is handed on to the certificate list.
 */
public class TrainingMyCredentialActivity extends BaseFragmentActivity {

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("我的证书");
        addFragment(TrainingCredentialListFragment.class, getIntent().getExtras());
    }
}
