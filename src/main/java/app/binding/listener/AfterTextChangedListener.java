/*
 * Adapts the data binding after-text-changed hook, whose method receives only the Editable, to a
 * callback that also gets a position. The position is fixed at construction and sent with every
 * change.
 */
package app.binding.listener;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * {@link TextViewBindingAdapter.AfterTextChanged} 不能带参数的变通处理
 */
public final class AfterTextChangedListener implements TextViewBindingAdapter.AfterTextChanged {

  final AfterTextChangedCallback callback;
  final int position;

  public AfterTextChangedListener(AfterTextChangedCallback callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override
  public void afterTextChanged(Editable s) {
    callback.onAfterTextChanged(position, s);
  }

  public interface AfterTextChangedCallback {
    void onAfterTextChanged(int position, Editable s);
  }
}
