// Stand-in for UpdateAppUtils (UpdateAppManager): asks the HttpManager for the update JSON and downloads through it; installs nothing.
package com.vector.update_app;

import android.app.Activity;

import com.vector.update_app.service.DownloadService;

import java.io.File;
import java.util.HashMap;

public class UpdateAppManager {
    private final Activity activity;
    private final String updateUrl;
    private final HttpManager httpManager;
    private UpdateAppBean updateApp;

    private UpdateAppManager(Builder builder) {
        this.activity = builder.activity;
        this.updateUrl = builder.updateUrl;
        this.httpManager = builder.httpManager;
    }

    public void checkNewApp(final UpdateCallback callback) {
        if (callback == null) {
            return;
        }
        callback.onBefore();
        if (httpManager == null || updateUrl == null) {
            callback.onAfter();
            callback.noNewApp("no update url");
            return;
        }
        httpManager.asyncGet(updateUrl, new HashMap<>(), new HttpManager.Callback() {
            @Override
            public void onResponse(String result) {
                callback.onAfter();
                UpdateAppBean bean = callback.parseJson(result);
                if (bean != null && bean.isUpdate()) {
                    updateApp = bean;
                    callback.hasNewApp(bean, UpdateAppManager.this);
                } else {
                    callback.noNewApp("no new version");
                }
            }

            @Override
            public void onError(String error) {
                callback.onAfter();
                callback.noNewApp(error);
            }
        });
    }

    public void download(final DownloadService.DownloadCallback downloadCallback) {
        if (httpManager == null || updateApp == null || updateApp.getApkFileUrl() == null || activity == null) {
            if (downloadCallback != null) {
                downloadCallback.onError("nothing to download");
            }
            return;
        }
        String url = updateApp.getApkFileUrl();
        String fileName = url.substring(url.lastIndexOf('/') + 1);
        if (fileName.isEmpty()) {
            fileName = "update.apk";
        }
        // The APK is never installed here, whatever onFinish returns, whereas UpdateAppUtils'
        // download service installs the file when onFinish returns true.
        httpManager.download(url, activity.getCacheDir().getAbsolutePath(), fileName, new HttpManager.FileCallback() {
            @Override
            public void onProgress(float progress, long total) {
                if (downloadCallback != null) {
                    downloadCallback.onProgress(progress, total);
                }
            }

            @Override
            public void onError(String error) {
                if (downloadCallback != null) {
                    downloadCallback.onError(error);
                }
            }

            @Override
            public void onResponse(File file) {
                if (downloadCallback != null) {
                    downloadCallback.onFinish(file);
                }
            }

            @Override
            public void onBefore() {
                if (downloadCallback != null) {
                    downloadCallback.onStart();
                }
            }
        });
    }

    public static class Builder {
        private Activity activity;
        private String updateUrl;
        private HttpManager httpManager;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public UpdateAppManager build() {
            return new UpdateAppManager(this);
        }
    }
}
