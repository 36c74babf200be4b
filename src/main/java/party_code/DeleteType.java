/*
 * Lists the delete modes carried in a delete request, each bound to a fixed wire number returned
 * by getValue; fromValue and the nested adapter map a number back to its constant.
 */
package party_code;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum DeleteType implements WireEnum {
	DeleteType_NoUse(0),
	DeleteByUidList(1),

	DeleteByPartyCodeID(2);

	public static final ProtoAdapter<DeleteType> ADAPTER = new ProtoAdapter_DeleteType();

	private final int value;

	private DeleteType(int value) {
		this.value = value;
	}

	/**
	 * Return the constant for {@code value} or null.
	 */
	public static DeleteType fromValue(int value) {
		// Numbers outside 0 to 2 give null; the message decoders catch the resulting
		// unknown-constant case and keep the raw number as an unknown field.
		switch (value) {
			case 0: return DeleteType_NoUse;
			case 1: return DeleteByUidList;
			case 2: return DeleteByPartyCodeID;
			default: return null;
		}
	}

	@Override
	public int getValue() {
		return value;
	}

	private static final class ProtoAdapter_DeleteType extends EnumAdapter<DeleteType> {
		ProtoAdapter_DeleteType() {
			super(DeleteType.class);
		}

		@Override
		protected DeleteType fromValue(int value) {
			return DeleteType.fromValue(value);
		}
	}
}
