/*
 * Settings list item for one target key. DataDict supplies the item's display text and icon, and a
 * click writes the key into the parent's achieve field.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.welvilin.fitness.ui.login.setting.SettingViewModel;
import com.welvilin.fitness.utils.DataDict;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class TargetItemViewModel extends MultiItemViewModel<SettingViewModel> {
    public ObservableField<String> targetText = new ObservableField<>();
    public Integer targetIcon;
    public String target;
    public ObservableField<String> titleText;
    public BindingCommand clickCommand = new BindingCommand(() -> {
        titleText.set(target);
    });

    public TargetItemViewModel(@NonNull SettingViewModel viewModel, String target) {
        super(viewModel);
        targetText.set(DataDict.getUserTarget(target));
        this.target = target;
        targetIcon = DataDict.getTargetICON(target);
        // titleText is the parent's own observable, not a copy, so a click updates the parent. It
        // is assigned after clickCommand is created, which works because the command reads it only
        // when clicked.
        titleText = viewModel.achieve;
    }
}
