package com.lordavel.akekeke;

// 这个类包含所有的资源在项目
public final class R {
    public static final class array {
        public static final int exit_game_options = 0x7f06000a;
        public static final int fast_forward_speed_entryvalues = 0x7f060002;
        public static final int file_chooser_filters = 0x7f060000;
        public static final int frame_skip_entries = 0x7f06000c;
        public static final int frame_skip_entryvalues = 0x7f060003;
        public static final int game_state_slots = 0x7f060013;
        public static final int orientation_entries = 0x7f060011;
        public static final int orientation_entryvalues = 0x7f060008;
        public static final int refresh_rate_entries = 0x7f06000d;
        public static final int refresh_rate_entryvalues = 0x7f060004;
        public static final int save_type_entries = 0x7f060012;
        public static final int save_type_entryvalues = 0x7f060009;
        public static final int scaling_mode_entries = 0x7f06000b;
        public static final int scaling_mode_entryvalues = 0x7f060001;
        public static final int use_sensor_entries = 0x7f06000e;
        public static final int use_sensor_entryvalues = 0x7f060005;
        public static final int vkeypad_layout_entries = 0x7f060010;
        public static final int vkeypad_layout_entryvalues = 0x7f060007;
        public static final int vkeypad_size_entries = 0x7f06000f;
        public static final int vkeypad_size_entryvalues = 0x7f060006;
    }

    public static final class attr {
    }

    public static final class color {
        public static final int black_overlay = 0x7f0a0000;
    }

    public static final class drawable {
        public static final int app_icon = 0x7f020000;
        public static final int buttons = 0x7f020007;
        public static final int dpad = 0x7f020008;
        public static final int extra_buttons = 0x7f020009;
        public static final int game_gripper = 0x7f020001;
        public static final int ic_menu_fast_forward = 0x7f020002;
        public static final int ic_menu_open = 0x7f020003;
        public static final int ic_menu_refresh = 0x7f020004;
        public static final int kidado_click_close_ad = 0x7f02000a;
        public static final int kidado_readmode_content_footer_refresh = 0x7f02000b;
        public static final int kidado_toolbar_backward_disable = 0x7f02000c;
        public static final int kidado_toolbar_forward_disable = 0x7f02000d;
        public static final int kidado_toolbar_stop = 0x7f02000e;
        public static final int sdcard = 0x7f020005;
        public static final int select_start_buttons = 0x7f02000f;
        public static final int tl_button_bottom = 0x7f020010;
        public static final int tl_button_top = 0x7f020011;
        public static final int tr_button_bottom = 0x7f020012;
        public static final int tr_button_top = 0x7f020013;
        public static final int up_dir = 0x7f020006;
    }

    public static final class id {
        public static final int ADD_MENU = 0x7f09002e;
        public static final int GAME_MENU = 0x7f09002d;
        public static final int HOME_MENU = 0x7f090035;
        public static final int cheat_code = 0x7f090006;
        public static final int cheat_name = 0x7f090005;
        public static final int clear_cheats = 0x7f09001b;
        public static final int clear_saves = 0x7f09001a;
        public static final int dayshow = 0x7f090024;
        public static final int dayshowProgressBar = 0x7f090023;
        public static final int delete_rom = 0x7f090019;
        public static final int detail = 0x7f09000c;
        public static final int dialog_hint = 0x7f090025;
        public static final int empty = 0x7f090000;
        public static final int emulator = 0x7f090001;
        public static final int emulatorView = 0x7f090028;
        public static final int goto_parent = 0x7f090003;
        public static final int goto_sdcard = 0x7f090002;
        public static final int keypad = 0x7f09002a;
        public static final int kidadoViewBottom = 0x7f090029;
        public static final int kidadoViewTop = 0x7f090027;
        // 申明广告的根模块
        public static final int kidado_root = 0x7f09001c;
        public static final int menu_add_cheat = 0x7f09000d;
        public static final int menu_cheats = 0x7f090012;
        public static final int menu_close = 0x7f090015;
        public static final int menu_disable_extra_buttons = 0x7f090031;
        public static final int menu_enable_sensor = 0x7f090030;
        public static final int menu_enable_vibrator = 0x7f090034;
        public static final int menu_fast_forward = 0x7f090011;
        public static final int menu_help = 0x7f090018;
        public static final int menu_hide_extra_buttons = 0x7f090032;
        public static final int menu_landscape_portrait = 0x7f09002f;
        public static final int menu_load_state = 0x7f09000e;
        public static final int menu_new_profile = 0x7f090017;
        public static final int menu_pause_resume = 0x7f090033;
        public static final int menu_quit = 0x7f090036;
        public static final int menu_refresh = 0x7f090016;
        public static final int menu_reset = 0x7f090013;
        public static final int menu_save_state = 0x7f09000f;
        public static final int menu_screenshot = 0x7f090014;
        public static final int menu_settings = 0x7f090010;
        public static final int menu_txtj = 0x7f09002b;
        public static final int menu_wlmj = 0x7f09002c;
        public static final int name = 0x7f09000a;
        public static final int path = 0x7f090004;
        public static final int profile_name = 0x7f090007;
        public static final int quit = 0x7f090020;
        public static final int relativeLayout1 = 0x7f09001e;
        public static final int screenshot = 0x7f09000b;
        public static final int seekbar = 0x7f090009;
        public static final int shown = 0x7f090026;
        public static final int start = 0x7f09001f;
        public static final int statement = 0x7f09001d;
        public static final int txtj = 0x7f090022;
        public static final int value = 0x7f090008;
        public static final int wlmj = 0x7f090021;
    }

