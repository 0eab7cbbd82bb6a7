/*
 * Adapts the app's FitnessApi calls onto a FitnessService object. Each method either packs its
 * arguments into a new HashMap under server-side key names or passes them, or a request object,
 * straight through. It then returns the service's Observable as is, with no subscribing, mapping
 * or error handling here. Most methods also read the "token" string from SpUtils at call time and
 * hand it to the service, usually as the first argument. The login, registration,
 * code-verification, WeChat-bind and getLov paths send no token. One shared instance is built
 * lazily by getInstance and can be dropped with destroyInstance.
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
import com.welvilin.fitness.data.entity.MarkInfo;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * The only state is the service reference, so calls do not depend on one another. The one value
 * shared across calls is the stored token, which is read again on every call rather than cached in
 * a field.
 */
public class FitnessRepositoryImpl implements FitnessApi {

  /**
   * Every method delegates to this service. It is set once in the constructor and never replaced,
   * so switching to another service means calling destroyInstance and then getInstance with the
   * new one.
   */
  private FitnessService api;

  /**
   * volatile, so a thread whose unsynchronized first check in getInstance sees a non-null
   * reference also sees the object fully constructed, not a partly built one.
   */
  private static volatile FitnessRepositoryImpl instance = null;

  /**
   * Clears the shared reference so the next getInstance call builds a new object around the
   * service it is given. Code that still holds the old reference keeps using the old service.
   */
  public static void destroyInstance(){
    instance = null;
  }

  /**
   * Double-checked locking: the outer check skips the lock once the object exists, and the inner
   * check under the class lock stops two racing threads from both constructing. The api argument
   * only matters on the first call after start-up or after destroyInstance. Later calls return the
   * existing object and ignore whatever service they pass.
   */
  public static FitnessRepositoryImpl getInstance(FitnessService api) {
    if (instance == null) {
      synchronized (FitnessRepositoryImpl.class) {
        if (instance == null) {
          instance = new FitnessRepositoryImpl(api);
        }
      }
    }
    return instance;
  }

  /**
   * Private, so getInstance is the only way to obtain an object and the singleton rule holds.
   */
  private FitnessRepositoryImpl(FitnessService api) {
    this.api = api;
  }


  @Override
  public Observable<EResponse> setting(SettingInfo setting) {

    // The token is read when this method runs, so a token stored after login is used by the next
    // call without recreating the repository. The value is captured now and passed into the
    // service call, not looked up again later when the Observable is subscribed.
    return api.setting(SpUtils.getInstance().getString("token"), setting);

  }

  @Override
  public Observable<EResponse<List<SegmentInfo>>> segmentInfo(String no) {
    // The segment number goes to the service as a separate argument next to the token rather than
    // inside a map.
    return api.segmentInfo(SpUtils.getInstance().getString("token"), no);
  }

