/*
 * Lists the three reference points a seek offset can be measured from.
 */
package com.tencent.melonteam.idl.file;

public enum RASeekOrigin {
    SEEK_FROM_BEGIN,
    SEEK_FROM_END,
    SEEK_FROM_CURRENT;

    private RASeekOrigin() {
    }

}
