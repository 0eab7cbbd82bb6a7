package unnamed;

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
 * Backend call declarations. Each method returns io.reactivex.h of EResponse. Methods declared
 * with the raw EResponse give callers no compile-time type for any payload.
 */
public interface FitnessApi {
    /**
     * All four parameters are Strings, so passing them in the wrong order still compiles. The
     * order is bannerid, title, url, sharedKey.
     */
    io.reactivex.h<EResponse> saveBannerJoin(String bannerid,
                                String title,
                                String url,
                                String sharedKey);

    io.reactivex.h<EResponse> queryBanner(String userId);

    io.reactivex.h<EResponse<List<SportData>>> getGames();

    /* =============================用户模块================================= */
    io.reactivex.h<EResponse<UserInfo>> loginCheck(String token);

    /**
     * WX_code is the only argument. No phone or password goes with it.
     */
    io.reactivex.h<EResponse<UserInfo>> loginByWX(String WX_code);

    /**
     * loginByCode, loginRegisterByCode, loginVerify, verifyRegisterCode and verifyFindPwdCode all
     * take phone first and code second. Both are Strings, so a swap is not caught by the compiler.
     */
    io.reactivex.h<EResponse<UserInfo>> loginByCode(String phone,
                                       String code);

    io.reactivex.h<EResponse<UploadFile>> upload(MultipartBody.Part file);

    io.reactivex.h<EResponse<String>> loginRegisterByCode(String phone,
                                             String code);

    io.reactivex.h<EResponse<LoginVerifyInfo>> loginVerify(String phone,
                                              String code);

    io.reactivex.h<EResponse<UserInfo>> loginByUser(String user,
                                       String password);

    /**
     * code and md5Code are separate arguments. Nothing here derives one from the other, so the
     * caller must supply both.
     */
    io.reactivex.h<EResponse<String>> sendCode(String phone,
                                  String code,
                                  String md5Code);

    io.reactivex.h<EResponse<String>> verifyRegisterCode(String phone,
                                            String code);

    io.reactivex.h<EResponse> verifyFindPwdCode(String phone,
                                   String code);

    io.reactivex.h<EResponse> logOff();

    io.reactivex.h<EResponse<UserInfo>> register(RegisterParam param);

    io.reactivex.h<EResponse<UserInfo>> findPassword(RegisterParam param);

    /**
     * type is a free-form String. This interface does not restrict which values are allowed.
     */
    io.reactivex.h<EResponse> sendUserCode(String phone,
                              String type);

    /**
     * Three Strings in the order phone, newPassword, code. A reordering compiles silently.
     */
    io.reactivex.h<EResponse> updatePwd(String phone,
                           String newPassword,
                           String code);

    io.reactivex.h<EResponse<UserInfo>> bindWechat(BindWechatParam param);

    io.reactivex.h<EResponse> updateUserData(UserData userData);

    io.reactivex.h<EResponse<HomeData>> getHomeData();

    io.reactivex.h<EResponse<UserData>> getUserData();

    io.reactivex.h<EResponse<UserData>> findUser(String phone,
                                    String key);

    /**
     * The time bounds here are ints. getHistories and getSportReport take their times as Strings
     * instead, so the caller must format each call's arguments to match its own signature.
     */
    io.reactivex.h<EResponse<TopList>> getTopList(String type,
                                     int start_time,
                                     int end_time);

    io.reactivex.h<EResponse> adjustDay(String planId,
                           List<AdjustDayRequest> t);

    io.reactivex.h<EResponse> adjustPlane(String actionId,
                             int day);

    /**
     * Two arrays are passed side by side. Nothing in this signature ties their lengths together.
     */
    io.reactivex.h<EResponse> addCourse(String[] courseTid,
                           String[] courseId);

    io.reactivex.h<EResponse> delCourse(String groupId);

    /**
     * actionTid is an array, but actionId is a single value.
     */
    io.reactivex.h<EResponse> addPlane(String[] actionTid,
                          String actionId);

    io.reactivex.h<EResponse> delDiary(String motionId);

    io.reactivex.h<EResponse<CourseInfo>> powerDetail(String id);

    io.reactivex.h<EResponse> mark(String id,
                      String administration);

    io.reactivex.h<EResponse<CourseInfo>> aiDetail(String id);

    io.reactivex.h<EResponse<List<Segment>>> aiSegmentInfo(String id);

    io.reactivex.h<EResponse<List<SegmentInfo>>> segmentInfo(String id);

    io.reactivex.h<EResponse<CourseInfo>> followDetail(String id);

    io.reactivex.h<EResponse> courseShare(String id);

    /**
     * Only a start time is passed. There is no end bound, unlike getTopList.
     */
    io.reactivex.h<EResponse<CourseInfo>> courseRank(int type,
                                        int start_time);

    /* =============================课程================================= */
    io.reactivex.h<EResponse<PremiumClassify>> getPremiumClassify();

    io.reactivex.h<EResponse<LessonsIndex>> lessonIndex();

