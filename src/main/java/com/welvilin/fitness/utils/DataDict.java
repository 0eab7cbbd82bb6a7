/*
 * Caches code-to-label dictionaries filled by one server request, alongside fixed tables that map
 * codes to drawable resource ids for targets, drive codes and muscles. initial() starts the
 * request asynchronously, and its onNext copies each named list from the response into the
 * matching static map or list. Every getter only reads these structures, so a lookup made before
 * the response arrives returns null, "" or an empty array. The muscle lookup combines both kinds
 * of table: server-supplied codes decide which fixed images it may return.
 */
package com.welvilin.fitness.utils;

import android.text.TextUtils;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.LovDataChild;
import com.welvilin.fitness.data.entity.Muscle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import io.reactivex.disposables.Disposable;
import unnamed.FitnessService;
import io.reactivex.Observer;

public class DataDict {

    private final static Map<String, String> difficultyMap = new HashMap<>();
    private final static Map<String, String> characteristicMap = new HashMap<>();
    private final static Map<String, String> partMap = new HashMap<>();
    private final static Map<String, String> driveMap = new HashMap<>();
    /**
     * Each value is a two-element array {value, img} taken from the response.
     */
    private final static Map<String, String[]> knowledgeMap = new HashMap<>();
    /**
     * Unlike the other dictionaries, this one is keyed by display value with the code stored as
     * the value; getCourseCode and getCourseName rely on this direction.
     */
    private final static Map<String, String> courseCategoryMap = new HashMap<>();
    /**
     * Holds {code, value} pairs in response order, giving callers an ordered view that the
     * HashMap-backed knowledgeMap cannot.
     */
    public final static List<String[]> knowledgeList = new ArrayList<>();
    public final static Map<String, String> userTargetMap = new HashMap<>();
    public final static List<String> sharePhotoList = new ArrayList<>();
    public final static Map<String, String> driveTimbreMap = new HashMap<>();
    public final static Map<String, String> planGoalMap = new HashMap<>();


    /**
     * Double-brace initialisation: an anonymous HashMap subclass whose instance block fills the
     * entries once when the class loads. Any code outside "1" to "7" returns null.
     */
    private final static Map<String, Integer> targetIconMap = new HashMap<String, Integer>(){{
        put("1", R.mipmap.icon_xlmb_01_active);
        put("2", R.mipmap.icon_xlmb_02_active);
        put("3", R.mipmap.icon_xlmb_03);
        put("4", R.mipmap.icon_xlmb_07_activeds11);
        put("6", R.mipmap.icon_xlmb_05_active);
        put("5", R.mipmap.icon_xlmb_06_active);
        put("7", R.mipmap.icon_xlmb_07_activeds10);
    }};

    private final static Map<String, Integer> driveIconMap = new HashMap<String, Integer>(){{
        // Code "1" is stored with a null icon, so getDriveICON returns null for it exactly as it
        // does for an unknown code.
        put("1", null);
        put("2", R.mipmap.drive3);
        put("3", R.mipmap.drive4);
        put("4", R.mipmap.drive5);
        put("5", R.mipmap.drive6);
        put("6", R.mipmap.drive7);
        put("7", R.mipmap.drive8);
        put("8", R.mipmap.drive9);
        put("9", R.mipmap.drive10);

    }};

    /**
     * Filled from TRAINING_MUSCLE_GROUP and used by getMuscleIcon to decide which codes it will
     * accept.
     */
    private final static List<String> muscleGroupList = new ArrayList<>();

