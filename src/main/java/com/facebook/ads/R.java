package com.facebook.ads;

public final class R {
    public final static class id {
        public static final int adjust_height = 0x7f0d0007;
        public static final int adjust_width = 0x7f0d0008;
        public static final int icon = 0x7f0d009d;
        public static final int item_touch_helper_previous_elevation = 0x7f0d0000;
        public static final int none = 0x7f0d0009;
    }

    public final static class bool {
    }

    public final static class mipmap {
        public static final int ic_ad_choices = 0x7f030000;
    }

    public final static class drawable {
        public static final int common_full_open_on_phone = 0x7f02002b;
        public static final int common_ic_googleplayservices = 0x7f020040;
    }

    public final static class color {
    }

    public final static class layout {
    }

    public final static class attr {
        public static final int adSize = 0x7f010000;
        public static final int adSizes = 0x7f010001;
        public static final int adUnitId = 0x7f010002;
        public static final int circleCrop = 0x7f010011;
        public static final int imageAspectRatio = 0x7f010010;
        public static final int imageAspectRatioAdjust = 0x7f01000f;
        public static final int layoutManager = 0x7f010012;
        public static final int reverseLayout = 0x7f010014;
        public static final int spanCount = 0x7f010013;
        public static final int stackFromEnd = 0x7f010015;
    }

    public final static class anim {
    }

    public final static class string {
        public static final int accept = 0x7f070000;
        public static final int common_google_play_services_api_unavailable_text = 0x7f070001;
        public static final int common_google_play_services_enable_button = 0x7f070002;
        public static final int common_google_play_services_enable_text = 0x7f070003;
        public static final int common_google_play_services_enable_title = 0x7f070004;
        public static final int common_google_play_services_install_button = 0x7f070005;
        public static final int common_google_play_services_install_text_phone = 0x7f070006;
        public static final int common_google_play_services_install_text_tablet = 0x7f070007;
        public static final int common_google_play_services_install_title = 0x7f070008;
        public static final int common_google_play_services_invalid_account_text = 0x7f070009;
        public static final int common_google_play_services_invalid_account_title = 0x7f07000a;
        public static final int common_google_play_services_network_error_text = 0x7f07000b;
        public static final int common_google_play_services_network_error_title = 0x7f07000c;
        public static final int common_google_play_services_notification_ticker = 0x7f07000d;
        public static final int common_google_play_services_sign_in_failed_text = 0x7f070012;
        public static final int common_google_play_services_sign_in_failed_title = 0x7f070013;
        public static final int common_google_play_services_unknown_issue = 0x7f070014;
        public static final int common_google_play_services_unsupported_text = 0x7f070015;
        public static final int common_google_play_services_unsupported_title = 0x7f070016;
        public static final int common_google_play_services_update_button = 0x7f070017;
        public static final int common_google_play_services_update_text = 0x7f070018;
        public static final int common_google_play_services_update_title = 0x7f070019;
        public static final int common_google_play_services_updating_text = 0x7f07001a;
        public static final int common_google_play_services_updating_title = 0x7f07001b;
        public static final int common_open_on_phone = 0x7f07001d;
        public static final int create_calendar_message = 0x7f070020;
        public static final int create_calendar_title = 0x7f070021;
        public static final int decline = 0x7f070022;
        public static final int store_picture_message = 0x7f070023;
        public static final int store_picture_title = 0x7f070024;
    }

    public final static class dimen {
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f080087;
    }

    public final static class style {
        public static final int Theme_IAPTheme = 0x7f0a0004;
    }

    public final static class styleable {
        public static final int[] AdsAttrs = {0x7f010000, 0x7f010001, 0x7f010002};
        public static final int[] LoadingImageView = {0x7f01000f, 0x7f010010, 0x7f010011};
        public static final int[] RecyclerView = {0x10100c4, 0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015};
        public static final int[] Theme = {0x1010033};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_layoutManager = 1;
        public static final int RecyclerView_reverseLayout = 3;
        public static final int RecyclerView_spanCount = 2;
        public static final int RecyclerView_stackFromEnd = 4;
    }

    public final static class integer {
        public static final int google_play_services_version = 0x7f0c0001;
    }

}
