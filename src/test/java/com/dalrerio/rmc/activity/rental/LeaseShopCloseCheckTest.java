/*
 * Walks the shop-close check flows in two ways: through AppLauncher menus over records the server
 * already holds (the letting of 示例便利店 with ID 340, the place A区1号商铺), and by launching activities
 * directly on records the test saves. record() gives those saved records a common OrderNo ZL-SC1
 * and CheckDate 2024-06-01, so orders and check items match unless a test overrides the number.
 * Navigation is checked either by the intent nextStarted() returns or by the activity
 * AppLauncher.openNext() hands over. The photo check saved in the editor is what the item list,
 * the place list and 停店管理's 状态 search read back afterwards.
 */
package com.dalrerio.rmc.activity.rental;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.hostinghome.Rows;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.nextStarted;
import static com.dalrerio.rmc.AppTestSupport.pickPhoto;
import static com.dalrerio.rmc.AppTestSupport.seek;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.tap;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static com.dalrerio.rmc.hostinghome.Rows.clickRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shop-close checks (闭店检查): the check items an opening sets through 添加 and 完成 and saves with
 * it; the places due a check, their check items, and which screen an item opens (the editor when
 * checking, the read-only view of checked items when managing), and the editor saving a check with
 * its picked photo; 停店管理's 状态 是/否 keeps the checked / unchecked lettings.
 */
@RunWith(RobolectricTestRunner.class)
public class LeaseShopCloseCheckTest {

    /**
     * Every record starts as letting ZL-SC1 checked on 2024-06-01 plus one named field; callers
     * change OrderNo with addProperty, which replaces the existing member.
     */
    private static JsonObject record(String field, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("OrderNo", "ZL-SC1");
        o.addProperty("CheckDate", "2024-06-01");
        o.addProperty(field, value);
        return o;
    }

    @Test
    public void anOpeningSetsItsCloseCheckItemsAndSavesThem() {
        // Starts from the LeaseManager menu, so the opening list, its row and its form are the
        // app's own screens over data the test does not save itself.
        Activity hub = AppLauncher.openMenu("LeaseManager");
        hub.findViewById(R.id.bl_open_manage).performClick();
        Activity list = AppLauncher.openNext();
        Rows.row(list, "店名/厂名：示例便利店").findViewById(R.id.tv_open).performClick();
        Activity form = AppLauncher.openNext();
        // The option tagged "1" inside re_is_need_shop_closed is picked; the saved order's
        // IsNeedShopClosed is asserted as "1" below.
        form.findViewById(R.id.re_is_need_shop_closed).findViewWithTag("1").performClick();
        // le_shop_closed_project opens the check-item list that 添加 and 完成 fill.
        tap(form.findViewById(R.id.le_shop_closed_project));
        Activity items = AppLauncher.openNext();

        // Each 添加 opens a fresh chooser, so choose is rebound to the new activity on the second
        // round.
        tap(items.findViewById(R.id.btn_add));
        Activity choose = AppLauncher.openNext();
        tap(choose, "燃气阀门关闭");
        tap(choose, "完成");
        // The second round picks 燃气阀门关闭 again together with 电源总闸断开; the assert below expects each
        // item once, so an item chosen twice is not added twice.
        tap(items.findViewById(R.id.btn_add));
        choose = AppLauncher.openNext();
        tap(choose, "燃气阀门关闭");
        tap(choose, "电源总闸断开");
        tap(choose, "完成");
        // Cutting at the first '燃气' skips whatever the screen shows before the items: the two
        // items in pick order, then the 添加 and 完成 buttons.
        assertEquals("燃气阀门关闭\n电源总闸断开\n添加\n完成\n", texts(items).substring(texts(items).indexOf("燃气")));
        tap(items.findViewById(R.id.btn_finish));
        // The form sums up the chosen items as a count: two, not the three picks made.
        assertTrue(texts(form), texts(form).contains("已设定2个检查项目"));

        ((DateEdit) form.findViewById(R.id.de_open_date)).setValue("2030-01-01");
        Rows.type(form, R.id.te_org_code, "91330000MA0000001X");
        tap(form.findViewById(R.id.btn_submit));

        // ID 340 is the letting whose 示例便利店 row was opened above; the test does not create it.
        JsonObject saved = server().records("RentalOrder").stream().filter(r -> r.get("ID").getAsInt() == 340).findFirst().get();
        assertEquals("1", saved.get("IsNeedShopClosed").getAsString());
        // Details holds the chosen items in pick order, by code: 燃气阀门关闭 is GAS and 电源总闸断开 is PWR.
        JsonArray details = saved.getAsJsonArray("Details");
        assertEquals(2, details.size());
        assertEquals("GAS", details.get(0).getAsJsonObject().get("CheckItemCode").getAsString());
        assertEquals("PWR", details.get(1).getAsJsonObject().get("CheckItemCode").getAsString());
    }

