/*
 * Reuses the danger scene photos screen and swaps in the supervision photos fragment through the
 * getPhotosFragment hook.
 */
package com.dalrerio.rmc.home.functioncenter.supervise.activity;

import com.dalrerio.rmc.activity.danger.DangerScenePhotosActivity;
import com.dalrerio.rmc.home.functioncenter.supervise.fragment.SuperviseDangerScenePhotosFragment;

/**
 * 现场照片 of a supervision check task (type 1 检查, 2 验收).
 */
public class SuperviseDangerScenePhotosActivity extends DangerScenePhotosActivity {

    @Override
    protected Class<?> getPhotosFragment() {
        return SuperviseDangerScenePhotosFragment.class;
    }
}
