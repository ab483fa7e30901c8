// Stand-in for the app's API server (which cannot be had): a small in-process HTTP server on this
// machine that serves the paths of util/ApiUrls under /api/, keeping what it is sent in memory (per
// process), plus a tiny page per route under /web/, uploads under /files/ and one-colour PNGs under
// /img/. Seed data: seed.json beside this file. Answers (see /work/notes-http.md):
// {"code":200,"message":"ok","data":...}; field errors 422 {"message":...,"errors":{field:[text]}};
// a call that needs a token and has none 401 {"message":"Unauthenticated."}.
package com.valtaro.stub.server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Runs an in-process HTTP server on a free localhost port with four worker threads. handle
 * dispatches by path prefix: a fixed HTML page under /web, 64 x 64 one-colour PNGs under /img,
 * uploaded bytes under /files, and JSON routes under /api. The /api routes read and change one
 * JSON state loaded from seed.json, holding the class lock throughout. Results are wrapped as code
 * 200 with "ok". A thrown Fail becomes its own status and body, and any other RuntimeException
 * becomes 500. The static hooks let tests reset the state, read captchas, sign in and queue
 * one-shot failures or answers.
 */
public final class ApiServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Charset L1 = StandardCharsets.ISO_8859_1, U8 = StandardCharsets.UTF_8;
    private static final Random RANDOM = new Random();
    private static String baseUrl;
    /** Live state keyed like seed.json (version, users, classes, banners, ...), plus orders and uploads. */
    private static JsonObject data;
    private static final Map<String, Integer> tokens = new HashMap<>();
    private static final Map<String, String> captchas = new HashMap<>();
    /** "wechat:<id>" -> user id. */
    private static final Map<String, Integer> thirdParty = new HashMap<>();
    /** Toggles: "like:<user>:<article>", "collect:..", "auaction:..", "goods:..". */
    private static final Set<String> marks = new HashSet<>();
    private static final Map<String, byte[]> files = new HashMap<>();
    private static final Map<String, Object[]> failures = new HashMap<>();
    private static final Map<String, String> answers = new HashMap<>();
    private static int unread;

    private ApiServer() {
    }

    /** Starts the server once per JVM, points the app at it (api.base.url, web.base.url) and returns its base URL. */
    public static synchronized String start() {
        if (baseUrl == null) {
            try {
                HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
                server.createContext("/", ApiServer::handle);
                server.setExecutor(java.util.concurrent.Executors.newFixedThreadPool(4));
                server.start();
                baseUrl = "http://localhost:" + server.getAddress().getPort() + "/";
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            reset();
        }
        // set on every call: another Robolectric sandbox (its own copy of this class) may point them at its server
        System.setProperty("api.base.url", baseUrl + "api/");
        System.setProperty("web.base.url", baseUrl + "web/");
        return baseUrl;
    }

    // ---- test hooks ----

    /** Back to the seed: drops users, tokens, captchas, posts, comments, toggles, orders and uploads. */
    public static synchronized void reset() {
        try {
            data = GSON.fromJson(new String(read(seed()), U8), JsonObject.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        absolute(data);
        data.add("orders", new JsonArray());
        data.add("uploads", new JsonArray());
        tokens.clear();
        captchas.clear();
        thirdParty.clear();
        marks.clear();
        files.clear();
        failures.clear();
        answers.clear();
        unread = 0;
    }

    /** The captcha last sent to this phone by auth/code, or null. */
    public static synchronized String captchaFor(String phone) {
        return captchas.get(phone);
    }

    /** Publishes an Android version; forceUpgrade "2" forces it, upgradeMethod "2" sends the user to the browser. */
    public static synchronized void setVersion(String version, String forceUpgrade, String upgradeMethod) {
        JsonObject v = data.getAsJsonObject("version");
        v.addProperty("android_version", version);
        v.addProperty("android_force_upgrade", forceUpgrade);
        v.addProperty("android_upgrade_method", upgradeMethod);
        v.addProperty("android_url", baseUrl + "files/valtaro-" + version + ".apk");
    }

    public static synchronized void setUnread(int count) {
        unread = count;
    }

    /** Signs a user in (registering the phone first if new) and returns a token for the Authorization header. */
    public static synchronized String signIn(String phone, String password) {
        JsonObject u = user(phone);
        return str(token(u != null ? u : newUser(phone, password)), "token");
    }

    /** Freezes an account: password login is refused, third-party login answers "freeze". */
    public static synchronized void freeze(String phone) {
        user(phone).addProperty("frozen", 1);
    }

    /** The next call of this route (e.g. "article/hot") answers this HTTP status with {"message": message}. */
    public static synchronized void failNext(String route, int status, String message) {
        failures.put(route, new Object[]{status, message});
    }

    /** The next call of this route answers 200 with this text as its "data" (e.g. a reply the app cannot read). */
    public static synchronized void answerNext(String route, String data) {
        answers.put(route, data);
    }

    /**
     * Live state (changes show in later answers): users, classes, banners, announcements, bootstrap, articles,
     * comments, auctions, goods, orders, uploads.
     */
    public static synchronized JsonArray data(String key) {
        return data.getAsJsonArray(key);
    }

    // ---- HTTP ----

    private static final class Fail extends RuntimeException {
        final int status;
        final JsonObject body;

        Fail(int status, JsonObject body) {
            super(null, null, false, false);
            this.status = status;
            this.body = body;
        }
    }

    private static Fail invalid(String field, String text) {
        JsonObject body = obj("message", "The given data was invalid."), errors = new JsonObject();
        JsonArray list = new JsonArray();
        list.add(text);
        errors.add(field, list);
        body.add("errors", errors);
        return new Fail(422, body);
    }

    private static Fail notFound(String text) {
        return new Fail(404, obj("message", text));
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String type = "application/json; charset=utf-8";
        int status = 200;
        byte[] out;
        try {
            if (path.startsWith("/web")) {
                type = "text/html; charset=utf-8";
                out = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>瓦塔</title></head>"
                        + "<body><div id=\"app\"></div></body></html>").getBytes(U8);
            } else if (path.startsWith("/img/")) {
                type = "image/png";
                out = png(path.substring(5).replace(".png", ""));
            } else if (path.startsWith("/files/")) {
                String name = path.substring(7);
                synchronized (ApiServer.class) {
                    out = files.get(name);
                }
                if (out == null && name.endsWith(".apk")) out = "stand-in apk".getBytes(U8);
                if (out == null) throw notFound("Not Found");
                String guess = URLConnection.guessContentTypeFromName(name);
                type = guess != null ? guess : "application/octet-stream";
            } else if (path.startsWith("/api/")) {
                Req r = new Req(ex);
                String route = path.substring(5);
                synchronized (ApiServer.class) {
                    // Both overrides are one-shot, because remove consumes them. A queued failure
                    // is checked first, so a queued answer for the same route waits for the call
                    // after it.
                    Object[] fail = failures.remove(route);
                    if (fail != null) throw new Fail((Integer) fail[0], obj("message", (String) fail[1]));
                    JsonObject env = obj("code", 200);
                    env.addProperty("message", "ok");
                    String answer = answers.remove(route);
                    env.add("data", answer != null ? new JsonPrimitive(answer) : api(route, r));
                    out = GSON.toJson(env).getBytes(U8);
                }
            } else {
                throw notFound("Not Found");
            }
        } catch (Fail f) {
            status = f.status;
            out = GSON.toJson(f.body).getBytes(U8);
            type = "application/json; charset=utf-8";
        } catch (RuntimeException e) {
            status = 500;
            out = GSON.toJson(obj("message", String.valueOf(e))).getBytes(U8);
        }
        if (System.getenv("APISERVER_LOG") != null) { // APISERVER_LOG=1 prints each call
            System.out.println("[ApiServer] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length > 0 ? out.length : -1);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Query, form, JSON or multipart parameters of one call, and its token. */
    private static final class Req {
        final JsonObject p = new JsonObject();
        final Map<String, Object[]> files = new HashMap<>();
        final String token;

        Req(HttpExchange ex) throws IOException {
            form(ex.getRequestURI().getRawQuery());
            byte[] body = read(ex.getRequestBody());
            String s = new String(body, L1);
            if (s.startsWith("--")) {
                multipart(s);
            } else if (s.trim().startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : GSON.fromJson(new String(body, U8), JsonObject.class).entrySet()) {
                    p.add(e.getKey(), e.getValue());
                }
            } else {
                form(s);
            }
            String t = ex.getRequestHeaders().getFirst("Authorization");
            token = t == null ? null : t.replaceFirst("^Bearer ", "").trim();
        }

        private void form(String s) throws IOException {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
                p.addProperty(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }

        private void multipart(String s) {
            // The body was decoded as ISO-8859-1, which maps every byte to one char. File parts
            // therefore turn back into their exact bytes, while text fields are decoded again as
            // UTF-8.
            String boundary = s.substring(0, s.indexOf("\r\n"));
            for (String part : s.split(Pattern.quote(boundary))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                String head = part.substring(0, h), value = part.substring(h + 4);
                if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
                String name = attr(head, "name"), fileName = attr(head, "filename");
                if (fileName != null) {
                    files.put(name, new Object[]{fileName, value.getBytes(L1)});
                } else if (name != null) {
                    p.addProperty(name, new String(value.getBytes(L1), U8));
                }
            }
        }

        private static String attr(String head, String key) {
            Matcher m = Pattern.compile("\\b" + key + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }
    }

    // ---- routes ----

    private static JsonElement api(String route, Req r) {
        JsonObject p = r.p;
        switch (route) {
            case "auth/code": {
                String phone = phone(p);
                // Only stores a zero-padded six-digit code, so 42 becomes "000042". Nothing is
                // sent out; tests read the code back with captchaFor.
                captchas.put(phone, String.format("%06d", RANDOM.nextInt(1000000)));
                return JsonNull.INSTANCE;
            }
            case "auth/register":
                return register(p);
            case "auth/login":
                return login(p);
            case "auth/forget-password": {
                String phone = phone(p);
                JsonObject u = user(phone);
                if (u == null) throw invalid("mobile_phone", "该手机号未注册");
                captcha(p, phone);
                u.addProperty("password", password(p));
                captchas.remove(phone);
                return JsonNull.INSTANCE;
            }
            case "version/1":
                return data.get("version");
            case "bootstrap":
                return data.get("bootstrap");
            case "announcement":
                return data.get("announcements");
            case "banner": {
                JsonArray out = new JsonArray();
                for (JsonObject b : list("banners")) {
                    if (str(p, "recommend").isEmpty() || str(p, "recommend").equals(str(b, "recommend"))) out.add(b);
                }
                return out;
            }
            case "message/unread":
                uid(r);
                return obj("count", unread);
            case "user/show":
                return userShow(uid(r));
            case "asset/upload":
                return upload(r, uid(r));
            case "article/class": {
                JsonArray out = new JsonArray();
                for (JsonObject c : list("classes")) {
                    if (num(c, "id") != 1) { // 1 ("其他") is added by the app itself
                        out.add(c);
                    }
                }
                return out;
            }
            case "article/hot": {
                List<JsonObject> all = list("articles");
                if (num(p, "show_index") == 2) { // hot: most liked and read first; 1: latest first
                    all.sort(Comparator.comparingInt((JsonObject a) -> num(a, "like") + num(a, "page_view")).reversed());
                }
                return page(all, p, optUid(r));
            }
            case "article/search": {
                List<JsonObject> out = new ArrayList<>();
                String key = str(p, "keywords").toLowerCase();
                for (JsonObject a : list("articles")) {
                    if ((num(p, "class_id") == 0 || num(p, "class_id") == num(a, "class_id"))
                            && (num(p, "is_video") != 1 || num(a, "show_type") == 3)
                            && (str(a, "title") + str(a, "content") + str(a, "keywords")).toLowerCase().contains(key)) {
                        out.add(a);
                    }
                }
                return page(out, p, optUid(r));
            }
            case "article/show": {
                JsonObject a = article(p, "id");
                a.addProperty("page_view", num(a, "page_view") + 1);
                return article(a, optUid(r), true);
            }
            case "article/store":
                return store(p, uid(r), null);
            case "article/update": {
                int uid = uid(r);
                JsonObject a = article(p, "id");
                if (num(a, "user_id") != uid) throw new Fail(403, obj("message", "无权编辑该文章"));
                return store(p, uid, a);
            }
            case "article/operate": {
                int uid = uid(r);
                JsonObject a = article(p, "article_id");
                String type = str(p, "operate_type");
                if (!type.equals("like") && !type.equals("collect")) throw invalid("operate_type", "操作类型错误");
                boolean on = toggle(type, uid, num(a, "id"));
                if (type.equals("like")) a.addProperty("like", num(a, "like") + (on ? 1 : -1));
                return obj("is_" + type, on ? 1 : 0);
            }
            case "article/share": {
                JsonObject a = article(p, "article_id");
                a.addProperty("share", num(a, "share") + 1);
                String desc = str(a, "share_desc").isEmpty() ? text(str(a, "content")) : str(a, "share_desc");
                return share(str(a, "title"), desc, "#/ArticleDetail?id=" + num(a, "id"), a.get("thumb"));
            }
            case "article/comment": {
                int uid = uid(r);
                JsonObject a = article(p, "article_id");
                if (str(p, "content").trim().isEmpty()) throw invalid("content", "请输入评论内容");
                JsonObject c = obj("id", nextId("comments"));
                c.addProperty("user_id", uid);
                c.addProperty("article_id", num(a, "id"));
                c.addProperty("content", str(p, "content").trim());
                c.addProperty("created_at", now());
                data("comments").add(c);
                return withUser(c);
            }
            case "auaction/collect": {
                JsonObject a = find("auctions", num(p, "id"), "藏品不存在");
                return obj("is_collect", toggle("auaction", uid(r), num(a, "id")) ? 1 : 0);
            }
            case "auaction/share": {
                JsonObject a = find("auctions", num(p, "id"), "藏品不存在");
                return share(str(a, "name"), text(str(a, "content")), "#/partner/PartnerDetail?id=" + num(a, "id"), a.get("images"));
            }
            case "goods/follow": {
                JsonObject g = find("goods", num(p, "id"), "商品不存在");
                return obj("is_collect", toggle("goods", uid(r), num(g, "id")) ? 1 : 0);
            }
            case "goods/share": {
                JsonObject g = find("goods", num(p, "id"), "商品不存在");
                String page = num(g, "class_type") == 2 ? "#/server/SupportDetail?id=" : "#/server/ShopDetail?id=";
                return share(str(g, "title"), text(str(g, "content")), page + num(g, "id"), g.get("images"));
            }
            case "pay/bid":
            case "pay/auaction":
            case "pay/recharge":
                return pay(route, p, uid(r));
            default:
                break;
        }
        if (route.startsWith("auaction/") || route.startsWith("goods/")) {
            boolean auction = route.startsWith("auaction/");
            JsonObject o = find(auction ? "auctions" : "goods", num(obj("id", route.substring(route.indexOf('/') + 1)), "id"),
                    auction ? "藏品不存在" : "商品不存在");
            if (auction) o.addProperty("pv", num(o, "pv") + 1);
            JsonObject out = o.deepCopy();
            Integer uid = optUid(r);
            // Without a token uid is null, so the key becomes "goods:null:7". No toggle ever
            // stores such a key, so anonymous callers always see is_collect 0.
            out.addProperty("is_collect", marks.contains((auction ? "auaction:" : "goods:") + uid + ":" + num(o, "id")) ? 1 : 0);
            return out;
        }
        throw notFound("Not Found");
    }

    // ---- accounts ----

    private static JsonElement register(JsonObject p) {
        String type = str(p, "login_third_party").isEmpty() ? "mobile" : str(p, "login_third_party");
        String phone = phone(p);
        JsonObject u = user(phone);
        if (type.equals("mobile") && u != null) throw invalid("mobile_phone", "该手机号已注册");
        if (!type.equals("mobile") && str(p, "identification_code").isEmpty()) throw invalid("identification_code", "第三方账号信息缺失");
        captcha(p, phone);
        if (u == null) u = newUser(phone, password(p));
        if (!type.equals("mobile")) { // bind the third-party id to this phone (BindPhoneActivity)
            thirdParty.put(type + ":" + str(p, "identification_code"), num(u, "id"));
        }
        u.addProperty("invited_by", str(p, "share_code"));
        captchas.remove(phone);
        return token(u);
    }

    private static JsonElement login(JsonObject p) {
        String type = str(p, "login_third_party");
        if (type.equals("mobile") || type.equals("mobile_code")) {
            String phone = phone(p);
            JsonObject u = user(phone);
            if (type.equals("mobile_code")) {
                captcha(p, phone);
                captchas.remove(phone);
                if (u == null) { // a captcha login registers a new phone
                    u = newUser(phone, "");
                }
            } else if (u == null) {
                throw invalid("mobile_phone", "该手机号未注册");
            } else if (!str(u, "password").equals(str(p, "password")) || str(u, "password").isEmpty()) {
                throw invalid("password", "密码错误");
            }
            if (num(u, "frozen") == 1) throw invalid("mobile_phone", "账号已被冻结");
            return token(u);
        }
        if (!type.matches("wechat|qq|weibo")) throw invalid("login_third_party", "不支持的登录方式");
        if (str(p, "identification_code").isEmpty()) throw invalid("identification_code", "第三方账号信息缺失");
        Integer uid = thirdParty.get(type + ":" + str(p, "identification_code"));
        if (uid == null) return obj("token", "unregister");
        JsonObject u = find("users", uid, "用户不存在");
        return num(u, "frozen") == 1 ? obj("token", "freeze") : token(u);
    }

    private static String phone(JsonObject p) {
        String phone = str(p, "mobile_phone");
        if (phone.isEmpty()) throw invalid("mobile_phone", "请输入手机号");
        if (!phone.matches("1\\d{10}")) throw invalid("mobile_phone", "手机号格式不正确");
        return phone;
    }

    private static String password(JsonObject p) {
        String password = str(p, "password");
        if (password.length() < 6 || password.length() > 20) throw invalid("password", "密码长度为6-20位");
        return password;
    }

    private static void captcha(JsonObject p, String phone) {
        if (str(p, "code").isEmpty()) throw invalid("code", "请输入验证码");
        if (!str(p, "code").equals(captchas.get(phone))) throw invalid("code", "验证码错误");
    }

    private static JsonObject user(String phone) {
        for (JsonObject u : list("users")) {
            if (str(u, "mobile_phone").equals(phone)) return u;
        }
        return null;
    }

    private static JsonObject newUser(String phone, String password) {
        JsonObject u = obj("id", nextId("users"));
        u.addProperty("mobile_phone", phone);
        u.addProperty("password", password);
        u.addProperty("nick_name", "");
        u.addProperty("avatar", "");
        u.addProperty("integral", 0);
        u.addProperty("state", 1);
        u.addProperty("created_at", now());
        data("users").add(u);
        return u;
    }

    private static JsonObject token(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, num(u, "id"));
        return obj("token", token);
    }

    private static Integer optUid(Req r) {
        return r.token == null ? null : tokens.get(r.token);
    }

    private static int uid(Req r) {
        Integer uid = optUid(r);
        if (uid == null) throw new Fail(401, obj("message", "Unauthenticated."));
        return uid;
    }

    private static JsonObject userShow(int uid) {
        JsonObject u = find("users", uid, "用户不存在").deepCopy(), cache = new JsonObject();
        u.remove("password");
        u.remove("frozen");
        cache.addProperty("article_count", count("articles", uid));
        cache.addProperty("article_comments_count", count("comments", uid));
        u.add("cache", cache);
        return u;
    }

    private static JsonObject brief(int uid) {
        JsonObject u = find("users", uid, "用户不存在"), out = new JsonObject();
        for (String k : new String[]{"id", "mobile_phone", "nick_name", "avatar", "integral"}) {
            out.add(k, u.get(k));
        }
        return out;
    }

    // ---- articles ----

    private static JsonObject article(JsonObject p, String key) {
        return find("articles", num(p, key), "文章不存在");
    }

    private static JsonObject article(JsonObject a, Integer uid, boolean detail) {
        JsonObject out = a.deepCopy();
        int id = num(a, "id");
        out.add("user", brief(num(a, "user_id")));
        for (JsonObject c : list("classes")) {
            if (num(c, "id") == num(a, "class_id")) out.add("class", c);
        }
        out.addProperty("is_like", marks.contains("like:" + uid + ":" + id) ? 1 : 0);
        out.addProperty("is_collect", marks.contains("collect:" + uid + ":" + id) ? 1 : 0);
        JsonArray comments = new JsonArray(), related = new JsonArray();
        for (JsonObject c : list("comments")) {
            if (num(c, "article_id") == id) comments.add(withUser(c));
        }
        out.addProperty("comment_count", comments.size());
        if (detail) {
            JsonArray newest = new JsonArray();
            for (int i = comments.size() - 1; i >= 0; i--) {
                newest.add(comments.get(i));
            }
            out.add("comment", newest);
            for (JsonObject o : list("articles")) {
                if (num(o, "class_id") == num(a, "class_id") && num(o, "id") != id && related.size() < 3) related.add(article(o, uid, false));
            }
            out.add("related_article", related);
        }
        return out;
    }

    private static JsonObject withUser(JsonObject c) {
        JsonObject out = c.deepCopy();
        out.add("user", brief(num(c, "user_id")));
        return out;
    }

    /** One page, Laravel paginator shape: current_page, last_page, per_page, total, data. */
    private static JsonObject page(List<JsonObject> all, JsonObject p, Integer uid) {
        // A per_page of zero or less, or an absent one, means 15. For example, 31 items on page 3
        // give index 30 only, with last_page (31 + 14) / 15 = 3. A page past the end returns empty
        // data.
        int per = num(p, "per_page") > 0 ? num(p, "per_page") : 15, page = Math.max(1, num(p, "page"));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * per; i < Math.min(all.size(), page * per); i++) {
            items.add(article(all.get(i), uid, false));
        }
        JsonObject out = obj("current_page", page);
        out.addProperty("last_page", Math.max(1, (all.size() + per - 1) / per));
        out.addProperty("per_page", per);
        out.addProperty("total", all.size());
        out.add("data", items);
        return out;
    }

    /** article/store (a == null) and article/update: JSON body of the app's PostArticleRequestEntity. */
    private static JsonObject store(JsonObject p, int uid, JsonObject a) {
        if (str(p, "title").trim().isEmpty()) throw invalid("title", "请输入标题");
        if (str(p, "content").trim().isEmpty()) throw invalid("content", "请输入内容");
        if (num(p, "class_id") == 0 || find("classes", num(p, "class_id"), null) == null) throw invalid("class_id", "请选择分类");
        JsonArray thumb = new JsonArray();
        JsonElement images = p.get("images");
        if (images != null && images.isJsonArray()) {
            for (JsonElement e : images.getAsJsonArray()) {
                JsonObject t = obj("picture_url", e.getAsString());
                for (JsonObject up : list("uploads")) {
                    if (str(up, "url").equals(e.getAsString())) {
                        t.addProperty("img_width", num(up, "width"));
                        t.addProperty("img_height", num(up, "height"));
                    }
                }
                thumb.add(t);
            }
        }
        if (a == null) {
            a = obj("id", nextId("articles"));
            a.addProperty("user_id", uid);
            for (String k : new String[]{"like", "share", "page_view"}) {
                a.addProperty(k, 0);
            }
            a.addProperty("check_state", 1);
            a.addProperty("can_comment", 1);
            a.addProperty("show_index", "1");
            a.addProperty("created_at", now());
            data("articles").add(a);
        }
        for (String k : new String[]{"title", "content", "keywords", "video", "video_cover"}) {
            a.addProperty(k, str(p, k).trim());
        }
        a.addProperty("class_id", num(p, "class_id"));
        a.add("thumb", thumb);
        // show_type (helper/config/ArticleTypeEnum): 1 text, 2 pictures (thumb), 3 video
        a.addProperty("show_type", !str(p, "video").isEmpty() ? 3 : thumb.size() > 0 ? 2 : 1);
        a.addProperty("updated_at", now());
        return article(a, uid, true);
    }

    // ---- uploads, shares, payments ----

    private static JsonObject upload(Req r, int uid) {
        Object[] f = r.files.get("file");
        if (f == null) throw invalid("file", "请选择上传文件");
        String fileName = (String) f[0];
        byte[] bytes = (byte[]) f[1];
        int id = nextId("uploads");
        String name = "upload-" + id + (fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : "");
        files.put(name, bytes);
        JsonObject up = obj("id", id);
        up.addProperty("url", baseUrl + "files/" + name);
        up.addProperty("name", fileName);
        up.addProperty("size", bytes.length);
        up.addProperty("model", str(r.p, "model"));
        up.addProperty("disk", str(r.p, "disk"));
        up.addProperty("user_id", uid);
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes));
            if (image != null) {
                up.addProperty("width", image.getWidth());
                up.addProperty("height", image.getHeight());
            }
        } catch (IOException | RuntimeException ignored) {
            // not a picture
        }
        data("uploads").add(up);
        return up;
    }

    private static JsonObject share(String title, String desc, String route, JsonElement images) {
        JsonObject out = obj("title", title);
        out.addProperty("desc", desc);
        out.addProperty("share_url", baseUrl + "web/" + route);
        out.add("images", images == null ? new JsonArray() : images);
        return out;
    }

    /** Creates an order to be paid (state "unpaid"); nothing is ever paid here. */
    private static JsonObject pay(String route, JsonObject p, int uid) {
        int payType = num(p, "pay_type");
        if (payType < 1 || payType > 3) throw invalid("pay_type", "请选择支付方式");
        JsonObject order = obj("id", nextId("orders"));
        if (route.equals("pay/bid")) {
            find("auctions", num(p, "auaction_item_id"), "藏品不存在");
            if (dbl(p, "bid_amount") <= 0) throw invalid("bid_amount", "请输入出价金额");
            order.addProperty("auaction_item_id", num(p, "auaction_item_id"));
            order.addProperty("amount", dbl(p, "bid_amount"));
        } else if (route.equals("pay/auaction")) {
            if (num(p, "order_auaction_id") <= 0) throw invalid("order_auaction_id", "订单不存在");
            if (num(p, "address_id") <= 0) throw invalid("address_id", "请选择收货地址");
            order.addProperty("order_auaction_id", num(p, "order_auaction_id"));
            order.addProperty("address_id", num(p, "address_id"));
        } else {
            if (num(p, "integral") <= 0) throw invalid("integral", "请输入充值积分");
            order.addProperty("integral", num(p, "integral"));
            order.addProperty("amount", num(p, "integral"));
        }
        String no = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + num(order, "id");
        order.addProperty("type", route.substring(4));
        order.addProperty("user_id", uid);
        order.addProperty("pay_type", payType);
        order.addProperty("out_trade_no", no);
        order.addProperty("state", "unpaid");
        order.addProperty("created_at", now());
        data("orders").add(order);
        JsonObject out = obj("order_id", num(order, "id"));
        out.addProperty("out_trade_no", no);
        if (payType == 1) {
            JsonObject wx = obj("appid", "");
            wx.addProperty("partnerid", "stand-in");
            wx.addProperty("prepayid", "wx" + no);
            wx.addProperty("package", "Sign=WXPay");
            wx.addProperty("noncestr", Long.toHexString(RANDOM.nextLong()));
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // The signing fields are placeholders. The sign is the hex hashCode of the order
            // number and appid is empty, rather than values produced by WeChat Pay. The order
            // stays "unpaid" here.
            wx.addProperty("sign", Integer.toHexString(no.hashCode()));
            out.add("pay_params", wx);
        } else {
            out.addProperty("pay_params", payType == 2 ? "app_id=stand-in&out_trade_no=" + no : "tn" + no);
        }
        return out;
    }

    // ---- small helpers ----

    private static boolean toggle(String kind, int uid, int id) {
        // The key is kind:user:id. A mark that is present is removed and reported as off,
        // otherwise it is added as on. Liking the same article twice therefore undoes the first
        // like.
        String key = kind + ":" + uid + ":" + id;
        if (marks.remove(key)) return false;
        marks.add(key);
        return true;
    }

    private static JsonObject obj(String key, Object value) {
        JsonObject o = new JsonObject();
        if (value instanceof Number) {
            o.addProperty(key, (Number) value);
        } else {
            o.addProperty(key, (String) value);
        }
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static double dbl(JsonObject o, String key) {
        try {
            return Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int num(JsonObject o, String key) {
        return (int) dbl(o, key);
    }

    private static List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data(key)) {
            out.add(e.getAsJsonObject());
        }
        // nextId, find and count all go through list. nextId returns the highest id plus one, so
        // ids 1, 2 and 5 give 6.
        if (key.equals("articles")) { // newest first
            out.sort(Comparator.comparingInt((JsonObject a) -> num(a, "id")).reversed());
        }
        return out;
    }

    private static JsonObject find(String key, int id, String missing) {
        for (JsonObject o : list(key)) {
            if (num(o, "id") == id) return o;
        }
        if (missing == null) return null;
        throw notFound(missing);
    }

    private static int nextId(String key) {
        int max = 0;
        for (JsonObject o : list(key)) {
            max = Math.max(max, num(o, "id"));
        }
        return max + 1;
    }

    private static int count(String key, int uid) {
        int n = 0;
        for (JsonObject o : list(key)) {
            n += num(o, "user_id") == uid ? 1 : 0;
        }
        return n;
    }

    private static String text(String html) {
        String s = html.replaceAll("<[^>]*>", "").trim();
        return s.length() > 50 ? s.substring(0, 50) : s;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Seed paths "img/.." and "files/.." become URLs of this server. */
    private static void absolute(JsonElement e) {
        if (e.isJsonArray()) {
            for (JsonElement c : e.getAsJsonArray()) {
                absolute(c);
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> c : e.getAsJsonObject().entrySet()) {
                JsonElement v = c.getValue();
                if (v.isJsonPrimitive() && v.getAsString().matches("(img|files)/.*")) {
                    c.setValue(new com.google.gson.JsonPrimitive(baseUrl + v.getAsString()));
                } else {
                    absolute(v);
                }
            }
        }
    }

    private static InputStream seed() throws IOException {
        InputStream in = ApiServer.class.getResourceAsStream("seed.json");
        for (File dir = new File(System.getProperty("user.dir")).getAbsoluteFile(); in == null && dir != null; dir = dir.getParentFile()) {
            File f = new File(dir, "stubs/server/com/valtaro/stub/server/seed.json");
            if (f.isFile()) in = new FileInputStream(f);
        }
        if (in == null) throw new FileNotFoundException("seed.json");
        return in;
    }

    private static byte[] read(InputStream in) throws IOException {
        try (InputStream is = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = is.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** A 64 x 64 PNG of one colour (RRGGBB). */
    private static byte[] png(String rgb) throws IOException {
        if (!rgb.matches("[0-9a-fA-F]{6}")) throw notFound("Not Found");
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[64 * 64];
        Arrays.fill(pixels, Integer.parseInt(rgb, 16));
        image.setRGB(0, 0, 64, 64, pixels, 0, 64);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
