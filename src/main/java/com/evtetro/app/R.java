package com.evtetro.app;

public final class R {
    private R() {
    }

    public static final class color {
        public static int colorAccent = 2131034157;
        public static int colorPrimary = 2131034158;
        public static int colorPrimaryDark = 2131034159;
        public static int ic_launcher_background = 2131034208;
        public static int splashBackground = 2131034876;

        private color() {
        }
    }

    public static final class drawable {
        public static int app_icon = 2131165303;
        public static int custom_progress_bg = 2131165314;
        public static int ic_logo = 2131165324;
        public static int ic_premium_logo = 2131165332;
        public static int ic_premium_logo_v2 = 2131165333;
        public static int njmw_logo = 2131165394;
        public static int premium_bg = 2131165407;
        public static int splash_background = 2131165408;
        public static int splash_final = 2131165409;

        private drawable() {
        }
    }

    public static final class id {
        public static int check_logo = 2131230831;
        public static int check_progress = 2131230832;
        public static int check_status_text = 2131230833;
        public static int loading_progress = 2131230961;
        public static int loading_text = 2131230962;
        public static int logo_image = 2131230963;
        public static int progressBar = 2131231077;
        public static int swipeRefresh = 2131231152;
        public static int webView = 2131231213;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_check = 2131427356;
        public static int activity_main = 2131427357;
        public static int activity_splash = 2131427358;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_round = 2131558401;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131689500;

        private string() {
        }
    }

    public static final class style {
        public static int SplashTheme = 2131755411;
        public static int Theme_Evtetro = 2131755634;

        private style() {
        }
    }
}
