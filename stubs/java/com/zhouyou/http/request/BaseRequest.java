// Stand-in for RxEasyHttp's base request (com.zhouyou.http.request.BaseRequest, not served): url, params,
// per-request interceptors; execute sends it through EasyHttp.
package com.zhouyou.http.request;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.ResponseBody;
import retrofit2.Call;

public abstract class BaseRequest {
    final String url;
    final Map<String, String> params = new LinkedHashMap<>();
    private final List<Interceptor> interceptors = new ArrayList<>();
    private boolean globalInterceptors = true;

    BaseRequest(String url) {
        this.url = url;
    }

    public BaseRequest params(String key, String value) {
        params.put(key, value);
        return this;
    }

    /** adds an interceptor for this request only */
    public BaseRequest addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        return this;
    }

    /** this request leaves out the client's own interceptors */
    public BaseRequest removeGlobalInterceptors() {
        globalInterceptors = false;
        return this;
    }

    public boolean useGlobalInterceptors() {
        return globalInterceptors;
    }

    public List<Interceptor> interceptors() {
        return interceptors;
    }

    public abstract Call<ResponseBody> call(EasyHttp.Api api);

    /**
     * Returns nothing, so a sent request cannot be cancelled, unlike the library, whose execute
     * returns an RxJava Disposable.
     */
    public void execute(SimpleCallBack<String> callBack) {
        EasyHttp.getInstance().execute(this, callBack);
    }
}
