/*
 * Shows a responsibility file as a PDF on top of CommonPDFActivity and titles it from the type
 * extra. A menu icon opens ResponsibilityLogActivity, passing the current title with the type,
 * code, source code, version type and user name, so the history list can query the file's earlier
 * versions.
 */
package com.dalrerio.rmc.activity.responsibility;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.publics.CommonPDFActivity;

/**
 * 功    能： 安全责任制 pdf 展示
 */
public class ResponsibilityPDFActivity extends CommonPDFActivity {
    private String mType;
    private String mCode;
    private String mSourceCode;
    private String mVersionType;
    private String mUserName;
    @Override
    protected void initView(View view) {
        super.initView(view);
        mType = getIntent().getStringExtra("type");
        mCode =  getIntent().getStringExtra("code");
        mSourceCode =  getIntent().getStringExtra("sourceCode");
        mVersionType =  getIntent().getStringExtra("versionType");
        mUserName =  getIntent().getStringExtra("userName");
        // A switch on a null String throws NullPointerException, so the "type" extra must be
        // present. A type not listed here leaves the title unchanged.
        switch (mType){
            case "responsibilityGridManager":
                tbTitle2.setTitle("网格化管理文件详情");
                break;
            case "responsibilityOrgManager":
                tbTitle2.setTitle("部门安全责任制文件详情");
                break;
            case "responsibilityOrgPostManager":
                tbTitle2.setTitle("岗位安全责任制文件详情");
                break;
        }

    }

    @Override
    protected void initTitle() {
        // Passing this makes the activity handle the icon click in onClick below.
        tbTitle2.setRightImg(R.drawable.icon_menu, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_rightImg:
                Bundle bundle = new Bundle();
                bundle.putString("title", mTitle);
                bundle.putString("type", mType);
                bundle.putString("code", mCode);
                bundle.putString("sourceCode",mSourceCode);
                bundle.putString("versionType",mVersionType);
                bundle.putString("userName",mUserName);
                ActivityUtils.launchActivity(getActivity(), ResponsibilityLogActivity.class, bundle);
                break;
            default:
                // Other ids go to the parent so its own click handling still runs.
                super.onClick(v);
                break;
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_regulation_pdf;
    }

}
