package com.umeng.message.lib;

public final class R {
    private R() {} 

    public static final class color {
        private color() {} 

        public static final int vk_black = 2131034519;
        public static final int vk_black_pressed = 2131034520;
        public static final int vk_clear = 2131034521;
        public static final int vk_color = 2131034522;
        public static final int vk_grey_color = 2131034523;
        public static final int vk_light_color = 2131034524;
        public static final int vk_share_blue_color = 2131034525;
        public static final int vk_share_gray_line = 2131034526;
        public static final int vk_share_link_color = 2131034527;
        public static final int vk_share_link_title_color = 2131034528;
        public static final int vk_share_top_blue_color = 2131034529;
        public static final int vk_white = 2131034530;
    }

    public static final class dimen {
        private dimen() {} 

        public static final int vk_share_dialog_padding = 2131100151;
        public static final int vk_share_dialog_padding_top = 2131100152;
        public static final int vk_share_dialog_view_padding = 2131100153;
        public static final int vk_share_link_top_margin = 2131100154;
        public static final int vk_share_send_text_size = 2131100155;
        public static final int vk_share_settings_button_min_height = 2131100156;
        public static final int vk_share_title_link_host_size = 2131100157;
        public static final int vk_share_title_link_title_size = 2131100158;
        public static final int vk_share_title_text_size = 2131100159;
        public static final int vk_share_top_button_padding_left = 2131100160;
        public static final int vk_share_top_button_padding_right = 2131100161;
        public static final int vk_share_top_image_margin = 2131100162;
        public static final int vk_share_top_line_margin = 2131100163;
        public static final int vk_share_top_panel_height = 2131100164;
        public static final int vk_share_top_title_margin = 2131100165;
    }

    public static final class drawable {
        private drawable() {} 

        public static final int com_facebook_close = 2131165346;
        public static final int ic_ab_app = 2131165406;
        public static final int ic_ab_done = 2131165407;
        public static final int qq = 2131165707;
        public static final int sina = 2131165727;
        public static final int umeng_socialize_alipay = 2131165769;
        public static final int umeng_socialize_back_icon = 2131165770;
        public static final int umeng_socialize_btn_bg = 2131165771;
        public static final int umeng_socialize_copy = 2131165772;
        public static final int umeng_socialize_copyurl = 2131165773;
        public static final int umeng_socialize_delete = 2131165774;
        public static final int umeng_socialize_ding = 2131165775;
        public static final int umeng_socialize_douban = 2131165776;
        public static final int umeng_socialize_dropbox = 2131165777;
        public static final int umeng_socialize_edit_bg = 2131165778;
        public static final int umeng_socialize_evernote = 2131165779;
        public static final int umeng_socialize_facebook = 2131165780;
        public static final int umeng_socialize_fav = 2131165781;
        public static final int umeng_socialize_fbmessage = 2131165782;
        public static final int umeng_socialize_flickr = 2131165783;
        public static final int umeng_socialize_foursquare = 2131165784;
        public static final int umeng_socialize_gmail = 2131165785;
        public static final int umeng_socialize_google = 2131165786;
        public static final int umeng_socialize_instagram = 2131165787;
        public static final int umeng_socialize_kakao = 2131165788;
        public static final int umeng_socialize_laiwang = 2131165789;
        public static final int umeng_socialize_laiwang_dynamic = 2131165790;
        public static final int umeng_socialize_line = 2131165791;
        public static final int umeng_socialize_linkedin = 2131165792;
        public static final int umeng_socialize_menu_default = 2131165793;
        public static final int umeng_socialize_more = 2131165794;
        public static final int umeng_socialize_pinterest = 2131165795;
        public static final int umeng_socialize_pocket = 2131165796;
        public static final int umeng_socialize_qq = 2131165797;
        public static final int umeng_socialize_qzone = 2131165798;
        public static final int umeng_socialize_renren = 2131165799;
        public static final int umeng_socialize_share_music = 2131165800;
        public static final int umeng_socialize_share_video = 2131165801;
        public static final int umeng_socialize_share_web = 2131165802;
        public static final int umeng_socialize_sina = 2131165803;
        public static final int umeng_socialize_sms = 2131165804;
        public static final int umeng_socialize_tumblr = 2131165805;
        public static final int umeng_socialize_twitter = 2131165806;
        public static final int umeng_socialize_tx = 2131165807;
        public static final int umeng_socialize_wechat = 2131165808;
        public static final int umeng_socialize_whatsapp = 2131165809;
        public static final int umeng_socialize_wxcircle = 2131165810;
        public static final int umeng_socialize_wxwork = 2131165811;
        public static final int umeng_socialize_yixin = 2131165812;
        public static final int umeng_socialize_yixin_circle = 2131165813;
        public static final int umeng_socialize_ynote = 2131165814;
        public static final int vk_clear_shape = 2131165822;
        public static final int vk_gray_transparent_shape = 2131165823;
        public static final int vk_icon = 2131165824;
        public static final int vk_share_send_button_background = 2131165825;
        public static final int wechart = 2131165827;
        public static final int wxcircle = 2131165831;
    }

    public static final class id {
        private id() {} 

