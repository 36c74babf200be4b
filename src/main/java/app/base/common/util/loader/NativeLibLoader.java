package app.base.common.util.loader;

/** Loads a native library of the app by its short name. */
public class NativeLibLoader {

    public static void loadLibrary(String name) {
        System.loadLibrary(name);
    }
}
