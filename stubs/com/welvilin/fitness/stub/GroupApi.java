// Part of the backend stand-in (see BackendStub): the paths of groups, group actions, invitations, diaries, follows, medals, sport records and reports.
// It keeps groups with their notices, actions and sign-ups, follows, sport records and strength tests, and works out
// members, rankings, medals, motion data and reports from them. Invitations go to the invitee as a message of the
// mine part (MineApi), and a member is one whose invitation message was accepted there. Diaries are kept by the
// home part (HomeApi.diaries); a group action's templates, the medal catalogue and the reports' food are a plain seed.
package com.welvilin.fitness.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Every path is answered from in-memory state, behind one lock, since all public methods are
 * synchronized. answer() first routes paths whose last segment carries a number or id, then
 * matches exact paths, and sends every /api/userGroup/ path to group(). The records list, filled
 * by addRecord, is the single source for totals, rankings, motion data, medals and reports;
 * membership is not stored but is worked out again on each call from the invitations' message
 * status. One counter, seq, numbers groups, activities, notices, tests and reports. The
 * constructor already calls backend.part(HomeApi.class) for the templates' pictures.
 */
public class GroupApi implements BackendStub.Part {
    /**
     * Formats only the day keys of lastSevenDuration in motion().
     */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    /**
     * Used for createdAt values and for the current time that isOver and enrollment compare as
     * text; that comparison follows time order only while the other value uses this same
     * fixed-width, zero-padded pattern.
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /**
     * Pages are counted from 1, so page 2 covers items 10 to 19 (see pageOf).
     */
    private static final int PAGE_SIZE = 10;
    /** The sport medals: type (2 days, 3 weeks, 4 strength lessons, 5 calories), level, target, name. */
    private static final Object[][] SPORT_MEDALS = {{2, 1, 1, "初次锻炼"}, {2, 2, 7, "坚持七天"}, {2, 3, 30, "坚持三十天"},
            {3, 1, 1, "一周达人"}, {3, 2, 4, "四周达人"}, {4, 1, 1, "力量新手"}, {4, 2, 10, "力量达人"},
            {5, 1, 500, "燃烧五百"}, {5, 2, 5000, "燃烧五千"}};
    /**
     * These get no createdAt anywhere in this class, so they always count as not earned.
     */
    private static final String[] GAME_MEDALS = {"跳绳新星", "拳击高手"};
    /** The food that a report weighs the kilocalories burnt against, and the kilocalories of one. */
    private static final String FOOD = "汉堡";
    /**
     * For example, 1000 kcal burnt gives a consumeCount of 1000 / 250 = 4.0.
     */
    private static final int FOOD_KCAL = 250;
    /**
     * Gives access to the user list and to the other parts (home, lesson, mine) this one reads
     * from and writes to.
     */
    private final BackendStub backend;
    /**
     * obj() turns each value into JSON through this, so maps, lists, numbers and strings can be
     * mixed freely.
     */
    private final Gson gson = new Gson();
    /**
     * Groups by their number "G<n>"; insertion order is creation order, which the group lists
     * keep.
     */
    private final Map<String, JsonObject> groups = new LinkedHashMap<>();
    /** Invitations: groupNo, userNo, and the invite message of MineApi whose status (1 accepted) the invitee sets. */
    private final List<JsonObject> invites = new ArrayList<>();
    /**
     * Notices by group number, newest first because each one is inserted at index 0, so the first
     * is the one listActivity shows.
     */
    private final Map<String, List<JsonObject>> notices = new LinkedHashMap<>();
    /**
     * Activities by number "A<n>": a copy of the saveActivity body plus no, groupNo and image.
     */
    private final Map<String, JsonObject> activities = new LinkedHashMap<>();
    /**
     * Activity number to the user numbers signed up; a set, so a second sign-up is caught when add
     * returns false.
     */
    private final Map<String, Set<String>> enrolled = new LinkedHashMap<>();
    /** Follows as "followerNo>followedNo". */
    private final Set<String> follows = new HashSet<>();
    /** Sport records: userNo, courseNo, day, createdAt, duration (s), calorie, weight (kg lifted). */
    private final List<JsonObject> records = new ArrayList<>();
    /** The last strength test of each user, in the shape of AppReport. */
    private final Map<String, JsonObject> tests = new LinkedHashMap<>();
    /**
     * Filled only by the constructor.
     */
    private final List<JsonObject> templates = new ArrayList<>();
    /** The medals each user was shown as new, as "userNo:medalNo". */
    private final Set<String> announced = new HashSet<>();
    /** The reports made, by their number (a report message names one, and the app asks for it by that number). */
    private final Map<String, JsonObject> reports = new LinkedHashMap<>();
    /**
     * Only changed inside synchronized methods, and shared by all numbered kinds; each kind adds
     * its own prefix.
     */
    private int seq;

    public GroupApi(BackendStub backend) {
        // Templates are seeded right here, so the home part must already answer picture() when
        // this part is built.
        this.backend = backend;
        // no, name, type (1 duration, 2 calorie, 3 weight), cumulativeType (1 a day, 2 in total), target
        Object[][] seed = {{"T1", "每日燃脂30分钟", 1, 1, 30}, {"T2", "一周消耗2000千卡", 2, 2, 2000}, {"T3", "力量挑战500千克", 3, 2, 500}};
        for (Object[] t : seed) {
            // expendValue is the template's target; the picture is looked up by the template's own
            // number.
            templates.add(obj("no", t[0], "name", t[1], "type", t[2], "cumulativeType", t[3], "expendValue", t[4],
                    "intro", t[1] + "，和群友一起完成", "image", backend.part(HomeApi.class).picture((String) t[0])));
        }
    }

    /**
     * Records a finished workout of a user, as the training device reports it at the end of a session: a lesson of
     * the catalogue (LessonApi), its day (yyyy-MM-dd), duration in seconds, calories and kilograms lifted. The day's
     * scheduled lesson of that number is done.
     */
    public synchronized void addRecord(String userNo, String courseNo, String day, int durationSeconds, int calorie, int weight) {
        // createdAt is made up from the day at noon, with minutes taken from the global record
        // count modulo 60; the third record stored gets minute 02, and the 61st wraps back to
        // 12:00:00, so order within a day only holds for sixty records.
        records.add(obj("userNo", userNo, "courseNo", courseNo, "day", day, "createdAt", day + " 12:" + String.format("%02d", records.size() % 60) + ":00",
                "duration", durationSeconds, "calorie", calorie, "weight", weight));
        // A user number no one has still leaves the record in place; only the lesson completion is
        // skipped.
        JsonObject user = byNo(userNo);
        if (user != null) {
            // Marks that day's scheduled lesson of this number as done in the lesson part.
            backend.part(LessonApi.class).complete(user, courseNo, day);
        }
    }

