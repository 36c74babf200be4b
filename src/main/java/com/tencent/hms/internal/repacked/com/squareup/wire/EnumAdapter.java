package com.tencent.hms.internal.repacked.com.squareup.wire;

import java.io.IOException;

import shaded.annotations.Nullable;

public abstract class EnumAdapter<E extends WireEnum> extends ProtoAdapter<E> {

    protected EnumAdapter(Class<E> type) {
        super(FieldEncoding.VARINT, type);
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
    public final void encode(ProtoWriter writer, E value) {
        writer.writeVarint32(value.getValue());
    }

    @Override
    public final int encodedSize(E value) {
        return ProtoWriter.varint32Size(value.getValue());
    }

}
