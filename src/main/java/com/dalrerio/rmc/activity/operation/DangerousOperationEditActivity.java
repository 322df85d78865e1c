/*
 * Loads one dangerous-operation record from the server, shows it in a single list item for
 * editing, and sends the edited record back. The operation type and id come from the launching
 * intent: addExtraParams sends them with the load request, and the same values choose which rows
 * are visible and which endpoint the save goes to. onBindViewHolder fills the widgets and keeps
 * the bound holder in mMasterHolder. onClick, the DangerousOperationTableEvent handler and
 * saveOperation all use that holder, so they depend on the item having been bound first. Analysis
 * and measure lists come back through EventBus, and saveOperation checks the widgets before
 * posting flattened, indexed form parameters.
 */
package com.dalrerio.rmc.activity.operation;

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
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.FlowCheckGroup;
import com.dalrerio.library.widget.edit.CheckEdit;
import com.dalrerio.library.widget.edit.ImageChooseEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.user.UserChoosePagerListActivity;
import com.dalrerio.rmc.activity.user.UserOrSectionActivity;
import com.dalrerio.rmc.entity.DangerousOperationBean;
import com.dalrerio.rmc.entity.DangerousOperationBean2;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.dalrerio.rmc.widget.MultiSignEdit;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.DangerousOperationTableEvent;
import ygfx.event.OperationDangerousEditEvent;
import ygfx.event.UserChooseEvent;

/**
 * The activity binds records of type DangerousOperationBean2 to MyViewHolder through
 * BaseMasterActivity, whose mMaster bean and mMasterHolder field are shared by every method below.
 */
