/*
 * Binds the two fields of ChemicalRetrievalDetailsActivity.MyViewHolder, a TextView and an
 * ImageView, and releases them in unbind(), which throws if called a second time.
 */
package com.dalrerio.rmc.home.basicinformation.chemical.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

/**
 * Binds ChemicalRetrievalDetailsActivity.MyViewHolder's views from its layout; unbind() releases them.
 */
public class ChemicalRetrievalDetailsActivity$MyViewHolder_ViewBinding implements Unbinder {
  private ChemicalRetrievalDetailsActivity.MyViewHolder target;

  @UiThread
  public ChemicalRetrievalDetailsActivity$MyViewHolder_ViewBinding(ChemicalRetrievalDetailsActivity.MyViewHolder target, View source) {
    this.target = target;

    // The field ib_name is found under R.id.huaxuepinml_id, not under an id matching its own name,
    // and it is typed as a TextView.
    target.ib_name = Utils.findRequiredViewAsType(source, R.id.huaxuepinml_id, "field 'ib_name'", TextView.class);
    // ive is bound as an ImageView under the id of the same name.
    target.ive = Utils.findRequiredViewAsType(source, R.id.ive, "field 'ive'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChemicalRetrievalDetailsActivity.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_name = null;
    target.ive = null;
  }
}
