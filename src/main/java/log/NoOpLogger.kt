/*
 * A Logger that lists no files, ignores every call and reports itself disabled; LogManager.init
 * falls back to it when the SdkConfig gives no logger, so getLogFile then returns null.
 */
package log

class NoOpLogger : Logger {

    override fun listFiles(day: String, offset: Int, limit: Int): List<String> = emptyList()

    override fun flush() {
        // no-op
    }

    override fun setLevel(level: Int) {
        // no-op
    }

    override fun log(tag: String, level: Int, message: String?) {
        // no-op
    }

    override fun log(tag: String, level: Int, message: String?, throwable: Throwable?) {
        // no-op
    }

    override fun configure(logConfig: LogConfig) {
        // no-op
    }

    override fun clear() {
        // no-op
    }

    override fun isEnabled(): Boolean = false
}
