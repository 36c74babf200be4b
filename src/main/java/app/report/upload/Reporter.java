package app.report.upload;

import org.json.JSONObject;

/**
 * Sends JSON or files to a server; the request outcome is reported through Callback.
 */
public interface Reporter {
    boolean reportJson(JSONObject jsonObj, Callback callback);

    /**
     *
     * @param filesList the raw data
     * @param callback to communicate if error happened
     * @return false if error happens
     */
    boolean reportFiles(String[] filesList, Callback callback);

    public interface Callback {
        void onSuccess();

        void onFailure(long errorTime, int errorCode, String errorMessage, String url);
    }
}
