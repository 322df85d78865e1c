/*
 * Screen that creates a visual identification record when the id is 0, or edits an existing one,
 * shown as a single form through BaseMasterActivity. initView reads the intent extras and starts
 * loading the category list. It then installs a PageListSupport whose URL depends on mID and whose
 * requests carry the id. onBindViewHolder fills the form and keeps the holder in mMasterHolder.
 * Dialogs, the save and export buttons, and the EventBus handlers all read and write the form
 * through that field. save checks the two required fields, posts everything plus indexed Details
 * entries, broadcasts RiskIdentificationAddEvent and closes. export opens the returned attachment
 * in CommonPDFActivity.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.dialog.SelectDialog;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.FlowCheckGroup;
import com.dalrerio.library.widget.ImageChooseView;
import com.dalrerio.library.widget.edit.FlowRadioEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.publics.CommonPDFActivity;
import com.dalrerio.rmc.activity.user.UserOrSectionActivity;
import com.dalrerio.rmc.entity.IDAttachsBean;
import com.dalrerio.rmc.entity.PickerBean;
import com.dalrerio.rmc.entity.RiskIdentificationBean;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.dalrerio.rmc.widget.CustomIdentificationListView;
import com.dalrerio.rmc.widget.PickerDialog2;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RiskIdentificationAddEvent;
import ygfx.event.RiskIdentificationChooseEvent;
import ygfx.event.RiskIdentificationImageEvent;
import ygfx.event.UserChooseEvent;

public class RiskIdentificationAddOrEditActivity extends BaseMasterActivity<RiskIdentificationBean, RiskIdentificationAddOrEditActivity.MyViewHolder> {
    /**
     * 0 means a new record and any other value is the record being edited. It picks the title, the
     * data URL, which rows and buttons are visible, and the toast shown after saving.
     */
    private int mID;
    /**
     * Filled asynchronously by loadDirectories. It stays null until that request succeeds, and
     * while it is null or empty the category picker does nothing.
     */
    private List<PickerBean> pickerBeans;//分类列表数据
    private String mRiskName;//风险点
    private String mRPCode;//风险点编号
    /**
     * Department passed in by the caller. When the code is blank on a new record, the user picks a
     * department through UserOrSectionActivity instead.
     */
    private String mOrgName;
    private String mOrgCode;
    /**
     * Risk point type id passed in by the caller. When it is non-blank it overrides the record's
     * own RPType while the form is filled.
     */
    private String mRpType;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Missing extras give 0 for the id and null for the strings, which the later checks treat
        // as a new record and as values that were not passed.
        mID = getIntent().getIntExtra("id", 0);
        mRiskName = getIntent().getStringExtra("riskName");
        mRPCode = getIntent().getStringExtra("RPCode");
        mOrgName = getIntent().getStringExtra("orgName");
        mOrgCode = getIntent().getStringExtra("orgCode");
        mRpType = getIntent().getStringExtra("RPType");
        setTitle(mID == 0 ? "新增目视化标识" : "编辑目视化标识");
        // Both refresh gestures are disabled because the screen holds one form, not a list to page
        // through.
        plmrv.setPushRefreshEnable(false);
        plmrv.setPullRefreshEnable(false);
        // Runs alongside the form request, and nothing waits for it. The category picker only
        // opens once this has stored a non-empty list.
        loadDirectories();//分类列表数据
        setSupport(new PageListSupport<RiskIdentificationBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic argument, so Gson can parse
                // the response as a PageBean of records.
                return new TypeToken<PageBean<RiskIdentificationBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // A new record fetches a template entity and an existing one fetches its detail;
                // both requests carry the id added in addExtraParams.
                return mID == 0 ? HttpContent.GetRiskIdentificationInitNewEntity : HttpContent.GetRiskIdentificationGetDetail;
            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, RiskIdentificationBean riskIdentificationBean, int position) {
                // Kept so that the dialogs, save, export and the EventBus handlers can reach the
                // form outside this callback.
                mMasterHolder = holder;
                // The record code is hidden for a new record and shown only when editing.
                holder.leRpNo.setTitle("编号").setValue(riskIdentificationBean.getIdentificationCode()).setVisibility(mID==0?View.GONE:View.VISIBLE);
                holder.teIdenticationName.setHint("请输入").setTitle("名称").setValue(riskIdentificationBean.getName()).mustInput();
                holder.leIdenticationType.setValue(riskIdentificationBean.getDName(), riskIdentificationBean.getDCode()).showArrow().setHint("请选择").setTitle("分类").mustInput();
                holder.leOrg.setHint("请选择").setTitle("部门");
                holder.teRiskPoint.setHint("请输入").setTitle("风险点").setValue(mRiskName);
                holder.leRiskPointType.setHint("请选择").showArrow().setTitle("风险点类型");
                holder.ciListView.setTitle("图片标识").setValue(riskIdentificationBean.getDetails());
                holder.fcgEnvironment.setTitle("环境情况");
                holder.freTextTure.setTitle("材质要求");
                holder.tePutup.setHint("请输入").setTitle("张贴位置").setValue(riskIdentificationBean.getPosition());
                holder.teInstallType.setHint("请输入").setTitle("安装方式").setValue(riskIdentificationBean.getInstallation());
                holder.meRemarks.setHint("请输入").setTitle("备注").setValue(riskIdentificationBean.getRemarks());
                holder.icvAttahcs.setTakeEdit(true).setValue(riskIdentificationBean.getJobSceneAttachs());
                holder.icvAttahcs.setTag("IdentificationAdd");
                holder.etWidth.setText(riskIdentificationBean.getWidth());
                holder.etHeight.setText(riskIdentificationBean.getHeight());
                if (!StringUtils.isNullOrWhiteSpace(mRpType)) {//当目视化标识列表传入风险点类型不为空时，显示选择的风险点类型
                    // getRpType turns the id into its display name using the record's RPTypeList.
                    // An id that is not in the list shows an empty label, but the id is still kept
                    // as the row's value.
                    holder.leRiskPointType.setValue(getRpType(mRpType, riskIdentificationBean.getRPTypeList()), mRpType);
                } else {
                    holder.leRiskPointType.setValue(getRpType(riskIdentificationBean.getRPType(), riskIdentificationBean.getRPTypeList()), riskIdentificationBean.getRPType());
                }
                // Export and this view only apply to a saved record, so both are hidden when mID
                // is 0.
                holder.btnImport.setVisibility(mID == 0 ? View.GONE : View.VISIBLE);
                holder.view.setVisibility(mID ==0?View.GONE: View.VISIBLE);
                // Tapping the risk point type opens a selection dialog over the record's
                // RPTypeList, seeded with the current value.
                holder.leRiskPointType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SelectDialog dialog = new SelectDialog();
                        dialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                            @Override
                            public boolean onSelect(IDNameBean idNameBean) {
                                // The name becomes the label and the ID the value, which save
                                // later sends as RPType.
                                mMasterHolder.leRiskPointType.setValue(idNameBean.getName(), idNameBean.getID());
                                return true;
                            }
                        });
                        dialog.show(getSupportFragmentManager(), "选择风险点类型", holder.leRiskPointType.getValue(), riskIdentificationBean.getRPTypeList(), false);
                    }
                });
                //环境情况
                if (riskIdentificationBean.getEnvironmentParamList() != null) {
                    // Each option is added by ID and name. A free-text item then holds the
                    // description, and setValue applies the saved selection. Material requirements
                    // below follow the same steps, and a null option list skips all of it.
                    for (IDNameBean idNameBean : riskIdentificationBean.getEnvironmentParamList()) {
                        holder.fcgEnvironment.addItem(idNameBean.getID(), idNameBean.getName());
                    }
                    holder.fcgEnvironment.addEditItem("environment", riskIdentificationBean.getEnvironmentDesc());
                    holder.fcgEnvironment.setValue(riskIdentificationBean.getEnvironment());
                }
                //材质要求
                if (riskIdentificationBean.getMaterialRequirementsParamList() != null) {
                    for (IDNameBean idNameBean : riskIdentificationBean.getMaterialRequirementsParamList()) {
                        holder.freTextTure.addItem(idNameBean.getID(), idNameBean.getName());
                    }
                    holder.freTextTure.addEditItem("textture", riskIdentificationBean.getMaterialRequirementsDesc());
                    holder.freTextTure.setValue(riskIdentificationBean.getMaterialRequirements());
                }
                //分类
                holder.leIdenticationType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPickerDialog();
                    }
                });
                //所属部门
                if (mID == 0 && StringUtils.isNullOrWhiteSpace(mOrgCode)) {//新增时
                    holder.leOrg.showArrow().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the chooser in ORG mode. The result comes back through
                            // onEvent(UserChooseEvent).
                            ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, "type", "ORG");
                        }
                    });
                } else if (mID != 0) {//编辑时
                    holder.leOrg.setValue(riskIdentificationBean.getOrgName(), riskIdentificationBean.getOrgCode());
                } else {//新增时已传入部门
                    if (!StringUtils.isNullOrWhiteSpace(mOrgCode)) {
                        holder.leOrg.setValue(mOrgName, mOrgCode);
                    }
                }
                holder.btnSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        save();
                    }
                });
                holder.btnImport.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        export();
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams httpParams) {
                super.addExtraParams(httpParams);
                // Added to both the template request and the detail request.
                httpParams.put("id", mID);
            }

            @Override
            public int getListViewId() {
                // Layout for the single form item. It must contain every id that MyViewHolder
                // binds.
                return R.layout.item_risk_identificdation_add;
            }
        });
    }

    /**
     * 获取风险点类型名称
     */
    private String getRpType(String id, List<IDNameBean> list) {
        // The list must not be null, or the loop throws. An unmatched id, for example "3" against
        // entries "1" and "2", yields this empty string.
        String value = "";
        for (IDNameBean idNameBean : list) {
            if (StringUtils.isEqual(idNameBean.getID(), id)) {
                return idNameBean.getName();
            }
        }
        return value;
    }

    /**
     * 导出
     */
    private void export() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", mID);
        // Fetches the export for the current id with a loading indicator. On success it opens the
        // returned attachment URL in the PDF screen.
        HttpUtils.getInstance().getLoading(getActivity(), HttpContent.GetRiskOpRegulationExport, httpParams, new JsonCallback<IDAttachsBean>() {
            @Override
            public void onSuccess(IDAttachsBean idAttachsBean) {
                ActivityUtils.launchActivity(getActivity(), CommonPDFActivity.class, "url", idAttachsBean.getAttachs());
                // This form is closed once the viewer has been launched.
                finish();
            }
        });
    }

    /**
     * 获取分类列表
     */
    private void loadDirectories() {
        HttpParams httpParams = new HttpParams();
        // Loads without a loading indicator. Only onSuccess assigns the list, so a failed request
        // leaves pickerBeans as it was.
        HttpUtils.getInstance().get(getActivity(), HttpContent.GetRiskIdentificationGetDirectories, httpParams, new JsonCallback<List<PickerBean>>() {
            @Override
            public void onSuccess(List<PickerBean> pickerBeanList) {
                // 得到目视化标识  分类列表
                pickerBeans = pickerBeanList;
            }
        });
    }

    /**
     * 列表弹出的Directorys:分类
     */
    private void showPickerDialog() {
        // Does nothing when the categories are missing or empty.
        if (pickerBeans != null && pickerBeans.size() > 0) {
            PickerDialog2 pickerDialog = new PickerDialog2();
            pickerDialog.setData(pickerBeans, "", "选择目视化标识分类");
            pickerDialog.setOnPickerResultListener(new PickerDialog2.OnPickerResultListener() {
                @Override
                public void onResult(String path, PickerBean temp, List<PickerBean> pickerBeans) {
                    // A null pick leaves the category row unchanged.
                    if (temp != null) {
                        // DName is shown as the label and DCode kept as the value, which save
                        // sends under the key DCode.
                        mMasterHolder.leIdenticationType.setValue(temp.getDName(), temp.getDCode());
                    }
                }
            });
            pickerDialog.show(getSupportFragmentManager(), "Picker");
        }
    }

    /**
     * 点击添加时，将添加的数据传回RiskIdentificationAddOrEditActivity
     *
     * @param identificationEvent 添加事件
     */
    @Subscribe
    public void onEvent(RiskIdentificationImageEvent identificationEvent) {
        // Adds the new entry to the list returned by getValue, then tells the view to refresh.
        // save reads getValue again to build the Details entries.
        mMasterHolder.ciListView.getValue().add(identificationEvent.getDetailsBeans());
        mMasterHolder.ciListView.setNotifyDataSetChanged();
    }

    /**
     * 用户选择事件
     */
    @Subscribe
    public void onEvent(UserChooseEvent userChooseEvent) {
        // Only the first chosen user counts. A null or empty list leaves the department unchanged.
        if (userChooseEvent.getUsers() != null && userChooseEvent.getUsers().size() > 0) {
            List<UserChooseBean> users = userChooseEvent.getUsers();
            mMasterHolder.leOrg.setValue(users.get(0).getOrgName(), users.get(0).getOrgCode());
        }
    }

    /**
     * 点击选择添加时，将选择的数据传回RiskIdentificationAddOrEditActivity
     *
     * @param selectEvent 选择事件
     */
    @Subscribe
    public void onEvent(RiskIdentificationChooseEvent selectEvent) {
        // The whole selection event is handed to the list view to process.
        mMasterHolder.ciListView.setIdentificationEvent(selectEvent);
    }

    /**
     * 保存修改
     */
    private void save() {
        // Reads every field from the bound form, so it depends on mMasterHolder having been set by
        // onBindViewHolder.
        String identificationName = mMasterHolder.teIdenticationName.getValue();//名称
        String identificationType = mMasterHolder.leIdenticationType.getValue();//分类
        String orgCode = mMasterHolder.leOrg.getValue();//部门
        String riskPoint = mMasterHolder.teRiskPoint.getValue();//风险点
        String riskPointType = mMasterHolder.leRiskPointType.getValue();//风险点类型
        List<RiskIdentificationBean.DetailsBean> detailsBeans = mMasterHolder.ciListView.getValue();//图片标识
        String jobSceneAttachs = mMasterHolder.icvAttahcs.getValue();//风险点安全作业现场
        String width = mMasterHolder.etWidth.getText().toString();//宽
        String height = mMasterHolder.etHeight.getText().toString();//高
        String environment = mMasterHolder.fcgEnvironment.getValue();//环境情况
        String environmentDesc = mMasterHolder.fcgEnvironment.getEditValue();//环境情况备注
        String materialRequirements = mMasterHolder.freTextTure.getValue();//材质要求
        String materialRequirementsDesc = mMasterHolder.freTextTure.getEditValue();//材质要求备注
        String position = mMasterHolder.tePutup.getValue();//张贴位置
        String installation = mMasterHolder.teInstallType.getValue();//安装方式
        String remarks = mMasterHolder.meRemarks.getValue();//备注

        // Only the name and the category are checked, matching the two rows marked mustInput.
        // Every other field may be sent blank.
        if (StringUtils.isNullOrWhiteSpace(identificationName)) {
            MessageUtils.showCusToast(getActivity(), "请输入名称");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(identificationType)) {
            MessageUtils.showCusToast(getActivity(), "请选择分类");
            return;
        }

        HttpParams httpParams = new HttpParams();
        // New records and edits go to the same endpoint. Only this ID differs between the two.
        httpParams.put("ID", mID);//目视化标识编码
        httpParams.put("Name", identificationName);//目视化标识名称
        httpParams.put("DCode", identificationType);//目视化标识分类
        httpParams.put("OrgCode", orgCode);//部门
        httpParams.put("RiskPointName", riskPoint);//风险点名称
        httpParams.put("RPType", riskPointType);//风险点类型
        httpParams.put("JobSceneAttachs", jobSceneAttachs);
        httpParams.put("Width", width);
        httpParams.put("Height", height);
        httpParams.put("Environment", environment);
        httpParams.put("EnvironmentDesc", environmentDesc);
        httpParams.put("MaterialRequirements", materialRequirements);
        httpParams.put("MaterialRequirementsDesc", materialRequirementsDesc);
        httpParams.put("Position", position);
        httpParams.put("Installation", installation);
        httpParams.put("Remarks", remarks);
        // RPCode comes from the intent rather than the form, so it is null when the caller passed
        // none.
        httpParams.put("RPCode", mRPCode);//风险点编号

        // Details are sent as indexed keys. For example, two entries give Details[0].Attachs
        // through Details[1].ControlMeasures, and an empty list adds none.
        for (int i = 0; i < detailsBeans.size(); i++) {
            httpParams.put("Details[" + i + "].Attachs", detailsBeans.get(i).getAttachs());
            httpParams.put("Details[" + i + "].AttachsName", detailsBeans.get(i).getAttachsName());
            httpParams.put("Details[" + i + "].ControlMeasures", detailsBeans.get(i).getControlMeasures());
        }
        // A new HttpUtils is created to carry the saving title for this post.
        new HttpUtils().withPostTitle("保存中").postLoading(getActivity(), HttpContent.PostRiskOpRegulationPostIdentification, httpParams, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                MessageUtils.showCusToast(getActivity(), mID == 0 ? "保存成功" : "修改成功");
                // Broadcast only after a successful post. A failed post sends no event and keeps
                // the form open.
                EventBus.getDefault().post(new RiskIdentificationAddEvent());
                finish();
            }
        });
    }

    /**
     * Holder for the one form item. Its fields are package-private so that the matching
     * _ViewBinding class can set and clear them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.le_rp_no)
        LabelEdit leRpNo;
        @BindView(R.id.te_identication_name)
        TextEdit teIdenticationName;
        @BindView(R.id.le_identication_type)
        LabelEdit leIdenticationType;
        @BindView(R.id.le_org)
        LabelEdit leOrg;
        @BindView(R.id.le_risk_point_type)
        LabelEdit leRiskPointType;
        @BindView(R.id.te_risk_point)
        TextEdit teRiskPoint;
        @BindView(R.id.et_width)
        EditText etWidth;
        @BindView(R.id.et_height)
        EditText etHeight;
        @BindView(R.id.icv_attachs)
        ImageChooseView icvAttahcs;
        @BindView(R.id.fcg_environment)
        FlowCheckGroup fcgEnvironment;
        @BindView(R.id.fre_texture)
        FlowRadioEdit freTextTure;
        @BindView(R.id.te_putup)
        TextEdit tePutup;
        @BindView(R.id.te_install_type)
        TextEdit teInstallType;
        @BindView(R.id.me_remarks)
        MemoEdit meRemarks;
        @BindView(R.id.ci_listview)
        CustomIdentificationListView ciListView;
        @BindView(R.id.btn_save)
        Button btnSave;
        @BindView(R.id.btn_import)
        Button btnImport;
        /**
         * Shown or hidden together with the export button, so it is visible only when editing.
         */
        @BindView(R.id.view)
        View view;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
