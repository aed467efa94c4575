/*
 * Gives the splash screen its data: the stored Setting from the injected AppDatabase, a splash ad
 * and its wrapped response from ContentApi, and the newest cached splash from a second database
 * reached through DatabaseManager. Both network calls are composed with
 * ResponseTransformer.handleResult before being returned. getCachedSplash runs its query at once
 * on the calling thread and returns a plain value. The other methods return streams.
 */
package com.lorberex.beautifultv.mvp.model;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.greendao.SplashDao;
import com.lorberex.beautifultv.mvp.model.entity.Setting;
import com.lorberex.beautifultv.mvp.model.entity.Splash;
import com.lorberex.beautifultv.mvp.model.entity.SplashResponse;
import com.jess.arms.mvp.BaseModel;

import app.api.ContentApi;
import app.common.DatabaseManager;
import app.contract.SplashContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SplashModel extends BaseModel implements SplashContract.Model {
    @Inject
    public Gson gson;
    @Inject
    public Application application;
    @Inject
    public AppDatabase database;

    @Inject
    public SplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Setting> getSetting() {
        return database.getSettingDao().findSetting().toObservable();
    }

    @Override
    public Observable<Splash> getSplash(String typeId, int pageNumber) {
        return mRepositoryManager.obtainRetrofitService(ContentApi.class)
                .getSplashAd(typeId, pageNumber)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public Observable<SplashResponse> getSplashResponse(String typeId,int pageNumber){
        return mRepositoryManager.obtainRetrofitService(ContentApi.class)
                .getSplashResponse(typeId,pageNumber)
                .compose(ResponseTransformer.handleResult());
    }

    @Override
    public Splash getCachedSplash() {
        // Keeps only rows whose DownloadState equals 3 and orders them by Time, newest first, so
        // the head of the list is the most recent such splash.
        List<Splash> splashList = DatabaseManager.getDatabase().getSplashDao().queryBuilder()
                .where(SplashDao.Properties.DownloadState.eq(3))
                .orderDesc(SplashDao.Properties.Time)
                .list();
        // A null or empty result gives null, so callers must handle the case where no splash is
        // cached.
        return (splashList != null && splashList.size() > 0) ? splashList.get(0) : null;
    }

    @Override
    public Completable saveSetting(Setting setting) {
        return database.getSettingDao().insert(setting);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only Gson and Application are cleared here; database is kept, so getSetting and
        // saveSetting still reach it after teardown.
        this.gson = null;
        this.application = null;
    }
}
