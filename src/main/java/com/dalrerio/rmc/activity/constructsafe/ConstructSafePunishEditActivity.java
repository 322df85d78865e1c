/*
 * Shows one punishment record as an editable form, loading either a fresh template or an existing
 * record depending on the id passed in the launching intent, then validates the fields and posts
 * them back. Loading goes through the PageListSupport handed to the base class: it picks the URL,
 * adds the id and parent id, and binds the returned bean to MyViewHolder, building one file row
 * per document. EventBus events fill in the project fields and append chosen attachments to the
 * matching row. onSave reads the values back from the holder's views and the IDs from the
 * inherited mMaster bean.
 */
package com.dalrerio.rmc.activity.constructsafe;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import ygfx.content.HttpContent;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.common.activity.CommonAttachListActivity;
import com.dalrerio.rmc.entity.common.CommonAttachBean;
import com.dalrerio.rmc.entity.constructsafe.ConstructSafePunishBean;
import com.dalrerio.rmc.entity.constructsafe.DocumentAttachsBean;
import com.dalrerio.rmc.entity.rentalenterprise.LeaseFindManagerDetailBean;
import ygfx.event.CommonAttachEvent;
import ygfx.event.ConstructSafeProjectChooseEvent;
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

/**
 * 处罚 - 编辑
 */
public class ConstructSafePunishEditActivity extends BaseMasterActivity<ConstructSafePunishBean, ConstructSafePunishEditActivity.MyViewHolder> {
    /**
     * Record id from the intent extra "id"; 0 means a new record, which switches the title and the
     * load URL, and is sent as ID when saving.
     */
    private int mID;
    /**
     * Parent id from the intent extra; it is sent only when creating a record (mID is 0) and only
     * if it is non-zero.
     */
    private int mParentID;

