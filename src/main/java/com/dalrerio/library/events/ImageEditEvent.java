/*
 * Immutable event pairing the original path, used as a tag, with the saved path. Both are fixed by
 * the constructor.
 */
package com.dalrerio.library.events;

/**
 * 图片编辑完成。Tag 是发起编辑的原图路径，Path 是编辑后保存的图片路径。
 */
@SuppressWarnings("unused")
public class ImageEditEvent {
    private String Tag;
    private String Path;

    public ImageEditEvent(String tag, String path) {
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
