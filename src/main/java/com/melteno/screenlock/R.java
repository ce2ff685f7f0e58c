package com.melteno.screenlock;

public final class R {

    public static final class anim {
        public static final int base_slide_remain = 0x7f050000;
        public static final int base_slide_right_in = 0x7f050001;
        public static final int base_slide_right_out = 0x7f050002;
    }

    public static final class attr {
        public static final int activeColor = 0x7f010006;
        public static final int activeType = 0x7f01000e;
        public static final int centered = 0x7f010008;
        public static final int clipPadding = 0x7f010023;
        public static final int customTypeface = 0x7f010020;
        public static final int fadeOut = 0x7f01000c;
        public static final int fillColor = 0x7f010009;
        public static final int footerColor = 0x7f01001e;
        public static final int footerLineHeight = 0x7f01001d;
        public static final int footerTriangleHeight = 0x7f01001f;
        public static final int inactiveColor = 0x7f010007;
        public static final int inactiveType = 0x7f01000d;
        public static final int layoutManager = 0x7f010012;
        public static final int radius = 0x7f01000b;
        public static final int reverseLayout = 0x7f010014;
        public static final int selectedBold = 0x7f010021;
        public static final int selectedColor = 0x7f01001a;
        public static final int selectedSize = 0x7f010022;
        public static final int sidebuffer = 0x7f010024;
        public static final int spanCount = 0x7f010013;
        public static final int stackFromEnd = 0x7f010015;
        public static final int strokeColor = 0x7f01000a;
        public static final int textColor = 0x7f01001b;
        public static final int textSize = 0x7f01001c;
        public static final int titlePadding = 0x7f010019;
    }

    public static final class color {
        public static final int button_green = 0x7f090000;
        public static final int iap_background = 0x7f090023;
        public static final int mmadsdk_inline_video_controls_background = 0x7f090024;
        public static final int mmadsdk_lightbox_curtain_background = 0x7f090025;
        public static final int transparent = 0x7f090001;
        public static final int transparent_background = 0x7f090026;
    }

    public static final class dimen {
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f080087;
        public static final int mmadsdk_ad_button_height = 0x7f080024;
        public static final int mmadsdk_ad_button_padding_left = 0x7f080025;
        public static final int mmadsdk_ad_button_width = 0x7f080026;
        public static final int mmadsdk_control_button_height = 0x7f080027;
        public static final int mmadsdk_control_button_max_width_height = 0x7f080088;
        public static final int mmadsdk_control_button_min_width_height = 0x7f080089;
        public static final int mmadsdk_control_button_width = 0x7f080028;
        public static final int mmadsdk_lightbox_bottom_margin = 0x7f080029;
        public static final int mmadsdk_lightbox_fullscreen_companion_top_margin = 0x7f08002a;
        public static final int mmadsdk_lightbox_height = 0x7f08002b;
        public static final int mmadsdk_lightbox_minimize_button_height = 0x7f08002c;
        public static final int mmadsdk_lightbox_minimize_button_right_margin = 0x7f08002d;
        public static final int mmadsdk_lightbox_minimize_button_top_margin = 0x7f08002e;
        public static final int mmadsdk_lightbox_minimize_button_width = 0x7f08002f;
        public static final int mmadsdk_lightbox_replay_button_height = 0x7f080030;
        public static final int mmadsdk_lightbox_replay_button_width = 0x7f080031;
        public static final int mmadsdk_lightbox_right_margin = 0x7f080032;
        public static final int mmadsdk_lightbox_top_margin = 0x7f080033;
        public static final int mmadsdk_lightbox_width = 0x7f080034;
        public static final int mmadsdk_mraid_resize_close_area_size = 0x7f08008a;
    }

    public static final class drawable {
        public static final int background_shape = 0x7f020000;
        public static final int ic_launcher = 0x7f020056;
        public static final int mmadsdk_close = 0x7f020059;
        public static final int mmadsdk_expand_collapse = 0x7f02005a;
        public static final int mmadsdk_fullscreen = 0x7f02005b;
        public static final int mmadsdk_inline_video_progress_bar = 0x7f02005c;
        public static final int mmadsdk_lightbox_down = 0x7f02005d;
        public static final int mmadsdk_lightbox_replay = 0x7f02005e;
        public static final int mmadsdk_mute_unmute = 0x7f02005f;
        public static final int mmadsdk_no_sound = 0x7f020060;
        public static final int mmadsdk_pause = 0x7f020061;
        public static final int mmadsdk_play = 0x7f020062;
        public static final int mmadsdk_play_pause = 0x7f020063;
        public static final int mmadsdk_sound = 0x7f020064;
        public static final int mmadsdk_unfullscreen = 0x7f020065;
        public static final int mmadsdk_vast_close = 0x7f020066;
        public static final int mmadsdk_vast_opacity = 0x7f020067;
        public static final int mmadsdk_vast_replay = 0x7f020068;
        public static final int mmadsdk_vast_skip = 0x7f020069;
        public static final int settings = 0x7f02006a;
        public static final int shadow_left = 0x7f02006b;
        public static final int translucent_background = 0x7f02007b;
        public static final int ui_anniu_1 = 0x7f02006e;
        public static final int ui_anniu_2 = 0x7f02006f;
        public static final int ui_anniu_3 = 0x7f020070;
        public static final int ui_anniu_4 = 0x7f020071;
        public static final int ui_ban = 0x7f020072;
        public static final int ui_dianchi = 0x7f020073;
        public static final int ui_free = 0x7f020074;
        public static final int ui_icon = 0x7f020075;
        public static final int unityads_background_button_pause = 0x7f020076;
        public static final int unityads_icon_play = 0x7f020077;
        public static final int unityads_icon_speaker_base = 0x7f020078;
        public static final int unityads_icon_speaker_triangle = 0x7f020079;
        public static final int unityads_icon_speaker_waves = 0x7f02007a;
    }

