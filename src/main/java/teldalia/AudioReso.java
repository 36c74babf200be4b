/*
 * Wire enum with a single constant numbered 0. ADAPTER reads and writes it as a varint through
 * fromValue and getValue.
 */
package teldalia;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 *  音频分辨率定义
 */
public enum AudioReso implements WireEnum {
  /**
   *  原始
   */
  AUDIO_ORIG(0);

  public static final ProtoAdapter<AudioReso> ADAPTER = new ProtoAdapter_AudioReso();

  private final int value;

  AudioReso(int value) {
    this.value = value;
  }

  /**
   * Only 0 maps to AUDIO_ORIG. Every other number returns null, which decoding reports as an
   * unknown enum value.
   */
  public static AudioReso fromValue(int value) {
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
