/*
 * Shows one material-warehouse record as a single-item page in one of three modes chosen from the
 * intent: read-only details, editing an existing record, or creating a record under a parent.
 * initView reads the extras, then installs a page support whose URL and params depend on mID. When
 * the loaded bean is bound, the bean and its holder are stored in mMaster and mMasterHolder, which
 * the EventBus handlers and postData later read and change, so those handlers depend on binding
 * having happened first. A MapEvent updates the coordinates and the address. A detail bean event
 * replaces or appends a row. postData checks the required fields, flattens the form and its
 * details into indexed request parameters, posts them, and on success posts a refresh event and
 * closes the screen.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangmaterialwarehouse.activity;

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
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.DetailEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.three_proofing.fgsanfangmaterialwarehouse.entity.FGSanFangMaterialWarehouseAddAndModifyBean;
import com.dalrerio.rmc.three_proofing.fgsanfangmaterialwarehouse.entity.FGSanFangMaterialWarehouseAddDetailsBean;
import com.dalrerio.rmc.three_proofing.fgsanfangmaterialwarehouse.fragment.FGSanFangMaterialWarehouseFragment;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.MapEvent;
import ygfx.event.RefeshEventBus;

public class FGSanFangMaterialWarehouseAddAndModifyActivity extends BaseMasterActivity<FGSanFangMaterialWarehouseAddAndModifyBean, FGSanFangMaterialWarehouseAddAndModifyActivity.MyViewHolder> {

    /**
     * Parent record id, sent only when creating; it is 0 when the extra is absent.
     */
    private int parentID;
    /**
     * Id of the record to edit or view. It is -1 when no ID extra is passed, which means a new
     * record; every mode check below tests mID > -1.
     */
    private int mID;
    /**
     * When true the form is read-only: inputs are disabled, the address appears as a label, and
     * the row edit, row delete and submit buttons are hidden.
     */
    private boolean isData;

    @Override
    protected void initView(View view) {
        super.initView(view);

        parentID = getIntent().getIntExtra("parentID", 0);
        mID = getIntent().getIntExtra("ID", -1);
        isData = getIntent().getBooleanExtra("isData", false);
        // isData is checked first, so a record with a valid ID still gets the details title. For
        // example, ID 7 with isData gives details, ID 7 alone gives edit, and no ID gives add.
        if (isData) {
            setTitle("物资仓库管理[详情]");
        } else if (mID > -1) {
            setTitle("物资仓库管理[编辑]");
        } else {
            setTitle("物资仓库管理[新增]");
        }

        setSupport(new PageListSupport<FGSanFangMaterialWarehouseAddAndModifyBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                // The anonymous TypeToken subclass keeps the generic type so Gson can parse the
                // response as a page of master beans.
                return new TypeToken<PageBean<FGSanFangMaterialWarehouseAddAndModifyBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // An existing id loads that record; otherwise the server is asked for a new
                // entity. addExtraParams makes the same choice, so each URL receives its matching
                // key (id or parentID).
                if (mID > -1) {
                    return HttpContent.FGSanFangMaterialWarehouseGetDetail;
                } else {
                    return HttpContent.FGSanFangMaterialWarehouseInitNewEntity;
                }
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
                return R.layout.item_fg_sanfang_material_warehouse_add;
            }


            @Override
            public void onBindViewHolder(final MyViewHolder viewHolder, final FGSanFangMaterialWarehouseAddAndModifyBean bean, int position) {
                // The holder and bean are stored so the event handlers and postData, which run
                // outside this callback, work on the same form and record.
                mMasterHolder = viewHolder;
                mMaster = bean;
                // Read-only mode disables the text inputs and swaps the editable address memo for
                // the label.
                if (isData) {
                    viewHolder.Address.setEditEnable(false);
                    viewHolder.WarehouseName.setEditEnable(false);
                    viewHolder.MainPeople.setEditEnable(false);
                    viewHolder.MainPhone.setEditEnable(false);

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
                    // In editing mode the address gets a map-pick item. The MapEvent handler below
                    // writes a picked place into this field and into the bean's coordinates.
                    viewHolder.Address.addSelectItem("从地图选择", getResources().getDrawable(R.drawable.icon_danger_select));
                    viewHolder.Address.setOnClickedListener(new BaseEdit.OnClickedListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putString("Lat", bean.getLat());
                            bundle.putString("Lng", bean.getLng());
                            if (!StringUtils.isNullOrWhiteSpace(viewHolder.Address.getValue()))
                                bundle.putString("keyWord", viewHolder.Address.getValue());

                        }
                    });
                    // The detail editor is opened with the bean's item-name list. A detail bean
                    // posted back is handled by onEvent below and is appended when its position is
                    // not above -1.
                    viewHolder.deDetails.addSelectItem("添加物资明细");
                    viewHolder.deDetails.setOnClickedListener(new BaseEdit.OnClickedListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("List", (Serializable) bean.getItemNameList());
                            ActivityUtils.launchActivity(getActivity(), FGSanFangMaterialWarehouseDetailsAddActivity.class, bundle);
                        }
                    });
                }

                // Values are set in both modes, so the memo and the label both hold the address
                // even though only one of them is visible.
                viewHolder.Address.setHint("请输入")
                        .setTitle("详细地址")
                        .setValue(bean.getAddress());

                viewHolder.ll_Address.setTitle("详细地址")
                        .setValue(bean.getAddress());

                // mustInput marks the field as required. postData checks the same three fields
                // (name, person, phone) on its own before sending.
                viewHolder.WarehouseName.setHint("请输入")
                        .setTitle("物资仓库名称")
                        .setValue(bean.getWarehouseName())
                        .mustInput();

                viewHolder.MainPeople.setHint("请输入")
                        .setTitle("责任人")
                        .setValue(bean.getMainPeople())
                        .mustInput();

                viewHolder.MainPhone.setHint("请选择")
                        .setTitle("联系电话")
                        .setValue(bean.getMainPhone())
                        .mustInput();

                viewHolder.deDetails.setSupport(new DetailEdit.DetailSupport<FGSanFangMaterialWarehouseAddDetailsBean, ContractOrderDetailViewHolder>() {
                    @Override
                    public List<FGSanFangMaterialWarehouseAddDetailsBean> getDetails() {
                        // A null list is replaced by an empty list stored on the bean. After this
                        // has run once, the add and remove calls on mMaster.getDetails() have a
                        // list to work on.
                        if (bean.getDetails() == null) {
                            List<FGSanFangMaterialWarehouseAddDetailsBean> list = new ArrayList<>();
                            bean.setDetails(list);
                        }
                        return bean.getDetails();
                    }

                    @Override
                    public void onBindViewHolder(ContractOrderDetailViewHolder holder, final FGSanFangMaterialWarehouseAddDetailsBean detail, final int position) {
                        // Records the row's current index on the detail. An edited copy sent back
                        // through the event handler then replaces the row at this index instead of
                        // being appended.
                        detail.setPosition(position);
                        if (isData) {
                            holder.btnEdit.setVisibility(View.GONE);
                            holder.deletes.setVisibility(View.GONE);
                        }

                        holder.ItemName.setText("物资名称：" + StringUtils.emptyOrDefault(detail.getItemName(), "未填写"));
                        holder.ItemSpecification.setText("物资规格：" + StringUtils.emptyOrDefault(detail.getItemSpecification(), "未填写"));
                        holder.Quantity.setText("数量：" + detail.getQuantity());

                        holder.btnEdit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                // The detail sent here carries the position set above, which lets
                                // the returning event replace this row.
                                bundle.putSerializable("data", detail);
                                bundle.putSerializable("List", (Serializable) bean.getItemNameList());
                                bundle.putSerializable("ID", 100);
                                ActivityUtils.launchActivity(getActivity(), FGSanFangMaterialWarehouseDetailsAddActivity.class, bundle);
                            }
                        });

                        holder.deletes.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                MessageUtils.showConfirm(getSupportFragmentManager(), "您确定要移除本条物资明细吗？",
                                        new MessageDialog.OnChooseMessageListener() {
                                            @Override
                                            public boolean onChoose(int value) {
                                                // Only choice 1 removes a row. position is the index
                                                // captured when this row was bound, and
                                                // notifyChanged redraws the list afterwards.
                                                if (value == 1) {
                                                    mMaster.getDetails().remove(position);
                                                    mMasterHolder.deDetails.notifyChanged();
                                                }
                                                return true;
                                            }
                                        });
                            }
                        });
                    }

                    @Override
                    public int getListViewId() {
                        return R.layout.item_fg_sanfang_material_warehouse_details;
                    }
                }).setTitle("物资明细");

                // Submit is hidden in read-only mode, so this click path reaches postData only in
                // add or edit mode.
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

    @Subscribe
    public void onEvent(MapEvent mapEvent) {
        // Picks without a place are ignored. Coordinates are stored on the bean as strings, and
        // the address text joins snippet and title; for example, snippet "A Road" and title "B
        // Yard" give "A Road B Yard".
        if (mapEvent.getPoiItem() != null) {
            PoiItem poiItem = mapEvent.getPoiItem();
            LatLonPoint point = poiItem.getLatLonPoint();
            mMaster.setLat(String.valueOf(point.getLatitude()));
            mMaster.setLng(String.valueOf(point.getLongitude()));

            mMasterHolder.Address.setValue(String.format("%s %s", poiItem.getSnippet(), poiItem.getTitle()));
        }
    }

    @Subscribe
    public void onEvent(FGSanFangMaterialWarehouseAddDetailsBean detail) {
        // A position above -1 replaces that row in place. For example, removing and then inserting
        // at index 2 keeps rows 0, 1 and 3 in order. Any other position appends the detail. This
        // relies on the details list existing, which getDetails in the detail support ensures.
        if (detail.getPosition() > -1) {
            mMaster.getDetails().remove(detail.getPosition());
            mMaster.getDetails().add(detail.getPosition(), detail);
        } else {
            mMaster.getDetails().add(detail);
        }

        // Redraws the detail list so the replaced or added row appears.
        mMasterHolder.deDetails.notifyChanged();
    }

    private void postData() {
        // Checks run in form order and stop at the first empty or whitespace-only field with a
        // toast, so each tap shows at most one message.
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.WarehouseName.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入物资仓库名称");
            return;
        }


        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.MainPeople.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入责任人");
            return;
        }


        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.MainPhone.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入联系电话");
            return;
        }


        HttpParams httpParams = new HttpParams();

        // The ID is taken from the loaded bean, so a new record sends whatever id the new-entity
        // call returned.
        httpParams.put("ID", mMaster.getID());

        httpParams.put("WarehouseName", mMasterHolder.WarehouseName.getValue());
        // The address text is read from the memo in every mode. Latitude and longitude come from
        // the bean, which the map handler updates.
        httpParams.put("Address", mMasterHolder.Address.getValue());
        httpParams.put("Lat", mMaster.getLat());
        httpParams.put("Lng", mMaster.getLng());
        httpParams.put("CompanyCode", mMaster.getCompanyCode());
        httpParams.put("MainPeople", mMasterHolder.MainPeople.getValue());
        httpParams.put("MainPhone", mMasterHolder.MainPhone.getValue());

        // Each detail becomes six indexed keys. For example, two rows give Details[0].ItemName
        // through Details[1].ID, twelve keys in total; with no details, no detail keys are sent.
        if (mMaster.getDetails() != null && mMaster.getDetails().size() > 0) {
            for (int i = 0; i < mMaster.getDetails().size(); i++) {
                httpParams.put("Details[" + i + "].ItemName", mMaster.getDetails().get(i).getItemName());
                httpParams.put("Details[" + i + "].ItemSpecification", mMaster.getDetails().get(i).getItemSpecification());
                httpParams.put("Details[" + i + "].Quantity", mMaster.getDetails().get(i).getQuantity());
                httpParams.put("Details[" + i + "].SEQ", mMaster.getDetails().get(i).getSEQ());
                httpParams.put("Details[" + i + "].Order", mMaster.getDetails().get(i).getOrder());
                httpParams.put("Details[" + i + "].ID", mMaster.getDetails().get(i).getID());
            }
        }


        // postLoading shows an uploading title while the request runs, and only the success case
        // is handled here.
        new HttpUtils().withPostTitle("上传中…").postLoading(getActivity(),
                HttpContent.FGSanFangMaterialWarehouseSave, httpParams,
                new JsonCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // The refresh event is tagged with the fragment's simple class name to
                        // identify the list it is meant for.
                        EventBus.getDefault().post(new RefeshEventBus(FGSanFangMaterialWarehouseFragment.class.getSimpleName()));
                        finish();
                    }
                });
    }

    /**
     * Holds the master form's views. Its ViewBinding class fills the fields, and the bind
     * callback, the event handlers and postData read them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.WarehouseName)
        TextEdit WarehouseName;
        @BindView(R.id.Address)
        MemoEdit Address;
        @BindView(R.id.ll_Address)
        LabelEdit ll_Address;
        @BindView(R.id.MainPeople)
        TextEdit MainPeople;
        @BindView(R.id.MainPhone)
        TextEdit MainPhone;
        @BindView(R.id.de_details)
        DetailEdit deDetails;
        @BindView(R.id.btn_sign)
        Button btnSign;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds one detail row: three image buttons that show name, specification and quantity as
     * text, plus the delete and edit buttons.
     */
    public class ContractOrderDetailViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ItemName)
        com.dalrerio.rmc.widget.ImageButton ItemName;
        @BindView(R.id.ItemSpecification)
        com.dalrerio.rmc.widget.ImageButton ItemSpecification;
        @BindView(R.id.Quantity)
        com.dalrerio.rmc.widget.ImageButton Quantity;
        @BindView(R.id.deletes)
        Button deletes;
        @BindView(R.id.btn_edit)
        Button btnEdit;

        public ContractOrderDetailViewHolder(View itemView) {
            super(itemView);
        }
    }
}
