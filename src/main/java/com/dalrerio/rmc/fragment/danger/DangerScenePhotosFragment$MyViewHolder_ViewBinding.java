/*
 * Connects DangerScenePhotosFragment.MyViewHolder's image view, remarks editor and delete and sort
 * icons to their views by id, then clears them on unbind. Lookups happen once in the constructor.
 * A missing id fails there.
 */
package com.dalrerio.rmc.fragment.danger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.GlideImageView;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.rmc.R;

public class DangerScenePhotosFragment$MyViewHolder_ViewBinding implements Unbinder {
  private DangerScenePhotosFragment.MyViewHolder target;

  @UiThread
  public DangerScenePhotosFragment$MyViewHolder_ViewBinding(DangerScenePhotosFragment.MyViewHolder target, View source) {
    this.target = target;

    // The image is a GlideImageView and the remarks a MemoEdit, so the layout must use these
    // classes under these ids, or the typed lookup throws.
    target.givAttachs = Utils.findRequiredViewAsType(source, R.id.giv_attachs, "field 'givAttachs'", GlideImageView.class);
    target.meRemarks = Utils.findRequiredViewAsType(source, R.id.me_remarks, "field 'meRemarks'", MemoEdit.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    target.mIvSort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'mIvSort'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DangerScenePhotosFragment.MyViewHolder target = this.target;
    // unbind works once; the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from keeping the photo views.
    target.givAttachs = null;
    target.meRemarks = null;
    target.mIvDelete = null;
    target.mIvSort = null;
  }
}
