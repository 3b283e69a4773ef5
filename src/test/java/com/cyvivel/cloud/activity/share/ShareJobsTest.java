/*
 * Robolectric tests of folder sharing, built on FavouriteJobsTest's helpers for logging in, lists,
 * menus and taps. Each test either shares through the UI or seeds a share over HTTP with shared(),
 * then opens HlshareManagerActivity with open(). Pickers are built by hand from the Intent the
 * manager queued, and their result Intent is fed back with receiveResult, since Robolectric does
 * not pass results between activities on its own. Outcomes are read from the on-screen lists,
 * polled with waitFor, and from the server through roles(), which maps node ids to roles from
 * infoShare.
 */
package com.cyvivel.cloud.activity.share;

import static com.cyvivel.cloud.activity.collect.FavouriteJobsTest.find;
import static com.cyvivel.cloud.activity.collect.FavouriteJobsTest.menu;
import static com.cyvivel.cloud.activity.collect.FavouriteJobsTest.mkdir;
import static com.cyvivel.cloud.activity.collect.FavouriteJobsTest.openPersonal;
import static com.cyvivel.cloud.activity.collect.FavouriteJobsTest.personalList;
import static com.cyvivel.cloud.activity.collect.FavouriteJobsTest.row;
import static com.cyvivel.cloud.activity.collect.FavouriteJobsTest.start;
import static com.cyvivel.cloud.activity.collect.FavouriteJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.TestServer;
import com.cyvivel.cloud.activity.home.MainActivity;
import com.cyvivel.cloud.activity.home.YhlshareFragment;
import com.cyvivel.cloud.activity.share.add.HLAddshareMangerAndMemberActivity;
import com.cyvivel.cloud.activity.share.add.HLAddshareMemberActivity;
import com.cyvivel.cloud.activity.share.add.HlAddmemberfragment;
import com.cyvivel.cloud.activity.sharelink.UserInfoActivity;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.model.ShareBodyBean;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;
import com.cyvivel.cloud.utils.net.HttpModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Sharing a folder with members and teams, its managers, roles, members' profiles, cancelling and leaving. */
@RunWith(RobolectricTestRunner.class)
public class ShareJobsTest {

    /**
     * Node ids as the server lists them in a share's users; roles() is keyed by them, and shared()
     * puts them in its request.
     */
    private static final int BOB = 12;
    private static final int CAROL = 13;

