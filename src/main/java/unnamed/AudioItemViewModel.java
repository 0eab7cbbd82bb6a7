/*
 * Item view model for a timbre row that shares the screen's timbre field, so all rows and the
 * screen see one value.
 */
package unnamed;

import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.ObservableField;

import com.welvilin.fitness.ui.fragment.mine.settings.audio.AudioViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * One timbre choice. The row is checked while the screen's timbre equals its key; tapping it
 * makes it the chosen timbre.
 */
public class AudioItemViewModel extends ItemViewModel<AudioViewModel> {
    public String key;
    public String name;
    /**
     * The screen's shared timbre, not a copy.
     */
    public ObservableField<String> timbre;
    /**
     * The lambda reads timbre and key at tap time; setting timbre notifies every row bound to it,
     * so the old choice is deselected and this one selected.
     */
    public BindingCommand clickCommand = new BindingCommand(() -> timbre.set(key));

    public AudioItemViewModel(@NonNull AudioViewModel viewModel, String key, String name) {
        super(viewModel);
        this.key = key;
        this.name = name;
        // clickCommand is created before this assignment, but its lambda reads timbre only when
        // tapped.
        this.timbre = viewModel.timbre;
    }
}
