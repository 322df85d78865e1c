/*
 * Butter Knife view binding for JyChemistryChooseActivity.MyViewHolder. The constructor finds the
 * ChemName and Unit ImageButtons in the row view and stores them on the holder, and unbind clears
 * them again.
 */
package com.dalrerio.rmc.jy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

public class JyChemistryChooseActivity$MyViewHolder_ViewBinding implements Unbinder {
  private JyChemistryChooseActivity.MyViewHolder target;

  @UiThread
  public JyChemistryChooseActivity$MyViewHolder_ViewBinding(JyChemistryChooseActivity.MyViewHolder target,
      View source) {
    this.target = target;

    target.ChemName = Utils.findRequiredViewAsType(source, R.id.ChemName, "field 'ChemName'", ImageButton.class);
    target.Unit = Utils.findRequiredViewAsType(source, R.id.Unit, "field 'Unit'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JyChemistryChooseActivity.MyViewHolder target = this.target;
    // A second call to unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ChemName = null;
    target.Unit = null;
  }
}
