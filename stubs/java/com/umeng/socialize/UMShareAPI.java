// Stand-in for Umeng Share (UMShareAPI): a platform counts as installed when its app is on the
// device; third-party sign-in (getPlatformInfo) is a sign-in service that no platform answers here:
// it reports an error to the app's listener on the main thread (the platform's app not installed, or
// its sign-in not reachable) and signs nobody in.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        try {
            activity.getPackageManager().getPackageInfo(platform.getAppPackage(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        String error = isInstall(activity, platform) ? platform.getShowWord() + "未响应" : "没有安装应用";
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            listener.onError(platform, 2 /* getting the profile */, new Throwable(error));
        });
    }

    /**
     * Empty here; Umeng forwards the result to the platform's sign-in or share handler.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
