package com.dalrerio.rmc.p7dbg;

import android.os.Bundle;

import com.dalrerio.rmc.hostinghome.Rows;
import com.dalrerio.rmc.hostinghome.activity.SiteAppointmentAddAndModifyActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static com.dalrerio.rmc.AppTestSupport.*;

@RunWith(RobolectricTestRunner.class)
public class DbgTest {
    @Test
    public void dbg() {
        ShadowLog.stream = System.out;
        System.setErr(System.out);
        login();
        JsonObject bean = new JsonObject();
        bean.addProperty("ID", 8102);
        bean.addProperty("Name", "x");
        server().save("SiteAppointment", Rows.asPage(bean));
        Bundle b = new Bundle();
        b.putInt("ID", 8102);
        SiteAppointmentAddAndModifyActivity a = launch(SiteAppointmentAddAndModifyActivity.class, b);
        System.out.println("TEXTS " + texts(a));
        dump(a.getWindow().getDecorView(), "");
        android.support.v7.widget.RecyclerView rv = find(a.getWindow().getDecorView());
        System.out.println("RV " + rv + " adapter=" + rv.getAdapter().getItemCount() + " children=" + rv.getChildCount() + " h=" + rv.getHeight() + " w=" + rv.getWidth() + " lm=" + rv.getLayoutManager());
        android.view.View p = rv; while (p != null) { System.out.println("  " + p.getClass().getSimpleName() + " " + p.getWidth() + "x" + p.getHeight() + " vis=" + p.getVisibility()); p = p.getParent() instanceof android.view.View ? (android.view.View) p.getParent() : null; }
    }
    static void dump(android.view.View v, String ind) {
        System.out.println(ind + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight() + " vis=" + v.getVisibility() + (v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : ""));
        if (v instanceof android.view.ViewGroup && ind.length() < 20) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
    }
    static android.support.v7.widget.RecyclerView find(android.view.View v) {
        if (v instanceof android.support.v7.widget.RecyclerView) return (android.support.v7.widget.RecyclerView) v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) { android.support.v7.widget.RecyclerView r = find(((android.view.ViewGroup) v).getChildAt(i)); if (r != null) return r; }
        return null;
    }
}
