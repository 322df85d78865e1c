/*
 * Shows one form for creating or editing a single piece of equipment, drawn as a one-row list on
 * top of BaseMasterActivity. initView reads the "type" and "data" extras, decides between edit and
 * create, and installs a PageListSupport whose onBindViewHolder fills the form and stores the row
 * holder and record in mMasterHolder and mMaster. loadData then supplies that single record,
 * either from the passed-in bean or from the server's init endpoint. Clicks open select dialogs or
 * chooser activities, whose picks return through onEvent matched by a tag string. save() validates
 * the form, posts it, and on success broadcasts refresh events and finishes; the click handlers
 * and save() all rely on the row having been bound first.
 */
package com.dalrerio.rmc.activity.equipment;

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
import com.dalrerio.rmc.activity.user.UserChooseListActivity;
import com.dalrerio.rmc.activity.user.UserOrSectionActivity;
import com.dalrerio.rmc.entity.EquipmentDetailBean;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.ParseException;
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

public class EquipmentEditActivity extends BaseMasterActivity<EquipmentDetailBean, EquipmentEditActivity.MyViewHolder> {
    /**
     * Value of the "type" extra. It is sent as parentId when a blank record is fetched, and
     * carried in the EquipmentEvent posted after a new record is saved.
     */
    private String mType;
    /**
     * Record passed in through the "data" extra; null means create mode. In create mode it is
     * later replaced by the server's template record.
     */
    private EquipmentDetailBean equipmentDetailBean;
    /**
     * Fixed in initView and true only when a record was passed in. It selects which manager is
     * shown, whether the check box hides the date rows, and whether the check dates are required
     * in save().
     */
    private boolean mIsEdit;

