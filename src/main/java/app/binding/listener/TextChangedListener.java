/*
 * Wraps the data binding on-text-changed hook so that each change reaches the callback together
 * with the position fixed at construction. The text, start, before and count arguments pass
 * through unchanged.
 */
package app.binding.listener;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * {@link TextViewBindingAdapter.OnTextChanged} 不能带参数的变通处理
 */
public final class TextChangedListener implements TextViewBindingAdapter.OnTextChanged {

  final TextChangedCallback callback;
  final int position;

  public TextChangedListener(TextChangedCallback callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    callback._internalCallbackOnTextChanged(position, s, start, before, count);
  }

  public interface TextChangedCallback {
    void _internalCallbackOnTextChanged(int position, CharSequence s, int start,
                        int before, int count);
  }
}
