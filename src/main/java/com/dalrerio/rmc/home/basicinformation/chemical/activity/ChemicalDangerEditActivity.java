/*
 * Shows a single-row form for adding or editing a chemical record and posts it to the server. The
 * intent extra "data" picks the mode. When that extra is present, its bean fills the form;
 * otherwise loadData supplies a fresh bean, and that one bean is the only row the page list holds.
 * Binding the row stores its holder and bean in mMasterHolder and mMaster, which onClick, onEvent
 * and save all read, so they work only after binding. Manager and department pickers open as
 * separate activities and report back through UserChooseEvent, while save checks two fields, sends
 * flat form parameters, posts refresh events and closes.
 */
package com.dalrerio.rmc.home.basicinformation.chemical.activity;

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
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.FlowCheckGroup;
import com.dalrerio.library.widget.edit.CheckEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.user.UserChooseListActivity;
import com.dalrerio.rmc.activity.user.UserOrSectionActivity;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.dalrerio.rmc.home.basicinformation.chemical.entity.ChemicalEquBean;
import com.dalrerio.rmc.home.basicinformation.chemical.fegament.ChemicalDangerListFragment;
import com.dalrerio.rmc.widget.CustomCheDangerItemListView;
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
import ygfx.event.ChemicalDangerEvent;
import ygfx.event.RefeshEventBus;
import ygfx.event.UserChooseEvent;

public class ChemicalDangerEditActivity extends BaseMasterActivity<ChemicalEquBean, ChemicalDangerEditActivity.MyViewHolder> {

    /**
     * Bean from the "data" extra; it stays null in add mode until loadData replaces it with a new
     * bean.
     */
    private ChemicalEquBean mChemicalEquBean;
    /**
     * True only when a bean arrived through the intent; it decides whether the manager field shows
     * the stored manager or the logged-in user.
     */
    private boolean mIsEdit;

    @Override
    protected void initView(View view) {
        super.initView(view);
        mChemicalEquBean = (ChemicalEquBean) getIntent().getSerializableExtra("data");
        setTitle(mChemicalEquBean == null ? "新增危险化学品" : "编辑危险化学品");
        mIsEdit = mChemicalEquBean != null;

        setSupport(new PageListSupport<ChemicalEquBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                // The anonymous TypeToken keeps the generic PageBean<ChemicalEquBean> type, which
                // a plain class literal would lose to erasure.
                return new TypeToken<PageBean<ChemicalEquBean>>() {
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
            public void onBindViewHolder(MyViewHolder viewHolder, ChemicalEquBean t, int position) {
                // Keeps this row's holder and bean for onClick, onEvent and save; the list holds
                // one row, so these are the form and the record being saved.
                mMasterHolder = viewHolder;
                mMaster = t;

                viewHolder.teChemicalName.setHint("请输入").setTitle("化学品名称").setTitleWidth(100).mustInput().setValue(t.getChemName()).mustInput();
                viewHolder.teUseNum.setHint("请输入").setTitle("使用量(kg,T,L/每年)").setTitleWidth(100).setValue(t.getUseNum());
                viewHolder.teSupplier.setHint("请输入").setTitle("供应商").setTitleWidth(100).setValue(t.getSupplier());
                viewHolder.tePhone.setHint("请输入").setTitle("联系电话").setTitleWidth(100).setValue(t.getSupolierTel());
                viewHolder.leChemManagerUsername.setHint("请选择").setTitle("化学品管理员").setTitleWidth(100).mustInput();
                // LabelEdit.setValue takes the shown text first and the kept value second, here
                // department names and department codes.
                viewHolder.leUseOrgs.setValue(t.getUseOrgName(),t.getUseOrgCode()).setHint("请选择").setTitle("化学品使用部门").setTitleWidth(100);
                viewHolder.ceIsDanger.setChecked(t.isDanger()).setTitle("是否属于危化品").setTitleWidth(100);
                viewHolder.fcgChemistryProp.setTitle("其他属性");
                viewHolder.teUsePlace.setHint("请输入").setTitle("使用地点").setTitleWidth(100).setValue(t.getUsePlace());
                viewHolder.teStorage.setHint("请输入").setTitle("最大储量").setTitleWidth(100).setValue(t.getStorage());
                viewHolder.teLocation.setHint("请输入").setTitle("存放地点").setTitleWidth(100).setValue(t.getLocation());
                viewHolder.teItemNo.setHint("请输入").setTitle("物料号").setTitleWidth(100).setValue(t.getItemNo());
                viewHolder.tePurpose.setHint("请输入").setTitle("主要用途").setTitleWidth(100).setValue(t.getPurpose());
                viewHolder.meRemarks.setHint("请输入").setTitle("备注").setTitleWidth(100).setValue(t.getRemarks());
                viewHolder.ccdlvCheDanger.setValue(t.getDetails());

                // Edit mode shows the stored manager, while a new record defaults to the current
                // user, with the display name shown and the user name kept as the value.
                if (mIsEdit) {
                    viewHolder.leChemManagerUsername.setValue(t.getChemManagerChnName(), t.getChemManagerUserName());
                } else {
                    viewHolder.leChemManagerUsername.setValue(UserHelper.getChnName(getActivity()),UserHelper.getUserName(getActivity()) );
                }
                // The option keys are "1" to "5"; the bean's stored ChemistryProp is applied only
                // after the options exist.
                viewHolder.fcgChemistryProp.addItem("1", "易制毒").addItem("2", "重大危险源").addItem("3", "剧毒").addItem("4", "易制爆").addItem("5", "其他伤害").setTitleWidth(100).setValue(t.getChemistryProp());
                // The two pickers and the save button all route their clicks to this activity's
                // onClick.
                viewHolder.leChemManagerUsername.setOnClickListener(getActivity());
                viewHolder.leUseOrgs.setOnClickListener(getActivity());
                viewHolder.btnSave.setOnClickListener(getActivity());
            }

            @Override
            public int getListViewId() {
                return R.layout.item_chemical_danger_edit;
            }
        });
    }