    public static final class id {
        public static final int adView_layer = 0x7f0d008c;
        public static final int ad_unit = 0x7f0d001e;
        public static final int appinfo = 0x7f0d0084;
        public static final int appinstall_app_icon = 0x7f0d0010;
        public static final int appinstall_body = 0x7f0d0013;
        public static final int appinstall_call_to_action = 0x7f0d0017;
        public static final int appinstall_headline = 0x7f0d0011;
        public static final int appinstall_image = 0x7f0d0014;
        public static final int appinstall_price = 0x7f0d0015;
        public static final int appinstall_stars = 0x7f0d0012;
        public static final int appinstall_store = 0x7f0d0016;
        public static final int batteryProgressBar = 0x7f0d008a;
        public static final int batteryText = 0x7f0d0088;
        public static final int button = 0x7f0d0085;
        public static final int chargeCancelBtn = 0x7f0d0028;
        public static final int chargeDescText = 0x7f0d0027;
        public static final int chargeIconTitle = 0x7f0d0025;
        public static final int chargeNameText = 0x7f0d0026;
        public static final int chargeSubmitBtn = 0x7f0d0029;
        public static final int contentad_advertiser = 0x7f0d001c;
        public static final int contentad_body = 0x7f0d001b;
        public static final int contentad_call_to_action = 0x7f0d001a;
        public static final int contentad_headline = 0x7f0d0018;
        public static final int contentad_image = 0x7f0d0019;
        public static final int contentad_logo = 0x7f0d001d;
        public static final int fill = 0x7f0d0005;
        public static final int item_touch_helper_previous_elevation = 0x7f0d0000;
        public static final int mmadsdk_inline_video_mute_unmute_button = 0x7f0d0001;
        public static final int mmadsdk_inline_video_play_pause_button = 0x7f0d0002;
        public static final int mmadsdk_light_box_video_view = 0x7f0d0003;
        public static final int mmadsdk_vast_video_control_buttons = 0x7f0d0004;
        public static final int moneryProgressBar = 0x7f0d0089;
        public static final int native_ad_body = 0x7f0d0021;
        public static final int native_ad_call_to_action = 0x7f0d0024;
        public static final int native_ad_icon = 0x7f0d001f;
        public static final int native_ad_media = 0x7f0d0022;
        public static final int native_ad_social_context = 0x7f0d0023;
        public static final int native_ad_title = 0x7f0d0020;
        public static final int romProgressBar = 0x7f0d008b;
        public static final int screen_native_ad_container = 0x7f0d008d;
        public static final int stroke = 0x7f0d0006;
        public static final int switch1 = 0x7f0d008f;
        public static final int textClock = 0x7f0d0086;
        public static final int textdate = 0x7f0d0087;
        public static final int textjiesuo = 0x7f0d008e;
        public static final int unityAdsAudioToggleView = 0x7f0d00aa;
        public static final int unityAdsMuteButtonSpeakerWaves = 0x7f0d00a0;
        public static final int unityAdsMuteButtonSpeakerX = 0x7f0d00a1;
        public static final int unityAdsPauseButton = 0x7f0d00a2;
        public static final int unityAdsVideoBufferingText = 0x7f0d00a5;
        public static final int unityAdsVideoCountDown = 0x7f0d00a6;
        public static final int unityAdsVideoSkipText = 0x7f0d00a4;
        public static final int unityAdsVideoView = 0x7f0d00a3;
        public static final int unityAdsVideoTimeLeftPrefix = 0x7f0d00a7;
        public static final int unityAdsVideoTimeLeftSuffix = 0x7f0d00a9;
        public static final int unityAdsVideoTimeLeftText = 0x7f0d00a8;
    }

    public static final class layout {
        public static final int ad_app_install = 0x7f040000;
        public static final int ad_content = 0x7f040001;
        public static final int ad_unit = 0x7f040002;
        public static final int base = 0x7f040003;
        public static final int charge_dialog = 0x7f040004;
        public static final int screen = 0x7f040018;
        public static final int setting = 0x7f040019;
        public static final int unityads_button_audio_toggle = 0x7f04001f;
        public static final int unityads_button_pause = 0x7f040020;
        public static final int unityads_view_video_paused = 0x7f040021;
        public static final int unityads_view_video_play = 0x7f040022;
    }

