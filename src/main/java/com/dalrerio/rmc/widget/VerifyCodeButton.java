/*
 * Shows a send button that, once the optional listener agrees to send or when no listener is set,
 * turns into a countdown label for about a minute and then back into the button. A background
 * thread decrements mSeconds each second and posts messages to a Handler built on the constructing
 * thread, whose handleMessage updates the label for what 1 and restores the button for what 2.
 * Detaching from the window interrupts the thread, drops pending messages and restores the button
 * at once.
 */
package com.dalrerio.rmc.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrerio.rmc.R;

public class VerifyCodeButton extends RelativeLayout implements Handler.Callback {
    // 60秒倒计时
    private int mSeconds;

    @BindView(R.id.tv_text)
    protected TextView mTvText;
    @BindView(R.id.btn_verifycode)
    protected Button mBtnVerifyCode;

    private Handler mHandler;
    private OnSendVerifyCodeListener mListener;
    private Thread mThread;

    /**
     * Counts 60 down to 1, posting what 1 after each decrement, so the label shows 59秒 at once and
     * 1秒 about 58 seconds later; one more second on, it posts what 2. An interrupt ends the sleep
     * and returns without posting what 2.
     */
    private Runnable runnable = new Runnable() {

        @Override
        public void run() {
            for (; mSeconds > 1; ) {
                mSeconds--;
                mHandler.sendEmptyMessage(1);
                try {
                    Thread.sleep(1000);

                } catch (InterruptedException e) {
                    return;
                }
            }
            mHandler.sendEmptyMessage(2);
        }
    };

    public VerifyCodeButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        View view = LayoutInflater.from(context).inflate(R.layout.widget_verifycode_button, this);
        ButterKnife.bind(this, view);

        this.mHandler = new Handler(this);

        this.mBtnVerifyCode.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                boolean result = true;
                if (mListener != null) {
                    result = mListener.onSend();
                }
                if (result) {
                    // Hiding the button means no second tap can start another thread while a
                    // countdown runs.
                    mBtnVerifyCode.setVisibility(GONE);
                    mTvText.setVisibility(VISIBLE);
                    mSeconds = 60; // 60秒
                    mThread = new Thread(runnable);
                    mThread.start();
                }
            }
        });
    }

    public void setOnSendVerifyCodeListener(OnSendVerifyCodeListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mThread != null) {
            mThread.interrupt();
            mThread = null;
        }
        // Pending updates are dropped so none reaches the views after they are reset below.
        mHandler.removeCallbacksAndMessages(null);
        this.mTvText.setText("");
        this.mTvText.setVisibility(GONE);
        this.mBtnVerifyCode.setVisibility(VISIBLE);
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            this.mTvText.setText(String.format("%d秒", mSeconds));

            return true;
        }
        if (msg.what == 2) {
            this.mTvText.setText("");
            this.mTvText.setVisibility(GONE);
            this.mBtnVerifyCode.setVisibility(VISIBLE);
        }

        return false;
    }

    /**
     * 发送验证码监听器。
     */
    public interface OnSendVerifyCodeListener {
        /**
         * @return 是否发送短信
         */
        boolean onSend();
    }
}
