/*
 * The menu list is kept as one Gson JSON string in preferences, and each lookup parses the whole
 * string again, then returns the first menu whose code matches.
 */
package ygfx.commons;

import android.content.Context;

import com.dalrerio.library.commons.PreferenceUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.rmc.entity.SysMenuBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 菜单权限：登录后取得的“我的菜单列表”保存在本地，各页面按菜单编码查询新增、编辑等权限。
 */
public class RoleUtils {

    private static final String KEY_MENUS = "menus";

    /**
     * 保存当前用户的菜单列表（取到我的菜单列表后调用）。
     */
    public static void setMenus(Context context, List<SysMenuBean> menus) {
        // Each call overwrites the stored list. A null list is written as the JSON text null,
        // which reads back as a null list, so lookups then find nothing.
        PreferenceUtils.setPrefString(context, KEY_MENUS, new Gson().toJson(menus));
    }

    /**
     * 按菜单编码取当前用户的菜单；用户没有该菜单时返回一个不带任何权限的空菜单，所以结果不为 null。
     */
    public static SysMenuBean getMenu(Context context, String code) {
        String json = PreferenceUtils.getPrefString(context, KEY_MENUS, "");
        if (!StringUtils.isNullOrWhiteSpace(json)) {
            // The TypeToken gives Gson the element type, so the parsed elements are SysMenuBean
            // objects.
            List<SysMenuBean> menus = new Gson().fromJson(json, new TypeToken<List<SysMenuBean>>() {
            }.getType());
            if (menus != null) {
                for (SysMenuBean menu : menus) {
                    if (StringUtils.isEqual(menu.getMenuCode(), code)) {
                        return menu;
                    }
                }
            }
        }
        // A new empty menu is built on every miss, so callers can change it freely.
        return new SysMenuBean();
    }
}
