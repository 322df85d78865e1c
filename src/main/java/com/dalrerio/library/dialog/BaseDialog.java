/*
 * Base for the library's DialogFragment dialogs. onCreateDialog inflates the subclass layout into
 * an untitled dialog with a transparent window background, then calls initView once the views
 * exist. onStart sizes the window to 85% of the screen width with content height. The
 * outside-touch setting is kept in a field, so it can be set before or after the dialog exists.
 */
package com.dalrerio.library.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * 库中对话框的基类：DialogFragment，内容取自 getViewLayout()，在 initView 中查找控件。
 * 子类的 setter 在控件还没建立时先保存，initView 中再应用，所以可以在 show 之后立刻调用。
 * 按钮的点击统一交给 onClick。
 */
public abstract class BaseDialog extends DialogFragment implements View.OnClickListener {

    /**
     * 对话框宽度占屏幕宽度的比例。
     */
    private static final float WIDTH_RATIO = 0.85f;

    private boolean mCancelOnTouchOutSide = true;

    protected abstract int getViewLayout();

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = LayoutInflater.from(getActivity()).inflate(getViewLayout(), null);
        dialog.setContentView(rootView);
        // Applies a value that setCancelOnTouchOutSide saved before the dialog was created.
        dialog.setCanceledOnTouchOutside(mCancelOnTouchOutSide);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        initView(rootView);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Recomputed each time onStart runs; for example, a 1080-pixel-wide screen gives
            // (int)(1080 * 0.85) = 918 pixels.
            int width = (int) (getResources().getDisplayMetrics().widthPixels * WIDTH_RATIO);
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * 点对话框外部是否关闭，默认关闭。
     */
    public void setCancelOnTouchOutSide(boolean cancel) {
        mCancelOnTouchOutSide = cancel;
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(cancel);
        }
    }

    /**
     * 控件已建立，子类在此查找控件并应用先前保存的值。
     */
    protected void initView(View rootView) {
    }

    @Override
    public void onClick(View v) {
    }
}
