/*
 * Thin wrappers over ARouter: each method builds a postcard for a fixed path, attaches extras
 * under the exact keys the target screen reads, and navigates. Methods taking an Activity start
 * the screen for a result with a request code from AppConstants, so the caller's onActivityResult
 * must test that same code. The others start the screen with no result. Several methods are plain
 * aliases of another. The navigateTo family routes to paths that arrive as data rather than as
 * constants. No state is held between calls.
 */
package app.common;

import android.app.Activity;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

import app.config.AppConstants;

/**
 * Opens the app's screens by their ARouter paths (/gxtv/..., see the route table
 * ARouter$$Group$$gxtv), with the extras each screen reads (its @Autowired fields or getIntent()).
 * Screens opened "ForResult" answer the request code the caller checks in onActivityResult.
 */
public final class RouteNavigator {

    private RouteNavigator() {
    }

    /**
     * Every navigation starts here from ARouter's singleton. The path string must match a
     * registered route exactly, including case.
     */
    private static Postcard route(String path) {
        return ARouter.getInstance().build(path);
    }

    // ---- launcher, home, account ----

    /** Starts the app over from the splash (after the API host was switched). */
    public static void openSplash() {
        // NEW_TASK combined with CLEAR_TASK clears the current back stack, so the splash becomes
        // the only screen and start-up runs again from the beginning.
        route("/gxtv/Splash").withFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
    }

    public static void openLaunchPage(Parcelable article) {
        // The key is "Article" with a capital A, unlike openVodPackColumn's "article". Extra keys
        // are case-sensitive and must match what the target reads.
        route("/gxtv/LaunchPage").withParcelable("Article", article).navigation();
    }

    public static void openPersonalCenter() {
        route("/gxtv/PersonalCenter").navigation();
    }

    public static void openLogin() {
        route("/gxtv/Login").navigation();
    }

    public static void toLogin() {
        openLogin();
    }

    public static void openLoginForResult(Activity activity) {
        // The request code travels twice: as the int extra "request", which the login screen can
        // read, and as the activity request code the caller checks in onActivityResult.
        route("/gxtv/Login").withInt("request", AppConstants.LOGIN_REQUEST_CODE)
                .navigation(activity, AppConstants.LOGIN_REQUEST_CODE);
    }

    public static void openRegister() {
        route("/gxtv/Register").navigation();
    }

    public static void toRegister(Activity activity) {
        // This uses REQUEST_CODE_LOGIN, a different constant from openLoginForResult's
        // LOGIN_REQUEST_CODE, so the caller must check the code of the method it actually used.
        route("/gxtv/Register").navigation(activity, AppConstants.REQUEST_CODE_LOGIN);
    }

    /** Sign-up after a third-party sign-in the server doesn't know yet. */
    public static void openRegisterWithType(Activity activity, int type, String uid, String nickName) {
        // type is sent as an int extra and uid and nickName as strings, so the register screen
        // must read each with the matching getter.
        route("/gxtv/Register").withInt("type", type).withString("uid", uid).withString("nickName", nickName)
                .navigation(activity, AppConstants.REQUEST_CODE_LOGIN);
    }

    public static void openForget() {
        route("/gxtv/Forget").navigation();
    }

    public static void openSetting() {
        route("/gxtv/Setting").navigation();
    }

    public static void openAccountSecurity(Activity activity) {
        // The account security, log-off, rebind, history, collection and my-subscribe screens all
        // answer with CODE_301. A caller that opens more than one of them cannot tell from the
        // code alone which screen returned.
        route("/gxtv/AccountSecurity").navigation(activity, AppConstants.CODE_301);
    }

    public static void openLogOff(Activity activity) {
        route("/gxtv/LogOff").navigation(activity, AppConstants.CODE_301);
    }

    public static void openRebindNumberForResult(Activity activity) {
        route("/gxtv/RebindNumber").navigation(activity, AppConstants.CODE_301);
    }

    public static void openUpdateUser(Parcelable user) {
        route("/gxtv/UpdateUser").withParcelable("user", user).navigation();
    }

    public static void openChooseAvatar(Activity activity) {
        // The avatar picker is the only screen here that uses CODE_307, so that code identifies
        // its result on its own.
        route("/gxtv/ChooseAvatar").navigation(activity, AppConstants.CODE_307);
    }

