/*
 * Implements the user channel handlers on top of the shared UserRepository singleton. Each handler
 * starts an asynchronous repository call and answers the Flutter Result once, from that call's
 * callback. The outcome is wrapped by JsonUtils.buildResultObject as an error code, a message and
 * a payload.
 */
package app.flutter.userapi;

import app.json2.JsonUtils;

import com.tencent.melonteam.framework.userframework.callback.ResultCallback;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;

import welletor.CheckIsFriendRsp;
import welletor.DdlFriendRelationRsp;

import io.flutter.plugin.common.MethodChannel;

import org.json.JSONObject;

/**
 * UserAPI Flutter module
 */
public class UserApiModule extends BaseUserApiModule {
    
    @Override
    protected void addFriend(String uid, MethodChannel.Result result) {
        // The reply carries the server error code and passes the server message through. data
        // is not forwarded.
        UserRepository.getInstance().fetchFriendRelation(uid, new com.tencent.melonteam.framework.userframework.model.network.ResultCallback<DdlFriendRelationRsp>() {
            @Override
            public void onResult(long errCode, String errMsg, DdlFriendRelationRsp data) {
                JSONObject json = JsonUtils.buildResultObject(errCode, errMsg, null);
                result.success(json);
            }
        });
    }
    
    @Override
    protected void getUserInfo(String uid, MethodChannel.Result result) {
        // refreshUser reports only the entity, so the reply always carries code 0 and no message.
        // A null entity becomes a null payload instead of an error.
        UserRepository.getInstance().refreshUser(uid, new ResultCallback<UserEntity>() {
            @Override
            public void onResult(UserEntity entity) {
                JSONObject payload = (entity != null) ? JsonUtils.toJsonObject(entity, UserEntity.class) : null;
                JSONObject json = JsonUtils.buildResultObject(0, null, payload);
                result.success(json);
            }
        });
    }
    
    @Override
    protected void isFriend(String uid, MethodChannel.Result result) {
        UserRepository.getInstance().checkIsFriend(uid, new ResultCallback<Integer>() {
            @Override
            public void onResult(Integer friendshipType) {
                // The payload is a boolean that is true only when the returned type equals the
                // IsFriend value, so any other friendship type is sent as false.
                JSONObject json = JsonUtils.buildResultObject(0, null, friendshipType == CheckIsFriendRsp.FriendType.IsFriend.getValue());
                result.success(json);
            }
        });
    }
}
