// Stand-in for com.qiyukf.nimlib.net.a.b.a$f of the customer-service (Qiyu) SDK, which no registry serves:
// one file upload.
package com.qiyukf.nimlib.net.a.b;

import unnamed.UploadCallback;

public class a$f {
    private UploadCallback callback;

    public void a(UploadCallback callback) {
        this.callback = callback;
    }

    // runs the upload; there is no file server here, so it fails at once
    public void b() {
        if (callback != null) {
            callback.onFailure("no upload server");
        }
    }

    public void a() {
        callback = null;
    }
}
