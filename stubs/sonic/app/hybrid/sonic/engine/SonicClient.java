// Stand-in for VasSonic (Tencent; no registry serves it), under the name the app imports it by: the web view's side of a session
// (VasSonic's SonicSessionClient): the session hands it the page to load.
package app.hybrid.sonic.engine;

import android.os.Bundle;

import java.util.HashMap;

public abstract class SonicClient {
    public abstract void loadUrl(String url, Bundle extraData);

    public abstract void loadDataWithBaseUrl(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    public abstract void loadDataWithBaseUrlAndHeader(String baseUrl, String data, String mimeType, String encoding, String historyUrl, HashMap<String, String> headers);

    public abstract void clearHistory();
}
