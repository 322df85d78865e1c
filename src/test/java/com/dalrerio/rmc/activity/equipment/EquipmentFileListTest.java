/*
 * Seeds an equipment managed by mgrcompany, one of its safety parts and one file of that part, and
 * logs in as that account through the login screen. It then walks from the equipment row through
 * the part's files to delete the file. The part is linked by EquipmentCode, and the file by an
 * EquSafeFileID equal to the part's ID. The test keeps the file's ID returned by save() so it can
 * check both the screen and the store afterwards.
 */
package com.dalrerio.rmc.activity.equipment;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.login.activity.LoginActivity;
import com.dalrerio.rmc.hostinghome.Rows;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * An equipment part's files (EquipmentFileListActivity): a company manager, an equipment manager
 * by his kind, deletes a file from its row.
 */
@RunWith(RobolectricTestRunner.class)
public class EquipmentFileListTest {

    @Test
    public void aCompanyManagerDeletesAPartsFile() {
        JsonObject tank = new JsonObject();
        tank.addProperty("ID", 4731);
        tank.addProperty("EquipmentCode", "EQ-4731");
        tank.addProperty("EquipmentName", "7号储气罐");
        tank.addProperty("EquManagerUserName", "mgrcompany");
        server().save("EquEquipment", tank);
        JsonObject part = new JsonObject();
        part.addProperty("ID", 4732);
        part.addProperty("EquipmentCode", "EQ-4731");
        part.addProperty("PartsName", "安全阀");
        server().save("EquSafeFile", part);
        JsonObject file = new JsonObject();
        file.addProperty("EquSafeFileID", 4732);
        file.addProperty("AttCode", "F350");
        // save() returns the stored record with its ID filled in, and the final check looks for
        // that ID.
        String id = server().save("EquSafeFileFile", file).get("ID").getAsString();

        // Logs in as mgrcompany rather than the default account, so the file list is seen by the
        // equipment's company manager.
        AppLauncher.login((LoginActivity) AppLauncher.startApp(), "mgrcompany", "mgrcompany123");
        AppLauncher.tapMenu(AppLauncher.openNext(), "Equipment");
        // The row's attachment button opens the equipment's safety parts, and the part's
        // view-files button then opens its file list.
        Rows.row(AppLauncher.openNext(), "7号储气罐").findViewById(R.id.ib_attachment).performClick();
        Rows.row(AppLauncher.openNext(), "安全阀").findViewById(R.id.ib_viewfiles).performClick();
        FragmentActivity files = (FragmentActivity) AppLauncher.openNext();
        // The row is named 任命书扫描件 although the stored file holds only AttCode F350; the name shown
        // comes from the attachment that code names.
        Rows.row(files, "任命书扫描件").findViewById(R.id.ib_deletefile).performClick();
        // Deleting asks for confirmation, and 确定 in that dialog carries the delete out.
        Rows.pick(files, "确定");

        assertFalse(texts(files), texts(files).contains("任命书扫描件"));
        // The record must be gone from the store, not only from the list.
        assertTrue(server().records("EquSafeFileFile").stream().noneMatch(r -> r.get("ID").getAsString().equals(id)));
    }
}