    public static final class mipmap {
        public static final int ic_ad_choices = 0x7f030000;
    }

    public static final class string {
        public static final int battery_about = 0x7f07003c;
        public static final int charge_complete = 0x7f07003d;
        public static final int charge_ing = 0x7f07003e;
        public static final int charging_boost = 0x7f07003f;
        public static final int icon_desc = 0x7f070043;
        public static final int image_desc = 0x7f070044;
        public static final int mmadsdk_app_name = 0x7f070056;
        public static final int monery_remain = 0x7f070045;
        public static final int rom_remain = 0x7f070046;
        public static final int unityads_buffering_text = 0x7f07005e;
        public static final int unityads_default_video_length_text = 0x7f07005f;
        public static final int unityads_lib_name = 0x7f070060;
        public static final int unityads_mute_character = 0x7f070061;
        public static final int unityads_skip_video_prefix = 0x7f070062;
        public static final int unityads_skip_video_suffix = 0x7f070063;
        public static final int unityads_skip_video_text = 0x7f070064;
        public static final int unityads_tap_to_continue = 0x7f070065;
        public static final int unityads_video_end_prefix = 0x7f070066;
        public static final int unityads_video_end_suffix = 0x7f070067;
        public static final int unlock = 0x7f07004b;
    }

    public static final class style {
        public static final int Theme_MMTransparent = 0x7f0a0005;
        public static final int Theme_Translucent = 0x7f0a0006;
        public static final int charge_dialog = 0x7f0a0000;
        public static final int common_alert_dialog = 0x7f0a0016;
        public static final int iap_dialog = 0x7f0a0017;
    }

    public static final class styleable {
        public static final int[] CircleFlowIndicator = {
                0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009,
                0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d,
                0x7f01000e };
        public static final int CircleFlowIndicator_activeColor = 0;
        public static final int CircleFlowIndicator_activeType = 8;
        public static final int CircleFlowIndicator_centered = 2;
        public static final int CircleFlowIndicator_fadeOut = 6;
        public static final int CircleFlowIndicator_fillColor = 3;
        public static final int CircleFlowIndicator_inactiveColor = 1;
        public static final int CircleFlowIndicator_inactiveType = 7;
        public static final int CircleFlowIndicator_radius = 5;
        public static final int CircleFlowIndicator_strokeColor = 4;
        public static final int TitleFlowIndicator_footerTriangleHeight = 6;
        public static final int[] ProgressBar = {
                0x0101011f, 0x01010120, 0x01010136, 0x01010137,
                0x01010138, 0x0101013c, 0x0101013f, 0x01010140 };
        public static final int ProgressBar_android_max = 2;
        public static final int ProgressBar_android_maxHeight = 1;
        public static final int ProgressBar_android_maxWidth = 0;
        public static final int ProgressBar_android_minHeight = 7;
        public static final int ProgressBar_android_minWidth = 6;
        public static final int ProgressBar_android_progress = 3;
        public static final int ProgressBar_android_progressDrawable = 5;
        public static final int ProgressBar_android_secondaryProgress = 4;
        public static final int[] RecyclerView = {
                0x010100c4, 0x7f010012, 0x7f010013, 0x7f010014,
                0x7f010015 };
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_layoutManager = 1;
        public static final int RecyclerView_reverseLayout = 3;
        public static final int RecyclerView_spanCount = 2;
        public static final int RecyclerView_stackFromEnd = 4;
        public static final int[] SeekBar = {
                0x01010142, 0x01010143 };
        public static final int SeekBar_android_thumb = 0;
        public static final int SeekBar_android_thumbOffset = 1;
        public static final int[] Theme = {
                0x01010033 };
        public static final int Theme_android_disabledAlpha = 0;
        public static final int[] TitleFlowIndicator = {
                0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f01001c,
                0x7f01001d, 0x7f01001e, 0x7f01001f, 0x7f010020,
                0x7f010021, 0x7f010022, 0x7f010023 };
        public static final int TitleFlowIndicator_clipPadding = 10;
        public static final int TitleFlowIndicator_customTypeface = 7;
        public static final int TitleFlowIndicator_footerColor = 5;
        public static final int TitleFlowIndicator_footerLineHeight = 4;
        public static final int TitleFlowIndicator_selectedBold = 8;
        public static final int TitleFlowIndicator_selectedColor = 1;
        public static final int TitleFlowIndicator_selectedSize = 9;
        public static final int TitleFlowIndicator_textColor = 2;
        public static final int TitleFlowIndicator_textSize = 3;
        public static final int TitleFlowIndicator_titlePadding = 0;
        public static final int[] ViewFlow = {
                0x7f010024 };
        public static final int ViewFlow_sidebuffer = 0;
    }

}
