package com.zalravo.dispatch;

/**
 * Holds only nested classes of int constants, with no state or behaviour. Each constant is a
 * static final int set from a literal, so it is a compile-time constant. Code that reads it gets
 * the number copied into its own class file, and after any value here changes, every class that
 * uses it must be recompiled or it keeps the old number. Being constant expressions, these fields
 * may also appear as switch case labels and annotation element values.
 */
public final class R2 {

  /**
   * Ids run from 3482 to 3775 in steps of one, 294 entries with no gaps. The three nested classes
   * use ranges that do not overlap (3482–3775, 5644–5667, 6114–6232), so any value here belongs to
   * exactly one of them. Inserting an entry without renumbering the rest would break the one-step
   * sequence and could collide with a neighbour.
   */
  public static final class id {
    /**
     * Entries are ordered by plain character comparison, not by word or by number. Upper-case
     * letters sort before lower-case ones, so ALT through TRIANGLE (3482–3512) come before
     * aboutus_tv_app_version (3513). Within the upper-case run, BOTTOM_START (3487) precedes
     * BaseQuickAdapter_databinding_support (3488) because 'O' sorts before 'a'.
     */
    public static final int ALT=3482;

    public static final int BLOCK=3483;

    public static final int BOTH=3484;

    public static final int BOTTOM=3485;

    public static final int BOTTOM_END=3486;

    public static final int BOTTOM_START=3487;

    public static final int BaseQuickAdapter_databinding_support=3488;

    public static final int BaseQuickAdapter_dragging_support=3489;

    public static final int BaseQuickAdapter_swiping_support=3490;

    public static final int BaseQuickAdapter_viewholder_support=3491;

    public static final int CTRL=3492;

    public static final int FUNCTION=3493;

    public static final int FloatWindowView=3494;

    public static final int IDCardBarLabel=3495;

    public static final int IDCardRootContainer=3496;

    public static final int LEFT=3497;

    public static final int META=3498;

    public static final int NONE=3499;

    public static final int NORMAL=3500;

    public static final int NO_DEBUG=3501;

    public static final int RIGHT=3502;

    public static final int SELECT=3503;

    public static final int SHIFT=3504;

    public static final int SHOW_ALL=3505;

    public static final int SHOW_PATH=3506;

    public static final int SHOW_PROGRESS=3507;

    public static final int SYM=3508;

    public static final int TOP=3509;

    public static final int TOP_END=3510;

    public static final int TOP_START=3511;

    public static final int TRIANGLE=3512;

    public static final int aboutus_tv_app_version=3513;

    public static final int accelerate=3514;

    public static final int accessibility_action_clickable_span=3515;

    public static final int accessibility_custom_action_0=3516;

    public static final int accessibility_custom_action_1=3517;

    /**
     * Suffixes sort as text, so _10 through _19 (3518–3527) sit between _1 (3517) and _2 (3528).
     * The same holds for _20 to _29 before _3, and for _30 and _31 before _4. Code must not derive
     * an action's id by adding its suffix to the id of _0. For example, 3516 + 2 gives 3518, which
     * is _10, not _2.
     */
    public static final int accessibility_custom_action_10=3518;

    public static final int accessibility_custom_action_11=3519;

    public static final int accessibility_custom_action_12=3520;

    public static final int accessibility_custom_action_13=3521;

    public static final int accessibility_custom_action_14=3522;

    public static final int accessibility_custom_action_15=3523;

    public static final int accessibility_custom_action_16=3524;

    public static final int accessibility_custom_action_17=3525;

    public static final int accessibility_custom_action_18=3526;

    public static final int accessibility_custom_action_19=3527;

    public static final int accessibility_custom_action_2=3528;

    public static final int accessibility_custom_action_20=3529;

    public static final int accessibility_custom_action_21=3530;

    public static final int accessibility_custom_action_22=3531;

    public static final int accessibility_custom_action_23=3532;

    public static final int accessibility_custom_action_24=3533;

    public static final int accessibility_custom_action_25=3534;

    public static final int accessibility_custom_action_26=3535;

    public static final int accessibility_custom_action_27=3536;

    public static final int accessibility_custom_action_28=3537;

