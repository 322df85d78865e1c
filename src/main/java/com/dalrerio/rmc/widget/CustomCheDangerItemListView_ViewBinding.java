/*
 * Looks up the title, the list, the add button and the more icon by id in the source view and
 * stores them in the target's fields; each lookup throws if the view is missing or of another
 * type. unbind nulls the same fields and throws if called a second time.
 */
package com.dalrerio.rmc.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

/**
 * Binds CustomCheDangerItemListView's views from its layout; unbind() releases them.
 */
public class CustomCheDangerItemListView_ViewBinding implements Unbinder {
  private CustomCheDangerItemListView target;

  @UiThread
  public CustomCheDangerItemListView_ViewBinding(CustomCheDangerItemListView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking a local copy and nulling the field first is what makes a repeated unbind fail at the
    // check below.
    CustomCheDangerItemListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mRecyclerView = null;
    target.tvAdd = null;
    target.ivMore = null;
  }
}
