/*
 * Shows the detail page of one safety regulation, either a "GuidelineReg" one or, for any other
 * Type, an entrusted one. loadData reads the intent extras and picks a detail endpoint and its
 * parameters. It then fetches the record and fills the labels, the main file link and the
 * related-regulation and attachment lists. Once that first response arrives, it issues a second
 * request for the version history, which getDetails renders. The page closes itself when a refresh
 * event carrying its own class name is delivered.
 */
package com.dalrerio.rmc.hostinghome.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.DetailEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.publics.SiteCommonPDFActivity;
import com.dalrerio.rmc.activity.training.ResCenterHelper;
import com.dalrerio.rmc.hostinghome.entity.GuidelineEntrustedRegDetailBean;
import com.dalrerio.rmc.hostinghome.entity.ResponsibilityDepositPostDutyDetailDetailsBean;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class GuidelineEntrustedRegDetailActivity extends BaseActivity {

    /**
     * Shows the system type; it is hidden when the record has none of its three clause numbers.
     */
    @BindView(R.id.DName)
    LabelEdit DName;
    @BindView(R.id.de_details)
    DetailEdit deDetails;
    @BindView(R.id.de_details2)
    DetailEdit deDetails2;

    /**
     * Record id from the "ID" extra; it is 0 when the extra is absent.
     */
    private int mID;
    private String depositCompanyCode;
    private int type;
    /**
     * Regulation code; it is only used for the "GuidelineReg" lookup.
     */
    private String Code;
    private String Type;
    /**
     * File name passed in by the caller; when it is not blank it takes precedence over the name
     * the server returns.
     */
    private String MainAttName;
    /**
     * When this is not blank, the detail is looked up by source code rather than by id.
     */
    private String sourceCode;

    @BindView(R.id.le_return_type)
    LabelEdit le_return_type;
    @BindView(R.id.DFullName)
    LabelEdit DFullName;
    @BindView(R.id.le_IsOnline)
    LabelEdit le_IsOnline;
    @BindView(R.id.le_payee_name)
    LabelEdit le_payee_name;
    @BindView(R.id.le_revenue)
    LabelEdit le_revenue;
    @BindView(R.id.ApplyOrgName)
    LabelEdit ApplyOrgName;
    @BindView(R.id.ExplainOrgName)
    LabelEdit ExplainOrgName;
    @BindView(R.id.le_taxnumber)
    LabelEdit le_taxnumber;
    @BindView(R.id.Attachs)
    LabelEdit Attachs;
    @BindView(R.id.Attachments2)
    DetailEdit Attachments2;
    @BindView(R.id.VersionNo)
    LabelEdit VersionNo;
    @BindView(R.id.StatusName)
    LabelEdit StatusName;
    @BindView(R.id.ImplementDate)
    LabelEdit ImplementDate;

    /**
     * Sets the default title; loadData replaces it for the "GuidelineReg" type.
     */
    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("安全生产规章制度详情");
    }

    /**
     * Closes the page when the event tag is "GuidelineEntrustedRegDetailActivity".
     * GuidelineEntrustedRegPostDutyActivity posts that tag after a signature submit succeeds, so
     * the stale detail page disappears.
     */
    @Subscribe
    public void onEvent(RefeshEventBus messageEvent) {
        String msg = messageEvent.getTag();
        if (StringUtils.isEqual(msg, "GuidelineEntrustedRegDetailActivity")) {
            finish();
        }
    }

    @Override
    protected void loadData() {
        mID = getIntent().getIntExtra("ID", 0);
        type = getIntent().getIntExtra("type", 0);
        depositCompanyCode = getIntent().getStringExtra("depositCompanyCode");
        Code = getIntent().getStringExtra("Code");
        MainAttName = getIntent().getStringExtra("MainAttName");
        sourceCode = getIntent().getStringExtra("sourceCode");
        Type = getIntent().getStringExtra("Type");
        HttpParams params = new HttpParams();
        String url = "";
        // Chooses the endpoint. For "GuidelineReg", a non-blank sourceCode wins, then a non-blank
        // Code, then id; for example, a blank sourceCode with Code "A1" selects
        // GuidelineRegGetDetailByCode. Other types have no lookup by Code.
        if (StringUtils.isEqual("GuidelineReg", Type)) {
            setTitle("规章制度(程序)详情");
            if (!StringUtils.isNullOrWhiteSpace(sourceCode)) {

                params.put("sourceCode", sourceCode);
                url = HttpContent.GuidelineRegGetDetailBySourceCode;
            } else if (!StringUtils.isNullOrWhiteSpace(Code)) {

                params.put("Code", Code);
                url = HttpContent.GuidelineRegGetDetailByCode;

            } else {
                params.put("id", mID);
                params.put("depositCompanyCode", depositCompanyCode);
                url = HttpContent.GuidelineRegGetDetail;

            }
        } else {
            if (!StringUtils.isNullOrWhiteSpace(sourceCode)) {

                params.put("sourceCode", sourceCode);
                url = HttpContent.GuidelineEntrustedRegGetDetailBySourceCode;
            } else {
                params.put("id", mID);
                params.put("depositCompanyCode", depositCompanyCode);
                url = HttpContent.GuidelineEntrustedRegGetDetail;
            }
        }

        // id and depositCompanyCode are added after the branch, so every request carries them,
        // whichever endpoint was chosen.
        params.put("id", mID);
        params.put("depositCompanyCode", depositCompanyCode);
        HttpUtils.getInstance().withPostTitle("加载中...").get(getActivity(), url, params, new JsonCallback<GuidelineEntrustedRegDetailBean>() {
            @Override
            public void onSuccess(GuidelineEntrustedRegDetailBean models) {
                le_revenue.setTitle("管理要求").setValue(models.getRequirementName() );
                le_return_type.setTitle("制度名称").setValue(models.getRegulationName());
                VersionNo.setTitle("版本").setValue(models.getVersionNo());
                // Hides the version row when the version is null or whitespace.
                VersionNo.setVisibility(StringUtils.isNullOrWhiteSpace(models.getVersionNo())?View.GONE:View.VISIBLE);

                StatusName.setTitle("状态").setValue(models.getStatusName());

            	ImplementDate.setTitle("实施时间").setValue(TimeUtil.dateFormat(models.getImplementDate()));
                  // The implementation date and status rows show only when the version type is
                  // "Issue"; every other type hides both.
                  if(StringUtils.isEqual("Issue",models.getVersionType())){
            		  ImplementDate.setVisibility(View.VISIBLE);
                      StatusName.setVisibility(View.VISIBLE);
            	  }else{
            		  ImplementDate.setVisibility(View.GONE);
                      StatusName.setVisibility(View.GONE);
            	  }


                DFullName.setTitle("要素").setValue(models.getDFullName());
                // All three clause numbers must be null to hide the row; a single non-null one
                // keeps it visible.
                if(models.getStandardizationClauseNo()==null&&models.getHealthClauseNo()==null&&models.getEnvironmentClauseNo()==null){
                    DName.setVisibility(View.GONE);
                }else{
                    DName.setVisibility(View.VISIBLE);
                }

                // Falls back to "无" when the clause name is empty, then trims it for display.
                DName.setTitle("体系类型").setValue(StringUtils.emptyOrDefault(models.getClauseName(),"无").trim());
                ApplyOrgName.setTitle("适用对象").setValue(models.getApplyOrgName());
                ApplyOrgName.setVisibility(StringUtils.isNullOrWhiteSpace(models.getApplyOrgName())?View.GONE:View.VISIBLE);
                ExplainOrgName.setTitle("解释部门").setValue(models.getExplainOrgName());
                ExplainOrgName.setVisibility(StringUtils.isNullOrWhiteSpace(models.getExplainOrgName())?View.GONE:View.VISIBLE);
                le_payee_name.setTitle("最近修改人").setValue(models.getEditChnName());
                le_taxnumber.setTitle("最近修改日期").setValue(TimeUtil.dateFormat(models.getEditDate()));
                le_IsOnline.setTitle("在线编辑版").setValue(models.isOnline()?"是":"否");

                // Shows MainAttName when it is not blank, otherwise the server's AttName, and
                // "暂无文件名称" if the chosen value is empty.
                Attachs.setTitle("文件").setValue(StringUtils.emptyOrDefault(StringUtils.isNullOrWhiteSpace(MainAttName)?models.getAttName():MainAttName, "暂无文件名称"));
                Attachs.setEditColor(R.color.blue);
                // Opens the main file in SiteCommonPDFActivity, passing its path, the record id,
                // whether signing is allowed and the current Type.
                Attachs.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", models.getAttMiddlePath());
                        bundle.putInt("id", models.getID());
                        // The type name is fixed as "GuidelineEntrustedReg" whatever the Type,
                        // while Type itself is passed separately.
                        bundle.putString("TypeName", "GuidelineEntrustedReg");
                        bundle.putBoolean("isAllowSign",models.isAllowSign());
                        bundle.putString("Type", Type);
                        ActivityUtils.launchActivity(getActivity(), SiteCommonPDFActivity.class, bundle);
                    }
                });

                // The related-regulation list gets its adapter only when there is at least one
                // relation.
                if (models.getRelations().size() > 0) {
                    deDetails2.setSupport(new DetailEdit.DetailSupport<GuidelineEntrustedRegDetailBean.RelationsBean, ContractOrderDetailViewHolder>() {
                        @Override
                        public List<GuidelineEntrustedRegDetailBean.RelationsBean> getDetails() {
                            return models.getRelations();
                        }

                        @Override
                        public int getListViewId() {
                            return R.layout.item_guidelineentrustedreg_details;
                        }

                        @Override
                        public void onBindViewHolder(ContractOrderDetailViewHolder viewHolder, GuidelineEntrustedRegDetailBean.RelationsBean bean, int position) {
                            viewHolder.tv_remarks.setText(bean.getAttName());
                            viewHolder.iv_attext.setImageResource(ResCenterHelper.getExtResource(bean.getAttExt()));
                            // A relation already carries its MainAttach value, so it goes straight
                            // to the file widget in read-only examine mode.
                            viewHolder.MainAttach.setExamine(true).setValue(bean.getMainAttach());
                        }
                    }).setTitle("相关制度").setTitleSize(16);
                }

                // The attachment list is likewise set up only when at least one attachment exists.
                if (models.getAttachments2().size() > 0) {
                    Attachments2.setSupport(new DetailEdit.DetailSupport<GuidelineEntrustedRegDetailBean.Attachments2, ContractOrderDetailViewHolder>() {
                        @Override
                        public List<GuidelineEntrustedRegDetailBean.Attachments2> getDetails() {
                            return models.getAttachments2();
                        }

                        @Override
                        public int getListViewId() {
                            return R.layout.item_guidelineentrustedreg_details;
                        }

                        @Override
                        public void onBindViewHolder(ContractOrderDetailViewHolder viewHolder, GuidelineEntrustedRegDetailBean.Attachments2 bean, int position) {
                            viewHolder.tv_remarks.setText(bean.getAttName());
                            viewHolder.iv_attext.setImageResource(ResCenterHelper.getExtResource(bean.getAttExt()));
                            // Each attachment only has separate code, name and extension fields,
                            // so they are joined into a one-element JSON array string before being
                            // handed to the file widget.
                            String files = "[{\"AttCode\":\"" + bean.getAttCode() + "\",\"AttName\":\"" + bean.getAttName() + "\",\"AttExt\":\"" + bean.getAttExt() + "\"}]";
                            viewHolder.MainAttach.setExamine(true).setValue(files);
                        }
                    }).setTitle("附件").setTitleSize(16);
                }

                 // The history request sits inside the first callback because it needs sourceCode,
                 // versionType and regulationCode from the detail response.
                 HttpParams params = new HttpParams();
                    params.put("sourceCode", models.getSourceCode());
                    params.put("versionType", models.getVersionType());
                    params.put("currentRegulationCode", models.getRegulationCode());
                    String url = "";
                	// Uses the same Type rule as the detail lookup: "GuidelineReg" uses its own
                	// history endpoint, and every other value uses the entrusted one.
                	if (StringUtils.isEqual("GuidelineReg", Type)) {
                		url = HttpContent.GuidelineRegGetHistoryApiPageData;
                	}else{
                		url = HttpContent.GuidelineEntrustedRegGetHistoryApiPageData;
                	}
                		

                    new HttpUtils().withPostTitle("加载中...").getLoading(getActivity(),url, params, new JsonCallback<ResponsibilityDepositPostDutyDetailDetailsBean>() {

                        @Override
                        public void onSuccess(ResponsibilityDepositPostDutyDetailDetailsBean bean) {
                            getDetails(bean);
                        }

                    });
            }
        });
    }
    /**
     * Fills the history list from the second response. It returns early when the data list is
     * empty, so deDetails gets no adapter in that case.
     */
    private void getDetails(ResponsibilityDepositPostDutyDetailDetailsBean bean) {

        if (bean.getData().size() <= 0) return;
        deDetails.setSupport(new DetailEdit.DetailSupport<ResponsibilityDepositPostDutyDetailDetailsBean.DataBean, ContractOrderDetailViewHolder>() {
            @Override
            public List<ResponsibilityDepositPostDutyDetailDetailsBean.DataBean> getDetails() {
                return bean.getData();
            }

            @Override
            public int getListViewId() {
                return R.layout.item_guidelineentrustedreg_details;
            }

            @Override
            public void onBindViewHolder(ContractOrderDetailViewHolder viewHolder, ResponsibilityDepositPostDutyDetailDetailsBean.DataBean bean, int position) {
                // History rows show the main file's name, its extension icon and its attachment
                // value.
                viewHolder.tv_remarks.setText(bean.getMainAttName());
                viewHolder.iv_attext.setImageResource(ResCenterHelper.getExtResource(bean.getMainAttExt()));
                viewHolder.MainAttach.setExamine(true).setValue(bean.getMainAttach());
            }
        }).setTitle("历史清单").setTitleSize(16);
    }

    /**
     * Row holder shared by the relations, attachments and history lists, which all use
     * item_guidelineentrustedreg_details. Each row holds an extension icon, a name text and a file
     * widget.
     */
    public class ContractOrderDetailViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_attext)
        ImageView iv_attext;
        @BindView(R.id.tv_remarks)
        TextView tv_remarks;
        @BindView(R.id.MainAttach)
        LabelFileEdit MainAttach;


        public ContractOrderDetailViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.item_guideline_entrusted_reg_detail;
    }
}
