/*
 * Converts objects to and from the strings kept in database columns, with each @TypeConverter
 * method pairing with a reverse method for one type. Single objects become JSON objects through
 * JsonORM or Gson, lists become JSON arrays, and plain string lists are joined with "...". Most
 * conversions return null when the input cannot be converted, but user extra info falls back to an
 * empty string or an empty object instead. Some methods are static and some are instance methods,
 * so callers of the instance ones need a FeedTypeConverters object.
 */
package com.tencent.rapidapp.business.timeline.feeds.model.db;

import androidx.room.TypeConverter;

import com.google.common.base.Joiner;
import com.google.gson.Gson;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.db.UserExtraInfo;
import com.tencent.rapidapp.business.timeline.feeds.model.Feed;

import base.common.util.json.JsonORM;
import base.common.util.json.JsonORM.JsonORMException;
import app.publish.model.data.PublishLocation;
import app.publish.model.data.PublishProcessData;

import common.GeoInfo;
import common.Video;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import page_info.PageInfo;

import welratro.FeedExternInfo;

public class FeedTypeConverters {

    /**
     * Any serialization failure, including a null user, gives null instead of an exception.
     */
    @TypeConverter
    public static String userEntityToString(UserEntity userEntity) {

        try {
            return JsonORM.toJson(userEntity).toString();
        }catch (Exception ex) {
            return null;
        }
    }

    @TypeConverter
    public static UserEntity stringToUserEntity(String content) {
        try {
           JSONObject jsonObject = new JSONObject(content);
           return JsonORM.fromJson(jsonObject, UserEntity.class);
        }catch (Exception ex) {
            return null;
        }
    }

    @TypeConverter
    public static String feedUserInfoListToString(List<Feed.FeedUserInfo> vars) {
        if (vars == null) {
            return null;
        }
        JSONArray jsonArray = new JSONArray();
        for (Feed.FeedUserInfo var : vars) {
            try{
                JSONObject jsonObject = JsonORM.toJson(var);
                jsonArray.put(jsonObject);
            }catch (Exception e) {
            }
        }
        return jsonArray.toString();
    }

    @TypeConverter
    public static List<Feed.FeedUserInfo> stringToFeedUserInfoList(String content) {
        try {
            JSONArray jsonArray = new JSONArray(content);
            int size = jsonArray.length();
            List<Feed.FeedUserInfo> list = new ArrayList<>(size);

            for (int i = 0; i < size; i++) {
                list.add(JsonORM.fromJson(jsonArray.getJSONObject(i), Feed.FeedUserInfo.class));
            }
            return list;
        }catch (JSONException e) {
            e.printStackTrace();
        } catch (JsonORMException e) {
            e.printStackTrace();
        }
        return null;
    }

    @TypeConverter
    public static String stringListToString(List<String> var) {
        return Joiner.on("...").join(var);
    }

