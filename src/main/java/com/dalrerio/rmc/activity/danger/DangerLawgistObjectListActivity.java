/*
 * Shows the inspection-basis lists as a tabbed pager, one DangerLawgistFragment per list type.
 * Launch extras are read into fields and copied into each tab's argument bundle, so every tab gets
 * the same context plus its own type. The title-bar "搜索" button opens the search screen for the
 * current tab's type. In select mode it opens search for result 9800, and this list closes when
 * that result comes back OK. Back presses first confirm if any check task has a result, then close
 * an open picker dialog, and only then finish.
 */
package com.dalrerio.rmc.activity.danger;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.dalrerio.library.activity.BasePagerActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.IAction;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingInfo;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingTabStrip;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.DangerCheckObjectBean;
import com.dalrerio.rmc.entity.DangerCheckTaskDetailBean;
import com.dalrerio.rmc.fragment.danger.DangerLawgistFragment;
import com.dalrerio.rmc.widget.CustomGridPickerDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 检查依据列表
 */
public class DangerLawgistObjectListActivity extends BasePagerActivity {
    protected RelativeLayout refresh;
    protected String mCompanyCode;
    protected String EnterpriseCode;
    protected String EnterpriseName;
    private boolean mIsSelect;
    private String mSelectDCode;
    private View mView;
    private String mCtCode;
    private String CheckAreaNo;
    private String checkArea;
    private String CheckAreaCode;
    private String CheckAreaType;
    protected String mEnterpriseCode;
    /**
     * Static, so one map is shared by every instance; initView creates it only when it is still
     * null.
     */
    private static HashMap<String, List<DangerCheckObjectBean>> mHashMapList;
    private List<DangerCheckTaskDetailBean> checks;
    /**
     * Bound picker dialog; tab changes, the filter click and back presses all dismiss or restore
     * it.
     */
    @BindView(R.id.cp_dialog)
    CustomGridPickerDialog cpDialog;

