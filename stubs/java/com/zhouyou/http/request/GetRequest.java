// Stand-in for RxEasyHttp's GET request (com.zhouyou.http.request.GetRequest, not served): params go in the query.
package com.zhouyou.http.request;

import com.zhouyou.http.EasyHttp;

import okhttp3.ResponseBody;
import retrofit2.Call;

public class GetRequest extends BaseRequest {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    public Call<ResponseBody> call(EasyHttp.Api api) {
        return api.get(url, params);
    }
}
