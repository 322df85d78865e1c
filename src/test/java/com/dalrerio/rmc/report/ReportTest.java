package com.dalrerio.rmc.report;

import android.content.Intent;

import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.AppTestSupport;
import com.dalrerio.rmc.R;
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
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.nextStarted;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The sales reports: the receivable totals of the period (opened from the menu) and the
 * per-salesperson list, each drilling down into the contract list of that person and period.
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
    public void salespersonRowOpensItsDetailAndCountsDrillDown() {
        login();
        JsonObject row = new JsonObject();
        row.addProperty("UserName", "li_p9");
        row.addProperty("ChnName", "李销售");
        row.addProperty("OrgName", "销售部");
        row.addProperty("ContractCnt", 2);
        row.addProperty("ContractPrice", 5000);
        row.addProperty("IntentionOrderCnt", 0);
        server().save("ProjectContract", row);

        OrderStatusListActivity list = launch(OrderStatusListActivity.class, null);
        String shown = texts(list);
        assertTrue(shown, shown.contains("李销售(销售部)"));
        assertTrue(shown, shown.contains("合同订单数量：2"));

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
        detail.findViewById(R.id.le_total_price).performClick();
        assertNull(nextStarted());
    }
}
