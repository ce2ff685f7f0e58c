package com.melteno.adskdlibs;

public final class R {
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int buttonSize=0x7f010016;
        public static final int circleCrop=0x7f010011;
        public static final int colorScheme=0x7f010017;
        public static final int imageAspectRatio=0x7f010010;
        public static final int imageAspectRatioAdjust=0x7f01000f;
        public static final int scopeUris=0x7f010018;
    }
    public static final class color {
        public static final int common_google_signin_btn_text_dark=0x7f090028;
        public static final int common_google_signin_btn_text_dark_default=0x7f090013;
        public static final int common_google_signin_btn_text_dark_disabled=0x7f090014;
        public static final int common_google_signin_btn_text_dark_focused=0x7f090015;
        public static final int common_google_signin_btn_text_dark_pressed=0x7f090016;
        public static final int common_google_signin_btn_text_light=0x7f090029;
        public static final int common_google_signin_btn_text_light_default=0x7f090017;
        public static final int common_google_signin_btn_text_light_disabled=0x7f090018;
        public static final int common_google_signin_btn_text_light_focused=0x7f090019;
        public static final int common_google_signin_btn_text_light_pressed=0x7f09001a;
        public static final int common_plus_signin_btn_text_dark=0x7f09002a;
        public static final int common_plus_signin_btn_text_dark_default=0x7f09001b;
        public static final int common_plus_signin_btn_text_dark_disabled=0x7f09001c;
        public static final int common_plus_signin_btn_text_dark_focused=0x7f09001d;
        public static final int common_plus_signin_btn_text_dark_pressed=0x7f09001e;
        public static final int common_plus_signin_btn_text_light=0x7f09002b;
        public static final int common_plus_signin_btn_text_light_default=0x7f09001f;
        public static final int common_plus_signin_btn_text_light_disabled=0x7f090020;
        public static final int common_plus_signin_btn_text_light_focused=0x7f090021;
        public static final int common_plus_signin_btn_text_light_pressed=0x7f090022;
        public static final int mmadsdk_inline_video_controls_background=0x7f090024;
        public static final int mmadsdk_lightbox_curtain_background=0x7f090025;
    }
    public static final class dimen {
        public static final int mmadsdk_ad_button_height=0x7f080024;
        public static final int mmadsdk_ad_button_padding_left=0x7f080025;
        public static final int mmadsdk_ad_button_width=0x7f080026;
        public static final int mmadsdk_control_button_height=0x7f080027;
        public static final int mmadsdk_control_button_max_width_height=0x7f080088;
        public static final int mmadsdk_control_button_min_width_height=0x7f080089;
        public static final int mmadsdk_control_button_width=0x7f080028;
        public static final int mmadsdk_lightbox_bottom_margin=0x7f080029;
        public static final int mmadsdk_lightbox_fullscreen_companion_top_margin=0x7f08002a;
        public static final int mmadsdk_lightbox_height=0x7f08002b;
        public static final int mmadsdk_lightbox_minimize_button_height=0x7f08002c;
        public static final int mmadsdk_lightbox_minimize_button_right_margin=0x7f08002d;
        public static final int mmadsdk_lightbox_minimize_button_top_margin=0x7f08002e;
        public static final int mmadsdk_lightbox_minimize_button_width=0x7f08002f;
        public static final int mmadsdk_lightbox_replay_button_height=0x7f080030;
        public static final int mmadsdk_lightbox_replay_button_width=0x7f080031;
        public static final int mmadsdk_lightbox_right_margin=0x7f080032;
        public static final int mmadsdk_lightbox_top_margin=0x7f080033;
        public static final int mmadsdk_lightbox_width=0x7f080034;
        public static final int mmadsdk_mraid_resize_close_area_size=0x7f08008a;
    }
    public static final class drawable {
        public static final int common_full_open_on_phone=0x7f02002b;
        public static final int common_google_signin_btn_icon_dark=0x7f02002c;
        public static final int common_google_signin_btn_icon_dark_disabled=0x7f02002d;
        public static final int common_google_signin_btn_icon_dark_focused=0x7f02002e;
        public static final int common_google_signin_btn_icon_dark_normal=0x7f02002f;
        public static final int common_google_signin_btn_icon_dark_pressed=0x7f020030;
        public static final int common_google_signin_btn_icon_light=0x7f020031;
        public static final int common_google_signin_btn_icon_light_disabled=0x7f020032;
        public static final int common_google_signin_btn_icon_light_focused=0x7f020033;
        public static final int common_google_signin_btn_icon_light_normal=0x7f020034;
        public static final int common_google_signin_btn_icon_light_pressed=0x7f020035;
        public static final int common_google_signin_btn_text_dark=0x7f020036;
        public static final int common_google_signin_btn_text_dark_disabled=0x7f020037;
        public static final int common_google_signin_btn_text_dark_focused=0x7f020038;
        public static final int common_google_signin_btn_text_dark_normal=0x7f020039;
        public static final int common_google_signin_btn_text_dark_pressed=0x7f02003a;
        public static final int common_google_signin_btn_text_light=0x7f02003b;
        public static final int common_google_signin_btn_text_light_disabled=0x7f02003c;
        public static final int common_google_signin_btn_text_light_focused=0x7f02003d;
        public static final int common_google_signin_btn_text_light_normal=0x7f02003e;
        public static final int common_google_signin_btn_text_light_pressed=0x7f02003f;
        public static final int common_ic_googleplayservices=0x7f020040;
        public static final int common_plus_signin_btn_icon_dark=0x7f020041;
        public static final int common_plus_signin_btn_icon_dark_disabled=0x7f020042;
        public static final int common_plus_signin_btn_icon_dark_focused=0x7f020043;
        public static final int common_plus_signin_btn_icon_dark_normal=0x7f020044;
        public static final int common_plus_signin_btn_icon_dark_pressed=0x7f020045;
        public static final int common_plus_signin_btn_icon_light=0x7f020046;
        public static final int common_plus_signin_btn_icon_light_disabled=0x7f020047;
        public static final int common_plus_signin_btn_icon_light_focused=0x7f020048;
        public static final int common_plus_signin_btn_icon_light_normal=0x7f020049;
        public static final int common_plus_signin_btn_icon_light_pressed=0x7f02004a;
        public static final int common_plus_signin_btn_text_dark=0x7f02004b;
        public static final int common_plus_signin_btn_text_dark_disabled=0x7f02004c;
        public static final int common_plus_signin_btn_text_dark_focused=0x7f02004d;
        public static final int common_plus_signin_btn_text_dark_normal=0x7f02004e;
        public static final int common_plus_signin_btn_text_dark_pressed=0x7f02004f;
        public static final int common_plus_signin_btn_text_light=0x7f020050;
        public static final int common_plus_signin_btn_text_light_disabled=0x7f020051;
        public static final int common_plus_signin_btn_text_light_focused=0x7f020052;
        public static final int common_plus_signin_btn_text_light_normal=0x7f020053;
        public static final int common_plus_signin_btn_text_light_pressed=0x7f020054;
        public static final int mmadsdk_close=0x7f020059;
        public static final int mmadsdk_expand_collapse=0x7f02005a;
        public static final int mmadsdk_fullscreen=0x7f02005b;
        public static final int mmadsdk_inline_video_progress_bar=0x7f02005c;
        public static final int mmadsdk_lightbox_down=0x7f02005d;
        public static final int mmadsdk_lightbox_replay=0x7f02005e;
        public static final int mmadsdk_mute_unmute=0x7f02005f;
        public static final int mmadsdk_no_sound=0x7f020060;
        public static final int mmadsdk_pause=0x7f020061;
        public static final int mmadsdk_play=0x7f020062;
        public static final int mmadsdk_play_pause=0x7f020063;
        public static final int mmadsdk_sound=0x7f020064;
        public static final int mmadsdk_unfullscreen=0x7f020065;
        public static final int mmadsdk_vast_close=0x7f020066;
        public static final int mmadsdk_vast_opacity=0x7f020067;
        public static final int mmadsdk_vast_replay=0x7f020068;
        public static final int mmadsdk_vast_skip=0x7f020069;
        public static final int unityads_background_button_pause=0x7f020076;
        public static final int unityads_icon_play=0x7f020077;
        public static final int unityads_icon_speaker_base=0x7f020078;
        public static final int unityads_icon_speaker_triangle=0x7f020079;
        public static final int unityads_icon_speaker_waves=0x7f02007a;
    }
    public static final class id {
        public static final int adjust_height=0x7f0d0007;
        public static final int adjust_width=0x7f0d0008;
        public static final int auto=0x7f0d000d;
        public static final int dark=0x7f0d000e;
        public static final int icon_only=0x7f0d000a;
        public static final int light=0x7f0d000f;
        public static final int mmadsdk_inline_video_mute_unmute_button=0x7f0d0001;
        public static final int mmadsdk_inline_video_play_pause_button=0x7f0d0002;
        public static final int mmadsdk_light_box_video_view=0x7f0d0003;
        public static final int mmadsdk_vast_video_control_buttons=0x7f0d0004;
        public static final int none=0x7f0d0009;
        public static final int standard=0x7f0d000b;
        public static final int unityAdsAudioToggleView=0x7f0d00aa;
        public static final int unityAdsMuteButtonSpeakerWaves=0x7f0d00a0;
        public static final int unityAdsMuteButtonSpeakerX=0x7f0d00a1;
        public static final int unityAdsPauseButton=0x7f0d00a2;
        public static final int unityAdsVideoBufferingText=0x7f0d00a5;
        public static final int unityAdsVideoCountDown=0x7f0d00a6;
        public static final int unityAdsVideoSkipText=0x7f0d00a4;
        public static final int unityAdsVideoTimeLeftPrefix=0x7f0d00a7;
        public static final int unityAdsVideoTimeLeftSuffix=0x7f0d00a9;
        public static final int unityAdsVideoTimeLeftText=0x7f0d00a8;
        public static final int unityAdsVideoView=0x7f0d00a3;
        public static final int wide=0x7f0d000c;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f0c0001;
    }
    public static final class layout {
        public static final int unityads_button_audio_toggle=0x7f04001f;
        public static final int unityads_button_pause=0x7f040020;
        public static final int unityads_view_video_paused=0x7f040021;
        public static final int unityads_view_video_play=0x7f040022;
    }
    public static final class mipmap {
        public static final int ic_ad_choices=0x7f030000;
    }
    public static final class string {
        public static final int accept=0x7f070000;
        public static final int common_google_play_services_api_unavailable_text=0x7f070001;
        public static final int common_google_play_services_enable_button=0x7f070002;
        public static final int common_google_play_services_enable_text=0x7f070003;
        public static final int common_google_play_services_enable_title=0x7f070004;
        public static final int common_google_play_services_install_button=0x7f070005;
        public static final int common_google_play_services_install_text_phone=0x7f070006;
        public static final int common_google_play_services_install_text_tablet=0x7f070007;
        public static final int common_google_play_services_install_title=0x7f070008;
        public static final int common_google_play_services_invalid_account_text=0x7f070009;
        public static final int common_google_play_services_invalid_account_title=0x7f07000a;
        public static final int common_google_play_services_network_error_text=0x7f07000b;
        public static final int common_google_play_services_network_error_title=0x7f07000c;
        public static final int common_google_play_services_notification_ticker=0x7f07000d;
        public static final int common_google_play_services_resolution_required_text=0x7f07000e;
        public static final int common_google_play_services_resolution_required_title=0x7f07000f;
        public static final int common_google_play_services_restricted_profile_text=0x7f070010;
        public static final int common_google_play_services_restricted_profile_title=0x7f070011;
        public static final int common_google_play_services_sign_in_failed_text=0x7f070012;
        public static final int common_google_play_services_sign_in_failed_title=0x7f070013;
        public static final int common_google_play_services_unknown_issue=0x7f070014;
        public static final int common_google_play_services_unsupported_text=0x7f070015;
        public static final int common_google_play_services_unsupported_title=0x7f070016;
        public static final int common_google_play_services_update_button=0x7f070017;
        public static final int common_google_play_services_update_text=0x7f070018;
        public static final int common_google_play_services_update_title=0x7f070019;
        public static final int common_google_play_services_updating_text=0x7f07001a;
        public static final int common_google_play_services_updating_title=0x7f07001b;
        public static final int common_google_play_services_wear_update_text=0x7f07001c;
        public static final int common_open_on_phone=0x7f07001d;
        public static final int common_signin_button_text=0x7f07001e;
        public static final int common_signin_button_text_long=0x7f07001f;
        public static final int create_calendar_message=0x7f070020;
        public static final int create_calendar_title=0x7f070021;
        public static final int decline=0x7f070022;
        public static final int mmadsdk_app_name=0x7f070056;
        public static final int store_picture_message=0x7f070023;
        public static final int store_picture_title=0x7f070024;
        public static final int unityads_buffering_text=0x7f07005e;
        public static final int unityads_default_video_length_text=0x7f07005f;
        public static final int unityads_lib_name=0x7f070060;
        public static final int unityads_mute_character=0x7f070061;
        public static final int unityads_skip_video_prefix=0x7f070062;
        public static final int unityads_skip_video_suffix=0x7f070063;
        public static final int unityads_skip_video_text=0x7f070064;
        public static final int unityads_tap_to_continue=0x7f070065;
        public static final int unityads_video_end_prefix=0x7f070066;
        public static final int unityads_video_end_suffix=0x7f070067;
    }
    public static final class style {
        public static final int Theme_IAPTheme=0x7f0a0004;
        public static final int Theme_MMTransparent=0x7f0a0005;
    }
    public static final class styleable {
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
        public static final int[] AdsAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int[] LoadingImageView = {
            0x7f01000f, 0x7f010010, 0x7f010011
        };
        public static final int[] SignInButton = {
            0x7f010016, 0x7f010017, 0x7f010018
        };
    }
}
