/*
 * Displays a day count as text from StringUtils.getExipreDaysString, with a background drawable
 * chosen by the count's sign.
 */
package com.dalrerio.rmc.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.rmc.R;

public class OuterTimeTextView extends LinearLayout {

    private TextView mTvText;

    public OuterTimeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_outertime_textview,null);
        addView(view);
        mTvText = (TextView) view.findViewById(R.id.tv_text);
    }


    /**
     * Negative counts get one background; zero and positive counts take the else branch and get
     * the other.
     */
    public void setValue(int exipreDay) {
        mTvText.setText(StringUtils.getExipreDaysString(exipreDay));
        if (exipreDay<0){
            mTvText.setBackground(getResources().getDrawable(R.drawable.item_knowledge_attext_bg));
        }else {
            mTvText.setBackground(getResources().getDrawable(R.drawable.item_knowledge_attext_outtime_bg));
        }
    }
}
