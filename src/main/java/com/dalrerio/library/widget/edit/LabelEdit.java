package com.dalrerio.library.widget.edit;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrerio.library.R;
import com.dalrerio.library.commons.NumberUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.entities.IDNameBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only field: a title and a value the user does not type but picks, usually by tapping the
 * row (setOnClickListener) with an arrow shown. The shown text and the stored value can differ,
 * e.g. a name shown for a code (setValue(display, value)).
 */
public class LabelEdit extends BaseEdit {

    protected TextView mTvEdit;
    private ImageView mIvArrow;
    private TextView mTvRemarks;
    private String mValue;
    private boolean mIsUp;
    private List<IDNameBean> mRenderData;

    public LabelEdit(Context context) {
        super(context);
    }

    public LabelEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.widget_edit_label;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        mTvEdit = (TextView) view.findViewById(R.id.widget_value);
        mIvArrow = (ImageView) view.findViewById(R.id.widget_arrow);
        mTvRemarks = (TextView) view.findViewById(R.id.widget_remarks);
    }

    /**
     * Shows and stores the same text. With render data set, the value is taken as IDs
     * (comma-separated) and their names are shown instead.
     */
    @Override
    public LabelEdit setValue(String value) {
        if (value == null || StringUtils.isEqual(value, "null")) {
            value = "";
        }
        if (mRenderData != null) {
            return setValue(getRenderNames(value), value);
        }
        return setValue(value, value);
    }

    /**
     * A number shown with at most two decimals and no trailing zeros, e.g. 120.0 as "120".
     */
    public LabelEdit setValue(double value) {
        return setValue(NumberUtils.formatNumber2(value));
    }

    /**
     * Shows display and keeps value, which getValue returns; getDisplayValue returns the shown
     * text.
     */
    public LabelEdit setValue(String display, String value) {
        mTvEdit.setText(display == null || StringUtils.isEqual(display, "null") ? "" : display);
        mValue = value == null ? "" : value;
        return this;
    }

    private String getRenderNames(String value) {
        List<String> names = new ArrayList<>();
        for (String id : value.split(",")) {
            for (IDNameBean bean : mRenderData) {
                if (StringUtils.isEqual(bean.getID(), id)) {
                    names.add(bean.getName());
                }
            }
        }
        return StringUtils.join(",", names);
    }

    @Override
    public String getValue() {
        return mValue == null ? "" : mValue;
    }

    @Override
    public String getDisplayValue() {
        return mTvEdit.getText().toString().trim();
    }

    /**
     * Options used to show names for the IDs given to setValue(String).
     */
    public LabelEdit setRenderData(List<IDNameBean> renderData) {
        mRenderData = renderData;
        return this;
    }

    public LabelEdit setSpanValue(SpannableString value) {
        mTvEdit.setText(value);
        mValue = value == null ? "" : value.toString();
        return this;
    }

    /**
     * Shows the value in the link colour; tapping the value text runs the listener.
     */
    public LabelEdit setLinkValue(String value, OnClickListener listener) {
        setValue(value);
        mTvEdit.setTextColor(getResources().getColor(R.color.blue));
        mTvEdit.setOnClickListener(listener);
        return this;
    }

    public LabelEdit setHint(String hint) {
        mTvEdit.setHint(hint);
        return this;
    }

    public LabelEdit setEditColor(int color) {
        mTvEdit.setTextColor(color);
        return this;
    }

    public LabelEdit setGravityRight() {
        mTvEdit.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        return this;
    }

    public LabelEdit setBgColor(int color) {
        setBackgroundColor(color);
        mView.setBackgroundColor(color);
        return this;
    }

    /**
     * Text selection lets the value be copied; a selectable value takes the taps itself, so a
     * field that opens a picker on tap keeps it off (the default).
     */
    public LabelEdit setSelectable(boolean selectable) {
        mTvEdit.setTextIsSelectable(selectable);
        return this;
    }

    /**
     * The right arrow that marks a field opened by a tap.
     */
    public LabelEdit showArrow() {
        mIvArrow.setRotation(-90);
        mIvArrow.setImageResource(R.drawable.icon_arrow_down);
        mIvArrow.setVisibility(VISIBLE);
        return this;
    }

    public LabelEdit hideArrow() {
        mIvArrow.setVisibility(GONE);
        return this;
    }

    /**
     * Turns the arrow into a fold marker pointing up; toggleUpDown flips it and isUp tells the
     * current direction, for headers that fold the view below them.
     */
    public LabelEdit showUp() {
        mIsUp = true;
        mIvArrow.setRotation(0);
        mIvArrow.setImageResource(R.drawable.icon_arrow_up);
        mIvArrow.setVisibility(VISIBLE);
        return this;
    }

    public LabelEdit toggleUpDown() {
        mIsUp = !mIsUp;
        mIvArrow.setRotation(0);
        mIvArrow.setImageResource(mIsUp ? R.drawable.icon_arrow_up : R.drawable.icon_arrow_down);
        mIvArrow.setVisibility(VISIBLE);
        return this;
    }

    public boolean isUp() {
        return mIsUp;
    }

    /**
     * Remarks are a small line of text under the value, hidden until showRemarks.
     */
    public LabelEdit showRemarks() {
        mTvRemarks.setVisibility(VISIBLE);
        return this;
    }

    public LabelEdit setRemarks(String remarks) {
        mTvRemarks.setText(remarks);
        return this;
    }

    /**
     * Select items run the listener; a field without a click listener of its own runs it on a
     * tap too.
     */
    @Override
    public void setOnClickedListener(final OnClickedListener onClickedListener) {
        super.setOnClickedListener(onClickedListener);
        if (!hasOnClickListeners()) {
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickedListener.onClick(v);
                }
            });
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mTvEdit.setEnabled(enabled);
    }
}
