// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): runtime permissions, every one granted.
package com.tbruyelle.rxpermissions2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public class RxPermissions {
    public RxPermissions(FragmentActivity activity) {
    }

    public RxPermissions(Fragment fragment) {
    }

    public void setLogging(boolean logging) {
    }

    public <T> ObservableTransformer<T, Boolean> ensure(final String... permissions) {
        return upstream -> request(permissions);
    }

    public <T> ObservableTransformer<T, Permission> ensureEach(final String... permissions) {
        return upstream -> requestEach(permissions);
    }

    public <T> ObservableTransformer<T, Permission> ensureEachCombined(final String... permissions) {
        return upstream -> requestEachCombined(permissions);
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.just(true);
    }

    public Observable<Permission> requestEach(String... permissions) {
        Permission[] granted = new Permission[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            granted[i] = new Permission(permissions[i], true);
        }
        return Observable.fromArray(granted);
    }

    public Observable<Permission> requestEachCombined(String... permissions) {
        return Observable.just(new Permission(String.join(", ", permissions), true));
    }

    public boolean isGranted(String permission) {
        return true;
    }

    public boolean isRevoked(String permission) {
        return false;
    }
}
