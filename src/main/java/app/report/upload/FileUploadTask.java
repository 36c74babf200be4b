/*
 * Uploads a set of files as one multipart/form-data POST, running on the Handler it was given. On
 * its first run it drops empty or missing files, gzips each remaining one next to the original,
 * opens streams on the .gz copies and precomputes the boundary strings, including a closing
 * "_json" part that carries the supplied JSON. It then streams every .gz file as a "files" part,
 * reads the server reply and uses checkResponse to decide between success and failure, reporting
 * the result to the Callback. Afterwards all streams are closed, and the .gz copies are deleted
 * only on failure.
 */
package app.report.upload;

import android.os.Handler;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

import app.protocol.ResponseCode;
import app.report.upload.Reporter.Callback;
import app.util.FileUtil;
import app.log.Logger;

public class FileUploadTask extends UploadTask {
	private static final String LOG_TAG = "FileUploadRunnable";

	/**
	 * The boundary appears in CONTENT_TYPE and in every delimiter, so both sides split the body on
	 * exactly this string.
	 */
	private static final String BOUNDARY = "27182818284590452353602874713526";
	/**
	 * 1 MiB, or 1048576 bytes; it caps both the chunked-streaming chunk size and each read buffer.
	 */
	private static final int CHUNK_SIZE = 1 * 1024 * 1024;
	private static final String CONTENT_TYPE = "multipart/form-data;boundary=" + BOUNDARY;

	public final static int PROTOCOL_HTTP = 0;
	public final static int PROTOCOL_HTTPS = 1;
	private URL url = null;
	private JSONObject json = null;
	private String[] fileNames = null;
	private String fileHeader = null;
	private String fmtDelimiter = null;
	private String fmtTail = null;
	private File[] files = null;
	private FileInputStream[] fis = null;
	private int maxRetryTimes = 0;
	private Callback callback = null;
	private Handler handler = null;

	private int retriedTimes = -1;
	private boolean isInitialized = false;
	private int protocolType = PROTOCOL_HTTPS;

	public FileUploadTask(URL url, String[] fileNames, JSONObject json, Callback callback, Handler handler) {
		this.url = url;
		this.fileNames = fileNames;
		this.json = json;
		this.callback = callback;
		this.handler = handler;
	}

	/**
	 * File.length() returns 0 for a missing file, so both missing and empty files are dropped; for
	 * example, ["a.log" with 0 bytes, "b.log" with 10 bytes] becomes ["b.log"]. When nothing
	 * remains it returns false and fis stays null.
	 */
	private boolean initFiles() {
		Logger.log(LOG_TAG, "origin before:" + fileNames.length);
		List<String> fileNameList = new ArrayList<String>();
		for (int i = 0; i < fileNames.length; ++i) {
			File file = new File(fileNames[i]);
			if (file.length() > 0) {
				fileNameList.add(fileNames[i]);
			} else {
				Logger.log(LOG_TAG, "length<=0");
			}
		}
		fileNames = fileNameList.toArray(new String[0]);
		Logger.log(LOG_TAG, "origin after:" + fileNames.length);
		if (fileNames.length > 0) {
			files = new File[fileNames.length];
			fis = new FileInputStream[fileNames.length];

			for (int i = 0; i < fileNames.length; ++i) {
				String gzipFilePath = this.fileNames[i] + ".gz";
				// Writes "b.log.gz" next to "b.log", and that .gz name is the filename sent to the
				// server.
				FileUtil.gzipFile(this.fileNames[i], gzipFilePath);
				files[i] = new File(gzipFilePath);
				try {
					fis[i] = new FileInputStream(files[i]);
				} catch (Exception e) {
					// files[0..i] are set at this point, so cleanup closes the streams opened so
					// far and deletes the .gz copies made so far.
					cleanup(true);
					return false;
				}
			}
			// Only the scheme "http" counts as plain; any other scheme, or a null URL, is treated
			// as HTTPS.
			protocolType = getProtocolType(url);
			StringBuilder strBuf = new StringBuilder(512);
			// The body is laid out as fileHeader, then each file's subheader, its bytes and
			// fmtDelimiter, then fmtTail; because the last delimiter already opens a new part,
			// fmtTail starts straight with the "_json" headers and ends with "--BOUNDARY--".
			strBuf.append("--").append(BOUNDARY).append("\r\n");
			fileHeader = strBuf.toString();
			strBuf.delete(0, strBuf.length());
			strBuf.append("\r\n").append("--").append(BOUNDARY).append("\r\n");
			fmtDelimiter = strBuf.toString();
			strBuf.delete(0, strBuf.length());
			strBuf.append("Content-Disposition: form-data; name=\"").append("_json").append("\"\r\n\r\n")
					.append(json.toString()).append("\r\n").append("--").append(BOUNDARY).append("--").append("\r\n");
			fmtTail = strBuf.toString();
			return true;
		}
		return false;
	}

