/*
 * OkHttp interceptor that rebuilds every outgoing request with a JSON Accept header. It also sets
 * a Content-Type fixed when the interceptor is constructed, and an Authorization header holding
 * the stored token when one exists.
 */
package com.valtaro.com.net;

import android.text.TextUtils;

import com.valtaro.com.util.PrefStore;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    private boolean isMultipart;

    public HeaderInterceptor(boolean isMultipart) {
        this.isMultipart = isMultipart;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        builder.header("Accept", "application/json");
        // header replaces any value the request already carried under that name.
        builder.header("Content-Type", isMultipart ? "multipart/form-data" : "application/json");
        // The token is read on every request, so a changed token applies to the next call without
        // rebuilding the client. An empty or null token sends no Authorization header, and the
        // token is sent exactly as stored.
        if (!TextUtils.isEmpty(PrefStore.getToken()))
            builder.header("Authorization", PrefStore.getToken());
        return chain.proceed(builder.build());
    }

}