    @Override
    protected void loadData() {
        // Pull and push refresh are turned off because the list holds only the single form row.
        plmrv.setPullRefreshEnable(false);
        plmrv.setPushRefreshEnable(false);

        // Add mode gets an empty bean here, so the bound row and save always have a non-null
        // master.
        mChemicalEquBean = mChemicalEquBean == null ? new ChemicalEquBean() : mChemicalEquBean;
        // Adding the bean and notifying makes the adapter bind the form, which is what sets
        // mMasterHolder and mMaster.
        getData().add(mChemicalEquBean);
        notifyChanged();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_save) {
            save();
        } else if (v.getId() == R.id.le_chem_manager_username) {
            Bundle bundle = new Bundle();
            // This tag comes back in UserChooseEvent and selects the manager branch in onEvent.
            bundle.putString("tag", "manageName");
            bundle.putBoolean("isMulti", true);
            bundle.putInt("userKind", 128);
            // The current display names and user names are parsed into a preselection list for the
            // chooser.
            bundle.putSerializable("data", (Serializable) ListUtils.parseUserData(mMasterHolder.leChemManagerUsername.getDisplayValue(), mMasterHolder.leChemManagerUsername.getValue()));
            ActivityUtils.launchActivity(getActivity(), UserChooseListActivity.class, bundle);
        } else if (v.getId() == R.id.le_use_orgs) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "ORG");
            bundle.putBoolean("isMulti", true);
            // This tag comes back in UserChooseEvent and selects the department branch in onEvent.
            bundle.putString("tag", "operateOrgName");
            ActivityUtils.launchActivity(getActivity(), UserOrSectionActivity.class, bundle);
        }
    }


    /**
     * Applies a chooser result to the form. A null or empty list changes nothing, and so does a
     * tag that matches neither branch.
     */
    @Subscribe
    public void onEvent(UserChooseEvent event) {
        String tag = event.getTag();
        List<UserChooseBean> list = event.getUsers();
        if (list != null && list.size() > 0) {
            if (StringUtils.isEqual(tag, "manageName")) {
                // Despite their names, manageName collects user names and manageCode collects
                // display names. For example, users a1/X and b2/Y show "X,Y" and keep "a1,b2", the
                // same order used when binding.
                List<String> manageName = new ArrayList<>();
                List<String> manageCode = new ArrayList<>();
                for (UserChooseBean userChooseBean : event.getUsers()) {
                    manageName.add(userChooseBean.getUserName());
                    manageCode.add(userChooseBean.getChnName());
                }
                mMasterHolder.leChemManagerUsername.setValue(TextUtils.join(",", manageCode), TextUtils.join(",", manageName));
            } else if (StringUtils.isEqual(tag, "operateOrgName")) {
                List<String> orgNames = new ArrayList<>();
                List<String> orgCodes = new ArrayList<>();
                for (UserChooseBean userChooseBean : event.getUsers()) {
                    orgNames.add(userChooseBean.getOrgName());
                    orgCodes.add(userChooseBean.getOrgCode());
                }
                // The names are joined for display and the codes are joined as the value, both
                // comma-separated in the order the chooser returned.
                mMasterHolder.leUseOrgs.setValue(TextUtils.join(",", orgNames), TextUtils.join(",", orgCodes));
            }
        }
    }

    /**
     * Reads every field from the bound form, stops with a toast when the name or manager is blank,
     * and otherwise posts the record; it needs the row to be bound first.
     */
    private void save() {
        String chemicalName = mMasterHolder.teChemicalName.getValue();
        String useNum = mMasterHolder.teUseNum.getValue();
        String supplier = mMasterHolder.teSupplier.getValue();
        String phone = mMasterHolder.tePhone.getValue();
        String manageName = mMasterHolder.leChemManagerUsername.getValue();
        // The display value holds the managers' display names and is sent as ChemManagerChnName,
        // while the value goes out as ChemManagerUserName.
        String mangeCode = mMasterHolder.leChemManagerUsername.getDisplayValue();
        String useOrgCode = mMasterHolder.leUseOrgs.getValue();
        String useOrgName = mMasterHolder.leUseOrgs.getDisplayValue();
        boolean isDanger = mMasterHolder.ceIsDanger.isChecked();
        String prop = mMasterHolder.fcgChemistryProp.getValue();
        String purpose = mMasterHolder.tePurpose.getValue();
        String remarks = mMasterHolder.meRemarks.getValue();
        List<ChemicalEquBean.ElementBean> elements = mMasterHolder.ccdlvCheDanger.getValue();

        if (StringUtils.isNullOrWhiteSpace(chemicalName)) {
            MessageUtils.showCusToast(getActivity(), "请输入化学品名称");
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(manageName)) {
            MessageUtils.showCusToast(getActivity(), "请输入化学品管理员");
            return;
        }

        HttpParams params = new HttpParams();
        // The ID comes from the bound bean. The empty boolean array passes no replace flag to
        // okgo's put, so the library default applies to every key.
        params.put("ID", mMaster.getID(), new boolean[0]);
        params.put("ChemName", chemicalName, new boolean[0]);
        params.put("UseNum", useNum, new boolean[0]);
        params.put("Supplier", supplier, new boolean[0]);
        params.put("SupolierTel", phone, new boolean[0]);
        params.put("ChemManagerChnName", mangeCode, new boolean[0]);
        params.put("ChemManagerUserName", manageName, new boolean[0]);
        params.put("UseOrgCode", useOrgCode, new boolean[0]);
        params.put("UseOrgName", useOrgName, new boolean[0]);
        params.put("IsDanger", isDanger, new boolean[0]);
        params.put("ChemistryProp", prop, new boolean[0]);
        params.put("Purpose", purpose, new boolean[0]);
        params.put("UsePlace", mMasterHolder.teUsePlace.getValue(), new boolean[0]);
        params.put("Location", mMasterHolder.teLocation.getValue(), new boolean[0]);
        params.put("Storage", mMasterHolder.teStorage.getValue(), new boolean[0]);
        params.put("ItemNo", mMasterHolder.teItemNo.getValue(), new boolean[0]);
        params.put("Remarks", remarks, new boolean[0]);

        // Each component row becomes six indexed keys; two rows give Details[0].Component through
        // Details[1].ID, twelve keys in all, and no rows send no Details keys.
        if (elements != null && elements.size() > 0) {
            for (int i = 0; i < elements.size(); i++) {
                params.put("Details[" + i + "].Component", elements.get(i).getComponent(), new boolean[0]);
                params.put("Details[" + i + "].CASNo", elements.get(i).getCASNo(), new boolean[0]);
                params.put("Details[" + i + "].SEQ", elements.get(i).getSEQ(), new boolean[0]);
                params.put("Details[" + i + "].Order", elements.get(i).getOrder(), new boolean[0]);
                params.put("Details[" + i + "].Remarks", elements.get(i).getRemarks(), new boolean[0]);
                params.put("Details[" + i + "].ID", elements.get(i).getID(), new boolean[0]);
            }
        }
        // Only onSuccess is overridden, so the form closes only after the server accepts the post.
        new HttpUtils().withPostTitle("保存中").postLoading(getActivity(), HttpContent.ChemChemistryEditChem, params, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                // An ID of 0 marks a record that was new, so only adds post ChemicalDangerEvent.
                // Both adds and edits then set result 200, refresh the list fragment keyed by its
                // simple class name, and close.
                if (mMaster.getID()==0){
                    EventBus.getDefault().post(new ChemicalDangerEvent());
                }
                setResult(200);
                EventBus.getDefault().post(new RefeshEventBus(ChemicalDangerListFragment.class.getSimpleName()));
                finish();
            }
        });
    }

    /**
     * Butter Knife fields for the item_chemical_danger_edit layout; the constructor only calls
     * super and does no binding itself.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.te_chemical_name)
        TextEdit teChemicalName;
        @BindView(R.id.te_usenum)
        TextEdit teUseNum;
        @BindView(R.id.te_supplier)
        TextEdit teSupplier;
        @BindView(R.id.te_phone)
        TextEdit tePhone;
        @BindView(R.id.le_chem_manager_username)
        LabelEdit leChemManagerUsername;
        @BindView(R.id.le_use_orgs)
        LabelEdit leUseOrgs;
        @BindView(R.id.ce_isdanger)
        CheckEdit ceIsDanger;
        @BindView(R.id.fcg_chemistry_prop)
        FlowCheckGroup fcgChemistryProp;
        @BindView(R.id.te_use_place)
        TextEdit teUsePlace;
        @BindView(R.id.te_storage)
        TextEdit teStorage;
        @BindView(R.id.te_location)
        TextEdit teLocation;
        @BindView(R.id.te_item_no)
        TextEdit teItemNo;
        @BindView(R.id.te_purpose)
        TextEdit tePurpose;
        @BindView(R.id.me_remarks)
        MemoEdit meRemarks;
        @BindView(R.id.ccdlv_cheDanger)
        CustomCheDangerItemListView ccdlvCheDanger;
        @BindView(R.id.btn_save)
        Button btnSave;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
