/*
 * Shows one safety production cost usage record as a single-item form, in view, edit or add mode
 * chosen from the intent extras. The page support loads the record, by id for an existing one or
 * as a fresh entity for a company and parent. Binding stores the holder and item in mMasterHolder
 * and mMaster, and both the year-based plan lookup and the submit read only those fields, so they
 * work only after a bind. Picking a year refetches that year's cost plans into a selection list.
 * Submitting checks the required fields, posts the edit, broadcasts a refresh event for the record
 * list and closes the screen.
 */
package com.dalrerio.rmc.hostinghome.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.SelectDialog;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.hostinghome.entity.SiteSafeCostPlanGetCostPlanByYearBean;
import com.dalrerio.rmc.hostinghome.entity.SiteSafeCostRecordBean;
import com.dalrerio.rmc.hostinghome.fragment.SiteSafeCostRecordFragment;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class SiteSafeCostRecordAddAndModifyActivity extends
        BaseMasterActivity<SiteSafeCostRecordBean, SiteSafeCostRecordAddAndModifyActivity.MyViewHolder> {
    String mCompanyCode;
    String parentId;
    /**
     * Record id from the intent; -1, the default when the extra is absent, means a new record, and
     * any value from 0 up means edit or view.
     */
    private int mID;
    /**
     * When true the form is read-only: inputs are disabled, the year picker and plan lookup are
     * not wired, and the submit button is hidden.
     */
    private boolean isData;

    private List<SiteSafeCostPlanGetCostPlanByYearBean> mbean;

    @Override
    protected void initView(View view) {
        super.initView(view);
        mCompanyCode = getIntent().getStringExtra("CompanyCode");
        parentId = getIntent().getStringExtra("parentId");
        mID = getIntent().getIntExtra("ID", -1);
        isData = getIntent().getBooleanExtra("isData", false);
        // Read-only takes precedence over edit for the title, but an id of 0 or more still decides
        // which record is loaded.
        if (isData) {
            setTitle("安全生产费用使用[详情]");
        } else if (mID > -1) {
            setTitle("安全生产费用使用[编辑]");
        } else {
            setTitle("安全生产费用使用[新增]");
        }
        setSupport(new PageListSupport<SiteSafeCostRecordBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<SiteSafeCostRecordBean>>() {
                }.getType();
            }

            @Override
            public int getListViewId() {
                return R.layout.item_site_safe_cost_record_add;
            }

            @Override
            public String getDataUrl() {

                // An id of 0 or more loads the existing record; otherwise the server builds a
                // blank entity for this company and parent, which supplies the id, codes and cost
                // date that postData later sends back.
                if (mID > -1) {
                    return HttpContent.SiteSafeCostRecordGetDetail;
                } else {
                    return HttpContent.SiteSafeCostRecordInitEntity;
                }
            }


            @Override
            public void addExtraParams(HttpParams params) {
                if (mID > -1) {
                    params.put("id", mID);
                } else {
                    params.put("companyCode", mCompanyCode);
                    params.put("parentId", parentId);
                }
            }



            @Override
            public void onBindViewHolder(MyViewHolder holder, SiteSafeCostRecordBean item, int position) {
                // Keep the bound holder and item in the base-class fields, because getPlanByYear
                // and postData read only these and so must not run before this bind.
                mMasterHolder = holder;
                mMaster = item;
                // The plan row is made visible here only when the record already names a plan;
                // otherwise its visibility is left for the year lookup to decide.
                if(!StringUtils.isNullOrWhiteSpace(item.getPlanName())){
                    mMasterHolder.PlanCode.setVisibility(View.VISIBLE);
                    mMasterHolder.PlanCode.setValue(item.getPlanName(), item.getPlanCode()).setHint("请选择").setTitle("费用计划");
                }

                if (isData) {
                    holder.Price.setEditEnable(false);
                    holder.Content.setEditEnable(false);
                    holder.Attachs.setExamine(true);

                } else {
                    // Loads the plans for the record's saved year so an existing plan choice can
                    // be changed without picking the year again.
                    if(!StringUtils.isNullOrWhiteSpace(item.getYear())){
                         getPlanByYear(item.getYear());
                    }
                    holder.ll_CreateDate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The picker opens at 2021 when no year is set, otherwise at the shown
                            // year plus one, so 2022 opens at 2023, with month and day 0; parseInt
                            // throws if the shown value is not a plain number.
                            DatePickerDialog dialog = new DatePickerDialog(getActivity(), AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                    // Choosing a different year clears the plan, since plans are
                                    // fetched per year; with 2022 shown, picking 2023 clears it,
                                    // while re-picking 2022 keeps it.
                                    if (!String.valueOf(year).equals(mMasterHolder.ll_CreateDate.getValue())) {
                                        mMasterHolder.PlanCode.setValue("", "");
                                    }
                                    mMasterHolder.ll_CreateDate.setValue(year);
                                    getPlanByYear(year+"");//拿取对应年的费用计划
                                }
                            }, StringUtils.isNullOrWhiteSpace(holder.ll_CreateDate.getValue()) ? 2021 : Integer.parseInt(holder.ll_CreateDate.getValue()) + 1, 0, 0);
                            // Hides two children reached by index inside the picker's own view
                            // tree, which relies on the platform's internal picker layout.
                            DatePicker datePicker = dialog.getDatePicker();
                            ((ViewGroup)((ViewGroup)datePicker.getChildAt(0)).getChildAt(0)).getChildAt(1).setVisibility(View.GONE);
                            ((ViewGroup)((ViewGroup)datePicker.getChildAt(0)).getChildAt(0)).getChildAt(2).setVisibility(View.GONE);
                            dialog.show();
                        }
                    });
                }
                holder.Price.setMoney2().setHint("请输入").mustInput().setTitle("使用金额");
                // A price of 0 is left blank instead of showing 0, so the required-amount check in
                // postData treats it as missing until one is typed.
                if (item.getPrice() != 0) {
                    holder.Price.setValue(item.getPrice() + "");
                }
                holder.ll_CreateDate.setTitle("年度").setValue(TimeUtil.dateFormatyear(item.getCostDate())).mustInput();
                // Both year fields get the same formatted year, but only ll_CreateDate stays
                // visible and is the one validated and posted.
                holder.CreateDate.setFormatType("yyyy").setHint("请选择").setTitle("年度").setValue(TimeUtil.dateFormatyear(item.getCostDate())).mustInput();
                holder.Content.setHint("请输入").setTitle("实际使用费用内容").setValue(item.getContent()).mustInput();
                holder.Attachs.setTitle("发票或合同").setValue(item.getAttachs());
                holder.btnSign.setVisibility(isData ? View.GONE : View.VISIBLE);
                holder.btnSign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        postData();
                    }
                });
                holder.ll_CreateDate.setVisibility(View.VISIBLE);
                holder.CreateDate.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Fetches the plans for one year and company. On success each plan's code becomes the option
     * ID and its content the label, and the row shows only if at least one plan came back. A click
     * then opens a one-column picker preselected with the current value. Each call replaces the
     * click listener, so the most recent year's list is the one offered.
     */
    private void getPlanByYear(String year) {
        HttpParams params = new HttpParams();
        params.put("year", year);
        params.put("companyCode", mCompanyCode);
        new HttpUtils().get(getActivity(), HttpContent.SiteSafeCostPlanGetCostPlanByYear, params, new JsonCallback<List<SiteSafeCostPlanGetCostPlanByYearBean>>() {
            @Override
            public void onSuccess(List<SiteSafeCostPlanGetCostPlanByYearBean> siteSafeCostPlanGetCostPlanByYearBeans) {
                mbean = siteSafeCostPlanGetCostPlanByYearBeans;
                mMasterHolder.PlanCode.setVisibility(siteSafeCostPlanGetCostPlanByYearBeans.size()>0?View.VISIBLE:View.GONE);

                List<IDNameBean> collectionTypes = new ArrayList<>();
                for (SiteSafeCostPlanGetCostPlanByYearBean costbean : siteSafeCostPlanGetCostPlanByYearBeans) {
                    collectionTypes.add(new IDNameBean(costbean.getCode(), costbean.getContent()));
                }
                mMasterHolder.PlanCode.setHint("请选择").setTitle("费用计划");
                mMasterHolder.PlanCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SelectDialog dialog = new SelectDialog();
                        dialog.setSpanCount(1);
                        dialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                            @Override
                            public boolean onSelect(IDNameBean item) {
                                // Puts the chosen plan's label and code into the row as its value
                                // pair.
                                mMasterHolder.PlanCode.setValue(item.getName(), item.getID());
                                return true;
                            }
                        });
                        dialog.show(getSupportFragmentManager(), "选择费用计划", mMasterHolder.PlanCode.getValue(), collectionTypes, false);
                    }
                });
            }
        });
    }

    /**
     * Checks amount, then year, then content; the first one that is null or whitespace shows a
     * toast and stops, so only one message appears per tap.
     */
    private void postData() {
        if(StringUtils.isNullOrWhiteSpace(mMasterHolder.Price.getValue())){
            MessageUtils.showCusToast(getActivity(), "请输入使用金额");
            return;
        }else if(StringUtils.isNullOrWhiteSpace(mMasterHolder.ll_CreateDate.getValue())){
            MessageUtils.showCusToast(getActivity(), "请选择年度");
            return;
        }else if(StringUtils.isNullOrWhiteSpace(mMasterHolder.Content.getValue())){
            MessageUtils.showCusToast(getActivity(), "请输入实际使用费用内容");
            return;
        }

        HttpParams params = new HttpParams();
        // Id, company code, record code and cost date come from the loaded record, while plan,
        // amount, year, content and attachments come from what the form shows now.
        params.put("id", mMaster.getID());
        params.put("CompanyCode", mMaster.getCompanyCode());
        params.put("Code", mMaster.getCode());
        params.put("PlanCode", mMasterHolder.PlanCode.getValue());
        params.put("Price",  mMasterHolder.Price.getValue());
        params.put("Year",  mMasterHolder.ll_CreateDate.getValue());
        params.put("CostDate", mMaster.getCostDate());
        params.put("Content", mMasterHolder.Content.getValue());
        params.put("Attachs", mMasterHolder.Attachs.getValue());

        new HttpUtils().withPostTitle("上传中…")
                .postLoading(getActivity(),HttpContent.SiteSafeCostRecordEdit,params, new JsonCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // Tags the event with the list fragment's simple name so only that list
                        // reloads, and finishes afterward so the form closes only after a
                        // successful save.
                        EventBus.getDefault().post(new RefeshEventBus(SiteSafeCostRecordFragment.class.getSimpleName()));
                        finish();
                    }
                });
    }

    /**
     * Holds the form's views bound by id; note that PlanCode is bound to the view whose id is
     * year.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.year)
        LabelEdit PlanCode;
        @BindView(R.id.Price)
        TextEdit Price;
        @BindView(R.id.ll_CreateDate)
        LabelEdit ll_CreateDate;
        @BindView(R.id.CreateDate)
        DateEdit CreateDate;
        @BindView(R.id.Content)
        MemoEdit Content;
        @BindView(R.id.Attachs)
        LabelFileEdit Attachs;
        @BindView(R.id.btn_sign)
        Button btnSign;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
