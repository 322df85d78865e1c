/*
 * Single-record form for creating, editing or viewing a penalty record. Through the base master
 * activity's PageListSupport it loads either an existing record (when an id is passed) or a
 * new-entity template, then binds it into one MyViewHolder. onBindViewHolder lays out the fields
 * and attachment rows; in view-only mode it disables them and hides submit. Picks made on other
 * screens come back through the @Subscribe methods, which write into the bound holder. On submit
 * the holder checks the required fields, builds form params that include indexed DocumentList
 * entries, posts them, then finishes the screen and posts refresh events.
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
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.common.activity.CommonAttachListActivity;
import com.dalrerio.rmc.entity.DangerCheckTaskDetailBean;
import com.dalrerio.rmc.entity.rentalenterprise.LeaseFindManagerDetailBean;
import com.dalrerio.rmc.entity.rentalenterprise.LeaseReturnBean;
import com.dalrerio.rmc.entity.rentalenterprise.RentalEnterprise1Bean;
import com.dalrerio.rmc.entity.rentalenterprise.RentalPenaltyRecordDetailBean;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.dalrerio.rmc.activity.rental.LeaseChooseReturnmanageActivity;
import com.dalrerio.rmc.activity.rental.LeaseDailyManageActivity;
import com.dalrerio.rmc.activity.rental.LessChooseCompanyManageActivity;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

//处罚记录编辑
public class LeasePenaltyRecordEditActivity extends BaseMasterActivity<RentalPenaltyRecordDetailBean, LeasePenaltyRecordEditActivity.MyViewHolder> {
    /**
     * Business order id from the intent, default 0. A value above 0 fills the place from the
     * record and removes the place picker.
     */
    private int orderID;
    /**
     * Record id from the intent. A value above 0 means edit or view an existing record; 0 means
     * create.
     */
    private int mId;
    /**
     * Most recent place pick. When it is set, submit takes OrderNo and OrderID from it instead of
     * from mbean and orderID.
     */
    private LeaseReturnBean mLeaseReturnBean;
    /**
     * Record most recently bound. Submit uses it for OrderNo when no place has been picked.
     */
    RentalPenaltyRecordDetailBean mbean;
    /**
     * True makes the screen read-only: fields are disabled, attachment rows cannot be clicked, and
     * submit is hidden.
     */
    private boolean isDate;
    /**
     * Source type from the intent. For a new record it selects the orderID/sourceType request
     * params and the prefilling of penalty fields.
     */
    private String type;

    @Override
    protected void initView(View view) {
        super.initView(view);
        mId = getIntent().getIntExtra("id", 0);
        type=getIntent().getStringExtra("sourceType");
        orderID=getIntent().getIntExtra("orderID",0);
        isDate = getIntent().getBooleanExtra("isDate", false);
        // Read-only mode takes precedence over the edit/new title choice.
        if (isDate) {
            setTitle("处罚详情");
        } else {
            setTitle(mId > 0 ? "编辑处罚记录" : "新增处罚记录");
        }
        setSupport(new PageListSupport<RentalPenaltyRecordDetailBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                // The response is parsed as a single bean, not as a list.
                return new TypeToken<RentalPenaltyRecordDetailBean>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // The same mId test selects both the URL and the params, so they always match.
                if (mId > 0) {
                    return HttpContent.RentalPenaltyRecordGetDetail;
                } else {
                    return HttpContent.RentalPenaltyRecordInitNewEntity;
                }
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // The id wins over sourceType. For example, mId=0, sourceType="x" and orderID=5
                // send orderID=5 and sourceType=x; mId=3 sends only id=3.
                if (mId > 0) {
                    params.put("id", mId);
                } else if(!StringUtils.isEmpty(type)) {
                    params.put("orderID",orderID);
                    params.put("sourceType",type);
                }
            }


            @Override
            public int getListViewId() {
                return R.layout.activity_lease_edit_deal_manage;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final RentalPenaltyRecordDetailBean mbean, int position) {

                // Saved so the event handlers and the submit code can reach the form after
                // binding.
                mMasterHolder = holder;
                LeasePenaltyRecordEditActivity.this.mbean = mbean;
                holder.leAreaName.setHint("请选择").setTitle("场所编号").setTitleWidth(100).mustInput();
                holder.leDealDate.setFormatType("yyyy-MM-dd").setHint("请选择处罚日期").setTitle("处罚日期").mustInput().setTitleWidth(100);
                holder.leBuyCompanyer.setHint("暂无").setTitle("承租单位名称").setTitleWidth(100);

                // setValue(text, value) pairs a display text with a value. Submit later sends
                // getValue() as EnterpriseCode and getDisplayValue() as Organization.
                mMasterHolder.leBuyCompanyer.setValue(mbean.getOrganization(), mbean.getEnterpriseCode());
                mMasterHolder.leShopName.setHint("暂无").setTitle("店名/厂名").setValue(mbean.getShopName()).setTitleWidth(100);

                // The penalty unit stays hidden but is still filled from the record and from unit
                // picks.
                mMasterHolder.leDealCompany.setHint("请选择").setTitle("处罚单位").setTitleWidth(100).mustInput().setVisibility(View.GONE);
                mMasterHolder.meDealReason.setHint("请输入").setTitle("处罚原因").setTitleWidth(100).mustInput();
                mMasterHolder.meDealConclusion.setHint("请输入").setTitle("处罚结论").setTitleWidth(100).mustInput();

                //附件
                holder.layoutTags.removeAllViews();
                if (mbean.getDocumentList() != null) {
                    for (final LeaseFindManagerDetailBean.DocumentListBean bean : mbean.getDocumentList()) {
                        final LabelFileEdit view = new LabelFileEdit(getActivity());
                        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        holder.layoutTags.addView(view);
                        view.setTitle(bean.getFileName()).setTitleWidth(100);
                        view.setValue(bean.getUserAttachs());
                        if (bean.getIsMust() == 1) {
                            view.mustInput();
                        }
                        // The tag carries the document id as text. Submit parses it back to an
                        // int, and the click handler passes it to the attachment list screen as
                        // "type".
                        view.setTag(String.valueOf(bean.getID()));
                        // In read-only mode rows are disabled and get no click handler, so
                        // attachments can only be viewed.
                        if (isDate) {
                            view.setEnabled(false);
                        } else {
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ActivityUtils.launchActivity(getActivity(), CommonAttachListActivity.class, "type", view.getTag().toString());
                                }
                            });
                        }
                    }
                }
                // Penalty values are copied when editing or whenever sourceType is non-null; a
                // brand-new blank record leaves them empty.
                if (mId > 0||type!=null) {
                    holder.leDealDate.setValue(mbean.getPunishDate());
                    mMasterHolder.leDealCompany.setValue(mbean.getPunishedUnit());
                    mMasterHolder.meDealReason.setValue(mbean.getPunishReason());
                    mMasterHolder.meDealConclusion.setValue(mbean.getPunishResult());
                }
                holder.btnSubmit.setVisibility(isDate ? View.GONE : View.VISIBLE);
                // In read-only mode the place value is the record's ID, while the editable branch
                // below uses getPlaceID.
                if (isDate) {
                    if(orderID>0){
                        mMasterHolder.leAreaName.setValue(mbean.getPlaceName(), String.valueOf(mbean.getID()));
                    }
                    holder.leAreaName.setEnabled(false);//场所
                    holder.leDealDate.setEnabled(false);//日期
                    holder.leBuyCompanyer.setEnabled(false);//承租单位名称
                    holder.leShopName.setEnabled(false);//店名
                    holder.leDealCompany.setEnabled(false);//处罚单位
                    holder.meDealReason.setEnabled(false);//原因
                    holder.meDealConclusion.setEnabled(false);//结论
                } else {
                    // With an order id the place is fixed from the record. Otherwise it is
                    // required and tapping it opens the place chooser.
                    if(orderID>0){
                        mMasterHolder.leAreaName.setValue(mbean.getPlaceName(), String.valueOf(mbean.getPlaceID()));
                    }else {
                        holder.leAreaName.mustInput();
                        mMasterHolder.leAreaName.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActivityUtils.launchActivity(getActivity(), LeaseChooseReturnmanageActivity.class, "tag", "leDealCompany");
                            }
                        });
                    }
                    mMasterHolder.leDealCompany.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //选择处罚单位
                            ActivityUtils.launchActivity(getActivity(), LessChooseCompanyManageActivity.class, "tag", "leDealCompany");

                        }
                    });
                }
            }

        });
    }

    @Subscribe
    public void onEvent(LeaseReturnBean bean) {
        mLeaseReturnBean = bean;
        // An event can arrive before the first bind, when no holder exists yet; in that case only
        // mLeaseReturnBean is kept.
        if (mMasterHolder != null) {
            // One place pick also fills the tenant and shop name, and the bean saved above
            // supplies OrderNo/OrderID on submit.
            mMasterHolder.leAreaName.setValue(bean.getPlaceName(), String.valueOf(bean.getPlaceID()));//区域
            mMasterHolder.leBuyCompanyer.setValue(bean.getEnterpriseName(), bean.getEnterpriseCode());//承租单位名称
            mMasterHolder.leShopName.setValue(bean.getShopName());//店名
        }
    }

    @Subscribe
    public void onEvent(RentalEnterprise1Bean bean) {

        if (mMasterHolder != null) {
            // The unit's display name and its ID as the value go into the hidden penalty-unit
            // field.
            mMasterHolder.leDealCompany.setValue(bean.getEnterpriseName(), String.valueOf(bean.getID()));
        }
    }

    /**
     * Holder for the one-record form. Its fields are filled by the generated binding class.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.le_area_name)
        LabelEdit leAreaName;
        @BindView(R.id.le_deal_date)
        DateEdit leDealDate;
        @BindView(R.id.le_buy_companyer)
        LabelEdit leBuyCompanyer;
        @BindView(R.id.le_deal_company)
        LabelEdit leDealCompany;
        @BindView(R.id.le_shop_name)
        LabelEdit leShopName;
        @BindView(R.id.me_deal_reason)
        MemoEdit meDealReason;
        @BindView(R.id.me_deal_conclusion)
        MemoEdit meDealConclusion;
        @BindView(R.id.layout_tags)
        LinearLayout layoutTags;
        @BindView(R.id.btn_submit)
        Button btnSubmit;

        public MyViewHolder(View itemView) {
            super(itemView);
        }


        /**
         * Checks run in screen order. The first failure shows a toast naming the field's title and
         * stops the submit.
         */
        @OnClick(R.id.btn_submit)
        public void onViewClicked() {
            // An empty field blocks submit only when it was marked mustInput during binding.
            if (StringUtils.isEmpty(leAreaName.getValue()) && leAreaName.isMustInput()) {
                MessageUtils.showCusToast(getActivity(), String.format("请选择%s", leAreaName.getTitle()));
                return;
            }
            if (StringUtils.isEmpty(leDealDate.getValue()) && leDealDate.isMustInput()) {
                MessageUtils.showCusToast(getActivity(), String.format("请选择%s", leDealDate.getTitle()));
                return;
            }
            if (StringUtils.isEmpty(meDealReason.getValue()) && meDealReason.isMustInput()) {
                MessageUtils.showCusToast(getActivity(), String.format("请输入%s", meDealReason.getTitle()));
                return;
            }
            if (StringUtils.isEmpty(meDealConclusion.getValue()) && meDealConclusion.isMustInput()) {
                MessageUtils.showCusToast(getActivity(), String.format("请输入%s", meDealConclusion.getTitle()));
                return;
            }
            // Attachment rows use checkEmpty, which also treats a JSON-empty value as missing.
            for (int i = 0; i < layoutTags.getChildCount(); i++) {
                View child = layoutTags.getChildAt(i);
                if (child instanceof BaseEdit) {
                    BaseEdit item = (BaseEdit) child;
                    if (!checkEmpty(item)) {
                        return;
                    }
                }
            }
            HttpParams params = new HttpParams();
            // ID is sent only when editing; without it the save creates a new record.
            if (mId != 0) {
                params.put("ID", mId);
            }
            params.put("EnterpriseCode", leBuyCompanyer.getValue());
            // A place picked on this screen overrides the order that came from the intent.
            if (mLeaseReturnBean != null) {
                params.put("OrderNo", mLeaseReturnBean.getOrderNo());//业务号
                params.put("OrderID", mLeaseReturnBean.getID());//业务ID
            } else {
                params.put("OrderNo", mbean.getOrderNo());//业务号
                params.put("OrderID", orderID);//业务ID
            }
            // The place field's value is sent as PlaceID and its shown text as PlaceName.
            params.put("PlaceID", leAreaName.getValue());//场所id
            params.put("PlaceName", leAreaName.getDisplayValue());//场所编码
            params.put("PunishDate", leDealDate.getValue());//处罚日期
            params.put("Organization", leBuyCompanyer.getDisplayValue());//承租单位名称
            params.put("PunishReason", meDealReason.getDisplayValue());//处罚原因
            params.put("PunishResult", meDealConclusion.getDisplayValue());//处罚结论


            List<LeaseFindManagerDetailBean.DocumentListBean> mBeanList = new ArrayList<>();
            //附件
            for (int i = 0; i < layoutTags.getChildCount(); i++) {
                View view1 = layoutTags.getChildAt(i);
                if (view1 instanceof LabelFileEdit) {
                    LabelFileEdit view = (LabelFileEdit) view1;
                    LeaseFindManagerDetailBean.DocumentListBean bean = new LeaseFindManagerDetailBean.DocumentListBean();
                    // The tag was set with String.valueOf on an int, so it parses back to the same
                    // id.
                    bean.setID(Integer.parseInt(view.getTag().toString()));
                    bean.setStageName("7");
                    bean.setFileName(view.getTitle());
                    bean.setUserAttachs(view.getValue());
                    mBeanList.add(bean);
                    params.put("DocumentList[" + i + "].ID", bean.getID());
                    params.put("DocumentList[" + i + "].StageName", bean.getStageName());
                    params.put("DocumentList[" + i + "].FileName", bean.getFileName());
                    params.put("DocumentList[" + i + "].UserAttachs", bean.getUserAttachs());
                }
            }
            // The progress and success texts depend on whether mId is 0 (submit) or not (save).
            new HttpUtils().withPostTitle(mId == 0 ? "提交中..." : "保存中...").postLoading(getActivity(), HttpContent.RentalPenaltyRecordSave, params,
                    new JsonCallback<DangerCheckTaskDetailBean>() {
                        @Override
                        public void onSuccess(DangerCheckTaskDetailBean bean) {
                            // The response body is not used. Success closes the form and tells the
                            // daily-manage and penalty-list screens, by name, to refresh.
                            finish();
                            MessageUtils.showCusToast(getActivity(), (mId == 0 ? "提交" : "保存") + "成功");
                            EventBus.getDefault().post(new RefeshEventBus(LeaseDailyManageActivity.class.getSimpleName()));
                            EventBus.getDefault().post(new RefeshEventBus("LeasePenaltyRecordListActivity"));
                        }

                    });
        }

        /**
         * Returns false after a toast for the first required edit whose value is empty or
         * JSON-empty. With no arguments, or when all values are filled, it returns true.
         */
        public boolean checkEmpty(BaseEdit... edits) {
            for (BaseEdit edit : edits) {
                if ((StringUtils.isEmpty(edit.getValue()) || StringUtils.isNullOrJsonEmpty(edit.getValue())) && edit.isMustInput()) {
                    MessageUtils.showCusToast(getActivity(), String.format("请选择%s", edit.getTitle()));
                    return false;
                }
            }
            return true;
        }

    }
}
