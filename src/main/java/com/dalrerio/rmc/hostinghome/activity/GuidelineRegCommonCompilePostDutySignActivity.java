/*
 * Collects three single signatures (compiler, reviewer and approver) for the compilation record
 * whose id comes in the intent extra "id". initView loads the existing signatures into the
 * MultiSignEdit fields, then wires two buttons to PostDate. The two buttons differ only in the
 * IsSubmit flag they send. After a successful post, RefeshEventBus events tell the list screens to
 * reload and, on submit, tell the detail screen to close before this screen finishes.
 */
package com.dalrerio.rmc.hostinghome.activity;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.hostinghome.entity.GuidelineEntrustedRegPostDutyBean;
import com.dalrerio.rmc.hostinghome.fragment.GuidelineEntrustedRegFragment;
import com.dalrerio.rmc.hostinghome.fragment.GuidelineRegCommonCompileFragment;
import com.dalrerio.rmc.widget.MultiSignEdit;
import com.lzy.okgo.model.HttpParams;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;
import ygfx.event.RefeshEventBus;

public class GuidelineRegCommonCompilePostDutySignActivity extends BaseActivity {
    @BindView(R.id.MarkSignAttach)
    MultiSignEdit MarkSignAttach;
    @BindView(R.id.AuditSignAttach)
    MultiSignEdit AuditSignAttach;
    @BindView(R.id.ApproveSignAttach)
    MultiSignEdit ApproveSignAttach;
    @BindView(R.id.btn_save)
    Button btn_save;
    @BindView(R.id.btn_save2)
    Button btn_save2;
    /**
     * Record id from the intent, or -1 when the extra is missing; it is sent unchanged in both the
     * load request and the save request.
     */
    int mId;

    @Override
    protected int getViewLayout() {
        return R.layout.item_guideline_entrusted_reg_post;
    }


    @Override
    protected void initView(View view) {
        super.initView(view);
        mId = getIntent().getIntExtra("id", -1);
        setTitle("安全生产制度汇编[签名]");
        // Each field accepts at most one signature.
        MarkSignAttach.setMaxSignCnt(1).setTitle("编制人签名");
        AuditSignAttach.setMaxSignCnt(1).setTitle("审核人签名");
        ApproveSignAttach.setMaxSignCnt(1).setTitle("批准人签名");
        HttpParams params = new HttpParams();
        params.put("id", mId);
        new HttpUtils().get(getActivity(), HttpContent.GuidelineRegCommonCompileGetSignInfo, params, new JsonCallback<GuidelineEntrustedRegPostDutyBean>() {
            @Override
            public void onSuccess(GuidelineEntrustedRegPostDutyBean models) {
                MarkSignAttach.setValue(models.getMarkSignAttach());
                AuditSignAttach.setValue(models.getAuditSignAttach());
                ApproveSignAttach.setValue(models.getApproveSignAttach());
            }
        });
        // btn_save posts with IsSubmit false, and btn_save2 below posts with true.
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
     * Sends all three current signature values with the id every time, whether or not they
     * changed, and sets IsSubmit to boo.
     */
    private void PostDate(final boolean boo) {
        HttpParams params = new HttpParams();
        params.put("id", mId);
        params.put("MarkSignAttach", MarkSignAttach.getValue());
        params.put("AuditSignAttach", AuditSignAttach.getValue());
        params.put("ApproveSignAttach", ApproveSignAttach.getValue());
        params.put("IsSubmit", boo);
        new HttpUtils().withPostTitle("上传中…").postLoading(getActivity(), HttpContent.GuidelineRegCommonCompileSign, params, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object models) {
                // The tags are the simple class names that the subscribing screens compare
                // against, so renaming either fragment class changes the tag on both sides.
                EventBus.getDefault().post(new RefeshEventBus(GuidelineEntrustedRegFragment.class.getSimpleName()));
                // Only a submit closes the detail activity, through the literal tag it listens
                // for; a plain save leaves it open.
                if (boo)
                    EventBus.getDefault().post(new RefeshEventBus("GuidelineRegCommonCompileDetailActivity"));
                EventBus.getDefault().post(new RefeshEventBus(GuidelineRegCommonCompileFragment.class.getSimpleName()));
                // finish runs only inside onSuccess, so after a failed request the screen stays
                // open with the entered signatures.
                finish();
            }
        });
    }
}
