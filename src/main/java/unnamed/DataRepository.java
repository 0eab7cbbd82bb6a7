/*
 * Gives the app one object for both server requests and values stored on the device, by
 * implementing FitnessApi and LocalStorage over two delegates. Each method that returns an
 * Observable hands its arguments unchanged to the remote FitnessApi and returns that Observable as
 * is, with no threading, caching, retry or error mapping added. Most synchronous getters and
 * setters go straight to the LocalStorage delegate. The only state is the two final delegates plus
 * a static singleton reference, so getInstance must first be called with the real dependencies.
 * destroyInstance clears it so a later getInstance can build a fresh instance.
 */
package unnamed;

import androidx.annotation.NonNull;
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
import java.util.Set;

import okhttp3.MultipartBody;

/**
 * Delegation follows the return type: every Observable-returning method forwards to api, and most
 * synchronous reads and writes forward to localStore. Callers can therefore depend on this single
 * type without knowing which side answers a given call.
 */
public class DataRepository extends EmptyViewModel implements FitnessApi, LocalStorage {

    /**
     * Remote side, used by every method that returns an Observable. It is final and set once in
     * the constructor. Switching to another api needs destroyInstance and then getInstance.
     */
    private final FitnessApi api;

    /**
     * Local side, used for the token, history, privacy flag, notify time, alias flag, device flag
     * and mirror BLE values. The repository keeps no copy of any of these, so each read goes to
     * localStore at call time.
     */
    private final LocalStorage localStore;


    private DataRepository(@NonNull FitnessApi api, @NonNull LocalStorage localStore) {
        this.api = api;
        this.localStore = localStore;
    }

    /**
     * volatile is what makes the double-checked locking in getInstance work. A thread that sees a
     * non-null reference in the unlocked first check is then also guaranteed to see the final
     * fields the constructor wrote. Without it, a partly built object could be published to other
     * threads.
     */
    private static volatile DataRepository instance = null;

    /**
     * Resets the shared reference so the next getInstance call builds a new repository from its
     * own arguments. Code that already holds the old instance keeps using the old api and
     * localStore.
     */
    @androidx.annotation.VisibleForTesting
    public static void destroyInstance() {
        instance = null;
    }


    /**
     * Creates the instance lazily on first use; its arguments matter only on that first call. For
     * example, getInstance(a1, s1) followed by getInstance(a2, s2) returns the same object both
     * times, still backed by a1 and s1. Any instance that already exists is returned as is.
     */
    public static DataRepository getInstance(FitnessApi api, LocalStorage localStore) {
        // Unlocked fast path: once the instance exists, callers skip the monitor entirely.
        if (instance == null) {
            synchronized (DataRepository.class) {
                // Checked again while holding the lock, because another thread may have created
                // the instance between the first check and this point. Without the recheck, two
                // repositories with possibly different delegates could be created, and one would
                // overwrite the other.
                if (instance == null) {
                    instance = new DataRepository(api, localStore);
                }
            }
        }

        return instance;
    }


    /**
     * The list goes to api unchanged. The raw EResponse result carries no typed payload, so
     * callers see only what EResponse itself holds.
     */
    @Override
    public Observable<EResponse> UpdateNotificationMedalList(List<String> list) {
        return api.UpdateNotificationMedalList(list);
    }

    @Override
    public Observable<EResponse> addCourse(String[] courseId, String[] showCourse) {
        return api.addCourse(courseId, showCourse);
    }

    @Override
    public Observable<EResponse> addPlane(String[] scheduleIds, String planeId) {
        return api.addPlane(scheduleIds, planeId);
    }

    @Override
    public Observable<EResponse> addViews(String contentId) {
        return api.addViews(contentId);
    }

    @Override
    public Observable<EResponse> adjustDay(String planeId, List<AdjustDayRequest> datas) {
        return api.adjustDay(planeId, datas);
    }

    @Override
    public Observable<EResponse> adjustPlane(String planeId, int moveDays) {
        return api.adjustPlane(planeId, moveDays);
    }

