/*
 * Shows one equipment record as a form for adding or editing it, using a one-item list from the
 * master-list base class. initView reads the "type" and "data" intent extras. loadData either
 * takes the passed record or asks the server for a blank one, then adds it as the single list
 * item. onBindViewHolder sets up every field widget and stores the row holder and bean in
 * mMasterHolder and mMaster, which onClick, onEvent, getEquStatusName and save all read, so they
 * only work once binding has happened. Picker screens return their choices as UserChooseEvent over
 * EventBus. save checks the required widget values, posts them, then sends refresh events and
 * closes.
 */
package com.dalrerio.rmc.activity.equipment.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.SelectDialog;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.CheckEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.equipment.fragment.EquipmentListFragment;
import com.dalrerio.rmc.activity.user.UserChooseListActivity;
import com.dalrerio.rmc.activity.user.UserOrSectionActivity;
import com.dalrerio.rmc.entity.EquipmentDetailBean;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.ListUtils;
import ygfx.commons.UserHelper;
import ygfx.content.HttpContent;
import ygfx.event.EquipmentEvent;
import ygfx.event.RefeshEventBus;
import ygfx.event.UserChooseEvent;

/**
 * Form screen for one equipment record, where the list item type is the record bean and the holder
 * type is the inner MyViewHolder.
 */
public class EquipmentEditActivity extends BaseMasterActivity<EquipmentDetailBean, EquipmentEditActivity.MyViewHolder> {

    /**
     * The record passed in the "data" extra; null means add mode, and loadData then fills it from
     * the server's blank entity.
     */
    private EquipmentDetailBean equipmentDetailBean;

    /**
     * The "type" extra, sent as parentId when fetching a blank entity and carried in the
     * EquipmentEvent after a new record is saved.
     */
    private String mType;
    /**
     * Fixed once in initView from whether a record was passed, so a blank entity fetched later in
     * loadData still counts as add mode.
     */
    private boolean mIsEdit;

