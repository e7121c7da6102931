package garbedex.minioffice;

public final class R {

    private R() { }

    public static final class color {
        private color() { }
        public static int black = 2131034145;
        public static int ic_launcher_background = 2131034191;
        public static int purple_200 = 2131034242;
        public static int purple_500 = 2131034243;
        public static int purple_700 = 2131034244;
        public static int teal_200 = 2131034258;
        public static int teal_700 = 2131034259;
        public static int white = 2131034264;
    }

    public static final class dimen {
        private dimen() { }
        public static int body_text_size = 2131099729;
        public static int extra_small = 2131099806;
        public static int headline_text_size = 2131099810;
    }

    public static final class drawable {
        private drawable() { }
        public static int ad_button = 2131165264;
        public static int ad_shape = 2131165265;
        public static int ic_launcher_background = 2131165308;
        public static int ic_launcher_foreground = 2131165309;
        public static int icon = 2131165311;
        public static int kanc = 2131165312;
        public static int menu01 = 2131165313;
        public static int menu02 = 2131165314;
        public static int menu03 = 2131165315;
        public static int menu04 = 2131165316;
        public static int menu05 = 2131165317;
        public static int menu06 = 2131165318;
        public static int menu07 = 2131165319;
        public static int menu08 = 2131165320;
        public static int menu09 = 2131165321;
        public static int menu10 = 2131165322;
        public static int menu11 = 2131165323;
        public static int menu12 = 2131165324;
        public static int menu13 = 2131165325;
        public static int menu14 = 2131165326;
        public static int menu15 = 2131165327;
        public static int menu16 = 2131165328;
        public static int menu17 = 2131165329;
        public static int menu18 = 2131165330;
        public static int menu19 = 2131165331;
        public static int menu20 = 2131165332;
        public static int menu21 = 2131165333;
        public static int menu22 = 2131165334;
        public static int menu23 = 2131165335;
        public static int menu24 = 2131165336;
        public static int menu25 = 2131165337;
        public static int menu26 = 2131165338;
        public static int menu27 = 2131165339;
        public static int menu28 = 2131165340;
        public static int menu29 = 2131165341;
        public static int menu30 = 2131165342;
        public static int menu31 = 2131165343;
        public static int menu32 = 2131165344;
        public static int menu33 = 2131165345;
        public static int menu34 = 2131165346;
        public static int menu35 = 2131165347;
        public static int menu36 = 2131165348;
        public static int menu37 = 2131165349;
        public static int menu38 = 2131165350;
        public static int menu39 = 2131165351;
        public static int menu40 = 2131165352;
        public static int menu41 = 2131165353;
        public static int menu42 = 2131165354;
        public static int menu43 = 2131165355;
        public static int menu44 = 2131165356;
        public static int menu45 = 2131165357;
        public static int menu46 = 2131165358;
        public static int menu47 = 2131165359;
        public static int menu48 = 2131165360;
        public static int menu49 = 2131165361;
        public static int menu50 = 2131165362;
        public static int menu51 = 2131165363;
        public static int menu52 = 2131165364;
        public static int menu53 = 2131165365;
        public static int menu54 = 2131165366;
        public static int menu55 = 2131165367;
        public static int menu56 = 2131165368;
        public static int menu57 = 2131165369;
        public static int menu58 = 2131165370;
        public static int menu59 = 2131165371;
        public static int menu60 = 2131165372;
        public static int menu61 = 2131165373;
        public static int menu62 = 2131165374;
        public static int menu63 = 2131165375;
        public static int menu64 = 2131165376;
        public static int menu65 = 2131165377;
        public static int menu66 = 2131165378;
        public static int menu67 = 2131165379;
        public static int menu68 = 2131165380;
        public static int menu69 = 2131165381;
        public static int menu70 = 2131165382;
        public static int menu71 = 2131165383;
        public static int menu72 = 2131165384;
        public static int menu73 = 2131165385;
        public static int menu74 = 2131165386;
        public static int menu75 = 2131165387;
        public static int menu76 = 2131165388;
        public static int menu77 = 2131165389;
        public static int mini_food = 2131165390;
        public static int notebook = 2131165477;
        public static int star_border = 2131165491;
        public static int star_fill = 2131165492;
    }

