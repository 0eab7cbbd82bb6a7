/*
 * One entry in a list of premium lesson categories. Tapping it asks the parent view model to load
 * that category's courses and then writes the category number into the parent's selection field.
 * Every item's selectedNumber points at that same parent field.
 */
package unnamed;

import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.ObservableField;

import com.welvilin.fitness.data.entity.PremiumClassify;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonNewViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class AllLessonItemViewModel2 extends ItemViewModel<AllLessonNewViewModel> {

    public PremiumClassify.RecordsDTO record;
    public ObservableField<String> selectedNumber;
    public BindingCommand clickCommand;

    public AllLessonItemViewModel2(@NonNull AllLessonNewViewModel viewModel, PremiumClassify.RecordsDTO record) {
        super(viewModel);

        // This is the parent's premiumClassifyNo instance itself, so a set made through any item
        // is seen by every item bound to it.
        selectedNumber = viewModel.premiumClassifyNo;
        this.record = record;
        this.clickCommand = new BindingCommand<>(() -> {
            // The course request goes out before the selection changes, so observers of
            // premiumClassifyNo react after the fetch has started.
            this.viewModel.getPremiumCourse(this.record.getNo());
            this.viewModel.premiumClassifyNo.set(this.record.getNo());
        });
    }
}
