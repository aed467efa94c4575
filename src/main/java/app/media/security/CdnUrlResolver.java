/*
 * Turns an encrypted CDN description into a PlayInfo, then uses it to decide whether and how to
 * sign a playback URL. resolveUrl returns the URL unchanged unless the PlayInfo asks for a
 * transform for the supported provider, in which case one of UrlSigner's schemes is applied.
 */
package app.media.security;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import org.json.JSONArray;

/**
 * 调用流程: 先调用 fetchPlayInfo 把 aes 加密过的数据解密并反解出 JSON 对象,
 * 然后使用 resolveUrl 处理播放地址
 */
public class CdnUrlResolver {

    public static final String CDN_TYPE_ALICDN = "alicdn";

    /**
     * Returns null for empty input or on any failure. A failed decrypt gives an empty string,
     * which the JSONArray constructor rejects, and an empty array makes optJSONObject return null
     * so toString throws; both are caught. Only the first array element is used.
     */
    public static PlayInfo fetchPlayInfo(String encyptCDNInfo, String decyptKey, String decyptIv) {

        PlayInfo playInfo = null;

        if (TextUtils.isEmpty(encyptCDNInfo))
            return null;

        try {
            String jsonInfo = AesCipher.getInstance().decrypt(encyptCDNInfo, "UTF-8", decyptKey, decyptIv, false);
            JSONArray array = new JSONArray(jsonInfo);
            String jsonData = array.optJSONObject(0).toString();
            playInfo = JSON.parseObject(jsonData, PlayInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return playInfo;
    }

    /**
     * PlayInfo fields are reused as signing inputs: token chooses the scheme, playUrl is the
     * secret key and cdnKey is a validity offset in milliseconds added to the current time, e.g.
     * "60000" gives now plus one minute. A non-numeric offset or an unknown token yields an empty
     * string.
     */
    private static String buildAliyunUrl(PlayInfo playInfo, String url) {
        String urlResolved = "";
        String token = playInfo.getToken();
        String playKey = playInfo.getPlayUrl();
        String timeout = playInfo.getCdnKey();

        try {
            long timestamp = Long.valueOf(timeout) + System.currentTimeMillis();

            if (UrlSigner.MODE_A.equals(token)) {
                urlResolved = UrlSigner.signAuthKey(url, "" + timestamp, "0", "0", playKey);
            } else if (UrlSigner.MODE_B.equals(token)) {
                urlResolved = UrlSigner.buildTimeUrl(url, "" + timestamp, playKey);
            } else if (UrlSigner.MODE_C.equals(token)) {
                urlResolved = UrlSigner.buildKeyUrl(url, "" + timestamp, playKey, 2);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return urlResolved;
    }

    public static final String resolveUrl(PlayInfo playInfo, String url) {
        boolean needTransform = false;
        String cdnProvider = "";
        String transform = "false";

        if (playInfo != null) {
            transform = playInfo.getDuration();
        }
        // A null playInfo keeps transform at "false", which returns before playInfo.getTitle is
        // reached. The duration field acts as the on/off flag and must be exactly "true".
        needTransform = "true".equals(transform);

        if (!needTransform)
            return url;

        cdnProvider = playInfo.getTitle();
        if (CDN_TYPE_ALICDN.equals(cdnProvider)) {
            return buildAliyunUrl(playInfo, url);
        } else {
            return url;
        }
    }

}
