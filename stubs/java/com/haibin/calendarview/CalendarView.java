// Stand-in for CalendarView (not served by Maven Central): a month grid starting on Sunday. Tapping
// a day selects it; tapping the left or right of the title shows the previous or next month and
// selects its first day. Days found in the scheme map show their scheme text in its colour.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends View {

    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2099;
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final Calendar today = new Calendar();
    private Calendar selected;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener listener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        java.util.Calendar now = java.util.Calendar.getInstance();
        today.setYear(now.get(java.util.Calendar.YEAR));
        today.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        today.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        selected = day(today.getYear(), today.getMonth(), today.getDay());
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    /** Days to mark, keyed by Calendar.toString(); the map is read each time the view draws. */
    public void setSchemeDate(Map<String, Calendar> schemeDate) {
        schemes = schemeDate;
        invalidate();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    private float titleHeight() {
        return 44 * density;
    }

    private float weekHeight() {
        return 30 * density;
    }

    private float rowHeight() {
        return 50 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (titleHeight() + weekHeight() + 6 * rowHeight());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /** Blank cells before the 1st: the 1st's day of the week, Sunday first. */
    private int firstOffset() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(selected.getYear(), selected.getMonth() - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private int monthDays(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * density);
        paint.setColor(0xFF333333);
        canvas.drawText("‹", cellWidth / 2, titleHeight() * 0.62f, paint);
        canvas.drawText(selected.getYear() + "年" + selected.getMonth() + "月", getWidth() / 2f, titleHeight() * 0.62f, paint);
        canvas.drawText("›", getWidth() - cellWidth / 2, titleHeight() * 0.62f, paint);
        paint.setTextSize(13 * density);
        paint.setColor(0xFF999999);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cellWidth * (i + 0.5f), titleHeight() + weekHeight() * 0.65f, paint);
        }
        int offset = firstOffset();
        int days = monthDays(selected.getYear(), selected.getMonth());
        for (int d = 1; d <= days; d++) {
            int index = offset + d - 1;
            float cx = cellWidth * (index % 7 + 0.5f);
            float top = titleHeight() + weekHeight() + rowHeight() * (index / 7);
            Calendar cell = day(selected.getYear(), selected.getMonth(), d);
            boolean isSelected = d == selected.getDay();
            if (isSelected) {
                paint.setColor(0xFF2196F3);
                canvas.drawCircle(cx, top + rowHeight() * 0.4f, rowHeight() * 0.36f, paint);
            }
            boolean isToday = cell.toString().equals(today.toString());
            paint.setTextSize(16 * density);
            paint.setColor(isSelected ? 0xFFFFFFFF : isToday ? 0xFF2196F3 : 0xFF333333);
            canvas.drawText(String.valueOf(d), cx, top + rowHeight() * 0.45f, paint);
            Calendar scheme = schemes == null ? null : schemes.get(cell.toString());
            if (scheme != null && scheme.getScheme() != null) {
                paint.setTextSize(10 * density);
                paint.setColor(isSelected ? 0xFFFFFFFF : scheme.getSchemeColor());
                canvas.drawText(scheme.getScheme(), cx, top + rowHeight() * 0.68f, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) return true;
        float cellWidth = getWidth() / 7f;
        float x = event.getX();
        float y = event.getY();
        if (y < titleHeight()) {
            if (x < cellWidth * 2) showMonth(-1);
            else if (x > getWidth() - cellWidth * 2) showMonth(1);
            return true;
        }
        int row = (int) ((y - titleHeight() - weekHeight()) / rowHeight());
        int index = row * 7 + (int) (x / cellWidth);
        int d = index - firstOffset() + 1;
        if (y > titleHeight() + weekHeight() && d >= 1 && d <= monthDays(selected.getYear(), selected.getMonth())) {
            selected = day(selected.getYear(), selected.getMonth(), d);
            invalidate();
            if (listener != null) listener.onCalendarSelect(selected, true);
        }
        return true;
    }

    /** Moves by delta months and selects the 1st of that month. */
    private void showMonth(int delta) {
        int months = selected.getYear() * 12 + selected.getMonth() - 1 + delta;
        Calendar target = day(months / 12, months % 12 + 1, 1);
        if (target.getYear() < MIN_YEAR || target.getYear() > MAX_YEAR) {
            if (listener != null) listener.onCalendarOutOfRange(target);
            return;
        }
        selected = target;
        invalidate();
        if (listener != null) listener.onCalendarSelect(selected, false);
    }

    public interface OnCalendarSelectListener {

        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }
}
