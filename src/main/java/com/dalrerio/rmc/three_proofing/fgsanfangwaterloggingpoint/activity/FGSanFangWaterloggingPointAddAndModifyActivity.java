/*
 * Shows one water-logging point record as a form for adding, editing or read-only viewing, and
 * saves it back to the server. initView reads the intent extras, picks the title and installs a
 * page-list support whose URL and parameters depend on whether an ID was passed. Its
 * onBindViewHolder fills the form holder, keeps the holder and the record in the inherited mMaster
 * and mMasterHolder fields, and wires two nested lists: threatened persons and threatened units.
 * Row edits come back as EventBus events that replace or append list entries, and a map pick comes
 * back as a MapEvent. postData flattens the record and both lists into form parameters and, on
 * success, posts a refresh event and closes the screen.
 */
package com.dalrerio.rmc.three_proofing.fgsanfangwaterloggingpoint.activity;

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
import com.dalrerio.library.widget.edit.ImageChooseEdit;
import com.dalrerio.library.widget.edit.ImagePreviewEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.three_proofing.fgsanfangwaterloggingpoint.entity.FGSanFangWaterloggingBean;
import com.dalrerio.rmc.three_proofing.fgsanfangwaterloggingpoint.entity.FGSanFangWaterloggingPointDetailsBean1;
import com.dalrerio.rmc.three_proofing.fgsanfangwaterloggingpoint.entity.FGSanFangWaterloggingPointDetailsBean2;
import com.dalrerio.rmc.three_proofing.fgsanfangwaterloggingpoint.fragment.FGSanFangWaterloggingPointFragment;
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
 * 三防管理》易涝点管理》新增
 */

public class FGSanFangWaterloggingPointAddAndModifyActivity extends BaseMasterActivity<FGSanFangWaterloggingBean, FGSanFangWaterloggingPointAddAndModifyActivity.MyViewHolder> {
    /**
     * Record ID from the intent, or -1 when it is absent. -1 selects the new-entity URL and the
     * parentID parameter instead of the detail URL and the id parameter.
     */
    private int mID;
    /**
     * Parent ID, sent only when creating a record; it defaults to 0 when the intent lacks it.
     */
    private int parentID;
    /**
     * True for read-only detail mode: inputs are disabled, and the list row buttons and the submit
     * button are hidden.
     */
    private boolean isData;

