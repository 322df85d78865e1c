package com.dalrerio.rmc.jg.activity.supervise;

import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.widget.pagerSlidingTabStrip.PagerSlidingInfo;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.danger.DangerTemplateChooseActivity;

import java.util.ArrayList;
import java.util.List;

public class SuperviseDangerTemplateChooseActivity extends DangerTemplateChooseActivity {
    @Override
    protected List<PagerSlidingInfo> getPagerInfoList() {
        List<PagerSlidingInfo> pagerSlidingInfos = new ArrayList<>();
        // "FG" builds leave out the public and public compliance lists and put company compliance
        // first.
        if (StringUtils.isEqual("FG", getResources().getString(R.string.version_type))) {
        } else {
        }
        return pagerSlidingInfos;
    }
}
