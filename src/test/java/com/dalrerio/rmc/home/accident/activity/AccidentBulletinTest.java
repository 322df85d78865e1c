/*
 * Robolectric tests that drive the accident bulletin screens against the test server's
 * "AccidentBulletin" records. The helpers build records in the server's JSON shape, and the tests
 * seed them with server().save. Each test opens a menu through AppLauncher and clicks through the
 * screens. AppLauncher.openNext must follow the click that starts a screen to obtain it, and
 * settle() must run after a save or submit click before the toast or the stored records are read.
 */
package com.dalrerio.rmc.home.accident.activity;

import android.view.View;
import android.widget.TextView;

import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.AppTestSupport;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.accident.AccidentDistributionTrackingActivity;
import com.dalrerio.rmc.activity.rental.LeaseAccidentRecordActivity;
import com.dalrerio.rmc.activity.rental.LeaseDailyManageActivity;
import com.dalrerio.rmc.activity.rental.activity.LeaseManagerActivity;
import com.dalrerio.rmc.hostinghome.Rows;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Accident bulletins (事故快报): the Accident menu's "新增" saves a new one into its list, where its
 * creator may edit, publish and revoke it, a stored one's tracking shows who received and read it and 我收到的 lists
 * only those sent to the user; an edited bulletin is saved to the server and the bulletin list
 * shows it with the actions its permissions allow; one registered for a letting from the rental
 * daily list starts with zero counts, offers its types and sides and is listed among the lessees'
 * accidents.
 */
@RunWith(RobolectricTestRunner.class)
public class AccidentBulletinTest {

