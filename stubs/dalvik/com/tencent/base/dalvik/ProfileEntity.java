// Stand-in for the WNS base library's log listener of its LinearAlloc resizer (com.tencent.base.dalvik; Tencent,
// no registry serves it), under the name that the tree's LinearAllocCrack gives it: takes the resizer's log lines.
package com.tencent.base.dalvik;

public interface ProfileEntity {
    void onLog(int level, String tag, String message, Throwable throwable);
}
