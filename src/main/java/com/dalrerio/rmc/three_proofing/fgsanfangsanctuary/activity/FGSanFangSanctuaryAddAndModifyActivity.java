/*
 * Shows one sanctuary record as a form in three modes chosen by intent extras: detail (isData,
 * read-only), edit (ID above -1, loaded from the detail endpoint) and new (ID -1, seeded from the
 * init-entity endpoint with parentID). The base master activity loads the entity through the
 * PageListSupport set in initView and hands it to onBindViewHolder, which keeps the bean and
 * holder in mMaster and mMasterHolder. A map selection event writes coordinates and an address
 * into them. postData reads them back, sends the form to the save endpoint and, on success, posts
 * a list refresh event and closes the screen.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangsanctuary.activity;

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
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.RadioEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.three_proofing.fgsanfangsanctuary.entity.FGSanFangSanctuaryBean;
import com.dalrerio.rmc.three_proofing.fgsanfangsanctuary.fragment.FGSanFangSanctuaryFragment;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.MapEvent;
import ygfx.event.RefeshEventBus;

public class FGSanFangSanctuaryAddAndModifyActivity extends BaseMasterActivity<FGSanFangSanctuaryBean, FGSanFangSanctuaryAddAndModifyActivity.MyViewHolder> {

    /**
     * Holds the widgets of item_fg_sanfang_sanctuary_add, filled in by the ButterKnife binder.
     * Each editable widget that detail mode hides has an ll_ label twin.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.SanctuaryName)
        TextEdit SanctuaryName;
        @BindView(R.id.EquStatus)
        RadioEdit EquStatus;
        @BindView(R.id.ll_EquStatus)
        LabelEdit ll_EquStatus;
        @BindView(R.id.Address)
        MemoEdit Address;
        @BindView(R.id.ll_Address)
        LabelEdit ll_Address;
        @BindView(R.id.Area)
        TextEdit Area;
        @BindView(R.id.BuildDate)
        DateEdit BuildDate;
        @BindView(R.id.ll_BuildDate)
        LabelEdit ll_BuildDate;
        @BindView(R.id.PeopleCnt)
        TextEdit PeopleCnt;
        @BindView(R.id.MaxPeopleCnt)
        TextEdit MaxPeopleCnt;
        @BindView(R.id.DailyManager)
        TextEdit DailyManager;
        @BindView(R.id.MainPeople)
        TextEdit MainPeople;
        @BindView(R.id.MainPhone)
        TextEdit MainPhone;
        @BindView(R.id.btn_sign)
        Button btnSign;

        public MyViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Receives the place picked on the map. It needs onBindViewHolder to have set mMaster and
     * mMasterHolder first. An event without a POI item changes nothing.
     */
    @Subscribe
    public void onEvent(MapEvent mapEvent) {
        if (mapEvent.getPoiItem() != null) {
            PoiItem poiItem = mapEvent.getPoiItem();
            LatLonPoint latLonPoint = poiItem.getLatLonPoint();
            // Coordinates are stored as text (for example, latitude 30.25 becomes "30.25") and are
            // later sent unchanged by postData.
            mMaster.setLat(String.valueOf(latLonPoint.getLatitude()));
            mMaster.setLng(String.valueOf(latLonPoint.getLongitude()));
            // The shown address is the snippet and the title joined by a space: snippet "Main Rd"
            // and title "Park" give "Main Rd Park".
            mMasterHolder.Address.setValue(String.format("%s %s", poiItem.getSnippet(), poiItem.getTitle()));


        }

    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // parentID defaults to 0 and ID to -1. ID -1 means a new record and drives the title,
        // endpoint and request parameter choices below.
        parentID = getIntent().getIntExtra("parentID", 0);
        ID = getIntent().getIntExtra("ID", -1);
        isData = getIntent().getBooleanExtra("isData", false);
        // Detail mode is checked before the ID, so isData true with ID 5 still shows the detail
        // title.
        if (isData) {
            setTitle("庇护所管理[详情]");
        } else {
            if (ID > -1)
                setTitle("庇护所管理[编辑]");
            else
                setTitle("庇护所管理[新增]");
        }
        setSupport(new PageListSupport<FGSanFangSanctuaryBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The response is parsed as a PageBean of sanctuary beans. The anonymous TypeToken
                // subclass keeps the generic type available to Gson at runtime.
                return new TypeToken<PageBean<FGSanFangSanctuaryBean>>() {
                }.getType();
            }

            @Override
            public int getListViewId() {
                return R.layout.item_fg_sanfang_sanctuary_add;
            }

            @Override
            public String getDataUrl() {
                // An existing record, whether edited or viewed, is loaded by ID, while a new
                // record asks the server for an initial entity.
                return ID > -1 ? HttpContent.FGSanFangSanctuaryGetDetail : HttpContent.FGSanFangSanctuaryInitNewEntity;
            }

            @Override
            public void addExtraParams(HttpParams httpParams) {
                // Sends either id or parentID, never both: ID 12 sends id=12, and ID -1 with no
                // parentID extra sends parentID=0.
                if (ID > -1)
                    httpParams.put("id", ID);
                else
                    httpParams.put("parentID", parentID);
            }


            @Override
            public void onBindViewHolder(MyViewHolder holder, FGSanFangSanctuaryBean bean, int position) {
                // Keeping the holder and bean here is what lets the map event and postData reach
                // the form later. Both stay null until the first bind.
                mMasterHolder = holder;
                mMaster = bean;
                // Detail mode disables text editing and swaps the type radio, the build date
                // picker and the address memo for their label twins. The values stay visible but
                // cannot be changed.
                if (isData) {
                    holder.Address.setEditEnable(false);
                    holder.SanctuaryName.setEditEnable(false);
                    holder.Area.setEditEnable(false);
                    holder.EquStatus.setVisibility(View.GONE);
                    holder.ll_EquStatus.setVisibility(View.VISIBLE);
                    holder.BuildDate.setVisibility(View.GONE);
                    holder.ll_BuildDate.setVisibility(View.VISIBLE);
                    holder.PeopleCnt.setEditEnable(false);
                    holder.MaxPeopleCnt.setEditEnable(false);
                    holder.DailyManager.setEditEnable(false);
                    holder.MainPeople.setEditEnable(false);
                    holder.MainPhone.setEditEnable(false);


                    holder.Address.setVisibility(View.GONE);
                    holder.ll_Address.setVisibility(View.VISIBLE);
                    holder.ll_Address.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("Lat", bean.getLat());
                            bundle.putString("Lng", bean.getLng());
                            bundle.putString("AddName", bean.getAddress());
                        }

                    });
                } else {
                    // Edit and new modes add a map-selection entry to the address field.
                    holder.Address.addSelectItem("从地图选择", getResources().getDrawable(R.drawable.icon_danger_select));
                    holder.Address.setOnClickedListener(new BaseEdit.OnClickedListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("Lat", bean.getLat());
                            bundle.putString("Lng", bean.getLng());
                            if (!StringUtils.isNullOrWhiteSpace(holder.Address.getValue())) {
                                bundle.putString("keyWord", holder.Address.getValue());
                            }
                        }
                    });
                }


                // Both the editable widgets and their label twins are filled on every bind, so the
                // visibility switch in detail mode needs no extra data.
                holder.SanctuaryName.setHint("请输入").setTitle("庇护所名称")
                        .setValue(bean.getSanctuaryName()).mustInput();
                holder.EquStatus.setItems(bean.getSanctuaryTypeList()).setTitle("庇护所类型")
                        .setValue(bean.getSanctuaryType());

                // Looks up the display name of the stored type id. When no item matches, this loop
                // sets no label value; when several match, the last one is shown.
                for (IDNameBean idNameBean : bean.getSanctuaryTypeList()) {
                    if (StringUtils.isEqual(bean.getSanctuaryType(), idNameBean.getID())) {
                        holder.ll_EquStatus.setTitle("庇护所类型").setValue(idNameBean.getName());
                    }
                }

                holder.Address.setHint("请输入").setTitle("详细地址")
                        .setValue(bean.getAddress());
                holder.ll_Address.setTitle("详细地址")
                        .setValue(bean.getAddress());

                // Concatenating with an empty string turns the area into text whatever its type.
                holder.Area.setHint("请输入").setMoney2()
                        .setTitle("面积㎡").setValue("" + bean.getArea());

                // The date picker and its label show the same formatted build date.
                holder.BuildDate.setHint("请选择").setTitle("建设年份")
                        .setValue(TimeUtil.dateFormat(bean.getBuildDate()));
                holder.ll_BuildDate.setTitle("建设年份")
                        .setValue(TimeUtil.dateFormat(bean.getBuildDate()));

                holder.PeopleCnt.setHint("请输入").setTitle("当前容纳人数")
                        .setValue(bean.getPeopleCnt());
                holder.MaxPeopleCnt.setHint("请输入").setTitle("最大容纳人数")
                        .setValue(bean.getMaxPeopleCnt());
                holder.DailyManager.setHint("请输入").setTitle("日常管理单位")
                        .setValue(bean.getDailyManager());
                holder.MainPeople.setHint("请输入").setTitle("联系人")
                        .setValue(bean.getMainPeople());
                holder.MainPhone.setHint("请输入").setMoney3().setTitle("联系方式")
                        .setValue(bean.getMainPhone());

                // The save button is hidden in detail mode, though its click listener is attached
                // in every mode.
                holder.btnSign.setVisibility(isData ? View.GONE : View.VISIBLE);

                holder.btnSign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        postData();
                    }
                });
            }
        });

    }

    private void postData() {
        // Only the name is checked here; the other fields are sent as entered, even when empty.
        if (StringUtils.isNullOrWhiteSpace(
                mMasterHolder.SanctuaryName.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入庇护所名称");
            return;
        }

        HttpParams httpParams = new HttpParams();

        // ID comes from the loaded bean, so a new record sends whatever ID the init-entity
        // response carried.
        httpParams.put("ID", mMaster.getID());
        httpParams.put("Address", mMasterHolder.Address.getValue());
        // Coordinates come from the bean rather than the form, so they are the loaded values
        // unless a map selection replaced them.
        httpParams.put("Lat", mMaster.getLat());
        httpParams.put("Lng", mMaster.getLng());
        httpParams.put("SanctuaryName", mMasterHolder.SanctuaryName.getValue());
        // SanctuaryType is read from the radio widget, which was seeded with the bean's type list
        // and current type at bind time.
        httpParams.put("SanctuaryType", mMasterHolder.EquStatus.getValue());
        httpParams.put("Area", mMasterHolder.Area.getValue());
        httpParams.put("PeopleCnt", mMasterHolder.PeopleCnt.getValue());
        httpParams.put("MaxPeopleCnt", mMasterHolder.MaxPeopleCnt.getValue());
        httpParams.put("BuildDate", mMasterHolder.BuildDate.getValue());
        httpParams.put("DailyManager", mMasterHolder.DailyManager.getValue());
        httpParams.put("MainPeople", mMasterHolder.MainPeople.getValue());
        httpParams.put("MainPhone", mMasterHolder.MainPhone.getValue());


        new HttpUtils().withPostTitle("上传中…")
                .postLoading(getActivity(), HttpContent.FGSanFangSanctuarySave, httpParams,
                        new JsonCallback<Object>() {
                            // The event tag is the fragment's simple class name, so only
                            // subscribers that compare against that name react to it.
                            @Override
                            public void onSuccess(Object data) {
                                // 通知列表刷新
                                EventBus.getDefault().post(
                                        new RefeshEventBus(FGSanFangSanctuaryFragment.class
                                                .getSimpleName()));
                                // finish is called only from onSuccess, so when the save does not
                                // succeed the form stays open with its input.
                                finish();
                            }
                        });
    }

    /**
     * ID -1 marks a new record; parentID is used only to request the initial entity for a new
     * record.
     */
    private int parentID, ID;
    /**
     * True for the read-only detail view; it takes precedence over the ID when choosing the mode.
     */
    private boolean isData;
}