    public static final int accessibility_custom_action_29=3538;

    public static final int accessibility_custom_action_3=3539;

    public static final int accessibility_custom_action_30=3540;

    public static final int accessibility_custom_action_31=3541;

    public static final int accessibility_custom_action_4=3542;

    public static final int accessibility_custom_action_5=3543;

    public static final int accessibility_custom_action_6=3544;

    public static final int accessibility_custom_action_7=3545;

    public static final int accessibility_custom_action_8=3546;

    public static final int accessibility_custom_action_9=3547;

    public static final int accountLogo=3548;

    public static final int account_money=3549;

    public static final int act_price_unit=3550;

    public static final int act_settled_detail_car_reward_money=3551;

    public static final int act_settled_detail_price=3552;

    public static final int act_settled_detail_ship_service_money=3553;

    public static final int act_split_line=3554;

    public static final int act_title_info=3555;

    public static final int act_type_car=3556;

    public static final int act_type_ship=3557;

    public static final int action=3558;

    /**
     * action0 (3559) follows action (3558) because a name sorts right after any name that is its
     * prefix. For the same reason, actions (3577) sorts after every action_ entry, since '_' sorts
     * before 's'.
     */
    public static final int action0=3559;

    public static final int action_bar=3560;

    public static final int action_bar_activity_content=3561;

    public static final int action_bar_container=3562;

    public static final int action_bar_root=3563;

    public static final int action_bar_spinner=3564;

    public static final int action_bar_subtitle=3565;

    public static final int action_bar_title=3566;

    public static final int action_container=3567;

    public static final int action_context_bar=3568;

    public static final int action_divider=3569;

    public static final int action_image=3570;

    public static final int action_menu_divider=3571;

    public static final int action_menu_presenter=3572;

    public static final int action_mode_bar=3573;

    public static final int action_mode_bar_stub=3574;

    public static final int action_mode_close_button=3575;

    public static final int action_text=3576;

    public static final int actions=3577;

    public static final int activity_chooser_view_content=3578;

    public static final int activity_new_cyr_ceritification_submit=3579;

    public static final int activity_realname_authentication=3580;

    public static final int activity_recharge_choice_bank_card=3581;

    public static final int activity_recharge_tool_bar=3582;

    public static final int activity_source_zone=3583;

    public static final int add=3584;

    public static final int addInfoLayout=3585;

    public static final int advance_ll_money=3586;

    public static final int advanced_search=3587;

    public static final int alertTitle=3588;

    public static final int aligned=3589;

    public static final int all=3590;

    public static final int allCargoName=3591;

    public static final int allOwnerName=3592;

    public static final int allOwnerNamedis=3593;

    public static final int allsize_textview=3594;

    public static final int always=3595;

    public static final int animateToEnd=3596;

    public static final int animateToStart=3597;

    public static final int appRoleType=3598;

    public static final int appToolber=3599;

    public static final int appseeting_switch_alert=3600;

    public static final int appseeting_switch_voice=3601;

    public static final int appsize_textview=3602;

    public static final int asConfigured=3603;

    public static final int assign_count_down_time=3604;

    public static final int assign_timeLayout=3605;

    public static final int async=3606;

    public static final int auditMoney=3607;

    public static final int auto=3608;

    public static final int autoComplete=3609;

    public static final int autoCompleteToEnd=3610;

    public static final int autoCompleteToStart=3611;

    public static final int auto_focus=3612;

    public static final int avd_background_main=3613;

    public static final int avd_dotV0=3614;

    public static final int avd_dotV1=3615;

    public static final int avd_dotV2=3616;

    public static final int avd_dotV3=3617;

    public static final int avd_faceStar0=3618;

    public static final int avd_faceStar1=3619;

    public static final int avd_faceStar2=3620;

    public static final int avd_faceStar3=3621;

    public static final int avd_faceWord0=3622;

    public static final int avd_faceWord1=3623;

    public static final int avd_faceWord2=3624;

    public static final int avd_faceWord3=3625;

    public static final int avd_face_command=3626;

    public static final int avd_loadingLogoIv=3627;

    public static final int avd_previewLayout=3628;

