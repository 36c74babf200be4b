/*
 * Enum of audio resolutions with one constant, AUDIO_ORIG, numbered 0, which the Wire EnumAdapter
 * reads and writes by protobuf number.
 */
package common;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum AudioReso implements WireEnum {
    AUDIO_ORIG(0);

    public static final ProtoAdapter<AudioReso> ADAPTER = new ProtoAdapter_AudioReso();

    private final int value;

    AudioReso(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static AudioReso fromValue(int value) {
        // Any number other than 0 yields null, which tells the adapter the value has no constant.
        switch (value) {
            case 0: return AUDIO_ORIG;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    private static final class ProtoAdapter_AudioReso extends EnumAdapter<AudioReso> {
        ProtoAdapter_AudioReso() {
            super(AudioReso.class);
        }

        @Override
        protected AudioReso fromValue(int value) {
            return AudioReso.fromValue(value);
        }
    }
}
