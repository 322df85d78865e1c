package com.dalrerio.rmc.home.projectmanage.enterprisesubunit;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;

import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.activity.MainActivity;
import com.dalrerio.rmc.activity.login.activity.StartActivity;
import com.dalrerio.rmc.activity.enterprise.EnterpriseDangerTypeChooseActivity;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.dalrerio.rmc.home.functioncenter.supervise.activity.SuperviseDeptChooseActivity;
import com.dalrerio.rmc.hostinghome.Rows;
import com.dalrerio.rmc.home.projectmanage.enterprisesubunit.activity.EnterpriseSubUnitListActivity;
import com.dalrerio.rmc.jg.activity.base.SubEnterpriseAddActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import ygfx.commons.RoleUtils;

import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.nextStarted;
import static com.dalrerio.rmc.AppTestSupport.seek;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.tap;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static com.dalrerio.rmc.hostinghome.Rows.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Subordinate enterprises (下级企业): the list, and adding one through "新增企业", which only users
 * with the edit right of the list's menu see; its filter's 风险点类型 offers the types a company's risk
 * points may have; 进入单位 switches to a unit's account (a sub-unit's or a 监管单位's) and back; a
 * 监管单位's own list holds the companies under it.
 */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseSubUnitTest {

    private static void grant(String codes) {
        List<SysMenuBean> menus = new Gson().fromJson(codes, new TypeToken<List<SysMenuBean>>() {
        }.getType());
        RoleUtils.setMenus(RuntimeEnvironment.getApplication(), menus);
    }

    @Test
    public void addedEnterpriseReachesServerAndList() {
        login();
        grant("[{\"MenuCode\":\"UserCompany_OrgCompanyList\",\"AllowEdit\":true}]");
        EnterpriseSubUnitListActivity list = launch(EnterpriseSubUnitListActivity.class, null);
        nextStarted();
        find(list.getWindow().getDecorView(), "新增企业").performClick();
        Intent open = nextStarted();
        assertEquals(SubEnterpriseAddActivity.class.getName(), open.getComponent().getClassName());

        SubEnterpriseAddActivity add = launch(SubEnterpriseAddActivity.class, open.getExtras());
        ((EditText) add.findViewById(R.id.te_enterprise_name).findViewById(R.id.widget_input)).setText("示例下级企业九号");
        add.findViewById(R.id.le_choose_industry).performClick();
        Activity industries = AppLauncher.openNext();
        tap(industries, "零售业");
        tap(industries, "完成");
        add.findViewById(R.id.btn_save).performClick();
        settle();
        JsonObject saved = server().records("UserCompany").get(0);
        assertEquals("示例下级企业九号", saved.get("CompanyName").getAsString());
        assertTrue(add.isFinishing());

        list = launch(EnterpriseSubUnitListActivity.class, null);
        String shown = texts(list);
        assertTrue(shown, shown.contains("示例下级企业九号"));
        assertTrue(shown, texts(Rows.row(list, "示例下级企业九号")).contains("行业：零售业"));
        assertTrue(shown, shown.contains("企业总数"));
    }

    @Test
    public void addNeedsTheEditRightAndAName() {
        login();
        grant("[]");
        EnterpriseSubUnitListActivity list = launch(EnterpriseSubUnitListActivity.class, null);
        assertNull(find(list.getWindow().getDecorView(), "新增企业"));

        SubEnterpriseAddActivity add = launch(SubEnterpriseAddActivity.class, null);
        int before = server().records("UserCompany").size();
        add.findViewById(R.id.btn_save).performClick();
        settle();
        assertEquals("请输入单位名称", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server().records("UserCompany").size());
    }

    @Test
    public void riskPointTypeFilterOffersNamedTypes() {
        Activity list = AppLauncher.openMenu("SubUnit");
        list.findViewById(R.id.layout_search).performClick();
        View search = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(find(search, "风险点类型"));
        Activity types = AppLauncher.openNext();
        assertTrue(types instanceof EnterpriseDangerTypeChooseActivity);
        String shown = texts(types);
        assertTrue(shown, shown.contains("危险化学品") && shown.contains("有限空间"));
    }

    /**
     * 进入单位 on a unit's row switches to the unit's account: the app starts again into the unit's
     * home, whose 我的 shows its user and 返回主账号, which logs the user's own account in again.
     */
    @Test
    public void enteringASubUnitShowsItsHomeAndBackToTheMainAccountBringsBackTheUsersOwn() {
        login();
        AppLauncher.tapMenu(AppLauncher.startApp(), "SubUnit");
        Activity list = AppLauncher.openNext();
        assertTrue(texts(Rows.row(list, "示例承租便利店")).contains("单位账号：czmgr"));
        Rows.row(list, "示例承租便利店").findViewById(R.id.ib_enter).performClick();
        settle();
        comesBack(enter(list), "便利店店长", "示例承租便利店");
    }

    /**
     * A 监管单位 picked in the filter offers 进入该单位: it switches to that unit's 单位账号, whose home
     * and 我的 are the unit's, and 返回主账号 logs the user's own account in again.
     */
    @Test
    public void enteringASupervisionUnitShowsItsHomeAndBackToTheMainAccount() {
        login();
        AppLauncher.tapMenu(AppLauncher.startApp(), "SubUnit");
        Activity list = AppLauncher.openNext();
        list.findViewById(R.id.layout_search).performClick();
        View search = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(find(search, "监管单位"));
        tap(AppLauncher.openNext(), "示例街道安监站");
        search.findViewById(R.id.btn_search).performClick();
        settle();
        assertTrue(texts(list), texts(list).contains("示例街道安监站企业总数"));
        tap(list, "进入该单位");
        Activity entered = enter(list);
        supervises(entered, false);
        comesBack(entered, "安监站站长", "示例街道安监站");
    }

    /**
     * A 监管单位's 下级单位 are the companies whose 监管单位 is it or a unit below it, with their count:
     * 示例街道安监站's (ajzmgr's; demo's entered, above) and 示例区安全监管局's, which is above it; its
     * 层级 reads the same: 所有下级 all of them, 直接下级 those whose 监管单位 is it.
     */
    @Test
    public void aSupervisionUnitsSubUnitsAreTheCompaniesUnderIt() {
        login("ajzmgr", "ajzmgr123");
        supervises(AppLauncher.startApp(), false);
        login("jgjmgr", "jgjmgr123");
        supervises(AppLauncher.startApp(), true);
    }

    /**
     * 下级单位 from a 监管单位's home, whole and under 所有下级: the station's two companies, 示例承租便利店
     * only under the bureau; under 直接下级 the station's two, the bureau's 示例承租便利店 alone.
     */
    private static void supervises(Activity home, boolean bureau) {
        AppLauncher.tapMenu(home, "SubUnit");
        Activity list = AppLauncher.openNext();
        lists(list, true, bureau);
        for (String level : new String[]{"所有下级", "直接下级"}) {
            list.findViewById(R.id.layout_search).performClick();
            View search = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            tap(find(search, level));
            search.findViewById(R.id.btn_search).performClick();
            settle();
            lists(list, !bureau || level.equals("所有下级"), bureau);
        }
    }

    /** Whether the list shows the station's companies and the bureau's own, not demo's, with their count. */
    private static void lists(Activity list, boolean station, boolean bureau) {
        View root = list.getWindow().getDecorView();
        int rows = ((PullLoadMoreRecyclerView) list.findViewById(R.id.plmrv)).getRecyclerView().getAdapter().getItemCount();
        assertTrue(texts(list), rows > 0 && texts(list).contains("当前下级企业总数" + rows + "个"));
        assertEquals(station, seek(root, () -> find(root, "示例承建施工队")) != null);
        assertEquals(station, seek(root, () -> find(root, "示例施工队钢筋班组")) != null);
        assertEquals(bureau, seek(root, () -> find(root, "示例承租便利店")) != null);
        assertNull(seek(root, () -> find(root, "示例安全科技有限公司")));
    }

    /** 确定 on the enter question: the app starts again into the unit's home. */
    private static Activity enter(Activity list) {
        Rows.pick((FragmentActivity) list, "确定");
        assertTrue(AppLauncher.openNext() instanceof StartActivity);
        Activity entered = AppLauncher.openNext();
        assertTrue(entered instanceof MainActivity);
        return entered;
    }

    /** The entered home's 我的 shows the unit's account; 返回主账号 brings demo's back. */
    private static void comesBack(Activity entered, String manager, String unit) {
        entered.findViewById(R.id.tv_tab_mine).performClick();
        settle();
        String shown = texts(entered);
        assertTrue(shown, shown.contains(manager) && shown.contains(unit));

        tap(entered, "返回主账号");
        tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "返回"));
        assertTrue(AppLauncher.openNext() instanceof StartActivity);
        Activity own = AppLauncher.openNext();
        assertTrue(own instanceof MainActivity);
        own.findViewById(R.id.tv_tab_mine).performClick();
        settle();
        shown = texts(own);
        assertTrue(shown, shown.contains("演示用户") && shown.contains("示例安全科技有限公司") && !shown.contains("返回主账号"));
    }

    /** 监管单位 offers the parent unit with its children, the parent stored first and a child after. */
    @Test
    public void theSupervisionUnitPickerShowsTheParentWithItsChildren() {
        JsonObject child = new JsonObject();
        child.addProperty("CompanyNo", "0102");
        child.addProperty("CompanyPNo", "01");
        child.addProperty("CompanyCode", "JG0102");
        child.addProperty("CompanyName", "示例镇安监办");
        child.addProperty("DCode", "JG0102");
        child.addProperty("DName", "示例镇安监办");
        child.addProperty("DNo", "0102");
        child.addProperty("DPNo", "01");
        child.addProperty("DType", "C");
        server().save("UserCompanyOrg", child);

        Activity list = AppLauncher.openMenu("SubUnit");
        list.findViewById(R.id.layout_search).performClick();
        View search = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(find(search, "监管单位"));
        Activity units = AppLauncher.openNext();
        assertTrue(units instanceof SuperviseDeptChooseActivity);
        String shown = texts(units);
        assertTrue(shown, shown.contains("示例区安全监管局") && shown.contains("示例街道安监站") && shown.contains("示例镇安监办"));
        tap(units, "示例镇安监办");
        assertTrue(units.isFinishing());
    }
}
