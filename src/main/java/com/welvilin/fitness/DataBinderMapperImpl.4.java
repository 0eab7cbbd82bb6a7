package com.welvilin.fitness;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.welvilin.fitness.databinding.DeviceWifiPwdBinding;
import com.welvilin.fitness.databinding.GroupAddInviteBinding;
import com.welvilin.fitness.databinding.FragmentGroupCreateActionBinding;
import com.welvilin.fitness.databinding.GroupCreateBinding;
import com.welvilin.fitness.databinding.TaskBinding;
import com.welvilin.fitness.databinding.SearchFragmentBinding2;

import unnamed.GroupDetailFragmentBinding;
import unnamed.DataBindingComponent;
import unnamed.FragmentDeviceSearchBinding;
import unnamed.FragmentHomePageBinding2;
import unnamed.GroupInviteBinding;
import unnamed.DeviceListBinding;
import unnamed.SettingBindingImpl;
import unnamed.FragmentGroupNoticeBinding2;
import unnamed.DiaryFragmentBinding;
import unnamed.FragmentKnowledgeBinding2;
import unnamed.GroupTopBindingImpl;
import unnamed.FansBinding;
import unnamed.LessonListBinding;
import unnamed.FragmentHeightBinding;
import unnamed.FragmentFormAgeBinding;
import unnamed.FragmentLessonBinding;
import unnamed.FragmentHelpBinding;
import unnamed.DataMapBinding;
import unnamed.GroupActionBinding;
import unnamed.LessonDetailBinding;
import unnamed.FragmentQuestionBinding;
import unnamed.MyDeviceBindingImpl;
import unnamed.ActionDetailBindingImpl;
import unnamed.FragmentLessonListBinding2;
import unnamed.DeviceAddBinding2;
import unnamed.ActionInfoBindingImpl;
import unnamed.TaskHistoryBinding;
import unnamed.AllLessonBinding2;
import unnamed.ActionTopBinding;
import unnamed.TaskInfoBinding;
import unnamed.LessonListBinding2;
import unnamed.DeviceConnectedBinding;
import unnamed.WebViewBinding3;
import unnamed.AllLessonNewBinding2;
import unnamed.DeviceListBindingImpl;
import unnamed.GroupBindingImpl;
import unnamed.HomeFragmentBinding;
import unnamed.DeviceInfoBindingImpl;
import unnamed.FragmentTopBinding;
import unnamed.FragmentHomeFormBinding2;
import unnamed.DeviceListBinding2;
import unnamed.GroupDetailBinding;
import unnamed.LessonListBinding4;
import unnamed.HomeLessonCommedListBinding;
import unnamed.DataBinderMapper;
import unnamed.DeviceOpenFragmentBinding;

/**
 * Maps an internal layout id plus the root view's tag to the binding class for that layout. Each
 * id is tied to exactly one tag string, and Java rejects a duplicate case label, so one id can
 * never resolve to two layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * These constants hold 11 to 16, which is below the 101 to 150 block handled by
   * internalGetViewDataBinding2. Passing one of them to that method returns null rather than a
   * binding.
   */
  private static final int LAYOUT_FRAGMENTDEVICESEND = 11;

  private static final int LAYOUT_FRAGMENTDIARY = 12;

  private static final int LAYOUT_FRAGMENTFANS = 13;

  private static final int LAYOUT_FRAGMENTFORMAGE = 14;

  private static final int LAYOUT_FRAGMENTGROUP = 15;

  private static final int LAYOUT_FRAGMENTGROUPACTION = 16;

  // Creates the binding for internal layout ids 101 to 150 after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    // The id selects exactly one case, and the tag is then checked only against that layout's
    // string. Every case either returns or throws, so no case falls through into the next one.
    switch(internalId) {
      case 101: {
        // The tag must equal the whole string, including the "layout/" prefix and the "_0" suffix,
        // so a tag with any other suffix or prefix is rejected. Calling equals on the literal
        // means a null tag does not raise a NullPointerException. It simply fails the match and
        // reaches the throw below, with the message ending "Received: null".
        if ("layout/fragment_data_0".equals(tag)) {
          // The component and view go straight into the binding's constructor. No result is cached
          // here, so each call builds a new binding object.
          return new DataMapBinding(component, view);
        }
        // The message names the layout this id expects and echoes the tag it actually got. For
        // example, "Received: layout/fragment_diary_0" here would mean a view tagged for id 112
        // was passed in with id 101.
        throw new IllegalArgumentException("The tag for fragment_data is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/fragment_data_map_0".equals(tag)) {
          // The class built for a case does not have to share the layout's name: fragment_data_map
          // yields MyDeviceBindingImpl. The id, the tag string and the class in each case form one
          // pair, so a rename on either side means editing this case.
          return new MyDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data_map is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/fragment_device_add_0".equals(tag)) {
          return new DeviceAddBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_add is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/fragment_device_connect_0".equals(tag)) {
          return new DeviceWifiPwdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_connect is invalid. Received: " + tag);
      }
      // This is the first id in this method's block. Adding a layout here means choosing an unused
      // id in the range and keeping that id, its tag and its binding class together in one case.
      case 105: {
        if ("layout/fragment_device_connected_0".equals(tag)) {
          return new DeviceConnectedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_connected is invalid. Received: " + tag);
      }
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
          return new DeviceListBinding2(component, view);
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
          return new FragmentDeviceSearchBinding(component, view);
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
          return new FragmentGroupCreateActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_create_action is invalid. Received: " + tag);
      }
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
          return new FragmentGroupNoticeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_notice is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fragment_group_top_0".equals(tag)) {
          return new GroupTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_top is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/fragment_height_0".equals(tag)) {
          return new FragmentHeightBinding(component, view);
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
      case 134: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new HomeFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/fragment_home_activity_0".equals(tag)) {
          return new WebViewBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_activity is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/fragment_home_form_0".equals(tag)) {
          return new FragmentHomeFormBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_form is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/fragment_home_lesson_commed_list_0".equals(tag)) {
          return new HomeLessonCommedListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_lesson_commed_list is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_home_page_0".equals(tag)) {
          return new FragmentHomePageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_interest_0".equals(tag)) {
          return new SettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interest is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/fragment_knowledge_0".equals(tag)) {
          return new FragmentKnowledgeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_knowledge is invalid. Received: " + tag);
      }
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
          return new FragmentLessonListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lesson_list is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/fragment_lesson_list_container_0".equals(tag)) {
          return new AllLessonBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lesson_list_container is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/fragment_lesson_list_container_new_0".equals(tag)) {
          return new LessonListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lesson_list_container_new is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/fragment_lesson_list_new_0".equals(tag)) {
          return new AllLessonNewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lesson_list_new is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/fragment_lesson_search_0".equals(tag)) {
          return new SearchFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lesson_search is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/fragment_lesson_top_0".equals(tag)) {
          return new FragmentTopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lesson_top is invalid. Received: " + tag);
      }
      // 150 is the top of this method's range; any larger id falls past the switch to the null
      // return.
      case 150: {
        if ("layout/fragment_lesson_top_list_0".equals(tag)) {
          return new LessonListBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lesson_top_list is invalid. Received: " + tag);
      }
    }
    // Any id outside 101 to 150 ends up here and yields null rather than an exception. A caller
    // can read null as "this id is not handled in this range" and an IllegalArgumentException as
    // "the id is known but the tag does not match".
    return null;
  }

}
