/*
 * Shows a rental order form in add, edit, renewal, change or read-only detail mode, loads the
 * order from the server and posts the edited form back. initView reads intent extras into the mode
 * fields, picks the title and installs a PageListSupport. That support's onBindViewHolder fills
 * the holder's widgets from the loaded RentalOrderBean and keeps both in mMasterHolder and
 * mMaster. EventBus handlers for chosen places and a chosen company then update mMaster and the
 * widgets, and they do nothing before that binding. onViewClicked validates the form, flattens
 * mMaster and the widgets into indexed HTTP params, posts them, broadcasts refresh events and
 * closes the screen.
 */
package com.dalrerio.rmc.activity.rental;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.util.CommonAdapter;
import com.dalrerio.library.util.ViewHolder;
import com.dalrerio.library.widget.FlowCheckGroup;
import com.dalrerio.library.widget.MeasureRecycleView;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.common.activity.CommonAttachListActivity;
import com.dalrerio.rmc.activity.rental.LeaseChooseAreaManagerActivity;
import com.dalrerio.rmc.entity.DangerCheckTaskDetailBean;
import com.dalrerio.rmc.entity.constructsafe.DocumentAttachsBean;
import com.dalrerio.rmc.entity.rentalenterprise.RentalEnterprise1Bean;
import com.dalrerio.rmc.entity.rentalenterprise.RentalOrderBean;
import com.dalrerio.rmc.entity.rentalenterprise.RentalOrderPlaceBean;
import com.dalrerio.rmc.entity.rentalenterprise.RentalPlaceBean;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;
import ygfx.event.RentalPlaceChooseEvent;

/**
 * desc   : 找管理方-新增、编辑
 */
public class LeaseOrderEditActivity extends BaseMasterActivity<RentalOrderBean, LeaseOrderEditActivity.MyViewHolder> {

    /**
     * Order id from the "id" extra. The default 0 means a new order; a positive id switches the
     * load URL, adds id params and turns submit into a save.
     */
    private int mId;

    //找管理方跳合同转续租使用
    private String type;

    private int mPlaceID;
    /**
     * From the "PlaceNo" extra. When not blank it is sent as parentID with the load request.
     */
    private String placeNo;

    /**
     * When true the screen is read-only: submit is hidden, inputs are disabled, attachment rows
     * are not clickable and the place list controls are hidden.
     */
    private boolean isDate;//是否可以修改 false 可以  true 不可以

    /**
     * When true, submit posts to the change-order URL instead of the save URL.
     */
    private boolean isDate2;//变更使用

    /**
     * From the "Change" extra. Like isDate it hides the add-place button and the per-row place
     * controls, but it leaves the other inputs editable.
     */
    private boolean Change;

