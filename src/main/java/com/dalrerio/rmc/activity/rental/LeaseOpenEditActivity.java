/*
 * Shows and submits the opening-stage form of a rental order record. initView reads the record id,
 * a date type and a read-only flag from the launching intent and sets the title. It then installs
 * a PageListSupport that loads either the existing record's detail or a blank new entity and binds
 * it into MyViewHolder. Binding fills the widgets and, unless the form is read-only, wires radio
 * listeners that show, hide and require dependent fields and attachment rows.
 * MyViewHolder.onViewClicked validates the form, flattens the fields, attachment rows and
 * shop-close check items into indexed post parameters and posts them. onEvent replaces the check
 * items on mMaster when a LeaseShopCloseCheckItemSetEvent arrives.
 */
package com.dalrerio.rmc.activity.rental;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.FlowCheckGroup;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.common.activity.CommonAttachListActivity;
import com.dalrerio.rmc.entity.DangerCheckTaskDetailBean;
import com.dalrerio.rmc.entity.constructsafe.DocumentAttachsBean;
import com.dalrerio.rmc.entity.rentalenterprise.LeaseFindManagerDetailBean;
import com.dalrerio.rmc.entity.rentalenterprise.LeaseShopCloseCheckItemBean;
import com.dalrerio.rmc.entity.rentalenterprise.RentalOrderBean;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.LeaseShopCloseCheckItemSetEvent;
import ygfx.event.RefeshEventBus;

/**
 * 开业管理
 */
public class LeaseOpenEditActivity extends BaseMasterActivity<RentalOrderBean, LeaseOpenEditActivity.MyViewHolder> {


    /**
     * Record id from the "id" extra. The default 0 means a new record, and this value decides the
     * title, the load URL, whether id and stageName are sent on load, and whether ID is posted on
     * save.
     */
    private int mId;
    private String type;
    /**
     * When true the form is read-only: detail title, disabled widgets, hidden submit button and no
     * change listeners.
     */
    private boolean isData;

