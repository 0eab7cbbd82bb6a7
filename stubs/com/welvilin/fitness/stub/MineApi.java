// Part of the backend stand-in (see BackendStub): the paths of the mine tab: profile, settings, sub-accounts, VIP orders, help, tasks and messages.
package com.welvilin.fitness.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

public class MineApi implements BackendStub.Part {
    /** The VIP meals on sale: id, name, months, price. */
    private static final Object[][] MEALS = {{1, "月度会员", 1, "18.00"}, {2, "季度会员", 3, "45.00"}, {3, "年度会员", 12, "168.00"}};
    /** The message kinds, each a path under /api/user/message/ and a key of the notes summary. */
    private static final String[] KINDS = {"comment", "invite", "follow", "like", "plan", "report"};
    private static final String[] SETTING_KEYS = {"enablePushMsg", "isFollowMe", "isSearchMe", "isSeeCourse", "isSeeDiary", "isSeeHome",
            "sportPlanMsgPushTime", "timbre"};
    private static final List<String> PATHS = List.of("/api/user/setting", "/api/user/update-password", "/api/user/account-cancellation",
            "/api/user/send-code", "/api/user/bindingSub", "/api/user/unbindingSub", "/api/user/subAccountList", "/api/user/order/buy-vip",
            "/api/faq/list", "/api/user/message");
    private static final int PAGE_SIZE = 10;
    private final BackendStub backend;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, JsonObject> settings = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> subAccounts = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> messages = new ConcurrentHashMap<>();
    private final List<JsonObject> faqs = new ArrayList<>();

    public MineApi(BackendStub backend) {
        this.backend = backend;
        String[][] seed = {{"如何修改个人资料", "在“我的”页点头像进入基本信息，修改后点保存。"},
                {"如何开通会员", "在“我的”页点会员卡，选择套餐并同意《会员服务协议》后支付。"},
                {"如何添加子账号", "在设置中打开管理子账号，输入手机号或邮箱和验证码后绑定。"},
                {"忘记密码怎么办", "在登录页点找回密码，用验证码重设密码。"}};
        for (int i = 0; i < seed.length; i++) {
            JsonObject faq = new JsonObject();
            faq.addProperty("id", i + 1);
            faq.addProperty("no", "Q" + (i + 1));
            faq.addProperty("title", seed[i][0]);
            faq.addProperty("content", seed[i][1]);
            faqs.add(faq);
        }
    }

    @Override
    public Object answer(BackendStub.Request request, JsonObject user) throws BackendStub.Refusal {
        String path = request.path;
        if (!isMine(path)) {
            return BackendStub.NO_SUCH_PATH;
        }
        if (user == null) {
            return null;
        }
        String name = user.get("userName").getAsString();
        switch (path) {
            case "/api/user/setting":
                JsonObject setting = setting(name);
                if ("POST".equals(request.method)) {
                    for (String key : SETTING_KEYS) {
                        if (request.body.has(key)) {
                            setting.add(key, request.body.get(key));
                        }
                    }
                    return "";
                }
                return setting;
            case "/api/user/update-password":
                String password = request.param("password");
                String newPassword = request.param("newPassword");
                if (isEmpty(password) || isEmpty(newPassword) || isEmpty(request.param("confirmPassword"))) {
                    throw new BackendStub.Refusal("密码不能为空");
                }
                if (!newPassword.equals(request.param("confirmPassword"))) {
                    throw new BackendStub.Refusal("两次输入的密码不一致");
                }
                if (user.has("password") && !user.get("password").isJsonNull() && !user.get("password").getAsString().equals(password)) {
                    throw new BackendStub.Refusal("原密码错误");
                }
                user.addProperty("password", newPassword);
                return "";
            case "/api/user/account-cancellation":
                backend.removeUser(name);
                for (Map<String, ?> kept : List.<Map<String, ?>>of(settings, subAccounts, messages)) {
                    kept.remove(name);
                }
                return "";
            case "/api/user/send-code":
                codes.put(request.param("userName"), String.format("%06d", random.nextInt(1000000)));
                return "";
            case "/api/user/bindingSub":
                return bindSub(name, request.param("userName"), request.param("checkCode"));
            case "/api/user/unbindingSub":
                if (!subAccounts.getOrDefault(name, new ArrayList<>()).removeIf(s -> s.get("no").getAsString().equals(request.param("no")))) {
                    throw new BackendStub.Refusal("子账号不存在");
                }
                return "";
            case "/api/user/subAccountList":
                JsonObject list = new JsonObject();
                list.add("records", gson.toJsonTree(subAccounts.getOrDefault(name, new ArrayList<>())));
                return list;
            case "/api/user/order/buy-vip":
                return buy(name, request.param("id"), request.param("payType"));
            case "/api/faq/list":
                return page(faqs.stream().filter(f -> matches(f, request)).collect(Collectors.toList()), request);
            case "/api/user/message":
                JsonObject notes = new JsonObject();
                for (String kind : KINDS) {
                    List<JsonObject> ofKind = ofKind(name, kind);
                    if (!ofKind.isEmpty()) {
                        JsonObject info = new JsonObject();
                        info.addProperty("message", ofKind.get(0).get("content").getAsString());
                        info.addProperty("date", ofKind.get(0).get("date").getAsString());
                        info.addProperty("num", ofKind.stream().filter(m -> !m.get("read").getAsBoolean()).count());
                        notes.add(kind, info);
                    }
                }
                return notes;
            case "/api/user/message/invite/handle":
                for (JsonObject invite : ofKind(name, "invite")) {
                    if (invite.get("no").getAsString().equals(request.param("messageNo"))) {
                        if (invite.get("status").getAsInt() != 0) {
                            throw new BackendStub.Refusal("该邀请已处理");
                        }
                        invite.addProperty("status", "1".equals(request.param("type")) ? 1 : 2);
                        return new JsonObject();
                    }
                }
                throw new BackendStub.Refusal("邀请不存在");
            default:
                String kind = path.substring(path.lastIndexOf('/') + 1);
                if (path.startsWith("/api/user/message/") && List.of(KINDS).contains(kind)) {
                    List<JsonObject> ofKind = ofKind(name, kind);
                    ofKind.forEach(m -> m.addProperty("read", true));
                    return page(ofKind, request);
                }
                return BackendStub.NO_SUCH_PATH;
        }
    }

