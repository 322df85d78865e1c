/*
 * Connects a UserPickerPagerDialog2 to its layout. The constructor finds its views by id in
 * source, each as a required view of a given class, and stores them in the target's fields: three
 * list views, three title texts, four selection texts, and several container layouts and plain
 * views. unbind() sets every one of those fields back to null and drops the target, so a second
 * unbind() fails instead of clearing twice.
 */
package com.dalrerio.rmc.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.rmc.R;

/**
 * Binds UserPickerPagerDialog2's views from its layout; unbind() releases them.
 */
public class UserPickerPagerDialog2_ViewBinding implements Unbinder {
  private UserPickerPagerDialog2 target;

  @UiThread
  public UserPickerPagerDialog2_ViewBinding(UserPickerPagerDialog2 target, View source) {
    this.target = target;

    // If any id is missing from source, or its view is not of the named class, the lookup throws
    // an exception naming the field, and binding stops there.
    target.lvSelectItem = Utils.findRequiredViewAsType(source, R.id.lv_selectItem, "field 'lvSelectItem'", ListView.class);
    target.lvCompanyItem = Utils.findRequiredViewAsType(source, R.id.lv_companyItem, "field 'lvCompanyItem'", ListView.class);
    // ll_filter_bg11 is looked up only as a plain View, so any view type with that id satisfies
    // it.
    target.ll_filter_bg11 = Utils.findRequiredViewAsType(source, R.id.ll_filter_bg11, "field 'll_filter_bg11'", View.class);
    target.selectItem1 = Utils.findRequiredViewAsType(source, R.id.tv_selectItem1, "field 'selectItem1'", TextView.class);
    target.selectItem2 = Utils.findRequiredViewAsType(source, R.id.tv_selectItem2, "field 'selectItem2'", TextView.class);
    target.selectItem3 = Utils.findRequiredViewAsType(source, R.id.tv_selectItem3, "field 'selectItem3'", TextView.class);
    target.selectItem4 = Utils.findRequiredViewAsType(source, R.id.tv_selectItem4, "field 'selectItem4'", TextView.class);
    // rl_bj must be a RelativeLayout; a different container under that id makes the lookup fail.
    target.rl_bj = Utils.findRequiredViewAsType(source, R.id.rl_bj, "field 'rl_bj'", RelativeLayout.class);
    target.llListParent = Utils.findRequiredViewAsType(source, R.id.ll_list_parent, "field 'llListParent'", LinearLayout.class);
    // ll_neirong, like llListParent and llChoosed, must be a LinearLayout.
    target.ll_neirong = Utils.findRequiredViewAsType(source, R.id.ll_neirong, "field 'll_neirong'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    // The third list view; it is bound like the other two, as a required ListView.
    target.lvGroupItem = Utils.findRequiredViewAsType(source, R.id.lv_groupItem, "field 'lvGroupItem'", ListView.class);
    target.llChoosed = Utils.findRequiredViewAsType(source, R.id.ll_choosed, "field 'llChoosed'", LinearLayout.class);
    target.tvAddClass = Utils.findRequiredViewAsType(source, R.id.tv_add_class, "field 'tvAddClass'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPickerPagerDialog2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind() hits the null check and throws.
    this.target = null;

    // Each field bound in the constructor is set back to null here, in the same order.
    target.lvSelectItem = null;
    target.lvCompanyItem = null;
    target.ll_filter_bg11 = null;
    target.selectItem1 = null;
    target.selectItem2 = null;
    target.selectItem3 = null;
    target.selectItem4 = null;
    target.rl_bj = null;
    target.llListParent = null;
    target.ll_neirong = null;
    target.tvTitle = null;
    target.tvTitle2 = null;
    target.tvTitle3 = null;
    target.lvGroupItem = null;
    target.llChoosed = null;
    target.tvAddClass = null;
  }
}
