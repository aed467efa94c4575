/*
 * Every getter builds its string on each call and reads the system properties each time, so URLs
 * follow a property change with no restart. Page, update-check and icon URLs join a relative path
 * to a base that always ends in "/". The templates carry %s slots for String.format, and the
 * getters ending in "id=" or "objId=" expect the caller to append the id.
 */
package app.config.url;

import app.config.ApiConfig;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * URLs of the station's API and H5 pages. The API host comes from {@link ApiConfig}; the H5 host
 * from the system property {@code beautifultv.h5.baseUrl}, else the API host when that is set
 * (the server replacement serves both), else the station's H5 host. The alternative host switch
 * (hidden in the personal center) flips between the live and the staging API path.
 */
public final class ApiUrls {

    public static final String PROPERTY_H5_BASE_URL = "beautifultv.h5.baseUrl";
    public static final String DEFAULT_H5_BASE_URL = "https://h5.tvstation.example/";

    /** Format of the server's time stamps. */
    public static final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * volatile, so a flip made on one thread is seen on the next read from any other.
     */
    private static volatile boolean useAltHost = false;

    private ApiUrls() {
    }

    public static boolean isUseAltHost() {
        return useAltHost;
    }

    public static void setUseAltHost(boolean alt) {
        useAltHost = alt;
    }

    public static String getApiBaseUrl() {
        return ApiConfig.getBaseUrl();
    }

    public static String getH5BaseUrl() {
        String url = System.getProperty(PROPERTY_H5_BASE_URL);
        if (url == null || url.trim().isEmpty()) {
            // The fallback only tests that the API property exists. If it is set to " ",
            // getBaseUrl falls back to the API default, and the H5 pages go to that host rather
            // than to DEFAULT_H5_BASE_URL.
            url = System.getProperty(ApiConfig.PROPERTY_BASE_URL) != null ? ApiConfig.getBaseUrl() : DEFAULT_H5_BASE_URL;
        }
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * A host of the station other than the API (uploads, the live-push SDK's API): when the API
     * base URL is set (tests, the runner), the server replacement behind it serves this host too.
     */
    public static String hostOrServer(String stationHost) {
        // Returns stationHost unchanged, with no slash added, when the property is absent; when it
        // is present, even blank, the API base URL replaces it.
        return System.getProperty(ApiConfig.PROPERTY_BASE_URL) != null ? ApiConfig.getBaseUrl() : stationHost;
    }

    public static String getH5Root() {
        return getH5BaseUrl();
    }

    /**
     * The relative paths have no leading slash because the base already ends in one.
     */
    public static String getUserStatementUrl() {
        return getH5BaseUrl() + "html/userAgreement.html";
    }

    public static String getSecretStatementUrl() {
        return getH5BaseUrl() + "html/privacyPolicy.html";
    }

    public static String getCheckMessageUrl() {
        return getH5BaseUrl() + "html/verify/verify.html";
    }

    public static String getArticleUrl() {
        return getH5BaseUrl() + "wap/news/detail.html?id=";
    }

    public static String getVoteUrl() {
        return getH5BaseUrl() + "html/vote/vote.html?objId=";
    }

    public static String getLiveUrl() {
        return getH5BaseUrl() + "wap/live/detail.html?id=";
    }

    public static String getVodPackUrl() {
        return getH5BaseUrl() + "wap/vodPack/detail.html?id=";
    }

    public static String getDramaUrl() {
        return getH5BaseUrl() + "wap/drama/list.html?id=";
    }

    public static String getDramaDetailUrl() {
        return getH5BaseUrl() + "wap/drama/detail.html?id=";
    }

    public static String getSubscribeUrl() {
        return getH5BaseUrl() + "wap/subscribe/detail.html?id=";
    }

    /** Format arguments: templateId, type, deptId, platformId, isDept. */
    public static String getShareDetailUrl() {
        // The five %s are positional, so String.format must receive the values in the documented
        // order; too few arguments raise MissingFormatArgumentException.
        return getH5BaseUrl() + "wap/template/detail.html?templateId=%s&type=%s&deptId=%s&platformId=%s&isDept=%s";
    }

    /** Format arguments: objId, deptId, platformId, isDept. */
    public static String getMorePageUrl() {
        return getH5BaseUrl() + "wap/more/list.html?objId=%s&deptId=%s&platformId=%s&isDept=%s";
    }

    /** Format arguments: objId, dataSource, deptId, platformId, isDept. */
    public static String getSpecialShareUrl() {
        return getH5BaseUrl() + "wap/special/detail.html?objId=%s&dataSource=%s&deptId=%s&platformId=%s&isDept=%s";
    }

    /** The update check (versionType 2 = Android). */
    public static String getVersionUrl() {
        // Built on the API base, not the H5 base, unlike the page URLs here.
        return getApiBaseUrl() + "memberApi/platform/getVersion?versionType=2";
    }

    public static String getIconUrl() {
        // Both indicator images come from the H5 host.
        return getH5BaseUrl() + "static/indicator_selected.png";
    }

    public static String getIcon2Url() {
        return getH5BaseUrl() + "static/indicator_normal.png";
    }
}
