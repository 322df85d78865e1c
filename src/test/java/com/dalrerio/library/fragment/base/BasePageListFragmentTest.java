/*
 * Exercises BasePageListFragment's paging with JYTrain records stored on the test server. The
 * assertions expect pages of ten: the first load shows the first ten IDs in server order, pushing
 * past the end appends the next page, and refresh replaces everything with the first page again. A
 * second test makes the load-more fail and checks that the retry asks for the same page, so no
 * rows are skipped.
 */
package com.dalrerio.library.fragment.base;

import android.support.v4.app.Fragment;

import com.dalrerio.rmc.jy.activity.JyTrainActivity;
import com.dalrerio.rmc.jy.entity.JyTrainBean;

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
 * Page loading of BasePageListFragment (its own request and paging code, used by the tabbed
 * lists) through 安全生产教育记录, whose list fragment loads JYTrain/GetPageData.
 */
@RunWith(RobolectricTestRunner.class)
public class BasePageListFragmentTest {

    @Test
    public void firstPageReplacesLoadMoreAppendsRefreshStartsOver() {
        login();
        // IDs in the server's listing order, which is the order the list is expected to show them
        // in.
        List<Integer> stored = storeTwelve("JYTrain", "Address", "教室");

        BasePageListFragment<JyTrainBean, ?> list = launchList();
        assertEquals(stored.subList(0, 10), ids(list.getData()));

        // A scroll far past the last row triggers load-more.
        list.plmrv.getRecyclerView().scrollBy(0, 100000);
        settle();
        // With exactly twelve records, min(20, 12) = 12, so the second page adds the last two
        // rows.
        assertEquals(stored.subList(0, Math.min(20, stored.size())), ids(list.getData()));

        list.plmrv.refresh();
        settle();
        // Ten rows, not twelve, shows that refresh starts over instead of appending.
        assertEquals(stored.subList(0, 10), ids(list.getData()));
    }

    @Test
    public void aLoadMoreThatFailedAsksForTheSamePageAgain() throws Exception {
        login();
        List<Integer> stored = storeTwelve("JYTrain", "Address", "断网教室");
        BasePageListFragment<JyTrainBean, ?> list = launchList();

        // WebUrl points at a closed port during this load-more, so it fails and the list still
        // holds only page one.
        pushUpWithoutNetwork(list.plmrv.getRecyclerView());
        assertEquals(stored.subList(0, 10), ids(list.getData()));

        // A small scroll up first, so the next push to the end is a fresh load-more.
        list.plmrv.getRecyclerView().scrollBy(0, -100);
        list.plmrv.getRecyclerView().scrollBy(0, 100000);
        settle();
        // All rows with no gap means the failed page was asked for again, not the page after it.
        assertEquals(stored.subList(0, Math.min(20, stored.size())), ids(list.getData()));
    }

    /** 安全生产教育记录 launched, and its list fragment. */
    private static BasePageListFragment<JyTrainBean, ?> launchList() {
        JyTrainActivity host = launch(JyTrainActivity.class, null);
        // Stays null if the activity holds no BasePageListFragment, and the test then fails on its
        // first use.
        BasePageListFragment<JyTrainBean, ?> list = null;
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BasePageListFragment) {
                // When several fragments match, the last one listed is kept; the generic cast is
                // not checked at runtime.
                list = (BasePageListFragment<JyTrainBean, ?>) fragment;
            }
        }
        return list;
    }

    /**
     * Maps rows to their IDs so that list equality compares both membership and order.
     */
    private static List<Integer> ids(List<JyTrainBean> rows) {
        List<Integer> ids = new ArrayList<>();
        for (JyTrainBean row : rows) {
            ids.add(row.getID());
        }
        return ids;
    }
}
