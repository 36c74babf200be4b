package com.tencent.melonteam.ui.faceRecognition.demo;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * The face demo's launcher: once the page has set it ready, one start signs the request's values
 * (SHA-1 of the sorted values, hex) and hands the sign to the helper. A start that is not ready
 * does nothing; each start uses up the ready flag.
 */
public class ProfileEntity {
    private final FeedPublishRepository helper;
    private boolean ready;

    public ProfileEntity(FeedPublishRepository helper) {
        this.helper = helper;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void start(String mode, String appId, String userId, String nonce) {
        if (!ready) {
            return;
        }
        ready = false;
        String[] values = {mode, appId, userId, nonce};
        Arrays.sort(values);
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1")
                    .digest(String.join("", values).getBytes(StandardCharsets.UTF_8));
            StringBuilder sign = new StringBuilder();
            for (byte b : digest) {
                sign.append(String.format("%02x", b));
            }
            helper.onSigned(sign.toString());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
