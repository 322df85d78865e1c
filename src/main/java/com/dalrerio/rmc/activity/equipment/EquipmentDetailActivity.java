/*
 * Shows one equipment record loaded from the server and offers entry points for its QR code,
 * checks and photo-based check tasks. initView reads the record key from the intent, loadData
 * sends a request keyed by id or by equipment code, and the success callback fills the bound views
 * and attaches listeners that capture the returned model. Tapping or long-pressing the snapshot
 * image starts an image pick tagged "equipment"; the matching ImageChooseEvent uploads the files
 * and opens a check-task editor prefilled from the stored record. A return from the edit screen
 * with result 200 reloads the record.
 */
package com.dalrerio.rmc.activity.equipment;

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
import com.dalrerio.rmc.activity.CommonQRCodeActivity;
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
    @BindView(R.id.le_location)
    LabelEdit leLocation;
    @BindView(R.id.le_equipment_no)
    LabelEdit leEquipmentNo;
    @BindView(R.id.le_equipment_type)
    LabelEdit leEquipmentType;
    @BindView(R.id.tv_edit_date)
    TextView tvEditDate;
    @BindView(R.id.tv_edit_name)
    TextView tvEditName;
    @BindView(R.id.tv_equ_name)
    TextView tvEquName;
    @BindView(R.id.iv_snapshot)
    ImageView ivSnapshot;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrCode;
    @BindView(R.id.tv_use_org_name)
    TextView tvUseOrgName;
    @BindView(R.id.le_equ_status)
    LabelEdit leEquStatus;
    @BindView(R.id.le_specification_type)
    LabelEdit leSpecificationType;
    @BindView(R.id.le_equ_manager_name)
    LabelEdit leEquManagerName;
    @BindView(R.id.le_operate_org_name)
    LabelEdit leOperateOrgName;
    @BindView(R.id.le_buy_day)
    LabelEdit leBuyDay;
    @BindView(R.id.le_register_day)
    LabelEdit leRegisterDay;
    @BindView(R.id.le_stop_day)
    LabelEdit leStopDay;
    @BindView(R.id.le_made_business)
    LabelEdit leMadeBusiness;
    @BindView(R.id.le_is_need_check)
    LabelEdit leIsNeedCheck;
    @BindView(R.id.le_checkdate)
    LabelEdit leCheckDate;
    @BindView(R.id.le_nextdate)
    LabelEdit leNextCheckDate;
    @BindView(R.id.rl_refresh)
    RelativeLayout refresh;
    @BindView(R.id.no_networkview_view)
    TextView no_networkview_view;
    @BindView(R.id.TextError)
    TextView TextError;
    @BindView(R.id.no_networkview_view_image)
    ImageView no_networkview_view_image;
    /**
     * The three badge buttons below get their click handlers only inside a successful load, so
     * before the first response they do nothing.
     */
    @BindView(R.id.blv_temp_check)
    BadgerLayoutView blvTempCheck;
    @BindView(R.id.blv_plan_check)
    BadgerLayoutView blvPlanCheck;
    @BindView(R.id.blv_check_record)
    BadgerLayoutView blvCheckRecord;

    /**
     * Row list for the record's details, filled by an inline adapter in the success callback; it
     * sits inside ll_element_list, which is hidden when there are no details.
     */
    @BindView(R.id.le_attachs)
    MeasureListView lfeAttachs;

    /**
     * Last record returned by the server, set only in the success callback; it stays null until
     * the first successful load and is read by the edit button and the upload callback.
     */
    private EquipmentDetailBean equipmentDetailBean;

    /**
     * Static, so every instance shares one timestamp; onEvent accepts an image event only when
     * more than 500 ms have passed since this stamp, and initView resets it to the opening time.
     */
    private static Date mLastSnapshotDate;
    /**
     * Starts as the intent's "equipmentCode" and is replaced by the server's code after each load,
     * so reloads and the QR request use the server value.
     */
    private String mEquipmentCode;

    /**
     * Request code for the edit screen; onActivityResult reloads only when this code comes back
     * paired with RESULT_CODE, exactly 200.
     */
    private final static int REQUEST_CODE = 1;
    private final static int RESULT_CODE = 200;
    /**
     * Intent "id", defaulting to 0; any positive value makes the lookup use the id instead of the
     * equipment code.
     */
    private int mID;
    /**
     * Container for the detail rows, made visible only when the loaded record has a non-empty
     * details list.
     */
    @BindView(R.id.ll_element_list)
    LinearLayout ll_element_list;
    @Override
    protected void initView(View view) {
        super.initView(view);

        // Restarting the shared throttle stamp here means an image event within 500 ms of opening
        // this screen is ignored.
        mLastSnapshotDate = TimeUtil.getNowDate();
        mEquipmentCode = getIntent().getStringExtra("equipmentCode");
        mID = getIntent().getIntExtra("id", 0);
    }

    @Override
    protected void loadData() {
        // Also called from onActivityResult, so a reload uses whatever code the previous load
        // stored in mEquipmentCode.
        loadEquDetailInfo(mEquipmentCode);
    }

    @Override
    protected void initTitle() {
        // Only the value "MyList" adds the edit button; any other value, or none, leaves the title
        // bar without it.
        String type = getIntent().getStringExtra("type");

        setLeft();
        setTitle("设备详情");

        if (StringUtils.isEqual(type, "MyList")) {
            getTitleBar().setRightText("编辑", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // Passes the record from the most recent load to the edit screen, which is
                    // launched for a result so a save can trigger a reload.
                    bundle.putSerializable("data", equipmentDetailBean);
                    ActivityUtils.launchActivityForResult(getActivity(), EquipmentEditActivity.class, REQUEST_CODE, bundle);
                }
            });
        }

    }

    /**
     * 根据设备ID或设备编号加载设备详细信息
     */
    private void loadEquDetailInfo(String equipmentCode) {
        HttpParams params = new HttpParams();
        // The id takes precedence: with id 12 and code "E1" only id=12 is sent; with id 0 the
        // equipment code is sent instead.
        if (mID > 0) {
            params.put("id", mID);
        } else {
            params.put("equipmentCode", equipmentCode);
        }

        HttpUtils.getInstance().getLoading(getActivity(), HttpContent.GetEquEquipmentDetailEquipment, params, new JsonCallback<EquipmentDetailBean>() {
                    @Override
                    public void onSuccess(final EquipmentDetailBean model) {
                        // A null body skips all field filling and attaches no listeners.
                        if (model != null) {
                            // Stored so the edit button, later reloads and the upload callback all
                            // work from this response rather than the intent's values.
                            equipmentDetailBean = model;
                            mEquipmentCode = model.getEquipmentCode();
                            // When the formatted date comes back empty, the fallback text is shown
                            // instead of a blank field.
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
                            // Both check dates are shown only when the record needs checking,
                            // matching the yes/no value set further down.
                            leNextCheckDate.setVisibility(model.isNeedCheck() ? View.VISIBLE : View.GONE);
                            leCheckDate.setVisibility(model.isNeedCheck() ? View.VISIBLE : View.GONE);

                            leEquStatus.setValue(model.getEquStatusName());
                            // Each tap asks the server for a QR code address for the current code,
                            // passes the returned string through UrlUtils.combineUrl, and opens
                            // the QR screen with the equipment name as remarks.
                            ivQrCode.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    HttpParams params = new HttpParams();
                                    params.put("code", mEquipmentCode);
                                    HttpUtils.getInstance().get(getActivity(), HttpContent.EquEquipmentGetQrCodeUrl, params, new JsonCallback<String>() {
                                        @Override
                                        public void onSuccess(final String data) {
                                            String qrCodeUrl = UrlUtils.combineUrl(data);
                                            Bundle bundle = new Bundle();
                                            bundle.putString("qrCodeUrl", qrCodeUrl);
                                            bundle.putString("title", "设备二维码");
                                            bundle.putString("remarks", model.getEquipmentName());
                                            ActivityUtils.launchActivity(getActivity(), CommonQRCodeActivity.class, bundle);
                                        }
                                    });
                                }
                            });
                            // A tap opens the camera under the tag "equipment", the same tag
                            // onEvent filters on, so the captured images come back through that
                            // handler.
                            ivSnapshot.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ImageUtils.imageTakePicture(getActivity(), "equipment", true);
                                }
                            });
                            ivSnapshot.setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    // A long press lets the user choose up to 3 existing images
                                    // under the same tag. Returning true marks the event as
                                    // consumed, so no normal click fires afterwards.
                                    ImageUtils.imageMultiChoose(getActivity(), 3, "equipment");
                                    return true;
                                }
                            });
                            // The manager field takes two values, the display name and the user
                            // name, from the same record.
                            leEquManagerName.setValue(model.getEquManagerChnName(), model.getEquManagerUserName());
                            leBuyDay.setValue(StringUtils.emptyOrDefault(TimeUtil.dateFormat(model.getBuyDay()), "无"));
                            leRegisterDay.setValue(StringUtils.emptyOrDefault(TimeUtil.dateFormat(model.getRegisterDay()), "无"));
                            leStopDay.setValue(StringUtils.emptyOrDefault(TimeUtil.dateFormat(model.getStopDay()), "无"));
                            leMadeBusiness.setValue(model.getMadeBusiness());
                            leOperateOrgName.setValue(model.getOperateOrgName());
                            leIsNeedCheck.setValue(model.isNeedCheck() ? "是" : "否");

                            // A null or empty details list hides the whole section instead of
                            // showing an empty list.
                            if (model.getDetails() != null&& model.getDetails().size() != 0){
                                ll_element_list.setVisibility(View.VISIBLE);
                                // The adapter reads straight from the captured model; getItem and
                                // getItemId return fixed values, and getView picks each row's data
                                // by position.
                                lfeAttachs.setAdapter(new BaseAdapter() {
                                            @Override
                                            public int getCount() {
                                                // Repeats the null and size check so a missing list
                                                // gives zero rows rather than an exception.
                                                return model.getDetails() != null && model.getDetails().size() > 0 ? model.getDetails().size() : 0;
                                            }

                                            @Override
                                            public Object getItem(int position) {
                                                return null;
                                            }

                                            @Override
                                            public long getItemId(int position) {
                                                return 0;
                                            }

                                            @Override
                                            public View getView(int position, View convertView, ViewGroup parent) {
                                                final EquipmentDetailBean.OrgBean elementBean = model.getDetails().get(position);

                                                // Each call inflates a fresh row layout and fills
                                                // its three text views from the item at this
                                                // position.
                                                View view = getLayoutInflater().inflate(R.layout.item_chemical_element_log, null);
                                                TextView no = (TextView) view.findViewById(R.id.tv_no);
                                                TextView element = (TextView) view.findViewById(R.id.tv_element);
                                                TextView cas = (TextView) view.findViewById(R.id.tv_cas);

                                                // Row numbers start at 1: position 0 shows "1",
                                                // position 4 shows "5".
                                                no.setText(String.valueOf(position + 1));
                                                element.setText(elementBean.getResName());
                                                cas.setText(elementBean.getResType());

                                                // Tapping a row opens the resource detail screen
                                                // with that row's resource id.
                                                view.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        ActivityUtils.launchActivity(getActivity(), TrainingResCenterDetailActivity.class, "id", elementBean.getResID());
                                                    }
                                                });
                                                return view;
                                            }
                                        }
                                );
                            }else {
                                ll_element_list.setVisibility(View.GONE);
                            }
                        // Opens the check-task editor in add mode with this equipment as an
                        // assigned check area and origin type 3; unlike the photo path, it sets no
                        // attachments, company code or source type.
                        blvTempCheck.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("CheckAreaCode", model.getEquipmentCode());
                                bundle.putString("CheckAreaType", "Equipment");
                                bundle.putString("CheckArea", model.getCheckArea());
                                bundle.putBoolean("isAdd", true);
                                bundle.putBoolean("IsAssegndArea", true);
                                bundle.putInt("originType", 3);
                                ActivityUtils.launchActivity(getActivity(), DangerCheckTaskDetailEditActivity.class, bundle);
                            }
                        });
                        // The same equipment code is sent under both "equipmentCode" and
                        // "checkAreaCode", along with the area type and area text, to the template
                        // list.
                        blvPlanCheck.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                bundle.putString("equipmentCode", model.getEquipmentCode());

                                bundle.putString("checkAreaCode", model.getEquipmentCode());
                                bundle.putString("checkAreaType", "Equipment");
                                bundle.putString("checkArea", model.getCheckArea());
                                ActivityUtils.launchActivity(getActivity(), EquipmentTemplateListActivity.class, bundle);
                            }
                        });
                        // Opens the list of check tasks for this equipment as a check area of type
                        // "Equipment".
                        blvCheckRecord.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                bundle.putString("checkAreaCode", model.getEquipmentCode());
                                bundle.putString("checkAreaType", "Equipment");
                                ActivityUtils.launchActivity(getActivity(), DangerCheckAreaCheckTaskListActivity.class, bundle);
                            }
                        });
                        }
                    }

                    @Override
                    public void onError(Response<EquipmentDetailBean> response) {
                        // The null check skips the error view when the bound fields have already
                        // been cleared by unbind, for example when the response arrives after the
                        // screen is gone.
                        if (refresh != null) {
                            int code = response.code();
                            initErrorView(code, response.getException(), refresh, no_networkview_view, TextError, no_networkview_view_image);
                        }
                    }
                }

        );
    }

    /**
     * Reacts to image results from the camera or the multi-picker; getTag is read statically from
     * the event class, not from this event, and only "equipment" is handled.
     */
    @Subscribe
    public void onEvent(ImageChooseEvent event) {
        if (StringUtils.isEqual(ImageChooseEvent.getTag(), "equipment")) {
            Date now = TimeUtil.getNowDate();
            // The gap must exceed 500 ms: with the stamp at 1000 ms, events at 1300 ms and 1500 ms
            // are ignored, one at 1501 ms is accepted and becomes the new stamp.
            if (now.getTime() - mLastSnapshotDate.getTime() > 500) {
                mLastSnapshotDate = now;
                List<File> files = ImageUtils.transImageToFile(getActivity(), event.getImages());
                // Uploads the chosen images with no extra parameters; the editor opens only when
                // the server returns at least one attachment, and an empty list does nothing.
                HttpUtils.getInstance().postLoading(getActivity(), HttpContent.UploadFiles, null, files, new JsonCallback<List<AttachmentBean>>() {
                    @Override
                    public void onSuccess(List<AttachmentBean> list) {
                        if (list.size() > 0) {
                            Bundle bundle = new Bundle();

                            bundle.putBoolean("isAdd", true);
                            bundle.putInt("originType", 3);
                            // Relies on equipmentDetailBean having been set by a successful load,
                            // since every prefilled value is read from it.
                            bundle.putString("CheckAreaCode", equipmentDetailBean.getEquipmentCode());
                            bundle.putString("CheckAreaType", "Equipment");
                            // The area text is built as name(org-number); for a name "Pump", org
                            // "Ops" and number "P-01" it reads "Pump(Ops-P-01)".
                            bundle.putString("CheckArea", String.format("%s(%s-%s)", equipmentDetailBean.getEquipmentName(), StringUtils.emptyOrDefault(equipmentDetailBean.getOperateOrgName()), StringUtils.emptyOrDefault(equipmentDetailBean.getEquipmentNo())));
                            bundle.putBoolean("IsAssegndArea", true);
                            // The uploaded attachments travel as one joined string built by
                            // ImageUtils.joinAttachments.
                            bundle.putString("attachs", ImageUtils.joinAttachments(list));
                            bundle.putString("CompanyCode", equipmentDetailBean.getCompanyCode());
                            // This path also sends the company code and the source type
                            // "EntrustedCheck", which the temporary check button does not.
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
        // Both codes must match; any other request code or a result other than 200 leaves the
        // shown data unchanged.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_CODE) {
            loadData();
        }
    }

    @Override
    protected int getViewLayout() {
        // Layout that holds every view id bound in the ViewBinding class.
        return R.layout.activity_equ_detail;
    }
}
