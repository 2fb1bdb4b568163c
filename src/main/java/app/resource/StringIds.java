/*
 * Maps string-entry names to fixed int values, one public static final int per name, with no
 * methods, shared mutable state or required call order. Callers read a field by name and pass the
 * number on to whatever lookup consumes it. Each initializer is an int literal, so every field is
 * a compile-time constant: the Java compiler copies the value into each class that reads it, and
 * an edited value reaches those classes only after they are recompiled too. Sorted by name in
 * character-code order, the values rise; the listing follows that order except at Submit and
 * action_ok.
 */
package app.resource;

/**
 * Being final, the class cannot be subclassed, so the set of names grows only by editing this
 * body. Because the fields are constant variables, they can serve as case labels in a switch,
 * where two labels with the same value would not compile.
 */
public final class StringIds {

    public static final int Submit = 2131886082;

    /**
     * At 2131886081 this is the lowest value in the file, and you_have_no_songs_to_display at
     * 2131886743 is the highest, 662 apart. The highest is still 15596904 below Integer.MAX_VALUE,
     * so small offsets added to these values cannot overflow an int.
     */
    public static final int Interstitial_ads = 2131886081;

    /**
     * The 27 abc_ fields run without a break from 2131886083 to 2131886109 in the order listed, so
     * here position and value agree one for one.
     */
    public static final int abc_action_bar_home_description = 2131886083;

    public static final int abc_action_bar_up_description = 2131886084;

    public static final int abc_action_menu_overflow_description = 2131886085;

    public static final int abc_action_mode_done = 2131886086;

    public static final int abc_activity_chooser_view_see_all = 2131886087;

    /**
     * Follows abc_activity_chooser_view_see_all at 2131886087 because underscore (95) sorts before
     * c (99), not because of any link in meaning between the two.
     */
    public static final int abc_activitychooserview_choose_application = 2131886088;

    /**
     * Off gets 2131886089 and on gets 2131886090 only because f sorts before n; the order of such
     * pairs says nothing about which state is which.
     */
    public static final int abc_capital_off = 2131886089;

    public static final int abc_capital_on = 2131886090;

    /**
     * The nine shortcut labels from alt to sym hold 2131886091 through 2131886099, one value each,
     * so a switch over them has no clashing cases.
     */
    public static final int abc_menu_alt_shortcut_label = 2131886091;

    public static final int abc_menu_ctrl_shortcut_label = 2131886092;

    public static final int abc_menu_delete_shortcut_label = 2131886093;

    public static final int abc_menu_enter_shortcut_label = 2131886094;

    public static final int abc_menu_function_shortcut_label = 2131886095;

    public static final int abc_menu_meta_shortcut_label = 2131886096;

    public static final int abc_menu_shift_shortcut_label = 2131886097;

    public static final int abc_menu_space_shortcut_label = 2131886098;

    public static final int abc_menu_sym_shortcut_label = 2131886099;

    public static final int abc_prepend_shortcut_label = 2131886100;

    public static final int abc_search_hint = 2131886101;

    public static final int abc_searchview_description_clear = 2131886102;

    public static final int abc_searchview_description_query = 2131886103;

    public static final int abc_searchview_description_search = 2131886104;

    public static final int abc_searchview_description_submit = 2131886105;

    public static final int abc_searchview_description_voice = 2131886106;

    public static final int abc_shareactionprovider_share_with = 2131886107;

    public static final int abc_shareactionprovider_share_with_application = 2131886108;

    public static final int abc_toolbar_collapse_description = 2131886109;

    /**
     * In the action_ block a base name always comes just before its longer forms, for example
     * action_account_create at 2131886114 and action_account_create_short at 2131886115.
     */
    public static final int action_about = 2131886110;

    public static final int action_account_avatar_is_set = 2131886111;

    /**
     * Message gets the lower value of each message/title pair because m sorts before t: here
     * 2131886112 against 2131886113 for the title below, and the same holds for the delete and
     * login pairs that follow.
     */
    public static final int action_account_change_user_warning_message = 2131886112;

    public static final int action_account_change_user_warning_title = 2131886113;

    public static final int action_account_create = 2131886114;

    public static final int action_account_create_short = 2131886115;

    public static final int action_account_delete_user_confirmation = 2131886116;

    public static final int action_account_delete_user_login_error = 2131886117;

    public static final int action_account_delete_user_permission_error = 2131886118;

    public static final int action_account_delete_user_role_error = 2131886119;

    public static final int action_account_delete_user_warning_message = 2131886120;

    public static final int action_account_delete_user_warning_title = 2131886121;

    public static final int action_account_edit = 2131886122;

    public static final int action_account_login_assessment_message = 2131886123;

    public static final int action_account_login_warning_message = 2131886124;

    public static final int action_account_login_warning_message_record = 2131886125;

    public static final int action_account_login_warning_title = 2131886126;

    public static final int action_account_logout_confirmation = 2131886127;

    public static final int action_account_logout_warning_message = 2131886128;

    public static final int action_account_logout_warning_title = 2131886129;

    public static final int action_account_no_user = 2131886130;

    public static final int action_account_update_confirmation_message = 2131886131;

    public static final int action_account_update_short = 2131886132;

    public static final int action_account_user_login_message = 2131886133;

    public static final int action_account_user_login_title = 2131886134;

    public static final int action_account_you = 2131886135;

    /**
     * action_add (2131886136) precedes action_add_new (2131886137), which precedes action_admin
     * (2131886138): the shorter name wins, and then d (100) beats m (109) at the first differing
     * character.
     */
    public static final int action_add = 2131886136;

    public static final int action_add_new = 2131886137;

    public static final int action_admin = 2131886138;

    /**
     * Its value 2131886160 lies between action_next (2131886159) and action_previous (2131886161),
     * not beside action_admin and action_cancel where it is written. A range test or loop by value
     * from action_admin to action_cancel therefore never meets action_ok.
     */
    public static final int action_ok = 2131886160;

    /**
     * Sorts after action_admin because c follows a in the fifth letter of the suffix, giving
     * 2131886141 here against 2131886138 there.
     */
    public static final int action_cancel = 2131886141;

