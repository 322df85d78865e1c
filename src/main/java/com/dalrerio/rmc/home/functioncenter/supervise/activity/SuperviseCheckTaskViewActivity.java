/*
 * Shows one supervision check task in detail and drives the actions that can be taken on it.
 * initView reads the task id from the intent and installs a PageListSupport, which loads the task
 * as a page from DangerCheckTaskJGBrowse with that id. onBindViewHolder then fills the row's
 * labels and decides which buttons appear and where their clicks lead, based on the task status,
 * the app channel and the current user. Submit, withdraw, give up verification and delete each go
 * through a confirm dialog and an HTTP call, and on success they post EventBus events; three of
 * the onEvent handlers here reload the data when such events arrive. Ending a task runs
 * checkTempRecord and then finishCheckTask, which collects a signature before posting, while the
 * photo screens and the QR scanner report back through onActivityResult.
 */
package com.dalrerio.rmc.home.functioncenter.supervise.activity;

import android.Manifest;
import android.content.Intent;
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
import com.dalrerio.library.dialog.SuperviseDialog;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.DangerCheckTaskTemplateBean;
import com.dalrerio.rmc.entity.IdBean;
import com.dalrerio.rmc.home.projectmanage.projectarrange.entity.DangerCheckTaskBean;
import com.dalrerio.rmc.jg.activity.supervise.SuperviseCheckTaskDetailListActivity;
import com.dalrerio.rmc.jg.activity.supervise.SuperviseDangerCheckTaskTemplateListActivity;
import com.dalrerio.rmc.jg.activity.supervise.SuperviseDangerLawgistObjectListActivity;
import com.dalrerio.rmc.widget.SignEdit;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.client.android.CaptureActivity2;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.CaptureUtils;
import ygfx.commons.TypeUtils;
import ygfx.commons.UserHelper;
import ygfx.content.HttpContent;
import ygfx.event.CompanyRiskPointEvent;
import ygfx.event.DangerCheckTaskEditEvent;
import ygfx.event.DangerHiddenDangerOperateEvent;
import ygfx.event.DeleteTaskEvent;
import ygfx.event.MainMessageEvent;
import ygfx.event.RefeshEventBus;
import ygfx.greendao.DaoManager;

/**
 * The generic arguments tie the base class's loaded record to DangerCheckTaskBean and its row
 * holder to MyViewHolder; mMaster, read throughout this class, is inherited from
 * BaseMasterActivity and is not declared here.
 */
public class SuperviseCheckTaskViewActivity extends BaseMasterActivity<DangerCheckTaskBean, SuperviseCheckTaskViewActivity.MyViewHolder> {

    /**
     * Request code passed to ActivityCompat.requestPermissions when the camera permission has not
     * been granted before a scan.
     */
    private static final int CAMERA_PERMISSION=110;

    /**
     * Task id taken from the intent extra "id", or 0 when the extra is absent. addExtraParams
     * sends it with each browse request, and the submit call sends it as the task id.
     */
    private int mID;

    /**
     * Holds the scan-button container returned by the title bar in onBindData. It is assigned only
     * in the Jg channel, so it stays null elsewhere, which is why onBindViewHolder checks it
     * before changing its visibility.
     */
    private LinearLayout linearLayout;

