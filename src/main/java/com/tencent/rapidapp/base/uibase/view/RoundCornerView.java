/*
 * Image view that clips all its drawing to a rounded rectangle inside the padding, with
 * data-binding adapters that set the corner radius and load an image URL with Glide. The radius is
 * the value from setCorner, or one thirtieth of the content width while none has been set.
 */
package com.tencent.rapidapp.base.uibase.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

@SuppressLint("AppCompatCustomView")
public class RoundCornerView extends ImageView {

  private int corner = 0;
  private Path clipPath;

  public RoundCornerView(Context context) {
    super(context);
  }

  public RoundCornerView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public RoundCornerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  // Binding Functions
  @BindingAdapter("img_corner")
  public static void bindCorner(RoundCornerView view, int defCor) {
    // Goes through setCorner, so a bound value of zero or less throws.
    view.setCorner(defCor);
  }

  @BindingAdapter("img_url")
  public static void bindImageUrl(RoundCornerView view, String url) {
    Glide.with(view.getContext()).load(url).into(view);
  }

  @Override
  public void draw(Canvas canvas) {
    if (clipPath == null) {
      // Created lazily and reset each pass, so one Path serves every draw.
      clipPath = new Path();
    }
    clipPath.reset();

    int w = getWidth() - getPaddingLeft() - getPaddingRight();
    int h = getHeight() - getPaddingTop() - getPaddingBottom();
    RectF rect = new RectF(getPaddingLeft(),
        getPaddingTop(),
        getPaddingLeft() + w,
        getPaddingTop() + h);

    int cor = corner;
    if (cor <= 0) {
      // Fallback radius: a content width of 300 px gives 10 px, and widths below 30 give 0, so the
      // corners are square.
      cor = w / 30;
    }

    clipPath.addRoundRect(rect, cor, cor, Path.Direction.CCW);
    clipPath.setFillType(Path.FillType.EVEN_ODD);
    // Clipping in draw rather than onDraw also clips the background and foreground drawn by
    // super.draw.
    canvas.clipPath(clipPath);

    super.draw(canvas);
  }

  public void setCorner(int corner) {
    if (corner <= 0) {
      throw new IllegalArgumentException("should not be less than 0");
    }

    this.corner = corner;
  }
}
