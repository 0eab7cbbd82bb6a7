/*
 * Dialog exposing an observable title, progress and loading state for data binding, plus a static
 * helper that hands a downloaded APK to the system installer. The constructors and lifecycle
 * overrides pass straight through to Dialog.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.FileProvider;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.welvilin.fitness.data.entity.VersionInfo;

import java.io.File;

public class AppUpdateDialog extends Dialog {

    public ObservableField<String> title = new ObservableField<>("");
    public ObservableInt progress = new ObservableInt(0);
    public ObservableBoolean loading = new ObservableBoolean();
    private VersionInfo versionInfo;

    public AppUpdateDialog(@NonNull Context context, VersionInfo versionInfo) {
        super(context);
    }

    public AppUpdateDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public AppUpdateDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

    public static void installApk(Context context, String path, String fileName) {
        Intent intent = new Intent();
        // NEW_TASK is required when the context is not an Activity, e.g. an Application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.intent.action.VIEW");
        File file = new File(path, fileName);
        Uri data;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // The authority is the package name plus ".fileProvider" and must match a FileProvider
            // declared in the manifest, or getUriForFile throws IllegalArgumentException.
            data = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
        } else {
            data = Uri.fromFile(file);
        }
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
