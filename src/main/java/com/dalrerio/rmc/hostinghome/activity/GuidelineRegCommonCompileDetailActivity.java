/*
 * Shows one regulation compilation record, identified by the int extra "ID" and the depositing
 * company code, and fetched from the server once in loadData. The response fills the labelled
 * fields and turns the signed-version field into a link to SiteCommonPDFActivity. It also hands
 * the attachment list to the DetailEdit through an inline DetailSupport that binds
 * ContractOrderDetailViewHolder rows. The activity closes itself when an EventBus RefeshEventBus
 * arrives carrying its literal tag, which the sign screen posts after a final submit.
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
import com.dalrerio.rmc.hostinghome.entity.GuidelineRegCommonCompileBean;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.AttachsUtils;
import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class GuidelineRegCommonCompileDetailActivity extends BaseActivity {
    @BindView(R.id.CompileName)
    LabelEdit CompileName;
    @BindView(R.id.ApplyOrgName)
    LabelEdit ApplyOrgName;
    @BindView(R.id.ImplementDate)
    LabelEdit ImplementDate;
    @BindView(R.id.de_details)
    DetailEdit deDetails;
    @BindView(R.id.Attachs)
    LabelEdit Attachs;
    @BindView(R.id.ExplainOrgName)
    LabelEdit ExplainOrgName;
    private int mID;
    private int type;
    private String depositCompanyCode;
    /**
     * File name supplied by the caller; when it is blank, the attachment name from the response is
     * shown instead.
     */
    private String MainAttName;
    private String sourceCode;
    @BindView(R.id.le_payee_name)
    LabelEdit le_payee_name;
    @BindView(R.id.le_taxnumber)
    LabelEdit le_taxnumber;

    @Override
    protected int getViewLayout() {
        return R.layout.item_guideline_reg_common_compile_detail;
    }


    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("安全生产制度汇编详情");
    }

    @Subscribe
    public void onEvent(RefeshEventBus event) {
        // Matches the literal tag that the sign screen posts on submit; on a match this screen
        // finishes instead of staying open with pre-submit data.
        if (StringUtils.isEqual(event.getTag(), "GuidelineRegCommonCompileDetailActivity"))
            finish();
    }


    @Override
    protected void loadData() {
        // Missing extras give 0 for ID and type and null for the strings; only id and
        // depositCompanyCode are sent with the request.
        mID = getIntent().getIntExtra("ID", 0);
        type = getIntent().getIntExtra("type", 0);
        depositCompanyCode = getIntent().getStringExtra("depositCompanyCode");
        MainAttName = getIntent().getStringExtra("MainAttName");
        sourceCode = getIntent().getStringExtra("sourceCode");
        HttpParams params = new HttpParams();
        params.put("id", mID);
        params.put("depositCompanyCode", depositCompanyCode);
        HttpUtils.getInstance().withPostTitle("加载中...").get(getActivity(), HttpContent.GuidelineRegCommonCompileGetDetail, params, new JsonCallback<GuidelineRegCommonCompileBean>() {
            @Override
            public void onSuccess(final GuidelineRegCommonCompileBean models) {
                CompileName.setTitle("制度名称").setValue(models.getCompileName());
                // Optional text fields fall back to a placeholder through emptyOrDefault when
                // blank, while the name and the editor are shown exactly as returned.
                ExplainOrgName.setTitle("解释部门").setValue(StringUtils.emptyOrDefault(models.getExplainOrgName(), "无"));
                ApplyOrgName.setTitle("适用部门").setValue(StringUtils.emptyOrDefault(models.getApplyOrgName(), "无"));
                ImplementDate.setTitle("实施时间").setValue(StringUtils.emptyOrDefault(models.getImplementDate(), "无"));
                le_payee_name.setTitle("最近修改人").setValue(models.getEditChnName());
                le_taxnumber.setTitle("最近修改日期").setValue(TimeUtil.dateFormat(models.getEditDate()));
                // A non-blank MainAttName from the caller wins; otherwise the response's AttName
                // is used, and a placeholder is shown if that is empty too. For example,
                // MainAttName " " with AttName "Rules" shows "Rules".
                Attachs.setTitle("签发版本").setValue(StringUtils.emptyOrDefault(StringUtils.isNullOrWhiteSpace(MainAttName) ? models.getAttName() : MainAttName, "暂无文件名称"));
                Attachs.setEditColor(R.color.blue);
                // Tapping opens the PDF viewer and passes it the middle-path URL, the record id, a
                // fixed TypeName and the server's allow-sign flag.
                Attachs.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", models.getAttMiddlePath());
                        bundle.putInt("id", models.getID());
                        bundle.putString("TypeName", "GuidelineRegCommonCompile");
                        bundle.putBoolean("isAllowSign", models.isAllowSign());
                        ActivityUtils.launchActivity(getActivity(), SiteCommonPDFActivity.class, bundle);
                    }
                });
                // Attachments are bound only after the header fields, from the same response
                // object.
                getDetails(models);
            }
        });
    }

    private void getDetails(final GuidelineRegCommonCompileBean bean) {
        // An empty attachment list returns before setSupport, so the DetailEdit gets neither
        // support nor title.
        if (bean.getAttachments2List().size() <= 0)
            return;
        // The support supplies the list, the row layout and the binding; the title and its size
        // are then set on the DetailEdit returned by setSupport.
        deDetails.setSupport(new DetailEdit.DetailSupport<GuidelineRegCommonCompileBean.Attachments2ListBean, ContractOrderDetailViewHolder>() {
            @Override
            public List<GuidelineRegCommonCompileBean.Attachments2ListBean> getDetails() {
                return bean.getAttachments2List();
            }

            @Override
            public int getListViewId() {
                return R.layout.item_guideline_reg_common_compile_details;
            }

            @Override
            public void onBindViewHolder(ContractOrderDetailViewHolder holder, final GuidelineRegCommonCompileBean.Attachments2ListBean detail, int position) {
                holder.tv_remarks.setText(detail.getAttName());
                holder.iv_attext.setImageResource(ResCenterHelper.getExtResource(detail.getAttExt()));
                holder.tv_attext.setTextColor(getResources().getColor(R.color.danger_main_blue));
                // The text joins the name directly to the extension string, and ResCenterHelper
                // chooses the icon from that same extension.
                holder.tv_attext.setText(detail.getAttName() + detail.getAttExt());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each row opens its own attachment by code, separately from the signed
                        // version above.
                        AttachsUtils.openAttach(getActivity(), detail.getAttCode());
                    }
                });
            }
        }).setTitle("附件").setTitleSize(16);

    }

    /**
     * Row holder for the attachment list; its fields carry ButterKnife annotations, and the
     * constructor only calls super.
     */
    public class ContractOrderDetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_remarks)
        TextView tv_remarks;
        @BindView(R.id.iv_attext)
        ImageView iv_attext;
        @BindView(R.id.tv_attext)
        TextView tv_attext;

        public ContractOrderDetailViewHolder(View itemView) {
            super(itemView);
        }
    }
}
