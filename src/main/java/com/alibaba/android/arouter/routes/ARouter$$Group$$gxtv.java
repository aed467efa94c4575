/*
 * Fills ARouter's route map for the "gxtv" group. Each pair in ROUTES is a path and the fully
 * qualified name of the activity it opens. loadInto resolves every name by reflection when the
 * group is loaded and stores a RouteMeta of type ACTIVITY under the path, skipping names that
 * cannot be loaded. ARouter$$Root$$app registers this class under the key "gxtv", which is how the
 * router reaches it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * ARouter's table of the group "gxtv", written by hand from the screens' @Route paths (no
 * annotation processor in this build). Screens are named, not referenced, so the table loads
 * whatever screens the build holds; a screen that is not in the build is left out of the table.
 */
public class ARouter$$Group$$gxtv implements IRouteGroup {

    /**
     * Each pair is {path, class name}. Index 0 is both the map key and the RouteMeta path; index 1
     * is looked up with Class.forName. Every path begins with "/gxtv/", the group this table is
     * registered under, so a path with another first segment would be filed in the wrong group.
     * Paths are exact map keys, so case counts ("/gxtv/vip" is lowercase). Order has no effect,
     * except that a later pair with the same path would replace the earlier one.
     */
    private static final String[][] ROUTES = {
            {"/gxtv/AccountSecurity", "com.lorberex.beautifultv.mvp.ui.activity.AccountSecurityActivity"},
            {"/gxtv/AddBroadcast", "com.lorberex.beautifultv.mvp.ui.activity.AddBroadcastActivity"},
            {"/gxtv/Atlas", "com.lorberex.beautifultv.mvp.ui.activity.AtlasActivity"},
            {"/gxtv/AtlasUpload", "com.lorberex.beautifultv.mvp.ui.activity.AtlasUploadActivity"},
            {"/gxtv/AttachmentUpload", "com.lorberex.beautifultv.mvp.ui.activity.AttachmentUploadActivity"},
            {"/gxtv/BroadcastHome", "com.lorberex.beautifultv.mvp.ui.activity.BroadcastHomeActivity"},
            {"/gxtv/ChangePassword", "com.lorberex.beautifultv.mvp.ui.activity.ChangePasswordActivity"},
            {"/gxtv/ChooseAvatar", "com.lorberex.beautifultv.mvp.ui.activity.ChooseAvatarActivity"},
            {"/gxtv/Drama", "com.lorberex.beautifultv.mvp.ui.activity.DramaActivity"},
            {"/gxtv/Feedback", "com.lorberex.beautifultv.mvp.ui.activity.FeedbackActivity"},
            {"/gxtv/Forget", "com.lorberex.beautifultv.mvp.ui.activity.ForgetActivity"},
            {"/gxtv/Golds", "com.lorberex.beautifultv.mvp.ui.activity.GoldsActivity"},
            {"/gxtv/H5", "com.lorberex.beautifultv.mvp.ui.activity.H5WebViewActivity"},
            {"/gxtv/History", "com.lorberex.beautifultv.mvp.ui.activity.NewsHistoryActivity"},
            {"/gxtv/IntegralList", "com.lorberex.beautifultv.mvp.ui.activity.IntegralListActivity"},
            {"/gxtv/IntegralTask", "com.lorberex.beautifultv.mvp.ui.activity.IntegralTaskActivity"},
            {"/gxtv/LaunchPage", "com.lorberex.beautifultv.mvp.ui.activity.LaunchPageActivity"},
            {"/gxtv/LiveBroadcast", "com.lorberex.beautifultv.mvp.ui.activity.LiveBroadcastActivity"},
            {"/gxtv/LivePush", "com.lorberex.beautifultv.mvp.ui.activity.LivePushActivity"},
            {"/gxtv/LivePushLandscape", "com.lorberex.beautifultv.mvp.ui.activity.LivePushLandscapeActivity"},
            {"/gxtv/LogOff", "com.lorberex.beautifultv.mvp.ui.activity.LogOffActivity"},
            {"/gxtv/Login", "com.lorberex.beautifultv.mvp.ui.activity.LoginActivity"},
            {"/gxtv/LotteryApply", "com.lorberex.beautifultv.mvp.ui.activity.LotteryApplyActivity"},
            {"/gxtv/LotteryHistory", "com.lorberex.beautifultv.mvp.ui.activity.LotteryHistoryActivity"},
            {"/gxtv/Main", "com.lorberex.beautifultv.mvp.ui.activity.MainActivity"},
            {"/gxtv/More", "com.lorberex.beautifultv.mvp.ui.activity.MoreActivity"},
            {"/gxtv/MoreDept", "com.lorberex.beautifultv.mvp.ui.activity.MoreDeptActivity"},
            {"/gxtv/MoreTemplate", "com.lorberex.beautifultv.mvp.ui.activity.MoreTemplateActivity"},
            {"/gxtv/MyComment", "com.lorberex.beautifultv.mvp.ui.activity.MyCommentActivity"},
            {"/gxtv/MySubscribe", "com.lorberex.beautifultv.mvp.ui.activity.SubscribeByMyActivity"},
            {"/gxtv/MyUpload", "com.lorberex.beautifultv.mvp.ui.activity.MyUploadActivity"},
            {"/gxtv/NewsCollection", "com.lorberex.beautifultv.mvp.ui.activity.NewsCollectionActivity"},
            {"/gxtv/NewsDetails", "com.lorberex.beautifultv.mvp.ui.activity.NewsDetailsActivity"},
            {"/gxtv/NewsMusic", "com.lorberex.beautifultv.mvp.ui.activity.NewsMusicActivity"},
            {"/gxtv/NewsVideo", "com.lorberex.beautifultv.mvp.ui.activity.NewsVideoActivity"},
            {"/gxtv/NoticeCenter", "com.lorberex.beautifultv.mvp.ui.activity.NoticeCenterActivity"},
            {"/gxtv/PayOrder", "com.lorberex.beautifultv.mvp.ui.activity.PayOrderActivity"},
            {"/gxtv/PayRecord", "com.lorberex.beautifultv.mvp.ui.activity.PayRecordActivity"},
            {"/gxtv/PayStatus", "com.lorberex.beautifultv.mvp.ui.activity.PayStatusActivity"},
            {"/gxtv/PersonalCenter", "com.lorberex.beautifultv.mvp.ui.activity.PersonalCenterActivity"},
            {"/gxtv/Product", "com.lorberex.beautifultv.mvp.ui.fragment.ProductActivity"},
            {"/gxtv/RadioWithTV", "com.lorberex.beautifultv.mvp.ui.activity.RadioWithTvTabsActivity"},
            {"/gxtv/RebindNumber", "com.lorberex.beautifultv.mvp.ui.activity.RebindNumberActivity"},
            {"/gxtv/Register", "com.lorberex.beautifultv.mvp.ui.activity.RegisterActivity"},
            {"/gxtv/Search", "com.lorberex.beautifultv.mvp.ui.activity.SearchActivity"},
            {"/gxtv/Setting", "com.lorberex.beautifultv.mvp.ui.activity.SettingActivity"},
            {"/gxtv/SpecialTopic", "com.lorberex.beautifultv.mvp.ui.activity.SpecialTopicActivity"},
            {"/gxtv/SubscribeDetails", "com.lorberex.beautifultv.mvp.ui.activity.SubscribeDetailsActivity"},
            {"/gxtv/UpdateUser", "com.lorberex.beautifultv.mvp.ui.activity.UpdateUserActivity"},
            {"/gxtv/VideoUpload", "com.lorberex.beautifultv.mvp.ui.activity.VideoUploadActivity"},
            {"/gxtv/VodPackColumn", "com.lorberex.beautifultv.mvp.ui.activity.VodPackColumnActivity"},
            {"/gxtv/VodPackContent", "com.lorberex.beautifultv.mvp.ui.activity.VodPackContentActivity"},
            {"/gxtv/Vote", "com.lorberex.beautifultv.mvp.ui.activity.VoteActivity"},
            {"/gxtv/WebView", "com.lorberex.beautifultv.mvp.ui.activity.WebViewActivity"},
            {"/gxtv/X5", "com.lorberex.beautifultv.mvp.ui.activity.X5WebViewActivity"},
            {"/gxtv/vip", "com.lorberex.beautifultv.mvp.ui.activity.VIPActivity"},
            // no @Route in the tree: the launcher (RouteNavigator.openSplash) and the list of accounts
            // (RouteNavigator.openSubscribeForResult and toSubscribe)
            {"/gxtv/Splash", "com.lorberex.beautifultv.mvp.ui.activity.SplashActivity"},
            {"/gxtv/Subscribe", "com.lorberex.beautifultv.mvp.ui.activity.SubscribeActivity"},
    };

    /**
     * The router passes in its shared route map. This method only adds entries, one per loadable
     * class, and never removes any.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Each pair is handled on its own, so one failure never stops the rest of the table from
        // loading.
        for (String[] route : ROUTES) {
            Class<?> destination;
            try {
                // Class.forName also initialises the class, so an activity's static initialisers
                // run here, when the group loads, not when the screen opens.
                destination = Class.forName(route[1]);
            } catch (ClassNotFoundException | LinkageError e) {
                // ClassNotFoundException covers a name that is not in the build. LinkageError
                // covers a class that is present but cannot be linked or initialised;
                // ExceptionInInitializerError is one such error. In both cases the path gets no
                // entry and the loop goes on.
                continue;
            }
            // The group argument "gxtv" must match the key in the root table. There is no
            // parameter-type map (null), the priority is -1 and the extra is Integer.MIN_VALUE.
            atlas.put(route[0], RouteMeta.build(RouteType.ACTIVITY, destination, route[0], "gxtv", null, -1, Integer.MIN_VALUE));
        }
    }
}
