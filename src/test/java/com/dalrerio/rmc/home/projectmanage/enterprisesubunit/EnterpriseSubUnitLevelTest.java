package com.dalrerio.rmc.home.projectmanage.enterprisesubunit;

import android.app.Activity;
import android.view.View;

import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.tap;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static com.dalrerio.rmc.hostinghome.Rows.find;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** SubUnit's 层级 offers 承租单位 and 施工单位 (the company's rental and construction modules), each listing its units. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseSubUnitLevelTest {

    private static String level(Activity list, String level) {
        list.findViewById(R.id.layout_search).performClick();
        View search = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(find(search, level));
        search.findViewById(R.id.btn_search).performClick();
        settle();
        return texts(list);
    }

    @Test
    public void lesseeAndConstructionLevelsListTheirUnits() {
        Activity list = AppLauncher.openMenu("SubUnit");
        String lessees = level(list, "承租单位");
        assertTrue(lessees, lessees.contains("示例承租便利店") && !lessees.contains("示例承建施工队"));
        String builders = level(list, "施工单位");
        assertTrue(builders, builders.contains("示例承建施工队") && !builders.contains("示例承租便利店"));
    }
}
