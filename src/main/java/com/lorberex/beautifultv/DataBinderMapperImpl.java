/*
 * Maps Android layout resource ids to data-binding objects for this module's 73 layouts, and
 * answers the reverse lookups the data-binding runtime asks a DataBinderMapper for. A static
 * SparseIntArray turns each R.layout id into a dense internal id from 1 to 73. getDataBinder reads
 * the root view's tag and picks one of two bind methods by that id; each case checks the tag
 * string before building the matching binding class. getLayoutId goes the other way, from a tag
 * such as "layout/activity_main_0" back to R.layout.activity_main, through the nested
 * InnerLayoutIdLookup map. The constants, the SparseIntArray entries and the tag strings in the
 * cases and in InnerLayoutIdLookup must stay in step, or a layout is ignored or rejected.
 */
package com.lorberex.beautifultv;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AccountSecurityBindingImpl;
import app.databinding.ActivityLotteryApplyBindingImpl;
import app.databinding.ActivityAttachmentUploadBindingImpl;
import app.databinding.ActivityChangePasswordBindingImpl;
import app.databinding.ActivityChooseAvatarBindingImpl;
import app.databinding.ActivityDramaBindingImpl;
import app.databinding.ActivityUpdateUserBindingImpl;
import app.databinding.ActivityRebindNumberBindingImpl;
import app.databinding.ActivityFeedbackBindingImpl;
import app.databinding.ActivitySubscribeListBindingImpl;
import app.databinding.ActivityLiveBroadcastBindingImpl;
import app.databinding.ActivityLoginBindingImpl;
import app.databinding.ActivityNewsDetailsBindingImpl;
import app.databinding.ActivityNoticeCenterBindingImpl;
import app.databinding.ActivityPayStatusBindingImpl;
import app.databinding.LogOffBindingImpl;
import app.databinding.ActivityRadioWithTvBindingImpl;
import app.databinding.ActivityPayOrderBindingImpl;
import app.databinding.ActivityMoreDeptBindingImpl;
import app.databinding.ActivitySpecialTopicBindingImpl;
import app.databinding.ActivitySubscribeByMyBindingImpl;
import app.databinding.ActivityVideoUploadBindingImpl;
import app.databinding.NewsVideoBindingImpl;
import app.databinding.ActivityVipBindingImpl;
import app.databinding.ActivityVodPackColumnBindingImpl;
import app.databinding.ActivityX5WebViewBindingImpl;
import app.databinding.AtlasUploadBindingImpl;
import app.databinding.ActivitySubscribeDetailsBindingImpl;
import app.databinding.FragmentSubscribeCategoryBindingImpl;
import app.databinding.NewsMusicBindingImpl;
import app.databinding.NewsHistoryBindingImpl;
import app.databinding.FragmentIllustratedBindingImpl;
import app.databinding.FragmentMessageBindingImpl;
import app.databinding.FragmentNewsBindingImpl;
import app.databinding.FragmentNewsTabsBindingImpl;
import app.databinding.FragmentPayRecordListBindingImpl;
import app.databinding.FragmentPersonalCenterBindingImpl;
import app.databinding.ActivityPayRecordBindingImpl;
import app.databinding.FragmentVodPackContentListBindingImpl;
import app.databinding.GoldsBindingImpl;
import app.databinding.IntegralListBindingImpl;
import app.databinding.IntegralTaskBindingImpl;
import app.databinding.ActivityBroadcastHomeBindingImpl;
import app.databinding.ItemScrollVideoListBindingImpl;
import app.databinding.ItemAuthorBindingImpl;
import app.databinding.MyUploadBindingImpl;
import app.databinding.LivePushBindingImpl;
import app.databinding.ActivityForgetBindingImpl;
import app.databinding.LivePushLandscapeBindingImpl;
import app.databinding.TvBindingImpl;
import app.databinding.ActivityMainBindingImpl;
import app.databinding.DistrictSubscriberMapBindingImpl;
import app.databinding.MyCommentBindingImpl;
import app.databinding.NewsCollectionBindingImpl;
import app.databinding.AtlasBindingImpl;
import app.databinding.BroadcastBindingImpl;
import app.databinding.SubscribeBindingImpl;
import app.databinding.PushFragmentBindingImpl;
import app.databinding.VodListBindingImpl;
import app.databinding.RegisterBindingImpl;
import app.databinding.SearchActivityBindingImpl;
import app.databinding.SettingBindingImpl;
import app.databinding.ActivityAddBroadcastBindingImpl;
import app.databinding.FragmentWebViewBindingImpl;
import app.databinding.SplashBindingImpl;
import app.databinding.ActivityMoreTemplateBindingImpl;
import app.databinding.ActivityLotteryHistoryBindingImpl;
import app.databinding.VodPackContentBindingImpl;
import app.databinding.VoteActivityBindingImpl;
import app.databinding.ProductFragmentBindingImpl;
import app.databinding.WebView2BindingImpl;
import app.databinding.ProgramListBindingImpl;
import app.databinding.FragmentItemRadioWithTvListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method below overrides DataBinderMapper. The class keeps no instance state, so any
 * number of instances read the same static tables and behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout ids and values are the internal ids declared below. SparseIntArray.get
     * returns 0 for a missing key, so no internal id may ever be 0: getDataBinder reads 0 as "not
     * one of this module's layouts". The initial capacity of 73 equals the number of puts in the
     * static block, so the array never has to grow. It is filled once during class initialization
     * and is not written afterwards.
     */
    private static final SparseIntArray layoutIdToInternalId = new SparseIntArray(73);

    /**
     * Internal ids run without gaps from 1 to 73, in alphabetical order of layout name. They only
     * index the switch statements. Their value also decides which bind method handles a layout:
     * ids 1 to 50 go to bindFirstLayoutGroup and ids 51 to 73 go to bindSecondLayoutGroup.
     * Renumbering a constant therefore means moving its case to the method that matches its new
     * block.
     */
    private static final int LAYOUT_ACTIVITY_ACCOUNT_SECURITY = 1;

    private static final int LAYOUT_ACTIVITY_ADD_BROADCAST = 2;

    private static final int LAYOUT_ACTIVITY_ATLAS = 3;

    private static final int LAYOUT_ACTIVITY_ATLAS_UPLOAD = 4;

    private static final int LAYOUT_ACTIVITY_ATTACHMENT_UPLOAD = 5;

    private static final int LAYOUT_ACTIVITY_BROADCAST_HOME = 6;

    private static final int LAYOUT_ACTIVITY_CHANGE_PASSWORD = 7;

    private static final int LAYOUT_ACTIVITY_CHOOSE_AVATAR = 8;

    private static final int LAYOUT_ACTIVITY_DRAMA = 9;

    private static final int LAYOUT_ACTIVITY_FEEDBACK = 10;

    private static final int LAYOUT_ACTIVITY_FORGET = 11;

    private static final int LAYOUT_ACTIVITY_GOLDS = 12;

    private static final int LAYOUT_ACTIVITY_INTEGRAL_LIST = 13;

    private static final int LAYOUT_ACTIVITY_INTEGRAL_TASK = 14;

    private static final int LAYOUT_ACTIVITY_LIVE_BROADCAST = 15;

    private static final int LAYOUT_ACTIVITY_LIVE_PUSH = 16;

    private static final int LAYOUT_ACTIVITY_LIVE_PUSH_LANDSCAPE = 17;

    private static final int LAYOUT_ACTIVITY_LOG_OFF = 18;

    private static final int LAYOUT_ACTIVITY_LOGIN = 19;

    private static final int LAYOUT_ACTIVITY_LOTTERY_APPLY = 20;

    private static final int LAYOUT_ACTIVITY_LOTTERY_HISTORY = 21;

    private static final int LAYOUT_ACTIVITY_MAIN = 22;

    private static final int LAYOUT_ACTIVITY_MORE_DEPT = 23;

    private static final int LAYOUT_ACTIVITY_MORE_TEMPLATE = 24;

    private static final int LAYOUT_ACTIVITY_MY_COMMENT = 25;

    private static final int LAYOUT_ACTIVITY_MY_UPLOAD = 26;

    private static final int LAYOUT_ACTIVITY_NEWS_COLLECTION = 27;

    private static final int LAYOUT_ACTIVITY_NEWS_DETAILS = 28;

    private static final int LAYOUT_ACTIVITY_NEWS_HISTORY = 29;

    private static final int LAYOUT_ACTIVITY_NEWS_MUSIC = 30;

    private static final int LAYOUT_ACTIVITY_NEWS_VIDEO = 31;

    private static final int LAYOUT_ACTIVITY_NOTICE_CENTER = 32;

    private static final int LAYOUT_ACTIVITY_PAY_ORDER = 33;

    private static final int LAYOUT_ACTIVITY_PAY_RECORD = 34;

    private static final int LAYOUT_ACTIVITY_PAY_STATUS = 35;

    private static final int LAYOUT_ACTIVITY_RADIO_WITH_TV = 36;

    private static final int LAYOUT_ACTIVITY_REBIND_NUMBER = 37;

    private static final int LAYOUT_ACTIVITY_REGISTER = 38;

    private static final int LAYOUT_ACTIVITY_SEARCH = 39;

    private static final int LAYOUT_ACTIVITY_SETTING = 40;

    private static final int LAYOUT_ACTIVITY_SPECIAL_TOPIC = 41;

    private static final int LAYOUT_ACTIVITY_SPLASH = 42;

    private static final int LAYOUT_ACTIVITY_SUBSCRIBE = 43;

    private static final int LAYOUT_ACTIVITY_SUBSCRIBE_BY_MY = 44;

    private static final int LAYOUT_ACTIVITY_SUBSCRIBE_DETAILS = 45;

    private static final int LAYOUT_ACTIVITY_SUBSCRIBE_LIST = 46;

    private static final int LAYOUT_ACTIVITY_UPDATE_USER = 47;

    private static final int LAYOUT_ACTIVITY_VIDEO_UPLOAD = 48;

    private static final int LAYOUT_ACTIVITY_VIP = 49;

    /**
     * This is the last id of the first block. (50 - 1) / 50 is 0, so activity_vod_pack_column is
     * still built by bindFirstLayoutGroup, even though the next layout alphabetically is handled
     * elsewhere.
     */
    private static final int LAYOUT_ACTIVITY_VOD_PACK_COLUMN = 50;

    /**
     * This is the first id of the second block. (51 - 1) / 50 is 1, so its case must sit in
     * bindSecondLayoutGroup. If the case sat in the first method, getDataBinder would still route
     * id 51 to the second method, find no case there and return null.
     */
    private static final int LAYOUT_ACTIVITY_VOD_PACK_CONTENT = 51;

    private static final int LAYOUT_ACTIVITY_VOTE = 52;

    private static final int LAYOUT_ACTIVITY_WEB_VIEW2 = 53;

    private static final int LAYOUT_ACTIVITY_X5_WEB_VIEW = 54;

    /**
     * Fragment layouts start at 55 only because of alphabetical order, since every activity_ name
     * sorts before fragment_. Nothing in the dispatch treats activities and fragments differently.
     */
    private static final int LAYOUT_FRAGMENT_BROADCAST = 55;

    private static final int LAYOUT_FRAGMENT_DISTRICT_SUBSCRIBER_MAP = 56;

    private static final int LAYOUT_FRAGMENT_ILLUSTRATED = 57;

    private static final int LAYOUT_FRAGMENT_ITEMRADIOWITHTV_LIST = 58;

    private static final int LAYOUT_FRAGMENT_MESSAGE = 59;

    private static final int LAYOUT_FRAGMENT_NEWS = 60;

    private static final int LAYOUT_FRAGMENT_NEWS_TABS = 61;

    private static final int LAYOUT_FRAGMENT_PAY_RECORD_LIST = 62;

    private static final int LAYOUT_FRAGMENT_PERSONAL_CENTER = 63;

    private static final int LAYOUT_FRAGMENT_PRODUCT = 64;

    private static final int LAYOUT_FRAGMENT_PROGRAM_LIST = 65;

    private static final int LAYOUT_FRAGMENT_PUSH = 66;

    private static final int LAYOUT_FRAGMENT_SUBSCRIBE_CATEGORY = 67;

    private static final int LAYOUT_FRAGMENT_TV = 68;

    private static final int LAYOUT_FRAGMENT_VOD_LIST = 69;

    private static final int LAYOUT_FRAGMENT_VOD_PACK_CONTENT_LIST = 70;

    private static final int LAYOUT_FRAGMENT_WEB_VIEW = 71;

    private static final int LAYOUT_ITEM_AUTHOR = 72;

    /**
     * This is the highest id. A new layout numbered 74 to 100 would still reach the second method,
     * because (74 - 1) / 50 = 1. Id 101 or more gives block 2, which has no case in getDataBinder,
     * so such a layout would silently get null.
     */
    private static final int LAYOUT_ITEM_SCROLL_VIDEO_LIST = 73;

    static {
        // Each put pairs a resource id with its internal id. SparseIntArray keeps its keys sorted
        // and looks them up by binary search, so the order of these calls does not affect lookups.
        // Two layouts sharing one resource id would overwrite each other, leaving one internal id
        // that no lookup can return.
        layoutIdToInternalId.put(R.layout.activity_account_security, LAYOUT_ACTIVITY_ACCOUNT_SECURITY);
        layoutIdToInternalId.put(R.layout.activity_add_broadcast, LAYOUT_ACTIVITY_ADD_BROADCAST);
        layoutIdToInternalId.put(R.layout.activity_atlas, LAYOUT_ACTIVITY_ATLAS);
        layoutIdToInternalId.put(R.layout.activity_atlas_upload, LAYOUT_ACTIVITY_ATLAS_UPLOAD);
        layoutIdToInternalId.put(R.layout.activity_attachment_upload, LAYOUT_ACTIVITY_ATTACHMENT_UPLOAD);
        layoutIdToInternalId.put(R.layout.activity_broadcast_home, LAYOUT_ACTIVITY_BROADCAST_HOME);
        layoutIdToInternalId.put(R.layout.activity_change_password, LAYOUT_ACTIVITY_CHANGE_PASSWORD);
        layoutIdToInternalId.put(R.layout.activity_choose_avatar, LAYOUT_ACTIVITY_CHOOSE_AVATAR);
        layoutIdToInternalId.put(R.layout.activity_drama, LAYOUT_ACTIVITY_DRAMA);
        layoutIdToInternalId.put(R.layout.activity_feedback, LAYOUT_ACTIVITY_FEEDBACK);
        layoutIdToInternalId.put(R.layout.activity_forget, LAYOUT_ACTIVITY_FORGET);
        layoutIdToInternalId.put(R.layout.activity_golds, LAYOUT_ACTIVITY_GOLDS);
        layoutIdToInternalId.put(R.layout.activity_integral_list, LAYOUT_ACTIVITY_INTEGRAL_LIST);
        layoutIdToInternalId.put(R.layout.activity_integral_task, LAYOUT_ACTIVITY_INTEGRAL_TASK);
        layoutIdToInternalId.put(R.layout.activity_live_broadcast, LAYOUT_ACTIVITY_LIVE_BROADCAST);
        layoutIdToInternalId.put(R.layout.activity_live_push, LAYOUT_ACTIVITY_LIVE_PUSH);
        layoutIdToInternalId.put(R.layout.activity_live_push_landscape, LAYOUT_ACTIVITY_LIVE_PUSH_LANDSCAPE);
        layoutIdToInternalId.put(R.layout.activity_log_off, LAYOUT_ACTIVITY_LOG_OFF);
        layoutIdToInternalId.put(R.layout.activity_login, LAYOUT_ACTIVITY_LOGIN);
        layoutIdToInternalId.put(R.layout.activity_lottery_apply, LAYOUT_ACTIVITY_LOTTERY_APPLY);
        layoutIdToInternalId.put(R.layout.activity_lottery_history, LAYOUT_ACTIVITY_LOTTERY_HISTORY);
        // activity_main maps to 22. That is the id the round-trip example in bindFirstLayoutGroup
        // follows through (22 - 1) / 50 = 0 to the first method.
        layoutIdToInternalId.put(R.layout.activity_main, LAYOUT_ACTIVITY_MAIN);
        layoutIdToInternalId.put(R.layout.activity_more_dept, LAYOUT_ACTIVITY_MORE_DEPT);
        layoutIdToInternalId.put(R.layout.activity_more_template, LAYOUT_ACTIVITY_MORE_TEMPLATE);
        layoutIdToInternalId.put(R.layout.activity_my_comment, LAYOUT_ACTIVITY_MY_COMMENT);
        layoutIdToInternalId.put(R.layout.activity_my_upload, LAYOUT_ACTIVITY_MY_UPLOAD);
        layoutIdToInternalId.put(R.layout.activity_news_collection, LAYOUT_ACTIVITY_NEWS_COLLECTION);
        layoutIdToInternalId.put(R.layout.activity_news_details, LAYOUT_ACTIVITY_NEWS_DETAILS);
        layoutIdToInternalId.put(R.layout.activity_news_history, LAYOUT_ACTIVITY_NEWS_HISTORY);
        layoutIdToInternalId.put(R.layout.activity_news_music, LAYOUT_ACTIVITY_NEWS_MUSIC);
        layoutIdToInternalId.put(R.layout.activity_news_video, LAYOUT_ACTIVITY_NEWS_VIDEO);
        layoutIdToInternalId.put(R.layout.activity_notice_center, LAYOUT_ACTIVITY_NOTICE_CENTER);
        layoutIdToInternalId.put(R.layout.activity_pay_order, LAYOUT_ACTIVITY_PAY_ORDER);
        layoutIdToInternalId.put(R.layout.activity_pay_record, LAYOUT_ACTIVITY_PAY_RECORD);
        layoutIdToInternalId.put(R.layout.activity_pay_status, LAYOUT_ACTIVITY_PAY_STATUS);
        layoutIdToInternalId.put(R.layout.activity_radio_with_tv, LAYOUT_ACTIVITY_RADIO_WITH_TV);
        layoutIdToInternalId.put(R.layout.activity_rebind_number, LAYOUT_ACTIVITY_REBIND_NUMBER);
        layoutIdToInternalId.put(R.layout.activity_register, LAYOUT_ACTIVITY_REGISTER);
        layoutIdToInternalId.put(R.layout.activity_search, LAYOUT_ACTIVITY_SEARCH);
        layoutIdToInternalId.put(R.layout.activity_setting, LAYOUT_ACTIVITY_SETTING);
        layoutIdToInternalId.put(R.layout.activity_special_topic, LAYOUT_ACTIVITY_SPECIAL_TOPIC);
        layoutIdToInternalId.put(R.layout.activity_splash, LAYOUT_ACTIVITY_SPLASH);
        layoutIdToInternalId.put(R.layout.activity_subscribe, LAYOUT_ACTIVITY_SUBSCRIBE);
        layoutIdToInternalId.put(R.layout.activity_subscribe_by_my, LAYOUT_ACTIVITY_SUBSCRIBE_BY_MY);
        layoutIdToInternalId.put(R.layout.activity_subscribe_details, LAYOUT_ACTIVITY_SUBSCRIBE_DETAILS);
        layoutIdToInternalId.put(R.layout.activity_subscribe_list, LAYOUT_ACTIVITY_SUBSCRIBE_LIST);
        layoutIdToInternalId.put(R.layout.activity_update_user, LAYOUT_ACTIVITY_UPDATE_USER);
        layoutIdToInternalId.put(R.layout.activity_video_upload, LAYOUT_ACTIVITY_VIDEO_UPLOAD);
        layoutIdToInternalId.put(R.layout.activity_vip, LAYOUT_ACTIVITY_VIP);
        layoutIdToInternalId.put(R.layout.activity_vod_pack_column, LAYOUT_ACTIVITY_VOD_PACK_COLUMN);
        layoutIdToInternalId.put(R.layout.activity_vod_pack_content, LAYOUT_ACTIVITY_VOD_PACK_CONTENT);
        layoutIdToInternalId.put(R.layout.activity_vote, LAYOUT_ACTIVITY_VOTE);
        layoutIdToInternalId.put(R.layout.activity_web_view2, LAYOUT_ACTIVITY_WEB_VIEW2);
        layoutIdToInternalId.put(R.layout.activity_x5_web_view, LAYOUT_ACTIVITY_X5_WEB_VIEW);
        // fragment_broadcast is the first entry above 50 that is not an activity layout. Like
        // every entry from 51 on, its binding is built by bindSecondLayoutGroup.
        layoutIdToInternalId.put(R.layout.fragment_broadcast, LAYOUT_FRAGMENT_BROADCAST);
        layoutIdToInternalId.put(R.layout.fragment_district_subscriber_map, LAYOUT_FRAGMENT_DISTRICT_SUBSCRIBER_MAP);
        layoutIdToInternalId.put(R.layout.fragment_illustrated, LAYOUT_FRAGMENT_ILLUSTRATED);
        layoutIdToInternalId.put(R.layout.fragment_itemradiowithtv_list, LAYOUT_FRAGMENT_ITEMRADIOWITHTV_LIST);
        layoutIdToInternalId.put(R.layout.fragment_message, LAYOUT_FRAGMENT_MESSAGE);
        layoutIdToInternalId.put(R.layout.fragment_news, LAYOUT_FRAGMENT_NEWS);
        layoutIdToInternalId.put(R.layout.fragment_news_tabs, LAYOUT_FRAGMENT_NEWS_TABS);
        layoutIdToInternalId.put(R.layout.fragment_pay_record_list, LAYOUT_FRAGMENT_PAY_RECORD_LIST);
        layoutIdToInternalId.put(R.layout.fragment_personal_center, LAYOUT_FRAGMENT_PERSONAL_CENTER);
        layoutIdToInternalId.put(R.layout.fragment_product, LAYOUT_FRAGMENT_PRODUCT);
        layoutIdToInternalId.put(R.layout.fragment_program_list, LAYOUT_FRAGMENT_PROGRAM_LIST);
        layoutIdToInternalId.put(R.layout.fragment_push, LAYOUT_FRAGMENT_PUSH);
        layoutIdToInternalId.put(R.layout.fragment_subscribe_category, LAYOUT_FRAGMENT_SUBSCRIBE_CATEGORY);
        layoutIdToInternalId.put(R.layout.fragment_tv, LAYOUT_FRAGMENT_TV);
        layoutIdToInternalId.put(R.layout.fragment_vod_list, LAYOUT_FRAGMENT_VOD_LIST);
        layoutIdToInternalId.put(R.layout.fragment_vod_pack_content_list, LAYOUT_FRAGMENT_VOD_PACK_CONTENT_LIST);
        layoutIdToInternalId.put(R.layout.fragment_web_view, LAYOUT_FRAGMENT_WEB_VIEW);
        layoutIdToInternalId.put(R.layout.item_author, LAYOUT_ITEM_AUTHOR);
        // This is the 73rd put, matching the 73 constants. A constant with no put here is never
        // returned by the SparseIntArray, so its case can never be reached from getDataBinder.
        layoutIdToInternalId.put(R.layout.item_scroll_video_list, LAYOUT_ITEM_SCROLL_VIDEO_LIST);
    }

    /**
     * Builds a binding for a single root view. A layout id this module does not register yields 0
     * from the SparseIntArray, and the method returns null without looking at the view. A
     * registered id with a null tag throws RuntimeException. A registered id with a non-null tag
     * goes to a bind method, which either returns the binding or throws IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.activity_login gives 19, and R.layout.item_scroll_video_list gives
        // 73. A resource id that is not listed in the static block gives 0.
        int localizedLayoutId = layoutIdToInternalId.get(layoutId);
        // This > 0 test is the whole membership check. It only works because every internal id is
        // at least 1.
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to belong here. A view of an
            // unregistered layout never reaches the null-tag exception, even if it has no tag.
            final Object tag = view.getTag();
            // The null check comes before any group is chosen. A missing tag raises
            // RuntimeException, while a wrong tag raises IllegalArgumentException inside a bind
            // method, so callers can tell the two failures apart by exception type.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // internal ids are dispatched in blocks of 50 per bind method
            switch((localizedLayoutId-1)/50) {
                // Block 0 covers ids 1 to 50. For example, id 1 gives (1 - 1) / 50 = 0 and id 50
                // gives (50 - 1) / 50 = 0.
                case 0: {
                    return bindFirstLayoutGroup(component, view, localizedLayoutId, tag);
                }
                // Block 1 covers ids 51 to 73. Id 51 gives (51 - 1) / 50 = 1 and id 73 gives (73 -
                // 1) / 50 = 1, so all 23 remaining layouts come here.
                case 1: {
                    return bindSecondLayoutGroup(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for an unregistered layout id, or for a registered id whose block has no case
        // above. With ids capped at 73 the second path cannot happen, so in practice null means
        // "unregistered".
        return null;
    }

    /**
     * Builds the binding for internal ids 1 to 50. Each case accepts exactly one tag string. The
     * string is compared with equals, so a non-String tag never matches. A mismatch throws
     * IllegalArgumentException instead of returning null. The case body alone fixes which binding
     * class is created.
     */
    private final ViewDataBinding bindFirstLayoutGroup(DataBindingComponent component, View view,
                                                       int localizedLayoutId, Object tag) {
        // Every id from 1 to 50 has a case below with no gaps. For any id getDataBinder passes in,
        // the switch therefore returns a binding or throws before reaching the final return.
        switch(localizedLayoutId) {
            // Every case has the same shape. The accepted tag is "layout/" plus the layout name
            // plus "_0", the same string InnerLayoutIdLookup maps back to this layout's resource
            // id. For example, a root view tagged "layout/activity_account_security_0" yields an
            // AccountSecurityBindingImpl, and any other tag throws.
            case  LAYOUT_ACTIVITY_ACCOUNT_SECURITY: {
                if ("layout/activity_account_security_0".equals(tag)) {
                    return new AccountSecurityBindingImpl(component, view);
                }
                // The received tag is joined into the message by string concatenation, so a tag
                // that is not a String shows up through its toString() output.
                throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_ADD_BROADCAST: {
                if ("layout/activity_add_broadcast_0".equals(tag)) {
                    return new ActivityAddBroadcastBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_broadcast is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_ATLAS: {
                if ("layout/activity_atlas_0".equals(tag)) {
                    // Layout activity_atlas is built as AtlasBindingImpl, without the Activity
                    // prefix. Only the tag string and the error text name the layout itself, so a
                    // search by layout name finds those two places, not the binding class.
                    return new AtlasBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_atlas is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_ATLAS_UPLOAD: {
                if ("layout/activity_atlas_upload_0".equals(tag)) {
                    return new AtlasUploadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_atlas_upload is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_ATTACHMENT_UPLOAD: {
                if ("layout/activity_attachment_upload_0".equals(tag)) {
                    return new ActivityAttachmentUploadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_attachment_upload is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_BROADCAST_HOME: {
                if ("layout/activity_broadcast_home_0".equals(tag)) {
                    return new ActivityBroadcastHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_broadcast_home is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_CHANGE_PASSWORD: {
                if ("layout/activity_change_password_0".equals(tag)) {
                    return new ActivityChangePasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_CHOOSE_AVATAR: {
                if ("layout/activity_choose_avatar_0".equals(tag)) {
                    return new ActivityChooseAvatarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_choose_avatar is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_DRAMA: {
                if ("layout/activity_drama_0".equals(tag)) {
                    return new ActivityDramaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_drama is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_FEEDBACK: {
                if ("layout/activity_feedback_0".equals(tag)) {
                    return new ActivityFeedbackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_FORGET: {
                if ("layout/activity_forget_0".equals(tag)) {
                    return new ActivityForgetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_forget is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_GOLDS: {
                if ("layout/activity_golds_0".equals(tag)) {
                    // activity_golds is built as GoldsBindingImpl. Here too the class name drops
                    // the layout prefix, so this case body is the only link between the two names.
                    return new GoldsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_golds is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_INTEGRAL_LIST: {
                if ("layout/activity_integral_list_0".equals(tag)) {
                    return new IntegralListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_integral_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_INTEGRAL_TASK: {
                if ("layout/activity_integral_task_0".equals(tag)) {
                    return new IntegralTaskBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_integral_task is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_LIVE_BROADCAST: {
                if ("layout/activity_live_broadcast_0".equals(tag)) {
                    return new ActivityLiveBroadcastBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_live_broadcast is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_LIVE_PUSH: {
                if ("layout/activity_live_push_0".equals(tag)) {
                    return new LivePushBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_live_push is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_LIVE_PUSH_LANDSCAPE: {
                if ("layout/activity_live_push_landscape_0".equals(tag)) {
                    return new LivePushLandscapeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_live_push_landscape is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_LOG_OFF: {
                if ("layout/activity_log_off_0".equals(tag)) {
                    // activity_log_off is built as LogOffBindingImpl. The tag check still uses the
                    // full layout name with its activity_ prefix.
                    return new LogOffBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_log_off is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_LOGIN: {
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_LOTTERY_APPLY: {
                if ("layout/activity_lottery_apply_0".equals(tag)) {
                    return new ActivityLotteryApplyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_lottery_apply is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_LOTTERY_HISTORY: {
                if ("layout/activity_lottery_history_0".equals(tag)) {
                    return new ActivityLotteryHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_lottery_history is invalid. Received: " + tag);
            }
            // Round trip: getLayoutId("layout/activity_main_0") returns R.layout.activity_main.
            // The SparseIntArray maps that to 22, block (22 - 1) / 50 = 0 selects this method, and
            // this case accepts the same tag and returns an ActivityMainBindingImpl.
            case  LAYOUT_ACTIVITY_MAIN: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_MORE_DEPT: {
                if ("layout/activity_more_dept_0".equals(tag)) {
                    return new ActivityMoreDeptBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_more_dept is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_MORE_TEMPLATE: {
                if ("layout/activity_more_template_0".equals(tag)) {
                    return new ActivityMoreTemplateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_more_template is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_MY_COMMENT: {
                if ("layout/activity_my_comment_0".equals(tag)) {
                    return new MyCommentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_comment is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_MY_UPLOAD: {
                if ("layout/activity_my_upload_0".equals(tag)) {
                    return new MyUploadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_upload is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_NEWS_COLLECTION: {
                if ("layout/activity_news_collection_0".equals(tag)) {
                    return new NewsCollectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_news_collection is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_NEWS_DETAILS: {
                if ("layout/activity_news_details_0".equals(tag)) {
                    return new ActivityNewsDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_news_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_NEWS_HISTORY: {
                if ("layout/activity_news_history_0".equals(tag)) {
                    return new NewsHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_news_history is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_NEWS_MUSIC: {
                if ("layout/activity_news_music_0".equals(tag)) {
                    return new NewsMusicBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_news_music is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_NEWS_VIDEO: {
                if ("layout/activity_news_video_0".equals(tag)) {
                    return new NewsVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_news_video is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_NOTICE_CENTER: {
                if ("layout/activity_notice_center_0".equals(tag)) {
                    return new ActivityNoticeCenterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_notice_center is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_PAY_ORDER: {
                if ("layout/activity_pay_order_0".equals(tag)) {
                    return new ActivityPayOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pay_order is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_PAY_RECORD: {
                if ("layout/activity_pay_record_0".equals(tag)) {
                    return new ActivityPayRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pay_record is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_PAY_STATUS: {
                if ("layout/activity_pay_status_0".equals(tag)) {
                    return new ActivityPayStatusBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pay_status is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_RADIO_WITH_TV: {
                if ("layout/activity_radio_with_tv_0".equals(tag)) {
                    return new ActivityRadioWithTvBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_radio_with_tv is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_REBIND_NUMBER: {
                if ("layout/activity_rebind_number_0".equals(tag)) {
                    return new ActivityRebindNumberBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_rebind_number is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_REGISTER: {
                if ("layout/activity_register_0".equals(tag)) {
                    return new RegisterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_SEARCH: {
                if ("layout/activity_search_0".equals(tag)) {
                    // activity_search is built as SearchActivityBindingImpl, with Activity as a
                    // suffix rather than a prefix. The tag compared above still follows the layout
                    // name.
                    return new SearchActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_SETTING: {
                if ("layout/activity_setting_0".equals(tag)) {
                    return new SettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_SPECIAL_TOPIC: {
                if ("layout/activity_special_topic_0".equals(tag)) {
                    return new ActivitySpecialTopicBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_special_topic is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_SPLASH: {
                if ("layout/activity_splash_0".equals(tag)) {
                    return new SplashBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_SUBSCRIBE: {
                if ("layout/activity_subscribe_0".equals(tag)) {
                    return new SubscribeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_subscribe is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_SUBSCRIBE_BY_MY: {
                if ("layout/activity_subscribe_by_my_0".equals(tag)) {
                    return new ActivitySubscribeByMyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_subscribe_by_my is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_SUBSCRIBE_DETAILS: {
                if ("layout/activity_subscribe_details_0".equals(tag)) {
                    return new ActivitySubscribeDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_subscribe_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_SUBSCRIBE_LIST: {
                if ("layout/activity_subscribe_list_0".equals(tag)) {
                    return new ActivitySubscribeListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_subscribe_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_UPDATE_USER: {
                if ("layout/activity_update_user_0".equals(tag)) {
                    return new ActivityUpdateUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_update_user is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_VIDEO_UPLOAD: {
                if ("layout/activity_video_upload_0".equals(tag)) {
                    return new ActivityVideoUploadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_video_upload is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_VIP: {
                if ("layout/activity_vip_0".equals(tag)) {
                    return new ActivityVipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
            }
            // This is id 50, the last case in this method. The layout that follows alphabetically,
            // activity_vod_pack_content, has id 51 and is handled by bindSecondLayoutGroup.
            case  LAYOUT_ACTIVITY_VOD_PACK_COLUMN: {
                if ("layout/activity_vod_pack_column_0".equals(tag)) {
                    return new ActivityVodPackColumnBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vod_pack_column is invalid. Received: " + tag);
            }
        }
        // Reached only if this method receives an id outside 1 to 50, which getDataBinder never
        // passes. Such a call gets null rather than an exception.
        return null;
    }

    /**
     * Counterpart of bindFirstLayoutGroup for ids 51 to 73. Only the exact tag string builds the
     * binding, and any other tag throws IllegalArgumentException naming the layout. getDataBinder
     * has already rejected a null tag. Even so, a null passed directly would fail equals and end
     * in that same exception.
     */
    private final ViewDataBinding bindSecondLayoutGroup(DataBindingComponent component, View view,
                                                        int localizedLayoutId, Object tag) {
        // The cases cover 51 to 73 with no gaps, matching the 23 layouts that the block arithmetic
        // in getDataBinder sends here.
        switch(localizedLayoutId) {
            // This is id 51. Its near namesake activity_vod_pack_column has id 50 and lives in the
            // other method, so these two similar layouts are split across the two methods.
            case  LAYOUT_ACTIVITY_VOD_PACK_CONTENT: {
                if ("layout/activity_vod_pack_content_0".equals(tag)) {
                    return new VodPackContentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vod_pack_content is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_VOTE: {
                if ("layout/activity_vote_0".equals(tag)) {
                    // activity_vote is built as VoteActivityBindingImpl, with Activity as a
                    // suffix. The binding class name does not follow the layout name.
                    return new VoteActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vote is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_WEB_VIEW2: {
                if ("layout/activity_web_view2_0".equals(tag)) {
                    return new WebView2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_web_view2 is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITY_X5_WEB_VIEW: {
                if ("layout/activity_x5_web_view_0".equals(tag)) {
                    return new ActivityX5WebViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_x5_web_view is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENT_BROADCAST: {
                if ("layout/fragment_broadcast_0".equals(tag)) {
                    // fragment_broadcast is built as BroadcastBindingImpl, with no Fragment
                    // prefix, while fragment_illustrated further down keeps it. The case body is
                    // the only reliable link from layout to class.
                    return new BroadcastBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_broadcast is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENT_DISTRICT_SUBSCRIBER_MAP: {
                if ("layout/fragment_district_subscriber_map_0".equals(tag)) {
                    return new DistrictSubscriberMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_district_subscriber_map is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENT_ILLUSTRATED: {
                if ("layout/fragment_illustrated_0".equals(tag)) {
                    return new FragmentIllustratedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_illustrated is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENT_ITEMRADIOWITHTV_LIST: {
                if ("layout/fragment_itemradiowithtv_list_0".equals(tag)) {
                    // The layout name fragment_itemradiowithtv_list appears unchanged in the tag,
                    // the constant and the message. Only the tag string has to match the view
                    // exactly.
                    return new FragmentItemRadioWithTvListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_itemradiowithtv_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENT_MESSAGE: {
                if ("layout/fragment_message_0".equals(tag)) {
                    return new FragmentMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENT_NEWS: {
                if ("layout/fragment_news_0".equals(tag)) {
                    return new FragmentNewsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENT_NEWS_TABS: {
                if ("layout/fragment_news_tabs_0".equals(tag)) {
                    return new FragmentNewsTabsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_news_tabs is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENT_PAY_RECORD_LIST: {
                if ("layout/fragment_pay_record_list_0".equals(tag)) {
                    return new FragmentPayRecordListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_pay_record_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENT_PERSONAL_CENTER: {
                if ("layout/fragment_personal_center_0".equals(tag)) {
                    return new FragmentPersonalCenterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_personal_center is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENT_PRODUCT: {
                if ("layout/fragment_product_0".equals(tag)) {
                    // fragment_product is built as ProductFragmentBindingImpl, with Fragment as a
                    // suffix. The tag still uses the fragment_product layout name.
                    return new ProductFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENT_PROGRAM_LIST: {
                if ("layout/fragment_program_list_0".equals(tag)) {
                    return new ProgramListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_program_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENT_PUSH: {
                if ("layout/fragment_push_0".equals(tag)) {
                    return new PushFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_push is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENT_SUBSCRIBE_CATEGORY: {
                if ("layout/fragment_subscribe_category_0".equals(tag)) {
                    return new FragmentSubscribeCategoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_subscribe_category is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENT_TV: {
                if ("layout/fragment_tv_0".equals(tag)) {
                    // fragment_tv is built as TvBindingImpl, which carries neither the prefix nor
                    // a suffix.
                    return new TvBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tv is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENT_VOD_LIST: {
                if ("layout/fragment_vod_list_0".equals(tag)) {
                    return new VodListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vod_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENT_VOD_PACK_CONTENT_LIST: {
                if ("layout/fragment_vod_pack_content_list_0".equals(tag)) {
                    return new FragmentVodPackContentListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vod_pack_content_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENT_WEB_VIEW: {
                if ("layout/fragment_web_view_0".equals(tag)) {
                    return new FragmentWebViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEM_AUTHOR: {
                if ("layout/item_author_0".equals(tag)) {
                    // The item_ layouts sort after every fragment_ layout, so they take the last
                    // two ids, 72 and 73.
                    return new ItemAuthorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_author is invalid. Received: " + tag);
            }
            // Id 73 is the highest. Adding a layout after it needs four things: a new constant, a
            // put in the static block, a case here (or in a new method once ids pass 100), and a
            // matching key in InnerLayoutIdLookup.
            case  LAYOUT_ITEM_SCROLL_VIDEO_LIST: {
                if ("layout/item_scroll_video_list_0".equals(tag)) {
                    return new ItemScrollVideoListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_scroll_video_list is invalid. Received: " + tag);
            }
        }
        // Reached only for an id outside 51 to 73, which getDataBinder never passes. The caller
        // receives null rather than an exception.
        return null;
    }

    /**
     * Array form of getDataBinder. A null or empty array returns null at once, so views[0] is only
     * read when at least one element exists.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // Same membership test as the single-view form. A layout id this module does not register
        // gives 0 and skips the tag check.
        int localizedLayoutId = layoutIdToInternalId.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined. The other elements of the array are never
            // read.
            final Object tag = views[0].getTag();
            // For a registered layout, a first view with no tag raises RuntimeException. This is
            // the only way this method can end other than returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here. This method therefore returns null for every
        // layout, registered or not, including one whose first view carries a valid tag.
        return null;
    }

    /**
     * Reverse lookup from a tag string to its R.layout id, backed by InnerLayoutIdLookup. 0 means
     * "unknown", the same value the SparseIntArray returns in the other direction.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before InnerLayoutIdLookup is touched, so that class's initializer
        // does not run for it. HashMap.get(null) would also give null, so the result would be 0
        // either way.
        if (tag == null) {
            return 0;
        }
        // The first read of InnerLayoutIdLookup.sKeys runs that class's static initializer. The
        // 73-entry map is therefore built on the first non-null call, not when this mapper class
        // loads.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The Integer is unboxed only after the null check. An unknown tag such as
        // "layout/activity_main_1" returns 0 instead of throwing NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Translates a binding-resource id into its name through InnerBrLookup. Only id 0 is
     * registered, and it maps to "_all". SparseArray.get returns null for any other id, and that
     * null is returned to the caller unchanged.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a new list on every call, holding fresh instances of three other mappers: the base
     * adapters mapper from the androidx data-binding library and the mappers of two other
     * packages. The capacity of 3 matches the three adds. The list keeps the order in which they
     * are added.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.welletix.musicplayer.DataBinderMapperImpl());
        result.add(new com.jess.arms.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the id-to-name table for binding-resource ids, read by convertBrIdToString. As a
     * static nested class it is initialized on the first access to sKeys, not together with the
     * outer class.
     */
    public static class InnerBrLookup {
        /**
         * final fixes the reference only. Entries can still be added or replaced through put, and
         * convertBrIdToString would then report them. The capacity of 1 fits the single entry.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // Id 0 is the only entry, named "_all". Every other id has no name here.
            sKeys.put(0, "_all");
        }

        /**
         * The private constructor keeps this static-only holder from being instantiated from
         * outside.
         */
        private InnerBrLookup() {}
    }

    /**
     * Maps tag strings to layout ids for getLayoutId, the reverse of the tag checks in the two
     * bind methods. Each key must equal, character for character, the string the matching case
     * compares against. Otherwise getLayoutId and getDataBinder would disagree about which tag
     * belongs to a layout.
     */
    public static class InnerLayoutIdLookup {
        /**
         * An initial capacity of 73 makes HashMap round its table up to 128 buckets. At the
         * default load factor of 0.75 that gives a resize threshold of 96, so the 73 puts below
         * never trigger a resize.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(73);

        static {
            // Each key is the tag the layout's root view carries, and each value is its R.layout
            // id, which the outer SparseIntArray then maps to an internal id. For example,
            // "layout/activity_account_security_0" gives R.layout.activity_account_security, which
            // maps to internal id 1.
            sKeys.put("layout/activity_account_security_0", R.layout.activity_account_security);
            sKeys.put("layout/activity_add_broadcast_0", R.layout.activity_add_broadcast);
            sKeys.put("layout/activity_atlas_0", R.layout.activity_atlas);
            sKeys.put("layout/activity_atlas_upload_0", R.layout.activity_atlas_upload);
            sKeys.put("layout/activity_attachment_upload_0", R.layout.activity_attachment_upload);
            sKeys.put("layout/activity_broadcast_home_0", R.layout.activity_broadcast_home);
            sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
            sKeys.put("layout/activity_choose_avatar_0", R.layout.activity_choose_avatar);
            sKeys.put("layout/activity_drama_0", R.layout.activity_drama);
            sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
            sKeys.put("layout/activity_forget_0", R.layout.activity_forget);
            sKeys.put("layout/activity_golds_0", R.layout.activity_golds);
            sKeys.put("layout/activity_integral_list_0", R.layout.activity_integral_list);
            sKeys.put("layout/activity_integral_task_0", R.layout.activity_integral_task);
            sKeys.put("layout/activity_live_broadcast_0", R.layout.activity_live_broadcast);
            sKeys.put("layout/activity_live_push_0", R.layout.activity_live_push);
            sKeys.put("layout/activity_live_push_landscape_0", R.layout.activity_live_push_landscape);
            sKeys.put("layout/activity_log_off_0", R.layout.activity_log_off);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_lottery_apply_0", R.layout.activity_lottery_apply);
            sKeys.put("layout/activity_lottery_history_0", R.layout.activity_lottery_history);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_more_dept_0", R.layout.activity_more_dept);
            sKeys.put("layout/activity_more_template_0", R.layout.activity_more_template);
            sKeys.put("layout/activity_my_comment_0", R.layout.activity_my_comment);
            sKeys.put("layout/activity_my_upload_0", R.layout.activity_my_upload);
            sKeys.put("layout/activity_news_collection_0", R.layout.activity_news_collection);
            sKeys.put("layout/activity_news_details_0", R.layout.activity_news_details);
            sKeys.put("layout/activity_news_history_0", R.layout.activity_news_history);
            sKeys.put("layout/activity_news_music_0", R.layout.activity_news_music);
            sKeys.put("layout/activity_news_video_0", R.layout.activity_news_video);
            sKeys.put("layout/activity_notice_center_0", R.layout.activity_notice_center);
            sKeys.put("layout/activity_pay_order_0", R.layout.activity_pay_order);
            sKeys.put("layout/activity_pay_record_0", R.layout.activity_pay_record);
            sKeys.put("layout/activity_pay_status_0", R.layout.activity_pay_status);
            sKeys.put("layout/activity_radio_with_tv_0", R.layout.activity_radio_with_tv);
            sKeys.put("layout/activity_rebind_number_0", R.layout.activity_rebind_number);
            sKeys.put("layout/activity_register_0", R.layout.activity_register);
            sKeys.put("layout/activity_search_0", R.layout.activity_search);
            sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
            sKeys.put("layout/activity_special_topic_0", R.layout.activity_special_topic);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/activity_subscribe_0", R.layout.activity_subscribe);
            sKeys.put("layout/activity_subscribe_by_my_0", R.layout.activity_subscribe_by_my);
            sKeys.put("layout/activity_subscribe_details_0", R.layout.activity_subscribe_details);
            sKeys.put("layout/activity_subscribe_list_0", R.layout.activity_subscribe_list);
            sKeys.put("layout/activity_update_user_0", R.layout.activity_update_user);
            sKeys.put("layout/activity_video_upload_0", R.layout.activity_video_upload);
            sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
            sKeys.put("layout/activity_vod_pack_column_0", R.layout.activity_vod_pack_column);
            sKeys.put("layout/activity_vod_pack_content_0", R.layout.activity_vod_pack_content);
            sKeys.put("layout/activity_vote_0", R.layout.activity_vote);
            sKeys.put("layout/activity_web_view2_0", R.layout.activity_web_view2);
            sKeys.put("layout/activity_x5_web_view_0", R.layout.activity_x5_web_view);
            // Keys from here on use the fragment_ and item_ prefixes. Their values are the
            // resource ids that the outer table maps to internal ids 55 to 73, all handled by
            // bindSecondLayoutGroup.
            sKeys.put("layout/fragment_broadcast_0", R.layout.fragment_broadcast);
            sKeys.put("layout/fragment_district_subscriber_map_0", R.layout.fragment_district_subscriber_map);
            sKeys.put("layout/fragment_illustrated_0", R.layout.fragment_illustrated);
            sKeys.put("layout/fragment_itemradiowithtv_list_0", R.layout.fragment_itemradiowithtv_list);
            sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
            sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
            sKeys.put("layout/fragment_news_tabs_0", R.layout.fragment_news_tabs);
            sKeys.put("layout/fragment_pay_record_list_0", R.layout.fragment_pay_record_list);
            sKeys.put("layout/fragment_personal_center_0", R.layout.fragment_personal_center);
            sKeys.put("layout/fragment_product_0", R.layout.fragment_product);
            sKeys.put("layout/fragment_program_list_0", R.layout.fragment_program_list);
            sKeys.put("layout/fragment_push_0", R.layout.fragment_push);
            sKeys.put("layout/fragment_subscribe_category_0", R.layout.fragment_subscribe_category);
            sKeys.put("layout/fragment_tv_0", R.layout.fragment_tv);
            sKeys.put("layout/fragment_vod_list_0", R.layout.fragment_vod_list);
            sKeys.put("layout/fragment_vod_pack_content_list_0", R.layout.fragment_vod_pack_content_list);
            sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
            sKeys.put("layout/item_author_0", R.layout.item_author);
            // This is the 73rd entry, one per internal id. A duplicated key would keep only the
            // later value, because HashMap.put replaces the earlier one.
            sKeys.put("layout/item_scroll_video_list_0", R.layout.item_scroll_video_list);
        }

        /**
         * The private constructor keeps this static-only holder from being instantiated, so sKeys
         * is reached only through the class itself.
         */
        private InnerLayoutIdLookup() {}
    }
}
