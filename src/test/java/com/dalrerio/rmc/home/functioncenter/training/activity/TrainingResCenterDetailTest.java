package com.dalrerio.rmc.home.functioncenter.training.activity;

import android.content.Intent;

import com.dalrerio.rmc.activity.training.ResCenterHelper;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.nextStarted;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A training resource (课件) that is neither a document nor a video opens on its detail page,
 * which shows that resource.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainingResCenterDetailTest {

    private static JsonObject resource(int id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("ID", id);
        o.addProperty("Type", "3");
        o.addProperty("ResName", name);
        o.addProperty("CreateChnName", "演示用户");
        o.addProperty("Introduce", name + "的要点");
        o.addProperty("AttExt", ".ppt");
        o.addProperty("ViewCnt", 12);
        o.addProperty("CollectCnt", 3);
        return o;
    }

    @Test
    public void detailShowsTheResourceItWasOpenedFor() {
        login();
        server().save("TrainRes", resource(9301, "受限空间作业安全"));
        server().save("TrainRes", resource(9302, "动火作业安全"));

        ResCenterHelper.openKnowledge(RuntimeEnvironment.getApplication(), 9301, "3", "", null);
        Intent started = nextStarted();
        assertEquals(TrainingResCenterDetailActivity.class.getName(), started.getComponent().getClassName());

        String shown = texts(launch(TrainingResCenterDetailActivity.class, started.getExtras()));
        assertTrue(shown, shown.contains("受限空间作业安全"));
        assertTrue(shown, shown.contains("分享人：演示用户"));
        assertTrue(shown, shown.contains("浏览(12)"));
        assertTrue(shown, !shown.contains("动火作业安全"));
    }
}
