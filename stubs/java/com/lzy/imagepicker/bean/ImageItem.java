// Stand-in for ImagePicker's ImageItem (not served by Maven Central): one picked image, handed back in
// the picker's result.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {

    /** Absolute path of the image file. */
    public String path;
}
