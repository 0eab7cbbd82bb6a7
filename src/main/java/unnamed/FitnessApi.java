/*
 * Lists the backend calls the app can make, one bodiless method per call. Payloads take a few
 * shapes: single entity types, ResponseRecords wrappers for paged lists, plain Lists, and
 * String-keyed Maps for getUserDiary and getLov. Most arguments are plain Strings and ints. A few
 * calls take whole request objects, arrays, Lists, or an OkHttp MultipartBody.Part for upload.
 */
package unnamed;

import io.reactivex.Observable;
import com.welvilin.fitness.data.entity.AdjustDayRequest;
import com.welvilin.fitness.data.entity.ArticleRecord;
import com.welvilin.fitness.data.entity.BalanceData;
import com.welvilin.fitness.data.entity.BalanceRequest;
import com.welvilin.fitness.data.entity.BindDeviceList;
import com.welvilin.fitness.data.entity.BindWechatParam;
import com.welvilin.fitness.data.entity.Categories;
import com.welvilin.fitness.data.entity.CollectCourse;
import com.welvilin.fitness.data.entity.Comment;
import com.welvilin.fitness.data.entity.CommentChild;
import com.welvilin.fitness.data.entity.CommentRequest;
import com.welvilin.fitness.data.entity.CourseFilter;
import com.welvilin.fitness.data.entity.CourseInfo;
import com.welvilin.fitness.data.entity.CoursesDetail;
import com.welvilin.fitness.data.entity.CoursesRequest;
import com.welvilin.fitness.data.entity.DeviceBind;
import com.welvilin.fitness.data.entity.DeviceBindState;
import com.welvilin.fitness.data.entity.DiaryInfo;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.FansInfo;
import com.welvilin.fitness.data.entity.Histories;
import com.welvilin.fitness.data.entity.HomeData;
import com.welvilin.fitness.data.entity.LessonsIndex;
import com.welvilin.fitness.data.entity.LoginVerifyInfo;
import com.welvilin.fitness.data.entity.LovDataChild;
import com.welvilin.fitness.data.entity.Medal;
import com.welvilin.fitness.data.entity.MedalDetail;
import com.welvilin.fitness.data.entity.MedalInfo;
import com.welvilin.fitness.data.entity.MotionData;
import com.welvilin.fitness.data.entity.OrderInfo;
import com.welvilin.fitness.data.entity.PayInfo;
import com.welvilin.fitness.data.entity.PlanCalendarList;
import com.welvilin.fitness.data.entity.PlaneDetail;
import com.welvilin.fitness.data.entity.PlanePreviewList;
import com.welvilin.fitness.data.entity.PremiumClassify;
import com.welvilin.fitness.data.entity.Records;
import com.welvilin.fitness.data.entity.RegisterParam;
import com.welvilin.fitness.data.entity.ResponseRecords;
import com.welvilin.fitness.data.entity.ScheduleInfo;
import com.welvilin.fitness.data.entity.Segment;
import com.welvilin.fitness.data.entity.SegmentInfo;
import com.welvilin.fitness.data.entity.SettingInfo;
import com.welvilin.fitness.data.entity.SpecialDetail;
import com.welvilin.fitness.data.entity.SportReportInfo;
import com.welvilin.fitness.data.entity.SubAccounts;
import com.welvilin.fitness.data.entity.TopList;
import com.welvilin.fitness.data.entity.UploadFile;
import com.welvilin.fitness.data.entity.UserCoreData;
import com.welvilin.fitness.data.entity.UserData;
import com.welvilin.fitness.data.entity.UserInfo;
import com.welvilin.fitness.data.entity.VersionInfo;
import com.welvilin.fitness.data.entity.group.ActivityRankInfo;
import com.welvilin.fitness.data.entity.group.GroupActivityDetail;
import com.welvilin.fitness.data.entity.group.GroupActivityInfo;
import com.welvilin.fitness.data.entity.group.GroupInfo;
import com.welvilin.fitness.data.entity.group.GroupModel;
import com.welvilin.fitness.data.entity.group.GroupNotice;
import com.welvilin.fitness.data.entity.group.GroupRankInfo;
import com.welvilin.fitness.data.entity.note.NoteComment;
import com.welvilin.fitness.data.entity.note.Notes;
import com.welvilin.fitness.data.entity.report.AppReport;
import com.welvilin.fitness.data.entity.share.SportData;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * Backend call declarations. Each method returns Observable of EResponse. Methods declared
 * with the raw EResponse give callers no compile-time type for any payload.
 */