    /**
     * Records a strength test of a user, as the test station sends it: the scores (0 to 10) of the heart and lungs,
     * core stability, flexibility and endurance; the body-mass score comes from the height and weight of the profile.
     */
    public synchronized void addStrengthTest(String userNo, float cardiopulmonary, float core, float flexible, float endurance) {
        // userNo must name a known user: the profile is used below with no null check.
        JsonObject user = byNo(userNo);
        // 170 cm and 63.6 kg are taken when the profile has no height or weight.
        double height = user.has("height") ? user.get("height").getAsDouble() : 170;
        double weight = user.has("weight") ? user.get("weight").getAsDouble() : 63.6;
        // Weight in kg over height in metres squared; with the defaults 63.6 / 1.7² ≈ 22.0.
        float bmi = (float) (weight / Math.pow(height / 100, 2));
        // Bands: above 28 or below 17 gives 2, 26 to 28 gives 4, 24 to 26 gives 6, 22 to 24 gives
        // 8, 20 to 22 gives 10, 18.5 to 20 gives 8, 17 to 18.5 gives 6; the default 22.0 scores 8,
        // and exactly 28 scores 4.
        float bmiScore = bmi > 28 || bmi < 17 ? 2 : bmi >= 26 ? 4 : bmi >= 24 ? 6 : bmi >= 22 ? 8 : bmi >= 20 ? 10 : bmi >= 18.5 ? 8 : 6;
        // One number for both the test summary and the report.
        String no = "R" + (++seq);
        // totalScore doubles the sum of the five scores, so 10 each gives 100; scores 8, 7, 6, 9
        // and a BMI score of 8 give 38 × 2 = 76.
        JsonObject vo = obj("no", no, "createdAt", LocalDateTime.now().format(TIME), "cardiopulmonaryScore", cardiopulmonary,
                "coreStability", core, "flexibleScore", flexible, "enduranceScore", endurance, "bodyBmi", bmi, "bodyBmiScore", bmiScore,
                "totalScore", (cardiopulmonary + core + flexible + endurance + bmiScore) * 2, "greaterThanPerCent", cardiopulmonary * 10);
        // The avatar is "" when the profile has none (see str).
        JsonObject report = obj("no", no, "name", user.get("nickname").getAsString(), "avatar", str(user, "avatar"));
        report.add("strengthTestReportVo", vo);
        // function() derives rating, wording and improvement flag from the score, and links the
        // knowledge text K1 to K5.
        report.add("cardiopulmonaryFunction", function(cardiopulmonary, "K1"));
        report.add("coreStability", function(core, "K2"));
        report.add("flexibleFunction", function(flexible, "K3"));
        JsonObject endurances = function(endurance, "K4");
        JsonArray subItems = new JsonArray();
        // Two endurance sub-items, type 2 then type 1, both rated from the one endurance score.
        for (int type = 2; type >= 1; type--) {
            subItems.add(obj("subitemType", type, "evaluate", evaluate(endurance)));
        }
        endurances.add("enduranceFunctionSubItem", subItems);
        report.add("enduranceFunction", endurances);
        // The body block is scored by the BMI band and also carries the raw BMI.
        JsonObject body = function(bmiScore, "K5");
        body.addProperty("bodyBmi", bmi);
        report.add("bodyBmi", body);
        // Replaces any earlier test, so findAppReport always shows the latest.
        tests.put(userNo, report);
    }

    /** One user follows another, as that user does from the other's home page. */
    public synchronized void follow(String followerNo, String followedNo) throws BackendStub.Refusal {
        // The follower must exist, since follow() reads its number; following oneself or an
        // unknown user is refused there.
        follow(false, followedNo, byNo(followerNo));
    }

    /**
     * Makes a user's report of a period (type 0 a week, 1 a month; days yyyy-MM-dd), as the backend does when the period
     * is over, and answers its number, which the report's message carries.
     */
    public synchronized String makeReport(String userNo, int type, String beginTime, String endTime) throws BackendStub.Refusal {
        // Runs the same code as an app request with dates, which stores the report under its new
        // number, so the number returned here can be asked for later through userSportReportNo.
        return str((JsonObject) report(new BackendStub.Request("POST", "/api/user/getSportReport", Map.of(),
                obj("beginTime", beginTime, "endTime", endTime, "type", type)), byNo(userNo)), "no");
    }

    /** The number of lessons a user trained (their records), for the profile of the mine part. */
    public synchronized int trainedCount(String userNo) {
        // Counts records, not distinct lessons: one lesson trained twice counts 2.
        return ofUser(userNo).size();
    }

    /** The seconds a user trained today, for the profile of the mine part. */
    public synchronized int todaySeconds(String userNo) {
        // between() with today as both ends keeps only today's records.
        return totals(between(ofUser(userNo), LocalDate.now(), LocalDate.now())).get("duration").getAsInt();
    }

    /** The seconds a user trained in all, for the profile of the mine part. */
    public synchronized int totalSeconds(String userNo) {
        return totals(ofUser(userNo)).get("duration").getAsInt();
    }

    /** The time of a user's last record ("" before the first), for the profile of the mine part. */
    public synchronized String lastRecordTime(String userNo) {
        // createdAt values share one fixed-width pattern, so the largest text is the latest time.
        return ofUser(userNo).stream().map(r -> str(r, "createdAt")).max(Comparator.naturalOrder()).orElse("");
    }

    /** The sport medals a user earned and was not yet shown as new. */
    public synchronized List<JsonObject> unannounced(JsonObject user) {
        // The user's number is joined with the medal number, the same key that announce() stores.
        List<JsonObject> list = sportMedals(no(user));
        // Drops medals not yet earned and those already shown, leaving only new ones.
        list.removeIf(m -> !m.has("createdAt") || announced.contains(no(user) + ":" + str(m, "no")));
        return list;
    }

    /** The medals of these numbers were shown to the user as new. */
    public synchronized String announce(JsonObject user, JsonArray nos) {
        // Adding a number twice changes nothing, since announced is a set; "" is the answer body.
        nos.forEach(n -> announced.add(no(user) + ":" + n.getAsString()));
        return "";
    }

