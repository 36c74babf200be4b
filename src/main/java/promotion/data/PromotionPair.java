/*
 * Immutable pair of two int resource ids, both set once in the constructor.
 */
package promotion.data;

public class PromotionPair {
    public final int firstResId;
    public final int secondResId;

    public PromotionPair(int firstResId, int secondResId) {
        super();
        this.firstResId = firstResId;
        this.secondResId = secondResId;
    }
}