    @Override
    protected void initView(View view) {
        super.initView(view);
        mType = getIntent().getStringExtra("type");
        equipmentDetailBean = (EquipmentDetailBean) getIntent().getSerializableExtra("data");
        setTitle(equipmentDetailBean == null ? "新增设备信息" : "编辑设备信息");

        mIsEdit = equipmentDetailBean != null;

        // The support object tells the base activity how to describe and render its list, which
        // here only ever holds the one record being edited.
        setSupport(new PageListSupport<EquipmentDetailBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic PageBean<EquipmentDetailBean>
                // type, which Gson needs and which erasure would otherwise lose.
                return new TypeToken<PageBean<EquipmentDetailBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.DangerCheckPlanDetail;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
            }

            @Override
            public int getListViewId() {
                // Row layout that holds every view MyViewHolder binds.
                return R.layout.item_equipment_edit;
            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, EquipmentDetailBean detailBean, int position) {
                // The holder and record are kept so that onClick, onEvent and save() can reach the
                // single form. Those methods use them without null checks, so they depend on this
                // bind having run.
                mMasterHolder = holder;
                mMaster = detailBean;

                // Each row gets a hint, a title and a title width of 100. save() runs its own
                // required checks for name, number, type, manager and using department,
                // independent of the mustInput marks.
                holder.teEquipmentName.setHint("请输入设备名称").setTitle("设备名称").setTitleWidth(100).mustInput().setValue(detailBean.getEquipmentName());
                holder.teEquipmentNo.setHint("请输入设备编号").setTitle("设备编号").setTitleWidth(100).mustInput().setValue(detailBean.getEquipmentNo());
                // LabelEdit.setValue takes the display text first and the stored code second.
                // getValue() later returns the code and getDisplayValue() the text, as save() does
                // for leName.
                holder.leEquipmentType.setValue(detailBean.getEquipmentTypeName(), detailBean.getEquipmentType()).showArrow().setHint("请选择设备类型").setTitle("设备类型").setTitleWidth(100).mustInput();
                holder.teSpecificationType.setHint("请输入规格型号").setTitle("规格型号").setTitleWidth(100).setValue(detailBean.getSpecificationType());
                holder.teLocation.setHint("请输入使用位置").setTitle("安装/使用位置").setTitleWidth(100).setValue(detailBean.getLocation());
                // The status label comes from getEquStatusName, which searches mMaster's status
                // options. It works because mMaster was set just above.
                holder.leEquStatus.setValue(getEquStatusName(detailBean.getEquStatus()), detailBean.getEquStatus()).setHint("请选择").setTitle("设备状态").setTitleWidth(100).mustInput();
                // This row and the other GONE rows are still filled. save() still reads all of
                // them and posts the parameter, post and operator values.
                holder.leOrgName.setValue(detailBean.getManagerOrgName(), detailBean.getManagerOrgCode()).setHint("请选择").setTitle("维护管理部门").setTitleWidth(100).setVisibility(View.GONE);
                holder.leName.setHint("请选择").setTitle("设备管理人").setTitleWidth(100).mustInput();
                holder.deBuyDay.setDateAfter(true).setHint("请选择").setTitle("购置/生产日期").setTitleWidth(100).setValue(detailBean.getBuyDay());
                holder.deStopDay.setAfterCurrentDate(true).setHint("请选择").setTitle("停用/报废日期").setTitleWidth(100).setValue(detailBean.getStopDay());
                holder.teMadeBusiness.setHint("请输入").setTitle("制造商").setTitleWidth(100).setValue(detailBean.getMadeBusiness());
                holder.leOperateOrgName.setValue(detailBean.getOperateOrgName(), detailBean.getOperateOrgCode()).showArrow().setHint("请选择").setTitle("使用部门").setTitleWidth(100).mustInput();
                holder.teParm.setHint("请输入").setTitle("主要参数").setTitleWidth(100).setValue(detailBean.getParams()).setVisibility(View.GONE);
                holder.leOperateOrgpostName.setValue(detailBean.getOperateOrgPostName(), detailBean.getOperateOrgPostCode()).showArrow().setHint("请选择").setTitle("操作岗位").setTitleWidth(100).setVisibility(View.GONE);
                holder.leOperateChnName.setValue(detailBean.getOperateChnName(), detailBean.getOperateUserName()).showArrow().setHint("请选择").setTitle("操作人员").setTitleWidth(100).setVisibility(View.GONE);
                holder.ceNeedCheck.setChecked(detailBean.isNeedCheck()).setTitle("需要检验").setTitleWidth(100);
                holder.deRegisterDay.setHint("请选择").setTitle("注册登记日期").setTitleWidth(100).setValue(detailBean.getRegisterDay());
                holder.deCheckDay.setHint("请选择").setTitle("最近检验日期").setTitleWidth(100).setValue(detailBean.getCheckDay()).mustInput();
                holder.deNextCheckDay.setHint("请选择").setTitle("下次检验日期").setTitleWidth(100).setValue(detailBean.getNextCheckDay()).mustInput();

                // Edit mode shows the stored manager. Create mode defaults the manager to the
                // logged-in user, taking the display name and user name from UserHelper.
                if (mIsEdit) {
                    holder.leName.setValue(detailBean.getEquManagerChnName(), detailBean.getEquManagerUserName());
                } else {
                    holder.leName.setValue(UserHelper.getChnName(getActivity()), UserHelper.getUserName(getActivity()));
                }

                holder.ceNeedCheck.setOnCheckedChangedListener(new CheckEdit.OnCheckedChangedListener() {
                    @Override
                    public void onChanged(boolean isChecked) {
                        // The check date fields follow the box only while creating a record. In edit
                        // mode they stay as bound, and save() also skips their required check.
                        if (!mIsEdit) {
                            holder.deCheckDay.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                            holder.deNextCheckDay.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                        }
                    }
                });

                // Picking a latest check date overwrites the next check date with the same day one
                // year later. The user may change the next date afterwards, but a new latest date
                // resets it again.
                holder.deCheckDay.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
                    @Override
                    public void onChanged(String newValue) {
                        //下次检验日期=当前检验日期加1年
                        holder.deNextCheckDay.setValue(TimeUtil.addYear(TimeUtil.toDate(newValue), 1));
                    }
                });

                // The selectable rows and the save button all report to the activity's onClick,
                // which dispatches on view id.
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

