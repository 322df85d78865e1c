package com.dalrerio.rmc.activity.operation;

import android.os.Bundle;

import com.dalrerio.library.widget.edit.TextEdit;
import com.dalrerio.rmc.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A dangerous-operation application (危险作业申请), opened as the construction-safety project list
 * opens it, is saved to the server and then shown by the detail the messages open.
 */
@RunWith(RobolectricTestRunner.class)
public class DangerousOperationApplyTest {

    private static void type(DangerousOperationApplyEditActivity form, int id, String text) {
        ((TextEdit) form.findViewById(id)).getEditor().setText(text);
    }

    @Test
    public void savedApplicationReachesTheServerAndTheDetail() {
        login();
        Bundle extras = new Bundle();
        extras.putString("ProjectCode", "P-7001");
        extras.putString("CompanyName", "示例安全科技有限公司");
        DangerousOperationApplyEditActivity form = launch(DangerousOperationApplyEditActivity.class, extras);
        type(form, R.id.OperationName, "三号罐区动火作业");
        type(form, R.id.te_place, "三号罐区");
        type(form, R.id.te_construction_unit, "示例检修公司");
        form.findViewById(R.id.btn_save).performClick();
        settle();

        JsonObject saved = server().records("OperationDangerous").get(0);
        assertEquals("三号罐区动火作业", saved.get("OperationName").getAsString());
        assertEquals("三号罐区", saved.get("Place").getAsString());
        assertEquals("示例检修公司", saved.get("ConstructionUnit").getAsString());
        assertTrue(form.isFinishing());

        // The detail shows the application's fields under step 1 (申请), which the server flags;
        // the stand-in keeps no workflow, so the flag is set here.
        JsonObject step = new JsonObject();
        step.add("ID", saved.get("ID"));
        step.addProperty("IsShowStep1", true);
        server().save("OperationDangerous", step);
        Bundle opened = new Bundle();
        opened.putInt("id", saved.get("ID").getAsInt());
        String shown = texts(launch(DangerousOperationDetailActivity.class, opened));
        assertTrue(shown, shown.contains("三号罐区动火作业"));
        assertTrue(shown, shown.contains("示例检修公司"));
    }
}
