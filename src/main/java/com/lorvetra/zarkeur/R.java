package com.lorvetra.zarkeur;

public final class R {
  private R() {}

  public static final class anim {
    public static final int dialog_enter_anim = 2130771996;

    public static final int dialog_exit_anim = 2130771997;

    private anim() {}
  }

  public static final class array {
    public static final int enterprise_document = 2130903040;

    public static final int enterprise_license = 2130903041;

    public static final int personal_document = 2130903042;

    public static final int personal_license = 2130903043;

    public static final int ready_document = 2130903044;

    public static final int subject_aptitude = 2130903045;

    private array() {}
  }

  public static final class attr {
    public static final int badgeBackgroundColor = 2130968655;

    public static final int btn_corner_radius = 2130968699;

    public static final int btn_solid_select_color = 2130968700;

    public static final int btn_solid_unselect_color = 2130968701;

    public static final int btn_stroke_select_color = 2130968702;

    public static final int btn_stroke_unselect_color = 2130968703;

    public static final int btn_text_select_color = 2130968704;

    public static final int btn_text_unselect_color = 2130968705;

    public static final int color_main = 2130968843;

    public static final int column_num = 2130968844;

    public static final int flow_equally = 2130969013;

    public static final int flow_equally_count = 2130969014;

    public static final int flow_fold = 2130969019;

    public static final int flow_foldLines = 2130969020;

    public static final int flow_gravity = 2130969021;

    public static final int flow_horizontalSpacing = 2130969025;

    public static final int flow_verticalSpacing = 2130969036;

    public static final int line = 2130969242;

    public static final int lineOrientation = 2130969244;

    public static final int linePadding = 2130969245;

    public static final int lineSize = 2130969246;

    public static final int marker = 2130969267;

    public static final int markerInCenter = 2130969268;

    public static final int markerSize = 2130969269;

    public static final int markerStart = 2130969270;

    public static final int paddingTexwithIcon = 2130969389;

    public static final int tabIconNormal = 2130969572;

    public static final int tabIconSelected = 2130969573;

    public static final int tabText = 2130969596;

    public static final int tabTextSize = 2130969599;

    public static final int tab_arrow_select_color = 2130969601;

    public static final int tab_arrow_unselect_color = 2130969602;

    public static final int tab_text_select_color = 2130969603;

    public static final int tab_text_style = 2130969604;

    public static final int tab_text_unselect_color = 2130969605;

    public static final int textColorNormal = 2130969654;

    public static final int textColorSelected = 2130969656;

    private attr() {}
  }

  public static final class color {
    public static final int bg_gray = 2131099681;

    public static final int black = 2131099682;

    public static final int filterBg = 2131099740;

    public static final int light_grey = 2131099753;

    public static final int link_blue = 2131099754;

    public static final int purple_200 = 2131100231;

    public static final int purple_500 = 2131100232;

    public static final int purple_700 = 2131100233;

    public static final int switch_button_color = 2131100241;

    public static final int teal_200 = 2131100248;

    public static final int teal_700 = 2131100249;

    public static final int transparency = 2131100255;

    public static final int white = 2131100256;

    private color() {}
  }

  public static final class drawable {
    public static final int blue_bg = 2131230808;

    public static final int bottom_dialog_bg = 2131230809;

    public static final int comment_dash_bg = 2131230818;

    public static final int detail_feature_selected_bg = 2131230824;

    public static final int detail_feature_unselect_bg = 2131230825;

    public static final int detail_gradient_grey_bg = 2131230826;

    public static final int detail_grey_bg = 2131230827;

    public static final int detail_purchase_bg = 2131230828;

    public static final int et_cursor_bg = 2131230830;

    public static final int expand_gradient_bg = 2131230831;

    public static final int gold_dot = 2131230833;

    public static final int goods_edit_bg = 2131230834;

    public static final int goods_pull_bg = 2131230835;

    public static final int gray_bg = 2131230836;

    public static final int ic_launcher_background = 2131230839;

    public static final int ic_launcher_foreground = 2131230840;

    public static final int little_gray_bg = 2131230849;

    public static final int mine_premium_bg = 2131230868;

    public static final int order_button_bg = 2131230892;

    public static final int order_white_radius_bg = 2131230893;

    public static final int radius_bg = 2131230894;

    public static final int red_stroke_bg = 2131230895;

    public static final int register_roles_bg = 2131230896;

    public static final int right_state_finished_bg = 2131230897;

    public static final int right_state_unfinished_bg = 2131230898;

    public static final int search_item_bg = 2131230899;

    public static final int share_dialog_bg = 2131230900;

    public static final int timeline_marker = 2131230903;

    public static final int webload_pb_bg = 2131230906;

    public static final int white_dot = 2131230907;

    private drawable() {}
  }

  public static final class id {
    public static final int LEFT = 2131296265;

    public static final int RIGHT = 2131296268;

    public static final int apvAddress = 2131296342;

    public static final int artist = 2131296344;

    public static final int banner = 2131296351;

    public static final int bgSdv = 2131296357;

    public static final int bottomTab = 2131296360;

    public static final int btn_content = 2131296365;

    public static final int business = 2131296366;

    public static final int clAddImage = 2131296389;

    public static final int clBaseInfo = 2131296390;

    public static final int clBottom = 2131296391;

    public static final int clEmpty = 2131296392;

    public static final int clGoodsArea = 2131296393;

    public static final int clGoodsInfo = 2131296394;

