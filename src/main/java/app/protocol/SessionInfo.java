package app.protocol;

import n.i.a.b.e_2;
import n.i.a.b.f_2;
import n.i.a.b.g_2;

/**
 * Session info.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SessionInfo extends g_2 {

    // Shared default passed to the tag 0 read; every instance uses the same object.
    static AppInfo DEFAULT_USER = new AppInfo();

    public AppInfo user = null;
    public String sessionId = "";
    public String token = "";
    public long expireTime = 0L;
    public int platform = 0;
    public int channel = 0;
    public String clientIp = "";
    public String userAgent = "";
    public int retryCount = 0;
    public int maxRetry = 0;
    public long createdAt = 0L;

    public SessionInfo() {
    }

    @Override
    public void readFrom(e_2 inputStream) {
        // Tags 0 to 6 are read with true and tags 7 to 10 with false. In writeTo, only userAgent
        // (tag 7) has a null check.
        user = (AppInfo) inputStream.b(DEFAULT_USER, 0, true);
        sessionId = inputStream.b(1, true);
        token = inputStream.b(2, true);
        expireTime = inputStream.a(expireTime, 3, true);
        platform = inputStream.a(platform, 4, true);
        channel = inputStream.a(channel, 5, true);
        clientIp = inputStream.b(6, true);
        userAgent = inputStream.b(7, false);
        retryCount = inputStream.a(retryCount, 8, false);
        maxRetry = inputStream.a(maxRetry, 9, false);
        createdAt = inputStream.a(createdAt, 10, false);
    }

    @Override
    public void writeTo(f_2 outputStream) {
        // user starts null and is written without a check, so it must be assigned first.
        outputStream.a(user, 0);
        outputStream.a(sessionId, 1);
        outputStream.a(token, 2);
        outputStream.a(expireTime, 3);
        outputStream.a(platform, 4);
        outputStream.a(channel, 5);
        outputStream.a(clientIp, 6);
        if (null != userAgent) {
            outputStream.a(userAgent, 7);
        }
        outputStream.a(retryCount, 8);
        outputStream.a(maxRetry, 9);
        outputStream.a(createdAt, 10);
    }

    public SessionInfo(
            AppInfo user,
            String sessionId,
            String token,
            long expireTime,
            int platform,
            int channel,
            String clientIp,
            String userAgent,
            int retryCount,
            int maxRetry,
            long createdAt) {
        this.user = user;
        this.sessionId = sessionId;
        this.token = token;
        this.expireTime = expireTime;
        this.platform = platform;
        this.channel = channel;
        this.clientIp = clientIp;
        this.userAgent = userAgent;
        this.retryCount = retryCount;
        this.maxRetry = maxRetry;
        this.createdAt = createdAt;
    }
}