    @Override
    protected void initView(View view) {
        super.initView(view);
        mType = getIntent().getStringExtra("type");
        equipmentDetailBean = (EquipmentDetailBean) getIntent().getSerializableExtra("data");
        // The title depends on whether a record was passed in, which matches the add/edit choice
        // made on the next line.
        setTitle(equipmentDetailBean == null ? "新增设备信息" : "编辑设备信息");
        mIsEdit = equipmentDetailBean != null;
        setSupport(new PageListSupport<EquipmentDetailBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // A TypeToken subclass keeps the full generic PageBean type, which a plain class
                // literal cannot express because of erasure.
                return new TypeToken<PageBean<EquipmentDetailBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.DangerCheckPlanDetail;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // Only delegates, so no extra request parameters are added.
                super.addExtraParams(params);
            }

            @Override
            public int getListViewId() {
                // Layout for each list item; this screen only ever holds one.
                return R.layout.item_equipment_edit;
            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, final EquipmentDetailBean bean, int position) {
                // These assignments must come before getEquStatusName is called below, because
                // that method reads mMaster.
                mMasterHolder = holder;
                mMaster = bean;
                // mustInput only marks the field in the widget; save is what actually rejects
                // empty values.
                holder.teEquipmentName.setHint("请输入设备名称")
                        .setTitle("设备名称")
                        .setTitleWidth(100)
                        .mustInput()
                        .setValue(bean.getEquipmentName());

                holder.teEquipmentNo.setHint("请输入设备编号")
                        .setTitle("设备编号")
                        .setTitleWidth(100)
                        .mustInput()
                        .setValue(bean.getEquipmentNo());

                // A LabelEdit takes a display text and a code; save reads the code with getValue
                // and the text with getDisplayValue.
                holder.leEquipmentType.setValue(bean.getEquipmentTypeName(), bean.getEquipmentType())
                        .showArrow()
                        .setHint("请选择设备类型")
                        .setTitle("设备类型")
                        .setTitleWidth(100)
                        .mustInput();

                holder.teSpecificationType.setHint("请输入规格型号")
                        .setTitle("规格型号")
                        .setTitleWidth(100)
                        .setValue(bean.getSpecificationType());

                holder.teLocation.setHint("请输入使用位置")
                        .setTitle("安装/使用位置")
                        .setTitleWidth(100)
                        .setValue(bean.getLocation());

                // The status code is turned into its name through the record's own status option
                // list, and an unknown code shows as an empty string.
                holder.leEquStatus.setValue(getEquStatusName(bean.getEquStatus()), bean.getEquStatus())
                        .setHint("请选择")
                        .setTitle("设备状态")
                        .setTitleWidth(100)
                        .mustInput();

                // Hidden, but a click listener is still attached below.
                holder.leOrgName.setValue(bean.getManagerOrgName(), bean.getManagerOrgCode())
                        .setHint("请选择")
                        .setTitle("维护管理部门")
                        .setTitleWidth(100)
                        .setVisibility(View.GONE);

                // No value is set here; the mode check further down fills it.
                holder.leName.setHint("请选择")
                        .setTitle("设备管理人")
                        .setTitleWidth(100)
                        .mustInput();

                holder.deBuyDay.setDateAfter(true)
                        .setHint("请选择")
                        .setTitle("购置/生产日期")
                        .setTitleWidth(100)
                        .setValue(bean.getBuyDay());

                holder.deStopDay.setAfterCurrentDate(true)
                        .setHint("请选择")
                        .setTitle("停用/报废日期")
                        .setTitleWidth(100)
                        .setValue(bean.getStopDay());

                holder.teMadeBusiness.setHint("请输入")
                        .setTitle("制造商")
                        .setTitleWidth(100)
                        .setValue(bean.getMadeBusiness());

                holder.leOperateOrgName.setValue(bean.getOperateOrgName(), bean.getOperateOrgCode())
                        .showArrow()
                        .setHint("请选择")
                        .setTitle("使用部门")
                        .setTitleWidth(100)
                        .mustInput();

                // Hidden, yet save still sends whatever value was bound here as "Params".
                holder.teParm.setHint("请输入")
                        .setTitle("主要参数")
                        .setTitleWidth(100)
                        .setValue(bean.getParams())
                        .setVisibility(View.GONE);

                // Hidden, and its code is still sent as OperateOrgPostCode; the same holds for the
                // operator field below, sent as OperateUserName.
                holder.leOperateOrgpostName.setValue(bean.getOperateOrgPostName(), bean.getOperateOrgPostCode())
                        .showArrow()
                        .setHint("请选择")
                        .setTitle("操作岗位")
                        .setTitleWidth(100)
                        .setVisibility(View.GONE);

                holder.leOperateChnName.setValue(bean.getOperateChnName(), bean.getOperateUserName())
                        .showArrow()
                        .setHint("请选择")
                        .setTitle("操作人员")
                        .setTitleWidth(100)
                        .setVisibility(View.GONE);

                // Checked state is set before the listener is attached below, so this first value
                // never reaches that listener. In add mode the two check-date fields stay visible
                // until the box is toggled.
                holder.ceNeedCheck.setChecked(bean.isNeedCheck())
                        .setTitle("需要检验")
                        .setTitleWidth(100);

                holder.deRegisterDay.setHint("请选择")
                        .setTitle("注册登记日期")
                        .setTitleWidth(100)
                        .setValue(bean.getRegisterDay());

                holder.deCheckDay.setHint("请选择")
                        .setTitle("最近检验日期")
                        .setTitleWidth(100)
                        .setValue(bean.getCheckDay());

                // Marked required, but save only enforces it when adding a record with the check
                // box ticked.
                holder.deNextCheckDay.setHint("请选择")
                        .setTitle("下次检验日期")
                        .setTitleWidth(100)
                        .setValue(bean.getNextCheckDay())
                        .mustInput();

                // Edit mode shows the stored manager. Add mode defaults to the current user from
                // UserHelper, as display name and user name.
                if (mIsEdit) {
                    holder.leName.setValue(bean.getEquManagerChnName(), bean.getEquManagerUserName());
                } else {
                    holder.leName.setValue(UserHelper.getChnName(getActivity()), UserHelper.getUserName(getActivity()));
                }

                // The check-date fields follow the box only when adding a record. In edit mode
                // they stay as bound.
                holder.ceNeedCheck.setOnCheckedChangedListener(new CheckEdit.OnCheckedChangedListener() {
                    @Override
                    public void onChanged(boolean isChecked) {
                        if (!mIsEdit) {
                            holder.deCheckDay.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                            holder.deNextCheckDay.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                        }
                    }
                });

                // The next check date follows one year after the latest check date
                holder.deCheckDay.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
                    @Override
                    public void onChanged(String value) {
                        // Runs on every change of the latest check date and overwrites any next
                        // check date picked earlier with the date one year on.
                        holder.deNextCheckDay.setValue(TimeUtil.addYear(TimeUtil.toDate(value), 1));
                    }
                });

                // The activity itself handles these clicks, and onClick picks the branch by
                // comparing view ids with the R.id constants.
                holder.leEquipmentType.setOnClickListener(getActivity());
                holder.leEquStatus.setOnClickListener(getActivity());
                holder.leOrgName.setOnClickListener(getActivity());
                holder.leName.setOnClickListener(getActivity());