    @Override
    public Observable<EResponse<CourseInfo>> aiDetail(String courseId) {
        return api.aiDetail(courseId);
    }

    @Override
    public Observable<EResponse<List<Segment>>> aiSegmentInfo(String courseId) {
        return api.aiSegmentInfo(courseId);
    }

    @Override
    public void bindDevice(boolean bindDevice) {
        localStore.bindDevice(bindDevice);
    }

    @Override
    public Observable<EResponse<UserInfo>> bindWechat(BindWechatParam param) {
        return api.bindWechat(param);
    }


    @Override
    public Observable<EResponse<PayInfo>> bindingSub(String subAccountId, String type) {
        return api.bindingSub(subAccountId, type);
    }

    @Override
    public Observable<EResponse<PayInfo>> buy(int productId, String planeId) {
        return api.buy(productId, planeId);
    }


    @Override
    public Observable<EResponse<Categories>> categories(String type) {
        return api.categories(type);
    }

    @Override
    public Observable<EResponse> collect(String contentId, int collectType) {
        return api.collect(contentId, collectType);
    }

    @Override
    public Observable<EResponse<ResponseRecords<CoursesDetail>>> collectCourses(int currentPage) {
        return api.collectCourses(currentPage);
    }

    @Override
    public Observable<EResponse<CollectCourse>> collectSpecials(int currentPage) {
        return api.collectSpecials(currentPage);
    }

    @Override
    public Observable<EResponse<CourseInfo>> courseRank(int type, int dateType) {
        return api.courseRank(type, dateType);
    }

    @Override
    public Observable<EResponse> courseShare(String courseId) {
        return api.courseShare(courseId);
    }

    @Override
    public Observable<EResponse> createGroup(String name, String intro, String avatar) {
        return api.createGroup(name, intro, avatar);
    }

    @Override
    public Observable<EResponse> createGroupActivity(GroupActivityDetail detail) {
        return api.createGroupActivity(detail);
    }

    @Override
    public Observable<EResponse> createGroupNotice(GroupNotice notice) {
        return api.createGroupNotice(notice);
    }

    @Override
    public Observable<EResponse> delCourse(String showCourse) {
        return api.delCourse(showCourse);
    }

    @Override
    public Observable<EResponse> delDiary(String diaryId) {
        return api.delDiary(diaryId);
    }

    @Override
    public Observable<EResponse> delReply(String commentId) {
        return api.delReply(commentId);
    }

    @Override
    public Observable<EResponse<DeviceBind>> deleteBind(String deviceType) {
        return api.deleteBind(deviceType);
    }

    @Override
    public Observable<EResponse<DeviceBind>> deviceBind(String deviceType) {
        return api.deviceBind(deviceType);
    }

    @Override
    public Observable<EResponse<DeviceBind>> deviceDown(String deviceType) {
        return api.deviceDown(deviceType);
    }

    @Override
    public Observable<EResponse> enrollGroupActivity(String activityId, String userIds) {
        return api.enrollGroupActivity(activityId, userIds);
    }

    @Override
    public Observable<EResponse<AppReport>> findAppReport() {
        return api.findAppReport();
    }

    @Override
    public Observable<EResponse<UserInfo>> findPassword(RegisterParam param) {
        return api.findPassword(param);
    }

    @Override
    public Observable<EResponse<UserData>> findUser(String key, String type) {
        return api.findUser(key, type);
    }

    @Override
    public Observable<EResponse> follow(String userId, String followId) {
        return api.follow(userId, followId);
    }

    @Override
    public Observable<EResponse<CourseInfo>> followDetail(String courseId) {
        return api.followDetail(courseId);
    }

    @Override
    public Observable<EResponse<ResponseRecords<ArticleRecord>>> getArticles(String type, int currentPage) {
        return api.getArticles(type, currentPage);
    }

    @Override
    public Observable<EResponse<BalanceData>> getBalanceData(int tab) {
        return api.getBalanceData(tab);
    }

