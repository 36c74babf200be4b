/*
 * Lists the review states a question can carry, each with a fixed protobuf number from 0 to 5, and
 * maps numbers back to constants for the Wire enum adapter. fromValue returns null for any number
 * outside 0 to 5, and the adapter then throws EnumConstantNotFoundException rather than choosing a
 * constant.
 */
package cyvetro;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ReviewStatus implements WireEnum {
    Unreview(0),
    Reviewing(1),
    Success(2),
    Fail(3),
    ManualReviewSucess(4),
    NotRecommended(5);
    
    public static final ProtoAdapter<ReviewStatus> ADAPTER = new ProtoAdapter_ReviewStatus();
    private final int value;

    private static final class ProtoAdapter_ReviewStatus extends EnumAdapter<ReviewStatus> {
        ProtoAdapter_ReviewStatus() {
            super(ReviewStatus.class);
        }

        protected ReviewStatus fromValue(int value) {
            return ReviewStatus.fromValue(value);
        }
    }

    private ReviewStatus(int value) {
        this.value = value;
    }

    /**
     * Returns the wire number that the enum adapter writes; it is separate from ordinal() even
     * though the two coincide here.
     */
    public int getValue() {
        return this.value;
    }

    public static ReviewStatus fromValue(int value) {
        if (value == 0) {
            return Unreview;
        }
        if (value == 1) {
            return Reviewing;
        }
        if (value == 2) {
            return Success;
        }
        if (value == 3) {
            return Fail;
        }
        if (value == 4) {
            return ManualReviewSucess;
        }
        if (value != 5) {
            return null;
        }
        return NotRecommended;
    }
}
