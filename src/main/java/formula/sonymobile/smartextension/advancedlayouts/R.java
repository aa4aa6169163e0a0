package formula.sonymobile.smartextension.advancedlayouts;

public final class R {
	public static final class attr {
		public static final int adSize = 0x7f010000;
		public static final int adSizes = 0x7f010001;
		public static final int adUnitId = 0x7f010002;
		public static final int appTheme = 0x7f010016;
		public static final int buyButtonAppearance = 0x7f01001d;
		public static final int buyButtonHeight = 0x7f01001a;
		public static final int buyButtonText = 0x7f01001c;
		public static final int buyButtonWidth = 0x7f01001b;
		public static final int cameraBearing = 0x7f010007;
		public static final int cameraTargetLat = 0x7f010008;
		public static final int cameraTargetLng = 0x7f010009;
		public static final int cameraTilt = 0x7f01000a;
		public static final int cameraZoom = 0x7f01000b;
		public static final int circleCrop = 0x7f010005;
		public static final int environment = 0x7f010017;
		public static final int fontPath = 0x7f01002b;
		public static final int fragmentMode = 0x7f010019;
		public static final int fragmentStyle = 0x7f010018;
		public static final int gravity = 0x7f010025;
		public static final int imageAspectRatio = 0x7f010004;
		public static final int imageAspectRatioAdjust = 0x7f010003;
		public static final int liteMode = 0x7f01000c;
		public static final int mapType = 0x7f010006;
		public static final int maskedWalletDetailsBackground = 0x7f010020;
		public static final int maskedWalletDetailsButtonBackground = 0x7f010022;
		public static final int maskedWalletDetailsButtonTextAppearance = 0x7f010021;
		public static final int maskedWalletDetailsHeaderTextAppearance = 0x7f01001f;
		public static final int maskedWalletDetailsLogoImageType = 0x7f010024;
		public static final int maskedWalletDetailsLogoTextColor = 0x7f010023;
		public static final int maskedWalletDetailsTextAppearance = 0x7f01001e;
		public static final int template = 0x7f01002a;
		public static final int textArray = 0x7f010028;
		public static final int textSize = 0x7f010027;
		public static final int timeType = 0x7f010029;
		public static final int uiCompass = 0x7f01000d;
		public static final int uiMapToolbar = 0x7f010015;
		public static final int uiRotateGestures = 0x7f01000e;
		public static final int uiScrollGestures = 0x7f01000f;
		public static final int uiTiltGestures = 0x7f010010;
		public static final int uiZoomControls = 0x7f010011;
		public static final int uiZoomGestures = 0x7f010012;
		public static final int useViewLifecycle = 0x7f010013;
		public static final int zOrderOnTop = 0x7f010014;
		public static final int timeOffset = 0x7f010026;
	}
	public static final class color {
		public static final int common_action_bar_splitter = 0x7f090009;
		public static final int common_signin_btn_dark_text_default = 0x7f090000;
		public static final int common_signin_btn_dark_text_disabled = 0x7f090002;
		public static final int common_signin_btn_dark_text_focused = 0x7f090003;
		public static final int common_signin_btn_dark_text_pressed = 0x7f090001;
		public static final int common_signin_btn_default_background = 0x7f090008;
		public static final int common_signin_btn_light_text_default = 0x7f090004;
		public static final int common_signin_btn_light_text_disabled = 0x7f090006;
		public static final int common_signin_btn_light_text_focused = 0x7f090007;
		public static final int common_signin_btn_light_text_pressed = 0x7f090005;
		public static final int common_signin_btn_text_dark = 0x7f090022;
		public static final int common_signin_btn_text_light = 0x7f090023;
		public static final int wallet_bright_foreground_disabled_holo_light = 0x7f09000f;
		public static final int wallet_bright_foreground_holo_dark = 0x7f09000a;
		public static final int wallet_bright_foreground_holo_light = 0x7f090010;
		public static final int wallet_dim_foreground_disabled_holo_dark = 0x7f09000c;
		public static final int wallet_dim_foreground_holo_dark = 0x7f09000b;
		public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 0x7f09000e;
		public static final int wallet_dim_foreground_inverse_holo_dark = 0x7f09000d;
		public static final int wallet_highlighted_text_holo_dark = 0x7f090014;
		public static final int wallet_highlighted_text_holo_light = 0x7f090013;
		public static final int wallet_hint_foreground_holo_dark = 0x7f090012;
		public static final int wallet_hint_foreground_holo_light = 0x7f090011;
		public static final int wallet_holo_blue_light = 0x7f090015;
		public static final int wallet_link_text_light = 0x7f090016;
		public static final int wallet_primary_text_holo_light = 0x7f090024;
		public static final int wallet_secondary_text_holo_dark = 0x7f090025;
		public static final int smart_watch_2_text_color_grey = 0x7f09001a;
		public static final int smart_watch_2_text_color_orange = 0x7f09001b;
		public static final int smart_watch_2_text_color_white = 0x7f09001c;
		public static final int smart_watch_text_color_grey = 0x7f090017;
		public static final int smart_watch_text_color_orange = 0x7f090018;
		public static final int smart_watch_text_color_white = 0x7f090019;

