// Stand-in for the WNS base library's clock listener, under its ProGuard name
// (com.tencent.base.os.clock.d_2; Tencent's, served by no registry): told when a clock arrives;
// true sets it again for the same delay.
package com.tencent.base.os.clock;

public interface d_2 {
    boolean onClockArrived(c_2 clock);
}
