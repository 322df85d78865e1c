package com.dalrerio.rmc.widget;

import android.app.Activity;

import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.activity.login.activity.LoginActivity;
import com.dalrerio.rmc.AppTestSupport;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.hostinghome.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A file field's 从附件库选择: a photo uploaded in the attachment library lists there with its name,
 * ready, and picking it puts it into the field; its 拍照上传, for a user whose settings allow the
 * album (OtherSet bit 2), offers 拍照/从相册选择, and the album's photo fills the field.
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

    @Test
    public void theAlbumChoiceOfTakePhotoFillsTheField() {
        AppTestSupport.server();
        AppLauncher.login((LoginActivity) AppLauncher.startApp(), "photoorg", "photoorg123");
        AppLauncher.tapMenu(AppLauncher.openNext(), "Site_Appointment");
        Activity list = AppLauncher.openNext();
        AppTestSupport.tap(list, "新增");
        Activity form = AppLauncher.openNext();
        AppTestSupport.putPhoto("album.jpg");
        AppTestSupport.tap(form.findViewById(R.id.Attachs).findViewById(R.id.tv_takephoto));
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_album));
        AppTestSupport.pickPhoto(form, "album.jpg");

        assertEquals("photo0.jpg", texts(form.findViewById(R.id.Attachs).findViewById(R.id.ll_container)).trim());
    }
}
