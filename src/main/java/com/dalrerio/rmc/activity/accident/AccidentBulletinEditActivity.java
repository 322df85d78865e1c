/*
 * Shows the accident quick-report form in create, edit or read-only detail mode, loads its data
 * and posts the entered values back to the server. initView reads id, Type and businessType from
 * the intent, sets the title and installs a PageListSupport. That support loads either the
 * existing record or an initial entity, and its onBindViewHolder configures every field on the
 * holder, keeps it in mMasterHolder and, for an existing record, fills it through setVaule. Picker
 * screens opened from the form report back through EventBus events. The three onEvent methods
 * write those results into mMasterHolder fields or append them to mMaster's details list. Submit
 * and save both run onViewClicked, which validates five fields, builds the form parameters and
 * posts them; on success the screen closes and two list screens are told to refresh.
 */
package com.dalrerio.rmc.activity.accident;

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
import ygfx.content.HttpContent;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.common.CommonAttachListActivity;
import com.dalrerio.rmc.activity.company.CompanyChooseListActivity;
import com.dalrerio.rmc.activity.user.UserOrSectionActivity;
import com.dalrerio.rmc.entity.CompanyBean;
import com.dalrerio.rmc.entity.DangerCheckTaskDetailBean;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.dalrerio.rmc.entity.accident.AccidentQuickDetailBean;
import com.dalrerio.rmc.entity.common.CommonAttachBean;
import ygfx.event.CommonAttachEvent;
import ygfx.event.CompanyChooseEvent;
import ygfx.event.RefeshEventBus;
import ygfx.event.UserChooseEvent;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @description 新增事故速报信息台账、事故速报信息台账
 */
public class AccidentBulletinEditActivity extends BaseMasterActivity<AccidentQuickDetailBean, AccidentBulletinEditActivity.MyViewHolder> {

    //type=2是详情
    private int type;
    /**
     * When this is non-null the screen works on an accident record rather than a quick report. The
     * title changes, the recipient section is hidden, and the value is sent back with the form.
     */
    private String businessType;
    /**
     * Id of the record being edited. It is 0, the default when the extra is absent, for a new
     * record. It selects the load URL, whether an id is sent, and the submitting/saving wording.
     */
    private int mId;

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mId = getIntent().getIntExtra("id", 0);
        type = getIntent().getIntExtra("Type", 0);
        businessType = getIntent().getStringExtra("businessType");
        // Detail mode takes precedence: Type=2 with businessType set still gets the detail title.
        if (type == 2) {
            setTitle("事故快报详情");
        } else if (businessType != null) {
            setTitle(mId > 0 ? "编辑事故记录" : "创建事故记录");
        } else {
            setTitle(mId > 0 ? "编辑事故快报" : "创建事故快报");
        }

