/*
 * Runs the main screen as two fragments stacked in fl_content, switching by showing one and hiding
 * the other rather than replacing them. initView reuses the fragments by tag on recreation,
 * otherwise adds both with the mine tab hidden. It then shows whichever tab was visible, and the
 * tab TextViews drive showTab through onClick.
 */
package com.dalrerio.rmc.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.mine.MineFragment;

import ygfx.commons.TypeUtils;
import ygfx.service.PollingService;

/**
 * 主页面：底部两个标签，“首页”为按渠道选出的首页菜单，“我的”为个人中心。
 */
public class MainActivity extends BaseActivity {

    private TextView mTvTabHome;
    private TextView mTvTabMine;
    private Fragment mHomeFragment;
    private Fragment mMineFragment;

    @Override
    protected int getViewLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle(TypeUtils.getTitleByType(getActivity()));
        mTvTabHome = view.findViewById(R.id.tv_tab_home);
        mTvTabMine = view.findViewById(R.id.tv_tab_mine);
        mTvTabHome.setOnClickListener(this);
        mTvTabMine.setOnClickListener(this);

        // After recreation the fragment manager restores both fragments under these tags, so new
        // ones are created only if a tag is missing.
        mHomeFragment = getSupportFragmentManager().findFragmentByTag("home");
        mMineFragment = getSupportFragmentManager().findFragmentByTag("mine");
        if (mHomeFragment == null || mMineFragment == null) {
            // 首页按渠道选：监管版为 HomeMainJGFragment，其余为 HomeMainsFragment
            try {
                mHomeFragment = (Fragment) TypeUtils.getHomeFragmentByType(getActivity()).newInstance();
            } catch (Exception e) {
                // A home fragment that cannot be instantiated stops the activity from starting.
                throw new IllegalStateException(e);
            }
            mMineFragment = new MineFragment();
            // commitNow applies the adds and the hide at once, so isHidden below already sees the
            // hidden mine fragment.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, mHomeFragment, "home")
                    .add(R.id.fl_content, mMineFragment, "mine")
                    .hide(mMineFragment)
                    .commitNow();
        }
        // Mine hidden means home was showing, so both a fresh start and a recreation on the home
        // tab land on home.
        showTab(mMineFragment.isHidden());
        // 登录后启动轮询服务，同步进行中的监查任务及其模板，供离线检查使用
        startService(new Intent(this, PollingService.class));
    }

    @Override
    protected void initTitle() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_tab_home) {
            showTab(true);
        } else if (v.getId() == R.id.tv_tab_mine) {
            showTab(false);
        }
    }

    /**
     * 切换标签：home 为 true 显示首页，否则显示“我的”。
     */
    private void showTab(boolean home) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (home) {
            transaction.show(mHomeFragment).hide(mMineFragment);
        } else {
            transaction.show(mMineFragment).hide(mHomeFragment);
        }
        // commit schedules the transaction, while the tab selection and title change right away.
        transaction.commit();
        mTvTabHome.setSelected(home);
        mTvTabMine.setSelected(!home);
        setTitle(home ? TypeUtils.getTitleByType(getActivity()) : "我的");
    }
}
