/*
 * Shows a form dialog that builds one input row per MixBaseBean, choosing a text, label, memo or
 * date editor by the bean's type string, and hands the list to a listener on confirm. Setters
 * cache their values until initView binds the views and replays them; after that they write to the
 * views directly. Value-change listeners on the text, memo and date rows write edits back into the
 * same bean objects held in mDatas. The list given to onMixValue therefore carries the user's
 * input, and confirm can first require every bean to be non-blank.
 */
package com.dalrerio.library.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrerio.library.R;
import com.dalrerio.library.commons.DisplayUtil;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.MixBaseBean;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;

import java.util.List;

public class MixViewDialog extends BaseDialog {

    TextView mTvTitle;
    LinearLayout mLayoutContainer;
    Button mBtnConfirm;
    Button mBtnCancel;

    private String mTitle;
    private List<MixBaseBean> mDatas;
    private String mConfirmText;
    private String mCancelText;
    private boolean mIsMustInput;
    private boolean mHideCancel;
    private boolean mDisableCancel;

    @Override
    protected int getViewLayout() {
        return R.layout.dialog_mix_view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelOnTouchOutSide(false);
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * Appends rows to mLayoutContainer without clearing it, so it needs initView to have bound the
     * container, and a second call adds a second set of rows. Beans whose type matches none of the
     * four names get no row.
     */
    public void addMixView(List<MixBaseBean> datas) {
        for (final MixBaseBean bean : datas) {
            if (StringUtils.isEqual("TextEdit", bean.getType())) {
                // Each row is inflated without a parent, so its layout params are set by hand.
                // They are full width with wrapped height and a top margin of minus 10dp converted
                // to pixels, which pulls each row up against the one above.
                final TextEdit textEdit = (TextEdit) LayoutInflater.from(getContext()).inflate(R.layout.item_add_textedit, null);
                textEdit.setHint("请输入")
                        .setTitle(bean.getTitle())
                        .setTitleWidth(80)
                        .setValue(bean.getValue());
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, -DisplayUtil.dip2px(getContext(), 10), 0, 0);
                textEdit.setLayoutParams(layoutParams);
                // The bean is captured by the listener, so each edit updates that bean's value in
                // place.
                textEdit.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
                    @Override
                    public void onChanged(String s) {
                        bean.setValue(s);
                    }
                });
                mLayoutContainer.addView(textEdit);
            } else if (StringUtils.isEqual("LabelEdit", bean.getType())) {
                // Label rows get no value-change listener, so nothing in this class writes a new
                // value into their bean.
                final LabelEdit labelEdit = (LabelEdit) LayoutInflater.from(getContext()).inflate(R.layout.item_add_labeledit, null);
                labelEdit.setHint("请选择")
                        .setTitle(bean.getTitle())
                        .setTitleWidth(80)
                        .setValue(bean.getValue());
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, -DisplayUtil.dip2px(getContext(), 10), 0, 0);
                labelEdit.setLayoutParams(layoutParams);
                mLayoutContainer.addView(labelEdit);
                labelEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            } else if (StringUtils.isEqual("MemoEdit", bean.getType())) {
                final MemoEdit memoEdit = (MemoEdit) LayoutInflater.from(getContext()).inflate(R.layout.item_add_memoedit, null);
                memoEdit.setHint("请输入")
                        .setTitle(bean.getTitle())
                        .setTitleWidth(80)
                        .setValue(bean.getValue());
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, -DisplayUtil.dip2px(getContext(), 10), 0, 0);
                memoEdit.setLayoutParams(layoutParams);
                memoEdit.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
                    @Override
                    public void onChanged(String s) {
                        bean.setValue(s);
                    }
                });
                mLayoutContainer.addView(memoEdit);
            } else if (StringUtils.isEqual("DateEdit", bean.getType())) {
                // Date rows use a title width of 100 where the other rows use 80, with the same
                // negative margin and write-back as the text rows.
                final DateEdit dateEdit = (DateEdit) LayoutInflater.from(getContext()).inflate(R.layout.item_add_dateedit, null);
                dateEdit.setHint("请选择")
                        .setTitle(bean.getTitle())
                        .setTitleWidth(100)
                        .setValue(bean.getValue());
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, -DisplayUtil.dip2px(getContext(), 10), 0, 0);
                dateEdit.setLayoutParams(layoutParams);
                dateEdit.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
                    @Override
                    public void onChanged(String s) {
                        bean.setValue(s);
                    }
                });
                mLayoutContainer.addView(dateEdit);
            }
        }
    }

    public void setTitle(String title) {
        if (title == null) return;
        if (mTvTitle != null) {
            mTvTitle.setText(title);
        } else {
            mTitle = title;
        }
    }

    /**
     * Null is ignored. The list is kept by reference, so the rows built from it edit the caller's
     * own bean objects. Before initView it is only stored, and the rows are built during
     * initView's replay.
     */
    public void setValue(List<MixBaseBean> datas) {
        if (datas == null) return;
        mDatas = datas;
        if (mLayoutContainer != null) {
            addMixView(datas);
        }
    }

    public void setConfirmText(String confirm) {
        if (confirm == null) return;
        if (mBtnConfirm != null) {
            mBtnConfirm.setText(confirm);
        } else {
            mConfirmText = confirm;
        }
    }

    public void setCancelText(String cancel) {
        if (cancel == null) return;
        if (mBtnCancel != null) {
            mBtnCancel.setText(cancel);
        } else {
            mCancelText = cancel;
        }
    }

    /**
     * Stored with no view work, since it is only read when confirm is clicked, so it can be
     * changed at any time before that click.
     */
    public void setMustInput(boolean isMustInput) {
        mIsMustInput = isMustInput;
    }

    public void hideCancel() {
        if (mBtnCancel != null) {
            mBtnCancel.setVisibility(View.GONE);
        } else {
            mHideCancel = true;
        }
    }

    public void disableCancel() {
        if (mBtnCancel != null) {
            mBtnCancel.setEnabled(false);
        } else {
            mDisableCancel = true;
        }
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mTvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        mLayoutContainer = (LinearLayout) rootView.findViewById(R.id.layout_container);
        mBtnConfirm = (Button) rootView.findViewById(R.id.btn_confirm);
        mBtnCancel = (Button) rootView.findViewById(R.id.btn_cancel);
        setTitle(mTitle);
        setValue(mDatas);
        setConfirmText(mConfirmText);
        setCancelText(mCancelText);

        // These flags are only set when hideCancel or disableCancel ran before the button existed.
        // The button is bound now, so disableCancel acts directly.
        if (mHideCancel) {
            mBtnCancel.setVisibility(View.GONE);
        }
        if (mDisableCancel) {
            disableCancel();
        }
        mBtnCancel.setOnClickListener(this);
        mBtnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        boolean isConfirm = false;
        // With mIsMustInput set, beans are checked in list order, and the first blank or
        // whitespace-only value shows a toast with that bean's title and keeps the dialog open.
        // For example, with beans titled A and B where only B is empty, the toast names B and no
        // listener runs.
        if (v == mBtnConfirm) {
            if (mIsMustInput) {
                for (MixBaseBean bean : mDatas) {
                    if (StringUtils.isNullOrWhiteSpace(bean.getValue())) {
                        MessageUtils.showCusToast(getContext(), String.format("请输入%s", bean.getTitle()));
                        return;
                    }
                }
            }
            isConfirm = true;
        }

        // Cancel skips validation and the listener and always dismisses. On confirm, a listener
        // returning false keeps the dialog open for further edits, and with no listener the dialog
        // closes.
        boolean result = true;
        if (isConfirm && mOnMixViewListener != null) {
            result = mOnMixViewListener.onMixValue(mDatas);
        }
        if (result) {
            dismiss();
        }
    }

    private OnMixViewListener mOnMixViewListener;

    public void setOnMixViewListener(OnMixViewListener listener) {
        mOnMixViewListener = listener;
    }

    /**
     * Returning true lets the dialog dismiss after a confirmed submission, and false keeps it
     * shown.
     */
    public interface OnMixViewListener {
        boolean onMixValue(List<MixBaseBean> datas);
    }
}
