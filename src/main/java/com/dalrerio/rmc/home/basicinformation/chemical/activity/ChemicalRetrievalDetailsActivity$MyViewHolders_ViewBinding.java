/*
 * Binds the twenty-two fields of ChemicalRetrievalDetailsActivity.MyViewHolders to views in a
 * layout and nulls them in unbind(). Nineteen of the fields are LabelEdit rows; the others are one
 * ImagePreviewEdit, one LinearLayout and one TextView. Each view is looked up under source by
 * resource id and cast to its field type. The fields huoxingfanying through miehuofangfa share
 * their names with properties of ChemicalRetrievalDetailsBean. Construct the binding once to bind
 * and call unbind() once to release.
 */
package com.dalrerio.rmc.home.basicinformation.chemical.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrerio.library.widget.edit.ImagePreviewEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;

/**
 * Binds ChemicalRetrievalDetailsActivity.MyViewHolders's views from its layout; unbind() releases them.
 */
public class ChemicalRetrievalDetailsActivity$MyViewHolders_ViewBinding implements Unbinder {
  private ChemicalRetrievalDetailsActivity.MyViewHolders target;

  @UiThread
  public ChemicalRetrievalDetailsActivity$MyViewHolders_ViewBinding(ChemicalRetrievalDetailsActivity.MyViewHolders target, View source) {
    this.target = target;

    target.leContractNo = Utils.findRequiredViewAsType(source, R.id.le_contract_no, "field 'leContractNo'", LabelEdit.class);
    target.leCustomerName = Utils.findRequiredViewAsType(source, R.id.le_customer_name, "field 'leCustomerName'", LabelEdit.class);
    target.leServiceType = Utils.findRequiredViewAsType(source, R.id.le_service_type, "field 'leServiceType'", LabelEdit.class);
    target.leTotalPrice = Utils.findRequiredViewAsType(source, R.id.le_total_price, "field 'leTotalPrice'", LabelEdit.class);
    target.lePurposeNo = Utils.findRequiredViewAsType(source, R.id.le_purpose_no, "field 'lePurposeNo'", LabelEdit.class);
    // icv_attachs is the only ImagePreviewEdit. A LabelEdit at this id would fail the typed
    // lookup.
    target.icv_attachs = Utils.findRequiredViewAsType(source, R.id.icv_attachs, "field 'icv_attachs'", ImagePreviewEdit.class);
    target.leAreaCode = Utils.findRequiredViewAsType(source, R.id.le_area_code, "field 'leAreaCode'", LabelEdit.class);
    target.leContractName = Utils.findRequiredViewAsType(source, R.id.le_contract_name, "field 'leContractName'", LabelEdit.class);
    // rsybzwxx, like the ten fields after it, is looked up under an id spelled exactly as the
    // field name.
    target.rsybzwxx = Utils.findRequiredViewAsType(source, R.id.rsybzwxx, "field 'rsybzwxx'", LabelEdit.class);
    target.huoxingfanying = Utils.findRequiredViewAsType(source, R.id.huoxingfanying, "field 'huoxingfanying'", LabelEdit.class);
    target.jinjiwu = Utils.findRequiredViewAsType(source, R.id.jinjiwu, "field 'jinjiwu'", LabelEdit.class);
    target.qinrutujing = Utils.findRequiredViewAsType(source, R.id.qinrutujing, "field 'qinrutujing'", LabelEdit.class);
    target.duxing = Utils.findRequiredViewAsType(source, R.id.duxing, "field 'duxing'", LabelEdit.class);
    target.zhongdubiaoxian = Utils.findRequiredViewAsType(source, R.id.zhongdubiaoxian, "field 'zhongdubiaoxian'", LabelEdit.class);
    target.zhiyejiechuxianzhi = Utils.findRequiredViewAsType(source, R.id.zhiyejiechuxianzhi, "field 'zhiyejiechuxianzhi'", LabelEdit.class);
    target.huanjingweihai = Utils.findRequiredViewAsType(source, R.id.huanjingweihai, "field 'huanjingweihai'", LabelEdit.class);
    target.jijiucuoshi = Utils.findRequiredViewAsType(source, R.id.jijiucuoshi, "field 'jijiucuoshi'", LabelEdit.class);
    target.xielouyingjichuzhi = Utils.findRequiredViewAsType(source, R.id.xielouyingjichuzhi, "field 'xielouyingjichuzhi'", LabelEdit.class);
    target.miehuofangfa = Utils.findRequiredViewAsType(source, R.id.miehuofangfa, "field 'miehuofangfa'", LabelEdit.class);
    // whp_ll is a plain LinearLayout and the only container bound here.
    target.whp_ll = Utils.findRequiredViewAsType(source, R.id.whp_ll, "field 'whp_ll'", LinearLayout.class);
    // Directory is found under the lower-case id directory and is the only TextView in this
    // holder.
    target.Directory = Utils.findRequiredViewAsType(source, R.id.directory, "field 'Directory'", TextView.class);
    // Unlike the other fields, zyyt's id carries a le_contract_ prefix that the field name lacks.
    target.zyyt = Utils.findRequiredViewAsType(source, R.id.le_contract_zyyt, "field 'zyyt'", LabelEdit.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields, so a second call throws instead of repeating the work.
    ChemicalRetrievalDetailsActivity.MyViewHolders target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-two fields are nulled, so the holder no longer references the inflated views.
    target.leContractNo = null;
    target.leCustomerName = null;
    target.leServiceType = null;
    target.leTotalPrice = null;
    target.lePurposeNo = null;
    target.icv_attachs = null;
    target.leAreaCode = null;
    target.leContractName = null;
    target.rsybzwxx = null;
    target.huoxingfanying = null;
    target.jinjiwu = null;
    target.qinrutujing = null;
    target.duxing = null;
    target.zhongdubiaoxian = null;
    target.zhiyejiechuxianzhi = null;
    target.huanjingweihai = null;
    target.jijiucuoshi = null;
    target.xielouyingjichuzhi = null;
    target.miehuofangfa = null;
    target.whp_ll = null;
    target.Directory = null;
    target.zyyt = null;
  }
}
