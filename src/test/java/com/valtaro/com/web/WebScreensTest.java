/*
 * Drives the app's web screens the way their pages would, using the JavaScript bridge's URL
 * protocol: the page signals with a queue-message URL, the app evaluates _fetchQueue, and the page
 * returns its queue in a second URL. Helpers find the BridgeWebView inside any view tree, mark a
 * page load as finished, send one message with a callback id and decode the app's last reply from
 * the JavaScript it evaluated. Tests then check the URL each screen loads, the getToken answer,
 * the error hint, the screens and ids page messages open, the list requests of the bid and service
 * tabs, and saving an image after a long press. A token is signed in before each test, and goLogin
 * must clear it.
 */
package com.valtaro.com.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.hjq.widget.HintLayout;
import com.valtaro.com.R;
import com.valtaro.com.jsbridge.BridgeWebView;
import com.valtaro.com.ui.fragment.BidFragment;
import com.valtaro.com.ui.fragment.ServiceFragment;
import com.valtaro.com.ui.activity.*;
import com.valtaro.com.util.ApiUrls;
import com.valtaro.com.util.AppStorage;
import com.valtaro.com.util.PrefStore;
import com.valtaro.stub.server.ApiServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.net.URLEncoder;
import java.util.function.BooleanSupplier;

