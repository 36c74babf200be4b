/*
 * Returns the display's full pixel size through getRealSize, or null when the WindowManager
 * service is unavailable.
 */
package ad.ascribe;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

public class ScreenUtil {

    static public class Size {
        Size(int w, int h) {
            width = w;
            height = h;
        }
        int width;
        int height;
    }

    public static Size getScreenSize(Context mContext) {
        ScreenUtil.Size info = null;

        WindowManager mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

        if (mWindowManager != null) {
            Point size = new Point();
            // getRealSize includes the area covered by the status and navigation bars.
            mWindowManager.getDefaultDisplay().getRealSize(size);
            info = new Size(size.x, size.y);
        }

        return info;
    }
}
