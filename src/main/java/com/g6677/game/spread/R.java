package com.g6677.game.spread;

public final class R {

    public static final class attr {
        public static final int activeColor = 2130771974;
        public static final int activeType = 2130771982;
        public static final int adSize = 2130771968;
        public static final int adSizes = 2130771969;
        public static final int adUnitId = 2130771970;
        public static final int buttonSize = 2130771990;
        public static final int centered = 2130771976;
        public static final int circleCrop = 2130771985;
        public static final int clipPadding = 2130772003;
        public static final int colorScheme = 2130771991;
        public static final int customTypeface = 2130772000;
        public static final int fadeOut = 2130771980;
        public static final int fillColor = 2130771977;
        public static final int footerColor = 2130771998;
        public static final int footerLineHeight = 2130771997;
        public static final int footerTriangleHeight = 2130771999;
        public static final int imageAspectRatio = 2130771984;
        public static final int imageAspectRatioAdjust = 2130771983;
        public static final int inactiveColor = 2130771975;
        public static final int inactiveType = 2130771981;
        public static final int layoutManager = 2130771986;
        public static final int radius = 2130771979;
        public static final int reverseLayout = 2130771988;
        public static final int scopeUris = 2130771992;
        public static final int selectedBold = 2130772001;
        public static final int selectedColor = 2130771994;
        public static final int selectedSize = 2130772002;
        public static final int sidebuffer = 2130772004;
        public static final int spanCount = 2130771987;
        public static final int stackFromEnd = 2130771989;
        public static final int strokeColor = 2130771978;
        public static final int textColor = 2130771995;
        public static final int textSize = 2130771996;
        public static final int titlePadding = 2130771993;
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark = 2131296296;
        public static final int common_google_signin_btn_text_dark_default = 2131296275;
        public static final int common_google_signin_btn_text_dark_disabled = 2131296276;
        public static final int common_google_signin_btn_text_dark_focused = 2131296277;
        public static final int common_google_signin_btn_text_dark_pressed = 2131296278;
        public static final int common_google_signin_btn_text_light = 2131296297;
        public static final int common_google_signin_btn_text_light_default = 2131296279;
        public static final int common_google_signin_btn_text_light_disabled = 2131296280;
        public static final int common_google_signin_btn_text_light_focused = 2131296281;
        public static final int common_google_signin_btn_text_light_pressed = 2131296282;
        public static final int common_plus_signin_btn_text_dark = 2131296298;
        public static final int common_plus_signin_btn_text_dark_default = 2131296283;
        public static final int common_plus_signin_btn_text_dark_disabled = 2131296284;
        public static final int common_plus_signin_btn_text_dark_focused = 2131296285;
        public static final int common_plus_signin_btn_text_dark_pressed = 2131296286;
        public static final int common_plus_signin_btn_text_light = 2131296299;
        public static final int common_plus_signin_btn_text_light_default = 2131296287;
        public static final int common_plus_signin_btn_text_light_disabled = 2131296288;
        public static final int common_plus_signin_btn_text_light_focused = 2131296289;
        public static final int common_plus_signin_btn_text_light_pressed = 2131296290;
        public static final int iap_background = 2131296291;
        public static final int mmadsdk_inline_video_controls_background = 2131296292;
        public static final int mmadsdk_lightbox_curtain_background = 2131296293;
        public static final int transparent = 2131296257;
        public static final int transparent_background = 2131296294;
    }

