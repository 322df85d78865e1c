/*
 * Shows the current statistics period followed by "[切换]". Once setValue has been called, a tap
 * opens a SelectDialog over three fixed periods. mPeriods maps the period IDs Month, Quarter and
 * Year to their display names. setData stores the ID in mValue and shows its name. The dialog's
 * choice goes back through setData before the OnChangedListener hears the new ID, so calling
 * setData before the first tap makes the dialog open with that period chosen.
 */
package com.dalrerio.rmc.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.dialog.SelectDialog;
import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.rmc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 统计期间：显示当前期间加“[切换]”，点击弹出期间选择，选中后显示新期间并交给 OnChangedListener。
 */
public class QuarterView extends LinearLayout {
    private TextView tvValue;
    /**
     * The period ID last passed to setData; it is handed to the dialog as the preselected value.
     */
    private String mValue;
    private List<IDNameBean> mPeriods;

    public QuarterView(Context context) {
        this(context, null);
    }

    public QuarterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuarterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_quarter_view, this);
        tvValue = (TextView) findViewById(R.id.tv_value);
        // A fixed list built once; its IDs are the only values setData turns into names.
        mPeriods = new ArrayList<>();
        mPeriods.add(new IDNameBean("Month", "本月"));
        mPeriods.add(new IDNameBean("Quarter", "本季度"));
        mPeriods.add(new IDNameBean("Year", "本年"));
    }

    /**
     * Shows the period's name; a value that is no known period is shown as it is.
     */
    public void setData(String dateType) {
        mValue = dateType;
        String name = dateType;
        // Scans every period. For example, "Quarter" shows "本季度[切换]", while an unknown "Week"
        // shows "Week[切换]".
        for (IDNameBean period : mPeriods) {
            if (StringUtils.isEqual(period.getID(), dateType)) {
                name = period.getName();
            }
        }
        tvValue.setText(StringUtils.emptyOrDefault(name, "") + "[切换]");
    }

    /**
     * 点击弹出期间选择（当前期间预选）；选中一项即关闭，显示并回调新期间
     */
    public void setValue(final FragmentManager fm, final OnChangedListener onChangedListener) {
        // Each call replaces the view's click listener, so only the latest fm and listener are
        // used; before the first call, tapping opens nothing.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is made on each tap, so nothing carries over between taps except
                // mValue.
                SelectDialog dialog = new SelectDialog();
                dialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                    @Override
                    public boolean onSelect(IDNameBean bean) {
                        // Updates the text first, so the new period is already on screen when the
                        // listener runs; returning true is what lets the dialog close.
                        setData(bean.getID());
                        if (onChangedListener != null) {
                            onChangedListener.onChanged(bean.getID());
                        }
                        return true;
                    }
                });
                dialog.show(fm, "统计期间", mValue, mPeriods, false);
            }
        });
    }

    public interface OnChangedListener {
        void onChanged(String dataType);
    }
}
