package com.dalrerio.rmc.jg;

import android.content.Intent;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.jg.activity.FGLargeScreenActivity;
import com.dalrerio.rmc.three_proofing.fgsanfangwaterloggingpoint.activity.FGSanFangWaterloggingPointActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.nextStarted;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 三防监管报表 (menu code FGLargeScreen): the statistics tiles and the village list, a tile opening
 * its three-proofing list.
 */
@RunWith(RobolectricTestRunner.class)
public class FGLargeScreenTest {

    @Test
    public void statisticsShowAndATileOpensItsList() {
        login();
        JsonObject village = new JsonObject();
        village.addProperty("CompanyCode", "V001");
        village.addProperty("CompanyName", "东湖村");
        village.addProperty("WaterloggingPointCnt", 2);
        JsonArray villages = new JsonArray();
        villages.add(village);
        JsonObject stats = new JsonObject();
        stats.addProperty("WaterloggingPointCnt", 7);
        stats.addProperty("ReservoirCnt", 3);
        stats.add("VillageCompanys", villages);
        stats.add("SanFangCompanys", new JsonArray());
        server().save("FGLargeScreen", stats);

        FGLargeScreenActivity screen = launch(FGLargeScreenActivity.class, null);
        String shown = texts(screen);
        assertTrue(shown, shown.contains("三防监管报表"));
        assertTrue(shown, shown.contains("7\n内涝点"));
        assertTrue(shown, shown.contains("3\n水库"));
        assertTrue(shown, shown.contains("村(社区)"));
        assertTrue(shown, shown.contains("东湖村"));

        nextStarted();
        screen.findViewById(R.id.ll_WaterloggingPointCnt).performClick();
        Intent list = nextStarted();
        assertEquals(FGSanFangWaterloggingPointActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("JGList", list.getStringExtra("dataType"));
    }
}
