/*
 * Wires the three row views of a ChooseHolder to its fields when constructed, looking each up by
 * id in the given source view and failing if one is absent or of the wrong type; unbind clears
 * them again and may run only once.
 */
package com.dalrerio.rmc.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

/**
 * Binds CustomCheDangerItemListView.ChooseHolder's views from its layout; unbind() releases them.
 */
public class CustomCheDangerItemListView$ChooseHolder_ViewBinding implements Unbinder {
  private CustomCheDangerItemListView.ChooseHolder target;

  @UiThread
  public CustomCheDangerItemListView$ChooseHolder_ViewBinding(CustomCheDangerItemListView.ChooseHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ibDelete = Utils.findRequiredViewAsType(source, R.id.ib_delete, "field 'ibDelete'", ImageButton.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the stored target before the fields makes a second unbind call hit the null check
    // and throw instead of clearing twice.
    CustomCheDangerItemListView.ChooseHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ibDelete = null;
    target.tvContent = null;
  }
}
