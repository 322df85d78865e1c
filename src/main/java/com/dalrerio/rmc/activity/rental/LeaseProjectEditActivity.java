/*
 * Shows a form for creating or editing a rental project record and loads it from one of two server
 * URLs, chosen by whether a positive id was passed. PageListSupport supplies the request and binds
 * the loaded bean into MyViewHolder, which is kept in mMasterHolder. EventBus handlers then refill
 * the place, enterprise and attachment fields when a RentalPlaceBean, RentalEnterprise1Bean or
 * CommonAttachEvent arrives. On submit the holder checks the required fields, then posts a flat
 * parameter set. For place and enterprise data it uses a picked or intent-built bean when one
 * exists, and otherwise the loaded record.
 */
package com.dalrerio.rmc.activity.rental;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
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
import com.dalrerio.rmc.entity.rentalenterprise.RentalEnterprise1Bean;
import com.dalrerio.rmc.entity.rentalenterprise.RentalPlaceBean;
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
 * The generic parameters tie the base class's loaded data to LeaseFindManagerDetailBean and its
 * holder to MyViewHolder; mMasterHolder comes from the base class and is what the event handlers
 * write into.
 */
public class LeaseProjectEditActivity extends BaseMasterActivity<LeaseFindManagerDetailBean, LeaseProjectEditActivity.MyViewHolder> {
    /**
     * Place chosen through an event or built from intent extras in AREA mode; when non-null, its
     * fields replace the loaded record's place fields on submit.
     */
    RentalPlaceBean mRentalPlaceBean;
    /**
     * Enterprise chosen through an event; when non-null, its fields replace the loaded record's
     * enterprise fields on submit.
     */
    RentalEnterprise1Bean mRentalEnterprise1Bean;
    /**
     * Record id from the intent; 0, which is also the default when the extra is missing, selects
     * new-record behaviour, and a positive value selects edit mode.
     */
    private int mId;
    /**
     * Parent place id from the intent; it is sent as parentID only when positive.
     */
    private int mPlaceID;
    /**
     * Mode string from the dateType extra; CONTINUE and AREA restrict which pickers open, and any
     * other value leaves both enabled.
     */
    private String type;
    /**
     * Compared with equals against type, so a caller must pass exactly this constant's value for
     * the mode to take effect.
     */
    public static final String CONTINUE = "contiune";
    public static final String AREA = "area";
    /**
     * Last bean bound by onBindViewHolder; submit reads its fields as the fallback whenever no
     * picked bean exists.
     */
    LeaseFindManagerDetailBean findManagerDetailBean;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Missing int extras default to 0, and a missing dateType gives null, which matches
        // neither mode constant.
        mId = getIntent().getIntExtra("id", 0);
        mPlaceID = getIntent().getIntExtra("placeID", 0);
        type = getIntent().getStringExtra("dateType");
        // In AREA mode the launcher supplies the whole place, so a RentalPlaceBean is built from
        // the extras; because mRentalPlaceBean is then non-null, submit sends these values rather
        // than the loaded record's place fields.
        if (AREA.equals(type)) {
            Intent intent = getIntent();
            mRentalPlaceBean = new RentalPlaceBean();
            mRentalPlaceBean.setPlaceName(intent.getStringExtra("placeName"));
            mRentalPlaceBean.setID(intent.getIntExtra("placeID", 0));
            mRentalPlaceBean.setProjectName(intent.getStringExtra("ProjectName"));
            mRentalPlaceBean.setAddress(intent.getStringExtra("address"));
            mRentalPlaceBean.setArea(intent.getStringExtra("area"));
            mRentalPlaceBean.setAddOrderManager(intent.getStringExtra("AddOrderManager"));
            mRentalPlaceBean.setUseType(intent.getStringExtra("PlaceUseType"));
            mRentalPlaceBean.setPlaceNo(intent.getStringExtra("PlaceNo"));
        }

        setTitle(mId > 0 ? "编辑招租项目" : "新增招租项目");
        setSupport(new PageListSupport<LeaseFindManagerDetailBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass captures the full type that the loaded response
                // is turned into.
                return new TypeToken<LeaseFindManagerDetailBean>() {
                }.getType();
            }

            @Override
            public int getListViewId() {
                return R.layout.activity_lease_edit_find_manager;
            }

