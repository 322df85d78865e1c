package com.dalrerio.rmc.home.functioncenter.supervise.activity;

import com.dalrerio.rmc.activity.publics.ExtendPDFActivity;

import ygfx.content.HttpContent;

/**
 * A supervision danger report: the report viewer whose signatures go to the supervision report.
 */
public class SuperviseExtendPDFActivity extends ExtendPDFActivity {

    @Override
    public String getUploadUrl() {
        return HttpContent.DangerReportJGSign;
    }

    @Override
    public String getUploadUrl2() {
        return HttpContent.DangerReportJGCheckerSign;
    }
}
