package com.zenterix.me;

public final class R {
  private R() {}

  public static final class attr {
    public static int caption = 0x7f030094;
    public static int icon = 0x7f030217;
    public static int text = 0x7f0303fc;
    public static int titleText = 0x7f03045c;

    private attr() {}
  }

  public static final class color {
    public static int bg_gray = 0x7f050023;
    public static int black = 0x7f050024;
    public static int blue = 0x7f050025;
    public static int blue_light = 0x7f050026;
    public static int end_icon_tint = 0x7f05006e;
    public static int mtrl_textinput_default_box_stroke_color = 0x7f050301;
    public static int selector_tech_text = 0x7f050316;
    public static int text_color = 0x7f05031d;
    public static int text_color_count = 0x7f05031f;
    public static int text_color_day = 0x7f050320;
    public static int text_color_status = 0x7f050323;
    public static int text_gray = 0x7f050325;
    public static int text_input_layout_stroke_color = 0x7f050326;
    public static int text_input_layout_stroke_gray = 0x7f050327;
    public static int white = 0x7f05032a;

    private color() {}
  }

  public static final class dimen {
    public static int fab_margin = 0x7f060091;
    public static int h_home_button = 0x7f060095;
    public static int r_circle_day = 0x7f06031f;
    public static int w_home_button = 0x7f060328;

    private dimen() {}
  }

  public static final class drawable {
    public static int arrow_down = 0x7f070079;
    public static int arrow_right = 0x7f07007a;
    public static int background = 0x7f07007d;
    public static int baseline_search_24 = 0x7f07007f;
    public static int circle_avatar = 0x7f070089;
    public static int circle_blue_light = 0x7f07008b;
    public static int circle_red = 0x7f07008d;
    public static int employee_chart = 0x7f0700a7;
    public static int horizon_line = 0x7f0700ab;
    public static int ic_add = 0x7f0700ac;
    public static int ic_appt = 0x7f0700ad;
    public static int ic_arrowback = 0x7f0700af;
    public static int ic_bell = 0x7f0700b0;
    public static int ic_camera = 0x7f0700b8;
    public static int ic_chartbar = 0x7f0700b9;
    public static int ic_close = 0x7f0700be;
    public static int ic_closeout = 0x7f0700bf;
    public static int ic_dollar = 0x7f0700c0;
    public static int ic_edit = 0x7f0700c1;
    public static int ic_empty_data = 0x7f0700c2;
    public static int ic_eye = 0x7f0700c3;
    public static int ic_eye_hide = 0x7f0700c4;
    public static int ic_fullscreen = 0x7f0700c5;
    public static int ic_home = 0x7f0700c7;
    public static int ic_home_on = 0x7f0700c8;
    public static int ic_key = 0x7f0700c9;
    public static int ic_launcher_background = 0x7f0700cd;
    public static int ic_launcher_foreground = 0x7f0700ce;
    public static int ic_month = 0x7f0700d2;
    public static int ic_payroll = 0x7f0700d7;
    public static int ic_time = 0x7f0700da;
    public static int ic_user = 0x7f0700db;
    public static int ic_user_on = 0x7f0700dc;
    public static int ic_user_white = 0x7f0700dd;
    public static int ic_users = 0x7f0700de;
    public static int ic_work_order = 0x7f0700df;
    public static int logo_galaxyme = 0x7f0700e1;
    public static int rounded_appt = 0x7f07012b;
    public static int rounded_blue_border = 0x7f07012c;
    public static int rounded_blue_light = 0x7f07012d;
    public static int rounded_blue_light1 = 0x7f07012e;
    public static int rounded_dark_border = 0x7f07012f;
    public static int rounded_gray_border = 0x7f070130;
    public static int sel_line = 0x7f070132;
    public static int selector_button_bar = 0x7f070133;
    public static int selector_button_circle = 0x7f070134;
    public static int selector_button_home = 0x7f070135;
    public static int selector_button_main = 0x7f070136;
    public static int selector_button_sheet = 0x7f070139;
    public static int selector_button_tab = 0x7f07013a;
    public static int selector_button_white = 0x7f07013b;
    public static int selector_button_white_gray = 0x7f07013c;
    public static int selector_date = 0x7f07013d;
    public static int selector_edit_round = 0x7f07013e;
    public static int selector_icon_home = 0x7f07013f;
    public static int selector_icon_password = 0x7f070140;
    public static int selector_icon_profile = 0x7f070141;
    public static int selector_picker = 0x7f070142;

