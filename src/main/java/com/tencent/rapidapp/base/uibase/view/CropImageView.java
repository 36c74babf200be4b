/*
 * Image view locked to matrix scaling that keeps its own copy of a crop rectangle. While that
 * rectangle is non-empty, setImageMatrix and setScaleType throw RuntimeException. Setting the crop
 * rect and each size change both call updateCropMatrix. That method first clears drawMatrix and
 * returns early until a drawable exists and a size change has happened.
 */
package com.tencent.rapidapp.base.uibase.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class CropImageView extends AppCompatImageView {

  private Rect cropRect = new Rect();
  /**
   * Turned on by the first onSizeChanged; until then updateCropMatrix stops right after clearing
   * drawMatrix.
   */
  private boolean laidOut = false;
  private float scratchX, scratchY, scratchZ;
  private Matrix drawMatrix = new Matrix();
  private Matrix baseMatrix = new Matrix();

  public CropImageView(Context context) {
    this(context, null);
  }

  public CropImageView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CropImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    super.setScaleType(ScaleType.MATRIX);
  }

  private void updateCropMatrix() {
    drawMatrix.reset();

    if (getDrawable() == null || !laidOut) {
      return;
    }

    Rect viewRect = new Rect(0, 0, getWidth(), getHeight());

    // 结果暂未使用
    viewRect.contains(cropRect);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    laidOut = true;
    updateCropMatrix();
  }

  public void setCropRect(Rect rc) {
    // Copies rc's coordinates, so the caller may reuse rc. An empty rect skips the update and
    // lifts the setter locks.
    cropRect.set(rc);

    if (!cropRect.isEmpty()) {
      super.setScaleType(ScaleType.MATRIX);
      updateCropMatrix();
    }
  }

  @Override
  public void setImageMatrix(Matrix matrix) {
    if (!cropRect.isEmpty()) {
      throw new RuntimeException("can not call setImageMatrix() because crop-rect found");
    }
    super.setImageMatrix(matrix);
  }

  @Override
  public void setScaleType(ScaleType scaleType) {
    // cropRect is null if the superclass constructor calls this, since field initializers run only
    // after super() returns.
    if (cropRect != null && !cropRect.isEmpty()) {
      throw new RuntimeException("can not call setScaleType() because crop-rect found");
    }

    super.setScaleType(scaleType);
  }
}
