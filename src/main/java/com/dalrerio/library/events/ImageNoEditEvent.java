/*
 * Immutable event with the same tag-and-path shape as ImageEditEvent. Both strings are fixed by
 * the constructor.
 */
package com.dalrerio.library.events;

/**
 * 拍照后未编辑直接返回。Tag 是发起编辑的图片路径，Path 是要使用的图片路径。
 */
@SuppressWarnings("unused")
public class ImageNoEditEvent {
    private String Tag;
    private String Path;

    public ImageNoEditEvent(String tag, String path) {
        this.Tag = tag;
        this.Path = path;
    }

    public String getTag() {
        return Tag;
    }

    public String getPath() {
        return Path;
    }
}
