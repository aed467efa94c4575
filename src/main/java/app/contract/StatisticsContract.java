package app.contract;

import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.StatisConfig;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

/**
 * @description 统计
 */
public interface StatisticsContract extends IModel {

    /**
     * 观看直播记录
     *
     * @param objId
     * @param source
     * @return
     */
    Observable<BaseResponse> recordLiveStatistics(String objId, String source);

    /**
     * 记录观看次数
     *
     * @param id
     * @return
     */
    Observable<BaseResponse> addWatchNumber(String id);

    /**
     * 提交设备信息
     *
     * @param udId
     * @param model
     * @param brand
     * @param androidVersion
     * @param appVersion
     * @param type
     * @param resolution
     * @param mac
     * @return
     */
    Observable<BaseResponse> submitDeviceInfo(String udId, String model, String brand, String androidVersion
            , String appVersion, String type, String resolution, String mac);

    /**
     * 获取统计配置
     *
     * @return
     */
    Observable<StatisConfig> getStatisConfig();

    /**
     * Returns the raw okhttp ResponseBody instead of a parsed BaseResponse, so whoever consumes it
     * must read and close the stream. type is an int passed alongside the id.
     */
    Observable<ResponseBody> getClickRecord(int type, String id);
}
