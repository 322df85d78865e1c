package com.dalrerio.rmc.home.functioncenter.supervise.fragment;

import com.dalrerio.rmc.fragment.danger.DangerScenePhotosFragment;

import ygfx.content.HttpContent;

/**
 * Supervision variant of the scene photos: the same list, loaded from and saved to the
 * supervision check task.
 */
public class SuperviseDangerScenePhotosFragment extends DangerScenePhotosFragment {

    @Override
    public String getPhotosUrl() {
        return HttpContent.DangerCheckTaskJGGetPhotos;
    }

    @Override
    public String getSavePhotosUrl() {
        return HttpContent.DangerCheckTaskJGPostSavePhotos;
    }
}
