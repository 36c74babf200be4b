/*
 * Holds one timeline post as a Room row in the Feeds table and as a Parcelable, with the id and
 * text inherited from FeedBase. fillFrom copies a server FeedInfo into the fields, turning each
 * Video into a VideoInfo and the server's extern info into a FeedExternInfoEntity. writeToParcel
 * and the Parcel constructor must keep the same field order, because a parcel carries no field
 * names; the nested FeedExternInfoEntity writes its own counters in a fixed order as well.
 * FeedTypeConverters is registered for the columns Room cannot store directly.
 */
package com.tencent.rapidapp.business.timeline.feeds.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.TypeConverters;

import base.common.util.json.JsonORM;

import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.modulehelper.TransferModuleHelper;
import com.tencent.rapidapp.business.timeline.feeds.model.db.FeedTypeConverters;

import common.Video;

import java.util.ArrayList;
import java.util.List;

import welratro.Check;
import welratro.FeedExternInfo;
import welratro.FeedInfo;
import welratro.FeedStatus;

import cyvetro.CommonUserInfo;

@Entity(tableName = "Feeds", primaryKeys = "id")
@TypeConverters(value = {FeedTypeConverters.class})
public class Feed extends FeedBase implements Parcelable {

	public static final String TAG = "Feed";
	public String title;//动态标题
	public String location;//动态位置
	public String feedTime;//动态时间
	public String feedShowTime;//动态列表时间显示
	public List<String> imageList;
	public List<VideoInfo> videos;
	public String userName;
	public String userAvatar;
	public String uid;
	public String geoInfo;
	public long createdTime;
	public long statusMask;
	// Holds the numeric value of the server's Check state; fillFrom leaves it unchanged when the
	// status or its check is absent.
	public int checkStatus;
	// fillFrom always sets a non-null entity here, even when the server sends no extern info, in
	// which case every counter is 0.
	public FeedExternInfoEntity feedExternInfo;

	public void setFeedShowTime(String feedShowTime) {
		this.feedShowTime = feedShowTime;
	}

	public void setFeedTime(String feedTime) {
		this.feedTime = feedTime;
	}

