// Stand-in for the WNS base library's marker watcher (com.tencent.base.dalvik; Tencent, no registry serves it):
// LinearAllocCrack writes a marker file before its native resize; the resize has returned when the watcher is
// given the marker, so the process survived it and the marker goes.
package com.tencent.base.dalvik;

import java.io.File;

public class MarkerWatcher {
    public void watch(String markerPath) {
        new File(markerPath).delete();
    }
}
