/*
 * Checks the home screen of MainActivity, built from the signed-in user's phone menus stored under
 * SysPhoneMenu, together with StartActivityUtils, which turns a menu into a started screen. Icons
 * are tapped through AppLauncher.tapMenu, and the intent each one starts is read with nextStarted.
 * Other tests call startActivityByType or startActivityByOtherSet directly, check the rights
 * RoleUtils reads from the loaded menus, and post RefeshEventBus events to reload them.
 */
package com.dalrerio.rmc.fragment.mian;

import android.app.Activity;
import android.content.Intent;

import com.dalrerio.library.commons.PreferenceUtils;
import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.AppTestSupport;
import com.dalrerio.rmc.activity.MainActivity;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.dalrerio.rmc.home.basicinformation.commoninfo.activity.CommonInfoListActivity;
import com.dalrerio.rmc.home.basicinformation.commoninfo.activity.VueJsActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ygfx.commons.RoleUtils;
import ygfx.event.RefeshEventBus;
import ygfx.util.StartActivityUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The home: icons from the user's phone menus, opened through StartActivityUtils. */
@RunWith(RobolectricTestRunner.class)
public class HomeMainsFragmentTest {

    /**
     * Set in setUp after login; a test that stores new menus launches MainActivity again so the
     * home is built with them.
     */
    private Activity main;

    @Before
    public void setUp() {
        AppTestSupport.login();
        main = AppTestSupport.launch(MainActivity.class, null);
    }

    @Test
    public void aHomeIconOpensItsMenuCodesScreen() {
        assertTrue(AppLauncher.tapMenu(main, "CommonInfo"));

        Intent next = AppTestSupport.nextStarted();
        assertEquals(CommonInfoListActivity.class.getName(), next.getComponent().getClassName());
        // CommonInfo opens the common info list with 信息中心 as its dataType.
        assertEquals("信息中心", next.getStringExtra("dataType"));
    }

    @Test
    public void eachLinkOnlyIconOpensItsOwnPage() {
        for (String url : new String[]{"Web/First", "Web/Second"}) {
            JsonObject link = new JsonObject();
            link.addProperty("MenuName", url);
            link.addProperty("LinkUrl", url);
            AppTestSupport.server().save("SysPhoneMenu", link);
        }
        // Relaunched so that the home is built after the two link menus are stored.
        main = AppTestSupport.launch(MainActivity.class, null);

        // Each of these menus has a name and a LinkUrl but no module type, and each must open
        // VueJsActivity with its own url.
        for (String url : new String[]{"Web/First", "Web/Second"}) {
            assertTrue(url, AppLauncher.tapMenu(main, url));
            Intent next = AppTestSupport.nextStarted();
            assertEquals(VueJsActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(url, next.getStringExtra("url"));
        }
    }

    @Test
    public void theLoadedMenusGiveTheRightsRoleUtilsReads() {
        assertTrue(RoleUtils.getMenu(main, "EquEquipment_List").allowEdit());
        // A menu code the user does not have gives a result whose isAre is false.
        assertFalse(RoleUtils.getMenu(main, "NoSuchMenu").isAre());
    }

    @Test
    public void aRefreshEventWithItsNameReloadsTheMenus() {
        JsonObject menu = new JsonObject();
        menu.addProperty("MenuCode", "Statistics");
        menu.addProperty("MenuName", "企业分类统计");
        menu.addProperty("MenuModuleType", "Statistics");
        menu.addProperty("ModuleName", "数据中心");
        AppTestSupport.server().save("SysPhoneMenu", menu);

        EventBus.getDefault().post(new RefeshEventBus("OtherFragment"));
        AppTestSupport.settle();
        // An event carrying another name leaves the home as it was, so the newly stored menu is
        // not shown.
        assertFalse(AppTestSupport.texts(main).contains("企业分类统计"));

        // The event named after HomeMainsFragment's simple class name reloads the menus and shows
        // the new one.
        EventBus.getDefault().post(new RefeshEventBus(HomeMainsFragment.class.getSimpleName()));
        AppTestSupport.settle();
        assertTrue(AppTestSupport.texts(main).contains("企业分类统计"));
    }

    @Test
    public void codesWithoutAScreenOpenNothing() {
        // None of these codes starts a screen; they are checked one by one so that a failure names
        // the code.
        for (String code : new String[]{"NoSuchCode", "Statistics", "Danger"}) {
            StartActivityUtils.startActivityByType(main, menu(code), "");
            assertNull(code, AppTestSupport.nextStarted());
        }
        StartActivityUtils.startActivityByType(main, menu("Law"), "");
        // Law starts nothing either but shows a toast instead.
        assertEquals("程序员正在加紧赶制...", ShadowToast.getTextOfLatestToast());
        assertNull(AppTestSupport.nextStarted());
    }

    @Test
    public void aLinkUrlOpensTheWebPageWhateverTheCode() {
        SysMenuBean link = new Gson().fromJson(
                "{\"MenuName\":\"通知\",\"MenuModuleType\":\"CommonInfo\",\"LinkUrl\":\"Web/Notice\"}", SysMenuBean.class);

        // The bean's module type is CommonInfo, yet its LinkUrl makes it open the web page.
        StartActivityUtils.startActivityByType(main, link, "");

        Intent next = AppTestSupport.nextStarted();
        assertEquals(VueJsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Web/Notice", next.getStringExtra("url"));
    }

    @Test
    public void otherSetReportBitsOpenNothingSinceTheReportScreensAreAbsent() {
        // All three bits are set together in otherSet, and startActivityByOtherSet must return
        // false and start nothing.
        PreferenceUtils.setPrefInt(main, "otherSet", 0x200000 | 0x100000 | 0x80000);

        assertFalse(StartActivityUtils.startActivityByOtherSet(main));
        assertNull(AppTestSupport.nextStarted());
    }

    private static SysMenuBean menu(String code) {
        SysMenuBean bean = new SysMenuBean();
        bean.setMenuModuleType(code);
        return bean;
    }
}
