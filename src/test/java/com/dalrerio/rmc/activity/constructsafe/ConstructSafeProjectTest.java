package com.dalrerio.rmc.activity.constructsafe;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.constructsafe.activity.ConstructSafeProjectApplyActivity;
import com.dalrerio.rmc.activity.constructsafe.fragment.ConstructSafeProjectListFragment;
import com.dalrerio.rmc.activity.rental.LeaseAccidentRecordActivity;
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

import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.nextStarted;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Construction projects (施工安全): the project list in its process and application modes, and an
 * application opened read-only.
 */
@RunWith(RobolectricTestRunner.class)
public class ConstructSafeProjectTest {

    /** Shows the project list fragment with the given arguments in a started screen. */
    private static View showList(String type, String isApplication) {
        LeaseManagerActivity host = launch(LeaseManagerActivity.class, null);
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("isApplication", isApplication);
        Fragment list = Fragment.instantiate(host, ConstructSafeProjectListFragment.class.getName(), args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        settle();
        nextStarted();
        return list.getView();
    }

    private static JsonObject project(int id, String name, int status) {
        JsonObject o = new JsonObject();
        o.addProperty("ID", id);
        o.addProperty("ProjectCode", "SG-" + id);
        o.addProperty("ProjectName", name);
        o.addProperty("Status", status);
        o.addProperty("StatusName", status == 10 ? "草稿" : "施工中");
        o.addProperty("AccidentCount", 2);
        o.addProperty("ConstructCount", 0);
        return o;
    }

    @Test
    public void processListLinksAProjectToItsAccidentRecords() {
        login();
        server().save("ConstructSafeProject", project(8101, "二号楼外墙翻新", 11));

        View list = showList("ProcessList", null);
        String shown = texts(list);
        assertTrue(shown, shown.contains("二号楼外墙翻新"));
        assertTrue(shown, shown.contains("事故记录：2"));
        assertTrue(shown, shown.contains("处罚记录：0"));

        Rows.row(list, "二号楼外墙翻新").findViewById(R.id.AccidentCount).performClick();
        Intent accidents = nextStarted();
        assertEquals(LeaseAccidentRecordActivity.class.getName(), accidents.getComponent().getClassName());
        assertEquals("constructsafe", accidents.getStringExtra("type"));
        assertEquals("SG-8101", accidents.getStringExtra("ProjectCode"));
    }

    @Test
    public void applicationRowsOfferDeleteOnlyForDrafts() {
        login();
        List<SysMenuBean> menus = new Gson().fromJson(
                "[{\"MenuCode\":\"ConstructSafeProjectApply_List\",\"AllowEdit\":true,\"AllowDelete\":true}]",
                new TypeToken<List<SysMenuBean>>() {
                }.getType());
        RoleUtils.setMenus(RuntimeEnvironment.getApplication(), menus);
        server().save("ConstructSafeProjectApply", project(8201, "配电房改造", 10));

        View draft = Rows.row(showList(null, "List"), "配电房改造");
        assertEquals(View.VISIBLE, draft.findViewById(R.id.ib_delete).getVisibility());
        assertEquals(View.VISIBLE, draft.findViewById(R.id.ib_edit).getVisibility());
        assertEquals(View.GONE, draft.findViewById(R.id.ib_history).getVisibility());
        assertEquals(View.GONE, draft.findViewById(R.id.UserContractor).getVisibility());
    }

    @Test
    public void applicationOpensReadOnlyWithItsRecord() {
        login();
        JsonObject project = project(8301, "厂区道路硬化", 11);
        project.addProperty("ProjectAddress", "示例园区三号路");
        // This screen reads its detail answer as a page (PageBean); the stand-in answers it so.
        server().save("ConstructSafeProjectApply", project);

        Bundle extras = new Bundle();
        extras.putInt("id", 8301);
        extras.putBoolean("isDate", true);
        ConstructSafeProjectApplyActivity detail = launch(ConstructSafeProjectApplyActivity.class, extras);
        String shown = texts(detail);
        assertTrue(shown, shown.contains("施工申请[详情]"));
        assertTrue(shown, shown.contains("厂区道路硬化"));
        assertTrue(shown, shown.contains("示例园区三号路"));
    }
}
