package com.dalrerio.rmc.activity.rental;

import android.content.Intent;
import android.os.Bundle;

import com.dalrerio.rmc.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.nextStarted;
import static com.dalrerio.rmc.AppTestSupport.pickPhoto;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static com.dalrerio.rmc.hostinghome.Rows.clickRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Shop-close checks (闭店检查): the places due a check, their check items, and which screen an item
 * opens (the editor when checking, the read-only view of checked items when managing), and the
 * editor saving a check with its picked photo.
 */
@RunWith(RobolectricTestRunner.class)
public class LeaseShopCloseCheckTest {

    private static JsonObject record(String field, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("OrderNo", "ZL-P5-SC1");
        o.addProperty("CheckDate", "2024-06-01");
        o.addProperty(field, value);
        return o;
    }

    @Test
    public void checkListShowsPlacesAndOpensTheirItems() {
        login();
        JsonObject place = record("PlaceName", "C区8号铺");
        place.addProperty("StatusDesc", "未检查");
        server().save("RentalShopClosedManage", place);

        LeaseShopCloseCheckListActivity list = launch(LeaseShopCloseCheckListActivity.class, null);
        String shown = texts(list);
        assertTrue(shown, shown.contains("C区8号铺"));
        assertTrue(shown, shown.contains("状态：未检查"));

        clickRow(list, "C区8号铺");
        Intent items = nextStarted();
        assertEquals(LeaseShopCloseCheckItemListActivity.class.getName(), items.getComponent().getClassName());
        assertEquals("ZL-P5-SC1", items.getStringExtra("orderNo"));
        assertEquals("2024-06-01", items.getStringExtra("checkDate"));
    }

    @Test
    public void itemOpensEditorWhenCheckingAndViewOnlyWhenCheckedInManageMode() {
        login();
        JsonObject open = record("CheckItemName", "燃气阀门关闭");
        open.addProperty("CheckItemCode", "GAS");
        open.addProperty("Status", 0);
        server().save("RentalShopClosedManage", open);
        JsonObject done = record("CheckItemName", "电源总闸断开");
        done.addProperty("CheckItemCode", "PWR");
        done.addProperty("Status", 1);
        server().save("RentalShopClosedManage", done);

        Bundle extras = new Bundle();
        extras.putString("orderNo", "ZL-P5-SC1");
        extras.putString("checkDate", "2024-06-01");
        LeaseShopCloseCheckItemListActivity checking = launch(LeaseShopCloseCheckItemListActivity.class, extras);
        nextStarted();
        clickRow(checking, "燃气阀门关闭");
        Intent edit = nextStarted();
        assertEquals(LeaseShopCloseCheckItemEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("GAS", edit.getStringExtra("checkItemCode"));

        extras.putBoolean("isManage", true);
        LeaseShopCloseCheckItemListActivity managing = launch(LeaseShopCloseCheckItemListActivity.class, extras);
        nextStarted();
        clickRow(managing, "燃气阀门关闭");
        assertNull(nextStarted());
        clickRow(managing, "电源总闸断开");
        Intent view = nextStarted();
        assertEquals(LeaseShopCloseCheckItemViewActivity.class.getName(), view.getComponent().getClassName());
        assertEquals("PWR", view.getStringExtra("checkItemCode"));

        // The editor refuses a check without its photo and saves it with a picked one.
        LeaseShopCloseCheckItemEditActivity editor = launch(LeaseShopCloseCheckItemEditActivity.class, edit.getExtras());
        editor.findViewById(R.id.btn_save).performClick();
        assertEquals("请选择自查照片", ShadowToast.getTextOfLatestToast());
        pickPhoto(editor, editor.findViewById(R.id.ice_choose).findViewById(R.id.widget_images), "gas-valve.jpg");
        editor.findViewById(R.id.btn_save).performClick();
        settle();
        JsonObject saved = server().records("RentalShopClosedManage").get(0);
        assertEquals("GAS", saved.get("CheckItemCode").getAsString());
        assertEquals(server().records("Attachment").get(0).get("FilePath").getAsString(), saved.get("RealPicture").getAsString());
        assertTrue(editor.isFinishing());
    }
}