        // Pan mode keeps the focused field visible above the soft keyboard by shifting the window
        // instead of resizing it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        setSupport(new PageListSupport<AccidentQuickDetailBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The response is parsed as a single AccidentQuickDetailBean, not as a list.
                return new TypeToken<AccidentQuickDetailBean>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // Either response must include the accident type and happen-side option lists,
                // because onBindViewHolder iterates them without a null check.
                return mId > 0 ? HttpContent.AccidentBulletinDetail : HttpContent.AccidentBulletinInitEntity;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // The id is sent only for an existing record; a new record sends just the base
                // parameters.
                if (mId > 0) {
                    params.put("id", mId);
                }
            }

            @Override
            public int getListViewId() {
                return R.layout.activity_accident_edit_quick_report_manage;
            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, final AccidentQuickDetailBean bean, int position) {
                // Kept so the EventBus handlers can reach the form's fields after binding.
                mMasterHolder = holder;

                // Maps an option id to its display name, taken from the info-object-type list, and
                // is used to label each recipient row by its receiver type. The map stays empty
                // when that list is null.
                final Map<String, String> map = new HashMap<>();
                if (bean.getInfoObjectTypeParamList() != null) {
                    for (AccidentQuickDetailBean.AccidentTypeParamListBean item : bean.getInfoObjectTypeParamList()) {
                        map.put(item.getID(), item.getName());
                    }
                }

                holder.leAccName.setTitle("事故事件名称").mustInput();
                holder.leDealDate.setFormatType("yyyy-MM-dd HH:mm").setHint("请选择").setTitle("发生时间").mustInput();
                holder.leAreaName.setTitle("发生地点").mustInput();

                holder.fcgAccType.setTitle("事故事件类型").mustInput();
                // The accident type list must be non-null here; a null list makes this loop throw.
                for (AccidentQuickDetailBean.AccidentTypeParamListBean item : bean.getAccidentTypeParamList()) {
                    holder.fcgAccType.addItem(item.getID(), item.getName());
                }

                holder.fcgAccSide.setTitle("事故事件发生方").mustInput();
                for (AccidentQuickDetailBean.AccidentHappenSideParamListBean item : bean.getAccidentHappenSideParamList()) {
                    holder.fcgAccSide.addItem(item.getID(), item.getName());
                }
                // The side-specific inputs follow the checked values. A value containing "1" shows
                // the own-side department, and one containing "2" shows the other-party inputs.
                // For example, "1,2" shows both and "" hides both. Null is ignored, which leaves
                // visibility as it was.
                holder.fcgAccSide.setOnCheckedChangedListener(new FlowCheckGroup.OnCheckedChangedListener() {
                    @Override
                    public void onChanged(String values) {
                        if (values == null) return;
                        if (values.contains("1")) {
                            holder.leAccOwnside.setVisibility(View.VISIBLE);
                            holder.layout_own_side.setVisibility(View.VISIBLE);
                        } else {
                            holder.leAccOwnside.setVisibility(View.GONE);
                            holder.layout_own_side.setVisibility(View.GONE);
                        }
                        if (values.contains("2")) {
                            holder.layout_contact_side.setVisibility(View.VISIBLE);
                            holder.leAccOthersideName.setVisibility(View.VISIBLE);
                            holder.leAccOtherside.setVisibility(View.VISIBLE);
                        } else {
                            holder.layout_contact_side.setVisibility(View.GONE);
                            holder.leAccOthersideName.setVisibility(View.GONE);
                            holder.leAccOtherside.setVisibility(View.GONE);
                        }
                    }
                });

                // Hidden until the happen side includes "1", which is set either by the listener
                // above or by setVaule.
                holder.leAccOwnside.setTitle("事故事件本公司部门").setVisibility(View.GONE);
                // Opens the organisation picker. The tag comes back in UserChooseEvent, so the
                // result is written into this field.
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
                holder.leAccOtherside.setTitle("事故事件相关方公司管理部门").setVisibility(View.GONE);
                // Same picker as the own-side department, but tagged so the result goes into the
                // other-party department field.
                holder.leAccOtherside.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "ORG");
                        bundle.putString("tag", "leAccOtherside");
                        ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);
                    }
                });

                holder.leT1Death.setTitle("死亡(人)");
                holder.leT1SeriousInjury.setTitle("重伤(人)");
                holder.leT1MinorInjury.setTitle("轻伤(人)");
                holder.leT1Miss.setTitle("失踪(人)").hideBottomBorder();
                holder.leT2Death.setTitle("死亡(人)");
                holder.leT2SeriousInjury.setTitle("重伤(人)");
                holder.leT2MinorInjury.setTitle("轻伤(人)");
                holder.leT2Miss.setTitle("失踪(人)").hideBottomBorder();
                holder.leDirectEconomicLoss.setMobile().setTitle("直接经济损失(预估[万元])");

                holder.meHurtDes.setTitle("人员受伤情况描述");
                holder.teAccCharger.setTitle("事故现场负责人");
                holder.teAccChargerPhone.setMobile().setTitle("事故现场负责人电话");
                holder.meAccDes.setTitle("事故事件简要经过");
                holder.meAccChargeDes.setTitle("采取的主要措施及控制情况");
                holder.meAccInfluence.setTitle("事故事件社会影响（含媒体报道）");
                holder.meAccOther.setTitle("事故事件其他");

                holder.lfeAddTag.setTitle("附件");
                // This value is what the attachment event handler later parses as a JSON list and
                // appends to.
                holder.lfeAddTag.setValue(bean.getAttachs());

                // Gives the adapter below a list to show even when the loaded record has no
                // recipients.
                if (bean.getDetails() == null) {
                    bean.setDetails(new ArrayList<AccidentQuickDetailBean.DetailsBean>());
                }

                // Sets the starting visibility of the side sections from the loaded happen side,
                // since the listener has not fired yet. A blank or null value hides both; for
                // example, "2" hides the own side and shows the contact side.
                holder.layout_own_side.setVisibility((StringUtils.isNullOrWhiteSpace(bean.getAccidentHappenSide()) ? false : bean.getAccidentHappenSide().contains("1")) ? View.VISIBLE : View.GONE);
                holder.layout_contact_side.setVisibility((StringUtils.isNullOrWhiteSpace(bean.getAccidentHappenSide()) ? false : bean.getAccidentHappenSide().contains("2")) ? View.VISIBLE : View.GONE);

                // Each row shows one recipient's name and type, with a remove action.
                CommonAdapter adapter = new CommonAdapter<AccidentQuickDetailBean.DetailsBean>(getActivity(), R.layout.item_send_person, bean.getDetails()) {
                    @Override
                    public void convert(ViewHolder helper, final AccidentQuickDetailBean.DetailsBean item) {
                        helper.setText(R.id.tv_get_person, item.getReceiverName());
                        // The receiver-type name is looked up only when the map has entries.
                        // Otherwise the row's readable name is shown.
                        if (map.size() > 0) {
                            helper.setText(R.id.tv_get_person_type, map.get(item.getReceiverType()));
                        } else {
                            helper.setText(R.id.tv_get_person_type, item.getReadChnName());
                        }
                        helper.setOnClickListener(R.id.tv_remove, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                remove(item);
                            }
                        });
                    }

                    // List.remove(Object) removes the first entry equal to h. The whole list is
                    // then redrawn.
                    private void remove(AccidentQuickDetailBean.DetailsBean h) {
                        getList().remove(h);
                        notifyDataSetChanged();
                    }
                };
                holder.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
                holder.recycleView.setAdapter(adapter);

                // Multi-select user picker. Its result comes back as a UserChooseEvent with type
                // USER, and each chosen user is appended as an internal recipient.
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

                // The company picker is given no tag. Its result arrives as a CompanyChooseEvent,
                // and each chosen company becomes a recipient.
                holder.btnAddOther.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isMulti", true);
                        ActivityUtils.launchActivity(getActivity(), CompanyChooseListActivity.class, bundle);
                    }
                });

                // The attachment picker reports its choice back through CommonAttachEvent.
                holder.lfeAddTag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.launchActivity(getActivity(), CommonAttachListActivity.class, "type", "lfeAddTag");
                    }
                });

                // Recipients are offered only for quick reports, not when businessType is set.
                if (businessType != null) {
                    holder.layout_persons.setVisibility(View.GONE);
                } else {
                    holder.layout_persons.setVisibility(View.VISIBLE);
                }

                // A new record (id 0) keeps the blank form. Otherwise the stored values are filled
                // in, and in detail mode the form is locked.
                if (mId != 0) {
                    holder.setVaule(bean);
                }
            }
        });
    }

    /**
     * Appends a chosen attachment to the JSON list held by the file field, and ignores events with
     * no type. An empty value starts a new list. A value that fails to parse drops the event
     * without changing the field. For example, a value of [a] plus event bean b is stored as
     * [a,b].
     */
    @Subscribe
    public void onEvent(CommonAttachEvent event) {
        if (event.getType() == null) {
            return;
        }

        LabelFileEdit labelFile = mMasterHolder.lfeAddTag;
        if (labelFile != null) {
            List<CommonAttachBean> beans;
            if (StringUtils.isEmpty(labelFile.getValue())) {
                beans = new ArrayList<>();
            } else {
                try {
                    Gson gson = new Gson();
                    beans = gson.fromJson(labelFile.getValue(),
                            new TypeToken<List<CommonAttachBean>>() {
                            }.getType());
                } catch (Exception e) {
                    return;
                }
            }
            beans.add(event.getBean());
            labelFile.setValue(new Gson().toJson(beans));
        }
    }

    /**
     * Routes picker results by their type and tag. For ORG, the selected names and codes are
     * joined with commas and written to the field matching the tag as display text and value; orgs
     * A/a1 and B/b1 give "A,B" and "a1,b1". Unknown tags are ignored. For USER, each user becomes
     * a type-U recipient labelled as internal and the list is redrawn. Any other type does
     * nothing.
     */
    @Subscribe
    public void onEvent(UserChooseEvent event) {
        if (event.getTag() == null) return;

        if (StringUtils.isEqual(event.getType(), "ORG")) {// 单位
            List<String> list = new ArrayList<>();
            List<String> listCode = new ArrayList<>();
            for (UserChooseBean item : event.getUsers()) {
                list.add(item.getOrgName());
                listCode.add(item.getOrgCode());
            }
            switch (event.getTag()) {
                case "leAccOwnside":
                    mMasterHolder.leAccOwnside.setValue(TextUtils.join(",", list),
                            TextUtils.join(",", listCode));
                    break;
                case "leAccOtherside":
                    mMasterHolder.leAccOtherside.setValue(TextUtils.join(",", list),
                            TextUtils.join(",", listCode));
                    break;
            }
        } else if (StringUtils.isEqual(event.getType(), "USER")) {//人员
            for (UserChooseBean item : event.getUsers()) {
                AccidentQuickDetailBean.DetailsBean bean = new AccidentQuickDetailBean.DetailsBean();
                bean.setReceiverName(item.getChnName());
                bean.setReceiverCode(item.getUserName());
                bean.setReceiverType("U");
                bean.setReadChnName("单位内部");
                mMaster.getDetails().add(bean);
            }
            mMasterHolder.recycleView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Each chosen company is appended as a type-C recipient labelled as a subordinate unit, and
     * the list is then redrawn. There is no tag or duplicate check, so picking the same company
     * twice adds it twice.
     */
    @Subscribe
    public void onEvent(CompanyChooseEvent event) {
        List<String> list = new ArrayList<>();
        for (CompanyBean item : event.getCompanyBeans()) {
            list.add(item.getCompanyCode());
            AccidentQuickDetailBean.DetailsBean bean = new AccidentQuickDetailBean.DetailsBean();
            bean.setReceiverName(item.getCompanyName());
            bean.setReceiverCode(item.getCompanyCode());
            bean.setReceiverType("C");
            bean.setReadChnName("下辖单位");
            mMaster.getDetails().add(bean);
        }
        mMasterHolder.recycleView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Holds the form's bound views. As an inner class it reads mId, type, businessType and mMaster
     * from the activity to fill and submit the form.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.le_t1_miss)
        TextEdit leT1Miss;
        @BindView(R.id.le_t2_death)
        TextEdit leT2Death;
        @BindView(R.id.le_t2_serious_injury)
        TextEdit leT2SeriousInjury;
        @BindView(R.id.le_t2_minor_injury)
        TextEdit leT2MinorInjury;
        @BindView(R.id.le_t2_miss)
        TextEdit leT2Miss;
        @BindView(R.id.le_DirectEconomicLoss)
        TextEdit leDirectEconomicLoss;
        @BindView(R.id.me_hurt_des)
        MemoEdit meHurtDes;
        @BindView(R.id.te_acc_charger)
        TextEdit teAccCharger;
        @BindView(R.id.te_acc_charger_phone)
        TextEdit teAccChargerPhone;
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

        public MyViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Shared by submit and save. Submit also sends IsPublish=true, and save leaves that key
         * out.
         */
        @OnClick({R.id.btn_submit, R.id.btn_save})
        public void onViewClicked(View view) {
            // Only these five fields are checked, and each counts only if it is marked as
            // required.
            if (!checkEmpty(leAccName, leAreaName, leDealDate, fcgAccType, fcgAccSide)) return;

            // The keys are the server's field names. ID and businessType are added only when they
            // are set.
            HttpParams params = new HttpParams();
            if (mId != 0) {
                params.put("ID", mId);
            }
            if (businessType != null) {
                params.put("businessType", businessType);
            }
            if (view.getId() == R.id.btn_submit) {
                params.put("IsPublish", "true");
            }
            params.put("AccidentName", leAccName.getValue());
            params.put("HappenDate", leDealDate.getValue());
            params.put("Address", leAreaName.getValue());

            params.put("AccidentType", fcgAccType.getValue());
            params.put("AccidentHappenSide", fcgAccSide.getValue());
            params.put("AccidentDepartmentSelf", leAccOwnside.getValue());
            // The department pickers send both the code value and the display name for each
            // department.
            params.put("AccidentDepartmentSelfName", leAccOwnside.getDisplayValue());
            params.put("AccidentSideInterestedName", leAccOthersideName.getValue());
            params.put("AccidentDepartmentInterestedName", leAccOtherside.getDisplayValue());
            params.put("AccidentDepartmentInterested", leAccOtherside.getValue());

            params.put("SelfDeathNum", leT1Death.getValue());
            params.put("InterestedDeathNum", leT2Death.getValue());
            params.put("SelfSeriousNum", leT1SeriousInjury.getValue());
            params.put("InterestedSeriousNum", leT2SeriousInjury.getValue());
            params.put("SelfMinorNum", leT1MinorInjury.getValue());
            params.put("InterestedMinorNum", leT2MinorInjury.getValue());
            params.put("SelfMissNum", leT1Miss.getValue());
            params.put("InterestedMissNum", leT2Miss.getValue());
            params.put("DirectEconomicLoss", leDirectEconomicLoss.getValue());
            params.put("AccidentSceneManager", teAccCharger.getValue());
            params.put("PersonalInjuryDes", meHurtDes.getValue());
            params.put("AccidentSceneManagerPhone", teAccChargerPhone.getValue());
            params.put("AccidentBriefDes", meAccDes.getValue());
            params.put("AccidentMeasuresDes", meAccChargeDes.getValue());
            params.put("AccidentSocialInfluence", meAccInfluence.getValue());
            params.put("AccidentOtherDes", meAccOther.getValue());

            params.put("Attachs", lfeAddTag.getValue());

            // Recipients are sent as indexed form keys. For example, the second recipient becomes
            // Details[1].id, Details[1].ReceiverCode, Details[1].ReceiverName and
            // Details[1].ReceiverType.
            if (mMaster.getDetails() != null) {
                for (int i = 0; i < mMaster.getDetails().size(); i++) {
                    AccidentQuickDetailBean.DetailsBean person = mMaster.getDetails().get(i);
                    params.put("Details[" + i + "].id", person.getID());
                    params.put("Details[" + i + "].ReceiverCode", person.getReceiverCode());
                    params.put("Details[" + i + "].ReceiverName", person.getReceiverName());
                    params.put("Details[" + i + "].ReceiverType", person.getReceiverType());
                }
            }


            // The loading title depends only on mId, not on which button was pressed: a new record
            // shows submitting and an existing one shows saving.
            new HttpUtils()
                    .withPostTitle(mId == 0 ? "提交中..." : "保存中...")
                    .postLoading(getActivity(), HttpContent.AccidentBulletinSave, params, new JsonCallback<DangerCheckTaskDetailBean>() {
                        @Override
                        public void onSuccess(DangerCheckTaskDetailBean bean) {
                            // The screen closes before the toast is shown. Both list screens are
                            // told to refresh, whichever one opened this screen.
                            finish();
                            MessageUtils.showCusToast(getActivity(), (mId == 0 ? "提交" : "保存") + "成功");
                            EventBus.getDefault().post(new RefeshEventBus("AccidentBulletinListActivity"));
                            EventBus.getDefault().post(new RefeshEventBus("LeaseAccidentRecordActivity"));
                        }
                    });
        }

        /**
         * Stops at the first required field that is empty and shows a toast with its title. Empty
         * optional fields pass. Returns true when every field passes, including when no fields are
         * given.
         */
        public boolean checkEmpty(BaseEdit... edits) {
            for (BaseEdit info : edits) {
                if (StringUtils.isEmpty(info.getValue()) && info.isMustInput()) {
                    MessageUtils.showCusToast(getActivity(), String.format("请输入'%s'", info.getTitle()));
                    return false;
                }
            }
            return true;
        }


        /**
         * 显示事故详情视图
         */
        public void setVaule(AccidentQuickDetailBean bean) {
            // Copies each value from the loaded record into its field. The department pickers
            // receive the display name first and the code second.
            leAccName.setValue(bean.getAccidentName());
            leDealDate.setValue(bean.getHappenDate());
            leAreaName.setValue(bean.getAddress());

            fcgAccType.setValue(bean.getAccidentType());
            fcgAccSide.setValue(bean.getAccidentHappenSide());
            leAccOwnside.setValue(bean.getAccidentDepartmentSelfName(), bean.getAccidentDepartmentSelf());
            leAccOthersideName.setValue(bean.getAccidentSideInterestedName());
            leAccOtherside.setValue(bean.getAccidentDepartmentInterestedName(), bean.getAccidentDepartmentInterested());

            // Numeric values are turned into text with String.valueOf before they are shown.
            leT1Death.setValue(String.valueOf(bean.getSelfDeathNum()));
            leT2Death.setValue(String.valueOf(bean.getInterestedDeathNum()));
            leT1SeriousInjury.setValue(String.valueOf(bean.getSelfSeriousNum()));
            leT2SeriousInjury.setValue(String.valueOf(bean.getInterestedSeriousNum()));
            leT1MinorInjury.setValue(String.valueOf(bean.getSelfMinorNum()));
            leT2MinorInjury.setValue(String.valueOf(bean.getInterestedMinorNum()));

            leT1Miss.setValue(String.valueOf(bean.getSelfMissNum()));
            leT2Miss.setValue(String.valueOf(bean.getInterestedMissNum()));
            leDirectEconomicLoss.setValue(String.valueOf(bean.getDirectEconomicLoss()));

            meHurtDes.setValue(bean.getPersonalInjuryDes());
            teAccCharger.setValue(bean.getAccidentSceneManager());
            teAccChargerPhone.setValue(bean.getAccidentSceneManagerPhone());
            meAccDes.setValue(bean.getAccidentBriefDes());
            meAccChargeDes.setValue(bean.getAccidentMeasuresDes());
            meAccInfluence.setValue(bean.getAccidentSocialInfluence());
            meAccOther.setValue(bean.getAccidentOtherDes());

            lfeAddTag.setValue(bean.getAttachs());

            // Detail mode hides the recipients and the action buttons and disables every input,
            // leaving a read-only view.
            if (type == 2) {
                layout_persons.setVisibility(View.GONE);
                recycleView.setVisibility(View.GONE);
                btnSubmit.setVisibility(View.GONE);
                btnSave.setVisibility(View.GONE);
                llTitleTools.setVisibility(View.GONE);
                btnAddOwn.setEnabled(false);
                btnAddOther.setEnabled(false);
                leAccName.setEnabled(false);
                leDealDate.setEnabled(false);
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
                leT1Miss.setEnabled(false);
                leT2Miss.setEnabled(false);
                leDirectEconomicLoss.setEnabled(false);
                meHurtDes.setEnabled(false);
                teAccCharger.setEnabled(false);
                teAccChargerPhone.setEnabled(false);
                meAccDes.setEnabled(false);
                meAccChargeDes.setEnabled(false);
                meAccInfluence.setEnabled(false);
                meAccOther.setEnabled(false);
                lfeAddTag.setEnabled(false);
            }
            // Here the side sections are only ever made visible, never hidden; hiding comes from
            // the defaults set in onBindViewHolder. A null happen side leaves them as they were.
            if (fcgAccSide.getValue() == null) {
                return;
            }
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
