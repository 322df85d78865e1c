/*
 * Shows a titled confirmation dialog with two buttons whose labels and payloads come from the
 * first two IDNameBean entries of a list. Setters called before the views exist cache their
 * values. initView binds the views, replays the cached title and buttons, and wires both buttons
 * to onClick. A click reports the matching bean to the select listener and dismisses the dialog.
 */
package com.dalrerio.library.dialog;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dalrerio.library.R;
import com.dalrerio.library.entities.IDNameBean;

import java.util.List;

public class ConfirmDialog extends BaseDialog {

    TextView mTvTitle;
    Button mBtnLeft;
    Button mBtnRight;

    private String mTitle;
    private List<IDNameBean> datas;

    @Override
    protected int getViewLayout() {
        return R.layout.dialog_confirm;
    }

    public void setTitle(String title) {
        if (title == null) return;
        if (mTvTitle != null) {
            mTvTitle.setText(title);
        } else {
            mTitle = title;
        }
    }

    /**
     * Lists with fewer than two entries are ignored and any earlier buttons are kept. Entry 0
     * labels the left button, entry 1 labels the right one, and extra entries are unused.
     */
    public void setButton(List<IDNameBean> nameBeans) {
        if (nameBeans == null )return;
        if(nameBeans.size()<2)return;
        datas = nameBeans;
        if (mBtnLeft != null) {
            mBtnLeft.setText(datas.get(0).getName());
        }
        if (mBtnRight != null) {
            mBtnRight.setText(datas.get(1).getName());
        }
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mTvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        mBtnLeft = (Button) rootView.findViewById(R.id.btn_left);
        mBtnRight = (Button) rootView.findViewById(R.id.btn_right);

        setTitle(mTitle);
        setButton(datas);
        mBtnLeft.setOnClickListener(this);
        mBtnRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if(datas==null || datas.size()<2)return;
        // Any clicked view other than the left button selects entry 1. The listener's boolean
        // result is ignored, and the dialog dismisses either way.
        if (v.getId() == R.id.btn_left) {
            if (mOnSelectItemListener != null)
                mOnSelectItemListener.onSelect(datas.get(0));
        } else {
            if (mOnSelectItemListener != null)
                mOnSelectItemListener.onSelect(datas.get(1));
        }
        dismiss();
    }

    public void show(FragmentManager manager, String title, List<IDNameBean> nameBeans){
        setTitle(title);
        setButton(nameBeans);
        show(manager, "ConfirmDialog");
    }

    private OnSelectItemListener mOnSelectItemListener;
    public void setOnSelectItemListener(OnSelectItemListener listener) {
        mOnSelectItemListener = listener;
    }

    public interface OnSelectItemListener {
        boolean onSelect(IDNameBean nameBean);
    }
}
