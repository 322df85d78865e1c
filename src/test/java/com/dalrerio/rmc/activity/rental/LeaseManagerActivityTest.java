/*
 * Robolectric tests that drive the rental-management screens through their UI against the fake
 * server from AppTestSupport.server(), which tests seed with save and read back with records. Each
 * test signs in, either directly or through AppLauncher.openMenu, and sets menu rights with grant
 * where the hub's layout depends on them. It then opens screens by clicking views and takes each
 * started screen with AppLauncher.openNext, or its intent with nextStarted. Results are checked
 * through toasts, the texts a screen shows and the JSON records the forms saved. The helpers
 * fromHub, submitPlace, submitLetting, place, figure and keepsTheShops hold the shared step
 * sequences, and submitPlace and submitLetting expect a form that is already open.
 */
package com.dalrerio.rmc.activity.rental;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.AppTestSupport;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.MainActivity;
import com.dalrerio.rmc.activity.rental.activity.LeaseEnterpriseEditActivity;
import com.dalrerio.rmc.activity.rental.activity.LeaseManagerActivity;
import com.dalrerio.library.activity.common.ImagePreviewActivity;
import com.dalrerio.library.widget.FlowCheckGroup;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.FlowRadioEdit;
import com.dalrerio.library.widget.edit.MemoEdit;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.dalrerio.rmc.home.accident.activity.AccidentReportApprovalTest;
import com.dalrerio.rmc.home.functioncenter.training.activity.TrainingDownloadFileActivity;
import com.dalrerio.rmc.hostinghome.Rows;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import ygfx.commons.RoleUtils;
import ygfx.util.StartActivityUtils;

import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.nextStarted;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rental menu codes and the rental hub: the home menu opens the hub and the shop-close check
 * list; the hub shows only the entries the user has menu rights for and opens their screens; a
 * rental place is added with the project picked for it and edited; a new lessee from the hub
 * offers its types and economic natures, is saved, listed and shown; and a new letting takes the
 * place picked for it and its uses, is saved, listed and shown; a letting's 分租场所数量 and 合约次数
 * count its sub-lettings and periods, and open just those; a place and a letting of it made through
 * 新增 are numbered by the server, and the place's 租赁记录 lists the letting; 日常管理's rows count a
 * letting's accidents and penalties, which its 状态 filter reads; the use-type filters offer the use
 * types, and 日常管理's 文档类型 the document sets, which keep a letting's 附件 to the set picked.
 */
@RunWith(RobolectricTestRunner.class)
public class LeaseManagerActivityTest {

    /**
     * Builds a bean carrying only a module type, which StartActivityUtils.startActivityByType
     * reads in menuCodesOpenTheRentalScreens to choose the screen to start.
     */
    private static SysMenuBean menu(String type) {
        SysMenuBean bean = new SysMenuBean();
        bean.setMenuModuleType(type);
        return bean;
    }

    /**
     * Parses a JSON array of menu entries into SysMenuBean objects and stores them as the app's
     * menu rights; the TypeToken is needed because a plain List class would lose the element type.
     * "[]" grants nothing, and each test here calls this before launching the hub, whose entries
     * are checked right after launch.
     */
    private static void grant(String codes) {
        List<SysMenuBean> menus = new Gson().fromJson(codes, new TypeToken<List<SysMenuBean>>() {
        }.getType());
        RoleUtils.setMenus(RuntimeEnvironment.getApplication(), menus);
    }

