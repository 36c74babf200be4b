/*
 * Lists the two targets a complaint can name, each tied to its protobuf number, with an adapter
 * that maps decoded numbers back to constants.
 */
package chat_room;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ComplainObject implements WireEnum {
    ChatRoom(0),
    RoomMem(1);

    public static final ProtoAdapter<ComplainObject> ADAPTER = new ProtoAdapter_ComplainObject();
    private final int value;

    private static final class ProtoAdapter_ComplainObject extends EnumAdapter<ComplainObject> {
        ProtoAdapter_ComplainObject() {
            super(ComplainObject.class);
        }

        @Override
        protected ComplainObject fromValue(int value) {
            return ComplainObject.fromValue(value);
        }
    }

    ComplainObject(int value) {
        this.value = value;
    }

    /**
     * Maps 0 to ChatRoom and 1 to RoomMem. Any other number, such as 2, returns null, which makes
     * the adapter treat it as an unknown enum value.
     */
    public static ComplainObject fromValue(int value) {
        if (value == 0) {
            return ChatRoom;
        }
        if (value != 1) {
            return null;
        }
        return RoomMem;
    }

    @Override
    public int getValue() {
        return this.value;
    }
}
