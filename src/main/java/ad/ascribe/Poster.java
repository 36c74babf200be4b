/*
 * Contract for posting a JSON payload to a URL and returning the status code and body through
 * CodeCallback.
 */
package ad.ascribe;

import org.json.JSONObject;

public abstract class Poster {

    public static abstract class CodeCallback {
        public abstract void onResponse(int code, String body);
    }

    public Poster() {}

    public abstract void send(String url, JSONObject payload, CodeCallback callback);
}
