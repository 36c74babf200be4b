/*
 * Uploads a file as multipart/form-data over HTTP POST. uploadFile gzips it beside the original,
 * builds a signed query URL through buildUrl and computeSign, and streams the .gz bytes in chunks
 * of up to 100 KB while reporting progress, then appends an optional text part. A 200 response
 * leads to reading the body for onSuccess; exceptions and other codes end in a false return. Past
 * the existence check, both the original and the .gz copy are deleted whatever the outcome.
 */
package app.webview.upload

import app.cookie.FileUtils2
import app.cookie.MiranaEngine
import log.LogManager
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.TreeMap
import java.util.zip.GZIPOutputStream
import kotlin.math.min

class HttpUploader
{
    companion object {
        private const val TAG = "HttpUploader"
        const val BUFFER_SIZE = 1024 * 4
    }

    /**
     * 上传文件
     * @param file 要上传的文件
     * @param content 和文件关联的文本内容
     */
    fun uploadFile(cgiUrl: String, file: File, content: String?,
                   params: Map<String, String>, listener: UploadListener?): Boolean {
        var uploaded = false

        // A missing path or a directory is the only case reported through onFailure; it returns
        // before any file is touched or the final onProgress is sent.
        if (!file.exists() || file.isDirectory) {
            listener?.onFailure(-1, "the file is not exist or is a directory.")
            return false
        }

        // GZ压缩
        val name = file.name
        val folder = file.parent
        val gzFile = File(folder + File.separator + name + ".gz")

        var totalBytes = 0
        var currentBytes = 0
        var process = 0f

        var outStream: DataOutputStream? = null
        var fileInputStream: FileInputStream? = null
        var uploadConn: HttpURLConnection? = null
        var lineEnd = "\r\n"
        val twoHyphens = "--"
        val boundary = "*****"

        try {
            // The whole source is read into memory with readBytes and written through a gzip
            // stream with a 4 KB buffer; use closes both streams, so gzFile is complete before its
            // length is taken.
            GZIPOutputStream(FileOutputStream(gzFile), BUFFER_SIZE).use { gzos ->
                FileInputStream(file).use { gzipIS ->
                    gzos.write(gzipIS.readBytes())
                }
            }

            // 计算URL
            val str_seq = params["str_seq"] ?: ""
            val str_seq_key = params["str_seq_key"] ?: ""
            val int32_appid = params["int32_appid"] ?: ""
            // A missing or non-numeric int32_appid becomes -1 in the signed URL, and the
            // compressed size from gzFile is what is sent as filesize.
            val nAppId = int32_appid.toIntOrNull() ?: -1
            val str_uid = params["str_uid"] ?: ""
            val offset = gzFile.length()
            val url = buildUrl(cgiUrl, str_seq, str_seq_key, name, offset,
                    nAppId, str_uid)

            // 新开连接
            val uploadUrl = URL(url)
            val conn = uploadUrl.openConnection()
            if (MiranaEngine.getInstance().config.shouldConfigureConnection) {
                ConnectionUtils.configureConnection(conn)
            }


            uploadConn = conn as HttpURLConnection
            uploadConn!!.apply {
                connectTimeout = 5000
                readTimeout = 25000
                useCaches = false
                doOutput = true

                requestMethod = "POST"
                setRequestProperty("Connection", "Keep-Alive")
                setRequestProperty("Cache-Control", "no-cache")
                setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
            }
            outStream = DataOutputStream(uploadConn!!.outputStream)

            // 写入文件
            outStream.writeBytes(twoHyphens + boundary + lineEnd)
            outStream.writeBytes("Content-Disposition: form-data; name=\"file\"; filename=\"" + name + "\"" + lineEnd)
            outStream.writeBytes(lineEnd)

            fileInputStream = FileInputStream(gzFile)
            // totalBytes comes from available(), the count the stream reports as readable, and
            // serves as the denominator for progress.
            totalBytes = fileInputStream!!.available()
            var bufferSize = min(totalBytes, 1024 * 100)
            val buffer = ByteArray(bufferSize)

            var bytesRead = fileInputStream!!.read(buffer, 0, bufferSize)

            // 上传
            while (bytesRead > 0) {
                outStream!!.write(buffer, 0, bufferSize)

                currentBytes += bytesRead
                bufferSize = min(fileInputStream!!.available(), 1024 * 100)
                bytesRead = fileInputStream!!.read(buffer, 0, bufferSize)

                process = currentBytes.toFloat() / totalBytes
                listener?.onProgress(process, false)
            }

            // Closes the file part. A trailing "--" after the last boundary ends the body, and the
            // content part, if present, goes between them.
            outStream.writeBytes(lineEnd)
            outStream.writeBytes(twoHyphens + boundary)

            // 提交内容
            content?.let {
                if (it.isNotBlank()) {
                    outStream!!.writeBytes(lineEnd)
                    outStream.writeBytes("Content-Disposition: form-data; name=\"content\"")
                    outStream.writeBytes(lineEnd)
                    outStream.writeBytes("Content-Type: text/txt")
                    outStream.writeBytes(lineEnd)
                    outStream.writeBytes(lineEnd)
                    outStream.write(it.toByteArray(Charsets.UTF_8))
                    outStream.writeBytes(lineEnd)
                    outStream.writeBytes(twoHyphens + boundary)
                }
            }

            outStream.writeBytes(twoHyphens + lineEnd)

            // 服务器响应
            val serverResponseCode = uploadConn!!.responseCode
            val serverResponseMessage = uploadConn!!.responseMessage
            LogManager.log(TAG, 1, "serverResponseCode = $serverResponseCode, serverResponseMessage = " +
                    serverResponseMessage)

            outStream.flush()

            if (serverResponseCode == 200) {
                uploaded = true
                listener?.let {
                    val reader = BufferedReader(InputStreamReader(uploadConn!!.inputStream, Charsets.UTF_8), 8 * 1024)
                    val returnMsg = reader.use { r -> r.readText() }
                    it.onSuccess(returnMsg)
                }
            }
        } catch (e: Throwable) {
            LogManager.log(TAG, 4, "uploadFile exception e = ", e)
            uploaded = false
        } finally {
            // Both files are removed whether the upload succeeded or failed; the closes sit in
            // their own try, so an error while closing is only logged.
            FileUtils2.deleteRecursively(file)
            FileUtils2.deleteRecursively(gzFile)
            try {
                outStream?.close()
                fileInputStream?.close()
                uploadConn?.disconnect()
            } catch (e: Exception) {
                LogManager.log(TAG, 4, "uploadFile close exception e = ", e)
            }
        }

        // Sent after every attempt that got past the existence check, carrying the last computed
        // fraction, which stays 0 if the upload failed before the loop.
        listener?.onProgress(process, true)
        return uploaded
    }

