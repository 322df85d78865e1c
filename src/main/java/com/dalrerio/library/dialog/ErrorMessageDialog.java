/*
 * Shows an error picture and message with a reload button. setTextError and setImage may be called
 * before or after the views exist: before, they park the value in a field that initView replays
 * through the same setter; after, they write straight to the view. A reload tap goes to the
 * OnClick callback when one is set, and that callback then owns closing.
 */
package com.dalrerio.library.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrerio.library.R;

/**
 * 网络错误提示：图片、错误文字和“重新加载”按钮。按钮回调 OnClick，由调用方重新加载并关闭；
 * 没有设置回调时直接关闭。
 */
public class ErrorMessageDialog extends BaseDialog {

    ImageView mIvImage;
    TextView mTvError;
    Button mBtnReload;

    private String mTextError;
    /**
     * Zero marks that no replacement was requested, so initView leaves the layout's default
     * picture in place.
     */
    private int mImage;

    @Override
    protected int getViewLayout() {
        return R.layout.dialog_error_message;
    }

    public void setTextError(String text) {
        if (text == null) return;
        if (mTvError != null) {
            mTvError.setText(text);
        } else {
            mTextError = text;
        }
    }

    /**
     * 替换默认图片（无法访问服务器）。
     */
    public void setImage(int resId) {
        if (mIvImage != null) {
            mIvImage.setImageResource(resId);
        } else {
            mImage = resId;
        }
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mIvImage = (ImageView) rootView.findViewById(R.id.iv_image);
        mTvError = (TextView) rootView.findViewById(R.id.tv_error);
        mBtnReload = (Button) rootView.findViewById(R.id.btn_reload);
        // A null mTextError, meaning nothing was buffered, is dropped by the setter's null check.
        setTextError(mTextError);
        if (mImage != 0) {
            setImage(mImage);
        }
        mBtnReload.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (mOnClick != null) {
            mOnClick.OnClick();
        } else {
            dismiss();
        }
    }

    private OnClick mOnClick;

    public void setOnClickListener(OnClick onClick) {
        mOnClick = onClick;
    }

    public interface OnClick {
        void OnClick();
    }
}