    /** Adds what the mine part keeps to a user's profile as the backend answers it. */
    public void profile(JsonObject user, JsonObject profile) {
        String name = user.get("userName").getAsString();
        JsonArray meals = new JsonArray();
        for (Object[] meal : MEALS) {
            JsonObject m = new JsonObject();
            m.addProperty("id", (Integer) meal[0]);
            m.addProperty("code", (Integer) meal[0]);
            m.addProperty("name", (String) meal[1]);
            m.addProperty("price", new BigDecimal((String) meal[3]));
            meals.add(m);
        }
        profile.add("setMeals", meals);
        // no payment goes through (the pay stand-ins answer unpaid): no one is a member
        profile.addProperty("isVip", false);
        profile.addProperty("parentNo", "-1");
        subAccounts.forEach((parent, subs) -> subs.stream().filter(s -> s.get("userName").getAsString().equals(name))
                .forEach(s -> profile.addProperty("parentNo", s.get("parentNo").getAsString())));
        long unread = 0;
        for (String kind : KINDS) {
            unread += ofKind(name, kind).stream().filter(m -> !m.get("read").getAsBoolean()).count();
        }
        profile.addProperty("unreadNum", unread);
        LessonApi lessons = backend.part(LessonApi.class);
        profile.addProperty("collectCourseNum", lessons.collectedNos(user, 1).size());
        profile.addProperty("trainCourseNum", backend.part(GroupApi.class).trainedCount(user.get("no").getAsString()));
        profile.addProperty("sportMinute", backend.part(GroupApi.class).totalSeconds(user.get("no").getAsString()));
        profile.addProperty("todaySportMinute", backend.part(GroupApi.class).todaySeconds(user.get("no").getAsString()));
        profile.addProperty("lastRecordTime", backend.part(GroupApi.class).lastRecordTime(user.get("no").getAsString()));
        profile.addProperty("planNum", lessons.userPlans(user, 1).size() + lessons.userPlans(user, 2).size());
    }

    /** The settings a user keeps (SettingInfo's fields). */
    public JsonObject setting(String userName) {
        return settings.computeIfAbsent(userName, k -> defaultSetting());
    }

    /** The last code sent to a sub-account's phone number or e-mail. */
    public String lastCode(String account) {
        return codes.get(account);
    }

