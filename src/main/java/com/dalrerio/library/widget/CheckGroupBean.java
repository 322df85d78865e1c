package com.dalrerio.library.widget;

/**
 * Posted on EventBus by CheckGroupEdit when the user ticks or unticks an option. isbool is true
 * while no "other" option (one whose name has "其他" or "自定义") is ticked, so a screen can hide
 * its free-text field for that option.
 */
public class CheckGroupBean {
    private boolean isbool;

    public CheckGroupBean(boolean isbool) {
        this.isbool = isbool;
    }

    public boolean isIsbool() {
        return isbool;
    }
}
