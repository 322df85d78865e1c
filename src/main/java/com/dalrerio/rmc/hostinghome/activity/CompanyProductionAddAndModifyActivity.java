/*
 * Creates or edits one subsidiary safety-target responsibility record on a single master form. The
 * ID extra picks the mode: at -1 loadData builds one blank bean locally, and other IDs defer to
 * the base loading, which is configured through the PageListSupport set up in initView. Binding
 * stores the form's holder and bean in mMasterHolder and mMaster, which the chooser event handler
 * and onSave later read, so both rely on the row having been bound first. A successful save posts
 * a refresh event for CompanyProductionSafetyFragment and closes the screen.
 */
package com.dalrerio.rmc.hostinghome.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.company.activity.CompanyChoosePageListActivity;
import com.dalrerio.rmc.activity.company.bean.CompanyChoosePageEvent;
import com.dalrerio.rmc.home.projectmanage.enterprisesubunit.entity.EnterpriseBean;
import com.dalrerio.rmc.hostinghome.entity.ResponsibilityDepositPostDutyDetailBean;
import com.dalrerio.rmc.hostinghome.fragment.CompanyProductionSafetyFragment;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class CompanyProductionAddAndModifyActivity extends BaseMasterActivity<ResponsibilityDepositPostDutyDetailBean, CompanyProductionAddAndModifyActivity.MyViewHolder> {


    private String mSelectType;
    /**
     * Depositing company code from the intent; it is sent when loading and saving, and it is
     * copied into the blank bean in create mode.
     */
    private String companyCode;
    /**
     * Companies from the latest chooser event. It stays null until a selection arrives, and in
     * create mode each entry becomes one Details row on save.
     */
    private List<EnterpriseBean> companyBeans;
    private int mID;

    @Override
    protected void initView(View view) {
        super.initView(view);
        companyCode = getIntent().getStringExtra("CompanyCode");
        // A missing extra yields -1, so a caller that passes no ID opens the create form.
        mID = getIntent().getIntExtra("ID", -1);
        if (mID > -1) {
            setTitle("子公司安全目标责任书[编辑]");
        } else {
            setTitle("子公司安全目标责任书[新增]");
        }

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
               // Kept so that onEvent and onSave can act on this one master row outside the
               // binding callback.
               mMasterHolder = viewHolder;
               mMaster = bean;
                viewHolder.le_name.setValue(bean.getEnterpriseName(), bean.getEnterpriseCode()).setHint("请选择").setTitle("下级单位").mustInput();
                viewHolder.le_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // Only create mode asks the chooser for multiple picks and hands back the
                        // current selection. Edit mode sends neither key.
                        if (mID <= -1) {//新增
                            bundle.putBoolean("isMulti", true);
                            bundle.putSerializable("data", (Serializable) companyBeans);
                        }
                        ActivityUtils.launchActivity(getActivity(), CompanyChoosePageListActivity.class, bundle);
                    }
                });
                viewHolder.Year.setHint("请选择年份").setTitle("年份").setValue(bean.getYear()).mustInput();
                viewHolder.Year.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The picker opens on 2021 when no year is set, and otherwise on one past
                        // the stored year, so a value of "2022" opens on 2023. Only the chosen
                        // year is written back to the field.
                        DatePickerDialog dialog;
                        // Month and day are set to 0 because only the year is used.
                        dialog = new DatePickerDialog(getActivity(), DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                viewHolder.Year.setValue(year);
                            }
                        }, StringUtils.isNullOrWhiteSpace(viewHolder.Year.getValue()) ? 2021 : Integer.parseInt(viewHolder.Year.getValue()) + 1, 0, 0);
                        // Hiding children 1 and 2 of the picker's first nested group removes the
                        // month and day columns. This depends on the picker's internal view order,
                        // and a different order would hide the wrong views.
                        DatePicker datePicker = dialog.getDatePicker();
                        ((ViewGroup) ((ViewGroup) datePicker.getChildAt(0)).getChildAt(0)).getChildAt(1).setVisibility(View.GONE);//设置“月”不显示
                        ((ViewGroup) ((ViewGroup) datePicker.getChildAt(0)).getChildAt(0)).getChildAt(2).setVisibility(View.GONE);//设置“日”不显示
                        dialog.show();
                    }
                });
                viewHolder.Attachs.setTitle("签名文件").setValue(bean.getMainAttach()).mustInput();

                viewHolder.btnSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onSave();
                    }
                });


            }

            @Override
            public void addExtraParams(HttpParams params) {
                // The detail request carries the record id, the fixed data flag "C" and the
                // depositing company code.
                super.addExtraParams(params);
                params.put("id", mID);
                params.put("dataF", "C");
                params.put("depositCompanyCode", companyCode);

            }

            @Override
            public int getListViewId() {
                return R.layout.item_responsibility_deposit_edit;
            }
        });
    }


    /**
     * Receives the chooser result. Edit mode writes only the first company's name and code into
     * the field. Create mode shows just the count, so three picks display "已选3个企业", and the codes
     * stay in companyBeans for onSave.
     */
    @Subscribe
    public void onEvent(final CompanyChoosePageEvent event) {

        companyBeans = event.getCompanyBeans();
        //修改
        if (mID > -1) {
            if (companyBeans != null && companyBeans.size() > 0) {
                mMasterHolder.le_name.setValue(companyBeans.get(0).getCompanyName(), companyBeans.get(0).getCompanyCode());
            }
        } else {
            mMasterHolder.le_name.setValue("已选" + companyBeans.size() + "个企业");

        }

    }

    /**
     * Checks the company, the signature file and the year in that order, and stops with a toast at
     * the first one that is missing.
     */
    private void onSave() {
        String name = mMasterHolder.le_name.getDisplayValue();
        String fileJson = mMasterHolder.Attachs.getValue();
        String year = mMasterHolder.Year.getValue();
        if (StringUtils.isNullOrWhiteSpace(name)) {
            MessageUtils.showCusToast(getActivity(), "请选择企业");
            return;
        }
        if (StringUtils.isNullOrJsonEmpty(fileJson)) {
            MessageUtils.showCusToast(getActivity(), "请选择签名文件");
            return;
        }
        if (StringUtils.isNullOrJsonEmpty(year)) {
            MessageUtils.showCusToast(getActivity(), "请选择年份");
            return;
        }
        HttpParams params = new HttpParams();
        // mMaster is the bound bean. In create mode it is the blank bean from loadData, whose
        // company code is the depositing company code.
        if (mMaster != null) {
            params.put("id", mMaster.getID());
            params.put("CompanyCode", mMaster.getCompanyCode());
            params.put("SourceCode", mMaster.getSourceCode());

        }
        params.put("DepositCompanyCode", companyCode);
        params.put("DataF", "C");
        params.put("Year", year);
        params.put("MainAttach", fileJson);
        //如果是编辑
        if (mID > -1) {
            params.put("EnterpriseCode", mMasterHolder.le_name.getValue());
            params.put("EnterpriseName", mMasterHolder.le_name.getDisplayValue());
        } else {//新增
            if (companyBeans != null && companyBeans.size() > 0) {
                for (int i = 0; i < companyBeans.size(); i++) {
                    // A blank code or name skips only that key, but the index keeps counting. Two
                    // picks give Details[0].EnterpriseCode and Details[1].EnterpriseCode, and if
                    // the first code is blank only Details[1] is sent.
                    if (!StringUtils.isNullOrWhiteSpace(companyBeans.get(i).getCompanyCode())) {
                        params.put("Details[" + i + "].EnterpriseCode", companyBeans.get(i).getCompanyCode());
                    }
                    if (!StringUtils.isNullOrWhiteSpace(companyBeans.get(i).getCompanyName())) {
                        params.put("Details[" + i + "].EnterpriseName", companyBeans.get(i).getCompanyName());
                    }

                }
            }
        }
        new HttpUtils().
                withPostTitle("上传中…")
                .postLoading(getActivity(), HttpContent.ResponsibilityOrgPostUserDepositManageSaveData, params, new JsonCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // Tells the list fragment, keyed by its simple class name, to reload
                        // before this screen closes.
                        EventBus.getDefault().post(new RefeshEventBus(CompanyProductionSafetyFragment.class.getSimpleName()));
                        finish();
                    }
                });
    }


    @Override
    protected void loadData() {
        // Create mode makes no request. It adds one empty bean carrying the depositing company
        // code and redraws the list, so the blank form gets bound.
        if (mID == -1) {
            getData().add(new ResponsibilityDepositPostDutyDetailBean());
            getData().get(0).setCompanyCode(companyCode);

            notifyChanged();
        } else {
            super.loadData();
        }

    }

    /**
     * Holder for item_responsibility_deposit_edit. ButterKnife binds each field to the view with
     * the matching id.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.le_name)
        LabelEdit le_name;
        @BindView(R.id.Attachs)
        LabelFileEdit Attachs;

        @BindView(R.id.Year)
        LabelEdit Year;

        @BindView(R.id.btn_save)
        Button btnSave;

        public MyViewHolder(View convertView) {
            super(convertView);
        }
    }


}
