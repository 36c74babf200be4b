/*
 * Turns an account object into a string and back. encode uses Java object serialization, encrypts
 * the bytes with XxteaCipher under a key built from the account's uid and the numeric key, and
 * Base64-encodes the result; decode reverses these three steps. The key depends on the uid, so
 * decode must get the same value as accId that encode read from getUid(), or the bytes will not
 * decipher to a readable object stream. Both directions log a failure and return null instead of
 * throwing. Two static close helpers handle streams and cursors.
 */
package com.tencent.melonteam.communication.login.encrypt;

import android.database.Cursor;
import android.util.Base64;

import app.log.Logger;

import com.tencent.melonteam.idl.communication.RAAccountInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;

public class AccountEncryptor<T extends RAAccountInfo> implements AccountSerializer<T> {
    private static final String TAG = "ra.communication.login.DefaultEncryptor";

    /**
     * Mixed with each account id to build the cipher key; only its decimal text is used.
     */
    private final long key;

    public AccountEncryptor(long key) {
        this.key = key;
    }


    private byte[] encrypt(String accId, byte[] input) {

        XxteaCipher xxteaCipher = new XxteaCipher(buildKey(accId));
        return xxteaCipher.encrypt(input);
    }

    @Override
    public String encode(T info) {
        if (info == null) {
            return null;
        }

        String res = null;
        ObjectOutputStream oos = null;

        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(stream);
            oos.writeObject(info);
            byte[] buf = stream.toByteArray();
            if (buf != null) {
                // The key is derived from this account's own uid, so decode needs that same uid as
                // its accId.
                byte[] temp = encrypt(info.getUid(), buf);
                res = Base64.encodeToString(temp, Base64.DEFAULT);
            }

        } catch (Throwable e) {
            // Catching Throwable also covers the RuntimeException the cipher constructor throws
            // for a null key or one under 16 bytes, so such accounts encode to null.
            Logger.errorRaw(TAG, "fail to encode account :" + e);
        } finally {
            closeQuietly(oos);
        }

        return res;
    }

    @Override
    public T decode(String accId, String info) {
        if (info == null) {
            return null;
        }

        byte[] bytes = Base64.decode(info, Base64.DEFAULT);
        if (bytes == null) {
            return null;
        }

        ObjectInputStream ooi = null;
        T acc = null;

        try {
            ooi = new ObjectInputStream(new ByteArrayInputStream(decrypt(accId, bytes)));
            // With T erased to its RAAccountInfo bound, only that bound is checked here; an object
            // that is not an RAAccountInfo fails inside the try and yields null.
            acc = (T) ooi.readObject();
        } catch (Throwable e) {
            Logger.warnRaw(TAG, "fail to decode account : " + e);
        } finally {
            closeQuietly(ooi);
        }

        return acc;
    }


    private byte[] decrypt(String accId, byte[] input) {
        XxteaCipher xxteaCipher = new XxteaCipher(buildKey(accId));
        return xxteaCipher.decrypt(input);
    }

    // The cipher key is the account id XOR-ed with the decimal form of the numeric key.
    private byte[] buildKey(String accId) {
        try {
            // A null id becomes empty, so the key is just the digits of key; e.g. key 12345 gives
            // a 5-byte key, which the cipher rejects as under 16 bytes.
            if (accId == null) {
                accId = "";
            }
            // The result is as long as the longer of the two byte arrays, and the cipher reads
            // only its first 16 bytes: a 19-digit key is long enough for any id, while a shorter
            // key needs an id of at least 16 UTF-8 bytes.
            return xorBytes(accId.getBytes("utf-8"), String.valueOf(key).getBytes("utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // A null key makes the XxteaCipher constructor throw, which encode and decode catch.
            return null;
        }
    }

    // XORs the shorter array into the longer one in place and returns the longer one.
    private static byte[] xorBytes(byte[] buffer1, byte[] buffer2) {
        if (buffer1 == null) {
            return buffer2;
        }

        if (buffer2 == null) {
            return buffer1;
        }

        // On equal lengths buffer2 is chosen; e.g. "abc" and "12345" give the 5-byte array with
        // its first 3 bytes XORed and its last 2 unchanged.
        byte[] bigBuffer = buffer1.length > buffer2.length ? buffer1 : buffer2;
        byte[] smallBuffer = bigBuffer == buffer1 ? buffer2 : buffer1;

        for (int i = 0, len = smallBuffer.length; i < len; i++) {
            bigBuffer[i] ^= smallBuffer[i];
        }

        return bigBuffer;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable t) {
                Logger.verboseRaw(TAG, "closeSilently : " + t);
            }
        }
    }

    // 需要这个方法把 Cursor 和Stream 的关闭分开, cursor判断是否关闭的接口不同
    public static void closeCursor(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            try {
                cursor.close();
            } catch (Throwable t) {
                Logger.verboseRaw(TAG, "closeSilently : " + t);
            }
        }
    }
}
