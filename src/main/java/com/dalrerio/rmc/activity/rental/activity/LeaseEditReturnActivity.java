/*
 * Shows, and for editable records submits, the return (end of lease) step of a rental order.
 * initView reads the order id and an isData flag from the intent, picks the title, and installs a
 * PageListSupport. That support loads one LeaseFindManagerDetailBean and binds it into
 * MyViewHolder, adding one attachment row per document. When isData is true the screen is
 * view-only: submit is hidden and every input is disabled. Otherwise MyViewHolder.onViewClicked
 * validates the required fields, flattens the form and document rows into HttpParams with stage 6,
 * posts them to RentalOrderSave, and on success closes the screen and posts a refresh event.
 */
package com.dalrerio.rmc.activity.rental.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.common.activity.CommonAttachListActivity;
import com.dalrerio.rmc.entity.DangerCheckTaskDetailBean;
import com.dalrerio.rmc.entity.rentalenterprise.LeaseFindManagerDetailBean;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class LeaseEditReturnActivity extends BaseMasterActivity<LeaseFindManagerDetailBean, LeaseEditReturnActivity.MyViewHolder> {
    /**
     * Order id from the intent; 0, also the default, means a new record. It selects the load URL,
     * whether id and stage are sent with the load request, whether ID is sent on save, and the
     * submit versus save wording.
     */
    private int mId;
    private String type;
    /**
     * True makes the whole screen view-only: submit is hidden and every input and document row is
     * disabled.
     */
    private boolean isData;

    @Override
    protected void initView(View view) {
        super.initView(view);

        mId = getIntent().getIntExtra("id", 0);
        type = getIntent().getStringExtra("dateType");
        isData = getIntent().getBooleanExtra("isData", false);

        // isData takes precedence over mId, so a view-only screen always gets the detail title
        // whatever the id.
        if (isData) {
            setTitle("退租管理[详情]");
        } else {
            setTitle(mId > 0 ? "退租管理" : "创建退租管理");
        }

        setSupport(new PageListSupport<LeaseFindManagerDetailBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic type at runtime so the
                // response is parsed into a single LeaseFindManagerDetailBean.
                return new TypeToken<LeaseFindManagerDetailBean>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return mId > 0 ? HttpContent.RentalOrderGetDetail : HttpContent.RentalOrderInitNewEntity;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, LeaseFindManagerDetailBean bean, int position) {
                // Keeps the bound holder in the inherited mMasterHolder field before configuring
                // its widgets.
                mMasterHolder = holder;

                mMasterHolder.leAreaName.setHint("请选择").setTitle("场所编号").setTitleWidth(100);
                mMasterHolder.leProjectName.setHint("选择'场所编号'带出").setTitle("项目名称").setTitleWidth(100);
                mMasterHolder.leReturnManagerName.setHint("请选择").setTitle("退租管理人").setTitleWidth(100);
                mMasterHolder.teLeaseCompanyName.setHint("请输入").setTitle("承租单位名称").setTitleWidth(100);
                mMasterHolder.teShopName.setTitle("店名/厂名").setTitleWidth(100).setValue(bean.getShopName());
                mMasterHolder.fgActType.setTitle("实际用途").setTitleWidth(100);
                // A null use-type list leaves the group with no items instead of failing.
                if (bean.getUseTypeList() != null) {
                    for (LeaseFindManagerDetailBean.UseTypeListBean bean1 : bean.getUseTypeList()) {
                        mMasterHolder.fgActType.addItem(bean1.getID(), bean1.getName());
                    }
                }
                // The actual-use group is disabled in both modes, so it only displays the loaded
                // value.
                mMasterHolder.fgActType.setEnabled(false);
                mMasterHolder.deEndDate.setFormatType("yyyy-MM-dd").setHint("请选择退租日期").setTitle("退租日期").mustInput().setTitleWidth(100);
                mMasterHolder.CancelPic.setTitle("现场照片").setValue(bean.getCancelPic()).mustInput();
                mMasterHolder.reIsNeedSafe.setTitle("承租场所恢复情况").setTitleWidth(100).mustInput();
                mMasterHolder.reIsNeedSafe.addItem("0", "恢复原状");
                mMasterHolder.reIsNeedSafe.addItem("1", "部分恢复原状");
                mMasterHolder.reIsNeedSafe.addItem("2", "未恢复原状");
                mMasterHolder.teReturnText.showRemarks().setTitle("退租说明").setTitleWidth(100);

                // getID() is unboxed here and must be non-null. An ID of 0 gives an empty key, so
                // a new entity shows no selected place; an ID of 15 gives the key "15".
                mMasterHolder.leAreaName.setValue(bean.getPlaceName(), bean.getID().intValue() == 0 ? "" : String.valueOf(bean.getID()));
                mMasterHolder.leReturnManagerName.setValue(bean.getCancelManager());
                // The return manager value is filled in but the row is hidden.
                mMasterHolder.leReturnManagerName.setVisibility(View.GONE);
                mMasterHolder.leProjectName.setValue(bean.getProjectName());
                mMasterHolder.fgActType.setValue(bean.getUseType());
                mMasterHolder.teLeaseCompanyName.setValue(bean.getEnterpriseName());
                // A recorded return shows its own date; a letting not yet returned offers its end date.
                mMasterHolder.deEndDate.setValue(StringUtils.emptyOrDefault(bean.getCancelRentalDate(), bean.getRentalEndDate()));
                mMasterHolder.reIsNeedSafe.setValue(bean.getPlaceRecoveryInfo());
                mMasterHolder.teReturnText.setValue(bean.getCancelRentalRemark());

                // Clearing first means a rebind replaces the document rows instead of appending a
                // second copy of them.
                mMasterHolder.layoutTags.removeAllViews();

                if (isData) {
                    mMasterHolder.btnSubmit.setVisibility(View.GONE);
                    mMasterHolder.leAreaName.setEnabled(false);
                    mMasterHolder.leProjectName.setEnabled(false);
                    mMasterHolder.leReturnManagerName.setEnabled(false);
                    mMasterHolder.teLeaseCompanyName.setEnabled(false);
                    mMasterHolder.teShopName.setEnabled(false);
                    mMasterHolder.fgActType.setEnabled(false);
                    mMasterHolder.deEndDate.setEnabled(false);
                    mMasterHolder.CancelPic.setEnabled(false);
                    mMasterHolder.reIsNeedSafe.setEnabled(false);
                    mMasterHolder.teReturnText.setEnabled(false);
                }
                // Each document becomes a LabelFileEdit whose tag holds the document ID as a
                // string. The click handler passes that tag on, and submit parses it back into an
                // int.
                if (bean.getDocumentList() != null) {
                    for (final LeaseFindManagerDetailBean.DocumentListBean bean1 : bean.getDocumentList()) {
                        final LabelFileEdit view = new LabelFileEdit(getActivity());
                        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        mMasterHolder.layoutTags.addView(view);
                        view.setTitle(bean1.getFileName()).setTitleWidth(100);
                        view.setValue(bean1.getUserAttachs());
                        // Only isMust equal to 1 marks the row required; any other value leaves it
                        // optional.
                        if (bean1.getIsMust() == 1) {
                            view.mustInput();
                        }
                        view.setTag(String.valueOf(bean1.getID()));

                        if (isData) {
                            view.setEnabled(false);
                        }
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the attachment list with the row's document ID as its
                                // "type" extra.
                                ActivityUtils.launchActivity(getActivity(), CommonAttachListActivity.class, "type", view.getTag().toString());
                            }
                        });
                    }
                }
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // The id and stage 6 are added to the load request only for an existing order; a
                // new one loads with the base parameters.
                if (mId > 0) {
                    params.put("id", mId);
                    params.put("stageName", 6);
                }
            }

            @Override
            public int getListViewId() {
                return R.layout.activity_lease_edit_return;
            }
        });
    }

    /**
     * Inner (non-static) holder, so its submit logic can use the activity's mId, getActivity and
     * finish directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.le_project_name)
        LabelEdit leProjectName;
        @BindView(R.id.le_area_name)
        LabelEdit leAreaName;
        @BindView(R.id.le_return_manager_name)
        LabelEdit leReturnManagerName;
        @BindView(R.id.te_lease_company_name)
        LabelEdit teLeaseCompanyName;
        @BindView(R.id.te_shop_name)
        LabelEdit teShopName;
        @BindView(R.id.fg_act_type)
        FlowCheckGroup fgActType;
        @BindView(R.id.de_end_date)
        DateEdit deEndDate;
        @BindView(R.id.re_isNeed_safe)
        FlowRadioEdit reIsNeedSafe;
        @BindView(R.id.CancelPic)
        LabelFileEdit CancelPic;
        @BindView(R.id.layout_tags)
        LinearLayout layoutTags;
        @BindView(R.id.te_return_text)
        MemoEdit teReturnText;
        @BindView(R.id.btn_submit)
        Button btnSubmit;

        public MyViewHolder(View itemView) {
            super(itemView);

        }

        @OnClick(R.id.btn_submit)
        public void onViewClicked() {
            // Validation stops at the first failure and shows a toast: date, recovery state and
            // remark, then the photo, then each document row. Only fields marked mustInput are
            // rejected when empty, and the remark is not marked in onBindViewHolder, so an empty
            // remark passes.
            if (!checkEmpty(deEndDate, reIsNeedSafe, teReturnText)) {
                return;
            }
            // The photo is checked on its own with isNullOrJsonEmpty and gets its own message.
            if (StringUtils.isNullOrJsonEmpty(CancelPic.getValue())) {
                MessageUtils.showCusToast(getActivity(), "请选择现场照片");
                return;
            }

            // Only children that are BaseEdit instances are validated; each required row that is
            // still empty stops submission.
            for (int i = 0; i < layoutTags.getChildCount(); i++) {
                View childAt = layoutTags.getChildAt(i);
                if (childAt instanceof BaseEdit) {
                    if (!checkEmpty((BaseEdit) childAt)) {
                        return;
                    }
                }
            }
            HttpParams params = new HttpParams();
            // ID is sent only for an existing order; a new one is posted without it.
            if (mId != 0) {
                params.put("ID", mId);
            }
            params.put("CancelRentalDate", deEndDate.getValue());
            params.put("PlaceRecoveryInfo", reIsNeedSafe.getValue());
            params.put("CancelPic", CancelPic.getValue());
            params.put("CancelRentalRemark", teReturnText.getValue());
            // Stage 6 matches the stage sent with the load request and the stage given to each
            // document row below.
            params.put("StageName", 6);
            List<LeaseFindManagerDetailBean.DocumentListBean> list = new ArrayList<>();
            // Keys are indexed by child position. Because layoutTags holds only the document rows
            // added at bind time, indices run 0 to n-1; the second row gives keys such as
            // DocumentList[1].ID.
            for (int i = 0; i < layoutTags.getChildCount(); i++) {
                View childAt = layoutTags.getChildAt(i);
                if (childAt instanceof LabelFileEdit) {
                    LabelFileEdit edit = (LabelFileEdit) childAt;
                    LeaseFindManagerDetailBean.DocumentListBean bean = new LeaseFindManagerDetailBean.DocumentListBean();
                    // The tag was set from String.valueOf of the document ID, so it parses back to
                    // that same number.
                    bean.setID(Integer.parseInt(edit.getTag().toString()));
                    bean.setStageName("6");
                    bean.setFileName(edit.getTitle());
                    bean.setUserAttachs(edit.getValue());
                    list.add(bean);
                    params.put("DocumentList[" + i + "].ID", bean.getID().intValue());
                    params.put("DocumentList[" + i + "].StageName", bean.getStageName());
                    params.put("DocumentList[" + i + "].FileName", bean.getFileName());
                    params.put("DocumentList[" + i + "].UserAttachs", bean.getUserAttachs());
                }
            }

            // The progress text follows the same new-versus-existing rule as the success toast.
            new HttpUtils().withPostTitle(mId == 0 ? "提交中..." : "保存中...").postLoading(getActivity(), HttpContent.RentalOrderSave, params, new JsonCallback<DangerCheckTaskDetailBean>() {
                @Override
                public void onSuccess(DangerCheckTaskDetailBean bean) {
                    // The screen is finished first; the toast and the refresh event tagged
                    // "LeaseReturnmanageFragment" are sent afterwards.
                    finish();
                    MessageUtils.showCusToast(getActivity(), (mId == 0 ? "提交" : "保存") + "成功");
                    EventBus.getDefault().post(new RefeshEventBus("LeaseReturnmanageFragment"));

                }
            });

        }

        /**
         * Returns false at the first field that is both empty and marked mustInput, after showing
         * "请添加" followed by its title. Optional empty fields are skipped, and a call with no
         * arguments returns true.
         */
        public boolean checkEmpty(BaseEdit... edits) {
            for (BaseEdit edit : edits) {
                if (StringUtils.isEmpty(edit.getValue()) && edit.isMustInput()) {
                    MessageUtils.showCusToast(getActivity(), String.format("请添加%s", edit.getTitle()));
                    return false;
                }
            }
            return true;
        }

    }
}
