/*
 * Opens an article screen for the first article in ApiServer's data, opens its share popup and
 * clicks each channel in turn. Each SDK class keeps the last thing it was handed in a static
 * field, so the test clears those fields first and then waits for each to be filled. The WeChat
 * link is taken as the reference, and the Weibo and QQ shares must carry the same title and link.
 */
package com.valtaro.com.share;

import static com.valtaro.com.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.valtaro.com.R;
import com.valtaro.com.ui.activity.ArticleDetailWebActivity;
import com.valtaro.com.util.PrefStore;
import com.valtaro.stub.server.ApiServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;


/** Sharing an article offers WeChat, Weibo and QQ and hands each SDK the article's title and link. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    @BeforeClass
    public static void server() {
        ApiServer.start();
    }

    @Test
    public void articleShareHandsTitleAndLinkToEachChannel() throws Exception {
        ApiServer.reset();
        // Static fields survive between tests in the same JVM, so clearing them keeps an earlier
        // share from satisfying the awaits below.
        WXAPIFactory.lastMessage = null;
        WbShareHandler.lastMessage = null;
        Tencent.lastShare = null;
        PrefStore.setToken(ApiServer.signIn("13900000002", "abc12345"));
        JsonObject article = ApiServer.data("articles").get(0).getAsJsonObject();
        ArticleDetailWebActivity a = Robolectric.buildActivity(ArticleDetailWebActivity.class,
                new Intent().putExtra("ARTICLE_ID", article.get("id").getAsInt())).setup().get();
        a.findViewById(R.id.iv_share).performClick();
        // The popup is held in the private field shareWindow, read by reflection; its content view
        // holds the channel buttons.
        PopupWindow popup = ReflectionHelpers.getField(a, "shareWindow");
        assertTrue(popup.isShowing());
        View items = popup.getContentView();
        String title = article.get("title").getAsString();

        items.findViewById(R.id.tv_share_wx_friend).performClick();
        await(() -> WXAPIFactory.lastMessage != null);
        assertEquals(title, WXAPIFactory.lastMessage.message.title);
        String link = ((WXWebpageObject) WXAPIFactory.lastMessage.message.mediaObject).webpageUrl;
        // The link must contain id=<article id>, e.g. id=5 for an article whose id is 5; the link
        // itself is the assertion message so a failure shows it.
        assertTrue(link, link.contains("id=" + article.get("id").getAsInt()));

        items.findViewById(R.id.tv_share_weibo).performClick();
        await(() -> WbShareHandler.lastMessage != null);
        assertEquals(title, WbShareHandler.lastMessage.mediaObject.title);
        // Weibo's title and actionUrl must match the WeChat title and link exactly.
        assertEquals(link, WbShareHandler.lastMessage.mediaObject.actionUrl);

        items.findViewById(R.id.tv_share_qq).performClick();
        await(() -> Tencent.lastShare != null);
        // QQ's share is a Bundle whose title and targetUrl keys must match as well.
        assertEquals(title, Tencent.lastShare.getString("title"));
        assertEquals(link, Tencent.lastShare.getString("targetUrl"));
    }
}
