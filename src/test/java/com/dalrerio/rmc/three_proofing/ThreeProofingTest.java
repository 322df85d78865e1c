/*
 * Drives the three-proofing screens under Robolectric. Records are seeded into the shared fake
 * server, and activities are launched directly or reached through menus. Fields are typed and the
 * save button clicked, then both the stored records and the rendered text are checked. After each
 * click, settle() lets pending work finish before anything is asserted. A bare nextStarted()
 * before a click discards the intent already pending, so the call after the click reads the one
 * that click started. The static list field ties the helpers to the tests: it must be assigned
 * before savedAndShown taps a row in it.
 */
package com.dalrerio.rmc.three_proofing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.AppTestSupport;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.MainActivity;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.dalrerio.rmc.hostinghome.Rows;
import com.dalrerio.rmc.three_proofing.fgsanfangdangeroushouse.activity.FgSanFangDangerousHouseActivity;
import com.dalrerio.rmc.three_proofing.fgsanfangdangeroushouse.activity.FgSanFangDangerousHouseAddAndModifyActivity;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.rmc.three_proofing.fgsanfangduty.activity.FgDutyDataCalendarCheckActivity;
import com.dalrerio.rmc.three_proofing.fgsanfangduty.activity.FgSanFangDutyAddAndModifyActivity;
import com.dalrerio.rmc.three_proofing.fgsanfangteam.activity.FGSanFangTeamAddAndModifyActivity;
import com.dalrerio.rmc.three_proofing.fgsanfangteam.activity.FGSanFangTeamDetailsAddActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import ygfx.util.StartActivityUtils;

