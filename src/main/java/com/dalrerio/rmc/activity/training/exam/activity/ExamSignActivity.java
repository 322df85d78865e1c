/*
 * Asks the user for one signature after an exam and posts it with the exam id. initView hides the
 * back image, the extra sign fields and the first save button. onBack only shows a toast instead
 * of running the given action, so posting a signature is the way to leave. On success the screen
 * opens the result page for the same id, posts ExamFinishEvent on EventBus and closes.
 */
package com.dalrerio.rmc.activity.training.exam.activity;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.IAction;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.widget.MultiSignEdit;
import com.lzy.okgo.model.HttpParams;

import org.greenrobot.eventbus.EventBus;

import ygfx.content.HttpContent;
import ygfx.event.ExamFinishEvent;

public class ExamSignActivity extends BaseActivity {

    @BindView(R.id.MarkSignAttach)
    MultiSignEdit MarkSignAttach;
    @BindView(R.id.btn_save2)
    Button btn_save2;
    @BindView(R.id.AuditSignAttach)
    MultiSignEdit AuditSignAttach;
    @BindView(R.id.ApproveSignAttach)
    MultiSignEdit ApproveSignAttach;
    @BindView(R.id.btn_save)
    Button btn_save;

    int mId;

    @Override
    protected void onBack(IAction action) {
        MessageUtils.showCusToast(getActivity(), "请进行签名");
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        // Defaults to -1 when the intent has no "id" extra, and that value is sent as it is.
        mId = getIntent().getIntExtra("id", -1);
        getTitleBar().setLeftImgVisibility(false);
        setTitle("考试[签名]");
        // The mark field accepts a single signature; the audit and approval fields and btn_save
        // are hidden, which leaves btn_save2 as the only save action.
        MarkSignAttach.setMaxSignCnt(1).setTitle("签名");
        AuditSignAttach.setVisibility(View.GONE);
        ApproveSignAttach.setVisibility(View.GONE);
        btn_save.setVisibility(View.GONE);


        btn_save2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PostDate();
            }
        });
    }

    private void PostDate() {
        HttpParams params = new HttpParams();
        params.put("id", mId);
        // A signature counts only when the value is not blank and not "[]", the text of an empty
        // JSON array; otherwise a toast asks for one and nothing is posted.
        if (!StringUtils.isNullOrWhiteSpace(MarkSignAttach.getValue()) && !StringUtils.isEqual("[]", MarkSignAttach.getValue())) {
            params.put("attachs", MarkSignAttach.getValue());
        } else {
            MessageUtils.showCusToast(getActivity(), "请进行签名");
            return;
        }

        // A new HttpUtils instance carries the loading title for this post; ExamFinishEvent is
        // posted after the result page is launched and before this screen finishes.
        new HttpUtils().withPostTitle("上传中…").postLoading(getActivity(), HttpContent.ExExamUserPaperSign, params, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                MessageUtils.showCusToast(getActivity(), "上传成功");
                ActivityUtils.launchActivity(getActivity(), ExamResultActivity.class,"id", mId);
                EventBus.getDefault().post(new ExamFinishEvent());
                finish();
            }
        });


    }

    @Override
    protected int getViewLayout() {
        return R.layout.item_guideline_entrusted_reg_post;
    }
}