    /**
     * Each Muscle has two resource slots, and only one of them is set. Several codes share an
     * image; for example, "1" and "35" both put musle1 in the second slot.
     */
    private final static Map<String, Muscle> muscleIconMap = new HashMap<String, Muscle>(){{
        put("1", new Muscle(null, R.mipmap.musle1));
        put("35", new Muscle(null, R.mipmap.musle1));

        put("2", new Muscle(null, R.mipmap.musle2));
        put("42", new Muscle(null, R.mipmap.musle2));

        put("3", new Muscle(null, R.mipmap.musle3));
        put("34", new Muscle(null, R.mipmap.musle3));

        put("4", new Muscle(null, R.mipmap.musle4));
        put("38", new Muscle(null, R.mipmap.musle4));

        put("5", new Muscle(R.mipmap.musle5, null));
        put("25", new Muscle(R.mipmap.musle5, null));

        put("6", new Muscle(R.mipmap.musle6, null));
        put("29", new Muscle(R.mipmap.musle6, null));

        put("7", new Muscle(R.mipmap.musle7, null));

        put("8", new Muscle(null, R.mipmap.musle8));
        put("39", new Muscle(null, R.mipmap.musle8));

        put("9", new Muscle(R.mipmap.musle9, null));
        put("27", new Muscle(R.mipmap.musle9, null));

        put("10", new Muscle(null, R.mipmap.musle10));
        put("36", new Muscle(null, R.mipmap.musle10));

        put("11", new Muscle(R.mipmap.musle11, null));
        put("26", new Muscle(R.mipmap.musle11, null));

        put("12", new Muscle(null, R.mipmap.musle12_1));
        put("40", new Muscle(null, R.mipmap.musle12_1));
        put("30", new Muscle(R.mipmap.musle12_0, null));

        put("13", new Muscle(null, R.mipmap.musle13_1));
        put("41", new Muscle(null, R.mipmap.musle13_1));
        put("31", new Muscle(R.mipmap.musle13_0, null));

        put("14", new Muscle(R.mipmap.musle14, null));
        put("32", new Muscle(R.mipmap.musle14, null));

        put("15", new Muscle(null, R.mipmap.musle15_1));
        put("33", new Muscle(null, R.mipmap.musle15_1));

        put("16", new Muscle(null, R.mipmap.musle16));
        put("37", new Muscle(null, R.mipmap.musle16));


        put("17", new Muscle(R.mipmap.musle17, null));
        put("28", new Muscle(R.mipmap.musle17, null));

        put("23", new Muscle(R.mipmap.musle23, null));

        put("24", new Muscle(R.mipmap.musle15_0, null));

    }};

    /**
     * Created lazily on the first initial() call and reused by every later call.
     */
    private static FitnessService apiService;

    /**
     * The getters hand out the live maps, which is how onNext fills them and how callers see later
     * updates; the raw Map return type drops the generic types.
     */
    public static Map getCharacteristicMap() {
        return characteristicMap;
    }

    public static Map getDriveMap() {
        return driveMap;
    }

    public static Map getDifficultyMap() {
        return difficultyMap;
    }

    public static Map getPartMap() {
        return partMap;
    }
    public static Map getCourseCategoryMap() {
        return courseCategoryMap;
    }

    public static Map getKnowledgeMap() {
        return knowledgeMap;
    }

    public static List getMuscleGroupList() {
        return muscleGroupList;
    }

    public static String getCharacteristic(String code) {
        return characteristicMap.get(code);
    }

    public static Integer getDriveICON(String code) {
        return driveIconMap.get(code);
    }

    public static String[] getKnowledge(String code) {
        return knowledgeMap.get(code);
    }

    public static String getDrive(String code) {
        return driveMap.get(code);
    }

    public static Integer getTargetICON(String code) {
        return targetIconMap.get(code);
    }
    public static String getPart(String code) { return partMap.get(code); }

    public static String getDifficulty(String code) {
        return difficultyMap.get(code);
    }

    /**
     * Returns "" rather than null when the name is unknown or the dictionary has not loaded yet.
     */
    public static String getCourseCode(String courseName) {
        if (courseCategoryMap.containsKey(courseName)) {
            return courseCategoryMap.get(courseName);
        }
        return "";
    }

    // Reverse lookup: returns the category name for a code, or the input itself if none matches
    public static String getCourseName(String courseCode) {
        // Linear scan over the entries. If two names shared a code, the name returned would depend
        // on HashMap iteration order.
        for (Map.Entry<String, String> entry : courseCategoryMap.entrySet()) {
            if (TextUtils.equals(entry.getValue(), courseCode)) {
                return entry.getKey();
            }
        }
        return courseCode;
    }

    public static String getUserTarget(String key) {
        return userTargetMap.get(key);
    }

    /**
     * Returns an empty array for any code that is not a fetched muscle-group code, which covers
     * every code until initial() has succeeded.
     */
    public static Muscle[] getMuscleIcon(String code) {
        if (!muscleGroupList.contains(code)) {
            return new Muscle[0];
        }
        // "18" selects every muscle icon
        if (TextUtils.equals(code, "18")) {
            // Returns one element per map key, in HashMap order, so an image shared by two codes
            // appears twice.
            return DataDict.muscleIconMap.values().toArray(new Muscle[0]);
        } else if (muscleIconMap.containsKey(code)) {
            return new Muscle[]{DataDict.muscleIconMap.get(code)};
        } else {
            return new Muscle[0];
        }

    }