    private drawable() {}
  }

  public static final class font {
    public static int bilbo_regular = 0x7f080000;
    public static int corinthia_bold = 0x7f080001;
    public static int corinthia_regular = 0x7f080002;
    public static int msmadi_regular = 0x7f080003;
    public static int outfit_extralight = 0x7f080004;
    public static int outfit_medium = 0x7f080005;
    public static int outfit_regular = 0x7f080006;
    public static int outfit_thin = 0x7f080007;

    private font() {}
  }

  public static final class id {
    public static int actionList = 0x7f090030;
    public static int apptStatus = 0x7f09004e;
    public static int avatar = 0x7f090056;
    public static int avatarView = 0x7f090057;
    public static int avatarViewItem = 0x7f090058;
    public static int barOwner = 0x7f090059;
    public static int batchHeader = 0x7f09005c;
    public static int btAppt = 0x7f090062;
    public static int btChangePass = 0x7f090063;
    public static int btChangePassword = 0x7f090064;
    public static int btCloseout = 0x7f090065;
    public static int btEditProfile = 0x7f090066;
    public static int btLogin = 0x7f090067;
    public static int btLogout = 0x7f090068;
    public static int btNotification = 0x7f09006a;
    public static int btPayroll = 0x7f09006b;
    public static int btSave = 0x7f09006c;
    public static int btSelectDate = 0x7f09006d;
    public static int btWorkOrder = 0x7f09006e;
    public static int button = 0x7f090070;
    public static int button2 = 0x7f090071;
    public static int button3 = 0x7f090072;
    public static int buttonNotify = 0x7f090074;
    public static int buttonSheet = 0x7f090078;
    public static int calendar = 0x7f090079;
    public static int calendarView = 0x7f09007a;
    public static int chartView = 0x7f090083;
    public static int container = 0x7f090090;
    public static int content_fragment = 0x7f090093;
    public static int datePickerFrom = 0x7f09009d;
    public static int datePickerTo = 0x7f09009e;
    public static int dayrangePicker = 0x7f0900a0;
    public static int edtAddress = 0x7f0900c1;
    public static int edtCity = 0x7f0900c2;
    public static int edtConfirmPassword = 0x7f0900c3;
    public static int edtEmail = 0x7f0900c4;
    public static int edtFullName = 0x7f0900c5;
    public static int edtNewPassword = 0x7f0900c6;
    public static int edtNickName = 0x7f0900c7;
    public static int edtPhone = 0x7f0900c8;
    public static int edtSearch = 0x7f0900c9;
    public static int edtState = 0x7f0900ca;
    public static int edtUnitNumber = 0x7f0900cb;
    public static int edtZip = 0x7f0900cc;
    public static int employeePicker = 0x7f0900cf;
    public static int employeePickerAppt = 0x7f0900d0;
    public static int etPassword = 0x7f0900d6;
    public static int etUserName = 0x7f0900d7;
    public static int fullScreen = 0x7f0900eb;
    public static int gr1 = 0x7f0900f0;
    public static int gr2 = 0x7f0900f1;
    public static int headerText = 0x7f0900f7;
    public static int horizonLine = 0x7f0900fe;
    public static int iconButton = 0x7f090100;
    public static int idBarChart = 0x7f090103;
    public static int imageView = 0x7f090108;
    public static int imageView2 = 0x7f090109;
    public static int imageView3 = 0x7f09010a;
    public static int imgAvatar = 0x7f09010b;
    public static int itemAppt = 0x7f090111;
    public static int itemBachHistory = 0x7f090112;
    public static int itemBatch = 0x7f090113;
    public static int itemBatchDetail = 0x7f090114;
    public static int itemChartSumary = 0x7f090115;
    public static int itemDate = 0x7f090117;
    public static int itemDayview = 0x7f090118;
    public static int itemHome = 0x7f090119;
    public static int itemNotification = 0x7f09011a;
    public static int itemWorkOrder = 0x7f09011d;
    public static int ivAvatar = 0x7f09011f;
    public static int ivAvatarImage = 0x7f090120;
    public static int leftButton = 0x7f090127;
    public static int listContainer = 0x7f09012e;
    public static int lv = 0x7f090132;
    public static int lvContainer = 0x7f090133;
    public static int navigation = 0x7f09016f;
    public static int newAppointment = 0x7f090178;
    public static int ownerBar = 0x7f090191;
    public static int pairView = 0x7f090193;
    public static int payrollOwner = 0x7f09019c;
    public static int progressBar = 0x7f0901a3;
    public static int righButton = 0x7f0901ab;
    public static int statusView = 0x7f0901e6;
    public static int tab = 0x7f0901ec;
    public static int tabButton = 0x7f0901ed;
    public static int tabContent = 0x7f0901ee;
    public static int tabIcon = 0x7f0901ef;
    public static int tabTitle = 0x7f0901f1;
    public static int tabbar = 0x7f0901f2;
    public static int textView = 0x7f090207;
    public static int textView2 = 0x7f090208;
    public static int textView3 = 0x7f090209;
    public static int textView4 = 0x7f09020a;
    public static int textView5 = 0x7f09020b;
    public static int tvApptCount = 0x7f09022a;
    public static int tvApptCustomerName = 0x7f09022b;
    public static int tvApptDateAt = 0x7f09022c;
    public static int tvApptNote = 0x7f09022d;
    public static int tvApptServiceName = 0x7f09022e;
    public static int tvApptServicePrice = 0x7f09022f;
    public static int tvApptStatus = 0x7f090230;
    public static int tvBatchCount = 0x7f090231;
    public static int tvBatchDate = 0x7f090232;
    public static int tvBatchReturn = 0x7f090233;
    public static int tvButtonTitle = 0x7f090235;
    public static int tvCashDiscount = 0x7f090236;
    public static int tvChartTitle = 0x7f090237;
    public static int tvDate = 0x7f09023a;
    public static int tvDayShort = 0x7f09023b;
    public static int tvEmployeeAddress = 0x7f09023d;
    public static int tvEmployeeDOB = 0x7f09023e;
    public static int tvEmployeeEmail = 0x7f09023f;
    public static int tvEmployeeFullName = 0x7f090240;
    public static int tvEmployeeName = 0x7f090241;
    public static int tvEmployeePhone = 0x7f090242;
    public static int tvEmptyDataText = 0x7f090243;
    public static int tvIncome = 0x7f090244;
    public static int tvMonthText = 0x7f090245;
    public static int tvNotifyContent = 0x7f090246;
    public static int tvNotifyDate = 0x7f090247;
    public static int tvNotifyTitle = 0x7f090248;
    public static int tvSale = 0x7f09024a;
    public static int tvStartDate = 0x7f09024e;
    public static int tvState = 0x7f09024f;
    public static int tvStatusText = 0x7f090251;
    public static int tvStore = 0x7f090252;
    public static int tvSurcharge = 0x7f090253;
    public static int tvTechClockIn = 0x7f090254;
    public static int tvTechClockOut = 0x7f090255;
    public static int tvTechName = 0x7f090256;
    public static int tvTechTitle = 0x7f090257;
    public static int tvTechnician = 0x7f090258;
    public static int tvTicket = 0x7f090259;
    public static int tvTip = 0x7f09025a;
    public static int tvValue = 0x7f09025d;
    public static int view = 0x7f090264;
    public static int viewBadge = 0x7f090267;
    public static int viewDayRange = 0x7f090268;
    public static int viewQuery = 0x7f09026a;
    public static int viewRead = 0x7f09026b;
    public static int viewSumary = 0x7f09026c;
    public static int viewUser = 0x7f09026e;
    public static int webView = 0x7f090276;
    public static int weekCalendar = 0x7f090277;
    public static int weekView = 0x7f090278;