    @Test
    public void shareAFolderWithAMember() throws Exception {
        MainActivity home = openPersonal("alice", "Alice1234", "t6共享成员");
        // The 共享 menu item queues HlshareManagerActivity, which start() builds; its member
        // fragment is then found by type.
        menu(home, row(personalList(home), "t6共享成员"), "共享");
        HlshareManagerActivity manager = start(home, HlshareManagerActivity.class);
        Hlmemberfragment members = fragment(manager, Hlmemberfragment.class);

        tap(members.getView().findViewById(R.id.rl_add));
        Intent ask = shadowOf(manager).getNextStartedActivity();
        HLAddshareMangerAndMemberActivity picker = Robolectric.buildActivity(HLAddshareMangerAndMemberActivity.class, ask).setup().get();
        RecyclerView people = fragment(picker, HlAddmemberfragment.class).recyclerview;
        TestServer.waitFor(() -> row(people, "李小华") != null);
        // ticked by hand, then 全选 and 取消: nobody stays ticked
        tap(row(people, "李小华"));
        tap(picker.findViewById(R.id.choose));
        tap(picker.findViewById(R.id.choose));
        tap(picker.findViewById(R.id.send));
        // Sending after ticking, selecting all and cancelling leaves nothing selected, so the
        // picker stays open and toasts 请选择成员.
        assertEquals("请选择成员", ShadowToast.getTextOfLatestToast());
        tap(row(people, "李小华"));
        tap(picker.findViewById(R.id.send));
        // One ticked person is enough for send to finish the picker with a result.
        assertTrue(picker.isFinishing());

        // The manager reacts to the picker's result by creating the share, seen in the 共享成功 toast
        // and the new row.
        shadowOf(manager).receiveResult(ask, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        TestServer.waitFor(() -> "共享成功".equals(ShadowToast.getTextOfLatestToast()));
        TestServer.waitFor(() -> row(members.recyclerview, "bob") != null);
        // A member added from the picker gets role 7, the same value shared() uses.
        assertEquals(Integer.valueOf(7), roles(manager.ocFile).get(BOB));
    }

    @Test
    public void pickersAskForASelectionWhenNothingIsTicked() throws Exception {
        TestServer.login("alice", "Alice1234");
        // Built without an Intent, so the empty-selection checks run with no folder; ll_manager
        // switches to the team page, where the message becomes 请选择团队.
        HLAddshareMangerAndMemberActivity picker = Robolectric.buildActivity(HLAddshareMangerAndMemberActivity.class).setup().get();
        tap(picker.findViewById(R.id.send));
        assertEquals("请选择成员", ShadowToast.getTextOfLatestToast());
        tap(picker.findViewById(R.id.ll_manager));
        TestServer.waitFor(() -> true);
        tap(picker.findViewById(R.id.send));
        assertEquals("请选择团队", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());

        HLAddshareMemberActivity managers = Robolectric.buildActivity(HLAddshareMemberActivity.class).setup().get();
        tap(managers.findViewById(R.id.send));
        assertEquals("请选择管理者", ShadowToast.getTextOfLatestToast());
        assertFalse(managers.isFinishing());
    }

    @Test
    public void addAShareManager() throws Exception {
        TestServer.login("alice", "Alice1234");
        // BOB is seeded as a member so that the checks afterwards can show his role stays
        // unchanged when a manager is added.
        OCFile folder = shared("file/t6共享管理者", BOB);
        HlshareManagerActivity manager = open(folder);
        // ll_manager switches the manager screen to its managers page before that page's fragment
        // is looked up.
        tap(manager.findViewById(R.id.ll_manager));
        HLmanagerfragment managers = fragment(manager, HLmanagerfragment.class);

        tap(managers.getView().findViewById(R.id.rl_add));
        Intent ask = shadowOf(manager).getNextStartedActivity();
        HLAddshareMemberActivity picker = Robolectric.buildActivity(HLAddshareMemberActivity.class, ask).setup().get();
        RecyclerView people = picker.findViewById(R.id.recyclerview);
        TestServer.waitFor(() -> row(people, "张小红") != null);
        tap(row(people, "张小红"));
        tap(picker.findViewById(R.id.send));

        shadowOf(manager).receiveResult(ask, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        TestServer.waitFor(() -> row(managers.recyclerview, "carol") != null);
        Map<Integer, Integer> roles = roles(folder);
        // The added manager holds role 9 while BOB keeps 7.
        assertEquals(Integer.valueOf(9), roles.get(CAROL));
        assertEquals(Integer.valueOf(7), roles.get(BOB));
    }

    @Test
    public void changeAMembersRole() throws Exception {
        TestServer.login("alice", "Alice1234");
        OCFile folder = shared("file/t6共享角色", BOB);
        HlshareManagerActivity manager = open(folder);
        RecyclerView members = fragment(manager, Hlmemberfragment.class).recyclerview;
        TestServer.waitFor(() -> row(members, "bob") != null);

        tap(row(members, "bob").findViewById(R.id.iv_setting));
        Intent ask = shadowOf(manager).getNextStartedActivity();
        ShareSetPermissActivity roles = Robolectric.buildActivity(ShareSetPermissActivity.class, ask).setup().get();
        tap(roles.findViewById(R.id.look_premmiss));
        // look_premmiss only queues LookPermission; the role list is used on the same screen
        // afterwards.
        assertEquals(LookPermission.class.getName(), shadowOf(roles).getNextStartedActivity().getComponent().getClassName());
        RecyclerView list = roles.findViewById(R.id.recyclerview);
        TestServer.waitFor(() -> find(list, "编辑者") != null);
        // The tap goes to the label's parent, the item view that takes the click.
        tap((View) find(list, "编辑者").getParent());
        tap(roles.findViewById(R.id.title_back));
        // The result Intent is read only after title_back has made the role screen finish.
        TestServer.waitFor(roles::isFinishing);

        shadowOf(manager).receiveResult(ask, Activity.RESULT_OK, shadowOf(roles).getResultIntent());
        TestServer.waitFor(() -> row(members, "bob") != null
                && "编辑者".contentEquals(((TextView) row(members, "bob").findViewById(R.id.last_mod)).getText()));
        // Choosing 编辑者 is stored as role 2 on the server.
        assertEquals(Integer.valueOf(2), roles(folder).get(BOB));
    }

    @Test
    public void removeMembersUntilTheShareEnds() throws Exception {
        TestServer.login("alice", "Alice1234");
        OCFile folder = shared("file/t6共享移除", BOB, CAROL);
        HlshareManagerActivity manager = open(folder);
        RecyclerView members = fragment(manager, Hlmemberfragment.class).recyclerview;
        TestServer.waitFor(() -> row(members, "bob") != null && row(members, "carol") != null);

        tap(row(members, "bob").findViewById(R.id.iv_del));
        TestServer.waitFor(() -> row(members, "bob") == null);
        // Removing one of two members keeps the share with a single user.
        assertEquals(1, roles(folder).size());
        assertTrue(row(members, "carol") != null);

        // the last member gone, the share is gone and the screen closes
        SharedPreferencesHelper.put("propfindfile", false);
        tap(row(members, "carol").findViewById(R.id.iv_del));
        TestServer.waitFor(manager::isFinishing);
        assertTrue(SharedPreferencesHelper.get("propfindfile", false));
        // infoShare's reply contains 共享不存在或已取消 once the share is gone.
        assertTrue(HttpModel.infoShare(folder).contains("共享不存在或已取消"));
    }

    @Test
    public void viewAMembersProfile() throws Exception {
        TestServer.login("alice", "Alice1234");
        HlshareManagerActivity manager = open(shared("file/t6共享资料", BOB));
        RecyclerView members = fragment(manager, Hlmemberfragment.class).recyclerview;
        TestServer.waitFor(() -> row(members, "bob") != null);

        // Tapping the name, not iv_setting or iv_del, opens UserInfoActivity.
        tap(row(members, "bob").findViewById(R.id.Filename));
        UserInfoActivity profile = start(manager, UserInfoActivity.class);
        TextView name = profile.findViewById(R.id.user_name);
        // The name fills in later, so it alone is polled; once it matches, the other fields are
        // read directly.
        TestServer.waitFor(() -> "李小华".contentEquals(name.getText()));
        assertEquals("成员", text(profile, R.id.tv_position));
        assertEquals("共享角色", TestServer.label(profile.findViewById(R.id.tv_position)));
        assertEquals("工程师", text(profile, R.id.user_postion));
        assertEquals("13800000002", text(profile, R.id.tv_phone));
        assertEquals("bob@demo.example", text(profile, R.id.tv_email));
        assertEquals("A002", text(profile, R.id.tv_number));
    }

    @Test
    public void cancelAShareIMade() throws Exception {
        TestServer.login("alice", "Alice1234");
        OCFile folder = shared("file/t6取消共享", BOB);
        // The folder name is null here; the folder comes from shared() above and is waited for in
        // the list.
        MainActivity home = openPersonal("alice", "Alice1234", null);
        RecyclerView list = personalList(home);
        TestServer.waitFor(() -> row(list, "t6取消共享") != null);

        menu(home, row(list, "t6取消共享"), "取消共享");
        TestServer.waitFor(() -> "已取消共享".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(HttpModel.infoShare(folder).contains("共享不存在或已取消"));
    }

    @Test
    public void leaveAShareIReceived() throws Exception {
        TestServer.login("alice", "Alice1234");
        shared("file/t6退出共享", BOB);
        // The share is made as the owner, then the app is opened as the member, whose rl_share tab
        // lists shares received.
        MainActivity home = openPersonal("bob", "Bob12345", null);
        tap(home.findViewById(R.id.rl_share));
        RecyclerView list = shareList(home);
        TestServer.waitFor(() -> row(list, "t6退出共享") != null);

        menu(home, row(list, "t6退出共享"), "退出共享");
        TestServer.waitFor(() -> "已退出共享".equals(ShadowToast.getTextOfLatestToast()));
        // The server's share listing no longer names the folder; the row's removal from the screen
        // is awaited separately.
        assertFalse(HttpModel.getpropfind("share").contains("t6退出共享"));
        TestServer.waitFor(() -> row(list, "t6退出共享") == null);
    }

    // ---- steps ----

    /** A folder of the logged-in user shared with these members (role 7), as the share screen creates it. */
    private static OCFile shared(String path, int... members) throws Exception {
        // The folder's onlyId becomes file_id and each node id becomes one UsersBean with role 7;
        // every test passes at least one member.
        OCFile folder = mkdir(path);
        ShareBodyBean body = new ShareBodyBean();
        body.setFile_id(folder.getOnlyId());
        List<ShareBodyBean.UsersBean> users = new ArrayList<>();
        for (int id : members) {
            ShareBodyBean.UsersBean u = new ShareBodyBean.UsersBean();
            u.setNode_id(id);
            u.setRole(7);
            users.add(u);
        }
        body.setUsers(users);
        // The reply's data id is stored as the folder's shareid so infoShare and the manager
        // screen act on this share.
        folder.setShareid(new Gson().fromJson(HttpModel.createShare(body), CreateUserResultBean.class).getData().getId());
        return folder;
    }

    /** The share screen as the item menu's 共享管理 opens it. */
    private static HlshareManagerActivity open(OCFile folder) {
        // The folder travels under "ocFile", the extra key the manager screen expects.
        Intent intent = new Intent().putExtra("ocFile", folder);
        return Robolectric.buildActivity(HlshareManagerActivity.class, intent).setup().get();
    }

    private static Map<Integer, Integer> roles(OCFile folder) throws Exception {
        Map<Integer, Integer> roles = new HashMap<>();
        // A node id absent from the share gives null from get, which a role assertion then fails
        // on.
        for (ShareListBean.DataBean.UsersBean u : new Gson().fromJson(HttpModel.infoShare(folder), ShareListBean.class).getData().getUsers()) {
            roles.put(u.getNode_id(), u.getRole());
        }
        return roles;
    }

    private static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) {
        // waitFor with an always-true condition is called only for its effect before the lookup.
        TestServer.waitFor(() -> true);
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static RecyclerView shareList(MainActivity home) {
        // The share tab is among yhlOcfileFragment's child fragments, not the activity's own
        // fragment list.
        for (Fragment f : home.yhlOcfileFragment.getChildFragmentManager().getFragments()) {
            if (f instanceof YhlshareFragment) {
                return ((YhlshareFragment) f).recyclerview;
            }
        }
        throw new AssertionError("no share tab");
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