    @Override
    public synchronized Object answer(BackendStub.Request request, JsonObject user) throws BackendStub.Refusal {
        String path = request.path;
        // The text after the final slash, "" when the path ends in one; for
        // "/api/user/getUserFans/" this gives "", which means the caller's own number below.
        String last = path.substring(path.lastIndexOf('/') + 1);
        if (path.startsWith("/api/userGroup/")) {
            // Without a signed-in user every path of this part answers null.
            return user == null ? null : group(request, path, last, user);
        } else if (path.startsWith("/api/user/followInterest/") || path.startsWith("/api/user/cancelFollowInterest/")) {
            // A path containing "cancel" removes the follow; the other prefix adds it.
            return user == null ? null : follow(path.contains("cancel"), last, user);
        } else if (path.startsWith("/api/user/getUserFans/") || path.startsWith("/api/user/getfollowInterest/")) {
            // "Fans" in the path lists who follows the user; getfollowInterest lists whom the user
            // follows.
            return user == null ? null : fans(path.contains("Fans"), last.isEmpty() ? no(user) : last, request);
        } else if (path.startsWith("/api/user/getPersonalHomepage/")) {
            return user == null ? null : homepage(last, user);
        } else if (path.startsWith("/api/user/deleteDaily/")) {
            if (user == null) {
                return null;
            }
            // Only the caller's own diaries are searched, so another user's diary number ends in
            // the refusal.
            if (backend.part(HomeApi.class).diaries(no(user)).removeIf(d -> last.equals(str(d, "no")))) {
                return "";
            }
            throw new BackendStub.Refusal("日记不存在");
        } else if (path.startsWith("/api/user/getMotionData/")) {
            // The period type must be a number; other text throws NumberFormatException instead of
            // a Refusal.
            return user == null ? null : motion(Integer.parseInt(last), user);
        } else if (path.startsWith("/api/medal/myDetailedMedalList/")) {
            return user == null ? null : medalDetail(Integer.parseInt(last), no(user));
        } else if (path.startsWith("/api/strengthTest/getCopyWriting/")) {
            // A fixed text that only repeats the number asked for.
            return user == null ? null : obj("no", last, "intro", "体测知识", "content", "<p>体测知识 " + last + "：坚持训练，循序渐进。</p>");
        }
        switch (path) {
            case "/api/user/userDiary":
                return user == null ? null : diaries(request, user);
            case "/api/user/userCourseRecords":
                // Any user's records can be listed; a missing userNo matches no record and gives
                // an empty page.
                return user == null ? null : courseRecords(request.param("userNo"), request);
            case "/api/user/histories":
                // A missing date becomes the text "null", which no day starts with, so no
                // histories come back.
                return user == null ? null : histories(request.param("date"), no(user));
            case "/api/user/plans":
                return user == null ? null : page(backend.part(LessonApi.class).userPlans(user, Integer.parseInt(request.param("type"))), request);
            case "/api/collect/specials":
                if (user == null) {
                    return null;
                }
                List<JsonObject> topics = new ArrayList<>();
                // The numbers the user collected under kind 2 in the lesson part.
                for (String no : backend.part(LessonApi.class).collectedNos(user, 2)) {
                    // the topic as the home part answers it
                    Object topic = backend.part(HomeApi.class).answer(new BackendStub.Request("POST", "/api/special/special", Map.of(),
                            obj("specialNo", no)), user);
                    // The answer is turned into JSON so its course list can be dropped from the
                    // card.
                    JsonObject shown = gson.toJsonTree(topic).getAsJsonObject();
                    shown.remove("courses");
                    topics.add(shown);
                }
                return page(topics, request);
            case "/api/user/getSportReport":
                return user == null ? null : report(request, user);
            case "/api/user/getUserSportReportRank":
                if (user == null) {
                    return null;
                }
                // The caller plus everyone the caller follows; fans who are not followed back are
                // left out.
                List<String> friends = new ArrayList<>(List.of(no(user)));
                for (String f : follows) {
                    if (f.startsWith(no(user) + ">")) {
                        friends.add(f.substring(f.indexOf('>') + 1));
                    }
                }
                // Ranked by calories (type 2) between the two days, both taken from their first
                // ten characters.
                return rank(friends, 2, day(request.param("beginTime")), day(request.param("endTime")));
            case "/api/strengthTest/getRecommendCourses":
                if (user == null) {
                    return null;
                }
                // lessons of the kinds the test found short of an A: 塑形 for flexibility, 燃脂 for the heart and
                // lungs, 增肌 for endurance; every lesson when all are an A
                Set<String> kinds = new HashSet<>();
                // Each pair is a request field holding a rating letter and the category it points
                // to; empty fields and "A" add nothing.
                String[][] weak = {{"flexible", "C2"}, {"heartLungFatBurning", "C1"}, {"muscularEndurance", "C3"}};
                for (String[] w : weak) {
                    if (!empty(request.param(w[0])) && !"A".equals(request.param(w[0]))) {
                        kinds.add(w[1]);
                    }
                }
                List<JsonObject> lessons = new ArrayList<>();
                for (JsonObject c : backend.part(LessonApi.class).courses()) {
                    // No weak field leaves kinds empty, which lets every lesson through.
                    if (kinds.isEmpty() || kinds.contains(str(c, "categoryNo"))) {
                        lessons.add(c);
                    }
                }
                return page(lessons, request);
            case "/api/medal/myMedalList":
                return user == null ? null : medals(no(user));
            case "/api/strengthTest/findAppReport":
                if (user == null) {
                    return null;
                }
                // Refused until addStrengthTest has stored a test for this user.
                if (!tests.containsKey(no(user))) {
                    throw new BackendStub.Refusal("暂无体测报告，请先完成体测");
                }
                return tests.get(no(user));
            default:
                return BackendStub.NO_SUCH_PATH;
        }
    }

