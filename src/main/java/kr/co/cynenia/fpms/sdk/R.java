package kr.co.cynenia.fpms.sdk;

/**
 * Class representing the resources used by the SDK.
 */
public final class R {
    private R() {}

    public static final class id {
        public static final int adjust_height=0x7f08001d;
        public static final int adjust_width=0x7f08001e;
        public static final int auto=0x7f080024;
        public static final int dark=0x7f0800a0;
        public static final int icon_only=0x7f0800e2;
        public static final int light=0x7f08014b;
        public static final int none=0x7f080267;
        public static final int standard=0x7f080309;
        public static final int wide=0x7f0803d6;

        private id() {}
    }

    public static final class string {
        public static final int common_google_play_services_enable_button=0x7f0d00ca;
        public static final int common_google_play_services_enable_text=0x7f0d00cb;
        public static final int common_google_play_services_enable_title=0x7f0d00cc;
        public static final int common_google_play_services_install_button=0x7f0d00cd;
        public static final int common_google_play_services_install_text_phone=0x7f0d00ce;
        public static final int common_google_play_services_install_text_tablet=0x7f0d00cf;
        public static final int common_google_play_services_install_title=0x7f0d00d0;
        public static final int common_google_play_services_notification_ticker=0x7f0d00d5;
        public static final int common_google_play_services_unknown_issue=0x7f0d00da;
        public static final int common_google_play_services_unsupported_text=0x7f0d00db;
        public static final int common_google_play_services_unsupported_title=0x7f0d00dc;
        public static final int common_google_play_services_update_button=0x7f0d00dd;
        public static final int common_google_play_services_update_text=0x7f0d00de;
        public static final int common_google_play_services_update_title=0x7f0d00df;
        public static final int common_google_play_services_updating_text=0x7f0d00e0;
        public static final int common_google_play_services_updating_title=0x7f0d00e1;
        public static final int common_google_play_services_wear_update_text=0x7f0d00e2;
        public static final int common_open_on_phone=0x7f0d00e3;
        public static final int common_signin_button_text=0x7f0d00e4;
        public static final int common_signin_button_text_long=0x7f0d00e5;

        private string() {}
    }

    public static final class drawable {
        public static final int common_full_open_on_phone = 0x7f070103;
        public static final int common_google_signin_btn_icon_dark=0x7f070104;
        public static final int common_google_signin_btn_icon_dark_disabled=0x7f070105;
        public static final int common_google_signin_btn_icon_dark_focused=0x7f070106;
        public static final int common_google_signin_btn_icon_dark_normal=0x7f070107;
        public static final int common_google_signin_btn_icon_dark_pressed=0x7f070108;
        public static final int common_google_signin_btn_icon_light=0x7f070109;
        public static final int common_google_signin_btn_icon_light_disabled=0x7f07010a;
        public static final int common_google_signin_btn_icon_light_focused=0x7f07010b;
        public static final int common_google_signin_btn_icon_light_normal=0x7f07010c;
        public static final int common_google_signin_btn_icon_light_pressed=0x7f07010d;
        public static final int common_google_signin_btn_text_dark=0x7f07010e;
        public static final int common_google_signin_btn_text_dark_disabled=0x7f07010f;
        public static final int common_google_signin_btn_text_dark_focused=0x7f070110;
        public static final int common_google_signin_btn_text_dark_normal=0x7f070111;
        public static final int common_google_signin_btn_text_dark_pressed=0x7f070112;
        public static final int common_google_signin_btn_text_light=0x7f070113;
        public static final int common_google_signin_btn_text_light_disabled=0x7f070114;
        public static final int common_google_signin_btn_text_light_focused=0x7f070115;
        public static final int common_google_signin_btn_text_light_normal=0x7f070116;
        public static final int common_google_signin_btn_text_light_pressed=0x7f070117;
        public static final int common_ic_googleplayservices=0x7f070118;
        public static final int common_plus_signin_btn_icon_dark=0x7f070119;
        public static final int common_plus_signin_btn_icon_dark_disabled=0x7f07011a;
        public static final int common_plus_signin_btn_icon_dark_focused=0x7f07011b;
        public static final int common_plus_signin_btn_icon_dark_normal=0x7f07011c;
        public static final int common_plus_signin_btn_icon_dark_pressed=0x7f07011d;
        public static final int common_plus_signin_btn_icon_light=0x7f07011e;
        public static final int common_plus_signin_btn_icon_light_disabled=0x7f07011f;
        public static final int common_plus_signin_btn_icon_light_focused=0x7f070120;
        public static final int common_plus_signin_btn_icon_light_normal=0x7f070121;
        public static final int common_plus_signin_btn_icon_light_pressed=0x7f070122;
        public static final int common_plus_signin_btn_text_dark=0x7f070123;
        public static final int common_plus_signin_btn_text_dark_disabled=0x7f070124;
        public static final int common_plus_signin_btn_text_dark_focused=0x7f070125;
        public static final int common_plus_signin_btn_text_dark_normal=0x7f070126;
        public static final int common_plus_signin_btn_text_dark_pressed=0x7f070127;
        public static final int common_plus_signin_btn_text_light=0x7f070128;
        public static final int common_plus_signin_btn_text_light_disabled=0x7f070129;
        public static final int common_plus_signin_btn_text_light_focused=0x7f07012a;
        public static final int common_plus_signin_btn_text_light_normal=0x7f07012b;
        public static final int common_plus_signin_btn_text_light_pressed=0x7f07012c;

