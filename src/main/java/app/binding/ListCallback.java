/*
 * Callback that delivers a promotion entry list with its BindingStub, or a failure code and
 * message.
 */
package app.binding;

import java.util.List;

import promotion.data.PromotionEntry;

public interface ListCallback {

    void onResult(BindingStub stub, List<PromotionEntry> list);

    void onFailure(int code, String msg);

}
