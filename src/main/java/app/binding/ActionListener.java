/*
 * Callback that receives a PromotionPair on success, or a code and message on failure.
 */
package app.binding;

import promotion.data.PromotionPair;

public interface ActionListener {

    void onResult(PromotionPair pair);

    void onFailure(int code, String msg);

}
