/*
 * The decoded payload lives in content, and equality and hashing depend only on it. Two elements
 * with equal or both-null payloads therefore compare equal.
 */
package com.tencent.rapidapp.business.party.newmember;

import app.chat.elem.BaseElem;
import app.log.Logger;
import im.GroupNewMemberElem;
import im.IMElemType;

import java.io.IOException;

/**
 * Chat element that holds a GroupNewMemberElem payload. toByteArray produces its wire form and
 * setExtra reads it back.
 */
public class PartyNewMemberElem extends BaseElem {

    private static final String TAG = "ra.im.MissionElem";
    
    public GroupNewMemberElem content;
    /**
     * Set on every instance in the constructor so the element is tagged with the new-member
     * element type.
     */
    public static final int ELEM_TYPE = IMElemType.IM_Elem_Type_Party_NEW_USER.getValue();

    public PartyNewMemberElem(){
        setType(ELEM_TYPE);
    }

    @Override
    public void setExtra(byte[] bytes) {
        // On a decode failure the error is logged and content keeps what it held before, which is
        // null for a fresh element.
        try {
            content = GroupNewMemberElem.ADAPTER.decode(bytes);
        } catch (IOException e) {
            e.printStackTrace();
            Logger.errorRaw(TAG, "parseFromByteArray error \n" + e);
        } catch (IllegalStateException e) {
            e.printStackTrace();
            Logger.errorRaw(TAG, "parseFromByteArray error \n" + e);
        }
    }

    /**
     * getContent returns an empty array and setContent ignores its input; the payload moves only
     * through setExtra and toByteArray.
     */
    @Override
    public byte[] getContent() {
        return new byte[0];
    }

    @Override
    public void setContent(byte[] bytes) {

    }

    @Override
    public byte[] toByteArray() {
        // Without decoded content there is nothing to encode, so null is returned rather than an
        // empty array.
        if (content == null) {
            return null;
        }
        return content.encode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && PartyNewMemberElem.class == o.getClass()) {
            PartyNewMemberElem that = (PartyNewMemberElem) o;
            return this.content != null ? this.content.equals(that.content) : that.content == null;
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        return "PartyNewMemberElem mContent=" + content;
    }

    @Override
    public int hashCode() {
        // Starts from 0, so the result is just the content hash, or 0 when content is null,
        // matching equals.
        int ret = 0;
        ret = 31 * ret + (this.content != null ? this.content.hashCode() : 0);
        return ret;
    }
}
