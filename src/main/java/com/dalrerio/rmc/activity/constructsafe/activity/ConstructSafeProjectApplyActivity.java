/*
 * Shows one construction safety application as a single-item form, loading it from the server,
 * letting the user fill or edit it, and posting it back. The page-list support's URL and extra
 * parameters pick the new or existing record, and its bind callback fills the widgets from the
 * loaded bean. Picker screens opened from the form send their results back as EventBus events,
 * which the onEvent handlers write into the widgets or into mMaster's lists. On save,
 * onSaveProject reads the widgets, checks them, flattens the lists into indexed keys and posts
 * everything. In detail mode (isDate) the widgets are disabled and the save buttons are hidden.
 */
package com.dalrerio.rmc.activity.constructsafe.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.dalrerio.rmc.activity.user.UserOrSectionActivity;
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
import ygfx.event.ConstructSafeCompanyChooseEvent;
import ygfx.event.ConstructSafeProjectEditEvent;
import ygfx.event.FireOperationAddEvent;
import ygfx.event.UserChooseEvent;

public class ConstructSafeProjectApplyActivity extends BaseMasterActivity<ConstructSafeProjectBean, ConstructSafeProjectApplyActivity.MyViewHolder> {
    /**
     * Record id from the intent; 0 (the default) means a new application, non-zero means an
     * existing one.
     */
    private int mID;
    /**
     * True for read-only detail view; it disables inputs, hides save buttons and hides row edit
     * controls in the node plan list.
     */
    private boolean isDate;
    /**
     * Guards the one-time creation of attachment views so that a repeated bind does not add a
     * second set to llAttachs.
     */
    private boolean isAdd;
    /**
     * Caller-supplied mode string; only the value "ApproveList" changes behaviour, switching the
     * stageName sent when loading.
     */
    private String mType;
    /**
     * Last selection received from the org picker; only its first element is read.
     */
    private List<UserChooseBean> userChooseBeans;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Intent extras decide the mode: isDate wins over id, so a detail launch with an id still
        // shows the detail title.
        mID = getIntent().getIntExtra("id", 0);
        mType = getIntent().getStringExtra("type");
        isDate = getIntent().getBooleanExtra("isDate", false);
        if (isDate)
            setTitle("施工申请[详情]");
        else if (mID > 0)
            setTitle("施工申请[编辑]");
        else
            setTitle("施工申请[新增]");