    @Test
    public void checkListShowsPlacesAndOpensTheirItems() {
        login();
        // The places due a check are the lettings (rental orders); their items are another kind.
        JsonObject place = record("PlaceName", "C区8号铺");
        place.addProperty("OrderNo", "ZL-SC2");
        server().save("RentalOrder", place);
        // The item stays on ZL-SC1 with StatusDesc 合格; since it is another letting's, the ZL-SC2
        // row must read 未检查 and 状态：合格 appears nowhere.
        JsonObject item = record("CheckItemName", "门窗锁闭");
        item.addProperty("StatusDesc", "合格");
        server().save("RentalShopClosedManage", item);

        LeaseShopCloseCheckListActivity list = launch(LeaseShopCloseCheckListActivity.class, null);
        String shown = texts(list);
        assertTrue(shown, shown.contains("C区8号铺"));
        // Rows.row narrows the check to that place's row, so another row's 未检查 cannot satisfy it.
        assertTrue(shown, texts(Rows.row(list, "C区8号铺")).contains("状态：未检查"));
        assertFalse(shown, shown.contains("状态：合格"));

        clickRow(list, "C区8号铺");
        Intent items = nextStarted();
        assertEquals(LeaseShopCloseCheckItemListActivity.class.getName(), items.getComponent().getClassName());
        assertEquals("ZL-SC2", items.getStringExtra("orderNo"));
        // checkDate is the letting's own date, here record()'s default 2024-06-01.
        assertEquals("2024-06-01", items.getStringExtra("checkDate"));
    }

