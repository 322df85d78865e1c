/*
 * A plain Dialog, not a BaseDialog, drawn at the bottom of the screen at full width. onCreate sets
 * the layout, pins the window to the bottom and wires the three options to onClick, which turns
 * the tapped view id into a CHOOSE_ constant. Photo and album close the dialog before the listener
 * runs; cancel reaches the listener with the dialog still showing.
 */
package com.dalrerio.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dalrerio.library.R;

/**
 * 底部弹出的“拍照 / 从相册选择 / 取消”。回调 onChoose：1 拍照，2 相册（这两项先关闭对话框），
 * 0 取消（由调用方关闭）。
 */
public class PhotoChooseDialog extends Dialog implements View.OnClickListener {

    public static final int CHOOSE_CANCEL = 0;
    public static final int CHOOSE_TAKE_PHOTO = 1;
    public static final int CHOOSE_ALBUM = 2;

    private OnChoosedListenter mOnChoosedListener;

    public PhotoChooseDialog(Context context) {
        super(context, R.style.bottomDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_photo_choose);
        Window window = getWindow();
        // Guarded because getWindow may return null; MATCH_PARENT width with WRAP_CONTENT height
        // gives a full-width bottom sheet.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        findViewById(R.id.tv_take_photo).setOnClickListener(this);
        findViewById(R.id.tv_album).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    public void setOnChoosedListener(OnChoosedListenter listener) {
        mOnChoosedListener = listener;
    }

    @Override
    public void onClick(View v) {
        int choose;
        if (v.getId() == R.id.tv_take_photo) {
            choose = CHOOSE_TAKE_PHOTO;
        } else if (v.getId() == R.id.tv_album) {
            choose = CHOOSE_ALBUM;
        } else {
            choose = CHOOSE_CANCEL;
        }
        if (choose != CHOOSE_CANCEL) {
            dismiss();
        }
        if (mOnChoosedListener != null) {
            mOnChoosedListener.onChoose(choose);
        } else {
            dismiss();
        }
    }

    public interface OnChoosedListenter {
        /**
         * @param choose 0 取消，1 拍照，2 相册
         */
        void onChoose(int choose);
    }
}
