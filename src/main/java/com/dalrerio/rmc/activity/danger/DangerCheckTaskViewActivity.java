/*
 * Shows the details of one danger check task and lets the user act on it. The task is loaded from
 * HttpContent.DangerCheckTaskBrowse with the intent's id, through the PageListSupport given to
 * BaseMasterActivity. Its fields, its template list and its action buttons are bound into a single
 * MyViewHolder. Taps on templates and buttons open other screens with bundles built from the task.
 * Ending a task asks for confirmation, posts to DangerCheckTaskEnd, reloads and broadcasts
 * EventBus events. A title-bar scan button, a photo-count result and several EventBus subscribers
 * feed back into the inherited mMaster record and into loadData.
 */
package com.dalrerio.rmc.activity.danger;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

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
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.DangerCheckTaskTemplateBean;
import com.dalrerio.rmc.entity.IdBean;
import com.dalrerio.rmc.home.projectmanage.projectarrange.entity.DangerCheckTaskBean;
import com.dalrerio.rmc.home.projectmanage.projectarrange.fragment.DangerCheckTaskFragment;
import com.dalrerio.rmc.widget.SignEdit;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.client.android.CaptureActivity2;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.CaptureUtils;
import ygfx.content.HttpContent;
import ygfx.event.CompanyRiskPointEvent;
import ygfx.event.DangerCheckTaskEditEvent;
import ygfx.event.DangerHiddenDangerOperateEvent;
import ygfx.event.RefeshEventBus;

