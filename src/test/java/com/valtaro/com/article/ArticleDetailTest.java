/*
 * Drives the article detail screen under Robolectric against the stub API server, which starts
 * once for the class and is reset and signed into before every test. Each test opens the screen
 * for a seeded article id and waits until the content container shows, then clicks views and reads
 * their text, drawables and started intents through small helpers that share the activity and
 * comment-list fields. The web page is checked through the bridge helpers page and send. Server
 * replies arrive asynchronously, so every state change after a click is polled with await instead
 * of asserted at once.
 */
package com.valtaro.com.article;

import static com.valtaro.com.Await.await;
import static com.valtaro.com.web.WebScreensTest.open;
import static com.valtaro.com.web.WebScreensTest.page;
import static com.valtaro.com.web.WebScreensTest.send;
import static com.valtaro.com.web.WebScreensTest.web;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtaro.com.R;
import com.valtaro.com.jsbridge.BridgeWebView;
import com.valtaro.com.ui.activity.ArticleDetailWebActivity;
import com.valtaro.com.ui.activity.PostArticleCommentActivity;
import com.valtaro.com.util.ApiUrls;
import com.valtaro.stub.server.ApiServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ArticleDetailTest {
    /**
     * Runs once for the class; each test then resets the server's data in setUp rather than
     * starting the server again.
     */
    @BeforeClass
    public static void server() {
        ApiServer.start();
    }

    private ArticleDetailWebActivity activity;
    private RecyclerView comments;

    @Before
    public void setUp() throws Exception {
        // Reset comes before sign-in, so the token stored in PrefStore is issued against the
        // freshly reset data.
        ArticleTests.init();
        ArticleTests.signIn();
    }

    /**
     * Fills the activity and comments fields that the other helpers read. Each await poll advances
     * the main looper by 100 ms so delayed posts run, and it returns once vg_wab_content is
     * visible, meaning the detail load has finished.
     */
    private void openDetail(int id) throws Exception {
        activity = open(ArticleDetailWebActivity.class, new Intent().putExtra("ARTICLE_ID", id));
        comments = activity.findViewById(R.id.rv_comment);
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return activity.findViewById(R.id.vg_wab_content).getVisibility() == View.VISIBLE;
        });
    }

    /**
     * Casts the view to TextView, so it suits only ids whose views are TextViews.
     */
    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Idling after the click runs the work it posted, such as started intents, before the next
     * assertion; replies from the server still need await.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Gives the resource id the drawable was created from, so tests compare it with R.drawable
     * constants instead of drawable objects.
     */
    private int image(int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Article 1 is seeded with one comment and eight likes; the like and collect buttons each flip
     * and flip back, so the test ends with the state it started from.
     */
    @Test
    public void detailShowsContentRelatedAndCommentsAndTogglesLikeAndCollect() throws Exception {
        openDetail(1);
        BridgeWebView web = web(activity);
        assertEquals(ApiUrls.articleDetailUrl, page(web).getLastLoadedUrl());
        // responseData is itself a JSON string, hence the second parse to read the id.
        assertEquals(1, new JSONObject(send(web, "getArticleId", null).getString("responseData")).getInt("id"));
        assertEquals("go article success", send(web, "goArticle", "{\"id\":2}").getString("responseData"));
        // getNextStartedActivity consumes the intent, so the detail screen started by goArticle is
        // read exactly once here.
        Intent related = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleDetailWebActivity.class.getName(), related.getComponent().getClassName());
        assertEquals(2, related.getIntExtra("ARTICLE_ID", 0));

        assertEquals(1, comments.getAdapter().getItemCount());
        assertEquals("评论（1）", text(R.id.tv_comment_title));
        assertEquals("8", text(R.id.tv_like_count));

        // Each click sends a request; the count is awaited first (8 to 9), and only then is the
        // drawable checked, since the icon changes together with the reply.
        click(R.id.iv_like);
        await(() -> "9".equals(text(R.id.tv_like_count)));
        assertEquals(R.drawable.like_true2, image(R.id.iv_like));
        click(R.id.iv_like);
        await(() -> "8".equals(text(R.id.tv_like_count)));
        assertEquals(R.drawable.like_false2, image(R.id.iv_like));

        click(R.id.iv_collection);
        await(() -> image(R.id.iv_collection) == R.drawable.star_true2);
        click(R.id.iv_collection);
        await(() -> image(R.id.iv_collection) == R.drawable.star_false2);
    }

    @Test
    public void postedCommentAppearsUnderTheSeedArticle() throws Exception {
        // Article 2 starts with no comments, so tv_no_comment is visible before posting.
        openDetail(2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_no_comment).getVisibility());
        click(R.id.tv_comment);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The intent the detail screen started is built into a real PostArticleCommentActivity, so
        // the comment goes through the server just as in the app.
        PostArticleCommentActivity post = Robolectric.buildActivity(PostArticleCommentActivity.class, intent).setup().get();
        ((EditText) post.findViewById(R.id.et_comment)).setText("很实用的指南");
        post.findViewById(R.id.tv_submit).performClick();
        // The comment screen finishing comes first; the detail list then refreshes, which the next
        // await waits for as a count of one.
        await(post::isFinishing);
        await(() -> comments.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, activity.findViewById(R.id.tv_no_comment).getVisibility());
        assertEquals("评论（1）", text(R.id.tv_comment_title));
        // Advancing the looper 1.6 s lets the delayed work after the post run, so position 0 has a
        // bound view holder before its text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertEquals("很实用的指南", ((TextView) comments.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void closedCommentsRefuseANewComment() throws Exception {
        // Article 4 has comments closed: the click shows block_comment_tips and starts no screen,
        // so the next started intent is null.
        openDetail(4);
        click(R.id.tv_comment);
        assertEquals(activity.getString(R.string.block_comment_tips), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aFailedDetailStillOpensTheCommentScreen() throws Exception {
        // openDetail is not used here because it waits for visible content, which never appears
        // after the failed article/show call; the error toast is awaited instead.
        ApiServer.failNext("article/show", 500, "服务器错误");
        activity = open(ArticleDetailWebActivity.class, new Intent().putExtra("ARTICLE_ID", 2));
        await(() -> ShadowToast.getLatestToast() != null);
        // Even after the failed load, the comment button still starts PostArticleCommentActivity
        // with the id taken from the launch intent.
        click(R.id.tv_comment);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PostArticleCommentActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("ARTICLE_ID", 0));
    }
}
