/*
 * Shows the recorded result of one check item, reusing the paged-list machinery: order number,
 * item code and check date from the intent go to the detail endpoint, and each returned record
 * fills one row of labelled read-only fields. The response is still parsed as a page of check-item
 * beans, so the detail must arrive in the same page shape the list screens use. Pictures, remarks,
 * checker name and check time are shown alongside the item name and date.
 */
package com.dalrerio.rmc.activity.rental;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.widget.edit.ImagePreviewEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.rentalenterprise.LeaseShopCloseCheckItemBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import ygfx.content.HttpContent;

public class LeaseShopCloseCheckItemViewActivity extends BaseMasterActivity<LeaseShopCloseCheckItemBean, LeaseShopCloseCheckItemViewActivity.MyViewHolder> {

    /**
     * These three intent extras identify one item on one day and are sent with every request in
     * addExtraParams.
     */
    private String mOrderNo;
    private String mCheckItemCode;
    private String mCheckDate;

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("闭店检查项目详情");
        mOrderNo = getIntent().getStringExtra("orderNo");
        mCheckItemCode = getIntent().getStringExtra("checkItemCode");
        mCheckDate = getIntent().getStringExtra("checkDate");
        setSupport(new PageListSupport<LeaseShopCloseCheckItemBean, MyViewHolder>() {
                       @Override
                       public Type getDataType() {
                           return new TypeToken<PageBean<LeaseShopCloseCheckItemBean>>() {
                           }.getType();
                       }

                       @Override
                       public String getDataUrl() {
                           return HttpContent.RentalShopClosedManageGetDetail;
                       }

                       @Override
                       public void onBindViewHolder(MyViewHolder holder, LeaseShopCloseCheckItemBean bean, int position) {
                           // Both the item name and its code are handed to the label, and setValue
                           // returns the widget so the title can be chained.
                           holder.leCheckItemName.setValue(bean.getCheckItemName(), bean.getCheckItemCode())
                                   .setTitle("检查项目");
                           holder.leCheckDate.setValue(TimeUtil.dateFormat(bean.getCheckDate()))
                                   .setTitle("检查日期");
                           // The standard picture row is hidden when its value is null or blank,
                           // while the real picture row stays visible even when empty.
                           holder.ipeStandardPicture.setValue(bean.getStandardPicture())
                                   .setTitle("标准照片");
                           holder.ipeStandardPicture.setVisibility(StringUtils.isNullOrWhiteSpace(bean.getStandardPicture()) ? View.GONE : View.VISIBLE);
                           holder.ipeRealPicture.setValue(bean.getRealPicture())
                                   .setTitle("检查照片");
                           holder.leRemarks.setValue(bean.getRemarks())
                                   .setTitle("备注");
                           holder.leCreateChnName.setValue(bean.getCreateChnName())
                                   .setTitle("检查人");
                           // Check date uses the day format, but the creation time uses the minute
                           // format so the moment of checking is shown.
                           holder.leCreateDate.setValue(TimeUtil.dateMinuteFormat(bean.getCreateDate()))
                                   .setTitle("检查时间");
                       }

                       @Override
                       public void addExtraParams(HttpParams params) {
                           super.addExtraParams(params);
                           // All three keys are needed to select a single item result; a null
                           // extra is still passed through to the request.
                           params.put("orderNo", mOrderNo, new boolean[0]);
                           params.put("checkItemCode", mCheckItemCode, new boolean[0]);
                           params.put("checkDate", mCheckDate, new boolean[0]);
                       }

                       @Override
                       public int getListViewId() {
                           return R.layout.item_lease_shopclose_checkitem_view;
                       }
                   }

        );
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.le_checkitemname)
        LabelEdit leCheckItemName;
        @BindView(R.id.le_checkdate)
        LabelEdit leCheckDate;
        @BindView(R.id.ipe_standard_picture)
        ImagePreviewEdit ipeStandardPicture;
        @BindView(R.id.ipe_real_picture)
        ImagePreviewEdit ipeRealPicture;
        @BindView(R.id.le_remarks)
        LabelEdit leRemarks;
        @BindView(R.id.le_createchnname)
        LabelEdit leCreateChnName;
        @BindView(R.id.le_createdate)
        LabelEdit leCreateDate;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

}
