/*
 * Checks that StartActivityUtils.startActivityByType maps home menu module codes to the screens
 * they start, using a bare Robolectric Activity as the host. The start helper wraps a code in a
 * SysMenuBean and returns the intent it produced. The test first walks a table of codes whose
 * screens need no extras. It then checks the codes whose targets read extras: the risk-unit list
 * gets the company code, and the two responsibility codes share one screen told apart by its type
 * extra.
 */
package com.dalrerio.rmc.activity.riskcontrol;

import android.app.Activity;
import android.content.Intent;

import com.dalrerio.rmc.activity.equipment.activity.EquipmentManagerActivity;
import com.dalrerio.rmc.activity.fg.activity.FGUnstableFactorsListActivity;
import com.dalrerio.rmc.activity.responsibility.ResponsibilityMainActivity;
import com.dalrerio.rmc.activity.responsibility.ResponsibilityPageActivity;
import com.dalrerio.rmc.entity.SysMenuBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ygfx.util.StartActivityUtils;

import static com.dalrerio.rmc.AppTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;

/**
 * The home menu codes of risk control, equipment, responsibility and FG reach their screens
 * through StartActivityUtils, with the extras those screens read.
 */
@RunWith(RobolectricTestRunner.class)
public class RiskMenuTest {

    /**
     * Only the module type is set on the menu, so the screen is chosen by the code alone. The
     * first nextStarted call takes off any intent still pending from earlier starts, so the value
     * returned is the one this call started.
     */
    private static Intent start(Activity host, String code, String companyCode) {
        SysMenuBean menu = new SysMenuBean();
        menu.setMenuModuleType(code);
        nextStarted();
        StartActivityUtils.startActivityByType(host, menu, companyCode);
        return nextStarted();
    }

    @Test
    public void menuCodesOpenTheirScreens() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Object[][] plain = {
                {"Risk", RiskMainTabActivity.class},
                {"MapEvent", RiskMapListActivity.class},
                {"VisualIdentification", RiskIdentificationListActivity.class},
                {"Equipment", EquipmentManagerActivity.class},
                {"ResponsibilityManager", ResponsibilityMainActivity.class},
                {"FGUnstableFactors", FGUnstableFactorsListActivity.class}};
        for (Object[] entry : plain) {
            Intent open = start(host, (String) entry[0], "");
            // Each row pairs a module code with the activity class it must open, and the code is
            // also the assertion message, so a failure names the code.
            assertEquals((String) entry[0], ((Class<?>) entry[1]).getName(), open.getComponent().getClassName());
        }

        Intent units = start(host, "Site_RiskUnit", "C0001");
        assertEquals(RiskUnitListActivity.class.getName(), units.getComponent().getClassName());
        assertEquals("C0001", units.getStringExtra("CompanyCode"));

        // ResponsibilityGrid and ResponsibilityOrgPost both open ResponsibilityPageActivity and
        // differ only in the type extra, so the second check reads just that extra.
        Intent grid = start(host, "ResponsibilityGrid", "");
        assertEquals(ResponsibilityPageActivity.class.getName(), grid.getComponent().getClassName());
        assertEquals("responsibilityGridManager", grid.getStringExtra("type"));
        Intent post = start(host, "ResponsibilityOrgPost", "");
        assertEquals("responsibilityOrgPostManager", post.getStringExtra("type"));
    }
}
