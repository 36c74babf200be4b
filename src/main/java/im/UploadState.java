/*
 * Defines four upload states with fixed protobuf enum numbers 0 to 3, and an ADAPTER that Wire
 * uses to read a wire number back into a constant through fromValue, while getValue supplies the
 * number written out.
 */
package im;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum UploadState implements WireEnum {
    IDL(0),
    UPLOADING(1),
    UPLOAD_SUCCESS(2),
    UPLOAD_FAILED(3);

    public static final ProtoAdapter<UploadState> ADAPTER = new ProtoAdapter_UploadState();
    private final int value;

    private static final class ProtoAdapter_UploadState extends EnumAdapter<UploadState> {
        ProtoAdapter_UploadState() {
            super(UploadState.class);
        }

        protected UploadState fromValue(int value) {
            return UploadState.fromValue(value);
        }
    }

    private UploadState(int value) {
        this.value = value;
    }

    /**
     * Any number other than 0–3 returns null instead of a constant: fromValue(1) is UPLOADING and
     * fromValue(-1) is null.
     */
    public static UploadState fromValue(int i) {
        if (i == 0) {
            return IDL;
        }
        if (i == 1) {
            return UPLOADING;
        }
        if (i == 2) {
            return UPLOAD_SUCCESS;
        }
        if (i != 3) {
            return null;
        }
        return UPLOAD_FAILED;
    }

    public int getValue() {
        return this.value;
    }
}
