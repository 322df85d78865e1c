/*
 * Carries the result of an image pick: the chosen ImageItem list, a reset flag and a request code,
 * with one tag shared at class level.
 */
package com.dalrerio.library.events;

import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

@SuppressWarnings("unused")
public class ImageChooseEvent {

    /**
     * Static, so one value is shared by every event and by all readers; setting it affects all
     * instances.
     */
    private static String Tag;
    //选择的图片
    private ArrayList<ImageItem> Images;
    private boolean IsReset;

    private int RequestCode;

    public static void setTag(String tag) {
        Tag = tag;
    }

    public ArrayList<ImageItem> getImages() {
        return Images;
    }

    public void setImages(ArrayList<ImageItem> images) {
        Images = images;
    }

    public boolean isReset() {
        return IsReset;
    }

    public void setReset(boolean reset) {
        IsReset = reset;
    }

    public static String getTag() {
        return Tag;
    }

    public int getRequestCode() {
        return RequestCode;
    }

    public void setRequestCode(int requestCode) {
        RequestCode = requestCode;
    }

    /**
     * The static Tag is left out of this text.
     */
    @Override
    public String toString() {
        return "ImageChooseEvent{" +
                "RequestCode=" + RequestCode +
                ", Images=" + Images +
                ", IsReset=" + IsReset +
                '}';
    }
}