    /**
     * Only characteristicMap guards the fetch. Once its data arrives, later calls return
     * immediately, but a call made while a request is still pending, or after one has failed,
     * sends another request.
     */
    public static void initial() {
        if (!characteristicMap.isEmpty()) {
            return;
        } else{
            if (apiService == null) {
                apiService = ApiClient.getInstance().create(FitnessService.class);
            }
            // The response data is a map from category name to entries, as onNext reads it. The
            // RxUtils scheduler transformer is applied before subscribing.
            apiService.getLov("")
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new Observer<EResponse<Map<String, List<LovDataChild>>>>() {
                        @Override
                        public void onError(Throwable e) {
                            // On failure every map stays empty, so a later initial() call will try
                            // the request again.
                            ToastUtils.showShortSafe("网络异常，请重试");
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(EResponse<Map<String, List<LovDataChild>>> response) {
                            // A response that is not ok only shows its message; no table changes.
                            if (response.isOk()) {
                                List<LovDataChild> characteristicList = response.getData().get("COURSE_CHARACTERISTIC");
                                for (LovDataChild child : characteristicList) {
                                    // Filled first. Once this map is non-empty, later initial()
                                    // calls skip the request.
                                    getCharacteristicMap().put(child.getCode(), child.getValue());
                                }
                                List<LovDataChild> driveList = response.getData().get("COURSE_INSTRUMENT");
                                for (LovDataChild child : driveList) {
                                    getDriveMap().put(child.getCode(), child.getValue());
                                }
                                List<LovDataChild> difficultyList = response.getData().get("COURSE_DIFFICULTY");
                                for (LovDataChild child : difficultyList) {
                                    getDifficultyMap().put(child.getCode(), child.getValue());
                                }
                                List<LovDataChild> partList = response.getData().get("COURSE_TRAINING_SITE");
                                for (LovDataChild child : partList) {
                                    getPartMap().put(child.getCode(), child.getValue());
                                }
                                List<LovDataChild> courseCategoryList = response.getData().get("COURSE_CATEGORY");

                                for (LovDataChild child : courseCategoryList) {
                                    // Stored value-to-code, the reverse of every other loop here,
                                    // to match courseCategoryMap's direction.
                                    getCourseCategoryMap().put(child.getValue(), child.getCode());
                                }
                                List<LovDataChild> userTargetList = response.getData().get("USER_OBJECTIVE");

                                for (LovDataChild child : userTargetList) {
                                    userTargetMap.put(child.getCode(), child.getValue());
                                }
                                List<LovDataChild> knowledgeList = response.getData().get("KNOWLEDGE_CLASSIFICATION");
                                for (LovDataChild child : knowledgeList) {
                                    getKnowledgeMap().put(child.getCode(), new String[]{child.getValue(), child.getImg()});
                                    // The static list is named with DataDict because the local
                                    // knowledgeList shadows it; sharePhotoList and muscleGroupList
                                    // below are handled the same way.
                                    DataDict.knowledgeList.add(new String[]{child.getCode(), child.getValue()});
                                }
                                List<LovDataChild> sharePhotoList = response.getData().get("COURSE_SHARE_PHOTO");
                                for (LovDataChild child : sharePhotoList) {
                                    // Only the image string is kept; code and value are dropped.
                                    DataDict.sharePhotoList.add(child.getImg());
                                }


                                List<LovDataChild> muscleGroupList = response.getData().get("TRAINING_MUSCLE_GROUP");
                                for (LovDataChild child : muscleGroupList) {
                                    // Only codes are stored; they feed the check at the start of
                                    // getMuscleIcon.
                                    DataDict.muscleGroupList.add(child.getCode());
                                }

                                // The voice and plan-goal tables are public fields written
                                // directly rather than through getters, and no guard covers them
                                // apart from the characteristicMap check.
                                List<LovDataChild> driverVoiceList = response.getData().get("DRIVE_TIMBRE");
                                for (LovDataChild child : driverVoiceList) {
                                    DataDict.driveTimbreMap.put(child.getCode(), child.getValue());
                                }

                                List<LovDataChild> planGoalList = response.getData().get("PLAN_GOAL");
                                for (LovDataChild child : planGoalList) {
                                    DataDict.planGoalMap.put(child.getCode(), child.getValue());
                                }
                            } else {
                                ToastUtils.showShortSafe(response.getMsg());
                            }
                        }
                    });

        }
    }
}
