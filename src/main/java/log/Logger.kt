/*
 * Contract for the log backend that LogManager delegates to: tagged records by numeric level,
 * level and config changes, and listing, flushing and clearing log files.
 */
package log

interface Logger {

    fun listFiles(day: String, offset: Int, limit: Int): List<String>

    /**
     * 落日志文件
     */
    fun flush()

    fun setLevel(level: Int)

    fun log(tag: String, level: Int, message: String?)

    fun log(tag: String, level: Int, message: String?, throwable: Throwable?)

    fun configure(logConfig: LogConfig)

    /**
     * 清除日志文件
     */
    fun clear()

    /**
     * 是否开启日志
     */
    fun isEnabled(): Boolean
}
