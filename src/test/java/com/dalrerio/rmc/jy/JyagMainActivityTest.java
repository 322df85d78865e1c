package com.dalrerio.rmc.jy;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.dalrerio.rmc.jy.activity.JyAccidentActivity;
import com.dalrerio.rmc.jy.activity.JyChemistryCriminalOutActivity;
import com.dalrerio.rmc.jy.activity.JyChemistryInActivity;
import com.dalrerio.rmc.jy.activity.JyChemistryOutActivity;
import com.dalrerio.rmc.jy.activity.JyDangerousAuditActivity;
import com.dalrerio.rmc.jy.activity.JyLabourActivity;
import com.dalrerio.rmc.jy.activity.JyMeetingActivity;
import com.dalrerio.rmc.jy.activity.JyPlanDrillActivity;
import com.dalrerio.rmc.jy.activity.JyTrainActivity;
import com.dalrerio.rmc.jy.activity.JyagMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ygfx.util.StartActivityUtils;

import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;

/**
 * The JY menu: the JYAG code opens the 监管记录 hub, whose nine tiles open the same record lists
 * as their own menu codes.
 */
@RunWith(RobolectricTestRunner.class)
public class JyagMainActivityTest {

    @Test
    public void hubTilesAndMenuCodesOpenTheRecordLists() {
        login();
        JyagMainActivity hub = launch(JyagMainActivity.class, null);
        nextStarted();
        SysMenuBean menu = new SysMenuBean();
        menu.setMenuModuleType("JYAG");
        StartActivityUtils.startActivityByType(hub, menu, "C0001");
        assertEquals(JyagMainActivity.class.getName(), nextStarted().getComponent().getClassName());

        Object[][] tiles = {
                {R.id.JyPlanDrill, "JYPlanDrill", JyPlanDrillActivity.class},
                {R.id.JyDangerousAudit, "JYDangerousAudit", JyDangerousAuditActivity.class},
                {R.id.JyTrain, "JYTrain", JyTrainActivity.class},
                {R.id.JyMeeting, "JYMeeting", JyMeetingActivity.class},
                {R.id.JyAccident, "JYAccident", JyAccidentActivity.class},
                {R.id.JyChemistryIn, "JYChemistryIn", JyChemistryInActivity.class},
                {R.id.JyChemistryOut, "JYChemistryOut", JyChemistryOutActivity.class},
                {R.id.JyChemistryCriminalOut, "JYChemistryCriminalOut", JyChemistryCriminalOutActivity.class},
                {R.id.JyLabour, "JYLabour", JyLabourActivity.class},
        };
        for (Object[] tile : tiles) {
            String screen = ((Class<?>) tile[2]).getName();
            hub.findViewById((Integer) tile[0]).performClick();
            assertEquals(screen, nextStarted().getComponent().getClassName());
            menu.setMenuModuleType((String) tile[1]);
            StartActivityUtils.startActivityByType(hub, menu, "");
            assertEquals(screen, nextStarted().getComponent().getClassName());
        }
    }
}
