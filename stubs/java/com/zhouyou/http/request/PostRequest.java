// Stand-in for RxEasyHttp's PostRequest (com.zhouyou.http.request.PostRequest, not served): form params,
// a JSON body (upJson(json)), or multipart with files (params(key, file, progress)).
package com.zhouyou.http.request;

import android.os.Handler;
import android.os.Looper;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.body.ProgressResponseCallBack;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import retrofit2.Call;

/**
 * Builds the Retrofit POST call in one of three ways: a JSON body whenever upJson was set,
 * url-encoded form fields when no file was added, or else a multipart form. In the multipart case,
 * each file part that has a callback is wrapped so that each write posts its running byte count to
 * the main thread.
 */
public class PostRequest extends BaseRequest {
    private String json;
    private final Map<String, File> files = new LinkedHashMap<>();
    private final Map<String, ProgressResponseCallBack> progress = new LinkedHashMap<>();

    public PostRequest(String url) {
        super(url);
    }

    /** JSON body */
    public PostRequest upJson(String json) {
        this.json = json;
        return this;
    }

    /** file part, with upload progress */
    public PostRequest params(String key, File file, ProgressResponseCallBack callBack) {
        files.put(key, file);
        progress.put(key, callBack);
        return this;
    }

    @Override
    public Call<ResponseBody> call(EasyHttp.Api api) {
        if (json != null) return api.post(url, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            return api.post(url, form.build());
        }
        MultipartBody.Builder multi = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> e : params.entrySet()) multi.addFormDataPart(e.getKey(), e.getValue() == null ? "" : e.getValue());
        for (Map.Entry<String, File> e : files.entrySet()) {
            String type = URLConnection.guessContentTypeFromName(e.getValue().getName());
            RequestBody body = RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), e.getValue());
            ProgressResponseCallBack callBack = progress.get(e.getKey());
            multi.addFormDataPart(e.getKey(), e.getValue().getName(), callBack == null ? body : new Counting(body, callBack));
        }
        return api.post(url, multi.build());
    }

    private static final class Counting extends RequestBody {
        private final RequestBody body;
        private final ProgressResponseCallBack callBack;
        private final Handler main = new Handler(Looper.getMainLooper());

        Counting(RequestBody body, ProgressResponseCallBack callBack) {
            this.body = body;
            this.callBack = callBack;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    final long now = written;
                    main.post(() -> callBack.onResponseProgress(now, total, now == total));
                }
            });
            body.writeTo(counting);
            counting.flush();
        }
    }
}
