package me.bmax.apatch;

public final class R {
  private R() {
  }

  public static final class array {
    public static int languages;

    public static int languages_values;

    private array() {
    }

    static {
      R.array.languages = 2130903040;
      R.array.languages_values = 2130903041;
    }
  }

  public static final class color {
    public static int ic_launcher_background;

    private color() {
    }

    static {
      R.color.ic_launcher_background = 2131099701;
    }
  }

  public static final class drawable {
    public static int device_mobile_down;

    public static int github;

    public static int ic_launcher_background;

    public static int ic_launcher_foreground;

    public static int ic_launcher_monochrome;

    public static int info_circle_filled;

    public static int launcher_splash;

    public static int package_import;

    public static int play_circle;

    public static int settings;

    public static int telegram;

    public static int trash;

    public static int weblate;

    public static int webui;

    private drawable() {
    }

    static {
      R.drawable.device_mobile_down = 2131230813;
      R.drawable.github = 2131230814;
      R.drawable.ic_launcher_background = 2131230822;
      R.drawable.ic_launcher_foreground = 2131230823;
      R.drawable.ic_launcher_monochrome = 2131230824;
      R.drawable.info_circle_filled = 2131230826;
      R.drawable.launcher_splash = 2131230827;
      R.drawable.package_import = 2131230841;
      R.drawable.play_circle = 2131230842;
      R.drawable.settings = 2131230843;
      R.drawable.telegram = 2131230844;
      R.drawable.trash = 2131230848;
      R.drawable.weblate = 2131230849;
      R.drawable.webui = 2131230850;
    }
  }

  public static final class mipmap {
    public static int ic_launcher;

    private mipmap() {
    }

    static {
      R.mipmap.ic_launcher = 2131558400;
    }
  }

  public static final class string {
    public static int about;

    public static int about_app_desc;

    public static int about_app_version;

    public static int about_github;

    public static int about_powered_by;

    public static int about_source_code;

    public static int about_telegram_channel;

    public static int about_telegram_group;

    public static int about_weblate;

    public static int amber_theme;

    public static int android_patch;

    public static int apatch_version;

    public static int apatch_version_update;

    public static int apm;

    public static int apm_action;

    public static int apm_author;

    public static int apm_changelog;

    public static int apm_desc;

    public static int apm_downloading;

    public static int apm_empty;

    public static int apm_failed_to_disable;

    public static int apm_failed_to_enable;

    public static int apm_install;

    public static int apm_magisk_conflict;

    public static int apm_new_version_available;

    public static int apm_not_installed;

    public static int apm_overlay_fs_not_available;

    public static int apm_reboot_to_apply;

    public static int apm_remove;

    public static int apm_start_downloading;

    public static int apm_uninstall_confirm;

    public static int apm_uninstall_failed;

    public static int apm_uninstall_success;

    public static int apm_update;

    public static int apm_version;

    public static int apm_webui_open;

    public static int app_name;

    public static int back;

    public static int blue_grey_theme;

    public static int blue_theme;

    public static int brown_theme;

    public static int clear_super_key;

    public static int crash_handle_copied;

    public static int crash_handle_copy;

    public static int crash_handle_title;

    public static int cyan_theme;

    public static int deep_orange_theme;

    public static int deep_purple_theme;

    public static int enable_web_debugging;

    public static int enable_web_debugging_summary;

    public static int failure;

    public static int green_theme;

    public static int hide_apatch_dialog_new_manager_name;

    public static int hide_apatch_dialog_summary;

    public static int hide_apatch_manager;

    public static int hide_apatch_manager_failure;

    public static int hide_apatch_manager_summary;

    public static int home;

    public static int home_ap_cando_install;

    public static int home_ap_cando_reboot;

    public static int home_ap_cando_uninstall;

    public static int home_ap_cando_update;

    public static int home_apatch_version;

    public static int home_auth_key_desc;

    public static int home_auth_key_title;

    public static int home_click_to_install;

    public static int home_click_to_learn_apatch;

    public static int home_device_info;

    public static int home_dialog_auth_fail_content;

    public static int home_dialog_auth_fail_title;

    public static int home_dialog_uninstall_all;

    public static int home_dialog_uninstall_ap_only;

    public static int home_dialog_uninstall_title;

    public static int home_fingerprint;

    public static int home_install_unknown;

    public static int home_install_unknown_summary;

    public static int home_installing;

    public static int home_kernel;

    public static int home_kpatch_info_title;

