// Stand-in for Tencent QAPM (performance monitor SDK): it takes the properties that the app sets and keeps
// the open scenes; nothing is measured or reported anywhere.
package com.tencent.qapmsdk;

import java.util.HashSet;
import java.util.Set;

public class QAPM {
    private static final Set<String> openScenes = new HashSet<>();

    public static void setProperty(int key, Object value) {
    }

    /** False when the scene is already open. */
    public static synchronized boolean beginScene(String sceneName, int flags) {
        return openScenes.add(sceneName);
    }

    /** False when the scene is not open. */
    public static synchronized boolean endScene(String sceneName, int flags) {
        return openScenes.remove(sceneName);
    }
}
