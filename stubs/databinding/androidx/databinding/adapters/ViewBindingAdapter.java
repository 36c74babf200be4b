// Stand-in for androidx.databinding:databinding-adapters' ViewBindingAdapter: the View setters of
// the generated bindings (paddings come in pixels as floats).
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {

  public static void setBackground(View view, Drawable drawable) {
    view.setBackground(drawable);
  }

  public static void setOnClick(View view, View.OnClickListener clickListener,
      boolean clickable) {
    view.setOnClickListener(clickListener);
    view.setClickable(clickable);
  }

  public static void setPaddingTop(View view, float paddingTop) {
    view.setPadding(view.getPaddingLeft(), pixels(paddingTop), view.getPaddingRight(),
        view.getPaddingBottom());
  }

  public static void setPaddingBottom(View view, float paddingBottom) {
    view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
        pixels(paddingBottom));
  }

  private static int pixels(float value) {
    // Here 0.3 rounds to 0; the library gives 1 (or -1) for any nonzero value rounding to 0.
    return (int) (value + (value < 0 ? -0.5f : 0.5f));
  }
}
