/*
 * Wraps an existing Dialog in a DialogFragment so a FragmentManager can show it. newInstance
 * stores the dialog and an optional cancel listener, onCreateDialog hands that stored dialog back
 * to the framework, and onCancel forwards any cancellation to the listener.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.internal.Preconditions;

public class DialogWrapperFragment extends DialogFragment {
    private Dialog mDialog;

    private DialogInterface.OnCancelListener mCancelListener;

    @Nullable
    private Dialog mFallbackDialog;

    @NonNull
    public static DialogWrapperFragment newInstance(@NonNull Dialog dialog) {
        return newInstance(dialog, null);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.mCancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle bundle) {
        // mDialog is set only by newInstance, so an instance built any other way, such as one the
        // FragmentManager recreates through the no-arg constructor, has none; it stops showing as
        // a dialog and returns a cached empty AlertDialog to meet the non-null return.
        if (this.mDialog == null) {
            setShowsDialog(false);
            if (this.mFallbackDialog == null) {
                this.mFallbackDialog = new AlertDialog.Builder(Preconditions.checkNotNull(getContext())).create();
            }
            return this.mFallbackDialog;
        }
        return this.mDialog;
    }

    @Override
    public void show(@NonNull FragmentManager fragmentManager, @Nullable String str) {
        super.show(fragmentManager, str);
    }

    @NonNull
    public static DialogWrapperFragment newInstance(@NonNull Dialog dialog, @Nullable DialogInterface.OnCancelListener onCancelListener) {
        DialogWrapperFragment dialogWrapperFragment = new DialogWrapperFragment();
        Dialog dialog2 = Preconditions.checkNotNull(dialog, "Cannot display null dialog");
        // Listeners already on the dialog are removed before the fragment takes it over.
        dialog2.setOnCancelListener(null);
        dialog2.setOnDismissListener(null);
        dialogWrapperFragment.mDialog = dialog2;
        if (onCancelListener != null) {
            dialogWrapperFragment.mCancelListener = onCancelListener;
        }
        return dialogWrapperFragment;
    }
}
