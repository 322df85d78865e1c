/*
 * Screen for creating, editing or renewing a contract order. The intent's id and type pick the
 * title and one of three load endpoints, and the loaded bean is shown in a single form bound in
 * onBindViewHolder. That binding stores the bean and its holder in mMaster and mMasterHolder.
 * Every click handler, event subscriber and save() reads them later, so none of these may run
 * before the data has loaded. Choices made on other screens come back as EventBus events that
 * refill form fields or the payment list. save() validates the form, posts it with the payment
 * rows as indexed parameters, broadcasts refresh events and closes.
 */
package com.dalrerio.rmc.home.marketingmanagement.contractorder.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.IAction;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.NumberUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.dialog.SelectDialog;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.CheckEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.DetailEdit;
import com.dalrerio.library.widget.edit.ImageChooseEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.user.UserChoosePagerListActivity;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.dalrerio.rmc.entity.customer.ContractOrderDetailBean;
import com.dalrerio.rmc.entity.customer.ProjectServiceTypeBean;
import com.dalrerio.rmc.home.marketingmanagement.contractorder.entity.ContractOrderBean;
import com.dalrerio.rmc.home.marketingmanagement.contractorder.fragment.ContractOrderListFragment;
import com.dalrerio.rmc.home.marketingmanagement.customermanager.entity.ProjectCustomerBean;
import com.dalrerio.rmc.home.marketingmanagement.purposeorder.activity.PurposeOrderListActivity;
import com.dalrerio.rmc.home.marketingmanagement.purposeorder.fragment.PurposeOrderListFragment;
import com.dalrerio.rmc.jgb.entity.project.UsersGetCustomerContractBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.ContractOrderDetailEvent;
import ygfx.event.CustomerSelectEvent;
import ygfx.event.PurposeOrderEvent;
import ygfx.event.RefeshEventBus;
import ygfx.event.ServiceTypeEvent;
import ygfx.event.UserChooseEvent;

/**
 * The type arguments tie the base page support to ContractOrderBean as the loaded record and
 * MyViewHolder as the single form row.
 */