public class DangerousOperationEditActivity extends BaseMasterActivity<DangerousOperationBean2, DangerousOperationEditActivity.MyViewHolder> {
    /**
     * Holds the intent's "type" extra. It is sent as operationType when loading, and it is
     * compared with "Fire" and "LimitedSpace" to decide which analysis rows are shown; it is null
     * if the extra is missing.
     */
    private String mType;
    /**
     * Holds the intent's "id" extra, which is 0 when the extra is absent. saveOperation sends it
     * as ID and uses it to pick the edit endpoint (greater than 0) or the add endpoint.
     */
    private int mId;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Both extras are read before setSupport, so the fields are already set when
        // addExtraParams and the bind callback later use them.
        mType = getIntent().getStringExtra("type");
        mId = getIntent().getIntExtra("id", 0);
        setTitle("编辑危险作业实施");
        // The support object supplies the load URL, the item layout, the Gson target type and the
        // extra request parameters, and it binds each loaded bean into its holder.
        setSupport(new PageListSupport<DangerousOperationBean2, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the full generic type
                // PageBean<DangerousOperationBean2> at runtime, so the JSON response can be turned
                // into typed beans.
                return new TypeToken<PageBean<DangerousOperationBean2>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.GetOperationDangerousGetEditDetail;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_dangerous_operation_edit;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("operationType", mType);
                params.put("id", mId);
            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, final DangerousOperationBean2 bean, int position) {
                // Keeps the bound holder so that click handling, event handling and saving can
                // read the widgets later.
                mMasterHolder = holder;
                holder.RiskFactors.setTitle("危险因素").setTitleWidth(100).mustInput();
                // Options are added and the selected risk factor is restored only when the bean
                // has a list of factors; otherwise the group keeps no options and no value.
                if (bean.getRiskFactors() != null) {
                    for (IDNameBean nameBean : bean.getRiskFactors()) {
                        holder.RiskFactors.addItem(nameBean.getID(), nameBean.getName());
                    }
                    holder.RiskFactors.setValue(bean.getRiskFactor());
                }
                holder.RiskFactorDesc.setHint("请输入").setTopTitle("危险因素描述").setValue(bean.getRiskFactorDesc()).setTitleWidth(100);
                holder.is_analyze_user.setChecked(bean.isAnalysis()).setTitle("涉及作业分析").setTitleWidth(100);
                // Toggling the checkbox writes the flag straight into the bean, because
                // saveOperation reads IsAnalysis from the bean, not from the widget.
                holder.is_analyze_user.setOnCheckedChangedListener(new CheckEdit.OnCheckedChangedListener() {
                    @Override
                    public void onChanged(boolean result) {
                        bean.setAnalysis(result);
                        // For LimitedSpace the analysis row stays visible whatever the checkbox
                        // says. For any other type it follows the checkbox: with type Fire,
                        // unchecking hides the row.
                        holder.leAnalyzeUser.setVisibility((result || StringUtils.isEqual(mType, "LimitedSpace")) ? View.VISIBLE : View.GONE);
                    }
                });
                holder.iceSceneImgAttach.setTag("sceneimgAttach").setTitle("现场照片").setValue(bean.getSceneImgAttach()).setTitleWidth(100).mustInput();
                holder.EduTrainContent.setTitle("交底内容").setValue(bean.getEduTrainContent()).setTitleWidth(100).mustInput();
                holder.EduTrainAttach.setTitle("交底附件").setValue(bean.getEduTrainAttach()).setTitleWidth(100);
                holder.WorkUnitContent.setHint("请输入").setTopTitle("作业单位(相关方)意见").setValue(bean.getWorkUnitContent()).mustInput();
                holder.EduTrainSignAttach.setMaxSignCnt(Integer.MAX_VALUE).setTitle("实施安全教育人签名").setValue(bean.getEduTrainSignAttach()).setTitleWidth(100).mustInput();
                holder.EduBeEducatedSignAttach.setMaxSignCnt(Integer.MAX_VALUE).setTitle("接受安全教育人签名").setValue(bean.getEduBeEducatedSignAttach()).setTitleWidth(100).mustInput();
                holder.WorkUnitSignAttach.setMaxSignCnt(Integer.MAX_VALUE).setTitle("作业单位(相关方)签名").setValue(bean.getWorkUnitSignAttach()).setTitleWidth(100).mustInput();

                // The analysis row shows a summary built from the size of the details list, for
                // example 3 entries give the count 3 in the formatted text. A null or empty list
                // shows an empty value, so the hint appears instead.
                holder.leAnalyzeUser.showArrow().setHint("请设置").setTitle("作业分析").setTitleWidth(100).setValue((bean.getDetails() != null && bean.getDetails().size() > 0) ? String.format("已设置%d项", bean.getDetails().size()) : "");
                // count the measures already confirmed with result "Y"
                int total = 0;
                // Only measure items whose result is exactly "Y" are counted. For example, two
                // details whose items have results Y,N and Y give total 2. A null details2 or
                // grandsons list throws inside the loop; the exception is caught and total keeps
                // whatever was counted before that point.
                try {
                    for (DangerousOperationBean.DetailsBean detailsBean : bean.getDetails2()) {
                        for (DangerousOperationBean.DetailsBean.GrandsonsBean grandsonsBean : detailsBean.getGrandsons()) {
                            if ("Y".equals(grandsonsBean.getMeasureResult()))
                                total++;
                        }
                    }
                } catch (Exception e) {
                }
                holder.leMeasureContent.showArrow().setHint("请设置").setTitle("措施内容").setTitleWidth(100).setValue(total != 0 ? String.format("已设置%d项", total) : "").mustInput();

                // The analysis checkbox appears only for Fire and LimitedSpace. The analysis row
                // appears for LimitedSpace always, for Fire only when the bean's analysis flag is
                // set, and for every other type never.
                holder.is_analyze_user.setVisibility((StringUtils.isEqual(mType, "Fire") || StringUtils.isEqual(mType, "LimitedSpace")) ? View.VISIBLE : View.GONE);
                holder.leAnalyzeUser.setVisibility(((bean.isAnalysis() && StringUtils.isEqual(mType, "Fire")) || StringUtils.isEqual(mType, "LimitedSpace")) ? View.VISIBLE : View.GONE);
                // The rows and both buttons send their clicks to this activity's onClick, which
                // tells them apart by view id.
                holder.leAnalyzeUser.setOnClickListener(getActivity());
                holder.leMeasureContent.setOnClickListener(getActivity());
                holder.btnSubmit.setOnClickListener(getActivity());
                holder.btnSave.setOnClickListener(getActivity());
            }
        });
    }

    /**
     * Dispatches on view id after the base class has handled the click.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Opens single-choice user selection tagged "applyUser". The chosen users come back as a
        // UserChooseEvent carrying that tag, which onEvent matches on.
        if (v.getId() == R.id.le_apply_user) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isMulti", false);
            bundle.putBoolean("accounted", true);
            bundle.putString("tag", "applyUser");
            ActivityUtils.launchActivity(getActivity(), UserChoosePagerListActivity.class, bundle);
        } else if (v.getId() == R.id.le_apply_post) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "ORG");
            bundle.putString("tag", "applyPost");
            ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);
        } else if (v.getId() == R.id.le_operation_post) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "ORG");
            bundle.putString("tag", "operationPost");
            ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);
        } else if (v.getId() == R.id.le_operation_user) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "addOperation");
            bundle.putString("operationType", mMaster.getOperationType());
            bundle.putSerializable("userType", (Serializable) mMaster.getUserTypes());
            bundle.putSerializable("details2", (Serializable) mMaster.getDetails2());
        } else if (v.getId() == R.id.le_analyze_user) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "addAnalyze");
            bundle.putString("EnterpriseCode", mMaster.getEnterpriseCode());
            bundle.putSerializable("ActivityType", (Serializable) mMaster.getActivityTypes());
            bundle.putSerializable("details3", (Serializable) mMaster.getDetails());
        } else if (v.getId() == R.id.le_measure_content) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "addMeasure");
            bundle.putSerializable("ConfirmingPartys", (Serializable) mMaster.getConfirmingPartys());
            bundle.putSerializable("detailsBean", (Serializable) mMaster.getDetails2());
        } else if (v.getId() == R.id.btn_submit) {
            // Submit and save share one path; the only difference is the IsPublish flag sent to
            // the server, true here and false for save.
            saveOperation(true);
        } else if (v.getId() == R.id.btn_save) {
            saveOperation(false);
        }
    }

    @Subscribe
    public void onEvent(UserChooseEvent event) {
        if (StringUtils.isEqual(event.getTag(), "applyUser")) {
            List<String> userNames = new ArrayList<>();
            List<String> chnNames = new ArrayList<>();
            List<String> orgNames = new ArrayList<>();
            List<String> orgCodes = new ArrayList<>();
            for (UserChooseBean bean : event.getUsers()) {
                userNames.add(bean.getUserName());
                chnNames.add(bean.getChnName());
                orgNames.add(bean.getOrgName());
                orgCodes.add(bean.getOrgCode());
            }
        } else if (StringUtils.isEqual(event.getTag(), "applyPost")) {
            List<String> orgNames = new ArrayList<>();
            List<String> orgCodes = new ArrayList<>();
            for (UserChooseBean bean : event.getUsers()) {
                orgNames.add(bean.getOrgName());
                orgCodes.add(bean.getOrgCode());
            }
        } else if (StringUtils.isEqual(event.getTag(), "operationPost")) {
            List<String> orgNames = new ArrayList<>();
            List<String> orgCodes = new ArrayList<>();
            for (UserChooseBean bean : event.getUsers()) {
                orgNames.add(bean.getOrgName());
                orgCodes.add(bean.getOrgCode());
            }
        }
    }

    /**
     * Receives the lists edited on the analysis and measure screens, replaces the matching list on
     * the master bean, and refreshes the summary row. It needs mMasterHolder to be set, which
     * happens when the item is bound.
     */
    @Subscribe
    public void onEvent(DangerousOperationTableEvent event) {
        if (StringUtils.isEqual(event.getType(), "addAnalyze")) {
            mMaster.setDetails(event.getAnalysisBeans());
            // Uses the same count-or-empty summary as onBindViewHolder, so the row reads the same
            // after an edit as it did after loading.
            mMasterHolder.leAnalyzeUser.setValue(mMaster.getDetails() != null && mMaster.getDetails().size() > 0 ? String.format("已设置%d项", mMaster.getDetails().size()) : "");
        } else if (StringUtils.isEqual(event.getType(), "addMeasure")) {
            mMaster.setDetails2(event.getMeasureBeans());
            // Repeats the bind-time count of measure items whose result is "Y", including the
            // caught exception on a null inner list.
            int total = 0;
            try {
                for (DangerousOperationBean.DetailsBean detailsBean : mMaster.getDetails2()) {
                    for (DangerousOperationBean.DetailsBean.GrandsonsBean grandsonsBean : detailsBean.getGrandsons()) {
                        if ("Y".equals(grandsonsBean.getMeasureResult()))
                            total++;
                    }
                }
            } catch (Exception e) {
            }
            mMasterHolder.leMeasureContent.setValue(total != 0 ? String.format("已设置%d项", total) : "");
        }
    }

    /**
     * Checks the required widgets in a fixed order. The first empty one (as judged by
     * StringUtils.isNullOrJsonEmpty) shows a toast and returns before any request is made, so the
     * user sees one message at a time.
     */
    private void saveOperation(boolean isPublish) {
        if (StringUtils.isNullOrJsonEmpty(mMasterHolder.RiskFactors.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请选择危险因素");
            return;
        }

        if (StringUtils.isNullOrJsonEmpty(mMasterHolder.iceSceneImgAttach.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请选择现场照片");
            return;
        }

        if (StringUtils.isNullOrJsonEmpty(mMasterHolder.EduTrainContent.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请填写交底内容");
            return;
        }

        if (StringUtils.isNullOrJsonEmpty(mMasterHolder.EduTrainSignAttach.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请选择实施安全教育人签名");
            return;
        }

        if (StringUtils.isNullOrJsonEmpty(mMasterHolder.EduBeEducatedSignAttach.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请选择接受安全教育人签名");
            return;
        }

        if (StringUtils.isNullOrJsonEmpty(mMasterHolder.WorkUnitContent.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请填写作业单位(相关方)意见");
            return;
        }

        if (StringUtils.isNullOrJsonEmpty(mMasterHolder.WorkUnitSignAttach.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请选择作业单位(相关方)签名");
            return;
        }

        // Builds a fresh set of form parameters for each attempt, so keys added before a later
        // check fails are simply dropped.
        HttpParams params = new HttpParams();
        params.put("ID", mId);
        params.put("OperationType", mMaster.getOperationType());
        params.put("OperationLevel", mMaster.getOperationLevel());
        params.put("Status", mMaster.getStatus());

        // The create and edit audit fields are sent back unchanged from the loaded master bean.
        params.put("CreateDate", mMaster.getCreateDate());
        params.put("CreateUserName", mMaster.getCreateUserName());
        params.put("CreateChnName", mMaster.getCreateChnName());
        params.put("EditDate", mMaster.getEditDate());
        params.put("EditUserName", mMaster.getEditUserName());
        params.put("EditChnName", mMaster.getEditChnName());

        params.put("IsPublish", isPublish);
        params.put("EnterpriseCode", mMaster.getEnterpriseCode());
        // Editable field values come from the widgets rather than the bean, because the bean is
        // not updated as the user types.
        params.put("RiskFactor", mMasterHolder.RiskFactors.getValue());
        params.put("RiskFactorDesc", mMasterHolder.RiskFactorDesc.getValue());
        params.put("IsAnalysis", mMaster.isAnalysis());
        params.put("SceneImgAttach", mMasterHolder.iceSceneImgAttach.getValue());

        params.put("EduTrainContent", mMasterHolder.EduTrainContent.getValue());
        params.put("EduTrainAttach", mMasterHolder.EduTrainAttach.getValue());
        params.put("EduTrainSignAttach", mMasterHolder.EduTrainSignAttach.getValue());
        params.put("EduBeEducatedSignAttach", mMasterHolder.EduBeEducatedSignAttach.getValue());
        params.put("WorkUnitContent", mMasterHolder.WorkUnitContent.getValue());
        params.put("WorkUnitSignAttach", mMasterHolder.WorkUnitSignAttach.getValue());

        // The analysis list is required only while the analysis flag is set. When the flag is set
        // and the list is empty, a toast is shown and nothing is posted.
        if (mMaster.isAnalysis()) {
            if (mMaster.getDetails() != null && mMaster.getDetails().size() > 0) {

                // Each analysis entry is flattened into indexed keys, and its child items get a
                // second index. For example, the first child of the second entry is sent as
                // Details[1].Grandsons[0].AnalysisName.
                for (int i = 0; i < mMaster.getDetails().size(); i++) {
                    DangerousOperationBean.Details3Bean details3Bean = mMaster.getDetails().get(i);
                    params.put("Details[" + i + "].AnalysisDate", details3Bean.getAnalysisDate());
                    params.put("Details[" + i + "].AnalysisResult", details3Bean.getAnalysisResult());
                    params.put("Details[" + i + "].ActivityType", details3Bean.getActivityType());
                    params.put("Details[" + i + "].AnalysisUserName", details3Bean.getAnalysisUserName());
                    params.put("Details[" + i + "].AnalysisChnName", details3Bean.getAnalysisChnName());
                    params.put("Details[" + i + "].ID", details3Bean.getID());
                    if (details3Bean.getGrandsons() != null && details3Bean.getGrandsons().size() > 0) {
                        for (int j = 0; j < details3Bean.getGrandsons().size(); j++) {
                            DangerousOperationBean.Details3Bean.GrandsonsBean grandsonsBean = details3Bean.getGrandsons().get(j);
                            params.put("Details[" + i + "].Grandsons[" + j + "].AnalysisName", grandsonsBean.getAnalysisName());
                            params.put("Details[" + i + "].Grandsons[" + j + "].AnalysisStandard", grandsonsBean.getAnalysisStandard());
                            params.put("Details[" + i + "].Grandsons[" + j + "].AnalysisDescription", grandsonsBean.getAnalysisDescription());
                            params.put("Details[" + i + "].Grandsons[" + j + "].AnalysisPointName", grandsonsBean.getAnalysisPointName());
                        }
                    }
                }
            } else {
                MessageUtils.showCusToast(getActivity(), "请填写作业分析");
                return;
            }
        }
        // Measure details are sent whenever any exist, whatever the analysis flag says. Every
        // child item must have a measure result and signature attachments, checked in list order.
        if (mMaster.getDetails2() != null && mMaster.getDetails2().size() > 0) {
            for (int i = 0; i < mMaster.getDetails2().size(); i++) {
                DangerousOperationBean.DetailsBean detailsBean = mMaster.getDetails2().get(i);
                params.put("Details2[" + i + "].MeasureType", detailsBean.getMeasureType());
                params.put("Details2[" + i + "].DetailTitle", detailsBean.getDetailTitle());
                params.put("Details2[" + i + "].ID", detailsBean.getID());
                if (detailsBean.getGrandsons() != null && detailsBean.getGrandsons().size() > 0) {
                    for (int j = 0; j < detailsBean.getGrandsons().size(); j++) {
                        DangerousOperationBean.DetailsBean.GrandsonsBean grandsonsBean = detailsBean.getGrandsons().get(j);
                        params.put("Details2[" + i + "].Grandsons[" + j + "].MeasureType", grandsonsBean.getMeasureType());
                        params.put("Details2[" + i + "].Grandsons[" + j + "].ItemName", grandsonsBean.getItemName());
                        params.put("Details2[" + i + "].Grandsons[" + j + "].MeasureResult", grandsonsBean.getMeasureResult());

                        // The first child with no result aborts the save, and the toast names that
                        // detail's title and item name. For example, in detail 0, item 2 stops the
                        // save even if later details are complete.
                        if(StringUtils.isNullOrJsonEmpty(grandsonsBean.getMeasureResult())){
                            MessageUtils.showCusToast(getActivity(),detailsBean.getDetailTitle()+"措施下"+grandsonsBean.getItemName()+"还未完成");
                            return;
                        }
                        if(StringUtils.isNullOrJsonEmpty(grandsonsBean.getSignAttachs())){
                            MessageUtils.showCusToast(getActivity(),"请确认措施内容所有确认方均已签字");
                            return;
                        }

                        // Attachments, description, CP code and CP name are added only after both
                        // checks pass for that child.
                        params.put("Details2[" + i + "].Grandsons[" + j + "].Attachs", grandsonsBean.getAttachs());
                        params.put("Details2[" + i + "].Grandsons[" + j + "].Desc", grandsonsBean.getDesc());
                        params.put("Details2[" + i + "].Grandsons[" + j + "].CPCode", grandsonsBean.getCPCode());
                        params.put("Details2[" + i + "].Grandsons[" + j + "].CPName", grandsonsBean.getCPName());
                        params.put("Details2[" + i + "].Grandsons[" + j + "].SignAttachs", grandsonsBean.getSignAttachs());
                    }
                }
            }
        }

        // An id of 0, which is the default when the intent has no id, posts to the add endpoint;
        // any positive id posts to the edit endpoint. postLoading receives the activity as
        // context.
        new HttpUtils().postLoading(getActivity(), mId > 0 ? HttpContent.GetOperationDangerousEdit : HttpContent.GetOperationDangerousAdd, params, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                MessageUtils.showCusToast(getActivity(), "保存成功");
                // On success the activity notifies subscribers of OperationDangerousEditEvent and
                // then closes itself.
                EventBus.getDefault().post(new OperationDangerousEditEvent());
                finish();
            }
        });
    }

    /**
     * Holds the widgets of the single edit item. Each field is injected by ButterKnife from the
     * view with the id given in its annotation, and onBindViewHolder and saveOperation read them
     * through mMasterHolder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.RiskFactors)
        FlowCheckGroup RiskFactors;
        @BindView(R.id.RiskFactorDesc)
        MemoEdit RiskFactorDesc;
        @BindView(R.id.is_analyze_user)
        CheckEdit is_analyze_user;
        @BindView(R.id.le_analyze_user)
        LabelEdit leAnalyzeUser;
        @BindView(R.id.ice_scene_img_attach)
        ImageChooseEdit iceSceneImgAttach;
        @BindView(R.id.EduTrainContent)
        MemoEdit EduTrainContent;
        @BindView(R.id.EduTrainAttach)
        LabelFileEdit EduTrainAttach;
        @BindView(R.id.EduTrainSignAttach)
        MultiSignEdit EduTrainSignAttach;
        @BindView(R.id.EduBeEducatedSignAttach)
        MultiSignEdit EduBeEducatedSignAttach;
        @BindView(R.id.WorkUnitContent)
        MemoEdit WorkUnitContent;
        @BindView(R.id.WorkUnitSignAttach)
        MultiSignEdit WorkUnitSignAttach;
        @BindView(R.id.btn_save)
        Button btnSave;
        @BindView(R.id.btn_submit)
        Button btnSubmit;
        @BindView(R.id.le_measure_content)
        LabelEdit leMeasureContent;


        /**
         * The constructor only passes the item view to RecyclerView.ViewHolder; it does no setup
         * of its own.
         */
        public MyViewHolder(View itemView) {
            super(itemView);

        }
    }
}
