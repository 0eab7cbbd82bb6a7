/*
 * Resolves which data-binding class to build over an inflated Android layout, under the
 * DataBinderMapper contract of androidx data binding. A static SparseIntArray is filled once when
 * the class loads and only read afterwards; it turns each registered R.layout id into an internal
 * code from 1 to 312. getDataBinder looks that code up, requires a non-null root view tag, and
 * divides the code into blocks of 50 to pick one of seven switch methods. Each switch method
 * compares the tag with the layout's exact tag string and then either constructs the binding or
 * throws. getLayoutId goes the other way, from a tag string back to a registered R.layout id, by
 * reflection.
 */
package com.welvilin.fitness;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import unnamed.LessonCommentImageItemViewBindingImpl;
import unnamed.CoursesItemBinding;
import unnamed.MedalImageBinding;
import unnamed.CalendarDayBinding;
import unnamed.SendNgToastBindingImpl;
import unnamed.PlanCalendarItemBindingImpl;
import unnamed.LessonRecommendItemViewBindingImpl;
import unnamed.GroupCreateActionBindingImpl;
import unnamed.LessonFilterItemTitleBindingImpl;
import unnamed.LessonActionItemBindingImpl;
import unnamed.HistoryItemTitleViewBindingImpl;
import unnamed.HelpItemBindingImpl;
import unnamed.GroupImageItemViewBindingImpl;
import unnamed.UserCourseBindingImpl;
import unnamed.FragmentPreviewBindingImpl;
import unnamed.FragmentPlaneListBindingImpl;
import unnamed.FragmentPlaneDetailNewBindingImpl;
import unnamed.FragmentMySportBindingImpl;
import unnamed.FragmentMineSafeBindingImpl;
import unnamed.FragmentMineAudioBindingImpl;
import unnamed.FragmentLessonTopicBinding2Impl;
import unnamed.FragmentLessonListBindingImpl;
import unnamed.FragmentKnowledgeBindingImpl;
import unnamed.FragmentHomeFormBindingImpl;
import unnamed.SettingFragmentBindingImpl;
import unnamed.FragmentGroupNoticeBindingImpl;
import unnamed.DeviceSearchFragmentBindingImpl;
import unnamed.FragmentCameraBindingImpl;
import unnamed.FragmentAllLessonBindingImpl;
import unnamed.FormImageItemAddBindingImpl;
import unnamed.FansItemBindingImpl;
import unnamed.DriveItemViewBindingImpl;
import unnamed.DialogShareBindingImpl;
import unnamed.ResetDialogBindingImpl;
import unnamed.RegisterDialogBindingImpl;
import unnamed.DialogPrivacyBindingImpl;
import unnamed.DialogPlanAdjustCalendarBindingImpl;
import unnamed.LessonSearchFilterDialogBindingImpl;
import unnamed.DialogLessonFilterBindingImpl;
import unnamed.LessonActionDialogBindingImpl;
import unnamed.FindPwdDialogBindingImpl;
import unnamed.DialogDelBindingImpl;
import unnamed.DialogChoseCourseBindingImpl;
import unnamed.DeviceItemViewBindingImpl;
import unnamed.CityItemViewBindingImpl;
import unnamed.BodyLessonListItemViewBindingImpl;
import unnamed.BodyItemViewBindingImpl;
import com.welvilin.fitness.databinding.FormTimeItemBinding;
import com.welvilin.fitness.databinding.FormFieldBinding;
import com.welvilin.fitness.databinding.FormComponentBinding;
import unnamed.PlanItemBinding;
import unnamed.GroupItemBinding;
import unnamed.InviteItemBinding;
import unnamed.CoachCourseBinding;
import unnamed.CourseItemBinding;
import unnamed.DeviceInfoItemBinding;
import unnamed.ImagePreviewBindingImpl;
import unnamed.NoteCommentItemBinding;
import unnamed.NotePlanMsgItemViewBindingImpl;
import unnamed.NoteReportMsgItemViewBindingImpl;
import unnamed.PlanDayBinding;
import unnamed.TextItemBinding;
import unnamed.TopInfoItemBinding;
import unnamed.LessonFilterListItemViewBindingImpl;
import unnamed.ItemSelectBinding;
import unnamed.TitleViewBinding;
import unnamed.ItemCommentBinding;
import unnamed.PremiumClassifyItemBinding;
import unnamed.LessonItemBinding;
import unnamed.LayoutFormGenderBindingImpl;
import com.welvilin.fitness.databinding.LayoutFormCityBindingImpl;
import unnamed.FormItemBinding;
import unnamed.ClickableTextItemBinding;
import unnamed.AgreeItemBinding;
import unnamed.HistoryListItemViewBindingImpl;
import unnamed.ItemStatusBinding;
import unnamed.HeightItemViewBodyBindingImpl;
import unnamed.ActivityItemBinding;
import com.welvilin.fitness.databinding.WriteDiaryBinding;
import unnamed.SettingActivityBinding;
import unnamed.WeekReportBinding;
import unnamed.FragmentWebPlusBindingImpl;
import unnamed.WebFragmentBinding;
import unnamed.VipFragmentBinding;
import unnamed.MineInfoBinding;
import unnamed.FragmentInfoBinding;
import unnamed.FragmentSportTimeBindingImpl;
import com.welvilin.fitness.databinding.PhoneLoginBindingImpl;
import unnamed.ListFragmentBinding;
import unnamed.FragmentDeviceConnectedBinding;
import unnamed.FragmentAgeBinding;
import unnamed.ImgUrlDialogBinding;
import unnamed.DialogLessonSortBindingImpl;
import unnamed.DialogAddGroupActionBindingImpl;