		public static final int black = 0x7f090020;
		public static final int gray = 0x7f09001d;
		public static final int darker_gray = 0x7f09001e;
		public static final int lighter_gray = 0x7f09001f;
		public static final int green = 0x7f090021;
	}
	public static final class dimen {
		public static final int smart_watch_2_text_size_large = 0x7f0b0018;
		public static final int smart_watch_2_text_size_medium = 0x7f0b0019;
		public static final int smart_watch_2_text_size_small = 0x7f0b001a;
		public static final int smart_watch_control_height = 0x7f0b0004;
		public static final int headset_pro_control_width = 0x7f0b0001;
		public static final int smart_watch_control_width = 0x7f0b0003;
		public static final int headset_pro_text_size = 0x7f0b0000;
		public static final int smart_watch_widget_width_outer = 0x7f0b0005;
		public static final int smart_watch_text_size_normal = 0x7f0b000b;
		public static final int smart_watch_widget_height_outer = 0x7f0b0006;
		public static final int smart_watch_text_size_small = 0x7f0b000c;
		public static final int smart_watch_widget_width_inner = 0x7f0b0007;
		public static final int smart_watch_text_size_widget_name = 0x7f0b000d;
		public static final int smart_watch_widget_height_inner = 0x7f0b0008;
		public static final int smart_watch_text_size_widget_time = 0x7f0b000e;
		public static final int smart_watch_widget_text_background_width = 0x7f0b0009;
		public static final int smart_watch_text_size_widget_text = 0x7f0b000f;
		public static final int smart_watch_widget_text_background_height = 0x7f0b000a;
		public static final int smart_watch_text_size_widget_badge = 0x7f0b0010;
		public static final int headset_pro_control_height = 0x7f0b0002;
		public static final int smart_watch_2_widget_cell_width = 0x7f0b0016;
		public static final int smart_watch_2_widget_cell_height = 0x7f0b0017;
		public static final int smart_watch_2_widget_width = 0x7f0b0014;
		public static final int smart_watch_2_widget_height = 0x7f0b0015;
		public static final int smart_watch_2_statusbar_height = 0x7f0b0013;
		public static final int smart_watch_2_control_width = 0x7f0b0011;
		public static final int smart_watch_2_control_height = 0x7f0b0012;
	}
	public static final class drawable {
		public static final int common_full_open_on_phone = 0x7f020001;
		public static final int thumbnail_list_item = 0x7f020027;

		public static final int common_signin_btn_icon_dark = 0x7f020003;
		public static final int common_signin_btn_icon_disabled_dark = 0x7f020004;
		public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f020005;
		public static final int common_signin_btn_icon_disabled_focus_light = 0x7f020006;
		public static final int common_signin_btn_icon_disabled_light = 0x7f020007;
		public static final int common_signin_btn_icon_focus_dark = 0x7f020008;
		public static final int common_signin_btn_icon_focus_light = 0x7f020009;
		public static final int common_signin_btn_icon_light = 0x7f02000a;
		public static final int common_signin_btn_icon_normal_dark = 0x7f02000b;
		public static final int common_signin_btn_icon_normal_light = 0x7f02000c;
		public static final int common_signin_btn_icon_pressed_dark = 0x7f02000d;
		public static final int common_signin_btn_icon_pressed_light = 0x7f02000e;
		public static final int common_signin_btn_text_dark = 0x7f02000f;
		public static final int common_signin_btn_text_disabled_dark = 0x7f020010;
		public static final int common_signin_btn_text_disabled_focus_dark = 0x7f020011;
		public static final int common_signin_btn_text_disabled_focus_light = 0x7f020012;
		public static final int common_signin_btn_text_disabled_light = 0x7f020013;
		public static final int common_signin_btn_text_focus_dark = 0x7f020014;
		public static final int common_signin_btn_text_focus_light = 0x7f020015;
		public static final int common_signin_btn_text_light = 0x7f020016;
		public static final int common_signin_btn_text_normal_dark = 0x7f020017;
		public static final int common_signin_btn_text_normal_light = 0x7f020018;
		public static final int common_signin_btn_text_pressed_dark = 0x7f020019;
		public static final int common_signin_btn_text_pressed_light = 0x7f02001a;

