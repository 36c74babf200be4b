/*
 * Turns Midas network callbacks from the promotion query into DialogCallback.onChange calls. Each
 * outcome passes either an error string with a null config, or a null error with the parsed
 * PromotionConfig.
 */
package pay;

import com.tencent.midas.api.IAPMidasNetCallBack;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import app.binding.ActivityActionHandler;
import app.log.Logger;
import promotion.config.PromotionConfig;

class PayNetCallback implements IAPMidasNetCallBack {
    final PayManager owner;
    final ActivityActionHandler.DialogCallback callback;

    PayNetCallback(PayManager owner, ActivityActionHandler.DialogCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void MidasNetError(String s, int i, String s1) {
        Logger.error(PayConstants.LOG_PREFIX + "PayCore", "MidasNetError: %s, %d, %s", s, i, s1);
        // The three arguments are joined with dashes: "mp", 10005 and "bad" give "mp-10005-bad".
        callback.onChange(String.format(Locale.getDefault(), "%s-%d-%s", s, i, s1), null);
    }

    @Override
    public void MidasNetFinish(String s, String s1) {
        Logger.error(PayConstants.LOG_PREFIX + "PayCore", "MidasNetFinish: %s, %s", s, s1);
        try {
            PromotionConfig config = PromotionConfig.parse(s1);
            // Items are only logged; the whole config is still passed on when info or items is
            // null.
            if (config.info != null && config.info.items != null) {
                List<PromotionConfig.PromotionItem> items = config.info.items;
                for (int i = 0; i < items.size(); i++) {
                    PromotionConfig.PromotionItem item = items.get(i);
                    Logger.error(PayConstants.LOG_PREFIX + "PayCore", "Item %d: %s", i, item);
                }
            }
            callback.onChange(null, config);
        } catch (IOException | RuntimeException e) {
            // A parse failure, whether I/O or runtime, reaches the dialog as the exception
            // message, which Java allows to be null.
            callback.onChange(e.getMessage(), null);
        }
    }

    @Override
    public void MidasNetStop(String s) {
        Logger.error(PayConstants.LOG_PREFIX + "PayCore", "MidasNetStop: %s", s);
        // A stopped query is reported with its first argument as the error text and no config.
        callback.onChange(s, null);
    }
}
