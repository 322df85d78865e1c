package com.dalrerio.rmc.home.projectmanage.enterprisesubunit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dalrerio.rmc.AppTestSupport;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.home.projectmanage.enterprisesubunit.activity.EnterpriseViewInfoTableActivity;
import com.dalrerio.rmc.home.projectmanage.enterprisesubunit.entity.EnterpriseInfoConfigBean;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ygfx.event.EnterpriseInfoTableEditEvent;

import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.hostinghome.Rows.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A table item of the enterprise info (e.g. the equipment list): the editable table has the row
 * tool column in front of the parameter columns, a row moved up with it stays moved (its photo
 * with it), and "完成" hands the rows back keyed by position.
 */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseViewInfoTableTest {

    private EnterpriseInfoTableEditEvent received;

    @Subscribe
    public void onEvent(EnterpriseInfoTableEditEvent event) {
        received = event;
    }

    private static Bundle extras(boolean editable) {
        EnterpriseInfoConfigBean config = new Gson().fromJson("{\"FieldName\":\"Equipments\","
                + "\"ParamList\":[{\"ID\":\"1\",\"Name\":\"设备名称\"},{\"ID\":\"2\",\"Name\":\"数量\"},{\"ID\":\"3\",\"Name\":\"照片\",\"Extra\":\"SingleImage\"}],"
                + "\"Value\":\"[{\\\"Value1\\\":\\\"叉车\\\",\\\"Value2\\\":\\\"2\\\",\\\"Value3\\\":\\\"Files/45304/card.png\\\"},"
                + "{\\\"Value1\\\":\\\"吊车\\\",\\\"Value2\\\":\\\"1\\\",\\\"Value3\\\":\\\"Files/7441/mark.png\\\"}]\"}",
                EnterpriseInfoConfigBean.class);
        Bundle extras = new Bundle();
        extras.putSerializable("data", config);
        extras.putString("title", "特种设备");
        extras.putBoolean("editable", editable);
        return extras;
    }

    private static int tableWidth(EnterpriseViewInfoTableActivity activity) {
        View table = activity.findViewById(R.id.st_table);
        table.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return table.getMeasuredWidth();
    }

    /** Draws the table and returns the photos its cells drew, top row first. */
    private static List<Bitmap> photos(View table) {
        List<Bitmap> drawn = new ArrayList<>();
        table.draw(new Canvas(Bitmap.createBitmap(table.getWidth(), 400, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
                drawn.add(bitmap);
            }
        });
        return drawn;
    }

    @Test
    public void editableTableHasToolColumnAndFinishHandsRowsBack() {
        AppTestSupport.server(); // the photos are fetched from the stand-in
        EnterpriseViewInfoTableActivity editable = launch(EnterpriseViewInfoTableActivity.class, extras(true));
        EnterpriseViewInfoTableActivity readOnly = launch(EnterpriseViewInfoTableActivity.class, extras(false));
        // The tool column is two 24dp buttons wide plus the cell padding.
        int toolWidth = tableWidth(editable) - tableWidth(readOnly);
        assertTrue("tool column width " + toolWidth, toolWidth >= 48);

        View table = editable.findViewById(R.id.st_table);
        table.layout(0, 0, tableWidth(editable), 400);
        // Each row's photo is drawn once fetched: the forklift's card (60 wide) above the crane's mark (32).
        AppTestSupport.waitUntil(() -> photos(table).size() == 2);
        assertEquals(60, photos(table).get(0).getWidth());

        // The last row's lower-left tool button moves it up, on the screen's thread after 200 ms.
        long now = SystemClock.uptimeMillis();
        int bottom = table.getMeasuredHeight() - 2;
        table.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 2, bottom, 0));
        table.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 2, bottom, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The moved rows show their own photos, not those cached under their old row numbers.
        AppTestSupport.waitUntil(() -> photos(table).size() == 2);
        assertEquals(32, photos(table).get(0).getWidth());

        EventBus.getDefault().register(this);
        try {
            find(editable.getWindow().getDecorView(), "完成").performClick();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(2, received.getTableData().size());
        assertEquals("1", received.getTableData().get(1).getKey());
        assertEquals("吊车", received.getTableData().get(0).getValue1());
        assertEquals("叉车", received.getTableData().get(1).getValue1());
        assertTrue(editable.isFinishing());
    }
}
