// Part of the backend stand-in (see BackendStub): the paths of the home tab: banners, feed, activities and their forms, rankings, topics, diaries posted from a shared result, share codes, feedback.
// It keeps a plain seed (topics, banners, games) that the app only reads, serves the lessons of the one lesson
// catalogue (LessonApi) and the topics' collect state from the user's collections there, and keeps the data the
// app posts: activity sign-ups, sport results with their share codes, marks, diaries and uploaded images, which a
// file server of its own serves on loopback, as it serves the seeded pictures (picture: one solid colour each).
package com.welvilin.fitness.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class HomeApi implements BackendStub.Part {
    private static final java.util.Set<String> PATHS = java.util.Set.of("/api/home/homePage", "/api/home/getMyRecommendCourseAll",
            "/api/home/listPopularityCourse", "/api/home/listInGreatDemand", "/api/home/listFavourableComment",
            "/api/home/getMyspecialAll", "/api/special/special", "/api/banner/saveBannerJoin",
            "/api/user/sport-data", "/api/public/games", "/api/home/save-record", "/api/user/getTodayMotion",
            "/api/user/saveDaily", "/api/upload/img");
    private final BackendStub backend;
    private final List<Map<String, Object>> topics = new ArrayList<>();
    private final List<Map<String, Object>> banners = new CopyOnWriteArrayList<>();
    private final List<Map<String, Object>> games = new ArrayList<>();
    /** Activity sign-ups: banner no -> user no -> the form data posted. */
    private final Map<String, Map<String, String>> joins = new ConcurrentHashMap<>();
    /** Sport results by share code, each with its owner ("userNo") and day ("day"). */
    private final Map<String, Map<String, Object>> results = new ConcurrentHashMap<>();
    private final List<Map<String, String>> marks = new CopyOnWriteArrayList<>();
    private final Map<String, List<JsonObject>> diaries = new ConcurrentHashMap<>();
    /** Uploaded images and seeded pictures by key, served by the file server. */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private int pictures;
    private final HttpServer fileServer;

    public HomeApi(BackendStub backend) {
        this.backend = backend;
        try {
            fileServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        fileServer.createContext("/", ex -> {
            byte[] bytes = files.get(ex.getRequestURI().getPath().substring(1));
            ex.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                if (bytes != null) {
                    out.write(bytes);
                }
            }
        });
        fileServer.start();
        // a topic gathers the lessons of one category of the catalogue
        String[][] seed = {{"S1", "燃脂专题", "C1"}, {"S2", "塑形专题", "C2"}, {"S3", "增肌专题", "C3"}};
        for (int i = 0; i < seed.length; i++) {
            Map<String, Object> topic = new LinkedHashMap<>();
            topic.put("no", seed[i][0]);
            topic.put("name", seed[i][1]);
            topic.put("image", picture(seed[i][0]));
            topic.put("intro", "<p>" + seed[i][1] + "：同一目标的几节课，循序渐进。</p>");
            topic.put("categoryNo", seed[i][2]);
            topic.put("collectNum", 10 * (i + 1));
            topics.add(topic);
        }
        banners.add(banner("B1", 2, "本周推荐课程", 0, null, null, null));
        banners.get(0).put("courseNo", "L1");
        banners.get(0).put("courseType", "3");
        banners.add(banner("B2", 3, "本月专题", 0, null, null, null));
        banners.get(1).put("specialNo", "S1");
        banners.add(banner("B3", 5, "夏日跑", 2, "<p>报名参加夏日跑。</p>", null,
                "[{\"name\":\"报名信息\",\"components\":["
                        + "{\"id\":\"name\",\"title\":\"姓名\",\"placeholder\":\"请输入姓名\",\"required\":true},"
                        + "{\"id\":\"gender\",\"title\":\"性别\",\"required\":false},"
                        + "{\"id\":\"age\",\"title\":\"出生日期\",\"placeholder\":\"请选择\",\"required\":true},"
                        + "{\"id\":\"contactUs\",\"title\":\"联系方式\",\"placeholder\":\"请输入手机号\",\"required\":true},"
                        + "{\"id\":\"remark\",\"title\":\"备注\",\"placeholder\":\"请输入备注\",\"required\":false}]}]"));
        banners.add(banner("B4", 4, "健康饮食", 0, null, "https://web.example/activity/healthy-eating", null));
        banners.add(banner("B5", 5, "十天挑战", 1, "<p>连续训练十天。</p>", null, null));
        // a form that asks for each of the other fields a form can hold
        banners.add(banner("B6", 5, "城市徒步", 2, "<p>报名参加城市徒步。</p>", null,
                "[{\"name\":\"报名信息\",\"components\":["
                        + "{\"id\":\"city\",\"title\":\"城市\",\"placeholder\":\"请选择\",\"required\":true},"
                        + "{\"id\":\"address\",\"title\":\"详细地址\",\"placeholder\":\"请输入详细地址\",\"required\":true},"
                        + "{\"id\":\"idCard\",\"title\":\"身份证\",\"required\":false},"
                        + "{\"id\":\"contact\",\"title\":\"联系人\",\"placeholder\":\"请输入联系人\",\"required\":false},"
                        + "{\"id\":\"appointmentTime\",\"title\":\"预约时间\",\"placeholder\":\"请选择\",\"required\":true},"
                        + "{\"id\":\"picture\",\"title\":\"图片\",\"required\":true}]}]"));
        for (int i = 1; i <= 3; i++) {
            Map<String, Object> game = new LinkedHashMap<>();
            game.put("gameId", "g" + i);
            game.put("name", "游戏" + i);
            game.put("image", picture("g" + i));
            games.add(game);
        }
    }

    /** A banner; action 1 and 5 show its content, 2 a lesson, 3 a topic, 4 its url; template type 2 signs up with a form. */
    private Map<String, Object> banner(String no, int action, String name, int templateType, String content, String url, String templates) {
        Map<String, Object> banner = new LinkedHashMap<>();
        banner.put("no", no);
        banner.put("action", action);
        banner.put("name", name);
        banner.put("image", picture(no));
        banner.put("templateType", templateType);
        banner.put("templateBtnText", "报名");
        banner.put("content", content);
        banner.put("url", url);
        banner.put("templates", templates);
        return banner;
    }

    /** The sign-ups of an activity: user no -> the form data posted. */
    public Map<String, String> joins(String bannerNo) {
        return joins.getOrDefault(bannerNo, Collections.emptyMap());
    }

    /**
     * Records a sport result of the user, as a device does at the end of a session, and returns its share
     * code (the device shows it as a QR code "type:code"). type 1-3 is a lesson, 4 a PK, 5 a ranked session.
     */
    public String addResult(String userNo, int type, String lessonNo, int durationSeconds, int calorie, String ranking) {
        JsonObject lesson = lesson(lessonNo);
        Map<String, Object> result = new LinkedHashMap<>();
        String code = UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        result.put("no", "SD" + (results.size() + 1));
        result.put("type", type);
        result.put("duration", durationSeconds);
        result.put("calorie", String.valueOf(calorie));
        result.put("ranking", ranking);
        result.put("score", calorie);
        result.put("course", Map.of("name", lesson.get("name").getAsString(), "image", lesson.get("image").getAsString(), "categoryNo", "1"));
        result.put("userNo", userNo);
        result.put("day", today());
        results.put(code, result);
        return code;
    }

    /** The marks the app recorded (event and data). */
    public List<Map<String, String>> marks() {
        return marks;
    }

    /**
     * The diaries of a user (DiaryInfo objects, oldest first): those written on the home tab and on the mine tab's
     * diary screen are saved here, and the diary list (GroupApi) shows and deletes them here.
     */
    public List<JsonObject> diaries(String userNo) {
        return diaries.computeIfAbsent(userNo, k -> new CopyOnWriteArrayList<>());
    }

    @Override
    public Object answer(BackendStub.Request request, JsonObject user) throws BackendStub.Refusal {
        if (!PATHS.contains(request.path)) {
            return BackendStub.NO_SUCH_PATH;
        }
        if ("/api/public/games".equals(request.path)) {
            return games;
        }
        if (user == null) {
            return null;
        }
        String userNo = user.get("no").getAsString();
        List<JsonObject> lessons = backend.part(LessonApi.class).courses();
        switch (request.path) {
            case "/api/home/homePage":
                return homePage(userNo, user, lessons);
            case "/api/home/getMyRecommendCourseAll":
                return Map.of("records", page(lessons, request, 10), "total", lessons.size());
            case "/api/home/listPopularityCourse":
                return Map.of("records", ranking(0, page(lessons, request, 20)));
            case "/api/home/listInGreatDemand":
                return Map.of("records", ranking(1, page(hot(lessons), request, 20)));
            case "/api/home/listFavourableComment":
                List<JsonObject> week = new ArrayList<>();
                for (int i = 0; i < lessons.size(); i += 2) {
                    week.add(lessons.get(i));
                }
                return Map.of("records", ranking(2, page(week, request, 20)));
            case "/api/home/getMyspecialAll":
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> topic : page(topics, request, 10)) {
                    list.add(topic(topic, lessons, null));
                }
                return Map.of("records", list);
            case "/api/special/special":
                for (Map<String, Object> topic : topics) {
                    if (topic.get("no").equals(request.param("specialNo"))) {
                        return topic(topic, lessons, user);
                    }
                }
                throw new BackendStub.Refusal("专题不存在");
            case "/api/banner/saveBannerJoin":
                String bannerNo = request.param("bannerNo");
                if (banner(bannerNo) == null) {
                    throw new BackendStub.Refusal("活动不存在");
                }
                Map<String, String> signUps = joins.computeIfAbsent(bannerNo, k -> new ConcurrentHashMap<>());
                if (signUps.putIfAbsent(userNo, String.valueOf(request.param("formData"))) != null) {
                    throw new BackendStub.Refusal("您已报名该活动");
                }
                return "";
            case "/api/user/sport-data":
                Map<String, Object> result = results.get(String.valueOf(request.param("content")));
                // an unknown code is a miss: no data
                return result == null ? JsonNull.INSTANCE : sportData(result, user);
            case "/api/home/save-record":
                for (JsonElement item : request.body.getAsJsonArray("items")) {
                    JsonObject mark = item.getAsJsonObject();
                    marks.add(Map.of("event", mark.get("event").getAsString(), "data", mark.get("data").getAsString()));
                }
                return "";
            case "/api/user/getTodayMotion":
                Map<String, Object> motion = null;
                int duration = 0;
                int calorie = 0;
                for (Map<String, Object> done : results.values()) {
                    if (userNo.equals(done.get("userNo")) && today().equals(done.get("day"))) {
                        duration += (int) done.get("duration");
                        calorie += Integer.parseInt((String) done.get("calorie"));
                        motion = done;
                    }
                }
                if (motion == null) {
                    throw new BackendStub.Refusal("今日暂无运动数据");
                }
                return Map.of("duration", duration, "calorie", String.valueOf(calorie), "sportDataNo", motion.get("no"));
            case "/api/user/saveDaily":
                JsonObject diary = request.body.deepCopy();
                diary.addProperty("no", "D" + UUID.randomUUID().toString().substring(0, 8));
                diary.addProperty("date", new SimpleDateFormat("MM-dd-yyyy", Locale.ROOT).format(new Date()));
                diary.addProperty("createdAt", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
                diaries(userNo).add(diary);
                return "";
            case "/api/upload/img":
                // a multipart body (BackendStub keeps it as "upload"): the file is the content of its part
                String body = new String(java.util.Base64.getDecoder().decode(request.param("upload")), StandardCharsets.ISO_8859_1);
                String delimiter = "\r\n" + body.substring(0, body.indexOf("\r\n"));
                int start = body.indexOf("\r\n\r\n") + 4;
                String key = "img/" + UUID.randomUUID() + ".jpg";
                files.put(key, body.substring(start, body.indexOf(delimiter, start)).getBytes(StandardCharsets.ISO_8859_1));
                return Map.of("fileKey", key, "fileUrl", fileUrl(key));
            default:
                return BackendStub.NO_SUCH_PATH;
        }
    }

    /**
     * The loopback address of a seeded item's picture (a lesson, plan, topic, banner, medal...): a PNG of one solid
     * colour, made when first asked for, whose colour differs from every other picture's.
     */
    public synchronized String picture(String name) {
        String key = "pic/" + name + ".png";
        if (!files.containsKey(key)) {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
            // hues a golden angle apart: no two pictures share a colour
            int rgb = java.awt.Color.HSBtoRGB(pictures++ * 0.618034f % 1, 0.55f, 0.85f);
            for (int x = 0; x < 64; x++) {
                for (int y = 0; y < 64; y++) {
                    image.setRGB(x, y, rgb);
                }
            }
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(image, "png", png);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            files.put(key, png.toByteArray());
        }
        return fileUrl(key);
    }

    /** The loopback address that serves an uploaded file's key. */
    public String fileUrl(String key) {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + fileServer.getAddress().getPort() + "/" + key;
    }

    private Map<String, Object> homePage(String userNo, JsonObject user, List<JsonObject> lessons) {
        Map<String, Object> home = new LinkedHashMap<>();
        home.put("banners", banners);
        home.put("recommendCourses", lessons.subList(0, 4));
        List<Map<String, Object>> specials = new ArrayList<>();
        for (Map<String, Object> topic : topics) {
            specials.add(topic(topic, lessons, null));
        }
        home.put("specials", specials);
        home.put("popularCourses", ranking(0, lessons.subList(0, 3)));
        home.put("hotCourses", ranking(1, hot(lessons).subList(0, 3)));
        home.put("weekCourses", ranking(2, List.of(lessons.get(0), lessons.get(2), lessons.get(4))));
        // no plan on the home page: the plans are the lesson part's
        home.put("sportCourses", new ArrayList<>());
        java.util.Set<Object> days = new java.util.HashSet<>();
        int seconds = 0;
        int calorie = 0;
        for (Map<String, Object> done : results.values()) {
            if (userNo.equals(done.get("userNo"))) {
                days.add(done.get("day"));
                if (today().equals(done.get("day"))) {
                    seconds += (int) done.get("duration");
                    calorie += Integer.parseInt((String) done.get("calorie"));
                }
            }
        }
        home.put("sportDay", days.size());
        home.put("todaySportCalorie", calorie);
        home.put("todaySportMinute", seconds);
        home.put("gender", user.has("gender") ? user.get("gender").getAsInt() : 1);
        return home;
    }

    /** Lessons as ranking rows (TopInfo) of ranking kind 0 popular, 1 hot, 2 week. */
    private static List<Map<String, Object>> ranking(int kind, List<JsonObject> rows) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            JsonObject lesson = rows.get(i);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("no", lesson.get("no"));
            row.put("name", lesson.get("name"));
            row.put("image", lesson.get("image"));
            row.put("coachName", lesson.get("coachName"));
            row.put("difficulty", lesson.get("difficulty"));
            row.put("duration", lesson.get("duration"));
            row.put("count", String.valueOf((3 - kind) * 1000 - 50 * i));
            row.put("type", lesson.get("type"));
            list.add(row);
        }
        return list;
    }

    private static <T> List<T> page(List<T> all, BackendStub.Request request, int defaultSize) {
        int pageNum = request.param("pageNum") == null ? 1 : Integer.parseInt(request.param("pageNum"));
        int size = request.param("pageSize") == null ? defaultSize : Integer.parseInt(request.param("pageSize"));
        int from = Math.min(all.size(), (pageNum - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** The lessons, most popular (trend) first. */
    private static List<JsonObject> hot(List<JsonObject> lessons) {
        List<JsonObject> hot = new ArrayList<>(lessons);
        hot.sort((a, b) -> b.get("trend").getAsInt() - a.get("trend").getAsInt());
        return hot;
    }

    /** A topic (SpecialDetail): with the user, its lessons and whether the user collected it; without, for lists. */
    private Map<String, Object> topic(Map<String, Object> topic, List<JsonObject> lessons, JsonObject user) {
        Map<String, Object> detail = new LinkedHashMap<>(topic);
        List<JsonObject> courses = new ArrayList<>();
        for (JsonObject lesson : lessons) {
            if (lesson.get("categoryNo").getAsString().equals(topic.get("categoryNo"))) {
                courses.add(lesson);
            }
        }
        detail.put("courseNum", courses.size());
        if (user != null) {
            detail.put("courses", courses);
            detail.put("isCollect", backend.part(LessonApi.class).collectedNos(user, 2).contains(topic.get("no")));
        }
        return detail;
    }

    private JsonObject lesson(String no) {
        for (JsonObject lesson : backend.part(LessonApi.class).courses()) {
            if (lesson.get("no").getAsString().equals(no)) {
                return lesson;
            }
        }
        throw new IllegalArgumentException("no lesson " + no);
    }

    private Map<String, Object> banner(String no) {
        for (Map<String, Object> banner : banners) {
            if (banner.get("no").equals(no)) {
                return banner;
            }
        }
        return null;
    }

    private static Map<String, Object> sportData(Map<String, Object> result, JsonObject user) {
        Map<String, Object> data = new LinkedHashMap<>(result);
        data.remove("userNo");
        data.remove("day");
        data.put("user", Map.of("nickname", user.get("nickname").getAsString(), "avatar", ""));
        return data;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
    }
}
