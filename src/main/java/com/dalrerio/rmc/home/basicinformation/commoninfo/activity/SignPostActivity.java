/*
 * Collects a handwritten signature after a QR scan and posts it to a public sign endpoint. CID,
 * UUID and Title come from intent extras, and Title appears in the prompt text. The MultiSignEdit
 * widget holds the signature value, and its two listeners, like initView, keep three views in
 * step. With no signature the prompt is visible and the widget and save button are hidden;
 * otherwise the reverse holds. A successful post finishes the activity.
 */
package com.dalrerio.rmc.home.basicinformation.commoninfo.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.MultiSignEdit;
import com.lzy.okgo.model.HttpParams;

import ygfx.commons.UserHelper;
import ygfx.content.HttpContent;

public class SignPostActivity extends BaseActivity {
    @BindView(R.id.tou)
    TextView tou;
    @BindView(R.id.no_networkview_view)
    TextView no_networkview_view;
    @BindView(R.id.TextError)
    TextView TextError;

    @BindView(R.id.MarkSignAttach)
    MultiSignEdit MarkSignAttach;

    @BindView(R.id.btn_save2)
    Button btn_save2;
    private String CID;
    private String UUID;
    private String Title;

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        CID = getIntent().getStringExtra("CID");
        UUID = getIntent().getStringExtra("UUID");
        Title = getIntent().getStringExtra("Title");
        setTitle("扫码[签字]");
        TextError.setText("您扫描了“" + Title + "”二维码 \n 请开始签名");

        // Tapping the prompt starts signing through the widget.
        no_networkview_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MarkSignAttach.TextOnClickListener();
            }
        });

        MarkSignAttach.setOnSignListener2(new MultiSignEdit.OnSignListener2() {
            @Override
            public void onCallBack(int value) {
                // Only callback value 0 updates the views; other values are ignored.
                if (value == 0) {
                    no_networkview_view.setVisibility(StringUtils.isNullOrJsonEmpty(MarkSignAttach.getValue()) ? View.VISIBLE : View.GONE);
                    btn_save2.setVisibility(StringUtils.isNullOrJsonEmpty(MarkSignAttach.getValue()) ? View.GONE : View.VISIBLE);
                    MarkSignAttach.setVisibility(StringUtils.isNullOrJsonEmpty(MarkSignAttach.getValue()) ? View.GONE : View.VISIBLE);
                }
            }
        });
        MarkSignAttach.setOnSignListener(new MultiSignEdit.OnSignListener() {
            @Override
            public void onCallBack(String imgPaths) {
                btn_save2.setVisibility(StringUtils.isNullOrJsonEmpty(MarkSignAttach.getValue()) ? View.GONE : View.VISIBLE);
                no_networkview_view.setVisibility(StringUtils.isNullOrJsonEmpty(MarkSignAttach.getValue()) ? View.VISIBLE : View.GONE);
                MarkSignAttach.setVisibility(StringUtils.isNullOrJsonEmpty(MarkSignAttach.getValue()) ? View.GONE : View.VISIBLE);
            }
        });
        // BtnSign mode limits the widget to one signature and makes postUrl use the multi-sign
        // endpoint without user names.
        isBtnSign = getIntent().getBooleanExtra("BtnSign", false);
        if (isBtnSign)
            MarkSignAttach.setMaxSignCnt(1);
        // The initial visibility follows the widget's current value, using the same
        // empty-or-JSON-empty test as the listeners.
        btn_save2.setVisibility(StringUtils.isNullOrJsonEmpty(MarkSignAttach.getValue()) ? View.GONE : View.VISIBLE);
        MarkSignAttach.setVisibility(StringUtils.isNullOrJsonEmpty(MarkSignAttach.getValue()) ? View.GONE : View.VISIBLE);
        MarkSignAttach.isBtnSign(isBtnSign);
        btn_save2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postUrl();
            }
        });
    }

    private boolean isBtnSign;

    @Override
    protected void loadData() {

    }

    public void postUrl() {
        // CID and UUID are sent in both modes, and the check below returns before any request when
        // the signature is empty or JSON-empty.
        HttpParams params = new HttpParams();
        params.put("CID", CID);
        params.put("UUID", UUID);
        String actionUrl;
        if (StringUtils.isNullOrJsonEmpty(MarkSignAttach.getValue())) {
            MessageUtils.showCusToast(getActivity(), "请进行签名");
            return;
        }
        if (isBtnSign) {
            actionUrl = HttpContent.PublicSignMulti;
        } else {
            // In normal mode, the UserName and ChnName from UserHelper are added and the
            // single-sign endpoint is used.
            params.put("UserName", UserHelper.getUserName(getActivity()));
            params.put("ChnName", UserHelper.getChnName(getActivity()));
            actionUrl = HttpContent.PublicSign;
        }
        // Url carries the widget value itself.
        params.put("Url", MarkSignAttach.getValue());

        new HttpUtils().withPostTitle("上传中…").postLoading(getActivity(), actionUrl, params, new JsonCallback<Object>() {

            @Override
            public void onSuccess(Object data) {
                // Only a successful post closes the screen here.
                finish();
            }
        });
    }

    @Override
    protected int getViewLayout() {
        return R.layout.item_sign_post;
    }
}
