// Stand-in for the file downloader library's entry class c.e.a.v (not served): a(context) needs no
// set-up, b() gives the instance, a(url) makes a download task (c.e.a.a_2) that runs on OkHttp.
package c.e.a;

import android.content.Context;

import okhttp3.OkHttpClient;

public class v {

    private static v instance;
    final OkHttpClient client = new OkHttpClient();

    private v() {
    }

    /** Nothing to prepare: the client is made with the instance, on first use. */
    public static void a(Context context) {
    }

    public static synchronized v b() {
        if (instance == null) {
            instance = new v();
        }
        return instance;
    }

    public a_2 a(String url) {
        return new a_2(this, url);
    }
}
