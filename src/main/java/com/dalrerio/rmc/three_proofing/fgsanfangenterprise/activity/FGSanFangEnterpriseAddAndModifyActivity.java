/*
 * Shows one enterprise record as a form for adding, editing or read-only viewing, and saves it to
 * the server. initView reads the intent extras, picks the title and installs a PageListSupport.
 * Its addExtraParams and getDataUrl choose between loading an existing record by id and requesting
 * a new one for a parent. onBindViewHolder stores the bound holder and bean in mMasterHolder and
 * mMaster and fills every field, including a nested DetailEdit of disaster details. Two EventBus
 * handlers fold posted events into mMaster, and postData reads the views and mMaster back into
 * form params, then broadcasts a refresh and closes on success.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangenterprise.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.dalrerio.library.activity.BaseMasterActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.CheckEdit;
import com.dalrerio.library.widget.edit.DetailEdit;
import com.dalrerio.library.widget.edit.ImagePreviewEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.three_proofing.fgsanfangenterprise.entity.FGSanFangEnterpriseBean;
import com.dalrerio.rmc.three_proofing.fgsanfangenterprise.entity.FGSanFangEnterpriseDetailsBean;
import com.dalrerio.rmc.three_proofing.fgsanfangenterprise.fragment.FGSanFangEnterpriseFragment;
import com.dalrerio.rmc.widget.ImageButton;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.MapEvent;
import ygfx.event.RefeshEventBus;

/**
 * The generic arguments fix the record type as FGSanFangEnterpriseBean and the form holder as
 * MyViewHolder.
 */
