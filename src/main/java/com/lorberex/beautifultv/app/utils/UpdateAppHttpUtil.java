/*
 * Adapts the app's Retrofit ContentApi to the update library's HttpManager. asyncGet fetches the
 * version info and hands the library either the string form of an UpdateApp or an error message,
 * and download saves the file through FileDownloader. asyncGet ignores the url and params the
 * library supplies and always calls getAppVersion.
 */
package com.lorberex.beautifultv.app.utils;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.UpdateApp;
import com.vector.update_app.HttpManager;

import app.core.base.common.helper.FileDownloader;
import app.api.ContentApi;
import com.blankj.utilcode.util.AppUtils;
import com.jess.arms.integration.IRepositoryManager;

import java.io.File;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateAppHttpUtil implements HttpManager {

    public IRepositoryManager serviceProvider;

    public UpdateAppHttpUtil(IRepositoryManager serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, String> params, @NonNull HttpManager.Callback callBack) {
        ContentApi contentApi = serviceProvider.obtainRetrofitService(ContentApi.class);
        Call<BaseResponse<UpdateApp>> call = contentApi.getAppVersion();
        call.enqueue(new retrofit2.Callback<BaseResponse<UpdateApp>>() {
            @Override
            public void onFailure(Call<BaseResponse<UpdateApp>> call, Throwable t) {
                callBack.onError(t.getMessage());
            }

            @Override
            public void onResponse(Call<BaseResponse<UpdateApp>> call, Response<BaseResponse<UpdateApp>> response) {
                BaseResponse<UpdateApp> baseResponse = response.body();
                // Success needs an HTTP 2xx, a parsed body and isSuccess; the envelope code is not
                // checked here, unlike in ResponseTransformer.
                if (response.isSuccessful() && baseResponse != null && baseResponse.isSuccess()) {
                    if (baseResponse.getData() == null) {
                        //返回数据为空时 设置不需要更新
                        UpdateApp updateApp = new UpdateApp();
                        // Only the version code is filled in, and it is set to the installed app's
                        // own code.
                        updateApp.versionCode = AppUtils.getAppVersionCode();
                        callBack.onResponse(updateApp.toString());
                    } else {
                        callBack.onResponse(baseResponse.getData().toString());
                    }
                } else {
                    // Retrofit leaves body null for non-2xx replies, so those report the fixed
                    // unknown-error text; a 2xx body that failed isSuccess reports its server
                    // message.
                    if (baseResponse != null) {
                        callBack.onError(baseResponse.getMessage());
                    } else {
                        callBack.onError("未知错误!");
                    }
                }
            }
        });
    }

    @Override
    public void asyncPost(@NonNull String url, @NonNull Map<String, String> params, @NonNull HttpManager.Callback callBack) {

    }

    @Override
    public void download(@NonNull String url, @NonNull String path, @NonNull String fileName, @NonNull HttpManager.FileCallback callback) {
        ContentApi contentApi = serviceProvider.obtainRetrofitService(ContentApi.class);
        FileDownloader downloader = new FileDownloader();
        // The target file is path and fileName joined with the platform separator, and progress
        // and the result go straight to the library's callback.
        downloader.download(contentApi.downloadFile(url), path + File.separator + fileName, callback);
    }
}