public interface FitnessApi {
    /**
     * Takes four Strings in the order bannerid, title, url, sharedKey; because all four share one
     * type, a swapped argument still compiles.
     */
    Observable<EResponse> saveBannerJoin(String bannerid,
                                String title,
                                String url,
                                String sharedKey);

    Observable<EResponse> queryBanner(String userId);

    /**
     * Takes no arguments and returns a List of the same SportData type that getSportData returns
     * for one id.
     */
    Observable<EResponse<List<SportData>>> getGames();

    /* =============================用户模块================================= */
    Observable<EResponse<UserInfo>> loginCheck(String token);

    /**
     * Yields UserInfo, the same payload as loginCheck, loginByCode, loginByUser, register,
     * findPassword and bindWechat.
     */
    Observable<EResponse<UserInfo>> loginByWX(String WX_code);

    Observable<EResponse<UserInfo>> loginByCode(String phone,
                                       String code);

    /**
     * Sends one OkHttp multipart part; the response is read as an UploadFile.
     */
    Observable<EResponse<UploadFile>> upload(MultipartBody.Part file);

    /**
     * Takes the same phone and code pair as loginByCode and loginVerify, but its payload is only a
     * String.
     */
    Observable<EResponse<String>> loginRegisterByCode(String phone,
                                             String code);

    Observable<EResponse<LoginVerifyInfo>> loginVerify(String phone,
                                              String code);

    Observable<EResponse<UserInfo>> loginByUser(String user,
                                       String password);

    /**
     * Takes phone, code and md5Code in that order, all Strings; the payload is a String.
     */
    Observable<EResponse<String>> sendCode(String phone,
                                  String code,
                                  String md5Code);

    /**
     * Shares the phone and code shape and the String payload with verifyFindPwdCode below.
     */
    Observable<EResponse<String>> verifyRegisterCode(String phone,
                                            String code);

    Observable<EResponse<String>> verifyFindPwdCode(String phone,
                                   String code);

    Observable<EResponse> logOff();

    /**
     * Takes the same RegisterParam type as findPassword, and both yield UserInfo.
     */
    Observable<EResponse<UserInfo>> register(RegisterParam param);

    Observable<EResponse<UserInfo>> findPassword(RegisterParam param);

    /**
     * Unlike sendCode, takes a type String in place of the code values and declares no payload.
     */
    Observable<EResponse> sendUserCode(String phone,
                              String type);

    /**
     * Argument order is phone, newPassword, code; all three are Strings, so a swap compiles and
     * sends the wrong values.
     */
    Observable<EResponse> updatePwd(String phone,
                           String newPassword,
                           String code);

    Observable<EResponse<UserInfo>> bindWechat(BindWechatParam param);

    /**
     * Takes the same UserData type that getUserData returns and that initialUserData also sends.
     */
    Observable<EResponse> updateUserData(UserData userData);

    Observable<EResponse<HomeData>> getHomeData();

    Observable<EResponse<UserData>> getUserData();

    /**
     * Returns the same UserData type as getUserData, looked up by phone and key.
     */
    Observable<EResponse<UserData>> findUser(String phone,
                                    String key);

    /**
     * Times are ints here, while getHistories takes start_time as a String and getSportReport
     * takes both times as Strings.
     */
    Observable<EResponse<TopList>> getTopList(String type,
                                     int start_time,
                                     int end_time);

    Observable<EResponse> adjustDay(String planId,
                           List<AdjustDayRequest> t);

    Observable<EResponse> adjustPlane(String actionId,
                             int day);

    Observable<EResponse> addCourse(String[] courseTid,
                           String[] courseId);

