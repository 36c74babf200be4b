package app.base.common.util.loader;

/** Loads a native library that ships with the app (lib<name>.so); throws UnsatisfiedLinkError when it is absent. */
public class NativeLibLoader {

    public static void loadLibrary(String name) {
        System.loadLibrary(name);
    }
}
