/*
 * Holds integer identifiers for the app's colours, drawables, fonts, view ids, layouts, menu,
 * mipmap images, strings, styles and XML files, with each kind in its own nested class. Code names
 * a resource by group and field, as WebviewActivity does with ResourceIds.layout.activity_webview,
 * ResourceIds.id.main and ResourceIds.drawable.ic_arrow_back, and passes the int to Android calls
 * such as setContentView, findViewById or ContextCompat.getDrawable. Nothing here computes a
 * value. Every number is a fixed literal, and the classes only give those numbers readable names.
 */
package com.galnonia.cbcgrade4;

/**
 * The final modifier and the private constructor make this a pure namespace: no subclass can add
 * members, and no instance can be created.
 */
public final class ResourceIds {
    private ResourceIds() {}

    /**
     * In every group of this file, the numbers rise in the same order as the field names sorted by
     * character code. That order puts each capitalised name before each lower-case one. The
     * numbers are not contiguous, so a value cannot be found by counting from a neighbour.
     */
    public static final class color {
        /**
         * None of these fields is final, so none is a compile-time constant. The compiler does not
         * inline them into callers, each use reads the field when the code runs, and they cannot
         * be used as case labels in a switch statement.
         */
        public static int AliceBlue = 2131034112;
        public static int AntiqueWhite = 2131034113;
        public static int Aqua = 2131034114;
        public static int Aquamarine = 2131034115;
        public static int Azure = 2131034116;
        public static int Beige = 2131034117;
        public static int Bisque = 2131034118;
        public static int Black = 2131034119;
        public static int BlanchedAlmond = 2131034120;
        public static int Blue = 2131034121;
        public static int BlueViolet = 2131034122;
        public static int Brown = 2131034123;
        public static int BurlyWood = 2131034124;
        public static int CadetBlue = 2131034125;
        public static int Chartreuse = 2131034126;
        public static int Chocolate = 2131034127;
        public static int Coral = 2131034128;
        public static int CornflowerBlue = 2131034129;
        public static int Cornsilk = 2131034130;
        public static int Crimson = 2131034131;
        public static int Cyan = 2131034132;
        public static int DarkBlue = 2131034133;
        public static int DarkCyan = 2131034134;
        public static int DarkGoldenrod = 2131034135;
        public static int DarkGray = 2131034136;
        public static int DarkGreen = 2131034137;
        public static int DarkKhaki = 2131034138;
        public static int DarkMagenta = 2131034139;
        public static int DarkOliveGreen = 2131034140;
        public static int DarkOrange = 2131034141;
        public static int DarkOrchid = 2131034142;
        public static int DarkRed = 2131034143;
        public static int DarkSalmon = 2131034144;
        public static int DarkSeaGreen = 2131034145;
        public static int DarkSlateBlue = 2131034146;
        public static int DarkSlateGray = 2131034147;
        public static int DarkTurquoise = 2131034148;
        public static int DarkViolet = 2131034149;
        public static int DeepPink = 2131034150;
        public static int DeepSkyBlue = 2131034151;
        public static int DimGray = 2131034152;
        public static int DodgerBlue = 2131034153;
        public static int FireBrick = 2131034154;
        public static int FloralWhite = 2131034155;
        public static int ForestGreen = 2131034156;
        public static int Fuchsia = 2131034157;
        public static int Gainsboro = 2131034158;
        public static int GhostWhite = 2131034159;
        public static int Gold = 2131034160;
        public static int Goldenrod = 2131034161;
        public static int Gray = 2131034162;
        public static int Green = 2131034163;
        public static int GreenYellow = 2131034164;
        public static int Honeydew = 2131034165;
        public static int HotPink = 2131034166;
        public static int IndianRed = 2131034167;
        public static int Indigo = 2131034168;
        public static int Ivory = 2131034169;
        public static int Khaki = 2131034170;
        public static int Lavender = 2131034171;
        public static int LavenderBlush = 2131034172;
        public static int LawnGreen = 2131034173;
        public static int LemonChiffon = 2131034174;
        public static int LightBlue = 2131034175;
        public static int LightCoral = 2131034176;
        public static int LightCyan = 2131034177;
        public static int LightGoldenrodYellow = 2131034178;
        public static int LightGreen = 2131034179;
        public static int LightGrey = 2131034180;
        public static int LightPink = 2131034181;
        public static int LightSalmon = 2131034182;
        public static int LightSeaGreen = 2131034183;
        public static int LightSkyBlue = 2131034184;
        public static int LightSlateGray = 2131034185;
        public static int LightSteelBlue = 2131034186;
        public static int LightYellow = 2131034187;
        public static int Lime = 2131034188;
        public static int LimeGreen = 2131034189;
        public static int Linen = 2131034190;
        public static int Magenta = 2131034191;
        public static int Maroon = 2131034192;
        public static int MediumAquamarine = 2131034193;
        public static int MediumBlue = 2131034194;
        public static int MediumOrchid = 2131034195;
        public static int MediumPurple = 2131034196;
        public static int MediumSeaGreen = 2131034197;
        public static int MediumSlateBlue = 2131034198;
        public static int MediumSpringGreen = 2131034199;
        public static int MediumTurquoise = 2131034200;
        public static int MediumVioletRed = 2131034201;
        public static int MidnightBlue = 2131034202;
        public static int MintCream = 2131034203;
        public static int MistyRose = 2131034204;
        public static int Moccasin = 2131034205;
        public static int NavajoWhite = 2131034206;
        public static int Navy = 2131034207;
        public static int OldLace = 2131034208;
        public static int Olive = 2131034209;
        public static int OliveDrab = 2131034210;
        public static int Orange = 2131034211;
        public static int OrangeRed = 2131034212;
        public static int Orchid = 2131034213;
        public static int PaleGoldenrod = 2131034214;
        public static int PaleGreen = 2131034215;
        public static int PaleTurquoise = 2131034216;
        public static int PaleVioletRed = 2131034217;
        public static int PapayaWhip = 2131034218;
        public static int PeachPuff = 2131034219;
        public static int Peru = 2131034220;
        public static int Pink = 2131034221;
        public static int Plum = 2131034222;
        public static int PowderBlue = 2131034223;
        public static int Purple = 2131034224;
        public static int Red = 2131034225;
        public static int RosyBrown = 2131034226;
        public static int RoyalBlue = 2131034227;
        public static int SaddleBrown = 2131034228;
        public static int Salmon = 2131034229;
        public static int SandyBrown = 2131034230;
        public static int SeaGreen = 2131034231;
        public static int Seashell = 2131034232;
        public static int Sienna = 2131034233;
        public static int Silver = 2131034234;
        public static int SkyBlue = 2131034235;
        public static int SlateBlue = 2131034236;
        public static int SlateGray = 2131034237;
        public static int Snow = 2131034238;
        public static int SpringGreen = 2131034239;
        public static int SteelBlue = 2131034240;
        public static int Tan = 2131034241;
        public static int Teal = 2131034242;
        public static int Thistle = 2131034243;
        public static int Tomato = 2131034244;
        public static int Turquoise = 2131034245;
        public static int Violet = 2131034246;
        public static int Wheat = 2131034247;
        public static int White = 2131034248;
        public static int WhiteSmoke = 2131034249;
        public static int Yellow = 2131034250;
        public static int YellowGreen = 2131034251;
        /**
         * From here on the names are lower case or snake_case. They follow YellowGreen because
         * lower-case letters sort after capitals, even where the same word appears in both runs.
         */
        public static int abc_input_method_navigation_guard = 2131034261;
        public static int abc_search_url_text_normal = 2131034267;
        public static int abc_search_url_text_pressed = 2131034268;
        public static int abc_search_url_text_selected = 2131034269;
        public static int accent_material_dark = 2131034278;
        public static int accent_material_light = 2131034279;
        public static int background_floating_material_dark = 2131034282;
        public static int background_floating_material_light = 2131034283;
        public static int background_material_dark = 2131034284;
        public static int background_material_light = 2131034285;
        /**
         * black and Black are separate fields with different numbers because Java names are
         * case-sensitive. The same holds for fuchsia/Fuchsia, lime/Lime, red/Red and white/White,
         * so the wrong case selects a different resource.
         */
        public static int black = 2131034286;
        public static int black_overlay = 2131034287;
        public static int bright_foreground_disabled_material_dark = 2131034288;
        public static int bright_foreground_disabled_material_light = 2131034289;
        public static int bright_foreground_inverse_material_dark = 2131034290;
        public static int bright_foreground_inverse_material_light = 2131034291;
        public static int bright_foreground_material_dark = 2131034292;
        public static int bright_foreground_material_light = 2131034293;
        public static int button_material_dark = 2131034298;
        public static int button_material_light = 2131034299;
        public static int colorIeaTheme = 2131034304;
        public static int color_picker_background_color = 2131034305;
        public static int color_picker_border_color = 2131034306;
        /**
         * The sign-in button text colours come as a dark set and a light set, with four states
         * each. The numbers skip one value between the two sets (2131034311 to 2131034313), and
         * that value has no field in this class.
         */
        public static int common_google_signin_btn_text_dark_default = 2131034308;
        public static int common_google_signin_btn_text_dark_disabled = 2131034309;
        public static int common_google_signin_btn_text_dark_focused = 2131034310;
        public static int common_google_signin_btn_text_dark_pressed = 2131034311;
        public static int common_google_signin_btn_text_light_default = 2131034313;
        public static int common_google_signin_btn_text_light_disabled = 2131034314;
        public static int common_google_signin_btn_text_light_focused = 2131034315;
        public static int common_google_signin_btn_text_light_pressed = 2131034316;
        public static int customGreyOne = 2131034318;
        public static int customOrange = 2131034319;
        public static int customPurple = 2131034320;
        public static int customRed = 2131034321;
        /**
         * The design_ entries start well after customRed (2131034321 to 2131034351). Values in
         * that span have no field here.
         */
        public static int design_fab_shadow_end_color = 2131034351;
        public static int design_fab_shadow_mid_color = 2131034352;
        public static int design_fab_shadow_start_color = 2131034353;
        public static int design_fab_stroke_end_inner_color = 2131034354;
        public static int design_fab_stroke_end_outer_color = 2131034355;
        public static int design_fab_stroke_top_inner_color = 2131034356;
        public static int design_fab_stroke_top_outer_color = 2131034357;
        public static int design_snackbar_background_color = 2131034359;
        public static int design_textinput_error_color_dark = 2131034360;
        public static int design_textinput_error_color_light = 2131034361;
        public static int dim_foreground_disabled_material_dark = 2131034362;
        public static int dim_foreground_disabled_material_light = 2131034363;
        public static int dim_foreground_material_dark = 2131034364;
        public static int dim_foreground_material_light = 2131034365;
        public static int dropdown_dark_divider_color = 2131034366;
        public static int dropdown_divider_color = 2131034367;
        public static int foreground_material_dark = 2131034370;
        public static int foreground_material_light = 2131034371;
        public static int fuchsia = 2131034372;
        public static int highlighted_text_material_dark = 2131034373;
        public static int highlighted_text_material_light = 2131034374;
        public static int hint_foreground_material_dark = 2131034375;
        public static int hint_foreground_material_light = 2131034376;
        public static int lime = 2131034377;
        /**
         * The material_ entries jump far past lime (2131034377 to 2131034810), so this group
         * cannot be treated as a dense table indexed by offset.
         */
        public static int material_blue_grey_800 = 2131034810;
        public static int material_blue_grey_900 = 2131034811;
        public static int material_blue_grey_950 = 2131034812;
        public static int material_deep_teal_200 = 2131034814;
        public static int material_deep_teal_500 = 2131034815;
        public static int material_grey_100 = 2131034890;
        public static int material_grey_300 = 2131034891;
        public static int material_grey_50 = 2131034892;
        public static int material_grey_600 = 2131034893;
        public static int material_grey_800 = 2131034894;
        public static int material_grey_850 = 2131034895;
        public static int material_grey_900 = 2131034896;
        public static int primary_dark_material_dark = 2131035032;
        public static int primary_dark_material_light = 2131035033;
        public static int primary_material_dark = 2131035034;
        public static int primary_material_light = 2131035035;
        public static int primary_text_default_material_dark = 2131035036;
        public static int primary_text_default_material_light = 2131035037;
        public static int primary_text_disabled_material_dark = 2131035038;
        public static int primary_text_disabled_material_light = 2131035039;
        public static int red = 2131035040;
        public static int ripple_material_dark = 2131035041;
        public static int ripple_material_light = 2131035042;
        public static int secondary_text_default_material_dark = 2131035043;
        public static int secondary_text_default_material_light = 2131035044;
        public static int secondary_text_disabled_material_dark = 2131035045;
        public static int secondary_text_disabled_material_light = 2131035046;
        public static int switch_thumb_disabled_material_dark = 2131035047;
        public static int switch_thumb_disabled_material_light = 2131035048;
        public static int switch_thumb_normal_material_dark = 2131035051;
        public static int switch_thumb_normal_material_light = 2131035052;
        public static int white = 2131035055;

