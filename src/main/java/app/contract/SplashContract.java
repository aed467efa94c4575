/*
 * Drives a splash screen. The model reads and saves the Setting, fetches splash content by url and
 * type in two forms, and can return a cached Splash directly. The view shows an image, a video or
 * float items and a duration, and it gets the Setting back.
 */
package app.contract;

import android.app.Activity;

import com.lorberex.beautifultv.mvp.model.entity.FloatItem;
import com.lorberex.beautifultv.mvp.model.entity.Setting;
import com.lorberex.beautifultv.mvp.model.entity.Splash;
import com.lorberex.beautifultv.mvp.model.entity.SplashResponse;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

public interface SplashContract {

    interface View2 extends com.jess.arms.mvp.IView {

        Activity getActivity();

        RxPermissions getRxPermissions();

        void showDuration(int duration);

        /**
         * Takes a file name, a url and a local file path; showVideo takes the same three strings
         * in the same order.
         */
        void showImage(String fileName, String url, String file_path);

        void showVideo(String fileName, String url, String file_path);

        void returnSetting(Setting setting);

        void showImage2(List<FloatItem> FloatItem);
    }

    interface Model extends com.jess.arms.mvp.IModel {

        Observable<Setting> getSetting();

        Completable saveSetting(Setting setting);

        Observable<Splash> getSplash(String url, int type);

        Observable<SplashResponse> getSplashResponse(String url, int type);

        /**
         * Returns a Splash synchronously rather than as an Observable like the other model
         * methods, so the lookup runs on whichever thread calls it.
         */
        Splash getCachedSplash();
    }
}
