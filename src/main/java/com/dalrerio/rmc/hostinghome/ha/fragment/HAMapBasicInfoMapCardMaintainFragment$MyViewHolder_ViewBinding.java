/*
 * Attaches the six row views of a list item to the holder's fields and later detaches them. The
 * constructor looks each view up by id under the given source view, casts it to the stated class
 * and stores it on the holder. Four rows use the app's own ImageButton widget rather than the
 * platform one. unbind() nulls every field and can run only once per binding.
 */
package com.dalrerio.rmc.hostinghome.ha.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.widget.LabelFileEdit;

public class HAMapBasicInfoMapCardMaintainFragment$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind(); a null value marks the bindings as already cleared.
   */
  private HAMapBasicInfoMapCardMaintainFragment.MyViewHolder target;

  @UiThread
  public HAMapBasicInfoMapCardMaintainFragment$MyViewHolder_ViewBinding(HAMapBasicInfoMapCardMaintainFragment.MyViewHolder target,
      View source) {
    this.target = target;

    target.CategoryName = Utils.findRequiredViewAsType(source, R.id.CategoryName, "field 'CategoryName'", TextView.class);
    target.Name = Utils.findRequiredViewAsType(source, R.id.Name, "field 'Name'", ImageButton.class);
    target.CreateChnName = Utils.findRequiredViewAsType(source, R.id.CreateChnName, "field 'CreateChnName'", ImageButton.class);
    target.CreateDate = Utils.findRequiredViewAsType(source, R.id.CreateDate, "field 'CreateDate'", ImageButton.class);
    target.Remarks = Utils.findRequiredViewAsType(source, R.id.Remarks, "field 'Remarks'", ImageButton.class);
    target.Attachs = Utils.findRequiredViewAsType(source, R.id.Attachs, "field 'Attachs'", LabelFileEdit.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HAMapBasicInfoMapCardMaintainFragment.MyViewHolder target = this.target;
    // A second unbind() call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CategoryName = null;
    target.Name = null;
    target.CreateChnName = null;
    target.CreateDate = null;
    target.Remarks = null;
    target.Attachs = null;
  }
}
