/*
 * Shows one subsidiary safety-target record read-only, loading it by the intent's ID from the same
 * detail URL the edit screen uses. The shared detail layout has more rows than this record needs,
 * so two rows are hidden and two others are retitled to show the last editor and the last edit
 * date.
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

public class CompanyProductionSafetyDetailActivity extends BaseMasterActivity<ResponsibilityDepositPostDutyDetailBean, CompanyProductionSafetyDetailActivity.MyViewHolder> {

    private int mID;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Defaults to -1 when the extra is missing. It is the only extra request parameter; the
        // data flag and depositing company code that the edit screen adds are not sent here.
        mID = getIntent().getIntExtra("ID", -1);

        setTitle("子公司安全目标责任书[详情]");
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
            public void onBindViewHolder(MyViewHolder viewHolder, final ResponsibilityDepositPostDutyDetailBean bean, int position) {
                // An empty enterprise name or year falls back to "无", so those rows never show
                // blank.
                viewHolder.le_name.setTitle("下级单位").setValue(StringUtils.emptyOrDefault(bean.getEnterpriseName(), "无"));

                // The revenue and return-type rows of the shared layout do not apply to this
                // record, so they are hidden.
                viewHolder.le_revenue.setVisibility(View.GONE);
                viewHolder.le_return_type.setVisibility(View.GONE);
                viewHolder.Year.setTitle("年份").setValue(StringUtils.emptyOrDefault(bean.getYear(),"无"));
                // The payee and tax-number rows are reused to show the last editor and the
                // formatted last edit date.
                viewHolder.le_payee_name.setTitle("最近修改人").setValue(bean.getEditChnName());
                viewHolder.le_taxnumber.setTitle("最近修改日期").setValue(TimeUtil.dateFormat(bean.getEditDate()));
                // The file row is put in examine mode before the attachment JSON is set.
                viewHolder.Attachs.setExamine(true).setTitle("签名文件").setValue(bean.getMainAttach());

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
     * Holder for item_responsibility_deposit_detail. ButterKnife binds each field to the view with
     * the same id.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.le_name)
        LabelEdit le_name;
        @BindView(R.id.le_revenue)
        LabelEdit le_revenue;
        @BindView(R.id.le_return_type)
        LabelEdit le_return_type;
        @BindView(R.id.le_taxnumber)
        LabelEdit le_taxnumber;
        @BindView(R.id.le_payee_name)
        LabelEdit le_payee_name;
        @BindView(R.id.Year)
        LabelEdit Year;
        @BindView(R.id.Attachs)
        LabelFileEdit Attachs;

        public MyViewHolder(View convertView) {
            super(convertView);
        }
    }


}
