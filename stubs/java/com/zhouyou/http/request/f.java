// Stand-in for RxEasyHttp's GET request (not served; only this obfuscated name is known): params go in the query.
package com.zhouyou.http.request;

import com.zhouyou.http.EasyHttp;

import okhttp3.ResponseBody;
import retrofit2.Call;

public class f extends b_2 {
    public f(String url) {
        super(url);
    }

    @Override
    public Call<ResponseBody> call(EasyHttp.Api api) {
        return api.get(url, params);
    }
}
