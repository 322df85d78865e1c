/*
 * Shows a paged server list of organisation rows, each with its name and the names of its check
 * tables parsed from a JSON field. The PageListSupport built in initView supplies the result type,
 * URL, row layout, row binding and extra request parameters (type, company code, filter
 * conditions). In multi-select mode a row tap toggles the row in mChoosed, which initChoosed seeds
 * from the "choosed" argument on each data bind and getChoosed exposes. In single mode a tap on a
 * "DangerHiddenArea" list posts a ChooseHiddenAreaEvent and closes the activity. EventBus handlers
 * reload the list on a matching EquipmentEvent and fill the operate-org filter from a
 * UserChooseEvent.
 */
package com.dalrerio.rmc.activity.equipment.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.fragment.base.BasePageListFragment;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.EquipmentUserOrgListBean;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.ChooseHiddenAreaEvent;
import ygfx.event.EquipmentEvent;
import ygfx.event.UserChooseEvent;

public class EquipmentUserOrgListFragment extends BasePageListFragment<EquipmentUserOrgListBean,EquipmentUserOrgListFragment.MyViewHolder> {
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.OrgName)
        public TextView OrgName;
        @BindView(R.id.cb)
        public CheckBox cb;
        @BindView(R.id.ll_template)
        LinearLayout llTemplate;
        @BindView(R.id.tv_template)
        public TextView tvTemplate;
        public MyViewHolder(View view) {
            super(view);
        }
    }


    private String mType;
    private String mEventTag;
    private boolean mIsMulti;
    /**
     * Raw string of preselected organisation codes from the "choosed" argument. Rows match it by
     * substring, so with "A01,A02" a row whose OrgCode is "A0" counts as preselected too.
     */
    private String checkAreaChoosed;
    /**
     * Selected rows, checked by ID through isChoosed. initChoosed adds to it on every data bind
     * and never clears it, but adds each preselected row only the first time it is seen.
     */
    private List<EquipmentUserOrgListBean> mChoosed;
    /**
     * IDs already seeded from checkAreaChoosed, so binding the same page again does not add a
     * preselected row a second time, and a row the user later unchecks stays unchecked.
     */
    private List<Integer> mPreselectedIds = new ArrayList<>();
    private String mCompanyCode;
    @Override
    protected void initView(View view) {
        super.initView(view);
        // All arguments are read here, so the fragment needs a non-null arguments bundle before
        // initView runs. A missing boolean "isMulti" reads as false, which means single-select
        // mode.
        mType = getArguments().getString("type");
        mCompanyCode = getArguments().getString("CompanyCode");
        checkAreaChoosed = getArguments().getString("choosed");
        mEventTag=getArguments().getString("eventTag");
        mIsMulti=getArguments().getBoolean("isMulti");
        // Created before setSupport so the bind and click code and initChoosed can use the list
        // from the first load.
        mChoosed = new ArrayList<>();
        setSupport(new PageListSupport<EquipmentUserOrgListBean, MyViewHolder>(){

            @Override
            public Type getDataType() {
                return new TypeToken<PageBean<EquipmentUserOrgListBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.UserOrgGetPageData;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_equipment_user_org_list;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final EquipmentUserOrgListBean bean, int pos) {
                holder.OrgName.setText(StringUtils.emptyOrDefault(bean.getOrgName(),"无"));
                // TCodesList holds a JSON array of id/name pairs. Only the names are joined for
                // display. A string that is blank or parses to an empty list shows "暂无".
                if(!StringUtils.isNullOrWhiteSpace(bean.getTCodesList())){
                    List<IDNameBean> codes = new Gson().fromJson(bean.getTCodesList(),new TypeToken<List<IDNameBean>>() {}.getType());
                    if(codes!=null && codes.size()>0){
                        List<String> names=new ArrayList<>();
                        for (IDNameBean code : codes) {
                            names.add(code.getName());
                        }
                        holder.tvTemplate.setText(String.format("检查表：%s",StringUtils.listToString2(names)));
                    }else {
                        holder.tvTemplate.setText(String.format("检查表：%s","暂无"));
                    }
                }else {
                    holder.tvTemplate.setText(String.format("检查表：%s","暂无"));
                }
                // The checkbox state is recomputed from mChoosed on every bind, so a recycled
                // holder never keeps the state of the row it showed before.
                if (mIsMulti) {
                    holder.cb.setChecked(isChoosed(bean.getID()));
                } else  {
                    holder.cb.setVisibility(View.GONE);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Taps act only when the list type is "DangerHiddenArea"; for any other
                        // type the click listener does nothing.
                        if (StringUtils.isEqual("DangerHiddenArea", mType) ) {
                            if (!mIsMulti) {
                                ChooseHiddenAreaEvent hiddenAreaEvent=new ChooseHiddenAreaEvent();
                                hiddenAreaEvent.setAreaCode(bean.getAreaCode());
                                hiddenAreaEvent.setAreaName(bean.getAreaName());
                                hiddenAreaEvent.setAreaType(bean.getAreaType());
                                EventBus.getDefault().post(hiddenAreaEvent);
                                getActivity().finish();
                            } else {
                                if (isChoosed(bean.getID())) {
                                    // Removes by ID, matching isChoosed, so a stored object that
                                    // is a different instance with the same ID is removed too.
                                    for (int i = mChoosed.size() - 1; i >= 0; i--) {
                                        if (mChoosed.get(i).getID() == bean.getID()) {
                                            mChoosed.remove(i);
                                        }
                                    }
                                } else {
                                    mChoosed.add(bean);
                                }
                                // Rebinds the rows so the toggled checkbox shows the new
                                // membership.
                                notifyChanged();
                            }
                        }
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("dataType", mType, new boolean[0]);
                params.put("CompanyCode", mCompanyCode, new boolean[0]);
                // Sends only filter conditions; unlike the verify list, no keywords are added.
                params.put("conditions", mScreens, new boolean[0]);
            }
        });
    }

    @Override
    protected void onBindData(List<EquipmentUserOrgListBean> beans) {
        // Seeds the selection before the base class receives the rows, so preselected rows are
        // already in mChoosed when their checkboxes are bound.
        initChoosed(beans);
        super.onBindData(beans);
    }

    @Subscribe
    public void onEvent(UserChooseEvent event) {
        if (StringUtils.isEqual(event.getTag(), "equipmentListOperateOrg")) {
            // Uses only the first chosen user's org name and code, so an empty user list would
            // throw here.
            fbFilter.setFieldNameValue("OperateOrgCode",(event.getUsers().get(0)).getOrgName(),(event.getUsers().get(0)).getOrgCode());
        }
    }

    private void initChoosed(List<EquipmentUserOrgListBean> beans) {
        if (beans != null) {
            if (!StringUtils.isNullOrWhiteSpace(checkAreaChoosed)) {
                for (EquipmentUserOrgListBean bean : beans) {
                    // A row is added only when its OrgCode occurs in the argument string and its
                    // ID was not seeded before.
                    if (checkAreaChoosed.contains(bean.getOrgCode()) && !mPreselectedIds.contains(bean.getID())) {
                        mPreselectedIds.add(bean.getID());
                        mChoosed.add(bean);
                    }
                }
            }
        }
    }

    @Subscribe
    public void onEvent(EquipmentEvent event){
        // Only events whose type equals this fragment's type reload it, so lists opened for other
        // types are left alone.
        if(StringUtils.isEqual(event.getType(),mType)){
            plmrv.refresh();
        }
    }

    /**
     * Linear scan by ID, not by object identity, so a bean reloaded from the server still matches
     * its earlier selection. It runs once per bound row.
     */
    private boolean isChoosed(int id) {
        for (int i = 0; i < mChoosed.size(); i++) {
            if (mChoosed.get(i).getID() == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the live list, so a caller sees, and can change, the same selection that the rows
     * display.
     */
    public List<EquipmentUserOrgListBean> getChoosed() {
        return mChoosed;
    }


    private void loadEquType(){
        HttpParams params=new HttpParams();
        // Requests the equipment type options and hands them to the filter's "EquipmentType" field
        // when the call succeeds.
        HttpUtils.getInstance().get(getActivity(), HttpContent.EquEquipmentGetEquipmentTypeParams, params, new JsonCallback<List<IDNameBean>>() {
            @Override
            public void onSuccess(List<IDNameBean> beans) {
                fbFilter.withParams("EquipmentType",beans);
            }
        });
    }

}