    public static final int action_change_user_short = 2131886142;

    public static final int action_close = 2131886143;

    public static final int action_create_account_max_no_of_users_error = 2131886144;

    public static final int action_create_account_success = 2131886145;

    public static final int action_delete = 2131886146;

    public static final int action_edit = 2131886149;

    public static final int action_feedback = 2131886150;

    public static final int action_home = 2131886152;

    public static final int action_logout_error = 2131886154;

    public static final int action_manage = 2131886155;

    public static final int action_manage_accounts = 2131886156;

    public static final int action_manage_songs = 2131886157;

    public static final int action_manage_songs_by_grade = 2131886158;

    public static final int action_next = 2131886159;

    public static final int action_previous = 2131886161;

    public static final int action_rate_app = 2131886162;

    /**
     * Paired with action_rate_app_yes one step higher: rate_app at 2131886162, then no at
     * 2131886163, then yes at 2131886164, with no before yes only because n sorts before y.
     */
    public static final int action_rate_app_no = 2131886163;

    public static final int action_rate_app_yes = 2131886164;

    public static final int action_recording_completed_successfully = 2131886165;

    public static final int action_search = 2131886166;

    public static final int action_select = 2131886167;

    public static final int action_send = 2131886168;

    public static final int action_send_to_tutor = 2131886169;

    /**
     * action_set_speed (2131886170) comes before action_settings (2131886171) because underscore
     * (95) sorts before t (116) after the shared prefix set.
     */
    public static final int action_set_speed = 2131886170;

    public static final int action_settings = 2131886171;

    public static final int action_share_app = 2131886172;

    public static final int action_sign_in = 2131886173;

    public static final int action_sign_in_short = 2131886174;

    public static final int action_sign_out_short = 2131886175;

    public static final int action_song = 2131886176;

    public static final int action_start_learn_tt = 2131886178;

    public static final int action_submit = 2131886179;

    public static final int action_submit_again = 2131886180;

    public static final int action_try_again = 2131886181;

    public static final int action_view = 2131886182;

    public static final int action_watch_video = 2131886183;

    public static final int action_whats_next = 2131886184;

    /**
     * activity_a_song_name gets 2131886185, below activity_about_app_faq at 2131886186, since
     * underscore (95) sorts before b (98).
     */
    public static final int activity_a_song_name = 2131886185;

    public static final int activity_about_app_faq = 2131886186;

    public static final int activity_about_app_faq_info = 2131886187;

    public static final int activity_about_app_version = 2131886189;

    public static final int activity_about_app_version_number_default = 2131886190;

    public static final int activity_about_app_version_update = 2131886191;

    public static final int activity_about_dev_address = 2131886192;

    public static final int activity_about_dev_email = 2131886193;

    public static final int activity_about_dev_email_subject = 2131886194;

    public static final int activity_about_dev_name = 2131886195;

    public static final int activity_about_dev_url = 2131886196;

    public static final int activity_about_dev_usp = 2131886197;

    public static final int activity_about_privacy_title = 2131886198;

    public static final int activity_in_app_name = 2131886200;

    public static final int activity_main_name = 2131886201;

    public static final int activity_name_about = 2131886202;

    public static final int activity_name_about_dev = 2131886203;

    public static final int activity_name_song = 2131886204;

    /**
     * Each _info or _demo entry sits one above its base setting: auto_next_question 2131886205 and
     * its info 2131886206, change_font_style 2131886207 and its demo 2131886208, change_text_size
     * 2131886210 and its demo 2131886211.
     */
    public static final int activity_settings_auto_next_question = 2131886205;

    public static final int activity_settings_auto_next_question_info = 2131886206;

    public static final int activity_settings_change_font_style = 2131886207;

    public static final int activity_settings_change_font_style_demo = 2131886208;

    public static final int activity_settings_change_reading_mode = 2131886209;

    public static final int activity_settings_change_text_size = 2131886210;

    public static final int activity_settings_change_text_size_demo = 2131886211;

    public static final int activity_settings_display_music_note = 2131886212;

    public static final int activity_settings_display_stave = 2131886213;

    public static final int activity_settings_keep_screen_awake = 2131886214;

    public static final int activity_settings_login_to_leaderboard = 2131886215;

    public static final int activity_settings_play_both_hands = 2131886217;

    public static final int activity_settings_rank_on_leaderboard = 2131886218;

    /**
     * Dark (2131886219) is one below light (2131886220) only through alphabetical order; code that
     * picks a mode must name the field rather than compute it from the other.
     */
    public static final int activity_settings_reading_mode_dark = 2131886219;

    public static final int activity_settings_reading_mode_light = 2131886220;

    public static final int activity_settings_sound = 2131886221;

    /**
     * The seven subhead fields from device to user hold 2131886222 through 2131886228 without a
     * break.
     */
    public static final int activity_settings_subhead_device = 2131886222;

    public static final int activity_settings_subhead_gaming = 2131886223;

    public static final int activity_settings_subhead_general = 2131886224;

    public static final int activity_settings_subhead_music = 2131886225;

    public static final int activity_settings_subhead_playing = 2131886226;

    public static final int activity_settings_subhead_reading = 2131886227;

    public static final int activity_settings_subhead_user = 2131886228;

    public static final int activity_settings_visible_keys = 2131886229;

    /**
     * Singular and plural names alternate so that each plural is its singular plus one: artist
     * 2131886232 and artists 2131886233, genre 234 and genres 235, grade 236 and grades 237,
     * instrument 238 and instruments 239, then song 241 and songs 242. admin_page_options at
     * 2131886240 sits between the last two pairs, so the alternation does not continue as a fixed
     * step across the block.
     */
    public static final int admin_page_admin = 2131886231;

    public static final int admin_page_artist = 2131886232;

    public static final int admin_page_artists = 2131886233;

    public static final int admin_page_genre = 2131886234;

    public static final int admin_page_genres = 2131886235;

    public static final int admin_page_grade = 2131886236;

    public static final int admin_page_grades = 2131886237;

    public static final int admin_page_instrument = 2131886238;

