/*
 * Drives the penalty-record screens under Robolectric against the test server. Each test logs in,
 * saves its letting, place or penalty through server().save, and launches the activities directly.
 * Outcomes are read back from server().records and from the texts a screen shows. Clicks and
 * launches queue started intents, which nextStarted() hands back in order, so a test drains the
 * launch's own intent before reading the one a click starts. LeasePenaltyRecordEditActivity is the
 * entry form when launched without extras; with the list's id and isDate extras it is the
 * read-only detail.
 */
package com.dalrerio.rmc.activity.rental;

import android.content.Intent;
import android.view.View;

import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.rental.activity.LeasePenaltyRecordEditActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.dalrerio.rmc.hostinghome.Rows.type;
import static com.dalrerio.rmc.hostinghome.Rows.clickRow;
import static com.dalrerio.rmc.hostinghome.Rows.row;
import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.nextStarted;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Penalty records (处罚记录): registering one through the edit form with the place picked from
 * the lease list, kept with that letting's place, the list showing it with the letting's shop, and a list row opening the record read-only.
 */
@RunWith(RobolectricTestRunner.class)
public class LeasePenaltyRecordTest {

    @Test
    public void savedPenaltyReachesServerAndList() {
        login();
        // The letting names its place, which the server holds.
        JsonObject place = new JsonObject();
        place.addProperty("PlaceName", "A区12号铺");
        // save answers the stored object, so reassigning place keeps the ID the server gave it,
        // which the record's PlaceID is compared with at the end.
        place = server().save("RentalPlace", place);
        JsonObject order = new JsonObject();
        order.addProperty("OrderNo", "ZL-PR001");
        order.addProperty("PlaceName", "A区12号铺");
        order.addProperty("EnterpriseCode", "E-PR01");
        order.addProperty("EnterpriseName", "示例商贸有限公司");
        order.addProperty("ShopName", "示例小店");
        // These are the fields the picked letting carries into the record: OrderNo and PlaceName,
        // EnterpriseName (saved as Organization) and ShopName (shown by the list, not stored on
        // the record).
        server().save("RentalOrder", order);

        LeasePenaltyRecordEditActivity edit = launch(LeasePenaltyRecordEditActivity.class, null);
        // Consumes the intent the launch itself started, so the intent read after the place click
        // is the picker's and not a leftover.
        nextStarted();
        edit.findViewById(R.id.le_area_name).performClick();
        Intent pick = nextStarted();
        assertEquals(LeaseChooseReturnmanageActivity.class.getName(), pick.getComponent().getClassName());
        // The picker is launched with the extras the edit screen put on its intent. Clicking the
        // row of 'A区12号铺' is what fills the form's order, place and organisation, as the asserts
        // on the saved record show.
        LeaseChooseReturnmanageActivity picker = launch(LeaseChooseReturnmanageActivity.class, pick.getExtras());
        clickRow(picker, "A区12号铺");

        ((DateEdit) edit.findViewById(R.id.le_deal_date)).setValue("2024-05-06");
        type(edit, R.id.me_deal_reason, "占用消防通道");
        type(edit, R.id.me_deal_conclusion, "罚款五百元");
        edit.findViewById(R.id.btn_submit).performClick();
        // settle() runs the work the submit leaves pending, so the record is on the server before
        // it is read.
        settle();

        List<JsonObject> saved = server().records("RentalPenaltyRecord");
        // Index 0 is this record only while no other penalty record is stored at this point.
        JsonObject record = saved.get(0);
        assertEquals("占用消防通道", record.get("PunishReason").getAsString());
        assertEquals("罚款五百元", record.get("PunishResult").getAsString());
        assertEquals("ZL-PR001", record.get("OrderNo").getAsString());
        assertEquals("A区12号铺", record.get("PlaceName").getAsString());
        // The letting's EnterpriseName is stored under the record's own field name, Organization.
        assertEquals("示例商贸有限公司", record.get("Organization").getAsString());
        // The order carries no place ID, only the name it shares with the RentalPlace saved above,
        // so PlaceID has to equal that place's server-given ID.
        assertEquals(place.get("ID").getAsInt(), record.get("PlaceID").getAsInt());

        LeasePenaltyRecordListActivity list = launch(LeasePenaltyRecordListActivity.class, null);
        String shown = texts(list);
        assertTrue(shown, shown.contains("A区12号铺"));
        // Labels use the full-width colon '：', so the contains checks must match that punctuation
        // exactly.
        assertTrue(shown, shown.contains("处罚日期：2024-05-06"));
        // ShopName was never sent with the penalty, so this line shows the list joins each record
        // to its letting.
        assertTrue(shown, shown.contains("店名/厂名：示例小店"));
    }

