/*
 * Adds a signing workflow, sharing and printing to the PDF viewer. Intent extras drive what
 * appears. getDisplayUrl, called from the parent's initView, reads isSign and SignState and
 * switches mUrl to the temp or sign variant of the file. showSign then sets the two sign buttons
 * from SignState after each download, but only when showSign was passed. Either sign button opens
 * a SignEdit dialog, and uploadImg posts the result with the record id. The server's reply becomes
 * the new SignState; the activity then relaunches itself or the supervise variant with updated
 * extras, finishes, and posts a DangerReportSignEvent. Share first shortens a viewer link through
 * a web call, and print sends the downloaded copy to the system print service.
 */
package com.dalrerio.rmc.activity.publics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.print.PrintAttributes;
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
import com.dalrerio.rmc.home.functioncenter.supervise.activity.SuperviseExtendPDFActivity;
import com.dalrerio.rmc.widget.SignEdit;
import com.lzy.okgo.model.HttpParams;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.EventBus;

import ygfx.commons.ShareUtils;
import ygfx.content.HttpContent;
import ygfx.event.DangerReportSignEvent;

public class ExtendPDFActivity extends CommonPDFActivity {
    @BindView(R.id.btn_sign)
    protected Button btnSign;
    @BindView(R.id.btn_sign2)
    protected Button btnSign2;
    /**
     * Taken from the "id" extra, default 0; it is sent as ID in each upload and carried in the
     * event after success.
     */
    private int mID;
    private boolean mIsSign;
    /**
     * When false, showSign changes nothing, so both sign buttons stay hidden as initView leaves
     * them.
     */
    private boolean mShowSign;
    /**
     * Read from the "SignState" extra in initView, getDisplayUrl and getSignState, and replaced by
     * the server's reply after an upload.
     */
    private int SignState;
    /**
     * Decides which activity is relaunched after a successful upload.
     */
    private boolean mSupervise;
    private String modelUrl = "";//短链接
    /**
     * Set from the "show_share" extra; it adds the share and print icons and is passed on when the
     * activity relaunches.
     */
    private boolean showShare;

    @Override
    protected void initView(View savedInstanceState) {
        super.initView(savedInstanceState);
        mSupervise = getIntent().getBooleanExtra("Supervise", false);
        mShowSign = getIntent().getBooleanExtra("showSign", false);
        mID = getIntent().getIntExtra("id", 0);
        SignState = getIntent().getIntExtra("SignState", 0);
        showShare = getIntent().getBooleanExtra("show_share", false);
        if (showShare) {
            // Clicks on these icons reach onClick as ll_right2Img and ll_right3Img.
            tbTitle2.setRight2Img(R.drawable.icon_share, this);
            tbTitle2.setRight3Img(R.drawable.icon_print, this);
        }
        btnSign.setOnClickListener(this);
        btnSign2.setOnClickListener(this);
        // Both buttons start hidden; only showSign makes them visible, after a document has
        // loaded.
        btnSign.setVisibility(View.GONE);
        btnSign2.setVisibility(View.GONE);
    }

    @Override
    public String getPackageName() {
        return super.getPackageName();
    }

    @Override
    protected void getDisplayUrl() {
        // Runs inside the parent's initView before the first download, so isSign and SignState are
        // read here, before the rest of this class's initView body.
        super.getDisplayUrl();
        mIsSign = getIntent().getBooleanExtra("isSign", false);
        SignState = getIntent().getIntExtra("SignState", 0);
        getSignState();
    }

