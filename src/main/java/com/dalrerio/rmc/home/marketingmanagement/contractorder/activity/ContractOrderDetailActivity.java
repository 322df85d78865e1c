/*
 * Shows one contract order. initView reads an order code, a mode code (TypCode) and a customer
 * flag from the launching intent, then gives the base master activity a PageListSupport that
 * requests the order by code and binds the single ContractOrderBean into MyViewHolder. Binding
 * fills labelled fields, then decides which action buttons appear from the mode code, the user's
 * menu permissions and roles, and the order's received and invoiced amounts. Several of these
 * visibility decisions are written more than once, so whichever write runs last wins. A nested
 * DetailSupport binds each repayment row and routes its button to the receipt, invoice or
 * invoice-apply screens.
 */
package com.dalrerio.rmc.home.marketingmanagement.contractorder.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.NumberUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.MemoDialog;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.DetailEdit;
import com.dalrerio.library.widget.edit.ImagePreviewEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.dalrerio.rmc.entity.customer.ContractOrderDetailBean;
import com.dalrerio.rmc.home.marketingmanagement.contractinvoice.activity.ContractInvoiceApplyActivity;
import com.dalrerio.rmc.home.marketingmanagement.contractinvoice.activity.ContractInvoiceEditActivity;
import com.dalrerio.rmc.home.marketingmanagement.contractorder.entity.ContractOrderBean;
import com.dalrerio.rmc.home.marketingmanagement.contractorder.fragment.ContractOrderListFragment;
import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.RoleUtils;
import ygfx.commons.UserHelper;
import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

/**
 * 合同订单详情
 */
public class ContractOrderDetailActivity extends BaseMasterActivity<ContractOrderBean, ContractOrderDetailActivity.MyViewHolder> {

    private SysMenuBean rightBean;
    /**
     * Order code from the "orderCode" extra. It is sent as the orderCode parameter of every load.
     */
    private String mOrderCode;
    /**
     * Mode code from the "TypCode" extra. null, "YSHK", "KPGL", "KPLS", "HKJL" and "FWHT" each
     * lead to a different set of visible buttons. It may be null, so direct equals calls on it are
     * guarded by a null test.
     */
    private String TypCode;
    /**
     * Permission menu "ProjectContract_List". Its allowEdit, allowDelete and allowHigh flags
     * decide the change, renew, cancel and filing options.
     */
    private SysMenuBean ProjectContract_List;
    /**
     * Value of the "isKeHu" extra. It is only tested for blankness in the customer-name click
     * handler.
     */
    private String isKeHu;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Looked up before setSupport, so the binder below can read the permissions whenever it
        // runs.
        ProjectContract_List = RoleUtils.getMenu(getActivity(), "ProjectContract_List");
        mOrderCode = getIntent().getStringExtra("orderCode");
        TypCode = getIntent().getStringExtra("TypCode");
        isKeHu = getIntent().getStringExtra("isKeHu");
        setTitle("合同订单详情");
        setSupport(new PageListSupport<ContractOrderBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // An anonymous TypeToken subclass keeps the generic PageBean<ContractOrderBean>
                // type at runtime, so the response can be parsed into it.
                return new TypeToken<PageBean<ContractOrderBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.ProjectContractFindEntityByCode;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // super keeps the base parameters, and orderCode is added on top. It is null if
                // the launching intent carried no such extra.
                super.addExtraParams(params);
                params.put("orderCode", mOrderCode);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_contract_order_detail;
            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, final ContractOrderBean bean, int position) {
                // Stores the bound order and holder in the base-class fields mMaster and
                // mMasterHolder.
                mMaster = bean;
                mMasterHolder = holder;
                //合同信息
                holder.leContractNo.setTitle("合同编号").setTitleWidth(90);
                holder.lePurposeNo.setTitle("意向订单").setTitleWidth(90).setValue(bean.getIntentionOrderNo());
                holder.leContractCompany.setTitle("合同单位").setTitleWidth(90);
                holder.leAreaCode.setTitle("合作区域").setTitleWidth(90);
                holder.leContractName.setTitle("合同名称").setTitleWidth(90).setValue(bean.getOrderName());
                // 项目说明
                holder.Remarks.setTitle("项目说明").setTitleWidth(90).setValue(StringUtils.emptyOrDefault(bean.getRemarks(), "无"));
                holder.leFilingDate.setTitle("合同日期").setTitleWidth(90).setValue(TimeUtil.dateFormat(bean.getFilingDate()));
                holder.leServiceType.setTitle("服务类型").setTitleWidth(90);


                // 服务合同只显示客户名称，其他情况可点击进入客户详情
                if (StringUtils.isEqual("FWHT", TypCode)) {
                    holder.leCustomerName.setValue(bean.getCustomerName()).setTitle("客户名称").setTitleWidth(90);
                } else {
                    holder.leCustomerName.setLinkValue(bean.getCustomerName(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            // 跳转客户详情页面，传值为客户Code
                            bundle.putString("customerCode", bean.getCustomerCode());
                            if (StringUtils.isNullOrWhiteSpace(isKeHu)) {
                                bundle.putString("isKeHu", "进入客户");
                            }
                        }
                    }).setTitle("客户名称").setTitleWidth(90);
                }

