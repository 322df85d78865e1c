/*
 * Shows one accident bulletin as a single-record form that creates, edits, or displays it
 * read-only, depending on the launch extras. initView reads the extras, picks the title, and
 * installs a PageListSupport that supplies the response type, the load URL and the request
 * parameters, then renders the loaded bean through MyViewHolder. The EventBus subscribers receive
 * results from the user, organisation, company and related-party pickers this form opens. They
 * write those results into the holder's fields or add them to the master record's receiver list.
 * The holder's submit and save buttons check the required fields, post every field and each
 * receiver to the save endpoint, then close the screen and post refresh events.
 */
package com.dalrerio.rmc.home.accident.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.util.CommonAdapter;
import com.dalrerio.library.util.ViewHolder;
import com.dalrerio.library.widget.FlowCheckGroup;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.company.activity.CompanyChoosePageListActivity;
import com.dalrerio.rmc.activity.company.bean.CompanyChoosePageEvent;
import com.dalrerio.rmc.activity.rental.LeaseDailyManageActivity;
import com.dalrerio.rmc.activity.user.UserOrSectionActivity;
import com.dalrerio.rmc.entity.DangerCheckTaskDetailBean;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.dalrerio.rmc.entity.rentalenterprise.RentalEnterprise1Bean;
import com.dalrerio.rmc.home.accident.entity.AccidentQuickDetailBean;
import com.dalrerio.rmc.home.projectmanage.enterprisesubunit.entity.EnterpriseBean;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.RoleUtils;
import ygfx.commons.TypeUtils;
import ygfx.commons.UserHelper;
import ygfx.content.HttpContent;
import ygfx.event.ConstructSafeCompanyChooseEvent;
import ygfx.event.ConstructSafeProjectEditEvent;
import ygfx.event.RefeshEventBus;
import ygfx.event.UserChooseEvent;

public class AccidentBulletinEditActivity extends BaseMasterActivity<AccidentQuickDetailBean, AccidentBulletinEditActivity.MyViewHolder> {

    private int mType;//2详情
    /**
     * Read from the intent and sent to the load endpoint. A related-party pick overwrites it with
     * that party's type. A non-null value here hides submit and the persons area in setVaule and
     * locks the side group and the related-party name.
     */
    private String businessType;
    /**
     * Set only by the rental enterprise and construct-safe pick events. While it is null, the save
     * request takes BusinessType from the loaded record instead of from businessType.
     */
    private String BusinessID;
    private String projectCode;
    /**
     * Sent to the load endpoint only when true, as the string "true"; when false the key is left
     * out entirely.
     */
    private boolean updateRead;
    /**
     * Stored from the isPersons extra; setVaule reads it when no businessType is present.
     */
    private boolean isPersons;
    /**
     * When true, the title always uses the create wording, and the save request leaves out ID,
     * BusinessType, BusinessID and ProjectCode.
     */
    private boolean isID;
    /**
     * Record id from the intent, defaulting to 0. A value above 0 selects the detail endpoint and
     * adds id to the load request. A non-zero value adds ID to the save request. A value of 0
     * switches the progress and success text to the submit wording.
     */
    private int mId = 0;

    /**
     * Reads every extra before the title is chosen and the support is installed, because both the
     * title choice and the support callbacks read these fields.
     */
    @Override
    protected void initView(View view) {
        super.initView(view);
        mId = getIntent().getIntExtra("id", 0);
        mType = getIntent().getIntExtra("Type", 0);
        businessType = getIntent().getStringExtra("businessType");
        projectCode = getIntent().getStringExtra("projectCode");
        updateRead = getIntent().getBooleanExtra("updateRead", false);
        isPersons = getIntent().getBooleanExtra("isPersons", false);//为true时隐藏下发人员区域
        isID = getIntent().getBooleanExtra("isID", false);
        // The title is chosen in priority order: detail mode first, then any businessType (record
        // wording), then isID (create wording). For example, mType 0, no businessType, isID false
        // and mId 5 gives the edit-bulletin title.
        if (mType == 2) {
            setTitle("事故快报详情");
        } else if (businessType != null) {
            setTitle(mId > 0 ? "编辑事故记录" : "创建事故记录");
        } else {
            if (isID){
                setTitle("创建事故快报");
            }else {
                setTitle(mId > 0 ? "编辑事故快报" : "创建事故快报");
            }
        }
        // Pans the window instead of resizing it, so the focused field stays visible above the
        // soft keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setSupport(new PageListSupport<AccidentQuickDetailBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the full generic type, so the response is
                // parsed as one AccidentQuickDetailBean.
                return new TypeToken<AccidentQuickDetailBean>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // An existing record is fetched by id from the detail endpoint; otherwise the init
                // endpoint is used.
                return mId > 0 ? HttpContent.AccidentBulletinDetail : HttpContent.AccidentBulletinInitEntity;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                if (mId > 0) {
                    params.put("id", mId);
                }
                if (updateRead) {
                    params.put("updateRead", updateRead + "");
                }
                // Both keys are put on every load, unlike id and updateRead, which are
                // conditional.
                params.put("projectCode", projectCode);
                params.put("businessType", businessType);
            }

