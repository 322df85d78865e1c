package com.dalrerio.rmc.jy;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.MainActivity;
import com.dalrerio.rmc.hostinghome.Rows;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 事故调查记录 (menu JYAccident): the category picked from the 事故类别 dialog is saved.
 */
@RunWith(RobolectricTestRunner.class)
public class JyAccidentTest {

    @Test
    public void theCategoryPickedFromItsDialogIsSaved() {
        login();
        JsonObject accident = new Gson().fromJson("{\"ID\":8501,\"Date\":\"2024-04-02 10:00\",\"Address\":\"二监区车间\","
                + "\"Place\":\"冲压工位\",\"PartMan\":\"赵六\",\"Type\":\"1\",\"TypeName\":\"机械伤害\",\"Course\":\"送料时压伤\","
                + "\"Reason\":\"未停机\",\"CheckUser\":\"钱调查\",\"RecordUser\":\"孙记录\","
                + "\"Types\":[{\"ID\":\"1\",\"Name\":\"机械伤害\"},{\"ID\":\"2\",\"Name\":\"物体打击\"}]}", JsonObject.class);
        server().save("JYAccident", accident);
        Activity main = launch(MainActivity.class, null);
        assertTrue(AppLauncher.tapMenu(main, "JYAccident"));
        Activity list = AppLauncher.openNext();

        Rows.row(list.getWindow().getDecorView(), "二监区车间").findViewById(R.id.ib_edit).performClick();
        FragmentActivity edit = (FragmentActivity) AppLauncher.openNext();
        edit.findViewById(R.id.Type).performClick();
        settle();
        Rows.pick(edit, "物体打击");
        edit.findViewById(R.id.btn_sign).performClick();
        settle();

        JsonObject saved = server().records("JYAccident").get(0);
        assertEquals("2", saved.get("Type").getAsString());
        assertEquals("冲压工位", saved.get("Place").getAsString());
    }
}
