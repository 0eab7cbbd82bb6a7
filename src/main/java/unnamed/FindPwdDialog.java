/*
 * Builds a plain dialog whose content is the inflated password-recovery layout bound to the login
 * view model, so the dialog's choices run that model's commands.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.welvilin.fitness.ui.login.user.UserLoginViewModel;

/**
 * Offers the ways to get a forgotten password back, through the login view model's commands.
 */
public class FindPwdDialog extends Dialog {

    public FindPwdDialog(@NonNull Context context, UserLoginViewModel viewModel) {
        super(context);
        FindPwdDialogBinding binding = FindPwdDialogBinding.inflate(LayoutInflater.from(context));
        binding.setViewModel(viewModel);
        setContentView(binding.getRoot());
    }
}
