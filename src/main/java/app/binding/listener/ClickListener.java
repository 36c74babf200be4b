/*
 * Turns a plain click listener into one that passes a fixed position along with the clicked view
 * to the callback given at construction.
 */
package app.binding.listener;

import android.view.View;

/**
 * {@link View.OnClickListener} 不能带参数的变通处理
 */
public final class ClickListener implements View.OnClickListener {

  final ClickCallback callback;
  final int position;

  public ClickListener(ClickCallback callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    callback._internalCallbackOnClick(position, v);
  }

  public interface ClickCallback {
    void _internalCallbackOnClick(int position, View v);
  }
}
