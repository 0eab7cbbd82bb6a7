/*
 * Item view model for one sub-account row. It shows a masked phone number and offers a command
 * that passes this row to the parent view model's unBindingSub.
 */
package unnamed;

import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.ObservableField;

import com.welvilin.fitness.ui.fragment.mine.subAccount.SubAccountViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * 子账号ViewModel
 */
public class SubAccountItemViewModel extends ItemViewModel<SubAccountViewModel> {

    public ObservableField<String> maskedPhone;

    public BindingCommand unbindCommand;

    public String phone;

    public SubAccountItemViewModel(@NonNull SubAccountViewModel viewModel
            , String rawPhone, String maskedPhone) {
        super(viewModel);
        this.maskedPhone = new ObservableField<>();
        this.unbindCommand = new BindingCommand<>(() -> this.viewModel.unBindingSub(this));
        // Drops any leading +digits prefix, then keeps the first three characters and either an @
        // suffix or the last four digits. For example, 12345678901 becomes 123****8901, and text
        // that does not match is left unchanged.
        this.maskedPhone.set(rawPhone.replaceAll("^(\\+\\d+\\s)?(.{3}).*((@.*)|(\\d{4})$)", "$2****$3"));
        // phone holds the third constructor argument exactly as given, not the masked text.
        this.phone = maskedPhone;
    }
}
