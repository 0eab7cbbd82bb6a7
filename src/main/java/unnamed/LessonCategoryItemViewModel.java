/*
 * List-item view model for a lesson category. It holds a display title and the category config. On
 * click it opens the all-lessons fragment in a container activity, passing the config's value
 * under "category_name".
 */
package unnamed;

import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.welvilin.fitness.data.entity.LessonConfigVo;
import com.welvilin.fitness.ui.fragment.lesson.LessonViewModel;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonFragment;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class LessonCategoryItemViewModel extends ItemViewModel<LessonViewModel> {

  public ObservableField<String> title = new ObservableField<>();

  public BindingCommand clickCommand;

  public LessonConfigVo config;

  public LessonCategoryItemViewModel(@NonNull LessonViewModel viewModel, LessonConfigVo lessonConfigVo) {
    super(viewModel);

    this.config = lessonConfigVo;

    // The lambda reads this.config at click time, so reassigning the public config field changes
    // what gets passed.
    clickCommand = new BindingCommand<>(() -> {
      Bundle b = new Bundle();
      b.putString("category_name", this.config.getValue());
      this.viewModel.startContainerActivity(AllLessonFragment.class.getCanonicalName(), b);
    });
  }
}
