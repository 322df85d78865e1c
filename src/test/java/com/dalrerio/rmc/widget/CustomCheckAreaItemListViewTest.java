/*
 * Places CustomCheckAreaItemListView in a plain FragmentActivity and fills it with one risk-unit
 * area converted to a check area. The test then checks the intents its buttons start, the toast it
 * raises and the counts it reports. show() selects one of two setups. Template mode uses the fixed
 * tags CheckPlanTemplate and template. Per-company mode uses the company code C0001 as both tags
 * and turns on data mode. A bare nextStarted() before each click discards the pending intent.
 */
package com.dalrerio.rmc.widget;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.danger.DangerSelectHiddenAreaListActivity;
import com.dalrerio.rmc.activity.danger.DangerTemplateChooseActivity;
import com.dalrerio.rmc.entity.DangerCheckAreaBean;
import com.dalrerio.rmc.entity.risk.RiskUnitAreaBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.dalrerio.rmc.AppTestSupport.nextStarted;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The check area list of a plan: it shows the areas it holds, opens the area picker and the
 * template chooser with the tags its host listens for, hides company placeholders in data mode
 * and refuses a batch template choice with no area ticked.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomCheckAreaItemListViewTest {

    /**
     * Each setter returns the view, so they chain. setValue comes last, after the tags and flags
     * the rows are shown with, and settle lets the list render.
     */
    private static CustomCheckAreaItemListView show(List<DangerCheckAreaBean> areas, boolean perCompany) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CustomCheckAreaItemListView view = new CustomCheckAreaItemListView(host);
        host.setContentView(view);
        view.setEventTag(perCompany ? "C0001" : "CheckPlanTemplate").setPratrolTag(perCompany ? "C0001" : "template")
                .isPratrolTag(perCompany).isDate(perCompany).setCheckBoxVisible(true).setValue("C0001", areas);
        settle();
        return view;
    }

    private static List<DangerCheckAreaBean> areas() {
        // Parses one area from JSON and converts it with RiskUnitAreaData. The result is copied
        // into an ArrayList, which other tests grow and which gets the template code and name set
        // on its first entry.
        List<RiskUnitAreaBean> picked = new Gson().fromJson("[{\"AreaCode\":\"RA-07\",\"AreaName\":\"装卸区\",\"AreaType\":\"RiskUnitArea\"}]",
                new TypeToken<List<RiskUnitAreaBean>>() {
                }.getType());
        List<DangerCheckAreaBean> list = new ArrayList<>(DangerCheckAreaBean.RiskUnitAreaData(picked));
        list.get(0).setTCodes("T-02");
        list.get(0).setTNames("装卸作业检查表");
        return list;
    }

    @Test
    public void areaRowsOpenTheirPickers() {
        CustomCheckAreaItemListView view = show(areas(), false);
        String shown = texts(view);
        // The RiskUnitArea type is shown as a label after the area name, and the template name
        // shows on its own line.
        assertTrue(shown, shown.contains("装卸区(风险区域)"));
        assertTrue(shown, shown.contains("检查表：装卸作业检查表"));
        nextStarted();

        // The area picker receives the event tag, and isMulti true, so several areas can be picked
        // at once.
        view.findViewById(R.id.tv_add_area).performClick();
        Intent area = nextStarted();
        assertEquals(DangerSelectHiddenAreaListActivity.class.getName(), area.getComponent().getClassName());
        assertEquals("CheckPlanTemplate", area.getStringExtra("eventTag"));
        assertTrue(area.getBooleanExtra("isMulti", false));

        view.findViewById(R.id.tv_template).performClick();
        Intent template = nextStarted();
        assertEquals(DangerTemplateChooseActivity.class.getName(), template.getComponent().getClassName());
        // In template mode the patrol tag goes out as type, together with the row's area code and
        // its current template code.
        assertEquals("template", template.getStringExtra("type"));
        assertEquals("RA-07", template.getStringExtra("checkAreaCode"));
        assertEquals("T-02", template.getStringExtra("tCodes"));

        // With nothing ticked, batch setting raises a toast and starts nothing. After ticking cb
        // it starts the chooser with type batchCheck, and getChoosed holds that one area.
        view.findViewById(R.id.tv_batch_set).performClick();
        assertEquals("请先勾选检查区域", ShadowToast.getTextOfLatestToast());
        view.findViewById(R.id.cb).performClick();
        view.findViewById(R.id.tv_batch_set).performClick();
        assertEquals("batchCheck", nextStarted().getStringExtra("type"));
        assertEquals(1, view.getChoosed().size());
    }

    @Test
    public void perCompanyListTagsTemplatesWithTheCompanyAndHidesThePlaceholder() {
        // The placeholder carries only an enterprise code and no area.
        List<DangerCheckAreaBean> list = new ArrayList<>();
        DangerCheckAreaBean placeholder = new DangerCheckAreaBean();
        placeholder.setEnterpriseCode("C0001");
        list.add(placeholder);
        list.addAll(areas());
        CustomCheckAreaItemListView view = show(list, true);
        nextStarted();

        view.findViewById(R.id.tv_template).performClick();
        // In per-company mode the type joins the company code and the area code: C0001 + RA-07
        // gives C0001RA-07.
        assertEquals("C0001RA-07", nextStarted().getStringExtra("type"));
        // Only the real area is shown; the list keeps the placeholder for its host.
        assertEquals(2, view.getValue().size());
        assertFalse(texts(view).contains("暂无检查区域"));
        // Deleting the only real area drops the count from 2 to 1. The empty-state text then
        // appears, because the remaining placeholder is not shown.
        view.findViewById(R.id.tv_delete).performClick();
        assertEquals(1, view.getValue().size());
        assertTrue(texts(view).contains("暂无检查区域"));
    }
}
