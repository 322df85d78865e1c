/*
 * Screen for creating, editing or only viewing a rental order at its opening stage (stage 4).
 * Intent extras choose the mode and whether the order is loaded from the server. The loaded bean
 * fills the form in onBindViewHolder, which also stores the holder in mMasterHolder for the two
 * event handlers and for submit. Two EventBus handlers merge results from child screens into
 * mMaster: one for the shop-closing check items and one for added or edited certificate rows.
 * Submit checks the fields, flattens the form into indexed form parameters, posts them and closes
 * the screen on success.
 */
package com.dalrerio.rmc.activity.rental.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.util.CommonAdapter;
import com.dalrerio.library.util.ViewHolder;
import com.dalrerio.library.widget.FlowCheckGroup;
import com.dalrerio.library.widget.MeasureRecycleView;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.common.activity.CommonAttachListActivity;
import com.dalrerio.rmc.entity.DangerCheckTaskDetailBean;
import com.dalrerio.rmc.entity.constructsafe.DocumentAttachsBean;
import com.dalrerio.rmc.entity.rentalenterprise.LeaseFindManagerDetailBean;
import com.dalrerio.rmc.entity.rentalenterprise.LeaseShopCloseCheckItemBean;
import com.dalrerio.rmc.entity.rentalenterprise.RentalOrderBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.LeaseShopCloseCheckItemSetEvent;
import ygfx.event.RefeshEventBus;

/**
 * The generic pair tells the base class to load one RentalOrderBean and bind it into one
 * MyViewHolder, exposed as mMaster and mMasterHolder.
 */
public class LeaseOpenEditActivity extends BaseMasterActivity<RentalOrderBean, LeaseOpenEditActivity.MyViewHolder> {

    /**
     * Order id from the intent; 0 means a new order and any positive value means an existing one.
     */
    private int mId;

    /**
     * Read from the "dateType" extra and not used further in this class.
     */
    private String type;

    /**
     * Certificate list adapter, created at bind time and refreshed by the DetailsBean2 event
     * handler.
     */
    private CommonAdapter<RentalOrderBean.DetailsBean2> adapter;

    /**
     * True for the read-only detail mode: inputs are disabled, edit controls are hidden and change
     * listeners are not installed.
     */
    private boolean isData;

