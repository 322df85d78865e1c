package com.dalrerio.rmc.activity.danger;

import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.library.commons.ImageUtils;
import com.dalrerio.rmc.fragment.danger.DangerScenePhotosFragment;

/**
 * 现场照片: a check task's scene photos (the launch's ctCode and type are the list's arguments);
 * 上传照片 picks the photos the list takes (tag "scene").
 */
public class DangerScenePhotosActivity extends BaseFragmentActivity {

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("现场照片");
        getTitleBar().setRightText("上传照片", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageUtils.imageMultiChoose(getActivity(), 3, "scene");
            }
        });
        addFragment(getPhotosFragment(), getIntent().getExtras());
    }

    protected Class<?> getPhotosFragment() {
        return DangerScenePhotosFragment.class;
    }
}
