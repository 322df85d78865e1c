/*
 * Shows one reservoir record in one of three modes chosen from intent extras: a read-only detail
 * view, an edit view for an existing ID, or a form for a new record under a parent. The base
 * activity loads a single bean through the PageListSupport, using the detail URL with "id" or the
 * new-entity URL with "parentID". It then calls onBindViewHolder, which fills the form and stores
 * the holder and bean in mMasterHolder and mMaster. postData and the MapEvent handler both read
 * those two fields, so they only work after a bind has happened. A successful save broadcasts a
 * refresh event for the list fragment and closes the screen.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangreservoir.activity;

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
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.three_proofing.fgsanfangreservoir.entity.FGSanFangReservoirBean;
import com.dalrerio.rmc.three_proofing.fgsanfangreservoir.fragment.FGSanFangReservoirFragment;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.MapEvent;
import ygfx.event.RefeshEventBus;

public class FGSanFangReservoirAddAndModifyActivity extends BaseMasterActivity<FGSanFangReservoirBean, FGSanFangReservoirAddAndModifyActivity.MyViewHolder> {
    /**
     * Sent only when creating a record; it defaults to 0 when the extra is absent.
     */
    private int parentID;
    /**
     * -1 (the default) means a new record; any value above -1, including 0, is treated as an
     * existing record ID.
     */
    private int mID;
    /**
     * Read-only mode; it takes precedence over mID both for the title and for disabling the
     * fields.
     */
    private boolean isData;

    @Override
    protected void initView(View view) {
        super.initView(view);

        parentID = getIntent().getIntExtra("parentID", 0);
        mID = getIntent().getIntExtra("ID", -1);
        isData = getIntent().getBooleanExtra("isData", false);
        // Example: isData false with ID 12 gives the edit title; no ID extra gives -1 and the
        // new-record title.
        if (isData) {
            setTitle("水库信息管理[详情]");
        } else {
            if (mID > -1) {
                setTitle("水库信息管理[编辑]");
            } else {
                setTitle("水库信息管理[新增]");
            }
        }

        setSupport(new PageListSupport<FGSanFangReservoirBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the full generic type
                // PageBean<FGSanFangReservoirBean>, so Gson can deserialize the bean inside the
                // page wrapper.
                return new TypeToken<PageBean<FGSanFangReservoirBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // Uses the same mID test as addExtraParams, so the detail URL always gets "id" and
                // the new-entity URL always gets "parentID".
                if (mID > -1) {
                    return HttpContent.FGSanFangReservoirGetDetail;
                }
                return HttpContent.FGSanFangReservoirInitNewEntity;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                if (mID > -1) {
                    params.put("id", mID);
                } else {
                    params.put("parentID", parentID);
                }
            }

            @Override
            public int getListViewId() {
                // Layout inflated for the single row; MyViewHolder's fields are bound from it.
                return R.layout.item_fg_sanfang_reservoir_add;
            }

            @Override
            public void onBindViewHolder(final MyViewHolder viewHolder, final FGSanFangReservoirBean bean, final int position) {
                // Saves the current holder and bean for postData and onEvent; before the first
                // bind these fields are not set by this class.
                mMasterHolder = viewHolder;
                mMaster = bean;
                // Detail mode disables every text field and swaps the editable date and memo
                // widgets for their LabelEdit display versions.
                if (isData) {
                    viewHolder.ReservoirName.setEditEnable(false);
                    viewHolder.Volume.setEditEnable(false);
                    viewHolder.Address.setEditEnable(false);
                    viewHolder.WaterLevel.setEditEnable(false);
                    viewHolder.WaterLevel2.setEditEnable(false);
                    viewHolder.Dispatch.setEditEnable(false);
                    viewHolder.MainPeople.setEditEnable(false);
                    viewHolder.MainPhone.setEditEnable(false);
                    viewHolder.DailyManager.setEditEnable(false);
                    viewHolder.DailyManagePhone.setEditEnable(false);
                    viewHolder.ModifyDate.setVisibility(View.GONE);
                    viewHolder.ll_ModifyDate.setVisibility(View.VISIBLE);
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
                } else {
                    viewHolder.Address.addSelectItem("从地图选择", getResources().getDrawable(R.drawable.icon_danger_select));
                    viewHolder.Address.setOnClickedListener(new BaseEdit.OnClickedListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putString("Lat", bean.getLat());
                            bundle.putString("Lng", bean.getLng());
                            // The keyWord entry is added only when the address field holds
                            // non-blank text.
                            if (!StringUtils.isNullOrWhiteSpace(viewHolder.Address.getValue()))
                                bundle.putString("keyWord", viewHolder.Address.getValue());

                        }
                    });
                }

                // The editable widgets and their label twins are both filled, so whichever one is
                // visible shows the bean's values; mustInput marks the name as required, and
                // postData enforces that.
                viewHolder.ReservoirName.setHint("请输入").setTitle("水库名称").setValue(bean.getReservoirName()).mustInput();
                // Concatenating with "" turns the value into the text that setValue takes.
                viewHolder.Volume.setMoney2().setHint("请输入").setMoney2().setTitle("库容").setValue(bean.getVolume() + "");
                viewHolder.Address.setHint("请输入").setTitle("详细地址").setValue(bean.getAddress());
                viewHolder.ll_Address.setTitle("详细地址").setValue(bean.getAddress());
                viewHolder.WaterLevel.setHint("请输入").setMoney2().setTitle("当前水位高度").setValue(bean.getWaterLevel() + "");
                viewHolder.WaterLevel2.setHint("请输入").setMoney2().setTitle("汛限水位高度").setValue(bean.getWaterLevel2() + "");
                // The date goes through TimeUtil before display, to match the "yyyy-MM-dd HH:mm"
                // format set on the picker; the label below shows the same converted text.
                viewHolder.ModifyDate.setFormatType("yyyy-MM-dd HH:mm").setHint("请输入").setTitle("更新时间").setValue(TimeUtil.dateFormatYMDHMStoYMDHM(bean.getModifyDate()));
                viewHolder.ll_ModifyDate.setHint("请输入").setTitle("更新时间").setValue(TimeUtil.dateFormatYMDHMStoYMDHM(bean.getModifyDate()));
                viewHolder.Dispatch.setHint("请输入").setTitle("调度情况").setValue(bean.getDispatch());
                viewHolder.MainPeople.setHint("请输入").setTitle("责任人").setValue(bean.getMainPeople());
                viewHolder.MainPhone.setHint("请输入").setMoney3().setTitle("责任人电话").setValue(bean.getMainPhone());
                viewHolder.DailyManager.setHint("请输入").setTitle("日常维护单位联系人").setValue(bean.getDailyManager());
                viewHolder.DailyManagePhone.setHint("请输入").setMoney3().setTitle("维护人电话").setValue(bean.getDailyManagePhone());


                // Hiding the button in detail mode means postData cannot be started from a
                // read-only record.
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
     * Runs for each MapEvent that EventBus delivers to this activity; events without a POI are
     * ignored.
     */
    @Subscribe
    public void onEvent(MapEvent event) {
        if (event.getPoiItem() != null) {
            PoiItem poiItem = event.getPoiItem();
            LatLonPoint point = poiItem.getLatLonPoint();

            // Coordinates are stored on the bean rather than in a form field, and postData later
            // sends them from mMaster as strings.
            mMaster.setLat(String.valueOf(point.getLatitude()));
            mMaster.setLng(String.valueOf(point.getLongitude()));
            // The address shown is the POI snippet, a space, then the POI title.
            mMasterHolder.Address.setValue(String.format("%s %s", poiItem.getSnippet(), poiItem.getTitle()));
        }

    }

    private void postData() {
        // This is the only check before upload: a null, empty or whitespace-only name stops the
        // save with a toast.
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.ReservoirName.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入水库名称");
            return;
        }
        HttpParams params = new HttpParams();
        // ID, Lat, Lng and CompanyCode come from the loaded bean; every other value is read from
        // the form widgets at the moment of saving.
        params.put("ID", mMaster.getID());
        params.put("Address", mMasterHolder.Address.getValue());
        params.put("Lat", mMaster.getLat());
        params.put("Lng", mMaster.getLng());
        params.put("CompanyCode", mMaster.getCompanyCode());
        params.put("ReservoirName", mMasterHolder.ReservoirName.getValue());
        params.put("WaterLevel", mMasterHolder.WaterLevel.getValue());
        // The date is sent as the DateEdit currently holds it, in its minute-level format.
        params.put("ModifyDate", mMasterHolder.ModifyDate.getValue());
        params.put("WaterLevel2", mMasterHolder.WaterLevel2.getValue());
        params.put("Volume", mMasterHolder.Volume.getValue());
        params.put("Dispatch", mMasterHolder.Dispatch.getValue());
        params.put("MainPeople", mMasterHolder.MainPeople.getValue());
        params.put("MainPhone", mMasterHolder.MainPhone.getValue());
        params.put("DailyManager", mMasterHolder.DailyManager.getValue());
        params.put("DailyManagePhone", mMasterHolder.DailyManagePhone.getValue());

        // Only the success callback is handled here; on success the screen closes, and otherwise
        // the activity stays open.
        new HttpUtils().withPostTitle("上传中…").postLoading(getActivity(), HttpContent.FGSanFangReservoirSave, params, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                // The event is tagged with the list fragment's simple class name, so a receiver
                // can tell that the refresh is meant for it.
                EventBus.getDefault().post(new RefeshEventBus(FGSanFangReservoirFragment.class.getSimpleName()));
                finish();
            }
        });
    }

    /**
     * A non-static inner holder whose fields are package-visible, so the binding class can assign
     * them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ReservoirName)
        TextEdit ReservoirName;
        @BindView(R.id.Volume)
        TextEdit Volume;
        @BindView(R.id.Address)
        MemoEdit Address;
        @BindView(R.id.WaterLevel)
        TextEdit WaterLevel;
        @BindView(R.id.WaterLevel2)
        TextEdit WaterLevel2;
        @BindView(R.id.ModifyDate)
        DateEdit ModifyDate;

        @BindView(R.id.ll_Address)
        LabelEdit ll_Address;
        @BindView(R.id.ll_ModifyDate)
        LabelEdit ll_ModifyDate;

        @BindView(R.id.Dispatch)
        TextEdit Dispatch;
        @BindView(R.id.MainPeople)
        TextEdit MainPeople;
        @BindView(R.id.MainPhone)
        TextEdit MainPhone;
        @BindView(R.id.DailyManager)
        TextEdit DailyManager;
        @BindView(R.id.DailyManagePhone)
        TextEdit DailyManagePhone;
        @BindView(R.id.btn_sign)
        Button btnSign;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
