/*
 * Provides one screen that both adds and edits a rental enterprise. An intent extra "id" above
 * zero selects edit mode, which loads the existing record; zero or a missing extra loads a
 * new-entity template from a different endpoint. The page support fetches a
 * RentalEnterpriseDetailBean, and onBindViewHolder fills the single holder's widgets and stores it
 * in mMasterHolder, where the EventBus handlers for a picked map place or chosen industries later
 * write their results. The holder's submit click checks fields in a fixed order, posts them to the
 * save endpoint, and on success broadcasts a refresh and closes the screen. The choosed field
 * carries industry IDs between binding, the chooser, its result event and submit.
 */
package com.dalrerio.rmc.activity.rental;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.commons.ValidateUtils;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.CheckGroupEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import ygfx.content.HttpContent;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.common.InfoApplyProfessionChooseActivity;
import com.dalrerio.rmc.entity.DangerCheckTaskDetailBean;
import com.dalrerio.rmc.entity.InfoApplyProfessionChooseBean;
import com.dalrerio.rmc.entity.rentalenterprise.RentalEnterpriseDetailBean;
import com.dalrerio.rmc.event.InfoApplyProfessionChooseEvent;
import ygfx.event.MapEvent;
import ygfx.event.RefeshEventBus;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LeaseEditActivity extends BaseMasterActivity<RentalEnterpriseDetailBean, LeaseEditActivity.MyViewHolder> {

    /**
     * Defaults to 0 when the extra is absent, meaning a new record. It drives the title, the load
     * URL and the load "id" param, and it is sent as ID on save.
     */
    private int mId;
    /**
     * Holds the selected industry IDs as one string. It is seeded from the loaded bean, replaced
     * by the chooser event, handed back to the chooser as the preselection, and sent as
     * ApplyProfession.
     */
    private String choosed;//行业

    @Override
    protected void initView(View view) {
        super.initView(view);

        mId = getIntent().getIntExtra("id", 0);
        setTitle(mId > 0 ? "编辑承租单位" : "新增承租单位");
        // Pan mode shifts the window so the focused field stays visible above the keyboard instead
        // of resizing the long form.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setSupport(new PageListSupport<RentalEnterpriseDetailBean, LeaseEditActivity.MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<RentalEnterpriseDetailBean>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // Edit mode loads the stored record. New mode loads a template whose option lists
                // (enterprise types, economic natures) fill the choice widgets.
                if (mId > 0)
                    return HttpContent.RentalEnterpriseGetDetail;
                else
                    return HttpContent.RentalEnterpriseInitNewEntity;
            }

            @Override
            public void onBindViewHolder(LeaseEditActivity.MyViewHolder holder, RentalEnterpriseDetailBean bean, int position) {

                // The map and industry event handlers write through mMasterHolder, so they rely on
                // this binding having happened first.
                mMasterHolder = holder;

                holder.fgLeaseCompanyType.setTitle("承租单位类型").setTitleWidth(95).mustInput();
                // A null option list is skipped, leaving the radio group empty, but setValue still
                // runs with the bean's value.
                if (bean.getEnterpriseTypeList() != null) {
                    for (IDNameBean enterpriseTypeListBean : bean.getEnterpriseTypeList())
                        holder.fgLeaseCompanyType.addItem(enterpriseTypeListBean.getID(), enterpriseTypeListBean.getName());
                }
                holder.fgLeaseCompanyType.setValue(bean.getEnterpriseType());

                holder.teLeaseCompanyName.setHint("请输入").setTitle("承租单位名称").setTitleWidth(95).mustInput();
                holder.teLeaseCompanyName.setValue(bean.getEnterpriseName());

                holder.deSetupDate.setHint("请选择日期").setTitle("成立时间").setTitleWidth(95);
                holder.deSetupDate.setValue(TimeUtil.dateFormat(bean.getRegisterDate()));
                // Each picked date is passed through TimeUtil's parse and addYear with a zero
                // offset and written back, so the field shows the value in TimeUtil's format.
                holder.deSetupDate.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
                    @Override
                    public void onChanged(String value) {
                        holder.deSetupDate.setValue(TimeUtil.addYear(TimeUtil.toDate(value), 0));
                    }
                });

                holder.leChooseIndustry.setHint("请选择").setTitle("行业").setTitleWidth(95).mustInput();
                // The label shows the industry names and keeps the IDs as its value, matching the
                // name/ID pair the chooser event sets later.
                holder.leChooseIndustry.setValue(bean.getApplyProfessionName(), bean.getApplyProfession());
                choosed = bean.getApplyProfession();
                holder.leChooseIndustry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "applyProfession");
                        // Multi-select is on. The chosen industries return via
                        // InfoApplyProfessionChooseEvent, not an activity result, and "choosed"
                        // preselects the current IDs.
                        bundle.putBoolean("IsMulti", true);
                        bundle.putString("choosed", choosed);
                        ActivityUtils.launchActivity(getActivity(), InfoApplyProfessionChooseActivity.class, bundle);
                    }
                });

                // Numeric keyboard only. Submit checks nothing about this value except that it is
                // non-empty.
                holder.teLeaseCompanyStaffNo.setInputType(EditorInfo.TYPE_CLASS_NUMBER).setTitle("职工人数").setTitleWidth(95).mustInput();
                holder.teLeaseCompanyStaffNo.setValue(bean.getEmpCnt());

                holder.teCompanyAdress.setHint("请输入").setTopTitle("单位地址");
                // Editing stays enabled, so the address can be typed or filled from a MapEvent.
                holder.teCompanyAdress.setEditEnable(true);
                holder.teCompanyAdress.setValue(bean.getAddress());

                // Each field marked mustInput here (type, name, industry, staff count, economic
                // nature, manager) is one that submit rejects when empty.
                holder.fcgEconomicNature.setTitle("经济性质").setTitleWidth(95).mustInput();
                holder.fcgEconomicNature.setVertical();
                if (bean.getEconomicNatureList() != null) {
                    for (IDNameBean enterpriseTypeListBean : bean.getEconomicNatureList())
                        holder.fcgEconomicNature.addItem(enterpriseTypeListBean.getID(), enterpriseTypeListBean.getName());
                }
                holder.fcgEconomicNature.setValue(bean.getEconomicNature());

                holder.teLeaseCompanyBosser.setHint("请输入").setTitle("法定代表人").setTitleWidth(95);
                holder.teLeaseCompanyBosser.setValue(bean.getLegalPerson());

                holder.teLeaseCompanyCallNo.setInputType(EditorInfo.TYPE_CLASS_PHONE).setHint("请输入").setTitle("固定电话").setTitleWidth(95);
                // The landline field is filled from LegalPhone and the mobile field from
                // LegalMobile; submit sends each back under the same key, so the round trip stays
                // consistent.
                holder.teLeaseCompanyCallNo.setValue(bean.getLegalPhone());

                holder.teLeaseCompanyPhoneNo.setInputType(EditorInfo.TYPE_CLASS_PHONE).setHint("请输入").setTitle("手机号").setTitleWidth(95);
                holder.teLeaseCompanyPhoneNo.setValue(bean.getLegalMobile());

                holder.teLeaseManager.setHint("请输入").setTitle("主要负责人").setTitleWidth(95).mustInput();
                holder.teLeaseManager.setValue(bean.getManager());

                holder.teLeaseManagerPhone.setInputType(EditorInfo.TYPE_CLASS_PHONE).setHint("请输入").setTitle("固定电话").setTitleWidth(95);
                holder.teLeaseManagerPhone.setValue(bean.getManagerPhone());

                holder.teLeaseManagerMobile.setInputType(EditorInfo.TYPE_CLASS_PHONE).setHint("请输入").setTitle("手机号").setTitleWidth(95);
                holder.teLeaseManagerMobile.setValue(bean.getManagerMobile());

            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // The load request carries the id only in edit mode; the new-entity template is
                // fetched without it.
                if (mId > 0)
                    params.put("id", mId);
            }

            @Override
            public int getListViewId() {
                return R.layout.activity_edit_lease_info;
            }

        });

    }



    @Subscribe
    public void onEvent(MapEvent event){
        // Events without a place are ignored.
        if (event.getPoiItem()!=null){
            PoiItem poiItem = event.getPoiItem();
            poiItem.getLatLonPoint();
            // Display text and stored value are the same string, the snippet and title joined by a
            // space; for example, snippet "A" and title "B" give "A B".
            mMasterHolder.teCompanyAdress.setValue(String.format("%s %s",poiItem.getSnippet(),poiItem.getTitle()),String.format("%s %s",poiItem.getSnippet(),poiItem.getTitle()));
        }
    }

    @Subscribe
    public void onEvent(InfoApplyProfessionChooseEvent event) {
        List<String> name = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        List<InfoApplyProfessionChooseBean> chooseBeans = event.getChoosed();
        // Names and IDs are collected in one loop, so both joined strings list the industries in
        // the same order.
        for (InfoApplyProfessionChooseBean chooseBean : chooseBeans) {
            name.add(chooseBean.getName());
            ids.add(chooseBean.getID());
        }

        // Updating choosed keeps submit and the next chooser launch in step with what the label
        // now shows.
        choosed = StringUtils.listToString2(ids);
        mMasterHolder.leChooseIndustry.setValue(StringUtils.listToString2(name), StringUtils.listToString2(ids));
    }

    /**
     * Non-static inner class, so submit can read mId and choosed and call the activity's
     * getActivity and finish.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fg_lease_company_type)
        RadioEdit fgLeaseCompanyType;
        @BindView(R.id.te_lease_company_name)
        TextEdit teLeaseCompanyName;
        @BindView(R.id.de_setup_date)
        DateEdit deSetupDate;
        @BindView(R.id.le_choose_industry)
        LabelEdit leChooseIndustry;
        @BindView(R.id.te_lease_company_staff_no)
        TextEdit teLeaseCompanyStaffNo;
        @BindView(R.id.te_company_adress)
        TextEdit teCompanyAdress;
        @BindView(R.id.fcg_economic_nature)
        CheckGroupEdit fcgEconomicNature;
        @BindView(R.id.te_lease_company_bosser)
        TextEdit teLeaseCompanyBosser;
        @BindView(R.id.te_lease_company_call_no)
        TextEdit teLeaseCompanyCallNo;
        @BindView(R.id.te_lease_company_phone_no)
        TextEdit teLeaseCompanyPhoneNo;
        @BindView(R.id.te_lease_manager)
        TextEdit teLeaseManager;
        @BindView(R.id.te_lease_manager_phone)
        TextEdit teLeaseManagerPhone;
        @BindView(R.id.te_lease_manager_mobile)
        TextEdit teLeaseManagerMobile;
        @BindView(R.id.btn_submit)
        Button btnSubmit;

        public MyViewHolder(View itemView) {
            super(itemView);
        }


        @OnClick(R.id.btn_submit)
        public void onClick(View view) {
            if (view.getId() == R.id.btn_submit) {
                String leaseType = fgLeaseCompanyType.getValue();
                // Checks run in this order and stop at the first failure with a single toast:
                // type, name, industry, staff count, economic nature, mobile, landline, manager.
                if (StringUtils.isEmpty(leaseType)) {
                    MessageUtils.showCusToast(getActivity(), "请输入'承租单位类型'");
                    return;
                }
                String leaseCompanyName = teLeaseCompanyName.getValue();
                if (StringUtils.isEmpty(leaseCompanyName)) {
                    MessageUtils.showCusToast(getActivity(), "请输入'承租单位名称'");
                    return;
                }

                // The setup date is optional and sent as whatever the field holds, possibly empty.
                String setupDate = deSetupDate.getValue();

                // The industry IDs come from choosed rather than from the label widget, while the
                // names sent alongside come from the label's display text.
                String profex = choosed;
                String profexName = leChooseIndustry.getDisplayValue();
                if (StringUtils.isEmpty(profex)) {
                    MessageUtils.showCusToast(getActivity(), "请输入'行业'");
                    return;
                }
                String staffNo = teLeaseCompanyStaffNo.getValue();
                if (StringUtils.isEmpty(staffNo)) {
                    MessageUtils.showCusToast(getActivity(), "请输入'职工人数'");
                    return;
                }

                // This variable holds the economic nature selection and is sent as EconomicNature.
                String manager = fcgEconomicNature.getValue();
                if (StringUtils.isEmpty(manager)) {
                    MessageUtils.showCusToast(getActivity(), "请输入'经济性质'");
                    return;
                }
                teCompanyAdress.getValue();

                String callno = teLeaseCompanyPhoneNo.getValue();
                // Phone numbers are optional: the mobile field is checked with isMobile only when
                // non-empty, so a blank value passes through.
                if (!StringUtils.isEmpty(callno) && !ValidateUtils.isMobile(callno)) {
                    MessageUtils.showCusToast(getActivity(), "请输入有效的手机号");
                    return;
                }

                String phoneno = teLeaseCompanyCallNo.getValue();
                // The landline field is checked with isMobileNoPhone under the same rule, so an
                // empty value is accepted.
                if (!StringUtils.isEmpty(phoneno) && !ValidateUtils.isMobileNoPhone(phoneno)) {
                    MessageUtils.showCusToast(getActivity(), "请输入有效的电话号");
                    return;
                }

                String leaseManager = teLeaseManager.getValue();
                if (StringUtils.isEmpty(leaseManager)) {
                    MessageUtils.showCusToast(getActivity(), "请输入主要负责人");
                    return;
                }

                HttpParams params = new HttpParams();
                // Sends 0 for a new record and the existing id when editing.
                params.put("ID", mId);
                params.put("EnterpriseType", leaseType);
                params.put("EnterpriseName", leaseCompanyName);
                params.put("ApplyProfessionName", profexName);
                params.put("ApplyProfession", profex);
                params.put("RegisterDate", setupDate);
                params.put("EconomicNature", manager);
                params.put("EmpCnt", staffNo);
                params.put("LegalPerson", teLeaseCompanyBosser.getValue());
                params.put("LegalPhone", phoneno);
                params.put("LegalMobile", callno);
                params.put("Manager", teLeaseManager.getValue());
                params.put("ManagerPhone", teLeaseManagerPhone.getValue());
                params.put("ManagerMobile", teLeaseManagerMobile.getValue());
                params.put("Address", teCompanyAdress.getValue());
                // Posts with a "保存中..." loading dialog. The parsed response body is not used, only
                // the success callback.
                new HttpUtils().withPostTitle("保存中...").postLoading(getActivity(), HttpContent.RentalEnterpriseSave, params, new JsonCallback<DangerCheckTaskDetailBean>() {
                    @Override
                    public void onSuccess(DangerCheckTaskDetailBean body) {
                        MessageUtils.showCusToast(getActivity(), "保存成功");
                        // The refresh event is tagged with a screen name string so listeners can
                        // tell it is meant for them. finish then returns to the previous screen.
                        RefeshEventBus refeshEventBus = new RefeshEventBus("LessCompanyManageActivity");
                        EventBus.getDefault().post(refeshEventBus);
                        finish();
                    }
                });
            }
        }
    }

}
