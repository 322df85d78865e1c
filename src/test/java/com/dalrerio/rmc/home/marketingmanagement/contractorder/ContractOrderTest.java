/*
 * Robolectric tests for the contract-order, invoicing, payment and receivables screens, run
 * against the test server. Some tests launch activities directly after granting menu rights with
 * grant() and read the started intents with nextStarted(). Others walk the home menus with
 * AppLauncher and assert on both the screen text and the stored ProjectContract,
 * ProjectInvoiceApply, ProjectContractInvoice and ProjectContractGet records. contractForm fills a
 * new contract from an intention order. invoiceBar and invoiceForm reach the invoice list, and
 * storeWithInvoiceDetails, applyForInvoice and appliedShown build and inspect payment rows.
 * Several tests rely on records already on the server, such as 年度安全托管服务合同 with order code
 * HT2024001.
 */
package com.dalrerio.rmc.home.marketingmanagement.contractorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dalrerio.library.commons.NumberUtils;
import com.dalrerio.library.widget.edit.DateEdit;
import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.AppTestSupport;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.dalrerio.rmc.home.marketingmanagement.contractinvoice.activity.ContractInvoiceEditActivity;
import com.dalrerio.rmc.home.marketingmanagement.contractinvoice.activity.ContractInvoiceListActivity;
import com.dalrerio.rmc.home.marketingmanagement.contractorder.activity.ContractOrderAddActivity;
import com.dalrerio.rmc.home.marketingmanagement.contractorder.activity.ContractOrderDetailActivity;
import com.dalrerio.rmc.home.marketingmanagement.contractorder.activity.ContractOrderDetailAddActivity;
import com.dalrerio.rmc.home.marketingmanagement.contractorder.activity.ContractOrderDetailOkActivity;
import com.dalrerio.rmc.home.marketingmanagement.contractorder.activity.ContractOrderListActivity;
import com.dalrerio.rmc.home.marketingmanagement.contractorderback.activity.ContractOrderBackListActivity;
import com.dalrerio.rmc.home.marketingmanagement.contractorderback.fragment.ContractOrderBackedListFragment;
import com.dalrerio.rmc.home.marketingmanagement.purposeorder.activity.PurposeOrderListActivity;
import com.dalrerio.rmc.home.projectmanage.enterprisesubunit.activity.EnterpriseSubUnitListActivity;
import com.dalrerio.rmc.home.projectmanage.myproject.acticity.ProjectManageListActivity;
import com.dalrerio.rmc.home.projectmanage.myschedule.activity.MyScheduleActivity;
import com.dalrerio.rmc.hostinghome.Rows;
import com.dalrerio.rmc.jg.activity.FGLargeScreenActivity;
import com.dalrerio.rmc.report.activity.OrderStatusListActivity;
import com.dalrerio.rmc.report.activity.ReceivableStatusListActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import ygfx.commons.RoleUtils;
import ygfx.util.StartActivityUtils;

import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.nextStarted;
import static com.dalrerio.rmc.AppTestSupport.seek;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static com.dalrerio.rmc.hostinghome.Rows.clickRow;
import static com.dalrerio.rmc.hostinghome.Rows.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Contract orders and their invoicing, reached from the home menu: the menu codes of the
 * marketing, project and report screens, the contract list with its detail, the invoice list,
 * whose rows open the invoice form only for users with the high right, a new contract's option
 * dialogs, a row invoiced from the menu with its contract shown, an intention order made a
 * numbered contract and invoiced up to what is left, and the receivables summed.
 */
@RunWith(RobolectricTestRunner.class)
public class ContractOrderTest {

    /**
     * Parses a JSON array of menu rights and stores it as the current user's menus. "[]" grants no
     * rights.
     */
    private static void grant(String codes) {
        List<SysMenuBean> menus = new Gson().fromJson(codes, new TypeToken<List<SysMenuBean>>() {
        }.getType());
        RoleUtils.setMenus(RuntimeEnvironment.getApplication(), menus);
    }

    /**
     * Routes a SysMenuBean with the given module type from the given screen and returns the Intent
     * it started.
     */
    private static Intent open(ProjectManageListActivity from, String code) {
        SysMenuBean menu = new SysMenuBean();
        menu.setMenuModuleType(code);
        StartActivityUtils.startActivityByType(from, menu, "");
        return nextStarted();
    }

    /**
     * TotalPrice is stored as the string "20000". BackCode follows the code, e.g. HT-CO-002 gives
     * HT-CO-002-B1, which the invoice form receives as its "code" extra.
     */
    private static JsonObject contract(String code, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("OrderCode", code);
        o.addProperty("OrderNo", code + "-NO");
        o.addProperty("OrderName", name);
        o.addProperty("CustomerName", "示例客户有限公司");
        o.addProperty("TotalPrice", "20000");
        o.addProperty("BackCode", code + "-B1");
        o.addProperty("PayDate", "2024-07-01");
        return o;
    }

