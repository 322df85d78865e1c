/*
 * Binds the chooser screen's eight views to the activity's fields. The one-argument constructor
 * searches from the window's decor view, so it needs the content view to be set already; the
 * two-argument form accepts any root. Each lookup fails at once if a view is absent or has another
 * type, so the layout must hold every ID listed here. unbind nulls the target before clearing the
 * fields, which makes a second call throw IllegalStateException.
 */
package com.dalrerio.rmc.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.GlideImageView;
import com.dalrerio.rmc.R;

public class InfoApplyProfessionChooseActivity_ViewBinding implements Unbinder {
  private InfoApplyProfessionChooseActivity target;

  @UiThread
  public InfoApplyProfessionChooseActivity_ViewBinding(InfoApplyProfessionChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoApplyProfessionChooseActivity_ViewBinding(InfoApplyProfessionChooseActivity target,
      View source) {
    this.target = target;

    target.rvLevel1 = Utils.findRequiredViewAsType(source, R.id.rv_level1, "field 'rvLevel1'", RecyclerView.class);
    target.rvLevel2 = Utils.findRequiredViewAsType(source, R.id.rv_level2, "field 'rvLevel2'", RecyclerView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    // The activity's tv_name is bound as a TextView, while the grid row holder binds an ID of the
    // same name as a CheckBox within its own row layout.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cbCheck'", CheckBox.class);
    target.givImage = Utils.findRequiredViewAsType(source, R.id.giv_image, "field 'givImage'", GlideImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoApplyProfessionChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLevel1 = null;
    target.rvLevel2 = null;
    target.llItem = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvMore = null;
    target.cbCheck = null;
    target.givImage = null;
  }
}
