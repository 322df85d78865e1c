/*
 * Shows the details of one piece of equipment and links to its check-related screens. The screen
 * is opened with either an "id" or an "equipmentCode" extra; loadData requests the detail once,
 * and the success callback fills the labels and the element list and wires the QR code, snapshot
 * and check-entry click handlers. Images chosen through the snapshot view come back through
 * onEvent, are uploaded, and then open a new check task carrying the attachments. When the edit
 * screen returns the expected result code, the detail is loaded again.
 */
package com.dalrerio.rmc.activity.equipment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.ImageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.commons.UrlUtils;
import com.dalrerio.library.entities.AttachmentBean;
import com.dalrerio.library.events.ImageChooseEvent;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.MeasureListView;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.danger.DangerCheckAreaCheckTaskListActivity;
import com.dalrerio.rmc.activity.danger.DangerCheckTaskDetailEditActivity;
import com.dalrerio.rmc.entity.EquipmentDetailBean;
import com.dalrerio.rmc.home.functioncenter.training.activity.TrainingResCenterDetailActivity;
import com.dalrerio.rmc.widget.BadgerLayoutView;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;

public class EquipmentDetailActivity extends BaseActivity {

    /**
     * Time of the last image event that was accepted; onEvent compares against it to drop events
     * arriving within 500 ms. Being static, it is shared by every instance of this activity.
     */
    private static Date mLastSnapshotDate;
    /**
     * Result code the edit screen must return for onActivityResult to reload the detail; any other
     * code leaves the screen unchanged.
     */
    private static final int RESULT_CODE = 200;
    /**
     * Request code used when launching the edit screen, checked again in onActivityResult.
     */
    private static final int REQUEST_CODE = 1;

    @BindView(R.id.tv_edit_name)
    TextView tvEditName;
    @BindView(R.id.tv_use_org_name)
    TextView tvUseOrgName;
    @BindView(R.id.tv_edit_date)
    TextView tvEditDate;
    @BindView(R.id.tv_equ_name)
    TextView tvEquName;
    @BindView(R.id.le_equipment_type)
    LabelEdit leEquipmentType;
    @BindView(R.id.le_specification_type)
    LabelEdit leSpecificationType;
    @BindView(R.id.le_equ_manager_name)
    LabelEdit leEquManagerName;
    @BindView(R.id.le_equipment_no)
    LabelEdit leEquipmentNo;
    @BindView(R.id.le_location)
    LabelEdit leLocation;
    @BindView(R.id.le_equ_status)
    LabelEdit leEquStatus;
    @BindView(R.id.le_buy_day)
    LabelEdit leBuyDay;
    @BindView(R.id.le_register_day)
    LabelEdit leRegisterDay;
    @BindView(R.id.le_stop_day)
    LabelEdit leStopDay;
    @BindView(R.id.le_made_business)
    LabelEdit leMadeBusiness;
    @BindView(R.id.le_operate_org_name)
    LabelEdit leOperateOrgName;
    @BindView(R.id.le_checkdate)
    LabelEdit leCheckDate;
    @BindView(R.id.le_nextdate)
    LabelEdit leNextCheckDate;
    @BindView(R.id.le_is_need_check)
    LabelEdit leIsNeedCheck;

    @BindView(R.id.le_attachs)
    MeasureListView lfeAttachs;

    @BindView(R.id.blv_plan_check)
    BadgerLayoutView blvPlanCheck;
    @BindView(R.id.blv_check_record)
    BadgerLayoutView blvCheckRecord;
    @BindView(R.id.blv_temp_check)
    BadgerLayoutView blvTempCheck;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrCode;
    @BindView(R.id.iv_snapshot)
    ImageView ivSnapshot;
    @BindView(R.id.ll_element_list)
    LinearLayout ll_element_list;

    @BindView(R.id.rl_refresh)
    RelativeLayout refresh;
    @BindView(R.id.no_networkview_view)
    TextView no_networkview_view;
    @BindView(R.id.TextError)
    TextView TextError;
    @BindView(R.id.no_networkview_view_image)
    ImageView no_networkview_view_image;

