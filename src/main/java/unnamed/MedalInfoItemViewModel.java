/*
 * Item view model for one medal in the detail list. Its clickCommand writes the tapped medal into
 * the parent MedalInfoViewModel's selectedMedal and isAchieved fields, and locked is fixed by
 * whoever builds the item.
 */
package unnamed;

import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.text.TextUtils;

import com.welvilin.fitness.data.entity.MedalInfo;
import com.welvilin.fitness.ui.fragment.mine.medal.info.MedalInfoViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * One medal in the medal detail list. Tapping it makes it the selected medal.
 */
public class MedalInfoItemViewModel extends ItemViewModel<MedalInfoViewModel> {
    public MedalInfo medal;
    /**
     * True for medals past the completed count, which are shown as not reached yet.
     */
    public boolean locked;
    public BindingCommand clickCommand = new BindingCommand(() -> {
        viewModel.selectedMedal.set(medal);
        // Achieved means the medal has a non-empty creation time; a null createdAt counts as not
        // achieved.
        viewModel.isAchieved.set(!TextUtils.isEmpty(medal.getCreatedAt()));
    });

    public MedalInfoItemViewModel(@NonNull MedalInfoViewModel viewModel, MedalInfo medal, boolean locked) {
        super(viewModel);
        this.medal = medal;
        this.locked = locked;
    }
}
