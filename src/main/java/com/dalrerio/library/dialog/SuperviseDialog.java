/*
 * Asks for a submission category through a radio group plus confirm and cancel buttons. Title and
 * button labels follow the buffer-then-replay pattern, held in fields until initView has the
 * views. onClick reads the checked radio id through getSubStatus at click time and passes it along
 * with which; only when no listener is set does the dialog close itself.
 */
package com.dalrerio.library.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dalrerio.library.R;

/**
 * 督察提交确认：选择提交的类别（督办事项、办理结果、责任追究，依次为 1、2、3，默认 1）后点按钮。
 * 回调 onChoose(which, subStatus)，which 为 1 确定、0 取消。对话框不会自行关闭，由调用方在请求
 * 成功或取消时 dismiss。
 */
public class SuperviseDialog extends BaseDialog {

    /**
     * Category codes produced by getSubStatus; the radio button ids, not their positions, decide
     * which one applies.
     */
    public static final int SUB_STATUS_SUPERVISE = 1;
    public static final int SUB_STATUS_RESULT = 2;
    public static final int SUB_STATUS_ACCOUNTABILITY = 3;

    TextView mTvTitle;
    RadioGroup mRgStatus;
    Button mBtnConfirm;
    Button mBtnCancel;

    private String mTitle;
    private String mConfirmText;
    private String mCancelText;

    @Override
    protected int getViewLayout() {
        return R.layout.dialog_supervise;
    }

    public void setTitle(String title) {
        if (title == null) return;
        if (mTvTitle != null) {
            mTvTitle.setText(title);
        } else {
            mTitle = title;
        }
    }

    public void setConfirmText(String confirm) {
        if (confirm == null) return;
        if (mBtnConfirm != null) {
            mBtnConfirm.setText(confirm);
        } else {
            mConfirmText = confirm;
        }
    }

    public void setCancelText(String cancel) {
        if (cancel == null) return;
        if (mBtnCancel != null) {
            mBtnCancel.setText(cancel);
        } else {
            mCancelText = cancel;
        }
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mTvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        // getSubStatus compares against rb_result and rb_accountability, so the layout's radio
        // buttons must carry those ids.
        mRgStatus = (RadioGroup) rootView.findViewById(R.id.rg_status);
        mBtnConfirm = (Button) rootView.findViewById(R.id.btn_confirm);
        mBtnCancel = (Button) rootView.findViewById(R.id.btn_cancel);
        setTitle(mTitle);
        setConfirmText(mConfirmText);
        setCancelText(mCancelText);
        mBtnConfirm.setOnClickListener(this);
        mBtnCancel.setOnClickListener(this);
    }

    /**
     * 当前选中的类别。
     */
    private int getSubStatus() {
        // rb_result gives 2 and rb_accountability gives 3; any other id, including -1 when nothing
        // is checked, gives 1, so an unchecked group reports the supervise category.
        int checkedId = mRgStatus.getCheckedRadioButtonId();
        if (checkedId == R.id.rb_result) {
            return SUB_STATUS_RESULT;
        } else if (checkedId == R.id.rb_accountability) {
            return SUB_STATUS_ACCOUNTABILITY;
        }
        return SUB_STATUS_SUPERVISE;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int which = v == mBtnConfirm ? 1 : 0;
        if (mOnChooseMessageListener != null) {
            // subStatus is sent with cancel too, so which must be checked before using it.
            mOnChooseMessageListener.onChoose(which, getSubStatus());
        } else {
            dismiss();
        }
    }

    private OnChooseMessageListener mOnChooseMessageListener;

    public void setOnChooseMessageListener(OnChooseMessageListener listener) {
        mOnChooseMessageListener = listener;
    }

    public interface OnChooseMessageListener {
        /**
         * @param which     0 取消，1 确定
         * @param subStatus 选中的类别
         */
        boolean onChoose(int which, int subStatus);
    }
}
