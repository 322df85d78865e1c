/*
 * Adapts the danger report fragment for the supervision side. It supplies the supervision report
 * and delete URLs and opens SuperviseExtendPDFActivity instead of the base PDF screen. The two
 * create-list launchers are left empty, so those actions do nothing, and the enterprise is always
 * shown.
 */
package com.dalrerio.rmc.home.functioncenter.supervise.fragment;

import android.os.Bundle;

import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.rmc.fragment.danger.DangerReportFragment;
import com.dalrerio.rmc.home.functioncenter.supervise.activity.SuperviseExtendPDFActivity;

import ygfx.content.HttpContent;

public class SuperviseDangerReportFragment extends DangerReportFragment {

    @Override
    public String getDangerReportUrl() {
        return HttpContent.DangerReportJG;
    }

    @Override
    public void startExtendPDFActivity(Bundle bundle) {
        // Both flags are written into the caller's bundle itself before it is passed on.
        bundle.putBoolean("showSign", true);
        bundle.putBoolean("Supervise", true);
        ActivityUtils.launchActivity(getActivity(), SuperviseExtendPDFActivity.class, bundle);
    }

    @Override
    public String getDangerReportDeletePostUrl() {
        return HttpContent.DangerReportJGDeletePost;
    }

    @Override
    public void startDangerCreateReportListActivity(String type) {
    }

    @Override
    public void startDangerCreateTaskReportListActivity(String type) {
    }

    @Override
    protected boolean isShowEnterprise() {
        return true;
    }
}