    @Override
    public Observable<EResponse<BindDeviceList>> getBindDevice() {
        return api.getBindDevice();
    }

    @Override
    public Observable<EResponse<DeviceBindState>> getBindState(String bindType, String userId) {
        return api.getBindState(bindType, userId);
    }

    @Override
    public Observable<EResponse<ResponseRecords<NoteComment>>> getCommMsg(int currentPage) {
        return api.getCommMsg(currentPage);
    }

    @Override
    public Observable<EResponse<Comment>> getComments(String type, int currentPage) {
        return api.getComments(type, currentPage);
    }

    @Override
    public Observable<EResponse<ArticleRecord>> getCopyWriting(String key) {
        return api.getCopyWriting(key);
    }

    @Override
    public Observable<EResponse<CourseFilter>> getCourseFilter(String type) {
        return api.getCourseFilter(type);
    }

    @Override
    public Observable<EResponse<CourseFilter>> getCourseFilterNew(String type, String userId, String partId) {
        return api.getCourseFilterNew(type,userId,partId);
    }

    @Override
    public Observable<EResponse<ResponseRecords<CoursesDetail>>> getCourseRecords(String oftenId, int currentPage) {
        return api.getCourseRecords(oftenId, currentPage);
    }

    @Override
    public Observable<EResponse<ResponseRecords<CoursesDetail>>> getCourses(CoursesRequest request) {
        return api.getCourses(request);
    }

    @Override
    public Observable<EResponse<ResponseRecords<CoursesDetail>>> getCoursesNew(CoursesRequest request) {
        return api.getCoursesNew(request);
    }

    @Override
    public Observable<EResponse<ResponseRecords<NoteComment>>> getFollowMsg(int currentPage) {
        return api.getFollowMsg(currentPage);
    }

    @Override
    public Observable<EResponse<List<SportData>>> getGames() {
        return api.getGames();
    }

    @Override
    public Observable<EResponse<GroupActivityInfo>> getGroupActivities(String groupId) {
        return api.getGroupActivities(groupId);
    }

    @Override
    public Observable<EResponse<GroupActivityDetail>> getGroupActivity(String activityId) {
        return api.getGroupActivity(activityId);
    }

    @Override
    public Observable<EResponse<ActivityRankInfo>> getGroupActivityRank(String activityId) {
        return api.getGroupActivityRank(activityId);
    }

    @Override
    public Observable<EResponse<ResponseRecords<GroupModel>>> getGroupModels(int type, int size, int currentPage) {
        return api.getGroupModels(type,size,currentPage);
    }

    @Override
    public Observable<EResponse<List<GroupNotice>>> getGroupNotice(String groupId) {
        return api.getGroupNotice(groupId);
    }

    @Override
    public Observable<EResponse<List<GroupRankInfo>>> getGroupRank(String userId, int type) {
        return api.getGroupRank(userId,type);
    }


    @Override
    public Observable<EResponse<GroupInfo>> getGroups() {
        return api.getGroups();
    }

    @Override
    public Observable<EResponse<Histories>> getHistories(String key) {
        return api.getHistories(key);
    }

    @Override
    public Set<String> getHistory() {
        return localStore.getHistory();
    }

    @Override
    public Observable<EResponse<HomeData>> getHomeData() {
        return api.getHomeData();
    }

    @Override
    public Observable<EResponse<List<String>>> getHotWords() {
        return api.getHotWords();
    }

    @Override
    public Observable<EResponse<List<UserData>>> getInviteMembers(String key) {
        return api.getInviteMembers(key);
    }

    @Override
    public Observable<EResponse<ResponseRecords<NoteComment>>> getInviteMsg(int currentPage) {
        return api.getInviteMsg(currentPage);
    }

    @Override
    public Observable<EResponse<ResponseRecords<NoteComment>>> getLikeMsg(int currentPage) {
        return api.getLikeMsg(currentPage);
    }

