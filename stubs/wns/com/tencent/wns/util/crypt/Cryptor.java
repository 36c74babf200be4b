// Stand-in for the WNS SDK's body cipher (com.tencent.wns.util.crypt.Cryptor; Tencent's, served by
// no registry): what a session request seals its body with and opens its reply with.
package com.tencent.wns.util.crypt;

public interface Cryptor {
    byte[] encrypt(byte[] data);

    byte[] decrypt(byte[] data);
}
