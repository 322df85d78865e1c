/*
 * Shows one hazardous-work approval record as a single-item form and submits it, in add, edit or
 * read-only detail mode chosen from intent extras. initView reads the extras, sets the title and
 * installs a PageListSupport that tells the base activity which URL to load, how to parse it and
 * how to bind the bean. Binding stores the holder and bean in the inherited mMasterHolder and
 * mMaster, and postData later reads both, so submission depends on a bind having happened first.
 * After a successful post the activity broadcasts a refresh event on EventBus and closes.
 */
package com.dalrerio.rmc.jy.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.jy.entity.JyDangerousAuditBean;
import com.dalrerio.rmc.jy.fragment.JyDangerousAuditFragment;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

/***
 * 危险作业审批表（新增、编辑、详情）
 */
public class JyDangerousAuditAndAddActivity extends BaseMasterActivity<JyDangerousAuditBean, JyDangerousAuditAndAddActivity.MyViewHolder> {
    /**
     * True for read-only detail mode, where every input is disabled and the submit button is
     * hidden.
     */
    private boolean isData;
    /**
     * Record id from the intent, or -1 when none was passed.
     */
    private int mID;

    @Override
    protected void initView(View view) {
        super.initView(view);
        isData = getIntent().getBooleanExtra("isData", false);
        mID = getIntent().getIntExtra("id",-1);
        // Detail mode wins over the id. Any id of 0 or more gives the edit title, but getDataUrl
        // and addExtraParams treat only ids above 0 as an existing record, so an id of 0 shows the
        // edit title while loading a fresh entity.
        if (isData)
            setTitle("危险作业审批表[详情]");
        else if (mID > -1)
            setTitle("危险作业审批表[编辑]");
        else
            setTitle("危险作业审批表[新增]");
        setSupport(new PageListSupport<JyDangerousAuditBean, MyViewHolder>() {

            // Gson TypeToken captures the full generic type PageBean<JyDangerousAuditBean>, which
            // a plain class literal cannot express because of erasure.
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<JyDangerousAuditBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // An existing record (for example id 12) loads its detail. Otherwise (-1 or 0) the
                // init-entity URL gives a blank starting bean.
                if (mID > 0)
                    return HttpContent.JYDangerousAuditGetDetail;
                return HttpContent.JYDangerousAuditInitEntity;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_jy_dangerous_audit_add;
            }

            // Also keeps the holder and bean in the inherited master fields, which postData reads
            // when the button is clicked.
            @Override
            public void onBindViewHolder(MyViewHolder holder, JyDangerousAuditBean bean, int position) {
                mMasterHolder = holder;
                mMaster = bean;
                // The submit button is hidden in detail mode, so postData can only be reached in
                // add or edit mode.
                holder.btnSign.setVisibility(isData ? View.GONE : View.VISIBLE);
                holder.btnSign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        postData();
                    }
                });

                // Disabling happens before values are filled in, so the fields still show the
                // loaded data but cannot be changed.
                if (isData) {
                    holder.OpCompanyName.setEnabled(false);
                    holder.OpAddress.setEnabled(false);
                    holder.RecordUser.setEnabled(false);
                    holder.OpProject.setEnabled(false);
                    holder.OpUser.setEnabled(false);
                    holder.EHSMainUser.setEnabled(false);
                    holder.SuperviseMainUser.setEnabled(false);
                    holder.OpStartDate.setEnabled(false);
                    holder.OpEndDate.setEnabled(false);
                    holder.Dangerous.setEnabled(false);
                    holder.Measures.setEnabled(false);
                    holder.OpCompanyOpinion.setEnabled(false);
                    holder.SuperviseOpinion.setEnabled(false);
                    holder.RecordUser.setEnabled(false);
                }

