// Stand-in for ImagePicker (not served by Maven Central): the shared picker options that the picker
// screen (ui.ImageGridActivity) reads, the result it answers, and the image loader the app's image
// views use, which loads images with Glide.
package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.GlideImageLoader;
import com.lzy.imagepicker.loader.ImageLoader;

public class ImagePicker {

    /** The picked ImageItems (an ArrayList) in the picker's result, as BaseActivity reads them. */
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    /** The picker's result code when images were picked. */
    public static final int RESULT_CODE_ITEMS = 1004;

    private static ImagePicker instance;

    private boolean multiMode = true;
    private int selectLimit = 9;
    private boolean crop = true;
    private int focusWidth = 280;
    private int focusHeight = 280;
    private int outPutX = 800;
    private int outPutY = 800;
    private final ImageLoader imageLoader = new GlideImageLoader();

    public static synchronized ImagePicker getInstance() {
        if (instance == null) {
            instance = new ImagePicker();
        }
        return instance;
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public void setFocusWidth(int focusWidth) {
        this.focusWidth = focusWidth;
    }

    public void setFocusHeight(int focusHeight) {
        this.focusHeight = focusHeight;
    }

    public void setOutPutX(int outPutX) {
        this.outPutX = outPutX;
    }

    public void setOutPutY(int outPutY) {
        this.outPutY = outPutY;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }
}
