/*
 * Lets the user position an image under a fixed crop frame and saves the framed part. fitImage
 * sets the frame from the view size and frame size, and resets the image to the smallest scale
 * that covers it. Drags and pinches post translations and scales to one shared matrix, and
 * applyMatrix pushes the image back until the frame is covered before showing it. onDraw darkens
 * everything outside the frame, and getCroppedBitmap inverts the same matrix to find which image
 * pixels lie under the frame.
 */
package com.tencent.melonteam.richmedia.mediapicker.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The crop view of the media picker: a focus frame (rectangle or circle) of focusWidth x focusHeight
 * dp stays in the middle, the image is dragged and pinched under it (never leaving a gap in the
 * frame), and saveCroppedBitmap writes the part of the image under the frame to a file.
 */
public class CropImageView extends AppCompatImageView {

    public enum FocusStyle {
        RECTANGLE, CIRCLE
    }

    public interface OnBitmapSaveCompleteListener {

        void onBitmapSaveSuccess(File file);

        void onBitmapSaveError(File file);
    }

    /**
     * Pinch zoom is capped at this multiple of minScale, the fitted scale, not at a multiple of
     * the image's own size.
     */
    private static final float MAX_SCALE = 4f;

    private final Matrix imageMatrix = new Matrix();
    private final RectF focusRect = new RectF();
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path maskPath = new Path();
    private final ScaleGestureDetector scaleDetector;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private FocusStyle focusStyle = FocusStyle.RECTANGLE;
    private int focusWidth;
    private int focusHeight;
    /**
     * The scale at which the image just covers the frame. Pinching never goes below it, so
     * applyMatrix can always close a gap by translation alone.
     */
    private float minScale = 1f;
    private float lastX;
    private float lastY;
    private OnBitmapSaveCompleteListener listener;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        focusWidth = focusHeight = dp(250);
        maskPaint.setColor(0xAF000000);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(dp(1));
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float current = currentScale();
                // The factor is clamped so the resulting scale stays between minScale and four
                // times minScale. With minScale 0.5 and a current scale of 1.5, the factor is held
                // to 0.33..1.33, which gives scales from 0.5 to 2.0.
                float factor = Math.max(minScale / current, Math.min(detector.getScaleFactor(), MAX_SCALE * minScale / current));
                imageMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
    }

    private int dp(float value) {
        // dp values are rounded to whole pixels; on a screen of density 3, the default 250 dp
        // frame becomes 750 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public void setFocusStyle(FocusStyle style) {
        focusStyle = style;
        invalidate();
    }

    /** The frame's width in dp. */
    public void setFocusWidth(int width) {
        focusWidth = dp(width);
        fitImage();
    }

    /** The frame's height in dp. */
    public void setFocusHeight(int height) {
        focusHeight = dp(height);
        fitImage();
    }

    public void setOnBitmapSaveCompleteListener(OnBitmapSaveCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        fitImage();
    }

    /** The bitmap turned clockwise by degrees (the same bitmap for 0). */
    public Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        if (bitmap == null || degrees % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    /** Centres the frame and scales the image so that it just covers the frame. */
    private void fitImage() {
        int width = getWidth();
        int height = getHeight();
        // Before layout the view has no size; fitImage runs again from onSizeChanged once it has
        // one.
        if (width == 0 || height == 0) {
            return;
        }
        // A frame larger than the view is shrunk to the view, but only in that direction.
        float fw = Math.min(focusWidth, width);
        float fh = Math.min(focusHeight, height);
        focusRect.set((width - fw) / 2, (height - fh) / 2, (width + fw) / 2, (height + fh) / 2);
        Drawable drawable = getDrawable();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            int dw = drawable.getIntrinsicWidth();
            int dh = drawable.getIntrinsicHeight();
            // Taking the larger of the two ratios makes the image cover the frame in both
            // directions. A 3000 x 2000 image under a 750 px square frame gets max(0.25, 0.375) =
            // 0.375, becomes 1125 x 750, and is then centred on the frame.
            minScale = Math.max(fw / dw, fh / dh);
            imageMatrix.setScale(minScale, minScale);
            imageMatrix.postTranslate(focusRect.centerX() - dw * minScale / 2, focusRect.centerY() - dh * minScale / 2);
            applyMatrix();
        }
        invalidate();
    }

    private float currentScale() {
        float[] values = new float[9];
        imageMatrix.getValues(values);
        // The matrix is only ever scaled and translated, so its x scale entry is the image's
        // scale.
        return values[Matrix.MSCALE_X];
    }

    /** Moves the image back so that it covers the frame, and shows it. */
    private void applyMatrix() {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            imageMatrix.mapRect(bounds);
            float dx = 0;
            float dy = 0;
            // Since the scale is at least minScale, the image is at least as wide and tall as the
            // frame. So at most one edge per axis can lie inside the frame, and one shift per axis
            // closes the gap.
            if (bounds.left > focusRect.left) {
                dx = focusRect.left - bounds.left;
            } else if (bounds.right < focusRect.right) {
                dx = focusRect.right - bounds.right;
            }
            if (bounds.top > focusRect.top) {
                dy = focusRect.top - bounds.top;
            } else if (bounds.bottom < focusRect.bottom) {
                dy = focusRect.bottom - bounds.bottom;
            }
            imageMatrix.postTranslate(dx, dy);
        }
        setImageMatrix(imageMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every event first. A drag is applied only while no pinch is in
        // progress and one finger is down, but the last position is updated either way so the next
        // drag does not jump.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    imageMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    applyMatrix();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When a finger lifts, the last position moves to the finger that stays: index 1
                // if index 0 lifted, otherwise index 0. This stops the image jumping to the
                // remaining finger on the next move.
                lastX = event.getX(event.getActionIndex() == 0 ? 1 : 0);
                lastY = event.getY(event.getActionIndex() == 0 ? 1 : 0);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        maskPath.reset();
        // With the even-odd rule, the frame shape added inside the full-view rectangle becomes a
        // hole, so only the area outside the frame is darkened.
        maskPath.setFillType(Path.FillType.EVEN_ODD);
        maskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (focusStyle == FocusStyle.CIRCLE) {
            // The circle's diameter is the shorter side of the frame.
            float radius = Math.min(focusRect.width(), focusRect.height()) / 2;
            maskPath.addCircle(focusRect.centerX(), focusRect.centerY(), radius, Path.Direction.CW);
            canvas.drawPath(maskPath, maskPaint);
            canvas.drawCircle(focusRect.centerX(), focusRect.centerY(), radius, borderPaint);
        } else {
            maskPath.addRect(focusRect, Path.Direction.CW);
            canvas.drawPath(maskPath, maskPaint);
            canvas.drawRect(focusRect, borderPaint);
        }
    }

    /**
     * The part of the image under the frame, scaled to expectWidth x expectHeight; outside a
     * circle frame it is transparent unless isSaveRectangle.
     */
    Bitmap getCroppedBitmap(int expectWidth, int expectHeight, boolean isSaveRectangle) {
        Drawable drawable = getDrawable();
        if (!(drawable instanceof BitmapDrawable) || focusRect.isEmpty()) {
            return null;
        }
        Bitmap source = ((BitmapDrawable) drawable).getBitmap();
        Matrix inverse = new Matrix();
        // Mapping the frame through the inverse matrix gives its area in the image's own
        // coordinates. That area is then clamped to the bitmap, so createBitmap gets a region
        // inside it.
        imageMatrix.invert(inverse);
        RectF area = new RectF(focusRect);
        inverse.mapRect(area);
        int left = Math.max(0, Math.round(area.left));
        int top = Math.max(0, Math.round(area.top));
        int width = Math.min(source.getWidth() - left, Math.round(area.width()));
        int height = Math.min(source.getHeight() - top, Math.round(area.height()));
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap cropped = Bitmap.createBitmap(source, left, top, width, height);
        Bitmap scaled = Bitmap.createScaledBitmap(cropped, expectWidth, expectHeight, true);
        if (focusStyle != FocusStyle.CIRCLE || isSaveRectangle) {
            return scaled;
        }
        Bitmap circle = Bitmap.createBitmap(expectWidth, expectHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(circle);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawCircle(expectWidth / 2f, expectHeight / 2f, Math.min(expectWidth, expectHeight) / 2f, paint);
        // SRC_IN keeps the image only where the circle was drawn, so the corners come out
        // transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(scaled, 0, 0, paint);
        return circle;
    }

    /**
     * Writes the cropped image into a new file of folder on a worker thread; the listener hears of
     * the file on the main thread.
     */
    public void saveCroppedBitmap(File folder, int expectWidth, int expectHeight, boolean isSaveRectangle) {
        // The crop is taken on the calling thread because it reads the view's drawable and matrix;
        // only compressing and writing run on the worker.
        final Bitmap bitmap = getCroppedBitmap(expectWidth, expectHeight, isSaveRectangle);
        // A circular crop is saved as PNG because JPEG cannot store the transparent corners.
        final boolean png = focusStyle == FocusStyle.CIRCLE && !isSaveRectangle;
        final File file = new File(folder, "IMG_" + System.currentTimeMillis() + (png ? ".png" : ".jpg"));
        new Thread(() -> {
            boolean saved = false;
            if (bitmap != null && (folder.isDirectory() || folder.mkdirs())) {
                try (OutputStream out = new FileOutputStream(file)) {
                    // Quality 90 applies to JPEG; PNG is lossless and ignores it. A null bitmap, a
                    // folder that cannot be made, or a failed write all end as onBitmapSaveError
                    // with the planned file.
                    saved = bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
                } catch (IOException e) {
                    saved = false;
                }
            }
            final boolean success = saved;
            // The result is posted to the main thread, and the listener is read there, when the
            // result is delivered.
            mainHandler.post(() -> {
                if (listener == null) {
                    return;
                }
                if (success) {
                    listener.onBitmapSaveSuccess(file);
                } else {
                    listener.onBitmapSaveError(file);
                }
            });
        }, "crop-save").start();
    }
}