    @Override
    protected void loadData() {
        // Pull and push refresh are both off, because the list only ever holds the one record
        // added below.
        plmrv.setPullRefreshEnable(false);
        plmrv.setPushRefreshEnable(false);

        // Create mode fetches a template record, including its option lists, for parentId = mType,
        // and keeps it as equipmentDetailBean. Until the callback arrives the list is empty, so no
        // row is bound and mMaster stays unset.
        if (equipmentDetailBean == null) {
            HttpParams params = new HttpParams();
            params.put("parentId", mType);
            HttpUtils.getInstance().get(getActivity(), HttpContent.EquEquipmentInitEntity,
                    params, new JsonCallback<EquipmentDetailBean>() {
                        @Override
                        public void onSuccess(EquipmentDetailBean detailBean) {
                            equipmentDetailBean = detailBean;
                            getData().add(equipmentDetailBean);
                            notifyChanged();
                        }
                    });
        } else {
            // Edit mode shows the passed-in record directly, with no request.
            getData().add(equipmentDetailBean);
            notifyChanged();
        }
    }


    /**
     * Maps a status id to its display name with a linear search over mMaster's status options. It
     * returns "" when that list is null or no id matches. Because it reads mMaster, it can only be
     * called after mMaster is set.
     */
    public String getEquStatusName(String value) {
        if (mMaster.getEquipmentStatusParams() != null) {
            for (IDNameBean item : mMaster.getEquipmentStatusParams()) {
                if (StringUtils.isEqual(item.getID(), value)) {
                    return item.getName();
                }
            }
        }
        return "";
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; the branches below only act on this form's own
        // ids.
        super.onClick(v);
        if (v.getId() == R.id.btn_save) {
            save();
        } else if (v.getId() == R.id.le_equipmentType) {
            // On selection, the type id is written both to mMaster and to the row, because save()
            // reads the row while later dialogs preselect from mMaster. The dialog receives the
            // current id and mMaster's option list.
            SelectDialog dialog = new SelectDialog();
            dialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                @Override
                public boolean onSelect(IDNameBean idNameBean) {
                    mMaster.setEquipmentType(idNameBean.getID());
                    mMasterHolder.leEquipmentType.setValue(idNameBean.getName(), idNameBean.getID());
                    return true;
                }
            });
            dialog.show(getSupportFragmentManager(), "选择设备类型", mMaster.getEquipmentType(), mMaster.getEquipmentTypeParams(), false);

        } else if (v.getId() == R.id.le_equStatus) {
            // Same pattern as the type dialog, using the status id and mMaster's status options.
            SelectDialog dialog = new SelectDialog();
            dialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                @Override
                public boolean onSelect(IDNameBean idNameBean) {
                    mMaster.setEquStatus(idNameBean.getID());
                    mMasterHolder.leEquStatus.setValue(idNameBean.getName(), idNameBean.getID());
                    return true;
                }
            });
            dialog.show(getSupportFragmentManager(), "选择设备状态", mMaster.getEquStatus(), mMaster.getEquipmentStatusParams(), false);

        } else if (v.getId() == R.id.le_orgName) {
            // The chooser's pick returns as a UserChooseEvent. The "tag" extra must match a branch
            // in onEvent so that the right row is filled.
            Bundle extras = new Bundle();
            extras.putString("type", "ORG");
            extras.putString("tag", "manageOrgName");
            ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, extras);
        } else if (v.getId() == R.id.le_name) {
            // The manager chooser allows several users. The current display names and user names
            // from leName are passed in as the starting selection.
            Bundle extras = new Bundle();
            extras.putString("tag", "manageName");
            extras.putBoolean("isMulti", true);
            extras.putInt("userKind", 32);
            extras.putSerializable("data", (Serializable) ListUtils.parseUserData(mMasterHolder.leName.getDisplayValue(), mMasterHolder.leName.getValue()));
            ActivityUtils.launchActivity(getActivity(), UserChooseListActivity.class, extras);
        } else if (v.getId() == R.id.le_operate_org_name) {
            Bundle extras = new Bundle();
            extras.putString("type", "ORG");
            extras.putString("tag", "operateOrgName");
            ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, extras);
        } else if (v.getId() == R.id.le_operate_orgpost_name) {
            // "type" tells the chooser what to list: ORG for departments, POST for posts, USER for
            // people.
            Bundle extras = new Bundle();
            extras.putString("type", "POST");
            extras.putString("tag", "operateOrgPostName");
            ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, extras);
        } else if (v.getId() == R.id.le_operate_chnname) {
            Bundle extras = new Bundle();
            extras.putString("type", "USER");
            extras.putString("tag", "operateChnName");
            ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, extras);
        }
    }

    /**
     * Ignores events whose user list is null or empty, and tags that match no branch.
     * Single-choice tags use only the first user.
     */
    @Subscribe
    public void onEvent(UserChooseEvent event) {
        String tag = event.getTag();
        List<UserChooseBean> list = event.getUsers();
        if (list != null && list.size() > 0) {
            UserChooseBean data = list.get(0);
            if (StringUtils.isEqual(tag, "manageOrgName")) {
                mMasterHolder.leOrgName.setValue(data.getOrgName(), data.getOrgCode());
            } else if (StringUtils.isEqual(tag, "manageName")) {
                // The manager row takes every chosen user. For example, users "u1" and "u2" named
                // "A" and "B" become the value "u1,u2" with the display "A,B".
                List<String> userName = new ArrayList<>();
                List<String> chnName = new ArrayList<>();
                for (UserChooseBean item : event.getUsers()) {
                    userName.add(item.getUserName());
                    chnName.add(item.getChnName());
                }
                mMasterHolder.leName.setValue(TextUtils.join(",", chnName), TextUtils.join(",", userName));
            } else if (StringUtils.isEqual(tag, "operateOrgName")) {
                mMasterHolder.leOperateOrgName.setValue(data.getOrgName(), data.getOrgCode());
            } else if (StringUtils.isEqual(tag, "operateOrgPostName")) {
                mMasterHolder.leOperateOrgpostName.setValue(data.getOrgPostName(), data.getOrgPostCode());
            } else if (StringUtils.isEqual(tag, "operateChnName")) {
                mMasterHolder.leOperateChnName.setValue(data.getChnName(), data.getUserName());
            }
        }
    }


    /**
     * Reads every field first, then runs the checks in order; the first failure shows a toast and
     * returns before anything is sent.
     */
    private void save() {
        String equipmentName = mMasterHolder.teEquipmentName.getValue();
        String equipmentNo = mMasterHolder.teEquipmentNo.getValue();
        String equipmentType = mMasterHolder.leEquipmentType.getValue();
        String specificationType = mMasterHolder.teSpecificationType.getValue();
        String location = mMasterHolder.teLocation.getValue();
        String equipmentStatus = mMasterHolder.leEquStatus.getValue();
        String manageOrgName = mMasterHolder.leOrgName.getValue();
        String manageName = mMasterHolder.leName.getValue();
        String manageChnName = mMasterHolder.leName.getDisplayValue();
        String buyDay = mMasterHolder.deBuyDay.getValue();
        String stopDay = mMasterHolder.deStopDay.getValue();
        String madeBusiness = mMasterHolder.teMadeBusiness.getValue();
        String operateOrgName = mMasterHolder.leOperateOrgName.getValue();
        String parm = mMasterHolder.teParm.getValue();
        String operateOrgPostName = mMasterHolder.leOperateOrgpostName.getValue();
        String operateChnName = mMasterHolder.leOperateChnName.getValue();
        String registerDay = mMasterHolder.deRegisterDay.getValue();
        boolean needCheck = mMasterHolder.ceNeedCheck.isChecked();
        String checkDay = mMasterHolder.deCheckDay.getValue();
        String nextCheckDay = mMasterHolder.deNextCheckDay.getValue();

        if (StringUtils.isNullOrWhiteSpace(equipmentName)) {
            MessageUtils.showCusToast(getActivity(), "请输入设备名称");
            return;
        }

        if (StringUtils.isNullOrWhiteSpace(equipmentNo)) {
            MessageUtils.showCusToast(getActivity(), "请输入编号");
            return;
        }

        if (StringUtils.isNullOrWhiteSpace(equipmentType)) {
            MessageUtils.showCusToast(getActivity(), "请选择设备类型");
            return;
        }

        if (StringUtils.isNullOrWhiteSpace(manageName)) {
            MessageUtils.showCusToast(getActivity(), "请选择设备管理人");
            return;
        }

        if (StringUtils.isNullOrWhiteSpace(operateOrgName)) {
            MessageUtils.showCusToast(getActivity(), "请选择使用部门");
            return;
        }

        // The check dates are required only when creating a record with the check box ticked,
        // which matches when the date rows are visible.
        if (!mIsEdit && needCheck && StringUtils.isNullOrWhiteSpace(checkDay)) {
            MessageUtils.showCusToast(getActivity(), "请选择最近校验日期日期");
            return;
        }
        if (!mIsEdit && needCheck && StringUtils.isNullOrWhiteSpace(nextCheckDay)) {
            MessageUtils.showCusToast(getActivity(), "请选择下次校验日期");
            return;
        }

        // Blocks the save when the latest check date is later than the next one. A ParseException
        // from either date is only logged, and the save continues without this order check.
        try {
            if (TimeUtil.compareDate(TimeUtil.parseDateFormat(checkDay), TimeUtil.parseDateFormat(nextCheckDay)) > 0) {
                MessageUtils.showCusToast(getActivity(), "最近检验日期不能大于下次检验日期");
                return;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }


        // The record's ID comes from mMaster. The success handler treats an ID of 0 as a new
        // record.
        HttpParams params = new HttpParams();
        params.put("ID", mMaster.getID());
        params.put("EquipmentName", equipmentName);
        params.put("EquipmentNo", equipmentNo);
        params.put("EquipmentType", equipmentType);
        params.put("SpecificationType", specificationType);
        params.put("Location", location);
        params.put("EquStatus", equipmentStatus);
        params.put("EquManagerUserName", manageName);
        params.put("EquManagerChnName", manageChnName);
        params.put("BuyDay", buyDay);
        params.put("StopDay", stopDay);
        params.put("MadeBusiness", madeBusiness);
        params.put("RegisterDay", registerDay);
        // The using department is posted as its code, because getValue() returns the stored code,
        // not the display name.
        params.put("OperateOrgCode", operateOrgName);
        params.put("Params", parm);
        params.put("OperateOrgPostCode", operateOrgPostName);
        params.put("OperateUserName", operateChnName);
        params.put("CheckDay", checkDay);
        params.put("NextCheckDay", nextCheckDay);
        params.put("IsNeedCheck", needCheck);

        // Posts with a "保存中" loading title. The fields keep their values if the request fails,
        // since nothing below runs except on success.
        new HttpUtils().withPostTitle("保存中")
                .postLoading(getActivity(), HttpContent.EquEquipmentEditEquipmen, params, new JsonCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        //如果是新增页面，将设备类型标识传过去
                        if (mMaster.getID() == 0) {
                            // Only a new record announces its equipment type, carried in mType.
                            EventBus.getDefault().post(new EquipmentEvent(mType));
                        }
                        //刷新列表
                        setResult(200);
                        // Finishing only after both events are posted means the list refresh is
                        // already queued when this screen closes.
                        EventBus.getDefault().post(new RefeshEventBus(EquipmentListFragment.class.getSimpleName()));
                        finish();
                    }
                });
    }

    /**
     * Row holder for the form. The fields are package-private so that MyViewHolder_ViewBinding can
     * assign them; the constructor only passes the row view to RecyclerView.ViewHolder.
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
        @BindView(R.id.ce_need_check)
        CheckEdit ceNeedCheck;
        @BindView(R.id.de_checkday)
        DateEdit deCheckDay;
        @BindView(R.id.de_next_checkday)
        DateEdit deNextCheckDay;
        @BindView(R.id.btn_save)
        Button btnSave;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