                holder.leSaleName.setTitle("销售人员").setTitleWidth(90);
                holder.leStartDate.setTitle("开始时间").setTitleWidth(90).setValue(TimeUtil.dateFormat(bean.getStartDate()));
                holder.leEndDate.setTitle("结束时间").setTitleWidth(90).setValue(TimeUtil.dateFormat(bean.getEndDate()));
                holder.leTotalPrice.setTitle("合同金额").setTitleWidth(90).setValue(bean.getTotalPrice());
                // The remark line under the amount holds NumberUtils.digitUppercase applied to the
                // total's string form.
                holder.leTotalPrice.showRemarks().setRemarks(NumberUtils.digitUppercase(String.valueOf(bean.getTotalPrice())));
                // Boolean flags are rendered as "是" for true and "否" for false.
                holder.leRenewTip.setTitle("是否续签提醒").setTitleWidth(90).setValue(bean.isRenewalWarn() ? "是" : "否");
                holder.IsHasPrj.setTitle("是否生成项目").setTitleWidth(90).setValue(bean.isHasPrj() ? "是" : "否");


                //开票信息
                holder.lePayeeName.setTitle("开票抬头").setTitleWidth(90).setValue(bean.getPayeeName());
                holder.leTaxNumber.setTitle("开票税号").setTitleWidth(90).setValue(bean.getTaxNumber());
                holder.leInvoiceAdsTel.setTitle("开票地址、电话").setTitleWidth(90).setValue(bean.getInvoiceAdsTel());
                holder.leBankAccount.setTitle("开户行及账号").setTitleWidth(90).setValue(bean.getBankAccount());
                holder.leCategory.setTitle("开票类目").setTitleWidth(90);
                holder.leRevenue.setTitle("含税情况").setTitleWidth(90);
                holder.leReturnType.setTitle("回款方式").setTitleWidth(90);
                holder.ipeAttachs.setTitle("开票信息").setTitleWidth(90).setValue(bean.getInvoiceAttach());
                // The four file fields are switched to examine mode with setExamine(true) before
                // their values are set.
                holder.lfeAttachs.setExamine(true).setTitle("合同文件").setTitleWidth(90).setValue(bean.getAttachs());
                holder.lfeAttachs2.setExamine(true).setTitle("项目方案").setTitleWidth(90).setValue(bean.getAttachs2());
                holder.lfePlanAttachs.setExamine(true).setTitle("项目计划书").setTitleWidth(90).setValue(bean.getPlanAttachs());
                holder.lfeOtherAttachs.setExamine(true).setTitle("其他附件").setTitleWidth(90).setValue(bean.getOtherAttachs());
                holder.leContractContact.setTitle("客户对接人").setTitleWidth(90).setValue(bean.getProjectContact());
                holder.leContractMobile.setTitle("客户对接人电话").setTitleWidth(90).setValue(bean.getProjectMobile());

                // The received amount goes through formatNumber4, while the invoiced amount is
                // shown exactly as the bean returns it.
                holder.leReceivePrice.setTitle("已回款金额").setTitleWidth(90).setValue(NumberUtils.formatNumber4(bean.getReceivePrice()));
                holder.leInvoicePrice.setTitle("已开发票金额").setTitleWidth(90).setValue(bean.getInvoicePrice());
                holder.deInvoiceNote.setTitle("开票备注").setValue(bean.getInvoiceRemark());