public class FGSanFangEnterpriseAddAndModifyActivity extends BaseMasterActivity<FGSanFangEnterpriseBean, FGSanFangEnterpriseAddAndModifyActivity.MyViewHolder> {
    /**
     * Record id from the ID extra, -1 when absent; any value of 0 or more selects the load-by-id
     * path in addExtraParams and getDataUrl.
     */
    private int mID;
    /**
     * Parent id from the parentID extra, 0 when absent; it is sent only when mID is -1.
     */
    private int parentID;
    @Override
    protected void initView(View view) {
        super.initView(view);
        parentID=getIntent().getIntExtra("parentID",0);
        mID=getIntent().getIntExtra("ID",-1);
        isData=getIntent().getBooleanExtra("isData",false);
        // isData wins over mID for the title: with isData true the details title shows even when
        // an ID was given, otherwise mID picks edit or add.
        if(isData){
            setTitle("气象重点企业[详情]");
        }else{
            if (mID>-1){
                setTitle("气象重点企业[编辑]");
            }else{
                setTitle("气象重点企业[新增]");
            }
        }
        setSupport(new PageListSupport<FGSanFangEnterpriseBean, MyViewHolder>() {

            @Override
            public void addExtraParams(HttpParams params) {
                // Same mID test as getDataUrl, so params and URL stay paired. Example: ID extra 15
                // sends id=15 to the detail URL; no ID extra sends parentID (0 by default) to the
                // new-entity URL.
                if (mID>-1){
                    params.put("id",mID);
                }else{
                    params.put("parentID",parentID);
                }
            }

            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the full generic type
                // PageBean<FGSanFangEnterpriseBean>, which erasure would otherwise lose, so the
                // response parses into that shape.
                return new TypeToken<PageBean<FGSanFangEnterpriseBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                if(mID>-1){
                    return HttpContent.FGSanFangEnterpriseGetDetail;
                }else{
                    return HttpContent.FGSanFangEnterpriseInitNewEntity;
                }
            }

            @Override
            public int getListViewId() {
                return R.layout.item_fg_sanfang_enterprise_add;
            }

            @Override
            public void onBindViewHolder(MyViewHolder viewHolder, FGSanFangEnterpriseBean bean,int position) {
                // Stored in shared fields because postData, the delete confirmation and both
                // onEvent handlers read them later; they dereference these, so they depend on this
                // bind having run.
                mMasterHolder = viewHolder;
                mMaster = bean;
                // Read-only mode: editing is switched off, and each CheckEdit and the Address memo
                // are hidden in favour of a LabelEdit that shows the same value as text.
                if(isData){
                    viewHolder.EnterpriseName.setEditEnable(false);
                    viewHolder.EnterpriseType.setEditEnable(false);
                    viewHolder.Address.setEditEnable(false);
                    viewHolder.Area.setEditEnable(false);
                    viewHolder.EmpCnt.setEditEnable(false);
                    viewHolder.LegalPerson.setEditEnable(false);
                    viewHolder.LegalPhone.setEditEnable(false);
                    viewHolder.DutyPerson.setEditEnable(false);
                    viewHolder.DutyPhone.setEditEnable(false);
                    viewHolder.TeamPeopleCnt.setEditEnable(false);
                    viewHolder.HasTeam.setVisibility(View.GONE);
                    viewHolder.ll_HasTeam.setVisibility(View.VISIBLE);
                    viewHolder.IsRefence.setVisibility(View.GONE);
                    viewHolder.ll_IsRefence.setVisibility(View.VISIBLE);

                    viewHolder.Address.setVisibility(View.GONE);
                    viewHolder.ll_Address.setVisibility(View.VISIBLE);
                    viewHolder.ll_Address.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putString("Lat", bean.getLat());
                            bundle.putString("Lng", bean.getLng());
                            bundle.putString("AddName", bean.getAddress());
                        }
                    });
                }else{
                    viewHolder.Address.addSelectItem("从地图选择",getResources().getDrawable(R.drawable.icon_danger_select));
                    viewHolder.Address.setOnClickedListener(new BaseEdit.OnClickedListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("Lat", bean.getLat());
                            bundle.putString("Lng", bean.getLng());
                            if (!StringUtils.isNullOrWhiteSpace(viewHolder.Address.getValue())){
                                bundle.putString("keyWord", viewHolder.Address.getValue());
                            }
                        }
                    });

                    //编辑状态
                    viewHolder.deDetails.addSelectItem("新增受灾信息");
                    //设置监听
                    viewHolder.deDetails.setOnClickedListener(new BaseEdit.OnClickedListener(){
                        @Override
                        public void onClick(View v) {

                            // Opens the detail screen with an empty bundle, unlike the row edit
                            // button, which passes the row as "data".
                            Bundle bundle = new Bundle();
                            ActivityUtils.launchActivity(getActivity(), FGSanFangEnterpriseDetailsAddActivity.class, bundle);
                        }
                    });


                }
                // Field setup runs after the mode branch, so titles and values are set in both
                // modes. Only EnterpriseName is marked mustInput, matching the single check in
                // postData.
                viewHolder.EnterpriseName.setHint("请输入").setTitle("企业名称").setValue(bean.getEnterpriseName()).mustInput();
                viewHolder.EnterpriseType.setHint("请输入").setTitle("类型").setValue(bean.getEnterpriseType());
                viewHolder.Address.setHint("请输入").setTitle("地址").setValue(bean.getAddress());
                // ll_Address shows the same bean address as Address, for read-only mode.
                viewHolder.ll_Address.setTitle("地址").setValue(bean.getAddress());

                viewHolder.Area.setHint("请选择").setMoney2().setTitle("面积").setValue(bean.getArea()+"");
                viewHolder.EmpCnt.setHint("请输入").setMobile().setTitle("员工数量").setValue(bean.getEmpCnt());
                viewHolder.LegalPerson.setHint("请输入").setTitle("法定代表人").setValue(bean.getLegalPerson());
                viewHolder.LegalPhone.setHint("请输入").setMoney3().setTitle("联系电话").setValue(bean.getLegalPhone());
                viewHolder.DutyPerson.setHint("请输入").setTitle("值班负责人").setValue(bean.getDutyPerson());
                viewHolder.DutyPhone.setHint("请输入").setMoney3().setTitle("联系电话").setValue(bean.getDutyPhone());
                viewHolder.HasTeam.setTitle("是否有三防抢险救援队伍");
                viewHolder.HasTeam.setChecked(bean.isHasTeam());
                // The read-only label shows the boolean as 是 (yes) or 否 (no).
                viewHolder.ll_HasTeam.setTitle("是否有三防抢险救援队伍").setValue(bean.isHasTeam()?"是":"否");
                //是否选中有队伍人数
                viewHolder.TeamPeopleCnt.setVisibility(bean.isHasTeam()?View.VISIBLE:View.GONE);
                viewHolder.HasTeam.setOnCheckedChangedListener(new CheckEdit.OnCheckedChangedListener() {
                    @Override
                    public void onChanged(boolean isChecked) {
                        if(isChecked){
                            viewHolder.TeamPeopleCnt.setVisibility(View.VISIBLE);
                        }else{
                            viewHolder.TeamPeopleCnt.setVisibility(View.GONE);
                        }
                    }
                });
                viewHolder.TeamPeopleCnt.setHint("请输入").setMobile().setTitle("救援队伍人数").setValue(bean.getTeamPeopleCnt());
                viewHolder.IsRefence.setTitle("是否受到气象影响");
                viewHolder.IsRefence.setChecked(bean.isIsRefence());
                viewHolder.ll_IsRefence.setTitle("是否受到气象影响").setValue(bean.isIsRefence()?"是":"否");

                //添加气象影响监听
                viewHolder.IsRefence.setOnCheckedChangedListener(new CheckEdit.OnCheckedChangedListener() {
                    @Override
                    public void onChanged(boolean isChecked) {
                        if(isChecked){
                            viewHolder.deDetails.setVisibility(View.VISIBLE);
                        }else{
                            viewHolder.deDetails.setVisibility(View.GONE );
                        }
                    }
                });
                // deDetails follows IsRefence the same way: the listener above handles later
                // toggles, and this line sets the starting state from the bean.
                viewHolder.deDetails.setVisibility(bean.isIsRefence() ? View.VISIBLE : View.GONE);

                viewHolder.deDetails.setSupport(new DetailEdit.DetailSupport<FGSanFangEnterpriseDetailsBean, ContractOrderDetailViewHolder>() {
                    @Override
                    public int getListViewId() {
                        return R.layout.item_fg_sanfang_enterprise_details;
                    }

                    @Override
                    public List<FGSanFangEnterpriseDetailsBean> getDetails() {
                        // The list is created on first request and stored back on the bean. Since
                        // mMaster is this same bean, the DetailEdit, the delete handler, onEvent
                        // and postData all work on one list.
                        if (bean.getDetails()==null){
                            List<FGSanFangEnterpriseDetailsBean> Details =new ArrayList<>();
                            bean.setDetails(Details);
                        }
                        return bean.getDetails();
                    }

                    @Override
                    public void onBindViewHolder(ContractOrderDetailViewHolder holder,final FGSanFangEnterpriseDetailsBean detail,  final int position) {
                        // Each detail records its current index, so onEvent can put a bean
                        // carrying that index back at the same row. Example: the third row gets
                        // position 2.
                        detail.setPosition(position);
                        if(isData){
                            holder.btnEdit.setVisibility(View.GONE);
                            holder.deletes.setVisibility(View.GONE);
                        }
                        holder.Attachs.setTopTitle("受灾图片").setValue(detail.getAttachs());
                        // An empty description shows "未填写" (not filled in) instead of a blank.
                        holder.Desc.setText("受灾描述："+StringUtils.emptyOrDefault(detail.getDesc(),"未填写"));
                        holder.DisasterDate.setText("受灾时间："+ TimeUtil.dateFormatYMDHMStoYMDHM(detail.getDisasterDate()));

                        holder.btnEdit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                // The row's detail, carrying the position set above, goes to the
                                // detail screen under "data".
                                bundle.putSerializable("data",detail);
                                bundle.putSerializable("ID",100);
                                ActivityUtils.launchActivity(getActivity(), FGSanFangEnterpriseDetailsAddActivity.class,bundle);
                            }
                        });

                        holder.deletes.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                MessageUtils.showConfirm(getSupportFragmentManager(), "您确定要移除本条受灾信息吗？", new MessageDialog.OnChooseMessageListener() {
                                    @Override
                                    public boolean onChoose(int i) {
                                        // Only choice 1 removes the row. The index is the position
                                        // captured when this row was bound, and the DetailEdit is
                                        // then told the list changed.
                                        if (i==1){
                                            mMaster.getDetails().remove(position);
                                            mMasterHolder.deDetails.notifyChanged();
                                        }
                                        return true;
                                    }
                                });
                            }
                        });
                    }
                }).setTitle("受灾信息").setTitleWidth(200);

                // The save button is shown only outside read-only mode.
                viewHolder.btnSign.setVisibility(isData ? View.GONE : View.VISIBLE);
                viewHolder.btnSign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    postData();
                    }
                });
            }
        });
    }
    /**
     * 受灾信息新增或编辑后的事件监听
     */
    @Subscribe
    public void onEvent(FGSanFangEnterpriseDetailsBean bean) {
        // A position of 0 or more replaces that entry in place by removing and reinserting at the
        // same index, so the size is unchanged. A negative position appends. Example: position 1
        // in a three-item list replaces the second item.
        if (bean.getPosition()>-1){
            mMaster.getDetails().remove(bean.getPosition());
            mMaster.getDetails().add(bean.getPosition(),bean);
        } else {
            mMaster.getDetails().add(bean);
        }
        mMasterHolder.deDetails.notifyChanged();
    }

    /**
     * 选择地址监听
     */
    @Subscribe
    public void onEvent(MapEvent event) {
        // Events without a PoiItem are ignored.
        if (event.getPoiItem() != null) {
            PoiItem poiItem = event.getPoiItem();
            LatLonPoint point = poiItem.getLatLonPoint();
            // Coordinates are stored on mMaster as strings and sent later by postData as Lat and
            // Lng. The Address text becomes the snippet and title joined by one space.
            mMaster.setLat(point.getLatitude()+"");
            mMaster.setLng(point.getLongitude()+"");
            mMasterHolder.Address.setValue(String.format("%s %s", poiItem.getSnippet(), poiItem.getTitle()));
        }
    }

    private void postData() {
        // The only client-side check: a null or blank enterprise name shows a toast, and nothing
        // is sent.
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.EnterpriseName.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入企业名称");
            return;
        }
        HttpParams params = new HttpParams();
        // ID, CompanyCode, Lat and Lng come from mMaster rather than from views, so they keep the
        // loaded values unless onEvent(MapEvent) changed the coordinates.
        params.put("ID",mMaster.getID());
        params.put("EnterpriseName",mMasterHolder.EnterpriseName.getValue());
        params.put("CompanyCode",mMaster.getCompanyCode());
        params.put("EnterpriseType",mMasterHolder.EnterpriseType.getValue());
        params.put("Address",mMasterHolder.Address.getValue());
        params.put("Lat",mMaster.getLat());
        params.put("Lng",mMaster.getLng());
        params.put("Area",mMasterHolder.Area.getValue());
        params.put("EmpCnt",mMasterHolder.EmpCnt.getValue());
        params.put("LegalPerson",mMasterHolder.LegalPerson.getValue());
        params.put("LegalPhone",mMasterHolder.LegalPhone.getValue());
        params.put("DutyPerson",mMasterHolder.DutyPerson.getValue());
        params.put("DutyPhone",mMasterHolder.DutyPhone.getValue());
        params.put("HasTeam",mMasterHolder.HasTeam.getValue());
        params.put("TeamPeopleCnt",mMasterHolder.TeamPeopleCnt.getValue());
        params.put("IsRefence",mMasterHolder.IsRefence.getValue());
            // Details are flattened into indexed keys, e.g. the first item's description goes as
            // Details[0].Desc. They are sent whenever the list is non-empty, whatever IsRefence
            // shows.
            if (mMaster.getDetails()!=null&&mMaster.getDetails().size()>0){
                for (int i = 0; i < mMaster.getDetails().size(); i++) {
                    params.put("Details[" + i + "].Attachs", mMaster.getDetails().get(i).getAttachs());
                    params.put("Details[" + i + "].Desc", mMaster.getDetails().get(i).getDesc());
                    params.put("Details[" + i + "].DisasterDate", mMaster.getDetails().get(i).getDisasterDate());

                    params.put("Details[" + i + "].SEQ", mMaster.getDetails().get(i).getSEQ());
                    params.put("Details[" + i + "].Order", mMaster.getDetails().get(i).getOrder());
                    params.put("Details[" + i + "].ID", mMaster.getDetails().get(i).getID());
                }
            }

        new HttpUtils()
                .withPostTitle("上传中…")
                .postLoading(getActivity(), HttpContent.FGSanFangEnterpriseSave, params, new JsonCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // The list fragment is asked to refresh by a RefeshEventBus tagged with
                        // its simple class name, then this screen closes. Only onSuccess is
                        // overridden here, so on failure the form stays open.
                        EventBus.getDefault().post(new RefeshEventBus(FGSanFangEnterpriseFragment.class.getSimpleName()));
                        finish();
                    }
                });
    }

    /**
     * Read-only flag from the isData extra, false when absent. It is set in initView before the
     * support binds and is read by every branch that hides or disables editing.
     */
    private boolean isData;
    /**
     * Holder for the single form row. MyViewHolder_ViewBinding fills its fields, which
     * onBindViewHolder and postData then read.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.EnterpriseName)
        TextEdit EnterpriseName;
        @BindView(R.id.EnterpriseType)
        TextEdit EnterpriseType;
        @BindView(R.id.Address)
        MemoEdit Address;
        @BindView(R.id.ll_Address)
        LabelEdit ll_Address;
        @BindView(R.id.Area)
        TextEdit Area;
        @BindView(R.id.EmpCnt)
        TextEdit EmpCnt;
        @BindView(R.id.LegalPerson)
        TextEdit LegalPerson;
        @BindView(R.id.LegalPhone)
        TextEdit LegalPhone;
        @BindView(R.id.DutyPerson)
        TextEdit DutyPerson;
        @BindView(R.id.DutyPhone)
        TextEdit DutyPhone;
        @BindView(R.id.HasTeam)
        CheckEdit HasTeam;
        @BindView(R.id.ll_HasTeam)
        LabelEdit ll_HasTeam;
        @BindView(R.id.TeamPeopleCnt)
        TextEdit TeamPeopleCnt;
        @BindView(R.id.IsRefence)
        CheckEdit IsRefence;
        @BindView(R.id.ll_IsRefence)
        LabelEdit ll_IsRefence;
        @BindView(R.id.de_details)
        DetailEdit deDetails;
        @BindView(R.id.btn_sign)
        Button btnSign;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for one disaster-detail row inside deDetails, built from the
     * item_fg_sanfang_enterprise_details layout that the DetailSupport returns.
     */
    public class ContractOrderDetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Attachs)
        ImagePreviewEdit Attachs;
        @BindView(R.id.Desc)
        ImageButton Desc;
        @BindView(R.id.DisasterDate)
        ImageButton DisasterDate;

        @BindView(R.id.deletes)
        Button deletes;
        @BindView(R.id.btn_edit)
        Button btnEdit;
        public ContractOrderDetailViewHolder(View itemView) {
            super(itemView);
        }
    }
}
