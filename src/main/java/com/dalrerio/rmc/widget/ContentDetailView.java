package com.dalrerio.rmc.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Shows a piece of rich text the server keeps as HTML (exam options and answers, operating rule
 * texts).
 */
public class ContentDetailView extends TextView {

    public ContentDetailView(Context context) {
        super(context);
    }

    public ContentDetailView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ContentDetailView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the HTML as styled text; null shows nothing.
     */
    public void setHtmlDetail(String html) {
        setText(html == null ? "" : Html.fromHtml(html));
    }
}