                // 已有回款或已开票时隐藏作废按钮
                if (bean.getReceivePrice() != 0 || !bean.getInvoicePrice().equals("0")) {
                    holder.btnFinish.setVisibility(View.GONE);
                }

                // Values for fields whose titles were set above without a value.
                holder.leContractNo.setValue(bean.getOrderNo());
                holder.leContractCompany.setValue(bean.getPartnerName());
                holder.leAreaCode.setValue(bean.getAreaName());
                holder.leServiceType.setValue(bean.getServiceName());
                holder.leSaleName.setValue(bean.getSaleChnName());
                holder.leCategory.setValue(bean.getCategoryName());
                holder.leRevenue.setValue(bean.getTaxTypeName());
                holder.leReturnType.setValue(bean.getMethodName());
                holder.leCategory.setValue(bean.getCategoryName());

                // Hides the title-edit link when the total and invoiced amount have identical
                // string forms. The comparison is by text, so two equal amounts formatted
                // differently do not match.
                if (StringUtils.isEqual(String.valueOf(bean.getTotalPrice()), String.valueOf(bean.getInvoicePrice()))) {
                    holder.tvEditTitle.setVisibility(View.GONE);
                }

                // Fetches the server option "AutoProjectOpportunity". The answer arrives
                // asynchronously, after the rest of this binding has run.
                HttpParams params = new HttpParams();
                params.put("key", "AutoProjectOpportunity");
                HttpUtils.getInstance().get(getActivity(), HttpContent.ParamOptionGetOptionKeyValue, params, new JsonCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        if (StringUtils.isEqual(s, "B")) {
                            // 合同的项目生成判断
                            if (StringUtils.isNullOrWhiteSpace(bean.getProjectCode()) && bean.getReceivePrice() == 0 && bean.getStatus() < 100) {
                                holder.btnStartProject.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
                // The project link is visible only when the order already has a project.
                holder.tvTitle.setVisibility(bean.isHasPrj() ? View.VISIBLE : View.GONE);
                // Starting a project sends the order code. On success the button is hidden
                // locally, and no reload is triggered.
                holder.btnStartProject.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpParams params = new HttpParams();
                        params.put("orderCode", bean.getOrderCode());
                        new HttpUtils().get(getActivity(), HttpContent.PostProjectContractStartProject, params, new JsonCallback<Object>() {
                            @Override
                            public void onSuccess(Object o) {
                                MessageUtils.showCusToast(getActivity(), "开始项目");
                                holder.btnStartProject.setVisibility(View.GONE);
                            }
                        });
                    }
                });
                holder.tvTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("OrderCode", bean.getOrderCode());
                        bundle.putString("Type", "合同订单详情");
                        bundle.putBoolean("isType", false);
                        bundle.putBoolean("HostingHome", true);

                    }
                });
                // Result kept for the role test below.
                boolean isinancialManager = UserHelper.isinancialManager(getActivity());
                // The first branch covers modes YSHK, FWHT, KPGL and KPLS, plus any user who is
                // none of unit manager, principal responsible person or financial manager. The
                // second branch covers those three roles in any other mode, including a null mode.
                // The branches differ only in the filing item added in the second one.
                if (StringUtils.isEqual("YSHK", TypCode) || StringUtils.isEqual("FWHT", TypCode) || StringUtils.isEqual(TypCode, "KPGL") || StringUtils.isEqual(TypCode, "KPLS") ||
                        !(UserHelper.isUnitManagerManager(getActivity()) || UserHelper.isPrincipalResponsiblePersonManager(getActivity()) || isinancialManager)) {
                    holder.btnChange.setVisibility(ProjectContract_List.allowEdit() ? View.VISIBLE : View.GONE);
                    // Renew is shown when renewal warning is on, the renew status is neither 100
                    // nor -10, and editing is allowed. For example, status 0 shows it and status
                    // 100 hides it. btnReNew2 uses the same rule.
                    holder.btnReNew.setVisibility(bean.isRenewalWarn() && (bean.getRenewStatus() != 100 && bean.getRenewStatus() != -10) && ProjectContract_List.allowEdit() ? View.VISIBLE : View.GONE);
                    holder.btnReNew2.setVisibility(bean.isRenewalWarn() && (bean.getRenewStatus() != 100 && bean.getRenewStatus() != -10) && ProjectContract_List.allowEdit() ? View.VISIBLE : View.GONE);
                    // Cancel needs delete permission, nothing received and an invoiced value of
                    // exactly "0".
                    holder.btnFinish.setVisibility(ProjectContract_List.allowDelete() && bean.getReceivePrice() == 0 && bean.getInvoicePrice().equals("0") ? View.VISIBLE : View.GONE);
                } else {
                    // allowHigh adds the "合同归档" entry to the filing-date field.
                    if (ProjectContract_List.allowHigh()) {
                        holder.leFilingDate.addSelectItem("合同归档");
                    }
                    holder.btnChange.setVisibility(ProjectContract_List.allowEdit() ? View.VISIBLE : View.GONE);
                    holder.btnReNew.setVisibility(bean.isRenewalWarn() && (bean.getRenewStatus() != 100 && bean.getRenewStatus() != -10) && ProjectContract_List.allowEdit() ? View.VISIBLE : View.GONE);
                    holder.btnReNew2.setVisibility(bean.isRenewalWarn() && (bean.getRenewStatus() != 100 && bean.getRenewStatus() != -10) && ProjectContract_List.allowEdit() ? View.VISIBLE : View.GONE);
                    holder.btnFinish.setVisibility(ProjectContract_List.allowDelete() && bean.getReceivePrice() == 0 && bean.getInvoicePrice().equals("0") ? View.VISIBLE : View.GONE);
                }
                holder.leFilingDate.setOnClickedListener(new BaseEdit.OnClickedListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", bean.getID());
                        bundle.putString("FilingDate", bean.getFilingDate());
                    }
                });
                // Each element of bean.getDetails() becomes one item_contract_order_dts2 row. The
                // row binder also rewrites order-level buttons on the outer holder.
                holder.deDetails.setSupport(new DetailEdit.DetailSupport<ContractOrderDetailBean, ContractOrderDetailViewHolder>() {
                    @Override
                    public List<ContractOrderDetailBean> getDetails() {
                        return bean.getDetails();
                    }

                    @Override
                    public int getListViewId() {
                        return R.layout.item_contract_order_dts2;
                    }

                    @Override
                    public void onBindViewHolder(ContractOrderDetailViewHolder detailHolder, final ContractOrderDetailBean detailBean, int detailPosition) {
                        //回款详情
                        detailHolder.ibRate.setText(String.format("回款比例：%s%%", "" + NumberUtils.formatNumber2(detailBean.getRate())));
                        detailHolder.ibTotalPrice.setText(String.format("应回款金额：%s", "" + NumberUtils.formatNumber2(detailBean.getTotalPrice())));
                        detailHolder.ibPayDate.setText(String.format("回款日期：%s", TimeUtil.dateFormat(detailBean.getPayDate())));
                        // The ApplyPrice view carries the invoiced amount and the InvoicePrice
                        // view carries the applied amount. The text labels, not the field names,
                        // describe what is shown.
                        detailHolder.ApplyPrice.setText(String.format("已开票金额：%s", "" + NumberUtils.formatNumber2(detailBean.getInvoicePrice())));
                        detailHolder.InvoicePrice.setText(String.format("已申请开票金额：%s", "" + NumberUtils.formatNumber2(detailBean.getApplyPrice())));
                        detailHolder.ReceivePrice.setText(String.format("已回款金额：%s", "" + NumberUtils.formatNumber2(detailBean.getReceivePrice())));
                        // Status text comes from getInvoiceStatusTexts: 50 is partial, 100 is
                        // received, and anything else is pending.
                        detailHolder.ibInvoiceStatusName.setText(String.format("回款状态：%s", getInvoiceStatusTexts(detailBean.getStatus())));
                        // Runs once per row, so the change button's visibility is reset each time
                        // a row binds.
                        holder.btnChange.setVisibility(ProjectContract_List.allowEdit() ? View.VISIBLE : View.GONE);

                        // Cancel stays possible only for status 1 to 99 with nothing received or
                        // invoiced. For example, status 50 keeps it when delete is allowed, and
                        // status 0 or 100 hides it. This overrides the earlier order-level
                        // decisions whenever a row binds.
                        if (bean.getStatus() < 100 && bean.getStatus() > 0 && bean.getReceivePrice() == 0 && bean.getInvoicePrice().equals("0")) {
                            // 作废按钮的显示与隐藏
                            holder.btnFinish.setVisibility(ProjectContract_List.allowDelete() ? View.VISIBLE : View.GONE);
                        } else {
                            holder.btnFinish.setVisibility(View.GONE);
                        }

                        detailHolder.tvRemarks.setText("备注：" + StringUtils.emptyOrDefault(detailBean.getRemarks(), "暂无"));
                        // Mode decides the row button. YSHK with an unfinished row (status not
                        // 100) offers receipt confirmation behind the "ProjectContract_ListBack"
                        // menu. KPGL offers invoicing behind "ProjectContract_ListInvoice". KPLS
                        // and other codes hide it.
                        if (TypCode != null) {
                            if (TypCode.equals("YSHK") && detailBean.getStatus() != 100) {
                                // 回款确认
                                SysMenuBean menu = RoleUtils.getMenu(getActivity(), "ProjectContract_ListBack");
                                detailHolder.btnApply.setText("确认回款");
                                detailHolder.btnApply.setVisibility(menu.allowHigh() ? View.VISIBLE : View.GONE);
                                holder.tvEditTitle.setVisibility(View.GONE);
                            } else if (TypCode.equals("KPGL")) {
                                // 开票
                                holder.leFilingDate.addSelectItem("");
                                SysMenuBean menu = RoleUtils.getMenu(getActivity(), "ProjectContract_ListInvoice");
                                detailHolder.btnApply.setText("开票");
                                detailHolder.btnApply.setVisibility(menu.allowHigh() ? View.VISIBLE : View.GONE);
                                holder.tvEditTitle.setVisibility(View.GONE);
                            } else if (TypCode.equals("KPLS")) {
                                detailHolder.btnApply.setVisibility(View.GONE);
                                holder.tvEditTitle.setVisibility(View.GONE);
                            } else {
                                detailHolder.btnApply.setVisibility(View.GONE);
                            }
                        } else {
                            // 开票申请
                            detailHolder.btnApply.setText("申请开票");
                            // The button is shown only if something is left to apply for: total
                            // minus invoiced minus applied. For example, 1000 − 400 − 600 = 0
                            // hides it, and 1000 − 400 − 300 = 300 shows it.
                            detailHolder.btnApply.setVisibility(detailBean.getTotalPrice() - detailBean.getInvoicePrice() - detailBean.getApplyPrice() <= 0 ? View.GONE : View.VISIBLE);
                        }

                        // 客户合同不显示末行按钮
                        if (StringUtils.isEqual("FWHT", TypCode)) {
                            detailHolder.btnApply.setVisibility(View.GONE);
                            holder.tvEditTitle.setVisibility(View.GONE);
                            holder.btnFinish.setVisibility(View.GONE);
                            holder.btnChange.setVisibility(View.GONE);
                            holder.tvTitle.setVisibility(View.GONE);
                            holder.deDetails.setVisibility(View.GONE);
                        }


                        detailHolder.btnApply.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Click routing follows the same mode rules as the button text.
                                // Receipt confirmation and invoice editing return early. Every
                                // other case, including a null mode, continues to the
                                // invoice-apply path.
                                if (TypCode != null) {
                                    if (TypCode.equals("YSHK") && detailBean.getStatus() != 100) {
                                        // 回款确认
                                        Bundle bundle = new Bundle();
                                        bundle.putString("totalMoney", "" + detailBean.getTotalPrice());
                                        // MethodList is cast to Serializable for the bundle, so
                                        // its runtime list type must implement Serializable or
                                        // this line throws.
                                        bundle.putSerializable("MethodList", (Serializable) bean.getMethodList());
                                        bundle.putString("BackCode", detailBean.getCode());
                                        bundle.putString("MethodName", bean.getMethodName());
                                        bundle.putString("Method", bean.getMethod());
                                        bundle.putDouble("ReceivePrice", detailBean.getReceivePrice());
                                        ActivityUtils.launchActivity(getActivity(), ContractOrderDetailOkActivity.class, bundle);
                                        return;
                                    } else if (TypCode.equals("KPGL")) {
                                        // 开票
                                        ActivityUtils.launchActivity(getActivity(), ContractInvoiceEditActivity.class, "code", detailBean.getCode());
                                        return;
                                    }
                                }

                                // 开票图片为空且开票信息不完整时提示
                                if ((StringUtils.isNullOrWhiteSpace(bean.getInvoiceAttach())) && ((StringUtils.isNullOrWhiteSpace(bean.getPayeeName()) || StringUtils.isNullOrWhiteSpace(bean.getTaxNumber()) || StringUtils.isNullOrWhiteSpace(bean.getInvoiceAdsTel()) || StringUtils.isNullOrWhiteSpace(bean.getBankAccount())))) {
                                    // Both dialog choices only close the prompt; nothing else
                                    // happens.
                                    MessageUtils.showConfirm(getSupportFragmentManager(), "温馨提示", "开票信息或者开票图片请至少维护一项", "知道了", "取消", new MessageDialog.OnChooseMessageListener() {
                                        @Override
                                        public boolean onChoose(int which) {
                                            return true;
                                        }
                                    });
                                    return;
                                }
                                // 确认后进入开票申请
                                MessageUtils.showConfirm(getSupportFragmentManager(), "您确定要针对此回款申请开票吗？", new MessageDialog.OnChooseMessageListener() {
                                    @Override
                                    public boolean onChoose(int which) {
                                        // Only choice 1 opens the apply screen.
                                        if (which == 1) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("Code", detailBean.getCode());
                                            bundle.putString("Remarks", detailBean.getRemarks());
                                            // Passes the same remaining amount as the visibility
                                            // check. For example, 1000 − 400 − 300 passes 300,
                                            // formatted with formatNumber4.
                                            bundle.putString("TotalPrice", "" + NumberUtils.formatNumber4(detailBean.getTotalPrice() - detailBean.getInvoicePrice() - detailBean.getApplyPrice()));
                                            ActivityUtils.launchActivity(getActivity(), ContractInvoiceApplyActivity.class, bundle);
                                        }
                                        return true;
                                    }
                                });
                            }
                        });
                    }
                }).setTitle("回款详情");
                // The detail block's value text acts as a link. Its click opens the
                // invoice-application history for this order code.
                holder.deDetails.setValue("开票申请历史");
                holder.deDetails.setOnClickedListener(new DetailEdit.OnClickedListener() {
                    @Override
                    public void onClick(View view) {
                        // 开票申请历史
                        ActivityUtils.launchActivity(getActivity(), ProjectInvoiceApplyListActivity.class, "OrderCode", bean.getOrderCode());
                    }
                });
                holder.tvEditTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the invoice-title editor for this order's numeric id.
                        ActivityUtils.launchActivity(getActivity(), ContractOrderEditTitleActivity.class, "id", bean.getID());
                    }
                });
                holder.btnChange.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Change reuses the add screen, keyed by id.
                        ActivityUtils.launchActivity(getActivity(), ContractOrderAddActivity.class, "id", bean.getID());
                    }
                });

                holder.btnReNew.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", bean.getID());
                        bundle.putString("type", "renew");
                        // Renew opens the same add screen with type "renew".
                        ActivityUtils.launchActivity(getActivity(), ContractOrderAddActivity.class, bundle);
                    }
                });

                holder.btnReNew2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", bean.getID());
                        bundle.putString("OrderCode", bean.getOrderCode());
                        // The second renew button opens a separate renew screen with both id and
                        // order code.
                        ActivityUtils.launchActivity(getActivity(), ContractOrderRenewOpActivity.class, bundle);
                    }
                });

                holder.btnFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 合同作废
                        MessageUtils.showMemoDialog(getSupportFragmentManager(), "合同作废", "", "请输入作废说明", new MemoDialog.OnEditListener() {
                            @Override
                            public boolean onEdit(final String memo) {
                                // A blank reason shows a toast, returns false and sends nothing.
                                if (StringUtils.isNullOrWhiteSpace(memo)) {
                                    Toast.makeText(getActivity(), "请输入作废原因", Toast.LENGTH_LONG).show();
                                    return false;
                                } else {
                                    HttpParams params = new HttpParams();
                                    params.put("OrderCode", bean.getOrderCode());
                                    params.put("DisableRemarks", memo);
                                    // Posts the order code and reason behind a loading title.
                                    new HttpUtils().withPostTitle("作废中").postLoading(getActivity(), HttpContent.PostProjectContractOrderFinish, params, new JsonCallback<Object>() {
                                        @Override
                                        public void onSuccess(Object o) {
                                            MessageUtils.showCusToast(getActivity(), "作废成功");
                                            // On success it tells ContractOrderListFragment,
                                            // through a tag equal to its simple class name, to
                                            // refresh, then closes this screen.
                                            EventBus.getDefault().post(new RefeshEventBus(ContractOrderListFragment.class.getSimpleName()));
                                            finish();
                                        }
                                    });
                                    // Returns true as soon as the request is sent, before any
                                    // response arrives.
                                    return true;
                                }
                            }
                        });
                    }
                });
                // Last order-level visibility pass, applied only when a mode is set. YSHK, KPGL,
                // HKJL, KPLS and FWHT hide the whole control row and the project link. Any other
                // code shows the row and recomputes the buttons, while a null mode keeps the
                // earlier settings.
                if (TypCode != null) {
                    if (TypCode.equals("YSHK") || TypCode.equals("KPGL") || TypCode.equals("HKJL") || TypCode.equals("KPLS") || StringUtils.isEqual("FWHT", TypCode)) {
                        holder.LineControlContract.setVisibility(View.GONE);
                        holder.leFilingDate.addSelectItem("");
                        holder.tvTitle.setVisibility(View.GONE);
                        if (StringUtils.isEqual("FWHT", TypCode)) {
                            holder.deDetails.setVisibility(View.GONE);
                        }
                    } else {
                        holder.LineControlContract.setVisibility(View.VISIBLE);
                        holder.btnChange.setVisibility(ProjectContract_List.allowEdit() ? View.VISIBLE : View.GONE);
                        holder.btnReNew.setVisibility(bean.isRenewalWarn() && (bean.getRenewStatus() != 100 && bean.getRenewStatus() != -10) && ProjectContract_List.allowEdit() ? View.VISIBLE : View.GONE);
                        holder.btnReNew2.setVisibility(bean.isRenewalWarn() && (bean.getRenewStatus() != 100 && bean.getRenewStatus() != -10) && ProjectContract_List.allowEdit() ? View.VISIBLE : View.GONE);
                        // Here cancel depends only on delete permission and ignores the received
                        // and invoiced amounts checked earlier.
                        holder.btnFinish.setVisibility(ProjectContract_List.allowDelete() ? View.VISIBLE : View.GONE);
                    }
                }

            }

        });
    }


    /**
     * 开票状态文字
     *
     * @param status 状态
     */
    private String getInvoiceStatusText(int status) {
        String statusText;
        // 5 and 100 have their own texts, and every other value falls to "待开票".
        switch (status) {
            case 5:
                statusText = "已申请开票";
                break;
            case 100:
                statusText = "开票完成";
                break;

            default:
                statusText = "待开票";
                break;
        }

        return statusText;
    }

    /**
     * Maps a repayment row status to text: 50 gives "部分回款", 100 gives "已回款", and anything else,
     * such as 0 or -10, gives "待回款".
     */
    private String getInvoiceStatusTexts(int status) {
        String statusText;
        switch (status) {
            case 50:
                statusText = "部分回款";
                break;
            case 100:
                statusText = "已回款";
                break;

            default:
                statusText = "待回款";
                break;
        }

        return statusText;
    }

    /**
     * Reloads the order when another screen posts a RefeshEventBus whose tag equals this class's
     * simple name. Events with other tags are ignored.
     */
    @Subscribe
    public void onEvent(RefeshEventBus eventBus) {
        if (StringUtils.isEqual(eventBus.getTag(), getClass().getSimpleName())) {
            loadData();
        }
    }


    /**
     * Fields of the order item layout, filled by the MyViewHolder binding and read only in
     * onBindViewHolder above.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.le_receive_price)
        LabelEdit leReceivePrice;
        @BindView(R.id.le_invoice_price)
        LabelEdit leInvoicePrice;

        @BindView(R.id.le_area_contact)
        LabelEdit leContractContact;
        @BindView(R.id.le_area_mobile)
        LabelEdit leContractMobile;

        @BindView(R.id.le_contract_no)
        LabelEdit leContractNo;
        @BindView(R.id.le_purpose_no)
        LabelEdit lePurposeNo;
        @BindView(R.id.le_contract_company)
        LabelEdit leContractCompany;
        @BindView(R.id.le_area_code)
        LabelEdit leAreaCode;
        @BindView(R.id.le_contract_name)
        LabelEdit leContractName;
        @BindView(R.id.Remarks)
        LabelEdit Remarks;
        @BindView(R.id.le_filing_date)
        LabelEdit leFilingDate;
        @BindView(R.id.le_service_type)
        LabelEdit leServiceType;
        @BindView(R.id.le_customer_name)
        LabelEdit leCustomerName;
        @BindView(R.id.le_sale_name)
        LabelEdit leSaleName;
        @BindView(R.id.le_startdate)
        LabelEdit leStartDate;
        @BindView(R.id.le_enddate)
        LabelEdit leEndDate;
        @BindView(R.id.le_total_price)
        LabelEdit leTotalPrice;
        @BindView(R.id.le_renew_tip)
        LabelEdit leRenewTip;
        @BindView(R.id.IsHasPrj)
        LabelEdit IsHasPrj;

        @BindView(R.id.le_payee_name)
        LabelEdit lePayeeName;
        @BindView(R.id.le_taxnumber)
        LabelEdit leTaxNumber;
        @BindView(R.id.le_invoice_ads_tel)
        LabelEdit leInvoiceAdsTel;
        @BindView(R.id.le_bank_account)
        LabelEdit leBankAccount;
        @BindView(R.id.le_category)
        LabelEdit leCategory;
        @BindView(R.id.le_revenue)
        LabelEdit leRevenue;
        @BindView(R.id.le_return_type)
        LabelEdit leReturnType;
        @BindView(R.id.ipe_attachs)
        ImagePreviewEdit ipeAttachs;

        @BindView(R.id.lfe_attachs)
        LabelFileEdit lfeAttachs;
        // 项目方案
        @BindView(R.id.lfe_attachs2)
        LabelFileEdit lfeAttachs2;
        @BindView(R.id.lfe_plan_attachs)
        LabelFileEdit lfePlanAttachs;
        @BindView(R.id.lfe_other_attachs)
        LabelFileEdit lfeOtherAttachs;


        @BindView(R.id.le_invoice_note)
        LabelEdit deInvoiceNote;
        //回款详情
        @BindView(R.id.de_details)
        DetailEdit deDetails;

        @BindView(R.id.btn_change)
        Button btnChange;
        @BindView(R.id.line_control_contract)
        LinearLayout LineControlContract;
        @BindView(R.id.btn_renew)
        Button btnReNew;
        @BindView(R.id.btn_renew2)
        Button btnReNew2;
        @BindView(R.id.btn_finish)
        Button btnFinish;
        @BindView(R.id.btn_start_project)
        Button btnStartProject;
        @BindView(R.id.tv_edit_title)
        TextView tvEditTitle;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Fields of one repayment row. They are filled by its binding, and the DetailSupport binder
     * writes their texts and the apply button.
     */
    public class ContractOrderDetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ib_rate)
        ImageButton ibRate;
        @BindView(R.id.ib_total_price)
        ImageButton ibTotalPrice;
        @BindView(R.id.ib_pay_date)
        ImageButton ibPayDate;

        @BindView(R.id.ApplyPrice)
        ImageButton ApplyPrice;
        @BindView(R.id.ReceivePrice)
        ImageButton ReceivePrice;
        @BindView(R.id.InvoicePrice)
        ImageButton InvoicePrice;
        @BindView(R.id.ib_invoice_status_Name)
        ImageButton ibInvoiceStatusName;
        @BindView(R.id.tv_remarks)
        TextView tvRemarks;
        @BindView(R.id.ll_button)
        LinearLayout llButton;
        @BindView(R.id.btn_apply)
        Button btnApply;

        public ContractOrderDetailViewHolder(View itemView) {
            super(itemView);
        }

    }
}
