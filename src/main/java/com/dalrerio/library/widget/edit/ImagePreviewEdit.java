/*
 * mData is the model: setValue fills it, getValue joins it, and createView throws away all
 * thumbnails and rebuilds them from it. Every change, whether setValue, setDelete or a delete tap,
 * ends in createView, so the views never lag behind the list. Each thumbnail's listeners capture
 * its position in mData, which stays right because any removal is followed by a full rebuild.
 */
package com.dalrerio.library.widget.edit;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalrerio.library.R;
import com.dalrerio.library.activity.common.ImagePreviewActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.DisplayUtil;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.UrlUtils;
import com.dalrerio.library.events.ImageDeleteEvent;
import com.dalrerio.library.widget.FlowLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the images of a ";"-joined path value as thumbnails; a tap opens the full-screen
 * preview. With setDelete(true, tag) each thumbnail gets a delete mark, and a deletion posts an
 * ImageDeleteEvent with that tag and the remaining paths.
 */
public class ImagePreviewEdit extends BaseEdit {

    private FlowLayout mFlImages;
    /**
     * Paths in shown order; the only state behind both the thumbnails and the value.
     */
    private List<String> mData;
    private boolean mIsDelete;
    private String mDeleteTag;

    public ImagePreviewEdit(Context context) {
        super(context);
    }

    public ImagePreviewEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.widget_edit_image_preview;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        mFlImages = (FlowLayout) view.findViewById(R.id.widget_images);
        mData = new ArrayList<>();
    }

    /**
     * Paths are separated by ";"; a blank value shows no images.
     */
    @Override
    public ImagePreviewEdit setValue(String value) {
        // Splitting "a;b" gives two thumbnails, and getValue rejoins them as "a;b"; a trailing ";"
        // adds nothing, because split drops trailing empty strings.
        mData.clear();
        if (!StringUtils.isNullOrWhiteSpace(value)) {
            for (String path : value.split(";")) {
                mData.add(path);
            }
        }
        createView();
        return this;
    }

    @Override
    public String getValue() {
        return StringUtils.join(";", mData);
    }

    @Override
    public String getDisplayValue() {
        return getValue();
    }

    private void createView() {
        // Views are rebuilt from scratch rather than patched, so captured indexes always match
        // mData.
        mFlImages.removeAllViews();
        int size = DisplayUtil.dip2px(getContext(), 75);
        int space = DisplayUtil.dip2px(getContext(), 8);
        for (int i = 0; i < mData.size(); i++) {
            // Captured per thumbnail; removing an item shifts later positions, which is why a
            // deletion rebuilds every view.
            final int index = i;
            View item = LayoutInflater.from(getContext()).inflate(R.layout.widget_item_image_choose, mFlImages, false);
            ImageView ivImg = (ImageView) item.findViewById(R.id.iv_img);
            ImageView ivDelete = (ImageView) item.findViewById(R.id.iv_delete);
            // The stored path goes through UrlUtils.combineUrl before loading; mData itself keeps
            // the path as given.
            Glide.with(getContext()).load(UrlUtils.combineUrl(mData.get(i))).into(ivImg);
            ivImg.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The preview gets every image, not just the tapped one, with the tapped
                    // position under "index".
                    ArrayList<Uri> images = new ArrayList<>();
                    for (String path : mData) {
                        images.add(Uri.parse(UrlUtils.combineUrl(path)));
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("index", index);
                    bundle.putSerializable("data", images);
                    ActivityUtils.launchActivity(getContext(), ImagePreviewActivity.class, bundle);
                }
            });
            ivDelete.setVisibility(mIsDelete ? VISIBLE : GONE);
            ivDelete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // remove(int) drops by position; the event is posted last, so getValue already
                    // holds only the remaining paths.
                    mData.remove(index);
                    createView();
                    EventBus.getDefault().post(new ImageDeleteEvent(mDeleteTag, getValue()));
                }
            });
            // Square cells of 75 dp with 8 dp spacing to the right and below.
            MarginLayoutParams params = new MarginLayoutParams(size, size);
            params.setMargins(0, 0, space, space);
            mFlImages.addView(item, params);
        }
    }

    /**
     * Shows the delete marks; tag goes with every ImageDeleteEvent so the screen can pick its own.
     */
    public ImagePreviewEdit setDelete(boolean delete, String tag) {
        // Redraws at once, so thumbnails already shown gain or lose their delete marks.
        mIsDelete = delete;
        mDeleteTag = tag;
        createView();
        return this;
    }

    public ImagePreviewEdit setBgColor(int color) {
        setBackgroundColor(color);
        mView.setBackgroundColor(color);
        return this;
    }
}
