package com.dalrerio.library.widget.fillEditText;

import android.graphics.RectF;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns every run of three or more "_" in a text into a ReplaceSpan blank the user taps to fill,
 * and places the input over the tapped blank.
 */
public class SpanController {

    private static final Pattern BLANK = Pattern.compile("_{3,}");

    /**
     * Index of the blank being filled; -1 before any blank was tapped.
     */
    public int mOldSpan = -1;
    private List<ReplaceSpan> mSpans = new ArrayList<>();
    private TextView mTv;

    public void makeData(final ReplaceSpan.OnClick onClick, final TextView tv, String text) {
        mTv = tv;
        mSpans.clear();
        mOldSpan = -1;
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        Matcher matcher = BLANK.matcher(builder);
        while (matcher.find()) {
            final ReplaceSpan span = new ReplaceSpan();
            final int position = mSpans.size();
            mSpans.add(span);
            builder.setSpan(span, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    onClick.OnClick(tv, position, span);
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(builder);
    }

    /**
     * Puts text into span, or into the blank at position when span is null; an unknown position
     * changes nothing.
     */
    public void setData(String text, ReplaceSpan span, int position) {
        if (span == null) {
            if (position < 0 || position >= mSpans.size()) {
                return;
            }
            span = mSpans.get(position);
        }
        span.mText = text == null ? "" : text;
        // Setting the same text again lays the line out anew with the blank's new width.
        mTv.setText(mTv.getText());
    }

    public List<ReplaceSpan> getSpanAll() {
        return mSpans;
    }

    /**
     * Bounds of the blank inside the text view, in its own pixel coordinates.
     */
    public RectF drawSpanRect(TextView tv, ReplaceSpan span) {
        Layout layout = tv.getLayout();
        Spanned text = (Spanned) tv.getText();
        int start = text.getSpanStart(span);
        if (layout == null || start < 0) {
            return new RectF();
        }
        int line = layout.getLineForOffset(start);
        float left = layout.getPrimaryHorizontal(start) + tv.getPaddingLeft();
        float top = layout.getLineTop(line) + tv.getPaddingTop();
        float bottom = layout.getLineBottom(line) + tv.getPaddingTop();
        return new RectF(left, top, left + span.mWidth, bottom);
    }

    /**
     * Moves the input over rect (given in tv's coordinates; both views share a parent).
     */
    public void setEtXY(TextView tv, EditText et, RectF rect) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) et.getLayoutParams();
        params.leftMargin = (int) (tv.getLeft() + rect.left);
        params.topMargin = (int) (tv.getTop() + rect.top);
        params.width = (int) rect.width();
        params.height = (int) rect.height();
        et.setLayoutParams(params);
        et.setVisibility(View.VISIBLE);
        et.requestFocus();
    }
}