    @Test
    public void menuCodesOpenTheRentalScreens() {
        login();
        grant("[]");
        LeaseManagerActivity from = launch(LeaseManagerActivity.class, null);
        // Takes the intent of any start made so far off the queue, so the two checks below read
        // only the starts made by startActivityByType.
        nextStarted();

        // The empty third argument is passed as is; only the class of the started intent is
        // checked.
        StartActivityUtils.startActivityByType(from, menu("LeaseManager"), "");
        assertEquals(LeaseManagerActivity.class.getName(), nextStarted().getComponent().getClassName());

        StartActivityUtils.startActivityByType(from, menu("ShopClosedCheck"), "");
        assertEquals(LeaseShopCloseCheckListActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void hubShowsOnlyTheGrantedEntries() {
        login();
        // Three rights are granted: the place list, the letting list and the lessee accident
        // bulletin.
        grant("[{\"MenuCode\":\"RentalPlace_List\"},{\"MenuCode\":\"RentalOrder_List\"},"
                + "{\"MenuCode\":\"AccidentBulletin_Lessee\"}]");
        LeaseManagerActivity hub = launch(LeaseManagerActivity.class, null);

        // Each granted code shows only its own entry: RentalPlace_List the place entry,
        // RentalOrder_List the rent entry and AccidentBulletin_Lessee the accident entry, while
        // the lessee, renovation and penalty entries stay GONE.
        assertEquals(View.VISIBLE, hub.findViewById(R.id.ll_area_manage).getVisibility());
        assertEquals(View.GONE, hub.findViewById(R.id.ll_lessee_manage).getVisibility());
        assertEquals(View.VISIBLE, hub.findViewById(R.id.bl_rent_manage).getVisibility());
        assertEquals(View.GONE, hub.findViewById(R.id.bl_renovation_manage).getVisibility());
        assertEquals(View.GONE, hub.findViewById(R.id.bl_penalty_record).getVisibility());
        assertEquals(View.VISIBLE, hub.findViewById(R.id.bl_accident_manage).getVisibility());

        hub.findViewById(R.id.ll_area_manage).performClick();
        // Lets the click's posted work run before the started intent is read.
        settle();
        assertEquals(LeaseAreaListActivity.class.getName(), nextStarted().getComponent().getClassName());

        hub.findViewById(R.id.bl_accident_manage).performClick();
        settle();
        Intent accidents = nextStarted();
        assertEquals(LeaseAccidentRecordActivity.class.getName(), accidents.getComponent().getClassName());
        // The accident screen opened from the hub is told, through the "type" extra, to show the
        // lessee's records.
        assertEquals("lessee", accidents.getStringExtra("type"));
    }

    @Test
    public void hubHidesWholeSectionsWithoutRights() {
        login();
        // Only the penalty-record right is granted, so the sections holding no granted entry
        // should be hidden as a whole.
        grant("[{\"MenuCode\":\"RentalPentaltyRecord_List\"}]");
        LeaseManagerActivity hub = launch(LeaseManagerActivity.class, null);

        // toubu and ll_chengzhu hold no granted entry and go GONE, while ll_xiangguanjilu and
        // chengzhuguanli_fg, which hold the penalty entry, stay visible.
        assertEquals(View.GONE, hub.findViewById(R.id.toubu).getVisibility());
        assertEquals(View.GONE, hub.findViewById(R.id.ll_chengzhu).getVisibility());
        assertEquals(View.VISIBLE, hub.findViewById(R.id.ll_xiangguanjilu).getVisibility());
        assertEquals(View.VISIBLE, hub.findViewById(R.id.chengzhuguanli_fg).getVisibility());
    }

    /** Logs in, taps the rental icon on the home and the hub entry, and opens the screen it starts. */
    private static Activity fromHub(int entry) {
        // No grant call is made here, so the hub shows whatever rights the login sets up; entry is
        // the id of a view on the hub.
        login();
        Activity main = launch(MainActivity.class, null);
        assertTrue(AppLauncher.tapMenu(main, "LeaseManager"));
        AppLauncher.openNext().findViewById(entry).performClick();
        return AppLauncher.openNext();
    }

    /** Fills the rest of a new place's form, project 示例商业广场, 商铺, and saves it. */
    private static void submitPlace(Activity add, String address) {
        // The project is picked first, since submitting without one stops at the 请选择项目名称 toast.
        add.findViewById(R.id.le_project_name).performClick();
        Rows.clickRow(AppLauncher.openNext(), "示例商业广场");
        // Lets the picked project come back into the form before its other fields are typed.
        settle();
        Rows.type(add, R.id.te_address, address);
        Rows.type(add, R.id.te_area_size, "20");
        // Tag "1" of the re_type group is 商铺; the edit test adds tag "2" to it, which gives the
        // stored UseType "1,2".
        add.findViewById(R.id.re_type).findViewWithTag("1").performClick();
        add.findViewById(R.id.btn_submit).performClick();
        settle();
    }

    /** Fills the rest of a letting's form, with the seeded lessee 示例便利店, and submits it. */
    private static void submitLetting(Activity form, String use, String shop) {
        // The use is tapped by its shown text, since submitting without a use stops at the 请选择实际用途
        // toast.
        AppTestSupport.tap(form, use);
        Rows.type(form, R.id.te_shop_name, shop);
        ((DateEdit) form.findViewById(R.id.te_start_date)).setValue("2030-01-01");
        ((DateEdit) form.findViewById(R.id.te_end_date)).setValue("2030-12-31");
        // The dates above are set straight on their DateEdit views instead of through a picker;
        // the lessee is then picked from the list this click opens.
        form.findViewById(R.id.le_buy_companyer).performClick();
        AppTestSupport.tap(AppLauncher.openNext(), "示例便利店");
        settle();
        form.findViewById(R.id.btn_submit).performClick();
        settle();
    }

    /** A stored rental place, fit for letting as 商铺 or 仓储 (the server's use types 1 and 2). */
    private static void place(int id, String name) {
        // Every stored place shares this project, address, area and UseType "1,2"; only the ID,
        // the number and the name change. For example, place(6301, "B区2号铺") is stored with PlaceNo
        // "CS6301", which the letting test expects in the saved letting's Details3.
        JsonObject place = new Gson().fromJson("{\"ProjectCode\":\"XM01\",\"ProjectName\":\"示例广场\",\"Address\":\"一楼\","
                + "\"Area\":20,\"UseType\":\"1,2\"}", JsonObject.class);
        place.addProperty("ID", id);
        place.addProperty("PlaceNo", "CS" + id);
        place.addProperty("PlaceName", name);
        server().save("RentalPlace", place);
    }

    @Test
    public void aNewRentalPlaceTakesTheProjectPickedForItAndItsEditIsSaved() {
        // tv_right_text on the place list opens the add form.
        Activity list = fromHub(R.id.ll_area_manage);
        list.findViewById(R.id.tv_right_text).performClick();
        Activity add = AppLauncher.openNext();
        assertTrue(texts(add), texts(add).contains("新增出租场所"));
        Rows.type(add, R.id.te_area_name, "A区1号铺");
        // With only the name typed, the project check fires first.
        add.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择项目名称", ShadowToast.getTextOfLatestToast());

        submitPlace(add, "一楼");

        JsonObject saved = server().records("RentalPlace").get(0);
        // The project is stored by the code of the picked row, XM001, together with its name, and
        // not by the shown text alone.
        assertEquals("XM001", saved.get("ProjectCode").getAsString());
        assertEquals("示例商业广场", saved.get("ProjectName").getAsString());
        // The list is refreshed after the save and shows the project on the new row.
        assertTrue(texts(list), texts(list).contains("项目：示例商业广场"));

        Rows.row(list.getWindow().getDecorView(), "A区1号铺").findViewById(R.id.tv_edit).performClick();
        Activity edit = AppLauncher.openNext();
        assertTrue(texts(edit), texts(edit).contains("示例商业广场"));
        Rows.type(edit, R.id.te_address, "二楼东侧");
        // Tag "2" is added to the "1" already picked, so the group holds both uses after the edit.
        edit.findViewById(R.id.re_type).findViewWithTag("2").performClick();
        edit.findViewById(R.id.btn_submit).performClick();
        settle();

        // The ID is taken from the first save, and the record is then looked up by that ID rather
        // than by index, because the edit saves the place again.
        int id = saved.get("ID").getAsInt();
        saved = server().records("RentalPlace").stream().filter(r -> r.get("ID").getAsInt() == id).findFirst().get();
        assertEquals("二楼东侧", saved.get("Address").getAsString());
        // UseType keeps both picks joined by a comma, and the project code survives the edit
        // unchanged.
        assertEquals("1,2", saved.get("UseType").getAsString());
        assertEquals("XM001", saved.get("ProjectCode").getAsString());
        String row = texts(Rows.row(list.getWindow().getDecorView(), "A区1号铺"));
        assertTrue(row, row.contains("位置：二楼东侧"));
        // The trailing newline makes sure 仓储 ends the use line, so nothing else is listed after
        // the two uses.
        assertTrue(row, row.contains("适用用途：商铺,仓储\n"));
    }

    @Test
    public void aProjectAddedFromThePlacesProjectChooserOpensBlankAndIsSaved() {
        Activity places = fromHub(R.id.ll_area_manage);
        // The project chooser is reached from the add-place form's project field, where its 新增
        // opens the create form.
        places.findViewById(R.id.tv_right_text).performClick();
        AppLauncher.openNext().findViewById(R.id.le_project_name).performClick();
        Activity projects = AppLauncher.openNext();
        AppTestSupport.tap(projects, "新增");
        Activity form = AppLauncher.openNext();
        String shown = texts(form);
        assertTrue(shown, shown.contains("创建项目"));
        // The new form must open empty and must not show the text of a failed server load.
        assertFalse(shown, shown.contains("无法访问服务器"));

        Rows.type(form, R.id.te_lease_project_name, "滨江商业街");
        Rows.type(form, R.id.te_lease_location_name, "滨江路88号");
        // Each of the five manager fields opens a user list, where the same user is ticked and
        // confirmed.
        for (int manager : new int[]{R.id.le_find_manager_name, R.id.le_work_manager_name, R.id.le_open_manager_name,
                R.id.le_daily_manager_name, R.id.le_return_manager_name}) {
            form.findViewById(manager).performClick();
            Activity users = AppLauncher.openNext();
            AppTestSupport.tap(users, "演示用户");
            users.findViewById(R.id.btn_submit).performClick();
            // Lets each pick return to the form before the next picker is opened.
            settle();
        }
        form.findViewById(R.id.btn_submit).performClick();
        settle();

        JsonObject saved = server().records("RentalProject").get(0);
        assertEquals("滨江商业街", saved.get("ProjectName").getAsString());
        assertEquals("滨江路88号", saved.get("Address").getAsString());
        // The manager fields are stored both as the user's login id (AddOrderManager) and as the
        // user's shown name (CancelManagerName).
        assertEquals("demo", saved.get("AddOrderManager").getAsString());
        assertEquals("演示用户", saved.get("CancelManagerName").getAsString());
        // A successful save finishes the form, and the chooser it came from then lists the new
        // project.
        assertTrue(form.isFinishing());
        assertTrue(texts(projects), texts(projects).contains("滨江商业街"));
    }

    @Test
    public void aNewLesseeOffersItsTypesAndNaturesAndIsSavedListedAndShown() {
        // openMenu opens the hub through the home menu in one step.
        LeaseManagerActivity hub = (LeaseManagerActivity) AppLauncher.openMenu("LeaseManager");
        hub.findViewById(R.id.ll_lessee_manage).performClick();
        LeaseEnterpriseListActivity list = (LeaseEnterpriseListActivity) AppLauncher.openNext();
        // The seeded lessee's nature is named as a saved one's is.
        String seeded = texts(Rows.row(list, "示例便利店"));
        assertTrue(seeded, seeded.contains("经济性质：个体工商户"));
        AppTestSupport.tap(list, "新增");
        LeaseEnterpriseEditActivity form = (LeaseEnterpriseEditActivity) AppLauncher.openNext();
        form.findViewById(R.id.btn_submit).performClick();
        // Submitting the empty form stops first at the lessee-type toast.
        assertEquals("请选择承租单位类型", ShadowToast.getTextOfLatestToast());

        AppTestSupport.tap(form, "工业企业");
        Rows.type(form, R.id.te_lease_company_name, "示例五金加工厂");
        form.findViewById(R.id.le_choose_industry).performClick();
        // The industry picker is a separate screen; its 完成 returns the ticked industry to the
        // form.
        android.app.Activity industries = AppLauncher.openNext();
        AppTestSupport.tap(industries, "零售业");
        AppTestSupport.tap(industries, "完成");
        // The economic-nature field opens a choice list, and Rows.pick chooses from it.
        form.findViewById(R.id.fcg_economic_nature).performClick();
        Rows.pick(form, "民营企业");
        Rows.type(form, R.id.te_lease_manager, "周伟");
        // The area picker is walked down province, city and district, then confirmed with 确定.
        form.findViewById(R.id.le_choose_address).performClick();
        Rows.pick(form, "浙江省");
        Rows.pick(form, "杭州市");
        Rows.pick(form, "西湖区");
        Rows.pick(form, "确定");
        form.findViewById(R.id.btn_submit).performClick();
        settle();

        JsonObject saved = server().records("RentalEnterprise").get(0);
        assertEquals("示例五金加工厂", saved.get("EnterpriseName").getAsString());
        // The type, the nature and the industry are saved as the codes these asserts expect, not
        // as their shown names, while the area is saved as the three names joined by slashes.
        assertEquals("2", saved.get("EnterpriseType").getAsString());
        assertEquals("2", saved.get("EconomicNature").getAsString());
        assertEquals("321", saved.get("ApplyProfession").getAsString());
        assertEquals("浙江省/杭州市/西湖区", saved.get("BelongArea").getAsString());
        assertTrue(form.isFinishing());
        // Lets the list reload after the form finishes, before the new row is read.
        settle();
        String row = texts(Rows.row(list, "示例五金加工厂"));
        assertTrue(row, row.contains("经济性质：民营企业"));
        // The row shows a management account made of CZ, digits and _admin; (?s) lets the dots in
        // the pattern cross the row's line breaks.
        assertTrue(row, row.matches("(?s).*管理账号：CZ\\d+_admin.*"));

        AppTestSupport.tap(list, "示例五金加工厂");
        // Tapping the row opens the lessee's detail, which shows the nature and the manager typed
        // in the form.
        String shown = texts(AppLauncher.openNext());
        assertTrue(shown, shown.contains("民营企业"));
        assertTrue(shown, shown.contains("周伟"));
    }

    @Test
    public void aNewLettingTakesThePlacePickedForItAndIsSavedListedAndShown() {
        // Seeds the one place the letting form will pick.
        place(6301, "B区2号铺");
        LeaseManagerActivity hub = (LeaseManagerActivity) AppLauncher.openMenu("LeaseManager");
        hub.findViewById(R.id.bl_rent_manage).performClick();
        LeaseFindManagerActivity list = (LeaseFindManagerActivity) AppLauncher.openNext();
        AppTestSupport.tap(list, "新增");
        LeaseOrderEditActivity form = (LeaseOrderEditActivity) AppLauncher.openNext();
        // Submitting the empty form stops first at the use check.
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择实际用途", ShadowToast.getTextOfLatestToast());

        // btn_add opens the place picker; the picked place is shown on the form once the pick has
        // settled.
        form.findViewById(R.id.btn_add).performClick();
        Rows.clickRow(AppLauncher.openNext(), "B区2号铺");
        settle();
        assertTrue(texts(form), texts(form).contains("B区2号铺"));
        submitLetting(form, "仓储", "城东仓库");

        JsonObject saved = server().records("RentalOrder").get(0);
        // Picking 仓储 is stored as UseType "2", and the picked place goes into the first entry of
        // Details3 by its number.
        assertEquals("2", saved.get("UseType").getAsString());
        assertEquals("城东仓库", saved.get("ShopName").getAsString());
        assertEquals("CS6301", saved.getAsJsonArray("Details3").get(0).getAsJsonObject().get("PlaceNo").getAsString());
        // CZ001 is the code of the seeded lessee picked in submitLetting.
        assertEquals("CZ001", saved.get("EnterpriseCode").getAsString());
        assertTrue(form.isFinishing());
        settle();
        String row = texts(Rows.row(list, "店名/厂名：城东仓库"));
        assertTrue(row, row.contains("承租单位名称：示例便利店"));
        assertTrue(row, row.contains("实际用途：仓储"));

        AppTestSupport.tap(list, "店名/厂名：城东仓库");
        LeaseOrderEditActivity shown = (LeaseOrderEditActivity) AppLauncher.openNext();
        assertTrue(texts(shown), texts(shown).contains("仓储"));
        // The saved letting reopens in the same form class, with the use group holding the stored
        // value.
        assertEquals("2", ((FlowCheckGroup) shown.findViewById(R.id.fg_act_type)).getValue());
    }

    /** A place and a letting of it made through 新增 each get a number (the forms post none), and the place's 租赁记录 lists that letting alone. */
    @Test
    public void aPlaceAndItsLettingMadeThroughTheFormsAreNumberedAndListedTogether() {
        LeaseManagerActivity hub = (LeaseManagerActivity) AppLauncher.openMenu("LeaseManager");
        hub.findViewById(R.id.ll_area_manage).performClick();
        Activity places = AppLauncher.openNext();
        places.findViewById(R.id.tv_right_text).performClick();
        Activity add = AppLauncher.openNext();
        Rows.type(add, R.id.te_area_name, "C区3号铺");
        submitPlace(add, "三楼");
        // The forms post no place number, so the number is read back from the record the server
        // stored.
        String placeNo = server().records("RentalPlace").get(0).get("PlaceNo").getAsString();

        // The hub is still open under the place screens, so its rent entry can be clicked
        // directly.
        hub.findViewById(R.id.bl_rent_manage).performClick();
        AppTestSupport.tap(AppLauncher.openNext(), "新增");
        Activity form = AppLauncher.openNext();
        form.findViewById(R.id.btn_add).performClick();
        Rows.clickRow(AppLauncher.openNext(), "C区3号铺");
        settle();
        submitLetting(form, "商铺", "三楼茶饮");

        JsonObject letting = server().records("RentalOrder").get(0);
        assertEquals("三楼茶饮", letting.get("ShopName").getAsString());
        // The server gives the letting a number of ZL followed by digits, and the letting refers
        // to the new place by the place's own number.
        assertTrue(letting.toString(), letting.get("OrderNo").getAsString().matches("ZL\\d+"));
        assertEquals(placeNo, letting.getAsJsonArray("Details3").get(0).getAsJsonObject().get("PlaceNo").getAsString());
        // tv_record on the place's row opens that place's letting records.
        Rows.row(places.getWindow().getDecorView(), "C区3号铺").findViewById(R.id.tv_record).performClick();
        String shown = texts(AppLauncher.openNext());
        assertTrue(shown, shown.contains("店名/厂名：三楼茶饮"));
        // The seeded letting rents another place, so it must not be listed here.
        assertFalse(shown, shown.contains("店名/厂名：示例便利店"));
    }

    @Test
    public void aReturnedLettingMovesFromTheNotReturnedTabToTheReturnedOne() {
        Activity hub = AppLauncher.openMenu("LeaseManager");
        hub.findViewById(R.id.bl_rent_reduction_manage).performClick();
        FragmentActivity returns = (FragmentActivity) AppLauncher.openNext();
        // Before the return, the seeded letting is absent from the returned tab (CancelStatus "2")
        // and is returned from its row on tab "1".
        assertFalse(texts(Rows.tab(returns, "CancelStatus", "2")).contains("示例便利店"));
        Rows.row(Rows.tab(returns, "CancelStatus", "1"), "店名/厂名：示例便利店").findViewById(R.id.tv_return).performClick();
        Activity form = AppLauncher.openNext();
        ((DateEdit) form.findViewById(R.id.de_end_date)).setValue("2030-06-30");
        // Tag "0" is picked on re_isNeed_safe, and the detail is later expected to read that same
        // value back.
        form.findViewById(R.id.re_isNeed_safe).findViewWithTag("0").performClick();
        Rows.type(form, R.id.te_return_text, "到期退租");
        // 现场照片's 拍照上传 takes a photo (the picker shows the device's photos), which is uploaded.
        AppTestSupport.putPhoto("scene.jpg");
        // The photo is put in place first, so the picker offers it when the take-photo button of
        // the CancelPic block is tapped.
        AppTestSupport.tap(form.findViewById(R.id.CancelPic).findViewById(R.id.tv_takephoto));
        AppTestSupport.pickPhoto(form, "scene.jpg");
        form.findViewById(R.id.btn_submit).performClick();
        settle();

        // After the submit the form finishes, and the letting moves from tab "1" to tab "2".
        assertTrue(form.isFinishing());
        assertFalse(texts(Rows.tab(returns, "CancelStatus", "1")).contains("店名/厂名：示例便利店"));
        View returned = Rows.tab(returns, "CancelStatus", "2");
        assertTrue(texts(returned).contains("示例便利店"));

        // Its detail shows the photo (the app uploads it as photo0.jpg), which opens in the image viewer from the uploaded file.
        Rows.row(returned, "店名/厂名：示例便利店").performClick();
        Activity detail = AppLauncher.openNext();
        // The detail reads back the end date, the radio value and the text that were submitted.
        assertEquals("2030-06-30", ((DateEdit) detail.findViewById(R.id.de_end_date)).getValue());
        assertEquals("0", ((FlowRadioEdit) detail.findViewById(R.id.re_isNeed_safe)).getValue());
        assertEquals("到期退租", ((MemoEdit) detail.findViewById(R.id.te_return_text)).getValue());
        AppTestSupport.tap(detail, "photo0.jpg");
        Intent viewer = nextStarted();
        assertEquals(ImagePreviewActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer's "data" extra must print as a one-element list holding the FilePath of the
        // first stored attachment, so the photo is opened from the uploaded file.
        String file = server().records("CommonAttach").get(0).get("FilePath").getAsString();
        assertEquals("[" + file + "]", viewer.getSerializableExtra("data").toString());
    }

    @Test
    public void aLettingsSubLettingsAndPeriodsAreCountedAndOpened() {
        // The seeded letting's two sub-lettings, each renting a place, and a period of it and of another letting.
        for (String[] sub : new String[][]{{"ZL-F1", "F-01", "分租甲铺", "分租甲店"}, {"ZL-F2", "F-02", "分租乙铺", "分租乙店"}}) {
            JsonObject letting = new JsonObject();
            letting.addProperty("OrderNo", sub[0]);
            letting.addProperty("ParentOrderNo", "ZL2024001");
            letting.addProperty("PlaceNo", sub[1]);
            letting.addProperty("PlaceName", sub[2]);
            letting.addProperty("ShopName", sub[3]);
            server().save("RentalOrder", letting);
            JsonObject place = new JsonObject();
            place.addProperty("PlaceNo", sub[1]);
            place.addProperty("PlaceName", sub[2]);
            place.addProperty("LesseeStatus", "1");
            server().save("RentalPlace", place);
        }
        // One period belongs to ZL2024001 and one to the sub-letting ZL-F1, so the parent's 合约次数
        // counts only its own period, 1.
        for (String[] of : new String[][]{{"ZL2024001", "新签"}, {"ZL-F1", "续签"}}) {
            JsonObject period = new JsonObject();
            period.addProperty("OrderNo", of[0]);
            period.addProperty("OperateTypeDesc", of[1]);
            period.addProperty("StartDate", "2024-01-01");
            period.addProperty("EndDate", "2026-12-31");
            server().save("RentalOrderPeriod", period);
        }

        Activity hub = AppLauncher.openMenu("LeaseManager");
        hub.findViewById(R.id.bl_rent_manage).performClick();
        View row = Rows.row(AppLauncher.openNext(), "店名/厂名：示例便利店");
        // The count text itself opens the sub-places, and only those of the two sub-lettings are
        // expected.
        AppTestSupport.tap(Rows.find(row, "分租场所数量：2"));
        String shown = texts(AppLauncher.openNext());
        assertTrue(shown, shown.contains("分租甲铺") && shown.contains("分租乙铺"));
        // A区1号商铺 is not among the sub-places listed.
        assertFalse(shown, shown.contains("A区1号商铺"));
        AppTestSupport.tap(Rows.find(row, "合约次数：1"));
        shown = texts(AppLauncher.openNext());
        assertTrue(shown, shown.contains("操作类型：新签"));
        // The period list opened from 合约次数 holds only the parent's 新签 period, not ZL-F1's 续签.
        assertFalse(shown, shown.contains("续签"));

        // 日常管理 shows the same count, and there it opens the sub-lettings by shop name rather than
        // the places.
        hub.findViewById(R.id.bl_daliy_manage).performClick();
        row = Rows.row(AppLauncher.openNext(), "店名/厂名：示例便利店");
        AppTestSupport.tap(Rows.find(row, "分租场所数量：2"));
        Activity subs = AppLauncher.openNext();
        // Both sub-lettings' shop names are looked up on the opened list, while the parent's shop
        // name must not appear there.
        Rows.row(subs, "店名/厂名：分租乙店");
        Rows.row(subs, "店名/厂名：分租甲店");
        assertFalse(texts(subs), texts(subs).contains("示例便利店"));
    }

    /** Places stored first, then two sub-lettings of a letting renting two of them: its 分租场所 in 招租管理, 开业管理 and 装修管理 lists those two. */
    @Test
    public void placesStoredBeforeTheirSubLettingsAreListedAsSubLet() {
        // Three places are stored before any sub-letting names them.
        String[][] places = {{"F-11", "先建甲铺"}, {"F-12", "先建乙铺"}, {"F-13", "先建丙铺"}};
        for (String[] p : places) {
            JsonObject place = new JsonObject();
            place.addProperty("PlaceNo", p[0]);
            place.addProperty("PlaceName", p[1]);
            server().save("RentalPlace", place);
        }
        // Only the first two places are rented by sub-lettings, so 先建丙铺 must stay out of the 分租场所
        // lists.
        for (int i = 0; i < 2; i++) {
            JsonObject sub = new JsonObject();
            sub.addProperty("OrderNo", "ZL-" + places[i][0]);
            sub.addProperty("ParentOrderNo", "ZL-F10");
            sub.addProperty("PlaceNo", places[i][0]);
            sub.addProperty("PlaceName", places[i][1]);
            server().save("RentalOrder", sub);
        }
        // The letting last, so that it heads the lists.
        JsonObject letting = new JsonObject();
        letting.addProperty("OrderNo", "ZL-F10");
        letting.addProperty("ShopName", "先建总店");
        server().save("RentalOrder", letting);
        Activity hub = AppLauncher.openMenu("LeaseManager");
        // The same count and list are checked from each of the three hub entries.
        for (int entry : new int[]{R.id.bl_rent_manage, R.id.bl_open_manage, R.id.bl_renovation_manage}) {
            hub.findViewById(entry).performClick();
            View row = Rows.row(AppLauncher.openNext(), "店名/厂名：先建总店");
            AppTestSupport.tap(Rows.find(row, "分租场所数量：2"));
            String shown = texts(AppLauncher.openNext());
            assertTrue(shown, shown.contains("先建甲铺") && shown.contains("先建乙铺"));
            assertFalse(shown, shown.contains("先建丙铺"));
        }
    }

    /** 招租管理's 附件 lists the letting's seeded attachment 任命书扫描件.pdf (F350), which opens as a PDF file. */
    @Test
    public void aLettingsAttachmentOpensAsAFile() throws Exception {
        Activity hub = AppLauncher.openMenu("LeaseManager");
        hub.findViewById(R.id.bl_open_manage).performClick();
        Activity lettings = AppLauncher.openNext();
        // tv_record on a letting's row in this list opens the letting's attachments.
        Rows.row(lettings, "店名/厂名：示例便利店").findViewById(R.id.tv_record).performClick();
        Activity files = AppLauncher.openNext();
        AppTestSupport.tap(files, "任命书扫描件.pdf");
        Activity viewer = AppLauncher.openNext();
        // The file opens in the training download screen, whose "url" extra, appended to the
        // server's url, keys the download task.
        assertTrue(viewer instanceof TrainingDownloadFileActivity);
        Progress fetched = OkDownload.getInstance().getTask(server().url() + viewer.getIntent().getStringExtra("url")).progress;
        // Waits for the download to reach FINISH before the file is read.
        AppTestSupport.waitUntil(() -> fetched.status == Progress.FINISH);
        // ISO_8859_1 turns each byte into one char, so the first bytes can be compared with the
        // PDF header whatever the file's encoding is.
        assertTrue(new String(Files.readAllBytes(Paths.get(fetched.filePath)), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
    }

    /**
     * 日常管理: a letting's 事故登记 and 处罚登记 through its 登记 count on its row (事故次数, 处罚次数), also
     * reopened, while another letting of the company reads 0; 筛选's 状态 有事故 and 有处罚 keep the lettings
     * with one, and 重置 lists both again.
     */
    @Test
    public void aLettingsAccidentsAndPenaltiesAreCountedOnItsRowAndFilterTheDailyList() {
        // A second letting of the same company, with no accident or penalty, which the filters
        // should drop.
        JsonObject other = new JsonObject();
        other.addProperty("OrderNo", "ZL-D01");
        other.addProperty("CompanyCode", "C0001");
        other.addProperty("PlaceName", "无事商铺");
        server().save("RentalOrder", other);
        Activity hub = AppLauncher.openMenu("LeaseManager");
        hub.findViewById(R.id.bl_daliy_manage).performClick();
        FragmentActivity daily = (FragmentActivity) AppLauncher.openNext();
        // Baselines are read first, so the asserts below test the increase and not the seeded
        // counts.
        int accidents = figure(daily, "事故次数："), penalties = figure(daily, "处罚次数：");
        // tv_puslish opens a choice of registrations on the row, picked from the daily screen.
        Rows.row(daily, "A区1号商铺").findViewById(R.id.tv_puslish).performClick();
        Rows.pick(daily, "事故登记");
        // The accident form is filled by the accident test's helper, with this place as its
        // location.
        Activity form = AccidentReportApprovalTest.fillBulletin(AppLauncher.openNext(), "商铺漏电", "A区1号商铺", "相关方");
        form.findViewById(R.id.btn_submit).performClick();
        settle();
        for (String reason : new String[]{"占用消防通道", "私拉电线"}) {
            Rows.row(daily, "A区1号商铺").findViewById(R.id.tv_puslish).performClick();
            Rows.pick(daily, "处罚登记");
            Activity penalty = AppLauncher.openNext();
            // Lets the penalty form finish loading before its fields are set.
            settle();
            ((DateEdit) penalty.findViewById(R.id.le_deal_date)).setValue("2024-06-12");
            Rows.type(penalty, R.id.me_deal_reason, reason);
            Rows.type(penalty, R.id.me_deal_conclusion, "罚款五百元");
            penalty.findViewById(R.id.btn_submit).performClick();
            settle();
            // Each penalty submit must end with the success toast before the next one is made.
            assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        }
        // The daily list is opened again so that its rows show fresh counts.
        hub.findViewById(R.id.bl_daliy_manage).performClick();
        daily = (FragmentActivity) AppLauncher.openNext();
        assertEquals(accidents + 1, figure(daily, "事故次数："));
        assertEquals(penalties + 2, figure(daily, "处罚次数："));
        // The other letting's row shows both counts as 0, in this order, each on its own line.
        assertTrue(texts(Rows.row(daily, "无事商铺")).contains("处罚次数：0\n事故次数：0"));

        View root = daily.getWindow().getDecorView();
        for (String state : new String[]{"有事故", "有处罚", "重置"}) {
            daily.findViewById(R.id.layout_search).performClick();
            // The filter opens in a PopupWindow, whose view is taken from Robolectric's latest
            // popup.
            View search = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            if (state.equals("重置")) {
                search.findViewById(R.id.btn_reset).performClick();
            } else {
                AppTestSupport.tap(Rows.find(search, state));
                search.findViewById(R.id.btn_search).performClick();
            }
            settle();
            Rows.row(daily, "A区1号商铺");
            // seek returns null when the row cannot be found, so 无事商铺 must be missing after 有事故
            // and 有处罚 and present again after 重置; A区1号商铺 is looked up after each search.
            assertEquals(state.equals("重置"), AppTestSupport.seek(root, () -> Rows.find(root, "无事商铺")) != null);
        }
    }

    /** The number after the label on A区1号商铺's row of 日常管理. */
    private static int figure(Activity daily, String label) {
        // Reads the row's text, finds the label and parses the digits up to the next line break.
        // For example, with "…事故次数：3\n…" and the label "事故次数：", at points just past the colon and
        // the substring "3" gives 3; the number must be followed by a newline.
        String shown = texts(Rows.row(daily, "A区1号商铺"));
        int at = shown.indexOf(label) + label.length();
        return Integer.parseInt(shown.substring(at, shown.indexOf('\n', at)));
    }

    /**
     * 实际用途 on 日常管理 and 适用用途 on 租赁场所管理 and on 开业管理's 分租场所 offer the use types;
     * picking 商铺 keeps the 商铺 rows and not the 仓储 one.
     */
    @Test
    public void theUseTypeFiltersOfferTheUseTypesAndKeepThePickedOnesRows() {
        // A letting sub-let as a 商铺 and as a 仓储, each sub-letting renting a place of that use.
        for (String[] sub : new String[][]{{"U-01", "用途甲铺", "1"}, {"U-02", "用途乙库", "2"}}) {
            JsonObject place = new JsonObject();
            place.addProperty("PlaceNo", sub[0]);
            place.addProperty("PlaceName", sub[1]);
            place.addProperty("UseType", sub[2]);
            server().save("RentalPlace", place);
            JsonObject letting = new JsonObject();
            letting.addProperty("OrderNo", "ZL-" + sub[0]);
            letting.addProperty("ParentOrderNo", "ZL-U10");
            letting.addProperty("PlaceNo", sub[0]);
            letting.addProperty("PlaceName", sub[1]);
            letting.addProperty("UseType", sub[2]);
            server().save("RentalOrder", letting);
        }
        // The parent letting, through which the 开业管理 sub-place list is opened.
        JsonObject letting = new JsonObject();
        letting.addProperty("OrderNo", "ZL-U10");
        letting.addProperty("ShopName", "用途总店");
        server().save("RentalOrder", letting);

        Activity hub = AppLauncher.openMenu("LeaseManager");
        hub.findViewById(R.id.bl_daliy_manage).performClick();
        keepsTheShops((FragmentActivity) AppLauncher.openNext());
        hub.findViewById(R.id.ll_area_manage).performClick();
        keepsTheShops((FragmentActivity) AppLauncher.openNext());
        hub.findViewById(R.id.bl_open_manage).performClick();
        // In 开业管理 the two uses are reached through the parent's 分租场所数量 count, whose list is
        // filtered in the same way.
        AppTestSupport.tap(Rows.find(Rows.row(AppLauncher.openNext(), "店名/厂名：用途总店"), "分租场所数量：2"));
        keepsTheShops((FragmentActivity) AppLauncher.openNext());
    }

    /** Picks 商铺 in the list's use-type filter and searches: 用途甲铺 stays, 用途乙库 goes. */
    private static void keepsTheShops(FragmentActivity list) {
        // The 仓储 row is first required to be present, so that its later absence can only come from
        // the filter.
        View root = list.getWindow().getDecorView();
        assertNotNull(AppTestSupport.seek(root, () -> Rows.find(root, "用途乙库")));
        list.findViewById(R.id.layout_search).performClick();
        View search = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The field tagged "UseType" in the popup opens the list of use types, from which 商铺 is
        // picked.
        search.findViewWithTag("UseType").performClick();
        Rows.pick(list, "商铺");
        search.findViewById(R.id.btn_search).performClick();
        settle();
        Rows.row(list, "用途甲铺");
        // After the search the 商铺 row remains, and seek finds no 仓储 row.
        assertNull(AppTestSupport.seek(root, () -> Rows.find(root, "用途乙库")));
    }

    /** 日常管理's 文档类型 offers the document sets; with one picked, A区1号商铺's 附件 lists that set's file and not the other's. */
    @Test
    public void theDocumentTypePickedKeepsALettingsFilesToThatSet() {
        Activity hub = AppLauncher.openMenu("LeaseManager");
        hub.findViewById(R.id.bl_daliy_manage).performClick();
        FragmentActivity daily = (FragmentActivity) AppLauncher.openNext();
        // Each set is picked in turn, and the other one must then be missing from the attachments.
        for (String[] sets : new String[][]{{"任命书", "消防检查记录"}, {"消防检查记录", "任命书"}}) {
            daily.findViewById(R.id.layout_search).performClick();
            View search = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            // The field tagged "DocType" opens the list of document sets, and the set is picked
            // from it.
            search.findViewWithTag("DocType").performClick();
            Rows.pick(daily, sets[0]);
            search.findViewById(R.id.btn_search).performClick();
            settle();
            // tv_record on A区1号商铺's row opens its attachments, filtered by the picked set.
            Rows.row(daily, "A区1号商铺").findViewById(R.id.tv_record).performClick();
            String files = texts(AppLauncher.openNext());
            assertTrue(files, files.contains(sets[0]));
            assertFalse(files, files.contains(sets[1]));
        }
    }
}
