/*
 * Shows one dangerous-house record in a single bound form and, unless it is opened read-only,
 * saves the edited values to the server. Launch extras pick the mode: isData gives a read-only
 * detail view, an ID of zero or more loads that record for editing, and no ID asks the server for
 * a new record under parentID. The base class's page-list support fetches the data and calls
 * onBindViewHolder, which fills the form and stores the holder and the record in mMasterHolder and
 * mMaster. onEvent and postData both read those fields, so they rely on binding having happened
 * first. A successful save posts a refresh event and closes the screen.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangdangeroushouse.activity;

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
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.CheckEdit;
import com.dalrerio.library.widget.edit.ImageChooseEdit;
import com.dalrerio.library.widget.edit.ImagePreviewEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.three_proofing.fgsanfangdangeroushouse.entity.FgSanFangDangerousHouseBean;
import com.dalrerio.rmc.three_proofing.fgsanfangdangeroushouse.fragemnt.FgSanFangDangerousHouseFragment;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.MapEvent;
import ygfx.event.RefeshEventBus;

public class FgSanFangDangerousHouseAddAndModifyActivity extends BaseMasterActivity<FgSanFangDangerousHouseBean,
        FgSanFangDangerousHouseAddAndModifyActivity.MyViewHolder> {

    /**
     * True when the record is only shown and never edited; it also hides the save button.
     */
    private boolean isData;
    /**
     * Parent record id, sent only when asking for a new record; it is 0 when the extra is absent.
     */
    private int parentID;
    /**
     * Record id, or -1 when none was passed. Any value above -1 selects the detail endpoint and
     * the edit title.
     */
    private int mID;

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);

        parentID = getIntent().getIntExtra("parentID", 0);
        mID = getIntent().getIntExtra("ID", -1);
        isData = getIntent().getBooleanExtra("isData", false);
        // The read-only check comes before the ID check, so isData with an ID of 5 still titles
        // the screen as details rather than as editing.
        if (isData) {
            setTitle("危房信息管理[详情]");
        } else {
            if (mID > -1)
                setTitle("危房信息管理[编辑]");
            else
                setTitle("危房信息管理[新增]");
        }

        setSupport(new PageListSupport<FgSanFangDangerousHouseBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // An anonymous TypeToken subclass keeps the full generic type
                // PageBean<FgSanFangDangerousHouseBean>, which Java erasure would otherwise lose,
                // so the response can be parsed into that type.
                return new TypeToken<PageBean<FgSanFangDangerousHouseBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // Example: an ID extra of 12 selects the detail endpoint, while no ID extra leaves
                // mID at -1 and selects the new-entity endpoint.
                if (mID > -1)
                    return HttpContent.FGSanFangDangerousHouseGetDetail;
                else
                    return HttpContent.FGSanFangDangerousHouseInitNewEntity;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // Mirrors getDataUrl: the detail request carries id and the new-entity request
                // carries parentID, never both.
                if (mID > -1)
                    params.put("id", mID);
                else
                    params.put("parentID", FgSanFangDangerousHouseAddAndModifyActivity.this.parentID);
            }

            @Override
            public int getListViewId() {
                return R.layout.item_fg_sanfang_dangerous_house_add;
            }

            @Override
            public void onBindViewHolder(final MyViewHolder viewHolder, final FgSanFangDangerousHouseBean bean, int position) {
                // Kept so that postData and onEvent can later read the form views and update the
                // record outside this callback.
                mMasterHolder = viewHolder;
                mMaster = bean;

                // Read-only mode disables the text inputs and swaps each editable control for its
                // display counterpart: the check boxes for text labels, the image chooser for the
                // preview, and the address memo for its label.
                if (isData) {
                    viewHolder.Address.setEditEnable(false);
                    viewHolder.RoomCnt.setEditEnable(false);
                    viewHolder.Area.setEditEnable(false);
                    viewHolder.IsLiving.setVisibility(View.GONE);
                    viewHolder.ll_IsLiving.setVisibility(View.VISIBLE);
                    viewHolder.IsWarning.setVisibility(View.GONE);
                    viewHolder.ll_IsWarning.setVisibility(View.VISIBLE);
                    viewHolder.IsTransfer.setVisibility(View.GONE);
                    viewHolder.ll_IsTransfer.setVisibility(View.VISIBLE);
                    viewHolder.TransferCnt.setEditEnable(false);
                    viewHolder.LivingCnt.setEditEnable(false);
                    viewHolder.MainPeople.setEditEnable(false);
                    viewHolder.MainPhone.setEditEnable(false);
                    viewHolder.ice_Attachs.setVisibility(View.GONE);
                    viewHolder.Attachs.setVisibility(View.VISIBLE);
                    viewHolder.Address.setVisibility(View.GONE);
                    viewHolder.ll_Address.setVisibility(View.VISIBLE);
                    viewHolder.ll_Address.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("Lat", bean.getLat());
                            bundle.putString("Lng", bean.getLng());
                            bundle.putString("AddName", bean.getAddress());
                        }
                    });
                } else {
                    viewHolder.Address.addSelectItem("从地图选择", getResources().getDrawable(R.drawable.icon_danger_select));
                    viewHolder.Address.setOnClickedListener(new BaseEdit.OnClickedListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("Lat", bean.getLat());
                            bundle.putString("Lng", bean.getLng());
                            if (!StringUtils.isNullOrWhiteSpace(viewHolder.Address.getValue()))
                                bundle.putString("keyWord", viewHolder.Address.getValue());
                        }
                    });
                }
                // Values are filled into both the editable controls and their labels in every
                // mode; only the read-only branch above changes which of them is visible.
                viewHolder.Address.setHint("请输入").setTitle("详细地址").setValue(bean.getAddress());
                viewHolder.ll_Address.setTitle("详细地址").setValue(bean.getAddress());
                viewHolder.RoomCnt.setHint("请输入").setMobile().setTitle("间数").setValue(bean.getRoomCnt());
                // Appending an empty string turns the area value into text for the field.
                viewHolder.Area.setHint("请输入").setMoney2().setTitle("面积㎡").setValue(bean.getArea() + "");
                // The checked state is set before the listener is attached, so the listener does
                // not fire for the initial value. For that reason LivingCnt's visibility is set
                // explicitly further down.
                viewHolder.IsLiving.setChecked(bean.isIsLiving()).setTitle("有无人员居住");
                viewHolder.ll_IsLiving.setTitle("有无人员居住").setValue(bean.isIsLiving() ? "有" : "无");
                viewHolder.IsLiving.setOnCheckedChangedListener(new CheckEdit.OnCheckedChangedListener() {
                    @Override
                    public void onChanged(boolean checked) {
                        if (checked)
                            viewHolder.LivingCnt.setVisibility(View.VISIBLE);
                        else
                            viewHolder.LivingCnt.setVisibility(View.GONE);
                    }
                });
                viewHolder.LivingCnt.setHint("请输入").setMoney2().setTitle("居住人员数").setValue(bean.getLivingCnt() + "");
                // Example: a record with isIsLiving false starts with the count hidden, and
                // ticking the box later shows it through the listener.
                viewHolder.LivingCnt.setVisibility(bean.isIsLiving() ? View.VISIBLE : View.GONE);

                viewHolder.IsWarning.setChecked(bean.isIsWarning()).setTitle("是否设置警示牌");
                viewHolder.ll_IsWarning.setTitle("是否设置警示牌").setValue(bean.isIsWarning() ? "是" : "否");
                // As with IsLiving, the state is set before the listener is attached, so
                // TransferCnt's starting visibility is set explicitly below.
                viewHolder.IsTransfer.setChecked(bean.isIsTransfer()).setTitle("是否转移安置人员");
                viewHolder.IsTransfer.setOnCheckedChangedListener(new CheckEdit.OnCheckedChangedListener() {
                    @Override
                    public void onChanged(boolean checked) {
                        if (checked)
                            viewHolder.TransferCnt.setVisibility(View.VISIBLE);
                        else
                            viewHolder.TransferCnt.setVisibility(View.GONE);
                    }
                });
                viewHolder.ll_IsTransfer.setTitle("是否转移安置人员").setValue(bean.isIsTransfer() ? "是" : "否");
                viewHolder.TransferCnt.setMobile().setTitle("转移安置人员数").setValue(bean.getTransferCnt());
                viewHolder.TransferCnt.setVisibility(bean.isIsTransfer() ? View.VISIBLE : View.GONE);

                viewHolder.MainPeople.setHint("请输入").setTitle("管理责任人").setValue(bean.getMainPeople());
                viewHolder.MainPhone.setHint("请输入").setTitle("联系方式").setValue(bean.getMainPhone());

                viewHolder.Attachs.setTitle("危房照片").setValue(bean.getAttachs());
                // At most four photos can be chosen. The preview and the chooser both start from
                // the same stored attachment value.
                viewHolder.ice_Attachs.setMaxImgCnt(4).setTitle("危房照片").setValue(bean.getAttachs());

                // The save button appears only outside read-only mode.
                viewHolder.btnSign.setVisibility(isData ? View.GONE : View.VISIBLE);
                viewHolder.btnSign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        postData();
                    }
                });
            }
        });
    }

    /**
     * Handles a MapEvent carrying a chosen POI: the record's Lat and Lng are replaced with the
     * POI's coordinates, and the address field shows its snippet and title separated by a space.
     * Events without a POI are ignored. It writes into mMaster and mMasterHolder, so the form must
     * already be bound.
     */
    @Subscribe
    public void onEvent(MapEvent event) {
        if (event.getPoiItem() != null) {
            PoiItem poiItem = event.getPoiItem();
            LatLonPoint latLonPoint = poiItem.getLatLonPoint();
            mMaster.setLat(String.valueOf(latLonPoint.getLatitude()));
            mMaster.setLng(String.valueOf(latLonPoint.getLongitude()));
            mMasterHolder.Address.setValue(String.format("%s %s", poiItem.getSnippet(), poiItem.getTitle()));
        }
    }

    /**
     * Builds the save request from the form controls, except ID, Lat and Lng, which come from the
     * stored record. The coordinates are therefore whatever the record held or what onEvent last
     * set. Photos are taken from the chooser, not from the preview.
     */
    private void postData() {
        HttpParams params = new HttpParams();
        params.put("ID", mMaster.getID());
        params.put("Address", mMasterHolder.Address.getValue());
        params.put("Lat", mMaster.getLat());
        params.put("Lng", mMaster.getLng());
        params.put("RoomCnt", mMasterHolder.RoomCnt.getValue());
        params.put("Area", mMasterHolder.Area.getValue());
        params.put("IsLiving", mMasterHolder.IsLiving.getValue());
        params.put("LivingCnt", mMasterHolder.LivingCnt.getValue());
        params.put("IsWarning", mMasterHolder.IsWarning.getValue());
        params.put("IsTransfer", mMasterHolder.IsTransfer.getValue());
        params.put("TransferCnt", mMasterHolder.TransferCnt.getValue());
        params.put("MainPeople", mMasterHolder.MainPeople.getValue());
        params.put("MainPhone", mMasterHolder.MainPhone.getValue());
        params.put("Attachs", mMasterHolder.ice_Attachs.getValue());

        // Posts with a loading indicator titled as uploading; only success is overridden here.
        new HttpUtils().withPostTitle("上传中…")
                .postLoading(getActivity(), HttpContent.FGSanFangDangerousHouseSave, params,
                        new JsonCallback<Object>() {
                            @Override
                            public void onSuccess(Object result) {
                                // The refresh event is tagged with the fragment's simple name, so
                                // only subscribers that compare tags against that name react. The
                                // screen then closes.
                                EventBus.getDefault().post(new RefeshEventBus(FgSanFangDangerousHouseFragment.class.getSimpleName()));
                                finish();
                            }
                        });
    }

    /**
     * Holds the form views. The MyViewHolder_ViewBinding class fills these package-private fields
     * by resource id and clears them on unbind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.Address)
        MemoEdit Address;
        @BindView(R.id.ll_Address)
        LabelEdit ll_Address;
        @BindView(R.id.RoomCnt)
        TextEdit RoomCnt;
        @BindView(R.id.Area)
        TextEdit Area;
        @BindView(R.id.IsLiving)
        CheckEdit IsLiving;
        @BindView(R.id.ll_IsLiving)
        LabelEdit ll_IsLiving;
        @BindView(R.id.LivingCnt)
        TextEdit LivingCnt;
        @BindView(R.id.IsWarning)
        CheckEdit IsWarning;
        @BindView(R.id.ll_IsWarning)
        LabelEdit ll_IsWarning;
        @BindView(R.id.IsTransfer)
        CheckEdit IsTransfer;
        @BindView(R.id.ll_IsTransfer)
        LabelEdit ll_IsTransfer;
        @BindView(R.id.TransferCnt)
        TextEdit TransferCnt;
        @BindView(R.id.MainPeople)
        TextEdit MainPeople;
        @BindView(R.id.MainPhone)
        TextEdit MainPhone;
        @BindView(R.id.Attachs)
        ImagePreviewEdit Attachs;
        @BindView(R.id.ice_Attachs)
        ImageChooseEdit ice_Attachs;
        @BindView(R.id.btn_sign)
        Button btnSign;

        public MyViewHolder(View view) {
            super(view);
        }
    }
}
