/*
 * Drives the app's search screen under Robolectric against the local stub server that TestServer
 * starts. Each test logs in, creates folders and files on the server through HttpModel.newfile and
 * FileBrowseJobsTest.put, opens the home screen with FileBrowseJobsTest.open, and reaches
 * HlSercherActivity by tapping the files tab's search bar. The search helper types a query,
 * presses Enter and polls hits, which reads the result adapter's live list. The tests cover
 * keeping results to the tab's scope, the type filter, query history, opening a hit in its folder
 * across a rebuild, the cached folder listing, and paging per query.
 */
package com.cyvivel.cloud.activity.Search;

import static com.cyvivel.cloud.activity.home.FileBrowseJobsTest.later;
import static com.cyvivel.cloud.activity.home.FileBrowseJobsTest.names;
import static com.cyvivel.cloud.activity.home.FileBrowseJobsTest.put;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.TestServer;
import com.cyvivel.cloud.activity.home.FileBrowseJobsTest;
import com.cyvivel.cloud.activity.home.MainActivity;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.utils.net.HttpModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Search from the files tab, and a hit opened in its folder. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

    /**
     * Runs FileBrowseJobsTest.prepare before every test in this class.
     */
    @Before
    public void settings() {
        FileBrowseJobsTest.prepare();
    }

    /** The search screen as the files tab's search bar opens it. */
    private static HlSercherActivity openSearch(MainActivity home) {
        later();
        home.findViewById(R.id.rl_searchView).performClick();
        // The bar's tap only records an intent; the test builds the search screen from that
        // intent, so the screen gets whatever extras the bar put in it.
        return Robolectric.buildActivity(HlSercherActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /**
     * Returns as soon as the adapter holds any data, so if an earlier query's hits are still
     * listed it returns them at once; a query that matches nothing fails with TestServer's timeout
     * after 15 s.
     */
    private static List<OCFile> search(HlSercherActivity screen, String q) {
        EditText box = screen.findViewById(R.id.et_search);
        box.setText(q);
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        TestServer.waitFor(() -> hits(screen).size() > 0);
        return hits(screen);
    }

    /**
     * Reads the adapter's live data list on every call, which lets waitFor conditions see each
     * refresh.
     */
    @SuppressWarnings("unchecked")
    private static List<OCFile> hits(HlSercherActivity screen) {
        return ((YHLSearchListAdapter) ((RecyclerView) screen.findViewById(R.id.recyclerview)).getAdapter()).getData();
    }

    /**
     * The list has no size until it is measured and laid out here at 1080x1920, and
     * findViewHolderForAdapterPosition gives null for a row that is not bound, so the position
     * must fall inside that area.
     */
    private static void tapRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        later();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Sorted, so the comparison does not depend on the order the server returns hits in.
     */
    private static List<String> paths(List<OCFile> files) {
        List<String> p = new ArrayList<>();
        for (OCFile f : files) p.add(f.getRemotePath());
        Collections.sort(p);
        return p;
    }

    @Test
    public void searchKeepsToTheTabFiltersByTypeAndRemembersQueries() throws Exception {
        Intent main = TestServer.login("alice", "Alice1234");
        HttpModel.newfile("org/t2-find");
        put("org/t2-find/t2needle.txt", 10);
        put("org/t2-find/t2needle.pdf", 10);
        // A matching file outside the organisation tree, which the expected result list leaves
        // out.
        put("file/t2needle-own.txt", 10);
        HlSercherActivity screen = openSearch(FileBrowseJobsTest.open(main));
        assertEquals("搜索组织文件", ((EditText) screen.findViewById(R.id.et_search)).getHint().toString());

        // Sorting puts ".pdf" before ".txt"; the own-space file is absent.
        assertEquals(Arrays.asList("org/t2-find/t2needle.pdf", "org/t2-find/t2needle.txt"), paths(search(screen, "t2needle")));
        ListView history = screen.findViewById(R.id.listView);
        // One query entered gives one history row.
        assertEquals(1, history.getAdapter().getCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_clear).getVisibility());

        screen.findViewById(R.id.tv_type).performClick();
        // The type button opens a popup; its text-type row is reached through the application's
        // latest popup window.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rl_txt).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.document).getVisibility());
        screen.findViewById(R.id.tv_pdf).performClick();
        // Waits for exactly one hit, since the list held two before the filter and any non-empty
        // check would pass at once.
        TestServer.waitFor(() -> hits(screen).size() == 1);
        assertEquals("org/t2-find/t2needle.pdf", hits(screen).get(0).getRemotePath());

        screen.findViewById(R.id.tv_clear).performClick();
        assertEquals(0, history.getAdapter().getCount());
    }

    @Test
    public void aHitOpensInItsFolderEvenWhenThatFolderWasNeverListed() throws Exception {
        Intent main = TestServer.login("alice", "Alice1234");
        HttpModel.newfile("org/t2-hit");
        // The subfolder gives the hit's folder a row to tap into later.
        HttpModel.newfile("org/t2-hit/deep");
        HttpModel.newfile("org/t2-hit/deep/sub");
        put("org/t2-hit/deep/t2target.txt", 10);
        HlSercherActivity screen = openSearch(FileBrowseJobsTest.open(main));
        assertEquals(1, search(screen, "t2target").size());

        tapRow(screen.findViewById(R.id.recyclerview), 0);
        ActivityController<SearchResultIntentActivity> opened = Robolectric.buildActivity(SearchResultIntentActivity.class, shadowOf(screen).getNextStartedActivity()).setup();
        // a rotation at once: the system rebuilds the screen and restores its fragment with it
        opened.recreate();
        // The controller's get() after recreate returns the rebuilt activity, not the one that was
        // destroyed.
        SearchResultIntentActivity folder = opened.get();
        shadowOf(Looper.getMainLooper()).idle();
        SearchResultIntentFragment shown = null;
        for (Fragment f : folder.getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchResultIntentFragment) shown = (SearchResultIntentFragment) f;
        }
        // shown is reassigned in the loop, so it is copied to a variable that the lambdas below
        // can capture.
        SearchResultIntentFragment listing = shown;
        TestServer.waitFor(() -> names(listing.adapter.getData()).contains("t2target.txt"));
        // The folder lists the subfolder first, so row 0 tapped later is "sub".
        assertEquals(Arrays.asList("sub", "t2target.txt"), names(listing.adapter.getData()));
        assertEquals("org/t2-hit/deep", listing.getPath());

        tapRow(listing.recyclerview, 0);
        // Checks both the path and the empty list, so the previous folder's rows cannot satisfy
        // the wait.
        TestServer.waitFor(() -> listing.getPath().equals("org/t2-hit/deep/sub") && listing.adapter.getData().isEmpty());
        // The first back returns to the hit's folder; the second, at that folder, finishes the
        // screen.
        folder.onBackPressed();
        TestServer.waitFor(() -> names(listing.adapter.getData()).contains("t2target.txt"));
        folder.onBackPressed();
        assertTrue(folder.isFinishing());
    }

    @Test
    public void aSearchLeavesTheHitInItsCachedFolderListing() throws Exception {
        Intent main = TestServer.login("alice", "Alice1234");
        HttpModel.newfile("org/t2-kept");
        MainActivity home = FileBrowseJobsTest.open(main);
        // the second visit of the organisation tab stores the root's etag
        for (int i = 0; i < 2; i++) {
            later();
            // Going to the own tab and back to the company tab makes the organisation list load
            // again.
            home.findViewById(R.id.rl_own).performClick();
            later();
            home.findViewById(R.id.rl_company).performClick();
            TestServer.waitFor(() -> FileBrowseJobsTest.orgList(home).contains("t2-kept"));
        }
        HlSercherActivity screen = openSearch(home);
        assertEquals(1, search(screen, "t2-kept").size());
        screen.finish();

        later();
        home.findViewById(R.id.rl_own).performClick();
        later();
        home.findViewById(R.id.rl_company).performClick();
        // After the search the same tab switch must still list the folder the search found.
        FileBrowseJobsTest.settle();
        assertTrue(FileBrowseJobsTest.orgList(home).contains("t2-kept"));
    }

    @Test
    public void aNewSearchLoadsItsOwnSecondPage() throws Exception {
        Intent main = TestServer.login("alice", "Alice1234");
        HttpModel.newfile("org/t2-pages");
        // 21 files per prefix: the first page shows 20, so load-more brings exactly one more.
        for (int i = 0; i < 21; i++) {
            put("org/t2-pages/t2pga" + i + ".txt", 1);
            put("org/t2-pages/t2pgb" + i + ".txt", 1);
        }
        HlSercherActivity screen = openSearch(FileBrowseJobsTest.open(main));
        assertEquals(20, search(screen, "t2pga").size());
        // Calls the load-more callback directly; it is given null.
        screen.onLoadMore(null);
        TestServer.waitFor(() -> hits(screen).size() == 21);

        // Enter on a new query starts it again at page 1, so load-more brings its page 2
        search(screen, "t2pgb");
        // The old query's 21 hits are still listed when search returns, so this waits until the
        // list is the new query's first page.
        TestServer.waitFor(() -> hits(screen).size() == 20 && hits(screen).get(0).getFileName().startsWith("t2pgb"));
        screen.onLoadMore(null);
        TestServer.waitFor(() -> hits(screen).size() == 21);
        // A load-more that continued the old query would have appended a t2pga file here.
        for (OCFile f : hits(screen)) assertTrue(f.getFileName().startsWith("t2pgb"));
    }
}
