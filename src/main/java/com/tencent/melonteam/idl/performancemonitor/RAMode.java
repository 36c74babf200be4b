/*
 * Enumerates performance monitor modes: ALL plus ten specific monitoring kinds, each its own
 * constant.
 */
package com.tencent.melonteam.idl.performancemonitor;

public enum RAMode {
    ALL,
    STABLE,
    SECTIONRESOURCE,
    LOOPER,
    DROPFRAME,
    MEMORYLINK,
    VCLINK,
    SIGKILL,
    MEMORYCELLRATE,
    SINGLECHUNKMALLOC,
    RESOURCEMONITOR;

    private RAMode() {
    }

}
