/*
 * Shows the decoration-construction stage of a rental order as a form, in one of three modes read
 * from the launching intent: read-only details, re-decoration, or plain edit. initView reads the
 * intent extras and installs a PageListSupport. The base activity uses it to load either the
 * existing record or a new-entity template, and then hands the parsed bean to onBindViewHolder,
 * which fills the option lists, the attachment rows and, for existing records, the field values.
 * The holder's submit handler checks the required fields, packs the form and its attachment rows
 * into HTTP params, and posts them to the save URL. On success it closes the screen and posts a
 * refresh event tagged for the decoration list screen.
 */
package com.dalrerio.rmc.activity.rental.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.FlowCheckGroup;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.FlowRadioEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.common.activity.CommonAttachListActivity;
import com.dalrerio.rmc.entity.DangerCheckTaskDetailBean;
import com.dalrerio.rmc.entity.rentalenterprise.LeaseDecorationDetailBean;
import com.dalrerio.rmc.entity.rentalenterprise.LeaseFindManagerDetailBean;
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

public class LeaseDecorationEditActivity extends BaseMasterActivity<LeaseDecorationDetailBean, LeaseDecorationEditActivity.MyViewHolder> {
    /**
     * Record id from the intent, 0 when absent. A positive value selects the detail URL, 0 stops
     * binding before values are filled, and any non-zero value is sent as ID on save.
     */
    private int mId;
    /**
     * Re-decoration flag: changes the title, and on submit adds IsReRenovation=1.
     */
    private boolean mIsReDecorate;
    /**
     * Read-only flag: picks the details title, disables the form fields and attachment rows, and
     * hides the submit button.
     */
    private boolean isDate;

    @Override
    protected void initView(View view) {
        super.initView(view);

        // The extras are read before setSupport so the support callbacks below already see the
        // final mId and flags.
        mId = getIntent().getIntExtra("id", 0);
        mIsReDecorate = getIntent().getBooleanExtra("isReDecorate", false);
        isDate=getIntent().getBooleanExtra("isDate",false);
        // isDate is checked first, so with both isDate and isReDecorate true the details title
        // wins over the re-decoration one.
        if(isDate){
            setTitle("裝修施工详情");
        }else {
            if(mIsReDecorate) {
                setTitle("重新裝修施工");
            } else {
                setTitle("编辑裝修施工");
            }
        }
        // ADJUST_PAN pans the window so the focused field stays visible above the soft keyboard
        // instead of resizing the form.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        setSupport(new PageListSupport<LeaseDecorationDetailBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic type information so the
                // response can be read as a single LeaseDecorationDetailBean.
                return new TypeToken<LeaseDecorationDetailBean>() {
                }.getType();
            }

            @Override
            public int getListViewId() {
                // Layout inflated for the single master form, not for repeated list rows.
                return R.layout.activity_lease_decoration;
            }

            @Override
            public String getDataUrl() {
                // An existing record (mId > 0) is fetched by id; otherwise an initial entity is
                // requested, which still carries the option and document lists used in binding.
                if (mId > 0)
                    return HttpContent.RentalOrderGetDetail;
                else
                    return HttpContent.RentalOrderInitNewEntity;
            }

