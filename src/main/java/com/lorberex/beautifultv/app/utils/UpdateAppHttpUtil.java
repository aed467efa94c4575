package com.lorberex.beautifultv.app.utils;

import androidx.annotation.NonNull;

import com.lorberex.beautifultv.mvp.model.entity.BaseResponse;
import com.lorberex.beautifultv.mvp.model.entity.UpdateApp;
import com.vector.update_app.HttpManager;

import app.core.base.common.helper.FileDownloader;
import app.api.ContentApi;
import f.g.a.c.d_2;
import f.r.a.f.l_2;

import java.io.File;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateAppHttpUtil implements HttpManager {

    public l_2 serviceProvider;

    public UpdateAppHttpUtil(l_2 serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public void Y(@NonNull String url, @NonNull Map<String, String> params, @NonNull HttpManager.a callBack) {
        ContentApi contentApi = serviceProvider.a(ContentApi.class);
        Call<BaseResponse<UpdateApp>> call = contentApi.getAppVersion();
        call.enqueue(new Callback<BaseResponse<UpdateApp>>() {
            @Override
            public void onFailure(Call<BaseResponse<UpdateApp>> call, Throwable t) {
                callBack.onError(t.getMessage());
            }

            @Override
            public void onResponse(Call<BaseResponse<UpdateApp>> call, Response<BaseResponse<UpdateApp>> response) {
                BaseResponse<UpdateApp> baseResponse = response.body();
                if (response.isSuccessful() && baseResponse != null && baseResponse.isSuccess()) {
                    if (baseResponse.getData() == null) {
                        //返回数据为空时 设置不需要更新
                        UpdateApp updateApp = new UpdateApp();
                        // Only versionCode is set, from d_2.A(); every other field keeps its
                        // UpdateApp default.
                        updateApp.versionCode = d_2.A();
                        callBack.a(updateApp.toString());
                    } else {
                        callBack.a(baseResponse.getData().toString());
                    }
                } else {
                    // A non-2xx reply has a null body and gets the fixed text. A 2xx reply with
                    // isSuccess() false reports the server message.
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
    public void V0(@NonNull String url, @NonNull Map<String, String> params, @NonNull HttpManager.a callBack) {

    }

    @Override
    public void e1(@NonNull String url, @NonNull String path, @NonNull String fileName, @NonNull HttpManager.b callback) {
        ContentApi contentApi = serviceProvider.a(ContentApi.class);
        FileDownloader downloader = new FileDownloader();
        // The file is saved to path joined with fileName by the platform separator. url is passed
        // to downloadFile unchanged.
        downloader.download(contentApi.downloadFile(url), path + File.separator + fileName, callback);
    }
}
