package com.dalrerio.library.widget.pagerSlidingTabStrip;

import android.os.Bundle;

/**
 * One tab of a PagerSlidingTabStrip: its title, a tag naming it, and the fragment class with the
 * arguments shown as its page (none for tabs without pages).
 */
public class PagerSlidingInfo {
    public String title;
    public String tag;
    public Class<?> clss;
    public Bundle args;

    public PagerSlidingInfo(String title, String tag) {
        this(title, tag, null, (Bundle) null);
    }

    public PagerSlidingInfo(String title, String tag, Class<?> clss) {
        this(title, tag, clss, (Bundle) null);
    }

    public PagerSlidingInfo(String title, String tag, Class<?> clss, Bundle args) {
        this.title = title;
        this.tag = tag;
        this.clss = clss;
        this.args = args;
    }

    /**
     * Arguments holding the single entry key = value.
     */
    public PagerSlidingInfo(String title, String tag, Class<?> clss, String key, String value) {
        this(title, tag, clss, new Bundle());
        args.putString(key, value);
    }
}
