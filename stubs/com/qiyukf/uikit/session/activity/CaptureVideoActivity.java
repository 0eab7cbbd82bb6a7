// Stand-in for com.qiyukf.uikit.session.activity.CaptureVideoActivity of the customer-service (Qiyu) SDK, which
// no registry serves: the screen that records a video into the given file. No recorder ships with this build:
// the screen closes at once as cancelled, so no video is reported.
package com.qiyukf.uikit.session.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class CaptureVideoActivity extends Activity {
    private static final String EXTRA_FILE = "EXTRA_DATA_FILE_NAME";

    private static Intent intent(Context context, String filePath) {
        return new Intent(context, CaptureVideoActivity.class).putExtra(EXTRA_FILE, filePath);
    }

    public static void start(Fragment fragment, String filePath, int requestCode) {
        fragment.startActivityForResult(intent(fragment.getContext(), filePath), requestCode);
    }

    public static void start(Activity activity, String filePath, int requestCode) {
        activity.startActivityForResult(intent(activity, filePath), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
