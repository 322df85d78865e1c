/*
 * Builds a form for creating a subordinate enterprise as the single row of a BaseMasterActivity
 * list: loadData binds one empty EnterpriseInfoBean, and onBindViewHolder configures that row and
 * keeps its holder in mMasterHolder. Industry and template choices arrive through EventBus
 * handlers that write into mMasterHolder, and the region comes from a PickerDialog2.
 * saveEnterprise checks the name and posts the four field values. On success it either posts an
 * EnterpriseEditEvent or sets result 200, depending on the launch extra, and then finishes. The
 * handlers and saveEnterprise read mMasterHolder, so they depend on the row having been bound
 * first.
 */
package com.dalrerio.rmc.jg.activity.base;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import ygfx.content.HttpContent;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.common.InfoApplyProfessionChooseActivity;
import ygfx.commons.CityUtils;
import com.dalrerio.rmc.entity.CompanyBean;
import com.dalrerio.rmc.entity.EnterpriseInfoBean;
import com.dalrerio.rmc.entity.InfoApplyProfessionChooseBean;
import com.dalrerio.rmc.entity.PickerBean;
import ygfx.event.EnterpriseEditEvent;
import com.dalrerio.rmc.event.EnterpriseTempEvent;
import com.dalrerio.rmc.event.InfoApplyProfessionChooseEvent;
import com.dalrerio.rmc.widget.PickerDialog2;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SubEnterpriseAddActivity extends BaseMasterActivity<EnterpriseInfoBean, SubEnterpriseAddActivity.MyViewHolder> {
    /**
     * Read from the "isFromChooseCompany" extra; it decides whether a successful save posts an
     * event or sets a result.
     */
    private boolean mIsFromChooseCompany;
    /**
     * Joined IDs of the last industry selection, passed back to the industry chooser as its
     * preselection.
     */
    private String choosed;
    /**
     * Code selected in the region picker; it is also passed to the next picker as the initial
     * selection.
     */
    private String currentAreaCode;
    /**
     * Built lazily on the first address click and reused for every later picker.
     */
    private List<PickerBean> cityPickerBeans;

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("新增下级企业");
        mIsFromChooseCompany = getIntent().getBooleanExtra("isFromChooseCompany", false);
        setSupport(new PageListSupport<EnterpriseInfoBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<EnterpriseInfoBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.DangerCheckPlanDetail;
            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, EnterpriseInfoBean item, int position) {
                // The only assignment of mMasterHolder; the event handlers and saveEnterprise use
                // this holder.
                mMasterHolder = holder;
                // Marked as required; saveEnterprise enforces it by rejecting a blank name.
                holder.teEnterpriseName.setHint("请输入").setTitle("企业名称").setTitleWidth(120)
                        .mustInput();
                holder.leChooseIndustry.setHint("请选择").setTitle("行业").setTitleWidth(120);
                holder.leChooseTemplate.setHint("请选择").setTitle("企业信息配置模板").setTitleWidth(120);
                holder.leChooseAddress.setHint("请选择").setTitle("企业地区").setTitleWidth(120)
                        .mustInput();
                holder.leChooseIndustry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "applyProfession");
                        bundle.putBoolean("IsMulti", true);
                        bundle.putString("choosed", choosed);
                        ActivityUtils.launchActivity(getActivity(), InfoApplyProfessionChooseActivity.class, bundle);
                    }
                });
                holder.leChooseIndustry.setVisibility(View.VISIBLE);
                // The address row is hidden even though it is marked as required; saveEnterprise
                // still reads its value.
                holder.leChooseAddress.setVisibility(View.GONE);

                holder.leChooseTemplate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                holder.leChooseAddress.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<CityUtils.CityBean> cityBeans = CityUtils.getCityData(getActivity());
                        // Build the picker list once, keeping only codes ending in "00"
                        if (cityPickerBeans == null) {
                            cityPickerBeans = new ArrayList<>();
                            for (CityUtils.CityBean cityBean : cityBeans) {
                                // For example, "110100" would be kept and "110101" dropped.
                                if (cityBean.getCode().endsWith("00")) {
                                    PickerBean pickerBean = new PickerBean();
                                    pickerBean.setDCode(cityBean.getCode());
                                    pickerBean.setDName(cityBean.getName());
                                    pickerBean.setDNo(cityBean.getCode());
                                    // Each picker entry keeps its own code in DCode and DNo and
                                    // its parent's code in DPNo.
                                    pickerBean.setDPNo(cityBean.getPcode());
                                    cityPickerBeans.add(pickerBean);
                                }
                            }
                        }
                        showPickerDialog(cityPickerBeans);
                    }
                });

                holder.btnSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveEnterprise();
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_add_sub_enterprise;
            }
        });
    }

    /**
     * Joins the names along the picked path with "/", so a path of A then B shows "A/B"; a null
     * path shows the join of an empty list. The selected code is stored as the next initial
     * selection.
     */
    private void showPickerDialog(List<PickerBean> initData) {
        PickerDialog2 pickerDialog = new PickerDialog2();
        pickerDialog.setData(initData, currentAreaCode, "选择地区");
        pickerDialog.setOnPickerResultListener(new PickerDialog2.OnPickerResultListener() {
            @Override
            public void onResult(String selectedValue, PickerBean itemBean, List<PickerBean> pathItems) {
                List<String> region = new ArrayList<>();
                if (pathItems != null) {
                    for (PickerBean item : pathItems) {
                        region.add(item.getDName());
                    }
                }
                mMasterHolder.leChooseAddress.setValue(StringUtils.join("/", region));
                currentAreaCode = selectedValue;
            }
        });
        pickerDialog.show(getSupportFragmentManager(), "Picker");
    }

    /**
     * Binds one empty bean locally, so the list shows exactly one row, the form, and makes no
     * paged request here.
     */
    @Override
    protected void loadData() {
        List<EnterpriseInfoBean> enterpriseInfoBeans = new ArrayList<>();
        enterpriseInfoBeans.add(new EnterpriseInfoBean());
        onBindData(enterpriseInfoBeans);
        notifyChanged();
    }

    /**
     * Names and IDs are collected in the same order; the row shows the names and keeps the IDs as
     * its second value.
     */
    @Subscribe
    public void onEvent(InfoApplyProfessionChooseEvent event) {
        List<String> names = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (InfoApplyProfessionChooseBean item : event.getChoosed()) {
            names.add(item.getName());
            ids.add(item.getID());
        }
        choosed = StringUtils.listToString2(ids);
        mMasterHolder.leChooseIndustry.setValue(StringUtils.listToString2(names)
                , StringUtils.listToString2(ids));
    }

    /**
     * Fills the template row with the configuration's name and code.
     */
    @Subscribe
    public void onEvent(EnterpriseTempEvent event) {
        mMasterHolder.leChooseTemplate.setValue(event.getConfigName(), event.getConfigCode());
    }

    /**
     * Holds the views of the item_add_sub_enterprise row that make up the form.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.te_enterprise_name)
        TextEdit teEnterpriseName;
        @BindView(R.id.le_choose_industry)
        LabelEdit leChooseIndustry;
        @BindView(R.id.le_choose_template)
        LabelEdit leChooseTemplate;
        @BindView(R.id.le_choose_address)
        LabelEdit leChooseAddress;
        @BindView(R.id.btn_save)
        Button btnSave;

        public MyViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Only the name is checked; industry, area and template are sent even when empty.
     */
    private void saveEnterprise() {
        String enterpriseName = mMasterHolder.teEnterpriseName.getValue();
        String applyProfession = mMasterHolder.leChooseIndustry.getValue();
        String applyArea = mMasterHolder.leChooseAddress.getValue();
        String configCode = mMasterHolder.leChooseTemplate.getValue();
        if (StringUtils.isNullOrWhiteSpace(enterpriseName)) {
            MessageUtils.showCusToast(getActivity(), "请输入单位名称");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("CompanyName", enterpriseName, new boolean[0]);
        params.put("ApplyProfession", applyProfession, new boolean[0]);
        params.put("ApplyArea", applyArea, new boolean[0]);
        params.put("ConfigCode", configCode, new boolean[0]);
        new HttpUtils().withPostTitle("上传中").postLoading(getActivity(), HttpContent.PostUserCompanyAddCompanyByName, params, new JsonCallback<CompanyBean>() {
            @Override
            public void onSuccess(CompanyBean s) {
                if (!mIsFromChooseCompany) {
                    Bundle bundle = new Bundle();
                    bundle.putString("code", s.getCompanyCode());
                    bundle.putBoolean("AllowEdit", true);
                    // The edit event is posted so list screens can refresh for the new company.
                    EventBus.getDefault().post(new EnterpriseEditEvent());
                } else {
                    // Callers that opened this screen to choose a company get result code 200
                    // instead of the event.
                    setResult(200);
                }
                // Runs in both branches, so the form closes after every successful save.
                finish();
            }
        });
    }
}
