/*
 * A read-only screen that fetches one responsibility deposit record by the intent's ID and shows
 * it. The base class loads the detail from the same URL the editor uses, adding only the id, and
 * binds the one returned bean into a fixed layout. Empty name, department, post and year are shown
 * as "无"; the last modifier is shown as returned, the edit date is formatted, and the signature
 * file is shown in examine mode.
 */
package com.dalrerio.rmc.hostinghome.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.hostinghome.entity.ResponsibilityDepositPostDutyDetailBean;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import ygfx.content.HttpContent;

//安全生产责任书详情
public class ResponsibilityDepositPostDutyDetailActivity extends BaseMasterActivity<ResponsibilityDepositPostDutyDetailBean, ResponsibilityDepositPostDutyDetailActivity.MyViewHolder> {

    /**
     * Defaults to -1 when the intent has no ID; it is sent as the only extra request parameter,
     * with no company code unlike the editor.
     */
    private int mID;

    @Override
    protected void initView(View view) {
        super.initView(view);
        mID = getIntent().getIntExtra("ID",-1);
        setTitle( "安全生产责任书[详情]");

        setSupport(new PageListSupport<ResponsibilityDepositPostDutyDetailBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                return new TypeToken<ResponsibilityDepositPostDutyDetailBean>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
        return HttpContent.ResponsibilityOrgPostUserDepositManageGetDetail;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, ResponsibilityDepositPostDutyDetailBean responsibilityBillsBean, int index) {
                // emptyOrDefault puts "无" in place of an empty value, and this is done for the
                // first four fields only.
                holder.le_name.setTitle("姓名").setValue(StringUtils.emptyOrDefault(responsibilityBillsBean.getChnName(), "无"));
                holder.le_revenue.setTitle("部门").setValue(StringUtils.emptyOrDefault(responsibilityBillsBean.getOrgName(), "无"));
                holder.le_return_type.setTitle("责任岗位").setValue(StringUtils.emptyOrDefault(responsibilityBillsBean.getPostName(), "无"));
                holder.Year.setTitle("年份").setValue(StringUtils.emptyOrDefault(responsibilityBillsBean.getYear(), "无"));
                holder.le_payee_name.setTitle("最近修改人").setValue(responsibilityBillsBean.getEditChnName());
                // The raw edit date goes through TimeUtil.dateFormat before it is shown.
                holder.le_taxnumber.setTitle("最近修改日期").setValue(TimeUtil.dateFormat(responsibilityBillsBean.getEditDate()));
                // The signature field is put into examine mode before its value is set.
                holder.Attachs.setExamine(true).setTitle("签名文件").setValue(responsibilityBillsBean.getMainAttach());
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("id", mID);

            }

            @Override
            public int getListViewId() {
                return R.layout.item_responsibility_deposit_detail;
            }

        });
    }

    /**
     * Views of item_responsibility_deposit_detail, filled once per bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.le_name)
        LabelEdit le_name;
        @BindView(R.id.le_revenue)
        LabelEdit le_revenue;
        @BindView(R.id.le_return_type)
        LabelEdit le_return_type;
        @BindView(R.id.Year)
        LabelEdit Year;
        @BindView(R.id.le_payee_name)
        LabelEdit le_payee_name;
        @BindView(R.id.le_taxnumber)
        LabelEdit le_taxnumber;
        @BindView(R.id.Attachs)
        LabelFileEdit Attachs;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
