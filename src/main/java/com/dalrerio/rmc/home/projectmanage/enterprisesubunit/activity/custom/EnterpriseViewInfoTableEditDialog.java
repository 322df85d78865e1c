/*
 * A dialog for editing one text value. The hint and the starting value may be set before or after
 * show(): they are kept in fields and copied into the EditText once onCreate has inflated the
 * layout. Confirm passes the current text to the submit listener, and the dialog closes only when
 * that listener returns true or when no listener is set. Cancel, or any other view wired to this
 * dialog, closes it without calling the listener.
 */
package com.dalrerio.rmc.home.projectmanage.enterprisesubunit.activity.custom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrerio.rmc.R;

/**
 * 表格单元格文本编辑框：显示单元格原值，确定时把输入交给 OnSumbitListener，
 * 监听返回 true 才关闭。
 */
public class EnterpriseViewInfoTableEditDialog extends Dialog implements View.OnClickListener {

    /**
     * Null until onCreate runs, so the setters check it to learn whether the view exists yet.
     */
    private EditText etEdit;
    private String mHint;
    private String mValue;
    private OnSumbitListener onSubmitListener;

    public EnterpriseViewInfoTableEditDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_memo);
        Window window = getWindow();
        if (window != null) {
            // The window takes the full screen width, and its height follows the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ((TextView) findViewById(R.id.tv_title)).setText("编辑");
        etEdit = (EditText) findViewById(R.id.et_edit);
        etEdit.setHint(mHint);
        etEdit.setText(mValue);
        // Cursor at the end so typing continues the current value.
        etEdit.setSelection(etEdit.getText().length());
        // Both buttons share this dialog's onClick, which tells them apart by id.
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
    }

    /**
     * May be called before show(); the hint is applied when the view is created.
     */
    public void setTextHint(String hint) {
        mHint = hint;
        if (etEdit != null) {
            etEdit.setHint(hint);
        }
    }

    /**
     * Unlike onCreate, this leaves the cursor wherever setText puts it.
     */
    public void setValue(String value) {
        mValue = value;
        if (etEdit != null) {
            etEdit.setText(value);
        }
    }

    public void setOnSubmitListener(OnSumbitListener onSubmitListener) {
        this.onSubmitListener = onSubmitListener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_confirm) {
            // With no listener the typed text is dropped and the dialog closes. A listener that
            // returns false keeps the dialog open, with the text still in place.
            if (onSubmitListener == null || onSubmitListener.onSubmit(etEdit.getText().toString())) {
                dismiss();
            }
        } else {
            dismiss();
        }
    }

    /**
     * The return value decides whether the dialog closes after confirm.
     */
    public interface OnSumbitListener {
        boolean onSubmit(String value);
    }
}