            @Override
            public int getListViewId() {
                return R.layout.activity_accident_edit_quick_report_manage;
            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, final AccidentQuickDetailBean bean, int position) {
                // Stores the holder so the EventBus handlers, which run after binding, can write
                // picker results into its fields.
                mMasterHolder = holder;
                // Maps a receiver type id to its display name using the info-object type list. The
                // map stays empty when that list is null, and the detail rows then show each
                // receiver's read name instead.
                final Map<String, String> mapParam = new HashMap<>();
                if (bean.getInfoObjectTypeParamList() != null) {
                    for (AccidentQuickDetailBean.AccidentTypeParamListBean listBean : bean.getInfoObjectTypeParamList()) {
                        mapParam.put(listBean.getID(), listBean.getName());
                    }
                }
                //渲染编辑界面
                holder.ChnName.setHint("请输入").setTitle("当事人姓名及岗位");
                holder.leAccName.setHint("请输入").setTitle("事故事件名称").mustInput();
                holder.leDealDate.setFormatType("yyyy-MM-dd HH:mm").setHint("请选择").setTitle("发生时间").mustInput();
                holder.leAreaName.setHint("请输入").setTitle("发生地点").mustInput();
                holder.fcgAccType.setTitle("事故事件类型").mustInput();
                // Precondition: the loaded bean must supply both the type list and the side list,
                // because each is iterated here without a null check.
                for (AccidentQuickDetailBean.AccidentTypeParamListBean listBean : bean.getAccidentTypeParamList()) {
                    holder.fcgAccType.addItem(listBean.getID(), listBean.getName());
                }
                holder.fcgAccSide.setTitle("事故事件发生方").mustInput();
                for (final AccidentQuickDetailBean.AccidentHappenSideParamListBean listBean : bean.getAccidentHappenSideParamList()) {
                    holder.fcgAccSide.addItem(listBean.getID(), listBean.getName());
                }
                // The checked value can hold several side ids, and each group reacts on its own:
                // containing "1" shows the own-side fields, and containing "2" shows the
                // related-side fields. A value holding both shows both groups, while a null value
                // changes nothing.
                holder.fcgAccSide.setOnCheckedChangedListener(new FlowCheckGroup.OnCheckedChangedListener() {
                    @Override
                    public void onChanged(String checkedValue) {
                        if (checkedValue == null) return;
                        if (checkedValue.contains("1")) {//表示本方
                            holder.leAccOwnside.setVisibility(View.VISIBLE);
                            holder.layout_own_side.setVisibility(View.VISIBLE);
                        } else {
                            holder.leAccOwnside.setVisibility(View.GONE);  //本方
                            holder.layout_own_side.setVisibility(View.GONE);
                        }
                        if (checkedValue.contains("2")) {//如果有可能存在相关方事故事件
                            holder.layout_contact_side.setVisibility(View.VISIBLE);
                            holder.leAccOthersideName.setVisibility(View.VISIBLE);//相关方
                            holder.leAccOtherside.setVisibility(View.VISIBLE);
                        } else {
                            holder.layout_contact_side.setVisibility(View.GONE);    //相关方
                            holder.leAccOthersideName.setVisibility(View.GONE);//相关方
                            holder.leAccOtherside.setVisibility(View.GONE);
                        }
                    }
                });
                // Starts hidden; the side listener or setVaule shows it when the own side is
                // chosen.
                holder.leAccOwnside.setTitle("事故事件本公司部门").setVisibility(View.GONE);
                // Opens the organisation picker tagged with this field's name; the ORG branch of
                // onEvent(UserChooseEvent) fills whichever field matches the returned tag.
                holder.leAccOwnside.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("type", "ORG");
                                bundle.putString("tag", "leAccOwnside");
                                ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);
                            }
                        });
                holder.leAccOthersideName.setTitle("事故事件相关方名称").setVisibility(View.GONE);
                //相关方可从租赁企业或施工安全单位中选择
                if (mType != 2 && TypeUtils.isJtbChannel(getActivity()) && (UserHelper.isMarketingManager(getActivity()) || UserHelper.issalesManager(getActivity())) && StringUtils.isNullOrWhiteSpace(businessType)) {
                    SysMenuBean lease = RoleUtils.getMenu(getActivity(), "RentalEnterprise_List");
                    SysMenuBean construct = RoleUtils.getMenu(getActivity(), "ConstructSafeCompany_List");
                    if (lease != null || construct != null) {
                        //有租赁企业或施工安全单位菜单权限时显示选择图标
                        holder.leAccOthersideName.addSelectItem("选择事故事件相关方名称", getResources().getDrawable(R.drawable.icon_danger_select));
                        holder.leAccOthersideName.setOnClickedListener(new BaseEdit.OnClickedListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                    }
                }
                // Starts hidden like the own-side field; the tag below sends the picker result
                // back into this field.
                holder.leAccOtherside.setTitle("事故事件相关方公司管理部门").setVisibility(View.GONE);
                holder.leAccOtherside.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("type", "ORG");
                                bundle.putString("tag", "leAccOtherside");
                                ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);
                            }
                        });
                // The T1 counts are the own side and the T2 counts the related side, matching the
                // Self and Interested keys in the save request.
                holder.leT1Death.setMobile().setTitle("死亡(人)");
                holder.leT1SeriousInjury.setMobile().setTitle("重伤(人)");
                holder.leT1MinorInjury.setMobile().setTitle("轻伤(人)");
                holder.leT2Death.setMobile().setTitle("死亡(人)");
                holder.leT2SeriousInjury.setMobile().setTitle("重伤(人)");
                holder.leT2MinorInjury.setMobile().setTitle("轻伤(人)");
                holder.leDirectEconomicLoss.setMoney2().setHint("请输入").setTitle("直接经济损失(预估[万元])");
                holder.meHurtDes.setHint("请输入").setTitle("人员受伤情况描述");
                holder.meAccDes.setHint("请输入").setTitle("事故经过及应急救援情况");
                holder.meAccChargeDes.setHint("请输入").setTitle("采取的主要措施及控制情况");
                holder.meAccInfluence.setHint("请输入").setTitle("影响范围及造成的后果");
                holder.meAccOther.setHint("请输入").setTitle("事故发展趋势");
                // Tag string passed to LabelFileEdit.setTag, kept beside its title and
                // attachments.
                holder.lfeAddTag.setTitle("附件").setTag("lfeAddTag");
                holder.lfeAddTag.setValue(bean.getAttachs());
                // The adapter below is built on this details list, so the list is created empty
                // when the bean has none.
                if (bean.getDetails() == null) {
                    bean.setDetails(new ArrayList<AccidentQuickDetailBean.DetailsBean>());
                }
                // Initial group visibility comes from the stored side value: each group shows only
                // when the value is non-blank and contains that group's id.
                holder.layout_own_side.setVisibility(StringUtils.isNullOrWhiteSpace(bean.getAccidentHappenSide()) || !bean.getAccidentHappenSide().contains("1") ? View.GONE : View.VISIBLE);
                holder.layout_contact_side.setVisibility(StringUtils.isNullOrWhiteSpace(bean.getAccidentHappenSide()) || !bean.getAccidentHappenSide().contains("2") ? View.GONE : View.VISIBLE);
                // Receiver rows are drawn straight from the bean's details list, so removing or
                // adding in that list changes both the rows and what the save loop reads.
                final CommonAdapter<AccidentQuickDetailBean.DetailsBean> detailAdapter = new CommonAdapter<AccidentQuickDetailBean.DetailsBean>(getActivity(), R.layout.item_send_person,
                        bean.getDetails()) {

                    @Override
                    public void convert(ViewHolder viewHolder, final AccidentQuickDetailBean.DetailsBean b) {
                        viewHolder.setText(R.id.tv_get_person, b.getReceiverName());
                        // If a type map exists, the row shows the mapped name of the receiver
                        // type. Otherwise the row shows the read name directly.
                        if (mapParam.size() > 0) {
                            viewHolder.setText(R.id.tv_get_person_type, mapParam.get(b.getReceiverType()));
                        } else {
                            viewHolder.setText(R.id.tv_get_person_type, b.getReadChnName());
                        }
                        // The remove link is hidden in detail mode, so receivers cannot be changed
                        // there.
                        viewHolder.getView(R.id.tv_remove).setVisibility(mType != 2 ? View.VISIBLE : View.GONE);
                        viewHolder.setOnClickListener(R.id.tv_remove, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                remove(b);
                            }
                        });
                    }


                    // Removes the first receiver equal to the given one from the adapter's list,
                    // then redraws every row.
                    private void remove(AccidentQuickDetailBean.DetailsBean bean) {
                        getList().remove(bean);
                        notifyDataSetChanged();
                    }
                };
                holder.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
                holder.recycleView.setAdapter(detailAdapter);
                // Multi-select user picker; the chosen users arrive in the USER branch of
                // onEvent(UserChooseEvent) and are appended as type U receivers.
                holder.btnAddOwn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "USER");
                        bundle.putString("tag", "btnAddOwn");
                        bundle.putBoolean("isMulti", true);
                        ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);
                    }
                });
                // Multi-select company picker; the chosen companies arrive through
                // onEvent(CompanyChoosePageEvent) and are appended as type C receivers.
                holder.btnAddOther.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isMulti", true);
                        ActivityUtils.launchActivity(getActivity(), CompanyChoosePageListActivity.class, bundle);
                    }
                });
                // Values are filled last, after the option items and listeners exist, so stored
                // ids can match the added items and the mode rules in setVaule override the
                // visibility set above.
                holder.setVaule(bean);
            }
        });
    }

    /**
     * Routes picker results by event type. USER_ORG and ORG write comma-joined organisation names
     * and codes into a field, and USER appends receivers. An event without a tag is ignored
     * whatever its type.
     */
    @Subscribe
    public void onEvent(UserChooseEvent event) {
        if (event.getTag() == null) {
            return;
        }
        // Always writes into the own-side field, whatever the tag. For example, organisations A
        // with code a1 and B with code b1 give the display "A,B" and the value "a1,b1".
        if (StringUtils.isEqual(event.getType(), "USER_ORG")) {
            List<String> userNames = new ArrayList<>();
            List<String> orgCodes = new ArrayList<>();
            for (UserChooseBean userChooseBean : event.getUsers()) {
                userNames.add(userChooseBean.getOrgName());
                orgCodes.add(userChooseBean.getOrgCode());
                mMasterHolder.leAccOwnside.setValue(TextUtils.join(",", userNames), TextUtils.join(",", orgCodes));
            }
        } else if (StringUtils.isEqual(event.getType(), "ORG")) {
            List<String> userNames = new ArrayList<>();
            List<String> orgCodes = new ArrayList<>();
            for (UserChooseBean userChooseBean : event.getUsers()) {
                userNames.add(userChooseBean.getOrgName());
                orgCodes.add(userChooseBean.getOrgCode());
            }
            // Any tag other than the two field names leaves both fields unchanged.
            switch (event.getTag()) {
                case "leAccOwnside":
                    mMasterHolder.leAccOwnside.setValue(TextUtils.join(",", userNames), TextUtils.join(",", orgCodes));
                    break;
                case "leAccOtherside":
                    mMasterHolder.leAccOtherside.setValue(TextUtils.join(",", userNames), TextUtils.join(",", orgCodes));
                    break;
            }
        } else if (StringUtils.isEqual(event.getType(), "USER")) {
            // A user is skipped when the list already holds a receiver with the same code and type
            // U, so picking one user twice keeps a single row. A company receiver with the same
            // code does not count as a match.
            for (UserChooseBean userChooseBean : event.getUsers()) {
                boolean isCodeEmpty = false;
                for (AccidentQuickDetailBean.DetailsBean bean : mMaster.getDetails()) {
                    if (StringUtils.isEqual(bean.getReceiverCode(), userChooseBean.getUserName()) && StringUtils.isEqual(bean.getReceiverType(), "U")) {
                        isCodeEmpty = true;
                    }
                }
                if (!isCodeEmpty) {
                    AccidentQuickDetailBean.DetailsBean detailsBean = new AccidentQuickDetailBean.DetailsBean();
                    detailsBean.setReceiverName(userChooseBean.getChnName());
                    detailsBean.setReceiverCode(userChooseBean.getUserName());
                    detailsBean.setReceiverType("U");
                    detailsBean.setReadChnName("单位内部");
                    mMaster.getDetails().add(detailsBean);
                }
            }
            // Rows are redrawn once, after every chosen user has been handled.
            mMasterHolder.recycleView.getAdapter().notifyDataSetChanged();
        }
    }

    //选择下辖单位作为下发对象
    @Subscribe
    public void onEvent(CompanyChoosePageEvent event) {
        // A company is skipped when the list already holds a receiver with its code and type C, so
        // repeat picks add no duplicate rows.
        for (EnterpriseBean bean : event.getCompanyBeans()) {
            boolean isCodeEmpty = false;
            for (AccidentQuickDetailBean.DetailsBean detailsBean : mMaster.getDetails()) {
                if (StringUtils.isEqual(detailsBean.getReceiverCode(), bean.getCompanyCode()) && StringUtils.isEqual(detailsBean.getReceiverType(), "C")) {
                    isCodeEmpty = true;
                }
            }
            if (!isCodeEmpty) {
                AccidentQuickDetailBean.DetailsBean detailsBean = new AccidentQuickDetailBean.DetailsBean();
                detailsBean.setReceiverName(bean.getCompanyName());
                detailsBean.setReceiverCode(bean.getCompanyCode());
                detailsBean.setReceiverType("C");
                detailsBean.setReadChnName("下辖单位");
                mMaster.getDetails().add(detailsBean);
            }
        }
        // Rows are redrawn once, after every chosen company has been handled.
        mMasterHolder.recycleView.getAdapter().notifyDataSetChanged();
    }

    //租赁企业清单回显
    @Subscribe
    public void onEvent(RentalEnterprise1Bean bean) {
        // Shows the chosen enterprise's name in the related-party field; the save request reads
        // this field as AccidentSideInterestedName.
        mMasterHolder.leAccOthersideName.setValue(bean.getEnterpriseName());
        // Picking a rental enterprise sets the business type to "lessee" in this field. The save
        // request sends this field as BusinessType whenever a BusinessID was picked.
        businessType = "lessee";
        BusinessID = bean.getBusinessID();
    }

    /**
     * Works like the rental pick, but records the construct-safe business type and takes the name
     * and id from the event's bean.
     */
    @Subscribe
    public void onEvent(ConstructSafeCompanyChooseEvent event) {
        mMasterHolder.leAccOthersideName.setValue(event.getBean().getCompanyName());
        businessType = "constructsafe";
        BusinessID = event.getBean().getBusinessID();
    }


    /**
     * Holds the form's views, bound by id annotations, and runs both the value fill and the submit
     * and save flow.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ChnName)
        TextEdit ChnName;
        @BindView(R.id.le_acc_name)
        TextEdit leAccName;
        @BindView(R.id.le_deal_date)
        DateEdit leDealDate;
        @BindView(R.id.le_area_name)
        TextEdit leAreaName;
        @BindView(R.id.fcg_acc_type)
        FlowCheckGroup fcgAccType;
        @BindView(R.id.fcg_acc_side)
        FlowCheckGroup fcgAccSide;
        @BindView(R.id.le_acc_ownside)
        LabelEdit leAccOwnside;
        @BindView(R.id.le_acc_otherside_name)
        TextEdit leAccOthersideName;
        @BindView(R.id.le_acc_otherside)
        LabelEdit leAccOtherside;
        @BindView(R.id.le_t1_death)
        TextEdit leT1Death;
        @BindView(R.id.le_t1_serious_injury)
        TextEdit leT1SeriousInjury;
        @BindView(R.id.le_t1_minor_injury)
        TextEdit leT1MinorInjury;
        @BindView(R.id.le_t2_death)
        TextEdit leT2Death;
        @BindView(R.id.le_t2_serious_injury)
        TextEdit leT2SeriousInjury;
        @BindView(R.id.le_t2_minor_injury)
        TextEdit leT2MinorInjury;
        @BindView(R.id.le_DirectEconomicLoss)
        TextEdit leDirectEconomicLoss;
        @BindView(R.id.me_hurt_des)
        MemoEdit meHurtDes;
        @BindView(R.id.me_acc_des)
        MemoEdit meAccDes;
        @BindView(R.id.me_acc_charge_des)
        MemoEdit meAccChargeDes;
        @BindView(R.id.me_acc_influence)
        MemoEdit meAccInfluence;
        @BindView(R.id.me_acc_other)
        MemoEdit meAccOther;
        @BindView(R.id.lfe_add_tag)
        LabelFileEdit lfeAddTag;
        @BindView(R.id.btn_add_own)
        TextView btnAddOwn;
        @BindView(R.id.btn_add_other)
        TextView btnAddOther;
        @BindView(R.id.ll_title_tools)
        LinearLayout llTitleTools;
        @BindView(R.id.recycle_view)
        RecyclerView recycleView;
        @BindView(R.id.layout_persons)
        LinearLayout layout_persons;
        @BindView(R.id.btn_submit)
        Button btnSubmit;
        @BindView(R.id.btn_save)
        Button btnSave;
        @BindView(R.id.layout_contact_side)
        RelativeLayout layout_contact_side;
        @BindView(R.id.layout_own_side)
        RelativeLayout layout_own_side;

        /**
         * Checks run in order (name, place, time, type, side) and stop at the first field that is
         * required and empty, with a toast naming that field's title. Nothing is sent until all
         * five checks pass.
         */
        @OnClick({R.id.btn_submit, R.id.btn_save})
        public void onViewClicked(View view) {
            if (StringUtils.isEmpty(leAccName.getValue()) && leAccName.isMustInput()) {
                MessageUtils.showCusToast(getActivity(), String.format("请输入%s", leAccName.getTitle()));
                return;
            }
            if (StringUtils.isEmpty(leAreaName.getValue()) && leAreaName.isMustInput()) {
                MessageUtils.showCusToast(getActivity(), String.format("请输入%s", leAreaName.getTitle()));
                return;
            }
            if (StringUtils.isEmpty(leDealDate.getValue()) && leDealDate.isMustInput()) {
                MessageUtils.showCusToast(getActivity(), String.format("请选择%s", leDealDate.getTitle()));
                return;
            }
            if (StringUtils.isEmpty(fcgAccType.getValue()) && fcgAccType.isMustInput()) {
                MessageUtils.showCusToast(getActivity(), String.format("请选择%s", fcgAccType.getTitle()));
                return;
            }
            if (StringUtils.isEmpty(fcgAccSide.getValue()) && fcgAccSide.isMustInput()) {
                MessageUtils.showCusToast(getActivity(), String.format("请选择%s", fcgAccSide.getTitle()));
                return;
            }
            HttpParams params = new HttpParams();
            // ID, BusinessType, BusinessID and ProjectCode are sent only when isID is false, and
            // ID is sent only when mId is non-zero.
            if (!isID){
                if (mId != 0) {
                    params.put("ID", mId);
                }
                // After a related-party pick, the picked type is sent. For example, a rental pick
                // sends lessee with that enterprise's id. Without a pick, the loaded record's
                // business type is sent.
                params.put("BusinessType", BusinessID != null ? businessType : mMaster.getBusinessType());
                params.put("BusinessID", BusinessID);
                params.put("ProjectCode", mMaster.getProjectCode());

            }
            // Submit adds IsPublish=true, while save leaves the key out; apart from that, both
            // buttons post the same fields.
            if (view.getId() == R.id.btn_submit) {
                params.put("IsPublish", "true");
            }
            params.put("AccidentName", leAccName.getValue());//事件事故名称
            params.put("HappenDate", leDealDate.getValue());//时间
            params.put("Address", leAreaName.getValue());//地址
            params.put("AccidentType", fcgAccType.getValue());//事件事故类型
            params.put("AccidentHappenSide", fcgAccSide.getValue());//事故事件发生方
            params.put("AccidentDepartmentSelf", leAccOwnside.getValue());//本公司部门编号
            params.put("AccidentDepartmentSelfName", leAccOwnside.getDisplayValue());//本公司部门名称
            params.put("AccidentSideInterestedName", leAccOthersideName.getValue());//相关方名称
            params.put("AccidentDepartmentInterestedName", leAccOtherside.getDisplayValue());//相关方公司部门名称
            params.put("AccidentDepartmentInterested", leAccOtherside.getValue());//相关方公司部门
            params.put("SelfDeathNum", leT1Death.getValue());//本方-死亡
            params.put("InterestedDeathNum", leT2Death.getValue());//相关-死亡
            params.put("SelfSeriousNum", leT1SeriousInjury.getValue());//本方-重伤
            params.put("InterestedSeriousNum", leT2SeriousInjury.getValue());//相关-重伤
            params.put("ChnName", ChnName.getValue());//当事人
            params.put("SelfMinorNum", leT1MinorInjury.getValue());//本方-轻伤
            params.put("InterestedMinorNum", leT2MinorInjury.getValue());//相关-轻伤
            params.put("DirectEconomicLoss", leDirectEconomicLoss.getValue());//直接经济损失
            params.put("PersonalInjuryDes", meHurtDes.getValue());//人员受伤情况描述
            params.put("AccidentBriefDes", meAccDes.getValue());//事故经过及应急救援情况
            params.put("AccidentMeasuresDes", meAccChargeDes.getValue());//采取的主要措施及控制情况
            params.put("AccidentSocialInfluence", meAccInfluence.getValue());//影响范围及造成的后果
            params.put("AccidentOtherDes", meAccOther.getValue());
            params.put("Attachs", lfeAddTag.getValue());

            params.put("EnterptiseCode", mMaster.getEnterpriseCode());//企业编号
            //下发对象集合
            if (mMaster.getDetails() != null) {
                // Receivers are flattened into indexed keys in list order; for example, the second
                // receiver becomes Details[1].id, Details[1].ReceiverCode, Details[1].ReceiverName
                // and Details[1].ReceiverType.
                for (int i = 0; i < mMaster.getDetails().size(); i++) {
                    AccidentQuickDetailBean.DetailsBean detail = mMaster.getDetails().get(i);
                    params.put("Details[" + i + "].id", detail.getID());
                    params.put("Details[" + i + "].ReceiverCode", detail.getReceiverCode());
                    params.put("Details[" + i + "].ReceiverName", detail.getReceiverName());
                    params.put("Details[" + i + "].ReceiverType", detail.getReceiverType());
                }
            }
            // The progress and success wording depend only on mId, not on which button was
            // pressed.
            new HttpUtils()
                    .withPostTitle(mId == 0 ? "提交中..." : "保存中...")
                    .postLoading(getActivity(), HttpContent.AccidentBulletinSave, params, new JsonCallback<DangerCheckTaskDetailBean>() {
                        @Override
                        public void onSuccess(DangerCheckTaskDetailBean bean) {
                            // On success the screen closes, then refresh events are posted under
                            // the named screens and a project-edit event, so listening screens can
                            // reload.
                            AccidentBulletinEditActivity.this.finish();
                            MessageUtils.showCusToast(getActivity(), (mId == 0 ? "提交" : "保存") + "成功");
                            EventBus.getDefault().post(new RefeshEventBus(LeaseDailyManageActivity.class.getSimpleName()));
                            EventBus.getDefault().post(new RefeshEventBus("AccidentBulletinListFragment"));
                            EventBus.getDefault().post(new RefeshEventBus("LeaseAccidentRecordActivity"));
                            EventBus.getDefault().post(new ConstructSafeProjectEditEvent());
                        }
                    });
        }

        /**
         * Returns false after a toast for the first edit that is required and has an empty value.
         * Returns true when all pass or when no edits are given.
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

        public MyViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Copies the bean into every field, then applies the mode rules. Detail mode hides the
         * action buttons and the persons area and disables each input. A non-null businessType
         * hides submit and the persons area and locks the side fields.
         */
        public void setVaule(AccidentQuickDetailBean bean) {
            ChnName.setValue(bean.getChnName());
            leAccName.setValue(bean.getAccidentName());
            leDealDate.setValue(bean.getHappenDate());
            leAreaName.setValue(bean.getAddress());
            fcgAccType.setValue(bean.getAccidentType());
            fcgAccSide.setValue(bean.getAccidentHappenSide());
            leAccOwnside.setValue(bean.getAccidentDepartmentSelfName(), bean.getAccidentDepartmentSelf());
            leAccOthersideName.setValue(bean.getAccidentSideInterestedName());
            leAccOtherside.setValue(bean.getAccidentDepartmentInterestedName(), bean.getAccidentDepartmentInterested());
            // The counts and the loss are turned into text with String.valueOf before display.
            leT1Death.setValue(String.valueOf(bean.getSelfDeathNum()));
            leT2Death.setValue(String.valueOf(bean.getInterestedDeathNum()));
            leT1SeriousInjury.setValue(String.valueOf(bean.getSelfSeriousNum()));
            leT2SeriousInjury.setValue(String.valueOf(bean.getInterestedSeriousNum()));
            leT1MinorInjury.setValue(String.valueOf(bean.getSelfMinorNum()));
            leT2MinorInjury.setValue(String.valueOf(bean.getInterestedMinorNum()));
            leDirectEconomicLoss.setValue(String.valueOf(bean.getDirectEconomicLoss()));
            meHurtDes.setValue(bean.getPersonalInjuryDes());
            meAccDes.setValue(bean.getAccidentBriefDes());
            meAccChargeDes.setValue(bean.getAccidentMeasuresDes());
            meAccInfluence.setValue(bean.getAccidentSocialInfluence());
            meAccOther.setValue(bean.getAccidentOtherDes());
            lfeAddTag.setValue(bean.getAttachs());
            // Submit shows only when no businessType is present, and the detail-mode block below
            // can hide it again.
            btnSubmit.setVisibility(businessType != null ? View.GONE : View.VISIBLE);
            if (mType == 2) {
                layout_persons.setVisibility(View.GONE);
                btnSubmit.setVisibility(View.GONE);
                btnSave.setVisibility(View.GONE);
                btnAddOwn.setEnabled(false);
                btnAddOther.setEnabled(false);
                leAccName.setEnabled(false);
                leDealDate.setEnabled(false);
                ChnName.setEnabled(false);
                leAreaName.setEnabled(false);
                fcgAccType.setEnabled(false);
                fcgAccSide.setEnabled(false);
                leAccOwnside.setEnabled(false);
                leAccOthersideName.setEnabled(false);
                leAccOtherside.setEnabled(false);
                leT1Death.setEnabled(false);
                leT2Death.setEnabled(false);
                leT1SeriousInjury.setEnabled(false);
                leT2SeriousInjury.setEnabled(false);
                leT1MinorInjury.setEnabled(false);
                leT2MinorInjury.setEnabled(false);
                leDirectEconomicLoss.setEnabled(false);
                meHurtDes.setEnabled(false);
                meAccDes.setEnabled(false);
                meAccChargeDes.setEnabled(false);
                meAccInfluence.setEnabled(false);
                meAccOther.setEnabled(false);
                lfeAddTag.setEnabled(false);
            }
            // A businessType hides the persons area and locks both the side group and the
            // related-party name; otherwise the isPersons extra decides whether the area shows.
            if (businessType != null) {
                layout_persons.setVisibility(View.GONE);
                fcgAccSide.setEnabled(false);
                leAccOthersideName.setEnabled(false);
            } else {
                layout_persons.setVisibility(isPersons ? View.GONE : View.VISIBLE);
            }
            // This step only shows groups, never hides them, since they start hidden. For example,
            // a stored side of "2" shows the related-party name, its department field and the
            // related-side layout.
            if (fcgAccSide.getValue() == null) return;
            if (fcgAccSide.getValue().contains("1")) {
                leAccOwnside.setVisibility(View.VISIBLE);
                layout_own_side.setVisibility(View.VISIBLE);
            }
            if (fcgAccSide.getValue().contains("2")) {
                leAccOthersideName.setVisibility(View.VISIBLE);
                leAccOtherside.setVisibility(View.VISIBLE);
                layout_contact_side.setVisibility(View.VISIBLE);
            }
        }
    }
}
