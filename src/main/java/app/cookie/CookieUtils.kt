/*
 * Reads and deletes cookies for the engine. Each call asks the engine's adapter first and uses the
 * WebView cookie database only as a fallback. That database is the "Cookies" file in the app's
 * "webview" directory. getCookieByHost turns each cookie map into a JSONObject inside a JSONArray,
 * whether the maps come from the adapter or from the database. deleteCookies uses the database
 * only when the adapter reports that it did not delete.
 */
package app.cookie

import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils
import log.LogManager
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object CookieUtils {
    const val TAG = "mirana_CookieUtils"

    @JvmStatic
    @Throws(JSONException::class)
    fun getCookieByHost(host: String?): JSONArray? {
        // A null or empty host returns null, not an empty array.
        if (TextUtils.isEmpty(host)) {
            return null
        }

        var jsonArray: JSONArray? = null
        // host没有.也需要带上所有子host
        var domain = host!!
        // Any non-null adapter result, even an empty list, is used as is and the database is not
        // read.
        var cookiesList: List<Map<String, Any?>>? = MiranaEngine.getInstance().getAdapter().getCookies(host)
        if (cookiesList == null) {
            // 从数据库查询cookie
            val path = MiranaEngine.getInstance().getAdapter().getContext().getDir("webview", 0).path + "/Cookies"
            if (!host.startsWith(".")) {
                // Example: host "m.example.com" becomes domain ".m.example.com" for the suffix
                // match below.
                domain = ".$host"
            }
            val columns = arrayOf("host_key",
                "name",
                "value",
                "path",
                "expires_utc",
                "secure",
                "httponly",
                "has_expires",
                "persistent",
                "priority")
            val sqLiteDatabase = SQLiteDatabase.openDatabase(path,
                null,
                SQLiteDatabase.OPEN_READONLY)
            // No selection is passed, so every row is read and the host filtering happens in code.
            val cursor = sqLiteDatabase.query("cookies",
                columns,
                null, null, null, null, null)
            val cookies = ArrayList<Map<String, Any?>>()
            while (cursor.moveToNext()) {
                val hostKey = cursor.getString(0)
                // The hostKey is given a leading dot before the suffix test. So for domain
                // ".m.example.com", the keys "example.com" and ".m.example.com" match, but
                // "ample.com" does not, because ".ample.com" is not a suffix.
                if (domain.endsWith(if (hostKey.startsWith(".")) hostKey else ".$hostKey")
                    || domain.equals(hostKey)
                ) {
                    val map = HashMap<String, Any?>()
                    for (i in columns.indices) {
                        // Indexes 0–3 are read as strings, index 4 as a long and the rest as ints,
                        // so this depends on the order of columns.
                        if (i <= 3) {
                            map[columns[i]] = cursor.getString(i)
                        } else if (i == 4) {
                            map[columns[i]] = cursor.getLong(i)
                        } else {
                            map[columns[i]] = cursor.getInt(i)
                        }
                    }
                    cookies.add(map)
                }
            }
            cursor.close()
            sqLiteDatabase.close()

            LogManager.log(
                TAG,
                1,
                "getCookieByHost host = $host, cookieSize = ${cookies.size}"
            )
            cookiesList = cookies
        }

        jsonArray = JSONArray()
        // Each map key becomes a JSON key, and org.json drops a key whose value is null.
        for (map in cookiesList) {
            val obj = JSONObject()
            for (key in map.keys) {
                obj.put(key, map[key])
            }
            jsonArray.put(obj)
        }

        return jsonArray
    }

    /**
     * 删除cookie数据
     */
    @JvmStatic
    fun deleteCookies(
        hostKey: List<String>?,
        cookieNames: List<String>?
    ): Boolean {
        // A missing or empty list of hosts or names returns false without touching the adapter or
        // the database.
        if (hostKey == null || hostKey.isEmpty()
            || cookieNames == null || cookieNames.isEmpty()
        ) {
            return false
        }
        // The database is only written when the adapter returns false.
        if (!MiranaEngine.getInstance().getAdapter().deleteCookies(hostKey,
                cookieNames
            )
        ) {
            // 从数据库删除cookie
            val path = MiranaEngine.getInstance().getAdapter().getContext().getDir("webview", 0).path + "/Cookies"
            val sqLiteDatabase = SQLiteDatabase.openDatabase(path,
                null,
                SQLiteDatabase.OPEN_READWRITE)
            for (host in hostKey) {
                for (name in cookieNames) {
                    // One delete runs for each host and name pair, so 2 hosts and 3 names give 6
                    // deletes. Unlike the lookup, host_key must match exactly.
                    sqLiteDatabase.delete("cookies", "host_key=? and name=?", arrayOf(host, name))
                }
            }
            sqLiteDatabase.close()
        }
        // Returns true whether or not any rows were actually removed.
        return true
    }

}
