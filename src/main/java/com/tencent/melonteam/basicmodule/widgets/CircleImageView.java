/*
 * Draws its image as a circle: it turns whatever image was set into a Bitmap, wraps it in a
 * clamped BitmapShader and fills a circle with that shader. Each setImage override stores the
 * bitmap and rebuilds the shader and paint. onDraw then scales and centres the shader to the
 * current view size before drawing, and ImageView's own drawing is not used.
 */
package com.tencent.melonteam.basicmodule.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;

public class CircleImageView extends AppCompatImageView {

    private static final int COLOR_BITMAP_SIZE = 2;
    private static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;
    private BitmapShader shader;
    private Bitmap bitmap;
    private Paint paint;

    /**
     * bitmap is assigned only by the setImage overrides, so this call does nothing unless one of
     * them already ran during superclass construction.
     */
    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupShader();
    }

    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }

        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        try {
            Bitmap bitmap;

            // A ColorDrawable has no intrinsic size, so it is rendered into a 2x2 bitmap, which is
            // enough to carry a flat colour once the shader scales it.
            if (drawable instanceof ColorDrawable) {
                bitmap = Bitmap.createBitmap(COLOR_BITMAP_SIZE, COLOR_BITMAP_SIZE, BITMAP_CONFIG);
            } else {
                // A drawable without an intrinsic size reports zero or a negative value here,
                // which makes createBitmap throw; the catch then returns null and nothing is
                // drawn.
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), BITMAP_CONFIG);
            }

            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void setupShader() {
        if (bitmap == null) {
            return;
        }

        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    private void updateBitmapShader() {
        if (bitmap == null) {
            return;
        }

        int diameter = Math.min(getWidth(), getHeight());
        if (diameter == 0) {
            return;
        }
        // The matrix is recomputed only when the bitmap does not exactly match a square view; a
        // fresh shader from setupShader starts with no local matrix.
        if (diameter != bitmap.getWidth() || diameter != bitmap.getHeight() || getWidth() != getHeight()) {
            Matrix shaderMatrix = new Matrix();
            // The scale makes the bitmap cover the circle, and the bitmap is centred in the view.
            // For example, a 100px view with a 50x40 bitmap gives a scale of 2.5.
            float scale = Math.max((float) diameter / (float) bitmap.getWidth(), (float) diameter / (float) bitmap.getHeight());
            shaderMatrix.setScale(scale, scale);
            // Continuing the 100px view with a 50x40 bitmap: the scaled size is 125x100, so the
            // offset is (100-125)/2 = -12.5 horizontally and 0 vertically, which crops the width
            // evenly on both sides.
            shaderMatrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2F, (getHeight() - bitmap.getHeight() * scale) / 2F);
            shader.setLocalMatrix(shaderMatrix);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A zero-sized bitmap would give an infinite scale, so it is not drawn.
        if (bitmap == null || shader == null || bitmap.getHeight() == 0 || bitmap.getWidth() == 0) {
            return;
        }

        updateBitmapShader();

        paint.setShader(shader);

        // The radius is half the shorter side, centred in the full view; padding is not taken into
        // account.
        canvas.drawCircle(getWidth() / 2.F, getHeight() / 2.F, Math.min(getWidth() / 2.F, getHeight() / 2.F), paint);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        setupShader();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        bitmap = drawableToBitmap(drawable);
        setupShader();
    }

    @Override
    public void setImageResource(@DrawableRes int resId) {
        super.setImageResource(resId);
        bitmap = drawableToBitmap(getDrawable());
        setupShader();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        bitmap = uri != null ? drawableToBitmap(getDrawable()) : null;
        setupShader();
    }
}
