/*
 * Shows one construction-safety project record for creating, editing, read-only viewing or exit
 * acceptance, with the mode chosen by the intent extras id, type and isDate. initView sets the
 * title and gives the base master activity a PageListSupport that picks the load URL and
 * parameters and binds the loaded bean into MyViewHolder. EventBus handlers then change the shared
 * mMaster bean and its holder mMasterHolder when other screens report a chosen project, added
 * personnel, node-plan edits or a type toggle. onSaveProject validates, flattens everything into
 * indexed form fields, posts them, announces the save and closes.
 */
package com.dalrerio.rmc.activity.constructsafe.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.util.CommonAdapter;
import com.dalrerio.library.util.ViewHolder;
import com.dalrerio.library.widget.CheckGroupBean;
import com.dalrerio.library.widget.MeasureRecycleView;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.CheckGroupEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.common.activity.CommonAttachListActivity;
import com.dalrerio.rmc.entity.constructsafe.ConstructSafeCompanyBean;
import com.dalrerio.rmc.activity.constructsafe.entity.ConstructSafeProjectBean;
import com.dalrerio.rmc.entity.DangerousOperationApplyBean;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.dalrerio.rmc.entity.constructsafe.DocumentAttachsBean;
import com.dalrerio.rmc.entity.rentalenterprise.LeaseFindManagerDetailBean;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.dalrerio.rmc.widget.custom.CustomOperationUserListView;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.ConstructSafeProjectChooseEvent;
import ygfx.event.ConstructSafeProjectEditEvent;
import ygfx.event.FireOperationAddEvent;
import ygfx.event.UserChooseEvent;

/**
 * The base class is parameterized with the record bean and the item holder. The mMaster bean and
 * mMasterHolder used throughout come from it.
 */
public class ConstructSafeProjectEditActivity extends BaseMasterActivity<ConstructSafeProjectBean, ConstructSafeProjectEditActivity.MyViewHolder> {

    /**
     * Type of the list the screen was opened from. It selects the title, the item layout, the
     * stageName load parameter and which branch onSaveProject takes.
     */
    private String mType;
    /**
     * Record id from the intent, 0 when the extra is absent. 0 means a new record loaded from the
     * init endpoint; the value is sent back as ID on save.
     */
    private int mID;
    /**
     * Users from the last UserChooseEvent tagged construct_safe_project. The supervisor list below
     * is filled the same way for its own tag.
     */
    private List<UserChooseBean> userChooseBeans;
    private List<UserChooseBean> userSupervisorChooseBeans;
    /**
     * Last isbool flag received from a CheckGroupBean event.
     */
    private boolean beanIsbool;
    /**
     * Read-only flag. When true, widgets are disabled, the save and add-node buttons are hidden
     * and the node-plan action row is not shown.
     */
    private boolean isDate;

