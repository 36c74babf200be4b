// Stand-in for androidx.databinding:databinding-adapters' TextViewBindingAdapter: the TextView
// setters of the generated bindings, and the text watcher behind their text listeners and
// two-way text.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.library.R;

public class TextViewBindingAdapter {

  /** Sets the text unless it is the one shown, so two-way text does not loop. */
  public static void setText(TextView view, CharSequence text) {
    CharSequence oldText = view.getText();
    if (text == oldText || (text == null && oldText.length() == 0)) {
      return;
    }
    if (text instanceof Spanned ? text.equals(oldText) : TextUtils.equals(text, oldText)) {
      return;
    }
    view.setText(text);
  }

  public static String getTextString(TextView view) {
    return view.getText().toString();
  }

  public static void setDrawableLeft(TextView view, Drawable left) {
    setIntrinsicBounds(left);
    Drawable[] drawables = view.getCompoundDrawables();
    view.setCompoundDrawables(left, drawables[1], drawables[2], drawables[3]);
  }

  public static void setDrawableRight(TextView view, Drawable right) {
    setIntrinsicBounds(right);
    Drawable[] drawables = view.getCompoundDrawables();
    view.setCompoundDrawables(drawables[0], drawables[1], right, drawables[3]);
  }

  /**
   * Always works on the relative compound drawables; the library's adapter instead passes the
   * drawable to setDrawableRight on platform levels that lack relative drawables.
   */
  public static void setDrawableEnd(TextView view, Drawable end) {
    setIntrinsicBounds(end);
    Drawable[] drawables = view.getCompoundDrawablesRelative();
    view.setCompoundDrawablesRelative(drawables[0], drawables[1], end, drawables[3]);
  }

  private static void setIntrinsicBounds(Drawable drawable) {
    if (drawable != null) {
      drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }
  }

  /** Replaces the watcher that an earlier call put on the view, if any. */
  public static void setTextWatcher(TextView view, final BeforeTextChanged before,
      final OnTextChanged on, final AfterTextChanged after,
      final InverseBindingListener textAttrChanged) {
    TextWatcher newValue = null;
    if (before != null || on != null || after != null || textAttrChanged != null) {
      newValue = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after2) {
          if (before != null) {
            before.beforeTextChanged(s, start, count, after2);
          }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before2, int count) {
          if (on != null) {
            on.onTextChanged(s, start, before2, count);
          }
          if (textAttrChanged != null) {
            textAttrChanged.onChange();
          }
        }

        @Override
        public void afterTextChanged(Editable s) {
          if (after != null) {
            after.afterTextChanged(s);
          }
        }
      };
    }
    TextWatcher oldValue = (TextWatcher) view.getTag(R.id.textWatcher);
    view.setTag(R.id.textWatcher, newValue);
    if (oldValue != null) {
      view.removeTextChangedListener(oldValue);
    }
    if (newValue != null) {
      view.addTextChangedListener(newValue);
    }
  }

  public interface AfterTextChanged {
    void afterTextChanged(Editable s);
  }

  public interface BeforeTextChanged {
    void beforeTextChanged(CharSequence s, int start, int count, int after);
  }

  public interface OnTextChanged {
    void onTextChanged(CharSequence s, int start, int before, int count);
  }
}
