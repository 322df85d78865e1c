package com.dalrerio.rmc.activity.equipment;

import android.content.Intent;
import android.os.Bundle;

import com.dalrerio.rmc.AppLauncher;
import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.equipment.activity.EquipmentDetailActivity;
import com.dalrerio.rmc.activity.equipment.activity.EquipmentEditActivity;
import com.dalrerio.rmc.activity.equipment.activity.EquipmentManagerActivity;
import com.dalrerio.rmc.entity.EquipmentDetailBean;
import com.dalrerio.rmc.hostinghome.Rows;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.nextStarted;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 设备设施 (menu Equipment): the managed-equipment tab lists the stored equipment, a row opens its
 * detail, the edit form saves what was typed, and a new one from the menu offers its types.
 */
@RunWith(RobolectricTestRunner.class)
public class EquipmentTest {

    private static JsonObject boiler(int id) {
        JsonObject bean = new JsonObject();
        bean.addProperty("ID", id);
        bean.addProperty("Code", "EQ-" + id);
        bean.addProperty("EquipmentCode", "EQ-" + id);
        bean.addProperty("EquipmentName", "1号锅炉");
        bean.addProperty("EquipmentNo", "GL-001");
        bean.addProperty("EquipmentType", "T1");
        bean.addProperty("EquipmentTypeName", "锅炉");
        bean.addProperty("OrgName", "动力车间");
        bean.addProperty("OperateOrgCode", "D01");
        bean.addProperty("OperateOrgName", "动力车间");
        bean.addProperty("EquManagerUserName", "demo");
        bean.addProperty("EquManagerChnName", "李明");
        return bean;
    }

    @Test
    public void managedEquipmentListsAndARowOpensItsDetail() {
        login();
        server().save("EquEquipment", boiler(7101));

        EquipmentManagerActivity manager = launch(EquipmentManagerActivity.class, null);
        String shown = texts(manager);
        assertTrue(shown, shown.contains("我管理的设备"));
        assertTrue(shown, shown.contains("1号锅炉"));
        assertTrue(shown, shown.contains("编号：GL-001"));

        nextStarted();
        Rows.clickRow(manager, "1号锅炉");
        Intent open = nextStarted();
        assertEquals(EquipmentDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("EQ-7101", open.getStringExtra("equipmentCode"));

        // The message centre opens the same screen by id.
        Bundle byId = new Bundle();
        byId.putInt("id", 7101);
        EquipmentDetailActivity detail = launch(EquipmentDetailActivity.class, byId);
        shown = texts(detail);
        assertTrue(shown, shown.contains("1号锅炉"));
        assertTrue(shown, shown.contains("使用部门：动力车间"));
        assertTrue(shown, shown.contains("GL-001"));
    }

    @Test
    public void editFormSavesWhatWasTyped() {
        login();
        JsonObject stored = server().save("EquEquipment", boiler(7102));
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", new Gson().fromJson(stored, EquipmentDetailBean.class));
        EquipmentEditActivity edit = launch(EquipmentEditActivity.class, bundle);
        assertTrue(texts(edit), texts(edit).contains("编辑设备信息"));

        Rows.type(edit, R.id.te_equipmentName, "2号锅炉");
        edit.findViewById(R.id.btn_save).performClick();
        settle();

        JsonObject saved = null;
        for (JsonObject record : server().records("EquEquipment")) {
            if (record.get("ID").getAsInt() == 7102) {
                saved = record;
            }
        }
        assertEquals("2号锅炉", saved.get("EquipmentName").getAsString());
        assertEquals("GL-001", saved.get("EquipmentNo").getAsString());
        assertEquals("D01", saved.get("OperateOrgCode").getAsString());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void aNewEquipmentFromTheMenuOffersItsTypesAndIsSavedAndListed() {
        EquipmentManagerActivity manager = (EquipmentManagerActivity) AppLauncher.openMenu("Equipment");
        Rows.tap(manager, "新增设备设施");
        EquipmentEditActivity form = (EquipmentEditActivity) AppLauncher.openNext();
        Rows.type(form, R.id.te_equipmentName, "3号空压机");
        Rows.type(form, R.id.te_equipmentNo, "KY-003");
        form.findViewById(R.id.btn_save).performClick();
        assertEquals("请选择设备类型", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.le_equipmentType).performClick();
        Rows.pick(form, "压力容器");
        form.findViewById(R.id.le_operate_org_name).performClick();
        Rows.tap(AppLauncher.openNext(), "安全管理部");
        settle();
        form.findViewById(R.id.btn_save).performClick();
        settle();

        JsonObject saved = server().records("EquEquipment").get(0);
        assertEquals("3号空压机", saved.get("EquipmentName").getAsString());
        assertEquals("T2", saved.get("EquipmentType").getAsString());
        assertEquals("D01", saved.get("OperateOrgCode").getAsString());
        assertTrue(form.isFinishing());
        settle();
        assertTrue(texts(manager), texts(manager).contains("3号空压机"));
    }
}