import unnamed.ActionItemBindingImpl;
import unnamed.CalendarCellBinding;
import unnamed.LessonPlanCalendarItemViewBindingImpl;
import unnamed.CalendarOverBinding;
import unnamed.ChoiceItemBinding;
import unnamed.LessonTopicListItemViewBindingImpl;
import unnamed.CollectCourseItemBinding;
import unnamed.CommentChildItemBinding;
import unnamed.CourseCardBinding;
import unnamed.DayItemBinding;
import unnamed.DurationNameItemBinding;
import unnamed.ImageDialogBinding;
import unnamed.ItemCoachCoursesBinding;
import unnamed.ItemRecordsBinding;
import unnamed.KeyTextBinding;
import unnamed.LessonSearchFilterItemViewBindingImpl;
import unnamed.LineChartBindingImpl;
import unnamed.MealItemBinding;
import unnamed.MedaInfolItemViewBindingImpl;
import unnamed.PlanItemBindingImpl;
import unnamed.PlaneItemBinding;
import unnamed.PlaneItemBindingImpl;
import unnamed.SelectableTextBinding;
import unnamed.SettingItemBindingImpl;
import unnamed.TaskStatusItemBinding;
import unnamed.LessonSearchFilterItemTitleViewBindingImpl;
import unnamed.LessonTrainItemViewBindingImpl;
import unnamed.ViewModelTextBinding;
import com.welvilin.fitness.databinding.ActivityLoginBinding;
import com.welvilin.fitness.databinding.AddEmailBinding;
import com.welvilin.fitness.databinding.AddPhoneBinding;
import com.welvilin.fitness.databinding.DeviceWifiPwdBinding;
import com.welvilin.fitness.databinding.EmailBinding;
import com.welvilin.fitness.databinding.GroupAddInviteBinding;
import com.welvilin.fitness.databinding.GroupCreateBinding;
import com.welvilin.fitness.databinding.ItemInputFieldBinding;
import com.welvilin.fitness.databinding.PasswordChangeBinding;
import com.welvilin.fitness.databinding.PasswordInputBinding;
import com.welvilin.fitness.databinding.PayMethodBinding;
import com.welvilin.fitness.databinding.PwdBinding;
import com.welvilin.fitness.databinding.DialogLessonReplyBindingImpl;
import com.welvilin.fitness.databinding.ReplyInputBinding;
import com.welvilin.fitness.databinding.ReplyInputWithPhotosBinding;
import com.welvilin.fitness.databinding.FragmentLessonSearchBindingImpl;
import com.welvilin.fitness.databinding.SearchFragmentBinding;
import com.welvilin.fitness.databinding.TaskBinding;
import com.welvilin.fitness.databinding.TopNoticeBinding;
import com.welvilin.fitness.databinding.UserInfoBinding;
import com.welvilin.fitness.databinding.UserLoginBinding;
import unnamed.ActionDetailBindingImpl;
import unnamed.ActionInfoBindingImpl;
import unnamed.ActionItemBinding;
import unnamed.ActionTopBinding;
import unnamed.AddOptionsDialogBinding;
import unnamed.AddPlaneBinding;
import unnamed.FragmentAddSubAccountBinding;
import unnamed.FragmentLessonListContainerBindingImpl;
import unnamed.AllLessonBinding;
import unnamed.AllLessonItemBinding;
import unnamed.FragmentLessonListNewBindingImpl;
import unnamed.AllLessonNewBinding;
import unnamed.AudioItemViewBinding;
import unnamed.BodyReportBinding;
import unnamed.CalendarWeekBinding;
import unnamed.ChatAskDialogBinding;
import unnamed.CoachInfoBindingImpl;
import unnamed.CommentMsgBindingImpl;
import unnamed.CountryCodeBinding;
import unnamed.CourseDetailBinding;
import unnamed.DataMapBinding;
import unnamed.DayPlanItemBinding;
import unnamed.FragmentDeviceAddBindingImpl;
import unnamed.DeviceInfoBindingImpl;
import unnamed.FragmentDeviceListBindingImpl;
import unnamed.DeviceListBinding;
import unnamed.DeviceListBindingImpl;
import unnamed.DeviceOpenFragmentBinding;
import unnamed.DialogCallBinding;
import unnamed.DialogCloseBinding;
import unnamed.DialogTipBinding;
import unnamed.DiaryFragmentBinding;
import unnamed.DiaryImageItemAddViewBinding;
import unnamed.DiaryInfoBinding;
import unnamed.DiaryItemBindingImpl;
import unnamed.DiaryItemHeadBinding;
import unnamed.ExpandGroupItemViewBinding;
import unnamed.FansBinding;
import unnamed.FragmentBindingBalanceDetailBinding;
import unnamed.FragmentFollowMsgBinding;
import unnamed.FragmentFormAgeBinding;
import unnamed.FragmentHelpBinding;
import unnamed.FragmentHomePageBindingImpl;
import unnamed.FragmentInviteMsgBinding;
import unnamed.FragmentLessonBinding;
import unnamed.FragmentMineBinding;
import unnamed.FragmentMonthReportBinding;
import unnamed.FragmentMyDeviceBinding;
import unnamed.FragmentPlaneDetailBindingImpl;
import unnamed.FragmentPlaneInfoBindingImpl;
import unnamed.FragmentPrivacySettingsBinding;
import unnamed.FragmentQuestionBinding;
import unnamed.FragmentSharePhotoBindingImpl;
import unnamed.FragmentSportDaysBinding;
import unnamed.FragmentSubAccountBinding;
import unnamed.SettingBinding;
import unnamed.FragmentTopBinding;
import unnamed.FragmentUserAgeBinding;
import unnamed.SexSettingBinding;
import unnamed.GroupActionBinding;
import unnamed.GroupActivityItemBindingImpl;
import unnamed.GroupBindingImpl;
import unnamed.GroupDetailBinding;
import unnamed.GroupDetailFragmentBinding;
import unnamed.GroupInviteBinding;
import unnamed.GroupItemTitleViewBinding;
import unnamed.GroupNoticeItemViewBinding;
import unnamed.GroupRankItemBinding;
import unnamed.GroupTopBindingImpl;
import unnamed.HistoryCalendarBinding;
import unnamed.HomeFragmentBinding;
import unnamed.ImageAssetBinding;
import unnamed.ImageItemViewBinding;
import unnamed.ItemDayBinding;
import unnamed.ItemPlanCalendarBinding;
import unnamed.KeyValueItemBinding;
import unnamed.LessonItemViewBindingImpl;
import unnamed.KnowledgeItemViewBinding;
import unnamed.LayoutFormIdBinding;
import unnamed.LayoutFormTitleBinding;
import unnamed.GroupActionItemViewBindingImpl;
import unnamed.ToolbarBindingImpl;
import unnamed.LessonCalendarBinding;
import unnamed.LessonCommentInfoItemViewBinding;
import unnamed.LessonCommentListBindingImpl;
import unnamed.DialogLessonStepBindingImpl;
import unnamed.LessonDetailBinding;
import unnamed.FragmentLessonListContainerNewBindingImpl;
import unnamed.FragmentPlaneDetailItemBindingImpl;
import unnamed.FragmentLessonTopListBindingImpl;
import unnamed.LessonListBinding;
import unnamed.LikeMsgBindingImpl;
import unnamed.LoadingViewBinding;
import unnamed.LogOffFragmentBinding;
import unnamed.LoginCodeBinding;
import unnamed.MainBottomNavBinding;
import unnamed.MedalBinding;
import unnamed.MedalInfoBinding;
import unnamed.FragmentBindingBalanceBindingImpl;
import unnamed.MyDeviceBindingImpl;
import unnamed.MyDeviceFragmentBinding;
import unnamed.MyDiaryBinding;
import unnamed.MyHistoryBindingImpl;
import unnamed.MyMedalBinding;
import unnamed.MySportDetailBinding;
import unnamed.NoteFragmentBinding;
import unnamed.NotePlanFragmentBinding;
import unnamed.NotifyBindingImpl;
import unnamed.NotifyDialogBinding;
import unnamed.OverViewBindingImpl;
import unnamed.PhotoViewBinding;
import unnamed.PlanAdjustBinding;
import unnamed.PlanCalendarItemBinding;
import unnamed.AdjustPlanCalendarItemViewBindingImpl;
import unnamed.PlaneBinding;
import unnamed.PlaneCalendarBindingImpl;
import unnamed.PlayerViewBinding;
import unnamed.ProfileImageBindingImpl;
import unnamed.ProgressCountdownBinding;
import unnamed.QrScanBinding;
import unnamed.RecordItemBinding;
import unnamed.RegionPickerBindingImpl;
import unnamed.ReplyDetailBinding;
import unnamed.ReportFragmentBinding;
import unnamed.ReportMsgBinding;
import unnamed.ScheduleHeaderBinding;
import unnamed.SearchItemBinding;
import unnamed.SearchLessonItemBinding;
import unnamed.SelectDelayItemBinding;
import unnamed.FragmentSexBindingImpl;
import unnamed.SettingBindingImpl;
import unnamed.SettingsBindingImpl;
import unnamed.ShowDelBinding;
import unnamed.SplashBinding;
import unnamed.TaskHistoryBinding;
import unnamed.TaskInfoBinding;
import unnamed.TimeValueBindingImpl;
import unnamed.ExpandChildItemViewBindingImpl;
import unnamed.TitleBinding;
import unnamed.ToolbarTabPagerBinding;
import unnamed.ToolbarWebBinding;
import unnamed.TopIndicatorItemBinding;
import unnamed.TopicDetailBinding;
import unnamed.ValueCardBinding;
import unnamed.ViewPagerLayoutBinding;
import unnamed.WebPageBinding;
import unnamed.FragmentHomeActivityBindingImpl;
import unnamed.WebViewBinding;
import unnamed.WeekBinding;
import unnamed.WeekCalendarBinding;
import unnamed.LessonReplyImageItemBindingImpl;
import unnamed.LessonTabItemViewBindingImpl;
import unnamed.LessonTopItemViewBindingImpl;
import unnamed.MineItemViewBindingImpl;
import unnamed.MyDiaryItemBodyViewBindingImpl;
import unnamed.MyDiaryItemHeadBindingImpl;
import unnamed.MyMedaInfolItemViewBindingImpl;
import unnamed.MyMedalItemViewBindingImpl;
import unnamed.NoteCommentItemViewBindingImpl;
import unnamed.NoteFollowItemViewBindingImpl;
import unnamed.NoteLikeMsgItemViewBindingImpl;
import unnamed.ReportCalendarItemViewBindingImpl;
import unnamed.SearchItemViewBindingImpl;
import unnamed.ImageTextLayoutBinding;
import unnamed.StItemViewHeadBindingImpl;
import unnamed.StartSportToastBindingImpl;
import unnamed.SubAccountItemViewBindingImpl;
import unnamed.WeightItemViewHeadBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the internal binding layout codes.
  private static final SparseIntArray brIdToLayoutId = new SparseIntArray(312);
  static {
    // Codes run from 1 to 312, one per layout with no gaps, in the alphabetical order of the
    // layout names. SparseIntArray.get returns 0 for a key that was never put, and both
    // getDataBinder and getLayoutId read 0 as "not registered", so 0 must never be used as a code.
    // The capacity of 312 passed to the constructor equals the number of puts, so the backing
    // arrays are sized once and need not grow while this block runs.
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.action_item_view, 1);
    // Each code here must equal a case label in exactly one internalGetViewDataBinding method, the
    // one numbered (code - 1) / 50. Adding a layout in the middle of the alphabet would shift
    // every later code, and every later case label would have to shift with it. Appending after
    // 312 leaves the existing numbers alone.
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.action_top_item_view, 2);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.activity_login, 3);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.activity_main, 4);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.activity_splash, 5);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.add_plane_item_view, 6);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.adjust_plan_calendar_item_view, 7);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.age_item_view, 8);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.audio_item_view, 9);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.balance_item_view, 10);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.body_item_view, 11);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.body_lesson_list_item_view, 12);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.city_item_view, 13);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.commed_course_calendar_item_view, 14);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.commed_reply_image_item_view, 15);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.course_calendar_item_view, 16);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.course_item_view, 17);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.course_tip_item_view, 18);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.dailog_city, 19);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.data_item_view, 20);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.device_item_view, 21);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.dialog_action_info, 22);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.dialog_add_group_action, 23);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.dialog_add_plane, 24);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.dialog_adjust_course, 25);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.dialog_adjust_plane, 26);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.dialog_area_code, 27);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.dialog_ask, 28);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.dialog_call, 29);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.dialog_chose_course, 30);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.dialog_close, 31);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.dialog_coach_text, 32);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.dialog_commed_course_calendar, 33);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.dialog_commed_reply, 34);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.dialog_course_calendar, 35);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.dialog_create_notice, 36);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.dialog_del, 37);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.dialog_delay_plane, 38);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.dialog_disconnect, 39);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.dialog_find_pwd, 40);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.dialog_help, 41);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.dialog_lesson, 42);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.dialog_lesson_action, 43);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.dialog_lesson_filter, 44);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.dialog_lesson_filter_new, 45);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.dialog_lesson_plan_calendar, 46);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.dialog_lesson_reply, 47);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.dialog_lesson_search_filter, 48);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.dialog_lesson_search_sort, 49);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.dialog_lesson_sort, 50);
    // Code 51 starts the second block. (51 - 1) / 50 = 1, so getDataBinder hands
    // dialog_lesson_step, and every code after it up to 100, to internalGetViewDataBinding1. Code
    // 50 just above still gives (50 - 1) / 50 = 0 and stays with internalGetViewDataBinding0.
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.dialog_lesson_step, 51);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.dialog_loading, 52);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.dialog_medal, 53);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.dialog_notify_plane, 54);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.dialog_plan_adjust_calendar, 55);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.dialog_plan_calendar, 56);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.dialog_plan_calendar_new, 57);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.dialog_plan_home_calendar, 58);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.dialog_preview, 59);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.dialog_privacy, 60);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.dialog_register, 61);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.dialog_reply, 62);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.dialog_reply_del, 63);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.dialog_reset, 64);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.dialog_share, 65);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.dialog_text, 66);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.dialog_tip, 67);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.dialog_upgrade, 68);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.dialog_video, 69);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.dialog_web, 70);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.dialog_wriet_action_time, 71);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.dialog_wriet_weight, 72);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.diary_image_item_add_view, 73);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.diary_image_item_view, 74);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.diary_item_body_view, 75);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.diary_item_head_view, 76);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.drive_item_view, 77);
    // drive_item_view_new gets its own code, 78, next to drive_item_view at 77. Even so, the cases
    // for both codes construct DriveItemViewBindingImpl, so only the tag string each case accepts
    // tells the two layouts apart.
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.drive_item_view_new, 78);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.expand_child_item_view, 79);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.expand_group_item_view, 80);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fans_item_view, 81);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.form_image_item_add_view, 82);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.form_image_item_view, 83);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_add_email_sub_account, 84);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_add_phone_sub_account, 85);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_add_plane, 86);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_add_sub_account, 87);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_age, 88);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_all_lesson, 89);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_all_lesson_new, 90);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_artilce_info, 91);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_ask_search, 92);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_bind_balance, 93);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_binding_balance, 94);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_binding_balance_detail, 95);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_body_lesson_commed_list, 96);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_body_report, 97);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_camera, 98);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_code, 99);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_comment_reply, 100);
    // Code 101 opens the third block. (101 - 1) / 50 = 2, so fragment_data and the codes after it,
    // up to fragment_lesson_top_list at 150, are served by internalGetViewDataBinding2.
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_data, 101);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_data_map, 102);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_device_add, 103);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_device_connect, 104);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_device_connected, 105);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_device_connecting, 106);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_device_info, 107);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_device_list, 108);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_device_open, 109);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_device_search, 110);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_device_send, 111);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_diary, 112);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_fans, 113);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_form_age, 114);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_group, 115);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_group_action, 116);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_group_action_detail, 117);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_group_action_info, 118);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_group_action_top, 119);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_group_add_invite, 120);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_group_create, 121);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_group_create_action, 122);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_group_detail, 123);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_group_detail_info, 124);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_group_invite, 125);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_group_notice, 126);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_group_top, 127);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_height, 128);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_help, 129);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_help_question, 130);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_help_task, 131);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_help_task_history, 132);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_help_task_info, 133);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_home, 134);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_home_activity, 135);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_home_form, 136);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_home_lesson_commed_list, 137);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_home_page, 138);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_interest, 139);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_knowledge, 140);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_knowledge_list, 141);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_lesson, 142);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_lesson_detail, 143);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_lesson_list, 144);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_lesson_list_container, 145);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_lesson_list_container_new, 146);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_lesson_list_new, 147);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_lesson_search, 148);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_lesson_top, 149);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_lesson_top_list, 150);
    // fragment_lesson_topic, code 151, is the first code of block 3. (151 - 1) / 50 = 3 routes it
    // to internalGetViewDataBinding3, which runs up to fragment_sport_time at 200.
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_lesson_topic, 151);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_lesson_topic_detail, 152);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_lgoin_phone, 153);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_lgoin_user, 154);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_medal, 155);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_medal_info, 156);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_mine, 157);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_mine_audio, 158);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_mine_device, 159);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_mine_info, 160);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_mine_logoff, 161);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_mine_privacy, 162);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_mine_pwd, 163);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_mine_safe, 164);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_mine_settings, 165);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_ml_qr_scan, 166);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_month_report, 167);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_my_diary, 168);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_my_history, 169);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_my_plane, 170);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_my_sport, 171);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_my_sport_detail, 172);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_note, 173);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_note_comment, 174);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_note_follow_msg, 175);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_note_invite_msg, 176);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_note_like_msg, 177);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_note_plan_msg, 178);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_note_report_msg, 179);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_notify, 180);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_pay, 181);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_pay_over, 182);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_photo, 183);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_plane, 184);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_plane_calendar, 185);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_plane_detail, 186);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_plane_detail_item, 187);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_plane_detail_new, 188);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_plane_info, 189);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_plane_list, 190);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_plane_recomm, 191);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_preview, 192);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_register_email, 193);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_register_pwd, 194);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_report, 195);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_search_filter, 196);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_sex, 197);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_share_photo, 198);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_sport_days, 199);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_sport_time, 200);
    // Code 201 gives (201 - 1) / 50 = 4, so fragment_sub_account through lesson_item_view at 250
    // go to internalGetViewDataBinding4.
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_sub_account, 201);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_target, 202);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_user_age, 203);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_user_course, 204);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_user_height, 205);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_user_sex, 206);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_user_weight, 207);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_vip, 208);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_web, 209);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_web_plus, 210);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_week_report, 211);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_weight, 212);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.fragment_wirte_diary, 213);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.group_action_item_view, 214);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.group_detail_head_view, 215);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.group_image_item_view, 216);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.group_invite_item_view, 217);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.group_item_title_view, 218);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.group_item_view, 219);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.group_notice_item_view, 220);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.height_item_view_body, 221);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.height_item_view_head, 222);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.help_item_view, 223);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.history_item_title_view, 224);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.history_list_item_view, 225);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.image_item_view, 226);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.interest_item_view, 227);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.knowledge_item_view, 228);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.lab_item_view, 229);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.layout_form_age, 230);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.layout_form_avatar, 231);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.layout_form_city, 232);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.layout_form_gender, 233);
    // layout_form_age at 230 and layout_form_id here at 234 are served by two classes that share
    // the simple name FormComponentBinding. One is imported from com.welvilin.fitness.databinding;
    // the other is written with its full unnamed package name in case 234. The codes keep the two
    // apart.
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.layout_form_id, 234);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.layout_form_name, 235);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.layout_form_time, 236);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.layout_form_title, 237);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.layout_toolbar, 238);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.lesson_action_item_view, 239);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.lesson_banner_item_view, 240);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.lesson_banner_item_view_new, 241);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.lesson_comment_image_item_view, 242);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.lesson_comment_info_item_view, 243);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.lesson_comment_item_view, 244);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.lesson_filter_item_title_view, 245);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.lesson_filter_item_title_view_new, 246);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.lesson_filter_item_view, 247);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.lesson_filter_item_view_new, 248);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.lesson_filter_list_item_view, 249);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.lesson_item_view, 250);
    // Code 251 gives (251 - 1) / 50 = 5, so lesson_item_view_new through send_ok_toast at 300 go
    // to internalGetViewDataBinding5.
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.lesson_item_view_new, 251);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.lesson_list_item_view, 252);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.lesson_list_item_view_new, 253);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.lesson_list_item_view_plus, 254);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.lesson_more_action_item_view, 255);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.lesson_more_step_item_view, 256);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.lesson_plan_calendar_item_view, 257);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.lesson_plane_item_view, 258);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.lesson_recommend_item_view, 259);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.lesson_reply_image_item_view, 260);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.lesson_reply_item_view, 261);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.lesson_search_filter_item_title_view, 262);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.lesson_search_filter_item_view, 263);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.lesson_search_sort_item_view, 264);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.lesson_sort_item_view, 265);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.lesson_tab_item_view, 266);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.lesson_top_item_view, 267);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.lesson_top_list_item_view, 268);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.lesson_topic_item_view, 269);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.lesson_topic_list_item_view, 270);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.lesson_train_foot_item_view, 271);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.lesson_train_item_view, 272);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.meda_infol_item_view, 273);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.medal_item_view, 274);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.mine_item_view, 275);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.mirror_item_view, 276);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.my_diary_item_body_view, 277);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.my_diary_item_head_view, 278);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.my_meda_infol_item_view, 279);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.my_medal_item_view, 280);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.note_comment_item_view, 281);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.note_follow_item_view, 282);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.note_invite_msg_item_view, 283);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.note_like_msg_item_view, 284);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.note_plan_msg_item_view, 285);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.note_report_msg_item_view, 286);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.plan_calendar_item_view, 287);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.plan_calendar_item_view_new, 288);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.plan_home_calendar_item_view, 289);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.plan_info_body_item_view, 290);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.plan_info_header_item_view, 291);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.plan_list_lesson_item, 292);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.plan_shedule_date_item_view, 293);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.reply_image_item_view, 294);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.report_calendar_item_view, 295);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.report_lab_item_view, 296);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.sd_item_view_head, 297);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.search_item_view, 298);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.send_ng_toast, 299);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.send_ok_toast, 300);
    // Code 301 gives (301 - 1) / 50 = 6, the last block in use. internalGetViewDataBinding6 has
    // cases only for 301 to 312, the codes this table holds.
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.sport_calendar_item_view, 301);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.sport_time_item_view, 302);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.st_item_view_head, 303);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.start_sport_toast, 304);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.sub_account_item_view, 305);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.target_item_view, 306);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.task_history_item_view, 307);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.task_image_item_view, 308);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.task_type_item_view, 309);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.vip_item_view, 310);
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.weight_item_view_body, 311);
    // 312 is the highest code. A layout added as 313 still divides to block 6, since (313 - 1) /
    // 50 = 6, and needs only a new case in internalGetViewDataBinding6. A code of 351 or more
    // gives 7; getDataBinder has no case for 7 and returns null until a new method and a new case
    // are added.
    brIdToLayoutId.put(com.welvilin.fitness.R.layout.weight_item_view_head, 312);
  }


  private static final int ID_157 = 157;

  private static final int ID_3 = 3;

  private static final int ID_4 = 4;

  private static final int ID_265 = 265;

  private static final int ID_164 = 164;

  private static final int ID_221 = 221;

  private static final int ID_118 = 118;

  private static final int ID_225 = 225;

  private static final int ID_174 = 174;

  /**
   * Serves codes 1 to 50. Despite its name, layoutId holds the internal code from brIdToLayoutId,
   * not an R.layout id. getDataBinder calls this method only after it has found a positive code
   * and a non-null tag. Each case compares the tag with one exact literal; on a match it builds a
   * binding over the given view with the given component. Any other tag, including a non-String
   * object that String.equals rejects, raises IllegalArgumentException naming the layout and the
   * tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // The labels are the table's codes, not resource ids: case 1 is action_item_view and case 50
    // is dialog_lesson_sort. Every code from 1 to 50 has a case, and each case either returns or
    // throws, so no case falls through into the next.
    switch(layoutId) {
      case  1: {
        // The literal is "layout/" plus the layout name plus "_0", the same shape that getLayoutId
        // parses. Calling equals on the literal rather than on the tag means a null tag cannot
        // cause a NullPointerException here; it simply fails the test and reaches the throw.
        if ("layout/action_item_view_0".equals(tag)) {
          // A new binding object is made on every call. Nothing in this class keeps or reuses one,
          // so two calls for the same view give two distinct objects.
          return new GroupActivityItemBindingImpl(bindingComponent, view);
        }
        // Concatenation turns the tag into text with String.valueOf, so the message shows the
        // tag's toString result, or "null". That puts the mismatched tag directly into the crash
        // log.
        throw new IllegalArgumentException("The tag for action_item_view is invalid. Received: " + tag);
      }
      // action_top_item_view is served by GroupRankItemBinding and action_item_view by
      // GroupActivityItemBindingImpl. Here and in many cases below, the binding class name does
      // not echo the layout name, so match a layout to its class by tag string and code, not by
      // similar-looking names.
      case  2: {
        if ("layout/action_top_item_view_0".equals(tag)) {
          return new GroupRankItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for action_top_item_view is invalid. Received: " + tag);
      }
      // ActivityLoginBinding comes from com.welvilin.fitness.databinding, while most classes in
      // this switch come from the unnamed package. Both packages feed the same mapper, and each
      // import must stay for its case to compile.
      case  3: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Each case throws directly after a failed equals. A root built from activity_main but
      // carrying another tag is therefore reported under activity_main's name and is never tried
      // against a later case's literal.
      case  4: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainBottomNavBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new SplashBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/add_plane_item_view_0".equals(tag)) {
          return new RecordItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for add_plane_item_view is invalid. Received: " + tag);
      }
      // adjust_plan_calendar_item_view (7) and dialog_plan_adjust_calendar (55) are separate codes
      // in different blocks. They are served by AdjustPlanCalendarItemViewBindingImpl and
      // DialogPlanAdjustCalendarBindingImpl respectively.
      case  7: {
        if ("layout/adjust_plan_calendar_item_view_0".equals(tag)) {
          return new AdjustPlanCalendarItemViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adjust_plan_calendar_item_view is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/age_item_view_0".equals(tag)) {
          return new DiaryItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for age_item_view is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/audio_item_view_0".equals(tag)) {
          return new AudioItemViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for audio_item_view is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/balance_item_view_0".equals(tag)) {
          return new ValueCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for balance_item_view is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/body_item_view_0".equals(tag)) {
          return new BodyItemViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for body_item_view is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/body_lesson_list_item_view_0".equals(tag)) {
          return new BodyLessonListItemViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for body_lesson_list_item_view is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/city_item_view_0".equals(tag)) {
          return new CityItemViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for city_item_view is invalid. Received: " + tag);
      }
      // commed_course_calendar_item_view builds PlanCalendarItemBinding, while
      // plan_calendar_item_view (case 287) builds PlanCalendarItemBindingImpl. Both classes are
      // imported and their names differ only by the Impl suffix, so swapping them would bind each
      // layout with the other's class.
      case  14: {
        if ("layout/commed_course_calendar_item_view_0".equals(tag)) {
          return new PlanCalendarItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for commed_course_calendar_item_view is invalid. Received: " + tag);
      }
      // Three reply-image layouts use three classes. commed_reply_image_item_view here gets
      // ImageAssetBinding, lesson_reply_image_item_view (260) gets
      // LessonReplyImageItemBindingImpl, and reply_image_item_view (294) gets ImageDialogBinding.
      case  15: {
        if ("layout/commed_reply_image_item_view_0".equals(tag)) {
          return new ImageAssetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for commed_reply_image_item_view is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/course_calendar_item_view_0".equals(tag)) {
          return new DayPlanItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for course_calendar_item_view is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/course_item_view_0".equals(tag)) {
          return new CourseDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for course_item_view is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/course_tip_item_view_0".equals(tag)) {
          return new KeyValueItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for course_tip_item_view is invalid. Received: " + tag);
      }
      // Three city layouts have three codes and three classes: dailog_city here uses
      // RegionPickerBindingImpl, city_item_view (13) uses CityItemViewBindingImpl, and
      // layout_form_city (232) uses LayoutFormCityBindingImpl from
      // com.welvilin.fitness.databinding.
      case  19: {
        if ("layout/dailog_city_0".equals(tag)) {
          return new RegionPickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dailog_city is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/data_item_view_0".equals(tag)) {
          return new TimeValueBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for data_item_view is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/device_item_view_0".equals(tag)) {
          return new DeviceItemViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for device_item_view is invalid. Received: " + tag);
      }
      // dialog_action_info builds ActionItemBinding, while lesson_more_action_item_view (case 255)
      // builds ActionItemBindingImpl. Both classes are imported under names that differ only by
      // Impl, and each must stay with its own tag.
      case  22: {
        if ("layout/dialog_action_info_0".equals(tag)) {
          return new ActionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_action_info is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/dialog_add_group_action_0".equals(tag)) {
          return new DialogAddGroupActionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_group_action is invalid. Received: " + tag);
      }
      // Three plane layouts are kept apart by code: dialog_add_plane here builds
      // AddOptionsDialogBinding, fragment_add_plane (86) builds AddPlaneBinding, and
      // add_plane_item_view (6) builds RecordItemBinding.
      case  24: {
        if ("layout/dialog_add_plane_0".equals(tag)) {
          return new AddOptionsDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_plane is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/dialog_adjust_course_0".equals(tag)) {
          return new ItemDayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_adjust_course is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/dialog_adjust_plane_0".equals(tag)) {
          return new PlanAdjustBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_adjust_plane is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/dialog_area_code_0".equals(tag)) {
          return new CountryCodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_area_code is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/dialog_ask_0".equals(tag)) {
          return new TopIndicatorItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ask is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/dialog_call_0".equals(tag)) {
          return new DialogCallBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_call is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/dialog_chose_course_0".equals(tag)) {
          return new DialogChoseCourseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chose_course is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/dialog_close_0".equals(tag)) {
          return new DialogCloseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_close is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/dialog_coach_text_0".equals(tag)) {
          return new CoachInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coach_text is invalid. Received: " + tag);
      }
      // dialog_commed_course_calendar (33) builds WeekBinding and dialog_course_calendar (35)
      // builds WeekCalendarBinding. The layout names and class names are close, so an edit must
      // check the full tag literal before changing either case.
      case  33: {
        if ("layout/dialog_commed_course_calendar_0".equals(tag)) {
          return new WeekBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_commed_course_calendar is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/dialog_commed_reply_0".equals(tag)) {
          // dialog_commed_reply builds ReplyInputBinding, while case 47 (dialog_lesson_reply)
          // builds DialogLessonReplyBindingImpl. They are distinct classes for distinct layouts and must not
          // be swapped.
          return new ReplyInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_commed_reply is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/dialog_course_calendar_0".equals(tag)) {
          return new WeekCalendarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_course_calendar is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/dialog_create_notice_0".equals(tag)) {
          return new TopNoticeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_notice is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/dialog_del_0".equals(tag)) {
          return new DialogDelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_del is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/dialog_delay_plane_0".equals(tag)) {
          return new SelectDelayItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delay_plane is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/dialog_disconnect_0".equals(tag)) {
          return new TitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_disconnect is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/dialog_find_pwd_0".equals(tag)) {
          return new FindPwdDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_find_pwd is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/dialog_help_0".equals(tag)) {
          return new ChatAskDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_help is invalid. Received: " + tag);
      }
      // The lesson dialogs and lists each have their own class: dialog_lesson (42)
      // AllLessonBinding, dialog_lesson_filter_new (45) AllLessonItemBinding, fragment_all_lesson
      // (89) FragmentAllLessonBindingImpl, and fragment_all_lesson_new (90) AllLessonNewBinding.
      case  42: {
        if ("layout/dialog_lesson_0".equals(tag)) {
          return new AllLessonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lesson is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/dialog_lesson_action_0".equals(tag)) {
          return new LessonActionDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lesson_action is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/dialog_lesson_filter_0".equals(tag)) {
          return new DialogLessonFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lesson_filter is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/dialog_lesson_filter_new_0".equals(tag)) {
          return new AllLessonItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lesson_filter_new is invalid. Received: " + tag);
      }
      // dialog_lesson_plan_calendar builds CalendarWeekBinding. It is one of several calendar
      // dialogs with separate classes: dialog_plan_calendar (56) uses LessonCalendarBinding,
      // dialog_plan_calendar_new (57) ItemPlanCalendarBinding, and dialog_plan_home_calendar (58)
      // HistoryCalendarBinding.
      case  46: {
        if ("layout/dialog_lesson_plan_calendar_0".equals(tag)) {
          return new CalendarWeekBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lesson_plan_calendar is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/dialog_lesson_reply_0".equals(tag)) {
          return new DialogLessonReplyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lesson_reply is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/dialog_lesson_search_filter_0".equals(tag)) {
          return new LessonSearchFilterDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lesson_search_filter is invalid. Received: " + tag);
      }
      // dialog_lesson_search_sort builds SearchItemBinding, which is not the same class as
      // SearchItemViewBindingImpl, used for search_item_view in case 298.
      case  49: {
        if ("layout/dialog_lesson_search_sort_0".equals(tag)) {
          return new SearchItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lesson_search_sort is invalid. Received: " + tag);
      }
      // dialog_lesson_sort is the last code of this block. (50 - 1) / 50 = 0 sends it here rather
      // than to internalGetViewDataBinding1.
      case  50: {
        if ("layout/dialog_lesson_sort_0".equals(tag)) {
          return new DialogLessonSortBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lesson_sort is invalid. Received: " + tag);
      }
    }
    // Null comes back only for a code with no case above. getDataBinder sends nothing but 1 to 50
    // here, and each of those returns or throws, so on that path this line hands back nothing.
    return null;
  }


  private static final int LAYOUT_5 = 5;

  private static final int LAYOUT_6 = 6;

  private static final int LAYOUT_7 = 7;

  private static final int LAYOUT_8 = 8;

  private static final int LAYOUT_9 = 9;

  private static final int LAYOUT_10 = 10;

  // Creates the binding for layout ids 51..100 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the code from brIdToLayoutId. getDataBinder sends a code here only when (code
    // - 1) / 50 equals 1, which holds for 51 to 100: (100 - 1) / 50 = 1 but (101 - 1) / 50 = 2.
    // Every one of those fifty codes has a case below that returns or throws.
    switch(internalId) {
      case 51: {
        if ("layout/dialog_lesson_step_0".equals(tag)) {
          return new DialogLessonStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lesson_step is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new LoadingViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      // dialog_medal builds MedalBinding. fragment_medal (155), fragment_medal_info (156) and
      // medal_item_view (274) use MyMedalBinding, MedalInfoBinding and MedalImageBinding, so each
      // of the four medal layouts has its own class.
      case 53: {
        if ("layout/dialog_medal_0".equals(tag)) {
          return new MedalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_medal is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/dialog_notify_plane_0".equals(tag)) {
          return new NotifyDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notify_plane is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/dialog_plan_adjust_calendar_0".equals(tag)) {
          return new DialogPlanAdjustCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_plan_adjust_calendar is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/dialog_plan_calendar_0".equals(tag)) {
          return new LessonCalendarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_plan_calendar is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/dialog_plan_calendar_new_0".equals(tag)) {
          return new ItemPlanCalendarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_plan_calendar_new is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/dialog_plan_home_calendar_0".equals(tag)) {
          return new HistoryCalendarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_plan_home_calendar is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/dialog_preview_0".equals(tag)) {
          return new ViewPagerLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_preview is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/dialog_privacy_0".equals(tag)) {
          return new DialogPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/dialog_register_0".equals(tag)) {
          return new RegisterDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_register is invalid. Received: " + tag);
      }
      // dialog_reply builds ReplyInputWithPhotosBinding. It is a third reply class, beside
      // ReplyInputBinding for dialog_commed_reply (case 34) and DialogLessonReplyBindingImpl for
      // dialog_lesson_reply (case 47).
      case 62: {
        if ("layout/dialog_reply_0".equals(tag)) {
          return new ReplyInputWithPhotosBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reply is invalid. Received: " + tag);
      }
      // dialog_reply_del builds ShowDelBinding, while dialog_del (case 37) builds
      // DialogDelBindingImpl. The two tags differ only by the reply_ part, and exact equals keeps
      // them apart.
      case 63: {
        if ("layout/dialog_reply_del_0".equals(tag)) {
          return new ShowDelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reply_del is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/dialog_reset_0".equals(tag)) {
          return new ResetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reset is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new DialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      // dialog_text builds WebPageBinding. Other web layouts use other classes: dialog_web (70)
      // WebViewBinding, fragment_artilce_info (91) ToolbarWebBinding, fragment_web (209)
      // WebFragmentBinding, and fragment_web_plus (210) FragmentWebPlusBindingImpl.
      case 66: {
        if ("layout/dialog_text_0".equals(tag)) {
          return new WebPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_text is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/dialog_tip_0".equals(tag)) {
          return new DialogTipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/dialog_upgrade_0".equals(tag)) {
          return new ProgressCountdownBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_upgrade is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/dialog_video_0".equals(tag)) {
          return new PlayerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/dialog_web_0".equals(tag)) {
          return new WebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_web is invalid. Received: " + tag);
      }
      // The literal must match the resource name character for character. Renaming the layout file
      // without updating this string would make every inflation of it throw here, and getLayoutId
      // would stop finding the layout too.
      case 71: {
        if ("layout/dialog_wriet_action_time_0".equals(tag)) {
          return new PasswordInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wriet_action_time is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/dialog_wriet_weight_0".equals(tag)) {
          return new ItemInputFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wriet_weight is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/diary_image_item_add_view_0".equals(tag)) {
          return new DiaryImageItemAddViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for diary_image_item_add_view is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/diary_image_item_view_0".equals(tag)) {
          return new ImgUrlDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for diary_image_item_view is invalid. Received: " + tag);
      }
      // diary_item_body_view (75) builds DiaryInfoBinding and diary_item_head_view (76) builds
      // DiaryItemHeadBinding. The my_diary_item_body_view and my_diary_item_head_view layouts
      // (277, 278) use MyDiaryItemBodyViewBindingImpl and MyDiaryItemHeadBindingImpl instead.
      case 75: {
        if ("layout/diary_item_body_view_0".equals(tag)) {
          return new DiaryInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for diary_item_body_view is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/diary_item_head_view_0".equals(tag)) {
          return new DiaryItemHeadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for diary_item_head_view is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/drive_item_view_0".equals(tag)) {
          return new DriveItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drive_item_view is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/drive_item_view_new_0".equals(tag)) {
          // Same class as case 77. drive_item_view and drive_item_view_new share
          // DriveItemViewBindingImpl, so a change to that class affects both layouts at once.
          return new DriveItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drive_item_view_new is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/expand_child_item_view_0".equals(tag)) {
          return new ExpandChildItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expand_child_item_view is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/expand_group_item_view_0".equals(tag)) {
          return new ExpandGroupItemViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for expand_group_item_view is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/fans_item_view_0".equals(tag)) {
          return new FansItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fans_item_view is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/form_image_item_add_view_0".equals(tag)) {
          return new FormImageItemAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_image_item_add_view is invalid. Received: " + tag);
      }
      // form_image_item_view builds ProfileImageBindingImpl, while form_image_item_add_view (82)
      // builds FormImageItemAddBindingImpl and diary_image_item_add_view (73) builds
      // DiaryImageItemAddViewBinding.
      case 83: {
        if ("layout/form_image_item_view_0".equals(tag)) {
          return new ProfileImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_image_item_view is invalid. Received: " + tag);
      }
      // AddEmailBinding here and AddPhoneBinding in case 85 come from
      // com.welvilin.fitness.databinding, while FragmentAddSubAccountBinding for
      // fragment_add_sub_account (87) comes from the unnamed package.
      case 84: {
        if ("layout/fragment_add_email_sub_account_0".equals(tag)) {
          return new AddEmailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_email_sub_account is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/fragment_add_phone_sub_account_0".equals(tag)) {
          return new AddPhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_phone_sub_account is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/fragment_add_plane_0".equals(tag)) {
          return new AddPlaneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_plane is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/fragment_add_sub_account_0".equals(tag)) {
          return new FragmentAddSubAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_sub_account is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/fragment_age_0".equals(tag)) {
          return new FragmentAgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_age is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/fragment_all_lesson_0".equals(tag)) {
          return new FragmentAllLessonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_lesson is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/fragment_all_lesson_new_0".equals(tag)) {
          return new AllLessonNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_lesson_new is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/fragment_artilce_info_0".equals(tag)) {
          return new ToolbarWebBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_artilce_info is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/fragment_ask_search_0".equals(tag)) {
          return new SearchFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ask_search is invalid. Received: " + tag);
      }
      // fragment_bind_balance (93) builds MyDeviceFragmentBinding and fragment_binding_balance
      // (94) builds FragmentBindingBalanceBindingImpl. The two tags differ only by bind_ versus
      // binding_, and exact equals keeps them apart.
      case 93: {
        if ("layout/fragment_bind_balance_0".equals(tag)) {
          return new MyDeviceFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bind_balance is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/fragment_binding_balance_0".equals(tag)) {
          return new FragmentBindingBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_binding_balance is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/fragment_binding_balance_detail_0".equals(tag)) {
          return new FragmentBindingBalanceDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_binding_balance_detail is invalid. Received: " + tag);
      }
      // fragment_body_lesson_commed_list builds LessonCommentListBindingImpl, while
      // fragment_home_lesson_commed_list (case 137) builds ListFragmentBinding, although the
      // layout names end alike.
      case 96: {
        if ("layout/fragment_body_lesson_commed_list_0".equals(tag)) {
          return new LessonCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_body_lesson_commed_list is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/fragment_body_report_0".equals(tag)) {
          return new BodyReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_body_report is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/fragment_camera_0".equals(tag)) {
          return new FragmentCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
      }
      // fragment_code builds LoginCodeBinding. The other login layouts are activity_login (3)
      // ActivityLoginBinding, fragment_lgoin_phone (153) PhoneLoginBindingImpl, and
      // fragment_lgoin_user (154) UserLoginBinding.
      case 99: {
        if ("layout/fragment_code_0".equals(tag)) {
          return new LoginCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_code is invalid. Received: " + tag);
      }
      // (100 - 1) / 50 = 1 keeps fragment_comment_reply in this method. Its neighbour
      // fragment_data, at 101, belongs to internalGetViewDataBinding2.
      case 100: {
        if ("layout/fragment_comment_reply_0".equals(tag)) {
          return new ReplyDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_reply is invalid. Received: " + tag);
      }
    }
    // Reached only for a code outside 51 to 100. Since getDataBinder never sends one, the cases
    // above decide every call that arrives from it.
    return null;
  }



  private static final int LAYOUT_FRAGMENTDEVICESEND = 11;

  private static final int LAYOUT_FRAGMENTDIARY = 12;

  private static final int LAYOUT_FRAGMENTFANS = 13;

  private static final int LAYOUT_FRAGMENTFORMAGE = 14;

  private static final int LAYOUT_FRAGMENTGROUP = 15;

  private static final int LAYOUT_FRAGMENTGROUPACTION = 16;

  // Creates the binding for internal layout ids 101 to 150 after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    // Codes 101 to 150 reach this switch, since (code - 1) / 50 = 2 only for them. The checks and
    // exceptions follow the same pattern as the earlier blocks: one exact literal per code.
    switch(internalId) {
      case 101: {
        if ("layout/fragment_data_0".equals(tag)) {
          return new DataMapBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data is invalid. Received: " + tag);
      }
      // fragment_data (101) builds DataMapBinding and fragment_data_map (102) builds
      // MyDeviceBindingImpl. The class names do not follow the layout names, so the code-to-class
      // pairing is fixed only by these cases.
      case 102: {
        if ("layout/fragment_data_map_0".equals(tag)) {
          return new MyDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data_map is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/fragment_device_add_0".equals(tag)) {
          return new FragmentDeviceAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_add is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/fragment_device_connect_0".equals(tag)) {
          return new DeviceWifiPwdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_connect is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/fragment_device_connected_0".equals(tag)) {
          return new FragmentDeviceConnectedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_connected is invalid. Received: " + tag);
      }
      // Three device-list classes are spread over this block: fragment_device_connecting (106)
      // DeviceListBindingImpl, fragment_device_list (108) FragmentDeviceListBindingImpl, and
      // fragment_device_send (111) DeviceListBinding.
      case 106: {
        if ("layout/fragment_device_connecting_0".equals(tag)) {
          return new DeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_connecting is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/fragment_device_info_0".equals(tag)) {
          return new DeviceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_info is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/fragment_device_list_0".equals(tag)) {
          return new FragmentDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_list is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/fragment_device_open_0".equals(tag)) {
          return new DeviceOpenFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_open is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/fragment_device_search_0".equals(tag)) {
          return new DeviceSearchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_search is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/fragment_device_send_0".equals(tag)) {
          return new DeviceListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_send is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/fragment_diary_0".equals(tag)) {
          return new DiaryFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diary is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/fragment_fans_0".equals(tag)) {
          return new FansBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fans is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/fragment_form_age_0".equals(tag)) {
          return new FragmentFormAgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_form_age is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/fragment_group_0".equals(tag)) {
          return new GroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/fragment_group_action_0".equals(tag)) {
          return new GroupActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_action is invalid. Received: " + tag);
      }
      // The group action screens each have their own class: fragment_group_action (116)
      // GroupActionBinding, _detail (117) ActionDetailBindingImpl, _info (118)
      // ActionInfoBindingImpl, and _top (119) ActionTopBinding. group_action_item_view (214) uses
      // GroupActionItemViewBindingImpl.
      case 117: {
        if ("layout/fragment_group_action_detail_0".equals(tag)) {
          return new ActionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_action_detail is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/fragment_group_action_info_0".equals(tag)) {
          return new ActionInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_action_info is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/fragment_group_action_top_0".equals(tag)) {
          return new ActionTopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_action_top is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/fragment_group_add_invite_0".equals(tag)) {
          return new GroupAddInviteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_add_invite is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/fragment_group_create_0".equals(tag)) {
          return new GroupCreateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_create is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/fragment_group_create_action_0".equals(tag)) {
          return new GroupCreateActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_create_action is invalid. Received: " + tag);
      }
      // fragment_group_detail (123) builds GroupDetailBinding and fragment_group_detail_info (124)
      // builds GroupDetailFragmentBinding. group_detail_head_view (215) uses ActivityItemBinding.
      case 123: {
        if ("layout/fragment_group_detail_0".equals(tag)) {
          return new GroupDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_detail is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/fragment_group_detail_info_0".equals(tag)) {
          return new GroupDetailFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_detail_info is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/fragment_group_invite_0".equals(tag)) {
          return new GroupInviteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_invite is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fragment_group_notice_0".equals(tag)) {
          return new FragmentGroupNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_notice is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fragment_group_top_0".equals(tag)) {
          return new GroupTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_top is invalid. Received: " + tag);
      }
      // The height and weight layouts use four different classes: fragment_height (128)
      // SettingFragmentBindingImpl, fragment_user_height (205) FragmentInfoBinding,
      // fragment_user_weight (207) MineInfoBinding, and fragment_weight (212)
      // SettingActivityBinding.
      case 128: {
        if ("layout/fragment_height_0".equals(tag)) {
          return new SettingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_height is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_help_0".equals(tag)) {
          return new FragmentHelpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/fragment_help_question_0".equals(tag)) {
          return new FragmentQuestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help_question is invalid. Received: " + tag);
      }
      // The help-task layouts are three adjacent codes with three classes: fragment_help_task
      // (131) TaskBinding, _history (132) TaskHistoryBinding, and _info (133) TaskInfoBinding. The
      // row layout task_history_item_view (307) uses TaskStatusItemBinding.
      case 131: {
        if ("layout/fragment_help_task_0".equals(tag)) {
          return new TaskBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help_task is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/fragment_help_task_history_0".equals(tag)) {
          return new TaskHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help_task_history is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/fragment_help_task_info_0".equals(tag)) {
          return new TaskInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help_task_info is invalid. Received: " + tag);
      }
      // fragment_home builds HomeFragmentBinding, while fragment_home_activity (135),
      // fragment_home_form (136) and fragment_home_page (138) use FragmentHomeActivityBindingImpl,
      // FragmentHomeFormBindingImpl and FragmentHomePageBindingImpl.
      case 134: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new HomeFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/fragment_home_activity_0".equals(tag)) {
          return new FragmentHomeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_activity is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/fragment_home_form_0".equals(tag)) {
          return new FragmentHomeFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_form is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/fragment_home_lesson_commed_list_0".equals(tag)) {
          return new ListFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_lesson_commed_list is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_home_page_0".equals(tag)) {
          return new FragmentHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
      }
      // fragment_interest builds SettingBindingImpl. fragment_target (202) builds SettingBinding,
      // fragment_mine_settings (165) SettingsBindingImpl, and lesson_item_view_new (251)
      // SettingItemBindingImpl; these four names are close and easy to swap by mistake.
      case 139: {
        if ("layout/fragment_interest_0".equals(tag)) {
          return new SettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interest is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/fragment_knowledge_0".equals(tag)) {
          return new FragmentKnowledgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_knowledge is invalid. Received: " + tag);
      }
      // fragment_knowledge_list builds LessonListBinding, while fragment_knowledge (140) builds
      // FragmentKnowledgeBindingImpl and knowledge_item_view (228) builds
      // KnowledgeItemViewBinding.
      case 141: {
        if ("layout/fragment_knowledge_list_0".equals(tag)) {
          return new LessonListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_knowledge_list is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/fragment_lesson_0".equals(tag)) {
          return new FragmentLessonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lesson is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/fragment_lesson_detail_0".equals(tag)) {
          return new LessonDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lesson_detail is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/fragment_lesson_list_0".equals(tag)) {
          return new FragmentLessonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lesson_list is invalid. Received: " + tag);
      }
      // The lesson-list containers occupy codes 145 to 147 with separate classes:
      // FragmentLessonListContainerBindingImpl, FragmentLessonListContainerNewBindingImpl and
      // FragmentLessonListNewBindingImpl. fragment_lesson_list at 144 has
      // FragmentLessonListBindingImpl.
      case 145: {
        if ("layout/fragment_lesson_list_container_0".equals(tag)) {
          return new FragmentLessonListContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lesson_list_container is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/fragment_lesson_list_container_new_0".equals(tag)) {
          return new FragmentLessonListContainerNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lesson_list_container_new is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/fragment_lesson_list_new_0".equals(tag)) {
          return new FragmentLessonListNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lesson_list_new is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/fragment_lesson_search_0".equals(tag)) {
          return new FragmentLessonSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lesson_search is invalid. Received: " + tag);
      }
      // fragment_lesson_top (149) builds FragmentTopBinding and fragment_lesson_top_list (150)
      // builds FragmentLessonTopListBindingImpl. The first tag is a prefix of the second, but
      // equals compares whole strings, so neither case accepts the other's tag.
      case 149: {
        if ("layout/fragment_lesson_top_0".equals(tag)) {
          return new FragmentTopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lesson_top is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/fragment_lesson_top_list_0".equals(tag)) {
          return new FragmentLessonTopListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lesson_top_list is invalid. Received: " + tag);
      }
    }
    // Reached only for a code outside 101 to 150. getDataBinder's block arithmetic never sends
    // such a code here.
    return null;
  }


  private static final int LAYOUT_17 = 17;
  private static final int LAYOUT_18 = 18;
  private static final int LAYOUT_19 = 19;
  private static final int LAYOUT_20 = 20;
  private static final int LAYOUT_21 = 21;
  private static final int LAYOUT_22 = 22;
  private static final int LAYOUT_23 = 23;

  // Maps layout ids 151 to 200 to their generated view bindings, checking each tag first.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Codes 151 to 200 arrive here, because (151 - 1) / 50 and (200 - 1) / 50 both give 3. A tag
    // mismatch throws with the layout's own name in the message, the same contract as the other
    // blocks.
    switch(internalId) {
      // fragment_lesson_topic builds FragmentLessonTopicBinding2Impl. The related topic layouts
      // fragment_lesson_topic_detail (152), lesson_topic_item_view (269) and
      // lesson_topic_list_item_view (270) use TopicDetailBinding, CollectCourseItemBinding and
      // LessonTopicListItemViewBindingImpl.
      case  151: {
        if ("layout/fragment_lesson_topic_0".equals(tag)) {
          return new FragmentLessonTopicBinding2Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lesson_topic is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/fragment_lesson_topic_detail_0".equals(tag)) {
          return new TopicDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lesson_topic_detail is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/fragment_lgoin_phone_0".equals(tag)) {
          return new PhoneLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lgoin_phone is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/fragment_lgoin_user_0".equals(tag)) {
          return new UserLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lgoin_user is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/fragment_medal_0".equals(tag)) {
          return new MyMedalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medal is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/fragment_medal_info_0".equals(tag)) {
          return new MedalInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medal_info is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/fragment_mine_audio_0".equals(tag)) {
          return new FragmentMineAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_audio is invalid. Received: " + tag);
      }
      // fragment_mine_device builds FragmentMyDeviceBinding. Its near-namesakes
      // MyDeviceFragmentBinding (fragment_bind_balance, 93) and MyDeviceBindingImpl
      // (fragment_data_map, 102) belong to other layouts.
      case  159: {
        if ("layout/fragment_mine_device_0".equals(tag)) {
          return new FragmentMyDeviceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_device is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/fragment_mine_info_0".equals(tag)) {
          return new UserInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_info is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/fragment_mine_logoff_0".equals(tag)) {
          return new LogOffFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_logoff is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/fragment_mine_privacy_0".equals(tag)) {
          return new FragmentPrivacySettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_privacy is invalid. Received: " + tag);
      }
      // fragment_mine_pwd builds PasswordChangeBinding. The other password layouts,
      // fragment_register_pwd (194) and dialog_find_pwd (40), use PwdBinding and
      // FindPwdDialogBindingImpl.
      case  163: {
        if ("layout/fragment_mine_pwd_0".equals(tag)) {
          return new PasswordChangeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_pwd is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/fragment_mine_safe_0".equals(tag)) {
          return new FragmentMineSafeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_safe is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/fragment_mine_settings_0".equals(tag)) {
          return new SettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_settings is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/fragment_ml_qr_scan_0".equals(tag)) {
          return new QrScanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ml_qr_scan is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/fragment_month_report_0".equals(tag)) {
          return new FragmentMonthReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_month_report is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/fragment_my_diary_0".equals(tag)) {
          return new MyDiaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_diary is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/fragment_my_history_0".equals(tag)) {
          return new MyHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_history is invalid. Received: " + tag);
      }
      // fragment_my_plane builds ToolbarTabPagerBinding. fragment_plane (184) uses
      // ScheduleHeaderBinding and fragment_plane_recomm (191) uses PlaneBinding, so none of the
      // plane screens share a class.
      case  170: {
        if ("layout/fragment_my_plane_0".equals(tag)) {
          return new ToolbarTabPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_plane is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/fragment_my_sport_0".equals(tag)) {
          return new FragmentMySportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_sport is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/fragment_my_sport_detail_0".equals(tag)) {
          return new MySportDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_sport_detail is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/fragment_note_0".equals(tag)) {
          return new NoteFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_note is invalid. Received: " + tag);
      }
      // fragment_note_comment builds CommentMsgBindingImpl. Its row layout, note_comment_item_view
      // at 281, uses NoteCommentItemViewBindingImpl and is handled in internalGetViewDataBinding5.
      case  174: {
        if ("layout/fragment_note_comment_0".equals(tag)) {
          return new CommentMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_note_comment is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/fragment_note_follow_msg_0".equals(tag)) {
          return new FragmentFollowMsgBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_note_follow_msg is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/fragment_note_invite_msg_0".equals(tag)) {
          return new FragmentInviteMsgBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_note_invite_msg is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/fragment_note_like_msg_0".equals(tag)) {
          return new LikeMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_note_like_msg is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/fragment_note_plan_msg_0".equals(tag)) {
          return new NotePlanFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_note_plan_msg is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/fragment_note_report_msg_0".equals(tag)) {
          return new ReportMsgBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_note_report_msg is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/fragment_notify_0".equals(tag)) {
          return new NotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notify is invalid. Received: " + tag);
      }
      // fragment_pay (181) builds PayMethodBinding, imported from
      // com.welvilin.fitness.databinding, and fragment_pay_over (182) builds OverViewBindingImpl
      // from the unnamed package.
      case  181: {
        if ("layout/fragment_pay_0".equals(tag)) {
          return new PayMethodBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/fragment_pay_over_0".equals(tag)) {
          return new OverViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_over is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/fragment_photo_0".equals(tag)) {
          return new PhotoViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/fragment_plane_0".equals(tag)) {
          return new ScheduleHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plane is invalid. Received: " + tag);
      }
      // fragment_plane_calendar builds PlaneCalendarBindingImpl, which is not the same class as
      // PlaneBinding (case 191). lesson_plane_item_view (258) uses ItemRecordsBinding.
      case  185: {
        if ("layout/fragment_plane_calendar_0".equals(tag)) {
          return new PlaneCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plane_calendar is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/fragment_plane_detail_0".equals(tag)) {
          return new FragmentPlaneDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plane_detail is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/fragment_plane_detail_item_0".equals(tag)) {
          // fragment_plane_detail_item builds FragmentPlaneDetailItemBindingImpl, apart from
          // FragmentPlaneDetailBindingImpl in case 186.
          return new FragmentPlaneDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plane_detail_item is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/fragment_plane_detail_new_0".equals(tag)) {
          return new FragmentPlaneDetailNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plane_detail_new is invalid. Received: " + tag);
      }
      // fragment_plane_info (189) and fragment_plane_list (190) each get their own Impl class; the
      // plane-detail variants at 186 to 188 likewise keep one class per code.
      case  189: {
        if ("layout/fragment_plane_info_0".equals(tag)) {
          return new FragmentPlaneInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plane_info is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/fragment_plane_list_0".equals(tag)) {
          return new FragmentPlaneListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plane_list is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/fragment_plane_recomm_0".equals(tag)) {
          return new PlaneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plane_recomm is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/fragment_preview_0".equals(tag)) {
          return new FragmentPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview is invalid. Received: " + tag);
      }
      // fragment_register_email (193) and fragment_register_pwd (194) build EmailBinding and
      // PwdBinding from com.welvilin.fitness.databinding. dialog_register (61) uses
      // RegisterDialogBindingImpl from the unnamed package.
      case  193: {
        if ("layout/fragment_register_email_0".equals(tag)) {
          return new EmailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_email is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/fragment_register_pwd_0".equals(tag)) {
          return new PwdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_pwd is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/fragment_report_0".equals(tag)) {
          return new ReportFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
      }
      // fragment_search_filter builds SearchLessonItemBinding, while dialog_lesson_search_filter
      // (48) builds LessonSearchFilterDialogBindingImpl.
      case  196: {
        if ("layout/fragment_search_filter_0".equals(tag)) {
          return new SearchLessonItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_filter is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/fragment_sex_0".equals(tag)) {
          // fragment_sex builds FragmentSexBindingImpl; fragment_sport_time (case 200) builds its
          // own FragmentSportTimeBindingImpl.
          return new FragmentSexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sex is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/fragment_share_photo_0".equals(tag)) {
          return new FragmentSharePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_photo is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/fragment_sport_days_0".equals(tag)) {
          return new FragmentSportDaysBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_days is invalid. Received: " + tag);
      }
      // Code 200 is the last one in this block: (200 - 1) / 50 = 3. fragment_sub_account at 201 is
      // handled by internalGetViewDataBinding4.
      case  200: {
        if ("layout/fragment_sport_time_0".equals(tag)) {
          return new FragmentSportTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_time is invalid. Received: " + tag);
      }
    }
    // Reached only for a code outside 151 to 200, which getDataBinder does not pass to this
    // method.
    return null;
  }



  private static final int LAYOUT_53 = 53;

  private static final int LAYOUT_54 = 54;

  private static final int LAYOUT_24 = 24;

  private static final int LAYOUT_25 = 25;

  private static final int LAYOUT_26 = 26;

  // Creates the binding for layout ids 201 to 250 after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Codes 201 to 250 arrive here, since (201 - 1) / 50 = 4 and (250 - 1) / 50 = 4. All fifty
    // have a case.
    switch(internalId) {
      case  201: {
        if ("layout/fragment_sub_account_0".equals(tag)) {
          return new FragmentSubAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sub_account is invalid. Received: " + tag);
      }
      // fragment_target builds SettingBinding, while target_item_view (306) builds
      // LessonSearchFilterItemViewBindingImpl. A target screen and its row do not share a class
      // family.
      case  202: {
        if ("layout/fragment_target_0".equals(tag)) {
          return new SettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_target is invalid. Received: " + tag);
      }
      // Five age layouts use five classes: age_item_view (8) DiaryItemBindingImpl, fragment_age
      // (88) FragmentAgeBinding, fragment_form_age (114) FragmentFormAgeBinding, fragment_user_age
      // here FragmentUserAgeBinding, and layout_form_age (230) FormComponentBinding.
      case  203: {
        if ("layout/fragment_user_age_0".equals(tag)) {
          return new FragmentUserAgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_age is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/fragment_user_course_0".equals(tag)) {
          return new UserCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_course is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/fragment_user_height_0".equals(tag)) {
          return new FragmentInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_height is invalid. Received: " + tag);
      }
      // fragment_user_sex builds SexSettingBinding, fragment_sex (197) builds
      // FragmentSexBindingImpl, and layout_form_gender (233) builds LayoutFormGenderBindingImpl.
      case  206: {
        if ("layout/fragment_user_sex_0".equals(tag)) {
          return new SexSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_sex is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/fragment_user_weight_0".equals(tag)) {
          return new MineInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_weight is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/fragment_vip_0".equals(tag)) {
          return new VipFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/fragment_web_0".equals(tag)) {
          return new WebFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/fragment_web_plus_0".equals(tag)) {
          return new FragmentWebPlusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_plus is invalid. Received: " + tag);
      }
      // fragment_week_report builds WeekReportBinding. The other reports use fragment_month_report
      // (167) FragmentMonthReportBinding, fragment_report (195) ReportFragmentBinding, and
      // fragment_body_report (97) BodyReportBinding.
      case  211: {
        if ("layout/fragment_week_report_0".equals(tag)) {
          return new WeekReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_week_report is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/fragment_weight_0".equals(tag)) {
          return new SettingActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weight is invalid. Received: " + tag);
      }
      // WriteDiaryBinding comes from com.welvilin.fitness.databinding. The other diary screens,
      // fragment_diary (112) and fragment_my_diary (168), use DiaryFragmentBinding and
      // MyDiaryBinding from the unnamed package.
      case  213: {
        if ("layout/fragment_wirte_diary_0".equals(tag)) {
          return new WriteDiaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wirte_diary is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/group_action_item_view_0".equals(tag)) {
          return new GroupActionItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_action_item_view is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/group_detail_head_view_0".equals(tag)) {
          return new ActivityItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for group_detail_head_view is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/group_image_item_view_0".equals(tag)) {
          return new GroupImageItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_image_item_view is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/group_invite_item_view_0".equals(tag)) {
          return new InviteItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for group_invite_item_view is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/group_item_title_view_0".equals(tag)) {
          return new GroupItemTitleViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for group_item_title_view is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/group_item_view_0".equals(tag)) {
          return new GroupItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for group_item_view is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/group_notice_item_view_0".equals(tag)) {
          return new GroupNoticeItemViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for group_notice_item_view is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/height_item_view_body_0".equals(tag)) {
          return new HeightItemViewBodyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for height_item_view_body is invalid. Received: " + tag);
      }
      // height_item_view_head builds ItemStatusBinding and height_item_view_body (221) builds
      // HeightItemViewBodyBindingImpl. The weight pair at 311 and 312 uses TextItemBinding and
      // WeightItemViewHeadBindingImpl.
      case  222: {
        if ("layout/height_item_view_head_0".equals(tag)) {
          return new ItemStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for height_item_view_head is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/help_item_view_0".equals(tag)) {
          return new HelpItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for help_item_view is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/history_item_title_view_0".equals(tag)) {
          return new HistoryItemTitleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for history_item_title_view is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/history_list_item_view_0".equals(tag)) {
          return new HistoryListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for history_list_item_view is invalid. Received: " + tag);
      }
      // image_item_view builds ImageItemViewBinding, while group_image_item_view (216) builds
      // GroupImageItemViewBindingImpl.
      case  226: {
        if ("layout/image_item_view_0".equals(tag)) {
          return new ImageItemViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for image_item_view is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/interest_item_view_0".equals(tag)) {
          return new AgreeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for interest_item_view is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/knowledge_item_view_0".equals(tag)) {
          return new KnowledgeItemViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for knowledge_item_view is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/lab_item_view_0".equals(tag)) {
          return new ClickableTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lab_item_view is invalid. Received: " + tag);
      }
      // FormComponentBinding here is the one imported from com.welvilin.fitness.databinding. Case
      // 234 builds a different class with the same simple name.
      case  230: {
        if ("layout/layout_form_age_0".equals(tag)) {
          return new FormComponentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_form_age is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/layout_form_avatar_0".equals(tag)) {
          return new FormItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_form_avatar is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/layout_form_city_0".equals(tag)) {
          return new LayoutFormCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_form_city is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/layout_form_gender_0".equals(tag)) {
          return new LayoutFormGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_form_gender is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/layout_form_id_0".equals(tag)) {
          // The full package is written because the simple name FormComponentBinding already
          // refers to the class imported from com.welvilin.fitness.databinding for case 230.
          // Dropping the prefix would make layout_form_id build that other class.
          return new unnamed.FormComponentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_form_id is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/layout_form_name_0".equals(tag)) {
          return new FormFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_form_name is invalid. Received: " + tag);
      }
      // layout_form_time (236) and layout_form_name (235) use FormTimeItemBinding and
      // FormFieldBinding, both imported from com.welvilin.fitness.databinding. The other form
      // layouts here mostly come from the unnamed package.
      case  236: {
        if ("layout/layout_form_time_0".equals(tag)) {
          return new FormTimeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_form_time is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/layout_form_title_0".equals(tag)) {
          return new LayoutFormTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_form_title is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/lesson_action_item_view_0".equals(tag)) {
          return new LessonActionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_action_item_view is invalid. Received: " + tag);
      }
      // lesson_banner_item_view builds LessonItemBinding. lesson_item_view (250) builds
      // LessonItemViewBindingImpl and lesson_item_view_new (251) builds SettingItemBindingImpl, so
      // the layout named like the class is not the one that uses it.
      case  240: {
        if ("layout/lesson_banner_item_view_0".equals(tag)) {
          return new LessonItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_banner_item_view is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/lesson_banner_item_view_new_0".equals(tag)) {
          return new PremiumClassifyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_banner_item_view_new is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/lesson_comment_image_item_view_0".equals(tag)) {
          return new LessonCommentImageItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_comment_image_item_view is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/lesson_comment_info_item_view_0".equals(tag)) {
          return new LessonCommentInfoItemViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_comment_info_item_view is invalid. Received: " + tag);
      }
      // The three lesson-comment rows use separate classes: lesson_comment_image_item_view (242)
      // LessonCommentImageItemViewBindingImpl, lesson_comment_info_item_view (243)
      // LessonCommentInfoItemViewBinding, and lesson_comment_item_view here ItemCommentBinding.
      case  244: {
        if ("layout/lesson_comment_item_view_0".equals(tag)) {
          return new ItemCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_comment_item_view is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/lesson_filter_item_title_view_0".equals(tag)) {
          return new LessonFilterItemTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_filter_item_title_view is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/lesson_filter_item_title_view_new_0".equals(tag)) {
          return new TitleViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_filter_item_title_view_new is invalid. Received: " + tag);
      }
      // lesson_filter_item_view builds PlanItemBinding, while sport_calendar_item_view (case 301)
      // builds PlanItemBindingImpl. The two imports differ only by Impl.
      case  247: {
        if ("layout/lesson_filter_item_view_0".equals(tag)) {
          return new PlanItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_filter_item_view is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/lesson_filter_item_view_new_0".equals(tag)) {
          return new ItemSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_filter_item_view_new is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/lesson_filter_list_item_view_0".equals(tag)) {
          return new LessonFilterListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_filter_list_item_view is invalid. Received: " + tag);
      }
      // Code 250 ends this block: (250 - 1) / 50 = 4. lesson_item_view_new at 251 starts
      // internalGetViewDataBinding5.
      case  250: {
        if ("layout/lesson_item_view_0".equals(tag)) {
          return new LessonItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_item_view is invalid. Received: " + tag);
      }
    }
    // Reached only for a code outside 201 to 250. getDataBinder never sends one here.
    return null;
  }

  // Creates the binding for layout ids 251 to 300 after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Codes 251 to 300 arrive here, since (251 - 1) / 50 = 5 and (300 - 1) / 50 = 5.
    switch(internalId) {
      case  251: {
        if ("layout/lesson_item_view_new_0".equals(tag)) {
          return new SettingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_item_view_new is invalid. Received: " + tag);
      }
      // The three lesson-list rows have three classes: lesson_list_item_view (252)
      // CourseCardBinding, _new (253) CoachCourseBinding, and _plus (254) CoursesItemBinding.
      case  252: {
        if ("layout/lesson_list_item_view_0".equals(tag)) {
          return new CourseCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_list_item_view is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/lesson_list_item_view_new_0".equals(tag)) {
          return new CoachCourseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_list_item_view_new is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/lesson_list_item_view_plus_0".equals(tag)) {
          return new CoursesItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_list_item_view_plus is invalid. Received: " + tag);
      }
      // lesson_more_action_item_view builds ActionItemBindingImpl, not the ActionItemBinding used
      // by dialog_action_info (22). lesson_action_item_view (239) uses
      // LessonActionItemBindingImpl.
      case  255: {
        if ("layout/lesson_more_action_item_view_0".equals(tag)) {
          return new ActionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_more_action_item_view is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/lesson_more_step_item_view_0".equals(tag)) {
          return new DurationNameItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_more_step_item_view is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/lesson_plan_calendar_item_view_0".equals(tag)) {
          return new LessonPlanCalendarItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_plan_calendar_item_view is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/lesson_plane_item_view_0".equals(tag)) {
          return new ItemRecordsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_plane_item_view is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/lesson_recommend_item_view_0".equals(tag)) {
          return new LessonRecommendItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_recommend_item_view is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/lesson_reply_image_item_view_0".equals(tag)) {
          return new LessonReplyImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_reply_image_item_view is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/lesson_reply_item_view_0".equals(tag)) {
          return new CommentChildItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_reply_item_view is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/lesson_search_filter_item_title_view_0".equals(tag)) {
          return new LessonSearchFilterItemTitleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_search_filter_item_title_view is invalid. Received: " + tag);
      }
      // lesson_search_filter_item_view builds PlaneItemBindingImpl, while
      // lesson_train_foot_item_view (case 271) builds PlaneItemBinding. The two imports differ
      // only by Impl and must not be swapped.
      case  263: {
        if ("layout/lesson_search_filter_item_view_0".equals(tag)) {
          return new PlaneItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_search_filter_item_view is invalid. Received: " + tag);
      }
      // lesson_search_sort_item_view (264) builds CalendarCellBinding and lesson_sort_item_view
      // (265) builds SelectableTextBinding, although the layout names differ only by search_.
      case  264: {
        if ("layout/lesson_search_sort_item_view_0".equals(tag)) {
          return new CalendarCellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_search_sort_item_view is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/lesson_sort_item_view_0".equals(tag)) {
          return new SelectableTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_sort_item_view is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/lesson_tab_item_view_0".equals(tag)) {
          return new LessonTabItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_tab_item_view is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/lesson_top_item_view_0".equals(tag)) {
          return new LessonTopItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_top_item_view is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/lesson_top_list_item_view_0".equals(tag)) {
          return new TopInfoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_top_list_item_view is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/lesson_topic_item_view_0".equals(tag)) {
          return new CollectCourseItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_topic_item_view is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/lesson_topic_list_item_view_0".equals(tag)) {
          return new LessonTopicListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_topic_list_item_view is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/lesson_train_foot_item_view_0".equals(tag)) {
          return new PlaneItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_train_foot_item_view is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/lesson_train_item_view_0".equals(tag)) {
          return new LessonTrainItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_train_item_view is invalid. Received: " + tag);
      }
      // meda_infol_item_view (273) builds MedaInfolItemViewBindingImpl and my_meda_infol_item_view
      // (279) builds MyMedaInfolItemViewBindingImpl. Both names are used exactly as the resources
      // spell them.
      case  273: {
        if ("layout/meda_infol_item_view_0".equals(tag)) {
          return new MedaInfolItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meda_infol_item_view is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/medal_item_view_0".equals(tag)) {
          return new MedalImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for medal_item_view is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/mine_item_view_0".equals(tag)) {
          return new MineItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_view is invalid. Received: " + tag);
      }
      // mirror_item_view builds DeviceInfoItemBinding. device_item_view (21) uses
      // DeviceItemViewBindingImpl and fragment_device_info (107) uses DeviceInfoBindingImpl.
      case  276: {
        if ("layout/mirror_item_view_0".equals(tag)) {
          return new DeviceInfoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mirror_item_view is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/my_diary_item_body_view_0".equals(tag)) {
          return new MyDiaryItemBodyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_diary_item_body_view is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/my_diary_item_head_view_0".equals(tag)) {
          return new MyDiaryItemHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_diary_item_head_view is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/my_meda_infol_item_view_0".equals(tag)) {
          return new MyMedaInfolItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_meda_infol_item_view is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/my_medal_item_view_0".equals(tag)) {
          return new MyMedalItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_medal_item_view is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/note_comment_item_view_0".equals(tag)) {
          return new NoteCommentItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for note_comment_item_view is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/note_follow_item_view_0".equals(tag)) {
          return new NoteFollowItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for note_follow_item_view is invalid. Received: " + tag);
      }
      // note_invite_msg_item_view builds NoteCommentItemBinding, while note_comment_item_view
      // (281) builds NoteCommentItemViewBindingImpl. The class that looks like the comment row's
      // belongs to the invite row.
      case  283: {
        if ("layout/note_invite_msg_item_view_0".equals(tag)) {
          return new NoteCommentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for note_invite_msg_item_view is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/note_like_msg_item_view_0".equals(tag)) {
          return new NoteLikeMsgItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for note_like_msg_item_view is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/note_plan_msg_item_view_0".equals(tag)) {
          return new NotePlanMsgItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for note_plan_msg_item_view is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/note_report_msg_item_view_0".equals(tag)) {
          return new NoteReportMsgItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for note_report_msg_item_view is invalid. Received: " + tag);
      }
      // plan_calendar_item_view builds PlanCalendarItemBindingImpl. plan_calendar_item_view_new
      // (288) and plan_home_calendar_item_view (289) use PlanDayBinding and CalendarDayBinding.
      case  287: {
        if ("layout/plan_calendar_item_view_0".equals(tag)) {
          return new PlanCalendarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_calendar_item_view is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/plan_calendar_item_view_new_0".equals(tag)) {
          return new PlanDayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_calendar_item_view_new is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/plan_home_calendar_item_view_0".equals(tag)) {
          return new CalendarDayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_home_calendar_item_view is invalid. Received: " + tag);
      }
      // plan_info_body_item_view builds CourseItemBinding and plan_info_header_item_view (291)
      // builds CalendarOverBinding. course_item_view (17) uses CourseDetailBinding instead.
      case  290: {
        if ("layout/plan_info_body_item_view_0".equals(tag)) {
          return new CourseItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_info_body_item_view is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/plan_info_header_item_view_0".equals(tag)) {
          return new CalendarOverBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_info_header_item_view is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/plan_list_lesson_item_0".equals(tag)) {
          return new ItemCoachCoursesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_list_lesson_item is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/plan_shedule_date_item_view_0".equals(tag)) {
          return new DayItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_shedule_date_item_view is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/reply_image_item_view_0".equals(tag)) {
          return new ImageDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reply_image_item_view is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/report_calendar_item_view_0".equals(tag)) {
          return new ReportCalendarItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_calendar_item_view is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/report_lab_item_view_0".equals(tag)) {
          return new KeyTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for report_lab_item_view is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/sd_item_view_head_0".equals(tag)) {
          return new ViewModelTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sd_item_view_head is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/search_item_view_0".equals(tag)) {
          return new SearchItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_item_view is invalid. Received: " + tag);
      }
      // The toasts have separate classes: send_ng_toast (299) SendNgToastBindingImpl,
      // send_ok_toast (300) ImageTextLayoutBinding, and start_sport_toast (304)
      // StartSportToastBindingImpl.
      case  299: {
        if ("layout/send_ng_toast_0".equals(tag)) {
          return new SendNgToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for send_ng_toast is invalid. Received: " + tag);
      }
      // Code 300 ends this block: (300 - 1) / 50 = 5. sport_calendar_item_view at 301 is in
      // internalGetViewDataBinding6.
      case  300: {
        if ("layout/send_ok_toast_0".equals(tag)) {
          return new ImageTextLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for send_ok_toast is invalid. Received: " + tag);
      }
    }
    // Reached only for a code outside 251 to 300, which the dispatch in getDataBinder does not
    // produce for this method.
    return null;
  }

  // Creates the binding for layout ids 301 to 312 after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only twelve cases, 301 to 312, because the table stops at 312. Codes 313 to 350 would also
    // divide to 6 and reach this switch, so the next appended layout belongs here.
    switch(internalId) {
      // sport_calendar_item_view builds PlanItemBindingImpl, the Impl counterpart of the
      // PlanItemBinding used for lesson_filter_item_view in case 247.
      case  301: {
        if ("layout/sport_calendar_item_view_0".equals(tag)) {
          return new PlanItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_calendar_item_view is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/sport_time_item_view_0".equals(tag)) {
          return new LineChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_time_item_view is invalid. Received: " + tag);
      }
      // st_item_view_head (303) builds StItemViewHeadBindingImpl and sd_item_view_head (297)
      // builds ViewModelTextBinding. The tags differ by one letter, and exact equals keeps them
      // apart.
      case  303: {
        if ("layout/st_item_view_head_0".equals(tag)) {
          return new StItemViewHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for st_item_view_head is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/start_sport_toast_0".equals(tag)) {
          return new StartSportToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for start_sport_toast is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/sub_account_item_view_0".equals(tag)) {
          return new SubAccountItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sub_account_item_view is invalid. Received: " + tag);
      }
      // target_item_view builds LessonSearchFilterItemViewBindingImpl, while
      // lesson_search_filter_item_view (263) builds PlaneItemBindingImpl.
      case  306: {
        if ("layout/target_item_view_0".equals(tag)) {
          return new LessonSearchFilterItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for target_item_view is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/task_history_item_view_0".equals(tag)) {
          return new TaskStatusItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for task_history_item_view is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/task_image_item_view_0".equals(tag)) {
          return new ImagePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_image_item_view is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/task_type_item_view_0".equals(tag)) {
          return new ChoiceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for task_type_item_view is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/vip_item_view_0".equals(tag)) {
          return new MealItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_item_view is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/weight_item_view_body_0".equals(tag)) {
          return new TextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for weight_item_view_body is invalid. Received: " + tag);
      }
      // 312 is the highest code in brIdToLayoutId. A layout appended as 313 gets its case after
      // this one.
      case  312: {
        if ("layout/weight_item_view_head_0".equals(tag)) {
          return new WeightItemViewHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for weight_item_view_head is invalid. Received: " + tag);
      }
    }
    // A code from 313 to 350 would reach this line and give null, even though it divides to this
    // block, until a case for it is added above.
    return null;
  }

  /**
   * Entry point for a single root view. Trace for R.layout.fragment_mine: the table gives 157, the
   * view's tag is non-null, (157 - 1) / 50 = 3 selects internalGetViewDataBinding3, and case 157
   * returns a FragmentMineBinding when the tag equals "layout/fragment_mine_0". The result is null
   * for an id not in the table. A registered id with a null or wrong tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that was never put. Since codes start at 1, a 0 here
    // means the layout is not registered.
    int localizedLayoutId = brIdToLayoutId.get(layoutId);
    // Only a positive code leads to a binding. Any other layout id skips the tag check entirely
    // and reaches the null return.
    if (localizedLayoutId > 0) {
      // The tag is read only after the id is known to be registered, so a view from a layout
      // outside the table comes back as null even when it has no tag.
      final Object tag = view.getTag();
      if (tag == null) {
        // A missing tag ends the call here, before any block method runs, so no binding is built
        // over an untagged root. A tag that is present but wrong is left to the block method,
        // which throws IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Subtracting 1 before dividing keeps each multiple of 50 in the lower block: 50 gives 49 /
      // 50 = 0, 51 gives 1, 100 gives 1, 101 gives 2 and 312 gives 6. Without it, 50 would land in
      // internalGetViewDataBinding1, which has no case for 50, and a registered layout would get
      // null.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case 1: return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case 2: return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case 3: return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        case 4: return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        case 5: return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        // Block 6 is the last one, and the switch has no default. A code that divides to 7 or more
        // leaves the switch and reaches the null return below.
        case 6: return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
      }
    }
    // Null here means either the id was not registered or its code fell outside every block and
    // case. A registered id with a bad tag never gets here, because it throws first.
    return null;
  }

  // No layout here is a merge layout, so a binding is never built over several root views.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // layoutId is not read, so null comes back for every id, including ones that brIdToLayoutId
    // holds.
    return null;
  }

  // Finds the layout id for a root tag "layout/<name>_0" by the layout's name in R.layout.
  @Override
  public int getLayoutId(String tag) {
    // Only strings shaped "layout/<name>_0" go on. A null tag, a tag under another folder prefix,
    // or one without the _0 suffix gives 0 at once, with no reflection.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // substring(7, length - 2) strips the 7 characters of "layout/" and the 2 of "_0".
      // "layout/fragment_mine_0" has length 22, so substring(7, 20) is "fragment_mine". getField
      // finds that public field on R.layout, and getInt(null) reads it as a static int: the same
      // resource id the static table was filled with.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // The resource id, not the internal code, is returned, and only when the table holds it. A
      // layout that exists in R.layout but has no code makes get return 0, so 0 comes back here.
      // For fragment_mine the table gives 157 > 0, so R.layout.fragment_mine itself is returned
      // and can be passed to getDataBinder.
      return brIdToLayoutId.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // NoSuchFieldException, raised when no R.layout field has the stripped name, and
      // IllegalAccessException are both subclasses of ReflectiveOperationException. An unknown
      // name therefore yields 0 rather than an exception.
      return 0;
    }
  }

  // The bindings use bare variable ids; there is no BR class to name them.
  @Override
  public String convertBrIdToString(int localId) {
    // Null for any id, including 0. A caller that wants a readable name for a variable id gets
    // none from this mapper.
    return null;
  }
}