    public static final int avd_reading_gif=3629;

    public static final int avd_ready_text=3630;

    public static final int avd_ready_text_changed=3631;

    public static final int avd_tipHeight=3632;

    public static final int avd_unReadWord=3633;

    public static final int back=3634;

    public static final int backFullImageBG=3635;

    public static final int backFullImageView=3636;

    public static final int backFullRoundImageView=3637;

    public static final int backMoneyLayout=3638;

    public static final int back_left_arrow=3639;

    public static final int back_mask=3640;

    public static final int balance=3641;

    public static final int balance_detail_tool_bar=3642;

    public static final int bank_card_no=3643;

    public static final int bank_item_bg=3644;

    public static final int bankpay_lv=3645;

    public static final int bankpay_tv=3646;

    public static final int bar_title=3647;

    public static final int barrier=3648;

    public static final int baseIvRight=3649;

    public static final int base_list=3650;

    public static final int base_refresh=3651;

    public static final int base_statusbarutil_fake_status_bar_view=3652;

    public static final int base_statusbarutil_translucent_view=3653;

    public static final int base_toolbar_left=3654;

    public static final int base_toolbar_title=3655;

    public static final int base_tv_right=3656;

    public static final int baseline=3657;

    public static final int bcv=3658;

    public static final int beginOnFirstDraw=3659;

    public static final int beginning=3660;

    public static final int bind_shebei=3661;

    public static final int blocking=3662;

    public static final int bookImage=3663;

    public static final int boolbar=3664;

    /**
     * Java names are case-sensitive, so both (3665) and BOTH (3484) are separate fields with
     * different values. The same applies to bottom (3666) and BOTTOM (3485). Picking the wrong
     * case still compiles but yields the other id.
     */
    public static final int both=3665;

    public static final int bottom=3666;

    public static final int bottom_right1=3667;

    public static final int bottom_right2=3668;

    public static final int bottom_right3=3669;

    public static final int bounce=3670;

    public static final int breach_tv_date=3671;

    public static final int breach_tv_money=3672;

    public static final int breach_tv_money_title=3673;

    public static final int breach_tv_title=3674;

    public static final int btBack=3675;

    public static final int btCancel=3676;

    /**
     * btCancel (3676) and btCancle (3677) are two distinct ids one apart, and neither stands in
     * for the other. The same is true of btn_cancel (3699) and bt_cancle (3684), and of cancle
     * (3740) and cancelTv (3735). Renaming one of them to match another would make two fields
     * share a name, which does not compile.
     */
    public static final int btCancle=3677;

    public static final int btContent=3678;

    public static final int btDetermine=3679;

    public static final int btExit=3680;

    public static final int btOK=3681;

    public static final int btServer=3682;

    public static final int bt_account_login=3683;

    public static final int bt_cancle=3684;

    public static final int bt_del=3685;

    public static final int bt_sendMsg=3686;

    public static final int bt_success=3687;

    public static final int bt_toolber=3688;

    public static final int bt_verify_code_login=3689;

    public static final int btnAgain=3690;

    public static final int btnCancel=3691;

    public static final int btnGiveUp=3692;

    public static final int btnSelectionStatus=3693;

    public static final int btnSubmit=3694;

    public static final int btn_accept=3695;

    public static final int btn_agree=3696;

    public static final int btn_all=3697;

    public static final int btn_back=3698;

    public static final int btn_cancel=3699;

    public static final int btn_close=3700;

    public static final int btn_commit=3701;

    public static final int btn_confirm=3702;

    public static final int btn_delete=3703;

    public static final int btn_dulk=3704;

    public static final int btn_layout=3705;

    public static final int btn_left=3706;

    public static final int btn_next=3707;

    public static final int btn_reject=3708;

    public static final int btn_reset=3709;

    public static final int btn_right=3710;

    public static final int btn_search=3711;

    public static final int btn_senior=3712;

    public static final int btn_sure=3713;

    public static final int btn_time_end=3714;

    public static final int btn_time_half_y=3715;

    public static final int btn_time_one_m=3716;

    public static final int btn_time_start=3717;

    public static final int btn_time_three_m=3718;