    Observable<EResponse> delCourse(String groupId);

    /**
     * Only actionTid is an array; actionId is a single String, unlike addCourse, where both
     * arguments are arrays.
     */
    Observable<EResponse> addPlane(String[] actionTid,
                          String actionId);

    Observable<EResponse> delDiary(String motionId);

    /**
     * Takes one id and yields CourseInfo, as aiDetail and followDetail also do; courseRank yields
     * the same type from an int type and start time.
     */
    Observable<EResponse<CourseInfo>> powerDetail(String id);

    Observable<EResponse> mark(String id,
                      String administration);

    Observable<EResponse<CourseInfo>> aiDetail(String id);

    /**
     * Yields a List of Segment, while segmentInfo yields a List of the distinct SegmentInfo type
     * from the same String id shape.
     */
    Observable<EResponse<List<Segment>>> aiSegmentInfo(String id);

    Observable<EResponse<List<SegmentInfo>>> segmentInfo(String id);

    Observable<EResponse<CourseInfo>> followDetail(String id);

    Observable<EResponse> courseShare(String id);

    Observable<EResponse<CourseInfo>> courseRank(int type,
                                        int start_time);

    /* =============================课程================================= */
    Observable<EResponse<PremiumClassify>> getPremiumClassify();

    Observable<EResponse<LessonsIndex>> lessonIndex();

    Observable<EResponse<Categories>> categories(String type);

    /**
     * getCourses and getCoursesNew share one signature, so either compiles wherever the other
     * does.
     */
    Observable<EResponse<ResponseRecords<CoursesDetail>>> getCourses(CoursesRequest request);

    Observable<EResponse<ResponseRecords<CoursesDetail>>> getCoursesNew(CoursesRequest request);

    /**
     * Takes a series id and an int named get, and returns a ResponseRecords page of CoursesDetail.
     */
    Observable<EResponse<ResponseRecords<CoursesDetail>>> getCourseRecords(String seriesId,
                                                                  int get);

    Observable<EResponse<SettingInfo>> getSetting();

    Observable<EResponse> setting(SettingInfo settingInfo);

    /**
     * Differs from getRecommendCourse below by one letter; this one also takes level, type and
     * sort Strings before the int get.
     */
    Observable<EResponse<ResponseRecords<CoursesDetail>>> getRecommendCourses(String level,
                                                                     String type,
                                                                     String sort,
                                                                     int get);

    Observable<EResponse<ResponseRecords<CoursesDetail>>> getRecommendCourse(int get);

    Observable<EResponse<List<String>>> getHotWords();

    /*===============================图文/问答/专辑==============================*/
    Observable<EResponse> collect(String articleId,
                         int state);

    Observable<EResponse<SpecialDetail>> specialInfo(String id);

    /**
     * Returns a single ArticleRecord, while getArticles and getQAs return ResponseRecords pages of
     * the same type.
     */
    Observable<EResponse<ArticleRecord>> getCopyWriting(String id);

    Observable<EResponse<ResponseRecords<ArticleRecord>>> getArticles(String type,
                                                             int get);

    /**
     * Yields CollectCourse, the same type collectSpecials returns, from a String partSearch and an
     * int get.
     */
    Observable<EResponse<CollectCourse>> getSpecials(String partSearch,
                                            int get);

    /**
     * Takes keyword, userName and sort as Strings, so the compiler does not check their order.
     */
    Observable<EResponse<ResponseRecords<ArticleRecord>>> getQAs(String keyword,
                                                        String userName,
                                                        String sort,
                                                        int get);

    /* =============================评论部================================= */
    Observable<EResponse<Comment>> getComments(String id,
                                      int get);

    Observable<EResponse> addViews(String id);

    /**
     * Sends a CommentRequest and yields a CommentChild rather than the Comment type getComments
     * returns.
     */
    Observable<EResponse<CommentChild>> reply(CommentRequest request);

    Observable<EResponse> delReply(String id);

    /* =============================日记记录================================= */
    Observable<EResponse> saveDiary(DiaryInfo diaryInfo);

