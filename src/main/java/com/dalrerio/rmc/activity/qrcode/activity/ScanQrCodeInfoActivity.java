/*
 * Shows a paged list of the user's training plans and lets the user scan a code, have the server
 * verify it, and open a screen chosen by the returned code type. initView reads the launch extras
 * and installs a PageListSupport that gives the base list class its URL, JSON page type, row
 * layout, row binding and an extra request parameter. Tapping the scan view checks the camera
 * permission and either requests it or opens the capture screen; the permission callback continues
 * along the same path. onActivityResult sends the scanned text to the verify endpoint and
 * dispatches on codeType. Subscribed events close the screen or reload the list, and the back
 * action asks how to quit.
 */
package com.dalrerio.rmc.activity.qrcode.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrerio.library.activity.BasePageListActivity;
import com.dalrerio.library.activity.PageListSupport;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.IAction;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.entities.PageBean;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.util.manager.ActivityManager;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.equipment.activity.EquipmentDetailActivity;
import com.dalrerio.rmc.activity.login.activity.LoginActivity;
import com.dalrerio.rmc.activity.riskcontrol.RiskPointInfoActivity;
import com.dalrerio.rmc.entity.CaptureBean;
import com.dalrerio.rmc.entity.IdBean;
import com.dalrerio.rmc.home.basicinformation.chemical.activity.ChemicalDangerInfoActivity;
import com.dalrerio.rmc.home.functioncenter.training.entity.TrainingPlanBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.client.android.CaptureActivity2;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.CloseActivityEvent;
import ygfx.event.TrainPlanJoinEvent;

public class ScanQrCodeInfoActivity extends BasePageListActivity<TrainingPlanBean, ScanQrCodeInfoActivity.MyViewHolder> {

    /**
     * Ties startActivityForResult to the SCAN_REQUEST_CODE case in onActivityResult.
     */
    private static final int SCAN_REQUEST_CODE = 100;
    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private static final int CAMERA_PERMISSION = 110;

    /**
     * Launch extra "type"; the value "IsCompany" switches the title, makes initView read mobile
     * and verifyCode, and stops Company codes from opening the bind-company screen.
     */
    private String mType;
    /**
     * Set only when type is "IsCompany"; otherwise stays null.
     */
    private String mobile;
    private String verifyCode;

    /**
     * The capture screen returns its result under SCAN_REQUEST_CODE, with the scanned text in the
     * "CaptureIsbn" extra.
     */
    private void startScanActivity() {
        Intent intent = new Intent(this, CaptureActivity2.class);
        intent.putExtra("use_defualt_isbn_activity",true);
        startActivityForResult(intent, SCAN_REQUEST_CODE);
    }