//危险源检查任务(查看)
public class DangerCheckTaskViewActivity
        extends BaseMasterActivity<DangerCheckTaskBean, DangerCheckTaskViewActivity.MyViewHolder> {
    /**
     * Request code passed with the camera permission request made from the scan button.
     */
    private static final int CAMERA_PERMISSION = 110;
    /**
     * Request code for the scene photo screen; onActivityResult handles its result only when the
     * result code also equals RESULT_CODE.
     */
    private static final int REQUEST_CODE = 1;
    /**
     * Custom result code (200), distinct from Activity.RESULT_OK, so the photo branch runs only
     * when the photo screen returns exactly this value.
     */
    private static final int RESULT_CODE = 200;
    /**
     * Request code for the QR scanner; its result is handled only together with
     * Activity.RESULT_OK.
     */
    private static final int SCAN_REQUEST_CODE = 100;
    /**
     * Container returned by setRightImg for the scan icon; binding hides it when the task status
     * is 20.
     */
    LinearLayout linearLayout;
    /**
     * Holder from the most recent bind. The end-task success callback uses it to change the
     * signature and end-button visibility immediately.
     */
    MyViewHolder mMasterHolder;
    /**
     * Task id from the "id" extra, 0 when absent. It is sent as the "id" parameter of every load
     * request.
     */
    private int mID;

    private String mCompanyCode;

    /**
     * Sets up the scan button, reads the intent extras and supplies the data type, URL, request
     * parameters, layout and binding logic for the inherited list support.
     */
    @Override
    protected void initView(View view) {
        super.initView(view);

        linearLayout = getTitleBar().setRightImg(R.drawable.icon_scan, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Runtime permission checks apply only above API 22; on older versions the scanner
               // is started at once.
               if (android.os.Build.VERSION.SDK_INT > 22) {
                   // When the camera is not granted, this branch only requests the permission with
                   // CAMERA_PERMISSION and does not call startScanActivity.
                   if (ContextCompat.checkSelfPermission(getActivity(),
                           Manifest.permission.CAMERA)
                           != PackageManager.PERMISSION_GRANTED) {
                       //申请相机权限
                       ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA},
                               CAMERA_PERMISSION);

                   } else {

                       startScanActivity();
                   }
               } else {
                   startScanActivity();
               }

            }
        });
        mID = getIntent().getIntExtra("id", 0);
        mCompanyCode = getIntent().getStringExtra("CompanyCode");
        setTitle("检查任务详情");
        // The support object tells the base class how to parse the response, where to load it
        // from, which extra parameters to send and how to fill the holder.
        setSupport(new PageListSupport<DangerCheckTaskBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // An anonymous TypeToken subclass keeps the full generic type
                // PageBean<DangerCheckTaskBean>, which type erasure would otherwise lose, so Gson
                // can build the right bean.
                return new TypeToken<PageBean<DangerCheckTaskBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {

                return HttpContent.DangerCheckTaskBrowse;
            }

            @SuppressLint("ResourceAsColor")
            @Override
            public void onBindViewHolder(MyViewHolder holder, DangerCheckTaskBean bean, int position) {
                // Stored so that finishCheckTask's success callback can reach this holder's views.
                mMasterHolder = holder;
                // Null-checked because setRightImg's return value is not guaranteed here; the scan
                // icon is hidden for status 20 and shown for any other status.
                if (linearLayout != null)
                    linearLayout.setVisibility(bean.getStatus() == 20 ? View.GONE : View.VISIBLE);
                // Titles and the 100 title width are applied again on every bind.
                holder.leCheckPlanName.showArrow().setTitle("来源计划").setTitleWidth(100);
                holder.leCheckRequirement.setTitle("检查要求").setTitleWidth(100);
                holder.leCheckType.setTitle("检查类型").setTitleWidth(100);
                holder.leHiddendangerarea.setTitle("检查区域").setTitleWidth(100);
                holder.leCreateChnName.setTitle("任务发起人").setTitleWidth(100);
                holder.leCreateDate.setTitle("任务发起时间").setTitleWidth(100);
                holder.leTime.setTitle("检查时间段").setTitleWidth(100);
                holder.leCheckUser.setTitle("检查人").setTitleWidth(100);
                holder.leCheckCnt.setTitle("检查记录").setTitleWidth(100);
                holder.leTaskPhotos.setTitle("检查现场照片").setTitleWidth(100);

                // Example: photoCnt 3 gives "已上传3张检查现场照片"; 0 gives the not-uploaded text.
                holder.leTaskPhotos.setValue(bean.getPhotoCnt() == 0 ? "未上传检查现场照片"
                        : "已上传" + bean.getPhotoCnt() + "张检查现场照片");

                // The photo row appears only when the task status is 10 or higher.
                holder.leTaskPhotos.setVisibility(bean.getStatus() >= 10 ? View.VISIBLE : View.GONE);

                // Displayed values come from the inherited mMaster record, while status checks and
                // most click handlers read the bound bean.
                holder.tvCheckTaskName.setText(mMaster.getCheckTaskName());
                holder.leCheckPlanName.setValue(mMaster.getCheckPlanName());
                // The source-plan row is shown only when the record has a non-blank CPCode.
                holder.leCheckPlanName.setVisibility(StringUtils.isNullOrWhiteSpace(mMaster.getCPCode()) ? View.GONE : View.VISIBLE);
                holder.leHiddendangerarea.setValue(StringUtils.emptyOrDefault(mMaster.getCheckArea(), "无"));
                // The area row is hidden whenever the check area is null or whitespace.
                holder.leHiddendangerarea.setVisibility(StringUtils.isNullOrWhiteSpace(mMaster.getCheckArea()) ? View.GONE : View.VISIBLE);
                // Custom types display the stored value minus its prefix; for example
                // "Custom-Fire" is shown as "Fire".
                if (mMaster.getCheckType().contains("Custom")) {
                    holder.leCheckType.setValue(mMaster.getCheckType().replace("Custom-", ""));
                } else {
                    // For the ZCLX0002 type with a non-blank item type name, that name is appended
                    // in parentheses. For example, type name "A" and item "B" show "A(B)";
                    // otherwise only the type name is shown.
                    String itemTypeName = StringUtils.isEqual(mMaster.getCheckType(), "ZCLX0002") && !StringUtils.isNullOrWhiteSpace(mMaster.getItemTypeName())
                            ? mMaster.getCheckTypeName() + String.format("(%s)", mMaster.getItemTypeName()) : mMaster.getCheckTypeName();
                    holder.leCheckType.setValue(itemTypeName);
                }
                holder.leCreateChnName.setValue(mMaster.getCreateChnName());
                holder.leCreateDate.setValue(TimeUtil.dateMinuteFormat(mMaster.getCreateDate()));
                holder.leCheckRequirement.setValue(StringUtils.emptyOrDefault(mMaster.getCheckRequirement(), "暂无检查要求"));
                holder.leCheckUser.setValue(mMaster.getCheckNames());
                // Start and end dates are formatted as one range joined by "至".
                holder.leTime.setValue(TimeUtil.dateMiniteRangeFormat(mMaster.getStartDate(), mMaster.getEndDate(), "至"));
                // Example: 2 hidden dangers and 5 checks give "隐患：2 / 检查：5". The %d slot requires
                // getHiddenDangerCnt to return an integral value, or String.format throws.
                holder.leCheckCnt.setValue(String.format("隐患：%d / 检查：%s", mMaster.getHiddenDangerCnt(), mMaster.getCheckCnt()));
                // Both button groups are driven by the server flags isAllowOperate and isAllowEnd
                // rather than by the status.
                holder.llBtn.setVisibility(mMaster.isAllowOperate() ? View.VISIBLE : View.GONE);
                holder.llBtn2.setVisibility(mMaster.isAllowEnd() ? View.VISIBLE : View.GONE);
                holder.seName.setTitle("签名").setValue(mMaster.getSignAttachs());
                // The signature appears only when signature attachments are non-blank and the
                // status is 20.
                holder.seName.setVisibility(!StringUtils.isNullOrWhiteSpace(mMaster.getSignAttachs()) && mMaster.getStatus() == 20 ? View.VISIBLE : View.GONE);
                // The arrow and click handler on the check-record row are attached only for status
                // 10 or higher.
                if (bean.getStatus() >= 10) {
                    holder.leCheckCnt.showArrow();
                    holder.leCheckCnt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("ctCode", bean.getCTCode());
                            bundle.putString("CompanyCode", bean.getEnterpriseCode());
                        }
                    });
                }

                // The template section is shown only for a non-null, non-empty template list.
                holder.mLlTemplates.setVisibility(mMaster.getTemplates() != null && mMaster.getTemplates().size() > 0 ? View.VISIBLE : View.GONE);
                // A new adapter is set on every bind. Its methods read mMaster.getTemplates() when
                // called, so rows reflect the record current at that moment.
                holder.mLvTempaltes.setAdapter(new BaseAdapter() {
                    @Override
                    public int getCount() {
                        // A null list yields 0, so getView is never asked to index into a null
                        // list.
                        return mMaster.getTemplates() != null && mMaster.getTemplates().size() > 0 ? mMaster.getTemplates().size() : 0;
                    }

                    @Override
                    public Object getItem(int position) {
                        // getItem and getItemId return placeholders; getView reads the template
                        // list directly by position.
                        return null;
                    }

                    @Override
                    public long getItemId(int position) {
                        return 0;
                    }

                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        final DangerCheckTaskTemplateBean templateBean = mMaster.getTemplates().get(position);
                        // A new row view is inflated on each call and convertView is not used.
                        View view = getLayoutInflater().inflate(R.layout.item_danger_checktask_detail_template, null);
                        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                        TextView tvStatus = (TextView) view.findViewById(R.id.tv_status);
                        ImageView ivArrow = (ImageView) view.findViewById(R.id.iv_arrow);

                        // Numbering is 1-based: position 0 with name "X" shows "1、X".
                        tvTitle.setText(String.format("%d、%s", (position + 1), templateBean.getTName()));

                        ivArrow.setVisibility(View.GONE);
                        // Status mapping: -1 is gray "未开始", 0 and 5 are blue "未完成", and 10 or
                        // higher is gray "已完成". Any other value keeps the layout's default text
                        // and colors.
                        if (templateBean.getStatus() == -1) {
                            tvStatus.setText("未开始");
                            tvTitle.setTextColor(getResources().getColor(R.color.color_7f));
                            tvStatus.setBackground(getResources().getDrawable(R.drawable.style_btn_gray2));
                        } else if (templateBean.getStatus() == 0) {
                            tvStatus.setText("未完成");
                            tvTitle.setTextColor(getResources().getColor(R.color.blank));
                            tvStatus.setBackground(getResources().getDrawable(R.drawable.style_btn_blue));
                        } else if (templateBean.getStatus() == 5) {
                            tvStatus.setText("未完成");
                            tvTitle.setTextColor(getResources().getColor(R.color.blank));
                            tvStatus.setBackground(getResources().getDrawable(R.drawable.style_btn_blue));
                        } else if (templateBean.getStatus() >= 10) {
                            tvStatus.setText("已完成");
                            tvTitle.setTextColor(getResources().getColor(R.color.color_7f));
                            tvStatus.setBackground(getResources().getDrawable(R.drawable.style_btn_gray2));
                        }

                        // Branch order matters: 10 or higher is tested first, then -1, then 0 or
                        // higher. For example, status 5 opens DangerCheckTemplateDetailActivity,
                        // status 12 opens the read-only detail, and values below -1 do nothing.
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (templateBean.getStatus() >= 10) {//已完成（查看）
                                    Bundle bundle = new Bundle();
                                    bundle.putString("tCode", templateBean.getTCode());
                                    bundle.putString("tRand", templateBean.getTRand());
                                    ActivityUtils.launchActivity(getActivity(), DangerTemplateCheckDetailActivity.class, bundle);
                                } else if (templateBean.getStatus() == -1) {//未开始(查看)
                                    Bundle bundle = new Bundle();
                                    bundle.putString("tCode", templateBean.getTCode());
                                    bundle.putString("tRand", templateBean.getTRand());
                                    bundle.putBoolean("BoolStr",true);
                                    ActivityUtils.launchActivity(getActivity(), DangerTemplateCheckDetailActivity.class, bundle);
                                } else if (templateBean.getStatus() >= 0) {//未完成(选择检查)
                                    Bundle bundle = new Bundle();
                                    bundle.putString("ctCode", bean.getCTCode());
                                    bundle.putString("tCode", templateBean.getTCode());
                                    bundle.putString("tRand", templateBean.getTRand());
                                    // Both flags depend on the task status, not the template
                                    // status. A task at status 10 sends check=false and
                                    // isSnapShot=true; any other task status sends the reverse.
                                    bundle.putBoolean("check", bean.getStatus() != 10);//检查状态
                                    bundle.putBoolean("isSnapShot", bean.getStatus() == 10);//快照状态
                                    bundle.putBoolean("isFromTaskDetail", true);
                                    bundle.putString("CompanyCode", bean.getEnterpriseCode());
                                    // The task's area name, code and type are passed with
                                    // isAssignedArea fixed to true, so the template screen
                                    // receives the task's area.
                                    bundle.putString("checkArea",bean.getCheckArea());
                                    bundle.putString("checkAreaCode",bean.getCheckAreaCode());
                                    bundle.putString("checkAreaType",bean.getCheckAreaType());
                                    bundle.putBoolean("isAssignedArea",true);//是否已指定区域
                                    ActivityUtils.launchActivity(getActivity(), DangerCheckTemplateDetailActivity.class, bundle);
                                }
                            }
                        });

                        return view;
                    }
                });
                // Opens the lawgist object list for this task's CTCode and enterprise code.
                holder.btnLawgistAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("ctCode", mMaster.getCTCode());
                        bundle.putString("CompanyCode", mMaster.getEnterpriseCode());
                        ActivityUtils.launchActivity(getActivity(), DangerLawgistObjectListActivity.class, bundle);
                    }
                });
                // Opens the hidden-danger editor in add mode, with originType 3 marking the
                // snapshot source.
                holder.btnSnapshotAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("ctCode", mMaster.getCTCode());
                        bundle.putBoolean("isAdd", true);
                        bundle.putInt("originType", 3);//来源，快照添加隐患
                        bundle.putString("CompanyCode", mMaster.getEnterpriseCode());
                        ActivityUtils.launchActivity(getActivity(), DangerCheckTaskDetailEditActivity.class, bundle);
                    }
                });
                // Opens the template list so templates can be added to this task's CTCode.
                holder.btnTemplateAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("ctCode", mMaster.getCTCode());
                        bundle.putString("CompanyCode", mMaster.getEnterpriseCode());
                        ActivityUtils.launchActivity(getActivity(), DangerCheckTaskTemplateListActivity.class, bundle);
                    }
                });

                holder.leCheckPlanName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", bean.getCpID());
                        bundle.putString("origin", "originPlan");
                    }
                });
                // Ending goes through a confirmation dialog in finishCheckTask rather than posting
                // directly.
                holder.btnEnd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finishCheckTask(bean);
                    }
                });

                // Started for a result with REQUEST_CODE, so onActivityResult can update the photo
                // counts when this screen returns.
                holder.leTaskPhotos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("ctCode",bean.getCTCode());
                        ActivityUtils.launchActivityForResult(getActivity(), DangerScenePhotosActivity.class, REQUEST_CODE, bundle);
                    }
                });
            }

            // Keeps the base parameters and adds the task id, so every load targets mID.
            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                params.put("id", mID);
            }

            // Layout inflated for the single MyViewHolder.
            @Override
            public int getListViewId() {
                return R.layout.item_danger_checktask_detail;
            }
        });
    }

    /**
     * Shows a confirmation and posts the end request only when chooseIndex is 1. The listener
     * returns true for every choice.
     */
    private void finishCheckTask(final DangerCheckTaskBean bean) {

        MessageUtils.showConfirm(getSupportFragmentManager(), "您确定要结束当前检查任务吗？",
                new MessageDialog.OnChooseMessageListener() {
                    @Override
                    public boolean onChoose(int chooseIndex) {
                        if (chooseIndex == 1) {
                            HttpParams params = new HttpParams();
                            // The end request uses the bound bean's ID, not mID.
                            params.put("id", bean.getID());
                            new HttpUtils().withPostTitle("提交中...")
                                    .postLoading(getActivity(), HttpContent.DangerCheckTaskEnd, params,
                                            new JsonCallback<String>() {
                                                @Override
                                                public void onSuccess(String data) {
                                                    // The holder is also changed at once: the signature
                                                    // is shown and the end group is hidden before the
                                                    // reload rebinds. Then the success toast is shown
                                                    // and three events are posted. This class subscribes
                                                    // to DangerCheckTaskEditEvent as well, so it reloads
                                                    // again while registered with the bus.
                                                    loadData();
                                                    mMasterHolder.seName.setVisibility(View.VISIBLE);
                                                    mMasterHolder.llBtn2.setVisibility(View.GONE);
                                                    MessageUtils.showCusToast(getActivity(), "结束检查任务" + bean.getCheckTaskName() + "成功");
                                                    EventBus.getDefault().post(new DangerCheckTaskEditEvent());
                                                    EventBus.getDefault().post(new DangerHiddenDangerOperateEvent());
                                                    // The refresh event is tagged with
                                                    // DangerCheckTaskFragment's simple name, so this
                                                    // class's own RefeshEventBus subscriber ignores it.
                                                    EventBus.getDefault().post(new RefeshEventBus(DangerCheckTaskFragment.class.getSimpleName()));
                                                }
                                            });
                        }
                        return true;
                    }
                });

    }

    /**
     * The right title text closes the screen; every click is first passed to the base class.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.tv_right_text) {
            finish();
        }
    }

    /**
     * The photo result and the scan result are checked independently, and each has its own request
     * and result codes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_CODE) {
            // A missing "type" counts as 1 and updates the photo count; any other value updates
            // the return photo count. A missing "size" gives 0, and notifyChanged rebinds, so size
            // 4 shows "已上传4张检查现场照片".
            int type = data.getIntExtra("type", 1);
            if(type == 1){
                mMaster.setPhotoCnt(data.getIntExtra("size", 0));
            }else{
                mMaster.setReturnPhotoCnt(data.getIntExtra("size", 0));
            }
            notifyChanged();
        }

        // An empty or missing CaptureIsbn is ignored; otherwise the scanned text is handled with
        // this task's CTCode and company code.
        if (resultCode == Activity.RESULT_OK && requestCode == SCAN_REQUEST_CODE) {
            String str = data.getStringExtra("CaptureIsbn");
            if (!TextUtils.isEmpty(str))
                CaptureUtils.detailQRCode(getActivity(), str, mMaster.getCTCode(), mMaster.getCompanyCode());
        }
    }

    /**
     * Reloads on any task edit event, including the one finishCheckTask posts itself.
     */
    @Subscribe
    public void onEvent(DangerCheckTaskEditEvent event) {
        loadData();
    }

    /**
     * Reloads only when the tag equals this class's simple name; events tagged for other classes
     * are ignored.
     */
    @Subscribe
    public void onEvent(RefeshEventBus event) {
        if (StringUtils.isEqual(event.getTag(), getClass().getSimpleName())) {
            loadData();
        }
    }

    /**
     * Starts the scanner with the use_defualt_isbn_activity flag. The result comes back through
     * onActivityResult under SCAN_REQUEST_CODE.
     */
    private void startScanActivity() {
        Intent intent = new Intent(this, CaptureActivity2.class);
        intent.putExtra("use_defualt_isbn_activity", true);
        startActivityForResult(intent, SCAN_REQUEST_CODE);
    }

    /**
     * Acts only on events with non-blank data and the codeType "CompanyRiskPoint"; the data is
     * parsed as IdBean JSON.
     */
    @Subscribe
    public void onEvent(CompanyRiskPointEvent event) {
        if (!StringUtils.isNullOrWhiteSpace(event.getData()) && StringUtils.isEqual(event.getCodeType(), "CompanyRiskPoint")) {
            IdBean idBean = new Gson().fromJson(event.getData(), IdBean.class);
            Bundle bundle = new Bundle();
            bundle.putString("ctCode", mMaster.getCTCode());
            bundle.putString("codeType", event.getCodeType());
            bundle.putString("code", idBean.getCode());
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_checktaskname)
        TextView tvCheckTaskName;

        @BindView(R.id.le_checkplanname)
        LabelEdit leCheckPlanName;
        @BindView(R.id.le_hiddendangerarea)
        LabelEdit leHiddendangerarea;
        @BindView(R.id.le_createchnname)
        LabelEdit leCreateChnName;
        @BindView(R.id.le_createdate)
        LabelEdit leCreateDate;
        @BindView(R.id.le_checkrequirement)
        LabelEdit leCheckRequirement;
        @BindView(R.id.le_checktype)
        LabelEdit leCheckType;
        @BindView(R.id.le_checkuser)
        LabelEdit leCheckUser;
        @BindView(R.id.le_time)
        LabelEdit leTime;

        @BindView(R.id.le_checkcnt)
        LabelEdit leCheckCnt;

        @BindView(R.id.le_taskphotos)
        LabelEdit leTaskPhotos;

        @BindView(R.id.btn_lawgist_add)
        Button btnLawgistAdd;
        @BindView(R.id.btn_snapshot_add)
        Button btnSnapshotAdd;
        @BindView(R.id.btn_template_add)
        Button btnTemplateAdd;
        @BindView(R.id.btn_end)
        Button btnEnd;
        @BindView(R.id.ll_btn)
        LinearLayout llBtn;

        /**
         * List of the task's templates, fed by the BaseAdapter created during binding.
         */
        @BindView(R.id.lv_templates)
        ListView mLvTempaltes;
        @BindView(R.id.ll_templates)
        LinearLayout mLlTemplates;

        @BindView(R.id.ll_btn2)
        LinearLayout llBtn2;

        /**
         * Signature widget, shown only when the status is 20 and signature attachments exist.
         */
        @BindView(R.id.se_name)
        SignEdit seName;

        public MyViewHolder(View view) {
            super(view);
        }
    }
}