    public static final int clPrice = 2131296395;

    public static final int clSelection = 2131296396;

    public static final int clServiceArea = 2131296397;

    public static final int clStock = 2131296398;

    public static final int clUserInfo = 2131296399;

    public static final int divider = 2131296442;

    public static final int etAccount = 2131296462;

    public static final int etAccountAgain = 2131296463;

    public static final int etAliPayAccount = 2131296464;

    public static final int etCode = 2131296465;

    public static final int etColor = 2131296466;

    public static final int etCommentContent = 2131296467;

    public static final int etContactAddress = 2131296468;

    public static final int etContactName = 2131296469;

    public static final int etContactPhone = 2131296470;

    public static final int etDescription = 2131296471;

    public static final int etEmail = 2131296472;

    public static final int etExpressFee = 2131296473;

    public static final int etGoodsName = 2131296474;

    public static final int etInsurance = 2131296475;

    public static final int etName = 2131296476;

    public static final int etNickName = 2131296477;

    public static final int etParam = 2131296478;

    public static final int etPassword = 2131296479;

    public static final int etPhone = 2131296480;

    public static final int etPrice = 2131296481;

    public static final int etSearch = 2131296482;

    public static final int etStock = 2131296483;

    public static final int filterView = 2131296492;

    public static final int flArtistArea = 2131296500;

    public static final int flHistory = 2131296501;

    public static final int flHot = 2131296502;

    public static final int flTip = 2131296503;

    public static final int horizontal = 2131296525;

    public static final int itemTvTitle = 2131296543;

    public static final int item_tv = 2131296545;

    public static final int ivAccount = 2131296546;

    public static final int ivAddImg = 2131296547;

    public static final int ivAddress = 2131296548;

    public static final int ivAliPayAccount = 2131296549;

    public static final int ivAnonymous = 2131296550;

    public static final int ivAptitude = 2131296551;

    public static final int ivAptitudeBg = 2131296552;

    public static final int ivAttribution = 2131296553;

    public static final int ivAttributionRight = 2131296554;

    public static final int ivAuth = 2131296555;

    public static final int ivBack = 2131296556;

    public static final int ivBad = 2131296557;

    public static final int ivBg = 2131296558;

    public static final int ivCart = 2131296559;

    public static final int ivCategory = 2131296560;

    public static final int ivCategoryRight = 2131296561;

    public static final int ivChanges = 2131296562;

    public static final int ivCheck = 2131296563;

    public static final int ivCity = 2131296564;

    public static final int ivCityRight = 2131296565;

    public static final int ivClose = 2131296566;

    public static final int ivCollect = 2131296567;

    public static final int ivDecrease = 2131296568;

    public static final int ivDefault = 2131296569;

    public static final int ivDelete = 2131296570;

    public static final int ivDeleteImg = 2131296571;

    public static final int ivDescription = 2131296572;

    public static final int ivDistinct = 2131296573;

    public static final int ivDistinctRight = 2131296574;

    public static final int ivDropdown = 2131296575;

    public static final int ivEdit = 2131296576;

    public static final int ivExpress = 2131296577;

    public static final int ivExpressFee = 2131296578;

    public static final int ivEye = 2131296579;

    public static final int ivFans = 2131296580;

    public static final int ivFeature = 2131296581;

    public static final int ivFinishAuth = 2131296582;

    public static final int ivFollow = 2131296583;

    public static final int ivGoodsName = 2131296584;

    public static final int ivGoto = 2131296585;

    public static final int ivGreat = 2131296586;

    public static final int ivIcon = 2131296587;

    public static final int ivIncrease = 2131296588;

    public static final int ivInsurance = 2131296589;

    public static final int ivLocation = 2131296590;

    public static final int ivModifyAvatar = 2131296591;

    public static final int ivMore = 2131296592;

    public static final int ivNickName = 2131296593;

    public static final int ivOrderFinish = 2131296594;

    public static final int ivParam = 2131296595;

    public static final int ivParamRight = 2131296596;

    public static final int ivParamsRight = 2131296597;

    public static final int ivPremiumQuestion = 2131296598;

    public static final int ivProfilo = 2131296599;

    public static final int ivQq = 2131296600;

    public static final int ivQuestion = 2131296601;

    public static final int ivRecord = 2131296602;

    public static final int ivRefresh = 2131296603;

    public static final int ivRight = 2131296604;

    public static final int ivSelect = 2131296605;

    public static final int ivSelectAll = 2131296606;

    public static final int ivSendArticle = 2131296607;

    public static final int ivSendWorks = 2131296608;

    public static final int ivSetting = 2131296609;

    public static final int ivSoso = 2131296610;

    public static final int ivSwitchRole = 2131296611;

    public static final int ivTip = 2131296612;

    public static final int ivTypePrefix = 2131296613;

    public static final int ivUnComment = 2131296614;

    public static final int ivUnPay = 2131296615;

    public static final int ivUnReceive = 2131296616;

    public static final int ivUnSend = 2131296617;

    public static final int ivUserBg = 2131296618;

    public static final int ivWechat = 2131296619;

    public static final int ivWeibo = 2131296620;

    public static final int llAliPay = 2131296633;

    public static final int llAptitude = 2131296634;

    public static final int llCart = 2131296635;

    public static final int llCollect = 2131296636;

    public static final int llComments = 2131296637;

    public static final int llConsumerService = 2131296638;

    public static final int llContent = 2131296639;

