/*
 * Shows one on-site disposal plan, chosen by a code passed in the launching intent. A
 * PageListSupport tells the base master activity how to load it: the code goes out as a request
 * parameter to the detail endpoint, and Gson parses the response as a PageBean of plan beans.
 * Binding a plan fills the master row with label-plus-value texts, each value passed through
 * emptyOrDefault with a fallback text. It also installs two DetailEdit supports that render the
 * plan's two nested lists. Both lists use the same row layout and reuse the row's text views for
 * different data.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.widget.edit.DetailEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.riskcontrol.bean.RiskUnitPlanSiteDisposalPlanBean;
import com.dalrerio.rmc.activity.riskcontrol.bean.RiskUnitPlanSiteDisposalPlanDeta1Bean;
import com.dalrerio.rmc.activity.riskcontrol.bean.RiskUnitPlanSiteDisposalPlanDeta2Bean;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import ygfx.content.HttpContent;

/**
 * 现场处置方案[详情]
 */
public class RiskUnitPlanSiteDisposalPlanActivity extends BaseMasterActivity<RiskUnitPlanSiteDisposalPlanBean,
        RiskUnitPlanSiteDisposalPlanActivity.MyViewHolder> {

    /**
     * This is the plan code from the intent extra "code". It is null when the extra is absent, and
     * it is sent to the server unchanged.
     */
    private String code;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The code is read before the support is installed. addExtraParams reads this field each
        // time it builds a request.
        code = getIntent().getStringExtra("code");
        setTitle("现场处置方案[详情]");
        setSupport(new PageListSupport<RiskUnitPlanSiteDisposalPlanBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the full generic type, so Gson can build
                // PageBean<RiskUnitPlanSiteDisposalPlanBean> instead of a raw structure.
                return new TypeToken<PageBean<RiskUnitPlanSiteDisposalPlanBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.PlanSiteDisposalPlanGetDetailByCode;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // The only parameter this support adds is the intent's code, under the key "code".
                params.put("code", code);
            }

            @Override
            public int getListViewId() {
                // The master row layout must contain every view that MyViewHolder binds.
                return R.layout.item_risk_unit_plan_site_disposal_plan_detail;
            }


            @Override
            public void onBindViewHolder(MyViewHolder holder, RiskUnitPlanSiteDisposalPlanBean bean, int position) {
                // The bound holder and bean are stored in the inherited mMasterHolder and mMaster
                // fields. If more than one bean were bound, the last one bound would win.
                mMasterHolder = holder;
                mMaster = bean;
                // Each text is a fixed label followed by the value from emptyOrDefault, which is
                // given the fallback text.
                holder.Name.setText("现场处置方案名称:" + StringUtils.emptyOrDefault(bean.getName(), "无"));
                holder.ResponsibleUser.setText("修订责任人:" + StringUtils.emptyOrDefault(bean.getResponsibleUser(), "无"));
                holder.AccidentName.setText("事故类型:" + StringUtils.emptyOrDefault(bean.getAccidentName(), "无"));
                holder.Position.setText("风险点:" + StringUtils.emptyOrDefault(bean.getPosition(), "无"));
                holder.Severity.setText("严重程度:" + StringUtils.emptyOrDefault(bean.getSeverity(), "无"));
                holder.AccidentTime.setText("发生事故的时间:" + StringUtils.emptyOrDefault(bean.getAccidentTime(), "无"));
                holder.AffectiveScopeName.setText("影响范围:" + StringUtils.emptyOrDefault(bean.getAffectiveScopeName(), "无"));
                holder.DerivativeAccidentName.setText("可能的衍生事故:" + StringUtils.emptyOrDefault(bean.getDerivativeAccidentName(), "无"));
                holder.LinkageScopeName.setText("可能联动范围:" + StringUtils.emptyOrDefault(bean.getLinkageScopeName(), "无"));
                holder.FinderResponsibility.setText("发现者:" + StringUtils.emptyOrDefault(bean.getFinderResponsibility(), "无"));
                holder.SiteManagerResponsibility.setText("现场管理者:" + StringUtils.emptyOrDefault(bean.getSiteManagerResponsibility(), "无"));
                holder.PrewarningSigns.setText("事发前预警信息（征兆）:" + StringUtils.emptyOrDefault(bean.getPrewarningSigns(), "无"));
                holder.PrewarningDisposalMeasures.setText("预警信息处置措施:" + StringUtils.emptyOrDefault(bean.getPrewarningDisposalMeasures(), "无"));
                // Remarks has no label. The empty-string prefix only makes the expression a String
                // concatenation.
                holder.Remarks.setText("" + StringUtils.emptyOrDefault(bean.getRemarks(), "无"));
                // The first nested list uses the bean's details list.
                holder.deDetails.setSupport(new DetailEdit.DetailSupport<RiskUnitPlanSiteDisposalPlanDeta1Bean,
                        ContractOrderDetailViewHolder>() {
                    @Override
                    public List<RiskUnitPlanSiteDisposalPlanDeta1Bean> getDetails() {
                        // When the bean has no list, an empty one is created and stored on the
                        // bean, so DetailEdit never receives null for this list.
                        if (bean.getDetails() == null) {
                            List<RiskUnitPlanSiteDisposalPlanDeta1Bean> details = new ArrayList<>();
                            bean.setDetails(details);
                        }
                        return bean.getDetails();
                    }


                    @Override
                    public int getListViewId() {
                        // Both nested lists inflate this same layout, which is why they share
                        // ContractOrderDetailViewHolder.
                        return R.layout.item_risk_unit_plan_site_disposal_plan_details;
                    }

                    @Override
                    public void onBindViewHolder(ContractOrderDetailViewHolder holder, RiskUnitPlanSiteDisposalPlanDeta1Bean orderDetail, int position) {
                        // Each label is paired with its own value, but the views follow row order
                        // rather than the holder's field names. For example, the Executor view
                        // shows the step and the Explanation view shows the executor.
                        holder.NoStep.setText("序号：" + StringUtils.emptyOrDefault(orderDetail.getNo(), "未填写"));
                        holder.Executor.setText("步骤：" + StringUtils.emptyOrDefault(orderDetail.getStep(), "未填写"));
                        holder.Explanation.setText("执行人：" + StringUtils.emptyOrDefault(orderDetail.getExecutor(), "未填写"));
                        holder.Emergency.setText("解释：" + StringUtils.emptyOrDefault(orderDetail.getExplanation(), "未填写"));
                        // The visibility is set on every bind because the second list's binder
                        // makes this view visible. Setting it each time keeps a row from showing a
                        // value left over from a previous bind.
                        holder.Contact2.setVisibility(View.GONE);
                    }
                });
                holder.deDetails2.setSupport(new DetailEdit.DetailSupport<RiskUnitPlanSiteDisposalPlanDeta2Bean,
                        ContractOrderDetailViewHolder>() {
                    @Override
                    public List<RiskUnitPlanSiteDisposalPlanDeta2Bean> getDetails() {
                        // The second list is created lazily in the same way, but it lives in the
                        // bean's details3 field.
                        if (bean.getDetails3() == null) {
                            List<RiskUnitPlanSiteDisposalPlanDeta2Bean> details = new ArrayList<>();
                            bean.setDetails3(details);
                        }
                        return bean.getDetails3();
                    }

                    @Override
                    public int getListViewId() {
                        return R.layout.item_risk_unit_plan_site_disposal_plan_details;
                    }

                    @Override
                    public void onBindViewHolder(ContractOrderDetailViewHolder holder, RiskUnitPlanSiteDisposalPlanDeta2Bean orderDetail, int position) {
                        // Here the four shared views show function, name, contact and public
                        // emergency resource, and a fifth view shows a second contact.
                        holder.NoStep.setText("职能：" + StringUtils.emptyOrDefault(orderDetail.getFunction(), "未填写"));
                        holder.Executor.setText("姓名：" + StringUtils.emptyOrDefault(orderDetail.getChnName(), "未填写"));
                        holder.Explanation.setText("联系方式：" + StringUtils.emptyOrDefault(orderDetail.getContact(), "未填写"));
                        holder.Emergency.setText("公共应急资源：" + StringUtils.emptyOrDefault(orderDetail.getEmergency(), "未填写"));
                        // The view is made visible before its text is set, because the first
                        // list's binder hides it.
                        holder.Contact2.setVisibility(View.VISIBLE);
                        holder.Contact2.setText("联系方式：" + StringUtils.emptyOrDefault(orderDetail.getContact2(), "未填写"));
                    }
                });
            }
        });
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Name)
        TextView Name;
        @BindView(R.id.ResponsibleUser)
        TextView ResponsibleUser;
        @BindView(R.id.AccidentName)
        ImageButton AccidentName;
        @BindView(R.id.Position)
        ImageButton Position;
        @BindView(R.id.Severity)
        ImageButton Severity;
        @BindView(R.id.AccidentTime)
        ImageButton AccidentTime;
        @BindView(R.id.AffectiveScopeName)
        ImageButton AffectiveScopeName;
        @BindView(R.id.DerivativeAccidentName)
        ImageButton DerivativeAccidentName;
        @BindView(R.id.LinkageScopeName)
        ImageButton LinkageScopeName;
        @BindView(R.id.FinderResponsibility)
        ImageButton FinderResponsibility;
        @BindView(R.id.SiteManagerResponsibility)
        ImageButton SiteManagerResponsibility;
        @BindView(R.id.PrewarningSigns)
        ImageButton PrewarningSigns;
        @BindView(R.id.PrewarningDisposalMeasures)
        ImageButton PrewarningDisposalMeasures;
        @BindView(R.id.Remarks)
        ImageButton Remarks;
        @BindView(R.id.de_details)
        DetailEdit deDetails;
        @BindView(R.id.de_details2)
        DetailEdit deDetails2;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Both nested lists share this holder. The deletes and btnEdit buttons are bound, but nothing
     * in this activity gives them any behavior.
     */
    public class ContractOrderDetailViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.NoStep)
        ImageButton NoStep;
        @BindView(R.id.Executor)
        ImageButton Executor;
        @BindView(R.id.Explanation)
        ImageButton Explanation;
        @BindView(R.id.Emergency)
        ImageButton Emergency;
        @BindView(R.id.Contact2)
        ImageButton Contact2;
        @BindView(R.id.deletes)
        Button deletes;
        @BindView(R.id.btn_edit)
        Button btnEdit;

        public ContractOrderDetailViewHolder(View itemView) {
            super(itemView);
        }
    }

}
