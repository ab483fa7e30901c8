// Stand-in for RxEasyHttp's disk-cache converter (not served; only this obfuscated name is known):
// MyApplication hands it to the client, whose requests use no cache, so it holds nothing.
package c.i.a.c.a;

public class b_2 {
}
