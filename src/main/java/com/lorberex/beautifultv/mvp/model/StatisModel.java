/*
 * Forwards statistics calls to StatisticsApi: click records, traffic records with device details,
 * the statistics config, watch counts and live viewing records. Only getStatisConfig goes through
 * ResponseTransformer.handleResult. The other calls hand back the raw ResponseBody or
 * BaseResponse, so callers check the result themselves. The class implements StatisticsContract
 * directly and has no scope annotation.
 */
package com.lorberex.beautifultv.mvp.model;

import com.lorberex.beautifultv.app.utils.ResponseTransformer;
import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.StatisConfig;
import com.jess.arms.mvp.BaseModel;

import app.api.StatisticsApi;
import app.contract.StatisticsContract;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class StatisModel extends BaseModel implements StatisticsContract {

    @Inject
    public StatisModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseBody> getClickRecord(int type, String id) {
        // Returns the body unparsed, so the caller decides how to read it.
        return mRepositoryManager.obtainRetrofitService(StatisticsApi.class)
                .getClickRecord(type,id);
    }

    @Override
    public Observable<BaseResponse> submitDeviceInfo(String url, String source, String sourceUrl, String openType, String objId, String userName, String isLogin, String imei) {
        return mRepositoryManager.obtainRetrofitService(StatisticsApi.class)
                .recordTraffic(url, source, sourceUrl, openType, objId, userName, isLogin, imei, "1");
    }

    @Override
    public Observable<StatisConfig> getStatisConfig() {
        // This is the one call here that is unwrapped into a typed StatisConfig.
        return mRepositoryManager.obtainRetrofitService(StatisticsApi.class)
                .getStatisConfig()
                .compose(ResponseTransformer.handleResult());
    }

    /**
     * Sends id to addWatchNumber and returns its BaseResponse without transformation.
     */
    @Override
    public Observable<BaseResponse> addWatchNumber(String id) {
        return mRepositoryManager.obtainRetrofitService(StatisticsApi.class)
                .addWatchNumber(id);
    }

    @Override
    public Observable<BaseResponse> recordLiveStatistics(String objId, String source) {
        return mRepositoryManager.obtainRetrofitService(StatisticsApi.class)
                .recordLiveStatistics(objId, source);
    }
}
