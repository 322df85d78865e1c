package com.dalrerio.rmc.report;

import android.app.Activity;
import android.content.Intent;

import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.AppTestSupport;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.MainActivity;
import com.dalrerio.rmc.hostinghome.Rows;
import com.dalrerio.rmc.home.marketingmanagement.contractorder.activity.ContractOrderListActivity;
import com.dalrerio.rmc.home.marketingmanagement.contractorderback.activity.ContractOrderBackListActivity;
import com.dalrerio.rmc.report.activity.OrderStatusDetailActivity;
import com.dalrerio.rmc.report.activity.OrderStatusListActivity;
import com.dalrerio.rmc.report.activity.ReceivableStatusListActivity;
import com.dalrerio.rmc.report.entity.ContractInvoiceBean;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dalrerio.rmc.hostinghome.Rows.clickRow;
import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.nextStarted;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The sales reports, opened from their menus: the receivable totals of the period and the
 * salespeople with their counts (订单状况), each drilling down into the contract list of that person
 * and period.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    @Test
    public void receivableTotalsFromTheMenuShowAndOpenTheContractList() {
        // The seed holds a contract, so the report has totals to show from the start.
        ReceivableStatusListActivity report = (ReceivableStatusListActivity) AppLauncher.openMenu("ReceivableStatus");
        String shown = texts(report);
        assertTrue(shown, shown.contains("新增合同金额"));
        assertTrue(shown, shown.contains("本期未回款金额"));

        nextStarted();
        report.findViewById(R.id.le_xzht).performClick();
        Intent open = nextStarted();
        assertEquals(ContractOrderListActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("ContractDateList", open.getStringExtra("dataType"));
        assertEquals(AppTestSupport.ACCOUNT, open.getStringExtra("userName"));
        // The period's received amount opens the payment-back lists of that person.
        report.findViewById(R.id.le_bqhkje).performClick();
        open = nextStarted();
        assertEquals(ContractOrderBackListActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("RealGetList", open.getStringExtra("dataType"));
    }

    @Test
    public void orderStatusListsTheSalespeopleWithTheirCountsAndARowDrillsDown() {
        JsonObject user = new JsonObject();
        user.addProperty("AccountCode", "li_p9");
        user.addProperty("UserName", "li_p9");
        user.addProperty("ChnName", "李销售");
        user.addProperty("OrgName", "销售部");
        user.addProperty("CompanyCode", "C0001");
        server().save("UserUser", user);
        for (int price : new int[]{2000, 3000}) {
            JsonObject contract = new JsonObject();
            contract.addProperty("OrderName", "李销售的合同" + price);
            contract.addProperty("UserName", "li_p9");
            contract.addProperty("SaleUserName", "li_p9");
            contract.addProperty("TotalPrice", price);
            server().save("ProjectContract", contract);
        }

        OrderStatusListActivity list = (OrderStatusListActivity) AppLauncher.openMenu("OrderStatus");
        String shown = texts(Rows.row(list, "李销售(销售部)"));
        assertTrue(shown, shown.contains("销售人员：李销售") && shown.contains("合同订单数量：2"));
        shown = texts(list);
        assertTrue(shown, shown.contains("演示用户(安全管理部)")); // the seed's contract and intention order
        assertFalse(shown, shown.contains("普通员工")); // sold nothing

        nextStarted();
        clickRow(list, "李销售(销售部)");
        Intent open = nextStarted();
        assertEquals(OrderStatusDetailActivity.class.getName(), open.getComponent().getClassName());
        ContractInvoiceBean bean = (ContractInvoiceBean) open.getSerializableExtra("ContractInvoiceBean");
        assertEquals("li_p9", bean.getUserName());

        OrderStatusDetailActivity detail = launch(OrderStatusDetailActivity.class, open.getExtras());
        shown = texts(detail);
        assertTrue(shown, shown.contains("李销售"));
        assertTrue(shown, shown.contains("5000.00"));

        // Only counts above zero drill down: two contracts open the contract list of that person.
        detail.findViewById(R.id.le_purpose_no).performClick();
        Intent contracts = nextStarted();
        assertEquals(ContractOrderListActivity.class.getName(), contracts.getComponent().getClassName());
        assertEquals("ContractDateList", contracts.getStringExtra("dataType"));
        assertEquals("li_p9", contracts.getStringExtra("userName"));
        ContractOrderListActivity sold = launch(ContractOrderListActivity.class, contracts.getExtras());
        assertTrue(texts(sold).contains("李销售的合同3000"));
        Rows.row(sold, "李销售的合同2000"); // the last row, scrolled to
        assertFalse(texts(sold), texts(sold).contains("年度安全托管服务合同")); // the seed's contract, sold by 演示用户
        detail.findViewById(R.id.le_total_price).performClick();
        assertNull(nextStarted());
    }

    /** 订单状况 counts the user's own company's people and sales: fwuser's and checker's hold none of C0001's, demo's do. */
    @Test
    public void orderStatusHoldsOnlyTheUsersOwnCompanysSalespeople() {
        for (String account : new String[]{"fwuser", "checker", "demo"}) {
            AppTestSupport.login(account, account + "123");
            Activity main = launch(MainActivity.class, null);
            while (nextStarted() != null) {
                // only what the icon starts counts
            }
            assertTrue(account, AppLauncher.tapMenu(main, "OrderStatus"));
            Activity list = AppLauncher.openNext();
            String shown = texts(list);
            if (account.equals("demo")) {
                Rows.row(list, "演示用户(安全管理部)"); // the seed's contract and intention order, C0001's
            } else {
                assertFalse(shown, shown.contains("演示用户") || shown.contains("120000.00"));
            }
        }
    }
}
