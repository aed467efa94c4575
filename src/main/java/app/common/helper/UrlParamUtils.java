/*
 * Reads one query parameter from a URL string by plain text splitting, without decoding.
 */
package app.common.helper;

public class UrlParamUtils {

    public static String getQueryParam(String url, String name) {
        if (url == null || url.length() <= 0)
            return null;
        int pos = url.indexOf("?");
        if (pos >= 0) {
            url = url.substring(pos + 1);
        }
        String[] params = url.split("&");
        String prefix = name + "=";
        for (String param : params) {
            // Matches only at the start of a pair, so name y finds 2 in a?x=1&y=2 but does not
            // match xy=3. The first match wins.
            if (param.indexOf(prefix) == 0) {
                return param.substring(prefix.length());
            }
        }
        return null;
    }

}
