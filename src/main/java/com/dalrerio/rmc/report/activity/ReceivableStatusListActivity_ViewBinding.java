/*
 * Connects ReceivableStatusListActivity's view fields to views in its layout by id and clears them
 * again on unbind. The constructor looks up twelve views with findRequiredViewAsType, which fails
 * with a message naming the field if an id is missing or has another type. unbind then nulls the
 * same fields.
 */
package com.dalrerio.rmc.report.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;

public class ReceivableStatusListActivity_ViewBinding implements Unbinder {
  private ReceivableStatusListActivity target;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
   * content.
   */
  @UiThread
  public ReceivableStatusListActivity_ViewBinding(ReceivableStatusListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceivableStatusListActivity_ViewBinding(ReceivableStatusListActivity target,
      View source) {
    this.target = target;

    target.le_xzht = Utils.findRequiredViewAsType(source, R.id.le_xzht, "field 'le_xzht'", LabelEdit.class);
    target.le_bqwhkje = Utils.findRequiredViewAsType(source, R.id.le_bqwhkje, "field 'le_bqwhkje'", LabelEdit.class);
    target.le_bqhkje = Utils.findRequiredViewAsType(source, R.id.le_bqhkje, "field 'le_bqhkje'", LabelEdit.class);
    target.le_bqhzje = Utils.findRequiredViewAsType(source, R.id.le_bqhzje, "field 'le_bqhzje'", LabelEdit.class);
    target.le_bqyhkje = Utils.findRequiredViewAsType(source, R.id.le_bqyhkje, "field 'le_bqyhkje'", LabelEdit.class);
    target.le_bqyqwhkje = Utils.findRequiredViewAsType(source, R.id.le_bqyqwhkje, "field 'le_bqyqwhkje'", LabelEdit.class);
    target.le_bqyhkjezdhkje = Utils.findRequiredViewAsType(source, R.id.le_bqyhkjezdhkje, "field 'le_bqyhkjezdhkje'", LabelEdit.class);
    target.quarterView = Utils.findRequiredViewAsType(source, R.id.quarter_view, "field 'quarterView'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'refresh'", RelativeLayout.class);
    target.no_networkview_view = Utils.findRequiredViewAsType(source, R.id.no_networkview_view, "field 'no_networkview_view'", TextView.class);
    target.TextError = Utils.findRequiredViewAsType(source, R.id.TextError, "field 'TextError'", TextView.class);
    target.no_networkview_view_image = Utils.findRequiredViewAsType(source, R.id.no_networkview_view_image, "field 'no_networkview_view_image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceivableStatusListActivity target = this.target;
    // A second call throws, because target is set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these fields nulled, the activity's onError can tell through refresh == null that its
    // views are gone.
    target.le_xzht = null;
    target.le_bqwhkje = null;
    target.le_bqhkje = null;
    target.le_bqhzje = null;
    target.le_bqyhkje = null;
    target.le_bqyqwhkje = null;
    target.le_bqyhkjezdhkje = null;
    target.quarterView = null;
    target.refresh = null;
    target.no_networkview_view = null;
    target.TextError = null;
    target.no_networkview_view_image = null;
  }
}