        // Configures the single master item: which layout to inflate, how to parse the response
        // into a PageBean, which URL to load and how to bind the loaded bean to the form.
        setSupport(new PageListSupport<ConstructSafeProjectBean, MyViewHolder>() {
            @Override
            public int getListViewId() {
                return R.layout.item_constructsafe_project_apply;
            }

            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<ConstructSafeProjectBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // A new application (id 0) loads an initial entity from the init URL; any other id
                // loads the stored record's detail.
                if (mID == 0)
                    return HttpContent.ConstructSafeProjectApplyInitEntity;
                else
                    return HttpContent.ConstructSafeProjectApplyGetDetail;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // The id is sent in both cases, so the init request receives 0.
                params.put("id",mID);
                // The stageName is "approve" when the screen was opened from the approve list and
                // "project" for every other type value.
                if(!StringUtils.isEqual(mType, "ApproveList"))
                    params.put("stageName", "project");
                else if(StringUtils.isEqual(mType, "ApproveList"))
                    params.put("stageName", "approve");
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, ConstructSafeProjectBean bean, int index) {
                // Attachment rows are built from the bean's document list only on the first bind
                // that has documents. The isAdd flag stops later binds from appending duplicates,
                // which would otherwise be validated and posted twice.
                if (!isAdd && bean.getDocumentList() != null && bean.getDocumentList().size() > 0) {
                    isAdd = true;
                    for (DocumentAttachsBean attachBean : bean.getDocumentList()) {
                        // Each document becomes its own LabelFileEdit inside llAttachs;
                        // onSaveProject later walks these children in order to check and post
                        // them.
                        final LabelFileEdit view = new LabelFileEdit(getActivity());
                        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        holder.llAttachs.addView(view);
                        view.setTitle(attachBean.getFileName()).setTitleWidth(110);
                        view.setValue(attachBean.getUserAttachs());
                        // An isMust value of 1 marks the attachment as required, which
                        // checkAttachEmpty enforces when publishing.
                        if (attachBean.getIsMust() == 1) {
                            view.mustInput();
                        }
                        if (isDate)
                            view.setExamine(true).setEnabled(false);
                        // The document ID is stored as a string tag. It is passed as the "type"
                        // extra to the attachment list screen and parsed back with
                        // Integer.parseInt when saving.
                        view.setTag(String.valueOf(attachBean.getID()));
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view1) {
                                ActivityUtils.launchActivity(getActivity(), CommonAttachListActivity.class, "type", view.getTag().toString());
                            }
                        });
                    }
                }
                // Setters are chained on each widget; mustInput marks the field visually, while
                // the real checks happen in onSaveProject.
                holder.teProjectName.setHint("请输入").setTitle("施工项目名称").setTitleWidth(110).setValue(bean.getProjectName()).mustInput();
                // The company widget keeps both a display name and a code; on save,
                // getDisplayValue gives the name and getValue gives the code.
                holder.leCompanyName.setHint("请选择").setValue(bean.getEnterpriseName(), bean.getEnterpriseCode()).setTitle("施工单位").setTitleWidth(110).mustInput();


                holder.ceProjectType.setItems(bean.getProjectTypeList()).setVertical().setTitle("施工服务类型").setTitleWidth(110).setValue(bean.getProjectType()).mustInput();

                holder.teZdy.setTitle("施工服务类型自定义").setTitleWidth(110).mustInput();

                // The custom service-type field is only visible when the loaded record already has
                // custom text. Otherwise it is hidden and cleared so an empty value is posted.
                // Later toggles come from the CheckGroupBean event.
                if (StringUtils.isNullOrWhiteSpace(bean.getProjectTypeOther())) {
                    holder.teZdy.setVisibility(View.GONE);
                    holder.teZdy.setValue(null);
                } else
                    holder.teZdy.setValue(bean.getProjectTypeOther()).setVisibility(View.VISIBLE);

                holder.DangerOperateType.isEventBus(false);
                holder.DangerOperateType.setItems(bean.getDangerOperateTypeList()).setVertical().setTitle("危险作业类型").setTitleWidth(110).setValue(bean.getDangerOperateType());

                // Both org fields store name and code pairs, filled later from the org picker
                // through the UserChooseEvent handler.
                holder.ManagerOrg.setHint("请输入").setValue(bean.getManagerOrgName(), bean.getManagerOrgCode()).setTitle("施工管理部门").setTitleWidth(110).mustInput();

                holder.AddressOrg.setHint("请输入").setValue(bean.getAddressOrgName(), bean.getAddressOrgCode()).setTitle("施工所在部门").setTitleWidth(110).mustInput();

                holder.deProjectStart.setHint("请选择").setTitle("计划开始时间").setTitleWidth(110).setValue(bean.getProjectStart()).mustInput();
                holder.deProjectEnd.setHint("请选择").setTitle("计划结束时间").setTitleWidth(110).setValue(bean.getProjectEnd()).mustInput();

                holder.teAddress.setHint("请输入").setTitle("项目地址").setTitleWidth(110).setValue(bean.getProjectAddress()).mustInput();

                holder.teControlCompanyManager.setMobile().setHint("请输入").setTitle("预计施工人数").setTitleWidth(110).setValue(bean.getConstructSafeCount()).mustInput();
                holder.teControlCompanyManagerTel.setHint("请输入").setTitle("作业内容").setTitleWidth(110).setValue(bean.getRemarks()).mustInput();

                // The people list is seeded with the company code, user and activity type options
                // and the existing Details2 rows; the company code is updated again when a new
                // company is chosen.
                holder.couList.setEnterpriseCode(bean.getEnterpriseCode())
                        .setUserType(bean.getUserTypeList())
                        .setActivityType(bean.getActivityTypeList())
                        .setValue(bean.getDetails2())
                        .setType("ConstructSafeProjectApplyActivity");

                // Deleting a person in the list also removes that bean from mMaster's Details2,
                // which is the list onSaveProject iterates, so the deleted person is not posted.
                holder.couList.setOnDelete(new CustomOperationUserListView.OnDelete() {
                    @Override
                    public void onClick(DangerousOperationApplyBean.DetailsBean2 bean) {
                        mMaster.getDetails2().remove(bean);
                    }
                });

                // Builds the node plan list and its add button from the bean's Details.
                holder.initProjectList(bean);

                holder.ceProjectType.addSelectItem("选择事故事件相关方名称", getResources().getDrawable(R.drawable.icon_danger_select));


                holder.ContractAttach.setTitle("施工合同").setTitleWidth(110).setValue(bean.getContractAttach());


                // Detail mode turns every input off and sets the people list to examine mode; no
                // picker listeners are attached in this branch.
                if (isDate) {
                    holder.couList.setExamine(true);
                    holder.teProjectName.setEditEnable(false);
                    holder.leCompanyName.setEnabled(false);
                    holder.ceProjectType.setEnabled(false);
                    holder.DangerOperateType.setEnabled(false);
                    holder.teZdy.setEnabled(false);
                    holder.deProjectStart.setEnabled(false);
                    holder.deProjectEnd.setEnabled(false);
                    holder.teAddress.setEnabled(false);
                    holder.ContractAttach.setEnabled(false);
                    holder.ManagerOrg.setEnabled(false);
                    holder.AddressOrg.setEnabled(false);

                    holder.teControlCompanyManager.setEnabled(false);
                    holder.teControlCompanyManagerTel.setEnabled(false);
                } else {
                    // Both org pickers open the same org selection screen. The "tag" extra is
                    // echoed back in UserChooseEvent so the handler knows which field to fill.
                    holder.ManagerOrg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view1) {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "ORG");
                            bundle.putBoolean("showMyDept", true);
                            bundle.putBoolean("showNotMyDept", true);
                            bundle.putString("tag", "ManagerOrg");
                            ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);
                        }
                    });
                    holder.AddressOrg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view1) {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "ORG");
                            bundle.putBoolean("showMyDept", true);
                            bundle.putBoolean("showNotMyDept", true);
                            bundle.putString("tag", "AddressOrg");
                            ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);
                        }
                    });

                    // The company chooser answers through ConstructSafeCompanyChooseEvent, handled
                    // below.
                    holder.leCompanyName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivityUtils.launchActivity(getActivity(), ConstructSafeCompanyChooseListActivity.class);
                        }
                    });
                }
                // Two save paths: btnSave stores a draft that requires only project name and
                // company, while btnSave2 publishes and runs the full validation.
                holder.btnSave.setVisibility(isDate?View.GONE:View.VISIBLE);
                holder.btnSave2.setVisibility(isDate?View.GONE:View.VISIBLE);
                holder.btnSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onSaveProject(false);
                    }
                });
                holder.btnSave2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onSaveProject(true);
                    }
                });
            }
        });
    }

    @Subscribe
    public void onEvent(UserChooseEvent event) {
        // Routes the picker result by the tag set when launching; events with any other tag are
        // ignored. The handler expects at least one user in the event and uses only the first
        // entry's org name and code.
        if (StringUtils.isEqual(event.getTag(), "ManagerOrg")) {
            userChooseBeans = event.getUsers();
            UserChooseBean bean = userChooseBeans.get(0);
            mMasterHolder.ManagerOrg.setValue(bean.getOrgName(), bean.getOrgCode());
        } else if (StringUtils.isEqual(event.getTag(), "AddressOrg")) {
            userChooseBeans = event.getUsers();
            UserChooseBean bean = userChooseBeans.get(0);
            mMasterHolder.AddressOrg.setValue(bean.getOrgName(), bean.getOrgCode());
        }
    }

    @Subscribe
    public void onEvent(ConstructSafeCompanyChooseEvent event) {
        // Updates the company display name and code, re-scopes the people list to the new company
        // code, and stores the company ID that onSaveProject sends as CompanyID.
        mMasterHolder.leCompanyName.setValue(event.getBean().getCompanyName(), event.getBean().getCompanyCode());
        mMasterHolder.couList.setEnterpriseCode(event.getBean().getCompanyCode());
        mMaster.setCompanyID(event.getBean().getID());
    }

    @Subscribe
    public void onEvent(FireOperationAddEvent event) {
        // For "addOperation", a non-empty list replaces Details2 entirely, otherwise a single new
        // entry is appended. The people list is refreshed from mMaster for every event type.
        if (StringUtils.isEqual(event.getType(), "addOperation")) {
            if (event.getDetailsBean2ListBean() != null && event.getDetailsBean2ListBean().size() > 0)
                mMaster.setDetails2(event.getDetailsBean2ListBean());

            else
                mMaster.getDetails2().add(event.getFireOperationAddBean().getDetails2Bean());
        }
        mMasterHolder.couList.setValue(mMaster.getDetails2());
    }

    /**
     * Builds and posts the save request. Scalar fields are read from the widgets rather than from
     * mMaster, while people, node plans and company ID come from mMaster. Validation stops at the
     * first failing check with a toast, so the user sees one message at a time.
     */
    private void onSaveProject(boolean isPublish) {
        HttpParams params = new HttpParams();
        String ProjectName = mMasterHolder.teProjectName.getValue();
        String EnterpriseCode = mMasterHolder.leCompanyName.getValue();
        String CompanyName = mMasterHolder.leCompanyName.getDisplayValue();
        String ProjectAddress = mMasterHolder.teAddress.getValue();
        String ProjectType = mMasterHolder.ceProjectType.getValue();
        String DangerOperateType = mMasterHolder.DangerOperateType.getValue();
        String ContractAttach = mMasterHolder.ContractAttach.getValue();
        String ConstructSafeCount = mMasterHolder.teControlCompanyManager.getValue();
        String Remarks = mMasterHolder.teControlCompanyManagerTel.getValue();
        String ProjectStart = mMasterHolder.deProjectStart.getValue();
        String ProjectEnd = mMasterHolder.deProjectEnd.getValue();
        String ManagerOrgName = mMasterHolder.ManagerOrg.getDisplayValue();
        String ManagerOrgCode = mMasterHolder.ManagerOrg.getValue();
        String AddressOrgName = mMasterHolder.AddressOrg.getDisplayValue();
        String AddressOrgCode = mMasterHolder.AddressOrg.getValue();
        String ProjectTypeOther = mMasterHolder.teZdy.getValue();
        // These two checks apply to both drafts and publishing.
        if (StringUtils.isNullOrWhiteSpace(ProjectName)) {
            MessageUtils.showCusToast(getActivity(), "请输入施工项目名称");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(CompanyName)) {
            MessageUtils.showCusToast(getActivity(), "请选择施工单位");
            return;
        }
        // Publishing additionally requires every other field, the required attachments, at least
        // one person and at least one node plan, checked in this order.
        if (isPublish) {
            if (StringUtils.isNullOrWhiteSpace(ProjectType)) {
                MessageUtils.showCusToast(getActivity(), "请选择施工服务类型");
                return;
            }

            // When the selected type value contains "C", custom text in teZdy is also required.
            if (ProjectType.contains("C") && StringUtils.isNullOrWhiteSpace(ProjectTypeOther)) {
                MessageUtils.showCusToast(getActivity(), "请输入施工服务类型自定义");
                return;
            }
            if (StringUtils.isNullOrWhiteSpace(ProjectAddress)) {
                MessageUtils.showCusToast(getActivity(), "请输入项目地址");
                return;
            }
            if (StringUtils.isNullOrWhiteSpace(ManagerOrgCode)) {
                MessageUtils.showCusToast(getActivity(), "请选择施工管理部门");
                return;
            }
            if (StringUtils.isNullOrWhiteSpace(AddressOrgCode)) {
                MessageUtils.showCusToast(getActivity(), "请选择施工所在部门");
                return;
            }
            if (StringUtils.isNullOrWhiteSpace(ProjectStart) ||StringUtils.isNullOrWhiteSpace(ProjectEnd)) {
                MessageUtils.showCusToast(getActivity(), "请选择项目周期");
                return;
            }
            if (StringUtils.isNullOrWhiteSpace(ConstructSafeCount)) {
                MessageUtils.showCusToast(getActivity(), "请输入预计施工人数");
                return;
            }

            if (StringUtils.isNullOrWhiteSpace(Remarks)) {
                MessageUtils.showCusToast(getActivity(), "请输入作业内容");
                return;
            }
            // Only BaseEdit children of the attachment container are checked, each on its own; the
            // first required but empty one aborts the save.
            for (int k = 0; k < mMasterHolder.llAttachs.getChildCount(); k++) {
                View childView = mMasterHolder.llAttachs.getChildAt(k);

                if (childView instanceof BaseEdit) {
                    if (!checkAttachEmpty((BaseEdit) childView))
                        return;
                }
            }
            if (mMaster.getDetails2() == null || mMaster.getDetails2().size() == 0) {
                MessageUtils.showCusToast(getActivity(), "请选择相关人员");
                return;
            }

            if (mMaster != null && mMaster.getDetails().size() == 0) {
                MessageUtils.showCusToast(getActivity(), "请输入添加节点计划");
                return;
            }
        }
        // People are flattened into indexed form keys; for example, two people give
        // Details2[0].UserName and Details2[1].UserName. Existing IDs are sent so the server can
        // tell kept rows from new ones.
        if (mMaster.getDetails2() != null && mMaster.getDetails2().size() > 0)
            for (int a = 0; a < mMaster.getDetails2().size(); a++) {
                DangerousOperationApplyBean.DetailsBean2 bean = mMaster.getDetails2().get(a);
                params.put("Details2[" + a + "].UserType", bean.getUserType());
                params.put("Details2[" + a + "].ActivityType", bean.getActivityType());
                params.put("Details2[" + a + "].UserName", bean.getUserName());
                params.put("Details2[" + a + "].ChnName", bean.getChnName());
                params.put("Details2[" + a + "].Mobile", bean.getMobile());
                params.put("Details2[" + a + "].Certificate", bean.getCertificate());
                params.put("Details2[" + a + "].CertificateNumber", bean.getCertificateNumber());
                params.put("Details2[" + a + "].ID", bean.getID());
            }

        // An ID of 0 together with IsPublish tells the server whether this is a new record and
        // whether to publish or keep it as a draft.
        params.put("ID", mID);
        params.put("IsPublish", isPublish);
        params.put("ProjectName", ProjectName);
        params.put("CompanyID", mMaster.getCompanyID());
        params.put("EnterpriseCode", EnterpriseCode);
        params.put("CompanyName", CompanyName);
        params.put("ProjectType", ProjectType);
        params.put("DangerOperateType", DangerOperateType);
        params.put("ProjectStart", ProjectStart);
        params.put("ProjectEnd", ProjectEnd);
        params.put("ConstructSafeCount", ConstructSafeCount);
        params.put("ProjectAddress", ProjectAddress);
        params.put("Remarks", Remarks);
        params.put("ContractAttach", ContractAttach);
        params.put("ManagerOrgName", ManagerOrgName);
        params.put("ManagerOrgCode", ManagerOrgCode);
        params.put("AddressOrgName", AddressOrgName);
        params.put("AddressOrgCode", AddressOrgCode);
        params.put("ProjectTypeOther", ProjectTypeOther);
        params.put("StageName", "projectApply");
        // Node plans are posted in current list order, including any reordering done with the up
        // and down buttons. Rows added locally carry ID 0.
        if (mMaster != null && mMaster.getDetails() != null)
            for (int i = 0; i < mMaster.getDetails().size(); i++) {
                ConstructSafeProjectBean.Detail bean = mMaster.getDetails().get(i);
                params.put("Details[" + i + "].ID", bean.getID());
                params.put("Details[" + i + "].SEQ", bean.getSEQ());
                params.put("Details[" + i + "].StartDate", bean.getStartDate());
                params.put("Details[" + i + "].EndDate", bean.getEndDate());
                params.put("Details[" + i + "].TaskName", bean.getTaskName());
            }
        // Attachment keys are indexed by child position in llAttachs. The ID comes from the view
        // tag and StageName is fixed to "projectApply".
        for (int j = 0; j < mMasterHolder.llAttachs.getChildCount(); j++) {
            View childView = mMasterHolder.llAttachs.getChildAt(j);
            if (childView instanceof LabelFileEdit) {
                LabelFileEdit myView = (LabelFileEdit) childView;
                //保存数据
                LeaseFindManagerDetailBean.DocumentListBean mDocumentBean = new LeaseFindManagerDetailBean.DocumentListBean();
                mDocumentBean.setID(Integer.parseInt(myView.getTag().toString()));
                mDocumentBean.setStageName("2");
                mDocumentBean.setFileName(myView.getTitle());
                mDocumentBean.setUserAttachs(myView.getValue());
                params.put("DocumentList[" + j + "].ID", Integer.parseInt(myView.getTag().toString()));
                params.put("DocumentList[" + j + "].StageName", "projectApply");
                params.put("DocumentList[" + j + "].FileName", myView.getTitle());
                params.put("DocumentList[" + j + "].UserAttachs", myView.getValue());
            }
        }

        // postLoading shows a loading state while posting. On success it announces
        // ConstructSafeProjectEditEvent so subscribed screens can react, then closes this screen.
        HttpUtils.getInstance().postLoading(getActivity(), HttpContent.ConstructSafeProjectApplySave, params, new JsonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                MessageUtils.showCusToast(getActivity(), "保存成功");
                EventBus.getDefault().post(new ConstructSafeProjectEditEvent());
                ConstructSafeProjectApplyActivity.this.finish();
            }
        });
    }

    /**
     * Returns false at the first widget that is marked must-input and whose value is empty or an
     * empty JSON value, naming its title in the toast. Widgets that are not required pass even
     * when empty.
     */
    public boolean checkAttachEmpty(BaseEdit... baseEdits) {
        for (BaseEdit baseEdit : baseEdits) {
            if ((StringUtils.isEmpty(baseEdit.getValue()) || StringUtils.isNullOrJsonEmpty(baseEdit.getValue())) && baseEdit.isMustInput()) {
                MessageUtils.showCusToast(getActivity(), String.format("请选择%s ", baseEdit.getTitle()));
                return false;
            }

        }
        return true;
    }

    /**
     * Result from the node plan editor: type 2 adds a row and type 3 edits a row, matching the
     * "type" extras sent by the add button and the row edit button.
     */
    @Subscribe
    public void onEvent(ConstructSafeCompanyBean.DetailBean bean) {
        if (mMaster != null && mMaster.getDetails() != null) {
            if (bean.getType() == 2) {
                bean.setType(2);
                // A new row gets a random UUID in Remarks as its local key, since unsaved rows all
                // have ID 0; the edit button passes this key back as "uuid".
                ConstructSafeProjectBean.Detail beans = new ConstructSafeProjectBean.Detail();
                beans.setRemarks(UUID.randomUUID().toString().toString());
                beans.setStartDate(bean.getStartDate());
                beans.setEndDate(bean.getEndDate());
                beans.setTaskName(bean.getCertificateName());
                mMaster.getDetails().add(beans);
                mMasterHolder.recycleView.getAdapter().notifyDataSetChanged();
            } else if (bean.getType() == 3) {
                // Edits of unsaved rows (ID 0) are matched by that UUID key, and saved rows are
                // matched by ID. Only the first match is updated before the loop breaks and the
                // list redraws.
                for (ConstructSafeProjectBean.Detail bean1 : mMaster.getDetails())
                    if (bean.getID() == 0) {
                        if (bean.getRemarks().equals(bean1.getRemarks())) {
                            bean1.setStartDate(bean.getStartDate());
                            bean1.setTaskName(bean.getCertificateName());
                            bean1.setEndDate(bean.getEndDate());
                            mMasterHolder.recycleView.getAdapter().notifyDataSetChanged();
                            break;
                        }
                    } else {
                        if (bean1.getID() == bean.getID()) {
                            bean1.setStartDate(bean.getStartDate());
                            bean1.setTaskName(bean.getCertificateName());
                            bean1.setEndDate(bean.getEndDate());
                            mMasterHolder.recycleView.getAdapter().notifyDataSetChanged();
                            break;
                        }
                    }
            }
        }
    }

    @Subscribe
    public void onEvent(CheckGroupBean bean) {
        // Sent by the service-type check group: a true flag hides and clears the custom field, a
        // false flag shows it, keeping teZdy in step with the selection.
        if (bean.isIsbool()) {
            mMasterHolder.teZdy.setVisibility(View.GONE);
            mMasterHolder.teZdy.setValue(null);
        } else
            mMasterHolder.teZdy.setVisibility(View.VISIBLE);
    }

    /**
     * Holds the form widgets bound by ButterKnife; the form is shown once as mMasterHolder, which
     * the event handlers and onSaveProject read and update.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @Nullable
        @BindView(R.id.te_project_name)
        public TextEdit teProjectName;//施工项目名称
        @Nullable
        @BindView(R.id.le_company_name)
        public LabelEdit leCompanyName;//施工单位名称
        @Nullable
        @BindView(R.id.ce_project_type)
        public CheckGroupEdit ceProjectType;//施工服务类型
        @Nullable
        @BindView(R.id.DangerOperateType)
        public CheckGroupEdit DangerOperateType;//危险作业类型

        @Nullable
        @BindView(R.id.te_zdy)
        public TextEdit teZdy;//施工服务类型自定义
        @Nullable
        @BindView(R.id.ll_attachs)
        public LinearLayout llAttachs;//其他附件

        @Nullable
        @BindView(R.id.recycle_constructsafe)
        public MeasureRecycleView recycleView;//节点计划

        @Nullable
        @BindView(R.id.de_project_start)
        public DateEdit deProjectStart;//起始时间

        @Nullable
        @BindView(R.id.de_project_end)
        public DateEdit deProjectEnd;//结束时间

        @Nullable
        @BindView(R.id.te_address)
        public MemoEdit teAddress;//项目地址

        @Nullable
        @BindView(R.id.te_control_company_manager)
        public TextEdit teControlCompanyManager;//预计施工人数

        @Nullable
        @BindView(R.id.te_control_company_manager_tel)
        public MemoEdit teControlCompanyManagerTel;//作业内容

        @Nullable
        @BindView(R.id.me_detail)
        public MemoEdit meDetail;

        @Nullable
        @BindView(R.id.btn_add)
        TextView btn_add_own;//添加节点
        @Nullable
        @BindView(R.id.btn_Type)
        TextView btn_Type;//类型
        @Nullable
        @BindView(R.id.tv_responser)
        TextView tv_responser;//节点名称
        @BindView(R.id.ContractAttach)
        LabelFileEdit ContractAttach;
        @Nullable
        @BindView(R.id.ManagerOrg)
        public LabelEdit ManagerOrg;
        @Nullable
        @BindView(R.id.AddressOrg)
        public LabelEdit AddressOrg;
        @Nullable
        @BindView(R.id.btn_save)
        public Button btnSave;
        @Nullable
        @BindView(R.id.btn_save2)
        public Button btnSave2;
        @BindView(R.id.cou_list)
        CustomOperationUserListView couList;

        /**
         * Prepares the node plan list. Details is replaced by an empty list when null so the
         * adapter and the add handler always have a list to work on.
         */
        public void initProjectList(ConstructSafeProjectBean bean) {
            btn_add_own.setText("添加节点计划");
            btn_add_own.setVisibility(isDate ? View.GONE : View.VISIBLE);
            btn_add_own.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    ActivityUtils.launchActivity(getActivity(), ConmstructsafeActivity.class, bundle);
                }
            });
            if (bean.getDetails() == null)
                bean.setDetails(new ArrayList<ConstructSafeProjectBean.Detail>());
            btn_Type.setVisibility(View.VISIBLE);
            tv_responser.setText("节点名称");
            // The adapter receives bean.getDetails() directly; its row buttons reorder or remove
            // entries in mDatas and redraw.
            final CommonAdapter adapter = new CommonAdapter<ConstructSafeProjectBean.Detail>(getActivity(), R.layout.item_add_constructsafe_certificate, bean.getDetails()) {
                @Override
                public void convert(ViewHolder holder, final ConstructSafeProjectBean.Detail detailBean) {
                    super.convert(holder, detailBean);
                    // The row number is the 1-based position, so the third entry shows "3". It is
                    // recomputed on each redraw, so numbers follow reordering.
                    holder.setText(R.id.tv_no, String.valueOf(mDatas.indexOf(detailBean) + 1));
                    holder.setText(R.id.tv_responser, detailBean.getTaskName());
                    holder.setText(R.id.tv_date, String.format("%s - %s", TimeUtil.dateFormatYMDHMStoYMD(detailBean.getStartDate()), TimeUtil.dateFormatYMDHMStoYMD(detailBean.getEndDate())));
                    // Edit, move and delete controls are hidden in detail mode.
                    holder.setVisible(R.id.ll_certificate, !isDate);
                    holder.setOnClickListener(R.id.tv_edit, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("id", detailBean.getID());
                            bundle.putString("name", detailBean.getTaskName());
                            bundle.putString("uuid", detailBean.getRemarks());
                            bundle.putString("start", detailBean.getStartDate());
                            bundle.putString("end", detailBean.getEndDate());
                            bundle.putInt("type", 3);
                            ActivityUtils.launchActivity(getActivity(), ConmstructsafeActivity.class, bundle);

                        }
                    });
                    holder.setOnClickListener(R.id.tv_before, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Moving up removes the row and re-inserts it one slot earlier; for
                            // example, the row at index 2 moves to index 1. The first row is left
                            // where it is.
                            int index = mDatas.indexOf(detailBean);
                            if (index == 0)
                                return;

                            mDatas.remove(detailBean);
                            mDatas.add(--index, detailBean);
                            notifyDataSetChanged();
                        }
                    });
                    holder.setOnClickListener(R.id.tv_next, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Moving down works the same way one slot later, and the last row is
                            // left where it is.
                            int index = mDatas.indexOf(detailBean);
                            if (index == mDatas.size() - 1)
                                return;

                            mDatas.remove(detailBean);
                            mDatas.add(++index, detailBean);
                            notifyDataSetChanged();
                        }
                    });
                    holder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Deletes the row locally; it is simply left out of the next save.
                            mDatas.remove(detailBean);
                            notifyDataSetChanged();

                        }
                    });
                }
            };
            recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recycleView.setAdapter(adapter);
        }

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
