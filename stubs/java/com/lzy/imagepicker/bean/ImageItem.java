// Stand-in for ImagePicker's ImageItem (not served by Maven Central): one picked image.
package com.lzy.imagepicker.bean;

public class ImageItem {

    /** Absolute path of the image file. */
    public String path;
}
