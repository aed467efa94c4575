// Stand-in for Android Upload Service 4.x (protocols.multipart.MultipartUploadRequest): sends the multipart form with OkHttp on a thread and reports to the delegate on the main thread.
package net.gotev.uploadservice.protocols.multipart;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import net.gotev.uploadservice.data.UploadInfo;
import net.gotev.uploadservice.data.UploadNotificationConfig;
import net.gotev.uploadservice.network.ServerResponse;
import net.gotev.uploadservice.observer.request.RequestObserver;
import net.gotev.uploadservice.observer.request.RequestObserverDelegate;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.jvm.functions.Function2;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class MultipartUploadRequest {
    private final Context context;
    private final String serverUrl;
    private final String uploadId = UUID.randomUUID().toString();
    private final Map<String, String> parameters = new LinkedHashMap<>();
    private final List<String[]> files = new ArrayList<>();
    private String method = "POST";

    public MultipartUploadRequest(Context context, String serverUrl) {
        this.context = context;
        this.serverUrl = serverUrl;
    }

    public MultipartUploadRequest setMethod(String method) {
        this.method = method;
        return this;
    }

    /**
     * The argument is ignored, so no notification is ever shown, unlike the library, which shows
     * progress, success, error and cancelled notifications from this config.
     */
    public MultipartUploadRequest setNotificationConfig(
            Function2<? super Context, ? super String, UploadNotificationConfig> notificationConfig) {
        return this;
    }

    public MultipartUploadRequest addParameter(String paramName, String paramValue) {
        parameters.put(paramName, paramValue);
        return this;
    }

    public MultipartUploadRequest addFileToUpload(String filePath, String parameterName) {
        files.add(new String[]{filePath, parameterName});
        return this;
    }

    /**
     * Unlike the library, no service is used and lifecycleOwner and this context are ignored;
     * progress comes once, at the full size, after the response.
     */
    public RequestObserver subscribe(Context context, LifecycleOwner lifecycleOwner, RequestObserverDelegate delegate) {
        final RequestObserver observer = new RequestObserver();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            long total = 0;
            UploadInfo info;
            try {
                MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (Map.Entry<String, String> p : parameters.entrySet()) {
                    body.addFormDataPart(p.getKey(), p.getValue());
                }
                for (String[] f : files) {
                    File file = new File(f[0]);
                    total += file.length();
                    body.addFormDataPart(f[1], file.getName(),
                            RequestBody.create(MediaType.parse("application/octet-stream"), file));
                }
                Request request = new Request.Builder().url(serverUrl).method(method, body.build()).build();
                try (Response response = new OkHttpClient().newCall(request).execute()) {
                    ResponseBody rb = response.body();
                    final ServerResponse serverResponse = new ServerResponse(response.code(), rb == null ? null : rb.bytes());
                    info = new UploadInfo(uploadId, total, total);
                    final UploadInfo done = info;
                    final boolean ok = response.isSuccessful();
                    main.post(() -> {
                        if (delegate == null || !observer.isSubscribed()) {
                            return;
                        }
                        delegate.onProgress(context, done);
                        if (ok) {
                            delegate.onSuccess(context, done, serverResponse);
                        } else {
                            // The library passes an UploadError holding the server response here;
                            // this stub passes a plain Exception naming the status code.
                            delegate.onError(context, done, new Exception("HTTP " + serverResponse.getCode()));
                        }
                        delegate.onCompleted(context, done);
                    });
                }
            } catch (Exception e) {
                final UploadInfo failed = new UploadInfo(uploadId, 0, total);
                main.post(() -> {
                    if (delegate == null || !observer.isSubscribed()) {
                        return;
                    }
                    delegate.onError(context, failed, e);
                    delegate.onCompleted(context, failed);
                });
            }
        }, "upload-" + uploadId).start();
        return observer;
    }
}
