/*
 * Shows a form for creating, editing or only viewing one lease enterprise record, and posts the
 * edited values to the server. initView reads the record id and a view-only flag from the intent,
 * and installs a PageListSupport. That support loads either the existing record or a blank
 * template, then fills the holder's widgets in onBindViewHolder. onBindViewHolder also stores the
 * holder in mMasterHolder; the two EventBus handlers and the submit path read that field, so they
 * must only run after binding. Submit checks the required fields in a fixed order, posts every
 * field, and on success broadcasts a refresh event and closes the screen.
 */
package com.dalrerio.rmc.activity.rental.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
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
import com.dalrerio.library.dialog.SelectDialog;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.ImageChooseEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.common.InfoApplyProfessionChooseActivity;
import com.dalrerio.rmc.dialog.CityPickerDialog;
import com.dalrerio.rmc.entity.DangerCheckTaskDetailBean;
import com.dalrerio.rmc.entity.InfoApplyProfessionChooseBean;
import com.dalrerio.rmc.entity.PickerBean;
import com.dalrerio.rmc.entity.rentalenterprise.RentalEnterpriseDetailBean;
import com.dalrerio.rmc.widget.PickerDialog2;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import com.dalrerio.rmc.event.InfoApplyProfessionChooseEvent;
import ygfx.event.MapEvent;
import ygfx.event.RefeshEventBus;

public class LeaseEnterpriseEditActivity extends BaseMasterActivity<RentalEnterpriseDetailBean, LeaseEnterpriseEditActivity.MyViewHolder> {
    /**
     * Record id from the intent; 0 (the default when the extra is absent) means a new record, and
     * any value above 0 means an existing one.
     */
    private int mId;
    /**
     * When true the form is view-only: all inputs are disabled, the submit button is hidden and no
     * picker listeners are attached.
     */
    private boolean isDate;
    /**
     * Selected industry code string, sent as ApplyProfession and passed back to the industry
     * chooser so it can show the current selection.
     */
    private String choosed;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Both extras fall back to safe defaults, so launching without them opens an empty
        // editable form for a new record.
        mId = getIntent().getIntExtra("id", 0);
        isDate = getIntent().getBooleanExtra("isDate", false);

