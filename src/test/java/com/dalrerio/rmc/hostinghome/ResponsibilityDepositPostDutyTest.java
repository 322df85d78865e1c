package com.dalrerio.rmc.hostinghome;

import android.content.Intent;
import android.os.Bundle;

import com.dalrerio.library.widget.edit.LabelEdit;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.user.UserOrSectionActivity;
import com.dalrerio.rmc.entity.UserChooseBean;
import com.dalrerio.rmc.hostinghome.activity.ResponsibilityDepositPostDutyActivity;
import com.dalrerio.rmc.hostinghome.activity.ResponsibilityDepositPostDutyAddAndModifyActivity;
import com.dalrerio.rmc.hostinghome.activity.ResponsibilityDepositPostDutyDetailActivity;
import com.dalrerio.rmc.widget.LabelFileEdit;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import ygfx.event.UserChooseEvent;

import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.nextStarted;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 安全生产责任书 (menu ProductionSafety): the list shows the stored letters and a row opens the
 * letter's detail; a new letter made for several chosen people is saved as one Details entry each.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponsibilityDepositPostDutyTest {

    private static final String CONTROLLER = "ResponsibilityOrgPostUserDepositManage";

    @Test
    public void listShowsTheLettersAndARowOpensTheDetail() {
        login();
        JsonObject letter = new JsonObject();
        letter.addProperty("ID", 8201);
        letter.addProperty("ChnName", "李安全");
        letter.addProperty("OrgName", "生产部");
        letter.addProperty("PostName", "班组长");
        letter.addProperty("Year", "2024");
        letter.addProperty("Status", 10);
        letter.addProperty("DepositCompanyCode", "C0001");
        server().save(CONTROLLER, letter);

        Bundle company = new Bundle();
        company.putString("CompanyCode", "C0001");
        ResponsibilityDepositPostDutyActivity list = launch(ResponsibilityDepositPostDutyActivity.class, company);
        String shown = texts(list);
        assertTrue(shown, shown.contains("姓名：李安全"));
        assertTrue(shown, shown.contains("岗位：班组长"));
        assertTrue(shown, shown.contains("年份：2024"));

        nextStarted();
        Rows.clickRow(list, "姓名：李安全");
        Intent open = nextStarted();
        assertEquals(ResponsibilityDepositPostDutyDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(8201, open.getIntExtra("ID", 0));

        ResponsibilityDepositPostDutyDetailActivity detail = launch(ResponsibilityDepositPostDutyDetailActivity.class, open.getExtras());
        shown = texts(detail);
        assertTrue(shown, shown.contains("李安全"));
        assertTrue(shown, shown.contains("生产部"));
        assertTrue(shown, shown.contains("班组长"));
    }

    @Test
    public void newLetterForSeveralPeopleIsSavedOneDetailEach() {
        login();
        Bundle company = new Bundle();
        company.putString("CompanyCode", "C0001");
        ResponsibilityDepositPostDutyAddAndModifyActivity add = launch(ResponsibilityDepositPostDutyAddAndModifyActivity.class, company);
        nextStarted();
        add.findViewById(R.id.le_name).performClick();
        Intent pick = nextStarted();
        assertEquals(UserOrSectionActivity.class.getName(), pick.getComponent().getClassName());
        assertTrue(pick.getBooleanExtra("isMulti", false));

        List<UserChooseBean> users = new Gson().fromJson("[{\"UserName\":\"wang\",\"ChnName\":\"王五\",\"OrgCode\":\"D1\",\"OrgName\":\"安环部\"},"
                + "{\"UserName\":\"zhao\",\"ChnName\":\"赵六\",\"PostCode\":\"P2\",\"PostName\":\"电工\"}]",
                new TypeToken<List<UserChooseBean>>() {
                }.getType());
        UserChooseEvent chosen = new UserChooseEvent();
        chosen.setUsers(users);
        EventBus.getDefault().post(chosen);
        ((LabelEdit) add.findViewById(R.id.Year)).setValue("2024");
        ((LabelFileEdit) add.findViewById(R.id.Attachs)).setValue("[{\"AttCode\":\"S-1\",\"AttName\":\"签名\",\"AttExt\":\".png\"}]");
        add.findViewById(R.id.btn_save).performClick();
        settle();

        JsonObject saved = server().records(CONTROLLER).get(0);
        assertEquals("C0001", saved.get("DepositCompanyCode").getAsString());
        assertEquals("2024", saved.get("Year").getAsString());
        JsonObject first = saved.getAsJsonArray("Details").get(0).getAsJsonObject();
        JsonObject second = saved.getAsJsonArray("Details").get(1).getAsJsonObject();
        assertEquals("王五", first.get("ChnName").getAsString());
        assertEquals("安环部", first.get("OrgName").getAsString());
        assertEquals("zhao", second.get("UserName").getAsString());
        assertEquals("电工", second.get("PostName").getAsString());
        assertFalse("blank fields are left out", second.has("OrgName"));
    }
}