    public static final int admin_page_instruments = 2131886239;

    public static final int admin_page_options = 2131886240;

    public static final int admin_page_song = 2131886241;

    public static final int admin_page_songs = 2131886242;

    public static final int ads_app_id = 2131886243;

    public static final int already_using_symbol = 2131886244;

    public static final int amazon_api_rate = 2131886245;

    public static final int amazon_store_api = 2131886246;

    public static final int app_display_name = 2131886247;

    public static final int app_exit_confirm = 2131886249;

    public static final int app_exit_confirm_message = 2131886250;

    public static final int app_id = 2131886251;

    public static final int app_name = 2131886252;

    public static final int app_publisher_id = 2131886253;

    /**
     * Follows app_publisher_id (2131886253) because underscore (95) sorts before b (98) right
     * after app, so appbar_ names come after every app_ name shown.
     */
    public static final int appbar_scrolling_view_behavior = 2131886254;

    public static final int apps_privacy_policy_text = 2131886255;

    public static final int apps_privacy_policy_url = 2131886256;

    public static final int available_devices_info_message = 2131886257;

    public static final int available_devices_info_title = 2131886258;

    /**
     * The plain count name comes first at 2131886259, and the _all form follows at 2131886260.
     */
    public static final int avatar_count = 2131886259;

    public static final int avatar_count_all = 2131886260;

    public static final int avatar_page_title = 2131886261;

    public static final int banner_ads = 2131886262;

    public static final int billing_connection_failure = 2131886263;

    public static final int bottom_sheet_behavior = 2131886264;

    public static final int button_save = 2131886265;

    /**
     * The three character_counter_ fields run 2131886266 to 2131886268, with content_description
     * before overflowed_content_description before pattern.
     */
    public static final int character_counter_content_description = 2131886266;

    public static final int character_counter_overflowed_content_description = 2131886267;

    public static final int character_counter_pattern = 2131886268;

    public static final int chip_text = 2131886269;

    public static final int chooser_choose = 2131886270;

    public static final int clear_text_end_icon_content_description = 2131886271;

    /**
     * The coins_ trio holds 2131886272 to 2131886274 in the order for, more_needed, not_enough.
     */
    public static final int coins_for = 2131886272;

    public static final int coins_more_needed = 2131886273;

    public static final int coins_not_enough = 2131886274;

    /**
     * The 15 common_ fields that begin here run 2131886277 to 2131886291; within each trio the
     * button entry comes before text and text before title.
     */
    public static final int common_google_play_services_enable_button = 2131886277;

    public static final int common_google_play_services_enable_text = 2131886278;

    public static final int common_google_play_services_enable_title = 2131886279;

    public static final int common_google_play_services_install_button = 2131886280;

    public static final int common_google_play_services_install_text = 2131886281;

    public static final int common_google_play_services_install_title = 2131886282;

    public static final int common_google_play_services_notification_channel_name = 2131886283;

    public static final int common_google_play_services_notification_ticker = 2131886284;

    public static final int common_google_play_services_unknown_issue = 2131886285;

    public static final int common_google_play_services_unsupported_text = 2131886286;

    public static final int common_google_play_services_update_button = 2131886287;

    public static final int common_google_play_services_update_text = 2131886288;

    public static final int common_google_play_services_update_title = 2131886289;

    public static final int common_google_play_services_updating_text = 2131886290;

    public static final int common_google_play_services_wear_update_text = 2131886291;

    public static final int common_open_on_phone = 2131886292;

    public static final int common_signin_button_text = 2131886293;

    public static final int common_signin_button_text_long = 2131886294;

    /**
     * Leads the content_ block at 2131886295 because the digit 1 (49) sorts before every letter.
     */
    public static final int content_100_percent_placeholder = 2131886295;

    public static final int content_bottom_toolbar_desc = 2131886296;

    /**
     * The button series is ordered by the spelled word, not by the number it names:
     * content_button_one is 2131886306 and content_button_two is 2131886316. Adding 1 to
     * content_button_one gives 2131886307, which is content_button_seven, so arithmetic on these
     * values cannot reach the nth button; a lookup by n needs its own table.
     */
    public static final int content_button_eight = 2131886297;

    public static final int content_button_eighteen = 2131886298;

    public static final int content_button_eleven = 2131886299;

    public static final int content_button_fifteen = 2131886300;

    public static final int content_button_five = 2131886301;

    public static final int content_button_four = 2131886302;

    public static final int content_button_fourteen = 2131886303;

    public static final int content_button_nine = 2131886304;

    public static final int content_button_nineteen = 2131886305;

    public static final int content_button_one = 2131886306;

    public static final int content_button_seven = 2131886307;

    /**
     * Used as spelled. Its value 2131886308 places it between content_button_seven and
     * content_button_six.
     */
    public static final int content_button_sevevteen = 2131886308;

    public static final int content_button_six = 2131886309;

    public static final int content_button_sixteen = 2131886310;

    public static final int content_button_ten = 2131886311;

    public static final int content_button_thirteen = 2131886312;

    public static final int content_button_three = 2131886313;

    public static final int content_button_twelve = 2131886314;

    public static final int content_button_twenty = 2131886315;

    /**
     * content_button_two at 2131886316 closes the 20-field button run that began at 2131886297.
     */
    public static final int content_button_two = 2131886316;

    /**
     * This field and content_grade_placeholder (2131886318) sit between the button and icon
     * series, which is why the icon series is offset by 22 from the buttons rather than 20.
     */
    public static final int content_counter_placeholder = 2131886317;

    public static final int content_grade_placeholder = 2131886318;

    /**
     * Same word order as the button series, so each icon value is its button value plus 22:
     * content_button_eight 2131886297 gives 2131886319 here, and content_button_two 2131886316
     * gives content_icon_two 2131886338. That offset holds only while the two placeholder fields
     * stay between the series.
     */
    public static final int content_icon_eight = 2131886319;

    public static final int content_icon_eighteen = 2131886320;

    public static final int content_icon_eleven = 2131886321;

    public static final int content_icon_fifteen = 2131886322;

