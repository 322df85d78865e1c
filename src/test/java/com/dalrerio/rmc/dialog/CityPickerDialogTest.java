/*
 * Opens CityPickerDialog on a LeaseManagerActivity with a stored region path and a callback that
 * collects the DName of each selected item. Pressing tv_ok without changing anything must hand
 * back the three levels of that path in order.
 */
package com.dalrerio.rmc.dialog;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.rental.activity.LeaseManagerActivity;
import com.dalrerio.rmc.entity.PickerBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static org.junit.Assert.assertEquals;

/**
 * The region picker of the lessee form: the stored "省/市/区" name path is selected again when the
 * picker opens, and confirming hands the same path back.
 */
@RunWith(RobolectricTestRunner.class)
public class CityPickerDialogTest {

    @Test
    public void storedPathIsPreselectedAndReturned() {
        login();
        LeaseManagerActivity host = launch(LeaseManagerActivity.class, null);
        final List<String> picked = new ArrayList<>();
        CityPickerDialog dialog = new CityPickerDialog();
        dialog.show(host, host.getSupportFragmentManager(), "浙江省/杭州市/西湖区", "选择地区",
                (code, bean, selected) -> {
                    for (PickerBean item : selected) {
                        picked.add(item.getDName());
                    }
                });
        // settle lets the dialog fragment create its view before getView is called.
        settle();

        dialog.getView().findViewById(R.id.tv_ok).performClick();
        assertEquals("[浙江省, 杭州市, 西湖区]", picked.toString());
    }
}