    public static void openFeedback() {
        route("/gxtv/Feedback").navigation();
    }

    public static void openNoticeCenter() {
        route("/gxtv/NoticeCenter").navigation();
    }

    public static void openHistory(Activity activity) {
        route("/gxtv/History").navigation(activity, AppConstants.CODE_301);
    }

    public static void openNewsCollection(Parcelable user, Activity activity) {
        // The user parcel goes under the lowercase "user" key, as for the integral list and
        // my-subscribe screens.
        route("/gxtv/NewsCollection").withParcelable("user", user).navigation(activity, AppConstants.CODE_301);
    }

    public static void openMyComment() {
        route("/gxtv/MyComment").navigation();
    }

    public static void openMyUpload() {
        route("/gxtv/MyUpload").navigation();
    }

    public static void openIntegralList(Parcelable user) {
        route("/gxtv/IntegralList").withParcelable("user", user).navigation();
    }

    public static void openGolds() {
        route("/gxtv/Golds").navigation();
    }

    public static void openVip() {
        route("/gxtv/vip").navigation();
    }

    public static void openLotteryHistory() {
        route("/gxtv/LotteryHistory").navigation();
    }

    public static void openLotteryApply(Parcelable detail) {
        route("/gxtv/LotteryApply").withParcelable("detail", detail).navigation();
    }

    // ---- search and subscriptions ----

    public static void openSearch() {
        route("/gxtv/Search").navigation();
    }

    public static void routeSearch() {
        openSearch();
    }

    /** A subscribed account's page. */
    public static void openSubscribe(Parcelable subscribe) {
        // The capitalized "Subscribe" key is used here and in routeSubscribeForResult, so the
        // details screen reads the same extra whichever way it was opened.
        route("/gxtv/SubscribeDetails").withParcelable("Subscribe", subscribe).navigation();
    }

    public static void routeSubscribe(Parcelable subscribe) {
        openSubscribe(subscribe);
    }

    public static void routeSubscribeForResult(Activity activity, Parcelable subscribe) {
        // CODE_30 is shared with openSubscribeForResult, so the subscribe list and the details
        // screen return the same code to their caller.
        route("/gxtv/SubscribeDetails").withParcelable("Subscribe", subscribe).navigation(activity, AppConstants.CODE_30);
    }

    /** The list of accounts to subscribe to. */
    public static void openSubscribe() {
        route("/gxtv/Subscribe").navigation();
    }

    public static void toSubscribe() {
        // This repeats the route of openSubscribe() directly instead of calling it. Both open the
        // list with no extras, so a change to one must be copied to the other.
        route("/gxtv/Subscribe").navigation();
    }

    public static void openSubscribeForResult(Activity activity) {
        route("/gxtv/Subscribe").navigation(activity, AppConstants.CODE_30);
    }

    public static void openMySubscribe(Parcelable user, Activity activity) {
        route("/gxtv/MySubscribe").withParcelable("user", user).navigation(activity, AppConstants.CODE_301);
    }

    /** The accounts of a located district. */
    public static void openDistrictChannels(String adCode, String districtName) {
        // The district name travels under "disName", not "districtName", and the code under
        // "adCode".
        route("/gxtv/MoreDept").withString("adCode", adCode).withString("disName", districtName).navigation();
    }

    /** The county map's header icon: search, as the other channel headers' icon. */
    public static void openHeaderAction() {
        // Delegates to openSearch, so changing the search route also changes where this icon
        // leads.
        openSearch();
    }

    public static void openMoreTemplate(String objId, String pageId, String templateId, String title, String deptId,
                                        String platformId, String shareImg, String description, String isDept) {
        // All nine values travel as string extras, isDept included, so the target must parse any
        // number or flag out of text.
        route("/gxtv/MoreTemplate").withString("objId", objId).withString("pageId", pageId)
                .withString("templateId", templateId).withString("title", title).withString("deptId", deptId)
                .withString("platformId", platformId).withString("shareImg", shareImg)
                .withString("description", description).withString("isDept", isDept).navigation();
    }

    // ---- content ----

    public static void openNewsDetails(Parcelable article) {
        // News details and news video read the article under "BaseNews", while music and drama use
        // "ItemsBean". The key follows the target screen, not the method name.
        route("/gxtv/NewsDetails").withParcelable("BaseNews", article).navigation();
    }

