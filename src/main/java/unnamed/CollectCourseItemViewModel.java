/*
 * Wraps one collected course for a list row and, on click, opens the topic detail screen in a
 * container activity, passing the course number under the "course_no" key.
 */
package unnamed;

import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.welvilin.fitness.data.entity.CollectCourseInfo;
import com.welvilin.fitness.ui.fragment.home.topic.detail.TopicDetailFragment;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class CollectCourseItemViewModel extends ItemViewModel<BaseViewModel> {
  public ObservableField<CollectCourseInfo> courseInfo = new ObservableField<>();

  public CollectCourseItemViewModel(
      @NonNull BaseViewModel viewModel, CollectCourseInfo info
  ) {
    super(viewModel);
    courseInfo.set(info);
  }

  /**
   * Reads courseInfo when clicked, not when built, so a later set() on courseInfo changes which
   * course number is sent.
   */
  public BindingCommand clickCommand = new BindingCommand<>(() -> {
    Bundle bundle = new Bundle();
    bundle.putString("course_no", courseInfo.get().getNo());
    viewModel.startContainerActivity(
        TopicDetailFragment.class.getCanonicalName(), bundle);
  });

}
