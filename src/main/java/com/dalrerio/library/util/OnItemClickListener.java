/*
 * Callback for a tapped or long-pressed adapter row, given the parent, the row view, the row's
 * item and its position.
 */
package com.dalrerio.library.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * CommonAdapter 的行点击与长按。
 */
public interface OnItemClickListener<T> {
    void onItemClick(ViewGroup parent, View view, T t, int position);

    /**
     * 返回 true 表示已处理长按。
     */
    boolean onItemLongClick(ViewGroup parent, View view, T t, int position);
}
