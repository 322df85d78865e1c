/*
 * Immutable event. Both strings are fixed at construction, so a subscriber receives the list as it
 * stands after the deletion rather than the removed path.
 */
package com.dalrerio.library.events;

/**
 * 图片预览控件删除了一张图片。Tag 是控件设置的标记，StrImages 是删除后剩下的图片路径（";" 分隔，
 * 全部删完时为空）。
 */
@SuppressWarnings("unused")
public class ImageDeleteEvent {
    private String Tag;
    private String StrImages;

    public ImageDeleteEvent(String tag, String strImages) {
        this.Tag = tag;
        this.StrImages = strImages;
    }

    public String getTag() {
        return Tag;
    }

    public String getStrImages() {
        return StrImages;
    }
}