    public static final int btn_waybill_all=3719;

    public static final int btn_waybill_assiged=3720;

    public static final int btn_waybill_offered=3721;

    public static final int button1=3722;

    public static final int button2=3723;

    public static final int button3=3724;

    public static final int button4=3725;

    public static final int button5=3726;

    public static final int buttonPanel=3727;

    public static final int button_ubc_add_bankcard=3728;

    public static final int button_ubc_add_duigong_bankcard=3729;

    public static final int button_ubc_add_kaleixing=3730;

    public static final int buy_protect_fee=3731;

    public static final int cache_measures=3732;

    public static final int camera_mask=3733;

    public static final int camera_preview=3734;

    public static final int cancelTv=3735;

    public static final int cancel_action=3736;

    public static final int cancel_bg=3737;

    public static final int cancel_button=3738;

    public static final int cancel_imageview=3739;

    /**
     * cancle (3740) comes after every cancel_ entry because 'l' sorts after 'e'. The
     * cancle-prefixed names therefore form their own block, 3740–3742, and are not interleaved
     * with the cancel ones.
     */
    public static final int cancle=3740;

    public static final int cancleCuohe=3741;

    public static final int cancle_bind=3742;

    public static final int caozuoshijian=3743;

    public static final int carTitleLayoutinfo=3744;

    public static final int car_extra_money=3745;

    public static final int car_owner=3746;

    public static final int car_owner_name=3747;

    public static final int car_owner_phone=3748;

    public static final int car_owner_plate=3749;

    public static final int car_reward_money=3750;

    public static final int car_service_money=3751;

    public static final int cardImage=3752;

    public static final int cardImageFm=3753;

    public static final int cardImageZm=3754;

    public static final int cargosType=3755;

    public static final int cash_record_detail_tool_bar=3756;

    public static final int category_btn=3757;

    public static final int cbProtocol=3758;

    public static final int cb_car=3759;

    public static final int cb_oil_money=3760;

    public static final int cb_oil_ratio=3761;

    public static final int cb_select_bank=3762;

    public static final int cb_ship=3763;

    public static final int cell_userbankcard_bank_isdefault=3764;

    public static final int cell_userbankcard_bank_name=3765;

    public static final int cell_userbankcard_bank_number=3766;

    public static final int cell_userbankcard_bank_type=3767;

    public static final int cell_userbankcard_logo=3768;

    public static final int center=3769;

    public static final int center_horizontal=3770;

    public static final int center_vertical=3771;

    public static final int certificationIng=3772;

    public static final int certification_skip=3773;

    public static final int chain=3774;

    public static final int chains=3775;

  }

  /**
   * Values run from 5644 to 5667 in steps of one, 24 entries, in the same character order as the
   * id class. These are identifiers only: the durations, counts and alphas the names mention are
   * not stored in this class, and reading one of these fields gives the identifier number, not the
   * setting.
   */
  public static final class integer {
    /**
     * abc_config_activityDefaultDur (5644) precedes abc_config_activityShortDur (5645) because 'D'
     * sorts before 'S'. Adding an entry that sorts between existing names would shift every later
     * value by one.
     */
    public static final int abc_config_activityDefaultDur=5644;

    public static final int abc_config_activityShortDur=5645;

    public static final int animation_default_duration=5646;

    public static final int app_bar_elevation_anim_duration=5647;

    public static final int bottom_sheet_slide_duration=5648;

    public static final int cancel_button_image_alpha=5649;

    public static final int config_tooltipAnimTime=5650;

    public static final int design_snackbar_text_max_lines=5651;

    public static final int design_tab_indicator_anim_duration_ms=5652;

    public static final int hide_password_duration=5653;

    public static final int mtrl_badge_max_character_count=5654;

    public static final int mtrl_btn_anim_delay_ms=5655;

    public static final int mtrl_btn_anim_duration_ms=5656;

    public static final int mtrl_calendar_header_orientation=5657;

    public static final int mtrl_calendar_selection_text_lines=5658;

    public static final int mtrl_calendar_year_selector_span=5659;

    public static final int mtrl_card_anim_delay_ms=5660;

    public static final int mtrl_card_anim_duration_ms=5661;