    public static final int llExt = 2131296640;

    public static final int llGoodsFeature = 2131296641;

    public static final int llHome = 2131296642;

    public static final int llMessage = 2131296643;

    public static final int llParam = 2131296644;

    public static final int llRecords = 2131296645;

    public static final int llSearch = 2131296646;

    public static final int llShare = 2131296647;

    public static final int llWechatPay = 2131296648;

    public static final int ll_content = 2131296649;

    public static final int ll_one = 2131296650;

    public static final int ll_travel_type = 2131296651;

    public static final int ll_two = 2131296652;

    public static final int nsBusinessShop = 2131296733;

    public static final int nsFuli = 2131296734;

    public static final int nsFunction = 2131296735;

    public static final int nsUserService = 2131296736;

    public static final int pb = 2131296754;

    public static final int personal = 2131296757;

    public static final int rbDescription = 2131296765;

    public static final int rbExpress = 2131296766;

    public static final int rbService = 2131296767;

    public static final int relativeLayout = 2131296769;

    public static final int rl = 2131296775;

    public static final int rlAbout = 2131296776;

    public static final int rlChanges = 2131296777;

    public static final int rlCollect = 2131296778;

    public static final int rlComment = 2131296779;

    public static final int rlContact = 2131296780;

    public static final int rlFans = 2131296781;

    public static final int rlFollow = 2131296782;

    public static final int rlInfoCollect = 2131296783;

    public static final int rlInfoShare = 2131296784;

    public static final int rlOrderFinish = 2131296785;

    public static final int rlPrivacyInfo = 2131296786;

    public static final int rlPrivacySetting = 2131296787;

    public static final int rlProfilo = 2131296788;

    public static final int rlReceivedAddress = 2131296789;

    public static final int rlRecord = 2131296790;

    public static final int rlSendArticle = 2131296791;

    public static final int rlSendWorks = 2131296792;

    public static final int rlServiceInfo = 2131296793;

    public static final int rlTopBar = 2131296794;

    public static final int rlUnComment = 2131296795;

    public static final int rlUnPay = 2131296796;

    public static final int rlUnReceive = 2131296797;

    public static final int rlUnSend = 2131296798;

    public static final int rlUserInfo = 2131296799;

    public static final int rv = 2131296802;

    public static final int rvBottomBar = 2131296803;

    public static final int rvColor = 2131296804;

    public static final int rvDetailImages = 2131296805;

    public static final int rvExpressInfos = 2131296806;

    public static final int rvExt = 2131296807;

    public static final int rvFeatures = 2131296808;

    public static final int rvGoodsImages = 2131296809;

    public static final int rvImages = 2131296810;

    public static final int rvList = 2131296811;

    public static final int rvOrder = 2131296812;

    public static final int rvOrders = 2131296813;

    public static final int rvPrice = 2131296814;

    public static final int rvRoot = 2131296815;

    public static final int rvShenFen = 2131296816;

    public static final int rvSize = 2131296817;

    public static final int rv_child = 2131296818;

    public static final int rv_content = 2131296819;

    public static final int rv_parent = 2131296820;

    public static final int rv_third = 2131296821;

    public static final int sdv = 2131296832;

    public static final int sdvAddShopLogo = 2131296833;

    public static final int sdvAvatar = 2131296834;

    public static final int sdvBack = 2131296835;

    public static final int sdvBackground = 2131296836;

    public static final int sdvCollect = 2131296837;

    public static final int sdvCommentImage = 2131296838;

    public static final int sdvDetail = 2131296839;

    public static final int sdvFront = 2131296840;

    public static final int sdvGoodsColor = 2131296841;

    public static final int sdvGoodsImg = 2131296842;

    public static final int sdvIcon = 2131296843;

    public static final int sdvLicense = 2131296844;

    public static final int sdvMore = 2131296845;

    public static final int sdvPointer = 2131296846;

    public static final int sdvProduct = 2131296847;

    public static final int sdvSearch = 2131296848;

    public static final int sdvShare = 2131296849;

    public static final int sdvShop = 2131296850;

    public static final int sdvShopAvatar = 2131296851;

    public static final int sdvShopLogo = 2131296852;

    public static final int sdvWork = 2131296853;

    public static final int timeLine = 2131296942;

    public static final int time_marker = 2131296943;

    public static final int tlTabLayout = 2131296947;

    public static final int topDivider = 2131296950;

    public static final int tv = 2131296961;

    public static final int tvAccount = 2131296962;

    public static final int tvAddAddress = 2131296963;

    public static final int tvAddArt = 2131296964;

    public static final int tvAddList = 2131296965;

    public static final int tvAddRepo = 2131296966;

    public static final int tvAddRight = 2131296967;

    public static final int tvAddress = 2131296968;

    public static final int tvAddressValue = 2131296969;

    public static final int tvAgreePolicy = 2131296970;

    public static final int tvAlbum = 2131296971;

    public static final int tvAliPayAccount = 2131296972;

    public static final int tvAliPayTradeId = 2131296973;

    public static final int tvAliPayTradeIdTitle = 2131296974;

    public static final int tvAptitudeTitle = 2131296975;

    public static final int tvArtStyle = 2131296976;

    public static final int tvArtist = 2131296977;

    public static final int tvArtistName = 2131296978;

    public static final int tvAttribution = 2131296979;

    public static final int tvAttributionValue = 2131296980;

    public static final int tvAuth = 2131296981;

