/*
 * Replacement of the station's servers (not the station's code): the endpoints of the app's start
 * (splash ad, home navigation, theme, floating widget, district popup, version check, the home
 * tab's cards, statistics config), shaped after app/api/ContentApi, SubjectApi and StatisticsApi.
 */
package stationserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;

import static stationserver.StationServer.error;
import static stationserver.StationServer.ok;
import static stationserver.Store.num;
import static stationserver.Store.str;

final class StartApi {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private StartApi() {
    }

    static void register(StationServer server) {
        Store store = server.store();
        // launch ad: the ad of the asked type showing now (first by displayOrder), or none
        server.route("/memberApi/adBusiness/selectAdStartImageByNow", r -> {
            List<JsonObject> ads = currentAds(store, r.intParam("adType", 1));
            return ok(ads.isEmpty() ? JsonNull.INSTANCE : ads.get(0));
        });
        // launch ads as a page (pageNumber/pageSize, PageHelper-style fields)
        server.route("/memberApi/adBusiness/selectAdStartImageByNow2", r -> {
            List<JsonObject> ads = currentAds(store, r.intParam("adType", 1));
            int pageNumber = r.intParam("pageNumber", 1);
            int pageSize = r.intParam("pageSize", 10);
            return ok(pageOf(ads, pageNumber, pageSize));
        });
        // bottom tabs of a site (d = site id)
        server.route("/memberApi/Navigation/getNewNavigation2", r -> {
            String site = r.param("d", "1");
            JsonElement all = store.get("navigation");
            if (!all.isJsonObject() || !all.getAsJsonObject().has(site)) {
                return error(1, "no navigation for site " + site);
            }
            return ok(all.getAsJsonObject().get(site));
        });
        server.route("/memberApi/themeConfig/getTheme", r -> {
            JsonObject theme = store.byField("themes", "appType", r.param("appType", "app"));
            return theme == null ? error(1, "no theme") : ok(theme);
        });
        // the floating widget on the home screen: the first one switched on (state 1)
        server.route("/memberApi/appWidgets/getWidgets", r -> {
            List<JsonObject> on = store.find("widgets", w -> num(w, "state") == 1,
                    Comparator.comparingLong(w -> num(w, "displayOrder")));
            return ok(on.isEmpty() ? JsonNull.INSTANCE : on.get(0));
        });
        // the district popup of an area code, its articles paged
        server.route("/memberApi/myDept/deptPopup", r -> {
            String adcode = r.param("adcode", "");
            JsonObject dept = store.byField("dept_popups", "adcode", adcode);
            if (dept == null) {
                return error(1, "no district for " + adcode);
            }
            List<JsonObject> articles = objects(dept.getAsJsonArray("list"));
            dept.add("list", Store.page(articles, r.intParam("pageNumber", 1), r.intParam("pageSize", 10)));
            dept.addProperty("total", articles.size());
            return ok(dept);
        });
        // the newest release of a version type (2 = Android)
        server.route("/memberApi/platform/getVersion", r -> {
            int type = r.intParam("versionType", 2);
            List<JsonObject> versions = store.find("versions", v -> num(v, "versionType") == type,
                    Comparator.comparingLong((JsonObject v) -> num(v, "versionCode")).reversed());
            return ok(versions.isEmpty() ? JsonNull.INSTANCE : versions.get(0));
        });
        // the cards of a channel page: by pageId, else by template id
        server.route("/memberApi/Navigation/getTemplateData", r -> {
            JsonElement all = store.get("templates");
            if (all.isJsonObject()) {
                for (String key : new String[]{r.param("pageId", ""), r.param("id", "")}) {
                    if (!key.isEmpty() && all.getAsJsonObject().has(key)) {
                        return ok(all.getAsJsonObject().get(key));
                    }
                }
            }
            return ok(new JsonArray());
        });
        server.route("/statistical/statisConfig", r -> ok(store.get("statis_config")));
        // visit statistics: stored, so they can be counted
        server.route("/statistical/traffic", r -> {
            JsonObject visit = new JsonObject();
            r.params.forEach(visit::addProperty);
            store.add("traffic", visit);
            return ok(JsonNull.INSTANCE);
        });
    }

    private static List<JsonObject> currentAds(Store store, int adType) {
        String now = LocalDateTime.now().format(TIME);
        return store.find("splash_ads", ad -> num(ad, "adType") == adType && num(ad, "state") == 1
                        && (str(ad, "startTime").isEmpty() || str(ad, "startTime").compareTo(now) <= 0)
                        && (str(ad, "endTime").isEmpty() || str(ad, "endTime").compareTo(now) >= 0),
                Comparator.comparingLong(ad -> num(ad, "displayOrder")));
    }

    private static JsonObject pageOf(List<JsonObject> items, int pageNumber, int pageSize) {
        JsonObject page = new JsonObject();
        JsonArray list = Store.page(items, pageNumber, pageSize);
        int pages = (items.size() + pageSize - 1) / pageSize;
        page.addProperty("pageNum", pageNumber);
        page.addProperty("pageSize", pageSize);
        page.addProperty("size", list.size());
        page.addProperty("total", items.size());
        page.addProperty("pages", pages);
        page.addProperty("firstPage", pageNumber == 1);
        page.addProperty("lastPage", pageNumber >= pages);
        page.addProperty("hasNextPage", pageNumber < pages);
        page.addProperty("hasPreviousPage", pageNumber > 1);
        page.add("list", list);
        return page;
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> out = new java.util.ArrayList<>();
        if (array != null) {
            for (JsonElement e : array) {
                if (e.isJsonObject()) {
                    out.add(e.getAsJsonObject());
                }
            }
        }
        return out;
    }
}
