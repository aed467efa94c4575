/*
 * Backs the main screen: fetches the theme, floating widgets and department popups from
 * ContentApi, saves settings to Room and serves the navigation menu. Navigation is read
 * network-first, and each remote result overwrites the Room copy through cacheNavigation before it
 * is passed on. The local copy is served when the request fails with a network error or completes
 * without a value, and the AppDatabase is field-injected, so database-backed calls rely on
 * injection having finished.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.entity.AppTheme;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.DeptPopup;
import com.lorberex.beautifultv.mvp.model.entity.FloatItem;
import com.lorberex.beautifultv.mvp.model.entity.Navigation;
import com.lorberex.beautifultv.mvp.model.entity.Setting;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import app.api.ContentApi;
import app.common.ResponseErrorHandler;
import app.contract.MainContract;
import com.jess.arms.di.scope.ActivityScope;

import io.reactivex.Completable;
import io.reactivex.Observable;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScope
public class MainModel extends StatisModel implements MainContract.Model {
    @Inject
    public Gson gson;
    @Inject
    public Application application;
    @Inject
    public AppDatabase database;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<AppTheme> getAppTheme(String siteId) {
        return mRepositoryManager.obtainRetrofitService(ContentApi.class).getTheme(siteId)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<BaseResponse<FloatItem>> getFloatItems() {
        // Not composed with ResponseTransformer, so the caller receives the whole BaseResponse
        // rather than the FloatItem payload.
        return mRepositoryManager.obtainRetrofitService(ContentApi.class).getFloatWidgets();
    }

    @Override
    public Observable<DeptPopup> getDeptPopup(String siteId, int pageNo, int pageSize) {
        // The two trailing arguments are the fixed string "ID_EMPTY", the same request
        // MoreDeptModel builds, so a change to the request shape applies to both.
        return mRepositoryManager.obtainRetrofitService(ContentApi.class).getDeptPopup(siteId, pageNo, pageSize,
                "ID_EMPTY", "ID_EMPTY")
                .compose(ResponseTransformer.handleResult());
    }


    @Override
    public Completable saveSetting(Setting setting) {
        return database.getSettingDao().insert(setting);
    }


    @Override
    public Observable<Navigation> getNavigationList(boolean useCache) {
        Timber.e("getNavigation");
        // One instance serves twice: as the network-error fallback inside remoteObservable and as
        // the second source of the concat below.
        Observable<Navigation> cacheObservable = database.getNavDao().getNavigation().toObservable();

        // The remote result is cached; on a network error the cached navigation is used instead
        Observable<Navigation> remoteObservable = mRepositoryManager.obtainRetrofitService(ContentApi.class).getNavigation("1")
                .compose(ResponseTransformer.handleResult())
                .doOnNext(this::cacheNavigation)
                .onErrorResumeNext(throwable -> {
                    // onErrorResumeNext also sees errors thrown by cacheNavigation in doOnNext;
                    // only network errors switch to the cached navigation, and every other failure
                    // is re-emitted unchanged.
                    if (ResponseErrorHandler.isNetworkError(throwable)) {
                        return cacheObservable;
                    }
                    return Observable.error(throwable);
                });

        // concat subscribes to the cache only if the remote stream completes without a value;
        // firstOrError keeps the first Navigation, disposes the rest, and fails with
        // NoSuchElementException if neither source emits.
        return Observable.concat(remoteObservable, cacheObservable).firstOrError().toObservable();
    }

    @Override
    public Observable<Navigation> getNavigation() {
        return database.getNavDao().getNavigation().toObservable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Replaces the cached menu: old navinfo rows are deleted first so entries absent from the new
     * response do not linger, and the config is stored under the fixed dbid 1.
     */
    private void cacheNavigation(Navigation navigation) throws Exception {
        database.getNavDao().deleteAllNavinfo();
        navigation.navconfig.dbid = 1;
        database.getNavDao().insertNavconfig(navigation.navconfig);
        database.getNavDao().insertNavinfos(navigation.navinfo);
    }
}