    @Override
    protected void showSign() {
        if (mShowSign) {
            btnSign.setText("检查人签名");

            // There is no default case, so a SignState outside 0 to 3 leaves the buttons as they
            // were.
            switch (SignState) {
                case 0://正常状态，显示执行人、检查人签名按钮
                    btnSign.setVisibility(View.VISIBLE);
                    btnSign2.setVisibility(View.VISIBLE);
                    break;
                case 1://隐藏检查人签名按钮、显示执行人重签按钮
                    btnSign.setVisibility(View.GONE);
                    btnSign2.setVisibility(View.VISIBLE);
                    break;
                case 2://显示检查人签名按钮、隐藏执行人重签按钮
                    btnSign.setVisibility(View.VISIBLE);
                    btnSign2.setVisibility(View.GONE);
                    break;
                case 3://已签名 ---> 隐藏执行签名和检查人签名按钮
                    btnSign.setVisibility(View.GONE);
                    btnSign2.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Downloads mUrl again on every resume, so the document and buttons are rebuilt whenever
        // the screen returns to the foreground.
        displayFromUrl(mUrl);
    }

    private void getSignState() {
        SignState = getIntent().getIntExtra("SignState", 0);
        //不同状态，设置不同显示状态
        //1 或 2 代表已被驳回，需要显示驳回标记，重新签名
        if (SignState == 1 || SignState == 2) {
            // States 1 and 2 take priority over isSign. For example, SignState 2 selects the temp
            // file, SignState 0 with isSign true selects the sign file, and SignState 0 with
            // isSign false keeps mUrl unchanged.
            mUrl = FileUtils.addTempExt(mUrl);
        } else if (SignState == 3 || mIsSign) {//正常未驳回、已签名
            mUrl = FileUtils.addSignExt(mUrl);
        }
    }

    private void uploadImg(final String sign, final int type) {
        HttpParams params = new HttpParams();
        params.put("ID", mID);
        params.put("SignAttach", sign);
        // Type 2, and any type other than 1, posts to getUploadUrl; only type 1 uses
        // getUploadUrl2.
        String url = getUploadUrl();
        switch (type) {
            case 1://检查人签名
                url = getUploadUrl2();
                break;
            case 2://执行人重签
                url = getUploadUrl();
                break;
        }

        new HttpUtils().withPostTitle("上传中…").postLoading(getActivity(),url, params, new JsonCallback<Integer>() {
            @Override
            public void onSuccess(Integer response) {
                // Starts again from the raw "url" extra instead of mUrl, so the suffix chosen
                // below goes onto the raw path, and combineUrl is applied afterwards when loading.
                mUrl = getIntent().getStringExtra("url");
                SignState = response;
                // A reply outside 1 to 3 leaves mUrl as the raw extra and the buttons unchanged.
                switch (response) {
                    case 1://隐藏检查人签名按钮、显示执行人重签按钮
                        btnSign.setVisibility(View.GONE);
                        btnSign2.setVisibility(View.VISIBLE);
                        mUrl = FileUtils.addTempExt(mUrl);
                        break;
                    case 2://显示检查人签名按钮、隐藏执行人重签按钮
                        mUrl = FileUtils.addTempExt(mUrl);
                        btnSign.setVisibility(View.VISIBLE);
                        btnSign2.setVisibility(View.GONE);
                        break;
                    case 3://已签名 ---> 隐藏执行签名和检查人签名按钮
                        mUrl = FileUtils.addSignExt(mUrl);
                        btnSign.setVisibility(View.GONE);
                        btnSign2.setVisibility(View.GONE);
                        break;
                }
                // Set after every successful upload and passed on as "isSign", so a relaunch with
                // SignState 0 loads the sign variant.
                mIsSign = true;

                displayFromUrl(UrlUtils.combineUrl(mUrl));

                // The bundle repeats the original extras with the new SignState and isSign. The
                // url is the raw extra, so the new instance's getDisplayUrl applies the suffix
                // itself.
                Bundle bundle = new Bundle();
                bundle.putString("title", mTitle);
                bundle.putString("titleName", titleName);
                bundle.putString("url", getIntent().getStringExtra("url"));
                bundle.putBoolean("show_share", showShare);
                bundle.putInt("id", mID);
                bundle.putBoolean("isSign", mIsSign);
                bundle.putInt("SignState", response);
                bundle.putBoolean("showSign", mShowSign);
                if (mSupervise) {
                    bundle.putBoolean("Supervise", mSupervise);
                    ActivityUtils.launchActivity(getActivity(), SuperviseExtendPDFActivity.class, bundle);
                } else {
                    ActivityUtils.launchActivity(getActivity(), ExtendPDFActivity.class, bundle);
                }
                // This instance closes only after its replacement has been launched, and the event
                // with mID is posted afterwards.
                finish();

                EventBus.getDefault().post(new DangerReportSignEvent(mID));
            }
        });
    }

    public String getUploadUrl() {
        return HttpContent.DangerReportSign;
    }

    public String getUploadUrl2() {
        return HttpContent.DangerReportCheckerSign;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.btn_sign) {//检查人签名
            SignEdit signEdit = new SignEdit(getActivity());
            signEdit.setSignCnt(Integer.MAX_VALUE).showDialog();
            signEdit.setOnSignListener(new SignEdit.OnSignListener() {
                @Override
                public void onCallBack(String sign) {
                    // Type 1 sends the signature to the checker-sign endpoint from getUploadUrl2.
                    uploadImg(sign, 1);
                }
            });
        } else if (view.getId() == R.id.btn_sign2) {//执行人重签
            SignEdit signEdit = new SignEdit(getActivity());
            signEdit.setSignCnt(Integer.MAX_VALUE).showDialog();
            signEdit.setOnSignListener(new SignEdit.OnSignListener() {
                @Override
                public void onCallBack(String sign) {
                    // Type 2 sends the signature to the endpoint from getUploadUrl.
                    uploadImg(sign, 2);
                }
            });
        } else if (view.getId() == R.id.ll_right2Img) {
            // Builds the share link from mUrl, which may already carry the temp or sign suffix;
            // the file and title are added encoded.
            String url = UrlUtils.combineUrl("/app/pdfview?" + "file=" + Uri.encode(mUrl) + "&title=" + Uri.encode(mTitle));
            // Sends the long link to be shortened; the share sheet opens only when the reply
            // arrives.
            shareSms(url, false);
        } else if (view.getId() == R.id.ll_right3Img) {//打印
            // Uses the same directory that displayFromUrl downloads into, with the file name that
            // FileUtils.getUrlFileName takes from mUrl; printing relies on the downloaded file
            // having that name.
            String path = "/sdcard/download/" + FileUtils.getUrlFileName(mUrl);
            onPrintPdf(path);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void onPrintPdf(String path) {
        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
        PrintAttributes.Builder printBuilder = new PrintAttributes.Builder();
        printBuilder.setColorMode(PrintAttributes.COLOR_MODE_COLOR);
        // MyPrintAdapter is given the file path and the activity, and colour mode is requested.
        printManager.print("test pdf print", new MyPrintAdapter(this, path), printBuilder.build());
    }

    private String shareSms(final String url, final boolean bySms) {
        HttpParams params = new HttpParams();
        params.put("longUrl", url);
        HttpUtils.getInstance().get(getActivity(), HttpContent.GetPublicParseShort, params, new JsonCallback<String>() {

            @Override
            public void onSuccess(String response) {
                // A null reply does nothing. An empty reply still opens the share sheet with the
                // long url, but with empty message text.
                if (response != null) {
                    modelUrl = response;
                    // The share sheet's SMS option calls shareSms again with bySms true, which
                    // requests the short link again and then opens the SMS app with the message
                    // pre-filled.
                    if (bySms) {
                        Uri smsToUri = Uri.parse("smsto:");
                        Intent mIntent = new Intent(Intent.ACTION_SENDTO, smsToUri);
                        mIntent.putExtra("sms_body", String.format("您收到了一份来自%s平台的%s，详情点击：%s", getResources().getString(R.string.app_name), mTitle, response));

                        startActivity(mIntent);
                    } else {
                        FragmentManager fm = getActivity().getSupportFragmentManager();
                        ShareUtils.share(StringUtils.isNullOrWhiteSpace(response) ? "" : String.format("您收到了一份来自%s平台的%s，详情点击：%s", getResources().getString(R.string.app_name), mTitle, response),
                                fm, getActivity(),
                                StringUtils.isNullOrWhiteSpace(titleName) ? mTitle : titleName,
                                String.format("您收到了一份来自%s平台的%s", getResources().getString(R.string.app_name), mTitle),
                                url, new ShareUtils.OnSmsShareListener() {
                                    @Override
                                    public void onSmsShare() {
                                        shareSms(url, true);
                                    }
                                });
                    }
                }
            }
        });
        // Returns modelUrl as it stands when the call is made, which is the link from an earlier
        // share; the new short link is stored only inside the callback.
        return modelUrl;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the UMeng share SDK so it receives the results of the
        // screens it opened.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_extend_pdf;
    }
}