    /**
     * Reads the arguments as flat pairs, with the ID at each even index and the Name right after
     * it. For example, ("1","机械伤害","2","物体打击") gives two objects. An odd count reads past the end
     * of the array and throws.
     */
    private static JsonArray options(String... idNames) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < idNames.length; i += 2) {
            JsonObject o = new JsonObject();
            o.addProperty("ID", idNames[i]);
            o.addProperty("Name", idNames[i + 1]);
            list.add(o);
        }
        return list;
    }

    /**
     * Builds a full bulletin record in which type "1" and side "1" resolve through the attached
     * param lists to 机械伤害 and 本方, which is the text the list rows show. Status 10 is listed as 未发布
     * and status 20 as 已发布. CreateUserName is the logged-in account.
     */
    private static JsonObject bulletin(int id, String name, int status) {
        JsonObject o = new JsonObject();
        o.addProperty("ID", id);
        o.addProperty("AccidentName", name);
        o.addProperty("HappenDate", "2024-05-06 08:30:00");
        o.addProperty("Address", "二号车间");
        o.addProperty("AccidentType", "1");
        o.addProperty("AccidentHappenSide", "1");
        o.addProperty("AccidentHappenContext", "设备检修时夹伤手指");
        o.addProperty("DirectEconomicLoss", 1.5);
        o.addProperty("Status", status);
        o.addProperty("CreateUserName", AppTestSupport.ACCOUNT);
        o.add("AccidentTypeParamList", options("1", "机械伤害", "2", "物体打击"));
        o.add("AccidentHappenSideParamList", options("1", "本方", "2", "相关方"));
        return o;
    }

    /**
     * Finds a record by its numeric ID, so a non-numeric ID fails in getAsInt. When no record
     * matches, it throws an AssertionError that names the ID.
     */
    private static JsonObject record(int id) {
        for (JsonObject o : server().records("AccidentBulletin")) {
            if (o.get("ID").getAsInt() == id) {
                return o;
            }
        }
        throw new AssertionError("no bulletin " + id);
    }

    /** Opens the Accident menu's screen, whose first tab lists the bulletins ("List"). */
    private static AccidentMainActivity showList() {
        return (AccidentMainActivity) AppLauncher.openMenu("Accident");
    }

    @Test
    public void theMenuAddsABulletinIntoItsListAndTracksAStoredOnesReceivers() {
        AccidentMainActivity list = showList();
        // 新增 starts the form, and openNext returns it; the title 创建事故快报 marks the new-bulletin
        // mode.
        AppTestSupport.tap(list, "新增");
        AccidentBulletinEditActivity form = (AccidentBulletinEditActivity) AppLauncher.openNext();
        assertTrue(texts(form), texts(form).contains("创建事故快报"));
        ((TextEdit) form.findViewById(R.id.le_area_name)).setValue("三号仓库");
        ((DateEdit) form.findViewById(R.id.le_deal_date)).setValue("2024-06-02 14:00");
        AppTestSupport.tap(form, "机械伤害");
        AppTestSupport.tap(form, "本方");
        // An empty 事故事件名称 answers its message and saves nothing.
        form.findViewById(R.id.btn_save).performClick();
        settle();
        assertEquals("请输入事故事件名称", ShadowToast.getTextOfLatestToast());
        // A rejected save leaves the form open for correction.
        assertFalse(form.isFinishing());
        ((TextEdit) form.findViewById(R.id.le_acc_name)).setValue("仓库叉车倾覆");
        form.findViewById(R.id.btn_save).performClick();
        settle();
        // Assumes the new bulletin is the first AccidentBulletin record the server returns.
        JsonObject saved = server().records("AccidentBulletin").get(0);
        assertEquals("仓库叉车倾覆", saved.get("AccidentName").getAsString());
        // The type is stored as its option ID rather than its name: "1" for the tapped 机械伤害.
        assertEquals("1", saved.get("AccidentType").getAsString());
        // Its creator may edit, publish and delete it, not yet track it; the row names its type.
        View row = Rows.row(list, "仓库叉车倾覆");
        assertTrue(texts(row), texts(row).contains("事故事件类型：机械伤害"));
        // Saved without a loss, it lists the loss as a number.
        assertTrue(texts(row), texts(row).contains("直接经济损失(预估)：0.0万元"));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_send).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_delete).getVisibility());
        // 跟踪 stays hidden until the bulletin has been published.
        assertEquals(View.GONE, row.findViewById(R.id.tv_acc_track).getVisibility());
        row.findViewById(R.id.tv_edit).performClick();
        // The edit form opens over the list, so the list and its row stay usable afterward.
        AccidentBulletinEditActivity edit = (AccidentBulletinEditActivity) AppLauncher.openNext();
        assertTrue(texts(edit), texts(edit).contains("编辑事故快报"));
        assertEquals("仓库叉车倾覆", ((TextEdit) edit.findViewById(R.id.le_acc_name)).getValue());
        // Its 发布 → 确定 publishes it, with 事故报告; its 撤回 takes it back to 未发布.
        row.findViewById(R.id.tv_send).performClick();
        // Rows.pick confirms the 确定 dialog that 发布 opens.
        Rows.pick(list, "确定");
        // The row is fetched again after each confirm, so the assertions read what the list
        // currently shows.
        row = Rows.row(list, "仓库叉车倾覆");
        assertEquals("已发布", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_acc_report).getVisibility());
        row.findViewById(R.id.tv_acc_reback).performClick();
        Rows.pick(list, "确定");
        row = Rows.row(list, "仓库叉车倾覆");
        assertEquals("未发布", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.tv_acc_report).getVisibility());

        // The seeded 配电房触电, published by this user, is tracked.
        Rows.row(list, "配电房触电").findViewById(R.id.tv_acc_track).performClick();
        // The tracking screen opened from the seeded bulletin's 跟踪 lists each receiver with a read
        // time.
        String tracking = texts((AccidentDistributionTrackingActivity) AppLauncher.openNext());
        assertTrue(tracking, tracking.contains("接收方：演示用户"));
        assertTrue(tracking, tracking.contains("阅读时间：2024-05-07 09:15"));

        // 我收到的 lists only the bulletins sent to the user: the seeded one, not the new one.
        AppTestSupport.tap(list, "我收到的");
        // Reads only the content of the list's "Receive" tab, so bulletins shown on the first tab
        // do not count.
        String received = texts(Rows.tab(list, "type", "Receive"));
        assertTrue(received, received.contains("配电房触电"));
        assertFalse(received, received.contains("仓库叉车倾覆"));
    }

    @Test
    public void editedBulletinIsSavedAndListed() {
        // Seeds a draft (status 10) with ID 8801 so that record can find it after the save.
        server().save("AccidentBulletin", bulletin(8801, "检修夹伤", 10));

        AccidentMainActivity list = showList();
        Rows.row(list, "检修夹伤").findViewById(R.id.tv_edit).performClick();
        AccidentBulletinEditActivity form = (AccidentBulletinEditActivity) AppLauncher.openNext();
        assertTrue(texts(form).contains("编辑事故快报"));
        ((TextEdit) form.findViewById(R.id.le_acc_name)).setValue("检修夹伤（复核）");
        ((TextEdit) form.findViewById(R.id.le_t1_minor_injury)).setValue("1");
        form.findViewById(R.id.btn_save).performClick();
        settle();

        // The save updates the same ID rather than adding a record, and the unedited Address
        // "二号车间" keeps its seeded value.
        JsonObject saved = record(8801);
        assertEquals("检修夹伤（复核）", saved.get("AccidentName").getAsString());
        // le_t1_minor_injury is stored as SelfMinorNum, as a string.
        assertEquals("1", saved.get("SelfMinorNum").getAsString());
        assertEquals("二号车间", saved.get("Address").getAsString());
        // A successful save closes the form.
        assertTrue(form.isFinishing());

        // The list shows the new name without being reopened, so it reloads after the save.
        String shown = texts(list);
        assertTrue(shown, shown.contains("检修夹伤（复核）"));
        // The row still resolves type "1" to 机械伤害 through the record's param list.
        assertTrue(shown, shown.contains("事故事件类型：机械伤害"));
    }

    @Test
    public void listOffersOnlyTheActionsTheBulletinAllows() {
        // One draft (10) and one published (20) bulletin, so the rows can be compared in a single
        // list.
        server().save("AccidentBulletin", bulletin(8901, "叉车碰撞", 10));
        server().save("AccidentBulletin", bulletin(8902, "高处坠落", 20));

        AccidentMainActivity list = showList();
        View draft = Rows.row(list, "叉车碰撞");
        View published = Rows.row(list, "高处坠落");

        assertEquals("未发布", ((TextView) draft.findViewById(R.id.tv_status)).getText().toString());
        assertEquals(View.VISIBLE, draft.findViewById(R.id.tv_send).getVisibility());
        assertEquals(View.VISIBLE, draft.findViewById(R.id.tv_edit).getVisibility());
        assertEquals(View.GONE, draft.findViewById(R.id.tv_acc_report).getVisibility());

        assertEquals("已发布", ((TextView) published.findViewById(R.id.tv_status)).getText().toString());
        // A published row hides 发布 and offers 撤回 and 事故报告 in its place.
        assertEquals(View.GONE, published.findViewById(R.id.tv_send).getVisibility());
        assertEquals(View.VISIBLE, published.findViewById(R.id.tv_acc_reback).getVisibility());
        assertEquals(View.VISIBLE, published.findViewById(R.id.tv_acc_report).getVisibility());
    }

    @Test
    public void anAccidentRegisteredForALettingStartsAtZeroOffersItsTypesAndSidesAndIsListed() {
        // This path starts from the lease hub rather than the Accident menu; the hub stays open,
        // so it is reused at the end.
        LeaseManagerActivity hub = (LeaseManagerActivity) AppLauncher.openMenu("LeaseManager");
        hub.findViewById(R.id.bl_daliy_manage).performClick();
        LeaseDailyManageActivity daily = (LeaseDailyManageActivity) AppLauncher.openNext();
        AppTestSupport.tap(daily, "登记");
        Rows.pick(daily, "事故登记");
        AccidentBulletinEditActivity form = (AccidentBulletinEditActivity) AppLauncher.openNext();
        // A new registration starts with its count fields at "0", checked here through the death
        // count.
        assertEquals("0", ((TextEdit) form.findViewById(R.id.le_t2_death)).getValue());
        ((TextEdit) form.findViewById(R.id.le_acc_name)).setValue("货架倾倒");
        ((TextEdit) form.findViewById(R.id.le_area_name)).setValue("A区1号商铺");
        ((DateEdit) form.findViewById(R.id.le_deal_date)).setValue("2024-06-01 10:00");
        // The name, place and date are filled but no type is chosen, so submitting answers with
        // the type message and stores nothing.
        form.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals("请选择事故事件类型", ShadowToast.getTextOfLatestToast());

        // The second options, 物体打击 and 相关方, are stored as "2" in both fields.
        AppTestSupport.tap(form, "物体打击");
        AppTestSupport.tap(form, "相关方");
        form.findViewById(R.id.btn_submit).performClick();
        settle();
        // Relies on this being the only AccidentBulletin record at this point, so get(0) returns
        // it.
        JsonObject saved = server().records("AccidentBulletin").get(0);
        assertEquals("货架倾倒", saved.get("AccidentName").getAsString());
        assertEquals("2", saved.get("AccidentType").getAsString());
        assertEquals("2", saved.get("AccidentHappenSide").getAsString());
        // The untouched death count is saved as "0".
        assertEquals("0", saved.get("SelfDeathNum").getAsString());
        assertTrue(form.isFinishing());

        // The registration form has finished, so the hub's accident-management entry opens the
        // lessees' accident list.
        hub.findViewById(R.id.bl_accident_manage).performClick();
        LeaseAccidentRecordActivity accidents = (LeaseAccidentRecordActivity) AppLauncher.openNext();
        assertTrue(texts(accidents), texts(accidents).contains("货架倾倒"));
        // The list shows no "解析出错" text, so the saved record was read without a parse error.
        assertFalse(texts(accidents), texts(accidents).contains("解析出错"));
        AppTestSupport.tap(accidents, "货架倾倒");
        // Tapping the listed accident reopens it in the bulletin form, which shows the chosen type
        // by name.
        AccidentBulletinEditActivity shown = (AccidentBulletinEditActivity) AppLauncher.openNext();
        assertTrue(texts(shown), texts(shown).contains("物体打击"));
    }
}
