// Stand-in for the WNS base library's tag store factory (com.tencent.base.util.TagStore; Tencent's,
// served by no registry): a new serializable map of named values.
package com.tencent.base.util;

import java.util.HashMap;
import java.util.Map;

public final class TagStore {

    private TagStore() {
    }

    public static Map<String, Object> create() {
        return new HashMap<>();
    }
}
