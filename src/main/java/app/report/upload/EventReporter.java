/*
 * Sends reports to a server through one shared instance. Each report call builds an upload URL,
 * wraps the payload in an upload task and posts it to a Handler, so the network work runs on that
 * handler's thread. The caller learns only whether the task was posted, and the upload outcome
 * arrives later through the Callback. The two upload URLs are composed from baseUrl plus the app
 * id and version held by TagStore when the class initialises, and setBaseUrl rebuilds both. The
 * error codes are the values FileUploadTask passes to Callback.onFailure.
 */
package app.report.upload;

import android.os.Handler;

import java.net.URL;
import java.util.Arrays;
import java.util.Locale;

import org.json.JSONObject;

import app.protocol.RequestFormat;
import app.log.Logger;
import event.dispatch.TagStore;

public class EventReporter implements Reporter{
    private static final String TAG = "EventReporter";
    public static String baseUrl = "https://reports.example/";
    /**
     * 30000 ms, or 30 seconds, which FileUploadTask applies as both its connect timeout and its
     * read timeout.
     */
    public final static int CONNECT_TIMEOUT_MS = 30000;

    public static final int ERROR_OUT_OF_MEMORY = 600;
    public static final int ERROR_NETWORK = 601;
    public static final int ERROR_SERVER_RESPONSE = 700;


    /**
     * The Handler uses the looper returned by ProcessUtils.getLooper(), and that looper's thread
     * runs every posted upload.
     */
    private EventReporter(){
        if (handler==null){
            handler = new Handler(ProcessUtils.getLooper());
        }
    }

    public static EventReporter getInstance(){
        return SingletonHolder.INSTANCE;
    }
    
    /**
     * The JVM creates INSTANCE on the first getInstance call and runs class initialisation only
     * once, so every caller gets the same object.
     */
    private static class SingletonHolder {
    	private static final EventReporter INSTANCE = new EventReporter();
    }
    private static String fileUploadUrl = String.format(Locale.US, "%sentrance/uploadFile/%s/%s/", baseUrl, TagStore.getInstance().getAppId(), TagStore.getInstance().getAppVersion());
    private static String jsonUploadUrl = String.format(Locale.US, "%sentrance/uploadJson/%s/%s/", baseUrl, TagStore.getInstance().getAppId(), TagStore.getInstance().getAppVersion());

    private Handler handler;

    /**
     * Tasks posted before this call keep the URL they were built with; only later report calls use
     * the new base.
     */
    public static void setBaseUrl(String baseUrl) {
        EventReporter.baseUrl = baseUrl;
        fileUploadUrl = String.format(Locale.US, "%sentrance/uploadFile/%s/%s/", baseUrl, TagStore.getInstance().getAppId(), TagStore.getInstance().getAppVersion());
        jsonUploadUrl = String.format(Locale.US, "%sentrance/uploadJson/%s/%s/", baseUrl, TagStore.getInstance().getAppId(), TagStore.getInstance().getAppVersion());
    }
    

	@Override
	public boolean reportFiles(String[] filesList, Callback callback) {
		try{
			StringBuffer strBuf = new StringBuffer(1024);
			// Both methods send the same query, "format=<seq>&user_id=<id>", using the gzip event
			// format sequence for files and JSON alike.
			strBuf.append("format=").append(RequestFormat.REQ_FORMAT_EVENT_GZIP.getSeq())
				.append("&user_id=").append(TagStore.getInstance().getUserId());
			String fileLink = fileUploadUrl+"?"+strBuf.toString();
			Logger.log("EventReporter","[event_report] file url: "+fileLink+" fileName: "+Arrays.toString(filesList));
			URL url = new URL(fileLink);
			// TagStore's common parameters become the "_json" form part that FileUploadTask
			// appends after the files.
			FileUploadTask fileUploadTask = new FileUploadTask(url, filesList,TagStore.getInstance().getCommonParams(), callback,handler);
			Logger.log("EventReporter",TagStore.getInstance().getCommonParams().toString());
			// true means only that the task was handed to the Handler; the upload itself has not
			// happened yet.
			handler.post(fileUploadTask);
			return true;
		}catch (Exception e) {
			// A malformed URL or any other exception while building the request lands here, and
			// the method returns false.
			e.printStackTrace();
		}
		return false ;
	}

	@Override
	public boolean reportJson(JSONObject jsonObj, Callback callback) {
		try{
			StringBuffer strBuf = new StringBuffer(1024);
			strBuf.append("format=").append(RequestFormat.REQ_FORMAT_EVENT_GZIP.getSeq())
				.append("&user_id=").append(TagStore.getInstance().getUserId());
			String fileLink = jsonUploadUrl+"?"+strBuf.toString();
			// A null jsonObj throws here inside the try, so reportJson returns false instead of
			// propagating the error.
			Logger.log("EventReporter","[event_report] json url: "+fileLink+" jsonObj: "+jsonObj.toString());
			URL url = new URL(fileLink);
			JsonUploadTask jsonUploadTask = new JsonUploadTask(url, jsonObj, callback,handler);
			handler.post(jsonUploadTask);
			return true;
		}catch (Exception e) {
			e.printStackTrace();
		}
		return false ;
	}
	
}
