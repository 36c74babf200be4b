/*
 * Exposes the app_name string resource id through a nested holder, and neither class can be
 * instantiated.
 */
package app.res.text;

import com.tencent.lovelyvoice.R;

public final class AppResources {
    private AppResources() {
    }


    public static final class AppStringIds {
        private AppStringIds() {
        }

        public static final int app_name = R.string.app_name;
    }
}
