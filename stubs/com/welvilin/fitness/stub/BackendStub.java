// Stand-in for the app's backend (not available): a loopback HTTP server on the JDK's HttpServer that keeps
// users, codes and tokens in memory and answers the FitnessService paths the start and login use, in the
// EResponse shape {code, msg, data, time}. Codes are not sent anywhere: lastCode(userName) reads the one issued.
package com.welvilin.fitness.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class BackendStub {
    /** Answers from one part's handler when a path is not that part's. */
    public static final Object NO_SUCH_PATH = new Object();

    /**
     * The paths of one part of the app (home, lessons, mine, devices...), each in a class of its own so
     * that the parts grow side by side. A handler reads the request and the signed-in user (null when
     * the token is unknown) and answers the data, NO_SUCH_PATH, or null when the user must sign in.
     */
    public interface Part {
        Object answer(Request request, JsonObject user) throws Refusal;
    }

    /** A message the app shows for a request the backend refuses (code 400). */
    public static class Refusal extends Exception {
        public Refusal(String message) {
            super(message);
        }
    }

    /** One request: its method, path, query parameters and JSON body (empty when there is none). */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final JsonObject body;

        Request(String method, String path, Map<String, String> query, JsonObject body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        public String param(String name) {
            return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : query.get(name);
        }
    }

    /** The dictionary groups the start loads (DataDict reads every one of them): the type, then code and value pairs for the codes the records use. */
    static final String[][] LOV_GROUPS = {{"COURSE_CHARACTERISTIC", "1", "高效燃脂", "2", "新手友好", "3", "居家可练"},
            {"COURSE_INSTRUMENT", "1", "瑜伽垫", "2", "跳绳", "3", "哑铃"}, {"COURSE_DIFFICULTY", "1", "初级", "2", "中级", "3", "高级"},
            {"COURSE_TRAINING_SITE", "1", "全身", "2", "腰腹", "3", "臀腿", "4", "肩背胸"}, {"COURSE_CATEGORY", "C1", "燃脂", "C2", "塑形", "C3", "增肌"},
            {"USER_OBJECTIVE", "1", "减脂", "2", "增肌", "3", "塑形", "4", "提升体能", "5", "缓解压力", "6", "改善体态", "7", "保持健康"},
            {"KNOWLEDGE_CLASSIFICATION", "1", "训练入门", "2", "饮食营养", "3", "拉伸放松"}, {"COURSE_SHARE_PHOTO", "1", "分享背景一", "2", "分享背景二"},
            {"TRAINING_MUSCLE_GROUP", "1", "胸肌", "2", "腹肌", "3", "臀腿", "4", "肩背", "18", "全身"},
            {"DRIVE_TIMBRE", "1", "温柔女声", "2", "标准男声", "3", "活力女声"}, {"PLAN_GOAL", "1", "减脂", "2", "增肌", "3", "塑形"}};
    /** The pages the app reads from the dictionary by their type (agreements and statements): a title and the page's HTML each. */
    private static final String[][] LOV_PAGES = {{"REGISTRATION_AGREEMENT", "用户协议"}, {"PRIVACY_AGREEMENT", "隐私政策"},
            {"MEMBER_STATEMENT", "会员服务协议"}, {"LOGOFF_AGREEMENT", "注销协议"}};
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, String> checkKeys = new ConcurrentHashMap<>();
    private final HttpServer server;
    private final List<Part> parts = new ArrayList<>();

    public BackendStub(int port) throws IOException {
        // Bound to the loopback address, so only this machine reaches it, unlike a backend that
        // phones reach over the network.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // the home part first: the others' seeded pictures are served by its file server
        HomeApi home = add(new HomeApi(this));
        for (Part part : new Part[] {new LessonApi(home), new MineApi(this), new GroupApi(this), new DeviceApi()}) {
            add(part);
        }
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        BackendStub stub = new BackendStub(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("BackendStub on " + stub.baseUrl() + " (set -Dfitness.baseUrl to it)");
    }

    /** Adds the paths of one part of the app. */
    public <T extends Part> T add(T part) {
        parts.add(part);
        return part;
    }

    /** The handler of the given kind, for a test that reads or sets its data. */
    public <T extends Part> T part(Class<T> kind) {
        for (Part part : parts) {
            if (kind.isInstance(part)) {
                return kind.cast(part);
            }
        }
        return null;
    }

    /** The account that signed in under this user name. */
    public JsonObject user(String userName) {
        return users.get(userName);
    }

    /** Every account (a part looks users up by their number "no"). */
    public java.util.Collection<JsonObject> users() {
        return users.values();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Removes an account and its tokens (an account cancelled). */
    public void removeUser(String userName) {
        users.remove(userName);
        tokens.values().removeIf(userName::equals);
    }

    /** The last verify code issued to this phone number or e-mail. */
    public String lastCode(String userName) {
        return codes.get(userName);
    }

    /** Adds an account that can sign in with a password. */
    public void addUser(String userName, String password, boolean setting) {
        JsonObject user = new JsonObject();
        user.addProperty("userName", userName);
        user.addProperty("password", password);
        user.addProperty("no", "U" + (users.size() + 1));
        user.addProperty("nickname", userName);
        user.addProperty("mobile", userName);
        // the texts of a profile that the user has not set yet are empty, as a server keeps them
        for (String field : new String[] {"avatar", "bio", "birthday", "city"}) {
            user.addProperty(field, "");
        }
        user.addProperty("isSetting", setting);
        users.put(userName, user);
    }

    private void handle(HttpExchange ex) throws IOException {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        JsonElement json = type.contains("json") ? gson.fromJson(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8), JsonElement.class) : null;
        JsonObject body = new JsonObject();
        if (json != null && json.isJsonObject()) {
            body = json.getAsJsonObject();
        } else if (json != null) {
            // a body that is a list or a value is read as "list"
            body.add("list", json);
        }
        if (type.startsWith("multipart")) {
            // an upload is kept whole, in base64, as "upload"
            body.addProperty("upload", java.util.Base64.getEncoder().encodeToString(ex.getRequestBody().readAllBytes()));
        }
        Map<String, String> query = new HashMap<>();
        String rawQuery = ex.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        String path = ex.getRequestURI().getPath();
        JsonObject user = users.get(tokens.getOrDefault(String.valueOf(ex.getRequestHeaders().getFirst("Authorization")), ""));
        String userName = body.has("userName") ? body.get("userName").getAsString() : "";
        Object data = null;
        String error = null;
        switch (path) {
            case "/api/public/login/send-code":
            case "/api/public/v2/login/send-code":
            case "/api/public/register/send-code":
            case "/api/public/find-password/send-code":
                if (path.contains("register") && users.containsKey(userName)) {
                    error = "该账号已注册";
                } else if (path.contains("find-password") && !users.containsKey(userName)) {
                    error = "该账号未注册";
                } else {
                    codes.put(userName, String.format("%06d", random.nextInt(1000000)));
                    data = "";
                }
                break;
            case "/api/public/login/verify":
                if (!checkCode(body)) {
                    error = "验证码错误";
                } else if (users.containsKey(userName)) {
                    Map<String, Object> info = new HashMap<>();
                    info.put("isNewUser", "false");
                    info.put("tokenInfo", login(users.get(userName)));
                    data = info;
                } else {
                    data = Map.of("isNewUser", "true", "checkSuccessKey", newCheckKey(userName));
                }
                break;
            case "/api/public/v1/login":
                if (!checkCode(body)) {
                    error = "验证码错误";
                } else {
                    if (!users.containsKey(userName)) {
                        addUser(userName, null, false);
                    }
                    data = login(users.get(userName));
                }
                break;
            case "/api/public/v2/login":
                JsonObject account = users.get(userName);
                if (account == null || !account.has("password") || !account.get("password").getAsString().equals(new Request(null, path, query, body).param("password"))) {
                    error = "账号或密码错误";
                } else {
                    data = login(account);
                }
                break;
            case "/api/public/register/verify":
            case "/api/public/find-password/verify":
                data = checkCode(body) ? newCheckKey(userName) : null;
                error = data == null ? "验证码错误" : null;
                break;
            case "/api/public/register":
            case "/api/public/find-password":
                boolean register = path.endsWith("register");
                Request form = new Request(null, path, query, body);
                if (!userName.equals(checkKeys.get(String.valueOf(form.param("checkKey"))))) {
                    error = "验证已过期，请重新获取验证码";
                } else if (form.param("password") == null || !form.param("password").equals(form.param("confirmPassword"))) {
                    error = "两次输入的密码不一致";
                } else if (register == users.containsKey(userName)) {
                    error = register ? "该账号已注册" : "该账号未注册";
                } else {
                    if (register) {
                        addUser(userName, null, false);
                    }
                    users.get(userName).addProperty("password", body.get("password").getAsString());
                    data = login(users.get(userName));
                }
                break;
            case "/api/public/oauth2/check":
                data = Map.of("openid", body.get("openid").getAsString(), "exist", false);
                break;
            case "/api/public/query-all-lov-group":
                Map<String, List<Object>> lov = new LinkedHashMap<>();
                for (String[] group : LOV_GROUPS) {
                    List<Object> entries = new ArrayList<>();
                    for (int i = 1; i < group.length; i += 2) {
                        entries.add(Map.of("code", group[i], "value", group[i + 1], "type", group[0]));
                    }
                    lov.put(group[0], entries);
                }
                for (String[] page : LOV_PAGES) {
                    lov.put(page[0], new ArrayList<>(List.of(Map.of("code", "1", "value", "<h3>" + page[1] + "</h3><p>" + page[1] + "。</p>", "type", page[0]))));
                }
                data = lov;
                break;
            case "/api/user/initial":
            case "/api/user/profile":
                if (user != null && "POST".equals(ex.getRequestMethod())) {
                    body.entrySet().forEach(e -> user.add(e.getKey(), e.getValue()));
                    user.addProperty("isSetting", user.get("isSetting").getAsBoolean() || path.endsWith("initial"));
                }
                if (user != null) {
                    JsonObject profile = user.deepCopy();
                    profile.remove("password");
                    // the avatar is kept as the key of its uploaded file (what the app sends); the profile answers its address
                    String avatar = profile.get("avatar").getAsString();
                    if (!avatar.isEmpty() && !avatar.startsWith("http")) {
                        profile.addProperty("avatar", part(HomeApi.class).fileUrl(avatar));
                    }
                    part(MineApi.class).profile(user, profile);
                    data = profile;
                }
                break;
            case "/api/medal/UpdateNotificationMedalList":
                data = user == null ? null : part(GroupApi.class).announce(user, body.getAsJsonArray("no"));
                break;
            case "/api/medal/myNotificationMedalList":
                data = user == null ? null : part(GroupApi.class).unannounced(user);
                break;
            case "/api/app/version/v1/list":
                data = user == null ? null : Map.of("no", "V1", "type", 2, "name", "fitness.apk", "number", "1.0.0", "content", "", "force", false);
                break;
            default:
                data = NO_SUCH_PATH;
                Request request = new Request(ex.getRequestMethod(), path, query, body);
                for (int i = 0; i < parts.size() && data == NO_SUCH_PATH; i++) {
                    try {
                        data = parts.get(i).answer(request, user);
                    } catch (Refusal refusal) {
                        data = null;
                        error = refusal.getMessage();
                    }
                }
                if (data == NO_SUCH_PATH) {
                    reply(ex, 404, "404", "no such path: " + path, null);
                    return;
                }
        }
        if (data == null && error == null) {
            reply(ex, 200, "401", "登录状态已过期", null);
        } else {
            reply(ex, 200, error == null ? "SUCCESS" : "400", error == null ? "" : error, data);
        }
    }

    private boolean checkCode(JsonObject body) {
        String code = codes.get(body.get("userName").getAsString());
        return code != null && body.has("checkCode") && code.equals(body.get("checkCode").getAsString());
    }

    private String newCheckKey(String userName) {
        String key = UUID.randomUUID().toString();
        checkKeys.put(key, userName);
        return key;
    }

    /** A new token for the account, returned in the shape of UserInfo. */
    private Map<String, Object> login(JsonObject user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.get("userName").getAsString());
        Map<String, Object> info = new HashMap<>();
        info.put("token", token);
        info.put("userName", user.get("userName").getAsString());
        info.put("nickname", user.get("nickname").getAsString());
        return info;
    }

    private void reply(HttpExchange ex, int status, String code, String msg, Object data) throws IOException {
        Map<String, Object> response = new HashMap<>();
        response.put("code", code);
        response.put("msg", msg);
        response.put("data", data);
        response.put("time", System.currentTimeMillis());
        byte[] bytes = gson.toJson(response).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
