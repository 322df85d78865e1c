/*
 * Builds a share-platform chooser at runtime: initView inflates one text row per entry from
 * getPlatforms into the container and colors the row whose ID equals the id passed to show.
 * Callers use show(manager, title, id, isShowCancel, tag), which stores the id and cancel flag
 * before delegating to the plain show, so initView can read them while building rows. Tapping a
 * row hands its ID to the listener and then dismisses; the cancel button only dismisses.
 */
package com.dalrerio.library.dialog;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrerio.library.R;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.IDNameBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择分享平台：微信、朋友圈、短信。点选后把平台代码（"WEIXIN"、"WEIXIN_CIRCLE"、"SMS"）交给回调，
 * 然后关闭（回调的返回值不影响关闭）。
 */
public class FXDialog extends BaseDialog {

    TextView mTvTitle;
    LinearLayout mLlPlatform;
    Button mBtnCancel;

    private String mTitle;
    private String mID;
    /**
     * Read only in initView and set only by the five-argument show, so with the plain
     * show(manager, tag) it stays false and the cancel button is hidden.
     */
    private boolean mIsShowCancel;

    @Override
    protected int getViewLayout() {
        return R.layout.dialog_share;
    }

    /**
     * 分享平台，ID 为交给回调的代码。
     */
    private List<IDNameBean> getPlatforms() {
        List<IDNameBean> list = new ArrayList<>();
        list.add(new IDNameBean("WEIXIN", "微信"));
        list.add(new IDNameBean("WEIXIN_CIRCLE", "朋友圈"));
        list.add(new IDNameBean("SMS", "短信"));
        return list;
    }

    public void setTitle(String title) {
        if (title == null) return;
        if (mTvTitle != null) {
            mTvTitle.setText(title);
        } else {
            mTitle = title;
        }
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mTvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        mLlPlatform = (LinearLayout) rootView.findViewById(R.id.layout_container);
        mBtnCancel = (Button) rootView.findViewById(R.id.btn_cancel);
        setTitle(mTitle);
        for (final IDNameBean bean : getPlatforms()) {
            // Inflated with the container as parent but attachToRoot false, so layout params come
            // from the container while addView below does the attaching.
            TextView item = (TextView) getActivity().getLayoutInflater().inflate(R.layout.dialog_share_item, mLlPlatform, false);
            item.setText(bean.getName());
            // The platform given as id is shown highlighted.
            item.setTextColor(getResources().getColor(StringUtils.isEqual(bean.getID(), mID) ? R.color.blue : R.color.c_333333));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnSelectItemListener != null) {
                        mOnSelectItemListener.onSelect(bean.getID());
                    }
                    dismiss();
                }
            });
            mLlPlatform.addView(item);
        }
        mBtnCancel.setVisibility(mIsShowCancel ? View.VISIBLE : View.GONE);
        mBtnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Reached only from the cancel button, since each platform row has its own click listener.
        super.onClick(v);
        dismiss();
    }

    /**
     * @param id           当前选中的平台代码，可为 ""
     * @param isShowCancel 是否显示取消按钮；不显示时点外部关闭
     * @param tag          Fragment 的 tag
     */
    public void show(FragmentManager manager, String title, String id, boolean isShowCancel, String tag) {
        setTitle(title);
        // Stored before show so initView can compare each platform ID against it; an id matching
        // no platform leaves every row in the default color.
        mID = id;
        mIsShowCancel = isShowCancel;
        show(manager, tag);
    }

    private OnSelectItemListener mOnSelectItemListener;

    public void setOnSelectItemListener(OnSelectItemListener listener) {
        mOnSelectItemListener = listener;
    }

    public interface OnSelectItemListener {
        /**
         * @param text 平台代码
         */
        boolean onSelect(String text);
    }
}