    public static final class dimen {
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131230855;
        public static final int mmadsdk_ad_button_height = 2131230756;
        public static final int mmadsdk_ad_button_padding_left = 2131230757;
        public static final int mmadsdk_ad_button_width = 2131230758;
        public static final int mmadsdk_control_button_height = 2131230759;
        public static final int mmadsdk_control_button_max_width_height = 2131230856;
        public static final int mmadsdk_control_button_min_width_height = 2131230857;
        public static final int mmadsdk_control_button_width = 2131230760;
        public static final int mmadsdk_lightbox_bottom_margin = 2131230761;
        public static final int mmadsdk_lightbox_fullscreen_companion_top_margin = 2131230762;
        public static final int mmadsdk_lightbox_height = 2131230763;
        public static final int mmadsdk_lightbox_minimize_button_height = 2131230764;
        public static final int mmadsdk_lightbox_minimize_button_right_margin = 2131230765;
        public static final int mmadsdk_lightbox_minimize_button_top_margin = 2131230766;
        public static final int mmadsdk_lightbox_minimize_button_width = 2131230767;
        public static final int mmadsdk_lightbox_replay_button_height = 2131230768;
        public static final int mmadsdk_lightbox_replay_button_width = 2131230769;
        public static final int mmadsdk_lightbox_right_margin = 2131230770;
        public static final int mmadsdk_lightbox_top_margin = 2131230771;
        public static final int mmadsdk_lightbox_width = 2131230772;
        public static final int mmadsdk_mraid_resize_close_area_size = 2131230858;
    }

    public static final class drawable {
        public static final int common_full_open_on_phone = 2130837547;
        public static final int common_google_signin_btn_icon_dark = 2130837548;
        public static final int common_google_signin_btn_icon_dark_disabled = 2130837549;
        public static final int common_google_signin_btn_icon_dark_focused = 2130837550;
        public static final int common_google_signin_btn_icon_dark_normal = 2130837551;
        public static final int common_google_signin_btn_icon_dark_pressed = 2130837552;
        public static final int common_google_signin_btn_icon_light = 2130837553;
        public static final int common_google_signin_btn_icon_light_disabled = 2130837554;
        public static final int common_google_signin_btn_icon_light_focused = 2130837555;
        public static final int common_google_signin_btn_icon_light_normal = 2130837556;
        public static final int common_google_signin_btn_icon_light_pressed = 2130837557;
        public static final int common_google_signin_btn_text_dark = 2130837558;
        public static final int common_google_signin_btn_text_dark_disabled = 2130837559;
        public static final int common_google_signin_btn_text_dark_focused = 2130837560;
        public static final int common_google_signin_btn_text_dark_normal = 2130837561;
        public static final int common_google_signin_btn_text_dark_pressed = 2130837562;
        public static final int common_google_signin_btn_text_light = 2130837563;
        public static final int common_google_signin_btn_text_light_disabled = 2130837564;
        public static final int common_google_signin_btn_text_light_focused = 2130837565;
        public static final int common_google_signin_btn_text_light_normal = 2130837566;
        public static final int common_google_signin_btn_text_light_pressed = 2130837567;
        public static final int common_ic_googleplayservices = 2130837568;
        public static final int common_plus_signin_btn_icon_dark = 2130837569;
        public static final int common_plus_signin_btn_icon_dark_disabled = 2130837570;
        public static final int common_plus_signin_btn_icon_dark_focused = 2130837571;
        public static final int common_plus_signin_btn_icon_dark_normal = 2130837572;
        public static final int common_plus_signin_btn_icon_dark_pressed = 2130837573;
        public static final int common_plus_signin_btn_icon_light = 2130837574;
        public static final int common_plus_signin_btn_icon_light_disabled = 2130837575;
        public static final int common_plus_signin_btn_icon_light_focused = 2130837576;
        public static final int common_plus_signin_btn_icon_light_normal = 2130837577;
        public static final int common_plus_signin_btn_icon_light_pressed = 2130837578;
        public static final int common_plus_signin_btn_text_dark = 2130837579;
        public static final int common_plus_signin_btn_text_dark_disabled = 2130837580;
        public static final int common_plus_signin_btn_text_dark_focused = 2130837581;
        public static final int common_plus_signin_btn_text_dark_normal = 2130837582;
        public static final int common_plus_signin_btn_text_dark_pressed = 2130837583;
        public static final int common_plus_signin_btn_text_light = 2130837584;
        public static final int common_plus_signin_btn_text_light_disabled = 2130837585;
        public static final int common_plus_signin_btn_text_light_focused = 2130837586;
        public static final int common_plus_signin_btn_text_light_normal = 2130837587;
        public static final int common_plus_signin_btn_text_light_pressed = 2130837588;
        public static final int mmadsdk_close = 2130837593;
        public static final int mmadsdk_expand_collapse = 2130837594;
        public static final int mmadsdk_fullscreen = 2130837595;
        public static final int mmadsdk_inline_video_progress_bar = 2130837596;
        public static final int mmadsdk_lightbox_down = 2130837597;
        public static final int mmadsdk_lightbox_replay = 2130837598;
        public static final int mmadsdk_mute_unmute = 2130837599;
        public static final int mmadsdk_no_sound = 2130837600;
        public static final int mmadsdk_pause = 2130837601;
        public static final int mmadsdk_play = 2130837602;
        public static final int mmadsdk_play_pause = 2130837603;
        public static final int mmadsdk_sound = 2130837604;
        public static final int mmadsdk_unfullscreen = 2130837605;
        public static final int mmadsdk_vast_close = 2130837606;
        public static final int mmadsdk_vast_opacity = 2130837607;
        public static final int mmadsdk_vast_replay = 2130837608;
        public static final int mmadsdk_vast_skip = 2130837609;
        public static final int translucent_background = 2130837627;
        public static final int ui_ad = 2130837613;
        public static final int ui_anniu_1 = 2130837614;
        public static final int ui_anniu_2 = 2130837615;
        public static final int ui_anniu_3 = 2130837616;
        public static final int ui_anniu_4 = 2130837617;
        public static final int ui_ban = 2130837618;
        public static final int ui_free = 2130837620;
        public static final int ui_icon = 2130837621;
        public static final int unityads_background_button_pause = 2130837622;
        public static final int unityads_icon_play = 2130837623;
        public static final int unityads_icon_speaker_base = 2130837624;
        public static final int unityads_icon_speaker_triangle = 2130837625;
        public static final int unityads_icon_speaker_waves = 2130837626;
    }

