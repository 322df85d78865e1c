/*
 * Shows one common-info item as a web page and, after the page loads, calls the page's
 * getSignInfo() script to decide which action buttons appear. An unsigned item gets a sign button,
 * which may be locked behind a per-second countdown run on a main-looper Handler. A signed item
 * may get create-plan and view-plan buttons; their text and target screen depend on
 * TypeUtils.isJgChannel. onClick reads the bean parsed from the script result, so the buttons rely
 * on onLoadUrlFinish having set it. Signing posts a SignEvent with sign set, and a plan-creation
 * SignEvent for a CommonInfo source reloads the page.
 */
package com.dalrerio.rmc.home.basicinformation.commoninfo.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.Button;

import butterknife.BindView;

import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.danger.DangerCheckPlanAddActivity;
import com.dalrerio.rmc.activity.publics.WebActivity;
import com.dalrerio.rmc.home.basicinformation.commoninfo.entity.CommonInfoBean;
import com.dalrerio.rmc.home.functioncenter.supervise.activity.SuperviseCheckPlanAddActivity;
import com.dalrerio.rmc.home.functioncenter.supervise.activity.SuperviseDangerCheckPlanListActivity;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ygfx.commons.TypeUtils;
import ygfx.content.HttpContent;
import ygfx.event.SignEvent;

public class CommonInfoDetailActivity extends WebActivity {

    @BindView(R.id.btn_sign)
    protected Button btnSign;

    @BindView(R.id.btn_create)
    protected Button btnCreate;

    @BindView(R.id.btn_track)
    protected Button btnTrack;

    private CommonInfoBean bean;

    @Override
    protected String getWebUrl() {
        // A missing id extra falls back to 0, which is appended to the page URL unchanged; for
        // example, id 15 gives CommonInfoAppPage followed by 15.
        int id = getIntent().getIntExtra("id", 0);
        return HttpContent.CommonInfoAppPage + id;
    }

    @Override
    protected String getWebTitle() {
        return "信息详情";
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_common_info_detail;
    }

    private Handler handler;

    @Override
    protected void initView(View view) {
        // The activity itself is passed as the Handler callback, and the main looper lets
        // countdown ticks change the button directly.
        handler = new Handler(getActivity().getMainLooper(), this);
        super.initView(view);
    }

