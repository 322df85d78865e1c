/*
 * Places CustomIdentificationListView and IdentificationLayoutView in plain activities and drives
 * them through clicks and events built by hand. chosen() builds the RiskIdentificationChooseEvent
 * a mark chooser sends back, from a tag, a row number and one RiskMarkBean parsed from JSON.
 * Passing it to setIdentificationEvent is how the test returns a choice to the list. A bare
 * nextStarted() before each click discards the pending intent.
 */
package com.dalrerio.rmc.widget;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.dalrerio.rmc.R;
import com.dalrerio.rmc.activity.riskcontrol.RiskIdentificationAddImgActivity;
import com.dalrerio.rmc.activity.riskcontrol.RiskIdentificationChooseListActivity;
import com.dalrerio.rmc.entity.RiskIdentificationBean;
import com.dalrerio.rmc.entity.RiskMarkBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ygfx.event.RiskIdentificationChooseEvent;

import static com.dalrerio.rmc.AppTestSupport.nextStarted;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The picture-mark widgets of the visual identification form: the list hands its row number to
 * the mark chooser and takes back only its own choices, and the single mark box clears itself and
 * reports the deleted name.
 */
@RunWith(RobolectricTestRunner.class)
public class RiskIdentificationWidgetsTest {

    /**
     * Sets only the control measures, so the row's attachment name starts null.
     */
    private static RiskIdentificationBean.DetailsBean detail(String measures) {
        RiskIdentificationBean.DetailsBean bean = new RiskIdentificationBean.DetailsBean();
        bean.setControlMeasures(measures);
        return bean;
    }

    private static RiskIdentificationChooseEvent chosen(String tag, int order, String name) {
        // The name is spliced unescaped into the JSON text, so it must contain no quote
        // characters. Every mark built here has ID 1 and the same attachment path.
        RiskMarkBean mark = new Gson().fromJson("{\"ID\":1,\"MarkName\":\"" + name + "\",\"MarkAttach\":\"Files/1/m.png\"}", RiskMarkBean.class);
        RiskIdentificationChooseEvent event = new RiskIdentificationChooseEvent();
        event.setTag(tag);
        event.setOrder(order);
        event.setRiskMarkBeans(Collections.singletonList(mark));
        return event;
    }

    @Test
    public void markListPicksForARowAndTakesOnlyItsOwnChoices() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomIdentificationListView list = new CustomIdentificationListView(activity);
        activity.setContentView(list);
        List<RiskIdentificationBean.DetailsBean> details = new ArrayList<>();
        details.add(detail("必须戴安全帽"));
        details.add(detail("禁止烟火"));
        // setTitle returns the list, so setValue can be chained onto it; settle lets both rows
        // render.
        list.setTitle("图片标识").setValue(details);
        settle();
        assertTrue(texts(list), texts(list).contains("禁止烟火"));

        nextStarted();
        ((ViewGroup) list.findViewById(R.id.recycle_view)).getChildAt(1).findViewById(R.id.giv_image).performClick();
        Intent pick = nextStarted();
        assertEquals(RiskIdentificationChooseListActivity.class.getName(), pick.getComponent().getClassName());
        int order = pick.getIntExtra("order", -1);
        assertEquals(1, order);

        // Same order, but the AddIdentification tag, so row 1 must stay unset. Only the tag the
        // list itself sent is accepted.
        list.setIdentificationEvent(chosen("AddIdentification", order, "别处的选择"));
        assertNull(details.get(1).getAttachsName());
        // With the list's own tag, the mark name and its attachment path are copied into row 1's
        // bean, and row 0 is left untouched.
        list.setIdentificationEvent(chosen(pick.getStringExtra("tag"), order, "禁止烟火标志"));
        assertEquals("禁止烟火标志", details.get(1).getAttachsName());
        assertEquals("Files/1/m.png", details.get(1).getAttachs());
        assertNull(details.get(0).getAttachsName());

        // The add button opens the screen for adding a new mark image instead of the chooser.
        list.findViewById(R.id.tv_add).performClick();
        assertEquals(RiskIdentificationAddImgActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void markBoxOpensTheChooserWithItsTagAndClearsOnDelete() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IdentificationLayoutView box = new IdentificationLayoutView(activity);
        // A one-element array lets the anonymous listener hand the deleted name back to the test.
        final String[] deleted = new String[1];
        // The type and tag set here are what the chooser intent must carry when the image is
        // clicked.
        box.setType("Window").setTag("AddIdentification").setOnItemDeletedListener(new IdentificationLayoutView.OnItemDeletedListener() {
            @Override
            public void onDelete(String name) {
                deleted[0] = name;
            }
        });
        // While the box holds no name, its delete button is hidden.
        assertEquals(View.GONE, box.findViewById(R.id.tv_delete).getVisibility());

        nextStarted();
        box.findViewById(R.id.giv_image).performClick();
        Intent pick = nextStarted();
        assertEquals("AddIdentification", pick.getStringExtra("tag"));
        assertEquals("Window", pick.getStringExtra("type"));

        // setText fills the box and shows the delete button. Clicking delete must report that text
        // to the listener and hide the button again.
        box.setText("当心触电");
        assertEquals(View.VISIBLE, box.findViewById(R.id.tv_delete).getVisibility());
        box.findViewById(R.id.tv_delete).performClick();
        assertEquals("当心触电", deleted[0]);
        assertEquals(View.GONE, box.findViewById(R.id.tv_delete).getVisibility());
    }
}