    @Override
    protected void initView(View viewRoot) {
        super.initView(viewRoot);

        mID = getIntent().getIntExtra("id", 0);
        mType = getIntent().getStringExtra("type");
        isDate = getIntent().getBooleanExtra("isDate", false);

        // The title depends on the mode first, then on the type. Example: isDate false and id 0
        // gives the new-record title whatever the type. isDate false, id 12, type ApproveList
        // gives the exit title. isDate false, id 12, type DoneList matches no branch, so no title
        // is set here.
        if (isDate) {
            if (StringUtils.isEqual(mType, "List")) {
                setTitle("进场管理详情");
            } else if (StringUtils.isEqual(mType, "ApproveList") || StringUtils.isEqual(mType, "DoneList")) {
                setTitle("施工退场详情");
            } else if (StringUtils.isEqual(mType, "ProcessList")) {
                setTitle("施工过程管理详情");
            } else if (StringUtils.isEqual(mType, "FullList")) {
                setTitle("项目一览表详情");
            } else {
                setTitle("项目详情");
            }
        } else {
            if (mID == 0) {
                setTitle("新增进场管理");
            } else if (StringUtils.isEqual(mType, "List")) {
                setTitle("编辑进场管理");
            } else if (StringUtils.isEqual(mType, "ApproveList")) {
                setTitle("施工退场");
            }
        }

        // The base class learns from this object where to load the record, which layout to inflate
        // and how to fill it.
        setSupport(new PageListSupport<ConstructSafeProjectBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the full generic type
                // PageBean<ConstructSafeProjectBean> at runtime, so the response can be parsed
                // into it despite erasure.
                return new TypeToken<PageBean<ConstructSafeProjectBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // A new record (id 0) is loaded from the init endpoint. An existing one comes from
                // the detail endpoint by the id put in addExtraParams.
                if (mID == 0) {
                    return HttpContent.ConstructSafeProjectInitNewEntity;
                } else {
                    return HttpContent.ConstructSafeProjectGetDetail;
                }
            }

            @Override
            public int getListViewId() {
                // ApproveList inflates a different item layout. Holder fields whose ids that
                // layout lacks stay null, which is why every binding is optional.
                if (StringUtils.isEqual(mType, "ApproveList")) {
                    return R.layout.item_constructsafe_project_approve_edit;
                } else {
                    return R.layout.item_constructsafe_project_edit;
                }
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("id", mID);
                // ApproveList asks for the approve stage. Any type other than the literal approve
                // asks for the project stage, and approve itself sends no stageName.
                if (StringUtils.isEqual(mType, "ApproveList")) {
                    params.put("stageName", "approve");
                } else if (!StringUtils.isEqual(mType, "approve")) {
                    params.put("stageName", "project");
                }
            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, final ConstructSafeProjectBean bean, int position) {
                // Each document template in the bean gets its own LabelFileEdit row in llAttachs.
                // onSaveProject later walks these rows to validate and submit them.
                if (bean.getDocumentList() != null && bean.getDocumentList().size() > 0) {
                    for (final DocumentAttachsBean documentBean : bean.getDocumentList()) {
                        final LabelFileEdit fileEdit = new LabelFileEdit(getActivity());
                        fileEdit.setLayoutParams(new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
                        holder.llAttachs.addView(fileEdit);
                        fileEdit.setTitle(documentBean.getFileName()).setTitleWidth(110);
                        fileEdit.setValue(documentBean.getUserAttachs());
                        // An isMust value of 1 marks the row as required, which checkAttachEmpty
                        // reads back through isMustInput.
                        if (documentBean.getIsMust() == 1) {
                            fileEdit.mustInput();
                        }
                        if (isDate) {
                            fileEdit.setEnabled(false);
                        }
                        // The document ID is stored as a string tag. The click handler passes it
                        // on, and onSaveProject parses it back with Integer.parseInt.
                        fileEdit.setTag(String.valueOf(documentBean.getID()));
                        fileEdit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActivityUtils.launchActivity(getActivity(), CommonAttachListActivity.class, "type", fileEdit.getTag().toString());
                            }
                        });
                    }
                }

