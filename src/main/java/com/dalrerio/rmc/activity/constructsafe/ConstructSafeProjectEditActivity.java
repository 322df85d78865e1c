/*
 * Edits one construction safety project record inside a form that the base master activity loads
 * and binds. The intent extra "id" decides the title and the load URL: 0 loads a blank entity,
 * anything else loads the stored record. The extra "type" decides the layout, the stage name and
 * which fields are saved. Picker screens launched from the form report back through EventBus
 * events, and the onEvent overloads write those results into mMasterHolder widgets and mMaster.
 * onSaveProject validates the form, flattens the fields, the ordered plan rows and the attachment
 * rows into indexed HTTP params, posts them, and on success broadcasts
 * ConstructSafeProjectEditEvent and finishes.
 */
package com.dalrerio.rmc.activity.constructsafe;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.util.CommonAdapter;
import com.dalrerio.library.util.ViewHolder;
import com.dalrerio.library.widget.MeasureRecycleView;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.CheckGroupEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import ygfx.content.HttpContent;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.common.CommonAttachListActivity;
import com.dalrerio.rmc.activity.user.UserChoosePagerListActivity;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.dalrerio.rmc.entity.common.CommonAttachBean;
import com.dalrerio.rmc.entity.constructsafe.ConstructSafeCompanyBean;
import com.dalrerio.rmc.entity.constructsafe.ConstructSafeProjectBean;
import com.dalrerio.rmc.entity.constructsafe.DocumentAttachsBean;
import com.dalrerio.rmc.entity.rentalenterprise.LeaseFindManagerDetailBean;
import ygfx.event.CommonAttachEvent;
import ygfx.event.ConstructSafeCompanyChooseEvent;
import ygfx.event.ConstructSafeProjectEditEvent;
import ygfx.event.UserChooseEvent;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The generic arguments tie the base class to ConstructSafeProjectBean as the loaded record and
 * MyViewHolder as the bound form, which are the types of the inherited mMaster and mMasterHolder
 * used by the handlers below.
 */
public class ConstructSafeProjectEditActivity extends BaseMasterActivity<ConstructSafeProjectBean, ConstructSafeProjectEditActivity.MyViewHolder> {
    /**
     * Record id from the "id" extra, defaulting to 0 when the extra is absent; 0 selects the
     * new-entity URL and the new title, and the value is sent as "id" on load and as "ID" on save.
     */
    private int mID;
    /**
     * "List" or "ApproveList" from the "type" extra; any other value, null included, gets the edit
     * layout and binding but sends no stageName on load and saves only StageName "project" plus
     * the attachment rows.
     */
    private String mType;
    /**
     * Null until the first matching UserChooseEvent arrives; after that it holds the last
     * selection and is handed back to the user picker as its "data" extra on every later launch.
     */
    private List<UserChooseBean> userChooseBeans;

    /**
     * Extras are read after super.initView and before setSupport, because the title and each
     * support callback below branch on mID and mType.
     */
    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mID = getIntent().getIntExtra("id", 0);
        mType = getIntent().getStringExtra("type");
        // Id 0 takes the new-record title whatever the type is; a nonzero id with an unknown type
        // leaves the title untouched.
        if (mID == 0) {
            setTitle("新增进场管理");
        } else if (StringUtils.isEqual(mType, "List")) {
            setTitle("编辑进场管理");
        } else if (StringUtils.isEqual(mType, "ApproveList")) {
            setTitle("施工验收");
        }

        // The support object supplies the response type, request URL, row layout, per-row binding
        // and extra request params that the base class uses for its load.
        setSupport(new PageListSupport<ConstructSafeProjectBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic arguments at runtime, so Gson
                // can parse the response as PageBean<ConstructSafeProjectBean>.
                return new TypeToken<PageBean<ConstructSafeProjectBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // A new record asks the server for a pre-filled blank entity, which carries the
                // project type options and document list just like a stored record does.
                if (mID == 0) {
                    return HttpContent.ConstructSafeProjectInitNewEntity;
                }
                return HttpContent.ConstructSafeProjectGetDetail;
            }

