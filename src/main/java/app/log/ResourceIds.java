/*
 * Holds integer resource identifiers grouped by kind (strings, mipmaps, drawables, colors) in
 * nested constant classes. The outer class and each group have a private constructor, so only the
 * static constants are ever used, read directly as ResourceIds.StringIds.app_name and the like.
 */
package app.log;

/**
 * Resource IDs.
 *
 */
public final class ResourceIds {


    private ResourceIds() { //Prevent instantiation
    }

    public static final class StringIds {

        private StringIds() { //Prevent instantiation
        }

        public static final int app_name = 0x7f12004e;


    }


    public static final class MipmapIds {

        private MipmapIds() { //Prevent instantiation
        }


        public static final int ic_launcher = 0x7f0f0009;


        public static final int ic_launcher_round = 0x7f0f000a;


    }


    public static final class DrawableIds {

        private DrawableIds() { //Prevent instantiation
        }


        public static final int ic_launcher_background = 0x7f08031f;


        public static final int ic_launcher_foreground = 0x7f080320;


    }


    public static final class ColorIds {

        private ColorIds() { //Prevent instantiation
        }


        public static final int colorAccent = 0x7f060072;


        public static final int colorPrimary = 0x7f06007d;


        public static final int colorPrimaryDark = 0x7f06007e;


    }


}
