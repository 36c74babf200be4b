/*
 * Lists four display kinds, each bound to a wire number from 0 to 3; fromValue and the nested
 * adapter map a number back to its constant.
 */
package party_code;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum DisplayType implements WireEnum {
	DisplayText(0),
	DisplayPicture(1),
	DisplayAudio(2),

	DisplayVideo(3);

	public static final ProtoAdapter<DisplayType> ADAPTER = new ProtoAdapter_DisplayType();

	private final int value;

	private DisplayType(int value) {
		this.value = value;
	}

	/**
	 * Return the constant for {@code value} or null.
	 */
	public static DisplayType fromValue(int value) {
		// Any number other than 0 to 3 yields null rather than throwing, so callers must check for
		// null.
		switch (value) {
			case 0: return DisplayText;
			case 1: return DisplayPicture;
			case 2: return DisplayAudio;
			case 3: return DisplayVideo;
			default: return null;
		}
	}

	@Override
	public int getValue() {
		return value;
	}

	private static final class ProtoAdapter_DisplayType extends EnumAdapter<DisplayType> {
		ProtoAdapter_DisplayType() {
			super(DisplayType.class);
		}

		@Override
		protected DisplayType fromValue(int value) {
			// This delegates to the public lookup so both paths share a single mapping.
			return DisplayType.fromValue(value);
		}
	}
}