    @Override
    protected void initView(View view) {
        super.initView(view);

        // The "id" extra defaults to 0, so a launch without it opens the new-order form.
        mId = getIntent().getIntExtra("id", 0);
        type = getIntent().getStringExtra("dateType");
        isData = getIntent().getBooleanExtra("isData", false);
        if (isData) {
            setTitle("开业管理[详情]");
        } else {
            setTitle(mId > 0 ? "编辑开业管理" : "新增开业管理");
        }
        // The support object tells the base class the type, URL, layout and parameters for loading
        // the single order, and how to bind it.
        setSupport(new PageListSupport<RentalOrderBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                return new TypeToken<RentalOrderBean>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // A positive id loads the saved order; otherwise the server supplies an empty
                // entity with its option lists (use types, document types).
                return mId > 0 ? HttpContent.RentalOrderGetDetail : HttpContent.RentalOrderInitNewEntity;
            }

            @Override
            public int getListViewId() {
                return R.layout.activity_lease_edit_open;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // id and stage are sent only for an existing order, since the new-entity call
                // takes no id.
                if (mId > 0) {
                    params.put("id", mId);
                    params.put("stageName", 4);
                }
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, RentalOrderBean bean, int position) {
                // Saved so that submit and the event handlers, which have no holder argument, can
                // reach these widgets.
                mMasterHolder = holder;

                holder.leAreaName.setHint("请选择").setTitle("场所编号").setTitleWidth(100);
                holder.leProjectName.setHint("选择'场所编号'带出").setTitle("项目名称").setTitleWidth(100);
                holder.teShopName.setTitle("店名/厂名").setTitleWidth(100).setValue(bean.getShopName()).mustInput();
                holder.leOpenManagerName.setHint("请选择").setTitle("开业管理人").setTitleWidth(100).setVisibility(View.GONE);
                holder.teLeaseCompanyName.setHint("请输入").setTitle("承租单位名称").setTitleWidth(100);
                holder.fgActType.setTitle("实际用途").setTitleWidth(100);
                // Use-type choices come from the bean; a null list leaves the group empty.
                if (bean.getUseTypeList() != null) {
                    for (IDNameBean item : bean.getUseTypeList()) {
                        holder.fgActType.addItem(item.getID(), item.getName());
                    }
                }
                holder.deOpenDate.setFormatType("yyyy-MM-dd").setHint("请选择开业日期")
                        .setTitle("开业日期").mustInput().setTitleWidth(100);
                holder.LicenseName.setHint("请输入").setTitle("营业执照名称").setTitleWidth(100).setValue(bean.getLicenseName()).mustInput();
                holder.Manager.setHint("请输入").setTitle("主要负责人").setTitleWidth(100).setValue(bean.getManager()).mustInput();
                holder.ManagerTel.setMoney3().setHint("请输入").setTitle("主要负责人电话").setTitleWidth(100).setValue(bean.getManagerTel()).mustInput();
                holder.reIsNeedSafe.setTitle("是否需要办理卫生许可证").setTitleWidth(100).mustInput();
                holder.reIsNeedSafe.addItem("0", "否");
                holder.reIsNeedSafe.addItem("1", "是");

                // The licence-number field starts visible only when the saved flag is "1"; while
                // editing, the radio listener below toggles it.
                holder.te_org_text.setTitle("卫生许可证号").setTitleWidth(100).setVisibility(StringUtils.isEqual(bean.getIsNeedHealthLicenseNo(), "1") ? View.VISIBLE : View.GONE);
                holder.te_org_text.setValue(bean.getHealthLicenseNo());
                holder.reIsNeedSafe.setVisibility(StringUtils.isEqual(bean.getEnterpriseType(), "1") ? View.VISIBLE : View.GONE);
                holder.reIsNeedCheck.setVisibility(StringUtils.isEqual(bean.getEnterpriseType(), "1") ? View.VISIBLE : View.GONE);
                holder.reIsNeedSafe.setValue(StringUtils.emptyOrDefault(bean.getIsNeedHealthLicenseNo(), "0")).setVisibility(View.GONE);
                holder.reIsNeedCheck.setTitle("是否需要开业检查").setTitleWidth(100).mustInput();
                holder.reIsNeedCheck.addItem("0", "否");
                holder.reIsNeedCheck.addItem("1", "是");
                // Empty flags default to "0", so a new order starts with every yes/no answer on
                // no.
                holder.reIsNeedCheck.setValue(StringUtils.emptyOrDefault(bean.getIsNeedOpenInspect(), "0"));
                // Both inspection fields depend on the same flag, so they appear and hide
                // together.
                holder.te_opencheck_text.setTitle("开业检查备案号").setTitleWidth(100).setVisibility(StringUtils.isEqual(bean.getIsNeedOpenInspect(), "1") ? View.VISIBLE : View.GONE);
                holder.te_opencheck_text.setValue(bean.getOpenInspectNo());
                holder.te_safecheck_number.setInputType(InputType.TYPE_CLASS_NUMBER).setTitle("健康体检人数").setTitleWidth(100).setVisibility(StringUtils.isEqual(bean.getIsNeedOpenInspect(), "1") ? View.VISIBLE : View.GONE);
                holder.te_safecheck_number.setValue(bean.getPhysicalExamination());

                holder.reIsNeedShopClosed.setTitle("是否需要闭店管理").setTitleWidth(100);
                holder.reIsNeedShopClosed.addItem("0", "否");
                holder.reIsNeedShopClosed.addItem("1", "是");
                // Same default-to-"0" rule; the project label below is visible only when the flag
                // is "1".
                holder.reIsNeedShopClosed.setValue(StringUtils.emptyOrDefault(bean.getIsNeedShopClosed(), "0"));
                holder.leShopClosedProject.setTitle("闭店管理项目设定").setTitleWidth(100).setVisibility(StringUtils.isEqual(bean.getIsNeedShopClosed(), "1") ? View.VISIBLE : View.GONE);
                // For example, 3 saved check items show the count 3 in the label, while a null or
                // empty list shows the not-set text; onEvent repeats this rule after the item
                // screen returns.
                if (bean.getDetails() != null && bean.getDetails().size() != 0) {
                    holder.leShopClosedProject.setValue(String.format("已设定%d个检查项目", bean.getDetails().size()));
                } else {
                    holder.leShopClosedProject.setValue("未设定");
                }
                // The adapter is rebuilt on every bind around the bean's Details2 list.
                adapter = new CommonAdapter<RentalOrderBean.DetailsBean2>(getActivity(), R.layout.item_add_lease_open_edit_edit, bean.getDetails2()) {
                    @Override
                    public void convert(ViewHolder itemHolder, RentalOrderBean.DetailsBean2 detailBean) {
                        super.convert(itemHolder, detailBean);
                        // Tags are 1-based (position 0 gets tag 1), so an edited row returns with
                        // a positive tag while a row without a positive tag takes the insert
                        // branch of onEvent.
                        detailBean.setTag(getPosition(itemHolder) + 1);
                        LabelFileEdit attachs = (LabelFileEdit) itemHolder.getView(R.id.Attachs);
                        ((ImageButton) itemHolder.getView(R.id.TypeName)).setText("证照类型:" + StringUtils.emptyOrDefault(detailBean.getTypeName(), "暂无"));
                        ((ImageButton) itemHolder.getView(R.id.No)).setText("证照编号:" + StringUtils.emptyOrDefault(detailBean.getNo(), "暂无"));
                        ((ImageButton) itemHolder.getView(R.id.OverdueDate)).setText("有效期:" + TimeUtil.dateFormat(detailBean.getOverdueDate()));
                        ((ImageButton) itemHolder.getView(R.id.Remarks)).setText("备注:" + StringUtils.emptyOrDefault(detailBean.getRemarks(), "暂无"));
                        // The move, edit and delete controls are hidden in detail mode.
                        itemHolder.setVisible(R.id.ll_certificate, !isData);
                        attachs.setTopTitle("文件").setEnabled(false);
                        attachs.setExamine(true);
                        // Attachments are set only when the stored value is neither null nor an
                        // empty JSON value.
                        if (!StringUtils.isNullOrJsonEmpty(detailBean.getAttachs())) {
                            attachs.setValue(detailBean.getAttachs());
                        }
                        // Editing opens the add screen with the row, its id and the document type
                        // list; the edited row comes back through onEvent(DetailsBean2).
                        itemHolder.setOnClickListener(R.id.tv_edit, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("ID", detailBean.getID());
                                bundle.putSerializable("UserDatas", detailBean);
                                // The cast is needed because a Bundle takes only Serializable
                                // values.
                                bundle.putSerializable("TypeList", (Serializable) bean.getRentalOrderDocTypeList());
                                ActivityUtils.launchActivity(getActivity(), LeaseOpenEditAddActivity.class, bundle);
                            }
                        });
                        itemHolder.setOnClickListener(R.id.tv_before, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Moving up takes the row out and puts it back one slot earlier;
                                // for example, index 2 goes to 1. The first row does not move.
                                int index = mDatas.indexOf(detailBean);
                                if (index == 0) return;
                                mDatas.remove(detailBean);
                                mDatas.add(index - 1, detailBean);
                                notifyDataSetChanged();
                            }
                        });
                        itemHolder.setOnClickListener(R.id.tv_next, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Moving down is the mirror case: index 1 goes to 2, and the last
                                // row does not move.
                                int index = mDatas.indexOf(detailBean);
                                if (index == mDatas.size() - 1) return;
                                mDatas.remove(detailBean);
                                mDatas.add(index + 1, detailBean);
                                notifyDataSetChanged();
                            }
                        });
                        itemHolder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MessageUtils.showConfirm(getSupportFragmentManager(), "您确定删除本条证件信息吗？", new MessageDialog.OnChooseMessageListener() {
                                    @Override
                                    public boolean onChoose(int i) {
                                        // Only choice 1 from the confirm dialog deletes the row;
                                        // any other choice leaves the list unchanged.
                                        if (i == 1) {
                                            mDatas.remove(detailBean);
                                            notifyDataSetChanged();
                                        }
                                        return true;
                                    }
                                });
                            }
                        });
                    }
                };
                // The list needs a layout manager before the adapter is attached.
                holder.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
                holder.recycleView.setAdapter(adapter);
                // Adding opens the same screen without an ID or UserDatas, so it creates a new
                // row.
                holder.btnAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("TypeList", (Serializable) bean.getRentalOrderDocTypeList());
                        ActivityUtils.launchActivity(getActivity(), LeaseOpenEditAddActivity.class, bundle);
                    }
                });
                // Detail mode disables every input and hides both add and submit, so nothing can
                // be changed or sent.
                if (isData){
                    holder.btnAdd.setVisibility(View.GONE);
                    holder.leAreaName.setEnabled(false);
                    holder.leProjectName.setEnabled(false);
                    holder.teShopName.setEnabled(false);
                    holder.leOpenManagerName.setEnabled(false);
                    holder.teLeaseCompanyName.setEnabled(false);
                    holder.fgActType.setEnabled(false);
                    holder.deOpenDate.setEnabled(false);
                    holder.reIsNeedSafe.setEnabled(false);
                    holder.te_org_text.setEnabled(false);
                    holder.reIsNeedSafe.setEnabled(false);
                    holder.reIsNeedCheck.setEnabled(false);
                    holder.reIsNeedShopClosed.setEnabled(false);
                    holder.te_opencheck_text.setEnabled(false);
                    holder.te_safecheck_number.setEnabled(false);
                    holder.reIsNeedShopClosed.setEnabled(false);
                    holder.leShopClosedProject.setEnabled(false);
                    holder.btnSubmit.setVisibility(View.GONE);
                }else{
                    // Choosing "1" shows the licence-number field and makes it required; choosing
                    // "0" only hides it, and submit then skips it because it checks this radio's
                    // value.
                    holder.reIsNeedSafe.setOnCheckedChangedListener(new RadioEdit.OnCheckedChangedListener() {
                        @Override
                        public void onChanged(String check) {
                            if ("1".equals(check)) {
                                holder.te_org_text.setVisibility(View.VISIBLE);
                                holder.te_org_text.mustInput();
                            } else {
                                holder.te_org_text.setVisibility(View.GONE);
                            }
                        }
                    });
                    // Unlike the licence field, these two fields drop their required mark when
                    // hidden, so checkEmpty will not stop on them.
                    holder.reIsNeedCheck.setOnCheckedChangedListener(new RadioEdit.OnCheckedChangedListener() {
                        @Override
                        public void onChanged(String check) {
                            if ("1".equals(check)) {
                                holder.te_opencheck_text.mustInput().setVisibility(View.VISIBLE);
                                holder.te_safecheck_number.mustInput().setVisibility(View.VISIBLE);
                            } else {
                                holder.te_opencheck_text.notMustInput().setVisibility(View.GONE);
                                holder.te_safecheck_number.notMustInput().setVisibility(View.GONE);
                            }
                        }
                    });
                    holder.reIsNeedShopClosed.setOnCheckedChangedListener(new RadioEdit.OnCheckedChangedListener() {
                        @Override
                        public void onChanged(String check) {
                            holder.leShopClosedProject.setVisibility(StringUtils.isEqual(check, "1") ? View.VISIBLE : View.GONE);
                        }
                    });
                    // Opens the check-item setup with the current items; the result comes back as
                    // a LeaseShopCloseCheckItemSetEvent.
                    holder.leShopClosedProject.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("checkItems", (ArrayList<LeaseShopCloseCheckItemBean>)bean.getDetails());
                            ActivityUtils.launchActivity(getActivity(), LeaseOpenShowCloseCheckItemSetActivity.class, bundle);
                        }
                    });
                }
                // A bean id of 0 is passed as an empty string rather than "0".
                mMasterHolder.leAreaName.setValue(bean.getPlaceName(),
                        bean.getID() == 0 ? "" : String.valueOf(bean.getID()));
                mMasterHolder.leProjectName.setValue(bean.getProjectName());
                mMasterHolder.fgActType.setValue(bean.getUseType());
                // The use-type group is disabled in every mode, so it only shows the saved value.
                holder.fgActType.setEnabled(false);
                holder.leOpenManagerName.setValue(bean.getOpenManager());
                holder.teLeaseCompanyName.setValue(bean.getEnterpriseName());
                holder.deOpenDate.setValue(bean.getOpenDate());

                // Cleared first so a rebind does not duplicate the document rows; after this the
                // layout holds only the LabelFileEdit views added below, which submit relies on.
                holder.layoutTags.removeAllViews();
                if (bean.getDocumentList() != null) {
                    for (DocumentAttachsBean b : bean.getDocumentList()) {
                        LabelFileEdit view = new LabelFileEdit(getActivity());
                        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT));
                        holder.layoutTags.addView(view);

                        view.setTitle(b.getFileName()).setTitleWidth(100);
                        view.setValue(b.getUserAttachs());
                        // A document is required only when IsMust is exactly 1.
                        if (b.getIsMust() == 1) view.mustInput();
                        // The document id is stored as the view tag; submit parses it back to an
                        // int and the click handler passes it on as "type".
                        view.setTag(String.valueOf(b.getID()));
                        if (isData){
                            view.setEnabled(false);
                        }
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActivityUtils.launchActivity(getActivity(), CommonAttachListActivity.class, "type", view.getTag().toString());
                            }
                        });
                    }
                }
            }
        });
    }


    /**
     * Replaces the shop-closing check items with the list chosen on the setup screen and refreshes
     * the label with the same count rule used at bind time.
     */
    @Subscribe
    public void onEvent(LeaseShopCloseCheckItemSetEvent event) {
        mMaster.setDetails(event.getList());
        if (mMaster.getDetails() != null && mMaster.getDetails().size() != 0) {
            mMasterHolder.leShopClosedProject.setValue(String.format("已设定%d个检查项目", mMaster.getDetails().size()));
        } else {
            mMasterHolder.leShopClosedProject.setValue("未设定");
        }
    }


    /**
     * Merges a certificate row returned from the add or edit screen into mMaster's Details2 list.
     * A positive tag replaces the row with the same tag at the same index; for example, an edited
     * row with tag 2 replaces the element tagged 2. Any other tag puts the row at the front.
     */
    @Subscribe
    public void onEvent(RentalOrderBean.DetailsBean2 bean) {
        if (bean.getTag() > 0) {
            for (int i =0;i<mMaster.getDetails2().size();i++){
                if (bean.getTag()==mMaster.getDetails2().get(i).getTag()){
                    mMaster.getDetails2().remove(mMaster.getDetails2().get(i));
                    mMaster.getDetails2().add(i,bean);
                }
            }
        } else {
            mMaster.getDetails2().add(0, bean);
        }
        // Rows are shown through the adapter, so the list change needs a redraw to appear.
        adapter.notifyDataSetChanged();
    }

    /**
     * Inner class, so its handlers can use the activity's mId, mMaster, mMasterHolder and
     * getActivity directly.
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
        @BindView(R.id.LicenseName)
        TextEdit LicenseName;
        @BindView(R.id.Manager)
        TextEdit Manager;
        @BindView(R.id.ManagerTel)
        TextEdit ManagerTel;
        @BindView(R.id.te_shop_name)
        TextEdit teShopName;
        @BindView(R.id.fg_act_type)
        FlowCheckGroup fgActType;
        @BindView(R.id.de_open_date)
        DateEdit deOpenDate;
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
        @BindView(R.id.re_is_need_shop_closed)
        RadioEdit reIsNeedShopClosed;
        @BindView(R.id.le_shop_closed_project)
        LabelEdit leShopClosedProject;
        @BindView(R.id.recycle_constructsafe)
        public MeasureRecycleView recycleView;
        @BindView(R.id.btn_add)
        TextView btnAdd;
        @BindView(R.id.layout_tags)
        LinearLayout layoutTags;
        @BindView(R.id.btn_submit)
        Button btnSubmit;

        public MyViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Checks the form, then posts the order; each failing check shows one toast and stops, so
         * only the first problem is reported.
         */
        @OnClick(R.id.btn_submit)
        public void onViewClicked() {
            // Covers only fields marked must-input and stops at the first empty one, in the order
            // given.
            if (!checkEmpty(teShopName, deOpenDate, reIsNeedSafe, reIsNeedCheck)) return;
            if (StringUtils.isNullOrWhiteSpace(mMasterHolder.LicenseName.getValue())) {
                MessageUtils.showCusToast(getActivity(), "请输入营业执照名称");
                return;
            }
            if (StringUtils.isNullOrWhiteSpace(mMasterHolder.Manager.getValue())) {
                MessageUtils.showCusToast(getActivity(), "请输入主要负责人");
                return;
            }
            if (StringUtils.isNullOrWhiteSpace(mMasterHolder.ManagerTel.getValue())) {
                MessageUtils.showCusToast(getActivity(), "请输入主要负责人电话");
                return;
            }
            // The licence number is required only when the health-licence answer is "1"; an unset
            // answer defaults to "0" at bind time.
            if (StringUtils.isEqual("1", reIsNeedSafe.getValue()) && StringUtils.isNullOrWhiteSpace(mMasterHolder.te_org_text.getValue())) {
                MessageUtils.showCusToast(getActivity(), "请输入卫生许可证号");
                return;
            }
            // When an opening inspection is required, both the filing number and the headcount
            // must be filled.
            if (StringUtils.isEqual("1", reIsNeedCheck.getValue())) {
                if (StringUtils.isNullOrWhiteSpace(mMasterHolder.te_opencheck_text.getValue())) {
                    MessageUtils.showCusToast(getActivity(), "请输入开业检查备案号");
                    return;
                }
                if (StringUtils.isNullOrWhiteSpace(mMasterHolder.te_safecheck_number.getValue())) {
                    MessageUtils.showCusToast(getActivity(), "请输入健康体检人数");
                    return;
                }
            }
            HttpParams params = new HttpParams();
            // No ID is sent for a new order, so the save call creates it rather than updating.
            if (mId != 0) {
                params.put("ID", mId);
            }
            params.put("LicenseName", LicenseName.getValue());
            params.put("Manager", Manager.getValue());
            params.put("ManagerTel", ManagerTel.getValue());
            params.put("ShopName", teShopName.getValue());
            params.put("OpenDate", deOpenDate.getValue());
            params.put("IsNeedHealthLicenseNo", reIsNeedSafe.getValue());
            params.put("IsNeedOpenInspect", reIsNeedCheck.getValue());
            params.put("HealthLicenseNo", te_org_text.getValue());
            params.put("OpenInspectNo", te_opencheck_text.getValue());
            params.put("PhysicalExamination", te_safecheck_number.getValue());
            params.put("StageName", 4);
            List<LeaseFindManagerDetailBean.DocumentListBean> list = new ArrayList<>();
            // Indices match child positions, and the layout holds only the document views added at
            // bind time, so the DocumentList keys run 0, 1, 2… without gaps.
            for (int i = 0; i < layoutTags.getChildCount(); i++) {
                View view = layoutTags.getChildAt(i);
                if (view instanceof LabelFileEdit) {
                    LabelFileEdit fileEditable = (LabelFileEdit) view;
                    // A required document without a file stops the whole submit, even after other
                    // parameters have been filled in.
                    if (!checkEmpty(fileEditable)) return;
                    LeaseFindManagerDetailBean.DocumentListBean bean = new LeaseFindManagerDetailBean.DocumentListBean();
                    // Parses the id string stored as the tag at bind time.
                    bean.setID(Integer.parseInt(fileEditable.getTag().toString()));
                    bean.setStageName("4");
                    bean.setFileName(fileEditable.getTitle());
                    bean.setUserAttachs(fileEditable.getValue());
                    list.add(bean);
                    params.put("DocumentList[" + i + "].ID", bean.getID());
                    params.put("DocumentList[" + i + "].StageName", bean.getStageName());
                    params.put("DocumentList[" + i + "].FileName", bean.getFileName());
                    params.put("DocumentList[" + i + "].UserAttachs", bean.getUserAttachs());
                }
            }
            // Rows are sent in the list's current order; Details2[i] keys follow list positions.
            if (mMaster.getDetails2() != null && mMaster.getDetails2().size() > 0) {
                for (int i = 0; i < mMaster.getDetails2().size(); i++) {
                    params.put("Details2[" + i + "].OrderNo", mMaster.getDetails2().get(i).getOrderNo());
                    params.put("Details2[" + i + "].No", mMaster.getDetails2().get(i).getNo());
                    params.put("Details2[" + i + "].Attachs", mMaster.getDetails2().get(i).getAttachs());
                    params.put("Details2[" + i + "].Type", mMaster.getDetails2().get(i).getType());
                    params.put("Details2[" + i + "].TypeName", mMaster.getDetails2().get(i).getTypeName());
                    params.put("Details2[" + i + "].OverdueDate", mMaster.getDetails2().get(i).getOverdueDate());
                    params.put("Details2[" + i + "].Remarks", mMaster.getDetails2().get(i).getRemarks());
                    params.put("Details2[" + i + "].ID", mMaster.getDetails2().get(i).getID());
                }
            }

            params.put("IsNeedShopClosed", reIsNeedShopClosed.getValue());
            // Check items are sent only when shop closing is "1"; otherwise only the "0" flag is
            // sent.
            if (StringUtils.isEqual(reIsNeedShopClosed.getValue(), "1") && mMaster.getDetails() != null) {
                for (int i = 0; i < mMaster.getDetails().size(); i++) {
                    params.put("Details[" + i + "].CheckItemCode", mMaster.getDetails().get(i).getCheckItemCode());
                    params.put("Details[" + i + "].CheckItemName", mMaster.getDetails().get(i).getCheckItemName());
                    // Every check item is sent with IsMust 0, whatever the setup screen chose.
                    params.put("Details[" + i + "].IsMust", 0);
                }
            }

            // The loading caption and success toast change with mId: 0 means a first submit,
            // anything else means saving an existing order.
            new HttpUtils().withPostTitle(mId == 0 ? "提交中..." : "保存中...").postLoading(getActivity(), HttpContent.RentalOrderSave, params, new JsonCallback<DangerCheckTaskDetailBean>() {
                @Override
                public void onSuccess(DangerCheckTaskDetailBean bean) {
                    // On success the screen closes, and a refresh event is posted with the target
                    // screen's name so that list can reload.
                    finish();
                    MessageUtils.showCusToast(getActivity(), (mId == 0 ? "提交" : "保存") + "成功");
                    EventBus.getDefault().post(new RefeshEventBus("LeaseOpenManageActivity"));
                }
            });

        }

        /**
         * Returns false and shows a "please add <title>" toast for the first edit that is both
         * empty and must-input; optional empty fields pass, and true means all checked fields
         * passed.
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
