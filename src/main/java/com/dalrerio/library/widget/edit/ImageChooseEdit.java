package com.dalrerio.library.widget.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dalrerio.library.R;
import com.dalrerio.library.widget.ImageChooseView;

/**
 * Image field: a title and an ImageChooseView that takes photos or picks images, uploads them and
 * keeps their paths. The value is the paths joined by ";".
 */
public class ImageChooseEdit extends BaseEdit {

    private ImageChooseView mIcvImages;

    public ImageChooseEdit(Context context) {
        super(context);
    }

    public ImageChooseEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.widget_edit_image_choose;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        mIcvImages = (ImageChooseView) view.findViewById(R.id.widget_images);
    }

    @Override
    public ImageChooseEdit setValue(String value) {
        mIcvImages.setValue(value);
        return this;
    }

    @Override
    public String getValue() {
        return mIcvImages.getValue();
    }

    @Override
    public String getDisplayValue() {
        return mIcvImages.getValue();
    }

    /**
     * Tags the image view too: picker results are routed by that tag, so rows that reuse views
     * give each field its own tag.
     */
    public ImageChooseEdit setTag(String tag) {
        super.setTag(tag);
        mIcvImages.setTag(tag);
        return this;
    }

    public ImageChooseEdit setMaxImgCnt(int max) {
        mIcvImages.setMaxImgCnt(max);
        return this;
    }

    public ImageChooseEdit setDelete(boolean delete) {
        mIcvImages.setDelete(delete);
        return this;
    }

    public void clean() {
        mIcvImages.clean();
    }

    public void setOnUploadListener(ImageChooseView.OnUploadListener listener) {
        mIcvImages.setOnUploadListener(listener);
    }

    public void setOnItemDeletedListener(ImageChooseView.OnItemDeletedListener listener) {
        mIcvImages.setOnItemDeletedListener(listener);
    }

    /**
     * A disabled field shows its images only: no adding and no deleting.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (!enabled) {
            mIcvImages.setDelete(false);
        }
    }
}