    public static final int tvAuthRight = 2131296982;

    public static final int tvAuthTip = 2131296983;

    public static final int tvAuthValue = 2131296984;

    public static final int tvAuthor = 2131296985;

    public static final int tvBack = 2131296986;

    public static final int tvBad = 2131296987;

    public static final int tvBigTitle = 2131296988;

    public static final int tvBizComments = 2131296989;

    public static final int tvBusiness = 2131296990;

    public static final int tvBusinessIdentity = 2131296991;

    public static final int tvBuy = 2131296992;

    public static final int tvCamera = 2131296993;

    public static final int tvCancel = 2131296994;

    public static final int tvCategory = 2131296995;

    public static final int tvCategoryValue = 2131296996;

    public static final int tvChange = 2131296997;

    public static final int tvChangeTitle = 2131296998;

    public static final int tvChanges = 2131296999;

    public static final int tvCity = 2131297000;

    public static final int tvCityValue = 2131297001;

    public static final int tvClose = 2131297002;

    public static final int tvCode = 2131297003;

    public static final int tvCollect = 2131297004;

    public static final int tvCollectCount = 2131297005;

    public static final int tvCommentContent = 2131297006;

    public static final int tvCommentTip = 2131297007;

    public static final int tvCompany = 2131297008;

    public static final int tvConfirm = 2131297009;

    public static final int tvContactAddress = 2131297010;

    public static final int tvContactAddressTitle = 2131297011;

    public static final int tvContactNameTitle = 2131297012;

    public static final int tvContactPhoneTitle = 2131297013;

    public static final int tvContent = 2131297014;

    public static final int tvContentItem = 2131297015;

    public static final int tvCopy = 2131297016;

    public static final int tvCopyRight = 2131297017;

    public static final int tvCount = 2131297018;

    public static final int tvCountTitle = 2131297019;

    public static final int tvCountry = 2131297020;

    public static final int tvCreateTime = 2131297021;

    public static final int tvCreateTimeTitle = 2131297022;

    public static final int tvDefault = 2131297023;

    public static final int tvDefaultAction = 2131297024;

    public static final int tvDelete = 2131297025;

    public static final int tvDescription = 2131297026;

    public static final int tvDescriptionScore = 2131297027;

    public static final int tvDescriptionText = 2131297028;

    public static final int tvDescriptionTip = 2131297029;

    public static final int tvDestroy = 2131297030;

    public static final int tvDetail = 2131297031;

    public static final int tvDistinct = 2131297032;

    public static final int tvDistinctValue = 2131297033;

    public static final int tvDistrict = 2131297034;

    public static final int tvDone = 2131297035;

    public static final int tvEdit = 2131297036;

    public static final int tvEditInfo = 2131297037;

    public static final int tvEmail = 2131297038;

    public static final int tvEmptyTip = 2131297039;

    public static final int tvEmptyTitle = 2131297040;

    public static final int tvEnglishName = 2131297041;

    public static final int tvExpand = 2131297042;

    public static final int tvExpress = 2131297043;

    public static final int tvExpressFee = 2131297044;

    public static final int tvExpressInfo = 2131297045;

    public static final int tvExpressPrice = 2131297046;

    public static final int tvExpressPriceTitle = 2131297047;

    public static final int tvExpressScore = 2131297048;

    public static final int tvExpressText = 2131297049;

    public static final int tvExpressTitle = 2131297050;

    public static final int tvExt = 2131297051;

    public static final int tvFans = 2131297052;

    public static final int tvFeature = 2131297053;

    public static final int tvFeatureList = 2131297054;

    public static final int tvFeatureRight = 2131297055;

    public static final int tvFeatureValue = 2131297056;

    public static final int tvFinalPrice = 2131297057;

    public static final int tvFinalPriceTitle = 2131297058;

    public static final int tvFinishAuth = 2131297059;

    public static final int tvFinishAuthRight = 2131297060;

    public static final int tvFinishAuthTip = 2131297061;

    public static final int tvFinishAuthValue = 2131297062;

    public static final int tvFollow = 2131297063;

    public static final int tvForgetPassword = 2131297064;

    public static final int tvGoodsComments = 2131297065;

    public static final int tvGoodsCount = 2131297066;

    public static final int tvGoodsFeature = 2131297067;

    public static final int tvGoodsInfo = 2131297068;

    public static final int tvGoodsName = 2131297069;

    public static final int tvGoodsPrice = 2131297070;

    public static final int tvGoodsPriceTitle = 2131297071;

    public static final int tvGoodsTotalPrice = 2131297072;

    public static final int tvGoto = 2131297073;

    public static final int tvGreat = 2131297074;

    public static final int tvHistory = 2131297075;

    public static final int tvHot = 2131297076;

    public static final int tvInfo = 2131297077;

    public static final int tvInsurance = 2131297078;

    public static final int tvLeft = 2131297079;

    public static final int tvLevel = 2131297080;

    public static final int tvLink = 2131297081;

    public static final int tvLogin = 2131297082;

    public static final int tvLogout = 2131297083;

    public static final int tvMiddle = 2131297084;

    public static final int tvMore = 2131297085;

    public static final int tvName = 2131297086;

    public static final int tvNameEnglish = 2131297087;

    public static final int tvNickName = 2131297088;

    public static final int tvNoData = 2131297089;

    public static final int tvOffPrice = 2131297090;

    public static final int tvOpenShop = 2131297091;

    public static final int tvOrderId = 2131297092;