    @Test
    public void itemOpensEditorWhenCheckingAndViewOnlyWhenCheckedInManageMode() {
        login();
        JsonObject open = record("CheckItemName", "燃气阀门关闭");
        open.addProperty("CheckItemCode", "GAS");
        // Status 0 (GAS) and 1 (PWR) decide below which row opens what in manage mode.
        open.addProperty("Status", 0);
        server().save("RentalShopClosedManage", open);
        JsonObject done = record("CheckItemName", "电源总闸断开");
        done.addProperty("CheckItemCode", "PWR");
        done.addProperty("Status", 1);
        server().save("RentalShopClosedManage", done);

        Bundle extras = new Bundle();
        extras.putString("orderNo", "ZL-SC1");
        extras.putString("checkDate", "2024-06-01");
        LeaseShopCloseCheckItemListActivity checking = launch(LeaseShopCloseCheckItemListActivity.class, extras);
        // Consumes the intent the launch started, so the next read belongs to the row click.
        nextStarted();
        clickRow(checking, "燃气阀门关闭");
        Intent edit = nextStarted();
        assertEquals(LeaseShopCloseCheckItemEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("GAS", edit.getStringExtra("checkItemCode"));

        // The same Bundle is reused with isManage added; orderNo and checkDate stay the same.
        extras.putBoolean("isManage", true);
        LeaseShopCloseCheckItemListActivity managing = launch(LeaseShopCloseCheckItemListActivity.class, extras);
        nextStarted();
        clickRow(managing, "燃气阀门关闭");
        // In manage mode the unchecked GAS item starts nothing.
        assertNull(nextStarted());
        clickRow(managing, "电源总闸断开");
        Intent view = nextStarted();
        assertEquals(LeaseShopCloseCheckItemViewActivity.class.getName(), view.getComponent().getClassName());
        assertEquals("PWR", view.getStringExtra("checkItemCode"));

        // The editor refuses a check without its photo and saves it with a picked one.
        LeaseShopCloseCheckItemEditActivity editor = launch(LeaseShopCloseCheckItemEditActivity.class, edit.getExtras());
        editor.findViewById(R.id.btn_save).performClick();
        assertEquals("请选择自查照片", ShadowToast.getTextOfLatestToast());
        // The photo goes into the widget_images view inside ice_choose, the view the save's photo
        // check reads.
        pickPhoto(editor, editor.findViewById(R.id.ice_choose).findViewById(R.id.widget_images), "gas-valve.jpg");
        editor.findViewById(R.id.btn_save).performClick();
        settle();
        // Two ZL-SC1 records are stored (GAS and PWR), so both OrderNo and CheckItemCode are
        // needed to pick the saved one.
        JsonObject saved = server().records("RentalShopClosedManage").stream()
                .filter(r -> r.get("OrderNo").getAsString().equals("ZL-SC1") && r.get("CheckItemCode").getAsString().equals("GAS")).findFirst().get();
        // RealPicture holds the FilePath of the uploaded attachment, so the photo is stored first
        // and its path written into the check.
        assertEquals(server().records("Attachment").get(0).get("FilePath").getAsString(), saved.get("RealPicture").getAsString());
        // A successful save finishes the editor.
        assertTrue(editor.isFinishing());
    }

    @Test
    public void aPlaceListsOnlyItsOrdersItemsAndASavedCheckShowsCheckedAndOpensInManagement() {
        // A second, unchecked letting ZL-SC3 (shop 未查停店), needed by the 否 search at the end.
        JsonObject unchecked = record("ShopName", "未查停店");
        unchecked.addProperty("OrderNo", "ZL-SC3");
        server().save("RentalOrder", unchecked);
        // This item belongs to ZL-SC1, not to the letting of A区1号商铺, so its absence from that
        // place's items shows the list keeps to the place's own order.
        JsonObject other = record("CheckItemName", "他铺燃气阀门");
        other.addProperty("CheckItemCode", "GAS");
        server().save("RentalShopClosedManage", other);
        Activity places = AppLauncher.openMenu("ShopClosedCheck");
        // A区1号商铺 starts unchecked.
        assertTrue(texts(places), texts(Rows.row(places, "A区1号商铺")).contains("状态：未检查"));
        clickRow(places, "A区1号商铺");
        Activity items = AppLauncher.openNext();
        String shown = texts(items);
        assertTrue(shown, shown.contains("燃气阀门关闭") && shown.contains("电源总闸断开"));
        assertFalse(shown, shown.contains("他铺燃气阀门"));

        clickRow(items, "燃气阀门关闭");
        Activity editor = AppLauncher.openNext();
        pickPhoto(editor, editor.findViewById(R.id.ice_choose).findViewById(R.id.widget_images), "gas.jpg");
        editor.findViewById(R.id.btn_save).performClick();
        settle();
        // The item list opened earlier is read again without reopening it and shows 已检查.
        shown = texts(Rows.row(items, "燃气阀门关闭"));
        assertTrue(shown, shown.contains("状态：已检查"));
        // Only one of the place's two items has been checked, yet the reopened place list already
        // shows the place as 已检查.
        shown = texts(Rows.row(AppLauncher.openMenu("ShopClosedCheck"), "A区1号商铺"));
        assertTrue(shown, shown.contains("状态：已检查"));

        // 停店管理: the letting, its check, and the checked item opens read-only.
        Activity hub = AppLauncher.openMenu("LeaseManager");
        hub.findViewById(R.id.bl_shop_close_manage).performClick();
        Activity lettings = AppLauncher.openNext();
        assertTrue(texts(lettings), texts(Rows.row(lettings, "店名/厂名：示例便利店")).contains("示例商业广场"));
        clickRow(lettings, "店名/厂名：示例便利店");
        Activity checks = AppLauncher.openNext();
        shown = texts(Rows.row(checks, "店名/厂名：示例便利店"));
        assertTrue(shown, shown.contains("示例商业广场") && shown.contains("检查日期：2024-06-01"));
        clickRow(checks, "店名/厂名：示例便利店");
        Activity checked = AppLauncher.openNext();
        clickRow(checked, "燃气阀门关闭");
        Activity view = AppLauncher.openNext();
        // The exact class matters: a checked item in 停店管理 opens the read-only view, not the
        // editor.
        assertEquals(LeaseShopCloseCheckItemViewActivity.class, view.getClass());
        assertTrue(texts(view), texts(view).contains("燃气阀门关闭"));
        // Its checker and check time: who saved the check, and when.
        assertTrue(texts(view), texts(view).contains("检查人\n演示用户"));
        // The check time is the day of the save, LocalDate.now(), not the letting's CheckDate
        // 2024-06-01.
        assertTrue(texts(view), texts(view).contains("检查时间\n" + LocalDate.now()));

        // 停店管理's 状态: 是 lists the checked letting alone, 否 the unchecked ones.
        View root = lettings.getWindow().getDecorView();
        // Each pass reopens the search popup, picks the state and searches again, so the second
        // state replaces the first.
        for (String state : new String[]{"是", "否"}) {
            lettings.findViewById(R.id.layout_search).performClick();
            // The popup's content view is taken from Robolectric's record of the latest popup
            // window.
            View search = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            tap(Rows.find(search, state));
            search.findViewById(R.id.btn_search).performClick();
            settle();
            // seek answers non-null once the row is found after scrolling. For 是 示例便利店 is expected
            // and 未查停店 not; for 否 it is the other way round.
            assertEquals(state, state.equals("是"), seek(root, () -> Rows.find(root, "店名/厂名：示例便利店")) != null);
            assertEquals(state, state.equals("否"), seek(root, () -> Rows.find(root, "店名/厂名：未查停店")) != null);
        }
    }

    /**
     * 停店管理 → a letting's checks, opened with no search on the lettings: a keyword searched there
     * keeps the checks it names and leaves out the others.
     */
    @Test
    public void aKeywordSearchedInALettingsChecksKeepsTheChecksItNames() {
        Activity hub = AppLauncher.openMenu("LeaseManager");
        hub.findViewById(R.id.bl_shop_close_manage).performClick();
        Activity lettings = AppLauncher.openNext();
        clickRow(lettings, "店名/厂名：示例便利店");
        Activity checks = AppLauncher.openNext();
        View root = checks.getWindow().getDecorView();
        // A keyword no check carries comes first, expecting 示例便利店 gone; the shop's own name then
        // brings it back, so the second search is not narrowed by the first.
        for (String keyword : new String[]{"无此店铺", "示例便利店"}) {
            checks.findViewById(R.id.layout_search).performClick();
            View search = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            ((EditText) search.findViewById(R.id.et_pop_search)).setText(keyword);
            search.findViewById(R.id.btn_search).performClick();
            settle();
            assertEquals(keyword, keyword.equals("示例便利店"), seek(root, () -> Rows.find(root, "店名/厂名：示例便利店")) != null);
        }
    }
}
