/*
 * Builds a dialog from RegisterDialogBinding and wires the two given commands to its email and
 * phone choices. Nothing here dismisses the dialog.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Asks which way to log in: by email or by phone.
 */
public class LoginDialog extends Dialog {

    public LoginDialog(@NonNull Context context, BindingCommand emailCommand, BindingCommand phoneCommand) {
        super(context);
        // Inflated without a parent, so setContentView is what attaches the root view.
        RegisterDialogBinding binding = RegisterDialogBinding.inflate(LayoutInflater.from(context));
        binding.setOnEmailClickCommand(emailCommand);
        binding.setOnPhoneClickCommand(phoneCommand);
        setContentView(binding.getRoot());
    }
}
