/*
 * Screen for post safety operating rules. It refreshes its data when a refresh event carries its
 * own simple class name, and installs a search popup whose click sets a hint for fuzzy search by
 * rule name, applicable post or creator.
 */
package com.dalrerio.rmc.hostinghome.activity;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.library.commons.StringUtils;

import org.greenrobot.eventbus.Subscribe;

import ygfx.event.RefeshEventBus;

public class GuidelineOperateRuleActivity extends BaseFragmentActivity {

    /**
     * Company code from the "CompanyCode" extra, read in initView.
     */
    private String mCompanyCode;

    @Subscribe
    public void onEvent(RefeshEventBus messageEvent) {
        String msg = messageEvent.getTag();
        // Compares against getClass().getSimpleName(), so a subclass would match its own name.
        if (StringUtils.isEqual(msg, getClass().getSimpleName())) {
            refreshLoadData();
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mCompanyCode = getIntent().getStringExtra("CompanyCode");
        showSearchPopupWindow(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setPopWindowSearchHint("请输入操作规程名称，适用岗位，创建人进行模糊查询");
            }
        });

        Bundle bundle =new Bundle();
        bundle.putString("type","operation");
        bundle.putString("dataType","Publish");
        bundle.putString("CompanyCode",mCompanyCode);
        setTitle("岗位安全操作规程");
    }
}
