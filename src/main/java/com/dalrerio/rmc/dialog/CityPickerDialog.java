/*
 * Builds the picker data from CityUtils on every show, turning each region into a PickerBean whose
 * own code serves as both its code and its node number and whose parent code links it to the level
 * above. It then resolves the current value to a code to preselect, hands both to setData with the
 * title, registers the listener and shows the dialog, with the data and the listener set before
 * show.
 */
package com.dalrerio.rmc.dialog;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.dalrerio.rmc.entity.PickerBean;
import com.dalrerio.rmc.widget.PickerDialog2;

import java.util.ArrayList;
import java.util.List;

import ygfx.commons.CityUtils;

/**
 * 选择地区：以级联选择框显示内置的行政区划（省、市、区县）。
 * 当前值是各级名称用 "/" 连接的路径（如 "浙江省/杭州市/西湖区"），打开时按名称逐级找到对应的
 * 地区并选中它。
 */
public class CityPickerDialog extends PickerDialog2 {

    public void show(Context context, FragmentManager manager, String value, String title,
                     OnPickerResultListener listener) {
        List<PickerBean> data = new ArrayList<>();
        List<CityUtils.CityBean> cityBeans = CityUtils.getCityData(context);
        if (cityBeans != null) {
            for (CityUtils.CityBean cityBean : cityBeans) {
                PickerBean pickerBean = new PickerBean();
                pickerBean.setDCode(cityBean.getCode());
                pickerBean.setDName(cityBean.getName());
                // DNo repeats the code so that findCode can use it as the parent to match against
                // the next level's DPNo.
                pickerBean.setDNo(cityBean.getCode());
                pickerBean.setDPNo(cityBean.getPcode());
                data.add(pickerBean);
            }
        }
        // When CityUtils returns null the list stays empty, and no value can be preselected.
        setData(data, findCode(data, value), title);
        setOnPickerResultListener(listener);
        show(manager, "CityPickerDialog");
    }

    /**
     * 按名称路径逐级查找，返回最后一级的编码；路径为空或有一级找不到时返回 ""（不预选）。
     */
    private String findCode(List<PickerBean> data, String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        // The first name is looked up only among items whose DPNo is "00".
        String parent = "00";
        String code = "";
        for (String name : value.split("/")) {
            PickerBean found = null;
            for (PickerBean item : data) {
                // Both the parent and the name must match, so the same name under two parents
                // resolves to the one under the path's own parent.
                if (TextUtils.equals(parent, item.getDPNo()) && TextUtils.equals(name, item.getDName())) {
                    found = item;
                    break;
                }
            }
            if (found == null) {
                // A single unknown level discards the whole path rather than preselecting a
                // partial match.
                return "";
            }
            code = found.getDCode();
            parent = found.getDNo();
        }
        return code;
    }
}
