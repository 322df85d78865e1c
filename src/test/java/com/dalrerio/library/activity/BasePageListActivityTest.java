package com.dalrerio.library.activity;

import com.dalrerio.rmc.activity.fg.activity.FGUnstableFactorsListActivity;
import com.dalrerio.rmc.activity.fg.entity.FGUnstableFactorsBean;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.pushUpWithoutNetwork;
import static com.dalrerio.rmc.AppTestSupport.server;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static org.junit.Assert.assertEquals;

/**
 * Page loading of BasePageListActivity through 不稳定因素上报 (a GetPageData list, 10 rows a page):
 * page 0 replaces the list, scrolling to its end appends the next page, a pull refresh goes back
 * to page 0.
 */
@RunWith(RobolectricTestRunner.class)
public class BasePageListActivityTest {

    @Test
    public void firstPageReplacesLoadMoreAppendsRefreshStartsOver() {
        login();
        for (int i = 1; i <= 12; i++) {
            JsonObject report = new JsonObject();
            report.addProperty("Introduce", "分页上报" + i);
            server().save("FGUnstableFactors", report);
        }
        List<Integer> stored = new ArrayList<>();
        for (JsonObject record : server().records("FGUnstableFactors")) {
            stored.add(record.get("ID").getAsInt());
        }

        FGUnstableFactorsListActivity list = launch(FGUnstableFactorsListActivity.class, null);
        assertEquals(stored.subList(0, 10), ids(list.getData()));

        list.plmrv.getRecyclerView().scrollBy(0, 100000);
        settle();
        assertEquals(stored.subList(0, Math.min(20, stored.size())), ids(list.getData()));

        list.plmrv.refresh();
        settle();
        assertEquals(stored.subList(0, 10), ids(list.getData()));
        assertEquals(10, list.plmrv.getRecyclerView().getAdapter().getItemCount());
    }

    @Test
    public void aLoadMoreThatFailedAsksForTheSamePageAgain() throws Exception {
        login();
        for (int i = 1; i <= 12; i++) {
            JsonObject report = new JsonObject();
            report.addProperty("Introduce", "断网上报" + i);
            server().save("FGUnstableFactors", report);
        }
        List<Integer> stored = new ArrayList<>();
        for (JsonObject record : server().records("FGUnstableFactors")) {
            stored.add(record.get("ID").getAsInt());
        }
        FGUnstableFactorsListActivity list = launch(FGUnstableFactorsListActivity.class, null);

        pushUpWithoutNetwork(list.plmrv.getRecyclerView());
        assertEquals(stored.subList(0, 10), ids(list.getData()));

        list.plmrv.getRecyclerView().scrollBy(0, -100);
        list.plmrv.getRecyclerView().scrollBy(0, 100000);
        settle();
        assertEquals(stored.subList(0, Math.min(20, stored.size())), ids(list.getData()));
    }

    private static List<Integer> ids(List<FGUnstableFactorsBean> rows) {
        List<Integer> ids = new ArrayList<>();
        for (FGUnstableFactorsBean row : rows) {
            ids.add(row.getID());
        }
        return ids;
    }
}
