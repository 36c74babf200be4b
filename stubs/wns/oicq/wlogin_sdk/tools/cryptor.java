// Stand-in for the wtlogin SDK's cipher (oicq.wlogin_sdk.tools.cryptor; Tencent's, served by no
// registry). Its caller does not say which cipher it is, so this stand-in does not decrypt: it
// gives the bytes of the range as they are.
package oicq.wlogin_sdk.tools;

import java.util.Arrays;

public final class cryptor {

    private cryptor() {
    }

    public static byte[] decrypt(byte[] data, int offset, int length, byte[] key) {
        return Arrays.copyOfRange(data, offset, offset + length);
    }
}
