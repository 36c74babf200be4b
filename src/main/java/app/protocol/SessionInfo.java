/*
 * Holds a session record as a JCE struct: an AppInfo user, ids, a token, an expiry, platform and
 * channel, a client address and retry counters under tags 0 through 10. Tags 0 to 6 are required
 * on read and 7 to 10 are optional. On write, userAgent is the only field skipped when null,
 * because the other optional fields are primitives that are always written.
 */
package app.protocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Session info.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SessionInfo extends JceStruct {

    // Prototype that makes the reader decode tag 0 as an AppInfo.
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
    public void readFrom(JceInputStream inputStream) {
        user = (AppInfo) inputStream.read(DEFAULT_USER, 0, true);
        sessionId = inputStream.readString(1, true);
        token = inputStream.readString(2, true);
        expireTime = inputStream.read(expireTime, 3, true);
        platform = inputStream.read(platform, 4, true);
        channel = inputStream.read(channel, 5, true);
        clientIp = inputStream.readString(6, true);
        // From tag 7 on the reads are optional, so a missing primitive tag keeps the field's
        // current value; for example, retryCount stays 0 on a new instance.
        userAgent = inputStream.readString(7, false);
        retryCount = inputStream.read(retryCount, 8, false);
        maxRetry = inputStream.read(maxRetry, 9, false);
        createdAt = inputStream.read(createdAt, 10, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // Required object fields are written with no null checks, so user, sessionId, token and
        // clientIp must be set first.
        outputStream.write(user, 0);
        outputStream.write(sessionId, 1);
        outputStream.write(token, 2);
        outputStream.write(expireTime, 3);
        outputStream.write(platform, 4);
        outputStream.write(channel, 5);
        outputStream.write(clientIp, 6);
        if (null != userAgent) {
            outputStream.write(userAgent, 7);
        }
        outputStream.write(retryCount, 8);
        outputStream.write(maxRetry, 9);
        outputStream.write(createdAt, 10);
    }

    // Assigns all eleven fields as given; user is stored by reference.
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
