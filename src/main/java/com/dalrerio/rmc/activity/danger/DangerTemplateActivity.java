/*
 * Shows the check lists as tabs, each one a DangerTemplateFragment told its list type through the
 * "type" argument. The intent's boolean "select" extra is read twice: once for the title and once
 * when the pager asks for its tabs. Reading the same extra both times keeps the title and the tabs
 * in agreement.
 */
package com.dalrerio.rmc.activity.danger;

import android.view.View;

import com.dalrerio.library.activity.BasePagerActivity;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingInfo;
import com.dalrerio.rmc.fragment.danger.DangerTemplateFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 检查表：按类别分标签列出检查表。带 "select" 打开时用于从合规检查表中选择检查项，只列合规检查表。
 */
public class DangerTemplateActivity extends BasePagerActivity {

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle(getIntent().getBooleanExtra("select", false) ? "选择检查表" : "检查表");
        showSearchPopupWindow();
    }

    @Override
    protected List<PagerSlidingInfo> getPagerInfoList() {
        return getPagerSlidingInfo(getIntent().getBooleanExtra("select", false));
    }

    /**
     * The tabs, each passing its list type under "type". multi (the select mode) keeps only the
     * compliance lists.
     */
    public List<PagerSlidingInfo> getPagerSlidingInfo(boolean multi) {
        List<PagerSlidingInfo> pagerSlidingInfos = new ArrayList<>();
        // For example, multi false gives five tabs (Mine, Company, Public, CompanyCMPLList,
        // SysCMPLList), while multi true gives only the last two.
        if (!multi) {
            pagerSlidingInfos.add(new PagerSlidingInfo("我的检查表", "Mine", DangerTemplateFragment.class, "type", "UserList"));
            pagerSlidingInfos.add(new PagerSlidingInfo("单位检查表", "Company", DangerTemplateFragment.class, "type", "CompanyList"));
            pagerSlidingInfos.add(new PagerSlidingInfo("公共检查表", "Public", DangerTemplateFragment.class, "type", "SysList"));
        }
        // For these two tabs the second argument equals the type value; for the three tabs above
        // it differs, for example Mine against UserList.
        pagerSlidingInfos.add(new PagerSlidingInfo("单位合规检查表", "CompanyCMPLList", DangerTemplateFragment.class, "type", "CompanyCMPLList"));
        pagerSlidingInfos.add(new PagerSlidingInfo("公共合规检查表", "SysCMPLList", DangerTemplateFragment.class, "type", "SysCMPLList"));
        return pagerSlidingInfos;
    }
}
