/*
 * Fetches an inquiry form by id and shows it in a non-cancelable dialog over the held activity,
 * with a way to dismiss it later. The request runs in a background task, and its callback posts
 * dialog creation to the UI handler; any exception or failure code shows a short load-failed toast
 * instead. The dialog field links opening and closing, so closing only has an effect after a
 * successful load has shown it.
 */
package com.qiyukf.uikit.session.helper;

import android.app.Activity;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.SdkEnv;
import com.qiyukf.unicorn.data.InquiryForm;
import com.qiyukf.unicorn.httpdns.client.ConfigApi;
import com.qiyukf.unicorn.ui.dialog.InquiryFormDialog;
import com.qiyukf.unicorn.util.BackgroundTask;
import com.qiyukf.unicorn.util.ToastUtils;

import unnamed.HandlerUtils;
import unnamed.ResultCallback;

public class InquiryFormHelper {
    public static final String FORM_CLOSE_ACTION = "QIYU_INQUIRY_FORM_CLOSE";

    private InquiryFormDialog inquiryFormDialog;
    private final Activity activity;

    public InquiryFormHelper(Activity activity) {
        this.activity = activity;
    }

    public void closeInquiryFormDialog() {
        // Does nothing when no dialog exists or it is already hidden; the reference is cleared
        // only after cancelling.
        if (inquiryFormDialog != null && inquiryFormDialog.isShowing()) {
            inquiryFormDialog.cancel();
            inquiryFormDialog = null;
        }
    }

    public void openInquiryFormDialog(final long formId, final String title) {
        final ResultCallback<InquiryForm> callback = new ResultCallback<InquiryForm>() {
            @Override
            public void onSuccess(final InquiryForm response) {
                // The dialog must be created and shown on the UI thread
                HandlerUtils.getUiHandler().post(() -> {
                    // The response can arrive after the activity has begun finishing, so no dialog
                    // is attached then.
                    if (activity.isFinishing()) {
                        return;
                    }
                    // Overwrites any earlier dialog reference without cancelling that dialog.
                    inquiryFormDialog = new InquiryFormDialog(activity, title, response);
                    // Back presses cannot dismiss it, so closeInquiryFormDialog is the way to
                    // close it.
                    inquiryFormDialog.setCancelable(false);
                    inquiryFormDialog.show();
                });
            }

            @Override
            public void onException(Throwable paramThrowable) {
                ToastUtils.showShort(R.string.ysf_ptr_load_failed);
            }

            @Override
            public void onFailed(int paramInt) {
                ToastUtils.showShort(R.string.ysf_ptr_load_failed);
            }
        };

        // Request the form off the main thread
        new BackgroundTask<Void, Void>("Unicorn-HTTP") {
            @Override
            public Void doInBackground(Void... params) {
                ConfigApi.requestInquiryForm(SdkEnv.getAppKey(), formId, callback);
                return null;
            }
        }.execute();
    }
}