    public static final int mtrl_chip_anim_duration=5662;

    public static final int mtrl_tab_indicator_anim_duration_ms=5663;

    public static final int show_password_duration=5664;

    public static final int status_bar_notification_info_maxnum=5665;

    public static final int wbcf_fade_duration=5666;

    public static final int wbcf_stay_duration=5667;

  }

  /**
   * Values run from 6114 to 6232 in steps of one, 119 entries. Every name shown here starts with
   * wisdom_, so order among them is decided by the text after that prefix.
   */
  public static final class layout {
    public static final int wisdom_activity_reward_result=6114;

    public static final int wisdom_activity_server_money_detail_result=6115;

    public static final int wisdom_activity_server_record_item=6116;

    public static final int wisdom_activity_vip_apply=6117;

    public static final int wisdom_activity_vip_give_up=6118;

    public static final int wisdom_add_person_bank_activity=6119;

    public static final int wisdom_add_public_bank_activity=6120;

    public static final int wisdom_apply_reward_detail_activity=6121;

    public static final int wisdom_apply_server_detail_activity=6122;

    public static final int wisdom_authentication_dialog=6123;

    public static final int wisdom_balance_of_payment_details_item=6124;

    public static final int wisdom_bank_check_failed_activity=6125;

    public static final int wisdom_bank_check_money_activity=6126;

    public static final int wisdom_bank_check_success_activity=6127;

    public static final int wisdom_bank_item=6128;

    public static final int wisdom_bank_list_activity=6129;

    public static final int wisdom_bank_list_empty=6130;

    public static final int wisdom_bind_hue_activity=6131;

    public static final int wisdom_bond_list_activity=6132;

    public static final int wisdom_bond_list_fragment=6133;

    public static final int wisdom_bond_list_item=6134;

    public static final int wisdom_bond_search_layout=6135;

    public static final int wisdom_bond_search_list_activity=6136;

    public static final int wisdom_budget_all_item=6137;

    public static final int wisdom_budget_detail_activity=6138;

    public static final int wisdom_budget_expanditure_item=6139;

    public static final int wisdom_budget_income_fragment=6140;

    public static final int wisdom_budget_income_item=6141;

    public static final int wisdom_budget_list_activity=6142;

    public static final int wisdom_budget_list_header=6143;

    public static final int wisdom_budget_search_activity=6144;

    public static final int wisdom_budget_select_vehicle_item=6145;

    public static final int wisdom_budget_vehicle_activity=6146;

    public static final int wisdom_budget_vehicle_dialog=6147;

    public static final int wisdom_carrier_settle_detail_item=6148;

    public static final int wisdom_cash_activity=6149;

    public static final int wisdom_cash_bank_dialog=6150;

    public static final int wisdom_cash_bank_item=6151;

    public static final int wisdom_cash_detail_activity=6152;

    public static final int wisdom_cash_pass_word_set=6153;

    public static final int wisdom_check_mobile_activity=6154;

    public static final int wisdom_cut_account_activity=6155;

    public static final int wisdom_cut_account_item=6156;

    public static final int wisdom_divider=6157;

    public static final int wisdom_edit_pwd_activity=6158;

    public static final int wisdom_freed_list_fragment=6159;

    public static final int wisdom_freed_list_item=6160;

    public static final int wisdom_get_money_layout=6161;

    public static final int wisdom_group_base_activity=6162;

    public static final int wisdom_group_item=6163;

    public static final int wisdom_group_month_item=6164;

    public static final int wisdom_home_bottom_view_v2=6165;

    public static final int wisdom_income_activity=6166;

    public static final int wisdom_income_child_item=6167;

    public static final int wisdom_input_pwd_dialog=6168;

    public static final int wisdom_item_settled_list=6169;

    public static final int wisdom_item_settled_record_list=6170;

    public static final int wisdom_manage_activity=6171;

    public static final int wisdom_manage_pwd_activity=6172;

    public static final int wisdom_money_check_dialog_activity=6173;

    public static final int wisdom_money_size_layout=6174;

