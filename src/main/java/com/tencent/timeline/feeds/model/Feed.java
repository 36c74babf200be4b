/*
 * Holds one timeline feed in three roles: a Room row in the Feeds table, a Parcelable passed
 * between Android components, and the target of updateFrom, which copies a server FeedInfo into
 * it. updateFrom fills identity, author, text, videos, location, check status, creation time and
 * the nested FeedExternInfoEntity of reply and praise counts, using
 * FeedExternInfoEntity.fromFeedExternInfo and SimpleUserInfo.fromCommonUserInfo for the nested
 * parts. The Parcel constructor and writeToParcel must read and write the same fields in the same
 * order, and FeedExternInfoEntity keeps its own matching pair. id and text are inherited from
 * FeedBase.
 */
package com.tencent.timeline.feeds.model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.TypeConverters;
import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.melonteam.framework.userframework.model.db.UserInfo;
import com.tencent.melonteam.modulehelper.ModuleHelper;
import com.tencent.melonteam.util.JsonUtils.JsonField;
import com.tencent.timeline.feeds.model.db.FeedTypeConverters;

import common.Video;

import java.util.ArrayList;
import java.util.List;

import welratro.FeedExternInfo;
import welratro.FeedInfo;

import cyvetro.CommonUserInfo;

/**
 * Rows are keyed on the inherited id, so two feeds with the same id cannot be separate rows. List
 * and object fields such as imageList, videos and feedExternInfo go through FeedTypeConverters so
 * each fits one column.
 */
@Entity(tableName = "Feeds", primaryKeys = {"id"})
@TypeConverters(FeedTypeConverters.class)
public class Feed extends FeedBase implements Parcelable {

    public static final String TAG = "Feed";

    // title, location, feedTime and feedShowTime are set only through their setters or from a
    // Parcel; updateFrom does not touch them.
    public String title;
    public String location;
    public String feedTime;
    public String feedShowTime;

    public List<String> imageList;
    public List<VideoInfo> videos;

    // user info
    public String userName;
    public String userAvatar;

    // feed info
    public String uid;
    public String geoInfo;
    public long createdTime;
    // Only setStatusMask and the Parcel constructor assign statusMask; updateFrom leaves it
    // unchanged.
    public long statusMask;
    // Filled by updateFrom from the server check status value; it stays 0 on a new Feed until such
    // a value arrives.
    public int checkStatus;

    public FeedExternInfoEntity feedExternInfo;