                // The acceptance layout fills only the result and description widgets; the project
                // widgets are not touched in this branch.
                if (StringUtils.isEqual(mType, "ApproveList")) {
                    // Only one result option is added, so an enabled result group offers a single
                    // choice.
                    holder.ceResult
                            .addItem("A", "施工结束")
                            .setTitle("验收结论").setTitleWidth(110);
                    holder.meDetail
                            .setHint("请输入")
                            .setTitle("验收说明").setTitleWidth(110);
                    if (isDate) {
                        holder.ceResult.setEnabled(false);
                        holder.meDetail.setEditEnable(false);
                    }
                } else {
                    holder.teProjectName
                            .setHint("请输入")
                            .setTitle("施工项目名称")
                            .setTitleWidth(110)
                            .setValue(bean.getProjectName()).mustInput();
                    holder.leCompanyName
                            .setHint("请选择")
                            .setValue(bean.getCompanyName())
                            .setTitle("施工单位").setTitleWidth(110);
                    holder.ceProjectType
                            .setItems(bean.getProjectTypeList()).setVertical()
                            .setTitle("施工服务类型").setTitleWidth(110)
                            .setValue(bean.getProjectType()).mustInput();
                    holder.teZdy
                            .setTitle("施工服务类型自定义").setTitleWidth(110).mustInput();
                    // The custom type field is shown only when the record already has a
                    // ProjectTypeOther value, and its value is cleared while hidden. A later
                    // CheckGroupBean event can toggle it again.
                    if (StringUtils.isNullOrWhiteSpace(bean.getProjectTypeOther())) {
                        holder.teZdy.setVisibility(View.GONE);
                        holder.teZdy.setValue(null);
                    } else {
                        holder.teZdy.setValue(bean.getProjectTypeOther()).setVisibility(View.VISIBLE);

                    }

                    // The personnel list displays bean.getDetails2(). It is configured with the
                    // enterprise code and with the user and activity type lists from the same
                    // bean.
                    holder.couList
                            .setEnterpriseCode(bean.getEnterpriseCode())
                            .setUserType(bean.getUserTypeList())
                            .setActivityType(bean.getActivityTypeList())
                            .setValue(bean.getDetails2())
                            .setType("ConstructSafeProjectApplyActivity");

                    // Deleting a person removes it from mMaster's Details2 list, which is the list
                    // onSaveProject serializes.
                    holder.couList.setOnDelete(new CustomOperationUserListView.OnDelete() {
                        @Override
                        public void onClick(DangerousOperationApplyBean.DetailsBean2 bean) {
                            mMaster.getDetails2().remove(bean);
                        }
                    });
                    // Org pickers hold a code as their value and a name as their display value.
                    // onSaveProject reads these back as ManagerOrgCode/ManagerOrgName and
                    // AddressOrgCode/AddressOrgName.
                    mMasterHolder.ManagerOrgName
                            .setValue(bean.getManagerOrgName(), bean.getManagerOrgCode())
                            .setTitle("施工管理部门").setTitleWidth(110);
                    holder.AddressOrgName
                            .setValue(bean.getAddressOrgName(), bean.getAddressOrgCode())
                            .setTitle("施工所在部门").setTitleWidth(110);
                    holder.deProjectStart
                            .setHint("请选择")
                            .setTitle("项目周期从").setTitleWidth(110)
                            .setValue(bean.getProjectStart()).mustInput();
                    holder.deProjectEnd
                            .setHint("请选择")
                            .setTitle("至").setTitleWidth(110)
                            .setValue(bean.getProjectEnd()).mustInput();
                    holder.teAddress
                            .setHint("请输入")
                            .setTitle("项目地址")
                            .setTitleWidth(110)
                            .setValue(bean.getProjectAddress()).mustInput();

                    holder.teControlCompany
                            .setHint("请输入")
                            .setTitle("监理单位")
                            .setTitleWidth(110)
                            .setValue(bean.getControlCompany());
                    // The widget held in ProjectAddress shows the bean's remarks, and
                    // onSaveProject sends its value back as Remarks.
                    holder.ProjectAddress
                            .setHint("请输入")
                            .setTitle("作业内容")
                            .setTitleWidth(110)
                            .setValue(bean.getRemarks());

                    // Builds the node-plan section and its list over this bean's details.
                    holder.initProjectList(bean);
                    holder.ceProjectType.addSelectItem("选择事故事件相关方名称", getResources().getDrawable(R.drawable.icon_danger_select));
                    // In read-only mode, couList is switched to examine mode and each project
                    // widget is disabled.
                    if (isDate) {
                        holder.couList.setExamine(true);
                        holder.ProjectAddress.setEnabled(false);
                        holder.teProjectName.setEnabled(false);
                        holder.leCompanyName.setEnabled(false);
                        holder.ceProjectType.setEnabled(false);
                        holder.teZdy.setEnabled(false);
                        holder.deProjectStart.setEnabled(false);
                        holder.deProjectEnd.setEnabled(false);
                        holder.teAddress.setEnabled(false);
                        holder.teControlCompany.setEnabled(false);
                    } else {
                        // In editable mode, the project name is picked on another screen. The
                        // choice comes back as a ConstructSafeProjectChooseEvent, handled further
                        // down.
                        holder.teProjectName.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("type", "Window");
                                bundle.putString("isApplication", "ConstructSafeProjectApply");
                                ActivityUtils.launchActivity(getActivity(), ConstructSafeProjectChooseUserApplyListActivity.class, bundle);
                            }
                        });
                    }
                }

                // Save is offered only when the screen is editable; all save logic lives in
                // onSaveProject.
                holder.btnSave.setVisibility(isDate ? View.GONE : View.VISIBLE);
                holder.btnSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onSaveProject();
                    }
                });
            }
        });
    }


    /**
     * Only events tagged addOperation are handled. A non-empty list in the event replaces Details2
     * wholesale; otherwise the single bean inside is appended. Example: an event carrying three
     * people makes Details2 exactly those three. The personnel widget is then redrawn from
     * mMaster.
     */
    @Subscribe
    public void onEvent(FireOperationAddEvent event) {
        if (StringUtils.isEqual(event.getType(), "addOperation")) {
            if (event.getDetailsBean2ListBean() != null && event.getDetailsBean2ListBean().size() > 0) {
                mMaster.setDetails2(event.getDetailsBean2ListBean());
            } else {
                mMaster.getDetails2().add(event.getFireOperationAddBean().getDetails2Bean());
            }
            mMasterHolder.couList.setValue(mMaster.getDetails2());
        }
    }

    /**
     * Loads the full detail of the chosen project at the project stage and replaces mMaster with
     * it. It then refills the project widgets much as onBindViewHolder does.
     */
    @Subscribe
    public void onEvent(ConstructSafeProjectChooseEvent event) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", event.getBean().getID());
        httpParams.put("stageName", "project");
        HttpUtils.getInstance().get(getActivity(), HttpContent.ConstructSafeProjectApplyGetDetail, httpParams, new JsonCallback<ConstructSafeProjectBean>() {
            @Override
            public void onSuccess(ConstructSafeProjectBean bean) {
                // mMaster is replaced here, but onSaveProject still sends mID as ID. The save
                // request therefore carries this screen's own id, not the loaded bean's.
                mMaster = bean;
                mMaster.setEnterpriseCode(bean.getEnterpriseCode());
                mMasterHolder.teProjectName
                        .setHint("请输入")
                        .setTitle("施工项目名称")
                        .setTitleWidth(110)
                        .setValue(bean.getProjectName()).mustInput();
                // Here the company label shows getEnterpriseName from the loaded bean, while
                // onBindViewHolder shows getCompanyName.
                mMasterHolder.leCompanyName
                        .setHint("请选择")
                        .setValue(bean.getEnterpriseName())
                        .setTitle("施工单位").setTitleWidth(110);

                mMasterHolder.ceProjectType
                        .setItems(bean.getProjectTypeList()).setVertical()
                        .setTitle("施工服务类型").setTitleWidth(110)
                        .setValue(bean.getProjectType()).mustInput();
                mMasterHolder.teZdy
                        .setTitle("施工服务类型自定义").setTitleWidth(110).mustInput();
                if (StringUtils.isNullOrWhiteSpace(bean.getProjectTypeOther())) {
                    mMasterHolder.teZdy.setVisibility(View.GONE);
                    mMasterHolder.teZdy.setValue(null);
                } else {
                    mMasterHolder.teZdy.setValue(bean.getProjectTypeOther()).setVisibility(View.VISIBLE);

                }

                mMasterHolder.couList
                        .setEnterpriseCode(bean.getEnterpriseCode())
                        .setUserType(bean.getUserTypeList())
                        .setActivityType(bean.getActivityTypeList())
                        .setValue(bean.getDetails2())
                        .setType("ConstructSafeProjectApplyActivity");

                mMasterHolder.ManagerOrgName
                        .setValue(bean.getManagerOrgName(), bean.getManagerOrgCode())
                        .setTitle("施工管理部门").setTitleWidth(110);
                mMasterHolder.AddressOrgName
                        .setValue(bean.getAddressOrgName(), bean.getAddressOrgCode())
                        .setTitle("施工所在部门").setTitleWidth(110);
                mMasterHolder.deProjectStart
                        .setHint("请选择")
                        .setTitle("项目周期从").setTitleWidth(110)
                        .setValue(bean.getProjectStart()).mustInput();
                mMasterHolder.deProjectEnd
                        .setHint("请选择")
                        .setTitle("至").setTitleWidth(110)
                        .setValue(bean.getProjectEnd()).mustInput();
                mMasterHolder.teAddress
                        .setHint("请输入")
                        .setTitle("项目地址")
                        .setTitleWidth(110)
                        .setValue(bean.getProjectAddress()).mustInput();

                mMasterHolder.teControlCompany
                        .setHint("请输入")
                        .setTitle("监理单位")
                        .setTitleWidth(110)
                        .setValue(bean.getControlCompany());


                mMasterHolder.ceProjectType.addSelectItem("选择事故事件相关方名称", getResources().getDrawable(R.drawable.icon_danger_select));

                // Rebuilds the node-plan adapter on the new bean's details list, after the bean
                // has become mMaster.
                mMasterHolder.initProjectList(bean);

            }
        });
    }

    /**
     * The event tag decides which list receives the chosen users; events with other tags change
     * nothing.
     */
    @Subscribe
    public void onEvent(UserChooseEvent event) {
        if (StringUtils.isEqual(event.getTag(), "construct_safe_project")) {
            userChooseBeans = event.getUsers();
            List<String> userNames = new ArrayList<>();
            List<String> chnNames = new ArrayList<>();
            for (UserChooseBean bean : event.getUsers()) {
                userNames.add(bean.getUserName());
                chnNames.add(bean.getChnName());
            }
        }

        if (StringUtils.isEqual(event.getTag(), "construct_safe_project_supervisor")) {
            userSupervisorChooseBeans = event.getUsers();
            List<String> userNames = new ArrayList<>();
            List<String> chnNames = new ArrayList<>();
            for (UserChooseBean bean : event.getUsers()) {
                userNames.add(bean.getUserName());
                chnNames.add(bean.getChnName());
            }
        }
    }

    /**
     * Builds one form post whose content depends on mType. List sends the full project,
     * ApproveList sends the acceptance result, and any other type sends only StageName and the
     * attachment rows. Each validation failure shows a toast and returns before anything is
     * posted.
     */
    private void onSaveProject() {
        String stageName = "project";
        HttpParams httpParams = new HttpParams();
        if (StringUtils.isEqual(mType, "List")) {

            // Widget values are read once up front. For the org pickers, getValue is the code and
            // getDisplayValue is the name.
            String projectName = mMasterHolder.teProjectName.getValue()
                    , companyName = mMasterHolder.leCompanyName.getValue()
                    , projectAddress = mMasterHolder.teAddress.getValue()
                    , projectType = mMasterHolder.ceProjectType.getValue()
                    , managerOrgCode = mMasterHolder.ManagerOrgName.getValue()
                    , managerOrgName = mMasterHolder.ManagerOrgName.getDisplayValue()
                    , addressOrgCode = mMasterHolder.AddressOrgName.getValue()
                    , addressOrgName = mMasterHolder.AddressOrgName.getDisplayValue()
                    , controlCompany = mMasterHolder.teControlCompany.getValue()
                    , projectStart = mMasterHolder.deProjectStart.getValue()
                    , projectEnd = mMasterHolder.deProjectEnd.getValue()
                    , tezdy = mMasterHolder.teZdy.getValue();
            // Checks run in screen order and stop at the first failure, so the user sees one
            // message at a time.
            if (StringUtils.isNullOrWhiteSpace(projectName)) {
                MessageUtils.showCusToast(getActivity(), "请选择施工项目名称");
                return;
            }

            if (StringUtils.isNullOrWhiteSpace(companyName)) {
                MessageUtils.showCusToast(getActivity(), "请选择施工单位");
                return;
            }

            if (StringUtils.isNullOrWhiteSpace(projectType)) {
                MessageUtils.showCusToast(getActivity(), "请选择施工服务类型");
                return;
            } else {
                // A project type value containing C also requires the custom type text. For
                // example, a value of C with a blank custom field is rejected.
                if (projectType.contains("C")) {
                    if (StringUtils.isNullOrWhiteSpace(tezdy)) {
                        MessageUtils.showCusToast(getActivity(), "请输入施工服务类型服自定义");
                        return;
                    }
                }
            }

            if (StringUtils.isNullOrWhiteSpace(projectAddress)) {
                MessageUtils.showCusToast(getActivity(), "请输入项目地址");
                return;
            }

            if (StringUtils.isNullOrWhiteSpace(projectStart) || StringUtils.isNullOrWhiteSpace(projectEnd)) {
                MessageUtils.showCusToast(getActivity(), "请选择项目周期");
                return;
            }

            // A null or empty personnel list stops the save.
            if (mMaster.getDetails2() == null || mMaster.getDetails2().size() <= 0) {
                MessageUtils.showCusToast(getActivity(), "请选择相关人员");
                return;
            }

            // List entries are flattened into indexed keys, one group per person:
            // Details2[0].UserType, Details2[1].UserType and so on, following the list's order.
            for (int i = 0; i < mMaster.getDetails2().size(); i++) {
                DangerousOperationApplyBean.DetailsBean2 bean = mMaster.getDetails2().get(i);
                httpParams.put("Details2[" + i + "].UserType", bean.getUserType());
                httpParams.put("Details2[" + i + "].ActivityType", bean.getActivityType());
                httpParams.put("Details2[" + i + "].UserName", bean.getUserName());
                httpParams.put("Details2[" + i + "].ChnName", bean.getChnName());
                httpParams.put("Details2[" + i + "].Mobile", bean.getMobile());
                httpParams.put("Details2[" + i + "].Certificate", bean.getCertificate());
                httpParams.put("Details2[" + i + "].CertificateNumber", bean.getCertificateNumber());
                httpParams.put("Details2[" + i + "].ID", bean.getID());
            }
            httpParams.put("ApplyCode", mMaster.getProjectCode());

            httpParams.put("ID", mID);
            httpParams.put("ProjectName",projectName);
            httpParams.put("CompanyID", mMaster.getCompanyID());
            httpParams.put("CompanyID", mMaster.getCompanyID());
            httpParams.put("CompanyName", companyName);
            httpParams.put("EnterpriseCode", mMaster.getEnterpriseCode());
            httpParams.put("ProjectAddress", projectAddress);
            httpParams.put("ProjectType", projectType);
            httpParams.put("ManagerOrgCode", managerOrgCode);
            httpParams.put("ManagerOrgName", managerOrgName);
            httpParams.put("AddressOrgCode", addressOrgCode);
            httpParams.put("AddressOrgName", addressOrgName);
            httpParams.put("ProjectStart", projectStart);
            httpParams.put("ProjectEnd", projectEnd);
            httpParams.put("ControlCompany", controlCompany);
            httpParams.put("ProjectTypeOther",tezdy);
            // Remarks come from the ProjectAddress widget, which onBindViewHolder filled with the
            // bean's remarks.
            httpParams.put("Remarks",mMasterHolder.ProjectAddress.getValue());

            // Node-plan rows are sent as indexed Details entries in the order of mMaster's details
            // list. SEQ is sent as stored on each row.
            if (mMaster != null && mMaster.getDetails() != null) {
                for (int i = 0; i < mMaster.getDetails().size(); i++) {
                    ConstructSafeProjectBean.Detail bean = mMaster.getDetails().get(i);
                    httpParams.put("Details[" + i + "].ID", bean.getID());
                    httpParams.put("Details[" + i + "].SEQ", bean.getSEQ());
                    httpParams.put("Details[" + i + "].StartDate", bean.getStartDate());
                    httpParams.put("Details[" + i + "].EndDate", bean.getEndDate());
                    httpParams.put("Details[" + i + "].TaskName", bean.getTaskName());
                }
            }
        } else if (StringUtils.isEqual(mType, "ApproveList")) {
            // The acceptance branch switches the stage to approve. Apart from attachments, it
            // sends only the id, the result and the description.
            stageName = "approve";
            String result = mMasterHolder.ceResult.getValue();
            String detail = mMasterHolder.meDetail.getValue();

            httpParams.put("ID", mID);
            httpParams.put("Result", result);
            httpParams.put("Detail", detail);
        }
        // StageName is added for every type and is reused on each DocumentList entry below.
        httpParams.put("StageName", stageName);

        // All attachment rows are validated before any DocumentList field is added. One missing
        // required attachment cancels the whole save, so the parameters gathered so far are never
        // posted.
        for (int i = 0; i < mMasterHolder.llAttachs.getChildCount(); i++) {
            View view = mMasterHolder.llAttachs.getChildAt(i);
            if (view instanceof BaseEdit) {
                if (!checkAttachEmpty((BaseEdit) view)) {
                    return;
                }
            }
        }

        for (int i = 0; i < mMasterHolder.llAttachs.getChildCount(); i++) {
            View view = mMasterHolder.llAttachs.getChildAt(i);
            if (view instanceof LabelFileEdit) {
                LabelFileEdit labelFileEdit = (LabelFileEdit) view;
                LeaseFindManagerDetailBean.DocumentListBean documentListBean;

                documentListBean = new LeaseFindManagerDetailBean.DocumentListBean();
                // The tag was set from the document ID as a string in onBindViewHolder, so it
                // parses back to that ID.
                documentListBean.setID(Integer.parseInt(labelFileEdit.getTag().toString()));
                documentListBean.setStageName("2");
                documentListBean.setFileName(labelFileEdit.getTitle());
                documentListBean.setUserAttachs(labelFileEdit.getValue());

                // The index is the row's position among the llAttachs children.
                httpParams.put("DocumentList[" + i + "].ID", Integer.parseInt(labelFileEdit.getTag().toString()));
                httpParams.put("DocumentList[" + i + "].StageName", stageName);
                httpParams.put("DocumentList[" + i + "].FileName", labelFileEdit.getTitle());
                httpParams.put("DocumentList[" + i + "].UserAttachs", labelFileEdit.getValue());
            }
        }

        // On success, the user gets a toast, a ConstructSafeProjectEditEvent is posted for any
        // subscribers, and the screen closes.
        HttpUtils.getInstance().postLoading(getActivity(), HttpContent.ConstructSafeProjectSave, httpParams, new JsonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                MessageUtils.showCusToast(getActivity(), "保存成功");
                EventBus.getDefault().post(new ConstructSafeProjectEditEvent());
                finish();
            }
        });
    }

    /**
     * Returns false at the first required view whose value is empty or JSON-empty, after a toast
     * naming that view's title. Returns true when every view passes; an optional view with an
     * empty value passes.
     */
    public boolean checkAttachEmpty(BaseEdit... views) {
        for (BaseEdit view : views) {
            if ((StringUtils.isEmpty(view.getValue()) || StringUtils.isNullOrJsonEmpty(view.getValue())) && view.isMustInput()) {
                MessageUtils.showCusToast(getActivity(), String.format("请选择%s ", view.getTitle()));
                return false;
            }
        }
        return true;
    }

    @Subscribe
    public void onEvent(ConstructSafeCompanyBean.DetailBean bean) {
        // Ignored until a record with a details list is present.
        if (mMaster == null || mMaster.getDetails() == null)
            return;

        // type 2: a new node plan was added; type 3: an existing node plan was edited
        if (bean.getType() == 2) {
            bean.setType(2);
            ConstructSafeProjectBean.Detail detail = new ConstructSafeProjectBean.Detail();
            // A row created here never gets an ID, so a random UUID kept in Remarks serves as its
            // key. The edit button passes this key as uuid, and the type-3 branch below matches on
            // it.
            detail.setRemarks(UUID.randomUUID().toString());
            detail.setStartDate(bean.getStartDate());
            detail.setEndDate(bean.getEndDate());
            detail.setTaskName(bean.getCertificateName());
            mMaster.getDetails().add(detail);
            mMasterHolder.recycleView.getAdapter().notifyDataSetChanged();
        } else if (bean.getType() == 3) {
            // Rows are matched by UUID when the event's ID is 0, otherwise by ID. Only the first
            // match is updated before the list is redrawn. Example: editing a row added in this
            // session comes back with ID 0 and that row's UUID, so the Remarks comparison finds
            // it.
            for (ConstructSafeProjectBean.Detail detail : mMaster.getDetails()) {
                if (bean.getID() == 0) {
                    if (bean.getRemarks().equals(detail.getRemarks())) {
                        detail.setStartDate(bean.getStartDate());
                        detail.setTaskName(bean.getCertificateName());
                        detail.setEndDate(bean.getEndDate());
                        mMasterHolder.recycleView.getAdapter().notifyDataSetChanged();
                        break;
                    }
                } else {
                    if (detail.getID() == bean.getID()) {
                        detail.setStartDate(bean.getStartDate());
                        detail.setTaskName(bean.getCertificateName());
                        detail.setEndDate(bean.getEndDate());
                        mMasterHolder.recycleView.getAdapter().notifyDataSetChanged();
                        break;
                    }
                }

            }
        }

    }

    /**
     * An isbool value of true hides the custom type field and clears its value; false shows it
     * again.
     */
    @Subscribe
    public void onEvent(CheckGroupBean bean) {
        beanIsbool = bean.isIsbool();
        if (bean.isIsbool()) {
            mMasterHolder.teZdy.setVisibility(View.GONE);
            mMasterHolder.teZdy.setValue(null);
        } else {
            mMasterHolder.teZdy.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holder for one loaded record. The generated binding class fills its fields, and any of them
     * may be null when the chosen layout lacks that id.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @Nullable
        @BindView(R.id.cou_list)
        CustomOperationUserListView couList;

        @Nullable
        @BindView(R.id.te_project_name)
        public LabelEdit teProjectName;

        @Nullable
        @BindView(R.id.le_company_name)
        public LabelEdit leCompanyName;

        @Nullable
        @BindView(R.id.ce_project_type)
        public CheckGroupEdit ceProjectType;

        @Nullable
        @BindView(R.id.ManagerOrgName)
        public LabelEdit ManagerOrgName;

        @Nullable
        @BindView(R.id.AddressOrgName)
        public LabelEdit AddressOrgName;

        @Nullable
        @BindView(R.id.de_project_start)
        public DateEdit deProjectStart;

        @Nullable
        @BindView(R.id.de_project_end)
        public DateEdit deProjectEnd;

        @Nullable
        @BindView(R.id.te_address)
        public MemoEdit teAddress;

        @Nullable
        @BindView(R.id.te_zdy)
        public TextEdit teZdy;

        @Nullable
        @BindView(R.id.te_control_company)
        public TextEdit teControlCompany;

        @Nullable
        @BindView(R.id.ce_result)
        public CheckGroupEdit ceResult;

        @Nullable
        @BindView(R.id.ll_attachs)
        public LinearLayout llAttachs;

        @Nullable
        @BindView(R.id.me_detail)
        public MemoEdit meDetail;

        @Nullable
        @BindView(R.id.recycle_constructsafe)
        public MeasureRecycleView recycleView;

        @Nullable
        @BindView(R.id.btn_Type)
        TextView btn_Type;

        /**
         * Bound to the view with id btn_add; initProjectList turns it into the add-node button.
         */
        @Nullable
        @BindView(R.id.btn_add)
        TextView btn_add_own;
        @Nullable
        @BindView(R.id.tv_responser)
        TextView tv_responser;

        @Nullable
        @BindView(R.id.btn_save)
        public Button btnSave;

        @Nullable
        @BindView(R.id.ProjectAddress)
        public com.dalrerio.library.widget.edit.MemoEdit ProjectAddress;


        public MyViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Sets up the node-plan section: the add button, the header and a list adapter given the
         * bean's details list. New or edited rows come back through the
         * ConstructSafeCompanyBean.DetailBean event handler, which changes mMaster's details and
         * notifies this adapter.
         */
        public void initProjectList(final ConstructSafeProjectBean baseBean) {
            btn_add_own.setText("添加节点计划");
            // The add button is hidden in read-only mode. The launched screen receives type 2,
            // which the event handler treats as a new node.
            btn_add_own.setVisibility(isDate ? View.GONE : View.VISIBLE);
            btn_add_own.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    ActivityUtils.launchActivity(getActivity(), ConmstructsafeActivity.class, bundle);
                }
            });

            // A missing details list is replaced by an empty list stored on the bean before it is
            // handed to the adapter.
            if (baseBean.getDetails() == null) {
                baseBean.setDetails(new ArrayList<ConstructSafeProjectBean.Detail>());
            }
            btn_Type.setVisibility(View.VISIBLE);
            tv_responser.setText("节点名称");

            CommonAdapter<ConstructSafeProjectBean.Detail> commonAdapter = new CommonAdapter<ConstructSafeProjectBean.Detail>(getActivity(), R.layout.item_add_constructsafe_certificate, baseBean.getDetails()) {

                @Override
                public void convert(ViewHolder holder, final ConstructSafeProjectBean.Detail bean) {
                    super.convert(holder, bean);

                    // The row number is the row's position in the adapter data plus one; for
                    // example, the third row shows 3.
                    holder.setText(R.id.tv_no, String.valueOf(mDatas.indexOf(bean) + 1));
                    holder.setText(R.id.tv_responser, bean.getTaskName());
                    // Start and end dates are each passed through dateFormatYMDHMStoYMD and shown
                    // as a start - end range.
                    holder.setText(R.id.tv_date, String.format("%s - %s", TimeUtil.dateFormatYMDHMStoYMD(bean.getStartDate()), TimeUtil.dateFormatYMDHMStoYMD(bean.getEndDate())));
                    // The edit, move and delete actions are hidden in read-only mode.
                    holder.setVisible(R.id.ll_certificate, !isDate);

                    // Edit passes the id, name, UUID and dates with type 3. The returned event can
                    // then find this row by ID or, for rows added in this session, by UUID.
                    holder.setOnClickListener(R.id.tv_edit, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("id", bean.getID());
                            bundle.putString("name", bean.getTaskName());
                            bundle.putString("uuid", bean.getRemarks());
                            bundle.putString("start", bean.getStartDate());
                            bundle.putString("end", bean.getEndDate());
                            bundle.putInt("type", 3);
                            ActivityUtils.launchActivity(getActivity(), ConmstructsafeActivity.class, bundle);
                        }
                    });
                    // Moves the row one place up by removing it and reinserting it at index - 1;
                    // the first row stays put. Example: in [A, B, C], tapping up on C gives [A, C,
                    // B].
                    holder.setOnClickListener(R.id.tv_before, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int index = mDatas.indexOf(bean);
                            if (index == 0) {
                                return;
                            }
                            mDatas.remove(bean);
                            mDatas.add(index - 1, bean);
                            notifyDataSetChanged();
                        }
                    });

                    // Mirrors move-up: the last row stays put, and any other row swaps places with
                    // the one after it.
                    holder.setOnClickListener(R.id.tv_next, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int index = mDatas.indexOf(bean);

                            if (index == mDatas.size() - 1) {
                                return;
                            }
                            mDatas.remove(bean);
                            mDatas.add(index + 1, bean);
                            notifyDataSetChanged();
                        }
                    });

                    // Removes the row from the adapter's data list and redraws the list.
                    holder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mDatas.remove(bean);
                            notifyDataSetChanged();
                        }
                    });
                }
            };

            recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recycleView.setAdapter(commonAdapter);
        }
    }
}
