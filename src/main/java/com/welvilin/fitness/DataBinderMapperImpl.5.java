package com.welvilin.fitness;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.welvilin.fitness.databinding.PhoneLoginBinding;
import com.welvilin.fitness.databinding.UserLoginBinding;
import com.welvilin.fitness.databinding.UserInfoBinding;
import com.welvilin.fitness.databinding.PasswordChangeBinding;
import com.welvilin.fitness.databinding.PayMethodBinding;
import com.welvilin.fitness.databinding.EmailBinding;
import com.welvilin.fitness.databinding.PwdBinding;
import unnamed.FragmentLessonTopicBinding;
import unnamed.a50;
import unnamed.PlaneBinding;
import unnamed.QrScanBinding;
import unnamed.ReportMsgBinding;
import unnamed.TopicDetailBinding;
import unnamed.FragmentPreviewBinding2;
import unnamed.FragmentMonthReportBinding;
import unnamed.NotifyBindingImpl;
import unnamed.MyDiaryBinding;
import unnamed.ReportFragmentBinding;
import unnamed.MyMedalBinding;
import unnamed.MyHistoryBindingImpl;
import unnamed.OverViewBindingImpl;
import unnamed.MedalInfoBinding;
import unnamed.ToolbarTabPagerBinding;
import unnamed.PhotoViewBinding;
import unnamed.SearchLessonItemBinding;
import unnamed.FragmentMineAudioBinding2;
import unnamed.FragmentMySportBinding2;
import unnamed.ScheduleHeaderBinding;
import unnamed.SettingBindingImpl2;
import unnamed.FragmentMineBinding;
import unnamed.MySportDetailBinding;
import unnamed.PlaneCalendarBindingImpl;
import unnamed.FragmentSharePhotoBinding2;
import unnamed.FragmentMyDeviceBinding;
import unnamed.NoteFragmentBinding;
import unnamed.FragmentPlaneDetailBinding2;
import unnamed.FragmentSportDaysBinding;
import unnamed.CommentMsgBindingImpl;
import unnamed.LogOffFragmentBinding;
import unnamed.LessonListBinding3;
import unnamed.SettingBindingImpl3;
import unnamed.FragmentFollowMsgBinding;
import unnamed.FragmentPrivacySettingsBinding;
import unnamed.FragmentPlaneDetailNewBinding2;
import unnamed.FragmentInviteMsgBinding;
import unnamed.FragmentPlaneInfoBinding2;
import unnamed.FragmentMineSafeBinding2;
import unnamed.LikeMsgBindingImpl;
import unnamed.SettingsBindingImpl;
import unnamed.FragmentPlaneListBinding2;
import unnamed.z40;
import unnamed.NotePlanFragmentBinding;

/**
 * Each constant's value equals its numeric suffix; the switch below uses literal ids rather than
 * these names.
 */
public class DataBinderMapperImpl extends z40 {
  private static final int LAYOUT_17 = 17;
  private static final int LAYOUT_18 = 18;
  private static final int LAYOUT_19 = 19;
  private static final int LAYOUT_20 = 20;
  private static final int LAYOUT_21 = 21;
  private static final int LAYOUT_22 = 22;
  private static final int LAYOUT_23 = 23;