    private Object group(BackendStub.Request request, String path, String last, JsonObject user) throws BackendStub.Refusal {
        String me = no(user);
        // members() always lists the owner first, so checking ownership first keeps a group from
        // showing in both lists.
        if (path.equals("/api/userGroup/list")) {
            List<JsonObject> created = new ArrayList<>();
            List<JsonObject> joined = new ArrayList<>();
            for (JsonObject g : groups.values()) {
                if (me.equals(str(g, "ownerNo"))) {
                    created.add(vo(g));
                } else if (members(g).contains(me)) {
                    joined.add(vo(g));
                }
            }
            return Map.of("myUserGroupCreateVos", created, "myUserGroupJoinVos", joined);
        } else if (path.equals("/api/userGroup/save")) {
            String name = request.param("name");
            // Name and image are both required, for new groups and for changes alike.
            if (empty(name)) {
                throw new BackendStub.Refusal("请填写群组名称");
            }
            if (empty(request.param("image"))) {
                throw new BackendStub.Refusal("请选择群组头像");
            }
            // A given number must name a group (groupOf refuses otherwise), so only an empty
            // number creates one, owned by the caller with status 0.
            JsonObject g = empty(request.param("no")) ? null : groupOf(request.param("no"));
            if (g == null) {
                g = obj("no", "G" + (++seq), "ownerNo", me, "status", 0, "createdAt", LocalDateTime.now().format(TIME));
                groups.put(str(g, "no"), g);
            } else if (!me.equals(str(g, "ownerNo"))) {
                throw new BackendStub.Refusal("只有群主可以修改群组");
            }
            g.addProperty("name", name);
            // An uploaded key becomes an address on the home part's file server.
            g.addProperty("image", image(request.param("image")));
            return "";
        } else if (path.startsWith("/api/userGroup/listActivity/")) {
            // Only members may see the activities, split by whether their endAt has passed.
            JsonObject g = memberGroup(last, me);
            List<JsonObject> over = new ArrayList<>();
            List<JsonObject> running = new ArrayList<>();
            for (JsonObject a : activities.values()) {
                if (last.equals(str(a, "groupNo"))) {
                    (isOver(a) ? over : running).add(activity(a, me));
                }
            }
            List<JsonObject> groupNotices = notices.getOrDefault(last, new ArrayList<>());
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("completelist", over);
            info.put("continuelist", running);
            info.put("isCreated", me.equals(str(g, "ownerNo")));
            info.put("myUserGroupAboutMeVo", vo(g));
            info.put("noticeContent", groupNotices.isEmpty() ? "" : str(groupNotices.get(0), "content"));
            return info;
        } else if (path.startsWith("/api/userGroup/getGroupActivity/")) {
            JsonObject a = activityOf(last);
            // Checks membership of the activity's group, refusing non-members.
            memberGroup(str(a, "groupNo"), me);
            return activity(a, me);
        } else if (path.startsWith("/api/userGroup/groupActivityRankList/")) {
            JsonObject a = activityOf(last);
            // Only users who signed up are ranked, by the activity's targetType between the days
            // in the first ten characters of startAt and endAt; the activity must carry all three.
            List<JsonObject> rows = rank(new ArrayList<>(enrolled.getOrDefault(last, new HashSet<>())), a.get("targetType").getAsInt(),
                    LocalDate.parse(str(a, "startAt").substring(0, 10)), LocalDate.parse(str(a, "endAt").substring(0, 10)));
            return Map.of("userGroupActivityRankVos", rows);
        } else if (path.equals("/api/userGroup/listTemplate")) {
            // All templates at once, with no paging.
            return Map.of("records", templates, "total", templates.size());
        } else if (path.startsWith("/api/userGroup/listGroupNotice/")) {
            memberGroup(last, me);
            return notices.getOrDefault(last, new ArrayList<>());
        } else if (path.startsWith("/api/userGroup/groupRankList/")) {
            // For "/api/userGroup/groupRankList/G1/2" the split gives "", api, userGroup,
            // groupRankList, G1, 2, so index 4 is the group and last the ranking type.
            String groupNo = path.split("/")[4];
            JsonObject g = memberGroup(groupNo, me);
            LocalDate today = LocalDate.now();
            // This week so far, from Monday to today.
            return rank(members(g), Integer.parseInt(last), today.with(DayOfWeek.MONDAY), today);
        } else if (path.equals("/api/userGroup/saveActivity")) {
            // Only the owner may add an activity.
            JsonObject g = ownGroup(request.param("groupNo"), me);
            if (empty(request.param("name"))) {
                throw new BackendStub.Refusal("请填写活动名称");
            }
            // endAt must be later than startAt when compared as text, which holds for times in one
            // fixed-width pattern.
            if (empty(request.param("startAt")) || empty(request.param("endAt")) || request.param("endAt").compareTo(request.param("startAt")) <= 0) {
                throw new BackendStub.Refusal("活动结束时间需大于活动开始时间");
            }
            // The body is copied as sent (dates, deadlineAt, targetType and the rest), so later
            // changes to the request cannot reach the stored activity.
            JsonObject a = request.body.deepCopy();
            a.addProperty("no", "A" + (++seq));
            a.addProperty("groupNo", str(g, "no"));
            a.addProperty("image", image(request.param("image")));
            activities.put(str(a, "no"), a);
            return "";
        } else if (path.equals("/api/userGroup/saveGroupNotice")) {
            ownGroup(request.param("groupNo"), me);
            if (empty(request.param("content"))) {
                throw new BackendStub.Refusal("请填写公告内容");
            }
            // The newest notice goes to the front.
            notices.computeIfAbsent(request.param("groupNo"), k -> new ArrayList<>()).add(0, obj("no", "N" + (++seq), "groupNo",
                    request.param("groupNo"), "content", request.param("content"), "createdAt", LocalDateTime.now().format(TIME)));
            return "";
        } else if (path.startsWith("/api/userGroup/enrollGroupActivity/")) {
            JsonObject a = activityOf(last);
            memberGroup(str(a, "groupNo"), me);
            // Refused once the activity is over or now is past deadlineAt as text; an activity
            // with no deadlineAt reads as "", which now is always past, so sign-up is always
            // refused.
            if (isOver(a) || LocalDateTime.now().format(TIME).compareTo(str(a, "deadlineAt")) > 0) {
                throw new BackendStub.Refusal("报名已截止");
            }
            // add() is false for a user already signed up.
            if (!enrolled.computeIfAbsent(last, k -> new HashSet<>()).add(me)) {
                throw new BackendStub.Refusal("您已报名该活动");
            }
            return "";
        } else if (path.startsWith("/api/userGroup/inviteMemberlist/")) {
            JsonObject g = memberGroup(last, me);
            List<JsonObject> friends = new ArrayList<>();
            // Users outside the group who follow the caller or are followed by the caller.
            for (JsonObject u : backend.users()) {
                String no = no(u);
                if (!members(g).contains(no) && (follows.contains(me + ">" + no) || follows.contains(no + ">" + me))) {
                    friends.add(invitee(u, g));
                }
            }
            return friends;
        } else if (path.equals("/api/userGroup/findUser/")) {
            JsonObject g = memberGroup(request.param("groupNo"), me);
            for (JsonObject u : backend.users()) {
                if (String.valueOf(request.param("userPhone")).equals(str(u, "mobile")) || String.valueOf(request.param("userPhone")).equals(str(u, "userName"))) {
                    if (members(g).contains(no(u))) {
                        throw new BackendStub.Refusal("该用户已是群组成员");
                    }
                    return invitee(u, g);
                }
            }
            throw new BackendStub.Refusal("未找到该用户");
        } else if (path.equals("/api/userGroup/inviteMember")) {
            // Only the owner may invite.
            JsonObject g = ownGroup(request.param("groupNo"), me);
            JsonObject invited = byNo(request.param("inviteUserNo"));
            if (invited == null) {
                throw new BackendStub.Refusal("用户不存在");
            }
            if (members(g).contains(no(invited))) {
                throw new BackendStub.Refusal("该用户已是群组成员");
            }
            // A waiting invitation (status 0) blocks a second one; once it has another status the
            // user can be invited again.
            if (pending(g, no(invited))) {
                throw new BackendStub.Refusal("已邀请该用户，请等待对方同意");
            }
            Map<String, Object> fields = new LinkedHashMap<>();
            fields.put("content", user.get("nickname").getAsString() + " 邀请你加入群组「" + str(g, "name") + "」");
            fields.put("groupNo", str(g, "no"));
            fields.put("groupName", str(g, "name"));
            fields.put("user", Map.of("no", me, "nickname", user.get("nickname").getAsString(), "avatar", str(user, "avatar")));
            // The message goes to the invitee by user name; members() reads this message's status
            // on each call, so membership follows whatever status the invitee gives it.
            JsonObject message = backend.part(MineApi.class).addMessage(invited.get("userName").getAsString(), "invite", fields);
            JsonObject invite = obj("groupNo", str(g, "no"), "userNo", no(invited));
            invite.add("message", message);
            invites.add(invite);
            return "";
        }
        return BackendStub.NO_SUCH_PATH;
    }

