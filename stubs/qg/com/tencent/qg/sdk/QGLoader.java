// Stand-in for the QG render engine SDK (Tencent; no registry serves it), an engine with a native JS and GL core:
// the loader of its native library, which is not here: it loads nothing.
package com.tencent.qg.sdk;

public class QGLoader {
    public static void loadQGSO() {
    }
}
