package app.framework.profile.util;

import android.app.Activity;
import android.os.Build;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/**
 * The app's status bar: mode 1 when pages draw under a transparent status bar (what BaseActivity sets up
 * from Lollipop on), 0 when the bar takes its own room above them.
 */
public class StatusBarHelper {

    public static int getMode() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? 1 : 0;
    }

    public static int getHeight(Activity activity) {
        return QMUIDisplayHelper.getStatusBarHeight(activity);
    }
}
