// Part of the backend stand-in (see BackendStub): the paths of lessons, comments, collections, knowledge articles and plans.
// Lessons, categories, filters, articles and the plan catalogue are a plain seed catalogue; comments, likes, collections and
// each user's schedule (plans joined, single lessons) are kept as the app posts them; a share counts in its lesson's shareTimes.
// A lesson's preview video (named .mp4, as the preview pager plays only such names) is a second of silent WAV audio that a
// loopback media server of this part serves; ExoPlayer tells the format from the content.
package com.welvilin.fitness.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class LessonApi implements BackendStub.Part {
    /** Sort codes of the lesson lists: the index of the sort tab (新课优先, 课程时长, 课程消耗, 课程人气). */
    private static final String[] SORT_FIELDS = {"seq", "duration", "calorie", "trend"};
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private final Gson gson = new Gson();
    private final List<JsonObject> courses = new ArrayList<>();
    private final List<JsonObject> categories = new ArrayList<>();
    private final List<JsonObject> premiums = new ArrayList<>();
    private final List<JsonObject> filters = new ArrayList<>();
    private final List<JsonObject> articles = new ArrayList<>();
    private final List<JsonObject> plans = new ArrayList<>();
    private final List<String> hotWords = new ArrayList<>(List.of("燃脂", "腹肌", "拉伸"));
    /** Comments by lesson number, newest first; replies sit in each comment's viceCourseComment. */
    private final Map<String, List<JsonObject>> comments = new ConcurrentHashMap<>();
    /** What each user collected and liked, as "type:number". */
    private final Map<String, Set<String>> collected = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> liked = new ConcurrentHashMap<>();
    /** Each user's joined plans and single lessons (userPlanNo, planNo, name) and their scheduled days. */
    private final Map<String, List<JsonObject>> userPlans = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> schedule = new ConcurrentHashMap<>();
    private final HttpServer media;
    private final HomeApi home;
    private int seq;

    /** The seeded pictures are served by the home part's file server. */
    public LessonApi(HomeApi home) {
        this.home = home;
        try {
            media = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        byte[] wav = silentWav();
        media.createContext("/media/", ex -> {
            ex.getResponseHeaders().set("Content-Type", "audio/wav");
            ex.sendResponseHeaders(200, wav.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(wav);
            }
        });
        media.setExecutor(null);
        media.start();
        for (String[] c : new String[][] {{"C1", "燃脂"}, {"C2", "塑形"}, {"C3", "增肌"}}) {
            categories.add(obj("no", c[0], "name", c[1]));
        }
        premiums.add(obj("no", "P1", "name", "精力管理", "description", "掌控精力焕发活力"));
        premiums.add(obj("no", "P2", "name", "力量增肌", "description", "力量加持肩胸挺拔"));
        // no, name, type, category, premium classify, difficulty, duration (s), calorie, trend, parts, drives, capacity (kg lifted)
        Object[][] seed = {
                {"L1", "晨间唤醒燃脂", 3, "C1", "P1", "1", 420, 60, 90, "1", "", 0},
                {"L2", "HIIT全身燃脂", 1, "C1", "P1", "3", 1500, 260, 300, "1,2", "1", 20},
                {"L3", "腰腹塑形", 2, "C2", "P1", "2", 900, 120, 150, "2", "1", 10},
                {"L4", "臀腿塑形进阶", 2, "C2", "P2", "3", 1800, 220, 80, "3", "1", 60},
                {"L5", "肩背力量入门", 2, "C3", "P2", "1", 720, 90, 200, "4", "1", 40},
                {"L6", "胸肌增肌训练", 1, "C3", "P2", "2", 1320, 180, 60, "4", "1", 80},
                {"L7", "睡前拉伸放松", 3, "C2", "P1", "1", 600, 40, 120, "1,3", "", 0},
                {"L8", "跳绳燃脂挑战", 3, "C1", "P2", "2", 1080, 200, 250, "3", "2", 0},
        };
        for (Object[] s : seed) {
            JsonObject c = obj("no", s[0], "courseNo", s[0], "name", s[1], "type", s[2], "categoryNo", s[3], "premiumClassifyNo", s[4],
                    "difficulty", s[5], "duration", s[6], "calorie", s[7], "trend", s[8], "parts", s[9], "drives", s[10], "capacity", s[11],
                    "intro", s[1] + "，跟着教练一起练", "image", home.picture((String) s[0]), "coachName", "教练" + s[0], "isVip", false,
                    "objective", "1", "characteristics", "1", "seq", ++seq, "shareTimes", 0,
                    "previewVideo", "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + media.getAddress().getPort() + "/media/" + s[0] + ".mp4");
            courses.add(c);
        }
        filters.add(filter("difficulty", "难度", false, "1", "初级", "2", "中级", "3", "高级"));
        filters.add(filter("duration", "时长", false, "0-10", "10分钟以内", "10-20", "10-20分钟", "20-60", "20分钟以上"));
        filters.add(filter("parts", "部位", true, "1", "全身", "2", "腰腹", "3", "臀腿", "4", "肩背胸"));
        filters.add(filter("type", "类型", false, "1", "AI课程", "2", "力量课程", "3", "跟练课程"));
        for (int i = 1; i <= 12; i++) {
            articles.add(obj("no", "A" + i, "id", i, "categoryNo", "1", "title", "训练知识第" + i + "篇", "intro", "训练前后的要点",
                    "content", "<p>训练知识正文 " + i + "</p>", "createdAt", "2024-01-" + String.format("%02d", i), "pageViews", 0));
        }
        // no, name, goal (a PLAN_GOAL code, asked for as objective; its name is served as target), weeks, days a week, lessons of its days
        Object[][] planSeed = {
                {"PL1", "两周燃脂计划", "1", 2, 3, new String[] {"L1", "L2", "L8"}},
                {"PL2", "四周塑形计划", "3", 4, 3, new String[] {"L3", "L4", "L7"}},
                {"PL3", "力量入门计划", "2", 2, 2, new String[] {"L5", "L6"}},
        };
        for (Object[] p : planSeed) {
            JsonObject plan = obj("no", p[0], "name", p[1], "objective", p[2], "target", goal((String) p[2]), "durationWeek", p[3], "weekDays", p[4],
                    "image", home.picture((String) p[0]), "intro", p[1] + "，循序渐进");
            plan.addProperty("durationDay", (int) p[3] * (int) p[4]);
            JsonArray lessons = new JsonArray();
            for (String no : (String[]) p[5]) {
                lessons.add(no);
            }
            plan.add("lessons", lessons);
            plans.add(plan);
        }
    }

    @Override
    public synchronized Object answer(BackendStub.Request request, JsonObject user) throws BackendStub.Refusal {
        String path = request.path;
        String last = path.substring(path.lastIndexOf('/') + 1);
        if (path.startsWith("/api/ai/get/")) {
            return user == null ? null : courseInfo(last, user);
        } else if (path.startsWith("/api/article/addViews/")) {
            if (user == null) {
                return null;
            }
            for (JsonObject a : articles) {
                if (a.get("no").getAsString().equals(last)) {
                    a.addProperty("pageViews", a.get("pageViews").getAsInt() + 1);
                }
            }
            return "";
        } else if (path.startsWith("/api/comment/delete/")) {
            if (user == null) {
                return null;
            }
            deleteComment(last, user);
            return "";
        }
        switch (path) {
            case "/api/course/courseIndex":
                if (user == null) {
                    return null;
                }
                Map<String, Object> index = new LinkedHashMap<>();
                List<JsonObject> config = new ArrayList<>();
                for (String[] c : new String[][] {{"1", "精力管理"}, {"2", "全身紧致"}, {"3", "精准塑形"}, {"4", "力量增肌"}, {"5", "自选课程"}}) {
                    config.add(obj("code", c[0], "value", c[1], "img", home.picture("config" + c[0])));
                }
                index.put("configVoList", config);
                index.put("planVoList", plans);
                index.put("recommendCourseList", sorted(courses, "3").subList(0, 4));
                return index;
            case "/api/course/categories":
                return Map.of("categories", categoriesOf(request.param("parentNo")));
            case "/api/app/premiumClassifys/all":
                return Map.of("records", premiums, "total", premiums.size());
            case "/api/course/filters":
                return Map.of("filters", filters);
            case "/api/course/list":
            case "/api/course/list/new":
                return user == null ? null : page(sorted(find(request.body), request.param("sort")), request.body);
            case "/api/home/course-hot-keywords":
                return user == null ? null : hotWords;
            case "/api/course/detail-power":
            case "/api/course/detail-follow":
                return user == null ? null : courseInfo(request.param("courseNo"), user);
            case "/api/course/share-callback":
                if (user == null) {
                    return null;
                }
                JsonObject shared = course(request.param("courseNo"));
                shared.addProperty("shareTimes", shared.get("shareTimes").getAsInt() + 1);
                return "";
            case "/api/collect/saveOrDelete":
                return user == null ? null : toggle(collected, user, request.param("type") + ":" + request.param("foreignNo"));
            case "/api/givenUp/saveOrDelete":
                return user == null ? null : like(user, request.param("type"), request.param("foreignNo"));
            case "/api/collect/courses":
                if (user == null) {
                    return null;
                }
                List<JsonObject> mine = new ArrayList<>();
                for (JsonObject c : courses) {
                    if (collected(user).contains("1:" + c.get("no").getAsString())) {
                        mine.add(c);
                    }
                }
                return page(mine, request.body);
            case "/api/comment/list":
                return user == null ? null : commentPage(request.param("courseNo"), request.body, user);
            case "/api/comment/save":
                return user == null ? null : saveComment(request.body, user);
            case "/api/article/list":
                if (user == null) {
                    return null;
                }
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject a : articles) {
                    if (empty(request.param("categoryNo")) || a.get("categoryNo").getAsString().equals(request.param("categoryNo"))) {
                        list.add(a);
                    }
                }
                return page(list, request.body);
            case "/api/plan/plans":
            case "/api/course/getMyPlanAll":
                if (user == null) {
                    return null;
                }
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject p : plans) {
                    if (empty(request.param("objective")) || p.get("objective").getAsString().equals(request.param("objective"))) {
                        found.add(p);
                    }
                }
                return page(found, request.body);
            case "/api/plan/plan":
                return user == null ? null : planDetail(request.param("planNo"), request.param("date"), user);
            case "/api/plan/add-plan":
                return user == null ? null : addPlan(request.param("planNo"), strings(request.body.get("dates")), user);
            case "/api/plan/add-course":
                return user == null ? null : addCourses(strings(request.body.get("courseNoList")), strings(request.body.get("dateList")), user);
            case "/api/plan/schedule":
                return user == null ? null : schedule(request.param("date"), user);
            case "/api/plan/calendar":
                return user == null ? null : Map.of("userCalendarList", calendar(LocalDate.now().minusWeeks(1), 63, user));
            case "/api/plan/preview":
                return user == null ? null : preview(request.param("userPlanNo"), user);
            case "/api/plan/adjust-day":
                return user == null ? null : adjustDays(request.param("userPlanNo"), request.body.getAsJsonArray("plans"), user);
            case "/api/plan/adjust":
                return user == null ? null : adjustPlan(request.param("planNo"), Integer.parseInt(request.param("type")), user);
            case "/api/plan/del-course":
                if (user == null) {
                    return null;
                }
                if (!entries(user).removeIf(e -> e.get("userPlanCourseNo").getAsString().equals(request.param("userPlanCourseNo")))) {
                    throw new BackendStub.Refusal("课程不存在");
                }
                return "";
            default:
                return BackendStub.NO_SUCH_PATH;
        }
    }

    /** The plans a user joined, in the shape of Records, for the "my plans" lists: type 1 running, 2 finished. */
    public synchronized List<JsonObject> userPlans(JsonObject user, int type) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject p : plansOf(user)) {
            if (p.has("planNo")) {
                boolean running = false;
                for (JsonObject e : entries(user)) {
                    running |= e.get("userPlanNo").equals(p.get("userPlanNo")) && !e.get("isComplete").getAsBoolean();
                }
                for (JsonObject plan : plans) {
                    if (running == (type == 1) && plan.get("no").equals(p.get("planNo"))) {
                        result.add(plan);
                    }
                }
            }
        }
        return result;
    }

    /** The lessons a user collected, in the shape of CoursesDetail. */
    public synchronized List<JsonObject> collectedCourses(JsonObject user) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject c : courses) {
            if (collected(user).contains("1:" + c.get("no").getAsString())) {
                result.add(c);
            }
        }
        return result;
    }

    /** The numbers of what a user collected of one kind (1 lessons, 2 topics), for the lists of other parts (GroupApi). */
    public synchronized List<String> collectedNos(JsonObject user, int type) {
        List<String> result = new ArrayList<>();
        for (String key : collected(user)) {
            if (key.startsWith(type + ":")) {
                result.add(key.substring(key.indexOf(':') + 1));
            }
        }
        return result;
    }

    /** A knowledge article in the shape of ArticleRecord, with the views it counted. */
    public synchronized JsonObject article(String no) {
        for (JsonObject a : articles) {
            if (a.get("no").getAsString().equals(no)) {
                return a.deepCopy();
            }
        }
        return null;
    }

    /** The lesson catalogue, in the shape of CoursesDetail. */
    public synchronized List<JsonObject> courses() {
        return new ArrayList<>(courses);
    }

    /** The scheduled days of a user: userPlanCourseNo, userPlanNo, dayNo, courseNo, date, isComplete. */
    public synchronized List<JsonObject> scheduleOf(JsonObject user) {
        return new ArrayList<>(entries(user));
    }

    /** Marks a user's lesson of a day done (as a finished workout does). */
    public synchronized void complete(JsonObject user, String courseNo, String date) {
        for (JsonObject e : entries(user)) {
            if (e.get("courseNo").getAsString().equals(courseNo) && e.get("date").getAsString().equals(date)) {
                e.addProperty("isComplete", true);
            }
        }
    }

    /** Puts a comment of another user under a lesson, as another member of the app posts it, with its images. */
    public synchronized String addComment(String courseNo, String userNo, String name, String content, String... images) {
        JsonObject c = obj("no", "CM" + (++seq), "courseNo", courseNo, "userNo", userNo, "name", name, "content", content,
                "createdAt", LocalDate.now().format(DAY) + " 08:00:00", "likes", "0");
        c.add("viceCourseComment", new JsonArray());
        c.add("previewImageList", gson.toJsonTree(images));
        comments.computeIfAbsent(courseNo, k -> new ArrayList<>()).add(0, c);
        return c.get("no").getAsString();
    }

    private List<JsonObject> categoriesOf(String parentNo) {
        if (empty(parentNo)) {
            return categories;
        }
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject category : categories) {
            for (JsonObject c : courses) {
                if (c.get("premiumClassifyNo").getAsString().equals(parentNo) && c.get("categoryNo").equals(category.get("no"))
                        && !result.contains(category)) {
                    result.add(category);
                }
            }
        }
        return result;
    }

    /** The lessons that match every filled field of a CoursesRequest; each field may hold several comma-separated codes. */
    private List<JsonObject> find(JsonObject request) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject c : courses) {
            boolean match = true;
            for (String field : new String[] {"categoryNo", "type", "difficulty", "drives", "parts", "objective", "characteristics", "premiumClassifyNo"}) {
                String wanted = text(request, field);
                if (!empty(wanted)) {
                    Set<String> has = new HashSet<>(Arrays.asList(c.get(field).getAsString().split(",")));
                    has.retainAll(Arrays.asList(wanted.split(",")));
                    match &= !has.isEmpty();
                }
            }
            String duration = text(request, "duration");
            if (!empty(duration)) {
                boolean within = false;
                for (String range : duration.split(",")) {
                    String[] bounds = range.split("-");
                    int minutes = c.get("duration").getAsInt() / 60;
                    within |= minutes >= Integer.parseInt(bounds[0]) && minutes < Integer.parseInt(bounds[1]);
                }
                match &= within;
            }
            String keyword = text(request, "keyword");
            if (!empty(keyword)) {
                match &= c.get("name").getAsString().contains(keyword) || c.get("intro").getAsString().contains(keyword);
            }
            if (match) {
                result.add(c);
            }
        }
        return result;
    }

    private static List<JsonObject> sorted(List<JsonObject> list, String sort) {
        String field = SORT_FIELDS[sort != null && sort.matches("[0-3]") ? Integer.parseInt(sort) : 0];
        List<JsonObject> result = new ArrayList<>(list);
        result.sort(Comparator.comparingInt((JsonObject c) -> c.get(field).getAsInt()).reversed());
        return result;
    }

    /** One page of a list in the shape of ResponseRecords; pages count from 1 (0 reads as 1), 10 a page unless pageSize says. */
    private static Map<String, Object> page(List<JsonObject> list, JsonObject request) {
        int pageNum = Math.max(1, request.has("pageNum") ? request.get("pageNum").getAsInt() : 1);
        int size = request.has("pageSize") && request.get("pageSize").getAsInt() > 0 ? request.get("pageSize").getAsInt() : 10;
        int from = Math.min(list.size(), (pageNum - 1) * size);
        return Map.of("records", new ArrayList<>(list.subList(from, Math.min(list.size(), from + size))), "total", list.size());
    }

    private JsonObject course(String no) throws BackendStub.Refusal {
        for (JsonObject c : courses) {
            if (c.get("no").getAsString().equals(no)) {
                return c;
            }
        }
        throw new BackendStub.Refusal("课程不存在");
    }

    /** A lesson in the shape of CourseInfo, with the user's collect and like state, its coach, its chapters and its preview. */
    private JsonObject courseInfo(String no, JsonObject user) throws BackendStub.Refusal {
        JsonObject info = course(no).deepCopy();
        info.addProperty("isCollect", collected(user).contains("1:" + no));
        info.addProperty("isLike", likes(user).contains("1:" + no));
        info.addProperty("content", "<p>" + info.get("intro").getAsString() + "</p>");
        JsonArray images = new JsonArray();
        images.add(home.picture(no + "_preview"));
        info.add("previewImageList", images);
        info.add("coach", obj("no", "T" + no, "name", info.get("coachName").getAsString(), "intro", info.get("coachName").getAsString() + "，认证健身教练"));
        JsonArray segments = new JsonArray();
        JsonArray steps = new JsonArray();
        String[] parts = {"热身", "训练", "拉伸"};
        // each action's body position, stability, path and breathing, as its info page shows them
        String[][] words = {{"站姿，双脚与肩同宽", "核心微收，重心居中", "双臂由下向上画圈", "自然呼吸"},
                {"俯撑，双手与肩同宽", "腹部收紧，身体成一条直线", "屈肘下压，再推起还原", "下压吸气，推起呼气"},
                {"坐姿，双腿伸直", "背部挺直，臀部坐稳", "上身缓慢前屈，双手触脚尖", "深长呼吸，呼气时加深"}};
        for (int i = 0; i < parts.length; i++) {
            JsonObject action = obj("no", no + "-A" + i, "name", parts[i] + "动作", "manDuration", 30, "womanDuration", 30,
                    "bodyLocation", words[i][0], "stable", words[i][1], "actionPath", words[i][2], "breathingRhythm", words[i][3]);
            JsonObject actions = obj("no", no + "-S" + i, "actionNum", 1, "actionTime", 30, "num", 10, "restTime", 10);
            actions.add("action", action);
            JsonArray list = new JsonArray();
            list.add(actions);
            JsonObject segment = obj("name", parts[i], "duration", String.valueOf(info.get("duration").getAsInt() / 3));
            segment.add("actions", list);
            segments.add(segment);
            steps.add(obj("no", no + "-P" + i, "courseNo", no, "name", parts[i], "duration", info.get("duration").getAsInt() / 3));
        }
        info.add("segments", segments);
        info.add("courseAiPartAppVos", steps);
        return info;
    }

    private Object like(JsonObject user, String type, String no) throws BackendStub.Refusal {
        boolean on = likes(user).add(type + ":" + no);
        if (!on) {
            likes(user).remove(type + ":" + no);
        }
        if ("2".equals(type)) {
            JsonObject comment = findComment(no);
            if (comment == null) {
                throw new BackendStub.Refusal("评论不存在");
            }
            comment.addProperty("likes", String.valueOf(Integer.parseInt(comment.get("likes").getAsString()) + (on ? 1 : -1)));
        }
        return "";
    }

    private Object toggle(Map<String, Set<String>> store, JsonObject user, String key) {
        Set<String> set = store.computeIfAbsent(no(user), k -> new HashSet<>());
        if (!set.add(key)) {
            set.remove(key);
        }
        return "";
    }

    private Set<String> collected(JsonObject user) {
        return collected.computeIfAbsent(no(user), k -> new HashSet<>());
    }

    private Set<String> likes(JsonObject user) {
        return liked.computeIfAbsent(no(user), k -> new HashSet<>());
    }

    /** A page of a lesson's comments in the shape of Comment, with the user's like state on each. */
    private Object commentPage(String courseNo, JsonObject request, JsonObject user) {
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject c : comments.getOrDefault(courseNo, List.of())) {
            JsonObject copy = c.deepCopy();
            copy.addProperty("givenUp", likes(user).contains("2:" + c.get("no").getAsString()));
            shown.add(copy);
        }
        return page(shown, request);
    }

    /** Posts a comment (opCommentNo "-1" or empty) or a reply to the comment opCommentNo; answers it as CommentChild. */
    private Object saveComment(JsonObject body, JsonObject user) throws BackendStub.Refusal {
        String content = text(body, "content");
        if (empty(content)) {
            throw new BackendStub.Refusal("请输入回复内容");
        }
        course(text(body, "courseNo"));
        JsonObject c = obj("no", "CM" + (++seq), "courseNo", text(body, "courseNo"), "userNo", no(user),
                "name", user.has("nickname") ? user.get("nickname").getAsString() : no(user), "avatar", text(body, "avatar"),
                "content", content, "createdAt", text(body, "createdAt"), "likes", "0", "givenUp", false);
        JsonArray images = new JsonArray();
        for (String image : empty(text(body, "images")) ? new String[0] : text(body, "images").split(",")) {
            images.add(image);
        }
        c.add("previewImageList", images);
        String op = text(body, "opCommentNo");
        if (empty(op) || "-1".equals(op)) {
            c.add("viceCourseComment", new JsonArray());
            comments.computeIfAbsent(text(body, "courseNo"), k -> new ArrayList<>()).add(0, c);
            return c;
        }
        JsonObject parent = findComment(op);
        if (parent == null) {
            throw new BackendStub.Refusal("评论不存在");
        }
        c.addProperty("opCommentNo", op);
        String replyUserNo = text(body, "replyUserNo");
        c.addProperty("replyUserNo", replyUserNo);
        c.addProperty("replyName", nameOf(replyUserNo, parent));
        parent.getAsJsonArray("viceCourseComment").add(c);
        return c;
    }

    private String nameOf(String userNo, JsonObject parent) {
        if (parent.get("userNo").getAsString().equals(userNo)) {
            return parent.get("name").getAsString();
        }
        for (JsonElement reply : parent.getAsJsonArray("viceCourseComment")) {
            if (reply.getAsJsonObject().get("userNo").getAsString().equals(userNo)) {
                return reply.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }

    private JsonObject findComment(String no) {
        for (List<JsonObject> list : comments.values()) {
            for (JsonObject c : list) {
                if (c.get("no").getAsString().equals(no)) {
                    return c;
                }
                for (JsonElement reply : c.getAsJsonArray("viceCourseComment")) {
                    if (reply.getAsJsonObject().get("no").getAsString().equals(no)) {
                        return reply.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    /** Deletes a comment with its replies, or a reply; only its writer may. */
    private void deleteComment(String no, JsonObject user) throws BackendStub.Refusal {
        JsonObject c = findComment(no);
        if (c == null) {
            throw new BackendStub.Refusal("评论不存在");
        }
        if (!c.get("userNo").getAsString().equals(no(user))) {
            throw new BackendStub.Refusal("只能删除自己的评论");
        }
        for (List<JsonObject> list : comments.values()) {
            list.remove(c);
            for (JsonObject parent : list) {
                parent.getAsJsonArray("viceCourseComment").remove(c);
            }
        }
    }

    private JsonObject plan(String no) throws BackendStub.Refusal {
        for (JsonObject p : plans) {
            if (p.get("no").getAsString().equals(no)) {
                return p;
            }
        }
        throw new BackendStub.Refusal("计划不存在");
    }

    /**
     * A plan in the shape of PlaneDetail: the weeks from this Monday with the proposed training days from today
     * (every other day until the plan's days are placed), and the lessons of the given day.
     */
    private Object planDetail(String planNo, String date, JsonObject user) throws BackendStub.Refusal {
        JsonObject plan = plan(planNo);
        JsonObject detail = plan.deepCopy();
        detail.remove("lessons");
        LocalDate today = LocalDate.now();
        LocalDate monday = today.with(DayOfWeek.MONDAY);
        int total = plan.get("durationDay").getAsInt();
        JsonArray dates = new JsonArray();
        List<String> proposed = new ArrayList<>();
        int weeks = (int) (today.toEpochDay() - monday.toEpochDay() + 2L * total) / 7 + 1;
        for (int i = 0; i < weeks * 7; i++) {
            LocalDate d = monday.plusDays(i);
            long fromToday = d.toEpochDay() - today.toEpochDay();
            boolean training = fromToday >= 0 && fromToday % 2 == 0 && proposed.size() < total;
            if (training) {
                proposed.add(d.format(DAY));
            }
            dates.add(date(d, training));
        }
        detail.add("dates", dates);
        List<JsonObject> lessons = new ArrayList<>();
        String day = empty(date) ? today.format(DAY) : date;
        for (JsonObject e : entries(user)) {
            JsonObject joined = userPlan(user, e.get("userPlanNo").getAsString());
            if (e.get("date").getAsString().equals(day) && joined != null && planNo.equals(text(joined, "planNo"))) {
                lessons.add(course(e.get("courseNo").getAsString()));
            }
        }
        if (lessons.isEmpty() && proposed.contains(day)) {
            JsonArray planLessons = plan.getAsJsonArray("lessons");
            lessons.add(course(planLessons.get(proposed.indexOf(day) % planLessons.size()).getAsString()));
        }
        detail.add("courses", gson.toJsonTree(lessons));
        return detail;
    }

    /** Joins a plan: its training days go to the chosen dates in order, each with the plan's next lesson. */
    private Object addPlan(String planNo, List<String> dates, JsonObject user) throws BackendStub.Refusal {
        JsonObject plan = plan(planNo);
        if (dates.isEmpty()) {
            throw new BackendStub.Refusal("请选择训练日");
        }
        Collections.sort(dates);
        String userPlanNo = "UP" + (++seq);
        plansOf(user).add(obj("userPlanNo", userPlanNo, "planNo", planNo, "name", plan.get("name").getAsString()));
        JsonArray lessons = plan.getAsJsonArray("lessons");
        for (int i = 0; i < Math.min(dates.size(), plan.get("durationDay").getAsInt()); i++) {
            entries(user).add(entry(userPlanNo, "D" + (++seq), lessons.get(i % lessons.size()).getAsString(), dates.get(i)));
        }
        return "";
    }

    /** Adds single lessons: each lesson on each chosen date, one group (userPlanNo) a lesson. */
    private Object addCourses(List<String> courseNos, List<String> dates, JsonObject user) throws BackendStub.Refusal {
        if (courseNos.isEmpty() || dates.isEmpty()) {
            throw new BackendStub.Refusal("请选择课程和训练日");
        }
        for (String courseNo : courseNos) {
            JsonObject course = course(courseNo);
            String userPlanNo = "US" + (++seq);
            plansOf(user).add(obj("userPlanNo", userPlanNo, "name", course.get("name").getAsString()));
            for (String date : dates) {
                entries(user).add(entry(userPlanNo, "D" + (++seq), courseNo, date));
            }
        }
        return "";
    }

    private JsonObject entry(String userPlanNo, String dayNo, String courseNo, String date) {
        return obj("userPlanCourseNo", "UC" + (++seq), "userPlanNo", userPlanNo, "dayNo", dayNo, "courseNo", courseNo, "date", date, "isComplete", false);
    }

    /**
     * A day of the schedule in the shape of ScheduleInfo: the plans and single lessons of that day (today when empty),
     * the weeks around it with the days that hold training, and plans and lessons to recommend.
     */
    private Object schedule(String date, JsonObject user) throws BackendStub.Refusal {
        String day = empty(date) ? LocalDate.now().format(DAY) : date;
        Map<String, Object> info = new LinkedHashMap<>();
        List<Map<String, Object>> dayPlans = new ArrayList<>();
        List<JsonObject> singles = new ArrayList<>();
        int completeDays = 0;
        for (JsonObject p : plansOf(user)) {
            List<JsonObject> lessons = new ArrayList<>();
            int done = 0;
            int total = 0;
            for (JsonObject e : entries(user)) {
                if (e.get("userPlanNo").equals(p.get("userPlanNo"))) {
                    total++;
                    done += e.get("isComplete").getAsBoolean() ? 1 : 0;
                    if (e.get("date").getAsString().equals(day)) {
                        lessons.add(courses(e));
                    }
                }
            }
            completeDays += done;
            if (lessons.isEmpty()) {
                continue;
            }
            if (p.has("planNo")) {
                Map<String, Object> plan = new LinkedHashMap<>();
                plan.put("no", p.get("userPlanNo").getAsString());
                plan.put("name", p.get("name").getAsString());
                plan.put("completeDay", done);
                plan.put("totalDay", total);
                plan.put("courses", lessons);
                dayPlans.add(plan);
            } else {
                singles.addAll(lessons);
            }
        }
        info.put("plans", dayPlans);
        info.put("courses", singles);
        info.put("completeDay", completeDays);
        info.put("todaySport", 0);
        info.put("dates", calendar(LocalDate.now().with(DayOfWeek.MONDAY).minusWeeks(1), 63, user));
        info.put("planVoList", plans);
        info.put("recommendCourseList", sorted(courses, "3").subList(0, 3));
        return info;
    }

    /** A scheduled lesson in the shape of Courses. */
    private JsonObject courses(JsonObject entry) throws BackendStub.Refusal {
        JsonObject course = course(entry.get("courseNo").getAsString());
        JsonObject c = obj("courseNo", course.get("no").getAsString(), "name", course.get("name").getAsString(),
                "image", course.get("image").getAsString(), "intro", course.get("intro").getAsString(), "type", course.get("type").getAsInt(),
                "duration", course.get("duration").getAsInt(), "calorie", course.get("calorie").getAsInt(), "isVip", false);
        for (String field : new String[] {"userPlanCourseNo", "userPlanNo", "isComplete"}) {
            c.add(field, entry.get(field));
        }
        return c;
    }

    /** Days from the given one in the shape of Dates; isExistPlan marks the days that hold a lesson of the user. */
    private List<JsonObject> calendar(LocalDate from, int days, JsonObject user) {
        Set<String> busy = new HashSet<>();
        for (JsonObject e : entries(user)) {
            busy.add(e.get("date").getAsString());
        }
        List<JsonObject> list = new ArrayList<>();
        for (int i = 0; i < days; i++) {
            LocalDate d = from.plusDays(i);
            list.add(date(d, busy.contains(d.format(DAY))));
        }
        return list;
    }

    private JsonObject date(LocalDate d, boolean existPlan) {
        return obj("date", d.format(DAY), "time", d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                "week", d.getDayOfWeek().getValue() % 7, "isToday", d.equals(LocalDate.now()), "isExistPlan", existPlan);
    }

    /**
     * The days of one plan or single lesson in the shape of PlanePreviewList, from this Monday to 60 days on: isAdjust
     * marks its days still to do from today, and userPlanNo names that day (what adjust-day moves).
     */
    private Object preview(String userPlanNo, JsonObject user) throws BackendStub.Refusal {
        if (userPlan(user, userPlanNo) == null) {
            throw new BackendStub.Refusal("计划不存在");
        }
        LocalDate today = LocalDate.now();
        LocalDate monday = today.with(DayOfWeek.MONDAY);
        List<JsonObject> list = new ArrayList<>();
        for (LocalDate d = monday; !d.isAfter(today.plusDays(60)); d = d.plusDays(1)) {
            JsonObject day = date(d, false);
            day.remove("isExistPlan");
            int count = 0;
            int done = 0;
            String dayNo = "";
            for (JsonObject e : entries(user)) {
                if (e.get("userPlanNo").getAsString().equals(userPlanNo) && e.get("date").getAsString().equals(d.format(DAY))) {
                    count++;
                    done += e.get("isComplete").getAsBoolean() ? 1 : 0;
                    dayNo = e.get("dayNo").getAsString();
                }
            }
            day.addProperty("courseNum", count);
            day.addProperty("courseCompleteNum", done);
            day.addProperty("isAdjust", count > done && !d.isBefore(today));
            day.addProperty("userPlanNo", dayNo);
            list.add(day);
        }
        return Map.of("list", list);
    }

    /**
     * Moves days to the chosen dates: a pair with a day number moves that day; pairs without one re-lay the
     * remaining lessons of the plan (or single lesson) on the chosen dates, in order.
     */
    private Object adjustDays(String userPlanNo, JsonArray pairs, JsonObject user) throws BackendStub.Refusal {
        if (userPlan(user, userPlanNo) == null) {
            throw new BackendStub.Refusal("计划不存在");
        }
        if (pairs == null || pairs.size() == 0) {
            throw new BackendStub.Refusal("至少选择一天");
        }
        String today = LocalDate.now().format(DAY);
        List<JsonObject> open = new ArrayList<>();
        for (JsonObject e : entries(user)) {
            if (e.get("userPlanNo").getAsString().equals(userPlanNo) && !e.get("isComplete").getAsBoolean() && e.get("date").getAsString().compareTo(today) >= 0) {
                open.add(e);
            }
        }
        open.sort(Comparator.comparing(e -> e.get("date").getAsString()));
        List<JsonObject> relaid = new ArrayList<>();
        for (int i = 0; i < pairs.size(); i++) {
            JsonObject pair = pairs.get(i).getAsJsonObject();
            String dayNo = text(pair, "no");
            if (empty(dayNo)) {
                JsonObject from = open.isEmpty() ? null : open.get(i % open.size());
                if (from != null) {
                    relaid.add(entry(userPlanNo, from.get("dayNo").getAsString(), from.get("courseNo").getAsString(), text(pair, "date")));
                }
            } else {
                for (JsonObject e : open) {
                    if (e.get("dayNo").getAsString().equals(dayNo)) {
                        e.addProperty("date", text(pair, "date"));
                    }
                }
            }
        }
        if (!relaid.isEmpty()) {
            entries(user).removeAll(open);
            entries(user).addAll(relaid);
        }
        return "";
    }

    /** Puts the remaining days of a plan off by the given number of days, or quits the plan (0). */
    private Object adjustPlan(String userPlanNo, int days, JsonObject user) throws BackendStub.Refusal {
        JsonObject p = userPlan(user, userPlanNo);
        if (p == null) {
            throw new BackendStub.Refusal("计划不存在");
        }
        String today = LocalDate.now().format(DAY);
        if (days == 0) {
            plansOf(user).remove(p);
            entries(user).removeIf(e -> e.get("userPlanNo").getAsString().equals(userPlanNo));
            return "";
        }
        for (JsonObject e : entries(user)) {
            if (e.get("userPlanNo").getAsString().equals(userPlanNo) && !e.get("isComplete").getAsBoolean() && e.get("date").getAsString().compareTo(today) >= 0) {
                e.addProperty("date", LocalDate.parse(e.get("date").getAsString(), DAY).plusDays(days).format(DAY));
            }
        }
        return "";
    }

    private JsonObject userPlan(JsonObject user, String userPlanNo) {
        for (JsonObject p : plansOf(user)) {
            if (p.get("userPlanNo").getAsString().equals(userPlanNo)) {
                return p;
            }
        }
        return null;
    }

    private List<JsonObject> plansOf(JsonObject user) {
        return userPlans.computeIfAbsent(no(user), k -> new ArrayList<>());
    }

    private List<JsonObject> entries(JsonObject user) {
        return schedule.computeIfAbsent(no(user), k -> new ArrayList<>());
    }

    private static String no(JsonObject user) {
        return user.get("no").getAsString();
    }

    private static List<String> strings(JsonElement array) {
        List<String> list = new ArrayList<>();
        if (array != null && array.isJsonArray()) {
            for (JsonElement e : array.getAsJsonArray()) {
                list.add(e.getAsString());
            }
        }
        return list;
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static JsonObject filter(String key, String name, boolean multiple, String... items) {
        JsonObject f = obj("key", key, "name", name, "isMultiple", multiple);
        JsonArray list = new JsonArray();
        for (int i = 0; i < items.length; i += 2) {
            list.add(obj("key", key, "code", items[i], "name", items[i + 1]));
        }
        f.add("items", list);
        return f;
    }

    /** A plan goal's name in the dictionary that BackendStub serves (PLAN_GOAL). */
    private static String goal(String code) {
        for (String[] group : BackendStub.LOV_GROUPS) {
            for (int i = 1; group[0].equals("PLAN_GOAL") && i < group.length; i += 2) {
                if (group[i].equals(code)) {
                    return group[i + 1];
                }
            }
        }
        return null;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof Number) {
                o.addProperty((String) kv[i], (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty((String) kv[i], (Boolean) v);
            } else {
                o.addProperty((String) kv[i], v == null ? null : v.toString());
            }
        }
        return o;
    }

    /** One second of silent 8 kHz 8-bit mono PCM in a WAV container. */
    private static byte[] silentWav() {
        int samples = 8000;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes("RIFF".getBytes());
        le(out, 36 + samples, 4);
        out.writeBytes("WAVEfmt ".getBytes());
        le(out, 16, 4);
        le(out, 1, 2);
        le(out, 1, 2);
        le(out, 8000, 4);
        le(out, 8000, 4);
        le(out, 1, 2);
        le(out, 8, 2);
        out.writeBytes("data".getBytes());
        le(out, samples, 4);
        for (int i = 0; i < samples; i++) {
            out.write(128);
        }
        return out.toByteArray();
    }

    private static void le(ByteArrayOutputStream out, int value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            out.write((value >> (8 * i)) & 0xff);
        }
    }
}
