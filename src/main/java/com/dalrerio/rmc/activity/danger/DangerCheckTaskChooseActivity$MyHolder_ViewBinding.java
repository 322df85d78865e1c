/*
 * Fills the seven view fields of DangerCheckTaskChooseActivity.MyHolder from a task row's layout
 * and clears them again on unbind. Binding happens once, in the constructor, and unbind may be
 * called once, after which the binding holds nothing.
 */
package com.dalrerio.rmc.activity.danger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

public class DangerCheckTaskChooseActivity$MyHolder_ViewBinding implements Unbinder {
  private DangerCheckTaskChooseActivity.MyHolder target;

  @UiThread
  public DangerCheckTaskChooseActivity$MyHolder_ViewBinding(DangerCheckTaskChooseActivity.MyHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. A missing id
    // or a different view type throws IllegalStateException naming the quoted field.
    target.tvCheckTaskName = Utils.findRequiredViewAsType(source, R.id.tv_checktaskname, "field 'tvCheckTaskName'", TextView.class);
    target.tvCheckType = Utils.findRequiredViewAsType(source, R.id.tv_checktype, "field 'tvCheckType'", TextView.class);
    target.tvCreateChnName = Utils.findRequiredViewAsType(source, R.id.tv_createchnname, "field 'tvCreateChnName'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_createdate, "field 'tvCreateDate'", TextView.class);
    target.tvCnt = Utils.findRequiredViewAsType(source, R.id.tv_cnt, "field 'tvCnt'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    // ivChoosed must be an ImageView in the row layout, and the other six must be TextViews.
    target.ivChoosed = Utils.findRequiredViewAsType(source, R.id.iv_choosed, "field 'ivChoosed'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DangerCheckTaskChooseActivity.MyHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCheckTaskName = null;
    target.tvCheckType = null;
    target.tvCreateChnName = null;
    target.tvCreateDate = null;
    target.tvCnt = null;
    target.tvRemarks = null;
    target.ivChoosed = null;
  }
}