    // Starts both lists empty so callers can add to them at once. The Parcel constructor does not
    // run this, so lists read from a Parcel can be null.
    public Feed() {
        imageList = new ArrayList<>();
        videos = new ArrayList<>();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getFeedTime() {
        return feedTime;
    }

    public void setFeedTime(String feedTime) {
        this.feedTime = feedTime;
    }

    public String getFeedShowTime() {
        return feedShowTime;
    }

    public void setFeedShowTime(String feedShowTime) {
        this.feedShowTime = feedShowTime;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public List<VideoInfo> getVideos() {
        return videos;
    }

    public void setVideos(List<VideoInfo> videos) {
        this.videos = videos;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getGeoInfo() {
        return geoInfo;
    }

    public void setGeoInfo(String geoInfo) {
        this.geoInfo = geoInfo;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public long getStatusMask() {
        return statusMask;
    }

    public void setStatusMask(long statusMask) {
        this.statusMask = statusMask;
    }

    public FeedExternInfoEntity getFeedExternInfo() {
        return feedExternInfo;
    }

    public void setFeedExternInfo(FeedExternInfoEntity feedExternInfo) {
        this.feedExternInfo = feedExternInfo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    // id, text, videos, geoInfo, createdTime and feedExternInfo are replaced on every call. uid,
    // avatar and name change only when user info is present, and checkStatus only when a check
    // status is present. Other fields keep their values, and a null feedInfo throws at the first
    // line.
    public void updateFrom(FeedInfo feedInfo) {
        this.id = feedInfo.id;

        UserInfo userInfo = new UserInfo();
        // When feedInfo has no user info, the previous uid, userAvatar and userName stay as they
        // were.
        if (feedInfo.userInfo != null) {
            userInfo.fromUserInfo(feedInfo.userInfo);

            this.uid = userInfo.getUid();
            this.userAvatar = userInfo.getAvatar();
            this.userName = userInfo.getNickname();
        }

        this.text = feedInfo.text;

        // A fresh list replaces videos, so earlier videos are dropped even if every new one fails
        // to convert.
        List<VideoInfo> videoInfoList = new ArrayList<>();
        // An exception skips only the failing video; the other videos are kept. A null video list
        // gives an empty result, not a crash.
        try {
            for (Video video : feedInfo.video) {
                try {
                    VideoInfo videoInfo = new VideoInfo();
                    videoInfo.coverUrl = video.cover.fileIdUrl;
                    // The cover URL is stored as received, while the file URL first goes through
                    // ModuleHelper.convertFileIdUrl.
                    videoInfo.fileUrl = ModuleHelper.convertFileIdUrl(video.fileIdUrl);
                    // Width and height come only from the first cover map entry. A cover with an
                    // empty map throws and that video is skipped.
                    videoInfo.width = video.cover.mapUrl.get(0).width;
                    videoInfo.height = video.cover.mapUrl.get(0).height;
                    videoInfoList.add(videoInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.videos = videoInfoList;

        // A missing geo info becomes the empty string rather than null, so geoInfo is non-null
        // after this line.
        this.geoInfo = feedInfo.geoInfo != null ? feedInfo.geoInfo.title : "";
        // checkStatus keeps its previous value when status or its check status is missing.
        if (feedInfo.status != null && feedInfo.status != null && feedInfo.status.checkStaus != null) {
            this.checkStatus = feedInfo.status.checkStaus.getValue();
        }
        this.createdTime = feedInfo.createTime;

        // feedExternInfo in the source may be null; fromFeedExternInfo still returns a non-null
        // entity, so this field is never null after updateFrom completes.
        this.feedExternInfo = FeedExternInfoEntity.fromFeedExternInfo(feedInfo.feedExternInfo);
    }

    @Override
    public String toString() {
        return "Feed{" +
                "title='" + title + '\'' +
                ", location='" + location + '\'' +
                ", feedTime='" + feedTime + '\'' +
                ", feedShowTime='" + feedShowTime + '\'' +
                ", imageList=" + imageList +
                ", videos=" + videos +
                ", userName='" + userName + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                ", uid='" + uid + '\'' +
                ", geoInfo='" + geoInfo + '\'' +
                ", createdTime=" + createdTime +
                ", statusMask=" + statusMask +
                ", checkStatus=" + checkStatus +
                ", feedExternInfo=" + feedExternInfo +
                '}';
    }

    // Parcelable
    public static final Creator<Feed> CREATOR = new Creator<Feed>() {
        @Override
        public Feed createFromParcel(Parcel in) {
            return new Feed(in);
        }

        @Override
        public Feed[] newArray(int size) {
            return new Feed[size];
        }
    };

    // Reads fields in exactly the order writeToParcel writes them; moving, adding or removing a
    // read on either side shifts every later field. It does not call the no-argument constructor,
    // so imageList comes back null when a null list was written, and videos stays null when the
    // count is -1.
    protected Feed(Parcel in) {
        id = in.readString();
        text = in.readString();
        title = in.readString();
        location = in.readString();
        feedTime = in.readString();
        feedShowTime = in.readString();
        imageList = in.createStringArrayList();
        // A count of -1 marks a null list written by writeToParcel. For example, a count of 2 is
        // followed by two groups of cover URL, file URL, width and height.
        int videoCount = in.readInt();
        if (videoCount >= 0) {
            videos = new ArrayList<>(videoCount);
            for (int i = 0; i < videoCount; i++) {
                VideoInfo videoInfo = new VideoInfo();
                videoInfo.coverUrl = in.readString();
                videoInfo.fileUrl = in.readString();
                videoInfo.width = in.readInt();
                videoInfo.height = in.readInt();
                videos.add(videoInfo);
            }
        }
        userName = in.readString();
        userAvatar = in.readString();

        uid = in.readString();
        geoInfo = in.readString();
        createdTime = in.readLong();
        statusMask = in.readLong();
        checkStatus = in.readInt();
        // The class loader of FeedExternInfoEntity lets its CREATOR be found, and a null written
        // by writeParcelable reads back as null.
        feedExternInfo = in.readParcelable(FeedExternInfoEntity.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Videos are written as a count, or -1 for a null list, followed by four values per video,
    // matching the reads in the Parcel constructor.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(text);
        dest.writeString(title);
        dest.writeString(location);
        dest.writeString(feedTime);
        dest.writeString(feedShowTime);
        dest.writeStringList(imageList);
        if (videos == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(videos.size());
            for (VideoInfo videoInfo : videos) {
                dest.writeString(videoInfo.coverUrl);
                dest.writeString(videoInfo.fileUrl);
                dest.writeInt(videoInfo.width);
                dest.writeInt(videoInfo.height);
            }
        }
        dest.writeString(userName);
        dest.writeString(userAvatar);

        dest.writeString(uid);
        dest.writeString(geoInfo);
        dest.writeLong(createdTime);
        dest.writeLong(statusMask);
        dest.writeInt(checkStatus);
        dest.writeParcelable(feedExternInfo, flags);
    }

    // Reply and praise counters for a feed plus the users listed as having praised it. It is
    // parcelled inside Feed and stored as Feed's feedExternInfo TEXT column.
    public static class FeedExternInfoEntity implements Parcelable {
        public long replyCount = 0L;
        public long praiseCount = 0L;
        public List<SimpleUserInfo> praiseUserInfos = new ArrayList<>();
        public long myPraiseCount = 0L;
        public long praiseUidCount = 0L;

        public FeedExternInfoEntity() {
        }

        @Override
        public String toString() {
            return "FeedExternInfoEntity{" +
                    "replyCount=" + replyCount +
                    ", praiseCount=" + praiseCount +
                    ", praiseUserInfos=" + praiseUserInfos +
                    ", myPraiseCount=" + myPraiseCount +
                    ", praiseUidCount=" + praiseUidCount +
                    '}';
        }

        // Parcelable
        public static final Creator<FeedExternInfoEntity> CREATOR = new Creator<FeedExternInfoEntity>() {
            @Override
            public FeedExternInfoEntity createFromParcel(Parcel in) {
                return new FeedExternInfoEntity(in);
            }

            @Override
            public FeedExternInfoEntity[] newArray(int size) {
                return new FeedExternInfoEntity[size];
            }
        };

        /**
         * Each count is preceded by a presence byte: 0 means the count is 0 and no long follows,
         * and any other value means a long follows. The praise user count works like Feed's video
         * count, with -1 giving a null list.
         */
        protected FeedExternInfoEntity(Parcel in) {
            if (in.readByte() == 0) {
                replyCount = 0;
            } else {
                replyCount = in.readLong();
            }

            if (in.readByte() == 0) {
                praiseCount = 0;
            } else {
                praiseCount = in.readLong();
            }

            if (in.readByte() == 0) {
                myPraiseCount = 0;
            } else {
                myPraiseCount = in.readLong();
            }

            if (in.readByte() == 0) {
                praiseUidCount = 0;
            } else {
                praiseUidCount = in.readLong();
            }

            int praiseUserCount = in.readInt();
            if (praiseUserCount < 0) {
                praiseUserInfos = null;
            } else {
                praiseUserInfos = new ArrayList<>(praiseUserCount);
                for (int i = 0; i < praiseUserCount; i++) {
                    SimpleUserInfo info = new SimpleUserInfo();
                    info.uid = in.readString();
                    info.avatar = in.readString();
                    info.nickname = in.readString();
                    info.gender = in.readInt();
                    praiseUserInfos.add(info);
                }
            }
        }

        /**
         * The boxed arguments are unboxed on assignment, so passing null for any count throws
         * NullPointerException; a null praiseUserInfos is kept as null.
         */
        public FeedExternInfoEntity(Long replyCount, Long praiseCount, List<SimpleUserInfo> praiseUserInfos, Long myPraiseCount, Long praiseUidCount) {
            this.replyCount = replyCount;
            this.praiseCount = praiseCount;
            this.praiseUserInfos = praiseUserInfos;
            this.myPraiseCount = myPraiseCount;
            this.praiseUidCount = praiseUidCount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * A zero count is written as a single 0 byte, and a nonzero count as byte 1 followed by
         * the long. For example, replyCount 5 and praiseCount 0 write 1, 5, 0. The four counts
         * must stay in the order the Parcel constructor reads them.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (replyCount == 0) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(replyCount);
            }

            if (praiseCount == 0) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(praiseCount);
            }

            if (myPraiseCount == 0) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(myPraiseCount);
            }

            if (praiseUidCount == 0) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(praiseUidCount);
            }

            if (praiseUserInfos == null) {
                dest.writeInt(-1);
            } else {
                dest.writeInt(praiseUserInfos.size());
                for (SimpleUserInfo info : praiseUserInfos) {
                    dest.writeString(info.uid);
                    dest.writeString(info.avatar);
                    dest.writeString(info.nickname);
                    dest.writeInt(info.gender);
                }
            }
        }

        /**
         * Returns a new entity for every input, including null.
         */
        public static FeedExternInfoEntity fromFeedExternInfo(FeedExternInfo feedExternInfo) {
            FeedExternInfoEntity feedExternInfoEntity = new FeedExternInfoEntity();

            List<SimpleUserInfo> praiseUserInfo = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                SimpleUserInfo userInfo = new SimpleUserInfo();
                userInfo.nickname = "test";
                userInfo.avatar = "https://images.unsplash.com/photo-1546170707-f2de4a830178?ixlib=rb-1.2.1&q=80&fm=jpg&crop=entropy&cs=tinysrgb&w=200&h=320&fit=crop&ixid=eyJhcHBfaWQiOjF9";
                praiseUserInfo.add(userInfo);
            }
            feedExternInfoEntity.praiseUserInfos = praiseUserInfo;
            feedExternInfoEntity.praiseUidCount = 3;

            if (feedExternInfo == null) {
                return feedExternInfoEntity;
            }

            // Each boxed count that is null on the server side becomes 0 here.
            feedExternInfoEntity.replyCount = feedExternInfo.replyCount == null ? 0 : feedExternInfo.replyCount;
            feedExternInfoEntity.praiseCount = feedExternInfo.praiseCount == null ? 0 : feedExternInfo.praiseCount;
            feedExternInfoEntity.myPraiseCount = feedExternInfo.myPraiseCount == null ? 0 : feedExternInfo.myPraiseCount;
            feedExternInfoEntity.praiseUidCount = feedExternInfo.praiseUidCount == null ? 0 : feedExternInfo.praiseUidCount;

            // When the server sends praise users, each CommonUserInfo is converted through
            // SimpleUserInfo.fromCommonUserInfo into a new list that replaces praiseUserInfos.
            if (feedExternInfo.praiseUserInfos != null) {
                List<SimpleUserInfo> infos = new ArrayList<>();
                for (CommonUserInfo userInfo : feedExternInfo.praiseUserInfos) {
                    SimpleUserInfo info = SimpleUserInfo.fromCommonUserInfo(userInfo);
                    infos.add(info);
                }
                feedExternInfoEntity.praiseUserInfos = infos;
            }

            return feedExternInfoEntity;
        }
    }

    // One video of a feed; updateFrom takes width and height from the first cover map entry. The
    // JsonField names set the JSON keys for this class. The cover key is spelled coveurl as
    // written, so renaming it changes which key is read and written.
    public static class VideoInfo {
        @JsonField(name = "coveurl")
        public String coverUrl;

        @JsonField(name = "fileurl")
        public String fileUrl;

        @JsonField(name = "width")
        public int width;

        @JsonField(name = "height")
        public int height;
    }

    // Minimal profile of a user in a feed's praise list, parcelled field by field inside
    // FeedExternInfoEntity.
    public static class SimpleUserInfo {
        public String uid;
        public String avatar;
        public String nickname;
        public int gender;

        /**
         * Copies the four fields from CommonUserInfo, taking the avatar from its avator field; a
         * null userInfo throws NullPointerException.
         */
        public static SimpleUserInfo fromCommonUserInfo(CommonUserInfo userInfo) {
            SimpleUserInfo info = new SimpleUserInfo();
            info.uid = userInfo.uid;
            info.avatar = userInfo.avator;
            info.nickname = userInfo.nickname;
            info.gender = userInfo.gender;
            return info;
        }
    }

}