    public static final int tvOrderIdTitle = 2131297093;

    public static final int tvOrderPrice = 2131297094;

    public static final int tvOrderState = 2131297095;

    public static final int tvOrderTitle = 2131297096;

    public static final int tvOwner = 2131297097;

    public static final int tvPaidPrice = 2131297098;

    public static final int tvParam = 2131297099;

    public static final int tvParamValue = 2131297100;

    public static final int tvParams = 2131297101;

    public static final int tvParamsValue = 2131297102;

    public static final int tvPassword = 2131297103;

    public static final int tvPayTime = 2131297104;

    public static final int tvPayTimeTitle = 2131297105;

    public static final int tvPersonal = 2131297106;

    public static final int tvPhone = 2131297107;

    public static final int tvPhoneLogin = 2131297108;

    public static final int tvPremiumLevel = 2131297109;

    public static final int tvPremiumLevelTip = 2131297110;

    public static final int tvPremiumTitle = 2131297111;

    public static final int tvPrice = 2131297112;

    public static final int tvPriceTip = 2131297113;

    public static final int tvPriceTitle = 2131297114;

    public static final int tvPrivacy = 2131297115;

    public static final int tvProfilo = 2131297116;

    public static final int tvPublish = 2131297117;

    public static final int tvQq = 2131297118;

    public static final int tvRecommend = 2131297119;

    public static final int tvRecord = 2131297120;

    public static final int tvRegisterTime = 2131297121;

    public static final int tvRight = 2131297122;

    public static final int tvScore = 2131297123;

    public static final int tvScoreOffPrice = 2131297124;

    public static final int tvScoreOffPriceTitle = 2131297125;

    public static final int tvScoreTitle = 2131297126;

    public static final int tvSearch = 2131297127;

    public static final int tvSeeInstance = 2131297128;

    public static final int tvSelectAll = 2131297129;

    public static final int tvSelectionText = 2131297130;

    public static final int tvSendArticle = 2131297131;

    public static final int tvSendDistrict = 2131297132;

    public static final int tvSendWorks = 2131297133;

    public static final int tvServiceScore = 2131297134;

    public static final int tvServiceText = 2131297135;

    public static final int tvSetColor = 2131297136;

    public static final int tvSetPrice = 2131297137;

    public static final int tvSetSize = 2131297138;

    public static final int tvShenFen = 2131297139;

    public static final int tvShopLogo = 2131297140;

    public static final int tvShopName = 2131297141;

    public static final int tvShopSubject = 2131297142;

    public static final int tvSizeFit = 2131297143;

    public static final int tvSizeLarge = 2131297144;

    public static final int tvSizeLittle = 2131297145;

    public static final int tvSizeTip = 2131297146;

    public static final int tvSkip = 2131297147;

    public static final int tvSmallEnter = 2131297148;

    public static final int tvSoftware = 2131297149;

    public static final int tvSoso = 2131297150;

    public static final int tvState = 2131297151;

    public static final int tvStock = 2131297152;

    public static final int tvSubTitle = 2131297153;

    public static final int tvSubmit = 2131297154;

    public static final int tvSure = 2131297155;

    public static final int tvSwitchRole = 2131297156;

    public static final int tvTag = 2131297157;

    public static final int tvTags = 2131297158;

    public static final int tvTime = 2131297159;

    public static final int tvTip = 2131297160;

    public static final int tvTipTitle = 2131297161;

    public static final int tvTitle = 2131297162;

    public static final int tvTitleItem = 2131297163;

    public static final int tvType = 2131297164;

    public static final int tvTypeTitle = 2131297165;

    public static final int tvUnit = 2131297166;

    public static final int tvUser = 2131297167;

    public static final int tvUserInfo = 2131297168;

    public static final int tvUserPrice = 2131297169;

    public static final int tvUserPriceTitle = 2131297170;

    public static final int tvVersion = 2131297171;

    public static final int tvWechat = 2131297172;

    public static final int tvWeibo = 2131297173;

    public static final int tvWithDraw = 2131297174;

    public static final int tvWorkman = 2131297175;

    public static final int tvWorks = 2131297176;

    public static final int tv_bottom = 2131297177;

    public static final int tv_content = 2131297178;

    public static final int tv_done = 2131297179;

    public static final int tv_tab_name = 2131297180;

    public static final int vAccount = 2131297186;

    public static final int vAccountAgain = 2131297187;

    public static final int vAddress = 2131297188;

    public static final int vAliPayAccount = 2131297189;

    public static final int vAttribution = 2131297190;

    public static final int vAuth = 2131297191;

    public static final int vButton = 2131297192;

    public static final int vCategory = 2131297193;

    public static final int vCity = 2131297194;

    public static final int vCode = 2131297195;

    public static final int vCount = 2131297196;

    public static final int vDelete = 2131297197;

    public static final int vDistinct = 2131297198;

    public static final int vDivider = 2131297199;

    public static final int vEdit = 2131297200;

    public static final int vEmail = 2131297201;

    public static final int vExpressFee = 2131297202;

    public static final int vFeature = 2131297203;

    public static final int vFinishAuth = 2131297204;

    public static final int vGoodsName = 2131297205;

    public static final int vInfo = 2131297206;

    public static final int vInsurance = 2131297207;

    public static final int vName = 2131297208;

    public static final int vNickName = 2131297209;

    public static final int vParam = 2131297210;

    public static final int vParams = 2131297211;

