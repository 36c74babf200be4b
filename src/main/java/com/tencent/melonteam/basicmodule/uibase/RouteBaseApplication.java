/*
 * Declares the routing contract a subclass of the app's base application must supply. It starts an
 * activity for a uri with either a non-null Intent or a nullable Bundle, and resolves a uri to a
 * Class.
 */
package com.tencent.melonteam.basicmodule.uibase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.melonteam.util.app.BaseApplication;

public abstract class RouteBaseApplication extends BaseApplication {

    /**
     * Routing activity.
     */
    public abstract boolean routeActivity(Context context, String uri, @NonNull Intent intent);


    /**
     * Routing activity.
     */
    public abstract boolean routeActivity(Context context, String uri, @Nullable Bundle bundle);

    public abstract Class<?> findClass(String uri);
}
