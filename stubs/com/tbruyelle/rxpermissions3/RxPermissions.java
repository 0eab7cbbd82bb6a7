// Stand-in for RxPermissions: answers from the permissions the app holds now; it shows no request dialog.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.core.Observable;

public class RxPermissions {
    private final Fragment fragment;

    public RxPermissions(Fragment fragment) {
        this.fragment = fragment;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** One answer for all: granted when every one is, rationale when any denied one may be asked again. */
    public Observable<Permission> requestEachCombined(String... permissions) {
        boolean granted = true;
        boolean rationale = false;
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                granted = false;
                rationale |= fragment.shouldShowRequestPermissionRationale(permission);
            }
        }
        // Emits at once, from the state before any request; RxPermissions emits only after the
        // system dialog is answered.
        return Observable.just(new Permission(String.join(", ", permissions), granted, rationale));
    }
}
