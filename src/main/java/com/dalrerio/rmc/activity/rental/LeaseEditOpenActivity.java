/*
 * Screen for creating or editing the opening-stage data of a lease record. The base master
 * activity loads one bean, either a blank entity or an existing record's detail, depending on
 * whether the intent carried an id, then binds it into a single MyViewHolder. Binding configures
 * the fixed fields and builds one file row per document in layoutTags. Submitting validates the
 * required fields and rows, then posts everything as a flat form. Attachments picked in
 * CommonAttachListActivity come back as a CommonAttachEvent; onEvent finds the row whose tag
 * matches and appends the attachment to that row's JSON value. mId is shared by all of these: zero
 * means a new record.
 */
package com.dalrerio.rmc.activity.rental;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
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
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import ygfx.content.HttpContent;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.common.activity.CommonAttachListActivity;
import com.dalrerio.rmc.entity.DangerCheckTaskDetailBean;
import com.dalrerio.rmc.entity.common.CommonAttachBean;
import com.dalrerio.rmc.entity.rentalenterprise.LeaseFindManagerDetailBean;
import ygfx.event.CommonAttachEvent;
import ygfx.event.RefeshEventBus;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LeaseEditOpenActivity extends BaseMasterActivity<LeaseFindManagerDetailBean, LeaseEditOpenActivity.MyViewHolder> {

    /**
     * Read from the intent extra "id", defaulting to 0. A value of 0 selects the init-new URL,
     * omits ID on submit and picks the "submit" wording; a positive value selects the detail URL
     * and the "save" wording.
     */
    private int mId;
    private String type;

    /**
     * Non-static, so its methods can use the activity's mId, getActivity and finish directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.le_project_name)
        LabelEdit leProjectName;
        @BindView(R.id.le_area_name)
        LabelEdit leAreaName;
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

        @BindView(R.id.layout_tags)
        LinearLayout layoutTags;


        public MyViewHolder(View itemView) {
            super(itemView);
        }

        @OnClick(R.id.btn_submit)
        public void onViewClicked() {
            // Only these four fixed fields are checked. The conditional fields such as te_org_text
            // are never validated, whether they are visible or not.
            if (!checkEmpty(deOpenDate, teOrgCode, reIsNeedSafe, reIsNeedCheck)) {
                return;
            }

            // A second pass validates the dynamic file rows. The first empty row marked as
            // required stops the submit, and its toast names that row's title.
            for (int i = 0; i < layoutTags.getChildCount(); i++) {
                View view = layoutTags.getChildAt(i);
                if (view instanceof BaseEdit) {
                    if (!checkEmpty(((BaseEdit) view))) {
                        return;
                    }
                }
            }

            HttpParams params = new HttpParams();
            // The ID is sent only when editing. A missing ID tells the save call that this is a
            // new record.
            if (mId != 0) {
                params.put("ID", mId);
            }
            params.put("OpenDate", deOpenDate.getValue());
            params.put("OrganizationalCode", teOrgCode.getValue());
            params.put("IsNeedHealthLicenseNo", reIsNeedSafe.getValue());
            params.put("IsNeedOpenInspect", reIsNeedCheck.getValue());
            params.put("OpenInspectNo", te_opencheck_text.getValue());
            params.put("PhysicalExamination", te_safecheck_number.getValue());
            params.put("StageName", 4);

            List<LeaseFindManagerDetailBean.DocumentListBean> docs = new ArrayList<>();
            // The DocumentList index is the child position in layoutTags, not a count of
            // documents. It matches the document order only while every child is a LabelFileEdit,
            // which holds as long as onBindViewHolder is the only thing adding rows.
            for (int i = 0; i < layoutTags.getChildCount(); i++) {
                View view = layoutTags.getChildAt(i);
                if (view instanceof LabelFileEdit) {
                    LabelFileEdit fileEdit = (LabelFileEdit) view;
                    LeaseFindManagerDetailBean.DocumentListBean doc = new LeaseFindManagerDetailBean.DocumentListBean();
                    // The tag was set as a decimal string of the document ID, so parsing it
                    // returns the same number; for example, ID 12 becomes tag "12" and parses back
                    // to 12.
                    doc.setID(Integer.parseInt(fileEdit.getTag().toString()));
                    doc.setStageName("4");
                    doc.setFileName(fileEdit.getTitle());
                    doc.setUserAttachs(fileEdit.getValue());
                    docs.add(doc);

                    params.put("DocumentList[" + i + "].ID", doc.getID());
                    params.put("DocumentList[" + i + "].StageName", doc.getStageName());
                    params.put("DocumentList[" + i + "].FileName", doc.getFileName());
                    params.put("DocumentList[" + i + "].UserAttachs", doc.getUserAttachs());
                }
            }

            // The loading title and the success toast both depend on mId: 0 gives the "submitting"
            // and "submit" text, anything else gives "saving" and "save".
            new HttpUtils()
                    .withPostTitle(mId == 0 ? "提交中..." : "保存中...")
                    .postLoading(getActivity(), HttpContent.RentalOrderSave, params, new JsonCallback<DangerCheckTaskDetailBean>() {
                        @Override
                        public void onSuccess(DangerCheckTaskDetailBean bean) {
                            // The activity is closed before the toast appears, and getActivity is
                            // still used to show the toast.
                            finish();
                            MessageUtils.showCusToast(getActivity(), (mId == 0 ? "提交" : "保存") + "成功");
                            // Asks subscribers registered under the LeaseOpenManageActivity key to
                            // refresh, so the list shows the saved record.
                            EventBus.getDefault().post(new RefeshEventBus("LeaseOpenManageActivity"));
                        }
                    });

        }

        /**
         * Stops at the first edit that is both empty and marked mustInput, shows a toast naming
         * its title and returns false. Optional empty fields pass. An empty argument list returns
         * true.
         */
        public boolean checkEmpty(BaseEdit... edits) {
            for (BaseEdit edit : edits) {
                if (StringUtils.isEmpty(edit.getValue()) && edit.isMustInput()) {
                    MessageUtils.showCusToast(getActivity(), String.format("请输入'%s'", edit.getTitle()));
                    return false;
                }
            }
            return true;
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        // The "dateType" extra is stored in type, but nothing in this class reads that field
        // afterwards.
        mId = getIntent().getIntExtra("id", 0);
        type = getIntent().getStringExtra("dateType");
        setTitle(mId > 0 ? "编辑开业管理" : "新增开业管理");
        setSupport(new PageListSupport<LeaseFindManagerDetailBean, MyViewHolder>() {
            @Override
            public int getListViewId() {
                return R.layout.activity_lease_edit_open;
            }

            @Override
            public Type getDataType() {
                return new TypeToken<LeaseFindManagerDetailBean>() {
                }.getType();
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // Detail lookups need the record id and the stage number. A new record is
                // requested with only the base class's parameters.
                if (mId > 0) {
                    params.put("id", mId);
                    params.put("stageName", 4);
                }
            }

            @Override
            public String getDataUrl() {
                return mId > 0 ? HttpContent.RentalOrderGetDetail : HttpContent.RentalOrderInitNewEntity;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final LeaseFindManagerDetailBean bean, int position) {
                // The bound holder is kept in mMasterHolder so that onEvent, which has no holder
                // argument, can reach layoutTags.
                mMasterHolder = holder;

                holder.leAreaName.setHint("请选择").setTitle("场所名称").setTitleWidth(100);
                holder.leProjectName.setHint("从'场所名称'导入").setTitle("项目名称").setTitleWidth(100);
                holder.leOpenManagerName.setHint("请选择").setTitle("开业管理人").setTitleWidth(100);
                holder.teLeaseCompanyName.setHint("请输入").setTitle("承租单位名称").setTitleWidth(100);
                holder.fgActType.setTitle("实际用途").setTitleWidth(100);
                // Use types are added only when the server sends a list. The group is then filled
                // from the bean and disabled further down, so it stays read-only.
                if (bean.getUseTypeList() != null) {
                    for (LeaseFindManagerDetailBean.UseTypeListBean item : bean.getUseTypeList()) {
                        holder.fgActType.addItem(item.getID(), item.getName());
                    }
                }
                holder.deOpenDate.setFormatType("yyyy-MM-dd").setHint("请选择开业日期").setTitle("开业日期").mustInput().setTitleWidth(100);
                holder.teOrgCode.setTitle("组织机构代码").setTitleWidth(100).mustInput();

                holder.reIsNeedSafe.setTitle("是否需要办理卫生许可证").setTitleWidth(100).mustInput();
                holder.reIsNeedSafe.addItem("0", "否");
                holder.reIsNeedSafe.addItem("1", "是");
                holder.te_org_text.setTitle("卫生许可证号").setVisibility(View.GONE);
                holder.te_org_text.setValue(bean.getHealthLicenseNo());
                // The health licence number field is shown only while the answer is "1". Any other
                // value, including none, keeps it hidden.
                holder.reIsNeedSafe.setOnCheckedChangedListener(new RadioEdit.OnCheckedChangedListener() {
                    @Override
                    public void onChanged(String val) {
                        if ("1".equals(val)) {
                            holder.te_org_text.setVisibility(View.VISIBLE);
                        } else {
                            holder.te_org_text.setVisibility(View.GONE);
                        }
                    }
                });
                holder.reIsNeedSafe.setValue(bean.getIsNeedHealthLicenseNo());
                holder.reIsNeedCheck.setTitle("是否需要开业检查").setTitleWidth(100).mustInput();
                holder.reIsNeedCheck.addItem("0", "否");
                holder.reIsNeedCheck.addItem("1", "是");
                holder.reIsNeedCheck.setOnCheckedChangedListener(new RadioEdit.OnCheckedChangedListener() {
                    @Override
                    public void onChanged(String val) {
                        if ("1".equals(val)) {
                            holder.te_opencheck_text.setVisibility(View.VISIBLE);
                            holder.te_safecheck_number.setVisibility(View.VISIBLE);
                        } else {
                            holder.te_opencheck_text.setVisibility(View.GONE);
                            holder.te_safecheck_number.setVisibility(View.GONE);
                        }
                    }
                });
                holder.reIsNeedCheck.setValue(bean.getIsNeedOpenInspect());
                holder.te_opencheck_text.setTitle("开业检查备案号").setVisibility(View.GONE);
                holder.te_opencheck_text.setValue(bean.getOpenInspectNo());
                holder.te_safecheck_number.setTitle("健康体检人数").setVisibility(View.GONE);
                holder.te_safecheck_number.setValue(bean.getPhysicalExamination());

                // A bean ID of 0 is passed as an empty key rather than the string "0".
                mMasterHolder.leAreaName.setValue(bean.getPlaceName(), bean.getID() == 0 ? "" : String.valueOf(bean.getID()));
                mMasterHolder.leProjectName.setValue(bean.getProjectName());

                mMasterHolder.fgActType.setValue(bean.getUseType());
                holder.fgActType.setEnabled(false);

                holder.leOpenManagerName.setValue(bean.getOpenManager());
                holder.teLeaseCompanyName.setValue(bean.getEnterpriseName());
                holder.deOpenDate.setValue(bean.getRentalStartDate());
                holder.teOrgCode.setValue(bean.getOrganizationalCode());

                // Clearing first makes a rebind replace the document rows instead of adding a
                // second set.
                holder.layoutTags.removeAllViews();
                if (bean.getDocumentList() != null) {

                    for (final LeaseFindManagerDetailBean.DocumentListBean doc : bean.getDocumentList()) {
                        LabelFileEdit fileEdit = new LabelFileEdit(getActivity());
                        fileEdit.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        holder.layoutTags.addView(fileEdit);
                        fileEdit.setTitle(doc.getFileName()).setTitleWidth(100);

                        fileEdit.setValue(doc.getUserAttachs());

                        // Only documents with IsMust equal to 1 are required; any other value
                        // leaves the row optional during submit checks.
                        if (doc.getIsMust() == 1) {
                            fileEdit.mustInput();
                        }

                        // The tag must be a String: both submit (through Integer.parseInt) and
                        // onEvent (through findViewWithTag, which compares with equals against the
                        // event's string type) rely on that.
                        fileEdit.setTag(doc.getID() + "");

                        fileEdit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The row's tag is passed as "type", so the attachment screen's
                                // event can later be matched back to this exact row.
                                ActivityUtils.launchActivity(getActivity(), CommonAttachListActivity.class, "type", fileEdit.getTag().toString());
                            }
                        });

                    }

                }
            }
        });
    }

    @Subscribe
    public void onEvent(CommonAttachEvent event) {
        // An event without a type cannot be matched to any row, so it is ignored.
        if (event.getType() == null)
            return;

        String type = event.getType();

        // No match, for example when the rows were rebuilt with other IDs, means the attachment is
        // dropped without notice.
        LabelFileEdit fileEdit = mMasterHolder.layoutTags.findViewWithTag(type);
        if (fileEdit != null) {
            List<CommonAttachBean> datas;
            if (StringUtils.isEmpty(fileEdit.getValue())) {
                datas = new ArrayList<>();
            } else {
                // The row value is a JSON array of CommonAttachBean. If it cannot be parsed, the
                // event is dropped and the existing value stays unchanged.
                try {
                    datas = new Gson().fromJson(fileEdit.getValue(), new TypeToken<List<CommonAttachBean>>() {
                    }.getType());
                } catch (Exception e) {
                    return;
                }
            }
            // Attachments are appended, not merged, so the same event arriving twice adds the
            // attachment twice. The row is then rewritten as JSON.
            datas.add(event.getBean());
            fileEdit.setValue(new Gson().toJson(datas));
        }
    }
}
