/*
 * Lists the inspection templates attached to a risk unit or a risk area, and lets the user add
 * more. The intent extras set the mode: a blank type means unit mode, and any other value means
 * area mode. The extras are passed in a bundle to a single DangerTemplateFragment. The title-bar
 * action opens DangerTemplateChooseActivity tagged "riskUnitTemplate". The chosen templates return
 * as a DangerTemplateChooseEvent, are posted to the add endpoint for the current mode, and on
 * success the fragment reloads its data.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalrerio.library.activity.BaseFragmentActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.activity.danger.DangerTemplateChooseActivity;
import com.dalrerio.rmc.entity.DangerTemplateBean;
import com.dalrerio.rmc.fragment.danger.DangerTemplateFragment;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ygfx.content.HttpContent;
import ygfx.event.DangerTemplateChooseEvent;

public class RiskUnitTemplateListActivity extends BaseFragmentActivity{

    /**
     * A null or blank value selects unit mode. Any other value selects area mode and is also
     * passed on as the fragment's type.
     */
    private String type;
    /**
     * This is the code of the unit or the area. It is sent as RUCode or RACode depending on type.
     */
    private String ruCode;
    private String checkArea;
    private String checkAreaCode;
    private String checkAreaType;
    private String mCompanyCode;

    @Override
    protected void initView(View view) {
        super.initView(view);
        type = getIntent().getStringExtra("type");
        ruCode = getIntent().getStringExtra("ruCode");
        checkArea = getIntent().getStringExtra("checkArea");
        checkAreaCode = getIntent().getStringExtra("checkAreaCode");
        checkAreaType = getIntent().getStringExtra("checkAreaType");
        mCompanyCode = getIntent().getStringExtra("companyCode");
        // The title follows the same blank-type test that is used for the endpoint below.
        setTitle(StringUtils.isNullOrWhiteSpace(type) ? "风险位置检查表" : "风险区域检查表");

        getTitleBar().setRightText("添加", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.launchActivity(getActivity(), DangerTemplateChooseActivity.class,
                        "type", "riskUnitTemplate");
            }
        });

        showSearchPopupWindow(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPopWindowSearchHint("请输入检查表名称");
            }
        });

        Bundle bundle = new Bundle();
        // A blank type is replaced with "RiskUnitTemplate" before the bundle reaches the fragment.
        bundle.putString("type", StringUtils.isNullOrWhiteSpace(type) ? "RiskUnitTemplate" : type);
        bundle.putString("checkArea", checkArea);
        bundle.putString("checkAreaCode", checkAreaCode);
        bundle.putString("checkAreaType", checkAreaType);
        // The fragment always receives isAssignedArea as true from this screen.
        bundle.putBoolean("isAssignedArea", true);
        bundle.putString("ruCode", ruCode);
        bundle.putString("CompanyCode", mCompanyCode);

        addFragment(DangerTemplateFragment.class, bundle);
        frameMarginMinus();
    }

    @Subscribe
    public void onEvent(DangerTemplateChooseEvent event) {
        // Only events carrying the tag sent by the add action are handled here; any other tag is
        // ignored.
        if ("riskUnitTemplate".equals(event.getType())) {
            List<String> tCodes = new ArrayList<>();
            List<String> tNames = new ArrayList<>();
            for (DangerTemplateBean bean : event.getTemplates()) {
                tCodes.add(bean.getTCode());
                tNames.add(bean.getTitle());
            }
            // Codes and titles are joined in the same order, so the nth code matches the nth name.
            // For example, templates A/"X" and B/"Y" give TCodes "A,B" and TNames "X,Y". An empty
            // selection gives two empty strings.
            String ntCodes = TextUtils.join(",", tCodes);
            String tCodesTextValue = TextUtils.join(",", tNames);
            HttpParams params = new HttpParams();
            params.put("TCodes", ntCodes);
            params.put("TNames", tCodesTextValue);

            String url;
            // This repeats the blank-type test from initView, so the endpoint and the parameter
            // key always match the title that was shown.
            if (StringUtils.isNullOrWhiteSpace(type)) {
                url = HttpContent.RiskUnitAddTemplate;
                params.put("RUCode", ruCode);
            } else {
                url = HttpContent.RiskUnitAreaAddTemplate;
                params.put("RACode", ruCode);
            }

            new HttpUtils().withPostTitle("添加中").postLoading(getActivity(), url, params,
                    new JsonCallback<Object>() {
                        @Override
                        public void onSuccess(Object bean) {
                            // This takes the first fragment in the manager, which is expected to
                            // be the one added in initView. The cast fails if another fragment
                            // comes first.
                            DangerTemplateFragment fragment = (DangerTemplateFragment) getSupportFragmentManager()
                                    .getFragments().get(0);
                            fragment.refreshLoadData();

                        }
                    });
        }
    }

}