    /** A message to the user, of a kind (comment, invite, follow, like, plan, report), with the fields of a NoteComment. */
    public JsonObject addMessage(String userName, String kind, Map<String, Object> fields) {
        JsonObject message = gson.toJsonTree(fields).getAsJsonObject();
        message.addProperty("no", "M" + UUID.randomUUID().toString().substring(0, 8));
        message.addProperty("date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        message.addProperty("createdAt", message.get("date").getAsString());
        message.addProperty("status", 0);
        message.addProperty("kind", kind);
        message.addProperty("read", false);
        messages.computeIfAbsent(userName, k -> new CopyOnWriteArrayList<>()).add(0, message);
        return message;
    }

    private Object bindSub(String name, String account, String code) throws BackendStub.Refusal {
        if (isEmpty(code) || !code.equals(codes.get(account))) {
            throw new BackendStub.Refusal("验证码错误");
        }
        if (account.equals(name)) {
            throw new BackendStub.Refusal("不能绑定自己的账号");
        }
        for (List<JsonObject> subs : subAccounts.values()) {
            if (subs.stream().anyMatch(s -> s.get("userName").getAsString().equals(account))) {
                throw new BackendStub.Refusal("该账号已绑定");
            }
        }
        codes.remove(account);
        JsonObject existing = backend.user(account);
        JsonObject sub = new JsonObject();
        sub.addProperty("userName", account);
        sub.addProperty("no", existing != null ? existing.get("no").getAsString() : "S" + UUID.randomUUID().toString().substring(0, 8));
        sub.addProperty(account.contains("@") ? "email" : "mobile", account);
        sub.addProperty("parentNo", backend.user(name).get("no").getAsString());
        subAccounts.computeIfAbsent(name, k -> new CopyOnWriteArrayList<>()).add(sub);
        return new JsonObject();
    }

    private Object buy(String name, String mealId, String payType) throws BackendStub.Refusal {
        Object[] meal = null;
        for (Object[] m : MEALS) {
            if (String.valueOf(m[0]).equals(mealId)) {
                meal = m;
            }
        }
        if (meal == null) {
            throw new BackendStub.Refusal("套餐不存在");
        }
        String tradeNo = "T" + System.currentTimeMillis() + random.nextInt(1000);
        String content;
        if ("WechatApp".equals(payType)) {
            // The WeChat fields here are fixed placeholder values and the sign field is the
            // literal "unsigned", with the trade number reused as prepayId; the WeChat SDK needs a
            // merchant-signed prepay order issued by WeChat Pay, so these parameters cannot start
            // a real WeChat payment, and the stub records no order for them.
            content = gson.toJson(Map.of("appId", "wx-stand-in", "partnerId", "stand-in", "prepayId", tradeNo, "packageValue", "Sign=WXPay",
                    "nonceStr", UUID.randomUUID().toString(), "timeStamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "unsigned"));
        } else if ("AlipayApp".equals(payType)) {
            // The string carries only the trade number, the price and the meal name, with no app
            // id, method or signature, so it is not an order string that the Alipay SDK can pay,
            // which needs a merchant-signed request; the stub keeps no record of the trade either.
            content = "out_trade_no=" + tradeNo + "&total_amount=" + meal[3] + "&subject=" + meal[1];
        } else {
            throw new BackendStub.Refusal("不支持的支付方式");
        }
        return Map.of("content", content, "payType", payType, "tradeNo", tradeNo);
    }

    private List<JsonObject> ofKind(String name, String kind) {
        List<JsonObject> ofKind = new ArrayList<>();
        for (JsonObject m : messages.getOrDefault(name, new ArrayList<>())) {
            if (m.get("kind").getAsString().equals(kind)) {
                ofKind.add(m);
            }
        }
        return ofKind;
    }

    private JsonObject page(List<JsonObject> all, BackendStub.Request request) {
        String pageNum = request.param("pageNum");
        int from = (isEmpty(pageNum) ? 0 : Integer.parseInt(pageNum) - 1) * PAGE_SIZE;
        JsonObject page = new JsonObject();
        page.add("records", gson.toJsonTree(all.subList(Math.min(from, all.size()), Math.min(from + PAGE_SIZE, all.size()))));
        page.addProperty("total", all.size());
        return page;
    }

    private static boolean matches(JsonObject faq, BackendStub.Request request) {
        String no = request.param("no");
        String title = request.param("title");
        String content = request.param("content");
        if (!isEmpty(no) && !no.equals(faq.get("no").getAsString())) {
            return false;
        }
        if (isEmpty(title) && isEmpty(content)) {
            return true;
        }
        return !isEmpty(title) && faq.get("title").getAsString().contains(title)
                || !isEmpty(content) && faq.get("content").getAsString().contains(content);
    }

    private static JsonObject defaultSetting() {
        JsonObject setting = new JsonObject();
        for (int i = 0; i < 6; i++) {
            setting.addProperty(SETTING_KEYS[i], true);
        }
        setting.addProperty("sportPlanMsgPushTime", "20:00");
        return setting;
    }

    private static boolean isMine(String path) {
        return PATHS.contains(path) || path.startsWith("/api/user/message/");
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