    @Test
    public void menuCodesOpenThePartScreens() {
        login();
        grant("[]");
        ProjectManageListActivity from = launch(ProjectManageListActivity.class, null);
        // Discards the intent the list starts on launch, so each open() reads only the intent of
        // its own menu code.
        nextStarted();

        assertEquals(EnterpriseSubUnitListActivity.class.getName(), open(from, "SubUnit").getComponent().getClassName());
        assertEquals(MyScheduleActivity.class.getName(), open(from, "MySchedule").getComponent().getClassName());
        Intent invoices = open(from, "InvoiceManager");
        assertEquals(ContractInvoiceListActivity.class.getName(), invoices.getComponent().getClassName());
        Intent contracts = open(from, "ContractIndent");
        assertEquals(ContractOrderListActivity.class.getName(), contracts.getComponent().getClassName());
        // Besides the target class, ContractIndent passes dataType "List".
        assertEquals("List", contracts.getStringExtra("dataType"));
        assertEquals(ProjectManageListActivity.class.getName(), open(from, "ProjectManager").getComponent().getClassName());
        assertEquals(ReceivableStatusListActivity.class.getName(), open(from, "ReceivableStatus").getComponent().getClassName());
        assertEquals(OrderStatusListActivity.class.getName(), open(from, "OrderStatus").getComponent().getClassName());
        assertEquals(FGLargeScreenActivity.class.getName(), open(from, "FGLargeScreen").getComponent().getClassName());
    }