    /**
     * The _v1 and _v2 variants are separate entries with consecutive values.
     * wisdom_oil_activity_v1 (6175) and wisdom_oil_activity_v2 (6176) sit next to each other,
     * while the item_v1 entry (6177) follows both because "activity" sorts before "item".
     */
    public static final int wisdom_oil_activity_v1=6175;

    public static final int wisdom_oil_activity_v2=6176;

    public static final int wisdom_oil_item_v1=6177;

    public static final int wisdom_oil_office_activity_v1=6178;

    public static final int wisdom_oil_office_activity_v2=6179;

    public static final int wisdom_oil_office_item_v1=6180;

    public static final int wisdom_oil_office_item_v2=6181;

    public static final int wisdom_pay_edit=6182;

    public static final int wisdom_pay_key_board=6183;

    public static final int wisdom_pick_up_cash_password_set=6184;

    public static final int wisdom_recharge_detail_activity=6185;

    public static final int wisdom_returned_confirm_filter_time_layout=6186;

    public static final int wisdom_select_date_activity=6187;

    public static final int wisdom_select_date_layout=6188;

    public static final int wisdom_server_detail_money_activity=6189;

    public static final int wisdom_server_detail_money_item=6190;

    public static final int wisdom_server_money_activity=6191;

    public static final int wisdom_server_money_detail_office_activity=6192;

    public static final int wisdom_server_money_detail_office_item=6193;

    public static final int wisdom_server_money_item=6194;

    public static final int wisdom_server_money_office_activity=6195;

    public static final int wisdom_server_money_office_item=6196;

    public static final int wisdom_server_money_record_activity=6197;

    public static final int wisdom_set_pwd_activity=6198;

    public static final int wisdom_setting=6199;

    public static final int wisdom_settle_details_activity=6200;

    public static final int wisdom_settled_apply_result_activity=6201;

    public static final int wisdom_settled_detail_activity=6202;

    public static final int wisdom_settled_list_activity=6203;

    public static final int wisdom_settled_record_list_activity=6204;

    public static final int wisdom_show_bank_chanle_dialog=6205;

    public static final int wisdom_show_bank_chanle_item=6206;

    public static final int wisdom_success_activity=6207;

    public static final int wisdom_text_view=6208;

    public static final int wisdom_trade_activity=6209;

    public static final int wisdom_trade_apply_detail_activity=6210;

    public static final int wisdom_trade_bond_money_detail_activity=6211;

    public static final int wisdom_trade_carrier_detail_activity=6212;

    public static final int wisdom_trade_carrier_ensures_item=6213;

    public static final int wisdom_trade_detaile_bond_activity=6214;

    public static final int wisdom_trade_list_activity=6215;

    public static final int wisdom_trade_owner_detail_activity=6216;

    public static final int wisdom_trade_owner_ensures_item=6217;

    public static final int wisdom_trade_owner_frost_item=6218;

    public static final int wisdom_trade_owner_uncargo_item=6219;

    public static final int wisdom_trade_receipt_item=6220;

    public static final int wisdom_trade_record_item=6221;

    /**
     * wisdom_trade_settlement_a_item (6222) is first in its group because a single 'a' followed by
     * '_' sorts before "breach". breach, change, friegh, gathering and head then follow in letter
     * order up to 6227.
     */
    public static final int wisdom_trade_settlement_a_item=6222;

    public static final int wisdom_trade_settlement_breach_item=6223;

    public static final int wisdom_trade_settlement_change_item=6224;

    public static final int wisdom_trade_settlement_friegh_item=6225;

    public static final int wisdom_trade_settlement_gathering_item=6226;

    public static final int wisdom_trade_settlement_head_item=6227;

    /**
     * wisdom_ubc_add (6228) precedes wisdom_ubc_add_public (6229) because a prefix sorts before
     * its extensions. Both come before wisdom_user_bank_card_detail (6230), since 'b' sorts before
     * 's' in the second letter after "u".
     */
    public static final int wisdom_ubc_add=6228;

    public static final int wisdom_ubc_add_public=6229;

    public static final int wisdom_user_bank_card_detail=6230;

    public static final int wisdom_user_bank_card_item=6231;

    public static final int wisdom_user_bank_card_list=6232;

  }

}
