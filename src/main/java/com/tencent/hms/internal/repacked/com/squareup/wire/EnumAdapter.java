package com.tencent.hms.internal.repacked.com.squareup.wire;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import androidx.annotation.Nullable;

public abstract class EnumAdapter<E extends WireEnum> extends ProtoAdapter<E> {

    private final Class<E> javaType;

    protected EnumAdapter(Class<E> type) {
        super(FieldEncoding.VARINT, type);
        javaType = type;
    }

    /**
     * Return the constant for {@code value}, or null if no matching constant is found.
     *
     * @param value the tag number of the `Enum` element.
     * @return the matching `Enum` element.
     */
    @Nullable
    protected abstract E fromValue(int value);

    @Override
    public final E decode(ProtoReader reader) throws IOException {
        int value = reader.readVarint32();
        E abstractEnum = fromValue(value);
        if (abstractEnum == null) {
            throw new EnumConstantNotFoundException(value, javaType);
        }
        return abstractEnum;
    }

    @Override
    public final void encode(ProtoWriter writer, E value) throws IOException {
        writer.writeVarint32(value.getValue());
    }

    @Override
    public final int encodedSize(E value) {
        return ProtoAdapter.UINT32.encodedSize(value.getValue());
    }

    /** A number without a constant; a message's decoder keeps {@link #value} among its unknown fields. */
    public static final class EnumConstantNotFoundException extends IllegalArgumentException {
        public final int value;

        EnumConstantNotFoundException(int value, Class<?> type) {
            super("Unknown enum tag " + value + " for " + type.getCanonicalName());
            this.value = value;
        }
    }

}
