/*
 * Stores a sanctuary record that carries its own list of type options, then opens the
 * add-and-modify form on that record's ID. It checks the RadioEdit inside the EquStatus view: one
 * radio button per option in list order, with the button whose option ID equals the stored
 * SanctuaryType checked. The test then taps the other option and the sign button. Finally it reads
 * the record back from the server to check the new type ID and that the name is still there.
 */
package com.dalrerio.library.widget.edit;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.three_proofing.fgsanfangsanctuary.activity.FGSanFangSanctuaryAddAndModifyActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * RadioEdit in the 庇护所管理 form: the options come from the record, the stored ID shows checked,
 * and the option the user taps is the ID the save sends.
 */
@RunWith(RobolectricTestRunner.class)
public class RadioEditTest {

    @Test
    public void storedChoiceShowsCheckedAndTheTappedOneIsSaved() {
        login();
        JsonObject sanctuary = new JsonObject();
        sanctuary.addProperty("ID", 9702);
        sanctuary.addProperty("SanctuaryName", "城南避难所");
        // Matches option ID "1", so the first button should show checked.
        sanctuary.addProperty("SanctuaryType", "1");
        JsonArray types = new JsonArray();
        // Each pair is an option's ID and its shown name, in the order the buttons should appear.
        for (String[] t : new String[][]{{"1", "室内"}, {"2", "室外"}}) {
            JsonObject option = new JsonObject();
            option.addProperty("ID", t[0]);
            option.addProperty("Name", t[1]);
            types.add(option);
        }
        sanctuary.add("SanctuaryTypeList", types);
        server().save("FGSanFangSanctuary", sanctuary);

        Bundle extras = new Bundle();
        // With the ID extra, the form loads this stored record instead of starting empty.
        extras.putInt("ID", 9702);
        FGSanFangSanctuaryAddAndModifyActivity form = launch(FGSanFangSanctuaryAddAndModifyActivity.class, extras);
        // Looked up inside EquStatus so the group belongs to this field, not to another
        // widget_items on the form.
        RadioGroup items = form.findViewById(R.id.EquStatus).findViewById(R.id.widget_items);
        assertEquals(2, items.getChildCount());
        RadioButton indoor = (RadioButton) items.getChildAt(0);
        RadioButton outdoor = (RadioButton) items.getChildAt(1);
        assertEquals("室内", indoor.getText().toString());
        assertTrue(indoor.isChecked());

        // Tapping the second button checks it; btn_sign then saves the form.
        outdoor.performClick();
        form.findViewById(R.id.btn_sign).performClick();
        settle();

        JsonObject saved = null;
        // When several records have the ID, the last one is kept; if none does, saved stays null
        // and the assertion below fails.
        for (JsonObject record : server().records("FGSanFangSanctuary")) {
            if (record.get("ID").getAsInt() == 9702) {
                saved = record;
            }
        }
        // "2" is the ID of the tapped option, not its shown name.
        assertEquals("2", saved.get("SanctuaryType").getAsString());
        // The name unchanged shows the save did not lose fields the user never touched.
        assertEquals("城南避难所", saved.get("SanctuaryName").getAsString());
    }
}
