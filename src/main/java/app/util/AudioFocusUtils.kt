/*
 * Shares transient music-stream audio focus among holders identified by integers. Each new holder
 * is recorded in a concurrent map, and focus goes back to the system only when the last recorded
 * holder abandons it. Both calls are marked for the main thread.
 */
package app.util

import android.content.Context
import android.media.AudioManager
import androidx.annotation.MainThread
import app.log.Logger
import com.tencent.melonteam.util.app.AppGlobals
import java.util.concurrent.ConcurrentHashMap

object AudioFocusUtils {
  private const val TAG = "AudioFocusUtils"
  private val audioManager = AppGlobals.getAppContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
  private val focusHolders = ConcurrentHashMap<Int, Boolean>()

  @JvmStatic
  @MainThread
  fun requestFocus(holder: Int) {
    audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
    // A repeat request from the same holder is not counted again, so one abandon releases it.
    if (focusHolders.containsKey(holder)) {
      return
    }
    val before = focusHolders.size
    focusHolders[holder] = true
    Logger.verbose(TAG, "[%d] requestFocus (%d->%d)", holder, before, before + 1)
    audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
  }

  @JvmStatic
  @MainThread
  fun abandonFocus(holder: Int) {
    if (!focusHolders.containsKey(holder)) {
      return
    }
    val before = focusHolders.size
    Logger.verbose(TAG, "[%d] abandonFocus (%d->%d)", holder, before, before - 1)
    focusHolders.remove(holder)
    // With holders 1 and 2 recorded, abandoning 1 keeps focus; abandoning 2 empties the map and
    // releases it.
    if (focusHolders.isEmpty()) {
      audioManager.abandonAudioFocus(null)
    }
  }
}