    public static final int content_icon_five = 2131886323;

    public static final int content_icon_four = 2131886324;

    public static final int content_icon_fourteen = 2131886325;

    public static final int content_icon_nine = 2131886326;

    public static final int content_icon_nineteen = 2131886327;

    public static final int content_icon_one = 2131886328;

    public static final int content_icon_seven = 2131886329;

    /**
     * Spelled like its button counterpart and offset the same way: 2131886308 plus 22 gives
     * 2131886330.
     */
    public static final int content_icon_sevevteen = 2131886330;

    public static final int content_icon_six = 2131886331;

    public static final int content_icon_sixteen = 2131886332;

    public static final int content_icon_ten = 2131886333;

    public static final int content_icon_thirteen = 2131886334;

    public static final int content_icon_three = 2131886335;

    public static final int content_icon_twelve = 2131886336;

    public static final int content_icon_twenty = 2131886337;

    public static final int content_icon_two = 2131886338;

    /**
     * Follows content_icon_two (2131886338) directly at 2131886339, since t sorts after i.
     */
    public static final int content_tab_layout = 2131886339;

    /**
     * The four content_text_ fields hold 2131886340 to 2131886343 in the order continue, restart,
     * song_list, stop.
     */
    public static final int content_text_continue = 2131886340;

    public static final int content_text_restart = 2131886341;

    public static final int content_text_song_list = 2131886342;

    public static final int content_text_stop = 2131886343;

    public static final int content_title_page_text = 2131886344;

    public static final int content_toolbar_desc = 2131886345;

    public static final int content_view_pager = 2131886346;

    /**
     * Message comes one below title again, 2131886359 against 2131886360.
     */
    public static final int delete_midi_song_message = 2131886359;

    public static final int delete_midi_song_title = 2131886360;

    public static final int delete_sheet_music_confirm_message = 2131886361;

    /**
     * The four device_offline_ fields run 2131886362 to 2131886365: error, then leaderboard_error,
     * songbook and warning, each one step higher.
     */
    public static final int device_offline_error = 2131886362;

    public static final int device_offline_leaderboard_error = 2131886363;

    public static final int device_offline_songbook = 2131886364;

    public static final int device_offline_warning = 2131886365;

    public static final int device_sdk_version_too_old = 2131886366;

    public static final int dialog_page_title_save_as_midi_title = 2131886367;

    public static final int dialog_page_title_update_midi_title = 2131886368;

    public static final int download_no_internet = 2131886369;

    public static final int enable_leaderboard_in_settings = 2131886371;

    /**
     * The error_ block runs 2131886372 to 2131886388; its three error_loading_ fields take
     * 2131886374 to 2131886376 in the order bitmap, image, songs.
     */
    public static final int error_complete_all_fields = 2131886372;

    public static final int error_icon_content_description = 2131886373;

    public static final int error_loading_bitmap_to_draw = 2131886374;

    public static final int error_loading_image_for_editing = 2131886375;

    public static final int error_loading_songs_assessment = 2131886376;

    /**
     * The nine fields sharing the prefix error_no_amzon_drm_ run 2131886377 to 2131886385 and are
     * used as spelled. They all come before error_no_product_selected at 2131886386 because a
     * sorts before p.
     */
    public static final int error_no_amzon_drm_btn_get_free_version = 2131886377;

    public static final int error_no_amzon_drm_btn_get_license = 2131886378;

    public static final int error_no_amzon_drm_btn_more_options = 2131886379;

    public static final int error_no_amzon_drm_error_page_title = 2131886380;

    public static final int error_no_amzon_drm_expired_error = 2131886381;

    public static final int error_no_amzon_drm_invalid_error = 2131886382;

    public static final int error_no_amzon_drm_ok_page_title = 2131886383;

    public static final int error_no_amzon_drm_text_get_free_version = 2131886384;

    public static final int error_no_amzon_drm_unknown_error = 2131886385;

    public static final int error_no_product_selected = 2131886386;

    public static final int error_processing_card_maker_photo = 2131886387;

    public static final int error_switching_screen_mode = 2131886388;

    public static final int exposed_dropdown_menu_content_description = 2131886389;

    public static final int fab_transformation_scrim_behavior = 2131886390;

    public static final int fab_transformation_sheet_behavior = 2131886391;

    /**
     * The five feedback_ fields take 2131886392 to 2131886396 in the order email_body,
     * empty_txt_error, success_confirmation, text_summary, text_title.
     */
    public static final int feedback_email_body = 2131886392;

    public static final int feedback_empty_txt_error = 2131886393;

    public static final int feedback_success_confirmation = 2131886394;

    public static final int feedback_text_summary = 2131886395;

    public static final int feedback_text_title = 2131886396;

    /**
     * In the games_ block a failure entry comes before its success entry: login_failed 2131886398
     * before login_successful 2131886399, and score_save_failed 2131886401 before
     * score_save_success 2131886402.
     */
    public static final int games_login_error = 2131886397;

    public static final int games_login_failed = 2131886398;

    public static final int games_login_successful = 2131886399;

    public static final int games_logout_successful = 2131886400;

    public static final int games_score_save_failed = 2131886401;

    public static final int games_score_save_success = 2131886402;

    public static final int google_api_rate = 2131886403;

    public static final int google_consent_form_test_ads_new = 2131886404;

    public static final int google_consent_form_test_ads_old = 2131886405;

    public static final int google_play_store_api = 2131886406;

    public static final int goto_settings = 2131886407;

    public static final int hide_bottom_view_on_scroll_behavior = 2131886408;

    /**
     * The base headline at 2131886417 is followed by its _tt form at 2131886418.
     */
    public static final int home_main_headline = 2131886417;

    public static final int home_main_headline_tt = 2131886418;

    public static final int icon_content_description = 2131886419;

    /**
     * The in_app_ block runs 2131886420 to 2131886432.
     */
    public static final int in_app_feature_leaving_page = 2131886420;

    public static final int in_app_feature_unsupported = 2131886421;

    public static final int in_app_page_title = 2131886422;

    public static final int in_app_page_title_addsfree = 2131886423;

