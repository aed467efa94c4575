/*
 * Rewrites each outgoing request before it is sent. It sets the session token as the Authorization
 * header when one exists, then fills deptId and platformId with default values in a way that
 * depends on the body type. Form bodies get defaults only for keys they lack. Multipart bodies get
 * both parts appended. GET URLs get defaults as query parameters. In forms and GET queries, the
 * marker value ID_EMPTY removes the key from the request instead of letting a default in. Any
 * other request leaves with only the header change.
 */
package app.common;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.http.log.RequestInterceptor;

import app.config.AppConstants;
import com.jess.arms.http.GlobalHttpHandler;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 为请求添加Authorization及deptId、platformId参数的拦截器
 */
public class DeptParamInterceptor implements GlobalHttpHandler {

    private Context context;

    public DeptParamInterceptor(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public Response onHttpResultResponse(@Nullable String message, @NonNull Interceptor.Chain chain, @NonNull Response response) {
        // When a non-empty message is passed, the response content type is checked with
        // RequestInterceptor.isJson. The response itself is returned unchanged in every case.
        if (!TextUtils.isEmpty(message)) {
            RequestInterceptor.isJson(response.body().contentType());
        }
        return response;
    }

    @NonNull
    @Override
    public Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request) {
        // The new request starts from the chain's current request, so its method, URL, headers and
        // body carry over unless they are replaced below.
        Request oldRequest = chain.request();
        Request.Builder newRequest = oldRequest.newBuilder();
        // header() replaces any existing Authorization value rather than adding a second one. An
        // empty token leaves the request's own headers as they are.
        if (!TextUtils.isEmpty(AppConstants.Session.token)) {
            newRequest.header("Authorization", AppConstants.Session.token);
        }
        // 判断是什么请求方式
        boolean deptIdNotFound = true;
        // Each flag turns false once its key is seen in the form, whatever the value. This means a
        // caller-supplied deptId or platformId is never overwritten by a default.
        boolean platformIdNotFound = true;
        if (oldRequest.body() instanceof FormBody) {//表单请求方式
            FormBody.Builder formBody = new FormBody.Builder();
            FormBody oldFormBody = ((FormBody) oldRequest.body());
            for (int i = 0; i < oldFormBody.size(); i++) {
                if (oldFormBody.encodedName(i).equals("deptId")) {
                    // An ID_EMPTY entry counts as present, but continue skips addEncoded, so the
                    // key is dropped and gets no default. For example, deptId=ID_EMPTY&a=1 becomes
                    // a=1 plus the default platformId.
                    if (TextUtils.equals(oldFormBody.encodedValue(i), "ID_EMPTY")) {
                        deptIdNotFound = false;
                        continue;
                    }
                    deptIdNotFound = false;
                }
                if (oldFormBody.encodedName(i).equals("platformId")) {
                    if (TextUtils.equals(oldFormBody.encodedValue(i), "ID_EMPTY")) {
                        platformIdNotFound = false;
                        continue;
                    }
                    platformIdNotFound = false;
                }
                // Entries are copied with their already encoded names and values, so they are not
                // encoded a second time.
                formBody.addEncoded(oldFormBody.encodedName(i), oldFormBody.encodedValue(i));
            }
            //1.给Form表单加上
            if (deptIdNotFound) {
                // Defaults are added after the copied entries, so the caller's field order is
                // kept.
                formBody.add("deptId", "0a509685ba1a11e884e55cf3fc49331c");
            }
            if (platformIdNotFound) {
                formBody.add("platformId", "ef21c9b22f5a11e9b12a00163e001fb3");
            }
            //2.给request装载新的form表单
            newRequest.method(oldRequest.method(), formBody.build());

        } else if (oldRequest.body() instanceof MultipartBody) {
            // 上传文件请求方式
            MultipartBody.Builder multipartBody = new MultipartBody.Builder();
            // Unlike the form branch, this branch checks no existing parts and ID_EMPTY has no
            // effect. Every part is copied as it is, and both ID parts are then appended after
            // them.
            multipartBody.setType(MediaType.parse("multipart/form-data"));
            MultipartBody oldMultipartBody = (MultipartBody) oldRequest.body();
            for (int i = 0; i < oldMultipartBody.size(); i++) {
                multipartBody.addPart(oldMultipartBody.part(i));
            }
            multipartBody.addFormDataPart("deptId", "0a509685ba1a11e884e55cf3fc49331c");
            multipartBody.addFormDataPart("platformId", "ef21c9b22f5a11e9b12a00163e001fb3");
            newRequest.method(oldRequest.method(), multipartBody.build());
        } else if (TextUtils.equals(oldRequest.method(), "GET")) {  // get请求
            //这里仅仅考虑了最简单的get请求,即:host/api/user/login?username=x&password=y
            HttpUrl.Builder newUrl = oldRequest.url().newBuilder();
            // queryParameter gives the first value or null. A missing or empty value gets the
            // default appended.
            String deptId = oldRequest.url().queryParameter("deptId");
            if (TextUtils.isEmpty(deptId)) {
                newUrl.addQueryParameter("deptId", "0a509685ba1a11e884e55cf3fc49331c");
            } else if (TextUtils.equals(deptId, "ID_EMPTY")) {
                // removeAllQueryParameters strips every deptId value, duplicates included, so the
                // server receives none.
                newUrl.removeAllQueryParameters("deptId");
            }
            String platformId = oldRequest.url().queryParameter("platformId");
            if (TextUtils.isEmpty(platformId)) {
                newUrl.addQueryParameter("platformId", "ef21c9b22f5a11e9b12a00163e001fb3");
            } else if (TextUtils.equals(platformId, "ID_EMPTY")) {
                newUrl.removeAllQueryParameters("platformId");
            }
            newRequest.url(newUrl.build()).build();
        }
        // JSON or other non-form bodies, and methods other than GET without a form, reach this
        // point with only the Authorization change.
        return newRequest.build();
    }
}
