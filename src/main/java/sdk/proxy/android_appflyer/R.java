package sdk.proxy.android_appflyer;

public final class R {
	
    private R(
    ) {}
	
    public static final class attr{
        private attr() {}
        public static final int buttonSize=2130968681;
        public static final int circleCrop=2130968718;
        public static final int colorScheme=2130968742;
        public static final int font=2130968830;
        public static final int fontProviderAuthority=2130968832;
        public static final int fontProviderCerts=2130968833;
        public static final int fontProviderFetchStrategy=2130968834;
        public static final int fontProviderFetchTimeout=2130968835;
        public static final int fontProviderPackage=2130968836;
        public static final int fontProviderQuery=2130968837;
        public static final int fontStyle=2130968838;
        public static final int fontWeight=2130968840;
        public static final int imageAspectRatio=2130968867;
        public static final int imageAspectRatioAdjust=2130968868;
        public static final int scopeUris=2130968985;
    }
    public static final class bool     {
        private bool() {}
        public static final int abc_action_bar_embed_tabs=2131034112;
    }
    public static final class color    {
        private color() {}
    	public static final int common_google_signin_btn_text_dark = 2131099768;
    	public static final int common_google_signin_btn_text_dark_default = 2131099769;
    	public static final int common_google_signin_btn_text_dark_disabled = 2131099770;
    	public static final int common_google_signin_btn_text_dark_focused = 2131099771;
    	public static final int common_google_signin_btn_text_dark_pressed = 2131099772;
    	public static final int common_google_signin_btn_text_light = 2131099773;
    	public static final int common_google_signin_btn_text_light_default = 2131099774;
    	public static final int common_google_signin_btn_text_light_disabled = 2131099775;
    	public static final int common_google_signin_btn_text_light_focused = 2131099776;
    	public static final int common_google_signin_btn_text_light_pressed = 2131099777;
    	public static final int common_google_signin_btn_tint = 2131099778;
        public static final int notification_action_color_filter=2131099925;
        public static final int notification_icon_bg_color=2131099926;
        public static final int notification_material_background_media_default_color=2131099927;
        public static final int primary_text_default_material_dark=2131099934;
        public static final int ripple_material_light=2131099940;
        public static final int secondary_text_default_material_dark=2131099941;
        public static final int secondary_text_default_material_light=2131099942;
    }
    public static final class dimen    {
        private dimen() {}
        public static final int compat_button_inset_horizontal_material=2131165355;
        public static final int compat_button_inset_vertical_material=2131165356;
        public static final int compat_button_padding_horizontal_material=2131165357;
        public static final int compat_button_padding_vertical_material=2131165358;
        public static final int compat_control_corner_material=2131165359;
        public static final int notification_action_icon_size=2131165581;
        public static final int notification_action_text_size=2131165582;
        public static final int notification_big_circle_margin=2131165583;
        public static final int notification_content_margin_start=2131165584;
        public static final int notification_large_icon_height=2131165585;
        public static final int notification_large_icon_width=2131165586;
        public static final int notification_main_column_padding_top=2131165587;
        public static final int notification_media_narrow_margin=2131165588;
        public static final int notification_right_icon_size=2131165589;
        public static final int notification_right_side_padding_top=2131165590;
        public static final int notification_small_icon_background_padding=2131165591;
        public static final int notification_small_icon_size_as_large=2131165592;
        public static final int notification_subtext_size=2131165593;
        public static final int notification_top_pad=2131165594;
        public static final int notification_top_pad_large_text=2131165595;
    }
    public static final class drawable {
        private drawable() {}
        public static final int common_full_open_on_phone=2131231054;
        public static final int common_google_signin_btn_icon_dark=2131231055;
        public static final int common_google_signin_btn_icon_dark_focused=2131231056;
        public static final int common_google_signin_btn_icon_dark_normal=2131231057;
        public static final int common_google_signin_btn_icon_dark_normal_background=2131231058;
        public static final int common_google_signin_btn_icon_disabled=2131231059;
        public static final int common_google_signin_btn_icon_light=2131231060;
        public static final int common_google_signin_btn_icon_light_focused=2131231061;
        public static final int common_google_signin_btn_icon_light_normal=2131231062;
        public static final int common_google_signin_btn_icon_light_normal_background=2131231063;
        public static final int common_google_signin_btn_text_dark=2131231064;
        public static final int common_google_signin_btn_text_dark_focused=2131231065;
        public static final int common_google_signin_btn_text_dark_normal=2131231066;
        public static final int common_google_signin_btn_text_dark_normal_background=2131231067;
        public static final int common_google_signin_btn_text_disabled=2131231068;
        public static final int common_google_signin_btn_text_light=2131231069;
        public static final int common_google_signin_btn_text_light_focused=2131231070;
        public static final int common_google_signin_btn_text_light_normal=2131231071;
        public static final int common_google_signin_btn_text_light_normal_background=2131231072;
        public static final int googleg_disabled_color_18=2131231129;
        public static final int googleg_standard_color_18=2131231130;
        public static final int notification_action_background=2131231165;
        public static final int notification_bg=2131231166;
        public static final int notification_bg_low=2131231167;
        public static final int notification_bg_low_normal=2131231168;
        public static final int notification_bg_low_pressed=2131231169;
        public static final int notification_bg_normal=2131231170;
        public static final int notification_bg_normal_pressed=2131231171;
        public static final int notification_icon_background=2131231172;
        public static final int notification_template_icon_bg=2131231173;
        public static final int notification_template_icon_low_bg=2131231174;
        public static final int notification_tile_bg=2131231175;
        public static final int notify_panel_notification_icon_bg=2131231177;
    }
    public static final class id       {
        private id() {}
        public static final int action0=2131296306;
        public static final int action_container=2131296314;
        public static final int action_divider=2131296316;
        public static final int action_image=2131296317;
        public static final int action_text=2131296323;
        public static final int actions=2131296324;
        public static final int adjust_height=2131296327;
        public static final int adjust_width=2131296328;
        public static final int async=2131296335;
        public static final int auto=2131296336;
        public static final int blocking= 2131296714;
        public static final int cancel_action=2131296736;
        public static final int chronometer=2131296749;
        public static final int dark=2131296773;
        public static final int end_padder=2131296794;
        public static final int forever=2131296809;
        public static final int icon=2131296988;
        public static final int icon_group=2131296989;
        public static final int icon_only=2131296990;
        public static final int info=2131296997;
        public static final int italic=2131296999;
        public static final int light=2131297007;
        public static final int line1=2131297008;
        public static final int line3=2131297009;
        public static final int media_actions=2131297016;
        public static final int none=2131297027;
        public static final int normal=2131297028;
        public static final int notification_background=2131297029;
        public static final int notification_main_column=2131297030;
        public static final int notification_main_column_container=2131297031;
        public static final int right_icon=2131297055;
        public static final int right_side=2131297056;
        public static final int standard=2131297099;
        public static final int status_bar_latest_event_content=2131297103;
        public static final int text=2131297117;
        public static final int text2=2131297118;
        public static final int time=2131297126;
        public static final int title=2131297127;
        public static final int wide=2131297156;
    }
    public static final class integer  {
        private integer() {}
        public static final int cancel_button_image_alpha=2131361798;
        public static final int google_play_services_version=2131361802;
        public static final int status_bar_notification_info_maxnum=2131361809;
    }
    public static final class layout   {
        private layout() {}
        public static final int notification_action=2131493029;
        public static final int notification_action_tombstone=2131493030;
        public static final int notification_media_action=2131493031;
        public static final int notification_media_cancel_action=2131493032;
        public static final int notification_template_big_media=2131493033;
        public static final int notification_template_big_media_custom=2131493034;
        public static final int notification_template_big_media_narrow=2131493035;
        public static final int notification_template_big_media_narrow_custom=2131493036;
        public static final int notification_template_custom_big=2131493037;
        public static final int notification_template_icon_group=2131493038;
        public static final int notification_template_lines_media=2131493039;
        public static final int notification_template_media=2131493040;
        public static final int notification_template_media_custom=2131493041;
        public static final int notification_template_part_chronometer=2131493042;
        public static final int notification_template_part_time=2131493043;
    }
    public static final class string   {
        private string() {}
        public static final int common_google_play_services_enable_button=2131690075;
        public static final int common_google_play_services_enable_text=2131690076;
        public static final int common_google_play_services_enable_title=2131690077;
        public static final int common_google_play_services_install_button=2131690078;
        public static final int common_google_play_services_install_text=2131690079;
        public static final int common_google_play_services_install_title=2131690080;
        public static final int common_google_play_services_notification_channel_name=2131690081;
        public static final int common_google_play_services_notification_ticker=2131690082;
        public static final int common_google_play_services_unknown_issue=2131690083;
        public static final int common_google_play_services_unsupported_text=2131690084;
        public static final int common_google_play_services_update_button=2131690085;
        public static final int common_google_play_services_update_text=2131690086;
        public static final int common_google_play_services_update_title=2131690087;
        public static final int common_google_play_services_updating_text=2131690088;
        public static final int common_google_play_services_wear_update_text=2131690089;
        public static final int common_open_on_phone=2131690090;
        public static final int common_signin_button_text=2131690091;
        public static final int common_signin_button_text_long=2131690092;
        public static final int fcm_fallback_notification_channel_label=2131690201;
        public static final int status_bar_notification_info_overflow=2131690940;
    }
    public static final class style    {
        private style() {}
        public static final int TextAppearance_Compat_Notification=2131755292;
        public static final int TextAppearance_Compat_Notification_Info=2131755293;
        public static final int TextAppearance_Compat_Notification_Info_Media=2131755294;
        public static final int TextAppearance_Compat_Notification_Line2=2131755295;
        public static final int TextAppearance_Compat_Notification_Line2_Media=2131755296;
        public static final int TextAppearance_Compat_Notification_Media=2131755297;
        public static final int TextAppearance_Compat_Notification_Time=2131755298;
        public static final int TextAppearance_Compat_Notification_Time_Media=2131755299;
        public static final int TextAppearance_Compat_Notification_Title=2131755300;
        public static final int TextAppearance_Compat_Notification_Title_Media=2131755301;
        public static final int Widget_Compat_NotificationActionContainer=2131755473;
        public static final int Widget_Compat_NotificationActionText=2131755474;
    }
    
