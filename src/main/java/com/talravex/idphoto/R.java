package com.talravex.idphoto;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int scan_animation = 2130772012;
  }

  public static final class attr {
    private attr() {}

    public static int border_color = 2130903152;

    public static int border_width = 2130903153;

    public static int corner_bottom_left_radius = 2130903364;

    public static int corner_bottom_right_radius = 2130903365;

    public static int corner_radius = 2130903366;

    public static int corner_top_left_radius = 2130903367;

    public static int corner_top_right_radius = 2130903368;

    public static int inner_border_color = 2130903593;

    public static int inner_border_width = 2130903594;

    public static int is_circle = 2130903600;

    public static int is_cover_src = 2130903601;

    public static int mask_color = 2130903738;
  }

  public static final class color {
    private color() {}

    public static int black = 2131034145;

    public static int blue = 2131034146;

    public static int brown = 2131034153;

    public static int gray = 2131034208;

    public static int green = 2131034209;

    public static int light_yellow = 2131034212;

    public static int orange = 2131034869;

    public static int pink = 2131034870;

    public static int purple_200 = 2131034879;

    public static int purple_500 = 2131034880;

    public static int purple_700 = 2131034881;

    public static int red = 2131034882;

    public static int teal_200 = 2131034895;

    public static int teal_700 = 2131034896;

    public static int transparent = 2131034899;

    public static int white = 2131034900;

    public static int yellow = 2131034901;
  }

  public static final class dimen {
    private dimen() {}

    public static int small_navigator_height = 2131100443;

    public static int textview_drawable_padding = 2131100444;
  }

  public static final class drawable {
    private drawable() {}

    public static int bg_change_bg = 2131165306;

    public static int bg_huazhi = 2131165307;

    public static int bg_jingxiu = 2131165308;

    public static int bg_make_up = 2131165309;

    public static int bg_number = 2131165310;

    public static int bg_rengong = 2131165311;

    public static int bg_zaoxing = 2131165312;

    public static int circle = 2131165321;

    public static int corner = 2131165322;

    public static int corner_ = 2131165323;

    public static int corner_11 = 2131165324;

    public static int corner_blue_background = 2131165325;

    public static int corner_blue_stroke = 2131165326;

    public static int corner_bottom = 2131165327;

    public static int corner_change_nickname = 2131165328;

    public static int corner_confirm_log_off = 2131165329;

    public static int corner_dialog = 2131165330;

    public static int corner_dialog_confirm = 2131165331;

    public static int corner_dialog_private = 2131165332;

    public static int corner_home_fragment_part = 2131165333;

    public static int corner_log_out = 2131165334;

    public static int corner_login = 2131165335;

    public static int corner_myorder = 2131165336;

    public static int corner_no_stroke = 2131165337;

    public static int corner_rv = 2131165338;

    public static int corner_rv_item_editphoto = 2131165339;

    public static int corner_search = 2131165340;

    public static int corner_top = 2131165341;

    public static int corner_top_no_stroke = 2131165342;

    public static int corner_waiting_dialog = 2131165343;

    public static int corner_yellow_background = 2131165344;

    public static int custom_seekbar_progress = 2131165345;

    public static int custom_seekbar_thumb = 2131165346;

    public static int dashed_border = 2131165347;

    public static int gradient_background = 2131165353;

    public static int ic_launcher_background = 2131165364;

    public static int ic_launcher_foreground = 2131165365;

    public static int no_stroke_imageview = 2131165434;

    public static int ring = 2131165448;

    public static int scan_area_bg = 2131165449;

    public static int scan_line = 2131165450;

    public static int shape_gradient = 2131165451;

    public static int stroke_corner_left_bot = 2131165452;

    public static int stroke_corner_right_bot = 2131165453;
  }

  public static final class id {
    private id() {}

    public static int ConstraintLayout_delete = 2131230730;

    public static int LinearLayout = 2131230732;

    public static int activity_about_app_imageview = 2131230794;

    public static int activity_about_app_navigation_bar_top = 2131230795;

    public static int activity_about_app_textview = 2131230796;

    public static int activity_buy_vip_bottom_bar = 2131230797;

    public static int activity_buy_vip_name = 2131230798;

    public static int activity_buy_vip_phone = 2131230799;

    public static int activity_buy_vip_shotHead = 2131230800;

    public static int activity_buy_vip_top_bar = 2131230801;

    public static int activity_edit_photo_fragment_container = 2131230803;

    public static int activity_edit_photo_image = 2131230804;

    public static int activity_edit_photo_include = 2131230805;

    public static int activity_edit_photo_navigation_bar_top = 2131230806;

    public static int activity_edit_photo_save_button = 2131230807;

    public static int activity_edit_photo_tab_layout = 2131230808;

    public static int activity_main_search_edit = 2131230809;

    public static int activity_main_search_image = 2131230810;

    public static int activity_main_search_text = 2131230811;

    public static int activity_main_test_bottom_navigation = 2131230812;

    public static int activity_main_test_fragment_container = 2131230813;

    public static int activity_main_top_linearlayout = 2131230814;

    public static int activity_myinfo_ConstraintLayout = 2131230815;

    public static int activity_pay_top_bar = 2131230816;

    public static int activity_photo_specification_ConstraintLayout = 2131230817;

    public static int activity_photo_specification_LinearLayout = 2131230818;

    public static int activity_photo_specification_LinearLayout1 = 2131230819;

    public static int activity_photo_specification_LinearLayout2 = 2131230820;

    public static int activity_photo_specification_LinearLayout3 = 2131230821;

    public static int activity_photo_specification_RecyclerView_color = 2131230822;

    public static int activity_photo_specification_advice = 2131230823;

    public static int activity_photo_specification_background_color = 2131230824;

    public static int activity_photo_specification_button1 = 2131230825;

    public static int activity_photo_specification_button2 = 2131230826;

    public static int activity_photo_specification_file_size = 2131230827;

    public static int activity_photo_specification_image1 = 2131230828;

    public static int activity_photo_specification_magicIndicator = 2131230829;

    public static int activity_photo_specification_pixel = 2131230830;

    public static int activity_photo_specification_size = 2131230831;

    public static int activity_photo_specification_textview_dpi = 2131230832;

    public static int activity_photo_specification_title1 = 2131230833;

    public static int activity_photo_specification_toolbar = 2131230834;

    public static int activity_photo_specification_viewpager = 2131230835;

    public static int activity_retouching_imageview = 2131230836;

    public static int activity_retouching_recycler_view = 2131230837;

    public static int activity_retouching_toolbar = 2131230838;

    public static int activity_save_photo_constraintlayout = 2131230839;

    public static int activity_save_photo_discount = 2131230840;

    public static int activity_save_photo_pay = 2131230841;

    public static int activity_save_photo_recyclerview_discount = 2131230842;

    public static int activity_save_photo_recyclerview_pay = 2131230843;

    public static int activity_save_photo_specification = 2131230844;

    public static int activity_save_photo_textview = 2131230845;

    public static int activity_save_photo_textview_discount = 2131230846;

    public static int activity_save_photo_textview_pay = 2131230847;

    public static int activity_save_photo_top_bar = 2131230848;

    public static int activity_test_buy_vip_select = 2131230849;

    public static int activity_test_buy_vip_select_layout = 2131230850;

    public static int activity_user_item_recycler_view = 2131230851;

    public static int activity_user_item_recycler_view_navigation_bar_top = 2131230852;

    public static int alipay = 2131230856;

    public static int back = 2131230868;

    public static int big_one_inch_image = 2131230873;

    public static int bottom = 2131230875;

    public static int button = 2131230877;

    public static int button_agree = 2131230879;

    public static int button_disagree = 2131230880;

    public static int buy_once_textView = 2131230881;

    public static int buy_vip_textView = 2131230882;

    public static int c1 = 2131230883;

    public static int c2 = 2131230884;

    public static int c3 = 2131230885;

    public static int cancel = 2131230886;

    public static int cancelButton = 2131230887;

    public static int captureImg = 2131230889;

    public static int clockImg = 2131230904;

    public static int close = 2131230906;

    public static int constraintLayout_gaoqing_layout = 2131230911;

    public static int constraintlayout1_private_item = 2131230912;

    public static int container = 2131230913;

    public static int contend = 2131230914;

    public static int content = 2131230915;

    public static int custom_size_reset = 2131230924;

    public static int customize_1 = 2131230925;

    public static int customize_2 = 2131230926;

    public static int customize_3 = 2131230927;

    public static int dialog_background_color_RecyclerView = 2131230941;

    public static int dialog_background_color_back = 2131230942;

    public static int dialog_background_color_text = 2131230943;

    public static int dialog_change_nickname_cancel = 2131230945;

    public static int dialog_change_nickname_confirm = 2131230946;

    public static int dialog_change_nickname_delete = 2131230947;

    public static int dialog_change_nickname_edit_text = 2131230948;

    public static int dialog_change_nickname_text = 2131230949;

    public static int dialog_custom_size_back = 2131230950;

    public static int dialog_custom_size_button_cancle = 2131230951;

    public static int dialog_custom_size_button_confirm = 2131230952;

    public static int dialog_delete_confirm_content = 2131230953;

    public static int dialog_delete_confirm_title = 2131230954;

    public static int dialog_making_photo = 2131230955;

    public static int dialog_retouching_imageview = 2131230956;

    public static int dialog_retouching_textview_chicun = 2131230957;

    public static int dialog_retouching_textview_guige = 2131230958;

    public static int dialog_retouching_textview_money = 2131230959;

    public static int dialog_service_imageview = 2131230960;

    public static int dialog_typesetting_text = 2131230961;

    public static int dialog_typesetting_typesetting = 2131230962;

    public static int divider = 2131230969;

    public static int dpi = 2131230970;

    public static int fragment_container = 2131231011;

    public static int fragment_edit_photo_linear_layout = 2131231013;

    public static int fragment_edit_photo_linear_layout2 = 2131231014;

    public static int fragment_edit_photo_recycler_view = 2131231015;

    public static int fragment_edit_photo_seek_bar = 2131231016;

    public static int fragment_edit_photo_seekbar_Imageview = 2131231017;

    public static int fragment_edit_photo_seekbar_seekbar_degree = 2131231018;

    public static int fragment_edit_photo_tab_layout = 2131231019;

    public static int fragment_include_log_out = 2131231020;

    public static int fragment_main_recycler_view = 2131231021;

    public static int fragment_myinfo_ConstraintLayout = 2131231022;

    public static int fragment_myinfo_back = 2131231023;

    public static int fragment_myinfo_detail_recyclerview = 2131231024;

    public static int fragment_myinfo_logoff = 2131231025;

    public static int fragment_myinfo_logout = 2131231026;

    public static int fragment_myinfo_nickname = 2131231027;

    public static int fragment_myinfo_photo = 2131231028;

    public static int fragment_myinfo_title = 2131231029;

    public static int fragment_no_order_imageview = 2131231030;

    public static int fragment_no_order_text = 2131231031;

    public static int fragment_order_navigation_bar_top = 2131231032;

    public static int fragment_order_recyclerview = 2131231033;

    public static int fragment_settings_id = 2131231034;

    public static int fragment_settings_nickname = 2131231035;

    public static int fragment_settings_photo = 2131231036;

    public static int fragment_settings_rv = 2131231037;

    public static int fragment_settings_title = 2131231038;

    public static int fragment_settings_vip_background = 2131231039;

    public static int fragment_settings_vip_button = 2131231040;

    public static int fragment_settings_vip_text = 2131231041;

    public static int fragment_test_main_4 = 2131231042;

    public static int fragment_test_main_rv = 2131231043;

    public static int height = 2131231054;

    public static int image = 2131231065;

    public static int imageView = 2131231066;

    public static int imageView2 = 2131231067;

    public static int imageview = 2131231068;

    public static int imgWaiting = 2131231069;

    public static int include_login = 2131231070;

    public static int include_login_text = 2131231071;

    public static int indicator = 2131231073;

    public static int item_dialog_background_color_image = 2131231080;

    public static int iv = 2131231082;

    public static int ivLogo = 2131231083;

    public static int iv_loading = 2131231084;

    public static int jingxiu_image = 2131231085;

    public static int l1 = 2131231088;

    public static int l2 = 2131231089;

    public static int line = 2131231095;

    public static int ll = 2131231101;

    public static int load_more_load_end_view = 2131231103;

    public static int log_off_confirm_image = 2131231108;

    public static int log_off_confirm_navigation_bar_top = 2131231109;

    public static int log_off_confirm_text = 2131231110;

    public static int log_off_confirm_text1 = 2131231111;

    public static int log_off_confirm_text_layout = 2131231112;

    public static int log_off_image = 2131231113;

    public static int log_off_navigation_bar_top = 2131231114;

    public static int log_off_ok = 2131231115;

    public static int log_off_text = 2131231116;

    public static int login_LinearLayout_login = 2131231117;

    public static int login_LinearLayout_password = 2131231118;

    public static int login_edittext_password = 2131231119;

    public static int login_edittext_phone = 2131231120;

    public static int login_imageview_Selected = 2131231121;

    public static int login_imageview_app_image = 2131231122;

    public static int login_include_login = 2131231123;

    public static int login_terms_policy = 2131231124;

    public static int login_textview_captcha = 2131231125;

    public static int main = 2131231127;

    public static int mark = 2131231128;

    public static int mark_2 = 2131231129;

    public static int max = 2131231154;

    public static int min = 2131231157;

    public static int more_specification_image = 2131231165;

    public static int name = 2131231191;

    public static int navigation_bar_bottom_home = 2131231192;

    public static int navigation_bar_bottom_myInfo = 2131231193;

    public static int navigation_bar_bottom_tuku = 2131231194;

    public static int navigation_bar_imageview = 2131231195;

    public static int navigation_bar_top_back = 2131231202;

    public static int navigation_bar_top_constraint_layout = 2131231203;

    public static int navigation_bar_top_subtitle = 2131231204;

    public static int navigation_bar_top_title = 2131231205;

    public static int one_inch_image = 2131231216;

    public static int photo = 2131231245;

    public static int previewView = 2131231251;

    public static int progressBar = 2131231252;

    public static int px = 2131231255;

    public static int re_item_discount_discount_price = 2131231258;

    public static int re_item_discount_original_price = 2131231259;

    public static int re_item_discount_project = 2131231260;

    public static int re_item_discount_project_detail = 2131231261;

    public static int re_item_discount_select = 2131231262;

    public static int re_item_pay_and_discount_pay_imageview = 2131231263;

    public static int re_item_pay_and_discount_pay_way = 2131231264;

    public static int re_item_pay_and_discount_select = 2131231265;

    public static int recommend_recyclerView = 2131231266;

    public static int recyclerView = 2131231268;

    public static int refresh_layout = 2131231269;

    public static int rv = 2131231278;

    public static int rv_fragment_test_main_3 = 2131231279;

    public static int rv_image = 2131231280;

    public static int rv_item_activity_order_button_pay = 2131231281;

    public static int rv_item_activity_order_constraintlayout = 2131231282;

    public static int rv_item_activity_order_horizon_view = 2131231283;

    public static int rv_item_activity_order_imageview = 2131231284;

    public static int rv_item_activity_order_imageview_delete = 2131231285;

    public static int rv_item_activity_order_linearlayout = 2131231286;

    public static int rv_item_activity_order_linearlayout_bottom = 2131231287;

    public static int rv_item_activity_order_specification_name = 2131231288;

    public static int rv_item_activity_order_textview_copy = 2131231289;

    public static int rv_item_activity_order_textview_create_time = 2131231290;

    public static int rv_item_activity_order_textview_delete = 2131231291;

    public static int rv_item_activity_order_textview_file_size = 2131231292;

    public static int rv_item_activity_order_textview_order_number = 2131231293;

    public static int rv_item_activity_order_textview_px = 2131231294;

    public static int rv_item_activity_order_textview_size = 2131231295;

    public static int rv_item_activity_order_textview_status = 2131231296;

    public static int rv_item_activity_order_view = 2131231297;

    public static int rv_item_activity_save_photo_recyclerview = 2131231298;

    public static int rv_item_activity_save_photo_specification1 = 2131231299;

    public static int rv_item_activity_save_photo_specification_fenbianlv = 2131231300;

    public static int rv_item_activity_save_photo_specification_file_size = 2131231301;

    public static int rv_item_activity_save_photo_specification_imageview = 2131231302;

    public static int rv_item_activity_save_photo_specification_money = 2131231303;

    public static int rv_item_activity_save_photo_specification_name = 2131231304;

    public static int rv_item_activity_save_photo_specification_px = 2131231305;

    public static int rv_item_activity_save_photo_specification_size = 2131231306;

    public static int rv_item_activity_save_photo_specification_view = 2131231307;

    public static int rv_item_fragment_edit_photo_image = 2131231308;

    public static int rv_item_fragment_edit_photo_image_inside = 2131231309;

    public static int rv_item_fragment_edit_photo_image_outside = 2131231310;

    public static int rv_item_fragment_edit_photo_imageview1 = 2131231311;

    public static int rv_item_fragment_edit_photo_text = 2131231312;

    public static int rv_item_fragment_settings_check_order = 2131231313;

    public static int rv_item_fragment_settings_divider = 2131231314;

    public static int rv_item_fragment_settings_img = 2131231315;

    public static int rv_item_fragment_settings_img_more = 2131231316;

    public static int rv_item_fragment_settings_text = 2131231317;

    public static int rv_item_fragment_test_main_1_image = 2131231318;

    public static int rv_item_fragment_test_main_1_text = 2131231319;

    public static int rv_item_fragment_test_main_1_text2 = 2131231320;

    public static int rv_item_fragment_test_main_1_text3 = 2131231321;

    public static int rv_item_my_info_detail_divider = 2131231322;

    public static int rv_item_my_info_detail_key = 2131231323;

    public static int rv_item_my_info_detail_more = 2131231324;

    public static int rv_item_my_info_detail_value = 2131231325;

    public static int rv_item_retouching_image = 2131231326;

    public static int rv_item_viewholdertwo_recycler_view = 2131231327;

    public static int rv_item_vip_select_image = 2131231328;

    public static int rv_item_vip_select_name = 2131231329;

    public static int rv_item_vip_select_price = 2131231330;

    public static int rv_item_vip_select_unit_price = 2131231331;

    public static int rv_specification_color = 2131231332;

    public static int save_textView = 2131231335;

    public static int scanArea = 2131231338;

    public static int scanContainer = 2131231339;

    public static int search = 2131231347;

    public static int search_et = 2131231353;

    public static int search_title = 2131231358;

    public static int separator = 2131231363;

    public static int size = 2131231369;

    public static int small_one_inch_image = 2131231372;

    public static int splash_container = 2131231379;

    public static int ss = 2131231388;

    public static int sss = 2131231389;

    public static int status_bar = 2131231397;

    public static int switchCameraImg = 2131231402;

    public static int textView = 2131231424;

    public static int textView1 = 2131231425;

    public static int textView_content = 2131231426;

    public static int textView_guige = 2131231427;

    public static int textView_title = 2131231428;

    public static int textview = 2131231438;

    public static int textview_name = 2131231439;

    public static int textview_private_item = 2131231440;

    public static int title = 2131231442;

    public static int title_img = 2131231445;

    public static int title_text = 2131231447;

    public static int top = 2131231449;

    public static int tv = 2131231463;

    public static int tv_cancel = 2131231464;

    public static int tv_confirm = 2131231465;

    public static int two_inch_image = 2131231466;

    public static int txtMessage = 2131231467;

    public static int useButton = 2131231472;

    public static int user_info = 2131231474;

    public static int viewPager = 2131231479;

    public static int viewpager_activity_main_display_image = 2131231485;

    public static int viewpager_display = 2131231486;

    public static int viewpager_indicator = 2131231487;

    public static int viewpager_photo_specification_image = 2131231488;

    public static int webview = 2131231491;

    public static int wechatpay = 2131231492;

    public static int white_dash = 2131231493;

    public static int width = 2131231494;
  }

  public static final class layout {
    private layout() {}

    public static int activity_about_app = 2131427356;

    public static int activity_edit_photo = 2131427357;

    public static int activity_faq = 2131427358;

    public static int activity_loading_page = 2131427359;

    public static int activity_log_off = 2131427360;

    public static int activity_log_off_confirm = 2131427361;

    public static int activity_login = 2131427362;

    public static int activity_main = 2131427363;

    public static int activity_main_test = 2131427364;

    public static int activity_my_camera = 2131427365;

    public static int activity_my_photo_preview = 2131427366;

    public static int activity_new_buy_vip = 2131427367;

    public static int activity_new_save_photo = 2131427368;

    public static int activity_pay = 2131427369;

    public static int activity_photo_specification = 2131427370;

    public static int activity_retouching_connect_service = 2131427371;

    public static int activity_retouching_pay = 2131427372;

    public static int activity_save_photo = 2131427373;

    public static int activity_search_specification = 2131427374;

    public static int activity_test_buy_vip = 2131427375;

    public static int activity_user_item = 2131427376;

    public static int activity_value = 2131427377;

    public static int activity_web_view = 2131427378;

    public static int buyvip_rv = 2131427381;

    public static int confirm_pay_dialog = 2131427382;

    public static int dialog_background_color = 2131427399;

    public static int dialog_change_nickname = 2131427400;

    public static int dialog_custom_size = 2131427401;

    public static int dialog_delete_confirm = 2131427402;

    public static int dialog_making_photo = 2131427403;

    public static int dialog_private = 2131427404;

    public static int dialog_pull_pay = 2131427405;

    public static int dialog_service = 2131427406;

    public static int dialog_typesetting = 2131427407;

    public static int fragment_edit_photo = 2131427408;

    public static int fragment_home = 2131427409;

    public static int fragment_home_part = 2131427410;

    public static int fragment_main = 2131427411;

    public static int fragment_my_info_detail = 2131427412;

    public static int fragment_order = 2131427413;

    public static int fragment_order_empty_layout = 2131427414;

    public static int fragment_search_no_result = 2131427415;

    public static int fragment_search_recommend = 2131427416;

    public static int fragment_settings = 2131427417;

    public static int id_photo_type_item = 2131427418;

    public static int include_log_out = 2131427421;

    public static int include_login = 2131427422;

    public static int include_logoff = 2131427423;

    public static int include_save_photo = 2131427424;

    public static int indicator_style = 2131427425;

    public static int iv_tv = 2131427426;

    public static int layout_title_and_rv = 2131427427;

    public static int navigation_bar_bottom = 2131427479;

    public static int navigation_bar_top = 2131427480;

    public static int new_activity_search_center = 2131427481;

    public static int new_fragment_order = 2131427482;

    public static int recycler_item_fragment_settings = 2131427491;

    public static int recyclerview_item_activity_save_photo_discount = 2131427492;

    public static int recyclerview_item_activity_save_photo_specification = 2131427493;

    public static int recyclerview_item_dialog_background_color = 2131427494;

    public static int recyclerview_item_fragment_edit_photo = 2131427495;

    public static int recyclerview_item_fragment_order = 2131427496;

    public static int rv = 2131427497;

    public static int rv_background = 2131427498;

    public static int rv_change_color_item = 2131427499;

    public static int rv_custom_photo_fun = 2131427500;

    public static int rv_image = 2131427501;

    public static int rv_item_banner = 2131427502;

    public static int rv_item_click_to_take_picture = 2131427503;

    public static int rv_item_discount = 2131427504;

    public static int rv_item_fragment_order = 2131427505;

    public static int rv_item_fragment_test_main_2 = 2131427506;

    public static int rv_item_fragment_test_main_3 = 2131427507;

    public static int rv_item_fragment_test_main_4 = 2131427508;

    public static int rv_item_mainfragment_display_type = 2131427509;

    public static int rv_item_middle_photo = 2131427510;

    public static int rv_item_min_photo = 2131427511;

    public static int rv_item_more_specification = 2131427512;

    public static int rv_item_my_info_detail = 2131427513;

    public static int rv_item_one_inch_photo = 2131427514;

    public static int rv_item_pay = 2131427515;

    public static int rv_item_retouching = 2131427516;

    public static int rv_item_search = 2131427517;

    public static int rv_item_setting_top = 2131427518;

    public static int rv_item_specification_color = 2131427519;

    public static int rv_item_viewholderone = 2131427520;

    public static int rv_item_viewholdertwo = 2131427521;

    public static int rv_item_vip_select = 2131427522;

    public static int rv_retouchingadapter = 2131427523;

    public static int save_photo_rv = 2131427524;

    public static int title_content_all_texview = 2131427529;

    public static int title_imageview_buy_vip = 2131427530;

    public static int title_rv = 2131427531;

    public static int tv = 2131427532;

    public static int tv_iv = 2131427533;

    public static int view_load_more = 2131427535;

    public static int viewpager_activity_main_display = 2131427536;

    public static int viewpager_photo_specification = 2131427537;

    public static int waiting_dialog = 2131427538;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int banner = 2131558400;

    public static int beijing = 2131558401;

    public static int fuzhuang = 2131558402;

    public static int huazhixiufu = 2131558403;

    public static int ic_about_app = 2131558404;

    public static int ic_adout = 2131558405;

    public static int ic_advice_one = 2131558406;

    public static int ic_advice_two = 2131558407;

    public static int ic_avatar = 2131558408;

    public static int ic_background1_retouching = 2131558409;

    public static int ic_background_retouching = 2131558410;

    public static int ic_banner_1 = 2131558411;

    public static int ic_banner_2 = 2131558412;

    public static int ic_banner_3 = 2131558413;

    public static int ic_bg_vip_center = 2131558414;

    public static int ic_blue_fun = 2131558415;

    public static int ic_captcha = 2131558416;

    public static int ic_child_1 = 2131558417;

    public static int ic_child_10 = 2131558418;

    public static int ic_child_2 = 2131558419;

    public static int ic_child_3 = 2131558420;

    public static int ic_child_4 = 2131558421;

    public static int ic_child_5 = 2131558422;

    public static int ic_child_6 = 2131558423;

    public static int ic_child_7 = 2131558424;

    public static int ic_child_8 = 2131558425;

    public static int ic_child_9 = 2131558426;

    public static int ic_circle = 2131558427;

    public static int ic_close = 2131558428;

    public static int ic_convert_camera = 2131558429;

    public static int ic_daercun = 2131558430;

    public static int ic_dayicun = 2131558431;

    public static int ic_delete_order = 2131558432;

    public static int ic_ercun = 2131558433;

    public static int ic_face = 2131558434;

    public static int ic_face_bg = 2131558435;

    public static int ic_faq = 2131558436;

    public static int ic_geren_zhengjianzhao = 2131558437;

    public static int ic_home = 2131558438;

    public static int ic_jingixu = 2131558439;

    public static int ic_jingxiu = 2131558440;

    public static int ic_kaoshi = 2131558441;

    public static int ic_launcher = 2131558442;

    public static int ic_launcher_round = 2131558443;

    public static int ic_loading = 2131558444;

    public static int ic_login_background = 2131558445;

    public static int ic_login_fail = 2131558446;

    public static int ic_login_success = 2131558447;

    public static int ic_logo = 2131558448;

    public static int ic_logoff_ok = 2131558449;

    public static int ic_man_1 = 2131558450;

    public static int ic_man_10 = 2131558451;

    public static int ic_man_11 = 2131558452;

    public static int ic_man_12 = 2131558453;

    public static int ic_man_13 = 2131558454;

    public static int ic_man_14 = 2131558455;

    public static int ic_man_15 = 2131558456;

    public static int ic_man_16 = 2131558457;

    public static int ic_man_17 = 2131558458;

    public static int ic_man_18 = 2131558459;

    public static int ic_man_19 = 2131558460;

    public static int ic_man_2 = 2131558461;

    public static int ic_man_20 = 2131558462;

    public static int ic_man_3 = 2131558463;

    public static int ic_man_4 = 2131558464;

    public static int ic_man_5 = 2131558465;

    public static int ic_man_6 = 2131558466;

    public static int ic_man_7 = 2131558467;

    public static int ic_man_8 = 2131558468;

    public static int ic_man_9 = 2131558469;

    public static int ic_meibai = 2131558470;

    public static int ic_mine = 2131558471;

    public static int ic_mopi = 2131558472;

    public static int ic_more = 2131558473;

    public static int ic_more_yicun = 2131558474;

    public static int ic_myinfo_background = 2131558475;

    public static int ic_no_clothes = 2131558476;

    public static int ic_no_order = 2131558477;

    public static int ic_no_vip_bg = 2131558478;

    public static int ic_number = 2131558479;

    public static int ic_one_inch_photo = 2131558480;

    public static int ic_order = 2131558481;

    public static int ic_photo_specification = 2131558482;

    public static int ic_private_item = 2131558483;

    public static int ic_qestion = 2131558484;

    public static int ic_qianzheng = 2131558485;

    public static int ic_red_fun = 2131558486;

    public static int ic_rengongjingxiu = 2131558487;

    public static int ic_retouching_background = 2131558488;

    public static int ic_retouching_photo = 2131558489;

    public static int ic_return = 2131558490;

    public static int ic_search = 2131558491;

    public static int ic_selectd_retouching = 2131558492;

    public static int ic_selected = 2131558493;

    public static int ic_selected_home = 2131558494;

    public static int ic_selected_myinfo = 2131558495;

    public static int ic_selected_tuku = 2131558496;

    public static int ic_service = 2131558497;

    public static int ic_service_customer = 2131558498;

    public static int ic_take_photo = 2131558499;

    public static int ic_tequan = 2131558500;

    public static int ic_tequan_retouching = 2131558501;

    public static int ic_thinface = 2131558502;

    public static int ic_tuku = 2131558503;

    public static int ic_two_inch_photo = 2131558504;

    public static int ic_unselected_home = 2131558505;

    public static int ic_unselected_myinfo = 2131558506;

    public static int ic_unselected_tuku = 2131558507;

    public static int ic_user_item = 2131558508;

    public static int ic_vip_background = 2131558509;

    public static int ic_vip_bg = 2131558510;

    public static int ic_vip_no_selected = 2131558511;

    public static int ic_vip_quanyi = 2131558512;

    public static int ic_vip_selected = 2131558513;

    public static int ic_warnings = 2131558514;

    public static int ic_wechat = 2131558515;

    public static int ic_wechat_retouching = 2131558516;

    public static int ic_white_fun = 2131558517;

    public static int ic_woman_1 = 2131558518;

    public static int ic_woman_10 = 2131558519;

    public static int ic_woman_11 = 2131558520;

    public static int ic_woman_12 = 2131558521;

    public static int ic_woman_13 = 2131558522;

    public static int ic_woman_14 = 2131558523;

    public static int ic_woman_15 = 2131558524;

    public static int ic_woman_16 = 2131558525;

    public static int ic_woman_17 = 2131558526;

    public static int ic_woman_18 = 2131558527;

    public static int ic_woman_19 = 2131558528;

    public static int ic_woman_2 = 2131558529;

    public static int ic_woman_20 = 2131558530;

    public static int ic_woman_3 = 2131558531;

    public static int ic_woman_4 = 2131558532;

    public static int ic_woman_5 = 2131558533;

    public static int ic_woman_6 = 2131558534;

    public static int ic_woman_7 = 2131558535;

    public static int ic_woman_8 = 2131558536;

    public static int ic_woman_9 = 2131558537;

    public static int ic_wx = 2131558538;

    public static int ic_xiaoercun = 2131558539;

    public static int ic_xiaoyicun = 2131558540;

    public static int ic_yanshi_take_photo = 2131558541;

    public static int ic_yicun = 2131558542;

    public static int ic_zfb = 2131558543;

    public static int ic_zfb_retouching = 2131558544;

    public static int ic_zidingyi = 2131558545;

    public static int ic_zs = 2131558546;

    public static int meibai = 2131558547;

    public static int mopi = 2131558548;

    public static int rengong = 2131558549;

    public static int ruihua = 2131558550;

    public static int shoulianm = 2131558551;

    public static int tiaoguang = 2131558552;

    public static int xiaoyicun = 2131558553;

    public static int zaoxing = 2131558554;

    public static int ziranzhuangrong = 2131558555;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2131689500;

    public static int get_captcha = 2131689529;

    public static int login = 2131689533;

    public static int my_order = 2131689634;

    public static int print_captcha = 2131689640;

    public static int print_number = 2131689641;
  }

  public static final class style {
    private style() {}

    public static int CustomSeekBar = 2131755299;

    public static int CustomTabLayout = 2131755300;

    public static int CustomTabTextAppearance = 2131755301;

    public static int Theme_HuiPaiIdphoto = 2131755563;

    public static int Theme_TwinkleidPhoto = 2131755641;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] NiceImageView = new int[] {
      2130903152, 2130903153, 2130903364, 2130903365, 2130903366, 2130903367,
      2130903368, 2130903593, 2130903594, 2130903600, 2130903601, 2130903738
    };

    public static int NiceImageView_border_color = 0;

    // aapt resource value: 1
    public static int NiceImageView_border_width = 1;

    // aapt resource value: 2
    public static int NiceImageView_corner_bottom_left_radius = 2;

    // aapt resource value: 3
    public static int NiceImageView_corner_bottom_right_radius = 3;

    // aapt resource value: 4
    public static int NiceImageView_corner_radius = 4;

    // aapt resource value: 5
    public static int NiceImageView_corner_top_left_radius = 5;

    // aapt resource value: 6
    public static int NiceImageView_corner_top_right_radius = 6;

    // aapt resource value: 7
    public static int NiceImageView_inner_border_color = 7;

    // aapt resource value: 8
    public static int NiceImageView_inner_border_width = 8;

    // aapt resource value: 9
    public static int NiceImageView_is_circle = 9;

    // aapt resource value: 10
    public static int NiceImageView_is_cover_src = 10;

    // aapt resource value: 11
    public static int NiceImageView_mask_color = 11;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 2131886080;

    public static int data_extraction_rules = 2131886081;

    public static int file_paths = 2131886082;
  }
}