    public static final int vPassword = 2131297212;

    public static final int vPhone = 2131297213;

    public static final int vPrice = 2131297214;

    public static final int vSend = 2131297215;

    public static final int v_outside = 2131297216;

    public static final int vertical = 2131297217;

    public static final int viewPager = 2131297219;

    public static final int vp = 2131297227;

    public static final int webView = 2131297228;

    private id() {}
  }

  public static final class layout {
    public static final int activity_about = 2131492892;

    public static final int activity_add_address = 2131492893;

    public static final int activity_add_goods_params = 2131492894;

    public static final int activity_address_manager = 2131492895;

    public static final int activity_artist_profilo = 2131492896;

    public static final int activity_cart = 2131492897;

    public static final int activity_detail = 2131492898;

    public static final int activity_express = 2131492899;

    public static final int activity_info_edit = 2131492900;

    public static final int activity_login = 2131492901;

    public static final int activity_login_phone = 2131492902;

    public static final int activity_main = 2131492903;

    public static final int activity_mine_changes = 2131492904;

    public static final int activity_mine_works = 2131492905;

    public static final int activity_my_collect = 2131492906;

    public static final int activity_my_follows = 2131492907;

    public static final int activity_my_orders = 2131492908;

    public static final int activity_open_aptitude = 2131492909;

    public static final int activity_open_shop = 2131492910;

    public static final int activity_order_detail = 2131492911;

    public static final int activity_order_info = 2131492912;

    public static final int activity_order_manager = 2131492913;

    public static final int activity_personal_openshop_info = 2131492914;

    public static final int activity_platform_service_ = 2131492915;

    public static final int activity_privacy_setting = 2131492916;

    public static final int activity_publish_comment = 2131492917;

    public static final int activity_publish_goods_feature = 2131492918;

    public static final int activity_publish_goods_info = 2131492919;

    public static final int activity_publish_work = 2131492920;

    public static final int activity_register_roles_selection = 2131492921;

    public static final int activity_search = 2131492922;

    public static final int activity_setting = 2131492923;

    public static final int activity_setting_and_forget = 2131492924;

    public static final int activity_upload_auth_photo = 2131492925;

    public static final int activity_webview = 2131492926;

    public static final int address_item = 2131492927;

    public static final int address_picker_layout = 2131492928;

    public static final int artist_profilo_item = 2131492929;

    public static final int artist_works_image_item = 2131492930;

    public static final int artist_works_item = 2131492931;

    public static final int artist_works_more_item = 2131492932;

    public static final int cart_item = 2131492935;

    public static final int collect_goods_item = 2131492936;

    public static final int comment_image_item = 2131492937;

    public static final int common_bottom_dialog = 2131492938;

    public static final int common_list_dialog = 2131492939;

    public static final int community_news_item = 2131492940;

    public static final int detail_banner_image_item = 2131492957;

    public static final int detail_banner_item = 2131492958;

    public static final int detail_description_item = 2131492959;

    public static final int detail_feature_dialog = 2131492960;

    public static final int detail_feature_image_item = 2131492961;

    public static final int detail_feature_item = 2131492962;

    public static final int detail_feature_text_item = 2131492963;

    public static final int detail_image_details_item = 2131492964;

    public static final int detail_shop_comment_item = 2131492965;

    public static final int detail_shop_comment_root = 2131492966;

    public static final int detail_shop_item = 2131492967;

    public static final int detail_title_item = 2131492968;

    public static final int dialog_feature_item = 2131492969;

    public static final int dialog_privacy = 2131492970;

    public static final int dialog_select_photo = 2131492971;

    public static final int express_item = 2131492972;

    public static final int feed_ads_item = 2131492973;

    public static final int feed_artist_item = 2131492974;

    public static final int feed_banner_image_item = 2131492975;

    public static final int feed_banner_item = 2131492976;

    public static final int feed_category_item = 2131492977;

    public static final int feed_diamond_item = 2131492978;

    public static final int feed_hot_item = 2131492979;

    public static final int feed_one_column_item = 2131492980;

    public static final int feed_separator_item = 2131492981;

    public static final int feed_three_column_item = 2131492982;

    public static final int fragment_category = 2131492983;

    public static final int fragment_changes = 2131492984;

    public static final int fragment_collect = 2131492985;

    public static final int fragment_community = 2131492986;

    public static final int fragment_home = 2131492987;

    public static final int fragment_mine = 2131492988;

    public static final int fragment_order = 2131492989;

    public static final int fragment_recyclerview = 2131492990;

    public static final int fragment_service = 2131492991;

    public static final int goods_manager_item = 2131492992;

    public static final int item_address_text = 2131492993;

    public static final int item_area_child = 2131492994;

    public static final int item_area_parent = 2131492995;

    public static final int item_feed_ads_item = 2131492996;

    public static final int item_feed_diamond_item = 2131492997;

    public static final int item_mul_item = 2131492998;

    public static final int item_popup_single = 2131492999;

    public static final int item_search_history = 2131493000;

    public static final int item_tab_filter = 2131493001;

    public static final int license_sample_dialog = 2131493002;

    public static final int list_dialog_item = 2131493003;

    public static final int mine_articles_item = 2131493021;

    public static final int mine_artist_user_item = 2131493022;

    public static final int mine_order_item = 2131493023;

    public static final int mine_premium_item = 2131493024;

    public static final int mine_recyclerview_item = 2131493025;

    public static final int mine_user_item = 2131493026;

