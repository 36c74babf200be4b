/*
 * Defines a Wire protobuf message that holds a repeated list of ClientInfo entries under tag 1,
 * where each entry is itself a message with one string field under tag 1. Instances are made by
 * the constructors, by the nested Builder classes, or by decoding through the private adapters,
 * and each route ends in the immutable message constructors. Each adapter writes the known fields
 * first and the preserved unknown-field bytes last, and its encodedSize must add up the same
 * pieces. The outer adapter hands every list element to ClientInfo.ADAPTER, so encoding, decoding
 * and redacting the storage all pass through the inner adapter.
 */
package push;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;
public final class ClientInfoStorage extends AndroidMessage<ClientInfoStorage, ClientInfoStorage.Builder> {

  private static final long serialVersionUID = 0L;

  /**
   * ADAPTER must stay above CREATOR because static fields initialize in textual order; if it were
   * moved below, newCreator would receive a null adapter.
   */
  public static final ProtoAdapter<ClientInfoStorage> ADAPTER = new ProtoAdapter_ClientInfoStorage();

  public static final Parcelable.Creator<ClientInfoStorage> CREATOR =
      AndroidMessage.newCreator(ADAPTER);

  @WireField(
      tag = 1,
      adapter = "push.ClientInfoStorage$ClientInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ClientInfo> clientInfos;

  public ClientInfoStorage(List<ClientInfo> clientInfos) {
    this(clientInfos, ByteString.EMPTY);
  }

  public ClientInfoStorage(List<ClientInfo> clientInfos, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Both constructors and Builder.build reach this line, so every instance's list goes through
    // Internal.immutableCopyOf, however the instance was created.
    this.clientInfos = Internal.immutableCopyOf("clientInfos", clientInfos);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder receives a copy of the list made by Internal.copyOf, so redact and other callers
    // can modify builder.clientInfos without changing this message.
    builder.clientInfos = Internal.copyOf("clientInfos", clientInfos);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ClientInfoStorage)) return false;
    ClientInfoStorage o = (ClientInfoStorage) other;
    // Unknown fields take part in equality, so two storages with equal clientInfos lists still
    // differ if one was decoded with extra unrecognized tags.
    return unknownFields().equals(o.unknownFields())
        && clientInfos.equals(o.clientInfos);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // real hash of 0 is recomputed on each call; for example, an unknown-field hash u and a list
    // hash h give u * 37 + h.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + clientInfos.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!clientInfos.isEmpty()) builder.append(", clientInfos=").append(clientInfos);
    // Each present field is appended after a leading ", ", and replace(0, 2, ...) swaps that first
    // separator for the class prefix; with an empty list nothing is appended, replace clamps to
    // the empty buffer, and the result is ClientInfoStorage{}.
    return builder.replace(0, 2, "ClientInfoStorage{").append('}').toString();
  }

  public static final class ClientInfo extends AndroidMessage<ClientInfo, ClientInfo.Builder> {

    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<ClientInfo> ADAPTER = new ProtoAdapter_ClientInfo();

    public static final Parcelable.Creator<ClientInfo> CREATOR =
        AndroidMessage.newCreator(ADAPTER);

    public static final String DEFAULT_VOIPDEVICETOKEN = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String voipDeviceToken;

    public ClientInfo(String voipDeviceToken) {
      this(voipDeviceToken, ByteString.EMPTY);
    }

    public ClientInfo(String voipDeviceToken, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.voipDeviceToken = voipDeviceToken;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.voipDeviceToken = voipDeviceToken;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ClientInfo)) return false;
      ClientInfo o = (ClientInfo) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(voipDeviceToken, o.voipDeviceToken);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (voipDeviceToken != null ? voipDeviceToken.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (voipDeviceToken != null) builder.append(", voipDeviceToken=").append(voipDeviceToken);
      return builder.replace(0, 2, "ClientInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ClientInfo, Builder> {
      public String voipDeviceToken;

      public Builder voipDeviceToken(String voipDeviceToken) {
        this.voipDeviceToken = voipDeviceToken;
        return this;
      }

      @Override
      public ClientInfo build() {
        return new ClientInfo(voipDeviceToken, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ClientInfo extends ProtoAdapter<ClientInfo> {
      public ProtoAdapter_ClientInfo() {
        super(FieldEncoding.LENGTH_DELIMITED, ClientInfo.class);
      }

      @Override
      public int encodedSize(ClientInfo value) {
        // This must count exactly the bytes that encode writes, which are the tagged string plus
        // the raw unknown-field bytes, because the outer adapter relies on this size when it nests
        // an entry under tag 1.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.voipDeviceToken)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ClientInfo value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.voipDeviceToken);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ClientInfo decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this message's bytes; if tag 1 repeats, the setter runs
        // again, so the last token read wins.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.voipDeviceToken(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              // Unrecognized tags are read with the raw adapter for their wire encoding and kept
              // as unknown fields, so encode can write them back later.
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public ClientInfo redact(ClientInfo value) {
        Builder builder = value.newBuilder();
        // No field is marked redacted, so redact keeps voipDeviceToken and drops only the unknown
        // fields.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class Builder extends Message.Builder<ClientInfoStorage, Builder> {
    public List<ClientInfo> clientInfos;

    public Builder() {
      clientInfos = Internal.newMutableList();
    }

    public Builder clientInfos(List<ClientInfo> clientInfos) {
      // Null elements are checked here, but the list itself is kept by reference, so any changes
      // the caller makes to it before build are included.
      Internal.checkElementsNotNull(clientInfos);
      this.clientInfos = clientInfos;
      return this;
    }

    @Override
    public ClientInfoStorage build() {
      return new ClientInfoStorage(clientInfos, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ClientInfoStorage extends ProtoAdapter<ClientInfoStorage> {
    public ProtoAdapter_ClientInfoStorage() {
      super(FieldEncoding.LENGTH_DELIMITED, ClientInfoStorage.class);
    }

    @Override
    public int encodedSize(ClientInfoStorage value) {
      return ClientInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.clientInfos)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ClientInfoStorage value) throws IOException {
      ClientInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.clientInfos);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ClientInfoStorage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 is one length-delimited ClientInfo, decoded by its own
          // adapter and appended, so the list keeps wire order and each entry's unknown fields
          // stay with that entry.
          case 1: builder.clientInfos.add(ClientInfo.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ClientInfoStorage redact(ClientInfoStorage value) {
      Builder builder = value.newBuilder();
      // Internal.redactElements applies ClientInfo.ADAPTER's redact to every entry, so each nested
      // ClientInfo also loses its unknown fields while keeping its token.
      Internal.redactElements(builder.clientInfos, ClientInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
