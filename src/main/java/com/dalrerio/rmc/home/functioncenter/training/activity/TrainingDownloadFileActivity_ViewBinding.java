/*
 * Binds the document viewer screen: a PDFView, a title bar, bookmark, catalog, add-bookmark,
 * rotate and bottom bar layouts, and title and page texts. The one-argument constructor searches
 * the activity's whole window, while the two-argument one searches a given view. Both end with all
 * nine fields set unless a lookup throws.
 */
package com.dalrerio.rmc.home.functioncenter.training.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.TitleBar;
import com.dalrerio.rmc.R;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Binds the screen's views by ID and routes its clicks; every view is required.
 */
public class TrainingDownloadFileActivity_ViewBinding implements Unbinder {
  private TrainingDownloadFileActivity target;

  @UiThread
  public TrainingDownloadFileActivity_ViewBinding(TrainingDownloadFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainingDownloadFileActivity_ViewBinding(TrainingDownloadFileActivity target, View source) {
    this.target = target;

    // R.id.pdfView is looked up as a PDFView; a view of another class under that ID makes this
    // throw IllegalStateException.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.tbTitle2 = Utils.findRequiredViewAsType(source, R.id.tb_title2, "field 'tbTitle2'", TitleBar.class);
    target.llBookmark = Utils.findRequiredViewAsType(source, R.id.ll_bookmark, "field 'llBookmark'", LinearLayout.class);
    target.llCatalog = Utils.findRequiredViewAsType(source, R.id.ll_catalog, "field 'llCatalog'", LinearLayout.class);
    target.llBookmarkAdd = Utils.findRequiredViewAsType(source, R.id.ll_bookmark_add, "field 'llBookmarkAdd'", LinearLayout.class);
    target.llRotate = Utils.findRequiredViewAsType(source, R.id.ll_rotate, "field 'llRotate'", LinearLayout.class);
    target.llBottomBar = Utils.findRequiredViewAsType(source, R.id.ll_bottombar, "field 'llBottomBar'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tvPage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingDownloadFileActivity target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nine view fields are nulled; code that reads pdfView or tvPage after unbind sees null.
    target.pdfView = null;
    target.tbTitle2 = null;
    target.llBookmark = null;
    target.llCatalog = null;
    target.llBookmarkAdd = null;
    target.llRotate = null;
    target.llBottomBar = null;
    target.tvTitle = null;
    target.tvPage = null;
  }
}
