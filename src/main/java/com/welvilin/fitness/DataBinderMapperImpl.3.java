package com.welvilin.fitness;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.welvilin.fitness.databinding.ReplyInputWithPhotosBinding;
import com.welvilin.fitness.databinding.PasswordInputBinding;
import com.welvilin.fitness.databinding.ItemInputFieldBinding;
import com.welvilin.fitness.databinding.AddEmailBinding;
import com.welvilin.fitness.databinding.AddPhoneBinding;
import com.welvilin.fitness.databinding.SearchFragmentBinding;
import unnamed.DataBindingComponent;
import unnamed.DialogShareBinding;
import unnamed.BodyReportBinding;
import unnamed.LoadingViewBinding;
import unnamed.ProfileImageBindingImpl;
import unnamed.WebPageBinding;
import unnamed.DiaryInfoBinding;
import unnamed.CameraFragmentBinding;
import unnamed.MedalBinding;
import unnamed.DialogTipBinding;
import unnamed.DiaryItemHeadBinding;
import unnamed.LoginCodeBinding;
import unnamed.NotifyDialogBinding;
import unnamed.AddPlaneBinding;
import unnamed.ProgressCountdownBinding;
import unnamed.ReplyDetailBinding;
import unnamed.DialogPlanAdjustCalendarBinding;
import unnamed.AddSubAccountBinding;
import unnamed.PlayerViewBinding;
import unnamed.LessonCalendarBinding;
import unnamed.TitleBinding4;
import unnamed.AgeBinding;
import unnamed.WebViewBinding;
import unnamed.FansItemViewBinding;
import unnamed.ItemPlanCalendarBinding;
import unnamed.ExpandGroupItemViewBinding;
import unnamed.FragmentAllLessonBinding;
import unnamed.HistoryCalendarBinding;
import unnamed.AllLessonNewBinding;
import unnamed.ViewPagerLayoutBinding;
import unnamed.ToolbarWebBinding;
import unnamed.DialogPrivacyBinding;
import unnamed.MyDeviceFragmentBinding;
import unnamed.DialogRegisterBinding;
import unnamed.DriveItemViewBinding;
import unnamed.MyDeviceBindingImpl2;
import unnamed.DiaryImageItemAddViewBinding;
import unnamed.ShowDelBinding;
import unnamed.DriveItemViewNewBinding;
import unnamed.FragmentBindingBalanceDetailBinding;
import unnamed.DiaryImageItemViewBinding;
import unnamed.DialogResetBinding;
import unnamed.LessonCommentListBindingImpl;
import unnamed.LessonDetailBinding3;
import unnamed.FormImageItemAddViewBinding;
import unnamed.DataBinderMapper;

