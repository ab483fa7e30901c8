// Stand-in for RxEasyHttp (com.zhouyou.http.EasyHttp, not served): one client on Retrofit + OkHttp + Gson,
// with the library's config setters (MyApplication.initHttp) and get/post.
// Convention (the API server stand-in answers so): a 2xx answer is {"code":200,"message":..,"data":..};
// onSuccess gets the JSON text of "data" (a string data as is, none -> ""). A "code" other than 200 ->
// onError(ApiException(code, message)). A non-2xx answer -> onError(ApiException(HTTP status)) whose cause
// is retrofit2.HttpException with the error body (util.AppUtils.handleError reads it). I/O errors are
// retried (retry count/delay), then reach onError with code -1. Results are delivered on the main thread.
package com.zhouyou.http;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.cache.converter.SerializableDiskConverter;
import com.zhouyou.http.request.BaseRequest;
import com.zhouyou.http.request.GetRequest;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public final class EasyHttp {

    public interface Api {
        @GET
        Call<ResponseBody> get(@Url String url, @QueryMap Map<String, String> query);

        @POST
        Call<ResponseBody> post(@Url String url, @Body RequestBody body);
    }

    private static final EasyHttp INSTANCE = new EasyHttp();
    private final OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
    private String baseUrl;
    private String tag = "EasyHttp";
    private boolean debug;
    private int retryCount;
    private int retryDelay;
    private int retryIncreaseDelay;

    public static EasyHttp getInstance() {
        return INSTANCE;
    }

    /**
     * Nothing is kept here, so requests work without it, while the library keeps the application
     * and throws on use if init was never called.
     */
    public static void init(Application app) {
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    /** debug log */
    public EasyHttp debug(String tag, boolean debug) {
        this.tag = tag;
        this.debug = debug;
        return this;
    }

    /** read timeout, ms */
    public EasyHttp setReadTimeOut(long ms) {
        okBuilder.readTimeout(ms, TimeUnit.MILLISECONDS);
        return this;
    }

    /** write timeout, ms */
    public EasyHttp setWriteTimeOut(long ms) {
        okBuilder.writeTimeout(ms, TimeUnit.MILLISECONDS);
        return this;
    }

    /** connect timeout, ms */
    public EasyHttp setConnectTimeout(long ms) {
        okBuilder.connectTimeout(ms, TimeUnit.MILLISECONDS);
        return this;
    }

    /** retry count */
    public EasyHttp setRetryCount(int count) {
        retryCount = count;
        return this;
    }

    /** retry delay, ms */
    public EasyHttp setRetryDelay(int ms) {
        retryDelay = ms;
        return this;
    }

    /** retry delay increase per attempt, ms */
    public EasyHttp setRetryIncreaseDelay(int ms) {
        retryIncreaseDelay = ms;
        return this;
    }

    /** cache time (no request here uses the cache) */
    public EasyHttp setCacheTime(long cacheTime) {
        return this;
    }

    /** cache size (no request here uses the cache) */
    public EasyHttp setCacheMaxSize(long maxSize) {
        return this;
    }

    /** cache version (no request here uses the cache) */
    public EasyHttp setCacheVersion(int version) {
        return this;
    }

    /** cache converter (no request here uses the cache) */
    public EasyHttp setCacheDiskConverter(SerializableDiskConverter converter) {
        return this;
    }

    public EasyHttp setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public EasyHttp setHostnameVerifier(HostnameVerifier verifier) {
        okBuilder.hostnameVerifier(verifier);
        return this;
    }

    /** converter (requests here send and read raw bodies, which need none) */
    public EasyHttp addConverterFactory(Converter.Factory factory) {
        return this;
    }

    public EasyHttp addInterceptor(Interceptor interceptor) {
        okBuilder.addInterceptor(interceptor);
        return this;
    }

    /** trusted certificates; none given keeps the system's trust */
    public EasyHttp setCertificates(InputStream[] certificates) {
        if (certificates == null || certificates.length == 0) return this;
        try {
            KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
            ks.load(null);
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            for (int i = 0; i < certificates.length; i++)
                ks.setCertificateEntry("c" + i, cf.generateCertificate(certificates[i]));
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(ks);
            X509TrustManager tm = (X509TrustManager) tmf.getTrustManagers()[0];
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(null, new javax.net.ssl.TrustManager[]{tm}, null);
            okBuilder.sslSocketFactory(ssl.getSocketFactory(), tm);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    /** Sends the request; used by BaseRequest.execute. */
    public void execute(BaseRequest request, SimpleCallBack<String> callBack) {
        OkHttpClient.Builder b = okBuilder.build().newBuilder();
        if (!request.useGlobalInterceptors()) b.interceptors().clear();
        b.interceptors().addAll(request.interceptors());
        Handler main = new Handler(Looper.getMainLooper());
        Retrofit.Builder rb = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(b.build()).callbackExecutor(main::post);
        Call<ResponseBody> call = request.call(rb.build().create(Api.class));
        call.enqueue(new Deliver(callBack, 0, main));
    }

    private final class Deliver implements Callback<ResponseBody> {
        private final SimpleCallBack<String> callBack;
        private final int attempt;
        private final Handler main;

        Deliver(SimpleCallBack<String> callBack, int attempt, Handler main) {
            this.callBack = callBack;
            this.attempt = attempt;
            this.main = main;
        }

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (debug) Log.d(tag, call.request().url() + " -> " + response.code());
            if (!response.isSuccessful()) {
                callBack.onError(new ApiException(new HttpException(response), response.code()));
                return;
            }
            String data;
            try {
                String body = response.body() == null ? "" : response.body().string();
                JsonElement root = new JsonParser().parse(body);
                if (!root.isJsonObject()) {
                    callBack.onSuccess(body);
                    return;
                }
                JsonObject object = root.getAsJsonObject();
                // A body without "code" counts as success and the whole object is passed on as
                // data, and only 200 means success, unlike the library's own ApiResult, which
                // treats code 0 as success.
                int code = object.has("code") ? object.get("code").getAsInt() : 200;
                if (code != 200) {
                    JsonElement message = object.get("message");
                    callBack.onError(new ApiException(code, message == null || message.isJsonNull() ? "" : message.getAsString()));
                    return;
                }
                JsonElement d = object.has("code") ? object.get("data") : object;
                data = d == null || d.isJsonNull() ? "" : d.isJsonPrimitive() ? d.getAsString() : d.toString();
            } catch (Exception e) {
                callBack.onError(new ApiException(e, -1));
                return;
            }
            callBack.onSuccess(data);
        }

        @Override
        public void onFailure(final Call<ResponseBody> call, Throwable t) {
            if (debug) Log.d(tag, call.request().url() + " failed", t);
            if (attempt < retryCount && !call.isCanceled() && t instanceof java.io.IOException) {
                main.postDelayed(() -> call.clone().enqueue(new Deliver(callBack, attempt + 1, main)),
                        retryDelay + (long) attempt * retryIncreaseDelay);
                return;
            }
            // The code is always -1 here, while the library's ApiException.handleException maps
            // such errors to its own codes from 1000 up.
            callBack.onError(new ApiException(t, -1));
        }
    }
}
