/*
 * Groups the app's generated R resource ids by kind into nested constant holders for strings,
 * mipmaps, drawables and colors. Each holder has a private constructor, so none of them can be
 * instantiated.
 */
package app.res.ids;

import com.tencent.lovelyvoice.R;

@SuppressWarnings("unused")
public final class ResourceIds {
    private ResourceIds() {
    }

    /**
     * Each constant is read from R, so renaming or removing the matching resource breaks
     * compilation here.
     */
    public static final class StringIds {
        private StringIds() {
        }

        public static final int app_name = R.string.app_name;
    }

    public static final class MipmapIds {
        private MipmapIds() {
        }

        public static final int ic_launcher = R.mipmap.ic_launcher;
        public static final int ic_launcher_round = R.mipmap.ic_launcher_round;
    }

    public static final class DrawableIds {
        private DrawableIds() {
        }

        public static final int ic_launcher_background = R.drawable.ic_launcher_background;
        public static final int ic_launcher_foreground = R.drawable.ic_launcher_foreground;
    }

    public static final class ColorIds {
        private ColorIds() {
        }

        public static final int colorAccent = R.color.colorAccent;
        public static final int colorPrimary = R.color.colorPrimary;
        public static final int colorPrimaryDark = R.color.colorPrimaryDark;
    }
}
