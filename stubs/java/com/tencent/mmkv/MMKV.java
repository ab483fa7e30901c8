// Stand-in for Tencent's key-value store com.tencent.mmkv.MMKV: its native library cannot load
// here, so the values live in Android SharedPreferences ("mmkv_default"), which persist across
// activities.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {

    private static Context appContext;
    private static MMKV defaultInstance;
    private final SharedPreferences prefs;
    private final SharedPreferences.Editor editor;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
        this.editor = prefs.edit();
    }

    public static String initialize(Context context) {
        appContext = context.getApplicationContext();
        defaultInstance = null;
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static synchronized MMKV defaultMMKV() {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (defaultInstance == null) {
            defaultInstance = new MMKV(appContext.getSharedPreferences("mmkv_default", Context.MODE_PRIVATE));
        }
        return defaultInstance;
    }

    public boolean encode(String key, String value) {
        // In this stub the value is saved through SharedPreferences.apply, which writes to disk in
        // the background, while MMKV writes into its memory-mapped file at once.
        editor.putString(key, value).apply();
        return true;
    }

    public boolean encode(String key, boolean value) {
        editor.putBoolean(key, value).apply();
        return true;
    }

    public String decodeString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public MMKV remove(String key) {
        editor.remove(key).apply();
        return this;
    }

    /** encode and remove have already saved the change, as MMKV does. */
    public boolean commit() {
        return true;
    }
}
