/*
 * Shows a form for one geological disaster point in one of three modes chosen from the launching
 * intent: read-only detail, edit of an existing record, or creation of a new one. The base master
 * activity loads the record from the server through the PageListSupport set in initView.
 * onBindViewHolder fills the MyViewHolder form and stores the holder and bean in mMasterHolder and
 * mMaster. The EventBus handlers use those two shared fields to write back a map pick or an added
 * or edited threatened person, and postData uses them to validate the name, flatten the form and
 * person list into HTTP parameters and save. A successful save posts a refresh event for the list
 * fragment and closes the screen.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangdisasterpoint.activity;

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
import com.dalrerio.library.dialog.SelectDialog;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.CheckEdit;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.DetailEdit;
import com.dalrerio.library.widget.edit.ImageChooseEdit;
import com.dalrerio.library.widget.edit.ImagePreviewEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.three_proofing.fgsanfangdisasterpoint.entity.FgSanFangDisasterPointAddAndBean;
import com.dalrerio.rmc.three_proofing.fgsanfangdisasterpoint.entity.FgSanFangDisasterPointAddAndDetailsBean;
import com.dalrerio.rmc.three_proofing.fgsanfangdisasterpoint.fragment.FgSanFangDisasterPointFragment;
import com.dalrerio.rmc.widget.ImageButton;
import com.dalrerio.rmc.widget.LabelFileEdit;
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
 * The type arguments let the inherited mMaster and mMasterHolder be used below as the point bean
 * and MyViewHolder.
 */
public class FgSanFangDisasterPointAddAndModifyActivity extends BaseMasterActivity<FgSanFangDisasterPointAddAndBean, FgSanFangDisasterPointAddAndModifyActivity.MyViewHolder> {

    /**
     * Parent record ID, sent only when creating a new point; 0 when the intent has no parentID
     * extra.
     */
    private int parentID;
    /**
     * Record ID from the intent, -1 when absent. Any value above -1 means an existing record to
     * load and edit.
     */
    private int mID;
    /**
     * True for read-only detail mode. It overrides the edit/new choice for the title and locks or
     * hides the inputs during binding.
     */
    private boolean isData;

