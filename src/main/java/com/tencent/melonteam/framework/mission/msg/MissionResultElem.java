/*
 * Chat element for a submitted mission result. It holds two separate sets of data. The decoded
 * missionResultElem payload comes in through setExtra and goes out through toByteArray. The local
 * submission state (type, submit number, file path, uploaded URL, thumbnail path and thumbnail
 * URL) goes into the content bytes as a SubmitMissionResultReq through getContent and comes back
 * through setContent. Inside that request the contentUrls list is positional: index 0 is the local
 * path, 1 the uploaded URL, 2 the thumbnail path and 3 the thumbnail URL.
 */
package com.tencent.melonteam.framework.mission.msg;

import android.text.TextUtils;

import app.chat.elem.BaseElem;
import app.log.Logger;

import im.IMElemType;
import im.IMMissionResultElem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import midedex.SubmitMissionResultReq;
import midedex.SubmitType;

public class MissionResultElem extends BaseElem {

    public final static int elemType = IMElemType.IM_Elem_Type_MISSION_RESULT.getValue();

    public final static String TAG_NAME = "ra.im.aio.MissionResultElem";

    public IMMissionResultElem missionResultElem;

    public SubmitType submitType;   //提交的类别

    public String localFilePath;  //文件本地路径

    public String contentUrl;   //上传到后台后的URL

    public int submitNo;      //提交序列号,第几次提交了

    //视频时才需要用到 如果是图片就不需要了
    public String thumbLocalPath;
    public String thumbUrl;

    public MissionResultElem() {
        this.setType(elemType);
    }

    @Override
    public byte[] getContent() {
        // The list always has four entries, and a null or empty field is stored as "" so each
        // value keeps its position.
        List<String> list = new ArrayList<>();
        list.add((TextUtils.isEmpty(localFilePath) ? "" : localFilePath));
        list.add((TextUtils.isEmpty(contentUrl) ? "" : contentUrl));
        list.add((TextUtils.isEmpty(thumbLocalPath) ? "" : thumbLocalPath));
        list.add((TextUtils.isEmpty(thumbUrl) ? "" : thumbUrl));

        SubmitMissionResultReq.Builder builder = new SubmitMissionResultReq.Builder()
                .submitNO(submitNo)
                .submitType(submitType);
        // For example, a video with localFilePath "/a.mp4", no URL yet and thumbLocalPath "/a.jpg"
        // becomes ["/a.mp4", "", "/a.jpg", ""].
        builder.contentUrls.addAll(list);
        return builder.build().encode();
    }

    @Override
    public void setExtra(byte[] extraBytes) {
        try {
            // Every exception is caught here. On failure the error is logged and missionResultElem
            // keeps its previous value.
            this.missionResultElem = IMMissionResultElem.ADAPTER.decode(extraBytes);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.errorRaw(TAG_NAME, "parseFromByteArray error " + "\n" + e);
        }
    }

    @Override
    public void setContent(byte[] contentBytes) {
        try {
            SubmitMissionResultReq req = SubmitMissionResultReq.ADAPTER.decode(contentBytes);
            this.submitNo = req.submitNO;
            this.submitType = req.submitType;
            // Fields written as "" by getContent come back as "" rather than null, so
            // TextUtils.isEmpty checks still see them as unset after a round trip.
            this.localFilePath = req.contentUrls.get(0);
            this.contentUrl = req.contentUrls.get(1);
            // The thumbnail fields are read only when all four entries are present. With fewer
            // entries they keep whatever values they had before.
            if (req.contentUrls.size() > 3) {
                this.thumbLocalPath = req.contentUrls.get(2);
                this.thumbUrl = req.contentUrls.get(3);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o != null) {
            final Class<?> otherClass = o.getClass();
            if (MissionResultElem.class == otherClass) {
                final MissionResultElem other = (MissionResultElem) o;
                // Every field takes part in equality, and hashCode mixes the same seven fields in
                // turn with the factor 31.
                if (submitNo != other.submitNo)
                    return false;
                if (missionResultElem != null ? !missionResultElem.equals(other.missionResultElem) : other.missionResultElem != null)
                    return false;
                if (localFilePath != null ? !localFilePath.equals(other.localFilePath) : other.localFilePath != null)
                    return false;
                if (contentUrl != null ? !contentUrl.equals(other.contentUrl) : other.contentUrl != null)
                    return false;
                if (submitType != other.submitType)
                    return false;
                if (thumbLocalPath != null ? !thumbLocalPath.equals(other.thumbLocalPath) : other.thumbLocalPath != null)
                    return false;
                return thumbUrl != null ? thumbUrl.equals(other.thumbUrl) : (other.thumbUrl == null);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = missionResultElem != null ? missionResultElem.hashCode() : 0;
        result = 31 * result + (localFilePath != null ? localFilePath.hashCode() : 0);
        result = 31 * result + (contentUrl != null ? contentUrl.hashCode() : 0);
        result = 31 * result + (submitNo);
        result = 31 * result + (submitType != null ? submitType.hashCode() : 0);
        result = 31 * result + (thumbLocalPath != null ? thumbLocalPath.hashCode() : 0);
        result = 31 * result + (thumbUrl != null ? thumbUrl.hashCode() : 0);
        return result;
    }

    @Override
    public byte[] toByteArray() {
        // Only the decoded payload is encoded here; the local submission fields travel through
        // getContent instead.
        return missionResultElem.encode();
    }

    @Override
    public String toString() {
        return MissionResultElem.class.getSimpleName()
                + " data=" + missionResultElem
                + " mSubmitType=" + submitType
                + " mLocalFilePath=" + localFilePath
                + " mContentUrl=" + contentUrl
                + " mSubmitNo=" + submitNo
                + " mThumbLocalPath=" + thumbLocalPath
                + " mThumbUrl=" + thumbUrl;
    }
}
