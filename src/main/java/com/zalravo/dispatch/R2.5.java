package com.zalravo.dispatch;

/**
 * Holder for int constants only: it has no methods, and final stops subclassing. Every field is
 * public static final and set from an int literal, so each is a compile-time constant. The
 * compiler copies the number into every class that reads it. After changing a value here,
 * recompile those classes, or they keep the old number.
 */
public final class R2 {

    /**
     * Nested class names are lowercase so references read as R2.layout.name. Renaming a nested
     * class breaks every reference that uses it.
     */
    public static final class layout {
        /**
         * Layout numbers rise by one per line, from 5668 here to 5697 on the last entry: 5697 -
         * 5668 + 1 = 30 entries. Inserting a field without renumbering the rest would duplicate a
         * number already in use.
         */
        public static final int abc_action_bar_title_item = 5668;
        public static final int abc_action_bar_up_container = 5669;
        public static final int abc_action_menu_item_layout = 5670;
        public static final int abc_action_menu_layout = 5671;
        public static final int abc_action_mode_bar = 5672;
        public static final int abc_action_mode_close_item_material = 5673;
        public static final int abc_activity_chooser_view = 5674;
        public static final int abc_activity_chooser_view_list_item = 5675;
        public static final int abc_alert_dialog_button_bar_material = 5676;
        public static final int abc_alert_dialog_material = 5677;
        public static final int abc_alert_dialog_title_material = 5678;
        public static final int abc_cascading_menu_item_layout = 5679;
        public static final int abc_dialog_title_material = 5680;
        public static final int abc_expanded_menu_layout = 5681;
        public static final int abc_list_menu_item_checkbox = 5682;
        public static final int abc_list_menu_item_icon = 5683;
        public static final int abc_list_menu_item_layout = 5684;
        public static final int abc_list_menu_item_radio = 5685;
        public static final int abc_popup_menu_header_item_layout = 5686;
        public static final int abc_popup_menu_item_layout = 5687;
        public static final int abc_screen_content_include = 5688;
        public static final int abc_screen_simple = 5689;
        public static final int abc_screen_simple_overlay_action_mode = 5690;
        public static final int abc_screen_toolbar = 5691;
        public static final int abc_search_dropdown_item_icons_2line = 5692;
        public static final int abc_search_view = 5693;
        public static final int abc_select_dialog_material = 5694;
        public static final int abc_tooltip = 5695;
        /**
         * Entries from here on follow the same step of one. about_activity is 5696, one above
         * abc_tooltip at 5695.
         */
        public static final int about_activity = 5696;
        /**
         * 5697 is the highest layout number. The next number used in this file is 6233 in plurals,
         * so the values between them are unused in this class.
         */
        public static final int account_manager_item = 5697;
    }

    /**
     * Holds one entry. Its number sits directly below the first string number, so plurals and
     * string share one unbroken run.
     */
    public static final class plurals {
        /**
         * 6233 is exactly one less than abc_action_bar_home_description (6234). Moving it to a new
         * number must avoid the string range 6234–6561.
         */
        public static final int mtrl_badge_content_description = 6233;
    }

