package app.cookie

/**
 * The names that DeviceInfoUtils.getNetworkName gives for each kind of connection.
 */
object NetworkNames {
    fun getUnknown() = "unknown"
    fun get2G() = "2G"
    fun get3G() = "3G"
    fun get4G() = "4G"
    fun getWifi() = "wifi"
    fun getEthernet() = "ethernet"
}
