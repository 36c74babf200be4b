/*
 * Glide transformation that copies the source image into a pooled bitmap of the same size and
 * draws one line of text centered on top of it. Text, color and size are set once, directly or
 * through the nested Builder, and the same three values drive equals, hashCode and the disk cache
 * key, so transformations with equal settings share cached results.
 */
package app.image.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;
import java.util.Objects;

import jp.wasabeef.glide.transformations.BitmapTransformation;

public class AddTextTransformation extends BitmapTransformation {

    /**
     * Part of ID_PREFIX, so raising it changes every hash and disk cache key.
     */
    private static final int VERSION = 1;

    private static final String ID_PREFIX =
            "com.tencent.rapidapp.business.match.utils.AddTextTransformation." + VERSION;

    private String text;
    private int textSize;
    private int color;
    private static int DEFAULT_TEXT_SIZE = 16;
    private static int DEFAULT_COLOR = Color.BLACK;


    /**
     * text must be non-null because transform calls text.length(); the Builder's default is an
     * empty string.
     */
    public AddTextTransformation(String text, int color, int textSize) {
        this.text = text;
        this.color = color;
        this.textSize = textSize;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AddTextTransformation
                && Objects.equals(((AddTextTransformation) o).text, text)
                && ((AddTextTransformation) o).color == color
                && ((AddTextTransformation) o).textSize == textSize;
    }

    @Override
    public int hashCode() {
        return Objects.hash(ID_PREFIX, text, color, textSize);
    }

    @Override
    public String toString() {
        return "ColorFilterTransformation(color=" + text + ")";
    }

    /**
     * The fields are joined with '|': text "Hi", Color.BLACK and size 16 give ID_PREFIX +
     * "Hi|-16777216|16".
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID_PREFIX + text + "|" + color + "|" + textSize).getBytes(Key.CHARSET));
    }

    @Override
    protected Bitmap transform(@NonNull Context context,
                               @NonNull BitmapPool pool,
                               @NonNull Bitmap bitmap,
                               int outWidth,
                               int outHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // getConfig can return null for some bitmaps, so the copy then uses ARGB_8888.
        Bitmap.Config config =
                bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
        // The result keeps the source's width and height and ignores outWidth and outHeight.
        Bitmap result = pool.get(width, height, config);
        result.setDensity(bitmap.getDensity());
        Canvas canvas = new Canvas(result);

        Paint paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setTextSize(textSize);

        // Center the text within the bitmap
        Rect textRect = new Rect();
        paint.getTextBounds(text, 0, text.length(), textRect);
        // drawText takes the baseline as y, so adding the text height sets the baseline half a
        // text height below center: a 200x100 bitmap with 60x20 bounds gives x = 70 and y = 60.
        int textX = (width - textRect.width()) / 2;
        int textY = (height + textRect.height()) / 2;


        // The source is drawn first so the text lands on top of it.
        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.drawText(text, textX, textY, paint);
        return result;
    }

    /**
     * Starts from black, size 16 and empty text; setters return this for chaining.
     */
    public static class Builder {
        private String text = "";
        private int color;
        private int textSize;

        public Builder() {
            this.color = DEFAULT_COLOR;
            this.textSize = DEFAULT_TEXT_SIZE;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public AddTextTransformation build() {
            return new AddTextTransformation(text, color, textSize);
        }
    }
}
