/*
 * Collects the compiler, reviewer and approver signatures for one regulation and sends them to the
 * server. initView reads the id and Type extras, then loads the saved signatures into three
 * widgets that each allow one signature. The two buttons call PostDate, one to save and one to
 * submit. A successful post signals the list fragment to refresh and, on submit, also closes the
 * detail page through EventBus before this page finishes.
 */
package com.dalrerio.rmc.hostinghome.activity;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.hostinghome.entity.GuidelineEntrustedRegPostDutyBean;
import com.dalrerio.rmc.hostinghome.fragment.GuidelineEntrustedRegFragment;
import com.dalrerio.rmc.widget.MultiSignEdit;
import com.lzy.okgo.model.HttpParams;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class GuidelineEntrustedRegPostDutyActivity extends BaseActivity {

    @BindView(R.id.btn_save)
    Button btn_save;
    @BindView(R.id.btn_save2)
    Button btn_save2;

    @BindView(R.id.MarkSignAttach)
    MultiSignEdit MarkSignAttach;
    @BindView(R.id.AuditSignAttach)
    MultiSignEdit AuditSignAttach;
    @BindView(R.id.ApproveSignAttach)
    MultiSignEdit ApproveSignAttach;

    /**
     * Record id from the "id" extra; it is -1 when the extra is absent.
     */
    int mId;
    private String Type;

    @Override
    protected void initView(View view) {
        super.initView(view);
        mId = getIntent().getIntExtra("id", -1);
        Type = getIntent().getStringExtra("Type");
        setTitle("安全生产规章制度[签名]");
        // Each role accepts at most one signature.
        MarkSignAttach.setMaxSignCnt(1).setTitle("编制人签名");//编制人
        AuditSignAttach.setMaxSignCnt(1).setTitle("审核人签名");//审核人
        ApproveSignAttach.setMaxSignCnt(1).setTitle("批准人签名");//批准人
        HttpParams params = new HttpParams();
        params.put("id",mId);
        String url = "";
        // "GuidelineReg" selects its own sign-info endpoint and title; any other Type uses the
        // entrusted endpoint.
        if(StringUtils.isEqual("GuidelineReg",Type)) {
            url = HttpContent.GuidelineRegGetSignInfo;
            setTitle("规章制度(程序)[签名]");
        }else{
            url = HttpContent.GuidelineEntrustedRegGetSignInfo;
        }
        // The response fills the three widgets with the signatures already stored on the server.
        new HttpUtils().get(getActivity(), url, params, new JsonCallback<GuidelineEntrustedRegPostDutyBean>() {
            @Override
            public void onSuccess(GuidelineEntrustedRegPostDutyBean bean) {
                MarkSignAttach.setValue(bean.getMarkSignAttach());
                AuditSignAttach.setValue(bean.getAuditSignAttach());
                ApproveSignAttach.setValue(bean.getApproveSignAttach());
            }
        });
        // btn_save stores the signatures without submitting; btn_save2 stores them and submits.
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PostDate(false);
            }
        });
        btn_save2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PostDate(true);
            }
        });
    }

    /**
     * Sends all three signature values together with the id and the IsSubmit flag, posting to the
     * sign endpoint chosen by the same Type rule as initView.
     */
    private void PostDate(boolean isSubmit) {
        HttpParams params = new HttpParams();
        params.put("id", mId);
        params.put("MarkSignAttach", MarkSignAttach.getValue());
        params.put("AuditSignAttach", AuditSignAttach.getValue());
        params.put("ApproveSignAttach", ApproveSignAttach.getValue());
        params.put("IsSubmit", isSubmit);
        String url = "";
        if(StringUtils.isEqual("GuidelineReg",Type)) {
            url = HttpContent.GuidelineRegSign;
        }else{
            url = HttpContent.GuidelineEntrustedRegSign;
        }
        new HttpUtils().withPostTitle("上传中…").postLoading(getActivity(), url, params, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                // The fragment's simple class name is the refresh tag it listens for.
                EventBus.getDefault().post(new RefeshEventBus(GuidelineEntrustedRegFragment.class.getSimpleName()));
                if (isSubmit) {
                    // Only a submit closes the detail page; a plain save leaves it open.
                    EventBus.getDefault().post(new RefeshEventBus("GuidelineEntrustedRegDetailActivity"));
                }
                finish();

            }
        });
    }

    @Override
    protected int getViewLayout() {
        return R.layout.item_guideline_entrusted_reg_post;
    }
}
