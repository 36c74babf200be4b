/*
 * Kinds of media a transfer can carry, with TYPE_NONE for none.
 */
package com.tencent.melonteam.transfer.common;

public enum MediaType {
    TYPE_NONE,
    TYPE_IMG,
    TYPE_VIDEO,
    TYPE_NORMAL,
    TYPE_AUDIO,
    TYPE_OTHER
}
