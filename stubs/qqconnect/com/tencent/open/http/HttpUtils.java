// Stand-in for QQ Connect's HTTP helper: the two exceptions that com/tencent/tauth/IRequestListener names.
package com.tencent.open.http;

public class HttpUtils {
    public static class NetworkUnavailableException extends Exception {
        public NetworkUnavailableException(String message) {
            super(message);
        }
    }

    public static class HttpStatusException extends Exception {
        public HttpStatusException(String message) {
            super(message);
        }
    }
}
