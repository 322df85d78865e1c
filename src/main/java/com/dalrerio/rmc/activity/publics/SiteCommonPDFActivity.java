/*
 * Extends the PDF viewer with share, print and sign actions driven by intent extras. initView
 * reads the document and duty codes, shows the sign button unless isAllowSign is false, and adds a
 * print icon and, when show_share is set, a share icon. onClick dispatches these actions: sharing
 * asks the server for a short link and hands it to ShareUtils or an SMS composer, printing passes
 * a local copy of the file to MyPrintAdapter, and signing either opens a follow-up sign screen or
 * collects a signature in a SignEdit dialog and uploads it, after which refresh events are posted
 * and the screen closes.
 */
package com.dalrerio.rmc.activity.publics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.FileUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.UrlUtils;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.hostinghome.activity.GuidelineEntrustedRegPostDutyActivity;
import com.dalrerio.rmc.hostinghome.activity.GuidelineRegCommonCompilePostDutySignActivity;
import com.dalrerio.rmc.hostinghome.activity.ResponsibilityDepositPostDutySignActivity;
import com.dalrerio.rmc.hostinghome.fragment.ResponsibilityDepositPostDutyFragment2;
import com.dalrerio.rmc.hostinghome.fragment.SiteAppointmentFragment;
import com.dalrerio.rmc.hostinghome.fragment.SitePromiseRecordFragment;
import com.dalrerio.rmc.widget.SignEdit;
import com.lzy.okgo.model.HttpParams;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.EventBus;

