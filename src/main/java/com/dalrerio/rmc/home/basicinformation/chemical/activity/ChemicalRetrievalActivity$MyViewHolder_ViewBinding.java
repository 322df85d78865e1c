/*
 * Binds the four fields ib_name, ib_enName, ib_casNum and ib_oname of
 * ChemicalRetrievalActivity.MyViewHolder from ids with the same names, and nulls them again in
 * unbind(). The ImageButton type is com.dalrerio.rmc.widget.ImageButton, not Android's. The layout
 * must place that class at these ids, or the typed lookups throw IllegalStateException.
 */
package com.dalrerio.rmc.home.basicinformation.chemical.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

/**
 * Binds ChemicalRetrievalActivity.MyViewHolder's views from its layout; unbind() releases them.
 */
public class ChemicalRetrievalActivity$MyViewHolder_ViewBinding implements Unbinder {
  private ChemicalRetrievalActivity.MyViewHolder target;

  @UiThread
  public ChemicalRetrievalActivity$MyViewHolder_ViewBinding(ChemicalRetrievalActivity.MyViewHolder target, View source) {
    this.target = target;

    target.ib_name = Utils.findRequiredViewAsType(source, R.id.ib_name, "field 'ib_name'", ImageButton.class);
    target.ib_enName = Utils.findRequiredViewAsType(source, R.id.ib_enName, "field 'ib_enName'", ImageButton.class);
    target.ib_casNum = Utils.findRequiredViewAsType(source, R.id.ib_casNum, "field 'ib_casNum'", ImageButton.class);
    target.ib_oname = Utils.findRequiredViewAsType(source, R.id.ib_oname, "field 'ib_oname'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind() finds target already null and throws.
    ChemicalRetrievalActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_name = null;
    target.ib_enName = null;
    target.ib_casNum = null;
    target.ib_oname = null;
  }
}
