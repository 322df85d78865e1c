/*
 * Drives the delete button of the unstable-factor list in the real activity and checks the test
 * server's data as well as the screen. askDelete taps delete and returns the confirmation dialog
 * after checking its prompt. stored looks the ID up in the server's records, so a passing test
 * means the record is gone on the server, not only hidden in the list. The same record is asked
 * about twice: a cancel, then a confirm.
 */
package com.dalrerio.library.dialog;

import android.app.Dialog;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.fg.activity.FGUnstableFactorsListActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * MessageDialog as a list's delete asks with it (不稳定因素上报): cancel closes it and deletes
 * nothing, confirm reaches the listener, which deletes the record.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageDialogTest {

    private static Dialog askDelete(FGUnstableFactorsListActivity list) {
        // findViewById returns the first ib_delete in the activity's view tree.
        list.findViewById(R.id.ib_delete).performClick();
        settle();
        // The most recently shown dialog, so the second call returns the newly opened one, not the
        // one that was cancelled.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("您确定要删除该记录吗？"));
        return dialog;
    }

    private static boolean stored(int id) {
        for (JsonObject record : server().records("FGUnstableFactors")) {
            if (record.get("ID").getAsInt() == id) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void cancelKeepsTheRecordConfirmDeletesIt() {
        login();
        JsonObject report = new JsonObject();
        report.addProperty("ID", 9701);
        report.addProperty("Introduce", "待删除的上报");
        report.addProperty("CreateUserName", "demo");
        // Saved before launch so that the list's first load already includes it.
        server().save("FGUnstableFactors", report);
        FGUnstableFactorsListActivity list = launch(FGUnstableFactorsListActivity.class, null);

        Dialog dialog = askDelete(list);
        dialog.findViewById(R.id.btn_cancel).performClick();
        settle();
        assertFalse(dialog.isShowing());
        // Cancel must close the dialog and leave the record on the server.
        assertTrue(stored(9701));

        dialog = askDelete(list);
        dialog.findViewById(R.id.btn_confirm).performClick();
        settle();
        assertFalse(dialog.isShowing());
        assertFalse(stored(9701));
        // The toast and the removed row show the listener ran after the server delete.
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The screen's texts are the failure message, so a failing run shows what the list still
        // shows.
        assertFalse(texts(list), texts(list).contains("待删除的上报"));
    }
}