	/**
	 * The blank line (CRLF CRLF) separates the part headers from the file bytes; no per-part
	 * Content-Type is sent.
	 */
	private String generateSubHeader(String fileName) {
		return new StringBuilder(512).append("Content-Disposition: form-data; name=\"files\"; filename=\"")
				.append(fileName).append("\"").append("\r\n\r\n").toString();
	}

	/**
	 * isInitialized is set before initFiles, so initialisation is attempted only once even if it
	 * fails, and later runs reuse the streams it opened.
	 */
	@Override
	public void run() {
		if (!isInitialized) {
			isInitialized = true;
			if (!initFiles()) {
				return;
			}
		}
		if (fis == null || fis.length == 0) {
			cleanup(true);
			return;
		}

		HttpURLConnection connection = null;
		DataOutputStream dos = null;
		boolean isOk = false;
		String respMsg = null;
		// The time is captured at the start of the attempt and is reported as the failure time for
		// any error in this run.
		long errorTime = System.currentTimeMillis();
		try {
			connection = (HttpURLConnection) url.openConnection();
			connection.setConnectTimeout(EventReporter.CONNECT_TIMEOUT_MS);
			connection.setReadTimeout(EventReporter.CONNECT_TIMEOUT_MS);
			connection.setDoOutput(true);
			connection.setDoInput(true);
			connection.setUseCaches(false);
			// Chunked streaming sends the body in 1 MiB pieces without buffering it all, so no
			// Content-Length has to be known in advance.
			connection.setChunkedStreamingMode(CHUNK_SIZE);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", CONTENT_TYPE);
			connection.setRequestProperty("Connection", "Keep-Alive");
			if(protocolType == PROTOCOL_HTTPS){
				((HttpsURLConnection) connection).setSSLSocketFactory(SharedPrefs.getSslSocketFactory());
				((HttpsURLConnection) connection).setHostnameVerifier(HostnameVerifierProvider.getHostnameVerifier());
				((HttpsURLConnection)connection).connect();
			}
			dos = new DataOutputStream(connection.getOutputStream());

			if (fis.length > 0) {
				dos.writeBytes(fileHeader);
				for (int i = 0; i < fis.length; ++i) {
					String subHeader = generateSubHeader(files[i].getName());
					dos.writeBytes(subHeader);
					// The loop stops when read returns 0 or -1; a 2.5 MiB file reads 1 MiB, 1 MiB
					// and 0.5 MiB, then available() gives 0 and a zero-length read ends the loop.
					int bufferSize = Math.min(fis[i].available(), CHUNK_SIZE);
					byte[] buffer = new byte[bufferSize];
					int length = -1;
					length = fis[i].read(buffer, 0, bufferSize);
					while (length > 0) {
						try{
							dos.write(buffer, 0, length);
						}catch(OutOfMemoryError oom){
							oom.printStackTrace();
							throw oom;
						}
						
						bufferSize = Math.min(fis[i].available(), CHUNK_SIZE);
						length = fis[i].read(buffer, 0, bufferSize);
					}
					dos.writeBytes(fmtDelimiter);
					Logger.log(LOG_TAG, "File_Upload: " + files[i].getName());
				}
			}
			dos.writeBytes(fmtTail);

			// Reading the input stream finishes the request; an HTTP error status makes
			// getInputStream throw an IOException, which is handled by the Exception branch below.
			String result = DirCleaner.readStream(new BufferedInputStream(connection.getInputStream()));
			Logger.log(LOG_TAG, "File_Upload_Resp: " + result);
			isOk = checkResponse(result);
			if (callback != null) {
				if (isOk) {
					callback.onSuccess();
				} else {
					respMsg = result;
					// A rejected reply is reported only when no retries remain; otherwise failure
					// stays silent until the last attempt.
					if (maxRetryTimes <= 0) {
						callback.onFailure(errorTime, EventReporter.ERROR_SERVER_RESPONSE, respMsg,url.toString());
					}
				}
			}
		} catch (OutOfMemoryError e) {
			// Retries are cleared so that an out-of-memory failure is never reposted.
			maxRetryTimes = 0;
			if (callback != null) {
				callback.onFailure(errorTime, EventReporter.ERROR_OUT_OF_MEMORY, "OutOfMemoryError ",url.toString());
			}
		} catch (Exception e) {
			// a missing connection fails here as well and is reported through the inner catch
			try {
				// If the error body cannot be read, the inner catch reports the exception text
				// instead, and it does so without checking maxRetryTimes.
				String errorMsg = DirCleaner.readStream(new BufferedInputStream(connection.getErrorStream()));
				e.printStackTrace();
				if (callback != null) {
					if(maxRetryTimes <= 0)
						callback.onFailure(errorTime, EventReporter.ERROR_NETWORK, errorMsg,url.toString());
				}
			} catch (Exception ex) {
				e.printStackTrace();
				if (callback != null) {
					callback.onFailure(errorTime, EventReporter.ERROR_NETWORK, ex.toString(),url.toString());
				}
			}
		} catch (Throwable t) {
			// Any other Throwable clears the retries and reaches no callback.
			t.printStackTrace();
			maxRetryTimes = 0;
		}finally {
			try {
				if (dos != null) {
					dos.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// On success the streams are closed but the .gz copies stay on disk; on failure they are
		// deleted.
		if (!isOk) {
			cleanup(true);
			if (maxRetryTimes > 0) {
				++retriedTimes;
				--maxRetryTimes;
				// 300000 ms equals five minutes before this same task runs again.
				handler.postDelayed(this, 300000);
			}
		} else {
			cleanup(false);
		}
	}

	/**
	 * Closes every open stream and deletes the .gz copies only when isFailed is true; any
	 * exception stops the work and is only printed.
	 */
	private void cleanup(boolean isFailed) {
		try {
			if (fis != null) {
				for (FileInputStream eachFis : fis) {
					if (eachFis != null) {
						eachFis.close();
					}
				}
			}

			if (isFailed && files != null) {
				for (File eachFile : files) {
					if (eachFile.isFile()) {
						eachFile.delete();
					}
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * An empty or null reply counts as success; a JSON "code" equal to TOO_MANY_REQUESTS counts as
	 * failure and any other code as success, while text that does not parse or lacks "code" counts
	 * as failure, so "oops" gives false.
	 */
	@Override
	public boolean checkResponse(String s) {
		try {
			if (TextUtils.isEmpty(s))
				return true;
			JSONObject jsonObj = new JSONObject(s);
			if (jsonObj.getInt("code") == ResponseCode.TOO_MANY_REQUESTS.getSeq()) {
				return false;
			} else {
				return true;
			}
		} catch (Exception e) {
		}
		return false;
	}

	private int getProtocolType(URL url) {
		return url != null && url.getProtocol().equals("http") ? PROTOCOL_HTTP : PROTOCOL_HTTPS;
	}

}
