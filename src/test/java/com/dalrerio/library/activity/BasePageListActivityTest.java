/*
 * Robolectric tests of page loading in FGUnstableFactorsListActivity, using the AppTestSupport
 * helpers login, storeTwelve, launch and settle. The shown rows are reduced to their IDs and
 * compared with prefixes of the list that storeTwelve returns: 10 IDs for page 0, up to 20 after a
 * load-more. The second test makes a load-more fail without network and checks that the next
 * scroll still brings in the following page.
 */
package com.dalrerio.library.activity;

import com.dalrerio.rmc.activity.fg.activity.FGUnstableFactorsListActivity;
import com.dalrerio.rmc.activity.fg.entity.FGUnstableFactorsBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static com.dalrerio.rmc.AppTestSupport.launch;
import static com.dalrerio.rmc.AppTestSupport.login;
import static com.dalrerio.rmc.AppTestSupport.pushUpWithoutNetwork;
import static com.dalrerio.rmc.AppTestSupport.settle;
import static com.dalrerio.rmc.AppTestSupport.storeTwelve;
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
        List<Integer> stored = storeTwelve("FGUnstableFactors", "Introduce", "分页上报");

        FGUnstableFactorsListActivity list = launch(FGUnstableFactorsListActivity.class, null);
        // After launch only page 0 is shown: the first 10 stored IDs.
        assertEquals(stored.subList(0, 10), ids(list.getData()));

        list.plmrv.getRecyclerView().scrollBy(0, 100000);
        settle();
        // Math.min covers fewer than 20 stored rows; with 12 rows the list is expected to hold all
        // 12 after the appended page.
        assertEquals(stored.subList(0, Math.min(20, stored.size())), ids(list.getData()));

        // A refresh goes back to page 0, so the list is replaced rather than appended. The adapter
        // count checks that the view also dropped the extra rows.
        list.plmrv.refresh();
        settle();
        assertEquals(stored.subList(0, 10), ids(list.getData()));
        assertEquals(10, list.plmrv.getRecyclerView().getAdapter().getItemCount());
    }

    @Test
    public void aLoadMoreThatFailedAsksForTheSamePageAgain() throws Exception {
        login();
        List<Integer> stored = storeTwelve("FGUnstableFactors", "Introduce", "断网上报");
        FGUnstableFactorsListActivity list = launch(FGUnstableFactorsListActivity.class, null);

        // A load-more attempted while the network is down must leave the first 10 rows unchanged.
        pushUpWithoutNetwork(list.plmrv.getRecyclerView());
        assertEquals(stored.subList(0, 10), ids(list.getData()));

        // Scrolling back a little and then to the end again triggers a new load-more. Seeing rows
        // past 10 shows the failed page was requested again, not skipped.
        list.plmrv.getRecyclerView().scrollBy(0, -100);
        list.plmrv.getRecyclerView().scrollBy(0, 100000);
        settle();
        assertEquals(stored.subList(0, Math.min(20, stored.size())), ids(list.getData()));
    }

    /**
     * Reduces rows to their IDs so the assertions compare plain integer lists in display order.
     */
    private static List<Integer> ids(List<FGUnstableFactorsBean> rows) {
        List<Integer> ids = new ArrayList<>();
        for (FGUnstableFactorsBean row : rows) {
            ids.add(row.getID());
        }
        return ids;
    }
}
