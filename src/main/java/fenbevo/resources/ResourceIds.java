/*
 * Holds fixed int identifiers in four nested holder classes, StringIds, DrawableIds, DimenIds and
 * AnimIds, none of which has behaviour or can be created from outside. Every member is a static
 * final int with a literal initialiser, which makes it a compile-time constant. javac copies such
 * values into each class that reads them, so changing a number here has no effect on callers that
 * are already compiled until they are rebuilt.
 */
package fenbevo.resources;

public final class ResourceIds {

    /**
     * The private constructor blocks instantiation from outside; the outer class only groups the
     * nested holders.
     */
    private ResourceIds() {
    }

    /**
     * Each constant is only a number. Nothing here checks that values are unique or match anything
     * else, so any edit must be kept consistent by hand.
     */
    public final static class StringIds {
        private StringIds() {

        }

        /**
         * Values rise by one in declaration order, except for a single skipped number between
         * fenbevo_capaids_text and fenbevo_cmcc_wap. A new entry placed there must not reuse a
         * value already taken.
         */
        public static final int fenbevo_account_login = 2131886784;

        public static final int fenbevo_account_name = 2131886785;

        public static final int fenbevo_auto_login = 2131886786;

        public static final int fenbevo_auto_login_ing = 2131886787;

        public static final int fenbevo_capability = 2131886788;

        public static final int fenbevo_capaids_text = 2131886789;

        public static final int fenbevo_cmcc_wap = 2131886791;

        public static final int fenbevo_cmcc_wifi = 2131886792;

        public static final int fenbevo_get = 2131886793;

        public static final int fenbevo_get_sms_code = 2131886794;

        public static final int fenbevo_getphonenumber_timeout = 2131886795;

        public static final int fenbevo_getsmscode_failure = 2131886796;

        public static final int fenbevo_hint_passwd = 2131886797;

        public static final int fenbevo_hint_username = 2131886798;

        public static final int fenbevo_local_mobile = 2131886799;

        public static final int fenbevo_login = 2131886800;

        public static final int fenbevo_login_account_info_expire = 2131886801;

        public static final int fenbevo_login_failure = 2131886802;

        public static final int fenbevo_login_ing = 2131886803;

        public static final int fenbevo_login_limit = 2131886804;

        public static final int fenbevo_login_other_number = 2131886805;

        public static final int fenbevo_login_owner_number = 2131886806;

        public static final int fenbevo_login_success = 2131886807;

        public static final int fenbevo_network_error = 2131886808;

        public static final int fenbevo_oauth_version_name = 2131886809;

        public static final int fenbevo_openapi_error = 2131886810;

        public static final int fenbevo_other_wap = 2131886811;

        public static final int fenbevo_other_wifi = 2131886812;

        public static final int fenbevo_permission = 2131886813;

        public static final int fenbevo_permission_no = 2131886814;

        public static final int fenbevo_permission_ok = 2131886815;

        public static final int fenbevo_permission_tips = 2131886816;

        public static final int fenbevo_phonenumber_failure = 2131886817;

        public static final int fenbevo_pref_about = 2131886818;

        public static final int fenbevo_pref_item1 = 2131886819;

        public static final int fenbevo_pref_item2 = 2131886820;

        public static final int fenbevo_pref_value1 = 2131886821;

        public static final int fenbevo_pref_value2 = 2131886822;

        public static final int fenbevo_sms_login = 2131886823;

        public static final int fenbevo_smscode_error = 2131886824;

        public static final int fenbevo_smscode_wait_time = 2131886825;

        public static final int fenbevo_smslogin_failure = 2131886826;

        public static final int fenbevo_sure = 2131886827;

        public static final int fenbevo_switch_account = 2131886828;

        public static final int fenbevo_verify_identity = 2131886829;

        public static final int fenbevo_version_name = 2131886830;
    }

    /**
     * Same holder pattern as StringIds: a final class with a private constructor and literal
     * constants only.
     */
    public final static class DrawableIds {
        private DrawableIds() {

        }

        /**
         * dialog_loading and loading lack the fenbevo_ prefix, and their values lie apart from the
         * unbroken fenbevo_ run from 2131232533 to 2131232550.
         */
        public static final int dialog_loading = 2131231276;

        public static final int loading = 2131231781;

        public static final int fenbevo_check_image = 2131232533;

        public static final int fenbevo_exception_bg = 2131232534;

        public static final int fenbevo_exception_icon = 2131232535;

        public static final int fenbevo_get_smscode_btn_bg = 2131232536;

        public static final int fenbevo_load_complete_w = 2131232537;

        public static final int fenbevo_load_dot_white = 2131232538;

        public static final int fenbevo_login_btn_bg = 2131232539;

        public static final int fenbevo_login_btn_normal = 2131232540;

        public static final int fenbevo_login_btn_press = 2131232541;

        public static final int fenbevo_login_btn_unable = 2131232542;

        public static final int fenbevo_mobile_logo = 2131232543;

        public static final int fenbevo_return_bg = 2131232544;

        public static final int fenbevo_shape_input = 2131232545;

        public static final int fenbevo_sms_normal = 2131232546;

        public static final int fenbevo_sms_press = 2131232547;

        public static final int fenbevo_sms_unable = 2131232548;

        public static final int fenbevo_toast_bg = 2131232549;

        public static final int fenbevo_uncheck_image = 2131232550;
    }


    public final static class DimenIds {
        private DimenIds() {

        }

        /**
         * These values run without gaps from 2131165667 to 2131165692 in declaration order.
         */
        public static final int fenbevo_btn_height = 2131165667;

        public static final int fenbevo_capaids_margin = 2131165668;

        public static final int fenbevo_dimen_eight = 2131165669;

        public static final int fenbevo_dimen_fifteen = 2131165670;

        public static final int fenbevo_dimen_ten = 2131165671;

        public static final int fenbevo_dimen_twenty = 2131165672;

        public static final int fenbevo_font_eighteen = 2131165673;

        public static final int fenbevo_font_eleven = 2131165674;

        public static final int fenbevo_font_fourteen = 2131165675;

        public static final int fenbevo_font_seventeen = 2131165676;

        public static final int fenbevo_font_sixteen = 2131165677;

        public static final int fenbevo_font_ten = 2131165678;

        public static final int fenbevo_font_thirteen = 2131165679;

        public static final int fenbevo_font_twenteen = 2131165680;

        public static final int fenbevo_loginbtn_left = 2131165681;

        public static final int fenbevo_loginbtn_margin = 2131165682;

        public static final int fenbevo_min_width = 2131165683;

        public static final int fenbevo_mobilelogo_margin = 2131165684;

        public static final int fenbevo_padding_account = 2131165685;

        public static final int fenbevo_padding_container = 2131165686;

        public static final int fenbevo_server_checkbox_size = 2131165687;

        public static final int fenbevo_server_clause_margin = 2131165688;

        public static final int fenbevo_smscode_login_margin = 2131165689;

        public static final int fenbevo_smscode_margin = 2131165690;

        public static final int fenbevo_title_height = 2131165691;

        public static final int fenbevo_version_margin = 2131165692;
    }

    public final static class AnimIds {
        private AnimIds() {

        }

        /**
         * The only constant in AnimIds; the same inlining applies, so renumbering it requires
         * recompiling every class that uses it.
         */
        public static final int fenbevo_anim_loading = 2130772055;
    }
}
