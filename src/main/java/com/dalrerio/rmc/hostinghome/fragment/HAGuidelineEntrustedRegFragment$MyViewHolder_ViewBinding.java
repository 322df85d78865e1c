/*
 * Binds the four row views of HAGuidelineEntrustedRegFragment.MyViewHolder in the ButterKnife
 * style and later releases them. The constructor looks up each required view by id inside source
 * and stores it in the matching holder field, and unbind clears the stored holder first and then
 * each field, so the holder no longer keeps those views.
 */
package com.dalrerio.rmc.hostinghome.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.widget.LabelFileEdit;

public class HAGuidelineEntrustedRegFragment$MyViewHolder_ViewBinding implements Unbinder {
  private HAGuidelineEntrustedRegFragment.MyViewHolder target;

  @UiThread
  public HAGuidelineEntrustedRegFragment$MyViewHolder_ViewBinding(
      HAGuidelineEntrustedRegFragment.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup is required and typed, so the row layout must contain these ids with these view
    // classes for the holder to be built.
    target.RegulationName = Utils.findRequiredViewAsType(source, R.id.RegulationName, "field 'RegulationName'", TextView.class);
    target.ImplementDate = Utils.findRequiredViewAsType(source, R.id.ImplementDate, "field 'ImplementDate'", ImageButton.class);
    target.MainAttach = Utils.findRequiredViewAsType(source, R.id.MainAttach, "field 'MainAttach'", LabelFileEdit.class);
    target.Attachs = Utils.findRequiredViewAsType(source, R.id.Attachs, "field 'Attachs'", LabelFileEdit.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HAGuidelineEntrustedRegFragment.MyViewHolder target = this.target;
    // A second unbind on the same binding throws, because the first call has already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RegulationName = null;
    target.ImplementDate = null;
    target.MainAttach = null;
    target.Attachs = null;
  }
}
