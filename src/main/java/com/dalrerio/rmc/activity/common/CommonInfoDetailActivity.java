/*
 * Shows an info item's web page and, once it loads, asks the page's script for the item's sign
 * state to decide which of three action buttons to show. getWebUrl appends the "id" extra to the
 * page base. From KitKat on, onLoadUrlFinish runs getSignInfo(), unwraps and parses the result
 * into bean, hides all buttons, then shows sign for an unsigned item, or create and track by their
 * flags, with labels chosen by channel. The click handlers use bean's ID. Signing reloads the page
 * and posts a SignEvent, and create or track open the supervise or danger screen for the channel.
 * A SignEvent reporting a created plan for "CommonInfo" reloads the page, which runs
 * onLoadUrlFinish again and recomputes the buttons.
 */
package com.dalrerio.rmc.activity.common;

import android.os.Build;
import android.os.Bundle;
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
import ygfx.content.HttpContent;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.danger.DangerCheckPlanAddActivity;
import com.dalrerio.rmc.activity.danger.DangerCheckPlanListActivity;
import com.dalrerio.rmc.activity.publics.WebActivity;
import ygfx.commons.TypeUtils;
import com.dalrerio.rmc.entity.common.CommonInfoBean;
import ygfx.event.SignEvent;
import com.dalrerio.rmc.jg.activity.supervise.SuperviseCheckPlanAddActivity;
import com.dalrerio.rmc.jg.activity.supervise.SuperviseDangerCheckPlanListActivity;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CommonInfoDetailActivity extends WebActivity {

    @BindView(R.id.btn_sign)
    protected Button btnSign;
    @BindView(R.id.btn_create)
    protected Button btnCreate;
    @BindView(R.id.btn_track)
    protected Button btnTrack;
    /**
     * Set only by the script callback in onLoadUrlFinish and read by onClick for the item ID.
     */
    private CommonInfoBean bean;

    @Override
    protected String getWebUrl() {
        // A missing extra gives 0, so the URL ends in "0".
        int id = getIntent().getIntExtra("id", 0);
        return HttpContent.CommonInfoAppPage + id;
    }

    @Override
    protected void onLoadUrlFinish() {
        super.onLoadUrlFinish();
        // evaluateJavascript exists only from API 19; below that nothing is parsed and the buttons
        // keep their layout state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            web.evaluateJavascript("javascript:getSignInfo()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    // A blank script result returns early, so bean and the buttons stay as they
                    // were.
                    if (StringUtils.isNullOrWhiteSpace(s))
                        return;
                    try {
                        // 去掉返回值外层引号和转义符后解析
                        s = s.substring(1, s.length() - 1).replace("\\", "");
                        bean = new Gson().fromJson(s, CommonInfoBean.class);
                        // Hiding all three first lets each reload rebuild the buttons from
                        // scratch; sign shows alone until signed, then create and track each
                        // depend on their own flag.
                        btnSign.setVisibility(View.GONE);
                        btnCreate.setVisibility(View.GONE);
                        btnTrack.setVisibility(View.GONE);
                        if (!bean.isSign()) {
                            btnSign.setVisibility(View.VISIBLE);
                            btnSign.setOnClickListener(CommonInfoDetailActivity.this);
                        } else {
                            if (bean.isAllowCreatePlan()) {
                                // Label picked by channel; onClick makes the same check to choose
                                // which screen to open.
                                if (TypeUtils.isJgChannel(getActivity())){
                                    btnCreate.setText("创建监督检查");
                                }else {
                                    btnCreate.setText("创建检查计划");
                                }
                                btnCreate.setVisibility(View.VISIBLE);
                                btnCreate.setOnClickListener(CommonInfoDetailActivity.this);
                            }

                            if (bean.isHasDangerCheckPlan()){
                                if (TypeUtils.isJgChannel(getActivity())){
                                    btnTrack.setText("查看监督检查");
                                }else {
                                    btnTrack.setText("查看检查计划");
                                }
                                btnTrack.setVisibility(View.VISIBLE);
                                btnTrack.setOnClickListener(CommonInfoDetailActivity.this);
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_common_info_detail;
    }

    @Override
    protected String getWebTitle() {
        return "信息详情";
    }

    @Override
    public void onClick(View v) {
        // Each branch uses bean, which the page script sets after loading.
        super.onClick(v);
        if (v.getId() == R.id.btn_sign){
            HttpParams params = new HttpParams();
            params.put("id", bean.getID());
            HttpUtils.getInstance().getLoading(getActivity(), HttpContent.CommonInfoSign, params, new JsonCallback<Object>() {
                @Override
                public void onSuccess(Object o) {
                    MessageUtils.showMessage(getSupportFragmentManager(), "签收成功", new MessageDialog.OnChooseMessageListener() {
                        @Override
                        public boolean onChoose(int index) {
                            // Runs when the message dialog is answered: the reload reruns
                            // onLoadUrlFinish so the sign button gives way to create or track, and
                            // the SignEvent with sign set reaches other subscribers.
                            web.reload();
                            SignEvent event = new SignEvent();
                            event.setSign(true);
                            EventBus.getDefault().post(event);
                            return true;
                        }
                    });
                }
            });
        }else if (v.getId() == R.id.btn_create){
            Bundle bundle = new Bundle();
            // sourceID and the "CommonInfo" source type link the new plan to this item; onEvent
            // matches the same source type.
            bundle.putInt("sourceID", bean.getID());
            bundle.putString("sourceType", "CommonInfo");
            if (TypeUtils.isJgChannel(getActivity())){
                ActivityUtils.launchActivity(getActivity(), SuperviseCheckPlanAddActivity.class, bundle);
            }else{
                ActivityUtils.launchActivity(getActivity(), DangerCheckPlanAddActivity.class, bundle);
            }
        }else if (v.getId() == R.id.btn_track){
            if (TypeUtils.isJgChannel(getActivity())){
                Bundle bundle = new Bundle();
                // The supervise list gets cType "2" and the danger list "1", each filtered by this
                // item's ID and source type.
                bundle.putString("cType","2");
                bundle.putInt("sourceID", bean.getID());
                bundle.putString("sourceType", "CommonInfo");
                ActivityUtils.launchActivity(getActivity(), SuperviseDangerCheckPlanListActivity.class, bundle);
            }else {
                Bundle bundle = new Bundle();
                bundle.putString("cType","1");
                bundle.putInt("sourceID", bean.getID());
                bundle.putString("sourceType", "CommonInfo");
                ActivityUtils.launchActivity(getActivity(), DangerCheckPlanListActivity.class, bundle);
            }
        }
    }

    @Subscribe
    public void onEvent(SignEvent event){
        // Any created plan with source type "CommonInfo" reloads the page; the ID is not compared,
        // so a plan for another info item also reloads it.
        if (event.isCreatePlan() && StringUtils.isEqual(event.getSourceType(), "CommonInfo")){
            web.reload();
        }
    }
}
