/*
 * Keeps the base law-basis object list but gives DangerLawgistFragment as the fragment class it
 * uses for classification.
 */
package com.dalrerio.rmc.jg.activity.supervise;

import com.dalrerio.rmc.activity.danger.DangerLawgistObjectListActivity;
import com.dalrerio.rmc.fragment.danger.DangerLawgistFragment;

public class SuperviseDangerLawgistObjectListActivity extends DangerLawgistObjectListActivity {
    @Override
    public Class<?> getDangerLawgistObjectClassifyFragment() {
        return DangerLawgistFragment.class;
    }
}
