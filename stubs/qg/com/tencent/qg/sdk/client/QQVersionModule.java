// Stand-in for the QG render engine SDK (Tencent; no registry serves it), an engine with a native JS and GL core:
// the runtime context's own module for the host's version, which the page would ask for; no page runs, so it
// handles nothing.
package com.tencent.qg.sdk.client;

public class QQVersionModule extends BaseJsModule {
}