	public String getFeedShowTime() {
		return feedShowTime;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public List<String> getImageList() {
		return imageList;
	}

	public String getLocation() {
		return location;
	}

	public long getStatusMask() {
		return statusMask;
	}

	public String getTitle() {
		return title;
	}

	public String getUid() {
		return uid;
	}

	public String getUserAvatar() {
		return userAvatar;
	}

	public String getUserName() {
		return userName;
	}

	public List<VideoInfo> getVideos() {
		return videos;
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

	// Starts both media lists empty so callers can add to them; the Parcel constructor does not
	// run this, so a parcel written with a null video list reads back as a null list.
	public Feed() {
		imageList = new ArrayList<>();
		videos = new ArrayList<>();
	}

	// Reads fields in exactly the order writeToParcel writes them; adding a field to one side
	// without the other shifts every later read.
	protected Feed(Parcel in) {
		feedId = in.readString();
		text = in.readString();
		title = in.readString();
		location = in.readString();
		feedTime = in.readString();
		feedShowTime = in.readString();
		imageList = in.createStringArrayList();
		// A count of -1 marks a null list on the writing side, and then videos stays null; each
		// video takes four reads: cover, file, width, height.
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
		// Uses the nested class's loader so the parcel can rebuild FeedExternInfoEntity through
		// its CREATOR.
		feedExternInfo = in.readParcelable(FeedExternInfoEntity.class.getClassLoader());
	}

	// Lets Android rebuild Feed objects from a parcel through the protected constructor.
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

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(feedId);
		dest.writeString(text);
		dest.writeString(title);
		dest.writeString(location);
		dest.writeString(feedTime);
		dest.writeString(feedShowTime);
		dest.writeStringList(imageList);
		// Writes -1 for a null list so the reader can tell null from empty (0); two videos write 2
		// followed by eight values.
		dest.writeInt(videos == null ? -1 : videos.size());
		if (videos != null) {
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
		// Writes the class name and then the entity's own counters; a null entity is written as
		// null and read back as null.
		dest.writeParcelable(feedExternInfo, flags);
	}

	public void setImageList(List<String> imageList) {
		this.imageList = imageList;
	}

	public void setVideos(List<VideoInfo> videos) {
		this.videos = videos;
	}

	public void setGeoInfo(String geoInfo) {
		this.geoInfo = geoInfo;
	}

	public String getFeedTime() {
		return feedTime;
	}

	public String getGeoInfo() {
		return geoInfo;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setUserAvatar(String userAvatar) {
		this.userAvatar = userAvatar;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public long getCreatedTime() {
		return createdTime;
	}

	public void setStatusMask(long statusMask) {
		this.statusMask = statusMask;
	}

	public void setCreatedTime(long createdTime) {
		this.createdTime = createdTime;
	}

	public FeedExternInfoEntity getFeedExternInfo() {
		return feedExternInfo;
	}

	public void setFeedExternInfo(FeedExternInfoEntity feedExternInfo) {
		this.feedExternInfo = feedExternInfo;
	}

	// Plain copy of the fields kept for each praising user in the extern info.
	public static class FeedUserInfo {

		public static FeedUserInfo fromCommonUserInfo(CommonUserInfo commonUserInfo) {
			FeedUserInfo userInfo = new FeedUserInfo();
			userInfo.uid = commonUserInfo.uid;
			userInfo.avatar = commonUserInfo.avator;
			userInfo.nickname = commonUserInfo.nickname;
			userInfo.gender = commonUserInfo.gender;
			return userInfo;
		}

		public int gender;
		public String uid;
		public String avatar;
		public String nickname;
	}

	// Overwrites this feed from a server record; fields it does not touch, such as title,
	// location, feedTime, feedShowTime, statusMask and imageList, keep their previous values.
	public void fillFrom(FeedInfo feedInfo) {
		this.feedId = feedInfo.id;
		// UserEntity only serves to convert the author's CommonUserInfo; without author info, uid,
		// avatar and name are left as they were.
		UserEntity userEntity = new UserEntity();
		if (feedInfo.userInfo != null) {
			userEntity.fromCommonUserInfo(feedInfo.userInfo);
			this.uid = userEntity.getUid();
			this.userAvatar = userEntity.getSignature();
			this.userName = userEntity.getNickname();
		}
		this.text = feedInfo.text;
		// Built fresh so that even a failed conversion replaces the old list.
		List<VideoInfo> videoInfoList = new ArrayList<>();
		// Any exception, such as a null video list or a cover with an empty mapUrl, ends the loop
		// while the videos converted before it are kept: with three videos and a bad second one,
		// the list holds only the first.
		try {
			for (Video video : feedInfo.video) {
				VideoInfo videoInfo = new VideoInfo();
				videoInfo.coverUrl = video.cover.fileIdUrl;
				// The file URL is stored as the value returned by getUrlDigest, not the raw
				// fileIdUrl.
				videoInfo.fileUrl = TransferModuleHelper.getUrlDigest(video.fileIdUrl);
				// Width and height come from the first entry of the cover's mapUrl.
				videoInfo.width = video.cover.mapUrl.get(0).width;
				videoInfo.height = video.cover.mapUrl.get(0).height;
				videoInfoList.add(videoInfo);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		this.videos = videoInfoList;
		// An absent geo info becomes an empty string, not null.
		this.geoInfo = feedInfo.geoInfo == null ?
				"" :
				feedInfo.geoInfo.title;
		FeedStatus status = feedInfo.status;
		if (status != null) {
			Check checkState = status.checkStaus;
			if (checkState != null) {
				this.checkStatus = checkState.getValue();
			}
		}
		this.createdTime = feedInfo.createTime;
		this.feedExternInfo = FeedExternInfoEntity.fromFeedExternInfo(feedInfo.feedExternInfo);
	}

	// The JsonField keys, including "coveurl", are the names used for mapping. Renaming a Java
	// field leaves the key unchanged, but editing a key changes the mapped name.
	public static class VideoInfo {
		@JsonORM.JsonField(key = "coveurl")
		public String coverUrl;
		@JsonORM.JsonField(key = "fileurl")
		public String fileUrl;
		@JsonORM.JsonField(key = "width")
		public int width;
		@JsonORM.JsonField(key = "height")
		public int height;
	}

	// Reply and praise counters of a feed, each defaulting to 0, plus the list of praising users.
	public static class FeedExternInfoEntity implements Parcelable {

		public long replyCount = 0;
		public long praiseCount = 0;
		public List<FeedUserInfo> praiseUserInfos = new ArrayList<>();
		public long myPraiseCount = 0;
		public long praiseUidCount = 0;

		/**
		 * Returns a fresh entity for null input, so callers never get null; each null counter from
		 * the server becomes 0 and a null user list keeps the empty default.
		 */
		public static FeedExternInfoEntity fromFeedExternInfo(FeedExternInfo externInfo) {
			FeedExternInfoEntity externEntity = new FeedExternInfoEntity();
			if (null == externInfo) {
				return externEntity;
			}
			externEntity.replyCount = externInfo.replyCount == null ? 0 : externInfo.replyCount;
			externEntity.praiseCount = externInfo.praiseCount == null ? 0 : externInfo.praiseCount;
			externEntity.myPraiseCount = externInfo.myPraiseCount == null ? 0 : externInfo.myPraiseCount;
			externEntity.praiseUidCount = externInfo.praiseUidCount == null ? 0 : externInfo.praiseUidCount;
			if (null != externInfo.praiseUserInfos) {
				List<FeedUserInfo> userInfos = new ArrayList<>();
				for (CommonUserInfo userInfo : externInfo.praiseUserInfos) {
					FeedUserInfo feedUserInfo = FeedUserInfo.fromCommonUserInfo(userInfo);
					userInfos.add(feedUserInfo);
				}
				externEntity.praiseUserInfos = userInfos;
			}
			return externEntity;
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

		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * Writes each of the four counters as a flag byte followed by the long only when the
		 * counter is non-zero: replyCount 0 and praiseCount 5 give byte 0, then byte 1 and long 5,
		 * and so on.
		 */
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			if (replyCount == 0) {
				dest.writeByte((byte) 0);
			} else {
				dest.writeByte((byte) 1);
				dest.writeLong(this.replyCount);
			}
			if (praiseCount == 0) {
				dest.writeByte((byte) 0);
			} else {
				dest.writeByte((byte) 1);
				dest.writeLong(this.praiseCount);
			}
			if (myPraiseCount == 0) {
				dest.writeByte((byte) 0);
			} else {
				dest.writeByte((byte) 1);
				dest.writeLong(this.myPraiseCount);
			}

			if (praiseUidCount == 0) {
				dest.writeByte((byte) 0);
			} else {
				dest.writeByte((byte) 1);
				dest.writeLong(this.praiseUidCount);
			}
		}

		public FeedExternInfoEntity() {
		}

		/**
		 * Each Long is unboxed into a long field, so passing a null count throws
		 * NullPointerException.
		 */
		public FeedExternInfoEntity(Long replyCount, Long praiseCount,
		                            List<FeedUserInfo> praiseUserInfos,
		                            Long myPraiseCount, Long praiseUidCount) {
			this.replyCount = replyCount;
			this.praiseCount = praiseCount;
			this.praiseUserInfos = praiseUserInfos;
			this.myPraiseCount = myPraiseCount;
			this.praiseUidCount = praiseUidCount;
		}

		/**
		 * Reads a flag byte before each counter in the order writeToParcel uses: reply, praise,
		 * my-praise, praise-uid; flag 0 means the counter was 0 and no long follows.
		 */
		protected FeedExternInfoEntity(Parcel in) {
			if (in.readByte() == 0) {
				this.replyCount = 0;
			} else {
				this.replyCount = in.readLong();
			}
			if (in.readByte() == 0) {
				this.praiseCount = 0;
			} else {
				this.praiseCount = in.readLong();
			}
			if (in.readByte() == 0) {
				this.myPraiseCount = 0;
			} else {
				this.myPraiseCount = in.readLong();
			}
			if (in.readByte() == 0) {
				this.praiseUidCount = 0;
			} else {
				this.praiseUidCount = in.readLong();
			}
		}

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
	}

}