    @Test
    public void contractListShowsServerRecordsAndOpensDetail() {
        login();
        grant("[{\"MenuCode\":\"ProjectContract_List\",\"AllowEdit\":true}]");
        server().save("ProjectContract", contract("HT-CO-001", "安全托管服务合同"));

        Bundle extras = new Bundle();
        extras.putString("dataType", "List");
        ContractOrderListActivity list = launch(ContractOrderListActivity.class, extras);
        String shown = texts(list);
        assertTrue(shown, shown.contains("合同订单管理"));
        assertTrue(shown, shown.contains("安全托管服务合同"));
        assertTrue(shown, shown.contains("合同编号：HT-CO-001-NO"));
        assertTrue(shown, shown.contains("客户名称：示例客户有限公司"));

        // Discards any earlier intent, so the intent read after clickRow is the detail's.
        nextStarted();
        clickRow(list, "安全托管服务合同");
        Intent detail = nextStarted();
        assertEquals(ContractOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("HT-CO-001", detail.getStringExtra("orderCode"));
        // Unlike the invoice form (TypCode "KPGL"), the detail is opened without a TypCode.
        assertNull(detail.getStringExtra("TypCode"));

        find(list.getWindow().getDecorView(), "新增合同订单").performClick();
        assertEquals(ContractOrderAddActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void invoiceRowOpensTheInvoiceFormOnlyWithTheHighRight() {
        login();
        server().save("ProjectContract", contract("HT-CO-002", "年度培训服务合同"));

        grant("[]");
        // With no rights, the list is shown, but a row click starts nothing and only shows a
        // toast.
        ContractInvoiceListActivity list = launch(ContractInvoiceListActivity.class, null);
        invoiceBar(list, "待开票");
        String shown = texts(list);
        assertTrue(shown, shown.contains("年度培训服务合同"));
        assertTrue(shown, shown.contains("本次回款日期：2024-07-01"));
        // Discards the list's launch intent, so assertNull below sees only what the row click
        // started.
        nextStarted();
        clickRow(list, "年度培训服务合同");
        assertNull(nextStarted());
        assertEquals("您没有开票权限!请联系管理员", ShadowToast.getTextOfLatestToast());

        // AllowHigh on ProjectContract_ListInvoice is the right that lets a row open the invoice
        // form. A new list is launched after the grant.
        grant("[{\"MenuCode\":\"ProjectContract_ListInvoice\",\"AllowHigh\":true}]");
        list = launch(ContractInvoiceListActivity.class, null);
        nextStarted();
        invoiceBar(list, "待开票");
        clickRow(list, "年度培训服务合同");
        Intent form = nextStarted();
        assertEquals(ContractInvoiceEditActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("KPGL", form.getStringExtra("TypCode"));
        assertEquals("HT-CO-002-B1", form.getStringExtra("code"));
    }

    @Test
    public void detailShowsTheOrderOfItsCodeWithItsPaymentRows() {
        login();
        grant("[]");
        JsonObject order = contract("HT-CO-003", "职业卫生检测合同");
        // The order has one payment row of 10000 at rate 50, due 2024-08-01. A second contract is
        // saved to show that the detail picks its order by orderCode.
        order.addProperty("InvoicePrice", "0");
        JsonObject row = new JsonObject();
        row.addProperty("Code", "HT-CO-003-B1");
        row.addProperty("Rate", 50);
        row.addProperty("TotalPrice", 10000);
        row.addProperty("PayDate", "2024-08-01");
        JsonArray rows = new JsonArray();
        rows.add(row);
        order.add("Details", rows);
        server().save("ProjectContract", contract("HT-CO-004", "另一份合同"));
        server().save("ProjectContract", order);

        Bundle extras = new Bundle();
        extras.putString("orderCode", "HT-CO-003");
        String shown = texts(launch(ContractOrderDetailActivity.class, extras));
        assertTrue(shown, shown.contains("合同订单详情"));
        assertTrue(shown, shown.contains("职业卫生检测合同"));
        assertTrue(shown, shown.contains("HT-CO-003-NO"));
        assertTrue(shown, !shown.contains("另一份合同"));
        assertTrue(shown, shown.contains("回款日期：2024-08-01"));
        assertTrue(shown, shown.contains("申请开票"));
    }

    @Test
    public void paymentRowRateAndAmountFollowEachOtherAndTheDeadlineIsRequired() {
        login();
        Bundle extras = new Bundle();
        // totalMoney 2000 is the base. A rate of 15 gives 2000 × 15 / 100 = 300, and an amount of
        // 500 gives 500 / 2000 × 100 = 25.00, written with two decimals.
        extras.putString("totalMoney", "2000");
        ContractOrderDetailAddActivity form = launch(ContractOrderDetailAddActivity.class, extras);
        TextEdit rate = (TextEdit) form.findViewById(R.id.te_rate);
        TextEdit amount = (TextEdit) form.findViewById(R.id.te_total_price);

        rate.getEditor().setText("15");
        assertEquals("300", amount.getValue());
        amount.getEditor().setText("500");
        assertEquals("25.00", rate.getValue());

        // Without a payment deadline, the row is refused and the form stays open.
        form.findViewById(R.id.btn_save).performClick();
        assertEquals("请选择回款期限", ShadowToast.getTextOfLatestToast());
        assertTrue(!form.isFinishing());
    }

    @Test
    public void aNewContractFromTheMenuOffersItsCategoriesMethodsTaxTypesAndAreas() {
        ContractOrderListActivity list = (ContractOrderListActivity) AppLauncher.openMenu("ContractIndent");
        AppTestSupport.tap(list, "新增合同订单");
        ContractOrderAddActivity form = (ContractOrderAddActivity) AppLauncher.openNext();
        // An empty form is refused first for the invoice category.
        form.findViewById(R.id.btn_save).performClick();
        settle();
        assertEquals("请选择开票类目", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.le_category).performClick();
        Rows.pick(form, "咨询服务费");
        form.findViewById(R.id.le_method).performClick();
        Rows.pick(form, "分期");
        Rows.pick(form, "确定");
        form.findViewById(R.id.le_taxtype).performClick();
        Rows.pick(form, "不含税");
        Rows.pick(form, "确定");
        form.findViewById(R.id.le_area_code).performClick();
        Rows.pick(form, "华南区");
        // The category, method and tax type store "2" as their value while showing the picked
        // label. The area is checked by its display value.
        assertEquals("2", ((LabelEdit) form.findViewById(R.id.le_category)).getValue());
        assertEquals("2", ((LabelEdit) form.findViewById(R.id.le_method)).getValue());
        assertEquals("2", ((LabelEdit) form.findViewById(R.id.le_taxtype)).getValue());
        assertEquals("华南区", ((LabelEdit) form.findViewById(R.id.le_area_code)).getDisplayValue());
        form.findViewById(R.id.btn_save).performClick();
        // With those four options chosen, the next refusal is for the contract number.
        assertEquals("请输入合同编号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewContractsAmountOfOneBillionIsWrittenOutWithoutAStrayZero() {
        ContractOrderListActivity list = (ContractOrderListActivity) AppLauncher.openMenu("ContractIndent");
        AppTestSupport.tap(list, "新增合同订单");
        ContractOrderAddActivity form = (ContractOrderAddActivity) AppLauncher.openNext();
        ((TextEdit) form.findViewById(R.id.te_total_price)).getEditor().setText("1000000000");
        settle();
        String shown = texts(form);
        assertTrue(shown, shown.contains("壹拾亿圆整"));
    }

    @Test
    public void invoicingARowFromTheMenuShowsItsContractAndIsSaved() {
        ContractInvoiceListActivity list = (ContractInvoiceListActivity) AppLauncher.openMenu("InvoiceManager");
        // The newest contract without an invoice application comes first under 待开票: the invoice
        // form shows that contract, found by the code of its payment row.
        List<JsonElement> applied = new ArrayList<>();
        server().records("ProjectInvoiceApply").forEach(a -> applied.add(a.get("OrderCode")));
        // Takes the first stored contract whose OrderCode appears in no invoice application.
        JsonObject contract = server().records("ProjectContract").stream().filter(c -> !applied.contains(c.get("OrderCode"))).findFirst().get();
        invoiceBar(list, "待开票");
        Rows.clickRow(list, contract.get("OrderName").getAsString());
        ContractInvoiceEditActivity form = (ContractInvoiceEditActivity) AppLauncher.openNext();
        String shown = texts(form);
        assertTrue(shown, shown.contains(contract.get("OrderNo").getAsString()));
        assertTrue(shown, shown.contains(contract.get("CustomerName").getAsString()));
        form.findViewById(R.id.btn_save).performClick();
        settle();

        // The saved invoice carries the contract's BackCode as its Code, which is how it is tied
        // to that payment row.
        JsonObject invoice = server().records("ProjectContractInvoice").get(0);
        assertEquals(contract.get("BackCode").getAsString(), invoice.get("Code").getAsString());
        assertTrue(form.isFinishing());
    }

    /**
     * Opens the invoice form of the contract's row in the invoice list of the InvoiceManager menu,
     * under the bar's 已申请开票 or 待开票.
     */
    private static ContractInvoiceEditActivity invoiceForm(String contract, String status) {
        ContractInvoiceListActivity list = (ContractInvoiceListActivity) AppLauncher.openMenu("InvoiceManager");
        invoiceBar(list, status);
        Rows.clickRow(list, contract);
        return (ContractInvoiceEditActivity) AppLauncher.openNext();
    }

    /** Picks 已申请开票 or 待开票 on the bar of the invoice list (未完成开票) and answers the list's view. */
    private static View invoiceBar(ContractInvoiceListActivity list, String status) {
        // Rows.tab selects the InvoiceList tab. The first child of its filter bar opens a pop-up,
        // and the status is tapped inside that pop-up.
        View invoices = Rows.tab(list, "dataType", "InvoiceList");
        AppTestSupport.tap(((ViewGroup) invoices.findViewById(R.id.fb_filters)).getChildAt(0));
        View options = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppTestSupport.tap(find(options, status));
        return invoices;
    }

    /**
     * The new contract gets the next number of 合同编号 when its contract company is picked, opens
     * from its row in the contract list and is invoiced for no more than is left of its amount.
     */
    @Test
    public void anIntentionOrderFromTheMenuBecomesASavedContract() {
        PurposeOrderListActivity list = (PurposeOrderListActivity) AppLauncher.openMenu("PurposeIndent");
        // The intention order list shows the first stored order's customer and its number with the
        // 订单编号 label.
        JsonObject order = server().records("ProjectIntentionOrder").get(0);
        String shown = texts(list);
        assertTrue(shown, shown.contains(order.get("CustomerName").getAsString()));
        assertTrue(shown, shown.contains("订单编号：" + order.get("OrderNo").getAsString()));

        ContractOrderAddActivity form = contractForm(list, "意向转合同", "2024-12-01");
        // The form is filled from that order: the intention order code and the customer code come
        // from it.
        assertEquals(order.get("OrderCode").getAsString(), ((LabelEdit) form.findViewById(R.id.le_purpose_no)).getValue());
        assertEquals(order.get("CustomerCode").getAsString(), ((LabelEdit) form.findViewById(R.id.le_customer_name)).getValue());
        String number = ((TextEdit) form.findViewById(R.id.te_contract_no)).getValue();
        // The number generated after the contract company is picked has the form HT-2024- followed
        // by three digits.
        assertTrue(number, number.matches("HT-2024-\\d{3}"));
        form.findViewById(R.id.btn_save).performClick();
        settle();

        // The first stored contract is the one just saved, with the intention order's code and
        // service and one payment row of the full 20000.
        JsonObject saved = server().records("ProjectContract").get(0);
        assertEquals("意向转合同", saved.get("OrderName").getAsString());
        assertEquals(order.get("OrderCode").getAsString(), saved.get("IntentionOrderCode").getAsString());
        assertEquals(order.get("ServiceCode").getAsString(), saved.get("ServiceCode").getAsString());
        assertEquals(20000, saved.getAsJsonArray("Details").get(0).getAsJsonObject().get("TotalPrice").getAsDouble(), 0.01);
        assertEquals(number, saved.get("OrderNo").getAsString());
        assertTrue(form.isFinishing());

        ContractOrderListActivity contracts = (ContractOrderListActivity) AppLauncher.openMenu("ContractIndent");
        Rows.clickRow(contracts, "意向转合同");
        String detail = texts(AppLauncher.openNext());
        assertTrue(detail, detail.contains("合同订单详情"));
        assertTrue(detail, detail.contains(number));

        ContractInvoiceEditActivity invoice = invoiceForm("意向转合同", "待开票");
        // le_contract_moneyNo shows what is left to invoice, 20000.00 at first. 25000 is refused
        // with a toast. After 8000 is saved, 20000 − 8000 leaves 12000.00.
        assertEquals("20000.00", ((LabelEdit) invoice.findViewById(R.id.le_contract_moneyNo)).getValue());
        Rows.type(invoice, R.id.le_contract_money, "25000");
        assertEquals("输入金额不能大于未开票金额", ShadowToast.getTextOfLatestToast());
        Rows.type(invoice, R.id.le_contract_money, "8000");
        invoice.findViewById(R.id.btn_save).performClick();
        settle();
        assertEquals("12000.00", ((LabelEdit) invoiceForm("意向转合同", "待开票").findViewById(R.id.le_contract_moneyNo)).getValue());

        // 开票历史 lists the invoice with the amount it was for (its payment row's), and its
        // detail shows that and the amount invoiced.
        ContractInvoiceListActivity invoices = (ContractInvoiceListActivity) AppLauncher.openMenu("InvoiceManager");
        AppTestSupport.tap(invoices, "开票历史");
        View invoiced = Rows.row(Rows.tab(invoices, "dataType", "InvoiceListHis"), "意向转合同");
        // The history row shows the payment row's 20000, formatted by formatNumber4, not the 8000
        // invoiced. The detail below shows both.
        assertTrue(texts(invoiced), texts(invoiced).contains("申请开票金额：" + NumberUtils.formatNumber4(20000)));
        invoiced.performClick();
        Activity amounts = AppLauncher.openNext();
        assertEquals("20000", ((LabelEdit) amounts.findViewById(R.id.le_contract_moneyNo)).getValue());
        assertEquals("8000", ((TextEdit) amounts.findViewById(R.id.le_contract_money)).getValue());
    }

    /**
     * The new contract form of the intention order list's first order, filled: a contract of 20000
     * under the name, one payment row of all of it due 2024-12-01, not yet saved. The list hands
     * the order to the form a second later, once the form is up.
     */
    private static ContractOrderAddActivity contractForm(PurposeOrderListActivity list, String name, String payDate) {
        // The order of steps matters here. The contract company is picked and settled before the
        // name is typed, because picking it fills the contract number.
        list.findViewById(R.id.ib_new_contract).performClick();
        ContractOrderAddActivity form = (ContractOrderAddActivity) AppLauncher.openNext();
        form.findViewById(R.id.le_category).performClick();
        Rows.pick(form, "技术服务费");
        form.findViewById(R.id.le_method).performClick();
        Rows.pick(form, "一次性");
        Rows.pick(form, "确定");
        form.findViewById(R.id.le_contract_company).performClick();
        Rows.pick(form, "示例合作伙伴");
        settle();
        Rows.type(form, R.id.te_contract_name, name);
        Rows.type(form, R.id.te_contact_name, "王对接");
        Rows.type(form, R.id.te_contact_phone, "13900000000");
        Rows.type(form, R.id.te_total_price, "20000");
        ((DateEdit) form.findViewById(R.id.de_startdate)).setValue("2024-06-01");
        ((DateEdit) form.findViewById(R.id.de_enddate)).setValue("2025-05-31");
        AppTestSupport.tap(form, "添加回款设置");
        ContractOrderDetailAddActivity row = (ContractOrderDetailAddActivity) AppLauncher.openNext();
        // A rate of 100 makes the single payment row cover all 20000, due on payDate.
        Rows.type(row, R.id.te_rate, "100");
        ((DateEdit) row.findViewById(R.id.de_pay_date)).setValue(payDate);
        row.findViewById(R.id.btn_save).performClick();
        settle();
        return form;
    }

    @Test
    public void renewedAndNotRenewedEachEndTheContractsRenewalReminder() {
        // Each choice runs the whole flow on its own new contract.
        for (String choice : new String[]{"已续签", "不续签"}) {
            ContractOrderAddActivity form = contractForm((PurposeOrderListActivity) AppLauncher.openMenu("PurposeIndent"), choice + "的合同", "2024-12-01");
            // Ticking the renewal-tip checkbox gives the saved contract a renewal button on its
            // detail.
            form.findViewById(R.id.ce_renew_tip).findViewById(R.id.widget_check).performClick();
            form.findViewById(R.id.btn_save).performClick();
            settle();

            Rows.clickRow((ContractOrderListActivity) AppLauncher.openMenu("ContractIndent"), choice + "的合同");
            Activity detail = AppLauncher.openNext();
            View renew = detail.findViewById(R.id.btn_renew2);
            assertEquals(View.VISIBLE, renew.getVisibility());
            renew.performClick();
            Activity op = AppLauncher.openNext();
            AppTestSupport.tap(op, choice);
            Rows.type(op, R.id.me_un_renew_remarks, "客户" + choice);
            op.findViewById(R.id.btn_save).performClick();
            settle();
            assertTrue(op.isFinishing());
            // After either choice is saved, both renewal buttons are hidden on the detail that
            // stays open.
            assertEquals(choice, View.GONE, detail.findViewById(R.id.btn_renew2).getVisibility());
            assertEquals(View.GONE, detail.findViewById(R.id.btn_renew).getVisibility());
        }
    }

    @Test
    public void aPaymentOnARowNotYetDueLeavesTheOverdueSumAsItWas() {
        // The payment row falls due one month from today, so it is not yet overdue.
        ContractOrderAddActivity form = contractForm((PurposeOrderListActivity) AppLauncher.openMenu("PurposeIndent"), "下月回款的合同",
                LocalDate.now().plusMonths(1).toString());
        form.findViewById(R.id.btn_save).performClick();
        settle();
        // The overdue unpaid sum is read before the payment, so the same figure is expected after
        // it.
        String overdue = ((LabelEdit) AppLauncher.openMenu("ReceivableStatus").findViewById(R.id.le_bqyqwhkje)).getDisplayValue();

        ContractOrderBackListActivity list = (ContractOrderBackListActivity) AppLauncher.openMenu("ReturnMoneyManager");
        Rows.clickRow(list, "下月回款的合同");
        AppTestSupport.tap(AppLauncher.openNext(), "确认回款");
        ContractOrderDetailOkActivity confirm = (ContractOrderDetailOkActivity) AppLauncher.openNext();
        Rows.type(confirm, R.id.te_total_price, "5000");
        confirm.findViewById(R.id.btn_save).performClick();
        settle();
        // Confirming 5000 stores a ProjectContractGet record with GetPrice 5000, first in the
        // list.
        assertEquals("5000", server().records("ProjectContractGet").get(0).get("GetPrice").getAsString());
        assertEquals(overdue, ((LabelEdit) AppLauncher.openMenu("ReceivableStatus").findViewById(R.id.le_bqyqwhkje)).getDisplayValue());
    }

    @Test
    public void anInvoiceApplicationOfAPaymentRowIsListedInItsHistoryWithItsAmount() {
        ContractOrderListActivity contracts = (ContractOrderListActivity) AppLauncher.openMenu("ContractIndent");
        Rows.clickRow(contracts, "年度安全托管服务合同");
        Activity detail = AppLauncher.openNext();
        AppTestSupport.tap(detail, "申请开票");
        // 申请开票 opens a dialog, and 确定 applies on the first payment row.
        Rows.pick((ContractOrderDetailActivity) detail, "确定");
        Activity apply = AppLauncher.openNext();
        Rows.type(apply, R.id.le_contract_money, "5000");
        apply.findViewById(R.id.btn_save).performClick();
        settle();
        assertTrue(apply.isFinishing());
        // HT2024001 is the order code of the contract already stored on the server.
        assertEquals("HT2024001", server().records("ProjectInvoiceApply").get(0).get("OrderCode").getAsString());

        AppTestSupport.tap(detail, "开票申请历史");
        String shown = texts(AppLauncher.openNext());
        assertTrue(shown, shown.contains("申请开票金额：5000"));
    }

    /**
     * 开票管理's bar: 已申请开票 lists the contract given an invoice application through its detail's
     * 申请开票 and not the one without, 待开票 that one and not the first.
     */
    @Test
    public void theInvoiceBarKeepsTheContractsWithAnApplicationOrThoseWithout() {
        // Both contracts have one payment row of 20000, but only the first gets an application.
        storeWithInvoiceDetails("HT-CO-006", "申请了开票的合同", 20000);
        storeWithInvoiceDetails("HT-CO-007", "未申请开票的合同", 20000);
        applyForInvoice("申请了开票的合同", "6000");

        ContractInvoiceListActivity list = (ContractInvoiceListActivity) AppLauncher.openMenu("InvoiceManager");
        for (String status : new String[]{"已申请开票", "待开票"}) {
            View invoices = invoiceBar(list, status);
            boolean applied = status.equals("已申请开票");
            // Under each status, exactly one of the two contracts is listed. seek scrolls the list
            // while searching.
            assertEquals(status, applied, seek(invoices, () -> find(invoices, "申请了开票的合同")) != null);
            assertEquals(status, !applied, seek(invoices, () -> find(invoices, "未申请开票的合同")) != null);
        }
    }

    /** Stores a contract with its invoice details and a payment row of each amount given. */
    private static void storeWithInvoiceDetails(String code, String name, int... totals) {
        // Each amount becomes one payment row with a numbered code and due day. (HT-CO-008, 20000,
        // 30000) gives HT-CO-008-B1 due 2024-08-01 and HT-CO-008-B2 due 2024-08-02. The day is a
        // single digit, so this holds for up to nine amounts.
        JsonObject order = contract(code, name);
        order.addProperty("PayeeName", "示例客户有限公司");
        order.addProperty("TaxNumber", "示例税号0002");
        order.addProperty("InvoiceAdsTel", "示例市示例路3号 0000-0000000");
        order.addProperty("BankAccount", "示例银行 0000 0000 0002");
        JsonArray rows = new JsonArray();
        for (int i = 0; i < totals.length; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("Code", code + "-B" + (i + 1));
            row.addProperty("TotalPrice", totals[i]);
            row.addProperty("PayDate", "2024-08-0" + (i + 1));
            rows.add(row);
        }
        order.add("Details", rows);
        server().save("ProjectContract", order);
    }

    /** A payment row's 已申请开票金额 is the sum of the invoice applications made on it, the other row's stays 0. */
    @Test
    public void aPaymentRowsAppliedAmountSumsTheApplicationsMadeOnIt() {
        storeWithInvoiceDetails("HT-CO-008", "分两期回款的合同", 20000, 30000);
        Activity detail = applyForInvoice("分两期回款的合同", "12000");
        // The application is made on the first row, so the 20000 row shows 12000 and the 30000 row
        // shows 0.
        assertEquals("已申请开票金额：12000", appliedShown(detail, "20000"));
        assertEquals("已申请开票金额：0", appliedShown(detail, "30000"));

        Rows.clickRow(AppLauncher.openMenu("ContractIndent"), "分两期回款的合同");
        assertEquals("已申请开票金额：12000", appliedShown(AppLauncher.openNext(), "20000"));
        // A second application of 3000 on the same row gives 12000 + 3000 = 15000.
        assertEquals("已申请开票金额：15000", appliedShown(applyForInvoice("分两期回款的合同", "3000"), "20000"));
    }

    /** The 已申请开票金额 the detail shows on the payment row of the given 应回款金额. */
    private static String appliedShown(Activity detail, String total) {
        View root = detail.getWindow().getDecorView();
        // Finds the row by its amount text, then climbs parents up to the ib_total_price view. The
        // InvoicePrice text is read from that view's parent.
        View view = seek(root, () -> find(root, "应回款金额：" + total));
        while (view.getId() != R.id.ib_total_price) {
            view = (View) view.getParent();
        }
        return texts(((View) view.getParent()).findViewById(R.id.InvoicePrice)).trim();
    }

    /** Applies for an invoice of the contract's (first) payment row from its detail; answers the detail. */
    private static Activity applyForInvoice(String contract, String amount) {
        // Opens the contract's detail from the list, confirms the dialog's default (first) row and
        // types the amount. It returns the detail, which is still open behind the finished form.
        ContractOrderListActivity contracts = (ContractOrderListActivity) AppLauncher.openMenu("ContractIndent");
        Rows.clickRow(contracts, contract);
        Activity detail = AppLauncher.openNext();
        AppTestSupport.tap(detail, "申请开票");
        Rows.pick((ContractOrderDetailActivity) detail, "确定");
        Activity apply = AppLauncher.openNext();
        Rows.type(apply, R.id.le_contract_money, amount);
        apply.findViewById(R.id.btn_save).performClick();
        settle();
        return detail;
    }

    /** 开票申请历史 shows what was invoiced for each application: the invoice made for it, else 0. */
    @Test
    public void anApplicationsHistoryRowShowsTheAmountInvoicedForIt() {
        // Applies for 5100, invoices 4800 against that application under 已申请开票, then applies again
        // for 5200.
        applyForInvoice("年度安全托管服务合同", "5100");
        ContractInvoiceEditActivity invoice = invoiceForm("年度安全托管服务合同", "已申请开票");
        Rows.type(invoice, R.id.le_contract_money, "4800");
        invoice.findViewById(R.id.btn_save).performClick();
        settle();
        Activity detail = applyForInvoice("年度安全托管服务合同", "5200");

        AppTestSupport.tap(detail, "开票申请历史");
        Activity history = AppLauncher.openNext();
        // The 5100 application shows the 4800 invoiced for it. The later 5200 application has no
        // invoice and shows 0.
        String invoiced = texts(Rows.row(history, "申请开票金额：5100"));
        assertTrue(invoiced, invoiced.contains("实际开票金额：4800"));
        String none = texts(Rows.row(history, "申请开票金额：5200"));
        assertTrue(none, none.contains("实际开票金额：0"));
    }

    @Test
    public void aPaymentRecordShowsItsContractsTotalMethodAndService() {
        ContractOrderBackListActivity host = (ContractOrderBackListActivity) AppLauncher.openMenu("ReturnMoneyManager");
        AppTestSupport.tap(host, "回款记录");
        // The 回款记录 tab's list is a ContractOrderBackedListFragment, found among the host's
        // fragments by type.
        View records = host.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ContractOrderBackedListFragment).findFirst().get().getView();
        Rows.row(records, "年度安全托管服务合同").performClick();
        String shown = texts(AppLauncher.openNext());
        // texts() gives each label and its value on separate lines, hence the "\n" between them.
        // The total is shown with thousands separators.
        assertTrue(shown, shown.contains("总金额\n120,000.00"));
        assertTrue(shown, shown.contains("回款方式\n分期"));
        assertTrue(shown, shown.contains("服务范围\n安全托管"));
    }

    private static double amount(JsonObject record, String field) {
        // An absent field or a JSON null counts as 0, so contracts or rows without amounts add
        // nothing to the sums.
        return record.has(field) && !record.get(field).isJsonNull() ? record.get(field).getAsDouble() : 0;
    }

    @Test
    public void receivableStatusFromTheMenuSumsTheLoggedInSalespersonsContractsAndPayments() {
        // Another salesperson's contract: 公司管理员 (the 销售人员 chooser, userKind 0x400, offers the
        // company managers too) picked as its 销售人员.
        ContractOrderAddActivity form = contractForm((PurposeOrderListActivity) AppLauncher.openMenu("PurposeIndent"), "公司管理员销售的合同", "2024-12-01");
        form.findViewById(R.id.le_sale_name).performClick();
        Activity users = AppLauncher.openNext();
        AppTestSupport.tap(users, "公司管理员");
        users.findViewById(R.id.btn_submit).performClick();
        form.findViewById(R.id.btn_save).performClick();
        settle();
        // The first stored contract is the new one, saved with mgrcompany as its salesperson, so
        // it is left out of the logged-in user's sums.
        assertEquals("mgrcompany", server().records("ProjectContract").get(0).get("SaleUserName").getAsString());

        ReceivableStatusListActivity status = (ReceivableStatusListActivity) AppLauncher.openMenu("ReceivableStatus");
        // The expected figures are recomputed from the server. The total adds TotalPrice over the
        // logged-in account's contracts, and the due amount adds their payment rows and subtracts
        // the payments made on those rows.
        double total = 0;
        double due = 0;
        List<String> rowCodes = new ArrayList<>();
        for (JsonObject contract : server().records("ProjectContract")) {
            // JsonPrimitive.equals is false for an absent (null) SaleUserName, so such contracts
            // are skipped.
            if (new JsonPrimitive(AppTestSupport.ACCOUNT).equals(contract.get("SaleUserName"))) {
                total += amount(contract, "TotalPrice");
                for (JsonElement row : contract.has("Details") ? contract.getAsJsonArray("Details") : new JsonArray()) {
                    due += amount(row.getAsJsonObject(), "TotalPrice");
                    // String.valueOf of a JsonElement keeps its JSON quotes, e.g.
                    // "\"HT-CO-005-B1\"". Payment BackCodes are turned into strings the same way,
                    // so both sides match.
                    rowCodes.add(String.valueOf(row.getAsJsonObject().get("Code")));
                }
            }
        }
        for (JsonObject payment : server().records("ProjectContractGet")) {
            due -= rowCodes.contains(String.valueOf(payment.get("BackCode"))) ? amount(payment, "GetPrice") : 0;
        }
        // The summary shows each amount after "¥" and two spaces, formatted by formatNumber4.
        assertEquals("¥  " + NumberUtils.formatNumber4(total), ((LabelEdit) status.findViewById(R.id.le_xzht)).getDisplayValue());
        assertEquals("¥  " + NumberUtils.formatNumber4(due), ((LabelEdit) status.findViewById(R.id.le_bqwhkje)).getDisplayValue());
    }

    @Test
    public void aPaymentConfirmedFromTheMenuIsStoredAndListed() {
        JsonObject order = contract("HT-CO-005", "回款确认合同");
        order.addProperty("InvoicePrice", "0");
        JsonObject row = new JsonObject();
        row.addProperty("Code", "HT-CO-005-B1");
        row.addProperty("TotalPrice", 20000);
        row.addProperty("PayDate", "2024-08-15");
        JsonArray rows = new JsonArray();
        rows.add(row);
        order.add("Details", rows);
        server().save("ProjectContract", order);
        ContractOrderBackListActivity list = (ContractOrderBackListActivity) AppLauncher.openMenu("ReturnMoneyManager");
        // A payment record already exists before the confirmation, and its contract is listed too.
        JsonObject got = server().records("ProjectContractGet").get(0);
        String shown = texts(list);
        assertTrue(shown, shown.contains("回款确认合同"));
        assertTrue(shown, shown.contains(got.get("OrderName").getAsString()));

        Rows.clickRow(list, "回款确认合同");
        ContractOrderDetailActivity detail = (ContractOrderDetailActivity) AppLauncher.openNext();
        AppTestSupport.tap(detail, "确认回款");
        ContractOrderDetailOkActivity confirm = (ContractOrderDetailOkActivity) AppLauncher.openNext();
        Rows.type(confirm, R.id.te_total_price, "12000");
        confirm.findViewById(R.id.btn_save).performClick();
        settle();

        // After the confirmation, the first payment record is the new one, tied to the row
        // HT-CO-005-B1 with 12000.
        got = server().records("ProjectContractGet").get(0);
        assertEquals("HT-CO-005-B1", got.get("BackCode").getAsString());
        assertEquals("12000", got.get("GetPrice").getAsString());
        assertTrue(confirm.isFinishing());
        shown = texts(list);
        // The list, still open, shows the payment formatted with grouping and two decimals.
        assertTrue(shown, shown.contains("回款金额：12,000.00"));

        // 回款记录 shows the payment with its row's due date, in its row and its detail.
        AppTestSupport.tap(list, "回款记录");
        View records = list.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ContractOrderBackedListFragment).findFirst().get().getView();
        View paid = Rows.row(records, "回款确认合同");
        // The record's row shows the payment row's deadline, 2024-08-15, and its detail shows the
        // same date under 本期回款期限.
        assertTrue(texts(paid), texts(paid).contains("回款期限：2024-08-15"));
        paid.performClick();
        shown = texts(AppLauncher.openNext());
        assertTrue(shown, shown.contains("本期回款期限\n2024-08-15"));
    }
}
