// Stand-in for the upload SDK's constants (com.tencent.upload.utils.Const; Tencent's, served by no
// registry): the result codes that the app and this stand-in use.
package com.tencent.upload.utils;

public final class Const {
    private Const() {
    }

    public enum UploadRetCode {
        NETWORK_NOT_AVAILABLE(-1, "network not available"),
        FILE_NOT_READABLE(-2, "file not readable"),
        SERVER_UNREACHABLE(-3, "no upload server reachable");

        private final int code;
        private final String desc;

        UploadRetCode(int code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public int getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }
    }
}
