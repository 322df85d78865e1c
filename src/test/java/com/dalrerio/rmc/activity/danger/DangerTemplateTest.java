package com.dalrerio.rmc.activity.danger;

import android.content.Intent;
import android.os.Bundle;

import com.dalrerio.rmc.entity.DangerCheckTemplateTaskDetailBean;
import com.dalrerio.rmc.hostinghome.Rows;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.nextStarted;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 检查表: the template lists show the templates the server holds; a template opens its check
 * screen, or, when picking an item for a hidden danger, the item screen whose pick closes the
 * list. An item's check result follows its value and the template's range.
 */
@RunWith(RobolectricTestRunner.class)
public class DangerTemplateTest {

    private static void saveTemplate() {
        JsonObject template = new JsonObject();
        template.addProperty("ID", 5101);
        template.addProperty("TCode", "T-5101");
        template.addProperty("Title", "消防设施检查表");
        server().save("DangerTemplate", template);
    }

    @Test
    public void templateListOpensTheTemplateCheck() {
        login();
        saveTemplate();
        DangerTemplateActivity list = launch(DangerTemplateActivity.class, null);
        String shown = texts(list);
        assertTrue(shown, shown.contains("消防设施检查表"));
        nextStarted();

        Rows.clickRow(list, "消防设施检查表");
        Intent open = nextStarted();
        assertEquals(DangerCheckTemplateDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("T-5101", open.getStringExtra("tCode"));
    }

    @Test
    public void pickingAnItemClosesTheTemplateList() {
        login();
        saveTemplate();
        Bundle select = new Bundle();
        select.putBoolean("select", true);
        DangerTemplateActivity list = launch(DangerTemplateActivity.class, select);
        Rows.clickRow(list, "消防设施检查表");
        ShadowActivity.IntentForResult pick = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(DangerSelectCheckTemplateDetailActivity.class.getName(), pick.intent.getComponent().getClassName());

        shadowOf(list).receiveResult(pick.intent, 200, null);
        settle();
        assertTrue(list.isFinishing());
    }

    @Test
    public void itemResultFollowsValueAndRange() {
        DangerCheckTemplateTaskDetailBean range = new Gson().fromJson("{\"ItemExpression\":\"10~20\"}", DangerCheckTemplateTaskDetailBean.class);
        assertNull(range.calcCheckResult(""));
        assertEquals("Y", range.calcCheckResult("15"));
        assertEquals("N", range.calcCheckResult("25"));
        DangerCheckTemplateTaskDetailBean both = new Gson().fromJson("{\"ItemExpression\":\">=0.5,<1\"}", DangerCheckTemplateTaskDetailBean.class);
        assertEquals("Y", both.calcCheckResult("0.8"));
        assertEquals("N", both.calcCheckResult("1"));
        DangerCheckTemplateTaskDetailBean text = new Gson().fromJson("{\"ItemExpression\":\"正常\"}", DangerCheckTemplateTaskDetailBean.class);
        assertEquals("Y", text.calcCheckResult("正常"));
        assertEquals("N", text.calcCheckResult("损坏"));
        assertEquals("Y", new DangerCheckTemplateTaskDetailBean().calcCheckResult("已检查"));
    }
}
