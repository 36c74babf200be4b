// Stand-in for the Mirana feedback and log SDK's upload bookkeeping: the parameters that go with an
// uploaded file (the app id, its version and the user).
package app.cookie;

import java.util.HashMap;
import java.util.Map;

public class UploadFileManager {
    private final SdkConfig config;
    private final MiranaEngine.UserInfo userInfo;

    UploadFileManager(SdkConfig config, MiranaEngine.UserInfo userInfo) {
        this.config = config;
        this.userInfo = userInfo;
    }

    public static Map<String, String> getProgressInfo(UploadFileManager fileManager) {
        Map<String, String> params = new HashMap<>();
        params.put("appid", String.valueOf(fileManager.config.appId));
        params.put("version", String.valueOf(fileManager.config.appVersion));
        params.put("uid", String.valueOf(fileManager.userInfo.getUserId()));
        return params;
    }
}
