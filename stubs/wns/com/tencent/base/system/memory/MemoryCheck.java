// Stand-in for the WNS base library's memory check (com.tencent.base.system.memory.MemoryCheck;
// Tencent's, served by no registry): memory is low when under a tenth of the heap is left.
package com.tencent.base.system.memory;

public final class MemoryCheck {

    private MemoryCheck() {
    }

    public static void init() {
        // the heap's limits are read at each check
    }

    public static boolean isLowMemory() {
        Runtime runtime = Runtime.getRuntime();
        long used = runtime.totalMemory() - runtime.freeMemory();
        return runtime.maxMemory() - used < runtime.maxMemory() / 10;
    }
}
