/*
 * Shows a full-width dialog at the bottom of the screen, inflated from a layout with save, edit
 * and cancel entries. Save and edit are handed to OnDialogListener, and every other click
 * dismisses the dialog. Whether edit is shown is kept in a flag, so setEditEnable works both
 * before and after onCreate inflates the view.
 */
package com.dalrerio.library.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.dalrerio.library.R;

/**
 * Bottom menu for a previewed image: save it, edit it (when allowed) or cancel.
 */
public class SaveDialog extends Dialog implements View.OnClickListener {

    private TextView mTvEdit;
    /**
     * onCreate reads this flag, because mTvEdit stays null until the layout is inflated.
     */
    private boolean mIsEditEnable;
    private OnDialogListener mOnDialogListener;

    public SaveDialog(Context context) {
        super(context, R.style.bottomDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_dialog_save);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        findViewById(R.id.tv_save).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        mTvEdit = (TextView) findViewById(R.id.tv_edit);
        mTvEdit.setOnClickListener(this);
        mTvEdit.setVisibility(mIsEditEnable ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the edit entry; may be called before show().
     */
    public void setEditEnable(boolean editEnable) {
        mIsEditEnable = editEnable;
        if (mTvEdit != null) {
            mTvEdit.setVisibility(editEnable ? View.VISIBLE : View.GONE);
        }
    }

    public void setOnDialogListener(OnDialogListener listener) {
        mOnDialogListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Save and edit leave the dialog open, so the listener has to dismiss it if needed; with
        // no listener set, these taps do nothing.
        if (v.getId() == R.id.tv_save) {
            if (mOnDialogListener != null) {
                mOnDialogListener.onSave();
            }
        } else if (v.getId() == R.id.tv_edit) {
            if (mOnDialogListener != null) {
                mOnDialogListener.onEdit();
            }
        } else {
            // Reached by tv_cancel, the only other view that gets this listener in onCreate.
            dismiss();
        }
    }

    public interface OnDialogListener {
        void onSave();

        void onEdit();
    }
}
