/*
 * Binds the tvBlank and tvName texts and the llItem container of a ClassViewHolder row from the
 * source view, and nulls them again on unbind. The unbind is allowed only once.
 */
package com.dalrerio.rmc.home.functioncenter.supervise.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

public class SuperviseDeptChooseActivity$ClassViewHolder_ViewBinding implements Unbinder {
  private SuperviseDeptChooseActivity.ClassViewHolder target;

  @UiThread
  public SuperviseDeptChooseActivity$ClassViewHolder_ViewBinding(SuperviseDeptChooseActivity.ClassViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is missing from the source or holds another
    // view type.
    target.tvBlank = Utils.findRequiredViewAsType(source, R.id.tv_blank, "field 'tvBlank'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperviseDeptChooseActivity.ClassViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBlank = null;
    target.tvName = null;
    target.llItem = null;
  }
}