    @Override
    protected void onLoadUrlFinish() {
        super.onLoadUrlFinish();
        // evaluateJavascript exists only from KITKAT on, so on older devices the buttons are never
        // configured from the page and bean stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            web.evaluateJavascript("javascript:getSignInfo()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    // An empty or whitespace script result skips all button setup.
                    if (!StringUtils.isNullOrWhiteSpace(value)) {
                        try {
                            // the script result arrives as a quoted, escaped JSON string
                            // Decoding it as a JSON string unescapes the inner quotes and keeps
                            // backslashes that belong to the data itself.
                            String result = new Gson().fromJson(value, String.class);
                            bean = new Gson().fromJson(result, CommonInfoBean.class);

                            // All three buttons are hidden first, so after a reload only the
                            // buttons chosen below are visible.
                            btnSign.setVisibility(View.GONE);
                            btnCreate.setVisibility(View.GONE);
                            btnTrack.setVisibility(View.GONE);

                            if (!bean.isSign()) {
                                btnSign.setVisibility(View.VISIBLE);
                                // A positive read time locks the button; with 3 it shows the
                                // 3-second label, then ticks to 2 and 1, and at 0 it restores the
                                // plain label and enables the button. Zero or less leaves it
                                // enabled at once.
                                if (bean.getInfoReadTimes() > 0) {
                                    readTimes = bean.getInfoReadTimes();
                                    btnSign.setEnabled(false);
                                    btnSign.setText(readTimes + "秒后可签收");
                                    Runnable countDownRun = new Runnable() {
                                        @Override
                                        public void run() {
                                            // Each tick runs one second after the last, and the
                                            // runnable posts itself again until readTimes reaches
                                            // 0.
                                            readTimes--;
                                            btnSign.setText(readTimes + "秒后可签收");
                                            if (readTimes == 0) {
                                                btnSign.setText("签收");
                                                btnSign.setEnabled(true);
                                            } else
                                                handler.postDelayed(this, 1000);
                                        }
                                    };
                                    handler.postDelayed(countDownRun, 1000);
                                }
                                // The listener is attached even while the button is disabled, so
                                // clicks arrive only once the countdown enables it.
                                btnSign.setOnClickListener(CommonInfoDetailActivity.this);
                            } else {
                                // For a signed item, the create and track buttons are shown
                                // independently by their own flags, and the jg channel picks the
                                // supervise wording for each.
                                if (bean.isAllowCreatePlan()) {
                                    if (TypeUtils.isJgChannel(getActivity()))
                                        btnCreate.setText("创建监督检查计划");
                                    else
                                        btnCreate.setText("创建检查计划");
                                    btnCreate.setVisibility(View.VISIBLE);
                                    btnCreate.setOnClickListener(CommonInfoDetailActivity.this);
                                }
                                if (bean.isHasDangerCheckPlan()) {
                                    if (TypeUtils.isJgChannel(getActivity()))
                                        btnTrack.setText("查看监督检查");
                                    else
                                        btnTrack.setText("查看检查计划");
                                    btnTrack.setVisibility(View.VISIBLE);
                                    btnTrack.setOnClickListener(CommonInfoDetailActivity.this);
                                }
                            }
                        } catch (Exception e) {
                            // A parse failure is only printed, and the buttons keep whatever state
                            // was set before the exception.
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * Seconds left before signing is allowed; shared by the script callback and the countdown
     * runnable.
     */
    private int readTimes;

    @Override
    public void onClick(View v) {
        // The ids handled below all read bean, which is filled only in onLoadUrlFinish.
        super.onClick(v);
        if (v.getId() == R.id.btn_sign) {
            HttpParams params = new HttpParams();
            // The sign request sends only the item id. On success a message dialog appears, and
            // choosing in it reloads the page and posts a SignEvent with sign true, which makes
            // CommonInfoListActivity reload its list.
            params.put("id", bean.getID());
            HttpUtils.getInstance().getLoading(getActivity(), HttpContent.CommonInfoSign, params, new JsonCallback<Object>() {
                @Override
                public void onSuccess(Object object) {
                    MessageUtils.showMessage(getSupportFragmentManager(), "签收成功", new MessageDialog.OnChooseMessageListener() {
                        @Override
                        public boolean onChoose(int which) {
                            web.reload();
                            SignEvent event = new SignEvent();
                            event.setSign(true);
                            EventBus.getDefault().post(event);
                            return true;
                        }
                    });
                }
            });
        } else if (v.getId() == R.id.btn_create) {
            Bundle bundle = new Bundle();

            bundle.putInt("sourceID", bean.getID());
            // sourceType CommonInfo is the same value that onEvent compares against.
            bundle.putString("sourceType", "CommonInfo");
            if (TypeUtils.isJgChannel(getActivity()))
                ActivityUtils.launchActivity(getActivity(), SuperviseCheckPlanAddActivity.class, bundle);
            else
                ActivityUtils.launchActivity(getActivity(), DangerCheckPlanAddActivity.class, bundle);
        } else if (v.getId() == R.id.btn_track) {
            // On the jg channel, the supervise plan list opens with cType 2, this item's id and
            // source type CommonInfo.
            if (TypeUtils.isJgChannel(getActivity())) {
                Bundle bundle = new Bundle();
                bundle.putString("cType", "2");
                bundle.putInt("sourceID", bean.getID());
                bundle.putString("sourceType", "CommonInfo");
                ActivityUtils.launchActivity(getActivity(), SuperviseDangerCheckPlanListActivity.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("cType", "1");
                bundle.putInt("sourceID", bean.getID());
                bundle.putString("sourceType", "CommonInfo");
            }
        }
    }

    @Subscribe
    public void onEvent(SignEvent event) {
        // Only plan-creation events from CommonInfo sources reload the page, which runs the
        // sign-info script again so the track button can appear.
        if (!event.isCreatePlan()) return;
        if (!StringUtils.isEqual(event.getSourceType(), "CommonInfo")) return;
        web.reload();
    }

    @Override
    protected void onDestroy() {
        // Removing every pending callback stops a running countdown from posting after the
        // activity is gone.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