                holder.leOperateOrgName.setOnClickListener(getActivity());
                holder.leOperateOrgpostName.setOnClickListener(getActivity());
                holder.leOperateChnName.setOnClickListener(getActivity());

                holder.btnSave.setOnClickListener(getActivity());
            }
        });
    }

    /**
     * Pull and push refresh are turned off because the list holds a single form, not a paged
     * result.
     */
    @Override
    protected void loadData() {
        plmrv.setPullRefreshEnable(false);
        plmrv.setPushRefreshEnable(false);

        // The blank entity from the server supplies the ID (0 for a new record) and the option
        // lists read by the type and status dialogs and by getEquStatusName. A passed record is
        // used as it is.
        if (equipmentDetailBean == null) {
            HttpParams params = new HttpParams();
            params.put("parentId", mType);
            HttpUtils.getInstance().get(getActivity(), HttpContent.EquEquipmentInitEntity, params, new JsonCallback<EquipmentDetailBean>() {
                @Override
                public void onSuccess(EquipmentDetailBean object) {
                    // Stored so the field matches the bound bean; mIsEdit stays false.
                    equipmentDetailBean = object;
                    getData().add(equipmentDetailBean);
                    // Adding the item and notifying triggers onBindViewHolder, which sets mMaster
                    // and mMasterHolder.
                    notifyChanged();
                }
            });
        } else {
            getData().add(equipmentDetailBean);
            notifyChanged();
        }
    }

    /**
     * Scans mMaster's status options in order and returns the name of the first one whose ID
     * equals the code. It returns an empty string when there is no list or no match, and it needs
     * mMaster to be set.
     */
    public String getEquStatusName(String statusCode) {
        if (mMaster.getEquipmentStatusParams() != null) {
            for (IDNameBean bean : mMaster.getEquipmentStatusParams()) {
                if (StringUtils.isEqual(bean.getID(), statusCode))
                    return bean.getName();
            }

        }
        return "";

    }

    @Override
    public void onClick(View view) {
        // The base class handles the click first; then the branches below pick an action by view
        // id.
        super.onClick(view);
        if (view.getId() == R.id.btn_save) {
            save();
        } else if (view.getId() == R.id.le_equipmentType) {
            // The choice is written both to mMaster and to the widget, and save reads the widget
            // value.
            SelectDialog selectDialog = new SelectDialog();
            selectDialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                @Override
                public boolean onSelect(IDNameBean bean) {
                    mMaster.setEquipmentType(bean.getID());
                    mMasterHolder.leEquipmentType.setValue(bean.getName(), bean.getID());
                    return true;
                }
            });
            // Opens with the current type code preselected, choosing from the record's type option
            // list.
            selectDialog.show(getSupportFragmentManager(),
                    "选择设备类型",
                    mMaster.getEquipmentType(),
                    mMaster.getEquipmentTypeParams(), false);
        } else if (view.getId() == R.id.le_equStatus) {
            // Same pattern as the type dialog, using the record's status options.
            SelectDialog selectDialog = new SelectDialog();
            selectDialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                @Override
                public boolean onSelect(IDNameBean bean) {
                    mMaster.setEquStatus(bean.getID());
                    mMasterHolder.leEquStatus.setValue(bean.getName(), bean.getID());
                    return true;
                }
            });
            selectDialog.show(getSupportFragmentManager(),
                    "选择设备状态",
                    mMaster.getEquStatus(),
                    mMaster.getEquipmentStatusParams(), false);
        } else if (view.getId() == R.id.le_orgName) {
            // The picked organisation comes back through onEvent under the tag "manageOrgName".
            Bundle bundle = new Bundle();
            bundle.putString("type", "ORG");
            bundle.putString("tag", "manageOrgName");
            ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);
        } else if (view.getId() == R.id.le_name) {
            // Manager picker in multi-select mode, pre-filled by turning the widget's comma-joined
            // display text and code back into a user list.
            Bundle bundle = new Bundle();
            bundle.putString("tag", "manageName");
            bundle.putBoolean("isMulti", true);
            bundle.putInt("userKind", 32);
            bundle.putSerializable("data", (Serializable) ListUtils.parseUserData(mMasterHolder.leName.getDisplayValue(), mMasterHolder.leName.getValue()));
            ActivityUtils.launchActivity(getActivity(), UserChooseListActivity.class, bundle);
        } else if (view.getId() == R.id.le_operate_org_name) {
            // The picked organisation comes back through onEvent as "operateOrgName" and fills the
            // using-department field.
            Bundle bundle = new Bundle();
            bundle.putString("type", "ORG");
            bundle.putString("tag", "operateOrgName");
            ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);
        } else if (view.getId() == R.id.le_operate_orgpost_name) {
            // Asks for a post instead of an organisation; the result is routed by the tag
            // "operateOrgPostName".
            Bundle bundle = new Bundle();
            bundle.putString("type", "POST");
            bundle.putString("tag", "operateOrgPostName");
            ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);
        } else if (view.getId() == R.id.le_operate_chnname) {
            // Asks for a single user; the result is routed by the tag "operateChnName".
            Bundle bundle = new Bundle();
            bundle.putString("type", "USER");
            bundle.putString("tag", "operateChnName");
            ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);
        }
    }


    /**
     * Routes a picker result to a field by its tag. A null or empty user list, or a tag not listed
     * here, changes nothing.
     */
    @Subscribe
    public void onEvent(UserChooseEvent event) {
        String tag = event.getTag();
        List<UserChooseBean> users = event.getUsers();
        if (users != null && users.size() > 0) {
            // Fields that take one value use only the first selected entry.
            UserChooseBean connectorBean = users.get(0);
            if (StringUtils.isEqual(tag, "manageOrgName")) {
                mMasterHolder.leOrgName.setValue(connectorBean.getOrgName(), connectorBean.getOrgCode());
            } else if (StringUtils.isEqual(tag, "manageName")) {
                List<String> userNames = new ArrayList<>();
                List<String> chnNames = new ArrayList<>();
                // Both lists are filled in the same loop, so the names and user names line up. For
                // example, two picked users give "name1,name2" shown and "user1,user2" as the
                // code.
                for (UserChooseBean bean : event.getUsers()) {
                    userNames.add(bean.getUserName());
                    chnNames.add(bean.getChnName());
                }
                mMasterHolder.leName.setValue(TextUtils.join(",", chnNames), TextUtils.join(",", userNames));
            } else if (StringUtils.isEqual(tag, "operateOrgName")) {
                mMasterHolder.leOperateOrgName.setValue(connectorBean.getOrgName(), connectorBean.getOrgCode());
            } else if (StringUtils.isEqual(tag, "operateOrgPostName")) {
                mMasterHolder.leOperateOrgpostName.setValue(connectorBean.getOrgPostName(), connectorBean.getOrgPostCode());
            } else if (StringUtils.isEqual(tag, "operateChnName")) {
                mMasterHolder.leOperateChnName.setValue(connectorBean.getChnName(), connectorBean.getUserName());
            }
        }

    }

    /**
     * Reads every widget value, then checks the required ones in a fixed order: name, number,
     * type, manager, using department, and then the next check date. It stops with a toast at the
     * first failure and otherwise posts all values.
     */
    private void save() {
        String TE0 = mMasterHolder.teEquipmentName.getValue();
        String TE1 = mMasterHolder.teEquipmentNo.getValue();
        String TE2 = mMasterHolder.leEquipmentType.getValue();
        String TE3 = mMasterHolder.teSpecificationType.getValue();
        String TE4 = mMasterHolder.teLocation.getValue();
        // Equipment status is marked required in the form, but it is not checked before sending.
        String LE1 = mMasterHolder.leEquStatus.getValue();

        mMasterHolder.leOrgName.getValue();
        String Name1 = mMasterHolder.leName.getValue();
        String Name2 = mMasterHolder.leName.getDisplayValue();

        String DE0 = mMasterHolder.deBuyDay.getValue();
        String DE1 = mMasterHolder.deStopDay.getValue();
        String TE5 = mMasterHolder.teMadeBusiness.getValue();
        String LE3 = mMasterHolder.leOperateOrgName.getValue();
        String TE6 = mMasterHolder.teParm.getValue();
        String LE4 = mMasterHolder.leOperateOrgpostName.getValue();
        String LE5 = mMasterHolder.leOperateChnName.getValue();
        String DE2 = mMasterHolder.deRegisterDay.getValue();
        boolean C = mMasterHolder.ceNeedCheck.isChecked();
        String DE3 = mMasterHolder.deCheckDay.getValue();
        String DE4 = mMasterHolder.deNextCheckDay.getValue();


        if (StringUtils.isNullOrWhiteSpace(TE0)) {
            MessageUtils.showCusToast(getActivity(), "请输入设备名称");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(TE1)) {
            MessageUtils.showCusToast(getActivity(), "请输入编号");
            return;
        }

        if (StringUtils.isNullOrWhiteSpace(TE2)) {
            MessageUtils.showCusToast(getActivity(), "请选择设备类型");
            return;
        }
        // Checks the code side of the manager field, which is the comma-joined user names.
        if (StringUtils.isNullOrWhiteSpace(Name1)) {
            MessageUtils.showCusToast(getActivity(), "请选择设备管理人");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(LE3)) {
            MessageUtils.showCusToast(getActivity(), "请选择使用部门");
            return;
        }
        // Enforced only when adding with the check box ticked; in edit mode the next check date is
        // sent even when empty.
        if (!mIsEdit && C && StringUtils.isNullOrWhiteSpace(DE4)) {
            MessageUtils.showCusToast(getActivity(), "请选择下次校验日期");
            return;
        }

        HttpParams params = new HttpParams();
        // The ID comes from the bound record, and 0 stands for a new record, as the success branch
        // below tests.
        params.put("ID", mMaster.getID());
        params.put("EquipmentName", TE0);
        params.put("EquipmentNo", TE1);
        params.put("EquipmentType", TE2);
        params.put("SpecificationType", TE3);
        params.put("Location", TE4);
        params.put("EquStatus", LE1);

        // Both values are comma-joined when several managers were picked in onEvent.
        params.put("EquManagerUserName", Name1);
        params.put("EquManagerChnName", Name2);
        params.put("BuyDay", DE0);
        params.put("StopDay", DE1);
        params.put("MadeBusiness", TE5);
        params.put("RegisterDay", DE2);
        params.put("OperateOrgCode", LE3);

        params.put("Params", TE6);
        params.put("OperateOrgPostCode", LE4);
        params.put("OperateUserName", LE5);


        // Both check dates are sent even when the box is unticked; the flag below tells them
        // apart.
        params.put("CheckDay", DE3);
        params.put("NextCheckDay", DE4);
        params.put("IsNeedCheck", C);

        // Posts with a loading title shown while saving; the callback runs only on success, so on
        // failure the screen stays open.
        new HttpUtils().withPostTitle("保存中")
                .postLoading(getActivity(), HttpContent.EquEquipmentEditEquipmen, params, new JsonCallback<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        // Only a newly created record, with ID 0, announces an EquipmentEvent
                        // carrying mType.
                        if (mMaster.getID() == 0)
                            EventBus.getDefault().post(new EquipmentEvent(mType));

                        // Result code 200 for the caller, a refresh event keyed by the equipment
                        // list fragment's simple class name, and then the screen closes.
                        setResult(200);
                        EventBus.getDefault().post(new RefeshEventBus(EquipmentListFragment.class.getSimpleName()));
                        finish();
                    }
                });
    }


    /**
     * Holds the form widgets bound by id through ButterKnife annotations; the ids tested in
     * onClick must match the ones bound here.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.te_equipmentName)
        TextEdit teEquipmentName;
        @BindView(R.id.te_equipmentNo)
        TextEdit teEquipmentNo;
        @BindView(R.id.le_equipmentType)
        LabelEdit leEquipmentType;
        @BindView(R.id.te_specificationType)
        TextEdit teSpecificationType;
        @BindView(R.id.te_location)
        TextEdit teLocation;
        @BindView(R.id.le_equStatus)
        LabelEdit leEquStatus;
        @BindView(R.id.le_orgName)
        LabelEdit leOrgName;
        @BindView(R.id.le_name)
        LabelEdit leName;
        @BindView(R.id.de_buyDay)
        DateEdit deBuyDay;
        @BindView(R.id.de_stopDay)
        DateEdit deStopDay;
        @BindView(R.id.te_madebusiness)
        TextEdit teMadeBusiness;
        @BindView(R.id.le_operate_org_name)
        LabelEdit leOperateOrgName;
        @BindView(R.id.te_param)
        TextEdit teParm;
        @BindView(R.id.le_operate_orgpost_name)
        LabelEdit leOperateOrgpostName;
        @BindView(R.id.le_operate_chnname)
        LabelEdit leOperateChnName;
        @BindView(R.id.de_registerDay)
        DateEdit deRegisterDay;

        /**
         * In add mode this field and the next-check-date field are shown or hidden by the check
         * box listener.
         */
        @BindView(R.id.de_checkday)
        DateEdit deCheckDay;
        @BindView(R.id.ce_need_check)
        CheckEdit ceNeedCheck;
        @BindView(R.id.btn_save)
        Button btnSave;
        @BindView(R.id.de_next_checkday)
        DateEdit deNextCheckDay;

        public MyViewHolder(View view) {
            super(view);
        }
    }
}
