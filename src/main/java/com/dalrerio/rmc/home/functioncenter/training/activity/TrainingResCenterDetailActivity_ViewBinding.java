/*
 * Connects TrainingResCenterDetailActivity to its layout. A constructor looks up nine views by
 * resource ID and stores each one straight into the activity's fields, and unbind later nulls
 * those same fields. The one-argument constructor searches the window's decor view, so the
 * activity's content must already be set when binding runs. Every lookup is a required-view call,
 * so a missing ID or a view of the wrong class stops binding with an exception that names the
 * field.
 */
package com.dalrerio.rmc.home.functioncenter.training.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.TitleBar;
import com.dalrerio.rmc.R;

/**
 * Binds the screen's views by ID and routes its clicks; every view is required.
 */
public class TrainingResCenterDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity. It is set to null there, which also marks this
   * binding as used up.
   */
  private TrainingResCenterDetailActivity target;

  @UiThread
  public TrainingResCenterDetailActivity_ViewBinding(TrainingResCenterDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each field is written directly from this class, so those fields in the activity must not be
   * private and this class must stay in the activity's package.
   */
  @UiThread
  public TrainingResCenterDetailActivity_ViewBinding(TrainingResCenterDetailActivity target, View source) {
    this.target = target;

    target.mIvReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'mIvReturn'", ImageView.class);
    target.mLlStatusbar = Utils.findRequiredViewAsType(source, R.id.ll_statusbar, "field 'mLlStatusbar'", LinearLayout.class);
    target.mTbTitle2 = Utils.findRequiredViewAsType(source, R.id.tb_title2, "field 'mTbTitle2'", TitleBar.class);
    target.mLlBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'mLlBtn'", LinearLayout.class);
    target.mBtnCatalog = Utils.findRequiredViewAsType(source, R.id.btn_catalog, "field 'mBtnCatalog'", Button.class);
    target.mTvDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'mTvDownload'", TextView.class);
    target.mLlDownload = Utils.findRequiredViewAsType(source, R.id.ll_download, "field 'mLlDownload'", LinearLayout.class);
    target.mLlRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'mLlRecommend'", LinearLayout.class);
    target.mRlTitle3 = Utils.findRequiredViewAsType(source, R.id.rl_title3, "field 'mRlTitle3'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingResCenterDetailActivity target = this.target;
    // A second call to unbind fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the check above catches any later call.
    this.target = null;

    target.mIvReturn = null;
    target.mLlStatusbar = null;
    target.mTbTitle2 = null;
    target.mLlBtn = null;
    target.mBtnCatalog = null;
    target.mTvDownload = null;
    target.mLlDownload = null;
    target.mLlRecommend = null;
    target.mRlTitle3 = null;
  }
}
