package com.welvilin.fitness;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.databinding.FragmentWirteDiaryBinding;
import com.welvilin.fitness.databinding.LayoutFormAgeBinding;
import unnamed.LayoutFormCityBinding;
import com.welvilin.fitness.databinding.LayoutFormNameBinding;
import com.welvilin.fitness.databinding.LayoutFormTimeBinding;
import unnamed.a50;
import unnamed.FragmentSubAccountBinding;
import unnamed.FragmentTargetBinding;
import unnamed.FragmentUserAgeBinding;
import unnamed.FragmentUserCourseBinding;
import unnamed.FragmentUserHeightBinding;
import unnamed.FragmentUserSexBinding;
import unnamed.FragmentUserWeightBinding;
import unnamed.FragmentVipBinding;
import unnamed.FragmentWebBinding;
import unnamed.FragmentWebPlusBinding;
import unnamed.FragmentWeekReportBinding;
import unnamed.FragmentWeightBinding;
import unnamed.GroupActionItemViewBinding;
import unnamed.GroupDetailHeadViewBinding;
import unnamed.GroupImageItemViewBinding;
import unnamed.GroupInviteItemViewBinding;
import unnamed.GroupItemTitleViewBinding;
import unnamed.GroupItemViewBinding;
import unnamed.GroupNoticeItemViewBinding;
import unnamed.HeightItemViewBodyBinding;
import unnamed.HeightItemViewHeadBinding;
import unnamed.HelpItemViewBinding;
import unnamed.HistoryItemTitleViewBinding;
import unnamed.HistoryListItemViewBinding;
import unnamed.ImageItemViewBinding;
import unnamed.InterestItemViewBinding;
import unnamed.KnowledgeItemViewBinding;
import unnamed.LabItemViewBinding;
import unnamed.LayoutFormAvatarBinding;
import unnamed.LayoutFormGenderBinding;
import unnamed.LayoutFormIdBinding;
import unnamed.LayoutFormTitleBinding;
import unnamed.LayoutToolbarBinding;
import unnamed.LessonActionItemViewBinding;
import unnamed.LessonBannerItemViewBinding;
import unnamed.LessonBannerItemViewNewBinding;
import unnamed.LessonCommentImageItemViewBinding;
import unnamed.LessonCommentInfoItemViewBinding;
import unnamed.LessonCommentItemViewBinding;
import unnamed.LessonFilterItemTitleViewBinding;
import unnamed.LessonFilterItemTitleViewNewBinding;
import unnamed.LessonFilterItemViewBinding;
import unnamed.LessonFilterItemViewNewBinding;
import unnamed.LessonFilterListItemViewBinding;
import unnamed.LessonItemViewBinding;
import unnamed.z40;

/**
 * Maps an internal layout id together with the view's tag to the binding class generated for that
 * layout. The part shown handles ids 201 to 250 only.
 */
public class DataBinderMapperImpl extends z40 {

  private static final int LAYOUT_53 = 53;

  private static final int LAYOUT_54 = 54;

  private static final int LAYOUT_24 = 24;

  private static final int LAYOUT_25 = 25;

  private static final int LAYOUT_26 = 26;

