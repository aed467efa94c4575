/*
 * Streams a Retrofit response body into a file through an asynchronous enqueue. onBefore is called
 * before the request is queued. The download then ends in onResponse with the file or in onError
 * with a message, with onProgress calls in between when the length is known. The folder of the
 * target path is created on demand.
 */
package app.core.base.common.helper;

import com.vector.update_app.HttpManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Downloads a file (the new app version) through a Retrofit call to the given path, reporting
 * progress, the finished file or the error to the update dialog's callback.
 */
public class FileDownloader {

    public void download(Call<ResponseBody> call, String filePath, HttpManager.FileCallback callback) {
        callback.onBefore();
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                ResponseBody body = response.body();
                // An HTTP error status or a missing body is reported with the status code, and
                // nothing is written. For example, a 404 gives "download failed: HTTP 404".
                if (!response.isSuccessful() || body == null) {
                    callback.onError("download failed: HTTP " + response.code());
                    return;
                }
                File file = new File(filePath);
                // getParentFile is null for a bare file name, and then no folder is made.
                File dir = file.getParentFile();
                if (dir != null && !dir.exists()) {
                    dir.mkdirs();
                }
                // contentLength is -1 when the server sends no length, and progress is then never
                // reported.
                long total = body.contentLength();
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        if (total > 0) {
                            // Fraction done from 0 to 1. With total 16384 and a first read of 8192
                            // bytes, it reports 0.5.
                            callback.onProgress(done / (float) total, total);
                        }
                    }
                } catch (IOException e) {
                    // The partial file is removed so a truncated download is never handed to
                    // onResponse.
                    file.delete();
                    callback.onError(e.getMessage());
                    return;
                }
                // Reached only after the copy finished and both streams were closed.
                callback.onResponse(file);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Covers failures with no HTTP response at all, such as a lost connection.
                callback.onError(t.getMessage());
            }
        });
    }
}
