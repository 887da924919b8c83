package com.zalravo.dispatch;

/**
 * Holds only grouped int constants and no behaviour. Each field is a static final int set to a
 * literal, so it is a compile-time constant. That lets it appear in annotation arguments and
 * switch case labels, and javac copies the value into every class that reads it. After any value
 * here changes, those classes must be recompiled, or they keep the old number.
 */
public final class R2 {

    /**
     * Values run from 2890 to 2933 with no gaps, one per field, in name order: 2933 - 2890 + 1 =
     * 44 fields. This block does not overlap the block in the id class, so no drawable constant
     * shares a number with an id constant.
     */
    public static final class drawable {
        /**
         * The numbering is positional. Inserting a new name here shifts every later constant in
         * this class up by one. For example, a name sorted between the first two entries would
         * take 2891, and the action-bar background would move to 2892. Any code compiled against
         * the old numbers would then point at the wrong entry.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2890;
        public static final int abc_action_bar_item_background_material = 2891;
        public static final int abc_btn_borderless_material = 2892;
        public static final int abc_btn_check_material = 2893;
        public static final int abc_btn_check_material_anim = 2894;
        /**
         * The two names in each of these pairs differ only by their numeric suffix, and each gets
         * its own value. Code must pick the exact name it needs; the suffix has no numeric link to
         * the constant's value.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 2895;
        public static final int abc_btn_check_to_on_mtrl_015 = 2896;
        public static final int abc_btn_colored_material = 2897;
        public static final int abc_btn_default_mtrl_shape = 2898;
        public static final int abc_btn_radio_material = 2899;
        public static final int abc_btn_radio_material_anim = 2900;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2901;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2902;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2903;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2904;
        public static final int abc_cab_background_internal_bg = 2905;
        public static final int abc_cab_background_top_material = 2906;
        public static final int abc_cab_background_top_mtrl_alpha = 2907;
        public static final int abc_control_background_material = 2908;
        public static final int abc_dialog_material_background = 2909;
        public static final int abc_edit_text_material = 2910;
        public static final int abc_ic_ab_back_material = 2911;
        public static final int abc_ic_arrow_drop_right_black_24dp = 2912;
        public static final int abc_ic_clear_material = 2913;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2914;
        public static final int abc_ic_go_search_api_material = 2915;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2916;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2917;
        public static final int abc_ic_menu_overflow_material = 2918;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2919;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2920;
        public static final int abc_ic_menu_share_mtrl_alpha = 2921;
        public static final int abc_ic_search_api_material = 2922;
        public static final int abc_ic_star_black_16dp = 2923;
        public static final int abc_ic_star_black_36dp = 2924;
        public static final int abc_ic_star_black_48dp = 2925;
        public static final int abc_ic_star_half_black_16dp = 2926;
        public static final int abc_ic_star_half_black_36dp = 2927;
        public static final int abc_ic_star_half_black_48dp = 2928;
        public static final int abc_ic_voice_search_api_material = 2929;
        public static final int abc_item_background_holo_dark = 2930;
        public static final int abc_item_background_holo_light = 2931;
        public static final int abc_list_divider_material = 2932;
        public static final int abc_list_divider_mtrl_alpha = 2933;
    }

    /**
     * Values run from 5246 to 5643 with no gaps: 5643 - 5246 + 1 = 398 fields. The same positional
     * rule applies here: adding or removing a name moves the value of every name sorted after it.
     */
    public static final class id {
        /**
         * Entries are ordered by plain character comparison, not by natural reading order. This
         * explains the placement of mixed-case and numbered names further down. Keep that order
         * when adding entries, so the values stay consecutive and predictable.
         */
        public static final int tv_forget_pwd = 5246;
        public static final int tv_four = 5247;
        public static final int tv_goods_name = 5248;
        public static final int tv_goods_title = 5249;
        public static final int tv_guide_txt = 5250;
        public static final int tv_help = 5251;
        public static final int tv_hint = 5252;
        public static final int tv_id_card = 5253;
        public static final int tv_jump_guide = 5254;
        public static final int tv_know = 5255;
        public static final int tv_labianjia = 5256;
        public static final int tv_lable = 5257;
        public static final int tv_lbs = 5258;
        public static final int tv_limit = 5259;
        public static final int tv_list_time = 5260;
        public static final int tv_list_time_title = 5261;
        public static final int tv_medal = 5262;
        public static final int tv_menu = 5263;
        public static final int tv_message = 5264;
        public static final int tv_money = 5265;
        public static final int tv_money_bill = 5266;
        public static final int tv_money_check = 5267;
        public static final int tv_money_symbol = 5268;
        public static final int tv_money_tips = 5269;
        public static final int tv_money_unit = 5270;
        public static final int tv_more = 5271;
        public static final int tv_msg = 5272;
        public static final int tv_msg_code = 5273;
        public static final int tv_name = 5274;
        /**
         * An upper-case letter sorts before any lower-case letter in character order. That is why
         * names with capitals inside them can land earlier than a case-insensitive sort would put
         * them.
         */
        public static final int tv_nextStep = 5275;
        public static final int tv_nine = 5276;
        public static final int tv_oil_present = 5277;
        public static final int tv_oil_ratio = 5278;
        public static final int tv_one = 5279;
        public static final int tv_order_marker = 5280;
        public static final int tv_order_money = 5281;
        public static final int tv_origin = 5282;
        public static final int tv_pay1 = 5283;
        public static final int tv_pay2 = 5284;
        public static final int tv_pay3 = 5285;
        public static final int tv_pay4 = 5286;
        public static final int tv_pay5 = 5287;
        public static final int tv_pay6 = 5288;
        public static final int tv_percent_oil = 5289;
        public static final int tv_phone = 5290;
        public static final int tv_phone_tag = 5291;
        public static final int tv_phone_tip = 5292;
        public static final int tv_plate_number = 5293;
        /**
         * These two names sort before tv_pr_detail_creation_time because the capital R compares
         * lower than the lower-case c. Renaming them to lower case would change their position and
         * renumber this whole run.
         */
        public static final int tv_pr_detail_Remarks = 5294;
        public static final int tv_pr_detail_Remarks_value = 5295;
        public static final int tv_pr_detail_creation_time = 5296;
        public static final int tv_pr_detail_creation_time_value = 5297;
        public static final int tv_pr_detail_present_bank = 5298;
        public static final int tv_pr_detail_present_bank_value = 5299;
        public static final int tv_pr_detail_present_channel = 5300;
        public static final int tv_pr_detail_present_channel_value = 5301;
        public static final int tv_pr_detail_price = 5302;
        public static final int tv_pr_detail_serial_number = 5303;
        public static final int tv_pr_detail_serial_number_value = 5304;
        public static final int tv_pr_detail_state = 5305;
        public static final int tv_pr_detail_state_value = 5306;
        public static final int tv_present_price = 5307;
        public static final int tv_present_time = 5308;
        public static final int tv_price = 5309;
        public static final int tv_prompt = 5310;
        public static final int tv_push_v1 = 5311;
        public static final int tv_reason = 5312;
        public static final int tv_reject_breach = 5313;
        public static final int tv_reject_content = 5314;
        public static final int tv_reject_violate = 5315;
        public static final int tv_remark = 5316;
        public static final int tv_reward_rate = 5317;
        public static final int tv_s = 5318;
        public static final int tv_sdcard = 5319;
        public static final int tv_select = 5320;
        public static final int tv_select_content = 5321;
        public static final int tv_select_content1 = 5322;
        public static final int tv_select_content2 = 5323;
        public static final int tv_select_date = 5324;
        public static final int tv_select_end_date = 5325;
        public static final int tv_select_start_date = 5326;
        public static final int tv_select_type = 5327;
        public static final int tv_serial_number = 5328;
        public static final int tv_set_bank_default = 5329;
        public static final int tv_settle_money = 5330;
        public static final int tv_seven = 5331;
        public static final int tv_share_cancel = 5332;
        public static final int tv_six = 5333;
        public static final int tv_sms = 5334;
        public static final int tv_start = 5335;
        public static final int tv_start_address = 5336;
        public static final int tv_state = 5337;
        public static final int tv_status = 5338;
        public static final int tv_submit = 5339;
        public static final int tv_sure = 5340;
        public static final int tv_sure_filter = 5341;
        public static final int tv_tab_title = 5342;
        public static final int tv_three = 5343;
        public static final int tv_time = 5344;
        public static final int tv_time_end = 5345;
        public static final int tv_time_start = 5346;
        public static final int tv_time_title = 5347;
        public static final int tv_tip = 5348;
        public static final int tv_title = 5349;
        public static final int tv_title_1 = 5350;
        public static final int tv_title_2 = 5351;
        public static final int tv_title_message = 5352;
        public static final int tv_toast = 5353;
        public static final int tv_top = 5354;
        public static final int tv_top_title = 5355;
        public static final int tv_two = 5356;
        public static final int tv_txl = 5357;
        public static final int tv_type = 5358;
        public static final int tv_ubc_select_duigong_kaleixing = 5359;
        public static final int tv_unit = 5360;
        public static final int tv_user_name = 5361;
        public static final int tv_voiceimage = 5362;
        public static final int tv_warning = 5363;
        public static final int tv_waybill_title = 5364;
        public static final int tv_yuan = 5365;
        public static final int tv_yuan2 = 5366;
        public static final int tv_zero = 5367;
        public static final int txt_ship_opr_content = 5368;
        public static final int txt_ship_violate_apply = 5369;
        public static final int txt_ship_violate_cancel = 5370;
        public static final int txt_ship_violate_reject = 5371;
        public static final int txt_ship_violate_status = 5372;
        /**
         * type is a separate constant from tv_type (5358) and from the type_* names after it. A
         * short name like this still needs the exact spelling to get 5373.
         */
        public static final int type = 5373;
        public static final int type_car = 5374;
        public static final int type_cooperation = 5375;
        public static final int type_set = 5376;
        public static final int type_ship = 5377;
        public static final int type_social = 5378;
        public static final int ulyInfo = 5379;
        public static final int ulySize = 5380;
        public static final int unchecked = 5381;
        public static final int uniform = 5382;
        public static final int unit_tv_money = 5383;
        public static final int unlabeled = 5384;
        public static final int up = 5385;
        public static final int us_currency = 5386;
        public static final int useLogo = 5387;
        public static final int use_money = 5388;
        public static final int user_bank_card_detail_bank_default = 5389;
        public static final int user_bank_card_detail_bank_delete = 5390;
        public static final int user_info_title = 5391;
        public static final int user_iv_avator = 5392;
        public static final int user_iv_avator_bg = 5393;
        public static final int user_toolbar = 5394;
        public static final int user_tv_address = 5395;
        public static final int user_tv_info_status = 5396;
        public static final int user_tv_name = 5397;
        public static final int vLine = 5398;
        public static final int v_divider = 5399;
        public static final int value_violate_money = 5400;
        public static final int value_violate_person = 5401;
        public static final int value_violate_time = 5402;
        public static final int value_violate_typeName = 5403;
        public static final int value_violate_user_type = 5404;
        public static final int value_violate_yundan_beperson = 5405;
        public static final int verificationCode = 5406;
        public static final int verify_code_view = 5407;
        public static final int verify_result_fail = 5408;
        public static final int verify_result_sucess = 5409;
        public static final int version_layout = 5410;
        public static final int version_textview = 5411;
        public static final int vertical = 5412;
        public static final int video_parent = 5413;
        public static final int view = 5414;
        /**
         * Numbered names follow character order, not numeric order. view10 (5416) and view11
         * (5417) come before view2 (5418), because '1' compares before '2' whatever digits follow.
         * A new view5 would therefore go between view4 and view6 and push every later value up by
         * one.
         */
        public static final int view1 = 5415;
        public static final int view10 = 5416;
        public static final int view11 = 5417;
        public static final int view2 = 5418;
        public static final int view3 = 5419;
        public static final int view4 = 5420;
        /**
         * view6 follows view4 directly, so the values go 5420 then 5421. Nothing here ties a
         * name's digit to its value, so the number cannot be worked out from the suffix.
         */
        public static final int view6 = 5421;
        public static final int view7 = 5422;
        public static final int view8 = 5423;
        public static final int view9 = 5424;
        public static final int viewBottom = 5425;
        public static final int viewLeft = 5426;
        public static final int viewLine = 5427;
        public static final int viewPager = 5428;
        public static final int viewRight = 5429;
        public static final int view_btn = 5430;
        public static final int view_child_length = 5431;
        public static final int view_child_type = 5432;
        public static final int view_clear = 5433;
        public static final int view_content = 5434;
        public static final int view_divider1 = 5435;
        public static final int view_input_title = 5436;
        public static final int view_offset_helper = 5437;
        public static final int view_rb_1 = 5438;
        public static final int view_rb_2 = 5439;
        public static final int view_root = 5440;
        public static final int view_search = 5441;
        public static final int view_search_bg = 5442;
        public static final int view_time = 5443;
        public static final int view_title = 5444;
        public static final int view_title_bg = 5445;
        public static final int view_up = 5446;
        public static final int violate_apply_number = 5447;
        public static final int violate_detail_apply_status = 5448;
        public static final int violate_detail_breach_id = 5449;
        public static final int violate_detail_breach_name = 5450;
        public static final int violate_detail_breach_type = 5451;
        public static final int violate_detail_end_by_breach = 5452;
        public static final int violate_detail_has_money = 5453;
        public static final int violate_detail_money = 5454;
        public static final int violate_detail_order_id = 5455;
        public static final int violate_detail_remark = 5456;
        public static final int violate_detail_tips = 5457;
        public static final int violate_detail_user = 5458;
        public static final int violate_info_key = 5459;
        public static final int violate_info_value = 5460;
        public static final int violate_iv_type = 5461;
        public static final int violate_list_apply_status = 5462;
        public static final int violate_list_breach_id = 5463;
        public static final int violate_list_breach_name = 5464;
        public static final int violate_list_breach_type = 5465;
        public static final int violate_list_end_by_breach = 5466;
        public static final int violate_list_has_money = 5467;
        public static final int violate_list_money = 5468;
        public static final int violate_list_order_id = 5469;
        public static final int violate_list_time = 5470;
        public static final int violate_money = 5471;
        public static final int violate_opr_name = 5472;
        public static final int violate_opr_time = 5473;
        public static final int violate_person = 5474;
        public static final int violate_time = 5475;
        public static final int violate_typeName = 5476;
        public static final int violate_user_type = 5477;
        public static final int violate_yundan_beperson = 5478;
        public static final int violate_yundan_order = 5479;
        public static final int visible = 5480;
        public static final int visible_removing_fragment_view_tag = 5481;
        /**
         * This name is kept as written. It is a separate constant from viewPager (5428), and the
         * two must not be treated as the same entry.
         */
        public static final int viwepager = 5482;
        public static final int voicecode_config = 5483;
        public static final int vpCity = 5484;
        public static final int warningTv = 5485;
        public static final int water_mask_back = 5486;
        public static final int water_mask_front = 5487;
        public static final int wb_airlines_content = 5488;
        public static final int wb_bank_ocr_fl = 5489;
        public static final int wb_bank_ocr_flash = 5490;
        public static final int wb_bank_ocr_rl = 5491;
        public static final int wbcf_avd_back_iv = 5492;
        public static final int wbcf_avd_num_rl0 = 5493;
        public static final int wbcf_avd_num_rl1 = 5494;
        public static final int wbcf_avd_num_rl2 = 5495;
        public static final int wbcf_avd_num_rl3 = 5496;
        public static final int wbcf_back_iv = 5497;
        public static final int wbcf_back_rl = 5498;
        public static final int wbcf_bar_title = 5499;
        public static final int wbcf_bottom_tip = 5500;
        public static final int wbcf_button_no = 5501;
        public static final int wbcf_button_yes = 5502;
        public static final int wbcf_change_cam_facing = 5503;
        public static final int wbcf_command_height = 5504;
        public static final int wbcf_contain = 5505;
        public static final int wbcf_dialog_tip = 5506;
        public static final int wbcf_dialog_title = 5507;
        public static final int wbcf_fragment_container = 5508;
        public static final int wbcf_left_button = 5509;
        public static final int wbcf_left_image = 5510;
        public static final int wbcf_left_text = 5511;
        public static final int wbcf_light_height = 5512;
        public static final int wbcf_light_icon = 5513;
        public static final int wbcf_light_tip = 5514;
        public static final int wbcf_live_back = 5515;
        public static final int wbcf_live_preview_layout = 5516;
        public static final int wbcf_live_preview_mask = 5517;
        public static final int wbcf_live_tip_tv = 5518;
        public static final int wbcf_protocal_title_bar = 5519;
        public static final int wbcf_protocol_back = 5520;
        public static final int wbcf_protocol_left_button = 5521;
        public static final int wbcf_protocol_title = 5522;
        public static final int wbcf_protocol_webview = 5523;
        public static final int wbcf_right_button = 5524;
        public static final int wbcf_right_image = 5525;
        public static final int wbcf_right_text = 5526;
        public static final int wbcf_root_view = 5527;
        public static final int wbcf_statusbar_view = 5528;
        public static final int wbcf_title_bar = 5529;
        public static final int wbcf_translucent_view = 5530;
        public static final int wbocr_button_no = 5531;
        public static final int wbocr_button_yes = 5532;
        public static final int wbocr_dialog_tip = 5533;
        public static final int wbocr_dialog_title = 5534;
        public static final int wbocr_root_view = 5535;
        public static final int webLayout = 5536;
        public static final int webLayout_mywaybill = 5537;
        /**
         * webView, web_view and webview differ only in case and underscores, yet they are three
         * separate constants: 5538, 5539 and 5540. Java names are case-sensitive, so using the
         * wrong spelling still compiles whenever that spelling also exists, but it refers to a
         * different value.
         */
        public static final int webView = 5538;
        public static final int web_view = 5539;
        public static final int webview = 5540;
        public static final int weight = 5541;
        public static final int weightProgressBar = 5542;
        public static final int wisdom_account_money = 5543;
        public static final int wisdom_account_money_value = 5544;
        public static final int wisdom_active_cash_money = 5545;
        public static final int wisdom_add_person_bank_tool_bar = 5546;
        public static final int wisdom_add_public_bank_tool_bar = 5547;
        public static final int wisdom_bank_cards_list_tool_bar = 5548;
        public static final int wisdom_deal_bond_money = 5549;
        public static final int wisdom_detail_carrier_oil = 5550;
        public static final int wisdom_et = 5551;
        public static final int wisdom_freeze_money = 5552;
        public static final int wisdom_freeze_money_value = 5553;
        public static final int wisdom_get_out_money_tool_bar = 5554;
        public static final int wisdom_group_base_tool_bar = 5555;
        public static final int wisdom_group_name = 5556;
        public static final int wisdom_gusture_toolber = 5557;
        public static final int wisdom_home_bottom_layout_v2 = 5558;
        public static final int wisdom_hue_scan_rebind_tool_bar = 5559;
        public static final int wisdom_incom_activity_list = 5560;
        public static final int wisdom_incom_tool_bar = 5561;
        public static final int wisdom_kb = 5562;
        public static final int wisdom_line = 5563;
        public static final int wisdom_money_icons = 5564;
        public static final int wisdom_money_time = 5565;
        public static final int wisdom_msg = 5566;
        public static final int wisdom_pick_up_pwd_tool_bar = 5567;
        public static final int wisdom_recharge_activity_tool_bar = 5568;
        public static final int wisdom_recharge_wb = 5569;
        public static final int wisdom_send_message_toolber = 5570;
        public static final int wisdom_server_apply_bt = 5571;
        public static final int wisdom_server_ok = 5572;
        public static final int wisdom_server_sml = 5573;
        public static final int wisdom_server_state = 5574;
        public static final int wisdom_setting_tool_bar = 5575;
        public static final int wisdom_settle_details_list = 5576;
        public static final int wisdom_settle_details_toolbar = 5577;
        public static final int wisdom_trade_activity_list = 5578;
        public static final int wisdom_trade_bond_activity_list = 5579;
        public static final int wisdom_trade_bond_tool_bar = 5580;
        public static final int wisdom_trade_carrier_detail_tool_bar = 5581;
        public static final int wisdom_trade_mark = 5582;
        public static final int wisdom_trade_opretion_time = 5583;
        public static final int wisdom_trade_order_number = 5584;
        public static final int wisdom_trade_owner_detail_tool_bar = 5585;
        public static final int wisdom_trade_remark = 5586;
        public static final int wisdom_trade_settle_money = 5587;
        public static final int wisdom_trade_settlement_head_tv = 5588;
        public static final int wisdom_trade_tool_bar = 5589;
        public static final int wisdom_trade_type = 5590;
        public static final int wisdom_trade_water_number = 5591;
        public static final int wisdom_user_bank_card_detail = 5592;
        public static final int wisdom_user_bank_card_detail_bank_name = 5593;
        public static final int wisdom_user_bank_card_detail_bank_number = 5594;
        public static final int wisdom_user_bank_card_detail_duigong_flag = 5595;
        public static final int wisdom_user_bank_card_detail_logo = 5596;
        public static final int wisdom_vip_abandon = 5597;
        public static final int wisdom_vip_abandon_give_up = 5598;
        public static final int wisdom_vip_apply = 5599;
        public static final int wisdom_vip_apply_anser = 5600;
        public static final int wisdom_vip_apply_give_up = 5601;
        public static final int wisdom_vip_give_up_iv = 5602;
        public static final int wisdom_vip_give_up_tv = 5603;
        public static final int wisdom_vip_iv = 5604;
        public static final int wisdom_vip_ll = 5605;
        public static final int wisdom_vip_money = 5606;
        public static final int wisdom_vip_rl = 5607;
        public static final int wisdom_warn = 5608;
        public static final int withText = 5609;
        public static final int withinBounds = 5610;
        public static final int wrap = 5611;
        /**
         * wrap (5611) and wrap_content (5612) are separate constants. The shorter name sorts first
         * because it is a prefix of the longer one.
         */
        public static final int wrap_content = 5612;
        public static final int wxpyqshare = 5613;
        public static final int wxshare = 5614;
        public static final int yahuidan = 5615;
        public static final int year = 5616;
        public static final int year_pv = 5617;
        public static final int youka = 5618;
        public static final int yufukuan = 5619;
        public static final int yujiprice = 5620;
        public static final int yundancraption = 5621;
        public static final int yyzzImage = 5622;
        public static final int yyzzNumberTv = 5623;
        public static final int yyzzTv = 5624;
        /**
         * This name starts with a lower-case z, so it sorts after yyzzTv. The yyzz names include
         * capitals, but only from their fifth character on, so they still sort by their lower-case
         * start.
         */
        public static final int zczy_citypicker_index_tv_quyu = 5625;
        public static final int zero_corner_chip = 5626;
        public static final int zhanghuje = 5627;
        public static final int zhiyunbao_setting_change_gesture_pwd = 5628;
        public static final int zhiyunbao_setting_forget_gesture_pwd = 5629;
        public static final int zhiyunbao_setting_gesture_pwd = 5630;
        public static final int zhiyunbao_setting_kaguanli = 5631;
        public static final int zhiyunbao_setting_mimaguanli = 5632;
        public static final int zhiyunbao_setting_user_unbind = 5633;
        public static final int zyb_first_bind_number_show = 5634;
        public static final int zyb_send_message_next = 5635;
        public static final int zyb_send_message_number_show = 5636;
        public static final int zyb_send_msg_btn_getcode = 5637;
        public static final int zyb_send_msg_getvoicecode = 5638;
        public static final int zyb_send_msg_register_btn_nextstep = 5639;
        public static final int zyb_send_msg_tv = 5640;
        public static final int zyb_send_msg_tv_voiceimage = 5641;
        public static final int zyb_send_msg_validateCode = 5642;
        /**
         * This is the highest value in the class. A name sorted after it would take 5644 without
         * shifting any existing value, which makes the end of the list the only spot where adding
         * an entry leaves current numbers alone.
         */
        public static final int zyb_send_msg_voicecode_config = 5643;
    }
}