    public static final class id {
        public static final int adjust_height = 2131558407;
        public static final int adjust_width = 2131558408;
        public static final int app_name = 2131558558;
        public static final int auto = 2131558413;
        public static final int cancelBtn = 2131558550;
        public static final int cell = 2131558556;
        public static final int close_button = 2131558553;
        public static final int content_listview = 2131558555;
        public static final int dark = 2131558414;
        public static final int descText = 2131558549;
        public static final int fill = 2131558405;
        public static final int free_button = 2131558559;
        public static final int icon = 2131558557;
        public static final int iconTitle = 2131558546;
        public static final int icon_only = 2131558410;
        public static final int item_touch_helper_previous_elevation = 2131558400;
        public static final int light = 2131558415;
        public static final int main_bg = 2131558551;
        public static final int mmadsdk_inline_video_mute_unmute_button = 2131558401;
        public static final int mmadsdk_inline_video_play_pause_button = 2131558402;
        public static final int mmadsdk_light_box_video_view = 2131558403;
        public static final int mmadsdk_vast_video_control_buttons = 2131558404;
        public static final int nameText = 2131558547;
        public static final int none = 2131558409;
        public static final int standard = 2131558411;
        public static final int stroke = 2131558406;
        public static final int submitBtn = 2131558548;
        public static final int title_textview = 2131558554;
        public static final int topbar = 2131558552;
        public static final int unityAdsAudioToggleView = 2131558570;
        public static final int unityAdsMuteButtonSpeakerWaves = 2131558560;
        public static final int unityAdsMuteButtonSpeakerX = 2131558561;
        public static final int unityAdsPauseButton = 2131558562;
        public static final int unityAdsVideoBufferingText = 2131558565;
        public static final int unityAdsVideoCountDown = 2131558566;
        public static final int unityAdsVideoSkipText = 2131558564;
        public static final int unityAdsVideoTimeLeftPrefix = 2131558567;
        public static final int unityAdsVideoTimeLeftSuffix = 2131558569;
        public static final int unityAdsVideoTimeLeftText = 2131558568;
        public static final int unityAdsVideoView = 2131558563;
        public static final int wide = 2131558412;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131492865;
    }

