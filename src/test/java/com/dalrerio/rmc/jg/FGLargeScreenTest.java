/*
 * Checks the three-proofing supervision report screen against the test server's records. A
 * disaster point is first added through its own menu, so that count is above zero. The report's
 * tile texts are then compared with the number of stored records of each type. Last, the
 * waterlogging tile is clicked and the started intent is read to check the list it opens and its
 * dataType extra.
 */
package com.dalrerio.rmc.jg;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.AppTestSupport;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.hostinghome.Rows;
import com.dalrerio.rmc.jg.activity.FGLargeScreenActivity;
import com.dalrerio.rmc.three_proofing.fgsanfangwaterloggingpoint.activity.FGSanFangWaterloggingPointActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dalrerio.rmc.AppTestSupport.nextStarted;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 三防监管报表 (menu code FGLargeScreen): its tiles count the stored three-proofing records, one
 * added through its own menu included, its unit list the company's, and a tile opens its list.
 */
@RunWith(RobolectricTestRunner.class)
public class FGLargeScreenTest {

    @Test
    public void theTilesCountTheStoredRecordsAndATileOpensItsList() {
        Activity points = AppLauncher.openMenu("FGSanFangDisasterPoint");
        AppTestSupport.tap(points, "新增");
        Activity form = AppLauncher.openNext();
        Rows.type(form, R.id.PointName, "北坡崩塌点");
        form.findViewById(R.id.DisasterType).performClick();
        Rows.pick((FragmentActivity) form, "崩塌");
        form.findViewById(R.id.btn_sign).performClick();
        settle();

        FGLargeScreenActivity screen = (FGLargeScreenActivity) AppLauncher.openMenu("FGLargeScreen");
        String shown = texts(screen);
        assertTrue(shown, shown.contains("三防监管报表"));
        // The counts are read from the server after the add, so the expected numbers follow
        // whatever the seed holds plus the new point. A tile shows its count and its label on two
        // lines, hence the newline in the expected text.
        int stored = server().records("FGSanFangDisasterPoint").size();
        assertTrue(stored > 0);
        assertTrue(shown, shown.contains(stored + "\n地质灾害点"));
        assertTrue(shown, shown.contains(server().records("FGSanFangWaterloggingPoint").size() + "\n内涝点"));
        assertTrue(shown, shown.contains("三防单位"));
        assertTrue(shown, shown.contains("示例安全科技有限公司"));

        // Drains the intent already pending, so the next nextStarted returns the one started by
        // the tile click.
        nextStarted();
        screen.findViewById(R.id.ll_WaterloggingPointCnt).performClick();
        Intent list = nextStarted();
        assertEquals(FGSanFangWaterloggingPointActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("JGList", list.getStringExtra("dataType"));
    }
}
