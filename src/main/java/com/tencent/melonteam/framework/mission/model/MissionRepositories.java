/*
 * Provides one shared holder for the mission repositories, so callers ask it for the info, result
 * and config repositories instead of creating them. getInstance returns the single instance, and
 * each getter builds its implementation on first use and returns that same object on later calls.
 * The config repository may only be requested after setContext has stored a context.
 */
package com.tencent.melonteam.framework.mission.model;

import android.content.Context;

import androidx.annotation.NonNull;

import app.mission.MissionConfigSource;
import app.mission.MissionRepository;
import app.mission.MissionResultService;

public class MissionRepositories {
    /**
     * Only checked for null, by getMissionConfigRepository, as a sign that setContext has run.
     */
    private Context context;
    private MissionRepository missionInfoRepository;
    private MissionResultService missionResultRepository;
    private MissionConfigSource missionConfigRepository;


    @NonNull
    public static MissionRepositories getInstance() {
        return InstanceHolder.instance;
    }

    public void setContext(@NonNull Context context) {
        this.context = context;

    }

    @NonNull
    public MissionRepository getMissionInfoRepository() {
        if (missionInfoRepository == null) {
            missionInfoRepository =  new MissionInfoRepositoryImpl();
        }
        return missionInfoRepository;
    }

    @NonNull
    public MissionResultService getMissionResultRepository() {
        if (missionResultRepository == null) {
            missionResultRepository =  new MissionResultRepositoryImpl();
        }
        return missionResultRepository;
    }

    @NonNull
    public MissionConfigSource getMissionConfigRepository() {
        // Until setContext is called with a context, this getter throws instead of building the
        // config repository; the other two getters have no such precondition.
        if (context == null) {
            throw new RuntimeException("setContext please");
        }

        if (missionConfigRepository == null) {
            missionConfigRepository =  new MissionConfigRepositoryImpl();
        }
        return missionConfigRepository;
    }

    /**
     * The JVM initialises this nested class only on the first getInstance call, so the single
     * instance is created lazily and class initialisation runs once.
     */
    private static class InstanceHolder {
        private static MissionRepositories instance = new MissionRepositories();
    }


}