    public static final class layout {
        public static final int main = 2130968599;
        public static final int spread_banner = 2130968603;
        public static final int spread_dialog = 2130968604;
        public static final int spread_more_list_acitivity = 2130968605;
        public static final int spread_more_list_item = 2130968606;
        public static final int unityads_button_audio_toggle = 2130968607;
        public static final int unityads_button_pause = 2130968608;
        public static final int unityads_view_video_paused = 2130968609;
        public static final int unityads_view_video_play = 2130968610;
    }

    public static final class mipmap {
        public static final int ic_ad_choices = 2130903040;
    }

    public static final class string {
        public static final int accept = 2131165184;
        public static final int common_google_play_services_api_unavailable_text = 2131165185;
        public static final int common_google_play_services_enable_button = 2131165186;
        public static final int common_google_play_services_enable_text = 2131165187;
        public static final int common_google_play_services_enable_title = 2131165188;
        public static final int common_google_play_services_install_button = 2131165189;
        public static final int common_google_play_services_install_text_phone = 2131165190;
        public static final int common_google_play_services_install_text_tablet = 2131165191;
        public static final int common_google_play_services_install_title = 2131165192;
        public static final int common_google_play_services_invalid_account_text = 2131165193;
        public static final int common_google_play_services_invalid_account_title = 2131165194;
        public static final int common_google_play_services_network_error_text = 2131165195;
        public static final int common_google_play_services_network_error_title = 2131165196;
        public static final int common_google_play_services_notification_ticker = 2131165197;
        public static final int common_google_play_services_resolution_required_text = 2131165198;
        public static final int common_google_play_services_resolution_required_title = 2131165199;
        public static final int common_google_play_services_restricted_profile_text = 2131165200;
        public static final int common_google_play_services_restricted_profile_title = 2131165201;
        public static final int common_google_play_services_sign_in_failed_text = 2131165202;
        public static final int common_google_play_services_sign_in_failed_title = 2131165203;
        public static final int common_google_play_services_unknown_issue = 2131165204;
        public static final int common_google_play_services_unsupported_text = 2131165205;
        public static final int common_google_play_services_unsupported_title = 2131165206;
        public static final int common_google_play_services_update_button = 2131165207;
        public static final int common_google_play_services_update_text = 2131165208;
        public static final int common_google_play_services_update_title = 2131165209;
        public static final int common_google_play_services_updating_text = 2131165210;
        public static final int common_google_play_services_updating_title = 2131165211;
        public static final int common_google_play_services_wear_update_text = 2131165212;
        public static final int common_open_on_phone = 2131165213;
        public static final int common_signin_button_text = 2131165214;
        public static final int common_signin_button_text_long = 2131165215;
        public static final int create_calendar_message = 2131165216;
        public static final int create_calendar_title = 2131165217;
        public static final int decline = 2131165218;
        public static final int mmadsdk_app_name = 2131165270;
        public static final int store_picture_message = 2131165219;
        public static final int store_picture_title = 2131165220;
        public static final int unityads_buffering_text = 2131165278;
        public static final int unityads_default_video_length_text = 2131165279;
        public static final int unityads_lib_name = 2131165280;
        public static final int unityads_mute_character = 2131165281;
        public static final int unityads_skip_video_prefix = 2131165282;
        public static final int unityads_skip_video_suffix = 2131165283;
        public static final int unityads_skip_video_text = 2131165284;
        public static final int unityads_tap_to_continue = 2131165285;
        public static final int unityads_video_end_prefix = 2131165286;
        public static final int unityads_video_end_suffix = 2131165287;
    }