    public static int home_kpatch_version;

    public static int home_learn_apatch;

    public static int home_manager_version;

    public static int home_more_menu_about;

    public static int home_more_menu_feedback_or_suggestion;

    public static int home_need_update;

    public static int home_new_apatch_found;

    public static int home_not_installed;

    public static int home_patch_next_step;

    public static int home_patch_set_key_desc;

    public static int home_selinux_status;

    public static int home_selinux_status_disabled;

    public static int home_selinux_status_enforcing;

    public static int home_selinux_status_permissive;

    public static int home_selinux_status_unknown;

    public static int home_su_path;

    public static int home_system_version;

    public static int home_working;

    public static int indigo_theme;

    public static int kernel_patch;

    public static int kpatch_shadow_path_title;

    public static int kpatch_version;

    public static int kpatch_version_update;

    public static int kpm;

    public static int kpm_add_kpm;

    public static int kpm_apm_empty;

    public static int kpm_args;

    public static int kpm_author;

    public static int kpm_control;

    public static int kpm_control_dialog_content;

    public static int kpm_control_dialog_title;

    public static int kpm_control_failed;

    public static int kpm_control_ok;

    public static int kpm_control_outMsg;

    public static int kpm_control_paramters;

    public static int kpm_desc;

    public static int kpm_embed;

    public static int kpm_install;

    public static int kpm_kp_not_installed;

    public static int kpm_license;

    public static int kpm_load;

    public static int kpm_load_toast_failed;

    public static int kpm_load_toast_succ;

    public static int kpm_unload;

    public static int kpm_unload_confirm;

    public static int kpm_version;

    public static int learn_more;

    public static int light_blue_theme;

    public static int light_green_theme;

    public static int lime_theme;

    public static int log_saved;

    public static int meta_module_disabled;

    public static int meta_module_removed;

    public static int metamodule_uninstall_confirm;

    public static int mode_select_page_install_inactive_slot;

    public static int mode_select_page_install_inactive_slot_warning;

    public static int mode_select_page_patch_and_install;

    public static int mode_select_page_select_file;

    public static int mode_select_page_title;

    public static int no_meta_module_installed;

    public static int orange_theme;

    public static int patch;

    public static int patch_config_title;

    public static int patch_embed_kpm_btn;

    public static int patch_item_bootimg;

    public static int patch_item_bootimg_dev;

    public static int patch_item_bootimg_slot;

    public static int patch_item_error;

    public static int patch_item_existed_extra_kpm;

    public static int patch_item_extra_args;

    public static int patch_item_extra_author;

    public static int patch_item_extra_event;

    public static int patch_item_extra_kpm_desciption;

    public static int patch_item_extra_kpm_license;

    public static int patch_item_extra_name;

    public static int patch_item_extra_version;

    public static int patch_item_kernel;

    public static int patch_item_kpimg;

    public static int patch_item_kpimg_comile_time;

    public static int patch_item_kpimg_config;

    public static int patch_item_kpimg_version;

    public static int patch_item_new_extra_kpm;

    public static int patch_item_set_skey_label;

    public static int patch_item_skey;

    public static int patch_mode_bootimg_patch;

    public static int patch_mode_install_to_next_slot;

    public static int patch_mode_patch_and_install;

    public static int patch_mode_uninstall_patch;

    public static int patch_select_bootimg_btn;

    public static int patch_set_superkey;

    public static int patch_start_patch_btn;

    public static int patch_start_unpatch_btn;

    public static int patch_title;

    public static int patch_warnning;

    public static int pink_theme;

    public static int purple_theme;

    public static int reboot;

    public static int reboot_bootloader;

    public static int reboot_download;

    public static int reboot_edl;

    public static int reboot_recovery;

    public static int red_theme;

    public static int safe_mode;

    public static int sakura_theme;

    public static int save_log;

    public static int search;

    public static int search_apps;

    public static int search_modules;

    public static int send_log;

    public static int setting_reset_su_new_path;

    public static int setting_reset_su_path;

    public static int settings;

    public static int settings_app_language;

    public static int settings_check_update;

    public static int settings_check_update_summary;

    public static int settings_clear_super_key_dialog;

    public static int settings_custom_color_theme;

    public static int settings_donot_store_superkey;

    public static int settings_donot_store_superkey_summary;

    public static int settings_global_namespace_mode;

    public static int settings_global_namespace_mode_summary;

    public static int settings_night_mode_follow_sys;

