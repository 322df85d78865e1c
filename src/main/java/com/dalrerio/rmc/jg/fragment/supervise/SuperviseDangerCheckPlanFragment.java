/*
 * Supervise-module variant of the shared danger check plan fragment whose hook for opening the
 * track list is overridden to do nothing.
 */
package com.dalrerio.rmc.jg.fragment.supervise;

import android.os.Bundle;

import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.rmc.fragment.danger.DangerCheckPlanFragment;

public class SuperviseDangerCheckPlanFragment extends DangerCheckPlanFragment {

    @Override
    public void startDangerCheckTrackListActivity(Bundle extras) {
    }
}
