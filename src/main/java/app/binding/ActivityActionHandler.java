/*
 * Contract for activity-side actions: show a dialog, run an action for a RechargeRequest, react to
 * a status and preload. Each action answers through its own callback type, and DialogCallback
 * reports a changed key together with its PromotionConfig.
 */
package app.binding;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pay.RechargeRequest;
import promotion.config.PromotionConfig;

public interface ActivityActionHandler {
  void showDialog(@Nullable Activity activity, @Nullable DialogCallback callback);
  void showAction(@Nullable Activity activity, @Nullable RechargeRequest request, @Nullable SuccessCallback callback);
  void onStatus(int status, BindingStub binding, ListCallback callback);
  void onPreload(@NonNull ActionListener listener);

  interface DialogCallback {
    void onChange(String key, PromotionConfig config);
  }
}
