package log

class LogConfig {
    // 是否开启日志打印
    var enabled: Boolean = false
    // 日志级别(优先级低于配置中心)
    var level: Int = 2
    // 配置中心过期时间
    var expireTime: Long = 900
    // 日志接口随机Sample比例（0-1）
    var ratio: Double = 0.3
    // 日志文件最大保留数量
    var count: Int = 10
    // 配置中心标签key
    var tag: String = ""
}
