/*
 * Builds the tabs of the supervision template chooser, where every tab is a
 * SuperviseDangerTemplateChooseFragment that gets a "type" argument naming the list to load.
 * Unlike the template screen, there is no multi flag here, and only the version_type string
 * resource decides the tabs.
 */
package com.dalrerio.rmc.jg.activity.supervise;

import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingInfo;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.danger.DangerTemplateChooseActivity;
import com.dalrerio.rmc.jg.fragment.supervise.SuperviseDangerTemplateChooseFragment;

import java.util.ArrayList;
import java.util.List;

public class SuperviseDangerTemplateChooseActivity extends DangerTemplateChooseActivity {
    @Override
    protected List<PagerSlidingInfo> getPagerInfoList() {
        List<PagerSlidingInfo> pagerSlidingInfos = new ArrayList<>();
        // Version "FG" gives 3 tabs in this order: company compliance, company and personal. Every
        // other version gives 5 tabs, which are personal, company, public, company compliance and
        // public compliance.
        if (StringUtils.isEqual("FG", getResources().getString(R.string.version_type))) {
            pagerSlidingInfos.add(new PagerSlidingInfo("单位合规检查表", "CompanyCMPLList", SuperviseDangerTemplateChooseFragment.class, "type", "CompanyCMPLList"));
            pagerSlidingInfos.add(new PagerSlidingInfo("单位检查表", "Company", SuperviseDangerTemplateChooseFragment.class, "type", "CompanyList"));
            pagerSlidingInfos.add(new PagerSlidingInfo("我的检查表", "Mine", SuperviseDangerTemplateChooseFragment.class, "type", "UserList"));
        } else {
            pagerSlidingInfos.add(new PagerSlidingInfo("我的检查表", "Mine", SuperviseDangerTemplateChooseFragment.class, "type", "UserList"));
            pagerSlidingInfos.add(new PagerSlidingInfo("单位检查表", "Company", SuperviseDangerTemplateChooseFragment.class, "type", "CompanyList"));
            pagerSlidingInfos.add(new PagerSlidingInfo("公共检查表", "Public", SuperviseDangerTemplateChooseFragment.class, "type", "SysList"));
            pagerSlidingInfos.add(new PagerSlidingInfo("单位合规检查表", "CompanyCMPLList", SuperviseDangerTemplateChooseFragment.class, "type", "CompanyCMPLList"));
            pagerSlidingInfos.add(new PagerSlidingInfo("公共合规检查表", "SysCMPLList", SuperviseDangerTemplateChooseFragment.class, "type", "SysCMPLList"));
        }
        return pagerSlidingInfos;
    }
}