/** Web screens: each loads its page, and bridge messages sent as the page sends them reach their handlers. */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {
    @BeforeClass
    public static void server() {
        ApiServer.start();
    }

    @Before
    public void setUp() {
        ApiServer.reset();
        PrefStore.setToken(ApiServer.signIn("13800000001", "123456"));
    }

    /**
     * Checks done up to 800 times; each miss advances the main looper clock by 25 ms and also
     * sleeps 25 ms of real time, so both delayed main-thread posts and background threads make
     * progress. The final assertTrue fails if done never became true.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    public static BridgeWebView bridge(View view) {
        // Depth-first: the first BridgeWebView found in child order wins, and null means the tree
        // has none.
        if (view instanceof BridgeWebView) return (BridgeWebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                BridgeWebView found = bridge(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    public static ShadowWebView page(BridgeWebView view) {
        // The bridge wraps a platform WebView; the shadow of that inner view records loaded URLs,
        // evaluated JavaScript and the client.
        return shadowOf((WebView) view.getView());
    }

    /** The page tells the app it has messages, the app fetches the queue, the page hands it over; returns the answer. */
    public static JSONObject send(BridgeWebView view, String handler, String data) throws Exception {
        WebView core = (WebView) view.getView();
        ShadowWebView page = shadowOf(core);
        page.getWebViewClient().shouldOverrideUrlLoading(core, "yy://__QUEUE_MESSAGE__/");
        // The app must answer the signal by asking the page for its queue; any other script
        // evaluated last fails here.
        assertEquals("WebViewJavascriptBridge._fetchQueue();", page.getLastEvaluatedJavascript());
        // callbackId "cb_" plus the handler name is what the reply's responseId must echo, e.g.
        // "cb_getToken". A null data leaves the "data" key out, since org.json's put removes a key
        // given null.
        String queue = new JSONArray().put(new JSONObject().put("handlerName", handler)
                .put("callbackId", "cb_" + handler).put("data", data)).toString();
        page.getWebViewClient().shouldOverrideUrlLoading(core, "yy://return/_fetchQueue/" + URLEncoder.encode(queue, "UTF-8"));
        // Idling lets a reply the handler posted to the main looper be evaluated before it is read
        // back.
        shadowOf(Looper.getMainLooper()).idle();
        return lastMessage(view);
    }

    /** The last message the app handed to the page's _handleMessageFromNative. */
    public static JSONObject lastMessage(BridgeWebView view) throws Exception {
        String js = page(view).getLastEvaluatedJavascript();
        // Null when the last evaluated script was not a message to the page, for example when
        // nothing has been sent yet.
        if (js == null || !js.startsWith("WebViewJavascriptBridge._handleMessageFromNative(")) return null;
        // The argument between the first '(' and the last ')' is a quoted JSON string; nextValue
        // unquotes it, and the result is parsed again as the message object.
        return new JSONObject((String) new JSONTokener(js.substring(js.indexOf('(') + 1, js.lastIndexOf(')'))).nextValue());
    }

    /** The page has finished loading. */
    public static void loaded(BridgeWebView view) {
        WebView core = (WebView) view.getView();
        // The shadow WebView never finishes a load on its own, so the client is told the last
        // loaded URL has finished, as a real load would.
        shadowOf(core).getWebViewClient().onPageFinished(core, shadowOf(core).getLastLoadedUrl());
    }

    public static BridgeWebView web(Activity activity) {
        // Searching from the decor view finds the bridge wherever the screen's layout places it.
        return bridge(activity.getWindow().getDecorView());
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // The page is marked loaded before returning, so tests send messages to a screen in its
        // loaded state.
        loaded(web(activity));
        return activity;
    }

    public static String next(Activity a) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        // Null both when nothing was started and when the intent names no component, so callers
        // can compare with a class name directly.
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void everyWebScreenLoadsItsPageAndAnswersGetTokenWithTheStoredToken() throws Exception {
        // Each row pairs a screen with the URL passed to it in the "url" extra; the screen must
        // load exactly that URL.
        Object[][] screens = {
                {AboutUsWebActivity.class, ApiUrls.aboutUsUrl}, {UserProtocolWebActivity.class, ApiUrls.userProtocolUrl},
                {AddressWebActivity.class, ApiUrls.addrManageUrl}, {AddressEditWebActivity.class, ApiUrls.editAddrUrl},
                {BidPriceWebActivity.class, ApiUrls.partnerPriceDetailUrl}, {ConfirmPayBidWebActivity.class, ApiUrls.partnerConfirmUrl},
                {FeedbackWebActivity.class, ApiUrls.feedBackUrl}, {IntegralDetailWebActivity.class, ApiUrls.serverIntegralDetailUrl},
                {IntegralGainWebActivity.class, ApiUrls.serverIntegralGainUrl}, {ModifyNameWebActivity.class, ApiUrls.modifyNickNameUrl},
                {ModifyPasswordWebActivity.class, ApiUrls.modifyPasswordUrl}, {ModifyPhoneWebActivity.class, ApiUrls.changePhoneUrl},
                {MyArticleWebActivity.class, ApiUrls.myArticleUrl}, {MyBasicInfoWebActivity.class, ApiUrls.myInfoUrl},
                {MyBidWebActivity.class, ApiUrls.mySaleUrl}, {MyCollectionWebActivity.class, ApiUrls.myCollectionUrl},
                {MyCommentWebActivity.class, ApiUrls.myCommentsUrl}, {MyFollowWebActivity.class, ApiUrls.myFollowUrl},
                {MyLikeWebActivity.class, ApiUrls.myThumbsUrl}, {MyMessageWebActivity.class, ApiUrls.myMessageUrl},
                {NoticeWebActivity.class, ApiUrls.noticeUrl}, {OrderDetailWebActivity.class, ApiUrls.orderDetailUrl},
                {BidDetailWebActivity.class, ApiUrls.partnerDetailUrl}, {GoodDetailWebActivity.class, ApiUrls.serverShopDetailUrl},
                {SupportDetailWebActivity.class, ApiUrls.serverSupportDetailUrl}, {SearchBidWebActivity.class, ApiUrls.partnerSearchUrl},
                {SearchServiceWebActivity.class, ApiUrls.serverSearchUrl}, {SubjectDetailWebActivity.class, ApiUrls.partnerSubjectUrl + "?id=0"},
                {CommonWebActivity.class, ApiUrls.shareUrl + "7"},
        };
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked") Class<? extends Activity> type = (Class<? extends Activity>) screen[0];
            Intent intent = new Intent().putExtra("url", (String) screen[1]);
            BridgeWebView view = web(open(type, intent));
            // The screen's simple name is the assertion message so a failing row is identified.
            assertEquals(type.getSimpleName(), screen[1], page(view).getLastLoadedUrl());
            // getToken is sent without data; the reply must echo the callback id and carry the
            // stored token under responseData.token.
            JSONObject answer = send(view, "getToken", null);
            assertEquals(type.getSimpleName(), "cb_getToken", answer.getString("responseId"));
            assertEquals(PrefStore.getToken(), answer.getJSONObject("responseData").getString("token"));
            // A load error for the page's own URL must show the HintLayout that wraps the web
            // view, for every screen except SubjectDetailWebActivity.
            page(view).getWebViewClient().onReceivedError((WebView) view.getView(), -2, "net::ERR_FAILED", (String) screen[1]);
            assertEquals(type.getSimpleName(), type != SubjectDetailWebActivity.class,
                    view.getParent() instanceof HintLayout && ((HintLayout) view.getParent()).isShow());
        }
    }

    @Test
    public void pageMessagesOpenScreensAndAnswerIds() throws Exception {
        BidDetailWebActivity bid = open(BidDetailWebActivity.class, new Intent().putExtra("BID_ID", 3));
        // The id comes back as a JSON string inside responseData, so it is parsed a second time;
        // the screen started with BID_ID 3 answers "3".
        assertEquals("3", new JSONObject(send(web(bid), "getAuactionId", null).getString("responseData")).getString("id"));
        send(web(bid), "goPrice", "{\"id\":3}");
        Intent price = shadowOf(bid).getNextStartedActivity();
        assertEquals(BidPriceWebActivity.class.getName(), price.getComponent().getClassName());
        // The price screen is built from the intent goPrice started and must report the same
        // auction id, so that intent carries the id.
        BidPriceWebActivity priceScreen = open(BidPriceWebActivity.class, price);
        assertEquals("3", new JSONObject(send(web(priceScreen), "getAuactionId", null).getString("responseData")).getString("id"));

        MyCommentWebActivity comments = open(MyCommentWebActivity.class, new Intent());
        assertEquals("go article success", send(web(comments), "goArticle", "{\"id\":2}").getString("responseData"));
        Intent article = shadowOf(comments).getNextStartedActivity();
        assertEquals(ArticleDetailWebActivity.class.getName(), article.getComponent().getClassName());
        // goArticle answers before the article screen is read here, and passes the message's id 2
        // as ARTICLE_ID.
        assertEquals(2, article.getIntExtra("ARTICLE_ID", 0));

        SubjectDetailWebActivity subject = open(SubjectDetailWebActivity.class, new Intent().putExtra("SUBJECT_ID", 4));
        send(web(subject), "goLogin", null);
        assertEquals(WelcomeActivity.class.getName(), next(subject));
        // goLogin sends the user to WelcomeActivity and empties the stored token.
        assertEquals("", PrefStore.getToken());
    }

    @Test
    public void bidAndServiceTabsAskTheirPagesForListsAndOpenWhatThePagesAsk() throws Exception {
        // The unread count the server reports; each tab must show "5".
        ApiServer.setUnread(5);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BidFragment bid = new BidFragment();
        ServiceFragment service = new ServiceFragment();
        // Both fragments go into the activity's content view; commitNow attaches them at once so
        // their views exist below.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, bid)
                .add(android.R.id.content, service).commitNow();
        // Per tab: the URL it loads, the page handler it calls for its list, the list type sent
        // first, and the type sent after its second tab is clicked.
        String[][] tabs = {{ApiUrls.partnerIndexUrl, "auctionList", "in_biding", "preview"},
                {ApiUrls.serverIndexUrl, "serverList", "welfare", "assistance"}};
        for (int i = 0; i < 2; i++) {
            View tab = (i == 0 ? bid : service).getView();
            BridgeWebView view = bridge(tab);
            assertEquals(tabs[i][0], page(view).getLastLoadedUrl());
            loaded(view);
            // 300 ms of main-thread time lets the list request that follows the page load be
            // evaluated before it is read.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
            JSONObject list = lastMessage(view);
            assertEquals(tabs[i][1], list.getString("handlerName"));
            assertEquals(tabs[i][2], new JSONObject(list.getString("data")).getString("type"));
            // Waits for the unread count to reach the tab's label; then clicking child 1 of the
            // tab layout, whose id differs between the two fragments, must resend the list request
            // with the second type.
            await(() -> "5".equals(((TextView) tab.findViewById(R.id.tv_unread_count)).getText().toString()));
            ((ViewGroup) tab.findViewById(i == 0 ? R.id.common_tab_layout : R.id.commonTabLayout)).getChildAt(1).performClick();
            assertEquals(tabs[i][3], new JSONObject(lastMessage(view).getString("data")).getString("type"));
        }
        // Replies come from the fragments' bridges, but starts are recorded on the hosting
        // MainActivity, so the started intents are read from main.
        assertEquals("go auaction success", send(bridge(bid.getView()), "goAuaction", "{\"id\":3}").getString("responseData"));
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(BidDetailWebActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(3, detail.getIntExtra("BID_ID", 0));
        assertEquals("go article success", send(bridge(service.getView()), "goArticle", "{\"id\":2}").getString("responseData"));
        assertEquals(ArticleDetailWebActivity.class.getName(), next(main));
        send(bridge(bid.getView()), "goLogin", null);
        assertEquals(WelcomeActivity.class.getName(), next(main));
        assertEquals("", PrefStore.getToken());
    }

    @Test
    public void longPressOnAnImageSavesItAfterConfirming() throws Exception {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The camera directory is created up front so the save has a folder to write into.
        new File(AppStorage.cameraDir).mkdirs();
        AboutUsWebActivity about = open(AboutUsWebActivity.class, new Intent());
        // an image the server no longer has saves nothing
        for (String image : new String[]{"files/gone.png", "img/E5412E.png"}) {
            // ApiServer.start() is called again for its result, used as the base of the image
            // address; the hit-test result makes the long press see an image.
            page(web(about)).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, ApiServer.start() + image));
            View core = web(about).getView();
            // The long-click listener is called directly, as a long press on the web view would;
            // it must show a confirmation dialog.
            shadowOf(core).getOnLongClickListener().onLongClick(core);
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            // Confirming starts the save; the missing image comes first, so its failed save must
            // not stop the second one.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle(); // the button answers through the main looper
        }
        File saved = new File(AppStorage.cameraDir, "E5412E.png");
        // The file is named after the image URL's last path segment and must appear in
        // AppStorage.cameraDir once the save completes.
        await(saved::exists);
        assertFalse(new File(AppStorage.cameraDir, "gone.png").exists());
    }
}
