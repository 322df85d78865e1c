/*
 * Edits the list of scene photos for one ctCode and type, then saves the whole list back in one
 * request. Rows load unpaged from getPhotosUrl; the user can edit each photo's remarks in place,
 * move a photo up one place or delete it. Images picked elsewhere arrive as an ImageChooseEvent
 * tagged "scene", are uploaded and then appended. Every local change goes through notifyChanged,
 * which also reveals the save bar. On a successful save the activity finishes with result code
 * 200, returning the type and the final photo count.
 */
package com.dalrerio.rmc.fragment.danger;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.activity.common.ImagePreviewActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.ImageUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.UrlUtils;
import com.dalrerio.library.events.ImageChooseEvent;
import com.dalrerio.library.fragment.base.BaseListFragment;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.GlideImageView;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.library.entities.AttachmentBean;
import com.dalrerio.rmc.entity.ScenePhotosBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;

public class DangerScenePhotosFragment extends BaseListFragment<ScenePhotosBean, DangerScenePhotosFragment.MyViewHolder> {

    /**
     * Bar holding the save button; notifyChanged makes it visible when the data changes.
     */
    @BindView(R.id.ll_btn)
    LinearLayout mLinearLayout;

    private String mCtCode;
    /**
     * Photo group type, read with a default of 1 when the argument is missing; the same value is
     * used for loading and for saving.
     */
    private int mType;

    @Override
    protected void initView(View parent) {
        super.initView(parent);
        mCtCode = getArguments().getString("ctCode");
        mType = getArguments().getInt("type", 1);

        PageListSupport<ScenePhotosBean, MyViewHolder> pageListSupport = new PageListSupport<ScenePhotosBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                // The response is a plain list, not a page wrapper, because this is a non-paged
                // list fragment.
                return new TypeToken<List<ScenePhotosBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return getPhotosUrl();
            }

            @Override
            public void onBindViewHolder(final MyViewHolder vh, final ScenePhotosBean bean, final int position) {

                // With a blank url, the image and its click listener are cleared, so a recycled
                // holder does not keep the previous row's image and click target.
                if (!StringUtils.isNullOrWhiteSpace(bean.getUrl())) {
                    // The preview gets a one-element list holding the full URL built by
                    // combineUrl, so tapping a photo previews only that photo.
                    final ArrayList<Uri> imageList = new ArrayList<>();
                    String image = UrlUtils.combineUrl(bean.getUrl());
                    imageList.add(Uri.parse(image));
                    vh.givAttachs.setImageUrl(bean.getUrl());
                    vh.givAttachs.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", imageList);
                            ActivityUtils.launchActivity(getActivity(), ImagePreviewActivity.class, bundle);
                        }
                    });
                } else {
                    vh.givAttachs.setImageUrl(null);
                    vh.givAttachs.setOnClickListener(null);
                }

                vh.meRemarks.setHint("请输入图片说明").setValue(bean.getRemarks()).hideBottomBorder();
                // Remarks edits are written straight into the bean, so they survive view recycling
                // and are what publishData sends.
                vh.meRemarks.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
                    @Override
                    public void onChanged(String value) {
                        bean.setRemarks(value);
                    }
                });

                vh.mIvSort.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position captured when the row was bound is the index that sortData
                        // moves from.
                        sortData(position, bean);
                    }
                });

                vh.mIvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The bean itself is removed, not the bound position; notifyChanged then
                        // shows the save bar and redraws the list.
                        getData().remove(bean);
                        notifyChanged();
                    }
                });

                vh.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // The load request uses the same ctCode and type that publishData later posts.
                params.put("ctCode", mCtCode);
                params.put("type", mType);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_danger_scene_photo;
            }
        };

        setSupport(pageListSupport);
    }

    @Override
    protected int getViewLayout() {
        // This layout adds the save button bar under the list.
        return R.layout.activity_list_btn;
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Both refresh directions are turned off after each load, so the list cannot be reloaded
        // by gesture and local edits are not replaced by a fresh load.
        plmrv.setPushRefreshEnable(false);
        plmrv.setPullRefreshEnable(false);
    }

    /**
     * Moves the item one position up in the list.
     */
    private void sortData(int index, ScenePhotosBean item) {
        // Inserting at index-1 shifts the item's old copy to index+1, which is then removed.
        // Example: moving C at index 2 in [A,B,C,D] gives [A,C,B,C,D], then [A,C,B,D]. Index 0 is
        // left as it is.
        if (index > 0) {
            getData().add(index - 1, item);
            getData().remove(index + 1);
            notifyChanged();
        }
    }

    @Override
    public void notifyChanged() {
        // The save bar is revealed first, so any add, delete or move offers saving.
        mLinearLayout.setVisibility(View.VISIBLE);
        super.notifyChanged();
    }

    /**
     * The save button is wired to this method through the binding, and the id check keeps other
     * clicks from triggering a save.
     */
    @OnClick(R.id.btn_save)
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_save) {
            publishData();
        }
    }

    @Subscribe
    public void onEvent(ImageChooseEvent event) {
        // The tag is read statically from the event class, and only the "scene" tag is handled;
        // images chosen for other tags are ignored here.
        if (StringUtils.isEqual(ImageChooseEvent.getTag(), "scene")) {
            List<File> p = ImageUtils.transImageToFile(getActivity(), event.getImages());
            // The picked images are converted to files and uploaded with no extra parameters; only
            // the upload's success adds rows.
            HttpUtils.getInstance().postLoading(getActivity(), HttpContent.UploadFiles, null, p, new JsonCallback<List<AttachmentBean>>() {
                @Override
                public void onSuccess(List<AttachmentBean> attachmentBeans) {
                    // Each uploaded attachment's file path becomes a new row at the end of the
                    // list, in the order the server returns them.
                    for (AttachmentBean attachmentBean : attachmentBeans) {
                        getData().add(new ScenePhotosBean(attachmentBean.getFilePath()));
                    }
                    notifyChanged();
                }
            });
        }
    }

    private void publishData() {
        HttpParams params = new HttpParams();
        params.put("ctCode", mCtCode);
        params.put("type", mType);
        // Rows are sent as indexed parameters in list order, for example "[0].Url", "[0].Remarks",
        // "[1].Url" and so on. An empty list sends only ctCode and type.
        for (int i = 0; i < getData().size(); i++) {
            ScenePhotosBean bean = getData().get(i);
            params.put("[" + i + "].Url", bean.getUrl());
            params.put("[" + i + "].Remarks", bean.getRemarks());
        }
        HttpUtils.getInstance().postLoading(getContext(), getSavePhotosUrl(), params, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                MessageUtils.showCusToast(getActivity(), "上传成功");
                Intent intent = new Intent();
                intent.putExtra("type", mType);
                intent.putExtra("size", getData().size());
                // Result code 200 with "type" and "size" lets the calling screen update its photo
                // count for this type.
                getActivity().setResult(200, intent);
                getActivity().finish();
            }
        });
    }

    /**
     * Row holder for item_danger_scene_photo, bound by view id.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.giv_attachs)
        GlideImageView givAttachs;
        @BindView(R.id.me_remarks)
        MemoEdit meRemarks;
        @BindView(R.id.iv_delete)
        ImageView mIvDelete;
        @BindView(R.id.iv_sort)
        ImageView mIvSort;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Overridable endpoint that loads the photo list.
     */
    public String getPhotosUrl() {
        return HttpContent.DangerCheckTaskGetPhotos;
    }

    /**
     * Overridable endpoint that saves the whole photo list.
     */
    public String getSavePhotosUrl() {
        return HttpContent.DangerCheckTaskPostSavePhotos;
    }
}