    /**
     * String numbers run without a gap from 6234 to 6561: 6561 - 6234 + 1 = 328 entries. No two
     * names in this file share a number. Code that switches on these ids relies on that, because
     * Java rejects duplicate case labels.
     */
    public static final class string {
        /**
         * These constants can appear where Java demands a constant expression, such as annotation
         * values and case labels. A field that was not final or not set from a constant would stop
         * compiling there.
         */
        public static final int abc_action_bar_home_description = 6234;
        public static final int abc_action_bar_up_description = 6235;
        public static final int abc_action_menu_overflow_description = 6236;
        public static final int abc_action_mode_done = 6237;
        public static final int abc_activity_chooser_view_see_all = 6238;
        public static final int abc_activitychooserview_choose_application = 6239;
        public static final int abc_capital_off = 6240;
        public static final int abc_capital_on = 6241;
        public static final int abc_menu_alt_shortcut_label = 6242;
        public static final int abc_menu_ctrl_shortcut_label = 6243;
        public static final int abc_menu_delete_shortcut_label = 6244;
        public static final int abc_menu_enter_shortcut_label = 6245;
        public static final int abc_menu_function_shortcut_label = 6246;
        public static final int abc_menu_meta_shortcut_label = 6247;
        public static final int abc_menu_shift_shortcut_label = 6248;
        public static final int abc_menu_space_shortcut_label = 6249;
        public static final int abc_menu_sym_shortcut_label = 6250;
        public static final int abc_prepend_shortcut_label = 6251;
        public static final int abc_search_hint = 6252;
        public static final int abc_searchview_description_clear = 6253;
        public static final int abc_searchview_description_query = 6254;
        public static final int abc_searchview_description_search = 6255;
        public static final int abc_searchview_description_submit = 6256;
        public static final int abc_searchview_description_voice = 6257;
        public static final int abc_shareactionprovider_share_with = 6258;
        public static final int abc_shareactionprovider_share_with_application = 6259;
        public static final int abc_toolbar_collapse_description = 6260;
        /**
         * These agc_ names are used exactly as written. They take 6261 through 6285, 25
         * consecutive numbers, in the listed order, between abc_toolbar_collapse_description
         * (6260) and app_name (6286).
         */
        public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 6261;
        public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 6262;
        public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 6263;
        public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 6264;
        public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 6265;
        public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 6266;
        public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 6267;
        public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 6268;
        public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 6269;
        public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 6270;
        public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 6271;
        public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 6272;
        public static final int agc_6C6B3B93A39A541F47CB95B8F08281F4958C96852C1DF3FBF88375A342464B0F = 6273;
        public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 6274;
        public static final int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 6275;
        public static final int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 6276;
        public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 6277;
        public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 6278;
        public static final int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 6279;
        public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 6280;
        public static final int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 6281;
        public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 6282;
        public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 6283;
        public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 6284;
        public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 6285;
        /**
         * app_name (6286) and base_app_name (6288) are separate constants with separate numbers,
         * so code that compares ids must pick the one it means.
         */
        public static final int app_name = 6286;
        public static final int appbar_scrolling_view_behavior = 6287;
        public static final int base_app_name = 6288;
        public static final int base_please_choose = 6289;
        public static final int base_recycler_empty_hint_no_friend = 6290;
        public static final int base_recycler_empty_hint_nothing_info = 6291;
        public static final int base_select_city_back = 6292;
        public static final int base_select_city_clear = 6293;
        public static final int base_select_city_select = 6294;
        public static final int base_select_city_select_format = 6295;
        public static final int base_select_city_select_hint = 6296;
        public static final int base_select_city_sure = 6297;
        public static final int base_select_city_toast_1_format = 6298;
        public static final int base_select_city_toast_2_format = 6299;
        public static final int base_select_destination_view_history_title = 6300;
        public static final int base_select_destination_view_title_1 = 6301;
        public static final int base_select_destination_view_title_2 = 6302;
        public static final int bottom_sheet_behavior = 6303;
        /**
         * brvah_load_end, brvah_load_failed and brvah_loading (6305–6307) are distinct from
         * load_end, load_failed and loading further down (6358–6360). Similar names do not share a
         * number.
         */
        public static final int brvah_app_name = 6304;
        public static final int brvah_load_end = 6305;
        public static final int brvah_load_failed = 6306;
        public static final int brvah_loading = 6307;
        public static final int character_counter_content_description = 6308;
        public static final int character_counter_overflowed_content_description = 6309;
        public static final int character_counter_pattern = 6310;
        public static final int chip_text = 6311;
        public static final int clear_text_end_icon_content_description = 6312;
        public static final int error_icon_content_description = 6313;
        /**
         * The exception_ entries take eight consecutive numbers, 6314 to 6321. Adding another in
         * the middle shifts every later string number.
         */
        public static final int exception_http = 6314;
        public static final int exception_io = 6315;
        public static final int exception_net = 6316;
        public static final int exception_null = 6317;
        public static final int exception_parse = 6318;
        public static final int exception_ssl = 6319;
        public static final int exception_timeout = 6320;
        public static final int exception_unknown = 6321;
        public static final int exposed_dropdown_menu_content_description = 6322;
        public static final int fab_transformation_scrim_behavior = 6323;
        public static final int fab_transformation_sheet_behavior = 6324;
        public static final int file_authority = 6325;
        public static final int hide_bottom_view_on_scroll_behavior = 6326;
        public static final int hms_abort = 6327;
        public static final int hms_abort_message = 6328;
        public static final int hms_base_vmall = 6329;
        public static final int hms_bindfaildlg_message = 6330;
        public static final int hms_bindfaildlg_title = 6331;
        public static final int hms_cancel = 6332;
        public static final int hms_check_failure = 6333;
        public static final int hms_check_no_update = 6334;
        public static final int hms_checking = 6335;
        public static final int hms_confirm = 6336;
        public static final int hms_download_failure = 6337;
        public static final int hms_download_no_space = 6338;
        public static final int hms_download_retry = 6339;
        public static final int hms_downloading = 6340;
        public static final int hms_downloading_loading = 6341;
        public static final int hms_downloading_new = 6342;
        public static final int hms_gamebox_name = 6343;
        public static final int hms_install = 6344;
        public static final int hms_install_message = 6345;
        public static final int hms_push_channel = 6346;
        public static final int hms_push_google = 6347;
        public static final int hms_push_vmall = 6348;
        public static final int hms_retry = 6349;
        public static final int hms_update = 6350;
        public static final int hms_update_continue = 6351;
        public static final int hms_update_message = 6352;
        public static final int hms_update_message_new = 6353;
        public static final int hms_update_nettype = 6354;
        public static final int hms_update_title = 6355;
        public static final int icon_content_description = 6356;
        public static final int item_view_role_description = 6357;
        /**
         * load_end is 6358, not 6305. Swapping it for brvah_load_end compiles fine but refers to a
         * different number.
         */
        public static final int load_end = 6358;
        public static final int load_failed = 6359;
        public static final int loading = 6360;
        public static final int material_slider_range_end = 6361;
        public static final int material_slider_range_start = 6362;
        public static final int mis_action_done = 6363;
        public static final int mis_error_image_not_exist = 6364;
        public static final int mis_error_no_permission = 6365;
        public static final int mis_folder_all = 6366;
        public static final int mis_msg_amount_limit = 6367;
        public static final int mis_msg_no_camera = 6368;
        public static final int mis_permission_dialog_cancel = 6369;
        public static final int mis_permission_dialog_ok = 6370;
        public static final int mis_permission_dialog_title = 6371;
        public static final int mis_permission_rationale = 6372;
        public static final int mis_permission_rationale_write_storage = 6373;
        public static final int mis_photo_unit = 6374;
        public static final int mis_preview = 6375;
        public static final int mis_tip_take_photo = 6376;
        /**
         * mtrl_badge_numberless_content_description is in string (6377).
         * mtrl_badge_content_description is in plurals (6233). Both prefixes exist, but the two
         * belong to different nested classes.
         */
        public static final int mtrl_badge_numberless_content_description = 6377;
        public static final int mtrl_chip_close_icon_content_description = 6378;
        public static final int mtrl_exceed_max_badge_number_content_description = 6379;
        public static final int mtrl_exceed_max_badge_number_suffix = 6380;
        public static final int mtrl_picker_a11y_next_month = 6381;
        public static final int mtrl_picker_a11y_prev_month = 6382;
        public static final int mtrl_picker_announce_current_selection = 6383;
        public static final int mtrl_picker_cancel = 6384;
        public static final int mtrl_picker_confirm = 6385;
        public static final int mtrl_picker_date_header_selected = 6386;
        public static final int mtrl_picker_date_header_title = 6387;
        public static final int mtrl_picker_date_header_unselected = 6388;
        public static final int mtrl_picker_day_of_week_column_header = 6389;
        public static final int mtrl_picker_invalid_format = 6390;
        public static final int mtrl_picker_invalid_format_example = 6391;
        public static final int mtrl_picker_invalid_format_use = 6392;
        public static final int mtrl_picker_invalid_range = 6393;
        public static final int mtrl_picker_navigate_to_year_description = 6394;
        public static final int mtrl_picker_out_of_range = 6395;
        public static final int mtrl_picker_range_header_only_end_selected = 6396;
        public static final int mtrl_picker_range_header_only_start_selected = 6397;
        public static final int mtrl_picker_range_header_selected = 6398;
        public static final int mtrl_picker_range_header_title = 6399;
        public static final int mtrl_picker_range_header_unselected = 6400;
        public static final int mtrl_picker_save = 6401;
        public static final int mtrl_picker_text_input_date_hint = 6402;
        public static final int mtrl_picker_text_input_date_range_end_hint = 6403;
        public static final int mtrl_picker_text_input_date_range_start_hint = 6404;
        public static final int mtrl_picker_text_input_day_abbr = 6405;
        public static final int mtrl_picker_text_input_month_abbr = 6406;
        public static final int mtrl_picker_text_input_year_abbr = 6407;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 6408;
        public static final int mtrl_picker_toggle_to_day_selection = 6409;
        public static final int mtrl_picker_toggle_to_text_input_mode = 6410;
        public static final int mtrl_picker_toggle_to_year_selection = 6411;
        public static final int order_net_error_reload = 6412;
        public static final int password_toggle_content_description = 6413;
        /**
         * These path_ entries sit in string, so each is a string number in the same run
         * (6414–6417).
         */
        public static final int path_password_eye = 6414;
        public static final int path_password_eye_mask_strike_through = 6415;
        public static final int path_password_eye_mask_visible = 6416;
        public static final int path_password_strike_through = 6417;
        public static final int pickerview_cancel = 6418;
        public static final int pickerview_day = 6419;
        public static final int pickerview_hours = 6420;
        public static final int pickerview_minutes = 6421;
        public static final int pickerview_month = 6422;
        public static final int pickerview_seconds = 6423;
        public static final int pickerview_submit = 6424;
        public static final int pickerview_year = 6425;
        public static final int pull_to_refresh_from_bottom_pull_label = 6426;
        public static final int pull_to_refresh_from_bottom_refreshing_label = 6427;
        public static final int pull_to_refresh_from_bottom_release_label = 6428;
        public static final int pull_to_refresh_pull_label = 6429;
        public static final int pull_to_refresh_refreshing_label = 6430;
        public static final int pull_to_refresh_release_label = 6431;
        public static final int push_cat_body = 6432;
        public static final int push_cat_head = 6433;
        public static final int search_menu_title = 6434;
        public static final int status_bar_notification_info_overflow = 6435;
        /**
         * Names with a str prefix continue the same one-step sequence, 6436 through 6459. Their
         * mixed-case style does not change their place in the numbering.
         */
        public static final int strNetworkTipsCancelBtn = 6436;
        public static final int strNetworkTipsConfirmBtn = 6437;
        public static final int strNetworkTipsMessage = 6438;
        public static final int strNetworkTipsTitle = 6439;
        public static final int strNotificationClickToContinue = 6440;
        public static final int strNotificationClickToInstall = 6441;
        public static final int strNotificationClickToRetry = 6442;
        public static final int strNotificationClickToView = 6443;
        public static final int strNotificationDownloadError = 6444;
        public static final int strNotificationDownloadSucc = 6445;
        public static final int strNotificationDownloading = 6446;
        public static final int strNotificationHaveNewVersion = 6447;
        public static final int strToastCheckUpgradeError = 6448;
        public static final int strToastCheckingUpgrade = 6449;
        public static final int strToastYourAreTheLatestVersion = 6450;
        public static final int strUpgradeDialogCancelBtn = 6451;
        public static final int strUpgradeDialogContinueBtn = 6452;
        public static final int strUpgradeDialogFeatureLabel = 6453;
        public static final int strUpgradeDialogFileSizeLabel = 6454;
        public static final int strUpgradeDialogInstallBtn = 6455;
        public static final int strUpgradeDialogRetryBtn = 6456;
        public static final int strUpgradeDialogUpdateTimeLabel = 6457;
        public static final int strUpgradeDialogUpgradeBtn = 6458;
        public static final int strUpgradeDialogVersionLabel = 6459;
        public static final int sure = 6460;
        /**
         * Though these names look like view names, they are declared in string and take 6461–6470
         * from the same run. Code that needs a number from another nested class must not use
         * these.
         */
        public static final int tvDischargeAmount = 6461;
        public static final int tvFreezingAmount = 6462;
        public static final int tvMoney = 6463;
        public static final int tvOilCard = 6464;
        public static final int tvPaymentsRecord = 6465;
        public static final int tvPresent = 6466;
        public static final int tvPresentRecord = 6467;
        public static final int tvRecharge = 6468;
        public static final int tvRechargeRecord = 6469;
        public static final int tvTransactionRecord = 6470;
        /**
         * upsdk_ entries occupy 6471–6495, 25 numbers in a row.
         */
        public static final int upsdk_app_dl_installing = 6471;
        public static final int upsdk_app_download_info_new = 6472;
        public static final int upsdk_app_download_installing = 6473;
        public static final int upsdk_app_size = 6474;
        public static final int upsdk_app_version = 6475;
        public static final int upsdk_appstore_install = 6476;
        public static final int upsdk_apptouch_store_url = 6477;
        public static final int upsdk_cancel = 6478;
        public static final int upsdk_checking_update_prompt = 6479;
        public static final int upsdk_choice_update = 6480;
        public static final int upsdk_connect_server_fail_prompt_toast = 6481;
        public static final int upsdk_detail = 6482;
        public static final int upsdk_getting_message_fail_prompt_toast = 6483;
        public static final int upsdk_no_available_network_prompt_toast = 6484;
        public static final int upsdk_ota_app_name = 6485;
        public static final int upsdk_ota_cancel = 6486;
        public static final int upsdk_ota_force_cancel_new = 6487;
        public static final int upsdk_ota_notify_updatebtn = 6488;
        public static final int upsdk_ota_title = 6489;
        public static final int upsdk_storage_utils = 6490;
        public static final int upsdk_store_url = 6491;
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 6492;
        public static final int upsdk_third_app_dl_install_failed = 6493;
        public static final int upsdk_third_app_dl_sure_cancel_download = 6494;
        public static final int upsdk_update_check_no_new_version = 6495;
        public static final int verify_error = 6496;
        /**
         * wb_ and wbcf_ entries continue without a break from 6497 to 6559.
         */
        public static final int wb_bank_ocr_preview_tip = 6497;
        public static final int wb_ocr_all_right_reserved = 6498;
        public static final int wb_ocr_cancel = 6499;
        public static final int wb_ocr_figure_image = 6500;
        public static final int wb_ocr_figure_image_tip = 6501;
        public static final int wb_ocr_go_set = 6502;
        public static final int wb_ocr_idcard_tips = 6503;
        public static final int wb_ocr_national_emblem_image = 6504;
        public static final int wb_ocr_national_emblem_image_tip = 6505;
        public static final int wb_ocr_network_not_support = 6506;
        public static final int wb_ocr_next_step = 6507;
        public static final int wb_ocr_tips = 6508;
        public static final int wb_ocr_tips_open_permission = 6509;
        public static final int wb_ocr_title_bar_content = 6510;
        public static final int wb_ocr_upload_idcard = 6511;
        public static final int wb_ocr_verify_error = 6512;
        public static final int wbcf_blink = 6513;
        public static final int wbcf_cancle = 6514;
        public static final int wbcf_complete_verify = 6515;
        public static final int wbcf_error_msg = 6516;
        public static final int wbcf_face_check_ok = 6517;
        public static final int wbcf_go_set = 6518;
        public static final int wbcf_high_light = 6519;
        public static final int wbcf_in_verify = 6520;
        public static final int wbcf_keep_face_in = 6521;
        public static final int wbcf_light_faraway = 6522;
        public static final int wbcf_light_get_pic_failed = 6523;
        public static final int wbcf_light_keep_face_in = 6524;
        public static final int wbcf_light_near = 6525;
        public static final int wbcf_light_no_face = 6526;
        public static final int wbcf_lips_fail = 6527;
        public static final int wbcf_low_light = 6528;
        public static final int wbcf_low_light_tips = 6529;
        public static final int wbcf_network_error = 6530;
        public static final int wbcf_network_fail = 6531;
        public static final int wbcf_no_close_eyes = 6532;
        public static final int wbcf_no_eyes = 6533;
        public static final int wbcf_no_face = 6534;
        public static final int wbcf_no_head_askew = 6535;
        public static final int wbcf_no_head_down = 6536;
        public static final int wbcf_no_head_side = 6537;
        public static final int wbcf_no_head_up = 6538;
        public static final int wbcf_no_mouth = 6539;
        public static final int wbcf_no_nose = 6540;
        public static final int wbcf_no_try = 6541;
        public static final int wbcf_open_camera_permission = 6542;
        public static final int wbcf_open_mouth = 6543;
        public static final int wbcf_out_box = 6544;
        public static final int wbcf_quit_verify = 6545;
        public static final int wbcf_read_num = 6546;
        public static final int wbcf_request_fail = 6547;
        public static final int wbcf_shake_head = 6548;
        public static final int wbcf_sure = 6549;
        public static final int wbcf_tips = 6550;
        public static final int wbcf_tips_open_permission = 6551;
        public static final int wbcf_try_again = 6552;
        public static final int wbcf_verify = 6553;
        public static final int wbcf_verify_error = 6554;
        public static final int wbcf_verify_failed = 6555;
        public static final int wbcf_verify_success = 6556;
        public static final int wbcf_verify_tips_noface = 6557;
        public static final int wbcf_video_record_failed = 6558;
        public static final int wbcf_volumn_low = 6559;
        public static final int wbocr_open_camera_permission = 6560;
        /**
         * 6561 is the highest number in this file. A new string entry added after it would take
         * 6562 to keep the run unbroken.
         */
        public static final int wisdom_send_message_alert = 6561;
    }
}
