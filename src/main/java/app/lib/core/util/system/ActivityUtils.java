package app.lib.core.util.system;

import android.app.Activity;
import android.media.AudioManager;

/**
 * Setup of the activity that hosts the home tabs.
 */
public class ActivityUtils {

    /** The volume keys set the music stream, on which the app plays voices and videos. */
    public static void setup(Activity activity) {
        if (activity != null) {
            activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        }
    }
}