    public static final class id {
        private id() { }
        public static int adActionButton = 2131296322;
        public static int adBody = 2131296323;
        public static int adHeadline = 2131296324;
        public static int adIcon = 2131296325;
        public static int adImage = 2131296326;
        public static int adMedia = 2131296327;
        public static int ad_label = 2131296328;
        public static int block_ads = 2131296340;
        // final, as ContentActivity.onClick switches on them
        public static final int button_add_favorite = 2131296345;
        public static final int button_back = 2131296346;
        public static final int button_zoom_in = 2131296347;
        public static final int button_zoom_out = 2131296348;
        public static int media_container = 2131296523;
        public static int native_ad_view = 2131296528;
        public static int nativeadView = 2131296529;
        public static int top_block = 2131296660;
        public static int web_view = 2131296680;
    }

    public static final class layout {
        private layout() { }
        public static int activity_begin = 2131492892;
        public static int activity_content = 2131492893;
        public static int native_ad = 2131492914;
    }

    public static final class mipmap {
        private mipmap() { }
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_foreground = 2131558401;
        public static int ic_launcher_round = 2131558402;
    }

    public static final class raw {
        private raw() { }
        public static int b1 = 2131623936;
        public static int b10 = 2131623937;
        public static int b11 = 2131623938;
        public static int b12 = 2131623939;
        public static int b13 = 2131623940;
        public static int b14 = 2131623941;
        public static int b15 = 2131623942;
        public static int b16 = 2131623943;
        public static int b17 = 2131623944;
        public static int b18 = 2131623945;
        public static int b19 = 2131623946;
        public static int b2 = 2131623947;
        public static int b20 = 2131623948;
        public static int b21 = 2131623949;
        public static int b22 = 2131623950;
        public static int b23 = 2131623951;
        public static int b24 = 2131623952;
        public static int b25 = 2131623953;
        public static int b26 = 2131623954;
        public static int b27 = 2131623955;
        public static int b28 = 2131623956;
        public static int b29 = 2131623957;
        public static int b3 = 2131623958;
        public static int b30 = 2131623959;
        public static int b31 = 2131623960;
        public static int b32 = 2131623961;
        public static int b33 = 2131623962;
        public static int b34 = 2131623963;
        public static int b35 = 2131623964;
        public static int b36 = 2131623965;
        public static int b37 = 2131623966;
        public static int b38 = 2131623967;
        public static int b39 = 2131623968;
        public static int b4 = 2131623969;
        public static int b40 = 2131623970;
        public static int b41 = 2131623971;
        public static int b42 = 2131623972;
        public static int b43 = 2131623973;
        public static int b44 = 2131623974;
        public static int b45 = 2131623975;
        public static int b46 = 2131623976;
        public static int b47 = 2131623977;
        public static int b48 = 2131623978;
        public static int b49 = 2131623979;
        public static int b5 = 2131623980;
        public static int b50 = 2131623981;
        public static int b51 = 2131623982;
        public static int b52 = 2131623983;
        public static int b53 = 2131623984;
        public static int b54 = 2131623985;
        public static int b55 = 2131623986;
        public static int b56 = 2131623987;
        public static int b57 = 2131623988;
        public static int b58 = 2131623989;
        public static int b59 = 2131623990;
        public static int b6 = 2131623991;
        public static int b60 = 2131623992;
        public static int b61 = 2131623993;
        public static int b62 = 2131623994;
        public static int b63 = 2131623995;
        public static int b64 = 2131623996;
        public static int b65 = 2131623997;
        public static int b66 = 2131623998;
        public static int b67 = 2131623999;
        public static int b68 = 2131624000;
        public static int b69 = 2131624001;
        public static int b7 = 2131624002;
        public static int b70 = 2131624003;
        public static int b71 = 2131624004;
        public static int b72 = 2131624005;
        public static int b73 = 2131624006;
        public static int b74 = 2131624007;
        public static int b75 = 2131624008;
        public static int b76 = 2131624009;
        public static int b77 = 2131624010;
        public static int b8 = 2131624011;
        public static int b9 = 2131624012;
    }

