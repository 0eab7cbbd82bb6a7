// Stand-in for the app's backend (not available): a loopback HTTP server on the JDK's HttpServer that keeps
// users, codes and tokens in memory and answers the FitnessService paths the start and login use, in the
// EResponse shape {code, msg, data, time}. Codes are not sent anywhere: lastCode(userName) reads the one issued.
package com.welvilin.fitness.stub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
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
    /** The dictionary groups the start loads (DataDict reads every one of them). */
    private static final String[] LOV_GROUPS = {"COURSE_CHARACTERISTIC", "COURSE_INSTRUMENT", "COURSE_DIFFICULTY",
            "COURSE_TRAINING_SITE", "COURSE_CATEGORY", "USER_OBJECTIVE", "KNOWLEDGE_CLASSIFICATION", "COURSE_SHARE_PHOTO",
            "TRAINING_MUSCLE_GROUP", "DRIVE_TIMBRE", "PLAN_GOAL"};
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, String> checkKeys = new ConcurrentHashMap<>();
    private final HttpServer server;

    public BackendStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        BackendStub stub = new BackendStub(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("BackendStub on " + stub.baseUrl() + " (set -Dfitness.baseUrl to it)");
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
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
        user.addProperty("isSetting", setting);
        users.put(userName, user);
    }

    private void handle(HttpExchange ex) throws IOException {
        JsonObject body = "POST".equals(ex.getRequestMethod())
                ? gson.fromJson(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class) : null;
        if (body == null) {
            body = new JsonObject();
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
                codes.put(userName, String.format("%06d", random.nextInt(1000000)));
                data = "";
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
                if (account == null || !account.has("password") || !account.get("password").getAsString().equals(body.get("password").getAsString())) {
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
                if (!userName.equals(checkKeys.get(body.get("checkKey").getAsString()))) {
                    error = "验证已过期，请重新获取验证码";
                } else if (!body.get("password").getAsString().equals(body.get("confirmPassword").getAsString())) {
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
                for (String group : LOV_GROUPS) {
                    lov.put(group, new ArrayList<>(List.of(Map.of("code", "1", "value", group.toLowerCase(), "type", group))));
                }
                data = lov;
                break;
            case "/api/user/profile":
                if (user != null && "POST".equals(ex.getRequestMethod())) {
                    body.entrySet().forEach(e -> user.add(e.getKey(), e.getValue()));
                    user.addProperty("isSetting", true);
                }
                if (user != null) {
                    JsonObject profile = user.deepCopy();
                    profile.remove("password");
                    data = profile;
                }
                break;
            case "/api/user/setting":
            case "/api/medal/UpdateNotificationMedalList":
                data = user == null ? null : "";
                break;
            case "/api/medal/myNotificationMedalList":
                data = user == null ? null : new ArrayList<>();
                break;
            case "/api/app/version/v1/list":
                data = user == null ? null : Map.of("no", "V1", "type", 2, "name", "fitness.apk", "number", "1.0.0", "content", "", "force", false);
                break;
            default:
                reply(ex, 404, "404", "no such path: " + path, null);
                return;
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
