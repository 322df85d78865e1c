/*
 * Robolectric test of signing in by scanning a code from a check task's notice. It seeds a QRCode
 * of type Sign, whose Data is a JSON string holding CID, UUID and title, and a check task, then
 * logs in and opens the task's notice. It grants camera permission, taps the scan button and
 * answers the camera intent with the code, then signs and submits on the sign screen. The checks
 * read the PublicSign record server() kept, and the seeded task is deleted once they pass.
 */
package com.dalrerio.rmc.home.basicinformation.commoninfo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.AppTestSupport;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.home.basicinformation.commoninfo.activity.SignPostActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.nextStarted;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A sign-in code scanned from a check task's 扫码: signed and 提交, the sign-in is kept with the code it signed. */
@RunWith(RobolectricTestRunner.class)
public class SignPostTest {

    @Test
    public void aScannedSignInIsKeptWithItsCode() {
        JsonObject code = new JsonObject();
        code.addProperty("Code", "QR-SIGN-9601");
        code.addProperty("CodeType", "Sign");
        // Data is JSON text inside a string field; the sign screen reads CID and UUID from it, and
        // they are asserted on the kept sign-in.
        code.addProperty("Data", "{\"CID\":\"9601\",\"UUID\":\"U-9601\",\"Title\":\"安全例会签到\"}");
        server().save("QRCode", code);
        JsonObject task = new JsonObject();
        task.addProperty("ID", 9602);
        task.addProperty("CTCode", "CT-9602");
        task.addProperty("CheckTaskName", "三号罐区周检");
        task.addProperty("CheckType", "ZCLX0001");
        // The task's status is seeded as 10 and its check type as ZCLX0001.
        task.addProperty("Status", 10);
        server().save("DangerCheckTask", task);

        login();
        // The notice's TemplateCode and RecordID open the check-task view for task 9602.
        Activity view = AppLauncher.openNotice("{\"TemplateCode\":\"DangerPlanTask\",\"RecordID\":9602}");
        // Camera permission is granted before the tap, so the scan button starts the camera
        // screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        view.findViewById(R.id.ll_rightImg).performClick();
        Intent camera = nextStarted();
        // Returns the camera screen's result as if the code were scanned, with the text under the
        // CaptureIsbn extra.
        shadowOf(view).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("CaptureIsbn", "QR-SIGN-9601"));
        // The scanned Sign code opens the sign screen.
        Activity sign = AppLauncher.openNext();
        assertTrue(sign instanceof SignPostActivity);
        tap(sign, "点击此处开始签名");
        // The signature screen opened by the tap is signed by AppTestSupport, which returns to the
        // sign screen with the drawing.
        AppTestSupport.sign(AppLauncher.openNext());
        tap(sign, "提交");
        // settle lets the upload and submit requests finish before the records are read.
        settle();

        assertTrue(sign.isFinishing());
        // Index 0 is taken as the sign-in just submitted.
        JsonObject kept = server().records("PublicSign").get(0);
        assertEquals("U-9601", kept.get("UUID").getAsString());
        assertEquals("9601", kept.get("CID").getAsString());
        assertEquals("demo", kept.get("UserName").getAsString());
        // The signature is stored as a file path under Files/ on the server.
        assertTrue(kept.get("Url").getAsString(), kept.get("Url").getAsString().startsWith("Files/"));
        // Removes the seeded task from server()'s records; this line runs only when every
        // assertion above has passed.
        server().delete("DangerCheckTask", "9602");
    }
}
