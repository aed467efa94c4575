// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): runtime permissions, every one granted.
package com.tbruyelle.rxpermissions2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

public class RxPermissions {
    public RxPermissions(FragmentActivity activity) {
    }

    public RxPermissions(Fragment fragment) {
    }

    /**
     * Grants each permission without asking; RxPermissions shows the system request.
     */
    public Observable<Permission> requestEach(String... permissions) {
        Permission[] granted = new Permission[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            granted[i] = new Permission(permissions[i], true);
        }
        return Observable.fromArray(granted);
    }

    public boolean isGranted(String permission) {
        return true;
    }
}
