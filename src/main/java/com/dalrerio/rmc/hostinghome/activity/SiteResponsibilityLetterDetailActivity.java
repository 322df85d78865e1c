/*
 * Shows a responsibility letter's details and then its revision history, using two chained GET
 * requests. The intent's type picks the endpoint pair: 1 uses the post-duty detail and history
 * URLs, and any other value uses the organisation post user ones. The detail response fills the
 * labels and wires the file label's click handler. The history request is sent only inside that
 * success callback, so the history never loads unless the detail call succeeds. getDetails turns
 * the history list into DetailEdit rows, and each row opens its own attachment.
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
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.DetailEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.publics.CommonPDFActivity;
import com.dalrerio.rmc.activity.publics.SiteCommonPDFActivity;
import com.dalrerio.rmc.activity.training.ResCenterHelper;
import com.dalrerio.rmc.hostinghome.entity.ResponsibilityDepositPostDutyDetailBean;
import com.dalrerio.rmc.hostinghome.entity.ResponsibilityDepositPostDutyDetailDetailsBean;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

import ygfx.commons.AttachsUtils;
import ygfx.content.HttpContent;

@Deprecated
public class SiteResponsibilityLetterDetailActivity extends BaseActivity {
    private int mID;
    /**
     * Shows the category when type is 1, and otherwise the name and department joined by a slash.
     */
    @BindView(R.id.le_revenue)
    LabelEdit le_revenue;
    @BindView(R.id.le_return_type)
    LabelEdit le_return_type;//责任岗位
    @BindView(R.id.le_payee_name)
    LabelEdit le_payee_name;//最近修改人
    @BindView(R.id.le_taxnumber)
    LabelEdit le_taxnumber;//最近修改日期
    @BindView(R.id.Attachs)
    LabelEdit Attachs;//目标责任书
    @BindView(R.id.de_details)
    DetailEdit deDetails;
    /**
     * 1 selects the post-duty endpoints and the category label, while 0 (the default) and every
     * other value select the organisation endpoints.
     */
    private int type;//类别
    private String depositCompanyCode;
    /**
     * Sent only with the history request.
     */
    private String sourceCode;
    /**
     * When true, the file label always opens the plain PDF viewer, and this is checked before the
     * status.
     */
    private boolean isCode;

    @Override
    protected int getViewLayout() {
        return R.layout.item_responsibility_deposit_detail;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("安全生产目标责任书详情");
    }

    @Override
    protected void loadData() {
        // The ID defaults to 0 when absent and is sent as id in both requests.
        mID = this.getIntent().getIntExtra("ID", 0);
        type = this.getIntent().getIntExtra("type", 0);
        depositCompanyCode = getIntent().getStringExtra("depositCompanyCode");
        sourceCode = this.getIntent().getStringExtra("sourceCode");
        isCode = this.getIntent().getBooleanExtra("isCode",false);
        String url, urlDetail;
        if (type == 1) {
            url = HttpContent.ResponsibilityDepositPostDutyGetDetail;
            urlDetail = HttpContent.ResponsibilityDepositPostDutyGetHistoryApiPageData;
        } else {
            url = HttpContent.ResponsibilityOrgPostUserDepositManageGetDetail;
            urlDetail = HttpContent.ResponsibilityOrgPostUserDepositManageGetHistoryApiPageData;
        }

        HttpParams param = new HttpParams();
        param.put("id", mID);
        param.put("depositCompanyCode",depositCompanyCode);
        HttpUtils.getInstance().withPostTitle("加载中...").get(getActivity(), url, param, new JsonCallback<ResponsibilityDepositPostDutyDetailBean>() {
            @Override
            public void onSuccess(ResponsibilityDepositPostDutyDetailBean models) {
                //目标责任书详情
                if (type == 1) {
                    le_revenue.setTitle("类别").setValue(models.getDutyType());
                } else {
                    // A name A and a department B display as A/B.
                    le_revenue.setTitle("姓名/部门").setValue(models.getChnName() + "/" + models.getOrgName());
                }
                le_return_type.setTitle("责任岗位").setValue(models.getPostName());
                le_payee_name.setTitle("最近修改人").setValue(models.getEditChnName());
                le_taxnumber.setTitle("最近修改日期").setValue(TimeUtil.dateFormat(models.getEditDate()));
                // The label shows 无 when no file name comes back, yet it stays clickable, and the
                // click handler decides what opens.
                Attachs.setTitle("文件").setValue(StringUtils.emptyOrDefault(models.getFileName(), "无"));
                Attachs.setEditColor(R.color.blue);
                Attachs.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The branches are tried in order. First the isCode flag, then status 10,
                        // which opens the site PDF viewer with the duty code, duty type, company
                        // and post name. Next, any non-blank file path opens in the plain viewer.
                        // If none of these apply, a toast says the responsibility has been
                        // abolished and nothing opens.
                        if (isCode) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", models.getFilePath());
                            bundle.putString("title", "文件浏览");
                            ActivityUtils.launchActivity(getActivity(), CommonPDFActivity.class, bundle);
                        } else if (models.getStatus() == 10){
                            Bundle bundle = new Bundle();
                            bundle.putString("DutyCode", models.getDutyCode());
                            bundle.putString("DutyType", models.getDutyType());
                            bundle.putString("DepositCompanyCode", models.getDepositCompanyCode());
                            bundle.putString("PostName", models.getPostName());
                            bundle.putString("url", models.getFilePath());
                            ActivityUtils.launchActivity(getActivity(), SiteCommonPDFActivity.class, bundle);
                        } else if (!StringUtils.isNullOrWhiteSpace(models.getFilePath())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", models.getFilePath());
                            bundle.putString("title", "文件浏览");
                            ActivityUtils.launchActivity(getActivity(), CommonPDFActivity.class, bundle);
                        } else {
                            MessageUtils.showCusToast(getActivity(),"该责任制已废止，无法查看");
                        }

                    }
                });
                // The second request is chained inside the first callback, so it starts only after
                // the details are shown, and it adds sourceCode to the parameters the detail
                // request sent.
                HttpParams param1 = new HttpParams();
                param1.put("id", mID);
                param1.put("sourceCode", sourceCode);
                param1.put("depositCompanyCode",depositCompanyCode);
                new HttpUtils().withPostTitle("加载中...").getLoading(getActivity(), urlDetail, param1, new JsonCallback<ResponsibilityDepositPostDutyDetailDetailsBean>() {
                    @Override
                    public void onSuccess(ResponsibilityDepositPostDutyDetailDetailsBean bean) {
                        getDetails(bean);
                    }
                });
            }
        });

    }

    /**
     * 历史清单
     */
    private void getDetails(ResponsibilityDepositPostDutyDetailDetailsBean bean) {
        // An empty history returns early, leaving the DetailEdit without a support, so no history
        // rows or title are set.
        if (bean.getData().size() <= 0)
            return;
        deDetails.setSupport(new DetailEdit.DetailSupport<ResponsibilityDepositPostDutyDetailDetailsBean.DataBean, ContractOrderDetailViewHolder>() {
            @Override
            public List<ResponsibilityDepositPostDutyDetailDetailsBean.DataBean> getDetails() {
                // The rows come from the bean captured from this response.
                return bean.getData();
            }

            @Override
            public void onBindViewHolder(ContractOrderDetailViewHolder holder, ResponsibilityDepositPostDutyDetailDetailsBean.DataBean detail, int position) {
                holder.tv_remarks.setText(detail.getMainAttName());
                // The icon is chosen from the attachment's extension by ResCenterHelper.
                holder.iv_attext.setImageResource(ResCenterHelper.getExtResource(detail.getMainAttExt()));
                holder.lfe_attachs.setValue(detail.getFileName());
                holder.lfe_attachs.setEditColor(R.color.blue);
                holder.lfe_attachs.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens this row's attachment from its file path; the click listener is on
                        // the file name label, not on the whole row.
                        AttachsUtils.openAttach(getActivity(), "", detail.getFilePath());
                    }
                });
            }

            @Override
            public int getListViewId() {
                return R.layout.item_responsibility_details;
            }
        }).setTitle("历史清单").setTitleSize(16);

    }

    /**
     * Holder for one history row from item_responsibility_details: the file label, the type icon
     * and the attachment name text.
     */
    public class ContractOrderDetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lfe_attachs)
        LabelEdit lfe_attachs;
        @BindView(R.id.iv_attext)
        ImageView iv_attext;
        @BindView(R.id.tv_remarks)
        TextView tv_remarks;

        public ContractOrderDetailViewHolder(View itemView) {
            super(itemView);
        }
    }
}