                // Each field chain sets hint, title and value, and null or empty bean values
                // become "". Fields marked with mustInput are the ones postData rejects when
                // blank, while the four memo fields below are optional.
                holder.OpCompanyName.setHint("请输入").setTitle("作业单位").setValue(StringUtils.emptyOrDefault(bean.getOpCompanyName(), "")).mustInput();//作业单位名称
                holder.OpAddress.setHint("请输入").setTitle("作业地点").setValue(StringUtils.emptyOrDefault(bean.getOpAddress(), "")).mustInput();//作业地点
                holder.RecordUser.setHint("请输入").setTitle("记录人").setValue(StringUtils.emptyOrDefault(bean.getRecordUser(), "")).mustInput();//记录人
                holder.OpProject.setHint("请输入").setTitle("作业项目").mustInput().setValue(StringUtils.emptyOrDefault(bean.getOpProject(), ""));//作业项目
                holder.OpUser.setHint("请输入").setTitle("作业人员").mustInput().setValue(StringUtils.emptyOrDefault(bean.getOpUser(), ""));//作业人员
                holder.EHSMainUser.setHint("请输入").setTitle("安全负责人").setValue(StringUtils.emptyOrDefault(bean.getEHSMainUser(), "")).mustInput();//安全负责人
                holder.SuperviseMainUser.setHint("请输入").setTitle("现场指挥或监督人").setValue(StringUtils.emptyOrDefault(bean.getSuperviseMainUser(), "")).mustInput();//现场指挥或监督人
                // Both date fields use minute precision, for example 2023-05-01 08:30, and their
                // text is sent unchanged by postData.
                holder.OpStartDate.setFormatType("yyyy-MM-dd HH:mm").setHint("请选择").setTitle("作业时间(起)").setValue(StringUtils.emptyOrDefault(bean.getOpStartDate(), "")).mustInput();//作业开始时间
                holder.OpEndDate.setFormatType("yyyy-MM-dd HH:mm").setHint("请选择").setTitle("作业时间(止)").setValue(StringUtils.emptyOrDefault(bean.getOpEndDate(), "")).mustInput();//作业结束时间
                holder.Dangerous.setHint("请输入").setTopTitle("可能引起的危害").setValue(StringUtils.emptyOrDefault(bean.getDangerous(), ""));//可能引起的危害
                holder.Measures.setHint("请输入").setTopTitle("预防措施").setValue(StringUtils.emptyOrDefault(bean.getMeasures(), ""));//预防措施
                holder.OpCompanyOpinion.setHint("请输入").setTopTitle("作业单位意见").setValue(StringUtils.emptyOrDefault(bean.getOpCompanyOpinion(), ""));//作业单位意见
                holder.SuperviseOpinion.setHint("请输入").setTopTitle("监狱安全监督部门意见").setValue(StringUtils.emptyOrDefault(bean.getSuperviseOpinion(), ""));//监狱安全监督部门意见
                holder.RecordUser.setHint("请输入").setTitle("记录人").setValue(StringUtils.emptyOrDefault(bean.getRecordUser(), "")).mustInput();//记录人
            }

            // Sends id only for an existing record. A new record is requested with parentId 0
            // instead.
            @Override
            public void addExtraParams(HttpParams params) {
                if (mID > 0)
                    params.put("id", mID);
                else
                    params.put("parentId", 0);
            }
        });
    }

    /**
     * Fields are package-private so the generated ViewBinding class can assign them from R.id
     * lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.OpCompanyName)
        TextEdit OpCompanyName;
        @BindView(R.id.OpAddress)
        TextEdit OpAddress;
        @BindView(R.id.OpProject)
        TextEdit OpProject;
        @BindView(R.id.OpUser)
        TextEdit OpUser;
        @BindView(R.id.EHSMainUser)
        TextEdit EHSMainUser;
        @BindView(R.id.SuperviseMainUser)
        TextEdit SuperviseMainUser;
        @BindView(R.id.OpStartDate)
        DateEdit OpStartDate;
        @BindView(R.id.OpEndDate)
        DateEdit OpEndDate;
        @BindView(R.id.Dangerous)
        MemoEdit Dangerous;
        @BindView(R.id.Measures)
        MemoEdit Measures;
        @BindView(R.id.OpCompanyOpinion)
        MemoEdit OpCompanyOpinion;
        @BindView(R.id.SuperviseOpinion)
        MemoEdit SuperviseOpinion;
        @BindView(R.id.RecordUser)
        TextEdit RecordUser;
        @BindView(R.id.btn_sign)
        Button btnSign;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Checks required fields in display order and stops at the first blank one with a toast naming
     * it. Whitespace-only input counts as blank, so "  " in OpAddress stops here with the address
     * message.
     */
    private void postData() {
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.OpCompanyName.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入作业单位");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.OpAddress.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入作业地点");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.OpProject.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入作业项目");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.OpUser.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入作业人员");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.EHSMainUser.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入安全负责人");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.SuperviseMainUser.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入现场指挥或监督人");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.OpStartDate.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入作业时间(起)");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.OpEndDate.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入作业时间(止)");
            return;
        }

        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.RecordUser.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入记录人");
            return;
        }

        // ID comes from the loaded bean, not from mID, so a new record submits whatever ID the
        // init-entity response carried.
        HttpParams params = new HttpParams();
        params.put("ID", mMaster.getID());
        params.put("OpCompanyName", mMasterHolder.OpCompanyName.getValue());
        params.put("OpAddress", mMasterHolder.OpAddress.getValue());
        params.put("OpProject", mMasterHolder.OpProject.getValue());
        params.put("OpUser", mMasterHolder.OpUser.getValue());
        params.put("EHSMainUser", mMasterHolder.EHSMainUser.getValue());
        params.put("SuperviseMainUser", mMasterHolder.SuperviseMainUser.getValue());
        params.put("OpStartDate", mMasterHolder.OpStartDate.getValue());
        params.put("OpEndDate", mMasterHolder.OpEndDate.getValue());
        params.put("Dangerous", mMasterHolder.Dangerous.getValue());
        params.put("Measures", mMasterHolder.Measures.getValue());
        params.put("OpCompanyOpinion", mMasterHolder.OpCompanyOpinion.getValue());
        params.put("SuperviseOpinion", mMasterHolder.SuperviseOpinion.getValue());
        params.put("RecordUser", mMasterHolder.RecordUser.getValue());
        // The same edit URL serves both add and edit. postLoading shows the given title as a
        // progress message while the request runs.
        new HttpUtils().withPostTitle("上传中…").postLoading(getActivity(), HttpContent.JYDangerousAuditEdit, params, new JsonCallback<Object>() {

            // Only success is handled here. On any other outcome finish is not called, so the form
            // stays open with its input.
            @Override
            public void onSuccess(Object data) {
                // The event is tagged with JyDangerousAuditFragment's simple class name so that
                // subscribers matching that name can reload before this screen closes.
                EventBus.getDefault().post(new RefeshEventBus(JyDangerousAuditFragment.class.getSimpleName()));
                finish();
            }
        });

    }
}