    @Override
    public Observable<EResponse<Map<String, List<LovDataChild>>>> getLov(String teamId) {
        return api.getLov(teamId);
    }

    @Override
    public String getMirrorBLEAddress() {
        return localStore.getMirrorBLEAddress();
    }

    @Override
    public String getMirrorBLESecret(String address) {
        return localStore.getMirrorBLESecret(address);
    }

    @Override
    public String getMirrorBLESecretExp(String address) {
        return localStore.getMirrorBLESecretExp(address);
    }

    @Override
    public Observable<EResponse<MotionData>> getMotionData(int tab) {
        return api.getMotionData(tab);
    }

    @Override
    public Observable<EResponse<ResponseRecords<FansInfo>>> getMyFans(String userId, int currentPage) {
        return api.getMyFans(userId, currentPage);
    }

    @Override
    public Observable<EResponse<ResponseRecords<Records>>> getMyPlanAll(int currentPage) {
        return api.getMyPlanAll(currentPage);
    }

    @Override
    public Observable<EResponse<Notes>> getNotes() {
        return api.getNotes();
    }

    @Override
    public long getNotifyTime() {
        return localStore.getNotifyTime();
    }

    @Override
    public Observable<EResponse<PlanePreviewList>> getPanPreview(String planeId) {
        return api.getPanPreview(planeId);
    }

    @Override
    public Observable<EResponse<UserData>> getPersonalHomepage(String userId) {
        return api.getPersonalHomepage(userId);
    }

    @Override
    public Observable<EResponse<PlanCalendarList>> getPlanCalendar() {
        return api.getPlanCalendar();
    }

    @Override
    public Observable<EResponse<ResponseRecords<NoteComment>>> getPlanMsg(int currentPage) {
        return api.getPlanMsg(currentPage);
    }

    @Override
    public Observable<EResponse<PlaneDetail>> getPlaneDetail(String planeId, String date) {
        return api.getPlaneDetail(planeId, date);
    }

    @Override
    public Observable<EResponse<ResponseRecords<Records>>> getPlanes(String type, int currentPage) {
        return api.getPlanes(type, currentPage);
    }

    @Override
    public Observable<EResponse<PremiumClassify>> getPremiumClassify() {
        return api.getPremiumClassify();
    }

    @Override
    public boolean getPrivacy() {
        return localStore.getPrivacy();
    }

    @Override
    public Observable<EResponse<ResponseRecords<ArticleRecord>>> getQAs(String key, String type, String term, int currentPage) {
        return api.getQAs(key, type, term, currentPage);
    }

    @Override
    public Observable<EResponse<ResponseRecords<CoursesDetail>>> getRecommendCourse(int currentPage) {
        return api.getRecommendCourse(currentPage);
    }

    @Override
    public Observable<EResponse<ResponseRecords<CoursesDetail>>> getRecommendCourses(String type, String userId, String partId, int currentPage) {
        return api.getRecommendCourses(type,userId,partId,currentPage);
    }

    @Override
    public Observable<EResponse<ResponseRecords<NoteComment>>> getReportMsg(int currentPage) {
        return api.getReportMsg(currentPage);
    }

    @Override
    public Observable<EResponse<SettingInfo>> getSetting() {
        return api.getSetting();
    }

    @Override
    public Observable<EResponse<CollectCourse>> getSpecials(String currentPage, int pageSize) {
        return api.getSpecials(currentPage, pageSize);
    }

    @Override
    public Observable<EResponse<SportData>> getSportData(String type) {
        return api.getSportData(type);
    }

    @Override
    public Observable<EResponse<SportReportInfo>> getSportReport(String userId, String reportId, int dateType, String date, String groupId) {
        return api.getSportReport(userId,reportId,dateType,date,groupId);
    }

    @Override
    public Observable<EResponse<DiaryInfo>> getTodayMotion() {
        return api.getTodayMotion();
    }

    @Override
    public String getToken() {
        return localStore.getToken();
    }

