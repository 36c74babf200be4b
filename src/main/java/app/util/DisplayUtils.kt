/*
 * Converts between dp and pixels and reports screen size and shape. Conversions read density from
 * the context passed in. The screen properties read a Configuration taken once from the app
 * context and scale its dp sizes by the app context's current density. The callers' helpers
 * truncate those Float pixel sizes to Int and turn the height-over-width ratio into width over
 * height.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import app.log.Logger
import com.tencent.melonteam.util.app.AppGlobals

object DisplayUtils {
  private const val TAG = "UIUtils"

  @JvmStatic
  fun dpToPx(context: Context, dp: Float): Int {
      val d = getDensity(context)
      // Adding 0.5 before toInt rounds half up for positive input: 10 dp at density 2.75 is 27.5,
      // giving 28.
      return (dp * d + 0.5f).toInt()
  }

  // Other names that callers use for dpToPx.
  @JvmStatic
  fun dp2px(context: Context, dp: Float): Int = dpToPx(context, dp)

  @JvmStatic
  fun dip2px(context: Context, dp: Float): Int = dpToPx(context, dp)

  @JvmStatic
  fun dpToPixel(context: Context, dp: Float): Int = dpToPx(context, dp)

  @JvmStatic
  fun dpToPixelSize(context: Context, dp: Float): Int = dpToPx(context, dp)

  @JvmStatic
  fun pxToDp(context: Context, px: Float): Float {
    val d = getDensity(context)
    // The result is a Float, so it is the plain ratio with no rounding offset: 30 px at density 3
    // gives 10.
    return px / d
  }

  @JvmStatic
  fun setStatusBarBlack(activity: Activity, backKeyRes: Int) {
    // statusBarColor exists only from Lollipop on, so older devices keep their bar colour.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
        activity.window.statusBarColor = Color.BLACK
    }
  }

  fun getDensity(context: Context): Float {
    return context.resources.displayMetrics.density
  }

  /**
   * The Configuration is fetched on first use of any screen property, and that same object is read
   * afterwards.
   */
  private val configurationLazy: Lazy<Configuration> = lazy { AppGlobals.getAppContext().resources.configuration }

  private val configurationForRead: Configuration
    get() = configurationLazy.value

  @JvmStatic
  val screenWidthPx: Float
    get() {
      // For example, 360 dp at density 3 gives 1080 px.
      return configurationForRead.screenWidthDp * AppGlobals.getAppContext().resources.displayMetrics.density
    }

  @JvmStatic
  val screenWidthDp: Int
    get() = configurationForRead.screenWidthDp

  @JvmStatic
  val screenHeightDp: Int
    get() = configurationForRead.screenHeightDp

  @JvmStatic
  val screenHeightPx: Float
    get() {
      return configurationForRead.screenHeightDp.toFloat() * AppGlobals.getAppContext().resources.displayMetrics.density
    }

  @JvmStatic
  val screenAspectRatio: Float
    get() = configurationForRead.screenHeightDp * 1f / configurationForRead.screenWidthDp

  // Callers' names for the screen sizes above; the ratio they compare with 9/16 is width over height.
  @JvmStatic
  fun getScreenWidth(context: Context?): Int = screenWidthPx.toInt()

  @JvmStatic
  fun getScreenHeight(context: Context?): Int = screenHeightPx.toInt()

  @JvmStatic
  fun getDisplayHeight(context: Context?): Int = screenHeightPx.toInt()

  /**
   * This is the reciprocal of that ratio, so 360 by 800 dp gives 0.45.
   */
  @JvmStatic
  fun getScreenRatio(context: Context?): Float = 1f / screenAspectRatio

  @JvmStatic
  fun getScreenAspectRatio(context: Context?): Float = 1f / screenAspectRatio

  @JvmStatic
  val isTallScreen: Boolean
    get() = screenAspectRatio >= 1.9f

  @JvmStatic
  fun logScreenConfiguration() {
    val configuration = configurationForRead
    val screenHeightDp = configuration.screenHeightDp
    val screenWidthDp = configuration.screenWidthDp
    val densityDpi = configuration.densityDpi
    Logger.debug(TAG, "logScreenConfiguration: h: %d dp, w: %d dp, density: %d", screenHeightDp, screenWidthDp, densityDpi)
  }
}