    /**
     * Set from the intent and then overwritten with the code from each successful load, so the QR
     * lookup and later reloads use the server's value.
     */
    private String mEquipmentCode;
    /**
     * Stays 0 when the intent has no "id" extra, which makes loadEquDetailInfo look the equipment
     * up by code.
     */
    private int mID;

    /**
     * Null until the first successful load; the edit button and the upload callback in onEvent
     * read it from here.
     */
    private EquipmentDetailBean equipmentDetailBean;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Starting the debounce clock at creation means an image event within 500 ms of opening
        // the screen is ignored.
        mLastSnapshotDate = TimeUtil.getNowDate();
        mEquipmentCode = getIntent().getStringExtra("equipmentCode");
        mID = getIntent().getIntExtra("id",0);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_equ_detail;
    }

    @Override
    protected void loadData() {
        loadEquDetailInfo(mEquipmentCode);
    }

    @Override
    protected void initTitle() {
        // The edit action is offered only when the caller passed type "MyList"; other callers get
        // a read-only title bar.
        String type = getIntent().getStringExtra("type");
        setLeft();
        setTitle("设备详情");


        if (StringUtils.isEqual(type, "MyList")) {
            getTitleBar().setRightText("编辑", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // Passes whatever bean the most recent successful load stored, so the edit
                    // screen receives the data currently displayed.
                    bundle.putSerializable("data", equipmentDetailBean);
                    ActivityUtils.launchActivityForResult(getActivity(), EquipmentEditActivity.class, REQUEST_CODE, bundle);
                }
            });
        }
    }

    /**
     * 加载设备详细信息
     *
     * @param equipmentCode 设备Code
     */
    private void loadEquDetailInfo(String equipmentCode) {
        HttpParams params = new HttpParams();
        // A positive id takes precedence over the code: with id 42 only "id" is sent, and with the
        // default 0 only "equipmentCode" is sent.
        if(mID>0){
            params.put("id", mID);
        }else {
            params.put("equipmentCode", equipmentCode);
        }
        // The success callback fills the views and wires the click handlers from the returned
        // model; the error callback shows the error view with the HTTP code.
        HttpUtils.getInstance().getLoading(getActivity(), HttpContent.GetEquEquipmentDetailEquipment, params, new JsonCallback<EquipmentDetailBean>() {
            @Override
            public void onSuccess(final EquipmentDetailBean model) {
                if (model != null) {
                    equipmentDetailBean = model;
                    // Refreshing the code here lets a screen opened by id still ask for the QR
                    // code by equipment code.
                    mEquipmentCode = model.getEquipmentCode();
                    // Empty values fall back to "无" so the header never shows a blank date or
                    // name.
                    tvEditDate.setText(StringUtils.emptyOrDefault(TimeUtil.dateFormat(model.getEditDate()), "无"));
                    tvUseOrgName.setText(String.format("使用部门：%s", StringUtils.emptyOrDefault(model.getOperateOrgName(), "无")));
                    tvEditName.setText(StringUtils.emptyOrDefault(model.getEditChnName(), "无"));
                    tvEquName.setText(model.getEquipmentName());
                    leEquipmentNo.setValue(model.getEquipmentNo());
                    leEquipmentType.setValue(model.getEquipmentTypeName());
                    leSpecificationType.setValue(model.getSpecificationType());
                    leLocation.setValue(model.getLocation());
                    leEquStatus.setValue(model.getEquStatusName());
                    leCheckDate.setValue(TimeUtil.dateFormat(model.getCheckDay()));
                    leNextCheckDate.setValue(TimeUtil.dateFormat(model.getNextCheckDay()));
                    // Both check-date rows are hidden when the equipment does not need checking,
                    // while leIsNeedCheck still shows "否".
                    leNextCheckDate.setVisibility(model.isNeedCheck() ? View.VISIBLE : View.GONE);
                    leCheckDate.setVisibility(model.isNeedCheck() ? View.VISIBLE : View.GONE);
                    leEquStatus.setValue(model.getEquStatusName());

                    ivQrCode.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HttpParams params = new HttpParams();
                            params.put("code", mEquipmentCode);
                            // The QR image URL comes from the server by equipment code and is made
                            // absolute with UrlUtils.combineUrl.
                            HttpUtils.getInstance().get(getActivity(), HttpContent.EquEquipmentGetQrCodeUrl, params, new JsonCallback<String>() {
                                @Override
                                public void onSuccess(String data) {
                                    String qRCodeUrl = UrlUtils.combineUrl(data);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("qrCodeUrl", qRCodeUrl);
                                    bundle.putString("title", "设备二维码");
                                    bundle.putString("remarks", model.getEquipmentName());
                                }
                            });
                        }
                    });
                    ivSnapshot.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The picture is tagged "equipment", the same tag onEvent checks
                            // before it uploads anything.
                            ImageUtils.imageTakePicture(getActivity(), "equipment", true);
                        }
                    });
                    ivSnapshot.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            // Long press opens the gallery for up to 3 images under the same
                            // "equipment" tag. It returns true, so the event is reported as
                            // consumed and the normal click does not follow.
                            ImageUtils.imageMultiChoose(getActivity(), 3, "equipment");
                            return true;
                        }
                    });

                    // The manager row gets both the display name and the user name of the manager.
                    leEquManagerName.setValue(model.getEquManagerChnName(), model.getEquManagerUserName());
                    leBuyDay.setValue(StringUtils.emptyOrDefault(TimeUtil.dateFormat(model.getBuyDay()), "无"));
                    leRegisterDay.setValue(StringUtils.emptyOrDefault(TimeUtil.dateFormat(model.getRegisterDay()), "无"));
                    leStopDay.setValue(StringUtils.emptyOrDefault(TimeUtil.dateFormat(model.getStopDay()), "无"));
                    leMadeBusiness.setValue(model.getMadeBusiness());
                    leOperateOrgName.setValue(model.getOperateOrgName());
                    leIsNeedCheck.setValue(model.isNeedCheck() ? "是" : "否");
                    // The element section is hidden for a null or empty list; otherwise the list
                    // is filled from the model's details.
                    if (model.getDetails() == null || model.getDetails().size() == 0) {
                        ll_element_list.setVisibility(View.GONE);
                    } else {
                        ll_element_list.setVisibility(View.VISIBLE);
                        lfeAttachs.setAdapter(new BaseAdapter() {
                            @Override
                            public int getCount() {
                                // Reports 0 rows for a null or empty detail list, so getView is
                                // never asked for an index the list lacks.
                                return model.getDetails() != null && model.getDetails().size() > 0 ? model.getDetails().size() : 0;
                            }

                            @Override
                            public Object getItem(int i) {
                                return null;
                            }

                            @Override
                            public long getItemId(int i) {
                                return 0;
                            }

                            @Override
                            public View getView(int i, View view, ViewGroup viewGroup) {
                                // Each row reads the detail at the same position, so the row order
                                // follows the server's list.
                                final EquipmentDetailBean.OrgBean elementBean = model.getDetails().get(i);
                                //绑定布局
                                view = getLayoutInflater().inflate(R.layout.item_chemical_element_log, null);
                                //创建子View控件对象
                                TextView tvNo = (TextView) view.findViewById(R.id.tv_no);
                                TextView tvElement = (TextView) view.findViewById(R.id.tv_element);
                                TextView tvCas = (TextView) view.findViewById(R.id.tv_cas);

                                //解析数据
                                tvNo.setText(String.valueOf(i + 1));
                                tvElement.setText(elementBean.getResName());
                                tvCas.setText(elementBean.getResType());
                                view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Tapping a row opens the training resource detail for
                                        // that element's resource id.
                                        ActivityUtils.launchActivity(getActivity(), TrainingResCenterDetailActivity.class, "id", elementBean.getResID());
                                    }
                                });
                                return view;
                            }
                        });
                    }
                }
                // These three entries are wired only when the response carries a model, since
                // their handlers dereference model when tapped.
                if (model == null) {
                    return;
                }
                blvTempCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // The temporary check task is created against this equipment as an
                        // assigned area, using the same keys the upload flow in onEvent passes.
                        bundle.putString("CheckAreaCode", model.getEquipmentCode());
                        bundle.putString("CheckAreaType", "Equipment");
                        bundle.putString("CheckArea", model.getCheckArea());
                        bundle.putBoolean("isAdd", true);
                        bundle.putBoolean("IsAssegndArea", true);
                        bundle.putInt("originType", 3);
                        ActivityUtils.launchActivity(getActivity(), DangerCheckTaskDetailEditActivity.class, bundle);
                    }
                });
                blvPlanCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // The equipment code is sent both as the equipment code and as the
                        // check-area code for the template list.
                        bundle.putString("equipmentCode", model.getEquipmentCode());
                        bundle.putString("checkAreaCode", model.getEquipmentCode());
                        bundle.putString("checkAreaType", "Equipment");
                        bundle.putString("checkArea", model.getCheckArea());
                        ActivityUtils.launchActivity(getActivity(), EquipmentTemplateListActivity.class, bundle);
                    }
                });
                blvCheckRecord.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // The record list is filtered by this equipment as the check area.
                        bundle.putString("checkAreaCode", model.getEquipmentCode());
                        bundle.putString("checkAreaType", "Equipment");
                        ActivityUtils.launchActivity(getActivity(), DangerCheckAreaCheckTaskListActivity.class, bundle);
                    }
                });
            }

            @Override
            public void onError(Response<EquipmentDetailBean> response) {
                // The error view is drawn only while the bound refresh layout exists; the HTTP
                // code and exception are passed to initErrorView to pick what to show.
                if (refresh != null) {
                    int httpCode = response.code();
                    initErrorView(httpCode, response.getException(), refresh, no_networkview_view, TextError, no_networkview_view_image);
                }
            }
        });
    }

    @Subscribe
    public void onEvent(ImageChooseEvent event) {
        // The tag is read from ImageChooseEvent itself rather than from the event instance, and
        // only "equipment" events are handled.
        if (StringUtils.isEqual(ImageChooseEvent.getTag(), "equipment")) {
            final Date nowDate = TimeUtil.getNowDate();
            // Debounce: with the last accepted event at 1000 ms, one at 1300 ms differs by 300 and
            // is dropped, while one at 1600 ms differs by 600 and is handled and becomes the new
            // reference.
            if (nowDate.getTime() - mLastSnapshotDate.getTime() > 500) {
                mLastSnapshotDate = nowDate;
                // The chosen images become files and go out in a single upload with no extra
                // parameters.
                List<File> files = ImageUtils.transImageToFile(getActivity(), event.getImages());
                HttpUtils.getInstance().postLoading(getActivity(), HttpContent.UploadFiles, null, files, new JsonCallback<List<AttachmentBean>>() {
                    @Override
                    public void onSuccess(List<AttachmentBean> attachmentBeans) {
                        // A check task is opened only when the server returned at least one
                        // attachment; an empty result does nothing.
                        if (attachmentBeans.size() > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isAdd", true);
                            bundle.putInt("originType", 3);
                            bundle.putString("CheckAreaCode", equipmentDetailBean.getEquipmentCode());
                            bundle.putString("CheckAreaType", "Equipment");
                            // Builds the area label as "name(org-no)", for example
                            // "Pump(Workshop-P01)" for equipment Pump in Workshop with number P01.
                            bundle.putString("CheckArea", String.format("%s(%s-%s)", equipmentDetailBean.getEquipmentName(),
                                    StringUtils.emptyOrDefault(equipmentDetailBean.getOperateOrgName()),
                                    StringUtils.emptyOrDefault(equipmentDetailBean.getEquipmentNo())));
                            bundle.putBoolean("IsAssegndArea", true);
                            // All uploaded attachments are joined into one string so they fit in a
                            // single bundle extra.
                            bundle.putString("attachs", ImageUtils.joinAttachments(attachmentBeans));
                            bundle.putString("CompanyCode", equipmentDetailBean.getCompanyCode());
                            bundle.putString("sourceType", "EntrustedCheck");
                            ActivityUtils.launchActivity(getActivity(), DangerCheckTaskDetailEditActivity.class, bundle);
                        }
                    }
                });
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reload needs both codes to match; backing out of the edit screen with another result
        // keeps the current data.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_CODE) {
                // loadData sends the current mID if it is positive and otherwise the code stored
                // by the last successful load.
                loadData();
            }
        }
    }
}
