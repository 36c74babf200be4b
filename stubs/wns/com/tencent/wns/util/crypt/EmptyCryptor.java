// Stand-in for the WNS SDK's plain cipher (com.tencent.wns.util.crypt.EmptyCryptor; Tencent's,
// served by no registry): sends the body as it is.
package com.tencent.wns.util.crypt;

public class EmptyCryptor implements Cryptor {
    @Override
    public byte[] encrypt(byte[] data) {
        return data;
    }

    @Override
    public byte[] decrypt(byte[] data) {
        return data;
    }
}