    @Override
    public Observable<EResponse<TopList>> getTopList(String groupId, int currentPage, int size) {
        return api.getTopList(groupId, currentPage, size);
    }

    @Override
    public Observable<EResponse<UserCoreData>> getUserCoreData() {
        return api.getUserCoreData();
    }

    @Override
    public Observable<EResponse<UserData>> getUserData() {
        return api.getUserData();
    }

    @Override
    public Observable<EResponse<Map<String, List<DiaryInfo>>>> getUserDiary(String month, int level) {
        return api.getUserDiary(month, level);
    }

    @Override
    public Observable<EResponse<List<GroupRankInfo>>> getUserSportReportRank(String userId, String userIds, int currentPage, String date) {
        return api.getUserSportReportRank(userId,userIds,currentPage,date);
    }

    @Override
    public Observable<EResponse> givenUp(String oftenId, int finishOfTen) {
        return api.givenUp(oftenId, finishOfTen);
    }

    @Override
    public boolean hasDevice() {
        return localStore.hasDevice();
    }


    @Override
    public Observable<EResponse> initialUserData(UserData userData) {
        return api.initialUserData(userData);
    }

    @Override
    public Observable<EResponse<ResponseRecords<NoteComment>>> inviteHandle(String msgId, int inviteState) {
        return api.inviteHandle(msgId, inviteState);
    }

    @Override
    public Observable<EResponse> inviteMember(String invitedId, String groupId) {
        return api.inviteMember(invitedId, groupId);
    }

    @Override
    public boolean isSetAlias() {
        return localStore.isSetAlias();
    }


    @Override
    public Observable<EResponse<LessonsIndex>> lessonIndex() {
        return api.lessonIndex();
    }

    @Override
    public Observable<EResponse> logOff() {
        return api.logOff();
    }

    @Override
    public Observable<EResponse<UserInfo>> loginByCode(String phoneNo, String code) {
        return api.loginByCode(phoneNo, code);
    }

    @Override
    public Observable<EResponse<UserInfo>> loginByUser(String username, String password) {
        return api.loginByUser(username, password);
    }

    @Override
    public Observable<EResponse<UserInfo>> loginByWX(String code) {
        return api.loginByWX(code);
    }

    @Override
    public Observable<EResponse<UserInfo>> loginCheck(String userId) {
        return api.loginCheck(userId);
    }

    @Override
    public Observable<EResponse<String>> loginRegisterByCode(String phone, String code) {
        return api.loginRegisterByCode(phone, code);
    }

    @Override
    public Observable<EResponse<LoginVerifyInfo>> loginVerify(String phone, String verifyCode) {
        return api.loginVerify(phone, verifyCode);
    }

    @Override
    public Observable<EResponse> mark(String key, String userId) {
        return api.mark(key, userId);
    }

    @Override
    public Observable<EResponse<MedalDetail>> myDetailedMedalList(int page) {
        return api.myDetailedMedalList(page);
    }

    @Override
    public Observable<EResponse<Medal>> myMedalList() {
        return api.myMedalList();
    }

    @Override
    public Observable<EResponse<List<MedalInfo>>> myNotificationMedalList() {
        return api.myNotificationMedalList();
    }

    @Override
    public Observable<EResponse<ResponseRecords<Records>>> myPlane(int type, int currentPage) {
        return api.myPlane(type, currentPage);
    }

    @Override
    public Observable<EResponse<ScheduleInfo>> mySchedule(String planeId) {
        return api.mySchedule(planeId);
    }

    @Override
    public void notifyTime(long timestamp) {
        localStore.notifyTime(timestamp);
    }

    @Override
    public Observable<EResponse<OrderInfo>> order(String productId) {
        return api.order(productId);
    }

    @Override
    public Observable<EResponse<CourseInfo>> powerDetail(String courseId) {
        return api.powerDetail(courseId);
    }

    @Override
    public Observable<EResponse> queryBanner(String toastKey) {
        return api.queryBanner(toastKey);
    }

