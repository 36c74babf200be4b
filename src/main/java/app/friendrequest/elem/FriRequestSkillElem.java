/*
 * Carries a pass-friend-application payload as a message element. The payload travels in the extra
 * bytes, not the content bytes: setExtra decodes it into elem, and toByteArray encodes it back.
 * Decoding also adds the payload's display uids to the inherited displayUrls.
 */
package app.friendrequest.elem;

import androidx.annotation.NonNull;
import app.chat.elem.GrayElem;
import app.log.Logger;

import im.IMElemType;
import im.PassApplyFriendElem;

import java.io.IOException;

/**
 * description : 通过好友申请的自定义消息
 */
public class FriRequestSkillElem extends GrayElem {

    private static final String TAG = "ra.im.SkillElem";

    public static final int PASS_APPLY_FRIEND_TYPE = IMElemType.IM_Elem_Type_Pass_Apply_Friend.getValue();
    public PassApplyFriendElem elem;

    public FriRequestSkillElem() {
        // Setting the type here is what lets FriendGrayMessage.classifyElems route this element
        // into its skill list, by comparing getType with PASS_APPLY_FRIEND_TYPE.
        this.setType(PASS_APPLY_FRIEND_TYPE);
    }

    @Override
    public byte[] getContent() {
        // Content is always empty. The payload lives only in the extra bytes that setExtra and
        // toByteArray handle.
        return new byte[0];
    }

    @Override
    public void setContent(byte[] content) {

    }

    @Override
    public void setExtra(byte[] bytes) {
        // Null or empty input leaves elem unchanged, which means null on a fresh instance.
        if (bytes == null || bytes.length == 0) return;
        try {
            elem = PassApplyFriendElem.ADAPTER.decode(bytes);
            // The ids are added to what displayUrls already holds, not swapped in for it, so a
            // second setExtra call keeps the first call's ids.
            displayUrls.addAll(elem.displayUids);
        } catch (IOException e) {
            // On a decode failure the error is only logged, and elem keeps its previous value.
            Logger.errorRaw(TAG, "parseFromByteArray error " + e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || FriRequestSkillElem.class != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        FriRequestSkillElem that = (FriRequestSkillElem) o;

        return elem != null ? elem.equals(that.elem) : that.elem == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (elem != null ? elem.hashCode() : 0);
        return result;
    }

    @Override
    public byte[] toByteArray() {
        // Returns null, not an empty array, while nothing has been decoded.
        return elem == null ? null : elem.encode();
    }

    @NonNull
    @Override
    public String toString() {
        return "FriRequestSkillElem{" +
                "mElem=" + elem +
                '}';
    }
}
