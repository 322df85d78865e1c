/*
 * Shows a wrapping row of square image tiles backed by a list of path strings, followed by an add
 * tile while the count is below the maximum. Each change to the list (delete, upload result,
 * setValue, clear) ends in createView, which rebuilds every child from mData. Picker, camera,
 * preview and edit results arrive as EventBus events, received only while the view is attached,
 * and are matched to this instance by its tag string. Picks outside the single-image edit path are
 * uploaded to the shared static URL, and the returned file paths are appended. getValue and
 * setValue exchange the whole list as one semicolon-joined string.
 */
package com.dalrerio.library.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalrerio.library.R;
import com.dalrerio.library.activity.common.ImagePreviewActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.DisplayUtil;
import com.dalrerio.library.commons.ImageUtils;
import com.dalrerio.library.commons.PLog;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.UrlUtils;
import com.dalrerio.library.dialog.PhotoChooseDialog;
import com.dalrerio.library.entities.AttachmentBean;
import com.dalrerio.library.events.ImageChooseEvent;
import com.dalrerio.library.events.ImageEditEvent;
import com.dalrerio.library.events.ImageNoEditEvent;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ImageChooseView extends FlowLayout {

    /**
     * Static counter shared by every instance; each constructor increments it, giving views
     * distinct tags such as ImageChooseView1 and ImageChooseView2, which are passed to the pickers
     * and compared when events come back.
     */
    private static int mTagIndex;
    /**
     * Static, so one URL serves every instance; both upload paths read it at call time, so it must
     * be set before a pick completes.
     */
    private static String mUploadUrl;
    /**
     * Static listener consulted on each add-tile click: mode 2 opens the camera-or-album dialog,
     * and any other value, or no listener, goes straight to the camera.
     */
    private static OnGetChooseModeListener mOnGetChooseModeListener;
    //选择最大数量
    private int mMaxImgCnt = 3;
    //支持编辑
    private boolean photoAndEdit = false;
    //支持删除
    private boolean isDelete = true;
    //是否拍照后编辑
    private boolean mIsTakeEdit;
    //List 数据
    private ArrayList<String> mData;
    /**
     * Side length in pixels of each square tile, 75dp by default; setImgSize only affects tiles
     * built by later rebuilds.
     */
    private int mItemWidth;
    private LayoutInflater mLayoutInflater;

    /**
     * Right margin between tiles, 8dp.
     */
    private int mSpace;
    /**
     * Raw path of the single image sent to editing; the no-edit and edit events act only when
     * their tag equals it, and it is reset to null once consumed.
     */
    private String editPath = null;
    /**
     * Delete icon of the last image tile built, so setDelete can toggle it directly; the other
     * tiles pick up isDelete at the next rebuild.
     */
    private ImageView ivDelete;
    private int defaultIcon;
    private OnUploadListener mOnUploadListener;
    private OnItemDeletedListener mOnItemDeletedListener;

    public ImageChooseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ImageChooseView, 0, 0);
        // Falls back to upload_picture when the default_icon attribute is not set; recycle
        // releases the TypedArray once the value is read.
        defaultIcon = typedArray.getResourceId(R.styleable.ImageChooseView_default_icon, R.drawable.upload_picture);
        typedArray.recycle();
        mLayoutInflater = LayoutInflater.from(context);

        setTag("ImageChooseView" + (++mTagIndex));

        mSpace = DisplayUtil.dip2px(context, 8);
        mItemWidth = DisplayUtil.dip2px(context, 75);
        init(context);
    }

    /**
     * 是否支持照片编辑
     *
     * @param photoAndEdit
     */
    public void setPhotoAndEditAble(boolean photoAndEdit) {
        this.photoAndEdit = photoAndEdit;
    }

    /**
     * 图像是否支持删除
     *
     * @param delete
     */
    public void setDelete(boolean delete) {
        isDelete = delete;
        // With deletion off and images present, the maximum shrinks to the current count, e.g. 2
        // images with a maximum of 3 gives 2, so the next rebuild shows no add tile.
        if (!isDelete && mData != null && mData.size() > 0) {
            mMaxImgCnt = mData.size();
        }
        if (ivDelete != null) {
            ivDelete.setVisibility(isDelete ? VISIBLE : GONE);
        }
    }

    /**
     * 设置图片 上传路径
     *
     * @param UploadUrl
     */
    public static void setUploadUrl(String UploadUrl) {

        ImageChooseView.mUploadUrl = UploadUrl;
    }

    private void init(Context context) {
        mData = new ArrayList<>();
        createView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered on attach and unregistered on detach, so only views on screen receive picker
        // results.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    public void clean() {
        mData.clear();
        createView();
    }

    private void createView() {
        // Discards all children and rebuilds them in list order, then adds the add tile last when
        // there is room.
        removeAllViews();
        for (final String item : mData) {
            SelectedPicViewHolder holder = createItemView();
            ivDelete = holder.ivDelete;

            // combineUrl turns a stored path into a loadable address; the preview list below uses
            // the same conversion.
            String path = UrlUtils.combineUrl(item);
            ImagePicker.getInstance().getImageLoader().displayImage((Activity) getContext(), path, holder.ivImg, 0, 0);
            ivDelete.setVisibility(isDelete ? VISIBLE : GONE);

            holder.ivDelete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    final String deletedItem = item;
                    // Removes by value, so with duplicate paths the first matching entry is
                    // removed; the rebuild that follows replaces this tile and its listener.
                    mData.remove(mData.indexOf(item));
                    if (mOnItemDeletedListener != null) {
                        mOnItemDeletedListener.onDelete(deletedItem);
                    }
                    createView();
                }
            });
            holder.ivImg.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    PLog.e("http========>", "图片预览");
                    List<Uri> images = new ArrayList<>();
                    for (String itemPath : mData) {
                        Uri photoUri = Uri.parse(UrlUtils.combineUrl(itemPath));
                        images.add(photoUri);
                    }
                    Bundle bundle = new Bundle();
                    // The preview opens at the first position of this path, which matches the Uri
                    // list built just above in mData order.
                    bundle.putInt("index", mData.indexOf(item));
                    bundle.putSerializable("data", (Serializable) images);
                    bundle.putBoolean("isEdit", true);
                    ActivityUtils.launchActivityForResult((Activity) getContext(), ImagePreviewActivity.class, ImageUtils.REQUEST_PREVIEW_IMAGE, bundle);
                }
            });
        }

        // The add tile appears only while below the maximum, e.g. 2 of 3 shows it and 3 of 3 hides
        // it.
        boolean addImage = mData.size() < mMaxImgCnt;
        if (addImage) {
            SelectedPicViewHolder holder = createItemView();
            holder.ivImg.setImageDrawable(getResources().getDrawable(defaultIcon));
            holder.ivDelete.setVisibility(GONE);
            holder.ivImg.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With deletion off, clicks on the add tile do nothing, so a read-only view
                    // never opens the picker.
                    if (!isDelete) return;
                    // 模式 2：弹窗选择拍照或相册
                    if (getChooseMode() == 2) {
                        final PhotoChooseDialog dialog = new PhotoChooseDialog(getContext());
                        dialog.setOnChoosedListener(new PhotoChooseDialog.OnChoosedListenter() {
                            @Override
                            public void onChoose(int index) {
                                if (index == 1) {
                                    openTakePhoto();
                                } else if (index == 2) {
                                    choosePhoto();
                                } else {
                                    dialog.dismiss();
                                }
                            }
                        });
                        dialog.show();
                    } else {
                        openTakePhoto();
                    }
                }

                private int getChooseMode() {
                    if (mOnGetChooseModeListener != null) {
                        return mOnGetChooseModeListener.onGet();
                    }
                    // Without a listener, mode 1 applies and the camera opens directly.
                    return 1;
                }
            });

            holder.ivImg.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (isDelete) {
                        String tag = (String) getTag();
                        // A long press skips the dialog and opens the multi-picker limited to the
                        // free slots, e.g. a maximum of 3 with 1 image allows 2.
                        ImageUtils.imageMultiChoose(getContext(), mMaxImgCnt - mData.size(), tag);
                    }
                    return true;
                }
            });
        }
    }

    private void openTakePhoto() {
        String tag = (String) getTag();
        // Passes this view's tag so the result event can be matched back to it; mIsTakeEdit goes
        // along as the edit flag.
        ImageUtils.imageTakePicture(getContext(), tag, mIsTakeEdit);
    }

    public static void setOnGetChooseModeListener(OnGetChooseModeListener listener) {
        mOnGetChooseModeListener = listener;
    }

    private void choosePhoto() {
        String tag = (String) getTag();
        ImageUtils.imageMultiChoose(getContext(), mMaxImgCnt - mData.size(), tag);
    }

    // 创建图片项
    public SelectedPicViewHolder createItemView() {
        // Inflates with no parent, then adds the tile with explicit square LayoutParams, so each
        // tile is mItemWidth on both sides with an mSpace right margin and a 5px bottom margin.
        View convertView = mLayoutInflater.inflate(R.layout.widget_item_image_choose, null);
        SelectedPicViewHolder holder = new SelectedPicViewHolder(convertView);
        holder.ivImg = (ImageView) convertView.findViewById(R.id.iv_img);
        holder.ivDelete = (ImageView) convertView.findViewById(R.id.iv_delete);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mItemWidth, mItemWidth);
        params.setMargins(0, 0, mSpace, 5);
        addView(convertView, params);
        return holder;
    }

    //选择图片成功返回
    @Subscribe()
    public void onEvent(ImageChooseEvent event) {
        // Acts only on preview and selection results whose tag equals this view's tag; other
        // instances ignore the event.
        if ((event.getRequestCode() == ImageUtils.REQUEST_PREVIEW_IMAGE ||
                event.getRequestCode() == ImageUtils.REQUEST_SELECT_IMAGE) &&
                StringUtils.isEqual(ImageChooseEvent.getTag(), (String) getTag())) {
            // A reset event empties the list first, so the incoming images replace the current
            // ones instead of being added to them.
            if (event.isReset()) {
                mData.clear();
            }
            // With editing on and exactly one image, the raw path is stored in editPath and
            // nothing is uploaded here; a later ImageNoEditEvent or ImageEditEvent whose tag is
            // that path completes the flow.
            if (photoAndEdit && event.getImages() != null && event.getImages().size() == 1) {//编辑
                List<Uri> images = new ArrayList<>();
                ImageItem item = event.getImages().get(0);
                editPath = item.path;
                String path = UrlUtils.combineUrl(editPath);
                Uri photoUri = Uri.parse(path);
                images.add(photoUri);

                //编辑时不上传 直接跳到编辑界面
                Bundle bundle = new Bundle();
                bundle.putString("extra_image_path", editPath);
            } else {
                //上传图到到服务器
                List<File> img = ImageUtils.transImageToFile(getContext(), event.getImages());
                PLog.e("http=========2>", "上传图片");
                // If the server returns an empty list, the view and the listener are left
                // untouched.
                HttpUtils.getInstance().postLoading(getContext(), mUploadUrl, null, img, new JsonCallback<List<AttachmentBean>>() {
                    @Override
                    public void onSuccess(List<AttachmentBean> attachments) {
                        if (attachments.size() > 0) {
                            for (AttachmentBean a : attachments) {
                                mData.add(a.getFilePath());
                            }
                            createView();
                            if (mOnUploadListener != null) {
                                mOnUploadListener.onUploaded(getValue());
                            }
                        }
                    }
                });
            }
        }
    }

    //拍照 无编辑返回
    @Subscribe()
    public void onEvent(ImageNoEditEvent event) {
        // Acts only for the pending edit whose original path equals the event tag; editPath is
        // cleared before uploading, so a repeated event is ignored.
        if (photoAndEdit && editPath != null && event.getPath() != null && editPath.equals(event.getTag())) {
            editPath = null;
            List<ImageItem> list = new ArrayList<>();
            ImageItem item = new ImageItem();
            item.path = event.getPath();
            list.add(item);
            List<File> img = ImageUtils.transImageToFile(getContext(), list);
            PLog.e("http=========>", "上传图片");
            HttpUtils.getInstance().postLoading(getContext(), mUploadUrl, null, img, new JsonCallback<List<AttachmentBean>>() {
                @Override
                public void onSuccess(List<AttachmentBean> attachments) {
                    if (attachments.size() > 0) {
                        for (AttachmentBean a : attachments) {
                            mData.add(a.getFilePath());
                        }
                        createView();
                        if (mOnUploadListener != null) {
                            mOnUploadListener.onUploaded(getValue());
                        }
                    }
                }
            });
        }
    }

    //编辑返回
    @Subscribe
    public void onEvent(ImageEditEvent event) {
        if (editPath != null && event.getPath() != null && editPath.equals(event.getTag())) {
            // A result matching the pending path is appended as returned, without uploading, then
            // reported through onUploaded.
            mData.add(event.getPath());
            createView();
            editPath = null;
            if (mOnUploadListener != null) {
                mOnUploadListener.onUploaded(getValue());
            }
        } else {
            // If no stored path matches, the event belongs to another view and nothing changes
            // or is reported.
            for (int i = 0; i < mData.size(); i++) {
                String s = mData.get(i);
                // The first entry containing the tag is replaced in place by the edited path,
                // keeping its position, and the method returns so later entries stay unchanged.
                if (s.contains(event.getTag())) {
                    editPath = null;
                    mData.set(i, event.getPath());
                    createView();
                    if (mOnUploadListener != null) {
                        mOnUploadListener.onUploaded(getValue());
                    }
                    return;
                }
            }
        }
    }

    public void setValue(String data) {
        mData.clear();
        if (!StringUtils.isNullOrWhiteSpace(data)) {
            // Splits on the same separator that getValue joins with, so setValue("a;b") followed
            // by getValue returns "a;b"; input the blank check rejects leaves the list empty.
            String[] splits = data.split(";");
            for (String s : splits) {
                mData.add(s);
            }
        }
        createView();
    }

    public String getValue() {
        return StringUtils.join(";", mData);
    }

    public ImageChooseView setTakeEdit(boolean takeEdit) {
        mIsTakeEdit = takeEdit;
        return this;
    }

    public void clear() {
        // The list is created in the constructor; a rebuild follows in either case.
        if (mData != null)
            mData.clear();
        createView();
    }

    public void setMaxImgCnt(int max) {
        // No rebuild is triggered here, so the add tile updates at the next createView.
        mMaxImgCnt = max;
    }

    public void setImgSize(int imgWidth) {
        mItemWidth = imgWidth;
    }

    public void setOnUploadListener(OnUploadListener listener) {
        mOnUploadListener = listener;
    }

    public void setOnItemDeletedListener(OnItemDeletedListener listener) {
        mOnItemDeletedListener = listener;
    }

    public interface OnUploadListener {
        void onUpload(List<ImageItem> list);

        void onUploaded(String value);
    }

    public interface OnItemDeletedListener {
        void onDelete(String deletedItem);
    }

    public interface OnGetChooseModeListener {
        int onGet();
    }

    /**
     * Holds the picture view and delete icon of one inflated tile so createView can wire their
     * listeners.
     */
    public class SelectedPicViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        ImageView ivDelete;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
        }
    }
}
