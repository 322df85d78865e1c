package com.dalrerio.rmc.hostinghome;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;

import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.AppTestSupport;
import com.dalrerio.rmc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 安全生产投入管理's 安全费用记录: records added through 新增 are listed, and each row opens its form with
 * its values and 年度, which saves an edit.
 */
@RunWith(RobolectricTestRunner.class)
public class SiteSafeCostRecordTest {

    private static void add(Activity costs, String price, String content) {
        AppTestSupport.tap(costs, "新增");
        Activity form = AppLauncher.openNext();
        Rows.type(form, R.id.Price, price);
        form.findViewById(R.id.ll_CreateDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2026, 0, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Rows.type(form, R.id.Content, content);
        form.findViewById(R.id.btn_sign).performClick();
        settle();
        assertTrue(form.isFinishing());
        settle();
    }

    @Test
    public void twoRecordsAddedThroughNewAreListedAndEachReopensWithItsYearAndSavesAnEdit() {
        Activity costs = AppLauncher.openMenu("Site_SafeCost");
        add(costs, "1200", "采购消防器材");
        add(costs, "800", "安全培训教材");
        String shown = texts(costs);
        assertTrue(shown, shown.contains("采购消防器材") && shown.contains("安全培训教材"));
        assertTrue(shown, texts(Rows.row(costs, "安全培训教材")).contains("年度：2026"));

        Rows.clickRow(costs, "采购消防器材");
        Activity form = AppLauncher.openNext();
        assertTrue(texts(form), texts(form).contains("安全生产费用使用[编辑]") && texts(form).contains("1200")
                && texts(form).contains("采购消防器材"));
        assertEquals("2026", ((LabelEdit) form.findViewById(R.id.ll_CreateDate)).getValue());
        Rows.clickRow(costs, "安全培训教材");
        form = AppLauncher.openNext();
        assertEquals("2026", ((LabelEdit) form.findViewById(R.id.ll_CreateDate)).getValue());
        Rows.type(form, R.id.Content, "安全培训教材及讲义");
        form.findViewById(R.id.btn_sign).performClick();
        settle();
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), form.isFinishing());
        settle();
        assertTrue(texts(costs), texts(costs).contains("安全培训教材及讲义"));
    }
}
