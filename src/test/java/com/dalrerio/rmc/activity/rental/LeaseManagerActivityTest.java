package com.dalrerio.rmc.activity.rental;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.MainActivity;
import com.dalrerio.rmc.activity.rental.activity.LeaseManagerActivity;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.dalrerio.rmc.hostinghome.Rows;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
import static org.junit.Assert.assertTrue;

/**
 * The rental menu codes and the rental hub: the home menu opens the hub and the shop-close check
 * list; the hub shows only the entries the user has menu rights for and opens their screens; a
 * rental place is added and edited, and a letting takes the place picked for it.
 */
@RunWith(RobolectricTestRunner.class)
public class LeaseManagerActivityTest {

    private static SysMenuBean menu(String type) {
        SysMenuBean bean = new SysMenuBean();
        bean.setMenuModuleType(type);
        return bean;
    }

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
        nextStarted();

        StartActivityUtils.startActivityByType(from, menu("LeaseManager"), "");
        assertEquals(LeaseManagerActivity.class.getName(), nextStarted().getComponent().getClassName());

        StartActivityUtils.startActivityByType(from, menu("ShopClosedCheck"), "");
        assertEquals(LeaseShopCloseCheckListActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void hubShowsOnlyTheGrantedEntries() {
        login();
        grant("[{\"MenuCode\":\"RentalPlace_List\"},{\"MenuCode\":\"RentalOrder_List\"},"
                + "{\"MenuCode\":\"AccidentBulletin_Lessee\"}]");
        LeaseManagerActivity hub = launch(LeaseManagerActivity.class, null);

        assertEquals(View.VISIBLE, hub.findViewById(R.id.ll_area_manage).getVisibility());
        assertEquals(View.GONE, hub.findViewById(R.id.ll_lessee_manage).getVisibility());
        assertEquals(View.VISIBLE, hub.findViewById(R.id.bl_rent_manage).getVisibility());
        assertEquals(View.GONE, hub.findViewById(R.id.bl_renovation_manage).getVisibility());
        assertEquals(View.GONE, hub.findViewById(R.id.bl_penalty_record).getVisibility());
        assertEquals(View.VISIBLE, hub.findViewById(R.id.bl_accident_manage).getVisibility());

        hub.findViewById(R.id.ll_area_manage).performClick();
        settle();
        assertEquals(LeaseAreaListActivity.class.getName(), nextStarted().getComponent().getClassName());

        hub.findViewById(R.id.bl_accident_manage).performClick();
        settle();
        Intent accidents = nextStarted();
        assertEquals(LeaseAccidentRecordActivity.class.getName(), accidents.getComponent().getClassName());
        assertEquals("lessee", accidents.getStringExtra("type"));
    }

    @Test
    public void hubHidesWholeSectionsWithoutRights() {
        login();
        grant("[{\"MenuCode\":\"RentalPentaltyRecord_List\"}]");
        LeaseManagerActivity hub = launch(LeaseManagerActivity.class, null);

        assertEquals(View.GONE, hub.findViewById(R.id.toubu).getVisibility());
        assertEquals(View.GONE, hub.findViewById(R.id.ll_chengzhu).getVisibility());
        assertEquals(View.VISIBLE, hub.findViewById(R.id.ll_xiangguanjilu).getVisibility());
        assertEquals(View.VISIBLE, hub.findViewById(R.id.chengzhuguanli_fg).getVisibility());
    }

    /** Logs in, taps the rental icon on the home and the hub entry, and opens the screen it starts. */
    private static Activity fromHub(int entry) {
        login();
        Activity main = launch(MainActivity.class, null);
        assertTrue(AppLauncher.tapMenu(main, "LeaseManager"));
        AppLauncher.openNext().findViewById(entry).performClick();
        return AppLauncher.openNext();
    }

    /** A stored rental place, fit for letting as 餐饮 or 零售. */
    private static void place(int id, String name) {
        JsonObject place = new Gson().fromJson("{\"ProjectCode\":\"XM01\",\"ProjectName\":\"示例广场\",\"Address\":\"一楼\","
                + "\"Area\":20,\"UseType\":\"1,2\",\"UseTypeName\":\"餐饮,零售\","
                + "\"UseTypeList\":[{\"ID\":\"1\",\"Name\":\"餐饮\"},{\"ID\":\"2\",\"Name\":\"零售\"}]}", JsonObject.class);
        place.addProperty("ID", id);
        place.addProperty("PlaceNo", "CS" + id);
        place.addProperty("PlaceName", name);
        server().save("RentalPlace", place);
    }

    @Test
    public void aRentalPlaceOpensForAddingAndItsEditIsSaved() {
        place(6201, "A区1号铺");
        Activity list = fromHub(R.id.ll_area_manage);

        list.findViewById(R.id.tv_right_text).performClick();
        Activity add = AppLauncher.openNext();
        assertTrue(texts(add), texts(add).contains("新增出租场所"));
        assertTrue(texts(add), texts(add).contains("场所编号"));

        Rows.row(list.getWindow().getDecorView(), "A区1号铺").findViewById(R.id.tv_edit).performClick();
        Activity edit = AppLauncher.openNext();
        assertTrue(texts(edit), texts(edit).contains("示例广场"));
        Rows.type(edit, R.id.te_address, "二楼东侧");
        Rows.type(edit, R.id.te_price, "3.5");
        edit.findViewById(R.id.re_type).findViewWithTag("2").performClick();
        edit.findViewById(R.id.btn_submit).performClick();
        settle();

        JsonObject saved = server().records("RentalPlace").stream().filter(r -> r.get("ID").getAsInt() == 6201).findFirst().get();
        assertEquals("二楼东侧", saved.get("Address").getAsString());
        assertEquals("1", saved.get("UseType").getAsString());
        assertTrue(texts(list), texts(list).contains("位置：二楼东侧"));
    }

    @Test
    public void aLettingTakesThePlacePickedForIt() {
        place(6301, "B区2号铺");
        JsonObject tenant = new JsonObject();
        tenant.addProperty("EnterpriseCode", "QY6301");
        tenant.addProperty("EnterpriseName", "示例餐饮有限公司");
        tenant.addProperty("EnterpriseType", "1");
        server().save("RentalEnterprise", tenant);
        Activity list = fromHub(R.id.bl_rent_manage);

        list.findViewById(R.id.tv_right_text).performClick();
        Activity edit = AppLauncher.openNext();
        edit.findViewById(R.id.btn_add).performClick();
        Rows.clickRow(AppLauncher.openNext(), "B区2号铺");
        settle();
        assertTrue(texts(edit), texts(edit).contains("B区2号铺"));
        edit.findViewById(R.id.fg_act_type).findViewWithTag("2").performClick();
        ((DateEdit) edit.findViewById(R.id.te_start_date)).setValue("2024-06-01");
        ((DateEdit) edit.findViewById(R.id.te_end_date)).setValue("2025-05-31");
        edit.findViewById(R.id.le_buy_companyer).performClick();
        Activity tenants = AppLauncher.openNext();
        Rows.row(tenants.getWindow().getDecorView(), "示例餐饮有限公司").findViewById(R.id.layout).performClick();
        settle();
        edit.findViewById(R.id.btn_submit).performClick();
        settle();

        JsonObject saved = server().records("RentalOrder").get(0);
        assertEquals("2", saved.get("UseType").getAsString());
        assertEquals("CS6301", saved.getAsJsonArray("Details3").get(0).getAsJsonObject().get("PlaceNo").getAsString());
        assertEquals("QY6301", saved.get("EnterpriseCode").getAsString());
        assertTrue(texts(list), texts(list).contains("承租单位名称：示例餐饮有限公司"));
    }
}