    @Override
    protected void initView(View view) {
        super.initView(view);
        parentID = getIntent().getIntExtra("parentID", 0);
        mID = getIntent().getIntExtra("ID", -1);
        isData = getIntent().getBooleanExtra("isData", false);

        // Detail mode is checked before the ID, so an intent with isData true and an ID shows the
        // detail title, not the edit title.
        if (isData) {
            setTitle("易涝点管理[详情]");
        } else {
            if (mID > -1) {
                setTitle("易涝点管理[编辑]");
            } else {
                setTitle("易涝点管理[新增]");
            }

        }

        // The support supplies the data URL, response type, extra parameters and row layout. It
        // calls onBindViewHolder with the loaded record, and that is where the whole form is set
        // up.
        setSupport(new PageListSupport<FGSanFangWaterloggingBean, MyViewHolder>() {
                       @Override
                       public Type getDataType() {
                           return new TypeToken<PageBean<FGSanFangWaterloggingBean>>() {
                           }.getType();
                       }

                       @Override
                       public String getDataUrl() {
                           // Example: an ID extra of 12 loads that record's detail, while no ID
                           // extra gives -1 and fetches a blank initial record instead.
                           if (mID > -1) {
                               return HttpContent.FGSanFangWaterloggingPointGetDetail;
                           } else {
                               return HttpContent.FGSanFangWaterloggingPointInitNewEntity;
                           }

                       }

                       @Override
                       public void onBindViewHolder(final MyViewHolder viewHolder, final FGSanFangWaterloggingBean bean, final int position) {
                           // Stored in the inherited fields because the event handlers, the delete
                           // dialogs and postData run later and read the bound holder and record
                           // from there.
                           mMasterHolder = viewHolder;
                           mMaster = bean;

                           // Read-only mode disables every text input and puts the route map into
                           // examine mode. It also swaps the editable controls for their display
                           // counterparts.
                           if (isData) {
                               viewHolder.Address.setEditEnable(false);
                               viewHolder.DailyManager.setEditEnable(false);
                               viewHolder.BlockReason.setEditEnable(false);
                               viewHolder.RenovationAdvise.setEditEnable(false);
                               viewHolder.InfluenceScope.setEditEnable(false);
                               viewHolder.UnderThreatCnt.setEditEnable(false);
                               viewHolder.EnterpriseUnderThreatCnt.setEditEnable(false);
                               viewHolder.MainPeople.setEditEnable(false);
                               viewHolder.MainPhone.setEditEnable(false);
                               viewHolder.EvacuationRrouteMap.setExamine(true);

                               // Shows the preview of the existing pictures in place of the
                               // picture chooser.
                               viewHolder.ice_Attachs.setVisibility(View.GONE);
                               viewHolder.Attachs.setVisibility(View.VISIBLE);

                               // The editable address memo is hidden, and a label showing the same
                               // address is shown in its place.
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

                               // Editable mode adds a map-choice item to the address field. Picked
                               // locations are applied in onEvent(MapEvent), which sets the
                               // coordinates and the address text.
                               viewHolder.Address.addSelectItem("从地图选择", getResources().getDrawable(R.drawable.icon_danger_select));
                               viewHolder.Address.setOnClickedListener(new BaseEdit.OnClickedListener() {
                                   @Override
                                   public void onClick(View view) {
                                       Bundle bundle = new Bundle();
                                       bundle.putString("Lat", bean.getLat());
                                       bundle.putString("Lng", bean.getLng());
                                       // A typed address that is not blank is added as the search
                                       // keyword; blank or whitespace input leaves the keyword
                                       // out.
                                       if (!StringUtils.isNullOrWhiteSpace(viewHolder.Address.getValue())) {
                                           bundle.putString("keyWord", viewHolder.Address.getValue());
                                       }
                                   }
                               });

                               // The person list gets an add item that opens the person entry
                               // screen with an empty bundle. Editing a row instead passes that
                               // row's bean.
                               viewHolder.de_details.addSelectItem("添加人员信息");
                               viewHolder.de_details.setOnClickedListener(new BaseEdit.OnClickedListener() {
                                   @Override
                                   public void onClick(View v) {
                                       Bundle bundle = new Bundle();
                                       ActivityUtils.launchActivity(getActivity(), FGSanFangWaterloggingPointDetailsAddActivity.class, bundle);
                                   }
                               });

                               viewHolder.de_details2.addSelectItem("添加人员单位信息");
                               viewHolder.de_details2.setOnClickedListener(new BaseEdit.OnClickedListener() {
                                   @Override
                                   public void onClick(View v) {
                                       Bundle bundle = new Bundle();
                                       ActivityUtils.launchActivity(getActivity(), FGSanFangWaterloggingPointDetails2AddActivity.class, bundle);
                                   }
                               });

                           }

                           // Values are applied in both modes. Both address widgets get the same
                           // value so either one can be shown, and both image widgets get the same
                           // attachment value, with the chooser capped at four images.
                           viewHolder.Address.setHint("请输入").setTitle("详细地址").setValue(bean.getAddress());
                           viewHolder.ll_Address.setTitle("详细地址").setValue(bean.getAddress());
                           viewHolder.DailyManager.setHint("请输入").setTitle("日常维护单位").setValue(bean.getDailyManager());
                           viewHolder.BlockReason.setHint("请输入").setTopTitle("形成堵塞的原因").setValue(bean.getBlockReason());
                           viewHolder.RenovationAdvise.setHint("请输入").setTopTitle("整治建议").setValue(bean.getRenovationAdvise());
                           viewHolder.InfluenceScope.setHint("请输入").setTopTitle("影响周边范围").setValue(bean.getInfluenceScope());
                           viewHolder.UnderThreatCnt.setHint("请输入").setMobile().setTitle("受威胁人员数量（人）").setValue(bean.getUnderThreatCnt());
                           viewHolder.EnterpriseUnderThreatCnt.setHint("请输入").setMobile().setTitle("受威胁人员单位数量").setValue(bean.getEnterpriseUnderThreatCnt());
                           viewHolder.EvacuationRrouteMap.setTitle("人员疏散路线图").setValue(bean.getEvacuationRrouteMap());
                           viewHolder.Attachs.setTitle("图片").setValue(bean.getAttachs());
                           viewHolder.ice_Attachs.setMaxImgCnt(4).setTag("FgAttachs").setTitle("图片").setValue(bean.getAttachs());
                           viewHolder.MainPeople.setHint("请输入").setTitle("管理责任人").setValue(bean.getMainPeople());
                           viewHolder.MainPhone.setHint("请输入").setMoney3().setTitle("联系方式").setValue(bean.getMainPhone());


                           // Each nested list is hidden while its count field is blank. Example:
                           // an UnderThreatCnt of "3" shows the person list, while an empty or
                           // whitespace value hides it. The listeners below keep this in step as
                           // the user types.
                           viewHolder.de_details.setVisibility(StringUtils.isNullOrWhiteSpace(bean.getUnderThreatCnt()) ? View.GONE : View.VISIBLE);
                           viewHolder.de_details2.setVisibility(StringUtils.isNullOrWhiteSpace(bean.getEnterpriseUnderThreatCnt()) ? View.GONE : View.VISIBLE);

                           //判断是否填写完数量在进行判断是否增加一个添加按钮
                           viewHolder.UnderThreatCnt.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
                               @Override
                               public void onChanged(String newValue) {
                                   // Re-evaluated on every change, so clearing the count hides the
                                   // list again. Rows already in the list are kept, and postData
                                   // still sends them.
                                   if (StringUtils.isNullOrWhiteSpace(newValue)) {
                                       viewHolder.de_details.setVisibility(View.GONE);
                                   } else {
                                       viewHolder.de_details.setVisibility(View.VISIBLE);
                                   }
                               }
                           });
                           //受威胁人员登记
                           viewHolder.de_details.setSupport(new DetailEdit.DetailSupport<FGSanFangWaterloggingPointDetailsBean1, ContractOrderDetailViewHolder>() {

                               // Creates and stores an empty list on the record when it has none.
                               // The list widget, the delete handler and onEvent then all work on
                               // the same list instance, since this bean is the object held in
                               // mMaster.
                               @Override
                               public List<FGSanFangWaterloggingPointDetailsBean1> getDetails() {
                                   if (bean.getDetails() == null) {
                                       List<FGSanFangWaterloggingPointDetailsBean1> list = new ArrayList<>();
                                       bean.setDetails(list);
                                   }
                                   return bean.getDetails();
                               }

                               @Override
                               public int getListViewId() {
                                   // Same row layout as the unit list; each list re-labels the
                                   // fields of the shared holder.
                                   return R.layout.item_fg_sanfang_disaster_poin_details;
                               }

                               @Override
                               public void onBindViewHolder(final ContractOrderDetailViewHolder orderDetailViewHolder, final FGSanFangWaterloggingPointDetailsBean1 bean, final int index) {
                                   // Writes the row index into the bean. When the bean comes back
                                   // through onEvent, a position above -1 replaces the row at that
                                   // index instead of appending.
                                   bean.setPosition(index);

                                   // Read-only mode hides both row buttons; other modes leave
                                   // their visibility as the layout sets it.
                                   if (isData) {
                                       orderDetailViewHolder.btnEdit.setVisibility(View.GONE);
                                       orderDetailViewHolder.deletes.setVisibility(View.GONE);
                                   }
                                   // Blank text values show a not-filled placeholder through
                                   // emptyOrDefault; age is printed as it is.
                                   orderDetailViewHolder.ChnName.setText("姓名：" + StringUtils.emptyOrDefault(bean.getChnName(), "未填写"));
                                   orderDetailViewHolder.Sex.setText("性别：" + StringUtils.emptyOrDefault(bean.getSex(), "未填写"));
                                   orderDetailViewHolder.Age.setText("年龄：" + bean.getAge());
                                   orderDetailViewHolder.Mobile.setText("手机：" + StringUtils.emptyOrDefault(bean.getMobile(), "未填写"));
                                   orderDetailViewHolder.IdentityCard.setText("身份证：" + StringUtils.emptyOrDefault(bean.getIdentityCard(), "未填写"));
                                   orderDetailViewHolder.btnEdit.setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View v) {
                                           // The row's bean, carrying its position, is passed to
                                           // the person entry screen under "data" for editing.
                                           Bundle bundle = new Bundle();
                                           bundle.putSerializable("data", bean);
                                           bundle.putSerializable("ID", 100);
                                           ActivityUtils.launchActivity(getActivity(), FGSanFangWaterloggingPointDetailsAddActivity.class, bundle);
                                       }
                                   });
                                   orderDetailViewHolder.deletes.setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View v) {
                                           // Asks for confirmation before removing; only choice 1
                                           // removes the row.
                                           MessageUtils.showConfirm(getSupportFragmentManager(), "您确定要移除本条人员信息吗？", new MessageDialog.OnChooseMessageListener() {
                                               @Override
                                               public boolean onChoose(int which) {
                                                   if (which == 1) {
                                                       // Removes, by the index captured at bind time, from
                                                       // mMaster's list, which is the list getDetails
                                                       // returned. notifyChanged then rebinds the rows, so
                                                       // the remaining ones get fresh indices and
                                                       // positions.
                                                       mMaster.getDetails().remove(index);
                                                       mMasterHolder.de_details.notifyChanged();
                                                   }
                                                   return true;
                                               }
                                           });
                                       }
                                   });

                               }
                           }).setTitle("受威胁人员登记").setTitleWidth(200);


                           //判断是否填写完数量在进行判断是否增加一个添加按钮
                           viewHolder.EnterpriseUnderThreatCnt.setOnValueChangedListener(new BaseEdit.OnValueChangedListener() {
                               @Override
                               public void onChanged(String newValue) {
                                   if (StringUtils.isNullOrWhiteSpace(newValue)) {
                                       viewHolder.de_details2.setVisibility(View.GONE);
                                   } else {
                                       viewHolder.de_details2.setVisibility(View.VISIBLE);
                                   }
                               }
                           });

                           // The unit list follows the same pattern as the person list, over
                           // getDetails2, with the shared row holder re-labelled for units.
                           viewHolder.de_details2.setSupport(new DetailEdit.DetailSupport<FGSanFangWaterloggingPointDetailsBean2, ContractOrderDetailViewHolder>() {

                               @Override
                               public List<FGSanFangWaterloggingPointDetailsBean2> getDetails() {
                                   // Lazily creates the unit list on the record, so later adds and
                                   // removals always have a list to work on.
                                   if (bean.getDetails2() == null) {
                                       List<FGSanFangWaterloggingPointDetailsBean2> list = new ArrayList<>();
                                       bean.setDetails2(list);
                                   }
                                   return bean.getDetails2();
                               }

                               @Override
                               public int getListViewId() {
                                   return R.layout.item_fg_sanfang_disaster_poin_details;
                               }

                               @Override
                               public void onBindViewHolder(final ContractOrderDetailViewHolder orderDetailViewHolder, final FGSanFangWaterloggingPointDetailsBean2 bean, final int index) {
                                   bean.setPosition(index);


                                   if (isData) {
                                       orderDetailViewHolder.btnEdit.setVisibility(View.GONE);
                                       orderDetailViewHolder.deletes.setVisibility(View.GONE);
                                   }
                                   // Holder fields are reused under other labels: ChnName shows
                                   // the unit name, Sex the leader, Age the phone and Mobile the
                                   // head count. The identity card line is hidden, and the
                                   // attachment preview shows the business licence.
                                   orderDetailViewHolder.ChnName.setText("单位名称：" + StringUtils.emptyOrDefault(bean.getEnterpriseName(), "未填写"));
                                   orderDetailViewHolder.Sex.setText("负责人：" + StringUtils.emptyOrDefault(bean.getLeader(), "未填写"));
                                   orderDetailViewHolder.Age.setText("电话：" + bean.getTelPhone());
                                   orderDetailViewHolder.Attachs.setTitle("营业执照").setValue(bean.getBusinessLicense());
                                   orderDetailViewHolder.Attachs.setVisibility(View.VISIBLE);
                                   orderDetailViewHolder.Mobile.setText("人数：" + bean.getEmployeeCnt());
                                   orderDetailViewHolder.IdentityCard.setVisibility(View.GONE);
                                   orderDetailViewHolder.btnEdit.setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View v) {
                                           Bundle bundle = new Bundle();
                                           bundle.putSerializable("data", bean);
                                           bundle.putSerializable("ID", 100);
                                           ActivityUtils.launchActivity(getActivity(), FGSanFangWaterloggingPointDetails2AddActivity.class, bundle);
                                       }
                                   });
                                   orderDetailViewHolder.deletes.setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View v) {
                                           MessageUtils.showConfirm(getSupportFragmentManager(), "您确定要移除本条人员信息吗？", new MessageDialog.OnChooseMessageListener() {
                                               @Override
                                               public boolean onChoose(int which) {
                                                   if (which == 1) {
                                                       // Same removal as in the person list, but against
                                                       // getDetails2 and the unit list widget.
                                                       mMaster.getDetails2().remove(index);
                                                       mMasterHolder.de_details2.notifyChanged();
                                                   }
                                                   return true;
                                               }
                                           });
                                       }
                                   });

                               }
                           }).setTitle("受威胁人员单位登记").setTitleWidth(200);


                           // The save button is hidden in read-only mode, so postData only runs
                           // while adding or editing.
                           viewHolder.btnSign.setVisibility(isData ? View.GONE : View.VISIBLE);
                           viewHolder.btnSign.setOnClickListener(new View.OnClickListener() {
                               @Override
                               public void onClick(View v) {
                                   postData();
                               }
                           });
                       }

                       @Override
                       public void addExtraParams(HttpParams params) {
                           // Editing sends the record id; adding sends the parent ID. Example: ID
                           // 12 gives id=12, while no ID extra gives parentID from the intent, or
                           // 0 if that extra is missing too.
                           if (mID > -1) {
                               params.put("id", mID);
                           } else {
                               params.put("parentID", parentID);
                           }

                       }

                       @Override
                       public int getListViewId() {
                           // Layout inflated for the form row that is bound to MyViewHolder.
                           return R.layout.item_fg_sanfang_water_logging_point_add;
                       }
                   }

        );
    }

    /**
     * Applies a picked map location, and ignores events without a POI. It needs onBindViewHolder
     * to have run first, since it writes into mMaster and mMasterHolder.
     */
    @Subscribe
    public void onEvent(MapEvent event) {
        if (event.getPoiItem() != null) {
            PoiItem poiItem = event.getPoiItem();
            LatLonPoint latLonPoint = poiItem.getLatLonPoint();
            // Coordinates are stored on the record as decimal strings, and postData sends them as
            // Lat and Lng. The address shown becomes the POI snippet and title joined by a space.
            mMaster.setLat(String.valueOf(latLonPoint.getLatitude()));
            mMaster.setLng(String.valueOf(latLonPoint.getLongitude()));
            mMasterHolder.Address.setValue(String.format("%s %s", poiItem.getSnippet(), poiItem.getTitle()));
        }
    }

    @Subscribe
    public void onEvent(FGSanFangWaterloggingPointDetailsBean1 bean) {
        // A position above -1 replaces that entry in place; otherwise the bean is appended.
        // Example: with four rows, a bean at position 2 is removed and reinserted at 2, leaving
        // four rows, while a bean at -1 becomes the fifth row.
        if (bean.getPosition() > -1) {
            mMaster.getDetails().remove(bean.getPosition());
            mMaster.getDetails().add(bean.getPosition(), bean);
        } else {
            mMaster.getDetails().add(bean);
        }
        // Rebinding refreshes the shown rows and reassigns each bean's position from its new
        // index.
        mMasterHolder.de_details.notifyChanged();
    }

    /**
     * Same replace-or-append rule for unit beans, applied to getDetails2 and the unit list widget.
     */
    @Subscribe
    public void onEvent(FGSanFangWaterloggingPointDetailsBean2 bean) {
        if (bean.getPosition() > -1) {
            mMaster.getDetails2().remove(bean.getPosition());
            mMaster.getDetails2().add(bean.getPosition(), bean);
        } else {
            mMaster.getDetails2().add(bean);
        }
        mMasterHolder.de_details2.notifyChanged();
    }

    /**
     * Builds the save request. Form values are read from the holder widgets, so edits not yet
     * stored on the record are included, while ID, CompanyCode and the coordinates come from
     * mMaster. Pictures are taken from the chooser widget, not from the preview.
     */
    private void postData() {
        HttpParams params = new HttpParams();

        params.put("ID", mMaster.getID());
        params.put("Address", mMasterHolder.Address.getValue());
        params.put("Lat", mMaster.getLat());
        params.put("Lng", mMaster.getLng());

        params.put("CompanyCode", mMaster.getCompanyCode());
        params.put("DailyManager", mMasterHolder.DailyManager.getValue());
        params.put("BlockReason", mMasterHolder.BlockReason.getValue());
        params.put("RenovationAdvise", mMasterHolder.RenovationAdvise.getValue());
        params.put("InfluenceScope", mMasterHolder.InfluenceScope.getValue());
        params.put("UnderThreatCnt", mMasterHolder.UnderThreatCnt.getValue());
        params.put("EnterpriseUnderThreatCnt", mMasterHolder.EnterpriseUnderThreatCnt.getValue());
        params.put("Attachs", mMasterHolder.ice_Attachs.getValue());
        params.put("MainPeople", mMasterHolder.MainPeople.getValue());
        params.put("MainPhone", mMasterHolder.MainPhone.getValue());
        params.put("EvacuationRrouteMap", mMasterHolder.EvacuationRrouteMap.getValue());

        //受威胁人员部分开始
        if (mMaster.getDetails() != null && mMaster.getDetails().size() > 0) {
            // Each person becomes eight indexed keys. Example: two persons give Details[0].ChnName
            // through Details[1].ID, 16 keys in all; an empty or absent list adds no keys.
            for (int i = 0; i < mMaster.getDetails().size(); i++) {
                params.put("Details[" + i + "].ChnName", mMaster.getDetails().get(i).getChnName());
                params.put("Details[" + i + "].Sex", mMaster.getDetails().get(i).getSex());
                params.put("Details[" + i + "].Age", mMaster.getDetails().get(i).getAge());
                params.put("Details[" + i + "].Mobile", mMaster.getDetails().get(i).getMobile());
                params.put("Details[" + i + "].IdentityCard", mMaster.getDetails().get(i).getIdentityCard());
                params.put("Details[" + i + "].SEQ", mMaster.getDetails().get(i).getSEQ());
                params.put("Details[" + i + "].Order", mMaster.getDetails().get(i).getOrder());
                params.put("Details[" + i + "].ID", mMaster.getDetails().get(i).getID());
            }
        }


        //受威胁人员单位部分开始
        if (mMaster.getDetails2() != null && mMaster.getDetails2().size() > 0) {
            // Units are flattened the same way under Details2[i], with eight keys per unit.
            for (int i = 0; i < mMaster.getDetails2().size(); i++) {
                params.put("Details2[" + i + "].EnterpriseName", mMaster.getDetails2().get(i).getEnterpriseName());
                params.put("Details2[" + i + "].Leader", mMaster.getDetails2().get(i).getLeader());
                params.put("Details2[" + i + "].TelPhone", mMaster.getDetails2().get(i).getTelPhone());
                params.put("Details2[" + i + "].BusinessLicense", mMaster.getDetails2().get(i).getBusinessLicense());
                params.put("Details2[" + i + "].EmployeeCnt", mMaster.getDetails2().get(i).getEmployeeCnt());
                params.put("Details2[" + i + "].SEQ", mMaster.getDetails2().get(i).getSEQ());
                params.put("Details2[" + i + "].Order", mMaster.getDetails2().get(i).getOrder());
                params.put("Details2[" + i + "].ID", mMaster.getDetails2().get(i).getID());
            }
        }

        // Posts with a progress dialog. Only on success does it post a refresh event keyed by the
        // list fragment's simple class name and close the screen.
        new HttpUtils().withPostTitle("上传中…").postLoading(getActivity(), HttpContent.FGSanFangWaterloggingPointSave, params, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                EventBus.getDefault().post(new RefeshEventBus(FGSanFangWaterloggingPointFragment.class.getSimpleName()));
                finish();
            }
        });


    }

    /**
     * Form row holder; MyViewHolder_ViewBinding fills its fields.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Editable address, hidden in read-only mode in favour of ll_Address.
         */
        @BindView(R.id.Address)
        MemoEdit Address;
        @BindView(R.id.ll_Address)
        LabelEdit ll_Address;
        @BindView(R.id.DailyManager)
        TextEdit DailyManager;
        @BindView(R.id.BlockReason)
        MemoEdit BlockReason;
        @BindView(R.id.RenovationAdvise)
        MemoEdit RenovationAdvise;
        @BindView(R.id.InfluenceScope)
        MemoEdit InfluenceScope;
        @BindView(R.id.UnderThreatCnt)
        TextEdit UnderThreatCnt;
        @BindView(R.id.de_details)
        DetailEdit de_details;
        @BindView(R.id.EnterpriseUnderThreatCnt)
        TextEdit EnterpriseUnderThreatCnt;
        @BindView(R.id.de_details2)
        DetailEdit de_details2;
        @BindView(R.id.EvacuationRrouteMap)
        LabelFileEdit EvacuationRrouteMap;
        /**
         * Attachs previews pictures in read-only mode; ice_Attachs chooses up to four pictures
         * while editing, and only its value is saved.
         */
        @BindView(R.id.Attachs)
        ImagePreviewEdit Attachs;
        @BindView(R.id.ice_Attachs)
        ImageChooseEdit ice_Attachs;
        @BindView(R.id.MainPeople)
        TextEdit MainPeople;
        @BindView(R.id.MainPhone)
        TextEdit MainPhone;
        @BindView(R.id.btn_sign)
        Button btnSign;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Row holder shared by the person and unit lists; each list's onBindViewHolder gives the
     * fields its own labels.
     */
    public class ContractOrderDetailViewHolder extends RecyclerView.ViewHolder {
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
        /**
         * Only the unit list makes this visible, to show the business licence.
         */
        @BindView(R.id.Attachs)
        ImagePreviewEdit Attachs;
        @BindView(R.id.deletes)
        Button deletes;
        @BindView(R.id.btn_edit)
        Button btnEdit;

        public ContractOrderDetailViewHolder(View itemView) {
            super(itemView);
        }
    }
}
