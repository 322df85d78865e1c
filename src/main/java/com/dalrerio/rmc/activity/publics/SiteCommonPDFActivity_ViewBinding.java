/*
 * Adds SiteCommonPDFActivity's btnSign and btnSign2 to the shared PDF screen binding. The base
 * constructor binds the common views first, both buttons then come from the same source view, and
 * unbind() clears the buttons before handing over to the base.
 */
package com.dalrerio.rmc.activity.publics;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

/**
 * Binds SiteCommonPDFActivity's views from its layout; unbind() releases them.
 */
public class SiteCommonPDFActivity_ViewBinding extends CommonPDFActivity_ViewBinding {
  /**
   * Private to this level; the base binding keeps its own reference and cleared state.
   */
  private SiteCommonPDFActivity target;

  @UiThread
  public SiteCommonPDFActivity_ViewBinding(SiteCommonPDFActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SiteCommonPDFActivity_ViewBinding(SiteCommonPDFActivity target, View source) {
    // Must come first in the constructor; the base fields are therefore bound before the buttons
    // are looked up.
    super(target, source);

    this.target = target;

    target.btnSign = Utils.findRequiredViewAsType(source, R.id.btn_sign, "field 'btnSign'", Button.class);
    target.btnSign2 = Utils.findRequiredViewAsType(source, R.id.btn_sign2, "field 'btnSign2'", Button.class);
  }

  @Override
  public void unbind() {
    SiteCommonPDFActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSign = null;
    target.btnSign2 = null;

    // Called last, so the base fields are cleared only after the buttons.
    super.unbind();
  }
}