    @Test
    public void listRowOpensTheRecordReadOnly() {
        login();
        JsonObject penalty = new JsonObject();
        // A fixed ID lets the row's intent be checked for id 5501.
        penalty.addProperty("ID", 5501);
        penalty.addProperty("OrderID", 77);
        penalty.addProperty("PlaceName", "B区3号铺");
        penalty.addProperty("PunishDate", "2024-04-01");
        penalty.addProperty("PunishReason", "私拉电线");
        penalty.addProperty("PunishResult", "限期整改");
        server().save("RentalPenaltyRecord", penalty);

        LeasePenaltyRecordListActivity list = launch(LeasePenaltyRecordListActivity.class, null);
        clickRow(list, "B区3号铺");
        Intent open = nextStarted();
        assertEquals(LeasePenaltyRecordEditActivity.class.getName(), open.getComponent().getClassName());
        // The defaults 0 and false mean a missing extra fails these asserts instead of passing by
        // chance.
        assertEquals(5501, open.getIntExtra("id", 0));
        assertTrue(open.getBooleanExtra("isDate", false));

        // Replaying the list's extras (id 5501, isDate true) gives the read-only mode, titled 处罚详情
        // with the submit button gone.
        LeasePenaltyRecordEditActivity detail = launch(LeasePenaltyRecordEditActivity.class, open.getExtras());
        String shown = texts(detail);
        assertTrue(shown, shown.contains("处罚详情"));
        assertTrue(shown, shown.contains("私拉电线"));
        assertTrue(shown, shown.contains("限期整改"));
        assertEquals(View.GONE, detail.findViewById(R.id.btn_submit).getVisibility());
    }

    @Test
    public void editedPenaltyKeepsItsLettingsPlace() {
        login();
        JsonObject place = new JsonObject();
        place.addProperty("PlaceName", "C区5号铺");
        place = server().save("RentalPlace", place);
        JsonObject order = new JsonObject();
        order.addProperty("OrderNo", "ZL-PR002");
        order.addProperty("PlaceName", "C区5号铺");
        // Reassigned so the order's server ID can be put on the penalty as its OrderID.
        order = server().save("RentalOrder", order);
        JsonObject penalty = new JsonObject();
        penalty.addProperty("ID", 5502);
        // The penalty is tied to its letting by OrderID alone: it holds no PlaceName or PlaceID,
        // so both saved values below must come from the order and its place.
        penalty.addProperty("OrderID", order.get("ID").getAsInt());
        penalty.addProperty("PunishDate", "2024-04-02");
        penalty.addProperty("PunishReason", "堵塞通道");
        penalty.addProperty("PunishResult", "警告");
        server().save("RentalPenaltyRecord", penalty);

        // The list's 编辑 opens the record, which is submitted without picking the place again.
        LeasePenaltyRecordListActivity list = launch(LeasePenaltyRecordListActivity.class, null);
        // The row is found by 'C区5号铺' although the penalty has no place name; the list takes it
        // from the letting. tv_edit opens the editable form rather than the read-only one.
        row(list, "C区5号铺").findViewById(R.id.tv_edit).performClick();
        LeasePenaltyRecordEditActivity edit = launch(LeasePenaltyRecordEditActivity.class, nextStarted().getExtras());
        edit.findViewById(R.id.btn_submit).performClick();
        settle();

        // The record is chosen by its ID 5502 rather than by position, since other penalty records
        // may be stored.
        JsonObject record = server().records("RentalPenaltyRecord").stream().filter(r -> r.get("ID").getAsInt() == 5502).findFirst().get();
        assertEquals("C区5号铺", record.get("PlaceName").getAsString());
        assertEquals(place.get("ID").getAsInt(), record.get("PlaceID").getAsInt());
    }

    @Test
    public void submitWithoutPlaceAsksForIt() {
        login();
        LeasePenaltyRecordEditActivity edit = launch(LeasePenaltyRecordEditActivity.class, null);
        edit.findViewById(R.id.btn_submit).performClick();
        settle();
        // With nothing filled in, the latest toast after settle() is the place prompt, read from
        // Robolectric's toast shadow.
        assertEquals("请选择场所编号", ShadowToast.getTextOfLatestToast());
    }
}
