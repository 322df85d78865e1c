/*
 * Hosts a DangerTemplateFragment for the checklist level given by the "type" extra. A known type
 * sets the matching title, then the search popup is shown and the same type is forwarded to the
 * fragment.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.rmc.fragment.danger.DangerTemplateFragment;

public class RiskTemplateActivity extends BaseFragmentActivity {
    @Override
    protected void initView(View view) {
        super.initView(view);
        String type = getIntent().getStringExtra("type");
        // A switch on a null String throws, so the extra must be present. An unrecognised value
        // leaves the title unchanged.
        switch (type) {
            case "RiskCompanyList":
                setTitle("公司级检查表");
                break;
            case "RiskDeptList":
                setTitle("部门或车间级检查表");
                break;
            case "RiskPostList":
                setTitle("岗位级检查表");
                break;
        }
        showSearchPopupWindow();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        addFragment(DangerTemplateFragment.class, bundle);
    }
}