    @Override
    protected void initView(View findViewById) {
        super.initView(findViewById);
        // Missing extras fall back to 0, null and false, so a launch with no extras gives an
        // editable new-record form.
        mId = getIntent().getIntExtra("id", 0);
        type = getIntent().getStringExtra("dateType");
        isData = getIntent().getBooleanExtra("isData",false);
        if(isData){
            setTitle("开业管理[详情]");
        } else {
            setTitle(mId > 0 ? "编辑开业管理" : "新增开业管理");
        }
        setSupport(new PageListSupport<RentalOrderBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass captures RentalOrderBean, so the response is
                // parsed into that type rather than a raw map.
                return new TypeToken<RentalOrderBean>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // An existing record loads its detail. Otherwise the initial new entity supplies
                // lists such as the use types and the document rows.
                return mId > 0 ? HttpContent.RentalOrderGetDetail : HttpContent.RentalOrderInitNewEntity;
            }

            @Override
            public void onBindViewHolder(MyViewHolder viewHolder, RentalOrderBean data, int position) {
                // Stored so that onEvent and the submit code can reach these widgets outside this
                // bind call.
                mMasterHolder = viewHolder;
                // 地点
                viewHolder.leAreaName.setHint("请选择").setTitle("场所名称").setTitleWidth(100);
                // 项目
                viewHolder.leProjectName.setHint("选择'场所名称'带出").setTitle("项目名称").setTitleWidth(100);
                // 店名/厂名
                viewHolder.teShopName.setTitle("店名/厂名").setTitleWidth(100).setValue(data.getShopName());
                // 开业管理人
                viewHolder.leOpenManagerName.setHint("请选择").setTitle("开业管理人").setTitleWidth(100).setVisibility(View.GONE);
                // 承租单位
                viewHolder.teLeaseCompanyName.setHint("请输入").setTitle("承租单位名称").setTitleWidth(100);
                // 实际用途
                viewHolder.fgActType.setTitle("实际用途").setTitleWidth(100);
                // A null use-type list leaves fgActType with no options.
                if (data.getUseTypeList() != null) {
                    for (IDNameBean bean : data.getUseTypeList()) {
                        viewHolder.fgActType.addItem(bean.getID(), bean.getName());
                    }
                }
                // 开业日期
                viewHolder.deOpenDate.setFormatType("yyyy-MM-dd")
                        .setHint("请选择开业日期").setTitle("开业日期").mustInput().setTitleWidth(100);
                // 组织机构代码
                viewHolder.teOrgCode.setTitle("组织机构代码").setTitleWidth(100).mustInput();

                // 是否需要卫生许可证
                viewHolder.reIsNeedSafe.setTitle("是否需要办理卫生许可证").setTitleWidth(100).mustInput();
                // All three radios use "0" for no and "1" for yes, and every visibility rule and
                // submit check below compares against "1".
                viewHolder.reIsNeedSafe.addItem("0", "否");
                viewHolder.reIsNeedSafe.addItem("1", "是");
                // The licence-number field starts visible only when the loaded flag is exactly
                // "1". A null or other value hides it.
                viewHolder.te_org_text.setTitle("卫生许可证号").setTitleWidth(100).setVisibility(StringUtils.isEqual(data.getIsNeedHealthLicenseNo(),"1")? View.VISIBLE:View.GONE);
                viewHolder.te_org_text.setValue(data.getHealthLicenseNo());
                // Both radios are shown only for enterprise type "1". While hidden they still hold
                // a value, are still passed to checkEmpty and are still posted on submit.
                viewHolder.reIsNeedSafe.setVisibility(StringUtils.isEqual(data.getEnterpriseType(),"1")?View.VISIBLE:View.GONE);

                // 是否需要开业检查
                viewHolder.reIsNeedCheck.setVisibility(StringUtils.isEqual(data.getEnterpriseType(),"1")?View.VISIBLE:View.GONE);
                viewHolder.reIsNeedSafe.setValue(StringUtils.emptyOrDefault(data.getIsNeedHealthLicenseNo(), "0"));
                viewHolder.reIsNeedCheck.setTitle("是否需要开业检查").setTitleWidth(100).mustInput();
                viewHolder.reIsNeedCheck.addItem("0", "否");
                viewHolder.reIsNeedCheck.addItem("1", "是");
                viewHolder.reIsNeedCheck.setValue(StringUtils.emptyOrDefault(data.getIsNeedOpenInspect(), "0"));
                // The inspection record number and the health check count both follow the
                // IsNeedOpenInspect "1" rule.
                viewHolder.te_opencheck_text.setTitle("开业检查备案号").setTitleWidth(100).setVisibility(StringUtils.isEqual(data.getIsNeedOpenInspect(),"1")?View.VISIBLE:View.GONE);
                viewHolder.te_opencheck_text.setValue(data.getOpenInspectNo());

                // Numeric keyboard only; the value is still read and posted as text.
                viewHolder.te_safecheck_number.setInputType(InputType.TYPE_CLASS_NUMBER).setTitle("健康体检人数").setTitleWidth(100).setVisibility(StringUtils.isEqual(data.getIsNeedOpenInspect(),"1")?View.VISIBLE:View.GONE);
                viewHolder.te_safecheck_number.setValue(data.getPhysicalExamination());

                // 是否需要闭店管理
                viewHolder.reIsNeedShopClosed.setTitle("是否需要闭店管理").setTitleWidth(100);
                viewHolder.reIsNeedShopClosed.addItem("0", "否");
                viewHolder.reIsNeedShopClosed.addItem("1", "是");
                viewHolder.reIsNeedShopClosed.setValue(StringUtils.emptyOrDefault(data.getIsNeedShopClosed(), "0"));
                // The shop-close item row follows the IsNeedShopClosed "1" rule.
                viewHolder.leShopClosedProject.setTitle("闭店管理项目设定").setTitleWidth(100).setVisibility(StringUtils.isEqual(data.getIsNeedShopClosed(),"1")?View.VISIBLE:View.GONE);
                // The summary shows the item count. For example, 3 details give "已设定3个检查项目", while
                // null or empty details give "未设定". onEvent repeats this same logic.
                if (data.getDetails() != null && data.getDetails().size() != 0) {
                    viewHolder.leShopClosedProject.setValue(String.format("已设定%d个检查项目", data.getDetails().size()));
                } else {
                    viewHolder.leShopClosedProject.setValue("未设定");
                }

                // Read-only branch: every input is disabled and submit is hidden, so onViewClicked
                // cannot be reached. No change listeners are attached here.
                if(isData){
                    viewHolder.leAreaName.setEnabled(false);
                    viewHolder.leProjectName.setEnabled(false);
                    viewHolder.teShopName.setEnabled(false);
                    viewHolder.leOpenManagerName.setEnabled(false);
                    viewHolder.teLeaseCompanyName.setEnabled(false);
                    viewHolder.fgActType.setEnabled(false);
                    viewHolder.deOpenDate.setEnabled(false);
                    viewHolder.teOrgCode.setEnabled(false);
                    viewHolder.reIsNeedSafe.setEnabled(false);
                    viewHolder.te_org_text.setEnabled(false);
                    viewHolder.reIsNeedSafe.setEnabled(false);
                    viewHolder.reIsNeedCheck.setEnabled(false);

                    viewHolder.reIsNeedShopClosed.setEnabled(false);
                    viewHolder.te_opencheck_text.setEnabled(false);
                    viewHolder.te_safecheck_number.setEnabled(false);
                    viewHolder.reIsNeedShopClosed.setEnabled(false);
                    viewHolder.leShopClosedProject.setEnabled(false);
                    viewHolder.btnSubmit.setVisibility(View.GONE);
                } else {
                    // Choosing "1" shows the licence number and makes it required, and shows the
                    // attachment row titled 卫生许可证. Any other value hides both and drops the
                    // requirement. The cast is valid because layoutTags holds only LabelFileEdit
                    // rows added at the end of binding.
                    viewHolder.reIsNeedSafe.setOnCheckedChangedListener(new RadioEdit.OnCheckedChangedListener() {
                        @Override
                        public void onChanged(String value) {
                            if ("1".equals(value)) {
                                viewHolder.te_org_text.setVisibility(View.VISIBLE);
                                viewHolder.te_org_text.mustInput();
                            } else {
                                viewHolder.te_org_text.setVisibility(View.GONE);
                                viewHolder.te_org_text.notMustInput();
                            }
                            for (int i = 0; i < viewHolder.layoutTags.getChildCount(); i++) {
                                View view = viewHolder.layoutTags.getChildAt(i);
                                LabelFileEdit labelEdit = (LabelFileEdit) view;
                                if (StringUtils.isEqual(labelEdit.getTitle(), "卫生许可证")) {
                                    labelEdit.setVisibility("1".equals(value) ? View.VISIBLE : View.GONE);
                                }
                            }
                        }
                    });
                    // Same pattern for the inspection flag: two fields and the 开业检查证书或备案资料
                    // attachment row.
                    viewHolder.reIsNeedCheck.setOnCheckedChangedListener(new RadioEdit.OnCheckedChangedListener() {
                        @Override
                        public void onChanged(String value) {
                            if ("1".equals(value)) {
                                viewHolder.te_opencheck_text.mustInput().setVisibility(View.VISIBLE);
                                viewHolder.te_safecheck_number.mustInput().setVisibility(View.VISIBLE);
                            } else {
                                viewHolder.te_opencheck_text.notMustInput().setVisibility(View.GONE);
                                viewHolder.te_safecheck_number.notMustInput().setVisibility(View.GONE);
                            }
                            for (int i = 0; i < viewHolder.layoutTags.getChildCount(); i++) {
                                View view = viewHolder.layoutTags.getChildAt(i);
                                LabelFileEdit labelEdit = (LabelFileEdit) view;
                                if (StringUtils.isEqual(labelEdit.getTitle(), "开业检查证书或备案资料")) {
                                    labelEdit.setVisibility("1".equals(value) ? View.VISIBLE : View.GONE);
                                }
                            }
                        }
                    });
                    // Only toggles the row. Existing check items remain in details but are posted
                    // only when the flag is "1".
                    viewHolder.reIsNeedShopClosed.setOnCheckedChangedListener(new RadioEdit.OnCheckedChangedListener() {
                        @Override
                        public void onChanged(String value) {
                            viewHolder.leShopClosedProject.setVisibility(StringUtils.isEqual(value, "1") ? View.VISIBLE : View.GONE);
                        }
                    });
                    // Passes the current details to the item-setting screen. The cast requires
                    // getDetails to return an ArrayList, and a null list is passed as null.
                    // Changes come back through onEvent.
                    viewHolder.leShopClosedProject.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            ArrayList<LeaseShopCloseCheckItemBean> items = (ArrayList<LeaseShopCloseCheckItemBean>) data.getDetails();
                            bundle.putSerializable("checkItems", items);
                            ActivityUtils.launchActivity(getActivity(), LeaseOpenShowCloseCheckItemSetActivity.class, bundle);
                        }
                    });
                }

                // The place name is keyed by the record's own ID, or by an empty string when ID is
                // 0.
                mMasterHolder.leAreaName.setValue(data.getPlaceName(), data.getID() == 0 ? "" : String.valueOf(data.getID()));
                mMasterHolder.leProjectName.setValue(data.getProjectName());
                mMasterHolder.fgActType.setValue(data.getUseType());
                // Use type is disabled in every mode and is not included in the submit parameters.
                viewHolder.fgActType.setEnabled(false);
                viewHolder.leOpenManagerName.setValue(data.getOpenManager());
                viewHolder.teLeaseCompanyName.setValue(data.getEnterpriseName());
                viewHolder.deOpenDate.setValue(data.getOpenDate());
                viewHolder.teOrgCode.setValue(data.getOrganizationalCode());
                // Clearing first keeps a rebind from duplicating attachment rows.
                viewHolder.layoutTags.removeAllViews();
                if (data.getDocumentList() != null) {
                    for (DocumentAttachsBean bean : data.getDocumentList()) {
                        // One row per server document. IsMust 1 makes it required. The document id
                        // is stored as the tag; it keys the attachment list when tapped and is
                        // parsed back with Integer.parseInt on submit.
                        LabelFileEdit labelEdit = new LabelFileEdit(getActivity());
                        labelEdit.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        viewHolder.layoutTags.addView(labelEdit);
                        labelEdit.setTitle(bean.getFileName()).setTitleWidth(100);
                        labelEdit.setValue(bean.getUserAttachs());
                        if (bean.getIsMust() == 1) {
                            labelEdit.mustInput();
                        }
                        labelEdit.setTag(String.valueOf(bean.getID()));
                        if (isData) {
                            labelEdit.setEnabled(false);
                        }
                        labelEdit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Opens the shared attachment list with "type" set to this row's
                                // document id.
                                ActivityUtils.launchActivity(getActivity(), CommonAttachListActivity.class, "type", labelEdit.getTag().toString());
                            }
                        });
                        // These rows are created after the radios received their values, so their
                        // starting visibility is set here from those values.
                        if (StringUtils.isEqual("卫生许可证", bean.getFileName())) {
                            labelEdit.setVisibility(StringUtils.isEqual(viewHolder.reIsNeedSafe.getValue(), "1") ? View.VISIBLE : View.GONE);
                        }
                        if (StringUtils.isEqual("开业检查证书或备案资料", bean.getFileName())) {
                            labelEdit.setVisibility(StringUtils.isEqual(viewHolder.reIsNeedCheck.getValue(), "1") ? View.VISIBLE : View.GONE);
                        }
                    }
                }

            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // A detail load sends the id and stage 4. A new-entity load sends only the base
                // parameters.
                if (mId > 0) {
                    params.put("id", mId);
                    params.put("stageName", 4);
                }
            }

            @Override
            public int getListViewId() {
                return R.layout.activity_lease_edit_open;
            }

        });
    }

    /**
     * Replaces mMaster's details with the event's list and refreshes the summary text. It uses
     * mMasterHolder, so a bind must already have happened.
     */
    @Subscribe
    public void onEvent(LeaseShopCloseCheckItemSetEvent event) {
        mMaster.setDetails(event.getList());
        if (mMaster.getDetails() != null && mMaster.getDetails().size() != 0) {
            mMasterHolder.leShopClosedProject.setValue(String.format("已设定%d个检查项目", mMaster.getDetails().size()));
        } else {
            mMasterHolder.leShopClosedProject.setValue("未设定");
        }
    }

    /**
     * Holds the form widgets and runs validation and saving.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.le_project_name)
        LabelEdit leProjectName;
        @BindView(R.id.le_area_name)
        LabelEdit leAreaName;
        @BindView(R.id.te_shop_name)
        LabelEdit teShopName;
        @BindView(R.id.le_open_manager_name)
        LabelEdit leOpenManagerName;
        @BindView(R.id.te_lease_company_name)
        LabelEdit teLeaseCompanyName;
        @BindView(R.id.fg_act_type)
        FlowCheckGroup fgActType;
        @BindView(R.id.de_open_date)
        DateEdit deOpenDate;
        @BindView(R.id.te_org_code)
        TextEdit teOrgCode;
        @BindView(R.id.re_isNeed_safe)
        RadioEdit reIsNeedSafe;
        @BindView(R.id.re_isNeed_check)
        RadioEdit reIsNeedCheck;
        @BindView(R.id.te_org_text)
        TextEdit te_org_text;
        @BindView(R.id.te_opencheck_text)
        TextEdit te_opencheck_text;
        @BindView(R.id.te_safecheck_number)
        TextEdit te_safecheck_number;
        @BindView(R.id.re_is_need_shop_closed)
        RadioEdit reIsNeedShopClosed;
        @BindView(R.id.le_shop_closed_project)
        LabelEdit leShopClosedProject;
        @BindView(R.id.layout_tags)
        LinearLayout layoutTags;
        @BindView(R.id.btn_submit)
        Button btnSubmit;

        @OnClick(R.id.btn_submit)
        public void onViewClicked() {
            // Stops at the first of these four that is empty and marked must-input, showing a
            // toast with its title.
            if (!checkEmpty(deOpenDate, teOrgCode, reIsNeedSafe, reIsNeedCheck)) {
                return;
            }
            // The checks form an else-if chain. For example, with both flags at "1", a licence
            // number filled in and an empty inspection number, the toast asks for the inspection
            // number. The health check count is tested only after the inspection number passes.
            if (StringUtils.isEqual("1", reIsNeedSafe.getValue())&&StringUtils.isNullOrWhiteSpace(mMasterHolder.te_org_text.getValue())){
                MessageUtils.showCusToast(getActivity(), "请输入卫生许可证号");
                return;
            }else if(StringUtils.isEqual("1",reIsNeedCheck.getValue())){
                if (StringUtils.isNullOrWhiteSpace(mMasterHolder.te_opencheck_text.getValue())){
                    MessageUtils.showCusToast(getActivity(), "请输入开业检查备案号");
                    return;
                }else if(StringUtils.isNullOrWhiteSpace(mMasterHolder.te_safecheck_number.getValue())){
                    MessageUtils.showCusToast(getActivity(), "请输入健康体检人数");
                    return;
                }
            }
            // Only visible rows are checked, so a hidden licence or inspection attachment row
            // never blocks submit, even if marked required.
            for (int i = 0; i < layoutTags.getChildCount(); i++) {
                View view = layoutTags.getChildAt(i);
                if (view instanceof BaseEdit) {
                    if (view.getVisibility() == View.VISIBLE) {
                        if (!checkEmpty((BaseEdit) view)) {
                            return;
                        }
                    }
                }
            }

            // ID is added only when editing an existing record.
            HttpParams params = new HttpParams();
            if (mId != 0) {
                params.put("ID", mId);
            }
            params.put("OpenDate", deOpenDate.getValue());
            params.put("OrganizationalCode", teOrgCode.getValue());
            params.put("IsNeedHealthLicenseNo", reIsNeedSafe.getValue());
            params.put("IsNeedOpenInspect", reIsNeedCheck.getValue());
            // These three values are posted even when their fields are hidden, carrying whatever
            // they hold.
            params.put("HealthLicenseNo",te_org_text.getValue());
            params.put("OpenInspectNo",te_opencheck_text.getValue());
            params.put("PhysicalExamination",te_safecheck_number.getValue());
            params.put("StageName",4);
            List<LeaseFindManagerDetailBean.DocumentListBean> documentList = new ArrayList<>();
            for (int i = 0; i < layoutTags.getChildCount(); i++) {
                View view = layoutTags.getChildAt(i);
                if (view instanceof LabelFileEdit) {
                    LabelFileEdit labelEdit = (LabelFileEdit) view;
                    LeaseFindManagerDetailBean.DocumentListBean bean = new LeaseFindManagerDetailBean.DocumentListBean();
                    bean.setID(Integer.parseInt(labelEdit.getTag().toString()));
                    bean.setStageName("4");
                    bean.setFileName(labelEdit.getTitle());
                    bean.setUserAttachs(labelEdit.getValue());
                    documentList.add(bean);
                    // The index is the child position in layoutTags. Because every child is a
                    // LabelFileEdit, indices run without gaps: three rows give DocumentList[0] to
                    // DocumentList[2].
                    params.put("DocumentList[" + i + "].ID", bean.getID());
                    params.put("DocumentList[" + i + "].StageName", bean.getStageName());
                    params.put("DocumentList[" + i + "].FileName", bean.getFileName());
                    params.put("DocumentList[" + i + "].UserAttachs", bean.getUserAttachs());
                }
            }
            params.put("IsNeedShopClosed", reIsNeedShopClosed.getValue());
            // Check items are posted only when the flag is "1" and the list is non-null, each with
            // IsMust fixed at 0.
            if (StringUtils.isEqual(reIsNeedShopClosed.getValue(), "1") && mMaster.getDetails() != null) {
                for (int i = 0; i < mMaster.getDetails().size(); i++) {
                    params.put("Details[" + i + "].CheckItemCode", mMaster.getDetails().get(i).getCheckItemCode());
                    params.put("Details[" + i + "].CheckItemName", mMaster.getDetails().get(i).getCheckItemName());
                    params.put("Details[" + i + "].IsMust", 0);
                }
            }

            // Both the progress title and the success toast depend on mId: 0 gives "提交", anything
            // else gives "保存".
            new HttpUtils().withPostTitle(mId == 0 ? "提交中..." : "保存中...")
                    .postLoading(getActivity(), HttpContent.RentalOrderSave, params, new JsonCallback<DangerCheckTaskDetailBean>() {
                        @Override
                        public void onSuccess(DangerCheckTaskDetailBean bean) {
                            // On success the screen closes, a toast is shown, and a refresh event
                            // tagged "LeaseOpenManageActivity" is posted on the default EventBus.
                            finish();
                            MessageUtils.showCusToast(getActivity(), (mId == 0 ? "提交" : "保存") + "成功");
                            EventBus.getDefault().post(new RefeshEventBus("LeaseOpenManageActivity"));
                        }
                    });
        }

        /**
         * Returns false and shows a toast for the first edit whose value is empty and that is
         * marked must-input. Empty optional fields pass, and an empty argument list returns true.
         */
        public boolean checkEmpty(BaseEdit... baseEdits) {
            for (BaseEdit edit : baseEdits) {
                if (StringUtils.isEmpty(edit.getValue()) && edit.isMustInput()) {
                    MessageUtils.showCusToast(getActivity(), String.format("请添加%s", edit.getTitle()));
                    return false;
                }
            }
            return true;
        }

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

}
