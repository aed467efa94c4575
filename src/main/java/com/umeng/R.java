package com.umeng;

public final class R {
    private R() {} 

    public static final class drawable {
        private drawable() {} 

        public static final int umeng_socialize_back_icon = 2131165770;
        public static final int umeng_socialize_btn_bg = 2131165771;
        public static final int umeng_socialize_copy = 2131165772;
        public static final int umeng_socialize_copyurl = 2131165773;
        public static final int umeng_socialize_delete = 2131165774;
        public static final int umeng_socialize_edit_bg = 2131165778;
        public static final int umeng_socialize_menu_default = 2131165793;
        public static final int umeng_socialize_more = 2131165794;
        public static final int umeng_socialize_share_music = 2131165800;
        public static final int umeng_socialize_share_video = 2131165801;
        public static final int umeng_socialize_share_web = 2131165802;
    }

    public static final class id {
        private id() {} 

        public static final int progress_bar_parent = 2131231526;
        public static final int root = 2131231585;
        public static final int socialize_image_view = 2131231667;
        public static final int socialize_text_view = 2131231668;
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
        public static final int webView = 2131231886;
    }

    public static final class layout {
        private layout() {} 

        public static final int socialize_share_menu_item = 2131427711;
        public static final int umeng_socialize_oauth_dialog = 2131427739;
        public static final int umeng_socialize_share = 2131427740;
    }

    public static final class string {
        private string() {} 

        public static final int app_name = 2131689542;
        public static final int umeng_socialize_sharetodouban = 2131689954;
        public static final int umeng_socialize_sharetolinkin = 2131689955;
        public static final int umeng_socialize_sharetorenren = 2131689956;
        public static final int umeng_socialize_sharetosina = 2131689957;
        public static final int umeng_socialize_sharetotencent = 2131689958;
        public static final int umeng_socialize_sharetotwitter = 2131689959;
    }

    public static final class style {
        private style() {} 

        public static final int Theme_UMDefault = 2131755614;
        public static final int umeng_socialize_popup_dialog = 2131755875;
    }
}
