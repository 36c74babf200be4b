// Stand-in for the WNS base library's clock, under its ProGuard name (com.tencent.base.os.clock.c_2;
// Tencent's, served by no registry): a clock that a listener is told of when it arrives.
package com.tencent.base.os.clock;

public abstract class c_2 {
}