    private Object follow(boolean cancel, String userNo, JsonObject user) throws BackendStub.Refusal {
        // Both an unknown user and oneself are refused before anything changes.
        JsonObject followed = byNo(userNo);
        if (followed == null) {
            throw new BackendStub.Refusal("用户不存在");
        }
        if (userNo.equals(no(user))) {
            throw new BackendStub.Refusal("不能关注自己");
        }
        if (cancel) {
            // Removing a follow that does not exist passes without a refusal.
            follows.remove(no(user) + ">" + userNo);
        } else if (follows.add(no(user) + ">" + userNo)) {
            backend.part(MineApi.class).addMessage(followed.get("userName").getAsString(), "follow", Map.of("content",
                    user.get("nickname").getAsString() + " 关注了你", "user", Map.of("no", no(user), "nickname", user.get("nickname").getAsString(), "avatar", str(user, "avatar"))));
        }
        return "";
    }

    /** The fans (or the follows) of a user, in the shape of FansInfo; isMutual when the other side follows back. */
    private Object fans(boolean fansOf, String userNo, BackendStub.Request request) {
        // With fansOf and userNo U1, U2 is listed when "U2>U1" is stored and is mutual when
        // "U1>U2" is too.
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject u : backend.users()) {
            String no = no(u);
            if (follows.contains(fansOf ? no + ">" + userNo : userNo + ">" + no)) {
                list.add(obj("no", no, "nickname", u.get("nickname").getAsString(), "avatar", str(u, "avatar"), "bio", str(u, "bio"),
                        "isMutual", follows.contains(fansOf ? userNo + ">" + no : no + ">" + userNo)));
            }
        }
        return page(list, request);
    }

    private Object homepage(String userNo, JsonObject user) throws BackendStub.Refusal {
        JsonObject other = byNo(userNo);
        if (other == null) {
            throw new BackendStub.Refusal("用户不存在");
        }
        // A copy, so removing the password leaves the stored user intact.
        JsonObject page = other.deepCopy();
        page.remove("password");
        int fans = 0;
        int followed = 0;
        for (String f : follows) {
            // Each follow string is counted once from each side: ending in ">userNo" is a fan,
            // starting with "userNo>" is a follow.
            fans += f.endsWith(">" + userNo) ? 1 : 0;
            followed += f.startsWith(userNo + ">") ? 1 : 0;
        }
        page.addProperty("fansNum", String.valueOf(fans));
        page.addProperty("followNum", String.valueOf(followed));
        // Whether the caller follows this user.
        page.addProperty("isFollowed", follows.contains(no(user) + ">" + userNo));
        page.addProperty("trainCourseNum", ofUser(userNo).size());
        return page;
    }

    /** The diaries of a user, newest first, a page of ten, by day ("yyyy-MM-dd"). */
    private Object diaries(BackendStub.Request request, JsonObject user) throws BackendStub.Refusal {
        // An empty userNo means the caller's own diaries; an unknown one is refused.
        JsonObject owner = empty(request.param("userNo")) ? user : byNo(request.param("userNo"));
        if (owner == null) {
            throw new BackendStub.Refusal("用户不存在");
        }
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject d : backend.part(HomeApi.class).diaries(no(owner))) {
            // Inserting each at the front reverses the home part's list.
            all.add(0, d);
        }
        Map<String, List<JsonObject>> byDay = new LinkedHashMap<>();
        // Paging comes before grouping, so one day's diaries can be split over two pages.
        for (JsonObject d : pageOf(all, request)) {
            JsonObject shown = d.deepCopy();
            // A diary that has no imagesList gets one built from its comma-separated keys.
            if (!shown.has("imagesList") && !empty(str(d, "images"))) {
                // the uploaded keys of its pictures, as addresses
                JsonArray images = new JsonArray();
                for (String key : str(d, "images").split(",")) {
                    images.add(image(key));
                }
                shown.add("imagesList", images);
            }
            // The first ten characters of createdAt are the day key; the LinkedHashMap keeps page
            // order.
            byDay.computeIfAbsent(str(d, "createdAt").substring(0, 10), k -> new ArrayList<>()).add(shown);
        }
        return byDay;
    }

    /** The lessons a user trained, last trained first, in the shape of CoursesDetail. */
    private Object courseRecords(String userNo, BackendStub.Request request) {
        List<JsonObject> done = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        List<JsonObject> mine = ofUser(userNo);
        // Newest first, so the first record of each lesson number is its last training.
        mine.sort(Comparator.comparing((JsonObject r) -> str(r, "createdAt")).reversed());
        for (JsonObject r : mine) {
            // add() is false for a lesson already listed, keeping one entry per lesson.
            if (seen.add(str(r, "courseNo"))) {
                done.add(course(str(r, "courseNo")));
            }
        }
        return page(done, request);
    }

    /** The lessons trained in a month ("yyyy-MM"), by day, last day first (Histories). */
    private Object histories(String month, String userNo) {
        // Days sorted from last to first.
        TreeMap<String, List<JsonObject>> byDay = new TreeMap<>(Comparator.reverseOrder());
        for (JsonObject r : ofUser(userNo)) {
            if (str(r, "day").startsWith(String.valueOf(month))) {
                byDay.computeIfAbsent(str(r, "day"), k -> new ArrayList<>()).add(course(str(r, "courseNo")));
            }
        }
        List<Map<String, Object>> histories = new ArrayList<>();
        byDay.forEach((day, courses) -> histories.add(Map.of("date", day, "courses", courses,
                "time", LocalDate.parse(day).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli())));
        return Map.of("histories", histories);
    }

    /** MotionData of a period (0 today, 1 this week, 2 this month, 3 this year, 4 in total), with the two before it. */
    private Object motion(int type, JsonObject user) {
        LocalDate today = LocalDate.now();
        // Index 0 is the current period, 1 the one before it, 2 the one before that.
        LocalDate[][] periods = new LocalDate[3][];
        for (int back = 0; back < 3; back++) {
            switch (type) {
                case 0:
                    periods[back] = new LocalDate[] {today.minusDays(back), today.minusDays(back)};
                    break;
                case 1:
                    // Type 1 weeks run from Monday to Sunday.
                    LocalDate monday = today.with(DayOfWeek.MONDAY).minusWeeks(back);
                    periods[back] = new LocalDate[] {monday, monday.plusDays(6)};
                    break;
                case 2:
                    LocalDate first = today.withDayOfMonth(1).minusMonths(back);
                    // Type 2 covers a whole calendar month, from its first to its last day.
                    periods[back] = new LocalDate[] {first, first.plusMonths(1).minusDays(1)};
                    break;
                case 3:
                    LocalDate jan = today.withDayOfYear(1).minusYears(back);
                    periods[back] = new LocalDate[] {jan, jan.plusYears(1).minusDays(1)};
                    break;
                default:
                    // Any other type covers everything, so all three periods are the same and the
                    // two earlier durations equal the total.
                    periods[back] = new LocalDate[] {LocalDate.of(2000, 1, 1), today};
            }
        }
        List<JsonObject> in = between(ofUser(no(user)), periods[0][0], periods[0][1]);
        JsonObject data = totals(in);
        data.addProperty("previousDuration", totals(between(ofUser(no(user)), periods[1][0], periods[1][1])).get("duration").getAsInt());
        data.addProperty("theFirstTwoDuration", totals(between(ofUser(no(user)), periods[2][0], periods[2][1])).get("duration").getAsInt());
        JsonObject lastSeven = new JsonObject();
        int seven = 0;
        for (int i = 6; i >= 0; i--) {
            int seconds = totals(between(ofUser(no(user)), today.minusDays(i), today.minusDays(i))).get("duration").getAsInt();
            lastSeven.addProperty(today.minusDays(i).format(DAY), seconds);
            seven += seconds;
        }
        data.add("lastSevenDuration", lastSeven);
        // Integer division: 2000 seconds over seven days gives 285.
        data.addProperty("averageSevenDuration", seven / 7);
        JsonObject categories = new JsonObject();
        Map<String, Integer> daily = new TreeMap<>();
        for (JsonObject r : in) {
            String category = str(course(str(r, "courseNo")), "categoryNo");
            // Counts records per lesson category within the current period.
            categories.addProperty(category, (categories.has(category) ? categories.get(category).getAsInt() : 0) + 1);
            // Calories summed per day, so the maximum below is that of the best day.
            daily.merge(str(r, "day"), r.get("calorie").getAsInt(), Integer::sum);
        }
        data.add("cateGoryNos", categories);
        data.addProperty("maximumDailyConsumptionCalorie", daily.values().stream().max(Integer::compare).orElse(0));
        int longest = 0;
        int run = 0;
        LocalDate previous = null;
        // The streak runs over all of the user's records, whatever the period asked.
        for (String day : new TreeMap<>(days(ofUser(no(user)))).keySet()) {
            LocalDate d = LocalDate.parse(day);
            // A day right after the previous one extends the run, any other restarts it at 1; days
            // d, d+1, d+3 give runs 1, 2, 1 and a longest of 2.
            run = previous != null && previous.plusDays(1).equals(d) ? run + 1 : 1;
            longest = Math.max(longest, run);
            previous = d;
        }
        data.addProperty("longestContinuousMotion", longest);
        LocalDate first = today.withDayOfMonth(1);
        // Days of this calendar month with any record.
        data.add("completeDays", gson.toJsonTree(new ArrayList<>(days(between(ofUser(no(user)), first, first.plusMonths(1).minusDays(1))).keySet())));
        // Scheduled but undone days from the first of the month to yesterday, so today is never
        // counted as missed.
        data.add("incompleteDays", gson.toJsonTree(missed(user, first, today.minusDays(1))));
        return data;
    }

    /** The sport report of a period (type 0 a week, 1 a month) against the period before it (SportReportInfo). */
    private Object report(BackendStub.Request request, JsonObject user) throws BackendStub.Refusal {
        // a report message's report is asked for by its number, with no dates
        if (empty(request.param("beginTime"))) {
            JsonObject made = reports.get(request.param("userSportReportNo"));
            if (made == null) {
                throw new BackendStub.Refusal("报告不存在");
            }
            return made;
        }
        // day() accepts both dashes and dots, with or without a time after.
        LocalDate begin = day(request.param("beginTime"));
        LocalDate end = day(request.param("endTime"));
        int type = Integer.parseInt(request.param("type"));
        // The period before: one week back for type 0, one month back otherwise.
        LocalDate lastBegin = type == 0 ? begin.minusWeeks(1) : begin.minusMonths(1);
        // For a month, the previous period is begin minus one month through a month after that
        // minus a day, which covers the whole previous month when begin is a first day.
        LocalDate lastEnd = type == 0 ? end.minusWeeks(1) : lastBegin.plusMonths(1).minusDays(1);
        List<JsonObject> in = between(ofUser(no(user)), begin, end);
        JsonObject now = totals(in);
        JsonObject before = totals(between(ofUser(no(user)), lastBegin, lastEnd));
        // The plan values are fixed: a week plans 3 days and 5400 s with 1500 kcal advised, a
        // month 12 days and 21600 s with 6000.
        JsonObject report = obj("no", "SR" + (++seq), "type", type, "userNo", no(user), "beginTime", begin.format(DateTimeFormatter.ofPattern("yyyy.MM.dd")),
                "endTime", end.format(DateTimeFormatter.ofPattern("yyyy.MM.dd")), "calorie", now.get("calorie").getAsDouble(),
                "duration", now.get("duration").getAsInt(), "exerciseDays", now.get("exerciseDays").getAsInt(),
                "lastCalorie", before.get("calorie").getAsDouble(), "lastDuration", before.get("duration").getAsInt(),
                "lastExerciseDays", before.get("exerciseDays").getAsInt(), "planExerciseDays", type == 0 ? 3 : 12,
                "planDuration", (type == 0 ? 3 : 12) * 1800, "recommendationCalorie", type == 0 ? 1500 : 6000,
                "commentName", user.get("nickname").getAsString(), "commentContent", in.isEmpty() ? "这段时间还没有运动，动起来吧！" : "坚持得不错，继续加油！");
        // the period's kilocalories as a count of the food, to one decimal
        report.addProperty("consumeName", FOOD);
        report.addProperty("consumeValue", FOOD_KCAL);
        // For 1130 kcal: 1130 × 10 / 250 = 45.2, rounded to 45, then 4.5.
        report.addProperty("consumeCount", Math.round(now.get("calorie").getAsDouble() * 10 / FOOD_KCAL) / 10f);
        int change = now.get("duration").getAsInt() - before.get("duration").getAsInt();
        // Whole minutes with the sign in front; 90 s fewer gives "-1分钟", and 30 s fewer gives
        // "-0分钟".
        report.addProperty("comparedLastTime", (change < 0 ? "-" : "") + Math.abs(change) / 60 + "分钟");
        report.add("completeDays", gson.toJsonTree(new ArrayList<>(days(in).keySet())));
        report.add("incompleteDays", gson.toJsonTree(missed(user, begin, end)));
        Set<String> preferences = new java.util.LinkedHashSet<>();
        Set<String> muscles = new java.util.LinkedHashSet<>();
        for (JsonObject r : in) {
            JsonObject course = course(str(r, "courseNo"));
            preferences.add(str(course, "categoryNo"));
            // A course with empty parts adds "" to the muscle list.
            muscles.addAll(List.of(str(course, "parts").split(",")));
        }
        report.add("sportPreferenceList", gson.toJsonTree(new ArrayList<>(preferences)));
        report.add("muscleGroupList", gson.toJsonTree(new ArrayList<>(muscles)));
        List<String> earned = new ArrayList<>();
        for (JsonObject m : sportMedals(no(user))) {
            // Sport medals whose earning day falls inside the period, both ends included.
            if (m.has("createdAt") && !day(str(m, "createdAt")).isBefore(begin) && !day(str(m, "createdAt")).isAfter(end)) {
                earned.add(str(m, "name"));
            }
        }
        report.add("sportMedals", gson.toJsonTree(earned));
        report.add("gameMedals", new JsonArray());
        // Every call makes a new number, even for the same period asked again.
        reports.put(str(report, "no"), report);
        return report;
    }

    /** Medal: one row a sport medal kind (the highest level reached, else the first) and the game medals. */
    private Object medals(String userNo) {
        Map<Integer, JsonObject> shown = new LinkedHashMap<>();
        for (JsonObject m : sportMedals(userNo)) {
            int type = m.get("type").getAsInt();
            // The catalogue goes from low to high level, so each earned medal replaces the earlier
            // one; with 7 days earned and 30 not, type 2 shows level 2, and with none earned it
            // shows level 1.
            if (!shown.containsKey(type) || m.has("createdAt")) {
                shown.put(type, m);
            }
        }
        return Map.of("medalImageVos", new ArrayList<>(shown.values()), "gameMedalVos", gameMedals());
    }

    private Object medalDetail(int type, String userNo) {
        List<JsonObject> list = new ArrayList<>();
        // Type 1 means the game medals, any other type the sport medals of that type.
        for (JsonObject m : type == 1 ? gameMedals() : sportMedals(userNo)) {
            if (m.get("type").getAsInt() == type) {
                list.add(m);
            }
        }
        // count is the earned medals among the totalCount of this type.
        long count = list.stream().filter(m -> m.has("createdAt")).count();
        return Map.of("count", count, "totalCount", list.size(), "medalList", list);
    }

    /** The sport medals of the catalogue, each with createdAt when the user's records reached its target. */
    private List<JsonObject> sportMedals(String userNo) {
        List<JsonObject> mine = ofUser(userNo);
        // Records in time order, so each medal's createdAt is that of the record which first
        // reached its target.
        mine.sort(Comparator.comparing((JsonObject r) -> str(r, "createdAt")));
        Set<String> days = new HashSet<>();
        Set<String> weeks = new HashSet<>();
        int strength = 0;
        int calorie = 0;
        List<JsonObject> list = new ArrayList<>();
        for (Object[] m : SPORT_MEDALS) {
            // no and medalNo are both "M" plus type plus level, such as "M21".
            list.add(obj("no", "M" + m[0] + m[1], "medalNo", "M" + m[0] + m[1], "type", m[0], "level", m[1], "targetValue", m[2], "name", m[3],
                    "image", backend.part(HomeApi.class).picture("M" + m[0] + m[1])));
        }
        for (JsonObject r : mine) {
            LocalDate d = LocalDate.parse(str(r, "day"));
            days.add(str(r, "day"));
            // Weeks are keyed by ISO week-based year and week, so the days around New Year fall in
            // the right week.
            weeks.add(d.get(IsoFields.WEEK_BASED_YEAR) + "-" + d.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR));
            // Lessons whose course type is 2 count as strength lessons.
            strength += course(str(r, "courseNo")).get("type").getAsInt() == 2 ? 1 : 0;
            calorie += r.get("calorie").getAsInt();
            // Indexed by medal type, with 0 and 1 unused; records of 300 and 250 kcal reach 550 on
            // the second, which earns the 500 medal then.
            int[] reached = {0, 0, days.size(), weeks.size(), strength, calorie};
            for (JsonObject m : list) {
                if (!m.has("createdAt") && reached[m.get("type").getAsInt()] >= m.get("targetValue").getAsInt()) {
                    m.addProperty("createdAt", str(r, "createdAt"));
                }
            }
        }
        return list;
    }

    private List<JsonObject> gameMedals() {
        List<JsonObject> list = new ArrayList<>();
        for (int i = 0; i < GAME_MEDALS.length; i++) {
            list.add(obj("no", "MG" + (i + 1), "medalNo", "MG" + (i + 1), "type", 1, "level", 1, "targetValue", 1, "name", GAME_MEDALS[i],
                    "image", backend.part(HomeApi.class).picture("MG" + (i + 1))));
        }
        return list;
    }

    /** Ranking rows (GroupRankInfo) of users by duration (1), calorie (2) or weight (3) between two days, best first. */
    private List<JsonObject> rank(List<String> userNos, int type, LocalDate from, LocalDate to) {
        List<JsonObject> rows = new ArrayList<>();
        for (String userNo : userNos) {
            // Every number must name a user, since the nickname is read with no null check.
            JsonObject u = byNo(userNo);
            JsonObject sum = totals(between(ofUser(userNo), from, to));
            // Any type other than 1 or 2 ranks by weight lifted.
            String key = type == 1 ? "duration" : type == 2 ? "calorie" : "weight";
            rows.add(obj("userNo", userNo, "nickName", u.get("nickname").getAsString(), "avatar", str(u, "avatar"), "targetType", type,
                    "value", sum.get(key).getAsInt(), "duration", sum.get("duration").getAsInt(), "calorie", sum.get("calorie").getAsInt(),
                    "weight", sum.get("weight").getAsString()));
        }
        // Highest value first; List.sort is stable, so ties keep the order of userNos.
        rows.sort(Comparator.comparingInt((JsonObject r) -> r.get("value").getAsInt()).reversed());
        return rows;
    }

    private JsonObject totals(List<JsonObject> in) {
        int duration = 0;
        int calorie = 0;
        int weight = 0;
        for (JsonObject r : in) {
            duration += r.get("duration").getAsInt();
            calorie += r.get("calorie").getAsInt();
            weight += r.get("weight").getAsInt();
        }
        // capacity repeats the weight; exerciseDays counts distinct days, not records.
        return obj("duration", duration, "calorie", calorie, "weight", weight, "capacity", weight, "count", in.size(), "exerciseDays", days(in).size());
    }

    /** The days with records, each with its number of records. */
    private static Map<String, Integer> days(List<JsonObject> in) {
        // A TreeMap, so days come out in date order, since yyyy-MM-dd sorts as text.
        Map<String, Integer> days = new TreeMap<>();
        for (JsonObject r : in) {
            days.merge(str(r, "day"), 1, Integer::sum);
        }
        return days;
    }

    /** The days between two days that had a lesson scheduled (LessonApi) and none done. */
    private List<String> missed(JsonObject user, LocalDate from, LocalDate to) {
        // The TreeSet removes repeated dates and sorts them.
        Set<String> missed = new java.util.TreeSet<>();
        for (JsonObject e : backend.part(LessonApi.class).scheduleOf(user)) {
            LocalDate d = LocalDate.parse(str(e, "date"));
            // Schedule entries not completed whose date lies between the two days, both included.
            if (!e.get("isComplete").getAsBoolean() && !d.isBefore(from) && !d.isAfter(to)) {
                missed.add(str(e, "date"));
            }
        }
        return new ArrayList<>(missed);
    }

    private static List<JsonObject> between(List<JsonObject> in, LocalDate from, LocalDate to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : in) {
            LocalDate d = LocalDate.parse(str(r, "day"));
            // Both ends are included.
            if (!d.isBefore(from) && !d.isAfter(to)) {
                out.add(r);
            }
        }
        return out;
    }

    private List<JsonObject> ofUser(String userNo) {
        // A new list each call, so callers may sort it without reordering records.
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : records) {
            if (str(r, "userNo").equals(userNo)) {
                out.add(r);
            }
        }
        return out;
    }

    private JsonObject course(String no) {
        for (JsonObject c : backend.part(LessonApi.class).courses()) {
            if (no.equals(str(c, "no"))) {
                return c;
            }
        }
        // A record of a lesson missing from the catalogue throws here, not a Refusal.
        throw new IllegalArgumentException("no lesson " + no);
    }

    /** The members of a group: its owner, then whoever accepted an invitation. */
    private List<String> members(JsonObject g) {
        List<String> members = new ArrayList<>(List.of(str(g, "ownerNo")));
        for (JsonObject i : invites) {
            // Only invitations whose message status is 1 count; a user is added once, however many
            // times invited.
            if (str(i, "groupNo").equals(str(g, "no")) && i.getAsJsonObject("message").get("status").getAsInt() == 1 && !members.contains(str(i, "userNo"))) {
                members.add(str(i, "userNo"));
            }
        }
        return members;
    }

    private boolean pending(JsonObject g, String userNo) {
        for (JsonObject i : invites) {
            // A waiting invitation is one whose message still has status 0.
            if (str(i, "groupNo").equals(str(g, "no")) && str(i, "userNo").equals(userNo) && i.getAsJsonObject("message").get("status").getAsInt() == 0) {
                return true;
            }
        }
        return false;
    }

    /** A group as the lists show it (GroupCreateVos). */
    private JsonObject vo(JsonObject g) {
        JsonArray avatars = new JsonArray();
        for (String no : members(g)) {
            avatars.add(str(byNo(no), "avatar"));
        }
        JsonObject vo = obj("no", str(g, "no"), "name", str(g, "name"), "image", str(g, "image"), "status", g.get("status").getAsInt(),
                "joinCount", String.valueOf(avatars.size()));
        vo.add("avatars", avatars);
        return vo;
    }

    /** A user as the invite lists show them; inviteStatus 0 when an invitation waits for them. */
    private JsonObject invitee(JsonObject u, JsonObject g) {
        return obj("no", no(u), "nickname", u.get("nickname").getAsString(), "avatar", str(u, "avatar"), "bio", str(u, "bio"),
                "inviteStatus", pending(g, no(u)) ? 0 : 1);
    }

    private JsonObject activity(JsonObject a, String me) {
        JsonObject shown = a.deepCopy();
        shown.addProperty("enrollNum", String.valueOf(enrolled.getOrDefault(str(a, "no"), new HashSet<>()).size()));
        // enrollStatus is 2 for a signed-up caller and 1 otherwise; enrollNum is sent as text.
        shown.addProperty("enrollStatus", enrolled.getOrDefault(str(a, "no"), new HashSet<>()).contains(me) ? 2 : 1);
        shown.addProperty("isOver", isOver(a));
        return shown;
    }

    private static boolean isOver(JsonObject a) {
        // True once now is past endAt as text; see TIME.
        return LocalDateTime.now().format(TIME).compareTo(str(a, "endAt")) > 0;
    }

    private JsonObject groupOf(String no) throws BackendStub.Refusal {
        JsonObject g = groups.get(no);
        if (g == null) {
            throw new BackendStub.Refusal("群组不存在");
        }
        return g;
    }

    private JsonObject memberGroup(String no, String me) throws BackendStub.Refusal {
        JsonObject g = groupOf(no);
        if (!members(g).contains(me)) {
            throw new BackendStub.Refusal("你不是该群组的成员");
        }
        return g;
    }

    private JsonObject ownGroup(String no, String me) throws BackendStub.Refusal {
        JsonObject g = groupOf(no);
        if (!me.equals(str(g, "ownerNo"))) {
            // The owner check for changes; members who do not own the group are refused.
            throw new BackendStub.Refusal("只有群主可以操作");
        }
        return g;
    }

    private JsonObject activityOf(String no) throws BackendStub.Refusal {
        JsonObject a = activities.get(no);
        if (a == null) {
            throw new BackendStub.Refusal("活动不存在");
        }
        return a;
    }

    private JsonObject byNo(String no) {
        for (JsonObject u : backend.users()) {
            // A linear search; null when no user has the number.
            if (no(u).equals(no)) {
                return u;
            }
        }
        return null;
    }

    /** An uploaded file key is served by the home part's file server; an address stays as it is. */
    private String image(String key) {
        // null stays null, and anything starting with "http" is kept as it is.
        return key == null || key.startsWith("http") ? key : backend.part(HomeApi.class).fileUrl(key);
    }

    private JsonObject function(float score, String knowledgeNo) {
        // A score of 7 gives rating B, 良好, 中等, 70 and no improvement flag; below 6 the flag is 1.
        // The suggestion wording runs opposite to the score.
        return obj("score", score, "rating", score >= 8 ? "A" : score >= 6 ? "B" : "C", "evaluate", evaluate(score),
                "commentSuggestions", score >= 8 ? "较低" : score >= 6 ? "中等" : "较高", "greaterThanPerCent", score * 10,
                "knowledgeNo", knowledgeNo, "knowledge", "体测知识", "testType", 1, "whetherImprove", score < 6 ? 1 : 0);
    }

    private static String evaluate(float score) {
        return score >= 8 ? "优秀" : score >= 6 ? "良好" : "一般";
    }

    private static LocalDate day(String text) {
        // Only the first ten characters count, with dots turned into dashes.
        return LocalDate.parse(text.substring(0, 10).replace('.', '-'));
    }

    private Object page(List<JsonObject> all, BackendStub.Request request) {
        return Map.of("records", pageOf(all, request), "total", all.size());
    }

    private static List<JsonObject> pageOf(List<JsonObject> all, BackendStub.Request request) {
        // A missing pageNum means page 1; a page past the end is empty, and pageNum 0 or less
        // gives a negative start, which subList rejects with an exception.
        int from = (empty(request.param("pageNum")) ? 0 : Integer.parseInt(request.param("pageNum")) - 1) * PAGE_SIZE;
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + PAGE_SIZE, all.size())));
    }

    private static String no(JsonObject user) {
        return user.get("no").getAsString();
    }

    private static String str(JsonObject o, String key) {
        // Missing keys and JSON nulls both read as "".
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        // Arguments come in key-value pairs; a null value becomes JSON null through toJsonTree.
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], gson.toJsonTree(kv[i + 1]));
        }
        return o;
    }
}
