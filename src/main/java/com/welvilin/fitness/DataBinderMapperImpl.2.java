package com.welvilin.fitness;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.welvilin.fitness.databinding.ActivityLoginBinding;
import com.welvilin.fitness.databinding.ReplyInputBinding;
import com.welvilin.fitness.databinding.TopNoticeBinding;
import com.welvilin.fitness.databinding.ReplyInputBinding2;
import unnamed.GroupRankItemBinding;
import unnamed.a50;
import unnamed.SelectDelayItemBinding;
import unnamed.ItemDayBinding;
import unnamed.TitleBinding;
import unnamed.PlanAdjustBinding;
import unnamed.DiaryItemBindingImpl;
import unnamed.DialogFindPwdBinding;
import unnamed.CountryCodeBinding;
import unnamed.ChatAskDialogBinding;
import unnamed.MainBottomNavBinding;
import unnamed.TopIndicatorItemBinding;
import unnamed.CityItemViewBinding;
import unnamed.BodyItemViewBinding;
import unnamed.DialogLessonActionBinding;
import unnamed.DialogCallBinding;
import unnamed.PlanCalendarItemBinding;
import unnamed.AllLessonBinding;
import unnamed.DeviceItemViewBinding;
import unnamed.DialogChoseCourseBinding;
import unnamed.BodyLessonListItemViewBinding;
import unnamed.RecordItemBinding;
import unnamed.DayPlanItemBinding;
import unnamed.DialogLessonFilterBinding;
import unnamed.GroupActivityItemBindingImpl;
import unnamed.DialogCloseBinding;
import unnamed.CourseDetailBinding;
import unnamed.AllLessonItemBinding;
import unnamed.ValueCardBinding;
import unnamed.CoachInfoBindingImpl;
import unnamed.PlanItemBinding2;
import unnamed.KeyValueItemBinding;
import unnamed.TimeValueBindingImpl;
import unnamed.CalendarWeekBinding;
import unnamed.SplashBinding;
import unnamed.RegionPickerBindingImpl;
import unnamed.WeekBinding;
import unnamed.DialogLessonSearchFilterBinding;
import unnamed.AudioItemViewBinding;
import unnamed.ActionItemBinding;
import unnamed.WeekCalendarBinding;
import unnamed.SearchItemBinding;
import unnamed.ButtonBarBinding;
import unnamed.ViewModelBinding;
import unnamed.DialogDelBinding;
import unnamed.ImageAssetBinding;
import unnamed.z40;
import unnamed.AddOptionsDialogBinding;

/**
 * Maps a layout id plus the view's tag to the binding class for that layout. Each supported layout
 * is a pairing of a case number, an exact tag string and one binding class, and the three must be
 * changed together. Renaming a layout without updating its tag literal makes inflation throw.
 */
public class DataBinderMapperImpl extends z40 {
  /**
   * Of these constants, only ID_3 and ID_4 fall in the 1–50 range handled by
   * internalGetViewDataBinding0, where they match activity_login and activity_main. The others
   * (118 to 265) are above 50, so that method returns null for them.
   */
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
   * Covers layout ids 1 through 50 only. A null result means the id is not handled here, not that
   * the tag was wrong. A wrong tag for a handled id always throws instead of returning null.
   * bindingComponent and view are passed straight to the binding constructor, with no checks here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(a50 bindingComponent,
      View view, int layoutId, Object tag) {
    // Each case matches the tag before constructing anything. A view inflated from a different
    // layout that arrives with this id fails fast here. Without the check, a binding would be
    // built against the wrong view hierarchy.
    switch(layoutId) {
      case  1: {
        // The literal sits on the left of equals, so a null tag yields false rather than a
        // NullPointerException. It then reaches the throw, whose message reads "Received: null".
        // Only the "_0" tag is accepted. A tag for the same layout with any other suffix, such as
        // "layout/action_item_view_1", is rejected like any unrelated tag.
        if ("layout/action_item_view_0".equals(tag)) {
          // Binding class names here do not follow the layout names. action_item_view builds
          // GroupActivityItemBindingImpl, and action_top_item_view builds GroupRankItemBinding. Go
          // by the layout string in each case, not by the class name, when tracing which binding a
          // screen gets.
          return new GroupActivityItemBindingImpl(bindingComponent, view);
        }
        // The message names the layout without the "layout/" prefix and "_0" suffix. For example,
        // case 1 with tag "foo" gives "The tag for action_item_view is invalid. Received: foo".
        // Every case follows the same pattern, so a new case should keep it for consistent error
        // reports.
        throw new IllegalArgumentException("The tag for action_item_view is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/action_top_item_view_0".equals(tag)) {
          return new GroupRankItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for action_top_item_view is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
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
      case  7: {
        if ("layout/adjust_plan_calendar_item_view_0".equals(tag)) {
          return new PlanItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adjust_plan_calendar_item_view is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/age_item_view_0".equals(tag)) {
          // age_item_view builds DiaryItemBindingImpl. As elsewhere, the pairing is fixed by the
          // tag literal, not by any naming rule, so search by layout name when changing a binding.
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
          return new BodyItemViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for body_item_view is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/body_lesson_list_item_view_0".equals(tag)) {
          return new BodyLessonListItemViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for body_lesson_list_item_view is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/city_item_view_0".equals(tag)) {
          return new CityItemViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for city_item_view is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/commed_course_calendar_item_view_0".equals(tag)) {
          return new PlanCalendarItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for commed_course_calendar_item_view is invalid. Received: " + tag);
      }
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
          return new DeviceItemViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for device_item_view is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/dialog_action_info_0".equals(tag)) {
          return new ActionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_action_info is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/dialog_add_group_action_0".equals(tag)) {
          return new ButtonBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_group_action is invalid. Received: " + tag);
      }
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
          return new DialogChoseCourseBinding(bindingComponent, view);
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
      case  33: {
        if ("layout/dialog_commed_course_calendar_0".equals(tag)) {
          return new WeekBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_commed_course_calendar is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/dialog_commed_reply_0".equals(tag)) {
          // dialog_commed_reply builds ReplyInputBinding, while case 47 (dialog_lesson_reply)
          // builds ReplyInputBinding2. They are distinct classes for distinct layouts and must not
          // be swapped, even though the names are close.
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
          return new DialogDelBinding(bindingComponent, view);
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
          return new DialogFindPwdBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_find_pwd is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/dialog_help_0".equals(tag)) {
          return new ChatAskDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_help is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/dialog_lesson_0".equals(tag)) {
          return new AllLessonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lesson is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/dialog_lesson_action_0".equals(tag)) {
          return new DialogLessonActionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lesson_action is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/dialog_lesson_filter_0".equals(tag)) {
          return new DialogLessonFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lesson_filter is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/dialog_lesson_filter_new_0".equals(tag)) {
          return new AllLessonItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lesson_filter_new is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/dialog_lesson_plan_calendar_0".equals(tag)) {
          return new CalendarWeekBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lesson_plan_calendar is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/dialog_lesson_reply_0".equals(tag)) {
          return new ReplyInputBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lesson_reply is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/dialog_lesson_search_filter_0".equals(tag)) {
          return new DialogLessonSearchFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lesson_search_filter is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/dialog_lesson_search_sort_0".equals(tag)) {
          return new SearchItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lesson_search_sort is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout/dialog_lesson_sort_0".equals(tag)) {
          return new ViewModelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lesson_sort is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 1–50, since every case inside that range either returns a
    // binding or throws. Zero, negative values and ids above 50 all end here. No exception is
    // raised for them, so callers must check for null.
    return null;
  }
}
