/*
 * Drives the payment web screen as its page would: each test queues one "payment" bridge message,
 * then waits for the toast the screen shows once the payment channel answers. ApiServer is started
 * once per class, then reset and signed into before each test, so each test starts from the
 * server's reset state. PayClient.answerForTest decides whether the channel reports paid or
 * cancelled, and tearDown sets it back to cancelled.
 */
package com.valtaro.com.share;

import static com.valtaro.com.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.JsonArray;
import com.valtaro.com.R;
import com.valtaro.com.ui.activity.PaymentWebActivity;
import com.valtaro.com.util.PrefStore;
import com.valtaro.stub.server.ApiServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;

import lib.pay.core.PayClient;
import lib.pay.core.alipay.AliPay;
import lib.pay.core.wechat.WeChatPay;

/** The payment page's bridge call orders from the server, goes to the chosen channel and reports its answer. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    @BeforeClass
    public static void server() {
        ApiServer.start();
    }

    private PaymentWebActivity activity;

    @Before
    public void setUp() {
        ApiServer.reset();
        PrefStore.setToken(ApiServer.signIn("13900000003", "abc12345"));
        activity = Robolectric.buildActivity(PaymentWebActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Restores the cancelled answer after every test, so a test that sets PAID cannot make a
        // later one see pay_success or a closed page.
        PayClient.answerForTest(PayClient.CANCELLED);
    }

    /** What the page does: signal a message, then hand over its queue. */
    private void pageCalls(String handler, JSONObject data) throws Exception {
        // The bridge's own WebView sits behind mWebView.getView(); its client is read from the
        // Robolectric shadow so URLs can be fed to it directly.
        WebView page = (WebView) activity.mWebView.getView();
        WebViewClient client = shadowOf(page).getWebViewClient();
        // The queue is a JSON array of one message with no callbackId, so the screen has no reply
        // to send back; data travels as a JSON string, not a nested object.
        String queue = new JSONArray().put(new JSONObject().put("handlerName", handler).put("data", data.toString())).toString();
        // The first URL only announces that messages are waiting; the second carries the
        // URL-encoded queue in its path, as the page returns it from _fetchQueue.
        client.shouldOverrideUrlLoading(page, "yy://__QUEUE_MESSAGE__/");
        client.shouldOverrideUrlLoading(page, "yy://return/_fetchQueue/" + URLEncoder.encode(queue, "UTF-8"));
    }

    @Test
    public void rechargeAndBidReachTheChannelAndReportUnpaid() throws Exception {
        // type 3 with pay_type 1 is expected to reach WeChatPay, shown by its last order's prepay
        // id.
        pageCalls("payment", new JSONObject().put("type", 3).put("integral", 10).put("pay_type", 1));
        await(() -> activity.getString(R.string.pay_cancel).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(WeChatPay.lastOrder.getPrepayId().startsWith("wx"));

        int auction = ApiServer.data("auctions").get(0).getAsJsonObject().get("id").getAsInt();
        // Without this reset the latest toast would still be the first pay_cancel, so the next
        // await would pass before the bid payment is answered.
        ShadowToast.reset();
        // type 1 carries the auction id and bid amount, and pay_type 2 is expected to reach
        // AliPay.
        pageCalls("payment", new JSONObject().put("type", 1).put("auaction_item_id", auction).put("bid_amount", 100).put("pay_type", 2));
        await(() -> activity.getString(R.string.pay_cancel).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(AliPay.lastOrder.getOrderInfo().startsWith("app_id="));

        // Both payments created a server order; the second stays unpaid because the channel
        // answered cancelled, and the screen stays open.
        JsonArray orders = ApiServer.data("orders");
        assertEquals(2, orders.size());
        assertEquals("unpaid", orders.get(1).getAsJsonObject().get("state").getAsString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void onlyAPaidAnswerClosesThePage() throws Exception {
        // Set before the message so the channel reports PAID for this test's order; only then does
        // the screen finish and show pay_success.
        PayClient.answerForTest(PayClient.PAID);
        pageCalls("payment", new JSONObject().put("type", 3).put("integral", 10).put("pay_type", 1));
        await(activity::isFinishing);
        assertEquals(activity.getString(R.string.pay_success), ShadowToast.getTextOfLatestToast());
    }
}
