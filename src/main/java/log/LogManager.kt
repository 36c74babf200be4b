/*
 * A singleton that forwards each Logger call to the delegate set in init. Before init the delegate
 * is null, so calls do nothing, listFiles is empty and isEnabled is false. It also keeps a per-tag
 * color override in shared preferences: saveColor stores an expiry in epoch seconds and a level,
 * and setLevel lowers the requested level to the stored one while that expiry is still ahead.
 */
package log

import android.content.Context
import android.text.TextUtils
import app.cookie.FileUtils2
import app.cookie.MiranaEngine
import app.cookie.SdkConfig
import java.io.File

object LogManager : Logger {

    const val LEVEL_VERBOSE = 0
    const val LEVEL_DEBUG = 1
    const val LEVEL_INFO = 2
    const val LEVEL_WARN = 3
    const val LEVEL_ERROR = 4
    const val LEVEL_FATAL = 5
    const val LEVEL_OFF = 6

    private const val PREFS_FILE = "miranaColorLogSpFile"
    private const val EXPIRE_KEY_PREFIX = "colorExpireTime_"
    private const val LEVEL_KEY_PREFIX = "colorLevel_"

    private var config: SdkConfig? = null
    private var logger: Logger? = null

    @JvmStatic
    fun init(config: SdkConfig) {
        this.config = config
        this.logger = config.logger ?: NoOpLogger()
        this.logger?.configure(config.logConfig)
    }

    override fun listFiles(day: String, offset: Int, limit: Int): List<String> {
        return logger?.listFiles(day, offset, limit) ?: emptyList()
    }

    override fun flush() {
        logger?.flush()
    }

    override fun setLevel(level: Int) {
        // For example, setLevel(3) with an unexpired color level 1 gives 1, while with no tag or
        // an expired entry it gives min(3, 6) = 3.
        val minLevel = getMinLevel(level)
        logger?.setLevel(minLevel)
    }

    override fun log(tag: String, level: Int, message: String?) {
        logger?.log(tag, level, message)
    }

    override fun log(tag: String, level: Int, message: String?, throwable: Throwable?) {
        logger?.log(tag, level, message, throwable)
    }

    override fun configure(logConfig: LogConfig) {
        logger?.configure(logConfig)
    }

    override fun clear() {
        logger?.clear()
    }

    override fun isEnabled(): Boolean = logger?.isEnabled() ?: false

    /**
     * 获取日志文件并压缩为zip
     * isEnabled() 为真时删除原文件
     */
    fun getLogFile(day: String, offset: Int, limit: Int): File? {
        val targetPath = FileUtils2.createZipPath()
        val files = listFiles(day, offset, limit)
        // If nothing is listed, no zip is written and null is returned.
        if (files.isNotEmpty()) {
            FileUtils2.zipPaths(files, targetPath)
            if (isEnabled()) {
                FileUtils2.deleteAll(files)
            }
            return File(targetPath)
        }
        return null
    }

    /**
     * 保存色彩日志的过期时间和级别，并重新设置日志级别
     */
    fun saveColor(expireTime: Int, colorLevel: Int) {
        val sdkConfig = MiranaEngine.getInstance().config
        val tag = sdkConfig.colorTag
        if (!TextUtils.isEmpty(tag)) {
            MiranaEngine.getInstance()
                .environment
                .context
                .getSharedPreferences(PREFS_FILE, Context.MODE_MULTI_PROCESS)
                .edit()
                .putInt(EXPIRE_KEY_PREFIX + tag, expireTime)
                .putInt(LEVEL_KEY_PREFIX + tag, colorLevel)
                .apply()
            // Re-applies the configured base level so that setLevel picks up the color level just
            // stored.
            setLevel(sdkConfig.logConfig.level)
        }
    }

    fun isColorExpired(tag: String?): Boolean {
        if (tag.isNullOrEmpty()) return false
        val expireTime = MiranaEngine.getInstance()
            .environment
            .context
            .getSharedPreferences(PREFS_FILE, Context.MODE_MULTI_PROCESS)
            .getInt(EXPIRE_KEY_PREFIX + tag, 0)
        val nowSeconds = System.currentTimeMillis() / 1000
        return nowSeconds < expireTime
    }

    fun getMinLevel(level: Int): Int {
        return Math.min(level, readLevel(config?.colorTag))
    }

    private fun readLevel(tag: String?): Int {
        // LEVEL_OFF is the highest level, so min in getMinLevel then leaves the requested level
        // unchanged.
        if (tag.isNullOrEmpty()) return LEVEL_OFF
        val prefs = MiranaEngine.getInstance()
            .environment
            .context
            .getSharedPreferences(PREFS_FILE, Context.MODE_MULTI_PROCESS)
        // A missing expiry reads as 0, which is already in the past, so a tag that was never saved
        // also yields LEVEL_OFF.
        val expireTime = prefs.getInt(EXPIRE_KEY_PREFIX + tag, 0)
        val nowSeconds = System.currentTimeMillis() / 1000
        return if (nowSeconds < expireTime) {
            prefs.getInt(LEVEL_KEY_PREFIX + tag, LEVEL_OFF)
        } else {
            LEVEL_OFF
        }
    }
}