            @Override
            public String getDataUrl() {
                // Edit mode fetches the stored record and new mode asks for a fresh entity; for
                // example, mId=5 gives RentalOrderGetDetail with id=5 and stageName=2 added below.
                if (mId > 0) {
                    return HttpContent.RentalOrderGetDetail;
                } else {
                    return HttpContent.RentalOrderInitNewEntity;
                }
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // stageName 2 is the same stage that submit sends as StageName and on every
                // document entry.
                if (mId > 0) {
                    params.put("id", mId);
                    params.put("stageName", 2);
                }
                // parentID is added in both modes whenever a positive place id was passed.
                if (mPlaceID > 0) {
                    params.put("parentID", mPlaceID);
                }

            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, final LeaseFindManagerDetailBean findManagerDetailBean, int position) {
                // Stored so that the event handlers, which run outside binding, update these same
                // views; until this runs, the place and enterprise handlers only record the chosen
                // bean.
                mMasterHolder = holder;
                LeaseProjectEditActivity.this.findManagerDetailBean = findManagerDetailBean;
                // mustInput marks a field as required, and checkEmpty rejects such a field when it
                // is empty, provided it is passed to checkEmpty.
                holder.leAreaName.setHint("请选择").setTitle("场所名称").setTitleWidth(100).mustInput();
                // Fields with this hint are filled from the chosen place rather than typed in.
                holder.leProjectName.setHint("从'场所名称'导入").setTitle("项目名称").setTitleWidth(100);
                holder.leAddress.setHint("从'场所名称'导入").setTitle("地址").setTitleWidth(100);
                holder.leArea.setHint("从'场所名称'导入").setTitle("面积").setTitleWidth(100);
                holder.leFindManager.setHint("从'场所名称'导入").setTitle("招租管理人").setTitleWidth(100);

                holder.leBuyCompanyer.setHint("请选择").setTitle("承租单位名称").setTitleWidth(100).mustInput();
                holder.leBuyCompanyType.setHint("从'承租单位名称'导入").setTitle("承租单位类型").setTitleWidth(100);
                holder.leBuyCompanyIndustry.setHint("从'承租单位名称'导入").setTitle("行业").setTitleWidth(100);

                holder.teStartDate.setHint("请选择").setTitle("租赁期起").setTitleWidth(100).mustInput();
                holder.teEndDate.setHint("请选择").setTitle("租赁期止").setTitleWidth(100).mustInput();
                holder.teStartDate.setFormatType("yyyy-MM-dd");
                holder.teEndDate.setFormatType("yyyy-MM-dd");
                holder.fg_act_type.setTitle("实际用途").setTitleWidth(100).mustInput();
                holder.tePrice.setTitle("租金单价(元/m²)").setTitleWidth(100);
                holder.reIsNeedRenovation.addItem("0", "否").addItem("1", "是").setTitle("是否需要装修").setTitleWidth(100).mustInput();

                // Picking a start date sets the end date to one year after it through
                // TimeUtil.addYear, so a one-year lease needs only a single pick.
                holder.teStartDate.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
                    @Override
                    public void onChanged(String value) {
                        holder.teEndDate.setValue(TimeUtil.addYear(TimeUtil.toDate(value), 1));
                    }
                });
                // The place picker is wired only outside both modes: CONTINUE keeps the existing
                // place, and AREA already has it from the intent.
                if (!CONTINUE.equals(type) && !AREA.equals(type)) {
                    holder.leAreaName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Passes this class's simple name as the tag extra; a chosen place is
                            // handled by onEvent(RentalPlaceBean).
                            ActivityUtils.launchActivity(getActivity(),
                                    LeaseChooseAreaManagerActivity.class,
                                    "tag",
                                    LeaseProjectEditActivity.class.getSimpleName()
                            );
                        }
                    });
                }

                // Unlike the place picker, this one stays active in AREA mode; only CONTINUE
                // leaves the tenant field without a click action.
                if (!CONTINUE.equals(type)) {
                    holder.leBuyCompanyer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivityUtils.launchActivity(getActivity(),
                                    LessChooseCompanyManageActivity.class,
                                    "tag",
                                    LeaseProjectEditActivity.class.getSimpleName()
                            );
                        }
                    });
                }

                // Use-type options come from the loaded bean; a null list leaves the group without
                // options until a place event supplies them.
                if (findManagerDetailBean.getUseTypeList() != null) {
                    for (LeaseFindManagerDetailBean.UseTypeListBean bean : findManagerDetailBean.getUseTypeList()) {
                        holder.fg_act_type.addItem(bean.getID(), bean.getName());
                    }
                }


                //租赁资料列表
                holder.layoutTags.removeAllViews();
                // The container was cleared just above, so rebinding does not duplicate rows; one
                // LabelFileEdit row is added for each document entry.
                if (findManagerDetailBean.getDocumentList() != null) {
                    for (LeaseFindManagerDetailBean.DocumentListBean bean : findManagerDetailBean.getDocumentList()) {
                        final LabelFileEdit view = new LabelFileEdit(getActivity());
                        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        holder.layoutTags.addView(view);
                        view.setTitle(bean.getFileName()).setTitleWidth(100);
                        view.setValue(bean.getUserAttachs());
                        // An isMust value of 1 makes the row required; because submit checks every
                        // BaseEdit child of layoutTags, a required row that is empty can block
                        // saving.
                        if (bean.getIsMust() == 1) {
                            view.mustInput();
                        }
                        // The tag holds the document id as a string; it is the key that
                        // onEvent(CommonAttachEvent) uses to find this row, and submit parses it
                        // back to an int.
                        view.setTag(String.valueOf(bean.getID()));
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view2) {
                                // Opens the attachment list with the document id as type; the
                                // attachment handler later locates rows by that same id string.
                                ActivityUtils.launchActivity(getActivity(),
                                        CommonAttachListActivity.class,
                                        "type",
                                        view.getTag().toString()
                                );
                            }
                        });

                    }
                }


                //赋值
                mMasterHolder.leAreaName.setValue(findManagerDetailBean.getPlaceName(), String.valueOf(findManagerDetailBean.getID()));
                // Values are written after the listeners and options are set up, so fg_act_type's
                // value refers to the items just added.
                mMasterHolder.leProjectName.setValue(findManagerDetailBean.getProjectName());
                mMasterHolder.leAddress.setValue(findManagerDetailBean.getAddress());
                mMasterHolder.leArea.setValue(findManagerDetailBean.getArea());
                mMasterHolder.leFindManager.setValue(findManagerDetailBean.getAddOrderManager());
                mMasterHolder.leBuyCompanyer.setValue(findManagerDetailBean.getEnterpriseName(), String.valueOf(findManagerDetailBean.getID()));
                mMasterHolder.leBuyCompanyIndustry.setValue(findManagerDetailBean.getApplyProfessionName(), findManagerDetailBean.getApplyProfession());
                // An EnterpriseType of "1" shows 商贸企业 and any other value, null included, shows
                // 工业企业; the raw type is kept alongside as the key.
                mMasterHolder.leBuyCompanyType.setValue("1".equals(findManagerDetailBean.getEnterpriseType()) ? "商贸企业" : "工业企业", findManagerDetailBean.getEnterpriseType());
                mMasterHolder.teStartDate.setValue(TimeUtil.toDate(findManagerDetailBean.getRentalStartDate()));
                mMasterHolder.teEndDate.setValue(TimeUtil.toDate(findManagerDetailBean.getRentalEndDate()));
                mMasterHolder.tePrice.setValue(findManagerDetailBean.getAmount());
                // A missing renovation flag falls back to "0", the key of the 否 option added
                // above.
                mMasterHolder.reIsNeedRenovation.setValue(StringUtils.emptyOrDefault(findManagerDetailBean.getIsNeedRenovation(), "0"));
                mMasterHolder.fg_act_type.setValue(findManagerDetailBean.getUseType());


            }
        });
    }

    @Subscribe
    public void onEvent(RentalPlaceBean bean) {
        // The bean is stored before the holder check, so a place chosen before binding still
        // applies on submit even though the form shows nothing.
        this.mRentalPlaceBean = bean;
        if (mMasterHolder != null) {
            mMasterHolder.leAreaName.setValue(bean.getPlaceName(), String.valueOf(bean.getID()));
            mMasterHolder.leProjectName.setValue(bean.getProjectName());
            mMasterHolder.leAddress.setValue(bean.getAddress());
            mMasterHolder.leArea.setValue(bean.getArea());
            mMasterHolder.leFindManager.setValue(bean.getAddOrderManager());
            // The options are replaced with the place's use types, given as comma lists paired by
            // position; for example, names "A,B" and ids "3,4" add item 3 named A and item 4 named
            // B.
            mMasterHolder.fg_act_type.removeAllItem();
            // Any exception, such as a null list or fewer ids than names, is swallowed, and the
            // items added before the failure remain.
            try {
                String[] useTypeNames = bean.getUseTypeName().split(",");
                String[] useTypeIds = bean.getUseType().split(",");
                for (int i = 0; i < useTypeNames.length; i++) {
                    mMasterHolder.fg_act_type.addItem(useTypeIds[i], useTypeNames[i]);
                }
            } catch (Exception e) {

            }
        }
    }

    @Subscribe
    public void onEvent(RentalEnterprise1Bean bean) {
        // As with places, the bean is kept even without a holder and alone supplies the enterprise
        // parameters on submit.
        this.mRentalEnterprise1Bean = bean;
        if (mMasterHolder != null) {
            mMasterHolder.leBuyCompanyer.setValue(bean.getEnterpriseName(), String.valueOf(bean.getID()));
            mMasterHolder.leBuyCompanyIndustry.setValue(bean.getApplyProfessionName(), bean.getApplyProfession());
            mMasterHolder.leBuyCompanyType.setValue("1".equals(bean.getEnterpriseType()) ? "商贸企业" : "工业企业", bean.getEnterpriseType());

        }

    }

    @Subscribe
    public void onEvent(CommonAttachEvent event) {
        // Events without a type are ignored; otherwise the type is matched against the document-id
        // tags on the rows.
        if (event.getType() == null) return;
        String type = event.getType();
        // findViewWithTag compares tags with equals across layoutTags and its descendants, so the
        // id string must match exactly.
        final LabelFileEdit edit = mMasterHolder.layoutTags.findViewWithTag(type);
        if (edit != null) {
            List<CommonAttachBean> list;
            // A row's value is a JSON array of CommonAttachBean, and an empty value starts a new
            // list.
            if (StringUtils.isEmpty(edit.getValue())) {
                list = new ArrayList<>();
            } else {
                try {
                    list = new Gson().fromJson(edit.getValue(), new TypeToken<List<CommonAttachBean>>() {
                    }.getType());
                } catch (Exception e) {
                    // An existing value that cannot be parsed leaves the row unchanged, and the
                    // new attachment is dropped.
                    return;
                }
            }
            // The new attachment is appended and the whole list is written back; for example, a
            // row holding one attachment ends up with a two-element array.
            list.add(event.getBean());
            edit.setValue(new Gson().toJson(list));
        }
    }


    /**
     * Inner class, so its submit logic reads the outer activity's chosen beans, mode fields and
     * loaded record as well as its own widgets.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.le_area_name)
        LabelEdit leAreaName;
        @BindView(R.id.le_project_name)
        LabelEdit leProjectName;
        @BindView(R.id.le_address)
        LabelEdit leAddress;
        @BindView(R.id.le_area)
        LabelEdit leArea;
        @BindView(R.id.le_find_manager)
        LabelEdit leFindManager;
        @BindView(R.id.le_buy_companyer)
        LabelEdit leBuyCompanyer;
        @BindView(R.id.le_buy_company_type)
        LabelEdit leBuyCompanyType;
        @BindView(R.id.le_buy_company_industry)
        LabelEdit leBuyCompanyIndustry;
        @BindView(R.id.te_start_date)
        DateEdit teStartDate;
        @BindView(R.id.te_end_date)
        DateEdit teEndDate;
        @BindView(R.id.te_price)
        TextEdit tePrice;
        @BindView(R.id.re_is_need_renovation)
        RadioEdit reIsNeedRenovation;
        @BindView(R.id.layout_tags)
        LinearLayout layoutTags;
        @BindView(R.id.fg_act_type)
        FlowCheckGroup fg_act_type;

        public MyViewHolder(View view) {
            super(view);
        }

        @OnClick(R.id.btn_submit)
        public void onViewClicked() {
            // Validation stops at the first empty required field and shows its toast, checking the
            // five fixed fields first and then each BaseEdit document row.
            if (!checkEmpty(leAreaName, leBuyCompanyer, teStartDate, teEndDate,fg_act_type))
                return;
            for (int i = 0; i < layoutTags.getChildCount(); i++) {
                View view = layoutTags.getChildAt(i);
                if (view instanceof BaseEdit) {
                    if (!checkEmpty((BaseEdit) view))
                        return;
                }
            }
            HttpParams params = new HttpParams();
            // Enterprise fields come entirely from the picked bean when one exists; otherwise they
            // come from the loaded record, except EnterpriseTypeName, which is the label text set
            // during binding (商贸企业 or 工业企业).
            if (mRentalEnterprise1Bean != null) {
                params.put("EnterpriseID", mRentalEnterprise1Bean.getID());
                params.put("EnterpriseCode", mRentalEnterprise1Bean.getEnterpriseCode());
                params.put("EnterpriseName", mRentalEnterprise1Bean.getEnterpriseName());
                params.put("EnterpriseTypeName", mRentalEnterprise1Bean.getEnterpriseTypeName());
                params.put("EnterpriseType", mRentalEnterprise1Bean.getEnterpriseType());
                params.put("ApplyProfessionName", mRentalEnterprise1Bean.getApplyProfessionName());
                params.put("ApplyProfession", mRentalEnterprise1Bean.getApplyProfession());
            } else {
                params.put("EnterpriseID", findManagerDetailBean.getEnterpriseID());
                params.put("EnterpriseCode", findManagerDetailBean.getEnterpriseCode());
                params.put("EnterpriseName", findManagerDetailBean.getEnterpriseName());
                params.put("EnterpriseTypeName", leBuyCompanyType.getDisplayValue());
                params.put("EnterpriseType", findManagerDetailBean.getEnterpriseType());
                params.put("ApplyProfessionName", findManagerDetailBean.getApplyProfessionName());
                params.put("ApplyProfession", findManagerDetailBean.getApplyProfession());
            }

            // Place fields follow the same rule, with the picked or intent-built place taking
            // precedence over the loaded one.
            if (mRentalPlaceBean != null) {
                params.put("PlaceID", mRentalPlaceBean.getID());
                params.put("PlaceNo", mRentalPlaceBean.getPlaceNo());
                params.put("PlaceName", mRentalPlaceBean.getPlaceName());
                params.put("ProjectName", mRentalPlaceBean.getProjectName());
                params.put("Address", mRentalPlaceBean.getAddress());
                params.put("Area", mRentalPlaceBean.getArea());
                params.put("AddOrderManager", mRentalPlaceBean.getAddOrderManager());
                params.put("PlaceUseType", mRentalPlaceBean.getUseType());
            } else {
                params.put("PlaceID", findManagerDetailBean.getPlaceID());
                params.put("PlaceNo", findManagerDetailBean.getPlaceNo());
                params.put("PlaceName", findManagerDetailBean.getPlaceName());
                params.put("ProjectName", findManagerDetailBean.getProjectName());
                params.put("Address", findManagerDetailBean.getAddress());
                params.put("Area", findManagerDetailBean.getArea());
                params.put("AddOrderManager", findManagerDetailBean.getAddOrderManager());
                params.put("PlaceUseType", findManagerDetailBean.getUseType());
            }


            params.put("RentalStartDate", teStartDate.getValue());
            params.put("RentalEndDate", teEndDate.getValue());
            params.put("UseType", fg_act_type.getValue());
            params.put("Amount", tePrice.getValue());
            params.put("IsNeedRenovation", reIsNeedRenovation.getValue());
            // StageName 2 matches the stageName sent when the record is loaded for editing.
            params.put("StageName", 2);
            List<LeaseFindManagerDetailBean.DocumentListBean> documentList = new ArrayList<>();
            // Each row is sent as indexed form fields under its child index; for example, the
            // first row yields DocumentList[0].ID, .StageName, .FileName and .UserAttachs.
            for (int i = 0; i < layoutTags.getChildCount(); i++) {
                View view = layoutTags.getChildAt(i);
                if (view instanceof LabelFileEdit) {
                    LabelFileEdit edit = (LabelFileEdit) view;
                    LeaseFindManagerDetailBean.DocumentListBean bean = new LeaseFindManagerDetailBean.DocumentListBean();
                    // parseInt turns the string tag set when the row was built back into the int
                    // id.
                    bean.setID(Integer.parseInt(edit.getTag().toString()));
                    bean.setStageName("2");
                    bean.setFileName(edit.getTitle());
                    bean.setUserAttachs(edit.getValue());
                    documentList.add(bean);

                    params.put("DocumentList[" + i + "].ID", bean.getID());
                    params.put("DocumentList[" + i + "].StageName", bean.getStageName());
                    params.put("DocumentList[" + i + "].FileName", bean.getFileName());
                    params.put("DocumentList[" + i + "].UserAttachs", bean.getUserAttachs());

                }

            }


            // ID is sent only when editing; new records leave it out.
            if (mId != 0) params.put("ID", mId);


            // The progress text and the success toast both switch on mId being 0 (提交) or not (保存).
            new HttpUtils().withPostTitle(mId == 0 ? "提交中..." : "保存中...")
                    .postLoading(getActivity(),
                            HttpContent.RentalOrderSave,
                            params,
                            new JsonCallback<DangerCheckTaskDetailBean>() {
                                @Override
                                public void onSuccess(DangerCheckTaskDetailBean data) {
                                    // On success the screen closes and a RefeshEventBus tagged
                                    // LeaseFindManagerActivity is posted so that its subscribers
                                    // can reload.
                                    finish();
                                    MessageUtils.showCusToast(getActivity(), (mId == 0 ? "提交" : "保存") + "成功");
                                    EventBus.getDefault().post(new RefeshEventBus("LeaseFindManagerActivity"));
                                }
                            });
        }

        /**
         * Returns false at the first field that is both required and empty, after a toast naming
         * that field's title; for example, an empty optional field passes, while an empty
         * leAreaName shows 请输入'场所名称'.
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
}