    @Override
    public Observable<EResponse<UserInfo>> register(RegisterParam param) {
        return api.register(param);
    }

    @Override
    public Observable<EResponse<CommentChild>> reply(CommentRequest child) {
        return api.reply(child);
    }

    @Override
    public Observable<EResponse> roomExist(String duration, String userNo) {
        return api.roomExist(duration, userNo);
    }


    @Override
    public Observable<EResponse> saveBalanceData(BalanceRequest balanceRequest) {
        return api.saveBalanceData(balanceRequest);
    }

    @Override
    public Observable<EResponse> saveBalanceRecord(int dateType, float balance) {
        return api.saveBalanceRecord(dateType, balance);
    }

    @Override
    public Observable<EResponse> saveBannerJoin(String bannerId, String endTimeStamp, String bannerJoin, String channelId) {
        return api.saveBannerJoin(bannerId, endTimeStamp, bannerJoin, channelId);
    }

    @Override
    public Observable<EResponse> saveDiary(DiaryInfo arbitrary) {
        return api.saveDiary(arbitrary);
    }

    @Override
    public void saveHistory(String address) {
        localStore.saveHistory(address);
    }

    @Override
    public void savePhone(String phone) {

    }

    @Override
    public void saveRealName(String realName) {

    }

    @Override
    public void saveToken(String token) {
        localStore.saveToken(token);
    }

    @Override
    public void saveUserName(String userName) {

    }

    @Override
    public Observable<EResponse<List<SegmentInfo>>> segmentInfo(String courseId) {
        return api.segmentInfo(courseId);
    }

    @Override
    public Observable<EResponse<String>> sendCode(String phone, String codeType, String identify) {
        return api.sendCode(phone, codeType, identify);
    }

    @Override
    public Observable<EResponse> sendUserCode(String userId, String type) {
        return api.sendUserCode(userId, type);
    }

    @Override
    public void setAlias() {
        localStore.setAlias();
    }

    @Override
    public void setMirrorBLEAddress(String mirrorBLEAddress) {
        localStore.setMirrorBLEAddress(mirrorBLEAddress);
    }

    @Override
    public void setMirrorBLESecret(String mirrorBLEAddress, String mirrorBLESecret) {
        localStore.setMirrorBLESecret(mirrorBLEAddress,mirrorBLESecret);
    }

    @Override
    public void setMirrorBLESecretExp(String mirrorBLEAddress, String mirrorBLESecretExp) {
        localStore.setMirrorBLESecretExp(mirrorBLEAddress,mirrorBLESecretExp);
    }

    @Override
    public void setPrivacy(boolean privacy) {
        localStore.setPrivacy(privacy);
    }

    @Override
    public Observable<EResponse> setting(SettingInfo info) {
        return api.setting(info);
    }

    @Override
    public Observable<EResponse<SpecialDetail>> specialInfo(String specialId) {
        return api.specialInfo(specialId);
    }

    @Override
    public Observable<EResponse<SubAccounts>> subAccountList() {
        return api.subAccountList();
    }

    @Override
    public Observable<EResponse> unBindingSub(String subAccountId) {
        return api.unBindingSub(subAccountId);
    }

    @Override
    public Observable<EResponse> updatePwd(String newPass, String type, String constant) {
        return api.updatePwd(newPass, type, constant);
    }

    @Override
    public Observable<EResponse> updateUserData(UserData userData) {
        return api.updateUserData(userData);
    }

    @Override
    public Observable<EResponse<UploadFile>> upload(MultipartBody.Part part) {
        return api.upload(part);
    }

    @Override
    public Observable<EResponse<String>> verifyFindPwdCode(String phone, String code) {
        return api.verifyFindPwdCode(phone, code);
    }

    @Override
    public Observable<EResponse<String>> verifyRegisterCode(String phone, String verifyCode) {
        return api.verifyRegisterCode(phone, verifyCode);
    }

    @Override
    public Observable<EResponse<VersionInfo>> versions(String type) {
        return api.versions(type);
    }

}