    public static final int in_app_product_already_owned = 2131886424;

    public static final int in_app_product_not_available = 2131886425;

    public static final int in_app_purchase_cancelled = 2131886426;

    public static final int in_app_purchase_successful = 2131886427;

    /**
     * un_successful (2131886428) comes before uncompletable (2131886429) and unverifiable
     * (2131886430) because underscore (95) sorts before c (99) and v (118).
     */
    public static final int in_app_purchase_un_successful = 2131886428;

    public static final int in_app_purchase_uncompletable = 2131886429;

    public static final int in_app_purchase_unverifiable = 2131886430;

    public static final int in_app_service_disconnected = 2131886431;

    public static final int in_app_service_not_available = 2131886432;

    /**
     * Comes straight after in_app_service_not_available (2131886432) since in_ sorts before ini.
     */
    public static final int initial_app_set_up = 2131886433;

    public static final int instrument_current_already = 2131886434;

    public static final int instrument_electric_select_electric = 2131886435;

    public static final int instrument_electric_select_organ_unsupported = 2131886436;

    public static final int instrument_get_coming_soon = 2131886437;

    public static final int intent_send_sketch_title = 2131886438;

    public static final int intro_intro_page_setting_up = 2131886439;

    public static final int intro_loading_video = 2131886440;

    /**
     * The three invalid_ fields take name, password, username at 2131886441 to 2131886443, the
     * same order as prompt_name, prompt_password and prompt_username at 2131886619 to 2131886621,
     * so each prompt value is its invalid_ value plus 178.
     */
    public static final int invalid_name = 2131886441;

    public static final int invalid_password = 2131886442;

    public static final int invalid_username = 2131886443;

    public static final int item_get_at_app_store = 2131886449;

    public static final int item_icon = 2131886450;

    public static final int item_picture = 2131886451;

    public static final int item_view_role_description = 2131886452;

    /**
     * leader_board_ names (2131886453 and 2131886454) come before leaderboard_ names (2131886455
     * and 2131886456) because underscore sorts before b; the two spellings are separate fields
     * with separate values.
     */
    public static final int leader_board_default_one = 2131886453;

    public static final int leader_board_submit_score_error = 2131886454;

    public static final int leaderboard_login_error = 2131886455;

    public static final int leaderboard_show_error = 2131886456;

    public static final int loading_ads = 2131886457;

    public static final int login_failed = 2131886458;

    /**
     * Close takes 2131886459 and open 2131886460, by alphabet only.
     */
    public static final int main_menu_close = 2131886459;

    public static final int main_menu_open = 2131886460;

    /**
     * End (2131886461) is one below start (2131886462) by alphabet, the reverse of their positions
     * on a range.
     */
    public static final int material_slider_range_end = 2131886461;

    public static final int material_slider_range_start = 2131886462;

    /**
     * The 28 menu_action_ fields run 2131886463 to 2131886490 without a break; song (2131886486),
     * song_list (2131886487) and songs (2131886488) fall in that order because underscore sorts
     * before s.
     */
    public static final int menu_action_about = 2131886463;

    public static final int menu_action_account = 2131886464;

    public static final int menu_action_account_manage = 2131886465;

    public static final int menu_action_admin = 2131886466;

    public static final int menu_action_dashboard = 2131886467;

    public static final int menu_action_device_list = 2131886468;

    public static final int menu_action_faq = 2131886469;

    public static final int menu_action_faq_tutorial = 2131886470;

    public static final int menu_action_feedback = 2131886471;

    public static final int menu_action_go_vip = 2131886472;

    public static final int menu_action_grading = 2131886473;

    public static final int menu_action_home = 2131886474;

    public static final int menu_action_logout = 2131886475;

    public static final int menu_action_midi_device = 2131886476;

    public static final int menu_action_my_songs = 2131886477;

    public static final int menu_action_our_apps = 2131886478;

    public static final int menu_action_profile = 2131886479;

    public static final int menu_action_project = 2131886480;

    public static final int menu_action_rate_app = 2131886481;

    public static final int menu_action_reset_ads = 2131886482;

    public static final int menu_action_search = 2131886483;

    public static final int menu_action_settings = 2131886484;

    public static final int menu_action_share = 2131886485;

    public static final int menu_action_song = 2131886486;

    public static final int menu_action_song_list = 2131886487;

    public static final int menu_action_songs = 2131886488;

    public static final int menu_action_take_assessment = 2131886489;

    public static final int menu_action_tutorial = 2131886490;

    /**
     * Two short menu_ names follow the menu_action_ run at 2131886491 and 2131886492, since a
     * sorts before h and r.
     */
    public static final int menu_home = 2131886491;

    public static final int menu_result_page = 2131886492;

    /**
     * Connected takes 2131886493 and dis_connected 2131886494.
     */
    public static final int midi_devices_status_connected = 2131886493;

    public static final int midi_devices_status_dis_connected = 2131886494;

    public static final int more_info = 2131886495;

    /**
     * The mtrl_ block runs 2131886496 to 2131886530; its mtrl_picker_ fields start at 2131886500.
     */
    public static final int mtrl_badge_numberless_content_description = 2131886496;

    public static final int mtrl_chip_close_icon_content_description = 2131886497;

    public static final int mtrl_exceed_max_badge_number_content_description = 2131886498;

    public static final int mtrl_exceed_max_badge_number_suffix = 2131886499;

    public static final int mtrl_picker_a11y_next_month = 2131886500;

    public static final int mtrl_picker_a11y_prev_month = 2131886501;

    public static final int mtrl_picker_announce_current_selection = 2131886502;

    public static final int mtrl_picker_cancel = 2131886503;

    public static final int mtrl_picker_confirm = 2131886504;

    public static final int mtrl_picker_date_header_selected = 2131886505;

    public static final int mtrl_picker_date_header_title = 2131886506;

    public static final int mtrl_picker_date_header_unselected = 2131886507;

    public static final int mtrl_picker_day_of_week_column_header = 2131886508;

    public static final int mtrl_picker_invalid_format = 2131886509;

    public static final int mtrl_picker_invalid_format_example = 2131886510;