		public static final int badge_counter = 0x7f020000;
		public static final int common_ic_googleplayservices = 0x7f020002;
		public static final int headset_pro_cancel_icn = 0x7f02001b;
		public static final int headset_pro_focus_xs_icn = 0x7f02001c;
		public static final int headset_pro_ok_icn = 0x7f02001d;
		public static final int ic_plusone_medium_off_client = 0x7f02001e;
		public static final int ic_plusone_small_off_client = 0x7f02001f;
		public static final int ic_plusone_standard_off_client = 0x7f020020;
		public static final int ic_plusone_tall_off_client = 0x7f020021;
		public static final int icon = 0x7f020022;
		public static final int icon_extension = 0x7f020023;
		public static final int powered_by_google_dark = 0x7f020024;
		public static final int powered_by_google_light = 0x7f020025;
		public static final int text_bg = 0x7f020026;
		public static final int widget_frame = 0x7f020028;
	}
	public static final class id {
		public static final int smart_watch_notification_widget_background = 0x7f08005b;
		public static final int smart_watch_notification_widget_text_background = 0x7f08005c;
		public static final int smart_watch_notification_widget_text_time = 0x7f08005d;
		public static final int smart_watch_notification_widget_text_title = 0x7f08005e;
		public static final int smart_watch_notification_widget_text_name = 0x7f08005f;
		public static final int smart_watch_widget_custom_image = 0x7f080060;
		public static final int smart_watch_widget_custom_text_view = 0x7f080061;
		public static final int smart_watch_widget_icon = 0x7f080062;
		public static final int smart_watch_widget_event_counter_badge = 0x7f080063;
		public static final int smart_watch_widget_event_counter_text = 0x7f080064;
		public static final int header = 0x7f080058;
		public static final int listView = 0x7f08005a;
		public static final int adjust_height = 0x7f080002;
		public static final int adjust_width = 0x7f080001;
		public static final int am_pm = 0x7f080037;
		public static final int book_now = 0x7f080012;
		public static final int bottom = 0x7f080018;
		public static final int buyButton = 0x7f08000c;
		public static final int buy_now = 0x7f080011;
		public static final int buy_with_google = 0x7f080010;
		public static final int center = 0x7f08001d;
		public static final int center_horizontal = 0x7f08001c;
		public static final int center_vertical = 0x7f08001b;
		public static final int classic = 0x7f080014;
		public static final int constant = 0x7f08001e;
		public static final int content_container = 0x7f08003b;
		public static final int days_of_month = 0x7f080029;
		public static final int days_of_month_digit1 = 0x7f08002b;
		public static final int days_of_month_digit2 = 0x7f08002a;
		public static final int days_of_week = 0x7f080028;
		public static final int days_of_year = 0x7f08002c;
		public static final int days_of_year_digit1 = 0x7f08002f;
		public static final int days_of_year_digit2 = 0x7f08002e;
		public static final int days_of_year_digit3 = 0x7f08002d;
		public static final int donate_with_google = 0x7f080013;
		public static final int grayscale = 0x7f080015;
		public static final int head_team = 0x7f080054;
		public static final int header2 = 0x7f080053;
		public static final int header_text = 0x7f080059;
		public static final int header_text_2 = 0x7f080056;
		public static final int holo_dark = 0x7f080007;
		public static final int holo_light = 0x7f080008;
		public static final int hours = 0x7f080025;
		public static final int hours_digit1 = 0x7f080027;
		public static final int hours_digit2 = 0x7f080026;
		public static final int hours_fine = 0x7f080038;
		public static final int hybrid = 0x7f080006;
		public static final int iconEvent = 0x7f08004c;
		public static final int left = 0x7f080019;
		public static final int linearLayout = 0x7f080039;
		public static final int listView2 = 0x7f080057;
		public static final int listView3 = 0x7f080055;
		public static final int local = 0x7f08003c;
		public static final int local2 = 0x7f080044;
		public static final int match_parent = 0x7f08000e;
		public static final int minuteEvent = 0x7f08004d;
		public static final int minutes = 0x7f080022;
		public static final int minutes_digit1 = 0x7f080024;
		public static final int minutes_digit2 = 0x7f080023;
		public static final int monochrome = 0x7f080016;
		public static final int months = 0x7f080030;
		public static final int months_digit1 = 0x7f080032;
		public static final int months_digit2 = 0x7f080031;
		public static final int noAlineacion = 0x7f080051;
		public static final int nombreLocal = 0x7f080041;
		public static final int nombreVisitante = 0x7f080042;
		public static final int none = 0x7f080000;
		public static final int normal = 0x7f080003;
		public static final int numLocal = 0x7f080040;
		public static final int numVisitante = 0x7f080043;
		public static final int playerEvent = 0x7f08004e;
		public static final int production = 0x7f080009;
		public static final int resu1 = 0x7f080048;
		public static final int resu2 = 0x7f080049;
		public static final int resu3 = 0x7f08004a;
		public static final int resu4 = 0x7f08004b;
		public static final int result = 0x7f08003d;
		public static final int result2 = 0x7f080045;
		public static final int result3 = 0x7f080052;
		public static final int right = 0x7f08001a;
		public static final int sandbox = 0x7f08000a;
		public static final int satellite = 0x7f080004;
		public static final int seconds = 0x7f08001f;
		public static final int seconds_digit1 = 0x7f080021;
		public static final int seconds_digit2 = 0x7f080020;
		public static final int selectionDetails = 0x7f08000d;
		public static final int strict_sandbox = 0x7f08000b;
		public static final int tanteoEvent = 0x7f080050;
		public static final int teamEvent = 0x7f08004f;
		public static final int terrain = 0x7f080005;
		public static final int tiempo = 0x7f08003e;
		public static final int tiempo2 = 0x7f080046;
		public static final int top = 0x7f080017;
		public static final int visitor = 0x7f08003f;
		public static final int visitor2 = 0x7f080047;
		public static final int webView1 = 0x7f08003a;
		public static final int wrap_content = 0x7f08000f;
		public static final int years_digit1 = 0x7f080036;
		public static final int years_digit2 = 0x7f080035;
		public static final int years_digit3 = 0x7f080034;
		public static final int years_digit4 = 0x7f080033;
	}
	public static final class integer {
		public static final int google_play_services_version = 0x7f0a0000;
	}
	public static final class layout {
		public static final int layout_list_cat = 0x7f030009;
		public static final int layout_list_fecha = 0x7f03000a;
		public static final int layout_test_gallery = 0x7f03000b;
		public static final int layout_test_list = 0x7f03000c;
		public static final int item_list_cabecera = 0x7f030003;
		public static final int item_list_alineacion = 0x7f030002;
		public static final int item_list_eventos = 0x7f030005;
		public static final int item_list_resultado = 0x7f030008;
		public static final int item_list = 0x7f030001;
		public static final int item_list_other = 0x7f030007;
		public static final int item_list_no_alineacion = 0x7f030006;
		public static final int item_list_calificacion = 0x7f030004;