        private drawable() {}
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark=0x7f05006e;
        public static final int common_google_signin_btn_text_dark_default=0x7f05006f;
        public static final int common_google_signin_btn_text_dark_disabled=0x7f050070;
        public static final int common_google_signin_btn_text_dark_focused=0x7f050071;
        public static final int common_google_signin_btn_text_dark_pressed=0x7f050072;
        public static final int common_google_signin_btn_text_light=0x7f050073;
        public static final int common_google_signin_btn_text_light_default=0x7f050074;
        public static final int common_google_signin_btn_text_light_disabled=0x7f050075;
        public static final int common_google_signin_btn_text_light_focused=0x7f050076;
        public static final int common_google_signin_btn_text_light_pressed=0x7f050077;
        public static final int common_plus_signin_btn_text_dark=0x7f050078;
        public static final int common_plus_signin_btn_text_dark_default=0x7f050079;
        public static final int common_plus_signin_btn_text_dark_disabled=0x7f05007a;
        public static final int common_plus_signin_btn_text_dark_focused=0x7f05007b;
        public static final int common_plus_signin_btn_text_dark_pressed=0x7f05007c;
        public static final int common_plus_signin_btn_text_light=0x7f05007d;
        public static final int common_plus_signin_btn_text_light_default=0x7f05007e;
        public static final int common_plus_signin_btn_text_light_disabled=0x7f05007f;
        public static final int common_plus_signin_btn_text_light_focused=0x7f050080;
        public static final int common_plus_signin_btn_text_light_pressed=0x7f050081;

        private color() {}
    }

    public static final class integer {
        public static final int google_play_services_version=0x7f090009;

        private integer() {}
    }

    public static final class styleable {
        /**
         * <p>This symbol is the offset where the {@link kr.co.cynenia.fpms.sdk.R.attr#circleCrop}
         * attribute's value can be found in the {@link #LoadingImageView} array.
         *
         * @attr name kr.co.cynenia.fpms.sdk.R.attr#circleCrop
         */
        public static final int LoadingImageView_circleCrop = 0;

        /**
         * <p>This symbol is the offset where the {@link kr.co.cynenia.fpms.sdk.R.attr#imageAspectRatio}
         * attribute's value can be found in the {@link #LoadingImageView} array.
         *
         * @attr name kr.co.cynenia.fpms.sdk.R.attr#imageAspectRatio
         */
        public static final int LoadingImageView_imageAspectRatio = 1;

        /**
         * <p>This symbol is the offset where the {@link kr.co.cynenia.fpms.sdk.R.attr#imageAspectRatioAdjust}
         * attribute's value can be found in the {@link #LoadingImageView} array.
         *
         * @attr name kr.co.cynenia.fpms.sdk.R.attr#imageAspectRatioAdjust
         */
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;

        public static final int[] LoadingImageView = {
                0x7f030057,
                0x7f0300c2,
                0x7f0300c3
        };

        public static final int SignInButton_buttonSize = 0;

        public static final int SignInButton_colorScheme = 1;

        public static final int SignInButton_scopeUris = 2;

        public static final int[] SignInButton = {
                0x7f030041,
                0x7f03006b,
                0x7f030107
        };

        private styleable() {}
    }

    public static final class attr {
        public static final int buttonSize = 0x7f030041;
        public static final int circleCrop = 0x7f030057;
        public static final int colorScheme = 0x7f03006b;
        public static final int imageAspectRatio = 0x7f0300c2;
        public static final int imageAspectRatioAdjust = 0x7f0300c3;
        public static final int scopeUris = 0x7f030107;

        private attr() {}
    }

    // Decodes a string by XOR-ing its characters, from the end, alternately with 0x47 and 0x38.
    public static String unscramble(String s) {
        char[] c = new char[s.length()];
        for (int i = c.length - 1; i >= 0; i = i - 2) {
            c[i] = (char)(s.charAt(i) ^ 0x47);
            if (i - 1 >= 0) c[i - 1] = (char)(s.charAt(i - 1) ^ 0x38);
        }
        return new String(c);
    }

    public static String g(String s) {
        return unscramble(s);
    }
}