        /**
         * Each nested group has a private constructor, so it can only be used through its static
         * fields and never instantiated.
         */
        private color() {}
    }

    public static final class drawable {
        /**
         * WebviewActivity loads this icon with ContextCompat.getDrawable, tints it, and sets it as
         * the toolbar's up indicator.
         */
        public static int ic_arrow_back = 2131165347;
        public static int ic_launcher_background = 2131165352;
        public static int ic_launcher_foreground = 2131165353;

        private drawable() {}
    }

    /**
     * These are the only two font resources listed.
     */
    public static final class font {
        public static int adamina = 2131230720;
        public static int amarante = 2131230721;

        private font() {}
    }

    /**
     * These ids are passed to findViewById. That lookup returns null when the layout set by
     * setContentView has no view with the given id, so an id must match a view in the inflated
     * layout.
     */
    public static final class id {
        public static int about = 2131296270;
        public static int cardView = 2131296368;
        public static int container = 2131296391;
        public static int drawer = 2131296433;
        public static int examTextView01 = 2131296448;
        public static int examTextView02 = 2131296449;
        public static int exam_pdf_view = 2131296450;
        public static int image = 2131296492;
        /**
         * WebviewActivity attaches its window-insets listener to the view with this id, and pads
         * that view by the system bar sizes.
         */
        public static int main = 2131296516;
        public static int navigationView = 2131296577;
        public static int parent = 2131296621;
        public static int privacyPolicy = 2131296635;
        public static int progressBar = 2131296636;
        public static int subjectsRecView = 2131296709;
        /**
         * toolBar and toolbar differ only in letter case, yet they are distinct ids with distinct
         * numbers. WebviewActivity uses neither of them; it uses webViewtoolbar.
         */
        public static int toolBar = 2131296748;
        public static int toolbar = 2131296749;
        public static int txtSubjectExp = 2131296761;
        public static int txtSubjectName = 2131296762;
        public static int txtWebsite = 2131296763;
        /**
         * webView and webViewtoolbar are the two views WebviewActivity looks up after inflating
         * activity_webview. They must exist in that layout.
         */
        public static int webView = 2131296778;
        public static int webViewtoolbar = 2131296779;

