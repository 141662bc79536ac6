package com.ni.myCrama;

public final class R {
  private R() {}

  public static final class color {
    public static int black = 2131034145;

    public static int colorAccent = 2131034162;

    public static int colorPrimary = 2131034163;

    public static int colorPrimaryDark = 2131034164;

    public static int ic_launcher_background = 2131034224;

    public static int purple_200 = 2131034887;

    public static int purple_500 = 2131034888;

    public static int purple_700 = 2131034889;

    public static int teal_200 = 2131034902;

    public static int teal_700 = 2131034903;

    public static int white = 2131034906;

    private color() {}
  }

  public static final class drawable {
    public static int background_splash = 2131165306;

    public static int ic_launcher_background = 2131165345;

    public static int ic_launcher_foreground = 2131165346;

    public static int logo = 2131165356;

    public static int onboarding_1 = 2131165428;

    public static int onboarding_2 = 2131165429;

    public static int onboarding_3 = 2131165430;

    public static int onboarding_4 = 2131165431;

    public static int progress_style = 2131165432;

    public static int splash = 2131165433;

    private drawable() {}
  }

  public static final class id {
    public static int msw_loading_text = 2131231014;

    public static int msw_logo = 2131231015;

    public static int msw_progress = 2131231016;

    public static int msw_view = 2131231017;

    public static int msw_welcome = 2131231018;

    public static int pullfresh = 2131231105;

    private id() {}
  }

  public static final class layout {
    public static int activity_main = 2131427356;

    public static int activity_splash = 2131427357;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131558400;

    public static int ic_launcher_foreground = 2131558401;

    public static int ic_launcher_round = 2131558402;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name = 2131755036;

    public static int check_connection = 2131755047;

    public static int default_notification_channel_id = 2131755068;

    public static int default_notification_channel_name = 2131755069;

    public static int dl_downloading = 2131755070;

    public static int dl_downloading2 = 2131755071;

    public static int fl_chooser = 2131755081;

    public static int gcm_defaultSenderId = 2131755082;

    public static int google_api_key = 2131755083;

    public static int google_app_id = 2131755084;

    public static int google_crash_reporting_api_key = 2131755085;

    public static int google_storage_bucket = 2131755086;

    public static int image_view = 2131755089;

    public static int loc_fail = 2131755091;

    public static int loc_fail_more = 2131755092;

    public static int loc_fail_text = 2131755093;

    public static int loc_perm = 2131755094;

    public static int loc_perm_more = 2131755095;

    public static int loc_perm_text = 2131755096;

    public static int project_id = 2131755211;

    public static int rate_dialog_cancel = 2131755212;

    public static int rate_dialog_message = 2131755213;

    public static int rate_dialog_no = 2131755214;

    public static int rate_dialog_ok = 2131755215;

    public static int rate_dialog_title = 2131755216;

    public static int share_w_friends = 2131755221;

    public static int sngine_demo = 2131755224;

    public static int text_1 = 2131755226;

    public static int text_2 = 2131755227;

    public static int text_3 = 2131755228;

    public static int text_4 = 2131755229;

    public static int went_wrong = 2131755230;

    private string() {}
  }

  public static final class style {
    public static int CustomButtonBarButtonStyle = 2131820834;

    public static int CustomButtonBarStyle = 2131820835;

    public static int CustomLollipopDialogStyle = 2131820836;

    public static int ProDialogue = 2131820871;

    public static int SplashTheme = 2131820951;

    public static int Theme_AndroidWebView = 2131821077;

    public static int TransparentToolbar = 2131821294;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 2131951616;

    public static int data_extraction_rules = 2131951617;

    public static int provider_paths = 2131951619;

    private xml() {}
  }
}