    io.reactivex.h<EResponse<Categories>> categories(String type);

    io.reactivex.h<EResponse<ResponseRecords<CoursesDetail>>> getCourses(CoursesRequest request);

    io.reactivex.h<EResponse<ResponseRecords<CoursesDetail>>> getCoursesNew(CoursesRequest request);

    /**
     * Paged calls take their page as a plain int named get or page. This interface applies no
     * range check to it.
     */
    io.reactivex.h<EResponse<ResponseRecords<CoursesDetail>>> getCourseRecords(String seriesId,
                                                                  int get);

    io.reactivex.h<EResponse<SettingInfo>> getSetting();

    io.reactivex.h<EResponse> setting(SettingInfo settingInfo);

    io.reactivex.h<EResponse<ResponseRecords<CoursesDetail>>> getRecommendCourses(String level,
                                                                     String type,
                                                                     String sort,
                                                                     int get);

    /**
     * Unlike getRecommendCourses, this overload passes no level, type or sort filter.
     */
    io.reactivex.h<EResponse<ResponseRecords<CoursesDetail>>> getRecommendCourse(int get);

    io.reactivex.h<EResponse<List<String>>> getHotWords();

    /*===============================图文/问答/专辑==============================*/
    io.reactivex.h<EResponse> collect(String articleId,
                         int state);

    io.reactivex.h<EResponse<SpecialDetail>> specialInfo(String id);

    io.reactivex.h<EResponse<ArticleRecord>> getCopyWriting(String id);

    io.reactivex.h<EResponse<ResponseRecords<ArticleRecord>>> getArticles(String type,
                                                             int get);

    io.reactivex.h<EResponse<CollectCourse>> getSpecials(String partSearch,
                                            int get);

    io.reactivex.h<EResponse<ResponseRecords<ArticleRecord>>> getQAs(String keyword,
                                                        String userName,
                                                        String sort,
                                                        int get);

    /* =============================评论部================================= */
    io.reactivex.h<EResponse<Comment>> getComments(String id,
                                      int get);

    io.reactivex.h<EResponse> addViews(String id);

    io.reactivex.h<EResponse<CommentChild>> reply(CommentRequest request);

    io.reactivex.h<EResponse> delReply(String id);

    /* =============================日记记录================================= */
    io.reactivex.h<EResponse> saveDiary(DiaryInfo diaryInfo);

    io.reactivex.h<EResponse<DiaryInfo>> getTodayMotion();

    io.reactivex.h<EResponse<Map<String, List<DiaryInfo>>>> getUserDiary(String id,
                                                                int page);

    /*================================VIP支付==============================*/
    io.reactivex.h<EResponse<PayInfo>> buy(int id,
                              String way);

    /**
     * The order is looked up by appIdKey alone.
     */
    io.reactivex.h<EResponse<OrderInfo>> order(String appIdKey);

    /*================================子账号==============================*/
    io.reactivex.h<EResponse<SubAccounts>> subAccountList();

    /**
     * Declared to return PayInfo, the same payload type as buy.
     */
    io.reactivex.h<EResponse<PayInfo>> bindingSub(String phone,
                                     String pwd);

    io.reactivex.h<EResponse> unBindingSub(String phone);

    io.reactivex.h<EResponse<MotionData>> getMotionData(int type);

    io.reactivex.h<EResponse<BalanceData>> getBalanceData(int week);

    io.reactivex.h<EResponse> saveBalanceData(BalanceRequest request);

    /**
     * data is a float. Its unit depends on type, which this interface does not define.
     */
    io.reactivex.h<EResponse> saveBalanceRecord(int type,
                                   float data);

    io.reactivex.h<EResponse<Histories>> getHistories(String start_time);

    io.reactivex.h<EResponse<Notes>> getNotes();

    /*===================徽章========================*/
    io.reactivex.h<EResponse<Medal>> myMedalList();

    io.reactivex.h<EResponse<List<MedalInfo>>> myNotificationMedalList();

    io.reactivex.h<EResponse<MedalDetail>> myDetailedMedalList(int page);

    io.reactivex.h<EResponse> UpdateNotificationMedalList(List<String> ids);

    io.reactivex.h<EResponse<ResponseRecords<CoursesDetail>>> collectCourses(int action);

    io.reactivex.h<EResponse<CollectCourse>> collectSpecials(int action);

    io.reactivex.h<EResponse<PlanCalendarList>> getPlanCalendar();

    io.reactivex.h<EResponse<ResponseRecords<Records>>> getPlanes(String level,
                                                     int get);

    io.reactivex.h<EResponse<ResponseRecords<Records>>> getMyPlanAll(int get);

    io.reactivex.h<EResponse<ResponseRecords<Records>>> myPlane(int type,
                                                   int get);

    io.reactivex.h<EResponse<PlaneDetail>> getPlaneDetail(String id,
                                             String date);

    io.reactivex.h<EResponse> givenUp(String id,
                         int type);

