// Stand-in for the QG render engine SDK (Tencent; no registry serves it), an engine with a native JS and GL core: what the JS bridge calls native modules through.
package com.tencent.qg.sdk.invoke;

public class ModuleEngine {
}
