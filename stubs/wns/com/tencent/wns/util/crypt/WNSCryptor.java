// Stand-in for the WNS SDK's ticket cipher (com.tencent.wns.util.crypt.WNSCryptor; Tencent's,
// served by no registry): keeps its mode and the ticket key that it is made with. Its callers do
// not say which cipher a mode is, so this stand-in does not encrypt: the body passes as it is.
package com.tencent.wns.util.crypt;

public class WNSCryptor extends EmptyCryptor {
    private final byte mode;
    private final byte[] key;

    public WNSCryptor(byte mode, byte[] key) {
        this.mode = mode;
        this.key = key;
    }
}
