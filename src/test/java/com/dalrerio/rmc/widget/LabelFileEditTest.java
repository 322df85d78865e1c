package com.dalrerio.rmc.widget;

import android.app.Activity;

import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.AppTestSupport;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.hostinghome.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A file field's 从附件库选择: a photo uploaded in the attachment library lists there with its name,
 * ready, and picking it puts it into the field.
 */
@RunWith(RobolectricTestRunner.class)
public class LabelFileEditTest {

    @Test
    public void aFileUploadedInTheLibraryListsWithItsNameAndIsPicked() {
        Activity list = AppLauncher.openMenu("Site_Appointment");
        AppTestSupport.tap(list, "新增");
        Activity form = AppLauncher.openNext();
        AppTestSupport.tap(form, "从附件库选择");
        Activity library = AppLauncher.openNext();
        AppTestSupport.putPhoto("notice.jpg");
        AppTestSupport.tap(library, "上传附件");
        AppTestSupport.pickPhoto(library, "notice.jpg");

        // The app uploads the photo as photo0.jpg.
        String row = texts(Rows.row(library, "photo0"));
        assertTrue(row, row.contains("上传时间：") && row.contains("正常"));
        Rows.row(library, "photo0").findViewById(R.id.ib_choose).performClick();
        AppTestSupport.settle();
        assertTrue(library.isFinishing());
        assertEquals("photo0.jpg", texts(form.findViewById(R.id.Attachs).findViewById(R.id.ll_container)).trim());
    }
}