import ygfx.commons.ShareUtils;
import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class SiteCommonPDFActivity extends CommonPDFActivity {
    @BindView(R.id.btn_sign)
    protected Button btnSign;
    @BindView(R.id.btn_sign2)
    protected Button btnSign2;

    /**
     * These values are copied from the intent in initView and forwarded to whichever sign screen
     * or upload request TypeName selects.
     */
    private String companyCode;
    private String DutyCode;
    private String DutyType;
    private String PostName;
    private String DepositCompanyCode;
    private String TypeName;
    private String Type;
    private boolean isAllowSign;
    private int mID;

    @Override
    protected void initView(View contextView) {
        super.initView(contextView);

        tbTitle2.setTitle("文件浏览");
        companyCode = getIntent().getStringExtra("companyCode");
        DutyCode = getIntent().getStringExtra("DutyCode");
        DutyType = getIntent().getStringExtra("DutyType");
        DepositCompanyCode = getIntent().getStringExtra("DepositCompanyCode");
        PostName = getIntent().getStringExtra("PostName");
        TypeName = getIntent().getStringExtra("TypeName");
        Type = getIntent().getStringExtra("Type");

        // Defaults to -1 when the intent carries no id, and that value is then sent on as the id.
        mID = getIntent().getIntExtra("id", -1);

        // Defaults to true, so the sign button shows unless the caller turns it off; btnSign2 is
        // hidden in every case.
        isAllowSign = getIntent().getBooleanExtra("isAllowSign", true);
        btnSign.setVisibility(isAllowSign ? View.VISIBLE : View.GONE);
        btnSign2.setVisibility(View.GONE);

        if (getIntent().getBooleanExtra("show_share", false)) {
            tbTitle2.setRight2Img(R.drawable.icon_share, this);
        }

        tbTitle2.setRight3Img(R.drawable.icon_print, this);

        // The sign button, the share icon and the print icon all report to this activity's
        // onClick.
        btnSign.setOnClickListener(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onClick(View v) {
        // The base class handles its own clicks first; the cases below cover only the ids added
        // here.
        super.onClick(v);

        switch (v.getId()) {
            case R.id.ll_right2Img:
                // mUrl and mTitle are encoded into the query string. The result is then
                // shortened by shareSms before it is shared.
                String url = "/app/pdfview?file=" + Uri.encode(mUrl) + "&title=" + Uri.encode(mTitle);
                shareSms(UrlUtils.combineUrl(url), false);
                break;
            case R.id.ll_right3Img:
                // The local path is built from the file name at the end of mUrl under the download
                // folder, so printing needs the file to be present there.
                String filePath = "/sdcard/download/" + FileUtils.getUrlFileName(mUrl);
                onPrintPdf(filePath);
                break;
            case R.id.btn_sign:
                // TypeName picks the sign flow: two named types open their own sign screens with
                // the id, four numeric codes sign in place through a dialog, and any other value
                // opens the duty sign screen with the duty fields.
                if (StringUtils.isEqual(TypeName, "GuidelineRegCommonCompile")) {

                    Bundle bundle = new Bundle();
                    bundle.putInt("id", mID);
                    ActivityUtils.launchActivity(getActivity(), GuidelineRegCommonCompilePostDutySignActivity.class, bundle);
                } else if (StringUtils.isEqual(TypeName, "GuidelineEntrustedReg")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", mID);
                    bundle.putString("Type", Type);
                    ActivityUtils.launchActivity(getActivity(), GuidelineEntrustedRegPostDutyActivity.class, bundle);
                } else if (StringUtils.isEqual(TypeName, "0201") || StringUtils.isEqual(TypeName, "0208") || StringUtils.isEqual(TypeName, "0206") || StringUtils.isEqual(TypeName, "0207")) {

                    final SignEdit signEdit = new SignEdit(getActivity());
                    signEdit.showDialog();
                    signEdit.setOnSignListener(new SignEdit.OnSignListener() {
                        @Override
                        public void onCallBack(String path) {

                            // Maps the code to a sign endpoint. 0208 matches none of the tested
                            // codes and falls through to SitePromiseRecordSign, while 0206 gives
                            // SiteSafeCostPlanMainSign.
                            String url = StringUtils.isEqual(TypeName, "0201") ? HttpContent.SiteAppointmentSign : (StringUtils.isEqual(TypeName, "0206") ? HttpContent.SiteSafeCostPlanMainSign : (StringUtils.isEqual(TypeName, "0207") ? HttpContent.SiteServiceLogSign : HttpContent.SitePromiseRecordSign));
                            uploadImg(path, url);
                        }
                    });
                    // Returns without finishing, so the dialog stays up; the screen closes only
                    // after a successful upload in uploadImg.
                    return;
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("DutyCode", DutyCode);
                    bundle.putString("DutyType", DutyType);
                    bundle.putString("DepositCompanyCode", DepositCompanyCode);
                    bundle.putString("PostName", PostName);
                    ActivityUtils.launchActivity(getActivity(), ResponsibilityDepositPostDutySignActivity.class, bundle);
                }

                // Reached by the three branches that launch another screen, so the viewer closes
                // once the next one is started.
                finish();
                break;
        }
    }

    /**
     * Hands the file at filePath to the system print service through MyPrintAdapter, asking for
     * colour output, under the job name test pdf print.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void onPrintPdf(String filePath) {
        //使用android的打印管理
        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
        PrintAttributes.Builder builder = new PrintAttributes.Builder();
        builder.setColorMode(PrintAttributes.COLOR_MODE_COLOR);

        //适配器
        PrintDocumentAdapter printDocumentAdapter = new MyPrintAdapter(this, filePath);
        //开始
        printManager.print("test pdf print", printDocumentAdapter, builder.build());
    }

    /**
     * Written by the shareSms callback each time a non-null short link arrives.
     */
    private String modelUrl = "";

    /**
     * 获取短链分享出去
     *
     * @param longUrl 长链
     */
    private String shareSms(final String longUrl, final boolean sendSms) {
        // Sends longUrl to the short-link service; the result is used inside the callback, and
        // both callers ignore the returned string.
        HttpParams httpParams = new HttpParams();
        httpParams.put("longUrl", longUrl);

        HttpUtils.getInstance().get(getActivity(), HttpContent.GetPublicParseShort, httpParams, new JsonCallback<String>() {
            @Override
            public void onSuccess(String modelShort) {
                // A null reply ends the share without any message.
                if (modelShort != null) {
                    modelUrl = modelShort;

                    // When sendSms is true, the SMS composer opens with a message holding the app
                    // name, the document title and the short link; when it is false, the share
                    // panel is shown instead.
                    if (sendSms) {
                        Uri smsToUri = Uri.parse("smsto:");
                        Intent sendIntent = new Intent(Intent.ACTION_SENDTO, smsToUri);
                        sendIntent.putExtra("sms_body", String.format("您收到了一份来自%s平台的%s，详情点击：%s", getResources().getString(R.string.app_name), mTitle, modelShort));
                        startActivity(sendIntent);
                    } else {
                        // A blank short link leaves the share text empty.
                        String content = StringUtils.isNullOrWhiteSpace(modelShort) ? "" : String.format("您收到了一份来自%s平台的%s，详情点击：%s", getResources().getString(R.string.app_name), mTitle, modelShort);
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        ShareUtils.share(content, fragmentManager, getActivity(), mTitle, String.format("您收到了一份来自%s平台的%s", getResources().getString(R.string.app_name), mTitle), longUrl, new ygfx.commons.ShareUtils.OnSmsShareListener() {
                            @Override
                            public void onSmsShare() {
                                // Choosing SMS in the share panel calls shareSms again with
                                // sendSms true, which requests a fresh short link for the same
                                // long URL.
                                shareSms(longUrl, true);
                            }
                        });
                    }
                }
            }
        });

        return modelUrl;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards activity results to the UMeng share SDK so that share flows started from
        // ShareUtils can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_extend_pdf;
    }

    /**
     * 上传签名图片
     *
     * @param path 签名路径
     * @param url  接口地址
     */
    private void uploadImg(String path, String url) {
        // The signature image path goes in SignPic, and DutyCode is sent under both DocCode and
        // Code, along with the company code and mID.
        HttpParams httpParams = new HttpParams();
        httpParams.put("SignPic", path);
        httpParams.put("CompanyCode", companyCode);
        httpParams.put("DocCode", DutyCode);
        httpParams.put("Code", DutyCode);
        httpParams.put("id", mID);

        new HttpUtils().withPostTitle("上传中…").postLoading(getActivity(), url, httpParams, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                // On success, refresh events keyed by the simple names of three list fragments are
                // posted and this screen closes; nothing here runs on failure.
                EventBus.getDefault().post(new RefeshEventBus(ResponsibilityDepositPostDutyFragment2.class.getSimpleName()));
                EventBus.getDefault().post(new RefeshEventBus(SiteAppointmentFragment.class.getSimpleName()));
                EventBus.getDefault().post(new RefeshEventBus(SitePromiseRecordFragment.class.getSimpleName()));

                finish();

            }
        });
    }
}
