/*
 * Shows a form for creating or editing one construction company, loads its data from the server,
 * and posts the edited fields back on save. An `id` of 0 in the intent selects the new-entity
 * endpoint; any other id loads that company's details. Other screens launched from here reply
 * through EventBus, and the `onEvent` handlers write those replies into the bound holder
 * `mMasterHolder` or the loaded `mMaster`. Those replies cover picked economic types, uploaded
 * attachments, and added or edited certificates. `onSaveCompany` reads every field back from the
 * holder, validates it, and then sends one flat parameter set. That set includes indexed
 * `DocumentList[i]` and `Details[i]` entries.
 */
package com.dalrerio.rmc.activity.constructsafe;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.events.CustomPopSingleEvent;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.util.CommonAdapter;
import com.dalrerio.library.util.ViewHolder;
import com.dalrerio.library.widget.MeasureRecycleView;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import ygfx.content.HttpContent;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.common.activity.CommonAttachListActivity;
import com.dalrerio.rmc.activity.common.activity.CommonIDNameListChooseActivity;
import com.dalrerio.rmc.entity.common.CommonAttachBean;
import com.dalrerio.rmc.entity.constructsafe.ConstructSafeCompanyBean;
import com.dalrerio.rmc.entity.constructsafe.DocumentAttachsBean;
import com.dalrerio.rmc.entity.rentalenterprise.LeaseFindManagerDetailBean;
import ygfx.event.CommonAttachEvent;
import com.dalrerio.rmc.event.ConstructSafeCompanyEditEvent;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.dalrerio.rmc.activity.constructsafe.activity.ConmstructsafeActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ConstructSafeCompanyEditActivity extends BaseMasterActivity<ConstructSafeCompanyBean, ConstructSafeCompanyEditActivity.MyViewHolder> {
    /**
     * Key sent as the `type` extra to the economic-nature chooser; `onEvent(CustomPopSingleEvent)`
     * accepts only replies carrying this same key, so selections made for other screens are
     * ignored.
     */
    private final String ACTIVITYTYPE = "constructSafeCompany";
    /**
     * Id of the company being edited, read from the intent; 0 (also the default when the extra is
     * absent) means a new company and changes the title, the load URL and the `ID` sent on save.
     */
    private int mID;

    @Override
    protected void initView(View view) {
        super.initView(view);
        this.mID = getIntent().getIntExtra("id", 0);
        if (mID==0){
            setTitle("新增施工单位");
        }else {
            setTitle("编辑施工单位");
        }
        setSupport(new PageListSupport<ConstructSafeCompanyBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<ConstructSafeCompanyBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // Chooses the load endpoint from mID; `addExtraParams` sends the same id with
                // either request.
                if(mID==0){
                    return HttpContent.ConstructSafeCompanyInitNewEntity;
                }else{
                    return HttpContent.ConstructSafeCompanyGetDetail;
                }
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, ConstructSafeCompanyBean bean, int position) {
                // Fields marked with `mustInput` show as required; the actual empty checks for
                // them are repeated by hand in `onSaveCompany`.
                holder.teCompanyName.setTitle("施工单位名称").setTitleWidth(110).setValue(bean.getCompanyName()).mustInput();
                holder.teAddress.setTitle("地址").setTitleWidth(110).setValue(bean.getAddress());
                holder.teServiceType.setTitle("服务类型").setTitleWidth(110).setValue(bean.getServiceType()).mustInput();
                holder.leEconomicType.setRenderData(bean.getEconomicNatureList()).setHint("请选择").setTitle("经济性质").setTitleWidth(110).setValue(bean.getEconomicType());
                holder.teCorporation.setTitle("法定代表人").setTitleWidth(110).setValue(bean.getCorporation());
                holder.teCorporationTel.setTitle("电话").setTitleWidth(110).setValue(bean.getCorporationTel());
                holder.teManager.setTitle("主要负责人").setTitleWidth(110).setValue(bean.getManager()).mustInput();
                holder.teManagerTel.setTitle("电话").setTitleWidth(110).setValue(bean.getManagerTel()).mustInput();
                holder.deSecurityStart.setHint("请选择").setTitle("安全协议期限从").setTitleWidth(110).setValue(bean.getSecurityStart());
                holder.deSecurityEnd.setHint("请选择").setTitle("至").setTitleWidth(110).setValue(bean.getSecurityEnd());
                holder.reIsApprove.setItems(bean.getIsApproveList()).setTitle("资格判定").setTitleWidth(110).setValue(bean.getIsApprove()).mustInput();
                holder.reNotApproveResult.setVertical().setItems(bean.getNotApproveResultList()).setTitle("不合格原因").setTitleWidth(110).setValue(bean.getNotApproveResult()).mustInput();
                // the rejection reason is only shown when the qualification is judged as "B"
                holder.reNotApproveResult.setVisibility(StringUtils.isEqual(bean.getIsApprove(), "B") ? View.VISIBLE : View.GONE);
                // Updates the rejection-reason row on every selection change, e.g. picking "B"
                // shows it and picking anything else hides it again.
                holder.reIsApprove.setOnCheckedChangedListener(new RadioEdit.OnCheckedChangedListener() {
                    @Override
                    public void onChanged(String value) {
                        mMasterHolder.reNotApproveResult.setVisibility(StringUtils.isEqual(value, "B") ? View.VISIBLE : View.GONE);
                    }
                });
                // Builds one attachment row per required document; a null document list simply
                // leaves the attachment area empty.
                if (bean.getDocumentList() != null) {
                    for (DocumentAttachsBean att : bean.getDocumentList()) {
                        LabelFileEdit labelFile = new LabelFileEdit(getActivity());
                        labelFile.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        holder.llAttachs.addView(labelFile);
                        // The title doubles as the validation prompt in `checkAttachEmpty` and as
                        // the `FileName` sent on save.
                        labelFile.setTitle(att.getFileName()).setTitleWidth(110);
                        // The value is treated elsewhere as a JSON array of attachment beans:
                        // `onEvent(CommonAttachEvent)` parses and extends it, and save sends it
                        // unchanged.
                        labelFile.setValue(att.getUserAttachs());
                        // Only an `isMust` of exactly 1 makes the attachment required; any other
                        // value leaves it optional.
                        if (att.getIsMust() == 1) {
                            labelFile.mustInput();
                        }
                        // The document ID as a string is the row's key: it is passed to the
                        // attachment screen, matched by `findViewWithTag` when the upload event
                        // returns, and parsed back to an int on save.
                        labelFile.setTag(String.valueOf(att.getID()));
                        labelFile.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Passes the row's tag as `type`, so the resulting
                                // `CommonAttachEvent` can be routed back to this exact row.
                                ActivityUtils.launchActivity(getActivity(), CommonAttachListActivity.class, "type", labelFile.getTag().toString());
                            }
                        });
                    }
                }
                holder.leEconomicType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the shared chooser in multi-select mode with the current value
                        // preselected; the result comes back through
                        // `onEvent(CustomPopSingleEvent)` tagged with ACTIVITYTYPE.
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "选择经济性质");
                        bundle.putString("type", ACTIVITYTYPE);
                        bundle.putBoolean("multi", true);
                        bundle.putString("value", mMasterHolder.leEconomicType.getValue());
                        // The cast requires the economic nature list to be an ArrayList at
                        // runtime, otherwise a ClassCastException is thrown when the row is
                        // clicked.
                        bundle.putSerializable("list", (ArrayList) bean.getEconomicNatureList());
                        ActivityUtils.launchActivity(getActivity(), CommonIDNameListChooseActivity.class, bundle);
                    }
                });

                holder.btnSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                      onSaveCompany();
                    }
                });
                // Wires the certificate list last, after all other fields of this bean are bound.
                holder.initCertificate(bean);
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // Adds the company id to the load request; it is 0 for the new-entity endpoint.
                params.put("id", mID);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_constructsafe_company_edit;
            }
        });
    }

    @Subscribe
    public void onEvent(CustomPopSingleEvent event) {
        // Applies the chosen economic types only when the reply carries this screen's key.
        if (StringUtils.isEqual(event.getType(), ACTIVITYTYPE)) {
            mMasterHolder.leEconomicType.setValue(event.getValue());
        }
    }

    @Subscribe
    public void onEvent(CommonAttachEvent event) {
        // Events without a type cannot be matched to a row and are dropped.
        if (event.getType() == null) return;
        String key = event.getType();
        // Finds the attachment row whose tag equals the event type; if no row matches, the event
        // is ignored.
        LabelFileEdit labelFile = (LabelFileEdit)mMasterHolder.llAttachs.findViewWithTag(key);
        if (labelFile != null) {
            List<CommonAttachBean> list;
            // An empty row value starts a fresh list, so the first upload produces a one-element
            // JSON array.
            if (StringUtils.isEmpty(labelFile.getValue())) {
                list = new ArrayList<>();
            } else {
                try {
                    Gson gson = new Gson();
                    list = gson.fromJson(labelFile.getValue(), new TypeToken<List<CommonAttachBean>>() {
                    }.getType());
                } catch (Exception ex) {
                    // If the stored value is not valid JSON for a list of attachments, the new
                    // attachment is discarded and the row keeps its old value.
                    return;
                }
            }
            // Appends rather than replaces, e.g. a row holding two attachments ends up holding
            // three after one more upload event.
            list.add(event.getBean());
            labelFile.setValue(new Gson().toJson(list));
        }
    }
    /**
     * Reads every field from the bound holder, runs the checks in form order and stops at the
     * first failure with a toast, so nothing is sent until all of them pass.
     */
    private void onSaveCompany(){
        String CompanyName = mMasterHolder.teCompanyName.getValue();
        String Address = mMasterHolder.teAddress.getValue();
        String ServiceType = mMasterHolder.teServiceType.getValue();
        String EconomicType = mMasterHolder.leEconomicType.getValue();
        String Corporation = mMasterHolder.teCorporation.getValue();
        String CorporationTel = mMasterHolder.teCorporationTel.getValue();
        String Manager = mMasterHolder.teManager.getValue();
        String ManagerTel = mMasterHolder.teManagerTel.getValue();
        String SecurityStart = mMasterHolder.deSecurityStart.getValue();
        String SecurityEnd = mMasterHolder.deSecurityEnd.getValue();
        String IsApprove = mMasterHolder.reIsApprove.getValue();
        String NotApproveResult = mMasterHolder.reNotApproveResult.getValue();
        if (StringUtils.isNullOrWhiteSpace(CompanyName)) {
            MessageUtils.showCusToast(getActivity(), "请输入施工单位名称");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(ServiceType)) {
            MessageUtils.showCusToast(getActivity(), "请输入服务类型");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(Manager)) {
            MessageUtils.showCusToast(getActivity(), "请输入主要负责人");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(ManagerTel)) {
            MessageUtils.showCusToast(getActivity(), "请输入主要负责人电话");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(IsApprove)) {
            MessageUtils.showCusToast(getActivity(), "请选择资格判定");
            return;
        }
        // The rejection reason is required only when the qualification is "B", matching the rule
        // that decides the row's visibility.
        if (StringUtils.isEqual(IsApprove, "B") && StringUtils.isNullOrWhiteSpace(NotApproveResult)) {
            MessageUtils.showCusToast(getActivity(), "请选择不合格原因");
            return;
        }
        // Every BaseEdit child of the attachment area is checked one at a time, so the first
        // required attachment with an empty value shows its prompt and aborts the save.
        for (int i = 0; i < mMasterHolder.llAttachs.getChildCount(); ++i) {
            View view = mMasterHolder.llAttachs.getChildAt(i);
            if (view instanceof BaseEdit) {
                BaseEdit edit = (BaseEdit) view;
                if (!checkAttachEmpty(edit))
                    return;
            }
        }
        HttpParams params = new HttpParams();
        params.put("ID", mID);
        params.put("CompanyName", CompanyName);
        params.put("Address", Address);
        params.put("ServiceType", ServiceType);
        params.put("EconomicType", EconomicType);
        params.put("Corporation", Corporation);
        params.put("CorporationTel", CorporationTel);
        params.put("Manager", Manager);
        params.put("ManagerTel", ManagerTel);
        params.put("SecurityStart", SecurityStart);
        params.put("SecurityEnd", SecurityEnd);
        params.put("IsApprove", IsApprove);
        params.put("NotApproveResult", NotApproveResult);
        // Each attachment row is sent as `DocumentList[i]` with i taken from its child position in
        // the layout, carrying the document ID from the tag, the row title and the raw JSON value.
        for (int i = 0; i < mMasterHolder.llAttachs.getChildCount(); ++i) {
            View view = mMasterHolder.llAttachs.getChildAt(i);
            if (view instanceof LabelFileEdit) {
                LabelFileEdit files = (LabelFileEdit) view;
                LeaseFindManagerDetailBean.DocumentListBean doc = new LeaseFindManagerDetailBean.DocumentListBean();
                doc.setID(Integer.parseInt(files.getTag().toString()));
                doc.setStageName("2");
                doc.setFileName(files.getTitle());
                doc.setUserAttachs(files.getValue());
                params.put("DocumentList[" + i + "].ID",  Integer.parseInt(files.getTag().toString()));
                params.put("DocumentList[" + i + "].StageName",  "contruct");
                params.put("DocumentList[" + i + "].FileName",  files.getTitle());
                params.put("DocumentList[" + i + "].UserAttachs",  files.getValue());
            }
        }
        // Certificates are sent as `Details[i]` in the list's current order, which follows any
        // moves made in the list; `SEQ` is sent as stored on each item, not recomputed from that
        // order.
        if (mMaster.getDetails() != null) {
            for (int i = 0; i < mMaster.getDetails().size(); i++) {
                ConstructSafeCompanyBean.DetailBean item = mMaster.getDetails().get(i);
                params.put("Details[" + i + "].ID", item.getID());
                params.put("Details[" + i + "].SEQ", item.getSEQ());
                params.put("Details[" + i + "].StartDate", item.getStartDate());
                params.put("Details[" + i + "].EndDate", item.getEndDate());
                params.put("Details[" + i + "].CertificateName", item.getCertificateName());
            }
        }
        // On success the screen shows a toast, posts ConstructSafeCompanyEditEvent for any
        // subscriber, and closes; failure handling is left to `JsonCallback`.
        HttpUtils.getInstance().postLoading(getActivity(), HttpContent.ConstructSafeCompanySave, params, new JsonCallback<String>() {
            @Override
            public void onSuccess(String paramObject) {
                MessageUtils.showCusToast(getActivity(),"保存成功");
                EventBus.getDefault().post(new ConstructSafeCompanyEditEvent());
                finish();
            }
        });




    }
    /**
     * Returns false at the first edit that is required and has an empty value, showing "请"
     * followed by its title. Unlike the field checks, this tests only for an empty value, so a
     * whitespace-only value passes.
     */
    public boolean checkAttachEmpty(BaseEdit... vs) {
        for (BaseEdit v :
                vs) {
            if (StringUtils.isEmpty(v.getValue()) && v.isMustInput()) {
                MessageUtils.showCusToast(getActivity(), String.format("请%s ", v.getTitle()));
                return false;
            }
        }
        return true;
    }
    // type 0 adds a new certificate, type 1 updates an existing one (matched by ID, or by the generated UUID for unsaved ones)
    @Subscribe
    public void onEvent(ConstructSafeCompanyBean.DetailBean detailBean) {
        if (mMaster != null && mMaster.getDetails() != null) {
            if (detailBean.getType() == 0) {
                detailBean.setType(0);
                // Unsaved certificates have ID 0, so a random UUID stored in remarks becomes their
                // identity for later edits; the edit button passes it back as `uuid`.
                detailBean.setRemarks(UUID.randomUUID().toString());
                mMaster.getDetails().add(detailBean);
                mMasterHolder.recycleView.getAdapter().notifyDataSetChanged();
            } else if (detailBean.getType() == 1) {
                for (ConstructSafeCompanyBean.DetailBean item : mMaster.getDetails()) {
                    // An update whose ID is 0 matches by the remarks UUID, otherwise by ID, and
                    // only the first match is changed; the name and both dates are copied over,
                    // while SEQ and ID keep their existing values.
                    if (detailBean.getID() == 0) {
                        if (detailBean.getRemarks().equals(item.getRemarks())) {
                            item.setEndDate(detailBean.getEndDate());
                            item.setCertificateName(detailBean.getCertificateName());
                            item.setStartDate(detailBean.getStartDate());
                            mMasterHolder.recycleView.getAdapter().notifyDataSetChanged();
                            break;
                        }
                    } else if (item.getID() == detailBean.getID()) {
                        item.setEndDate(detailBean.getEndDate());
                        item.setCertificateName(detailBean.getCertificateName());
                        item.setStartDate(detailBean.getStartDate());
                        mMasterHolder.recycleView.getAdapter().notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }
    /**
     * Holds the form's child views by id; the activity reaches them through `mMasterHolder` both
     * when binding and when reading values back on save.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.te_company_name)
        public TextEdit teCompanyName;
        @BindView(R.id.te_address)
        public TextEdit teAddress;
        @BindView(R.id.te_service_type)
        public MemoEdit teServiceType;
        @BindView(R.id.le_economic_type)
        public LabelEdit leEconomicType;
        @BindView(R.id.te_corporation)
        public TextEdit teCorporation;
        @BindView(R.id.te_corporation_tel)
        public TextEdit teCorporationTel;
        @BindView(R.id.te_manager)
        public TextEdit teManager;
        @BindView(R.id.te_manager_tel)
        public TextEdit teManagerTel;
        @BindView(R.id.de_security_start)
        public DateEdit deSecurityStart;
        @BindView(R.id.de_security_end)
        public DateEdit deSecurityEnd;
        @BindView(R.id.re_isapprove)
        public RadioEdit reIsApprove;
        @BindView(R.id.re_notapproveresult)
        public RadioEdit reNotApproveResult;
        @BindView(R.id.recycle_constructsafe)
        public MeasureRecycleView recycleView;
        /**
         * Package-private and used only by `initCertificate` as the add-certificate button.
         */
        @BindView(R.id.btn_add)
        TextView btn_add_own;
        @BindView(R.id.ll_attachs)
        public LinearLayout llAttachs;
        @BindView(R.id.btn_save)
        public Button btnSave;

        public MyViewHolder(View view) {
            super(view);
        }
        /**
         * Sets up the add button and the certificate list adapter; the add button launches the
         * certificate editor with type 0, which returns the new item through the DetailBean event.
         */
        public void initCertificate(ConstructSafeCompanyBean bean) {
            btn_add_own.setText("添加资质证书");
            btn_add_own.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 0);
                    ActivityUtils.launchActivity(getActivity(), ConmstructsafeActivity.class, bundle);
                }
            });
            // Replaces a missing details list with an empty one so that the adapter and the
            // DetailBean event handler have a list to work on.
            if (bean.getDetails() == null) {
                bean.setDetails(new ArrayList<ConstructSafeCompanyBean.DetailBean>());
            }
            CommonAdapter<ConstructSafeCompanyBean.DetailBean> adapter = new CommonAdapter<ConstructSafeCompanyBean.DetailBean>(getActivity(), R.layout.item_add_constructsafe_certificate, bean.getDetails()) {


                @Override
                public void convert(ViewHolder holder, ConstructSafeCompanyBean.DetailBean detailBean) {
                    super.convert(holder, detailBean);
                    // The row number is the item's position plus one, so the first certificate
                    // shows "1"; the number follows the current order after moves and deletions.
                    holder.setText(R.id.tv_no, String.valueOf(mDatas.indexOf(detailBean)+1));
                    holder.setText(R.id.tv_responser, detailBean.getCertificateName());
                    // Both stored timestamps are shortened to year-month-day and joined as "start
                    // - end".
                    holder.setText(R.id.tv_date, String.format("%s - %s", TimeUtil.dateFormatYMDHMStoYMD(detailBean.getStartDate()), TimeUtil.dateFormatYMDHMStoYMD(detailBean.getEndDate())));
                    holder.setOnClickListener(R.id.tv_edit, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                           Bundle bundle=new Bundle();
                           // Sends both the ID and the UUID so the editor's type 1 reply can be
                           // matched whether or not the certificate has been saved.
                           bundle.putInt("id", detailBean.getID());
                           bundle.putString("name",detailBean.getCertificateName());
                           bundle.putString("uuid",detailBean.getRemarks());
                           bundle.putString("start",detailBean.getStartDate());
                           bundle.putString("end",detailBean.getEndDate());
                           bundle.putInt("type",1);
                            ActivityUtils.launchActivity(getActivity(),ConmstructsafeActivity.class,bundle);
                        }
                    });

                    holder.setOnClickListener(R.id.tv_before, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Moves the item one place up, e.g. in [A, B, C] tapping B gives pos
                            // 1, removing B leaves [A, C], and inserting at 0 gives [B, A, C]; the
                            // first item stays put.
                            int pos = mDatas.indexOf(detailBean);
                            if (pos == 0) return;
                            mDatas.remove(detailBean);
                            mDatas.add(pos - 1, detailBean);
                            notifyDataSetChanged();
                        }
                    });
                    holder.setOnClickListener(R.id.tv_next, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Moves the item one place down, e.g. in [A, B, C] tapping B gives pos
                            // 1, removing B leaves [A, C], and inserting at 2 gives [A, C, B]; the
                            // last item stays put.
                            int pos = mDatas.indexOf(detailBean);
                            if (pos == mDatas.size() - 1) return;
                            mDatas.remove(detailBean);
                            mDatas.add(pos + 1, detailBean);
                            notifyDataSetChanged();
                        }
                    });
                    holder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Removes the certificate from the adapter's list straight away,
                            // without asking the user to confirm.
                            mDatas.remove(detailBean);
                            notifyDataSetChanged();
                        }
                    });
                }
            };

            recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recycleView.setAdapter(adapter);
        }

    }
}