		public static final int activity_preference = 0x7f030000;
		public static final int smart_watch_widget = 0x7f03000f;
		public static final int smart_watch_notification_widget = 0x7f03000e;
		public static final int publicidad = 0x7f03000d;
	}
	public static final class raw {
		public static final int gtm_analytics = 0x7f050000;
	}
	public static final class string {
		public static final int common_google_play_services_unsupported_text = 0x7f07001d;
		public static final int common_google_play_services_update_button = 0x7f07001e;
		public static final int common_signin_button_text = 0x7f07001f;
		public static final int common_google_play_services_update_text = 0x7f070015;
		public static final int common_google_play_services_network_error_title = 0x7f070017;
		public static final int app_name = 0x7f070023;
		public static final int preference_key_read_me = 0x7f070024;
		public static final int extension_name = 0x7f070026;
		public static final int preference_option_read_me = 0x7f070028;
		public static final int preference_option_read_me_txt = 0x7f070029;
		public static final int configuration_text = 0x7f070027;
		public static final int accept = 0x7f070002;
		public static final int accident = 0x7f070036;
		public static final int allraces = 0x7f070042;
		public static final int calendar = 0x7f07003c;
		public static final int calendarf1 = 0x7f07004a;
		public static final int constructors = 0x7f07003e;
		public static final int drivers = 0x7f07003d;
		public static final int duration = 0x7f07002f;
		public static final int elige = 0x7f07004b;
		public static final int engine = 0x7f070034;
		public static final int finish = 0x7f070031;
		public static final int fuel = 0x7f070037;
		public static final int option = 0x7f07003b;
		public static final int pitstops = 0x7f070045;
		public static final int powerloss = 0x7f070035;
		public static final int preference_activity_title = 0x7f070025;
		public static final int qualification = 0x7f07003f;
		public static final int qualifying = 0x7f070044;
		public static final int race = 0x7f070043;
		public static final int races = 0x7f070041;
		public static final int results = 0x7f070040;
		public static final int spun = 0x7f070038;
		public static final int state = 0x7f070030;
		public static final int store_picture_message = 0x7f070001;
		public static final int store_picture_title = 0x7f070000;
		public static final int common_google_play_services_install_button = 0x7f07000f;
		public static final int common_google_play_services_unknown_issue = 0x7f07001b;
		public static final int common_google_play_services_enable_button = 0x7f070012;
		public static final int common_google_play_services_enable_text = 0x7f070011;
		public static final int common_android_wear_update_text = 0x7f070016;
		public static final int common_google_play_services_network_error_text = 0x7f070018;
		public static final int common_signin_button_text_long = 0x7f070020;
		public static final int common_google_play_services_invalid_account_title = 0x7f070019;
		public static final int common_google_play_services_install_text_tablet = 0x7f07000e;
		public static final int common_google_play_services_enable_title = 0x7f070010;
		public static final int common_google_play_services_invalid_account_text = 0x7f07001a;
		public static final int common_google_play_services_install_title = 0x7f07000c;
		public static final int common_android_wear_update_title = 0x7f070014;
		public static final int common_google_play_services_install_text_phone = 0x7f07000d;
		public static final int common_open_on_phone = 0x7f070021;
		public static final int common_android_wear_notification_needs_update_text = 0x7f070009;
		public static final int wallet_buy_button_place_holder = 0x7f070022;
		public static final int common_google_play_services_update_title = 0x7f070013;
		public static final int common_google_play_services_error_notification_requested_by_msg = 0x7f07000b;
		public static final int decline = 0x7f070003;
		public static final int create_calendar_message = 0x7f070005;
		public static final int create_calendar_title = 0x7f070004;
		public static final int common_google_play_services_needs_enabling_title = 0x7f07000a;
		public static final int common_google_play_services_unsupported_title = 0x7f07001c;
		public static final int common_google_play_services_notification_needs_installation_title = 0x7f070007;
		public static final int common_google_play_services_notification_needs_update_title = 0x7f070008;
		public static final int common_google_play_services_notification_ticker = 0x7f070006;