    public static final int mtrl_picker_invalid_format_use = 2131886511;

    public static final int mtrl_picker_invalid_range = 2131886512;

    public static final int mtrl_picker_navigate_to_year_description = 2131886513;

    public static final int mtrl_picker_out_of_range = 2131886514;

    /**
     * The range header fields run 2131886515 to 2131886519: only_end_selected,
     * only_start_selected, selected, title, unselected.
     */
    public static final int mtrl_picker_range_header_only_end_selected = 2131886515;

    public static final int mtrl_picker_range_header_only_start_selected = 2131886516;

    public static final int mtrl_picker_range_header_selected = 2131886517;

    public static final int mtrl_picker_range_header_title = 2131886518;

    public static final int mtrl_picker_range_header_unselected = 2131886519;

    public static final int mtrl_picker_save = 2131886520;

    public static final int mtrl_picker_text_input_date_hint = 2131886521;

    /**
     * The range end hint (2131886522) comes one below the start hint (2131886523), again reversed
     * from their places on a range.
     */
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131886522;

    public static final int mtrl_picker_text_input_date_range_start_hint = 2131886523;

    /**
     * Day, month and year abbreviations take 2131886524 to 2131886526, in that order because d, m
     * and y sort that way.
     */
    public static final int mtrl_picker_text_input_day_abbr = 2131886524;

    public static final int mtrl_picker_text_input_month_abbr = 2131886525;

    public static final int mtrl_picker_text_input_year_abbr = 2131886526;

    /**
     * The four toggle_to_ fields close the mtrl_ block at 2131886527 to 2131886530.
     */
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886527;

    public static final int mtrl_picker_toggle_to_day_selection = 2131886528;

    public static final int mtrl_picker_toggle_to_text_input_mode = 2131886529;

    public static final int mtrl_picker_toggle_to_year_selection = 2131886530;

    public static final int my_songs_artist = 2131886531;

    /**
     * Separate from action_next (2131886159), with a value of its own.
     */
    public static final int next = 2131886532;

    /**
     * The notification_ block runs 2131886533 to 2131886543; its two channel fields come first,
     * desc before text.
     */
    public static final int notification_channel_desc = 2131886533;

    public static final int notification_channel_text = 2131886534;

    public static final int notification_content_text = 2131886535;

    public static final int notification_content_title = 2131886536;

    public static final int notification_dismiss = 2131886537;

    public static final int notification_enable_action = 2131886538;

    public static final int notification_enable_text = 2131886539;

    public static final int notification_main_text = 2131886540;

    public static final int notification_page_welcome = 2131886541;

    public static final int notification_snooze = 2131886542;

    public static final int notification_summary_text = 2131886543;

    /**
     * The page_ block runs 2131886544 to 2131886594, the longest prefix group in the file.
     */
    public static final int page_app_count = 2131886544;

    public static final int page_app_title = 2131886545;

    /**
     * The delete-assessment fields take 2131886546 to 2131886550: message, message_result_p,
     * success, title, title_result.
     */
    public static final int page_delete_assessment_message = 2131886546;

    public static final int page_delete_assessment_message_result_p = 2131886547;

    public static final int page_delete_assessment_success = 2131886548;

    public static final int page_delete_assessment_title = 2131886549;

    public static final int page_delete_assessment_title_result = 2131886550;

    public static final int page_delete_title = 2131886551;

    /**
     * The ten page_desc_ fields run 2131886552 to 2131886561, from about to watch_video.
     */
    public static final int page_desc_about = 2131886552;

    public static final int page_desc_go_vip = 2131886553;

    public static final int page_desc_home = 2131886554;

    public static final int page_desc_our_apps = 2131886555;

    public static final int page_desc_search = 2131886556;

    public static final int page_desc_settings = 2131886557;

    public static final int page_desc_watch_admin = 2131886558;

    public static final int page_desc_watch_profile = 2131886559;

    public static final int page_desc_watch_project = 2131886560;

    public static final int page_desc_watch_video = 2131886561;

    /**
     * Hide takes 2131886562 and show 2131886563.
     */
    public static final int page_result_assessment_actions_hide = 2131886562;

    public static final int page_result_assessment_actions_show = 2131886563;

    public static final int page_saved_assessment_success = 2131886564;

    /**
     * The submit-assessment fields take 2131886565 to 2131886568: error, message, success, title.
     */
    public static final int page_submit_assessment_error = 2131886565;

    public static final int page_submit_assessment_message = 2131886566;

    public static final int page_submit_assessment_success = 2131886567;

    public static final int page_submit_assessment_title = 2131886568;

    /**
     * The 26 page_title_ fields run 2131886569 to 2131886594 without a break.
     */
    public static final int page_title_about = 2131886569;

    public static final int page_title_accounts = 2131886570;

    public static final int page_title_assessment_grades = 2131886571;

    public static final int page_title_assessment_songbook = 2131886572;

    public static final int page_title_assessment_songs = 2131886573;

    public static final int page_title_faqs = 2131886574;

    public static final int page_title_feedback = 2131886575;

    public static final int page_title_game_grades = 2131886576;

    public static final int page_title_go_vip = 2131886577;

    public static final int page_title_home = 2131886578;

    public static final int page_title_instrument = 2131886579;

    public static final int page_title_leaderboard = 2131886580;

    /**
     * Nested names rise one step each: midi_devices 2131886581, midi_devices_list 2131886582,
     * midi_devices_list_status 2131886583.
     */
    public static final int page_title_midi_devices = 2131886581;

    public static final int page_title_midi_devices_list = 2131886582;

    public static final int page_title_midi_devices_list_status = 2131886583;

    public static final int page_title_notifications = 2131886584;

    public static final int page_title_our_apps = 2131886585;

    public static final int page_title_playlist = 2131886586;

    public static final int page_title_popular_topics = 2131886587;

    public static final int page_title_profile = 2131886588;

    public static final int page_title_recordings = 2131886589;

    public static final int page_title_search = 2131886590;

    public static final int page_title_settings = 2131886591;

    public static final int page_title_song = 2131886592;