    @Override
    protected void initView(View view) {
        // The extras are read before setSupport below, so the title and the support's callbacks
        // see them. The callbacks read these fields when called, not when created.
        super.initView(view);
        mId = getIntent().getIntExtra("id", 0);
        mPlaceID = getIntent().getIntExtra("placeID", 0);
        placeNo = getIntent().getStringExtra("PlaceNo");
        type = getIntent().getStringExtra("dateType");
        isDate = getIntent().getBooleanExtra("isDate", false);
        isDate2 = getIntent().getBooleanExtra("isDate2", false);
        Change = getIntent().getBooleanExtra("Change", false);
        // Title precedence is read-only detail first, then renewal (type equal to CONTINUE), then
        // change, then edit or add chosen by mId.
        if (isDate) {
            setTitle("招租项目[详情]");
        } else if (StringUtils.isEqual(CONTINUE, type)) {
            //找管理方跳转  合同传参 区分续租
            setTitle("招租项目[续租]");
        } else if (isDate2) {
            setTitle("招租项目[变更]");
        } else {
            setTitle(mId > 0 ? "招租项目[编辑]" : "招租项目[新增]");
        }

        setSupport(new PageListSupport<RentalOrderBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic type at runtime, so the
                // response is parsed as one RentalOrderBean.
                return new TypeToken<RentalOrderBean>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // An existing order fetches its detail. An mId of 0 asks for a freshly initialised
                // entity instead.
                if (mId > 0)
                    return HttpContent.RentalOrderGetDetail;
                else
                    return HttpContent.RentalOrderInitNewEntity;
            }

            @Override
            public int getListViewId() {
                return R.layout.activity_lease_edit_find_manager;
            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, final RentalOrderBean bean, int position) {
                // Saving the holder and bean here is what the event handlers and onViewClicked
                // rely on, since they all read mMasterHolder and mMaster.
                mMasterHolder = holder;
                mMaster = bean;
                holder.teShopName.setHint("请输入").setTitle("店名/厂名").setTitleWidth(100);
                holder.leBuyCompanyer.setHint("请选择").setTitle("承租单位名称").setTitleWidth(100).mustInput();
                holder.leBuyCompanyType.setHint("选择'承租单位名称'带出").setTitle("承租单位类型").setTitleWidth(100);
                holder.leBuyCompanyIndustry.setHint("选择'承租单位名称'带出").setTitle("行业").setTitleWidth(100);

                holder.teStartDate.setHint("请选择").setTitle("租赁期起").setTitleWidth(100).mustInput();
                holder.teEndDate.setHint("请选择").setTitle("租赁期止").setTitleWidth(100).mustInput();
                holder.teStartDate.setFormatType("yyyy-MM-dd");
                holder.teEndDate.setFormatType("yyyy-MM-dd");

                holder.fg_act_type.setTitle("实际用途").setTitleWidth(100).mustInput();

                // Concatenating with "" turns the area into text whatever its type.
                holder.teArea.setMoney2().setHint("请输入面积m²").setTitle("面积m²").setTitleWidth(100).setValue(bean.getArea() + "");
                holder.tePrice.setMoney2().setHint("请输入租金单价(元/m²)").setTitle("租金单价(元/m²)").setTitleWidth(100);
                holder.te_Remarks.setHint("请输入").setTopTitle("备注").setValue(bean.getRemarks());
                // The radio stores "0" or "1" as values, shown as no and yes. A missing flag is
                // shown as "0" further down.
                holder.reIsNeedRenovation.addItem("0", "否").addItem("1", "是").setTitle("是否需要装修").setTitleWidth(100).mustInput();

                // Use type options come from the loaded bean. A later place choice rebuilds them
                // from the event instead.
                if (bean.getUseTypeList() != null) {
                    for (IDNameBean item : bean.getUseTypeList()) {
                        holder.fg_act_type.addItem(item.getID(), item.getName());
                    }
                }

                bean.getDetails3();
                // Fills the place list from the order's places. A null list shows one blank row,
                // as handled in initCertificate.
                holder.initCertificate(bean.getDetails3());

                // Removing old rows first keeps a repeated bind from stacking duplicate attachment
                // rows.
                holder.layoutTags.removeAllViews();
                if (bean.getDocumentList() != null) {
                    for (DocumentAttachsBean child : bean.getDocumentList()) {
                        // One LabelFileEdit per document entry. Its tag holds the document ID as
                        // text, which the upload screen receives as its "type" extra and submit
                        // parses back to an int.
                        final LabelFileEdit fileEdit = new LabelFileEdit(getActivity());
                        fileEdit.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        holder.layoutTags.addView(fileEdit);
                        fileEdit.setTitle(child.getFileName()).setTitleWidth(100);
                        fileEdit.setValue(child.getUserAttachs());

                        // Only IsMust equal to 1 makes the row required. checkEmptys later blocks
                        // submit for a required row whose value is empty or JSON-empty.
                        if (child.getIsMust() == 1) {
                            fileEdit.mustInput();
                        }

                        fileEdit.setTag(String.valueOf(child.getID()));
                        if (isDate) {
                            fileEdit.setEnabled(false);
                        } else {
                            fileEdit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //附件上传
                                    ActivityUtils.launchActivity(getActivity(), CommonAttachListActivity.class, "type", fileEdit.getTag().toString());
                                }
                            });
                        }
                    }
                }

                //店名赋值
                mMasterHolder.teShopName.setValue(bean.getShopName());
                if (bean.getDetails3() != null && bean.getDetails3().size() > 0) {
                    List<String> placeNames = new ArrayList<>();
                    List<String> placeNos = new ArrayList<>();
                    List<String> projectNames = new ArrayList<>();
                    List<String> projectCodes = new ArrayList<>();
                    List<String> address = new ArrayList<>();
                    List<String> placeName = new ArrayList<>();
                    for (RentalOrderPlaceBean orderPlace : bean.getDetails3()) {
                        placeNames.add(orderPlace.getPlaceName());
                        placeNos.add(orderPlace.getPlaceNo());
                        projectNames.add(orderPlace.getProjectName());
                        projectCodes.add(orderPlace.getProjectCode());
                        address.add(orderPlace.getAddress());
                    }
                }
                // For a new order the company type is left for the company picker. An existing
                // order shows type "1" as a trading company and any other value, null included, as
                // industrial.
                if (mId > 0) {
                    mMasterHolder.leBuyCompanyType.setValue("1".equals(bean.getEnterpriseType()) ? "商贸企业" : "工业企业", bean.getEnterpriseType());
                }
                mMasterHolder.leBuyCompanyer.setValue(bean.getEnterpriseName(), bean.getEnterpriseCode());
                mMasterHolder.leBuyCompanyIndustry.setValue(bean.getApplyProfessionName(), bean.getApplyProfession());
                // A blank date stays empty; otherwise the server value is reformatted through
                // TimeUtil.dateFormat before display.
                mMasterHolder.teStartDate.setHint("请选择").setValue(StringUtils.isNullOrWhiteSpace(bean.getRentalStartDate()) ? "" : (TimeUtil.dateFormat(bean.getRentalStartDate()) + ""));
                mMasterHolder.teEndDate.setHint("请选择").setValue(StringUtils.isNullOrWhiteSpace(bean.getRentalEndDate()) ? "" : (TimeUtil.dateFormat(bean.getRentalEndDate()) + ""));
                mMasterHolder.tePrice.setValue(bean.getAmount());

                mMasterHolder.reIsNeedRenovation.setValue(StringUtils.emptyOrDefault(bean.getIsNeedRenovation(), "0"));
                mMasterHolder.fg_act_type.setValue(bean.getUseType());

                // Read-only mode hides submit and disables the fields. There the price is shown
                // only when the bean marks the user as order manager.
                holder.btnSubmit.setVisibility(isDate ? View.GONE : View.VISIBLE);
                if (isDate) {
                    holder.tePrice.setVisibility(bean.isOrderManager() ? View.VISIBLE : View.GONE);//是否是订单管理员
                    //编辑框不可修改
                    holder.teShopName.setEditEnable(false);
                    holder.leBuyCompanyer.setEnabled(false);
                    holder.leBuyCompanyType.setEnabled(false);
                    holder.leBuyCompanyIndustry.setEnabled(false);
                    holder.teStartDate.setEnabled(false);
                    holder.teEndDate.setEnabled(false);
                    holder.fg_act_type.setEnabled(false);
                    holder.tePrice.setEnabled(false);

                    holder.teArea.setEnabled(false);
                    holder.reIsNeedRenovation.setEnabled(false);
                    holder.te_Remarks.setEnabled(false);
                } else {
                    //当租期开始时间发生变化时，结束时间快速变化
                    holder.teStartDate.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
                        @Override
                        public void onChanged(String value) {
                            holder.teEndDate.setValue(TimeUtil.addYear(TimeUtil.toDate(value), 1));
                        }
                    });

                    if (!isDate2 && !CONTINUE.equals(type) && AREA.equals(type)) {
                    }
                    // The company picker is wired only for a new order that is not a renewal, so
                    // an existing or renewed order keeps its company fixed.
                    if (!CONTINUE.equals(type)) {
                        if (mId == 0) {
                            holder.leBuyCompanyer.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //承租单位名称列表
                                    ActivityUtils.launchActivity(getActivity(), LessChooseCompanyManageActivity.class, "tag", "LeaseOrderEditActivity");
                                }
                            });

                        }

                    }
                }

                // Submit is wired in every mode, but in read-only mode the button is hidden.
                holder.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onViewClicked();
                    }
                });

            }

            @Override
            public void addExtraParams(HttpParams params) {
                // Base params go first. Then an existing order adds its id and stage 2, a
                // non-blank placeNo becomes parentID, and a renewal adds isRenewal=1.
                super.addExtraParams(params);
                if (mId > 0) {
                    params.put("id", mId);
                    params.put("stageName", 2);
                }
                if (!StringUtils.isNullOrWhiteSpace(placeNo)) {
                    params.put("parentID", placeNo);
                }
                //找管理方跳转  合同传参 区分续租
                if (StringUtils.isEqual(CONTINUE, type)) {
                    params.put("isRenewal", "1");
                }

            }

        });
    }

    /**
     * A single chosen place is wrapped into a RentalPlaceChooseEvent so both kinds of event share
     * the handler below.
     */
    @Subscribe
    public void onEvent(RentalPlaceBean place) {
        onEvent(new RentalPlaceChooseEvent(place));
    }

    @Subscribe
    public void onEvent(RentalPlaceChooseEvent event) {
        // Ignored before binding or when nothing was chosen. Otherwise the order's place list is
        // replaced by the chosen places, not merged with them.
        if (mMasterHolder != null && event.getData().size() > 0) {
            if (mMaster.getDetails3() != null) {
                mMaster.getDetails3().clear();
            }
            List<String> placeNames = new ArrayList<>();
            List<String> placeNos = new ArrayList<>();
            List<String> projectNames = new ArrayList<>();
            List<String> projectCodes = new ArrayList<>();
            List<String> address = new ArrayList<>();
            List<String> placeName = new ArrayList<>();
            // Each chosen place is copied field by field into a new RentalOrderPlaceBean. ID and
            // SEQ are left unset on these copies.
            mMaster.setDetails3(new ArrayList<RentalOrderPlaceBean>());
            for (RentalPlaceBean placeBean : event.getData()) {
                RentalOrderPlaceBean place = new RentalOrderPlaceBean();
                place.setPlaceName(placeBean.getPlaceName());
                place.setAddress(placeBean.getAddress());
                place.setUseType(placeBean.getUseType());
                place.setUseTypeName(placeBean.getUseTypeName());
                place.setPlaceNo(placeBean.getPlaceNo());
                place.setProjectCode(placeBean.getProjectCode());
                place.setAmount(placeBean.getAmount());
                place.setProjectName(placeBean.getProjectName());
                mMaster.getDetails3().add(place);

                placeNames.add(placeBean.getPlaceName());
                placeNos.add(placeBean.getPlaceNo());
                projectNames.add(placeBean.getProjectName());
                projectCodes.add(placeBean.getProjectCode());
                address.add(placeBean.getAddress());
            }

            // Use type options are rebuilt from the event's parallel id and name lists. An
            // exception, for example a null list or fewer names than ids, stops the loop and keeps
            // the options added so far.
            mMasterHolder.fg_act_type.removeAllItem();
            try {
                List<String> userTypes = event.getUserTypes();
                List<String> userTypeNames = event.getUserTypeNames();
                for (int i = 0; i < userTypes.size(); i++) {
                    mMasterHolder.fg_act_type.addItem(userTypes.get(i), userTypeNames.get(i));
                }
            } catch (Exception e) {

            }
            // Rebinding builds a new adapter over the new place list.
            mMasterHolder.initCertificate(mMaster.getDetails3());
        }
    }

    /**
     * Returns the name of the loaded use type whose ID matches, or an empty string when none
     * matches.
     */
    private String getUserTypeName(String id) {
        for (IDNameBean child : mMaster.getUseTypeList()) {
            if (StringUtils.isEqual(child.getID(), id)) {
                return child.getName();
            }
        }
        return "";
    }

    //企业选中后
    @Subscribe
    public void onEvent(RentalEnterprise1Bean bean) {
        // Applied only after binding. mMaster and the three company widgets are updated together,
        // so submit sends the chosen company.
        if (mMasterHolder != null) {

            mMaster.setEnterpriseID(bean.getID());
            mMaster.setEnterpriseCode(bean.getEnterpriseCode());
            mMaster.setEnterpriseName(bean.getEnterpriseName());
            mMaster.setEnterpriseType(bean.getEnterpriseType());

            mMaster.setApplyProfession(bean.getApplyProfession());
            mMaster.setApplyProfessionName(bean.getApplyProfessionName());
            mMaster.setEnterpriseType(bean.getEnterpriseType());
            //承租单位名称
            mMasterHolder.leBuyCompanyer.setValue(bean.getEnterpriseName(), String.valueOf(bean.getID()));
            //承租单位名称行业
            mMasterHolder.leBuyCompanyIndustry.setValue(bean.getApplyProfessionName(), bean.getApplyProfession());
            //承租单位名称企业性质
            mMasterHolder.leBuyCompanyType.setValue("1".equals(bean.getEnterpriseType()) ? "商贸企业" : "工业企业", bean.getEnterpriseType());
        }
    }

    /**
     * Checks run in order: use type, start date, end date, company, then required attachments. The
     * first empty one shows a prompt naming its field and stops the submit.
     */
    public void onViewClicked() {
        if (StringUtils.isEmpty(mMasterHolder.fg_act_type.getValue())) {
            MessageUtils.showCusToast(getActivity(), String.format("请选择%s", mMasterHolder.fg_act_type.getTitle()));
            return;
        }

        if (StringUtils.isEmpty(mMasterHolder.teStartDate.getValue())) {
            MessageUtils.showCusToast(getActivity(), String.format("请选择%s", mMasterHolder.teStartDate.getTitle()));
            return;
        }

        if (StringUtils.isEmpty(mMasterHolder.teEndDate.getValue())) {
            MessageUtils.showCusToast(getActivity(), String.format("请选择%s", mMasterHolder.teEndDate.getTitle()));
            return;
        }

        if (StringUtils.isEmpty(mMasterHolder.leBuyCompanyer.getValue())) {
            MessageUtils.showCusToast(getActivity(), String.format("请选择%s", mMasterHolder.leBuyCompanyer.getTitle()));
            return;
        }

        // Only BaseEdit children are checked, one at a time, so the prompt names the first missing
        // required attachment.
        for (int i = 0; i < mMasterHolder.layoutTags.getChildCount(); i++) {
            View view = mMasterHolder.layoutTags.getChildAt(i);
            if (view instanceof BaseEdit) {
                if (!checkEmptys((BaseEdit) view)) {
                    return;
                }
            }
        }
        // Company fields are read from mMaster, which the company event keeps current. The
        // remaining fields are read from the widgets.
        HttpParams params = new HttpParams();
        //企业档案信息
        params.put("ShopName", mMasterHolder.teShopName.getValue());
        params.put("EnterpriseID", mMaster.getEnterpriseID());
        params.put("EnterpriseCode", mMaster.getEnterpriseCode());
        params.put("EnterpriseName", mMaster.getEnterpriseName());
        params.put("EnterpriseType", mMaster.getEnterpriseType());
        params.put("ApplyProfession", mMaster.getApplyProfession());
        params.put("ProjectCode", mMaster.getProjectCode());

        params.put("ApplyProfessionName", mMaster.getApplyProfessionName());
        //备注
        params.put("Remarks", mMasterHolder.te_Remarks.getValue());

        params.put("RentalStartDate", mMasterHolder.teStartDate.getValue());
        params.put("RentalEndDate", mMasterHolder.teEndDate.getValue());

        params.put("UseType", mMasterHolder.fg_act_type.getValue());

        params.put("Area", mMasterHolder.teArea.getValue());
        params.put("Amount", mMasterHolder.tePrice.getValue());

        params.put("IsNeedRenovation", mMasterHolder.reIsNeedRenovation.getValue());
        //阶段
        params.put("StageName", 2);
        // Attachments go out as indexed DocumentList[i] fields, with i the child position in
        // layoutTags. Since binding adds only LabelFileEdit rows there, the indexes run 0, 1, 2
        // without gaps.
        List<DocumentAttachsBean> attachs = new ArrayList<>();
        for (int i = 0; i < mMasterHolder.layoutTags.getChildCount(); i++) {
            View view = mMasterHolder.layoutTags.getChildAt(i);
            if (view instanceof LabelFileEdit) {
                LabelFileEdit edit = (LabelFileEdit) view;
                DocumentAttachsBean attach = new DocumentAttachsBean();
                // The tag set during binding holds the document ID as text, so parsing it gives
                // back the same int.
                attach.setID(Integer.parseInt(edit.getTag().toString()));
                attach.setStageName("2");
                attach.setFileName(edit.getTitle());
                attach.setUserAttachs(edit.getValue());
                attachs.add(attach);
                params.put("DocumentList[" + i + "].ID", attach.getID());
                params.put("DocumentList[" + i + "].StageName", attach.getStageName());
                params.put("DocumentList[" + i + "].FileName", attach.getFileName());
                params.put("DocumentList[" + i + "].UserAttachs", attach.getUserAttachs());
            }
        }

        // Places go out as Details3[i] fields in list order. Moving a row in the place list
        // therefore changes the index it is sent under only if that list is the same one the
        // adapter reorders.
        if (mMaster.getDetails3() != null) {
            for (int i = 0; i < mMaster.getDetails3().size(); i++) {
                RentalOrderPlaceBean placeBean = mMaster.getDetails3().get(i);
                params.put("Details3[" + i + "].ID", placeBean.getID());
                params.put("Details3[" + i + "].SEQ", placeBean.getSEQ());
                params.put("Details3[" + i + "].ProjectCode", placeBean.getProjectCode());
                params.put("Details3[" + i + "].Address", placeBean.getAddress());
                params.put("Details3[" + i + "].PlaceNo", placeBean.getPlaceNo());
                params.put("Details3[" + i + "].PlaceName", placeBean.getPlaceName());
                params.put("Details3[" + i + "].UseType", placeBean.getUseType());
            }
        }
        // ID, and for a renewal the isRenewal flag, are sent only for an existing order. A new
        // order posts without them.
        if (mId != 0) {
            //找管理方跳转  合同传参 区分续租
            if (StringUtils.isEqual(CONTINUE, type)) {
                params.put("isRenewal", "1");
            }
            params.put("ID", mId);
        }
        // Change mode posts to the change-order URL; every other mode saves.
        String url = isDate2 ? HttpContent.RentalOrderChangeOrder : HttpContent.RentalOrderSave;

        new HttpUtils()
                .withPostTitle(mId == 0 ? "提交中..." : "保存中...")
                .postLoading(getActivity(), url, params, new JsonCallback<DangerCheckTaskDetailBean>() {
                    @Override
                    public void onSuccess(DangerCheckTaskDetailBean bean) {
                        // On success the place list and find-manager screens are told, by class
                        // name, to refresh, and then this screen closes.
                        MessageUtils.showCusToast(getActivity(), (mId == 0 ? "提交" : "保存") + "成功");
                        //找场所 刷新
                        RefeshEventBus refeshEventBus = new RefeshEventBus(LeaseAreaListActivity.class.getSimpleName());
                        EventBus.getDefault().post(refeshEventBus);
                        refeshEventBus = new RefeshEventBus(LeaseFindManagerActivity.class.getSimpleName());
                        EventBus.getDefault().post(refeshEventBus);
                        finish();
                    }
                });
    }

    /**
     * Returns false at the first required edit whose value is empty or JSON-empty, after showing a
     * prompt naming it. Optional empty edits pass.
     */
    public boolean checkEmptys(BaseEdit... edits) {
        for (BaseEdit edit : edits) {
            if (StringUtils.isEmpty(edit.getValue()) || StringUtils.isNullOrJsonEmpty(edit.getValue())) {
                if (edit.isMustInput()) {
                    MessageUtils.showCusToast(getActivity(), String.format("请选择%s", edit.getTitle()));
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Value of the "dateType" extra that marks a renewal. Callers must pass exactly this string.
     */
    public static final String CONTINUE = "contiune";
    public static final String AREA = "area";

    /**
     * Holds the form's views, bound by ButterKnife. Being an inner class, it reads the activity's
     * mode flags and mMaster directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.te_shop_name)
        TextEdit teShopName;
        @BindView(R.id.le_buy_companyer)
        LabelEdit leBuyCompanyer;
        @BindView(R.id.le_buy_company_type)
        LabelEdit leBuyCompanyType;
        @BindView(R.id.le_buy_company_industry)
        LabelEdit leBuyCompanyIndustry;
        @BindView(R.id.te_start_date)
        DateEdit teStartDate;
        @BindView(R.id.te_end_date)
        DateEdit teEndDate;
        @BindView(R.id.te_Area)
        TextEdit teArea;
        @BindView(R.id.te_price)
        TextEdit tePrice;
        @BindView(R.id.re_is_need_renovation)
        RadioEdit reIsNeedRenovation;

        @BindView(R.id.layout_tags)
        LinearLayout layoutTags;
        @BindView(R.id.fg_act_type)
        FlowCheckGroup fg_act_type;
        @BindView(R.id.te_Remarks)
        MemoEdit te_Remarks;
        @BindView(R.id.btn_submit)
        Button btnSubmit;
        @BindView(R.id.btn_add)
        TextView btn_add_own;

        @BindView(R.id.tv_responser)
        TextView tv_responser;

        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.recycle_constructsafe)
        public MeasureRecycleView recycleView;

        public MyViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Sets the place list header and the add button, then attaches a fresh adapter over data.
         * The adapter's row buttons reorder and remove entries in its mDatas.
         */
        public void initCertificate(List<RentalOrderPlaceBean> data) {

            tv_responser.setText("场所名称");
            tv_date.setText("位置");
            // The add button appears only when the screen is neither read-only nor in Change mode.
            btn_add_own.setVisibility(!isDate && !Change ? View.VISIBLE : View.GONE);
            btn_add_own.setText("添加出租场所");
            btn_add_own.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picker gets this screen's tag, the order number and multi-select. When
                    // places exist it also gets copies of them under "choosed".
                    Bundle bundle = new Bundle();
                    bundle.putString("tag", "LeaseOrderEditActivity");
                    bundle.putString("OrderNo", mMaster.getOrderNo());
                    bundle.putBoolean("isMulti", true);

                    if (mMaster.getDetails3() != null) {
                        ArrayList<RentalPlaceBean> choosed = new ArrayList<>();
                        for (RentalOrderPlaceBean orderPlaceBean : mMaster.getDetails3()) {
                            RentalPlaceBean placeBean = new RentalPlaceBean();
                            placeBean.setAddress(orderPlaceBean.getAddress());
                            placeBean.setPlaceName(orderPlaceBean.getPlaceName());
                            placeBean.setUseType(orderPlaceBean.getUseType());
                            placeBean.setUseTypeName(orderPlaceBean.getUseTypeName());
                            placeBean.setPlaceNo(orderPlaceBean.getPlaceNo());
                            placeBean.setProjectCode(orderPlaceBean.getProjectCode());
                            placeBean.setAmount(orderPlaceBean.getAmount());
                            placeBean.setProjectName(orderPlaceBean.getProjectName());
                            choosed.add(placeBean);
                        }

                        bundle.putSerializable("choosed", choosed);
                    }
                    ActivityUtils.launchActivity(getActivity(), LeaseChooseAreaManagerActivity.class, bundle);

                }
            });

            // With no places a single blank row is shown. That row lives only in this local list,
            // not in mMaster.
            if (data == null) {
                data = new ArrayList<>();
                data.add(new RentalOrderPlaceBean());
            }
            CommonAdapter<RentalOrderPlaceBean> adapter = new CommonAdapter<RentalOrderPlaceBean>(getActivity(), R.layout.item_add_constructsafe_certificate, data) {

                @Override
                public void convert(ViewHolder holder, final RentalOrderPlaceBean detailBean) {
                    super.convert(holder, detailBean);
                    ((LabelFileEdit) holder.getView(R.id.Attachs)).setVisibility(View.GONE);
                    // The row number is its position plus one, so the third place shows 3.
                    holder.setText(R.id.tv_no, String.valueOf(mDatas.indexOf(detailBean) + 1));
                    holder.setText(R.id.tv_responser, detailBean.getPlaceName());
                    holder.setText(R.id.tv_date, detailBean.getAddress());
                    // Move and delete controls are hidden in read-only and Change modes. The edit
                    // control is hidden in every mode.
                    holder.setVisible(R.id.ll_certificate, (isDate || Change) ? false : true);
                    holder.setVisible(R.id.tv_edit, false);
                    holder.setOnClickListener(R.id.tv_before, new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Moving up puts the entry one place earlier, so index 2 becomes 1.
                            // The first entry stays put.
                            int index = mDatas.indexOf(detailBean);
                            if (index == 0) return;
                            mDatas.remove(detailBean);
                            mDatas.add(index - 1, detailBean);
                            notifyDataSetChanged();
                        }

                    });
                    holder.setOnClickListener(R.id.tv_next, new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Moving down from the last index does nothing; otherwise the entry
                            // goes one place later.
                            int index = mDatas.indexOf(detailBean);
                            if (index == (mDatas.size() - 1)) return;
                            mDatas.remove(detailBean);
                            mDatas.add(index + 1, detailBean);
                            notifyDataSetChanged();
                        }

                    });
                    holder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Deleting removes the entry by object, then redraws the whole list.
                            mDatas.remove(detailBean);
                            notifyDataSetChanged();
                        }

                    });
                }

            };
            recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recycleView.setAdapter(adapter);
        }


    }
}
