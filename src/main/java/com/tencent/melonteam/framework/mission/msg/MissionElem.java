/*
 * Wraps a decoded IMMissionElem as a chat element of the mission element type. setExtra decodes
 * the wire bytes into missionElem and toByteArray encodes it back, so the payload travels only as
 * extra bytes. This element has no separate content: getContent returns null and setContent
 * ignores its input. Equality and the hash code depend only on the decoded payload.
 */
package com.tencent.melonteam.framework.mission.msg;

import app.chat.elem.BaseElem;
import app.log.Logger;

import im.IMElemType;
import im.IMMissionElem;

import java.io.IOException;

public class MissionElem extends BaseElem {
    private static final String TAG = "ra.im.MissionElem";
    public static final int elemType = IMElemType.IM_Elem_Type_MISSION.getValue() ;

    public IMMissionElem missionElem;

    public MissionElem() {
        super();
        // Tags the element with the mission type so the base element code can tell it apart from
        // other element kinds.
        this.setType(elemType);
    }

    @Override
    public void setExtra(byte[] extraBytes) {
        // On a decode failure the error is logged and not rethrown, and missionElem keeps its
        // previous value, which is null for a new element.
        try {
            this.missionElem = IMMissionElem.ADAPTER.decode(extraBytes);
        } catch (IOException ie) {
            ie.printStackTrace();
            Logger.errorRaw(TAG, "parseFromByteArray error " + "\n" + ie);
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
            Logger.errorRaw(TAG, "parseFromByteArray error " + "\n" + ise);
        }
    }

    @Override
    public byte[] getContent() {
        return null;
    }

    @Override
    public void setContent(byte[] contentBytes) {
    }


    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o != null) {
            final Class<?> otherClass = o.getClass();
            if (MissionElem.class == otherClass) {
                final MissionElem other = (MissionElem) o;
                // Two elements whose payloads both failed to decode, or were never set, count as
                // equal.
                return (missionElem != null ? missionElem.equals(other.missionElem) : (other.missionElem == null));
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return missionElem != null ? missionElem.hashCode() : 0;
    }

    @Override
    public byte[] toByteArray() {
        // Returns null when no payload has been decoded.
        return (missionElem == null ? null : missionElem.encode());
    }

    @Override
    public String toString() {
        return MissionElem.class.getSimpleName() + " mData=" + (missionElem == null ? "" : missionElem.toString());
    }

}
