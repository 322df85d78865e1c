/*
 * A paged list of online responsibility documents filtered by menu number and company, each row
 * bound from a ResponsibilityDepositPostDutyBean2. The PageListSupport set up in initView gives
 * the response type, the page URL, the extra parameters and the row binding. A status of 10
 * decides which PDF screen a tapped row opens and whether the edit button shows. A RefeshEventBus
 * event tagged with this class's simple name reloads the list.
 */
package com.dalrerio.rmc.hostinghome.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.publics.CommonPDFActivity;
import com.dalrerio.rmc.activity.publics.SiteCommonPDFActivity;
import com.dalrerio.rmc.hostinghome.entity.ResponsibilityDepositPostDutyBean2;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class SitePromiseRecordSignFragment extends BasePageListFragment<ResponsibilityDepositPostDutyBean2,SitePromiseRecordSignFragment.MyViewHolder>{
    /**
     * Both values come from the fragment arguments; either one is null when its key is missing,
     * and then it is sent as such in addExtraParams.
     */
    private String companyCode,menuNo;
    @Override
    protected void initView(View view) {
        super.initView(view);
        companyCode = getArguments().getString("CompanyCode");
        menuNo = getArguments().getString("menuNo");
        super.initView(view);
        setSupport(new PageListSupport<ResponsibilityDepositPostDutyBean2, MyViewHolder>(){
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<ResponsibilityDepositPostDutyBean2>>(){}.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.ProjectEntrustedOnlineDocGetPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, ResponsibilityDepositPostDutyBean2 bean, int position) {
                // This row layout is shared with other lists, so the customer name and order
                // number views are hidden here.
                holder.tvCustomerName.setVisibility(View.GONE);
                holder.ibOrderNo.setVisibility(View.GONE);
                // The attachment widget shows the template name under the signature-file title,
                // not a file path.
                holder.lfeAttachs.setTitle("签名文件：")
                        .setValue(bean.getTemplateName());
                holder.ibSaleName.setText("最近修改人："+bean.getEditChnName());
                holder.ibSaleName.setIcon(R.drawable.icon_list_customer);
                holder.ibFilingDate.setText("最近修改日期："+ TimeUtil.dateFormat(bean.getCreateDate()));
                holder.itemView.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View view) {
                        // Status 10 opens SiteCommonPDFActivity with the duty's code, type,
                        // deposit company, post name and PDF URL; any other status falls through
                        // to the plain viewer.
                        if(bean.getStatus() == 10){
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("DutyCode",bean.getCode());
                            bundle1.putString("DutyType",bean.getType());
                            bundle1.putString("DepositCompanyCode",bean.getDepositCompanyCode());
                            bundle1.putString("PostName",bean.getPostName());
                            bundle1.putString("url",bean.getPdfAttach());
                            // Only menu "0208" adds TypeName and the row's company code, and the
                            // company code is added only when it is not blank.
                            if(StringUtils.isEqual(menuNo,"0208")){
                                bundle1.putString("TypeName","0208");
                                if(!StringUtils.isNullOrWhiteSpace(bean.getCompanyCode())){
                                    bundle1.putString("companyCode",bean.getCompanyCode());
                                }
                            }
                            ActivityUtils.launchActivity(getActivity(), SiteCommonPDFActivity.class, bundle1);
                        }else{
                            // The viewer opens only when the PDF attachment is not blank; a blank
                            // attachment gets the abolished message.
                            if (!StringUtils.isNullOrWhiteSpace(bean.getPdfAttach())) {
                                ActivityUtils.launchActivity(getActivity(), CommonPDFActivity.class, "url", bean.getPdfAttach());
                            } else {
                                MessageUtils.showCusToast(getActivity(), "该责任制已废止，无法查看");
                            }
                        }
                    }
                });
                holder.lfeAttachs.setEditColor(R.color.blue);
                // The edit button shows only for status 10, the same status that opens
                // SiteCommonPDFActivity from a row tap.
                if(bean.getStatus() == 10){
                    holder.ib_edit.setVisibility(View.VISIBLE);
                }else{
                    holder.ib_edit.setVisibility(View.GONE);
                }
                // Unlike the row tap, this always sends TypeName "0208" and the row's company code
                // whatever menuNo is, and it leaves out the duty type, deposit company and post
                // name.
                holder.ib_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("companyCode",bean.getCompanyCode());
                        bundle1.putString("url",bean.getPdfAttach());
                        bundle1.putString("TypeName","0208");
                        bundle1.putString("DutyCode",bean.getCode());
                        ActivityUtils.launchActivity(getActivity(), SiteCommonPDFActivity.class, bundle1);
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("dataType","List",new boolean[0]);
                // The menu number and company code from the arguments narrow the page request,
                // together with the filter-bar conditions.
                params.put("menuNo",menuNo,new boolean[0]);
                params.put("companyCode",companyCode,new boolean[0]);
                params.put("conditions",fbFilter.updateConditions(mScreens),new boolean[0]);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_responsibility_post_list2;
            }
        });
    }
    /**
     * The bound ids must exist in item_responsibility_post_list2; lfeAttachs here is a LabelEdit,
     * not the LabelFileEdit used by the other list.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.ib_sale_name)
        ImageButton ibSaleName;
        @BindView(R.id.ib_order_no)
        ImageButton ibOrderNo;
        @BindView(R.id.ib_filing_date)
        ImageButton ibFilingDate;
        @BindView(R.id.ib_edit)
        ImageButton ib_edit;
        @BindView(R.id.lfe_attachs)
        LabelEdit lfeAttachs;
        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
    @Subscribe
    public void onEvent(RefeshEventBus event) {
        // The tag must equal "SitePromiseRecordSignFragment" for the list to reload from the first
        // page.
        if (StringUtils.isEqual(event.getTag(), this.getClass().getSimpleName())) {
            refreshLoadData();
        }
    }
}
