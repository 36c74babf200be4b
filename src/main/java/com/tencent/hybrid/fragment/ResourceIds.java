/*
 * Collects the resource ids used by the hybrid fragment code into one place. Each constant is
 * copied from the app's generated R class and grouped by resource type in a nested class. The
 * outer class and the nested classes have private constructors and are never instantiated.
 */
package com.tencent.hybrid.fragment;

import com.tencent.lovelyvoice.R;

public final class ResourceIds {
    private ResourceIds() {

    }

    // #define R.dimen
    public static final class DimenRes {
        private DimenRes() {

        }

        /**
         * These are dimension resource ids, not sizes. A pixel value only comes from looking them
         * up through Resources at runtime.
         */
        public static final int normal_bottom_bar_height = R.dimen.normal_bottom_bar_height;
        public static final int normal_title_height = R.dimen.normal_title_height;
        public static final int activity_horizontal_margin = R.dimen.activity_horizontal_margin;
        public static final int activity_vertical_margin = R.dimen.activity_vertical_margin;
        public static final int normal_title_text_size = R.dimen.normal_title_text_size;
    }

    // #define R.drawable
    public static final class DrawableRes {
        private DrawableRes() {

        }

        /**
         * These are drawable ids, including the error state selector and the reload button images
         * in their normal and pressed states.
         */
        public static final int selector_btn_errorstate = R.drawable.selector_btn_errorstate;
        public static final int icon_like = R.drawable.icon_like;
        public static final int icon_comment = R.drawable.icon_comment;
        public static final int btn_reload = R.drawable.btn_reload;
        public static final int press_btn_reload = R.drawable.press_btn_reload;
        public static final int icon_load_error = R.drawable.icon_load_error;
    }

    // #define R.id
    public static final class IdRes {
        private IdRes() {

        }

        /**
         * HybridViewContainer.ensureInitialized assigns browser to the container itself. It gives
         * fullscreen_webview_content to the content frame and hybrid_view_wrapper to the wrapper
         * inside it.
         */
        public static final int browser = R.id.browser;
        public static final int title_container = R.id.title_container;
        public static final int hybrid_view = R.id.hybrid_view;
        public static final int hybrid_view_wrapper = R.id.hybrid_view_wrapper;
        public static final int progress_bar = R.id.progress_bar;

        public static final int btn_error_refresh = R.id.btn_error_refresh;

        public static final int left_text = R.id.left_text;
        public static final int fullscreen_webview_content = R.id.fullscreen_webview_content;

        public static final int center_text = R.id.center_text;

        public static final int btn_like = R.id.btn_like;
        public static final int btn_comment = R.id.btn_comment;
        public static final int img_error_state = R.id.img_error_state;
    }

    // #define R.string
    public static final class StringRes {
        private StringRes() {

        }

        /**
         * These are string resource ids; the text comes from the app's string resources.
         */
        public static final int progress_loading = R.string.progress_loading;
        public static final int app_name = R.string.app_name;
        public static final int btn_refresh = R.string.btn_refresh;
    }

    // #define R.layout
    public static final class LayoutRes {
        private LayoutRes() {

        }

        public static final int browser_title_bar_default = R.layout.browser_title_bar_default;
        public static final int browser_bottom_bar_default = R.layout.browser_bottom_bar_default;
        public static final int browser_progress_bar_default = R.layout.browser_progress_bar_default;
        /**
         * The constant copies the R field name exactly. Because R layout names come from layout
         * file names, renaming this means renaming the layout file as well.
         */
        public static final int browser_error_view_dedault = R.layout.browser_error_view_dedault;
    }
}
