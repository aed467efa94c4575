/*
 * Drives the main screen: each method starts one model request and fits it to threads and the
 * view's lifecycle through RxSchedulerUtils or RxLifecycleUtils. Theme, float window, navigation
 * and department popup results go to the view, while the statistics config and saved settings go
 * into the shared UserManageObserver. recordVisit reads the login state from that same observer to
 * decide which credentials go with a visit record. Error handling differs per method: some defer
 * to the injected RxErrorHandler, and others only log or print the failure.
 */
package com.lorberex.beautifultv.mvp.presenter;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.entity.AppTheme;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.DeptPopup;
import com.lorberex.beautifultv.mvp.model.entity.FloatItem;
import com.lorberex.beautifultv.mvp.model.entity.Navigation;
import com.lorberex.beautifultv.mvp.model.entity.Setting;
import com.lorberex.beautifultv.mvp.model.entity.StatisConfig;
import com.jess.arms.mvp.BasePresenter;
import com.umeng.socialize.utils.DeviceConfig;

import app.common.helper.ErrorHandleCompletableObserver;
import app.common.helper.RxSchedulerUtils;
import app.contract.MainContract;
import com.blankj.utilcode.util.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View2> {

    @Inject
    public AppDatabase database;
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public UserManageObserver userObserver;

    /**
     * The handler comes in as a constructor argument as well as an injected field, so it is set
     * from construction on rather than only after member injection.
     */
    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View2 rootView,
                         RxErrorHandler errorHandler) {
        super(model, rootView);
        this.errorHandler = errorHandler;
    }

    @Override
    public void onDestroy() {
        // Only errorHandler is cleared here; database, application and userObserver stay
        // referenced.
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * 统计访问次数
     *
     * @param objId
     */
    public void recordVisit(String objId) {
        Timber.e("Satistics 统计访问次数:[objId:%s]", objId);
        // For anonymous users the session id and app key stay null; for a logged-in user the token
        // is sent as the session id and the app key is "1".
        String mobileSessionId = null;
        String appKey = null;
        if (userObserver.isLogin()) {
            mobileSessionId = userObserver.getUser().getToken();
            appKey = "1";
        }
        // The fixed literals go through as given. The device id is read from the view's activity,
        // so the view must still be attached when this runs. This request uses the background
        // variant of the scheduler transformer.
        mModel.submitDeviceInfo("", "25", "", "0", objId, mobileSessionId, appKey,
                        DeviceConfig.getDeviceId(mRootView.getActivity()))
                .compose(RxSchedulerUtils.applyBackgroundSchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Timber.e("Satistics 统计访问次数:onNext");
                    }

                    @Override
                    public void onError(Throwable t) {
                        // This overrides onError without calling super, so a failed visit record
                        // is only logged and never reaches the RxErrorHandler.
                        Timber.e("Satistics 统计访问次数:onError[%s]", t.getMessage());
                    }
                });

    }

    public void loadTheme() {
        // Requests the theme for the fixed key "app" and passes the result straight to setUpTheme.
        mModel.getAppTheme("app")
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<AppTheme>(errorHandler) {
                    @Override
                    public void onNext(AppTheme response) {
                        mRootView.setUpTheme(response);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On failure the stack trace is printed, the error handler is bypassed and
                        // setUpTheme is not called.
                        t.printStackTrace();
                    }
                });
    }

    public void loadFloatWindow() {
        mModel.getFloatItems()
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FloatItem>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<FloatItem> listBaseResponse) {
                        // A code of 0 sends the data on. Any other code, and any error below,
                        // calls setUpFloatWindow(null), so the view hears back on success, on a
                        // non-zero code and on failure alike.
                        if (listBaseResponse.getCode() == 0) {
                            mRootView.setUpFloatWindow(listBaseResponse.getData());
                        } else {
                            mRootView.setUpFloatWindow(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        mRootView.setUpFloatWindow(null);
                    }
                });
    }

    /**
     * 加载导航栏
     */
    public void loadNavigation() {
        // The true flag is handed to the model as is, and the resulting Navigation goes unchanged
        // to the view.
        mModel.getNavigationList(true)
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Navigation>(errorHandler) {
                    @Override
                    public void onNext(Navigation navigation) {
                        mRootView.setUpNavigation(navigation);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Calling only super keeps the default RxErrorHandler handling, the same
                        // as not overriding.
                        super.onError(t);
                    }
                });
    }

    public void loadDeptPopup(String id) {
        // Asks for the first page of department popup data with a page size of 3, on the
        // background scheduler variant; failures are only printed and the view gets no callback.
        mModel.getDeptPopup(id, 1, 3)
                .compose(RxSchedulerUtils.applyBackgroundSchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DeptPopup>(errorHandler) {
                    @Override
                    public void onNext(DeptPopup deptPopup) {
                        mRootView.setDeptPopup(deptPopup);
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                    }
                });
    }

    /**
     * 统计信息
     */
    public void loadStatisConfig() {
        Timber.e("Satistics 获取统计配置");
        mModel.getStatisConfig()
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<StatisConfig>(errorHandler) {
                    @Override
                    public void onNext(StatisConfig statisConfig) {
                        Timber.e("Satistics 获取统计配置[%s]", GsonUtils.toJson(statisConfig));
                        // The config is stored in the shared UserManageObserver instead of being
                        // given to the view. Failures fall to the RxErrorHandler default and leave
                        // the stored config unchanged.
                        userObserver.setStatisConfig(statisConfig);
                    }
                });
    }

    public void saveSetting(final Setting setting) {
        // The model returns a completion-only stream, and observing on the main thread makes
        // onComplete run on the UI thread. The setting reaches userObserver only after the model
        // reports the save as finished, so a failed save leaves the observer's setting as it was.
        mModel.saveSetting(setting)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleCompletableObserver(errorHandler) {

                    @Override
                    public void onComplete() {
                        userObserver.setSetting(setting);
                    }
                });
    }
}
