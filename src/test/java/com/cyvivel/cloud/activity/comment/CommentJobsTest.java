/*
 * Robolectric tests for comments on a file: the comment screen is opened from the file's ⋮ sheet
 * in a folder list, then comments are written with @-mentions, replied to and deleted. Results are
 * checked against the screen title, which carries the count, and against the server's own comment
 * list, read through raw API calls. The helpers for opening folders, storing files, finding rows
 * and tapping are imported statically from ImagePreviewJobsTest.
 */
package com.cyvivel.cloud.activity.comment;

import static com.cyvivel.cloud.activity.imagepre.ImagePreviewJobsTest.call;
import static com.cyvivel.cloud.activity.imagepre.ImagePreviewJobsTest.layout;
import static com.cyvivel.cloud.activity.imagepre.ImagePreviewJobsTest.menu;
import static com.cyvivel.cloud.activity.imagepre.ImagePreviewJobsTest.openFolder;
import static com.cyvivel.cloud.activity.imagepre.ImagePreviewJobsTest.put;
import static com.cyvivel.cloud.activity.imagepre.ImagePreviewJobsTest.row;
import static com.cyvivel.cloud.activity.imagepre.ImagePreviewJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.TestServer;
import com.cyvivel.cloud.activity.home.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Comment on a file (list, add with @ and replies, delete). */
@RunWith(RobolectricTestRunner.class)
public class CommentJobsTest {

    /** Opens 评论 from the file's ⋮ sheet. */
    static CommentActivity comments(MainActivity main, String name) {
        menu(main, name, "评论");
        // The intent's target is checked before CommentActivity is built with that intent, so the
        // file's extras reach the screen.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(CommentActivity.class, open).setup().get();
    }

    static String title(CommentActivity screen) {
        // The window is laid out before the title is read.
        layout(screen.getWindow().getDecorView());
        return ((TextView) screen.findViewById(R.id.title_middle)).getText().toString();
    }

    /** The file's comments as the server holds them. */
    static JsonObject stored(long fileId, int i) throws Exception {
        // i indexes the top-level comments, newest first as the tests read them; replies are
        // nested under each comment's "items" array.
        return rows(fileId).get(i).getAsJsonObject();
    }

    static JsonArray rows(long fileId) throws Exception {
        // The file id is written straight into the JSON body.
        String list = call("/api2/comment/list", RequestBody.create(MediaType.parse("application/json"), "{\"file_id\":" + fileId + "}"));
        return JsonParser.parseString(list).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("rows");
    }

    static long fileId(String parent, String name) throws Exception {
        // The parent is listed and the first row with the given name supplies the id; if none
        // matches, the test fails with the name.
        for (JsonElement row : JsonParser.parseString(call("/api2/nfs/list/" + parent, null)).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("rows")) {
            if (row.getAsJsonObject().get("name").getAsString().equals(name)) return row.getAsJsonObject().get("file_id").getAsLong();
        }
        throw new AssertionError(name);
    }

    @Test
    public void commentsAreAddedWithMentionsAndRepliesAndDeleted() throws Exception {
        MainActivity main = openFolder("alice", "Alice1234", "org/t3c", "note.txt");
        long id = fileId("org/t3c", "note.txt");
        CommentActivity screen = comments(main, "note.txt");
        View root = screen.getWindow().getDecorView();
        // The title reads 评论 followed by the count in brackets; polling stops once it reads zero.
        TestServer.waitFor(() -> title(screen).equals("评论(0)"));
        row(root, "暂无评论");
        EditText say = screen.findViewById(R.id.et_say);

        // "@" opens the member picker; picking one puts the mention in the box
        say.setText("@");
        // Picking a member in the picker that "@" opened writes the mention into the box.
        tap(row(root, "李小华"));
        // The mention ends with a space, so the text typed next stays apart from the name.
        assertEquals("@李小华 ", say.getText().toString());
        say.append("please check");
        tap(screen.findViewById(R.id.send));
        TestServer.waitFor(() -> title(screen).equals("评论(1)"));
        // The box is cleared after a successful send.
        assertEquals("", say.getText().toString());
        View first = row(root, "@李小华 回复： please check");
        assertEquals(12, stored(id, 0).get("at_user_id").getAsInt());

        // a reply goes under the comment, to its author
        tap(first.findViewById(R.id.pinglun));
        // The reply button of a comment fills the box with a mention of that comment's author.
        assertEquals("@王小明 ", say.getText().toString());
        // A mention with no text after it is refused with the empty-content toast, and nothing is
        // sent.
        say.setText("@王小明");
        tap(screen.findViewById(R.id.send));
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        say.setText("@王小明 thanks");
        tap(screen.findViewById(R.id.send));
        TestServer.waitFor(() -> title(screen).equals("评论(2)"));
        // The reply's row shows its nested part, the "two" view.
        assertEquals(View.VISIBLE, row(root, "@王小明 回复：thanks").findViewById(R.id.two).getVisibility());
        // The reply is stored under the first top-level comment, not as a new top-level row.
        assertEquals("thanks", stored(id, 0).getAsJsonArray("items").get(0).getAsJsonObject().get("content").getAsString());

        // a comment written after a reply stands on its own
        say.setText("next");
        tap(screen.findViewById(R.id.send));
        TestServer.waitFor(() -> title(screen).equals("评论(3)"));
        // Three comments but two top-level rows: the title counts the nested reply too, so 2
        // top-level + 1 reply = 3.
        assertEquals(2, rows(id).size());
        // The new comment is at index 0 and has no mentioned user.
        assertEquals(0, stored(id, 0).get("at_user_id").getAsInt());
        row(root, "next");

        // the author deletes the reply after confirming
        tap(row(root, "@王小明 回复：thanks").findViewById(R.id.delete_two));
        // Deleting asks for confirmation first.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        TestServer.waitFor(() -> title(screen).equals("评论(2)"));
        // Once the reply is gone, no top-level comment has any replies left.
        for (JsonElement top : rows(id)) {
            assertEquals(0, top.getAsJsonObject().getAsJsonArray("items").size());
        }
    }

    @Test
    public void onlyTheAuthorMayDeleteAComment() throws Exception {
        TestServer.login("alice", "Alice1234");
        put("org/t3corg/plan.txt", "plan".getBytes());
        long id = fileId("org/t3corg", "plan.txt");
        // The first account adds the comment directly through the API, with no parent, reply or
        // mention.
        String added = call("/api2/comment/add", RequestBody.create(MediaType.parse("application/json"),
                "{\"file_id\":" + id + ",\"content\":\"from alice\",\"pid\":0,\"reply_id\":0,\"at_user_id\":0}"));
        // The whole reply is used as the assertion message, so a failure shows the server's
        // answer.
        assertTrue(added, added.contains("\"code\":0"));

        MainActivity main = openFolder("bob", "Bob12345", "org/t3corg");
        CommentActivity screen = comments(main, "plan.txt");
        View mine = row(screen.getWindow().getDecorView(), "from alice");
        // Another user's comment has its delete button INVISIBLE, not GONE, while the reply button
        // stays visible.
        assertEquals(View.INVISIBLE, mine.findViewById(R.id.delete).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.pinglun).getVisibility());
    }
}