    /**
     * Returns one DiaryInfo, the same type saveDiary takes and getUserDiary groups.
     */
    Observable<EResponse<DiaryInfo>> getTodayMotion();

    /**
     * The payload is a Map from String keys to Lists of DiaryInfo, fetched by id and int page.
     */
    Observable<EResponse<Map<String, List<DiaryInfo>>>> getUserDiary(String id,
                                                                int page);

    /*================================VIP支付==============================*/
    Observable<EResponse<PayInfo>> buy(int id,
                              String way);

    Observable<EResponse<OrderInfo>> order(String appIdKey);

    /*================================子账号==============================*/
    Observable<EResponse<SubAccounts>> subAccountList();

    /**
     * Yields PayInfo, the same payload type buy returns, from a phone and pwd pair.
     */
    Observable<EResponse<PayInfo>> bindingSub(String phone,
                                     String pwd);

    /**
     * Takes only the phone, where bindingSub also takes a pwd.
     */
    Observable<EResponse> unBindingSub(String phone);

    Observable<EResponse<MotionData>> getMotionData(int type);

    Observable<EResponse<BalanceData>> getBalanceData(int week);

    Observable<EResponse> saveBalanceData(BalanceRequest request);

    /**
     * Sends an int type with a float value, where saveBalanceData sends a BalanceRequest object
     * instead.
     */
    Observable<EResponse> saveBalanceRecord(int type,
                                   float data);

    Observable<EResponse<Histories>> getHistories(String start_time);

    Observable<EResponse<Notes>> getNotes();

    /*===================徽章========================*/
    Observable<EResponse<Medal>> myMedalList();

    Observable<EResponse<List<MedalInfo>>> myNotificationMedalList();

    /**
     * Paged by an int page and returns MedalDetail, where myNotificationMedalList returns a List
     * of MedalInfo.
     */
    Observable<EResponse<MedalDetail>> myDetailedMedalList(int page);

    Observable<EResponse> UpdateNotificationMedalList(List<String> ids);

    /**
     * Takes an int action and yields a ResponseRecords page of CoursesDetail, the type getCourses
     * pages.
     */
    Observable<EResponse<ResponseRecords<CoursesDetail>>> collectCourses(int action);

    Observable<EResponse<CollectCourse>> collectSpecials(int action);

    Observable<EResponse<PlanCalendarList>> getPlanCalendar();

    /**
     * getPlanes, getMyPlanAll and myPlane all return ResponseRecords pages of Records; they differ
     * only in the arguments before get.
     */
    Observable<EResponse<ResponseRecords<Records>>> getPlanes(String level,
                                                     int get);

    Observable<EResponse<ResponseRecords<Records>>> getMyPlanAll(int get);

    Observable<EResponse<ResponseRecords<Records>>> myPlane(int type,
                                                   int get);

    Observable<EResponse<PlaneDetail>> getPlaneDetail(String id,
                                             String date);

    Observable<EResponse> givenUp(String id,
                         int type);

    Observable<EResponse<ScheduleInfo>> mySchedule(String date);

    Observable<EResponse<PlanePreviewList>> getPanPreview(String id);

    Observable<EResponse> initialUserData(UserData userData);

    Observable<EResponse<UserCoreData>> getUserCoreData();

    Observable<EResponse<VersionInfo>> versions(String code);

    /* 消息 */
    Observable<EResponse<ResponseRecords<NoteComment>>> getCommMsg(int page);

    /**
     * Each message list from getCommMsg to getReportMsg takes an int page and returns a
     * ResponseRecords page of NoteComment.
     */
    Observable<EResponse<ResponseRecords<NoteComment>>> getLikeMsg(int page);

    Observable<EResponse<ResponseRecords<NoteComment>>> getFollowMsg(int page);

    Observable<EResponse<ResponseRecords<NoteComment>>> getPlanMsg(int page);

    Observable<EResponse<ResponseRecords<NoteComment>>> getInviteMsg(int page);

    Observable<EResponse<ResponseRecords<NoteComment>>> getReportMsg(int page);