    public static void openNewsVideo(Parcelable article) {
        route("/gxtv/NewsVideo").withParcelable("BaseNews", article).navigation();
    }

    public static void openNewsMusic(Parcelable article) {
        route("/gxtv/NewsMusic").withParcelable("ItemsBean", article).navigation();
    }

    public static void openDrama(Parcelable article) {
        route("/gxtv/Drama").withParcelable("ItemsBean", article).navigation();
    }

    public static void openAtlas(Parcelable article) {
        route("/gxtv/Atlas").withParcelable("BaseNews", article).navigation();
    }

    public static void openAtlasAtIndex(Parcelable article, ArrayList<? extends Parcelable> atlas, int index) {
        // The list is copied into a fresh ArrayList before it is attached, so later adds or
        // removes on the caller's list do not reach the postcard. index picks the starting image,
        // for example 0 for the first.
        route("/gxtv/Atlas").withParcelable("BaseNews", article).withParcelableArrayList("atlas", new ArrayList<>(atlas))
                .withInt("index", index).navigation();
    }

    public static void openAtlasListAtIndex(ArrayList<? extends Parcelable> atlas, int index) {
        // Same list copy and start index as openAtlasAtIndex, but with no "BaseNews" parcel, so
        // the atlas screen must cope with a missing article.
        route("/gxtv/Atlas").withParcelableArrayList("atlas", new ArrayList<>(atlas)).withInt("index", index).navigation();
    }

    public static void openSpecialTopic(Parcelable article) {
        route("/gxtv/SpecialTopic").withParcelable("Article", article).navigation();
    }

    public static void openVodPackColumn(Parcelable article) {
        // The key is lowercase "article" here and for RadioWithTV, unlike the "Article" key used
        // by LaunchPage and SpecialTopic.
        route("/gxtv/VodPackColumn").withParcelable("article", article).navigation();
    }

    public static void openVodPackContentJson(String vodPackJson, String dramaSeriesId, String frontPage) {
        // The package goes as a JSON string rather than a parcel, so the receiver must turn
        // vodPackJson back into an object. dramaSeriesId and frontPage ride along as strings.
        route("/gxtv/VodPackContent").withString("vodPackJson", vodPackJson).withString("dramaSeriesId", dramaSeriesId)
                .withString("frontPage", frontPage).navigation();
    }

    public static void openRadioWithTVArticle(Parcelable article) {
        route("/gxtv/RadioWithTV").withParcelable("article", article).navigation();
    }

    public static void openRadioWithTVChannel(int liveMethod, Parcelable channel) {
        // This uses the same RadioWithTV route as the article variant, but with an int
        // "liveMethod" and a capitalized "Channel" parcel, so that screen must handle either set
        // of extras.
        route("/gxtv/RadioWithTV").withInt("liveMethod", liveMethod).withParcelable("Channel", channel).navigation();
    }

    public static void openProduct(String url) {
        route("/gxtv/Product").withString("url", url).navigation();
    }

    // ---- web pages ----

    public static void openH5(String url) {
        route("/gxtv/H5").withString("Url", url).navigation();
    }

    public static void openH5WithTitle(String url, String title) {
        route("/gxtv/H5").withString("Url", url).withString("Title", title).navigation();
    }

    public static void openH5WithArticle(Parcelable article, String url, String title) {
        // The article goes under "mArticle", as on the X5 and WebView routes.
        route("/gxtv/H5").withParcelable("mArticle", article).withString("Url", url).withString("Title", title).navigation();
    }

    public static void openX5(String url, String title) {
        route("/gxtv/X5").withString("Url", url).withString("Title", title).navigation();
    }

    public static void openX5WithArticle(Parcelable article, String url, String title) {
        route("/gxtv/X5").withParcelable("mArticle", article).withString("Url", url).withString("Title", title).navigation();
    }

    public static void openX5WebView(Parcelable article, String url, String title) {
        // Same route and extras as openX5WithArticle.
        openX5WithArticle(article, url, title);
    }

    public static void openWebView(Parcelable article, String url, String title) {
        // The WebView route reads "outUrl" and lowercase "title", while the H5 and X5 routes use
        // "Url" and "Title". The keys are not interchangeable between these routes.
        route("/gxtv/WebView").withParcelable("mArticle", article).withString("outUrl", url).withString("title", title).navigation();
    }

