/*
 * Crops one picked image. onCreate reads the item and the crop settings from the launching intent,
 * decodes a copy downsampled to screen size, rotates it and shows it in a CropImageView. The done
 * button asks the view to save the crop into the crop cache directory at the output size. The save
 * callback then finishes the activity with either the saved path or the updated item as the
 * result. Back finishes with RESULT_CANCELED, and onDestroy frees the bitmap.
 */
package com.tencent.melonteam.richmedia.mediapicker.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import app.log.Logger;
import com.tencent.lovelyvoice.R;
import app.mediapicker.MediaPicker;
import app.mediapicker.loader.model.ImageItem;
import app.mediapicker.loader.model.MediaItem;
import app.media.util.BitmapSaver;
import app.media.util.ImageUtils;

import com.tencent.melonteam.richmedia.mediapicker.view.widget.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：图片裁剪页面
 */
public class ImageCropActivity extends MediaBaseActivity implements View.OnClickListener, CropImageView.OnBitmapSaveCompleteListener {
    private static final String TAG = "ImageCropActivity";

    /**
     * Intent extra keys read in onCreate, plus KEY_CROP_RESULT, under which onBitmapSaveSuccess
     * returns the saved file's path.
     */
    public static final String KEY_CROP_STYLE = "crop_style";
    public static final String KEY_CROP_IMAGE = "crop_img";
    public static final String KEY_FOCUS_WIDTH = "focus_width";
    public static final String KEY_FOCUS_HEIGHT = "focus_height";
    public static final String KEY_OUTPUT_WIDTH = "output_width";
    public static final String KEY_OUTPUT_HEIGHT = "output_height";
    public static final String KEY_CROP_RESULT = "crop_result";
    public static final String KEY_IS_SAVE_RECTANGLE = "is_save_rectangle";

    private CropImageView cropView;
    /**
     * Read from the KEY_SKIP_PICKER_AFTER_CROP extra, which defaults to true; it picks which kind
     * of result onBitmapSaveSuccess returns.
     */
    private boolean skipPickerAfterCrop = false;
    private boolean saveAsRectangle = false;
    private MediaItem mediaItem;
    private Bitmap croppedBitmap;
    /**
     * Output size handed to saveCroppedBitmap; 800 unless the intent supplies another.
     */
    private int outputWidth = 800;
    private int outputHeight = 800;

