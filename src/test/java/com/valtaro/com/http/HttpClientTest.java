/*
 * Opens PostArticleCommentActivity for article 1 before each test and submits comment text through
 * its form, checking the toast that comes back and, on success, the server's stored comments. The
 * server is reset before the screen is built, and each test then picks its login state: a
 * signed-in token, or none at all. submit does not drain the looper, so every test waits with
 * await for the asynchronous answer.
 */
package com.valtaro.com.http;

import static com.valtaro.com.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.valtaro.com.R;
import com.valtaro.com.ui.activity.PostArticleCommentActivity;
import com.valtaro.com.util.PrefStore;
import com.valtaro.stub.server.ApiServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/** The comment screen's request goes through the HTTP client to the API server stand-in and back. */
@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {

    /** In @BeforeClass (inside Robolectric's sandbox, before the app is created), not a static block. */
    @BeforeClass
    public static void startServer() {
        ApiServer.start();
    }

    private PostArticleCommentActivity activity;

    @Before
    public void setUp() {
        ApiServer.reset();
        // The ARTICLE_ID extra names the article the comment is posted to; the screen is built
        // after the reset, so it works against fresh data.
        activity = Robolectric.buildActivity(PostArticleCommentActivity.class,
                new Intent().putExtra("ARTICLE_ID", 1)).setup().get();
    }

    private void submit(String text) {
        ((EditText) activity.findViewById(R.id.et_comment)).setText(text);
        activity.findViewById(R.id.tv_submit).performClick();
    }

    @Test
    public void commentReachesServerAndAnswerComesBackOnMainThread() throws Exception {
        PrefStore.setToken(ApiServer.signIn("13800000001", "abc123456"));
        submit("写得好");
        // The screen finishes itself only after a successful post, so the success toast is checked
        // once it is finishing.
        await(activity::isFinishing);
        assertEquals(activity.getString(R.string.tip_post_article_comment_success), ShadowToast.getTextOfLatestToast());
        // Every stored comment is scanned because their order is not fixed, and the |= keeps kept
        // true once a match is found.
        boolean kept = false;
        for (JsonElement c : ApiServer.data("comments")) {
            kept |= "写得好".equals(c.getAsJsonObject().get("content").getAsString());
        }
        assertTrue(kept);
    }

    @Test
    public void fieldErrorOf422IsShown() throws Exception {
        PrefStore.setToken(ApiServer.signIn("13800000001", "abc123456"));
        // The test expects a whitespace-only comment to come back as a field error, with that
        // field's message shown as the toast.
        submit("   ");
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unauthenticatedAnswerAsksToLogIn() throws Exception {
        // Without a stored token the request is answered as unauthenticated, and the screen shows
        // server_unauthenticated_error.
        PrefStore.clearLoginInfo();
        submit("写得好");
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.server_unauthenticated_error), ShadowToast.getTextOfLatestToast());
    }
}
