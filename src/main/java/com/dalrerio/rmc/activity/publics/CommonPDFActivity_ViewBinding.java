/*
 * Butter Knife binding for CommonPDFActivity's title text, title bar, PDF view and page label. The
 * one-argument constructor searches the activity's whole window, while the two-argument one
 * accepts any root view. The bindings for ExtendPDFActivity and SiteCommonPDFActivity extend this
 * class, chaining into its constructor first and into its unbind() last.
 */
package com.dalrerio.rmc.activity.publics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.TitleBar;
import com.dalrerio.rmc.R;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Binds CommonPDFActivity's views from its layout; unbind() releases them.
 */
public class CommonPDFActivity_ViewBinding implements Unbinder {
  private CommonPDFActivity target;

  @UiThread
  public CommonPDFActivity_ViewBinding(CommonPDFActivity target) {
    // The decor view is the window's root, so views placed by the activity's content layout are
    // all found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonPDFActivity_ViewBinding(CommonPDFActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tbTitle2 = Utils.findRequiredViewAsType(source, R.id.tb_title2, "field 'tbTitle2'", TitleBar.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tvPage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonPDFActivity target = this.target;
    // Subclass unbind() methods call this one after clearing their own fields, so this check
    // guards only the base class's own target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tbTitle2 = null;
    target.pdfView = null;
    target.tvPage = null;
  }
}
