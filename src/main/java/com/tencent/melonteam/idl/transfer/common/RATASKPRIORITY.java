/*
 * Five task priority levels, declared from VERYLOW up to VERYHIGH.
 */
package com.tencent.melonteam.idl.transfer.common;

public enum  RATASKPRIORITY {
    VERYLOW, LOW, NORMAL, HIGH, VERYHIGH
}
