/*
 * Runs a timed exam screen. initView reads the paper and subject ids from the intent, and initData
 * fetches the paper; on success bindView fills the title, the question list and the user name, and
 * may start a background countdown. The countdown thread posts messages to a Handler on the main
 * looper, which this activity serves through handleMessage, so label updates and the final
 * auto-submit run on the UI thread. Submitting, either by button after a confirm dialog or when
 * the time reaches zero, posts every answer with its QCode, opens a sign or result screen, and
 * finishes.
 */
package com.dalrerio.rmc.activity.training.exam.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.dialog.MessageDialog;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.training.exam.adapter.ExamStartAdapter;
import com.dalrerio.rmc.entity.ExamBean;
import com.dalrerio.rmc.entity.ExamPaperQuestionBean;
import com.dalrerio.rmc.entity.ExamSignBean;
import com.dalrerio.rmc.home.functioncenter.training.fragment.TrainSubjectResPageFragment;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ygfx.commons.UserHelper;
import ygfx.content.HttpContent;
import ygfx.event.ExamFinishEvent;
import ygfx.event.RefeshEventBus;

/**
 * 开始考试
 */

public class ExamStartActivity extends BaseActivity implements Handler.Callback {

    @BindView(R.id.tv_name)
    protected TextView mTvName;
    @BindView(R.id.ll_surplus_time)
    protected LinearLayout llSurplusTime;
    @BindView(R.id.btn_submit)
    protected Button mBtnSubmit;
    @BindView(R.id.lv_list)
    protected RecyclerView mLvList;
    @BindView(R.id.ll_exam_summary)
    protected LinearLayout mLlExamSummary;
    @BindView(R.id.tv_exam_username)
    protected TextView mTvExamUserName;
    @BindView(R.id.tv_exam_lefttime)
    protected TextView mTvExamLeftTime;
    /**
     * Paper id from the intent extra "id" (default 0), sent as the "id" parameter when loading the
     * paper.
     */
    private int mId;
    /**
     * Stays null until the paper fetch succeeds; onSubmit, verify and the title back button all
     * check it before using it.
     */
    private ExamBean mDetail;
    private int mSubjectID;//科目ID
    /**
     * Message codes dispatched in handleMessage; the countdown thread sends UPDATETIME on each
     * tick and AUTOSUBMIT at zero.
     */
    private final int UPDATEPROCESS = 40001;//更新底部进度条
    private final int FINISHPROCESS = 40002;//考试结束
    private final int UPDATETIME = 40003;//更新考试时间
    private final int SUBMITERROR = 40004;//提交失败
    private final int AUTOSUBMIT = 40005;//自动提交
    private Handler mHandler;
    private Thread mLeftSecondThread;
    /**
     * Written by the countdown thread and read by setLeftText on the main thread; starts at
     * ExamMins * 60.
     */
    private int mExamLeftSeconds;
    /**
     * Keeps the one-minute dialog to a single showing per screen.
     */
    private boolean mIsLeftSecondOneMinuteWarning;//剩下1分钟的提示框是否弹出过
    private boolean isType;

    @Override
    protected int getViewLayout() {
        return R.layout.activity_start_the_exam;
    }

    @Override
    protected void initView(View mView) {
        super.initView(mView);
        // The Handler runs on the main looper with this activity as its callback, so messages sent
        // from the countdown thread reach handleMessage on the UI thread.
        mHandler = new Handler(this.getActivity().getMainLooper(), this);
        mId = getIntent().getIntExtra("id", 0);
        mSubjectID = getIntent().getIntExtra("SubjectID", 0);
        isType = getIntent().getBooleanExtra("isType", true);
        initData();
        // Stays hidden until bindView shows it after the paper has loaded.
        getCusView().setVisibility(View.GONE);
    }

