/*
 * Gathers device facts for reporting: connection class, carrier name, a CPU description, core
 * count, maximum CPU frequency and total RAM. Network and operator queries go through Android
 * system services, while CPU and memory values are parsed from text files under /proc and /sys.
 * Core count, frequency and total memory are kept in fields of this singleton once a usable value
 * is found, so later calls skip the file reads. getCpuFrequency calls getCpuNumber to bound its
 * per-core loop, and most results are also logged through LogManager.
 */
package app.cookie

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import java.io.BufferedReader
import java.io.File
import java.io.FileFilter
import java.io.FileReader
import java.io.IOException
import java.util.Locale
import java.util.regex.Pattern
import log.LogManager

object DeviceInfoUtils {
    const val TAG = "mirana_DeviceInfoUtils"
    fun getNetworkName(context: Context): String {
        // Starts as the unknown label, which is returned unchanged when there is no active network
        // or it is not connected.
        var netName = NetworkNames.getUnknown()
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        if(networkInfo != null && networkInfo.isConnected)
        {
            when (networkInfo.type) {
                ConnectivityManager.TYPE_MOBILE -> {
                    // Mobile subtypes are bucketed into 2G, 3G or 4G labels, and any subtype not
                    // listed falls back to the 3G label.
                    when (networkInfo.subtype) {

                            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_GSM -> netName = NetworkNames.get2G()
                            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_B -> netName = NetworkNames.get3G()
                            TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_TD_SCDMA, TelephonyManager.NETWORK_TYPE_IWLAN -> netName = NetworkNames.get4G()
                            else -> netName = NetworkNames.get3G()
                        }
                }
                ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_WIMAX -> netName = NetworkNames.getWifi()
                ConnectivityManager.TYPE_ETHERNET -> netName = NetworkNames.getEthernet()
                else -> netName = NetworkNames.getUnknown()
            }
        }
        else
        {
            // Only the disconnected path logs, so connected results are returned without a log
            // entry.
            LogManager.log(TAG,2,"getNetWorkName netName = "+netName)
        }
        return netName
    }
    /**
     * 获取运行商名称
     * @param context
     * @return
     */
    fun getOperatorName(context: Context): String {
        val mTelephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // The name comes from the telephony service as-is and is logged before returning.
        val name = mTelephonyManager.networkOperatorName
        LogManager.log(TAG, 2,"getNetworkOperatorName operatorName = $name")
        return name
    }

    fun getCpuType():String{
        var fr: FileReader? = null
        var localBufferedReader: BufferedReader? = null
        var tokens: Array<String>
        var cpuInfo:String = ""
        // These start as a single space, so a field missing from cpuinfo shows as a space in the
        // result rather than vanishing.
        var processor:String = " "
        var mips:String = " "
        var features:String = " "
        var arch:String = " "
        try {
            fr = FileReader("/proc/cpuinfo")
            localBufferedReader = BufferedReader(fr, 8192)
            var line: String?
            while (true) {
                line = localBufferedReader.readLine()
                if (line == null)
                    break
                // Each line is split on runs of whitespace, e.g. "Processor : AArch64 rev 4" gives
                // [Processor, :, AArch64, rev, 4], and joinFields then keeps everything from index
                // 2 onward.
                tokens = line.split("\\s+".toRegex()).dropLastWhile({ it.isEmpty() }).toTypedArray()
                if (tokens.size >= 3) {
                    val label = tokens[0].lowercase(Locale.getDefault())
                    if (label.contains("processor")) {
                        // Unlike the other fields, processor accumulates with +=, so every
                        // matching line is appended; colons in the value become "$" so they cannot
                        // be confused with the " : " separators used below.
                        processor += joinFields(tokens, 2, tokens.size).replace(":".toRegex(), "$")
                    }
                    if (label.contains("mips")) {
                        mips = joinFields(tokens, 2, tokens.size).replace(":".toRegex(), "$")
                    }
                    if (label.contains("features")) {
                        features = joinFields(tokens, 2, tokens.size).replace(":".toRegex(), "$")
                    }
                    // The architecture label sits in the second token, e.g. "CPU architecture: 8"
                    // splits into [CPU, architecture:, 8], giving arch = "8".
                    if (tokens[1].lowercase(Locale.getDefault()).contains("architecture")) {
                        arch = tokens[tokens.size - 1]
                    }               }
            }
            // If reading throws, this assignment is skipped and the method returns an empty
            // string.
            cpuInfo = processor + " : " + mips + " : " + features + " : " + arch
            localBufferedReader.close()
            // Nulling the reader keeps the finally block from closing it again.
            localBufferedReader = null
            fr.close()
        } catch (e: Exception) {
            LogManager.log(TAG,4,"getCpuType exception e = "+e.message)
        } finally {
            if (fr != null) {
                try {
                    fr.close()
                } catch (e: Exception) {
                }
            }
            if (localBufferedReader != null) {
                try {
                    localBufferedReader.close()
                } catch (e: Exception) {
                    LogManager.log(TAG,4,"getCpuType final exception e = "+e.message)
                }
            }
        }
        LogManager.log(TAG,2,"getCpuType cpuInfo = "+cpuInfo)
        return cpuInfo
    }
    /**
     * Accepts names such as cpu0 or cpu12 but not cpufreq or cpuidle, so only per-core device
     * directories are counted.
     */
    private class CpuFilter : FileFilter {
        override fun accept(pathname: File): Boolean {
            //Check if filename is "cpu", followed by one or more digits
            return if (Pattern.matches("cpu[0-9]+", pathname.name)) {
                true
            } else false
        }
    }

