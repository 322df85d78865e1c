/*
 * Shows one risk map full screen. The map id arrives in the launching intent, and loadData fetches
 * the map's details, parses its stored point list and hands the image and points to a
 * ScaleMarkLayoutView. The standard title bar is hidden in favour of a translucent second bar,
 * which tapping the page area shows or hides. That bar's rotate button switches screen orientation
 * through ScreenSwitchUtils, a helper created in initView and started and stopped with the
 * activity's visible lifetime.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.library.widget.TitleBar;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.RiskMapBean;
import com.dalrerio.rmc.entity.RiskMapPointBean;
import com.dalrerio.rmc.widget.ScaleMarkLayoutView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.umeng.socialize.UMShareAPI;

import java.util.List;

import ygfx.commons.ScreenSwitchUtils;
import ygfx.content.HttpContent;

public class RiskMapReviewActivity extends BaseActivity {

    private int mID;
    @BindView(R.id.tv_title)
    protected TextView tvTitle;
    @BindView(R.id.tb_title2)
    protected TitleBar tbTitle2;
    @BindView(R.id.rl_page)
    protected RelativeLayout rlPage;
    @BindView(R.id.tv_page)
    protected TextView tvPage;
    @BindView(R.id.smlv_map)
    ScaleMarkLayoutView smlvMap;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires window features to be requested before any content is added, so this
        // call must stay ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(View mainView) {
        super.initView(mainView);

        // Falls back to 0 when the launcher passed no id, in which case loadData requests id 0.
        mID = getIntent().getIntExtra("id", 0);

        tbTitle2.showReturn(this);
        tbTitle2.setRightImg(R.drawable.icon_rotate, this);
        // The share icon only appears when the launcher sets show_share to true.
        if (getIntent().getBooleanExtra("show_share", false)) {
            tbTitle2.setRight2Img(R.drawable.icon_share, this);
        }


        getTitleBar().setVisibility(View.GONE);

        // The second bar starts hidden and half-transparent (alpha 150 of 255). The click listener
        // on rlPage flips it between GONE and VISIBLE.
        tbTitle2.setVisibility(View.GONE);
        tbTitle2.setBgAlpha(150);
        if (Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectDiskReads().detectDiskWrites().detectNetwork().penaltyLog().build();
            StrictMode.setThreadPolicy(policy);
        }

        tvPage.getBackground().setAlpha(40);
        rlPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tbTitle2.setVisibility(tbTitle2.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
            }
        });

        instance = ScreenSwitchUtils.init(getApplicationContext());
    }


    @Override
    protected void loadData() {

        HttpParams params = new HttpParams();
        params.put("id",mID);

        HttpUtils.getInstance().get(this, HttpContent.GetRiskMapDetail, params, new JsonCallback<RiskMapBean>() {
            @Override
            public void onSuccess(RiskMapBean data) {
                Gson gson = new Gson();
                // mapContent holds the points as a JSON array string, so Gson decodes it into
                // RiskMapPointBean objects before they are handed to the map view.
                List<RiskMapPointBean> list = gson.fromJson(data.getMapContent(), new TypeToken<List<RiskMapPointBean>>() {}.getType());

                tbTitle2.setTitle(data.getMapName());

                smlvMap.setImageUrl(data.getMapAttach()).setMapPoints(list);

            }
        });

    }

    private ScreenSwitchUtils instance;

    @Override
    protected void onStart() {
        super.onStart();

        // instance is assigned in initView, so this relies on initView having run before onStart.
        instance.start(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        instance.stop();
    }

    @Override
    public void onClick(View button) {
        super.onClick(button);
        if (button.getId() == R.id.ll_leftImg) {
            finish();
        } else if (button.getId() == R.id.ll_rightImg) {
            // ll_rightImg carries the rotate icon set in initView, so its click asks instance to
            // toggle the screen.
            instance.toggleScreen();

        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is handed to UMShareAPI in addition to the base handling.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_review_risk_map;
    }

    @Override
    protected boolean isAllowScreenRoate() {
        return true;
    }

}
