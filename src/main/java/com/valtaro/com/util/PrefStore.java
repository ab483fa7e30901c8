/*
 * Reads and writes the login token, phone number, share code and first-launch flag in MMKV's
 * default store under fixed keys.
 */
package com.valtaro.com.util;

import com.tencent.mmkv.MMKV;

public class PrefStore {
    /**
     * shareCode and firstLaunch survive logout.
     */
    public static void clearLoginInfo() {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.remove("token");
        mmkv.remove("phone");
        mmkv.commit();
    }

    public static void removeKey(String key) {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.remove(key);
        mmkv.commit();
    }

    public static void putString(String key, String value) {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode(key, value);
        mmkv.commit();
    }

    public static void setFirstLaunch(boolean firstLaunch) {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode("firstLaunch", firstLaunch);
        mmkv.commit();
    }

    public static String getToken() {
        // Returns "" when no token is stored; ActivityNavigator treats an empty token as logged
        // out.
        return MMKV.defaultMMKV().decodeString("token", "");
    }

    public static String getString(String key) {
        // A missing key reads as "".
        return MMKV.defaultMMKV().decodeString(key, "");
    }

    public static String getShareCode() {
        return MMKV.defaultMMKV().decodeString("shareCode", "");
    }

    public static void setPhone(String phone) {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode("phone", phone);
        mmkv.commit();
    }

    public static void setToken(String token) {
        MMKV mmkv = MMKV.defaultMMKV();
        // Stored with the prefix, so setToken("abc") makes getToken return "Bearer abc"; even an
        // empty argument leaves a non-empty token.
        mmkv.encode("token", "Bearer " + token);
        mmkv.commit();
    }

    public static boolean isFirstLaunch() {
        // True until setFirstLaunch(false) has been stored.
        return MMKV.defaultMMKV().decodeBool("firstLaunch", true);
    }

    public static void setShareCode(String shareCode) {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode("shareCode", shareCode);
        mmkv.commit();
    }
}