    // 申明布局文件块
    public static final class layout {
        public static final int activity_main = 0x7f030009;
        public static final int cheats = 0x7f030000;
        public static final int dialog_hint = 0x7f03000a;
        public static final int emulator = 0x7f030001;
        public static final int file_chooser = 0x7f030002;
        public static final int game_gripper = 0x7f030003;
        public static final int main = 0x7f03000b;
        public static final int new_cheat = 0x7f030004;
        public static final int new_profile = 0x7f030005;
        public static final int seekbar_dialog = 0x7f030006;
        public static final int shortcut = 0x7f030007;
        public static final int state_slot_item = 0x7f030008;
    }

    public static final class menu {
        public static final int base = 0x7f080006;
        public static final int cheats = 0x7f080000;
        public static final int emulator = 0x7f080001;
        public static final int file_chooser = 0x7f080002;
        public static final int key_profiles = 0x7f080003;
        public static final int main = 0x7f080004;
        public static final int main2 = 0x7f080007;
        public static final int main_context = 0x7f080005;
    }

    public static final class raw {
        public static final int buttons = 0x7f050000;
        public static final int dpad = 0x7f050001;
        public static final int extra_buttons = 0x7f050002;
        public static final int select_start_buttons = 0x7f050003;
        public static final int tl_button_bottom = 0x7f050004;
        public static final int tl_button_top = 0x7f050005;
        public static final int tr_button_bottom = 0x7f050006;
        public static final int tr_button_top = 0x7f050007;
    }