import static com.dalrerio.rmc.hostinghome.Rows.type;
import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.nextStarted;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.tap;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 三防 (menus FGSanFang*): the menu opens the list, the list shows the stored records, the edit
 * form saves what was typed and the list reloads, a row opens its record read-only, a member added
 * through a new team's 新增队员信息 shows in the team form and, saved, in the team's detail with its
 * phone, a new duty shows in the duty calendar, a duty's row shows its unit and its leader, new
 * disaster points and sanctuaries offer their types, which their details (and the disaster
 * points' list) show, and a new warehouse's picked
 * item and a new waterlogging point's person show in their details with the item's name and the
 * person's ID card; a person left without an age and a unit left without a head count are saved
 * with 0.
 */
@RunWith(RobolectricTestRunner.class)
public class ThreeProofingTest {

    /**
     * Builds a dangerous-house record in the server's JSON shape, where only ID and Address vary.
     * The fixed RoomCnt of 3 is the value the edit test expects to survive a save in which it was
     * never typed. IsLiving true is what the list renders as 是.
     */
    private static JsonObject house(int id, String address) {
        JsonObject bean = new JsonObject();
        bean.addProperty("ID", id);
        bean.addProperty("Address", address);
        bean.addProperty("RoomCnt", 3);
        bean.addProperty("Area", 45.5);
        bean.addProperty("IsLiving", true);
        bean.addProperty("LivingCnt", 2);
        bean.addProperty("MainPeople", "王强");
        return bean;
    }

    /**
     * Reports which activity a menu code opens. A plain Activity hosts the call, and the
     * SysMenuBean carries only the module type. The intent that startActivityByType starts is read
     * back with nextStarted().
     */
    private static Intent dispatch(String code) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SysMenuBean menu = new SysMenuBean();
        menu.setMenuModuleType(code);
        StartActivityUtils.startActivityByType(host, menu, "");
        return nextStarted();
    }

    @Test
    public void menuListAndEditOfDangerousHouses() {
        login();
        server().save("FGSanFangDangerousHouse", house(9201, "东湖路12号"));

        // The dangerous-house code opens its list, but the duty-schedule code opens the calendar
        // check screen, not a list.
        assertEquals(FgSanFangDangerousHouseActivity.class.getName(),
                dispatch("FGSanFangDangerousHouse").getComponent().getClassName());
        assertEquals(FgDutyDataCalendarCheckActivity.class.getName(),
                dispatch("FGSanFangDutySchedule").getComponent().getClassName());

        FgSanFangDangerousHouseActivity list = launch(FgSanFangDangerousHouseActivity.class, null);
        String shown = texts(list);
        assertTrue(shown, shown.contains("东湖路12号"));
        assertTrue(shown, shown.contains("有无人员居住：是"));

        // Drops the intent left over from launching the list, so the read after the edit click
        // returns the edit form's intent.
        nextStarted();
        // findViewById returns the first ib_edit in the view tree, which is the seeded record's
        // row when it is the only one shown.
        list.findViewById(R.id.ib_edit).performClick();
        Intent open = nextStarted();
        assertEquals(FgSanFangDangerousHouseAddAndModifyActivity.class.getName(), open.getComponent().getClassName());
        // The record ID travels as an int extra, with 0 as the fallback if it is absent; 9201
        // matches the seeded house.
        assertEquals(9201, open.getIntExtra("ID", 0));

        // Launching with those same extras makes the form load record 9201, which is why its title
        // shows the 编辑 mode.
        FgSanFangDangerousHouseAddAndModifyActivity edit = launch(FgSanFangDangerousHouseAddAndModifyActivity.class, open.getExtras());
        assertTrue(texts(edit), texts(edit).contains("危房信息管理[编辑]"));
        type(edit, R.id.Address, "东湖路14号");
        type(edit, R.id.MainPeople, "赵敏");
        edit.findViewById(R.id.btn_sign).performClick();
        settle();

        // Walks every stored record and keeps the last one whose ID is 9201.
        JsonObject saved = null;
        for (JsonObject record : server().records("FGSanFangDangerousHouse")) {
            if (record.get("ID").getAsInt() == 9201) {
                saved = record;
            }
        }
        assertEquals("东湖路14号", saved.get("Address").getAsString());
        assertEquals("赵敏", saved.get("MainPeople").getAsString());
        // RoomCnt was never typed, so reading 3 back shows the save kept a field loaded from the
        // record. The stored number 3 reads as the string "3" through getAsString.
        assertEquals("3", saved.get("RoomCnt").getAsString());
        assertTrue(edit.isFinishing());
        // A second settle lets the list reload after the form finishes, before its text is read
        // again.
        settle();
        assertTrue(texts(list), texts(list).contains("东湖路14号"));
    }

    @Test
    public void aRowOpensItsRecordReadOnly() {
        login();
        server().save("FGSanFangDangerousHouse", house(9202, "滨江路3号"));
        FgSanFangDangerousHouseActivity list = launch(FgSanFangDangerousHouseActivity.class, null);

        // Drops the launch intent. The row has no id of its own, so it is reached as the parent of
        // its ll_tools toolbar; clicking the row rather than the edit button opens the record.
        nextStarted();
        View row = list.findViewById(R.id.ll_tools);
        ((View) row.getParent()).performClick();
        Intent open = nextStarted();
        // isData true selects detail mode, and both the 详情 title and the hidden save button below
        // are checked against it.
        assertTrue(open.getBooleanExtra("isData", false));

        FgSanFangDangerousHouseAddAndModifyActivity detail = launch(FgSanFangDangerousHouseAddAndModifyActivity.class, open.getExtras());
        String shown = texts(detail);
        assertTrue(shown, shown.contains("危房信息管理[详情]"));
        assertTrue(shown, shown.contains("滨江路3号"));
        // isShown is false when the button or any of its ancestors is not visible.
        assertFalse(detail.findViewById(R.id.btn_sign).isShown());
    }

    @Test
    public void aMemberAddedThroughTheTeamFormShowsInIt() {
        login();
        // tapMenu reports whether the home screen offered the menu code. The team list it opens
        // stays open as teams, so it can be tapped at the end.
        assertTrue(AppLauncher.tapMenu(launch(MainActivity.class, null), "FGSanFangTeam"));
        Activity teams = AppLauncher.openNext();
        tap(teams, "新增");
        Activity form = AppLauncher.openNext();
        assertTrue(form instanceof FGSanFangTeamAddAndModifyActivity);

        // The member is added before the team exists; its data must be held by the unsaved team
        // form.
        tap(form, "新增队员信息");
        Activity member = AppLauncher.openNext();
        assertTrue(member instanceof FGSanFangTeamDetailsAddActivity);
        type(member, R.id.ChnName, "刘洋");
        type(member, R.id.Sex, "男");
        type(member, R.id.Age, "35");
        type(member, R.id.Phone, "13900000001");
        member.findViewById(R.id.btn_sign).performClick();
        settle();
        // The member form closes itself, and its entry comes back to the team form as name and
        // phone lines.
        assertTrue(member.isFinishing());
        String shown = texts(form);
        assertTrue(shown, shown.contains("姓名：刘洋"));
        assertTrue(shown, shown.contains("手机：13900000001"));

        // Saved with the team, the member row comes back in the team's detail.
        type(form, R.id.TeamName, "城东抢险队");
        // Saving the team carries the member with it. The new team is then found in the still-open
        // team list by its name, and its detail must show the member.
        form.findViewById(R.id.btn_sign).performClick();
        settle();
        tap(teams, "城东抢险队");
        shown = texts(AppLauncher.openNext());
        assertTrue(shown, shown.contains("三防抢险队管理[详情]"));
        assertTrue(shown, shown.contains("姓名：刘洋"));
        assertTrue(shown, shown.contains("手机：13900000001"));
    }

    @Test
    public void aWarehousesPickedItemIsSavedUnderItsName() {
        // The helper checks that the form refuses to save without a name, then types the name and
        // returns the form for the remaining fields.
        Activity form = newRecordRefusedWithoutName("FGSanFangMaterialWarehouse", "请输入物资仓库名称", R.id.WarehouseName, "东区物资仓库");
        type(form, R.id.MainPeople, "周涛");
        type(form, R.id.MainPhone, "13900000003");
        AppTestSupport.tap(form, "添加物资明细");
        Activity item = AppLauncher.openNext();
        // ItemName is picked rather than typed: clicking it opens a choice list, and Rows.pick
        // selects 沙袋 inside the FragmentActivity.
        item.findViewById(R.id.ItemName).performClick();
        Rows.pick((FragmentActivity) item, "沙袋");
        type(item, R.id.Quantity, "200");
        item.findViewById(R.id.btn_sign).performClick();
        settle();
        // Before the warehouse is saved, the picked item already shows in the form under its name.
        assertTrue(texts(form), texts(form).contains("物资名称：沙袋"));
        savedAndShown(form, "东区物资仓库", "物资名称：沙袋");
    }

    @Test
    public void aWaterloggingPointsPersonIsSavedWithTheIdCard() {
        // Assigns the static list, so savedAndShown later taps this list's rows.
        list = AppLauncher.openMenu("FGSanFangWaterloggingPoint");
        AppTestSupport.tap(list, "新增");
        Activity form = AppLauncher.openNext();
        type(form, R.id.Address, "南湖路地下通道");
        type(form, R.id.UnderThreatCnt, "1");
        AppTestSupport.tap(form, "添加人员信息");
        Activity person = AppLauncher.openNext();
        type(person, R.id.ChnName, "孙丽");
        type(person, R.id.Age, "42");
        // The ID card is the value the detail must show once the point is saved.
        type(person, R.id.IdentityCard, "330100198201010021");
        person.findViewById(R.id.btn_sign).performClick();
        settle();
        savedAndShown(form, "南湖路地下通道", "身份证：330100198201010021");
    }

    @Test
    public void aWaterloggingPointsPersonAndUnitLeftWithoutAgeAndCountAreSavedWithZero() {
        list = AppLauncher.openMenu("FGSanFangWaterloggingPoint");
        AppTestSupport.tap(list, "新增");
        Activity form = AppLauncher.openNext();
        type(form, R.id.Address, "北湖路涵洞");
        type(form, R.id.UnderThreatCnt, "1");
        type(form, R.id.EnterpriseUnderThreatCnt, "1");
        AppTestSupport.tap(form, "添加人员信息");
        Activity person = AppLauncher.openNext();
        type(person, R.id.ChnName, "钱进");
        // An empty age is still accepted: the person form must finish, and the detail later shows
        // 年龄：0.
        type(person, R.id.Age, "");
        person.findViewById(R.id.btn_sign).performClick();
        settle();
        assertTrue(person.isFinishing());
        AppTestSupport.tap(form, "添加人员单位信息");
        Activity unit = AppLauncher.openNext();
        type(unit, R.id.EnterpriseName, "北湖便利店");
        type(unit, R.id.TelPhone, "0571-88880001");
        // An empty head count is accepted the same way, and the detail later shows 人数：0.
        type(unit, R.id.EmployeeCnt, "");
        unit.findViewById(R.id.btn_sign).performClick();
        settle();
        assertTrue(unit.isFinishing());

        form.findViewById(R.id.btn_sign).performClick();
        settle();
        // The new point is found in the list by its address, and its detail must show both
        // sub-records.
        AppTestSupport.tap(list, "北湖路涵洞");
        String shown = texts(AppLauncher.openNext());
        assertTrue(shown, shown.contains("姓名：钱进"));
        assertTrue(shown, shown.contains("年龄：0"));
        assertTrue(shown, shown.contains("单位名称：北湖便利店"));
        assertTrue(shown, shown.contains("电话：0571-88880001"));
        assertTrue(shown, shown.contains("人数：0"));
    }

    @Test
    public void aNewDutyIsSavedAndTheCalendarShowsItOnItsDay() {
        login();
        // An empty Bundle carries no ID, so the form opens in 新增 mode.
        FgSanFangDutyAddAndModifyActivity form = launch(FgSanFangDutyAddAndModifyActivity.class, new Bundle());
        assertTrue(texts(form), texts(form).contains("值班值守管理[新增]"));
        assertTrue(texts(form), texts(form).contains("值班室电话"));
        // Both dates are set to today, so the calendar opened afterwards lists this duty. The
        // DateEdit fields take their value through setValue, not typing.
        LocalDate today = LocalDate.now();
        type(form, R.id.DutyRoomPhone, "057188880000");
        type(form, R.id.LeaderName, "陈刚");
        type(form, R.id.LeaderPhone, "13900000002");
        ((DateEdit) form.findViewById(R.id.StartDate)).setValue(today.toString());
        ((DateEdit) form.findViewById(R.id.EndDate)).setValue(today.toString());
        form.findViewById(R.id.btn_sign).performClick();
        settle();

        // get(0) reads the first stored duty, which is this one only while no other duty was saved
        // before it.
        JsonObject saved = server().records("FGSanFangDuty").get(0);
        assertEquals("陈刚", saved.get("LeaderName").getAsString());
        assertEquals("057188880000", saved.get("DutyRoomPhone").getAsString());
        assertTrue(form.isFinishing());

        // Launched with no extras, the calendar must list today's duty by the leader's name and
        // phone.
        FgDutyDataCalendarCheckActivity calendar = launch(FgDutyDataCalendarCheckActivity.class, null);
        String shown = texts(calendar);
        assertTrue(shown, shown.contains("陈刚"));
        assertTrue(shown, shown.contains("13900000002"));
    }

    @Test
    public void aDutyRowShowsItsUnitAndItsLeader() {
        // The duty is seeded directly with an EnterpriseName, a field the form test never fills,
        // so the row's unit line can be checked.
        JsonObject duty = new JsonObject();
        duty.addProperty("ID", 9301);
        duty.addProperty("EnterpriseName", "城东化工厂");
        duty.addProperty("LeaderName", "陈刚");
        duty.addProperty("DutyRoomPhone", "057188880000");
        server().save("FGSanFangDuty", duty);
        String shown = texts(AppLauncher.openMenu("FGSanFangDuty"));
        assertTrue(shown, shown.contains("城东化工厂"));
        assertTrue(shown, shown.contains("带班领导姓名：陈刚"));
    }

    @Test
    public void aNewDisasterPointOffersItsTypesAndItsDetailShowsTheChosenOne() {
        Activity form = newRecordRefusedWithoutName("FGSanFangDisasterPoint", "请输入地质灾害隐患点名称", R.id.PointName, "后山滑坡点");
        // DisasterType is picked from a list. The record stores a code, "3" for 泥石流, while the
        // detail shows the label.
        form.findViewById(R.id.DisasterType).performClick();
        Rows.pick((FragmentActivity) form, "泥石流");
        savedAndShownWithItsType(form, "FGSanFangDisasterPoint", "DisasterType", "3", "后山滑坡点", "泥石流");
        // list still refers to the disaster-point list, so its row must show the type label as
        // well.
        assertTrue(texts(list), texts(list).contains("灾害类型：泥石流"));
    }

    @Test
    public void aNewSanctuaryOffersItsTypesAndItsDetailShowsTheChosenOne() {
        Activity form = newRecordRefusedWithoutName("FGSanFangSanctuary", "请输入庇护所名称", R.id.SanctuaryName, "村委会避难点");
        // The sanctuary type is chosen by tapping its label on the form. The test expects it
        // stored as "2".
        AppTestSupport.tap(form, "室外避难场所");
        savedAndShownWithItsType(form, "FGSanFangSanctuary", "SanctuaryType", "2", "村委会避难点", "室外避难场所");
    }

    /**
     * Static because the static helpers read it. Each test that uses savedAndShown assigns it
     * first, either itself or through newRecordRefusedWithoutName.
     */
    private static Activity list;

    /** Opens the menu's list and its new form, which refuses to save without a name; types the name. */
    private static Activity newRecordRefusedWithoutName(String menu, String refused, int nameField, String name) {
        list = AppLauncher.openMenu(menu);
        AppTestSupport.tap(list, "新增");
        Activity form = AppLauncher.openNext();
        // Saving while the name is still blank must raise exactly the given toast and keep the
        // form open, so the name can then be typed.
        form.findViewById(R.id.btn_sign).performClick();
        settle();
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
        type(form, nameField, name);
        return form;
    }

    /** Saves the form: the stored record holds the chosen type, and its row opens a detail showing it. */
    private static void savedAndShownWithItsType(Activity form, String controller, String field, String id, String name, String typeName) {
        // The save runs first, so the record exists before the server is read.
        savedAndShown(form, name, typeName);
        // get(0) assumes the just-saved record is the first one stored for that controller. The
        // type code is compared as text.
        assertEquals(id, server().records(controller).get(0).get(field).getAsString());
    }

    /** Saves the form; the list's row showing name opens a detail that shows it and the given text. */
    private static void savedAndShown(Activity form, String name, String text) {
        // Saves the form and lets the list reload before its row is tapped.
        form.findViewById(R.id.btn_sign).performClick();
        settle();
        AppTestSupport.tap(list, name);
        String shown = texts(AppLauncher.openNext());
        // The detail must repeat the name, not only the list row.
        assertTrue(shown, shown.contains(name));
        assertTrue(shown, shown.contains(text));
    }
}
