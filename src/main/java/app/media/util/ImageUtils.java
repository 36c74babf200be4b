/*
 * Static helpers for EXIF-based rotation: they read the rotation an image's EXIF orientation asks
 * for, rotate a bitmap by it, and produce a URI or bitmap with that rotation applied. getImageUri
 * and decodeRotatedBitmap both decode the full file and pass it to rotateBitmap, which recycles
 * the source whenever it produces a new bitmap.
 */
package app.media.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;

public class ImageUtils {

    private ImageUtils() {
        // Throwing here also blocks creation through reflection.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static int getRotationDegrees(String filePath) {

        int degrees = 0;
        try {
            ExifInterface exif = new ExifInterface(filePath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degrees = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degrees = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degrees = 270;
                    break;
                // Flipped and transposed orientations, and files without the tag, map to 0
                // degrees.
                default:
                    degrees = 0;
                    break;
            }
        } catch (IOException e) {
            // An unreadable file also yields 0 degrees.
            e.printStackTrace();
        }
        return degrees;
    }

    public static Bitmap rotateBitmap(Bitmap bmp, int degrees) {
        // 读取时，处理旋转
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Passing true applies bilinear filtering while the matrix rotates the pixels.
        Bitmap rotBmp = Bitmap.createBitmap(bmp, 0, 0,
                bmp.getWidth(), bmp.getHeight(), matrix, true);
        // createBitmap may hand back the source itself; do not recycle the result
        if (rotBmp != bmp && !bmp.isRecycled()) {
            bmp.recycle();
        }
        return rotBmp;
    }

    public static Uri getImageUri(Activity activity, String filePath) {
        int degrees = getRotationDegrees(filePath);
        if(degrees != 0){
            Bitmap bmp = BitmapFactory.decodeFile(filePath);
            // A rotated image is saved as a new MediaStore entry, and the returned content URI
            // string is parsed. An unrotated one is referenced in place by a file URI.
            return Uri.parse(MediaStore.Images.Media.insertImage(activity.getContentResolver(), rotateBitmap(bmp, degrees), null, null));
        }else {
            return Uri.fromFile(new File(filePath));
        }
    }

    public static Bitmap decodeRotatedBitmap(String filePath, int degrees){
        Bitmap bmp = BitmapFactory.decodeFile(filePath);
        // With 0 degrees the result may be the decoded bitmap itself, which rotateBitmap then
        // leaves unrecycled.
        return rotateBitmap(bmp, degrees);
    }
}