public class ContractOrderAddActivity
        extends BaseMasterActivity<ContractOrderBean, ContractOrderAddActivity.MyViewHolder> {
    /**
     * mId is the record id from the intent, 0 for a new order. mCurrentDetail is the index of the
     * payment row last opened for editing, and a type-1 ContractOrderDetailEvent replaces the row
     * at that index.
     */
    private int mId, mCurrentDetail;
    /**
     * Users last returned by the user chooser, sent back to it as the preselection the next time
     * the sales field is tapped. It is null until the first choice.
     */
    private List<UserChooseBean> userChooseBeans;//销售人员
    /**
     * Options for the cooperation-area dialog: the loaded bean's list plus one appended entry with
     * an empty ID.
     */
    private List<IDNameBean> projectAreaList;//合作区域
    /**
     * An mType equal to "renew" switches the title and load endpoint to renewal. parentID is sent
     * unchanged with the load request and is null when the intent lacks it.
     */
    private String mType, parentID;

    /**
     * Asks for confirmation only once a record has loaded, because mMaster is set on first bind;
     * before that the screen closes at once. In the dialog only choice 1 finishes, and any other
     * choice leaves the screen open.
     */
    @Override
    protected void onBack(IAction full) {
        if (mMaster != null) {
            MessageUtils.showConfirm(getSupportFragmentManager(), "信息未保存您确定退出吗？",
                    new MessageDialog.OnChooseMessageListener() {
                        public boolean onChoose(int which) {
                            if (which == 1) {
                                finish();
                            }
                            return true;
                        }
                    });
        } else {
            finish();
        }
    }

    /**
     * The intent extras are read first because the title, the load URL and the request parameters
     * all depend on them. Renewal wins over id: a renew request with id 7 gets the renewal title
     * and endpoint, not the edit ones.
     */
    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        mId = getIntent().getIntExtra("id", 0);
        mType = getIntent().getStringExtra("type");
        parentID = getIntent().getStringExtra("parentID");
        if (StringUtils.isEqual(mType, "renew")) {
            setTitle("合同订单续签");
        } else {
            if (mId > 0) {
                setTitle("编辑合同订单");
            } else {
                setTitle("新增合同订单");
            }
        }
        // The support loads one ContractOrderBean page and binds it into the
        // item_contract_order_add form. The type token tells the parser that the response is a
        // PageBean of ContractOrderBean.
        setSupport(new PageListSupport<ContractOrderBean, MyViewHolder>() {
            public Type getDataType() {
                return new TypeToken<PageBean<ContractOrderBean>>() {
                }.getType();
            }

            // Picks the endpoint in the same order as the title: renewal first, then edit when mId
            // is above 0, otherwise the init endpoint.
            public String getDataUrl() {
                if (StringUtils.isEqual(mType, "renew")) {
                    //续签
                    return HttpContent.GetProjectContractRenew;
                } else {
                    if (mId > 0) {
                        return HttpContent.GetProjectContractGetDetail;
                    } else {
                        return HttpContent.GetProjectContractInitEntity;
                    }
                }
            }

            // id is always sent, 0 for a new order, so the init and renew endpoints receive it
            // too. parentID goes with every request.
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("id", mId);
                params.put("parentID", parentID);
            }

            public int getListViewId() {
                return R.layout.item_contract_order_add;
            }

            // Binds the loaded order into the form and wires every field. The rest of the activity
            // relies on the mMaster and mMasterHolder assigned at the top.
            public void onBindViewHolder(MyViewHolder holder, ContractOrderBean bean, int position) {
                //保存头对象
                mMaster = bean;
                // Outside this method, mMasterHolder is the only handle on the form; onClick, the
                // event handlers and save() all go through it.
                mMasterHolder = holder;
                projectAreaList = bean.getProjectAreaList();
                // Appending to the bean's own list adds a "无" choice with an empty ID, which lets
                // the area be left unset. The area dialog later offers this list, including that
                // entry.
                projectAreaList.add(new IDNameBean("", "无"));
                holder.teContractNo.setHint("选择合同单位自动生成合同编号")
                        .setTitle("合同编号")
                        .setTitleWidth(90)
                        .mustInput();
                holder.lePurposeNo.setHint("请选择")
                        .setValue(bean.getIntentionOrderNo(), bean.getIntentionOrderCode())
                        .setTitle("意向订单")
                        .setTitleWidth(90);
                // Only a new order can have its purpose order cleared. The clear item resets the
                // fields a PurposeOrderEvent fills, plus the renewal check and the contact fields.
                // The sales person goes back to the bean's original value instead of becoming
                // empty.
                if (mId == 0) {
                    holder.lePurposeNo.addSelectItem("清空", getResources().getDrawable(R.drawable.activity_examresult_wrong));
                    holder.lePurposeNo.setOnClickedListener(new BaseEdit.OnClickedListener() {
                        public void onClick(View view) {
                            holder.lePurposeNo.setValue(null);
                            holder.lfeAttachs2.setValue(null);
                            holder.lfePlanAttachs.setValue(null);
                            holder.leCustomerName.setValue(null);
                            holder.leServiceType.setValue(null);
                            holder.leSaleName.setValue(bean.getSaleChnName(), bean.getSaleUserName());
                            holder.ceRenewTip.setValue(null);
                            holder.tePayeeName.setValue(null);
                            holder.teTaxNumber.setValue(null);
                            holder.teInvoiceAdsTel.setValue(null);
                            holder.teBankAccount.setValue(null);
                            holder.iceAttachs.setValue(null);
                            holder.teContactName.setValue(null);
                            holder.teContactPhone.setValue(null);
                        }
                    });
                }
                holder.leContractCompany.setHint("请选择")
                        .setTitle("合同单位")
                        .setTitleWidth(90)
                        .mustInput();
                holder.leAreaCode.setHint("请选择")
                        .setTitle("合作区域")
                        .setTitleWidth(90);
                holder.teContractName.setHint("请输入")
                        .setTitle("合同名称")
                        .setTitleWidth(90)
                        .setValue(bean.getOrderName())
                        .mustInput();
                holder.Remarks.setHint("请输入")
                        .setTitle("项目说明")
                        .setTitleWidth(90)
                        .setValue(bean.getRemarks());
                holder.deFilingDate.setHint("请选择")
                        .setTitle("合同日期")
                        .setTitleWidth(90)
                        .setValue(TimeUtil.dateFormat(bean.getFilingDate()))
                        .mustInput();
                holder.leServiceType.setHint("请输入")
                        .setTitle("服务类型")
                        .setTitleWidth(90)
                        .mustInput();
                holder.leCustomerName.setHint("请输入")
                        .setTitle("客户名称")
                        .setTitleWidth(90)
                        .mustInput();
                holder.leSaleName.setHint("请输入")
                        .setTitle("销售人员")
                        .setTitleWidth(90)
                        .mustInput();
                holder.deStartDate.setHint("请选择")
                        .setTitle("开始时间")
                        .setTitleWidth(90)
                        .setValue(TimeUtil.dateFormat(bean.getStartDate()))
                        .mustInput();
                holder.deEndDate.setHint("请选择")
                        .setTitle("结束时间")
                        .setTitleWidth(90)
                        .setValue(TimeUtil.dateFormat(bean.getEndDate()))
                        .mustInput();
                // The remark line under the amount follows every change. A non-blank value gets
                // NumberUtils.digitUppercase of the text, and a blank value gets an empty remark.
                holder.teTotalPrice.showRemarks().setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
                    public void onChanged(String s) {
                        if (!StringUtils.isNullOrWhiteSpace(s)) {
                            holder.teTotalPrice.setRemarks(NumberUtils.digitUppercase(s));
                        } else {
                            holder.teTotalPrice.setRemarks("");
                        }
                    }
                });
                holder.teTotalPrice.setMoney2()
                        .setTitle("合同金额")
                        .setTitleWidth(90)
                        .mustInput()
                        .setValue(StringUtils.isNullOrWhiteSpace(bean.getTotalPrice()) ? "" : bean.getTotalPrice());
                holder.leTotalPrice.setTitle("原合同金额")
                        .setTitleWidth(90)
                        .setValue(bean.getTotalPrice());
                holder.teNewTotalPrice.showRemarks().setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
                    public void onChanged(String s) {
                        if (!StringUtils.isNullOrWhiteSpace(s)) {
                            holder.teNewTotalPrice.setRemarks(NumberUtils.digitUppercase(s));
                        } else {
                            holder.teNewTotalPrice.setRemarks("");
                        }
                    }
                });
                // The new amount starts empty when the bean holds 0, otherwise it shows
                // formatNumber4 of that amount. The hint shows the current total, so the old
                // figure stays visible while typing.
                holder.teNewTotalPrice.setHint(bean.getTotalPrice())
                        .setMoney2().setTitle("变更后金额")
                        .setTitleWidth(90)
                        .mustInput()
                        .setValue(bean.getNewTotalPrice() == 0 ? "" : NumberUtils.formatNumber4(bean.getNewTotalPrice()));
                // Both check fields receive their boolean flags as the strings true or false.
                holder.ceRenewTip.setTitle("是否续签提醒")
                        .setTitleWidth(90)
                        .setValue(String.valueOf(bean.isRenewalWarn()));
                holder.IsHasPrj.setTitle("是否生成项目")
                        .setTitleWidth(90)
                        .setValue(String.valueOf(bean.isHasPrj()));
                // Project generation is locked when the bean says B, or when a saved order (ID
                // above 0) already has a project. Otherwise the check stays editable.
                if (StringUtils.isEqual(bean.getAutoProjectOpportunity(), "B")//B立即生成项目
                        || (bean.getID() > 0 && bean.isHasPrj())//创建之后就不能更改
                        ) {
                    holder.IsHasPrj.setClickable(false);
                }
                // When the invoice title is empty, its hint shows the contract name.
                holder.tePayeeName.setHint(bean.getOrderName())
                        .setTitle("开票抬头")
                        .setTitleWidth(90)
                        .setValue(bean.getPayeeName());
                holder.teTaxNumber.setHint("请输入")
                        .setTitle("开票税号")
                        .setTitleWidth(90)
                        .setValue(bean.getTaxNumber());
                holder.teInvoiceAdsTel.setHint("请输入")
                        .setTitle("开票地址、电话")
                        .setTitleWidth(90)
                        .setValue(bean.getInvoiceAdsTel());
                holder.teBankAccount.setHint("请输入")
                        .setTitle("开户行及账号")
                        .setTitleWidth(90)
                        .setValue(bean.getBankAccount());
                holder.leCategory.setValue(bean.getCategoryName(), bean.getCategory())
                        .setHint("请选择")
                        .setTitle("开票类目")
                        .setTitleWidth(90)
                        .mustInput();
                holder.leTaskType.setValue(bean.getTaxTypeName(), bean.getTaxType())
                        .setHint("请选择")
                        .setTitle("含税情况")
                        .setTitleWidth(90);
                holder.leMethod.setValue(bean.getMethodName(), bean.getMethod())
                        .setHint("请选择")
                        .setTitle("回款方式")
                        .setTitleWidth(90)
                        .mustInput();
                // Only one invoice image may be chosen.
                holder.iceAttachs
                        .setMaxImgCnt(1)
                        .setTitle("开票信息").setTitleWidth(90).setValue(bean.getInvoiceAttach());
                holder.lfeAttachs
                        .setTitle("合同文件")
                        .setTitleWidth(90)
                        .setValue(bean.getAttachs());
                holder.lfeAttachs2
                        .setTitle("项目方案")
                        .setTitleWidth(90)
                        .setValue(bean.getAttachs2());
                holder.lfePlanAttachs
                        .setTitle("项目计划书")
                        .setTitleWidth(90)
                        .setValue(bean.getPlanAttachs());
                holder.lfeOtherAttachs
                        .setTitle("其他附件")
                        .setTitleWidth(90)
                        .setValue(bean.getOtherAttachs());
                holder.teContactName
                        .setTitle("客户对接人")
                        .setTitleWidth(90)
                        .setValue(bean.getProjectContact()).mustInput();
                holder.teContactPhone
                        .setTitle("客户对接人电话")
                        .setTitleWidth(100)
                        .setValue(bean.getProjectMobile()).mustInput();

                holder.kpbz.setHint("请输入")
                        .setTitle("开票备注")
                        .setValue(bean.getInvoiceRemark());
                // Which amount fields show depends on the mode. A new order or a renewal shows
                // only teTotalPrice. Editing (mId above 0, not renew) hides it and shows the
                // original amount as a label plus the editable new amount. While hidden,
                // teTotalPrice still holds the bean's total, which save() and the payment dialogs
                // read.
                holder.teTotalPrice.setVisibility(mId > 0 && !StringUtils.isEqual(mType, "renew") ? View.GONE : View.VISIBLE);
                holder.leTotalPrice.setVisibility(mId != 0 && !StringUtils.isEqual(mType, "renew") ? View.VISIBLE : View.GONE);
                holder.teNewTotalPrice.setVisibility(mId == 0 || StringUtils.isEqual(mType, "renew") ? View.GONE : View.VISIBLE);
                // Changing the start date derives the end date as start plus one year minus one
                // day. A start on the first of a month therefore ends on the last day of the
                // previous month, one year later.
                holder.deStartDate.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
                    @Override
                    public void onChanged(String s) {
                        holder.deEndDate.setValue(TimeUtil.addDays(TimeUtil.addYear(TimeUtil.toDate(s), 1), -1));
                    }
                });
                // Tax type and payment method open their option lists from mMaster directly here,
                // not through onClick. The chosen name is displayed and its ID is stored as the
                // value.
                holder.leTaskType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SelectDialog selectDialog = new SelectDialog();
                        selectDialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                            @Override
                            public boolean onSelect(IDNameBean selected) {
                                mMasterHolder.leTaskType.setValue(selected.getName(), selected.getID());
                                return true;
                            }
                        });
                        selectDialog.show(getSupportFragmentManager(), "选择含税情况", mMasterHolder.leTaskType.getValue(), mMaster.getTaxTypeList(), true);
                    }
                });
                holder.leMethod.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SelectDialog selectDialog = new SelectDialog();
                        selectDialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                            @Override
                            public boolean onSelect(IDNameBean selected) {
                                mMasterHolder.leMethod.setValue(selected.getName(), selected.getID());
                                return true;
                            }
                        });
                        selectDialog.show(getSupportFragmentManager(), "选择回款方式", mMasterHolder.leMethod.getValue(), mMaster.getMethodList(), true);
                    }
                });
                // These calls run after the chained setup above, so they decide the category,
                // area, contract number, company, service type, customer and sales values held
                // once binding ends.
                holder.leCategory.setValue(bean.getCategory());
                holder.leAreaCode.setValue(bean.getAreaCode());
                holder.teContractNo.setValue(bean.getOrderNo(), bean.getOrderCode());
                holder.leContractCompany.setValue(bean.getPartnerName(), bean.getPartnerCode());
                holder.leAreaCode.setValue(bean.getAreaName(), bean.getAreaCode());
                holder.leServiceType.setValue(bean.getServiceName(), bean.getServiceCode());
                holder.leCustomerName.setValue(bean.getCustomerName(), bean.getCustomerCode());
                holder.leSaleName.setValue(bean.getSaleChnName(), bean.getSaleUserName());
                holder.leCategory.setValue(bean.getCategoryName(), bean.getCategory());


                // Payment rows are read from bean.getDetails(), the same list that save() posts
                // and the detail events change, so the rows shown are the rows sent.
                holder.deDetails.setSupport(new DetailEdit.DetailSupport<ContractOrderDetailBean, ContractOrderDetailViewHolder>() {
                    public void onBindViewHolder(ContractOrderDetailViewHolder detailHolder, final ContractOrderDetailBean detail,
                                                 final int position) {
                        // %% prints a literal percent sign after the formatted rate. The amount
                        // and date lines are built the same way, and a missing remark shows 暂无.
                        detailHolder.ibRate.setText(String.format("回款比例：%s%%", NumberUtils.formatNumber2(
                                detail.getRate())));//回款比例%
                        detailHolder.ibTotalPrice.setText(String.format("回款金额：%s", "" + NumberUtils.formatNumber2(
                                detail.getTotalPrice())));//回款金额%
                        detailHolder.ibPayDate.setText(String.format("回款日期：%s", TimeUtil.dateFormat(
                                detail.getPayDate())));//回款日期%
                        detailHolder.tvRemarks.setText("备注：" + StringUtils.emptyOrDefault(
                                detail.getRemarks(), "暂无"));//备注
                        // Editing passes the amount the rows must fit. If a new amount is entered,
                        // it sends that amount and Type BJ without the row; otherwise it sends the
                        // original amount with the row as data. mCurrentDetail records the
                        // position first, so the returning type-1 event replaces this row.
                        detailHolder.btnEdit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                String newTotalPrice = mMasterHolder.teNewTotalPrice.getValue();
                                if (!StringUtils.isNullOrWhiteSpace(newTotalPrice)) {
                                    //变更编辑
                                    bundle.putString("totalMoney", newTotalPrice + "");
                                    bundle.putString("Type", "BJ");
                                } else {
                                    //普通编辑
                                    bundle.putString("totalMoney", mMasterHolder.teTotalPrice.getValue());
                                    bundle.putSerializable("data", detail);
                                }
                                mCurrentDetail = position;
                                ActivityUtils.launchActivity(getActivity(), ContractOrderDetailAddActivity.class, bundle);
                            }
                        });
                        // Deletion uses the position captured when this row was bound. It removes
                        // that index from the bean's list only after choice 1 in the confirm
                        // dialog, and notifyChanged then redraws the rows.
                        detailHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                MessageUtils.showConfirm(getSupportFragmentManager(),
                                        "您确定要移除该回款吗？", new MessageDialog.OnChooseMessageListener() {
                                            public boolean onChoose(int which) {
                                                if (which == 1) {
                                                    bean.getDetails().remove(position);
                                                    holder.deDetails.notifyChanged();
                                                }
                                                return true;
                                            }
                                        });
                            }
                        });
                    }

                    public List<ContractOrderDetailBean> getDetails() {
                        return bean.getDetails();
                    }

                    public int getListViewId() {
                        return R.layout.item_contract_order_dts;
                    }
                }).setTitle("回款设置");
                // A span from length-1 to length colours only the final asterisk red.
                SpannableString spannableString = new SpannableString("回款设置*");
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
                spannableString.setSpan(foregroundColorSpan, spannableString.length() - 1,
                        spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.deDetails.setTitle(spannableString);
                holder.deDetails.addSelectItem("添加回款设置");
                // Adding a payment needs a contract amount: if NumberUtils.convertToDouble of
                // teTotalPrice gives 0, a message is shown and nothing opens. The amount handed on
                // is the new amount when one is typed, otherwise the original. No row is passed,
                // and mCurrentDetail is left untouched.
                holder.deDetails.setOnClickedListener(new BaseEdit.OnClickedListener() {
                    public void onClick(View v) {
                        //回款设置，依赖合同金额数据
                        if (NumberUtils.convertToDouble(mMasterHolder.teTotalPrice.getValue()) == 0) {
                            MessageUtils.showMessage(getSupportFragmentManager(), "请输入合同金额", null);
                            return;
                        }
                        final Bundle bundle = new Bundle();
                        String newTotalPrice = mMasterHolder.teNewTotalPrice.getValue();
                        if (!StringUtils.isNullOrWhiteSpace(newTotalPrice)) {
                            //变更编辑
                            bundle.putString("totalMoney", newTotalPrice);
                        } else {
                            bundle.putString("totalMoney", mMasterHolder.teTotalPrice.getValue());
                        }
                        ActivityUtils.launchActivity(getActivity(), ContractOrderDetailAddActivity.class, bundle);
                    }
                });
                // These fields and the save button route taps to the activity's onClick, which
                // branches on the view id.
                holder.lePurposeNo.setOnClickListener(getActivity());
                holder.leContractCompany.setOnClickListener(getActivity());
                holder.leAreaCode.setOnClickListener(getActivity());
                holder.leServiceType.setOnClickListener(getActivity());
                holder.leCustomerName.setOnClickListener(getActivity());
                holder.leSaleName.setOnClickListener(getActivity());
                holder.leCategory.setOnClickListener(getActivity());
                holder.btnSave.setOnClickListener(getActivity());
            }
        });
    }

    /**
     * Handles taps routed from the form. The bundle and dialog are created for every tap but used
     * only by the branches that need them. Results either come straight from SelectDialog
     * callbacks or arrive later as events from the screens launched here.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        Bundle bundle = new Bundle();
        SelectDialog selectDialog = new SelectDialog();
        switch (v.getId()) {
            //保存订单
            case R.id.btn_save: {
                save();
                break;
            }
            //合作区域
            case R.id.le_area_code: {
                // Area choices come from projectAreaList, so the appended empty-ID entry is
                // offered here.
                selectDialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                    @Override
                    public boolean onSelect(IDNameBean selected) {
                        mMasterHolder.leAreaCode.setValue(selected.getName(), selected.getID());
                        return true;
                    }
                });
                selectDialog.show(getSupportFragmentManager(), "选择合作区域", mMasterHolder.leAreaCode.getValue(), projectAreaList, false);
                break;
            }
            //开票类目
            case R.id.le_category: {
                selectDialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                    @Override
                    public boolean onSelect(IDNameBean selected) {
                        mMasterHolder.leCategory.setValue(selected.getName(), selected.getID());
                        return true;
                    }
                });
                selectDialog.show(getSupportFragmentManager(), "选择开票类目", mMasterHolder.leCategory.getValue(), mMaster.getCategoryList(), false);
                break;
            }
            //合同单位
            case R.id.le_contract_company: {
                // Picking a company first asks the server for the next order number for that
                // partner code. Company and contract number are both set only when that request
                // succeeds, so a failed request leaves the previous pair in place. The dialog
                // callback has already returned true by then.
                selectDialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                    @Override
                    public boolean onSelect(IDNameBean selected) {
                        HttpParams params = new HttpParams();
                        params.put("partnerCode", selected.getID());
                        new HttpUtils().get(getActivity(), HttpContent.PostProjectContractGetMaxOrderNoByServiceCode, params, new JsonCallback<String>() {
                            @Override
                            public void onSuccess(String s) {
                                mMasterHolder.leContractCompany.setValue(selected.getName(), selected.getID());
                                mMasterHolder.teContractNo.setValue(s);
                            }
                        });
                        return true;
                    }
                });
                selectDialog.show(getSupportFragmentManager(), "选择合同单位", mMasterHolder.leContractCompany.getValue(), mMaster.getPartnerList(), false);
                break;
            }
            //客户名称
            case R.id.le_customer_name: {
                bundle.putString("dataType", "Window");
                break;
            }
            //意向订单
            case R.id.le_purpose_no: {
                // The purpose order list opens filtered by the customer code of the loaded bean,
                // not the customer currently chosen on the form. The chosen order comes back as a
                // PurposeOrderEvent.
                bundle.putString("dataType", "WindowList");
                bundle.putString("customerCode", mMaster.getCustomerCode());
                ActivityUtils.launchActivity(getActivity(), PurposeOrderListActivity.class, bundle);
                break;
            }
            //销售人员
            case R.id.le_sale_name: {
                // The chooser opens in multi-select mode with the users chosen last time
                // preselected. Its result comes back as a UserChooseEvent.
                bundle.putBoolean("isMulti", true);
                bundle.putBoolean("accounted", true);
                bundle.putSerializable("data", (Serializable) userChooseBeans);
                bundle.putString("tag", "planadd");
                bundle.putInt("userKind", 1024);
                ActivityUtils.launchActivity(getActivity(), UserChoosePagerListActivity.class, bundle);
                break;
            }
            //服务类型
            case R.id.le_service_type: {

                bundle.putBoolean("isMulti", true);
                bundle.putSerializable("data", (Serializable) StringUtils.stringToList(mMasterHolder.leServiceType.getValue()));
                break;
            }
        }
    }

    //选择意向订单
    @Subscribe
    public void onEvent(PurposeOrderEvent purposeOrderEvent) {
        mMasterHolder.lfeAttachs2.setValue(null);
        mMasterHolder.lfePlanAttachs.setValue(null);
        mMasterHolder.lePurposeNo.setValue(null);
        mMasterHolder.leCustomerName.setValue(null);
        mMasterHolder.leServiceType.setValue(null);
        mMasterHolder.leSaleName.setValue(null);
        if (purposeOrderEvent.getBean() != null) {
            mMasterHolder.lfeAttachs2.setValue(purposeOrderEvent.getBean().getProgramAttachs());
            mMasterHolder.lfePlanAttachs.setValue(purposeOrderEvent.getBean().getPlanAttachs());
            mMasterHolder.lePurposeNo.setValue(purposeOrderEvent.getBean().getOrderNo(), purposeOrderEvent.getBean().getOrderCode());
            mMasterHolder.leCustomerName.setValue(purposeOrderEvent.getBean().getCustomerName(), purposeOrderEvent.getBean().getCustomerCode());
            mMasterHolder.leServiceType.setValue(purposeOrderEvent.getBean().getServiceName(), purposeOrderEvent.getBean().getServiceCode());
            mMasterHolder.leSaleName.setValue(purposeOrderEvent.getBean().getSaleChnName(), purposeOrderEvent.getBean().getSaleUserName());
            mMasterHolder.tePayeeName.setValue(purposeOrderEvent.getBean().getPayeeName());
            mMasterHolder.teTaxNumber.setValue(purposeOrderEvent.getBean().getTaxNumber());
            mMasterHolder.teInvoiceAdsTel.setValue(purposeOrderEvent.getBean().getInvoiceAdsTel());
            mMasterHolder.teBankAccount.setValue(purposeOrderEvent.getBean().getBankAccount());
            mMasterHolder.iceAttachs.setValue(purposeOrderEvent.getBean().getInvoiceAttach());

            HttpParams params = new HttpParams();
            params.put("customerCode", purposeOrderEvent.getBean().getCustomerCode());
            new HttpUtils().getInstance().get(getActivity(), HttpContent.ProjectCustomerUsersGetCustomerContract, params, new JsonCallback<UsersGetCustomerContractBean>() {
                @Override
                public void onSuccess(UsersGetCustomerContractBean bean) {
                    mMasterHolder.teContactName.setValue(bean != null ? bean.getContact() : "");
                    mMasterHolder.teContactPhone.setValue(bean != null ? bean.getMobile() : "");
                }
            });
        }
    }

    //选择客户名称
    @Subscribe
    public void onEvent(CustomerSelectEvent customerSelectEvent) {
        if (customerSelectEvent.getBean() != null) {
            ProjectCustomerBean bean = customerSelectEvent.getBean();
            if (bean != null) {
                mMasterHolder.leCustomerName.setValue(bean.getCustomerName(), bean.getCustomerCode());
                mMasterHolder.tePayeeName.setValue(bean.getPayeeName());
                mMasterHolder.teTaxNumber.setValue(bean.getTaxNumber());
                mMasterHolder.teInvoiceAdsTel.setValue(bean.getInvoiceAdsTel());
                mMasterHolder.teBankAccount.setValue(bean.getBankAccount());
                mMasterHolder.iceAttachs.setValue(bean.getInvoiceAttach());

                HttpParams params = new HttpParams();
                params.put("customerCode", bean.getCustomerCode());
                new HttpUtils().getInstance().get(getActivity(), HttpContent.ProjectCustomerUsersGetCustomerContract, params, new JsonCallback<UsersGetCustomerContractBean>() {
                    @Override
                    public void onSuccess(UsersGetCustomerContractBean bean) {
                        mMasterHolder.teContactName.setValue(bean != null ? bean.getContact() : "");
                        mMasterHolder.teContactPhone.setValue(bean != null ? bean.getMobile() : "");
                    }
                });
            }
        }
    }

    //通用组件-多人员选择器
    @Subscribe
    public void onEvent(UserChooseEvent success) {
        userChooseBeans = success.getUsers();
        List<String> userNames = new ArrayList();
        List<String> chnNames = new ArrayList();
        for (UserChooseBean bean : success.getUsers()) {
            userNames.add(bean.getUserName());
            chnNames.add(bean.getChnName());
        }
        mMasterHolder.leSaleName.setValue(TextUtils.join(",", chnNames), TextUtils.join(",", userNames));
    }

    @Subscribe
    public void onEvent(ContractOrderDetailEvent contractOrderDetailEvent) {
        if (1 == contractOrderDetailEvent.getType()) {
            //修改
            mMaster.getDetails().remove(mCurrentDetail);
            mMaster.getDetails().add(mCurrentDetail, contractOrderDetailEvent.getCustomerContactBean());
        } else {
            //新增
            mMaster.setDetails(mMaster.getDetails() == null ? new ArrayList<ContractOrderDetailBean>() : mMaster.getDetails());
            mMaster.getDetails().add(contractOrderDetailEvent.getCustomerContactBean());
        }
        mMasterHolder.deDetails.notifyChanged();
    }

    @Subscribe
    public void onEvent(ServiceTypeEvent ServiceTypeEvent) {

        boolean isTip = false;
        for (ProjectServiceTypeBean bean : ServiceTypeEvent.getProjectServiceTypeBeanList()) {
            if (bean.isRenewalWarn()) {
                isTip = true;
            }
        }
        mMasterHolder.leServiceType.setValue(ServiceTypeEvent.getServiceTypeFullNames(), ServiceTypeEvent.getServiceTypeCodes());
        mMasterHolder.ceRenewTip.setChecked(isTip);
    }

    /**
     * Reads every field first, then validates in a fixed order and stops at the first failure with
     * a toast, so the user sees one problem at a time. Only after all checks pass is the request
     * built from the values read here.
     */
    private void save() {
        // Contract number and name are taken as their displayed text. The selection fields give
        // both a value, sent as the code, and a display value, sent as the name.
        String teContractNo = mMasterHolder.teContractNo.getDisplayValue();//合同编号
        String teContractName = mMasterHolder.teContractName.getDisplayValue();//合同名称
        String lePurposeNo = mMasterHolder.lePurposeNo.getValue();//意向订单
        String leCustomerName = mMasterHolder.leCustomerName.getValue();//客户编码
        String leCustomerName2 = mMasterHolder.leCustomerName.getDisplayValue();//客户名称
        String leServiceType = mMasterHolder.leServiceType.getValue();//服务类型
        String leServiceType2 = mMasterHolder.leServiceType.getDisplayValue();//服务类型
        String leSaleName = mMasterHolder.leSaleName.getValue();//销售人员
        String leSaleName2 = mMasterHolder.leSaleName.getDisplayValue();//销售人员
        String leContractCompany = mMasterHolder.leContractCompany.getValue();//合同单位
        String leContractCompany2 = mMasterHolder.leContractCompany.getDisplayValue();//合同单位
        String leTaskType = mMasterHolder.leTaskType.getValue();//含税情况
        String tePayeeName = mMasterHolder.tePayeeName.getValue();//开票抬头
        String teTaxNumber = mMasterHolder.teTaxNumber.getValue();//开票税号
        String deStartDate = mMasterHolder.deStartDate.getValue();//开始时间
        String deEndDate = mMasterHolder.deEndDate.getValue();//结束时间
        String deFilingDate = mMasterHolder.deFilingDate.getValue();//合同日期
        String teTotalPrice = mMasterHolder.teTotalPrice.getValue();//合同金额
        String teNewTotalPrice = mMasterHolder.teNewTotalPrice.getValue();//变更后金额
        String leMethod = mMasterHolder.leMethod.getValue();//回款方式
        String leMethod2 = mMasterHolder.leMethod.getDisplayValue();//回款方式
        String leTaskType2 = mMasterHolder.leTaskType.getDisplayValue();//含税情况
        String ceRenewTip = mMasterHolder.ceRenewTip.getValue();//是否续签提醒
        String teInvoiceAdsTel = mMasterHolder.teInvoiceAdsTel.getValue();//开票地址、电话
        String teBankAccount = mMasterHolder.teBankAccount.getValue();//开户行及账号
        String leCategory = mMasterHolder.leCategory.getValue();//开票类目
        String leCategory2 = mMasterHolder.leCategory.getDisplayValue();//开票类目
        String leAreaCode = mMasterHolder.leAreaCode.getValue();//合作区域
        String leAreaCode2 = mMasterHolder.leAreaCode.getDisplayValue();//合作区域
        String lfeAttachs = mMasterHolder.lfeAttachs.getValue();//合同文件
        String lfeAttachs2 = mMasterHolder.lfeAttachs2.getValue();//项目方案
        String lfePlanAttachs = mMasterHolder.lfePlanAttachs.getValue();//项目计划书
        String lfeOtherAttachs = mMasterHolder.lfeOtherAttachs.getValue();//其他附件
        String teContactName = mMasterHolder.teContactName.getValue();//客户对接人
        String teContactPhone = mMasterHolder.teContactPhone.getValue();//客户对接人电话
        String iceAttachs = mMasterHolder.iceAttachs.getValue();//开票信息

        if (StringUtils.isNullOrWhiteSpace(leCategory)) {
            MessageUtils.showCusToast(getActivity(), "请选择开票类目");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(leMethod)) {
            MessageUtils.showCusToast(getActivity(), "请选择回款方式");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(teContractNo)) {
            MessageUtils.showCusToast(getActivity(), "请输入合同编号");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(leContractCompany)) {
            MessageUtils.showCusToast(getActivity(), "请选择合同单位");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(teContractName)) {
            MessageUtils.showCusToast(getActivity(), "请输入合同名称");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(leServiceType)) {
            MessageUtils.showCusToast(getActivity(), "请选择服务类型");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(leCustomerName)) {
            MessageUtils.showCusToast(getActivity(), "请选择客户");
            return;
        }
        // The sales person is checked by display value, while customer and service type are
        // checked by code.
        if (StringUtils.isNullOrWhiteSpace(leSaleName2)) {
            MessageUtils.showCusToast(getActivity(), "请选择销售人员");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(teContactName)) {
            MessageUtils.showCusToast(getActivity(), "请选择客户对接人");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(teContactPhone)) {
            MessageUtils.showCusToast(getActivity(), "请选择客户对接人电话");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(deStartDate)) {
            MessageUtils.showCusToast(getActivity(), "请选择开始时间");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(deEndDate)) {
            MessageUtils.showCusToast(getActivity(), "请选择结束时间");
            return;
        }


        // At least one payment row is required before anything is sent.
        if (mMaster.getDetails() == null || mMaster.getDetails().size() == 0) {
            MessageUtils.showCusToast(getActivity(), "请设置回款");
            return;
        }

        HttpParams httpParams = new HttpParams();
        httpParams.put("ID", mMaster.getID());
        httpParams.put("OrderCode", mMaster.getOrderCode());
        httpParams.put("OrderNo", teContractNo);
        httpParams.put("OrderName", teContractName);
        httpParams.put("IntentionOrderCode", lePurposeNo);//意向订单
        httpParams.put("CustomerCode", leCustomerName);//客户编码
        httpParams.put("CustomerName", leCustomerName2);//客户名称
        httpParams.put("ServiceCode", leServiceType);//服务类型CODE
        httpParams.put("ServiceName", leServiceType2);//服务类型NAME
        httpParams.put("SaleUserName", leSaleName);//销售人员CODE
        httpParams.put("SaleChnName", leSaleName2);//销售人员NAME
        httpParams.put("PartnerCode", leContractCompany);//合同单位CODE
        httpParams.put("PartnerName", leContractCompany2);//合同单位NAME
        httpParams.put("TaxType", leTaskType);//含税情况
        httpParams.put("PayeeName", tePayeeName);//开票抬头
        httpParams.put("TaxNumber", teTaxNumber);//开票税号
        httpParams.put("StartDate", deStartDate);//开始时间
        httpParams.put("EndDate", deEndDate);//结束时间
        httpParams.put("FilingDate", deFilingDate);//合同日期
        httpParams.put("InvoiceAdsTel", teInvoiceAdsTel);//开票地址电话
        httpParams.put("TotalPrice", teTotalPrice);//合同金额
        httpParams.put("IsHasPrj", mMasterHolder.IsHasPrj.getValue());//是否生成项目
        httpParams.put("InvoiceRemark", mMasterHolder.kpbz.getValue());  //开票备注
        // ParentOrderCode comes straight from the loaded bean, not from any form field.
        httpParams.put("ParentOrderCode", mMaster.getParentOrderCode());//父订单编码（合同续签要填
        // NewTotalPrice is left out only when the field reads exactly 0.00; an empty string is
        // still sent.
        if (!teNewTotalPrice.equals("0.00")) {
            httpParams.put("NewTotalPrice", teNewTotalPrice);//变更后合同金额
        }
        httpParams.put("Remarks", mMasterHolder.Remarks.getValue());
        httpParams.put("Method", leMethod);//回款方式
        httpParams.put("MethodName", leMethod2);//回款方式
        httpParams.put("TaxTypeName", leTaskType2);//含税情况
        httpParams.put("IsRenewalWarn", ceRenewTip);//续签提醒
        httpParams.put("BankAccount", teBankAccount);//开户行及账号
        httpParams.put("Category", leCategory);//开票类目
        httpParams.put("CategoryName", leCategory2);//开票类目
        httpParams.put("AreaCode", leAreaCode);//合作区域
        httpParams.put("AreaName", leAreaCode2);//合作区域
        httpParams.put("Attachs", lfeAttachs);//合同文件
        httpParams.put("Attachs2", lfeAttachs2);//项目方案
        httpParams.put("PlanAttachs", lfePlanAttachs);//项目计划书
        httpParams.put("OtherAttachs", lfeOtherAttachs);//其他附件
        httpParams.put("ProjectContact", teContactName);//客户对接人
        httpParams.put("ProjectMobile", teContactPhone);//客户对接人电话
        httpParams.put("InvoiceAttach", iceAttachs);//开票信息
        //回款设置
        if (mMaster.getDetails() != null && mMaster.getDetails().size() > 0) {
            // Rows go as indexed form fields, for example the second row's rate as
            // Details[1].Rate. Code is added only when it is non-blank, so rows without a code are
            // sent without that key.
            for (int i = 0; i < mMaster.getDetails().size(); i++) {
                httpParams.put("Details[" + i + "].ID", mMaster.getDetails().get(i).getID());
                httpParams.put("Details[" + i + "].Rate", mMaster.getDetails().get(i).getRate());
                httpParams.put("Details[" + i + "].TotalPrice", mMaster.getDetails().get(i).getTotalPrice());
                httpParams.put("Details[" + i + "].PayDate", mMaster.getDetails().get(i).getPayDate());
                httpParams.put("Details[" + i + "].Remarks", mMaster.getDetails().get(i).getRemarks());
                if (!StringUtils.isNullOrWhiteSpace(mMaster.getDetails().get(i).getCode())) {
                    httpParams.put("Details[" + i + "].Code", mMaster.getDetails().get(i).getCode());
                }
            }
        }
        // Posts the form with a loading title. On success it asks the contract list, the contract
        // detail screen and the purpose order list, each identified by simple class name, to
        // refresh, then closes. finish is reached only from onSuccess.
        new HttpUtils().withTimeOut(100).withPostTitle("保存中").postLoading(getActivity(), HttpContent.PostProjectContractEdit, httpParams, new JsonCallback<Object>() {
            public void onSuccess(Object bean) {
                EventBus.getDefault().post(new RefeshEventBus(ContractOrderListFragment.class.getSimpleName()));
                EventBus.getDefault().post(new RefeshEventBus(ContractOrderDetailActivity.class.getSimpleName()));
                EventBus.getDefault().post(new RefeshEventBus(PurposeOrderListFragment.class.getSimpleName()));
                finish();
            }
        });
    }

    /**
     * Holds the single form row. Its annotated fields match the lookups in
     * MyViewHolder_ViewBinding one for one, so adding a field here means adding it there and to
     * item_contract_order_add.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.te_contract_no)
        TextEdit teContractNo;
        @BindView(R.id.te_contact_name)
        TextEdit teContactName;//客户对接人
        @BindView(R.id.te_contact_phone)
        TextEdit teContactPhone;//客户对接人电话
        @BindView(R.id.le_purpose_no)
        LabelEdit lePurposeNo;
        @BindView(R.id.le_contract_company)
        LabelEdit leContractCompany;
        @BindView(R.id.le_area_code)
        LabelEdit leAreaCode;
        @BindView(R.id.ce_renew_tip)
        CheckEdit ceRenewTip;
        @BindView(R.id.IsHasPrj)
        CheckEdit IsHasPrj;
        @BindView(R.id.te_contract_name)
        TextEdit teContractName;
        @BindView(R.id.te_Remarks)
        MemoEdit Remarks;
        @BindView(R.id.de_filing_date)
        DateEdit deFilingDate;
        @BindView(R.id.le_service_type)
        LabelEdit leServiceType;
        @BindView(R.id.le_customer_name)
        LabelEdit leCustomerName;
        @BindView(R.id.le_sale_name)
        LabelEdit leSaleName;
        @BindView(R.id.de_startdate)
        DateEdit deStartDate;
        @BindView(R.id.de_enddate)
        DateEdit deEndDate;
        //合同金额
        @BindView(R.id.te_total_price)
        TextEdit teTotalPrice;
        //原合同金额
        @BindView(R.id.le_total_price)
        LabelEdit leTotalPrice;
        //变更后金额
        @BindView(R.id.te_new_total_price)
        TextEdit teNewTotalPrice;

        @BindView(R.id.le_taxtype)
        LabelEdit leTaskType;
        @BindView(R.id.le_method)
        LabelEdit leMethod;
        @BindView(R.id.te_payee_name)
        TextEdit tePayeeName;
        @BindView(R.id.te_taxnumber)
        TextEdit teTaxNumber;

        @BindView(R.id.te_invoice_ads_tel)
        TextEdit teInvoiceAdsTel;
        @BindView(R.id.te_bank_account)
        TextEdit teBankAccount;
        @BindView(R.id.le_category)
        LabelEdit leCategory;
        //开票信息
        @BindView(R.id.ice_attachs)
        ImageChooseEdit iceAttachs;
        //开票备注
        @BindView(R.id.le_kpbz)
        MemoEdit kpbz;

        @BindView(R.id.lfe_attachs)
        LabelFileEdit lfeAttachs;
        @BindView(R.id.lfe_attachs2)
        LabelFileEdit lfeAttachs2;
        @BindView(R.id.lfe_plan_attachs)
        LabelFileEdit lfePlanAttachs;
        @BindView(R.id.lfe_other_attachs)
        LabelFileEdit lfeOtherAttachs;

        @BindView(R.id.de_details)
        DetailEdit deDetails;
        @BindView(R.id.btn_save)
        Button btnSave;

        public MyViewHolder(View view) {
            super(view);
        }
    }

    /**
     * One payment row of the item_contract_order_dts list. Its fields match
     * ContractOrderDetailViewHolder_ViewBinding one for one in the same way.
     */
    public class ContractOrderDetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ib_rate)
        ImageButton ibRate;
        @BindView(R.id.ib_total_price)
        ImageButton ibTotalPrice;
        @BindView(R.id.ib_pay_date)
        ImageButton ibPayDate;
        @BindView(R.id.tv_remarks)
        TextView tvRemarks;
        @BindView(R.id.btn_delete)
        Button btnDelete;
        @BindView(R.id.btn_edit)
        Button btnEdit;
        @BindView(R.id.ll_button)
        LinearLayout llButton;

        public ContractOrderDetailViewHolder(View view) {
            super(view);
        }
    }
}
