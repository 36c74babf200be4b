package app.core.main.util;

import android.util.Base64;

/**
 * Decodes the business buffer that a push carries as text ("busibuff"): the Base64 form of the
 * push's protobuf message, e.g. a comment push's CommentInfo.
 */
public class ProfileEntity {
    private static final ProfileEntity INSTANCE = new ProfileEntity();

    public static ProfileEntity getInstance() {
        return INSTANCE;
    }

    public byte[] decode(String busiBuff) {
        return Base64.decode(busiBuff, Base64.DEFAULT);
    }
}
