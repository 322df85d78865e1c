/*
 * Builds the tab list for the supervision template screen, where every tab is a
 * SuperviseDangerTemplateFragment that gets a "type" argument naming the list to load. Which tabs
 * appear depends on the version_type string resource and on the multi flag.
 */
package com.dalrerio.rmc.jg.activity.supervise;

import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingInfo;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.danger.DangerTemplateActivity;
import com.dalrerio.rmc.jg.fragment.supervise.SuperviseDangerTemplateFragment;

import java.util.ArrayList;
import java.util.List;

public class SuperviseDangerTemplateActivity extends DangerTemplateActivity {
    @Override
    public List<PagerSlidingInfo> getPagerSlidingInfo(boolean multi) {
        List<PagerSlidingInfo> pagerSlidingInfos = new ArrayList<>();
        // With version "FG", the company compliance tab always comes first, and the company and
        // personal tabs are added only when multi is false, so that gives 1 tab for multi and 3
        // tabs otherwise.
        if (StringUtils.isEqual("FG", getResources().getString(R.string.version_type))) {
            pagerSlidingInfos.add(new PagerSlidingInfo("单位合规检查表", "CompanyCMPLList", SuperviseDangerTemplateFragment.class, "type", "CompanyCMPLList"));
            if (!multi) {
                pagerSlidingInfos.add(new PagerSlidingInfo("单位检查表", "Company", SuperviseDangerTemplateFragment.class, "type", "CompanyList"));
                pagerSlidingInfos.add(new PagerSlidingInfo("我的检查表", "Mine", SuperviseDangerTemplateFragment.class, "type", "UserList"));
            }
        } else {
            // In other builds, a single choice gives personal, company, public and
            // company-compliance tabs, while multi gives only company compliance. In both cases
            // public compliance is added at the end, so that gives 5 tabs or 2.
            if (!multi) {
                pagerSlidingInfos.add(new PagerSlidingInfo("我的检查表", "Mine", SuperviseDangerTemplateFragment.class, "type", "UserList"));
                pagerSlidingInfos.add(new PagerSlidingInfo("单位检查表", "Company", SuperviseDangerTemplateFragment.class, "type", "CompanyList"));
                pagerSlidingInfos.add(new PagerSlidingInfo("公共检查表", "Public", SuperviseDangerTemplateFragment.class, "type", "SysList"));
                pagerSlidingInfos.add(new PagerSlidingInfo("单位合规检查表", "CompanyCMPLList", SuperviseDangerTemplateFragment.class, "type", "CompanyCMPLList"));
            } else {
                pagerSlidingInfos.add(new PagerSlidingInfo("单位合规检查表", "CompanyCMPLList", SuperviseDangerTemplateFragment.class, "type", "CompanyCMPLList"));
            }
            pagerSlidingInfos.add(new PagerSlidingInfo("公共合规检查表", "SysCMPLList", SuperviseDangerTemplateFragment.class, "type", "SysCMPLList"));
        }
        return pagerSlidingInfos;
    }
}