            @Override
            public void addExtraParams(HttpParams httpParams) {
                super.addExtraParams(httpParams);
                // Only an existing record adds id and stage; the new-entity request goes out with
                // just the base params.
                if (mId > 0) {
                    httpParams.put("id", mId);
                    httpParams.put("stageName", 3);  //租赁业务步骤3-装修施工
                }
            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, final LeaseDecorationDetailBean item, int position) {
                // Stored in the base class field mMasterHolder; the lines below use it and holder
                // interchangeably since both point to the same object.
                mMasterHolder = holder;

                // mustInput marks a field as required, and onViewClicked and checkEmpty read that
                // flag through isMustInput before allowing a submit.
                holder.leProjectName.setHint("请选择").setTitle("项目名称").setTitleWidth(100);
                holder.leAreaName.setHint("请选择").setTitle("场所编号").setTitleWidth(100);
                holder.leWorkManagerName.setHint("请选择").setTitle("装修施工管理人").setTitleWidth(100).mustInput();
                holder.teLeaseCompanyName.setHint("请选择").setTitle("承租单位名称").setTitleWidth(100);
                holder.fg_act_type.setTitle("实际用途").setTitleWidth(100);
                holder.teDecCompanyName.setTitle("装修单位名称").setTitleWidth(100).mustInput();
                holder.deStartdate.setHint("请选择").setTitle("装修时间起").setTitleWidth(100).mustInput();
                holder.deEnddate.setHint("请选择").setTitle("装修时间止").setTitleWidth(100).mustInput();
                holder.deStartdate.setFormatType("yyyy-MM-dd");
                holder.deEnddate.setFormatType("yyyy-MM-dd");
                holder.frBuildType.setTitle("建筑结构").setTitleWidth(100).mustInput();
                holder.teSafeDoorNo.setHint("请输入").setTitle("安全出口数量").setTitleWidth(100);
                holder.teSafeDoorNo.setMobile();
                holder.teCloseDoorNo.setHint("请输入").setMobile().setTitle("常闭式防火门").setTitleWidth(100);
                holder.teOpenfireDoorNo.setHint("请输入").setMobile().setTitle("常开式防火门").setTitleWidth(100);
                holder.teClosefireGroup.setHint("请输入").setMobile().setTitle("灭火器(组)").setTitleWidth(100);
                holder.teClosefireNo.setHint("请输入").setMobile().setTitle("灭火器(个)").setTitleWidth(100);
                holder.teXiaofangNo.setHint("请输入").setMobile().setTitle("消防栓").setTitleWidth(100);
                holder.teSmokeNo.setHint("请输入").setMobile().setTitle("烟感探头").setTitleWidth(100);
                holder.teTempNo.setHint("请输入").setMobile().setTitle("温感探头").setTitleWidth(100);
                holder.teOtherSeshi.setHint("请输入").setMobile().setTitle("其他消防设施").setTitleWidth(100);
                holder.teSafeDoorSize.setHint("请输入").setTitle("消防值班室位置").setTitleWidth(100);
                holder.leWorkManagerName.setVisibility(View.GONE);

                // A null list is skipped, so the group is left with no options instead of
                // throwing.
                if (item.getUseTypeList() != null) {
                    for (LeaseDecorationDetailBean.UseTypeListBean useType : item.getUseTypeList()) {
                        holder.fg_act_type.addItem(useType.getID(), useType.getName());
                    }
                }
                // Use type is display-only: the group shows the record's value but the user cannot
                // change it.
                holder.fg_act_type.setEnabled(false);
                if (item.getBuildingStructureList() != null) {
                    for (LeaseDecorationDetailBean.BuildingStructureListBean structure : item.getBuildingStructureList()) {
                        holder.frBuildType.addItem(structure.getID(), structure.getName());
                    }
                }
                // Each bind rebuilds the attachment rows from scratch; without this, a reload
                // after a refresh event would append a second set of rows after the first.
                holder.layoutTags.removeAllViews();
                if (item.getDocumentList() != null) {
                    // One LabelFileEdit row per document, required when IsMust is 1, showing the
                    // user's attachments as its value.
                    for (final LeaseDecorationDetailBean.DocumentListBean temp : item.getDocumentList()) {
                        final LabelFileEdit view = new LabelFileEdit(getActivity());
                        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        holder.layoutTags.addView(view);
                        view.setTitle(temp.getFileName()).setTitleWidth(100);
                        view.setValue(temp.getUserAttachs());
                        if (temp.getIsMust() == 1)
                            view.mustInput();
                        // The document ID is stored as a string tag. The click handler passes it
                        // on, and onViewClicked parses it back with Integer.parseInt, which always
                        // succeeds for tags set here.
                        view.setTag(String.valueOf(temp.getID()));
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the common attachment list for this document, passing its
                                // ID string under the key "type".
                                ActivityUtils.launchActivity(getActivity(), CommonAttachListActivity.class,
                                        "type", view.getTag().toString());
                            }
                        });
                        if(isDate){
                            view.setEnabled(false);
                        }
                    }
                }

                // A new record (mId 0) stops here, leaving an empty form that has only its option
                // lists and attachment rows.
                if (mId == 0) return;
                // The area's key is the record ID as a string, or "" when the ID is 0, so a zero
                // ID is not stored as the key "0".
                mMasterHolder.leAreaName.setValue(item.getPlaceName(), item.getID() == 0 ? "" : String.valueOf(item.getID()));
                mMasterHolder.leProjectName.setValue(item.getProjectName());
                holder.leWorkManagerName.setValue(item.getOrderRenovationManager());
                holder.teLeaseCompanyName.setValue(item.getEnterpriseName());
                mMasterHolder.fg_act_type.setValue(item.getUseType());
                holder.teDecCompanyName.setValue(item.getRenovationCompanyName());
                mMasterHolder.deStartdate.setValue(item.getRenovationStartDate());
                mMasterHolder.deEnddate.setValue(item.getRenovationEndDate());
                holder.frBuildType.setValue(item.getBuildingStructure());
                holder.teSafeDoorNo.setValue(item.getSafeExportsNum(), true);
                holder.teCloseDoorNo.setValue(item.getClosedFireDoorNum(), true);
                holder.teOpenfireDoorNo.setValue(item.getOpenFireDoorNum(), true);
                holder.teClosefireGroup.setValue(item.getFireExtinguisherGroup(), true);
                holder.teClosefireNo.setValue(item.getFireExtinguisherNum(), true);
                holder.teXiaofangNo.setValue(item.getHydrant(), true);
                holder.teSmokeNo.setValue(item.getSmokeDetectorNum(), true);
                holder.teTempNo.setValue(item.getTemperatureProbe(), true);
                holder.teOtherSeshi.setValue(item.getOtherFireFightingFacilities());
                holder.teSafeDoorSize.setValue(item.getFireDutyRoomLocation());
                // In read-only mode the editable fields are disabled and the submit button is
                // hidden, so the form cannot be posted from this screen.
                if(isDate){
                    holder.teDecCompanyName.setEnabled(false);
                    holder.deStartdate.setEnabled(false);
                    holder.deEnddate.setEnabled(false);
                    holder.frBuildType.setEnabled(false);
                    holder.teSafeDoorNo.setEnabled(false);
                    holder.teCloseDoorNo.setEnabled(false);
                    holder.teOpenfireDoorNo.setEnabled(false);
                    holder.teClosefireGroup.setEnabled(false);
                    holder.teClosefireNo.setEnabled(false);
                    holder.teXiaofangNo.setEnabled(false);
                    holder.teSmokeNo.setEnabled(false);
                    holder.teTempNo.setEnabled(false);
                    holder.teOtherSeshi.setEnabled(false);
                    holder.teSafeDoorSize.setEnabled(false);
                    holder.btnsubmit.setVisibility(View.GONE);
                }



            }
        });
    }

    /**
     * Non-static inner class, so its handlers can call getActivity() and finish() and read mId and
     * mIsReDecorate from the activity.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.le_area_name)
        LabelEdit leAreaName;
        @BindView(R.id.le_project_name)
        LabelEdit leProjectName;
        @BindView(R.id.le_work_manager_name)
        LabelEdit leWorkManagerName;
        @BindView(R.id.te_lease_company_name)
        LabelEdit teLeaseCompanyName;
        @BindView(R.id.fg_act_type)
        FlowCheckGroup fg_act_type;
        @BindView(R.id.te_dec_company_name)
        TextEdit teDecCompanyName;
        @BindView(R.id.de_startdate)
        DateEdit deStartdate;
        @BindView(R.id.de_enddate)
        DateEdit deEnddate;
        @BindView(R.id.fr_build_type)
        FlowRadioEdit frBuildType;
        @BindView(R.id.te_safe_door_no)
        TextEdit teSafeDoorNo;
        @BindView(R.id.te_close_door_no)
        TextEdit teCloseDoorNo;
        @BindView(R.id.te_openfire_door_no)
        TextEdit teOpenfireDoorNo;
        @BindView(R.id.te_closefire_group)
        TextEdit teClosefireGroup;
        @BindView(R.id.te_closefire_no)
        TextEdit teClosefireNo;
        @BindView(R.id.te_xiaofang_no)
        TextEdit teXiaofangNo;
        @BindView(R.id.te_smoke_no)
        TextEdit teSmokeNo;
        @BindView(R.id.te_temp_no)
        TextEdit teTempNo;
        @BindView(R.id.te_other_seshi)
        TextEdit teOtherSeshi;
        @BindView(R.id.te_safe_door_size)
        TextEdit teSafeDoorSize;
        @BindView(R.id.layout_tags)
        LinearLayout layoutTags;
        @BindView(R.id.btn_submit)
        Button btnsubmit;

        /**
         * Required-field checks run in a fixed order, and the first failure shows a toast and
         * returns without posting. For example, with an empty deStartdate marked mustInput, the
         * toast reads 请选择 followed by that field's title, and nothing is sent.
         */
        @OnClick(R.id.btn_submit)
        public void onViewClicked() {
            if (StringUtils.isEmpty(leProjectName.getValue()) && leProjectName.isMustInput()) {
                MessageUtils.showCusToast(getActivity(), String.format("请输入%s", leProjectName.getTitle()));
                return;
            }
            if (StringUtils.isEmpty(teDecCompanyName.getValue()) && teDecCompanyName.isMustInput()) {
                MessageUtils.showCusToast(getActivity(), String.format("请输入%s", teDecCompanyName.getTitle()));
                return;
            }
            if (StringUtils.isEmpty(fg_act_type.getValue()) && fg_act_type.isMustInput()) {
                MessageUtils.showCusToast(getActivity(), String.format("请选择%s", fg_act_type.getTitle()));
                return;
            }
            if (StringUtils.isEmpty(frBuildType.getValue()) && frBuildType.isMustInput()) {
                MessageUtils.showCusToast(getActivity(), String.format("请选择%s", frBuildType.getTitle()));
                return;
            }
            if (StringUtils.isEmpty(leAreaName.getValue()) && leAreaName.isMustInput()) {
                MessageUtils.showCusToast(getActivity(), String.format("请选择%s", leAreaName.getTitle()));
                return;
            }
            if (StringUtils.isEmpty(frBuildType.getValue()) && frBuildType.isMustInput()) {
                MessageUtils.showCusToast(getActivity(), String.format("请选择%s", frBuildType.getTitle()));
                return;
            }
            if (StringUtils.isEmpty(deStartdate.getValue()) && deStartdate.isMustInput()) {
                MessageUtils.showCusToast(getActivity(), String.format("请选择%s", deStartdate.getTitle()));
                return;
            }
            if (StringUtils.isEmpty(deEnddate.getValue()) && deEnddate.isMustInput()) {
                MessageUtils.showCusToast(getActivity(), String.format("请选择%s", deEnddate.getTitle()));
                return;
            }

            // Attachment rows that are BaseEdit are checked one at a time with checkEmpty, and the
            // first required row with no attachments stops the submit.
            for (int i = 0; i < layoutTags.getChildCount(); i++) {
                View view = layoutTags.getChildAt(i);
                if (view instanceof BaseEdit) {
                    BaseEdit edit = (BaseEdit) view;
                    if (!checkEmpty(edit)) {
                        return;
                    }
                }
            }

            HttpParams params = new HttpParams();
            // ID is left out when mId is 0, so the save request carries no record id.
            if (mId != 0)
                params.put("ID", mId);
            params.put("RenovationCompanyName", teDecCompanyName.getValue());
            params.put("RenovationStartDate", deStartdate.getValue());
            params.put("RenovationEndDate", deEnddate.getValue());
            params.put("BuildingStructure", frBuildType.getValue());
            params.put("BuildingStructureOther", frBuildType.getValue());

            params.put("SafeExportsNum", teSafeDoorNo.getValue());
            params.put("ClosedFireDoorNum", teCloseDoorNo.getValue());
            params.put("OpenFireDoorNum", teOpenfireDoorNo.getValue());
            params.put("FireExtinguisherGroup", teClosefireGroup.getValue());
            params.put("FireExtinguisherNum", teClosefireNo.getValue());
            params.put("Hydrant", teXiaofangNo.getValue());
            params.put("SmokeDetectorNum", teSmokeNo.getValue());
            params.put("TemperatureProbe", teTempNo.getValue());
            params.put("OtherFireFightingFacilities", teOtherSeshi.getValue());
            params.put("FireDutyRoomLocation", teSafeDoorSize.getValue());
            // Same stage number as the one sent with the detail request in addExtraParams.
            params.put("StageName", 3);

            // The flag is sent only for re-decoration; otherwise the key is absent, not 0.
            if(mIsReDecorate)
                params.put("IsReRenovation", 1);

            List<LeaseFindManagerDetailBean.DocumentListBean> mListFile = new ArrayList<>();
            LeaseFindManagerDetailBean.DocumentListBean bean;
            for (int i = 0; i < layoutTags.getChildCount(); i++) {
                View child = layoutTags.getChildAt(i);
                if (child instanceof LabelFileEdit) {
                    LabelFileEdit edit = (LabelFileEdit) child;
                    bean = new LeaseFindManagerDetailBean.DocumentListBean();
                    bean.setID(Integer.parseInt(edit.getTag().toString()));
                    bean.setStageName("3");
                    bean.setFileName(edit.getTitle());
                    bean.setUserAttachs(edit.getValue());
                    mListFile.add(bean);
                    // The index i is the child position in layoutTags. Since onBindViewHolder adds
                    // only LabelFileEdit rows there, the keys run DocumentList[0],
                    // DocumentList[1], and so on with no gaps.
                    params.put("DocumentList[" + i + "].ID", bean.getID());
                    params.put("DocumentList[" + i + "].StageName", bean.getStageName());
                    params.put("DocumentList[" + i + "].FileName", bean.getFileName());
                    params.put("DocumentList[" + i + "].UserAttachs", bean.getUserAttachs());
                }
            }

            // The progress text and the success toast both depend on mId: 0 means a first submit,
            // non-zero means saving an existing record.
            new HttpUtils().withPostTitle(mId == 0 ? "提交中..." : "保存中...").
                    postLoading(getActivity(), HttpContent.RentalOrderSave, params,
                            new JsonCallback<DangerCheckTaskDetailBean>() {
                                @Override
                                public void onSuccess(DangerCheckTaskDetailBean bean) {
                                    // The success toast uses getActivity() after finish() has been
                                    // called; the event tag is matched against a simple class
                                    // name, in the way onEvent below matches its own.
                                    finish();
                                    MessageUtils.showCusToast(getActivity(), (mId == 0 ? "提交" : "保存") + "成功");
                                    EventBus.getDefault().post(new RefeshEventBus("LeaseDecorationListActivity"));
                                }
                            });
        }

        /**
         * A value counts as missing when StringUtils.isEmpty or StringUtils.isNullOrJsonEmpty
         * accepts it, but only fields marked mustInput fail. The first failure shows a toast
         * naming its title and returns false; with no arguments the method returns true.
         */
        public boolean checkEmpty(BaseEdit... edits) {
            for (BaseEdit edit : edits)
                if ((StringUtils.isEmpty(edit.getValue()) || StringUtils.isNullOrJsonEmpty(edit.getValue())) && edit.isMustInput()) {
                    MessageUtils.showCusToast(getActivity(), String.format("请选择%s", edit.getTitle()));
                    return false;
                }
            return true;
        }

        public MyViewHolder(View view) {
            super(view);
        }

    }

    /**
     * Handles a refresh event only when its tag equals this class's simple name,
     * "LeaseDecorationEditActivity", and then reloads the record through refreshLoadData; events
     * for other screens are ignored.
     */
    @Subscribe
    public void onEvent(RefeshEventBus event) {
        if (getClass().getSimpleName().equals(event.getTag())) {
            refreshLoadData();
        }
    }

}