    @Override
    protected void initView(View view) {
        super.initView(view);
        mID = getIntent().getIntExtra("id", 0);
        mParentID = getIntent().getIntExtra("parentID", 0);
        if (mID == 0) {
            setTitle("新增处罚记录");
        } else {
            setTitle("编辑处罚记录");
        }
        setSupport(new PageListSupport<ConstructSafePunishBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The TypeToken keeps the generic type PageBean<ConstructSafePunishBean> at
                // runtime so Gson can parse the response into the page wrapper.
                return new TypeToken<PageBean<ConstructSafePunishBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                if (mID == 0) {
                    return HttpContent.ConstructSafePunishInitNewEntity;
                } else {
                    return HttpContent.ConstructSafePunishGetDetail;
                }
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, ConstructSafePunishBean bean, int position) {
                // Project name, date, reason and conclusion are marked required, matching the four
                // fields onSave rejects when blank; company name is not checked there.
                holder.leProjectName.setTitle("项目名称").setTitleWidth(110).setValue(bean.getProjectName()).mustInput();
                holder.leCompanyName.setTitle("施工单位名称").setTitleWidth(110).setValue(bean.getCompanyName());
                holder.dePunishDate.setTitle("处罚日期").setTitleWidth(110).setValue(bean.getPunishDate()).mustInput();
                holder.meDealReason.setHint("请输入").setTitle("处罚原因").setTitleWidth(110).mustInput();
                holder.meDealConclusion.setHint("请输入").setTitle("处罚结论").setTitleWidth(110).mustInput();
                holder.meDealReason.setValue(bean.getReason());
                holder.meDealConclusion.setValue(bean.getResult());
                // 选择项目
                holder.leProjectName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                // 附件
                if (bean.getDocumentList() != null) {
                    // Each document becomes its own LabelFileEdit appended to llAttachs, in list
                    // order; a document whose IsMust equals 1 is marked required, so
                    // checkAttachEmpty blocks saving while its value is empty.
                    for (DocumentAttachsBean documentBean : bean.getDocumentList()) {
                        final LabelFileEdit view = new LabelFileEdit(getActivity());
                        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        holder.llAttachs.addView(view);
                        view.setTitle(documentBean.getFileName()).setTitleWidth(110);
                        view.setValue(documentBean.getUserAttachs());
                        if (documentBean.getIsMust() == 1) {
                            view.mustInput();
                        }
                        // The tag holds the document ID as a string: CommonAttachEvent finds the
                        // row by it with findViewWithTag, and onSave parses it back to an int for
                        // the request.
                        view.setTag(String.valueOf(documentBean.getID()));
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The tag is passed as the "type" extra; onEvent only updates a
                                // row whose tag equals the event's type, so that value must come
                                // back unchanged.
                                ActivityUtils.launchActivity(getActivity(), CommonAttachListActivity.class, "type", view.getTag().toString());
                            }
                        });
                    }
                }
                holder.btnSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onSave();
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // id is always sent, as 0 for a new record.
                params.put("id", mID);
                if (mID == 0 && mParentID != 0) {//新增情况下
                    params.put("parentID", mParentID);
                }
            }

            @Override
            public int getListViewId() {
                return R.layout.item_constructsafe_punish_edit;
            }
        });
    }

    // 选择项目事件
    @Subscribe
    public void onEvent(ConstructSafeProjectChooseEvent event) {
        // The chosen project's IDs go onto the master bean because onSave sends ProjectID,
        // CompanyID and CompanyCode from there rather than from the views; only the names are
        // shown in the form.
        mMaster.setCompanyID(event.getBean().getCompanyID());
        mMaster.setCompanyCode(event.getBean().getCompanyCode());
        mMaster.setProjectID(event.getBean().getID());
        mMasterHolder.leProjectName.setValue(event.getBean().getProjectName());
        mMasterHolder.leCompanyName.setValue(event.getBean().getCompanyName());
    }

    // 添加附件
    @Subscribe
    public void onEvent(CommonAttachEvent event) {
        // Events without a type are ignored, as there is no row to match.
        if (event.getType() == null) return;
        String type = event.getType();
        // If no attachment row carries this tag, the event is dropped.
        LabelFileEdit edit = mMasterHolder.llAttachs.findViewWithTag(type);
        if (edit != null) {
            List<CommonAttachBean> list;
            // The row's value is a JSON array of CommonAttachBean: an empty value starts a new
            // list, and a value that fails to parse leaves the row unchanged. For example, a row
            // holding one attachment becomes a two-element array after the event.
            if (StringUtils.isEmpty(edit.getValue())) {
                list = new ArrayList<>();
            } else {
                try {
                    list = new Gson().fromJson(edit.getValue(), new TypeToken<List<CommonAttachBean>>() {
                    }.getType());
                } catch (Exception e) {
                    return;
                }
            }
            list.add(event.getBean());
            edit.setValue(new Gson().toJson(list));
        }
    }

    private void onSave() {
        String projectName = mMasterHolder.leProjectName.getValue();
        String companyName = mMasterHolder.leCompanyName.getValue();
        String punishDate = mMasterHolder.dePunishDate.getValue();
        String reason = mMasterHolder.meDealReason.getValue();
        String result = mMasterHolder.meDealConclusion.getValue();
        // Checks run in form order and stop at the first blank field, so one attempt shows at most
        // one toast.
        if (StringUtils.isNullOrWhiteSpace(projectName)) {
            MessageUtils.showCusToast(getActivity(), "请选择项目名称");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(punishDate)) {
            MessageUtils.showCusToast(getActivity(), "请选择处罚日期");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(reason)) {
            MessageUtils.showCusToast(getActivity(), "请输入处罚原因");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(result)) {
            MessageUtils.showCusToast(getActivity(), "请输入处罚结论");
            return;
        }
        // Each BaseEdit child among the attachment rows is checked one at a time; the first
        // required row with an empty value stops the save before any request is built.
        for (int i = 0; i < mMasterHolder.llAttachs.getChildCount(); i++) {
            View childAt = mMasterHolder.llAttachs.getChildAt(i);
            if (childAt instanceof BaseEdit) {
                if (!checkAttachEmpty((BaseEdit) childAt))
                    return;

            }
        }
        HttpParams params = new HttpParams();
        // IDs come from mMaster, while names, date and texts are read from the views, so what is
        // typed in the form is what gets saved.
        params.put("ID", mID);
        params.put("ProjectID", mMaster.getProjectID());
        params.put("ProjectName", projectName);
        params.put("CompanyID", mMaster.getCompanyID());
        params.put("CompanyCode", mMaster.getCompanyCode());
        params.put("CompanyName", companyName);
        params.put("PunishDate", punishDate);
        params.put("Reason", reason);
        params.put("Result", result);
        params.put("StageName", 7);

        // Each attachment row is flattened into indexed DocumentList[i] form keys carrying its ID
        // parsed from the tag, its title and its JSON attachment list.
        for (int i = 0; i < mMasterHolder.llAttachs.getChildCount(); i++) {
            View childAt = mMasterHolder.llAttachs.getChildAt(i);
            if (childAt instanceof LabelFileEdit) {
                LabelFileEdit edit = (LabelFileEdit) childAt;
                LeaseFindManagerDetailBean.DocumentListBean bean = new LeaseFindManagerDetailBean.DocumentListBean();
                bean.setID(Integer.parseInt(edit.getTag().toString()));
                bean.setStageName("7");
                bean.setFileName(edit.getTitle());
                bean.setUserAttachs(edit.getValue());
                params.put("DocumentList[" + i + "].ID", Integer.parseInt(edit.getTag().toString()));
                params.put("DocumentList[" + i + "].StageName", "punish");
                params.put("DocumentList[" + i + "].FileName", edit.getTitle());
                params.put("DocumentList[" + i + "].UserAttachs", edit.getValue());
            }
        }
        // On success the list screen is asked to refresh through a RefeshEventBus naming
        // ConstructSafePunishListActivity, and this screen closes.
        HttpUtils.getInstance().postLoading(getActivity(), HttpContent.ConstructSafePunishSave, params, new JsonCallback<String>() {
            @Override
            public void onSuccess(String response) {
                MessageUtils.showCusToast(getActivity(), "保存成功");
                EventBus.getDefault().post(new RefeshEventBus("ConstructSafePunishListActivity"));
                finish();
            }
        });
    }

    /**
     * Views bound by ButterKnife from item_constructsafe_punish_edit; the event handlers and
     * onSave read these fields through the inherited mMasterHolder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.le_project_name)
        public LabelEdit leProjectName;
        @BindView(R.id.le_company_name)
        public LabelEdit leCompanyName;
        @BindView(R.id.de_punish_date)
        public DateEdit dePunishDate;
        @BindView(R.id.btn_save)
        public Button btnSave;
        @BindView(R.id.me_deal_reason)
        MemoEdit meDealReason;
        @BindView(R.id.me_deal_conclusion)
        MemoEdit meDealConclusion;
        @BindView(R.id.ll_attachs)
        public LinearLayout llAttachs;

        public MyViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Returns false after a toast built from the title for the first edit that is both required
     * and empty; returns true when all pass, including when called with no edits.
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

}
