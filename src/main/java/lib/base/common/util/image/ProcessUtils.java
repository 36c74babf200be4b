package lib.base.common.util.image;

import android.graphics.BitmapFactory;

/** A picture file's size, read from its header without decoding it. */
public class ProcessUtils {

    /** {width, height} of the picture at path; {-1, -1} when it can't be read. */
    public static int[] getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{options.outWidth, options.outHeight};
    }
}
