package com.dalrerio.library.widget.fillEditText;

import android.content.Context;
import android.graphics.RectF;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrerio.library.R;

import java.util.List;

/**
 * description：填充替换EditText
 */

public class FillEditText extends RelativeLayout implements ReplaceSpan.OnClick {

    private EditText mEt;
    private TextView mTv;

    private OnTextChangedListener mOnTextChangedListener;
    private SpanController mSpc;

    private TextWatcher mWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                String strings = s.toString().trim();
                mSpc.setData(strings, null, mSpc.mOldSpan);
                if (mOnTextChangedListener != null) {
                    mOnTextChangedListener.onChange(strings);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public FillEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        View mRoot = LayoutInflater.from(context).inflate(R.layout.widget_fill_edittext, this);
        mTv = (TextView) mRoot.findViewById(R.id.mTv);
        mEt = (EditText) mRoot.findViewById(R.id.mEt);
        mSpc = new SpanController();
    }

    public void setText(String text) {
        mSpc.makeData(this, mTv, text);
        mEt.addTextChangedListener(mWatcher);
    }

    public void setOnTextChangedListener(OnTextChangedListener listener) {
        mOnTextChangedListener = listener;
    }

    public List<ReplaceSpan> getSpans() {
        return mSpc.getSpanAll();
    }

    @Override
    public void OnClick(TextView mTv, int position, ReplaceSpan span) {

        mSpc.setData(mEt.getText().toString(), null, mSpc.mOldSpan);
        mSpc.mOldSpan = position;

        mEt.setText(TextUtils.isEmpty(span.mText) ? "" : span.mText);
        mEt.selectAll();

        RectF rect = mSpc.drawSpanRect(mTv, span);
        mSpc.setEtXY(mTv, mEt, rect);
    }


    public interface OnTextChangedListener {
        void onChange(String value);
    }
}