    public static final int mine_works_item = 2131493027;

    public static final int more_dialog = 2131493028;

    public static final int my_follows_item = 2131493058;

    public static final int my_orders_item = 2131493059;

    public static final int open_shop_aptitude_item = 2131493066;

    public static final int open_shop_aptitude_item_1 = 2131493067;

    public static final int order_manager_item = 2131493068;

    public static final int order_pay_dialog = 2131493069;

    public static final int pop_address_picker = 2131493070;

    public static final int popup_area_select = 2131493071;

    public static final int popup_grid_select = 2131493072;

    public static final int popup_multi_grid_select = 2131493073;

    public static final int popup_single_select = 2131493074;

    public static final int premium_progress_item = 2131493075;

    public static final int privacy_dialog = 2131493076;

    public static final int product_editable_item = 2131493077;

    public static final int product_select_item = 2131493078;

    public static final int publish_color_item = 2131493079;

    public static final int publish_edit_stock_dialog = 2131493080;

    public static final int publish_price_item = 2131493081;

    public static final int publish_size_item = 2131493082;

    public static final int rv_detail_image_item = 2131493083;

    public static final int rv_image_item = 2131493084;

    public static final int share_dialog = 2131493088;

    public static final int view_item_fold_down = 2131493105;

    private layout() {}
  }

  public static final class menu {
    public static final int roles_switch = 2131558402;

    public static final int roles_switch_v1 = 2131558403;

    public static final int roles_switch_v2 = 2131558404;

    private menu() {}
  }

  public static final class mipmap {
    public static final int add_icon = 2131623936;

    public static final int after_sales_icon = 2131623937;

    public static final int airplane_icon = 2131623938;

    public static final int alipay_icon = 2131623939;

    public static final int back = 2131623940;

    public static final int back_white = 2131623941;

    public static final int business_license = 2131623942;

    public static final int business_shop_1 = 2131623943;

    public static final int business_shop_2 = 2131623944;

    public static final int business_shop_3 = 2131623945;

    public static final int camera_icon = 2131623946;

    public static final int cart_icon = 2131623947;

    public static final int cart_more_icon = 2131623948;

    public static final int cart_selected = 2131623949;

    public static final int category_normal = 2131623950;

    public static final int category_selected = 2131623951;

    public static final int checked = 2131623952;

    public static final int close = 2131623953;

    public static final int close_eye = 2131623954;

    public static final int collect_more_icon = 2131623955;

    public static final int collected = 2131623956;

    public static final int comment_bad_select = 2131623957;

    public static final int comment_bad_unselect = 2131623958;

    public static final int comment_great_select = 2131623959;

    public static final int comment_great_unselect = 2131623960;

    public static final int comment_score_select = 2131623961;

    public static final int comment_score_unselect = 2131623962;

    public static final int comment_soso_select = 2131623963;

    public static final int comment_soso_unselect = 2131623964;

    public static final int cosumer_service = 2131623965;

    public static final int decrease_icon = 2131623966;

    public static final int delete_address_icon = 2131623967;

    public static final int dropdown_icon = 2131623968;

    public static final int edit_address_icon = 2131623969;

    public static final int explore_normal = 2131623970;

    public static final int explore_selected = 2131623971;

    public static final int fans_icon = 2131623972;

    public static final int feature_delete_icon = 2131623973;

    public static final int function_1 = 2131623974;

    public static final int function_2 = 2131623975;

    public static final int function_3 = 2131623976;

    public static final int function_4 = 2131623977;

    public static final int gold_tips = 2131623978;

    public static final int goto_gray = 2131623979;

    public static final int home_more_icon = 2131623980;

    public static final int home_normal = 2131623981;

    public static final int home_selected = 2131623982;

    public static final int ic_launcher = 2131623983;

    public static final int ic_launcher_round = 2131623984;

    public static final int icon_slat_down = 2131623985;

    public static final int icon_slat_up = 2131623986;

    public static final int idcard_back = 2131623987;

    public static final int idcard_front = 2131623988;

    public static final int increase_icon = 2131623989;

    public static final int license_sample_image = 2131623990;

    public static final int location_icon = 2131623991;

    public static final int message_more_icon = 2131623992;

    public static final int mine_artist_bg = 2131623993;

    public static final int mine_changes = 2131623994;

    public static final int mine_changes_bg = 2131623995;

    public static final int mine_collect = 2131623996;

    public static final int mine_follows = 2131623997;

    public static final int mine_funds_icon = 2131623998;

    public static final int mine_goods_icon = 2131623999;

    public static final int mine_like_icon = 2131624000;

    public static final int mine_normal = 2131624001;

    public static final int mine_orders_icon = 2131624002;

    public static final int mine_records = 2131624003;

    public static final int mine_selected = 2131624004;

    public static final int mine_setting = 2131624005;

    public static final int mine_switch_roles = 2131624006;

    public static final int mine_user_bg = 2131624007;

    public static final int modify_avatar = 2131624008;

    public static final int more = 2131624009;

    public static final int open_aptitude_bg = 2131624010;

    public static final int open_eye = 2131624011;

    public static final int order_finished = 2131624012;

    public static final int platform_fuli_1 = 2131624013;

    public static final int profilo_icon = 2131624014;

    public static final int qq_share_icon = 2131624015;

    public static final int question_mark = 2131624016;

    public static final int records_more_icon = 2131624017;

    public static final int red_star = 2131624018;

