package app.binding;

import android.app.Activity;

import androidx.annotation.Nullable;

import pay.RechargeRequest;
import promotion.config.PromotionConfig;

/**
 * Every argument of both methods is marked nullable, so implementations must accept nulls.
 */
public interface ActivityActionHandler {
  void showDialog(@Nullable Activity activity, @Nullable DialogCallback callback);
  void showAction(@Nullable Activity activity, @Nullable RechargeRequest request, @Nullable SuccessCallback callback);

  interface DialogCallback {
    void onChange(String key, PromotionConfig config);
  }
}