    /** A WeChat mini program: needs the WeChat app, which this host doesn't have. */
    public static void launchMiniProgram(android.content.Context context, String appId, String path) {
        // An empty appId returns before any SDK object is created, so nothing is sent.
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        com.tencent.mm.opensdk.openapi.IWXAPI api = com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram.Req req = new com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram.Req();
        // The target mini program is identified by userName, which is set from appId, and path
        // selects the page within it.
        req.userName = appId;
        req.path = path;
        // The result of sendReq is discarded, so the caller is not told whether the launch went
        // through.
        api.sendReq(req);
    }

    // ---- pay ----

    public static void openPayOrder(String id, String orderType, String objType, Activity activity) {
        // Order creation and the pay status screen both use REQUEST_CODE_PAY, so the caller sees
        // one result code for the whole payment flow.
        route("/gxtv/PayOrder").withString("id", id).withString("orderType", orderType).withString("objType", objType)
                .navigation(activity, AppConstants.REQUEST_CODE_PAY);
    }

    public static void openPayStatus(int status, String orderType, Activity activity) {
        // Status is sent as an int and OrderType as a string, both under capitalized keys.
        route("/gxtv/PayStatus").withInt("Status", status).withString("OrderType", orderType)
                .navigation(activity, AppConstants.REQUEST_CODE_PAY);
    }

    public static void openPayRecord() {
        route("/gxtv/PayRecord").navigation();
    }

    // ---- live and uploads ----

    public static void openLiveBroadcast(Parcelable user) {
        // Live screens read a capitalized "User" or "Broadcast" parcel, unlike the account
        // screens' lowercase "user".
        route("/gxtv/LiveBroadcast").withParcelable("User", user).navigation();
    }

    public static void openBroadcastHome(Parcelable broadcast) {
        route("/gxtv/BroadcastHome").withParcelable("Broadcast", broadcast).navigation();
    }

    public static void openAddBroadcast(Parcelable broadcast) {
        route("/gxtv/AddBroadcast").withParcelable("Broadcast", broadcast).navigation();
    }

    public static void openAddBroadcastForResult(Activity activity) {
        // The add-broadcast screen and the three upload screens all answer with
        // REQUEST_CODE_REFRESH, so a caller that opens several of them sees one code.
        route("/gxtv/AddBroadcast").navigation(activity, AppConstants.REQUEST_CODE_REFRESH);
    }

    public static void openLivePush(Parcelable broadcast) {
        route("/gxtv/LivePush").withParcelable("Broadcast", broadcast).navigation();
    }

    public static void openLivePushLandscape(Parcelable broadcast) {
        route("/gxtv/LivePushLandscape").withParcelable("Broadcast", broadcast).navigation();
    }

    public static void openVideoUploadForResult(Activity activity) {
        route("/gxtv/VideoUpload").navigation(activity, AppConstants.REQUEST_CODE_REFRESH);
    }

    public static void openAtlasUploadForResult(Activity activity) {
        route("/gxtv/AtlasUpload").navigation(activity, AppConstants.REQUEST_CODE_REFRESH);
    }

    public static void openAttachmentUploadForResult(Activity activity) {
        route("/gxtv/AttachmentUpload").navigation(activity, AppConstants.REQUEST_CODE_REFRESH);
    }

    // ---- paths from server data (Tangram cells with an "arouter" key) ----

    public static void navigateTo(String path) {
        // The path comes from server data and is passed on unchecked, so a path with no registered
        // route is left to ARouter's own handling.
        route(path).navigation();
    }

    public static void navigateToWithActivity(String path, Activity activity, int requestCode) {
        route(path).navigation(activity, requestCode);
    }

    public static void navigateToWithObject(String path, String key, Object data) {
        // Any object is sent as its String.valueOf text, so Integer 42 becomes "42", while null
        // stays null rather than becoming "null". The receiver must read the extra as a string.
        route(path).withString(key, data == null ? null : String.valueOf(data)).navigation();
    }

    public static void navigateToWithObjectForResult(String path, String key, Object data, Activity activity, int requestCode) {
        // Same conversion to string as navigateToWithObject, but the screen is started for a
        // result with the caller's own request code.
        route(path).withString(key, data == null ? null : String.valueOf(data)).navigation(activity, requestCode);
    }
}
