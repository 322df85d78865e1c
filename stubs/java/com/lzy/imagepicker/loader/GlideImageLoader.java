// Part of the ImagePicker stand-in (not served by Maven Central): the default ImageLoader, which
// loads a local path or url with Glide 3.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        DrawableRequestBuilder<String> request = Glide.with(activity).load(path);
        if (width > 0 && height > 0) {
            request = request.override(width, height);
        }
        request.into(imageView);
    }
}
