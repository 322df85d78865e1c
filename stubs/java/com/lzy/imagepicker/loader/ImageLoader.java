// Stand-in for ImagePicker's ImageLoader (not served by Maven Central): shows an image, by local
// path or url, in an ImageView.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {

    /** width and height of 0 load the image at the view's size. */
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