    /**
     * Takes an id and an int type rather than a page, yet returns the same ResponseRecords of
     * NoteComment as the message lists.
     */
    Observable<EResponse<ResponseRecords<NoteComment>>> inviteHandle(String id,
                                                            int type);

    //筛选
    Observable<EResponse<CourseFilter>> getCourseFilter(String position);

    //最新筛选
    Observable<EResponse<CourseFilter>> getCourseFilterNew(String position,
                                                  String plan1,
                                                  String plan2);

    /**
     * The payload is a Map from String keys to Lists of LovDataChild, fetched by one String key.
     */
    Observable<EResponse<Map<String, List<LovDataChild>>>> getLov(String key);

    Observable<EResponse> follow(String userName,
                        String usernumber);

    /**
     * Yields a List of GroupRankInfo, the same type getUserSportReportRank returns.
     */
    Observable<EResponse<List<GroupRankInfo>>> getGroupRank(String Id,
                                                   int type);

    Observable<EResponse<List<GroupNotice>>> getGroupNotice(String Id);

    /**
     * Sends a GroupNotice object, the element type getGroupNotice returns.
     */
    Observable<EResponse> createGroupNotice(GroupNotice groupNotice);

    Observable<EResponse> createGroup(String userNumber,
                             String gameId,
                             String introd);

    Observable<EResponse<ActivityRankInfo>> getGroupActivityRank(String Id);

    Observable<EResponse<List<UserData>>> getInviteMembers(String Id);

    /**
     * Takes Id and AllUser as two Strings; AllUser is a single String, not a List.
     */
    Observable<EResponse> inviteMember(String Id,
                              String AllUser);

    /**
     * Sends a GroupActivityDetail, the same type getGroupActivity returns.
     */
    Observable<EResponse> createGroupActivity(GroupActivityDetail group);

    Observable<EResponse<GroupActivityDetail>> getGroupActivity(String Id);

    /**
     * Argument order is userNumber then Id, the reverse of calls such as inviteMember that put Id
     * first.
     */
    Observable<EResponse> enrollGroupActivity(String userNumber,
                                     String Id);

    Observable<EResponse<GroupActivityInfo>> getGroupActivities(String Id);

    Observable<EResponse<GroupInfo>> getGroups();

    /**
     * Takes a String keyAuth and an int get, yielding a ResponseRecords page of FansInfo.
     */
    Observable<EResponse<ResponseRecords<FansInfo>>> getMyFans(String keyAuth,
                                                      int get);

    /**
     * The only call returning ResponseRecords that also takes an explicit int size, after model
     * and get.
     */
    Observable<EResponse<ResponseRecords<GroupModel>>> getGroupModels(int model,
                                                             int get, int size);

    /**
     * Returns the UserData type for one String id, as getUserData does without an id.
     */
    Observable<EResponse<UserData>> getPersonalHomepage(String id);

    Observable<EResponse<AppReport>> findAppReport();

    /**
     * Times are Strings and zhuangtai is an int placed before input and filter, so positional
     * mistakes among the Strings still compile.
     */
    Observable<EResponse<SportReportInfo>> getSportReport(String startTime, String endTime, int zhuangtai,
                                                 String input, String filter);

    Observable<EResponse<SportData>> getSportData(String id);

    /**
     * Takes the first four arguments of getSportReport, without filter, and yields a List of
     * GroupRankInfo.
     */
    Observable<EResponse<List<GroupRankInfo>>> getUserSportReportRank(String startTime, String endTime, int zhuangtai,
                                                             String input);

    /**
     * deviceBind, deviceDown and deleteBind each take one String id and yield DeviceBind.
     */
    Observable<EResponse<DeviceBind>> deviceBind(String id);

    Observable<EResponse<DeviceBind>> deviceDown(String id);

    /**
     * Both mac and size are Strings here, and the payload is DeviceBindState.
     */
    Observable<EResponse<DeviceBindState>> getBindState(String mac,
                                               String size);

    Observable<EResponse<BindDeviceList>> getBindDevice();

    Observable<EResponse<DeviceBind>> deleteBind(String id);

    Observable<EResponse> roomExist(String roomNumber,
                           String name);
}