    public static final class style {
        public static final int Theme_IAPTheme = 2131361796;
        public static final int Theme_MMTransparent = 2131361797;
        public static final int Theme_Translucent = 2131361798;
        public static final int common_alert_dialog = 2131361814;
        public static final int iap_dialog = 2131361815;
        public static final int spread_dialog = 2131361816;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = {R.attr.adSize, R.attr.adSizes, R.attr.adUnitId};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] CircleFlowIndicator = {R.attr.activeColor, R.attr.inactiveColor, R.attr.centered, R.attr.fillColor, R.attr.strokeColor, R.attr.radius, R.attr.fadeOut, R.attr.inactiveType, R.attr.activeType};
        public static final int CircleFlowIndicator_activeColor = 0;
        public static final int CircleFlowIndicator_activeType = 8;
        public static final int CircleFlowIndicator_centered = 2;
        public static final int CircleFlowIndicator_fadeOut = 6;
        public static final int CircleFlowIndicator_fillColor = 3;
        public static final int CircleFlowIndicator_inactiveColor = 1;
        public static final int CircleFlowIndicator_inactiveType = 7;
        public static final int CircleFlowIndicator_radius = 5;
        public static final int CircleFlowIndicator_strokeColor = 4;
        public static final int[] LoadingImageView = {R.attr.imageAspectRatioAdjust, R.attr.imageAspectRatio, R.attr.circleCrop};
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] ProgressBar = {16843039, 16843040, 16843062, 16843063, 16843064, 16843068, 16843071, 16843072};
        public static final int ProgressBar_android_max = 2;
        public static final int ProgressBar_android_maxHeight = 1;
        public static final int ProgressBar_android_maxWidth = 0;
        public static final int ProgressBar_android_minHeight = 7;
        public static final int ProgressBar_android_minWidth = 6;
        public static final int ProgressBar_android_progress = 3;
        public static final int ProgressBar_android_progressDrawable = 5;
        public static final int ProgressBar_android_secondaryProgress = 4;
        public static final int[] RecyclerView = {16842948, R.attr.layoutManager, R.attr.spanCount, R.attr.reverseLayout, R.attr.stackFromEnd};
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_layoutManager = 1;
        public static final int RecyclerView_reverseLayout = 3;
        public static final int RecyclerView_spanCount = 2;
        public static final int RecyclerView_stackFromEnd = 4;
        public static final int[] SeekBar = {16843074, 16843075};
        public static final int SeekBar_android_thumb = 0;
        public static final int SeekBar_android_thumbOffset = 1;
        public static final int[] SignInButton = {R.attr.buttonSize, R.attr.colorScheme, R.attr.scopeUris};
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
        public static final int[] Theme = {16842803};
        public static final int Theme_android_disabledAlpha = 0;
        public static final int[] TitleFlowIndicator = {R.attr.titlePadding, R.attr.selectedColor, R.attr.textColor, R.attr.textSize, R.attr.footerLineHeight, R.attr.footerColor, R.attr.footerTriangleHeight, R.attr.customTypeface, R.attr.selectedBold, R.attr.selectedSize, R.attr.clipPadding};
        public static final int TitleFlowIndicator_clipPadding = 10;
        public static final int TitleFlowIndicator_customTypeface = 7;
        public static final int TitleFlowIndicator_footerColor = 5;
        public static final int TitleFlowIndicator_footerLineHeight = 4;
        public static final int TitleFlowIndicator_footerTriangleHeight = 6;
        public static final int TitleFlowIndicator_selectedBold = 8;
        public static final int TitleFlowIndicator_selectedColor = 1;
        public static final int TitleFlowIndicator_selectedSize = 9;
        public static final int TitleFlowIndicator_textColor = 2;
        public static final int TitleFlowIndicator_textSize = 3;
        public static final int TitleFlowIndicator_titlePadding = 0;
        public static final int[] ViewFlow = {R.attr.sidebuffer};
        public static final int ViewFlow_sidebuffer = 0;
    }
}
