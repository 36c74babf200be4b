/*
 * Enumerates file system kinds; only a local type is defined.
 */
package com.tencent.melonteam.idl.file;

public enum RASysType {
    SYS_TYPE_LOCAL;

    private RASysType() {
    }

}
