/*
 * Sets the title to "整改记录", opens the search popup, and reads the optional "userName" extra into a
 * field.
 */
package com.dalrerio.rmc.activity.danger;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;

@Deprecated
public class DangerUserCorrectiveListActivity extends BaseFragmentActivity {

    private String userName;


    @Override
    protected void initView(View mainView) {
        super.initView(mainView);

        setTitle("整改记录");

        showSearchPopupWindow();

        // The guard covers a missing intent. userName stays null when there is no intent or no
        // such extra.
        if (getIntent() != null) {
            userName = getIntent().getStringExtra("userName");
        }
        Bundle bundle = new Bundle();
        bundle.putString("type", "BeCorrectived");
        bundle.putString("userName", userName);


    }
}
