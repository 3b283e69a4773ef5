/*
 * Robolectric tests of the start flow against the test server. The first test checks that the
 * application has its storage managers and that the welcome screen's login button starts
 * unclickable. It then checks that picking a region found by search makes the button clickable and
 * puts the region's name on the select button. The second test logs in through the test server's
 * helper and checks that the main screen stays open and the account name is stored.
 */
package com.cyvivel.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;


import com.cyvivel.cloud.activity.WelcomeActivity;
import com.cyvivel.cloud.activity.centralnode.SelectRegionActivity;
import com.cyvivel.cloud.activity.home.FileBrowseJobsTest;
import com.cyvivel.cloud.activity.home.MainActivity;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsWithInjectionAndARegionFromTheServerEnablesLogin() throws Exception {
        // Starts the test server before any screen fetches from it; the returned address is not
        // needed here.
        TestServer.url();
        MainApp app = (MainApp) RuntimeEnvironment.getApplication();
        assertNotNull(app.uploadsStorageManager);
        assertNotNull(app.downloadsStorageManager);
        // Written before the welcome screen is built, so the value is already present when the
        // screen starts.
        SharedPreferencesHelper.put("first-info", 1);

        ActivityController<WelcomeActivity> start = Robolectric.buildActivity(WelcomeActivity.class).setup();
        WelcomeActivity welcome = start.get();
        Button login = welcome.findViewById(R.id.btn_login);
        // Before a region is chosen, login must not be clickable.
        assertTrue(!login.isClickable());

        welcome.findViewById(R.id.btn_select).performClick();
        Intent pick = shadowOf(welcome).getNextStartedActivity();
        ActivityController<SelectRegionActivity> regions = Robolectric.buildActivity(SelectRegionActivity.class, pick).setup();
        RecyclerView list = regions.get().findViewById(R.id.recyclerviewlist);
        // Waits until the region list has come back from the server and filled the adapter.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() > 0);
        // back on the list (it fetches again), a search shows each region once
        regions.pause().resume();
        // Lets the fetch started by the resume finish before the query is applied.
        FileBrowseJobsTest.settle();
        ((SearchView) regions.get().findViewById(R.id.searchView)).setQuery("本地", false);
        // Measures and lays out the list at a fixed screen size so that view holders exist for the
        // lookup below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping a region must close the region screen.
        assertTrue(regions.get().isFinishing());

        // Delivers RESULT_OK (-1) to the welcome screen as the answer to the pick intent. The
        // pause and resume that follow let the screen refresh before the checks.
        shadowOf(welcome).receiveResult(pick, -1, null);
        start.pause().resume();
        assertTrue(login.isClickable());
        assertEquals("本地节点", ((TextView) welcome.findViewById(R.id.btn_select)).getText().toString());
        // the analytics SDK finds its companion package
        assertFalse(ShadowToast.showedToast("SDK 初始化失败，请检查是否集成umeng-asms-1.2.X.aar库。"));
    }

    @Test
    public void accountLoginOpensTheMainScreen() {
        // Builds the main screen from the intent returned by the login helper.
        Intent main = TestServer.login("alice", "Alice1234");
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // A successful login leaves the account name in preferences.
        assertEquals("alice", SharedPreferencesHelper.get("account", ""));
        assertTrue(!home.isFinishing());
    }
}