    io.reactivex.h<EResponse<ScheduleInfo>> mySchedule(String date);

    io.reactivex.h<EResponse<PlanePreviewList>> getPanPreview(String id);

    io.reactivex.h<EResponse> initialUserData(UserData userData);

    io.reactivex.h<EResponse<UserCoreData>> getUserCoreData();

    io.reactivex.h<EResponse<VersionInfo>> versions(String code);

    /* 消息 */
    io.reactivex.h<EResponse<ResponseRecords<NoteComment>>> getCommMsg(int page);

    io.reactivex.h<EResponse<ResponseRecords<NoteComment>>> getLikeMsg(int page);

    io.reactivex.h<EResponse<ResponseRecords<NoteComment>>> getFollowMsg(int page);

    io.reactivex.h<EResponse<ResponseRecords<NoteComment>>> getPlanMsg(int page);

    io.reactivex.h<EResponse<ResponseRecords<NoteComment>>> getInviteMsg(int page);

    io.reactivex.h<EResponse<ResponseRecords<NoteComment>>> getReportMsg(int page);

    /**
     * Unlike the other handlers, this one returns a paged NoteComment list rather than a bare
     * EResponse.
     */
    io.reactivex.h<EResponse<ResponseRecords<NoteComment>>> inviteHandle(String id,
                                                            int type);

    //筛选
    io.reactivex.h<EResponse<CourseFilter>> getCourseFilter(String position);

    //最新筛选
    io.reactivex.h<EResponse<CourseFilter>> getCourseFilterNew(String position,
                                                  String plan1,
                                                  String plan2);

    /**
     * The payload is a map from String keys to lists. A key with no entries would only show up as
     * an absent or empty list.
     */
    io.reactivex.h<EResponse<Map<String, List<LovDataChild>>>> getLov(String key);

    io.reactivex.h<EResponse> follow(String userName,
                        String usernumber);

    /**
     * The group calls name their identifier Id, capitalised. It is passed through as a String.
     */
    io.reactivex.h<EResponse<List<GroupRankInfo>>> getGroupRank(String Id,
                                                   int type);

    io.reactivex.h<EResponse<List<GroupNotice>>> getGroupNotice(String Id);

    io.reactivex.h<EResponse> createGroupNotice(GroupNotice groupNotice);

    io.reactivex.h<EResponse> createGroup(String userNumber,
                             String gameId,
                             String introd);

    io.reactivex.h<EResponse<ActivityRankInfo>> getGroupActivityRank(String Id);

    io.reactivex.h<EResponse<List<UserData>>> getInviteMembers(String Id);

    /**
     * AllUser is one String. How several users are packed into it is not fixed here.
     */
    io.reactivex.h<EResponse> inviteMember(String Id,
                              String AllUser);

    io.reactivex.h<EResponse> createGroupActivity(GroupActivityDetail group);

    io.reactivex.h<EResponse<GroupActivityDetail>> getGroupActivity(String Id);

    io.reactivex.h<EResponse> enrollGroupActivity(String userNumber,
                                     String Id);

    io.reactivex.h<EResponse<GroupActivityInfo>> getGroupActivities(String Id);

    io.reactivex.h<EResponse<GroupInfo>> getGroups();

    io.reactivex.h<EResponse<ResponseRecords<FansInfo>>> getMyFans(String keyAuth,
                                                      int get);

    /**
     * This is the only paged call that also takes an explicit page size.
     */
    io.reactivex.h<EResponse<ResponseRecords<GroupModel>>> getGroupModels(int model,
                                                             int get, int size);

    io.reactivex.h<EResponse<UserData>> getPersonalHomepage(String id);

    io.reactivex.h<EResponse<AppReport>> findAppReport();

    /**
     * getSportReport and getUserSportReportRank share startTime, endTime, zhuangtai and input, in
     * that order. Only getSportReport adds filter.
     */
    io.reactivex.h<EResponse<SportReportInfo>> getSportReport(String startTime, String endTime, int zhuangtai,
                                                 String input, String filter);

    io.reactivex.h<EResponse<SportData>> getSportData(String id);

    io.reactivex.h<EResponse<List<GroupRankInfo>>> getUserSportReportRank(String startTime, String endTime, int zhuangtai,
                                                             String input);

    /**
     * deviceBind, deviceDown and deleteBind each take a single id and return DeviceBind.
     */
    io.reactivex.h<EResponse<DeviceBind>> deviceBind(String id);

    io.reactivex.h<EResponse<DeviceBind>> deviceDown(String id);

    /**
     * size is a String here, not an int.
     */
    io.reactivex.h<EResponse<DeviceBindState>> getBindState(String mac,
                                               String size);

    io.reactivex.h<EResponse<BindDeviceList>> getBindDevice();

    io.reactivex.h<EResponse<DeviceBind>> deleteBind(String id);

    /**
     * Two Strings, roomNumber then name. A swap compiles silently.
     */
    io.reactivex.h<EResponse> roomExist(String roomNumber,
                           String name);
}
