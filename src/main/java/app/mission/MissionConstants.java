/*
 * Shared mission constants: the "mission." key prefix and two message type values, the second
 * being one above the IM mission type.
 */
package app.mission;

import im.IMMessageType;

public class MissionConstants {

    static final public String PREFIX = "mission.";

    static public final int MISSION_MESSAGE_TYPE = IMMessageType.IM_Message_Type_MISSION.getValue();
    static public final int NEXT_MESSAGE_TYPE = MISSION_MESSAGE_TYPE + 1;

}
