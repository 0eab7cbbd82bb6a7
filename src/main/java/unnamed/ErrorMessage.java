/*
 * Carries a message, an optional title and a display type. handleCause shows the message as a
 * toast, passes title and message to b.newInstance and shows the result, or does nothing,
 * according to that type.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.qiyukf.unicorn.mediaselect.internal.ui.widget.b;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * error message wrapper
 */
public class ErrorMessage {
    public static final int TYPE_TOAST = 0;
    public static final int TYPE_DIALOG = 1;
    public static final int TYPE_SILENT = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ErrorType {
    }

    /**
     * Constructors that take no type leave the toast type in place.
     */
    private int type = TYPE_TOAST;

    private String message;

    private String title;


    public ErrorMessage(String message) {
        this.message = message;
    }

    public ErrorMessage(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public ErrorMessage(int type, String message) {
        this.type = type;
        this.message = message;
    }

    public ErrorMessage(int type, String title, String message) {
        this.type = type;
        this.title = title;
        this.message = message;
    }

    public static void handleCause(Context context, ErrorMessage cause) {
        if (cause == null) {
            return;
        }
        // Any type other than TYPE_DIALOG or TYPE_SILENT, not only TYPE_TOAST, falls through to
        // the toast; a null cause was already ignored above.
        switch (cause.type) {
            case TYPE_DIALOG:
                b dialog = b.newInstance(cause.title, cause.message);
                // This branch needs context to be a FragmentActivity, or the cast throws
                // ClassCastException; the result is tagged with b's class name.
                dialog.show(((FragmentActivity) context).getSupportFragmentManager(),
                        b.class.getName());
                break;

            case TYPE_SILENT:
                break;

            case TYPE_TOAST:
            default:
                Toast.makeText(context, cause.message, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