    @Override
    protected void initView(View view) {
        super.initView(view);

        parentID = getIntent().getIntExtra("parentID", 0);
        mID = getIntent().getIntExtra("ID", -1);

        isData = getIntent().getBooleanExtra("isData", false);
        // Title choice. isData true gives the detail title whatever the ID. isData false with ID
        // 12 gives the edit title. isData false with no ID (-1) gives the new title.
        if (isData) {
            setTitle("地质灾害点管理[详情]");
        } else {
            if (mID > -1) {
                setTitle("地质灾害点管理[编辑]");
            } else {
                setTitle("地质灾害点管理[新增]");
            }
        }

        // Tells the base activity how to fetch and show the record: the response type, the URL,
        // the extra request parameters, the row layout and how to bind a loaded bean.
        setSupport(new PageListSupport<FgSanFangDisasterPointAddAndBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // The response is parsed as a PageBean of point beans; the anonymous TypeToken
                // subclass keeps the generic argument available at run time.
                return new TypeToken<PageBean<FgSanFangDisasterPointAddAndBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                // The same mID test as the title: above -1 fetches the existing record's detail,
                // otherwise the server is asked to initialise a new entity.
                if (mID > -1) {
                    return HttpContent.FGSanFangDisasterPointGetDetail;
                } else {
                    return HttpContent.FGSanFangDisasterPointInitNewEntity;
                }
            }

            @Override
            public int getListViewId() {
                return R.layout.item_fg_sanfang_disaster_poin_add;
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // Parameters follow the URL split. mID 12 sends id=12; mID -1 with parentID 3
                // sends parentID=3 instead.
                if (mID > -1) {
                    params.put("id", mID);
                } else {
                    params.put("parentID", parentID);
                }
            }

            @Override
            public void onBindViewHolder(MyViewHolder viewHolder, FgSanFangDisasterPointAddAndBean bean, int position) {
                // The EventBus handlers and postData read these shared fields, so they must be set
                // before any map pick, person edit or save. They hold whichever bean was bound
                // last.
                mMasterHolder = viewHolder;
                mMaster = bean;
                // Read-only mode disables the text inputs. Each editable widget that has a display
                // twin (address, remedial date, transfer plan flag, images) is hidden and the twin
                // is shown.
                if (isData) {
                    viewHolder.Address.setEditEnable(false);
                    viewHolder.PointName.setEditEnable(false);
                    viewHolder.RiskLevel.setEditEnable(false);
                    viewHolder.RemedialDate.setVisibility(View.GONE);
                    viewHolder.ll_RemedialDate.setVisibility(View.VISIBLE);
                    viewHolder.IsFormulateTransferPlan.setVisibility(View.GONE);
                    viewHolder.ll_IsFormulateTransferPlan.setVisibility(View.VISIBLE);
                    viewHolder.RetreatRoute.setEditEnable(false);
                    viewHolder.Progress.setEditEnable(false);
                    viewHolder.Responsibility.setEditEnable(false);
                    viewHolder.RemedialMeasures.setEditEnable(false);
                    viewHolder.ice_Attachs.setVisibility(View.GONE);
                    viewHolder.Attachs.setVisibility(View.VISIBLE);
                    viewHolder.TransferPlan.setExamine(true);
                    viewHolder.MainPeople.setEditEnable(false);
                    viewHolder.MainPhone.setEditEnable(false);
                    viewHolder.DangerPeopleCnt.setEditEnable(false);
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
                    // Edit mode adds a map choice to the address. onEvent(MapEvent) is where a
                    // picked place is written into the bean's coordinates and this address field.
                    viewHolder.Address.addSelectItem("从地图选择", getResources().getDrawable(R.drawable.icon_danger_select));
                    viewHolder.Address.setOnClickedListener(new BaseEdit.OnClickedListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("Lat", bean.getLat());
                            bundle.putString("Lng", bean.getLng());
                            // The current address text is added as keyWord only when it is not
                            // blank or whitespace.
                            if (!StringUtils.isNullOrWhiteSpace(viewHolder.Address.getValue())) {
                                bundle.putString("keyWord", viewHolder.Address.getValue());
                            }
                        }
                    });
                    // Disaster type is chosen from the bean's DisasterTypeList. The picked item's
                    // name is shown and its ID stored with it in the widget; the dialog is given
                    // the current value and the list.
                    viewHolder.DisasterType.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SelectDialog dialog = new SelectDialog();
                            dialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                                @Override
                                public boolean onSelect(IDNameBean item) {
                                    viewHolder.DisasterType.setValue(item.getName(), item.getID());
                                    return true;
                                }
                            });
                            dialog.show(getSupportFragmentManager(), "周边环境方位选择", viewHolder.DisasterType.getValue(), bean.getDisasterTypeList(), false);
                        }
                    });
                    // Adding a person opens the detail screen with an empty bundle. The resulting
                    // bean comes back through onEvent(FgSanFangDisasterPointAddAndDetailsBean),
                    // which appends or replaces by its position.
                    viewHolder.deDetails.addSelectItem("添加人员信息");
                    viewHolder.deDetails.setOnClickedListener(new BaseEdit.OnClickedListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            ActivityUtils.launchActivity(getActivity(), FgSanFangDisasterPointDetailsAddActivity.class, bundle);
                        }
                    });

                }

                //详细地址
                viewHolder.Address
                        .setHint("请输入")
                        .setTitle("详细地址")
                        .setValue(bean.getAddress());
                // Display twin used in read-only mode; it shows the same stored address as the
                // editable field.
                viewHolder.ll_Address
                        .setTitle("详细地址")
                        .setValue(bean.getAddress());
                //地质灾害隐患点名称
                viewHolder.PointName
                        .setHint("请输入")
                        .setTitle("地质灾害隐患点名称")
                        .setValue(bean.getPointName())
                        .mustInput();
                //风险评级
                viewHolder.RiskLevel
                        .setHint("请输入")
                        .setTitle("风险评级")
                        .setValue(bean.getRiskLevel());

                //灾害类型
                viewHolder.DisasterType
                        .setHint("请选择")
                        .setTitle("灾害类型");
                // Shows the stored disaster type by matching its ID against the list, which must
                // be non-null here. With no match the field stays blank; if several entries share
                // the ID, the last one wins. For example, stored type 2 with list [(1,A),(2,B)]
                // shows B with value 2.
                for (int i = 0; i < bean.getDisasterTypeList().size(); i++) {
                    IDNameBean idNameBean = bean.getDisasterTypeList().get(i);
                    if (StringUtils.isEqual(idNameBean.getID(), bean.getDisasterType())) {
                        viewHolder.DisasterType.setValue(idNameBean.getName(), idNameBean.getID());
                    }
                }
                //潜在危害及受威胁人数
                viewHolder.DangerPeopleCnt
                        .setHint("请输入")
                        .setMobile()
                        .setTitle("潜在危害及受威胁人数")
                        .setValue(bean.getDangerPeopleCnt());

                //受威胁人员登记表
                viewHolder.deDetails.setSupport(new DetailEdit.DetailSupport<FgSanFangDisasterPointAddAndDetailsBean, ContractOrderDetailViewHolder>() {
                    // Creates and stores an empty list when the bean has none. Once this has run,
                    // the row list, the delete handler, onEvent and postData all work on the same
                    // list object.
                    @Override
                    public List<FgSanFangDisasterPointAddAndDetailsBean> getDetails() {
                        if (bean.getDetails() == null) {
                            ArrayList<FgSanFangDisasterPointAddAndDetailsBean> list = new ArrayList<>();
                            bean.setDetails(list);
                        }
                        return bean.getDetails();
                    }

                    @Override
                    public void onBindViewHolder(ContractOrderDetailViewHolder contractOrderDetailViewHolder, FgSanFangDisasterPointAddAndDetailsBean detail, int position) {
                        // Records the row index in the bean. After the edit screen posts the bean
                        // back, onEvent can then put it at the same index.
                        detail.setPosition(position);
                        // Read-only mode hides both row actions, so rows can be neither edited nor
                        // removed.
                        if (isData) {
                            contractOrderDetailViewHolder.btnEdit.setVisibility(View.GONE);
                            contractOrderDetailViewHolder.deletes.setVisibility(View.GONE);
                        }
                        contractOrderDetailViewHolder.ChnName.setText("姓名：" + StringUtils.emptyOrDefault(detail.getChnName(), "未填写"));
                        contractOrderDetailViewHolder.Sex.setText("性别：" + StringUtils.emptyOrDefault(detail.getSex(), "未填写"));
                        // Unlike the other lines, age has no 未填写 fallback; the getter's value is
                        // printed as it is.
                        contractOrderDetailViewHolder.Age.setText("年龄：" + detail.getAge());
                        contractOrderDetailViewHolder.Mobile.setText("手机：" + StringUtils.emptyOrDefault(detail.getMobile(), "未填写"));
                        contractOrderDetailViewHolder.IdentityCard.setText("身份证：" + StringUtils.emptyOrDefault(detail.getIdentityCard(), "未填写"));
                        contractOrderDetailViewHolder.btnEdit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                // The row bean itself is passed for editing, and its stored
                                // position is what routes the result back to this row.
                                bundle.putSerializable("data", detail);
                                bundle.putSerializable("ID", 100);
                                ActivityUtils.launchActivity(getActivity(), FgSanFangDisasterPointDetailsAddActivity.class, bundle);
                            }
                        });
                        contractOrderDetailViewHolder.deletes.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                MessageUtils.showConfirm(getSupportFragmentManager(), "您确定要移除本条登记人员吗？", new MessageDialog.OnChooseMessageListener() {
                                    @Override
                                    public boolean onChoose(int which) {
                                        if (which == 1) {
                                            // Only when which is 1, the entry at this row's bound
                                            // index is removed from the shared list and the widget
                                            // redraws from it. For example, removing index 1 of
                                            // three leaves the former index 2 at index 1.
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
                        return R.layout.item_fg_sanfang_disaster_poin_details;
                    }
                }).setTitle("受威胁人员登记").setTitleWidth(200);

                viewHolder.RetreatRoute
                        .setHint("请输入")
                        .setTopTitle("人员撤离路线（预定疏散路线）")
                        .setValue(bean.getRetreatRoute());

                viewHolder.Responsibility
                        .setHint("请输入")
                        .setTitle("防患整治责任主体")
                        .setValue(bean.getResponsibility());

                viewHolder.MainPeople
                        .setHint("请输入")
                        .setTitle("责任人")
                        .setValue(bean.getMainPeople());

                viewHolder.MainPhone
                        .setHint("请输入")
                        .setMoney3()
                        .setTitle("联系电话")
                        .setValue(bean.getMainPhone());

                viewHolder.RemedialMeasures
                        .setHint("请输入")
                        .setTopTitle("整治措施")
                        .setValue(bean.getRemedialMeasures());
                //整治目标及期限
                viewHolder.RemedialDate
                        .setHint("请输入")
                        .setTitle("整治目标及期限")
                        .setValue(TimeUtil.dateFormat(bean.getRemedialDate()));
                //整治目标及期限
                viewHolder.ll_RemedialDate
                        .setTitle("整治目标及期限")
                        .setValue(TimeUtil.dateFormat(bean.getRemedialDate()));
                //目前进展情况
                viewHolder.Progress
                        .setHint("请输入")
                        .setTopTitle("目前进展情况")
                        .setValue(bean.getProgress());

                // The check box starts from the stored transfer plan flag.
                viewHolder.IsFormulateTransferPlan
                        .setChecked(bean.isIsFormulateTransferPlan())
                        .setTitle("是否制定人员转移方案")
                        .setTitleWidth(200);
                // Only the editable check box toggles the transfer plan field: checked shows it,
                // cleared hides it.
                viewHolder.IsFormulateTransferPlan.setOnCheckedChangedListener(new CheckEdit.OnCheckedChangedListener() {
                    @Override
                    public void onChanged(boolean checked) {
                        if (checked) {
                            viewHolder.TransferPlan.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.TransferPlan.setVisibility(View.GONE);
                        }
                    }
                });
                // Read-only twin shows the same flag as 是 or 否.
                viewHolder.ll_IsFormulateTransferPlan
                        .setTitle("是否制定人员转移方案")
                        .setValue(bean.isIsFormulateTransferPlan() ? "是" : "否");
                //转移方案
                viewHolder.TransferPlan
                        .setTitle("转移方案")
                        .setValue(bean.getTransferPlan());
                // Initial visibility follows the stored flag, and the listener above keeps it in
                // step afterwards, so both must use the same rule.
                viewHolder.TransferPlan.setVisibility(bean.isIsFormulateTransferPlan() ? View.VISIBLE : View.GONE);

                //隐患图片
                viewHolder.Attachs
                        .setTitle("隐患图片")
                        .setValue(bean.getHiddenDangerAttachs());
                // The editable image picker is capped at four images and starts from the same
                // stored attachments as the preview.
                viewHolder.ice_Attachs
                        .setMaxImgCnt(4)
                        .setTitle("隐患图片")
                        .setValue(bean.getHiddenDangerAttachs());
                // The submit button is hidden in read-only mode, so postData is reachable only
                // when editing or creating.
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

    @Subscribe
    public void onEvent(MapEvent event) {
        // Only events carrying a place are used. Latitude and longitude are stored on the bean as
        // strings because postData sends mMaster's Lat and Lng, not a widget value. The address
        // text becomes the snippet and title joined by a space.
        if (event.getPoiItem() != null) {
            PoiItem poiItem = event.getPoiItem();
            LatLonPoint latLonPoint = poiItem.getLatLonPoint();
            mMaster.setLat(String.valueOf(latLonPoint.getLatitude()));
            mMaster.setLng(String.valueOf(latLonPoint.getLongitude()));
            mMasterHolder.Address.setValue(String.format("%s %s", poiItem.getSnippet(), poiItem.getTitle()));
        }
    }

    @Subscribe
    public void onEvent(FgSanFangDisasterPointAddAndDetailsBean bean) {
        // A bean whose position is above -1 replaces the entry at that index: remove, then insert,
        // so the size is unchanged (editing index 2 of five keeps five entries). Any other
        // position appends the bean, and the widget then redraws from the list.
        if (bean.getPosition() > -1) {
            mMaster.getDetails().remove(bean.getPosition());
            mMaster.getDetails().add(bean.getPosition(), bean);
        } else {
            mMaster.getDetails().add(bean);
        }
        mMasterHolder.deDetails.notifyChanged();
    }

    private void postData() {
        //隐患点名称必填
        if (StringUtils.isNullOrWhiteSpace(mMasterHolder.PointName.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请输入地质灾害隐患点名称");
            return;
        }
        // Every value below comes from a form widget, apart from ID, Lat, Lng, CompanyCode and the
        // person list, which come from mMaster.
        HttpParams params = new HttpParams();
        //ID
        params.put("ID", mMaster.getID());
        //详细地址
        params.put("Address", mMasterHolder.Address.getValue());
        // Coordinates come from the bean, set at load time or by a map pick in onEvent(MapEvent),
        // not from the address text.
        params.put("Lat", mMaster.getLat());
        params.put("Lng", mMaster.getLng());
        params.put("CompanyCode", mMaster.getCompanyCode());
        //隐患点名称
        params.put("PointName", mMasterHolder.PointName.getValue());
        //风险评级
        params.put("RiskLevel", mMasterHolder.RiskLevel.getValue());
        //灾害类型
        params.put("DisasterType", mMasterHolder.DisasterType.getValue());
        //潜在危害及受危害人数
        params.put("DangerPeopleCnt", mMasterHolder.DangerPeopleCnt.getValue());
        //撤离路线
        params.put("RetreatRoute", mMasterHolder.RetreatRoute.getValue());
        //防患整治责任主体
        params.put("Responsibility", mMasterHolder.Responsibility.getValue());
        //整治措施
        params.put("RemedialMeasures", mMasterHolder.RemedialMeasures.getValue());
        //整治目标及期限
        params.put("RemedialDate", mMasterHolder.RemedialDate.getValue());
        //责任人
        params.put("MainPeople", mMasterHolder.MainPeople.getValue());
        //联系方式
        params.put("MainPhone", mMasterHolder.MainPhone.getValue());
        //目前进展
        params.put("Progress", mMasterHolder.Progress.getValue());
        //隐患点附件
        params.put("HiddenDangerAttachs", mMasterHolder.ice_Attachs.getValue());
        //转移方案
        params.put("TransferPlan", mMasterHolder.TransferPlan.getValue());
        //是否制定转移方案
        params.put("IsFormulateTransferPlan", mMasterHolder.IsFormulateTransferPlan.getValue());

        // Each person becomes a group of indexed keys; the first entry sends Details[0].ChnName,
        // Details[0].Sex and so on. List order becomes index order, and a null or empty list sends
        // no Details keys.
        if (mMaster.getDetails() != null && mMaster.getDetails().size() > 0) {
            for (int i = 0; i < mMaster.getDetails().size(); i++) {
                //姓名
                params.put("Details[" + i + "]." + "ChnName", mMaster.getDetails().get(i).getChnName());
                //性别
                params.put("Details[" + i + "]." + "Sex", mMaster.getDetails().get(i).getSex());
                //年龄
                params.put("Details[" + i + "]." + "Age", mMaster.getDetails().get(i).getAge());
                //手机
                params.put("Details[" + i + "]." + "Mobile", mMaster.getDetails().get(i).getMobile());
                //身份证
                params.put("Details[" + i + "]." + "IdentityCard", mMaster.getDetails().get(i).getIdentityCard());
                params.put("Details[" + i + "]." + "SEQ", mMaster.getDetails().get(i).getSEQ());
                params.put("Details[" + i + "]." + "Order", mMaster.getDetails().get(i).getOrder());
                params.put("Details[" + i + "]." + "Remarks", mMaster.getDetails().get(i).getRemarks());
                params.put("Details[" + i + "]." + "ID", mMaster.getDetails().get(i).getID());
            }
        }

        // Posts with a loading dialog. On success a RefeshEventBus tagged with the list fragment's
        // simple class name is posted so that screen can reload, and this activity finishes.
        new HttpUtils()
                .withPostTitle("上传中…")
                .postLoading(getActivity(), HttpContent.FGSanFangDisasterPointSave, params, new JsonCallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        EventBus.getDefault().post(new RefeshEventBus(FgSanFangDisasterPointFragment.class.getSimpleName()));
                        finish();
                    }
                });
    }

    /**
     * Holds the master form's widgets. The fields have no access modifier so the matching
     * MyViewHolder_ViewBinding class in this package can assign them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.PointName)
        TextEdit PointName;//地质灾害隐患点名称
        @BindView(R.id.Address)
        MemoEdit Address;//详细地址
        @BindView(R.id.ll_Address)
        LabelEdit ll_Address;//详细地址（详情）
        @BindView(R.id.RiskLevel)
        TextEdit RiskLevel;//风险评级
        @BindView(R.id.DisasterType)
        LabelEdit DisasterType;//灾害类型
        @BindView(R.id.Attachs)
        ImagePreviewEdit Attachs;//隐患点图片(详情)
        @BindView(R.id.ice_Attachs)
        ImageChooseEdit ice_Attachs;//隐患点图片(添加)
        @BindView(R.id.DangerPeopleCnt)
        TextEdit DangerPeopleCnt;//潜在危害及受威胁人数
        @BindView(R.id.de_details)
        DetailEdit deDetails;//受威胁人员登记表
        @BindView(R.id.RetreatRoute)
        MemoEdit RetreatRoute;//撤离路线
        @BindView(R.id.Responsibility)
        TextEdit Responsibility;//防患整治责任主体
        @BindView(R.id.MainPeople)
        TextEdit MainPeople;//责任人
        @BindView(R.id.MainPhone)
        TextEdit MainPhone;//联系电话
        @BindView(R.id.RemedialMeasures)
        MemoEdit RemedialMeasures;//整治措施
        @BindView(R.id.RemedialDate)
        DateEdit RemedialDate;//整治目标及期限
        @BindView(R.id.ll_RemedialDate)
        LabelEdit ll_RemedialDate;//整治目标及期限（详情）
        @BindView(R.id.Progress)
        MemoEdit Progress;//目前进展情况
        @BindView(R.id.IsFormulateTransferPlan)
        CheckEdit IsFormulateTransferPlan;//是否制定人员转移方案
        @BindView(R.id.ll_IsFormulateTransferPlan)
        LabelEdit ll_IsFormulateTransferPlan;//是否制定人员转移方案(详情)
        @BindView(R.id.TransferPlan)
        LabelFileEdit TransferPlan;//转移方案
        /**
         * Submit button that triggers postData.
         */
        @BindView(R.id.btn_sign)
        Button btnSign;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds one threatened-person row. The five ImageButton fields are used only as text displays
     * through setText; btnEdit opens the edit screen and deletes removes the row.
     */
    public class ContractOrderDetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_edit)
        Button btnEdit;
        @BindView(R.id.deletes)
        Button deletes;
        @BindView(R.id.ChnName)
        ImageButton ChnName;
        @BindView(R.id.Sex)
        ImageButton Sex;
        @BindView(R.id.Age)
        ImageButton Age;
        @BindView(R.id.Mobile)
        ImageButton Mobile;
        @BindView(R.id.IdentityCard)
        ImageButton IdentityCard;

        public ContractOrderDetailViewHolder(View itemView) {
            super(itemView);
        }
    }
}
