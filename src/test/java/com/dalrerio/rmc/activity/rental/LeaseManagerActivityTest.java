package com.dalrerio.rmc.activity.rental;

import android.content.Intent;
import android.view.View;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.rental.activity.LeaseManagerActivity;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.google.gson.Gson;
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
import static com.dalrerio.rmc.AppTestSupport.settle;
import static org.junit.Assert.assertEquals;

/**
 * The rental menu codes and the rental hub: the home menu opens the hub and the shop-close check
 * list; the hub shows only the entries the user has menu rights for and opens their screens.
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
}
