/*
 * Shows one shop-closing check item for an order and saves the inspection photo and remarks for
 * it. The order number, check item code and check date taken from the Intent serve both as the
 * detail query parameters and as the keys of the save request. The base master activity loads the
 * detail from RentalShopClosedManageGetDetail and binds it into the holder; onSave then reads the
 * chosen photo and remarks back from the inherited master holder. After a successful save it posts
 * refresh events tagged for the item list and the check list, then finishes.
 */
package com.dalrerio.rmc.activity.rental;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.ImageChooseEdit;
import com.dalrerio.library.widget.edit.ImagePreviewEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.DangerCheckTaskDetailBean;
import com.dalrerio.rmc.entity.rentalenterprise.LeaseShopCloseCheckItemBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class LeaseShopCloseCheckItemEditActivity extends BaseMasterActivity<LeaseShopCloseCheckItemBean, LeaseShopCloseCheckItemEditActivity.MyViewHolder> {
    /**
     * Filled once from the Intent; getStringExtra returns null for a missing extra, and such nulls
     * are sent as-is in both the query and the save request.
     */
    private String mOrderNo, mCheckItemCode, mCheckDate;

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("闭店检查项目");
        mOrderNo = getIntent().getStringExtra("orderNo");
        mCheckItemCode = getIntent().getStringExtra("checkItemCode");
        mCheckDate = getIntent().getStringExtra("checkDate");
        setSupport(new PageListSupport<LeaseShopCloseCheckItemBean, MyViewHolder>() {
            @Override
            public int getListViewId() {
                return R.layout.item_lease_shopclose_checkitem_edit;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, LeaseShopCloseCheckItemBean bean, int position) {
                holder.leCheckItemName.setValue(bean.getCheckItemName(), bean.getCheckItemCode()).setTitle("检查项目");
                holder.leCheckDate.setValue(TimeUtil.dateFormat(bean.getCheckDate())).setTitle("检查日期");
                holder.ipePreview.setValue(bean.getStandardPicture()).setTitle("标准照片");
                // The standard-photo preview is hidden when the bean has no picture or only
                // whitespace, so only an actual reference image takes up space.
                holder.ipePreview.setVisibility(StringUtils.isNullOrWhiteSpace(bean.getStandardPicture()) ? View.GONE : View.VISIBLE);
                // mustInput marks the photo field as required in the form; onSave separately
                // checks that it is not blank before posting.
                holder.iceChoose.setValue(bean.getRealPicture()).setTitle("检查照片").mustInput();
                holder.meRemarks.setValue(bean.getRemarks()).setTitle("备注");
                holder.btnSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The save button lives inside the bound holder, so onSave can read
                        // mMasterHolder only after the detail has been bound.
                        onSave();
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("orderNo", mOrderNo);
                params.put("checkItemCode", mCheckItemCode);
                params.put("checkDate", mCheckDate);
            }

            @Override
            public String getDataUrl() {
                return HttpContent.RentalShopClosedManageGetDetail;
            }

            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<LeaseShopCloseCheckItemBean>>() {
                }.getType();
            }
        });
    }

    private void onSave() {
        String realPicture = mMasterHolder.iceChoose.getValue();
        // Blank or whitespace-only photo values stop the save with a toast and send no request.
        if (StringUtils.isNullOrWhiteSpace(realPicture)) {
            MessageUtils.showCusToast(getActivity(), "请选择自查照片");
            return;
        }
        String remarks = mMasterHolder.meRemarks.getValue();
        HttpParams params = new HttpParams();
        // The save keys are capitalised while the detail query used lower-case names, so each key
        // must keep the casing its endpoint expects.
        params.put("OrderNo", mOrderNo);
        params.put("CheckItemCode", mCheckItemCode);
        params.put("CheckDate", mCheckDate);
        params.put("RealPicture", realPicture);
        params.put("Remarks", remarks);
        // Only onSuccess is overridden, so within this method the toast, refresh events and finish
        // run only after a successful post.
        new HttpUtils().withPostTitle("保存中...").postLoading(getActivity(), HttpContent.RentalShopClosedManageSave, params, new JsonCallback<DangerCheckTaskDetailBean>() {
            @Override
            public void onSuccess(DangerCheckTaskDetailBean bean) {
                MessageUtils.showCusToast(getActivity(), "保存成功");
                // These tags must equal the simple class names of the listening screens, since
                // their handlers compare the tag with getClass().getSimpleName().
                EventBus.getDefault().post(new RefeshEventBus("LeaseShopCloseCheckItemListActivity"));
                EventBus.getDefault().post(new RefeshEventBus("LeaseShopCloseCheckListActivity"));
                finish();
            }
        });
    }

    /**
     * Non-static inner holder for the detail layout; its fields are filled by the generated
     * ViewBinding class.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.le_checkitemname)
        LabelEdit leCheckItemName;
        @BindView(R.id.le_checkdate)
        LabelEdit leCheckDate;
        @BindView(R.id.ipe_preview)
        ImagePreviewEdit ipePreview;
        @BindView(R.id.ice_choose)
        ImageChooseEdit iceChoose;
        @BindView(R.id.me_remarks)
        MemoEdit meRemarks;
        @BindView(R.id.btn_save)
        Button btnSave;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