    public static final int page_title_song_assessment_attempts = 2131886593;

    public static final int page_title_watch_video = 2131886594;

    /**
     * password_toggle_content_description (2131886595) comes before the four path_password_ fields
     * (2131886596 to 2131886599) because a sorts before t.
     */
    public static final int password_toggle_content_description = 2131886595;

    public static final int path_password_eye = 2131886596;

    public static final int path_password_eye_mask_strike_through = 2131886597;

    public static final int path_password_eye_mask_visible = 2131886598;

    public static final int path_password_strike_through = 2131886599;

    /**
     * The three pref_ fields take 2131886601 to 2131886603.
     */
    public static final int pref_ad_removal_purchased = 2131886601;

    public static final int pref_remove_ads = 2131886602;

    public static final int pref_remove_ads_key = 2131886603;

    /**
     * Thresholds 0, 40, 50, 60, 70 and 90 take 2131886604 to 2131886609, so here value order
     * matches number order. That holds only because every threshold after 0 has two digits: in
     * character-code order a name ending gt_100 would sort between gt_0 and gt_40.
     */
    public static final int profile_status_gt_0 = 2131886604;

    public static final int profile_status_gt_40 = 2131886605;

    public static final int profile_status_gt_50 = 2131886606;

    public static final int profile_status_gt_60 = 2131886607;

    public static final int profile_status_gt_70 = 2131886608;

    public static final int profile_status_gt_90 = 2131886609;

    /**
     * The four subject fields take 2131886610 to 2131886613: drum, english, maths, piano.
     */
    public static final int profile_status_subject_drum = 2131886610;

    public static final int profile_status_subject_english = 2131886611;

    public static final int profile_status_subject_maths = 2131886612;

    public static final int profile_status_subject_piano = 2131886613;

    /**
     * The prompt_avatar base takes 2131886614, then its four _error forms 2131886615 to
     * 2131886618: connection, empty, invalid_url, not_found.
     */
    public static final int prompt_avatar = 2131886614;

    public static final int prompt_avatar_connection_error = 2131886615;

    public static final int prompt_avatar_empty_error = 2131886616;

    public static final int prompt_avatar_invalid_url_error = 2131886617;

    public static final int prompt_avatar_not_found_error = 2131886618;

    public static final int prompt_name = 2131886619;

    public static final int prompt_password = 2131886620;

    public static final int prompt_username = 2131886621;

    /**
     * The rate_app_text_ fields take 2131886622 to 2131886625: desc, error, summary, title.
     */
    public static final int rate_app_text_desc = 2131886622;

    public static final int rate_app_text_error = 2131886623;

    public static final int rate_app_text_summary = 2131886624;

    public static final int rate_app_text_title = 2131886625;

    public static final int reset_gdpr_ads_conscent = 2131886626;

    public static final int result_feedback = 2131886627;

    /**
     * The _test_only form sits one above its base: 2131886628 and 2131886629.
     */
    public static final int rewarded_video_ads = 2131886628;

    public static final int rewarded_video_ads_test_only = 2131886629;

    /**
     * s1 to s7 hold 2131886630 to 2131886636 in steps of one, so s1 plus 6 equals s7.
     */
    public static final int s1 = 2131886630;

    public static final int s2 = 2131886631;

    public static final int s3 = 2131886632;

    public static final int s4 = 2131886633;

    public static final int s5 = 2131886634;

    public static final int s6 = 2131886635;

    public static final int s7 = 2131886636;

    /**
     * Ordered by characters, not by age: 12_plus (2131886637) sorts before 4_plus (2131886638) and
     * 7_plus (2131886639) because 1 precedes 4 and 7, and adult (2131886640) comes last. Code that
     * picks by age must map each band by name.
     */
    public static final int score_age_12_plus = 2131886637;

    public static final int score_age_4_plus = 2131886638;

    public static final int score_age_7_plus = 2131886639;

    public static final int score_age_adult = 2131886640;

    /**
     * The six score_feedback_ fields hold 2131886641 to 2131886646 in the order listed.
     */
    public static final int score_feedback_c_b_b = 2131886641;

    public static final int score_feedback_ex = 2131886642;

    public static final int score_feedback_gt = 2131886643;

    public static final int score_feedback_gw = 2131886644;

    public static final int score_feedback_s_ex = 2131886645;

    public static final int score_feedback_wd = 2131886646;

    /**
     * Values follow the alphabet, not difficulty: easy 2131886647, hard 2131886648, infinity
     * 2131886649, medium 2131886650. Comparing values does not rank levels.
     */
    public static final int score_level_easy = 2131886647;

    public static final int score_level_hard = 2131886648;

    public static final int score_level_infinity = 2131886649;

    public static final int score_level_medium = 2131886650;

    /**
     * The three mode fields take 2131886651 to 2131886653: both, learn, tiles.
     */
    public static final int score_mode_both = 2131886651;

    public static final int score_mode_learn = 2131886652;

    public static final int score_mode_tiles = 2131886653;

    /**
     * no_result takes 2131886654 and no_text 2131886655.
     */
    public static final int search_error_no_result = 2131886654;

    public static final int search_error_no_text = 2131886655;

    public static final int search_menu_title = 2131886656;

    public static final int send_email_error = 2131886657;

    public static final int settings_action_go_adsfree = 2131886658;

    public static final int settings_action_is_adsfree = 2131886659;

    /**
     * Comes before the share_result_text_ series because the base name is shorter, at 2131886660.
     */
    public static final int share = 2131886660;

    /**
     * Numbers 1 to 4 take 2131886661 to 2131886664, so text_1 plus (n minus 1) gives text_n for n
     * from 1 to 4; n of 5 would give 2131886665, which is share_this_app_text.
     */
    public static final int share_result_text_1 = 2131886661;

    public static final int share_result_text_2 = 2131886662;

    public static final int share_result_text_3 = 2131886663;

    public static final int share_result_text_4 = 2131886664;

    public static final int share_this_app_text = 2131886665;

