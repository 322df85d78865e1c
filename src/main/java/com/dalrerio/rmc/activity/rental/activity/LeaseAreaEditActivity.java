/*
 * Shows one rental-place form that adds, edits or, when the "isDate" extra is true, only displays
 * a record, then posts the filled form to a save endpoint. initView reads the intent extras, sets
 * the title and installs a PageListSupport. That support picks a detail or new-entity URL, adds
 * the id parameter and binds the single RentalPlaceDetail into MyViewHolder, keeping both in
 * mMaster and mMasterHolder. The two onEvent handlers update that record and holder when a project
 * or a risk-point list is delivered. MyViewHolder.onViewClicked checks required fields, builds
 * indexed form parameters from the widgets and the detail list, and on success posts a
 * list-refresh event and finishes.
 */
package com.dalrerio.rmc.activity.rental.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.FlowCheckGroup;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.DetailEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.common.activity.CommonAttachListActivity;
import com.dalrerio.rmc.activity.riskcontrol.RiskPointListActivity;
import com.dalrerio.rmc.entity.DangerCheckTaskDetailBean;
import com.dalrerio.rmc.entity.constructsafe.DocumentAttachsBean;
import com.dalrerio.rmc.entity.rentalenterprise.LeaseProjectBean;
import com.dalrerio.rmc.entity.rentalenterprise.RentalPlaceDetail;
import com.dalrerio.rmc.entity.risk.RiskPointBean;
import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.dalrerio.rmc.activity.rental.LeaseAreaListActivity;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class LeaseAreaEditActivity extends BaseMasterActivity<RentalPlaceDetail, LeaseAreaEditActivity.MyViewHolder> {
    /**
     * Record id from the intent. The default of 0 marks a new record, and only a positive id
     * selects the detail URL and the id parameter.
     */
    private int mId;
    /**
     * When true the form is read-only: submit is hidden, fields and attachment rows are disabled,
     * and risk points can be neither added nor deleted.
     */
    private boolean isDate;


    @Override
    protected void initView(View view) {
        super.initView(view);
        mId = getIntent().getIntExtra("id", 0);
        isDate = getIntent().getBooleanExtra("isDate", false);
        // Title choice traced: isDate true gives the details title whatever the id; isDate false
        // with id 5 gives the edit title; id 0 gives the add title.
        if (isDate) {
            setTitle("出租场所详情");
        } else {
            setTitle(mId > 0 ? "编辑出租场所" : "新增出租场所");
        }
        // Pans the window rather than resizing it when the soft keyboard opens over the lower
        // fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setSupport(new PageListSupport<RentalPlaceDetail, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The response is parsed with this token, as the adapter's item type.
                return new TypeToken<RentalPlaceDetail>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // Any id of 0 or less counts as new and uses the new-entity URL.
                if (mId > 0) {
                    return HttpContent.RentalPlaceGetDetail;
                } else {
                    return HttpContent.RentalPlaceInitNewEntity;
                }
            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, final RentalPlaceDetail bean, int position) {
                // The submit handler and both onEvent handlers read these, so they depend on a
                // bind having happened first.
                mMasterHolder = holder;
                mMaster = bean;
                holder.btnSubmit.setVisibility(isDate ? View.GONE : View.VISIBLE);
                holder.leProjectName
                        .setHint("请选择")
                        .setTitle("项目名称")
                        .setTitleWidth(100)
                        .mustInput();
                // The chosen project is applied by onEvent(LeaseProjectBean) when such an event
                // arrives, not by a result callback here.
                holder.leProjectName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        ActivityUtils.launchActivity(getActivity(), LeaseChooseProjectActivity.class, bundle);
                    }
                });
                holder.teAreaName
                        .setHint("请输入")
                        .setTitle("场所编号")
                        .setTitleWidth(100)
                        .mustInput();
                holder.teAddress
                        .setHint("请输入")
                        .setTitle("场所位置")
                        .setTitleWidth(100)
                        .mustInput();
                holder.teAreaSize
                        .setMoney2()
                        .setHint("m²")
                        .setTitle("面积")
                        .setTitleWidth(100)
                        .mustInput();
                holder.tePrice
                        .setMoney2()
                        .setHint("元/m²")
                        .setTitle("租金")
                        .setTitleWidth(100);
                holder.reType
                        .setTitle("适用用途")
                        .setTitleWidth(100)
                        .mustInput();
                holder.meContent
                        .setHint("请输入")
                        .setTitle("租赁说明")
                        .setTitleWidth(100);
                // A null list leaves the use-type group with no options.
                if (bean.getUseTypeList() != null) {
                    for (RentalPlaceDetail.UseTypeListBean typeListBean : bean.getUseTypeList()) {
                        holder.reType.addItem(typeListBean.getID(), typeListBean.getName());
                    }
                }
                // These two-argument setValue calls store a display text plus a separate value,
                // such as a name and a code. Submit sends both, through getDisplayValue and
                // getValue or getmValue.
                holder.leProjectName.setValue(bean.getProjectName(), bean.getProjectCode());
                holder.teAreaSize.setValue(bean.getArea());
                holder.teAreaName.setValue(bean.getPlaceName(), bean.getPlaceNo());
                holder.teAddress.setValue(bean.getAddress());
                holder.tePrice.setValue(bean.getAmount());
                holder.reType.setValue(bean.getUseType());
                holder.meContent.setValue(bean.getDescription());
                // Each document requirement becomes a LabelFileEdit row appended to layoutTags.
                // Its tag holds the document ID as a string, which is handed to the attachment
                // screen as "type" and parsed back to an int on submit.
                if (bean.getDocumentList() != null) {
                    for (RentalPlaceDetail.DocumentListBean documentListBean : bean.getDocumentList()) {
                        LabelFileEdit view = new LabelFileEdit(getActivity());
                        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        holder.layoutTags.addView(view);
                        view.setTitle(documentListBean.getFileName()).setTitleWidth(100);
                        view.setValue(documentListBean.getUserAttachs());
                        // Only documents whose IsMust equals 1 are marked required.
                        if (documentListBean.getIsMust() == 1) {
                            view.mustInput();
                        }
                        view.setTag(String.valueOf(documentListBean.getID()));
                        if (isDate) {
                            view.setEnabled(false);
                        } else {
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // view is a fresh local in each loop pass, so every listener
                                    // launches with its own row's tag.
                                    ActivityUtils.launchActivity(getActivity(), CommonAttachListActivity.class, "type", view.getTag().toString());
                                }
                            });
                        }
                    }
                }
                if (isDate) {
                    holder.leProjectName.setEnabled(false);
                    holder.teAreaName.setEditEnable(false);
                    holder.teAddress.setEnabled(false);
                    holder.teAreaSize.setEditEnable(false);
                    holder.tePrice.setEditEnable(false);
                    holder.reType.setEnabled(false);
                    holder.meContent.setEditEnable(false);

                    holder.leProjectName.setEnabled(false);
                    holder.teAreaSize.setEditEnable(false);
                    holder.teAreaName.setEnabled(false);
                    holder.teAddress.setEnabled(false);
                    holder.tePrice.setEnabled(false);
                    holder.reType.setEnabled(false);
                    holder.meContent.setEnabled(false);
                }

                // Risk-point rows reuse a contract-order item layout. Price, date and edit
                // controls are hidden, the point name goes into ibRate, and the type name goes
                // into tvRemarks, with a fixed fallback text when it is empty.
                holder.deDetails
                        .setSupport(new DetailEdit.DetailSupport<RiskPointBean, ContractOrderDetailViewHolder>() {
                            @Override
                            public List<RiskPointBean> getDetails() {
                                return bean.getDetails();
                            }

                            @Override
                            public void onBindViewHolder(ContractOrderDetailViewHolder detailHolder, RiskPointBean riskPoint, int position) {
                                detailHolder.ibRate.setText(riskPoint.getRiskPointName());
                                detailHolder.ibTotalPrice.setVisibility(View.GONE);
                                detailHolder.ibPayDate.setVisibility(View.GONE);
                                detailHolder.tvRemarks.setText(StringUtils.emptyOrDefault(riskPoint.getRPTypeName(), "暂无"));
                                detailHolder.btnEdit.setVisibility(View.GONE);
                                detailHolder.btnDelete.setVisibility(isDate ? View.GONE : View.VISIBLE);
                                detailHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        MessageUtils.showConfirm(getSupportFragmentManager(),
                                                "您确定要移除该风险点吗？", new MessageDialog.OnChooseMessageListener() {
                                                    @Override
                                                    public boolean onChoose(int which) {
                                                        // which == 1 is the confirm choice. The row is
                                                        // removed from bean.getDetails(), the same list
                                                        // submit later reads through mMaster, and the
                                                        // DetailEdit is then refreshed.
                                                        if (which == 1) {
                                                            bean.getDetails().remove(position);
                                                            holder.deDetails.notifyChanged();
                                                        }
                                                        return true;
                                                    }
                                                });
                                    }
                                });
                            }

                            @Override
                            public int getListViewId() {
                                return R.layout.item_contract_order_dts;
                            }
                        })
                        .setTitle("风险点信息");
                // In edit mode the add entry opens the risk-point list. It passes the current
                // details under the key "isDate" with "isBool" set to true, and a replacement list
                // is applied by onEvent(List<RiskPointBean>).
                if (!isDate) {
                    holder.deDetails.addSelectItem("添加风险点");

                    holder.deDetails.setOnClickedListener(new BaseEdit.OnClickedListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isBool", true);
                            bundle.putSerializable("isDate", (Serializable) bean.getDetails());
                            ActivityUtils.launchActivity(getActivity(), RiskPointListActivity.class, bundle);
                        }
                    });
                }
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // The id is sent only for existing records; a new record's load carries no id.
                if (mId > 0) {
                    params.put("id", mId);
                }
            }

            @Override
            public int getListViewId() {
                return R.layout.activity_lease_area_edit;
            }
        });

        // A new record is bound from a blank RentalPlaceDetail added locally, and notifyChanged
        // makes the adapter bind it.
        if (mId == 0) {
            getData().add(new RentalPlaceDetail());
            notifyChanged();
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.le_project_name)
        LabelEdit leProjectName;
        @BindView(R.id.te_area_name)
        TextEdit teAreaName;
        @BindView(R.id.te_address)
        TextEdit teAddress;
        @BindView(R.id.te_area_size)
        TextEdit teAreaSize;
        @BindView(R.id.te_price)
        TextEdit tePrice;
        @BindView(R.id.re_type)
        FlowCheckGroup reType;
        @BindView(R.id.me_content)
        MemoEdit meContent;
        @BindView(R.id.de_details)
        DetailEdit deDetails;
        @BindView(R.id.btn_submit)
        Button btnSubmit;
        @BindView(R.id.layout_tags)
        LinearLayout layoutTags;


        public MyViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Checks run in a fixed order: place number, then project and use type, then area, then
         * address. The first required field that is empty shows a toast and stops the save. Price,
         * description and attachments are not checked here.
         */
        @OnClick({R.id.btn_submit})
        public void onViewClicked() {
            if (StringUtils.isEmpty(teAreaName.getValue()) && teAreaName.isMustInput()) {
                MessageUtils.showCusToast(getActivity(), String.format("请输入%s", teAreaName.getTitle()));
                return;
            }
            if (!checkEmptys(leProjectName, reType)) {
                return;
            }
            if (StringUtils.isEmpty(teAreaSize.getValue()) && teAreaSize.isMustInput()) {
                MessageUtils.showCusToast(getActivity(), String.format("请输入%s", teAreaSize.getTitle()));
                return;
            }
            if (StringUtils.isEmpty(teAddress.getValue()) && teAddress.isMustInput()) {
                MessageUtils.showCusToast(getActivity(), String.format("请输入%s", teAddress.getTitle()));
                return;
            }
                HttpParams params = new HttpParams();
                // ID is sent only for an existing record, so a save with mId 0 creates a new one.
                if (mId != 0) {
                    params.put("ID", mId);
                }
                params.put("ProjectName", leProjectName.getDisplayValue());
                params.put("ProjectCode", leProjectName.getValue());
                params.put("PlaceNo", teAreaName.getmValue());
                params.put("PlaceName", teAreaName.getDisplayValue());
                params.put("Address", teAddress.getValue());
                params.put("Area", teAreaSize.getValue());
                params.put("Amount", tePrice.getValue());
                // The selected use type is sent under two keys.
                params.put("chk_UseType", reType.getValue());
                params.put("UseType", reType.getValue());
                params.put("Description", meContent.getValue());
                List<DocumentAttachsBean> list = new ArrayList<>();
                // Indexed keys follow the child position in layoutTags. For example, two
                // attachment rows give DocumentList[0].ID and DocumentList[1].ID, and a child that
                // is not a LabelFileEdit leaves its index unused.
                for (int i = 0; i < layoutTags.getChildCount(); i++) {
                    View view = layoutTags.getChildAt(i);
                    if (view instanceof LabelFileEdit) {
                        LabelFileEdit labelFileEdit = (LabelFileEdit) view;
                        DocumentAttachsBean bean = new DocumentAttachsBean();
                        // The tag was set to String.valueOf of the document ID during bind, so
                        // parsing it restores that number.
                        bean.setID(Integer.parseInt(labelFileEdit.getTag().toString()));
                        bean.setStageName("8");
                        bean.setFileName(labelFileEdit.getTitle());
                        bean.setUserAttachs(labelFileEdit.getValue());
                        list.add(bean);
                        params.put("DocumentList[" + i + "].ID", bean.getID());
                        params.put("DocumentList[" + i + "].StageName", bean.getStageName());
                        params.put("DocumentList[" + i + "].FileName", bean.getFileName());
                        params.put("DocumentList[" + i + "].UserAttachs", bean.getUserAttachs());
                    }
                }
                // Details are read from mMaster, so they include rows removed in the delete dialog
                // and a list replaced by onEvent. A null or empty list sends no Details keys.
                if (mMaster.getDetails() != null && mMaster.getDetails().size() > 0) {
                    for (int i = 0; i < mMaster.getDetails().size(); i++) {
                        params.put("Details[" + i + "].RPCode", mMaster.getDetails().get(i).getRPCode());
                        params.put("Details[" + i + "].RiskPointName", mMaster.getDetails().get(i).getRiskPointName());
                        params.put("Details[" + i + "].RPType", mMaster.getDetails().get(i).getRPType());
                        params.put("Details[" + i + "].RPTypeName", mMaster.getDetails().get(i).getRPTypeName());
                    }
                }
                // The request shows a loading dialog with the given title. On success a refresh
                // event named after LeaseAreaListActivity is posted so that screen can reload, and
                // this screen then finishes.
                new HttpUtils()
                        .withPostTitle("保存中...")
                        .postLoading(getActivity(), HttpContent.RentalPlaceSave, params, new JsonCallback<DangerCheckTaskDetailBean>() {
                            @Override
                            public void onSuccess(DangerCheckTaskDetailBean bean) {
                                MessageUtils.showCusToast(getActivity(), "保存成功");
                                RefeshEventBus refeshEventBus = new RefeshEventBus(LeaseAreaListActivity.class.getSimpleName());
                                EventBus.getDefault().post(refeshEventBus);
                                finish();
                            }
                        });
        }

        /**
         * The three checkers differ only in the prompt prefix: add, select or enter. Each returns
         * false and shows a toast at the first field that is required but empty. It returns true
         * when all fields pass or none are passed in.
         */
        public boolean checkEmpty(BaseEdit... baseEdits) {
            for (BaseEdit baseEdit : baseEdits) {
                if (StringUtils.isEmpty(baseEdit.getValue()) && baseEdit.isMustInput()) {
                    MessageUtils.showCusToast(getActivity(), String.format("请添加%s", baseEdit.getTitle()));
                    return false;
                }
            }
            return true;
        }

        public boolean checkEmptys(BaseEdit... baseEdits) {
            for (BaseEdit baseEdit : baseEdits) {
                if (StringUtils.isEmpty(baseEdit.getValue()) && baseEdit.isMustInput()) {
                    MessageUtils.showCusToast(getActivity(), String.format("请选择%s", baseEdit.getTitle()));
                    return false;
                }
            }
            return true;
        }

        public boolean checkEmptyss(BaseEdit... baseEdits) {
            for (BaseEdit baseEdit : baseEdits) {
                if (StringUtils.isEmpty(baseEdit.getValue()) && baseEdit.isMustInput()) {
                    MessageUtils.showCusToast(getActivity(), String.format("请输入%s", baseEdit.getTitle()));
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Row holder for the risk-point items that deDetails shows with the item_contract_order_dts
     * layout.
     */
    public class ContractOrderDetailViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.ib_rate)
        ImageButton ibRate;
        @BindView(R.id.ib_total_price)
        ImageButton ibTotalPrice;
        @BindView(R.id.ib_pay_date)
        ImageButton ibPayDate;
        @BindView(R.id.tv_remarks)
        TextView tvRemarks;
        @BindView(R.id.btn_edit)
        Button btnEdit;
        @BindView(R.id.btn_delete)
        Button btnDelete;
        @BindView(R.id.ll_button)
        LinearLayout llButton;

        public ContractOrderDetailViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Subscribe
    public void onEvent(List<RiskPointBean> list) {
        // The list is refilled in place rather than replaced, so it stays the same list object
        // that the delete dialog and submit use. mMaster, its details list and mMasterHolder must
        // already be set.
        mMaster.getDetails().clear();
        for (RiskPointBean rowDetailsBean : list) {
            mMaster.getDetails().add(rowDetailsBean);
        }
        mMasterHolder.deDetails.notifyChanged();
    }

    @Subscribe
    public void onEvent(LeaseProjectBean bean) {

        // Only the widget changes. mMaster keeps its old project, which does not matter because
        // submit reads the project from the widget.
        mMasterHolder.leProjectName.setValue(bean.getProjectName(), bean.getProjectCode());

    }
}
