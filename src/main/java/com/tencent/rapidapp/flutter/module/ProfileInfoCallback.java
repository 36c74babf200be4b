/*
 * Completes a hometown edit once a user entity has loaded. It writes the country, province and
 * city it was built with onto the entity and asks its owner to save those three fields. The
 * pending Flutter result is passed along so the save step can answer it; a null entity is answered
 * here with an error.
 */
package com.tencent.rapidapp.flutter.module;

import android.os.Handler;
import android.os.Looper;

import com.tencent.melonteam.framework.userframework.callback.ResultCallback;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;

class ProfileInfoCallback extends ResultCallback<UserEntity> {

    final ProfileAPIModuleImpl owner;
    final String country;
    final String province;
    final String city;
    final MethodChannel.Result pendingResult;

    ProfileInfoCallback(ProfileAPIModuleImpl owner, String country, String province, String city, MethodChannel.Result pendingResult) {
        this.owner = owner;
        this.country = country;
        this.province = province;
        this.city = city;
        this.pendingResult = pendingResult;
    }

    @Override
    public void onResult(UserEntity userEntity) {
        // With no entity, nothing is saved and the pending result is answered with an error.
        if (userEntity == null) {
            // The error is posted to the main looper because Flutter channel replies belong on the
            // platform thread.
            new Handler(Looper.getMainLooper()).post(() ->
                    pendingResult.error("load_user_failed", "user entity is null", null));
            return;
        }
        userEntity.setCountry(country);
        userEntity.setProvince(province);
        userEntity.setCity(city);
        // These field names match the three setters above and are handed to saveUserProfile along
        // with the updated entity.
        ArrayList<String> fields = new ArrayList<>();
        fields.add("country");
        fields.add("province");
        fields.add("city");
        owner.saveUserProfile(fields, userEntity, pendingResult);
    }
}