/**
 * Maps an internal layout id plus the root view's tag to the binding class for that layout. This
 * class handles ids 51..100, one switch case per id, each building exactly one binding type.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each constant's value equals the number in its name. All of them lie below the 51..100 range
   * that internalGetViewDataBinding1 switches on.
   */
  private static final int LAYOUT_5 = 5;

  private static final int LAYOUT_6 = 6;

  private static final int LAYOUT_7 = 7;

  private static final int LAYOUT_8 = 8;

  private static final int LAYOUT_9 = 9;

  private static final int LAYOUT_10 = 10;

  // Creates the binding for layout ids 51..100 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case checks one tag and either returns a new binding or throws. No case falls through
    // to the next, so the order of the cases does not matter.
    switch(internalId) {
      // The two drive item layouts at ids 77 and 78 differ only by "_new". Each one builds its own
      // binding class.
      case 51: {
        // A null tag makes equals return false, so it reaches the throw below and the message
        // reads "Received: null". A tag for any other layout also throws. This keeps a binding
        // from being built over a view tree it was not made for.
        if ("layout/dialog_lesson_step_0".equals(tag)) {
          return new LessonDetailBinding3(component, view);
        }
        // The message names the layout without its "layout/" prefix and "_0" suffix. Each case
        // follows this same shape, so a new case should copy it, matching the tag string and the
        // message text.
        throw new IllegalArgumentException("The tag for dialog_lesson_step is invalid. Received: " + tag);
      }
      case 52: {
        // Ids 84, 85 and 87 are the sub-account screens and build three separate bindings. A view
        // inflated from one of these layouts cannot be bound with another's class.
        if ("layout/dialog_loading_0".equals(tag)) {
          return new LoadingViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      // "fragment_all_lesson" and "fragment_all_lesson_new" are separate layouts with separate
      // bindings. The "_new" tag is not a prefix match of the older one, because equals compares
      // whole strings.
      case 53: {
        if ("layout/dialog_medal_0".equals(tag)) {
          return new MedalBinding(component, view);
        }
        // Cases 93 and 94 have near-identical tags, "fragment_bind_balance" and
        // "fragment_binding_balance", and build different binding classes. Check carefully which
        // id a change belongs to.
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
          return new DialogPlanAdjustCalendarBinding(component, view);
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
          return new DialogPrivacyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/dialog_register_0".equals(tag)) {
          return new DialogRegisterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_register is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/dialog_reply_0".equals(tag)) {
          return new ReplyInputWithPhotosBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reply is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/dialog_reply_del_0".equals(tag)) {
          return new ShowDelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reply_del is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/dialog_reset_0".equals(tag)) {
          return new DialogResetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reset is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new DialogShareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/dialog_text_0".equals(tag)) {
          // Binding class names here do not follow the layout names. For example, id 66,
          // "dialog_text", builds a WebPageBinding. Each pairing must be kept exactly as it is
          // rather than rebuilt from the layout name.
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
      case 71: {
        // The misspelled "wriet" in this and the next tag must stay as written. The tag is
        // compared with String.equals, which is exact and case-sensitive, so correcting the
        // spelling here alone would make every inflation of this layout throw.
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
          return new DiaryImageItemViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for diary_image_item_view is invalid. Received: " + tag);
      }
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
          return new DriveItemViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drive_item_view is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/drive_item_view_new_0".equals(tag)) {
          return new DriveItemViewNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drive_item_view_new is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/expand_child_item_view_0".equals(tag)) {
          return new TitleBinding4(component, view);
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
          return new FansItemViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fans_item_view is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/form_image_item_add_view_0".equals(tag)) {
          return new FormImageItemAddViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for form_image_item_add_view is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/form_image_item_view_0".equals(tag)) {
          return new ProfileImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_image_item_view is invalid. Received: " + tag);
      }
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
          return new AddSubAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_sub_account is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/fragment_age_0".equals(tag)) {
          return new AgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_age is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/fragment_all_lesson_0".equals(tag)) {
          return new FragmentAllLessonBinding(component, view);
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
        // "artilce" is spelled this way in the layout tag and must be matched exactly as written.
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
      case 93: {
        if ("layout/fragment_bind_balance_0".equals(tag)) {
          return new MyDeviceFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bind_balance is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/fragment_binding_balance_0".equals(tag)) {
          return new MyDeviceBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_binding_balance is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/fragment_binding_balance_detail_0".equals(tag)) {
          return new FragmentBindingBalanceDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_binding_balance_detail is invalid. Received: " + tag);
      }
      case 96: {
        // "commed" is spelled this way in the layout tag and must be matched exactly as written.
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
          return new CameraFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/fragment_code_0".equals(tag)) {
          return new LoginCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_code is invalid. Received: " + tag);
      }
      case 100: {
        if ("layout/fragment_comment_reply_0".equals(tag)) {
          return new ReplyDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_reply is invalid. Received: " + tag);
      }
    }
    // Any id outside 51..100 falls through the switch and returns null instead of throwing. So an
    // unknown id gives null, while a known id with a wrong tag throws.
    return null;
  }
}
