/*
 * Binds a resource detail header holder with twenty-three views and clears each on unbind. The
 * views are a ProgressBar and cover, title, author, collection, continue, attachment,
 * introduction, download and exam views, all found by ID under the given view. Binding must follow
 * inflation of the header layout, and the fields stay valid only until unbind.
 */
package com.dalrerio.rmc.home.functioncenter.training.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.GlideImageView;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.ImageButton;

/**
 * Binds the row's views by ID; every view is required.
 */
public class TrainingResCenterDetailActivity$MasterViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept until unbind so the same holder's fields can be cleared.
   */
  private TrainingResCenterDetailActivity.MasterViewHolder target;

  @UiThread
  public TrainingResCenterDetailActivity$MasterViewHolder_ViewBinding(TrainingResCenterDetailActivity.MasterViewHolder target, View source) {
    this.target = target;

    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    target.ivContinue = Utils.findRequiredViewAsType(source, R.id.iv_continue, "field 'ivContinue'", ImageView.class);
    target.tvContinue = Utils.findRequiredViewAsType(source, R.id.tv_continue, "field 'tvContinue'", TextView.class);
    // v_cover is taken as a plain View, so any view class under that ID is accepted, unlike
    // giv_cover on the next line, which must be a GlideImageView.
    target.vCover = Utils.findRequiredViewAsType(source, R.id.v_cover, "field 'vCover'", View.class);
    target.givCover = Utils.findRequiredViewAsType(source, R.id.giv_cover, "field 'givCover'", GlideImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    // The field and the ID are both SType, and SType is also the quoted name in any failure
    // message.
    target.SType = Utils.findRequiredViewAsType(source, R.id.SType, "field 'SType'", TextView.class);
    target.ibAddCompany = Utils.findRequiredViewAsType(source, R.id.ib_addCompany, "field 'ibAddCompany'", ImageButton.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    // The ID here is tv_See with an upper-case S while the field is tvSee; the lookup uses the ID
    // exactly as written.
    target.tvSee = Utils.findRequiredViewAsType(source, R.id.tv_See, "field 'tvSee'", TextView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    target.llCollection = Utils.findRequiredViewAsType(source, R.id.ll_collection, "field 'llCollection'", LinearLayout.class);
    target.llContinue = Utils.findRequiredViewAsType(source, R.id.ll_continue, "field 'llContinue'", LinearLayout.class);
    target.ivAttExt = Utils.findRequiredViewAsType(source, R.id.iv_attext, "field 'ivAttExt'", ImageView.class);
    target.tvAttExt = Utils.findRequiredViewAsType(source, R.id.tv_attext, "field 'tvAttExt'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tvDownload'", TextView.class);
    target.llExam = Utils.findRequiredViewAsType(source, R.id.ll_exam, "field 'llExam'", LinearLayout.class);
    target.tvExamName = Utils.findRequiredViewAsType(source, R.id.tv_exam_name, "field 'tvExamName'", TextView.class);
    target.tvExamDetail = Utils.findRequiredViewAsType(source, R.id.tv_exam_detail, "field 'tvExamDetail'", TextView.class);
    target.tvExamStart = Utils.findRequiredViewAsType(source, R.id.tv_exam_start, "field 'tvExamStart'", TextView.class);
    // xxjd is the last lookup, so if any earlier one throws it is never assigned.
    target.xxjd = Utils.findRequiredViewAsType(source, R.id.xxjd, "field 'xxjd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingResCenterDetailActivity.MasterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws here because target was cleared by the first.
    this.target = null;

    // All twenty-three fields are nulled, releasing the header's views from the holder.
    target.pb = null;
    target.ivContinue = null;
    target.tvContinue = null;
    target.vCover = null;
    target.givCover = null;
    target.tvTitle = null;
    target.tvAuthor = null;
    target.SType = null;
    target.ibAddCompany = null;
    target.ivCollection = null;
    target.tvSee = null;
    target.tvCollection = null;
    target.llCollection = null;
    target.llContinue = null;
    target.ivAttExt = null;
    target.tvAttExt = null;
    target.tvIntroduce = null;
    target.tvDownload = null;
    target.llExam = null;
    target.tvExamName = null;
    target.tvExamDetail = null;
    target.tvExamStart = null;
    target.xxjd = null;
  }
}
