/*
 * Wire enum mapping the two call scenes to protobuf numbers 0 and 1. The nested adapter decodes
 * through fromValue.
 */
package obmevex;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum CallScene implements WireEnum {
  SceneFriend(0),
  SceneStranger(1);

  public static final ProtoAdapter<CallScene> ADAPTER = new ProtoAdapter_CallScene();

  private final int value;

  CallScene(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static CallScene fromValue(int value) {
    switch (value) {
      case 0: return SceneFriend;
      case 1: return SceneStranger;
      // Numbers other than 0 and 1 give null, which the EnumAdapter reports as an unknown enum
      // constant.
      default: return null;
    }
  }

  private static final class ProtoAdapter_CallScene extends EnumAdapter<CallScene> {
    ProtoAdapter_CallScene() {
      super(CallScene.class);
    }

    @Override
    protected CallScene fromValue(int value) {
      return CallScene.fromValue(value);
    }
  }
}