		public static final int search = 0x7f07003a;
		public static final int time = 0x7f070046;
		public static final int date = 0x7f070039;

		public static final int allMatches = 0x7f07004f;
		public static final int finishMatches = 0x7f07004d;
		public static final int grid = 0x7f07002a;
		public static final int lap = 0x7f07002c;
		public static final int laps = 0x7f07002b;
		public static final int lineups = 0x7f070052;
		public static final int liveMatches = 0x7f07004c;
		public static final int matchData = 0x7f070049;
		public static final int noData = 0x7f070047;
		public static final int noEvents = 0x7f070051;
		public static final int noLineUp = 0x7f070050;
		public static final int notPlayedMatches = 0x7f07004e;
		public static final int other = 0x7f070048;
		public static final int stop = 0x7f07002d;
		public static final int times = 0x7f07002e;
		public static final int wheel = 0x7f070033;
		public static final int withdrew = 0x7f070032;
	}
	public static final class style {
		public static final int Theme_IAPTheme = 0x7f060000;
		public static final int WalletFragmentDefaultDetailsTextAppearance = 0x7f060001;
		public static final int WalletFragmentDefaultDetailsHeaderTextAppearance = 0x7f060002;
		public static final int WalletFragmentDefaultButtonTextAppearance = 0x7f060003;
		public static final int WalletFragmentDefaultStyle = 0x7f060004;
		public static final int ExtensionLightTheme = 0x7f060005;
	}
	public static final class styleable {
		public static final int[] LoadingImageView = new int[] {
			0x7f010003, 0x7f010004, 0x7f010005
		};
		public static final int LoadingImageView_imageAspectRatio = 1;
		public static final int LoadingImageView_imageAspectRatioAdjust = 0;
		public static final int LoadingImageView_circleCrop = 2;
		public static final int[] MapAttrs = new int[] {
			0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015
		};
		public static final int MapAttrs_uiTiltGestures = 10;
		public static final int MapAttrs_cameraBearing = 1;
		public static final int MapAttrs_uiCompass = 7;
		public static final int MapAttrs_liteMode = 6;
		public static final int MapAttrs_uiZoomGestures = 12;
		public static final int MapAttrs_mapType = 0;
		public static final int MapAttrs_cameraZoom = 5;
		public static final int MapAttrs_zOrderOnTop = 14;
		public static final int MapAttrs_uiScrollGestures = 9;
		public static final int MapAttrs_cameraTilt = 4;
		public static final int MapAttrs_uiZoomControls = 11;
		public static final int MapAttrs_cameraTargetLng = 3;
		public static final int MapAttrs_useViewLifecycle = 13;
		public static final int MapAttrs_cameraTargetLat = 2;
		public static final int MapAttrs_uiRotateGestures = 8;
		public static final int MapAttrs_uiMapToolbar = 15;
		public static final int[] AdsAttrs = new int[] {
			0x7f010000, 0x7f010001, 0x7f010002
		};
		public static final int AdsAttrs_adSize = 0;
		public static final int AdsAttrs_adSizes = 1;
		public static final int AdsAttrs_adUnitId = 2;
		public static final int[] WalletFragmentOptions = new int[] {
			0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019
		};
		public static final int WalletFragmentOptions_appTheme = 0;
		public static final int WalletFragmentOptions_environment = 1;
		public static final int WalletFragmentOptions_fragmentMode = 3;
		public static final int WalletFragmentOptions_fragmentStyle = 2;
		public static final int[] WalletFragmentStyle = new int[] {
			0x7f01001a, 0x7f01001b, 0x7f01001c, 0x7f01001d, 0x7f01001e, 0x7f01001f, 0x7f010020, 0x7f010021, 0x7f010022, 0x7f010023, 0x7f010024
		};
		public static final int WalletFragmentStyle_buyButtonAppearance = 3;
		public static final int WalletFragmentStyle_maskedWalletDetailsButtonBackground = 8;
		public static final int WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance = 7;
		public static final int WalletFragmentStyle_buyButtonWidth = 1;
		public static final int WalletFragmentStyle_buyButtonText = 2;
		public static final int WalletFragmentStyle_maskedWalletDetailsLogoImageType = 10;
		public static final int WalletFragmentStyle_buyButtonHeight = 0;
		public static final int WalletFragmentStyle_maskedWalletDetailsTextAppearance = 4;
		public static final int WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance = 5;
		public static final int WalletFragmentStyle_maskedWalletDetailsBackground = 6;
		public static final int WalletFragmentStyle_maskedWalletDetailsLogoTextColor = 9;
		
		public static final int[] TimeLayout = new int[] {
			0x7f010025, 0x7f010026
		};
		public static final int[] TimeView = new int[] {
			0x7f010027, 0x7f010028, 0x7f010029, 0x7f01002a, 0x7f01002b
		};

		public static final int TimeLayout_gravity = 0;
		public static final int TimeLayout_timeOffset = 1;
		public static final int TimeView_fontPath = 4;
		public static final int TimeView_textArray = 1;
		public static final int TimeView_textSize = 0;
		public static final int TimeView_timeType = 2;
		public static final int TimeView_template = 3;
	}
	public static final class xml {
		public static final int preference = 0x7f040002;
		public static final int ecommerce_tracker = 0x7f040000;
		public static final int global_tracker = 0x7f040001;
	}
}
