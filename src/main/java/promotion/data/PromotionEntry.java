/*
 * Immutable holder for one promotion entry, with bubble text and type, a probability, a prize and
 * a promotion URL, all fixed at construction.
 */
package promotion.data;

public class PromotionEntry {
    public final String bubble;
    public final int bubbleType;
    public final int probability;
    public final String prize;
    public final String promo_url;

    public PromotionEntry(String bubble, int bubbleType, int probability, String prize, String url) {
        super();
        this.bubble = bubble;
        this.bubbleType = bubbleType;
        this.probability = probability;
        this.prize = prize;
        this.promo_url = url;
    }

}
