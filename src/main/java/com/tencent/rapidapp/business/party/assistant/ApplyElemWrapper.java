/*
 * Holds an assistant message element whose fields are filled only by setExtra. setExtra decodes an
 * AssistantMessageElem protobuf, copies its type, audio, picture, text, uid and video, then
 * decodes the business buffer into a typed payload. The element cannot be serialized back: the
 * content and byte-array methods return empty arrays, and setContent ignores its input. Equality
 * and hashing cover the copied fields but not the payload.
 */
package com.tencent.rapidapp.business.party.assistant;

import androidx.annotation.Nullable;

import com.squareup.wire.Wire;

import app.chat.elem.BaseElem;
import app.log.Logger;

import common.AudioInfo;
import common.PictureInfo;
import common.VideoInfo;

import im.ApplyElemExt;
import im.AssistantMessageElem;
import im.AssistantType;
import im.IMElemType;

import java.io.IOException;

import okio.ByteString;

/**
 * Assistant message element filled by setExtra. T is the decoded business payload type,
 * and the caller must pick it to match the assistant type.
 */
public class ApplyElemWrapper<T> extends BaseElem {
    private final static String TAG = "ra.im.AssistantElem";

    private int assistantType;
    private AudioInfo audio;
    private PictureInfo picture;
    private String uid;
    private String text;
    private VideoInfo video;
    /**
     * Stays null unless setExtra sees the default assistant type.
     */
    private T payload;

    @Override
    public byte[] getContent() {
        return new byte[0];
    }

    @Override
    public void setContent(byte[] data) {

    }

    @Override
    public byte[] toByteArray() {
        return new byte[0];
    }

    /**
     * Only the assistant type equal to AssistantMessageElem's default is decoded, and it is
     * decoded as ApplyElemExt. For any other type the payload keeps its previous value, which is
     * null on a new element. The cast to T is unchecked, so nothing here verifies that T matches
     * the decoded class.
     */
    private void decodePayload(int assistanttype, byte[] businessBuffer) throws IOException {
        if (assistanttype == AssistantMessageElem.DEFAULT_ASSISTANTTYPE.getValue()) {
            payload = (T) ApplyElemExt.ADAPTER.decode(businessBuffer);
        }
    }

    @Override
    public void setExtra(byte[] data) {
        try {
            AssistantMessageElem assistantMessageElem = AssistantMessageElem.ADAPTER.decode(data);
            // A message with no assistantType set is treated as GroupAssistant before its int
            // value is stored.
            assistantType = Wire.get(assistantMessageElem.assistantType, AssistantType.GroupAssistant).getValue();

            audio = assistantMessageElem.audio;
            picture = assistantMessageElem.picture;
            text = assistantMessageElem.text;
            uid = assistantMessageElem.uid;
            video = assistantMessageElem.video;
            // An absent buffer falls back to the protobuf default, so toByteArray is called on
            // that default rather than on null.
            ByteString businessBuffer = Wire.get(assistantMessageElem.businessBuffer, AssistantMessageElem.DEFAULT_BUSINESSBUFFER);
            decodePayload(assistantType, businessBuffer.toByteArray());

        } catch (IOException e) {
            Logger.error(TAG, "parseFromByteArray return exception " + e);
        }
    }

    public ApplyElemWrapper() {
        // Every instance reports the assistant message element type from construction on.
        setType(IMElemType.IM_Elem_Type_Assistant_Message.getValue());
    }

    public String getText() {
        return text;
    }

    public int getAssistantType() {
        return assistantType;
    }

    @Nullable
    public AudioInfo getAudio() {
        return audio;
    }

    @Nullable
    T getPayload() {
        return payload;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a subclass instance never equals an ApplyElemWrapper.
        if (o == null || ApplyElemWrapper.class != o.getClass()) return false;

        ApplyElemWrapper<?> that = (ApplyElemWrapper<?>) o;

        if (assistantType != that.assistantType) return false;
        if (uid != null ? !uid.equals(that.uid) : that.uid != null) return false;
        if (audio != null ? !audio.equals(that.audio) : that.audio != null) return false;
        if (picture != null ? !picture.equals(that.picture) : that.picture != null) return false;
        if (text != null ? !text.equals(that.text) : that.text != null) return false;
        return video != null ? video.equals(that.video) : that.video == null;
    }

    @Nullable
    public PictureInfo getPicture() {
        return picture;
    }

    public String getUid() {
        return uid;
    }

    @Nullable
    public VideoInfo getVideo() {
        return video;
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals and leaves payload out, so elements that differ only
        // in payload are equal and hash alike.
        int result = assistantType;
        result = 31 * result + (uid != null ? uid.hashCode() : 0);
        result = 31 * result + (audio != null ? audio.hashCode() : 0);
        result = 31 * result + (picture != null ? picture.hashCode() : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (video != null ? video.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AssistantElem{" +
                "mAssistantType=" + assistantType +
                ", mUid='" + uid + '\'' +
                ", mAudioInfo=" + audio +
                ", mPictureInfo=" + picture +
                ", mText='" + text + '\'' +
                ", mVideoInfo=" + video +
                '}';
    }
}