  @Override
  public Observable<EResponse> UpdateNotificationMedalList(List<String> no) {

    // The whole list becomes the single value of the "no" key, so the map always holds that key,
    // even when the list is empty or null.
    Map<String, List<String>> params = new HashMap<>();
    params.put("no", no);

    return api.UpdateNotificationMedalList(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse<Map<String, List<DiaryInfo>>>> getUserDiary(String userNo,
      int pageNum) {

    // The map is Object-typed so the String user number and the autoboxed Integer page number can
    // share it; an int-only map could not hold both.
    Map<String, Object> params = new HashMap<>();
    params.put("userNo", userNo);
    params.put("pageNum", pageNum);

    return api.getUserDiary(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse> delReply(String no) {
    return api.delReply(SpUtils.getInstance().getString("token"), no);
  }

  @Override
  public Observable<EResponse<AppReport>> findAppReport() {
    return api.findAppReport(SpUtils.getInstance().getString("token"));
  }

  @Override
  public Observable<EResponse<CommentChild>> reply(CommentRequest request) {
    return api.reply(SpUtils.getInstance().getString("token"), request);
  }

  @Override
  public Observable<EResponse<ArticleRecord>> getCopyWriting(String no) {
    return api.getCopyWriting(SpUtils.getInstance().getString("token"), no);
  }

  @Override
  public Observable<EResponse<MotionData>> getMotionData(int type) {
    return api.getMotionData(SpUtils.getInstance().getString("token"), type);
  }

  @Override
  public Observable<EResponse<BalanceData>> getBalanceData(int type) {
    // An Integer-valued map fits here because type is the only entry; the same pattern recurs
    // wherever all values are ints.
    Map<String, Integer> params = new HashMap<>();
    params.put("type", type);
    return api.getBalanceData(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse> updateUserData(UserData userData) {
    return api.updateUserData(SpUtils.getInstance().getString("token"), userData);
  }

  @Override
  public Observable<EResponse<ScheduleInfo>> mySchedule(String date) {
    // The date string is passed as given; no parsing or format check happens before it reaches the
    // service.
    Map<String, String> params = new HashMap<>();
    params.put("date", date);
    return api.mySchedule(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse<OrderInfo>> order(String no) {
    // The order number is handed to the service directly, not wrapped in a map.
    return api.order(SpUtils.getInstance().getString("token"), no);
  }

  @Override
  public Observable<EResponse> delDiary(String no) {
    return api.delDiary(SpUtils.getInstance().getString("token"), no);
  }

  @Override
  public Observable<EResponse> courseShare(String no) {

    // The caller's number is sent under the key "courseNo", the same key powerDetail and
    // getComments use.
    Map<String, String> params = new HashMap<>();
    params.put("courseNo", no);

    return api.courseShare(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse<ResponseRecords<Records>>> getMyPlanAll(int pageNum) {
    // Only the page number is sent; the page size is left to the service side.
    Map<String, Integer> params = new HashMap<>();
    params.put("pageNum", pageNum);
    return api.getMyPlanAll(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse<SportReportInfo>> getSportReport(String beginTime, String endTime,
      int type, String userNo, String userSportReportNo) {

    // Any null argument becomes a null map value, which HashMap accepts, so all five keys are
    // always present. For example, a call with userSportReportNo null still yields a map of five
    // entries with that key mapped to null.
    Map<String, Object> params = new HashMap<>();
    params.put("beginTime", beginTime);
    params.put("endTime", endTime);
    params.put("type", type);
    params.put("userNo", userNo);
    params.put("userSportReportNo", userSportReportNo);

    return api.getSportReport(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse<SportData>> getSportData(String content) {

    Map<String, String> params = new HashMap<>();
    // The content string is wrapped in a one-entry map under "content".
    params.put("content", content);

    return api.getSportData(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse<List<SportData>>> getGames() {
    return api.getGames(SpUtils.getInstance().getString("token"));
  }

  @Override
  public Observable<EResponse<Histories>> getHistories(String date) {

    // Same single "date" entry as mySchedule, but it goes to the histories endpoint.
    Map<String, String> params = new HashMap<>();
    params.put("date", date);
    return api.getHistories(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse<UserData>> getUserData() {
    return api.getUserData(SpUtils.getInstance().getString("token"));
  }

  @Override
  public Observable<EResponse<UserInfo>> bindWechat(BindWechatParam params) {
    // No token: the WeChat bind parameters go to the service alone, as with the other login and
    // registration calls further down.
    return api.bindWechat(params);
  }

  @Override
  public Observable<EResponse<DeviceBind>> deviceBind(String sn) {

    // The serial number is sent under "sn"; getBindState and deleteBind use the same key.
    Map<String, String> params = new HashMap<>();
    params.put("sn", sn);

    return api.deviceBind(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse<PayInfo>> bindingSub(String code, String phone) {

    // code goes under "checkCode" and phone under "userName", so for this request the phone number
    // serves as the user name.
    Map<String, String> params = new HashMap<>();
    params.put("checkCode", code);
    params.put("userName", phone);

    return api.bindingSub(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse> mark(String no, String state) {
    // Wraps one entry in a one-element list under "items". Note that MarkInfo receives (state,
    // no), the reverse of this method's parameter order, so swapping the arguments here would swap
    // the fields.
    Map<String, List<MarkInfo>> params = new HashMap<>();
    List<MarkInfo> markInfos = new ArrayList<>();
    markInfos.add(new MarkInfo(state, no));
    params.put("items", markInfos);
    return api.mark(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse<UserData>> findUser(String groupNo, String userPhone) {

    Map<String, String> params = new HashMap<>();
    // Both lookup values go under their own names; a null phone is stored as a null value.
    params.put("groupNo", groupNo);
    params.put("userPhone", userPhone);

    return api.findUser(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse<UserInfo>> findPassword(RegisterParam param) {
    // Passes the RegisterParam object through without a token, matching register below.
    return api.findPassword(param);
  }

  @Override
  public Observable<EResponse<ResponseRecords<NoteComment>>> getFollowMsg(int pageNum) {

    Map<String, Integer> params = new HashMap<>();
    // getFollowMsg, getCommMsg, getLikeMsg, getInviteMsg, getReportMsg and getPlanMsg each build
    // this same one-key page map and differ only in the service method called.
    params.put("pageNum", pageNum);
    return api.getFollowMsg(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse<ResponseRecords<GroupModel>>> getGroupModels(int pageNum,
      int pageSize, int sortType) {
    HashMap<String, Integer> params = new HashMap<>();
    return api.getGroupModels(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse> createGroup(String image, String groupName, String joinType) {

    // groupName is sent under "name" and joinType under "no"; the image string is passed as given.
    Map<String, String> params = new HashMap<>();
    params.put("image", image);
    params.put("name", groupName);
    params.put("no", joinType);

    return api.createGroup(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse> inviteMember(String groupNo, String inviteUserNo) {

    // Both numbers go in one String map; the service receives no separate path values.
    Map<String, String> params = new HashMap<>();
    params.put("groupNo", groupNo);
    params.put("inviteUserNo", inviteUserNo);

    return api.inviteMember(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse<List<UserData>>> getInviteMembers(String groupNo) {
    // The group number is a direct argument to the service next to the token.
    return api.getInviteMembers(SpUtils.getInstance().getString("token"), groupNo);
  }

  @Override
  public Observable<EResponse<ResponseRecords<NoteComment>>> getCommMsg(int pageNum) {

    Map<String, Integer> params = new HashMap<>();
    params.put("pageNum", pageNum);
    return api.getCommMsg(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse<ResponseRecords<NoteComment>>> getLikeMsg(int pageNum) {

    Map<String, Integer> params = new HashMap<>();
    params.put("pageNum", pageNum);
    return api.getLikeMsg(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse<ResponseRecords<NoteComment>>> inviteHandle(String messageNo,
      int type) {
    // An Object-typed map holds the String message number and the autoboxed int type together.
    Map<String, Object> params = new HashMap<>();
    params.put("messageNo", messageNo);
    params.put("type", type);
    return api.inviteHandle(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse<ResponseRecords<NoteComment>>> getInviteMsg(int pageNum) {
    Map<String, Integer> params = new HashMap<>();
    params.put("pageNum", pageNum);
    return api.getInviteMsg(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse<ResponseRecords<NoteComment>>> getReportMsg(int pageNum) {
    Map<String, Integer> params = new HashMap<>();
    params.put("pageNum", pageNum);
    return api.getReportMsg(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse<ResponseRecords<NoteComment>>> getPlanMsg(int pageNum) {
    Map<String, Integer> params = new HashMap<>();
    params.put("pageNum", pageNum);
    return api.getPlanMsg(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse<HomeData>> getHomeData() {
    // A fresh empty map is sent with the token, so the service receives no query values from this
    // call.
    return api.getHomeData(SpUtils.getInstance().getString("token"), new HashMap<>());
  }

  @Override
  public Observable<EResponse<Medal>> myMedalList() {
    return api.myMedalList(SpUtils.getInstance().getString("token"));
  }

  @Override
  public Observable<EResponse<List<MedalInfo>>> myNotificationMedalList() {
    return api.myNotificationMedalList(SpUtils.getInstance().getString("token"));
  }

  @Override
  public Observable<EResponse<MedalDetail>> myDetailedMedalList(int no) {
    // Unlike most number parameters here, no is an int, and it is passed straight through.
    return api.myDetailedMedalList(SpUtils.getInstance().getString("token"), no);
  }

  @Override
  public Observable<EResponse> logOff() {
    // Sends only the token. Nothing here clears the stored token or the singleton; that is left to
    // the caller.
    return api.logOff(SpUtils.getInstance().getString("token"));
  }

  @Override
  public Observable<EResponse<String>> verifyFindPwdCode(String userName, String checkCode) {

    // No token: password-recovery code checks run before the user is signed in.
    Map<String, String> params = new HashMap<>();
    params.put("userName", userName);
    params.put("checkCode", checkCode);
    return api.verifyFindPwdCode(params);
  }

  @Override
  public Observable<EResponse<String>> verifyRegisterCode(String userName, String checkCode) {

    Map<String, String> params = new HashMap<>();
    params.put("userName", userName);
    params.put("checkCode", checkCode);
    // Same keys as verifyFindPwdCode but sent to the registration check, again without a token.
    return api.verifyRegisterCode(params);
  }

  @Override
  public Observable<EResponse<String>> sendCode(String type, String userName,
      String areaCode) {

    // type goes to the service as its own first argument, outside the map, and no token is sent.
    Map<String, String> params = new HashMap<>();
    params.put("userName", userName);
    params.put("areaCode", areaCode);
    return api.sendCode(type, params);
  }

  @Override
  public Observable<EResponse> sendUserCode(String userName, String areaCode) {

    // The token-carrying counterpart of sendCode, with the same two keys and no type argument.
    Map<String, String> params = new HashMap<>();
    params.put("userName", userName);
    params.put("areaCode", areaCode);
    return api.sendUserCode(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse<String>> loginRegisterByCode(String userName, String areaCode) {

    Map<String, String> params = new HashMap<>();
    params.put("userName", userName);
    params.put("areaCode", areaCode);
    // Same two keys as sendCode, without a type argument or token.
    return api.loginRegisterByCode(params);
  }

  @Override
  public Observable<EResponse<UserInfo>> loginByCode(String userName, String code) {

    // The code parameter is sent under "checkCode", matching the verification calls above.
    Map<String, String> params = new HashMap<>();
    params.put("userName", userName);
    params.put("checkCode", code);
    return api.loginByCode(params);
  }

  @Override
  public Observable<EResponse<LoginVerifyInfo>> loginVerify(String userName, String checkCode) {

    // Same map shape as loginByCode, but the response type is LoginVerifyInfo rather than
    // UserInfo.
    Map<String, String> params = new HashMap<>();
    params.put("userName", userName);
    params.put("checkCode", checkCode);
    return api.loginVerify(params);
  }

  @Override
  public Observable<EResponse<UserInfo>> register(RegisterParam params) {
    return api.register(params);
  }

  @Override
  public Observable<EResponse<UserInfo>> loginByUser(String userName, String password) {

    Map<String, String> params = new HashMap<>();
    // The password is put into the map as given; nothing here hashes or checks it.
    params.put("userName", userName);
    params.put("password", password);
    return api.loginByUser(params);
  }

  @Override
  public Observable<EResponse<UserInfo>> loginCheck(String openId) {

    // openid plus a fixed type of 1. loginByWX below builds the same map and differs only in which
    // service method it calls.
    Map<String, Object> params = new HashMap<>();
    params.put("openid", openId);
    params.put("type", 1);
    return api.loginCheck(params);
  }

  @Override
  public Observable<EResponse<UserInfo>> loginByWX(String openId) {

    Map<String, Object> params = new HashMap<>();
    params.put("openid", openId);
    params.put("type", 1);
    return api.loginByWX(params);
  }

  @Override
  public Observable<EResponse<UploadFile>> upload(MultipartBody.Part file) {
    // The multipart part is passed to the service unchanged, together with the token.
    return api.upload(SpUtils.getInstance().getString("token"), file);
  }

  @Override
  public Observable<EResponse> initialUserData(UserData userData) {
    return api.initialUserData(SpUtils.getInstance().getString("token"), userData);
  }

  @Override
  public Observable<EResponse> updatePwd(String password, String newPassword,
      String confirmPassword) {

    // All three password fields are sent as given; this method never compares newPassword with
    // confirmPassword.
    Map<String, String> params = new HashMap<>();
    params.put("password", password);
    params.put("newPassword", newPassword);
    params.put("confirmPassword", confirmPassword);

    return api.updatePwd(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse<DeviceBindState>> getBindState(String sn, String secret) {

    // secret and sn are the only entries; the token travels separately.
    Map<String, String> params = new HashMap<>();
    params.put("secret", secret);
    params.put("sn", sn);

    return api.getBindState(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse<DeviceBind>> deleteBind(String sn) {

    Map<String, String> params = new HashMap<>();
    params.put("sn", sn);

    // Same single "sn" key as deviceBind, sent to the unbind endpoint.
    return api.deleteBind(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse<DeviceBind>> deviceDown(String mac) {

    Map<String, String> params = new HashMap<>();
    // This device call is keyed by "mac" rather than "sn".
    params.put("mac", mac);

    return api.deviceDown(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse<BindDeviceList>> getBindDevice() {
    return api.getBindDevice(SpUtils.getInstance().getString("token"));
  }

  @Override
  public Observable<EResponse<VersionInfo>> versions(String type) {

    // Declared as HashMap<String, Object> rather than Map, but built the same way as the other
    // maps.
    HashMap<String, Object> params = new HashMap<>();
    params.put("type", type);
    return api.versions(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse<List<Segment>>> aiSegmentInfo(String userPlanCourseNo) {
    // The user plan course number is passed directly; aiDetail below does the same for the course
    // details.
    return api.aiSegmentInfo(SpUtils.getInstance().getString("token"), userPlanCourseNo);
  }

  @Override
  public Observable<EResponse<ResponseRecords<ArticleRecord>>> getArticles(String no,
      int pageNum) {

    // The page size is fixed at 10. For example, getArticles("c1", 2) sends categoryNo "c1",
    // pageNum 2 and pageSize 10.
    Map<String, Object> params = new HashMap<>();
    params.put("categoryNo", no);
    params.put("pageNum", pageNum);
    params.put("pageSize", 10);

    return api.getArticles(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse<ResponseRecords<ArticleRecord>>> getQAs(String content, String no,
      String title, int pageNum) {

    // Unlike getArticles, no pageSize is added, so the service-side default applies. Null search
    // fields are stored as null values.
    Map<String, Object> params = new HashMap<>();
    params.put("content", content);
    params.put("no", no);
    params.put("title", title);
    params.put("pageNum", pageNum);

    return api.getQAs(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse<ResponseRecords<CoursesDetail>>> getCourses(CoursesRequest request) {
    // The CoursesRequest object goes to the service as built by the caller; getCoursesNew passes
    // the same type to a different service method.
    return api.getCourses(SpUtils.getInstance().getString("token"), request);
  }

  @Override
  public Observable<EResponse<ResponseRecords<CoursesDetail>>> getCoursesNew(
      CoursesRequest request) {
    return api.getCoursesNew(SpUtils.getInstance().getString("token"), request);
  }

  @Override
  public Observable<EResponse<ResponseRecords<CoursesDetail>>> getCourseRecords(String userNo,
      int pageNum) {

    Map<String, Object> params = new HashMap<>();
    // Same userNo/pageNum pair as getUserDiary, sent to the course records endpoint.
    params.put("userNo", userNo);
    params.put("pageNum", pageNum);

    return api.getCourseRecords(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse<CourseInfo>> aiDetail(String userPlanCourseNo) {
    return api.aiDetail(SpUtils.getInstance().getString("token"), userPlanCourseNo);
  }

  @Override
  public Observable<EResponse<Categories>> categories(String type) {
    // The type string is passed directly, not wrapped in a map.
    return api.categories(SpUtils.getInstance().getString("token"), type);
  }

  @Override
  public Observable<EResponse<ResponseRecords<CoursesDetail>>> getRecommendCourse(int classifyNo) {

    Map<String, Integer> params = new HashMap<>();
    params.put("pageNum", classifyNo);

    return api.getRecommendCourse(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse<ResponseRecords<CoursesDetail>>> getRecommendCourses(
      String physicalStrength, String source, String type, int pageNum) {

    Map<String, Object> params = new HashMap<>();
    params.put("flexible", physicalStrength);
    params.put("heartLungFatBurning", source);
    params.put("muscularEndurance", type);
    params.put("pageNum", pageNum);

    return api.getRecommendCourses(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse<CourseInfo>> powerDetail(String no) {

    Map<String, String> params = new HashMap<>();
    // The course number is sent under "courseNo", as in courseShare.
    params.put("courseNo", no);

    return api.powerDetail(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse> queryBanner(String no) {
    return api.queryBanner(SpUtils.getInstance().getString("token"), no);
  }

  @Override
  public Observable<EResponse> adjustPlane(String userPlanNo, int type) {

    Map<String, Object> params = new HashMap<>();
    // userPlanNo is sent under the key "planNo", while adjustDay below uses the key "userPlanNo".
    params.put("planNo", userPlanNo);
    params.put("type", type);
    return api.adjustPlane(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse> adjustDay(String userPlanNo, List<AdjustDayRequest> requests) {
    Map<String, Object> params = new HashMap<>();
    params.put("userPlanNo", userPlanNo);
    // The list of AdjustDayRequest objects is stored as one map value as is.
    params.put("plans", requests);
    return api.adjustDay(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse> addPlane(String[] dates, String no) {

    Map<String, Object> params = new HashMap<>();
    // The String array itself is the value of "dates"; nothing here copies it or checks its
    // length.
    params.put("dates", dates);
    params.put("planNo", no);

    return api.addPlane(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse> roomExist(String userCourseNo, String id) {
    // Both identifiers go to the service as separate arguments after the token.
    return api.roomExist(SpUtils.getInstance().getString("token"), userCourseNo, id);
  }

  @Override
  public Observable<EResponse<ResponseRecords<Records>>> myPlane(int type, int pageNum) {

    Map<String, Integer> params = new HashMap<>();
    // type and pageNum share an Integer map because both are ints.
    params.put("type", type);
    params.put("pageNum", pageNum);
    return api.myPlane(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse<ResponseRecords<Records>>> getPlanes(String labelNo, int pageNum) {

    Map<String, Object> params = new HashMap<>();
    // labelNo is sent under the key "objective".
    params.put("objective", labelNo);
    params.put("pageNum", pageNum);

    return api.getPlanes(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse<PlanePreviewList>> getPanPreview(String no) {
    return api.getPanPreview(SpUtils.getInstance().getString("token"), no);
  }

  @Override
  public Observable<EResponse> addCourse(String[] courseNo, String[] dates) {

    Map<String, Object> params = new HashMap<>();
    // The two arrays go under "courseNoList" and "dateList". Their lengths are not checked against
    // each other here.
    params.put("courseNoList", courseNo);
    params.put("dateList", dates);

    return api.addCourse(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse> delCourse(String userCourseNo) {
    Map<String, String> params = new HashMap<>();
    // The argument is sent under "userPlanCourseNo", not "userCourseNo".
    params.put("userPlanCourseNo", userCourseNo);
    return api.delCourse(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse<PlanCalendarList>> getPlanCalendar() {
    return api.getPlanCalendar(SpUtils.getInstance().getString("token"));
  }

  @Override
  public Observable<EResponse<PlaneDetail>> getPlaneDetail(String no, String date) {

    Map<String, String> params = new HashMap<>();
    // The plan number goes under "planNo", the same key adjustPlane and addPlane use.
    params.put("planNo", no);
    params.put("date", date);

    return api.getPlaneDetail(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse<Comment>> getComments(String no, int pageNum) {

    Map<String, Object> params = new HashMap<>();
    // courseNo and the autoboxed pageNum share an Object map.
    params.put("courseNo", no);
    params.put("pageNum", pageNum);
    return api.getComments(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse> addViews(String no) {
    return api.addViews(SpUtils.getInstance().getString("token"), no);
  }

  @Override
  public Observable<EResponse<List<String>>> getHotWords() {
    return api.getHotWords(SpUtils.getInstance().getString("token"));
  }

  @Override
  public Observable<EResponse> saveBalanceData(BalanceRequest request) {
    return api.saveBalanceData(SpUtils.getInstance().getString("token"), request);
  }

  @Override
  public Observable<EResponse<Notes>> getNotes() {
    return api.getNotes(SpUtils.getInstance().getString("token"));
  }

  @Override
  public Observable<EResponse<CourseFilter>> getCourseFilterNew(String bq1, String bq2, String bq3) {

    // Calls the service's getCourseFilter, the same method the one-argument overload uses, but
    // with three keys: bq1 under "categoryNo", bq2 under "type" and bq3 under
    // "boutiqueClassifyNo".
    Map<String, String> params = new HashMap<>();
    params.put("categoryNo", bq1);
    params.put("type", bq2);
    params.put("boutiqueClassifyNo", bq3);

    return api.getCourseFilter(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse<CourseFilter>> getCourseFilter(String roomNo) {

    Map<String, String> params = new HashMap<>();
    // Only "categoryNo" is sent, so the filter depends on that one value.
    params.put("categoryNo", roomNo);

    return api.getCourseFilter(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse<CourseInfo>> courseRank(int sortType, int pageNum) {

    Map<String, Integer> params = new HashMap<>();
    // sortType is sent under the key "sort".
    params.put("sort", sortType);
    params.put("pageNum", pageNum);

    return api.courseRank(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse<LessonsIndex>> lessonIndex() {
    return api.lessonIndex(SpUtils.getInstance().getString("token"));
  }

  @Override
  public Observable<EResponse<PremiumClassify>> getPremiumClassify() {
    return api.getPremiumClassify(SpUtils.getInstance().getString("token"));
  }

  @Override
  public Observable<EResponse<SpecialDetail>> specialInfo(String no) {
    Map<String, String> params = new HashMap<>();
    // The number is sent under "specialNo".
    params.put("specialNo", no);
    return api.specialInfo(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse<PayInfo>> buy(int i, String wx) {

    Map<String, Object> params = new HashMap<>();
    // i becomes "id" and wx becomes "payType"; the int is autoboxed into the Object map.
    params.put("id", i);
    params.put("payType", wx);

    return api.buy(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse<SubAccounts>> subAccountList() {
    return api.subAccountList(SpUtils.getInstance().getString("token"));
  }

  @Override
  public Observable<EResponse> unBindingSub(String no) {
    Map<String, String> params = new HashMap<>();
    // The sub-account number goes under "no" for unbinding.
    params.put("no", no);
    return api.unBindingSub(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse> saveBannerJoin(String no, String dataForm,
      String key, String no1) {

    Map<String, String> params = new HashMap<>();
    // no goes under "bannerNo", dataForm under "formData", key under "image" and no1 under
    // "userNo".
    params.put("bannerNo", no);
    params.put("formData", dataForm);
    params.put("image", key);
    params.put("userNo", no1);

    return api.saveBannerJoin(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse<SettingInfo>> getSetting() {
    return api.getSetting(SpUtils.getInstance().getString("token"));
  }

  @Override
  public Observable<EResponse<UserData>> getPersonalHomepage(String userNo) {
    return api.getPersonalHomepage(SpUtils.getInstance().getString("token"), userNo);
  }

  @Override
  public Observable<EResponse> saveBalanceRecord(int type, float value) {
    Map<String, Object> params = new HashMap<>();
    params.put("type", type);
    // The float value is autoboxed to Float alongside the Integer type.
    params.put("value", value);
    return api.saveBalanceRecord(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse<Map<String, List<LovDataChild>>>> getLov(String lovDataStr) {
    // The raw string goes to the service with no token and no map.
    return api.getLov(lovDataStr);
  }

  @Override
  public Observable<EResponse<CourseInfo>> followDetail(String userPlanCourseNo) {

    Map<String, String> params = new HashMap<>();
    // The parameter named userPlanCourseNo is sent under "courseNo".
    params.put("courseNo", userPlanCourseNo);

    return api.followDetail(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse> follow(String no, String nickname) {
    // The two strings are joined directly and passed before the token. For example, no "12" and
    // nickname "ab" give "12ab", and by Java string concatenation a null nickname gives "12null".
    String path = no + nickname;
    return api.follow(path, SpUtils.getInstance().getString("token"));
  }

  @Override
  public Observable<EResponse> givenUp(String no, int type) {

    Map<String, Object> params = new HashMap<>();
    // Uses the same "foreignNo"/"type" keys that collect builds below.
    params.put("foreignNo", no);
    params.put("type", type);

    return api.givenUp(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse<TopList>> getTopList(String no, int pageNum, int pageSize) {

    Map<String, Integer> params = new HashMap<>();
    // The caller chooses pageSize here. no goes to the service as a separate argument ahead of the
    // token.
    params.put("pageNum", pageNum);
    params.put("pageSize", pageSize);

    return api.getTopList(no, SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse> collect(String no, int object) {

    Map<String, Object> params = new HashMap<>();
    params.put("foreignNo", no);
    params.put("type", object);

    return api.collect(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse<CollectCourse>> getSpecials(String label, int pageNum) {

    Map<String, Integer> params = new HashMap<>();
    // label goes to the service as its own argument before the token, and the page size is fixed
    // at 10.
    params.put("pageNum", pageNum);
    params.put("pageSize", 10);

    return api.getSpecials(label, SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse<ResponseRecords<CoursesDetail>>> collectCourses(int label) {

    Map<String, Integer> params = new HashMap<>();
    params.put("pageNum", label);
    params.put("pageSize", 10);

    return api.collectCourses(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse<CollectCourse>> collectSpecials(int label) {

    Map<String, Integer> params = new HashMap<>();
    params.put("pageNum", label);
    params.put("pageSize", 10);

    return api.collectSpecials(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse<List<GroupRankInfo>>> getUserSportReportRank(String beginTime,
      String endTime, int type, String userNo) {
    Map<String, Object> params = new HashMap<>();
    // Same keys as getSportReport except userSportReportNo, with nulls stored the same way.
    params.put("beginTime", beginTime);
    params.put("endTime", endTime);
    params.put("type", type);
    params.put("userNo", userNo);
    return api.getUserSportReportRank(SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse<DiaryInfo>> getTodayMotion() {
    return api.getTodayMotion(SpUtils.getInstance().getString("token"));
  }

  @Override
  public Observable<EResponse> saveDiary(DiaryInfo diary) {
    return api.saveDiary(SpUtils.getInstance().getString("token"), diary);
  }

  @Override
  public Observable<EResponse<UserCoreData>> getUserCoreData() {
    return api.getUserCoreData(SpUtils.getInstance().getString("token"));
  }

  @Override
  public Observable<EResponse<ResponseRecords<FansInfo>>> getMyFans(String userNo, int pageNum) {

    Map<String, Integer> params = new HashMap<>();
    // userNo is passed outside the map ahead of the token; only pageNum is in the map.
    params.put("pageNum", pageNum);

    return api.getMyFans(userNo, SpUtils.getInstance().getString("token"), params);
  }

  @Override
  public Observable<EResponse<GroupInfo>> getGroups() {
    return api.getGroups(SpUtils.getInstance().getString("token"));
  }

  @Override
  public Observable<EResponse> createGroupNotice(GroupNotice notice) {
    // The GroupNotice object goes to the service unchanged.
    return api.createGroupNotice(SpUtils.getInstance().getString("token"), notice);
  }

  @Override
  public Observable<EResponse<List<GroupNotice>>> getGroupNotice(String groupNo) {
    return api.getGroupNotice(SpUtils.getInstance().getString("token"), groupNo);
  }

  @Override
  public Observable<EResponse<List<GroupRankInfo>>> getGroupRank(String groupNo, int sortType) {

    // groupNo and sortType are passed as direct arguments, not in a map.
    return api.getGroupRank(SpUtils.getInstance().getString("token"), groupNo, sortType);
  }

  @Override
  public Observable<EResponse<ActivityRankInfo>> getGroupActivityRank(String activityNo) {

    return api.getGroupActivityRank(SpUtils.getInstance().getString("token"), activityNo);
  }

  @Override
  public Observable<EResponse<GroupActivityDetail>> getGroupActivity(String activityNo) {

    return api.getGroupActivity(SpUtils.getInstance().getString("token"), activityNo);
  }

  @Override
  public Observable<EResponse<GroupActivityInfo>> getGroupActivities(String groupNo) {

    return api.getGroupActivities(SpUtils.getInstance().getString("token"), groupNo);
  }

  @Override
  public Observable<EResponse> createGroupActivity(GroupActivityDetail detail) {

    // The same GroupActivityDetail type that getGroupActivity returns is sent here to create an
    // activity.
    return api.createGroupActivity(SpUtils.getInstance().getString("token"), detail);
  }

  @Override
  public Observable<EResponse> enrollGroupActivity(String activityNo, String groupNo) {

    // activityNo comes before groupNo in the service call, so the argument order must match the
    // service signature.
    return api.enrollGroupActivity(SpUtils.getInstance().getString("token"), activityNo, groupNo);
  }
}
