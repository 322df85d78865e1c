/*
 * Grid widget that holds image paths as strings, shows each with a delete button, and adds an
 * upload tile while fewer than mMaxImgCnt paths are held. Tapping the upload tile starts a
 * capture, long-pressing it starts a multi-choose for the remaining slots, and tapping an image
 * opens a preview for result. Results come back as ImageChooseEvent over EventBus, received only
 * while the view is attached and filtered by request code and by this view's tag, then appended to
 * the paths and reported through OnUploadListener. setValue and getValue exchange the paths as one
 * ';'-separated string.
 */
package com.dalrerio.library.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalrerio.library.R;
import com.dalrerio.library.activity.common.ImagePreviewActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.DisplayUtil;
import com.dalrerio.library.commons.ImageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.events.ImageChooseEvent;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ImageChoosePathView extends RecyclerView {
    private ArrayList<String> mData;
    private static String mUploadUrl;
    private RecyclerView.Adapter<SelectedPicViewHolder> mAdapter;

    private int mColumnCnt = 4;
    private int mSpace;
    private int mItemWidth;
    /**
     * The upload tile is shown only while fewer paths than this are held, and long-press requests
     * are sized from it.
     */
    private int mMaxImgCnt = 3;
    private OnUploadListener mOnUploadListener;
    private OnItemDeletedListener mOnItemDeletedListener;

    public static void setUploadUrl(String uploadUrl) {
        mUploadUrl = uploadUrl;
    }

    /**
     * Runs before the constructor sets mSpace and mItemWidth; the decoration and adapter read
     * those fields at layout and bind time, so the later values still apply.
     */
    private void init(final Context context) {
        mData = new ArrayList<>();
        setLayoutManager(new GridLayoutManager(context, mColumnCnt));
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                // Every item gets mSpace on its right side and no other offset.
                outRect.right = mSpace;
            }
        });
        mAdapter = new RecyclerView.Adapter<SelectedPicViewHolder>() {

            @Override
            public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Inflated with no parent, so the root's XML layout params are dropped; the item's
                // params are set in onBindViewHolder instead.
                View view = LayoutInflater.from(context).inflate(R.layout.widget_item_image_choose, null);
                final SelectedPicViewHolder holder = new SelectedPicViewHolder(view);
                holder.ivImg = (ImageView) view.findViewById(R.id.iv_img);
                holder.ivDelete = (ImageView) view.findViewById(R.id.iv_delete);
                return holder;
            }

            @Override
            public void onBindViewHolder(final SelectedPicViewHolder holder, final int position) {
                // Positions at or past the path count are the upload tile, which exists only when
                // getItemCount adds it.
                if (position >= mData.size()) {
                    final Drawable drawable = getResources().getDrawable(R.drawable.upload_picture);
                    holder.ivImg.setImageDrawable(drawable);
                    holder.ivDelete.setVisibility(GONE);
                } else {
                    // 展示图片
                    String imageUrl = mData.get(position);
                    ImagePicker.getInstance().getImageLoader()
                            .displayImage(((Activity) getContext()), imageUrl, holder.ivImg, 0, 0);
                    holder.ivDelete.setVisibility(VISIBLE);
                    holder.ivDelete.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // position is the one captured at bind; notifyDataSetChanged rebinds
                            // every holder, so the remaining listeners pick up the shifted
                            // indexes.
                            final String toBeDelTag = mData.get(position);
                            mData.remove(position);
                            if (mOnItemDeletedListener != null) {
                                mOnItemDeletedListener.onDelete(toBeDelTag);
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    });
                }

                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The view's tag, set per instance in the constructor, is passed
                        // to the picker and compared in onEvent, so results from other pickers are
                        // ignored.
                        String tag = (String) getTag();
                        if (position >= mData.size()) {
                            ImageUtils.imageTakePicture(getContext(), tag, true);
                        } else {
                            // The preview receives every path as a Uri with the tapped one as
                            // index, and reports back under REQUEST_PREVIEW_IMAGE.
                            ArrayList<Uri> uris = new ArrayList<>();
                            for (String url : mData) {
                                Uri uri = Uri.parse(url);
                                uris.add(uri);
                            }
                            Bundle args = new Bundle();
                            args.putInt("index", position);
                            args.putSerializable("data", uris);
                            args.putBoolean("isData", true);
                            ActivityUtils.launchActivityForResult(((Activity) getContext()), ImagePreviewActivity.class,
                                    ImageUtils.REQUEST_PREVIEW_IMAGE, args);
                        }
                    }
                });

                holder.itemView.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        final String tag = (String) getTag();
                        if (position >= mData.size()) {
                            // Requests only the free slots, e.g. 3 - 1 = 2 more when one path is
                            // held.
                            ImageUtils.imageMultiChoose(getContext(), mMaxImgCnt - mData.size(), tag);
                        }
                        // Always consumes the long press, so on an image tile it does nothing.
                        return true;
                    }
                });

                // The cast needs ivImg's parent to be a RelativeLayout; that same params object,
                // with height set to mItemWidth, becomes the item view's params.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.ivImg.getLayoutParams();
                params.height = mItemWidth;
                holder.itemView.setLayoutParams(params);
            }

            @Override
            public int getItemCount() {
                // 未满时多出一个添加按钮
                return mData != null ? mData.size() + (mData.size() < mMaxImgCnt ? 1 : 0) : 1;
            }
        };
        setAdapter(mAdapter);

    }

    public ImageChoosePathView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
        // Built from this view's identity hash so separate instances normally get different tags.
        setTag("ImageChooseView" + System.identityHashCode(this));
        mSpace = DisplayUtil.dip2px(context, 10);
        // If the display width is 1080 and the two dip2px calls return 60 and 30, the item size is
        // (1080 - 60) / 4 - 30 = 225.
        mItemWidth = (DisplayUtil.getDisplayWidth(context) - DisplayUtil.dip2px(context, 20)) / mColumnCnt - mSpace;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the unregister on detach, since EventBus rejects registering a subscriber
        // that is already registered.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(ImageChooseEvent event) {
        // Events with other request codes are ignored before the tag is checked.
        if (event.getRequestCode() == ImageUtils.REQUEST_PREVIEW_IMAGE || event.getRequestCode() == ImageUtils.REQUEST_SELECT_IMAGE) {
            // The tag compared is read from a static getter on ImageChooseEvent, not from the
            // event instance.
            if (!StringUtils.isEqual(ImageChooseEvent.getTag(), (String) getTag())) {
                return;
            }
            // A reset event replaces the current paths instead of appending to them.
            if (event.isReset()) {
                mData.clear();
            }
            // Each returned image is converted to a File and only its path is stored.
            for (File file : ImageUtils.transImageToFile(event.getImages())) {
                mData.add(file.getPath());
            }
            mAdapter.notifyDataSetChanged();
            if (mOnUploadListener != null) {
                // The listener receives the full ';'-joined value, not only the new paths.
                mOnUploadListener.onUploaded(getValue());
            }
        }
    }

    /**
     * Null or whitespace-only input leaves the list empty; otherwise the string is split on ';',
     * so "a.jpg;b.jpg" gives two paths, with trailing empty pieces dropped by split but inner ones
     * kept. Neither listener is called.
     */
    public void setValue(String pathValue) {
        mData.clear();
        if (!StringUtils.isNullOrWhiteSpace(pathValue)) {
            for (String value : pathValue.split(";")) {
                mData.add(value);
            }
        }
        mAdapter.notifyDataSetChanged();

    }

    public String getValue() {
        // Joins with the same ';' separator that setValue splits on.
        return StringUtils.join(";", mData);
    }

    /**
     * Inner holder; its two image views are looked up in onCreateViewHolder rather than in this
     * constructor.
     */
    public class SelectedPicViewHolder extends RecyclerView.ViewHolder {
        public SelectedPicViewHolder(View itemView) {
            super(itemView);
        }

        ImageView ivImg;
        ImageView ivDelete;
    }

    /**
     * Empties the paths and redraws without calling either listener.
     */
    public void clear() {
        if (mData != null) {
            mData.clear();
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * onUploaded is called from onEvent with the joined value after picker results are added.
     */
    public interface OnUploadListener {
        void onUpload(List<ImageItem> images);

        void onUploaded(String savePathValue);
    }

    public void setOnUploadListener(OnUploadListener listener) {
        mOnUploadListener = listener;
    }

    /**
     * Receives the removed path after it leaves the list and before the grid redraws.
     */
    public interface OnItemDeletedListener {
        void onDelete(String deletedPath);
    }

    public void setOnItemDeletedListener(OnItemDeletedListener mOnItemDeletedListener) {
        this.mOnItemDeletedListener = mOnItemDeletedListener;
    }

}
