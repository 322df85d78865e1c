/*
 * Form field that keeps a list of attachments as JSON and shows one tappable row per attachment.
 * setValue is the only place that parses the JSON, rebuilds the rows and notifies the change
 * listener, while getValue serializes the current list back. New attachments arrive in two ways.
 * The add button opens a picker screen whose choice returns as a CommonAttachEvent. The photo
 * button captures or picks an image that returns as an ImageChooseEvent, is uploaded, and the
 * server's record is used. Both handlers match the event against this view's tag, append to the
 * list and call setValue.
 */
package com.dalrerio.rmc.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.DisplayUtil;
import com.dalrerio.library.commons.ImageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.dialog.PhotoChooseDialog;
import com.dalrerio.library.events.ImageChooseEvent;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.common.activity.CommonAttachListActivity;
import com.dalrerio.rmc.entity.common.CommonAttachBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.AttachsUtils;
import ygfx.commons.UserHelper;
import ygfx.content.HttpContent;
import ygfx.event.CommonAttachEvent;

public class LabelFileEdit extends BaseEdit {

    private TextView tvTaskPhoto;
    private TextView tvAdd;
    private LinearLayout llContainer;
    private String title;
    private boolean showBottomLine;
    private float titleWidth;
    private int titleColor;
    private int bgColor;
    /**
     * Only the exact string "Right" right-aligns the file names in setValue; the default is
     * "left", and the attribute branch of init may replace it with null.
     */
    private String valueAlign;

    // 附件返回实体类
    private List<FileBean> commonAttachBeans;
    private int valueColor;

    public LabelFileEdit(Context context) {
        super(context);
    }

    public LabelFileEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Read only when setValue builds rows, so set it before setValue for it to affect the delete
     * icons of the listed files.
     */
    private boolean mExamine;
    private OnValueChangeListener mOnValueChangeListener;

    /**
     * Forwarded to the picker screen only when it is not blank.
     */
    private String ProjectCode;
    private boolean isCommonDangerCheck;

    public void setProjectCode(String projectCode) {
        ProjectCode = projectCode;
    }

    public void isCommonDangerCheck(boolean commonDangerCheck) {
        isCommonDangerCheck = commonDangerCheck;
    }

    @Override
    protected void init(View view) {
        super.init(view);

        titleColor = getResources().getColor(R.color.gray4);
        showBottomLine = true;
        valueAlign = "left";
        bgColor = getResources().getColor(R.color.white);

        if (attrs != null) {
            // Attributes are read by index into the LabelFileEdit styleable: 0 background, 1
            // bottom line, 2 title, 3 title colour, 4 title width, 5 value alignment.
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.LabelFileEdit);
            if (ta != null) {
                showBottomLine = ta.getBoolean(1, true);
                titleColor = ta.getColor(3, getResources().getColor(R.color.gray4));
                valueAlign = ta.getString(5);
                bgColor = ta.getColor(0, getResources().getColor(R.color.white));
                titleWidth = ta.getDimension(4, 0);
                title = ta.getString(2);
                ta.recycle();
            }
        } else {
            titleColor = getResources().getColor(R.color.gray4);
            bgColor = getResources().getColor(R.color.white);
            showBottomLine = true;
        }

        llContainer = (LinearLayout) view.findViewById(R.id.ll_container);
        tvAdd = (TextView) view.findViewById(R.id.tv_add);
        tvTaskPhoto = (TextView) view.findViewById(R.id.tv_takephoto);

        // The "type" extra carries this view's tag, so the CommonAttachEvent that comes back can
        // be matched in onEvent.
        tvAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("type", (String) getTag());
                //添加参数来判断是否是风险工单
                bundle.putBoolean("isCommonDangerCheck", isCommonDangerCheck);

