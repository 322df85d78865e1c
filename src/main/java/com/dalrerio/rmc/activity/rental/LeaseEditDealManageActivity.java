/*
 * Edits an existing penalty record, or creates one, on a single-item master form and posts it to
 * the server. initView reads the record id, source type and order id from the intent. It then
 * gives BaseMasterActivity a PageListSupport that chooses the load URL and parameters from those
 * values and fills MyViewHolder's fields from the loaded bean. EventBus handlers for
 * LeaseReturnBean, RentalEnterprise1Bean and CommonAttachEvent write chosen places, companies and
 * attachments back into the bound holder. The submit button validates the required fields, builds
 * form params including an indexed document list, posts them, then closes the screen and
 * broadcasts a refresh event.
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
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import ygfx.content.HttpContent;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.common.activity.CommonAttachListActivity;
import com.dalrerio.rmc.entity.DangerCheckTaskDetailBean;
import com.dalrerio.rmc.entity.common.CommonAttachBean;
import com.dalrerio.rmc.entity.rentalenterprise.LeaseFindManagerDetailBean;
import com.dalrerio.rmc.entity.rentalenterprise.LeaseReturnBean;
import com.dalrerio.rmc.entity.rentalenterprise.RentalEnterprise1Bean;
import com.dalrerio.rmc.entity.rentalenterprise.RentalPenaltyRecordDetailBean;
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

/**
 * 编辑处罚记录
 */