    public static final class string {
        public static final int about = 0x7f070092;
        public static final int advanced = 0x7f070075;
        public static final int always_resume = 0x7f0700a1;
        public static final int app_about = 0x7f070077;
        public static final int app_label = 0x7f070000;
        public static final int appearance = 0x7f070057;
        public static final int audio_settings = 0x7f070036;
        public static final int audio_video_settings = 0x7f070035;
        public static final int auto_frame_skip = 0x7f0700ab;
        public static final int bios_file = 0x7f07000c;
        public static final int bios_not_found = 0x7f0700a6;
        public static final int bios_specified = 0x7f07000a;
        public static final int bios_unspecified = 0x7f07000b;
        public static final int browse = 0x7f070004;
        public static final int browse_bios = 0x7f0700a7;
        public static final int change_disable_extra_buttons = 0x7f0700b6;
        public static final int change_enable_sensor = 0x7f0700b8;
        public static final int change_enable_vibrator = 0x7f0700b9;
        public static final int change_hide_extra_buttons = 0x7f0700b7;
        public static final int change_landscape_portrait = 0x7f0700b4;
        public static final int change_pause_resume = 0x7f0700b5;
        public static final int cheat_code = 0x7f070032;
        public static final int cheat_name = 0x7f070033;
        public static final int cheating = 0x7f070068;
        public static final int cheats = 0x7f070028;
        public static final int clear_cheats = 0x7f070012;
        public static final int clear_saves = 0x7f070011;
        public static final int close = 0x7f070029;
        public static final int combinations = 0x7f070046;
        public static final int common = 0x7f07009c;
        public static final int def_scalingMode = 0x7f070099;
        public static final int delete_rom = 0x7f070010;
        public static final int disable_extra_buttons = 0x7f07005e;
        public static final int dpad_4way = 0x7f07004f;
        public static final int dpad_deadzone = 0x7f070050;
        public static final int emulator_service_running = 0x7f070001;
        public static final int enable_cheats = 0x7f070069;
        public static final int enable_sensor = 0x7f0700b2;
        public static final int enable_sound = 0x7f070037;
        public static final int enable_trackball = 0x7f070063;
        public static final int enable_trackball_summary = 0x7f0700b1;
        public static final int enable_vibrator = 0x7f07004c;
        public static final int enable_virtual_keypad = 0x7f0700af;
        public static final int enable_virtual_keypad_summary = 0x7f0700b0;
        public static final int enable_vkeypad = 0x7f07004d;
        public static final int fast_forward = 0x7f070022;
        public static final int fast_forward_speed = 0x7f07003b;
        public static final int flip_screen = 0x7f07006b;
        public static final int flip_screen_summary = 0x7f07006c;
        public static final int frame_skip_mode = 0x7f07003d;
        public static final int frame_skip_settings = 0x7f07003c;
        public static final int full_screen_mode = 0x7f07006d;
        public static final int full_screen_mode_summary = 0x7f07006e;
        public static final int fullscreen = 0x7f07009e;
        public static final int fullscreen_hint = 0x7f0700a3;
        public static final int game_key_bindings = 0x7f0700ae;
        public static final int gamepad = 0x7f070045;
        public static final int gamepad_A = 0x7f070088;
        public static final int gamepad_AB = 0x7f07008e;
        public static final int gamepad_A_turbo = 0x7f07008a;
        public static final int gamepad_B = 0x7f070089;
        public static final int gamepad_B_turbo = 0x7f07008b;
        public static final int gamepad_GS = 0x7f070090;
        public static final int gamepad_TL = 0x7f07008c;
        public static final int gamepad_TL_TR = 0x7f07008f;
        public static final int gamepad_TR = 0x7f07008d;
        public static final int gamepad_down = 0x7f07007f;
        public static final int gamepad_down_left = 0x7f070084;
        public static final int gamepad_down_right = 0x7f070085;
        public static final int gamepad_left = 0x7f070080;
        public static final int gamepad_right = 0x7f070081;
        public static final int gamepad_select = 0x7f070086;
        public static final int gamepad_start = 0x7f070087;
        public static final int gamepad_up = 0x7f07007e;
        public static final int gamepad_up_left = 0x7f070082;
        public static final int gamepad_up_right = 0x7f070083;
        public static final int help = 0x7f070015;
        public static final int hide_buttons = 0x7f07005c;
        public static final int hide_controls = 0x7f07005a;
        public static final int hide_dpad = 0x7f07005b;
        public static final int hide_extra_buttons = 0x7f07005d;
        public static final int hide_navigation = 0x7f07009f;
        public static final int hide_select_start = 0x7f07005f;
        public static final int hide_shoulders = 0x7f070060;
        public static final int in_between_press = 0x7f070052;
        public static final int in_between_press_summary = 0x7f070053;
        public static final int input_settings = 0x7f070042;
        public static final int invalid_cheat_code = 0x7f070034;
        public static final int invalid_dir = 0x7f07000f;
        public static final int key_clear = 0x7f07007d;
        public static final int key_mappings = 0x7f070043;
        public static final int key_mappings_summary = 0x7f070044;
        public static final int key_none = 0x7f07007b;
        public static final int key_profiles = 0x7f07002a;
        public static final int key_settings = 0x7f0700ac;
        public static final int key_settings_summary = 0x7f0700ad;
        public static final int key_unknown = 0x7f07007c;
        public static final int launcher_shortcut_name = 0x7f070002;
        public static final int layout_margin = 0x7f070062;
        public static final int legal = 0x7f070079;
        public static final int load_bios_failed = 0x7f070008;
        public static final int load_bios_title = 0x7f070009;
        public static final int load_profile = 0x7f07002e;
        public static final int load_rom_failed = 0x7f070016;
        public static final int load_state = 0x7f070027;
        public static final int load_state_title = 0x7f07001b;
        public static final int max_frame_skips = 0x7f07003e;
        public static final int max_frame_skips_summary = 0x7f07003f;
        public static final int menu_delete = 0x7f070006;
        public static final int menu_edit = 0x7f070005;
        public static final int multitouch_unsupported = 0x7f07004e;
        public static final int new_cheat = 0x7f070031;
        public static final int new_profile = 0x7f07002b;
        public static final int new_profile_error = 0x7f07002d;
        public static final int new_profile_title = 0x7f07002c;
        public static final int no_cheats_help = 0x7f070030;
        public static final int no_fast_forward = 0x7f070023;
        public static final int no_files_in_folder = 0x7f07000e;
        public static final int no_rom = 0x7f0700a4;
        public static final int open = 0x7f0700a9;
        public static final int orientation = 0x7f07006f;
        public static final int orientation_summary = 0x7f070070;
        public static final int other = 0x7f07009a;
        public static final int other_settings = 0x7f070067;
        public static final int point_size_press = 0x7f070054;
        public static final int point_size_press_summary = 0x7f070055;
        public static final int point_size_press_threshold = 0x7f070056;
        public static final int press_key_prompt = 0x7f07007a;
        public static final int quick_load = 0x7f070048;
        public static final int quick_load_on_start = 0x7f070071;
        public static final int quick_load_on_start_summary = 0x7f070072;
        public static final int quick_save = 0x7f070049;
        public static final int quit = 0x7f070003;
        public static final int quit_game_title = 0x7f07001a;
        public static final int refresh = 0x7f070013;
        public static final int refresh_rate = 0x7f070040;
        public static final int refresh_rate_summary = 0x7f070041;
        public static final int replace_game_message = 0x7f070019;
        public static final int replace_game_title = 0x7f070018;
        public static final int reset = 0x7f070021;
        public static final int reset2 = 0x7f07009b;
        public static final int restore_default_settings = 0x7f07009d;
        public static final int rom_not_supported = 0x7f070017;
        public static final int rom_reset = 0x7f0700b3;
        public static final int save_profile = 0x7f07002f;
        public static final int save_state = 0x7f070026;
        public static final int save_state_title = 0x7f07001c;
        public static final int save_type = 0x7f070076;
        public static final int scaling_mode = 0x7f07003a;
        public static final int screenshot = 0x7f070024;
        public static final int screenshot_saved = 0x7f070025;
        public static final int search = 0x7f070093;
        public static final int search_roms = 0x7f070091;
        public static final int sensor_sensitivity = 0x7f070066;
        public static final int settings = 0x7f070020;
        public static final int settings_title = 0x7f0700aa;
        public static final int shortcut_keys = 0x7f070047;
        public static final int shortcut_name = 0x7f070014;
        public static final int slot_empty = 0x7f07001f;
        public static final int slot_nth = 0x7f07001e;
        public static final int slot_quick = 0x7f07001d;
        public static final int sound_volume = 0x7f070038;
        public static final int start = 0x7f0700a8;
        public static final int stop_reminding = 0x7f0700a5;
        public static final int summary_autoResume = 0x7f0700a2;
        public static final int summary_hideNav = 0x7f0700a0;
        public static final int text_0 = 0x7f070094;
        public static final int text_1 = 0x7f070095;
        public static final int text_2 = 0x7f070096;
        public static final int text_3 = 0x7f070097;
        public static final int text_4 = 0x7f070098;
        public static final int title_select_bios = 0x7f070007;
        public static final int title_select_rom = 0x7f07000d;
        public static final int trackball_sensitivity = 0x7f070064;
        public static final int two_buttons_press = 0x7f070051;
        public static final int upgrade = 0x7f070078;
        public static final int use_input_method = 0x7f070073;
        public static final int use_input_method_summary = 0x7f070074;
        public static final int use_sensor = 0x7f070065;
        public static final int user_settings = 0x7f07006a;
        public static final int video_settings = 0x7f070039;
        public static final int vkeypad_layout = 0x7f070061;
        public static final int vkeypad_settings = 0x7f07004a;
        public static final int vkeypad_settings_summary = 0x7f07004b;
        public static final int vkeypad_size = 0x7f070058;
        public static final int vkeypad_transparency = 0x7f070059;
    }

    public static final class style {
        public static final int AppBaseTheme = 0x7f0c0000;
        public static final int LightTabWidget = 0x7f0c0001;
        public static final int emuTheme = 0x7f0c0002;
    }

    public static final class xml {
        public static final int common = 0x7f040001;
        public static final int preferences = 0x7f040000;
        public static final int preferences2 = 0x7f040002;
    }

    public static final class bool {
        public static final int can_hideNav = 0x7f0b0003;
        public static final int def_autoResume = 0x7f0b0007;
        public static final int def_fullScreen = 0x7f0b0000;
        public static final int def_hasTouch = 0x7f0b0006;
        public static final int def_hasTrackball = 0x7f0b0004;
        public static final int def_hideNav = 0x7f0b0001;
        public static final int def_soundEnabled = 0x7f0b0002;
        public static final int def_useTouch = 0x7f0b0005;
    }
}
