/*
 * Replacement of the station's servers (not the station's code): the endpoints of the part
 * subscriptions and districts (media accounts, follow, county map), shaped after app/api/DeptApi
 * and SubjectApi.getDeptQuoteList. Seeds: subscribe_depts (the accounts, with the city code and
 * category each belongs to), subscribe_types (the category tree), subscribe_articles (the
 * accounts' articles), subscribe_follows (who follows which account).
 * A row tells the signed-in user's follow twice, as the app reads it: subscribeId true and
 * isSubscription 0 when followed, false and 1 when not (or when nobody is signed in).
 */
package stationserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static stationserver.StationServer.error;
import static stationserver.StationServer.ok;
import static stationserver.Store.num;
import static stationserver.Store.str;

final class SubscribeApi {

    static final String DEPTS = "subscribe_depts";
    static final String FOLLOWS = "subscribe_follows";
    static final String ARTICLES = "subscribe_articles";

    private SubscribeApi() {
    }

    static void register(StationServer server) {
        Store store = server.store();
        // every account, paged
        server.route("/memberApi/myDept/getDeptList", r -> ok(rows(store, r, d -> true)));
        // the accounts of a city (its phone area code, e.g. 0771); without a city, every county account
        server.route("/memberApi/myDept/getDeptList2", r -> {
            String city = r.param("xianRongCity", "");
            return ok(rows(store, r, d -> city.isEmpty() ? !str(d, "cityCode").isEmpty() : city.equals(str(d, "cityCode"))));
        });
        // the accounts of a second-level category (TwoTypeId)
        server.route("/memberApi/myDept/quotePositionTree", r -> {
            String type = r.param("TwoTypeId", "");
            return ok(rows(store, r, d -> type.isEmpty() || type.equals(str(d, "typeId"))));
        });
        server.route("/memberApi/myDept/selectMatrixNumberTypeTree", r -> ok(store.get("subscribe_types")));
        server.route("/memberApi/myDept/getDeptOfId", r -> {
            JsonObject dept = store.byField(DEPTS, "id", r.param("id", ""));
            return dept == null ? error(1, "没有这个订阅号") : ok(view(store, dept, userId(store, r)));
        });
        // the accounts the signed-in user follows, newest follow first
        server.route("/memberApi/myDept/getMyDept", r -> {
            String user = userId(store, r);
            if (user == null) {
                return error(401, "请先登录");
            }
            List<String> followed = new ArrayList<>();
            List<JsonObject> follows = store.find(FOLLOWS, f -> user.equals(str(f, "userId")), null);
            for (int i = follows.size() - 1; i >= 0; i--) {
                followed.add(str(follows.get(i), "deptId"));
            }
            List<JsonObject> depts = new ArrayList<>();
            for (String id : followed) {
                JsonObject dept = store.byField(DEPTS, "id", id);
                if (dept != null) {
                    depts.add(view(store, dept, user));
                }
            }
            return ok(totalRows(depts, r.intParam("pageNumber", 1), r.intParam("pageSize", 20)));
        });
        server.route("/memberApi/myDept/subscription", r -> follow(store, r, true));
        server.route("/memberApi/myDept/closeSubscription", r -> follow(store, r, false));
        // an account's articles, newest first (DeptApi.listDeptArticles)
        server.route("/memberApi/myDept/articleListOfDept", r -> ok(articles(store, r.param("id", ""),
                r.intParam("pageNumber", 1), r.intParam("pageSize", 20))));
        // the same list as SubjectApi.getDeptQuoteList pages it (pageNo)
        server.route("/memberApi/baseQuoteNormal/deptQuoteList", r -> ok(articles(store, r.param("deptId", ""),
                r.intParam("pageNo", 1), r.intParam("pageSize", 20))));
    }

    /** The signed-in user's id, or null. */
    private static String userId(Store store, StationServer.Request request) {
        JsonObject user = AccountApi.signedIn(store, request);
        return user == null ? null : str(user, "id");
    }

    private static JsonElement follow(Store store, StationServer.Request r, boolean on) {
        String user = userId(store, r);
        if (user == null) {
            return error(401, "请先登录");
        }
        String id = r.param("id", "");
        if (store.byField(DEPTS, "id", id) == null) {
            return error(1, "没有这个订阅号");
        }
        synchronized (store) {
            boolean was = following(store, user, id);
            if (on && !was) {
                JsonObject follow = new JsonObject();
                follow.addProperty("userId", user);
                follow.addProperty("deptId", id);
                store.add(FOLLOWS, follow);
            } else if (!on && was) {
                JsonArray kept = new JsonArray();
                for (JsonObject f : store.list(FOLLOWS)) {
                    if (!(user.equals(str(f, "userId")) && id.equals(str(f, "deptId")))) {
                        kept.add(f);
                    }
                }
                store.put(FOLLOWS, kept);
            }
        }
        JsonObject reply = ok(JsonNull.INSTANCE);
        reply.addProperty("message", on ? "关注成功" : "已取消关注");
        return reply;
    }

    private static boolean following(Store store, String user, String deptId) {
        return user != null && !store.find(FOLLOWS, f -> user.equals(str(f, "userId")) && deptId.equals(str(f, "deptId")), null).isEmpty();
    }

    /** A page of the accounts that pass the filter, in their sort order, as the user sees them. */
    private static JsonObject rows(Store store, StationServer.Request r, Predicate<JsonObject> filter) {
        String user = userId(store, r);
        List<JsonObject> depts = new ArrayList<>();
        for (JsonObject dept : store.find(DEPTS, filter, Comparator.comparingLong(d -> num(d, "sort")))) {
            depts.add(view(store, dept, user));
        }
        return totalRows(depts, r.intParam("pageNumber", 1), r.intParam("pageSize", 20));
    }

    /** An account with its counts and the user's follow flags. */
    private static JsonObject view(Store store, JsonObject dept, String user) {
        String id = str(dept, "id");
        JsonObject out = dept.deepCopy();
        boolean followed = following(store, user, id);
        out.addProperty("publishNum", store.find(ARTICLES, a -> id.equals(str(a, "deptId")), null).size());
        out.addProperty("subscribeNum", num(dept, "baseSubscribers")
                + store.find(FOLLOWS, f -> id.equals(str(f, "deptId")), null).size());
        out.addProperty("subscribeId", followed);
        out.addProperty("isSubscription", followed ? 0 : 1);
        return out;
    }

    private static JsonObject articles(Store store, String deptId, int pageNumber, int pageSize) {
        return totalRows(store.find(ARTICLES, a -> deptId.equals(str(a, "deptId")),
                Comparator.comparing((JsonObject a) -> str(a, "createTime")).reversed()), pageNumber, pageSize);
    }

    private static JsonObject totalRows(List<JsonObject> items, int pageNumber, int pageSize) {
        JsonObject page = new JsonObject();
        page.addProperty("total", items.size());
        page.add("rows", Store.page(items, pageNumber, pageSize));
        return page;
    }
}
