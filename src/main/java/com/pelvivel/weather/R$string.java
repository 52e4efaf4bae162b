/*
 * Holds one int constant per named string resource, so Java code can refer to a string by a field
 * name instead of a raw number. Each field is a public static final int set from a literal, and
 * the only method is an empty public constructor. Across the 183 fields the values share the upper
 * half 0x7f0e, while the lower half counts up by exactly one per field in declaration order, from
 * 0x0000 to 0x00b6. Field names also appear in ascending character-code order, so sorting by name
 * and sorting by value give the same sequence.
 */
package com.pelvivel.weather;

/**
 * Declared final so no subclass can add or shadow fields. Because the class name contains a dollar
 * sign, its binary name, com.pelvivel.weather.R$string, is the same one a nested class named
 * string inside a class R in this package would get, so the two cannot both exist in one build.
 */
public final class R$string {
/**
 * Each field is a constant variable under Java rules, since it is static, final, of primitive type
 * and set from a literal, so code that reads it has the value copied in at compile time. Editing a
 * number here therefore changes nothing in already compiled callers until they are recompiled.
 * This first entry holds the lowest value, with lower half 0x0000.
 */
public static final int abc_action_bar_home_description=0x7f0e0000;

public static final int abc_action_bar_up_description=0x7f0e0001;

public static final int abc_action_menu_overflow_description=0x7f0e0002;

public static final int abc_action_mode_done=0x7f0e0003;

public static final int abc_activity_chooser_view_see_all=0x7f0e0004;

public static final int abc_activitychooserview_choose_application=0x7f0e0005;

/**
 * abc_capital_off gets 0x0006 and abc_capital_on gets 0x0007 because at the first differing
 * character f, code 0x66, sorts below n, code 0x6e.
 */
public static final int abc_capital_off=0x7f0e0006;

public static final int abc_capital_on=0x7f0e0007;

public static final int abc_font_family_body_1_material=0x7f0e0008;

public static final int abc_font_family_body_2_material=0x7f0e0009;

public static final int abc_font_family_button_material=0x7f0e000a;

public static final int abc_font_family_caption_material=0x7f0e000b;

public static final int abc_font_family_display_1_material=0x7f0e000c;

public static final int abc_font_family_display_2_material=0x7f0e000d;

public static final int abc_font_family_display_3_material=0x7f0e000e;

public static final int abc_font_family_display_4_material=0x7f0e000f;

public static final int abc_font_family_headline_material=0x7f0e0010;

public static final int abc_font_family_menu_material=0x7f0e0011;

public static final int abc_font_family_subhead_material=0x7f0e0012;

public static final int abc_font_family_title_material=0x7f0e0013;

/**
 * The nine fields sharing this menu prefix run from 0x0014 to 0x001c, and
 * abc_prepend_shortcut_label follows at 0x001d because p sorts after m.
 */
public static final int abc_menu_alt_shortcut_label=0x7f0e0014;

public static final int abc_menu_ctrl_shortcut_label=0x7f0e0015;

public static final int abc_menu_delete_shortcut_label=0x7f0e0016;

public static final int abc_menu_enter_shortcut_label=0x7f0e0017;

public static final int abc_menu_function_shortcut_label=0x7f0e0018;

public static final int abc_menu_meta_shortcut_label=0x7f0e0019;

public static final int abc_menu_shift_shortcut_label=0x7f0e001a;

public static final int abc_menu_space_shortcut_label=0x7f0e001b;

public static final int abc_menu_sym_shortcut_label=0x7f0e001c;

public static final int abc_prepend_shortcut_label=0x7f0e001d;

public static final int abc_search_hint=0x7f0e001e;

public static final int abc_searchview_description_clear=0x7f0e001f;

public static final int abc_searchview_description_query=0x7f0e0020;

public static final int abc_searchview_description_search=0x7f0e0021;

public static final int abc_searchview_description_submit=0x7f0e0022;

public static final int abc_searchview_description_voice=0x7f0e0023;

public static final int abc_shareactionprovider_share_with=0x7f0e0024;

public static final int abc_shareactionprovider_share_with_application=0x7f0e0025;

/**
 * Value 0x7f0e0026 is base 0x7f0e0000 plus 38, matching its place as the 39th field; the next
 * field, with a different name prefix, continues at 0x0027 with no gap between groups.
 */
public static final int abc_toolbar_collapse_description=0x7f0e0026;

/**
 * Opens a run of 40 fields sharing one prefix, 0x0027 through 0x004e; 0x4e minus 0x27 plus one
 * gives 40.
 */
public static final int anythink_basead_ad_text=0x7f0e0027;

public static final int anythink_basead_click_empty=0x7f0e0028;

public static final int anythink_basead_click_fail=0x7f0e0029;

public static final int anythink_confirm_dialog_application_permission=0x7f0e002a;

public static final int anythink_confirm_dialog_download_now=0x7f0e002b;

public static final int anythink_confirm_dialog_give_up=0x7f0e002c;

public static final int anythink_confirm_dialog_privacy_agreement=0x7f0e002d;

public static final int anythink_confirm_dialog_publisher=0x7f0e002e;

public static final int anythink_confirm_dialog_version=0x7f0e002f;

public static final int anythink_myoffer_cta_install_now=0x7f0e0030;

public static final int anythink_myoffer_cta_learn_more=0x7f0e0031;

public static final int anythink_myoffer_feedback_abnormal=0x7f0e0032;

public static final int anythink_myoffer_feedback_black_white_screen=0x7f0e0033;

public static final int anythink_myoffer_feedback_can_not_close=0x7f0e0034;

public static final int anythink_myoffer_feedback_fraud_ads=0x7f0e0035;

public static final int anythink_myoffer_feedback_hint=0x7f0e0036;

public static final int anythink_myoffer_feedback_induce_click=0x7f0e0037;

public static final int anythink_myoffer_feedback_not_interesting=0x7f0e0038;

public static final int anythink_myoffer_feedback_plagiarism=0x7f0e0039;

public static final int anythink_myoffer_feedback_report=0x7f0e003a;

public static final int anythink_myoffer_feedback_submit=0x7f0e003b;

public static final int anythink_myoffer_feedback_suggestion=0x7f0e003c;

public static final int anythink_myoffer_feedback_text=0x7f0e003d;

public static final int anythink_myoffer_feedback_video_freeze=0x7f0e003e;

public static final int anythink_myoffer_feedback_violation_of_laws=0x7f0e003f;

public static final int anythink_myoffer_feedback_vulgar_porn=0x7f0e0040;

public static final int anythink_myoffer_panel_permission=0x7f0e0041;

public static final int anythink_myoffer_panel_privacy=0x7f0e0042;

public static final int anythink_myoffer_panel_version=0x7f0e0043;

public static final int anythink_myoffer_reward_exit_confirm_continue=0x7f0e0044;

public static final int anythink_myoffer_reward_exit_confirm_give_up=0x7f0e0045;

public static final int anythink_myoffer_reward_exit_confirm_msg=0x7f0e0046;

/**
 * The two skip_text fields sit one step apart, 0x0047 and 0x0048, because myoffer sorts before
 * plugin under the shared prefix; similar names still get distinct values.
 */
public static final int anythink_myoffer_splash_skip_text=0x7f0e0047;

public static final int anythink_plugin_splash_skip_text=0x7f0e0048;

public static final int anythink_reward_appdesc=0x7f0e0049;

public static final int anythink_reward_apptitle=0x7f0e004a;

public static final int anythink_reward_clickable_cta_btntext=0x7f0e004b;

public static final int anythink_reward_endcard_ad=0x7f0e004c;

public static final int anythink_reward_endcard_vast_notice=0x7f0e004d;

public static final int anythink_reward_install=0x7f0e004e;

/**
 * Worked check of the ordering: this is the 80th field, so its lower half is 79, written 0x004f.
 * It sorts before appbar_scrolling_view_behavior because the underscore, code 0x5f, is lower than
 * the letter b, code 0x62.
 */
public static final int app_name=0x7f0e004f;

public static final int appbar_scrolling_view_behavior=0x7f0e0050;

public static final int bottom_sheet_behavior=0x7f0e0051;

/**
 * The four fields with this prefix hold 0x0052 to 0x0055; brvah_load_end comes before
 * brvah_loading because the underscore after load sorts below the letter i.
 */
public static final int brvah_app_name=0x7f0e0052;

public static final int brvah_load_end=0x7f0e0053;

public static final int brvah_load_failed=0x7f0e0054;

public static final int brvah_loading=0x7f0e0055;

public static final int character_counter_content_description=0x7f0e0056;

public static final int character_counter_pattern=0x7f0e0057;

public static final int default_filedownloader_notification_content=0x7f0e0058;

public static final int default_filedownloader_notification_title=0x7f0e0059;

public static final int fab_transformation_scrim_behavior=0x7f0e005a;

public static final int fab_transformation_sheet_behavior=0x7f0e005b;

public static final int hide_bottom_view_on_scroll_behavior=0x7f0e005c;

/**
 * Starts a run of 29 fields with one prefix, from 0x005d to 0x0079; each later name in the run is
 * greater by character code, so the values rise with it.
 */
public static final int ksad_ad_default_username_normal=0x7f0e005d;

public static final int ksad_data_error_toast=0x7f0e005e;

public static final int ksad_deep_link_dialog_content=0x7f0e005f;

public static final int ksad_default_no_more_tip_or_toast_txt=0x7f0e0060;

public static final int ksad_download_kwai_waiting=0x7f0e0061;

public static final int ksad_half_page_loading_error_tip=0x7f0e0062;

public static final int ksad_half_page_loading_no_comment_tip=0x7f0e0063;

public static final int ksad_half_page_loading_no_related_tip=0x7f0e0064;

public static final int ksad_install_tips=0x7f0e0065;

public static final int ksad_launch_tips=0x7f0e0066;

public static final int ksad_network_error_toast=0x7f0e0067;

public static final int ksad_no_title_common_dialog_negativebtn_title=0x7f0e0068;

public static final int ksad_no_title_common_dialog_positivebtn_title=0x7f0e0069;

public static final int ksad_page_load_more_tip=0x7f0e006a;

public static final int ksad_page_load_no_more_tip=0x7f0e006b;

public static final int ksad_page_loading_data_error_sub_title=0x7f0e006c;

public static final int ksad_page_loading_data_error_title=0x7f0e006d;

public static final int ksad_page_loading_data_limit_error_title=0x7f0e006e;

public static final int ksad_page_loading_error_retry=0x7f0e006f;

public static final int ksad_page_loading_network_error_sub_title=0x7f0e0070;

public static final int ksad_page_loading_network_error_title=0x7f0e0071;

public static final int ksad_page_loading_no_more_data_error_title=0x7f0e0072;

public static final int ksad_request_install_content=0x7f0e0073;

public static final int ksad_request_install_nagative=0x7f0e0074;

public static final int ksad_request_install_positive=0x7f0e0075;

public static final int ksad_request_install_title=0x7f0e0076;

public static final int ksad_return_back=0x7f0e0077;

public static final int ksad_reward_default_tip=0x7f0e0078;

public static final int ksad_reward_success_tip=0x7f0e0079;

/**
 * After the run ending at 0x0079 the sequence continues without a gap: this field is 0x007a, the
 * 123rd in order.
 */
public static final int main_runtime_permission_tips=0x7f0e007a;

public static final int mtrl_chip_close_icon_content_description=0x7f0e007b;

public static final int password_toggle_content_description=0x7f0e007c;

/**
 * The four path_password fields, 0x007d to 0x0080, show that a longer name with the same start
 * sorts after the shorter one, so path_password_eye precedes
 * path_password_eye_mask_strike_through.
 */
public static final int path_password_eye=0x7f0e007d;

public static final int path_password_eye_mask_strike_through=0x7f0e007e;

public static final int path_password_eye_mask_visible=0x7f0e007f;

public static final int path_password_strike_through=0x7f0e0080;

public static final int search_menu_title=0x7f0e0081;

public static final int status_bar_notification_info_overflow=0x7f0e0082;

public static final int text_account_exception=0x7f0e0083;

public static final int text_net_error=0x7f0e0084;

public static final int transition_book_cover=0x7f0e0085;

/**
 * Begins the final and largest run, 49 fields from 0x0086 to 0x00b6, all sharing one prefix.
 */
public static final int tt_appdownloader_button_cancel_download=0x7f0e0086;

public static final int tt_appdownloader_button_queue_for_wifi=0x7f0e0087;

public static final int tt_appdownloader_button_start_now=0x7f0e0088;

public static final int tt_appdownloader_download_percent=0x7f0e0089;

public static final int tt_appdownloader_download_remaining=0x7f0e008a;

public static final int tt_appdownloader_download_unknown_title=0x7f0e008b;

public static final int tt_appdownloader_duration_hours=0x7f0e008c;

public static final int tt_appdownloader_duration_minutes=0x7f0e008d;

public static final int tt_appdownloader_duration_seconds=0x7f0e008e;

public static final int tt_appdownloader_jump_unknown_source=0x7f0e008f;

public static final int tt_appdownloader_label_cancel=0x7f0e0090;

public static final int tt_appdownloader_label_cancel_directly=0x7f0e0091;

public static final int tt_appdownloader_label_ok=0x7f0e0092;

public static final int tt_appdownloader_label_reserve_wifi=0x7f0e0093;

public static final int tt_appdownloader_notification_download=0x7f0e0094;

public static final int tt_appdownloader_notification_download_complete_open=0x7f0e0095;

public static final int tt_appdownloader_notification_download_complete_with_install=0x7f0e0096;

/**
 * download_complete_with_install precedes download_complete_without_install since the underscore
 * after with is lower than the o of without; both sit before download_continue, where the n of
 * continue outranks the m of complete.
 */
public static final int tt_appdownloader_notification_download_complete_without_install=0x7f0e0097;

public static final int tt_appdownloader_notification_download_continue=0x7f0e0098;

public static final int tt_appdownloader_notification_download_delete=0x7f0e0099;

public static final int tt_appdownloader_notification_download_failed=0x7f0e009a;

public static final int tt_appdownloader_notification_download_install=0x7f0e009b;

public static final int tt_appdownloader_notification_download_open=0x7f0e009c;

public static final int tt_appdownloader_notification_download_pause=0x7f0e009d;

public static final int tt_appdownloader_notification_download_restart=0x7f0e009e;

public static final int tt_appdownloader_notification_download_resume=0x7f0e009f;

public static final int tt_appdownloader_notification_download_space_failed=0x7f0e00a0;

public static final int tt_appdownloader_notification_download_waiting_net=0x7f0e00a1;

public static final int tt_appdownloader_notification_download_waiting_wifi=0x7f0e00a2;

public static final int tt_appdownloader_notification_downloading=0x7f0e00a3;

public static final int tt_appdownloader_notification_install_finished_open=0x7f0e00a4;

public static final int tt_appdownloader_notification_insufficient_space_error=0x7f0e00a5;

public static final int tt_appdownloader_notification_need_wifi_for_size=0x7f0e00a6;

public static final int tt_appdownloader_notification_no_internet_error=0x7f0e00a7;

public static final int tt_appdownloader_notification_no_wifi_and_in_net=0x7f0e00a8;

public static final int tt_appdownloader_notification_paused_in_background=0x7f0e00a9;

public static final int tt_appdownloader_notification_pausing=0x7f0e00aa;

public static final int tt_appdownloader_notification_prepare=0x7f0e00ab;

public static final int tt_appdownloader_notification_request_btn_no=0x7f0e00ac;

public static final int tt_appdownloader_notification_request_btn_yes=0x7f0e00ad;

public static final int tt_appdownloader_notification_request_message=0x7f0e00ae;

public static final int tt_appdownloader_notification_request_title=0x7f0e00af;

public static final int tt_appdownloader_notification_waiting_download_complete_handler=0x7f0e00b0;

public static final int tt_appdownloader_resume_in_wifi=0x7f0e00b1;

public static final int tt_appdownloader_tip=0x7f0e00b2;

public static final int tt_appdownloader_wifi_recommended_body=0x7f0e00b3;

public static final int tt_appdownloader_wifi_recommended_title=0x7f0e00b4;

public static final int tt_appdownloader_wifi_required_body=0x7f0e00b5;

/**
 * Last field and highest value: 0x00b6 is 182, so the lower halves cover 0 to 182, one for each of
 * the 183 fields with none skipped or repeated. Any two fields in this class therefore hold
 * different values, and a value maps back to exactly one name.
 */
public static final int tt_appdownloader_wifi_required_title=0x7f0e00b6;

/**
 * Explicit public no-argument constructor; construction sets no state, since every other member is
 * static and no instance is needed to read the fields.
 */
public R$string(){}

}
