package com.allelin.sdui.sdk.theme;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int jf_logo = 2131232081;
        public static final int pco_logo = 2131232277;
        public static final int pcx_logo = 2131232279;
        public static final int sdm_logo = 2131232322;
        private drawable() {}
    }
    public static final class font {
        public static final int futura_bold = 2131296256;
        public static final int gotham_black = 2131296257;
        public static final int gotham_blackitalic = 2131296258;
        public static final int gotham_bold = 2131296259;
        public static final int gotham_bolditalic = 2131296260;
        public static final int gotham_book = 2131296261;
        public static final int gotham_light = 2131296262;
        public static final int gotham_lightitalic = 2131296263;
        public static final int gotham_mediumitalic = 2131296264;
        public static final int gotham_thin = 2131296265;
        public static final int gotham_thinitalic = 2131296266;
        public static final int gotham_ultra = 2131296267;
        public static final int gotham_ultraitalic = 2131296268;
        public static final int gotham_xlight = 2131296269;
        public static final int gotham_xlightitalic = 2131296270;
        public static final int noirpro_bold = 2131296271;
        public static final int noirpro_bolditalic = 2131296272;
        public static final int noirpro_italic = 2131296273;
        public static final int noirpro_light = 2131296274;
        public static final int noirpro_lightitalic = 2131296275;
        public static final int noirpro_medium = 2131296276;
        public static final int noirpro_mediumitalic = 2131296277;
        public static final int noirpro_regular = 2131296278;
        public static final int noirpro_semibold = 2131296279;
        public static final int noirpro_semibolditalic = 2131296280;
        public static final int roboto_black = 2131296282;
        public static final int roboto_blackitalic = 2131296283;
        public static final int roboto_bold = 2131296284;
        public static final int roboto_bolditalic = 2131296285;
        public static final int roboto_italic = 2131296286;
        public static final int roboto_light = 2131296287;
        public static final int roboto_lightitalic = 2131296288;
        public static final int roboto_medium = 2131296289;
        public static final int roboto_mediumitalic = 2131296290;
        public static final int roboto_regular = 2131296291;
        public static final int roboto_thin = 2131296292;
        public static final int roboto_thinitalic = 2131296293;
        private font() {}
    }
}