    private id() {}
  }

  public static final class layout {
    public static int activity_main = 0x7f0c001c;
    public static int activity_main_avatar = 0x7f0c001d;
    public static int alert = 0x7f0c001e;
    public static int alert_bottom_sheet = 0x7f0c001f;
    public static int calendar_picker = 0x7f0c0021;
    public static int calendar_week = 0x7f0c0022;
    public static int chart_loading = 0x7f0c0023;
    public static int header = 0x7f0c0039;
    public static int items = 0x7f0c003d;
    public static int items_ext = 0x7f0c0041;
    public static int items_ext1 = 0x7f0c0042;
    public static int screen_appointments = 0x7f0c007f;
    public static int screen_appointments_new = 0x7f0c0080;
    public static int screen_batch_details = 0x7f0c0082;
    public static int screen_change_passw = 0x7f0c0083;
    public static int screen_chart = 0x7f0c0084;
    public static int screen_closeout = 0x7f0c0085;
    public static int screen_closeout_dialog = 0x7f0c0086;
    public static int screen_home = 0x7f0c0087;
    public static int screen_home_new = 0x7f0c0088;
    public static int screen_home_new1 = 0x7f0c0089;
    public static int screen_login = 0x7f0c008a;
    public static int screen_payroll = 0x7f0c008b;
    public static int screen_profile = 0x7f0c008d;
    public static int screen_profile_update = 0x7f0c008e;
    public static int screen_state = 0x7f0c008f;
    public static int screen_ui = 0x7f0c0092;
    public static int screen_workorder = 0x7f0c0093;
    public static int view_avatar = 0x7f0c009b;
    public static int view_chart = 0x7f0c009c;
    public static int view_empty_data = 0x7f0c009d;
    public static int view_notify = 0x7f0c009e;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f0e0000;
    public static int ic_launcher_adaptive_back = 0x7f0e0001;
    public static int ic_launcher_adaptive_fore = 0x7f0e0002;

