/*
 * Hosts TrainSubjectResFragment under a study-log title. It copies the subjectCode, userName and
 * resCode intent extras into the fragment's arguments.
 */
package com.dalrerio.rmc.home.functioncenter.training.activity;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.rmc.home.functioncenter.training.fragment.TrainSubjectResFragment;

public class TrainSubjectResStudyListActivity extends BaseFragmentActivity {

    String subjectCode, userName, resCode;

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("学习日志");
        frameMarginMinus();

        subjectCode = getIntent().getStringExtra("subjectCode");
        userName = getIntent().getStringExtra("userName");
        resCode = getIntent().getStringExtra("resCode");

        Bundle bundle = new Bundle();
        bundle.putString("subjectCode", subjectCode);
        bundle.putString("userName", userName);
        bundle.putString("resCode", resCode);
        // The type is fixed rather than taken from the intent, so this screen always opens the
        // fragment in its "Finished" mode.
        bundle.putString("type", "Finished");
        addFragment(TrainSubjectResFragment.class, bundle);
    }
}
