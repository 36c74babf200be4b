/*
 * Draws a 400x200 striped bitmap, shows it in a CropImageView laid out at exactly 320x200, and has
 * the view save a 100x100 crop. The listener stores the result in the saved and failed fields, and
 * cropOf polls those fields before decoding the file. NATIVE graphics mode makes Canvas draw real
 * pixels so the colours can be read back, and mdpi gives a density of 1, so the sizes in pixels
 * match the values set.
 */
package com.tencent.melonteam.richmedia.mediapicker.view.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The picker's crop view saves the part of the picture under its frame, scaled to the size asked for. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "mdpi")
public class CropImageViewTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Set by the save listener; JUnit makes a new instance for each test, so each test starts with
     * null.
     */
    private File saved;
    private boolean failed;

    private Bitmap cropOf(CropImageView.FocusStyle style) throws Exception {
        // Four stripes: green, red, blue, green. In a 320x200 view the 100x100 frame covers the
        // whole height of the fitted picture and the middle half of its width: red, then blue.
        Bitmap picture = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GREEN);
        Canvas canvas = new Canvas(picture);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        // Red covers picture x from 100 to 200 and blue from 200 to 300, so the crop's left part
        // should read red and its right part blue.
        canvas.drawRect(100, 0, 200, 200, paint);
        paint.setColor(Color.BLUE);
        canvas.drawRect(200, 0, 300, 200, paint);
        CropImageView view = new CropImageView(RuntimeEnvironment.getApplication());
        view.setFocusStyle(style);
        view.setFocusWidth(100);
        view.setFocusHeight(100);
        view.setImageBitmap(picture);
        // Measuring and laying out before the save fixes the view's size, and the frame's position
        // over the picture depends on that size.
        view.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 320, 200);
        view.setOnBitmapSaveCompleteListener(new CropImageView.OnBitmapSaveCompleteListener() {
            @Override
            public void onBitmapSaveSuccess(File file) {
                saved = file;
            }

            @Override
            public void onBitmapSaveError(File file) {
                failed = true;
            }
        });

        view.saveCroppedBitmap(folder.getRoot(), 100, 100, false);
        // The save finishes asynchronously; if neither callback fires within 5 s, saved stays null
        // and the read below throws, so the test fails.
        long deadline = System.currentTimeMillis() + 5000;
        while (saved == null && !failed && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        byte[] bytes = Files.readAllBytes(saved.toPath());
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    @Test
    public void aRectangleFrameKeepsThePictureUnderIt() throws Exception {
        Bitmap cropped = cropOf(CropImageView.FocusStyle.RECTANGLE);

        assertEquals(100, cropped.getWidth());
        assertEquals(100, cropped.getHeight());
        // The rectangle crop comes back as a JPEG, so the colour checks below must allow for
        // compression error.
        assertTrue(saved.getName().endsWith(".jpg"));
        assertTrue(isRed(cropped.getPixel(10, 50)));
        assertTrue(isBlue(cropped.getPixel(90, 50)));
        // The pixel at (2, 2) is still red because a rectangular frame keeps its corners.
        assertTrue(isRed(cropped.getPixel(2, 2)));
    }

    @Test
    public void aCircleFrameLeavesTheCornersClear() throws Exception {
        Bitmap cropped = cropOf(CropImageView.FocusStyle.CIRCLE);

        // PNG keeps alpha, which the transparent corner check on the next line needs; JPEG has no
        // alpha.
        assertTrue(saved.getName().endsWith(".png"));
        assertEquals(0, Color.alpha(cropped.getPixel(2, 2)));
        assertTrue(isRed(cropped.getPixel(10, 50)));
        assertTrue(isBlue(cropped.getPixel(90, 50)));
    }

    private static boolean isRed(int color) {
        // The thresholds allow for drift after decoding; a red that comes back as (250, 3, 5)
        // still counts.
        return Color.red(color) > 200 && Color.green(color) < 60 && Color.blue(color) < 60;
    }

    private static boolean isBlue(int color) {
        return Color.blue(color) > 200 && Color.red(color) < 60 && Color.green(color) < 60;
    }
}