    public static final class string {
        private string() { }
        public static int app_name = 2131689500;
        public static int bannerGoogle = 2131689501;
        public static int bannerYa = 2131689502;
        public static int favorite_empty = 2131689540;
        public static int favorites = 2131689541;
        public static int home = 2131689542;
        public static int ideas01 = 2131689543;
        public static int ideas02 = 2131689544;
        public static int ideas03 = 2131689545;
        public static int ideas04 = 2131689546;
        public static int ideas05 = 2131689547;
        public static int ideas06 = 2131689548;
        public static int ideas07 = 2131689549;
        public static int ideas08 = 2131689550;
        public static int ideas09 = 2131689551;
        public static int ideas10 = 2131689552;
        public static int ideas11 = 2131689553;
        public static int ideas12 = 2131689554;
        public static int ideas13 = 2131689555;
        public static int ideas14 = 2131689556;
        public static int ideas15 = 2131689557;
        public static int ideas16 = 2131689558;
        public static int ideas17 = 2131689559;
        public static int ideas18 = 2131689560;
        public static int ideas19 = 2131689561;
        public static int ideas20 = 2131689562;
        public static int ideas21 = 2131689563;
        public static int ideas22 = 2131689564;
        public static int ideas23 = 2131689565;
        public static int ideas24 = 2131689566;
        public static int ideas25 = 2131689567;
        public static int ideas26 = 2131689568;
        public static int ideas27 = 2131689569;
        public static int ideas28 = 2131689570;
        public static int ideas29 = 2131689571;
        public static int ideas30 = 2131689572;
        public static int ideas31 = 2131689573;
        public static int ideas32 = 2131689574;
        public static int ideas33 = 2131689575;
        public static int ideas34 = 2131689576;
        public static int ideas35 = 2131689577;
        public static int ideas36 = 2131689578;
        public static int ideas37 = 2131689579;
        public static int ideas38 = 2131689580;
        public static int ideas39 = 2131689581;
        public static int ideas40 = 2131689582;
        public static int ideas41 = 2131689583;
        public static int ideas42 = 2131689584;
        public static int ideas43 = 2131689585;
        public static int ideas44 = 2131689586;
        public static int ideas45 = 2131689587;
        public static int ideas46 = 2131689588;
        public static int ideas47 = 2131689589;
        public static int ideas48 = 2131689590;
        public static int ideas49 = 2131689591;
        public static int ideas50 = 2131689592;
        public static int ideas51 = 2131689593;
        public static int ideas52 = 2131689594;
        public static int ideas53 = 2131689595;
        public static int ideas54 = 2131689596;
        public static int ideas55 = 2131689597;
        public static int ideas56 = 2131689598;
        public static int ideas57 = 2131689599;
        public static int ideas58 = 2131689600;
        public static int ideas59 = 2131689601;
        public static int ideas60 = 2131689602;
        public static int ideas61 = 2131689603;
        public static int ideas62 = 2131689604;
        public static int ideas63 = 2131689605;
        public static int ideas64 = 2131689606;
        public static int ideas65 = 2131689607;
        public static int ideas66 = 2131689608;
        public static int ideas67 = 2131689609;
        public static int ideas68 = 2131689610;
        public static int ideas69 = 2131689611;
        public static int ideas70 = 2131689612;
        public static int ideas71 = 2131689613;
        public static int ideas72 = 2131689614;
        public static int ideas73 = 2131689615;
        public static int ideas74 = 2131689616;
        public static int ideas75 = 2131689617;
        public static int ideas76 = 2131689618;
        public static int ideas77 = 2131689619;
        public static int interstitialAdGoogle = 2131689622;
        public static int interstitialAdYa = 2131689623;
        public static int more_app = 2131689652;
        public static int nativeAdGoogle = 2131689653;
        public static int nativeAdYa = 2131689654;
        public static int rate = 2131689674;
        public static int rate_cancel = 2131689675;
        public static int rate_do_you_like = 2131689676;
        public static int rate_like = 2131689677;
        public static int rate_not_like = 2131689678;
        public static int rate_rate = 2131689679;
        public static int rate_write_my = 2131689680;
        public static int recommendation = 2131689681;
        public static int recommended = 2131689682;
        public static int recommended1 = 2131689683;
        public static int recommended2 = 2131689684;
        public static int recommended3 = 2131689685;
        public static int share = 2131689695;
        public static int wishes = 2131689701;
    }

    public static final class style {
        private style() { }
        public static int Theme_HowToMakeMiniatureSchoolSupplies = 2131755300;
    }

    public static final class xml {
        private xml() { }
        public static int backup_rules = 2131886080;
        public static int data_extraction_rules = 2131886081;
    }
}