        private id() {}
    }

    /**
     * These ids are for setContentView or for inflation. activity_webview is the layout that
     * WebviewActivity shows.
     */
    public static final class layout {
        public static int activity_exam = 2131492892;
        public static int activity_main = 2131492893;
        public static int activity_webview = 2131492894;
        public static int fragment_main = 2131492914;
        public static int navigation_drawer_header = 2131492966;
        public static int subject_list_item = 2131492986;

        private layout() {}
    }

    public static final class menu {
        /**
         * This is the only menu resource in the group.
         */
        public static int navigation_drawer_menu = 2131623936;

        private menu() {}
    }

    public static final class mipmap {
        /**
         * mipmap.back and string.back share a field name but are different fields with different
         * numbers. The enclosing group decides which resource the code gets.
         */
        public static int back = 2131689472;
        public static int exam_background = 2131689473;
        public static int finish = 2131689474;
        public static int ic_about_menu = 2131689475;
        public static int ic_grade4_launcher = 2131689476;
        public static int ic_home = 2131689477;
        public static int ic_launcher = 2131689478;
        public static int ic_launcher_round = 2131689479;
        public static int ic_terms = 2131689480;
        public static int menu = 2131689481;

        private mipmap() {}
    }

    /**
     * Some string entries exist as both a live and a test variant, but not all do. banner has only
     * banner_test_id and exams_banner has only a live id, so code that switches between variants
     * cannot assume a matching pair for every entry.
     */
    public static final class string {
        public static int app_name = 2131820572;
        public static int app_open_live_id = 2131820573;
        public static int app_open_test_id = 2131820574;
        public static int back = 2131820576;
        public static int banner_test_id = 2131820577;
        public static int drawer_closed = 2131820607;
        public static int drawer_open = 2131820608;
        public static int exams_banner_live_id = 2131820611;
        public static int interstitial_live_id = 2131820620;
        public static int interstitial_test_id = 2131820621;
        public static int next = 2131820726;
        public static int previous = 2131820743;
        public static int quit_exam = 2131820744;
        public static int rewarded_interstitial_test_id = 2131820745;
        public static int schemeOfWork = 2131820753;
        public static int schemesOfWork = 2131820754;
        public static int sebson_site = 2131820759;
        public static int subject_exp = 2131820763;
        public static int subject_name = 2131820764;
        public static int time = 2131820765;
        public static int website = 2131820767;

        private string() {}
    }

    public static final class style {
        /**
         * These are the only two style ids listed.
         */
        public static int Base_Theme_CBCGrade4 = 2131886169;
        public static int Theme_CBCGrade4 = 2131886631;

        private style() {}
    }

    public static final class xml {
        /**
         * These two XML resources are the only entries in this group.
         */
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;

        private xml() {}
    }
}