    @Override
    protected int getViewLayout() {
        return R.layout.activity_scan_qrcode_info;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Read before the title is set, because the title depends on it.
        mType = getIntent().getStringExtra("type");

        getTitleBar().setTitle(StringUtils.isEqual("IsCompany",mType)?"验证公司":"扫一扫，进入下一步",false);
        if (StringUtils.isEqual("IsCompany",mType)){
            if (getIntent()!=null){
                mobile = getIntent().getStringExtra("mobile");
                verifyCode = getIntent().getStringExtra("verifyCode");
            }
        }
        // Without this support object the base list has no URL, page type or row layout to load
        // and render with.
        setSupport(new PageListSupport<TrainingPlanBean, MyViewHolder>() {

            @Override
            public Type getDataType() {
                // An anonymous TypeToken subclass keeps the full generic type
                // PageBean<TrainingPlanBean>, so Gson can parse the page and its items.
                return new TypeToken<PageBean<TrainingPlanBean>>() {
                }.getType();
            }

            @Override
            public int getListViewId() {
                return R.layout.item_learning_tasks;
            }

            @Override
            public String getDataUrl() {
                return HttpContent.GetTrainPlanPageData;
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, final TrainingPlanBean bean, int position) {
                holder.tvName.setText(bean.getPlanName());
                // The text shows the raw value, but the cast drops the fraction for the bar, so
                // 87.6 draws the bar at 87.
                holder.tvProgress.setText(bean.getCurrentProgress() + "%");
                holder.pbProgress.setProgress((int) bean.getCurrentProgress());

                holder.tvUserName.setText(bean.getPublishChnName());
                // When the introduction is empty, the default description text is shown instead.
                holder.tvIntroduce.setText(StringUtils.emptyOrDefault(bean.getIntroduce(), "暂无描述"));

                // Both branches set a drawable, so a recycled row never keeps the colour of the
                // row it showed before; 100 or more is green, anything lower is blue.
                if (bean.getCurrentProgress() >= 100) {
                    holder.pbProgress.setProgressDrawable(getResources().getDrawable(R.drawable.pgb_green));
                } else {
                    holder.pbProgress.setProgressDrawable(getResources().getDrawable(R.drawable.pgb_blue));
                }
                // The expired label is hidden for every row in this list.
                holder.tvExpired.setVisibility(View.GONE);
                // The join time is formatted to the minute and shown after the join-time label.
                holder.tvTime.setText(String.format("加入时间：%s", TimeUtil.dateMinuteFormat(bean.getJoinTime())));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }

            @Override
            public void addExtraParams(HttpParams params) {
                // The base parameters are added first, then dataType=MyStudy is added to each page
                // request.
                super.addExtraParams(params);
                params.put("dataType", "MyStudy");
            }
        });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_progress)
        TextView tvProgress;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_introduce)
        TextView tvIntroduce;
        @BindView(R.id.pb_progress)
        ProgressBar pbProgress;
        @BindView(R.id.tv_source)
        TextView tvSource;
        @BindView(R.id.tv_expired)
        TextView tvExpired;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    @OnClick(R.id.tv_scan)
    public void onViewClicked() {
        // Runtime permission checks apply only above LOLLIPOP_MR1 (API 23 and up); on older
        // devices scanning starts at once.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // The answer comes back in onRequestPermissionsResult under CAMERA_PERMISSION,
                // which starts the scan if the permission is granted.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA},
                        CAMERA_PERMISSION);
            } else {
                startScanActivity();
            }
        } else {
            startScanActivity();
        }
    }

    @Override
    protected void onBack(final IAction finishAction) {
        MessageUtils.showConfirm(getSupportFragmentManager(), "提示", "即将退出系统，请选择退出模式？", "直接退出", "取消", "返回登录", new MessageDialog.OnChooseMessageListener() {
            @Override
            public boolean onChoose(int which) {
                // Any choice above 0 runs the base finish action; choice 2 also goes back to
                // login, and choice 0 only closes the dialog.
                if (which > 0) {
                    finishAction.onAction();
                }
                if (which == 2) {
                    // Login is launched first, then the app manager finishes activities other than
                    // LoginActivity, so the login screen stays open.
                    ActivityUtils.launchActivity(getActivity(), LoginActivity.class);
                    ActivityManager.getAppManager().finishActivityWithout(LoginActivity.class);
                }
                return true;
            }
        });
    }

    @Subscribe
    public void onEvent(CloseActivityEvent event) {
        // Closes this screen whenever a CloseActivityEvent is posted.
        finish();
    }

    @Subscribe
    public void onEvent(TrainPlanJoinEvent event) {
        // Reloads the list after a plan is joined, so the new plan appears.
        refreshLoadData();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == CAMERA_PERMISSION) {
            // grantResults can be empty when the request is interrupted, so its length is checked
            // before reading element 0.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                startScanActivity();
            } else {

                // On denial the user is told to enable the camera permission by hand, and no scan
                // starts.
                Toast.makeText(this, "请手动打开摄像头权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public int checkSelfPermission(String permission) {
        return super.checkSelfPermission(permission);
    }

    //处理二维码扫描结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed scan returns a result other than RESULT_OK and is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //扫描二维码/条码回传
                case SCAN_REQUEST_CODE:
                    final String content = data.getStringExtra("CaptureIsbn");
                    // Null or empty scanned text skips the verify request.
                    if (!TextUtils.isEmpty(content)) {
                        if (content.contains("http")) {

                        }
                        HttpParams params = new HttpParams();
                        // The raw scanned text is sent unchanged as "code".
                        params.put("code", content);
                        HttpUtils.getInstance().get(getActivity(), HttpContent.PublicQrCodeVerify,
                                params, new JsonCallback<CaptureBean>() {
                                    @Override
                                    public void onSuccess(CaptureBean response) {
                                        // CodeType and the raw Data string are put in a bundle
                                        // that every launched screen receives.
                                        String codeType = response.getCodeType();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("CodeType", codeType);
                                        bundle.putString("Data", response.getData());
                                        if (StringUtils.isEqual("Company", codeType)) {
                                            // When this screen is already in company-verification
                                            // mode, a Company code opens nothing.
                                            if(!"IsCompany".equals(mType)){
                                                ActivityUtils.launchActivity(getActivity(), ConfirmBindCompanyActivity.class, bundle);
                                            }
                                        } else if (StringUtils.isEqual("Login", codeType)) {
                                            ActivityUtils.launchActivity(getActivity(), ConfirmLandingActivity.class, bundle);
                                        } else if (StringUtils.isEqual("User", codeType)) {
                                        } else if(StringUtils.isEqual("Equ",codeType)){
                                            // For equipment codes, Data holds JSON parsed into
                                            // IdBean, and its code is passed on under
                                            // "equipmentCode".
                                            IdBean idBean = new Gson().fromJson(response.getData(), IdBean.class);
                                            bundle.putString("equipmentCode",idBean.getCode());
                                            ActivityUtils.launchActivity(getActivity(), EquipmentDetailActivity.class, bundle);
                                        } else if (StringUtils.isEqual("TrainPlan", codeType)||StringUtils.isEqual("TrainPlanLevel3Safety", codeType)) {
                                        }else if(StringUtils.isEqual("Chem",codeType)){
                                            IdBean idBean = new Gson().fromJson(response.getData(), IdBean.class);
                                            bundle.putString("equipmentCode",idBean.getCode());
                                            // The chemical screen also gets the ID under "code";
                                            // concatenating with an empty string turns it into
                                            // text.
                                            bundle.putString("code", idBean.getID() + "");
                                            ActivityUtils.launchActivity(getActivity(), ChemicalDangerInfoActivity.class, bundle);
                                        }else if (StringUtils.isEqual("RP", codeType)) {
                                            // Risk-point codes open RiskPointInfoActivity with the
                                            // bundle unchanged.
                                            ActivityUtils.launchActivity(getActivity(), RiskPointInfoActivity.class, bundle);
                                        } else if (StringUtils.isEqual("RP", codeType)) {
                                            ActivityUtils.launchActivity(getActivity(), RiskPointInfoActivity.class, bundle);
                                        }
                                    }

                                    @Override
                                    public void onError(Response<CaptureBean> response) {
                                        super.onError(response);
                                        // A failed verify request runs the base error handling,
                                        // then closes this screen.
                                        finish();
                                    }
                                });
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
