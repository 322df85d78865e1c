/*
 * The number input type limits typing to digits and a decimal point. An InputFilter refuses any
 * edit that would leave more than one character after the first point.
 */
package com.dalrerio.library.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;

/**
 * Input for a score: a non-negative number with at most one digit after the point, e.g. "12.5";
 * input that would break that is refused.
 */
public class LimitEditText extends AppCompatEditText {

    public LimitEditText(Context context) {
        super(context);
        init();
    }

    public LimitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Builds the text as it would read after the edit: the kept prefix, the inserted
                // span, then the kept suffix.
                String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                        + dest.subSequence(dend, dest.length()).toString();
                int point = result.indexOf(".");
                // Example: typing "3" after "12.5" gives "12.53", two characters after the point,
                // so returning "" drops the insertion; returning null accepts the edit as typed.
                if (point >= 0 && result.length() - point - 1 > 1) {
                    return "";
                }
                return null;
            }
        }});
    }
}
