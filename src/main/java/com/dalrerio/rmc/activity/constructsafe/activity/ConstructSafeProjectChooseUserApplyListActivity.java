package com.dalrerio.rmc.activity.constructsafe.activity;

import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.rmc.activity.constructsafe.fragment.ConstructSafeProjectListFragment;

/**
 * 施工项目名称 of a new project (ConstructSafeProjectEditActivity): hosts the application list with
 * the launch's extras ("type" Window, "isApplication" ConstructSafeProjectApply); a row's choose
 * posts ConstructSafeProjectChooseEvent and closes it.
 */
public class ConstructSafeProjectChooseUserApplyListActivity extends BaseFragmentActivity {

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("选择施工申请");
        addFragment(ConstructSafeProjectListFragment.class, getIntent().getExtras());
    }
}