        public static final int attachmentLinkLayout = 2131230822;
        public static final int captchaAnswer = 2131230881;
        public static final int captcha_container = 2131230882;
        public static final int com_facebook_fragment_container = 2131230907;
        public static final int com_facebook_login_activity_progress_bar = 2131230908;
        public static final int copyUrl = 2131230920;
        public static final int imageView = 2131231076;
        public static final int imagesContainer = 2131231085;
        public static final int imagesScrollView = 2131231086;
        public static final int linkHost = 2131231155;
        public static final int linkTitle = 2131231156;
        public static final int notification_bar_image = 2131231457;
        public static final int notification_large_icon1 = 2131231458;
        public static final int notification_large_icon2 = 2131231459;
        public static final int notification_text = 2131231462;
        public static final int notification_title = 2131231463;
        public static final int postContentLayout = 2131231513;
        public static final int postSettingsLayout = 2131231514;
        public static final int progress = 2131231522;
        public static final int progressBar = 2131231523;
        public static final int progress_bar = 2131231525;
        public static final int progress_bar_parent = 2131231526;
        public static final int root = 2131231585;
        public static final int sendButton = 2131231621;
        public static final int sendButtonLayout = 2131231622;
        public static final int sendProgress = 2131231623;
        public static final int shareText = 2131231651;
        public static final int socialize_image_view = 2131231667;
        public static final int socialize_text_view = 2131231668;
        public static final int topBarLayout = 2131231777;
        public static final int umeng_back = 2131231829;
        public static final int umeng_del = 2131231830;
        public static final int umeng_image_edge = 2131231831;
        public static final int umeng_share_btn = 2131231832;
        public static final int umeng_share_icon = 2131231833;
        public static final int umeng_socialize_follow = 2131231834;
        public static final int umeng_socialize_follow_check = 2131231835;
        public static final int umeng_socialize_share_bottom_area = 2131231836;
        public static final int umeng_socialize_share_edittext = 2131231837;
        public static final int umeng_socialize_share_titlebar = 2131231838;
        public static final int umeng_socialize_share_word_num = 2131231839;
        public static final int umeng_socialize_titlebar = 2131231840;
        public static final int umeng_title = 2131231841;
        public static final int umeng_web_title = 2131231842;
        public static final int upush_notification1 = 2131231848;
        public static final int upush_notification2 = 2131231849;
        public static final int webView = 2131231886;
        public static final int webview = 2131231888;
    }

    public static final class layout {
        private layout() {} 

        public static final int com_facebook_activity_layout = 2131427440;
        public static final int com_facebook_login_fragment = 2131427441;
        public static final int socialize_share_menu_item = 2131427711;
        public static final int umeng_socialize_activity_kakao_webview = 2131427738;
        public static final int umeng_socialize_oauth_dialog = 2131427739;
        public static final int umeng_socialize_share = 2131427740;
        public static final int upush_bar_image_notification = 2131427742;
        public static final int upush_notification = 2131427743;
        public static final int vk_captcha_dialog = 2131427751;
        public static final int vk_open_auth_dialog = 2131427752;
        public static final int vk_share_dialog = 2131427753;
    }

    public static final class string {
        private string() {} 

        public static final int com_facebook_dialogloginactivity_ok_button = 2131689589;
        public static final int com_facebook_image_download_unknown_error = 2131689590;
        public static final int com_facebook_internet_permission_error_message = 2131689591;
        public static final int com_facebook_internet_permission_error_title = 2131689592;
        public static final int com_facebook_like_button_liked = 2131689593;
        public static final int com_facebook_like_button_not_liked = 2131689594;
        public static final int com_facebook_loading = 2131689595;
        public static final int com_facebook_loginview_cancel_action = 2131689596;
        public static final int com_facebook_loginview_log_in_button = 2131689597;
        public static final int com_facebook_loginview_log_in_button_long = 2131689598;
        public static final int com_facebook_loginview_log_out_action = 2131689599;
        public static final int com_facebook_loginview_log_out_button = 2131689600;
        public static final int com_facebook_loginview_logged_in_as = 2131689601;
        public static final int com_facebook_loginview_logged_in_using_facebook = 2131689602;
        public static final int com_facebook_requesterror_password_changed = 2131689603;
        public static final int com_facebook_requesterror_permissions = 2131689604;
        public static final int com_facebook_requesterror_reconnect = 2131689605;
        public static final int com_facebook_send_button_text = 2131689606;
        public static final int com_facebook_share_button_text = 2131689607;
        public static final int com_facebook_tooltip_default = 2131689608;
        public static final int foursquare_content = 2131689676;
        public static final int foursquare_no_client = 2131689677;
        public static final int foursquare_showword = 2131689678;
        public static final int kakao_content = 2131689705;
        public static final int kakao_no_client = 2131689706;
        public static final int kakao_no_content = 2131689707;
        public static final int kakao_showword = 2131689708;
        public static final int messenger_send_button_text = 2131689733;
        public static final int umeng_socialize_sharetodouban = 2131689954;
        public static final int umeng_socialize_sharetolinkin = 2131689955;
        public static final int umeng_socialize_sharetorenren = 2131689956;
        public static final int umeng_socialize_sharetosina = 2131689957;
        public static final int umeng_socialize_sharetotencent = 2131689958;
        public static final int umeng_socialize_sharetotwitter = 2131689959;
        public static final int vk_enter_captcha_text = 2131689976;
        public static final int vk_name = 2131689977;
        public static final int vk_new_message_text = 2131689978;
        public static final int vk_new_post_settings = 2131689979;
        public static final int vk_retry = 2131689980;
        public static final int vk_send = 2131689981;
        public static final int vk_share = 2131689982;
    }

    public static final class style {
        private style() {} 

        public static final int Theme_UMDefault = 2131755614;
        public static final int VKAlertDialog = 2131755669;
        public static final int VK_Transparent = 2131755668;
        public static final int umeng_socialize_popup_dialog = 2131755875;
    }
}