    public static int settings_night_mode_follow_sys_summary;

    public static int settings_night_theme_enabled;

    public static int settings_use_system_color_theme;

    public static int settings_use_system_color_theme_summary;

    public static int su_hide_system_apps;

    public static int su_pkg_excluded_label;

    public static int su_pkg_excluded_setting_summary;

    public static int su_pkg_excluded_setting_title;

    public static int su_refresh;

    public static int su_selinux_via_hook;

    public static int su_show_system_apps;

    public static int su_title;

    public static int success;

    public static int super_key;

    public static int system_default;

    public static int teal_theme;

    public static int warning_of_meta_module_summary;

    public static int warning_of_meta_module_title;

    public static int yellow_theme;

    private string() {
    }

    static {
      R.string.about = 2131623963;
      R.string.about_app_desc = 2131623964;
      R.string.about_app_version = 2131623965;
      R.string.about_github = 2131623966;
      R.string.about_powered_by = 2131623967;
      R.string.about_source_code = 2131623968;
      R.string.about_telegram_channel = 2131623969;
      R.string.about_telegram_group = 2131623970;
      R.string.about_weblate = 2131623971;
      R.string.amber_theme = 2131623972;
      R.string.android_patch = 2131623973;
      R.string.apatch_version = 2131623977;
      R.string.apatch_version_update = 2131623978;
      R.string.apm = 2131623979;
      R.string.apm_action = 2131623980;
      R.string.apm_author = 2131623981;
      R.string.apm_changelog = 2131623982;
      R.string.apm_desc = 2131623983;
      R.string.apm_downloading = 2131623984;
      R.string.apm_empty = 2131623985;
      R.string.apm_failed_to_disable = 2131623986;
      R.string.apm_failed_to_enable = 2131623987;
      R.string.apm_install = 2131623988;
      R.string.apm_magisk_conflict = 2131623989;
      R.string.apm_new_version_available = 2131623990;
      R.string.apm_not_installed = 2131623991;
      R.string.apm_overlay_fs_not_available = 2131623992;
      R.string.apm_reboot_to_apply = 2131623993;
      R.string.apm_remove = 2131623994;
      R.string.apm_start_downloading = 2131623995;
      R.string.apm_uninstall_confirm = 2131623996;
      R.string.apm_uninstall_failed = 2131623997;
      R.string.apm_uninstall_success = 2131623998;
      R.string.apm_update = 2131623999;
      R.string.apm_version = 2131624000;
      R.string.apm_webui_open = 2131624001;
      R.string.app_name = 2131624002;
      R.string.back = 2131624003;
      R.string.blue_grey_theme = 2131624004;
      R.string.blue_theme = 2131624005;
      R.string.brown_theme = 2131624006;
      R.string.clear_super_key = 2131624015;
      R.string.crash_handle_copied = 2131624018;
      R.string.crash_handle_copy = 2131624019;
      R.string.crash_handle_title = 2131624020;
      R.string.cyan_theme = 2131624021;
      R.string.deep_orange_theme = 2131624022;
      R.string.deep_purple_theme = 2131624023;
      R.string.enable_web_debugging = 2131624027;
      R.string.enable_web_debugging_summary = 2131624028;
      R.string.failure = 2131624029;
      R.string.green_theme = 2131624030;
      R.string.hide_apatch_dialog_new_manager_name = 2131624031;
      R.string.hide_apatch_dialog_summary = 2131624032;
      R.string.hide_apatch_manager = 2131624033;
      R.string.hide_apatch_manager_failure = 2131624034;
      R.string.hide_apatch_manager_summary = 2131624035;
      R.string.home = 2131624036;
      R.string.home_ap_cando_install = 2131624037;
      R.string.home_ap_cando_reboot = 2131624038;
      R.string.home_ap_cando_uninstall = 2131624039;
      R.string.home_ap_cando_update = 2131624040;
      R.string.home_apatch_version = 2131624041;
      R.string.home_auth_key_desc = 2131624042;
      R.string.home_auth_key_title = 2131624043;
      R.string.home_click_to_install = 2131624044;
      R.string.home_click_to_learn_apatch = 2131624045;
      R.string.home_device_info = 2131624046;
      R.string.home_dialog_auth_fail_content = 2131624047;
      R.string.home_dialog_auth_fail_title = 2131624048;
      R.string.home_dialog_uninstall_all = 2131624049;
      R.string.home_dialog_uninstall_ap_only = 2131624050;
      R.string.home_dialog_uninstall_title = 2131624051;
      R.string.home_fingerprint = 2131624052;
      R.string.home_install_unknown = 2131624053;
      R.string.home_install_unknown_summary = 2131624054;
      R.string.home_installing = 2131624055;
      R.string.home_kernel = 2131624056;
      R.string.home_kpatch_info_title = 2131624057;
      R.string.home_kpatch_version = 2131624058;
      R.string.home_learn_apatch = 2131624059;
      R.string.home_manager_version = 2131624060;
      R.string.home_more_menu_about = 2131624061;
      R.string.home_more_menu_feedback_or_suggestion = 2131624062;
      R.string.home_need_update = 2131624063;
      R.string.home_new_apatch_found = 2131624064;
      R.string.home_not_installed = 2131624065;
      R.string.home_patch_next_step = 2131624066;
      R.string.home_patch_set_key_desc = 2131624067;
      R.string.home_selinux_status = 2131624068;
      R.string.home_selinux_status_disabled = 2131624069;
      R.string.home_selinux_status_enforcing = 2131624070;
      R.string.home_selinux_status_permissive = 2131624071;
      R.string.home_selinux_status_unknown = 2131624072;
      R.string.home_su_path = 2131624073;
      R.string.home_system_version = 2131624074;
      R.string.home_working = 2131624075;
      R.string.indigo_theme = 2131624078;
      R.string.kernel_patch = 2131624079;
      R.string.kpatch_shadow_path_title = 2131624080;
      R.string.kpatch_version = 2131624081;
      R.string.kpatch_version_update = 2131624082;
      R.string.kpm = 2131624083;
      R.string.kpm_add_kpm = 2131624084;
      R.string.kpm_apm_empty = 2131624085;
      R.string.kpm_args = 2131624086;
      R.string.kpm_author = 2131624087;
      R.string.kpm_control = 2131624088;
      R.string.kpm_control_dialog_content = 2131624089;
      R.string.kpm_control_dialog_title = 2131624090;
      R.string.kpm_control_failed = 2131624091;
      R.string.kpm_control_ok = 2131624092;
      R.string.kpm_control_outMsg = 2131624093;
      R.string.kpm_control_paramters = 2131624094;
      R.string.kpm_desc = 2131624095;
      R.string.kpm_embed = 2131624096;
      R.string.kpm_install = 2131624097;
      R.string.kpm_kp_not_installed = 2131624098;
      R.string.kpm_license = 2131624099;
      R.string.kpm_load = 2131624100;
      R.string.kpm_load_toast_failed = 2131624101;
      R.string.kpm_load_toast_succ = 2131624102;
      R.string.kpm_unload = 2131624103;
      R.string.kpm_unload_confirm = 2131624104;
      R.string.kpm_version = 2131624105;
      R.string.learn_more = 2131624106;
      R.string.light_blue_theme = 2131624107;
      R.string.light_green_theme = 2131624108;
      R.string.lime_theme = 2131624109;
      R.string.log_saved = 2131624110;
      R.string.meta_module_disabled = 2131624183;
      R.string.meta_module_removed = 2131624184;
      R.string.metamodule_uninstall_confirm = 2131624185;
      R.string.mode_select_page_install_inactive_slot = 2131624186;
      R.string.mode_select_page_install_inactive_slot_warning = 2131624187;
      R.string.mode_select_page_patch_and_install = 2131624188;
      R.string.mode_select_page_select_file = 2131624189;
      R.string.mode_select_page_title = 2131624190;
      R.string.no_meta_module_installed = 2131624192;
      R.string.orange_theme = 2131624195;
      R.string.patch = 2131624196;
      R.string.patch_config_title = 2131624197;
      R.string.patch_embed_kpm_btn = 2131624198;
      R.string.patch_item_bootimg = 2131624199;
      R.string.patch_item_bootimg_dev = 2131624200;
      R.string.patch_item_bootimg_slot = 2131624201;
      R.string.patch_item_error = 2131624202;
      R.string.patch_item_existed_extra_kpm = 2131624203;
      R.string.patch_item_extra_args = 2131624204;
      R.string.patch_item_extra_author = 2131624205;
      R.string.patch_item_extra_event = 2131624206;
      R.string.patch_item_extra_kpm_desciption = 2131624207;
      R.string.patch_item_extra_kpm_license = 2131624208;
      R.string.patch_item_extra_name = 2131624209;
      R.string.patch_item_extra_version = 2131624210;
      R.string.patch_item_kernel = 2131624211;
      R.string.patch_item_kpimg = 2131624212;
      R.string.patch_item_kpimg_comile_time = 2131624213;
      R.string.patch_item_kpimg_config = 2131624214;
      R.string.patch_item_kpimg_version = 2131624215;
      R.string.patch_item_new_extra_kpm = 2131624216;
      R.string.patch_item_set_skey_label = 2131624217;
      R.string.patch_item_skey = 2131624218;
      R.string.patch_mode_bootimg_patch = 2131624219;
      R.string.patch_mode_install_to_next_slot = 2131624220;
      R.string.patch_mode_patch_and_install = 2131624221;
      R.string.patch_mode_uninstall_patch = 2131624222;
      R.string.patch_select_bootimg_btn = 2131624223;
      R.string.patch_set_superkey = 2131624224;
      R.string.patch_start_patch_btn = 2131624225;
      R.string.patch_start_unpatch_btn = 2131624226;
      R.string.patch_title = 2131624227;
      R.string.patch_warnning = 2131624228;
      R.string.pink_theme = 2131624229;
      R.string.purple_theme = 2131624230;
      R.string.reboot = 2131624233;
      R.string.reboot_bootloader = 2131624234;
      R.string.reboot_download = 2131624235;
      R.string.reboot_edl = 2131624236;
      R.string.reboot_recovery = 2131624237;
      R.string.red_theme = 2131624238;
      R.string.safe_mode = 2131624239;
      R.string.sakura_theme = 2131624240;
      R.string.save_log = 2131624241;
      R.string.search = 2131624244;
      R.string.search_apps = 2131624245;
      R.string.search_modules = 2131624247;
      R.string.send_log = 2131624249;
      R.string.setting_reset_su_new_path = 2131624250;
      R.string.setting_reset_su_path = 2131624251;
      R.string.settings = 2131624252;
      R.string.settings_app_language = 2131624253;
      R.string.settings_check_update = 2131624254;
      R.string.settings_check_update_summary = 2131624255;
      R.string.settings_clear_super_key_dialog = 2131624256;
      R.string.settings_custom_color_theme = 2131624257;
      R.string.settings_donot_store_superkey = 2131624258;
      R.string.settings_donot_store_superkey_summary = 2131624259;
      R.string.settings_global_namespace_mode = 2131624262;
      R.string.settings_global_namespace_mode_summary = 2131624263;
      R.string.settings_night_mode_follow_sys = 2131624266;
      R.string.settings_night_mode_follow_sys_summary = 2131624267;
      R.string.settings_night_theme_enabled = 2131624268;
      R.string.settings_use_system_color_theme = 2131624269;
      R.string.settings_use_system_color_theme_summary = 2131624270;
      R.string.su_hide_system_apps = 2131624276;
      R.string.su_pkg_excluded_label = 2131624277;
      R.string.su_pkg_excluded_setting_summary = 2131624278;
      R.string.su_pkg_excluded_setting_title = 2131624279;
      R.string.su_refresh = 2131624280;
      R.string.su_selinux_via_hook = 2131624281;
      R.string.su_show_system_apps = 2131624282;
      R.string.su_title = 2131624283;
      R.string.success = 2131624284;
      R.string.super_key = 2131624285;
      R.string.system_default = 2131624287;
      R.string.teal_theme = 2131624289;
      R.string.warning_of_meta_module_summary = 2131624293;
      R.string.warning_of_meta_module_title = 2131624294;
      R.string.yellow_theme = 2131624295;
    }
  }

  public static final class style {
    public static int Theme_APatch;

    public static int Theme_APatch_WebUI;

    public static int Theme_Splash;

    private style() {
    }

    static {
      R.style.Theme_APatch = 2131689727;
      R.style.Theme_APatch_WebUI = 2131689728;
      R.style.Theme_Splash = 2131689751;
    }
  }

  public static final class xml {
    public static int _generated_res_locale_config;

    public static int backup_rules;

    public static int data_extraction_rules;

    public static int file_paths;

    public static int network_security_config;

    private xml() {
    }

    static {
      R.xml._generated_res_locale_config = 2131820544;
      R.xml.backup_rules = 2131820545;
      R.xml.data_extraction_rules = 2131820546;
      R.xml.file_paths = 2131820547;
      R.xml.network_security_config = 2131820548;
    }
  }
}
