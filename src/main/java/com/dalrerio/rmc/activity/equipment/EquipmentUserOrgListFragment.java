/*
 * Shows a paged, server-filtered list of organisation records and, for the "DangerHiddenArea"
 * type, lets the user pick from it. The base page-list fragment drives loading through the
 * PageListSupport set up in initView, which supplies the URL, result type, request parameters and
 * row binding. Selection lives in mChoosed: it is seeded from the "choosed" argument as each page
 * arrives, toggled by row clicks in multi mode, and read back through getChoosed. In single mode a
 * click posts a ChooseHiddenAreaEvent and closes the activity. EventBus events reload the list or
 * set a filter field.
 */
package com.dalrerio.rmc.activity.equipment;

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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.ChooseHiddenAreaEvent;
import ygfx.event.EquipmentEvent;
import ygfx.event.UserChooseEvent;

/**
 * 选择组织机构
 */
public class EquipmentUserOrgListFragment extends BasePageListFragment<EquipmentUserOrgListBean, EquipmentUserOrgListFragment.MyViewHolder> {

    /**
     * Sent to the server as dataType and compared on row clicks and EquipmentEvents; rows react to
     * clicks only when it is "DangerHiddenArea".
     */
    private String mType;
    private String mCompanyCode;
    /**
     * Org codes from the "choosed" argument; a loaded record is preselected when its OrgCode
     * appears anywhere inside this string.
     */
    private String checkAreaChoosed;
    private boolean mIsMulti;
    private List<EquipmentUserOrgListBean> mChoosed;
    /**
     * IDs already preselected from the "choosed" string. Because an ID goes in only once,
     * reloading a page neither adds the record to mChoosed twice nor reselects one the user has
     * since unticked.
     */
    private final Set<Integer> mPreselectedIds = new HashSet<>();
    private String mEventTag;

    @Override
    protected void initView(View view) {
        super.initView(view);

        mType = getArguments().getString("type");
        mCompanyCode = getArguments().getString("CompanyCode");

        checkAreaChoosed = getArguments().getString("choosed");
        mEventTag = getArguments().getString("eventTag");
        mIsMulti = getArguments().getBoolean("isMulti");

        mChoosed = new ArrayList<>();

        setSupport(new PageListSupport<EquipmentUserOrgListBean, EquipmentUserOrgListFragment.MyViewHolder>() {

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
            public void onBindViewHolder(final MyViewHolder holder, final EquipmentUserOrgListBean bean, int position) {

                holder.OrgName.setText(StringUtils.emptyOrDefault(bean.getOrgName(), "无"));


                if(!StringUtils.isNullOrWhiteSpace(bean.getTCodesList())){
                    // TCodesList holds a JSON array of id/name objects, and only the names are
                    // joined into the checklist text. If it parses to null or to an empty list,
                    // this branch leaves the text unset.
                    List<IDNameBean> ids = new Gson().fromJson(bean.getTCodesList(), new TypeToken<List<IDNameBean>>() {
                    }.getType());
                    if(ids != null && ids.size() > 0){
                        List<String> strings = new ArrayList<>();
                        for (IDNameBean id : ids) {
                            strings.add(id.getName());
                        }
                        holder.tvTemplate.setText(String.format("检查表：%s", StringUtils.listToString2(strings)));
                    }
                }else {
                    holder.tvTemplate.setText(String.format("检查表：%s", "暂无"));
                }

                if (mIsMulti) {
                    // Rows are recycled, so the check state is set again on every bind from
                    // mChoosed rather than kept in the view.
                    holder.cb.setChecked(isChoosed(bean.getID()));
                } else {
                    holder.cb.setVisibility(View.GONE);
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (StringUtils.isEqual("DangerHiddenArea", mType)) {
                            if (!mIsMulti) {
                                ChooseHiddenAreaEvent event = new ChooseHiddenAreaEvent();

                                event.setAreaCode(bean.getAreaCode());
                                event.setAreaName(bean.getAreaName());
                                event.setAreaType(bean.getAreaType());
                                EventBus.getDefault().post(event);
                                // Single mode sends the area code, name and type of the tapped
                                // record on the EventBus and then closes the host activity.
                                getActivity().finish();
                            } else {
                                // Multi mode flips the record's membership in mChoosed, and
                                // notifyChanged redraws the rows so the checkbox shows the new
                                // state.
                                if (isChoosed(bean.getID())) {
                                    mChoosed.remove(bean);
                                } else {
                                    mChoosed.add(bean);
                                }
                                notifyChanged();
                            }
                        }

                    }
                });

            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("dataType", mType);
                params.put("CompanyCode", mCompanyCode);
                params.put("conditions", mScreens);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_equipment_user_org_list;
            }
        });
    }

    @Override
    protected void onBindData(List<EquipmentUserOrgListBean> list) {
        // Preselection runs before the base class receives the page, so matched records are
        // already in mChoosed when their rows bind and show checked.
        initChoosed(list);
        super.onBindData(list);
    }

    @Subscribe
    public void onEvent(UserChooseEvent event) {
        // Only events tagged "equipmentListOperateOrg" apply. The first chosen user's org name and
        // code fill the OperateOrgCode filter field, so the users list must not be empty.
        if (StringUtils.isEqual(event.getTag(), "equipmentListOperateOrg")) {
            fbFilter.setFieldNameValue("OperateOrgCode", event.getUsers().get(0).getOrgName(),  event.getUsers().get(0).getOrgCode());
        }
    }

    private void initChoosed(List<EquipmentUserOrgListBean> list) {
        if (list == null || StringUtils.isNullOrWhiteSpace(checkAreaChoosed))
            return;
        for (EquipmentUserOrgListBean userNormalBean : list) {
            // Example: with "choosed" set to "A01,B02", records with OrgCode "A01" or "B02" match.
            // For an ID seen before, the set add returns false and the record is not added again.
            if (checkAreaChoosed.contains(userNormalBean.getOrgCode())
                    && mPreselectedIds.add(userNormalBean.getID())) {
                mChoosed.add(userNormalBean);
            }
        }
    }

    @Subscribe
    public void onEvent(EquipmentEvent event) {
        // Only an EquipmentEvent whose type equals this list's type reloads it.
        if (StringUtils.isEqual(event.getType(), mType)) {
            plmrv.refresh();
        }
    }


    /**
     * Matches by ID, not object identity, so a record reloaded as a new object still counts as
     * chosen.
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
     * Returns the live selection list itself, so a caller that changes it changes this fragment's
     * selection.
     */
    public List<EquipmentUserOrgListBean> getChoosed() {
        return mChoosed;
    }

    /**
     * 设备类型数据
     */
    private void loadEquType() {
        HttpParams params = new HttpParams();
        HttpUtils.getInstance().get(getActivity(), HttpContent.EquEquipmentGetEquipmentTypeParams, params,
                new JsonCallback<List<IDNameBean>>() {
                    @Override
                    public void onSuccess(List<IDNameBean> list) {
                        fbFilter.withParams("EquipmentType", list);
                    }
                });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.OrgName)
        public TextView OrgName;
        @BindView(R.id.tv_template)
        public TextView tvTemplate;
        @BindView(R.id.cb)
        public CheckBox cb;

        @BindView(R.id.ll_template)
        LinearLayout llTemplate;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

}