    /**
     * A score_text entry sits one above its action only for learn (2131886668, 2131886669) and
     * play (2131886670, 2131886671). After assess at 2131886666 comes grading_score_text at
     * 2131886667, so the plus-one pattern does not hold there.
     */
    public static final int song_action_assess = 2131886666;

    public static final int song_action_grading_score_text = 2131886667;

    public static final int song_action_learn = 2131886668;

    public static final int song_action_learn_score_text = 2131886669;

    public static final int song_action_play = 2131886670;

    public static final int song_action_play_score_text = 2131886671;

    public static final int song_action_prep = 2131886672;

    public static final int song_action_select = 2131886673;

    public static final int song_action_unlock = 2131886674;

    /**
     * The song_ fields from artist to thumbnail run 2131886675 to 2131886681; song_source_offline
     * (2131886679) precedes online (2131886680) by alphabet.
     */
    public static final int song_artist = 2131886675;

    public static final int song_by_artist = 2131886676;

    public static final int song_score_for = 2131886677;

    public static final int song_score_text = 2131886678;

    public static final int song_source_offline = 2131886679;

    public static final int song_source_online = 2131886680;

    public static final int song_thumbnail = 2131886681;

    public static final int status_bar_notification_info_overflow = 2131886682;

    /**
     * The text_ block runs 2131886683 to 2131886706.
     */
    public static final int text_admob_continue = 2131886683;

    public static final int text_amazon_rewards_name = 2131886684;

    /**
     * The six text_exchange_ fields take 2131886685 to 2131886690.
     */
    public static final int text_exchange_coins = 2131886685;

    public static final int text_exchange_exchange = 2131886686;

    public static final int text_exchange_rewards_video = 2131886687;

    public static final int text_exchange_rewards_video_instrument = 2131886688;

    public static final int text_exchange_watch_video = 2131886689;

    public static final int text_exchange_watch_video_go_back = 2131886690;

    public static final int text_learn_or_play_piano = 2131886691;

    public static final int text_play_along = 2131886692;

    public static final int text_play_assessment_loading = 2131886693;

    public static final int text_rate_this_app = 2131886694;

    public static final int text_remove_ads = 2131886695;

    public static final int text_send_us_feedback = 2131886696;

    public static final int text_share_this_app = 2131886697;

    /**
     * Capital I (73) sorts before a (97), so this field takes 2131886698, one below
     * text_status_active. The six status fields form three pairs with the negative word first:
     * Inactive/active 2131886698/2131886699, disabled/enabled 2131886700/2131886701, no/yes
     * 2131886702/2131886703. For example text_status_no plus 1 gives 2131886703, text_status_yes.
     */
    public static final int text_status_Inactive = 2131886698;

    public static final int text_status_active = 2131886699;

    public static final int text_status_disabled = 2131886700;

    public static final int text_status_enabled = 2131886701;

    public static final int text_status_no = 2131886702;

    public static final int text_status_yes = 2131886703;

    public static final int text_video_name = 2131886704;

    public static final int text_vip_name = 2131886705;

    public static final int text_watch_and_listen = 2131886706;

    /**
     * The five title_ fields take 2131886707 to 2131886711; each longer avatar name sits one above
     * the name it extends.
     */
    public static final int title_activity_login = 2131886707;

    public static final int title_avatar = 2131886708;

    public static final int title_avatar_choose = 2131886709;

    public static final int title_avatar_choose_more = 2131886710;

    public static final int title_avatar_choose_more_title = 2131886711;

    /**
     * Takes 2131886713, just before the userfeedback_ block, because underscore sorts before f.
     */
    public static final int user_with_name_exists = 2131886713;

    /**
     * The nine userfeedback_ fields run 2131886714 to 2131886722; device (2131886715) is followed
     * by device_manu and device_model.
     */
    public static final int userfeedback_app_version = 2131886714;

    public static final int userfeedback_device = 2131886715;

    public static final int userfeedback_device_manu = 2131886716;

    public static final int userfeedback_device_model = 2131886717;

    public static final int userfeedback_feedback = 2131886718;

    public static final int userfeedback_no_email_cli = 2131886719;

    public static final int userfeedback_os = 2131886720;

    public static final int userfeedback_send = 2131886721;

    public static final int userfeedback_subject = 2131886722;

    /**
     * The vip_ block runs 2131886723 to 2131886734.
     */
    public static final int vip_app_price_in_pounds = 2131886723;

    public static final int vip_buy_button = 2131886724;

    public static final int vip_buy_button_amazon = 2131886725;

    /**
     * Reasons 1 to 5 take 2131886726 to 2131886730, so reason_1 plus 4 is reason_5; a sixth index
     * would give 2131886731, which is vip_buy_usp.
     */
    public static final int vip_buy_reason_1 = 2131886726;

    public static final int vip_buy_reason_2 = 2131886727;

    public static final int vip_buy_reason_3 = 2131886728;

    public static final int vip_buy_reason_4 = 2131886729;

    public static final int vip_buy_reason_5 = 2131886730;

    public static final int vip_buy_usp = 2131886731;

    public static final int vip_buying_notification = 2131886732;

    public static final int vip_dialog_title = 2131886733;

    public static final int vip_only_item = 2131886734;

    /**
     * Takes 2131886735, just before the you_have_ block.
     */
    public static final int welcome = 2131886735;

    /**
     * The you_have_ fields run 2131886736 to 2131886743; the five no_item_to_display_ forms take
     * 2131886738 to 2131886742 in the order artist, genre, grade, instrument, song.
     */
    public static final int you_have_no_assessment_to_display = 2131886736;

    public static final int you_have_no_device_to_display = 2131886737;

    public static final int you_have_no_item_to_display_artist = 2131886738;

    public static final int you_have_no_item_to_display_genre = 2131886739;

    public static final int you_have_no_item_to_display_grade = 2131886740;

    public static final int you_have_no_item_to_display_instrument = 2131886741;

    /**
     * The song form at 2131886742 closes the no_item_to_display_ run.
     */
    public static final int you_have_no_item_to_display_song = 2131886742;

    /**
     * At 2131886743 this is the highest value in the file.
     */
    public static final int you_have_no_songs_to_display = 2131886743;

}
