/*
 * Hosts SiteProductCheckRecordFragment as the only content and adds a title-bar button that opens
 * SiteProductCheckRecordAddAndModifyActivity for the same company. initTitle reads the menu
 * permission and the CompanyCode extra. initView hands mCompanyCode to the fragment, which
 * therefore receives whatever value that field holds when initView runs. A RefeshEventBus event
 * tagged with this class's simple name reloads the data.
 */
package com.dalrerio.rmc.hostinghome.activity;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.dalrerio.rmc.hostinghome.fragment.SiteProductCheckRecordFragment;

import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.RoleUtils;
import ygfx.event.RefeshEventBus;

public class SiteProductCheckRecordActivity extends BaseFragmentActivity {
    private SysMenuBean rightBean;
    private String mCompanyCode;

    @Subscribe
    public void onEvent(RefeshEventBus event) {
        // Only events whose tag equals this class's simple name reload this screen; other tags are
        // ignored.
        if (StringUtils.isEqual(event.getTag(), getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        showSearchPopupWindow();
        frameMarginMinus();
        // The fragment's company code is set only in initTitle, so this bundle depends on
        // initTitle having already run.
        Bundle bundle = new Bundle();
        bundle.putString("CompanyCode", mCompanyCode);
        addFragment(SiteProductCheckRecordFragment.class, bundle);
    }

    @Override
    protected void initTitle() {
        super.initTitle();

        rightBean = RoleUtils.getMenu(getActivity(), "SiteProductCheckRecord_List");
        mCompanyCode = getIntent().getStringExtra("CompanyCode");
        // An edit permission, or any non-null company code from the intent, shows the add button;
        // otherwise the title bar gets no right-hand action.
        if (rightBean.allowEdit() || mCompanyCode != null) {
            getTitleBar().setRightText("新增", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The new screen receives the same company code this list was opened with.
                    Bundle bundle = new Bundle();
                    bundle.putString("CompanyCode", mCompanyCode);
                    ActivityUtils.launchActivity(SiteProductCheckRecordActivity.this, SiteProductCheckRecordAddAndModifyActivity.class, bundle);
                }
            });
        }


        setTitle("安全生产考核记录");
    }


}
