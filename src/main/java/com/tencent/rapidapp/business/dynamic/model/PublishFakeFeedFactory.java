/*
 * Turns a PublishEntity that is still being published into a temporary FeedItem. Process type 2
 * becomes an ImageFeedItem carrying the current user's locally cached nickname and signature; type
 * 1 becomes a VideoFeedItem with empty user fields. It returns null when the entity, processData
 * or remark is missing, when the type is neither, or when any image path has no uploaded
 * ImageEntry.
 */
package com.tencent.rapidapp.business.dynamic.model;

import android.text.TextUtils;

import com.squareup.wire.Wire;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;

import app.account.AccountContext;
import app.log.Logger;
import app.publish.model.data.ImageEntry;
import app.publish.model.data.ImagePublishProcessData;
import app.publish.model.data.PublishEntity;
import app.publish.model.data.PublishLocation;
import app.publish.model.data.VideoPublishProcessData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 发布过程中的临时feedItem
 */
public final class PublishFakeFeedFactory {
    private static final String TAG = "PublishFakeFeedFactory";

    public static FeedItem buildPublishFeedItem(PublishEntity entity) {
        // The remark must be non-empty because it is the first argument of both item constructors.
        if (entity != null && entity.processData != null && !TextUtils.isEmpty(entity.remark)) {
            if (entity.processData.type == 2) {

                ImagePublishProcessData imgProcessData = (ImagePublishProcessData) entity.processData;
                String uid = AccountContext.getUid();
                // 取不到用户信息，填充默认数据传过去吧
                UserEntity userEntity = UserRepository.getInstance().observeUserLocal(uid).getValue();
                String nickName = "";
                String profile = "";
                if (userEntity != null) {
                    nickName = userEntity.getNickname() == null ? "" : userEntity.getNickname();
                    profile = userEntity.getSignature() == null ? "" : userEntity.getSignature();
                }
                UserInfoData userInfoData = new UserInfoData(uid, nickName, profile);

                PublishLocation publishLocation = entity.location;
                GeoInfo geoInfo;
                // Without a usable location, a default GeoInfo is used instead of a partial one.
                if (publishLocation != null && publishLocation.hasLocation) {
                    geoInfo = new GeoInfo(publishLocation.name, publishLocation.latitude, publishLocation.longitude);
                } else {
                    geoInfo = new GeoInfo();
                }

                List<Image> imgs = new ArrayList<>();
                // Iterating imagePathList keeps the images in selection order, and every path must
                // have a matching ImageEntry.
                for (String key : imgProcessData.imagePathList) {
                    ImageEntry imageEntry = imgProcessData.imagePath2ImageUrl.get(key);
                    if (imageEntry != null) {
                        Image image = Image.Companion.fromPicture(imageEntry.toPicture());
                        imgs.add(image);
                    } else {
                        // 数据广飞，放弃制造临时feedItem
                        Logger.warnRaw(TAG, "你在图片里下毒");
                        // A single missing entry abandons the whole item rather than building one
                        // with some images left out.
                        return null;
                    }
                }
                String content = imgProcessData.text;
                if (content == null) {
                    content = "";
                }
                // createTime is in milliseconds and is truncated to seconds, so 1500 ms becomes 1.
                return new ImageFeedItem(entity.remark,
                        userInfoData,
                        content,
                        imgs,
                        TimeUnit.MILLISECONDS.toSeconds(entity.createTime),
                        geoInfo, new FeedExtra());
            }

            if (entity.processData.type == 1) {
                VideoPublishProcessData videoProcessData = (VideoPublishProcessData) entity.processData;
                String uid = AccountContext.getUid();
                // The video path does not read the user cache; nickname and signature are always
                // empty.
                UserInfoData userInfoData = new UserInfoData(uid, "", "");
                PublishLocation publishLocation = entity.location;
                GeoInfo geoInfo;
                if (publishLocation != null && publishLocation.hasLocation) {
                    geoInfo = new GeoInfo(publishLocation.name, publishLocation.latitude, publishLocation.longitude);
                } else {
                    geoInfo = new GeoInfo();
                }
                // Wire.get substitutes "" when the text is null.
                String content = Wire.get(videoProcessData.text, "");
                return new VideoFeedItem(entity.remark,
                        userInfoData,
                        content,
                        Video.Converter.convert(videoProcessData.toVideo()),
                        TimeUnit.MILLISECONDS.toSeconds(entity.createTime),
                        geoInfo, new FeedExtra());
            }

        }
        // Reached for a null entity, processData or remark, and for any process type other than 1
        // or 2.
        return null;
    }
}