  // Maps layout ids 151 to 200 to their generated view bindings, checking each tag first.
  private final ViewDataBinding internalGetViewDataBinding3(a50 component,
      View view, int internalId, Object tag) {
    // internalId selects the layout, and tag must then match that layout's root tag exactly. Cases
    // run in alphabetical order of layout name, fragment_lesson_topic at 151 through
    // fragment_sport_time at 200.
    switch(internalId) {
      case  151: {
        // The literal is the constant side of equals, so a null tag falls through to the throw
        // with "Received: null" rather than causing a NullPointerException. Only the "_0" form is
        // accepted; any other suffix for the same layout is rejected here.
        if ("layout/fragment_lesson_topic_0".equals(tag)) {
          return new FragmentLessonTopicBinding(component, view);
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
        // The tag must match the layout name character for character, "lgoin" included. Renaming
        // the layout without editing this string makes every inflation of it throw.
        if ("layout/fragment_lgoin_phone_0".equals(tag)) {
          return new PhoneLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lgoin_phone is invalid. Received: " + tag);
      }
      case  154: {
        // Same "lgoin" spelling as case 153; the tag and the layout name must change together.
        if ("layout/fragment_lgoin_user_0".equals(tag)) {
          return new UserLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lgoin_user is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/fragment_medal_0".equals(tag)) {
          // Binding class names do not follow layout names here: fragment_medal builds
          // MyMedalBinding. Find a layout's binding by its case, not by guessing the class name.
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
          return new FragmentMineAudioBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_audio is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/fragment_mine_device_0".equals(tag)) {
          return new FragmentMyDeviceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_device is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/fragment_mine_info_0".equals(tag)) {
          // fragment_mine_info builds UserInfoBinding, not a Mine-prefixed class.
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
      case  163: {
        if ("layout/fragment_mine_pwd_0".equals(tag)) {
          return new PasswordChangeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_pwd is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/fragment_mine_safe_0".equals(tag)) {
          return new FragmentMineSafeBinding2(component, view);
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
      case  170: {
        if ("layout/fragment_my_plane_0".equals(tag)) {
          // fragment_my_plane builds ToolbarTabPagerBinding. Callers casting the result must use
          // that type, not one named after the layout.
          return new ToolbarTabPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_plane is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/fragment_my_sport_0".equals(tag)) {
          return new FragmentMySportBinding2(component, view);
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
          // The tag ends in "_msg" like its neighbours 175 to 179, but the binding is
          // NotePlanFragmentBinding.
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
          // fragment_plane builds ScheduleHeaderBinding, while the other fragment_plane_* layouts
          // at 185 to 191 use their own classes.
          return new ScheduleHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plane is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/fragment_plane_calendar_0".equals(tag)) {
          return new PlaneCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plane_calendar is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/fragment_plane_detail_0".equals(tag)) {
          return new FragmentPlaneDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plane_detail is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/fragment_plane_detail_item_0".equals(tag)) {
          // fragment_plane_detail_item builds LessonListBinding3, unrelated by name to
          // FragmentPlaneDetailBinding2 in case 186.
          return new LessonListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plane_detail_item is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/fragment_plane_detail_new_0".equals(tag)) {
          return new FragmentPlaneDetailNewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plane_detail_new is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/fragment_plane_info_0".equals(tag)) {
          return new FragmentPlaneInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plane_info is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/fragment_plane_list_0".equals(tag)) {
          return new FragmentPlaneListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plane_list is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/fragment_plane_recomm_0".equals(tag)) {
          // fragment_plane_recomm builds PlaneBinding, so the short class name belongs to this
          // layout, not to fragment_plane at 184.
          return new PlaneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plane_recomm is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/fragment_preview_0".equals(tag)) {
          return new FragmentPreviewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview is invalid. Received: " + tag);
      }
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
      case  196: {
        if ("layout/fragment_search_filter_0".equals(tag)) {
          // fragment_search_filter builds SearchLessonItemBinding despite the "filter" layout
          // name.
          return new SearchLessonItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_filter is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/fragment_sex_0".equals(tag)) {
          // fragment_sex and fragment_sport_time (case 200) both build Setting-named classes.
          // SettingBindingImpl2 and SettingBindingImpl3 are distinct types, so they are not
          // interchangeable.
          return new SettingBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sex is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/fragment_share_photo_0".equals(tag)) {
          return new FragmentSharePhotoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_photo is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/fragment_sport_days_0".equals(tag)) {
          return new FragmentSportDaysBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_days is invalid. Received: " + tag);
      }
      case  200: {
        if ("layout/fragment_sport_time_0".equals(tag)) {
          return new SettingBindingImpl3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_time is invalid. Received: " + tag);
      }
    }
    // An id outside 151 to 200 falls through to null rather than throwing. Only a wrong tag for a
    // known id raises IllegalArgumentException, so callers must handle null separately.
    return null;
  }
}
