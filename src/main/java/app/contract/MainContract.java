/*
 * The view receives each loaded item through a setUp or set method and hands out its Activity and
 * RxPermissions. The model returns Observables for reads, a Completable for saving settings and a
 * BaseResponse for the device report.
 */
package app.contract;

import android.app.Activity;

import com.lorberex.beautifultv.mvp.model.entity.AppTheme;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.DeptPopup;
import com.lorberex.beautifultv.mvp.model.entity.FloatItem;
import com.lorberex.beautifultv.mvp.model.entity.Navigation;
import com.lorberex.beautifultv.mvp.model.entity.Setting;
import com.lorberex.beautifultv.mvp.model.entity.StatisConfig;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Home screen setup: theme, navigation, floating window, department popup and device reporting.
 */
public interface MainContract {

    interface View2 extends com.jess.arms.mvp.IView {
        /**
         * Lets a presenter request runtime permissions through the view's RxPermissions.
         */
        RxPermissions getRxPermissions();

        void setUpTheme(AppTheme appTheme);

        void setUpNavigation(Navigation navigation);

        /**
         * Returns an Activity, unlike the Context-typed getActivity of AccountSecurityContract.
         */
        Activity getActivity();

        void setUpFloatWindow(FloatItem floatItem);

        /**
         * Carries no data, unlike the other view callbacks.
         */
        void agreeUserGuide();

        /**
         * Receives the same DeptPopup type that the model's getDeptPopup emits.
         */
        void setDeptPopup(DeptPopup deptPopup);

    }

    interface Model extends com.jess.arms.mvp.IModel {
        /**
         * Theme lookup keyed by a uid string.
         */
        Observable<AppTheme> getAppTheme(String uid);

        Observable<Navigation> getNavigation();

        /**
         * Unlike getNavigation, this one takes a refresh flag; both emit Navigation.
         */
        Observable<Navigation> getNavigationList(boolean refresh);

        /**
         * Float items arrive wrapped in BaseResponse, while getNavigation returns the entity
         * directly.
         */
        Observable<BaseResponse<FloatItem>> getFloatItems();

        /**
         * Completable: only completion or an error is reported, with no value.
         */
        Completable saveSetting(Setting setting);

        /**
         * The signature matches DeptPopupContract.Model.getDeptPopup, so keep the two in step.
         */
        Observable<DeptPopup> getDeptPopup(String regionCode, int cityId, int i);

        /**
         * No view method here takes a StatisConfig.
         */
        Observable<StatisConfig> getStatisConfig();

        /**
         * Every device field is a String, including width, height and SDK release, so numbers must
         * be converted before the call.
         */
        Observable<BaseResponse> submitDeviceInfo(String imei, String androidId, String model, String manu, String sdRelease, String width, String height, String versionName);//提交设备信息
    }
}