    public static final int register_roles_selection = 2131624019;

    public static final int right_pointer = 2131624020;

    public static final int save_icon = 2131624021;

    public static final int search = 2131624022;

    public static final int search_delete_icon = 2131624023;

    public static final int search_expand_icon = 2131624024;

    public static final int search_icon = 2131624025;

    public static final int search_refresh_icon = 2131624026;

    public static final int send_artcle_icon = 2131624027;

    public static final int send_icon = 2131624028;

    public static final int share = 2131624029;

    public static final int share_more_icon = 2131624030;

    public static final int un_check = 2131624031;

    public static final int un_collect = 2131624032;

    public static final int un_comment = 2131624033;

    public static final int un_pay = 2131624034;

    public static final int un_receive = 2131624035;

    public static final int un_send = 2131624036;

    public static final int user_service_1 = 2131624037;

    public static final int user_service_2 = 2131624038;

    public static final int user_service_3 = 2131624039;

    public static final int user_service_4 = 2131624040;

    public static final int vertical_prefix = 2131624041;

    public static final int warning_icon = 2131624042;

    public static final int wechat_icon = 2131624043;

    public static final int wechat_share_icon = 2131624044;

    public static final int weibo_share_icon = 2131624045;

    public static final int zarkeur_logo = 2131624046;

    private mipmap() {}
  }

  public static final class string {
    public static final int app_name = 2131755036;

    private string() {}
  }

  public static final class style {
    public static final int MyCustomTabTextAppearance = 2131820840;

    public static final int Theme_Zarkeur = 2131821119;

    public static final int bottom_dialog = 2131821565;

    public static final int bottom_dialog_anim = 2131821566;

    private style() {}
  }

  public static final class styleable {
    public static final int AlphaTabView_badgeBackgroundColor = 0;

    public static final int AlphaTabView_paddingTexwithIcon = 1;

    public static final int AlphaTabView_tabIconNormal = 2;

    public static final int AlphaTabView_tabIconSelected = 3;

    public static final int AlphaTabView_tabText = 4;

    public static final int AlphaTabView_tabTextSize = 5;

    public static final int AlphaTabView_textColorNormal = 6;

    public static final int AlphaTabView_textColorSelected = 7;

    public static final int FilterTabView_btn_corner_radius = 0;

    public static final int FilterTabView_btn_solid_select_color = 1;

    public static final int FilterTabView_btn_solid_unselect_color = 2;

    public static final int FilterTabView_btn_stroke_select_color = 3;

    public static final int FilterTabView_btn_stroke_unselect_color = 4;

    public static final int FilterTabView_btn_text_select_color = 5;

    public static final int FilterTabView_btn_text_unselect_color = 6;

    public static final int FilterTabView_color_main = 7;

    public static final int FilterTabView_column_num = 8;

    public static final int FilterTabView_tab_arrow_select_color = 9;

    public static final int FilterTabView_tab_arrow_unselect_color = 10;

    public static final int FilterTabView_tab_text_select_color = 11;

    public static final int FilterTabView_tab_text_style = 12;

    public static final int FilterTabView_tab_text_unselect_color = 13;

    public static final int FlowLayout_flow_equally = 0;

    public static final int FlowLayout_flow_equally_count = 1;

    public static final int FlowLayout_flow_fold = 2;

    public static final int FlowLayout_flow_foldLines = 3;

    public static final int FlowLayout_flow_gravity = 4;

    public static final int FlowLayout_flow_horizontalSpacing = 5;

    public static final int FlowLayout_flow_verticalSpacing = 6;

    public static final int FlowLayout_itemSpacing = 7;

    public static final int FlowLayout_lineSpacing = 8;

    public static final int timeline_style_line = 0;

    public static final int timeline_style_lineOrientation = 1;

    public static final int timeline_style_linePadding = 2;

    public static final int timeline_style_lineSize = 3;

    public static final int timeline_style_marker = 4;

    public static final int timeline_style_markerInCenter = 5;

    public static final int timeline_style_markerSize = 6;

    public static final int timeline_style_markerStart = 7;

    public static final int[] AlphaTabView = {
      0x7f04004f, 0x7f04032d, 0x7f0403e4, 0x7f0403e5, 0x7f0403fc, 
      0x7f0403ff, 0x7f040436, 0x7f040438
    };

    public static final int[] FilterTabView = {
      0x7f04007b, 0x7f04007c, 0x7f04007d, 0x7f04007e, 0x7f04007f, 
      0x7f040080, 0x7f040081, 0x7f04010b, 0x7f04010c, 0x7f040401, 
      0x7f040402, 0x7f040403, 0x7f040404, 0x7f040405
    };

    public static final int[] FlowLayout = {
      0x7f0401b5, 0x7f0401b6, 0x7f0401bb, 0x7f0401bc, 0x7f0401bd, 
      0x7f0401c1, 0x7f0401cc, 0x7f040228, 0x7f04029f
    };

    public static final int[] timeline_style = {
      0x7f04029a, 0x7f04029c, 0x7f04029d, 0x7f04029e, 0x7f0402b3, 
      0x7f0402b4, 0x7f0402b5, 0x7f0402b6
    };

    private styleable() {}
  }

  public static final class xml {
    public static final int backup_rules = 2131951616;

    public static final int data_extraction_rules = 2131951617;

    public static final int file_paths = 2131951618;

    public static final int network_security_config = 2131951619;

    private xml() {}
  }
}