  // Creates the binding for layout ids 201 to 250 after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding4(a50 component,
      View view, int internalId, Object tag) {
    // Each id from 201 to 250 pairs with exactly one layout, and the ids follow the layout names
    // in alphabetical order. For example, 201 is fragment_sub_account, 213 is fragment_wirte_diary
    // and 250 is lesson_item_view. If an id is changed here but not where it is produced, a view
    // would meet the wrong case, and the tag check would then throw instead of building a binding.
    switch(internalId) {
      case  201: {
        // The string constant is the receiver of equals, so a null tag just fails the match and
        // reaches the exception below instead of causing a NullPointerException. Only the exact
        // "layout/<name>_0" form is accepted for each layout. A tag with any other suffix is
        // rejected just like a tag from a different layout.
        if ("layout/fragment_sub_account_0".equals(tag)) {
          return new FragmentSubAccountBinding(component, view);
        }
        // This point is reached only when the id was recognised but the view carries a different
        // tag, including null, which prints as "null". The received tag goes into the message so a
        // mismatch between a layout and its id can be traced.
        throw new IllegalArgumentException("The tag for fragment_sub_account is invalid. Received: " + tag);
      }
      // Every case has the same shape: check one exact tag, then build the matching binding from
      // the component and view as given, otherwise throw. A new layout must keep both the tag
      // string and the binding class in line with its id.
      case  202: {
        if ("layout/fragment_target_0".equals(tag)) {
          return new FragmentTargetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_target is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/fragment_user_age_0".equals(tag)) {
          return new FragmentUserAgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_age is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/fragment_user_course_0".equals(tag)) {
          return new FragmentUserCourseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_course is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/fragment_user_height_0".equals(tag)) {
          return new FragmentUserHeightBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_height is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/fragment_user_sex_0".equals(tag)) {
          return new FragmentUserSexBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_sex is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/fragment_user_weight_0".equals(tag)) {
          return new FragmentUserWeightBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_weight is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/fragment_vip_0".equals(tag)) {
          return new FragmentVipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/fragment_web_0".equals(tag)) {
          return new FragmentWebBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/fragment_web_plus_0".equals(tag)) {
          return new FragmentWebPlusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_plus is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/fragment_week_report_0".equals(tag)) {
          return new FragmentWeekReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_week_report is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/fragment_weight_0".equals(tag)) {
          return new FragmentWeightBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weight is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/fragment_wirte_diary_0".equals(tag)) {
          return new FragmentWirteDiaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wirte_diary is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/group_action_item_view_0".equals(tag)) {
          return new GroupActionItemViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for group_action_item_view is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/group_detail_head_view_0".equals(tag)) {
          return new GroupDetailHeadViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for group_detail_head_view is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/group_image_item_view_0".equals(tag)) {
          return new GroupImageItemViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for group_image_item_view is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/group_invite_item_view_0".equals(tag)) {
          return new GroupInviteItemViewBinding(component, view);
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
          return new GroupItemViewBinding(component, view);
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
          return new HeightItemViewBodyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for height_item_view_body is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/height_item_view_head_0".equals(tag)) {
          return new HeightItemViewHeadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for height_item_view_head is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/help_item_view_0".equals(tag)) {
          return new HelpItemViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for help_item_view is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/history_item_title_view_0".equals(tag)) {
          return new HistoryItemTitleViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for history_item_title_view is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/history_list_item_view_0".equals(tag)) {
          return new HistoryListItemViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for history_list_item_view is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/image_item_view_0".equals(tag)) {
          return new ImageItemViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for image_item_view is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/interest_item_view_0".equals(tag)) {
          return new InterestItemViewBinding(component, view);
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
          return new LabItemViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lab_item_view is invalid. Received: " + tag);
      }
      // Ids 230 to 237 are the layout_form layouts. Their binding classes are imported from two
      // different packages, so renaming or moving one of them means changing its import as well as
      // this case.
      case  230: {
        if ("layout/layout_form_age_0".equals(tag)) {
          return new LayoutFormAgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_form_age is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/layout_form_avatar_0".equals(tag)) {
          return new LayoutFormAvatarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_form_avatar is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/layout_form_city_0".equals(tag)) {
          return new LayoutFormCityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_form_city is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/layout_form_gender_0".equals(tag)) {
          return new LayoutFormGenderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_form_gender is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/layout_form_id_0".equals(tag)) {
          return new LayoutFormIdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_form_id is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/layout_form_name_0".equals(tag)) {
          return new LayoutFormNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_form_name is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/layout_form_time_0".equals(tag)) {
          return new LayoutFormTimeBinding(component, view);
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
          return new LayoutToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/lesson_action_item_view_0".equals(tag)) {
          return new LessonActionItemViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_action_item_view is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/lesson_banner_item_view_0".equals(tag)) {
          return new LessonBannerItemViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_banner_item_view is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/lesson_banner_item_view_new_0".equals(tag)) {
          return new LessonBannerItemViewNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_banner_item_view_new is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/lesson_comment_image_item_view_0".equals(tag)) {
          return new LessonCommentImageItemViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_comment_image_item_view is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/lesson_comment_info_item_view_0".equals(tag)) {
          return new LessonCommentInfoItemViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_comment_info_item_view is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/lesson_comment_item_view_0".equals(tag)) {
          return new LessonCommentItemViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_comment_item_view is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/lesson_filter_item_title_view_0".equals(tag)) {
          return new LessonFilterItemTitleViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_filter_item_title_view is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/lesson_filter_item_title_view_new_0".equals(tag)) {
          return new LessonFilterItemTitleViewNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_filter_item_title_view_new is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/lesson_filter_item_view_0".equals(tag)) {
          return new LessonFilterItemViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_filter_item_view is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/lesson_filter_item_view_new_0".equals(tag)) {
          return new LessonFilterItemViewNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_filter_item_view_new is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/lesson_filter_list_item_view_0".equals(tag)) {
          return new LessonFilterListItemViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_filter_list_item_view is invalid. Received: " + tag);
      }
      // 250 is the highest id handled here, so 251 and above go to the null return below.
      case  250: {
        if ("layout/lesson_item_view_0".equals(tag)) {
          return new LessonItemViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_item_view is invalid. Received: " + tag);
      }
    }
    // Ids outside 201 to 250 drop out of the switch and get null rather than an exception. Callers
    // must check for null before using the result, because only a known id with a wrong tag
    // throws.
    return null;
  }
}
