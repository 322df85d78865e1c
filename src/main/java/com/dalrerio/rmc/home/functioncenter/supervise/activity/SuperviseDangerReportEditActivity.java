package com.dalrerio.rmc.home.functioncenter.supervise.activity;

import android.os.Bundle;

import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.rmc.activity.danger.DangerReportEditActivity;

import ygfx.content.HttpContent;

/**
 * 生成报告 of a supervision check task: the danger report form on the supervision endpoints; the
 * generated report opens in the supervision viewer.
 */
public class SuperviseDangerReportEditActivity extends DangerReportEditActivity {

    @Override
    public String getDangerReportGetGenerateEntityUrl() {
        return HttpContent.DangerReportJGGetGenerateEntity;
    }

    @Override
    public String getDangerReportPostGenerateReportUrl() {
        return HttpContent.DangerReportJGPostGenerateReport;
    }

    @Override
    public void startOpenPDFActivity(Bundle bundle) {
        ActivityUtils.launchActivity(getActivity(), SuperviseExtendPDFActivity.class, bundle);
    }
}
