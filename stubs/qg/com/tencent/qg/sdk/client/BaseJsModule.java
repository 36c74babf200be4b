// Stand-in for the QG render engine SDK (Tencent; no registry serves it), an engine with a native JS and GL core:
// a native module that the page's requests reach through a client's module adapter.
package com.tencent.qg.sdk.client;

public class BaseJsModule extends QGJsModule {
}
