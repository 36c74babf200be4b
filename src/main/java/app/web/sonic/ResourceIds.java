/*
 * Groups fixed int ids for string resources under a nested StringIds class. Both classes have
 * private constructors, so they are never instantiated and serve only as constant holders.
 */
package app.web.sonic;

public final class ResourceIds {
    private ResourceIds() {
    }

    public static final class StringIds {
        /**
         * These are compile-time constants, so Java copies each value into the code that uses it;
         * a changed value takes effect there only after that code is recompiled.
         */
        public static final int button_back = 2131886168;

        public static final int app_name = 2131886158;

        public static final int for_share = 2131886319;

        public static final int for_stay = 2131886320;

        public static final int for_upload = 2131886321;

        public static final int for_more = 2131886317;

        public static final int for_edit = 2131886315;

        public static final int continue_to_leave = 2131886246;

        public static final int for_add = 2131886313;

        public static final int button_cancel = 2131886169;

        public static final int call_js = 2131886171;

        public static final int for_delete = 2131886314;

        public static final int button_ok = 2131886170;

        public static final int for_action = 2131886312;

        public static final int for_leave = 2131886316;

        public static final int for_search = 2131886318;
        private StringIds() {
        }
    }
}
