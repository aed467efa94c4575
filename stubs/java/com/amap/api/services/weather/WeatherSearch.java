// Stand-in for AMap (services.weather.WeatherSearch): live weather search. AMap's weather web
// service can't be had: the search asks the host of the setting beautifultv.amap.baseUrl (default:
// the app's API base URL, beautifultv.api.baseUrl, i.e. the server replacement) at
// v3/weather/weatherInfo?city=..., as AMap's web API is asked, and answers the listener on the main
// thread: CODE_AMAP_SUCCESS with the city's weather, or an error code when the host fails. With
// neither setting there is no host to ask and no answer comes.
package com.amap.api.services.weather;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class WeatherSearch {
    /** The host answering AMap's web API. */
    public static final String PROPERTY_BASE_URL = "beautifultv.amap.baseUrl";
    private static final int CODE_NETWORK_ERROR = 1802;

    private final Handler main = new Handler(Looper.getMainLooper());
    private WeatherSearchQuery query;
    private OnWeatherSearchListener listener;

    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int rCode);

        void onWeatherForecastSearched(LocalWeatherForecastResult result, int rCode);
    }

    public WeatherSearch(Context context) throws AMapException {
    }

    public void setQuery(WeatherSearchQuery query) {
        this.query = query;
    }

    public void setOnWeatherSearchListener(OnWeatherSearchListener listener) {
        this.listener = listener;
    }

    public void searchWeatherAsyn() {
        String base = System.getProperty(PROPERTY_BASE_URL, System.getProperty("beautifultv.api.baseUrl"));
        WeatherSearchQuery asked = query;
        if (base == null || asked == null) {
            return;
        }
        new Thread(() -> {
            LocalWeatherLive live = null;
            int code = AMapException.CODE_AMAP_SUCCESS;
            try {
                // No key is sent, unlike AMap's client, and the query's type is ignored. Only live
                // weather is asked, so onWeatherForecastSearched is never called.
                JSONObject reply = new JSONObject(get(base + (base.endsWith("/") ? "" : "/") + "v3/weather/weatherInfo?extensions=base&city="
                        + URLEncoder.encode(asked.getCity(), "UTF-8")));
                JSONArray lives = reply.optJSONArray("lives");
                // A reply whose status is not "1" passes its infocode on as rCode, so "10001"
                // gives 10001. A success with an empty lives array gives CODE_AMAP_SUCCESS with a
                // null live.
                if (!"1".equals(reply.optString("status"))) {
                    code = reply.optInt("infocode", CODE_NETWORK_ERROR);
                } else if (lives != null && lives.length() > 0) {
                    JSONObject now = lives.getJSONObject(0);
                    live = new LocalWeatherLive(now.optString("city"), now.optString("weather"), now.optString("temperature"));
                }
            } catch (Exception e) {
                code = CODE_NETWORK_ERROR;
            }
            LocalWeatherLiveResult result = new LocalWeatherLiveResult(asked, live);
            int rCode = code;
            main.post(() -> {
                if (listener != null) {
                    listener.onWeatherLiveSearched(result, rCode);
                }
            });
        }, "amap-weather").start();
    }

    private static String get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