    private mipmap() {}
  }

  public static final class string {
    public static int action_settings = 0x7f11001b;
    public static int app_name = 0x7f11001d;
    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f110030;
    public static int default_web_client_id = 0x7f110043;
    public static int first_fragment_label = 0x7f11004b;
    public static int gcm_defaultSenderId = 0x7f11004c;
    public static int google_api_key = 0x7f11004d;
    public static int google_app_id = 0x7f11004e;
    public static int google_crash_reporting_api_key = 0x7f11004f;
    public static int google_storage_bucket = 0x7f110050;
    public static int lorem_ipsum = 0x7f110055;
    public static int next = 0x7f1100ba;
    public static int previous = 0x7f1100c0;
    public static int project_id = 0x7f1100c1;
    public static int second_fragment_label = 0x7f1100c6;

    private string() {}
  }

  public static final class style {
    public static int Alert = 0x7f120000;
    public static int Base_Theme_Xbooking = 0x7f12007a;
    public static int Button_Employee = 0x7f120123;
    public static int CalendarView_Custom = 0x7f120124;
    public static int CalenderViewCustom = 0x7f120125;
    public static int CalenderViewDateCustomText = 0x7f120126;
    public static int CalenderViewWeekCustomText = 0x7f120127;
    public static int TextInputLayoutStyle = 0x7f120218;
    public static int Text_Employee = 0x7f12019e;
    public static int Text_Employee_White = 0x7f12019f;
    public static int Theme_Xsoft_Employee = 0x7f120283;
    public static int Theme_Xsoft_TranslucentStatus = 0x7f120284;
    public static int Theme_Elrifen_Base = 0x7f120285;
    public static int Xsoft_Content_Input = 0x7f12047b;
    public static int Elrifen_Content = 0x7f12047c;

    private style() {}
  }

  public static final class styleable {
    public static int HeaderBar_titleText = 0;
    public static int HomeButton_icon = 0;
    public static int HomeButton_text = 1;
    public static int PairText_caption = 0;
    public static int PairText_textColor = 1;
    public static int PairText_textValue = 2;
    public static int[] HeaderBar = {
      0x7f03045c
    };
    public static int[] HomeButton = {
      0x7f030217, 0x7f0303fc
    };
    public static int[] PairText = {
      0x7f030094, 0x7f030423, 0x7f030432
    };

    private styleable() {}
  }

  public static final class xml {
    public static int backup_rules = 0x7f140000;
    public static int data_extraction_rules = 0x7f140001;
    public static int file_paths = 0x7f140002;
    public static int network_security_config = 0x7f140003;

    private xml() {}
  }
}
