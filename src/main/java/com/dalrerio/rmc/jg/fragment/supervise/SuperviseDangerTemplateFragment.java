/*
 * Supervise-module variant of the shared danger template fragment: a template detail request opens
 * the supervise check template detail screen, while the select-template hook does nothing.
 */
package com.dalrerio.rmc.jg.fragment.supervise;

import android.os.Bundle;

import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.rmc.fragment.danger.DangerTemplateFragment;
import com.dalrerio.rmc.home.functioncenter.supervise.activity.SuperviseCheckTemplateDetailActivity;

public class SuperviseDangerTemplateFragment extends DangerTemplateFragment {

    @Override
    public void startDangerCheckTemplateDetailActivity(Bundle extras) {
        // The parent's extras go to the detail activity unchanged.
        ActivityUtils.launchActivity(getActivity(),SuperviseCheckTemplateDetailActivity.class,extras);
    }

    @Override
    public void startDangerSelectCheckTemplateDetailActivity(int requestCode, Bundle extras) {
    }
}