    @TypeConverter
    public static List<String> stringToStringList(String join) {
        if (join == null) {
            return Collections.emptyList();
        }
        return join.isEmpty() ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(join.split("\\.\\.\\.")));
    }

    @TypeConverter
    public String feedExternInfoEntityToString(Feed.FeedExternInfoEntity var) {
        try{
            return new Gson().toJson(var);
        } catch (Exception e) {
            return null;
        }
    }

    @TypeConverter
    public static Feed.FeedExternInfoEntity stringToFeedExternInfoEntity(String content) {
        try{
            return new Gson().fromJson(content, Feed.FeedExternInfoEntity.class);
        } catch (Exception e) {
            return null;
        }
    }

    @TypeConverter
    public static String userExtraInfoToString(UserExtraInfo userExtraInfo){
        if (userExtraInfo == null) {
            return "";
        }
        try{
            return JsonORM.toJson(userExtraInfo).toString();
        } catch (JsonORMException e) {
            return "";
        }
    }

    @TypeConverter
    public static UserExtraInfo stringToUserExtraInfo(String s){
        try{
            return JsonORM.fromJson(new JSONObject(s), UserExtraInfo.class);
        } catch (Exception e) {
            return new UserExtraInfo();
        }
    }

    @TypeConverter
    public static String videoListToString(List<Video> videoList){
        if (videoList == null) {
            return null;
        }
        JSONArray jsonArray = new JSONArray();
        for (Video var : videoList) {
            try{
                JSONObject jsonObject = JsonORM.toJson(var);
                jsonArray.put(jsonObject);
            } catch (JsonORMException e) {
                e.printStackTrace();
                return null;
            }
        }
        return  jsonArray.toString();
    }

    @TypeConverter
    public static List<Video> stringToVideoList(String content) {
        try {
            JSONArray jsonArray = new JSONArray(content);
            int size = jsonArray.length();
            List<Video> list = new ArrayList<>(size);
            for(int i = 0 ; i < size; i ++) {
                list.add(JsonORM.fromJson(jsonArray.getJSONObject(i), Video.class));
            }
            return list;
        }catch (JSONException e) {
            e.printStackTrace();
        } catch (JsonORMException e) {
            e.printStackTrace();
        }
        return null;
    }

    @TypeConverter
    public  String feedUserInfoToString(Feed.FeedUserInfo feedUserInfo) {
        try{
         return JsonORM.toJson(feedUserInfo).toString();
        } catch (Exception e) {
            return null;
        }
    }

    @TypeConverter
    public Feed.FeedUserInfo stringToFeedUserInfo(String con) {
       try{
        return JsonORM.fromJson(new JSONObject(con), Feed.FeedUserInfo.class);
       } catch (Exception e) {
           return null;
       }
    }

    @TypeConverter
    public String pageInfoToString(PageInfo pageInfo) {
        try {
            return JsonORM.toJson(pageInfo).toString();
        } catch (Exception e) {
            return null;
        }
    }

    @TypeConverter
    public PageInfo stringToPageInfo(String pageInfo) {
        try {
           return JsonORM.fromJson(new JSONObject(pageInfo), PageInfo.class);
        } catch (Exception e) {
            return null;
        }
    }


    @TypeConverter
    public static String geoInfoToString(GeoInfo geoInfo) {
        try {
           return JsonORM.toJson(geoInfo).toString();
        } catch (Exception e) {
            return null;
        }
    }

    @TypeConverter
    public static GeoInfo stringToGeoInfo(String con) {
        try {
            return JsonORM.fromJson(new JSONObject(con), GeoInfo.class);
        } catch (Exception e) {
            return null;
        }
    }

    @TypeConverter
    public static FeedExternInfo stringToFeedExternInfo(String con) {
        try {
            return JsonORM.fromJson(new JSONObject(con), FeedExternInfo.class);
        } catch (Exception e) {
            return null;
        }
    }

    @TypeConverter
    public static String feedExternInfoToString(FeedExternInfo feedExternInfo) {
        try {
            return JsonORM.toJson(feedExternInfo).toString();
        } catch (Exception e) {
            return null;
        }
    }

    @TypeConverter
    public String publishLocationToString(PublishLocation publishLocation) {
        return new Gson().toJson(publishLocation);
    }
    @TypeConverter
    public PublishLocation stringToPublishLocation(String publishLocationStr) {
        Gson gson = new Gson();
        try{
            return gson.fromJson(publishLocationStr, PublishLocation.class);
        } catch (Exception e) {
            return null;
        }
    }

    @TypeConverter
    public String publishProcessDataToString(PublishProcessData publishProcessData) {
        if (publishProcessData == null) {
            return null;
        }
        return publishProcessData.toJson();
    }

    @TypeConverter
    public PublishProcessData stringToPublishProcessData(String publishProcessDataStr) {
        return PublishProcessData.fromJson(publishProcessDataStr);
    }

    @TypeConverter
    public static String videoInfoListToString(List<Feed.VideoInfo> videoInfoList) {
        if (videoInfoList == null) {
            return null;
        }
        JSONArray jsonArray = new JSONArray();
        for (Feed.VideoInfo var : videoInfoList) {
            try{
                JSONObject jsonObject = JsonORM.toJson(var);
                jsonArray.put(jsonObject);
            } catch (Exception e) {

            }
        }
        return jsonArray.toString();
    }

    @TypeConverter
    public static List<Feed.VideoInfo> stringToVideoInfoList(String content) {
        try {
            JSONArray jsonArray = new JSONArray(content);
            int size = jsonArray.length();
            List<Feed.VideoInfo> list = new ArrayList<>(size);
            for(int i = 0 ; i < size; i ++) {
                list.add(JsonORM.fromJson(jsonArray.getJSONObject(i), Feed.VideoInfo.class));
            }
            return list;
        }catch (JSONException e) {
            e.printStackTrace();
        } catch (JsonORMException e) {
            e.printStackTrace();
        }
        return null;
    }
}
