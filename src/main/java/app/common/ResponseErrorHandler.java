/*
 * Turns errors from reactive network calls into user-facing feedback. handleResponseError logs the
 * throwable, picks a Chinese message by its type, and shows it in a snackbar. HTTP errors get a
 * message per status code through errorMessageFor. ApiException takes its own path, which may show
 * a dialog and log the user out, and returns before the shared snackbar. Throwables of any other
 * unlisted type produce no message.
 */
package app.common;

import android.content.Context;
import android.net.ParseException;
import android.text.TextUtils;

import com.lorberex.beautifultv.app.utils.ApiException;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import app.config.AppConstants;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.exceptions.CompositeException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

import timber.log.Timber;

public class ResponseErrorHandler implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        // Every throwable is logged under the Catch-Error tag before being classified, including
        // those that end up showing nothing.
        Timber.tag("Catch-Error").w(t.getMessage());
        String errorMessage = "";

        if (t instanceof UnknownHostException) {
            errorMessage = "网络连接异常，请检查网络设置";
        }else  if(t instanceof SocketTimeoutException){
            errorMessage = "请求网络超时";
        } else if (t instanceof ConnectException) {
            errorMessage = "网络异常";
        } else if (t instanceof HttpException) {
            HttpException httpException = (HttpException) t;
            // The message depends on the status code; see errorMessageFor.
            errorMessage = errorMessageFor(httpException);
        } else if (t instanceof JsonParseException
                || t instanceof ParseException
                || t instanceof JSONException
                || t instanceof JsonIOException) {
            errorMessage = "数据解析错误";
        } else if (t instanceof ApiException) {
            ApiException exception = (ApiException) t;
            // Code -1 shows nothing at all.
            if (exception.getCode() != -1) {
                // Codes 400 and 3000 end the session. The dialog appears only while a token is
                // still set, and logout runs either way.
                if (exception.getCode() == 400 || exception.getCode() == 3000) {
                    if (!TextUtils.isEmpty(AppConstants.Session.token)) {
                        ArmsUtils.showMessageDialog("提示", exception.getErrorMessage());
                    }
                    UserManageObserver.getInstance(context.getApplicationContext()).logout();
                } else {
                    String message = exception.getErrorMessage();
                    if (!TextUtils.isEmpty(message)) {
                        // Other codes show the server's message, and an empty message shows
                        // nothing.
                        ArmsUtils.snackbarText(message);
                    }
                }
            }
            // Returning here stops the generic snackbar below from showing a second message.
            return;
        } else if (t instanceof CompositeException){
            String message = "网络异常";
            errorMessage = message;
        }
        // Unmatched throwable types leave errorMessage empty, so nothing is shown for them.
        if (!TextUtils.isEmpty(errorMessage)) {
            ArmsUtils.snackbarText(errorMessage);
        }
    }

    private  String errorMessageFor(HttpException exception) {
        if (exception.code() == HTTP_INTERNAL_ERROR) {
            return "服务器发生错误";
        } else if (exception.code() == HTTP_NOT_FOUND) {
            return "请求地址不存在";
        } else if (exception.code() == HTTP_FORBIDDEN) {
            return "请求被服务器拒绝";
        } else if (exception.code() == HTTP_TEMP_REDIRECT) {
            return "请求被重定向到其他页面";
        } else {
            // Any other status, for example 502, falls back to the message carried by the
            // exception.
            return exception.message();
        }
    }
    /**
     * 拒绝请求
     **/
    public static final int HTTP_FORBIDDEN = 403;
    /**
     * 找不到
     **/
    public static final int HTTP_NOT_FOUND = 404;

    /**
     * 服务器错误
     **/
    public static final int HTTP_INTERNAL_ERROR = 500;

    /**
     * 临时重定向
     **/
    public static final int HTTP_TEMP_REDIRECT = 307;

    /**
     * Reports UnknownHostException, and HttpException of any status code, as network errors.
     * Timeouts and ConnectException return false.
     */
    public static boolean isNetworkError(Throwable e) {
        return e instanceof UnknownHostException || e instanceof HttpException;
    }

}