        // The view-only flag decides the title before the id does, so a record opened with isDate
        // true shows the detail title even when mId is above 0.
        if (isDate)
            setTitle("承租单位详情");
        else
            setTitle(mId > 0 ? "编辑承租单位" : "新增承租单位");
        //底部被输入法挡住解决方案
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setSupport(new PageListSupport<RentalEnterpriseDetailBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The response is read as one RentalEnterpriseDetailBean rather than as a list.
                return new TypeToken<RentalEnterpriseDetailBean>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // An id above 0 loads the stored record; otherwise the server supplies a blank
                // entity that still carries the option lists used below.
                if (mId > 0)
                    return HttpContent.RentalEnterpriseGetDetail;
                else
                    return HttpContent.RentalEnterpriseInitNewEntity;
            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, final RentalEnterpriseDetailBean bean, int position) {
                // Saved for the event handlers and submit, which have no holder parameter of their
                // own.
                mMasterHolder = holder;

                holder.fgLeaseCompanyType
                        .setTitle("承租单位类型")
                        .setTitleWidth(95)
                        .mustInput();

                // A missing type list leaves the radio group with no options, instead of failing
                // on iteration.
                if (bean.getEnterpriseTypeList() != null) {
                    for (IDNameBean item : bean.getEnterpriseTypeList()) {
                        holder.fgLeaseCompanyType.addItem(item.getID(), item.getName());
                    }
                }
                holder.btnSubmit.setVisibility(isDate ? View.GONE : View.VISIBLE);


                holder.iceChoose
                        .setMaxImgCnt(1)
                        .setTitle("Logo")
                        .setTitleWidth(110)
                        .setValue(bean.getLogo());
                holder.License
                        .setMaxImgCnt(1)
                        .setTitle("营业执照")
                        .setTitleWidth(110)
                        .setValue(bean.getLicense());

                holder.leChooseAddress
                        .setHint("请选择")
                        .setTitle("所在地区")
                        .setValue(bean.getBelongArea())
                        .setTitleWidth(120)
                        .mustInput();
                holder.fgLeaseCompanyType.setValue(bean.getEnterpriseType());
                holder.teLeaseCompanyName
                        .setHint("请输入")
                        .setTitle("承租单位名称")
                        .setTitleWidth(95)
                        .mustInput();
                holder.teLeaseCompanyName.setValue(bean.getEnterpriseName());
                holder.deSetupDate
                        .setHint("请选择日期")
                        .setTitle("成立时间")
                        .setTitleWidth(95);

                // The stored date goes through TimeUtil.dateFormat before display, so the field
                // shows TimeUtil's format rather than the raw server value.
                holder.deSetupDate.setValue(TimeUtil.dateFormat(bean.getRegisterDate()));
                holder.deSetupDate.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
                    @Override
                    public void onChanged(String value) {
                        // Each picked date is parsed and then written back with zero years added,
                        // so the field again holds TimeUtil's output form of that date.
                        holder.deSetupDate.setValue(TimeUtil.addYear(TimeUtil.toDate(value), 0));
                    }
                });
                holder.leChooseIndustry
                        .setHint("请选择")
                        .setTitle("行业")
                        .setTitleWidth(95)
                        .mustInput();
                holder.leChooseIndustry.setValue(bean.getApplyProfessionName(), bean.getApplyProfession());
                choosed = bean.getApplyProfession();//提交时可能不点弹出框就没
                holder.teLeaseCompanyStaffNo
                        .setInputType(InputType.TYPE_CLASS_NUMBER)
                        .setTitle("职工人数")
                        .setTitleWidth(95);

                holder.teLeaseCompanyStaffNo.setValue(bean.getEmpCnt());
                holder.teCompanyAdress.setHint("请输入").setTopTitle("详细地址");
                holder.teCompanyAdress.setEditEnable(true);
                holder.teCompanyAdress.setValue(bean.getAddress());
                holder.fcgEconomicNature
                        .setHint("请选择")
                        .setTitle("经济性质")
                        .setTitleWidth(95)
                        .mustInput();
                // The listener is attached even in view-only mode; it has no effect there only if
                // the disabled widget does not pass clicks on.
                holder.fcgEconomicNature.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SelectDialog dialog = new SelectDialog();
                        dialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                            @Override
                            public boolean onSelect(IDNameBean selItem) {
                                // The name is shown and the ID becomes the value that submit later
                                // reads and checks.
                                mMasterHolder.fcgEconomicNature.setValue(selItem.getName(), selItem.getID());
                                return true;
                            }
                        });
                        dialog.show(getSupportFragmentManager(), "选择合作区域", mMasterHolder.fcgEconomicNature.getValue(),
                                bean.getEconomicNatureList(), false);
                    }
                });

                // Preselects the saved economic nature by matching IDs in the bean's list. If no
                // entry matches, the field stays unset and submit will ask for it. If several
                // match, the last one wins.
                if (bean.getEconomicNatureList() != null)
                    for (IDNameBean item : bean.getEconomicNatureList()) {
                        if (StringUtils.isEqual(item.getID(), bean.getEconomicNature())) {
                            mMasterHolder.fcgEconomicNature.setValue(item.getName(), item.getID());
                        }
                    }
                holder.teLeaseCompanyBosser
                        .setHint("请输入")
                        .setTitle("法定代表人")
                        .setTitleWidth(95);
                holder.teLeaseCompanyBosser.setValue(bean.getLegalPerson());
                holder.teLeaseCompanyCallNo
                        .setInputType(InputType.TYPE_CLASS_PHONE)
                        .setHint("请输入")
                        .setTitle("固定电话")
                        .setTitleWidth(95);
                holder.teLeaseCompanyCallNo.setValue(bean.getLegalPhone());
                holder.teLeaseCompanyPhoneNo
                        .setInputType(InputType.TYPE_CLASS_PHONE)
                        .setHint("请输入")
                        .setTitle("手机号")
                        .setTitleWidth(95);
                holder.teLeaseCompanyPhoneNo.setValue(bean.getLegalMobile());
                holder.teLeaseManager
                        .setHint("请输入")
                        .setTitle("主要负责人")
                        .setTitleWidth(95)
                        .mustInput();
                holder.teLeaseManager.setValue(bean.getManager());
                holder.teLeaseManagerPhone
                        .setInputType(InputType.TYPE_CLASS_PHONE)
                        .setHint("请输入")
                        .setTitle("固定电话")
                        .setTitleWidth(95);
                holder.teLeaseManagerPhone.setValue(bean.getManagerPhone());
                holder.teLeaseManagerMobile
                        .setInputType(InputType.TYPE_CLASS_PHONE)
                        .setHint("请输入")
                        .setTitle("手机号")
                        .setTitleWidth(95);
                holder.teLeaseManagerMobile.setValue(bean.getManagerMobile());
                // Disables every input and turns off image deletion for both image pickers, so
                // nothing on the form can change in view-only mode.
                if (isDate) {
                    holder.iceChoose.setDelete(false);
                    holder.leChooseAddress.setEnabled(false);
                    holder.fgLeaseCompanyType.setEnabled(false);
                    holder.teLeaseCompanyName.setEnabled(false);
                    holder.deSetupDate.setEnabled(false);
                    holder.leChooseIndustry.setEnabled(false);
                    holder.teLeaseCompanyStaffNo.setEnabled(false);
                    holder.teCompanyAdress.setEnabled(false);
                    holder.fcgEconomicNature.setEnabled(false);
                    holder.teLeaseCompanyBosser.setEnabled(false);
                    holder.teLeaseCompanyCallNo.setEnabled(false);
                    holder.teLeaseCompanyPhoneNo.setEnabled(false);
                    holder.teLeaseManager.setEnabled(false);
                    holder.teLeaseManagerPhone.setEnabled(false);
                    holder.teLeaseManagerMobile.setEnabled(false);
                    holder.iceChoose.setDelete(false);
                    holder.License.setDelete(false);
                } else {
                    // Picker listeners are attached only in edit mode.
                    holder.leChooseAddress.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String address = holder.leChooseAddress.getValue();
                            CityPickerDialog cityPickerDialog = new CityPickerDialog();
                            // The dialog opens on the current area text. On a result, the display
                            // names of every selected level are joined with "/": picking a
                            // province, city and district named A, B and C gives "A/B/C". A null
                            // selection joins an empty list.
                            cityPickerDialog.show(getActivity(), getSupportFragmentManager(), address, "选择地区", new PickerDialog2.OnPickerResultListener() {
                                @Override
                                public void onResult(String code, PickerBean selPicker, List<PickerBean> listSelected) {
                                    List<String> selDNames = new ArrayList<>();
                                    if (listSelected != null) {
                                        for (PickerBean item : listSelected)
                                            selDNames.add(item.getDName());
                                    }
                                    mMasterHolder.leChooseAddress.setValue(StringUtils.join("/", selDNames));
                                }
                            });
                        }
                    });
                    holder.leChooseIndustry.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The chosen industries do not come back through a return value. The
                            // chooser's choice arrives later as an InfoApplyProfessionChooseEvent,
                            // handled in onEvent below.
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "applyProfession");
                            bundle.putBoolean("IsMulti", true);
                            bundle.putString("choosed", choosed);
                            ActivityUtils.launchActivity(getActivity(), InfoApplyProfessionChooseActivity.class, bundle);
                        }
                    });
                }
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // The id parameter is added only when loading an existing record; the new-entity
                // request is sent without it.
                if (mId > 0) {
                    params.put("id", mId);
                }
            }

            @Override
            public int getListViewId() {
                // This layout must contain every view id bound in MyViewHolder, because each of
                // those bindings is a required lookup.
                return R.layout.activity_edit_lease_info;
            }
        });
    }

    @Subscribe
    public void onEvent(MapEvent mapEvent) {
        if (mapEvent.getPoiItem() != null) {
            PoiItem poiItem = mapEvent.getPoiItem();
            poiItem.getLatLonPoint();
            mMasterHolder.teCompanyAdress.setValue(String.format("%s %s", poiItem.getSnippet(), poiItem.getTitle()), String.format("%s %s", poiItem.getSnippet(), poiItem.getTitle()));
        }
    }

    @Subscribe
    public void onEvent(InfoApplyProfessionChooseEvent event) {
        List<String> aNames = new ArrayList<>();
        List<String> aCodes = new ArrayList<>();
        for (InfoApplyProfessionChooseBean item : event.getChoosed()) {
            aNames.add(item.getName());
            aCodes.add(item.getID());
        }
        choosed = StringUtils.listToString2(aCodes);
        mMasterHolder.leChooseIndustry.setValue(StringUtils.listToString2(aNames), StringUtils.listToString2(aCodes));
    }

    /**
     * Holds the form's widgets. It is an inner class so that its click handler can reach mId,
     * choosed, mMasterHolder and the activity's finish.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fg_lease_company_type)
        com.dalrerio.library.widget.edit.RadioEdit fgLeaseCompanyType;
        @BindView(R.id.te_lease_company_name)
        com.dalrerio.library.widget.edit.TextEdit teLeaseCompanyName;
        @BindView(R.id.de_setup_date)
        com.dalrerio.library.widget.edit.DateEdit deSetupDate;
        @BindView(R.id.le_choose_industry)
        LabelEdit leChooseIndustry;
        @BindView(R.id.te_lease_company_staff_no)
        com.dalrerio.library.widget.edit.TextEdit teLeaseCompanyStaffNo;
        @BindView(R.id.te_company_adress)
        TextEdit teCompanyAdress;
        @BindView(R.id.fcg_economic_nature)
        LabelEdit fcgEconomicNature;
        @BindView(R.id.te_lease_company_bosser)
        com.dalrerio.library.widget.edit.TextEdit teLeaseCompanyBosser;
        @BindView(R.id.te_lease_company_call_no)
        com.dalrerio.library.widget.edit.TextEdit teLeaseCompanyCallNo;
        @BindView(R.id.te_lease_company_phone_no)
        com.dalrerio.library.widget.edit.TextEdit teLeaseCompanyPhoneNo;
        @BindView(R.id.te_lease_manager)
        com.dalrerio.library.widget.edit.TextEdit teLeaseManager;
        @BindView(R.id.te_lease_manager_phone)
        com.dalrerio.library.widget.edit.TextEdit teLeaseManagerPhone;
        @BindView(R.id.te_lease_manager_mobile)
        com.dalrerio.library.widget.edit.TextEdit teLeaseManagerMobile;
        @BindView(R.id.le_choose_address)
        LabelEdit leChooseAddress;
        @BindView(R.id.btn_submit)
        Button btnSubmit;
        @BindView(R.id.ice_choose)
        ImageChooseEdit iceChoose;
        @BindView(R.id.License)
        ImageChooseEdit License;

        public MyViewHolder(View view) {
            super(view);
        }

        @OnClick({R.id.btn_submit})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btn_submit:
                    String type = fgLeaseCompanyType.getValue();
                    if (StringUtils.isEmpty(type)) {
                        MessageUtils.showCusToast(getActivity(), "请选择承租单位类型");
                        return;
                    }
                    String name = teLeaseCompanyName.getValue();
                    if (StringUtils.isEmpty(name)) {
                        MessageUtils.showCusToast(getActivity(), "请输入承租单位名称");
                        return;
                    }
                    String registerDate = deSetupDate.getValue();
                    // The industry code comes from choosed rather than from the widget. It is set
                    // at bind time and on every chooser event, so it is filled even if the chooser
                    // was never opened.
                    String applyProfession = choosed;
                    String applyProfessionName = leChooseIndustry.getDisplayValue();
                    if (StringUtils.isEmpty(applyProfession)) {
                        MessageUtils.showCusToast(getActivity(), "请选择行业");
                        return;
                    }
                    String regCnt = teLeaseCompanyStaffNo.getValue();
                    String economicNature = fcgEconomicNature.getValue();
                    if (StringUtils.isEmpty(economicNature)) {
                        MessageUtils.showCusToast(getActivity(), "请选择经济性质");
                        return;
                    }
                    teCompanyAdress.getValue();
                    String legalPhone = teLeaseCompanyCallNo.getValue();
                    String legalMobile = teLeaseCompanyPhoneNo.getValue();
                    if (StringUtils.isEmpty(teLeaseManager.getValue())) {
                        MessageUtils.showCusToast(getActivity(), "请输入主要负责人");
                        return;
                    }
                    String belongArea = mMasterHolder.leChooseAddress.getValue();
                    // The area is the only field checked with isNullOrWhiteSpace, so a value made
                    // only of spaces is rejected here, while the other required fields use
                    // isEmpty.
                    if (StringUtils.isNullOrWhiteSpace(belongArea)) {
                        MessageUtils.showCusToast(getActivity(), "请选择所在地区");
                        return;
                    }
                    HttpParams params = new HttpParams();
                    // mId is sent as ID, so a new record goes out with 0.
                    params.put("ID", mId);
                    params.put("EnterpriseType", type);
                    params.put("EnterpriseName", name);
                    params.put("ApplyProfessionName", applyProfessionName);
                    params.put("ApplyProfession", applyProfession);
                    params.put("RegisterDate", registerDate);
                    params.put("EconomicNature", economicNature);
                    params.put("EmpCnt", regCnt);
                    params.put("LegalPerson", teLeaseCompanyBosser.getValue());
                    params.put("LegalPhone", legalPhone);
                    params.put("LegalMobile", legalMobile);
                    params.put("Manager", teLeaseManager.getValue());
                    params.put("ManagerPhone", teLeaseManagerPhone.getValue());
                    params.put("ManagerMobile", teLeaseManagerMobile.getValue());
                    params.put("Logo", iceChoose.getValue());
                    params.put("License", License.getValue());
                    params.put("BelongArea", belongArea);
                    params.put("Address", teCompanyAdress.getValue());
                    // The save request shows a loading message while it runs. Nothing on this
                    // screen handles a failure, so the form stays open with its values.
                    new HttpUtils()
                            .withPostTitle("保存中...")
                            .postLoading(getActivity(), HttpContent.RentalEnterpriseSave, params, new JsonCallback<DangerCheckTaskDetailBean>() {
                                @Override
                                public void onSuccess(DangerCheckTaskDetailBean bean) {
                                    MessageUtils.showCusToast(getActivity(), "保存成功");
                                    // The refresh event carries the list screen's name as its key
                                    // before this screen closes.
                                    RefeshEventBus refeshEventBus = new RefeshEventBus("LeaseEnterpriseListActivity");
                                    EventBus.getDefault().post(refeshEventBus);
                                    finish();
                                }
                            });
                    break;
            }
        }
    }
}