            @Override
            public int getListViewId() {
                // Each layout binds only some of MyViewHolder's @Nullable fields, so the binding
                // below touches only the widgets of the layout chosen here.
                if (StringUtils.isEqual(mType, "ApproveList")) {
                    return R.layout.item_constructsafe_project_approve_edit;
                }
                return R.layout.item_constructsafe_project_edit;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final ConstructSafeProjectBean bean, int i) {
                // Approve mode only sets titles and the single result option; no bean value is
                // written into these widgets, and the project form widgets are left unbound.
                if (StringUtils.isEqual(mType, "ApproveList")) {
                    holder.ceResult.addItem("A", "施工结束").setTitle("验收结论").setTitleWidth(110);
                    holder.meDetail.setTitle("验收说明").setTitleWidth(110);
                } else {
                    // Every required field gets mustInput, and the supervising-company fields
                    // further down stay optional, which matches the checks in onSaveProject; the
                    // title width of 110 keeps all labels aligned.
                    holder.teProjectName.setTitle("施工项目名称").setTitleWidth(110).setValue(bean.getProjectName()).mustInput();
                    // The two-argument setValue stores a display text and a code; on save
                    // getDisplayValue returns the name and getValue returns the enterprise code,
                    // and teManager works the same way with names and user names.
                    holder.leCompanyName.setHint("请选择").setValue(bean.getCompanyName(), bean.getEnterpriseCode()).setTitle("施工单位").setTitleWidth(110).mustInput();
                    holder.ceProjectType.setItems(bean.getProjectTypeList()).setVertical().setTitle("施工类型").setTitleWidth(110).setValue(bean.getProjectType()).mustInput();
                    holder.teManager.setValue(bean.getManagerCompanyName(), bean.getManagerCompany()).setHint("请选择").setTitle("本公司负责人").setTitleWidth(110).mustInput();
                    holder.teManagerTel.setTitle("电话").setTitleWidth(110).setValue(bean.getManagerCompanyTel()).mustInput();
                    holder.teManagerProject.setTitle("施工单位负责人").setTitleWidth(110).setValue(bean.getManagerProject()).mustInput();
                    holder.teManagerProjectTel.setTitle("电话").setTitleWidth(110).setValue(bean.getManagerProjectTel()).mustInput();
                    holder.deProjectStart.setHint("请选择").setTitle("项目周期从").setTitleWidth(110).setValue(bean.getProjectStart()).mustInput();
                    holder.deProjectEnd.setHint("请选择").setTitle("至").setTitleWidth(110).setValue(bean.getProjectEnd()).mustInput();
                    holder.teAddress.setTitle("项目地址").setTitleWidth(110).setValue(bean.getProjectAddress()).mustInput();
                    holder.teControlCompany.setTitle("监理单位").setTitleWidth(110).setValue(bean.getControlCompany());
                    holder.teControlCompanyManager.setTitle("负责人").setTitleWidth(110).setValue(bean.getControlCompanyManager());
                    holder.teControlCompanyManagerTel.setTitle("电话").setTitleWidth(110).setValue(bean.getControlCompanyTel());
                    // Creates the plan list adapter over bean.getDetails(), replacing a null list
                    // first, so the plan row handler further down always has a list to add to.
                    holder.initProjectList(bean);
                    // The "construct_safe_project" tag is the filter onEvent(UserChooseEvent)
                    // checks, so selections made for other screens are ignored here.
                    holder.teManager.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isMulti", true);
                            bundle.putBoolean("accounted", true);
                            bundle.putSerializable("data", (Serializable) userChooseBeans);
                            bundle.putString("tag", "construct_safe_project");
                            ActivityUtils.launchActivity(getActivity(), UserChoosePagerListActivity.class, bundle);
                        }
                    });
                    // The company picker's result comes back as a ConstructSafeCompanyChooseEvent
                    // rather than as an activity result.
                    holder.leCompanyName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivityUtils.launchActivity(getActivity(), ConstructSafeCompanyChooseListActivity.class);
                        }
                    });
                }
                // Attachment rows are built in both modes, one per document; each row's tag is its
                // document ID as a string, and both attachment routing and saving read that tag
                // back.
                if (bean.getDocumentList() != null) {
                    for (DocumentAttachsBean documentAttach : bean.getDocumentList()) {
                        final LabelFileEdit attachEdit = new LabelFileEdit(getActivity());
                        attachEdit.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        holder.llAttachs.addView(attachEdit);
                        attachEdit.setTitle(documentAttach.getFileName()).setTitleWidth(110);
                        // The value is a JSON list of attachments, the same text
                        // onEvent(CommonAttachEvent) parses and rewrites when a file is added.
                        attachEdit.setValue(documentAttach.getUserAttachs());
                        // Only isMust == 1 marks a document as required, and checkAttachEmpty
                        // enforces that flag on save.
                        if (documentAttach.getIsMust() == 1) {
                            attachEdit.mustInput();
                        }
                        attachEdit.setTag(String.valueOf(documentAttach.getID()));
                        attachEdit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The tag goes out as the "type" extra, so a document with ID 7
                                // opens the attachment list with type "7", and the returned
                                // CommonAttachEvent with type "7" finds this row again.
                                ActivityUtils.launchActivity(getActivity(),
                                        CommonAttachListActivity.class,
                                        "type", attachEdit.getTag().toString());
                            }
                        });
                    }
                }
                // One save button serves both modes; onSaveProject decides what to send from
                // mType.
                holder.btnSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onSaveProject();
                    }
                });
            }

            // "id" is always sent; stageName is only added for the two known types, using the same
            // lowercase stage values that onSaveProject sends.
            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("id", mID);
                if (StringUtils.isEqual(mType, "List")) {
                    params.put("stageName", "project");
                } else if (StringUtils.isEqual(mType, "ApproveList")) {
                    params.put("stageName", "approve");
                }
            }
        });
    }

    /**
     * Appends an uploaded attachment to the row whose tag equals the event type, so the event has
     * no effect when the type is null or no row has that tag.
     */
    @Subscribe
    public void onEvent(CommonAttachEvent event) {
        if (event.getType() == null) {
            return;
        }
        String type = event.getType();
        // findViewWithTag compares with equals, so the event type must be the decimal ID string
        // set as the row tag.
        LabelFileEdit labelFileEdit = mMasterHolder.llAttachs.findViewWithTag(type);
        if (labelFileEdit != null) {
            List<CommonAttachBean> attachBeanList;
            // An empty value starts a fresh list; otherwise the stored JSON is parsed, e.g. a
            // value holding one attachment gives a one-element list, and after the add the row
            // holds two.
            if (StringUtils.isEmpty(labelFileEdit.getValue())) {
                attachBeanList = new ArrayList<>();
            } else {
                try {
                    attachBeanList = new Gson().fromJson(labelFileEdit.getValue(), new TypeToken<List<CommonAttachBean>>() {
                    }.getType());
                } catch (Exception ex) {
                    // Text that does not parse as a list drops the event, leaving the row's value
                    // unchanged.
                    return;
                }
            }
            attachBeanList.add(event.getBean());
            labelFileEdit.setValue(new Gson().toJson(attachBeanList));
        }
    }

    /**
     * Stores the selection for the next picker launch and shows it as parallel comma lists, e.g.
     * two users produce a display of "ChnA,ChnB" and a value of "userA,userB", sent as
     * ManagerCompanyName and ManagerCompany.
     */
    @Subscribe
    public void onEvent(UserChooseEvent event) {
        if (StringUtils.isEqual(event.getTag(), "construct_safe_project")) {
            userChooseBeans = event.getUsers();
            List<String> userNames = new ArrayList<>();
            List<String> chnNames = new ArrayList<>();
            // Names and user names are added in the same loop, so position k in both joined
            // strings belongs to the same user.
            for (UserChooseBean bean : event.getUsers()) {
                userNames.add(bean.getUserName());
                chnNames.add(bean.getChnName());
            }
            mMasterHolder.teManager.setValue(TextUtils.join(",", chnNames), TextUtils.join(",", userNames));
        }
    }

    /**
     * Besides the label's name and code, the company's ID is stored on mMaster, because
     * onSaveProject reads CompanyID from there and not from any widget.
     */
    @Subscribe
    public void onEvent(ConstructSafeCompanyChooseEvent event) {
        mMasterHolder.leCompanyName.setValue(event.getBean().getCompanyName(), event.getBean().getEnerpriseCode());
        mMaster.setCompanyID(event.getBean().getID());

    }

    /**
     * Builds the whole request in one pass, and every failed check returns before anything is
     * posted.
     */
    private void onSaveProject() {
        HttpParams params = new HttpParams();

        // "project" is the default and only approve mode overrides it; the value is sent as
        // StageName and on every DocumentList entry.
        String stageName = "project";
        if (StringUtils.isEqual(mType, "List")) {
            String projectName = mMasterHolder.teProjectName.getValue();
            String companyCode = mMasterHolder.leCompanyName.getValue();
            String companyName = mMasterHolder.leCompanyName.getDisplayValue();
            String address = mMasterHolder.teAddress.getValue();
            String projectType = mMasterHolder.ceProjectType.getValue();
            String manager = mMasterHolder.teManager.getValue();
            String managerName = mMasterHolder.teManager.getDisplayValue();
            String managerTel = mMasterHolder.teManagerTel.getValue();
            String managerProject = mMasterHolder.teManagerProject.getValue();
            String managerProjectTel = mMasterHolder.teManagerProjectTel.getValue();
            String controlCompany = mMasterHolder.teControlCompany.getValue();
            String controlCompanyManager = mMasterHolder.teControlCompanyManager.getValue();
            String controCompanyTel = mMasterHolder.teControlCompanyManagerTel.getValue();
            String strStart = mMasterHolder.deProjectStart.getValue();
            String strEnd = mMasterHolder.deProjectEnd.getValue();
            // Checks run in a fixed order and only the first missing field is reported; the
            // supervising-company fields are not checked.
            if (StringUtils.isNullOrWhiteSpace(projectName)) {
                MessageUtils.showCusToast(getActivity(), "请输入施工项目名称");
                return;
            }
            if (StringUtils.isNullOrWhiteSpace(companyName)) {
                MessageUtils.showCusToast(getActivity(), "请选择施工单位");
                return;
            }
            if (StringUtils.isNullOrWhiteSpace(projectType)) {
                MessageUtils.showCusToast(getActivity(), "请选择施工类型");
                return;
            }
            if (StringUtils.isNullOrWhiteSpace(address)) {
                MessageUtils.showCusToast(getActivity(), "请输入项目地址");
                return;
            }
            // Either date missing gives the same period message, so one toast covers both ends.
            if (StringUtils.isNullOrWhiteSpace(strStart) || StringUtils.isNullOrWhiteSpace(strEnd)) {
                MessageUtils.showCusToast(getActivity(), "请选择项目周期");
                return;
            }
            if (StringUtils.isNullOrWhiteSpace(manager)) {
                MessageUtils.showCusToast(getActivity(), "请输入本公司负责人");
                return;
            }
            if (StringUtils.isNullOrWhiteSpace(managerTel)) {
                MessageUtils.showCusToast(getActivity(), "请输入本公司负责人电话");
                return;
            }
            if (StringUtils.isNullOrWhiteSpace(managerProject)) {
                MessageUtils.showCusToast(getActivity(), "请输入施工单位负责人");
                return;
            }
            if (StringUtils.isNullOrWhiteSpace(managerProjectTel)) {
                MessageUtils.showCusToast(getActivity(), "请输入施工单位负责人电话");
                return;
            }
            // The keys are the field names the save endpoint binds; CompanyID comes from mMaster,
            // set by onEvent(ConstructSafeCompanyChooseEvent).
            params.put("ID", mID);
            params.put("ProjectName", projectName);
            params.put("CompanyID", mMaster.getCompanyID());
            params.put("EnterpriseCode", companyCode);
            params.put("CompanyName", companyName);
            params.put("ProjectAddress", address);
            params.put("ProjectType", projectType);
            params.put("ManagerCompany", manager);
            params.put("ManagerCompanyName", managerName);
            params.put("ManagerCompanyTel", managerTel);
            params.put("ManagerProject", managerProject);
            params.put("ManagerProjectTel", managerProjectTel);
            params.put("ProjectStart", strStart);
            params.put("ProjectEnd", strEnd);
            params.put("ControlCompany", controlCompany);
            params.put("ControlCompanyManager", controlCompanyManager);
            params.put("ControlCompanyTel", controCompanyTel);
            // Plan rows are flattened into indexed form keys in list order, e.g. the second row
            // sends Details[1].ID, Details[1].SEQ and so on, so the up and down buttons in the
            // plan list change which index a row gets; Remarks is not sent.
            if (mMaster != null && mMaster.getDetails() != null) {
                for (int i = 0; i < mMaster.getDetails().size(); i++) {
                    ConstructSafeProjectBean.Detail detail = mMaster.getDetails().get(i);
                    params.put("Details[" + i +"].ID", detail.getID());
                    params.put("Details[" + i +"].SEQ", detail.getSEQ());
                    params.put("Details[" + i +"].StartDate", detail.getStartDate());
                    params.put("Details[" + i +"].EndDate", detail.getEndDate());
                    params.put("Details[" + i +"].TaskName", detail.getTaskName());
                }
            }

        } else if (StringUtils.isEqual(mType, "ApproveList")) {
            // Approve mode sends only the id, the chosen result and the explanation text, with no
            // required-field checks on them.
            stageName = "approve";
            String result = mMasterHolder.ceResult.getValue();
            String detail = mMasterHolder.meDetail.getValue();
            params.put("ID", mID);
            params.put("Result", result);
            params.put("Detail", detail);
        }
        params.put("StageName", stageName);

        /* 验证附件*/
        for (int i = 0; i < mMasterHolder.llAttachs.getChildCount(); i++) {
            View childAt = mMasterHolder.llAttachs.getChildAt(i);
            if (childAt instanceof BaseEdit) {
                if (!checkAttachEmpty((BaseEdit) childAt)) {
                    return;
                }
            }
        }

        // The index i is the child position in llAttachs, so the DocumentList indices follow the
        // order in which the rows were added.
        for (int i = 0; i < mMasterHolder.llAttachs.getChildCount(); i++) {
            View childAt = mMasterHolder.llAttachs.getChildAt(i);
            if (childAt instanceof LabelFileEdit) {
                LabelFileEdit attachEdit = (LabelFileEdit) childAt;
                LeaseFindManagerDetailBean.DocumentListBean item = new LeaseFindManagerDetailBean.DocumentListBean();
                // Tags are always set from an int document ID, so parsing them back to int
                // restores that ID.
                item.setID(Integer.parseInt(attachEdit.getTag().toString()));
                item.setStageName("2");
                item.setFileName(attachEdit.getTitle());
                item.setUserAttachs(attachEdit.getValue());
                params.put("DocumentList[" + i + "].ID", Integer.parseInt(attachEdit.getTag().toString()));
                params.put("DocumentList[" + i + "].StageName", stageName);
                params.put("DocumentList[" + i + "].FileName", attachEdit.getTitle());
                params.put("DocumentList[" + i + "].UserAttachs", attachEdit.getValue());
            }
        }

        // On success the toast is shown, ConstructSafeProjectEditEvent is posted for any
        // subscribers, and the screen closes; no failure handling is added here.
        HttpUtils.getInstance().postLoading(
                getActivity(), HttpContent.ConstructSafeProjectSave, params,
                new JsonCallback<String>() {
                    @Override
                    public void onSuccess(String json) {
                        MessageUtils.showCusToast(getActivity(), "保存成功");
                        EventBus.getDefault().post(new ConstructSafeProjectEditEvent());
                        finish();
                    }
                });
    }

    /**
     * Returns false at the first edit that is both required and empty, showing a toast built from
     * its title; with no edits, or none both required and empty, it returns true.
     */
    public boolean checkAttachEmpty(BaseEdit... edits) {
        for (BaseEdit edit : edits) {
            if (StringUtils.isEmpty(edit.getValue()) && edit.isMustInput()) {
                MessageUtils.showCusToast(getActivity(), String.format("请%s ", edit.getTitle()));
                return false;
            }
        }
        return true;
    }

    /**
     * Results from the plan editor: type 2 appends a new plan row and type 3 updates an existing
     * one; the event is ignored while mMaster or its details list is null.
     */
    @Subscribe
    public void onEvent(ConstructSafeCompanyBean.DetailBean detailBean) {
        if (mMaster != null && mMaster.getDetails() != null) {
            //新增
            if (detailBean.getType() == 2) {
                detailBean.setType(2);
                ConstructSafeProjectBean.Detail detail = new ConstructSafeProjectBean.Detail();
                // A new row gets a random UUID in Remarks so it can be found again before the
                // server assigns it an ID; the edit button sends this value as "uuid".
                detail.setRemarks(UUID.randomUUID().toString());
                detail.setStartDate(detailBean.getStartDate());
                detail.setEndDate(detailBean.getEndDate());
                detail.setTaskName(detailBean.getCertificateName());
                mMaster.getDetails().add(detail);
                mMasterHolder.recycleView.getAdapter().notifyDataSetChanged();
            } else if (detailBean.getType() == 3) {
                // The loop stops at the first matching row; if no row matches, nothing changes and
                // no refresh is made.
                for (ConstructSafeProjectBean.Detail detail : mMaster.getDetails()) {
                    // ID 0 means the row was never saved, so it is matched on Remarks, e.g. a
                    // returned Remarks equal to a row's UUID updates that row's dates and task
                    // name.
                    if (detailBean.getID() == 0) { // 新增未保存之前的修改
                        if (detailBean.getRemarks().equals(detail.getRemarks())) {
                            detail.setStartDate(detailBean.getStartDate());
                            detail.setTaskName(detailBean.getCertificateName());
                            detail.setEndDate(detailBean.getEndDate());
                            mMasterHolder.recycleView.getAdapter().notifyDataSetChanged();
                            return;
                        }
                    } else {    /* 编辑后保存的修改*/
                        // Saved rows are matched by their server ID instead, since only unsaved
                        // rows carry a UUID in Remarks.
                        if (detail.getID() == detailBean.getID()) {
                            detail.setStartDate(detailBean.getStartDate());
                            detail.setTaskName(detailBean.getCertificateName());
                            detail.setEndDate(detailBean.getEndDate());
                            mMasterHolder.recycleView.getAdapter().notifyDataSetChanged();
                            return;
                        }
                    }
                }
            }
        }
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        @Nullable
        @BindView(R.id.te_project_name)
        public TextEdit teProjectName;
        @Nullable
        @BindView(R.id.btn_save)
        public Button btnSave;
        @Nullable
        @BindView(R.id.de_project_start)
        public DateEdit deProjectStart;
        @Nullable
        @BindView(R.id.de_project_end)
        public DateEdit deProjectEnd;
        @Nullable
        @BindView(R.id.le_company_name)
        public LabelEdit leCompanyName;
        @Nullable
        @BindView(R.id.te_address)
        public TextEdit teAddress;
        @Nullable
        @BindView(R.id.ce_project_type)
        public CheckGroupEdit ceProjectType;
        @Nullable
        @BindView(R.id.te_manager)
        public LabelEdit teManager;
        @Nullable
        @BindView(R.id.te_manager_tel)
        public TextEdit teManagerTel;
        @Nullable
        @BindView(R.id.te_manager_project)
        public TextEdit teManagerProject;
        @Nullable
        @BindView(R.id.te_manager_project_tel)
        public TextEdit teManagerProjectTel;
        @Nullable
        @BindView(R.id.te_control_company)
        public TextEdit teControlCompany;
        @Nullable
        @BindView(R.id.te_control_company_manager)
        public TextEdit teControlCompanyManager;
        @Nullable
        @BindView(R.id.te_control_company_manager_tel)
        public TextEdit teControlCompanyManagerTel;
        /**
         * Holds the plan rows; initProjectList sets its layout manager and adapter.
         */
        @Nullable
        @BindView(R.id.recycle_constructsafe)
        public MeasureRecycleView recycleView;
        /**
         * Package-private like tv_responser, and used only by initProjectList, which sets its text
         * and the add-row click handler.
         */
        @Nullable
        @BindView(R.id.btn_add)
        TextView btn_add_own;
        @Nullable
        @BindView(R.id.ce_result)
        public CheckGroupEdit ceResult;
        @Nullable
        @BindView(R.id.me_detail)
        public MemoEdit meDetail;
        @Nullable
        @BindView(R.id.ll_attachs)
        public LinearLayout llAttachs;
        /**
         * The header text of the plan list, set to the task-name label in initProjectList.
         */
        @Nullable
        @BindView(R.id.tv_responser)
        TextView tv_responser;


        public MyViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Needs btn_add_own, tv_responser and recycleView bound, so it is only called for the edit
         * layout.
         */
        public void initProjectList(ConstructSafeProjectBean bean) {
            btn_add_own.setText("添加项目计划");
            btn_add_own.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // Type 2 tells the plan editor to create a row, and the result comes back
                    // through onEvent(ConstructSafeCompanyBean.DetailBean) with that type.
                    bundle.putInt("type", 2);
                    ActivityUtils.launchActivity(getActivity(), ConmstructsafeActivity.class, bundle);
                }
            });
            // A null details list is replaced before the adapter gets it, so both the adapter and
            // the plan row handler have a list to work with.
            if (bean.getDetails() == null) {
                bean.setDetails(new ArrayList<ConstructSafeProjectBean.Detail>());
            }
            tv_responser.setText("任务名称");
            CommonAdapter adapter = new CommonAdapter<ConstructSafeProjectBean.Detail>(getActivity(), R.layout.item_add_constructsafe_certificate, bean.getDetails()) {
                @Override
                public void convert(ViewHolder holder, ConstructSafeProjectBean.Detail detail) {
                    super.convert(holder, detail);
                    // Row numbers are computed from the row's position in mDatas, e.g. the third
                    // row shows "3", so they renumber after a move or a delete.
                    holder.setText(R.id.tv_no, String.valueOf(mDatas.indexOf(detail) + 1));
                    holder.setText(R.id.tv_responser, detail.getTaskName());
                    // Both dates are shortened by TimeUtil.dateFormatYMDHMStoYMD and shown as a
                    // "start - end" pair.
                    holder.setText(R.id.tv_date, String.format("%s - %s", TimeUtil.dateFormatYMDHMStoYMD(detail.getStartDate()), TimeUtil.dateFormatYMDHMStoYMD(detail.getEndDate())));
                    holder.setOnClickListener(R.id.tv_edit, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Type 3 with the row's id, name, uuid and dates lets the editor open
                            // prefilled and return a type-3 event that the plan row handler
                            // matches by ID or uuid.
                            Bundle bundle = new Bundle();
                            bundle.putInt("id", detail.getID());
                            bundle.putString("name", detail.getTaskName());
                            bundle.putString("uuid", detail.getRemarks());
                            bundle.putString("start", detail.getStartDate());
                            bundle.putString("end", detail.getEndDate());
                            bundle.putInt("type", 3);
                            ActivityUtils.launchActivity(getActivity(), ConmstructsafeActivity.class, bundle);
                        }
                    });
                    holder.setOnClickListener(R.id.tv_before, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Moves the row up one place, e.g. index 2 is removed and reinserted
                            // at 1; the first row stays put.
                            int index = mDatas.indexOf(detail);
                            if (index == 0) {
                                return;
                            }
                            mDatas.remove(detail);
                            mDatas.add(index - 1, detail);
                            notifyDataSetChanged();
                        }
                    });
                    holder.setOnClickListener(R.id.tv_next, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int index = mDatas.indexOf(detail);
                            // The last row cannot move down; otherwise the row is removed and
                            // reinserted one place later.
                            if (index == mDatas.size() - 1) {
                                return;
                            }
                            mDatas.remove(detail);
                            mDatas.add(index + 1, detail);
                            notifyDataSetChanged();
                        }
                    });
                    holder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Deletes only from the adapter's list; the change reaches the server
                            // on the next save, when the remaining rows are sent as Details.
                            mDatas.remove(detail);
                            notifyDataSetChanged();
                        }
                    });
                }
            };

            // A vertical LinearLayoutManager stacks the plan rows inside the form.
            recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recycleView.setAdapter(adapter);
        }

    }
}
