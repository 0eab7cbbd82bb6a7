/*
 * Declares the Retrofit HTTP client interface for the fitness app's backend, which Retrofit.create
 * turns into a working implementation. Every method returns an RxJava Observable wrapping
 * EResponse, so the request is built from the annotations and sent only when a caller subscribes.
 * Most calls send the session token in the Authorization header. Sign-in, registration, password
 * recovery, code verification, WeChat binding and the constant lookup take no token, so they can
 * run before a token exists. Every fixed path starts with "/", so Retrofit resolves it against the
 * host of the base URL and drops any path segment the base URL carries.
 */
package unnamed;

import io.reactivex.Observable;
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

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface FitnessService {


    /**
     * 更新通知勋章列表
     */
    @Headers("Content-Type:application/json")
    @POST("/api/medal/UpdateNotificationMedalList")
    Observable<EResponse> UpdateNotificationMedalList(@Header("Authorization") String token,@Body Map<String, List<String>> json);

    /**
     * 添加课程
     */
    @Headers("Content-Type:application/json")
    @POST("/api/plan/add-course")
    Observable<EResponse> addCourse(@Header("Authorization") String token, @Body Map<String, Object> json);


    /**
     * 自定义计划
     */
    @Headers("Content-Type:application/json")
    @POST("/api/plan/add-plan")
    Observable<EResponse> addPlane(@Header("Authorization") String token, @Body Map<String, Object> json);


    /**
     * 添加文章阅读量
     */
    @Headers("Content-Type:application/json")
    @POST("/api/article/addViews/{articleNo}")
    Observable<EResponse> addViews(@Header("Authorization") String token, @Path("articleNo") String articleNo);

    /**
     * 训练天数
     */
    @Headers("Content-Type:application/json")
    @POST("/api/plan/adjust-day")
    Observable<EResponse> adjustDay(@Header("Authorization") String token, @Body Map<String, Object> json);

    /**
     * 调整计划
     */
    @Headers("Content-Type:application/json")
    @POST("/api/plan/adjust")
    Observable<EResponse> adjustPlane(@Header("Authorization") String token, @Body Map<String, Object> json);


    /**
     * ai课程详情
     *
     * @param courseNo 课程ID
     */
    @Headers("Content-Type:application/json")
    @GET("/api/ai/get/{courseNo}")
    Observable<EResponse<CourseInfo>> aiDetail(@Header("Authorization") String token, @Path("courseNo") String courseNo);

    /**
     * 查询指定课程的部分和目录
     *
     * @param courseNo 课程ID
     */
    @POST("/api/ai/aiParts/{courseNo}")
    @Headers("Content-Type:application/json")
    Observable<EResponse<List<Segment>>> aiSegmentInfo(@Header("Authorization") String token, @Path("courseNo") String courseNo);
    /**
     * 微信绑定手机号
     */
    @POST("/api/public/bind-wechat")
    @Headers("Content-Type:application/json")
    Observable<EResponse<UserInfo>> bindWechat(@Body BindWechatParam bindWechatParam);

    /**
     * 会员续费绑定
     */
    @POST("/api/user/bindingSub")
    @Headers("Content-Type:application/json")
    Observable<EResponse<PayInfo>> bindingSub(@Header("Authorization") String token, @Body Map<String, String> json);


    /**
     * 购买vip
     */
    @Headers("Content-Type:application/json")
    @POST("/api/user/order/buy-vip")
    Observable<EResponse<PayInfo>> buy(@Header("Authorization") String token, @Body Map<String, Object> json);


    /**
     * 目录分类
     *
     * @param parentNo 父类No
     */
    @Headers("Content-Type:application/json")
    @GET("/api/course/categories")
    Observable<EResponse<Categories>> categories(@Header("Authorization") String token, @Query("parentNo") String parentNo);

    /**
     * 收藏或取消收藏
     */
    @Headers("Content-Type:application/json")
    @POST("/api/collect/saveOrDelete")
    Observable<EResponse> collect(@Header("Authorization") String token, @Body Map<String, Object> json);

    /**
     * 我的收藏课程
     */
    @Headers("Content-Type:application/json")
    @POST("/api/collect/courses")
    Observable<EResponse<ResponseRecords<CoursesDetail>>> collectCourses(@Header("Authorization") String token, @Body Map<String, Integer> json);

    /**
     * 我的收藏专项
     */
    @Headers("Content-Type:application/json")
    @POST("/api/collect/specials")
    Observable<EResponse<CollectCourse>> collectSpecials(@Header("Authorization") String token, @Body Map<String, Integer> json);

    @Headers("Content-Type:application/json")
    @POST("/api/course/ranking")
    Observable<EResponse<CourseInfo>> courseRank(@Header("Authorization") String token, @Body Map<String, Integer> json);


    /**
     * 课程分享统计
     */
    @Headers("Content-Type:application/json")
    @POST("/api/course/share-callback")
    Observable<EResponse> courseShare(@Header("Authorization") String token, @Body Map<String, String> json);

    /**
     * 新建团队
     */
    @Headers("Content-Type:application/json")
    @POST("/api/userGroup/save")
    Observable<EResponse> createGroup(@Header("Authorization") String token, @Body Map<String, String> json);


    /**
     * 团队新建活动
     */
    @Headers("Content-Type:application/json")
    @POST("/api/userGroup/saveActivity")
    Observable<EResponse> createGroupActivity(@Header("Authorization") String token, @Body GroupActivityDetail json);


    /**
     * 创建公告
     */
    @Headers("Content-Type:application/json")
    @POST("/api/userGroup/saveGroupNotice")
    Observable<EResponse> createGroupNotice(@Header("Authorization") String token, @Body GroupNotice json);


    /**
     * 删除课程
     */
    @Headers("Content-Type:application/json")
    @POST("/api/plan/del-course")
    Observable<EResponse> delCourse(@Header("Authorization") String token, @Body Map<String, String> json);

    /**
     * 删除日记
     */
    @Headers("Content-Type:application/json")
    @POST("/api/user/deleteDaily/{userDiaryNo}")
    Observable<EResponse> delDiary(@Header("Authorization") String token, @Path("userDiaryNo") String replyId);


    /**
     * 删除评论
     */
    @Headers("Content-Type:application/json")
    @POST("/api/comment/delete/{commentNo}")
    Observable<EResponse> delReply(@Header("Authorization") String token, @Path("commentNo") String replyId);


    /**
     * 删除设备绑定
     */
    @Headers("Content-Type:application/json")
    @POST("/api/user-drive/del")
    Observable<EResponse<DeviceBind>> deleteBind(@Header("Authorization") String token, @Body Map<String, String> json);


    /**
     * 设备绑定
     */
    @Headers("Content-Type:application/json")
    @POST("/api/user-drive/bind")
    Observable<EResponse<DeviceBind>> deviceBind(@Header("Authorization") String token, @Body Map<String, String> json);

    /**
     * 设备绑定成功获取id
     */
    @Headers("Content-Type:application/json")
    @POST("/api/user-drive/down")
    Observable<EResponse<DeviceBind>> deviceDown(@Header("Authorization") String token, @Body Map<String, String> json);


    /**
     * 团队报名活动
     */
    @Headers("Content-Type:application/json")
    @POST("/api/userGroup/enrollGroupActivity/{groupNo}/{activityNo}")
    Observable<EResponse> enrollGroupActivity(@Header("Authorization") String token, @Path("activityNo") String activityNo, @Path("groupNo") String groupNo);


    /**
     * 体测报告
     */
    @Headers("Content-Type:application/json")
    @GET("/api/strengthTest/findAppReport")
    Observable<EResponse<AppReport>> findAppReport(@Header("Authorization") String token);

    /**
     * 找回密码
     **/
    @POST("/api/public/find-password")
    @Headers("Content-Type:application/json")
    Observable<EResponse<UserInfo>> findPassword(@Body RegisterParam registerParam);


    /**
     * 消息@查询用户
     */
    @Headers("Content-Type:application/json")
    @POST("/api/userGroup/findUser/")
    Observable<EResponse<UserData>> findUser(@Header("Authorization") String token, @Body Map<String, String> json);


    /**
     * 关注或取关
     */
    @Headers("Content-Type:application/json")
    @POST()
    Observable<EResponse> follow(@Url String url, @Header("Authorization") String token);

    /**
     * 关注访问课程详情
     */
    @POST("/api/course/detail-follow")
    @Headers("Content-Type:application/json")
    Observable<EResponse<CourseInfo>> followDetail(@Header("Authorization") String token, @Body Map<String, String> json);


    /**
     * 获取营养干货数据
     */
    @Headers("Content-Type:application/json")
    @POST("/api/article/list")
    Observable<EResponse<ResponseRecords<ArticleRecord>>> getArticles(@Header("Authorization") String token, @Body Map<String, Object> map);


    /**
     * 获取体测数据
     */
    @Headers("Content-Type:application/json")
    @POST("/api/user-scale/data")
    Observable<EResponse<BalanceData>> getBalanceData(@Header("Authorization") String token, @Body Map<String, Integer> json);

    /**
     * 我的绑定设备列表
     */
    @Headers("Content-Type:application/json")
    @GET("/api/user-drive/drives")
    Observable<EResponse<BindDeviceList>> getBindDevice(@Header("Authorization") String token);

    /**
     * 获取设备绑定状态
     */
    @Headers("Content-Type:application/json")
    @POST("/api/user-drive/check-bind-state")
    Observable<EResponse<DeviceBindState>> getBindState(@Header("Authorization") String token, @Body Map<String, String> json);

    /**
     * 消息中心列表
     */
    @Headers("Content-Type:application/json")
    @POST("/api/user/message/comment")
    Observable<EResponse<ResponseRecords<NoteComment>>> getCommMsg(@Header("Authorization") String token, @Body Map<String, Integer> json);


    /**
     * 评论列表
     */
    @Headers("Content-Type:application/json")
    @POST("/api/comment/list")
    Observable<EResponse<Comment>> getComments(@Header("Authorization") String token, @Body Map<String, Object> json);


    /**
     * 获取文案
     */
    @Headers("Content-Type:application/json")
    @GET("/api/strengthTest/getCopyWriting/{copyWritingNo}")
    Observable<EResponse<ArticleRecord>> getCopyWriting(@Header("Authorization") String token, @Path("copyWritingNo") String copyWritingNo);


    /**
     * 课程筛选
     */
    @POST("/api/course/filters")
    @Headers("Content-Type:application/json")
    Observable<EResponse<CourseFilter>> getCourseFilter(@Header("Authorization") String token, @Body Map<String, String> json);

    /**
     * 学习记录
     */
    @POST("/api/user/userCourseRecords")
    @Headers("Content-Type:application/json")
    Observable<EResponse<ResponseRecords<CoursesDetail>>> getCourseRecords(@Header("Authorization") String token, @Body Map<String, Object> json);

    /**
     * 获取课程数据
     */
    @POST("/api/course/list")
    @Headers("Content-Type:application/json")
    Observable<EResponse<ResponseRecords<CoursesDetail>>> getCourses(@Header("Authorization") String token, @Body CoursesRequest courseRequest);

    /**
     * Takes the same CoursesRequest body and returns the same paged CoursesDetail type as
     * getCourses, and only the path differs. A caller can switch between the two endpoints without
     * changing how it builds the request or reads the pages.
     */
    @POST("/api/course/list/new")
    @Headers("Content-Type:application/json")
    Observable<EResponse<ResponseRecords<CoursesDetail>>> getCoursesNew(@Header("Authorization") String token, @Body CoursesRequest json);

    /**
     * 粉丝，关注列表，跳转用户详情
     */
    @Headers("Content-Type:application/json")
    @POST()
    Observable<EResponse<ResponseRecords<FansInfo>>> getMyFans(@Url String url, @Header("Authorization") String token, @Body Map<String, Integer> request);

    /**
     * 关注按钮消息提醒
     */
    @Headers("Content-Type:application/json")
    @POST("/api/user/message/follow")
    Observable<EResponse<ResponseRecords<NoteComment>>> getFollowMsg(@Header("Authorization") String token, @Body Map<String, Integer> json);


    /**
     * 获取散客专享所有游戏列表
     */
    @Headers("Content-Type:application/json")
    @GET("/api/public/games")
    Observable<EResponse<List<SportData>>> getGames(@Header("Authorization") String token);


    /**
     * 团队查询所有活动
     */
    @Headers("Content-Type:application/json")
    @GET("/api/userGroup/listActivity/{groupNo}")
    Observable<EResponse<GroupActivityInfo>> getGroupActivities(@Header("Authorization") String token, @Path("groupNo") String groupNo);


    /**
     * 团队获取活动
     */
    @Headers("Content-Type:application/json")
    @GET("/api/userGroup/getGroupActivity/{activityNo}")
    Observable<EResponse<GroupActivityDetail>> getGroupActivity(@Header("Authorization") String token, @Path("activityNo") String groupNo);


    /**
     * 团队活动排名
     */
    @Headers("Content-Type:application/json")
    @GET("/api/userGroup/groupActivityRankList/{activityNo}")
    Observable<EResponse<ActivityRankInfo>> getGroupActivityRank(@Header("Authorization") String token, @Path("activityNo") String activityNo);

    /**
     * 团队列表（活动模版）
     */
    @Headers("Content-Type:application/json")
    @POST("/api/userGroup/listTemplate")
    Observable<EResponse<ResponseRecords<GroupModel>>> getGroupModels(@Header("Authorization") String token, @Body Map<String, Integer> json);

    /**
     * 获取团队公告信息
     */
    @Headers("Content-Type:application/json")
    @GET("/api/userGroup/listGroupNotice/{groupNo}")
    Observable<EResponse<List<GroupNotice>>> getGroupNotice(@Header("Authorization") String token, @Path("groupNo") String groupNo);

    /**
     * 团队排名
     */
    @Headers("Content-Type:application/json")
    @GET("/api/userGroup/groupRankList/{groupNo}/{rankType}")
    Observable<EResponse<List<GroupRankInfo>>> getGroupRank(@Header("Authorization") String token, @Path("groupNo") String groupNo, @Path("rankType") int type);

    /**
     * 团队列表
     */
    @Headers("Content-Type:application/json")
    @GET("/api/userGroup/list")
    Observable<EResponse<GroupInfo>> getGroups(@Header("Authorization") String token);

    /**
     * 查看打卡日记
     */
    @POST("/api/user/histories")
    @Headers("Content-Type:application/json")
    Observable<EResponse<Histories>> getHistories(@Header("Authorization") String token, @Body Map<String, String> json);


    /**
     * 首页数据
     */
    @Headers("Content-Type:application/json")
    @POST("/api/home/homePage")
    Observable<EResponse<HomeData>> getHomeData(@Header("Authorization") String token, @Body Map<String, Integer> map);


    /**
     * 热门推荐
     */
    @Headers("Content-Type:application/json")
    @POST("/api/home/course-hot-keywords")
    Observable<EResponse<List<String>>> getHotWords(@Header("Authorization") String token);


    /**
     * 可邀请成员列表
     */
    @Headers("Content-Type:application/json")
    @GET("/api/userGroup/inviteMemberlist/{groupNo}")
    Observable<EResponse<List<UserData>>> getInviteMembers(@Header("Authorization") String token, @Path("groupNo") String groupNo);

    /**
     * 消息邀请查看
     */
    @Headers("Content-Type:application/json")
    @POST("/api/user/message/invite")
    Observable<EResponse<ResponseRecords<NoteComment>>> getInviteMsg(@Header("Authorization") String token, @Body Map<String, Integer> json);


    /**
     * 消息点赞列表
     */
    @Headers("Content-Type:application/json")
    @POST("/api/user/message/like")
    Observable<EResponse<ResponseRecords<NoteComment>>> getLikeMsg(@Header("Authorization") String token, @Body Map<String, Integer> json);

    /**
     * 获取常量数据
     */
    @GET("/api/public/query-all-lov-group")
    @Headers("Content-Type:application/json")
    Observable<EResponse<Map<String, List<LovDataChild>>>> getLov(@Query("type") String type);


    /**
     * The int dataType is written into the path as a decimal string, so dataType 2 requests
     * /api/user/getMotionData/2. No range check happens on the client, so any int, including a
     * negative one, is sent as is and the server decides what it means.
     */
    @GET("/api/user/getMotionData/{dataType}")
    @Headers("Content-Type:application/json")
    Observable<EResponse<MotionData>> getMotionData(@Header("Authorization") String token, @Path("dataType") int dataType);


    /**
     * 我的计划
     */
    @Headers("Content-Type:application/json")
    @POST("/api/course/getMyPlanAll")
    Observable<EResponse<ResponseRecords<Records>>> getMyPlanAll(@Header("Authorization") String token, @Body Map<String, Integer> request);


    /**
     * 消息通知
     */
    @GET("/api/user/message")
    @Headers("Content-Type:application/json")
    Observable<EResponse<Notes>> getNotes(@Header("Authorization") String token);


    /**
     * 预览课程列表(根据userPlanNo预览个人定制训练计划)
     */
    @GET("/api/plan/preview")
    @Headers("Content-Type:application/json")
    Observable<EResponse<PlanePreviewList>> getPanPreview(@Header("Authorization") String token, @Query("userPlanNo") String userPlanNo);


    /**
     * 其他用户个人详情
     */
    @GET("/api/user/getPersonalHomepage/{userNo}")
    @Headers("Content-Type:application/json")
    Observable<EResponse<UserData>> getPersonalHomepage(@Header("Authorization") String token, @Path("userNo") String userNo);


    /**
     * 计划日历
     */
    @GET("/api/plan/calendar")
    @Headers("Content-Type:application/json")
    Observable<EResponse<PlanCalendarList>> getPlanCalendar(@Header("Authorization") String token);


    /**
     * 消息计划查看
     */
    @Headers("Content-Type:application/json")
    @POST("/api/user/message/plan")
    Observable<EResponse<ResponseRecords<NoteComment>>> getPlanMsg(@Header("Authorization") String token, @Body Map<String, Integer> json);


    /**
     * 查看个人计划
     */
    @Headers("Content-Type:application/json")
    @POST("/api/plan/plan")
    Observable<EResponse<PlaneDetail>> getPlaneDetail(@Header("Authorization") String token, @Body Map<String, String> request);


    /**
     * 已开始页面计划
     */
    @Headers("Content-Type:application/json")
    @POST("/api/plan/plans")
    Observable<EResponse<ResponseRecords<Records>>> getPlanes(@Header("Authorization") String token, @Body Map<String, Object> request);


    /**
     * 查询所有一级分类
     */
    @GET("/api/app/premiumClassifys/all")
    @Headers("Content-Type:application/json")
    Observable<EResponse<PremiumClassify>> getPremiumClassify(@Header("Authorization") String header);


    /**
     * 问答列表
     */
    @Headers("Content-Type:application/json")
    @POST("/api/faq/list")
    Observable<EResponse<ResponseRecords<ArticleRecord>>> getQAs(@Header("Authorization") String token, @Body Map<String, Object> map);


    /**
     * 查看完成训练推荐的课程
     */
    @Headers("Content-Type:application/json")
    @POST("/api/home/getMyRecommendCourseAll")
    Observable<EResponse<ResponseRecords<CoursesDetail>>> getRecommendCourse(@Header("Authorization") String token, @Body Map<String, Integer> json);


    /**
     * 根据测试结果推荐课程
     */
    @Headers("Content-Type:application/json")
    @POST("/api/strengthTest/getRecommendCourses")
    Observable<EResponse<ResponseRecords<CoursesDetail>>> getRecommendCourses(@Header("Authorization") String token, @Body Map<String, Object> json);

    /**
     * 消息举报查看
     */
    @Headers("Content-Type:application/json")
    @POST("/api/user/message/report")
    Observable<EResponse<ResponseRecords<NoteComment>>> getReportMsg(@Header("Authorization") String token, @Body Map<String, Integer> json);


    /**
     * 获取用户配置信息
     */
    @GET("/api/user/setting")
    @Headers("Content-Type:application/json")
    Observable<EResponse<SettingInfo>> getSetting(@Header("Authorization") String token);


    /**
     * 散客专享,课表详情
     */
    @Headers("Content-Type:application/json")
    @POST()
    Observable<EResponse<CollectCourse>> getSpecials(@Url String url, @Header("Authorization") String token, @Body Map<String, Integer> request);


    /**
     * 根据运动id，查询心率或者卡路里信息
     */
    @Headers("Content-Type:application/json")
    @POST("/api/user/sport-data")
    Observable<EResponse<SportData>> getSportData(@Header("Authorization") String token, @Body Map<String, String> gameNo);


    /**
     * 运动报告详情
     */
    @Headers("Content-Type:application/json")
    @POST("/api/user/getSportReport")
    Observable<EResponse<SportReportInfo>> getSportReport(@Header("Authorization") String token, @Body Map<String, Object> map);

    /**
     * 获取今日运动记录
     */
    @GET("/api/user/getTodayMotion")
    @Headers("Content-Type:application/json")
    Observable<EResponse<DiaryInfo>> getTodayMotion(@Header("Authorization") String token);


    /**
     * 获取排行榜列表
     */
    @Headers("Content-Type:application/json")
    @POST()
    Observable<EResponse<TopList>> getTopList(@Url String url, @Header("Authorization") String token, @Body Map<String, Integer> request);

    /**
     * 首页核心数据
     */
    @GET("/api/user/index")
    @Headers("Content-Type:application/json")
    Observable<EResponse<UserCoreData>> getUserCoreData(@Header("Authorization") String token);

    /**
     * 获取用户信息
     */
    @GET("/api/user/profile")
    @Headers("Content-Type:application/json")
    Observable<EResponse<UserData>> getUserData(@Header("Authorization") String token);

    /**
     * 查看用户的打卡日历
     */
    @Headers("Content-Type:application/json")
    @POST("/api/user/userDiary")
    Observable<EResponse<Map<String, List<DiaryInfo>>>> getUserDiary(@Header("Authorization") String token, @Body Map<String, Object> json);


    /**
     * 获取运动平台的排行榜
     */
    @Headers("Content-Type:application/json")
    @POST("/api/user/getUserSportReportRank")
    Observable<EResponse<List<GroupRankInfo>>> getUserSportReportRank(@Header("Authorization") String token, @Body Map<String, Object> json);

    /**
     * 对课程或者数据放弃训练
     */
    @Headers("Content-Type:application/json")
    @POST("/api/givenUp/saveOrDelete")
    Observable<EResponse> givenUp(@Header("Authorization") String token, @Body Map<String, Object> json);

    /**
     * 填写用户信息
     */
    @Headers("Content-Type:application/json")
    @POST("/api/user/initial")
    Observable<EResponse> initialUserData(@Header("Authorization") String token, @Body UserData userData);

    /**
     * 消息邀请
     */
    @Headers("Content-Type:application/json")
    @POST("/api/user/message/invite/handle")
    Observable<EResponse<ResponseRecords<NoteComment>>> inviteHandle(@Header("Authorization") String token, @Body Map<String, Object> json);


    /**
     * 团队邀请好友
     */
    @Headers("Content-Type:application/json")
    @POST("/api/userGroup/inviteMember")
    Observable<EResponse> inviteMember(@Header("Authorization") String token, @Body Map<String, String> json);


    /**
     * 课程课表
     */
    @Headers("Content-Type:application/json")
    @GET("/api/course/courseIndex")
    Observable<EResponse<LessonsIndex>> lessonIndex(@Header("Authorization") String token);


    /**
     * 注销账号
     */
    @Headers("Content-Type:application/json")
    @POST("/api/user/account-cancellation")
    Observable<EResponse> logOff(@Header("Authorization") String token);

    /**
     * app快捷登录
     */
    @Headers("Content-Type:application/json")
    @POST("/api/public/v1/login")
    Observable<EResponse<UserInfo>> loginByCode(@Body Map<String, String> json);


    /**
     * app用户名密码登录，三方app登录
     */
    @POST("/api/public/v2/login")
    @Headers("Content-Type:application/json")
    Observable<EResponse<UserInfo>> loginByUser(@Body Map<String, String> userName);

    /**
     * 微信登录
     */
    @POST("/api/public/oauth2/login")
    @Headers("Content-Type:application/json")
    Observable<EResponse<UserInfo>> loginByWX(@Body Map<String, Object> wechatParam);

    /**
     * 绑定微信校验
     */
    @POST("/api/public/oauth2/check")
    @Headers("Content-Type:application/json")
    Observable<EResponse<UserInfo>> loginCheck(@Body Map<String, Object> wechatParam);

    /**
     * app发送验证码
     */
    @Headers("Content-Type:application/json")
    @POST("/api/public/v2/login/send-code")
    Observable<EResponse<String>> loginRegisterByCode(@Body Map<String, String> json);

    /**
     * 是否需要登录
     */
    @Headers("Content-Type:application/json")
    @POST("/api/public/login/verify")
    Observable<EResponse<LoginVerifyInfo>> loginVerify(@Body Map<String, String> json);

    /**
     * 保存打卡记录
     */
    @Headers("Content-Type:application/json")
    @POST("/api/home/save-record")
    Observable<EResponse> mark(@Header("Authorization") String token, @Body Map<String, List<MarkInfo>> json);

    /**
     * 获取详细勋章展示
     */
    @Headers("Content-Type:application/json")
    @GET("/api/medal/myDetailedMedalList/{type}")
    Observable<EResponse<MedalDetail>> myDetailedMedalList(@Header("Authorization") String header, @Path("type") int type);

    /**
     * 获取我的所有勋章
     */
    @Headers("Content-Type:application/json")
    @GET("/api/medal/myMedalList")
    Observable<EResponse<Medal>> myMedalList(@Header("Authorization") String token);


    /**
     * 获取通知勋章
     */
    @Headers("Content-Type:application/json")
    @GET("/api/medal/myNotificationMedalList")
    Observable<EResponse<List<MedalInfo>>> myNotificationMedalList(@Header("Authorization") String token);


    /**
     * 计划
     */
    @Headers("Content-Type:application/json")
    @POST("/api/user/plans")
    Observable<EResponse<ResponseRecords<Records>>> myPlane(@Header("Authorization") String token, @Body Map<String, Integer> request);


    /**
     * 查看我的日历
     */
    @Headers("Content-Type:application/json")
    @POST("/api/plan/schedule")
    Observable<EResponse<ScheduleInfo>> mySchedule(@Header("Authorization") String token, @Body Map<String, String> request);


    /**
     * 订单信息
     */
    @Headers("Content-Type:application/json")
    @GET("/api/user/order/query/{tradeNo}")
    Observable<EResponse<OrderInfo>> order(@Header("Authorization") String token, @Path("tradeNo") String orderNo);

    /**
     * 力量课表
     */
    @POST("/api/course/detail-power")
    @Headers("Content-Type:application/json")
    Observable<EResponse<CourseInfo>> powerDetail(@Header("Authorization") String token, @Body Map<String, String> json);

    /**
     * APP banner 跳转统计
     */
    @GET("/api/banner/readBanner")
    Observable<EResponse> queryBanner(@Header("Authorization") String token, @Query("no") String no);


    /**
     * 注册
     */
    @POST("/api/public/register")
    @Headers("Content-Type:application/json")
    Observable<EResponse<UserInfo>> register(@Body RegisterParam registerParam);


    /**
     * 评论与回复
     */
    @Headers("Content-Type:application/json")
    @POST("/api/comment/save")
    Observable<EResponse<CommentChild>> reply(@Header("Authorization") String token, @Body CommentRequest json);


    /**
     * 查询团课房间信息
     */
    @Headers("Content-Type:application/json")
    @GET("/api/ai/roomExist/{roomCode}/{userId}")
    Observable<EResponse> roomExist(@Header("Authorization") String token, @Path("roomCode") String roomCode, @Path("userId") String userId);

    /**
     * 保存体测数据
     */
    @Headers("Content-Type:application/json")
    @POST("/api/user-scale/save")
    Observable<EResponse> saveBalanceData(@Header("Authorization") String token, @Body BalanceRequest json);

    /**
     * 保存记录
     */
    @Headers("Content-Type:application/json")
    @POST("/api/user-scale/entry")
    Observable<EResponse> saveBalanceRecord(@Header("Authorization") String token, @Body Map<String, Object> json);

    /**
     * 上报banner通知服务端
     */
    @Headers("Content-Type:application/json")
    @POST("/api/banner/saveBannerJoin")
    Observable<EResponse> saveBannerJoin(@Header("Authorization") String token, @Body Map<String, String> json);

    /**
     * 日记保存
     */
    @Headers("Content-Type:application/json")
    @POST("/api/user/saveDaily")
    Observable<EResponse> saveDiary(@Header("Authorization") String token, @Body DiaryInfo dailyParam);

    /**
     * 查询指定课程的力量部分信息
     *
     * @param courseNo 课程ID
     */
    @POST("/api/course/course-power-parts/{courseNo}")
    @Headers("Content-Type:application/json")
    Observable<EResponse<List<SegmentInfo>>> segmentInfo(@Header("Authorization") String token, @Path("courseNo") String courseNo);

    /**
     * 发送验证码
     */
    @Headers("Content-Type:application/json")
    @POST()
    Observable<EResponse<String>> sendCode(@Url String url, @Body Map<String, String> json);

    /**
     * app修改信息验证码
     */
    @Headers("Content-Type:application/json")
    @POST("/api/user/send-code")
    Observable<EResponse> sendUserCode(@Header("Authorization") String header, @Body Map<String, String> json);

    /**
     * app保存用户配置
     */
    @Headers("Content-Type:application/json")
    @POST("/api/user/setting")
    Observable<EResponse> setting(@Header("Authorization") String token, @Body SettingInfo settingInfo);


    /**
     * 散客专享
     */
    @POST("/api/special/special")
    @Headers("Content-Type:application/json")
    Observable<EResponse<SpecialDetail>> specialInfo(@Header("Authorization") String token, @Body Map<String, String> json);

    /**
     * app查询子账号
     */
    @Headers("Content-Type:application/json")
    @POST("/api/user/subAccountList")
    Observable<EResponse<SubAccounts>> subAccountList(@Header("Authorization") String token);


    /**
     * app解绑子账号
     */
    @Headers("Content-Type:application/json")
    @POST("/api/user/unbindingSub")
    Observable<EResponse> unBindingSub(@Header("Authorization") String token, @Body Map<String, String> json);


    /**
     * app修改密码
     */
    @POST("/api/user/update-password")
    @Headers("Content-Type:application/json")
    Observable<EResponse> updatePwd(@Header("Authorization") String token, @Body Map<String, String> param);

    /**
     * 修改用户信息
     */
    @Headers("Content-Type:application/json")
    @POST("/api/user/profile")
    Observable<EResponse> updateUserData(@Header("Authorization") String token, @Body UserData userData);

    /**
     * 上传图片
     */
    @Multipart
    @POST("/api/upload/img")
    Observable<EResponse<UploadFile>> upload(@Header("Authorization") String token, @Part MultipartBody.Part file);

    /**
     * 找回密码-校验验证码
     */
    @POST("/api/public/find-password/verify")
    @Headers("Content-Type:application/json")
    Observable<EResponse<String>> verifyFindPwdCode(@Body Map<String, String> verifyCodeParam);

    /**
     * 注册-校验验证码是否正确
     */
    @POST("/api/public/register/verify")
    @Headers("Content-Type:application/json")
    Observable<EResponse<String>> verifyRegisterCode(@Body Map<String, String> verifyCodeParam);

    /**
     * app查询版本信息
     */
    @POST("/api/app/version/v1/list")
    @Headers("Content-Type:application/json")
    Observable<EResponse<VersionInfo>> versions(@Header("Authorization") String token, @Body Map<String, Object> os);


}