                if (!StringUtils.isNullOrWhiteSpace(ProjectCode))
                    bundle.putString("ProjectCode", ProjectCode);
                ActivityUtils.launchActivity(getActivity(), CommonAttachListActivity.class, bundle);
            }
        });

        tvTaskPhoto.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bit with value 2 in the user's other settings decides between a
                // camera-or-album dialog and going straight to the camera.
                if ((UserHelper.getOtherSet(getActivity()) & 2) > 0) {
                    PhotoChooseDialog dialog = new PhotoChooseDialog(getActivity());
                    dialog.setOnChoosedListener(new PhotoChooseDialog.OnChoosedListenter() {
                        @Override
                        public void onChoose(int event) {
                            // The tag passed to the image helpers is what the image event reports
                            // back, and it is compared with this view's tag there.
                            if (event == 1) {
                                // 拍照
                                ImageUtils.imageTakePicture(getActivity(), (String) getTag(), true);
                            } else if (event == 2) {
                                // 相册
                                ImageUtils.imageMultiChoose(getContext(), 1, (String) getTag());
                            } else {
                                dialog.dismiss();
                            }
                        }
                    });
                    dialog.show();
                } else {
                    ImageUtils.imageTakePicture(getActivity(), (String) getTag(), true);
                }
            }
        });

        // A long press skips the dialog and opens the album directly.
        tvTaskPhoto.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ImageUtils.imageMultiChoose(getContext(), 1, (String) getTag());
                return true;
            }
        });

        // The tag must be set before any click, because every picker call and both event handlers
        // use it; fields with equal ids would receive each other's results.
        setTag(String.valueOf(getId()));

        if (!showBottomLine) {
            hideBottomBorder();
        } else {
            showBottomBorder();
        }

        if (!StringUtils.isNullOrWhiteSpace(title)) {
            setTitle(title);
        }

        if (titleWidth > 0) {
            // The attribute dimension is divided by three before use, e.g. 300 becomes 100.
            setTitleWidth((int) titleWidth / 3);
        }

        setBgColor(bgColor);

    }

    /**
     * Colours both the inflated layout and this view itself; despite the parameter name, init
     * passes a colour value, not a resource id.
     */
    public LabelFileEdit setBgColor(int resId) {
        mView.setBackgroundColor(resId);
        setBackgroundColor(resId);
        return this;
    }

    /**
     * Reapplies the configured title colour each time the base class sets the title.
     */
    @Override
    protected void setTitleCore() {
        super.setTitleCore();
        if (mTvTitle != null) {
            mTvTitle.setTextColor(titleColor);
        }
    }

    /**
     * Returns the title text, not the attachment names.
     */
    @Override
    public String getDisplayValue() {
        return mTvTitle.getText().toString();
    }

    @Override
    public String getValue() {
        // This is null until setValue has parsed a non-empty value, and again after an empty one,
        // so an untouched or emptied field reports "".
        if (commonAttachBeans != null) {
            // After row deletions this reflects the shrunken list, and a list emptied that way
            // serializes as "[]" rather than "".
            return new Gson().toJson(commonAttachBeans);
        }
        return "";
    }

    /**
     * Empties the list and the rows without notifying the listener, since setValue("") returns
     * before any notification.
     */
    public void setClear() {
        if (commonAttachBeans != null) {
            if (commonAttachBeans.size() > 0)
                commonAttachBeans.clear();
        }

        setValue("");
    }

    /**
     * Disabling also hides both buttons; delete icons already shown stay visible, but their taps
     * are ignored because the handler checks isEnabled().
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        tvAdd.setEnabled(enabled);
        tvTaskPhoto.setEnabled(enabled);

        tvAdd.setVisibility(enabled ? View.VISIBLE : View.GONE);
        tvTaskPhoto.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }


    /**
     * Changes only the two buttons; rows already built keep their delete icon state until the next
     * setValue.
     */
    public LabelFileEdit setExamine(boolean examine) {
        mExamine = examine;
        tvAdd.setVisibility(examine ? View.GONE : View.VISIBLE);
        tvTaskPhoto.setVisibility(examine ? View.GONE : View.VISIBLE);
        return this;
    }

    @Override
    public BaseEdit setValue(String value) {
        // Rows are always rebuilt from scratch, so the previous ones are removed first.
        llContainer.removeAllViews();
        // 勿删除
        if (StringUtils.isNullOrWhiteSpace(value)) {
            // Blank input resets the list to null and returns without notifying the listener.
            commonAttachBeans = null;
            return this;
        }
        try {
            // Gson maps the JSON keys AttCode, AttName and AttExt onto FileBean fields by name. If
            // parsing throws, the exception is printed, the container stays empty and the previous
            // list is kept.
            commonAttachBeans = new Gson().fromJson(value, new TypeToken<List<FileBean>>() {
            }.getType());

            // A parsed empty array builds no rows and sends no notification, and it leaves an
            // empty list, so getValue then returns "[]".
            if (commonAttachBeans != null && commonAttachBeans.size() > 0) {
                for (final FileBean commonAttachBean : commonAttachBeans) {
                    final LinearLayout llChild = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_add_label_file, null);

                    LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                    // Each row gets a 7 dp bottom margin.
                    params.setMargins(0, 0, 0, DisplayUtil.dip2px(getContext(), 7));
                    llChild.setLayoutParams(params);

                    // The label is the name followed directly by the extension with nothing
                    // inserted between them; a blank extension adds nothing.
                    TextView tvFile = (TextView) llChild.findViewById(R.id.tv_file);
                    ImageView ivDelete = (ImageView) llChild.findViewById(R.id.iv_delete);
                    ivDelete.setVisibility(mExamine ? View.GONE : View.VISIBLE);
                    // 文件名称

                    tvFile.setText(String.format("%s%s", commonAttachBean.getAttName(), StringUtils.isNullOrWhiteSpace(commonAttachBean.getAttExt()) ? "" : commonAttachBean.getAttExt()));

                    // Tapping the name opens the attachment by its code.
                    tvFile.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AttachsUtils.openAttach(getActivity(), commonAttachBean.getAttCode());
                        }
                    });

                    if (StringUtils.isEqual(valueAlign, "Right")) {
                        tvFile.setGravity(Gravity.RIGHT);
                    }

                    ivDelete.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Disabled fields ignore the tap. Otherwise this row's bean is removed
                            // by reference from the shared list along with its view, and the
                            // remaining list is reported as JSON.
                            if (isEnabled()) {
                                commonAttachBeans.remove(commonAttachBean);
                                llContainer.removeView(llChild);
                                llContainer.requestLayout();

                                if (mOnValueChangeListener != null) {
                                    mOnValueChangeListener.onChange(new Gson().toJson(commonAttachBeans));
                                }
                            }
                        }
                    });

                    llContainer.addView(llChild);
                }

                // The listener receives the input string as given, not a reserialized copy.
                if (mOnValueChangeListener != null) {
                    mOnValueChangeListener.onChange(value);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return this;
    }

    @Subscribe
    public void onEvent(CommonAttachEvent event) {
        // Events without a type are dropped; otherwise only events whose type equals this view's
        // tag are handled.
        if (event.getType() == null)
            return;

        if (event.getType().equals(getTag())) {
            List<FileBean> commonAttachBeans;
            // The list is rebuilt from getValue rather than from the field, and a value that
            // cannot be parsed drops the event without changing anything.
            if (StringUtils.isEmpty(getValue())) {
                commonAttachBeans = new ArrayList<>();
            } else {
                try {
                    commonAttachBeans = new Gson().fromJson(getValue(), new TypeToken<List<FileBean>>() {
                    }.getType());
                } catch (Exception ex) {
                    return;
                }
            }

                    // Appending and passing the whole JSON to setValue redraws every row and
                    // notifies the listener once.
                    commonAttachBeans.add(new FileBean(
                            event.getBean().getAttCode(),
                            event.getBean().getAttName(),
                            event.getBean().getAttExt()));

                    String json = new Gson().toJson(commonAttachBeans);

            // setValue notifies the listener with the new JSON.
            setValue(json);
        }
    }

    @Subscribe
    public void onEvent(ImageChooseEvent event) {
        // Only preview and select results are handled, and only when the event's static tag equals
        // this view's tag.
        if (event.getRequestCode() == ImageUtils.REQUEST_PREVIEW_IMAGE ||
                event.getRequestCode() == ImageUtils.REQUEST_SELECT_IMAGE) {
            if (StringUtils.isEqual(ImageChooseEvent.getTag(), (String) getTag())) {
                List<File> files = ImageUtils.transImageToFile(getActivity(), event.getImages());
                // The images are uploaded as files; the single attachment record returned by the
                // server is appended in the same way as a picked attachment.
                HttpUtils.getInstance().postLoading(getActivity(), HttpContent.CommonAttachUploadFile, null, files, new JsonCallback<CommonAttachBean>() {
                    @Override
                    public void onSuccess(CommonAttachBean bean) {
                        List<FileBean> commonAttachBeans = null;
                        // The current value is read when the upload succeeds, so attachments added
                        // while it was running are kept.
                        if (StringUtils.isEmpty(getValue())) {
                            commonAttachBeans = new ArrayList<>();
                        } else {
                            try {
                                commonAttachBeans = new Gson().fromJson(getValue(), new TypeToken<List<FileBean>>() {
                                }.getType());
                            } catch (Exception ex) {
                                return;
                            }
                        }

                        commonAttachBeans.add(new FileBean(
                                bean.getAttCode(),
                                bean.getAttName(),
                                bean.getAttExt()));

                        String json = new Gson().toJson(commonAttachBeans);

                        setValue(json);
                    }
                });
            }
        }
    }


    /**
     * One attachment entry; its field names are the JSON keys written by getValue and read by
     * setValue.
     */
    public class FileBean {
        public FileBean(String attCode, String attName, String attExt) {
            AttCode = attCode;
            AttName = attName;
            AttExt = attExt;
        }

        public String getAttCode() {
            return AttCode;
        }

        public void setAttCode(String attCode) {
            AttCode = attCode;
        }

        public String getAttName() {
            return AttName;
        }

        public void setAttName(String attName) {
            AttName = attName;
        }

        public String getAttExt() {
            return AttExt;
        }

        public void setAttExt(String attExt) {
            AttExt = attExt;
        }

        private String AttCode;
        private String AttName;
        private String AttExt;
    }


    @Override
    protected int getViewLayout() {
        return R.layout.widget_edit_label_file;
    }

    /**
     * The listener receives the list as JSON after setValue with a non-empty list and after each
     * row deletion.
     */
    public void setOnValueChangeListener(OnValueChangeListener mOnValueChangeListener) {
        this.mOnValueChangeListener = mOnValueChangeListener;
    }

    public interface OnValueChangeListener {
        void onChange(String result);
    }
}