    /**
     * Request code shared by both scene photo screens. onActivityResult accepts their answer only
     * when it also comes back with RESULT_CODE.
     */
    private static final int REQUEST_CODE = 0x01;
    private static final int RESULT_CODE = 0xC8;
    /**
     * Intent extra that this screen does not read itself; it is forwarded unchanged to the hidden
     * danger list when the check count is opened at status 30.
     */
    private String SiteDangerCheckTask;
/**
 * Request code for the QR scanner. onActivityResult checks for it to take the scanned text.
 */
private final static  int SCAN_REQUEST_CODE=100;
    @Override
    protected void initView(View view) {
        super.initView(view);
        // The extras are read before setSupport because addExtraParams and the click handlers
        // created inside the support object use mID and SiteDangerCheckTask.
        mID = getIntent().getIntExtra("id", 0);
        SiteDangerCheckTask = getIntent().getStringExtra("SiteDangerCheckTask");
        setTitle("监查任务详情");

        // The support object supplies the Gson type, the URL and the row layout used for loading.
        // It also binds the single task row and adds the id parameter to each request.
        setSupport(new PageListSupport<DangerCheckTaskBean, MyViewHolder>() {
            @Override
            public Type getDataType() {
                // An anonymous TypeToken subclass keeps the generic PageBean<DangerCheckTaskBean>
                // type at runtime, so the response can be parsed into a page of tasks.
                return new TypeToken<PageBean<DangerCheckTaskBean>>() {
                }.getType();
            }

            @Override
            public String getDataUrl() {
                return HttpContent.DangerCheckTaskJGBrowse;
            }

            @Override
            public int getListViewId() {
                return R.layout.item_supervise_checktask_detail;
            }

            @Override
            public void onBindViewHolder(MyViewHolder mMasterHolder, DangerCheckTaskBean item, int position) {
                // Keeps the bound holder in a field because checkTempRecord and finishCheckTask
                // run later, outside this method, and need its signature view.
                SuperviseCheckTaskViewActivity.this.mMasterHolder = mMasterHolder;
                // The plan label is hidden when the item has no plan name or the name is only
                // whitespace.
                mMasterHolder.leCheckPlanName.showArrow().setTitle("来源计划").setTitleWidth(100)
                        .setVisibility(StringUtils.isNullOrWhiteSpace(item.getCheckPlanName()) ? View.GONE : View.VISIBLE);
                mMasterHolder.leCheckRequirement.setTitle("检查要求").setTitleWidth(100);
                mMasterHolder.leCheckEnterprise.showArrow().setTitle("检查企业").setTitleWidth(100);
                mMasterHolder.leCheckType.setTitle("检查类型").setTitleWidth(100);
                mMasterHolder.leHiddendangerarea.setTitle("检查区域").setTitleWidth(100);
                // The area label is hidden in the Jg channel, although its value is still set
                // below.
                if (TypeUtils.isJgChannel(getActivity())) {
                    mMasterHolder.leHiddendangerarea.setVisibility(View.GONE);
                }

                mMasterHolder.leCreateChnName.setTitle("任务发起人").setTitleWidth(100);
                mMasterHolder.leCreateDate.setTitle("任务发起时间").setTitleWidth(100);
                mMasterHolder.leTime.setTitle("检查时间段").setTitleWidth(100);
                mMasterHolder.leCheckUser.setTitle("检查人").setTitleWidth(100);
                mMasterHolder.leReport.setTitle("检查报告").setTitleWidth(100);
                mMasterHolder.leTaskPhotos.setTitle("检查现场照片").setTitleWidth(100);
                mMasterHolder.leReturnPhotos.setTitle("验收现场照片").setTitleWidth(100);
                mMasterHolder.leStatus.setTitle("任务状态").setTitleWidth(100).setValue(item.getStatusName());

                // The title-bar scan button is visible only while the status name equals "已结束";
                // for every other status name it is hidden.
                if (linearLayout != null) {
                    linearLayout.setVisibility(StringUtils.isEqual("已结束", item.getStatusName()) ? View.VISIBLE : View.GONE);
                }
                // The label reads "已上传3张检查现场照片" for a count of 3 and shows a fixed text for 0. The
                // task photo label appears from status 10, the return photo label from status 30.
                mMasterHolder.leTaskPhotos.setValue(item.getPhotoCnt() == 0 ? "未上传检查现场照片" : "已上传" + item.getPhotoCnt() + "张检查现场照片");
                mMasterHolder.leTaskPhotos.setVisibility(item.getStatus() >= 10 ? View.VISIBLE : View.GONE);
                mMasterHolder.leReturnPhotos.setValue(item.getReturnPhotoCnt() == 0 ? "未上传验收现场照片" : "已上传" + item.getReturnPhotoCnt() + "张验收现场照片");
                mMasterHolder.leReturnPhotos.setVisibility(item.getStatus() >= 30 ? View.VISIBLE : View.GONE);

                // The report button and the report label appear together only for a saved task (id
                // above 0) whose status is above 10, outside the FW channel. Status 10 itself
                // therefore shows neither.
                if (item.getID() > 0 && item.getStatus() > 10 && !(TypeUtils.isFWChannel(getActivity()))) {
                    mMasterHolder.btnReport.setVisibility(View.VISIBLE);
                    mMasterHolder.leReport.setVisibility(View.VISIBLE);
                } else {
                    mMasterHolder.btnReport.setVisibility(View.GONE);
                    mMasterHolder.leReport.setVisibility(View.GONE);
                }

                // Opens the report editor with type "Task" and this task's code.
                mMasterHolder.btnReport.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "Task");
                        bundle.putString("codes", item.getCTCode());
                        // reportType is "0" from status 30 upward and "1" below it.
                        bundle.putString("reportType", item.getStatus() >= 30 ? "0" : "1");
                        ActivityUtils.launchActivity(getActivity(), SuperviseDangerReportEditActivity.class, bundle);
                    }
                });
                // %d takes the report count, so a count of 2 reads "当前已生成2份报告".
                mMasterHolder.leReport.setValue(String.format("当前已生成%d份报告", item.getReportCnt()));
                // The listener is attached only when at least one report exists, and is cleared
                // on re-bind when the count drops to 0.
                if (item.getReportCnt() > 0) {
                    mMasterHolder.leReport.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityUtils.launchActivity(getActivity(), SuperviseDangerReportListActivity.class, "ctCode", item.getCTCode());
                        }
                    });
                } else {
                    mMasterHolder.leReport.setOnClickListener(null);
                }

                //data
                mMasterHolder.tvCheckTaskName.setText(mMaster.getCheckTaskName());
                // From here most label values come from mMaster, while the area, the status checks
                // and the ids in the click handlers below use the bound item.
                mMasterHolder.leCheckPlanName.setValue(mMaster.getCheckPlanName());
                // A null or empty area is shown as the "未设置" default.
                mMasterHolder.leHiddendangerarea.setValue(StringUtils.emptyOrDefault(item.getCheckArea(), "未设置"));
                mMasterHolder.leCheckEnterprise.setValue(mMaster.getEnterpriseName());
                // The enterprise label is visible only when CType equals "2".
                mMasterHolder.leCheckEnterprise.setVisibility(StringUtils.isEqual(mMaster.getCType(), "2") ? View.VISIBLE : View.GONE);
                //如果是自定义的检查类型,不从枚举里面取
                if (mMaster.getCheckType() != null && mMaster.getCheckType().contains("Custom")) {
                    // A custom type carries its display text in the code itself: the prefix
                    // "Custom-" is removed, so "Custom-Fire" is shown as "Fire".
                    mMasterHolder.leCheckType.setValue(mMaster.getCheckType().replace("Custom-", ""));
                } else {
                    String checkTypeName = mMaster.getCheckTypeName();
                    // For type ZCLX0002 with a non-blank item type name, that name is added in
                    // parentheses. For example, type name "A" and item type "B" give "A(B)".
                    if (StringUtils.isEqual(mMaster.getCheckType(), "ZCLX0002")
                            && !StringUtils.isNullOrWhiteSpace(mMaster.getItemTypeName())) {
                        checkTypeName += String.format("(%s)", mMaster.getItemTypeName());
                    }
                    mMasterHolder.leCheckType.setValue(checkTypeName);
                }
                mMasterHolder.leCreateChnName.setValue(mMaster.getCreateChnName());
                // The creation date is formatted to the minute, and the check period below joins
                // the start and end dates with "至".
                mMasterHolder.leCreateDate.setValue(TimeUtil.dateMinuteFormat(mMaster.getCreateDate()));
                mMasterHolder.leCheckRequirement.setValue(StringUtils.emptyOrDefault(mMaster.getCheckRequirement(), "暂无检查要求"));
                mMasterHolder.leCheckUser.setValue(mMaster.getCheckNames());
                mMasterHolder.leTime.setValue(TimeUtil.dateMiniteRangeFormat(mMaster.getStartDate(), mMaster.getEndDate(), "至"));

                // Both button rows need the current user name to be contained in CheckCodes, as
                // StringUtils.isContain judges it. The first row also needs status exactly 10; the
                // second needs isAllowEnd to be true.
                mMasterHolder.llBtn.setVisibility(StringUtils.isContain(mMaster.getCheckCodes(), UserHelper.getUserName(getActivity()))
                        && mMaster.getStatus() == 10 ? View.VISIBLE : View.GONE);
                mMasterHolder.llBtn2.setVisibility(StringUtils.isContain(mMaster.getCheckCodes(), UserHelper.getUserName(getActivity()))
                        && mMaster.isAllowEnd() ? View.VISIBLE : View.GONE);

                mMasterHolder.seName
                        .setTitle("签名").setTitleWidth(100).setValue(mMaster.getSignAttachs());
                // The signature view is hidden when there is no sign attachment or when the status
                // is below 20.
                mMasterHolder.seName
                        .setVisibility((StringUtils.isNullOrWhiteSpace(mMaster.getSignAttachs())
                                || mMaster.getStatus() < 20) ? View.GONE : View.VISIBLE);

                //隐患数量
                if (item.getStatus() >= 10) {
                    // The count label gets an arrow and a click handler only from status 10
                    // upward; below 10 this bind sets neither.
                    mMasterHolder.leCheckCnt.showArrow();
                    mMasterHolder.leCheckCnt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The routing matches the label text set further below. Status 20
                            // opens the hidden danger list as "NotSubmit" and status 30 opens it
                            // as "NotVerify". Status 100, status 25 and anything below 20 open the
                            // detail list when CType is "2".
                            if (item.getStatus() >= 20 && item.getStatus() != 100 && item.getStatus() != 25) {
                                if (item.getStatus() == 20) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("id", item.getID());
                                    bundle.putInt("status", 20);
                                    bundle.putString("ctCode", item.getCTCode());
                                    bundle.putString("type", "NotSubmit");
                                    bundle.putString("dataType", "DangerDetail");
                                    bundle.putString("checkArea", mMaster.getCheckArea());
                                    bundle.putString("CheckAreaCode", mMaster.getCheckAreaCode());
                                    bundle.putString("CheckAreaType", mMaster.getCheckAreaType());
                                    // isAssignedArea is true whenever the task has a non-blank
                                    // check area. Each screen in this class that receives the area
                                    // fields also gets this flag.
                                    bundle.putBoolean("isAssignedArea", !StringUtils.isNullOrWhiteSpace(mMaster.getCheckArea()));
                                    ActivityUtils.launchActivity(getActivity(), SuperviseHiddenDangerDetailListActivity.class, bundle);
                                } else if (item.getStatus() == 30) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("id", item.getID());
                                    bundle.putInt("status", 30);
                                    bundle.putString("ctCode", item.getCTCode());
                                    bundle.putString("type", "NotVerify");
                                    bundle.putString("dataType", "DangerDetail");
                                    // Only the status 30 route forwards SiteDangerCheckTask.
                                    bundle.putString("SiteDangerCheckTask",SiteDangerCheckTask);

                                    bundle.putString("checkArea", mMaster.getCheckArea());
                                    bundle.putString("CheckAreaCode", mMaster.getCheckAreaCode());
                                    bundle.putString("CheckAreaType", mMaster.getCheckAreaType());
                                    bundle.putBoolean("isAssignedArea", !StringUtils.isNullOrWhiteSpace(mMaster.getCheckArea()));
                                    ActivityUtils.launchActivity(getActivity(), SuperviseHiddenDangerDetailListActivity.class, bundle);
                                }
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("ctCode", item.getCTCode());
                                bundle.putString("checkArea", mMaster.getCheckArea());
                                bundle.putString("CheckAreaCode", mMaster.getCheckAreaCode());
                                bundle.putString("CheckAreaType", mMaster.getCheckAreaType());
                                bundle.putBoolean("isAssignedArea", !StringUtils.isNullOrWhiteSpace(mMaster.getCheckArea()));
                                if (StringUtils.isEqual(mMaster.getCType(), "2")) {
                                    ActivityUtils.launchActivity(getActivity(), SuperviseCheckTaskDetailListActivity.class, bundle);
                                } else {
                                }
                            }
                        }
                    });
                }
                // At status 20 and 30 the label shows only the hidden danger count. Other statuses
                // in this range, such as 40, leave the title and value as they were. Status 100,
                // status 25 and statuses below 20 show both counts, for example "隐患：2 / 检查：5".
                if (item.getStatus() >= 20 && item.getStatus() != 100 && item.getStatus() != 25) {
                    if (item.getStatus() == 20) {
                        mMasterHolder.leCheckCnt.setTitle("待提交隐患记录").setTitleWidth(100);
                        mMasterHolder.leCheckCnt.setValue(String.format("隐患：%d", mMaster.getHiddenDangerCnt()));
                    } else if (item.getStatus() == 30) {
                        mMasterHolder.leCheckCnt.setTitle("待验收隐患记录").setTitleWidth(100);
                        mMasterHolder.leCheckCnt.setValue(String.format("隐患：%d", mMaster.getHiddenDangerCnt()));
                    }
                } else {
                    mMasterHolder.leCheckCnt.setTitle("检查记录").setTitleWidth(100);
                    mMasterHolder.leCheckCnt.setValue(String.format("隐患：%d / 检查：%s", mMaster.getHiddenDangerCnt(), mMaster.getCheckCnt()));
                }

                //templates
                mMasterHolder.mLlTemplates.setVisibility(
                        (mMaster.getTemplates() != null && mMaster.getTemplates().size() > 0) ? View.VISIBLE : View.GONE);
                // The template section is visible only when mMaster has templates. The adapter's
                // count is 0 for a null or empty list, so the ListView does not ask getView for a
                // row in that case.
                mMasterHolder.mLvTempaltes.setAdapter(new BaseAdapter() {
                    @Override
                    public int getCount() {
                        return (mMaster.getTemplates() != null && mMaster.getTemplates().size() > 0) ? mMaster.getTemplates().size() : 0;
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
                    public View getView(final int position, View convertView, ViewGroup parent) {

                        // Each call inflates a new row view and reads its template from mMaster by
                        // position.
                        final DangerCheckTaskTemplateBean model = mMaster.getTemplates().get(position);
                        View view = SuperviseCheckTaskViewActivity.this.getLayoutInflater().inflate(R.layout.item_danger_checktask_detail_template, null);
                        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
                        TextView tv_status = (TextView) view.findViewById(R.id.tv_status);
                        ImageView iv_arrow = (ImageView) view.findViewById(R.id.iv_arrow);
                        // Rows are numbered from 1, so position 0 with template name "Fire" reads
                        // "1、Fire".
                        tv_title.setText(String.format("%d、%s", (position + 1), model.getTName()));
                        iv_arrow.setVisibility(View.GONE);
                        // Status -1 shows gray "未开始", status 0 and status 5 show blue "未完成", and
                        // status 10 or above shows gray "已完成". Any other value keeps the layout's
                        // default text and colours.
                        if (model.getStatus() == -1) {
                            tv_status.setText("未开始");
                            tv_title.setTextColor(getResources().getColor(R.color.color_7f));
                            tv_status.setBackground(getResources().getDrawable(R.drawable.style_btn_gray2));
                        } else if (model.getStatus() == 0) {
                            tv_status.setText("未完成");
                            tv_title.setTextColor(getResources().getColor(R.color.blank));
                            tv_status.setBackground(getResources().getDrawable(R.drawable.style_btn_blue));
                        } else if (model.getStatus() == 5) {
                            tv_status.setText("未完成");
                            tv_title.setTextColor(getResources().getColor(R.color.blank));
                            tv_status.setBackground(getResources().getDrawable(R.drawable.style_btn_blue));
                        } else if (model.getStatus() >= 10) {
                            tv_status.setText("已完成");
                            tv_title.setTextColor(getResources().getColor(R.color.color_7f));
                            tv_status.setBackground(getResources().getDrawable(R.drawable.style_btn_gray2));
                        }

                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (model.getStatus() >= 10) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("tCode", model.getTCode());
                                    bundle.putString("tRand", model.getTRand());
                                } else if (model.getStatus() >= 0) {
                                    // Templates with status from 0 to 9 open
                                    // SuperviseCheckTemplateDetailActivity with the task code, the
                                    // template code and the area fields.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("ctCode", item.getCTCode());
                                    bundle.putString("tCode", model.getTCode());
                                    bundle.putString("tRand", model.getTRand());
                                    // check and isSnapShot are opposites: at task status 10, check
                                    // is false and isSnapShot is true; at any other status they
                                    // are reversed.
                                    bundle.putBoolean("check", item.getStatus() != 10);
                                    bundle.putBoolean("isSnapShot", item.getStatus() == 10);
                                    bundle.putBoolean("isFromTaskDetail", true);
                                    bundle.putString("checkArea", mMaster.getCheckArea());
                                    bundle.putString("CheckAreaCode", mMaster.getCheckAreaCode());
                                    bundle.putString("CheckAreaType", mMaster.getCheckAreaType());
                                    bundle.putBoolean("isAssignedArea", !StringUtils.isNullOrWhiteSpace(mMaster.getCheckArea()));
                                    ActivityUtils.launchActivity(getActivity(), SuperviseCheckTemplateDetailActivity.class, bundle);
                                }
                            }
                        });
                        return view;
                    }
                });

                mMasterHolder.leCheckEnterprise.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("code", item.getEnterpriseCode());
                        bundle.putBoolean("AllowEdit", true);
                    }
                });
                // Opens the object list with checkType "superviseCheck", passing the task code,
                // the area fields and the enterprise code.
                mMasterHolder.btnLawgistAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("ctCode", mMaster.getCTCode());
                        bundle.putString("checkArea", mMaster.getCheckArea());
                        bundle.putString("CheckAreaCode", mMaster.getCheckAreaCode());
                        bundle.putString("CheckAreaType", mMaster.getCheckAreaType());
                        bundle.putString("enterpriseCode", mMaster.getEnterpriseCode());
                        bundle.putString("checkType", "superviseCheck");

                        ActivityUtils.launchActivity(getActivity(), SuperviseDangerLawgistObjectListActivity.class, bundle);
                    }
                });
                mMasterHolder.btnSnapshotAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the edit screen with isAdd true, passing this task's code, area
                        // fields and enterprise code, so the new record is tied to the task.
                        Bundle bundle = new Bundle();
                        bundle.putString("ctCode", mMaster.getCTCode());
                        bundle.putBoolean("isAdd", true);
                        bundle.putInt("originType", 3);
                        bundle.putString("CheckArea", mMaster.getCheckArea());
                        bundle.putString("CheckAreaCode", mMaster.getCheckAreaCode());
                        bundle.putString("CheckAreaType", mMaster.getCheckAreaType());
                        bundle.putString("enterpriseCode", mMaster.getEnterpriseCode());

                        ActivityUtils.launchActivity(getActivity(), SuperviseCheckTaskDetailEditActivity.class, bundle);
                    }
                });
                mMasterHolder.btnTemplateAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Template add passes the same check and isSnapShot pair as a template
                        // row, derived from whether the task status is 10.
                        Bundle bundle = new Bundle();
                        bundle.putString("ctCode", mMaster.getCTCode());
                        bundle.putString("checkArea", mMaster.getCheckArea());
                        bundle.putString("CheckAreaCode", mMaster.getCheckAreaCode());
                        bundle.putString("CheckAreaType", mMaster.getCheckAreaType());
                        bundle.putString("enterpriseCode", mMaster.getEnterpriseCode());
                        bundle.putBoolean("check", item.getStatus() != 10);
                        bundle.putBoolean("isSnapShot", item.getStatus() == 10);
                        bundle.putBoolean("isFromTaskDetail", true);
                        bundle.putBoolean("isAssignedArea", !StringUtils.isNullOrWhiteSpace(mMaster.getCheckArea()));
                        ActivityUtils.launchActivity(getActivity(), SuperviseDangerCheckTaskTemplateListActivity.class, bundle);
                    }
                });

                // The template add and btnLawgistAdd buttons are hidden in the FW channel and
                // shown everywhere else.
                mMasterHolder.btnTemplateAdd.setVisibility(!TypeUtils.isFWChannel(getActivity()) ? View.VISIBLE : View.GONE);
                mMasterHolder.btnLawgistAdd.setVisibility(!TypeUtils.isFWChannel(getActivity()) ? View.VISIBLE : View.GONE);
                mMasterHolder.leCheckPlanName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                mMasterHolder.btnEnd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ending goes through checkTempRecord first, so pending local and
                        // server-side records are checked before any signature is requested.
                        checkTempRecord(item);
                    }
                });
                // The separator view and the delete button are visible only when the task's
                // creator user name equals the current user name.
                mMasterHolder.view.setVisibility(StringUtils.isEqual(item.getCreateUserName(), UserHelper.getUserName(getActivity())) ? View.VISIBLE : View.GONE);
                mMasterHolder.btnDelete.setVisibility(StringUtils.isEqual(item.getCreateUserName(), UserHelper.getUserName(getActivity())) ? View.VISIBLE : View.GONE);
                mMasterHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageUtils.showConfirm(getSupportFragmentManager(), "确认删除吗？", new MessageDialog.OnChooseMessageListener() {
                            @Override
                            public boolean onChoose(int which) {
                                // The delete request runs only when the dialog reports which == 1.
                                // On success a DeleteTaskEvent is posted and this screen closes
                                // instead of reloading.
                                if (which == 1) {
                                    HttpParams params = new HttpParams();
                                    params.put("id", item.getID());
                                    HttpUtils.getInstance().getLoading(getActivity(), HttpContent.DangerCheckTaskJGDeleteTask, params,
                                            new JsonCallback<Object>() {
                                                @Override
                                                public void onSuccess(Object response) {
                                                    EventBus.getDefault().post(new DeleteTaskEvent());
                                                    SuperviseCheckTaskViewActivity.this.finish();
                                                }
                                            });
                                }
                                return true;
                            }
                        });
                    }
                });
                // The submit button is visible only at status 20.
                mMasterHolder.btnSubmit.setVisibility(item.getStatus() == 20 ? View.VISIBLE : View.GONE);
                mMasterHolder.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In the Jgb channel, a SuperviseDialog also yields a sub-status, which is
                        // sent as SubStatus. Other channels use a plain confirm dialog and send
                        // only the id.
                        if (TypeUtils.isJgbChannel(getActivity())) {
                            // The dialog is kept in a field because its own listener dismisses it.
                            // On confirm it is dismissed only after the request succeeds; on any
                            // other choice it is dismissed at once.
                            superviseDialog = MessageUtils.showSupervise(getSupportFragmentManager(), "提交确认", "确定", "取消", new SuperviseDialog.OnChooseMessageListener() {
                                @Override
                                public boolean onChoose(int which,int subStatus) {
                                    if (which == 1) {
                                        HttpParams params = new HttpParams();
                                        // Submit sends mID from the intent, whereas delete,
                                        // withdraw and give up send the bound item's id.
                                        params.put("id", mID);
                                        params.put("SubStatus",subStatus);
                                        new HttpUtils().withPostTitle("提交中").getLoading(getActivity(), HttpContent.DangerCheckTaskJGSubmitDanger, params, new JsonCallback<String>() {
                                            @Override
                                            public void onSuccess(String response) {
                                                MessageUtils.showCusToast(getActivity(), "提交任务成功");
                                                // These posts reach this activity's
                                                // DangerCheckTaskEditEvent handler, which reloads
                                                // the task when the event is delivered, and they
                                                // reach any other subscriber of either event.
                                                EventBus.getDefault().post(new DangerCheckTaskEditEvent());
                                                EventBus.getDefault().post(new MainMessageEvent());
                                                superviseDialog.dismiss();
                                            }
                                        });
                                    }
                                    else {
                                        superviseDialog.dismiss();

                                    }
                                    return true;
                                }
                            });
                        } else {
                            MessageUtils.showConfirm(getSupportFragmentManager(), "确定要提交该任务吗？", new MessageDialog.OnChooseMessageListener() {
                                @Override
                                public boolean onChoose(int which) {
                                    if (which == 1) {
                                        HttpParams params = new HttpParams();
                                        params.put("id", mID);
                                        new HttpUtils().withPostTitle("提交中").getLoading(getActivity(), HttpContent.DangerCheckTaskJGSubmitDanger, params, new JsonCallback<String>() {
                                            @Override
                                            public void onSuccess(String response) {
                                                MessageUtils.showCusToast(getActivity(), "提交任务成功");
                                                EventBus.getDefault().post(new DangerCheckTaskEditEvent());
                                                EventBus.getDefault().post(new MainMessageEvent());
                                            }
                                        });
                                    }
                                    return true;
                                }
                            });
                        }
                    }
                });
                // The withdraw button is hidden when the task came from "CheckArrange" and its
                // company code equals its enterprise code. Otherwise it shows at status 100 or 30.
                boolean isZGSource = StringUtils.isEqual(item.getSourceType(), "CheckArrange")
                        && StringUtils.isEqual(item.getCompanyCode(), item.getEnterpriseCode());
                mMasterHolder.btnBack.setVisibility(
                        (item.getStatus() == 100 || item.getStatus() == 30) && !isZGSource ? View.VISIBLE : View.GONE);
                mMasterHolder.btnBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageUtils.showConfirm(getSupportFragmentManager(), "确认要撤回该监查任务吗？", new MessageDialog.OnChooseMessageListener() {
                            @Override
                            public boolean onChoose(int which) {
                                if (which == 1) {
                                    HttpParams params = new HttpParams();
                                    params.put("id", item.getID());
                                    new HttpUtils().withPostTitle("撤回中").getLoading(getActivity(), HttpContent.DangerCheckTaskJGBackDanger, params, new JsonCallback<String>() {
                                        @Override
                                        public void onSuccess(String response) {
                                            MessageUtils.showCusToast(getActivity(), "撤回任务成功");
                                            EventBus.getDefault().post(new DangerCheckTaskEditEvent());
                                            EventBus.getDefault().post(new MainMessageEvent());
                                        }
                                    });
                                }
                                return true;
                            }
                        });
                    }
                });
                // Giving up verification is offered only at status 30.
                mMasterHolder.btnCancel.setVisibility(
                        (item.getStatus() == 30) ? View.VISIBLE : View.GONE);
                mMasterHolder.btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageUtils.showConfirm(getSupportFragmentManager(), "确定不再验收该监查任务吗?", new MessageDialog.OnChooseMessageListener() {
                            @Override
                            public boolean onChoose(int which) {
                                if (which == 1) {
                                    HttpParams params = new HttpParams();
                                    params.put("id", item.getID());
                                    new HttpUtils().withPostTitle("操作中").getLoading(getActivity(), HttpContent.DangerCheckTaskGiveUpVerify, params, new JsonCallback<Object>() {
                                        @Override
                                        public void onSuccess(Object o) {
                                            MessageUtils.showCusToast(getActivity(), "操作成功");
                                            EventBus.getDefault().post(new DangerCheckTaskEditEvent());
                                            EventBus.getDefault().post(new MainMessageEvent());
                                        }
                                    });
                                }
                                return true;
                            }
                        });
                    }
                });
                // Both photo labels open the same scene photo screen for a result, with type 1 for
                // task photos and type 2 for return photos. onActivityResult reads a type extra
                // from the returned data to decide which count to update.
                mMasterHolder.leTaskPhotos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("ctCode", item.getCTCode());
                        bundle.putInt("type", 1);
                        ActivityUtils.launchActivityForResult(getActivity(), SuperviseDangerScenePhotosActivity.class, REQUEST_CODE, bundle);
                    }
                });
                mMasterHolder.leReturnPhotos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("ctCode", item.getCTCode());
                        bundle.putInt("type", 2);
                        ActivityUtils.launchActivityForResult(getActivity(), SuperviseDangerScenePhotosActivity.class, REQUEST_CODE, bundle);
                    }
                });
                mMasterHolder.leCheckUser.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("ctCode", item.getCTCode());
                        bundle.putBoolean("showAdd", item.getStatus() >= 10 && item.getStatus() <= 20);
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                super.addExtraParams(params);
                // Adds the task id to each browse request; when the intent had no id, the request
                // carries 0.
                params.put("id", mID);
            }

            @Override
            public void onDataLoaded(List<DangerCheckTaskBean> list) {
                super.onDataLoaded(list);
                // When the first loaded task has status exactly 10, its id is saved locally under
                // the current user name. The size check keeps an empty page from failing on
                // get(0).
                if (list.size() > 0 && list.get(0).getStatus() == 10) {
                    DaoManager.getInstance(getActivity()).saveCheckTaskId(UserHelper.getUserName(getActivity()), list.get(0).getID());
                }
            }
        });
    }

    @Override
    protected void onBindData(List<DangerCheckTaskBean> data) {
        super.onBindData(data);
     // Only the Jg channel gets a scan icon in the title bar. The returned container is stored so
     // that onBindViewHolder can show it just for tasks with status name "已结束".
     if (   TypeUtils.isJgChannel(getActivity())){
         linearLayout = getTitleBar().setRightImg(R.drawable.icon_scan, new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // Runtime camera permission applies from API 23. On those devices, if the
                 // permission is not granted, it is requested and this click does not start the
                 // scanner. Older devices open the scanner directly.
                 if (Build.VERSION.SDK_INT>22)
                 {
                     if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != 0) {
                         ActivityCompat.requestPermissions(getActivity(),
                                 new String[]{Manifest.permission.CAMERA},
                                 CAMERA_PERMISSION);
                     } else {
                         startScanActivity();
                     }
                 }
                    else
                 {
                   startScanActivity();
                 }
             }
         });
     }
    }
    /**
     * Holder from the most recent row bind, set in onBindViewHolder. It must be set before
     * finishCheckTask runs.
     */
    MyViewHolder mMasterHolder;
    /**
     * Submit dialog used in the Jgb channel, kept so its own listener can dismiss it.
     */
    SuperviseDialog superviseDialog;
    private void checkTempRecord(DangerCheckTaskBean item) {
        // Ending is blocked with a toast while the local database still holds offline check
        // details for this task code and user. Otherwise the server is asked whether unsubmitted
        // template records exist.
        if (DaoManager.getInstance(getActivity()).existsLocalCheckTaskDetail(UserHelper.getUserName(getActivity()), item.getCTCode())) {
            MessageUtils.showCusToast(getActivity(), "此任务还存在本地离线检查的记录，请先处理离线数据");
            return;
        }

        HttpParams params = new HttpParams();
        params.put("ctCode", item.getCTCode());
        HttpUtils.getInstance().get(getActivity(), HttpContent.DangerCheckTaskJGGetExistsUnSubmitTemplateDanger, params, new JsonCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        // The response is compared as the text "true"; any other body proceeds to
                        // finishCheckTask.
                        if (StringUtils.isEqual(response, "true")) {
                            // The notice has only its confirm button because cancel is hidden, and
                            // the choice does nothing further. The task is not ended, so the user
                            // has to resolve the templates and tap end again.
                            MessageUtils.showConfirm(getSupportFragmentManager(), "信息", "还存在临时保存的检查表未提交,请先提交或者重置检查表后再结束任务", "确定", new MessageDialog.OnChooseMessageListener() {
                                        @Override
                                        public boolean onChoose(int which) {
                                            return true;
                                        }
                                    }).hideCancel();
                        } else {
                            finishCheckTask(item);
                        }
                    }
                }
        );
    }

    /**
     * 检查选项卡扫码
     */
    private void startScanActivity() {
        Intent intent = new Intent(this, CaptureActivity2.class);
        // The scanner's text comes back under the extra "CaptureIsbn", which onActivityResult
        // reads when the request code is SCAN_REQUEST_CODE.
        intent.putExtra("use_defualt_isbn_activity", true);
        startActivityForResult(intent,SCAN_REQUEST_CODE);
    }

    /**
     * 判断是否有检查表未完成
     */
    private boolean verifyIsFinish() {
        boolean isFinish = true;
        for (DangerCheckTaskTemplateBean templateModel : mMaster.getTemplates()) {
            if (templateModel.getStatus() < 10) {
                isFinish = false;
                break;
            }
        }
        return isFinish;
    }

    @Subscribe
    public void onEvent(DangerHiddenDangerOperateEvent event) {
        // Any hidden danger operation reloads the task, so the counts and statuses shown here
        // follow it.
        loadData();
    }

    @Subscribe
    public void onEvent(RefeshEventBus event) {
        // Only refresh events tagged with this class's simple name,
        // "SuperviseCheckTaskViewActivity", reload this screen.
        if (StringUtils.isEqual(event.getTag(), getClass().getSimpleName())) {
            loadData();
        }
    }

    @Subscribe
    public void onEvent(DangerCheckTaskEditEvent event) {
        // Each success of submit, withdraw, give up or end in this class posts this event, which
        // reloads the task when it is delivered here.
        loadData();
    }

    private void finishCheckTask(DangerCheckTaskBean item) {
        // The signature dialog asks for at least one signature: a sign count of 0 or less becomes
        // 1, so 0 gives 1 and 3 stays 3.
        mMasterHolder.seName.setSignCnt(item.getSignCnt() <= 0 ? 1 : item.getSignCnt()).showDialog();
        // The listener receives the signature result and posts it as SignAttach, together with the
        // task id, to the end endpoint using withTimeOut(100).
        mMasterHolder.seName.setOnSignListener(new SignEdit.OnSignListener() {
            @Override
            public void onCallBack(String result) {
                HttpParams params = new HttpParams();
                params.put("id", item.getID());
                params.put("SignAttach", result);
                new HttpUtils().withTimeOut(100).withPostTitle("结束中...").postLoading(getActivity(), HttpContent.DangerCheckTaskJGEnd, params, new JsonCallback<String>() {
                            @Override
                            public void onSuccess(String response) {
                                MessageUtils.showCusToast(getActivity(), "结束检查任务" + item.getCheckTaskName() + "成功");
                                EventBus.getDefault().post(new DangerCheckTaskEditEvent());
                                EventBus.getDefault().post(new MainMessageEvent());
                                // After a successful end, the locally stored task for this user
                                // and task code is deleted.
                                DaoManager.getInstance(getActivity()).deleteDangerCheckTask(UserHelper.getUserName(getActivity()), item.getCTCode());
                            }
                        }
                );
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The right-hand text view in the title bar closes this screen.
        if (v.getId() == R.id.tv_right_text) {
            finish();
        }
    }

    @Subscribe
    public void onEvent(CompanyRiskPointEvent event) {
        if (StringUtils.isNullOrWhiteSpace(event.getData()) || !StringUtils.isEqual(event.getCodeType(), "CompanyRiskPoint")) {
            return;
        }
        IdBean idBean = new Gson().fromJson(event.getData(), IdBean.class);
        Bundle bundle = new Bundle();
        bundle.putString("ctCode", mMaster.getCTCode());
        bundle.putString("codeType", event.getCodeType());
        bundle.putString("code", idBean.getCode());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Photo screens must answer with RESULT_CODE. Type 1, or no type at all, updates the task
        // photo count, and any other type updates the return photo count; size defaults to 0. For
        // example, type 2 with size 3 sets the return count to 3, and notifyChanged then redraws
        // the labels.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_CODE) {
            if (data.getIntExtra("type", 1) == 1) {
                mMaster.setPhotoCnt(data.getIntExtra("size", 0));
            } else {
                mMaster.setReturnPhotoCnt(data.getIntExtra("size", 0));
            }
            notifyChanged();
        }
        // A successful scan with non-empty text is passed to CaptureUtils.detailQRCode together
        // with this task's code and company code.
        if (resultCode == RESULT_OK && requestCode == SCAN_REQUEST_CODE) {
            String content = data.getStringExtra("CaptureIsbn");
            if (!TextUtils.isEmpty(content)) {
                CaptureUtils.detailQRCode(getActivity(), content,mMaster.getCTCode(),mMaster.getCompanyCode());
            }
        }
    }

    /**
     * Holder for the single task row. ButterKnife fills each annotated field from the matching
     * view id, and onBindViewHolder sets the text, visibility and click handling of each field.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_checktaskname)
        TextView tvCheckTaskName;
        @BindView(R.id.le_checkplanname)
        LabelEdit leCheckPlanName;
        @BindView(R.id.le_checktype)
        LabelEdit leCheckType;
        @BindView(R.id.le_hiddendangerarea)
        LabelEdit leHiddendangerarea;
        @BindView(R.id.le_check_enterprise)
        LabelEdit leCheckEnterprise;
        @BindView(R.id.le_createchnname)
        LabelEdit leCreateChnName;
        @BindView(R.id.le_createdate)
        LabelEdit leCreateDate;
        @BindView(R.id.le_checkrequirement)
        LabelEdit leCheckRequirement;
        @BindView(R.id.le_checkcnt)
        LabelEdit leCheckCnt;
        @BindView(R.id.le_checkuser)
        LabelEdit leCheckUser;
        @BindView(R.id.le_taskphotos)
        LabelEdit leTaskPhotos;
        @BindView(R.id.le_returnphotos)
        LabelEdit leReturnPhotos;
        @BindView(R.id.lv_templates)
        ListView mLvTempaltes;
        @BindView(R.id.ll_templates)
        LinearLayout mLlTemplates;
        @BindView(R.id.btn_template_add)
        Button btnTemplateAdd;
        @BindView(R.id.btn_snapshot_add)
        Button btnSnapshotAdd;
        @BindView(R.id.btn_lawgist_add)
        Button btnLawgistAdd;
        @BindView(R.id.btn_end)
        Button btnEnd;
        /**
         * Separator view shown and hidden together with btnDelete, depending on whether the
         * current user created the task.
         */
        @BindView(R.id.view)
        View view;
        @BindView(R.id.btn_delete)
        Button btnDelete;
        @BindView(R.id.se_name)
        SignEdit seName;
        @BindView(R.id.btn_submit)
        Button btnSubmit;
        @BindView(R.id.btn_cancel)
        Button btnCancel;
        @BindView(R.id.btn_back)
        Button btnBack;
        @BindView(R.id.le_time)
        LabelEdit leTime;
        @BindView(R.id.le_report)
        LabelEdit leReport;
        @BindView(R.id.btn_new_report)
        Button btnReport;
        @BindView(R.id.ll_btn)
        LinearLayout llBtn;
        @BindView(R.id.ll_btn2)
        LinearLayout llBtn2;
        @BindView(R.id.le_status)
        LabelEdit leStatus;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

}