    /**
     * Zero means not yet read; the fallback value below is never stored here.
     */
    private var totalMemory: Long = 0

    /**
     * -1 means not yet computed; any value set afterwards, including the fallback of 1, is kept
     * for good.
     */
    private var cpuCoreNum = -1

    /**
     * Gets the number of cores available in this device, across all processors.
     * Reqyires: Ability to peruse the filesystem at "/sys/devices/system/cpu"
     * @return The number of cores, or 1 if failed to get result
     */
    private fun countCpuDirs(): Int {
        // listFiles gives null when the directory cannot be listed, and the resulting exception
        // from !! is caught and turned into 1.
        try {
            // Get directory containing CPU info
            val dir = File("/sys/devices/system/cpu/")
            // Filter to only list the devices we care about
            val files = dir.listFiles(CpuFilter())
            // Return the number of cores (virtual CPU devices)
            return files!!.size
        } catch (e: Exception) {
            // Default to return 1 core
            return 1
        }
    }

    /**
     * Gets total RAM in System/Phone (returns in bytes).
     * Reqyires: Ability to read from the filesystem at "/proc/meminfo"
     * @return RAM in system, or 1 GB if failed to get result
     */
    fun getSystemTotalMemory(): Long {
        if (totalMemory == 0L) {
            // Total Memory
            var fr: FileReader? = null
            var reader: BufferedReader? = null
            try {
                // Only the first line is read, expected as "MemTotal: 3850000 kB", so toks[1] is
                // in kB and times 1024 gives bytes, e.g. 3942400000.
                fr = FileReader("/proc/meminfo")
                reader = BufferedReader(fr, 1024)
                val load = reader.readLine()
                if (load != null) {
                    val toks = load.split("\\s+".toRegex()).dropLastWhile({ it.isEmpty() }).toTypedArray()
                    totalMemory = java.lang.Long.valueOf(toks[1]) * 1024
                }
            } catch (e: Exception) {
                // A parse or read failure resets to 0 so the fallback below applies.
                totalMemory = 0
            } finally {
                try {
                    reader?.close()
                    fr?.close()
                } catch (e: Exception) {
                }
            }
            if (totalMemory == 0L) {
                // 1073741824 bytes is returned without caching or logging, so the next call tries
                // the file again.
                return 1024 * 1024 * 1024.toLong() // 1GB
            }
        }
        LogManager.log(TAG,2,"getSystemTotalMemory totalMemory = "+totalMemory)
        return totalMemory
    }

    fun getCpuNumber(): Int {
        if (cpuCoreNum == -1) {
		    // API 17 and above uses the runtime's processor count; older versions count the cpuN
		    // directories instead.
		    if (Build.VERSION.SDK_INT >= 17) {
                cpuCoreNum = Runtime.getRuntime().availableProcessors()
            } else {
                cpuCoreNum = countCpuDirs()
            }
        }
        LogManager.log(TAG,2,"getCpuNumber cpuCoreNum = "+cpuCoreNum)
        return cpuCoreNum
    }

    /**
     * 获取CPU频率
     * @return cpu最大频率
     */
    private var cpuFrequency: Long = 0
    /**
     * Reads cpuinfo_max_freq for cpu0, cpu1 and so on until one gives a positive value or every
     * core has been tried, and returns 0 if none is readable.
     */
    fun getCpuFrequency(): Long {
        if(cpuFrequency > 0){
            return cpuFrequency
        }
        var i = 0
        val cpuNum = getCpuNumber()
        while (cpuFrequency <= 0 && i < cpuNum) {
            var reader: BufferedReader? = null
            try {
                val freqFile = "/sys/devices/system/cpu/cpu" + i + "/cpufreq/cpuinfo_max_freq"
                reader = BufferedReader(FileReader(freqFile), 1024)
                val load = reader.readLine()
                if (load != null) {
                    // The file holds kHz, divided here by 1024, e.g. 2000000 becomes 1953.
                    cpuFrequency = java.lang.Long.parseLong(load) / 1024
                }
            } catch (e: Exception) {
                LogManager.log(TAG,4,"getCpuFrequency exception e = "+e.message)
            } finally {
                try {
                    reader?.close()
                } catch (e: IOException) {
                }
            }
            i++
        }
        // i - 1 is the index of the last core tried.
        LogManager.log(TAG,1,"getCpuFrequency = "+cpuFrequency+"; CpuNum = "+(i - 1))
        return cpuFrequency
    }

    /**
     * The guard returns empty for a null array, a negative startIndex or an endIndex past the
     * array size.
     */
    private fun joinFields(array: Array<String>?, startIndex: Int, endIndex: Int): String {
        var ret = ""
		if(array == null)
        {
            return ""
        }
        if (startIndex < 0 || array.size < endIndex) return ret

        // The loop always starts at index 2 and runs to the array end, so startIndex and endIndex
        // matter only in the guard; each token gets a trailing space.
        var i=2
        while(i < array.size)
        {
            ret += ("" + array[i] + " ")
			i++
        }
		return ret
    }

}
