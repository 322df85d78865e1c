/*
 * Reuses the template list, delete and add flow of DangerCheckTaskTemplateListActivity, but gives
 * it the supervision endpoints from HttpContent. It also replaces the detail screen and the
 * template chooser with their supervision versions, and both are launched through ActivityUtils.
 */
package com.dalrerio.rmc.jg.activity.supervise;

import android.os.Bundle;

import com.dalrerio.library.commons.ActivityUtils;
import ygfx.content.HttpContent;
import com.dalrerio.rmc.activity.danger.DangerCheckTaskTemplateListActivity;
import com.dalrerio.rmc.home.functioncenter.supervise.activity.SuperviseCheckTemplateDetailActivity;

public class SuperviseDangerCheckTaskTemplateListActivity extends DangerCheckTaskTemplateListActivity {
    @Override
    public String getCheckTaskTemplateUrl() {
        return HttpContent.DangerCheckTaskJGTemplateList;
    }

    @Override
    public String getCheckTaskDeleteTemplateUrl() {
        return HttpContent.DangerCheckTaskJGDeleteTemplate;
    }

    @Override
    public String getCheckTaskAddTemplateUrl() {
        return HttpContent.DangerCheckTaskJGAddTemplate;
    }

    @Override
    public void startDangerCheckTemplateDetailActivity(Bundle bundle) {
        // The bundle the base class built for the chosen template is passed on unchanged to the
        // supervision detail screen.
        ActivityUtils.launchActivity(getActivity(), SuperviseCheckTemplateDetailActivity.class, bundle);
    }

    @Override
    public void startDangerTemplateChooseActivity() {
        // Opens the supervision chooser with no extras; the tabs it offers are set by
        // SuperviseDangerTemplateChooseActivity.
        ActivityUtils.launchActivity(getActivity(), SuperviseDangerTemplateChooseActivity.class);
    }
}
