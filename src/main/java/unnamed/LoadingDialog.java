/*
 * Shows layout dialog_loading in a dialog styled TransparentDialog. This class only sets the
 * content, so callers must show and dismiss it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.welvilin.fitness.R;

/**
 * The spinner shown while a request runs.
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context, R.style.TransparentDialog);
        setContentView(R.layout.dialog_loading);
    }
}