    /**
     * Returns a downsampling factor from the decoded bounds: 1 when the image fits, otherwise the
     * longer side divided by the matching requested side, truncated. Example: a 4000x3000 image
     * against 1080x1920 gives 4000 / 1080 = 3.
     */
    public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 源图片的高度和宽度
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            // 计算出实际宽高和目标宽高的比率
            if (width > height) {
                inSampleSize = width / reqWidth;
            } else {
                inSampleSize = height / reqHeight;
            }

        }
        return inSampleSize;
    }

    public void done(List<MediaItem> select) {
        done(select, RESULT_OK);
    }

    /**
     * The list must be an ArrayList, because it is cast to one so it can be put as a Serializable
     * extra under select_result.
     */
    public void done(List<MediaItem> select, int resultCode) {
        Intent selectIntent = new Intent();
        selectIntent.putExtra("select_result", (ArrayList<MediaItem>) select);
        setResult(resultCode, selectIntent);
        finish();
    }

    @Override
    public void onBitmapSaveSuccess(File file) {
        // Without skipping, only the file path goes back, under result code 1991. Otherwise the
        // item goes back as a one-element selection with RESULT_OK, with its crop path set when it
        // is an ImageItem.
        if (!skipPickerAfterCrop) {
            Intent intent = new Intent();
            intent.putExtra(KEY_CROP_RESULT, file.getAbsolutePath());
            setResult(1991, intent);
            finish();
        } else {
            List<MediaItem> result = new ArrayList<>();
            if (mediaItem instanceof ImageItem) {
                ((ImageItem) mediaItem).cropPath = file.getAbsolutePath();
            }
            result.add(mediaItem);
            done(result);
        }

    }

    @Override
    public void onBitmapSaveError(File file) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            this.setResult(RESULT_CANCELED);
            finish();
        } else if (id == R.id.done) {
            // The outcome of the save arrives through this activity's OnBitmapSaveCompleteListener
            // methods, registered in onCreate.
            cropView.saveCroppedBitmap(BitmapSaver.getCropCacheDir(this), outputWidth, outputHeight, saveAsRectangle);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_crop);
        findViewById(R.id.root_view).setFitsSystemWindows(true);

        // actionbar
        findViewById(R.id.btn_back).setOnClickListener(this);
        TextView doneText = findViewById(R.id.done);
        doneText.setText(getString(R.string.done));
        doneText.setOnClickListener(this);

        cropView = (CropImageView) findViewById(R.id.cv_crop_image);
        cropView.setOnBitmapSaveCompleteListener(this);

        // The KEY_CROP_IMAGE extra must hold a MediaItem, because its path is read right after.
        mediaItem = (MediaItem) getIntent().getSerializableExtra(KEY_CROP_IMAGE);
        skipPickerAfterCrop = getIntent().getBooleanExtra("KEY_SKIP_PICKER_AFTER_CROP", true);
        outputWidth = getIntent().getIntExtra(KEY_OUTPUT_WIDTH, 800);
        outputHeight = getIntent().getIntExtra(KEY_OUTPUT_HEIGHT, 800);
        saveAsRectangle = getIntent().getBooleanExtra(KEY_IS_SAVE_RECTANGLE, false);
        String sourcePath = mediaItem.path;

        CropImageView.FocusStyle style = (CropImageView.FocusStyle) getIntent().getSerializableExtra(KEY_CROP_STYLE);
        if (style == null) {
            style = MediaPicker.DEFAULT_CROP_STYLE;
        }
        cropView.setFocusStyle(style);
        cropView.setFocusWidth(getIntent().getIntExtra(KEY_FOCUS_WIDTH, 280));
        cropView.setFocusHeight(getIntent().getIntExtra(KEY_FOCUS_HEIGHT, 280));

        BitmapFactory.Options opts = new BitmapFactory.Options();
        // The first pass fills only outWidth and outHeight, so the sample size can be chosen
        // against the screen before any pixels are decoded.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(sourcePath, opts);
        final DisplayMetrics metrics = getResources().getDisplayMetrics();
        opts.inSampleSize = calculateInSampleSize(opts, metrics.widthPixels, metrics.heightPixels);
        opts.inJustDecodeBounds = false;
        Logger.debugRaw(TAG, "decodeFileOptions: " + opts.outWidth + ", " + opts.outHeight + ", sampleSize: " + opts.inSampleSize);
        try {
            croppedBitmap = BitmapFactory.decodeFile(sourcePath, opts);
        } catch (OutOfMemoryError e) {
            Logger.errorWithStackTrace(TAG, "OutOfMemoryError", e);
            // On OutOfMemoryError the decode is retried once after requesting garbage collection;
            // a second failure is not caught.
            System.gc();
            croppedBitmap = BitmapFactory.decodeFile(sourcePath, opts);
        }

        // The bitmap is rotated by the angle ImageUtils reads from the file before it is shown.
        cropView.setImageBitmap(cropView.rotateBitmap(croppedBitmap, ImageUtils.getRotationDegrees(sourcePath)));
    }

    @Override
    protected void onDestroy() {
        // Clear all references and resources
        super.onDestroy();
        // Detaches this activity from the crop view and frees the decoded bitmap's pixels.
        cropView.setOnBitmapSaveCompleteListener(null);
        if (croppedBitmap != null && !croppedBitmap.isRecycled()) {
            croppedBitmap.recycle();
            croppedBitmap = null;
        }
    }
}
