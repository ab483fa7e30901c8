/*
 * Shared setup and input steps for the article tests. init resets the stub server's data and
 * signIn stores a session token from it. addArticle seeds an article straight into the server's
 * article list, and drag feeds a scripted vertical touch gesture to a view.
 */
package com.valtaro.com.article;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valtaro.com.util.PrefStore;
import com.valtaro.stub.server.ApiServer;

/** Shared steps of the article tests: server, sign-in, pull gestures. */
final class ArticleTests {
    static void init() {
        ApiServer.reset();
    }

    static void signIn() {
        PrefStore.setToken(ApiServer.signIn("13800000001", "123456"));
    }

    /**
     * The new id is one above the largest existing id, or 1 when the list is empty; for example,
     * ids 1 to 4 give 5. The object goes straight into the server's list, so the next request
     * already sees it.
     */
    static JsonObject addArticle(int classId, String title) {
        int id = 0;
        for (JsonElement e : ApiServer.data("articles")) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        }
        JsonObject a = new JsonObject();
        a.addProperty("id", id + 1);
        a.addProperty("user_id", 1);
        a.addProperty("class_id", classId);
        a.addProperty("title", title);
        a.addProperty("content", "<p>" + title + "</p>");
        a.addProperty("show_type", 1);
        a.addProperty("created_at", "2019-02-01 10:00:00");
        ApiServer.data("articles").add(a);
        return a;
    }

    /** A finger drag over the view from its middle by dy pixels (negative: up). */
    static void drag(View v, float dy) {
        // Idling first lets pending layout finish, so width and height are real. Ten moves of
        // dy/10, 10 ms apart, follow; dy −600 steps by −60 and ends 600 px up at 120 ms. The last
        // idle starts the refresh or load callbacks.
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
