/*
 * Vibrates for 33 milliseconds when the device has a vibrator, and otherwise does nothing.
 */
package app.profile.util;

import android.os.Vibrator;

import com.tencent.base.Global;

public class VibrationUtils {
    public static void vibrate() {
        Vibrator vibrator = (Vibrator) Global.getSystemService("vibrator");
        if (vibrator.hasVibrator()) {
            vibrator.vibrate(33L);
        }
    }
}
