// Stand-in for RxEasyHttp's disk-cache converter (com.zhouyou.http.cache.converter.SerializableDiskConverter,
// not served): MyApplication hands it to the client, whose requests use no cache, so it holds nothing.
package com.zhouyou.http.cache.converter;

public class SerializableDiskConverter {
}
