/*
 * Builds a centered confirmation dialog from the dialog_del layout. The constructor inflates the
 * binding, sets the message as the title and wires the two buttons, and onCreate then sizes the
 * window to wrap its content.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.welvilin.fitness.R;

/**
 * Asks to confirm a delete or other action with the given message: confirm runs confirmListener
 * (the caller dismisses once the action succeeds), cancel closes the dialog.
 */
public class ConfirmDialog extends Dialog {
    public ConfirmDialog(Context context, String message, View.OnClickListener confirmListener) {
        super(context);
        DialogDelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_del, null, false);
        binding.setTitle(message);
        // This listener does not dismiss, so the dialog stays open until the caller closes it.
        binding.confirmButton.setOnClickListener(confirmListener);
        binding.cancelButton.setOnClickListener(v -> dismiss());
        setContentView(binding.getRoot());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // A transparent window background replaces the default one, so only the layout's own
        // drawing shows.
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        dialogWindow.setAttributes(lp);
    }
}