public class LeaseEditDealManageActivity extends BaseMasterActivity<RentalPenaltyRecordDetailBean, LeaseEditDealManageActivity.MyViewHolder> {
    /**
     * Record id from the intent: above 0 loads an existing record, otherwise a new entity is
     * loaded; submit sends it as ID whenever it is not 0.
     */
    private int mId;
    /**
     * Sent with sourceType on the load request only when no record id is set and the type is
     * non-empty.
     */
    private int orderID;
    /**
     * Source type from the intent; null when the extra is absent.
     */
    private String type;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The default of 0 puts a launch without an "id" extra on the create path.
        mId = getIntent().getIntExtra("id", 0);
        type = getIntent().getStringExtra("sourceType");
        orderID = getIntent().getIntExtra("orderID", 0);
        setTitle(mId > 0 ? "编辑处罚记录" : "创建处罚记录");
        setSupport(new PageListSupport<RentalPenaltyRecordDetailBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic type, so the response is
                // parsed into one RentalPenaltyRecordDetailBean.
                return new TypeToken<RentalPenaltyRecordDetailBean>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // With mId above 0 the stored record is fetched; otherwise the new-entity URL is
                // used, with parameters from addExtraParams.
                if (mId > 0)
                    return HttpContent.RentalPenaltyRecordGetDetail;
                else
                    return HttpContent.RentalPenaltyRecordInitNewEntity;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holderMaster, RentalPenaltyRecordDetailBean bean, int position) {
                // Stored in fields so the event handlers and submit can reach the bound holder and
                // bean; events arriving before this bind skip the field updates because of their
                // null checks.
                mMasterHolder = holderMaster;
                mbean = bean;
                holderMaster.leAreaName.setHint("请选择").setTitle("场所名称").setTitleWidth(100).mustInput();
                // A place id of 0 becomes an empty string rather than "0", marking the place as
                // unset.
                mMasterHolder.leAreaName.setValue(bean.getPlaceName(), bean.getPlaceID() == 0 ? "" : String.valueOf(bean.getPlaceID()));
                holderMaster.leDealDate.setFormatType("yyyy-MM-dd").setHint("请选择处罚日期").setTitle("处罚日期").mustInput().setTitleWidth(100);
                holderMaster.leBuyCompanyer.setHint("请选择").setTitle("承租单位名称").setTitleWidth(100);
                mMasterHolder.leBuyCompanyer.setValue(bean.getOrganization(), bean.getEnterpriseID() == 0 ? "" : String.valueOf(bean.getEnterpriseID()));
                mMasterHolder.leDealCompany.setHint("请选择").setTitle("处罚单位").setTitleWidth(100).mustInput();
                mMasterHolder.meDealReason.setHint("请输入").setTitle("处罚原因").setTitleWidth(100).mustInput();
                mMasterHolder.meDealConclusion.setHint("请输入").setTitle("处罚结论").setTitleWidth(100).mustInput();
                // Clearing first stops a rebind from stacking duplicate document rows.
                holderMaster.layoutTags.removeAllViews();
                if (bean.getDocumentList() != null) {
                    // One LabelFileEdit per document; its tag, the document id as a string, links
                    // the row to attachment events and to its DocumentList entry on submit.
                    for (LeaseFindManagerDetailBean.DocumentListBean entity:bean.getDocumentList()){
                        LabelFileEdit labelFileEdit = new LabelFileEdit(getActivity());
                        labelFileEdit.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        holderMaster.layoutTags.addView(labelFileEdit);
                        labelFileEdit.setTitle(entity.getFileName()).setTitleWidth(100);
                        labelFileEdit.setValue(entity.getUserAttachs());
                        // Only documents flagged 1 are required; any other value leaves the row
                        // optional.
                        if (entity.getIsMust() == 1)
                            labelFileEdit.mustInput();
                        labelFileEdit.setTag(String.valueOf(entity.getID()));
                        labelFileEdit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // onEvent(CommonAttachEvent) finds rows by this same tag string,
                                // so an event whose type equals it updates this row.
                                ActivityUtils.launchActivity(getActivity(), CommonAttachListActivity.class, "type", labelFileEdit.getTag().toString());
                            }
                        });
                    }
                }

                mMasterHolder.leAreaName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // onEvent(LeaseReturnBean) fills both the place and the lessee company
                        // fields from the chosen item.
                        ActivityUtils.launchActivity(getActivity(), LeaseChooseReturnmanageActivity.class, "tag", "leDealCompany");
                    }
                });
                mMasterHolder.leDealCompany.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // onEvent(RentalEnterprise1Bean) writes the chosen unit's name and id into
                        // this field.
                        ActivityUtils.launchActivity(getActivity(), LessChooseCompanyManageActivity.class, "tag", "leDealCompany");
                    }
                });
                // Penalty details are copied from the bean when editing or when any source type
                // was given; a plain create leaves them blank.
                if (mId > 0 || type != null) {
                    holderMaster.leDealDate.setValue(bean.getPunishDate());
                    mMasterHolder.leDealCompany.setValue(bean.getPunishedUnit());
                    mMasterHolder.meDealReason.setValue(bean.getPunishReason());
                    mMasterHolder.meDealConclusion.setValue(bean.getPunishResult());
                }

            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // Editing sends only id; otherwise a non-empty source type sends orderID and
                // sourceType; with neither, no extra params are added.
                if (mId > 0) {
                    params.put("id", mId);
                } else if (!StringUtils.isEmpty(type)) {
                    params.put("orderID", orderID);
                    params.put("sourceType", type);
                }
            }

            @Override
            public int getListViewId() {
                // Layout id the base class uses for the master item that MyViewHolder binds.
                return R.layout.activity_lease_edit_deal_manage;
            }
        });

    }

    /**
     * Set by the latest LeaseReturnBean event; when present, its order number and id replace the
     * loaded bean's on submit.
     */
    private LeaseReturnBean mLeaseReturnBean;
    RentalPenaltyRecordDetailBean mbean;

    @Subscribe
    public void onEvent(LeaseReturnBean bean) {
        // Stored even when the holder is not yet bound, so submit still uses the chosen order
        // although the fields were not updated.
        mLeaseReturnBean = bean;
        if (mMasterHolder != null) {
            // Unlike onBindViewHolder, a place id of 0 is written here as "0".
            mMasterHolder.leAreaName.setValue(bean.getPlaceName(), String.valueOf(bean.getPlaceID()));
            mMasterHolder.leBuyCompanyer.setValue(bean.getEnterpriseName(), String.valueOf(bean.getEnterpriseCode()));
        }
    }

    @Subscribe
    public void onEvent(RentalEnterprise1Bean bean) {
        if (mMasterHolder != null) {
            mMasterHolder.leDealCompany.setValue(bean.getEnterpriseName(), String.valueOf(bean.getID()));
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.le_area_name)
        LabelEdit leAreaName;
        @BindView(R.id.le_deal_date)
        DateEdit leDealDate;
        @BindView(R.id.le_buy_companyer)
        LabelEdit leBuyCompanyer;
        @BindView(R.id.le_deal_company)
        LabelEdit leDealCompany;
        @BindView(R.id.me_deal_reason)
        MemoEdit meDealReason;
        @BindView(R.id.me_deal_conclusion)
        MemoEdit meDealConclusion;
        @BindView(R.id.layout_tags)
        LinearLayout layoutTags;

        public MyViewHolder(View itemView) {
            super(itemView);
        }

        @OnClick(R.id.btn_submit)
        public void onViewClicked() {
            // Fields are checked in this order, and the first empty required one stops submission
            // with a single toast; leBuyCompanyer is not in the list, so it never blocks.
            if (!checkEmpty(leAreaName, leDealDate, leDealCompany, meDealReason, meDealConclusion))
                return;
            // Document rows are checked after the fixed fields; a required row with no value stops
            // submission.
            for (int i = 0; i < layoutTags.getChildCount(); i++) {
                View view = layoutTags.getChildAt(i);
                if (view instanceof BaseEdit) {
                    if (!checkEmpty((BaseEdit) view))
                        return;
                }
            }
            HttpParams params = new HttpParams();
            // Without ID the save request carries no record id.
            if (mId != 0) {
                params.put("ID",mId);
            }
            params.put("EnterpriseID", leBuyCompanyer.getValue());
            // An order picked on this screen takes priority over the order number and id loaded
            // with the record.
            if (mLeaseReturnBean != null) {
                params.put("OrderNo", mLeaseReturnBean.getOrderNo());
                params.put("OrderID", mLeaseReturnBean.getID());
            } else {
                params.put("OrderNo", mbean.getOrderNo());
                params.put("OrderID", mbean.getID());
            }
            params.put("PlaceID", leAreaName.getValue());
            params.put("PlaceName", leAreaName.getDisplayValue());
            params.put("PunishDate", leDealDate.getValue());
            //承租单位
            params.put("Organization", leBuyCompanyer.getDisplayValue());
            //处罚单位
            params.put("PunishedUnit", leDealCompany.getDisplayValue());
            params.put("PunishReason", meDealReason.getDisplayValue());
            params.put("PunishResult", meDealConclusion.getDisplayValue());
            //附加信息
            List<LeaseFindManagerDetailBean.DocumentListBean> list = new ArrayList<>();
            for (int i = 0; i < layoutTags.getChildCount(); i++) {
                View view = layoutTags.getChildAt(i);
                if (view instanceof LabelFileEdit) {
                    LabelFileEdit edit = (LabelFileEdit) view;
                    LeaseFindManagerDetailBean.DocumentListBean bean = new LeaseFindManagerDetailBean.DocumentListBean();
                    // The tag set in onBindViewHolder is the document id as a string, so parseInt
                    // recovers the number.
                    bean.setID(Integer.parseInt(edit.getTag().toString()));
                    bean.setStageName("2");
                    bean.setFileName(edit.getTitle());
                    bean.setUserAttachs(edit.getValue());
                    list.add(bean);
                    // The index is the child position, so the keys run DocumentList[0],
                    // DocumentList[1] and on, in row order.
                    params.put("DocumentList[" + i + "].ID",bean.getID());
                    params.put("DocumentList[" + i + "].StageName",bean.getStageName());
                    params.put("DocumentList[" + i + "].FileName",bean.getFileName());
                    params.put("DocumentList[" + i + "].UserAttachs",bean.getUserAttachs());
                }
            }

            // mId == 0 switches both the progress title and the success toast between the submit
            // and save wording.
            new HttpUtils().withPostTitle(mId == 0 ? "提交中..." : "保存中...").postLoading(getActivity(), HttpContent.RentalPenaltyRecordSave, params, new JsonCallback<DangerCheckTaskDetailBean>() {
                @Override
                public void onSuccess(DangerCheckTaskDetailBean bean) {
                    // On success the screen closes and a RefeshEventBus named
                    // "LeaseDealManageActivity" is posted, so subscribers keyed to that name can
                    // reload.
                    finish();
                    MessageUtils.showCusToast(getActivity(), (mId == 0 ? "提交" : "保存") + "成功");
                    EventBus.getDefault().post(new RefeshEventBus("LeaseDealManageActivity"));
                }
            });
        }

        public boolean checkEmpty(BaseEdit... edits) {
            for (BaseEdit edit : edits) {
                // A field blocks only when it is both empty and marked required; for example, an
                // empty required meDealReason shows a toast with its title and returns false,
                // while an empty optional field passes.
                if (StringUtils.isEmpty(edit.getValue()) && edit.isMustInput()) {
                    MessageUtils.showCusToast(getActivity(), String.format("请输入'%s'", edit.getTitle()));
                    return false;
                }
            }
            return true;
        }
    }

    @Subscribe
    public void onEvent(CommonAttachEvent bean) {
        // An event with no type cannot match a row tag, so it is ignored.
        if (bean.getType() == null)
            return;
        String tag = bean.getType();
        // findViewWithTag compares tags with equals, so the string id set in onBindViewHolder
        // matches an equal type string from the event.
        LabelFileEdit edit = (LabelFileEdit) mMasterHolder.layoutTags.findViewWithTag(tag);
        if (edit != null) {
            List<CommonAttachBean> list;
            // The row's value holds a JSON array of CommonAttachBean; an empty value starts a new
            // list.
            if (StringUtils.isEmpty(edit.getValue())) {
                list = new ArrayList<>();
            } else {
                try {
                    list = new Gson().fromJson(edit.getValue(), new TypeToken<List<CommonAttachBean>>() {
                    }.getType());
                } catch (Exception e) {
                    // If the value cannot be parsed, the event is dropped and the row is left
                    // unchanged.
                    return;
                }
            }
            // Each event appends, so repeated events add up attachments, and the row value is
            // rewritten as the whole JSON array.
            list.add(bean.getBean());
            edit.setValue(new Gson().toJson(list));
        }
    }
}