    /**
     * 构造请求URL
     */
    private fun buildUrl(cgiUrl: String, str_seq: String, str_seq_key: String, fileName: String, n_filesize: Long,
                         n_appid: Int, str_uid: String): String {
        // TreeMap orders keys alphabetically, fixing both signature input and query order: appid,
        // filename, filesize, offset, seq, sig, type, uid.
        val treeMap = TreeMap<String, Any>()
        treeMap.put("appid", n_appid)
        treeMap.put("uid", str_uid)
        treeMap.put("seq", str_seq)
        treeMap.put("type", "formdata")
        treeMap.put("filename", fileName)
        treeMap.put("filesize", n_filesize)
        treeMap.put("offset", 0)
        // sig is computed before it is inserted, so it is not part of its own input.
        treeMap.put("sig", computeSign(treeMap, str_seq_key))

        val stringBuffer = StringBuffer(cgiUrl)
        if (!stringBuffer.contains("?")) {
            stringBuffer.append("?")
        }
        for (key in treeMap.keys) {
            stringBuffer.append("$key=${URLEncoder.encode(treeMap[key].toString(), "UTF-8")}&")
        }

        var url = stringBuffer.toString()
        if (url.endsWith("&")) {
            url = url.substring(0, url.length - 1)
        }
        return url
    }

    // Concatenates the values in key order, appends the key and hashes with FileUtils2.md5.
    // Example: appid 7, filename a.log, filesize 120, offset 0, seq s1, type formdata, uid u and
    // key k give "7a.log1200s1formdatauk".
    private fun computeSign(treeMap: TreeMap<String, Any>, str_seq_key: String): String {
        var str = ""
        for (key in treeMap.keys) {
            str += treeMap.get(key)
        }
        str += str_seq_key

        return FileUtils2.md5(str)
    }
}