    public static final class styleable{
        private styleable() {}
        public static final int[] FontFamily={ 
        		2130968832, 2130968833, 2130968834, 2130968835, 2130968836, 2130968837 }; 
        public static final int[] FontFamilyFont = { 
        		16844082, 16844083, 16844095, 16844143, 16844144, 2130968830, 2130968838, 2130968839, 2130968840, 2130969130 }; 
        public static final int[] LoadingImageView = { 
        	2130968718, 2130968867, 2130968868 }; 
        public static final int[] SignInButton = { 
        	2130968681, 2130968742, 2130968985 };  
        
        public static final int FontFamilyFont_android_font=0;
        public static final int FontFamilyFont_android_fontStyle=2;
        public static final int FontFamilyFont_android_fontVariationSettings=4;
        public static final int FontFamilyFont_android_fontWeight=1;
        public static final int FontFamilyFont_android_ttcIndex=3;
        public static final int FontFamilyFont_font=5;
        public static final int FontFamilyFont_fontStyle=6;
        public static final int FontFamilyFont_fontVariationSettings=7;
        public static final int FontFamilyFont_fontWeight=8;
        public static final int FontFamilyFont_ttcIndex=9;
        public static final int FontFamily_fontProviderAuthority=0;
        public static final int FontFamily_fontProviderCerts=1;
        public static final int FontFamily_fontProviderFetchStrategy=2;
        public static final int FontFamily_fontProviderFetchTimeout=3;
        public static final int FontFamily_fontProviderPackage=4;
        public static final int FontFamily_fontProviderQuery=5;
        public static final int LoadingImageView_circleCrop=0;
        public static final int LoadingImageView_imageAspectRatio=1;
        public static final int LoadingImageView_imageAspectRatioAdjust=2;
        public static final int SignInButton_buttonSize=0;
        public static final int SignInButton_colorScheme=1;
        public static final int SignInButton_scopeUris=2;
    }
    
    public static final class xml {
    	 private xml() {}
    	 public static final int appsflyer_backup_rules = 2131886080;  
    }
}
