/*
 * Hosts the safety production meeting screen on the shared fragment base, reading the company code
 * from the intent and opening a search popup. It reloads its data when a refresh event tagged with
 * its own class name arrives.
 */
package com.dalrerio.rmc.hostinghome.activity;

import android.os.Bundle;
import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;

import org.greenrobot.eventbus.Subscribe;

import ygfx.event.RefeshEventBus;

public class SiteSafeMeetActivity extends BaseFragmentActivity{ 
	
	private String mCompanyCode;
	
	/**
	 * Events tagged for other screens are ignored; only an exact match on this class's simple name
	 * triggers a reload.
	 */
	@Subscribe
	public void onEvent(RefeshEventBus event) {
		if (StringUtils.isEqual(event.getTag(), getClass().getSimpleName())) {
			refreshLoadData();
		}
	}
	
	@Override
	protected void initTitle() {
		super.initTitle();

        getTitleBar().setRightText("新增", new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Bundle arg = new Bundle();
				arg.putString("CompanyCode", mCompanyCode);
			}
		});
        mCompanyCode=getIntent().getStringExtra("CompanyCode");
        setTitle("安全生产会议");
	}
	
	@Override
	protected void initView(View view) {
		super.initView(view);

        showSearchPopupWindow();
        frameMarginMinus(); 

        Bundle arg = new Bundle();
        arg.putString("CompanyCode", mCompanyCode);

    }
}