    @Override
    protected void initTitle() {
        getTitleBar().showReturn(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Once a paper is loaded, leaving asks for confirmation and only choice 1
                // finishes; before loading, the screen closes at once.
                if (mDetail != null) {
                    MessageUtils.showConfirm(getSupportFragmentManager(), "您正在考试中，确定要退出吗？", new MessageDialog.OnChooseMessageListener() {
                        @Override
                        public boolean onChoose(int which) {
                            if (which == 1) {
                                finish();
                            }
                            return true;
                        }
                    });
                } else {
                    finish();
                }
            }
        });
        setTitle("开始考试");
    }

    //重写系统返回按钮
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the hardware back key so it does nothing here; every other key goes to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag makes the countdown loop exit at its next check, within about a
        // second. The count is then still above zero, so no AUTOSUBMIT is sent after the screen is
        // gone.
        if (mLeftSecondThread != null) {
            mIsThreadContinue = false;
        }
    }

    @Override
    public void onBackPressed() {
        MessageUtils.showConfirm(getSupportFragmentManager(), "您正在考试中，确定要退出吗？", new MessageDialog.OnChooseMessageListener() {
            @Override
            public boolean onChoose(int which) {
                if (which == 1) {
                    finish();
                }
                return true;
            }
        });
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                onSubmit();
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing until the paper has loaded. Both branches ask for confirmation and call
     * beginSubmit only on choice 1; only the prompt text depends on verify.
     */
    private void onSubmit() {
        if (mDetail == null) {
            return;
        }
        if (verify()) {
            MessageUtils.showConfirm(getSupportFragmentManager(), "您还有未做的题目，确认是否提交", new MessageDialog.OnChooseMessageListener() {
                @Override
                public boolean onChoose(int which) {
                    if (which == 1) {
                        beginSubmit();
                    }
                    return true;
                }
            });
        } else {
            MessageUtils.showConfirm(getSupportFragmentManager(), "您确定要提交本次考试吗？", new MessageDialog.OnChooseMessageListener() {
                @Override
                public boolean onChoose(int which) {
                    if (which == 1) {
                        beginSubmit();
                    }
                    return true;
                }
            });
        }
    }

    /**
     * Returns true at the first question whose answer StringUtils.isNullOrWhiteSpace accepts. For
     * example, answers "A", "  ", "B" stop at index 1 and return true. It returns false with no
     * paper or no questions.
     */
    private boolean verify() {//判断是否有未做的题目
        boolean hasUnanswered = false;
        if (mDetail != null) {
            for (int i = 0; i < mDetail.getQuestions().size(); i++) {
                if (StringUtils.isNullOrWhiteSpace(mDetail.getQuestions().get(i).getUserAnswer())) {
                    hasUnanswered = true;
                    break;
                }
            }
        }
        return hasUnanswered;
    }

    //添加答案参数，然后将整个题目内容封装进来提交
    private void beginSubmit() {
        // Sends ID and SubjectID plus an indexed pair per question, e.g. the second question
        // becomes Details[1].Answer and Details[1].QCode. A null answer is sent as an empty
        // string, so every index still has both fields.
        HttpParams params = new HttpParams();

        params.put("ID", String.valueOf(mDetail.getID()));
        params.put("SubjectID", mSubjectID);

        for (int i = 0; i < mDetail.getQuestions().size(); i++) {
            ExamPaperQuestionBean bean = mDetail.getQuestions().get(i);
            params.put("Details[" + i + "].Answer", bean.getUserAnswer() == null ? "" : bean.getUserAnswer());
            params.put("Details[" + i + "].QCode", bean.getQCode());
        }

        HttpUtils httpUtils = new HttpUtils();
        // If isIsExamSign is true, opens ExamSignActivity. Otherwise it shows a toast, opens
        // ExamResultActivity and posts ExamFinishEvent. Both paths then post two refresh events
        // and finish this screen.
        httpUtils.withTimeOut(20).withPostTitle("上传中...").postLoading(this, HttpContent.ExExamFinishExam, params, new JsonCallback<ExamSignBean>() {
            @Override
            public void onSuccess(ExamSignBean bean) {
                if (bean.isIsExamSign()) {
                    Bundle data = new Bundle();
                    data.putInt("id", mDetail.getID());
                    data.putInt("SubjectID", mSubjectID);
                    ActivityUtils.launchActivity(getActivity(), ExamSignActivity.class, data);
                } else {
                    MessageUtils.showCusToast(ExamStartActivity.this, "上传成功");
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", mDetail.getID());
                    bundle.putInt("SubjectID", mSubjectID);
                    ActivityUtils.launchActivity(getActivity(), ExamResultActivity.class, bundle);
                    EventBus.getDefault().post(new ExamFinishEvent());
                }
                EventBus.getDefault().post(new RefeshEventBus("TrainingComprjPlanDetailActivity"));
                EventBus.getDefault().post(new RefeshEventBus(TrainSubjectResPageFragment.class.getSimpleName()));
                finish();
            }
        });
    }


    private boolean mIsThreadContinue = true;
    int ResumeNum = 0;

    @Override
    public boolean handleMessage(Message msg) { //启用子线程来实现定时，进程条更新
        // Called on the main thread for messages from the countdown thread. The listed codes
        // return false after running, and unknown codes return true.
        switch (msg.what) {
            case UPDATEPROCESS: {
                break;
            }
            case FINISHPROCESS:
                finishExam();
                break;
            case UPDATETIME:
                setLeftText();
                break;
            case SUBMITERROR:
                MessageUtils.showCusToast(getActivity(), "提交失败");
                break;
            // Submits straight away, with no confirm dialog and whether or not questions are
            // unanswered.
            case AUTOSUBMIT:
                beginSubmit();
                break;
            default:
                return true;
        }
        return false;
    }

    /**
     * Maps each image item to a File at its path, keeping the order; an empty list gives an empty
     * list.
     */
    public ArrayList<File> getImageFiles(List<ImageItem> imageItems) {
        ArrayList<File> files = new ArrayList<>();
        for (ImageItem item : imageItems) {
            files.add(new File(item.path));
        }

        return files;
    }

    private void initData() {
        HttpParams params = new HttpParams();
        params.put("id", mId);
        HttpUtils.getInstance().getLoading(this, HttpContent.GetExamPaperQuestionDetail, params, new JsonCallback<ExamBean>() {
            @Override
            public void onSuccess(ExamBean bean) {
                // The countdown and submission both depend on this assignment, so nothing timed
                // starts before the fetch succeeds.
                mDetail = bean;
                bindView();
            }
        });
    }

    private void bindView() {
        mTvName.setText(mDetail.getExamName());
        ExamStartAdapter adapter = new ExamStartAdapter(this, mDetail);
        mLvList.setLayoutManager(new LinearLayoutManager(this));
        mLvList.setAdapter(adapter);
        mTvExamUserName.setText(UserHelper.getChnName(this));
        mTvExamUserName.setText(UserHelper.getChnName(this));
        // Exam type 3 skips the summary block and the countdown. Other types show the summary and
        // count down only when ExamMins is positive, e.g. 90 minutes gives 5400 seconds.
        if (mDetail.getExamType() != 3) {
            mLlExamSummary.setVisibility(View.VISIBLE);
            if (this.mDetail.getExamMins() > 0) {
                mExamLeftSeconds = this.mDetail.getExamMins() * 60;//转为秒
                setLeftText();
                startLeftTimeThread();
            } else {
                //不限时//没有考试分钟，即不定时的
                llSurplusTime.setVisibility(View.GONE);
            }
        }
        getCusView().setVisibility(View.VISIBLE);
    }

    private void startLeftTimeThread() {
        mLeftSecondThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Each pass sends a tick, takes one second off and sleeps about a second. The loop
                // ends at zero or once onDestroy clears mIsThreadContinue; an interrupt is printed
                // and the loop carries on.
                while (mIsThreadContinue && mExamLeftSeconds > 0) {
                    mHandler.sendEmptyMessage(UPDATETIME);
                    mExamLeftSeconds--;
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // AUTOSUBMIT is sent only when the count ran out, not when the loop stopped on the
                // flag.
                if (mExamLeftSeconds == 0) {
                    mHandler.sendEmptyMessage(AUTOSUBMIT);//给一个倒计时结束的消息
                }
            }
        });
        mLeftSecondThread.start();
    }

    private void setLeftText() {
        // Example: 3725 seconds gives hour 1, minute (3725 - 3600) / 60 = 2 and second 5, shown as
        // "1小时 2分钟 5秒 ". Zero parts are left out, so 3600 shows only "1小时 ".
        int hour = mExamLeftSeconds / 60 / 60;
        int minute = (mExamLeftSeconds - hour * 3600) / 60;
        int second = mExamLeftSeconds % 60;
        StringBuilder builder = new StringBuilder();
        if (hour > 0) {
            builder.append(hour + "小时 ");
        }
        if (minute > 0) {
            builder.append(minute + "分钟 ");
        }
        if (second > 0) {
            builder.append(second + "秒 ");
        }
        // At zero the time parts are all omitted and only the auto-submit text remains.
        if (mExamLeftSeconds <= 0) {
            builder.append("自动提交中");
        }
        int color = R.color.colorPrimary;
        // Only the minute part sets the colour, e.g. 4:30 left is red and 10:00 left uses the
        // primary colour.
        if (minute < 5) {
            color = R.color.red;
        }
        // The first tick under one minute (hour 0, minute 0, e.g. 59 seconds) shows the warning
        // dialog once.
        if (hour == 0 && minute < 1 && !mIsLeftSecondOneMinuteWarning) {
            mIsLeftSecondOneMinuteWarning = true;
            MessageUtils.showMessage(getSupportFragmentManager(), "本次考试还有一分钟，到时将自动提交", null);
        }
        String strTemp = builder.toString();
        Spannable span = new SpannableString(strTemp);
        // The colour covers the whole label text.
        span.setSpan(new ForegroundColorSpan(getResources().getColor(color)), 0, strTemp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvExamLeftTime.setText(span);
    }

    private void finishExam() {
    }

}
