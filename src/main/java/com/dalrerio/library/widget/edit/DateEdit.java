/*
 * Date field built on LabelEdit. Its text is not typed but picked from a date dialog that opens
 * when mTvEdit is tapped. The text is formatted as a date, a date with minutes, or a year,
 * according to setFormatType. Two flags can reject picks before or after today; a rejected pick
 * shows a toast and leaves the text unchanged. setValue formats incoming strings or Dates the same
 * way, and getValue returns the trimmed display text.
 */
package com.dalrerio.library.widget.edit;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TimeUtil;

import java.text.ParseException;
import java.util.Date;

public class DateEdit extends LabelEdit {

    private BaseEdit.OnValueChangedListener mListener;

    /**
     * afterCurrentDate rejects days before today and afterCurrentDate2 rejects days after today;
     * both are compared by day only.
     */
    private boolean afterCurrentDate = false;
    private boolean afterCurrentDate2 = false;

    private boolean isNeedHM = false;
    private boolean isYear = false;

    public DateEdit(Context context) {
        super(context);
    }

    public DateEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Disables typing, shows the arrow, and makes a tap open the picker preset to the current
     * value.
     */
    @Override
    protected void init(View view) {
        super.init(view);
        setSelectable(false);
        showArrow();
        mTvEdit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                TimeUtil.dateChoose(getActivity().getSupportFragmentManager(), getValue(), isNeedHM, new TimeUtil.OnDateChooseListener() {

                    @Override
                    public void onDateChoose(Date date) {

                        try {
                            // Both dates are formatted and then parsed to drop the time of day, so
                            // picking today passes either limit.
                            Date currentDate = TimeUtil.parseDateFormat(TimeUtil.dateFormat(new Date()));
                            Date chosenDay = TimeUtil.parseDateFormat(TimeUtil.dateFormat(date));
                            // The after-today check comes first; with both flags on, only today is
                            // accepted.
                            if (chosenDay.after(currentDate) && afterCurrentDate2) {
                                MessageUtils.showCusToast(getContext(), "请选择当前日期之前的有效日期");
                            } else if (chosenDay.before(currentDate) && afterCurrentDate) {
                                MessageUtils.showCusToast(getContext(), "请选择当前日期之后的有效日期");
                            } else {
                                String dateStr = "";
                                if (DateEdit.this.isYear) {
                                    dateStr = TimeUtil.dateFormatYear(date);
                                } else {
                                    dateStr = isNeedHM ? TimeUtil.dateMinuteFormat(date) : TimeUtil.dateFormat(date);
                                }
                                mTvEdit.setText(dateStr);
                                if (mListener != null) {
                                    mListener.onChanged(dateStr);
                                }
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // Runs after every pick, whether accepted or rejected (including on
                        // ParseException), and clears the highlighted grid cell.
                        if (DateEdit.this.basicGridAdapter != null) {
                            Gridposition = -1;
                            basicGridAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        });
    }

    public DateEdit setAfterCurrentDate(boolean after) {
        this.afterCurrentDate = after;
        return this;
    }

    public DateEdit setDateAfter(boolean after) {
        this.afterCurrentDate2 = after;
        return this;
    }

    /**
     * Any other format string falls back to date only. "yyyy-MM-dd HH:mm" sets isNeedHM and "yyyy"
     * sets isYear. Call this before setValue, since the format is chosen when the value is set.
     */
    public DateEdit setFormatType(String format) {
        isNeedHM = StringUtils.isEqual(format, "yyyy-MM-dd HH:mm");
        isYear = StringUtils.isEqual(format, "yyyy");
        return this;
    }

    @Override
    public LabelEdit setValue(String dateStr) {
        // Null or JSON-empty strings clear the text.
        if (StringUtils.isNullOrJsonEmpty(dateStr)) {
            mTvEdit.setText("");
        } else {
            if (isYear) {
                mTvEdit.setText(TimeUtil.dateFormatyear(dateStr));
            } else {
                mTvEdit.setText(isNeedHM ? TimeUtil.dateMinuteFormat(dateStr) : TimeUtil.dateFormat(dateStr));
            }
        }
        return this;
    }

    /**
     * Formats a Date with the same three-way choice; mListener is not notified.
     */
    public DateEdit setValue(Date date) {

        if (isYear) {
            mTvEdit.setText(TimeUtil.dateFormatYear(date));
        } else {
            mTvEdit.setText(isNeedHM ? TimeUtil.dateMinuteFormat(date) : TimeUtil.dateFormat(date));
        }
        return this;
    }

    @Override
    public String getValue() {
        // Returns the displayed formatted text, so the value's format follows setFormatType.
        return mTvEdit.getText().toString().trim();
    }

    public DateEdit addTextChangedListener(TextWatcher textWatcher) {
        mTvEdit.addTextChangedListener(textWatcher);
        return this;
    }

    /**
     * Only choices made in the picker are reported through this listener, not setValue calls.
     */
    public void setOnValueChangedListener(BaseEdit.OnValueChangedListener onValueChangedListener) {
        this.mListener = onValueChangedListener;
    }
}