    @Override
    protected void initView(View view) {
        // Extras are read first because the title below and getPagerInfoList both depend on
        // mIsSelect.
        getIntentData();
        refresh = (RelativeLayout) findViewById(R.id.rl_refresh);
        mPstsTabs = (PagerSlidingTabStrip) findViewById(R.id.psts_tabs);
        // The tab strip uses dark mode unless the version_type string resource equals "MKY".
        if (!StringUtils.isEqual(getResources().getString(R.string.version_type), "MKY")) {
            mPstsTabs.setDarkMode();
        }
        super.initView(view);
        getTitleBar().setTitle(mIsSelect ? "选择检查依据" : "检查依据", false);
        checks = new ArrayList<>();
        if (mHashMapList == null) {
            mHashMapList = new HashMap<>();
        }
        setFilterView("筛选", getResources().getDrawable(R.drawable.icon_filter_9));
        getTitleBar().setRightText("搜索", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<PagerSlidingInfo> pagerInfoList = getPagerInfoList();
                if (pagerInfoList.size() > 0) {
                    // The current tab's own args supply the type, so search stays scoped to that
                    // tab; on the 我的收藏 tab, for example, the type sent is "MyCollect".
                    Bundle arg = pagerInfoList.get(getCurrentPostion()).args;
                    Bundle bundle = new Bundle();
                    bundle.putString("type", arg.getString("type"));
                    bundle.putBoolean("IsSelect", mIsSelect);
                    bundle.putString("ctCode", mCtCode);
                    bundle.putString("checkArea", checkArea);
                    bundle.putString("CheckAreaCode", CheckAreaCode);
                    bundle.putString("CheckAreaType", CheckAreaType);
                    bundle.putString("enterpriseCode", mEnterpriseCode);
                    bundle.putString("EnterpriseName", EnterpriseName);
                    bundle.putString("EnterpriseCode", EnterpriseCode);
                    // Browsing launches search plainly; select mode uses request code 9800 so
                    // onActivityResult can finish this list once search returns RESULT_OK.
                    if (!mIsSelect)
                        ActivityUtils.launchActivity(getActivity(), getSearchActivity(), bundle);
                    else
                        ActivityUtils.launchActivityForResult(getActivity(), getSearchActivity(), 9800, bundle);
                } else {
                    MessageUtils.showCusToast(getActivity(), "当前无网络");
                }
            }
        });
        showFilterView(false);
        mPstsTabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A tab switch resets the filter label to its unselected look (empty info), then
                // dismisses the picker if it is shown, or restores it otherwise.
                updateFilter("");
                if (cpDialog.isShown()) {
                    cpDialog.dismiss(true);
                } else {
                    cpDialog.restoreDialog();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    protected Class<?> getSearchActivity() {
        return DangerLawgistSearchListActivity.class;
    }

    private void getIntentData() {
        // Any missing extra leaves its field null, and IsSelect defaults to false.
        if (getIntent() != null) {
            mCtCode = getIntent().getStringExtra("ctCode");
            CheckAreaNo = getIntent().getStringExtra("CheckAreaNo");
            checkArea = getIntent().getStringExtra("checkArea");
            CheckAreaCode = getIntent().getStringExtra("CheckAreaCode");
            CheckAreaType = getIntent().getStringExtra("CheckAreaType");
            mIsSelect = getIntent().getBooleanExtra("IsSelect", false);
            mEnterpriseCode = getIntent().getStringExtra("enterpriseCode");
            mCompanyCode = getIntent().getStringExtra("CompanyCode");
            EnterpriseName = getIntent().getStringExtra("EnterpriseName");
            EnterpriseCode = getIntent().getStringExtra("EnterpriseCode");
        }

    }

    @Override
    protected List<PagerSlidingInfo> getPagerInfoList() {
        // Five tabs are always built; the sixth, "UnInterested", is added only when not in select
        // mode. The first two tabs take their class from getDangerLawgistObjectClassifyFragment
        // and the rest from getDangerLawgistFragment; both return DangerLawgistFragment here.
        List<PagerSlidingInfo> pagerInfoList = new ArrayList<>();
        pagerInfoList.add(new PagerSlidingInfo("常用依据", "PublicUsed", getDangerLawgistObjectClassifyFragment(), getBundle("PublicUsed")));
        pagerInfoList.add(new PagerSlidingInfo("专业依据", "Public", getDangerLawgistObjectClassifyFragment(), getBundle("Public")));
        pagerInfoList.add(new PagerSlidingInfo("我的收藏", "MyCollect", getDangerLawgistFragment(), getBundle("MyCollect")));
        pagerInfoList.add(new PagerSlidingInfo("历史依据", "HistoryFrequency", getDangerLawgistFragment(), getBundle("HistoryFrequency")));
        pagerInfoList.add(new PagerSlidingInfo("手动依据", "Company", getDangerLawgistFragment(), getBundle("Company")));
        if (!mIsSelect) {
            pagerInfoList.add(new PagerSlidingInfo("已忽略", "UnInterested", getDangerLawgistFragment(), getBundle("UnInterested")));
        }
        return pagerInfoList;
    }

    public Bundle getBundle(String type) {
        // Keys match the intent extras' names. "enterpriseCode" (mEnterpriseCode) and
        // "EnterpriseCode" are separate values, so the letter case of the key matters.
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putBoolean("IsSelect", mIsSelect);
        bundle.putString("ctCode", mCtCode);
        bundle.putString("checkArea", checkArea);
        bundle.putString("CheckAreaCode", CheckAreaCode);
        bundle.putString("CheckAreaType", CheckAreaType);
        bundle.putString("enterpriseCode", mEnterpriseCode);
        bundle.putString("CompanyCode", mCompanyCode);
        bundle.putString("CheckAreaNo", CheckAreaNo);
        bundle.putString("EnterpriseName", EnterpriseName);
        bundle.putString("EnterpriseCode", EnterpriseCode);
        return bundle;
    }

    public Class<?> getDangerLawgistObjectClassifyFragment() {
        return DangerLawgistFragment.class;
    }

    public Class<?> getDangerLawgistFragment() {
        return DangerLawgistFragment.class;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_lawgist_list;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_right_text || v.getId() == R.id.ll_rightImg) {

        } else if (v.getId() == R.id.ll_filter) {
            // Only a DangerLawgistFragment whose type is not "Company" reacts. The handler returns
            // early unless isFastClick(200) is true, and also when the picker is GONE; otherwise
            // it dismisses the picker with false.
            if (getCurrentFragment() instanceof DangerLawgistFragment &&
                    !StringUtils.isEqual(((DangerLawgistFragment) getCurrentFragment()).getType(), "Company")) {
                if (!isFastClick(200))
                    return;
                if (cpDialog.getVisibility() == View.GONE) {
                    return;
                }
                cpDialog.dismiss(false);
            }
        }
    }

    private void updateFilter(String info) {
        // Non-blank info gives bold dark text with icon_filter_3. Empty or whitespace info
        // restores gray text with icon_filter_9.
        if (!StringUtils.isNullOrWhiteSpace(info)) {
            tvFilter.getPaint().setFakeBoldText(true);
            tvFilter.setTextColor(getResources().getColor(R.color.c_333333));
            ivFilter.setImageDrawable(getResources().getDrawable(R.drawable.icon_filter_3));
        } else {
            tvFilter.getPaint().setFakeBoldText(false);
            tvFilter.setTextColor(getResources().getColor(R.color.gray3));
            ivFilter.setImageDrawable(getResources().getDrawable(R.drawable.icon_filter_9));
        }
    }

    /**
     * Keeps only tasks whose check result is not null or whitespace; results "", " " and "OK", for
     * example, yield a list of one.
     */
    public ArrayList<DangerCheckTaskDetailBean> getValidCheckTasks() {
        ArrayList<DangerCheckTaskDetailBean> tasks = new ArrayList<>();
        for (DangerCheckTaskDetailBean m : checks) {
            if (StringUtils.isNullOrWhiteSpace(m.getCheckResult()))
                continue;
            tasks.add(m);
        }
        return tasks;
    }

    @Override
    protected void onBack(IAction finishAction) {
        // The order sets priority: unsaved results ask for confirmation first, then a visible
        // picker is closed without leaving the screen, and only otherwise does the activity
        // finish.
        if (getValidCheckTasks().size() > 0) {
            MessageUtils.showConfirm(getSupportFragmentManager(), "当前还有未保存的检查信息，确定要退出吗？",
                    new MessageDialog.OnChooseMessageListener() {
                        @Override
                        public boolean onChoose(int which) {
                            // Only choice 1 runs finishAction; any other choice keeps the screen
                            // open.
                            if (which == 1) {
                                finishAction.onAction();
                            }
                            return true;
                        }
                    });
        } else if (cpDialog.getVisibility() == View.VISIBLE) {
            cpDialog.dismiss(false);
        } else {
            finishAction.onAction();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from the 9800 search closes this list too, so both screens leave together
        // after a selection.
        if (requestCode == 9800 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
